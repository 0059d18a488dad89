/*
 * Builds the accessibility semantics for one document text item when run on a
 * SemanticsPropertyReceiver. It first applies the caller's extra semantics, then adds heading and
 * state-description data from the paragraph model and flags that depend on the enabled switch and
 * the overlay's drag state. It also exposes the text, sets a selection range taken from the
 * editor's line selection or the fallback id, and attaches two actions built from the editor,
 * item, controller and semanticsId.
 */
package document.render;

import app.shortcut.ActionBar;
import app.viewer.DeferredAction4;
import app.viewer.OperationLambda;

public final class DocumentSemanticsApplier implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final androidx.compose.ui.text.AnnotatedString textStyle;
    public final StringResources stringProvider;
    public final kotlin.jvm.functions.Function1 extraSemantics;
    public final DocumentEditor layout;
    public final Integer fallbackId;
    public final DocxParagraphSemanticsModel textInfo;
    public final TextLayoutInfo item;
    public final HyperlinkOverlayController state;
    public final long semanticsId;

    public DocumentSemanticsApplier(kotlin.jvm.functions.Function1 function1, DocxParagraphSemanticsModel docxParagraphSemanticsModel, boolean z, HyperlinkOverlayController hyperlinkOverlayController, StringResources stringResources, androidx.compose.ui.text.AnnotatedString textRun, DocumentEditor documentEditor, TextLayoutInfo textLayoutInfo, Integer num, long j) {
        this.extraSemantics = function1;
        this.textInfo = docxParagraphSemanticsModel;
        this.enabled = z;
        this.state = hyperlinkOverlayController;
        this.stringProvider = stringResources;
        this.textStyle = textRun;
        this.layout = documentEditor;
        this.item = textLayoutInfo;
        this.fallbackId = num;
        this.semanticsId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver SemanticsConfiguration = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        le.k_2.g(SemanticsConfiguration, "$this$semantics");
        // Caller-supplied semantics run first, so every property set below is applied after them.
        this.extraSemantics.invoke(SemanticsConfiguration);
        // Only whether a heading level exists matters here; its number is never passed on.
        if (this.textInfo.headingLevel != null) {
            d3.b0_2.e(SemanticsConfiguration);
        }
        String str = this.textInfo.stateDescription;
        if (str != null) {
            d3.b0_2.C(SemanticsConfiguration, str);
        }
        boolean z = this.enabled;
        HyperlinkOverlayController hyperlinkOverlayController = this.state;
        boolean deletable = false;
        // Property d3.y_2.l is true only while the item is enabled and the controller's dragging
        // flag is true, so a disabled item always gets false.
        SemanticsConfiguration.a(d3.y_2.l, z && ((Boolean) hyperlinkOverlayController.getDragging().getValue()).booleanValue());
        if (z) {
            // This string is added only for enabled items; disabled ones get no entry from this
            // call.
            d3.b0_2.o(SemanticsConfiguration, this.stringProvider.getString(IssueCode.DocumentEditor, new Object[0]));
        }
        d3.b0_2.s(SemanticsConfiguration, this.textStyle);
        // The range is looked up at the item's start offset. When the editor returns null, a
        // collapsed range is packed from fallbackId instead: fallbackId 7 packs (7, 7), and a null
        // fallbackId packs (0, 0).
        g3.o0_2 lineSelectionRange = this.layout.getLineSelectionRange(this.item.startOffset);
        long j;
        if (lineSelectionRange != null) {
            j = lineSelectionRange.a;
        } else {
            Integer num = this.fallbackId;
            int fallback = num != null ? num.intValue() : 0;
            j = ActionBar.packRange(fallback, fallback);
        }
        d3.b0_2.E(SemanticsConfiguration, j);
        DocumentEditor documentEditor = this.layout;
        // Deletable needs both the enabled flag and the editor confirming that its current
        // selection can be deleted.
        if (z && documentEditor.canDeleteSelection()) {
            deletable = true;
        }
        d3.b0_2.r(SemanticsConfiguration, deletable);
        // This action is registered even when disabled, and it receives the enabled flag itself
        // along with the editor, item, controller and the constant 5.
        d3.b0_2.l(SemanticsConfiguration, new DeferredAction4(z, this.layout, this.item, this.state, 5));
        // The second action does not get the enabled flag; it captures the editor, item and
        // semanticsId.
        d3.b0_2.A(SemanticsConfiguration, new OperationLambda(documentEditor, this.item, this.semanticsId));
        return ud.o_2.a;
    }
}
