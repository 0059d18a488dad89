/*
 * Adapts a Kotlin two-argument function to java.util.function.BiFunction, and the kind code picks
 * which concrete target type each call goes through.
 */
package app.document2;

import app.viewer.LambdaDispatcher2;
import app.viewer.PdfAnnotationBuilder;
import kotlin.jvm.functions.Function2;

import java.util.function.BiFunction;

public final class BiFunctionAdapter implements BiFunction {
    public final kotlin.jvm.functions.Function2 target;
    public final int kind;

    public BiFunctionAdapter(int kind, kotlin.jvm.functions.Function2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        // Any nonzero kind needs a LambdaDispatcher2 target and kind 0 needs a
        // PdfAnnotationBuilder; a mismatch throws ClassCastException at the cast.
        if (this.kind != 0) {
            return ((LambdaDispatcher2) this.target).m(arg1, arg2);
        }

        return ((PdfAnnotationBuilder) this.target).m(arg1, arg2);
    }
}
