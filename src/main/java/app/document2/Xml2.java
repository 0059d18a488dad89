/*
 * Mutable element tree node with a name, an insertion-ordered attribute map, a list of child nodes
 * and a builder for its text. children and text start empty and can be changed, so a tree is
 * filled after construction. findChild and textContent then read it back.
 */
package app.document2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import hashing.ObjectHashes;
import strings.BuilderAppender;
import text3.StringUtils;

public final class Xml2 {
    public final String name;
    public final LinkedHashMap attributes;
    public final List children;
    public final StringBuilder text;

    public Xml2(String name, LinkedHashMap attributes) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        this.name = name;
        this.attributes = attributes;
        this.children = arrayList;
        this.text = sb;
    }

    // Appends this node's text followed by the text of all descendants, separated by spaces.
    public static final void appendText(StringBuilder sb, Xml2 xml2) {
        sb.append(xml2.text);
        Iterator it = xml2.children.iterator();
        while (it.hasNext()) {
            // The space goes before each child, so a child with empty text still adds one: text a
            // with children b and an empty node gives "a b ".
            sb.append(' ');
            appendText(sb, (Xml2) it.next());
        }
    }

    /**
     * Searches direct children only, not deeper descendants, and returns the first whose name
     * matches, or null.
     */
    public final Xml2 findChild(String childName) {
        for (Object obj : this.children) {
            if (le.k_2.c(((Xml2) obj).name, childName)) {
                return (Xml2) obj;
            }
        }
        return null;
    }

    public final String textContent() {
        StringBuilder sb = new StringBuilder();
        appendText(sb, this);
        // Trimming drops the outer spaces, so the example above returns "a b".
        return StringUtils.trim(sb.toString()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Xml2)) {
            return false;
        }
        Xml2 xml2 = (Xml2) obj;
        return le.k_2.c(this.name, xml2.name) && le.k_2.c(this.attributes, xml2.attributes) && le.k_2.c(this.children, xml2.children) && le.k_2.c(this.text, xml2.text);
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so hashing needs a non-null name.
        return this.text.hashCode() + BuilderAppender.mixObject(ObjectHashes.mixObject(this.name.hashCode() * 31, 31, this.attributes), 31, this.children);
    }

    @Override
    public final String toString() {
        return "Xml(name=" + this.name + ", attributes=" + this.attributes + ", children=" + this.children + ", text=" + this.text + ")";
    }
}
