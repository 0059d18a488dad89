/*
 * Returns a copy of a paragraph format, a spreadsheet cell format or a document visual override
 * with its alignment set from source, choosing the target type by kind 0, 1 or any other value.
 */
package app.viewer;

import document.render.DocxVisualOverride;
import ooxml.Alignment;
import ooxml.ParagraphFormat;
import xlsx.XlsxCellFormat;

public final class ModifierMapper implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final Alignment source;

   public ModifierMapper(Alignment source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0: {
            ParagraphFormat format = (ParagraphFormat) input;
            // Only source is supplied; the nulls together with the mask tell copy$default to keep
            // every other property of format.
            return ParagraphFormat.copy$default(format, this.source, null, null, null, null, 126);
         }
         case 1: {
            XlsxCellFormat cellFormat = (XlsxCellFormat) input;
            // Here source fills the tenth parameter position, and the remaining properties of
            // cellFormat are kept the same way.
            return XlsxCellFormat.copy$default(cellFormat, null, null, null, null, null, null, null, null, null, this.source, null, null, null, null, null, null, 261631);
         }
         default: {
            DocxVisualOverride override = (DocxVisualOverride) input;
            // Converts the alignment to its text-align value
            int textAlign;
            // Switching on the ordinal ties the mapping to the declaration order of Alignment:
            // ordinal 0 gives 5, 1 gives 3, 2 gives 6, 3 gives 4, and any later constant throws
            // b3.e_2.
            switch (this.source.ordinal()) {
               case 0:
                  textAlign = 5;
                  break;
               case 1:
                  textAlign = 3;
                  break;
               case 2:
                  textAlign = 6;
                  break;
               case 3:
                  textAlign = 4;
                  break;
               default:
                  throw new b3.e_2(0);
            }

            // The computed number is wrapped in r3.k_2 and supplied as the first component; the
            // other properties of override are kept.
            return DocxVisualOverride.copy$default(override, new r3.k_2(textAlign), null, null, null, 14);
         }
      }
   }
}
