/*
 * Mutable tree node with a name, insertion-ordered attributes, a child list and a text buffer;
 * children and text start empty and callers fill them. Static helpers walk the tree recursively:
 * collectByName gathers matching nodes, and appendText joins text for flattenText. Equality and
 * hashing also recurse into the children.
 */
package app.document3;

import database.ValueHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class XmlNode {
    public final String name;
    public final LinkedHashMap<String, String> attributes;
    public final List<XmlNode> children;
    public final StringBuilder text;

    public XmlNode(String name, LinkedHashMap<String, String> attributes) {
        var children = new ArrayList();
        var text = new StringBuilder();
        this.name = name;
        this.attributes = attributes;
        this.children = (List<XmlNode>) children;
        this.text = text;
    }

    public static final void collectByName(String name, java.util.List sink, XmlNode node) {
        // The node is checked before its children, so matches reach the sink in depth-first
        // pre-order, with the starting node included when its name matches.
        if (ae.l_2.c(node.name, name)) {
            sink.add(node);
        }

        Iterator iterator = node.children.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            collectByName(name, sink, (XmlNode) element);
        }
    }

    public static final void appendText(StringBuilder sink, XmlNode node) {
        sink.append(node.text);
        var iterator = node.children.iterator();

        while (iterator.hasNext()) {
            var element = (XmlNode) iterator.next();
            // A space goes before each child's text, so a node with text a and children with texts
            // b and c yields a b c.
            sink.append(' ');
            appendText(sink, element);
        }
    }

    // First direct child with the given name, or null.
    public final XmlNode findChild(String name) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            XmlNode child = (XmlNode) iterator.next();
            if (ae.l_2.c(child.name, name)) {
                return child;
            }
        }
        return null;
    }

    public final String flattenText() {
        StringBuilder sb = new StringBuilder();
        appendText(sb, this);
        String rawText = sb.toString();
        // The joined text is passed to ie.m_2.l2, and that result is returned as a String.
        return ie.m_2.l2(rawText).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof XmlNode)) {
            return false;
        } else {
            XmlNode that = (XmlNode) other;
            if (!ae.l_2.c(this.name, that.name)) {
                return false;
            } else if (!ae.l_2.c(this.attributes, that.attributes)) {
                return false;
            } else if (!ae.l_2.c(this.children, that.children)) {
                return false;
            } else {
                return ae.l_2.c(this.text, that.text);
            }
        }
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode();
        int result = nameHash * 31 + this.attributes.hashCode();
        // hashCode also recurses through every child, so hashing a large tree takes time that
        // grows with its size.
        result = ValueHelpers.combineListHash(result * 31,
                31, this.children);

        return result + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Xml(name=" + this.name + ", attributes=" + this.attributes
                + ", children=" + this.children + ", text=" + this.text + ")";
    }
}
