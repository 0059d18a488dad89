/*
 * Immutable XMP metadata node of ten strings. uri and value must be non-null, since hashCode calls
 * their hashCode; name goes through StringConcat.hashStep. The other seven fields may be null and
 * hash as 0. copy$default builds variants that change the namespace, name or value and copy the
 * rest, and equals and toString cover every field.
 */
package app.document3;

import app.concat.StringConcat;
import app.ripple.StringUtils;

public final class XmpNode {
    public final String uri;
    public final String name;
    public final String id;
    public final String property;
    public final String refines;
    public final String legacyName;
    public final String content;
    public final String role;
    public final String scheme;
    public final String value;

    public XmpNode(String uri, String name, String id, String property, String refines, String legacyName, String content, String role, String scheme, String value) {
        this.uri = uri;
        this.name = name;
        this.id = id;
        this.property = property;
        this.refines = refines;
        this.legacyName = legacyName;
        this.content = content;
        this.role = role;
        this.scheme = scheme;
        this.value = value;
    }

    /**
     * Mask bits choose what comes from the receiver: bit 1 keeps uri, bit 2 keeps name and bit 512
     * keeps value. The six other fields are always copied. A clear bit 1 takes no parameter; it
     * sets uri to the fixed Dublin Core elements namespace. Example: mask 513 keeps uri and value
     * and takes the new name, while mask 2 switches the namespace, keeps name and takes the new
     * value.
     */
    public static XmpNode copy$default(XmpNode xmpNode, String name, String value, int i) {
        String newUri = (i & 1) != 0 ? xmpNode.uri : "http://purl.org/dc/elements/1.1/";
        String newName = (i & 2) != 0 ? xmpNode.name : name;
        String newId = xmpNode.id;
        String newProperty = xmpNode.property;
        String newRefines = xmpNode.refines;
        String newLegacyName = xmpNode.legacyName;
        String newContent = xmpNode.content;
        String newRole = xmpNode.role;
        String newScheme = xmpNode.scheme;
        // value must end up non-null, whether it comes from the receiver or from the argument.
        if ((i & 512) != 0) {
            value = xmpNode.value;
        }

        ae.l_2.g(value, "value");
        return new XmpNode(newUri, newName, newId, newProperty, newRefines, newLegacyName, newContent, newRole, newScheme, value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XmpNode)) {
            return false;
        }
        XmpNode xmpNode = (XmpNode) obj;
        if (!ae.l_2.c(this.uri, xmpNode.uri) || !ae.l_2.c(this.name, xmpNode.name) || !ae.l_2.c(this.id, xmpNode.id) || !ae.l_2.c(this.property, xmpNode.property) || !ae.l_2.c(this.refines, xmpNode.refines) || !ae.l_2.c(this.legacyName, xmpNode.legacyName) || !ae.l_2.c(this.content, xmpNode.content) || !ae.l_2.c(this.role, xmpNode.role) || !ae.l_2.c(this.scheme, xmpNode.scheme) || !ae.l_2.c(this.value, xmpNode.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-based chain over all ten fields in declaration order, where each nullable string
        // adds 0 when null.
        int hash = StringConcat.hashStep(this.uri.hashCode() * 31, this.name, 31);
        String id = this.id;
        int hash1 = (hash + (id == null ? 0 : id.hashCode())) * 31;
        String str = this.property;
        int hash2 = (hash1 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.refines;
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.legacyName;
        int hash4 = (hash3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.content;
        int hash5 = (hash4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.role;
        int hash6 = (hash5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.scheme;
        return this.value.hashCode() + ((hash6 + (str6 != null ? str6.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Prints Node( followed by every field in declaration order, null fields included.
        StringBuilder builder = StringConcat.startBuilder("Node(uri=", this.uri, ", name=", this.name, ", id=");
        StringConcat.appendAll(builder, this.id, ", property=", this.property, ", refines=");
        StringConcat.appendAll(builder, this.refines, ", legacyName=", this.legacyName, ", content=");
        StringConcat.appendAll(builder, this.content, ", role=", this.role, ", scheme=");
        return StringUtils.finish(builder, this.scheme, ", value=", this.value, ")");
    }
}
