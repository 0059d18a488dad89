/*
 * Immutable bundle of decoded sample planes with the image Info, output width and height,
 * reduction, a metadata HtmlBuilder, the memory ceiling and the source byte count, compared and
 * hashed over all eight fields.
 */
package app.traversal;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Samples {
    public final Info info;
    public final int width;
    public final int height;
    public final int reduction;

    public Samples(Info info, int width, int height, int reduction, ArrayList planes, HtmlBuilder metadata, long maxMemoryBytes, int sourceBytes){
        // Only metadata is null-checked, and Kotlin's check throws if it is null. info and planes
        // are not checked here, yet equals and hashCode call methods on both.
        Intrinsics.checkNotNullParameter(metadata,"metadata");
        this.info = info;
        this.width = width;
        this.height = height;
        this.reduction = reduction;
        // planes is kept by reference, so later changes to the caller's list alter equality and
        // hashing.
        this.planes = planes;
        this.metadata = metadata;
        this.maxMemoryBytes = maxMemoryBytes;
        this.sourceBytes = sourceBytes;
    }

    public final ArrayList planes;
    public final HtmlBuilder metadata;
    public final long maxMemoryBytes;
    public final int sourceBytes;

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Samples)) {
            return false;
        } else {
            Samples other = (Samples)object;
            if (!this.info.equals(other.info)) {
                return false;
            } else if (this.width != other.width) {
                return false;
            } else if (this.height != other.height) {
                return false;
            } else if (this.reduction != other.reduction) {
                return false;
            } else if (!this.planes.equals(other.planes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.metadata, other.metadata)) {
                return false;
            } else if (this.maxMemoryBytes != other.maxMemoryBytes) {
                return false;
            } else {
                return this.sourceBytes == other.sourceBytes;
            }
        }
    }

    public int hashCode() {
        int result = this.info.hashCode();
        result = result * 31 + Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        result = result * 31 + Integer.hashCode(this.reduction);
        result = result * 31 + this.planes.hashCode();
        // A standard 31-multiplier chain in declaration order, covering the same eight fields that
        // equals compares.
        result = (result * 31 + this.metadata.hashCode()) * 31 + Long.hashCode(this.maxMemoryBytes);
        return result * 31 + Integer.hashCode(this.sourceBytes);
    }

    public String toString() {
        return "Samples(info=" + this.info + ", width=" + this.width + ", height=" + this.height + ", reduction=" + this.reduction + ", planes=" + this.planes + ", metadata=" + this.metadata + ", maxMemoryBytes=" + this.maxMemoryBytes + ", sourceBytes=" + this.sourceBytes + ")";
    }
}
