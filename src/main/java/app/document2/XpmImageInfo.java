/*
 * Immutable header values of an XPM image: width, height, number of colors and characters per
 * pixel, with value equality on all four.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class XpmImageInfo {
    public final int width;
    public final int height;
    public final int colors;
    public final int charsPerPixel;

    public XpmImageInfo(int i2, int i3, int i4, int i5) {
        this.width = i2;
        this.height = i3;
        this.colors = i4;
        this.charsPerPixel = i5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XpmImageInfo)) {
            return false;
        }
        XpmImageInfo xpmImageInfo = (XpmImageInfo) obj;
        return this.width == xpmImageInfo.width && this.height == xpmImageInfo.height && this.colors == xpmImageInfo.colors && this.charsPerPixel == xpmImageInfo.charsPerPixel;
    }

    public final int hashCode() {
        // Chains the fields in the order width, height, colors, charsPerPixel, starting from width
        // times 31.
        int hashCode = Integer.hashCode(this.width) * 31;
        int hashCode2 = HashUtil.hashStep(this.height, hashCode, 31);
        return Integer.hashCode(this.charsPerPixel) + HashUtil.hashStep(this.colors, hashCode2, 31);
    }

    public final String toString() {
        // Produces "XpmImageInfo(width=…, height=…, colors=…, charsPerPixel=…)" with the fields in
        // declaration order.
        StringBuilder sbR = HashCombiner.startWithTwoInts(this.width, this.height, "XpmImageInfo(width=", ", height=", ", colors=");
        return BuilderAppender.finishWithTwoInts(sbR, this.colors, ", charsPerPixel=", this.charsPerPixel, ")");
    }
}
