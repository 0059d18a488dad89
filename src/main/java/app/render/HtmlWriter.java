/*
 * Builds HTML text under a hard length limit: every append first calls ensureRoom, which throws
 * PreviewLimitException when the text would not fit, so the builder never grows past limit.
 * Characters are HTML-escaped one at a time, and appendText also turns tabs into an empty tab span
 * and newlines into <br/>.
 */
package app.render;

import app.util.NullChecks;
import pptx.PreviewLimitException;

public final class HtmlWriter {
    // 1 when built with a size limit; only then does toString() return the written text
    public final int mode;
    public int limit;
    public final StringBuilder builder;

    public HtmlWriter() {
        this.mode = 0;
        this.limit = 0;
        this.builder = new StringBuilder();
    }

    public HtmlWriter(int i) {
        this.mode = 1;
        this.limit = i;
        if (0 > i) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Initial capacity is capped at 4096 so a large limit does not allocate its full size up
        // front.
        this.builder = new StringBuilder(i > 4096 ? 4096 : i);
    }

    public final int remaining() {
        // Example: limit 10 with 7 chars written leaves 3.
        return this.limit - this.builder.length();
    }

    public final void appendChar(char c) {
        ensureRoom(1);
        this.builder.append(c);
    }

    public final void appendRaw(CharSequence charSequence) {
        NullChecks.checkParameter(charSequence, "text");
        ensureRoom(charSequence.length());
        this.builder.append(charSequence);
    }

    /**
     * Each entity is checked as a whole, so "&amp;" needs 5 free chars and output never stops
     * inside an entity.
     */
    public final void appendEscaped(char c) {
        switch (c) {
            case '\"':
                appendRaw("&quot;");
                return;
            case '&':
                appendRaw("&amp;");
                return;
            case '\'':
                appendRaw("&#39;");
                return;
            case '<':
                appendRaw("&lt;");
                return;
            case '>':
                appendRaw("&gt;");
                return;
            default:
                appendChar(c);
                return;
        }
    }

    public final void appendPrefix(int i, String str) {
        // Writes only the first i chars of str; i may be 0 to str.length().
        if (0 > i || i > str.length()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        ensureRoom(i);
        this.builder.append((CharSequence) str, 0, i);
    }

    public final void appendEscapedText(CharSequence charSequence) {
        NullChecks.checkParameter(charSequence, "text");
        // Checks are made per character, so when the limit is hit the chars before it stay
        // written.
        for (int i = 0; i < charSequence.length(); i++) {
            appendEscaped(charSequence.charAt(i));
        }
    }

    public final void appendText(String str) {
        NullChecks.checkParameter(str, "text");
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // Example: a<b followed by a newline becomes a&lt;b<br/>. Any other char, carriage
            // return included, goes through appendEscaped.
            if (charAt == '\t') {
                appendRaw("<span class=\"pptx-tab\" aria-hidden=\"true\"></span>");
            } else if (charAt != '\n') {
                appendEscaped(charAt);
            } else {
                appendRaw("<br/>");
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                String sb = this.builder.toString();
                NullChecks.checkValue(sb, "toString(...)");
                return sb;
            default:
                return super.toString();
        }
    }

    public final void ensureRoom(int i) {
        // A negative count is rejected as well as one larger than the room left.
        if (i < 0 || i > remaining()) {
            throw new PreviewLimitException(this.limit);
        }
    }
}
