/*
 * Produces an updated copy of a table-cell border from SAX element attributes, as a one-argument
 * function. Mode 0 reads width "w" and compound "cmpd"; any other mode reads "val".
 */
package pptx;

import docx.DocumentUtils;
import kotlin.jvm.functions.Function1;
import org.xml.sax.Attributes;
import parsing.StringUtils2;
import ranges.ResultUtils;
import app.util.Intrinsics;

public final class BorderAttributeUpdater implements Function1 {

    /**
     * Mode selector: only 0 has its own branch, and every other value takes the default branch.
     */
    public final int value;
    public final Attributes requestBody;

    public BorderAttributeUpdater(int value, Attributes attributes) {
        this.value = value;
        this.requestBody = attributes;
    }

    @Override
    public final Object invoke(Object argument) {
        String valueAttr;
        switch (this.value) {
            case 0: {
                PptxTableCellBorder border = (PptxTableCellBorder) argument;
                Intrinsics.checkNotNullParameter(border, "it");
                valueAttr = DocumentUtils.getAttributeValue(this.requestBody, "w");
                Long parsed;
                Long clamped;
                if (valueAttr != null && (parsed = StringUtils2.toLongOrNull(valueAttr)) != null) {
                    // For example, w="25000000" becomes 20000000 and "-5" becomes 0, while a
                    // missing or non-numeric w keeps the current width.
                    clamped = ResultUtils.coerceIn(parsed, 0L, 20000000L);
                } else {
                    clamped = border.widthEmu;
                }
                String compound = DocumentUtils.getAttributeValue(this.requestBody, "cmpd");
                if (compound == null) {
                    compound = border.compound;
                }
                // Mask 5 makes the first and third arguments keep their current values, so only
                // width and compound are replaced.
                return PptxTableCellBorder.copy$default(border, null, clamped, null, compound, 5);
            }
            default: {
                PptxTableCellBorder border = (PptxTableCellBorder) argument;
                Intrinsics.checkNotNullParameter(border, "it");
                valueAttr = DocumentUtils.getAttributeValue(this.requestBody, "val");
                // Mask 11 keeps every argument but the third, which takes val as is and becomes
                // null when the attribute is absent.
                return PptxTableCellBorder.copy$default(border, null, null, valueAttr, null, 11);
            }
        }
    }
}
