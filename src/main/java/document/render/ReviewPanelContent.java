/*
 * Adapts a BlockDrawer call to a two-argument composable lambda. Every value the drawer needs is
 * captured at construction. Each invocation forwards all of them, in field order, plus the
 * composer and a changed value to BlockDrawer.draw. Changing the drawer's parameters means
 * updating the fields, the constructor and the draw call together.
 */
package document.render;

import docx.model.DocxTheme;

import java.util.Map;
import java.util.Set;

public final class ReviewPanelContent implements kotlin.jvm.functions.Function2 {
    public final BlockDrawer contentDrawer;
    public final ParagraphState panelState;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long textColor;
    public final long backgroundColor;
    public final long barColor;
    public final Map images;
    public final long floatingColor;
    public final long buttonColor;
    public final long canvasColor;
    public final boolean decorative;
    public final DocxTheme theme;
    public final Set excludedBlocks;
    public final kotlin.jvm.functions.Function1 textStyleCallback;

    public ReviewPanelContent(BlockDrawer contentDrawer, ParagraphState panelState, androidx.compose.ui.text.TextStyle textStyle, long textColor, long backgroundColor, long barColor, Map images, long floatingColor, long buttonColor, long canvasColor, boolean decorative, DocxTheme theme, Set excludedBlocks, kotlin.jvm.functions.Function1 textStyleCallback, int flags) {
        this.contentDrawer = contentDrawer;
        this.panelState = panelState;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.barColor = barColor;
        this.images = images;
        this.floatingColor = floatingColor;
        this.buttonColor = buttonColor;
        this.canvasColor = canvasColor;
        this.decorative = decorative;
        this.theme = theme;
        this.excludedBlocks = excludedBlocks;
        this.textStyleCallback = textStyleCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int b = f1.r_2.T(1);
        invoke(b, composer);
        return ud.o_2.a;
    }

    /**
     * Can be called directly with an explicit changed value, bypassing the Function2 entry.
     */
    public final void invoke(int param, androidx.compose.runtime.Composer composer) {
        this.contentDrawer.draw(this.panelState, this.textStyle, this.textColor, this.backgroundColor, this.barColor, this.images, this.floatingColor, this.buttonColor, this.canvasColor, this.decorative, this.theme, this.excludedBlocks, this.textStyleCallback, composer, param);
    }
}
