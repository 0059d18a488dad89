/*
 * Decodes QOI images in two ways that share the same opcode handling: decodeScaled reads the whole
 * file into memory, decodes every pixel into a full-size array and then shrinks it by
 * nearest-neighbour sampling, while decodeFromFile streams opcodes from a RandomAccessFile and
 * passes only sampled pixels to a RasterBuilder. Both decoders carry the running colour in fr, fg,
 * fb and fa, with alpha starting at 255, plus a 64-slot table of recently seen colours that
 * tryEmitPixel or storePixel refresh after every pixel. readHeader and parseHeader look only at
 * the 14-byte header, and isQoiFile gates decodeScaled and readHeader. Malformed, truncated or
 * oversized input makes each decoder return null.
 */
package app.document2;

import app.docs.DocUtils;
import imaging.RasterBuilder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * QOI image support (Quite OK Image Format): header parsing, full decode with optional downscaling, and a
 * streamed decode from a file into a downsampled raster.
 */
public abstract class QoiImages {

	/** The 8-byte marker that terminates every QOI stream. */
	public static final byte[] endMarker = new byte[]{0, 0, 0, 0, 0, 0, 0, 1};

	/** Max pixel count accepted by [decodeScaled] and [readHeader]. */
	public static final long maxPixels = CachedTimestamp.getTimestamp();

	/**
	 * Masking each channel to 8 bits keeps one value from spilling into its neighbour; for example
	 * a=255, r=0x12, g=0x34, b=0x56 gives 0xFF123456.
	 */
	public static final int packArgb(int a, int r, int g, int b) {
		return ((a & 0xFF) << 24) | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF);
	}

	public static final QoiImage decodeScaled(int maxDimension, File file, String displayName) {
		le.k_2.g(file, "file");
		le.k_2.g(displayName, "displayName");
		if (!isQoiFile(file, displayName)) {
			return null;
		}
		// A null result here ends the decode. The minimum length of 22 is the 14-byte header plus
		// the 8-byte end marker.
		byte[] data = FileFormats.readFileBounded(
			file, 134217728L, 14 + endMarker.length);
		if (data == null) {
			return null;
		}
		QoiImageInfo info = QoiImages.parseHeader(QoiImages.maxPixels, data);
		if (info == null || data.length < 14 + endMarker.length) {
			return null;
		}
		for (int i = 0; i < endMarker.length; i++) {
			if (data[data.length - endMarker.length + i] != endMarker[i]) {
				return null; // truncated / wrong end marker
			}
		}
		long count = (long) info.width * info.height;
		// A single opcode byte yields at most 62 pixels (QOI_OP_RUN), which bounds what this stream can hold.
		long encodable = (long) (data.length - 14 - endMarker.length) * 62L;
		// The array is allocated only when the declared pixel count is positive, within maxPixels,
		// fits an int array and can be encoded by the stream's size. For example, 100 opcode bytes
		// can hold at most 6200 pixels, so a header declaring 100x100 is rejected before any
		// allocation.
		int[] pixels = (count <= 0 || count > maxPixels || count > Integer.MAX_VALUE || count > encodable ? null : new int[(int) count]);
		if (pixels == null) {
			return null;
		}
		// Colours are stored here as packed ARGB. Unused slots stay 0, which an INDEX op unpacks
		// as fully transparent black.
		int[] seen = new int[64];
		le.u_2 fr = new le.u_2(0);
		le.u_2 fg = new le.u_2(0);
		le.u_2 fb = new le.u_2(0);
		le.u_2 fa = new le.u_2(0);
		fa.g = 255;
		// Opcodes start right after the 14-byte header.
		int qp = 14;
		int end = data.length - endMarker.length;
		// The loop stops as soon as every declared pixel is filled, so any opcode bytes left
		// before the end marker are ignored.
		for (le.u_2 p = new le.u_2(0);
		     p.g < pixels.length;) {
			if (qp >= end) {
				return null;
			}
			// RGB and RGBA are tested first because their top two bits are 11 and would otherwise
			// fall into the RUN case below.
			int op = data[qp++] & 0xFF;
			if (op == 0xFE) { // QOI_OP_RGB
				if (qp + 3 > end) {
					return null;
				}
				fr.g = data[qp++] & 0xFF;
				fg.g = data[qp++] & 0xFF;
				fb.g = data[qp++] & 0xFF;
				if (!QoiImages.tryEmitPixel(p, pixels, seen, fr, fg, fb, fa)) {
					return null;
				}
			} else if (op == 0xFF) { // QOI_OP_RGBA
				if (qp + 4 > end) {
					return null;
				}
				fr.g = data[qp++] & 0xFF;
				fg.g = data[qp++] & 0xFF;
				fb.g = data[qp++] & 0xFF;
				fa.g = data[qp++] & 0xFF;
				if (!QoiImages.tryEmitPixel(p, pixels, seen, fr, fg, fb, fa)) {
					return null;
				}
			} else {
				switch (op & 0xC0) {
					case 0x00: // QOI_OP_INDEX
					{
						// The slot is read as it stands, and its packed value is split back into
						// channels by reversing packArgb.
						int hidx = op & 0x3F;
						int v = seen[hidx];
						fa.g = v >>> 24;
						fr.g = v >>> 16 & 0xFF;
						fg.g = v >>> 8 & 0xFF;
						fb.g = v & 0xFF;
						if (!QoiImages.tryEmitPixel(p, pixels, seen, fr, fg, fb, fa)) {
							return null;
						}
						break;
					}
					case 0x40: // QOI_OP_DIFF
					{
						// Each 2-bit field stores a delta biased by 2, and & 0xFF wraps the
						// result. For example, op 0x6D gives fields 2, 3 and 1, so red is
						// unchanged, green rises by 1 and blue falls by 1; a green of 255 wraps to
						// 0.
						fr.g = fr.g + (op >>> 4 & 0x3) - 2 & 0xFF;
						fg.g = fg.g + (op >>> 2 & 0x3) - 2 & 0xFF;
						fb.g = fb.g + (op & 0x3) - 2 & 0xFF;
						if (!QoiImages.tryEmitPixel(p, pixels, seen, fr, fg, fb, fa)) {
							return null;
						}
						break;
					}
					case 0x80: // QOI_OP_LUMA
					{
						if (qp >= end) {
							return null;
						}
						int b2 = data[qp++] & 0xFF;
						// The green delta is biased by 32, and the red and blue nibbles of the
						// second byte are deltas relative to it, biased by 8. For example, op 0xA5
						// gives dg = 5, and b2 = 0x9A adds 6 to red and 7 to blue.
						int dg = (op & 0x3F) - 32;
						fr.g = fr.g + dg + (b2 >>> 4 & 0xF) - 8 & 0xFF;
						fg.g = fg.g + dg & 0xFF;
						fb.g = fb.g + dg + (b2 & 0xF) - 8 & 0xFF;
						if (!QoiImages.tryEmitPixel(p, pixels, seen, fr, fg, fb, fa)) {
							return null;
						}
						break;
					}
					case 0xC0: // QOI_OP_RUN
					{
						int run = (op & 0x3F) + 1;
						// A run that would overshoot the declared pixel count is rejected outright
						// instead of being clipped.
						if (p.g + run > pixels.length) {
							return null;
						}
						for (int r = 0; r < run; r++) {
							if (!QoiImages.tryEmitPixel(p, pixels, seen, fr, fg, fb, fa)) {
								return null;
							}
						}
						break;
					}
				}
			}
		}
		QoiImage image = new QoiImage(info, pixels);
		int width = info.width;
		int height = info.height;
		// Nearest-neighbour downscale so the longer side fits maxDimension (no limit when <= 0).
		int limit = maxDimension > 0 ? maxDimension : Integer.MAX_VALUE;
		if (Math.max(width, height) <= limit) {
			return image;
		}
		// The scale fits the longer side to limit. For example, 4000x3000 with limit 1000 gives a
		// scale of 0.25.
		float scale = (float) limit / Math.max(width, height);
		int scaledWidth = ne.b_2.a0(width * scale);
		if (scaledWidth < 1) {
			scaledWidth = 1;
		}
		int scaledHeight = ne.b_2.a0(height * scale);
		if (scaledHeight < 1) {
			scaledHeight = 1;
		}
		int[] scaled = new int[scaledWidth * scaledHeight];
		for (int y = 0; y < scaledHeight; y++) {
			// Each output row maps to a source row by integer division. For example, y = 10 with
			// scaledHeight 750 and height 3000 reads source row 10*3000/750 = 40. The long
			// multiply keeps the product from overflowing.
			int sourceY = o7.t_2.t((int) ((long) y * height / scaledHeight), 0, height - 1);
			for (int x = 0; x < scaledWidth; x++) {
				int sourceX = o7.t_2.t((int) ((long) x * width / scaledWidth), 0, width - 1);
				scaled[y * scaledWidth + x] = pixels[sourceY * width + sourceX];
			}
		}
		// Channels and colorspace are copied from the source header; only the dimensions change.
		QoiImageInfo scaledInfo = new QoiImageInfo(scaledWidth, scaledHeight, info.channels, info.colorspace);
		return new QoiImage(scaledInfo, scaled);
	}

	public static final DisplayRaster decodeFromFile(File file) throws IOException {
		le.k_2.g(file, "file");
		long diskLength = DocumentUtils.fileLength(file);
		// The file must be between 22 bytes (header plus end marker) and 1 GiB long before it is
		// opened.
		if (diskLength <= 0x40000000L && diskLength >= 14 + endMarker.length) {
			RandomAccessFile raf = DocUtils.openReadOnly(file);
			try {
				byte[] header = new byte[14];
				raf.readFully(header);
				// Long.MAX_VALUE disables the header's pixel cap here; the size limit is applied
				// further down through exceedsSizeLimit.
				QoiImageInfo info = parseHeader(Long.MAX_VALUE, header);
				if (info == null) {
					raf.close();
					return null;
				}
				int width = info.width;
				int height = info.height;
				byte[] trailer = new byte[endMarker.length];
				// The trailer is checked before any decoding, so a file without the end marker
				// costs only two small reads.
				raf.seek(diskLength - endMarker.length);
				raf.readFully(trailer);
				if (!Arrays.equals(trailer, endMarker)) {
					raf.close();
					return null;
				}
				// Size check on the declared pixel count before anything is allocated.
				long pixelCount = (long) width * height;
				// When this check returns false, decoding stops before the builder or pixel buffer
				// is created.
				if (!MediaUtils.exceedsSizeLimit(file, 134217728L, pixelCount)) {
					raf.close();
					return null;
				}
				RasterBuilder builder = MediaUtils.computeSampleSize(width, height);
				if (builder == null) {
					raf.close();
					return null;
				}
				raf.seek(14);
				PdfImageCompressor stream = new PdfImageCompressor(raf);
				// The stream is positioned just past the header. readByte refuses to read at or
				// beyond this offset, so the end marker is never decoded as opcodes.
				long limit = diskLength - endMarker.length;
				int[] pixels = builder.newPixels();
				int[] seen = new int[64];
				le.u_2 fr = new le.u_2(0);
				le.u_2 fg = new le.u_2(0);
				le.u_2 fb = new le.u_2(0);
				le.u_2 fa = new le.u_2(0);
				fa.g = 255;
				le.u_2 px = new le.u_2(0);
				le.u_2 py = new le.u_2(0);
				le.v_2 total = new le.v_2(0);
				long start = System.nanoTime();
				for (int iterations = 0;
				     total.g < pixelCount;) {
					// Every 2^20 opcodes, give up once decoding has taken more than 20 seconds.
					if ((++iterations & 0xFFFFF) == 0 && System.nanoTime() - start > 20_000_000_000L) {
						raf.close();
						return null; // took implausibly long for this file - treat as undecodable
					}
					int op = QoiImages.readByte(stream, limit);
					if (op < 0) {
						raf.close();
						return null;
					}
					if (op == 0xFE) { // QOI_OP_RGB
						int r = QoiImages.readByte(stream, limit);
						int g = QoiImages.readByte(stream, limit);
						int b = QoiImages.readByte(stream, limit);
						// Only the last read needs checking: once readByte returns -1 it reads
						// nothing, so every later call also returns -1.
						if (b < 0) {
							raf.close();
							return null;
						}
						fr.g = r;
						fg.g = g;
						fb.g = b;
						QoiImages.storePixel(fa, fr, fg, fb, seen, builder, py, px, pixels, total, info);
					} else if (op == 0xFF) { // QOI_OP_RGBA
						int r = QoiImages.readByte(stream, limit);
						int g = QoiImages.readByte(stream, limit);
						int b = QoiImages.readByte(stream, limit);
						int a = QoiImages.readByte(stream, limit);
						if (a < 0) {
							raf.close();
							return null;
						}
						fr.g = r;
						fg.g = g;
						fb.g = b;
						fa.g = a;
						QoiImages.storePixel(fa, fr, fg, fb, seen, builder, py, px, pixels, total, info);
					} else {
						switch (op & 0xC0) {
							case 0x00: // QOI_OP_INDEX
							{
								int hidx = op & 0x3F;
								int v = seen[hidx];
								fa.g = v >>> 24;
								fr.g = v >>> 16 & 0xFF;
								fg.g = v >>> 8 & 0xFF;
								fb.g = v & 0xFF;
								QoiImages.storePixel(fa, fr, fg, fb, seen, builder, py, px, pixels, total, info);
								break;
							}
							case 0x40: // QOI_OP_DIFF
							{
								fr.g = fr.g + (op >>> 4 & 0x3) - 2 & 0xFF;
								fg.g = fg.g + (op >>> 2 & 0x3) - 2 & 0xFF;
								fb.g = fb.g + (op & 0x3) - 2 & 0xFF;
								QoiImages.storePixel(fa, fr, fg, fb, seen, builder, py, px, pixels, total, info);
								break;
							}
							case 0x80: // QOI_OP_LUMA
							{
								int b2 = QoiImages.readByte(stream, limit);
								if (b2 < 0) {
									raf.close();
									return null;
								}
								int dg = (op & 0x3F) - 32;
								fr.g = fr.g + dg + (b2 >>> 4 & 0xF) - 8 & 0xFF;
								fg.g = fg.g + dg & 0xFF;
								fb.g = fb.g + dg + (b2 & 0xF) - 8 & 0xFF;
								QoiImages.storePixel(fa, fr, fg, fb, seen, builder, py, px, pixels, total, info);
								break;
							}
							case 0xC0: // QOI_OP_RUN
							{
								int run = (op & 0x3F) + 1;
								// pixelCount is a long, so this comparison cannot overflow even
								// for very large images.
								if (total.g + run > pixelCount) {
									raf.close();
									return null;
								}
								for (int r = 0; r < run; r++) {
									QoiImages.storePixel(fa, fr, fg, fb, seen, builder, py, px, pixels, total, info);
								}
								break;
							}
						}
					}
				}
				DisplayRaster result = builder.build(pixels);
				raf.close();
				return result;
			} catch (Throwable t) {
				app.document.DocumentUtils.closeFinally(raf, t);
				throw t;
			}
		} else {
			return null;
		}
	}

	public static final void storePixel(
		le.u_2 fa, le.u_2 fr, le.u_2 fg, le.u_2 fb, int[] seen,
		RasterBuilder builder, le.u_2 py, le.u_2 px, int[] pixels, le.v_2 total, QoiImageInfo info) {
		// The colour is packed once and used both for the index table and for the raster.
		int v = QoiImages.packArgb(fa.g, fr.g, fg.g, fb.g);
		// The index table is updated for every pixel, including those skipped by downsampling - later
		// INDEX ops in the stream refer back to it.
		seen[(fr.g * 3 + fg.g * 5 + fb.g * 7 + fa.g * 11) & 0x3F] = v;
		// Only pixels whose row and column are both multiples of builder.step are passed on. With
		// step 2, for example, (0,0), (2,0) and (0,2) are kept, and (1,0) and (1,1) are skipped.
		if (py.g % builder.step == 0 && px.g % builder.step == 0) {
			builder.putPixel(px.g, py.g, v, pixels);
		}
		total.g += 1;
		px.g += 1;
		// Position advances row-major and wraps at the header width, so px and py always track the
		// source coordinate of the next pixel.
		if (px.g == info.width) {
			px.g = 0;
			py.g += 1;
		}
	}

	/** -1 once the stream reaches [limit] (the end marker) - caller treats as truncated/corrupt. */
	public static final int readByte(PdfImageCompressor stream, long limit) throws IOException {
		// bufferStart plus bufferIndex is compared with limit, which the caller sets to the file
		// offset where the end marker begins.
		if (stream.bufferStart + stream.bufferIndex >= limit) {
			return -1;
		}
		return stream.readUnsignedByte();
	}

	/** True for a ".qoi" name, otherwise sniffs the magic bytes; any read failure counts as not QOI. */
	public static final boolean isQoiFile(File file, String displayName) {
		le.k_2.g(file, "file");
		le.k_2.g(displayName, "displayName");
		// A matching extension is accepted without opening the file at all.
		if (le.k_2.c(ByteReader2.extensionOf(displayName), "qoi")) {
			return true;
		}
		Object result;
		try {
			byte[] bytes = new byte[4];
			RandomAccessFile raf = DocUtils.openReadOnly(file);
			int read;
			try {
				read = raf.read(bytes);
			} catch (Throwable t) {
				app.document.DocumentUtils.closeFinally(raf, t);
				throw t;
			}
			raf.close();
			// The first four bytes, together with the count actually read, decide the result, so
			// files shorter than four bytes are passed to detectQoi with a smaller count.
			result = (ImageSniffer.detectQoi(read, bytes) == null ? Boolean.FALSE : Boolean.TRUE);
		} catch (Throwable e) {
			result = o7.s_2.h(e);
		}
		return (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
	}

	/** Validates the magic, width/height against [maxPixels], channels and colorspace. */
	public static final QoiImageInfo parseHeader(long maxPixels, byte[] header) {
		if (header.length < 14) {
			return null;
		}
		if (ImageSniffer.detectQoi(header.length, header) == null) {
			return null;
		}
		// Width sits at offset 4 and height at offset 8, both big-endian; channels is at byte 12
		// and colorspace at byte 13.
		Integer wrapFailure = QoiImages.readBigEndianInt(4, header);
		if (wrapFailure == null) {
			return null;
		}
		int w = ((Number) wrapFailure).intValue();
		wrapFailure = QoiImages.readBigEndianInt(8, header);
		if (wrapFailure == null) {
			return null;
		}
		int h = ((Number) wrapFailure).intValue();
		int channels = header[12] & 0xFF;
		int colorspace = header[13] & 0xFF;
		long count = (long) w * h;
		// Only channels of 3 or 4 and a colorspace of 0 or 1 are accepted, and width times height
		// is computed as a long before it is compared with maxPixels.
		return (w <= 0 || h <= 0 || count > maxPixels || 3 > channels || channels >= 5 || (colorspace < 0 || colorspace >= 2) ?
						null :
						new QoiImageInfo(w, h, channels, colorspace));
	}

	/**
	 * @return false once [pixels] is full
	 */
	public static final boolean tryEmitPixel(
		le.u_2 index, int[] pixels, int[] seen, le.u_2 r, le.u_2 g, le.u_2 b, le.u_2 a) {
		if (index.g >= pixels.length) {
			return false;
		}
		int v = QoiImages.packArgb(a.g, r.g, g.g, b.g);
		pixels[index.g++] = v;
		// The hash is (r*3 + g*5 + b*7 + a*11) mod 64. For example, opaque pure red gives 765 +
		// 2805 = 3570, which lands in slot 50.
		seen[(r.g * 3 + g.g * 5 + b.g * 7 + a.g * 11) & 0x3F] = v;
		return true;
	}

	public static final Integer readBigEndianInt(int offset, byte[] data) {
		if (offset + 4 > data.length) {
			return null;
		}
		long value = ((data[offset] & 0xFFL) << 24) |
			((data[offset + 1] & 0xFFL) << 16) |
			((data[offset + 2] & 0xFFL) << 8) |
			(data[offset + 3] & 0xFFL);
		// Zero and values of 2^31 or more are turned into null. For example, bytes 00 00 01 00
		// give 256, and 80 00 00 00 gives null.
		return (1 <= value && value < 0x80000000L ? (int) value : null);
	}

	/** Header-only read, no full decode; any read failure yields null. */
	public static final QoiImageInfo readHeader(File file, String displayName) {
		le.k_2.g(file, "file");
		le.k_2.g(displayName, "displayName");
		if (!isQoiFile(file, displayName)) {
			return null;
		}
		long diskLength = DocumentUtils.fileLength(file);
		// Files shorter than the header plus end marker, or larger than 128 MiB, are rejected
		// without being opened.
		if (diskLength < 14 + endMarker.length ||
			diskLength >= 134217729L) {
			return null;
		}
		Object result;
		try {
			RandomAccessFile raf = DocUtils.openReadOnly(file);
			try {
				byte[] buf = new byte[14];
				result = buf;
				int filled = 0;
				// read may return fewer bytes than requested, so the loop keeps reading until all
				// 14 are filled. Reaching end of file first leaves result null.
				while (filled < buf.length) {
					int n = raf.read(buf, filled, buf.length - filled);
					if (n < 0) {
						result = null;
						break;
					}
					filled += n;
				}
			} catch (Throwable t) {
				app.document.DocumentUtils.closeFinally(raf, t);
				throw t;
			}
			raf.close();
		} catch (Throwable e) {
			result = o7.s_2.h(e);
		}
		byte[] header = (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
		if (header == null) {
			return null;
		}
		// Unlike decodeFromFile, this path applies the class-wide maxPixels cap.
		return parseHeader(maxPixels, header);
	}
}
