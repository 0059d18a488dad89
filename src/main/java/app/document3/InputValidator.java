/*
 * Screens input before use and converts CSS lengths. isValidFile checks the size on disk and opens
 * the file, isValidStream buffers it up to MAX_FILE_BYTES, and isValidBytes parses the bytes under
 * fixed limits with a ValidationHandler whose verdict becomes the result. Failures turn into
 * false, except that isValidStream can throw IOException to direct callers. cssLengthToPixels and
 * isValidNumbers stand apart from that chain.
 */
package app.document3;

import app.viewer4.ViewerUtils;
import docx.DocumentUtils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import ooxml.OfficeXmlParseLimits;

public final class InputValidator {
   /**
    * This is 8 * 1024 * 1024 bytes; input of exactly this size still passes.
    */
   public static final int MAX_FILE_BYTES = 8388608;
   public static final Regex LENGTH_PATTERN;

   // True when the step is a positive finite float and adding or subtracting it
   // still changes every value in float precision.
   public static final boolean isValidNumbers(double candidate, double... others) {
      float candidateFloat = (float) candidate;
      // NaN and infinities fail the Math.abs tests, so they need no separate check; with no
      // others, a valid candidate gives true.
      if (Math.abs(candidateFloat) <= Float.MAX_VALUE && candidateFloat > 0.0F && candidate <= 1.0E12D) {
         for (double other : others) {
            float otherFloat = (float) other;
            if (!(Math.abs(other) <= 1.0E12D) || !(Math.abs(otherFloat) <= Float.MAX_VALUE)) {
               return false;
            }

            float sum = otherFloat + candidateFloat;
            if (!(Math.abs(sum) <= Float.MAX_VALUE)) {
               return false;
            }

            float diff = otherFloat - candidateFloat;
            // The sum and diff comparisons catch a step lost to rounding: near 1e8 floats are 8
            // apart, so a step of 1 gives 1e8f + 1 == 1e8f and returns false, while a step of 8
            // passes.
            if (!(Math.abs(diff) <= Float.MAX_VALUE) || !(sum > otherFloat) || !(diff < otherFloat)) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   // Converts a CSS length to pixels at 96 per inch. Percentages scale the reference size;
   // when relative, only unitless and percentage values are accepted and unitless ones scale it too.
   public static final double cssLengthToPixels(String value, double containerPixels, boolean isFontRelative) {
      // A null match, an unparsable number or an unlisted unit all end in NaN, so callers must
      // test the result with Double.isNaN.
      MatchResult match = ViewerUtils.resolveNormalized(LENGTH_PATTERN, value);
      if (match != null) {
         String numberText = match.getGroupValues().get(1);
         Double parsed = StringsKt.toDoubleOrNull(numberText);
         if (parsed != null) {
            double number = parsed;
            // An absent unit comes back as an empty string and takes the unitless branch.
            String unit = match.getGroupValues().get(2);
            switch (unit.hashCode()) {
               case 0:
                  if (unit.equals("")) {
                     // In relative mode, 1.5 with a reference of 16 gives 24; otherwise the bare
                     // number is taken as pixels.
                     return isFontRelative ? number * containerPixels : number;
                  }
                  break;
               case 37:
                  if (unit.equals("%")) {
                     return number * containerPixels / (double) 100;
                  }
                  break;
               case 3178:
                  if (unit.equals("cm")) {
                     // At 96 px per inch, 2.54cm, 1in, 25.4mm, 6pc and 72pt each give 96; relative
                     // mode returns NaN for all of these units.
                     return isFontRelative ? (double) Double.NaN : number * (double) 96 / 2.54D;
                  }
                  break;
               case 3365:
                  if (unit.equals("in")) {
                     return isFontRelative ? (double) Double.NaN : number * (double) 96;
                  }
                  break;
               case 3488:
                  if (unit.equals("mm")) {
                     return isFontRelative ? (double) Double.NaN : number * (double) 96 / 25.4D;
                  }
                  break;
               case 3571:
                  if (unit.equals("pc")) {
                     return isFontRelative ? (double) Double.NaN : number * (double) 16;
                  }
                  break;
               case 3588:
                  if (unit.equals("pt")) {
                     return isFontRelative ? (double) Double.NaN : number * (double) 96 / (double) 72;
                  }
                  break;
               case 3592:
                  if (unit.equals("px")) {
                     return isFontRelative ? (double) Double.NaN : number;
                  }
            }
         }
      }

      return (double) Double.NaN;
   }

   public static boolean isValidFile(File file) {
      try {
         long length = file.length();
         // File.length is 0 for a missing file, so a missing file is rejected along with empty
         // ones before any open.
         if (1L > length || length >= MAX_FILE_BYTES + 1L) {
            return false;
         }

         try (FileInputStream stream = new FileInputStream(file)) {
            return isValidStream(stream);
         }
      } catch (Exception e) {
         return false;
      }
   }

   public static boolean isValidStream(InputStream input) throws IOException {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      // Checking before each write keeps the buffer at or below MAX_FILE_BYTES. The stream is read
      // to its end but not closed here, so the caller owns it.
      byte[] chunk = new byte[8192];
      while (true) {
         int read = input.read(chunk);
         if (read < 0) {
            break;
         }

         if (read > MAX_FILE_BYTES - buffer.size()) {
            return false;
         }

         buffer.write(chunk, 0, read);
      }

      return isValidBytes(buffer.toByteArray());
   }

   public static boolean isValidBytes(byte[] bytes) {
      // Repeats the size bounds for callers that pass bytes directly; an empty array is false
      // without parsing.
      if (bytes.length != 0 && bytes.length <= MAX_FILE_BYTES) {
         try {
            ValidationHandler handler = new ValidationHandler();
            // Parses the content under fixed limits; the handler records the verdict.
            try (ByteArrayInputStream stream = new ByteArrayInputStream(bytes)) {
               DocumentUtils.parse(stream, handler, new OfficeXmlParseLimits(128, 20000, 12, false));
            }

            return handler.isValid();
         } catch (Exception e) {
            return false;
         }
      }

      return false;
   }

   static {
      // Accepts numbers such as -.5, 3. or 1e3 with an optional lowercase unit; the anchors
      // require the whole string to match.
      Regex pattern = new Regex("^([+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?)(%|px|pt|pc|in|cm|mm)?$");
      LENGTH_PATTERN = pattern;
   }
}
