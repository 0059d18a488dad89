/*
 * Wraps a value reader with row bounds and null handling. Every valueAt call is range-checked, a
 * null-typed column always yields null, and rows cleared in the validity bitmap yield null before
 * the value reader is called.
 */
package app.parquet;

import docx.DocumentHelpers;
import kotlin.jvm.functions.Function1;

public final class NullableColumn implements StringColumn {
   public final long length;
   public final Field field;
   public final long nullCount;
   public final BufferReader validity;
   public final Function1 values;
   public final long size;

   public NullableColumn(long length, Field field, long nullCount, BufferReader validity, Function1 values) {
      this.length = length;
      this.field = field;
      this.nullCount = nullCount;
      this.validity = validity;
      this.values = values;
      this.size = length;
   }

   public long getSize() {
      return this.size;
   }

   public String valueAt(long index) {
      if (index < 0L || index >= this.length) {
         DocumentHelpers.throwDamagedTable();
         throw null;
      } else if (this.field.typeId == 1) {
         return null;
      } else {
         // The bitmap is read only when the node reported nulls, and a null bitmap skips the
         // check.
         if (this.nullCount > 0L) {
            BufferReader bitmap = this.validity;
            // a cleared bit in the validity bitmap marks a null entry
            if (bitmap != null && (bitmap.readLong(1, index / 8L) & 1L << ((int)index & 7)) == 0L) {
               // For index 10 the check reads byte 1 and tests mask 4 (bit 2).
               return null;
            }
         }

         return (String)this.values.invoke(index);
      }
   }
}
