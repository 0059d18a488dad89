/*
 * Holds a caller-supplied attribute map plus a child map and a formula list that the object
 * creates empty for itself. All three references are final, but the collections stay mutable
 * through the public fields. Equality and hashing cover all three.
 */
package docx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Template {
    public final LinkedHashMap attributes;
    public final Map children;
    public final List formulas;

    /**
     * Only attributes comes from the caller. Every instance gets its own new LinkedHashMap and
     * ArrayList, so two Templates never share children or formulas.
     */
    public Template(LinkedHashMap linkedHashMap) {
        LinkedHashMap linkedHashMap2;
        linkedHashMap2 = new LinkedHashMap();
        ArrayList arrayList = new ArrayList();
        this.attributes = linkedHashMap;
        this.children = linkedHashMap2;
        this.formulas = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Template)) {
            return false;
        }
        Template template = (Template)other;
        return ae.l_2.c(this.attributes, template.attributes) && ae.l_2.c(this.children, template.children)
                && ae.l_2.c(this.formulas, template.formulas);
    }

    @Override
    public final int hashCode() {
        // Adding to children or formulas changes this value, so a Template stored in a hashed
        // collection cannot be found there after such a change.
        return (this.attributes.hashCode() * 31 + this.children.hashCode()) * 31 + this.formulas.hashCode();
    }

    @Override
    public final String toString() {
        return "Template(attributes=" + this.attributes + ", children=" + this.children + ", formulas=" + this.formulas + ')';
    }
}
