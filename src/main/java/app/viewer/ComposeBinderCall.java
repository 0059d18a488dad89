/*
 * invoke expects a Composer and an Integer. The Integer is only dereferenced through getClass, so
 * a null throws. The stored flags, with bit 0 set, go through f1.r_2.T together with mask, the
 * Composer, the icon, the text, the callback and the enabled flag.
 */
package app.viewer;

import app.browse.BrowseScreenKt;

/**
 * Replays one composable call with fixed arguments. Kind 0 draws IconActionButton and any other
 * kind draws SheetActionRow, and the two constructors differ only in parameter order and kind.
 */
public final class ComposeBinderCall implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector state;
    public final String tag;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean enabled;
    public final int flags;
    public final int mask;

    /**
     * This constructor takes the callback before the enabled flag and selects kind 1.
     */
    public ComposeBinderCall(androidx.compose.ui.graphics.vector.ImageVector iconSpec, String str, kotlin.jvm.functions.Function0 function0, boolean z, int i, int i2) {
        this.kind = 1;
        this.state = iconSpec;
        this.tag = str;
        this.onDismiss = function0;
        this.enabled = z;
        this.flags = i;
        this.mask = i2;
    }

    /**
     * This constructor takes the enabled flag before the callback and selects kind 0.
     */
    public ComposeBinderCall(androidx.compose.ui.graphics.vector.ImageVector iconSpec, String str, boolean z, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = 0;
        this.state = iconSpec;
        this.tag = str;
        this.enabled = z;
        this.onDismiss = function0;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer inputComposer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before conversion, so flags 6 becomes 7 and flags 7 stays 7.
                ViewerComposeKt.IconActionButton(f1.r_2.T(this.flags | 1), this.mask, inputComposer, this.state, this.tag, this.onDismiss, this.enabled);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                BrowseScreenKt.SheetActionRow(f1.r_2.T(this.flags | 1), this.mask, composer, this.state, this.tag, this.onDismiss, this.enabled);
                break;
            }
        }
        return ud.o_2.a;
    }
}
