/*
 * Performs one blocking file operation chosen by a mode number and returns its result through the
 * Function0 interface. Some modes open the file in a given form: descriptor, stream, zip archive,
 * book, byte source or read-only document. Others extract the manifest from a package zip,
 * summarise a package parsed by DebArchive, read a recording year from an ID3 tag, or report the
 * usable space on the file's partition. The one-argument constructor fixes mode 8. Several modes
 * catch their own errors and return null, and any throwable that still escapes is rethrown
 * unchanged through sneakyThrow.
 */
package app.viewer;

import android.os.ParcelFileDescriptor;

import app.docs.DocUtils;
import app.docs2.DocumentSupport;
import app.document.DocumentUtils;
import app.document2.BookOpener;
import app.document2.Constants;
import app.document2.DebArchive;
import app.document2.MediaMetadataUtils;
import app.document2.MhtmlParser;
import app.document2.PackageInfo2;
import app.navigation.ComposeUtilsKt;
import app.zip.FileByteSource;
import app.zip.ZipFileArchive;
import constants.EmptyLists;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import text3.StringUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class FileContentLoader implements Function0 {
    /**
     * Selects the branch in invoke; modes 0 to 11 have cases, and every other value returns the
     * usable space.
     */
    public final int mode;
    public final File file;

    /**
     * Defaults to mode 8, which wraps the file in a FileByteSource.
     */
    public FileContentLoader(File file) {
        this.mode = 8;
        Set set = MhtmlParser.htmlMimeTypes;
        this.file = file;
    }

    public FileContentLoader(File file, int mode) {
        this.mode = mode;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0: {
                    // Reads AndroidManifest.xml from the archive, at most 4 MiB.
                    File file = this.file;
                    Constants.defaults.getClass();
                    Intrinsics.checkNotNullParameter(file, "file");
                    ZipFile zipFile;
                    try {
                        // A file that ZipFile cannot open yields null rather than an exception.
                        zipFile = new ZipFile(file);
                    } catch (IOException | IllegalArgumentException | SecurityException unused) {
                        return null;
                    }
                    try {
                        byte[] manifest = null;
                        try {
                            ZipEntry entry = zipFile.getEntry("AndroidManifest.xml");
                            if (entry != null) {
                                if (!entry.isDirectory()) {
                                    long size = entry.getSize();
                                    // Rejects empty entries and entries whose declared size is
                                    // over 4194304 bytes, including an unknown size, which
                                    // ZipEntry reports as -1.
                                    if (1 <= size && size < 4194305) {
                                        InputStream inputStream = zipFile.getInputStream(entry);
                                        byte[] bytes;
                                        try {
                                            Intrinsics.checkNotNull(inputStream);
                                            // The limit passed is one byte above 4 MiB, and the
                                            // length check below drops any result longer than
                                            // 4194304 bytes, so an entry that delivers more than
                                            // its declared size yields null.
                                            bytes = DocumentSupport.readBytes(inputStream, 4194305);
                                        } catch (Throwable th) {
                                            // Closes the entry stream before rethrowing, so a
                                            // failed read does not leave it open.
                                            DocumentUtils.closeFinally(inputStream, th);
                                            throw th;
                                        }
                                        DocumentUtils.closeFinally(inputStream, null);
                                        if (bytes.length <= 4194304) {
                                            manifest = bytes;
                                        }
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // Closes the archive before rethrowing; the catch below then turns IO,
                            // argument and security failures into null.
                            DocumentUtils.closeFinally(zipFile, th);
                            throw th;
                        }
                        zipFile.close();
                        return manifest;
                    } catch (IOException | IllegalArgumentException | SecurityException unused2) {
                        return null;
                    }
                }
                case 1:
                    // Opens a read-only descriptor (268435456 is
                    // ParcelFileDescriptor.MODE_READ_ONLY), which the caller owns and must close;
                    // modes 1 and 2 behave identically.
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(this.file, 268435456);
                    Intrinsics.checkNotNullExpressionValue(descriptor, "open(...)");
                    return descriptor;
                case 2:
                    ParcelFileDescriptor descriptor2 = ParcelFileDescriptor.open(this.file, 268435456);
                    Intrinsics.checkNotNullExpressionValue(descriptor2, "open(...)");
                    return descriptor2;
                case 3:
                    // Returns an open stream that the caller must close; mode 11 does the same.
                    return new FileInputStream(this.file);
                case 4:
                    // Errors from opening the ZipFile are not caught in this branch and reach
                    // sneakyThrow.
                    return new ZipFileArchive(new ZipFile(this.file));
                case 5:
                    return BookOpener.openBook(this.file, false);
                case 6: {
                    File file2 = this.file;
                    byte[] magic = DebArchive.ARCHIVE_MAGIC;
                    Intrinsics.checkNotNullParameter(file2, "file");
                    boolean z = false;
                    try {
                        // A failing format check counts as no match rather than aborting.
                        z = DebArchive.isDebFile(file2);
                    } catch (Exception unused3) {
                    }
                    PackageInfo2 packageInfo = null;
                    try {
                        // Parsing runs whatever the check said, on a buffered stream that is
                        // closed on both the success and failure paths.
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file2));
                        PackageInfo2 parsed;
                        try {
                            parsed = DebArchive.parseDebPackage(bufferedInputStream);
                        } catch (Throwable th) {
                            DocumentUtils.closeFinally(bufferedInputStream, th);
                            throw th;
                        }
                        bufferedInputStream.close();
                        packageInfo = parsed;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception | OutOfMemoryError unused4) {
                    }
                    // When the check matched, the result always has an empty file list, a null
                    // total and the truncated flag set, and keeps name, version, architecture and
                    // description from the parse; if parsing failed, those four are null.
                    if (z) {
                        if (packageInfo == null) {
                            packageInfo = new PackageInfo2(null, null, null, null, EmptyLists.INSTANCE, null, false);
                        }
                        packageInfo = new PackageInfo2(packageInfo.packageName, packageInfo.version, packageInfo.architecture, packageInfo.description, EmptyLists.INSTANCE, null, true);
                    }
                    // Null only when the check did not match and parsing failed or returned null.
                    return packageInfo != null ? new SegmentedTextReader(packageInfo.packageName, packageInfo.version, packageInfo.architecture, packageInfo.description, packageInfo.files, packageInfo.totalFiles, packageInfo.truncated) : null;
                }
                case 7: {
                    // Reads the recording date (TDRC frame) from an ID3v2.4 tag.
                    kotlin.text.Regex regex = MediaMetadataUtils.yearPattern;
                    File file3 = this.file;
                    Intrinsics.checkNotNullParameter(file3, "file");
                    RandomAccessFile randomAccessFile;
                    try {
                        // A file that cannot be opened yields null.
                        randomAccessFile = new RandomAccessFile(file3, "r");
                    } catch (IOException unused5) {
                        return null;
                    }
                    try {
                        String year = null;
                        try {
                            search:
                            if (randomAccessFile.length() >= 10) {
                                byte[] header = new byte[10];
                                randomAccessFile.readFully(header);
                                // Proceeds only for a tag starting with the bytes of "ID3" with
                                // major version 4 and the unsynchronisation flag (0x80) clear; any
                                // other header gives null.
                                if (header[0] != 73 || header[1] != 68 || header[2] != 51 || header[3] != 4 || (header[5] & 128) != 0) {
                                    break search;
                                }
                                // The tag size is a synchsafe integer read from header byte 6 on,
                                // and it excludes the 10-byte header, hence tagEnd adds 10.
                                Long tagSize = MediaMetadataUtils.readSyncSafeLong(6, header);
                                if (tagSize == null) {
                                    break search;
                                }
                                long tagEnd = tagSize.longValue() + 10;
                                long fileLength = randomAccessFile.length();
                                byte flags = header[5];
                                long offset = 10;
                                // With the extended header flag (0x40) set, the size read from the
                                // next four bytes is added, so the frame scan starts at 10 plus
                                // that size.
                                if ((flags & 64) != 0) {
                                    byte[] extendedHeader = new byte[4];
                                    randomAccessFile.readFully(extendedHeader);
                                    Long extendedSize = MediaMetadataUtils.readSyncSafeLong(0, extendedHeader);
                                    if (extendedSize == null) {
                                        break search;
                                    }
                                    offset = extendedSize.longValue() + offset;
                                }
                                // Frames are read only up to the smaller of the declared tag end
                                // and the file length, so a truncated file ends the scan instead
                                // of reading past its end.
                                long end = Math.min(tagEnd, fileLength);
                                // At most 4096 frames are examined, which bounds the work on a
                                // malformed tag.
                                for (int i = 0; i < 4096; i++) {
                                    long dataStart = offset + 10;
                                    // Stops when a full 10-byte frame header would not fit before
                                    // end.
                                    if (dataStart > end) {
                                        break search;
                                    }
                                    randomAccessFile.seek(offset);
                                    byte[] frameHeader = new byte[10];
                                    randomAccessFile.readFully(frameHeader);
                                    // A zero first ID byte marks padding, and the scan ends there.
                                    if (frameHeader[0] == 0) {
                                        break search;
                                    }
                                    Long frameSizeValue = MediaMetadataUtils.readSyncSafeLong(4, frameHeader);
                                    if (frameSizeValue == null) {
                                        break search;
                                    }
                                    long frameSize = frameSizeValue.longValue();
                                    // A frame larger than the bytes left before end stops the
                                    // scan; e.g. with end 100 and dataStart 90, at most 10 data
                                    // bytes are allowed.
                                    if (frameSize > end - dataStart) {
                                        break search;
                                    }
                                    // The first TDRC frame ends the search, whether or not a year
                                    // comes out of it.
                                    if (new String(frameHeader, 0, 4, Charsets.ISO_8859_1).equals("TDRC")) {
                                        // Reads only frames whose second flag byte is clear and
                                        // whose data is 2 to 64 bytes long: one encoding byte plus
                                        // at least one byte of text.
                                        if ((frameHeader[9] & 255) == 0 && 2 <= frameSize && frameSize < 65) {
                                            int length = (int) frameSize;
                                            byte[] frameData = new byte[length];
                                            randomAccessFile.seek(dataStart);
                                            randomAccessFile.readFully(frameData);
                                            Charset charset;
                                            // The first data byte is the ID3 text encoding: 0
                                            // Latin-1, 1 UTF-16 with byte order mark, 2 UTF-16BE,
                                            // 3 UTF-8; any other value gives no year.
                                            switch (frameData[0]) {
                                                case 0:
                                                    charset = Charsets.ISO_8859_1;
                                                    break;
                                                case 1:
                                                    charset = Charsets.UTF_16;
                                                    break;
                                                case 2:
                                                    charset = Charsets.UTF_16BE;
                                                    break;
                                                case 3:
                                                    charset = Charsets.UTF_8;
                                                    break;
                                                default:
                                                    charset = null;
                                                    break;
                                            }
                                            if (charset != null) {
                                                // NUL bytes become spaces before extractYear scans
                                                // the decoded text.
                                                String text = StringUtils.replace(new String(frameData, 1, length - 1, charset), (char) 0, ' ');
                                                if (text.length() > 0) {
                                                    year = MediaMetadataUtils.extractYear(text);
                                                }
                                            }
                                        }
                                        break search;
                                    }
                                    // Advances past the 10-byte header and the data; e.g. a 5-byte
                                    // frame at offset 10 moves the next read to offset 25.
                                    offset += frameSize + 10;
                                }
                            }
                        } catch (Throwable th) {
                            // Closes the file before rethrowing; an IOException such as a short
                            // read then becomes null in the outer catch.
                            DocumentUtils.closeFinally(randomAccessFile, th);
                            throw th;
                        }
                        randomAccessFile.close();
                        return year;
                    } catch (IOException unused6) {
                        return null;
                    }
                }
                case 8:
                    try {
                        // Any failure while constructing the source is passed to wrapFailure, and
                        // the branch then returns null instead of throwing.
                        return new FileByteSource(this.file);
                    } catch (Throwable th2) {
                        ComposeUtilsKt.wrapFailure(th2);
                        return null;
                    }
                case 9:
                    // Modes 9 and 10 both open the file through DocUtils.openReadOnly.
                    return DocUtils.openReadOnly(this.file);
                case 10:
                    return DocUtils.openReadOnly(this.file);
                case 11:
                    return new FileInputStream(this.file);
                default:
                    // Every unlisted mode returns, boxed as a Long, the bytes this process may use
                    // on the file's partition.
                    return Long.valueOf(this.file.getUsableSpace());
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw is never reached; it only tells the
            // compiler that the branch ends.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions, which invoke() cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
