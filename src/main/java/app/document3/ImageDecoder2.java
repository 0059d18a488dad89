package app.document3;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Set;
import jpeg2000.Jpeg2000Decoder;
import jpeg2000.Jpeg2000Image;

public abstract class ImageDecoder2 {
   public static final Set rasterExtensions = ld.m_2.n1(new String[]{"icns", "dds", "exr", "jls", "sgi", "rgb", "rgba", "bw", "ras", "sun", "fli", "flc", "blp", "fits", "fit", "fts", "gd"});
   public static final Set jpeg2000Extensions = ld.m_2.n1(new String[]{"jp2", "j2k", "jpx", "jpf", "j2c", "jpc"});

   public static final DisplayRaster decodeImage(File file, int targetLong, kotlin.jvm.functions.Function1 cancelled) {
      ae.l_2.g(file, "file");
      byte[] prefix = readPrefix(file, 4096);
      if (prefix == null) {
         return null;
      }
      String format = detectFormat(prefix.length, prefix);
      boolean bmp = prefix.length >= 2 && prefix[0] == 66 && prefix[1] == 77;
      boolean icoOrCur = prefix.length >= 6 && prefix[0] == 0 && prefix[1] == 0
            && w7.u_2.d0(new Byte[]{(byte) 1, (byte) 2}).contains(prefix[2]) && prefix[3] == 0;
      boolean tiff = prefix.length >= 4 && prefix[0] == prefix[1] && ld.m_2.O0(new byte[] {73, 77}, prefix[0]) >= 0;
      boolean jpeg = prefix.length >= 3 && prefix[0] == -1 && prefix[1] == -40 && prefix[2] == -1;
      if (!ld.o_2.S0((Iterable) rasterExtensions, format) && !ld.o_2.S0((Iterable) jpeg2000Extensions, format) && !bmp && !icoOrCur && !tiff && !jpeg) {
        return null;
      } else {
        if (ae.l_2.c(format, "icns")) {
          if (file.length() > 33_554_432L) {
            return null;
          }
        }

        Object readResult;
        try {
          readResult = FileBytes.readLimited(file, 100_663_296L, 1L);
        } catch (Throwable e) {
          readResult = w7.u_2.H(e);
        }
        byte[] data = (byte[]) (readResult instanceof kotlin.Result.Failure ? null : readResult);
        if (data == null) {
          return null;
        }

        Object result;
        try {
          if (data.length > 100_663_296L) {
             throw new IllegalArgumentException("Failed requirement.");
          }
          String dataFormat = detectFormat(data.length, data);
          DisplayRaster image;
          // an unrecognised signature goes to the generic decoders
          switch (dataFormat == null ? "" : dataFormat) {
             case "gd":
                image = PathUtils.decodeGd(targetLong, data);
                break;
             case "blp":
                image = ArchiveTextUtil.decodeBlp(data, cancelled);
                break;
             case "dds":
                image = ArchiveTextUtil.decodeDds(targetLong, data);
                break;
             case "exr":
                image = PathUtils.decodeExr(data);
                break;
             case "flc":
             case "fli": {
                // only the first frame of the animation is shown
                Animation animation = PathUtils.decodeAnimation(32_000_000L, 1, data);
                image = null;
                if (animation != null) {
                   AnimationFrame first = (AnimationFrame) ld.o_2.b1(animation.frames);
                   if (first != null) {
                      image = first.sprite;
                   }
                }
                break;
             }
             case "j2k":
             case "jp2": {
                Jpeg2000Image decoded = Jpeg2000Decoder.decode(targetLong, data);
                // discarded resolution levels mark the image as reduced
                ImageFlaw flaw = ImageFlaw.ReducedResolution;
                if (decoded.discardedLevels <= 0) {
                   flaw = null;
                }
                image = new DisplayRaster(decoded.width, decoded.height, decoded.pixels, flaw != null, flaw);
                break;
             }
             case "jls":
                image = BinaryDecoders.decodeImage(data);
                break;
             case "ras":
                image = FormatUtils.parseSunRaster(data);
                break;
             case "sgi":
                image = FormatUtils.parseSgiImage(data);
                break;
             case "fits":
                image = FormatUtils.parseFitsImage(data);
                break;
             case "icns":
                image = ExtraDecoders.decodeIcns(data, cancelled);
                break;
             default:
                image = ArchiveTextUtil.decodeRaster(data, cancelled, false);
                if (image == null) {
                   image = ExtraDecoders.decodeAny(data, cancelled, false);
                }
                break;
          }
          result = image != null ? downscale(image, targetLong) : null;
        } catch (Throwable e) {
          result = w7.u_2.H(e);
        }
        return (DisplayRaster) (!(result instanceof kotlin.Result.Failure) ? result : null);
      }
   }

   public static final byte[] readPrefix(File file, int size) {
      ae.l_2.g(file, "file");
      Object result;
      try {
         if (1 > size || size >= 4097) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         FileInputStream stream = new FileInputStream(file);
         byte[] read;
         try {
            byte[] buffer = new byte[size];
            int count = 0;

            while (count < size) {
               int chunk = stream.read(buffer, count, size - count);
               if (chunk < 0) {
                  break;
               }

               if (chunk == 0) {
                  chunk = stream.read();
                  if (chunk < 0) {
                     break;
                  }

                  buffer[count] = (byte)chunk;
                  ++count;
               } else {
                  count += chunk;
               }
            }

            read = Arrays.copyOf(buffer, count);
         } catch (Throwable e) {
            pb.jb_2.d(stream, e);
            throw e;
         }
         stream.close();
         result = read;
      } catch (Throwable e) {
         result = w7.u_2.H(e);
      }

      return (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
   }

   public static final DisplayRaster downscale(DisplayRaster image, int cap) {
      int source = image.height;
      int srcWrapped = image.width;
      if (cap > 0) {
         if (Math.max(srcWrapped, source) > cap) {
            double scale = (double) cap / Math.max(srcWrapped, source);
            int width = ce.b_2.K((double) srcWrapped * scale);
            if (width < 1) width = 1;
            int height = ce.b_2.K((double) source * scale);
            if (height < 1) height = 1;
            int offset = pixelCount(width, height);
            int[] out = new int[offset];
            // nearest-neighbour sampling from the source pixels
            for (int i = 0; i < offset; i++) {
               int y = (int) ((long) (i / width) * source / height);
               int x = (int) ((long) (i % width) * srcWrapped / width);
               out[i] = image.pixels[y * srcWrapped + x];
            }
            boolean incomplete = image.incomplete;
            ImageFlaw recovery = image.recovery;
            return new DisplayRaster(width, height, out, incomplete, recovery);
         }
      }
      return image;
   }

   public static final boolean canDecode(File file, String displayName) {
      ae.l_2.g(file, "file");
      ae.l_2.g(displayName, "displayName");
      Set allowed = ld.h0_2.g0(ld.h0_2.g0(rasterExtensions, (Iterable) jpeg2000Extensions), (Iterable) ld.m_2.n1(new String[]{"bmp", "ico", "cur"}));
      if (!ld.o_2.S0((Iterable) allowed, PathUtils.extensionOf(displayName))) {
         byte[] head = readPrefix(file, 128);
         if (head == null || detectFormat(head.length, head) == null) {
            return false;
         }
      }
      return true;
   }

   public static final byte[] encodeBytes(DisplayRaster image) {
      int[] pixels = image.pixels;
      int count = pixels.length;
      int width = image.width;
      int height = image.height;
      if (count == pixelCount(width, height)) {
         return FileBytes.encodePixels(width, height, pixels);
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   public static final int packArgb(int red, int green, int blue, int alpha) {
      int packed = w7.u_2.A(alpha, 0, 255) << 24;
      return w7.u_2.A(red, 0, 255) << 16 | packed | w7.u_2.A(green, 0, 255) << 8 | w7.u_2.A(blue, 0, 255);
   }

   public static final int pixelCount(int width, int height) {
      if (1 <= width && width < 131_073 && 1 <= height) {
         if (height < 131_073) {
            long calc = (long) width * (long) height;
            if (calc > DefaultTimeout.timeoutMillis()) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            return (int) calc;
         } else {
            throw new IllegalArgumentException("Failed requirement.");
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   public static final Set getRasterExtensions() {
      return rasterExtensions;
   }

   public static final String detectFormat(int tail, byte[] bytes) {
      int size = Math.min(tail, bytes.length);
      if (size < 12) return null;

      ByteReader rdr = new ByteReader(0, size, 6, false, bytes);

      String sig = rdr.readString(4);
      if (PathUtils.isGd(size, bytes))
         return "gd";
      // JPEG-LS
      if (BinaryDecoders.readJpegDimensions(size, bytes) != null)
         return "jls";
      // Apple icon
      if (sig.equals("icns"))
         return "icns";
      // DirectDraw Surface
      if (sig.equals("DDS ") && size >= 128 && rdr.readInt() == 124)
         return "dds";
      // BLP
      if (sig.equals("BLP1") || sig.equals("BLP2"))
         return "blp";
      // OpenEXR
      if (sig.equals("v/1\u0001"))
         return "exr";
      // SGI
      int p1 = bytes[0] & 0xFF, p2 = bytes[1] & 0xFF, p3 = bytes[2] & 0xFF, p4 = bytes[3] & 0xFF;
      if (p1 == 1 && p2 == 218 && p3 >= 0 && p3 < 2 && p4 >= 1 && p4 < 3)
         return "sgi";
      // SUN Raster
      if (p1 == 89 && p2 == 166 && p3 == 106 && p4 == 149)
         return "ras";
      // FITS
      if (HeaderParser.isFitsSimpleHeaderTrue(size, bytes))
         return "fits";
      // FLI | FLC
      if (size >= 128) {
         int key = bytes[4] & 0xFF;

         if ((key == 17 || key == 18) && (bytes[5] & 0xFF) == 175)
            return key == 17 ? "fli" : "flc";
      }
      // JPEG 2000
      if (sig.equals("\u0000\u0000\u0000\f") && ie.t_2.E0(bytes, 4, 8).equals("jP  "))
         return "jp2";
      // JPEG 2000 Codestream
      if (p1 == 255 && p2 == 79 && p3 == 255 && p4 == 81)
         return "j2k";

      return null;
   }
}
