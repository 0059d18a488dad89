/*
 * A single shared placeholder dimension, used by Size2.ZERO for both sides, that prints as
 * Dimension.Undefined.
 */
package app.dimension;

import postscript.AppContainerProvider;

public final class UndefinedDimension extends AppContainerProvider {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    public final String toString() {
        return "Dimension.Undefined";
    }
}
