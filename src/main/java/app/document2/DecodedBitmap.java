/*
 * Carries a decoded Android Bitmap together with its current width, height and bit depth, its
 * original dimensions, and two flags: recovered and alphaOmitted. It implements CoefficientPlane.
 * A short constructor fills in defaults from a bit mask, and equals, hashCode and toString compare
 * or print all eight fields.
 */
package app.document2;

import android.graphics.Bitmap;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class DecodedBitmap implements CoefficientPlane {
    public final Bitmap bitmap;
    public final boolean alphaOmitted;
    public final int height;
    public final int originalHeight;
    public final int originalWidth;
    public final boolean recovered;
    public final int bitDepth;
    public final int width;

    public DecodedBitmap(Bitmap bitmap, int i, int i2, int i3, int i4, int i5, int i6) {
        // The mask i6 picks defaults. Bit 16 copies width into originalWidth, bit 32 copies height
        // into originalHeight, and recovered is true only when bit 64 is clear. alphaOmitted is
        // always false. For example, i6 = 48 gives original size equal to current size with
        // recovered true, while i6 = 112 gives the same sizes but recovered false.
        this(bitmap, i, i2, i3, (i6 & 16) != 0 ? i : i4, (i6 & 32) != 0 ? i2 : i5, (i6 & 64) == 0, false);
    }


    /**
     * Stores every argument unchecked. hashCode later calls bitmap.hashCode(), so a null bitmap
     * makes hashCode throw.
     */
    public DecodedBitmap(Bitmap bitmap, int i, int i2, int i3, int i4, int i5, boolean z, boolean z2) {
        this.bitmap = bitmap;
        this.width = i;
        this.height = i2;
        this.bitDepth = i3;
        this.originalWidth = i4;
        this.originalHeight = i5;
        this.recovered = z;
        this.alphaOmitted = z2;
    }

    /**
     * Only width and height have accessors; the other fields are read directly as public finals.
     */
    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedBitmap)) {
            return false;
        }
        DecodedBitmap decodedBitmap = (DecodedBitmap) obj;
        // The bitmap is compared through le.k_2.c, and the remaining fields are compared as
        // primitives.
        if (!le.k_2.c(this.bitmap, decodedBitmap.bitmap)) {
            return false;
        }
        if (this.width != decodedBitmap.width) {
            return false;
        }
        if (this.height != decodedBitmap.height) {
            return false;
        }
        if (this.bitDepth != decodedBitmap.bitDepth) {
            return false;
        }
        if (this.originalWidth != decodedBitmap.originalWidth) {
            return false;
        }
        if (this.originalHeight != decodedBitmap.originalHeight) {
            return false;
        }
        if (this.recovered != decodedBitmap.recovered) {
            return false;
        }
        return this.alphaOmitted == decodedBitmap.alphaOmitted;
    }

    public final int hashCode() {
        // The hash nests from the inside out. It starts from the bitmap hash times 31, then folds
        // in width, height, bitDepth, originalWidth and originalHeight through
        // HashUtil.combineInts, then recovered through combineBoolean. Boolean.hashCode of
        // alphaOmitted is added last.
        return Boolean.hashCode(this.alphaOmitted) + HashCombiner.combineBoolean(HashUtil.combineInts(this.originalHeight, HashUtil.combineInts(this.originalWidth, HashUtil.combineInts(this.bitDepth, HashUtil.combineInts(this.height, HashUtil.combineInts(this.width, this.bitmap.hashCode() * 31, 31), 31), 31), 31), 31), 31, this.recovered);
    }

    public final String toString() {
        // The text starts with "Decoded(" rather than the class name.
        StringBuilder sb = new StringBuilder("Decoded(bitmap=");
        sb.append(this.bitmap);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        BuilderAppender.appendIntPair(sb, this.height, ", bitDepth=", this.bitDepth, ", originalWidth=");
        BuilderAppender.appendIntPair(sb, this.originalWidth, ", originalHeight=", this.originalHeight, ", recovered=");
        return BuilderAppender.appendBoolPair(sb, this.recovered, ", alphaOmitted=", this.alphaOmitted, ")");
    }
}
