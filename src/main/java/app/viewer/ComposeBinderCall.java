package app.viewer;

import app.browse.BrowseScreenKt;

/**
 * Replays one composable call with fixed arguments. Kind 0 draws IconActionButton and any other
 * kind draws labelWithIcon, and the two constructors differ only in parameter order and kind.
 */
public final class ComposeBinderCall implements ke.e_2 {
    public final int kind;
    public final i2.f_2 state;
    public final String tag;
    public final ke.a_2 onDismiss;
    public final boolean enabled;
    public final int flags;
    public final int mask;

    public ComposeBinderCall(i2.f_2 iconSpec, String str, ke.a_2 function0, boolean z, int i, int i2) {
        this.kind = 1;
        this.state = iconSpec;
        this.tag = str;
        this.onDismiss = function0;
        this.enabled = z;
        this.flags = i;
        this.mask = i2;
    }

    public ComposeBinderCall(i2.f_2 iconSpec, String str, boolean z, ke.a_2 function0, int i, int i2) {
        this.kind = 0;
        this.state = iconSpec;
        this.tag = str;
        this.enabled = z;
        this.onDismiss = function0;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                f1.i0_2 inputComposer = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of flags is always set before it is passed on; mask is forwarded
                // unchanged.
                ViewerComposeKt.IconActionButton(f1.r_2.T(this.flags | 1), this.mask, inputComposer, this.state, this.tag, this.onDismiss, this.enabled);
                break;
            }
            default: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                BrowseScreenKt.labelWithIcon(f1.r_2.T(this.flags | 1), this.mask, composer, this.state, this.tag, this.onDismiss, this.enabled);
                break;
            }
        }
        return ud.o_2.a;
    }
}
