/*
 * Pairs an integer chunk type with the byte array it was given.
 */
package app.document2;

public final class RawChunk {
  public final int type;
  public final byte[] data;

  public RawChunk(int type, byte[] data) {
    this.type = type;
    this.data = data;
  }
}
