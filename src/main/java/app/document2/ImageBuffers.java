/*
 * Mutable holder for an image's header, body and footer bytes plus one untyped cached object.
 */
package app.document2;

public final class ImageBuffers {
   public byte[] header;
   public byte[] body;
   public byte[] footer;
   public Object cache;
}
