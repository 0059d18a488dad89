package dicom;

import app.document2.ImageTypeDetector;
import app.zip.ColumnNames;
import app.zip.InflaterWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;

public abstract class DicomParser {

   public static final Set longFormVrs = vd.l_2.a2(new String[]{"OB", "OD", "OF", "OL", "OV", "OW", "SQ", "SV", "UC", "UN", "UR", "UT", "UV"});
   public static final Set validVrs = ImageTypeDetector.VALID_VRS;

   public static DicomPixelData parse(byte[] bytes) {
      byte[] data = bytes;
      DicomCodecUtil.requireValid("Not a recognizable DICOM data set.", bytes.length <= 134217728L && ImageTypeDetector.looksLikeDicom(bytes));
      ProgressReporter progress = new ProgressReporter(0);
      // 128-byte preamble followed by the "DICM" prefix
      int offset = 132;
      if (bytes.length < 132 || !te.u_2.d0(128, 132, 4, bytes).equals("DICM")) {
         offset = 0;
      }

      ArrayList metaElements = new ArrayList();
      // file meta elements belong to group 0002 and are explicit VR little endian
      if (offset + 8 <= bytes.length && readUShort(bytes, offset, false) == 2) {
         DicomElementReader metaReader = new DicomElementReader(bytes, false, true, progress);
         metaReader.position = offset;
         long metaBytes = 0L;

         while (true) {
            int position = metaReader.position;
            if (position + 8 > bytes.length || readUShort(bytes, position, false) != 2) {
               break;
            }

            DicomElement element = metaReader.readElement(0, bytes.length);
            int len = element.length;
            boolean unique = true;
            metaBytes += (long)len;
            DicomCodecUtil.requireValid("DICOM file meta exceeds its element or byte limit.", metaElements.size() < 256 && len <= 65536 && metaBytes <= 1048576L);
            if (!metaElements.isEmpty()) {
               int size = metaElements.size();
               for (int i = 0; i < size; i++) {
                  if (((DicomElement)metaElements.get(i)).tag == element.tag) {
                     unique = false;
                     break;
                  }
               }
            }

            DicomCodecUtil.requireValid("Duplicate DICOM file meta element.", unique);
            metaElements.add(element);
         }

         offset = metaReader.position;
      }

      DicomElement transferSyntaxElement = null;
      int size = metaElements.size();
      for (int i = 0; i < size; i++) {
         DicomElement candidate = (DicomElement)metaElements.get(i);
         // (0002,0010) Transfer Syntax UID
         if (candidate.tag == 131088) {
            transferSyntaxElement = candidate;
            break;
         }
      }

      String transferSyntax;
      if (transferSyntaxElement == null || (transferSyntax = te.n_2.M1(DicomCodecUtil.bytesToAscii(bytes, transferSyntaxElement.valueStart, transferSyntaxElement.length), '\u0000', ' ')) == null) {
         // without a meta header, guess the syntax from the first element
         if (offset + 6 <= bytes.length) {
            String vr = te.u_2.d0(offset + 4, offset + 6, 4, bytes);
            if (validVrs.contains(vr)) {
               if (readUShort(bytes, offset, false) > 255) {
                  transferSyntax = "1.2.840.10008.1.2.2";
               } else {
                  transferSyntax = "1.2.840.10008.1.2.1";
               }
            } else {
               transferSyntax = "1.2.840.10008.1.2";
            }
         } else {
            transferSyntax = "1.2.840.10008.1.2";
         }
      }

      boolean supported;
      if (!vd.l_2.a2(new String[]{"1.2.840.10008.1.2", "1.2.840.10008.1.2.1", "1.2.840.10008.1.2.2", "1.2.840.10008.1.2.1.99", "1.2.840.10008.1.2.5", "1.2.840.10008.1.2.1.98", "1.2.840.10008.1.2.8.1", "1.2.840.10008.1.2.4.50", "1.2.840.10008.1.2.4.51", "1.2.840.10008.1.2.4.57", "1.2.840.10008.1.2.4.70", "1.2.840.10008.1.2.4.80", "1.2.840.10008.1.2.4.81", "1.2.840.10008.1.2.4.90", "1.2.840.10008.1.2.4.91"}).contains(transferSyntax)) {
         Iterable jpegSuffixes = (Iterable)vd.l_2.a2(new String[]{"51", "52", "53", "54", "55", "56", "57", "58", "59", "60", "61", "62", "63", "64", "65", "66", "70", "92", "93", "100", "100.1", "101", "101.1", "102", "102.1", "103", "103.1", "104", "104.1", "105", "105.1", "106", "106.1", "107", "108", "110", "111", "112", "201", "202", "203"});
         String suffix = te.n_2.c1("1.2.840.10008.1.2.4.", transferSyntax);
         supported = vd.o_2.l0(jpegSuffixes, te.u_2.p0(transferSyntax, "1.2.840.10008.1.2.4.", false) ? suffix : null);
      } else {
         supported = true;
      }

      DicomCodecUtil.requireValid("Unsupported DICOM transfer syntax: ".concat(transferSyntax), supported);
      int capacity = vd.c0_2.S(vd.p_2.R(metaElements, 10));
      LinkedHashMap metaValues = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      for (int i = 0; i < size; i++) {
         DicomElement element = (DicomElement)metaElements.get(i);
         metaValues.put(element.tag, te.n_2.M1(DicomCodecUtil.bytesToAscii(bytes, element.valueStart, element.length), '\u0000', ' '));
      }

      // deflated explicit VR little endian: the data set after the meta header is inflated first
      if (transferSyntax.equals("1.2.840.10008.1.2.1.99")) {
         InflaterWrapper wrapper = ColumnNames.newInflater();
         Inflater inflater = wrapper.inflater;

         try {
            try {
               wrapper.setInput(bytes, offset, bytes.length - offset);
               byte[] output = new byte[Math.max(8192, (int)Math.min((long)(bytes.length - offset) * 4L, 67108864L))];
               int written = 0;

               while (!inflater.finished()) {
                  progress.tick();
                  if (written == output.length) {
                     DicomCodecUtil.requireValid("DICOM deflate expansion exceeds 128 MiB.", written < 134217728L);
                     output = Arrays.copyOf(output, (int)Math.min((long)output.length * 2L, 134217729L));
                  }

                  int inflated = wrapper.inflate(output, written, Math.min(output.length - written, 8192));
                  if (inflated <= 0) {
                     DicomCodecUtil.requireValid("Invalid DICOM deflate stream.", inflater.finished());
                     break;
                  }

                  written += inflated;
                  DicomCodecUtil.requireValid("DICOM deflate expansion exceeds 128 MiB.", written <= 134217728L);
               }

               data = Arrays.copyOf(output, written);
            } catch (DicomException e) {
               throw e;
            } catch (Exception e) {
               throw new DicomException("Invalid DICOM deflate stream.", 0);
            }
         } finally {
            // executor services are shut down and awaited instead of closed
            if (wrapper instanceof AutoCloseable) {
               wrapper.close();
            } else {
               if (!((Object)wrapper instanceof ExecutorService)) {
                  throw new IllegalArgumentException();
               }

               ExecutorService service = (ExecutorService)(Object)wrapper;
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();
                     boolean interrupted = false;

                     while (!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                           if (!interrupted) {
                              service.shutdownNow();
                              interrupted = true;
                           }
                        }
                     }

                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                  }
               }
            }
         }

         offset = 0;
      }

      DicomElementReader reader = new DicomElementReader(data, transferSyntax.equals("1.2.840.10008.1.2.2"), !transferSyntax.equals("1.2.840.10008.1.2"), progress);
      reader.position = offset;
      ArrayList roots = reader.parseItems(0, data.length, false);
      DicomCodecUtil.requireValid("Empty DICOM data set.", !roots.isEmpty());
      return new DicomPixelData(data, roots, transferSyntax, metaValues);
   }

   // group in the high half, element in the low half
   public static int readInt(byte[] b, int i, boolean bigEndian) {
      int high = readUShort(b, i, bigEndian) << 16;
      return readUShort(b, i + 2, bigEndian) | high;
   }

   public static int readUShort(byte[] b, int i, boolean bigEndian) {
      return bigEndian ? (b[i] & 255) << 8 | b[i + 1] & 255 : b[i] & 255 | (b[i + 1] & 255) << 8;
   }

   public static long readUInt(byte[] b, int i, boolean bigEndian) {
      return bigEndian ? (long)readUShort(b, i, true) << 16 | (long)readUShort(b, i + 2, true) : (long)readUShort(b, i, false) | (long)readUShort(b, i + 2, false) << 16;
   }
}
