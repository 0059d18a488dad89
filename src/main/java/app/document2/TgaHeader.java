/*
 * Immutable value holding ten integer fields of a TGA image header, from the ID length to the
 * image descriptor, in constructor order. Equality, hashing and toString each cover all ten
 * fields, and isRunLength tells whether the image type is one of the run-length encoded ones.
 */
package app.document2;

import constants.ArrayUtils;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class TgaHeader {
    /**
     * Bits per colour map entry, such as 15, 16, 24 or 32 in the TGA standard.
     */
    public final int colorMapEntryBits;
    public final int colorMapFirstIndex;
    /**
     * Number of colour map entries; colorMapFirstIndex is the index of the first one.
     */
    public final int colorMapLength;
    /**
     * In the TGA standard, 0 means no colour map and 1 means one is present.
     */
    public final int colorMapType;
    /**
     * Image descriptor byte; in the TGA standard its low four bits count alpha bits and bits 4 and
     * 5 set the horizontal and vertical pixel order.
     */
    public final int descriptor;
    public final int height;
    /**
     * Length of the image ID field that follows the 18-byte TGA header.
     */
    public final int idLength;
    /**
     * TGA image type code, for example 2 for uncompressed true colour.
     */
    public final int imageType;
    /**
     * Bits per pixel.
     */
    public final int pixelDepth;
    public final int width;

    public TgaHeader(int idLength, int colorMapType, int imageType, int colorMapFirstIndex, int colorMapLength, int colorMapEntryBits, int width, int height, int pixelDepth, int descriptor) {
        this.idLength = idLength;
        this.colorMapType = colorMapType;
        this.imageType = imageType;
        this.colorMapFirstIndex = colorMapFirstIndex;
        this.colorMapLength = colorMapLength;
        this.colorMapEntryBits = colorMapEntryBits;
        this.width = width;
        this.height = height;
        this.pixelDepth = pixelDepth;
        this.descriptor = descriptor;
    }

    // Image types 9, 10 and 11 are the run-length encoded variants.
    public final boolean isRunLength() {
        return ArrayUtils.setOf(new Integer[]{9, 10, 11}).contains(this.imageType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TgaHeader)) {
            return false;
        }
        TgaHeader other = (TgaHeader) obj;
        if (this.idLength != other.idLength) {
            return false;
        }
        if (this.colorMapType != other.colorMapType) {
            return false;
        }
        if (this.imageType != other.imageType) {
            return false;
        }
        if (this.colorMapFirstIndex != other.colorMapFirstIndex) {
            return false;
        }
        if (this.colorMapLength != other.colorMapLength) {
            return false;
        }
        if (this.colorMapEntryBits != other.colorMapEntryBits) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.pixelDepth != other.pixelDepth) {
            return false;
        }
        return this.descriptor == other.descriptor;
    }

    @Override
    public final int hashCode() {
        // Folds the fields through HashUtil.mixHash in declaration order, starting from 31 times
        // the idLength hash, and adds the descriptor hash last, covering the ten fields that
        // equals compares.
        return Integer.hashCode(this.descriptor) + HashUtil.mixHash(this.pixelDepth, HashUtil.mixHash(this.height, HashUtil.mixHash(this.width, HashUtil.mixHash(this.colorMapEntryBits, HashUtil.mixHash(this.colorMapLength, HashUtil.mixHash(this.colorMapFirstIndex, HashUtil.mixHash(this.imageType, HashUtil.mixHash(this.colorMapType, Integer.hashCode(this.idLength) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces TgaHeader(idLength=…, colorMapType=…, …, descriptor=…) with all ten fields in
        // constructor order.
        StringBuilder r = HashCombiner.builderWithTwoInts(this.idLength, this.colorMapType, "TgaHeader(idLength=", ", colorMapType=", ", imageType=");
        BuilderAppender.appendPair2(r, this.imageType, ", colorMapFirstIndex=", this.colorMapFirstIndex, ", colorMapLength=");
        BuilderAppender.appendPair2(r, this.colorMapLength, ", colorMapEntryBits=", this.colorMapEntryBits, ", width=");
        BuilderAppender.appendPair2(r, this.width, ", height=", this.height, ", pixelDepth=");
        return BuilderAppender.appendPairAndClose(r, this.pixelDepth, ", descriptor=", this.descriptor, ")");
    }
}
