/*
 * Holds a Point2 with text and kind strings. equals compares all three fields and hashCode
 * combines the same three, so equal labels hash alike and can serve as set or map keys.
 */
package ooxml;

import java.util.Objects;

public final class PointLabel {
    public final Point2 point;
    public final String text;
    public final String kind;

    public PointLabel(Point2 point, String text, String kind) {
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
        // Unlike equals, which goes through Objects.equals, this dereferences every field, so a
        // null point, text or kind throws NullPointerException here.
        return ((this.point.hashCode() * 31) + this.text.hashCode()) * 31 + this.kind.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointLabel)) {
            return false;
        }
        PointLabel pointLabel = (PointLabel) obj;
        return Objects.equals(this.point, pointLabel.point) && Objects.equals(this.text, pointLabel.text) && Objects.equals(this.kind, pointLabel.kind);
    }
}
