/*
 * Builds, when invoked, a decoded and checksum-wrapped stream over one section of an archive file.
 * The section is opened with ArchiveTextUtil.openSection, wrapped by
 * ArchiveTextUtil.createHashVerifier with the archived-checksum node, then decoded according to
 * the encoding's media type. The decoded stream is wrapped again with the extracted-checksum node.
 * All inputs are final fields set at construction, so nothing is read until invoke runs.
 */
package app.document3;

import app.codec.ArchiveStreamResult;
import java.io.File;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.zip.InflaterInputStream;

public final class ArchiveExtractTask implements kotlin.jvm.functions.Function0 {
    /**
     * startOffset, length and extractedOffset go with the file and RandomAccessFile to
     * ArchiveTextUtil.openSection to select the bytes read.
     */
    public final long startOffset;
    public final long length;
    public final MetaNode checksums;
    public final String encoding;
    public final long archivedOffset;
    public final long extractedOffset;
    public final File archiveFile;
    public final RandomAccessFile randomAccess;

    public ArchiveExtractTask(long startOffset, long length, MetaNode checksums, String encoding,
                              long archivedOffset, long extractedOffset, File archiveFile, RandomAccessFile randomAccess) {
        this.startOffset = startOffset;
        this.length = length;
        this.checksums = checksums;
        this.encoding = encoding;
        this.archivedOffset = archivedOffset;
        this.extractedOffset = extractedOffset;
        this.archiveFile = archiveFile;
        this.randomAccess = randomAccess;
    }

    @Override
    public final Object invoke() {
        SectionStream section = ArchiveTextUtil.openSection(this.extractedOffset, this.archiveFile,
                this.randomAccess, this.startOffset, this.length);
        // With a null checksums node neither lookup runs, and both nodes reach the verifier
        // factory as null.
        MetaNode archived = this.checksums != null ? this.checksums.find("archived-checksum") : null;
        MetaNode extracted = this.checksums != null ? this.checksums.find("extracted-checksum") : null;
        // This verifier gets the section length and wraps the bytes before any decoding.
        VerifyingStream out = ArchiveTextUtil.createHashVerifier(section, archived, this.length);
        String encoding = this.encoding;
        InputStream decoded;
        // Switching on a null encoding throws NullPointerException, and any type not listed throws
        // UnknownEncodingException before decoding starts.
        switch (encoding) {
            case "application/zlib":
            // The zlib and gzip media types share the same InflaterInputStream branch.
            case "application/x-gzip":
                decoded = new InflaterInputStream(out);
                break;
            case "application/octet-stream":
                // Octet-stream data needs no decoding, so the first verifier is read directly.
                decoded = out;
                break;
            case "application/x-bzip2":
                decoded = new fg.b_2(out, true);
                break;
            default:
                throw new UnknownEncodingException(encoding);
        }
        // archivedOffset is passed where the first verifier received length.
        VerifyingStream uncompressed = ArchiveTextUtil.createHashVerifier(decoded, extracted, this.archivedOffset);
        // The result keeps both the decoded verifier and the raw one.
        return new ArchiveStreamResult((FilterInputStream) uncompressed, (Object) out, 7);
    }
}
