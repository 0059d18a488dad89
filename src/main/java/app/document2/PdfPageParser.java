/*
 * Turns PDF bytes into one list of Placement entries per page and offers helpers for PDF syntax
 * and geometry. readPages caps the input size, expands object streams and passes the bytes to
 * parsePdfPages. That method builds an object table for DocumentCache and asks it for each page's
 * content; failures at any stage collapse to an empty result instead of an exception.
 * readPageMatrices reduces each page to at most 64 distinct placement regions. Other helpers
 * multiply and apply six-number PDF affine matrices and parse number arrays, indirect references,
 * tokens, strings and rectangles.
 */
package app.document2;
import app.document3.BoundingBox;

import doc.cache.DocumentCache;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.EmptyLists;
import kotlin.Pair;
import docx.model.ShapeHelpers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import matching.TextRegex;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text.StringUtils;
import text.StringUtils2;

public final class PdfPageParser {
   /**
    * The numbers a b c d e f stand for the affine matrix with rows (a b 0), (c d 0), (e f 1).
    */
   public static final double[] identityMatrix = new double[]{1.0, 0.0, 0.0, 1.0, 0.0, 0.0};
   /**
    * Matches an indirect reference such as 12 0 R.
    */
   public static final Regex indirectRefPattern = new Regex("(\\d+)\\s+(\\d+)\\s+R");
   /**
    * Matches a name followed by a reference, such as /Contents 5 0 R, capturing the name, object
    * number and generation.
    */
   public static final Regex namedRefPattern = new Regex(
      "/([^\\s/\\[\\]<>(){}%]+)\\s+(\\d+)\\s+(\\d+)\\s+R"
   );
   /**
    * Matches ID as a standalone token: whitespace or the text start before it, whitespace after
    * it.
    */
   public static final Regex idPattern = new Regex("(?<![^\\s])ID(?=[\\s])");

   /**
    * Returns left times right in row-vector form, so a point is transformed by left first.
    * Example: translation (1,0,0,1,10,20) times scale (2,0,0,2,0,0) gives (2,0,0,2,20,40).
    */
   public static final double[] multiplyMatrices(double[] left, double[] right) {
      double a1 = left[0];
      double a2 = right[0];
      double b1 = left[1];
      double c2 = right[2];
      double b2 = right[1];
      double d2 = right[3];
      double c1 = left[2];
      double d1 = left[3];
      double e1 = left[4];
      double f1 = left[5];
      return new double[]{
         a1 * a2 + b1 * c2,
         a1 * b2 + b1 * d2,
         c1 * a2 + d1 * c2,
         c1 * b2 + d1 * d2,
         c2 * f1 + a2 * e1 + right[4],
         f1 * d2 + e1 * b2 + right[5]
      };
   }

   public static final ArrayList parseNumberArray(String text) {
      String trimmed = StringUtils.trim(text).toString();
      int index = 0;
      // Only text starting with a bracket after trimming is parsed; anything else gives null.
      if (StringUtils2.startsWith(trimmed, "[", false)) {
         Iterable tokens = PdfObjectParser2.splitArray(trimmed);
         ArrayList values = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(tokens, 10));
         for (String token : (Iterable<String>) tokens) {
            // A single non-numeric token makes the whole result null.
            Double value = ShapeHelpers.parseDoubleOrNull(token);
            if (value != null) {
               values.add(value);
               continue;
            }

            return null;
         }

         if (!values.isEmpty()) {
            int size = values.size();
            while (index < size) {
               Object value = values.get(index);
               index++;
               // NaN and infinities fail this comparison, so any non-finite value also gives null.
               if (!(Math.abs(((Number) value).doubleValue()) <= Double.MAX_VALUE)) {
                  return null;
               }
            }
         }

         return values;
      }

      return null;
   }

   public static final Pair parseObjectRef(String text) {
      // Only the first match counts. The object number must be positive and the generation 0 to
      // 65535; digits too large for an int also give null. Example: 12 0 R gives the pair (12, 0).
      MatchResult match = TextRegex.find(text, indirectRefPattern);
      Pair ref = null;
      if (match != null) {
         Number objectNumber = StringUtils2.toIntOrNull((String) ((ListView) match.getGroupValues()).get(1));
         if (objectNumber != null) {
            if (objectNumber.intValue() <= 0) {
               objectNumber = null;
            }

            if (objectNumber != null) {
               Number generation = StringUtils2.toIntOrNull((String) ((ListView) match.getGroupValues()).get(2));
               if (generation != null) {
                  int generationValue = generation.intValue();
                  if (generationValue < 0 || generationValue >= 65536) {
                     generation = null;
                  }

                  if (generation != null) {
                     ref = new Pair(objectNumber, generation);
                  }
               }
            }
         }
      }

      return ref;
   }

   /**
    * Returns the index after a run of regular characters. At whitespace or a delimiter it returns
    * start + 1, so a caller's scan always advances. Example: in abc/def from 0 it returns 3.
    */
   public static final int skipToken(int start, String text) {
      int end;
      for (end = start; end < text.length() && !isWhitespace(text.charAt(end)) && !StringUtils.contains("()<>[]{}/%", text.charAt(end)); end++) {
      }

      if (end == start) {
         return start + 1;
      }

      return end;
   }

   /**
    * The PDF whitespace set, which includes NUL and form feed.
    */
   public static boolean isWhitespace(char ch) {
      return ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t' || ch == '\f' || ch == '\0';
   }

   // Returns the index just past the parenthesis that closes the string starting at index.
   public static int skipBalancedParens(int index, String text) {
      // A backslash skips the next character, so escaped parentheses leave the depth unchanged.
      // Example: (a(b)c)d from 0 returns 7; with no closing parenthesis the text length is
      // returned.
      int depth = 0;
      for (; index < text.length(); index++) {
         char ch = text.charAt(index);
         if (ch == '(') {
            depth++;
         } else if (ch == ')') {
            if (--depth == 0) {
               return index + 1;
            }
         } else if (ch == '\\') {
            index++;
         }
      }

      return text.length();
   }

   /**
    * Expects at least four numbers; only the first four are used.
    */
   public static BoundingBox toRect(ArrayList values) {
      if (!values.isEmpty()) {
         int size = values.size();
         int index = 0;
         while (index < size) {
            Object value = values.get(index);
            index++;
            // Any non-finite value gives null.
            if (!(Math.abs(((Number) value).doubleValue()) <= Double.MAX_VALUE)) {
               return null;
            }
         }
      }

      // Corners may come in either order; min and max normalize them. Example: 10 20 0 5 gives (0,
      // 5, 10, 20).
      double minX = Math.min(((Number) values.get(0)).doubleValue(), ((Number) values.get(2)).doubleValue());
      double minY = Math.min(((Number) values.get(1)).doubleValue(), ((Number) values.get(3)).doubleValue());
      double maxX = Math.max(((Number) values.get(0)).doubleValue(), ((Number) values.get(2)).doubleValue());
      double maxY = Math.max(((Number) values.get(1)).doubleValue(), ((Number) values.get(3)).doubleValue());
      BoundingBox box = new BoundingBox(minX, minY, maxX, maxY);
      // A box with zero or negative width or height gives null.
      if (maxX > minX && maxY > minY) {
         return box;
      }

      return null;
   }

   public static List readPages(byte[] bytes) {
      int length = bytes.length;
      List pages = EmptyLists.INSTANCE;
      // Empty input and input over 24 MiB give an empty list.
      if (length != 0 && bytes.length <= 25165824L) {
         try {
            if (ObjectStreamScanner.hasObjectStreamBytes(bytes)) {
               bytes = ObjectStreamScanner.expandObjectStreams(bytes);
            }
         } catch (Exception e) {
            // A failed object-stream expansion gives an empty list, and a failed page parse below
            // keeps the empty default.
            bytes = null;
         }

         if (bytes != null) {
            try {
               pages = parsePdfPages(bytes);
            } catch (Exception e) {
            }

            return pages;
         }
      }

      return pages;
   }

   public static ArrayList readPageMatrices(byte[] bytes) {
      Iterable pages = readPages(bytes);
      ArrayList result = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(pages, 10));
      Iterator iterator = pages.iterator();

      while (iterator.hasNext()) {
         Iterable placements = (List) iterator.next();
         ArrayList regions = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(placements, 10));
         for (Placement placement : (Iterable<Placement>) placements) {
            regions.add(placement.region);
         }

         // Repeated regions on a page are merged, and only the first 64 are kept.
         result.add(CollectionUtils.take(CollectionUtils.distinct(regions), 64));
      }

      return result;
   }

   public static List parsePdfPages(byte[] bytes) {
      // Latin-1 maps each byte to one character, so text offsets equal byte offsets.
      String text = DocumentUtils2.toLatin1String(bytes);
      int index = 0;
      boolean isPdf = StringUtils2.startsWith(text, "%PDF-", false);
      java.util.List empty = EmptyLists.INSTANCE;
      // Input lacking the PDF header, or containing /Encrypt anywhere, gives an empty list.
      if (isPdf && !StringUtils.contains(text, "/Encrypt", false)) {
         PdfStructure structure = PdfObjectParser.INSTANCE.parsePdfStructure(bytes, false);
         if (structure != null) {
            ArrayList objects = structure.objects;
            HashMap objectsByRef = new HashMap<>(objects.size() * 2);
            int objectCount = objects.size();
            int objectIndex = 0;
            while (objectIndex < objectCount) {
               Object item = objects.get(objectIndex);
               objectIndex++;
               StrictPdfObject pdfObject = (StrictPdfObject) item;
               Integer number = pdfObject.number;
               Integer generation = pdfObject.generation;
               // Objects are keyed by (number, generation); a later object with the same key
               // replaces an earlier one.
               objectsByRef.put(new Pair(number, generation), pdfObject);
            }

            DocumentCache cache = new DocumentCache(objectsByRef);
            ArrayList pageReferences = structure.pageReferences;
            ArrayList pages = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(pageReferences, 10));
            int pageCount = pageReferences.size();
            while (index < pageCount) {
               Object item = pageReferences.get(index);
               index++;
               Pair pageRef = (Pair) item;
               List content;
               try {
                  content = cache.getPageContent(pageRef);
               } catch (Exception e) {
                  // A page whose content fails gets an empty list, so the result keeps one entry
                  // per page reference, in order.
                  content = empty;
               }

               pages.add(content);
            }

            return pages;
         }
      }

      return empty;
   }

   /**
    * All four corners are mapped, because rotation or skew can move any of them to an extreme.
    * Example: the 90-degree matrix (0,1,-1,0,0,0) turns the rectangle 0,0 to 2,1 into -1,0 to 0,2.
    */
   public static BoundingBox transformRect(double[] matrix, double x0, double y0, double x1, double y1) {
      double[] xs = new double[4];
      double[] ys = new double[4];
      Pair[] corners = new Pair[]{
         new Pair(x0, y0), new Pair(x1, y0), new Pair(x0, y1), new Pair(x1, y1)
      };

      for (int i = 0; i < 4; i++) {
         Pair corner = corners[i];
         double scaleX = matrix[0];
         Object first = corner.getFirst();
         Object second = corner.getSecond();
         xs[i] = ((Number) first).doubleValue() * scaleX
            + matrix[2] * ((Number) second).doubleValue()
            + matrix[4];
         ys[i] = matrix[1] * ((Number) corner.getFirst()).doubleValue()
            + matrix[3] * ((Number) second).doubleValue()
            + matrix[5];
      }

      return new BoundingBox(
         ArrayUtils.min(xs), ArrayUtils.min(ys), ArrayUtils.max(xs), ArrayUtils.max(ys)
      );
   }
}
