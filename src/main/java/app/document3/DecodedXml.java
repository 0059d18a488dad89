/*
 * Holds decoded XML text as a SheetVisibility value, with equality and hashing on the string.
 */
package app.document3;

import app.util.l_2;
import strings.StringConcat;

public final class DecodedXml implements SheetVisibility {
    public final String xml;

    public DecodedXml(String xml) {
        this.xml = xml;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedXml)) {
            return false;
        }
        return l_2.c(this.xml, ((DecodedXml) obj).xml);
    }

    public int hashCode() {
        // xml must be non-null or hashing throws.
        return this.xml.hashCode();
    }

    public String toString() {
        return StringConcat.join3("Decoded(xml=", this.xml, ")");
    }
}
