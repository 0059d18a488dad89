/*
 * Recognises Windows metafiles, raw or gzip-compressed, and loads them as a VectorDrawing.
 * isSupportedMetafile checks content before names: first a sniff of the raw prefix, then the gzip
 * magic plus gzippedMetafileType, and only then the display name cross-checked by
 * FileTypeDetector2. readDecompressed reads the file, inflates it when needed and hands the bytes
 * to MediaUtils.parseMetafile; failures there give null, except rethrown cancellation.
 */
package app.document2;

import constants.ArrayUtils;
import constants.CollectionUtils;
import graphics3.VectorDrawing;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.GZIPInputStream;

public abstract class FileTypeDetector3 {

    /**
     * Extension set for the name check; emz and wmz are also what gzippedMetafileType returns.
     */
    public static final Set metafileExtensions;

    static {
        metafileExtensions = ArrayUtils.a2("emf", "wmf", "emz", "wmz");
    }

    public static final Set getMetafileExtensions() {
        return metafileExtensions;
    }

    /**
     * Inflates the 64 KiB prefix and sniffs the decompressed header; non-gzip or damaged input
     * throws IOException and yields null. Maps emf to emz and wmf to wmz, and anything else to
     * null.
     */
    public static final String gzippedMetafileType(File file) {
        le.k_2.g(file, "file");
        byte[] prefix = readPrefix(file, 65536);
        try (GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(prefix))) {
            byte[] header = new byte[88];
            int totalRead = 0;
            // Inflating reads can return short counts, so this loops; at end of stream totalRead
            // may stay below 88, and that is the valid length detectMetafile receives.
            while (totalRead < 88) {
                int readCount = gzipStream.read(header, totalRead, 88 - totalRead);
                if (readCount < 0) {
                    break;
                }
                totalRead += readCount;
            }
            String detected = ImageSniffer.detectMetafile(totalRead, header);
            return le.k_2.c(detected, "emf") ? "emz" : le.k_2.c(detected, "wmf") ? "wmz" : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Decides whether the file is a metafile: raw EMF/WMF, a gzip-compressed
     * metafile, or a file with a metafile extension whose content is not
     * recognised as some other format.
     */
    public static final boolean isSupportedMetafile(File file, String displayName) {
        le.k_2.g(file, "file");
        le.k_2.g(displayName, "displayName");
        byte[] prefix = readPrefix(file, 88);
        // Masking with 255 lets signed bytes compare to the gzip magic 0x1F 0x8B: byte 0x8B reads
        // as -117 and masks to 139.
        if (ImageSniffer.detectMetafile(prefix.length, prefix) == null
                && !(prefix.length >= 2 && (prefix[0] & 255) == 31 && (prefix[1] & 255) == 139
                        && gzippedMetafileType(file) != null)) {
            Set set = metafileExtensions;
            if (!CollectionUtils.l0(set, ByteReader2.L(displayName))) {
                return false;
            }
            String detectedFormat = FileTypeDetector2.INSTANCE.detectValidatedFormat(file);
            // A file with a metafile name is rejected only when FileTypeDetector2 names some other
            // format than gz; no detection, a metafile extension or gz all keep it.
            return detectedFormat == null || set.contains(detectedFormat) || detectedFormat.equals("gz");
        }
        return true;
    }

    /**
     * Reads up to [maxBytes] from the start of [file]; returns an empty array
     * when the file cannot be read.
     */
    public static final byte[] readPrefix(File file, int maxBytes) {
        try (FileInputStream inputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[maxBytes];
            int totalRead = 0;
            // FileInputStream can return fewer bytes than asked, hence the loop; the copy trims
            // the buffer, so a 10-byte file read with maxBytes 88 yields 10 bytes.
            while (totalRead < maxBytes) {
                int readCount = inputStream.read(buffer, totalRead, maxBytes - totalRead);
                if (readCount < 0) {
                    break;
                }
                totalRead += readCount;
            }
            return Arrays.copyOf(buffer, totalRead);
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /**
     * Reads the file (at most 12 MiB), gunzips it when it is gzip-compressed
     * (the decompressed size is bounded the same way) and parses the metafile.
     * Returns null on read/parse failure or when a limit is exceeded.
     */
    public static final VectorDrawing readDecompressed(File file, boolean z) {
        le.k_2.g(file, "file");
        try {
            byte[] bytes = FileFormats.readFileBounded(file, 12582912L, 1L);
            if (bytes != null && bytes.length >= 2 && (bytes[0] & 255) == 31 && (bytes[1] & 255) == 139) {
                try (GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // Counting before writing keeps the buffer from growing past the cap;
                    // exceeding 12582912 sets bytes to null, so the method returns null instead of
                    // parsing a partial drawing.
                    long total = 0;
                    while (true) {
                        int readCount = gzipStream.read(buffer);
                        if (readCount < 0) {
                            bytes = output.toByteArray();
                            break;
                        }
                        total += readCount;
                        if (total > 12582912) {
                            bytes = null;
                            break;
                        }
                        output.write(buffer, 0, readCount);
                    }
                } catch (CancellationException e2) {
                    throw e2;
                } catch (Exception e3) {
                    return null;
                }
            }
            if (bytes != null) {
                return MediaUtils.parseMetafile(bytes, z);
            }
            return null;
        } catch (CancellationException e4) {
            throw e4;
        } catch (Exception e5) {
            return null;
        }
    }
}
