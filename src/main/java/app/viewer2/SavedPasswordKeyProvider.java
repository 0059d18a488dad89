/*
 * Supplies a single AES key from the Android key store under a fixed alias. getOrCreateKey loads
 * the key store and returns the secret key already stored under the alias. Otherwise it generates
 * a 256-bit AES key limited to encryption and decryption in GCM mode with no padding. Because the
 * method is synchronized, concurrent calls on INSTANCE run one at a time, so two threads cannot
 * both find no key and each generate one.
 */
package app.viewer2;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class SavedPasswordKeyProvider {

    public static final SavedPasswordKeyProvider INSTANCE = new SavedPasswordKeyProvider();

    private final String alias = "ufo.saved-passwords.v1";

    // Returns the stored AES key, generating it in the Android key store on first use.
    public final synchronized SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android key store must be loaded, with a null parameter, before any lookup.
        keyStore.load(null);
        Key stored = keyStore.getKey(alias, null);
        // An entry under the alias that is not a SecretKey counts as missing, which leads to
        // generation below.
        SecretKey existing = stored instanceof SecretKey ? (SecretKey) stored : null;
        if (existing != null) {
            return existing;
        }
        KeyGenerator generator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
        );
        generator.init(
                new KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build()
        );
        // The generated key stays in the key store under the alias, so later calls take the early
        // return.
        return generator.generateKey();
    }
}
