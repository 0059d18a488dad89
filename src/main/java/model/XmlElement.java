/*
 * An element tree node holding a name, the caller's attribute map, an ordered child list and an
 * appendable text buffer, with lookups of children by exact name and of required attributes.
 */
package model;

import app.input.InputUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

public final class XmlElement {
    public final String name;
    public final HashMap attributes;
    public final ArrayList children;
    public final StringBuilder text;

    public XmlElement(String name, HashMap attributes) {
        this.name = name;
        this.attributes = attributes;
        this.children = new ArrayList();
        this.text = new StringBuilder();
    }

    /**
     * A missing key, or one mapped to null, throws ModelLimitException instead of returning null.
     */
    public final String getAttribute(String key) {
        String value = (String) this.attributes.get(key);
        if (value != null) {
            return value;
        }
        throw new ModelLimitException("Missing COLLADA attribute.", 0);
    }

    /**
     * Returns a new list of every direct child whose name matches exactly, in child order; empty
     * when none match.
     */
    public final ArrayList getChildren(String childName) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = this.children;
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList2.get(i);
            if (((XmlElement) obj).name.equals(childName)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Returns the first direct match, or null when there is none.
     */
    public final XmlElement findChild(String childName) {
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return null;
            }
            Object obj = arrayList.get(i);
            i++;
            if (((XmlElement) obj).name.equals(childName)) {
                return (XmlElement) obj;
            }
        }
    }

    public final String getText() {
        return InputUtilsKt.buildNormalizedString("toString(...)", this.text);
    }
}
