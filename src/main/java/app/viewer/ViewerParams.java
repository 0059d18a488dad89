/*
 * Holds the arguments of one PdfDocumentBrowser.ShowCaption call and repeats that call with the
 * supplied composer each time invoke runs.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewerParams implements Function2 {
    public final String $parsedPages;
    public final float $maxLines;
    public final long $textSize;
    public final androidx.compose.ui.text.font.FontWeight $textStyle;
    public final int $maxWidthDp;
    public final boolean $enabled;
    public final boolean $bold;
    public final long $padding;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final String $ellipsize;
    public final String $density;
    public final String $contentDescription;
    public final String $customPalette;
    public final d3.m_2 $shape;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Parameters are stored in the same order they are passed to ShowCaption, so any reordering
     * here must be matched in invoke.
     */
    public ViewerParams(String str, float f, long j, androidx.compose.ui.text.font.FontWeight textStyle, int i, boolean z, boolean z2, long j2, Function0 function0, Function0 function02, String str2, String str3, String str4, String str5, d3.m_2 shape, int i2, int i3) {
        this.$parsedPages = str;
        this.$maxLines = f;
        this.$textSize = j;
        this.$textStyle = textStyle;
        this.$maxWidthDp = i;
        this.$enabled = z;
        this.$bold = z2;
        this.$padding = j2;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$ellipsize = str2;
        this.$density = str3;
        this.$contentDescription = str4;
        this.$customPalette = str5;
        this.$shape = shape;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // $$changed has its lowest bit set before it is passed through f1.r_2.T, so a stored 6
        // becomes 7, while $$changed1 is forwarded untouched.
        PdfDocumentBrowser.ShowCaption(this.$parsedPages, this.$maxLines, this.$textSize, this.$textStyle, this.$maxWidthDp, this.$enabled, this.$bold, this.$padding, this.$onClick, this.$onLongClick, this.$ellipsize, this.$density, this.$contentDescription, this.$customPalette, this.$shape, composer, f1.r_2.T(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
