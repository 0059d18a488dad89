/*
 * Runs one of two operations on a stored CoroutineContext, chosen by caseIndex. Indexes 8, 21 and
 * 22 return the Boolean from ke.a0_2.u(state), and index 2 returns its negation. Every other
 * index, including the default, calls ke.a0_2.m(state) and returns kd.o_2.a.
 */
package app.browse;

public final class SwitchedUnitAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.coroutines.CoroutineContext state;

    /**
     * caseIndex is fixed at construction, and any value outside 0 to 28 falls into the default
     * branch, which behaves like the ke.a0_2.m cases.
     */
    public SwitchedUnitAction(int caseIndex, kotlin.coroutines.CoroutineContext state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Any result of ke.a0_2.m is dropped, so callers of these indexes only get
                // kd.o_2.a.
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 1:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 2:
                // Index 2 is the only one that inverts the result, so for the same context it
                // returns the opposite of indexes 8, 21 and 22.
                return !ke.a0_2.u(state);
            case 3:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 4:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 5:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 6:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 7:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 8:
                // The Boolean from ke.a0_2.u is returned boxed, without negation.
                return ke.a0_2.u(state);
            case 9:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 10:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 11:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 12:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 13:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 14:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 15:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 16:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 17:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 18:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 19:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 20:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 21:
                // Behaves exactly like index 8, and index 22 below does the same.
                return ke.a0_2.u(state);
            case 22:
                return ke.a0_2.u(state);
            case 23:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 24:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 25:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 26:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 27:
                ke.a0_2.m(state);
                return kd.o_2.a;
            case 28:
                ke.a0_2.m(state);
                return kd.o_2.a;
            // Indexes above 28 or below 0 land here.
            default:
                ke.a0_2.m(state);
                return kd.o_2.a;
        }
    }
}
