/*
 * Holds an attribute map given by the caller, together with a children map and a formulas list
 * that start empty and are created per instance. The children and formulas references are final
 * but their collections are mutable, so other code can fill them after construction. equals and
 * hashCode read the current contents of all three, so a Template's hash changes as its collections
 * grow.
 */
package docx.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Template {

    public final LinkedHashMap attributes;
    public final Map children;
    public final List formulas;

    public Template(LinkedHashMap linkedHashMap) {
        // A fresh LinkedHashMap and ArrayList per instance, so no two Templates share child or
        // formula storage; the LinkedHashMap keeps insertion order.
        Map map  = new LinkedHashMap();
        List list = new ArrayList();
        this.attributes = linkedHashMap;
        this.children = map;
        this.formulas = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Template))
            return false;
        Template template = (Template) other;
        return le.k_2.c(this.attributes, template.attributes)
                && le.k_2.c(this.children, template.children)
                && le.k_2.c(this.formulas, template.formulas);
    }

    @Override
    public final int hashCode() {
        // Attributes and children are folded through a helper, and the formulas hash is added
        // last.
        int result = a0.t_2.c(this.attributes.hashCode() * 31, 31, this.children);
        return this.formulas.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Template(attributes=");
        sb.append(this.attributes);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(", formulas=");
        return ff.f_2.j(")", sb, this.formulas);
    }
}
