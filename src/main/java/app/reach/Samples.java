/*
 * Holds decoded sample planes as double arrays, together with the ImageInfo, the output width and
 * height, the reduction, an ErrorReporter called metadata, a memory cap and a source byte count.
 * Only metadata is checked for null at construction. equals, hashCode and toString cover all eight
 * fields, and equals calls info and planes directly, so both must be non-null.
 */
package app.reach;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import app.util.Intrinsics;

import app.layout.LayoutMath;

import lf.HashMix;

import n7.Strings;

import java.util.ArrayList;

public final class Samples {
    public final ImageInfo info;
    public final int width;
    public final int height;
    public final int reduction;
    public final ArrayList<double[]> planes;
    public final ErrorReporter metadata;
    public final long maxMemoryBytes;
    public final int sourceBytes;

    public Samples(ImageInfo info, int width, int height, int reduction, ArrayList<double[]> planes, ErrorReporter metadata, long maxMemoryBytes, int sourceBytes) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.info = info;
        this.width = width;
        this.height = height;
        this.reduction = reduction;
        this.planes = planes;
        this.metadata = metadata;
        this.maxMemoryBytes = maxMemoryBytes;
        this.sourceBytes = sourceBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Samples)) {
            return false;
        }
        Samples other = (Samples) o;
        // ArrayList.equals compares the double arrays with their own equals, which is reference
        // identity, so two instances match only when they share the same plane arrays.
        return this.info.equals(other.info) && this.width == other.width && this.height == other.height && this.reduction == other.reduction
                && this.planes.equals(other.planes) && Intrinsics.areEqual(this.metadata, other.metadata)
                && this.maxMemoryBytes == other.maxMemoryBytes && this.sourceBytes == other.sourceBytes;
    }

    @Override
    public final int hashCode() {
        int result = this.info.hashCode() * 31;
        result = StringUtils.hashStep(this.width, result, 31);
        result = StringUtils.hashStep(this.height, result, 31);
        result = StringUtils.hashStep(this.reduction, result, 31);
        result = LayoutMath.hashObjectStep(this.planes, result, 31);
        // metadata enters the hash before the long maxMemoryBytes, and sourceBytes is added last
        // without a final multiply.
        result = HashMix.mixLong((this.metadata.hashCode() + result) * 31, 31, this.maxMemoryBytes);
        return Integer.hashCode(this.sourceBytes) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Samples(info=");
        builder.append(this.info);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        StringHelper.appendPair(builder, this.height, ", reduction=", this.reduction, ", planes=");
        builder.append(this.planes);
        builder.append(", metadata=");
        builder.append(this.metadata);
        builder.append(", maxMemoryBytes=");
        // maxMemoryBytes and sourceBytes are appended together by one helper, followed by the
        // closing parenthesis.
        Strings.appendLongAndInt(builder, this.maxMemoryBytes, ", sourceBytes=", this.sourceBytes);
        return builder.append(")").toString();
    }
}
