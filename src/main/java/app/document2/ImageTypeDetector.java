package app.document2;

/**
 * Signature checks on the first bytes of a file.
 */
public final class ImageTypeDetector {

    private ImageTypeDetector() {
    }

    /**
     * True when the Latin-1 bytes of signature stand at offset and end within the first length
     * bytes of header.
     */
    public static boolean hasSignatureAt(int length, int offset, String signature, byte[] header) {
        int count = signature.length();
        if (offset < 0 || offset + count > length || offset + count > header.length) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if ((header[offset + i] & 0xFF) != (signature.charAt(i) & 0xFF)) {
                return false;
            }
        }
        return true;
    }
}
