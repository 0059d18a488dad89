/*
 * Static helpers for reading binary media and e-book data and turning decoded values into display
 * text. findLargestImage reads the tail of a file, extracts its images and keeps the one with the
 * largest area. parseRiffChunks walks RIFF chunks recursively, and all its levels share one set of
 * ref objects for the truncation flag, the chunk count, the bytes read and the data size, so the
 * work limits apply to the whole walk. formatValue renders each SelectionKind variant through
 * formatNumber and the little-endian readers supply raw numbers. buildBook stores images first,
 * because the rewriting of stylesheets, chapters and the cover all looks up the image paths built
 * in that step.
 */
package app.document3;

import app.docx.CachedImageLookup;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.MapUtils;
import app.layout.LayoutMath;
import app.ripple.StringUtils;
import app.util.BooleanRef;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.LongRef;
import app.util.ObjectRef;
import concat.StringConcat;
import kotlin.Result.Failure;
import kotlin.Pair;
import database.ValueHelpers;
import docx.AtomicCasUtils;
import errors.IllegalStateError;
import files.FileNames;
import hashing.HashMix;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;
import results.ResultUtils;
import sequences.Sequences;
import strings.Strings;
import textkit.Charsets;
import kotlin.text.Regex;
import textkit.StringUtils2;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Binary format decoders, value formatting and low-level byte helpers.
 */
public abstract class BinaryDecoders {

    /** The largest embedded image of a binary file, preferring PNG among images of equal area. */
    public static byte[] findLargestImage(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // A null tail or a null image list ends the search with null, before any image is
        // compared.
        byte[] tail = FileBytes.readTail(file, 16777216L, 22L);
        if (tail == null) return null;
        List<CursorImage> images = extractImages(tail);
        if (images == null) return null;
        byte[] best = null;
        // Starting at -1 lets the first image win even when its area is zero.
        int bestArea = -1;
        boolean bestPng = false;
        for (CursorImage image : images) {
            int area = image.width * image.height;
            boolean png = image.format.equals("png");
            // Ties go to PNG only when the current best is not PNG. With two 32 x 32 images, a BMP
            // then a PNG ends on the PNG, while a PNG then a BMP keeps the PNG; the first of
            // equal-format ties stays.
            boolean better = area > bestArea || area == bestArea && png && !bestPng;
            if (!better) continue;
            best = image.bytes;
            bestArea = area;
            bestPng = png;
        }
        // Null when the image list is empty.
        return best;
    }

    /**
     * Walks the RIFF chunks between {@code start} and {@code end}, recursing into LIST chunks, and
     * collects the format details of WAV and AVI files.
     */
    public static final void parseRiffChunks(BooleanRef truncated, IntRef chunksRead, LongRef dataBytesRead, RandomAccessFile input, boolean includeData, LongRef dataSize, ObjectRef averageBytesPerSecond, ArrayList details, long start, long end, int depth) throws IOException {
        // Nesting is capped at eight levels; a deeper LIST marks the input as truncated and reads
        // nothing.
        if (depth >= 8) {
            truncated.value = true;
            return;
        }
        // Each RIFF chunk header is 8 bytes: a 4-byte id followed by a 4-byte little-endian
        // payload size.
        byte[] buffer = new byte[8];
        long offset = start;
        long limit = end;
        // Three limits stop the walk: room for another header before the container end, 4096
        // chunks in total and 1048576 bytes read in total. The counters live in refs shared with
        // the recursive calls. The chunk counter is bumped on every check that reaches it,
        // including the one that fails.
        while (offset <= limit - 8 && chunksRead.value++ < 4096 && dataBytesRead.value < 1048576) {
            input.seek(offset);
            input.readFully(buffer);
            dataBytesRead.value += 8;
            // ISO-8859-1 maps every byte to one char, so the id always has exactly four
            // characters, whatever the bytes are.
            String id = new String(ArrayUtils.copyOfRange(buffer, 0, 4), Charsets.ISO_8859_1);
            IntProgression range = new IntProgression(0, 3, 1);
            long size = 0;
            Iterator iterator = range.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                int i = ((IntIterator) iterator).nextInt();
                // Builds the size from the low byte up, in a long so sizes up to 4294967295 stay
                // positive; bytes 10 00 00 00 give 16.
                size |= (buffer[4 + i] & 0xFFL) << (i * 8);
            }
            long payloadOffset = offset + 8;
            // The data size is added before the overrun check and is clamped to the container, so
            // a data chunk that runs past the end still counts the bytes that fit.
            if (includeData && id.equals("data")) {
                dataSize.value += Math.min(size, limit - payloadOffset);
            }
            // A chunk that claims to run past the end of its container marks the input as truncated.
            if (size > limit - payloadOffset) {
                truncated.value = true;
                return;
            }
            // The file pointer already sits at the payload, so the next 4 bytes are the list type.
            // Only hdrl, strl and INFO lists are entered, covering payloadOffset + 4 up to
            // payloadOffset + size; other lists are skipped whole.
            if (id.equals("LIST") && size >= 4) {
                byte[] type = new byte[4];
                input.readFully(type);
                dataBytesRead.value += 4;
                if (ArrayUtils.asSet(new String[]{"hdrl", "strl", "INFO"}).contains(new String(type, Charsets.US_ASCII))) {
                    parseRiffChunks(truncated, chunksRead, dataBytesRead, input, includeData, dataSize, averageBytesPerSecond, details, payloadOffset + 4, payloadOffset + size, depth + 1);
                }
            } else if (includeData && id.equals("fmt ") && size >= 16 || !includeData && ArrayUtils.asSet(new String[]{"avih", "strh", "strf"}).contains(id) && size >= 16) {
                // At most 64 bytes are read, which is enough for every field used below; strf
                // bytes are read but add no detail.
                int bytesNeeded = (int) Math.min(size, 64);
                byte[] header = new byte[bytesNeeded];
                input.readFully(header);
                dataBytesRead.value += bytesNeeded;
                if (id.equals("fmt ")) {
                    // WAVE format layout: format tag at 0, channels at 2, sample rate at 4, bytes
                    // per second at 8, bits per sample at 14. A zero byte rate is stored as null
                    // rather than 0.
                    long bytesPerSecond = readUInt32LE(8, header);
                    averageBytesPerSecond.value = bytesPerSecond > 0 ? (Long) bytesPerSecond : null;
                    addDetail(details, "Encoding", "WAVE " + readShortLE(0, header));
                    addDetail(details, "Channels", readShortLE(2, header));
                    addDetail(details, "Sample rate", readUInt32LE(4, header) + " Hz");
                    addDetail(details, "Bits per sample", readShortLE(14, header));
                } else if (id.equals("avih") && bytesNeeded >= 40) {
                    addDetail(details, "Dimensions", readUInt32LE(32, header) + " x " + readUInt32LE(36, header));
                    addDetail(details, "Duration", (long) ((double) readUInt32LE(0, header) * (double) readUInt32LE(16, header) / 1000) + " ms");
                } else if (id.equals("strh")) {
                    // The first 8 bytes of the stream header are kept as text, and only printable
                    // ASCII from space to tilde survives.
                    String codec2 = new String(ArrayUtils.copyOfRange(header, 0, 8), Charsets.ISO_8859_1);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < codec2.length(); i++) {
                        char c = codec2.charAt(i);
                        if (' ' <= (int) c && (int) c < 127) {
                            sb.append(c);
                        }
                    }
                    addDetail(details, "Encoding", sb.toString());
                }
            } else if (StringUtils2.startsWith(id, "I", false) && 1 <= size && size < 4097 && details.size() < 256) {
                byte[] textBytes = new byte[(int) size];
                input.readFully(textBytes);
                dataBytesRead.value += size;
                String rawText = new String(textBytes, Charsets.UTF_8);
                String charSequence = textkit.StringUtils.replaceChars(rawText, new char[]{0});
                StringBuilder sb2 = new StringBuilder();
                for (int i2 = 0; i2 < charSequence.length(); i2++) {
                    char c2 = charSequence.charAt(i2);
                    // Keeps characters from space upward and newlines, and drops other control
                    // characters such as tab.
                    if (Intrinsics.compare((int) c2, 32) >= 0 || c2 == '\n') {
                        sb2.append(c2);
                    }
                }
                addDetail(details, id, sb2.toString());
            }
            // The next chunk starts after the payload plus one pad byte when the size is odd. A
            // chunk at 12 with size 5 leads to 12 + 8 + 5 + 1 = 26. The offset comes from the
            // declared size, not from the bytes read, because each pass seeks afresh.
            offset = (payloadOffset + size) + (size & 1);
        }
        // Stopping on a budget before reaching the end also counts as truncation.
        if (offset < end) {
            truncated.value = true;
        }
    }

    /** Blends one channel of a packed color over white by its alpha. */
    public static byte blendChannel(int packed, int shift) {
        // The top byte acts as alpha. At 255 the channel is returned as is, at 0 the result is
        // white (255), and the + 127 rounds to nearest. Alpha 128 on channel 0 gives (0 + 32385 +
        // 127) / 255 = 127.
        int black = packed >>> 24;
        int channel = (packed >>> shift) & 0xFF;
        if (black == 255) return (byte) channel;
        return (byte) ((channel * black + 255 * (255 - black) + 127) / 255);
    }

    /**
     * Unsigned 16-bit little-endian read: bytes 01 02 give 0x0201 = 513. The array must hold
     * offset + 1.
     */
    public static final int readShortLE(int offset, byte[] bytes) {
        return (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8);
    }

    /**
     * Picks the rendering by the runtime variant of the value; a variant not handled below throws
     * IllegalStateError.
     */
    public static String formatValue(SelectionKind selectionKind, Locale appLocale, FormatStrings strings) {
        String text;
        Intrinsics.checkNotNullParameter(selectionKind, "value");
        if (selectionKind instanceof TextValue) {
            return ((TextValue) selectionKind).text;
        }
        if (selectionKind instanceof CountedList) {
            String countText = formatNumber(appLocale, Long.valueOf(((CountedList) selectionKind).count), 0);
            Intrinsics.checkNotNullExpressionValue(countText, "format$number(...)");
            return countText;
        } else if (selectionKind instanceof Duration2) {
            long millis = ((Duration2) selectionKind).millis;
            // Negative durations clamp to zero. 125000 ms gives 125 s, shown as "2:05"; 3725000 ms
            // gives 3725 s, shown as "1:02:05", with minutes and seconds padded to two digits once
            // hours appear.
            long totalSeconds = (millis >= 0 ? millis : 0L) / 1000;
            long seconds = totalSeconds % 60;
            String secondsText = formatNumber(appLocale, Long.valueOf(seconds), 0);
            Intrinsics.checkNotNullExpressionValue(secondsText, "format$number(...)");
            String padStart = textkit.StringUtils.padStart(secondsText, 2, '0');
            if (totalSeconds < 3600) {
                return FileNames.concatThree(formatNumber(appLocale, Long.valueOf(totalSeconds / 60), 0), ":", padStart);
            }
            String hoursText = formatNumber(appLocale, Long.valueOf(totalSeconds / 3600), 0);
            String minutesText = formatNumber(appLocale, Long.valueOf((totalSeconds / 60) % 60), 0);
            Intrinsics.checkNotNullExpressionValue(minutesText, "format$number(...)");
            return ValueHelpers.concatFive(hoursText, ":", textkit.StringUtils.padStart(minutesText, 2, '0'), ":", padStart);
        } else if (selectionKind instanceof ByteSize) {
            // The units are decimal steps of 1000. 1500000 bytes divide twice to 1.5 with exponent
            // 2, which gives "1.5" and the megabytes unit. Plain bytes show no fraction and larger
            // units show one digit.
            List units = ResultUtils.listOf(new String[]{strings.bytesUnit, strings.kilobytesUnit, strings.megabytesUnit, strings.gigabytesUnit});
            double bytes = ((ByteSize) selectionKind).bytes;
            int exponent = 0;
            while (bytes >= 1000.0d && exponent < ResultUtils.sizeOf(units)) {
                bytes /= 1000;
                exponent++;
            }
            return formatNumber(appLocale, bytes, exponent != 0 ? 1 : 0) + " " + ((String) units.get(exponent));
        } else if (selectionKind instanceof FormatChanges) {
            double formatChangesNumber = ((FormatChanges) selectionKind).value;
            // Values of 1000 or more are divided by 1000 and use the long unit, so 2500 becomes
            // "2.5" with unitLong; smaller values use the short unit. Both keep up to two fraction
            // digits.
            if (formatChangesNumber >= 1000.0d) {
                return FileNames.concatThree(formatNumber(appLocale, Double.valueOf(formatChangesNumber / 1000), 2), " ", strings.unitLong);
            }
            return FileNames.concatThree(formatNumber(appLocale, Double.valueOf(formatChangesNumber), 2), " ", strings.unitShort);
        } else if (selectionKind instanceof Bits) {
            // Joins the bit count to its unit with a hyphen, so 24 becomes "24-" followed by
            // unitBits.
            return FileNames.concatThree(formatNumber(appLocale, ((Bits) selectionKind).bits, 0), "-", strings.unitBits);
        } else if (selectionKind instanceof Bitrate) {
            // Bits per second are shown in thousands without a fraction: 128000 becomes "128"
            // followed by unitBitrate.
            return FileNames.concatThree(formatNumber(appLocale, Double.valueOf(((Bitrate) selectionKind).bitsPerSecond / 1000.0d), 0), " ", strings.unitBitrate);
        } else if (selectionKind instanceof CutStatus) {
            CutStatus cutStatus = (CutStatus) selectionKind;
            return FileNames.concatThree(formatNumber(appLocale, cutStatus.first, 0), " \u00d7 ", formatNumber(appLocale, cutStatus.second, 0));
        } else if (selectionKind instanceof PhysicalDimensions) {
            PhysicalDimensions physicalDimensions = (PhysicalDimensions) selectionKind;
            return Strings.concatFour(formatNumber(appLocale, physicalDimensions.width, 1), " \u00d7 ", formatNumber(appLocale, physicalDimensions.height, 1), " mm");
        } else if (selectionKind instanceof IsoDate) {
            return ((IsoDate) selectionKind).iso;
        } else {
            if (selectionKind instanceof CellEdit) {
                CellEdit cellEdit = (CellEdit) selectionKind;
                // The two coordinates keep up to six fraction digits. The optional third value is
                // appended after a comma with two digits and " m", and it is left out when null.
                String latitudeText = formatNumber(appLocale, cellEdit.first, 6);
                String longitudeText = formatNumber(appLocale, cellEdit.second, 6);
                Number altitude = cellEdit.third;
                if (altitude == null) {
                    text = "";
                } else {
                    text = StringConcat.concatThree(", ", formatNumber(appLocale, Double.valueOf(altitude.doubleValue()), 2), " m");
                    if (text == null) {
                        text = "";
                    }
                }
                return Strings.concatFour(latitudeText, ", ", longitudeText, text);
            } else if (selectionKind instanceof SheetImage) {
                SheetImage sheetImage = (SheetImage) selectionKind;
                String valueText = formatNumber(appLocale, sheetImage.value, 2);
                String str = sheetImage.suffix;
                // A null suffix leaves just the number; otherwise one space separates the two.
                String str2 = str != null ? " ".concat(str) : null;
                if (str2 == null) {
                    str2 = "";
                }
                return AtomicCasUtils.concatText(valueText, str2);
            } else if (selectionKind instanceof Rational2) {
                Rational2 rational2 = (Rational2) selectionKind;
                long value = rational2.denominator;
                // A zero denominator returns an empty string instead of dividing. 1 over 250 shows
                // as "0.004", with three fraction digits.
                if (value == 0) {
                    return "";
                }
                double value2 = (double) rational2.numerator / value;
                String ratioText = formatNumber(appLocale, Double.valueOf(value2), 3);
                String str3 = rational2.unit;
                String str4 = str3 != null ? " ".concat(str3) : null;
                if (str4 == null) {
                    str4 = "";
                }
                return AtomicCasUtils.concatText(ratioText, str4);
            } else if (selectionKind instanceof FormatEntry) {
                if (((FormatEntry) selectionKind).flag) {
                    return strings.labelTrue;
                }
                return strings.labelFalse;
            } else if (selectionKind instanceof ValueList) {
                // Elements are joined with ", ", each one rendered by a DispatchFunction built
                // from the same locale and strings.
                return ListUtils.joinToString(((ValueList) selectionKind).values, ", ", null, null, new DispatchFunction(4, appLocale, strings), 30);
            } else {
                throw new IllegalStateError(0);
            }
        }
    }

    /**
     * Unsigned 32-bit little-endian read into a long, in the range 0 to 4294967295. Bytes 44 AC 00
     * 00 give 44100. The array must hold offset + 3.
     */
    public static final long readUInt32LE(int offset, byte[] bytes) {
        Iterator iterator = HashMix.progression(0, 3, 1);
        long value = 0L;
        while (((IntProgressionIterator) iterator).hasNext()) {
            int i = ((IntIterator) iterator).nextInt();
            value |= (bytes[offset + i] & 0xFFL) << (i * 8);
        }
        return value;
    }

    public static final String formatNumber(Locale locale, Number number, int maximumFractionDigits) {
        // A new NumberFormat is made on every call, so the locale's grouping and decimal marks
        // apply. Extra fraction digits are rounded by the format's default half-even mode.
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMaximumFractionDigits(maximumFractionDigits);
        return format.format(number);
    }

    /**
     * Gives the same result as readUInt32LE for the same input.
     */
    public static final long readUInt32LECopy(int offset, byte[] bytes) {
        Iterator iterator = HashMix.progression(0, 3, 1);
        long value = 0L;
        while (((IntProgressionIterator) iterator).hasNext()) {
            int i = ((IntIterator) iterator).nextInt();
            value |= (bytes[offset + i] & 0xFFL) << (i * 8);
        }
        return value;
    }

    /**
     * Assembles a {@link ChapterBook} from a decoded source: its images, the stylesheets that are
     * referenced, the chapters with kindle: references and image tags rewritten to relative paths, a
     * cover page when no chapter shows the cover, and a table of contents built from the chapters
     * when the source has none.
     */
    public static ChapterBook buildBook(ResourceSource image, String fallbackTitle) {
        String safeTitle = image.documentPath;
        String archiveFullName = image.title;
        ExtraData classifiedStats = image.extras;
        LinkedHashMap firstSeenDateByPackage = image.metadata;
        // The title comes from the metadata "title" entry, then from image.title, then from
        // fallbackTitle, moving on each time cleanValue returns null.
        String title = cleanValue((String) firstSeenDateByPackage.get("title"));
        String title2 = title == null ? cleanValue(archiveFullName) : title;
        if (title2 == null) {
            title2 = fallbackTitle;
        }
        // files and mediaTypes are filled together by putBytes, keyed by the same relative path,
        // and the shared size ref goes to every call.
        LinkedHashMap files = new LinkedHashMap();
        LinkedHashMap mediaTypes = new LinkedHashMap();
        LongRef size = new LongRef(0);
        LinkedHashMap sourceKeys = image.images;
        LinkedHashMap imagePaths = new LinkedHashMap(MapUtils.capacityFor(sourceKeys.size()));
        Iterator it = sourceKeys.entrySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Object key = ((Map.Entry) next).getKey();
            int intValue = ((Number) ((Map.Entry) next).getKey()).intValue();
            byte[] bArr = (byte[]) ((Map.Entry) next).getValue();
            // Each image record must decode; a record with no detectable encoding throws and stops
            // the whole build.
            EncodedBytes encodedBytes = PathUtils.parseEncoded(bArr);
            if (encodedBytes == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String encoding = encodedBytes.encoding;
            // JPEG and GIF keep their own extensions, and every other encoding is named png. The
            // path is built from the record key and that extension.
            String str = encoding.equals("image/jpeg") ? "jpg" : encoding.equals("image/gif") ? "gif" : "png";
            String relative = LayoutMath.concatFourParts(intValue, "image-", ".", str);
            putBytes(size, files, mediaTypes, relative, encoding, bArr);
            // imagePaths maps each record key to its stored path; the stylesheet, chapter and
            // cover steps below all depend on it.
            imagePaths.put(key, relative);
        }
        LinkedHashSet usedCss = new LinkedHashSet();
        // Captures 1 to 8 base-32 digits (0-9, a-v) after the flow prefix of a CSS reference.
        Regex cssRef = new Regex("(?i)kindle:flow:([0-9a-v]{1,8})\\?mime=text/css");
        // References are gathered from documentPath and from every stylesheet, whether or not it
        // is used, so a sheet named only inside another sheet still counts as used.
        collectIntegers(cssRef, usedCss, safeTitle);
        if (classifiedStats != null) {
            Iterable iterable = classifiedStats.stylesheets.values();
            if (iterable != null) {
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    collectIntegers(cssRef, usedCss, new String((byte[]) it2.next(), Charsets.UTF_8));
                }
            }
        }
        if (classifiedStats != null) {
            LinkedHashMap linkedHashMap = classifiedStats.stylesheets;
            Iterator it3 = linkedHashMap.entrySet().iterator();
            while (it3.hasNext()) {
                Object next2 = it3.next();
                int intValue2 = ((Number) ((Map.Entry) next2).getKey()).intValue();
                byte[] value = (byte[]) ((Map.Entry) next2).getValue();
                // Only referenced stylesheets are stored, as flow-N.css, after their embed, flow
                // and pos references are rewritten with the image paths.
                if (usedCss.contains(Integer.valueOf(intValue2))) {
                    String sb = StringUtils.formatName(intValue2, "flow-", ".css");
                    String str2 = new String(value, Charsets.UTF_8);
                    byte[] bytes = new Regex("(?i)kindle:(?:embed|flow|pos):[^\\s\\\"'<>)]{1,512}")
                            .replace(str2, new DispatchFunction(5, imagePaths, image)).getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    putBytes(size, files, mediaTypes, sb, "text/css", bytes);
                }
            }
        }
        List sections = image.sections;
        // With no sections, the whole documentPath becomes a single chapter titled by image.title.
        if (sections == null) {
            sections = ResultUtils.singletonList(new Chapter3(safeTitle, archiveFullName));
        }
        // Null when the cover id has no stored image; the cover search and the cover page are then
        // skipped.
        String placeholderPath = (String) imagePaths.get(image.coverId);
        ArrayList arrayList = new ArrayList();
        Iterator it4 = sections.iterator();
        // imageRef counts chapters from 0, and imageRef2 turns to 1 once any chapter shows the
        // cover image.
        int imageRef = 0;
        int imageRef2 = 0;
        while (it4.hasNext()) {
            int i2 = imageRef + 1;
            Chapter3 chapter3 = (Chapter3) it4.next();
            String processed = new Regex("(?i)kindle:(?:embed|flow|pos):[^\\s\\\"'<>)]{1,512}")
                    .replace(chapter3.html, new DispatchFunction(5, imagePaths, image));
            StringBuilder sb4 = new StringBuilder();
            int tagEnd;
            // Copies text between tags unchanged. A '<' whose tag never closes is copied verbatim
            // to the end and stops the scan.
            for (int i4 = 0; i4 < processed.length(); i4 = tagEnd + 1) {
                int indexOfCh = textkit.StringUtils.indexOfChar(processed, '<', i4, false, 4);
                if (indexOfCh < 0) {
                    sb4.append(processed, i4, processed.length());
                    break;
                }
                sb4.append(processed, i4, indexOfCh);
                tagEnd = BodyTagLocator.findTagEnd(indexOfCh, processed);
                if (tagEnd < 0) {
                    sb4.append(processed, indexOfCh, processed.length());
                    break;
                }
                String substring = processed.substring(indexOfCh + 1, tagEnd);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // An image tag is rewritten when its record index or embed reference is known.
                Number num;
                // Only img tags whose inner text has no '/' at all are rewritten, so a tag that
                // self-closes or has a slash in its path is copied as is.
                if (BodyTagLocator.tagName(substring).equals("img") && !textkit.StringUtils.containsChar(substring, '/')) {
                    // A numeric recindex wins, and zero is not rejected here. Otherwise src is
                    // used. For an embed reference, the part after the second colon and before '?'
                    // is read in base 32, so "000A?mime=image/jpeg" gives 10. A plain src must
                    // parse as a positive number.
                    String attributeValue = BodyTagLocator.attributeValue(substring, "recindex");
                    if (attributeValue == null || (num = StringUtils2.parseNumberOrNull(attributeValue)) == null) {
                        String attributeValue2 = BodyTagLocator.attributeValue(substring, "src");
                        if (attributeValue2 != null) {
                            if (StringUtils2.startsWith(attributeValue2, "kindle:embed:", true)) {
                                String value2 = textkit.StringUtils.substringAfterChar(attributeValue2, ':', attributeValue2);
                                String str3 = textkit.StringUtils.substringAfterChar(value2, ':', value2);
                                num = StringUtils2.parseRadixOrNull(32, textkit.StringUtils.substringBeforeChar(str3, '?', str3));
                                if (num == null || num.intValue() <= 0) {
                                    num = null;
                                }
                            } else {
                                num = StringUtils2.parseNumberOrNull(attributeValue2);
                                if (num == null || num.intValue() <= 0) {
                                    num = null;
                                }
                            }
                        } else {
                            num = null;
                        }
                    }
                } else {
                    num = null;
                }
                // A tag with a number but no stored image is dropped, since nothing is appended
                // for it.
                if (num == null) {
                    sb4.append(processed, indexOfCh, tagEnd + 1);
                } else {
                    String str4 = (String) imagePaths.get(num);
                    if (str4 != null) {
                        String attributeValue3 = BodyTagLocator.attributeValue(substring, "alt");
                        if (attributeValue3 == null) {
                            attributeValue3 = "";
                        }
                        // The alt text is cut to 4096 characters and escaped with & first, so the
                        // later &quot; and &lt; entities are not escaped twice.
                        sb4.append(StringUtils.concatFive("<img src=\"", str4, "\" alt=\"", StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(textkit.StringUtils.take(4096, attributeValue3), "&", "&amp;", false), "\"", "&quot;", false), "<", "&lt;", false), "\"/>"));
                    }
                }
            }
            String sb5 = sb4.toString();
            // Looks for the cover image in the chapter, skipping comments and the content of block tags.
            if (placeholderPath != null && imageRef2 == 0) {
                int imageRef3 = 0;
                while (imageRef3 < sb5.length()) {
                    int imageRef4 = textkit.StringUtils.indexOfChar(sb5, '<', imageRef3, false, 4);
                    if (imageRef4 < 0) {
                        break;
                    }
                    if (StringUtils2.startsWithAt(imageRef4, sb5, "<!--", false)) {
                        imageRef4 += 4;
                        imageRef3 = textkit.StringUtils.indexOfString(sb5, "-->", imageRef4, false, 4);
                        if (imageRef3 >= 0) {
                            imageRef3 += 3;
                            continue;
                        }
                    } else {
                        imageRef3 = BodyTagLocator.findTagEnd(imageRef4, sb5);
                        if (imageRef3 >= 0) {
                            String substring2 = sb5.substring(imageRef4 + 1, imageRef3);
                            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                            imageRef3++;
                            boolean startsWith = StringUtils2.startsWith(substring2, "/", false);
                            boolean endsWith = StringUtils2.endsWith(substring2, "/", false);
                            String name = BodyTagLocator.tagName(substring2);
                            // Closing, self-closing and non-block tags are checked in place: img
                            // by src, image by href or xlink:href, matched exactly against the
                            // cover path.
                            if (startsWith || endsWith || !BodyTagLocator.blockTags.contains(name)) {
                                if (!startsWith) {
                                    String element = BodyTagLocator.elementName(substring2);
                                    String attributeValue4;
                                    if (element.equals("img")) {
                                        attributeValue4 = BodyTagLocator.attributeValue(substring2, "src");
                                    } else if (element.equals("image")) {
                                        attributeValue4 = BodyTagLocator.attributeValue(substring2, "href");
                                        if (attributeValue4 == null) {
                                            attributeValue4 = BodyTagLocator.attributeValue(substring2, "xlink:href");
                                        }
                                    } else {
                                        attributeValue4 = null;
                                    }
                                    if (Intrinsics.areEqual(attributeValue4, placeholderPath)) {
                                        imageRef2 = 1;
                                    }
                                }
                                continue;
                            }
                            // An opening block tag skips ahead past its matching closing tag, so
                            // images inside it do not count as showing the cover. With no closing
                            // tag the scan stops.
                            int indexOfText = textkit.StringUtils.indexOfText(sb5, "</".concat(name), imageRef3, true);
                            if (indexOfText >= 0) {
                                imageRef3 = textkit.StringUtils.indexOfChar(sb5, '>', indexOfText, false, 4);
                                if (imageRef3 < 0) {
                                    imageRef3 = sb5.length();
                                    continue;
                                }
                                imageRef3++;
                                continue;
                            }
                        }
                    }
                    break;
                }
            }
            byte[] bytes2 = sb5.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            // A chapter over 4194304 UTF-8 bytes throws and aborts the build.
            if (bytes2.length > 4194304L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Chapters are stored as chapter-N.xhtml, with N counted from 0.
            String sb6 = StringUtils.formatName(imageRef, "chapter-", ".xhtml");
            putBytes(size, files, mediaTypes, sb6, "application/xhtml+xml", bytes2);
            arrayList.add(new Chapter2(imageRef, sb6));
            imageRef = i2;
        }
        // A table of contents from the extras is used only when it is non-empty; otherwise one
        // entry per section is built.
        List list = classifiedStats != null ? classifiedStats.tocEntries : null;
        if (list != null && list.isEmpty()) {
            list = null;
        }
        if (list == null) {
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(sections, 10));
            int i5 = 0;
            for (Object item : sections) {
                int i6 = i5 + 1;
                if (i5 < 0) {
                    ResultUtils.throwIndexOverflow();
                }
                Chapter3 chapter33 = (Chapter3) item;
                String html = chapter33.html;
                Intrinsics.checkNotNullParameter(html, "html");
                List blocks = EmptyList.INSTANCE;
                // Only non-empty HTML up to 4194304 characters is parsed, and a parse that throws
                // leaves the block list empty.
                if (html.length() != 0 && html.length() <= 4194304) {
                    Object parse;
                    try {
                        parse = new BlockHtmlParser().parse(html);
                    } catch (Throwable th) {
                        parse = ResultUtils.createFailure(th);
                    }
                    if (!(parse instanceof Failure)) {
                        blocks = (List) parse;
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                for (Object block : blocks) {
                    if (block instanceof HeadingBlock) {
                        arrayList3.add(block);
                    }
                }
                String str5;
                // The heading text is used only when the parsed blocks contain a HeadingBlock, and
                // it is taken as the first item from bodyText of the chapter HTML.
                if (((HeadingBlock) ListUtils.firstOrNull(arrayList3)) != null) {
                    str5 = (String) Sequences.firstOrNull(textkit.StringUtils.asSequence(BodyTagLocator.bodyText(chapter33.html, false)));
                } else {
                    str5 = null;
                }
                // Title order: the chapter's own title, then the heading text, then the book title
                // when there is just one section, then the 1-based position. An untitled third
                // chapter of five with no heading gets "3".
                String title3 = cleanValue(chapter33.title);
                if (title3 == null) {
                    if (str5 == null) {
                        title3 = (title2 != null && sections.size() == 1) ? title2 : null;
                        if (title3 == null) {
                            title3 = String.valueOf(i6);
                        }
                    } else {
                        title3 = str5;
                    }
                }
                // Each built entry points to its section's 0-based index, matching the chapter
                // index given earlier.
                arrayList2.add(new SearchMatch(0, Integer.valueOf(i5), title3, null));
                i5 = i6;
            }
            list = arrayList2;
        }
        // A cover page is added only when the cover image exists and no chapter showed it.
        if (placeholderPath != null && imageRef2 == 0) {
            byte[] bytes3 = StringConcat.concatThree("<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><img src=\"", placeholderPath, "\"/></body></html>").getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
            putBytes(size, files, mediaTypes, "cover.xhtml", "application/xhtml+xml", bytes3);
        }
        boolean hasCover = files.containsKey("cover.xhtml");
        if (hasCover) {
            // The cover goes first at index 0 and every chapter index moves up by one, so
            // chapter-0 becomes index 1. TOC pages shift the same way and null pages stay null.
            List listOf = ResultUtils.singletonList(new Chapter2(0, "cover.xhtml", "application/xhtml+xml"));
            ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
            Iterator it6 = arrayList.iterator();
            while (it6.hasNext()) {
                Chapter2 chapter2 = (Chapter2) it6.next();
                arrayList4.add(Chapter2.withIndex(chapter2, chapter2.index + 1));
            }
            arrayList = ListUtils.plus(listOf, arrayList4);
        }
        if (hasCover) {
            ArrayList arrayList5 = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
            Iterator it7 = list.iterator();
            while (it7.hasNext()) {
                SearchMatch searchMatch = (SearchMatch) it7.next();
                Integer num2 = searchMatch.page;
                arrayList5.add(SearchMatch.withPage(searchMatch, num2 != null ? Integer.valueOf(num2.intValue() + 1) : null));
            }
            list = arrayList5;
        }
        CachedImageLookup packageLookup = new CachedImageLookup(files, 2);
        // exists answers path lookups with containsKey on the same files map that packageLookup
        // wraps.
        FunctionAdapter exists = new FunctionAdapter(1, files, LinkedHashMap.class, "containsKey", "containsKey(Ljava/lang/Object;)Z", 0, 0, 18);
        Map linkedHashMap2 = new LinkedHashMap();
        // Metadata is copied without the cover-record entry and without entries whose value
        // cleanValue rejects. A cover-path entry is added when the cover path is known.
        for (Map.Entry next4 : (Set<Map.Entry>) firstSeenDateByPackage.entrySet()) {
            if (!Intrinsics.areEqual((String) next4.getKey(), "cover-record") && cleanValue((String) next4.getValue()) != null) {
                linkedHashMap2.put(next4.getKey(), next4.getValue());
            }
        }
        LinkedHashMap linkedHashMap3 = (LinkedHashMap) MapFactory.plus(linkedHashMap2, (Map) (placeholderPath != null ? MapUtils.singletonMapOf(new Pair("cover-path", placeholderPath)) : EmptyMap.INSTANCE));
        // The forceRefresh flag of the source is passed on as the book's fixed-layout flag.
        boolean isFixedLayout = image.forceRefresh;
        return new ChapterBook(null, arrayList, list, title2, packageLookup, null, exists, linkedHashMap3, mediaTypes, isFixedLayout, false, 4256);
    }
}
