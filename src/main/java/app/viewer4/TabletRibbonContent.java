/*
 * Builds the tablet ribbon of a PDF screen as a Compose content lambda on a ButtonScope. invoke
 * reads the current RibbonMode and emits that mode's groups. It then adds a style group for every
 * mode except Organize and View, a selection group when a valid item is selected, and a history
 * group with undo and redo in every mode. Most captured states and callbacks are only passed
 * through to the per-group content lambdas. This class itself reads just modeState, rotationState,
 * items, itemCount, pageIndex, section, documentAction and hasForm.
 */
package app.viewer4;

import android.content.Context;
import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import app.documents.RibbonContent;
import app.lambda.ComposeLambda;
import app.layout.ComposeErrors;
import app.ui1.ActionLambda;
import app.ui4.Widgets;
import app.ui5.ContentLambda;
import app.ui5.MarkupToolbarContent;
import app.ui5.ToolbarStateLambda;
import app.ui5.UndoRedoButtons;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import app.viewer2.EditorToolbarContent;
import app.document3.PathPainter;
import com.cynevex.universalfileopener.R;
import composables.ComposableLambdaFactory;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import java.util.List;
import scopes.ButtonScope;

public final class TabletRibbonContent implements Function3 {
    /**
     * May be null. In mode ordinal 2 a non-null section replaces the document group with its own
     * tools.
     */
    public final PdfToolSection section;
    /**
     * Optional. When it is null and no section is set, mode ordinal 2 shows no mode-specific
     * group.
     */
    public final Function0 documentAction;
    /**
     * Adds the form group between text and sign in mode ordinal 1 only.
     */
    public final boolean hasForm;
    /**
     * Holds a RibbonMode whose ordinal, 0 to 4, picks the mode-specific groups.
     */
    public final MutableState modeState;
    public final Function1 onEdit;
    /**
     * Passed to most groups, including edit, form, tools, insert, redact and style; this class
     * never reads it itself.
     */
    public final MutableState toolbarState;
    public final Function1 scopeAction;
    /**
     * Each element is cast to PathPainter when the selection is checked; the list is also passed
     * to several groups.
     */
    public final List items;
    /**
     * Lowest index accepted for a selection; items below it never get the selection group.
     */
    public final int itemCount;
    public final Context context;
    public final MutableState pageState;
    public final MutableState zoomState;
    /**
     * Read as a nullable Integer giving an index into items for the selection group.
     */
    public final MutableState rotationState;
    public final Function0 formAction;
    public final MutableState signStateA;
    public final MutableState signStateB;
    /**
     * Used only by the insert group in mode ordinal 3.
     */
    public final ActivityLauncher launcher;
    public final MutableState insertState;
    public final MutableState pendingState;
    /**
     * Compared with an item's getCommandCount to validate a selection, and also handed to the page
     * navigation group.
     */
    public final int pageIndex;
    public final Function0 onPrevious;
    public final int pageCount;
    public final Function0 onNext;
    public final Function0 onRotateLeft;
    public final Function0 onRotateRight;
    public final MutableState zoomStateA;
    public final MutableState zoomStateB;
    public final MutableFloatState zoomValue;
    public final MutableState zoomStateC;
    public final State zoomRatio;
    public final MutableState zoomStateD;
    /**
     * Shared by the style and selection groups.
     */
    public final Function2 editAction;
    public final MutableState styleA;
    public final MutableState styleG;
    public final MutableState styleB;
    public final MutableState styleC;
    public final MutableState styleD;
    public final MutableState styleE;
    public final MutableState styleF;
    public final Function1 colorAction;
    public final MutableState outlineA;
    public final MutableState outlineB;
    public final MutableState outlineC;
    public final MutableState outlineD;
    public final MutableState outlineE;
    public final MutableState fontState;
    public final MutableState formatState;
    public final MutableState lineState;
    /**
     * Wired only to the history group, together with redoAction.
     */
    public final Function0 undoAction;
    public final Function0 redoAction;

    public TabletRibbonContent(PdfToolSection section, Function0 documentAction, boolean hasForm, MutableState modeState, Function1 onEdit, MutableState toolbarState, Function1 scopeAction, List items, int itemCount, Context context, MutableState pageState, MutableState zoomState, MutableState rotationState, Function0 formAction, MutableState signStateA, MutableState signStateB, ActivityLauncher launcher, MutableState insertState, MutableState pendingState, int pageIndex, Function0 onPrevious, int pageCount, Function0 onNext, Function0 onRotateLeft, Function0 onRotateRight, MutableState zoomStateA, MutableState zoomStateB, MutableFloatState zoomValue, MutableState zoomStateC, State zoomRatio, MutableState zoomStateD, Function2 editAction, MutableState styleA, MutableState styleG, MutableState styleB, MutableState styleC, MutableState styleD, MutableState styleE, MutableState styleF, Function1 colorAction, MutableState outlineA, MutableState outlineB, MutableState outlineC, MutableState outlineD, MutableState outlineE, MutableState fontState, MutableState formatState, MutableState lineState, Function0 undoAction, Function0 redoAction) {
        this.section = section;
        this.documentAction = documentAction;
        this.hasForm = hasForm;
        this.modeState = modeState;
        this.onEdit = onEdit;
        this.toolbarState = toolbarState;
        this.scopeAction = scopeAction;
        this.items = items;
        this.itemCount = itemCount;
        this.context = context;
        this.pageState = pageState;
        this.zoomState = zoomState;
        this.rotationState = rotationState;
        this.formAction = formAction;
        this.signStateA = signStateA;
        this.signStateB = signStateB;
        this.launcher = launcher;
        this.insertState = insertState;
        this.pendingState = pendingState;
        this.pageIndex = pageIndex;
        this.onPrevious = onPrevious;
        this.pageCount = pageCount;
        this.onNext = onNext;
        this.onRotateLeft = onRotateLeft;
        this.onRotateRight = onRotateRight;
        this.zoomStateA = zoomStateA;
        this.zoomStateB = zoomStateB;
        this.zoomValue = zoomValue;
        this.zoomStateC = zoomStateC;
        this.zoomRatio = zoomRatio;
        this.zoomStateD = zoomStateD;
        this.editAction = editAction;
        this.styleA = styleA;
        this.styleG = styleG;
        this.styleB = styleB;
        this.styleC = styleC;
        this.styleD = styleD;
        this.styleE = styleE;
        this.styleF = styleF;
        this.colorAction = colorAction;
        this.outlineA = outlineA;
        this.outlineB = outlineB;
        this.outlineC = outlineC;
        this.outlineD = outlineD;
        this.outlineE = outlineE;
        this.fontState = fontState;
        this.formatState = formatState;
        this.lineState = lineState;
        this.undoAction = undoAction;
        this.redoAction = redoAction;
    }

    @Override
    public final Object invoke(Object buttonScope, Object composer, Object changed) {
        ButtonScope PdfTabletRibbon = (ButtonScope) buttonScope;
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        Intrinsics.checkNotNullParameter(PdfTabletRibbon, "$this$PdfTabletRibbon");
        // When these low bits hold 0, the receiver's change state is unknown. The composer is
        // asked, and 4 (changed) or 2 (same) is recorded; callers that already set these bits skip
        // the check.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(PdfTabletRibbon) ? 4 : 2;
        }
        // The masked flags equal 18 only when the receiver is known unchanged (2) and bit 16 is
        // set with bit 1 clear. Only then may shouldExecute return false, after which
        // skipToGroupEnd reuses the previous output.
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            // One set of ribbon groups per ribbon mode.
            int ordinal = ((RibbonMode) this.modeState.getValue()).ordinal();
            if (ordinal == 0) {
                // Each mode branch opens a replace group with its own key, so switching modes
                // replaces the old groups instead of updating them in place.
                $composer.startReplaceGroup(1081746177);
                // Mode ordinal 0: page navigation with previous, next and both rotations, followed
                // by zoom.
                Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.action_category_pages, $composer), null, ComposableLambdaFactory.remember(-2062666670, new PageNavRibbonGroup(this.pageIndex, this.onPrevious, this.pageCount, this.onNext, this.onRotateLeft, this.onRotateRight), $composer), $composer, 384);
                Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.media_scale_zoom, $composer), null, ComposableLambdaFactory.remember(-1484668151, new ContentLambda(this.zoomStateA, this.zoomStateB, this.zoomValue, this.zoomStateC, this.zoomRatio, this.zoomStateD, 5), $composer), $composer, 384);
                $composer.endReplaceGroup();
            } else if (ordinal == 1) {
                $composer.startReplaceGroup(1077589604);
                // Mode ordinal 1: text editing, an optional form group, then signing.
                Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.common_text, $composer), null, ComposableLambdaFactory.remember(1898319093, new RibbonEditGroupContent(this.onEdit, this.toolbarState, this.scopeAction, this.items, this.itemCount, this.context, this.pageState, this.zoomState, this.rotationState), $composer), $composer, 384);
                if (this.hasForm) {
                    $composer.startReplaceGroup(-935055508);
                    Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.pdf_tool_group_form, $composer), null, ComposableLambdaFactory.remember(321442256, new ComposeLambda(28, this.formAction, this.toolbarState), $composer), $composer, 384);
                    $composer.endReplaceGroup();
                } else {
                    // An empty group keeps the slot structure the same shape whether or not the
                    // form group is shown.
                    $composer.startReplaceGroup(1078492386);
                    $composer.endReplaceGroup();
                }
                Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.pdf_tile_sign, $composer), null, ComposableLambdaFactory.remember(-1818649684, new EditorToolbarContent(4, this.signStateA, this.signStateB), $composer), $composer, 384);
                $composer.endReplaceGroup();
            } else if (ordinal == 2) {
                $composer.startReplaceGroup(1077059504);
                PdfToolSection section = this.section;
                boolean sectionShown;
                // With a section, its tools render straight into the ribbon scope, and $changed &
                // 0xe forwards only the receiver's change bits.
                if (section == null) {
                    $composer.startReplaceGroup(1077062014);
                    $composer.endReplaceGroup();
                    sectionShown = false;
                } else {
                    $composer.startReplaceGroup(1077062015);
                    PdfSectionRibbon.SectionTools(PdfTabletRibbon, section, $composer, $changed & 0xe);
                    $composer.endReplaceGroup();
                    sectionShown = true;
                }
                // Without a section, the document group appears if documentAction exists. If both
                // are null, this mode has no mode-specific group.
                if (!sectionShown) {
                    $composer.startReplaceGroup(1077154643);
                    Function0 documentAction = this.documentAction;
                    if (documentAction == null) {
                        $composer.startReplaceGroup(1077154642);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1077154643);
                        Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.pdf_tool_group_document, $composer), null, ComposableLambdaFactory.remember(1398041079, new ActionLambda(11, documentAction), $composer), $composer, 384);
                        $composer.endReplaceGroup();
                    }
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-935087470);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else if (ordinal == 3) {
                $composer.startReplaceGroup(1078962904);
                // Mode ordinal 3: markup tools, then an insert group using the activity launcher.
                Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.pdf_markup_tools_button, $composer), null, ComposableLambdaFactory.remember(-853665260, new ToolsRibbonGroup(this.scopeAction, this.items, this.itemCount, this.context, this.pageState, this.zoomState, this.rotationState, this.toolbarState), $composer), $composer, 384);
                Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.common_insert, $composer), null, ComposableLambdaFactory.remember(-275666741, new RibbonContent(this.launcher, this.toolbarState, this.insertState), $composer), $composer, 384);
                $composer.endReplaceGroup();
            } else if (ordinal == 4) {
                $composer.startReplaceGroup(1081009648);
                // Mode ordinal 4: redaction, then the pending group built from items and
                // pendingState.
                Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.action_pdf_redact_title, $composer), null, ComposableLambdaFactory.remember(689317683, new ToolbarStateLambda(13, this.toolbarState), $composer), $composer, 384);
                Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.editor_ribbon_group_pending, $composer), null, ComposableLambdaFactory.remember(1267316202, new ComposeLambda(29, this.items, this.pendingState), $composer), $composer, 384);
                $composer.endReplaceGroup();
            } else {
                // Any other ordinal ends composition with an exception, so a new RibbonMode value
                // needs a branch here.
                throw ComposeErrors.unmatchedBranch(-935084445, $composer, false);
            }
            // The else branch adds an empty group so the group structure stays stable across mode
            // changes.
            if (this.modeState.getValue() != RibbonMode.Organize && this.modeState.getValue() != RibbonMode.View) {
                $composer.startReplaceGroup(1083658722);
                Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.office_style_style, $composer), null, ComposableLambdaFactory.remember(-2063892625, new RibbonGroupContent(this.editAction, this.items, this.rotationState, this.itemCount, this.pageIndex, this.toolbarState, this.styleA, this.styleG, this.styleB, this.styleC, this.styleD, this.styleE, this.styleF), $composer), $composer, 384);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1083904738);
                $composer.endReplaceGroup();
            }
            Integer selectedIndex = (Integer) this.rotationState.getValue();
            if (selectedIndex != null) {
                int index = selectedIndex.intValue();
                // A selection survives only if itemCount <= index < items.size() and that item's
                // command count equals pageIndex. Example: with itemCount 3 and five items, index
                // 2 is dropped because 3 > 2. Index 4 is kept only when
                // items.get(4).getCommandCount() == pageIndex.
                if (this.itemCount > index || index >= this.items.size() || ((PathPainter) this.items.get(index)).getCommandCount() != this.pageIndex) {
                    // Only the local copy is cleared; rotationState keeps its value.
                    selectedIndex = null;
                }
            }
            if (selectedIndex != null) {
                $composer.startReplaceGroup(-934859477);
                // The selection toolbar receives the already validated index, not the raw state
                // value.
                Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.editor_ribbon_group_selection, $composer), null, ComposableLambdaFactory.remember(147943334, new MarkupToolbarContent(this.items, selectedIndex, this.editAction, this.colorAction, this.rotationState, this.outlineA, this.outlineB, this.outlineC, this.outlineD, this.outlineE, this.fontState, this.styleG, this.formatState, this.lineState), $composer), $composer, 384);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1085644706);
                $composer.endReplaceGroup();
            }
            // Sits outside every condition, so undo and redo appear in all modes.
            Widgets.RibbonGroup(ViewerUtils.getStringRes(R.string.editor_ribbon_group_history, $composer), null, ComposableLambdaFactory.remember(-211751084, new UndoRedoButtons(this.undoAction, this.redoAction, 1), $composer), $composer, 384);
        } else {
            // Reached only when shouldExecute returns false; no groups are emitted anew.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
