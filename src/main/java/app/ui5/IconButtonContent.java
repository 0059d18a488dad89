/*
 * Composable body that passes one icon, label, color, click callback and defaults value to
 * HomeScreenKt.StatTile for kind 0 or to ArchiveBrowser.FileItemRow for kind 1. The two
 * constructors differ only in where color and onClick sit in the argument list and in the kind
 * they set.
 */
package app.ui5;

import app.viewer4.ArchiveBrowser;

public final class IconButtonContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final long color;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int defaults;

    public IconButtonContent(androidx.compose.ui.graphics.vector.ImageVector icon, String label, long color, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.kind = 0;
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    public IconButtonContent(androidx.compose.ui.graphics.vector.ImageVector icon, String label, kotlin.jvm.functions.Function0 onClick, long color, int changed, int defaults) {
        this.kind = 1;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.color = color;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // obj2 must be a Number, but its value is not passed on; f1.t_2.T(1) goes first
                // instead, followed by defaults, color, the composer, icon, label and onClick.
                HomeScreenKt.StatTile(f1.t_2.T(1), defaults, color, (androidx.compose.runtime.Composer) obj, icon, label, onClick);
                return kd.o_2.a;
            default:
                ((Number) obj2).intValue();
                // This branch passes the same arguments in the same order as kind 0, and only the
                // callee differs.
                ArchiveBrowser.FileItemRow(f1.t_2.T(1), defaults, color, (androidx.compose.runtime.Composer) obj, icon, label, onClick);
                return kd.o_2.a;
        }
    }
}
