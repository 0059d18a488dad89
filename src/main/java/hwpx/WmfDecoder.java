/*
 * Converts a big-endian vector picture held in data into metafile records built through writer.
 * parseImage checks the header, picks one-byte or two-byte opcodes from the version bytes, and
 * walks the opcode stream; attribute opcodes update the shared pen, color, font and shape fields,
 * and drawing opcodes reach writer through applyPaintOp, setPenPoint, drawPolygons, drawText and
 * decodeBitmap. Every read goes through u8, u16, readPoint, rect, rgb and skipBytes, which advance
 * pos and throw IllegalArgumentException before passing the end of data. At the end drawCount
 * decides between no result, an embedded JPEG, or the finished metafile with its headers
 * prepended.
 */
package hwpx;

import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import app.layout.LayoutMath;
import app.viewer4.DispatchTask;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import ranges.ResultUtils;
import text.Charsets;
import text.StringUtils;
import kotlin.Pair;
import wmf.Renderer;

public final class WmfDecoder {
	/**
	 * Invoked once every 1024 opcodes by the parseImage loop.
	 */
	public final Function0 listener;
	public final byte[] data;
	public final Renderer writer;
	/**
	 * Read cursor into data; every reader advances it, and a decode that stops early leaves it
	 * mid-stream.
	 */
	public int pos;
	/**
	 * Colors are 0xRRGGBB integers; foreColor starts as 0 (black) and backColor as white.
	 */
	public int foreColor;
	public int backColor;
	public int penSize;
	/**
	 * Set by opcodes 9 and 10 from a pattern's bit count; penEnabled gates outlines and lines, and
	 * both pick fill colors in applyPaintOp.
	 */
	public boolean penEnabled;
	public boolean brushEnabled;
	public int fontSize;
	public int fontStyle;
	public int fontIndex;
	public int textAngle;
	/**
	 * Current [x, y] pen position; setPenPoint moves it to the end of each line, so the relative
	 * line opcodes 33 and 35 continue from there.
	 */
	public int[] penPoint;
	public int[] textOrigin;
	public int[] brushParams;
	/**
	 * Last rectangles read by the rectangle-drawing opcodes; the opcodes that redraw the same
	 * shape reuse them without reading new bounds.
	 */
	public int[] regs0;
	public int[] regs1;
	public int[] regs2;
	/**
	 * Counts drawing records emitted; if it is still zero when the stream ends, parseImage returns
	 * the JPEG or null instead of a metafile.
	 */
	public int drawCount;
	/**
	 * Points of the most recent polygon; it starts as an empty list, so the repeat-polygon opcodes
	 * draw nothing before the first polygon because drawPolygons ignores fewer than 2 points.
	 */
	public Object lastPolyData;
	/**
	 * First embedded JPEG found by opcode 33280; returned only when nothing else was drawn.
	 */
	public byte[] jpegData;
	/**
	 * Font id to name, filled by opcode 44; drawText looks fontIndex up here before its fixed
	 * fallback names.
	 */
	public final HashMap<Integer, String> fontNames;

	/**
	 * Defaults before any opcode: an enabled pen of size 1, an enabled brush, a white background,
	 * a 12-point font and a text angle of 0.
	 */
	public WmfDecoder(Function0 listener, byte[] data) {
		this.data = data;
		this.listener = listener;
		this.writer = new Renderer(1);
		this.penPoint = new int[]{0, 0};
		this.penSize = 1;
		this.backColor = 16777215;
		this.penEnabled = true;
		this.brushEnabled = true;
		this.textOrigin = new int[]{0, 0};
		this.fontSize = 12;
		this.fontNames = new HashMap<>();
		this.regs0 = new int[]{0, 0, 0, 0};
		this.regs1 = new int[]{0, 0, 0, 0};
		this.regs2 = new int[]{0, 0, 0, 0};
		this.lastPolyData = EmptyList.INSTANCE;
		this.brushParams = new int[]{0, 0};
	}

	/**
	 * Maps the fixed color codes of opcodes 14 and 15 to 0xRRGGBB; a code not listed yields 0,
	 * black.
	 */
	public static int paletteColor(int idx) {
		switch (idx) {
		case 30:
			return 16777215;
		case 33:
			return 0;
		case 69:
			return 0xffff00;
		case 137:
			return 0xff00ff;
		case 205:
			return 0xff0000;
		case 273:
			return 0xffff;
		case 341:
			return 65280;
		case 409:
			return 255;
		default:
			return 0;
		}
	}

	/**
	 * Reads a bitmap record, unpacks its rows into pixels, and writes it as a 24-bit
	 * device-independent bitmap record. The high bit of the first word marks the extended form
	 * with compression, depth, component count and, unless useCreateBitmap22, a color table;
	 * otherwise the image is 1 bit per pixel drawn in foreColor and backColor. Sizes are checked
	 * before allocation, so width and height stay in 1 to 8192 and the area at most 16,000,000
	 * pixels.
	 */
	public final void decodeBitmap(boolean rle, boolean transparent, boolean useCreateBitmap22) throws IOException {
		int rawStore;
		if (useCreateBitmap22) {
			skipBytes(4);
		}
		int widthBytes = u16();
		boolean multiPlane = (32768 & widthBytes) != 0;
		// Low 14 bits are the stored bytes per row.
		int bytesPerRowRaw = widthBytes & 16383;
		int[] bounds = rect();
		int bpp = 1;
		int[] palette = {16777215, 0};
		int compression = 0;
		int planes = 1;
		int paletteLen = 0;
		if (multiPlane) {
			skipBytes(2);
			compression = u16();
			skipBytes(14);
			bpp = u16();
			planes = u16();
			skipBytes(14);
			if (!useCreateBitmap22) {
				skipBytes(4);
				int flags = u16();
				// Stored count is one less than the number of entries; for example 255 gives 256
				// entries.
				paletteLen = u16() + 1;
				if (!(1 <= paletteLen && paletteLen < 257)) {
					throw new IllegalArgumentException("Failed requirement.");
				}
				palette = new int[256];
				int i = 0;
				while (i < paletteLen) {
					int entry = u16();
					// With the table's high flag bit set, entries land in reading order; otherwise
					// each entry's own index byte picks the slot.
					palette[(32768 & flags) != 0 ? i : entry & 255] = rgb();
					i = i + 1;
				}
			}
		}
		int[] destRect = rect();
		int[] srcRect = rect();
		skipBytes(2);
		if (transparent) {
			int n = u16();
			if (n < 2) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			// The region's length word counts itself, hence the minus 2.
			skipBytes(n - 2);
		}
		int bboxW = bounds[2] - bounds[0];
		int bboxH = bounds[3] - bounds[1];
		if (!(1 <= bboxW && bboxW < 8193 && 1 <= bboxH && bboxH < 8193 && (((long) bboxW) * bboxH) <= 16000000L &&
			ArrayUtils.toList(new Integer[]{1, 2, 4, 8, 16, 32}).contains(bpp) &&
			bytesPerRowRaw >= 1)) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		int[] pixels = new int[bboxW * bboxH];
		if (bpp == 16) {
			rawStore = 2 * 1;
		} else {
			rawStore = 1;
		}
		// Sized to the largest of the stored row, one byte per pixel per component, and 4 bytes
		// per pixel for 32-bit, plus 16 spare bytes, so unpacking and the pixel reads below stay
		// inside the array.
		byte[] rawRow = new byte[16 + Math.max(Math.max(bytesPerRowRaw, rawStore * (Math.max(planes, 1) * bboxW)), bpp == 32 ? 4 * bboxW : 0)];
		int y = 0;
		while (y < bboxH) {
			boolean v;
			// 32-bit pixels stored as four bytes each when rows are unpacked or too short to be
			// packed; the first byte of each is skipped.
			if (bpp == 32 && (compression == 1 || bytesPerRowRaw < 8)) {
				v = true;
			} else {
				v = false;
			}
			int actualRead;
			// Rows shorter than 8 bytes are always stored unpacked.
			if (bytesPerRowRaw >= 8 && rle && compression != 1) {
				if (bpp == 32 && compression == 2) {
					// This layout stores 3 bytes per pixel with no count word, so exactly width
					// times 3 bytes are taken.
					actualRead = bboxW * 3;
					if (pos + actualRead > data.length) {
						throw new IllegalArgumentException("Failed requirement.");
					}
					System.arraycopy(data, pos, rawRow, 0, actualRead);
					pos += actualRead;
				} else {
					// Each packed row starts with its byte count, a word when rows exceed 250
					// bytes and a byte otherwise.
					int packed = bytesPerRowRaw > 250 ? u16() : u8();
					int scanEnd = pos + packed;
					if (scanEnd > data.length) {
						throw new IllegalArgumentException("Failed requirement.");
					}
					if (!(bpp != 16 || compression != 3)) {
						// run-length packing of 16-bit pixels
						actualRead = 0;
						int r = pos;
						// Same scheme as the byte version below but in 2-byte units: a
						// non-negative control byte b copies b + 1 pixels (2(b + 1) bytes), -128
						// is skipped, and any other value repeats the next pixel 1 - b times.
						while (r < scanEnd && actualRead < rawRow.length - 1) {
							int next = r + 1;
							byte b = data[r];
							if (((int) b) >= 0) {
								byte[] bArr = data;
								r = b + 1;
								int byts = r * 2;
								int min = Math.min(byts, Math.min(scanEnd - next, rawRow.length - actualRead));
								System.arraycopy(bArr, next, rawRow, actualRead, min);
								r = next + byts;
								actualRead += min;
							} else if (((int) b) == -128) {
								r = next;
							} else {
								int runLen = 1 - b;
								if (next + 1 >= scanEnd) {
									r = next;
								} else {
									for (int rep = 0; rep < runLen && actualRead + 1 < rawRow.length; rep = rep + 1) {
										rawRow[actualRead] = data[next];
										rawRow[actualRead + 1] = data[next + 1];
										actualRead += 2;
									}
									r = next + 2;
								}
							}
						}
					} else {
						// run-length packing of single bytes
						actualRead = 0;
						int px = pos;
						while (px < scanEnd && actualRead < rawRow.length) {
							int next = px + 1;
							byte b = data[px];
							if (((int) b) >= 0) {
								byte[] src = data;
								// A control byte of 4 copies the next 5 bytes literally, clipped
								// to the row count and buffer.
								int byts = b + 1;
								int min = Math.min(byts, Math.min(scanEnd - next, rawRow.length - actualRead));
								System.arraycopy(src, next, rawRow, actualRead, min);
								px = next + byts;
								actualRead += min;
							} else if (((int) b) == -128) {
								px = next;
							} else {
								// A negative control byte b repeats the next byte 1 - b times; for
								// example -3 writes 4 copies.
								int runLen = Math.min(1 - b, rawRow.length - actualRead);
								if (next < scanEnd) {
									Arrays.fill(rawRow, actualRead, actualRead + runLen, data[next]);
								}
								px = next + 1;
								actualRead += runLen;
							}
						}
					}
					// pos moves by the declared count whatever the unpacking consumed, which keeps
					// rows aligned even on damaged data.
					pos += packed;
				}
			} else {
				byte[] src = data;
				byte[] dst = rawRow;
				int rowEnd = pos + bytesPerRowRaw;
				if (!(rowEnd <= data.length)) {
					throw new IllegalArgumentException("Failed requirement.");
				}
				System.arraycopy(src, pos, dst, 0, bytesPerRowRaw);
				pos = rowEnd;
				actualRead = bytesPerRowRaw;
			}
			int x = 0;
			while (x < bboxW) {
				int p;
				int idx = y * bboxW + x;
				if (bpp == 32 && compression == 2) {
					int bi = x * 3;
					p = ((255 & rawRow[bi]) << 16 | (255 & rawRow[bi + 1]) << 8) | (255 & rawRow[bi + 2]);
				} else if (v) {
					int bi = x * 4;
					p = ((255 & rawRow[bi + 1]) << 16 | (255 & rawRow[bi + 2]) << 8) | (255 & rawRow[bi + 3]);
				} else if (bpp == 32 && multiPlane) {
					// planar components: red, green and blue rows one after another
					int off3 = 0;
					if (planes >= 4) {
						// With four or more components the first plane is skipped.
						off3 = bboxW;
					}
					p = ((255 & rawRow[off3 + x]) << 16 | (255 & rawRow[off3 + bboxW + x]) << 8) | (255 & rawRow[bboxW * 2 + off3 + x]);
				} else if (bpp == 16) {
					int bi = x * 2;
					int v16 = (255 & rawRow[bi]) << 8 | (255 & rawRow[bi + 1]);
					int r5 = v16 >>> 10 & 31;
					int g5 = v16 >>> 5 & 31;
					int b5 = v16 & 31;
					// Five-bit channels are widened by repeating their top bits: 31 becomes 248 |
					// 7 = 255, and 0 stays 0.
					p = (((r5 << 3 | r5 >>> 2) << 16) | ((g5 << 3 | g5 >>> 2) << 8)) | ((b5 << 3) | (b5 >>> 2));
				} else {
					int ppw = 8 / bpp;
					// Pixels are packed most significant first; with 2 bits per pixel, ppw is 4,
					// so x = 5 reads byte 1 shifted right by 2 * (3 - 1) = 4.
					int index = (255 & rawRow[x / ppw]) >>> (bpp * ((ppw - 1) - (x % ppw))) & ((1 << bpp) - 1);
					if (multiPlane) {
						p = palette[index];
					} else {
						p = index == 1 ? foreColor : backColor;
					}
				}
				pixels[idx] = p;
				x = x + 1;
			}
			if (actualRead < 0) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			y = y + 1;
		}
		Renderer bitmapWriter = writer;
		// Rows are padded to a multiple of 4 bytes; width 10 gives (240 + 31) / 32 * 4 = 32 bytes.
		int rowSize = (((bboxW * 24) + 31) / 32) * 4;
		ByteArrayOutputStream dibOut = new ByteArrayOutputStream();
		// bitmap info header of a 24-bit image
		Renderer.writeInt32(bitmapWriter, dibOut, 40);
		Renderer.writeInt32(bitmapWriter, dibOut, bboxW);
		Renderer.writeInt32(bitmapWriter, dibOut, bboxH);
		Renderer.writeInt16(dibOut, 1);
		Renderer.writeInt16(dibOut, 24);
		Renderer.writeInt32(bitmapWriter, dibOut, 0);
		Renderer.writeInt32(bitmapWriter, dibOut, rowSize * bboxH);
		Renderer.writeInt32(bitmapWriter, dibOut, 2835);
		Renderer.writeInt32(bitmapWriter, dibOut, 2835);
		Renderer.writeInt32(bitmapWriter, dibOut, 0);
		Renderer.writeInt32(bitmapWriter, dibOut, 0);
		byte[] row = new byte[rowSize];
		// rows are stored bottom-up, each pixel as blue, green, red
		int rowIndex = bboxH - 1;
		if (rowIndex >= 0) {
			while (true) {
				int srcRow = rowIndex;
				int col = 0;
				while (col < bboxW) {
					int color = pixels[(srcRow * bboxW) + col];
					row[col * 3] = (byte) color;
					row[(col * 3) + 1] = (byte) (color >>> 8);
					row[(col * 3) + 2] = (byte) (color >>> 16);
					col = col + 1;
				}
				dibOut.write(row);
				if (srcRow == 0) {
					break;
				}
				rowIndex = srcRow - 1;
			}
		}
		byte[] dib = dibOut.toByteArray();
		// The destination is clamped inside the bitmap, with at least one pixel of width and
		// height.
		int destX = ResultUtils.coerceIn(destRect[0] - bounds[0], 0, bboxW - 1);
		int destY = ResultUtils.coerceIn(destRect[1] - bounds[1], 0, bboxH - 1);
		int destW = ResultUtils.coerceIn(destRect[2] - destRect[0], 1, bboxW - destX);
		int destH = ResultUtils.coerceIn(destRect[3] - destRect[1], 1, bboxH - destY);
		// The clamped rectangle's y is given from the bottom row to match the bottom-up rows: with
		// height 100, destY 10 and destH 50 it becomes 40. srcRect's height, width, top and left
		// follow.
		bitmapWriter.writeDataRecord(3907, dib, 32, 204, 0, destH, destW, (bboxH - destY) - destH, destX, srcRect[3] - srcRect[1], srcRect[2] - srcRect[0], srcRect[1], srcRect[0]);
		drawCount++;
	}

	public final int readInt32() {
		// Two big-endian words, high word first.
		return u16() << 16 | u16();
	}

	/**
	 * Draws a line from a to b in the pen color and size, with each point passed y first; penPoint
	 * moves to b even when the pen is disabled.
	 */
	public final void setPenPoint(int[] a, int[] b) {
		if (this.penEnabled) {
			Renderer w = this.writer;
			w.selectPen(foreColor, penSize);
			w.writeRecord(532, a[1], a[0]);
			w.writeRecord(531, b[1], b[0]);
			drawCount++;
		}
		this.penPoint = b;
	}

	/**
	 * Selects pen and brush for one shape kind, then runs fill to emit the shape. Op 0 outlines
	 * with the pen and an empty brush (nothing if the pen is off); 1 fills with foreColor or
	 * backColor depending on penEnabled; 2 fills with backColor; 4 fills depending on
	 * brushEnabled; 3 and other values return without drawing or counting.
	 */
	public final void applyPaintOp(int op, Function0 fill) {
		Renderer w = this.writer;
		if (op != 0) {
			if (op == 1) {
				w.selectNullPen();
				w.selectBrush(this.penEnabled ? this.foreColor : this.backColor);
			} else if (op == 2) {
				w.selectNullPen();
				w.selectBrush(this.backColor);
			} else if (op != 4) {
				return;
			} else {
				w.selectNullPen();
				w.selectBrush(this.brushEnabled ? this.foreColor : this.backColor);
			}
		} else if (!this.penEnabled) {
			return;
		} else {
			w.selectPen(this.foreColor, this.penSize);
			// outline only: switch to an empty brush unless it is already selected
			Long brush = (Long) w.currentBrush;
			// -1L in currentBrush marks the empty brush, so repeated outlines skip the new brush
			// record and the handle swap.
			if (brush == null || brush.longValue() != -1L) {
				w.writeRecord(764, 1, 0, 0, 0);
				w.brushHandle = w.replaceObject(w.brushHandle);
				w.currentBrush = -1L;
			}
		}
		fill.invoke();
		this.drawCount++;
	}

	public final int[] readPoint() {
		// The stored order is y then x; the result is [x, y], both sign-extended from 16 bits.
		short readShort = (short) u16();
		return new int[]{(short) u16(), readShort};
	}

	/**
	 * Parses the whole stream from pos 0 and returns the output bytes with their type label, or
	 * null when nothing drawable was found. Failing checks throw IllegalArgumentException, and the
	 * call advances pos and the drawing state, so each instance decodes once.
	 */
	public final kotlin.Pair<byte[], String> parseImage() throws IOException {
		int op;
		if (data.length < 12) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		skipBytes(2);
		int[] bounds = rect();
		if (!(bounds[2] > bounds[0] && bounds[3] > bounds[1])) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		// Bytes 0, 17 select two-byte, word-aligned opcodes; a single byte 17 selects one-byte
		// opcodes.
		boolean w32bit = data[pos] == 0 && data[pos + 1] == 17;
		if (w32bit) {
			skipBytes(4);
		} else if (data[pos] == 17) {
			skipBytes(2);
		} else {
			throw new IllegalArgumentException("Failed requirement.");
		}
		Renderer w = this.writer;
		w.bounds = bounds;
		// Setup records: origin and extent taken from bounds, each pair given y first, then three
		// fixed settings.
		w.writeRecord(523, bounds[1], bounds[0]);
		w.writeRecord(524, bounds[3] - bounds[1], bounds[2] - bounds[0]);
		w.writeRecord(258, 1);
		w.writeRecord(302, 24);
		w.writeRecord(262, 1);
		int maxOps = 0;
		while (pos < data.length) {
			maxOps = maxOps + 1;
			// More than 200,000 opcodes rejects the picture rather than looping on hostile input.
			if (maxOps > 200000) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			if (maxOps % 1024 == 0) {
				this.listener.invoke();
			}
			// two-byte opcodes are word aligned
			if (w32bit && pos % 2 == 1) {
				pos++;
			}
			if (pos >= this.data.length) {
				break;
			}
			if (w32bit) {
				op = u16();
			} else {
				op = u8();
			}
			if (op == 255) {
				break;
			}
			if (op == 0 || op == 28 || op == 30) {
				continue;
			} else if (56 <= op && op < 61) {
				// Opcodes 56 to 60 redraw the last regs0 rectangle; the offset from 56 gives the
				// paint mode 0 to 4.
				applyPaintOp(op - 56, new ShapeDrawer(this, this.regs0, 2));
			} else if (72 <= op && op < 77) {
				applyPaintOp(op - 72, new ShapeDrawer(this, this.regs1, 0));
			} else if (op == 1) {
				// The length word counts itself.
				int size = u16();
				if (size < 2) {
					throw new IllegalArgumentException("Failed requirement.");
				}
				skipBytes(size - 2);
			} else if (op == 3) {
				this.fontIndex = u16();
			} else if (op == 4) {
				this.fontStyle = u8();
				if (w32bit) {
					skipBytes(1);
				}
			}
			else if (op == 5) {
				skipBytes(2);
			}
			else if (op == 6) {
				skipBytes(4);
			}
			else if (op == 7) {
				int[] p = readPoint();
				// The larger of the two pen dimensions, never below 1.
				this.penSize = Math.max(1, Math.max(p[0], p[1]));
			}
			else if (op == 8) {
				skipBytes(2);
			}
			else if (op == 9) {
				// The 8 pattern bytes hold 64 bits; at least half of them set, e.g. an alternating
				// 0x55 pattern with exactly 32, counts as enabled.
				int bitSum = 0;
				for (int i = 0; i < 8; i = i + 1) {
					bitSum += Integer.bitCount(u8());
				}
				this.penEnabled = bitSum >= 32;
			} else if (op == 10) {
				int bitSum = 0;
				for (int i = 0; i < 8; i = i + 1) {
					bitSum += Integer.bitCount(u8());
				}
				this.brushEnabled = bitSum >= 32;
			}
			else if (op == 11) {
				this.brushParams = readPoint();
			}
			else if (op == 12) {
				skipBytes(4);
			}
			else if (op == 13) {
				this.fontSize = ResultUtils.coerceIn(u16(), 1, 1000);
			}
			else if (op == 14) {
				this.foreColor = paletteColor(readInt32());
			}
			else if (op == 15) {
				this.backColor = paletteColor(readInt32());
			}
			else if (op == 16) {
				skipBytes(8);
			}
			else if (op == 17) {
				skipBytes(1);
			}
			else if (op == 18 || op == 19 || op == 20) {
				break;
			} else {
				if (op == 21) {
					skipBytes(2);
				} else if (op == 22) {
					skipBytes(2);
				} else if (op != 23 && op != 24 && op != 25) {
					if (op == 26) {
						this.foreColor = rgb();
					} else if (op == 27) {
						this.backColor = rgb();
					} else if (op != 29 && op != 31) {
						if (op == 32) {
							setPenPoint(readPoint(), readPoint());
						} else if (op == 33) {
							int[] pt = readPoint();
							setPenPoint(this.penPoint, pt);
						} else if (op == 34) {
							int[] pt = readPoint();
							// The deltas are signed bytes: from (10, 20), bytes 0xFE and 0x03 end
							// the line at (8, 23).
							byte dx = (byte) u8();
							byte dy = (byte) u8();
							setPenPoint(pt, new int[]{pt[0] + dx, pt[1] + dy});
						} else if (op == 35) {
							byte dx = (byte) u8();
							byte dy = (byte) u8();
							setPenPoint(this.penPoint, new int[]{this.penPoint[0] + dx, this.penPoint[1] + dy});
						} else if (op == 40) {
							this.textOrigin = readPoint();
							drawText();
						} else if (op == 41) {
							// Text origin deltas are unsigned bytes, unlike the signed line
							// deltas.
							int dx = u8();
							this.textOrigin = new int[]{dx + this.textOrigin[0], this.textOrigin[1]};
							drawText();
						} else if (op == 42) {
							int dy = u8();
							this.textOrigin = new int[]{this.textOrigin[0], dy + this.textOrigin[1]};
							drawText();
						} else if (op == 43) {
							int dx = u8();
							int dy = u8();
							this.textOrigin = new int[]{this.textOrigin[0] + dx, this.textOrigin[1] + dy};
							drawText();
						} else if (op == 44) {
							int recLen = u16();
							int recEnd = this.pos + recLen;
							if (!(recLen >= 3 && recEnd <= this.data.length)) {
								throw new IllegalArgumentException("Failed requirement.");
							}
							int fontId = u16();
							int len = u8();
							// The name length byte is clamped to what remains of the record, and
							// pos jumps to recEnd whatever the name length was.
							int remaining = recEnd - this.pos;
							if (len > remaining) {
								len = remaining;
							}
							Charset charset = MacRomanCharset.MAC_ROMAN;
							String name = new String(this.data, this.pos, len, charset);
							this.fontNames.put(Integer.valueOf(fontId), name);
							this.pos = recEnd;
						} else if (op != 45 && op != 46 && op != 47 && op != 36 && op != 37 && op != 38 && op != 39) {
							if (48 <= op && op < 53) {
								this.regs0 = rect();
								applyPaintOp(op - 48, new ShapeDrawer(this, this.regs0, 2));
							} else if (53 <= op && op < 56) {
								skipBytes(8);
							} else if (61 <= op && op < 64) {
							} else if (64 <= op && op < 69) {
								this.regs1 = rect();
								applyPaintOp(op - 64, new ShapeDrawer(this, this.regs1, 0));
							} else if (69 <= op && op < 72) {
								skipBytes(8);
							} else if (77 <= op && op < 80) {
							} else if (80 <= op && op < 85) {
								this.regs2 = rect();
								applyPaintOp(op - 80, new ShapeDrawer(this, this.regs2, 1));
							} else if (85 <= op && op < 88) {
								skipBytes(8);
							} else if (88 <= op && op < 93) {
								applyPaintOp(op - 88, new ShapeDrawer(this, this.regs2, 1));
							} else if (93 <= op && op < 96) {
							} else if (96 <= op && op < 104) {
								skipBytes(12);
							} else if (104 <= op && op < 112) {
								skipBytes(4);
							} else if (112 <= op && op < 117) {
								int polyLen = u16();
								// The length counts itself, 8 bytes of bounds and 4 bytes per
								// point: 22 gives 3 points.
								if (!(polyLen >= 10 && ((polyLen - 10) % 4 == 0) && polyLen <= 65535)) {
									throw new IllegalArgumentException("Failed requirement.");
								}
								skipBytes(8);
								int count = (polyLen - 10) / 4;
								ArrayList<int[]> pts = new ArrayList<>(count);
								int i2 = 0;
								while (i2 < count) {
									pts.add(readPoint());
									i2 = i2 + 1;
								}
								this.lastPolyData = pts;
								drawPolygons(op - 112, pts);
							} else if (117 <= op && op < 120) {
								int regionLen = u16();
								if (regionLen < 2) {
									throw new IllegalArgumentException("Failed requirement.");
								}
								skipBytes(regionLen - 2);
							} else if (120 <= op && op < 125) {
								drawPolygons(op - 120, (List) this.lastPolyData);
							} else if (125 <= op && op < 128) {
							} else if (128 <= op && op < 136) {
								int regionLen = u16();
								if (regionLen < 2) {
									throw new IllegalArgumentException("Failed requirement.");
								}
								skipBytes(regionLen - 2);
							} else if (136 <= op && op < 144) {
							} else if (op == 144 || op == 145 || op == 152 || op == 153) {
								// 152 and 153 are the packed forms and the odd codes carry a
								// region.
								decodeBitmap(op >= 152, op % 2 == 1, false);
							} else if (op == 154 || op == 155) {
								decodeBitmap(true, op == 155, true);
							} else if ((146 <= op && op < 152) || (156 <= op && op < 160)) {
								skipBytes(u16());
							} else if (op == 160) {
								if (u16() == 151) {
									this.textAngle = 0;
								}
							} else if (op == 161) {
								int n1 = u16();
								int n2 = u16();
								int pos1 = this.pos;
								if (n1 == 150 && n2 >= 4) {
									skipBytes(2);
									// The angle word is negated and wrapped into 0 to 359, then
									// stored times ten: 90 becomes 270, stored as 2700.
									this.textAngle = Math.floorMod(-(short) u16(), 360) * 10;
								}
								// Rewinding to the payload start and skipping n2 bytes consumes
								// exactly the declared payload whatever was read above.
								this.pos = pos1;
								skipBytes(n2);
							} else if (162 <= op && op < 176) {
								skipBytes(u16());
							} else if (176 <= op && op < 208) {
							} else if (208 <= op && op < 255) {
								int blockLen = readInt32();
								if (blockLen < 0) {
									throw new IllegalArgumentException("Failed requirement.");
								}
								skipBytes(blockLen);
							} else if (op == 3072) {
								// Checked before the general range below, which would otherwise
								// treat 3072 by its high byte.
								skipBytes(24);
							} else if (op == 33280) {
								int blockLen = readInt32();
								if (!(blockLen >= 0 && blockLen <= this.data.length - this.pos)) {
									throw new IllegalArgumentException("Failed requirement.");
								}
								int end = this.pos + blockLen;
								skipBytes(38);
								int skipLen = readInt32();
								skipBytes(22);
								int extCount = readInt32();
								if (skipLen < 0 || extCount < 0) {
									throw new IllegalArgumentException("Failed requirement.");
								}
								skipBytes(skipLen);
								skipBytes(extCount);
								int descStart = this.pos;
								int padLen = readInt32();
								// The description length must be at least 86 and fit in the block;
								// the image bytes start right after it.
								if (!(86 <= padLen && padLen <= end - descStart)) {
									throw new IllegalArgumentException("Failed requirement.");
								}
								String imgType = new String(this.data, this.pos, 4, Charsets.PRIMARY);
								int imgStart = padLen + descStart;
								// keep the first embedded JPEG that starts with its marker bytes
								if (imgType.equals("jpeg") && this.jpegData == null && end - imgStart >= 3 && this.data[imgStart] == -1 && this.data[imgStart + 1] == -40) {
									this.jpegData = ArrayUtils.copyOfRange(this.data, imgStart, end);
								}
								this.pos = end;
							} else if (256 <= op && op < 32768) {
								// The data length is twice the opcode's high byte: 512 skips 4
								// bytes.
								skipBytes((op >>> 8) * 2);
							} else if (32768 <= op && op < 33024) {
							} else {
								int blockLen = readInt32();
								if (blockLen < 0) {
									throw new IllegalArgumentException("Failed requirement.");
								}
								skipBytes(blockLen);
							}
						} else {
							skipBytes(u16());
						}
					} else {
						skipBytes(6);
					}
				}
			}
		}
		byte[] jpeg = this.jpegData;
		// A picture that drew nothing but held a JPEG returns that JPEG instead of an empty
		// metafile.
		if (jpeg != null && this.drawCount == 0) {
			return new kotlin.Pair<>(jpeg, "jpg");
		} else if (this.drawCount == 0) {
			return null;
		} else {
			ByteArrayOutputStream body = (ByteArrayOutputStream) w.body;
			// The record with function 0 terminates the record list.
			w.writeRecord(0);
			ByteArrayOutputStream records = new ByteArrayOutputStream();
			ByteArrayOutputStream placeableStream = new ByteArrayOutputStream();
			Renderer.writeInt16(placeableStream, 52695);
			Renderer.writeInt16(placeableStream, 39622);
			Renderer.writeInt16(placeableStream, 0);
			// Bounds are written as unsigned 16-bit values, so -1 becomes 65535.
			int bboxLeft = Math.floorMod(w.bounds[0], 65536);
			int bboxTop = Math.floorMod(w.bounds[1], 65536);
			int bboxRight = Math.floorMod(w.bounds[2], 65536);
			Renderer.writeInt16(placeableStream, bboxLeft);
			Renderer.writeInt16(placeableStream, bboxTop);
			Renderer.writeInt16(placeableStream, bboxRight);
			Renderer.writeInt16(placeableStream, Math.floorMod(w.bounds[3], 65536));
			Renderer.writeInt16(placeableStream, 72);
			Renderer.writeInt16(placeableStream, 0);
			Renderer.writeInt16(placeableStream, 0);
			byte[] placBytes = placeableStream.toByteArray();
			// XOR of the ten little-endian words written above
			int checksum = 0;
			for (int i = 0; i < 10; i++) {
				int lo = placBytes[i * 2] & 255;
				checksum ^= (placBytes[(i * 2) + 1] & 255) << 8 | lo;
			}
			records.write(placBytes);
			Renderer.writeInt16(records, checksum);
			// The size in words counts the records plus the nine-word header written next.
			int fileSizeWords = body.size() / 2 + 9;
			Renderer.writeInt16(records, 1);
			Renderer.writeInt16(records, 9);
			Renderer.writeInt16(records, 768);
			Renderer.writeInt16(records, Math.floorMod(fileSizeWords, 65536));
			Renderer.writeInt16(records, fileSizeWords >>> 16);
			// Object count and largest record size come from writer's bookkeeping; 32-bit values
			// are split low word first.
			Renderer.writeInt16(records, ((boolean[]) w.objectSlots).length);
			Renderer.writeInt16(records, Math.floorMod(w.maxRecordSize, 65536));
			Renderer.writeInt16(records, w.maxRecordSize >>> 16);
			Renderer.writeInt16(records, 0);
			records.write(body.toByteArray());
			byte[] wmf = records.toByteArray();
			if (wmf.length > 12582912) {
				throw new IllegalArgumentException("Failed requirement.");
			} else {
				return new kotlin.Pair<>(wmf, "wmf");
			}
		}
	}

	/**
	 * Stored order is top, left, bottom, right; the result is [left, top, right, bottom], each
	 * sign-extended.
	 */
	public final int[] rect() {
		int[] result = new int[4];
		short top = (short) u16();
		result[0] = (short) u16();
		result[1] = top;
		short bottom = (short) u16();
		result[2] = (short) u16();
		result[3] = bottom;
		return result;
	}

	/**
	 * Each channel is a 16-bit value whose high byte is kept: 0xFFFF, 0x8000, 0x0000 gives
	 * 0xFF8000.
	 */
	public final int rgb() {
		int red = u16() >>> 8;
		int green = u16();
		int blue = u16();
		return ((red << 16) | ((green >>> 8) << 8)) | (blue >>> 8);
	}

	/**
	 * Fewer than 2 points draws nothing. A nonzero mode goes through applyPaintOp as a filled
	 * shape; mode 0 writes an open polyline only when the pen is enabled.
	 */
	public final void drawPolygons(int mode, List<int[]> pts) {
		if (!(pts.size() < 2)) {
			if (mode != 0) {
				applyPaintOp(mode, new DispatchTask(5, this, pts));
			} else if (this.penEnabled) {
				Renderer w = this.writer;
				w.selectPen(this.foreColor, this.penSize);
				// point count followed by the x, y pairs
				int[] params = new int[pts.size() * 2 + 1];
				params[0] = pts.size();
				int next = 1;
				for (int[] pt : pts) {
					params[next++] = pt[0];
					params[next++] = pt[1];
				}
				w.writeRecord(805, params);
				this.drawCount++;
			}
		}
	}

	public final void skipBytes(int n) {
		// Rejects negative counts and any skip past the end of data.
		if (n >= 0 && this.pos + n <= this.data.length) {
			this.pos += n;
		} else {
			throw new IllegalArgumentException("Failed requirement.");
		}
	}

	/**
	 * Reads a length byte and that many characters from data, decoded as Mac Roman, and draws them
	 * at textOrigin in foreColor. The bytes are consumed even when the filtered text is blank, in
	 * which case nothing is written or counted.
	 */
	public final void drawText() throws IOException {
		int len = u8();
		if (pos + len > data.length) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		byte[] bArr = data;
		int start = pos;
		Charset charset = MacRomanCharset.MAC_ROMAN;
		String raw = new String(bArr, start, len, charset);
		StringBuilder filtered = new StringBuilder();

		// drop control characters
		for (int i = 0; i < raw.length(); i++) {
			char ch = raw.charAt(i);

			if (ch >= 32) {
				filtered.append(ch);
			}
		}
		String text = filtered.toString();
		pos += len;
		if (StringUtils.isBlank(text)) {
			return;
		}
		String fontName = fontNames.get(fontIndex);
		// Fixed fallback names for font ids not defined by opcode 44; any other id gets Helvetica.
		if (fontName == null) {
			switch (fontIndex) {
				case 0, 1 -> fontName = "Geneva";
				case 2 -> fontName = "New York";
				case 3 -> fontName = "Geneva";
				case 4 -> fontName = "Monaco";
				case 20 -> fontName = "Times";
				case 22 -> fontName = "Courier";
				default -> fontName = "Helvetica";
			}
		}
		int size = fontSize;
		int style = fontStyle;
		boolean bold = (style & 1) != 0;
		boolean italic = (style & 2) != 0;
		boolean underline = (style & 4) != 0;
		int angle = textAngle;
		Renderer w = writer;
		StringBuilder keyBuilder = new StringBuilder();
		keyBuilder.append(fontName);
		keyBuilder.append("/");
		keyBuilder.append(size);
		keyBuilder.append("/");
		LayoutMath.appendBoolPairs(keyBuilder, bold, "/", italic, "/");
		String fontKey = keyBuilder.append(underline).append("/").append(angle).toString();
		// a new font object is created only when the font settings change
		if (!fontKey.equals(w.currentFont)) {
			// The name is cut to 31 characters and zero-padded to 32 bytes, so the face name
			// always ends in a zero byte.
			byte[] nameBytes = StringUtils.take(31, fontName).getBytes(Charsets.PRIMARY);
			byte[] faceName = Arrays.copyOf(nameBytes, 32);
			// A negative height is passed from fontSize; weight 700 marks bold and 400 normal, and
			// one word packs underline as 256 with italic as 1.
			w.writeDataRecord(763, faceName, -size, 0, angle, angle, bold ? 700 : 400, (underline ? 256 : 0) | (italic ? 1 : 0), 0, 0, 0);
			w.fontHandle = w.replaceObject(w.fontHandle);
			w.currentFont = fontKey;
		}
		int[] origin = textOrigin;
		int[] colorParams = new int[2];
		int color = foreColor;
		int[] colorWords = Renderer.colorToWords(color);
		colorParams[0] = colorWords[0];
		colorParams[1] = colorWords[1];
		w.writeRecord(521, colorParams);

		// The output string is capped at 1024 characters and re-encoded as windows-1252.
		String clipped = StringUtils.take(1024, text);
		Charset charset2 = Charset.forName("windows-1252");
		byte[] bs = clipped.getBytes(charset2);
		int textLen = bs.length;
		// pad the string to an even length
		if (bs.length % 2 == 1) {
			byte[] cpy = Arrays.copyOf(bs, bs.length + 1);
			cpy[bs.length] = 0;
			bs = cpy;
		}
		ByteArrayOutputStream textOut = new ByteArrayOutputStream();
		textOut.write(bs);
		Renderer.writeInt16(textOut, origin[1]);
		Renderer.writeInt16(textOut, origin[0]);
		byte[] record = textOut.toByteArray();
		// textLen keeps the real byte count, while the data carries the padded bytes followed by y
		// and x.
		w.writeDataRecord(1313, record, textLen);
		drawCount++;
	}

	/**
	 * Big-endian unsigned 16-bit read; throws instead of reading past the end.
	 */
	public final int u16() {
		if (this.pos + 2 <= this.data.length) {
			int value = ((this.data[this.pos] & 255) << 8) | (255 & this.data[this.pos + 1]);
			this.pos += 2;
			return value;
		} else {
			throw new IllegalArgumentException("Failed requirement.");
		}
	}

	/**
	 * Unsigned byte read from pos; throws at the end of data.
	 */
	public final int u8() {
		if (this.pos < this.data.length) {
			byte[] bArr = this.data;
			int pos = this.pos;
			this.pos = pos + 1;
			return bArr[pos] & 255;
		} else {
			throw new IllegalArgumentException("Failed requirement.");
		}
	}
}
