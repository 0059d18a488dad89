/*
 * Wraps a payload and a double into a no-argument action chosen by variant. Variants 0 and 1 both
 * pass the boxed amount to the payload callback and return kd.o_2.a. Any other variant crops the
 * payload PDF bytes with PdfUtils.crop.
 */
package app.viewer4;

import app.document3.PdfUtils;

public final class DoubleInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object payload;
    public final double amount;

    public DoubleInvokeAction(Object payload, double amount, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                ((kotlin.jvm.functions.Function1) payload).invoke(Double.valueOf(amount));
                return kd.o_2.a;
            case 1:
                ((kotlin.jvm.functions.Function1) payload).invoke(Double.valueOf(amount));
                return kd.o_2.a;
            default:
                byte[] payload = (byte[]) this.payload;
                double value = amount;
                // The same amount goes to all four crop arguments, so 10.0 becomes 10.0, 10.0,
                // 10.0, 10.0.
                return PdfUtils.INSTANCE.crop(payload, value, value, value, value);
        }
    }
}
