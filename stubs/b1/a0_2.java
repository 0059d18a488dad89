package b1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 AlertDialog and HorizontalDivider under a shrunk name; Dp values are floats, colours packed longs. */
public final class a0_2 {
    private a0_2() {
    }

    public static void c(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        MaterialBridge.divider((defaults & 1) != 0 ? null : modifier, thickness, color, defaults, composer, 0);
    }

    public static void a(Function0<Unit> onDismissRequest, Function2 confirmButton,
            Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title,
            Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
            Composer composer, int changed, int changed1, int defaults) {
        MaterialBridge.alertDialog(onDismissRequest, confirmButton, (defaults & 4) != 0 ? null : modifier, dismissButton, icon,
                title, text, (defaults & 128) != 0 ? null : shape, containerColor, iconContentColor, titleContentColor,
                textContentColor, tonalElevation, (defaults & 8192) != 0 ? null : properties, defaults, composer, 0, 0);
    }
}
