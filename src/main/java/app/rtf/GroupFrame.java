/*
 * Stores the left, top, right and bottom bounds of a group and rescales child coordinates into the
 * group's own space. Empty extents and out-of-range results are passed to OfficeArtParser.fail.
 */
package app.rtf;

public final class GroupFrame {
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;

    public GroupFrame(long left, long top, long right, long bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Maps a child coordinate into the group's space, where the full extent is 100000.
    public int scaleToGroup(int emuValue, boolean horizontalAxis) {
        long origin = horizontalAxis ? left : top;
        long span = horizontalAxis ? right - left : bottom - top;
        // A zero or negative span, where right is not greater than left, is reported through fail
        // before the division.
        if (!(span > 0L)) {
            OfficeArtParser.fail("Invalid OfficeArt group extent");
        }
        // Widening to long before subtracting and multiplying keeps the product from overflowing
        // int. For example, left 1000, right 3000 and a value of 2000 give (2000 - 1000) * 100000
        // / 2000 = 50000, the midpoint. Division truncates toward zero.
        long scaled = ((long) emuValue - origin) * 100000L / span;
        // The allowed range is ten times the group extent on either side, which keeps the int cast
        // below in range.
        if (!(scaled >= -1_000_000 && scaled <= 1_000_000)) {
            OfficeArtParser.fail("OfficeArt child outside bounded group space");
        }
        return (int) scaled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupFrame)) {
            return false;
        }
        GroupFrame other = (GroupFrame) o;
        if (left != other.left) {
            return false;
        }
        if (top != other.top) {
            return false;
        }
        if (right != other.right) {
            return false;
        }
        return bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        int result = (Long.hashCode(left) * 31 + Long.hashCode(top)) * 31;
        result = (result + Long.hashCode(right)) * 31;
        return Long.hashCode(bottom) + result;
    }

    @Override
    public String toString() {
        return "GroupFrame(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
