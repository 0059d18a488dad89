package app.document2;

public abstract class PdfConstants {
    /**
     * Built once from the "%%EOF" text and shared by all users.
     */
    public static final te.l_2 EOF_MARKER = new te.l_2("%%EOF");
}
