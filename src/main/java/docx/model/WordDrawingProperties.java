/*
 * Collects drawing property names and values in insertion order and presents them through
 * IndexedAttributes. Keys and values are parallel lists that share each index, and setProperty
 * keeps them aligned by adding or replacing at the same position in both.
 */
package docx.model;

import java.util.ArrayList;

import ooxml.IndexedAttributes;

// Ordered name/value pairs exposed as indexed attributes; at most 16 entries are kept.
public final class WordDrawingProperties implements IndexedAttributes {
    /**
     * Both lists are public and mutable; a direct edit must change both at the same index, or
     * getQName and getValue stop pairing up.
     */
    public final ArrayList keys = new ArrayList();
    public final ArrayList values = new ArrayList();

    public WordDrawingProperties() {
    }

    /**
     * Reads the lists directly, so an index outside 0 to getSize() - 1 makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    @Override
    public final String getQName(int i) {
        return (String) keys.get(i);
    }

    @Override
    public final String getValue(int i) {
        return (String) values.get(i);
    }

    /**
     * Returns an empty string for every index: names carry no namespace, so getQName and
     * getLocalName both return the stored key.
     */
    @Override
    public final String getUri(int i) {
        return "";
    }

    @Override
    public final String getLocalName(int i) {
        return (String) keys.get(i);
    }

    /**
     * A null value is ignored and any earlier value for that name stays. An existing name is
     * overwritten at its original index. A new name is appended, but once 16 names exist a further
     * new name throws IllegalArgumentException, while overwriting still works.
     */
    public final void setProperty(String name, String value) {
        if (value == null) {
            return;
        }
        // indexOf scans linearly and matches with equals, so the same name set twice updates a
        // single entry.
        int slot = keys.indexOf(name);
        if (slot < 0) {
            if (keys.size() >= 16) {
                throw new IllegalArgumentException("Word drawing property limit exceeded");
            }
            keys.add(name);
            values.add(value);
        } else {
            values.set(slot, value);
        }
    }

    @Override
    public final int getSize() {
        return keys.size();
    }
}
