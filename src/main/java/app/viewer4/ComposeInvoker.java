package app.viewer4;

import app.document3.ViewerIntent;
import java.io.File;

public final class ComposeInvoker implements zd.e_2 {
    public final int variant;
    public final File file;
    public final ViewerIntent intent;
    public final String text;
    public final zd.a_2 firstAction;
    public final boolean flag;
    public final long longValue;
    public final zd.a_2 secondAction;
    public final zd.e_2 content;

    public ComposeInvoker(File file, ViewerIntent intent, String text, zd.a_2 firstAction, boolean flag, long longValue, zd.a_2 secondAction, zd.e_2 content, int i, int variant) {
        this.variant = variant;
        this.file = file;
        this.intent = intent;
        this.text = text;
        this.firstAction = firstAction;
        this.flag = flag;
        this.longValue = longValue;
        this.secondAction = secondAction;
        this.content = content;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Variant 0 renders through FileNameUtils, any other through ComposeActions, with the same
        // arguments.
        switch (this.variant) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) obj;
                ((Integer) obj2).getClass();
                // The flags always come from 1. obj2 must be a non-null Integer, but its value is
                // not used.
                int flags = f1.t_2.T(1);
                FileNameUtils.render(this.file, this.intent, this.text, this.firstAction, this.flag, this.longValue, this.secondAction, this.content, composer, flags);
                break;
            default:
                f1.l0_2 composer2 = (f1.l0_2) obj;
                ((Integer) obj2).getClass();
                int flags2 = f1.t_2.T(1);
                ComposeActions.render(this.file, this.intent, this.text, this.firstAction, this.flag, this.longValue, this.secondAction, this.content, composer2, flags2);
                break;
        }
        return kd.o_2.a;
    }
}
