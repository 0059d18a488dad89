package app.viewer;

import f1.i0_2;
import f1.r_2;
import ke.e_2;
import ud.o_2;

/**
 * Branch 0 renders a TitledItem, and any other branch value renders a LabeledItem with the same
 * arguments.
 */
public final class ThemedContentLambda implements e_2 {
    public final int branch;

    public final e_2 content;

    public final int flags;

    public final String subtitle;

    public final String title;

    public ThemedContentLambda(String title, String subtitle, e_2 content, int flags, int branch) {
        this.branch = branch;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        int branch = this.branch;
        i0_2 composer = (i0_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (branch) {
            case 0:
                TitledItemKt.TitledItem(this.title, this.subtitle, this.content, composer, r_2.T(this.flags | 1));
                return o_2.a;
            default:
                FontSpecimen.LabeledItem(this.title, this.subtitle, this.content, composer, r_2.T(this.flags | 1));
                return o_2.a;
        }
    }
}
