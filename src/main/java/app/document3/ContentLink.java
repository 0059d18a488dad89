/*
 * Immutable record of a rectangular link area given by left, bottom, right and top, whose target
 * is a page number or a URI; either target may be null. Equality compares the four coordinates
 * with Float.compare and then the targets, and hashing folds the fields in that same order with
 * factor 31.
 */
package app.document3;

import hash.HashMix;
import app.ripple.StringUtils;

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

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentLink)) {
            return false;
        }
        ContentLink other = (ContentLink) o;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
        // keeps equals in line with the float-based hash.
        if (Float.compare(left, other.left) != 0) {
            return false;
        }
        if (Float.compare(bottom, other.bottom) != 0) {
            return false;
        }
        if (Float.compare(right, other.right) != 0) {
            return false;
        }
        if (Float.compare(top, other.top) != 0) {
            return false;
        }
        if (!ae.l_2.c(page, other.page)) {
            return false;
        }
        if (!ae.l_2.c(uri, other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int leftHash = Float.hashCode(left) * 31;
        // Each mixFloat call receives the running hash and the multiplier 31 to fold in the next
        // coordinate, continuing the chain started from left.
        int bottomHash = HashMix.mixFloat(bottom, leftHash, 31);
        int rightHash = HashMix.mixFloat(right, bottomHash, 31);
        int topHash = HashMix.mixFloat(top, rightHash, 31);
        Integer page = this.page;
        // A null page or uri adds 0, so a link with neither target still hashes without error.
        int pageHash = (topHash + (page == null ? 0 : page.hashCode())) * 31;
        String uri = this.uri;
        return pageHash + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder helpers write the four coordinates, then page and uri are appended; a null
        // target prints as null.
        StringBuilder builder = StringUtils.startWithFloats("ContentLink(left=", left, ", bottom=", bottom, ", right=");
        StringUtils.appendFloats(builder, right, ", top=", top, ", page=");
        return builder.append(page).append(", uri=").append(uri).append(")").toString();
    }
}
