package app.docs2;

import app.vector.e_2;
import doc.cache.DocumentCache;
import document.render.DefaultValueProvider;
import app.navigation.r_2;
import te.b_2;
import kotlin.Lazy;

/**
 * Password encoding and cipher construction helpers.
 */
public abstract class PasswordBytes {
    public static final kotlin.Lazy lazyInstance = r_2.r0(new DefaultValueProvider(18));


    /**
     * Encodes password with explicit charset.
     */
    public static final byte[] encodePassword(
        PasswordCharset charset,
        String password
    ) {
        // Switching on a null charset throws NullPointerException before any encoding happens.
        switch (charset) {
            case Utf8:
                return password.getBytes(b_2.a);

            case Utf16Le:
                return password.getBytes(b_2.d);

            case Latin1:
                return password.getBytes(b_2.f);
        }
        // Reached only for a charset constant that has no case above.
        throw new e_2(0);
    }


    /**
     * Creates a cipher for the given spec, direction, key and initialization vector.
     */
    public static final DocumentCache createCipher(CipherSpec algorithm, boolean encrypt, byte[] key, byte[] initializationVector) {
        // 1 encrypts, 2 decrypts
        return new DocumentCache(algorithm, encrypt ? 1 : 2, key, initializationVector);
    }
}
