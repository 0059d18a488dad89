/*
 * Immutable bundle of a center position, a dimension pair and a change callback; only center is
 * checked for null when the object is built.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CenterHolder {
    public final TextPosition center;
    public final DimensionPair dimensions;
    public final Function1 onChange;

    public CenterHolder(TextPosition center, DimensionPair dimensions, Function1 onChange) {
        Intrinsics.checkNotNullParameter(center, "center");
        this.center = center;
        this.dimensions = dimensions;
        this.onChange = onChange;
    }
}
