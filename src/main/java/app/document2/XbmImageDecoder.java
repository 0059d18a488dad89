/*
 * Reads XBM bitmap text and turns it into pixel arrays. isXbmFile accepts a file by its display
 * name's extension, or by handing one read of up to 4096 bytes to XbmProbe.detectXbm.
 * parseXbmHeader takes width and height from XbmProbe's patterns, finds the brace-delimited data
 * span and picks 8 or 16 bits per value. loadScaledImage runs both steps, expands each value's
 * bits into pixels and downsamples the result to fit maxDimension. readXbmSize stops after the
 * header, and parse failures return null.
 */
package app.document2;

import app.docs.DocUtils;
import shared.reader.HashCombiner;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

/** Bounded XBM text parser. */
public abstract class XbmImageDecoder {
  /**
   * The hex alternative is tried first, so "0x1F" matches as one token instead of "0" followed by
   * other text; commas and other characters between tokens are skipped.
   */
  public static final kotlin.text.Regex NUMBER_TOKEN_PATTERN = new kotlin.text.Regex("0[xX][0-9a-fA-F]+|\\d+");

  /** Decodes the image and scales it down so neither side exceeds maxDimension (if positive). */
  public static final XbmImage loadScaledImage(int maxDimension, File file, String displayName) {
    le.k_2.g(file, "file");
    le.k_2.g(displayName, "displayName");
    if (!isXbmFile(file, displayName)) {
      return null;
    }
    // Both loaders read the file the same way; a null byte array or null text returns null before
    // any parsing.
    byte[] bytes = FileFormats.readFileBounded(file, 16777216L, 1L);
    String str;
    if (bytes != null) {
      str = te.u_2.c0(bytes);
    } else {
      str = null;
    }
    if (str == null) {
      return null;
    }
    XbmImage xbmImage = null;
    XbmHeader parseXbmHeader = parseXbmHeader(str);
    decode:
    if (parseXbmHeader != null) {
      XbmImageInfo xbmImageInfo = parseXbmHeader.info;
      int width = xbmImageInfo.width;
      int height = xbmImageInfo.height;
      int unitBits = xbmImageInfo.unitBits;
      // Computed in long so large sizes don't wrap: 50000 × 50000 is 2,500,000,000, past
      // Integer.MAX_VALUE. Such counts, zero, or counts over XbmProbe.initTime leave pixels null,
      // and the method then returns null.
      long pixelCount = (long) width * height;
      int[] pixels = (pixelCount > 0L && pixelCount <= XbmProbe.initTime && pixelCount <= Integer.MAX_VALUE)
          ? new int[(int) pixelCount] : null;
      if (pixels == null) {
        break decode;
      }
      // unitsPerRow values are consumed per row, each covering unitBits columns starting at unit *
      // unitBits.
      int unitsPerRow = HashCombiner.divideRoundingUp(width, unitBits, 1, unitBits);
      String substring = str.substring(parseXbmHeader.dataStart, parseXbmHeader.dataEnd);
      le.k_2.f(substring, "substring(...)");
      se.l_2 tokens = new se.l_2(te.l_2.c(NUMBER_TOKEN_PATTERN, substring));
      for (int row = 0; row < height; row++) {
        for (int unit = 0; unit < unitsPerRow; unit++) {
          Integer value = null;
          // Tokens whose parse returns null are skipped and the next one is tried. The token
          // stream is shared by all rows, so values are consumed strictly in order.
          while (tokens.hasNext()) {
            String token = ((kotlin.text.MatchResult) tokens.next()).getValue();
            Number number;
            if (te.u_2.p0(token, "0x", true)) {
              number = te.u_2.s0(16, te.n_2.A0(2, token));
            } else {
              number = te.u_2.t0(token);
            }
            if (number != null) {
              value = number.intValue();
              break;
            }
          }
          // Running out of numbers leaves the image undecoded.
          if (value == null) {
            break decode;
          }
          int bits = value;
          int firstColumn = unit * unitBits;
          // Clips the last unit of a row: width 10 with 8-bit units gives min(8, 10 - 8) = 2 for
          // the second unit, so that value's higher bits are ignored.
          int min = Math.min(unitBits, width - firstColumn);
          for (int bit = 0; bit < min; bit++) {
            // Bit 0 maps to the unit's leftmost column, so value 0x05 sets columns firstColumn and
            // firstColumn + 2. Set bits become -16777216 and clear bits -1.
            pixels[row * width + (firstColumn + bit)] = ((bits >>> bit) & 1) != 0 ? -16777216 : -1;
          }
        }
      }
      xbmImage = new XbmImage(xbmImageInfo, pixels);
    }
    if (xbmImage != null) {
      XbmImageInfo info = xbmImage.info;
      int height = info.height;
      int width = info.width;
      // A non-positive maxDimension disables scaling, and an image whose longer side is within the
      // limit is returned as decoded.
      int limit = maxDimension > 0 ? maxDimension : Integer.MAX_VALUE;
      if (Math.max(width, height) <= limit) {
        return xbmImage;
      }
      // Example: a 200 × 100 image with maxDimension 50 gives scale 0.25, so 50.0 and 25.0 are
      // passed to ne.b_2.a0, and each side is then kept at 1 or more.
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
        // Each output pixel copies exactly one source pixel, with no averaging. The index is
        // computed in long arithmetic; for x = 10, width 200 and scaledWidth 50, the source column
        // is 40.
        int sourceY = o7.t_2.t((int) ((long) y * height / scaledHeight), 0, height - 1);
        for (int x = 0; x < scaledWidth; x++) {
          int sourceX = o7.t_2.t((int) ((long) x * width / scaledWidth), 0, width - 1);
          scaled[y * scaledWidth + x] = xbmImage.pixels[sourceY * width + sourceX];
        }
      }
      // The result keeps the source's unitBits with the new dimensions.
      return new XbmImage(new XbmImageInfo(scaledWidth, scaledHeight, info.unitBits), scaled);
    }
    return null;
  }

  public static final boolean isXbmFile(File file, String displayName) {
    le.k_2.g(file, "file");
    le.k_2.g(displayName, "displayName");
    if (le.k_2.c(ByteReader2.extension(displayName), "xbm")) {
      return true;
    }
    // Without a matching extension, a single read of up to 4096 bytes is probed. On an empty file
    // read returns -1, and that count is passed to detectXbm as is.
    try {
      byte[] buffer = new byte[4096];
      RandomAccessFile openReadOnly = DocUtils.openReadOnly(file);
      int read;
      try {
        read = openReadOnly.read(buffer);
      } catch (Throwable th) {
        a.a_2.q(openReadOnly, th);
        throw th;
      }
      openReadOnly.close();
      return XbmProbe.detectXbm(read, buffer) != null;
    } catch (CancellationException e) {
      throw e;
    } catch (Exception e) {
      return false;
    }
  }

  public static final XbmHeader parseXbmHeader(String str) {
    // Both patterns are searched from index 0, so width and height may appear in either order;
    // group 1 of each must parse as an Integer.
    kotlin.text.MatchResult widthMatch = XbmProbe.WIDTH_PATTERN.find(str, 0);
    if (widthMatch == null) {
      return null;
    }
    String widthText = (String) ((ListView) widthMatch.getGroupValues()).get(1);
    if (widthText == null) {
      return null;
    }
    Integer width = te.u_2.t0(widthText);
    if (width == null) {
      return null;
    }
    int intValue = width;
    kotlin.text.MatchResult heightMatch = XbmProbe.HEIGHT_PATTERN.find(str, 0);
    if (heightMatch == null) {
      return null;
    }
    String heightText = (String) ((ListView) heightMatch.getGroupValues()).get(1);
    if (heightText == null) {
      return null;
    }
    Integer height = te.u_2.t0(heightText);
    if (height == null) {
      return null;
    }
    int intValue2 = height;
    // The product is taken in long so it cannot overflow before the comparison with
    // XbmProbe.initTime.
    if (intValue <= 0 || intValue2 <= 0 || (long) intValue * intValue2 > XbmProbe.initTime) {
      return null;
    }
    // The data span starts just after the position found for '{' and ends at the position found
    // for '}' searched from dataStart; a negative result for either returns null.
    int L0 = te.n_2.L0(str, '{', 0, false, 6);
    if (L0 < 0) {
      return null;
    }
    int dataStart = L0 + 1;
    int L02 = te.n_2.L0(str, '}', dataStart, false, 4);
    if (L02 < 0) {
      return null;
    }
    String prefix = str.substring(0, L0);
    le.k_2.f(prefix, "substring(...)");
    // Only the text before '{' is searched, lowercased with Locale.ROOT, and \b requires a whole
    // word, so "unsigned SHORT" matches and "shorter" does not.
    String lowerCase = prefix.toLowerCase(Locale.ROOT);
    le.k_2.f(lowerCase, "toLowerCase(...)");
    Pattern compile = Pattern.compile("\\bshort\\b");
    le.k_2.f(compile, "compile(...)");
    // A "short" array packs 16 pixels per number, otherwise 8.
    return new XbmHeader(new XbmImageInfo(intValue, intValue2, compile.matcher(lowerCase).find() ? 16 : 8), dataStart, L02);
  }

  /**
   * Performs the same file check and read as loadScaledImage but stops after the header, so it
   * reports the declared dimensions without decoding any pixel data.
   */
  public static final XbmImageInfo readXbmSize(File file, String displayName) {
    le.k_2.g(file, "file");
    le.k_2.g(displayName, "displayName");
    if (!isXbmFile(file, displayName)) {
      return null;
    }
    byte[] bytes = FileFormats.readFileBounded(file, 16777216L, 1L);
    String str;
    if (bytes != null) {
      str = te.u_2.c0(bytes);
    } else {
      str = null;
    }
    if (str == null) {
      return null;
    }
    XbmHeader parseXbmHeader = parseXbmHeader(str);
    if (parseXbmHeader == null) {
      return null;
    }
    return parseXbmHeader.info;
  }
}
