package app.mapping;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Shared helpers under the name the code uses: range-coder probability reset and SHA-256 digests. */
public class AppUtils {

    protected AppUtils() {
    }

    /** Resets range-coder probabilities to their initial value (half of the bit-model total). */
    public static void fillShortArray(short[] probs) {
        org.tukaani.xz.rangecoder.RangeCoder.initProbs(probs);
    }

    public static byte[] sha256Digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
