/*
 * InputStream that turns text into bytes. It first yields initialText, then reads characters from
 * the reader in blocks and encodes each block with getBytes. The current block's bytes and read
 * position live in bytes and position, and fillBuffer refills them whenever the position reaches
 * the end. A held-back high surrogate is prepended to the next block, so both halves of a
 * surrogate pair are encoded together.
 */
package app.document2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import le.k_2;
import te.b_2;
import te.n_2;

public final class Utf8ReaderStream extends InputStream
{
	public int position;
	// A trailing high surrogate held back until its low surrogate is read
	public Character pendingHighSurrogate;
	public boolean endOfInput;
	public String pendingText;
	public final InputStreamReader reader;
	public byte[] bytes;
	public final char[] charBuffer;

	public Utf8ReaderStream(String initialText, InputStreamReader reader)
	{
		this.pendingText = initialText;
		this.reader = reader;
		bytes = new byte[0];
		// Each read asks for up to 8192 * 4 = 32768 characters.
		charBuffer = new char[8192 * 4];
	}

	public final boolean fillBuffer() throws IOException
	{
		// This is a loop because a block can encode to nothing. For example, a one-character read
		// that is held back as a high surrogate leaves bytes empty, so another read is needed.
		while (position >= bytes.length)
		{
			String text = pendingText;

			if (text != null)
			{
				pendingText = null;

				if (text.length() > 0)
				{
					int validLen = Character.isHighSurrogate(n_2.Q0(text)) ? text.length() - 1 : text.length();

					if (validLen < text.length())
					{
						pendingHighSurrogate = n_2.Q0(text);
					}

					String validStr = text.substring(0, validLen);
					k_2.f(validStr, "substring(...)");
					bytes = validStr.getBytes(b_2.a);
					k_2.f(bytes, "getBytes(...)");
					position = 0;

					// Initial text that encodes to no bytes falls through to reading from the
					// reader.
					if (bytes.length != 0)
					{
						return true;
					}
				}
			}

			if (endOfInput)
			{
				return false;
			}
			else
			{
				Reader source = reader;
				int cnt = source.read(charBuffer);

				if (cnt < 0)
				{
					endOfInput = true;

					if (pendingHighSurrogate != null)
					{
						// An unpaired high surrogate at the end becomes U+FFFD
						String replacement = "\uFFFD";
						bytes = replacement.getBytes(b_2.a);
						k_2.f(bytes, "getBytes(...)");
					}
					else
					{
						bytes = new byte[0];
					}

					pendingHighSurrogate = null;
					position = 0;
					return bytes.length != 0;
				}
				else
				{
					// The extra slot leaves room for a surrogate carried over from the previous
					// block.
					StringBuilder sb = new StringBuilder(cnt + 1);

					if (pendingHighSurrogate != null)
					{
						char ph = pendingHighSurrogate.charValue();
						sb.append(ph);
					}

					pendingHighSurrogate = null;
					sb.append(charBuffer, 0, cnt);

					if (Character.isHighSurrogate(n_2.Q0(sb)))
					{
						pendingHighSurrogate = Character.valueOf(n_2.Q0(sb));
						sb.setLength(sb.length() - 1);
					}

					String sbStr = sb.toString();
					k_2.f(sbStr, "toString(...)");
					bytes = sbStr.getBytes(b_2.a);
					k_2.f(bytes, "getBytes(...)");
					position = 0;
				}
			}
		}

		return true;
	}

	@Override
	public void close() throws IOException
	{
		reader.close();
	}

	@Override
	public int read() throws IOException
	{
		// Masking with 255 maps a negative byte such as -61 to 195, so data is never confused with
		// the -1 end marker.
		return fillBuffer() ? bytes[position++] & 255 : -1;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException
	{
		k_2.g(b, "b");

		if (len == 0)
		{
			return 0;
		}
		else if (!fillBuffer())
		{
			return -1;
		}
		else
		{
			int n = bytes.length - position;
			// At most the rest of the current block is copied, so a short count does not mean the
			// end of input.
			n = Math.min(len, n);
			System.arraycopy(bytes, position, b, off, n);
			position += n;
			return n;
		}
	}
}
