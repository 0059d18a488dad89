/*
 * Captures the arguments of one of three composable calls so that the call can run later as a
 * two-argument function of a Composer and an int. Each constructor copies its arguments into the
 * shared fields and fixes variant. invoke then casts the fields back and calls AboutContent for
 * variant 0, LabeledButton for 1 or FileEntryRow for 2. Because subject, data and target hold
 * different kinds of value for each constructor, their runtime type is known only together with
 * variant.
 */
package app.ui5;

import java.io.File;
import java.util.List;

import app.document2.ViewerIntent;
import controls.ButtonsKt;
import app.viewer4.ComposeActions;

public final class ContentLambda3 implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. It is the sole key for how the generic fields
     * are cast in invoke.
     */
    public final int variant;
    public final Object subject;
    public final Object data;
    public final boolean flag;
    public final boolean otherFlag;
    public final String title;
    public final Object target;
    /**
     * Always forwarded as f1.t_2.T(changed | 1), so the lowest bit is always set: a stored 4 is
     * passed as T(5), and a stored 5 stays T(5).
     */
    public final int changed;
    public final int defaults;

    /**
     * Variant 2: the file goes to subject, the intent to data and the callback to target, which is
     * where the FileEntryRow branch reads them from.
     */
    public ContentLambda3(File file, ViewerIntent viewerIntent, boolean z, boolean z2, String str, kotlin.jvm.functions.Function2 function, int i, int i2) {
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

    /**
     * Variant 0: the list is kept in data and the second string in subject.
     */
    public ContentLambda3(String str, List list, String str2, kotlin.jvm.functions.Function1 function, boolean z, boolean z2, int i, int i2) {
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

    public ContentLambda3(androidx.compose.runtime.internal.ComposableLambda composableLambda, String str, String str2, androidx.compose.ui.Modifier modifier, boolean z, boolean z2, int i, int i2) {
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

    /**
     * Every case unboxes obj2 and calls the int overload, which does the real dispatch on variant.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                invoke((androidx.compose.runtime.Composer) obj, (Integer) obj2);
                break;
            case 1:
                invoke((androidx.compose.runtime.Composer) obj, (Integer) obj2);
                break;
            default:
                invoke((androidx.compose.runtime.Composer) obj, (Integer) obj2);
                break;
        }
        return kd.o_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        switch (this.variant) {
            case 0:
                AboutContentKt.AboutContent(this.title, (List) this.data, (String) this.subject, (kotlin.jvm.functions.Function1) this.target, this.flag, this.otherFlag, composer, f1.t_2.T(this.changed | 1), this.defaults);
                return;
            case 1:
                ButtonsKt.LabeledButton((androidx.compose.runtime.internal.ComposableLambda) this.data, this.title, (String) this.subject, (androidx.compose.ui.Modifier) this.target, this.flag, this.otherFlag, composer, f1.t_2.T(this.changed | 1), this.defaults);
                return;
            default:
                // Here title is passed after both flags, while the other two calls pass it before
                // them.
                ComposeActions.FileEntryRow((File) this.subject, (ViewerIntent) this.data, this.flag, this.otherFlag, this.title, (kotlin.jvm.functions.Function2) this.target, composer, f1.t_2.T(this.changed | 1), this.defaults);
                return;
        }
    }
}
