/*
 * Helpers for reading PDF text syntax: six-number affine matrices, regexes for indirect and
 * resource references, number-array and rectangle parsing, and token and string skipping. Raw PDF
 * bytes also become per-page content lists. parseBytesToObjects limits input size and may rebuild
 * the bytes through PdfRepairer. It then calls readPdfObjects, which indexes the snapshot's
 * objects by (object number, generation) for PdfParser and asks it for each page's content in
 * page-reference order. parseStreamValues reduces each page to its placements' regions, and
 * exceptions along this path are caught rather than thrown.
 */
package app.document3;

import java.lang.Number;
import app.dispatch.PdfParser;
import app.viewer4.ViewerUtils;
import docx.AtomicCasUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** Shared PDF byte-syntax constants, parsing utilities, and page re-parsing. */
public final class PdfSyntax {
   /**
    * PDF matrices are stored as [a b c d e f], and this one maps every point to itself.
    */
   public static final double[] IDENTITY_MATRIX = new double[]{(double)1.0F, (double)0.0F, (double)0.0F, (double)1.0F, (double)0.0F, (double)0.0F};
   /**
    * Group 1 is the object number and group 2 the generation, so "12 0 R" yields "12" and "0".
    */
   public static final kotlin.text.Regex INDIRECT_REF_PATTERN = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\s+R");
   /**
    * The name stops at whitespace or any PDF delimiter, so "/F1 5 0 R" captures F1, 5 and 0.
    */
   public static final kotlin.text.Regex RESOURCE_REF_PATTERN = new kotlin.text.Regex("/([^\\s/\\[\\]<>(){}%]+)\\s+(\\d+)\\s+(\\d+)\\s+R");
   /**
    * The lookbehind also succeeds at the very start of the text, so ID matches there or after
    * whitespace, but only when whitespace follows it.
    */
   public static final kotlin.text.Regex ID_TOKEN_PATTERN = new kotlin.text.Regex("(?<![^\\s])ID(?=[\\s])");

   /**
    * Composes in PDF row-vector order, so the result applies left first and then right:
    * translating by e=10 then scaling by 2 gives e = 2*10 + 0 = 20.
    */
   public static final double[] multiply(double[] left, double[] right) {
      return new double[]{left[0] * right[0] + left[1] * right[2], left[0] * right[1] + left[1] * right[3], left[2] * right[0] + left[3] * right[2], left[2] * right[1] + left[3] * right[3], right[0] * left[4] + right[2] * left[5] + right[4], right[1] * left[4] + right[3] * left[5] + right[5]};
   }

   /**
    * Returns null when the bracket check fails, when any token from NumberParser.tokenize does not
    * parse as a double, or when any value is infinite or NaN.
    */
   public static final ArrayList parseNumberArray(String text) {
      String trimmed = ie.m_2.l2(text).toString();
      if (ie.t_2.R0(trimmed, "[", false)) {
         Iterable tokens = NumberParser.tokenize(trimmed);
         ArrayList values = new ArrayList(ld.p_2.y0(tokens, 10));
         Iterator tokenIterator = tokens.iterator();

         while(tokenIterator.hasNext()) {
            String token = (String)tokenIterator.next();
            Double value = AtomicCasUtils.parseDoubleText(token);
            if (value == null) {
               return null;
            }

            values.add(value);
         }

         // A bracket with no tokens gives an empty list rather than null.
         if (!values.isEmpty()) {
            Iterator valueIterator = values.iterator();

            while(valueIterator.hasNext()) {
               // rejects infinite and NaN values
               if (!(Math.abs(((Number)valueIterator.next()).doubleValue()) <= Double.MAX_VALUE)) {
                  return null;
               }
            }
         }

         return values;
      } else {
         return null;
      }
   }

   /**
    * Gives a Pair of object number and generation only when the object number is positive and the
    * generation lies in 0..65535: "7 0 R" gives (7, 0), while "0 0 R" and "3 70000 R" give null.
    */
   public static final kotlin.Pair parseIndirectRef(String text) {
      kotlin.text.MatchResult match = ViewerUtils.resolveNormalized(INDIRECT_REF_PATTERN, text);
      kotlin.Pair ref = null;
      if (match != null) {
         Number objectNumber = ie.t_2.U0((String)((java.util.List)match.getGroupValues()).get(1));
         if (objectNumber != null) {
            if (objectNumber.intValue() <= 0) {
               objectNumber = null;
            }

            if (objectNumber != null) {
               Number generation = ie.t_2.U0((String)((java.util.List)match.getGroupValues()).get(2));
               if (generation != null) {
                  int generationValue = generation.intValue();
                  if (generationValue < 0 || generationValue >= 65536) {
                     generation = null;
                  }

                  if (generation != null) {
                     ref = new kotlin.Pair(objectNumber, generation);
                  }
               }
            }
         }
      }

      return ref;
   }

   /**
    * Returns the index just past a run of characters that are neither whitespace nor in
    * "()<>[]{}/%". From 0 in "abc/def" that is 3, and a start on a delimiter returns start+1, so
    * callers always advance.
    */
   public static int skipToken(int start, String text) {
      int end;
      for(end = start; end < text.length() && !isPdfWhitespace(text.charAt(end)) && !ie.m_2.Z0("()<>[]{}/%", text.charAt(end)); ++end) {
      }

      if (end == start) {
         return start + 1;
      }

      return end;
   }

   /**
    * The six characters PDF treats as white space, NUL included.
    */
   public static final boolean isPdfWhitespace(char c) {
      boolean whitespace;
      if (c != ' ' && c != '\n' && c != '\r' && c != '\t' && c != '\f' && c != 0) {
         whitespace = false;
      } else {
         whitespace = true;
      }

      return whitespace;
   }

   /**
    * Expects start at an opening parenthesis and returns the index after its matching close,
    * counting nested pairs: "(a(b)c)d" from 0 gives 7. An unterminated string returns
    * text.length().
    */
   public static int skipNestedParens(int start, String text) {
      int depth = 0;

      for(int index = start; index < text.length(); ++index) {
         char c = text.charAt(index);
         if (c != '(') {
            if (c != ')') {
               if (c == '\\') {
                  // skip the escaped character
                  ++index;
               }
            } else {
               --depth;
               if (depth == 0) {
                  return index + 1;
               }
            }
         } else {
            ++depth;
         }
      }

      return text.length();
   }

   /**
    * Reads entries 0..3 as two opposite corners and orders them by min and max, so [10 20 0 5]
    * becomes (0, 5, 10, 20). Non-finite values or a zero width or height give null.
    */
   public static final Box3 toRect(ArrayList values) {
      if (!values.isEmpty()) {
         Iterator iterator = values.iterator();

         while(iterator.hasNext()) {
            if (!(Math.abs(((Number)iterator.next()).doubleValue()) <= Double.MAX_VALUE)) {
               return null;
            }
         }
      }

      double minX = Math.min(((Number)values.get(0)).doubleValue(), ((Number)values.get(2)).doubleValue());
      double minY = Math.min(((Number)values.get(1)).doubleValue(), ((Number)values.get(3)).doubleValue());
      double maxX = Math.max(((Number)values.get(0)).doubleValue(), ((Number)values.get(2)).doubleValue());
      double maxY = Math.max(((Number)values.get(1)).doubleValue(), ((Number)values.get(3)).doubleValue());
      Box3 box = new Box3(minX, minY, maxX, maxY);
      return maxX > minX && maxY > minY ? box : null;
   }

   public static final List parseBytesToObjects(byte[] bytes) {
      int length = bytes.length;
      List result = ld.v_2.h;
      // inputs above 24 MiB are not parsed
      if (length != 0 && bytes.length <= 25165824L) {
         try {
            // When the check reports true, the bytes read later are the rebuilt ones rather than
            // the input.
            if (PdfRepairer.hasObjectStreamOrXref(bytes)) {
               bytes = PdfRepairer.rebuildPdf(bytes);
            }
         } catch (Exception e) {
            // A failed rebuild nulls the bytes, so parsing is skipped and the list set before the
            // size check is returned.
            bytes = null;
         }

         if (bytes != null) {
            try {
               // If reading throws, result keeps its initial list.
               result = readPdfObjects(bytes);
            } catch (Exception e) {
            }

            return result;
         }
      }

      return result;
   }

   /**
    * Produces one list per page, in page order, built from the regions of that page's placements.
    */
   public static final ArrayList parseStreamValues(byte[] bytes) {
      Iterable pages = parseBytesToObjects(bytes);
      ArrayList result = new ArrayList(ld.p_2.y0(pages, 10));
      Iterator pageIterator = pages.iterator();

      while(pageIterator.hasNext()) {
         Iterable placements = (List)pageIterator.next();
         ArrayList regions = new ArrayList(ld.p_2.y0(placements, 10));
         Iterator placementIterator = placements.iterator();

         while(placementIterator.hasNext()) {
            Placement2 placement = (Placement2)placementIterator.next();
            regions.add(placement.region);
         }

         result.add(ld.o_2.O1(ld.o_2.U0(regions), 64));
      }

      return result;
   }

   /**
    * Decodes the bytes with charset ie.a_2.f and goes on only when the "%PDF-" and "/Encrypt"
    * checks pass.
    */
   public static final List readPdfObjects(byte[] bytes) {
      String text = new String(bytes, ie.a_2.f);
      boolean isPdf = ie.t_2.R0(text, "%PDF-", false);
      java.util.List empty = ld.v_2.h;
      if (isPdf && !ie.m_2.Y0(text, "/Encrypt", false)) {
         PdfSnapshot snapshot = PdfUtils.INSTANCE.parseDocument(bytes, false);
         if (snapshot != null) {
            ArrayList objects = snapshot.objects;
            // Keys are (object number, generation) pairs, matching the lookup key for page
            // references; a later object with the same key replaces an earlier one.
            HashMap objectsByRef = new HashMap(objects.size() * 2);
            Iterator objectIterator = objects.iterator();

            while(objectIterator.hasNext()) {
               PdfObject2 object = (PdfObject2)objectIterator.next();
               objectsByRef.put(new kotlin.Pair(object.objectNumber, object.generation), object);
            }

            PdfParser parser = new PdfParser(objectsByRef);
            ArrayList pageReferences = snapshot.pageReferences;
            ArrayList pages = new ArrayList(ld.p_2.y0(pageReferences, 10));
            Iterator pageIterator = pageReferences.iterator();

            while(pageIterator.hasNext()) {
               kotlin.Pair pageRef = (kotlin.Pair)pageIterator.next();
               List content;
               // A page whose content throws gets the empty list, so the output keeps one entry
               // per page reference.
               try {
                  content = parser.getPageContent(pageRef);
               } catch (Exception e) {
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
    * All four corners are mapped as x' = x*a + y*c + e and y' = x*b + y*d + f, since a rotation or
    * skew can send any corner to an extreme. The box is then built from the mapped x and y arrays.
    */
   public static final Box3 transformBounds(double[] matrix, double x1, double y1, double x2, double y2) {
      double[] xs = new double[4];
      double[] ys = new double[4];
      kotlin.Pair[] corners = new kotlin.Pair[]{new kotlin.Pair(x1, y1), new kotlin.Pair(x2, y1), new kotlin.Pair(x1, y2), new kotlin.Pair(x2, y2)};

      for(int index = 0; index < 4; ++index) {
         kotlin.Pair corner = corners[index];
         double x = ((Number)corner.getFirst()).doubleValue();
         double y = ((Number)corner.getSecond()).doubleValue();
         xs[index] = x * matrix[0] + y * matrix[2] + matrix[4];
         ys[index] = x * matrix[1] + y * matrix[3] + matrix[5];
      }

      return new Box3(ld.m_2.Z0(xs), ld.m_2.Z0(ys), ld.m_2.Y0(xs), ld.m_2.Y0(ys));
   }
}
