package b1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon under a shrunk name; the tint is a packed colour long. */
public class m3_2 {
    protected m3_2() {
    }

    public static void b(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void b(Painter icon, String description, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }
}
