/*
 * Renders one of two ribbon pieces for a document editor as a Compose content lambda, chosen by
 * the variant fixed at construction. Variant 0 draws a headers-and-footers icon button; its vector
 * icon is built into a static cache and its click callback is remembered across recompositions.
 * Variant 1 hands the same editor and callback to RibbonUi.findReplaceBar. Both branches return
 * Unit.
 */
package app.viewer4;

import androidx.lifecycle.b_2;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import app.docx.DocumentEditor;
import app.viewer.ViewerUtils;
import app.xml.CallbackLambda;
import com.cynevex.universalfileopener.R;
import core.Unit;
import docx.OfficeXmlUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.Color3;
import graphics.SolidColor;
import java.util.ArrayList;
import shapes.StringConcat;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorKt;

public final class HeadersFooterIconContent implements Function2 {
    /**
     * 0 selects the headers-and-footers button and 1 selects the find-and-replace bar. Only the
     * constructors set it.
     */
    public final int variant;
    public final DocumentEditor editor;
    public final Function0 onClick;

    public HeadersFooterIconContent(DocumentEditor editor, Function0 onClick) {
        this.variant = 0;
        this.editor = editor;
        this.onClick = onClick;
    }

    /**
     * The int argument is not stored; picking this overload is what selects variant 1.
     */
    public HeadersFooterIconContent(DocumentEditor editor, Function0 onClick, int i) {
        this.variant = 1;
        this.editor = editor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // When the low two flag bits equal 2, shouldExecute may skip the body. The else
                // branch then keeps the earlier output through skipToGroupEnd.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Built once and cached for later compositions.
                    ImageVector icon = OfficeXmlUtils.unusedIconCache4;
                    if (icon == null) {
                        i2.e_2 builder = new i2.e_2("Filled.WebAsset", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorKt.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(Color3.BLACK);
                        b_2 path = StringConcat.moveToHorizontal(19.0f, 4.0f, 5.0f, 4.0f);
                        // Corners are curves spanning 2 units each way. With the straight runs of
                        // 12 and 14 the outer frame measures 18 wide and 16 tall, ending back at
                        // (19,4) after the last curve.
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 6.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                        StringConcat.closeMoveToLine(path, 19.0f, 18.0f, 5.0f, 18.0f);
                        StringConcat.lineToClose(path, 5.0f, 8.0f, 14.0f, 10.0f);
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0f, 2, 1.0f);
                        icon = builder.build();
                        OfficeXmlUtils.unusedIconCache4 = icon;
                    }
                    String stringRes = ViewerUtils.getStringRes(R.string.office_ribbon_headers_footers, $composer);
                    // Disabled while the editor reports itself busy, re-read on every composition.
                    boolean enabled = !this.editor.isBusy();
                    // A new CallbackLambda is made only when onClick differs from last time or the
                    // slot is still empty. The button therefore receives the same click object
                    // across recompositions.
                    boolean clickChanged = $composer.changed(this.onClick);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (clickChanged || rememberedValue2 == ComposerEmpty.EMPTY) {
                        rememberedValue2 = new CallbackLambda(19, this.onClick);
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    ToolbarButtons.iconButton(icon, stringRes, enabled, false, (Function0) rememberedValue2, $composer, 0, 8);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Incoming change flags are read but not used; the bar always gets
                // updateChangedFlags(9).
                RibbonUi.findReplaceBar(this.editor, this.onClick, $composer2, ComposerKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
