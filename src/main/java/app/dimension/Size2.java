/*
 * A width and height pair of dimension values with value equality: equals compares width first,
 * then height, and toString prints both.
 */
package app.dimension;

import app.util.l_2;

import postscript.AppContainerProvider;

public final class Size2 {
    public final AppContainerProvider width;
    public final AppContainerProvider height;

    public static final Size2 ZERO;

    static {
        UndefinedDimension undefinedDimension;
        // ZERO uses the one shared UndefinedDimension instance for both sides.
        ZERO = new Size2(undefinedDimension = UndefinedDimension.INSTANCE, undefinedDimension);
    }

    public Size2(AppContainerProvider width, AppContainerProvider height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size2)) {
            return false;
        }
        Size2 size = (Size2)other;
        if (!l_2.c(this.width, size.width)) {
            return false;
        }
        return l_2.c(this.height, size.height);
    }

    public final int hashCode() {
        // Combines as width.hashCode() * 31 + height.hashCode(); a null side throws here.
        return this.height.hashCode() + this.width.hashCode() * 31;
    }

    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
