/*
 * Holds the arguments for one of five composable calls and replays them when Compose invokes it
 * with a Composer and an int. Each constructor fixes kind (0 to 4) and spreads its arguments over
 * the same generic fields, so one field can hold a record, a list, a string, a function or a
 * Modifier, depending on kind. invoke casts the fields back to what that kind's target expects. It
 * then passes the stored change bits with bit 1 set, through f1.t_2.T, together with the stored
 * default bits.
 */
package app.viewer2;

import app.savedpassword.SavedPasswordRecord;
import app.viewer4.BookReaderKt;
import app.viewer4.ComposeActions;
import app.viewer4.DefaultScope;
import app.viewer4.DimenUtils;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class PickerComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Its type depends on kind: a Function1 for kinds 0 and 1, a String for kinds 2 and 3, and a
     * Modifier for kind 4.
     */
    public final Object callback;
    /**
     * For kind 2 this is a plain int argument to ChapterNavButton, not the bits sent through
     * f1.t_2.T.
     */
    public final int changed;
    /**
     * For kind 2 these bits, not changed, are sent through f1.t_2.T with bit 1 set.
     */
    public final int defaultBits;
    public final boolean flag;
    /**
     * A SavedPasswordRecord for kind 0, a List for kind 1, a String for kind 2, a Modifier for
     * kind 3 and a Function0 for kind 4.
     */
    public final Object first;
    /**
     * A Function0 for kinds 0, 2, 3 and 4, but a Modifier for kind 1.
     */
    public final Object lambda;
    public final String text;
    public final int kind;

    public PickerComposable(SavedPasswordRecord record, String text, boolean flag, kotlin.jvm.functions.Function0 lambda, kotlin.jvm.functions.Function1 callback, int changed, int defaultBits) {
        this.kind = 0;
        this.first = record;
        this.text = text;
        this.flag = flag;
        this.lambda = lambda;
        this.callback = callback;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Both strings and the Function0 are stored in generic fields, and invoke reads them back in
     * this order: text, first, callback.
     */
    public PickerComposable(String text, String first, String callback, boolean flag, int changed, kotlin.jvm.functions.Function0 lambda, int defaultBits) {
        this.kind = 2;
        this.text = text;
        this.first = first;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
        this.lambda = lambda;
        this.defaultBits = defaultBits;
    }

    public PickerComposable(String text, androidx.compose.ui.Modifier first, boolean flag, String callback, kotlin.jvm.functions.Function0 lambda, int changed, int defaultBits) {
        this.kind = 3;
        this.text = text;
        this.first = first;
        this.flag = flag;
        this.callback = callback;
        this.lambda = lambda;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    public PickerComposable(String text, boolean flag, kotlin.jvm.functions.Function0 lambda, kotlin.jvm.functions.Function0 first, androidx.compose.ui.Modifier callback, int changed, int defaultBits) {
        this.kind = 4;
        this.text = text;
        this.flag = flag;
        this.lambda = lambda;
        this.first = first;
        this.callback = callback;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * The Modifier is stored in lambda, and the Function1 in callback; invoke relies on this
     * placement.
     */
    public PickerComposable(List first, kotlin.jvm.functions.Function1 callback, androidx.compose.ui.Modifier lambda, String text, boolean flag, int changed, int defaultBits) {
        this.kind = 1;
        this.first = first;
        this.callback = callback;
        this.lambda = lambda;
        this.text = text;
        this.flag = flag;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is set only by the constructors, to 0 through 4, so the default branch serves kind
        // 4 alone.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                SavedPasswordsKt.TryOpenWithSavedPasswords((SavedPasswordRecord) this.first, this.text, this.flag, (kotlin.jvm.functions.Function0) this.lambda, (kotlin.jvm.functions.Function1) this.callback, (Composer) obj, f1.t_2.T(this.changed | 1), this.defaultBits);
                return kd.o_2.a;
            case 1:
                ((Number) obj2).intValue();
                ComposeActions.renderSelectableChips((List) this.first, (kotlin.jvm.functions.Function1) this.callback, (androidx.compose.ui.Modifier) this.lambda, this.text, this.flag, (Composer) obj, f1.t_2.T(this.changed | 1), this.defaultBits);
                return kd.o_2.a;
            case 2:
                ((Number) obj2).intValue();
                // Unlike the other kinds, defaultBits with bit 1 set is what goes through
                // f1.t_2.T, and changed is passed through unchanged.
                BookReaderKt.ChapterNavButton(this.text, (String) this.first, (String) this.callback, this.flag, this.changed, (kotlin.jvm.functions.Function0) this.lambda, (Composer) obj, f1.t_2.T(this.defaultBits | 1));
                return kd.o_2.a;
            case 3:
                ((Number) obj2).intValue();
                DefaultScope.renderItem(this.text, (androidx.compose.ui.Modifier) this.first, this.flag, (String) this.callback, (kotlin.jvm.functions.Function0) this.lambda, (Composer) obj, f1.t_2.T(this.changed | 1), this.defaultBits);
                return kd.o_2.a;
            default:
                ((Number) obj2).intValue();
                // Here first and callback carry a function and a androidx.compose.ui.Modifier, in that order, so the
                // constructor's argument order must match.
                DimenUtils.measure(this.text, this.flag, (kotlin.jvm.functions.Function0) this.lambda, (kotlin.jvm.functions.Function0) this.first, (androidx.compose.ui.Modifier) this.callback, (Composer) obj, f1.t_2.T(this.changed | 1), this.defaultBits);
                return kd.o_2.a;
        }
    }
}
