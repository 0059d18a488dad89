/*
 * Pairs the given controller with a MutableState that f1.t_2.F creates from ld.v_2.h once per
 * instance.
 */
package app.ui;

public final class StateHolder {
    public final o.c1_2 controller;
    public final androidx.compose.runtime.MutableState state;

    public StateHolder(o.c1_2 controller) {
        this.controller = controller;
        this.state = f1.t_2.F(ld.v_2.h);
    }
}
