/*
 * Wraps a two-argument function that takes two Integers. It calls the `color` function of its
 * GlyphRun with them. A non-null String result is parsed through
 * PdfObjectParser.extractDictionary, and a null result passes through as null. Every branch of the
 * switch on `$r8$classId` runs the same steps.
 */
package app.document2;

import kotlin.jvm.functions.Function2;

public final class ApplyStringFunction implements Function2 {
    /**
     * Picks the switch branch in invoke. Any value other than 0 or 1 falls to the default branch.
     */
    public final int $r8$classId;
    /**
     * Supplies the `color` function that each call delegates to.
     */
    public final GlyphRun owner;

    public ApplyStringFunction(GlyphRun glyphRun, int i) {
        this.$r8$classId = i;
        this.owner = glyphRun;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before use, so a non-Integer argument throws ClassCastException,
        // while null passes the cast.
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        switch (this.$r8$classId) {
            case 0:
                // The value returned by `color` is cast to String, so a non-String, non-null
                // result throws ClassCastException here.
                String text = (String) this.owner.color.invoke(num, num2);
                if (text != null) {
                    PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                    return PdfObjectParser.extractDictionary(text);
                }
                return null;
            case 1:
                String text2 = (String) this.owner.color.invoke(num, num2);
                if (text2 != null) {
                    PdfObjectParser pdfObjectParser2 = PdfObjectParser.INSTANCE;
                    return PdfObjectParser.extractDictionary(text2);
                }
                return null;
            default:
                String text3 = (String) this.owner.color.invoke(num, num2);
                if (text3 != null) {
                    PdfObjectParser pdfObjectParser3 = PdfObjectParser.INSTANCE;
                    return PdfObjectParser.extractDictionary(text3);
                }
                return null;
        }
    }
}
