package app.viewer2;

import app.compose.runtime.h1_2;
import app.coroutines.c1_2;

/**
 * Both modes behave the same. Any job held in state is handled first, and onCancel runs after it.
 */
public final class CancelAction extends ae.j_2 implements zd.a_2 {
    public final int mode;
    public final zd.a_2 onCancel;
    public final h1_2 state;

    public CancelAction(zd.a_2 onCancel, h1_2 state, int mode) {
        super(0, ae.k_2.class, "cancel", "SavedPasswordPicker$cancel(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = mode;
        // Both branches store the same fields, so mode changes only which branch runs.
        switch (mode) {
            case 1:
                this.onCancel = onCancel;
                this.state = state;
                return;
            default:
                this.onCancel = onCancel;
                this.state = state;
                return;
        }
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                c1_2 job = (c1_2) this.state.getValue();
                // With no job stored, this goes straight to onCancel, which runs in every case.
                if (job != null) {
                    job.j(null);
                }
                this.onCancel.a();
                return kd.o_2.a;
            default:
                c1_2 job2 = (c1_2) this.state.getValue();
                if (job2 != null) {
                    job2.j(null);
                }
                this.onCancel.a();
                return kd.o_2.a;
        }
    }
}
