/*
 * The message embeds the name, e.g. LZMA gives "This archive uses unsupported LZMA compression.";
 * the bare name stays in compressionName.
 */
package app.document2;

public final class UnsupportedCompressionException extends IllegalArgumentException {
    public final String compressionName;

    public UnsupportedCompressionException(String compressionName) {
        super("This archive uses unsupported " + compressionName + " compression.");
        this.compressionName = compressionName;
    }
}
