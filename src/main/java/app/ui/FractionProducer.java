/*
 * On each call, returns source.m0(fraction) boxed as a Float; both variant branches make the
 * identical call, so variant has no effect on the result.
 */
package app.ui;

public final class FractionProducer implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final s3.c_2 source;
    public final float fraction;

    public FractionProducer(s3.c_2 source, float fraction, int variant) {
        this.variant = variant;
        this.source = source;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Float.valueOf(this.source.m0(this.fraction));
            default:
                return Float.valueOf(this.source.m0(this.fraction));
        }
    }
}
