package app.batch;

import app.opener.PendingCreateOutput;
import app.opener.ReopenViewModel;
import postscript.BackgroundTask;
import app.util3.BatchActions;

/**
 * Composable content that lays out a row with two buttons. One button acts on the pending output,
 * and the other runs a background task on the scope.
 */
public final class BatchScreenContent implements zd.e_2 {
    public final f1.h1_2 pendingState;
    public final PendingCreateOutput pendingOutput;
    public final ke.x_2 scope;
    public final ReopenViewModel viewModel;
    public final f1.h1_2 resultState;

    public BatchScreenContent(f1.h1_2 pendingState, PendingCreateOutput pendingOutput, ke.x_2 scope, ReopenViewModel viewModel, f1.h1_2 resultState) {
        this.pendingState = pendingState;
        this.pendingOutput = pendingOutput;
        this.scope = scope;
        this.viewModel = viewModel;
        this.resultState = resultState;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        f1.l0_2 composer = (f1.l0_2) p1;
        int changed = (Integer) p2;
        // When W returns false, the whole body is skipped through Z and nothing is emitted for
        // this pass.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // Row with two buttons
            y.j2_2 measurePolicy = y.i2_2.a(y.k_2.a, v1.b_2.q, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materializeModifier = BatchActions.materializeModifier(composer, v1.o_2.h);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // The node is created only while the composer is inserting (S). Otherwise the existing
            // node is reused.
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, hashCode, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materializeModifier, v2.h_2.d);
            f1.h1_2 pendingState = this.pendingState;
            boolean pendingChanged = composer.h(pendingState);
            PendingCreateOutput pendingOutput = this.pendingOutput;
            boolean invalid = pendingChanged | composer.j(pendingOutput);
            Object onLeadingClick = composer.T();
            f1.h1_2 resultState = this.resultState;
            f1.z0_2 empty = f1.m_2.a;
            // The leading handler is stored in the composition. It is rebuilt only when
            // pendingState or pendingOutput changed, or when nothing is stored yet.
            if (invalid || onLeadingClick == empty) {
                onLeadingClick = new PendingOutputAction(pendingOutput, resultState, pendingState, 2);
                composer.q0(onLeadingClick);
            }
            ce.b_2.j((zd.a_2) onLeadingClick, null, false, null, null, null, BatchConverter.leadingButtonContent, composer, 805306368, 510);
            ke.x_2 scope = this.scope;
            boolean scopeChanged = composer.j(scope);
            ReopenViewModel viewModel = this.viewModel;
            // The trailing handler is keyed on scope, viewModel, pendingOutput and pendingState. A
            // new resultState alone keeps the old handler, which still holds the earlier
            // resultState.
            boolean invalid2 = scopeChanged | composer.j(viewModel) | composer.j(pendingOutput) | composer.h(pendingState);
            Object onTrailingClick = composer.T();
            if (invalid2 || onTrailingClick == empty) {
                BackgroundTask task = new BackgroundTask(scope, pendingOutput, viewModel, resultState, pendingState, 7);
                composer.q0(task);
                onTrailingClick = task;
            }
            ce.b_2.j((zd.a_2) onTrailingClick, null, false, null, null, null, BatchConverter.trailingButtonContent, composer, 805306368, 510);
            // Closes the row node opened above. It must stay paired with the earlier start.
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
