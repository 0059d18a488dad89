/*
 * Shows fixed-width values as hexadecimal: each call reads width bytes at index * width and passes
 * them to DocumentHelpers.toHexString. ColumnFactory uses it for intervals and fixed-size binary,
 * and both classId values take the same path.
 */
package app.parquet;

import docx.DocumentHelpers;
import kotlin.jvm.functions.Function1;

public final class IntColumnReader implements Function1 {
   public final BufferReader buffer;
   public final int width;
   public final int classId;

   public IntColumnReader(BufferReader buffer, int width, int classId) {
      this.classId = classId;
      this.buffer = buffer;
      this.width = width;
   }

   public Object invoke(Object value) {
      switch (this.classId) {
         case 0:
         default:
            return this.invoke(((Long)value).longValue());
      }
   }

   private String invoke(long index) {
      switch (this.classId) {
         case 0:
         default:
            kotlin.text.Regex numberRegex = ArrowIpc.NUMBER_REGEX;
            return DocumentHelpers.toHexString(this.buffer.readBytes(this.width, index * this.width));
      }
   }
}
