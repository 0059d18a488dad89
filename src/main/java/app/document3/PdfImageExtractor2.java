package app.document3;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import docx.BinaryPayload;
import app.viewer4.ActiveStateCollector;

public abstract class PdfImageExtractor2 {
    public static final kotlin.text.Regex OBJECT_HEADER_PATTERN = new kotlin.text.Regex("(\\d{1,10})\\s+(\\d{1,5})\\s+obj\\b");

    /** Reads a direct integer value of the given key; indirect references are not matched. */
    public static Integer readDictInt(String dict, String key) {
        Pattern pattern = Pattern.compile("/" + key + "\\s+(\\d{1,9})(?![\\d.]|\\s+\\d+\\s+R)");
        Matcher matcher = pattern.matcher(dict);
        kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, dict);
        if (match != null) {
            String value = (String) ((java.util.List) match.getGroupValues()).get(1);
            if (value != null) {
                return ie.t_2.U0(value);
            }
        }
        return null;
    }

    /** Collects up to 64 JPEG or 8-bit raw images of the PDF bytes; returns null when none is found. */
    public static BinaryPayload extractImage(byte[] bytes, ActiveStateCollector collector) {
        String text = new String(bytes, ie.a_2.f);
        PdfBuilder builder = new PdfBuilder(null);
        int imageCount = 0;
        long totalPixels = 0L;
        he.l_2 objects = new he.l_2(ie.k_2.c(OBJECT_HEADER_PATTERN, text));
        while (objects.hasNext()) {
            kotlin.text.MatchResult obj = (kotlin.text.MatchResult) objects.next();
            collector.ensureActive();
            if (imageCount >= 64) break;

            // locate the dictionary that follows the object header
            int pos = obj.getRange().getLast() + 1;
            while (pos < text.length() && ie.m_2.Z0(" \t\r\n\f\u0000", text.charAt(pos))) pos++;
            if (!ie.t_2.Q0(pos, text, "<<", false)) continue;

            int limit = Math.min(text.length(), pos + 64 * 1024);
            Integer dictEnd = null;
            int depth = 0;
            int i = pos;
            while (i < limit - 1) {
                if (text.charAt(i) == '<' && text.charAt(i + 1) == '<') {
                    depth++;
                    i += 2;
                } else if (text.charAt(i) == '>' && text.charAt(i + 1) == '>') {
                    depth--;
                    i += 2;
                    if (depth == 0) {
                        dictEnd = i;
                        break;
                    }
                } else if (text.charAt(i) == '(') {
                    // skip parentheses strings so a '<' or '>' inside
                    // a string value is not mistaken for a real delimiter
                    int parens = 0;
                    Integer end = null;
                    while (i < limit) {
                        char c = text.charAt(i);
                        if (c == '\\') {
                            i++;
                        } else if (c == '(') {
                            parens++;
                        } else if (c == ')') {
                            parens--;
                            if (parens == 0) {
                                end = i + 1;
                                break;
                            }
                        }
                        i++;
                    }
                    if (end == null) break;
                    i = end;
                } else i++;
            }
            if (dictEnd == null) continue;

            String dict = text.substring(pos, dictEnd);
            if (!Pattern.compile("/Subtype\\s*/Image\\b").matcher(dict).find()) continue;
            // image masks are skipped
            if (ie.m_2.Y0(dict, "/ImageMask true", false)) continue;

            Integer width = readDictInt(dict, "Width");
            Integer height = readDictInt(dict, "Height");
            if (width == null || height == null) continue;
            if (width < 16 || height < 16 || width > 16384 || height > 16384) continue;
            long pixels = (long) width * height;
            if (pixels > (512L * 512L * 64L) - totalPixels) continue;

            // locate the stream keyword after the dictionary
            int streamKeyword = dictEnd;
            while (streamKeyword < text.length() && ie.m_2.Z0(" \t\r\n\f\u0000", text.charAt(streamKeyword))) streamKeyword++;
            byte[] streamRaw = null;
            if (ie.t_2.Q0(streamKeyword, text, "stream", false)) {
                int start = streamKeyword + "stream".length();
                if (ie.t_2.Q0(start, text, "\r\n", false)) start += 2;
                else if (start < text.length() && (text.charAt(start) == '\n' || text.charAt(start) == '\r')) start += 1;
                Integer declaredLength = readDictInt(dict, "Length");
                if (declaredLength != null && (long) start + declaredLength > bytes.length) declaredLength = null;
                int end;
                if (declaredLength != null) end = start + declaredLength;
                else {
                    int found = ie.m_2.n1(text, "endstream", start, false, 4);
                    Integer endNullable = found < 0 ? null : found;
                    end = endNullable != null ? endNullable : bytes.length;
                }
                if (end > start) streamRaw = ld.m_2.q0(bytes, start, end);
            }
            if (streamRaw == null) continue;

            Iterable<String> filterNames = HeaderParser.getFilterNames(dict);
            ArrayList<String> filters = new ArrayList<>(ld.p_2.y0(filterNames, 10));
            for (String name : filterNames) {
                filters.add(name.toLowerCase(Locale.ROOT));
            }
            String filter = (String) ld.o_2.l1(filters);
            Object packed = null;
            if (filter != null && (filter.equals("dct") || filter.equals("dctdecode"))) {
                // JPEG data: undo the other filters, then read the component count from the frame header
                List<String> otherFilters = ld.o_2.W0(filters);
                byte[] data = streamRaw;
                if (!otherFilters.isEmpty()) {
                    data = HeaderParser.makeBox(data, otherFilters, data.length * 2, null, 56);
                }
                JpegInfo jpeg = null;
                if (data != null && data.length >= 4 && data[0] == (byte) 0xff && data[1] == (byte) 0xd8 && data[data.length - 2] == (byte) 0xff && data[data.length - 1] == (byte) 0xd9) {
                    int pos2 = 2;
                    while (pos2 + 9 < data.length && data[pos2] == (byte) 0xff) {
                        int marker = data[pos2 + 1] & 0xff;
                        int segmentLength = ((data[pos2 + 2] & 0xff) << 8) | (data[pos2 + 3] & 0xff);
                        if (marker >= 0xc0 && marker < 0xc3) {
                            int channels = data[pos2 + 9] & 0xff;
                            if (channels == 1 || channels == 3) jpeg = new JpegInfo(channels, data);
                            break;
                        }
                        pos2 += 2 + segmentLength;
                    }
                }
                packed = jpeg;
            } else if (filter == null || filter.equals("fl") || filter.equals("flatedecode")) {
                // raw samples with 8 bits per component
                Integer bitsPerComponent = readDictInt(dict, "BitsPerComponent");
                if (bitsPerComponent != null && bitsPerComponent == 8) {
                    Matcher colorSpaceMatcher = Pattern.compile("/ColorSpace\\s*/(\\w+)").matcher(dict);
                    kotlin.text.MatchResult colorSpaceMatch = w7.u_2.i(colorSpaceMatcher, 0, dict);
                    String colorSpace = colorSpaceMatch != null ? (String) ((java.util.List) colorSpaceMatch.getGroupValues()).get(1) : null;
                    Integer colors = null;
                    if (colorSpace != null) {
                        switch (colorSpace) {
                            case "DeviceRGB": case "RGB": colors = 3; break;
                            case "DeviceGray": case "G": colors = 1; break;
                            case "DeviceCMYK": case "CMYK": colors = 4; break;
                        }
                    }
                    decode:
                    if (colors != null) {
                        int c = colors;
                        int rowBytes = width * c;
                        Integer predictor = readDictInt(dict, "Predictor");
                        int pred = predictor != null ? predictor : 1;
                        int stride = pred >= 10 ? rowBytes + 1 : rowBytes;
                        if (pred >= 2 && pred < 10) break decode;
                        int maxBytes = (int) Math.min((long) stride * height, (long) Integer.MAX_VALUE);
                        // decompress the filter chain bounded by maxBytes so
                        // a hostile stream cannot expand without limit
                        byte[] stream = streamRaw;
                        for (String filterName : filters) {
                            collector.ensureActive();
                            if (filterName.equals("flatedecode") || filterName.equals("fl")) {
                                Inflater inflater = new Inflater();
                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                try {
                                    inflater.setInput(stream);
                                    byte[] buffer = new byte[16 * 1024];
                                    while (!inflater.finished() && out.size() < maxBytes) {
                                        collector.ensureActive();
                                        int inflated;
                                        try {
                                            inflated = inflater.inflate(buffer);
                                        } catch (DataFormatException e) {
                                            break;
                                        }
                                        if (inflated == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                                        out.write(buffer, 0, Math.min(inflated, maxBytes - out.size()));
                                    }
                                } finally {
                                    inflater.end();
                                }
                                stream = out.toByteArray();
                            } else if ((filterName.equals("ahx") || filterName.equals("asciihexdecode")) || (filterName.equals("a85") || filterName.equals("ascii85decode"))) {
                                stream = HeaderParser.makeBox(stream, w7.u_2.c0(filterName), (int) Math.min(stream.length, Integer.MAX_VALUE), null, 56);
                                if (stream == null) break decode;
                            } else {
                                break decode;
                            }
                        }
                        int rows = Math.min(height, stream.length / stride);
                        if (rows >= 1) {
                            byte[] samples;
                            if (pred >= 10) {
                                // PNG predictor: undo per-row filtering (Paeth and friends)
                                samples = new byte[rows * rowBytes];
                                unfilter:
                                for (int row = 0; row < rows; row++) {
                                    int offset = row * (rowBytes + 1);
                                    int filterType = stream[offset] & 0xff;
                                    for (int col = 0; col < rowBytes; col++) {
                                        int x = stream[offset + 1 + col] & 0xff;
                                        int left = col >= c ? (samples[row * rowBytes + col - c] & 0xff) : 0;
                                        int up = row > 0 ? (samples[(row - 1) * rowBytes + col] & 0xff) : 0;
                                        int upLeft = (row > 0 && col >= c) ? (samples[(row - 1) * rowBytes + col - c] & 0xff) : 0;
                                        int recon;
                                        switch (filterType) {
                                            case 0: recon = x; break;
                                            case 1: recon = x + left; break;
                                            case 2: recon = x + up; break;
                                            case 3: recon = x + (left + up) / 2; break;
                                            case 4: {
                                                // Paeth predictor
                                                int p = left + up - upLeft;
                                                int pa = Math.abs(p - left);
                                                int pb = Math.abs(p - up);
                                                int pc = Math.abs(p - upLeft);
                                                int predictor2 = (pa <= pb && pa <= pc) ? left : (pb <= pc ? up : upLeft);
                                                recon = x + predictor2;
                                                break;
                                            }
                                            default:
                                                samples = null;
                                                break unfilter;
                                        }
                                        samples[row * rowBytes + col] = (byte) recon;
                                    }
                                }
                                if (samples == null) break decode;
                            } else samples = Arrays.copyOf(stream, rows * rowBytes);
                            if (c == 4) {
                                // convert CMYK samples to RGB
                                byte[] rgb = new byte[(samples.length / 4) * 3];
                                for (int p = 0; p < samples.length / 4; p++) {
                                    int j2 = p * 4;
                                    int cC = samples[j2] & 0xff, cM = samples[j2 + 1] & 0xff, cY = samples[j2 + 2] & 0xff, cK = samples[j2 + 3] & 0xff;
                                    rgb[p * 3] = (byte) ((255 - cC) * (255 - cK) / 255);
                                    rgb[p * 3 + 1] = (byte) ((255 - cM) * (255 - cK) / 255);
                                    rgb[p * 3 + 2] = (byte) ((255 - cY) * (255 - cK) / 255);
                                }
                                packed = new ColorsPixels(rgb, rows, 3);
                            } else {
                                packed = new ColorsPixels(samples, rows, c);
                            }
                        }
                    }
                }
            }
            if (packed == null) continue;

            totalPixels += pixels;
            if (packed instanceof JpegInfo) {
                JpegInfo jpeg = (JpegInfo) packed;
                builder.addJpegImage(width, height, jpeg.channels == 1, jpeg.bytes);
            } else {
                if (!(packed instanceof ColorsPixels)) {
                    throw new b3.e_2(0);
                }
                ColorsPixels raw = (ColorsPixels) packed;
                builder.addFlateImage(raw.pixels, width, raw.rows, raw.colors == 1, null);
            }
            imageCount += 1;
        }
        if (imageCount == 0) return null;
        return new BinaryPayload(builder.build());
    }
}
