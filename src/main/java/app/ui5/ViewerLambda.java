/*
 * Implements one two-argument callback that picks its behaviour from a case number fixed at
 * construction, and uses the two captured values as that case's inputs. Most cases are Compose
 * content blocks: the call's two arguments are the Composer and its changed-flag word, and they
 * draw parts of the viewer, archive-extraction, recovery, CAD and selection screens. A few cases
 * are plain callbacks that update shared counters or state, build a context menu, or measure text.
 * Many drawing cases first ask the composer whether to run and otherwise skip to the group's end.
 * Click handlers are cached in composer slots and rebuilt only when the inputs they capture
 * change.
 */
package app.ui5;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;

import buttons.Buttons;
import cad.Measurement;
import callbacks.LayoutCallbacks;
import checks.Preconditions;
import collections.Lists;
import collections.Maps;
import com.cynevex.universalfileopener.R;
import composed.ComposedModifiers;
import contextmenu.MenuScope;
import kotlin.Pair;
import core.Unit;
import coroutines.Task;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Tasks;
import details.DetailViews;
import enums.OptionSource;
import errors.MissingBranchError;
import events.EventModifiers;
import fileicons.GenericIcons;
import files.ArchiveBomb;
import files.ArchiveListing;
import files.ArchiveSummary;
import files.ArchiveWarning;
import app.document3.ConflictPolicy;
import files.FallbackWarning;
import files.FileRef;
import files.NestedArchives;
import files.PlainWarning;
import app.document3.Point2D;
import files.RecoveryInfo;
import files.TextLines;
import files.UnknownSizeEntries;
import files.UnsafeEntries;
import font.FontFamilies;
import font.FontWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.encoding.FolderGrant;
import graphics.BitmapPainter;
import graphics.Colors;
import icons.DocumentIcons;
import icons.StateIcons;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kt.Equality;
import app.util.IntRef;
import lambdas.ComposableBlock;
import layout.Arrangements;
import layout.Boxes;

import layout.Columns;
import layout.LayoutHelpers;

import layout.Rows;
import layout.Sizes;
import layout.WeightModifier;
import material.ColorPalette;
import material.ColorSchemes;
import material.ForwardingLambda;
import material.IconViews;
import material.Texts;
import material.TypeScale;
import material.TypeScales;
import androidx.compose.ui.layout.MeasurePolicy;
import menus.ContextMenus;
import node.NodeFactory;
import node.UiNodeCompanion;
import np.NPFog;
import pages.PagePosition;
import platform.AndroidLocals;
import platform.Tags;
import res.StringResources;
import resources.GroupedStrings;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import runtime.RuntimeHelpers;
import androidx.compose.runtime.State;
import screen.ControllerLambda;
import screen.ControllerReference;
import screen.EditorPanel;
import screen.EditorPanels;
import screen.GrantHandlers;
import screen.ItemLambda;
import screen.PendingAction;
import screen.ToggleState;
import screen.Toolbars;
import screen.ViewerController;
import screen.ViewerState;
import screen.ViewerViews;
import scrolling.BasicViews;
import selection.SelectionController;
import sheets.SheetState;
import sheets.Sheets;
import sizes.SizeFormat;
import slots.ContentRenderer;
import slots.RenderScope;
import stringutil.StringChecks;
import text.StyledText;
import text.TextSpanRange;
import text.TextStyleSpec;
import textfield.TextFieldStateHolder;
import textjoin.Concat;
import textutil.StringAppends;
import tools.ArchiveLabels;
import tools.EntryGroup;
import tools.EntryRows;
import tools.GroupEntry;
import tools.InfoViews;
import tools.SelectableOption;
import tools.StateLambda;
import tools.TextFitting;
import tools.ToggleLabels;
import tools.WhenMappings;
import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import widgets.CommonViews;

/**
 * Two-argument callback whose behaviour is chosen by {@link #caseIndex}.
 */
public final class ViewerLambda implements Function2 {
    /**
     * Picks the branch of invoke. Cases 0 to 28 each have their own branch, and any other value,
     * negative ones included, falls to the default branch that lists a group's entries.
     */
    public final int caseIndex;
    /**
     * First captured input. Its real type depends on caseIndex and is checked only by the cast in
     * that branch, so a mismatched value fails with ClassCastException when invoked, not when
     * constructed.
     */
    public final Object firstArg;
    /**
     * Second captured input, read the same way as firstArg. Several branches accept null here, for
     * example case 24 with no preview bitmap.
     */
    public final Object secondArg;

    /**
     * Stores the case number and both captured values. Nothing is validated here, so a wrong
     * pairing shows up only when invoke runs.
     */
    public ViewerLambda(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Takes caseIndex as the last parameter and stores the same three fields as the other
     * constructor.
     */
    public ViewerLambda(Object firstArg, Object secondArg, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Body of case 28. Draws one horizontal row: a 20-unit icon, a 10-unit spacer, then the name
     * in an emphasized body style that takes the rest of the width. The row is padded 10 on the
     * sides and 8 above and below.
     */
    private final Object renderContent(Object arg1, Object arg2) {
        EntryGroup group = (EntryGroup) firstArg;
        String name = (String) secondArg;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // When the low two bits of changed equal 2, no input is marked changed and the composer
        // may skip. Bit 0 is passed as well. If this returns false, skipToGroupEnd keeps the slot
        // table in step without emitting anything.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Alignment.Vertical vertical = Alignments.rowVertical;
            float spacing = 10;
            androidx.compose.ui.Modifier base = EmptyModifier.INSTANCE;
            Modifier padded = LayoutHelpers.paddingDefaults(base, spacing, 8);
            androidx.compose.ui.layout.MeasurePolicy policy = Rows.measurePolicy(Arrangements.rowStart, vertical, composer, 48);
            // The composite key hash is a long, so Long.hashCode folds it to the int that the node
            // setter stores.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
            // A reusable node is opened here, and every setter call below must run before endNode
            // closes it. On first composition a fresh node comes from the factory, and on
            // recomposition the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key hash are applied before INITIALIZE,
            // and the modifier after it. Keep this order when adding setters.
            RuntimeHelpers.set(composer, policy, UiNodeCompanion.SET_MEASURE_POLICY);
            RuntimeHelpers.set(composer, locals, UiNodeCompanion.SET_LOCALS);
            RuntimeHelpers.set(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
            RuntimeHelpers.init(composer, UiNodeCompanion.INITIALIZE);
            RuntimeHelpers.set(composer, materialized, UiNodeCompanion.SET_MODIFIER);
            // Chooses the PDF icon when the group is non-null and highlighted, or when the name
            // ends in .pdf in any letter case. For example, a null group with "Report.PDF" gets
            // the PDF icon, while "notes.txt" gets the generic file icon.
            IconViews.icon(group != null && group.highlighted || StringChecks.endsWith(name, ".pdf", true)
                    ? DocumentIcons.pdf() : GenericIcons.file(), null,
                    Sizes.size(base, 20), 0L, composer, 432, 8);
            LayoutHelpers.spacer(composer, Sizes.width(base, spacing));
            // Derives the name style from the current theme's body style, with the emphasized font
            // weight substituted.
            TextStyleSpec style = TextStyleSpec.copyOf(((TypeScale) composer.consume(TypeScales.LOCAL)).bodyStyle, 0L,
                    0L, FontWeights.emphasized, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            // A row weight must be positive. With the constant 1.0 this check always passes before
            // the WeightModifier below is built.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the name take all width left after the icon and
            // spacer, so a long name is constrained by the row rather than pushing past it.
            CommonViews.fileName(name, style, new WeightModifier(1.0F, true), composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The branches that receive Composer and changed-flag arguments draw UI. Cases 4, 7, 8, 12
        // and 18 instead treat the two call arguments as ordinary values.
        switch (caseIndex) {
            case 0:
                {
                    // Draws one boxed option view per element of the option source. Selection is
                    // decided by reference identity, not equals.
                    Iterable options = (OptionSource) firstArg;
                    ViewerOption selected = (ViewerOption) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        for (ViewerOption option : (Iterable<ViewerOption>) options) {
                            // Slot reads happen in call order, so each loop pass reads its own
                            // pair of slots. If the number of options changes between
                            // compositions, the slot sequence shifts with it.
                            Object remembered = composer.rememberedValue();
                            Object empty = ComposerConstants.EMPTY;
                            if (remembered == empty) {
                                // Created only when the slot is empty and never re-keyed, because
                                // the callback captures no per-option input.
                                remembered = new IndexedCallback(10);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 callback = (Function1) remembered;
                            Modifier modifier = LayoutCallbacks.attach(EmptyModifier.INSTANCE, callback);
                            MeasurePolicy policy = Boxes.measurePolicy(Alignments.boxContent, false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeHelpers.set(composer, policy, UiNodeCompanion.SET_MEASURE_POLICY);
                            RuntimeHelpers.set(composer, locals, UiNodeCompanion.SET_LOCALS);
                            RuntimeHelpers.set(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
                            RuntimeHelpers.init(composer, UiNodeCompanion.INITIALIZE);
                            RuntimeHelpers.set(composer, materialized, UiNodeCompanion.SET_MODIFIER);
                            // Uses ==, so an option equal to but not identical with the selected
                            // one shows as unselected. A null selection marks none.
                            boolean isSelected = option == selected;
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                onClick = new IndexedCallback(11);
                                composer.updateRememberedValue(onClick);
                            }
                            // The remembered click handler is shared in shape by every option,
                            // because it is built from a fixed index with no option captured.
                            OptionViews.option(option, isSelected, (Function1) onClick, composer, 384);
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Entries are pairs of a MenuEntry and its action. They are drawn in a
                    // full-width column, in list order.
                    Iterable entries = (List) firstArg;
                    Function0 onDismiss = (Function0) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier modifier = Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy policy = Columns.measurePolicy(Arrangements.columnTop,
                                Alignments.columnHorizontal, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.set(composer, policy, UiNodeCompanion.SET_MEASURE_POLICY);
                        RuntimeHelpers.set(composer, locals, UiNodeCompanion.SET_LOCALS);
                        RuntimeHelpers.set(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
                        RuntimeHelpers.init(composer, UiNodeCompanion.INITIALIZE);
                        RuntimeHelpers.set(composer, materialized, UiNodeCompanion.SET_MODIFIER);
                        // A replace group around the loop keeps its slots apart from the node's
                        // own, so a change in the number of entries does not disturb the slots
                        // around it.
                        composer.startReplaceGroup(-306942742);
                        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) entries) {
                            MenuEntry entry = (MenuEntry) pair.getFirst();
                            Function0 action = (Function0) pair.getSecond();
                            // The non-short-circuit | makes both changed() calls run every pass.
                            // Each call reads a slot, so skipping the second one would misalign
                            // later slot reads.
                            boolean invalid = composer.changed(onDismiss) | composer.changed(action);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == ComposerConstants.EMPTY) {
                                // Rebuilt whenever the dismiss callback or this entry's action
                                // changes, so a click never runs a stale pair.
                                onClick = new ChainedAction(onDismiss, action, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            OptionViews.item(entry, (Function0) onClick, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ArchiveListing listing = (ArchiveListing) firstArg;
                    Function1 onSelect = (Function1) secondArg;
                    Composer composer = (Composer) arg1;
                    // Restart body: the incoming flag word is ignored. updateChangedFlags(1) sets
                    // the force bit, so the panel recomposes with the same captured listing and
                    // callback instead of skipping.
                    ArchivePanels.panel(listing, onSelect, composer, RuntimeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function0 onDismiss = (Function0) firstArg;
                    SheetState state = (SheetState) secondArg;
                    Composer composer = (Composer) arg1;
                    // Same restart pattern as case 2, with the sheet's dismiss callback and state
                    // as the captured values.
                    Sheets.content(onDismiss, state, composer, RuntimeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Both counters are shared IntRef holders that the caller reads after the
                    // iteration. Amounts add with plain int arithmetic, so very large totals wrap
                    // around.
                    IntRef matchedCount = (IntRef) firstArg;
                    IntRef totalCount = (IntRef) secondArg;
                    boolean matched = (Boolean) arg1;
                    int amount = (Integer) arg2;
                    // Example: starting at matched 0 and total 0, a call with (true, 3) gives 3
                    // and 3, then a call with (false, 2) gives 3 and 5. Only the matched count
                    // depends on the flag.
                    if (matched) {
                        matchedCount.element += amount;
                    }
                    totalCount.element += amount;
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String label = (String) firstArg;
                    StyledText value = (StyledText) secondArg;
                    Composer composer = (Composer) arg1;
                    DetailViews.row(label, value, composer, RuntimeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String label = (String) firstArg;
                    List values = (List) secondArg;
                    Composer composer = (Composer) arg1;
                    DetailViews.list(label, values, composer, RuntimeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Task job = (Task) firstArg;
                    MutableState position = (MutableState) secondArg;
                    int page = (Integer) arg1;
                    int offset = (Integer) arg2;
                    // Any earlier job is cancelled before the new position is published, so a
                    // stale task cannot overwrite it. A null job just skips the cancel.
                    if (job != null) {
                        Tasks.cancel(job);
                    }
                    // Stored page numbers are one-based.
                    position.setValue(new PagePosition(++page, offset));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    SelectionController controller = (SelectionController) firstArg;
                    CoroutineScope scope = (CoroutineScope) secondArg;
                    MenuScope menu = (MenuScope) arg1;
                    Context context = (Context) arg2;
                    // Fills a text context menu from the controller's editable flag, the current
                    // text and the packed selection range. The nested SelectionMenuLambda captures
                    // the controller, coroutine scope and context for the item actions.
                    boolean editable = controller.editable();
                    TextFieldStateHolder state = controller.state;
                    CharSequence text = state.snapshot().text;
                    // The selection is a packed long, so it is wrapped in TextSpanRange before
                    // being passed on.
                    long selection = state.snapshot().selection;
                    ContextMenus.populate(menu, context, editable, text, new TextSpanRange(selection),
                            controller.options, new SelectionMenuLambda(controller, scope, context, 12));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    EditorPanel panel = (EditorPanel) firstArg;
                    Modifier modifier = (Modifier) secondArg;
                    Composer composer = (Composer) arg1;
                    // Restart body for an editor panel: the captured panel and modifier are reused
                    // and the force bit is set.
                    EditorPanels.panel(panel, modifier, composer, RuntimeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Function0 onBack = (Function0) firstArg;
                    ComposableBlock content = (ComposableBlock) secondArg;
                    Composer composer = (Composer) arg1;
                    // Passes 49, which is 48 + 1, so the force bit 1 is set along with the other
                    // bits in that value, for the back callback and content block.
                    Toolbars.toolbar(onBack, content, composer, RuntimeHelpers.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ViewerController controller = (ViewerController) firstArg;
                    ComposableBlock content = (ComposableBlock) secondArg;
                    Composer composer = (Composer) arg1;
                    // Same restart form as case 10, for the whole viewer screen with its
                    // controller and content block.
                    ViewerViews.screen(controller, content, composer, RuntimeHelpers.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ViewerController controller = (ViewerController) firstArg;
                    MutableState state = (MutableState) secondArg;
                    FolderGrant grant = (FolderGrant) arg1;
                    String message = (String) arg2;
                    // The pending grant request is cleared first, then the grant and message are
                    // applied to the shared state. The request is therefore already gone when the
                    // state changes.
                    controller.dismissGrantRequest();
                    GrantHandlers.apply(state, grant, message);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    RecoveryInfo recovery = (RecoveryInfo) firstArg;
                    ViewerController controller = (ViewerController) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Discarding is disabled while the recovery reports an interrupted write.
                        boolean enabled = !recovery.interruptedWrite;
                        // changedInstance compares the controller by identity. A new controller
                        // instance rebuilds the bound reference to its discardRecoveredDraft
                        // method, so the button never calls into an old controller.
                        boolean invalid = composer.changedInstance(controller);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == ComposerConstants.EMPTY) {
                            onClick = new ControllerReference(0, controller, ViewerController.class,
                                    "discardRecoveredDraft", "discardRecoveredDraft()V", 0, 0, 12);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.button((Function0) onClick, null, enabled, null, null, null,
                                ViewerViews.discardLabel, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ViewerState state = (ViewerState) firstArg;
                    RecoveryInfo recovery = (RecoveryInfo) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        int groupKey;
                        int detailRes;
                        // Chooses the detail text by precedence. A recovered document wins, then
                        // an interrupted write, then the same current and working-copy paths, and
                        // otherwise the save-as text. Example: not recovered, no interrupted
                        // write, and both paths equal gives the working-copy detail.
                        if (state.documentRecovered) {
                            // Each branch passes its own group key to the string lookup, so
                            // switching branches replaces that group instead of reusing another
                            // branch's slots.
                            groupKey = 128319836;
                            detailRes = R.string.viewer_recovered_document_detail;
                        } else if (recovery.interruptedWrite) {
                            groupKey = 128478835;
                            detailRes = R.string.viewer_recovered_interrupted_write_detail;
                        } else if (Equality.areEqual(recovery.currentPath, recovery.workingCopyPath)) {
                            groupKey = 128656248;
                            detailRes = R.string.viewer_recovered_working_copy_detail;
                        } else {
                            groupKey = 128778109;
                            detailRes = R.string.viewer_recovered_save_as_detail;
                        }
                        ViewerViews.text(GroupedStrings.string(composer, groupKey, detailRes, composer, false), null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ViewerState state = (ViewerState) firstArg;
                    State progressByFile = (State) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean saving = state.saving;
                        // When not saving, both title and detail use the same preparing-file
                        // string.
                        String title = StringResources.get(saving ? R.string.viewer_saving
                                : R.string.viewer_preparing_file, composer);
                        String detail = StringResources.get(saving ? R.string.viewer_writing_changes
                                : R.string.viewer_preparing_file, composer);
                        Float progress;
                        if (saving) {
                            Map values = (Map) progressByFile.getValue();
                            FileRef file = state.file;
                            String key = file.key;
                            // The progress map is keyed by the file key, falling back to the path
                            // when the key is null. A missing entry yields null progress, the same
                            // as when not saving.
                            progress = (Float) values.get(key == null ? file.path : key);
                        } else {
                            progress = null;
                        }
                        // Reading the progress state during composition means updates to that
                        // state cause this block to recompose with the new value.
                        CommonViews.progress(detail, null, progress, title, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ViewerController controller = (ViewerController) firstArg;
                    PendingAction action = (PendingAction) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Rebuilds the click handler when the controller instance or the pending
                        // action changes. The non-short-circuit | keeps both slot reads in order.
                        boolean invalid = composer.changedInstance(controller) | composer.changed(action);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == ComposerConstants.EMPTY) {
                            onClick = new ControllerLambda(controller, action, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.button((Function0) onClick, null, false, null, null, null,
                                ViewerViews.actionLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ContentRenderer renderer = (ContentRenderer) firstArg;
                    RenderScope scope = (RenderScope) secondArg;
                    Composer composer = (Composer) arg1;
                    // Restart body: renders the captured renderer into the captured scope with the
                    // force bit set.
                    renderer.render(scope, composer, RuntimeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Paint paint = (Paint) firstArg;
                    Function0 labelSource = (Function0) secondArg;
                    String text = (String) arg1;
                    double textSize = (Double) arg2;
                    // Mutates the shared Paint's text size. The new size stays on the Paint after
                    // this call and affects later measurements that use it.
                    paint.setTextSize((float) textSize);
                    // Unlike the drawing cases, this returns a Double: the pixel width of the
                    // fitted text at the given size. Example: a size of 14.0 sets 14f, then
                    // measures whatever string TextFitting.fit returns for that size.
                    return (double) paint.measureText(TextFitting.fit(labelSource, paint, text));
                }
            case 19:
                {
                    SelectableOption option = (SelectableOption) firstArg;
                    SelectableOption current = (SelectableOption) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The check icon appears only when the option is the very same object as
                        // the current one. The empty group in the else branch gives each state its
                        // own group key, so flipping selection swaps groups cleanly.
                        if (option == current) {
                            composer.startReplaceGroup(-2093835917);
                            IconViews.icon(StateIcons.check(),
                                    StringResources.get(R.string.common_state_selected, composer),
                                    Sizes.size(EmptyModifier.INSTANCE, 18), 0L, composer, 384, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2093537046);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ArchiveSummary summary = (ArchiveSummary) firstArg;
                    Function0 onConfirm = (Function0) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Extract is enabled only for a positive file count. An empty archive
                        // shows the button disabled.
                        Buttons.button(onConfirm, null, summary.fileCount > 0, null, null, null,
                                ArchiveLabels.extractLabel, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ConflictPolicy policy = (ConflictPolicy) firstArg;
                    ArchiveSummary summary = (ArchiveSummary) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // A column with 8-unit spacing between its lines: counts, conflict note,
                        // space note, an optional nested-archive note, then one line per warning.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(8),
                                Alignments.columnHorizontal, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, EmptyModifier.INSTANCE);
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.set(composer, columnPolicy, UiNodeCompanion.SET_MEASURE_POLICY);
                        RuntimeHelpers.set(composer, locals, UiNodeCompanion.SET_LOCALS);
                        RuntimeHelpers.set(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
                        RuntimeHelpers.init(composer, UiNodeCompanion.INITIALIZE);
                        RuntimeHelpers.set(composer, materialized, UiNodeCompanion.SET_MODIFIER);
                        StringBuilder builder = new StringBuilder();
                        // Folder and size parts are added only when positive. For example, 12
                        // files with 0 folders and 0 known size gives just "12 files".
                        builder.append(summary.fileCount + " files");
                        int folders = summary.folderCount;
                        if (folders > 0) {
                            StringAppends.appendCount(folders, ", ", " folders", builder);
                        }
                        long knownSize = summary.knownSize;
                        if (knownSize > 0L) {
                            StringAppends.appendText(", ", SizeFormat.format(knownSize, null, 6), " known size",
                                    builder);
                        }
                        String counts = builder.toString();
                        ProvidableCompositionLocal typography = TypeScales.LOCAL;
                        ViewerViews.text(counts, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((TypeScale) composer.consume(typography)).bodyStyle, composer, 0, 0, 65534);
                        // Any policy other than Rename selects the replace wording.
                        String conflictNote = StringResources.get(policy == ConflictPolicy.Rename
                                ? R.string.archive_name_conflicts_rename
                                : R.string.archive_name_conflicts_replace, composer);
                        TextStyleSpec conflictStyle = ((TypeScale) composer.consume(typography)).labelStyle;
                        ProvidableCompositionLocal colors = ColorSchemes.LOCAL;
                        ViewerViews.text(conflictNote, null,
                                Colors.withAlpha(0.64F, ((ColorPalette) composer.consume(colors)).content), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, conflictStyle, composer, 0, 0,
                                65530);
                        String spaceNote = StringResources.get(R.string.archive_folder_space_note, composer);
                        TextStyleSpec spaceStyle = ((TypeScale) composer.consume(typography)).labelStyle;
                        ViewerViews.text(spaceNote, null,
                                Colors.withAlpha(0.62F, ((ColorPalette) composer.consume(colors)).content), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, spaceStyle, composer, 0, 0,
                                65530);
                        // The nested-archive note is drawn only when at least one nested archive
                        // was counted. Otherwise an empty group with its own key keeps the slot
                        // layout stable.
                        if (summary.nestedCount > 0) {
                            composer.startReplaceGroup(1928352620);
                            // Only mapping value 1 draws the note. Any other value throws
                            // MissingBranchError, and then the replace group is never closed.
                            switch (WhenMappings.$SwitchMap$files$ConflictPolicy[0]) {
                                case 1:
                                    {
                                        String nestedNote = StringResources.format(R.string.archive_nested_archives,
                                                new Object[]{StringResources.get(R.string.archive_nested_keep_as_files,
                                                        composer)},
                                                composer);
                                        TextStyleSpec nestedStyle =
                                                ((TypeScale) composer.consume(typography)).labelStyle;
                                        ViewerViews.text(nestedNote, null,
                                                Colors.withAlpha(0.64F,
                                                        ((ColorPalette) composer.consume(colors)).content),
                                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                nestedStyle, composer, 0, 0, 65530);
                                        composer.endReplaceGroup();
                                        break;
                                    }
                                default:
                                    throw new MissingBranchError(0);
                            }
                        } else {
                            composer.startReplaceGroup(1928753915);
                            composer.endReplaceGroup();
                        }
                        // rememberUpdatedState keeps the latest Resources in a state holder, so
                        // the warning loop reads current resources after a configuration change.
                        State resourcesState =
                                RuntimeHelpers.rememberUpdatedState(composer.consume(AndroidLocals.RESOURCES), composer);
                        composer.startReplaceGroup(-1184703174);
                        // Each warning becomes one line in the theme's warning color. Singleton
                        // warnings are matched with equals, and counted ones with instanceof,
                        // using plural strings chosen by their count.
                        for (ArchiveWarning warning : (List<ArchiveWarning>) summary.warnings) {
                            Resources resources = (Resources) resourcesState.getValue();
                            String message;
                            if (warning.equals(PlainWarning.INSTANCE)) {
                                message = resources.getString(NPFog.d(2143493007));
                            } else if (warning instanceof UnsafeEntries) {
                                Object[] formatArgs = new Object[1];
                                int count = ((UnsafeEntries) warning).count;
                                formatArgs[0] = count;
                                message = resources.getQuantityString(R.plurals.archive_warn_unsafe, count,
                                        formatArgs);
                            } else if (warning instanceof UnknownSizeEntries) {
                                Object[] formatArgs = new Object[1];
                                int count = ((UnknownSizeEntries) warning).count;
                                formatArgs[0] = count;
                                message = resources.getQuantityString(R.plurals.archive_warn_unknown_size, count,
                                        formatArgs);
                            } else if (warning instanceof NestedArchives) {
                                Object[] formatArgs = new Object[1];
                                int count = ((NestedArchives) warning).count;
                                formatArgs[0] = count;
                                message = resources.getQuantityString(R.plurals.archive_warn_nested, count,
                                        formatArgs);
                            } else if (warning instanceof ArchiveBomb) {
                                // The bomb warning passes two format arguments: the entry count
                                // and the constant 500.
                                Object[] formatArgs = new Object[2];
                                int count = ((ArchiveBomb) warning).count;
                                formatArgs[0] = count;
                                formatArgs[1] = 500;
                                message = resources.getQuantityString(R.plurals.archive_warn_bomb, count, formatArgs);
                            } else {
                                // Any warning type not listed here throws MissingBranchError and
                                // stops the column mid-draw.
                                if (!warning.equals(FallbackWarning.INSTANCE)) {
                                    throw new MissingBranchError(0);
                                }
                                message = resources.getString(NPFog.d(2143493006));
                            }
                            TextStyleSpec warningStyle = ((TypeScale) composer.consume(TypeScales.LOCAL)).labelStyle;
                            ViewerViews.text(message, null,
                                    ((ColorPalette) composer.consume(ColorSchemes.LOCAL)).warning, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 0, 0,
                                    65530);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    MutableState expanded = (MutableState) firstArg;
                    ToggleState toggle = (ToggleState) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The toggle handler captures only the expanded state, so it is rebuilt
                        // just when that state object changes.
                        boolean invalid = composer.changed(expanded);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == ComposerConstants.EMPTY) {
                            onClick = new StateLambda(15, expanded);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button is disabled while the toggle reports busy.
                        Buttons.button((Function0) onClick, null, !toggle.busy, null, null, null,
                                ToggleLabels.label, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Measurement measurement = (Measurement) firstArg;
                    LinkedHashMap labels = (LinkedHashMap) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        List points = measurement.points();
                        // A distance hint needs exactly two points. Any other count clears the
                        // list so that the fallback is used.
                        if (points.size() != 2) {
                            points = null;
                        }
                        String hint;
                        // Builds "distance description" from the distance between the two points
                        // and the measurement's label text, joined by a space. A null list or a
                        // null join result falls back to the "measureHint" label.
                        if (points == null || (hint = Concat.of(android.support.v4.media.session.b_2.t(
                                ((Point2D) points.get(0)).distanceTo((Point2D) points.get(1))), " ",
                                measurement.describe(labels))) == null) {
                            hint = (String) Maps.require("measureHint", labels);
                        }
                        float spacing = 8;
                        // The hint is drawn in the caption style with 8-unit padding on all sides.
                        Texts.text(hint, LayoutHelpers.padding(EmptyModifier.INSTANCE, spacing), 0L, null, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((TypeScale) composer.consume(TypeScales.LOCAL)).captionStyle, composer, 48, 0,
                                131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Bitmap preview = (Bitmap) firstArg;
                    LinkedHashMap labels = (LinkedHashMap) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // With no bitmap only an empty group is opened. Both branches share the
                        // single endReplaceGroup that follows.
                        if (preview == null) {
                            composer.startReplaceGroup(639082760);
                        } else {
                            composer.startReplaceGroup(639082761);
                            // The preview fills the available space. Its description comes from
                            // the "previewNote" label, and it carries the "cad-preview" test tag.
                            BasicViews.image(new BitmapPainter(preview), (String) Maps.require("previewNote", labels),
                                    Tags.testTag(Sizes.FILL, "cad-preview"), null, null, composer, 384, 248);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    String key = (String) firstArg;
                    LinkedHashMap labels = (LinkedHashMap) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows the label stored under the captured key, with default text
                        // styling.
                        Texts.text((String) Maps.require(key, labels), null, 0L, null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    String path = (String) firstArg;
                    Context context = (Context) secondArg;
                    Composer composer = (Composer) arg1;
                    // Restart body: the info content is redrawn for the captured path and context,
                    // with the force bit set.
                    InfoViews.content(path, context, composer, RuntimeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    TextLines lines = (TextLines) firstArg;
                    Function0 onCopy = (Function0) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Head and tail are concatenated, then joined with newlines into one
                        // preformatted block.
                        String joined = Lists.join(Lists.concat(lines.head, lines.tail), "\n", null, null, null, 62);
                        // The block is capped at 160 units tall and scrolls vertically past that.
                        // The scroll state is remembered so that the position survives
                        // recomposition.
                        Modifier modifier = BasicViews.verticalScroll(
                                Sizes.heightIn(EmptyModifier.INSTANCE, 0.0F, 160, 1),
                                BasicViews.rememberScrollState(composer), 14);
                        boolean invalid = composer.changed(onCopy);
                        Object handler = composer.rememberedValue();
                        // The event handler wraps the copy callback and is rebuilt only when that
                        // callback changes.
                        if (invalid || handler == ComposerConstants.EMPTY) {
                            handler = new ForwardingLambda(15, onCopy);
                            composer.updateRememberedValue(handler);
                        }
                        ViewerViews.text(joined, EventModifiers.withHandler(modifier, (Function1) handler), 0L,
                                0L, null, null, FontFamilies.preformatted, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131004);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                return renderContent(arg1, arg2);
            default:
                {
                    // Default branch: lists a group's entries in a column padded 10 by 5. Each row
                    // is marked selected when its id is in the shared set of selected ids.
                    EntryGroup group = (EntryGroup) firstArg;
                    State selectedIds = (MutableState) secondArg;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier padded = LayoutHelpers.paddingDefaults(EmptyModifier.INSTANCE, 10, 5);
                        androidx.compose.ui.layout.MeasurePolicy policy = Columns.measurePolicy(Arrangements.columnTop,
                                Alignments.columnHorizontal, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, padded);
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.set(composer, policy, UiNodeCompanion.SET_MEASURE_POLICY);
                        RuntimeHelpers.set(composer, locals, UiNodeCompanion.SET_LOCALS);
                        RuntimeHelpers.set(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
                        RuntimeHelpers.init(composer, UiNodeCompanion.INITIALIZE);
                        RuntimeHelpers.set(composer, materialized, UiNodeCompanion.SET_MODIFIER);
                        composer.startReplaceGroup(1487957345);
                        for (Iterator iterator = ((Iterable) group.entries).iterator(); iterator.hasNext();) {
                            GroupEntry entry = (GroupEntry) iterator.next();
                            boolean highlighted = group.highlighted;
                            // Reading the state value during composition means a change to the
                            // selected set recomposes this list.
                            boolean contains = ((Set) selectedIds.getValue()).contains(entry.id);
                            // The toggle handler captures both the entry and the selection state,
                            // so it is rebuilt when either changes. The non-short-circuit | keeps
                            // both slot reads in order.
                            boolean invalid = composer.changed(selectedIds) | composer.changedInstance(entry);
                            Object onToggle = composer.rememberedValue();
                            if (invalid || onToggle == ComposerConstants.EMPTY) {
                                onToggle = new ItemLambda(19, entry, selectedIds);
                                composer.updateRememberedValue(onToggle);
                            }
                            // Every row gets the group's highlight flag, not a per-entry one.
                            EntryRows.row(entry, highlighted, contains, (Function1) onToggle, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
