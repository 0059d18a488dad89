/*
 * Holds every argument of a DocumentViewerKt.SearchableContent call and replays that call when
 * invoked with a Composer, so it can be used as a two-argument function object. The constructor
 * only stores its 28 arguments. invoke casts the first argument to Composer and derives two ints
 * from sizeHint and maxLines through f1.t_2.T. It then forwards everything, with minLines last.
 * The mode field chooses a switch branch, but both branches make the identical call, so every mode
 * behaves the same.
 */
package app.viewer4;

public final class ActionRowComposable implements kotlin.jvm.functions.Function2 {

    /**
     * Read only by the switch in invoke. Case 0 and the default branch make the same call, so any
     * value gives the same result.
     */
    public final int mode;

    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;
    public final int index;
    public final boolean enabled;
    public final int count;
    public final kotlin.jvm.functions.Function1 onPrevious;
    public final kotlin.jvm.functions.Function1 onNext;
    public final Integer selectedId;
    public final kotlin.jvm.functions.Function2 onSelect;
    public final Integer fallbackId;
    public final kotlin.jvm.functions.Function0 onAction;
    public final String actionLabel;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final kotlin.jvm.functions.Function1 formatter;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean dismissible;
    public final String hint;
    public final kotlin.jvm.functions.Function1 validator;
    public final kotlin.jvm.functions.Function1 onChanged;
    public final kotlin.jvm.functions.Function1 onFocused;
    public final kotlin.jvm.functions.Function0 onClear;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function1 onTextChanged;
    /**
     * Not forwarded as stored: invoke ORs it with 1 before passing it to f1.t_2.T. For example, 4
     * becomes 5 and 5 stays 5.
     */
    public final int sizeHint;
    /**
     * Passed to f1.t_2.T without the OR applied to sizeHint. The result is the second int after
     * the composer in the forwarded call.
     */
    public final int maxLines;
    /**
     * Forwarded as the last argument exactly as stored, with none of the processing applied to
     * sizeHint and maxLines.
     */
    public final int minLines;

    public ActionRowComposable(String title, String subtitle, androidx.compose.ui.Modifier modifier, int index, boolean enabled, int count, kotlin.jvm.functions.Function1 onPrevious, kotlin.jvm.functions.Function1 onNext, Integer selectedId, kotlin.jvm.functions.Function2 onSelect, Integer fallbackId, kotlin.jvm.functions.Function0 onAction, String actionLabel, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function1 formatter, kotlin.jvm.functions.Function0 onDismiss, boolean dismissible, String hint, kotlin.jvm.functions.Function1 validator, kotlin.jvm.functions.Function1 onChanged, kotlin.jvm.functions.Function1 onFocused, kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function1 onTextChanged, int sizeHint, int maxLines, int minLines, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.index = index;
        this.enabled = enabled;
        this.count = count;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.fallbackId = fallbackId;
        this.onAction = onAction;
        this.actionLabel = actionLabel;
        this.onSecondary = onSecondary;
        this.formatter = formatter;
        this.onDismiss = onDismiss;
        this.dismissible = dismissible;
        this.hint = hint;
        this.validator = validator;
        this.onChanged = onChanged;
        this.onFocused = onFocused;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.onTextChanged = onTextChanged;
        this.sizeHint = sizeHint;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.mode) {
            case 0: {
                // The OR with 1 means the value given to f1.t_2.T always has bit 0 set, whatever
                // sizeHint holds.
                int changed = f1.t_2.T(sizeHint | 1);
                int changed1 = f1.t_2.T(maxLines);
                DocumentViewerKt.SearchableContent(this.title, this.subtitle, this.modifier, this.index, this.enabled, this.count, this.onPrevious, this.onNext, this.selectedId, this.onSelect, this.fallbackId, this.onAction, this.actionLabel, this.onSecondary, this.formatter, this.onDismiss, this.dismissible, this.hint, this.validator, this.onChanged, this.onFocused, this.onClear, this.onSubmit, this.onTextChanged, composer, changed, changed1, minLines);
                break;
            }
            // Any mode other than 0 ends up here, and the call is the same as in case 0.
            default: {
                int changed = f1.t_2.T(sizeHint | 1);
                int changed1 = f1.t_2.T(maxLines);
                DocumentViewerKt.SearchableContent(this.title, this.subtitle, this.modifier, this.index, this.enabled, this.count, this.onPrevious, this.onNext, this.selectedId, this.onSelect, this.fallbackId, this.onAction, this.actionLabel, this.onSecondary, this.formatter, this.onDismiss, this.dismissible, this.hint, this.validator, this.onChanged, this.onFocused, this.onClear, this.onSubmit, this.onTextChanged, composer, changed, changed1, minLines);
                break;
            }
        }

        // The same shared object is returned on every path; it is not a result of the
        // SearchableContent call.
        return kd.o_2.a;
    }
}
