package app.document2;

import app.input.InputUtilsKt;
import app.media.SampleSize;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.sequence.SequenceUtils;
import app.vector.ContextException;
import app.viewer.ActionDispatcher4;
import app.viewer.TaskResultLambda;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.MapUtils;
import docx.model.ShapeHelpers;
import format.BoxFormatter;
import shared.reader.HashCombiner;
import graphics3.GlyphLayout;
import graphics3.VectorDrawing;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import text2.HashUtils;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class MediaUtils {

   public static final int readInt(byte[] bytes, int offset, boolean bigEndian) {
      int value;
      if (bigEndian) {
         value = (bytes[offset] & 255) << 24
            | (bytes[offset + 1] & 255) << 16
            | (bytes[offset + 2] & 255) << 8
            | bytes[offset + 3] & 255;
      } else {
         value = bytes[offset] & 255
            | (bytes[offset + 1] & 255) << 8
            | (bytes[offset + 2] & 255) << 16
            | bytes[offset + 3] << 24;
      }

      return value;
   }


   public static final boolean isOversizedCell(String cell) {
      le.k_2.g(cell, "cell");
      return toDisplayValue(cell).length() > 8192;
   }

   public static final String selectPreviewSql(String tableName) {
      le.k_2.g(tableName, "tableName");
      return HashUtils.concat("SELECT * FROM ", quoteIdentifier(tableName), " LIMIT 500");
   }

   public static final String extractCodeName(String message) {
      String text = StringUtils.trim(message).toString();
      if (text.length() != 0) {
         // Skip a leading "[...]" tag when text follows it
         if (StringUtils2.startsWith(text, "[", false)) {
            String afterTag = StringUtils.trim(StringUtils.substringAfter(text, ']', text)).toString();
            if (!StringUtils.isBlank(afterTag)) {
               text = afterTag;
            }
         }

         String beforeCode = StringUtils.trim(StringUtils.substringBefore(text, " (code")).toString();
         if (!StringUtils.isBlank(beforeCode)) {
            return beforeCode;
         }
      }

      return null;
   }

   public static final String toCsvFileName(String tableName, boolean partial) {
      String name = HashCombiner.checkArgument(tableName, "tableName", tableName);
      String base = StringUtils.isBlank(name) ? "table" : name;
      Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]+");
      le.k_2.f(pattern, "compile(...)");
      String sanitized = pattern.matcher(base).replaceAll("_");
      le.k_2.f(sanitized, "replaceAll(...)");
      String trimmed = StringUtils.trimChar(sanitized, '_');
      return BoxFormatter.concat4(!StringUtils.isBlank(trimmed) ? trimmed : "table", partial ? "-partial" : "", ".csv");
   }

   public static final String formatByteSize(long bytes) {
      if (bytes < 1024L) {
         return bytes + " B";
      } else {
         List units = ComposeUtilsKt.listOfElements(new String[]{"KB", "MB", "GB"});
         double size = bytes / 1024.0;
         int index = 0;

         while (size >= 1024.0 && index < ComposeUtilsKt.lastIndexOf(units)) {
            size /= 1024.0;
            ++index;
         }

         Object[] args = new Object[2];
         String unit = (String)units.get(index);
         le.k_2.g(unit, "unit");
         args[0] = size;
         args[1] = unit;
         return String.format("%.1f %s", Arrays.copyOf(args, 2));
      }
   }


   // Blanks out quoted text and comments, keeping whitespace so offsets and line breaks still line up
   public static final String blankSqlComments(String sql) {
      StringBuilder out = new StringBuilder(sql.length());
      int index = 0;

      while (index < sql.length()) {
         if (sql.charAt(index) == '\'') {
            index = appendQuoted(sql, out, index, '\'');
         } else if (sql.charAt(index) == '"') {
            index = appendQuoted(sql, out, index, '"');
         } else if (sql.charAt(index) == '`') {
            index = appendQuoted(sql, out, index, '`');
         } else if (sql.charAt(index) == '[') {
            while (index < sql.length()) {
               char ch = sql.charAt(index);
               Character kept = ch;
               if (!ViewerHelpers.isWhitespaceOrSpace(ch)) {
                  kept = null;
               }

               out.append(kept != null ? kept.charValue() : ' ');
               if (sql.charAt(index) == ']') {
                  ++index;
                  break;
               }

               ++index;
            }
         } else if (StringUtils2.startsWithAt(sql, false, "--", index)) {
            while (index < sql.length()) {
               char ch = sql.charAt(index);
               out.append(ch != '\n' && ch != '\r' ? ' ' : ch);
               ++index;
               if (ch == '\n' || ch == '\r') {
                  break;
               }
            }
         } else if (StringUtils2.startsWithAt(sql, false, "/*", index)) {
            int end = index;

            while (end < sql.length()) {
               char ch = sql.charAt(end);
               out.append(ch != '\n' && ch != '\r' ? ' ' : ch);
               if (end > index && sql.charAt(end - 1) == '*' && ch == '/') {
                  ++end;
                  break;
               }

               ++end;
            }

            index = end;
         } else {
            index = ShapeHelpers.appendCharAndAdvance(sql, index, out, index, 1);
         }
      }

      String result = out.toString();
      le.k_2.f(result, "toString(...)");
      return result;
   }


   public static final String escapeTextValue(String value) {
      le.k_2.g(value, "value");
      return !StringUtils.containsChar(value, '\u0000') && !StringUtils2.startsWith(value, "[BLOB", false) ? value : '\u0000' + "TEXT:" + value;
   }

   // Blanks a quoted run starting at index; a doubled quote is an escaped quote. Returns the index after the closing quote.
   public static final int appendQuoted(String sql, StringBuilder out, int index, char quote) {
      out.append(' ');

      while ((index = index + 1) < sql.length()) {
         char ch = sql.charAt(index);
         Character kept = ch;
         if (!ViewerHelpers.isWhitespaceOrSpace(ch)) {
            kept = null;
         }

         out.append(kept != null ? kept.charValue() : ' ');
         if (sql.charAt(index) != quote) {
            continue;
         }

         if (index + 1 < sql.length() && sql.charAt(index + 1) == quote) {
            out.append(' ');
            ++index;
            continue;
         }

         return index + 1;
      }

      return index;
   }

   public static final kotlin.Pair createThumbnail(VectorDrawing drawing, int maxDimension) {
      double target = MathUtils.coerceIn(maxDimension, 1, 8192);
      float width = drawing.boundsWidth;
      float height = drawing.boundsHeight;
      double scale = target / Math.max(width, height);
      int scaledWidth = (int)Math.ceil(width * scale);
      scaledWidth = scaledWidth >= 1 ? scaledWidth : 1;
      int scaledHeight = (int)Math.ceil(height * scale);
      return GlyphLayout.computeScaledSize(scaledWidth, scaledHeight >= 1 ? scaledHeight : 1, null, 2500000);
   }


   public static double[] computeMeanAndStdDev(int size, kotlin.jvm.functions.Function2 weightOf) {
      double[] result = new double[6];

      for (int dim = 0; dim < 3; ++dim) {
         double total = 0.0;

         for (int index = 0; index < size; ++index) {
            total += ((Number)weightOf.invoke(index, dim)).doubleValue();
         }

         double mean = total / (double)size;
         total = 0.0;

         for (int index = 0; index < size; ++index) {
            double diff = ((Number)weightOf.invoke(index, dim)).doubleValue() - mean;
            total += diff * diff;
         }

         double stddev = Math.sqrt(total / (double)size);
         result[dim * 2] = mean;
         result[dim * 2 + 1] = stddev;
      }

      return result;
   }

   public static final ArrayList extractTags(MetadataDocument document) {
      le.k_2.g(document, "document");
      Map mapping = MapUtils.mapOf(new kotlin.Pair("title", "Title"), new kotlin.Pair("artist", "Artist"),
            new kotlin.Pair("album_artist", "Album artist"), new kotlin.Pair("album", "Album"), new kotlin.Pair("genre", "Genre"),
            new kotlin.Pair("track", "Track"), new kotlin.Pair("lyrics", "Lyrics"), new kotlin.Pair("composer", "Composer"),
            new kotlin.Pair("date", "Year"));
      Iterable fields = document.fields;
      ArrayList tags = new ArrayList();

      for (MetadataField field : (Iterable<MetadataField>)fields) {
         String key = (String)mapping.get(field.id);
         kotlin.Pair tag;
         if (key != null) {
            MetadataValue value = field.value;
            Locale locale = Locale.ROOT;
            le.k_2.f(locale, "ROOT");
            String text = DocumentUtils.formatValue(value, locale, new MetadataText(null, null, null, null, null, null, 16383));
            if (key.equals("Year")) {
               // Keep only the leading four-digit year
               Matcher matcher = InputUtilsKt.compileMatcher("^\\d{4}", "compile(...)", text, "input", text);
               le.k_2.f(matcher, "matcher(...)");
               MatchResult match = ComposeUtilsKt.findMatcherResult(matcher, 0, text);
               if (match != null) {
                  text = match.getValue();
               }
            }

            tag = new kotlin.Pair(key, text);
         } else {
            tag = null;
         }

         if (tag != null) {
            tags.add(tag);
         }
      }

      return tags;
   }

   public static final StorageError2 toStorageError(Throwable e) {
      ProcessingException3 typed = e instanceof ProcessingException3 ? (ProcessingException3)e : null;
      StorageError reason = typed != null ? typed.reason : null;
      int branch = reason == null ? -1 : WhenMappings.$EnumSwitchMapping$0[reason.ordinal()];
      if (branch == -1) {
         return null;
      }

      if (branch == 1) {
         return StorageError2.InsufficientStorage;
      }

      if (branch == 2) {
         return StorageError2.FileTooLarge;
      }

      throw new ContextException(0);
   }

   public static final long readLong(int offset, byte[] bytes) {
      le.k_2.g(bytes, "<this>");
      Iterator indices = new kotlin.ranges.IntRange(0, 7).iterator();
      long result = 0L;

      while (indices.hasNext()) {
         result = result << 8 | (long)bytes[((kotlin.collections.IntIterator)indices).nextInt() + offset] & 255L;
      }

      return result;
   }

   public static final SourceFailure classifyIoError(Throwable e) {
      List causes = SequenceUtils.toList(SequenceUtils.take(SequenceUtils.generateSequence(e, new SharedLambdas(26)), 8));
      boolean empty = causes.isEmpty();
      SourceFailure denied = SourceFailure.PermissionDenied;
      if (!empty) {
         Iterator iterator = causes.iterator();

         while (iterator.hasNext()) {
            if ((Throwable)iterator.next() instanceof SecurityException) {
               return denied;
            }
         }
      }

      if (!causes.isEmpty()) {
         for (Throwable cause : (List<Throwable>)causes) {
            if (cause instanceof FileNotFoundException) {
               String message = cause.getMessage();
               if (message == null || !StringUtils.contains(message, "EACCES", false)) {
                  String otherMessage = cause.getMessage();
                  if (otherMessage == null || !StringUtils.contains(otherMessage, "Permission denied", false)) {
                     continue;
                  }
               }

               return denied;
            }
         }
      }

      if (!causes.isEmpty()) {
         Iterator iterator = causes.iterator();

         while (iterator.hasNext()) {
            if ((Throwable)iterator.next() instanceof FileNotFoundException) {
               return SourceFailure.Missing;
            }
         }
      }

      if (!causes.isEmpty()) {
         Iterator iterator = causes.iterator();

         while (iterator.hasNext()) {
            if (le.k_2.c(((Throwable)iterator.next()).getMessage(), "The source kept changing while it was being copied")) {
               return SourceFailure.KeptChanging;
            }
         }
      }

      return null;
   }

   // Averages each row over a sliding window of alpha-weighted colour sums
   public static final void applyOrderedDither(TaskResultLambda progress, int radius, int width, int height, kotlin.jvm.functions.Function2 pixelAt, kotlin.jvm.functions.Function3 setPixel) {
      for (int y = 0; y < height; ++y) {
         progress.checkCancelled();
         long[] sum = new long[]{0L, 0L, 0L, 0L};
         int initialized = 0;
         int right = Math.min(radius, width - 1);
         if (0 <= right) {
            do {
               accumulateWindow(pixelAt, y, sum, initialized, 1);
            } while (initialized++ != right);
         }

         for (int x = 0; x < width; ++x) {
            if ((x & 4095) == 0) {
               progress.checkCancelled();
            }

            int count = Math.min(width - 1, x + radius) - Math.max(0, x - radius) + 1;
            int packed;
            if (sum[0] == 0L) {
               packed = 0;
            } else {
               packed = (int)(sum[0] / (long)count) << 24 | (int)(sum[1] / sum[0]) << 16 | (int)(sum[2] / sum[0]) << 8 | (int)(sum[3] / sum[0]);
            }

            setPixel.invoke(y, x, packed);
            if (x - radius >= 0) {
               accumulateWindow(pixelAt, y, sum, x - radius, -1);
            }

            if (x + radius + 1 < width) {
               accumulateWindow(pixelAt, y, sum, x + radius + 1, 1);
            }
         }
      }
   }

   public static final SampleSize computeSampleSize(int width, int height) {
      if (1 <= width && width < 131073 && height >= 1) {
         int maxEdge = 4096;
         maxEdge = maxEdge > 8192 ? 8192 : maxEdge;
         long longScale = Math.max(1L, Math.max(HashCombiner.ceilDiv((long)Math.max(width, height), (long)maxEdge, 1L, (long)maxEdge), (long)Math.sqrt((double)width * (double)height / (double)4194304L)));

         while (true) {
            long sampledWidth = ((long)width - 1L) / longScale + 1L;
            long sampledHeight = ((long)height - 1L) / longScale + 1L;
            if (sampledWidth * sampledHeight <= 4194304L && Math.max(sampledWidth, sampledHeight) <= (long)maxEdge) {
               return new SampleSize(width, height, (int)longScale);
            }

            ++longScale;
         }
      } else {
         return null;
      }
   }

   public static final void accumulateWindow(kotlin.jvm.functions.Function2 pixelAt, int y, long[] sum, int x, int sign) {
      int pixel = ((Number)pixelAt.invoke(y, x)).intValue();
      long alpha = (long)(pixel >>> 24);
      sum[0] = sum[0] + alpha * (long)sign;
      sum[1] = sum[1] + (long)(pixel >>> 16 & 255) * alpha * (long)sign;
      sum[2] = sum[2] + (long)(pixel >>> 8 & 255) * alpha * (long)sign;
      sum[3] = sum[3] + (long)(pixel & 255) * alpha * (long)sign;
   }

   public static final Object finishSessionIfMatched(Object coordinatorMonitor, HandoffLedger bootstrapGuard, String sessionId, kotlin.jvm.functions.Function1 shouldForget, kotlin.jvm.functions.Function0 action) {
      le.k_2.g(coordinatorMonitor, "coordinatorMonitor");
      le.k_2.g(bootstrapGuard, "bootstrapGuard");
      le.k_2.g(sessionId, "sessionId");
      Object result;
      synchronized (coordinatorMonitor) {
         result = action.invoke();
      }

      if ((Boolean)shouldForget.invoke(result)) {
         synchronized (bootstrapGuard) {
            bootstrapGuard.handoffs.remove(sessionId);
         }

         return result;
      }

      return result;
   }

   public static final void flushTokenTo(StringBuilder token, ArrayList tokens) {
      String value = InputUtilsKt.buildNormalizedString("toString(...)", token);
      if (value.length() > 0) {
         tokens.add(value);
      }

      token.setLength(0);
   }

   public static void cleanupSession(ExactOpenCoordinator coordinator, HandoffLedger bootstrapGuard, String sessionId, ActionDispatcher4 cleanup) {
      le.k_2.g(bootstrapGuard, "bootstrapGuard");
      le.k_2.g(sessionId, "sessionId");
      synchronized (coordinator) {
         cleanup.invoke();
      }

      synchronized (bootstrapGuard) {
         bootstrapGuard.handoffs.remove(sessionId);
      }
   }

   // Combines other's transform with the inverse of this one; returns the 3x3 part column by column, then the offset
   public static float[] composeAffine(VideoColourReading reading, VideoColourReading other) {
      kotlin.Pair matrix = reading.toColourMatrix();
      double[] a = (double[])matrix.getFirst();
      double[] aOff = (double[])matrix.getSecond();
      matrix = other.toColourMatrix();
      double[] b = (double[])matrix.getFirst();
      double[] bOff = (double[])matrix.getSecond();
      double a0 = a[0];
      double a1 = a[1];
      double a2 = a[2];
      double a3 = a[3];
      double a4 = a[4];
      double a5 = a[5];
      double a6 = a[6];
      double a7 = a[7];
      double a8 = a[8];
      double det = a0 * (a4 * a8 - a5 * a7) - a1 * (a3 * a8 - a5 * a6) + a2 * (a3 * a7 - a4 * a6);
      double[] adjugate = new double[]{a4 * a8 - a5 * a7, a2 * a7 - a1 * a8, a1 * a5 - a2 * a4, a5 * a6 - a3 * a8, a0 * a8 - a2 * a6, a2 * a3 - a0 * a5, a3 * a7 - a4 * a6, a1 * a6 - a0 * a7, a0 * a4 - a1 * a3};
      ArrayList inverseSource = new ArrayList(9);

      for (int i = 0; i < 9; ++i) {
         inverseSource.add(adjugate[i] / det);
      }

      double[] inverse = CollectionUtils.toDoubleArray(inverseSource);
      double[] product = new double[9];

      for (int i = 0; i < 9; ++i) {
         int row = i / 3;
         int column = i % 3;
         product[i] = b[row * 3 + 0] * inverse[column + 0] + b[row * 3 + 1] * inverse[column + 3] + b[row * 3 + 2] * inverse[column + 6];
      }

      double[] tail = new double[3];

      for (int i = 0; i < 3; ++i) {
         tail[i] = bOff[i] - (product[i * 3 + 0] * aOff[0] + product[i * 3 + 1] * aOff[1] + product[i * 3 + 2] * aOff[2]);
      }

      float[] result = new float[12];

      for (int i = 0; i < 12; ++i) {
         double value;
         if (i < 9) {
            int column = i / 3;
            int row = i % 3;
            value = product[row * 3 + column];
         } else {
            value = tail[i - 9];
         }

         result[i] = (float)value;
      }

      return result;
   }

   public static List tabStops(CharSequence text, int tabSize, int startColumn) {
      le.k_2.g(text, "text");
      if (tabSize != 4 && tabSize != 8) {
         throw new IllegalArgumentException("Failed requirement.");
      } else if (StringUtils.indexOf(text, '\t', 0, false, 6) < 0) {
         return EmptyLists.EMPTY;
      } else {
         ArrayList out = new ArrayList();
         int col = startColumn % tabSize;
         int length = text.length();

         for (int index = 0; index < length; ++index) {
            char ch = text.charAt(index);
            if (ch == '\t') {
               out.add(new Tab(index, tabSize - col % tabSize));
            }

            if (ch != '\t' && ch != '\n' && ch != '\r') {
               ++col;
               col %= tabSize;
            } else {
               col = 0;
            }
         }

         return out;
      }
   }

   public static final String toDisplayValue(String value) {
      le.k_2.g(value, "value");
      if (isNullString(value)) {
         return "NULL";
      } else {
         return StringUtils2.startsWith(value, '\u0000' + "TEXT:", false) ? StringUtils.removePrefix('\u0000' + "TEXT:", value) : value;
      }
   }
}
