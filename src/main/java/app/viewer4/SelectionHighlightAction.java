/*
 * Callback for draw passes and float ranges, with its behavior picked by variant. Variants 0 and 3
 * draw the content, then set the third state to TRUE when the callback is enabled, the first state
 * holds null and the second does not. Variant 2 and the default draw, then set the third state to
 * TRUE when enabled, the first state holds true and the second holds null. Variant 1 turns a float
 * range into a Selection and two formatted times.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.numbers.ButtonKt;
import app.ranges.FloatRangeValues;
import app.ranges.RangeValues;
import app.util.Intrinsics;
import app.document3.Selection;
import v2.ContentDrawScope;

public final class SelectionHighlightAction implements Function1 {
    public final int variant;
    public final boolean enabled;
    public final MutableState highlightState;
    public final MutableState rangeState;
    public final MutableState textState;

    /**
     * The four-argument constructor always gives variant 1 and takes the range state first and the
     * flag second. The five-argument constructor takes the flag first and the variant last.
     */
    public SelectionHighlightAction(MutableState mutableState, boolean z, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 1;
        this.enabled = z;
        this.rangeState = mutableState;
        this.textState = mutableState2;
        this.highlightState = mutableState3;
    }

    public SelectionHighlightAction(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.enabled = z;
        this.rangeState = mutableState;
        this.textState = mutableState2;
        this.highlightState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
                contentDrawScope.drawContent();
                // The flag is only raised here and never cleared, so once it is TRUE it stays TRUE
                // until other code resets it.
                if (this.enabled && ((String) this.rangeState.getValue()) == null && this.textState.getValue() != null) {
                    this.highlightState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                RangeValues rangeValues = (FloatRangeValues) obj;
                Intrinsics.checkNotNullParameter(rangeValues, "it");
                // The states must hold the types the variant expects. Here rangeState takes a
                // Selection and the other two take formatted times, while variants 0 and 3 read
                // rangeState as a String, and variant 2 and the default read it as a Boolean. Both
                // ends go through ButtonKt.toMillis the same way for the selection and for the
                // texts, so they agree.
                this.rangeState.setValue(new Selection(ButtonKt.toMillis(((Number) rangeValues.start()).floatValue()), ButtonKt.toMillis(((Number) rangeValues.end()).floatValue())));
                // enabled is the second argument of formatTime, so it affects the formatting and
                // not whether the update happens.
                this.textState.setValue(VideoMerger.formatTime(ButtonKt.toMillis(((Number) rangeValues.start()).floatValue()), this.enabled));
                this.highlightState.setValue(VideoMerger.formatTime(ButtonKt.toMillis(((Number) rangeValues.end()).floatValue()), this.enabled));
                return Unit.INSTANCE;
            case 2:
                ContentDrawScope contentDrawScope2 = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(contentDrawScope2, "$this$drawWithContent");
                contentDrawScope2.drawContent();
                // rangeState must hold a non-null Boolean here, or the unboxing fails.
                if (this.enabled && ((Boolean) this.rangeState.getValue()).booleanValue() && ((String) this.textState.getValue()) == null) {
                    this.highlightState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                ContentDrawScope contentDrawScope3 = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(contentDrawScope3, "$this$drawWithContent");
                contentDrawScope3.drawContent();
                if (this.enabled && ((String) this.rangeState.getValue()) == null && this.textState.getValue() != null) {
                    this.highlightState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                ContentDrawScope contentDrawScope4 = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(contentDrawScope4, "$this$drawWithContent");
                contentDrawScope4.drawContent();
                if (this.enabled && ((Boolean) this.rangeState.getValue()).booleanValue() && ((String) this.textState.getValue()) == null) {
                    this.highlightState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
