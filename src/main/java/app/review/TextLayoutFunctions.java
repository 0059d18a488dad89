/*
 * Static, reassignable references to the grapheme-boundary and line-break functions, each set at
 * load to its singleton instance.
 */
package app.review;

import kotlin.jvm.functions.Function1;

public abstract class TextLayoutFunctions {
    public static Function1 graphemeBoundaries = GraphemeBoundaryFunction.INSTANCE;
    public static Function1 lineBreaks = LineBreakFunction.INSTANCE;
}
