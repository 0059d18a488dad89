package app.document3;

/** Kind of a parsed value: a string, an array or anything else. */
public enum PdfValueKind {
    /**
     * Reordering these constants changes their ordinal() values and compareTo order.
     */
    StringValue,
    ArrayValue,
    Other
}
