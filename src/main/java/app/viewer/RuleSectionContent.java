/*
 * Composable lambda that receives the current sheet selection, a boolean, the Composer and change
 * flags, then draws cell content through DocumentUtils3.drawCellContent. It reads the sheets and
 * several view-state flags and derives four booleans that gate the content. It builds eleven
 * callbacks, each cached with rememberedValue and updateRememberedValue and rebuilt only when one
 * of the captured inputs it depends on has changed. All captured state arrives through the
 * constructor and is only read here; the callbacks built from it do the actual work when the UI
 * fires them.
 */
package app.viewer;

import android.content.Context;

import app.strings.LocalizedStrings2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import geom.Intrinsics;
import geom2.Unit;
import java.util.List;
import locale.ClipboardReader;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;


public final class RuleSectionContent implements Function4 {
    public final SpreadsheetViewState $viewModel;
    public final boolean $readOnly;
    public final int $pageIndex;
    public final boolean $hasSelection;
    public final LocalizedStrings2 $layoutInfo;
    public final PanelState $editorState;
    public final boolean $showHints;
    public final MutableState $searchQuery;
    public final MutableState $currentPage;
    public final CoroutineScope $scope;
    public final Context $context;
    public final MutableState $zoomLevel;
    public final Function1 $onPageClick;
    public final MutableState $scrollOffset;
    public final Function1 $onDismiss;
    public final PdfViewState $rules;
    public final MutableState $errorMessage;
    public final ClipboardReader $interactionSource;
    public final MutableState $dialogState;

    /**
     * Every argument is stored once in a final field; the body only reads these and forwards them
     * into the callbacks.
     */
    public RuleSectionContent(SpreadsheetViewState spreadsheetViewState, boolean z, int i, boolean z2, LocalizedStrings2 layoutInfo, PanelState panelState, boolean z3, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, Context context, MutableState mutableState3, Function1 function1, MutableState mutableState4, Function1 function12, PdfViewState pdfViewState, MutableState mutableState5, ClipboardReader mutableInteractionSource, MutableState mutableState6) {
        this.$viewModel = spreadsheetViewState;
        this.$readOnly = z;
        this.$pageIndex = i;
        this.$hasSelection = z2;
        this.$layoutInfo = layoutInfo;
        this.$editorState = panelState;
        this.$showHints = z3;
        this.$searchQuery = mutableState;
        this.$currentPage = mutableState2;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$zoomLevel = mutableState3;
        this.$onPageClick = function1;
        this.$scrollOffset = mutableState4;
        this.$onDismiss = function12;
        this.$rules = pdfViewState;
        this.$errorMessage = mutableState5;
        this.$interactionSource = mutableInteractionSource;
        this.$dialogState = mutableState6;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SpreadsheetViewState spreadsheetViewState = this.$viewModel;
        androidx.compose.runtime.MutableState mutableStateRef = spreadsheetViewState.frozenHeader;
        // Function4 supplies the selection, the boolean, the Composer and the flag integer
        // untyped, in that order, so each cast depends on that order.
        SheetSelection sheetSelection = (SheetSelection) obj;
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int iIntValue = ((Integer) obj4).intValue();
        Intrinsics.checkNotNullParameter(sheetSelection, "current");
        // Low bits of the flags record whether each argument changed since the last composition.
        if ((iIntValue & 6) == 0) {
            // For the first argument, 4 marks it as changed and 2 as unchanged; if neither bit is
            // set, the composer is asked to compare it against its stored value.
            iIntValue = iIntValue | (composer.changed(sheetSelection) ? 4 : 2);
        }
        // Same scheme for the boolean, with 32 meaning changed and 16 meaning unchanged inside
        // mask 48.
        if ((iIntValue & 48) == 0) {
            iIntValue |= composer.changed(zBooleanValue) ? 32 : 16;
        }
        // 147 is 128+16+2+1; the test is false only when the masked bits equal 146 (128+16+2),
        // meaning both arguments are unchanged and bit 1 is clear. Only then may shouldExecute
        // skip the body; every other pattern runs it.
        if (composer.shouldExecute((iIntValue & 147) != 146, iIntValue & 1)) {
            List sheets = spreadsheetViewState.getSheets();
            // Editing is allowed exactly when the read-only flag is off.
            boolean z = !this.$readOnly;
            // True only when frozenHeader holds false and auto-fit is off; frozenHeader must hold
            // a Boolean or the cast fails.
            boolean z2 = (((Boolean) mutableStateRef.getValue()).booleanValue() || spreadsheetViewState.isAutoFit()) ? false : true;
            // z3 and z4 share the trim-spaces and canStartLoad tests, but z3 also needs
            // frozenHeader false. With a frozen header, z4 can therefore be true while z3 is
            // false. canStartLoad is evaluated in both expressions, so it can run twice per
            // composition.
            boolean z3 = !spreadsheetViewState.isTrimSpaces() && DocumentUtils4.canStartLoad(spreadsheetViewState, this.$hasSelection, this.$showHints, this.$searchQuery) && !((Boolean) mutableStateRef.getValue()).booleanValue();
            boolean z4 = (spreadsheetViewState.isTrimSpaces() || !DocumentUtils4.canStartLoad(spreadsheetViewState, this.$hasSelection, this.$showHints, this.$searchQuery)) ? false : true;
            // Each rememberedValue call reads the next slot of this group, returning EMPTY on
            // first composition, so the number and order of these calls must stay identical on
            // every run or later callbacks read the wrong slot.
            Object objT = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (objT == empty) {
                // No changed check guards this slot, so the callback is built once with the
                // dialogState captured at that moment and reused afterwards.
                objT = new ActionStateUpdater(23, this.$dialogState);
                composer.updateRememberedValue(objT);
            }
            Function1 function1 = (Function1) objT;
            PanelState panelState = this.$editorState;
            boolean zH = composer.changed(panelState);
            Object objT2 = composer.rememberedValue();
            // Rebuilt whenever the editor state changes; otherwise the stored SetFlagAction is
            // reused.
            if (zH || objT2 == empty) {
                objT2 = new SetFlagAction(panelState, 2);
                composer.updateRememberedValue(objT2);
            }
            Function0 function0 = (Function0) objT2;
            SpreadsheetViewState spreadsheetViewState2 = this.$viewModel;
            // The non-short-circuit | makes every changed call execute; each call consumes its own
            // comparison slot, so skipping one would misalign the ones after it.
            boolean zJ = (composer.changedInstance(spreadsheetViewState2) | composer.changed(this.$showHints)) | composer.changed(this.$searchQuery);
            boolean z5 = this.$hasSelection;
            boolean zI = zJ | composer.changed(z5);
            MutableState mutableState = this.$currentPage;
            boolean zH2 = zI | composer.changed(mutableState);
            int i = this.$pageIndex;
            boolean zF = zH2 | composer.changed(i);
            CoroutineScope coroutineScope = this.$scope;
            Context context = this.$context;
            boolean zJ2 = zF | composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            MutableState mutableState2 = this.$zoomLevel;
            boolean zH3 = zJ2 | composer.changed(mutableState2);
            Function1 function1C = this.$onPageClick;
            boolean z6 = zH3 | composer.changed(function1C);
            MutableState mutableState3 = this.$scrollOffset;
            boolean zH4 = z6 | composer.changed(mutableState3);
            Function1 function13 = this.$onDismiss;
            boolean zH5 = zH4 | composer.changed(function13);
            PdfViewState pdfViewState = this.$rules;
            boolean zH6 = zH5 | composer.changed(pdfViewState);
            Object objT3 = composer.rememberedValue();
            if (zH6 || objT3 == empty) {
                // The only difference from the command built in the next block is this final
                // argument, 0 here and 1 there; all other captured values are the same.
                objT3 = new SpreadsheetSelectionCommand(spreadsheetViewState2, this.$showHints, i, coroutineScope, this.$searchQuery, z5, mutableState, context, function1C, mutableState2, mutableState3, function13, pdfViewState, 0);
                composer.updateRememberedValue(objT3);
            }
            // The remembered object is cast through FunctionReference to Function0, so it must
            // implement both or a ClassCastException follows.
            Function0 function02 = (Function0) ((FunctionReference) objT3);
            Context context2 = this.$context;
            // Checks the same dependency set as above again, because every changed call compares
            // against its own new slot and cannot reuse the earlier result.
            boolean zJ3 = composer.changedInstance(spreadsheetViewState2) | composer.changed(this.$showHints) | composer.changed(this.$searchQuery) | composer.changed(this.$hasSelection) | composer.changed(mutableState) | composer.changed(this.$pageIndex) | composer.changedInstance(coroutineScope) | composer.changedInstance(context2) | composer.changed(mutableState2) | composer.changed(function1C) | composer.changed(mutableState3);
            Function1 function15 = function1C;
            boolean zH7 = zJ3 | composer.changed(function13);
            boolean zH8 = zH7 | composer.changed(pdfViewState);
            Object objT4 = composer.rememberedValue();
            if (zH8 || objT4 == empty) {
                objT4 = new SpreadsheetSelectionCommand(spreadsheetViewState2, this.$showHints, this.$pageIndex, coroutineScope, this.$searchQuery, this.$hasSelection, mutableState, context2, function15, mutableState2, mutableState3, function13, pdfViewState, 1);
                composer.updateRememberedValue(objT4);
            }
            Function0 function03 = (Function0) ((FunctionReference) objT4);
            boolean zI2 = composer.changed(this.$hasSelection);
            SpreadsheetViewState spreadsheetViewState3 = this.$viewModel;
            // The dependencies checked here are exactly the six values handed to
            // DeferredUpdateAction, so any change among them rebuilds it.
            boolean zF2 = ((zI2 | composer.changedInstance(spreadsheetViewState3)) | composer.changed(this.$pageIndex)) | composer.changed(this.$searchQuery);
            boolean zI3 = zF2 | composer.changed(this.$showHints);
            MutableState mutableState4 = this.$scrollOffset;
            boolean zH9 = zI3 | composer.changed(mutableState4);
            Object objT5 = composer.rememberedValue();
            if (zH9 || objT5 == empty) {
                objT5 = new DeferredUpdateAction(this.$hasSelection, spreadsheetViewState3, this.$pageIndex, this.$showHints, mutableState4, this.$searchQuery);
                composer.updateRememberedValue(objT5);
            }
            Function0 function04 = (Function0) objT5;
            SpreadsheetViewState spreadsheetViewState4 = this.$viewModel;
            // This command alone also captures errorMessage and the clipboard reader, so those two
            // join the dependency check here and in no other block.
            boolean zJ4 = ((((composer.changedInstance(spreadsheetViewState4) | composer.changed(this.$searchQuery)) | composer.changed(this.$hasSelection)) | composer.changed(this.$showHints)) | composer.changed(this.$errorMessage)) | composer.changedInstance(coroutineScope);
            boolean z7 = this.$hasSelection;
            ClipboardReader mutableInteractionSource = this.$interactionSource;
            boolean zJ5 = (((zJ4 | composer.changedInstance(mutableInteractionSource)) | composer.changedInstance(context2)) | composer.changed(mutableState2)) | composer.changed(this.$pageIndex);
            MutableState mutableState5 = mutableState4;
            boolean zH10 = ((zJ5 | composer.changed(mutableState4)) | composer.changed(function13)) | composer.changed(pdfViewState) | composer.changed(function15);
            Object objT6 = composer.rememberedValue();
            if (zH10 || objT6 == empty) {
                objT6 = new GridStateCommandPlaceholder(spreadsheetViewState4, coroutineScope, z7, this.$showHints, this.$errorMessage, mutableInteractionSource, context2, this.$pageIndex, function15, mutableState2, this.$searchQuery, mutableState5, function13, pdfViewState);
                composer.updateRememberedValue(objT6);
            }
            Function0 function05 = (Function0) ((FunctionReference) objT6);
            SpreadsheetViewState spreadsheetViewState5 = this.$viewModel;
            boolean zJ6 = (composer.changedInstance(spreadsheetViewState5) | composer.changed(this.$searchQuery)) | composer.changed(this.$hasSelection);
            boolean zI4 = zJ6 | composer.changed(this.$showHints);
            int i2 = this.$pageIndex;
            CoroutineScope coroutineScope2 = this.$scope;
            boolean zJ7 = zI4 | composer.changedInstance(coroutineScope2);
            Context context3 = this.$context;
            boolean zJ8 = zJ7 | composer.changedInstance(context3);
            MutableState mutableState6 = this.$zoomLevel;
            boolean zH11 = (((zJ8 | composer.changed(mutableState6)) | composer.changed(function13)) | composer.changed(pdfViewState)) | composer.changed(function15);
            MutableState state = this.$scrollOffset;
            // The twelve values checked here match the twelve constructor arguments below one for
            // one; coroutineScope2 and context3 are the same scope and context fields read again.
            boolean zH12 = zH11 | composer.changed(state) | composer.changed(i2);
            Object objT7 = composer.rememberedValue();
            if (zH12 || objT7 == empty) {
                objT7 = new SpreadsheetActionRunner(spreadsheetViewState5, i2, context3, function15, this.$hasSelection, this.$showHints, coroutineScope2, mutableState6, this.$searchQuery, pdfViewState, function13, state);
                composer.updateRememberedValue(objT7);
            }
            Function0 function06 = (Function0) ((FunctionReference) objT7);
            PdfViewState pdfViewState2 = pdfViewState;
            MutableState state2 = this.$searchQuery;
            boolean zJ9 = (((composer.changedInstance(spreadsheetViewState5) | composer.changed(state2)) | composer.changed(this.$hasSelection)) | composer.changed(this.$showHints)) | composer.changed(this.$pageIndex);
            CoroutineScope scope = this.$scope;
            boolean zJ10 = zJ9 | composer.changedInstance(scope);
            Context context4 = this.$context;
            boolean zJ11 = (((((zJ10 | composer.changedInstance(context4)) | composer.changed(mutableState6)) | composer.changed(function13)) | composer.changed(pdfViewState2)) | composer.changed(function15)) | composer.changed(state);
            Object objT8 = composer.rememberedValue();
            if (zJ11 || objT8 == empty) {
                // Builds a second SpreadsheetActionRunner from the same values, with the zoom
                // state placed before the scope instead of after it.
                SpreadsheetActionRunner spreadsheetLoadCommand = new SpreadsheetActionRunner(spreadsheetViewState5, this.$pageIndex, context4, function15, this.$hasSelection, this.$showHints, mutableState6, scope, state2, pdfViewState2, function13, state);
                composer.updateRememberedValue(spreadsheetLoadCommand);
                objT8 = spreadsheetLoadCommand;
            }
            Function0 function07 = (Function0) ((FunctionReference) objT8);
            boolean z8 = (((((composer.changedInstance(spreadsheetViewState5) | composer.changed(this.$searchQuery)) | composer.changed(this.$hasSelection)) | composer.changed(this.$showHints)) | composer.changed(this.$pageIndex)) | composer.changedInstance(coroutineScope2)) | composer.changedInstance(context3);
            MutableState state3 = this.$zoomLevel;
            boolean zH13 = ((((z8 | composer.changed(state3)) | composer.changed(function13)) | composer.changed(pdfViewState2)) | composer.changed(function15)) | composer.changed(state);
            Object objT9 = composer.rememberedValue();
            if (zH13 || objT9 == empty) {
                // SpreadsheetNavigateCommand is consumed as a one-argument callback, unlike the
                // zero-argument commands above.
                SpreadsheetNavigateCommand spreadsheetCellClickCommand = new SpreadsheetNavigateCommand(spreadsheetViewState5, this.$pageIndex, context3, function15, this.$hasSelection, this.$showHints, state3, coroutineScope2, this.$searchQuery, pdfViewState2, function13, state);
                composer.updateRememberedValue(spreadsheetCellClickCommand);
                objT9 = spreadsheetCellClickCommand;
            }
            Function1 function14 = (Function1) ((FunctionReference) objT9);
            boolean zJ12 = composer.changedInstance(spreadsheetViewState5);
            Object objT10 = composer.rememberedValue();
            // The last two callbacks capture only the view state, so only a change of that
            // instance rebuilds them.
            if (zJ12 || objT10 == empty) {
                objT10 = new EffectFactory(spreadsheetViewState5, 5);
                composer.updateRememberedValue(objT10);
            }
            Function1 function12 = (Function1) objT10;
            boolean zJ13 = composer.changedInstance(spreadsheetViewState5);
            Object objT11 = composer.rememberedValue();
            if (zJ13 || objT11 == empty) {
                objT11 = new ViewModelActionLambda(spreadsheetViewState5, 8);
                composer.updateRememberedValue(objT11);
            }
            // Callbacks are passed by position, with the two false literals and function15 filling
            // the later slots. The two trailing ints forward the caller's flags: iIntValue & 14
            // keeps the selection's bits in place and ORs in 805306368. Shifting left by 6 and
            // masking with 7168 moves the boolean's bits to the next mask, e.g. 16 << 6 = 1024 and
            // 32 << 6 = 2048.
            DocumentUtils3.drawCellContent(sheetSelection, sheets, this.$pageIndex, this.$hasSelection, z, z2, z3, z4, this.$layoutInfo, function1, function0, function02, function03, function04, function05, function06, function07, function14, function12, (Function0) objT11, false, false, function15, zBooleanValue, composer, (iIntValue & 14) | 805306368, (iIntValue << 6) & 7168);
        } else {
            // Skipping reuses the group's previous output, and no remembered slot is read on this
            // path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
