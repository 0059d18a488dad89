/*
 * One-argument function that writes accessibility semantics into a SemanticsPropertyReceiver,
 * using a stored label and a no-argument callback, block. The mode fixed at construction chooses
 * which properties are written. Mode 0 sets progress to 1.0, the label and an action that wraps
 * block. Mode 1 sets the label and a click action. Any other mode sets a one-item entry list that
 * pairs the label with block. Each path returns Unit.
 */
package app.ui;

import actions.ActionInvoker;
import app.document2.DispatchingTask;
import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import reflect.PropertyReference;
import render.SemanticsAction;
import render.SemanticsActions;
import render.SemanticsEntry;
import render.SemanticsKey;
import render.SemanticsProperties;
import render.SemanticsProperties2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsBlock implements Function1 {
    public final int mode;
    public final String label;
    public final Function0 block;

    public SemanticsBlock(int mode, String label, Function0 block) {
        this.mode = mode;
        this.label = label;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        kotlin.Unit unit = Unit.instance;
        Function0 block = this.block;
        String label = this.label;
        // mode selects which set of semantics is applied to the scope
        switch (mode) {
            case 0: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                PropertyReference[] refs = SemanticsProperties.propertyRefs;
                SemanticsKey key = SemanticsProperties2.progress;
                PropertyReference ref = SemanticsProperties.propertyRefs[11];
                scope.set(key, 1.0f);
                SemanticsProperties.setLabel(scope, label);
                // ActionInvoker mode 3 wraps block as the action, after the progress value and
                // label are written.
                SemanticsProperties.setAction(scope, new ActionInvoker(3, block));
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$clearAndSetSemantics");
                SemanticsProperties.setLabel(scope, label);
                // block is wrapped in a DispatchingTask of kind 19 and stored as the click action
                // with a null action label.
                DispatchingTask clickAction = new DispatchingTask(19, block);
                scope.set(SemanticsActions.clickAction, new SemanticsAction(null, clickAction));
                return unit;
            }
            default: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                // Here the DispatchingTask kind is 25, and the entry pairing it with label is set
                // as a one-element list.
                SemanticsEntry entry = new SemanticsEntry(label, new DispatchingTask(25, block));
                SemanticsProperties.setEntries(scope, ComposeUtilsKt.singletonListOf(entry));
                return unit;
            }
        }
    }
}
