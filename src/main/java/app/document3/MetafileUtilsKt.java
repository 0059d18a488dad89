/*
 * Recognises EMF and WMF metafiles, plain or gzip-compressed, by their header bytes and turns them
 * into a VectorDrawing only when the result passes structural and numeric checks. loadMetafile
 * reads a file of up to 12 MiB and inflates gzip data under the same cap. It then hands the bytes
 * to parseMetafile, which walks the record chain and, in strict mode, repairs a truncated file by
 * appending an end-of-file record. parseMetafile also chooses between an EMF+ and a GDI rendering
 * and screens render items through isSupportedElement. detectHeaderType and the little-endian
 * readers support the cheap detection helpers, which only read a file's head.
 */
package app.document3;

import java.lang.Number;
import app.emf.BitmapImage;
import app.emf.Clip;
import app.emf.EmfParser;
import app.emf.EmfPlusParser;
import app.emf.FilledPath;
import app.emf.RenderItem;
import app.emf.TextSpan;
import app.emf.VectorClipPath;
import app.emf.VectorDrawing;
import app.emf.VectorSegment;
import app.emf.VectorStroke;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.GZIPInputStream;
import ooxml.OoxmlUtils;

public abstract class MetafileUtilsKt {
   public static final Set<String> metafileExtensions = (Set) ld.m_2.n1(new String[]{"emf", "wmf", "emz", "wmz"});

   public static final Set<String> getMetafileExtensions() {
      return metafileExtensions;
   }

   /**
    * Reads up to 64 KiB of the file and inflates just the first 88 bytes, enough for the EMF
    * header test, so a gzip stream cut off after its start can still be classified. Non-gzip data
    * and other stream errors surface as IOException and give null.
    */
   public static final String detectCompressedType(File file) {
      byte[] head = readFileHead(file, 65536);

      try (GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(head))) {
         byte[] header = new byte[88];
         int offset = 0;

         int read;
         // A single read may return fewer bytes than requested, so it loops until 88 bytes arrive
         // or the stream ends; offset then tells detectHeaderType how much is valid.
         while (offset < 88) {
            read = gz.read(header, offset, 88 - offset);
            if (read < 0) {
               break;
            }

            offset += read;
         }

         String type = detectHeaderType(offset, header);
         if (ae.l_2.c(type, "emf")) {
            return "emz";
         } else {
            return ae.l_2.c(type, "wmf") ? "wmz" : null;
         }
      } catch (IOException e) {
         return null;
      }
   }

   /**
    * Content wins over the name: a recognised raw or gzip-wrapped header returns true at once,
    * whatever the display name says.
    */
   public static final boolean isMetafileFile(File file, String displayName) {
      byte[] head = readFileHead(file, 88);
      // 31, -117: gzip magic bytes
      if (detectHeaderType(head.length, head) != null
            || head.length >= 2 && head[0] == 31 && head[1] == -117 && detectCompressedType(file) != null) {
         return true;
      }

      if (ld.o_2.S0((Iterable) metafileExtensions, PathUtils.getExtension(displayName))) {
         // A file whose name passes the extension test is still rejected when content detection
         // reports some other known type; it is accepted when detection finds nothing, a metafile
         // type or "gz".
         String detected = ExtensionRegistry.detectExtension(file);
         if (detected == null || metafileExtensions.contains(detected) || detected.equals("gz")) {
            return true;
         }
      }

      return false;
   }

   /**
    * n is the smaller of the claimed length and the array size, so callers can pass a partly
    * filled buffer. EMF needs 1 at offset 0, a header size of at least 88 at offset 4, and the
    * signature at offset 40.
    */
   public static final String detectHeaderType(int length, byte[] bytes) {
      int n = Math.min(length, bytes.length);
      // 1179469088: " EMF" signature of the EMF header record
      if (n >= 88 && readUInt32(0, bytes) == 1L && readUInt32(4, bytes) >= 88L && readUInt32(40, bytes) == 1179469088L) {
         return "emf";
      } else {
         int wmfOffset = 0;
         // Placeable WMF files start with a 22-byte header
         if (n >= 22 && readUInt32(0, bytes) == 2596720087L) {
            wmfOffset = 22;
         }

         // After any placeable header, the 16-bit fields at offsets 0, 2 and 4 must hold 1 or 2,
         // then 9, then 256 or 768; fewer than 18 bytes there means not WMF.
         if (n >= wmfOffset + 18) {
            int type = readUInt16(wmfOffset, bytes);
            if (1 <= type && type < 3 && readUInt16(wmfOffset + 2, bytes) == 9 && ld.m_2.n1(new Integer[]{256, 768}).contains(readUInt16(wmfOffset + 4, bytes))) {
               return "wmf";
            }
         }

         return null;
      }
   }

   public static final int readUInt16(int offset, byte[] bytes) {
      // Little-endian; masking stops negative bytes from sign-extending, so bytes 0x00, 0x01 give
      // 256. The caller must ensure offset + 1 is in range.
      return bytes[offset] & 255 | (bytes[offset + 1] & 0xFF) << 8;
   }

   public static final long readUInt32(int offset, byte[] bytes) {
      Iterator iterator = lf.b_2.p(0, 3, 1);
      long value = 0L;

      while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
         int index = ((kotlin.collections.IntIterator) iterator).nextInt();
         // Masking with a long keeps the result unsigned, in 0..4294967295; bytes FF FF FF FF give
         // 4294967295, not -1.
         value |= (bytes[offset + index] & 0xffL) << index * 8;
      }

      return value;
   }

   /**
    * Returns null for an unrecognised header or a drawing that fails the final gate. strict
    * enables repair of truncated files, EMF+ handling, catching of parser exceptions and filtering
    * of unsupported items. Non-strict instead uses the read entry points, rejects broken record
    * chains, and rejects drawings that are incomplete or that support under 75% of their draw
    * records.
    */
   public static final VectorDrawing parseMetafile(byte[] bytes, boolean strict) {
      byte[] data = bytes;
      String type = detectHeaderType(bytes.length, bytes);
      if (type == null) {
         return null;
      }

      ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
      boolean isEmf = type.equals("emf");
      // -1698247209: key of a placeable WMF header
      int wmfOffset = !isEmf && buf.getInt(0) == -1698247209 ? 22 : 0;
      // savedLimit always points at the next record: the EMF header size read at offset 4, or 18
      // bytes past any placeable header for WMF. A header that claims more than the data, or less
      // than the minimum, is rejected.
      long savedLimit = isEmf ? buf.getInt(4) & 4294967295L : wmfOffset + 18;
      long minOffset = isEmf ? 88L : wmfOffset + 18;
      if (savedLimit > (long) bytes.length || minOffset > savedLimit) {
         return null;
      }

      // Walk the records up to the end-of-file record
      int iter = isEmf ? 1 : 0;
      boolean truncated = false;
      boolean seenEof = false;
      while (savedLimit < (long) bytes.length && iter < 200000) {
         int recStart = (int) savedLimit;
         int recHeader = isEmf ? 8 : 6;
         if (bytes.length - recStart < recHeader) {
            truncated = true;
            break;
         }

         // An EMF size is in bytes at offset 4; a WMF size is in 16-bit words at offset 0, so a
         // stored 3 means 6 bytes.
         long recSize = isEmf ? buf.getInt(recStart + 4) & 4294967295L : (buf.getInt(recStart) & 4294967295L) * 2L;
         // On any bad size the walk stops with savedLimit still at this record's start, so a
         // repair keeps only whole records.
         if (recSize < (long) recHeader || isEmf && recSize % 4L != 0L || recSize > (long) bytes.length - savedLimit) {
            truncated = true;
            break;
         }

         int recType;
         if (isEmf) {
            recType = buf.getInt(recStart);
         } else {
            recType = buf.getShort(recStart + 4) & '\uffff';
         }

         // Some EMF record types need room for fixed fields; a type 42 record of 16 bytes, for
         // example, is treated as truncated.
         if (isEmf) {
            int minSize;
            switch (recType) {
               case 17:
               case 22:
               case 24:
               case 37:
               case 40:
                  minSize = 12;
                  break;
               case 9:
               case 10:
               case 11:
               case 12:
               case 27:
               case 54:
                  minSize = 16;
                  break;
               case 42:
               case 43:
                  minSize = 24;
                  break;
               default:
                  minSize = 8;
                  break;
            }

            if (recSize < (long) minSize) {
               truncated = true;
               break;
            }
         }

         // An EMF end-of-file record under 20 bytes cannot hold its fields and counts as
         // truncation.
         boolean isEof = isEmf ? recType == 14 : recType == 0;
         if (isEof && isEmf && recSize < 20L) {
            truncated = true;
            break;
         }

         // savedLimit advances before the end-of-file break, so it includes that record and
         // nothing after it.
         savedLimit += recSize;
         ++iter;
         if (isEof) {
            seenEof = true;
            break;
         }
      }

      // Running out of data or hitting the record cap without an end-of-file record also counts as
      // truncation.
      if (!seenEof) {
         truncated = true;
      }

      if (truncated && !strict) {
         return null;
      }

      // Repair keeps bytes up to savedLimit and appends an end-of-file record: 20 bytes for EMF
      // (type 14, size 20, two zeros, a trailing size of 20) or 6 bytes for WMF (a size of 3
      // words, function 0).
      if (truncated) {
         // Cut after the last valid record and append an end-of-file record
         ByteBuffer trailer = ByteBuffer.allocate(isEmf ? 20 : 6).order(ByteOrder.LITTLE_ENDIAN);
         if (isEmf) {
            trailer.putInt(14);
            trailer.putInt(20);
            trailer.putInt(0);
            trailer.putInt(0);
            trailer.putInt(20);
         } else {
            trailer.putInt(3);
            trailer.putShort((short) 0);
         }

         byte[] kept = ld.m_2.q0(bytes, 0, (int) savedLimit);
         byte[] tail = trailer.array();
         data = ld.m_2.a1(kept, tail);
      }

      VectorDrawing drawing;
      if (isEmf && strict) {
         if (EmfParser.canParse(data)) {
            kotlin.Pair plusResult;
            // EMF+ parsing is tried only for 88 bytes to 12 MiB; outside that range the pair
            // (null, false) sends the data straight to the GDI parser.
            if (data.length >= 88 && (long) data.length <= 12582912L) {
               EmfPlusParser plusParser = new EmfPlusParser(12, data);
               VectorDrawing plusDrawing = plusParser.parse();
               // The GDI records are needed unless the EMF+ stream is complete up to the EMF end-of-file record
               boolean needsGdi = true;
               if (!plusParser.failed) {
                  ByteBuffer emfBuf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                  int pos = emfBuf.getInt(4);
                  if (88 <= pos && pos <= data.length) {
                     int count = 0;

                     records:
                     while (pos <= data.length - 8 && ++count <= 200000) {
                        int recType = emfBuf.getInt(pos);
                        int recSize = emfBuf.getInt(pos + 4);
                        if (recSize < 8 || recSize % 4 != 0 || recSize > data.length - pos) {
                           break;
                        }

                        if (recType == 14) {
                           needsGdi = false;
                           break;
                        }

                        // 70: comment record, 726027589: "EMF+" signature
                        if (recType == 70 && recSize >= 16) {
                           // Offset 8 holds the payload size and offset 12 the EMF+ signature;
                           // inner records start at pos + 16.
                           int payloadStart = pos + 12;
                           if (emfBuf.getInt(payloadStart) == 726027589) {
                              int dataSize = emfBuf.getInt(pos + 8);
                              if (dataSize < 4 || dataSize > recSize - 8) {
                                 break;
                              }

                              // The payload end is clamped to the record body: with recSize 40 and
                              // dataSize 20 it ends 20 bytes past payloadStart.
                              int payloadEnd = Math.min(dataSize, recSize - 12) + payloadStart;
                              int innerSize;
                              for (int i = pos + 16; i < payloadEnd; i += innerSize) {
                                 if (i > payloadEnd - 12 || ++count > 200000) {
                                    break records;
                                 }

                                 int innerType = emfBuf.getShort(i) & '\uffff';
                                 innerSize = emfBuf.getInt(i + 4);
                                 int pointCount = emfBuf.getInt(i + 8);
                                 // 16388: EMF+ GetDC record
                                 if (innerSize < 12 || innerSize % 4 != 0 || innerSize > payloadEnd - i || pointCount < 0
                                       || pointCount > innerSize - 12 || innerType == 16388) {
                                    break records;
                                 }
                              }
                           }
                        }

                        pos += recSize;
                     }
                  }
               }

               plusResult = new kotlin.Pair(plusDrawing, needsGdi);
            } else {
               plusResult = new kotlin.Pair(null, Boolean.FALSE);
            }

            Object needsGdiValue = plusResult.getSecond();
            Object plusValue = plusResult.getFirst();
            // The EMF+ drawing stands alone only when it parsed and the stream was complete;
            // otherwise the GDI records are parsed too.
            if (plusValue != null && !(Boolean) needsGdiValue) {
               drawing = (VectorDrawing) plusValue;
            } else {
               drawing = null;

               try {
                  drawing = EmfParser.parseEmf(data, true);
               } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                  // malformed records leave the drawing unset
               }

               // Where GDI was required, the GDI result is kept but flagged incomplete if it is
               // incomplete or has unsupported draw records.
               if ((Boolean) needsGdiValue && drawing != null) {
                  drawing = VectorDrawing.copy$default(drawing, null, drawing.incomplete || drawing.unsupportedDrawRecords > 0, 127);
               } else if (drawing == null || drawing.unsupportedDrawRecords != 0) {
                  VectorDrawing fallbackDrawing = (VectorDrawing) plusValue;
                  if (fallbackDrawing == null) {
                     if (drawing != null) {
                        drawing = VectorDrawing.copy$default(drawing, null, drawing.incomplete || drawing.unsupportedDrawRecords > 0, 127);
                     } else {
                        drawing = null;
                     }
                  } else {
                     drawing = fallbackDrawing;
                  }
               }
            }
         } else {
            drawing = null;
         }
      } else if (isEmf) {
         drawing = EmfParser.readEmf(data);
      } else if (strict) {
         drawing = null;

         try {
            drawing = EmfParser.parseWmf(data, true);
         } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            // malformed records leave the drawing unset
         }
      } else {
         drawing = EmfParser.readWmf(data);
      }

      // Strict mode drops items that isSupportedElement rejects. The copy is flagged incomplete
      // when anything was dropped, the input was repaired, or records were unsupported.
      if (strict) {
         if (drawing != null) {
            List ops = drawing.ops;
            ArrayList<Object> supported = new ArrayList<>();
            Iterator iterator = ops.iterator();

            while (iterator.hasNext()) {
               Object element = iterator.next();
               if (isSupportedElement((RenderItem) element)) {
                  supported.add(element);
               }
            }

            List kept = ld.o_2.O1(supported, 59999);
            drawing = VectorDrawing.copy$default(drawing, kept, drawing.incomplete || truncated || drawing.unsupportedDrawRecords > 0 || kept.size() != ops.size(), 111);
         } else {
            drawing = null;
         }
      }

      if (drawing != null) {
         float height = drawing.height;
         float width = drawing.width;
         List ops = drawing.ops;
         // Final gate: a non-empty list under 60000 items. In non-strict mode, 100 draw records
         // with 30 unsupported give 0.70 and are rejected, and 0 draw records count as 0.
         if (!ops.isEmpty() && ops.size() < 60000) {
            if (!strict) {
               if (drawing.incomplete) {
                  return null;
               }

               int total = drawing.drawRecords;
               if (!((total == 0 ? 0.0 : (double) (total - drawing.unsupportedDrawRecords) / total) >= 0.75)) {
                  return null;
               }
            }

            // Math.abs(v) <= Float.MAX_VALUE is false for NaN and infinities, so this checks that
            // the origin and size are finite; the size must also be positive.
            if (Math.abs(drawing.left) <= Float.MAX_VALUE && Math.abs(drawing.top) <= Float.MAX_VALUE
                  && Math.abs(width) <= Float.MAX_VALUE && Math.abs(height) <= Float.MAX_VALUE && width > 0.0F
                  && height > 0.0F) {
               Iterator iterator = ops.iterator();
               while (iterator.hasNext()) {
                  if (!isSupportedElement((RenderItem) iterator.next())) {
                     return null;
                  }
               }

               return drawing;
            }
         }
      }

      return null;
   }

   /**
    * Returns at most limit bytes, a shorter array for a short file, and an empty array on any
    * IOException such as a missing file, so callers' length checks fail instead of throwing.
    */
   public static final byte[] readFileHead(File file, int limit) {
      try (FileInputStream stream = new FileInputStream(file)) {
         byte[] buf = new byte[limit];
         int offset = 0;

         while (offset < limit) {
            int read = stream.read(buf, offset, limit - offset);
            if (read < 0) {
               break;
            }

            offset += read;
         }

         return Arrays.copyOf(buf, offset);
      } catch (IOException e) {
         return new byte[0];
      }
   }

   public static final VectorDrawing loadMetafile(File file, boolean strict) {
      try {
         byte[] bytes = FileBytes.readBytes(file, 12582912L, 1L);
         // 31 and -117 are the gzip magic bytes; any other data is parsed as read.
         if (bytes != null && bytes.length >= 2 && bytes[0] == 31 && bytes[1] == -117) {
            try (GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
               ByteArrayOutputStream out = new ByteArrayOutputStream();
               byte[] buf = new byte[8192];
               long total = 0L;

               while (true) {
                  int read = gz.read(buf);
                  if (read < 0) {
                     bytes = out.toByteArray();
                     break;
                  }

                  total += (long) read;
                  // Inflation stops once output passes 12 MiB, so a small compressed file cannot
                  // expand without bound; null then skips parsing.
                  if (total > 12582912L) {
                     bytes = null;
                     break;
                  }

                  out.write(buf, 0, read);
               }
            }
         }

         return bytes != null ? parseMetafile(bytes, strict) : null;
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Throws for a RenderItem that is none of the four handled types; the finiteness tests here use
    * the same Math.abs idiom as parseMetafile.
    */
   public static final boolean isSupportedElement(RenderItem item) {
      if (item instanceof Clip) {
         List paths = ((Clip) item).paths;
         if (paths.size() > 256) {
            return false;
         }

         for (Object path : paths) {
            List segments = ((VectorClipPath) path).segments;
            for (Object segment : segments) {
               for (float value : ((VectorSegment) segment).points) {
                  if (!(Math.abs(value) <= Float.MAX_VALUE)) {
                     return false;
                  }
               }
            }
         }
      } else if (item instanceof FilledPath) {
         FilledPath filledPath = (FilledPath) item;
         VectorStroke stroke = filledPath.strokeStyle;
         if (!(Math.abs(filledPath.strokeWidth) <= Float.MAX_VALUE)) {
            return false;
         }

         float miterLimit = stroke.miterLimit;
         List dash = stroke.dash;
         if (!(Math.abs(miterLimit) <= Float.MAX_VALUE)) {
            return false;
         }

         // The miter limit must lie in 1..1000, and a dash pattern may hold at most 512 entries,
         // each finite and positive.
         if (!(1.0F <= miterLimit) || !(miterLimit <= 1000.0F) || dash.size() > 512) {
            return false;
         }

         for (Object entry : dash) {
            float it = ((Number) entry).floatValue();
            if (!(Math.abs(it) <= Float.MAX_VALUE) || !(it > 0.0F)) {
               return false;
            }
         }

         List segments = filledPath.segments;
         for (Object segment : segments) {
            for (float value : ((VectorSegment) segment).points) {
               if (!(Math.abs(value) <= Float.MAX_VALUE)) {
                  return false;
               }
            }
         }
      } else if (item instanceof TextSpan) {
         TextSpan span = (TextSpan) item;
         float height = span.height;
         if (!(Math.abs(span.x) <= Float.MAX_VALUE) || !(Math.abs(span.y) <= Float.MAX_VALUE)
               || !(Math.abs(height) <= Float.MAX_VALUE) || !(height > 0.0F)) {
            return false;
         }
      } else {
         if (!(item instanceof BitmapImage)) {
            throw new b3.e_2(0);
         }

         BitmapImage image = (BitmapImage) item;
         float height = image.height;
         float width = image.width;
         float top = image.top;
         float left = image.left;
         byte[] b = image.bmpBytes;
         boolean isPng = false;
         // The 24-byte minimum guarantees that the width and height ints at offsets 16 and 20 can
         // be read when the data is PNG.
         if (b.length >= 24) {
            List head = ld.m_2.h1(8, b);
            // PNG signature
            Byte[] signature = new Byte[]{(byte) -119, (byte) 80, (byte) 78, (byte) 71, (byte) 13, (byte) 10, (byte) 26, (byte) 10};
            isPng = head.equals(w7.u_2.d0(signature));
         }

         if (b.length >= 4 && b[0] == -1 && b[1] == -40) {
            // JPEG
            kotlin.Pair size = OoxmlUtils.readJpegSize(b);
            if (size == null) {
               return false;
            }

            Number w = (Number) size.getFirst();
            Number h = (Number) size.getSecond();
            if (w.intValue() <= 0) {
               return false;
            }

            if (h.intValue() <= 0) {
               return false;
            }

            // The pixel count is capped at 16,000,000: 4000 x 4000 passes, while 4001 x 4000
            // fails.
            if (h.longValue() * (long) w.intValue() > 16000000L || !(Math.abs(left) <= Float.MAX_VALUE)
                  || !(Math.abs(top) <= Float.MAX_VALUE) || !(Math.abs(width) <= Float.MAX_VALUE)
                  || !(Math.abs(height) <= Float.MAX_VALUE)) {
               return false;
            }
         } else {
            // 66, 77: "BM" signature of a BMP file
            if (!isPng && (b.length < 54 || b[0] != 66 || b[1] != 77)) {
               return false;
            }

            ByteBuffer bmp = ByteBuffer.wrap(b).order(isPng ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
            long w = (long) bmp.getInt(isPng ? 16 : 18);
            // Height is taken as an absolute value because a BMP may store a negative height.
            long h = Math.abs((long) bmp.getInt(isPng ? 20 : 22));
            if (1L > w || w >= 16000001L || 1L > h || h >= 16000001L || w * h > 16000000L
                  || !(Math.abs(left) <= Float.MAX_VALUE) || !(Math.abs(top) <= Float.MAX_VALUE)
                  || !(Math.abs(width) <= Float.MAX_VALUE) || !(Math.abs(height) <= Float.MAX_VALUE)) {
               return false;
            }
         }
      }

      return true;
   }

   public static final kotlin.Pair createRasterBitmap(VectorDrawing drawing, int maxSide) {
      double side = w7.u_2.A(maxSide, 1, 8192);
      float width = drawing.width;
      float height = drawing.height;
      // Scales the longer side to side and keeps the aspect ratio: width 200, height 100 and side
      // 1000 give 1000 x 500, with each side at least 1 pixel.
      double scale = side / Math.max(width, height);
      int w = (int) Math.ceil(width * scale);
      if (w < 1) {
         w = 1;
      }

      int h = (int) Math.ceil(height * scale);
      if (h < 1) {
         h = 1;
      }

      // Final sizing against the 2,500,000 limit is left to EmfParser.computeScaledSize.
      return EmfParser.computeScaledSize(w, h, null, 2500000);
   }
}
