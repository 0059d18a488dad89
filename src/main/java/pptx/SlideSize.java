/*
 * Describes a slide's size as an immutable pair of long width and height values, compared and
 * hashed by value; the no-argument constructor supplies a fixed default size.
 */
package pptx;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class SlideSize {
    public final long heightEmu;
    public final long widthEmu;

    /**
     * The delegating call passes width first and height second, so the default width is the larger
     * of the two values.
     */
    public SlideSize() {
        this(12192000L, 6858000L);
    }

    public SlideSize(long widthEmu, long heightEmu) {
        this.widthEmu = widthEmu;
        this.heightEmu = heightEmu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideSize)) {
            return false;
        }
        SlideSize slideSize = (SlideSize) obj;
        if (this.widthEmu != slideSize.widthEmu || this.heightEmu != slideSize.heightEmu) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes both dimensions that equals compares, weighting the width by 31.
        return Long.hashCode(this.heightEmu) + (Long.hashCode(this.widthEmu) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbLongBuilder = HashUtils.startLongBuilder(this.widthEmu, "PptxSlideSize(widthEmu=", ", heightEmu=");
        return ConcurrentHelpers.appendLongAndString(this.heightEmu, ")", sbLongBuilder);
    }
}
