/*
 * Maps points packed into a long (x as a float in the high 32 bits, y as a float in the low 32
 * bits) between the origin and target coordinate spaces, and resolves them against a text layout.
 * clampToBounds keeps a point inside a rectangle taken from target and origin. mapToLocal and
 * mapToGlobal convert only when both are attached. getOffsetForPosition and isInBounds chain
 * clamping, mapping and layout queries. origin starts null, and both origin and target are
 * mutable, so results change as they are replaced.
 */
package app.ui3;

public final class SelectionMapper {
    public final androidx.compose.ui.text.TextLayoutResult layout;
    /**
     * Null until assigned from outside; while it is null or detached, both mapping methods return
     * positions unchanged and clamping uses a zero rectangle.
     */
    public androidx.compose.ui.layout.LayoutCoordinates origin;
    public androidx.compose.ui.layout.LayoutCoordinates target;

    public SelectionMapper(androidx.compose.ui.text.TextLayoutResult layout, androidx.compose.ui.layout.LayoutCoordinates target) {
        this.layout = layout;
        this.origin = null;
        this.target = target;
    }

    /**
     * Clamps each coordinate into rect on its own; for example, with left 0 and right 100, an x of
     * -5 becomes 0, 150 becomes 100 and 40 stays 40. rect stays Rect zero when origin is null or
     * detached or target is null, which pulls every point to (0, 0).
     */
    public final long clampToBounds(long position) {
        androidx.compose.ui.layout.LayoutCoordinates origin = this.origin;
        androidx.compose.ui.geometry.Rect rect = androidx.compose.ui.geometry.Rect.Companion.getZero();
        if (origin != null) {
            androidx.compose.ui.geometry.Rect result;
            if (origin.isAttached()) {
                androidx.compose.ui.layout.LayoutCoordinates targetPlaceable = target;
                if (targetPlaceable != null) {
                    result = targetPlaceable.e(origin, true);
                } else {
                    result = null;
                }
            } else {
                result = rect;
            }
            if (result != null) {
                rect = result;
            }
        }
        int i = (int) (position >> 32);
        float x = Float.intBitsToFloat(i);
        float minX = rect.getLeft();
        // minX ends up holding the clamped x, not only the lower bound; minY below works the same
        // way for y.
        if (!(x < minX)) {
            float x2 = Float.intBitsToFloat(i);
            minX = rect.getRight();
            if (!(x2 > minX)) {
                minX = Float.intBitsToFloat(i);
            }
        }
        int lowBits = (int) (position & 0xffffffffL);
        float y = Float.intBitsToFloat(lowBits);
        float minY = rect.getTop();
        if (!(y < minY)) {
            float y2 = Float.intBitsToFloat(lowBits);
            minY = rect.getBottom();
            if (!(y2 > minY)) {
                minY = Float.intBitsToFloat(lowBits);
            }
        }
        // Repacks the clamped x and y in the same layout; masking y keeps its sign bits from
        // spilling into the x half.
        return (long) Float.floatToRawIntBits(minX) << 32 | Float.floatToRawIntBits(minY) & 0xffffffffL;
    }

    /**
     * The character offset comes from the multi-paragraph g call on the locally mapped point; with
     * clamp set, points outside the rectangle are pulled onto its edge before mapping.
     */
    public final int getOffsetForPosition(long position, boolean clamp) {
        long local = mapToLocal(clamp ? clampToBounds(position) : position);
        return layout.getMultiParagraph().g(local);
    }

    /**
     * Clamping is always applied here, so the answer depends on where the clamped point lands.
     */
    public final boolean isInBounds(long position) {
        long local = mapToLocal(clampToBounds(position));
        float x = Float.intBitsToFloat((int) (0xffffffffL & local));
        androidx.compose.ui.text.TextLayoutResult layoutLocal = this.layout;
        // The low 32 bits of the mapped point choose a line through e; the high 32 bits are then
        // compared against that line's left and right edges, inclusive.
        int line = layoutLocal.getMultiParagraph().e(x);
        int i = (int) (local >> 32);
        return Float.intBitsToFloat(i) >= layoutLocal.getLineLeft(line) && Float.intBitsToFloat(i) <= layoutLocal.getLineRight(line);
    }

    /**
     * Converts only when origin and target are both attached, calling F on origin with target;
     * every other case returns the input unchanged.
     */
    public final long mapToLocal(long position) {
        androidx.compose.ui.layout.LayoutCoordinates origin = this.origin;
        if (origin != null) {
            boolean attached = origin.isAttached();
            androidx.compose.ui.layout.LayoutCoordinates other = null;
            if (!attached) {
                origin = null;
            }
            if (origin != null) {
                androidx.compose.ui.layout.LayoutCoordinates targetPlaceable = target;
                if (targetPlaceable != null) {
                    if (targetPlaceable.isAttached()) {
                        other = targetPlaceable;
                    }
                    if (other != null) {
                        position = origin.F(other, position);
                    }
                }
            }
        }
        return position;
    }

    /**
     * Same attachment checks as mapToLocal, but F is called on target with origin, the reverse
     * direction.
     */
    public final long mapToGlobal(long position) {
        androidx.compose.ui.layout.LayoutCoordinates origin = this.origin;
        if (origin != null) {
            boolean attached = origin.isAttached();
            androidx.compose.ui.layout.LayoutCoordinates other = null;
            if (!attached) {
                origin = null;
            }
            if (origin != null) {
                androidx.compose.ui.layout.LayoutCoordinates targetPlaceable = target;
                if (targetPlaceable != null) {
                    if (targetPlaceable.isAttached()) {
                        other = targetPlaceable;
                    }
                    if (other != null) {
                        position = other.F(origin, position);
                    }
                }
            }
        }
        return position;
    }
}
