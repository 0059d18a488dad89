/*
 * Holds an image frame's width, height and transform strings, an object href that can be set
 * later, and a list of alternatives. Equality, hashing and the text form all use all five of these
 * values.
 */
package odf;

import java.util.ArrayList;
import java.util.List;

public final class ImageFrame {
    public final String height;
    public final List alternatives;
    /**
     * Only non-final field; it starts null, so callers set it after construction. Because equals
     * and hashCode include it, changing it while the frame sits in a hash-based collection leaves
     * the frame under a stale hash.
     */
    public String objectHref;
    public final String transform;
    public final String width;

    public ImageFrame(String str, String str2, String str3) {
        this.width = str;
        this.height = str2;
        this.transform = str3;
        this.objectHref = null;
        // Each frame starts with its own empty list, which callers fill in place since the field
        // is final.
        this.alternatives = new ArrayList();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageFrame)) {
            return false;
        }
        ImageFrame imageFrame = (ImageFrame) obj;
        return ae.l_2.c(this.width, imageFrame.width) && ae.l_2.c(this.height, imageFrame.height) && ae.l_2.c(this.transform, imageFrame.transform) && ae.l_2.c(this.objectHref, imageFrame.objectHref) && ae.l_2.c(this.alternatives, imageFrame.alternatives);
    }

    /**
     * Standard 31-multiplier combination in field order width, height, transform, objectHref,
     * alternatives, with a null string contributing 0; it stays consistent with equals, which
     * compares the same five fields.
     */
    public final int hashCode() {
        String str = this.width;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.height;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.transform;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.objectHref;
        return this.alternatives.hashCode() + ((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    public final String toString() {
        String str = this.objectHref;
        List list = this.alternatives;
        StringBuilder o = q.w_2.o("ImageFrame(width=", this.width, ", height=", this.height, ", transform=");
        q.w_2.s(o, this.transform, ", objectHref=", str, ", alternatives=");
        return db.b3_2.k(")", o, list);
    }
}
