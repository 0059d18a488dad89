/*
 * Immutable value describing a placed picture: an image number, position, size, flags, a list of
 * distances and a z-order. Equality, hashing and text output cover all eight fields, and
 * copy$default builds a changed copy field by field.
 */
package hwpx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;
import java.util.ArrayList;
import java.util.List;

public final class FloatingPicture {
    /**
     * -1 when built through the five-argument constructor.
     */
    public final int image;
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final int flags;
    public final List distances;
    public final int zOrder;

    /**
     * Fills image with -1, distances with ld.v_2.h and zOrder with 0.
     */
    public FloatingPicture(int left, int top, int width, int height, int flags) {
        this(-1, left, top, width, height, flags, ld.v_2.h, 0);
    }

    public FloatingPicture(int image, int left, int top, int width, int height, int flags, List list, int zOrder) {
        this.image = image;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.distances = list;
        this.zOrder = zOrder;
    }

    // Flags are always taken from the original picture.
    public static FloatingPicture copy$default(FloatingPicture floatingPicture, int image, int left, int top,
            int width, int height, ArrayList list, int zOrder, int mask) {
        // Each set mask bit keeps the original's field instead of the argument: 1 image, 2 left, 4
        // top, 8 width, 16 height, 64 distances, 128 zOrder; bit 32 is never read. Example: mask
        // 254 keeps everything but image, so only the image argument takes effect.
        List distances = (mask & 64) != 0 ? floatingPicture.distances : list;
        ae.l_2.g(distances, "distances");
        return new FloatingPicture((mask & 1) != 0 ? floatingPicture.image : image, (mask & 2) != 0 ? floatingPicture.left : left,
                (mask & 4) != 0 ? floatingPicture.top : top, (mask & 8) != 0 ? floatingPicture.width : width,
                (mask & 16) != 0 ? floatingPicture.height : height, floatingPicture.flags,
                distances, (mask & 128) != 0 ? floatingPicture.zOrder : zOrder);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FloatingPicture)) {
            return false;
        }
        FloatingPicture floatingPicture = (FloatingPicture) object;
        if (this.image != floatingPicture.image) {
            return false;
        }
        if (this.left != floatingPicture.left) {
            return false;
        }
        if (this.top != floatingPicture.top) {
            return false;
        }
        if (this.width != floatingPicture.width) {
            return false;
        }
        if (this.height != floatingPicture.height) {
            return false;
        }
        if (this.flags != floatingPicture.flags) {
            return false;
        }
        if (!ae.l_2.c(this.distances, floatingPicture.distances)) {
            return false;
        }
        return this.zOrder == floatingPicture.zOrder;
    }

    @Override
    public int hashCode() {
        // Folds image, left, top, width, height, flags and distances with multiplier 31 in that
        // order, then adds zOrder. These are the fields equals compares, so equal pictures hash
        // alike.
        int hashCode = Integer.hashCode(this.image) * 31;
        return Integer.hashCode(this.zOrder) + ValueHelpers.combineListHash(
                StringUtils.combineInt(
                        this.flags, StringUtils.combineInt(
                                this.height,
                                StringUtils.combineInt(this.width,
                                        StringUtils.combineInt(this.top, StringUtils.combineInt(this.left, hashCode, 31), 31), 31),
                                31),
                        31),
                31, this.distances);
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order, ending with distances and zOrder.
        StringBuilder buildIntPair = StringHelper.buildIntPair(this.image, this.left, "FloatingPicture(image=", ", left=",
                ", top=");
        StringHelper.appendIntStringInt(buildIntPair, this.top, ", width=", this.width, ", height=");
        StringHelper.appendIntStringInt(buildIntPair, this.height, ", flags=", this.flags, ", distances=");
        buildIntPair.append(this.distances);
        buildIntPair.append(", zOrder=");
        buildIntPair.append(this.zOrder);
        buildIntPair.append(")");
        return buildIntPair.toString();
    }

}
