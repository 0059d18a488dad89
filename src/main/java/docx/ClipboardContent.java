/*
 * Holds one clipboard payload in three forms: a required text string plus html and rtf strings
 * that may be null. Equality, hash and the text form all go field by field over the three strings.
 */
package docx;

/**
 * Plain text, HTML and RTF clipboard variants.
 */
public final class ClipboardContent {
    public final String text;

    public final String html;

    public final String rtf;

    /**
     * Arguments come in the order text, html, rtf; only text is passed to ae.l_2.g, and hashCode
     * treats a null html or rtf as 0.
     */
    public ClipboardContent(String str, String str1, String str2) {
        ae.l_2.g(str, "text");
        this.text = str;
        this.html = str1;
        this.rtf = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipboardContent)) {
            return false;
        }
        ClipboardContent clipboardcontent = (ClipboardContent) obj;
        if (!ae.l_2.c(this.text, clipboardcontent.text)) {
            return false;
        }
        if (!ae.l_2.c(this.html, clipboardcontent.html)) {
            return false;
        }
        return ae.l_2.c(this.rtf, clipboardcontent.rtf);
    }

    @Override
    public int hashCode() {
        // Hash is (text * 31 + html) * 31 + rtf, with 0 for a null html or rtf; for example, if
        // only text is set, the result is text hash times 961.
        int i = this.text.hashCode();
        String s = this.html;
        int j = 0;
        int k;
        if (s == null) {
            k = 0;
        } else {
            k = s.hashCode();
        }
        k = (i * 31 + k) * 31;
        String s1 = this.rtf;
        if (s1 != null) {
            j = s1.hashCode();
        }
        return k + j;
    }

    @Override
    public String toString() {
        // The label reads DocxClipboardContent rather than this class name.
        StringBuilder sb = new StringBuilder("DocxClipboardContent(text=");
        sb.append(this.text);
        sb.append(", html=");
        sb.append(this.html);
        sb.append(", rtf=");
        sb.append(this.rtf);
        sb.append(")");
        return sb.toString();
    }
}
