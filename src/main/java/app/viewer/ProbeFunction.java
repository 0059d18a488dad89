/*
 * Function1 whose behaviour is picked by an int variant. Three shared instances cover variants 0,
 * 1 and 2, and invoke switches on the variant.
 */
package app.viewer;

import pptx.Picture;

/** Variants 0 and 1 only read a number; any other variant tests for a picture. */
public final class ProbeFunction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public ProbeFunction(int value) { this.variant = value; }
    public static final ProbeFunction NUMBER_SINK = new ProbeFunction(0);
    public static final ProbeFunction NUMBER_SINK_ALT = new ProbeFunction(1);
    public static final ProbeFunction INSTANCE_CHECK = new ProbeFunction(2);
    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            // A non-Number argument throws ClassCastException; otherwise the result is always
            // ud.o_2.a.
            case 0: {
                ((Number) arg).longValue();
                return ud.o_2.a;
            }
            case 1: {
                ((Number) arg).longValue();
                return ud.o_2.a;
            }
            default: {
                // Returns a boxed Boolean, and a null argument yields FALSE.
                return (arg instanceof Picture) ? Boolean.TRUE : Boolean.FALSE;
            }
        }
    }
}
