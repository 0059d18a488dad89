/*
 * A one-argument callback that casts its input to LoadResult and passes it, with the four bounds
 * fixed at construction, to NumberParser.withBounds, returning that call's result unchanged.
 */
package app.viewer4;

import app.document3.LoadResult;
import app.document3.NumberParser;

public final class FloatRangeLambda implements kotlin.jvm.functions.Function1 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRangeLambda(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object obj) {
        return NumberParser.withBounds(this.left, this.top, this.right, this.bottom, (LoadResult) obj);
    }
}
