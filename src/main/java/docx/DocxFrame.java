/*
 * Immutable value holding a frame's tag, FrameFormat, optional link and list strings and a marker
 * flag, with equality and hashing over all five fields and a readable toString.
 */
package docx;

import app.layout.LayoutMath;
import ooxml.FrameFormat;
import text.StringConcat;

public final class DocxFrame {
    public final String tag;
    public final FrameFormat format;
    public final String link;
    public final String list;
    public final boolean marker;

    public DocxFrame(String tag, FrameFormat format, String link, String list, boolean marker) {
        ae.l_2.g(format, "format");
        this.tag = tag;
        this.format = format;
        this.link = link;
        this.list = list;
        this.marker = marker;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxFrame)) {
            return false;
        }
        DocxFrame frame = (DocxFrame) other;
        // Two frames are equal only when all five fields match, marker included.
        if (ae.l_2.c(this.tag, frame.tag) && ae.l_2.c(this.format, frame.format) && ae.l_2.c(this.link, frame.link) && ae.l_2.c(this.list, frame.list) && this.marker == frame.marker) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier chain in field order tag, format, link, list, marker; a
        // null link or list adds 0 at its step.
        int hashCode = (this.format.hashCode() + (this.tag.hashCode() * 31)) * 31;
        String link = this.link;
        int withLink = (hashCode + (link == null ? 0 : link.hashCode())) * 31;
        String list = this.list;
        return Boolean.hashCode(this.marker) + ((withLink + (list != null ? list.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Frame(tag=");
        sb.append(this.tag);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", link=");
        StringConcat.appendAll(sb, this.link, ", list=", this.list, ", marker=");
        return LayoutMath.appendBoolAndTrim(")", sb, this.marker);
    }
}
