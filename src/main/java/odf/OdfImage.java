/*
 * Describes an inline image by a required href plus optional width, height, transform and object
 * link. A bit mask passed to the constructor forces chosen optional fields to null. equals,
 * hashCode and toString use the five fields in the same order, and hashCode and toString also keep
 * a slot for alt text that this class never holds.
 */
package odf;

import app.util.Checks;

public final class OdfImage implements InlineItem {

    public final String href;

    public final String width;

    public final String height;

    public final String transform;

    public final String objectHref;

    // Bits 4, 8, 16 and 32 of defaults leave width, height, transform and objectHref null.
    public OdfImage(String href, String width, String height, String transform, String objectHref, int defaults) {
        super();
        // href must be non-null because hashCode dereferences it without a guard, unlike the four
        // optional fields.
        Checks.checkParameterNotNull(href, "href");
        this.href = href;
        // For example, defaults = 12 sets bits 4 and 8, so width and height become null while
        // transform and objectHref keep the given values.
        this.width = (defaults & 4) != 0 ? null : width;
        this.height = (defaults & 8) != 0 ? null : height;
        this.transform = (defaults & 16) != 0 ? null : transform;
        this.objectHref = (defaults & 32) != 0 ? null : objectHref;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OdfImage) {
                if (!Checks.areEqual(this.href, ((OdfImage) obj).href)) return false;

                if (!Checks.areEqual(this.width, ((OdfImage) obj).width)) return false;

                if (!Checks.areEqual(this.height, ((OdfImage) obj).height)) return false;

                if (!Checks.areEqual(this.transform, ((OdfImage) obj).transform)) return false;

                return Checks.areEqual(this.objectHref, ((OdfImage) obj).objectHref);
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The always-null alt text contributes 0 between href and width.
        int result = this.href.hashCode() * 961;
        // Each step adds the next field's hash, with null counting as 0, then multiplies by 31;
        // int overflow simply wraps around.
        result = (result + (this.width != null ? this.width.hashCode() : 0)) * 31;
        result = (result + (this.height != null ? this.height.hashCode() : 0)) * 31;
        result = (result + (this.transform != null ? this.transform.hashCode() : 0)) * 31;
        result = (result + (this.objectHref != null ? this.objectHref.hashCode() : 0));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder("Image(href=");
        buf.append(this.href);
        buf.append(", altText=null, width=");
        buf.append(this.width);
        buf.append(", height=");
        buf.append(this.height);
        buf.append(", transform=");
        buf.append(this.transform);
        buf.append(", objectHref=");
        buf.append(this.objectHref);
        buf.append(")");
        return buf.toString();
    }
}
