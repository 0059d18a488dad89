/*
 * Pairs a page width and a page height, stored as longs, with equality and hashing over both
 * values.
 */
package publisher;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class PublisherPageSize {
    public final long widthEmu;
    public final long heightEmu;

    public PublisherPageSize(long widthEmu, long heightEmu) {
        this.widthEmu = widthEmu;
        this.heightEmu = heightEmu;
    }

    public final long getHeightEmu() {
        return this.heightEmu;
    }

    public final long getWidthEmu() {
        return this.widthEmu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublisherPageSize)) {
            return false;
        }
        PublisherPageSize publisherPageSize = (PublisherPageSize) obj;
        if (this.widthEmu != publisherPageSize.widthEmu) {
            return false;
        }
        return this.heightEmu == publisherPageSize.heightEmu;
    }

    @Override
    public final int hashCode() {
        // Width is scaled by 31 before height is added, so swapped dimensions usually hash
        // differently. For width 2 and height 3 this gives 2 * 31 + 3 = 65, because Long.hashCode
        // of a small non-negative value is the value itself.
        return Long.hashCode(this.heightEmu) + (Long.hashCode(this.widthEmu) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startWithLong(this.widthEmu, "PublisherPageSize(widthEmu=", ", heightEmu=");
        return ConcurrentHelpers.finishWithLong(this.heightEmu, ")", builder);
    }
}
