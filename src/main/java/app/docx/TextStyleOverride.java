/*
 * Returns a copy of a DocxVisualOverride with $sizeSp placed in one of two copy slots chosen by
 * $widthAxis: the third argument with mask 11 when it is true, and the fourth argument with mask 7
 * when it is false.
 */
package app.docx;

public final class TextStyleOverride implements kotlin.jvm.functions.Function1 {
    public final boolean $widthAxis;
    public final float $sizeSp;

    public TextStyleOverride(float sizeSp, boolean widthAxis) {
        this.$widthAxis = widthAxis;
        this.$sizeSp = sizeSp;
    }

    @Override
    public final Object invoke(Object obj) {
        DocxVisualOverride docxVisualOverride = (DocxVisualOverride) obj;
        ae.l_2.g(docxVisualOverride, "override");
        return this.$widthAxis ? DocxVisualOverride.copy(docxVisualOverride, null, null, this.$sizeSp, null, 11) : DocxVisualOverride.copy(docxVisualOverride, null, null, null, this.$sizeSp, 7);
    }
}
