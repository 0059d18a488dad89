/*
 * Immutable value for a rectangular link area, given by left, bottom, right and top coordinates,
 * with an optional page number and an optional URI. Either of those may be null, and equality,
 * hash and text form cover all six fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class ContentLink {
    public final float left;
    public final float bottom;
    public final float right;
    public final float top;
    public final Integer page;
    public final String uri;

    public ContentLink(float left, float bottom, float right, float top, Integer page, String uri) {
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
        this.page = page;
        this.uri = uri;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentLink)) {
            return false;
        }
        ContentLink contentLink = (ContentLink) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode so equal links hash alike.
        return Float.compare(this.left, contentLink.left) == 0 && Float.compare(this.bottom, contentLink.bottom) == 0 && Float.compare(this.right, contentLink.right) == 0 && Float.compare(this.top, contentLink.top) == 0 && Intrinsics.areEqual(this.page, contentLink.page) && Intrinsics.areEqual(this.uri, contentLink.uri);
    }

    public int hashCode() {
        int iHashCode = ((((((Float.hashCode(this.left) * 31) + Float.hashCode(this.bottom)) * 31) + Float.hashCode(this.right)) * 31) + Float.hashCode(this.top)) * 31;
        Integer num = this.page;
        String str = this.uri;
        // A null page or uri adds 0 before the next multiply by 31.
        return ((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "ContentLink(left=" + this.left + ", bottom=" + this.bottom + ", right=" + this.right + ", top=" + this.top + ", page=" + this.page + ", uri=" + this.uri + ")";
    }
}
