/*
 * Decodes XPM images from files into packed 32-bit colour arrays, scaling them down when needed,
 * and also provides helpers that write big-endian integers and CRC-checked chunks to a byte
 * stream. A file is accepted by its display name's extension or by sniffing its first bytes. Its
 * text is split into C string literals, and the first literal that parses as a header gives the
 * size, colour count and characters per pixel. The colour lines follow directly after the header
 * literal, and the pixel rows follow the colour lines, so every index in the decoder is counted
 * from the header's position.
 */
package app.document3;

import java.lang.Number;
import collection.Lists;
import docx.Closeables;
import app.opener.StringHelper;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.zip.CRC32;
import result.ResultUtils;
import sequence.Sequences;
import strings.Strings;
import text.Charsets;
import text.StringUtils;
import text.StringUtils2;
import kotlin.Pair;
import ui.ButtonKt;

public abstract class XpmCodec {

	public static final int zero = 0;
	/**
	 * Upper bound on width times height, checked both by parseHeader and again before the pixel
	 * array is allocated.
	 */
	public static final long maxPixels = DefaultTimeout.timeoutMillis();

	// Reads an XPM image and scales it down (nearest neighbour) so that neither side exceeds
	// maxDimension; a maxDimension of zero or less means no limit.
	public static final XpmImage loadScaledImage(int maxDimension, File file, String displayName) {
		if (!isXpmFile(file, displayName)) {
			return null;
		}
		// A null result from the read is treated as failure, like every other problem in this
		// method.
		byte[] bytes = FileBytes.readBytes(file, 25165824L, 1L);
		String text = bytes != null ? new String(bytes, Charsets.textCharset) : null;
		if (text == null) {
			return null;
		}
		// findHeader re-parses the same text, so its indices line up with this list.
		List lines = parseStringLiterals(text);
		Pair headerPair = findHeader(text);
		if (headerPair == null) {
			return null;
		}
		XpmHeader header = (XpmHeader) headerPair.getFirst();
		int colorStart = ((Number) headerPair.getSecond()).intValue();
		int colorCount = header.colorCount;
		int width = header.width;
		int height = header.height;
		int charsPerPixel = header.charsPerPixel;
		// Example: header at literal 0 with 2 colours puts the colour lines at 1 and 2, and the
		// first pixel row at 3.
		int pixelStart = colorStart + colorCount;
		// Guarantees that every colour line and every row exists, so the get calls below cannot
		// run past the list.
		if (lines.size() < pixelStart + height) {
			return null;
		}
		HashMap colors = new HashMap(colorCount * 2);
		XpmImage image = null;
		int colorIndex = 0;
		// Each pass reads one colour line; once all colours are known, the pixel rows are decoded
		// and the loop exits with the image set.
		while (true) {
			if (colorIndex >= colorCount) {
				long pixelCount = (long) width * height;
				int[] pixels = null;
				// Also keeps the int cast in range, because maxPixels is a long and is not bounded
				// by the int limit.
				if (1 <= pixelCount && pixelCount <= maxPixels && pixelCount <= 2147483647L) {
					pixels = new int[(int) pixelCount];
				}
				if (pixels == null) {
					return null;
				}
				int offset = 0;
				for (int row = 0; row < height; row++) {
					String line = (String) lines.get(pixelStart + row);
					// Rows longer than width times charsPerPixel are accepted, and their extra
					// characters are ignored.
					if (line.length() < width * charsPerPixel) {
						return null;
					}
					for (int column = 0; column < width; column++) {
						int start = column * charsPerPixel;
						// Example: with charsPerPixel 2, column 3 reads characters 6 and 7.
						String key = StringHelper.substringRange(start, charsPerPixel, start, line, "substring(...)");
						Integer color = (Integer) colors.get(key);
						// A pixel whose key was never defined rejects the whole image.
						if (color == null) {
							return null;
						}
						pixels[offset] = color.intValue();
						offset++;
					}
				}
				image = new XpmImage(header, pixels);
				break;
			}
			String colorLine = (String) lines.get(colorStart + colorIndex);
			// Breaking leaves image null, so the check after the loop returns null.
			if (colorLine.length() < charsPerPixel) {
				break;
			}
			// The key is taken untrimmed, so a space can be part of a key.
			String key = StringUtils.take(charsPerPixel, colorLine);
			String rest = StringUtils.drop(charsPerPixel, colorLine);
			// Blank tokens are dropped, so leading whitespace cannot produce an empty first word.
			List tokens = Strings.split(0, "\\s+", StringUtils.trim(rest).toString());
			ArrayList words = new ArrayList();
			for (Object token : tokens) {
				if (!StringUtils.isBlank((String) token)) {
					words.add(token);
				}
			}
			if (words.isEmpty()) {
				return null;
			}
			// Finds the position of the first "c" word, ignoring case, or -1 when none is present.
			Iterator it = words.iterator();
			int keyIndex = 0;
			while (true) {
				if (!it.hasNext()) {
					keyIndex = -1;
					break;
				}
				if (StringUtils2.areEqual((String) it.next(), "c", true)) {
					break;
				}
				keyIndex++;
			}
			// the colour value follows the "c" key
			String spec = keyIndex >= 0 && keyIndex + 1 < words.size() ? (String) words.get(keyIndex + 1) : (String) Lists.last(words);
			Integer color = null;
			if (StringUtils2.areEqual(spec, "None", true)) {
				// Zero is fully transparent; every other branch sets the alpha byte to 0xFF.
				color = 0;
			} else if (StringUtils2.startsWith(spec, "#", false)) {
				String hex = StringUtils.drop(1, spec);
				// Only 3, 6 and 12 hex digits are handled; any other length leaves color null and
				// rejects the image.
				switch (hex.length()) {
					case 3:
						Integer red = ButtonKt.digitOf(hex.charAt(0), 16);
						if (red != null && red.intValue() >= 0) {
							Integer green = ButtonKt.digitOf(hex.charAt(1), 16);
							if (green != null && green.intValue() >= 0) {
								Integer blue = ButtonKt.digitOf(hex.charAt(2), 16);
								if (blue != null && blue.intValue() >= 0) {
									// Multiplying a 4-bit digit by 17 spreads it over the full
									// range: F gives 255 and 8 gives 136.
									color = Integer.valueOf(packRgb(red.intValue() * 17, green.intValue() * 17, blue.intValue() * 17));
								}
							}
						}
						break;
					case 6:
						Integer rgb = StringUtils2.parseIntRadix(16, hex);
						if (rgb != null) {
							// The OR adds full alpha to the 24-bit value.
							color = Integer.valueOf(rgb.intValue() | (-16777216));
						}
						break;
					case 12:
						// Twelve digits give four per channel, and each 16-bit channel is reduced
						// with scale16To8.
						String redText = hex.substring(0, 4);
						Integer red16 = StringUtils2.parseIntRadix(16, redText);
						if (red16 != null) {
							String greenText = hex.substring(4, 8);
							Integer green16 = StringUtils2.parseIntRadix(16, greenText);
							if (green16 != null) {
								String blueText = hex.substring(8, 12);
								Integer blue16 = StringUtils2.parseIntRadix(16, blueText);
								if (blue16 != null) {
									color = Integer.valueOf(packRgb(scale16To8(red16.intValue()), scale16To8(green16.intValue()), scale16To8(blue16.intValue())));
								}
							}
						}
						break;
				}
			} else {
				String lowerCase = spec.toLowerCase(Locale.ROOT);
				// The spelling is normalised before matching, so "grey50" and "gray50" both take
				// the percentage path.
				String name = StringUtils2.replace(lowerCase, "grey", "gray", false);
				Integer named;
				namedColor: {
					// "grayNN" gives a gray level of NN percent
					if (StringUtils2.startsWith(name, "gray", false)) {
						Integer percent = StringUtils2.parseIntOrNull(StringUtils.drop(4, name));
						if (percent != null && percent.intValue() >= 0 && percent.intValue() <= 100) {
							// Rounds to the nearest level: gray50 gives (12750 + 50) / 100 = 128,
							// and gray100 gives 255.
							int level = (percent.intValue() * 255 + 50) / 100;
							named = Integer.valueOf(packRgb(level, level, level));
							break namedColor;
						}
					}
					// Any name not listed gives null, which rejects the image.
					switch (name) {
					case "black":
						named = Integer.valueOf(packRgb(0, 0, 0));
						break;
					case "white":
						named = Integer.valueOf(packRgb(255, 255, 255));
						break;
					case "red":
						named = Integer.valueOf(packRgb(255, 0, 0));
						break;
					case "green":
						named = Integer.valueOf(packRgb(0, 255, 0));
						break;
					case "blue":
						named = Integer.valueOf(packRgb(0, 0, 255));
						break;
					case "yellow":
						named = Integer.valueOf(packRgb(255, 255, 0));
						break;
					case "cyan":
						named = Integer.valueOf(packRgb(0, 255, 255));
						break;
					case "magenta":
						named = Integer.valueOf(packRgb(255, 0, 255));
						break;
					case "gray":
					case "grey":
						named = Integer.valueOf(packRgb(128, 128, 128));
						break;
					case "darkgray":
					case "darkgrey":
						named = Integer.valueOf(packRgb(169, 169, 169));
						break;
					case "lightgray":
					case "lightgrey":
						named = Integer.valueOf(packRgb(211, 211, 211));
						break;
					default:
						named = null;
						break;
					}
				}
				color = named;
			}
			if (color == null) {
				return null;
			}
			// A later line with the same key replaces the earlier colour.
			colors.put(key, Integer.valueOf(color.intValue()));
			colorIndex++;
		}
		if (image == null) {
			return null;
		}
		XpmHeader info = image.info;
		int limit = maxDimension > 0 ? maxDimension : Integer.MAX_VALUE;
		int sourceWidth = info.width;
		int sourceHeight = info.height;
		// An image that already fits is returned as it was decoded.
		if (Math.max(sourceWidth, sourceHeight) <= limit) {
			return image;
		}
		// The factor comes from the longer side, so the aspect ratio is kept: 400x100 with a limit
		// of 100 gives 0.25 and a 100x25 result.
		float factor = (float) limit / Math.max(sourceWidth, sourceHeight);
		int targetWidth = ButtonKt.roundToInt(sourceWidth * factor);
		// Very thin images still keep at least one pixel on each side.
		if (targetWidth < 1) {
			targetWidth = 1;
		}
		int roundedHeight = ButtonKt.roundToInt(sourceHeight * factor);
		int targetHeight = roundedHeight < 1 ? 1 : roundedHeight;
		int[] scaled = new int[targetWidth * targetHeight];
		for (int y = 0; y < targetHeight; y++) {
			// The product is computed in long so that large sizes cannot overflow, and coerceIn
			// keeps the source row in bounds.
			int sourceY = ResultUtils.coerceIn((int) (((long) y * sourceHeight) / targetHeight), 0, sourceHeight - 1);
			for (int x = 0; x < targetWidth; x++) {
				scaled[(y * targetWidth) + x] = image.pixels[(sourceY * sourceWidth) + ResultUtils.coerceIn((int) (((long) x * sourceWidth) / targetWidth), 0, sourceWidth - 1)];
			}
		}
		// The scaled header keeps the source colour count and characters per pixel.
		return new XpmImage(new XpmHeader(targetWidth, targetHeight, info.colorCount, info.charsPerPixel), scaled);
	}

	// Collects the contents of the double-quoted C string literals in the text; without any,
	// falls back to the text's lines after conversion and filtering.
	public static final List parseStringLiterals(String text) {
		ArrayList literals = new ArrayList();
		int i = 0;
		// Characters outside quotes are skipped, so declarations and separators between literals
		// are ignored.
		scan:
		while (i < text.length()) {
			if (text.charAt(i) != '\"') {
				i++;
				continue;
			}
			i++;
			StringBuilder sb = new StringBuilder();
			// When the text ends inside a literal, the collected characters are still added as a
			// literal.
			while (i < text.length()) {
				int next = i + 1;
				char ch = text.charAt(i);
				if (ch == '\"') {
					i = next;
					break;
				}
				if (ch != '\\') {
					sb.append(ch);
					i = next;
					continue;
				}
				// a backslash at the very end stops the scan and drops the open literal
				if (next >= text.length()) {
					break scan;
				}
				char escaped = text.charAt(next);
				if (escaped == 'n') {
					sb.append('\n');
					i += 2;
				} else if (escaped == 'r') {
					sb.append('\r');
					i += 2;
				} else if (escaped == 't') {
					sb.append('\t');
					i += 2;
				} else if (escaped == '\\') {
					sb.append('\\');
					i += 2;
				} else if (escaped == '\"') {
					sb.append('\"');
					i += 2;
				} else if (escaped == 'x') {
					// Reads at most two hex digits; "\x" with no digit yields a plain 'x'.
					i += 2;
					int digits = 0;
					int value = 0;
					for (; i < text.length() && digits < 2; digits++, i++) {
						Integer digit = ButtonKt.digitOf(text.charAt(i), 16);
						if (digit == null) {
							break;
						}
						value = (value * 16) + digit.intValue();
					}
					sb.append(digits != 0 ? (char) value : 'x');
				} else if ('0' <= escaped && escaped < '8') {
					int value = 0;
					for (int digits = 0; next < text.length() && digits < 3; digits++, next++) {
						char digit = text.charAt(next);
						if ('0' > digit || digit >= '8') {
							break;
						}
						value = (value * 8) + (text.charAt(next) - '0');
					}
					sb.append((char) value);
					i = next;
				} else {
					// Unknown escapes keep just the escaped character, so "\q" gives 'q'.
					sb.append(escaped);
					i += 2;
				}
			}
			literals.add(sb.toString());
		}
		// The fallback path is used only when the text has no quote that opens a literal.
		return !literals.isEmpty() ? literals : Sequences.toList(Sequences.filter(Sequences.map(StringUtils.lineSequence(text), new ConverterFunction(1)), new ConverterFunction(2)));
	}

	public static final boolean isXpmFile(File file, String displayName) {
		// A matching extension is accepted without opening the file.
		if ("xpm".equals(PathUtils.extension(displayName))) {
			return true;
		}
		try {
			// Only the first read is sniffed, and a single read may return fewer than 4096 bytes.
			byte[] buffer = new byte[4096];
			FileInputStream stream = new FileInputStream(file);
			int read;
			try {
				read = stream.read(buffer);
			} catch (Throwable t) {
				// Closes the stream while keeping the original throwable.
				Closeables.closeFinally(stream, t);
				throw t;
			}
			stream.close();
			// A read of -1 at end of file reaches detectXpm as a non-positive length, which gives
			// null.
			return detectXpm(read, buffer) != null;
		} catch (CancellationException e) {
			throw e;
		} catch (Exception e) {
			return false;
		}
	}

	// Maps a 16-bit colour channel to 8 bits, rounding to the nearest value.
	public static final int scale16To8(int value) {
		// Example: 0xFFFF gives 255, and 0x8000 gives (32768 * 255 + 32767) / 65535 = 128.
		return ResultUtils.coerceIn((int) ((((long) value) * 255 + 32767L) / 65535L), 0, 255);
	}

	public static final int packRgb(int red, int green, int blue) {
		// Each channel must be 0 to 255; larger values would spill into the neighbouring channel.
		// Alpha is always 0xFF.
		return -16777216 | (red << 16) | (green << 8) | blue;
	}

	// Writes the value as four big-endian bytes.
	public static final void writeInt(ByteArrayOutputStream stream, int value) {
		// The unsigned shift and the mask keep only the selected byte, so negative values are
		// written correctly.
		stream.write(value >>> 24 & 0xff);
		stream.write(value >>> 16 & 0xff);
		stream.write(value >>> 8 & 0xff);
		stream.write(value & 0xff);
	}

	// Writes a chunk: data length, type, data, then the CRC32 of type and data.
	public static final void writeChunk(ByteArrayOutputStream stream, String type, byte[] data) throws IOException {
		// The length counts only the data bytes, not the type.
		writeInt(stream, data.length);
		byte[] typeBytes = type.getBytes(Charsets.chunkTypeCharset);
		stream.write(typeBytes);
		stream.write(data);
		CRC32 crc = new CRC32();
		crc.update(typeBytes);
		crc.update(data);
		// The CRC covers the type and data but not the length, and the cast keeps its low 32 bits.
		writeInt(stream, (int) crc.getValue());
	}

	// Returns "xpm" when the first length bytes of the buffer look like an XPM image, else null.
	public static final String detectXpm(int length, byte[] buffer) {
		if (length <= 0) {
			return null;
		}
		String head = StringUtils2.decode(buffer, 0, length);
		// The explicit markers are checked first; without one, the text must still mention XPM and
		// contain a literal that parses as a header.
		if (StringUtils.contains(head, "/* XPM */", false) || Strings.startsWith(head, "! XPM2", false)) {
			return "xpm";
		}
		if (!StringUtils.contains(head, "XPM", false)) {
			return null;
		}
		// The buffer may cut the text mid-literal, but a header is normally within the first
		// literals.
		List literals = parseStringLiterals(head);
		if (literals.isEmpty()) {
			return null;
		}
		for (Object literal : literals) {
			if (parseHeader((String) literal) != null) {
				return "xpm";
			}
		}
		return null;
	}

	// Finds the first literal that is a valid header; returns it with the index of the literal after it.
	public static final Pair findHeader(String text) {
		List literals = parseStringLiterals(text);
		Iterator it = literals.iterator();
		int i = 0;
		while (true) {
			if (!it.hasNext()) {
				i = -1;
				break;
			}
			if (parseHeader((String) it.next()) != null) {
				break;
			}
			i++;
		}
		if (i < 0) {
			return null;
		}
		// The matching literal is parsed a second time to get the header object.
		XpmHeader header = parseHeader((String) literals.get(i));
		if (header != null) {
			// The second value is the index of the first colour line.
			return new Pair(header, Integer.valueOf(i + 1));
		}
		return null;
	}

	/**
	 * Runs the same checks and reads as loadScaledImage, but stops at the header without checking
	 * the colour or pixel lines.
	 */
	public static final XpmHeader loadHeader(File file, String displayName) {
		if (!isXpmFile(file, displayName)) {
			return null;
		}
		byte[] bytes = FileBytes.readBytes(file, 25165824L, 1L);
		String text = bytes != null ? new String(bytes, Charsets.textCharset) : null;
		if (text == null) {
			return null;
		}
		Pair headerPair = findHeader(text);
		if (headerPair != null) {
			return (XpmHeader) headerPair.getFirst();
		}
		return null;
	}

	// Parses "width height colorCount charsPerPixel" and rejects out-of-range values.
	public static final XpmHeader parseHeader(String str) {
		List fields = Strings.split(0, "\\s+", StringUtils.trim(str).toString());
		// Fields after the fourth are ignored.
		if (fields.size() < 4) {
			return null;
		}
		Integer widthValue = StringUtils2.parseIntOrNull((String) fields.get(0));
		if (widthValue == null) {
			return null;
		}
		int width = widthValue.intValue();
		Integer heightValue = StringUtils2.parseIntOrNull((String) fields.get(1));
		if (heightValue == null) {
			return null;
		}
		int height = heightValue.intValue();
		Integer colorCountValue = StringUtils2.parseIntOrNull((String) fields.get(2));
		if (colorCountValue == null) {
			return null;
		}
		int colorCount = colorCountValue.intValue();
		Integer charsPerPixelValue = StringUtils2.parseIntOrNull((String) fields.get(3));
		if (charsPerPixelValue == null) {
			return null;
		}
		int charsPerPixel = charsPerPixelValue.intValue();
		// Colour counts are capped at 65536 and characters per pixel at 8; zero or negative values
		// are rejected.
		if (width > 0 && height > 0 && colorCount > 0 && colorCount <= 65536 && charsPerPixel > 0 && charsPerPixel <= 8) {
			long widthLong = width;
			long heightLong = height;
			// The product is taken in long so that, for example, 70000 by 70000 cannot overflow
			// before it is compared with maxPixels.
			if (widthLong * heightLong <= maxPixels) {
				return new XpmHeader(width, height, colorCount, charsPerPixel);
			}
		}
		return null;
	}
}
