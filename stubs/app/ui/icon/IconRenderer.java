package app.ui.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import b1.MaterialBridge;

/**
 * material3 Icon under the names the screens use; the tint is a packed colour long and defaults
 * is the caller's default mask (4: modifier, 8: tint).
 */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void drawIcon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void drawIcon(Painter icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void render(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        drawIcon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        drawIcon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void draw(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        drawIcon(icon, description, modifier, tint, composer, changed, defaults);
    }
}
