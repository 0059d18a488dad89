package app.document2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Passes bytes through unchanged while following a framed layout: a header of 7 bytes
 * (extended by flags in its fifth byte) followed by blocks, each preceded by a 4-byte
 * little-endian length. A zero length ends the framing. Each block size is reported to
 * [decoder] and blocks above 4194304 bytes are rejected.
 */
public final class FramedInputStream extends InputStream {
	public final BufferedInputStream source;
	public final QuotaCounter decoder;

	public int headerPos = 0;
	public int headerLen = 7;
	public boolean hasPred = false;
	public long length = 0;
	public int collected = 0;
	public long collectedLen = 0;
	public boolean ended = false;

	@Override
	public void close() {}

	@Override
	public int read() throws IOException {
		int b = source.read();
		if (b < 0) return b;
		if (headerPos < headerLen) {
			if (headerPos == 4) {
				boolean hasQuant = (b & 0x01) != 0;
				hasPred = (b & 0x10) != 0;
				// Byte 4 always falls inside the initial 7-byte header. For example, flags 0x09
				// give 7 + 4 + 8 = 19 header bytes.
				headerLen = headerLen + (hasQuant ? 4 : 0) + (((b & 0x08) != 0) ? 8 : 0);
			}
			headerPos++;
			return b;
		}
		if (ended) return b;
		if (length > 0) {
			length--;
			return b;
		}
		// Little-endian assembly. For example, bytes 10 00 01 00 give 0x00010010, which is 65552.
		collectedLen = collectedLen | ((long)(b & 0xff) << (8 * collected));
		collected++;
		if (collected == 4) {
			if (collectedLen == 0L) {
				ended = true;
			} else {
				// The top bit is dropped before the size check. The 4 extra bytes added when
				// hasPred is set are passed through but not charged to decoder.
				long found = collectedLen & 0x7FFFFFFFL;
				if (found > 4194304L) {
					throw new DecodingLimitException();
				}
				decoder.consume(65536L + found, true);
				length = found + ((hasPred) ? 4 : 0);
			}
			collected = 0;
			collectedLen = 0;
		}
		return b;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		if (len == 0) return 0;
		// Bulk reads happen only inside a block body. Header and length bytes go one at a time
		// through read() so the framing state sees each byte.
		if (headerPos == headerLen && length > 0) {
			int n = (int) Math.min(len, length);
			int r = source.read(b, off, n);
			if (r > 0) length -= r;
			return r;
		}
		int v = read();
		if (v < 0) return -1;
		b[off] = (byte) v;
		return 1;
	}

	public FramedInputStream(BufferedInputStream source, QuotaCounter decoder) {
		this.source = source;
		this.decoder = decoder;
	}
}
