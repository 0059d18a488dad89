/*
 * Builds a no-argument action that sends onChange a value derived from the stored value according
 * to step. Step 0 adds 1, step 1 subtracts 25 but never goes below 50, and step 2 adds 25 but
 * never goes above 1000. Step 7 subtracts 80 but never goes below 0, step 8 adds 80 with no cap,
 * and every other step passes the value unchanged.
 */
package app.viewer;

import java.util.Set;

public final class SliderStepAction implements kotlin.jvm.functions.Function0 {
    public final int step;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int value;

    /**
     * The argument order is value first and step second, which differs from the field order.
     */
    public SliderStepAction(int value, int step, kotlin.jvm.functions.Function1 onChange) {
        this.step = step;
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int step = this.step;
        kotlin.Unit unit = ud.o_2.a;
        int value = this.value;
        kotlin.jvm.functions.Function1 onChange = this.onChange;
        switch (step) {
            case 0:
                onChange.invoke(value + 1);
                return unit;
            case 1:
                Set set = DocumentViewerKt.officeExtensions;
                // For value 60, the result 35 is below 50, so 50 is sent; for value 200, 175 is
                // sent.
                onChange.invoke(value - 25 < 50 ? 50 : value - 25);
                return unit;
            case 2:
                Set set2 = DocumentViewerKt.officeExtensions;
                // For value 990, the result 1015 exceeds 1000, so 1000 is sent.
                onChange.invoke(value + 25 > 1000 ? 1000 : value + 25);
                return unit;
            case 3:
                onChange.invoke(value);
                return unit;
            case 4:
                onChange.invoke(value);
                return unit;
            case 5:
                onChange.invoke(value);
                return unit;
            case 6:
                onChange.invoke(value);
                return unit;
            case 7:
                // For value 50, the result -30 is clamped to 0.
                onChange.invoke(value - 80 < 0 ? 0 : value - 80);
                return unit;
            case 8:
                onChange.invoke(value + 80);
                return unit;
            case 9:
                onChange.invoke(value);
                return unit;
            case 10:
                onChange.invoke(value);
                return unit;
            case 11:
                onChange.invoke(value);
                return unit;
            case 12:
                onChange.invoke(value);
                return unit;
            case 13:
                onChange.invoke(value);
                return unit;
            default:
                onChange.invoke(value);
                return unit;
        }
    }
}
