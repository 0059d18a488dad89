package app.document2;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.sequence.GeneratorIterator;
import app.vector.ContextException;
import app.viewer.ActiveStateAction;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import geom.Intrinsics;
import pptx.ByteSource;
import sequences.MatchSequence;
import text3.Charsets;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public abstract class PdfImageExtractor {
    public static final Regex OBJ_HEADER_PATTERN = new Regex("(\\d{1,10})\\s+(\\d{1,5})\\s+obj\\b");

    public static Integer findIntValue(String str, String key) {
        Pattern pattern;
        pattern = Pattern.compile("/" + key + "\\s+(\\d{1,9})(?![\\d.]|\\s+\\d+\\s+R)");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        MatchResult findMatcherResult = ComposeUtilsKt.findMatcherResult(pattern.matcher(str), 0, str);
        if (findMatcherResult == null) {
            return null;
        }
        String value = (String) ((ListView) findMatcherResult.getGroups()).get(1);
        if (value != null) {
            return StringUtils2.toIntOrNull(value);
        }
        return null;
    }

    public static ByteSource extractImages(byte[] bytes, ActiveStateAction activeState) {
        String str = new String(bytes, Charsets.DEFAULT);
        PdfBuilder pdfBuilder = new PdfBuilder(null);
        MatchSequence findAll = OBJ_HEADER_PATTERN.findAll(str, 0);
        GeneratorIterator sequence = new GeneratorIterator(findAll);
        long totalPixels = 0L;
        int imageCount = 0;
        while (sequence.hasNext()) {
            MatchResult regexMatch = (MatchResult) sequence.next();
            activeState.checkpoint();
            if (imageCount >= 64) {
                break;
            }
            int end = regexMatch.getRange().end + 1;
            while (end < str.length() && StringUtils.containsChar(" \t\r\n\f\u0000", str.charAt(end))) {
                end++;
            }
            if (StringUtils2.regionMatches(str, false, "<<", end)) {
                // Find the end of the object's dictionary, skipping nested dictionaries and string literals.
                int min = Math.min(str.length(), end + 65536);
                Integer dictEnd = null;
                int depth = 0;
                int pos = end;
                while (pos < min - 1) {
                    if (str.charAt(pos) == '<' && str.charAt(pos + 1) == '<') {
                        depth++;
                        pos += 2;
                    } else if (str.charAt(pos) == '>' && str.charAt(pos + 1) == '>') {
                        depth--;
                        pos += 2;
                        if (depth == 0) {
                            dictEnd = pos;
                            break;
                        }
                    } else if (str.charAt(pos) == '(') {
                        Integer stringEnd = null;
                        int nesting = 0;
                        while (pos < min) {
                            char charAt = str.charAt(pos);
                            if (charAt != '(') {
                                if (charAt != ')') {
                                    if (charAt == '\\') {
                                        pos++;
                                    }
                                } else if (--nesting == 0) {
                                    pos++;
                                    stringEnd = pos;
                                    break;
                                }
                            } else {
                                nesting++;
                            }
                            pos++;
                        }
                        if (stringEnd == null) {
                            break;
                        }
                        pos = stringEnd;
                    } else {
                        pos++;
                    }
                }
                if (dictEnd != null) {
                    int dictEndPos = dictEnd.intValue();
                    String substring = str.substring(end, dictEndPos);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    Pattern compile = Pattern.compile("/Subtype\\s*/Image\\b");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    if (compile.matcher(substring).find() && !StringUtils.endsWith(substring, "/ImageMask true", false)) {
                        Integer widthValue = findIntValue(substring, "Width");
                        if (widthValue != null) {
                            int width = widthValue.intValue();
                            Integer heightValue = findIntValue(substring, "Height");
                            if (heightValue != null) {
                                int height = heightValue.intValue();
                                if (width >= 16 && height >= 16 && width <= 16384 && height <= 16384) {
                                    long heightLong = height;
                                    long pixelCount = width * heightLong;
                                    if (pixelCount <= 16777216L - totalPixels) {
                                        int streamPos = dictEndPos;
                                        while (streamPos < str.length() && StringUtils.containsChar(" \t\r\n\f\u0000", str.charAt(streamPos))) {
                                            streamPos++;
                                        }
                                        byte[] streamBytes = null;
                                        if (StringUtils2.regionMatches(str, false, "stream", streamPos)) {
                                            int dataStart = streamPos + 6;
                                            if (StringUtils2.regionMatches(str, false, "\r\n", dataStart)) {
                                                dataStart = streamPos + 8;
                                            } else if (dataStart < str.length() && (str.charAt(dataStart) == '\n' || str.charAt(dataStart) == '\r')) {
                                                dataStart = streamPos + 7;
                                            }
                                            Integer lengthValue = findIntValue(substring, "Length");
                                            if (lengthValue == null || (long) dataStart + lengthValue.intValue() > bytes.length) {
                                                lengthValue = null;
                                            }
                                            int dataEnd;
                                            if (lengthValue != null) {
                                                dataEnd = lengthValue.intValue() + dataStart;
                                            } else {
                                                int indexOfFrom = StringUtils.indexOfFrom(str, "endstream", dataStart, false, 4);
                                                if (indexOfFrom >= 0) {
                                                    dataEnd = indexOfFrom;
                                                } else {
                                                    dataEnd = bytes.length;
                                                }
                                            }
                                            if (dataEnd > dataStart) {
                                                streamBytes = ArrayUtils.copyRange(bytes, dataStart, dataEnd);
                                            }
                                        }
                                        if (streamBytes != null) {
                                            Iterable parseFilterNames = ArchiveParser.parseFilterNames(substring);
                                            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(parseFilterNames, 10));
                                            Iterator it = parseFilterNames.iterator();
                                            while (it.hasNext()) {
                                                String lowerCase = ((String) it.next()).toLowerCase(Locale.ROOT);
                                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                                arrayList.add(lowerCase);
                                            }
                                            String firstFilter = (String) CollectionUtils.firstOrNull(arrayList);
                                            Object obj = null;
                                            boolean dctImage = false;
                                            boolean rawImage = firstFilter == null;
                                            if (firstFilter != null) {
                                                switch (firstFilter) {
                                                    case "dct":
                                                    case "dctdecode":
                                                        dctImage = true;
                                                        break;
                                                    case "fl":
                                                    case "flatedecode":
                                                        rawImage = true;
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                            if (dctImage) {
                                                List remaining = CollectionUtils.tail(arrayList);
                                                byte[] jpegBytes = streamBytes;
                                                if (!remaining.isEmpty()) {
                                                    jpegBytes = ArchiveParser.applyFilter(streamBytes, remaining, streamBytes.length * 2, null, null, 56);
                                                }
                                                if (jpegBytes != null) {
                                                    int length = jpegBytes.length;
                                                    // Must start with SOI and end with EOI markers.
                                                    if (length >= 4 && jpegBytes[0] == -1 && jpegBytes[1] == -40
                                                            && jpegBytes[length - 2] == -1 && jpegBytes[length - 1] == -39) {
                                                        int segmentPos = 2;
                                                        while (true) {
                                                            int componentsPos = segmentPos + 9;
                                                            if (componentsPos >= length || jpegBytes[segmentPos] != -1) {
                                                                break;
                                                            }
                                                            int marker = jpegBytes[segmentPos + 1] & 0xff;
                                                            int segmentLength = (jpegBytes[segmentPos + 2] & 0xff) << 8
                                                                    | jpegBytes[segmentPos + 3] & 0xff;
                                                            // SOF0..SOF2 carry the component count.
                                                            if (192 <= marker && marker < 195) {
                                                                int jpegComponents = jpegBytes[componentsPos] & 0xff;
                                                                if (jpegComponents == 1 || jpegComponents == 3) {
                                                                    obj = new ByteChunk(jpegComponents, jpegBytes);
                                                                }
                                                                break;
                                                            }
                                                            segmentLength += 2;
                                                            segmentPos += segmentLength;
                                                        }
                                                    }
                                                }
                                            } else if (rawImage) {
                                                Integer bitsValue = findIntValue(substring, "BitsPerComponent");
                                                if (bitsValue != null && bitsValue.intValue() == 8) {
                                                    MatchResult findMatcherResult = ComposeUtilsKt.findMatcherResult(HashUtil.compileMatcher("/ColorSpace\\s*/(\\w+)", "compile(...)", substring, "matcher(...)"), 0, substring);
                                                    String colorSpace = findMatcherResult != null ? (String) ((ListView) findMatcherResult.getGroups()).get(1) : null;
                                                    Integer componentsValue = null;
                                                    if (colorSpace != null) {
                                                        switch (colorSpace) {
                                                            case "DeviceCMYK":
                                                                componentsValue = 4;
                                                                break;
                                                            case "DeviceGray":
                                                                componentsValue = 1;
                                                                break;
                                                            case "G":
                                                                componentsValue = 1;
                                                                break;
                                                            case "RGB":
                                                                componentsValue = 3;
                                                                break;
                                                            case "CMYK":
                                                                componentsValue = 4;
                                                                break;
                                                            case "DeviceRGB":
                                                                componentsValue = 3;
                                                                break;
                                                            default:
                                                                componentsValue = null;
                                                                break;
                                                        }
                                                    }
                                                    if (componentsValue != null) {
                                                        int components = componentsValue.intValue();
                                                        int rowBytes = width * components;
                                                        Integer predictorValue = findIntValue(substring, "Predictor");
                                                        int predictor = predictorValue != null ? predictorValue.intValue() : 1;
                                                        int stride = predictor >= 10 ? rowBytes + 1 : rowBytes;
                                                        if (!(2 <= predictor && predictor < 10)) {
                                                            long maxBytes = 2147483647L;
                                                            long expectedBytes = stride * heightLong;
                                                            if (expectedBytes <= 2147483647L) {
                                                                maxBytes = expectedBytes;
                                                            }
                                                            int outputLimit = (int) maxBytes;
                                                            byte[] data = streamBytes;
                                                            raster:
                                                            {
                                                                for (Object filterObject : arrayList) {
                                                                    String filterName = (String) filterObject;
                                                                    activeState.checkpoint();
                                                                    switch (filterName) {
                                                                        case "fl":
                                                                        case "flatedecode":
                                                                            Inflater inflater = new Inflater();
                                                                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                                                            try {
                                                                                inflater.setInput(data);
                                                                                byte[] buffer = new byte[16384];
                                                                                while (!inflater.finished() && byteArrayOutputStream.size() < outputLimit) {
                                                                                    activeState.checkpoint();
                                                                                    int inflate;
                                                                                    try {
                                                                                        inflate = inflater.inflate(buffer);
                                                                                    } catch (DataFormatException e) {
                                                                                        break;
                                                                                    }
                                                                                    if (inflate == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                                                                                        break;
                                                                                    }
                                                                                    byteArrayOutputStream.write(buffer, 0, Math.min(inflate, outputLimit - byteArrayOutputStream.size()));
                                                                                }
                                                                            } finally {
                                                                                inflater.end();
                                                                            }
                                                                            data = byteArrayOutputStream.toByteArray();
                                                                            Intrinsics.checkNotNullExpressionValue(data, "toByteArray(...)");
                                                                            break;
                                                                        case "asciihexdecode":
                                                                        case "ascii85decode":
                                                                        case "a85":
                                                                        case "ahx":
                                                                            data = ArchiveParser.applyFilter(data, ComposeUtilsKt.listOf(filterName), (int) Math.min(data.length, 2147483647L), null, null, 56);
                                                                            if (data == null) {
                                                                                break raster;
                                                                            }
                                                                            break;
                                                                        default:
                                                                            break raster;
                                                                    }
                                                                }
                                                                int rows = Math.min(height, data.length / stride);
                                                                if (rows >= 1) {
                                                                    byte[] pixels;
                                                                    if (predictor >= 10) {
                                                                        // Undo the PNG row filters.
                                                                        pixels = new byte[rows * rowBytes];
                                                                        unfilter:
                                                                        for (int row = 0; row < rows; row++) {
                                                                            int srcPos = (rowBytes + 1) * row;
                                                                            int filterType = data[srcPos] & 0xff;
                                                                            int dstPos = row * rowBytes;
                                                                            for (int col = 0; col < rowBytes; col++) {
                                                                                int value = data[srcPos + 1 + col] & 0xff;
                                                                                int left = col >= components ? pixels[dstPos + col - components] & 0xff : 0;
                                                                                int up = row > 0 ? pixels[dstPos - rowBytes + col] & 0xff : 0;
                                                                                int upLeft = (row > 0 && col >= components) ? pixels[dstPos - rowBytes + col - components] & 0xff : 0;
                                                                                if (filterType != 0) {
                                                                                    if (filterType == 1) {
                                                                                        value += left;
                                                                                    } else if (filterType == 2) {
                                                                                        value += up;
                                                                                    } else if (filterType == 3) {
                                                                                        value = (left + up) / 2 + value;
                                                                                    } else if (filterType == 4) {
                                                                                        int estimate = left + up - upLeft;
                                                                                        int leftDistance = Math.abs(estimate - left);
                                                                                        int upDistance = Math.abs(estimate - up);
                                                                                        int upLeftDistance = Math.abs(estimate - upLeft);
                                                                                        value += leftDistance <= upDistance && leftDistance <= upLeftDistance ? left
                                                                                                : upDistance <= upLeftDistance ? up : upLeft;
                                                                                    } else {
                                                                                        pixels = null;
                                                                                        break unfilter;
                                                                                    }
                                                                                }
                                                                                pixels[dstPos + col] = (byte) value;
                                                                            }
                                                                        }
                                                                        if (pixels == null) {
                                                                            break raster;
                                                                        }
                                                                    } else {
                                                                        pixels = Arrays.copyOf(data, rows * rowBytes);
                                                                        Intrinsics.checkNotNullExpressionValue(pixels, "copyOf(...)");
                                                                    }
                                                                    if (components == 4) {
                                                                        // Convert CMYK to RGB.
                                                                        byte[] rgb = new byte[pixels.length / 4 * 3];
                                                                        int pixelTotal = pixels.length / 4;
                                                                        for (int pixel = 0; pixel < pixelTotal; pixel++) {
                                                                            int base = pixel * 4;
                                                                            int black = pixels[base + 3] & 0xff;
                                                                            for (int channel = 0; channel < 3; channel++) {
                                                                                rgb[pixel * 3 + channel] = (byte) ((255 - black) * (255 - (pixels[base + channel] & 0xff)) / 255);
                                                                            }
                                                                        }
                                                                        obj = new ByteRange(rgb, rows, 3);
                                                                    } else {
                                                                        obj = new ByteRange(pixels, rows, components);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (obj != null) {
                                                totalPixels += pixelCount;
                                                if (obj instanceof ByteChunk) {
                                                    ByteChunk byteChunk = (ByteChunk) obj;
                                                    pdfBuilder.addJpegImage(width, height, byteChunk.length == 1, byteChunk.bytes);
                                                } else {
                                                    if (!(obj instanceof ByteRange)) {
                                                        throw new ContextException(0);
                                                    }
                                                    ByteRange byteRange = (ByteRange) obj;
                                                    pdfBuilder.addFlateImage(byteRange.bytes, width, byteRange.offset, byteRange.length == 1, null);
                                                }
                                                imageCount++;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (imageCount == 0) {
            return null;
        }
        byte[] pdf = pdfBuilder.build();
        return new ByteSource(pdf, 3, false);
    }
}
