/*
 * Adapts a seek map whose positions are relative to an owner's start offset back to absolute
 * positions by adding the owner's bits value; times pass through unchanged.
 * SparseBitVector.seekMap creates it and passes the same map as both wrapped and source.
 */
package media.extract;

public final class OffsetSeekMap extends BiffUtil {
    public final SparseBitVector owner;
    public final BiffVersion source;

    public OffsetSeekMap(SparseBitVector owner, BiffVersion wrapped, BiffVersion source) {
        super(wrapped);
        this.owner = owner;
        this.source = source;
    }

    // Shifts both seek positions by the owner's start offset.
    @Override
    public final ImageListCoroutine getSeekPoints(long timeUs) {
        ImageListCoroutine points = this.source.getSeekPoints(timeUs);
        // The offset is read on each call, so a later change to the owner's bits affects later
        // lookups.
        long offset = this.owner.bits;
        AttachmentInfo first = points.first;
        AttachmentInfo shiftedFirst = new AttachmentInfo(first.timeUs, first.position + offset);
        AttachmentInfo second = points.second;
        return new ImageListCoroutine(shiftedFirst, new AttachmentInfo(second.timeUs, second.position + offset));
    }
}
