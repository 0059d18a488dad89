/*
 * Describes the formatting of one paragraph span, bounded by start and end ints, with an
 * alignment, spacing before and after in points, a bullet string, and an optional margin and
 * indent. Instances are immutable value objects: equals checks every field, hashCode folds the
 * same fields in the same order, and toString lists them all. The nullable fields (alignment,
 * bullet, margin and indent) match only when both sides are null or both are equal by value.
 */
package publisher;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class PublisherParagraph {
    public final float afterPoints;
    public final String alignment;
    public final float beforePoints;
    public final String bullet;
    public final Long indentEmu;
    public final int end;
    public final Long marginLeftEmu;
    public final int start;

    /**
     * Values are stored as given; start and end are not checked against each other.
     */
    public PublisherParagraph(int start, int end, String alignment, float beforePoints, float afterPoints, String bullet, Long marginLeftEmu, Long indentEmu) {
        this.start = start;
        this.end = end;
        this.alignment = alignment;
        this.beforePoints = beforePoints;
        this.afterPoints = afterPoints;
        this.bullet = bullet;
        this.marginLeftEmu = marginLeftEmu;
        this.indentEmu = indentEmu;
    }

    public final float getAfterPoints() {
        return this.afterPoints;
    }

    public final String getAlignment() {
        return this.alignment;
    }

    public final float getBeforePoints() {
        return this.beforePoints;
    }

    public final Long getIndentEmu() {
        return this.indentEmu;
    }

    public final Long getMarginLeftEmu() {
        return this.marginLeftEmu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublisherParagraph)) {
            return false;
        }
        PublisherParagraph publisherParagraph = (PublisherParagraph) obj;
        if (this.start != publisherParagraph.start) {
            return false;
        }
        if (this.end != publisherParagraph.end) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alignment, publisherParagraph.alignment)) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN spacings count as equal, while 0.0f and
        // -0.0f count as different.
        if (Float.compare(this.beforePoints, publisherParagraph.beforePoints) != 0) {
            return false;
        }
        if (Float.compare(this.afterPoints, publisherParagraph.afterPoints) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bullet, publisherParagraph.bullet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginLeftEmu, publisherParagraph.marginLeftEmu)) {
            return false;
        }
        return Intrinsics.areEqual(this.indentEmu, publisherParagraph.indentEmu);
    }

    @Override
    public final int hashCode() {
        int startHash = Integer.hashCode(this.start) * 31;
        int endHash = HashUtil.hashInt(this.end, startHash, 31);
        String alignment = this.alignment;
        // Each nullable field contributes 0 when it is null, and the running total is multiplied
        // by 31 before the next field is added.
        int alignmentHash = (endHash + (alignment == null ? 0 : alignment.hashCode())) * 31;
        int beforeHash = HashCombiner.hashFloat(this.beforePoints, alignmentHash, 31);
        int afterHash = HashCombiner.hashFloat(this.afterPoints, beforeHash, 31);
        String bullet = this.bullet;
        int bulletHash = (afterHash + (bullet == null ? 0 : bullet.hashCode())) * 31;
        Long marginLeftEmu = this.marginLeftEmu;
        int hashCode = (bulletHash + (marginLeftEmu == null ? 0 : marginLeftEmu.hashCode())) * 31;
        Long indentEmu = this.indentEmu;
        // The last field is added without a further multiplication.
        return hashCode + (indentEmu != null ? indentEmu.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashCombiner.startWithTwoInts2(this.start, this.end, "PublisherParagraph(start=", ", end=", ", alignment=").append(this.alignment).append(", beforePoints=")
                .append(this.beforePoints).append(", afterPoints=").append(this.afterPoints).append(", bullet=").append(this.bullet).append(", marginLeftEmu=")
                .append(this.marginLeftEmu).append(", indentEmu=").append(this.indentEmu).append(")").toString();
    }
}
