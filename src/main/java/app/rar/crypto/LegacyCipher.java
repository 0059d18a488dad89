/*
 * Wraps a RAR cipher SPI in a javax.crypto Cipher; every instance shares one static provider.
 */
package app.rar.crypto;

import javax.crypto.Cipher;

/** See: {@link JunrarProvider}. */
public final class LegacyCipher extends Cipher {
   public static final JunrarProvider provider = new JunrarProvider();

   public LegacyCipher(RarCipherSpi spi, String peerName) {
      super(spi, provider, peerName);
   }
}
