/*
 * Builds the Compose screen for PDF to Word, Excel and PowerPoint conversion, plus the preview
 * stage used to mark a table. PdfOfficeScreen remembers a block of per-owner states: loaded input,
 * one result per format, page preview, preview page, page text, region, column lines, message, and
 * loading and exporting flags. The same state objects are handed to the load, page, page-change,
 * export and disposal effects and to the dialog content, so all of them read and write shared
 * state. The typed page, region and column lines are combined into a TableSelection in PDF units,
 * and that selection feeds the export effect. TableSelectionView draws the preview and forwards
 * pointer input to the caller's callbacks.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cynevex.universalfileopener.R;

import components.PdfOfficeSheetContent;
import database.TableExportEffect;
import drawing.TableOverlay;
import export.ExportState;
import export.ExportStateKt;
import app.document3.ActionId;
import app.document3.ConversionIssue;
import model.PdfRect;
import app.document3.RefusalReason;
import model.TableSelection;
import app.document2.ViewerIntent;
import screens.PdfOfficeScreenRestarter;
import ui.TablePointerInput;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class PdfOfficeKt {

    public static final Set<ActionId> SupportedActions;

    static {
        // Built once when the class loads from exactly these three action ids and returned
        // unchanged by getSupportedActions.
        SupportedActions = ld.m_2.n1(new ActionId[]{
                ActionId.PdfToWord,
                ActionId.PdfToExcel,
                ActionId.PdfToPptx
        });
    }

    /**
     * Dialog for the PDF to Word, Excel and PowerPoint conversions.
     */
    public static final void PdfOfficeScreen(ViewerIntent intent, ActionId action, String ownerKey, kotlin.jvm.functions.Function0 isOwnerCurrent,
            kotlin.jvm.functions.Function2 loadInput, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 onExported, androidx.compose.runtime.Composer $changed, int $changed_1) {
        ae.l_2.g(intent, "intent");
        ae.l_2.g(action, "action");
        ae.l_2.g(ownerKey, "ownerKey");
        ae.l_2.g(isOwnerCurrent, "isOwnerCurrent");
        ae.l_2.g(loadInput, "loadInput");
        ae.l_2.g(onDismiss, "onDismiss");
        ae.l_2.g(onExported, "onExported");
        $changed.startRestartGroup(1250683607);
        // Each parameter takes three bits of $dirty, starting at bit 1. The lower value (2, 16,
        // 128, ...) marks it unchanged, and the doubled value (4, 32, 256, ...) marks it changed.
        // That gives intent 0xe, action 0x70, ownerKey 0x380, isOwnerCurrent 0x1c00, loadInput
        // 0xe000, onDismiss 0x70000 and onExported 0x380000. Action is compared by ordinal, so any
        // other constant counts as a change.
        int $dirty = $changed_1 | ($changed.changed(intent) ? 4 : 2) | ($changed.changed(action.ordinal()) ? 32 : 16)
                | ($changed.changed(ownerKey) ? 256 : 128) | ($changed.changedInstance(isOwnerCurrent) ? 2048 : 1024)
                | ($changed.changedInstance(loadInput) ? 16384 : 8192) | ($changed.changedInstance(onDismiss) ? 131072 : 65536)
                | ($changed.changedInstance(onExported) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the unchanged bit of each of the seven parameters; only when all
        // seven report unchanged does it equal 599186. If only ownerKey changed, bit 7 is clear
        // and the masked value drops to 599058, so the body runs.
        if ($changed.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            Context context = (Context) $changed.consume(w2.m0_2.b);
            androidx.compose.runtime.MutableState resourcesState = f1.t_2.P($changed.consume(w2.m0_2.c), $changed);
            // Remembered with no key, so the same scope is kept for as long as this call site
            // stays in the composition; PreviewDisposer later receives it.
            Object cached = $changed.rememberedValue();
            Object empty = f1.m_2.a;
            if (cached == empty) {
                cached = f1.t_2.q($changed);
                $changed.updateRememberedValue(cached);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) cached;
            androidx.compose.runtime.MutableState isOwnerCurrentState = f1.t_2.P(isOwnerCurrent, $changed);
            // All per-owner states are recreated when the owner key changes.
            boolean ownerKeyChanged = ($dirty & 0x380) == 256;

            // Compose matches rememberedValue calls to slots by position. The blocks below must
            // therefore keep their order: moving or inserting one would hand it another block's
            // stored object on the next recomposition.
            Object inputValue = $changed.rememberedValue();
            // A changed owner key replaces the slot even when a state already exists, so nothing
            // from the previous owner survives. Every per-owner block below repeats this rule.
            if (ownerKeyChanged || inputValue == empty) {
                inputValue = f1.t_2.F(null);
                $changed.updateRememberedValue(inputValue);
            }
            androidx.compose.runtime.MutableState inputState = (androidx.compose.runtime.MutableState) inputValue;

            Object pptxResultValue = $changed.rememberedValue();
            if (ownerKeyChanged || pptxResultValue == empty) {
                pptxResultValue = f1.t_2.F(null);
                $changed.updateRememberedValue(pptxResultValue);
            }
            androidx.compose.runtime.MutableState pptxResultState = (androidx.compose.runtime.MutableState) pptxResultValue;

            Object wordResultValue = $changed.rememberedValue();
            if (ownerKeyChanged || wordResultValue == empty) {
                wordResultValue = f1.t_2.F(null);
                $changed.updateRememberedValue(wordResultValue);
            }
            androidx.compose.runtime.MutableState wordResultState = (androidx.compose.runtime.MutableState) wordResultValue;

            Object excelResultValue = $changed.rememberedValue();
            if (ownerKeyChanged || excelResultValue == empty) {
                excelResultValue = f1.t_2.F(null);
                $changed.updateRememberedValue(excelResultValue);
            }
            androidx.compose.runtime.MutableState excelResultState = (androidx.compose.runtime.MutableState) excelResultValue;

            Object previewValue = $changed.rememberedValue();
            if (ownerKeyChanged || previewValue == empty) {
                previewValue = f1.t_2.F(null);
                $changed.updateRememberedValue(previewValue);
            }
            androidx.compose.runtime.MutableState previewState = (androidx.compose.runtime.MutableState) previewValue;

            Object previewPageValue = $changed.rememberedValue();
            if (ownerKeyChanged || previewPageValue == empty) {
                // Starts at -1, while the initial page text "1" gives index 0. The page-equality
                // check in the selection block therefore fails until this state holds the loaded
                // page.
                previewPageValue = f1.t_2.F(-1);
                $changed.updateRememberedValue(previewPageValue);
            }
            androidx.compose.runtime.MutableState previewPageState = (androidx.compose.runtime.MutableState) previewPageValue;

            Object pageTextValue = $changed.rememberedValue();
            if (ownerKeyChanged || pageTextValue == empty) {
                // Kept as the one-based text the user types; it is turned into a zero-based index
                // further down.
                pageTextValue = f1.t_2.F("1");
                $changed.updateRememberedValue(pageTextValue);
            }
            androidx.compose.runtime.MutableState pageTextState = (androidx.compose.runtime.MutableState) pageTextValue;

            Object regionValue = $changed.rememberedValue();
            if (ownerKeyChanged || regionValue == empty) {
                regionValue = f1.t_2.F(null);
                $changed.updateRememberedValue(regionValue);
            }
            androidx.compose.runtime.MutableState regionState = (androidx.compose.runtime.MutableState) regionValue;

            Object columnLinesValue = $changed.rememberedValue();
            if (ownerKeyChanged || columnLinesValue == empty) {
                columnLinesValue = f1.t_2.F(ld.v_2.h);
                $changed.updateRememberedValue(columnLinesValue);
            }
            androidx.compose.runtime.MutableState columnLinesState = (androidx.compose.runtime.MutableState) columnLinesValue;

            Object messageValue = $changed.rememberedValue();
            if (ownerKeyChanged || messageValue == empty) {
                messageValue = f1.t_2.F(null);
                $changed.updateRememberedValue(messageValue);
            }
            androidx.compose.runtime.MutableState messageState = (androidx.compose.runtime.MutableState) messageValue;

            Object loadingValue = $changed.rememberedValue();
            if (ownerKeyChanged || loadingValue == empty) {
                // Loading starts true for each owner, so the screen begins in the loading state;
                // exporting starts false below.
                loadingValue = f1.t_2.F(Boolean.TRUE);
                $changed.updateRememberedValue(loadingValue);
            }
            androidx.compose.runtime.MutableState loadingState = (androidx.compose.runtime.MutableState) loadingValue;

            Object exportingValue = $changed.rememberedValue();
            if (ownerKeyChanged || exportingValue == empty) {
                exportingValue = f1.t_2.F(Boolean.FALSE);
                $changed.updateRememberedValue(exportingValue);
            }
            androidx.compose.runtime.MutableState exportingState = (androidx.compose.runtime.MutableState) exportingValue;

            // Joins the owner key and action id, for example owner key doc and id x give
            // pdf-office:doc:x. A different owner or action therefore yields a different key for
            // rememberExportState.
            String key = "pdf-office:" + ownerKey + ":" + action.id;
            int dismissBits = $dirty & 0x70000;
            // True when onDismiss or onExported changed, the two callbacks GrantCallback captures.
            // Otherwise the remembered callback keeps the pair it was built with.
            boolean callbacksChanged = dismissBits == 131072 | ($dirty & 0x380000) == 1048576;
            Object exportedCallback = $changed.rememberedValue();
            if (callbacksChanged || exportedCallback == empty) {
                exportedCallback = new GrantCallback(2, onDismiss, onExported);
                $changed.updateRememberedValue(exportedCallback);
            }
            // The setter captures messageState itself. It only needs rebuilding when that state
            // object is replaced, which happens when the owner key changes.
            boolean messageChanged = $changed.changed(messageState);
            Object messageSetter = $changed.rememberedValue();
            if (messageChanged || messageSetter == empty) {
                messageSetter = new StateUpdater3(0, messageState);
                $changed.updateRememberedValue(messageSetter);
            }
            // Rebuilt only when a different isOwnerCurrentState object appears, so the check keeps
            // reading the same state object on ordinary recompositions.
            boolean ownerCheckChanged = $changed.changed(isOwnerCurrentState);
            Object ownerCheck = $changed.rememberedValue();
            if (ownerCheckChanged || ownerCheck == empty) {
                ownerCheck = new ToolActionRunner(19, isOwnerCurrentState);
                $changed.updateRememberedValue(ownerCheck);
            }
            // True only when the intent bits equal 4, meaning intent changed on this call.
            boolean intentChanged = ($dirty & 0xe) == 4;
            Object intentCallback = $changed.rememberedValue();
            if (intentChanged || intentCallback == empty) {
                intentCallback = new IntentCallbacks(11, intent);
                $changed.updateRememberedValue(intentCallback);
            }
            ExportState exportState = ExportStateKt.rememberExportState(key, null, (kotlin.jvm.functions.Function2) exportedCallback,
                    (kotlin.jvm.functions.Function1) messageSetter, null, null, null, null, null, (kotlin.jvm.functions.Function0) ownerCheck, (kotlin.jvm.functions.Function1) intentCallback,
                    $changed, 0, 498);

            int actionBits = $dirty & 0x70;
            // The load effect is rebuilt whenever the action, loadInput, the context or any state
            // object it captures differs. Since a new owner key replaces those state objects, an
            // owner switch always produces a new effect.
            boolean loadChanged = $changed.changed(isOwnerCurrentState) | $changed.changedInstance(loadInput) | actionBits == 32
                    | $changed.changed(messageState) | $changed.changed(resourcesState) | $changed.changedInstance(context)
                    | $changed.changed(inputState) | $changed.changed(pptxResultState) | $changed.changed(wordResultState)
                    | $changed.changed(previewState) | $changed.changed(previewPageState) | $changed.changed(loadingState);
            Object loadEffect = $changed.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new LoadInputEffect(loadInput, action, isOwnerCurrentState, resourcesState, messageState,
                        context, inputState, pptxResultState, wordResultState, previewState, previewPageState,
                        loadingState, null);
                $changed.updateRememberedValue(loadEffect);
            }
            f1.t_2.i(ownerKey, action, (kotlin.jvm.functions.Function2) loadEffect, $changed);

            Object input = inputState.getValue();
            String pageText = (String) pageTextState.getValue();
            // Besides the states it writes, this check also covers context and the owner-check
            // state, so the page effect never holds stale captures of either.
            boolean pageChanged = $changed.changed(inputState) | $changed.changed(pptxResultState) | $changed.changed(pageTextState)
                    | $changed.changed(previewPageState) | $changed.changed(regionState) | $changed.changed(columnLinesState)
                    | $changed.changed(excelResultState) | $changed.changed(loadingState) | $changed.changed(isOwnerCurrentState)
                    | $changed.changedInstance(context) | $changed.changed(previewState) | $changed.changed(messageState)
                    | $changed.changed(resourcesState);
            Object pageEffect = $changed.rememberedValue();
            if (pageChanged || pageEffect == empty) {
                pageEffect = new PageLoadEffect(inputState, pptxResultState, pageTextState, previewPageState,
                        regionState, columnLinesState, excelResultState, loadingState, isOwnerCurrentState, context,
                        previewState, resourcesState, messageState, null);
                $changed.updateRememberedValue(pageEffect);
            }
            // The current input value and the page text are what accompany pageEffect, so loading
            // a new input or editing the page text presents new values here.
            f1.t_2.i(input, pageText, (kotlin.jvm.functions.Function2) pageEffect, $changed);

            Integer previewPage = ((Number) previewPageState.getValue()).intValue();
            // The effect captures the action, the preview page state and the region state, so a
            // change to any of these three rebuilds it.
            boolean pageResetChanged = actionBits == 32 | $changed.changed(previewPageState) | $changed.changed(regionState);
            Object pageChangeEffect = $changed.rememberedValue();
            if (pageResetChanged || pageChangeEffect == empty) {
                pageChangeEffect = new PageChangeEffect(action, previewPageState, regionState, null, 20);
                $changed.updateRememberedValue(pageChangeEffect);
            }
            f1.t_2.g($changed, previewPage, (kotlin.jvm.functions.Function2) pageChangeEffect);

            // Unlike the per-owner blocks, this one is keyed by the preview page number. The
            // region text fields reset to 0, 0, 100, 100 whenever the loaded page changes, not
            // when the owner changes.
            boolean previewPageChanged = $changed.changed(((Number) previewPageState.getValue()).intValue());
            Object regionTextValue = $changed.rememberedValue();
            if (previewPageChanged || regionTextValue == empty) {
                regionTextValue = f1.t_2.F(w7.u_2.d0(new String[]{"0", "0", "100", "100"}));
                $changed.updateRememberedValue(regionTextValue);
            }
            androidx.compose.runtime.MutableState regionTextState = (androidx.compose.runtime.MutableState) regionTextValue;
            Object columnTextValue = $changed.rememberedValue();
            // Column text is per owner and starts at 50.
            if (ownerKeyChanged || columnTextValue == empty) {
                columnTextValue = f1.t_2.F("50");
                $changed.updateRememberedValue(columnTextValue);
            }
            androidx.compose.runtime.MutableState columnTextState = (androidx.compose.runtime.MutableState) columnTextValue;

            // Converts the typed page text into a zero-based index.
            Integer pageNumber = ie.t_2.U0((String) pageTextState.getValue());
            int pageIndex;
            if (pageNumber != null) {
                pageIndex = pageNumber;
            } else {
                pageIndex = 0;
            }
            // Shifts to zero-based: a null pageNumber gives 0 - 1 = -1, and a pageNumber of 3
            // gives index 2.
            pageIndex--;
            TableRegion region = (TableRegion) regionState.getValue();
            List columnLines = (List) columnLinesState.getValue();
            PdfPagePreview preview = (PdfPagePreview) previewState.getValue();
            int loadedPage = ((Number) previewPageState.getValue()).intValue();
            // The selection is recomputed only when the page index, region, column lines, preview
            // or loaded page change; otherwise the stored selection is reused.
            boolean selectionChanged = $changed.changed(pageIndex) | $changed.changed(region) | $changed.changed(columnLines)
                    | $changed.changed(preview) | $changed.changed(loadedPage);
            Object selectionValue = $changed.rememberedValue();
            if (selectionChanged || selectionValue == empty) {
                PdfPagePreview currentPreview = (PdfPagePreview) previewState.getValue();
                TableSelection computed;
                // A selection needs a preview, a region, and a typed page equal to the loaded
                // page. Otherwise null is stored, and because null is not the empty marker, that
                // null is reused until a key changes.
                if (currentPreview != null) {
                    float pageWidth = currentPreview.pageWidth;
                    if (region != null && pageIndex == ((Number) previewPageState.getValue()).intValue()) {
                        // Region values are fractions of the page. For left 0.1, right 0.9, top
                        // 0.2 and bottom 0.6 on a 600 by 800 page, the rect runs from x 60 to 540
                        // and y 320 to 640.
                        float left = region.left * pageWidth;
                        float right = region.right * pageWidth;
                        float pageHeight = currentPreview.pageHeight;
                        // The region has a top-left origin; PDF coordinates start at the bottom left.
                        PdfRect bounds = new PdfRect(left, (1.0F - region.bottom) * pageHeight, right,
                                (1.0F - region.top) * pageHeight);
                        List leftEdge = w7.u_2.c0(left);
                        Iterable lines = ld.o_2.H1((List) columnLinesState.getValue());
                        ArrayList scaledLines = new ArrayList<>(ld.p_2.y0(lines, 10));
                        // Column lines are also width fractions and are scaled one by one, so 0.5
                        // on a 600-wide page becomes 300.
                        for (Number line : (Iterable<Number>) lines) {
                            scaledLines.add(Float.valueOf(line.floatValue() * pageWidth));
                        }
                        // Column edges are the left edge, then the scaled lines in order, then the
                        // right edge; with one line at 0.5 in the example above this gives [60,
                        // 300, 540].
                        ArrayList columns = ld.o_2.A1(ld.o_2.A1(leftEdge, scaledLines), w7.u_2.c0(right));
                        computed = new TableSelection(pageIndex, bounds, columns);
                    } else {
                        computed = null;
                    }
                } else {
                    computed = null;
                }
                // The computed value, null included, is written straight into the slot, so the
                // next recomposition returns it from rememberedValue.
                $changed.updateRememberedValue(computed);
                selectionValue = computed;
            }
            TableSelection selection = (TableSelection) selectionValue;

            Object currentInput = inputState.getValue();
            // The export effect depends on selection by instance. Every recomputation above that
            // creates a new TableSelection therefore rebuilds the effect.
            boolean exportChanged = $changed.changed(excelResultState) | actionBits == 32 | $changed.changed(inputState)
                    | $changed.changedInstance(selection) | $changed.changed(exportingState) | $changed.changed(messageState)
                    | $changed.changed(isOwnerCurrentState) | $changed.changed(resourcesState);
            Object exportEffect = $changed.rememberedValue();
            if (exportChanged || exportEffect == empty) {
                exportEffect = new TableExportEffect(action, selection, excelResultState, inputState, exportingState,
                        messageState, isOwnerCurrentState, resourcesState, null, 16);
                $changed.updateRememberedValue(exportEffect);
            }
            // The current input and selection are the values that accompany the export effect, so
            // a new selection from the block above reaches the export step.
            f1.t_2.i(currentInput, selection, (kotlin.jvm.functions.Function2) exportEffect, $changed);

            boolean inputChanged = $changed.changed(inputState);
            Object inputReset = $changed.rememberedValue();
            if (inputChanged || inputReset == empty) {
                inputReset = new StateUpdater3(2, inputState);
                $changed.updateRememberedValue(inputReset);
            }
            // The reset for inputState is paired with ownerKey, so a different owner brings a
            // different value alongside it.
            f1.t_2.e(ownerKey, (kotlin.jvm.functions.Function1) inputReset, $changed);

            Object disposedPreview = previewState.getValue();
            boolean disposerChanged = $changed.changed(previewState) | $changed.changedInstance(coroutineScope);
            Object previewDisposer = $changed.rememberedValue();
            if (disposerChanged || previewDisposer == empty) {
                previewDisposer = new PreviewDisposer(previewState, coroutineScope, 2);
                $changed.updateRememberedValue(previewDisposer);
            }
            // Paired with the current preview value, so replacing the preview brings a new value
            // alongside the disposer that holds the shared coroutine scope.
            f1.t_2.e(disposedPreview, (kotlin.jvm.functions.Function1) previewDisposer, $changed);

            int titleOrdinal = action.ordinal();
            // Titles depend on ActionId ordinals: 20 picks the Word string, 21 the Excel string,
            // and any other ordinal the PowerPoint string. Reordering ActionId changes which text
            // appears.
            int titleRes = titleOrdinal != 20 ? titleOrdinal != 21 ? R.string.task_pdf_to_pptx : R.string.task_pdf_to_excel
                    : R.string.task_pdf_to_word;
            int detailOrdinal = action.ordinal();
            // Same ordinal rule as the title, applied to the detail text.
            int detailRes = detailOrdinal != 20
                    ? detailOrdinal != 21 ? R.string.pdf_office_pptx_detail : R.string.pdf_office_excel_detail
                    : R.string.pdf_office_word_detail;
            int resultOrdinal = action.ordinal();
            boolean hasResult;
            // Only the result slot of the current action counts, for example ordinal 21 checks
            // excelResultState alone and ignores the Word and PowerPoint results.
            if (resultOrdinal != 20 ? resultOrdinal != 21 ? pptxResultState.getValue() != null
                    : excelResultState.getValue() != null
                    : wordResultState.getValue() != null) {
                hasResult = true;
            } else {
                hasResult = false;
            }
            // Rebuilt when the export state instance changes or onDismiss changed (bits equal
            // 131072).
            boolean dismissChanged = $changed.changed(exportState) | dismissBits == 131072;
            Object dismissHandler = $changed.rememberedValue();
            if (dismissChanged || dismissHandler == empty) {
                dismissHandler = new DismissHandler(exportState, onDismiss, 1);
                $changed.updateRememberedValue(dismissHandler);
            }
            // The dialog content receives the state objects themselves, not their values, so it
            // can both read and update the page text, region, column lines and results.
            pb.o7_2.a((kotlin.jvm.functions.Function0) dismissHandler, null,
                    p1.l_2.d(1819178286,
                    new PdfOfficeDialogContent(titleRes, detailRes, exportState, action, pageTextState, regionState,
                    columnLinesState, excelResultState, columnTextState, hasResult, inputState, isOwnerCurrentState,
                    wordResultState, pptxResultState, intent, resourcesState, context, onDismiss, loadingState,
                    exportingState, previewState, regionTextState, messageState, 0), $changed), $changed, 384, 2);
        } else {
            // Nothing changed and the composer allows skipping, so no states, effects or dialog
            // are touched on this pass.
            $changed.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $changed.endRestartGroup();
        // When a restart scope is returned, it receives a restarter holding the original arguments
        // and $changed_1, so this call can be run again with the same inputs.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PdfOfficeScreenRestarter(intent, action, ownerKey, isOwnerCurrent, loadInput, onDismiss,
                    onExported, $changed_1, 7));
        }
    }

    /**
     * Page preview on which the table region and column lines are picked.
     */
    public static final void TableSelectionView(PdfPagePreview bitmap, TableRegion boundsNorm, List linePointsNorm,
            boolean pointsNormalized, kotlin.jvm.functions.Function1 onPoint, kotlin.jvm.functions.Function1 onLineComplete, androidx.compose.runtime.Composer $changed, int $changed_1) {
        // The bitmap is read from the preview before the group starts, so a null preview throws
        // NullPointerException before anything is recorded.
        Bitmap bitmap_1 = bitmap.bitmap;
        $changed.startRestartGroup(-118506776);
        // Six parameters take three bits each, in the same layout as PdfOfficeScreen. Here
        // boundsNorm and pointsNormalized use changed, while the list and both callbacks are
        // compared by instance.
        int $dirty = $changed_1 | ($changed.changedInstance(bitmap) ? 4 : 2) | ($changed.changed(boundsNorm) ? 32 : 16)
                | ($changed.changedInstance(linePointsNorm) ? 256 : 128) | ($changed.changed(pointsNormalized) ? 2048 : 1024)
                | ($changed.changedInstance(onPoint) ? 16384 : 8192) | ($changed.changedInstance(onLineComplete) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the unchanged bit of the six parameters; 74898 means all six
        // report unchanged, and only then may the body be skipped.
        if ($changed.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            String title = b4.d_2.k0(R.string.pdf_office_table_selection, $changed);
            long stageBackground = ((b1.z1_2) $changed.consume(b1.b2_2.a)).a;
            // The image conversion runs again only when the preview changed, so an ordinary
            // recomposition reuses the remembered ImageBitmap.
            boolean rememberedValue = ($dirty & 0xe) == 4 || $changed.changed(bitmap);
            Object cached = $changed.rememberedValue();
            Object empty = f1.m_2.a;
            if (rememberedValue || cached == empty) {
                cached = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap_1);
                $changed.updateRememberedValue(cached);
            }
            androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) cached;
            // The ratio passed is the bitmap width over its height as a float, for example a 600
            // by 800 bitmap gives 0.75.
            androidx.compose.ui.Modifier stage = w2.x2.L(y.n2_2.i(y.c_2.i(y.n2_2.e(v1.o_2.h, 1.0F),
                    (float) bitmap_1.getWidth() / bitmap_1.getHeight()), 0.0F, 340, 1), "pdf-office-table-stage");
            boolean titleChanged = $changed.changed(title);
            Object semantics = $changed.rememberedValue();
            // The semantics block captures title, so it is rebuilt only when the resolved string
            // changes.
            if (titleChanged || semantics == empty) {
                semantics = new ContentDescriptionSetter(title, 11);
                $changed.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier labelledStage = d3.s_2.b(stage, false, (kotlin.jvm.functions.Function1) semantics);
            Boolean normalized = pointsNormalized;
            // Rebuilt when onLineComplete (0x70000), pointsNormalized (0x1c00) or onPoint (0xe000)
            // changed. The preview and the flag are also passed next to the handler below.
            boolean handlersChanged = (0x70000 & $dirty) == 131072 | ($dirty & 0x1c00) == 2048
                    | (0xe000 & $dirty) == 16384;
            Object pointerHandler = $changed.rememberedValue();
            if (handlersChanged || pointerHandler == empty) {
                pointerHandler = new TablePointerInput(pointsNormalized, onLineComplete, onPoint, 2);
                $changed.updateRememberedValue(pointerHandler);
            }
            androidx.compose.ui.Modifier interactiveStage = p2.k0_2.b(labelledStage, bitmap, normalized,
                    (PointerInputEventHandler) pointerHandler);
            // A new TableOverlay is built when the image, the region (0x70 bits), the
            // stageBackground value or the line list instance changes; otherwise the remembered
            // draw block is reused.
            boolean drawChanged = $changed.changedInstance(image) | ($dirty & 0x70) == 32 | $changed.changed(stageBackground)
                    | $changed.changedInstance(linePointsNorm);
            Object drawBlock = $changed.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                TableOverlay overlay = new TableOverlay(image, boundsNorm, stageBackground, linePointsNorm, 2);
                $changed.updateRememberedValue(overlay);
                drawBlock = overlay;
            }
            q.n0_2.a(interactiveStage, (kotlin.jvm.functions.Function1) drawBlock, $changed, 0);
        } else {
            $changed.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $changed.endRestartGroup();
        // When a restart scope is returned, it receives the original arguments and $changed_1, so
        // this view can be run again with the same inputs.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PdfOfficeSheetContent(bitmap, boundsNorm, linePointsNorm, pointsNormalized, onPoint,
                    onLineComplete, $changed_1));
        }
    }

    public static final void PdfOfficeScreen_lambda_toggle92_0(androidx.compose.runtime.MutableState $accumulatedTime_toggle921, boolean value) {
        // Stores the flag in the given state, where any reader of that state sees it on the next
        // read.
        $accumulatedTime_toggle921.setValue(value);
    }

    public static final void PdfOfficeScreen_lambda_toggle2_1(androidx.compose.runtime.MutableState $accumulatedTime_toggle2, boolean value) {
        $accumulatedTime_toggle2.setValue(value);
    }

    /**
     * Maps a refusal reason to a ConversionIssue by ordinal, then to a message through the
     * Resources currently held in resources. Several reasons share one issue; for example 6, 14,
     * 15 and 18 all become IncompleteSource, and 19 becomes InvalidSelection. Ordinals 0 to 22 are
     * all handled; a larger ordinal reaches default and throws, so a new RefusalReason constant
     * needs a case here.
     */
    public static final String PdfOfficeScreen_lambda_reasonToMessage_artToness_2(androidx.compose.runtime.MutableState resources, RefusalReason reason) {
        // Read at call time, so the message uses whatever Resources the state holds at that
        // moment.
        Resources value = (Resources) resources.getValue();
        ConversionIssue issue;
        switch (reason.ordinal()) {
            case 0:
                issue = ConversionIssue.SourceLimit;
                break;
            case 1:
                issue = ConversionIssue.PasswordProtected;
                break;
            case 2:
                issue = ConversionIssue.CopyForbidden;
                break;
            case 3:
                issue = ConversionIssue.UnverifiedPdfStructure;
                break;
            case 4:
                issue = ConversionIssue.PageLimit;
                break;
            case 5:
            case 19:
            case 20:
                issue = ConversionIssue.InvalidSelection;
                break;
            case 6:
            case 14:
            case 15:
            case 18:
                issue = ConversionIssue.IncompleteSource;
                break;
            case 7:
                issue = ConversionIssue.UnreadablePdfContent;
                break;
            case 8:
                issue = ConversionIssue.UnsupportedPdfStructure;
                break;
            case 9:
                issue = ConversionIssue.UnsupportedPdfGraphics;
                break;
            case 10:
            case 11:
                issue = ConversionIssue.UnsupportedFont;
                break;
            case 12:
            case 17:
            case 21:
                issue = ConversionIssue.ContentLimit;
                break;
            case 13:
                issue = ConversionIssue.TextLimit;
                break;
            case 16:
                issue = ConversionIssue.NoReadableText;
                break;
            case 22:
                issue = ConversionIssue.RenderFailed;
                break;
            default:
                throw new b3.e_2(0);
        }
        return ConversionMessages.reasonToUserMessage(value, issue);
    }

    public static final Set<ActionId> getSupportedActions() {
        return SupportedActions;
    }
}
