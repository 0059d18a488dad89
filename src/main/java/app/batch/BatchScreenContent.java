/*
 * Renders a row that holds two buttons, as a Compose content lambda taking a Composer and a
 * changed-flags integer. When Compose allows skipping, the body is passed over. Otherwise it opens
 * a layout node and sets the node's measure policy, locals, key hash and modifier. It then draws a
 * leading and a trailing button through ce.b_2.j. Each button's click handler is remembered in the
 * composition and rebuilt only when one of its captured inputs changes. The leading handler is a
 * PendingOutputAction in mode 2 over the pending output, result state and pending state. The
 * trailing handler is a BackgroundTask in mode 7 that also captures the scope and the view model.
 */
package app.batch;

import app.opener.PendingCreateOutput;
import app.opener.ReopenViewModel;
import postscript.BackgroundTask;
import app.util3.BatchActions;

public final class BatchScreenContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState pendingState;
    public final PendingCreateOutput pendingOutput;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ReopenViewModel viewModel;
    public final androidx.compose.runtime.MutableState resultState;

    public BatchScreenContent(androidx.compose.runtime.MutableState pendingState, PendingCreateOutput pendingOutput, kotlinx.coroutines.CoroutineScope scope, ReopenViewModel viewModel, androidx.compose.runtime.MutableState resultState) {
        this.pendingState = pendingState;
        this.pendingOutput = pendingOutput;
        this.scope = scope;
        this.viewModel = viewModel;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        // When the low two bits of changed equal 2, no parameter has changed. In that case, and
        // only then, the composer may skip the body and jump to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Row with two buttons
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier = BatchActions.materializeModifier(composer, v1.o_2.h);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // A new node is created while the composer is inserting, and an existing node is
            // reused on recomposition. This call must be matched by the endNode after the second
            // button, or the node tree stays open.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node properties are written after the node exists and before any child is
            // emitted, so both buttons are placed by the row's measure policy and modifier.
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, hashCode, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materializeModifier, v2.h_2.d);
            androidx.compose.runtime.MutableState pendingState = this.pendingState;
            boolean pendingChanged = composer.changed(pendingState);
            PendingCreateOutput pendingOutput = this.pendingOutput;
            // The non-short-circuit | makes both changed checks run on every pass. Each check
            // reads its own slot, and skipping one would misalign the slots read after it.
            boolean invalid = pendingChanged | composer.changedInstance(pendingOutput);
            Object onLeadingClick = composer.rememberedValue();
            androidx.compose.runtime.MutableState resultState = this.resultState;
            Object empty = f1.m_2.a;
            // The handler is rebuilt when an input has changed or when nothing has been remembered
            // yet, which is shown by the sentinel held in `empty`. After that, the stored handler
            // replaces the remembered value.
            if (invalid || onLeadingClick == empty) {
                onLeadingClick = new PendingOutputAction(pendingOutput, resultState, pendingState, 2);
                composer.updateRememberedValue(onLeadingClick);
            }
            // While pendingState and pendingOutput are unchanged, the same handler object is
            // passed to the button on every recomposition.
            ce.b_2.j((kotlin.jvm.functions.Function0) onLeadingClick, null, false, null, null, null, BatchConverter.leadingButtonContent, composer, 805306368, 510);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            ReopenViewModel viewModel = this.viewModel;
            // The trailing handler is rebuilt when the scope, the view model, the pending output
            // or the pending state changes.
            boolean invalid2 = scopeChanged | composer.changedInstance(viewModel) | composer.changedInstance(pendingOutput) | composer.changed(pendingState);
            Object onTrailingClick = composer.rememberedValue();
            if (invalid2 || onTrailingClick == empty) {
                BackgroundTask task = new BackgroundTask(scope, pendingOutput, viewModel, resultState, pendingState, 7);
                composer.updateRememberedValue(task);
                onTrailingClick = task;
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) onTrailingClick, null, false, null, null, null, BatchConverter.trailingButtonContent, composer, 805306368, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
