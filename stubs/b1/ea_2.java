package b1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** material3 Surface under a shrunk name; colours are packed longs, elevations Dp floats. */
public class ea_2 {
    protected ea_2() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content,
            Composer composer, int changed, int defaults) {
        MaterialBridge.surface((defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : shape, color, contentColor,
                tonalElevation, shadowElevation, (defaults & 64) != 0 ? null : border, content, defaults, composer, 0);
    }
}
