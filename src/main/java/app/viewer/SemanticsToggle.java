/*
 * Semantics block that marks a node's toggle state as on exactly when the captured IndexedValue's
 * index equals the expected int. For example, index 2 with expected 2 sets it on, and index 1 sets
 * it off. It returns Unit after updating the receiver.
 */
package app.viewer;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsToggle implements Function1 {
    public final IndexedValue state;
    public final int expected;

    public SemanticsToggle(IndexedValue state, int expected) {
        this.state = state;
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        boolean selected = this.state.getIndex() == this.expected;
        SemanticsProperties.setToggleState(semanticsScope, selected);
        return Unit.INSTANCE;
    }
}
