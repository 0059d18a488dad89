package app.document2;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.shortcut.ActionBar;
import app.docs.CommonUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import ooxml.XmlParseLimits;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;
import w0.BoxFormatter;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import app.coroutine.jobs.HashUtil;
import docx.model.ShapeHelpers;
import kotlin.collections.ArraysKt;

public abstract class MediaUtils {

    public static final String escapeXml(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // "&" is replaced first so that the ampersands in the entities added by the later
        // replacements are not escaped a second time.
        return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(text, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false);
    }

    /**
     * 0 is returned when the format does not carry the key.
     */
    public static int getMaxInputSize(MediaFormat format) {
        if (format.containsKey("max-input-size")) {
            return format.getInteger("max-input-size");
        }
        return 0;
    }

    public static final String mergeTextValues(String first, String second) {
        String trimmedSecond = null;
        String trimmedFirst = first != null ? StringUtils.trim((CharSequence) first).toString() : null;
        if (trimmedFirst == null || trimmedFirst.length() <= 0) {
            trimmedFirst = null;
        }
        if (second != null) {
            String trimmed = StringUtils.trim((CharSequence) second).toString();
            if (trimmed != null && trimmed.length() > 0) {
                trimmedSecond = trimmed;
            }
        }
        if (trimmedSecond == null) {
            return trimmedFirst;
        }
        // Blank or null inputs count as absent. Values equal ignoring case give the second one, so
        // ("Foo", "foo") gives "foo"; otherwise ("A", "B") gives "A B".
        return (trimmedFirst == null || StringUtils2.equalsIgnoreCase(trimmedSecond, trimmedFirst, true)) ? trimmedSecond : BoxFormatter.join(trimmedFirst, " ", trimmedSecond);
    }

    public static final MetadataDocument buildMetadata(List rows) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        ArrayList fields = new ArrayList();
        Iterator it = rows.iterator();
        while (it.hasNext()) {
            kotlin.Pair row = (kotlin.Pair) it.next();
            String label = (String) row.getFirst();
            String rawValue = (String) row.getSecond();
            String key = null;
            MetadataField metadataField = null;
            switch(label) {
                case "Album":
                    key = "album";
                    break;
                case "Album artist":
                    key = "album_artist";
                    break;
                case "Artist":
                    key = "artist";
                    break;
                case "Bitrate":
                    key = "bitrate";
                    break;
                case "Bits per sample":
                    key = "bits_per_sample";
                    break;
                case "Channels":
                    key = "channels";
                    break;
                case "Codec":
                    key = "codec";
                    break;
                case "Genre":
                    key = "genre";
                    break;
                case "Lyrics":
                    key = "lyrics";
                    break;
                case "Sample rate":
                    key = "sample_rate";
                    break;
                case "Title":
                    key = "title";
                    break;
                case "Track":
                    key = "track";
                    break;
                case "Year":
                    key = "date";
                    break;
            }
            // Labels not listed above produce no field. Rows keep their input order and duplicates
            // are not merged.
            if (key != null) {
                // Commas are removed so that thousands separators such as "1,411" parse as 1411.
                Double parsed = NumberParser.parseDouble(StringUtils2.replace(StringUtils.replaceChar(rawValue, ' ', rawValue), ",", "", false));
                MetadataValue metadataValue = null;
                String valueStr;
                switch(key) {
                    case "album":
                    case "album_artist":
                    case "artist":
                    case "date":
                    case "genre":
                    case "lyrics":
                    case "title":
                    case "track":
                        valueStr = rawValue;
                        metadataValue = new MetadataValue.PlainText(valueStr);
                        break;
                    case "bitrate":
                        // If the number does not parse, the numeric field is left out instead of
                        // being recorded as zero.
                        if (parsed != null) {
                            double d = parsed.doubleValue();
                            // Values marked "Mbps" are scaled by 1000000, and everything else is
                            // treated as kbps: "1.5 Mbps" gives 1500000 and "320" gives 320000.
                            metadataValue = new MetadataValue.Bitrate((long) (d * (StringUtils.contains(rawValue, "Mbps", false) ? 1000000 : 1000)));
                        }
                        break;
                    case "bits_per_sample":
                        if (parsed != null) {
                            int bits = (int) parsed.doubleValue();
                            // Only 1 to 64 bits are kept; a fraction is truncated first, so "24.9"
                            // gives 24.
                            Integer validBits = 1 <= bits && bits < 65 ? Integer.valueOf(bits) : null;
                            if (validBits != null) {
                                metadataValue = new MetadataValue.Bits(validBits.intValue());
                            }
                        }
                        break;
                    case "channels":
                        if (parsed != null) {
                            long channels = (long) parsed.doubleValue();
                            // A channel count below 1 after truncation drops the field.
                            Long validChannels = channels > 0 ? Long.valueOf(channels) : null;
                            if (validChannels != null) {
                                long longValue = validChannels.longValue();
                                metadataValue = new MetadataValue.Count(longValue);
                            }
                        }
                        break;
                    case "codec":
                        valueStr = CodecNames.lookupCodec(rawValue);
                        metadataValue = new MetadataValue.PlainText(valueStr);
                        break;
                    case "sample_rate":
                        if (parsed != null) {
                            // "44.1 kHz" gives 44100.0, and a plain number is taken as Hz.
                            metadataValue = new MetadataValue.Hertz(parsed.doubleValue() * (StringUtils.contains(rawValue, "kHz", false) ? 1000 : 1));
                            break;
                        }
                        break;
                }
                if (metadataValue != null) {
                    // Only artist and album_artist go to the authorship section; every other key
                    // goes to the technical section.
                    Set set = ArrayUtils.toSet(new String[]{"artist", "album_artist"});
                    MetadataLevel documentSection = set.contains(key) ? MetadataLevel.Authorship : MetadataLevel.Technical;
                    MetadataSource metadataSource = new MetadataSource(4, "Android", "platform");
                    metadataField = new MetadataField(key, metadataValue, documentSection, metadataSource, null, 112);
                }
            }
            if (metadataField != null) {
                fields.add(metadataField);
            }
        }
        return new MetadataDocument(fields, EmptyLists.EMPTY);
    }

    public static MediaPipelineResolved openMediaSource(File file) throws IOException {
        // Length and timestamp are read before the extractor opens the file and are stored in the
        // result alongside it.
        long length = file.length();
        long lastModified = file.lastModified();
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(file.getAbsolutePath());
            int trackCount = extractor.getTrackCount();
            // Only files with one or two tracks are accepted; anything else ends up returning
            // null.
            if (1 <= trackCount && trackCount < 3) {
                IntRange indexRange = MathUtils.indexRange(0, extractor.getTrackCount());
                ArrayList formats = new ArrayList(CollectionUtils2.sizeOrDefault(indexRange, 10));
                Iterator<Integer> it = indexRange.iterator();
                while (it.hasNext()) {
                    formats.add(extractor.getTrackFormat(it.next().intValue()));
                }
                ArrayList mimeTypes = new ArrayList(CollectionUtils2.sizeOrDefault(formats, 10));
                Iterator it2 = formats.iterator();
                while (it2.hasNext()) {
                    mimeTypes.add(((MediaFormat) it2.next()).getString("mime"));
                }
                StreamLayout streamLayout = MediaUtils2.findTrackPair(mimeTypes);
                if (streamLayout != null) {
                    Object obj = formats.get(streamLayout.videoIndex);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    MediaFormat mediaFormat = (MediaFormat) obj;
                    Number number = streamLayout.audioIndex;
                    MediaFormat secondaryFormat = number != null ? (MediaFormat) formats.get(number.intValue()) : null;
                    if (mediaFormat.containsKey("width") && mediaFormat.containsKey("height")) {
                        List presentFormats = ArrayUtils.filterNotNull(new MediaFormat[]{mediaFormat, secondaryFormat});
                        ArrayList durations = new ArrayList(CollectionUtils2.sizeOrDefault(presentFormats, 10));
                        Iterator it3 = presentFormats.iterator();
                        while (it3.hasNext()) {
                            MediaFormat trackFormat = (MediaFormat) it3.next();
                            long durationUs = 0;
                            if (trackFormat.containsKey("durationUs")) {
                                durationUs = trackFormat.getLong("durationUs");
                            }
                            durations.add(Long.valueOf(durationUs));
                        }
                        boolean hasUnknownDuration = false;
                        Iterator it4 = durations.iterator();
                        while (it4.hasNext()) {
                            // A missing durationUs is recorded as 0, so any track without a
                            // positive duration rejects the whole file.
                            if (((Number) it4.next()).longValue() <= 0) {
                                hasUnknownDuration = true;
                                break;
                            }
                        }
                        if (!hasUnknownDuration) {
                            MediaShape primaryShape = describeTrack(mediaFormat);
                            MediaShape secondaryShape = secondaryFormat != null ? describeTrack(secondaryFormat) : null;
                            ClipShape clipShape = new ClipShape(primaryShape, secondaryShape, VideoTranscoder.readRotation(file));
                            // filterNotNull keeps order and the primary format is never null, so
                            // the first duration is always the video track's.
                            long durationUs = ((Number) CollectionUtils.first(durations)).longValue();
                            // The extractor stays open; the returned pipeline owns it.
                            return new MediaPipelineResolved(file, extractor, streamLayout, clipShape, mediaFormat, secondaryFormat, durationUs, length, lastModified);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // If release fails, that failure is wrapped and dropped, so the original exception is
            // the one that is rethrown.
            try {
                extractor.release();
            } catch (Throwable th2) {
                ComposeUtilsKt.wrapFailure(th2);
            }
            throw th;
        }
        try {
            extractor.release();
        } catch (Throwable th) {
            ComposeUtilsKt.wrapFailure(th);
        }
        return null;
    }

    public static final MediaShape describeTrack(MediaFormat mediaFormat) {
        String string = mediaFormat.getString("mime");
        if (string == null) {
            string = "";
        }
        // Keys that are absent give 0, so audio tracks report a size of 0x0 and video tracks a
        // sample rate of 0.
        int width = mediaFormat.containsKey("width") ? mediaFormat.getInteger("width") : 0;
        int height = mediaFormat.containsKey("height") ? mediaFormat.getInteger("height") : 0;
        int sampleRate = mediaFormat.containsKey("sample-rate") ? mediaFormat.getInteger("sample-rate") : 0;
        int channelCount = mediaFormat.containsKey("channel-count") ? mediaFormat.getInteger("channel-count") : 0;
        // The list always has three entries, one per csd key. A missing key, or a getByteBuffer
        // call that throws, gives "".
        Iterable csdKeys = ComposeUtilsKt.listOfElements(new String[]{"csd-0", "csd-1", "csd-2"});
        ArrayList csdValues = new ArrayList(CollectionUtils2.sizeOrDefault(csdKeys, 10));
        Iterator it = csdKeys.iterator();
        while (it.hasNext()) {
            String csdKey = (String) it.next();
            Object result;
            try {
                result = mediaFormat.getByteBuffer(csdKey);
            } catch (Throwable th) {
                result = ComposeUtilsKt.wrapFailure(th);
            }
            ByteBuffer byteBuffer = (ByteBuffer) (result instanceof Result.Failure ? null : result);
            String joined = null;
            if (byteBuffer != null) {
                byte[] bytes = new byte[byteBuffer.remaining()];
                // Reading through duplicate() leaves the position of the format's own buffer
                // unchanged.
                byteBuffer.duplicate().get(bytes);
                joined = ArrayUtils.joinToString(bytes, "", null, null, new RecordTransform(24), 30);
            }
            csdValues.add(joined != null ? joined : "");
        }
        return new MediaShape(string, width, height, sampleRate, channelCount, csdValues);
    }

    public static final DisplayRaster applyExifOrientation(DisplayRaster displayRaster, int orientation) {
        // Values outside 2 to 8, including 1, return the same raster untouched.
        if (!(2 <= orientation && orientation < 9)) {
            return displayRaster;
        }
        int width = displayRaster.width;
        int height = displayRaster.height;
        // Orientations 5 and above swap width and height, so the row stride used below must be
        // outWidth, not width.
        int outWidth = orientation >= 5 ? height : width;
        int outHeight = orientation >= 5 ? width : height;
        int[] pixels = new int[ImageUtils.checkedPixelCount(outWidth, outHeight)];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int targetX = (orientation == 2 || orientation == 3) ? (width - 1) - x : orientation == 5 ? y : (orientation == 6 || orientation == 7) ? (height - 1) - y : orientation == 8 ? y : x;
                int targetY = y;
                switch (orientation) {
                    case 3:
                    case 4:
                        targetY = (height - 1) - y;
                        break;
                    case 5:
                    case 6:
                        targetY = x;
                        break;
                    case 7:
                    case 8:
                        targetY = (width - 1) - x;
                        break;
                }
                // For orientation 6 on a 4x2 raster the output is 2x4, and source pixel (x=0, y=0)
                // lands at targetX = 2-1-0 = 1, targetY = 0, so the image turns 90 degrees
                // clockwise. Orientations 5 to 8 swap the axes; 2 to 4 keep the size.
                pixels[(targetY * outWidth) + targetX] = displayRaster.pixels[(y * width) + x];
            }
        }
        // The incomplete and recovery fields are carried over unchanged.
        return new DisplayRaster(outWidth, outHeight, pixels, displayRaster.incomplete, displayRaster.recovery);
    }

    /**
     * Returns the longest track duration in microseconds, or null when there are no tracks or none
     * has a positive duration. The extractor is released on every path.
     */
    public static Long getDuration(File file) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(file.getAbsolutePath());
            IntRange indexRange = MathUtils.indexRange(0, extractor.getTrackCount());
            Long longest = null;
            if (!indexRange.isEmpty()) {
                Iterator<Integer> it = indexRange.iterator();
                MediaFormat trackFormat = extractor.getTrackFormat(it.next().intValue());
                Long max = Long.valueOf(trackFormat.containsKey("durationUs") ? trackFormat.getLong("durationUs") : 0L);
                while (it.hasNext()) {
                    MediaFormat nextFormat = extractor.getTrackFormat(it.next().intValue());
                    Long candidate = Long.valueOf(nextFormat.containsKey("durationUs") ? nextFormat.getLong("durationUs") : 0L);
                    if (max.compareTo(candidate) < 0) {
                        max = candidate;
                    }
                }
                longest = max;
            }
            if (longest == null || longest.longValue() <= 0) {
                longest = null;
            }
            return longest;
        } finally {
            extractor.release();
        }
    }

    public static MetaItem parseWebArchive(byte[] xml) {
        Object result;
        try {
            EditorMarker container = FileParsers.decodeContainer(xml, null, null, 6);
            Decoded decoded = container instanceof Decoded ? (Decoded) container : null;
            if (decoded == null) {
                return null;
            }
            // Only this exact DOCTYPE line, with its trailing newline, is removed; any other form
            // stays in the text.
            String string = StringUtils2.replace(decoded.xml, "<!DOCTYPE plist PUBLIC \"-//Apple//DTD PLIST 1.0//EN\" \"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n", "", false);
            ArrayList nodes = new ArrayList();
            le.w_2 rootRef = new le.w_2(0);
            android.support.v4.media.session.b_2.U(CommonUtils.toByteString(StringUtils2.normalizeLineEndings(string)), new EffectLambda(nodes, rootRef), new XmlParseLimits(64, 100000, 12, false), 8);
            Object root = rootRef.g;
            if (root == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The root must hold exactly one child, and that child must be a well-formed dict.
            LinkedHashMap dictionary = toDictionaryMap((TaggedBuffer) CollectionUtils.singleElement(((TaggedBuffer) root).lines));
            Object mainNode = dictionary.get("WebMainResource");
            if (mainNode == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            WebResource mainResource = parseWebResource((TaggedBuffer) mainNode);
            if (!ArrayUtils.toSet(new String[]{"text/html", "application/xhtml+xml"}).contains(mainResource.mimeType)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            TaggedBuffer subresourcesNode = (TaggedBuffer) dictionary.get("WebSubresources");
            List subresources = null;
            if (subresourcesNode != null) {
                ArrayList lines = subresourcesNode.lines;
                // Subresources must be an array of at most 256 entries.
                if (!Intrinsics.areEqual(subresourcesNode.tag, "array") || lines.size() > 256) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ArrayList parsedResources = new ArrayList(CollectionUtils2.sizeOrDefault(lines, 10));
                Iterator it = lines.iterator();
                while (it.hasNext()) {
                    parsedResources.add(parseWebResource((TaggedBuffer) it.next()));
                }
                subresources = parsedResources;
            }
            if (subresources == null) {
                subresources = EmptyLists.EMPTY;
            }
            ArrayList urls = new ArrayList();
            Iterator it2 = subresources.iterator();
            while (it2.hasNext()) {
                String url = ((WebResource) it2.next()).url;
                if (url != null) {
                    urls.add(url);
                }
            }
            int size = CollectionUtils.distinctValues(urls).size();
            ArrayList allUrls = new ArrayList();
            Iterator it3 = subresources.iterator();
            while (it3.hasNext()) {
                String url = ((WebResource) it3.next()).url;
                if (url != null) {
                    allUrls.add(url);
                }
            }
            // Duplicate subresource URLs make the parse fail. Entries without a URL are left out
            // of this check.
            if (size != allUrls.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Object mainNodeAgain = dictionary.get("WebMainResource");
            if (mainNodeAgain == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            TaggedBuffer encodingNode = (TaggedBuffer) toDictionaryMap((TaggedBuffer) mainNodeAgain).get("WebResourceTextEncodingName");
            StringBuilder sb = encodingNode != null ? encodingNode.buffer : null;
            String encodingName = sb != null ? StringUtils.trim((CharSequence) sb.toString()).toString() : null;
            // The encoding name comes from the main resource's dict. Charset.forName throws on a
            // name it does not accept, which makes the whole parse fail; UTF-8 applies only when
            // the key is absent.
            Charset charset = encodingName != null ? Charset.forName(encodingName) : null;
            if (charset == null) {
                charset = Charsets.UTF_8;
            }
            String html = new String(mainResource.data, charset);
            if (StringUtils.isBlank(html)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Subframe archives are only flagged as 1 or 0; their contents are not parsed.
            int hasSubframes = dictionary.containsKey("WebSubframeArchives") ? 1 : 0;
            result = new MetaItem(hasSubframes, html, mainResource.url, subresources);
        } catch (Throwable th) {
            result = ComposeUtilsKt.wrapFailure(th);
        }
        // Every failure in the parse, including an unknown charset name, results in null instead
        // of an exception.
        return (MetaItem) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * The children of a dict alternate key, value; an odd count or a non-key element in an even
     * position is rejected.
     */
    public static final LinkedHashMap toDictionaryMap(TaggedBuffer node) {
        String tag = node.tag;
        ArrayList lines = node.lines;
        if (!Intrinsics.areEqual(tag, "dict") || lines.size() % 2 != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // lastKeyIndex is the last even index, for example 4 for six children. The >= 0 check
        // keeps an empty dict from reading index 0.
        int lastKeyIndex = ActionBar.progressionLast(0, lines.size() - 1, 2);
        if (lastKeyIndex >= 0) {
            int i = 0;
            while (true) {
                if (!Intrinsics.areEqual(((TaggedBuffer) lines.get(i)).tag, "key")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // put returns the previous value, so a repeated key is rejected instead of
                // overwriting. Insertion order of the keys is kept.
                if (linkedHashMap.put(((TaggedBuffer) lines.get(i)).buffer.toString(), lines.get(i + 1)) != null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (i == lastKeyIndex) {
                    break;
                }
                i += 2;
            }
        }
        return linkedHashMap;
    }

    public static final WebResource parseWebResource(TaggedBuffer node) throws IOException {
        LinkedHashMap<String, TaggedBuffer> dictionaryMap = toDictionaryMap(node);
        TaggedBuffer taggedBuffer = dictionaryMap.get("WebResourceData");
        if (taggedBuffer == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        TaggedBuffer dataNode = taggedBuffer;
        if (!Intrinsics.areEqual(dataNode.tag, "data")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        StringBuilder encoded = dataNode.buffer;
        StringBuilder sb = new StringBuilder();
        // Whitespace inside the data element is removed before the size check and before decoding.
        for (int i = 0; i < encoded.length(); i++) {
            char c = encoded.charAt(i);
            if (!ViewerHelpers.isWhitespaceOrSpace(c)) {
                sb.append(c);
            }
        }
        // The limit applies to base64 characters once whitespace is removed: 6291456 characters
        // decode to at most 4718592 bytes.
        if (sb.length() > 6291456) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] data = TextUtils2.decodeBase64(sb.toString());
        TaggedBuffer urlNode = dictionaryMap.get("WebResourceURL");
        StringBuilder sb2 = urlNode != null ? urlNode.buffer : null;
        String url = sb2 != null ? StringUtils.trim((CharSequence) sb2.toString()).toString() : null;
        // The URL is optional, but if it is present it must be at most 8192 characters after
        // trimming.
        if (url == null || url.length() <= 8192) {
            TaggedBuffer mimeNode = dictionaryMap.get("WebResourceMIMEType");
            StringBuilder sb3 = mimeNode != null ? mimeNode.buffer : null;
            String mimeType = sb3 != null ? StringUtils.trim((CharSequence) sb3.toString()).toString() : null;
            if (mimeType == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Locale.ROOT keeps the lowercasing independent of the device locale. This is also why
            // the MIME check in parseWebArchive is case-insensitive.
            String lowerCase = mimeType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return new WebResource(url, lowerCase, data);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Embedded quotes are doubled, so a"b becomes "a""b".
     */
    public static final String quoteIdentifier(String str) {
        return HashUtil.concat3("\"", StringUtils2.replaceText(str, "\"", "\"\"", false), "\"");
    }

   public static final Object parseTypedValue(int columnType, String value) {
      if (value == null) {
         return null;
      } else {
         Object parsed;
         switch (columnType) {
            case 1:
               Long longValue = StringUtils2.toLongOrNull(StringUtils.trim(value).toString());
               if (longValue != null) {
                  parsed = longValue;
                  break;
               }
               parsed = value;
               break;
            case 2:
               Double doubleValue = ShapeHelpers.parseDoubleOrNull(value);
               if (doubleValue != null) {
                  parsed = doubleValue;
                  break;
               }
               // falls through
            default:
               parsed = value;
         }

         return parsed;
      }
   }

   public static void validatePixelBudget(Raster image) {
      int width = image.width;
      int height = image.height;
      if (width > 0 && height > 0 && (long)width * (long)height <= 80000000L) {
         return;
      } else {
         throw new IllegalArgumentException("Image exceeds the photo pixel budget");
      }
   }

   public static final long addExact(long value, long y) {
      long result = value + y;
      if (((value ^ result) & (y ^ result)) < 0L) {
         throw new ArithmeticException("long overflow");
      } else {
         return result;
      }
   }

   public static final String formatExactSize(long size) {
      return size % 1048576L == 0L ? (size / 1048576L + " MB") : (size + " bytes");
   }

    /** Parse byte[] to String */
    public static final String decodeString(byte[] bytes, boolean bigEndian) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return new String(bytes, bigEndian ? Charsets.UTF_16BE : Charsets.UTF_16LE);
    }

    /**
     * Little-endian: bytes 0x34, 0x12 give 0x1234. Both o and o + 1 must be in range.
     */
    public static int readShortLe(int o, byte[] b) { return (b[o] & 0xff) | ((b[o + 1] & 0xff) << 8); }

    /** Parse a textual BOM prefix, then decode the remaining bytes (big-endian without a BOM). */
    public static final String decodeBomText(byte[] bytes, int from, int to) {
        byte[] body = ArraysKt.copyOfRange(bytes, from, to);
        // The prefix FE FF selects big-endian and FF FE selects little-endian, and the two BOM
        // bytes are dropped.
        return body.length >= 2 && body[0] == -2 && body[1] == -1 ? decodeString(ArraysKt.copyOfRange(body, 2, body.length), true)
            : body.length >= 2 && body[0] == -1 && body[1] == -2 ? decodeString(ArraysKt.copyOfRange(body, 2, body.length), false) : decodeString(body, true);
    }

    public static final boolean isNullString(String value) {
        le.k_2.g(value, "value");
        return value.equals("\u0000NULL");
    }
}
