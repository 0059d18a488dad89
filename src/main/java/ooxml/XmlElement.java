/*
 * Mutable tree node that MathTextExtractor builds while parsing. Each node holds a required name,
 * an optional attribute value, child nodes in document order and text gathered from its character
 * data.
 */
package ooxml;

import geom.Intrinsics;

import java.util.ArrayList;

public final class XmlElement {
    public final ArrayList children;
    public final StringBuilder text;
    public final String name;
    public final String value;

    /**
     * name must not be null, and the children list and text buffer start empty.
     */
    public XmlElement(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
        this.children = new ArrayList();
        this.text = new StringBuilder();
    }
}
