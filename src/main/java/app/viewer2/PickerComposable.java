package app.viewer2;

import app.savedpassword.SavedPasswordRecord;
import app.viewer4.BookReaderKt;
import app.viewer4.ComposeActions;
import app.viewer4.DefaultScope;
import app.viewer4.DimenUtils;
import app.compose.runtime.l0_2;
import java.util.List;

/**
 * The constructor used fixes kind, and the shared fields hold different types for each kind. n
 * casts them back per kind, so every field must keep the type its constructor accepted.
 */
public final class PickerComposable implements zd.e_2 {
    public final Object callback;
    public final int changed;
    public final int defaultBits;
    public final boolean flag;
    public final Object first;
    public final Object lambda;
    public final String text;
    public final int kind;

    public PickerComposable(SavedPasswordRecord record, String text, boolean flag, zd.a_2 lambda, zd.c_2 callback, int changed, int defaultBits) {
        this.kind = 0;
        this.first = record;
        this.text = text;
        this.flag = flag;
        this.lambda = lambda;
        this.callback = callback;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    public PickerComposable(String text, String first, String callback, boolean flag, int changed, zd.a_2 lambda, int defaultBits) {
        this.kind = 2;
        this.text = text;
        this.first = first;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
        this.lambda = lambda;
        this.defaultBits = defaultBits;
    }

    public PickerComposable(String text, v1.r_2 first, boolean flag, String callback, zd.a_2 lambda, int changed, int defaultBits) {
        this.kind = 3;
        this.text = text;
        this.first = first;
        this.flag = flag;
        this.callback = callback;
        this.lambda = lambda;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    public PickerComposable(String text, boolean flag, zd.a_2 lambda, zd.a_2 first, v1.r_2 callback, int changed, int defaultBits) {
        this.kind = 4;
        this.text = text;
        this.flag = flag;
        this.lambda = lambda;
        this.first = first;
        this.callback = callback;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    public PickerComposable(List first, zd.c_2 callback, v1.r_2 lambda, String text, boolean flag, int changed, int defaultBits) {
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
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // The low bit of changed is always set before it is passed on, while defaultBits
                // goes through unchanged. For example, changed 4 is passed on as 5.
                SavedPasswordsKt.TryOpenWithSavedPasswords((SavedPasswordRecord) this.first, this.text, this.flag, (zd.a_2) this.lambda, (zd.c_2) this.callback, (l0_2) obj, f1.t_2.T(this.changed | 1), this.defaultBits);
                return kd.o_2.a;
            case 1:
                ((Number) obj2).intValue();
                ComposeActions.renderSelectableChips((List) this.first, (zd.c_2) this.callback, (v1.r_2) this.lambda, this.text, this.flag, (l0_2) obj, f1.t_2.T(this.changed | 1), this.defaultBits);
                return kd.o_2.a;
            case 2:
                ((Number) obj2).intValue();
                // Kind 2 takes its values in a different order. changed is passed as a plain
                // argument, and defaultBits is the value that gets its low bit set. For example,
                // defaultBits 6 is passed on as 7.
                BookReaderKt.ChapterNavButton(this.text, (String) this.first, (String) this.callback, this.flag, this.changed, (zd.a_2) this.lambda, (l0_2) obj, f1.t_2.T(this.defaultBits | 1));
                return kd.o_2.a;
            case 3:
                ((Number) obj2).intValue();
                DefaultScope.renderItem(this.text, (v1.r_2) this.first, this.flag, (String) this.callback, (zd.a_2) this.lambda, (l0_2) obj, f1.t_2.T(this.changed | 1), this.defaultBits);
                return kd.o_2.a;
            default:
                ((Number) obj2).intValue();
                // Here first and callback carry a function and a v1.r_2, in that order, so the
                // constructor's argument order must match.
                DimenUtils.measure(this.text, this.flag, (zd.a_2) this.lambda, (zd.a_2) this.first, (v1.r_2) this.callback, (l0_2) obj, f1.t_2.T(this.changed | 1), this.defaultBits);
                return kd.o_2.a;
        }
    }
}
