/*
 * Supplies three unrelated composable bodies from one Function3 class, chosen by caseIndex. Case 0
 * is a file-details action row, case 1 is a pair of undo and redo toolbar buttons, and any other
 * value is a row of cutout-tool chips. payload and callback are loosely typed and each branch
 * casts them, so the constructor's caseIndex must agree with the kinds of object passed in. Every
 * branch first asks the composer whether to run and otherwise skips to the group end. Click
 * handlers are cached through rememberedValue and rebuilt only when their inputs change.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.document2.TreeDetails;
import app.document4.DocumentUtils;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.ui.SelectableChip;
import app.util.MiscUtils;
import compose.util.ComposeUtils;
import document.render.DocumentEditor;
import errors.UnmatchedBranchException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Function;
import geom2.Unit;
import java.util.Collection;
import java.util.Locale;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import odf.RenderLambda;
import odf.TaskAction;
import platform.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import widgets.ActionButtonRow;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PaneContent implements Function3 {
    public final int caseIndex;
    public final Object payload;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final Function callback;

    /**
     * n selects the branch. For 0, payload must be a TreeDetails and callback a Function0. For
     * values other than 0 and 1, payload is a CutoutTool (or null) and callback a Function1.
     */
    public PaneContent(Object object, boolean bl, boolean bl2, Function arg, int n) {
        this.caseIndex = n;
        this.payload = object;
        this.firstEnabled = bl;
        this.secondEnabled = bl2;
        this.callback = arg;
    }

    /**
     * caseIndex is fixed at 1, so this DocumentEditor and Function0 always reach the undo/redo
     * branch.
     */
    public PaneContent(boolean bl, Function0 function0, DocumentEditor documentEditor, boolean bl2) {
        this.caseIndex = 1;
        this.firstEnabled = bl;
        this.callback = function0;
        this.payload = documentEditor;
        this.secondEnabled = bl2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The three invoke arguments are the receiver scope, the Composer and the changed-flags
        // int.
        switch (this.caseIndex) {
            case 0: {
                TreeDetails treeDetails = (TreeDetails) this.payload;
                Function0 function0 = (Function0) this.callback;
                ColumnScope listScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(listScope, "$this$FileDetailsPane");
                // (n & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: n = 16
                // gives false, while n = 17 or n = 0 give true. The composer then decides between
                // running the body and skipToGroupEnd.
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // streams is cast to Collection, and the action row appears only when it holds
                    // at least one element.
                    if (!((Collection) treeDetails.streams).isEmpty()) {
                        composer.startReplaceGroup(1081150242);
                        // The third argument is false only when firstEnabled is true and
                        // secondEnabled is false. For example, true/true gives true and
                        // false/false gives true.
                        ActionButtonRow.render(function0, null, !this.firstEnabled || this.secondEnabled, null, null, null, ChartDialogs.actionContent, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group with its own key stands in for the row, so the two
                        // branches never share slot positions when streams switches between empty
                        // and non-empty.
                        composer.startReplaceGroup(1081299197);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function0 = (Function0) this.callback;
                DocumentEditor documentEditor = (DocumentEditor) this.payload;
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OfficeRibbonScaffold");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    ImageVector undoIcon = DocumentUtils.getUndoIcon();
                    String undoLabel = LocalizedStrings.getString(AccessibilityStrings.undo, new Object[0], composer);
                    // The undo handler is rebuilt when function0 changes by equality or
                    // documentEditor by instance. It is also built when the slot still holds
                    // ComposerCompanion.Empty, as on first composition.
                    boolean undoChanged = composer.changed(function0) | composer.changedInstance(documentEditor);
                    Object undoAction = composer.rememberedValue();
                    Object empty = ComposerCompanion.Empty;
                    if (undoChanged || undoAction == empty) {
                        // ActionRunner gets mode 0 for undo; redo below uses 1 with the same
                        // editor and callback.
                        undoAction = new ActionRunner(documentEditor, function0, 0);
                        composer.updateRememberedValue(undoAction);
                    }
                    Function0 onUndo = (Function0) undoAction;
                    // firstEnabled governs the undo button and secondEnabled the redo button
                    // below.
                    EventSectionKt.ToolbarButton(undoIcon, undoLabel, this.firstEnabled, null, true, onUndo, composer, 24576, 8);
                    ImageVector redoIcon = MiscUtils.getRedoIcon();
                    String redoLabel = LocalizedStrings.getString(AccessibilityStrings.redo, new Object[0], composer);
                    boolean redoChanged = composer.changed(function0) | composer.changedInstance(documentEditor);
                    // rememberedValue reads the next slot in sequence, so the undo and redo
                    // handlers occupy two successive slots. Reordering these calls or making one
                    // of them conditional would hand each button the other's cached handler.
                    Object redoAction = composer.rememberedValue();
                    if (redoChanged || redoAction == empty) {
                        redoAction = new ActionRunner(documentEditor, function0, 1);
                        composer.updateRememberedValue(redoAction);
                    }
                    Function0 onRedo = (Function0) redoAction;
                    EventSectionKt.ToolbarButton(redoIcon, redoLabel, this.secondEnabled, null, true, onRedo, composer, 24576, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                CutoutTool selectedTool = (CutoutTool) this.payload;
                Function1 function1 = (Function1) this.callback;
                RowScope rowScope = (RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // One chip is emitted per CutoutTool constant, in declaration order.
                    for (CutoutTool tool : (Iterable<CutoutTool>) CutoutTool.entries) {
                        int ordinal = tool.ordinal();
                        int labelRes;
                        if (ordinal == 0) {
                            labelRes = R.string.cutout_pick_color;
                        } else if (ordinal == 1) {
                            labelRes = R.string.cutout_keep_inside;
                        } else if (ordinal == 2) {
                            labelRes = R.string.image_tool_erase;
                        } else if (ordinal == 3) {
                            labelRes = R.string.cutout_restore;
                        } else {
                            // Only ordinals 0 to 3 have labels, so a fifth constant without a
                            // label makes composition throw here.
                            throw new UnmatchedBranchException(0);
                        }
                        // Selection compares each constant by identity with payload, so a null
                        // payload leaves every chip unselected.
                        boolean bl = selectedTool == tool;
                        // Chips are enabled only when both flags are true.
                        boolean bl2 = this.firstEnabled && this.secondEnabled;
                        // Locale.ROOT keeps the tag independent of the device language. For
                        // example, a constant named AB_C yields the tag "cutout-tool-ab_c".
                        String toolName = tool.name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(toolName, "toLowerCase(...)");
                        String tag = "cutout-tool-".concat(toolName);
                        Modifier chipModifier = StringResources.withTag(EmptyModifier.INSTANCE, tag);
                        // Each loop pass reads its own slot in order. The handler capturing
                        // function1 and this tool is rebuilt only when function1 or the ordinal
                        // seen in that slot changes.
                        boolean changed = composer.changed(function1) | composer.changed(tool.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerCompanion.Empty) {
                            remembered = new TaskAction(16, function1, tool);
                            composer.updateRememberedValue(remembered);
                        }
                        SelectableChip.chip(bl, (Function0) remembered, ComposeUtils.rememberKeyedState(-2112949821, new RenderLambda(labelRes, 3, (byte) 0), composer), chipModifier, bl2,
                                null, null, null, null, null, composer, 384, 0, 4064);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
