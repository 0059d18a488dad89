/*
 * Represents one element of an XML tree: a name, attributes kept in insertion order, a list of
 * child nodes and a growable text buffer. Lookups by name scan only the direct children, in order,
 * and take the first match.
 */
package app.billing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class XmlNode {
    public final String name;
    public final LinkedHashMap<String, String> attributes;
    public final ArrayList<XmlNode> children = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();

    public XmlNode(String name, LinkedHashMap<String, String> attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    @Nullable
    public final XmlNode findChild(@NotNull String name) {
        ae.l_2.g(name, "name");
        // Scans the direct children in order; with duplicate names the earliest child wins, and
        // null means no child matched.
        for (XmlNode child : this.children) {
            if (ae.l_2.c(child.name, name)) return child;
        }
        return null;
    }

    @NotNull
    public final he.r_2 lazyChildren(String name) {
        SuspendBody body = new SuspendBody(this, name, null, 0);
        return new he.r_2(body);
    }

    /** Trimmed text of the first child with this name, or "" when there is none. */
    @NotNull
    public final String getText(@NotNull String name) {
        ae.l_2.g(name, "name");
        String str = null;
        XmlNode child = findChild(name);
        // Reads only the matching child's own text buffer, not text held by its descendants.
        StringBuilder sb = child != null ? child.text : null;
        if (sb != null) {
            String string = sb.toString();
            if (string != null) {
                str = ie.m_2.l2(string).toString();
            }
        }
        return str == null ? "" : str;
    }
}
