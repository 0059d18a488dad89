/*
 * Replays a byte array ahead of the bytes of a wrapped stream, so the two read as one stream.
 * position counts the prefix bytes already handed out, and once it reaches the prefix length every
 * read goes to rest.
 */
package app.document2;

import java.io.IOException;
import java.io.InputStream;

public final class PrefixedInputStream extends InputStream {
  public final byte[] prefix;
  public final InputStream rest;
  public int position;

  public PrefixedInputStream(final InputStream rest, final byte[] prefix) {
    super();
    this.prefix = prefix;
    this.rest = rest;
  }

  @Override
  public void close() throws IOException { this.rest.close(); }

  @Override
  public int read() throws IOException {
    final int index = this.position;
    if (index < this.prefix.length) {
      this.position = index + 1;
      return this.prefix[index] & 0xFF;
    }
    return this.rest.read();
  }

  @Override
  public int read(final byte[] buffer, final int offset, final int length) throws IOException {
    // A zero-length request returns 0 without touching the prefix or rest.
    if (length == 0) return 0;
    if (this.position >= this.prefix.length) return this.rest.read(buffer, offset, length);
    // A bulk read never runs on into rest: with prefix length 5, position 3 and a request for 10,
    // it returns 2.
    final int count = Math.min(length, this.prefix.length - this.position);
    vd.l_2.V0(this.prefix, offset, this.position, buffer, this.position + count);
    this.position += count;
    return count;
  }
}
