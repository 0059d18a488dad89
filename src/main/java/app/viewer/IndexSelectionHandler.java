package app.viewer;

import function.Function3;
import geom2.Unit;
import runtime.MutableIntState2;

/**
 * Three-argument callback taking (Integer, Integer, Boolean). It records the first value into
 * primaryState and, when the flag is set, the second value into secondaryState.
 */
public final class IndexSelectionHandler implements Function3 {
    public final int variant;
    public final MutableIntState2 primaryState;
    public final MutableIntState2 secondaryState;

    public IndexSelectionHandler(MutableIntState2 mutableIntState2, MutableIntState2 mutableIntState22, int i) {
        this.variant = i;
        this.primaryState = mutableIntState2;
        this.secondaryState = mutableIntState22;
    }

    @Override // function.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // The unboxing casts throw if any argument is null or of another type.
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        boolean booleanValue = (Boolean) obj3;
        // Both branches are identical; variant has no effect.
        switch (i) {
            case 0:
                MutableIntState2 mutableIntState2 = this.primaryState;
                // Negative first values are dropped. Zero is kept.
                if (intValue >= 0) {
                    mutableIntState2.add(intValue);
                }
                // This runs whether or not the first value was recorded.
                if (booleanValue) {
                    this.secondaryState.add(intValue2);
                }
                return Unit.INSTANCE;
            default:
                MutableIntState2 mutableIntState22 = this.primaryState;
                if (intValue >= 0) {
                    mutableIntState22.add(intValue);
                }
                if (booleanValue) {
                    this.secondaryState.add(intValue2);
                }
                return Unit.INSTANCE;
        }
    }
}
