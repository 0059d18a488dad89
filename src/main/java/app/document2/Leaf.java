/*
 * Immutable value object that holds an item with its encoded payload, colour and geometry.
 * Equality, hashing and toString all cover the four fields in declaration order, so two leaves are
 * interchangeable only when every part matches.
 */
package app.document2;

import geom.Intrinsics;

public final class Leaf {

    public final Item item;
    public final EncodedPayload encoded;
    public final Colour colour;
    public final Geometry geometry;

    public Leaf(final Item item, final EncodedPayload encoded, final Colour colour,
                final Geometry geometry) {
        this.item = item;
        this.encoded = encoded;
        this.colour = colour;
        this.geometry = geometry;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Leaf)) {
            return false;
        }
        final Leaf that = (Leaf) other;
        if (!Intrinsics.areEqual(this.item, that.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encoded, that.encoded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colour, that.colour)) {
            return false;
        }
        return Intrinsics.areEqual(this.geometry, that.geometry);
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes with multiplier 31. Each field is dereferenced directly, so
        // a leaf built with any null field throws NullPointerException here.
        int result = this.item.hashCode();
        result = result * 31 + this.encoded.hashCode();
        result = result * 31 + this.colour.hashCode();
        return result * 31 + this.geometry.hashCode();
    }

    @Override
    public final String toString() {
        return "Leaf(item=" + this.item + ", encoded=" + this.encoded + ", colour=" + this.colour
                + ", geometry=" + this.geometry + ")";
    }
}
