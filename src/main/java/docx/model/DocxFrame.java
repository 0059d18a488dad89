/*
 * Bundles a tag, a run format, an optional link and list value and a marker flag into one
 * immutable value compared field by field.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;
import ooxml.RunFormat;

public final class DocxFrame {
    public final String tag;
    public final RunFormat format;
    public final String link;
    public final String list;
    public final boolean marker;

    /**
     * Arguments are stored as given, with no checks; hashCode later needs tag and format to be
     * non-null.
     */
    public DocxFrame(String tag, RunFormat format, String link, String list, boolean marker) {
        this.tag = tag;
        this.format = format;
        this.link = link;
        this.list = list;
        this.marker = marker;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocxFrame)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.tag, ((DocxFrame) other).tag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.format, ((DocxFrame) other).format)) {
                return false;
            } else if (!Intrinsics.areEqual(this.link, ((DocxFrame) other).link)) {
                return false;
            } else if (!Intrinsics.areEqual(this.list, ((DocxFrame) other).list)) {
                return false;
            } else {
                // marker is a primitive compared with ==, checked only after every reference field
                // has matched.
                return this.marker == ((DocxFrame) other).marker;
            }
        }
    }

    public final int hashCode() {
        int result = this.tag.hashCode();
        result = result * 31 + this.format.hashCode();
        // link and list are optional: a null one adds 0 to the hash, while tag and format above
        // are dereferenced directly.
        result = result * 31 + (this.link == null ? 0 : this.link.hashCode());
        result = result * 31 + (this.list == null ? 0 : this.list.hashCode());
        return result * 31 + Boolean.hashCode(this.marker);
    }

    public final String toString() {
        // The text starts with the label Frame, not the class name, and prints null for an absent
        // link or list.
        StringBuilder builder = (new StringBuilder("Frame(tag=")).append(this.tag).append(", format=").append(this.format).append(", link=");
        String link = this.link;
        String list = this.list;
        return builder.append(link).append(", list=").append(list).append(", marker=").append(this.marker).append(")").toString();
    }
}
