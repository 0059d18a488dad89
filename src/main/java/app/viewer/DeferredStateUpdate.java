/*
 * Holds seven Compose state objects and a variant, and on invoke passes all seven, unchanged, to
 * DocumentLoader.scrollToPage. Variant 0 passes true as the last argument, and every other variant
 * passes false.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class DeferredStateUpdate implements Function0 {
    /**
     * Only 0 is special. Any other value, including negatives, takes the default branch.
     */
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableState tertiaryState;
    public final MutableState quaternaryState;
    public final MutableLongState listState;
    public final MutableState extraState;
    public final MutableIntState configState;

    /**
     * The int variant comes last in the constructor but is assigned first. The state objects are
     * stored as given, with no null check.
     */
    public DeferredStateUpdate(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableLongState composeStateList, MutableState mutableState5, MutableIntState mutableIntState2, int i) {
        this.variant = i;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.tertiaryState = mutableState3;
        this.quaternaryState = mutableState4;
        this.listState = composeStateList;
        this.extraState = mutableState5;
        this.configState = mutableIntState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        MutableIntState mutableIntState2 = this.configState;
        // Both branches pass the same arguments in the same order and differ only in the final
        // boolean. Each returns Unit.a afterwards.
        switch (variant) {
            case 0:
                DocumentLoader.scrollToPage(this.primaryState, this.secondaryState, this.tertiaryState, this.quaternaryState, this.listState, this.extraState, mutableIntState2, true);
                break;
            default:
                DocumentLoader.scrollToPage(this.primaryState, this.secondaryState, this.tertiaryState, this.quaternaryState, this.listState, this.extraState, mutableIntState2, false);
                break;
        }
        return Unit.a;
    }
}
