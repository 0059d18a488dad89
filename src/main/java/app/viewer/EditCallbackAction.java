/*
 * No-argument callback that passes a typeface to a style setter. Variant 0 passes it as given,
 * variant 1 passes a copy with bold flipped, and any other value passes a copy with italic
 * flipped. The two-argument constructor always creates variant 0.
 */
package app.viewer;

import app.document2.TextTypeface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;

public final class EditCallbackAction implements Function0 {
    public final int $variant;
    public final TextTypeface $confirmDelete;
    public final Function1 $style;

    public EditCallbackAction(TextTypeface textTypeface, Function1 function1, int i) {
        this.$variant = i;
        this.$confirmDelete = textTypeface;
        this.$style = function1;
    }

    public EditCallbackAction(Function1 function1, TextTypeface textTypeface) {
        this.$variant = 0;
        this.$style = function1;
        this.$confirmDelete = textTypeface;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0: {
                // Variant 0 forwards the typeface even when it is null, unlike the other two
                // branches.
                this.$style.invoke(this.$confirmDelete);
                return Unit.INSTANCE;
            }
            case 1: {
                TextTypeface textTypeface = this.$confirmDelete;
                // The toggle branches do nothing when there is no typeface, so the setter is not
                // called.
                if (textTypeface != null) {
                    // For example, a bold typeface produces a copy whose bold flag is false, which
                    // the setter then receives.
                    TextTypeface textTypeFaceCopy = TextTypeface.copy(textTypeface, !textTypeface.bold, false, 11);
                    this.$style.invoke(textTypeFaceCopy);
                }
                return Unit.INSTANCE;
            }
            default: {
                TextTypeface textTypeface = this.$confirmDelete;
                if (textTypeface != null) {
                    // Mirrors the bold branch, but flips italic and passes false for bold with
                    // mask 7.
                    TextTypeface textTypeFaceCopy = TextTypeface.copy(textTypeface, false, !textTypeface.italic, 7);
                    this.$style.invoke(textTypeFaceCopy);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
