/*
 * Fills the accessibility semantics of one editor segment. With $suppressOffsets set it only marks
 * the d3.y_2.q property. Otherwise it publishes a label, the overlay controller's dragging value,
 * the segment's text and range, the writable flag, and a description of the editing state. It also
 * registers edit actions that depend on focus, writability and selection, plus custom actions for
 * links, heading navigation and moving between text segments. Both paths return Unit.
 */
package document.render;

import app.strings.TaskRunner;
import app.viewer.EditorCommand;
import app.viewer.StringCallbackAction;
import app.viewer.TokenSelectionHandler;

public final class EditorSemanticsBuilder implements kotlin.jvm.functions.Function1 {
    public final DocumentEditor $editor;
    public final EditorStructureSnapshot $headingNavigation;
    public final DelegateHolder $moveOffsetBoundary;
    public final String $omittedContentLabel;
    public final SeekableCursor $segment;
    public final StringResources $strings;
    /**
     * When true, invoke skips every other property and action below.
     */
    public final boolean $suppressOffsets;
    public final boolean $writable;
    public final HyperlinkOverlayController $zoneController;
    public final boolean $zoneRequestsFocus;
    /**
     * Called with $omittedContentLabel when the open-link custom action runs.
     */
    public final kotlin.jvm.functions.Function1 $zoneSingleTap;

    public EditorSemanticsBuilder(boolean suppressOffsets, StringResources strings, HyperlinkOverlayController zoneController, SeekableCursor segment, boolean writable, DocumentEditor editor, EditorStructureSnapshot headingNavigation, boolean zoneRequestsFocus, DelegateHolder moveOffsetBoundary, String omittedContentLabel, kotlin.jvm.functions.Function1 zoneSingleTap) {
        this.$suppressOffsets = suppressOffsets;
        this.$strings = strings;
        this.$zoneController = zoneController;
        this.$segment = segment;
        this.$writable = writable;
        this.$editor = editor;
        this.$headingNavigation = headingNavigation;
        this.$zoneRequestsFocus = zoneRequestsFocus;
        this.$moveOffsetBoundary = moveOffsetBoundary;
        this.$omittedContentLabel = omittedContentLabel;
        this.$zoneSingleTap = zoneSingleTap;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        kotlin.Unit unit = ud.o_2.a;
        if (this.$suppressOffsets) {
            semanticsScope.a(d3.y_2.q, unit);
        } else {
            String string = this.$strings.getString(IssueCode.DocumentEditor, new Object[0]);
            d3.b0_2.o(semanticsScope, string);
            HyperlinkOverlayController hyperlinkOverlayController = this.$zoneController;
            Boolean dragging = (Boolean) hyperlinkOverlayController.dragging.getValue();
            androidx.compose.ui.semantics.SemanticsPropertyKey semanticsKey = d3.y_2.l;
            semanticsScope.a(semanticsKey, dragging);
            // The TaskRunner wraps the overlay controller, so the registered action acts on the
            // same controller whose dragging value was just published.
            d3.b0_2.l(semanticsScope, new TaskRunner(1, hyperlinkOverlayController));
            SeekableCursor seekableCursor = this.$segment;
            d3.b0_2.s(semanticsScope, (androidx.compose.ui.text.AnnotatedString) seekableCursor.text);
            d3.b0_2.E(semanticsScope, seekableCursor.range);
            boolean writable = this.$writable;
            d3.b0_2.r(semanticsScope, writable);
            DocumentEditor documentEditor = this.$editor;
            // Locked takes priority over writable: a locked editor always reports the Updating
            // string, even when it is writable.
            String editingState = documentEditor.isLocked() ? this.$strings.getString(IssueCode.Updating) : writable ? this.$strings.getString(IssueCode.EditableDocument) : this.$strings.getString(IssueCode.ReadOnlySelection);
            EditorStructureSnapshot editorStructureSnapshot = this.$headingNavigation;
            String description = editorStructureSnapshot.contextDescription;
            if (description != null) {
                // The combined text replaces the editing state only when the heading context
                // description exists and the w0.a_2.d call returns non-null.
                String combined = w0.a_2.d(editingState, "; ", description);
                if (combined != null) {
                    editingState = combined;
                }
            }
            d3.b0_2.C(semanticsScope, editingState);
            d3.b0_2.A(semanticsScope, new ComposeSlotLambda(1, documentEditor, seekableCursor));
            boolean requestsFocus = this.$zoneRequestsFocus;
            DelegateHolder delegateHolder = this.$moveOffsetBoundary;
            // ConditionalRule variants 3, 4 and 5 share the editor and $moveOffsetBoundary; only
            // the variant number differs between the registered actions.
            if (requestsFocus) {
                d3.b0_2.a(semanticsScope, new ConditionalRule(documentEditor, delegateHolder, 3));
            }
            if (writable) {
                d3.b0_2.f(semanticsScope, new TokenSelectionHandler(documentEditor, 2));
                d3.b0_2.k(semanticsScope, new ConditionalRule(documentEditor, delegateHolder, 4));
                RangeBounds selection = documentEditor.getSelection();
                // The deletion-style action is added only for a non-point selection that the
                // editor says it can delete, so a bare caret never offers it.
                if (selection != null && !selection.isPoint() && documentEditor.canDeleteSelection()) {
                    d3.b0_2.b(semanticsScope, new ConditionalRule(documentEditor, delegateHolder, 5));
                }
            }
            // Custom actions are added in a fixed order: open link, previous heading, next
            // heading, previous text, next text. Each one is included only when its condition
            // holds.
            java.util.List actions = o7.s_2.j();
            String label = this.$omittedContentLabel;
            if (label != null) {
                actions.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(this.$strings.getString(IssueCode.OpenLink), new StringCallbackAction(this.$zoneSingleTap, label, 20)));
            }
            if (editorStructureSnapshot.previousHeadingSegment != null) {
                actions.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(this.$strings.getString(IssueCode.PreviousHeading), new EditorCommand(documentEditor, 21)));
            }
            if (editorStructureSnapshot.nextHeadingSegment != null) {
                actions.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(this.$strings.getString(IssueCode.NextHeading), new EditorCommand(documentEditor, 22)));
            }
            if (documentEditor.canMoveBoundary(seekableCursor, false)) {
                // Backward movement is checked with false and runs BooleanActionThunk variant 1;
                // forward movement below uses true and variant 0.
                actions.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(this.$strings.getString(IssueCode.PreviousText), new BooleanActionThunk(documentEditor, seekableCursor, 1)));
            }
            if (documentEditor.canMoveBoundary(seekableCursor, true)) {
                actions.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(this.$strings.getString(IssueCode.NextText), new BooleanActionThunk(documentEditor, seekableCursor, 0)));
            }
            // The list is passed through o7.s_2.d before it is set, even when no action was added.
            d3.b0_2.q(semanticsScope, o7.s_2.d(actions));
        }
        return unit;
    }
}
