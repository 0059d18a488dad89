package app.document3;

import java.util.ArrayList;

/**
 * Keeps the byte array as given, without copying it.
 */
public final class RawData2 {
   public final byte[] data;

   // The image list is accepted but not kept.
   public RawData2(byte[] data, ArrayList images) {
      this.data = data;
   }
}
