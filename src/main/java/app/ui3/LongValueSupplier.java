/*
 * Returns b() of the source, cast to v0.x0_2, for any kind; a source of another type throws
 * ClassCastException on invoke.
 */
package app.ui3;

public final class LongValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final v0.w0 source;

    public LongValueSupplier(v0.w0 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> ((v0.x0_2) source).b();
            default -> ((v0.x0_2) source).b();
        };
    }
}
