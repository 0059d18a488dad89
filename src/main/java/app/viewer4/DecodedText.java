package app.viewer4;

import java.nio.charset.Charset;

/**
 * Holds the result of reading bytes as text: the raw buffer, a byte count, whether a BOM was seen,
 * the chosen charset and its label.
 */
public final class DecodedText {
   public final byte[] rawBytes;
   public final int byteCount;
   public final boolean hasBom;
   public final String encodingLabel;
   public final Charset charset;

   public DecodedText(byte[] rawBytes, int byteCount, boolean hasBom, Charset detected, String encodingLabel) {
      ae.l_2.g(detected, "detected");
      this.rawBytes = rawBytes;
      this.byteCount = byteCount;
      this.hasBom = hasBom;
      this.charset = detected;
      this.encodingLabel = encodingLabel;
   }
}
