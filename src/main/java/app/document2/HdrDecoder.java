/*
 * Parses the text header of a Radiance RGBE image held in a byte buffer. The first line must be
 * one of two magic strings; later lines are scanned for a FORMAT= setting until an empty line. The
 * line after that empty line yields the width, the height and two axis-direction flags. readLine
 * returns each line with the offset of the next one, and parseHeader threads that offset through
 * its loop. The resulting header carries the image info and the byte offset where pixel data
 * starts, and checkHeader reduces the whole parse to a null or non-null probe.
 */
package app.document2;

import document.render.DocxXmlUtils;
import geom.Intrinsics;
import java.util.List;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class HdrDecoder {
    /**
     * Captured once, when the class is initialized.
     */
    public static final long startTime = CachedTimestamp.getTimestamp();

    public static final String checkHeader(int limit, byte[] buf) {
        // A non-positive limit returns null before any parsing. Long.MAX_VALUE as the pixel cap
        // means no positive size fails the area check.
        return limit <= 0 || parseHeader(Long.MAX_VALUE, limit, buf) == null ? null : "";
    }

    // Reads the header lines up to the empty line and the resolution line that follows it.
    public static final HdrHeader parseHeader(long maxPixels, int limit, byte[] buf) {
        HdrResolution resolution;
        // Only bytes in buf[0, limit) are read, so an unterminated first line gives null.
        HdrLine first = readLine(buf, limit, 0);
        if (first == null) {
            return null;
        }
        String line = first.text;
        if (line.equals("#?RADIANCE") || line.equals("#?RGBE")) {
            // Default used when no FORMAT= line appears. A later non-empty FORMAT= replaces it,
            // and only this one value, compared ignoring case, is accepted once the resolution
            // line is read.
            String format = "32-bit_rle_rgbe";
            // offset advances by each line read. Reaching limit, or a line with no newline, before
            // the empty separator line returns null.
            for (int offset = first.nextOffset; offset < limit; ) {
                HdrLine l = readLine(buf, limit, offset);
                if (l == null) {
                    return null;
                }
                String text = l.text;
                offset = l.nextOffset;
                if (text.length() == 0) {
                    HdrLine resLine = readLine(buf, limit, offset);
                    if (resLine == null) {
                        return null;
                    }
                    // The trimmed resolution line must split into exactly four parts. The second
                    // part is parsed as the Y size and the fourth as the X size.
                    List<String> parts = DocxXmlUtils.splitString(0, "", StringUtils.trim(resLine.text).toString());
                    if (parts.size() == 4) {
                        String xSign = parts.get(0);
                        String ySign = parts.get(2);
                        // The first and third parts must each equal one of two fixed sign tokens;
                        // anything else leaves resolution null.
                        boolean xValid = Intrinsics.c(xSign, "") || Intrinsics.c(xSign, "");
                        boolean yValid = Intrinsics.c(ySign, "") || Intrinsics.c(ySign, "");
                        if (xValid && yValid) {
                            Integer tYDim = StringUtils2.toIntOrNull(parts.get(1));
                            if (tYDim != null) {
                                int yDim = tYDim.intValue();
                                Integer tXDim = StringUtils2.toIntOrNull(parts.get(3));
                                // Both sizes must be positive integers. Text that does not parse,
                                // or a zero or negative size, leads to a null return below.
                                if (tXDim != null && tXDim.intValue() > 0 && yDim > 0) {
                                    resolution = new HdrResolution(tXDim.intValue(), yDim, Intrinsics.c(xSign, ""), Intrinsics.c(ySign, ""));
                                } else {
                                    resolution = null;
                                }
                            } else {
                                resolution = null;
                            }
                        } else {
                            resolution = null;
                        }
                    } else {
                        resolution = null;
                    }
                    if (resolution == null) {
                        return null;
                    }
                    int width = resolution.width;
                    int height = resolution.height;
                    boolean yPositive = resolution.yPositive;
                    boolean xPositive = resolution.xPositive;
                    // The format is checked only after a valid resolution line, so an unsupported
                    // FORMAT= value still rejects the image here.
                    if (!StringUtils2.equals(format, "32-bit_rle_rgbe", true)) {
                        return null;
                    }
                    // Both sides are widened to long so the product cannot overflow int. For
                    // example, 100000 by 100000 is 1e10, which is rejected whenever maxPixels is
                    // smaller.
                    if (((long) width) * ((long) height) > maxPixels) {
                        return null;
                    }
                    // resLine.nextOffset is the first byte after the resolution line, where pixel
                    // data begins.
                    return new HdrHeader(new HdrImageInfo(width, height, format), resLine.nextOffset, yPositive, xPositive);
                }
                if (StringUtils2.startsWith(text, "FORMAT=", false)) {
                    // Takes the trimmed text after the first '='; the prefix test is
                    // case-sensitive. An empty value keeps the previous format.
                    String value = StringUtils.trim(StringUtils.substringAfter(text, '=', text)).toString();
                    if (value.length() != 0) {
                        format = value;
                    }
                }
            }
        }
        return null;
    }

    // Reads one line ending in '\n' (a preceding '\r' is dropped); null when no newline is found before limit.
    public static final HdrLine readLine(byte[] buf, int limit, int offset) {
        // An offset at or past limit means there are no more lines.
        if (offset >= limit) {
            return null;
        }
        int newline = offset;
        while (newline < limit && buf[newline] != 10) {
            newline++;
        }
        if (newline >= limit) {
            return null;
        }
        // The newline > offset guard stops an empty line from looking back before offset. For
        // bytes 'a', 'b', '\r', '\n' at offset 0, the text is "ab" and the next offset is 4.
        int end = (newline <= offset || buf[newline - 1] != 13) ? newline : newline - 1;
        return new HdrLine(StringUtils2.decodeToString(offset, end, 4, buf), newline + 1);
    }
}
