/*
 * Describes a page placement: a required section element, an optional page element, a prefix
 * string, integer width and height, and a PageOrientation. Equality, hashing and the string form
 * all cover every field.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;
import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import text2.HashUtils;
import org.w3c.dom.Element;

public final class PageTarget {

    public final Element section;
    public final Element page;
    public final String prefix;
    public final int width;
    public final int height;
    public final PageOrientation orientation;

    /**
     * Only section is null-checked. hashCode calls orientation.hashCode directly, so orientation
     * must also be non-null before hashing.
     */
    public PageTarget(Element section, Element page, String prefix, int width, int height, PageOrientation orientation) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
        this.page = page;
        this.prefix = prefix;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PageTarget(section=");
        builder.append(this.section);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", prefix=");
        // The helper receives the prefix, the width and both the width and height labels. The next
        // statement appends the height value straight after it, so any change to the helper's
        // output shifts the string layout.
        ConcurrentHelpers.appendValueAndInt(this.width, this.prefix, ", width=", ", height=", builder);
        return builder.append(this.height).append(", orientation=").append(this.orientation).append(")").toString();
    }

    /**
     * Computes (section hash * 31 + page hash, or 0 for a null page) * 31. It folds in prefix,
     * width and height through the combine helpers with factor 31, then adds orientation's hash
     * last.
     */
    public final int hashCode() {
        int result2 = this.section.hashCode() * 31;
        Element result3 = this.page;
        return this.orientation.hashCode() + HashUtil.combine(this.height, HashUtil.combine(this.width, HashUtils.combineString((result2 + (result3 == null ? 0 : result3.hashCode())) * 31, 31, this.prefix), 31), 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageTarget)) {
            return false;
        }
        PageTarget pageTarget = (PageTarget) obj;
        // Width, height and orientation are compared with ==, so orientation matches only when
        // both sides hold the same instance.
        if (!Intrinsics.areEqual(this.section, pageTarget.section) || !Intrinsics.areEqual(this.page, pageTarget.page) || !Intrinsics.areEqual(this.prefix, pageTarget.prefix) || this.width != pageTarget.width || this.height != pageTarget.height || this.orientation != pageTarget.orientation) {
            return false;
        }
        return true;
    }
}
