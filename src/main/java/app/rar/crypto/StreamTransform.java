/*
 * Transforms a byte range of an array in place, returning nothing.
 */
package app.rar.crypto;

public interface StreamTransform {
   void transform(final byte[] data, final int offset, final int len);
}
