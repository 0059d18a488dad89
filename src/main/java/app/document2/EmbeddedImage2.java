/*
 * Immutable description of an embedded image. It holds a required id, an object number and
 * generation, pixel width and height, and an optional bits-per-component value. It also holds
 * optional color space and filter names, the encoded byte size, and a mime type and extension.
 * equals compares all eleven fields, hashCode folds them in declaration order with multiplier 31,
 * and toString lists them.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class EmbeddedImage2 {
    public final String imageId;
    public final int objectNumber;
    public final int generation;
    public final int width;
    public final int height;
    public final Integer bitsPerComponent;
    public final String colorSpace;
    public final String filter;
    public final int encodedSize;
    public final String mime;
    public final String extension;

    public EmbeddedImage2(String id, int objectNumber, int generation, int width, int height, Integer bitsPerComponent, String colorSpace, String filter, int encodedSize, String mime, String extension) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.imageId = id;
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.width = width;
        this.height = height;
        this.bitsPerComponent = bitsPerComponent;
        this.colorSpace = colorSpace;
        this.filter = filter;
        this.encodedSize = encodedSize;
        this.mime = mime;
        this.extension = extension;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmbeddedImage2)) return false;
        EmbeddedImage2 that = (EmbeddedImage2) o;
        return Intrinsics.areEqual(this.imageId, that.imageId)
                && this.objectNumber == that.objectNumber
                && this.generation == that.generation
                && this.width == that.width
                && this.height == that.height
                && Intrinsics.areEqual(this.bitsPerComponent, that.bitsPerComponent)
                && Intrinsics.areEqual(this.colorSpace, that.colorSpace)
                && Intrinsics.areEqual(this.filter, that.filter)
                && this.encodedSize == that.encodedSize
                && Intrinsics.areEqual(this.mime, that.mime)
                && Intrinsics.areEqual(this.extension, that.extension);
    }

    @Override
    public final int hashCode() {
        // The fold starts from the id's hash times 31 and combines the int fields one at a time,
        // in the same order as equals.
        int hash = HashUtil.hashCombine(this.objectNumber, this.imageId.hashCode() * 31, 31);
        hash = HashUtil.hashCombine(this.generation, hash, 31);
        hash = HashUtil.hashCombine(this.width, hash, 31);
        hash = HashUtil.hashCombine(this.height, hash, 31);
        // A null bitsPerComponent adds 0 before the running total is multiplied by 31, so a
        // missing value still shifts every later term.
        hash = (hash + (this.bitsPerComponent == null ? 0 : this.bitsPerComponent.hashCode())) * 31;
        // colorSpace adds 0 when null. filter is then folded in through hashCombineString.
        hash = HashUtils.hashCombineString(
                (hash + (this.colorSpace != null ? this.colorSpace.hashCode() : 0)) * 31,
                31,
                this.filter
        );
        // encodedSize and mime are folded in next, in that order.
        hash = HashUtils.hashCombineString(HashUtil.hashCombine(this.encodedSize, hash, 31), 31, this.mime);
        // extension's hash is added last and is not multiplied by 31.
        return this.extension.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "EmbeddedImage(id=" + this.imageId
                + ", objectNumber=" + this.objectNumber
                + ", generation=" + this.generation
                + ", width=" + this.width
                + ", height=" + this.height
                + ", bitsPerComponent=" + this.bitsPerComponent
                + ", colorSpace=" + this.colorSpace
                + ", filter=" + this.filter
                + ", encodedSize=" + this.encodedSize
                + ", mime=" + this.mime
                + ", extension=" + this.extension
                + ")";
    }
}
