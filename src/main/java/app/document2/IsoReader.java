/*
 * Reads ISO 9660 directory records from an image opened as a RandomAccessFile and turns each into
 * an Entry that pairs archive metadata with the byte offset of its data extent. The constructor
 * records the file length and seeds remaining with it. parseRecord checks each extent against
 * remaining, and readAt checks each read against length before seeking. Every failed check goes to
 * Helpers.damagedXref or Helpers.unsupportedLayout, and checked I/O exceptions leave unchecked
 * through sneakyThrow.
 */
package app.document2;

import charsets.CharsetDecoding;
import box.BoxFormatter;
import constants.ArrayUtils;
import text.grapheme.ErrorAction;
import text3.StringUtils;

import java.io.RandomAccessFile;
import java.util.regex.Pattern;

public final class IsoReader {
    public final RandomAccessFile file;
    public final long length;
    /**
     * Upper bound for extents in parseRecord; it starts equal to length but is public and mutable,
     * so callers may narrow it.
     */
    public long remaining;

    public final byte[] readAt(final int size,
                               final long offset) {
        try {
            // The size is compared with length minus offset rather than offset plus size being
            // compared with length, so the sum never overflows a long; a zero size at offset equal
            // to length passes and yields an empty array.
            if (!(offset >= 0 && offset <= this.length
                    && (long) size <= this.length - offset)) {
                Helpers.damagedXref();
                throw null;
            } else {
                final byte[] buffer = new byte[size];
                final RandomAccessFile randomAccessFile = this.file;
                randomAccessFile.seek(offset);
                randomAccessFile.readFully(buffer);
                return buffer;
            }
        } catch (final Throwable error) {
            // Any Throwable is rethrown unchanged, including IOException from seek or readFully,
            // without wrapping.
            throw sneakyThrow(error);
        }
    }

    public final Entry parseRecord(final byte[] record, final String parentPath, final boolean joliet,
                                   final boolean skipName) {
        final int recordLength = (record[0] & 0xFF);
        // A directory record has 33 fixed bytes plus at least one name byte, hence the minimum of
        // 34; the record length must also fit inside the supplied array.
        if (recordLength < 34 || recordLength > record.length) {
            Helpers.damagedXref();
            throw null;
        } else {
            final int flags = (record[25] & 0xFF);
            // Rejects extended attribute records (byte 1), interleaved files (bytes 26 and 27),
            // any flag bit other than hidden (bit 0) and directory (bit 1), and a volume sequence
            // number other than 1.
            if ((record[1] & 0xFF) != 0 || (record[26] & 0xFF) != 0 || (record[27] & 0xFF) != 0 || (flags
                    & 0xFC) != 0 || Helpers.readVerifiedUShort(28, record) != 1) {
                Helpers.unsupportedLayout();
                throw null;
            } else {
                // The extent location is a logical block number of 2048-byte sectors, so block 20
                // becomes byte offset 40960.
                final long extentOffset =
                        Helpers.readVerifiedUInt32(2, record) * 2048;
                final long dataLength = Helpers.readVerifiedUInt32(10, record);
                final long remaining = this.remaining;
                // Written as a subtraction so that extent plus data length cannot overflow when
                // checked against remaining.
                if (extentOffset > remaining || dataLength > remaining - extentOffset) {
                    Helpers.damagedXref();
                    throw null;
                } else {
                    final int nameLength = (record[32] & 0xFF);
                    if (nameLength != 0 && nameLength + 33 <= recordLength) {
                        final int nameEnd = nameLength + 33;
                        // An even-length name leaves the record at an odd offset, so one pad byte
                        // comes first; a 4-byte name ends at 37 and system use starts at 38.
                        final int padding = nameLength % 2 == 0 ? 1 : 0;
                        final int systemUseStart = nameEnd + padding;
                        int entryOffset = systemUseStart;
                        // Reject records that carry Rock Ridge link or relocation entries.
                        while (entryOffset + 4 <= recordLength) {
                            final String signature =
                                    BinaryStrings.bytesToLatin1String(record, entryOffset, 2);
                            final int entryLength = (record[entryOffset + 2] & 0xFF);
                            if (ArrayUtils.setOf(
                                    new String[]{"SL", "CL", "PL", "RE", "CE"}).contains(signature)) {
                                Helpers.unsupportedLayout();
                                throw null;
                            } else {
                                // A length below 4 would leave the offset stuck or moving
                                // backwards, so the scan stops instead.
                                if (entryLength < 4) {
                                    break;
                                }
                                entryOffset += entryLength;
                                if (entryOffset > recordLength) {
                                    break;
                                }
                            }
                        }
                        String name;
                        if (!skipName) {
                            final String charset = joliet ? "UTF-16BE" : "US-ASCII";
                            // The name occupies bytes 33 up to nameEnd; Joliet names are UTF-16BE
                            // and plain ISO names are ASCII, and decoding with the Report action
                            // turns malformed bytes into a damaged-record failure.
                            byte[] nameBytes = ArrayUtils.copyRange(record, 33, nameEnd);
                            String decoded;
                            try {
                                decoded = CharsetDecoding.decode(nameBytes,
                                        charset,
                                        ErrorAction.Report,
                                        0,
                                        nameBytes.length);
                            } catch (Exception e) {
                                Helpers.damagedXref();
                                throw null;
                            }
                            // Removes a trailing version suffix such as ";1".
                            name = Pattern.compile(";[0-9]+$").matcher(decoded).replaceAll(
                                    "");
                            name = StringUtils.takeBefore(name, ".");
                            if (StringUtils.isBlank(name) || StringUtils.containsChar(name,
                                    '/') || StringUtils.containsChar(name,
                                    '\\')) {
                                Helpers.unsupportedLayout();
                                throw null;
                            }

                            // The name must already be in normalized form; a null result is
                            // treated as an empty string, which can never equal a name that passed
                            // the blank check.
                            String orEmpty = FileFormats.normalizeArchivePath(name);
                            if (orEmpty == null) {
                                orEmpty = "";
                            }

                            if (!orEmpty.equals(name)) {
                                Helpers.unsupportedLayout();
                                throw null;
                            }
                        } else {
                            name = "";
                        }

                        // With a non-empty parent the entry path becomes parent/name; at the root
                        // the bare name is kept.
                        if (parentPath.length() != 0) {
                            name = BoxFormatter.joinWith(parentPath, "/", name);
                        }

                        if (name.length() > 4096) {
                            Helpers.unsupportedLayout();
                            throw null;
                        } else {
                            // The joined path is checked again because joining can produce a form
                            // that normalization would change; skipped records carry only the
                            // parent path.
                            if (!(skipName)) {
                                String orEmpty2 = FileFormats.normalizeArchivePath(name);
                                if (orEmpty2 == null) {
                                    orEmpty2 = "";
                                }

                                if (!orEmpty2.equals(name)) {
                                    Helpers.unsupportedLayout();
                                    throw null;
                                }
                            }

                            // The directory flag comes from bit 1 of the flags byte, and the data
                            // length is supplied both as the size and as the boxed length.
                            return new Entry(new ArchiveEntryInfo(name,
                                    dataLength,
                                    (flags & 2) != 0,
                                    Long.valueOf(dataLength),
                                    Boolean.FALSE,
                                    null,
                                    false,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    32736), extentOffset);
                        }
                    } else {
                        Helpers.damagedXref();
                        throw null;
                    }
                }
            }
        }
    }

    public IsoReader(final RandomAccessFile raf) {
        try {
            this.file = raf;
            this.length = raf.length();
            // remaining starts at the full file length, so all extents must lie inside the file.
            this.remaining = length;
        } catch (final Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original exception propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(error) so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
