/*
 * Value that pairs an id with a launched flag; equality and hashing use both fields.
 */
package app.viewer;

import docx.model.ShapeHelpers;

public final class ImagePickReceipt {
    public final String id;
    public final boolean launched;

    public ImagePickReceipt(final String id, final boolean launched) {
        this.id = id;
        this.launched = launched;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagePickReceipt)) {
            return false;
        }
        final ImagePickReceipt otherReceipt = (ImagePickReceipt) other;
        return (!le.k_2.c(this.id, otherReceipt.id)) ? false : this.launched == otherReceipt.launched;
    }

    @Override
    public int hashCode() {
        // id.hashCode() is called directly, so id must be non-null. With launched true the result
        // is id.hashCode() * 31 + 1231; with false it is id.hashCode() * 31 + 1237.
        return Boolean.hashCode(this.launched) + this.id.hashCode() * 31;
    }

    public String toString() {
        // Prints as OfficeImagePickReceipt(id=..., launched=...), a label that differs from the
        // class name.
        return ShapeHelpers.concatWithBoolean("OfficeImagePickReceipt(id=", this.id, ", launched=", ")", this.launched);
    }
}
