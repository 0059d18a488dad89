package app.viewer4;

import java.util.List;

public final class Decompressors implements zd.e_2 {
    public final String title;
    public final i2.f_2 source;
    public final boolean isEnabled;
    public final List items;
    public final String subtitle;
    public final zd.a_2 onClick;
    public final zd.c_2 onChange;
    public final int flags;

    // Both branches of n() render the same content.
    public final int mode;

    public Decompressors(i2.f_2 uri, String title, boolean isEnabled, List items, String subtitle, zd.a_2 onClick, zd.c_2 onChange, int flags, int mode) {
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
    public final Object n(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) composerArg;
                ((Integer) changedArg).getClass();
                // The lowest bit of flags is always set before passing through f1.t_2.T. For
                // example, flags 6 becomes 7.
                int updatedFlags = f1.t_2.T(flags | 1);
                ToolbarButtons.showButtons(source, title, isEnabled, items, subtitle, onClick, onChange, composer, updatedFlags);
                break;
            }
            default: {
                f1.l0_2 composer2 = (f1.l0_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = f1.t_2.T(flags | 1);
                ToolbarButtons.showButtons(source, title, isEnabled, items, subtitle, onClick, onChange, composer2, updatedFlags2);
                break;
            }
        }
        return kd.o_2.a;
    }
}
