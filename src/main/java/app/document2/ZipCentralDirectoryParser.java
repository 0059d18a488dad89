/*
 * Runs one of two entry-listing scans over a BoxReader when invoked and appends ArchiveEntryInfo
 * records to the caller's list. Mode 0 reads a ZIP archive from its end: it finds the
 * end-of-central-directory record, follows the ZIP64 locator when the 32-bit fields are saturated,
 * and then walks the central directory headers in order. Any other mode checks the first eight
 * bytes for a listed ISO box type and hands the reader to IsoBoxWalker. Broken structure throws
 * IllegalArgumentException, while oversized names and missing ZIP64 sizes are reported through the
 * reader's guard and the scan continues.
 */
package app.document2;

import compression.CompressionMethod;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.util.ArrayList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * invoke dispatches on mode. The entries list belongs to the caller, so results accumulate across
 * calls and nothing is cleared first.
 */
public final class ZipCentralDirectoryParser implements Function0 {
    public final int mode;
    public final BoxReader source;
    public final ArrayList entries;

    public ZipCentralDirectoryParser(BoxReader source, ArrayList entries, int mode) {
        this.mode = mode;
        this.source = source;
        this.entries = entries;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    BoxReader source = this.source;
                    long size = source.size;
                    EntryCollector guard = source.guard;
                    // The end of central directory record lies within the last 64 KiB + 22 bytes
                    int tailLength = (int) Math.min(size, 65557L);
                    long tailOffset = size - tailLength;
                    byte[] tail = source.readBytes(tailLength, tailOffset);
                    int eocdIndex;
                    // The scan goes backwards from the last position where a 22-byte record fits.
                    // A candidate is accepted only if its signature matches and its comment length
                    // at offset 20 equals the bytes left after the record, so signature bytes
                    // inside a comment are passed over. Example: a 100-byte tail accepts a record
                    // at 70 only with comment length 8.
                    for (eocdIndex = tail.length - 22; eocdIndex >= 0
                            && (DocumentUtils2.readUnsignedInt(tail, eocdIndex, true) != 101010256L || DocumentUtils2.readUnsignedShort(tail, eocdIndex + 20, true) != tail.length - eocdIndex - 22); eocdIndex--) {
                        guard.checkCancelled();
                    }
                    // No acceptable record anywhere in the tail rejects the file.
                    if (eocdIndex < 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The 32-bit central directory offset sits at 16 and its size at 12 within the
                    // record.
                    long cdOffset = DocumentUtils2.readUnsignedInt(tail, eocdIndex + 16, true);
                    long cdSize = DocumentUtils2.readUnsignedInt(tail, eocdIndex + 12, true);
                    // An all-ones value in either field means the real value is in the ZIP64
                    // record.
                    if (cdOffset == 4294967295L || cdSize == 4294967295L) {
                        // ZIP64: follow the locator to the ZIP64 end of central directory record
                        long locatorOffset = tailOffset + eocdIndex - 20;
                        if (locatorOffset < 0L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] locator = source.readBytes(20, locatorOffset);
                        if (DocumentUtils2.readUnsignedInt(locator, 0, true) != 117853008L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Low word from 8 and high word from 12 form the 64-bit offset. A high
                        // word with its top bit set makes the long negative, and that is rejected.
                        long zip64RecordOffset = DocumentUtils2.readUnsignedInt(locator, 12, true) << 32 | DocumentUtils2.readUnsignedInt(locator, 8, true);
                        if (zip64RecordOffset < 0L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] zip64Record = source.readBytes(56, zip64RecordOffset);
                        if (DocumentUtils2.readUnsignedInt(zip64Record, 0, true) != 101075792L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Size comes from bytes 40..47 and offset from 48..55, each built as low
                        // word OR'd with the high word shifted by 32.
                        cdSize = DocumentUtils2.readUnsignedInt(zip64Record, 44, true) << 32 | DocumentUtils2.readUnsignedInt(zip64Record, 40, true);
                        long offsetHigh = DocumentUtils2.readUnsignedInt(zip64Record, 52, true) << 32;
                        cdOffset = DocumentUtils2.readUnsignedInt(zip64Record, 48, true) | offsetHigh;
                    }
                    // cdOffset is checked against size first, so size - cdOffset cannot go
                    // negative, and comparing cdSize with that difference avoids overflow in
                    // cdOffset + cdSize.
                    if (cdOffset < 0L || cdSize < 0L || cdOffset > size || cdSize > size - cdOffset) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long cdEnd = cdSize + cdOffset;
                    // Each pass consumes exactly one record's length, so the loop ends once
                    // cdOffset reaches cdEnd.
                    while (cdOffset < cdEnd) {
                        source.checkCount();
                        long remaining = cdEnd - cdOffset;
                        // Fewer than 46 bytes left cannot hold a fixed header, so the directory is
                        // treated as truncated.
                        if (remaining < 46L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] header = source.readBytes(46, cdOffset);
                        // Every header must begin with the central file header signature.
                        if (DocumentUtils2.readUnsignedInt(header, 0, true) != 33639248L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int flags = DocumentUtils2.readUnsignedShort(header, 8, true);
                        int method = DocumentUtils2.readUnsignedShort(header, 10, true);
                        int nameLength = DocumentUtils2.readUnsignedShort(header, 28, true);
                        int extraLength = DocumentUtils2.readUnsignedShort(header, 30, true);
                        int commentLength = DocumentUtils2.readUnsignedShort(header, 32, true);
                        long nameLengthLong = nameLength;
                        // Computed in long; three unsigned 16-bit lengths plus 46 cannot exceed 46
                        // + 3 * 65535.
                        long recordLength = nameLengthLong + 46L + extraLength + commentLength;
                        if (recordLength > remaining) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Names longer than 4096 bytes add no entry; the issue is recorded and the
                        // whole record is skipped.
                        if (nameLength > 4096) {
                            MetadataSource limitSource = new MetadataSource(4, "ZIP", "entry name");
                            guard.addIssue(ParseLimitKind.ByteLimit, limitSource);
                            cdOffset += recordLength;
                            continue;
                        }
                        long nameOffset = 46 + cdOffset;
                        byte[] nameBytes = source.readBytes(nameLength, nameOffset);
                        Charset charset;
                        // Flag bit 11 marks the name as UTF-8; otherwise the name is decoded as
                        // code page IBM437.
                        if ((flags & 0x800) != 0) {
                            charset = Charsets.UTF_8;
                        } else {
                            charset = Charset.forName("IBM437");
                        }
                        String name = new String(nameBytes, charset);
                        byte[] extra = source.readBytes(extraLength, nameOffset + nameLengthLong);
                        long compressedSize = DocumentUtils2.readUnsignedInt(header, 20, true);
                        long uncompressedSize = DocumentUtils2.readUnsignedInt(header, 24, true);
                        // A value of all ones means the size is stored in the ZIP64 extra field,
                        // so it counts as not yet known.
                        int hasCompressedSize = compressedSize != 4294967295L ? 1 : 0;
                        int hasUncompressedSize;
                        if (uncompressedSize != 4294967295L) {
                            hasUncompressedSize = 1;
                        } else {
                            hasUncompressedSize = 0;
                        }
                        // Walk the extra fields; header id 1 carries the ZIP64 sizes
                        le.u_2 cursor = new le.u_2(0);
                        while (true) {
                            int position = cursor.g;
                            // The walk stops when fewer than 4 bytes remain for another id and
                            // size header, and any trailing bytes are ignored.
                            if (position > extra.length - 4) {
                                break;
                            }
                            int headerId = DocumentUtils2.readUnsignedShort(extra, position, true);
                            int dataSize = DocumentUtils2.readUnsignedShort(extra, cursor.g + 2, true);
                            int dataStart = cursor.g + 4;
                            cursor.g = dataStart;
                            // A field declaring more data than the extra block holds rejects the
                            // file.
                            if (dataSize > extra.length - dataStart) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (headerId == 1) {
                                le.u_2 valueCursor = new le.u_2(0);
                                valueCursor.g = dataStart;
                                // The ZIP64 field stores only the sizes that were saturated,
                                // uncompressed before compressed, so these two reads must stay in
                                // this order.
                                if (hasUncompressedSize == 0) {
                                    uncompressedSize = ZipExtraFields.readUnsignedLong(valueCursor, cursor, dataSize, extra);
                                    hasUncompressedSize = 1;
                                }
                                if (hasCompressedSize == 0) {
                                    compressedSize = ZipExtraFields.readUnsignedLong(valueCursor, cursor, dataSize, extra);
                                    hasCompressedSize = 1;
                                }
                            }
                            // The cursor moves past the field data whatever the header id.
                            cursor.g += dataSize;
                        }
                        int dosDate = DocumentUtils2.readUnsignedShort(header, 14, true);
                        int dosTime = DocumentUtils2.readUnsignedShort(header, 12, true);
                        String modified;
                        // A zero date field means there is no modification time.
                        if (dosDate == 0) {
                            modified = null;
                        } else {
                            // Decode the MS-DOS date and time fields
                            int month = dosDate >>> 5 & 0xf;
                            int day = dosDate & 0x1f;
                            int hour = dosTime >>> 11;
                            int minute = dosTime >>> 5 & 0x3f;
                            int second = (dosTime & 0x1f) * 2;
                            int year = (dosDate >>> 9) + 1980;
                            Object formatted;
                            // Out-of-range parts such as month 0, day 0, hour above 23 or second
                            // 60 or 62 make LocalDateTime.of throw, and that failure becomes null
                            // rather than aborting the scan.
                            try {
                                formatted = LocalDateTime.of(year, month, day, hour, minute, second).toString();
                            } catch (Throwable e) {
                                formatted = ResultKt.createFailure(e);
                            }
                            if (formatted instanceof Result.Failure) {
                                formatted = null;
                            }
                            modified = (String) formatted;
                        }
                        // Either size still unresolved after the extra fields records a
                        // MissingData issue.
                        if (hasUncompressedSize == 0 || hasCompressedSize == 0) {
                            MetadataSource missingSource = new MetadataSource(4, "ZIP", "ZIP64 sizes");
                            guard.addIssue(ParseLimitKind.MissingData, missingSource);
                        }
                        // An unresolved uncompressed size is reported as -1, while an unresolved
                        // compressed size becomes null at the next step.
                        if (hasUncompressedSize == 0) {
                            uncompressedSize = -1L;
                        }
                        // A trailing slash in the name marks a directory entry.
                        boolean isDirectory = StringsKt.endsWith(name, '/', false);
                        Long boxedCompressedSize = compressedSize;
                        Long reportedCompressedSize = hasCompressedSize != 0 ? boxedCompressedSize : null;
                        // Flag bit 0 marks an encrypted entry.
                        Boolean encrypted = (flags & 1) != 0;
                        CompressionMethod compressionMethod = CompressionMethod.forCode(method);
                        String methodName;
                        // A method code that forCode does not recognise is reported as its decimal
                        // number.
                        if (compressionMethod == null || (methodName = compressionMethod.name()) == null) {
                            methodName = String.valueOf(method);
                        }
                        ArchiveEntryInfo entry = new ArchiveEntryInfo(name, uncompressedSize, isDirectory, reportedCompressedSize, encrypted, null, false, null, false, methodName, modified, null, null, 29664);
                        this.entries.add(entry);
                        // Advancing by the full record length skips the name, extra field and
                        // comment.
                        cdOffset += recordLength;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BoxReader source = this.source;
                    // At most 8 bytes are read; a shorter file fails the length check and adds
                    // nothing.
                    byte[] head = source.readBytes((int) Math.min(source.size, 8L), 0L);
                    // The four ASCII bytes at offset 4 must be one of the listed box types;
                    // otherwise nothing is appended.
                    if (head.length >= 8 && vd.l_2.a2(new String[]{"ftyp", "moov", "mdat", "free", "wide", "skip"})
                            .contains(ByteStrings.asciiAt(head, 4, 4))) {
                        IsoBoxWalker.walk(source, this.entries, null, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
