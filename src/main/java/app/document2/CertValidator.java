package app.document2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The file-name helpers of ByteReader2 under the name other callers use.
 */
public abstract class CertValidator extends ByteReader2 {

    /**
     * Decodes an image stored inside a container (an embedded JPEG or PNG, for example) with the
     * platform decoder. The header is read first; members whose pixel count exceeds the limit, or
     * that the platform cannot read, give null.
     */
    public static DisplayRaster decodeBoundedContainerMember(byte[] bytes) {
        le.k_2.g(bytes, "bytes");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        if (width <= 0 || height <= 0 || ((long) width) * height > 25165824L) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new DisplayRaster(bitmap.getWidth(), bitmap.getHeight(), pixels, false, 8);
    }

    public static DisplayRaster b(byte[] bytes) {
        return decodeBoundedContainerMember(bytes);
    }

    /**
     * The message for a size over its limit, e.g. "This archive is 3000000 bytes; the limit is
     * 2000000 bytes."
     */
    public static String E(long length, long limit, String subject) {
        return subject + " is " + length + " bytes; the limit is " + limit + " bytes.";
    }

    /**
     * Undoes vCard and iCalendar text escapes: "\n" or "\N" is a line break, "\," "\;" and "\\"
     * stand for the character itself. A backslash before any other character, or at the end,
     * stays as written.
     */
    public static String unescape(String value) {
        if (value.indexOf('\\') < 0) {
            return value;
        }
        StringBuilder builder = new StringBuilder(value.length());
        int i = 0;
        while (i < value.length()) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(i + 1);
                if (next == 'n' || next == 'N') {
                    builder.append('\n');
                    i += 2;
                    continue;
                }
                if (next == ',' || next == ';' || next == '\\') {
                    builder.append(next);
                    i += 2;
                    continue;
                }
            }
            builder.append(c);
            i++;
        }
        return builder.toString();
    }
}
