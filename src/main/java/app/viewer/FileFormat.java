/*
 * Spreadsheet formats, each with three flags; only Xlsx has any flag set.
 */
package app.viewer;

public enum FileFormat {
    Xlsx(true, true, true),
    Biff8(false, false, false),
    Biff12(false, false, false),
    Iwork(false, false, false);

    public final boolean editable;
    public final boolean streamable;
    public final boolean zipped;

    /**
     * Parameter order is zipped, editable, streamable, which differs from the order the fields are
     * declared in.
     */
    FileFormat(boolean zipped, boolean editable, boolean streamable) {
        this.zipped = zipped;
        this.editable = editable;
        this.streamable = streamable;
    }
}
