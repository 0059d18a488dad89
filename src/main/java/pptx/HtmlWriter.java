package pptx;

/** HTML writer whose total written length never exceeds [maxLength]. */
public final class HtmlWriter {

    /** 0 for a bounded writer; other writers fall back to Object's toString(). */
    public final int mode;
    public final StringBuilder buffer;
    public int maxLength;

    /**
     * A default writer has a limit of 0, so any non-empty append throws and toString() returns
     * Object's form instead of the text.
     */
    public HtmlWriter() {
        mode = 1;
        maxLength = 0;
        buffer = new StringBuilder();
    }

    /** A writer whose total character length may never exceed [capacityLimit]. */
    public HtmlWriter(int capacityLimit) {
        mode = 0;
        if (capacityLimit < 0) throw new IllegalArgumentException("Failed requirement.");
        maxLength = capacityLimit;
        // Preallocation is capped at 4,096 characters, so a large limit does not reserve its full
        // size up front.
        buffer = new StringBuilder(Math.min(capacityLimit, 4_096));
    }

    public int remaining() { return maxLength - buffer.length(); }
    /** Ensures capacity for count characters. */
    public void ensureCapacity(int count) { if (count < 0 || count > remaining()) throw new PreviewLimitException(maxLength); }
    public void appendChar(char value) {
        ensureCapacity(1);
        buffer.append(value);
    }
    /** Appends the first count characters of text. */
    public void appendPrefix(int count, String text) {
        if (count < 0 || count > text.length()) throw new IllegalArgumentException("Failed requirement.");
        ensureCapacity(count);
        buffer.append(text, 0, count);
    }
    public void appendText(CharSequence text) {
        le.k_2.g(text, "text");
        ensureCapacity(text.length());
        buffer.append(text);
    }

    /** Appends one character, HTML-escaped. */
    public void appendEscaped(char value) {
        String escaped;
        switch (value) {
            case '&': escaped = "&amp;"; break;
            case '<': escaped = "&lt;"; break;
            case '>': escaped = "&gt;"; break;
            case '"': escaped = "&quot;"; break;
            case '\'': escaped = "&#39;"; break;
            default:
                appendChar(value);
                return;
        }
        // The entity is checked as a whole: with 4 characters left, "&amp;" needs 5, so it throws
        // and none of it is written.
        appendText(escaped);
    }

    /** HTML-escapes text into the bounded buffer. */
    public void appendEscapedText(CharSequence text) {
        le.k_2.g(text, "text");
        // A failure partway through keeps the characters already written before it.
        for (int i = 0; i < text.length(); i++) appendEscaped(text.charAt(i));
    }

    /** HTML-escapes text, writing newlines as <br/> and tabs as tab spans. */
    public void appendParagraph(String text) {
        le.k_2.g(text, "text");
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Each newline takes 5 characters and each tab the full span, so the output can be
            // much longer than the input.
            if (ch == '\n') appendText("<br/>");
            else if (ch == '\t') appendText("<span class=\"pptx-tab\" aria-hidden=\"true\"></span>");
            else appendEscaped(ch);
        }
    }

    @Override public String toString() { return mode == 0 ? buffer.toString() : super.toString(); }
}
