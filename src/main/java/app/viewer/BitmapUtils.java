/*
 * Reads, edits and writes bitmaps for the viewer. It carries metadata over when an edited PNG,
 * JPEG or WebP is saved, and it scales, rotates, crops and adjusts colour, applies polygon-clipped
 * effects, and encodes to many extensions. Most helpers take a source Bitmap, build new bitmaps,
 * recycle their own intermediates and leave the caller's source alone; several return a copy
 * rather than handing back the source object. loadBitmap$default chains the decode routes and
 * falls through to decodeSubsampled$default, which keeps decodes within a pixel budget using
 * fitToPixelBudget, power-of-two sampling and banded JPEG region decoding. The size checks and
 * encodeBitmap share the per-extension pixel limit from ArchiveExportUtils.maxSizeForExtension.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.system.Os;
import android.system.OsConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import app.docs.DocUtils;
import app.async.RecomposeLambda;
import app.document2.AnimationFrame2;
import app.document2.BigEndianWriter;
import app.document2.BitmapLoader;
import app.document2.BoundedContainerDecoder;
import app.document2.ByteBuilder;
import app.document2.ByteCodec;
import app.document2.ByteReader2;
import app.document2.ColorBlender;
import app.document2.ColorUtil;
import app.document2.ColorUtil2;
import app.document2.Defaults;
import app.document2.DisplayRaster;
import app.document2.DocumentLoader;
import app.document2.DocumentUtils;
import app.document2.DocumentUtils2;
import app.document2.EmptyOutcome;
import app.document2.FarbfeldEncoder;
import app.document2.FarbfeldImageInfo;
import app.document2.FileBytes;
import app.document2.FileFormat;
import app.document2.FileFormatUtils;
import app.document2.FileParsers;
import app.document2.FileTypeDetector2;
import app.document2.FileTypeDetector3;
import app.document2.Frame;
import app.document2.HdrImageInfo;
import app.document2.HeifRefusedException;
import app.document2.ImageMetadataParser;
import app.document2.ImageOutline;
import app.document2.ImageResourceType;
import app.document2.LittleEndianWriter;
import app.document2.LoadOutcome;
import app.document2.MediaKt;
import app.document2.NetpbmDecoder;
import app.document2.NetpbmImageInfo;
import app.document2.PcxImageInfo;
import app.document2.PfmImageInfo;
import app.document2.PixelUtil;
import app.document2.PlatformMayTry;
import app.document2.QoiImageInfo;
import app.document2.QoiImages;
import app.document2.RasterFiles;
import app.document2.RawPreviews;
import app.document2.ScrubbedFile;
import app.document2.TgaFooter;
import app.document2.TgaImageInfo;
import app.document2.TgaReader;
import app.document2.VarintWriter;
import app.document2.WbmpDimensions;
import app.document2.XbmImageDecoder;
import app.document2.XbmImageInfo;
import app.document2.XpmImageInfo;
import app.media.WebpFormats;
import app.ui.ImageRenderLambda;
import app.ui.PdfContentLambda;
import geo.GeoUtils;
import graphics3.ConversionResult;
import graphics3.ImageConverter;
import graphics3.VectorDrawing;
import kotlinx.coroutines.Job;
import odf.RenderCallback;
import paint.PaintPoint;
import paint.StrokeRenderer;
import platform.PlatformApi;
import shapes.ShapeClipper;

public abstract class BitmapUtils {

    /**
     * Ten presets in display order. Each pairs a label with the matrix that
     * ColorAdjustments.presetMatrix builds for the same label. The list is built once, when the
     * class loads, and getFilterPresets returns this same instance.
     */
    public static final List filterPresets = o7.s_2.x(new FilterPreset[]{
            new FilterPreset("Original", ColorAdjustments.presetMatrix("Original")),
            new FilterPreset("Vivid", ColorAdjustments.presetMatrix("Vivid")),
            new FilterPreset("Warm", ColorAdjustments.presetMatrix("Warm")),
            new FilterPreset("Cool", ColorAdjustments.presetMatrix("Cool")),
            new FilterPreset("Film", ColorAdjustments.presetMatrix("Film")),
            new FilterPreset("Fade", ColorAdjustments.presetMatrix("Fade")),
            new FilterPreset("Mono", ColorAdjustments.presetMatrix("Mono")),
            new FilterPreset("Noir", ColorAdjustments.presetMatrix("Noir")),
            new FilterPreset("Sepia", ColorAdjustments.presetMatrix("Sepia")),
            new FilterPreset("Negative", ColorAdjustments.presetMatrix("Negative"))});

    /**
     * Tag names that writeExifTags copies from the source file. Orientation and the four size tags
     * are left out because writeExifTags writes its own values for them after the copy, so copying
     * them here would only be overwritten.
     */
    public static final String[] exifTags = new String[]{"GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSAltitude", "GPSAltitudeRef", "GPSTimeStamp", "GPSDateStamp", "GPSProcessingMethod", "GPSImgDirection", "GPSImgDirectionRef", "GPSSpeed", "GPSSpeedRef", "DateTime", "DateTimeOriginal", "DateTimeDigitized", "OffsetTime", "OffsetTimeOriginal", "SubSecTime", "Make", "Model", "Software", "LensMake", "LensModel", "FNumber", "ExposureTime", "ApertureValue", "ShutterSpeedValue", "ExposureBiasValue", "PhotographicSensitivity", "FocalLength", "Flash", "WhiteBalance", "MeteringMode", "Artist", "Copyright", "ImageDescription", "UserComment"};

    /**
     * Returns newBytes (the edited image, already encoded as ext at newW × newH) with metadata
     * from sourceFile carried over. A PNG output from a PNG source is merged chunk by chunk. jpg,
     * jpeg, jfif and webp outputs go through a temporary file and writeExifTags. Any other
     * extension, or a PNG output from a non-PNG source, returns newBytes as it is. Most failures
     * fall back to newBytes, but an unreadable PNG source throws PngMetadataException.
     */
    public static final byte[] preserveMetadata(Context context, File sourceFile, byte[] newBytes, String ext, int newW, int newH) {
        // Typed as Object so that it can sit in the same result slots as the failure values
        // recorded by the catch blocks below.
        Object fallback = newBytes;
        if (ext.equals("png")) {
            FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
            // The type is detected from the file contents, not from its name. A source of any
            // other type skips the merge and reaches the extension check further down, which
            // returns newBytes for "png".
            if (le.k_2.c(FileTypeDetector2.detectTypeName(sourceFile), "png")) {
                // The source is read with a 64 MiB (67108864-byte) bound. A null result means the
                // chunk merge cannot start, and the call fails instead of silently dropping
                // metadata.
                byte[] srcBytes = FileBytes.readFileBounded(sourceFile, 67108864L, 1L);
                if (srcBytes == null) {
                    throw new PngMetadataException();
                }
                byte[] signature = ImageMetadataParser.SIGNATURE;
                Object merged;
                merge:
                {
                    try {
                        // Both buffers must begin with the PNG signature, and newBytes must parse
                        // to a ScrubbedFile. If any check fails, control reaches the assignment of
                        // fallback and the new bytes are returned unmerged.
                        if (ImageMetadataParser.isPngSignature(srcBytes) && ImageMetadataParser.isPngSignature(newBytes) && ImageMetadataParser.parsePng(newBytes) instanceof ScrubbedFile) {
                            LinkedHashSet replacedTypes = new LinkedHashSet<>();
                            // First pass over the new file, starting after the 8-byte signature.
                            // Each chunk is 4 length bytes, 4 type bytes, its data and a 4-byte
                            // CRC, so the next chunk starts chunkLength + 12 bytes later. The
                            // collected types later keep source colour chunks from duplicating
                            // ones the encoder already wrote.
                            int pos = 8;
                            while (pos + 12 <= newBytes.length) {
                                int chunkLength = ImageMetadataParser.readUint32BE(pos, newBytes);
                                String type = ImageMetadataParser.readAscii(newBytes, pos + 4, 4);
                                replacedTypes.add(type);
                                pos += chunkLength + 12;
                                if (le.k_2.c(type, "IEND")) {
                                    break;
                                }
                            }
                            // copy gathers the source chunks to insert. copiedTypes records which
                            // types were taken, so the new file's own chunks of those types are
                            // dropped during the rebuild. copiedBytes tracks the total inserted,
                            // for the 4 MiB cap.
                            ByteBuilder copy = new ByteBuilder();
                            LinkedHashSet copiedTypes = new LinkedHashSet<>();
                            long copiedBytes = 0L;
                            int pos0 = 8;
                            invalid:
                            {
                                int chunkLength2;
                                for (; pos0 + 12 <= srcBytes.length; pos0 += chunkLength2 + 12) {
                                    chunkLength2 = ImageMetadataParser.readUint32BE(pos0, srcBytes);
                                    // A negative length, or one that runs past the end of the
                                    // source, stops the scan. break invalid skips the rebuild
                                    // entirely, so the result becomes fallback rather than a
                                    // half-merged file.
                                    if (chunkLength2 < 0 || chunkLength2 > srcBytes.length - pos0 - 12) {
                                        break invalid;
                                    }
                                    String type2 = ImageMetadataParser.readAscii(srcBytes, pos0 + 4, 4);
                                    if (le.k_2.c(type2, "IEND")) {
                                        break;
                                    }
                                    // Animated PNG sources cannot be merged.
                                    if (vd.l_2.a2(new String[]{"acTL", "fcTL", "fdAT"}).contains(type2)) {
                                        merged = null;
                                        break merge;
                                    }
                                    // colorMatches becomes true only for a gAMA chunk whose 4-byte
                                    // value equals the constant below, or for a 32-byte cHRM chunk
                                    // whose eight big-endian words equal the listed values in
                                    // order. Every other type gets false, including sRGB and iCCP.
                                    boolean colorMatches;
                                    check:
                                    {
                                        if (le.k_2.c(type2, "gAMA")) {
                                            if (chunkLength2 != 4 || ImageMetadataParser.readUint32BE(pos0 + 8, srcBytes) != 45455) {
                                                colorMatches = false;
                                                break check;
                                            }
                                        } else {
                                            if (!le.k_2.c(type2, "cHRM") || chunkLength2 != 32) {
                                                colorMatches = false;
                                                break check;
                                            }
                                            ic.s0_2 expectedValues = vd.o_2.u1(o7.s_2.x(new Integer[]{31270, 32900, 64000,
                                                    33000, 30000, 60000, 15000, 6000}));
                                            if (!((Object) expectedValues instanceof Collection)
                                                    || !((Collection) (Object) expectedValues).isEmpty()) {
                                                Iterator iterator = expectedValues.iterator();
                                                while (true) {
                                                    se.d_2 indexed = (se.d_2) iterator;
                                                    if (!indexed.h.hasNext()) {
                                                        break;
                                                    }
                                                    kotlin.collections.IndexedValue entry = (kotlin.collections.IndexedValue) indexed.next();
                                                    int index = entry.getIndex();
                                                    int expected = ((Number) entry.getValue()).intValue();
                                                    // Word i of the cHRM data sits at pos0 + 8 + 4·i.
                                                    // The eighth expected value is therefore compared
                                                    // with the word at data offset 28, the last 4 bytes
                                                    // of the 32-byte chunk.
                                                    if (ImageMetadataParser.readUint32BE(index * 4 + (pos0 + 8), srcBytes) != expected) {
                                                        colorMatches = false;
                                                        break check;
                                                    }
                                                }
                                            }
                                        }
                                        colorMatches = true;
                                    }
                                    // Colour chunks qualify only if they match (sRGB always does),
                                    // the new file has no chunk of that type and the new file has
                                    // no iCCP, so a source iCCP, sBIT or bKGD is never copied. Any
                                    // other chunk must be tEXt, zTXt, iTXt, tIME, pHYs or eXIf, or
                                    // have a lowercase first and fourth letter (ancillary and
                                    // safe-to-copy in PNG naming). Its CRC must verify, and the
                                    // running total including 12 framing bytes must stay within
                                    // 4,194,304. For example, a 20-byte tEXt chunk uses 32 bytes
                                    // of that budget.
                                    if ((vd.l_2.a2(new String[]{"iCCP", "sBIT", "bKGD", "gAMA", "cHRM", "sRGB"}).contains(type2)
                                            ? (colorMatches || le.k_2.c(type2, "sRGB")) && !replacedTypes.contains(type2)
                                            && !replacedTypes.contains("iCCP")
                                            : vd.l_2.a2(new String[]{"tEXt", "zTXt", "iTXt", "tIME", "pHYs", "eXIf"}).contains(type2)
                                            || Character.isLowerCase(type2.charAt(0)) && Character.isLowerCase(type2.charAt(3)))
                                            && ImageMetadataParser.verifyChunkCrc(srcBytes, pos0, chunkLength2)
                                            && chunkLength2 + copiedBytes + 12 <= 4194304L) {
                                        byte[] chunkData;
                                        // eXIf data is rebuilt instead of being copied byte for
                                        // byte, so that patchExifIfd can write newW and newH into
                                        // the copied IFD. If the patch fails, the chunk is
                                        // dropped.
                                        if (le.k_2.c(type2, "eXIf")) {
                                            int dataStart = pos0 + 8;
                                            byte[] exif = vd.l_2.c1(srcBytes, dataStart, dataStart + chunkLength2);
                                            Object patched;
                                            parse:
                                            {
                                                try {
                                                    // The TIFF header needs at least 8 bytes: the
                                                    // byte-order marker "II" (little-endian) or "MM"
                                                    // (big-endian), the 16-bit value 42, then the 32-bit
                                                    // offset of the first IFD, which is handed to
                                                    // patchExifIfd. Short data, any other marker, or a
                                                    // false result from the patch leaves patched null.
                                                    if (exif.length >= 8) {
                                                        String byteOrder = ImageMetadataParser.decodeLatin1(exif, 0, 2);
                                                        boolean littleEndian;
                                                        if (le.k_2.c(byteOrder, "II")) {
                                                            littleEndian = true;
                                                        } else {
                                                            if (!le.k_2.c(byteOrder, "MM")) {
                                                                patched = null;
                                                                break parse;
                                                            }
                                                            littleEndian = false;
                                                        }
                                                        if (ImageMetadataParser.readUint16(exif, 2, littleEndian) == 42 && ImageMetadataParser.patchExifIfd(exif,
                                                                new LinkedHashSet<>(), newW, newH, littleEndian, ImageMetadataParser.readInt32(exif, 4, littleEndian))) {
                                                            patched = exif;
                                                        } else {
                                                            patched = null;
                                                        }
                                                    } else {
                                                        patched = null;
                                                    }
                                                } catch (Throwable e) {
                                                    patched = o7.s_2.h(e);
                                                }
                                            }
                                            // A kotlin.Result.Failure stored by the catch above
                                            // turns into null here. A malformed eXIf therefore
                                            // drops only that chunk and does not abort the whole
                                            // merge.
                                            if (patched instanceof kotlin.Result.Failure) {
                                                patched = null;
                                            }
                                            byte[] patchedExif = (byte[]) patched;
                                            if (patchedExif != null) {
                                                // Builds a full PNG chunk from the patched data: a
                                                // big-endian length, the type, the data, then a CRC
                                                // computed over the type plus the data (length + 4
                                                // bytes starting at offset 4). For 100 data bytes
                                                // the chunk is 112 bytes and its CRC starts at
                                                // offset 108.
                                                byte[] typeBytes = ImageMetadataParser.toLatin1Bytes(type2);
                                                chunkData = new byte[patchedExif.length + 12];
                                                int length = patchedExif.length;
                                                for (int i = 0; i < 4; i++) {
                                                    // The shift is 24 − 8·i, because subtraction binds
                                                    // tighter than >>>. This writes shifts 24, 16, 8 and
                                                    // 0, most significant byte first, as PNG lengths
                                                    // require. The CRC loop below uses the same pattern.
                                                    chunkData[i] = (byte) (length >>> 24 - i * 8);
                                                }
                                                vd.l_2.Y0(4, 0, 0, 12, typeBytes, chunkData);
                                                vd.l_2.Y0(8, 0, 0, 12, patchedExif, chunkData);
                                                int crcOffset = patchedExif.length + 8;
                                                int crc = (int) DocumentUtils.crc32(chunkData, 4, patchedExif.length + 4);
                                                for (int i2 = 0; i2 < 4; i2++) {
                                                    chunkData[crcOffset + i2] = (byte) (crc >>> 24 - i2 * 8);
                                                }
                                            } else {
                                                chunkData = null;
                                            }
                                        } else {
                                            // Every other qualifying chunk is copied whole, with
                                            // its original length, type and CRC, which was already
                                            // verified above.
                                            chunkData = vd.l_2.c1(srcBytes, pos0, pos0 + chunkLength2 + 12);
                                        }
                                        if (chunkData != null) {
                                            copiedBytes += (long) chunkData.length;
                                            copiedTypes.add(type2);
                                            copy.writeBytes(chunkData);
                                        }
                                    }
                                }
                                // Rebuild: the new file's signature, then each of its chunks
                                // except those whose type was taken from the source. The collected
                                // source chunks are inserted immediately after IHDR, so they come
                                // before the image data. Nothing after IEND is kept.
                                ByteBuilder out = new ByteBuilder();
                                out.writeBytesRange(newBytes, 0, 8);
                                int pos2 = 8;
                                while (pos2 + 12 <= newBytes.length) {
                                    int chunkLength3 = ImageMetadataParser.readUint32BE(pos2, newBytes);
                                    String type3 = ImageMetadataParser.readAscii(newBytes, pos2 + 4, 4);
                                    if (!copiedTypes.contains(type3)) {
                                        out.writeBytesRange(newBytes, pos2, chunkLength3 + 12);
                                    }
                                    if (le.k_2.c(type3, "IHDR")) {
                                        out.writeBytes(copy.toByteArray());
                                    }
                                    chunkLength3 += 12;
                                    pos2 += chunkLength3;
                                    if (le.k_2.c(type3, "IEND")) {
                                        break;
                                    }
                                }
                                merged = out.toByteArray();
                                break merge;
                            }
                        }
                        // Reached when the signature or ScrubbedFile check fails, or when a source
                        // chunk length was invalid. In both cases the call returns the new bytes
                        // without merging.
                        merged = fallback;
                    } catch (Throwable e) {
                        merged = o7.s_2.h(e);
                    }
                }
                byte[] preserved = (byte[]) (ud.j_2.a(merged) == null ? merged : fallback);
                // A null here, rather than the new bytes, ends the call with PngMetadataException.
                if (preserved == null) {
                    throw new PngMetadataException();
                }
                return preserved;
            }
        }
        // Only these four extensions get EXIF carry-over. Every other format returns the encoder
        // output untouched.
        if (!ext.equals("jpg") && !ext.equals("jpeg") && !ext.equals("jfif") && !ext.equals("webp")) {
            return newBytes;
        }
        Object result;
        try {
            // The source tags are read from its path. newBytes are written to a cache-directory
            // temp file that keeps the target extension. writeExifTags rewrites that temp file in
            // place, and the result is read back from it.
            y4.h_2 srcExif = new y4.h_2(sourceFile.getAbsolutePath());
            File tmpFile = File.createTempFile("ufo-exif", ".".concat(ext), context.getCacheDir());
            try {
                ge.k_2.r0(tmpFile, newBytes);
                writeExifTags(srcExif, tmpFile, newW, newH);
                // The read-back bound allows up to 4 MiB of added metadata on top of the new
                // bytes, clamped at 2147483646. For 10,000,000 new bytes the limit is 14,194,304.
                long limit = newBytes.length + 4194304L;
                result = FileBytes.readFileBounded(tmpFile, limit > 2147483646L ? 2147483646L : limit, 1L);
            } catch (Throwable th) {
                // The temp file is removed on this failure path before rethrowing, and also after
                // a successful read further down.
                tmpFile.delete();
                throw th;
            }
            if (result == null) {
                result = fallback;
            }
            tmpFile.delete();
        } catch (CancellationException e) {
            // Cancellation is rethrown so coroutine cancellation still propagates. Any other
            // exception is recorded and makes the call return newBytes.
            throw e;
        } catch (Exception e) {
            result = o7.s_2.h(e);
        }
        return (byte[]) (result instanceof kotlin.Result.Failure ? fallback : result);
    }

    /**
     * Scales src to exactly targetW × targetH. While both sides can be halved without going below
     * the target, it halves with filtering first and finishes with one scale to the exact size.
     * For example, 4000×3000 to 900×600 goes 2000×1500, then 1000×750, then 900×600. A target that
     * is larger than src skips the halving and enlarges in one step. src itself is never recycled.
     */
    public static final Bitmap downscaleTo(Bitmap src, int targetW, int targetH) {
        if (targetW <= 0 || targetH <= 0) {
            throw new IllegalArgumentException("Image dimensions must be positive");
        }
        Bitmap current = src;
        boolean halved = false;
        while (current.getWidth() / 2 >= targetW && current.getHeight() / 2 >= targetH && current.getWidth() > 1
                && current.getHeight() > 1) {
            Bitmap half = Bitmap.createScaledBitmap(current, current.getWidth() / 2, current.getHeight() / 2, true);
            // On the first pass current is still src, which belongs to the caller. Only halves
            // made by this loop are freed.
            if (halved && current != src && !current.isRecycled()) {
                current.recycle();
            }
            current = half;
            halved = true;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(current, targetW, targetH, true);
        // The current != scaled test covers createScaledBitmap handing back its input when the
        // sizes already match.
        if (halved && current != src && current != scaled && !current.isRecycled()) {
            current.recycle();
        }
        // Callers may recycle what they get back, so a copy is returned instead of the caller's
        // own bitmap.
        if (scaled == src) {
            Bitmap.Config config = src.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            return src.copy(config, false);
        }
        return scaled;
    }

    /**
     * True only when both sides are positive, the lower-cased extension has a limit, and w·h is
     * above that limit. The product is computed as a long so that sides such as 50000×50000 do not
     * overflow int. Extensions with no limit never exceed it.
     */
    public static final boolean exceedsPixelLimit(int w, int h, String ext) {
        if (w > 0 && h > 0) {
            String lowerCase = ext.toLowerCase(Locale.ROOT);
            Long max = ArchiveExportUtils.maxSizeForExtension(lowerCase);
            if (max != null && (long) w * h > max) {
                return true;
            }
        }
        return false;
    }

    /**
     * Multiplies both sides by factor, rounds, and raises any side below 1 up to 1 before calling
     * downscaleTo. For example, 3000×2000 at 0.25 becomes 750×500, and a 10×3 image at 0.1 becomes
     * 1×1.
     */
    public static final Bitmap scaleBitmap(Bitmap src, double factor) {
        int w = (int) Math.round(src.getWidth() * factor);
        int w2 = w < 1 ? 1 : w;
        int h = (int) Math.round(src.getHeight() * factor);
        return downscaleTo(src, w2, h >= 1 ? h : 1);
    }

    /**
     * Rotates src about its centre, keeps a centred region of the size
     * ChartDialogs.rotatedBoundingSize gives, then crops the part that normRect selects.
     * normRect's edges are fractions of the rectangle from ChartDialogs.computeFitRect. Returns
     * null when that rectangle is empty or the crop would be under 4 pixels on a side. With no
     * rotation, src is cropped directly.
     */
    public static final Bitmap rotateAndCrop(Bitmap src, androidx.compose.ui.geometry.Rect normRect, float rotationDegrees) {
        Bitmap working = src;
        if (!(rotationDegrees == 0.0f || rotationDegrees == 0.0f)) {
            int srcW = src.getWidth();
            int srcH = src.getHeight();
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees, src.getWidth() / 2.0f, src.getHeight() / 2.0f);
            working = Bitmap.createBitmap(src, 0, 0, srcW, srcH, matrix, true);
            int srcW2 = src.getWidth();
            int srcH2 = src.getHeight();
            // The rotated bitmap is larger than src. The bounding size is computed from the angle
            // in radians and src's size, and its region is centred. Offsets below 0 become 0, and
            // the size is cut down to what remains, so a bounding size that exceeds the rotated
            // bitmap keeps all of it.
            kotlin.Pair rotatedBounds = ChartDialogs.rotatedBoundingSize(Math.toRadians(rotationDegrees), srcW2, srcH2);
            int fitW = ((Number) rotatedBounds.getFirst()).intValue();
            int fitH = ((Number) rotatedBounds.getSecond()).intValue();
            int startX = (working.getWidth() - fitW) / 2;
            if (startX < 0) {
                startX = 0;
            }
            int startY = (working.getHeight() - fitH) / 2;
            if (startY < 0) {
                startY = 0;
            }
            int width = working.getWidth() - startX;
            if (fitW > width) {
                fitW = width;
            }
            int height = working.getHeight() - startY;
            if (fitH > height) {
                fitH = height;
            }
            if (fitW > 0 && fitH > 0) {
                Bitmap inner = Bitmap.createBitmap(working, startX, startY, fitW, fitH);
                if (inner != working && !working.isRecycled()) {
                    working.recycle();
                }
                working = inner;
            }
        }
        // Each normRect edge maps linearly into the fit rectangle: position = start + fraction ×
        // span. With a fit span of 0..1000 and normRect left 0.1, right 0.6, the crop covers
        // roughly x 100 to 600 before it is bounded by working's size.
        androidx.compose.ui.geometry.Rect fitRect = ChartDialogs.computeFitRect(rotationDegrees, src.getWidth(), src.getHeight());
        float fitLeft = fitRect.getLeft();
        float fitRight = fitRect.getRight();
        float fitTop = fitRect.getTop();
        float fitBottom = fitRect.getBottom();
        if (!(fitRight - fitLeft <= 0.0f) && !(fitBottom - fitTop <= 0.0f)) {
            int x0 = o7.t_2.t(ne.b_2.a0((fitRight - fitLeft) * normRect.getLeft() + fitLeft), 0, working.getWidth() - 1);
            int y0 = o7.t_2.t(ne.b_2.a0((fitBottom - fitTop) * normRect.getTop() + fitTop), 0, working.getHeight() - 1);
            int x1 = o7.t_2.t(ne.b_2.a0((fitRight - fitLeft) * normRect.getRight() + fitLeft), x0, working.getWidth());
            int y1 = o7.t_2.t(ne.b_2.a0((fitBottom - fitTop) * normRect.getBottom() + fitTop), y0, working.getHeight());
            int w = x1 - x0;
            int h2 = y1 - y0;
            // Crops under 4×4 are rejected. working is freed here unless it is src, and the method
            // falls through to return null.
            if (w >= 4 && h2 >= 4) {
                Bitmap cropped = Bitmap.createBitmap(working, x0, y0, w, h2);
                if (working != src && cropped != working && !working.isRecycled()) {
                    working.recycle();
                }
                // Bitmap.createBitmap can return its source when the crop covers the whole image,
                // and the caller must not end up owning src.
                if (cropped == src) {
                    Bitmap.Config config2 = src.getConfig();
                    return src.copy(config2 == null ? Bitmap.Config.ARGB_8888 : config2, false);
                }
                return cropped;
            }
            if (working != src && !working.isRecycled()) {
                working.recycle();
            }
        }
        return null;
    }

    /**
     * Returns true only when RawPreviews.detectImageType finds no format for the file, the file
     * reads within 64 MiB, and ImageConverter.isIcon accepts its bytes. Any throw along the way
     * yields false.
     */
    public static final boolean hasAlpha(File file) {
        Object result;
        try {
            Set rawExtensions = RawPreviews.SUPPORTED_RAW_EXTENSIONS;
            FileFormat format = RawPreviews.detectImageType(file, DocUtils.fileNameOf(file));
            boolean matches = false;
            if (format == null) {
                byte[] bytes = FileBytes.readFileBounded(file, 67108864L, 1L);
                if (bytes != null) {
                    matches = ImageConverter.isIcon(bytes);
                }
            }
            result = matches;
        } catch (Throwable th) {
            result = o7.s_2.h(th);
        }
        Boolean none = Boolean.FALSE;
        return (Boolean) (result instanceof kotlin.Result.Failure ? none : result);
    }

    /**
     * When the longer side already fits within maxSide, returns an immutable copy. Otherwise it
     * scales so that the longer side becomes maxSide. For example, 4000×3000 with maxSide 96 uses
     * factor 0.024 and gives 96×72. A failed copy throws with a message that can be shown to the
     * user.
     */
    public static final Bitmap fitWithin(Bitmap src, int maxSide) {
        int longSide = Math.max(src.getWidth(), src.getHeight());
        if (longSide <= maxSide) {
            Bitmap.Config config = src.getConfig();
            Bitmap bitmapCopy = src.copy(config == null ? Bitmap.Config.ARGB_8888 : config, false);
            if (bitmapCopy == null) {
                throw new IllegalStateException("Couldn't apply this edit. The image may be too large.");
            }
            return bitmapCopy;
        }
        return scaleBitmap(src, (double) maxSide / longSide);
    }

    /**
     * Works in three stages on a new mutable bitmap, reading src only. First a colour matrix, or a
     * plain mutable copy when buildMatrix returns null. Then a tone curve and clarity, applied per
     * pixel in row bands. Last, a vignette is drawn over the result.
     */
    public static final Bitmap applyAdjustments(Bitmap src, ImageAdjustments adj) {
        float vignette = adj.vignette;
        float[] matrix = ColorAdjustments.buildMatrix(adj);
        Bitmap out;
        if (matrix != null) {
            out = applyColorMatrix(src, matrix);
        } else {
            Bitmap.Config config = src.getConfig();
            out = src.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
            if (out == null) {
                throw new IllegalStateException("Couldn't apply this edit. The image may be too large.");
            }
        }
        // The lookup table comes from the highlights and shadows values. A null table means no
        // tone curve, and the band loop runs only if clarity is also active.
        int[] lut = ColorAdjustments.buildLut(adj.highlights, adj.shadows);
        // Clarity 0–100 maps to a strength of up to 1.5 × 256. For example, clarity 100 gives 384
        // and clarity 50 gives about 192. Zero skips the blur reference entirely.
        int blurCap = ne.b_2.a0(o7.t_2.s(adj.clarity, 0.0f, 100.0f) / 100.0f * 1.5f * 256.0f);
        if (lut != null || blurCap > 0) {
            int w = out.getWidth();
            int h = out.getHeight();
            Bitmap smallBlur;
            if (blurCap > 0) {
                // A quarter-size copy of the image serves as the blur reference. Each band's rows
                // are stretched back up from it and handed to applyPixels next to the original
                // pixels.
                smallBlur = Bitmap.createScaledBitmap(out, Math.max(1, w / 4), Math.max(1, h / 4), true);
            } else {
                smallBlur = null;
            }
            // Rows are processed in bands to bound the pixel buffer size.
            int band = Math.max(1, Math.min(h, 1500000 / Math.max(1, w)));
            // rowBuf and blurBuf hold w × band ints. For example, width 4000 gives bands of 375
            // rows and 1,500,000 ints per buffer, while a width above 1,500,000 still gets 1-row
            // bands.
            int bufferSize = w * band;
            int[] rowBuf = new int[bufferSize];
            Bitmap smallRow;
            if (smallBlur != null) {
                smallRow = Bitmap.createBitmap(w, band, Bitmap.Config.ARGB_8888);
            } else {
                smallRow = null;
            }
            int[] blurBuf;
            if (smallBlur != null) {
                blurBuf = new int[bufferSize];
            } else {
                blurBuf = null;
            }
            Canvas smallRowCanvas = smallRow != null ? new Canvas(smallRow) : null;
            Paint scalePaint = new Paint(2);
            Rect srcRect = new Rect();
            Rect dstRect = new Rect();
            int rh;
            for (int y = 0; y < h; y += rh) {
                rh = Math.min(band, h - y);
                out.getPixels(rowBuf, 0, w, 0, y, w, rh);
                if (smallBlur != null) {
                    if (smallRowCanvas == null) {
                        throw new IllegalStateException("Missing blur canvas");
                    }
                    if (blurBuf == null) {
                        throw new IllegalStateException("Missing blur pixels");
                    }
                    int sh = smallBlur.getHeight();
                    // Maps band rows y..y+rh onto the matching rows of the small image, rounding
                    // the bottom up. For example, with h 3000 and a small height of 750, the first
                    // 375-row band reads small rows 0..94, because 93.75 rounds up to 94. The two
                    // checks below keep at least one row and stay inside the small image.
                    srcRect.set(0, y * sh / h, smallBlur.getWidth(), ((y + rh) * sh + h - 1) / h);
                    if (srcRect.bottom <= srcRect.top) {
                        srcRect.bottom = srcRect.top + 1;
                    }
                    if (srcRect.bottom > sh) {
                        srcRect.bottom = sh;
                    }
                    dstRect.set(0, 0, w, rh);
                    // The filtering paint stretches the small rows to w × rh. smallRow is reused
                    // for every band, so only its first rh rows are read back.
                    smallRowCanvas.drawBitmap(smallBlur, srcRect, dstRect, scalePaint);
                    smallRow.getPixels(blurBuf, 0, w, 0, 0, w, rh);
                }
                // Processes w × rh pixels in place. blurBuf is null when clarity is off, and lut
                // is null when no tone curve applies.
                ColorAdjustments.applyPixels(rowBuf, blurBuf, w * rh, blurCap, lut);
                out.setPixels(rowBuf, 0, w, 0, y, w, rh);
            }
            // Only the helper bitmaps are freed; out is the result.
            if (smallBlur != null) {
                smallBlur.recycle();
            }
            if (smallRow != null) {
                smallRow.recycle();
            }
        }
        if (vignette > 0.0f) {
            Canvas canvas = new Canvas(out);
            int w2 = out.getWidth();
            int h2 = out.getHeight();
            // Vignette strength 0–100 sets the edge alpha to up to 0.62 × 255, about 158. For
            // example, vignette 50 gives an alpha of about 79.
            int alpha = ne.b_2.a0(o7.t_2.s(vignette, 0.0f, 100.0f) / 100.0f * 0.62f * 255.0f);
            if (alpha > 0) {
                float width = w2;
                float scx = width / 2.0f;
                float height = h2;
                float scy = height / 2.0f;
                // The radius is half the diagonal, so the gradient reaches the corners. It is
                // clear within 55% of the radius and ramps to black at alpha << 24. For a 1000×800
                // image the centre is (500, 400), the radius is about 640, and darkening starts
                // about 352 pixels from the centre.
                float hypot = (float) Math.hypot(scx, scy);
                float radius = hypot < 1.0f ? 1.0f : hypot;
                int edgeArgb = alpha << 24;
                Paint vignettePaint = new Paint();
                vignettePaint.setShader(new RadialGradient(scx, scy, radius, new int[]{0, 0, edgeArgb}, new float[]{0.0f, 0.55f, 1.0f},
                        Shader.TileMode.CLAMP));
                canvas.drawRect(0.0f, 0.0f, width, height, vignettePaint);
            }
        }
        return out;
    }

    /**
     * Draws src once through a ColorMatrixColorFilter onto a new bitmap of the same size and
     * config, using ARGB_8888 when src has no config. matrix must be in the 20-value, 4×5
     * row-major form that ColorMatrix takes.
     */
    public static final Bitmap applyColorMatrix(Bitmap src, float[] matrix) {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap.Config config = src.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap output = Bitmap.createBitmap(w, h, config);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix(matrix);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(src, 0.0f, 0.0f, paint);
        return output;
    }

    /**
     * An empty list returns src itself, not a copy. Otherwise the items, the default spacer, src
     * and a new EffectTransform are passed to ComposeLambda10, which ShapeClipper.applyEffect runs
     * over src.
     */
    public static final Bitmap applyEffects(Bitmap src, List items) {
        ShapeClipper spacers = ViewerUtilsKt.defaultSpacer;
        EffectTransform transform = new EffectTransform(8);
        if (items.isEmpty()) {
            return src;
        }
        return ShapeClipper.applyEffect(src, new ComposeLambda10(items, spacers, false, src, transform, 25), false);
    }

    /**
     * Divides each side by level (each side at least 1) and scales back up to the original size,
     * both times with filtering. With a level of 18, for example, 1800×1200 goes to 100×66 and
     * back. The small copy is freed, and a copy replaces src if the upscale returned it.
     */
    public static Bitmap pixelate(Bitmap src) {
        int level = o7.t_2.t(18, 6, 48);
        Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() / level), Math.max(1, src.getHeight() / level), true);
        Bitmap out = Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), true);
        if (small != src && small != out && !small.isRecycled()) {
            small.recycle();
        }
        if (out == src) {
            Bitmap.Config config = src.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            return src.copy(config, false);
        }
        return out;
    }

    /**
     * When the extension has a pixel limit and the bitmap is over it, a copy is first shrunk by
     * √(limit / pixels). For example, a 16,000,000 limit and an 8000×4000 bitmap give a factor of
     * about 0.707, or 5657×2828. The listed extensions then go to the class's own encoders. png,
     * webp and every other extension, encoded as JPEG, go through Bitmap.compress on the original
     * bitmap.
     */
    public static final byte[] encodeBitmap(Bitmap bitmap, String ext, Integer quality, boolean preferLosslessWebp) {
        Integer defaultQuality = 95;
        Integer fullQuality = 100;
        Long max = ArchiveExportUtils.maxSizeForExtension(ext);
        Bitmap inputBitmap;
        if (max != null) {
            long limit = max;
            long pixels = (long) bitmap.getWidth() * bitmap.getHeight();
            if (pixels > limit) {
                inputBitmap = scaleBitmap(bitmap, Math.sqrt((double) limit / pixels));
            } else {
                inputBitmap = bitmap;
            }
        } else {
            inputBitmap = bitmap;
        }
        try {
            switch (ext) {
                case "ff":
                    // FormatEncoder wraps the named object's encodeRows(width, height, pixel
                    // callback) function, which returns the bytes. encodeWith supplies the size
                    // and a RenderCallback over inputBitmap.
                    return encodeWith(inputBitmap, new FormatEncoder(3, FarbfeldEncoder.INSTANCE, FarbfeldEncoder.class, "encodeRows", "encodeRows(IILkotlin/jvm/functions/Function2;)[B", 0, 0, 8));
                case "bmp":
                    return encodeWith(inputBitmap, new FormatEncoder(3, PixelUtil.INSTANCE, PixelUtil.class, "encodeRows", "encodeRows(IILkotlin/jvm/functions/Function2;)[B", 0, 0, 5));
                case "cur":
                    // cur and ico share encodeIcon; only cur gets a hotspot.
                    return encodeIcon(inputBitmap, true);
                case "gif":
                    return FileParsers.encodeStaticGif(inputBitmap.getWidth(), inputBitmap.getHeight(), new RenderCallback(13, inputBitmap));
                case "hdr":
                    return encodeWith(inputBitmap, new FormatEncoder(3, ColorBlender.INSTANCE, ColorBlender.class, "encodeRows", "encodeRows(IILkotlin/jvm/functions/Function2;)[B", 0, 0, 10));
                case "ico":
                    return encodeIcon(inputBitmap, false);
                case "pam":
                case "pbm":
                case "pgm":
                case "pnm":
                case "ppm":
                    // All five Netpbm extensions share one encoder, and ViewerLambda3 receives ext
                    // itself.
                    return encodeWith(inputBitmap, new ViewerLambda3(ext, 6));
                case "pcx":
                    return encodeWith(inputBitmap, new FormatEncoder(3, LittleEndianWriter.INSTANCE, LittleEndianWriter.class, "encodeRows", "encodeRows(IILkotlin/jvm/functions/Function2;)[B", 0, 0, 11));
                case "pfm":
                    return encodeWith(inputBitmap, new FormatEncoder(3, ColorUtil.INSTANCE, ColorUtil.class, "encodeRows", "encodeRows(IILkotlin/jvm/functions/Function2;)[B", 0, 0, 9));
                case "qoi":
                    return encodeWith(inputBitmap, new FormatEncoder(3, BigEndianWriter.INSTANCE, BigEndianWriter.class, "encodeRows", "encodeRows(IILkotlin/jvm/functions/Function2;)[B", 0, 0, 7));
                case "tga":
                    return encodeWith(inputBitmap, new FormatEncoder(3, TgaFooter.INSTANCE, TgaFooter.class, "encodeRows", "encodeRows(IILkotlin/jvm/functions/Function2;)[B", 0, 0, 6));
                case "tif":
                case "tiff":
                    return encodeWith(inputBitmap, new FormatEncoder(3, ByteCodec.INSTANCE, ByteCodec.class, "encodeRows", "encodeRows(IILkotlin/jvm/functions/Function2;)[B", 0, 0, 4));
                case "wbmp":
                    return encodeWith(inputBitmap, new FormatEncoder(3, VarintWriter.INSTANCE, VarintWriter.class, "encodeRows", "encodeRows(IILkotlin/jvm/functions/Function2;)[B", 0, 0, 3));
                case "xbm":
                    return encodeWith(inputBitmap, new FormatEncoder(3, Defaults.INSTANCE, Defaults.class, "encodeRows", "encodeRows(IILkotlin/jvm/functions/Function2;)[B", 0, 0, 1));
                case "xpm":
                    return encodeWith(inputBitmap, new FormatEncoder(3, ColorUtil2.INSTANCE, ColorUtil2.class, "encodeRows", "encodeRows(IILkotlin/jvm/functions/Function2;)[B", 0, 0, 2));
                default:
                    break;
            }
        } finally {
            // This finally also runs when the switch falls through to the compress path below. The
            // scaled copy is gone by then, and bitmap is what gets compressed.
            if (inputBitmap != bitmap && !inputBitmap.isRecycled()) {
                inputBitmap.recycle();
            }
        }
        kotlin.Pair formatQ;
        // PNG always uses quality 100, and a caller's quality is ignored further down. WebP uses
        // WebpFormats.primary() at 100 only when lossless is preferred and no quality was given,
        // and otherwise secondary() at 95. Below API 30, WebP uses the plain WEBP format.
        // Everything else is JPEG at 95.
        if (ext.equals("png")) {
            formatQ = new kotlin.Pair(Bitmap.CompressFormat.PNG, fullQuality);
        } else if (ext.equals("webp")) {
            if (preferLosslessWebp && quality == null) {
                Bitmap.CompressFormat format = Build.VERSION.SDK_INT >= 30 ? WebpFormats.primary() : Bitmap.CompressFormat.WEBP;
                formatQ = new kotlin.Pair(format, fullQuality);
            } else {
                Bitmap.CompressFormat format = Build.VERSION.SDK_INT >= 30 ? WebpFormats.secondary() : Bitmap.CompressFormat.WEBP;
                formatQ = new kotlin.Pair(format, defaultQuality);
            }
        } else {
            formatQ = new kotlin.Pair(Bitmap.CompressFormat.JPEG, defaultQuality);
        }
        Bitmap.CompressFormat fmt = (Bitmap.CompressFormat) formatQ.getFirst();
        int q = ((Number) formatQ.getSecond()).intValue();
        // An explicit quality replaces the default for every platform format except PNG.
        if (quality != null) {
            Integer override = fmt != Bitmap.CompressFormat.PNG ? quality : null;
            if (override != null) {
                q = override;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // compress returning false becomes an exception rather than an empty array.
        if (!bitmap.compress(fmt, q, out)) {
            throw new IllegalStateException("Couldn't encode the image");
        }
        return out.toByteArray();
    }

    /**
     * Bit 4 of mask drops quality to null. preferLosslessWebp is true unless bit 8 is set, so the
     * defaulted call prefers lossless WebP.
     */
    public static byte[] encodeBitmap$default(Bitmap bitmap, String ext, Integer quality, int mask) {
        return encodeBitmap(bitmap, ext, (mask & 4) != 0 ? null : quality, (mask & 8) == 0);
    }

    /**
     * Estimates automatic adjustments from a thumbnail at most 96 pixels on its longer side. A
     * luma histogram sets contrast and brightness from its 1st and 99th percentiles, and the mean
     * saturation decides a fixed warmth. The thumbnail is always freed.
     */
    public static final ImageAdjustments estimateAdjustments(Bitmap bitmap) {
        Bitmap thumb = fitWithin(bitmap, 96);
        ImageAdjustments estimated;
        try {
            int total = thumb.getWidth() * thumb.getHeight();
            int[] pixels = new int[total];
            thumb.getPixels(pixels, 0, thumb.getWidth(), 0, 0, thumb.getWidth(), thumb.getHeight());
            int[] histogram = new int[256];
            for (int i = 0; i < total; i++) {
                int pixel = pixels[i];
                // Luma is (77·R + 151·G + 28·B) >> 8. The weights sum to 256, so white maps to bin
                // 255 and the index never leaves 0..255. Alpha is ignored.
                histogram[(pixel & 0xff) * 28 + ((pixel >> 8 & 0xff) * 151 + (pixel >> 16 & 0xff) * 77) >> 8]++;
            }
            float noWarmth = 0.0f;
            float saturation;
            if (total <= 0) {
                saturation = 0.0f;
            } else {
                long sum = 0L;
                for (int i2 = 0; i2 < total; i2++) {
                    int pixel2 = pixels[i2];
                    int r = pixel2 >> 16 & 0xff;
                    int g = pixel2 >> 8 & 0xff;
                    int b = pixel2 & 0xff;
                    // Saturation is the mean of (max − min) / 255 over all pixels. A grey image
                    // gives 0 and pure red gives 1.
                    sum += (long) (Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)));
                }
                saturation = sum / (total * 255.0f);
            }
            // When vd.l_2.S1 of the histogram is 0, or the 1st-to-99th percentile span is under 24
            // levels, the neutral defaults are returned.
            int count = vd.l_2.S1(histogram);
            if (count == 0) {
                estimated = new ImageAdjustments(0.0f, 0.0f, 0.0f, 1023);
            } else {
                int lo0 = ColorAdjustments.percentile(count, histogram, 0.01);
                int span = ColorAdjustments.percentile(count, histogram, 0.99) - lo0;
                if (span < 24) {
                    estimated = new ImageAdjustments(0.0f, 0.0f, 0.0f, 1023);
                } else {
                    // gain stretches the span to 239 levels, capped at 1.45, and contrast is (gain
                    // − 1) × 166. Brightness shifts the low percentile, after the contrast stretch
                    // about mid-grey, toward 8. For example, percentiles 40 and 220 give span 180,
                    // gain about 1.328, contrast about 54.4, and brightness 8 − ((40 − 127.5) ×
                    // 1.328 + 127.5), about −3.3. Both values then pass through o7.t_2.s and
                    // ne.b_2.a0.
                    float gain = 239.0f / span;
                    float contrast = o7.t_2.s(((gain > 1.45f ? 1.45f : gain) - 1.0f) * 166.0f, 0.0f, 70.0f);
                    float brightness = o7.t_2.s(8.0f - ((lo0 - 127.5f) * (contrast / 166.0f + 1.0f) + 127.5f), -40.0f, 40.0f);
                    // A warmth of 12 is added only for moderately coloured images, with saturation
                    // from 0.02 to 0.35. Greyish or already vivid images get 0.
                    float warmth = 0.02f <= saturation && saturation <= 0.35f ? 12.0f : noWarmth;
                    estimated = new ImageAdjustments(ne.b_2.a0(brightness), ne.b_2.a0(contrast), warmth, 1010);
                }
            }
        } finally {
            // fitWithin returns a new bitmap in both of its cases, so the thumbnail is always this
            // method's own to free.
            if (thumb != bitmap && !thumb.isRecycled()) {
                thumb.recycle();
            }
        }
        return estimated;
    }

    /**
     * Copies every listed tag that has a non-null value on sourceExif onto an instance opened on
     * tempFinal, and sets Orientation plus four size tags. It then rewrites tempFinal in place:
     * the original bytes are saved to a temp file, and that copy is streamed back through the
     * writer for the file's type into the original location. If the rewrite fails, the saved copy
     * is streamed back to restore the file. If that restore also fails, the copy is kept and its
     * path goes into the error. Everything thrown propagates through sneakyThrow.
     */
    public static final void writeExifTags(y4.h_2 sourceExif, File tempFinal, int newW, int newH) {
        try {
            y4.h_2 finalExif = new y4.h_2(tempFinal.getAbsolutePath());
            String[] tags = BitmapUtils.exifTags;
            boolean keepBackup = false;
            for (String tag : tags) {
                String value = sourceExif.c(tag);
                if (value != null) {
                    finalExif.G(tag, value);
                }
            }
            // Orientation becomes "1", and both width/length pairs take the new size, whatever the
            // source recorded.
            finalExif.G("Orientation", "1");
            finalExif.G("ImageWidth", String.valueOf(newW));
            finalExif.G("ImageLength", String.valueOf(newH));
            finalExif.G("PixelXDimension", String.valueOf(newW));
            finalExif.G("PixelYDimension", String.valueOf(newH));
            int mimeType = finalExif.d;
            // Any other type code fails here, before any file is touched.
            if (mimeType != 4 && mimeType != 13 && mimeType != 14) {
                throw new IOException("ExifInterface only supports saving attributes for JPEG, PNG, and WebP formats.");
            }
            if (finalExif.b == null && finalExif.a == null) {
                throw new IOException("ExifInterface does not support saving attributes for the current input.");
            }
            if (finalExif.i && finalExif.j && !finalExif.k) {
                throw new IOException("ExifInterface does not support saving attributes when the image file has non-consecutive thumbnail strips");
            }
            int compression = finalExif.o;
            finalExif.n = compression != 6 && compression != 7 ? null : finalExif.q();
            FileOutputStream tempOut = null;
            FileInputStream originalIn = null;
            File tempFile;
            try {
                // With no directory given, createTempFile uses the JVM's default temp directory,
                // not the app cache.
                tempFile = File.createTempFile("temp", "tmp");
                if (finalExif.a != null) {
                    originalIn = new FileInputStream(finalExif.a);
                } else {
                    // When the instance works on a descriptor instead of a path, it seeks back to
                    // 0 before each stream is opened, so the copy and the rewrite both start at
                    // the first byte.
                    Os.lseek(finalExif.b, 0L, OsConstants.SEEK_SET);
                    originalIn = new FileInputStream(finalExif.b);
                }
                tempOut = new FileOutputStream(tempFile);
                ra.d_2.k(originalIn, tempOut);
            } catch (Exception e) {
                throw new IOException("Failed to copy original file to temp file", e);
            } finally {
                ra.d_2.g(originalIn);
                ra.d_2.g(tempOut);
            }
            InputStream in = null;
            BufferedOutputStream out = null;
            BufferedInputStream bufferedIn = null;
            try {
                FileInputStream tempIn = null;
                FileOutputStream fileOut = null;
                try {
                    tempIn = new FileInputStream(tempFile);
                    if (finalExif.a != null) {
                        fileOut = new FileOutputStream(finalExif.a);
                    } else {
                        Os.lseek(finalExif.b, 0L, OsConstants.SEEK_SET);
                        fileOut = new FileOutputStream(finalExif.b);
                    }
                    bufferedIn = new BufferedInputStream(tempIn);
                    in = bufferedIn;
                    out = new BufferedOutputStream(fileOut);
                    int type = finalExif.d;
                    if (type == 4) {
                        // The writer is picked by the same type codes checked above, and it reads
                        // the saved copy while writing to the original location.
                        finalExif.D(bufferedIn, out);
                    } else if (type == 13) {
                        finalExif.E(bufferedIn, out);
                    } else if (type == 14) {
                        finalExif.F(bufferedIn, out);
                    }
                } catch (Exception e) {
                    // Restore the original contents before reporting the failure.
                    try {
                        tempIn = new FileInputStream(tempFile);
                        if (finalExif.a != null) {
                            fileOut = new FileOutputStream(finalExif.a);
                        } else {
                            Os.lseek(finalExif.b, 0L, OsConstants.SEEK_SET);
                            fileOut = new FileOutputStream(finalExif.b);
                        }
                        ra.d_2.k(tempIn, fileOut);
                    } catch (Exception e1) {
                        // Marks the temp file as the only intact copy, so the outer handler leaves
                        // it on disk for the path in the message.
                        keepBackup = true;
                        throw new IOException("Failed to save new file. Original file is stored in "
                                + tempFile.getAbsolutePath(), e1);
                    } finally {
                        ra.d_2.g(tempIn);
                        ra.d_2.g(fileOut);
                    }
                    // Even after a successful restore, the call still fails, so callers know that
                    // the tags were not written.
                    throw new IOException("Failed to save new file", e);
                }
            } catch (Throwable th) {
                // Failure path: closes the streams and deletes the saved copy unless it has to
                // stay as the backup.
                ra.d_2.g(in);
                ra.d_2.g(out);
                if (!keepBackup) {
                    tempFile.delete();
                }
                throw th;
            }
            // Success path: closes the streams, drops the saved copy and clears the field that was
            // set before the rewrite.
            ra.d_2.g(bufferedIn);
            ra.d_2.g(out);
            tempFile.delete();
            finalExif.n = null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Full-resolution decode that succeeds only on an exact match. The bounds must be positive,
     * within maxPixels and maxDim, and, with width and height swapped for orientations 5–8, equal
     * to expectedWidth × expectedHeight. The decode must come back at the bounds size in
     * ARGB_8888. After the orientation matrix the result must again equal the expected size. Any
     * mismatch returns null after freeing the decode. cancelCheck runs between the costly steps.
     */
    public static final Bitmap decodeOriented(File file, int expectedWidth, int expectedHeight, int maxDim, kotlin.jvm.functions.Function0 cancelCheck, long maxPixels) {
        try {
            cancelCheck.invoke();
            Object orientationResult;
            try {
                orientationResult = new y4.h_2(file.getAbsolutePath()).e(1, "Orientation");
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                orientationResult = o7.s_2.h(e2);
            }
            Integer orientationNone = 1;
            // An orientation read that throws counts as 1, which leaves the matrix as identity.
            int nRot = ((Number) (orientationResult instanceof kotlin.Result.Failure ? orientationNone : orientationResult)).intValue();
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            cancelCheck.invoke();
            int outW = opts.outWidth;
            int outH = opts.outHeight;
            if (outW > 0 && outH > 0 && (long) outW * outH <= maxPixels && Math.max(outW, outH) <= maxDim) {
                // Orientations 5–8 are the cases in the switch below whose matrices include a 90°
                // or 270° turn, so the stored width and height are swapped relative to the
                // displayed ones.
                boolean swap = vd.l_2.a2(new Integer[]{6, 8, 5, 7}).contains(nRot);
                if ((swap ? outH : outW) == expectedWidth && (swap ? outW : outH) == expectedHeight) {
                    BitmapFactory.Options sampleOpts = new BitmapFactory.Options();
                    sampleOpts.inSampleSize = 1;
                    // A sample size of 1 decodes every pixel. The requested config is kept in
                    // config so the decoded bitmap can be checked against it.
                    Bitmap.Config config = sampleOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    sampleOpts.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                    Bitmap sampled = null;
                    try {
                        sampled = BitmapFactory.decodeFile(file.getAbsolutePath(), sampleOpts);
                        if (sampled == null) {
                            return null;
                        }
                        cancelCheck.invoke();
                        if (sampled.getWidth() == outW && sampled.getHeight() == outH && sampled.getConfig() == config) {
                            Matrix matrix = new Matrix();
                            // 2 and 4 mirror horizontally and vertically, 3 turns 180°, 6 and 8
                            // turn 90° and 270°, and 5 and 7 turn 90° or 270° and then mirror
                            // horizontally. Any other value leaves the identity.
                            switch (nRot) {
                                case 2:
                                    matrix.postScale(-1.0f, 1.0f);
                                    break;
                                case 3:
                                    matrix.postRotate(180.0f);
                                    break;
                                case 4:
                                    matrix.postScale(1.0f, -1.0f);
                                    break;
                                case 5:
                                    matrix.postRotate(90.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    break;
                                case 6:
                                    matrix.postRotate(90.0f);
                                    break;
                                case 7:
                                    matrix.postRotate(270.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    break;
                                case 8:
                                    matrix.postRotate(270.0f);
                                    break;
                                default:
                                    break;
                            }
                            if (!matrix.isIdentity()) {
                                // createBitmap may return sampled itself, so sampled is freed only
                                // when a new bitmap came back.
                                Bitmap oriented = Bitmap.createBitmap(sampled, 0, 0, outW, outH, matrix, true);
                                if (oriented != sampled) {
                                    Bitmap previous = sampled;
                                    sampled = oriented;
                                    previous.recycle();
                                }
                            }
                            cancelCheck.invoke();
                            if (sampled.getWidth() == expectedWidth && sampled.getHeight() == expectedHeight) {
                                return sampled;
                            }
                        }
                    } catch (Throwable th) {
                        // Frees the decode before rethrowing, so cancellation or a failed
                        // transform does not leak a full-size bitmap.
                        if (sampled != null && !sampled.isRecycled()) {
                            sampled.recycle();
                        }
                        throw th;
                    }
                    // Reached only on a size or config mismatch, after which the method returns
                    // null.
                    if (!sampled.isRecycled()) {
                        sampled.recycle();
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a file for display. Metafiles and JPEG 2000 or icns containers end on their own
     * route, null or not. Next comes ByteReader2.readBitmap, then a stop with null for camera RAW,
     * then DocumentLoader. After that, while the result is still null, it tries the first GIF
     * frame, decodeSubsampled$default, a PNG thumbnail up to 2048, and BitmapLoader at 4096. If
     * all of these fail after DocumentLoader reported PlatformMayTry, the call throws
     * HeifRefusedException with its message resource; otherwise it returns null.
     */
    public static Bitmap loadBitmap$default(File file, String displayName, Job errorState, kotlin.jvm.functions.Function0 cancelCheck, String preciseMime, Long byteSize, kotlin.jvm.functions.Function0 sourceStillCurrent, int mask) {
        // Mask bits pick defaults: 8 for errorState, 0x10 for cancelCheck, 0x20 for the MIME type,
        // 0x40 for the byte size and 0x80 for sourceStillCurrent.
        Job errorState2 = (mask & 8) != 0 ? null : errorState;
        kotlin.jvm.functions.Function0 cancel;
        if ((mask & 0x10) != 0) {
            cancel = new DefaultStateFactory(20);
        } else {
            cancel = cancelCheck;
        }
        String mime = (mask & 0x20) != 0 ? null : preciseMime;
        Long size = (mask & 0x40) != 0 ? null : byteSize;
        kotlin.jvm.functions.Function0 stillCurrent = (mask & 0x80) != 0 ? new DefaultStateFactory(21) : sourceStillCurrent;
        // Metafiles are rendered with a 2,500,000 figure and a thumbnail from
        // MediaKt.createThumbnail at 4096, then the rendered bytes are decoded. If rendering
        // fails, the method returns null without trying the other routes.
        if (FileTypeDetector3.isSupportedMetafile(file, displayName)) {
            VectorDrawing drawing = FileTypeDetector3.readDecompressed(file, false);
            ConversionResult converted;
            byte[] bytes;
            if (drawing != null && (converted = ImageConverter.renderMetafile(drawing, null, 2500000, MediaKt.createThumbnail(drawing, 4096), false)) != null) {
                bytes = converted.bytes;
            } else {
                bytes = null;
            }
            if (bytes == null) {
                return null;
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        LinkedHashSet containerTypes = vd.g0_2.T0(ImageOutline.jpeg2000Extensions, "icns");
        FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
        if (vd.o_2.l0(containerTypes, FileTypeDetector2.detectTypeName(file))) {
            // cancel runs before and after the container decode. Its pixel array becomes an
            // ARGB_8888 bitmap of the raster's width and height.
            cancel.invoke();
            DisplayRaster raster = DocumentUtils2.decodeImageFile(file, 0, BoundedContainerDecoder.decoder);
            Bitmap rasterBitmap = raster != null ? Bitmap.createBitmap(raster.pixels, raster.width, raster.height, Bitmap.Config.ARGB_8888) : null;
            cancel.invoke();
            return rasterBitmap;
        }
        Bitmap directBitmap = ByteReader2.readBitmap(32000000L, file, displayName);
        if (directBitmap != null) {
            Math.max(directBitmap.getWidth(), directBitmap.getHeight());
            return directBitmap;
        }
        if (RawPreviews.detectImageType(file, displayName) == FileFormat.CameraRaw) {
            return null;
        }
        WeakHashMap cache = DocumentLoader.cache;
        // A PlatformMayTry outcome is remembered as a refusal and decoding continues. An
        // EmptyOutcome continues with no refusal. Any other outcome is converted by toBitmap and
        // returned immediately, even when that gives null.
        LoadOutcome outcome = DocumentLoader.load$default(file, displayName, 16384, mime, size, errorState2, cancel, stillCurrent, false, null, new RecomposeLambda(file, 16384, cancel, 9),
                5888);
        PlatformMayTry refused;
        if (!outcome.equals(EmptyOutcome.INSTANCE)) {
            if (!(outcome instanceof PlatformMayTry)) {
                return DocumentLoader.toBitmap(outcome);
            }
            refused = (PlatformMayTry) outcome;
        } else {
            refused = null;
        }
        // Passed to the later decoders so they know the platform route was already refused.
        boolean platformRefused = refused != null;
        Object typeName;
        try {
            typeName = FileTypeDetector2.detectTypeName(file);
        } catch (Throwable th) {
            typeName = o7.s_2.h(th);
        }
        Bitmap bitmap;
        // The GIF check combines the display name with the detected type, using null for the type
        // if detection threw.
        if (le.k_2.c(GifInspector.resolveExtension(displayName, (String) (typeName instanceof kotlin.Result.Failure ? null : typeName)), "gif")) {
            FileParsers parser = FileParsers.SEEKABLE;
            Object frameResult;
            try {
                byte[] bytes = FileBytes.readFileBounded(file, 67108864L, 1L);
                if (bytes != null) {
                    // Only the first frame is used, from at most 64 MiB of file bytes. Any throw
                    // leaves frame null, and the later fallbacks take over.
                    List frames = parser.decodeFrames(32000000L, 1, bytes);
                    if (frames != null) {
                        AnimationFrame2 first = (AnimationFrame2) vd.o_2.u0(frames);
                        if (first != null) {
                            frameResult = new Frame(first.width, first.height, first.pixels);
                        } else {
                            frameResult = null;
                        }
                    } else {
                        frameResult = null;
                    }
                } else {
                    frameResult = null;
                }
            } catch (Throwable th) {
                frameResult = o7.s_2.h(th);
            }
            Frame frame = (Frame) (frameResult instanceof kotlin.Result.Failure ? null : frameResult);
            if (frame != null) {
                bitmap = Bitmap.createBitmap(frame.pixels, frame.width, frame.height, Bitmap.Config.ARGB_8888);
                int longEdge = Math.max(bitmap.getWidth(), bitmap.getHeight());
                // A long edge above 4096 is scaled to exactly 4096. For example, 6000×3000 uses a
                // factor of about 0.683 and gives 4096×2048.
                if (longEdge > 4096) {
                    Bitmap scaled = scaleBitmap(bitmap, (double) 4096 / longEdge);
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    bitmap = scaled;
                }
            } else {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        if (bitmap == null) {
            // Mask 1152 sets bits 0x80 and 0x400, so this call turns off both the platform option
            // for DocumentLoader and the budget capping. Because bit 0x100 is clear, the loader is
            // skipped when the platform already refused.
            bitmap = decodeSubsampled$default(file, displayName, errorState2, cancel, mime, size, stillCurrent, platformRefused, 32000000L, 1152);
            if (bitmap == null) {
                // Falls back to a thumbnail capped at 2048, used only when it comes back as a
                // PngImage whose bytes decode.
                AnnotationBase loaded = GifInspector.loadThumbnail(2048, file, displayName);
                PngImage png;
                if (loaded instanceof PngImage) {
                    png = (PngImage) loaded;
                } else {
                    png = null;
                }
                byte[] pngBytes;
                if (png != null) {
                    pngBytes = png.bytes;
                } else {
                    pngBytes = null;
                }
                if (pngBytes != null) {
                    bitmap = BitmapFactory.decodeByteArray(pngBytes, 0, pngBytes.length);
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    bitmap = BitmapLoader.loadBitmap$default(file, 4096, errorState2, cancel, mime, size, stillCurrent, platformRefused, 384);
                }
            }
        }
        WeakHashMap cache2 = DocumentLoader.cache;
        // With nothing decoded, a recorded refusal becomes an exception with its message. Without
        // one, the caller simply gets null.
        if (bitmap == null) {
            if (refused != null) {
                throw new HeifRefusedException(refused.messageResource);
            }
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Decodes a file within capCap pixels. Unless skipped, DocumentLoader runs first, and a
     * non-empty outcome that is not PlatformMayTry is returned converted. Otherwise the platform
     * route reads the bounds. When capping is on and the image is over cap, ImageDecoders is tried
     * on API 28 and above. Failing that, a power-of-two sample size is chosen, large JPEGs may be
     * decoded in bands straight to the target size, and orientation plus any leftover scaling are
     * applied with one matrix.
     */
    public static Bitmap decodeSubsampled$default(File file, String displayName, Job errorState, kotlin.jvm.functions.Function0 cancelCheck, String preciseMime, Long byteSize, kotlin.jvm.functions.Function0 sourceStillCurrent, boolean platformRefused,
            long capCap, int mask) {
        try {
            // Mask bit 0x80 clears allowPlatform, and bit 0x400 turns off budget capping.
            boolean allowPlatform = (mask & 0x80) == 0;
            // The loader is skipped when the platform already refused, unless bit 0x100 forces it
            // to run.
            boolean skipLoader = (mask & 0x100) != 0 ? false : platformRefused;
            boolean capToBudget = (mask & 0x400) == 0;
            PlatformMayTry refused;
            if (!skipLoader) {
                WeakHashMap cache = DocumentLoader.cache;
                LoadOutcome outcome = DocumentLoader.load$default(file, displayName, 0, preciseMime, byteSize, errorState, cancelCheck, sourceStillCurrent, allowPlatform, null, new PdfContentLambda(file, cancelCheck, capCap, 2), 5636);
                if (!outcome.equals(EmptyOutcome.INSTANCE)) {
                    if (!(outcome instanceof PlatformMayTry)) {
                        return DocumentLoader.toBitmap(outcome);
                    }
                    refused = (PlatformMayTry) outcome;
                } else {
                    refused = null;
                }
            } else {
                refused = null;
            }
            WeakHashMap loaderCache = DocumentLoader.cache;
            Object orientationResult;
            try {
                orientationResult = new y4.h_2(file.getAbsolutePath()).e(1, "Orientation");
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                orientationResult = o7.s_2.h(e2);
            }
            Integer orientationNone = 1;
            int nRot = ((Number) (orientationResult instanceof kotlin.Result.Failure ? orientationNone : orientationResult)).intValue();
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            int nOutW = opts.outWidth;
            Bitmap result;
            decode:
            {
                if (nOutW > 0) {
                    int nOutH = opts.outHeight;
                    if (nOutH > 0) {
                        long width = nOutW;
                        long height = nOutH;
                        long surface = width * height;
                        // Only an image above capCap needs scaling. A smaller image is decoded at
                        // sample size 1 with at most its orientation applied.
                        boolean scalable = surface > capCap;
                        if (scalable && capToBudget && Build.VERSION.SDK_INT >= 28) {
                            cancelCheck.invoke();
                            result = null;
                            try {
                                // The platform decoder may throw IOException without declaring it.
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The sized decode is kept only if its result lands within capCap.
                                // Otherwise it is freed below and the sampling route runs.
                                result = ImageDecoders.decodeBitmapUnchecked(PlatformApi.createFileSource(file), new ImageHeaderDecoder(capCap));
                            } catch (IOException e3) {
                            }
                            if (result != null) {
                                long sw;
                                int sh;
                                try {
                                    cancelCheck.invoke();
                                    sw = result.getWidth();
                                    sh = result.getHeight();
                                } catch (Exception e) {
                                    result.recycle();
                                    throw e;
                                }
                                // sw is a long, so the product cannot overflow int for large
                                // decodes.
                                if (sw * sh <= capCap) {
                                    break decode;
                                }
                                result.recycle();
                            }
                        }
                        // The target size that fits capCap. For example, 8000×6000 with a cap of
                        // 32,000,000 gives 6531×4898.
                        kotlin.Pair dstDims = fitToPixelBudget(nOutW, nOutH, capCap);
                        int tW = ((Number) dstDims.getFirst()).intValue();
                        int tH = ((Number) dstDims.getSecond()).intValue();
                        // When capping, the sampled decode may use 2·capCap minus the target's
                        // pixels, so the sampled bitmap and the target together stay within
                        // 2·capCap. In the example that is 64,000,000 − 31,988,838 = 32,011,162.
                        // Without capping the budget is just capCap.
                        long budget = capToBudget && scalable ? 2 * capCap - (long) tH * tW : capCap;
                        long s = 1L;
                        while (true) {
                            // s doubles until ceil(height / s) times the sampled width from
                            // GeoUtils.scaledSize fits the budget, so the chosen inSampleSize is
                            // always a power of two.
                            long sampledWidth = GeoUtils.scaledSize(width, s, 1L, s);
                            if ((height + s - 1L) / s * sampledWidth > budget) {
                                s *= (long) 2;
                                continue;
                            }
                            BitmapFactory.Options sampleOpts = new BitmapFactory.Options();
                            sampleOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            sampleOpts.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                            sampleOpts.inSampleSize = (int) s;
                            Bitmap sampled = null;
                            // Large JPEGs are decoded band by band straight into the target size.
                            if (capToBudget && scalable && s > 1L && le.k_2.c(opts.outMimeType, "image/jpeg")
                                    && surface <= 80000000L && nOutW <= 16384) {
                                // If the region decoder cannot be created, this route is skipped
                                // and the ordinary sampled decode below is used.
                                BitmapRegionDecoder decoder = null;
                                try {
                                    decoder = BitmapRegionDecoder.newInstance(file.getAbsolutePath(), false);
                                } catch (IOException e) {
                                }
                                if (decoder != null) {
                                    Bitmap bandDst = null;
                                    boolean finished = false;
                                    try {
                                        // The region decoder must report the same size as the
                                        // bounds pass. Otherwise finished stays false and the
                                        // ordinary decode is used.
                                        if (decoder.getWidth() == nOutW && decoder.getHeight() == nOutH) {
                                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                                            bandDst = Bitmap.createBitmap(tW, tH, config);
                                            Canvas dstCanvas = new Canvas(bandDst);
                                            Paint scalePaint = new Paint(2);
                                            BitmapFactory.Options bandOpts = new BitmapFactory.Options();
                                            bandOpts.inPreferredConfig = config;
                                            bandOpts.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                                            // Bands hold about 8 MiB of ARGB pixels, 4 bytes each,
                                            // less the 2 overlap rows, with at most 1024 rows.
                                            // Width 4000 gives 8388608 / 16000 − 2 = 522 rows. The
                                            // 16384-pixel width limit keeps this at 126 rows or
                                            // more.
                                            int bandRows = 8388608 / (nOutW * 4) - 2;
                                            if (bandRows > 1024) {
                                                bandRows = 1024;
                                            }
                                            int dy = 0;
                                            while (true) {
                                                if (dy >= nOutH) {
                                                    cancelCheck.invoke();
                                                    finished = true;
                                                    break;
                                                }
                                                cancelCheck.invoke();
                                                int bandBottom = Math.min(nOutH, dy + bandRows);
                                                // Each band is decoded with one extra row above and
                                                // below. It is drawn scaled over its whole source
                                                // span but clipped to its own destination rows, so
                                                // filtering at band seams uses real neighbouring
                                                // pixels.
                                                int srcTop = Math.max(0, dy - 1);
                                                int srcBottom = Math.min(nOutH, bandBottom + 1);
                                                Bitmap band = decoder.decodeRegion(new Rect(0, srcTop, nOutW, srcBottom), bandOpts);
                                                if (band == null) {
                                                    break;
                                                }
                                                // A band of unexpected size ends the loop
                                                // unfinished. bandDst is then freed and the ordinary
                                                // decode runs instead.
                                                boolean bandFits = band.getWidth() == nOutW && band.getHeight() == srcBottom - srcTop;
                                                if (bandFits) {
                                                    try {
                                                        int saved = dstCanvas.save();
                                                        float dstHeight = tH;
                                                        float srcHeight = nOutH;
                                                        dstCanvas.clipRect(0, ne.b_2.a0(dy * dstHeight / srcHeight),
                                                                tW, ne.b_2.a0(bandBottom * dstHeight / srcHeight));
                                                        dstCanvas.drawBitmap(band, null,
                                                                new RectF(0.0f, srcTop * dstHeight / srcHeight, tW,
                                                                        srcBottom * dstHeight / srcHeight), scalePaint);
                                                        dstCanvas.restoreToCount(saved);
                                                    } catch (Throwable th) {
                                                        band.recycle();
                                                        throw th;
                                                    }
                                                }
                                                band.recycle();
                                                if (!bandFits) {
                                                    break;
                                                }
                                                dy = bandBottom;
                                            }
                                        }
                                    } catch (Throwable th) {
                                        if (bandDst != null) {
                                            bandDst.recycle();
                                        }
                                        decoder.recycle();
                                        throw th;
                                    }
                                    // Only a fully drawn target is kept. The decoder is released
                                    // on every path.
                                    if (!finished && bandDst != null) {
                                        bandDst.recycle();
                                    }
                                    decoder.recycle();
                                    if (finished) {
                                        sampled = bandDst;
                                    }
                                }
                            }
                            if (sampled == null) {
                                // A null from the ordinary decode leaves the sampling loop, and
                                // the method returns null or throws the recorded refusal.
                                sampled = BitmapFactory.decodeFile(file.getAbsolutePath(), sampleOpts);
                                if (sampled == null) {
                                    break;
                                }
                            }
                            Matrix matrix = new Matrix();
                            switch (nRot) {
                                case 2:
                                    matrix.postScale(-1.0f, 1.0f);
                                    break;
                                case 3:
                                    matrix.postRotate(180.0f);
                                    break;
                                case 4:
                                    matrix.postScale(1.0f, -1.0f);
                                    break;
                                case 5:
                                    matrix.postRotate(90.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    break;
                                case 6:
                                    matrix.postRotate(90.0f);
                                    break;
                                case 7:
                                    matrix.postRotate(270.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    break;
                                case 8:
                                    matrix.postRotate(270.0f);
                                    break;
                                default:
                                    break;
                            }
                            // Sampling by powers of two can leave the decode above capCap, so the
                            // matrix also shrinks it to the fitToPixelBudget size.
                            if (capToBudget && (long) sampled.getWidth() * sampled.getHeight() > capCap) {
                                kotlin.Pair capped = fitToPixelBudget(sampled.getWidth(), sampled.getHeight(), capCap);
                                int capW = ((Number) capped.getFirst()).intValue();
                                int capH = ((Number) capped.getSecond()).intValue();
                                // postScale acts after the rotation, in output axes. For
                                // orientations 5–8 the output width comes from the sampled height,
                                // so the two factors are swapped.
                                boolean swapped = 5 <= nRot && nRot < 9;
                                float wf = (float) capW / sampled.getWidth();
                                float hf = (float) capH / sampled.getHeight();
                                matrix.postScale(swapped ? hf : wf, !swapped ? hf : wf);
                            }
                            // An identity matrix means there is nothing to rotate or scale, and
                            // the sampled bitmap is the result as is.
                            if (matrix.isIdentity()) {
                                result = sampled;
                                break decode;
                            }
                            try {
                                result = Bitmap.createBitmap(sampled, 0, 0, sampled.getWidth(), sampled.getHeight(), matrix, true);
                            } catch (Throwable th) {
                                sampled.recycle();
                                throw th;
                            }
                            if (result != sampled) {
                                sampled.recycle();
                            }
                            break decode;
                        }
                    }
                }
                result = null;
            }
            if (result == null) {
                if (refused != null) {
                    throw new HeifRefusedException(refused.messageResource);
                }
                result = null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True as soon as any of three header readers returns a non-null result: loadImageBitmap, then
     * readFloatImageInfo, then RasterFiles.readHeaderFromFile, each treating a throw as no match.
     * Otherwise true only for a Netpbm header.
     */
    public static final boolean isHighBitDepth(File file) {
        Object hdrInfo;
        try {
            hdrInfo = DocumentUtils.loadImageBitmap(file, DocUtils.fileNameOf(file));
        } catch (Throwable th) {
            hdrInfo = o7.s_2.h(th);
        }
        if ((hdrInfo instanceof kotlin.Result.Failure ? null : hdrInfo) == null) {
            Object floatImageInfo;
            try {
                floatImageInfo = DocumentUtils.readFloatImageInfo(file, DocUtils.fileNameOf(file));
            } catch (Throwable th2) {
                floatImageInfo = o7.s_2.h(th2);
            }
            if ((floatImageInfo instanceof kotlin.Result.Failure ? null : floatImageInfo) == null) {
                Object farbfeldInfo;
                try {
                    int flags = RasterFiles.DEFAULT_FLAGS;
                    farbfeldInfo = RasterFiles.readHeaderFromFile(file, DocUtils.fileNameOf(file));
                } catch (Throwable th3) {
                    farbfeldInfo = o7.s_2.h(th3);
                }
                if ((farbfeldInfo instanceof kotlin.Result.Failure ? null : farbfeldInfo) == null) {
                    Object header;
                    try {
                        Set extensions = NetpbmDecoder.SUPPORTED_EXTENSIONS;
                        header = NetpbmDecoder.readInfo(file, DocUtils.fileNameOf(file));
                    } catch (Throwable th4) {
                        header = o7.s_2.h(th4);
                    }
                    NetpbmImageInfo pnm = (NetpbmImageInfo) (!(header instanceof kotlin.Result.Failure) ? header : null);
                    // A Netpbm maxValue above 255 needs more than 8 bits per sample. For example,
                    // 65535 gives true and 255 gives false, as does a file with no Netpbm header.
                    return pnm == null || pnm.maxValue <= 255 ? false : true;
                }
            }
        }
        return true;
    }

    /**
     * Decides whether a file is too big to edit, using the first source that knows its size. The
     * readers are tried in a fixed order, and the first that recognises the file decides. A file
     * that no reader recognises counts as not oversized.
     */
    public static final boolean isOversized(long maxPixels, File file, String ext) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        int outWidth = opts.outWidth;
        // When the platform knows the size, the answer uses maxPixels and the extension limit
        // only, with no 4096 side limit.
        if (outWidth > 0) {
            int outHeight = opts.outHeight;
            if (outHeight > 0) {
                return (long) outWidth * outHeight > maxPixels || exceedsPixelLimit(outWidth, outHeight, ext);
            }
        }
        // From here on, each custom header reader is tried in turn: Netpbm, TGA, QOI, farbfeld,
        // PFM, HDR, PCX, XBM, XPM, WBMP, then a TIFF size from up to 64 MiB of bytes. A reader
        // that throws counts as no match. These paths ignore maxPixels and use
        // exceedsMaxDimension.
        Object netpbmResult;
        try {
            Set extensions = NetpbmDecoder.SUPPORTED_EXTENSIONS;
            netpbmResult = NetpbmDecoder.readInfo(file, DocUtils.fileNameOf(file));
        } catch (Throwable th) {
            netpbmResult = o7.s_2.h(th);
        }
        NetpbmImageInfo image = (NetpbmImageInfo) (netpbmResult instanceof kotlin.Result.Failure ? null : netpbmResult);
        if (image != null) {
            return exceedsMaxDimension(image.width, image.height, ext);
        }
        Object tgaResult;
        try {
            int zero = TgaReader.ZERO;
            tgaResult = TgaReader.readDimensions(file, DocUtils.fileNameOf(file));
        } catch (Throwable th2) {
            tgaResult = o7.s_2.h(th2);
        }
        TgaImageInfo image2 = (TgaImageInfo) (tgaResult instanceof kotlin.Result.Failure ? null : tgaResult);
        if (image2 != null) {
            return exceedsMaxDimension(image2.width, image2.height, ext);
        }
        Object qoiResult;
        try {
            byte[] endMarker = QoiImages.endMarker;
            qoiResult = QoiImages.readHeader(file, DocUtils.fileNameOf(file));
        } catch (Throwable th3) {
            qoiResult = o7.s_2.h(th3);
        }
        QoiImageInfo image3 = (QoiImageInfo) (qoiResult instanceof kotlin.Result.Failure ? null : qoiResult);
        if (image3 != null) {
            return exceedsMaxDimension(image3.width, image3.height, ext);
        }
        Object farbfeldResult;
        try {
            int flags = RasterFiles.DEFAULT_FLAGS;
            farbfeldResult = RasterFiles.readHeaderFromFile(file, DocUtils.fileNameOf(file));
        } catch (Throwable th4) {
            farbfeldResult = o7.s_2.h(th4);
        }
        FarbfeldImageInfo image4 = (FarbfeldImageInfo) (farbfeldResult instanceof kotlin.Result.Failure ? null : farbfeldResult);
        if (image4 != null) {
            return exceedsMaxDimension(image4.width, image4.height, ext);
        }
        Object pfmResult;
        try {
            pfmResult = DocumentUtils.readFloatImageInfo(file, DocUtils.fileNameOf(file));
        } catch (Throwable th5) {
            pfmResult = o7.s_2.h(th5);
        }
        PfmImageInfo image5 = (PfmImageInfo) (pfmResult instanceof kotlin.Result.Failure ? null : pfmResult);
        if (image5 != null) {
            return exceedsMaxDimension(image5.width, image5.height, ext);
        }
        Object hdrResult;
        try {
            hdrResult = DocumentUtils.loadImageBitmap(file, DocUtils.fileNameOf(file));
        } catch (Throwable th6) {
            hdrResult = o7.s_2.h(th6);
        }
        HdrImageInfo image6 = (HdrImageInfo) (hdrResult instanceof kotlin.Result.Failure ? null : hdrResult);
        if (image6 != null) {
            return exceedsMaxDimension(image6.width, image6.height, ext);
        }
        Object pcxResult;
        try {
            pcxResult = DocumentUtils2.readFileHeader(file, DocUtils.fileNameOf(file));
        } catch (Throwable th7) {
            pcxResult = o7.s_2.h(th7);
        }
        PcxImageInfo pcxHeader = (PcxImageInfo) (pcxResult instanceof kotlin.Result.Failure ? null : pcxResult);
        if (pcxHeader != null) {
            return exceedsMaxDimension(pcxHeader.width, pcxHeader.height, ext);
        }
        Object xbmResult;
        try {
            kotlin.text.Regex pattern = XbmImageDecoder.NUMBER_TOKEN_PATTERN;
            xbmResult = XbmImageDecoder.readXbmSize(file, DocUtils.fileNameOf(file));
        } catch (Throwable th8) {
            xbmResult = o7.s_2.h(th8);
        }
        XbmImageInfo xbmSize = (XbmImageInfo) (xbmResult instanceof kotlin.Result.Failure ? null : xbmResult);
        if (xbmSize != null) {
            return exceedsMaxDimension(xbmSize.width, xbmSize.height, ext);
        }
        Object xpmResult;
        try {
            xpmResult = FileFormatUtils.readXpmHeader(file, DocUtils.fileNameOf(file));
        } catch (Throwable th9) {
            xpmResult = o7.s_2.h(th9);
        }
        XpmImageInfo xpmHeader = (XpmImageInfo) (xpmResult instanceof kotlin.Result.Failure ? null : xpmResult);
        if (xpmHeader != null) {
            return exceedsMaxDimension(xpmHeader.width, xpmHeader.height, ext);
        }
        Object wbmpResult;
        try {
            wbmpResult = FileFormatUtils.readWbmpDimensions(file, DocUtils.fileNameOf(file));
        } catch (Throwable th10) {
            wbmpResult = o7.s_2.h(th10);
        }
        WbmpDimensions wbmpInfo = (WbmpDimensions) (wbmpResult instanceof kotlin.Result.Failure ? null : wbmpResult);
        if (wbmpInfo != null) {
            return exceedsMaxDimension(wbmpInfo.width, wbmpInfo.height, ext);
        }
        Object sizeResult;
        try {
            byte[] bytes = FileBytes.readFileBounded(file, 67108864L, 1L);
            if (bytes != null) {
                sizeResult = ImageConverter.readTiffSize(bytes);
            } else {
                sizeResult = null;
            }
        } catch (Throwable th11) {
            sizeResult = o7.s_2.h(th11);
        }
        kotlin.Pair tiffSize = (kotlin.Pair) (!(sizeResult instanceof kotlin.Result.Failure) ? sizeResult : null);
        if (tiffSize != null) {
            return exceedsMaxDimension(((Number) tiffSize.getFirst()).intValue(), ((Number) tiffSize.getSecond()).intValue(), ext);
        }
        // No reader recognised the file, so it is not treated as oversized.
        return false;
    }

    /**
     * Oversized when the longer side is above 4096 or the extension's pixel limit is exceeded. For
     * example, 5000×100 is oversized even though it has only 500,000 pixels.
     */
    public static final boolean exceedsMaxDimension(int w, int h, String ext) {
        return Math.max(w, h) > 4096 || exceedsPixelLimit(w, h, ext);
    }

    /**
     * Shrinks the bitmap to at most 256 on its longer side, PNG-encodes it at quality 100, and
     * wraps the PNG with buildIcoFile. For example, 512×300 becomes 256×150, and a cursor made
     * from it gets its hotspot at (128, 75). Icons pass a hotspot of 0, 0. The scaled copy is
     * freed whether encoding succeeds or not.
     */
    public static final byte[] encodeIcon(Bitmap bitmap, boolean cursor) {
        Bitmap iconBitmap;
        if (Math.max(bitmap.getWidth(), bitmap.getHeight()) > 256) {
            iconBitmap = scaleBitmap(bitmap, 256.0 / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        } else {
            iconBitmap = bitmap;
        }
        byte[] encoded;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IllegalStateException("Couldn't encode the icon");
            }
            byte[] png = out.toByteArray();
            if (cursor) {
                int width = iconBitmap.getWidth();
                int height = iconBitmap.getHeight();
                // The hotspot is the centre, rounded down by integer halving. For any bitmap at
                // least 1 pixel wide and high, it already passes the inside checks below.
                int hotspotX = iconBitmap.getWidth() / 2;
                int hotspotY = iconBitmap.getHeight() / 2;
                if (hotspotX < 0 || hotspotX >= width) {
                    throw new IllegalArgumentException("CUR hotspot x must be inside the image");
                }
                if (hotspotY < 0 || hotspotY >= height) {
                    throw new IllegalArgumentException("CUR hotspot y must be inside the image");
                }
                encoded = DocumentUtils2.buildIcoFile(ImageResourceType.Cursor, width, height, png, hotspotX, hotspotY);
            } else {
                int width = iconBitmap.getWidth();
                int height = iconBitmap.getHeight();
                encoded = DocumentUtils2.buildIcoFile(ImageResourceType.Icon, width, height, png, 0, 0);
            }
        } finally {
            if (iconBitmap != bitmap && !iconBitmap.isRecycled()) {
                iconBitmap.recycle();
            }
        }
        return encoded;
    }

    /**
     * Calls encoder with the width, the height and a RenderCallback over bitmap, and expects a
     * byte array back.
     */
    public static final byte[] encodeWith(Bitmap bitmap, kotlin.jvm.functions.Function3 encoder) {
        return (byte[]) encoder.invoke(bitmap.getWidth(), bitmap.getHeight(), new RenderCallback(13, bitmap));
    }

    /**
     * Converts each point with ViewerUtilsKt.toOffset and runs a StrokeRenderer, given the colour
     * and radius, through ShapeClipper.applyEffect. With no points, or a radius of zero or less,
     * src itself is returned.
     */
    public static final Bitmap featherPolygon(Bitmap src, List points, float radius, int colorArgb) {
        ShapeClipper spacers = ViewerUtilsKt.defaultSpacer;
        ArrayList imagePoints = new ArrayList<>(vd.p_2.R(points, 10));
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            imagePoints.add(ViewerUtilsKt.toOffset(((b2.b_2) iterator.next()).a));
        }
        if (!imagePoints.isEmpty() && !(radius <= 0.0f)) {
            return ShapeClipper.applyEffect(src, new StrokeRenderer(spacers, src, imagePoints, colorArgb, radius), false);
        }
        return src;
    }

    /**
     * True for exactly eight extensions. The comparison is case-sensitive, so "PNG" returns false.
     */
    public static final boolean supportsAlpha(String ext) {
        return ext.equals("png") || ext.equals("webp") || ext.equals("tga") || ext.equals("qoi") || ext.equals("ff")
                || ext.equals("gif") || ext.equals("pam") || ext.equals("xpm");
    }

    /**
     * Applies effect only inside a polygon. clipToPolygon builds a masked base from src, effect
     * transforms it, and the transformed pixels are drawn over a mutable copy of the base through
     * a clip path made from the points combined with canvasPacked. Fewer than 3 points return src
     * unchanged. Intermediates other than src and the output are freed on both success and
     * failure.
     */
    public static final Bitmap applyClippedEffect(Bitmap src, List points, long canvasPacked, int blurRadius, boolean isCensor, kotlin.jvm.functions.Function1 effect) {
        try {
            if (points.size() < 3) {
                return src;
            }
            // maskedBase can be src itself when clipToPolygon declines, which is why every cleanup
            // test checks against src.
            Bitmap maskedBase = clipToPolygon(src, points, canvasPacked, blurRadius, false, isCensor);
            Bitmap transformed = null;
            Bitmap outputBitmap = null;
            try {
                transformed = (Bitmap) effect.invoke(maskedBase);
                Bitmap.Config config = maskedBase.getConfig();
                // The output starts as a full copy of the masked base, so pixels outside the clip
                // keep the base's content.
                outputBitmap = maskedBase.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
                if (outputBitmap == null) {
                    throw new IllegalStateException("Couldn't apply this edit. The image may be too large.");
                }
                ArrayList canvasPoints = new ArrayList<>(vd.p_2.R(points, 10));
                Iterator iterator = points.iterator();
                while (iterator.hasNext()) {
                    // Each point is combined with canvasPacked through b2.b_2.h before it goes
                    // into the path.
                    long moved = b2.b_2.h(((b2.b_2) iterator.next()).a, canvasPacked);
                    canvasPoints.add(new b2.b_2(moved));
                }
                Canvas canvas = new Canvas(outputBitmap);
                canvas.save();
                // polygonToPath scales the points by the output size, and only the polygon area
                // receives the effect's pixels.
                canvas.clipPath(polygonToPath(outputBitmap.getWidth(), outputBitmap.getHeight(), canvasPoints));
                canvas.drawBitmap(transformed, 0.0f, 0.0f, null);
                canvas.restore();
            } catch (Throwable th) {
                try {
                    if (outputBitmap != null && !outputBitmap.isRecycled()) {
                        outputBitmap.recycle();
                    }
                    // The partial output is freed before rethrowing. The finally block then frees
                    // the other intermediates, so nothing leaks on failure.
                    throw th;
                } finally {
                    if (transformed != null && transformed != maskedBase && transformed != src && !transformed.isRecycled()) {
                        transformed.recycle();
                    }
                    if (maskedBase != src && maskedBase != outputBitmap && !maskedBase.isRecycled()) {
                        maskedBase.recycle();
                    }
                }
            }
            if (transformed != null && transformed != maskedBase && transformed != src && !transformed.isRecycled()) {
                transformed.recycle();
            }
            if (maskedBase != src && maskedBase != outputBitmap && !maskedBase.isRecycled()) {
                maskedBase.recycle();
            }
            return outputBitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scales w × h by √(budget / area), never above 1, truncating to int. The width is passed to
     * o7.t_2.t with 1 and budget, and the height with 1 and budget / width. For example, 8000×6000
     * with 32,000,000 gives 6531×4898 (31,988,838 pixels), and 100×100 stays 100×100.
     */
    public static final kotlin.Pair fitToPixelBudget(int w, int h, long budget) {
        double dMin = Math.min(1.0, Math.sqrt((double) budget / ((long) w * h)));
        int fitW = o7.t_2.t((int) (w * dMin), 1, (int) budget);
        int fitH = o7.t_2.t((int) (h * dMin), 1, (int) (budget / fitW));
        Integer boxedW = fitW;
        Integer boxedH = fitH;
        return new kotlin.Pair(boxedW, boxedH);
    }

    /**
     * Returns the same list instance as filterPresets, not a copy.
     */
    public static final List getFilterPresets() {
        return filterPresets;
    }

    /**
     * Computes the output size after the scale-downs used for encoding. ico and cur shrink to 256
     * on the longer side. Other extensions shrink by √(limit / pixels) when over their limit.
     * Sides are rounded and at least 1, as in scaleBitmap.
     */
    public static long encodedSize(int w, int h, String ext) {
        Long max = ArchiveExportUtils.maxSizeForExtension(ext);
        double factor;
        // The icon rule is checked first, so an ico or cur over 256 ignores any pixel limit for
        // its extension.
        if (vd.l_2.a2(new String[]{"ico", "cur"}).contains(ext) && Math.max(w, h) > 256) {
            factor = 256.0 / Math.max(w, h);
        } else if (max != null) {
            long pixels = (long) w * h;
            if (pixels > max) {
                factor = Math.sqrt((double) max / pixels);
            } else {
                factor = 1.0;
            }
        } else {
            factor = 1.0;
        }
        // For example, a 512×300 ico gives factor 0.5 and 256×150, packed as (256 << 32) | 150.
        int scaledW = (int) Math.round(w * factor);
        int width = scaledW < 1 ? 1 : scaledW;
        int scaledH = (int) Math.round(h * factor);
        // Width in the high 32 bits, height in the low 32 bits.
        return (long) width << 32 | ((scaledH >= 1 ? scaledH : 1) & 0xffffffffL);
    }

    /**
     * Returns src itself unless there are at least 3 points and either solidFill is set or the
     * offset is not (0, 0). Otherwise ImageRenderLambda gets the converted points, offset, blur
     * radius and both flags, and ShapeClipper.applyEffect runs it over src.
     */
    public static final Bitmap clipToPolygon(Bitmap src, List points, long offsetPacked, int blurRadius, boolean solidFill, boolean featherEdges) {
        ShapeClipper spacers = ViewerUtilsKt.defaultSpacer;
        ArrayList imagePts = new ArrayList<>(vd.p_2.R(points, 10));
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            imagePts.add(ViewerUtilsKt.toOffset(((b2.b_2) iterator.next()).a));
        }
        PaintPoint paintPoint = ViewerUtilsKt.toOffset(offsetPacked);
        // A zero offset without solidFill has nothing to draw, so the caller's bitmap comes back
        // unchanged.
        if (imagePts.size() >= 3 && (solidFill || !paintPoint.equals(new PaintPoint(0.0f, 0.0f)))) {
            return ShapeClipper.applyEffect(src, new ImageRenderLambda(spacers, src, featherEdges, solidFill, blurRadius, paintPoint, imagePts), false);
        }
        return src;
    }

    /**
     * Fills each block × block tile of a new ARGB_8888 bitmap with that tile's mean colour over
     * all four channels. Tiles at the right and bottom edges may be smaller.
     */
    public static Bitmap mosaic(Bitmap src) {
        int level = Math.min(src.getWidth(), src.getHeight());
        // The block size starts from the shorter side divided by 42. For example, a shorter side
        // of 1400 gives 33 before the two o7.t_2.t bounds. An empty image starts from 8.
        int it = level <= 0 ? 8 : o7.t_2.t(level / 42, 8, 96);
        int block = o7.t_2.t(it, 2, 256);
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint fill = new Paint();
        int maxN = block * block;
        int[] pixels = new int[maxN];
        for (int y = 0; y < src.getHeight(); y += block) {
            int bh = Math.min(block, src.getHeight() - y);
            for (int x = 0; x < src.getWidth(); x += block) {
                int bw = Math.min(block, src.getWidth() - x);
                // A stride of bw packs the tile contiguously, so the first bw·bh entries of pixels
                // are exactly this tile.
                src.getPixels(pixels, 0, bw, x, y, bw, bh);
                int n = bw * bh;
                int argb;
                if (n <= 0) {
                    argb = 0;
                } else {
                    int count = n > maxN ? maxN : n;
                    long aSum = 0L;
                    long rSum = 0L;
                    long gSum = 0L;
                    long bSum = 0L;
                    for (int i = 0; i < count; i++) {
                        int p = pixels[i];
                        aSum += (long) (p >>> 24 & 0xff);
                        rSum += (long) (p >>> 16 & 0xff);
                        gSum += (long) (p >>> 8 & 0xff);
                        bSum += (long) (p & 0xff);
                    }
                    if (n > maxN) {
                        n = maxN;
                    }
                    if (n < 1) {
                        n = 1;
                    }
                    long denom = n;
                    // Each channel is an integer mean, truncated. For example, alphas 255 and 0
                    // over two pixels give 127. Alpha is averaged too, so transparent tiles stay
                    // transparent.
                    int argbHigh = (int) (aSum / denom) << 24 | (int) (rSum / denom) << 16 | (int) (gSum / denom) << 8;
                    argb = (int) (bSum / denom) | argbHigh;
                }
                fill.setColor(argb);
                canvas.drawRect(x, y, bw + x, y + bh, fill);
            }
        }
        return out;
    }

    /**
     * Each packed point holds x in its high 32 bits and y in its low 32 bits as float bits, and
     * both are multiplied by w and h. A point of (0.5, 0.5) lands at the centre of a w × h area.
     */
    public static final Path polygonToPath(float w, float h, ArrayList arrayList) {
        Path path = new Path();
        int size = arrayList.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = arrayList.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
                o7.s_2.N();
                throw null;
            }
            // The first point starts the contour and every later point adds a straight segment.
            long packed = ((b2.b_2) item).a;
            if (index == 0) {
                path.moveTo(Float.intBitsToFloat((int) (packed >> 32)) * w,
                        Float.intBitsToFloat((int) (packed & 0xffffffffL)) * h);
            } else {
                path.lineTo(Float.intBitsToFloat((int) (packed >> 32)) * w,
                        Float.intBitsToFloat((int) (packed & 0xffffffffL)) * h);
            }
            index = nextIndex;
        }
        // Closing joins the last point back to the first, so callers do not repeat the first
        // point.
        path.close();
        return path;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(t) so the compiler sees a throw. The cast to T is
        // unchecked, so checked exceptions leave the method undeclared and unwrapped.
        throw (T) thrown;
    }
}
