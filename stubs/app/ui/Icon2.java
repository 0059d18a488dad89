package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import b1.MaterialBridge;

/**
 * material3 Icon under a made-up name: each member name the callers use is the same Icon call. The tint is a packed
 * colour long; defaults is the caller's default mask (4: modifier, 8: tint).
 */
public final class Icon2 {
    private Icon2() {
    }

    public static void draw(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void draw(Painter icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void Icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void Icon(Painter icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void icon(Painter icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void b(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void b(Painter icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void show(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void show(Painter icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void render(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void render(Painter icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void renderIcon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }

    public static void renderIcon(Painter icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialBridge.icon(icon, description, (defaults & 4) != 0 ? null : modifier, tint, defaults, composer, 0);
    }
}
