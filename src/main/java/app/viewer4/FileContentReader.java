/*
 * Performs one file read chosen by mode and returns the result untyped. Mode 0 yields the
 * AndroidManifest.xml bytes of a zip archive or null, and modes 1 and 2 yield an opened
 * ParcelFileDescriptor. Mode 3 and any unknown mode yield a FileInputStream, and mode 4 yields the
 * TDRC text of an ID3v2.4 tag or null. Streams and descriptors come back open, so the caller must
 * close them. In modes 0 and 4 an IOException becomes null (in mode 0 so do
 * IllegalArgumentException and SecurityException), while failures in the other modes reach the
 * caller unchanged through rethrow.
 */
package app.viewer4;

import android.os.ParcelFileDescriptor;

import app.document3.Id3Tags;
import app.document3.ZipReaders;
import kotlin.jvm.functions.Function0;
import app.util.Intrinsics;
import docx.OfficeIcons;
import ie.Charsets;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// Reads a file in the way chosen by the mode: manifest bytes of an APK, a read-only descriptor,
// a plain stream, or the ID3v2.4 recording time (TDRC frame).
public final class FileContentReader implements Function0 {

    /**
     * Values 0 to 4 have their own branches, and any other value falls through to the stream
     * branch.
     */
    public final int mode;
    public final File source;

    public FileContentReader(File file, int n) {
        this.mode = n;
        this.source = file;
    }

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0: {
                    ZipReaders zipReaders = ZipReaders.INSTANCE;
                    File file = source;
                    zipReaders.getClass();
                    Intrinsics.checkNotNullParameter(file, "file");
                    ZipFile zipFile;
                    try {
                        // A file that cannot be opened as a zip returns null before anything needs
                        // closing.
                        zipFile = new ZipFile(file);
                    } catch (IOException | IllegalArgumentException | SecurityException unused) {
                        return null;
                    }
                    try {
                        byte[] bArrReadAtMostBytes = null;
                        try {
                            ZipEntry entry = zipFile.getEntry("AndroidManifest.xml");
                            // The declared size must lie in 1..4194304 bytes. An unknown size (-1
                            // from getSize) or an empty entry is rejected before any read.
                            if (entry != null && !entry.isDirectory() && 1 <= entry.getSize() && entry.getSize() < 4194305) {
                                InputStream inputStream = zipFile.getInputStream(entry);
                                byte[] bArrX;
                                try {
                                    Intrinsics.checkNotNull(inputStream);
                                    // The argument 4194305 is one more than the largest accepted
                                    // size. The returned array is kept only if its length is at
                                    // most 4194304.
                                    bArrX = OfficeIcons.X(inputStream, 4194305);
                                } catch (Throwable t) {
                                    // On failure, the stream and the throwable go to pb.jb_2.d
                                    // before the throwable is rethrown. The success path makes the
                                    // same call with null.
                                    pb.jb_2.d(inputStream, t);
                                    throw t;
                                }
                                pb.jb_2.d(inputStream, null);
                                // More than the limit was read: the manifest is too large
                                if (bArrX.length <= 4194304) {
                                    bArrReadAtMostBytes = bArrX;
                                }
                            }
                        } catch (Throwable t) {
                            pb.jb_2.d(zipFile, t);
                            throw t;
                        }
                        // The zip is closed on the normal path. A close failure is an IOException,
                        // so it yields null and discards any bytes already read.
                        zipFile.close();
                        return bArrReadAtMostBytes;
                    } catch (IOException | IllegalArgumentException | SecurityException unused3) {
                        return null;
                    }
                }
                case 1: {
                    // Opening a missing file throws FileNotFoundException, which reaches the
                    // caller through rethrow with its own type.
                    ParcelFileDescriptor parcelFileDescriptorOpen = ParcelFileDescriptor.open(source, 268435456);
                    Intrinsics.checkNotNullExpressionValue(parcelFileDescriptorOpen, "open(...)");
                    return parcelFileDescriptorOpen;
                }
                case 2: {
                    // Identical to mode 1.
                    ParcelFileDescriptor parcelFileDescriptorOpen2 = ParcelFileDescriptor.open(source, 268435456);
                    Intrinsics.checkNotNullExpressionValue(parcelFileDescriptorOpen2, "open(...)");
                    return parcelFileDescriptorOpen2;
                }
                case 3: {
                    // Returned unbuffered and still open.
                    return new FileInputStream(source);
                }
                case 4: {
                    kotlin.text.Regex pattern = Id3Tags.pattern;
                    File file2 = source;
                    Intrinsics.checkNotNullParameter(file2, "file");
                    RandomAccessFile randomAccessFile2;
                    try {
                        // A file that cannot be opened for reading yields null.
                        randomAccessFile2 = new RandomAccessFile(file2, "r");
                    } catch (IOException unused6) {
                        return null;
                    }
                    String strA = null;
                    try {
                        tagScan:
                        if (randomAccessFile2.length() >= 10) {
                            byte[] bArr = new byte[10];
                            randomAccessFile2.readFully(bArr);
                            // "ID3" header, version 2.4, no unsynchronisation
                            if (bArr[0] == 73 && bArr[1] == 68 && bArr[2] == 51 && bArr[3] == 4 && (bArr[5] & 128) == 0) {
                                Long sizeSafe = Id3Tags.readSyncSafe(6, bArr);
                                if (sizeSafe != null) {
                                    // The tag end is the 10-byte header plus the declared body
                                    // size, capped at the file length. For example, a declared
                                    // 1000-byte tag in a 600-byte file is scanned only up to
                                    // offset 600.
                                    long jMin = Math.min(sizeSafe.longValue() + 10, randomAccessFile2.length());
                                    long j = 10;
                                    // Skip the extended header
                                    if ((bArr[5] & 64) != 0) {
                                        byte[] bArr2 = new byte[4];
                                        // The file pointer sits right after the 10-byte header, so
                                        // these are the first 4 bytes of the extended header. If
                                        // readSyncSafe returns null for them, the scan is
                                        // abandoned.
                                        randomAccessFile2.readFully(bArr2);
                                        Long sizeSafe2 = Id3Tags.readSyncSafe(0, bArr2);
                                        if (sizeSafe2 == null) {
                                            break tagScan;
                                        }
                                        // Frames start after the 10-byte header plus the extended
                                        // size. For example, an extended size of 6 puts the first
                                        // frame at offset 16.
                                        j = sizeSafe2.longValue() + 10;
                                    }
                                    byte[] bArr3 = new byte[10];
                                    int i = 0;
                                    // At most 4096 frame headers are examined, which bounds the
                                    // work on tags with many small frames.
                                    while (i < 4096) {
                                        i++;
                                        // Stops when a full 10-byte frame header would run past
                                        // the tag end.
                                        if (j + 10 > jMin) {
                                            break;
                                        }
                                        randomAccessFile2.seek(j);
                                        randomAccessFile2.readFully(bArr3);
                                        // A zero first byte of a frame ID ends the frame list, as
                                        // ID3v2 padding does.
                                        if (bArr3[0] == 0) {
                                            break;
                                        }
                                        Long sizeSafe3 = Id3Tags.readSyncSafe(4, bArr3);
                                        if (sizeSafe3 == null) {
                                            break;
                                        }
                                        long jLongValue = sizeSafe3.longValue();
                                        // A frame whose size exceeds the bytes left in the tag
                                        // ends the scan, so nothing is read past the tag.
                                        if (jLongValue > jMin - (j + 10)) {
                                            break;
                                        }
                                        Charset charset = Charsets.ISO_8859_1;
                                        if (new String(bArr3, 0, 4, charset).equals("TDRC")) {
                                            // Only a TDRC frame whose second flags byte is zero
                                            // and whose body is 2 to 64 bytes long is decoded. Any
                                            // other TDRC frame ends the scan without a value.
                                            if ((255 & bArr3[9]) == 0 && 2 <= jLongValue && jLongValue < 65) {
                                                int i2 = (int) jLongValue;
                                                byte[] bArr4 = new byte[i2];
                                                randomAccessFile2.seek(10 + j);
                                                randomAccessFile2.readFully(bArr4);
                                                // First byte of the frame is the text encoding
                                                byte b = bArr4[0];
                                                String str = null;
                                                // Encoding bytes 0 to 3 map to ISO-8859-1 (the
                                                // charset already set), UTF-16, UTF-16BE and UTF-8.
                                                // Any other byte gives no value.
                                                if (b == 0 || b == 1 || b == 2 || b == 3) {
                                                    if (b == 1) {
                                                        charset = Charsets.UTF_16;
                                                    } else if (b == 2) {
                                                        charset = Charsets.UTF_16BE;
                                                    } else if (b == 3) {
                                                        charset = Charsets.UTF_8;
                                                    }
                                                    // The text after the encoding byte is passed to
                                                    // ie.m_2.m2 together with a zero char and a space.
                                                    // An empty result is dropped.
                                                    String strM2 = ie.m_2.m2(new String(bArr4, 1, i2 - 1, charset), (char) 0, ' ');
                                                    if (strM2.length() > 0) {
                                                        str = strM2;
                                                    }
                                                }
                                                if (str != null) {
                                                    strA = Id3Tags.cleanText(str);
                                                }
                                            }
                                            // The first TDRC frame ends the loop whether or not it
                                            // yielded text.
                                            break;
                                        }
                                        // Advances past the frame header and body. For example, a
                                        // frame at offset 10 with a 20-byte body puts the next
                                        // header at offset 40.
                                        j = jLongValue + (j + 10);
                                    }
                                }
                            }
                        }
                    } catch (Throwable t) {
                        // Any failure during the scan goes to pb.jb_2.d together with the file and
                        // is then rethrown. An IOException, including an early end of file from
                        // readFully, turns into null; other throwables leave through the outer
                        // handler.
                        try {
                            pb.jb_2.d(randomAccessFile2, t);
                            throw t;
                        } catch (IOException unused5) {
                            return null;
                        }
                    }
                    try {
                        // A close failure also discards the found value and returns null.
                        randomAccessFile2.close();
                        return strA;
                    } catch (IOException unused4) {
                        return null;
                    }
                }
                default: {
                    // Behaves exactly like mode 3.
                    return new FileInputStream(source);
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the open calls, such as FileNotFoundException, reach the
            // caller with their own type instead of being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
