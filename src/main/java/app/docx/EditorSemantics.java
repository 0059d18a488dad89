/*
 * Publishes the accessibility description of an editable document page from values captured when
 * the object is built. When invoked on a SemanticsPropertyReceiver, it takes one of two paths.
 * With handles showing it sets a single property. Otherwise it sets a label, the selected flag,
 * the text and cursor, the editable flag, a state description, the IME action, edit actions that
 * depend on state, and a list of custom actions. The overlay's selecting value and the
 * controller's selection and busy state are read at each invocation, so the result reflects state
 * at that moment.
 */
package app.docx;

import app.lambda.ComposeLambda;
import app.ripple.TaskDispatcher;
import app.ui4.StringCallbackAction;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Sets the accessibility semantics of an editable document page. */
public final class EditorSemantics implements Function1 {
    /**
     * Controls three things: the editable flag, whether the edit actions are registered, and
     * whether the mode label reads ReadOnlySelection or EditableDocument.
     */
    public final boolean $canEdit;
    /**
     * Supplies the announced text, since its sourceRef is cast to AnnotatedString, and its start
     * position; it is also handed to the IME action and to both caret-move checks.
     */
    public final TextRangeCursor $fallbackRange;
    public final EditorOverlayState $overlayState;
    public final EditorActions $pageActions;
    public final DocumentEditor $pageController;
    public final EditorStructureSnapshot $pageStructure;
    public final boolean $pageWindowSelected;
    public final Localizer $resources;
    public final boolean $showHandles;
    /**
     * When null, no open-link action is added to the custom action list.
     */
    public final String $urlAtTapLocation;
    public final Function1 $urlHandler;

    public EditorSemantics(boolean showHandles, Localizer resources, EditorOverlayState editorOverlayState, TextRangeCursor fallbackRange, boolean canEdit, DocumentEditor pageController, EditorStructureSnapshot pageStructure, boolean pageWindowSelected, EditorActions pageActions, String urlAtTapLocation, Function1 urlHandler) {
        this.$showHandles = showHandles;
        this.$resources = resources;
        this.$overlayState = editorOverlayState;
        this.$fallbackRange = fallbackRange;
        this.$canEdit = canEdit;
        this.$pageController = pageController;
        this.$pageStructure = pageStructure;
        this.$pageWindowSelected = pageWindowSelected;
        this.$pageActions = pageActions;
        this.$urlAtTapLocation = urlAtTapLocation;
        this.$urlHandler = urlHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver t = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(t, "$this$clearAndSetSemantics");
        // With handles shown, only this one property is set with Unit; no label, state or actions
        // are published on this path.
        if (this.$showHandles) {
            kotlin.reflect.KProperty[] properties = d3.b0_2.a;
            t.a(d3.y_2.q, Unit.INSTANCE);
        } else {
            // The document label is formatted with an empty argument array.
            DocumentIssueKind loc = DocumentIssueKind.DocumentEditor;
            Object[] args = new Object[0];
            Localizer resources = this.$resources;
            String formatDocument = resources.format(loc, args);

            d3.b0_2.n(t, formatDocument);
            EditorOverlayState overlayState = this.$overlayState;
            // The value is read and cast to Boolean on each invocation, so the selected flag
            // follows the overlay's current selecting state.
            Boolean selecting = (Boolean) overlayState.selecting.getValue();
            androidx.compose.ui.semantics.SemanticsPropertyKey selectedKey = d3.y_2.l;
            kotlin.reflect.KProperty selectedProperty = d3.b0_2.a[4];
            t.a(selectedKey, selecting);
            d3.b0_2.k(t, new TaskDispatcher(27, overlayState));
            TextRangeCursor fallbackRange = this.$fallbackRange;
            d3.b0_2.r(t, (androidx.compose.ui.text.AnnotatedString) fallbackRange.sourceRef);
            d3.b0_2.C(t, fallbackRange.start);
            boolean canEdit = this.$canEdit;
            d3.b0_2.q(t, canEdit);
            DocumentEditor pageController = this.$pageController;
            String modeLabel;
            // The checks run in a fixed order: busy wins over read-only, and read-only wins over
            // editable. For example, a busy controller with canEdit false still yields the
            // Updating label.
            if (pageController.isBusy()) {
                modeLabel = resources.format(DocumentIssueKind.Updating);
            } else if (!canEdit) {
                modeLabel = resources.format(DocumentIssueKind.ReadOnlySelection);
            } else {
                modeLabel = resources.format(DocumentIssueKind.EditableDocument);
            }
            androidx.compose.runtime.ProvidableCompositionLocal describer = BlockDescriber.describer;
            Intrinsics.checkNotNullParameter(modeLabel, "editingState");
            EditorStructureSnapshot pageStructure = this.$pageStructure;
            String positionLabel = pageStructure.positionLabel;
            String stateDescription = modeLabel;
            // Without a position label the mode label is used alone; with one, the two are joined
            // by "; ", so "A" and "B" become "A; B".
            if (positionLabel != null) {
                stateDescription = modeLabel + "; " + positionLabel;
            }
            d3.b0_2.B(t, stateDescription);
            ComposeLambda imeActionAction = new ComposeLambda(7, pageController, fallbackRange);
            d3.b0_2.z(t, imeActionAction);
            EditorActions pageActions = this.$pageActions;
            // ConditionAction variant 4 is registered only when the page window is selected.
            if (this.$pageWindowSelected) {
                d3.b0_2.a(t, new ConditionAction(pageController, pageActions, 4));
            }
            // All edit actions are skipped for read-only pages.
            if (canEdit) {
                d3.b0_2.f(t, new RunSelectionHandler(pageController, 0));
                d3.b0_2.j(t, new ConditionAction(pageController, pageActions, 5));
                Interval selection = pageController.getSelection();
                // Variant 0 needs a selection that exists, is not collapsed, and lies within a
                // single cell; a null selection short-circuits before isCollapsed is called.
                if (selection != null && !selection.isCollapsed() && pageController.isSingleCellRange()) {
                    d3.b0_2.b(t, new ConditionAction(pageController, pageActions, 0));
                }
            }
            // Custom actions are added in a fixed order: open link, previous heading, next
            // heading, previous text, next text. Each one appears only when its condition holds,
            // so the list may be empty.
            ListBuilder b = w7.u_2.N();
            String url = this.$urlAtTapLocation;
            if (url != null) {
                String openLink = resources.format(DocumentIssueKind.OpenLink);
                StringCallbackAction stringCallbackAction = new StringCallbackAction(this.$urlHandler, url, 2);
                androidx.compose.ui.semantics.CustomAccessibilityAction g2 = new androidx.compose.ui.semantics.CustomAccessibilityAction(openLink, stringCallbackAction);
                b.add(g2);
            }
            if (pageStructure.previousHeadingSegment != null) {
                String previousHeading = resources.format(DocumentIssueKind.PreviousHeading);
                DocxEditorAction docxEditorAction = new DocxEditorAction(pageController, 0);
                androidx.compose.ui.semantics.CustomAccessibilityAction g22 = new androidx.compose.ui.semantics.CustomAccessibilityAction(previousHeading, docxEditorAction);
                b.add(g22);
            }
            if (pageStructure.nextHeadingSegment != null) {
                String nextHeading = resources.format(DocumentIssueKind.NextHeading);
                DocxEditorAction docxEditorAction2 = new DocxEditorAction(pageController, 1);
                androidx.compose.ui.semantics.CustomAccessibilityAction g22 = new androidx.compose.ui.semantics.CustomAccessibilityAction(nextHeading, docxEditorAction2);
                b.add(g22);
            }
            // Backward movement passes false to canMoveCaret and uses BoolAction variant 0;
            // forward movement below passes true and uses variant 1.
            if (pageController.canMoveCaret(fallbackRange, false)) {
                String previousText = resources.format(DocumentIssueKind.PreviousText);
                BoolAction boolAction = new BoolAction(pageController, fallbackRange, 0);
                androidx.compose.ui.semantics.CustomAccessibilityAction g22 = new androidx.compose.ui.semantics.CustomAccessibilityAction(previousText, boolAction);
                b.add(g22);
            }
            if (pageController.canMoveCaret(fallbackRange, true)) {
                String nextText = resources.format(DocumentIssueKind.NextText);
                BoolAction boolAction2 = new BoolAction(pageController, fallbackRange, 1);
                androidx.compose.ui.semantics.CustomAccessibilityAction g22 = new androidx.compose.ui.semantics.CustomAccessibilityAction(nextText, boolAction2);
                b.add(g22);
            }
            // The collected builder goes through w7.u_2.p before it is handed to the receiver.
            d3.b0_2.p(t, w7.u_2.p(b));
        }
        return Unit.INSTANCE;
    }
}
