package app.document2;

import app.docs.CommonUtils;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.zip.FileByteSource;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class FormatSniffer {
	public static final byte[] tgaFooter;

	static {
		StringUtils2.toByteArray("%%EOF");
		tgaFooter = StringUtils2.toByteArray("TRUEVISION-XFILE.\u0000");
	}

	public static boolean isKnownFormat(final FileByteSource source, final byte[] header) {
		try {
			final int length = header.length;
			if (!ImageTypeDetector.hasSignatureAt(length, 0, "MSCF", header)) {
				// LHA header: "-lh?-" or "-lz?-" starting at offset 2.
				if (length >= 7 && header[2] == 45 && header[3] == 108) {
					final byte third = header[4];
					if ((third == 104 || third == 122) && header[6] == 45) {
						return true;
					}
				}

				if (!ImageTypeDetector.hasSignatureAt(length, 257, "ustar", header) && (length < 512 || !isTarHeader(header))) {
					// ISO 9660 / UDF volume descriptors, then the trailer of a disk image.
					if (!matchesAt(source, 32769L, "CD001") && !matchesAt(source, 34817L, "CD001") && !matchesAt(source, 36865L, "CD001") && !matchesAt(source, 32769L, "BEA01") && !matchesAt(source, source.length - 512L, "koly")) {
						return false;
					}

					return true;
				}

				return true;
			}

			return true;
		} catch (final CancellationException cancellation) {
			throw cancellation;
		} catch (final Exception ignored) {
			return false;
		}
	}

	public static final boolean matchesAt(final FileByteSource source, final long offset, final String text) {
		if (offset >= 0L && offset + (long)text.length() <= source.length) {
			final int length = text.length();
			final byte[] actual = new byte[length];
			if (!CommonUtils.readFullyAt(source, offset, actual, length)) {
				throw new IllegalStateException("The file ended early.");
			}

			return Arrays.equals(actual, StringUtils2.toByteArray(text));
		}

		return false;
	}

	public static boolean isTarHeader(final byte[] header) {
		if (header[0] == 0) {
			return false;
		}

		// Octal checksum field at offset 148, 8 bytes long.
		final String rawChecksum = StringUtils.trimChars(AdmissionDigests.bytesToLatin1String(header, 148, 8), ' ', (char)0);
		if (rawChecksum.length() == 0) {
			return false;
		}

		for (int index = 0; index < rawChecksum.length(); ++index) {
			final char value = rawChecksum.charAt(index);
			if ('0' > value || value >= '8') {
				return false;
			}
		}

		ViewerHelpers.checkRadix(8);
		final long expected = Long.parseLong(rawChecksum, 8);
		long actual = 0L;
		// The checksum field itself counts as spaces.
		for (int index = 0; index < 512; ++index) {
			actual += (long)(148 <= index && index < 156 ? 32 : header[index] & 255);
		}

		if (expected == actual) {
			return true;
		}
		return false;
	}

	public static boolean hasZipEndRecord(final FileByteSource source) {
		try {
			final long fileLength = source.length;
			final int tailSize = (int)Math.min(fileLength, 65557L);
			final byte[] tail = new byte[tailSize];
			if (!CommonUtils.readFullyAt(source, fileLength - (long)tailSize, tail, tailSize)) {
				return false;
			}

			// Scan backwards for the end of central directory signature "PK\5\6".
			for (int offset : MathUtils.downTo(tailSize - 22, 0)) {
				final boolean matches = tail[offset] == 80 && tail[offset + 1] == 75 && tail[offset + 2] == 5 && tail[offset + 3] == 6;
				if (!matches) {
					continue;
				}

				final int commentLength = (tail[offset + 20] & 255) | ((tail[offset + 21] & 255) << 8);
				if (offset + 22 + commentLength <= tailSize) {
					return true;
				}
			}

			return false;
		} catch (final CancellationException cancellation) {
			throw cancellation;
		} catch (final Exception ignored) {
			return false;
		}
	}
}
