package app.viewer4;

import app.viewer3.Button;
import app.viewer3.EditorComposablesKt;
import database.ValueHelpers;

/**
 * One class for three composables, chosen by id. Mode 0 provides the editor host around mode 2,
 * mode 1 draws the zoom row, and any other mode draws ZoomBar. Constructor names do not match the
 * fields: progress goes to completed, remaining to total, error to message, emptyState to state,
 * mode to id.
 */
public final class ProgressContent implements zd.e_2 {
    public final int id;
    public final int completed;
    public final zd.a_2 total;
    public final zd.a_2 message;
    public final zd.a_2 state;

    public ProgressContent(int progress, zd.a_2 remaining, zd.a_2 error, zd.a_2 emptyState, int mode) {
        this.id = mode;
        this.completed = progress;
        this.total = remaining;
        this.message = error;
        this.state = emptyState;
    }

    @Override
    public final Object n(Object parameter, Object change) {
        switch (id) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) parameter;
                int changedValue = (Integer) change;
                // W decides from the low bits of the changed flags whether to draw; otherwise Z is
                // called.
                if (composer.W(changedValue & 1, (changedValue & 3) != 2)) {
                    f1.t_2.a(EditorComposablesKt.localEditorHost.a(null),
                            p1.l_2.d(1082808684, new ProgressContent(this.completed, total, message, state, 2), composer),
                            composer, 56);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            case 1: {
                f1.l0_2 composer = (f1.l0_2) parameter;
                int changedValue = (Integer) change;
                if (composer.W(changedValue & 1, (changedValue & 3) != 2)) {
                    float spacing = 2;
                    v1.o_2 modifier = v1.o_2.h;
                    v1.r_2 rowModifier = y.x1_2.x(modifier, 4, spacing);
                    y.j2_2 measurePolicy = y.i2_2.a(y.k_2.h(spacing), v1.b_2.r, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    f1.u1_2 locals = composer.n();
                    v1.r_2 materialized = me.j_2.u0(composer, rowModifier);
                    v2.g_2 factory = v2.h_2.b;
                    composer.j0();
                    // A new node is made from the factory only while inserting. Then the measure
                    // policy, locals, composite key and modifier are set in this order.
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, locals, v2.h_2.e);
                    f1.t_2.R(composer, compositeKey, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    int completed = this.completed;
                    // Limits are in percent: decrease is enabled above 50, increase below 1000,
                    // reset whenever the value is not 100. At 50 only decrease is off; at 100 only
                    // reset is off.
                    boolean canDecrease = completed > 50;
                    float iconSize = 36;
                    v1.r_2 decreaseModifier = y.n2_2.o(modifier, iconSize);
                    p1.g_2 decreaseIcon = ViewerLambdas.zoomOutIcon;
                    // total handles decrease, message handles increase and state handles reset,
                    // despite the field names.
                    w7.u_2.b(total, decreaseModifier, canDecrease, null, null, decreaseIcon, composer, 1572912, 56);
                    // Shown as the number followed by "%", e.g. 125 becomes "125%".
                    String text = ValueHelpers.concat(completed, "%");
                    v1.r_2 textModifier = y.n2_2.s(modifier, 48);
                    g3.s0_2 textStyle = g3.s0_2.a(((b1.ic_2) composer.l(b1.jc_2.a)).n, 0L, 0L, k3.d0_2.n, null, null, null, 0L,
                            null, null, null, 0, 0L, null, null, 0, 16777211);
                    Button.label(text, textModifier, ((b1.z1_2) composer.l(b1.b2_2.a)).q, 0L, null, null, null, 0L, null, new r3.k_2(3),
                            0L, 0, false, 1, 0, null, textStyle, composer, 48, 3072, 56824);
                    boolean canIncrease = completed < 1000;
                    v1.r_2 increaseModifier = y.n2_2.o(modifier, iconSize);
                    p1.g_2 increaseIcon = ViewerLambdas.zoomInIcon;
                    w7.u_2.b(message, increaseModifier, canIncrease, null, null, increaseIcon, composer, 1572912, 56);
                    boolean canReset = completed != 100;
                    v1.r_2 resetModifier = y.n2_2.o(modifier, iconSize);
                    p1.g_2 resetIcon = ViewerLambdas.resetZoomIcon;
                    w7.u_2.b(state, resetModifier, canReset, null, null, resetIcon, composer, 1572912, 56);
                    // Closes the node opened above; drawing anything after this lands outside the
                    // row.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer = (f1.l0_2) parameter;
                int changedValue = (Integer) change;
                if (composer.W(changedValue & 1, (changedValue & 3) != 2)) {
                    ZoomControls.ZoomBar(this.completed, total, message, state, null, composer, 0, 16);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
        }
    }
}
