/*
 * Holds a name and a value with an empty items list and a text buffer for callers to fill; nothing
 * here reads them.
 */
package ooxml;

import java.util.ArrayList;

public final class ParagraphBuilder {
    public final String name;
    public final String value;
    public final ArrayList items;
    public final StringBuilder buffer;

    public ParagraphBuilder(String str, String str2) {
        this.name = str;
        this.value = str2;
        this.items = new ArrayList();
        this.buffer = new StringBuilder();
    }
}
