/*
 * Holds four floats and, when applied to a Document4, passes them with it to
 * DocumentUtils2.selectSpanAt and returns that result unchanged.
 */
package app.viewer;

import app.document2.DocumentUtils2;
import app.document2.Document4;
import kotlin.jvm.functions.Function1;

public final class InsetsLambda implements Function1 {
    public final float $left;
    public final float $top;
    public final float $right;
    public final float $bottom;

    public InsetsLambda(float f, float f2, float f3, float f4) {
        this.$left = f;
        this.$top = f2;
        this.$right = f3;
        this.$bottom = f4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Document4, so any other type throws ClassCastException.
        return DocumentUtils2.selectSpanAt(this.$left, this.$top, this.$right, this.$bottom, (Document4) obj);
    }
}
