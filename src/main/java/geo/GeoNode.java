package geo;

import app.viewer.SuspendLambda2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * An element node: name, attributes, child elements and its own character data.
 */
public final class GeoNode {
    public final String name;
    public final LinkedHashMap<String, String> attributes;
    public final ArrayList<GeoNode> children;
    public final StringBuilder text;

    public GeoNode(String name, LinkedHashMap<String, String> attributes) {
        this.name = name;
        this.attributes = attributes;
        // Children and text start empty and are filled through the public fields after
        // construction.
        children = new ArrayList<>();
        text = new StringBuilder();
    }

    /**
     * Returns the first child with the given name, or null.
     */
    public final GeoNode child(String name) {
        // The scan runs in insertion order, so when names repeat the earliest child wins. A null
        // name is matched too.
        ArrayList<GeoNode> children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            GeoNode child = children.get(i);
            if (Objects.equals(child.name, name)) {
                return child;
            }
        }
        return null;
    }

    public final ge.m_2 elementsNamed(String name) {
        SuspendLambda2 generator = new SuspendLambda2(this, name, null, 6);
        return new ge.m_2(generator);
    }

    /**
     * Returns the trimmed text of the first child with the given name, or an empty string.
     */
    public final String childText(String name) {
        GeoNode child = child(name);
        String value;
        if (child != null) {
            // A missing child and a child holding only whitespace both yield "".
            value = child.text.toString().trim();
        } else {
            value = null;
        }
        return value == null ? "" : value;
    }
}
