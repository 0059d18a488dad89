/*
 * Composable lambda with two roles picked by constructor. The five-lambda constructor sets mode 0
 * and forwards the lambdas to ControlWord.render. The navigation constructor sets mode 1 and
 * renders ActionButtonRow for a back-stack entry after registering a remembered TaskDispatcher.
 * Fields are typed Object and cast back in invoke, so each mode relies on the constructor that set
 * it.
 */
package app.ui;

import app.buttons.ActionButtonRow;
import androidx.navigation.NavBackStackEntry;
import app.ledger.TaskDispatcher;
import navigation.NavHostController;
import navigation.NavigationHandler;
import state.ModelStore;
import state.ModelStoreOwner;

public final class DualModeLambda implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int mode;

    /**
     * fifth is the third parameter here and is passed third to ControlWord.render, so the
     * constructor order and the call order match: first, second, fifth, third, fourth.
     */
    public DualModeLambda(androidx.compose.runtime.internal.ComposableLambda first, androidx.compose.runtime.internal.ComposableLambda second, androidx.compose.runtime.internal.ComposableLambda fifth, androidx.compose.runtime.internal.ComposableLambda third, androidx.compose.runtime.internal.ComposableLambda fourth) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    public DualModeLambda(NavBackStackEntry host, NavHostController navigation, ModelStore store, androidx.compose.runtime.snapshots.SnapshotStateList pages, NavigationHandler handler) {
        this.mode = 1;
        this.first = host;
        this.second = navigation;
        this.third = store;
        this.fourth = pages;
        this.fifth = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                intValue = ((Number) obj2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ControlWord.render((kotlin.jvm.functions.Function2) this.first, (kotlin.jvm.functions.Function2) this.second, (androidx.compose.runtime.internal.ComposableLambda) this.fifth, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function2) this.fourth, composer, 384);
                }
                return ud.o_2.a;
            // Any mode other than 0 takes the navigation path, so only the second constructor may
            // produce it.
            default:
                androidx.compose.runtime.Composer navComposer = (androidx.compose.runtime.Composer) obj;
                intValue = ((Number) obj2).intValue();
                NavBackStackEntry host = (NavBackStackEntry) this.first;
                NavHostController navigation = (NavHostController) this.second;
                // Work is done unless the mask marks the inputs unchanged and navComposer.H()
                // returns true.
                if ((intValue & 3) != 2 || !navComposer.H()) {
                    // The non-short-circuit | makes both changedInstance calls run every time,
                    // keeping the composer's slot sequence the same whether or not host changed.
                    boolean changed = navComposer.changedInstance(host) | navComposer.changedInstance(navigation);
                    androidx.compose.runtime.snapshots.SnapshotStateList pages = (androidx.compose.runtime.snapshots.SnapshotStateList) this.fourth;
                    Object remembered = navComposer.rememberedValue();
                    // The TaskDispatcher is rebuilt only when host or navigation is a different
                    // instance, or when the remembered value equals f1.l_2.a; a new pages list
                    // alone keeps the old dispatcher.
                    if (changed || remembered == f1.l_2.a) {
                        remembered = new TaskDispatcher(pages, host, navigation, 23);
                        navComposer.updateRememberedValue(remembered);
                    }
                    f1.r_2.e(host, (kotlin.jvm.functions.Function1) remembered, navComposer);
                    // The CellEdit content is keyed -497631156 and receives the handler and host,
                    // and 384 is the changed mask.
                    ActionButtonRow.render(host, (ModelStoreOwner) this.third, p1.k_2.d(-497631156, new CellEdit(5, (NavigationHandler) this.fifth, host), navComposer), navComposer, 384);
                } else {
                    navComposer.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
