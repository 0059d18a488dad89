/*
 * Recognises and parses PFM headers. The header is four whitespace-separated tokens: PF or Pf,
 * width, height and a float scale. nextToken walks the bytes and returns each token with the
 * offset that follows it. parseHeader checks the values and returns the image info with the offset
 * where pixel data starts. detectFormat runs the same parse with no pixel cap.
 */
package app.document2;

import app.navigation.ViewerHelpers;

public abstract class PfmParser {
    /**
     * Read once, when the class is initialized.
     */
    public static final long createdAt = CachedTimestamp.getTimestamp();

    public static final String detectFormat(int i, byte[] bArr) {
        // i is the count of valid bytes; a non-positive count is rejected before any parsing.
        if (i <= 0 || parseHeader(Long.MAX_VALUE, i, bArr) == null) {
            return null;
        }
        return "pfm";
    }

    public static final PfmHeader parseHeader(long j, int i, byte[] bArr) {
        boolean z;
        ValueToken nextToken = nextToken(bArr, i, 0);
        if (nextToken == null) {
            return null;
        }
        int i2 = nextToken.nextOffset;
        String str = nextToken.value;
        // z records which of the two magic tokens was found; any other first token means the data
        // is not PFM.
        if (str.equals("PF")) {
            z = true;
        } else if (str.equals("Pf")) {
            z = false;
        } else {
            return null;
        }
        ValueToken nextToken2 = nextToken(bArr, i, i2);
        if (nextToken2 == null) {
            return null;
        }
        ValueToken nextToken3 = nextToken(bArr, i, nextToken2.nextOffset);
        if (nextToken3 == null) {
            return null;
        }
        ValueToken nextToken4 = nextToken(bArr, i, nextToken3.nextOffset);
        if (nextToken4 == null) {
            return null;
        }
        int i3 = nextToken4.nextOffset;
        Integer parseInteger = te.u_2.t0(nextToken2.value);
        if (parseInteger == null) {
            return null;
        }
        int intValue = parseInteger.intValue();
        Integer parseInteger2 = te.u_2.t0(nextToken3.value);
        if (parseInteger2 == null) {
            return null;
        }
        int intValue2 = parseInteger2.intValue();
        Float parseFloat = te.t_2.X(nextToken4.value);
        if (parseFloat == null) {
            return null;
        }
        float floatValue = parseFloat.floatValue();
        // Zero or negative dimensions are rejected.
        if (intValue <= 0 || intValue2 <= 0) {
            return null;
        }
        // A zero scale fails, and the abs check rejects infinity and NaN. The product is taken in
        // long, so 50000 by 50000 (2.5e9) is compared with j without int overflow.
        if (floatValue != 0.0f && Math.abs(floatValue) <= Float.MAX_VALUE && ((long) intValue) * ((long) intValue2) <= j) {
            // For PF\n4 2\n-1.0\n the result is width 4, height 2, z true, the negative-scale flag
            // true, scale 1.0 and data offset 12. The sign of the scale is passed separately from
            // its magnitude.
            return new PfmHeader(new PfmImageInfo(intValue, intValue2, z, floatValue < 0.0f, Math.abs(floatValue)), i3);
        }
        return null;
    }

    public static final ValueToken nextToken(byte[] bArr, int i, int i2) {
        int i3 = i2;
        while (i3 < i && ViewerHelpers.isWhitespaceOrSpace((char) bArr[i3])) {
            i3++;
        }
        // Only whitespace remains, so there is no token.
        if (i3 >= i) {
            return null;
        }
        int i4 = i3;
        while (i4 < i && !ViewerHelpers.isWhitespaceOrSpace((char) bArr[i4])) {
            i4++;
        }
        // A token running to the end of the data is rejected, so every token needs at least one
        // byte after it.
        if (i3 == i4 || i4 >= i) {
            return null;
        }
        String substringFromBytes = te.u_2.d0(i3, i4, 4, bArr);
        // Exactly one delimiter after the token is consumed, so the offset after the scale token
        // lands on the first pixel byte.
        int i5 = i4 + 1;
        if (i4 >= i || !ViewerHelpers.isWhitespaceOrSpace((char) bArr[i4])) {
            i5 = i4;
        }
        return new ValueToken(substringFromBytes, i5);
    }
}
