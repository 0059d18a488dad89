/*
 * LayoutMetrics wrapper that forwards every value to the wrapped metrics except the offset.
 * Callers therefore see the delegate's extents, count, scale and line measurements with the offset
 * dropped.
 */
package document.render;

import locale.LayoutMetrics;

public final class EditAttempt implements LayoutMetrics {
    public final LayoutMetrics delegate;

    public EditAttempt(LayoutMetrics delegate) {
        this.delegate = delegate;
    }

    @Override
    public long getStart() {
        return this.delegate.getStart();
    }

    @Override
    public long getEnd() {
        return this.delegate.getEnd();
    }

    @Override
    public long getCount() {
        return this.delegate.getCount();
    }

    @Override
    public float getScale() {
        return this.delegate.getScale();
    }

    @Override
    public long getOffset() {
        // Always zero, whatever the delegate reports.
        return 0L;
    }

    @Override
    public float getAscent() {
        return this.delegate.getAscent();
    }

    @Override
    public float getDescent() {
        return this.delegate.getDescent();
    }

    @Override
    public float getLineHeight() {
        return this.delegate.getLineHeight();
    }
}
