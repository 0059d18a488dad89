/*
 * Renders one list entry as bracketed, comma-separated text. It reads the entry's element range
 * and formats each child value with ArrowIpc.formatValue.
 */
package app.parquet;

import docx.DocumentHelpers;
import kotlin.jvm.functions.Function1;

public final class ListColumnReader implements Function1 {
   public final BufferReader offsetsBuffer;
   public final int width;
   /**
    * Elements per list for fixed-size lists, used only when offsetsBuffer is null.
    */
   public final long baseOffset;
   public final StringColumn child;
   public final Field field;

   public ListColumnReader(BufferReader offsetsBuffer, int width, long baseOffset, StringColumn child, Field field) {
      this.offsetsBuffer = offsetsBuffer;
      this.width = width;
      this.baseOffset = baseOffset;
      this.child = child;
      this.field = field;
   }

   private String invoke(long index) {
      long start;
      if (this.offsetsBuffer != null) {
         // Entry i spans offsets i and i+1, so the offsets buffer holds one more value than there
         // are rows.
         start = this.offsetsBuffer.readLong(this.width, (long)this.width * index);
      } else {
         // Fixed-size lists derive the range directly: with 3 elements per list, index 2 covers
         // elements 6 to 8.
         start = index * this.baseOffset;
      }

      long end;
      if (this.offsetsBuffer != null) {
         end = this.offsetsBuffer.readLong(this.width, (index + 1L) * (long)this.width);
      } else {
         end = start + this.baseOffset;
      }

      StringColumn elements = this.child;
      boolean withinLimits;
      // An entry may hold at most 4,096 elements and must end within the child column.
      if (start >= 0L && end >= start && end <= elements.getSize() && end - start <= 4096L) {
         withinLimits = true;
      } else {
         withinLimits = false;
      }

      DocumentHelpers.checkReaderLimit(withinLimits);
      StringBuilder builder = new StringBuilder();
      builder.append('[');

      long next;
      for(long position = start; position < end; position = next) {
         if (position != start) {
            builder.append(',');
         }

         kotlin.text.Regex numberRegex = ArrowIpc.NUMBER_REGEX;
         Field elementField = (Field)ld.o_2.E1(this.field.children);
         next = position + 1L;
         // Null child values reach formatValue as null.
         builder.append(ArrowIpc.formatValue(elementField, elements.valueAt(position)));
         boolean shortEnough;
         if (builder.length() <= 32768) {
            shortEnough = true;
         } else {
            shortEnough = false;
         }

         // The length is checked after each element, so the read stops at the element that pushes
         // the output past 32,768 characters.
         DocumentHelpers.checkReaderLimit(shortEnough);
      }

      builder.append(']');
      return builder.toString();
   }

   public Object invoke(Object value) {
      return this.invoke(((Long)value).longValue());
   }
}
