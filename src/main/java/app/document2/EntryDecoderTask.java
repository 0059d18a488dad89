/*
 * When invoked, builds a stream that yields one archived entry's decoded bytes. It slices the
 * entry's region out of the file and wraps that slice with the archived checksum node and archived
 * size. It then picks a decompressor from the mime type and wraps the decoded output with the
 * extracted checksum node and extracted size. The result is a DrainingInputStream that pairs the
 * decoded stream with the raw archived stream.
 */
package app.document2;

import kotlin.jvm.functions.Function0;

import java.io.InputStream;
import java.io.RandomAccessFile;

public final class EntryDecoderTask implements Function0 {
    public final long archivedOffset;
    public final long archivedSize;
    public final TreeNode2 checksums;
    public final ColorSpace2 decoders;
    public final long dataOffset;
    public final long dataSize;
    public final RandomAccessFile file;
    public final long extractedSize;
    public final String mimeType;

    public EntryDecoderTask(long archivedOffset, long archivedSize, TreeNode2 checksums, String mimeType, ColorSpace2 decoders, long extractedSize, long dataOffset, long dataSize, RandomAccessFile file) {
        this.archivedOffset = archivedOffset;
        this.archivedSize = archivedSize;
        this.checksums = checksums;
        this.mimeType = mimeType;
        this.decoders = decoders;
        this.extractedSize = extractedSize;
        this.dataOffset = dataOffset;
        this.dataSize = dataSize;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        String type;
        // The checksums tree is optional. When it is null, both checksum lookups pass null to
        // openEncodedStream instead of a child node.
        XarChecksumInputStream archivedStream = ArchiveParser.openEncodedStream(ArchiveParser.sliceFile(this.dataOffset, this.dataSize, this.file, this.archivedOffset, this.archivedSize), this.checksums != null ? this.checksums.findChild("archived-checksum") : null, this.archivedSize);
        TreeNode2 extractedChecksum = this.checksums != null ? this.checksums.findChild("extracted-checksum") : null;
        type = this.mimeType;
        int typeHash = type.hashCode();
        // Every hash test is confirmed by an equals check, so only the four listed mime types are
        // accepted. Any other type falls through to the throw at the end.
        if (typeHash != -43371222) {
            if (typeHash != 1154455342) {
                if (typeHash != 1178484637) {
                    if (typeHash == 1423759679 && type.equals("application/x-bzip2")) {
                        InputStream decoded = (InputStream) ((DecompressorFactory) this.decoders.bzip2Factory).invoke(archivedStream);
                        // The raw archived stream is handed over alongside the decoded stream, not
                        // only the decoded one.
                        return new DrainingInputStream(ArchiveParser.openEncodedStream(decoded, extractedChecksum, this.extractedSize), archivedStream);
                    }
                }
                else if (type.equals("application/octet-stream")) {
                    // Octet-stream data is not passed through a decompressor; the archived stream
                    // is only rewrapped with the extracted checksum and size.
                    return new DrainingInputStream(ArchiveParser.openEncodedStream(archivedStream, extractedChecksum, this.extractedSize), archivedStream);
                }
            }
            else if (type.equals("application/x-gzip")) {
                // Gzip and zlib entries both use zlibFactory from the decoder set.
                InputStream decoded = (InputStream) ((DecompressorFactory) this.decoders.zlibFactory).invoke(archivedStream);
                return new DrainingInputStream(ArchiveParser.openEncodedStream(decoded, extractedChecksum, this.extractedSize), archivedStream);
            }
        }
        else if (type.equals("application/zlib")) {
            InputStream decoded = (InputStream) ((DecompressorFactory) this.decoders.zlibFactory).invoke(archivedStream);
            return new DrainingInputStream(ArchiveParser.openEncodedStream(decoded, extractedChecksum, this.extractedSize), archivedStream);
        }
        // Unknown types fail with the type name rather than returning an unreadable stream.
        throw new UnsupportedCompressionException(type);
    }
}
