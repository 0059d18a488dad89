/*
 * Immutable value pairing a style name with four int bounds (top, left, bottom and right), with
 * equality, hash and text form over all five fields.
 */
package pptx;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;
import text2.HashUtils;

public final class TableStyleSelection {
    public final int bottom;
    public final int left;
    public final String name;
    public final int right;
    public final int top;

    /**
     * Arguments come in the order top, left, bottom, right, name, while equals, hashCode and
     * toString all start with name.
     */
    public TableStyleSelection(int top, int left, int bottom, int right, String name) {
        this.name = name;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableStyleSelection)) {
            return false;
        }
        TableStyleSelection tableStyleSelection = (TableStyleSelection) obj;
        return le.k_2.c(this.name, tableStyleSelection.name) && this.top == tableStyleSelection.top && this.left == tableStyleSelection.left && this.bottom == tableStyleSelection.bottom && this.right == tableStyleSelection.right;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so hashing needs a non-null name. top, left and
        // bottom are then mixed in by HashUtil.hashIntMix with factor 31, and right's hash is
        // added last.
        int hashCode = this.name.hashCode() * 31;
        int mixedTop = HashUtil.hashIntMix(this.top, hashCode, 31);
        int mixedLeft = HashUtil.hashIntMix(this.left, mixedTop, 31);
        int mixedBottom = HashUtil.hashIntMix(this.bottom, mixedLeft, 31);
        return Integer.hashCode(this.right) + mixedBottom;
    }

    @Override
    public final String toString() {
        int top = this.top;
        int left = this.left;
        int bottom = this.bottom;
        // The text form reads TableStyleSelection(name=.., top=.., left=.., bottom=.., right=..),
        // pieced together by three helpers.
        StringBuilder builder = ConcurrentHelpers.startStringIntBuilder(top, "TableStyleSelection(name=", this.name, ", top=", ", left=");
        BuilderAppender.appendIntPair(builder, left, ", bottom=", bottom, ", right=");
        return HashUtils.appendIntAndClose(this.right, ")", builder);
    }
}
