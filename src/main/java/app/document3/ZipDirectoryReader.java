/*
 * Fills a caller-supplied entry list from an archive file, with kind choosing the format. Kind 0
 * finds the ZIP end-of-central-directory record in the file's tail, follows the ZIP64 records when
 * the 32-bit fields are saturated, then walks each central-directory header and appends one
 * ArchiveEntryInfo holding the name, sizes, method, encryption flag and timestamp. Any other kind
 * checks for an ISO base media box type and passes the reader and list to the box scanner.
 * Structural errors throw IllegalArgumentException, and entries already appended stay in the list.
 */
package app.document3;

import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import app.document2.ArchiveEntryInfo;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.util.ArrayList;

/**
 * entries is changed in place; kind 0 selects ZIP parsing and any other value selects the ISO box
 * path.
 */
public final class ZipDirectoryReader implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ArrayList entries;
    public final BoundedFileReader reader;

    public ZipDirectoryReader(BoundedFileReader reader, ArrayList entries, int kind) {
        this.kind = kind;
        this.reader = reader;
        this.entries = entries;
    }

    @Override
    public final Object invoke() {
        ContentCollector collector;
        kotlin.Unit unit = kd.o_2.a;
        ArrayList entries = this.entries;
        BoundedFileReader reader = this.reader;
        switch (this.kind) {
            case 0: {
                long fileSize = reader.size;
                // The record is 22 bytes plus a comment of at most 65535 bytes, so the last 65557
                // bytes must contain it; smaller files are read whole.
                int tailLength = (int) Math.min(fileSize, 65557L);
                long tailOffset = fileSize - tailLength;
                byte[] tail = reader.readBytes(tailLength, tailOffset);
                // Search backwards for the end-of-central-directory record.
                int eocdOffset = tail.length - 22;
                // A candidate matches only when the signature is present and the comment length at
                // offset 20 equals the bytes that follow the 22-byte record. For example, with a
                // 100-byte tail a record at 78 needs comment length 0, so signature bytes inside a
                // comment are passed over unless that length also fits.
                while (true) {
                    boolean matches = true;
                    collector = reader.collector;
                    if (eocdOffset < 0) {
                        break;
                    }
                    if (BinaryDecoders.readUInt32(eocdOffset, true, tail) != 101010256) {
                        matches = false;
                    } else if (BinaryDecoders.readUInt16(eocdOffset + 20, true, tail) != (tail.length - eocdOffset) - 22) {
                        matches = false;
                    }
                    if (matches) {
                        break;
                    }
                    collector.tick();
                    eocdOffset--;
                }
                // A negative offset means no candidate matched; this includes any tail shorter
                // than 22 bytes.
                if (eocdOffset < 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Offset 16 holds where the directory starts and offset 12 holds its byte size,
                // both little-endian.
                long directoryOffset = BinaryDecoders.readUInt32(eocdOffset + 16, true, tail);
                long directorySize = BinaryDecoders.readUInt32(eocdOffset + 12, true, tail);
                // ZIP64: the real values live in the ZIP64 end-of-central-directory record.
                if (directoryOffset == 4294967295L || directorySize == 4294967295L) {
                    // The 20-byte ZIP64 locator sits directly before the record, and its bytes
                    // 8-15 give the ZIP64 record's offset as low and high 32-bit halves.
                    long locatorOffset = (tailOffset + eocdOffset) - 20;
                    if (locatorOffset < 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] locator = reader.readBytes(20, locatorOffset);
                    if (BinaryDecoders.readUInt32(0, true, locator) != 117853008) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long zip64RecordOffset = (BinaryDecoders.readUInt32(12, true, locator) << 32) | BinaryDecoders.readUInt32(8, true, locator);
                    // A high half with its top bit set makes the combined value negative, and that
                    // is rejected here.
                    if (zip64RecordOffset < 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] zip64Record = reader.readBytes(56, zip64RecordOffset);
                    if (BinaryDecoders.readUInt32(0, true, zip64Record) != 101075792) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The 56-byte ZIP64 record stores the directory size at 40 and its offset at
                    // 48, each read as low and high halves.
                    directorySize = (BinaryDecoders.readUInt32(44, true, zip64Record) << 32) | BinaryDecoders.readUInt32(40, true, zip64Record);
                    directoryOffset = (BinaryDecoders.readUInt32(52, true, zip64Record) << 32) | BinaryDecoders.readUInt32(48, true, zip64Record);
                }
                // Comparing directorySize against fileSize - directoryOffset, rather than adding
                // the two, keeps a huge size from overflowing past the test.
                if (directoryOffset < 0 || directorySize < 0 || directoryOffset > fileSize || directorySize > fileSize - directoryOffset) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long directoryEnd = directoryOffset + directorySize;
                long position = directoryOffset;
                while (position < directoryEnd) {
                    reader.checkpoint();
                    long remaining = directoryEnd - position;
                    // Each header is a 46-byte fixed part followed by name, extra field and
                    // comment; recordLength covers all four parts, and a record that runs past the
                    // directory end is rejected.
                    if (remaining < 46) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] header = reader.readBytes(46, position);
                    if (BinaryDecoders.readUInt32(0, true, header) != 33639248) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int flags = BinaryDecoders.readUInt16(8, true, header);
                    int method = BinaryDecoders.readUInt16(10, true, header);
                    int nameLength = BinaryDecoders.readUInt16(28, true, header);
                    int extraLength = BinaryDecoders.readUInt16(30, true, header);
                    int commentLength = BinaryDecoders.readUInt16(32, true, header);
                    long nameSize = nameLength;
                    long recordLength = commentLength + extraLength + nameSize + 46;
                    if (recordLength > remaining) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Names over 4096 bytes are never read: a warning is raised and the whole
                    // record is skipped, so no entry is added for it.
                    if (nameLength > 4096) {
                        collector.warn(ParseLimitKind.ByteLimit, new MetadataSource(4, "ZIP", "entry name"));
                        position += recordLength;
                    } else {
                        byte[] nameBytes = reader.readBytes(nameLength, position + 46);
                        // Bit 11 marks UTF-8 names; otherwise the legacy code page applies.
                        Charset charset;
                        if ((flags & 2048) != 0) {
                            charset = ie.a_2.a;
                        } else {
                            charset = Charset.forName("IBM437");
                        }
                        String name = new String(nameBytes, charset);
                        byte[] extra = reader.readBytes(extraLength, (position + nameSize) + 46);
                        // A 32-bit size of 4294967295 means the real value is stored in the ZIP64
                        // extra block.
                        long compressedSize = BinaryDecoders.readUInt32(20, true, header);
                        long uncompressedSize = BinaryDecoders.readUInt32(24, true, header);
                        boolean hasCompressedSize = compressedSize != 4294967295L;
                        boolean hasUncompressedSize = uncompressedSize != 4294967295L;
                        ae.v_2 cursor = new ae.v_2(0);
                        // Each extra block is a 2-byte id and a 2-byte length followed by the
                        // data; a length past the end of the extra bytes throws, and fewer than 4
                        // trailing bytes are ignored.
                        while (cursor.h <= extra.length - 4) {
                            int headerId = BinaryDecoders.readUInt16(cursor.h, true, extra);
                            int dataSize = BinaryDecoders.readUInt16(cursor.h + 2, true, extra);
                            cursor.h += 4;
                            if (dataSize > extra.length - cursor.h) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // ZIP64 extended information field
                            if (headerId == 1) {
                                // ZIP64 values appear only for saturated fields, uncompressed size
                                // first and compressed size second, so these reads must stay in
                                // this order; fieldCursor starts at the block's data.
                                ae.v_2 fieldCursor = new ae.v_2(0);
                                fieldCursor.h = cursor.h;
                                if (!hasUncompressedSize) {
                                    uncompressedSize = HeaderParser.readZip64Value(fieldCursor, cursor, dataSize, extra);
                                    hasUncompressedSize = true;
                                }
                                if (!hasCompressedSize) {
                                    compressedSize = HeaderParser.readZip64Value(fieldCursor, cursor, dataSize, extra);
                                    hasCompressedSize = true;
                                }
                            }
                            cursor.h += dataSize;
                        }
                        // These are the MS-DOS date and time at offsets 14 and 12; a zero date
                        // means there is no timestamp and modified stays null.
                        int dosDate = BinaryDecoders.readUInt16(14, true, header);
                        int dosTime = BinaryDecoders.readUInt16(12, true, header);
                        String modified = null;
                        if (dosDate != 0) {
                            // MS-DOS packed date and time fields
                            int month = (dosDate >>> 5) & 15;
                            int day = dosDate & 31;
                            // The time packs the hour in bits 11-15, the minute in bits 5-10 and
                            // half the seconds in bits 0-4; for example, 28074 gives 13:45:20.
                            int hour = dosTime >>> 11;
                            int minute = (dosTime >>> 5) & 63;
                            int second = (dosTime & 31) * 2;
                            int year = (dosDate >>> 9) + 1980;
                            Object dateValue;
                            // A field such as month 0 or day 0 makes LocalDateTime.of throw; a
                            // failure result is replaced by null, so a bad date leaves modified
                            // empty instead of stopping the scan.
                            try {
                                dateValue = LocalDateTime.of(year, month, day, hour, minute, second).toString();
                            } catch (Throwable th) {
                                dateValue = w7.u_2.H(th);
                            }
                            if (dateValue instanceof kotlin.Result.Failure) {
                                dateValue = null;
                            }
                            modified = (String) dateValue;
                        }
                        if (!hasCompressedSize || !hasUncompressedSize) {
                            collector.warn(ParseLimitKind.MissingData, new MetadataSource(4, "ZIP", "ZIP64 sizes"));
                        }
                        // An unknown uncompressed size is recorded as -1, while an unknown
                        // compressed size becomes null.
                        if (!hasUncompressedSize) {
                            uncompressedSize = -1;
                        }
                        boolean isDirectory = ie.m_2.d1(name, '/');
                        Long compressed = hasCompressedSize ? Long.valueOf(compressedSize) : null;
                        // Bit 0 of the flags marks encryption; a method code with no name is kept
                        // as its decimal text, such as "99".
                        Boolean encrypted = Boolean.valueOf((flags & 1) != 0);
                        dg.c1_2 compression = dg.c1_2.a(method);
                        String methodName;
                        if (compression == null || (methodName = compression.name()) == null) {
                            methodName = String.valueOf(method);
                        }
                        entries.add(new ArchiveEntryInfo(name, uncompressedSize, isDirectory, compressed, encrypted, null, false, null, false, methodName, modified, null, null, 29664));
                        // Moves past the name, extra field and comment to the next header.
                        position += recordLength;
                    }
                }
                return unit;
            }
            default: {
                // Bytes 4-7 of the first 8 hold an ISO base media box type; a file shorter than 8
                // bytes or with any other type adds nothing.
                byte[] head = reader.readBytes((int) Math.min(reader.size, 8L), 0L);
                if (head.length >= 8 && ld.m_2.n1(new String[]{"ftyp", "moov", "mdat", "free", "wide", "skip"})
                        .contains(BinaryDecoders.readAscii(head, 4, 4))) {
                    Object parsers = MetadataParsersKt.INSTANCE;
                    MetadataParsersKt.scanIsoBoxes(reader, entries, false);
                }
                return unit;
            }
        }
    }
}
