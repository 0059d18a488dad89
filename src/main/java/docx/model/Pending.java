/*
 * Holder for an element being assembled: its name, attribute and child maps, a WordmlConverter, an
 * AffineTransform group and a list of formulas. The fields are final, but the maps and list are
 * live collections that the getters hand out as is. Callers can therefore add to them, and every
 * such change also shifts equals and hashCode.
 */
package docx.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import document.render.DocxXmlUtils;
import pptx.AffineTransform;

public final class Pending {
    public final String name;
    /**
     * LinkedHashMap keeps insertion order, so iterating attributes or children yields entries in
     * the order they were put.
     */
    public final LinkedHashMap attributes;
    public final LinkedHashMap children;
    public final WordmlConverter text;
    public final AffineTransform group;
    public final ArrayList formulas;

    public Pending(String name, LinkedHashMap attributes, LinkedHashMap children, WordmlConverter text, AffineTransform group, ArrayList formulas) {
        this.name = name;
        this.attributes = attributes;
        this.children = children;
        this.text = text;
        this.group = group;
        this.formulas = formulas;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public final Map getAttributes() {
        return this.attributes;
    }

    public final Map getChildren() {
        return this.children;
    }

    public final List getFormulas() {
        return this.formulas;
    }

    public final AffineTransform getGroup() {
        return this.group;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof Pending) {
                Pending other1 = (Pending) other;
                // All six fields must be equal; any mismatch, or an argument that is not a
                // Pending, drops through to return false.
                if (this.name.equals(other1.name)
                        && this.attributes.equals(other1.attributes)
                        && this.children.equals(other1.children)
                        && this.text.equals(other1.text)
                        && this.group.equals(other1.group)
                        && this.formulas.equals(other1.formulas)) {
                    return result;
                }
            }

            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        // The two maps are folded through DocxXmlUtils.hashCombineMap with multiplier 31. text and
        // group are hashed directly, and formulas is added last without a further multiply.
        int hash2 = DocxXmlUtils.hashCombineMap(hash, 31, this.attributes);
        int hash3 = DocxXmlUtils.hashCombineMap(hash2, 31, this.children);
        int hash4 = (this.text.hashCode() + hash3) * 31;
        int hash5 = (this.group.hashCode() + hash4) * 31;
        return this.formulas.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pending(name=");
        sb.append(this.name);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", formulas=");
        sb.append(this.formulas);
        sb.append(')');
        return sb.toString();
    }
}
