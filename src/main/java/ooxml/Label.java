/*
 * Holds text placed at a point, together with a kind string, compared on all three fields.
 */
package ooxml;

import geom.Intrinsics;
import text2.HashUtils;

public final class Label {
    public final Point2 point;
    public final String text;
    public final String kind;

    /**
     * Only text is checked for null. hashCode dereferences point and kind, so a null in either
     * fails when the object is hashed.
     */
    public Label(Point2 point, String text, String kind) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.point = point;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "Label(point=" + this.point + ", text=" + this.text + ", kind=" + this.kind + ")";
    }

    @Override
    public final int hashCode() {
        int n = this.point.hashCode();
        // Folds the text into the running hash through HashUtils.combineHash. The kind hash is
        // then added rather than multiplied in.
        n = HashUtils.combineHash(n * 31, 31, this.text);
        return this.kind.hashCode() + n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Label)) {
            return false;
        }
        Label label = (Label) object;
        if (!Intrinsics.areEqual(this.point, label.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, label.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, label.kind)) {
            return false;
        }
        return true;
    }
}
