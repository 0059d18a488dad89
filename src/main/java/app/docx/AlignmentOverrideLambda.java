/*
 * Builds one function object that puts a given alignment into one of three format types, chosen by
 * mode: 0 maps it to a text-alignment value in a DocxVisualOverride, 1 sets it on a
 * ParagraphFormat, and any other mode sets it on an XlsxCellFormat, each returned as a copy.
 */
package app.docx;

import ooxml.ParagraphFormat;
import ooxml.Alignment;
import xlsx.XlsxCellFormat;

public final class AlignmentOverrideLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls to the cell-format
     * branch.
     */
    public final int mode;
    public final Alignment value;

    public AlignmentOverrideLambda(Alignment horizontalAlignment, int i) {
        this.mode = i;
        this.value = horizontalAlignment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DocxVisualOverride override = (DocxVisualOverride) obj;
                ae.l_2.g(override, "override");
                int ordinal = this.value.ordinal();
                // maps the alignment to a text alignment value
                int i2 = 3;
                // Ordinal 0 gives 5, ordinal 1 keeps the default 3, 2 gives 6 and 3 gives 4; any
                // higher ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new b3.e_2(0);
                            }
                            i2 = 4;
                        } else {
                            i2 = 6;
                        }
                    }
                } else {
                    i2 = 5;
                }
                return DocxVisualOverride.copy(override, new r3.k_2(i2), null, null, null, 14);
            case 1:
                ParagraphFormat it = (ParagraphFormat) obj;
                ae.l_2.g(it, "it");
                return ParagraphFormat.copy(it, this.value, null, null, null, null, 126);
            default:
                XlsxCellFormat f = (XlsxCellFormat) obj;
                ae.l_2.g(f, "f");
                // The mask 261631 is 262143 minus 512, so only bit 9 is clear and only the tenth
                // argument, the alignment, is used while every other one falls back to its
                // default.
                return XlsxCellFormat.copy$default(f, null, null, null, null, null, null, null, null, null, this.value, null, null, null, null, null, null, 261631);
        }
    }
}
