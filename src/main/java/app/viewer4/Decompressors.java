/*
 * Forwards its stored toolbar arguments to ToolbarButtons.showButtons when Compose invokes it,
 * regardless of the change mask it receives.
 */
package app.viewer4;

import java.util.List;

public final class Decompressors implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final androidx.compose.ui.graphics.vector.ImageVector source;
    public final boolean isEnabled;
    public final List items;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int flags;

    // Both branches of n() render the same content.
    public final int mode;

    /**
     * The ImageVector argument is stored in source and passed to showButtons as its first
     * argument.
     */
    public Decompressors(androidx.compose.ui.graphics.vector.ImageVector uri, String title, boolean isEnabled, List items, String subtitle, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onChange, int flags, int mode) {
        this.mode = mode;
        this.source = uri;
        this.title = title;
        this.isEnabled = isEnabled;
        this.items = items;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches are identical, so every mode value produces the same call.
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets the lowest bit of the stored flags before f1.t_2.T, so the bit is on
                // whatever flags the constructor received. For example, flags 4 becomes 5.
                int updatedFlags = f1.t_2.T(flags | 1);
                ToolbarButtons.showButtons(source, title, isEnabled, items, subtitle, onClick, onChange, composer, updatedFlags);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = f1.t_2.T(flags | 1);
                ToolbarButtons.showButtons(source, title, isEnabled, items, subtitle, onClick, onChange, composer2, updatedFlags2);
                break;
            }
        }
        return kd.o_2.a;
    }
}
