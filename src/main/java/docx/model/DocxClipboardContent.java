/*
 * Groups one clipboard payload as text plus html and rtf strings. Equality covers all three
 * fields, while hashing treats only html and rtf as possibly null.
 */
package docx.model;

public final class DocxClipboardContent {

    public final String text;
    public final String html;
    public final String rtf;

    public DocxClipboardContent(String text, String html, String rtf) {
        // Only text is passed to le.k_2.g; html and rtf are stored as given.
        le.k_2.g(text, "text");
        this.text = text;
        this.html = html;
        this.rtf = rtf;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DocxClipboardContent))
            return false;
        DocxClipboardContent docxClipboardContent = (DocxClipboardContent) other;
        return le.k_2.c(this.text, docxClipboardContent.text)
                && le.k_2.c(this.html, docxClipboardContent.html)
                && le.k_2.c(this.rtf, docxClipboardContent.rtf);
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        String str = this.html;
        // A null html or rtf adds 0. For example, a text hash of 1 with both others null gives
        // (1*31 + 0)*31 + 0 = 961.
        int result2 = (result + ((str == null) ? 0 : str.hashCode())) * 31;
        String str2 = this.rtf;
        return result2 + ((str2 == null) ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        return a1.j_2.o(
                q5.x_2.m("DocxClipboardContent(text=", this.text, ", html=", this.html, ", rtf="),
                this.rtf, ")");
    }
}
