/*
 * Handles a tap on the document view by mapping the tap offset to a document position and then
 * routing it. A non-point selection, or a position with a hyperlink, goes to the shared
 * selection-tap handler. Otherwise the tap callback gets the position, snapped to a word boundary
 * when the paragraph's plain text is found. When there is no tap callback, the dismiss callback
 * runs instead.
 */
package document.render;
import app.docx.DocPosition;

import java.util.List;

public final class LinkClickHandler implements kotlin.jvm.functions.Function1 {

    public LinkClickHandler(HyperlinkOverlayController controller, DocumentEditor editor, kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function0 onDismiss, boolean enabled, boolean focusable, boolean selected, kotlin.jvm.functions.Function1 onHover, kotlin.jvm.functions.Function1 onPress, boolean dragging, androidx.compose.ui.platform.SoftwareKeyboardController params, boolean visible) {
        this.controller = controller;
        this.editor = editor;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.focusable = focusable;
        this.selected = selected;
        this.onHover = onHover;
        this.onPress = onPress;
        this.dragging = dragging;
        this.params = params;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object offset) {
        b2.b_2 tapOffset = (b2.b_2) offset;
        HyperlinkOverlayController controller = this.controller;
        androidx.compose.ui.layout.LayoutCoordinates layout = controller.layout;
        String paraText = null;
        Object posAtTap = null;
        DocPosition pos;
        // Without layout coordinates the tap cannot be converted to root space, so pos stays null
        // and a tap callback may then receive null.
        if (layout != null) {
            pos = controller.positionAt(e2.DensityBridge.localToRoot(layout, tapOffset.a));
        } else {
            pos = null;
        }
        final DocumentEditor editor = this.editor;
        RangeBounds rangeAsOffsets = editor.getSelection();
        boolean enabled = this.enabled;
        // Because && binds tighter than ||, a non-point selection is enough on its own, and so is
        // a position whose hyperlink lookup is non-null.
        if (rangeAsOffsets != null && !rangeAsOffsets.isPoint() || pos != null && controller.hyperlinkUrl(pos) != null) {
            long packedValue = tapOffset.a;
            DocxSelectionKt.handleSelectionTap(editor, controller, this.focusable, this.selected, this.onHover, this.onPress, this.dragging, this.params, this.visible, enabled, packedValue, false);
        } else {
            final kotlin.jvm.functions.Function1 onTap = this.onTap;
            if (onTap != null) {
                if (pos != null) {
                    final int para = pos.segment;
                    // The paragraph text is looked up only when enabled is true; if the lookup
                    // yields nothing, posAtTap stays null and the position is kept unsnapped.
                    if (enabled) {
                        TextLayoutInfo tnc = (TextLayoutInfo) vd.o_2.v0(para, (List) editor.paragraphs);
                        if (tnc != null) {
                            paraText = tnc.getPlainText();
                            posAtTap = paraText;
                        }
                    }
                    if (posAtTap != null) {
                        // Snap the tap position to the start of the word.
                        int wordStart = TextStyles.findWordBoundary(pos.offset, paraText);
                        pos = new DocPosition(para, wordStart);
                    }
                    // posAtTap first serves only as a found-text flag, then carries the position
                    // that is handed to onTap.
                    posAtTap = pos;
                }
                if (onTap != null) {
                    onTap.invoke(posAtTap);
                }
            } else {
                final kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
            }
        }
        return ud.o_2.a;
    }

    /**
     * The constructor stores these fields, and most of them are passed unchanged to the
     * selection-tap handler; onTap and onDismiss are used only on the non-selection path.
     */
    public final HyperlinkOverlayController controller;
    public final DocumentEditor editor;
    public final kotlin.jvm.functions.Function1 onTap;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean enabled;
    public final boolean focusable;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 onHover;
    public final kotlin.jvm.functions.Function1 onPress;
    public final boolean dragging;
    public final androidx.compose.ui.platform.SoftwareKeyboardController params;
    public final boolean visible;
}
