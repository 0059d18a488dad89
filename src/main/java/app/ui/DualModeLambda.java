package app.ui;

import app.buttons.ActionButtonRow;
import app.entries.HostFragment;
import app.ledger.TaskDispatcher;
import navigation.NavigationController;
import navigation.NavigationHandler;
import state.ModelStore;
import state.ModelStoreOwner;

/**
 * The two constructors fix mode 0 or 1. Fields are typed Object and cast back in m, so their
 * contents must match the constructor that set mode.
 */
public final class DualModeLambda implements ke.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int mode;

    /**
     * fifth comes third in the parameter list and is passed third to ControlWord.render again, so
     * field names do not follow argument order.
     */
    public DualModeLambda(p1.f_2 first, p1.f_2 second, p1.f_2 fifth, p1.f_2 third, p1.f_2 fourth) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    public DualModeLambda(HostFragment host, NavigationController navigation, ModelStore store, t1.r_2 pages, NavigationHandler handler) {
        this.mode = 1;
        this.first = host;
        this.second = navigation;
        this.third = store;
        this.fourth = pages;
        this.fifth = handler;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int intValue;
        switch (this.mode) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) obj;
                intValue = ((Number) obj2).intValue();
                if (!composer.W(intValue & 1, (intValue & 3) != 2)) {
                    composer.Z();
                } else {
                    ControlWord.render((ke.e_2) this.first, (ke.e_2) this.second, (p1.f_2) this.fifth, (ke.e_2) this.third, (ke.e_2) this.fourth, composer, 384);
                }
                return ud.o_2.a;
            default:
                f1.i0_2 navComposer = (f1.i0_2) obj;
                intValue = ((Number) obj2).intValue();
                HostFragment host = (HostFragment) this.first;
                NavigationController navigation = (NavigationController) this.second;
                // Mode 1 guards with (intValue & 3) != 2 or H() returning false, instead of the W
                // check used in mode 0.
                if ((intValue & 3) != 2 || !navComposer.H()) {
                    // The non-short-circuit | makes both j calls run even when the first returns
                    // true.
                    boolean changed = navComposer.j(host) | navComposer.j(navigation);
                    t1.r_2 pages = (t1.r_2) this.fourth;
                    Object remembered = navComposer.T();
                    // A new TaskDispatcher is built and stored when host or navigation changed, or
                    // when the stored value equals f1.l_2.a. Otherwise the stored one is reused.
                    if (changed || remembered == f1.l_2.a) {
                        remembered = new TaskDispatcher(pages, host, navigation, 23);
                        navComposer.q0(remembered);
                    }
                    f1.r_2.e(host, (ke.c_2) remembered, navComposer);
                    ActionButtonRow.render(host, (ModelStoreOwner) this.third, p1.k_2.d(-497631156, new CellEdit(5, (NavigationHandler) this.fifth, host), navComposer), navComposer, 384);
                } else {
                    navComposer.Z();
                }
                return ud.o_2.a;
        }
    }
}
