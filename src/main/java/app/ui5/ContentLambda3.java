package app.ui5;

import java.io.File;
import java.util.List;

import app.document3.ViewerIntent;
import controls.ButtonsKt;
import app.viewer4.ComposeActions;

/**
 * Constructors set variant 0, 1 or 2, and fields are reused across them. For example, subject is a
 * String for 0 and 1 but a File for 2, and target is a callback, a modifier or a function.
 * Changing a constructor means changing the matching cast in invoke.
 */
public final class ContentLambda3 implements zd.e_2 {
    public final int variant;
    public final Object subject;
    public final Object data;
    public final boolean flag;
    public final boolean otherFlag;
    public final String title;
    public final Object target;
    public final int changed;
    public final int defaults;

    public ContentLambda3(File file, ViewerIntent viewerIntent, boolean z, boolean z2, String str, zd.e_2 function, int i, int i2) {
        this.variant = 2;
        this.subject = file;
        this.data = viewerIntent;
        this.flag = z;
        this.otherFlag = z2;
        this.title = str;
        this.target = function;
        this.changed = i;
        this.defaults = i2;
    }

    public ContentLambda3(String str, List list, String str2, zd.c_2 function, boolean z, boolean z2, int i, int i2) {
        this.variant = 0;
        this.title = str;
        this.data = list;
        this.subject = str2;
        this.target = function;
        this.flag = z;
        this.otherFlag = z2;
        this.changed = i;
        this.defaults = i2;
    }

    public ContentLambda3(p1.g_2 composableLambda, String str, String str2, v1.r_2 modifier, boolean z, boolean z2, int i, int i2) {
        this.variant = 1;
        this.data = composableLambda;
        this.title = str;
        this.subject = str2;
        this.target = modifier;
        this.flag = z;
        this.otherFlag = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // All branches make the same call; invoke does the per-variant dispatch.
        switch (this.variant) {
            case 0:
                invoke((f1.l0_2) obj, (Integer) obj2);
                break;
            case 1:
                invoke((f1.l0_2) obj, (Integer) obj2);
                break;
            default:
                invoke((f1.l0_2) obj, (Integer) obj2);
                break;
        }
        return kd.o_2.a;
    }

    public final void invoke(f1.l0_2 composer, int i) {
        switch (this.variant) {
            case 0:
                // Bit 0 of changed is always set before it is passed on. For example, 6 becomes 7,
                // and 7 stays 7. The defaults value is passed unchanged.
                AboutContentKt.AboutContent(this.title, (List) this.data, (String) this.subject, (zd.c_2) this.target, this.flag, this.otherFlag, composer, f1.t_2.T(this.changed | 1), this.defaults);
                return;
            case 1:
                ButtonsKt.LabeledButton((p1.g_2) this.data, this.title, (String) this.subject, (v1.r_2) this.target, this.flag, this.otherFlag, composer, f1.t_2.T(this.changed | 1), this.defaults);
                return;
            // Reached by variant 2, the File and ViewerIntent constructor.
            default:
                ComposeActions.FileEntryRow((File) this.subject, (ViewerIntent) this.data, this.flag, this.otherFlag, this.title, (zd.e_2) this.target, composer, f1.t_2.T(this.changed | 1), this.defaults);
                return;
        }
    }
}
