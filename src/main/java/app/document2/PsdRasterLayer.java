/*
 * Describes one raster layer: its top, left, bottom and right bounds, its opacity, a visible flag,
 * an int section value and a list of channels. It is a plain value type whose equals, hashCode and
 * toString cover all eight fields in the same order.
 */
package app.document2;

import java.util.ArrayList;
import shared.reader.HashCombiner;
import app.coroutine.jobs.HashUtil;

public final class PsdRasterLayer {

    public final int top;
    public final int left;
    public final int bottom;
    public final int right;
    public final int opacity;
    public final boolean visible;
    public final int section;

    public final ArrayList channels;

    /**
     * No argument is validated; for example, the bounds are not checked to satisfy top <= bottom
     * or left <= right.
     */
    public PsdRasterLayer(int top, int left, int bottom, int right, int opacity, boolean visible, int section, ArrayList channels) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.opacity = opacity;
        this.visible = visible;
        this.section = section;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PsdRasterLayer)) {
            return false;
        }
        PsdRasterLayer other = (PsdRasterLayer) obj;
        // All seven scalar fields are compared first, so a mismatch there returns without walking
        // the channels list.
        if (this.top != other.top || this.left != other.left || this.bottom != other.bottom || this.right != other.right || this.opacity != other.opacity || this.visible != other.visible || this.section != other.section) {
            return false;
        }
        return this.channels.equals(other.channels);
    }

    @Override
    public final int hashCode() {
        // Each following step folds the next field into the running hash with multiplier 31, in
        // field order top, left, bottom, right, opacity, visible, section; the channels hash is
        // added last.
        int hash = Integer.hashCode(this.top) * 31;
        int withLeft = HashUtil.combineInt(this.left, hash, 31);
        int withBottom = HashUtil.combineInt(this.bottom, withLeft, 31);
        int withRight = HashUtil.combineInt(this.right, withBottom, 31);
        // opacity is folded in first, then the visible flag.
        int withVisible = HashCombiner.combineBoolean(HashUtil.combineInt(this.opacity, withRight, 31), 31, this.visible);
        int withSection = HashUtil.combineInt(this.section, withVisible, 31);
        return this.channels.hashCode() + withSection;
    }

    @Override
    public final String toString() {
        // Prints the fields in the order that equals compares them.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PsdRasterLayer(top=");
        stringBuilder.append(this.top);
        stringBuilder.append(", left=");
        stringBuilder.append(this.left);
        stringBuilder.append(", bottom=");
        stringBuilder.append(this.bottom);
        stringBuilder.append(", right=");
        stringBuilder.append(this.right);
        stringBuilder.append(", opacity=");
        stringBuilder.append(this.opacity);
        stringBuilder.append(", visible=");
        stringBuilder.append(this.visible);
        stringBuilder.append(", section=");
        stringBuilder.append(this.section);
        stringBuilder.append(", channels=");
        stringBuilder.append(this.channels);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
