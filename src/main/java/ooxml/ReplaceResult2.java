/*
 * Pairs an XML string with a count; equals compares both fields.
 */
package ooxml;

import app.layout.LayoutMath;

public final class ReplaceResult2 {
    public final int count;
    public final String xml;

    public ReplaceResult2(String str, int i) {
        this.xml = str;
        this.count = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplaceResult2)) {
            return false;
        }
        ReplaceResult2 replaceResult2 = (ReplaceResult2) obj;
        if (ae.l_2.c(this.xml, replaceResult2.xml) && this.count == replaceResult2.count) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For xml "a", whose String hash is 97, and a count of 2, the result is 97 * 31 + 2 =
        // 3009; a null xml would throw here.
        return Integer.hashCode(this.count) + (this.xml.hashCode() * 31);
    }

    public final String toString() {
        return LayoutMath.concatFiveParts(this.count, "ReplaceResult(xml=", this.xml, ", count=", ")");
    }
}
