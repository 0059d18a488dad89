/*
 * Builds the metadata tags shown for a file and picks one of three paths by format. Container
 * formats known to FileTypeDetector2 are read whole, SVG files give size and view box, and every
 * other file is treated as a bitmap. The bitmap path reads bounds with BitmapFactory, then EXIF,
 * then a camera-raw preview size and HEIF metadata, and the HEIF step only fills what EXIF left
 * empty. addEntry keeps two lists in step, display pairs and typed TagValue entries, which later
 * steps scan for what is missing; the remaining helpers cap collected data, wrap
 * MediaMetadataRetriever and clean strings.
 */
package app.document3;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import collections.MutableCollections;
import kotlin.Result.Failure;
import kotlin.Pair;
import database.TextJoiner;
import exif.ExifReader;
import files.FileNames;
import kotlin.jvm.functions.Function1;
import internal.LongRef;
import docx.Closeables;
import results.ResultUtils;
import sequences.Sequence;
import sequences.SequenceIterator;
import strings.StringConcat;
import text.MatchGroupCollection;
import text.MatchResult;
import kotlin.text.Regex;
import text.StringUtils;
import text.StringUtils2;
import hwpx.TransformDispatcher;
import util.HashMix;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Holds only static helpers; being abstract, it is not instantiated directly.
 */
public abstract class BinaryDecoders {

    /**
     * Errors in the container and EXIF steps are swallowed, so a damaged file still returns
     * whatever tags were gathered, possibly an empty list, rather than failing.
     */
    public static MetadataResult getMetadataReader(File file, String fileName) {
        // A non-null result sends the file down the container path even when no case below
        // matches, which then yields an empty tag list.
        SourceFormat classifyFormat = FileTypeDetector2.classifyFormat(file, fileName);
        java.util.List empty = EmptyList.INSTANCE;
        if (classifyFormat != null) {
            DomHelper metadata = null;
            try {
                // The format sniffed from content wins; the file name's extension is used only
                // when sniffing returns null.
                String str = FileTypeDetector2.sniffFormat(file);
                if (str == null) {
                    str = PathUtils.extensionOf(fileName);
                }
                if (str != null) {
                    switch (str) {
                        case "indd":
                            // Both InDesign kinds are read the same way, keeping only the second
                            // element of the returned pair.
                            metadata = (DomHelper) FileTypeDetector2.readInDesignMetadata(file).second;
                            break;
                        case "indt":
                            metadata = (DomHelper) FileTypeDetector2.readInDesignMetadata(file).second;
                            break;
                        case "ora":
                        case "kra":
                        case "procreate":
                        case "sketch":
                            // The four archive-based formats share one call, with the detected
                            // format name passed into the TransformDispatcher.
                            metadata = (DomHelper) FileTypeDetector2.withValidatedZip(file, 134217728L, 4096, 4194304L, new TransformDispatcher(str, 3));
                            break;
                    }
                }
            } catch (CancellationException e) {
                // Cancellation is rethrown before the generic catch so a cancelled coroutine is
                // not mistaken for a bad file.
                throw e;
            } catch (Exception ignored) {
            }
            // A null metadata, from no matching case or a swallowed error, becomes the empty list.
            List list = metadata != null ? metadata.toEntries() : null;
            if (list == null) {
                list = empty;
            }
            return new MetadataResult(list, null, null, 126);
        } else if (MetadataHelpers.isSvg(file, fileName)) {
            SvgReader svgReader = MetadataHelpers.parseSvg(file);
            List list = null;
            if (svgReader != null) {
                ArrayList tags = new ArrayList();
                list = tags;
                kotlin.Pair size = MetadataHelpers.getSize(svgReader);
                if (size != null) {
                    MetadataHelpers.addDimensions(tags, ((Number) size.getFirst()).intValue(), ((Number) size.getSecond()).intValue(), false);
                }
                BoxBounds viewBox = svgReader.box;
                if (viewBox != null) {
                    // The four view-box numbers are joined with single spaces in the order left,
                    // top, right, bottom, each formatted by MetadataLambda(17).
                    HashMix.addPair("ViewBox", ListUtils.joinToString(ResultUtils.listOf(new Double[]{Double.valueOf(viewBox.left), Double.valueOf(viewBox.top), Double.valueOf(viewBox.right), Double.valueOf(viewBox.bottom)}), " ", null, null, new MetadataLambda(17), 30), tags);
                }
            }
            // An SVG that fails to parse gives an empty tag list rather than null.
            if (list == null) {
                list = empty;
            }
            return new MetadataResult(list, null, null, 126);
        } else {
            ArrayList tags = new ArrayList();
            ArrayList fields = new ArrayList();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is decoded, so no pixel memory is allocated; on failure outWidth and
            // outHeight stay non-positive, hence the checks below.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // Width and height are kept apart from the tags so the EXIF fallback can replace them
            // and the orientation swap uses whichever source supplied them.
            Integer imgWidth = options.outWidth > 0 ? options.outWidth : null;
            Integer imgHeight = options.outHeight > 0 ? options.outHeight : null;
            if (options.outWidth > 0 && options.outHeight > 0) {
                MetadataHelpers.addDimensions(tags, options.outWidth, options.outHeight, true);
            }
            String imageMime = MetadataHelpers.normalize(options.outMimeType);
            if (imageMime != null) {
                HashMix.addPair("Image MIME", imageMime, tags);
            }
            try {
                // Any throw from here to the end of the EXIF block is caught below and discarded,
                // keeping the bitmap tags already added.
                ExifReader exif = new ExifReader(file.getAbsolutePath());
                boolean hasDimensions = false;
                for (Object tag : tags) {
                    if ("Dimensions".equals(((kotlin.Pair) tag).getFirst())) {
                        hasDimensions = true;
                        break;
                    }
                }
                // Fall back to the EXIF pixel size when the bitmap bounds gave none.
                if (!hasDimensions) {
                    int exifWidth = exif.getInt(0, "PixelXDimension");
                    int exifHeight = exif.getInt(0, "PixelYDimension");
                    if (exifWidth > 0 && exifHeight > 0) {
                        imgWidth = exifWidth;
                        imgHeight = exifHeight;
                        MetadataHelpers.addDimensions(tags, exifWidth, exifHeight, true);
                    }
                }
                // A missing tag reads as 0 and any value outside 1 to 8 adds no label.
                int exifOrientation = exif.getInt(0, "Orientation");
                String orientationLabel = switch (exifOrientation) {
                    case 1 -> "Normal";
                    case 2 -> "Flip horizontal";
                    case 3 -> "Rotated 180\u00b0";
                    case 4 -> "Flip vertical";
                    case 5 -> "Transpose";
                    case 6 -> "Rotated 90\u00b0";
                    case 7 -> "Transverse";
                    case 8 -> "Rotated 270\u00b0";
                    default -> null;
                };
                if (orientationLabel != null) {
                    tags.add(new kotlin.Pair("Orientation", orientationLabel));
                }
                // Orientations 5 to 8 swap width and height on display.
                kotlin.Pair displayDimsPair = null;
                // For example, a 4000 x 3000 image with orientation 6 gets display dimensions 3000
                // x 4000.
                if (imgWidth != null && imgHeight != null && imgWidth > 0 && imgHeight > 0
                        && (exifOrientation == 5 || exifOrientation == 6 || exifOrientation == 7 || exifOrientation == 8)) {
                    displayDimsPair = new kotlin.Pair(imgHeight, imgWidth);
                }
                if (displayDimsPair != null) {
                    tags.add(new kotlin.Pair("Display dimensions", MetadataHelpers.formatDimensions(((Number) displayDimsPair.getFirst()).intValue(), ((Number) displayDimsPair.getSecond()).intValue())));
                    tags.add(new kotlin.Pair("Display aspect ratio", MetadataHelpers.formatAspectRatio(((Number) displayDimsPair.getFirst()).intValue(), ((Number) displayDimsPair.getSecond()).intValue())));
                }
                String cameraMaker = exif.getString("Make");
                String cameraModel = exif.getString("Model");
                // Make and model are each normalized before joining; a Camera entry is added only
                // when the join is non-null.
                String makeModelConcat = ValueHelpers.joinNonNull(MetadataHelpers.normalize(cameraMaker), MetadataHelpers.normalize(cameraModel));
                if (makeModelConcat != null) {
                    addEntry(tags, fields, MetadataTag.Camera, makeModelConcat);
                }
                // DateTimeOriginal is preferred and DateTime is the fallback; addEntry drops a
                // null, so a file with neither gets no Captured entry.
                String exifTimestamp = exif.getString("DateTimeOriginal");
                if (exifTimestamp == null) {
                    exifTimestamp = exif.getString("DateTime");
                }
                addEntry(tags, fields, MetadataTag.Captured, exifTimestamp);
                addEntry(tags, fields, MetadataTag.Lens, exif.getString("LensModel"));
                addEntry(tags, fields, MetadataTag.Software, exif.getString("Software"));
                addEntry(tags, fields, MetadataTag.Artist, exif.getString("Artist"));
                addEntry(tags, fields, MetadataTag.Copyright, exif.getString("Copyright"));
                String exifDescription = exif.getString("ImageDescription");
                if (exifDescription == null) {
                    exifDescription = exif.getString("UserComment");
                }
                addEntry(tags, fields, MetadataTag.Description, exifDescription);
                // Zero means absent, so only a positive value gives an "f/" tag.
                double fNumber = exif.getDouble("FNumber");
                if (fNumber > 0.0) {
                    tags.add(new kotlin.Pair("Aperture", "f/" + formatShort(fNumber)));
                }
                double exposureTime = exif.getDouble("ExposureTime");
                if (exposureTime > 0.0) {
                    // Below one second the value is shown as a rounded reciprocal: 0.004 gives
                    // 1/250 s and 0.003 gives 1/333 s; 2.0 gives formatShort(2.0) plus " s".
                    String shutterText = exposureTime >= 1.0D ? formatShort(exposureTime) + " s" : "1/" + Math.round(1.0D / exposureTime) + " s";
                    tags.add(new kotlin.Pair("Shutter", shutterText));
                }
                int isoInt = exif.getInt(0, "PhotographicSensitivity");
                if (isoInt <= 0) {
                    isoInt = exif.getInt(0, "PhotographicSensitivity");
                }
                if (isoInt > 0) {
                    tags.add(new kotlin.Pair("ISO", String.valueOf(isoInt)));
                }
                double focalLength = exif.getDouble("FocalLength");
                if (focalLength > 0.0) {
                    tags.add(new kotlin.Pair("Focal length", formatShort(focalLength) + " mm"));
                }
                // The default of -1 tells a missing Flash tag apart from 0; bit 0 is the fired
                // flag, so 25 gives Fired and 16 gives Did not fire.
                int flashInt = exif.getInt(-1, "Flash");
                if (flashInt >= 0) {
                    tags.add(new kotlin.Pair("Flash", (flashInt & 1) == 1 ? "Fired" : "Did not fire"));
                }
                // When coordinates cannot be decoded but raw GPS strings exist, a "Present" marker
                // goes into both lists so the HEIF step may still replace it.
                double[] coords = exif.getLatLong();
                if (coords != null && coords.length == 2) {
                    addEntry(tags, fields, MetadataTag.Location, formatPrecise(coords[0]) + ", " + formatPrecise(coords[1]));
                } else if (MetadataHelpers.normalize(exif.getString("GPSLatitude")) != null && MetadataHelpers.normalize(exif.getString("GPSLongitude")) != null) {
                    tags.add(new kotlin.Pair("Location metadata", "Present"));
                    fields.add(new TagValue(MetadataTag.Location, "Present"));
                }
            } catch (Throwable exifError) {
                // The failure object is built and dropped, so EXIF errors leave no trace in the
                // result.
                ResultUtils.createFailure(exifError);
            }
            Object headResult;
            try {
                FileInputStream fis = new FileInputStream(file);
                try {
                    // Reads at most the first 4096 bytes, looping because one read may return
                    // fewer; a 1000-byte file stops at end of stream and yields a 1000-byte array.
                    byte[] buf = new byte[4096];
                    int total = 0;
                    while (total < 4096) {
                        int n = fis.read(buf, total, 4096 - total);
                        if (n < 0) {
                            break;
                        }
                        total += n;
                    }
                    headResult = Arrays.copyOf(buf, total);
                } catch (Throwable readError) {
                    // On a read error the stream is closed with the error attached and rethrown,
                    // and the outer catch turns it into a Failure.
                    Closeables.closeFinally(fis, readError);
                    throw readError;
                }
                fis.close();
            } catch (Throwable readHead) {
                headResult = ResultUtils.createFailure(readHead);
            }
            // A failed read leaves head null, which later disables HEIF detection for non-raw
            // files.
            byte[] head = (byte[]) (headResult instanceof Failure ? null : headResult);
            if (RawPreviewKt.detectFileType(file, fileName) == SourceFormat.CameraRaw) {
                PreviewSource preview = RawPreviewKt.loadPreview(file, fileName);
                ContentHolder previewImg = preview instanceof ContentHolder ? (ContentHolder) preview : null;
                ImageInfo previewSize = previewImg != null ? previewImg.content : null;
                if (previewSize != null) {
                    int orient = previewSize.orientation;
                    int height = previewSize.height;
                    int width = previewSize.width;
                    String previewLabel;
                    boolean smallRaw = previewSize.format == SourceFormat.CameraRaw && Math.max(width, height) < 2048;
                    if (smallRaw) {
                        // Orientations 5 to 8 swap width and height so the label shows the
                        // displayed shape.
                        int displayWidth = 5 <= orient && orient < 9 ? height : width;
                        int displayHeight = 5 <= orient && orient < 9 ? width : height;
                        // A raw-format preview whose longer side is under 2048 gets a label built
                        // from the display size with the raw-preview-small: prefix and :
                        // separator.
                        previewLabel = StringConcat.joinWithPrefix(displayWidth, displayHeight, "raw-preview-small:", ":");
                    } else {
                        // Larger previews read as width x height; a 6000 x 4000 preview with
                        // orientation 6 becomes 4000 x 6000.
                        previewLabel = TextJoiner.join(5 <= orient && orient < 9 ? height : width, " x ", 5 <= orient && orient < 9 ? width : height);
                    }
                    HashMix.addPair("Saved preview", previewLabel, tags);
                }
            }
            // Camera raw files always try the HEIF reader; other files only when their head bytes
            // are recognized as HEIF.
            boolean readHeif = true;
            if (RawPreviewKt.detectFileType(file, fileName) != SourceFormat.CameraRaw) {
                readHeif = head != null && HeifDecoderKt.detectFormat(head, file.length()) != HeifKind.NotHeif;
            }
            if (readHeif) {
                HeifMetadata heifInfo = MetadataReader2.readHeifMetadata(file);
                if (heifInfo != null) {
                    Number lon = heifInfo.longitude;
                    Number lat = heifInfo.latitude;
                    // HEIF values are looked up by display label, or by the keys Taken and the
                    // interpreted names below.
                    Map takenMap = MapFactory.toMap(heifInfo.values);
                    // Fill in only the fields that EXIF did not already provide.
                    defaults:
                    for (MetadataTag defaultVal : (List<MetadataTag>) ResultUtils.listOf(new MetadataTag[]{MetadataTag.Camera, MetadataTag.Lens, MetadataTag.Software, MetadataTag.Artist, MetadataTag.Copyright, MetadataTag.Description})) {
                        // A tag already in fields, from EXIF, is skipped; otherwise its value is
                        // taken from the HEIF map under the tag's label.
                        for (Object field : fields) {
                            if (((TagValue) field).tag == defaultVal) {
                                continue defaults;
                            }
                        }
                        // An absent key returns null, which addEntry ignores.
                        addEntry(tags, fields, defaultVal, (String) takenMap.get(defaultVal.label));
                    }
                    boolean hasCaptured = false;
                    for (Object field : fields) {
                        if (((TagValue) field).tag == MetadataTag.Captured) {
                            hasCaptured = true;
                            break;
                        }
                    }
                    if (!hasCaptured) {
                        // HEIF stores the capture time under Taken, used only when EXIF gave no
                        // Captured entry.
                        addEntry(tags, fields, MetadataTag.Captured, (String) takenMap.get("Taken"));
                    }
                    labels:
                    for (kotlin.Pair interpretedFalling : (List<kotlin.Pair>) ResultUtils.listOf(new kotlin.Pair[]{new kotlin.Pair("Exposure", "Shutter"), new kotlin.Pair("Aperture", "Aperture"), new kotlin.Pair("ISO", "ISO"), new kotlin.Pair("Focal length", "Focal length"), new kotlin.Pair("Recorded size", "Dimensions")})) {
                        String interpreted = (String) interpretedFalling.first;
                        String label = (String) interpretedFalling.second;
                        for (Object tag : tags) {
                            if (label.equals(((kotlin.Pair) tag).getFirst())) {
                                continue labels;
                            }
                        }
                        String value = (String) takenMap.get(interpreted);
                        if (value != null) {
                            if (label.equals("Dimensions")) {
                                // Recorded size values pass through StringUtils.suffixed with "
                                // pixels" to match the Dimensions wording.
                                value = StringUtils.suffixed(value, " pixels");
                            }
                            HashMix.addPair(label, value, tags);
                        }
                    }
                    if (lat != null && lon != null) {
                        // A real EXIF location wins over the HEIF one; a bare "Present" marker does not.
                        boolean hasLocation = false;
                        for (Object field : fields) {
                            TagValue tagValue = (TagValue) field;
                            if (tagValue.tag == MetadataTag.Location && !tagValue.value.equals("Present")) {
                                hasLocation = true;
                                break;
                            }
                        }
                        if (!hasLocation) {
                            // The two removeAll calls with MetadataLambda predicates run on both
                            // lists before the HEIF location is added.
                            MutableCollections.removeAll(tags, new MetadataLambda(15));
                            MutableCollections.removeAll(fields, new MetadataLambda(16));
                            if (lat == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            String latText = formatPrecise(lat.doubleValue());
                            if (lon == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // Coordinates use formatPrecise joined by ", ", the same shape as an
                            // EXIF location.
                            addEntry(tags, fields, MetadataTag.Location, FileNames.join(latText, ", ", formatPrecise(lon.doubleValue())));
                        }
                    }
                }
            }
            // Fields are copied into a new list while tags are passed on as they are.
            List fieldList = ListUtils.toList(fields);
            return new MetadataResult(tags, fieldList, null, 124);
        }
    }

    public static final void collectIntegers(Regex regex, LinkedHashSet integerBuckets, String value) {
        // Each match must have a first capture group, since get(1) reads it; groups that do not
        // parse as an integer are skipped.
        Sequence matches = regex.findAll(value, 0);
        SequenceIterator iterator = new SequenceIterator(matches);
        while (iterator.hasNext()) {
            Number value2 = StringUtils2.toIntOrNull(32, (String) ((MatchGroupCollection) ((MatchResult) iterator.next()).groupValues()).get(1));
            if (value2 != null) {
                // The set drops duplicates, so the cap counts distinct values only.
                integerBuckets.add(value2.intValue());
            }
            // The check follows the add, so the 1025th distinct value is stored before the
            // IllegalArgumentException is thrown.
            if (integerBuckets.size() > 1024) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

    public static final void addEntry(ArrayList sections, ArrayList tags, MetadataTag fields, String rawValue) {
        // A value that normalizes to null adds nothing to either list, which keeps sections and
        // tags the same length.
        String trimmed = MetadataHelpers.normalize(rawValue);
        if (trimmed != null) {
            String label = fields.label;
            sections.add(new kotlin.Pair(label, trimmed));
            tags.add(new TagValue(fields, trimmed));
        }
    }

    public static final void putBytes(LongRef box, LinkedHashMap storage, LinkedHashMap metadata, String currentBytes, String bytes, byte[] incomingbytes) {
        // The running total counts the incoming bytes before the check, so a rejected call still
        // leaves its size in box.
        box.element += (long) incomingbytes.length;
        // Rejects once storage holds 1024 entries, even when the key would overwrite an existing
        // one, or when the total passes 50331648 bytes.
        if (storage.size() >= 1024 || box.element > 50331648L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Both maps use the same key, so a repeated key replaces the bytes and the second string
        // together.
        storage.put(currentBytes, incomingbytes);
        metadata.put(currentBytes, bytes);
    }

    public static List withRetriever(File file, Function1 block) {
        // A RuntimeException from setDataSource or from block gives an empty list; other
        // throwables propagate after release.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        List result;
        try {
            retriever.setDataSource(file.getAbsolutePath());
            result = (List) block.invoke(retriever);
        } catch (RuntimeException e) {
            result = EmptyList.INSTANCE;
        } finally {
            try {
                // Release runs in every case and its own errors are dropped so they cannot hide
                // the result or the original exception.
                retriever.release();
            } catch (Throwable retrieverThrowable) {
                ResultUtils.createFailure(retrieverThrowable);
            }
        }
        return result;
    }

    public static final String cleanValue(String value) {
        if (value != null) {
            // Values are trimmed first, so " Canon " gives Canon, while blank text or unknown in
            // any case, such as " Unknown ", gives null.
            String blank = StringUtils.trim(value).toString();
            if (blank.length() > 0 && !blank.equalsIgnoreCase("unknown")) {
                return blank;
            }
        }
        return null;
    }
}
