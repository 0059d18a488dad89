/*
 * Returns the app's AES key from the Android Keystore under one fixed alias, and generates it the
 * first time no usable key is stored. The key is created as 256-bit, for GCM with no padding, so
 * callers must encrypt with that mode.
 */
package app.viewer2;

import android.security.keystore.KeyGenParameterSpec;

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

public final class KeyStoreHelper {
    public static final KeyStoreHelper INSTANCE = new KeyStoreHelper();

    /**
     * Synchronized on the singleton so two threads that both find no key cannot each generate one
     * under the same alias.
     */
    public final synchronized SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        Key key;
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore has to be loaded, with a null parameter, before any entry can be
        // read from it.
        instance.load(null);
        key = instance.getKey("ufo.saved-passwords.v1", null);
        // An entry of another kind under the alias counts as missing, and a new key is generated.
        if (key instanceof SecretKey) {
        } else {
            key = null;
        }
        SecretKey secretKey = (SecretKey) key;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 combines encrypt (1) and decrypt (2), so the one key serves both directions.
        instance2.init(new KeyGenParameterSpec.Builder("ufo.saved-passwords.v1", 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).build());
        SecretKey generateKey = instance2.generateKey();
        ae.l_2.f(generateKey, "generateKey(...)");
        return generateKey;
    }
}
