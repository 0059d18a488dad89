/*
 * Runs one of two pointer-input bodies, chosen by which constructor built the object. Each
 * constructor records a variant number and fills the same six fields, which hold different types
 * for each variant. invoke casts the fields back, wraps them in a StateCollector2 and hands it to
 * a suspending call on the pointer scope. It returns o_2.a if that call finishes at once, or
 * passes the suspension marker through.
 */
package bd;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.coroutine.a_2;
import document.render.ScrollSpring;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import compose.ui.input.p0_2;
import compose.ui.input.z_2;
import u.e3_2;
import u.o2_2;
import ud.o_2;
import kotlin.jvm.functions.Function1;

public final class PassportSource implements PointerInputEventHandler {
    // Selects which of the two handler bodies invoke runs.
    public final int variant;
    public final MutableState firstRef;
    public final MutableState secondRef;
    /**
     * These three fields and fourthArg are typed Object so both constructors can share them.
     * invoke casts them by variant, so storing the wrong types would throw ClassCastException.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    public final Object fourthArg;

    /**
     * Variant 0 puts MutableState in firstArg and secondArg, MutableFloatState in thirdArg, and State in fourthArg.
     */
    public PassportSource(MutableState firstRef, MutableState secondRef, MutableState firstArg, MutableFloatState thirdArg, MutableState secondArg, State fourthArg) {
        this.variant = 0;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Variant 1 puts ScrollSpring in firstArg and secondArg, and o2_2 in thirdArg and fourthArg.
     */
    public PassportSource(ScrollSpring firstArg, ScrollSpring secondArg, MutableState firstRef, MutableState secondRef, o2_2 thirdArg, o2_2 fourthArg) {
        this.variant = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(z_2 layoutInfo, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.firstArg;
                MutableFloatState mutableIntState = (MutableFloatState) this.thirdArg;
                MutableState mutableState2 = (MutableState) this.secondArg;
                State resourcesState = (State) this.fourthArg;
                MutableState mutableState3 = this.firstRef;
                MutableState mutableState4 = this.secondRef;
                // The collector gets the two refs first, then the four args, with a null last
                // argument.
                Object h = e3_2.h(layoutInfo, new StateCollector2(mutableState3, mutableState4, mutableState, mutableIntState, mutableState2, resourcesState, null), continuation);
                // Any result other than the suspension marker means the call has finished, so
                // o_2.a is returned in its place.
                if (h != a_2.COROUTINE_SUSPENDED) {
                    return o_2.a;
                }
                return h;
            // Every variant other than 0 lands here; the second constructor sets 1.
            default:
                ScrollSpring scrollSpring = (ScrollSpring) this.firstArg;
                ScrollSpring scrollSpring2 = (ScrollSpring) this.secondArg;
                o2_2 animatedValue = (o2_2) this.thirdArg;
                o2_2 animatedValue2 = (o2_2) this.fourthArg;
                // Unlike variant 0, the scope is cast to p0_2 and the springs come before the refs
                // in the collector's argument order.
                Object h1 = ((p0_2) layoutInfo).h1(new StateCollector2(scrollSpring, scrollSpring2, this.firstRef, this.secondRef, animatedValue, animatedValue2, null), continuation);
                if (h1 != a_2.COROUTINE_SUSPENDED) {
                    return o_2.a;
                }
                return h1;
        }
    }
}
