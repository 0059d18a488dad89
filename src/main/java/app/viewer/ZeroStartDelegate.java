/*
 * A ViewConfiguration wrapper that forwards every getter to the wrapped delegate except e(), which
 * always returns 0.
 */
package app.viewer;

public final class ZeroStartDelegate implements androidx.compose.ui.platform.ViewConfiguration {
    public final androidx.compose.ui.platform.ViewConfiguration delegate;

    public ZeroStartDelegate(androidx.compose.ui.platform.ViewConfiguration delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long a() {
        return this.delegate.a();
    }

    @Override
    public final long b() {
        return this.delegate.b();
    }

    @Override
    public final long c() {
        return this.delegate.c();
    }

    @Override
    public final float d() {
        return this.delegate.d();
    }

    /**
     * The delegate's own e() is never consulted, so callers see 0 whatever the wrapped
     * configuration reports.
     */
    @Override
    public final long e() {
        return 0L;
    }

    @Override
    public final float f() {
        return this.delegate.f();
    }

    @Override
    public final float g() {
        return this.delegate.g();
    }

    @Override
    public final float h() {
        return this.delegate.h();
    }
}
