/*
 * Composable content for a ribbon group, run with a ButtonScope receiver, a Composer and an int of
 * change flags. When execution is required, it calls drawPicturesButton with all captured values.
 * It then calls drawTabletToolButton nine times, sharing toolState, each time with an
 * AnnotationTool, a string-resource label and an icon. Otherwise it skips the group. Nothing is
 * kept between calls beyond the captured fields.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.office2.OfficeDocument;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import docx.Closeables;
import docx.DocumentHelpers;
import docx.DocumentUtils;
import docx.DocumentUtils2;
import docx.OfficeUtils;
import docx.XmlReaderKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import kd.Unit;
import y.ButtonScope;

public final class ToolsRibbonGroup implements Function3 {
    /**
     * Holds the constructor's onClick, which goes only to drawPicturesButton.
     */
    public final Function1 scope;
    public final List items;
    public final int count;
    public final Context context;
    public final MutableState pageState;
    public final MutableState zoomState;
    public final MutableState rotationState;
    /**
     * The one state passed to every drawTabletToolButton call; it also goes to drawPicturesButton.
     */
    public final MutableState toolState;

    /**
     * Parameters fill fields by position, and several names differ from the field they fill (found
     * goes to pageState, for example), so edit both lists by order.
     */
    public ToolsRibbonGroup(
        Function1 onClick,
        List items,
        int count,
        Context context,
        MutableState found,
        MutableState launchingRef,
        MutableState oldestResume,
        MutableState launchedTimes
    ) {
        this.scope = onClick;
        this.items = items;
        this.count = count;
        this.context = context;
        this.pageState = found;
        this.zoomState = launchingRef;
        this.rotationState = oldestResume;
        this.toolState = launchedTimes;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ButtonScope rowScope = (ButtonScope)p1;
        Composer composer = (Composer)p2;
        int i = (Integer)p3;
        // The string names the receiver as $this$RibbonGroup; rowScope is used nowhere else.
        Intrinsics.g(rowScope, "$this$RibbonGroup");
        // Mask 17 tests bits 0 and 4 of i: i = 16 gives false, while 0, 1 and 17 give true. Bit 0
        // is passed on as well, and when shouldExecute returns false only skipToGroupEnd runs.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            FormFieldMessages.drawPicturesButton(this.scope, this.items, this.count, this.context, this.pageState, this.zoomState, this.rotationState, this.toolState, composer);
            // Each tool button follows the same steps: fetch its label with getStringRes through
            // the composer, get its icon, then call drawTabletToolButton with toolState and the
            // AnnotationTool. Keeping these calls in the same order on every execution keeps their
            // composition positions stable.
            String drawLabel = ViewerUtils.getStringRes(R.string.pdf_tile_draw, composer);
            ImageVector drawIcon = DocumentHelpers.getBrushIcon();
            FormFieldMessages.drawTabletToolButton(this.toolState, AnnotationTool.Draw, drawLabel, drawIcon, composer);
            String highlightLabel = ViewerUtils.getStringRes(R.string.image_tool_highlight, composer);
            ImageVector highlightIcon = OfficeDocument.getBorderColorIcon();
            FormFieldMessages.drawTabletToolButton(this.toolState, AnnotationTool.Highlight, highlightLabel, highlightIcon, composer);
            String lineLabel = ViewerUtils.getStringRes(R.string.image_tool_line, composer);
            ImageVector lineIcon = DocumentUtils2.filledHorizontalRuleIcon();
            FormFieldMessages.drawTabletToolButton(this.toolState, AnnotationTool.Line, lineLabel, lineIcon, composer);
            String arrowLabel = ViewerUtils.getStringRes(R.string.image_tool_arrow, composer);
            ImageVector arrowIcon = XmlReaderKt.arrowIcon();
            FormFieldMessages.drawTabletToolButton(this.toolState, AnnotationTool.Arrow, arrowLabel, arrowIcon, composer);
            String underlineLabel = ViewerUtils.getStringRes(R.string.ui_underline, composer);
            ImageVector underlineIcon = Closeables.underlineIcon();
            FormFieldMessages.drawTabletToolButton(this.toolState, AnnotationTool.Underline, underlineLabel, underlineIcon, composer);
            String squiggleLabel = ViewerUtils.getStringRes(R.string.pdf_tile_squiggle, composer);
            ImageVector squiggleIcon = DocumentUtils2.filledWavesIcon();
            FormFieldMessages.drawTabletToolButton(this.toolState, AnnotationTool.Squiggly, squiggleLabel, squiggleIcon, composer);
            String strikeLabel = ViewerUtils.getStringRes(R.string.pdf_tile_strike, composer);
            ImageVector strikeIcon = OfficeUtils.formatStrikethrough();
            FormFieldMessages.drawTabletToolButton(this.toolState, AnnotationTool.Strikeout, strikeLabel, strikeIcon, composer);
            String boxLabel = ViewerUtils.getStringRes(R.string.image_tool_box, composer);
            ImageVector boxIcon = OfficeUtils.rectangle();
            // Shape is paired with the box label and the rectangle icon, so the AnnotationTool
            // name differs from the label it shows.
            FormFieldMessages.drawTabletToolButton(this.toolState, AnnotationTool.Shape, boxLabel, boxIcon, composer);
            String ovalLabel = ViewerUtils.getStringRes(R.string.image_tool_oval, composer);
            ImageVector ovalIcon = DocumentUtils.getCircleIcon();
            FormFieldMessages.drawTabletToolButton(this.toolState, AnnotationTool.Oval, ovalLabel, ovalIcon, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
