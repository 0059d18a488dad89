/*
 * Value holding an element name, attribute and child maps, a WordmlDrawingHandler, an affine
 * transform and a formula list. The getters return the fields themselves, so callers share the
 * same mutable maps and list. The text field has no getter. equals and hashCode cover all six
 * fields in declaration order, and toString labels the text "Pending".
 */
package docx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import pptx.PptxAffineTransform;

public final class PendingElement {

    public final String getName() {
        return this.name;
    }

    public final Map getAttributes() {
        // The live map is returned, so a change made by a caller is visible here and alters equals
        // and hashCode.
        return this.attributes;
    }

    public final Map getChildren() {
        return this.children;
    }

    public final PptxAffineTransform getGroup() {
        return this.group;
    }

    public final List getFormulas() {
        return this.formulas;
    }

    public final String name;
    public final LinkedHashMap attributes;
    public final LinkedHashMap children;
    public final WordmlDrawingHandler text;
    public final PptxAffineTransform group;
    public final ArrayList formulas;

    public PendingElement(String name, LinkedHashMap attributes, LinkedHashMap children, WordmlDrawingHandler text, PptxAffineTransform group, ArrayList formulas) {
        this.name = name;
        this.attributes = attributes;
        this.children = children;
        this.text = text;
        this.group = group;
        this.formulas = formulas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every field is dereferenced, and the comparison stops at the first field that differs.
        if (other instanceof PendingElement && this.name.equals(((PendingElement) other).name) && this.attributes.equals(((PendingElement) other).attributes) && this.children.equals(((PendingElement) other).children) && this.text.equals(((PendingElement) other).text) && this.group.equals(((PendingElement) other).group) && this.formulas.equals(((PendingElement) other).formulas)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in declaration order, from name through formulas.
        return ((((this.name.hashCode() * 31 + this.attributes.hashCode()) * 31 + this.children.hashCode()) * 31 + this.text.hashCode()) * 31 + this.group.hashCode()) * 31 + this.formulas.hashCode();
    }

    @Override
    public String toString() {
        return "Pending(name=" + this.name + ", attributes=" + this.attributes + ", children=" + this.children + ", text=" + this.text + ", group=" + this.group + ", formulas=" + this.formulas + ")";
    }
}
