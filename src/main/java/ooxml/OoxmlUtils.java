/*
 * Static helpers for OOXML parts: finding an attribute value on a DOM element, reading a four-byte
 * big-endian integer, and reading image dimensions from PNG or JPEG bytes. readImageSize calls
 * readBigEndianInt for the PNG header and parses JPEG segments inline. Both image paths accept
 * only sizes from 1 to 16384 in each dimension.
 */
package ooxml;

import app.docs2.OfficeUtils;
import app.document4.DocumentUtils;
import document.render.DocxXmlUtils;
import geom.Intrinsics;
import kotlin.Pair;

import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class OoxmlUtils {
    static {
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("rId[0-9]{1,9}"), "compile(...)");
    }

    /**
     * Scans the element's attributes in map order and returns the value of the first one whose
     * node name matches str. A matched attribute with no value yields what nodeValueOrEmpty gives,
     * and null means that no attribute matched.
     */
    public static String findAttributeValue(String str, Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        NamedNodeMap attributesOf = OfficeUtils.attributesOf(element);
        int length = attributesOf.getLength();
        int i = 0;
        while (i < length) {
            final Node item = attributesOf.item(i);
            XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
            if (!DocxXmlUtils.nodeNameEquals(item, str)) {
                i++;
            } else {
                return OfficeUtils.nodeValueOrEmpty(item);
            }
        }
        return null;
    }

    /**
     * Reads four bytes from offset as a big-endian value. For example, bytes 00 00 01 00 give 256,
     * and a high first byte gives a negative int. The caller must ensure that offset + 3 is in
     * range.
     */
    public static int readBigEndianInt(int offset, byte[] bArr) {
        return bArr[offset + 3] & 255 | ((bArr[offset + 2] & 255) << 8) | ((bArr[offset] & 255) << 24) | ((bArr[offset + 1] & 255) << 16);
    }

    // Reads width and height from a PNG header or from the first JPEG start-of-frame segment.
    public static kotlin.Pair readImageSize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Eight-byte signature compared with the start of the input.
        final byte[] pngSignature = new byte[]{-119, 80, 78, 71, 13, 10, 26, 10};
        kotlin.Pair png = null;
        // At least 24 bytes are needed so that the chunk type at 12 and the two integers at 16 and
        // 20 can be read.
        if (bytes.length >= 24) {
            boolean signatureMatches = true;
            for (int i = 0; i < 8; i++) {
                if (bytes[i] != pngSignature[i]) {
                    signatureMatches = false;
                    break;
                }
            }
            if (signatureMatches && DocumentUtils.decodeLatin1(bytes, 12, 4).equals("IHDR")) {
                int width = OoxmlUtils.readBigEndianInt(16, bytes);
                int height = OoxmlUtils.readBigEndianInt(20, bytes);
                // A size of 0 or above 16384 in either dimension is rejected. The code then tries
                // the JPEG path, which fails unless the bytes also begin as JPEG.
                if (1 <= width && width < 16385 && 1 <= height && height < 16385) {
                    png = new kotlin.Pair(Integer.valueOf(width), Integer.valueOf(height));
                }
            }
        }
        if (png != null) {
            return png;
        }
        // A JPEG must start with the two bytes -1 and -40. Each segment must then begin with -1,
        // or the walk stops and returns null.
        if (bytes.length >= 4 && bytes[0] == -1 && bytes[1] == -40) {
            int offset = 2;
            while (offset + 3 < bytes.length && bytes[offset] == -1) {
                int marker = bytes[offset + 1] & 255;
                offset += 2;
                // Skip fill bytes before the marker.
                while (marker == 255 && offset < bytes.length) {
                    marker = bytes[offset] & 255;
                    offset++;
                }
                // Markers 216 and 1, and 208 to 215, are passed over without reading a length
                // field.
                if (marker != 216 && marker != 1 && (208 > marker || marker >= 216)) {
                    // Marker 217 ends the walk without a size.
                    if (marker == 217) {
                        return null;
                    }
                    int lengthEnd = offset + 1;
                    if (lengthEnd >= bytes.length) {
                        return null;
                    }
                    // The length is big-endian and counts its own two bytes, so adding it to
                    // offset lands on the next marker.
                    int segmentLength = ((bytes[offset] & 255) << 8) | (bytes[lengthEnd] & 255);
                    if (segmentLength < 2) {
                        return null;
                    }
                    // Markers 192 to 207, except 196, 200 and 204, are read as frame headers. The
                    // byte after the length is skipped, then height and width are read.
                    if (192 <= marker && marker < 208 && marker != 196 && marker != 200 && marker != 204) {
                        int widthEnd = offset + 6;
                        if (widthEnd >= bytes.length) {
                            return null;
                        }
                        // For example, after the length the bytes 08 01 E0 02 80 give height
                        // 0x01E0 = 480 and width 0x0280 = 640, so the result is the pair (640,
                        // 480).
                        int height = ((bytes[offset + 3] & 255) << 8) | (bytes[offset + 4] & 255);
                        int width = ((bytes[offset + 5] & 255) << 8) | (bytes[widthEnd] & 255);
                        if (1 <= width && width < 16385 && 1 <= height && height < 16385) {
                            return new kotlin.Pair(Integer.valueOf(width), Integer.valueOf(height));
                        }
                        return null;
                    }
                    offset += segmentLength;
                }
            }
            // Running out of input or meeting a byte other than -1 where a marker should start
            // gives null.
            return null;
        }
        return null;
    }
}
