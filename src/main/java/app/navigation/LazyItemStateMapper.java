/*
 * Maps a pair of back stack entries to an animation spec. If selectionFlow's list holds the pair's
 * a() entry, a float order is read from textMeasurer under that entry's id. The order moves by one
 * when the c() entry differs, is saved under the c() entry's id, and then goes to the providers'
 * spec. Pairs outside the list get a fixed spec with order 0.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import l.e0_2;

import ui.animation.a1_2;
import ui.animation.k0_2;
import ui.animation.l1_2;
import ui.animation.m1_2;
import ui.animation.z0_2;

public final class LazyItemStateMapper implements kotlin.jvm.functions.Function1 {
    public final State selectionFlow;
    public final kotlin.jvm.functions.Function1 widthProvider;
    public final kotlin.jvm.functions.Function1 heightProvider;
    public final kotlin.jvm.functions.Function1 lineProvider;
    public final e0_2 textMeasurer;
    public final StateHolder stateHolder;
    public final MutableState isRtlFlow;

    public LazyItemStateMapper(e0_2 textMeasurer, StateHolder stateHolder, kotlin.jvm.functions.Function1 widthProvider, kotlin.jvm.functions.Function1 heightProvider, kotlin.jvm.functions.Function1 lineProvider, State selectionFlow, MutableState isRtlFlow) {
        this.textMeasurer = textMeasurer;
        this.stateHolder = stateHolder;
        this.widthProvider = widthProvider;
        this.heightProvider = heightProvider;
        this.lineProvider = lineProvider;
        this.selectionFlow = selectionFlow;
        this.isRtlFlow = isRtlFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        n.v_2 transitionPair = (n.v_2) obj;
        // Membership is checked on a() alone; the c() entry is not tested.
        boolean contains = ((List) this.selectionFlow.getValue()).contains(transitionPair.a());
        float order = 0.0f;
        if (contains) {
            String key = ((androidx.navigation.NavBackStackEntry) transitionPair.a()).getId();
            e0_2 textMeasurer = this.textMeasurer;
            int index = textMeasurer.b(key);
            if (index >= 0) {
                order = textMeasurer.c[index];
            } else {
                // A key seen for the first time is stored at 0, so later transitions have a base
                // order.
                textMeasurer.d(0.0f, key);
            }
            if (!le.k_2.c(((androidx.navigation.NavBackStackEntry) transitionPair.c()).getId(), ((androidx.navigation.NavBackStackEntry) transitionPair.a()).getId())) {
                // The order moves down when stateHolder.c or isRtlFlow is true, and up otherwise.
                // For example, a stored 2 with both false becomes 3.
                order = (((Boolean) stateHolder.c.getValue()).booleanValue() || ((Boolean) isRtlFlow.getValue()).booleanValue()) ? order - 1 : order + 1;
            }
            // Stored under the c() entry's id even when nothing moved, so a transition starting
            // from that entry reads this order.
            textMeasurer.d(order, ((androidx.navigation.NavBackStackEntry) transitionPair.c()).getId());
            return new k0_2((z0_2) widthProvider.invoke(transitionPair), (a1_2) heightProvider.invoke(transitionPair), order, (l1_2) lineProvider.invoke(transitionPair));
        }
        // Pairs not in the list get fixed z0_2.b and a1_2.b parts with order 0, and textMeasurer
        // is left unchanged.
        return new k0_2(z0_2.b, a1_2.b, 0.0f, new m1_2(n.i_2.g));
    }
}
