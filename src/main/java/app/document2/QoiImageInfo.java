/*
 * Holds the values read from a QOI image header: width, height, channel count and colorspace.
 * Equality compares all four.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class QoiImageInfo {
    public final int channels;
    public final int colorspace;
    public final int height;
    public final int width;

    public QoiImageInfo(int width, int height, int channels, int colorspace) {
        this.width = width;
        this.height = height;
        this.channels = channels;
        this.colorspace = colorspace;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QoiImageInfo)) {
            return false;
        }
        QoiImageInfo qoiImageInfo = (QoiImageInfo) other;
        return this.width == qoiImageInfo.width && this.height == qoiImageInfo.height && this.channels == qoiImageInfo.channels && this.colorspace == qoiImageInfo.colorspace;
    }

    @Override
    public int hashCode() {
        // Folds width times 31, then height and channels with factor 31, and adds colorspace last
        // without a multiply.
        return Integer.hashCode(this.colorspace) + HashUtil.combine(this.channels, HashUtil.combine(this.height, Integer.hashCode(this.width) * 31, 31), 31);
    }

    @Override
    public String toString() {
        // The builder opens with the width and height labels and values and ends with the channels
        // label. The channels and colorspace values, then the closing parenthesis, are appended
        // here.
        StringBuilder sb = HashCombiner.openBuilder(this.width, this.height, "QoiImageInfo(width=", ", height=", ", channels=");
        return BuilderAppender.appendAndBuild(sb, this.channels, ", colorspace=", this.colorspace, ")");
    }
}
