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
import app.document3.ViewerIntent;
import screens.PdfOfficeScreenRestarter;
import ui.TablePointerInput;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class PdfOfficeKt {

    public static final Set<ActionId> SupportedActions;

    static {
        SupportedActions = ld.m_2.n1(new ActionId[]{
                ActionId.PdfToWord,
                ActionId.PdfToExcel,
                ActionId.PdfToPptx
        });
    }

    /**
     * Dialog for the PDF to Word, Excel and PowerPoint conversions.
     */
    public static final void PdfOfficeScreen(ViewerIntent intent, ActionId action, String ownerKey, zd.a_2 isOwnerCurrent,
            zd.e_2 loadInput, zd.a_2 onDismiss, zd.e_2 onExported, f1.l0_2 $changed, int $changed_1) {
        ae.l_2.g(intent, "intent");
        ae.l_2.g(action, "action");
        ae.l_2.g(ownerKey, "ownerKey");
        ae.l_2.g(isOwnerCurrent, "isOwnerCurrent");
        ae.l_2.g(loadInput, "loadInput");
        ae.l_2.g(onDismiss, "onDismiss");
        ae.l_2.g(onExported, "onExported");
        $changed.h0(1250683607);
        // Each argument takes a three-bit slot starting at bit 1. The higher bit marks it changed
        // and the lower bit unchanged. ownerKey sits in 0x380, so 256 means changed and 128
        // unchanged.
        int $dirty = $changed_1 | ($changed.h(intent) ? 4 : 2) | ($changed.f(action.ordinal()) ? 32 : 16)
                | ($changed.h(ownerKey) ? 256 : 128) | ($changed.j(isOwnerCurrent) ? 2048 : 1024)
                | ($changed.j(loadInput) ? 16384 : 8192) | ($changed.j(onDismiss) ? 131072 : 65536)
                | ($changed.j(onExported) ? 1048576 : 524288);
        // 0x92492 (599186) is the pattern with bit 0 clear and every argument unchanged. The
        // second argument is false only for that exact pattern.
        if ($changed.W($dirty & 1, (0x92493 & $dirty) != 599186)) {
            Context context = (Context) $changed.l(w2.m0_2.b);
            f1.h1_2 resourcesState = f1.t_2.P($changed.l(w2.m0_2.c), $changed);
            Object cached = $changed.T();
            f1.z0_2 empty = f1.m_2.a;
            if (cached == empty) {
                cached = f1.t_2.q($changed);
                $changed.q0(cached);
            }
            // This value is stored only while the slot is empty, so the same scope object is
            // reused on later passes. Unlike the states below, it does not depend on the owner
            // key.
            ke.x_2 coroutineScope = (ke.x_2) cached;
            f1.h1_2 isOwnerCurrentState = f1.t_2.P(isOwnerCurrent, $changed);
            // All per-owner states are recreated when the owner key changes.
            boolean ownerKeyChanged = ($dirty & 0x380) == 256;

            Object inputValue = $changed.T();
            if (ownerKeyChanged || inputValue == empty) {
                inputValue = f1.t_2.F(null);
                $changed.q0(inputValue);
            }
            f1.h1_2 inputState = (f1.h1_2) inputValue;

            Object pptxResultValue = $changed.T();
            if (ownerKeyChanged || pptxResultValue == empty) {
                pptxResultValue = f1.t_2.F(null);
                $changed.q0(pptxResultValue);
            }
            f1.h1_2 pptxResultState = (f1.h1_2) pptxResultValue;

            Object wordResultValue = $changed.T();
            if (ownerKeyChanged || wordResultValue == empty) {
                wordResultValue = f1.t_2.F(null);
                $changed.q0(wordResultValue);
            }
            f1.h1_2 wordResultState = (f1.h1_2) wordResultValue;

            Object excelResultValue = $changed.T();
            if (ownerKeyChanged || excelResultValue == empty) {
                excelResultValue = f1.t_2.F(null);
                $changed.q0(excelResultValue);
            }
            f1.h1_2 excelResultState = (f1.h1_2) excelResultValue;

            Object previewValue = $changed.T();
            if (ownerKeyChanged || previewValue == empty) {
                previewValue = f1.t_2.F(null);
                $changed.q0(previewValue);
            }
            f1.h1_2 previewState = (f1.h1_2) previewValue;

            Object previewPageValue = $changed.T();
            if (ownerKeyChanged || previewPageValue == empty) {
                // -1 marks that no page preview has been stored yet. The selection compares the
                // typed page against this value.
                previewPageValue = f1.t_2.F(-1);
                $changed.q0(previewPageValue);
            }
            f1.h1_2 previewPageState = (f1.h1_2) previewPageValue;

            Object pageTextValue = $changed.T();
            if (ownerKeyChanged || pageTextValue == empty) {
                // The page field starts at "1", the first page.
                pageTextValue = f1.t_2.F("1");
                $changed.q0(pageTextValue);
            }
            f1.h1_2 pageTextState = (f1.h1_2) pageTextValue;

            Object regionValue = $changed.T();
            if (ownerKeyChanged || regionValue == empty) {
                regionValue = f1.t_2.F(null);
                $changed.q0(regionValue);
            }
            f1.h1_2 regionState = (f1.h1_2) regionValue;

            Object columnLinesValue = $changed.T();
            if (ownerKeyChanged || columnLinesValue == empty) {
                columnLinesValue = f1.t_2.F(ld.v_2.h);
                $changed.q0(columnLinesValue);
            }
            f1.h1_2 columnLinesState = (f1.h1_2) columnLinesValue;

            Object messageValue = $changed.T();
            if (ownerKeyChanged || messageValue == empty) {
                messageValue = f1.t_2.F(null);
                $changed.q0(messageValue);
            }
            f1.h1_2 messageState = (f1.h1_2) messageValue;

            Object loadingValue = $changed.T();
            if (ownerKeyChanged || loadingValue == empty) {
                // Loading starts true for each owner, while exporting starts false.
                loadingValue = f1.t_2.F(Boolean.TRUE);
                $changed.q0(loadingValue);
            }
            f1.h1_2 loadingState = (f1.h1_2) loadingValue;

            Object exportingValue = $changed.T();
            if (ownerKeyChanged || exportingValue == empty) {
                exportingValue = f1.t_2.F(Boolean.FALSE);
                $changed.q0(exportingValue);
            }
            f1.h1_2 exportingState = (f1.h1_2) exportingValue;

            // The export key joins owner key and action id, so the same owner under another
            // action, or another owner, gets its own export state.
            String key = "pdf-office:" + ownerKey + ":" + action.id;
            int dismissBits = $dirty & 0x70000;
            // Both callbacks are wrapped together. A new onDismiss or onExported rebuilds the
            // wrapper, and no other argument does.
            boolean callbacksChanged = dismissBits == 131072 | ($dirty & 0x380000) == 1048576;
            Object exportedCallback = $changed.T();
            if (callbacksChanged || exportedCallback == empty) {
                exportedCallback = new GrantCallback(2, onDismiss, onExported);
                $changed.q0(exportedCallback);
            }
            boolean messageChanged = $changed.h(messageState);
            Object messageSetter = $changed.T();
            if (messageChanged || messageSetter == empty) {
                messageSetter = new StateUpdater3(0, messageState);
                $changed.q0(messageSetter);
            }
            boolean ownerCheckChanged = $changed.h(isOwnerCurrentState);
            Object ownerCheck = $changed.T();
            if (ownerCheckChanged || ownerCheck == empty) {
                ownerCheck = new ToolActionRunner(19, isOwnerCurrentState);
                $changed.q0(ownerCheck);
            }
            boolean intentChanged = ($dirty & 0xe) == 4;
            Object intentCallback = $changed.T();
            if (intentChanged || intentCallback == empty) {
                intentCallback = new IntentCallbacks(11, intent);
                $changed.q0(intentCallback);
            }
            ExportState exportState = ExportStateKt.rememberExportState(key, null, (zd.e_2) exportedCallback,
                    (zd.c_2) messageSetter, null, null, null, null, null, (zd.a_2) ownerCheck, (zd.c_2) intentCallback,
                    $changed, 0, 498);

            int actionBits = $dirty & 0x70;
            boolean loadChanged = $changed.h(isOwnerCurrentState) | $changed.j(loadInput) | actionBits == 32
                    | $changed.h(messageState) | $changed.h(resourcesState) | $changed.j(context)
                    | $changed.h(inputState) | $changed.h(pptxResultState) | $changed.h(wordResultState)
                    | $changed.h(previewState) | $changed.h(previewPageState) | $changed.h(loadingState);
            Object loadEffect = $changed.T();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new LoadInputEffect(loadInput, action, isOwnerCurrentState, resourcesState, messageState,
                        context, inputState, pptxResultState, wordResultState, previewState, previewPageState,
                        loadingState, null);
                $changed.q0(loadEffect);
            }
            // Owner key and action are passed alongside the load effect. The effect object itself
            // is rebuilt when loadInput, the action or any captured state changes.
            f1.t_2.i(ownerKey, action, (zd.e_2) loadEffect, $changed);

            Object input = inputState.getValue();
            String pageText = (String) pageTextState.getValue();
            boolean pageChanged = $changed.h(inputState) | $changed.h(pptxResultState) | $changed.h(pageTextState)
                    | $changed.h(previewPageState) | $changed.h(regionState) | $changed.h(columnLinesState)
                    | $changed.h(excelResultState) | $changed.h(loadingState) | $changed.h(isOwnerCurrentState)
                    | $changed.j(context) | $changed.h(previewState) | $changed.h(messageState)
                    | $changed.h(resourcesState);
            Object pageEffect = $changed.T();
            if (pageChanged || pageEffect == empty) {
                pageEffect = new PageLoadEffect(inputState, pptxResultState, pageTextState, previewPageState,
                        regionState, columnLinesState, excelResultState, loadingState, isOwnerCurrentState, context,
                        previewState, resourcesState, messageState, null);
                $changed.q0(pageEffect);
            }
            // Input and page text go with the page effect, so editing the page field is one of its
            // inputs.
            f1.t_2.i(input, pageText, (zd.e_2) pageEffect, $changed);

            Integer previewPage = ((Number) previewPageState.getValue()).intValue();
            boolean pageResetChanged = actionBits == 32 | $changed.h(previewPageState) | $changed.h(regionState);
            Object pageChangeEffect = $changed.T();
            if (pageResetChanged || pageChangeEffect == empty) {
                pageChangeEffect = new PageChangeEffect(action, previewPageState, regionState, null, 20);
                $changed.q0(pageChangeEffect);
            }
            f1.t_2.g($changed, previewPage, (zd.e_2) pageChangeEffect);

            boolean previewPageChanged = $changed.f(((Number) previewPageState.getValue()).intValue());
            Object regionTextValue = $changed.T();
            // The four region fields return to 0, 0, 100, 100 whenever the loaded preview page
            // changes. The column field below resets only with the owner key.
            if (previewPageChanged || regionTextValue == empty) {
                regionTextValue = f1.t_2.F(w7.u_2.d0(new String[]{"0", "0", "100", "100"}));
                $changed.q0(regionTextValue);
            }
            f1.h1_2 regionTextState = (f1.h1_2) regionTextValue;
            Object columnTextValue = $changed.T();
            if (ownerKeyChanged || columnTextValue == empty) {
                columnTextValue = f1.t_2.F("50");
                $changed.q0(columnTextValue);
            }
            f1.h1_2 columnTextState = (f1.h1_2) columnTextValue;

            Integer pageNumber = ie.t_2.U0((String) pageTextState.getValue());
            int pageIndex;
            if (pageNumber != null) {
                pageIndex = pageNumber;
            } else {
                pageIndex = 0;
            }
            // The page field is one-based and the selection is zero-based. "3" gives 2, and text
            // that yields no number gives 0 and then -1.
            pageIndex--;
            TableRegion region = (TableRegion) regionState.getValue();
            List columnLines = (List) columnLinesState.getValue();
            PdfPagePreview preview = (PdfPagePreview) previewState.getValue();
            int loadedPage = ((Number) previewPageState.getValue()).intValue();
            boolean selectionChanged = $changed.f(pageIndex) | $changed.h(region) | $changed.h(columnLines)
                    | $changed.h(preview) | $changed.f(loadedPage);
            Object selectionValue = $changed.T();
            if (selectionChanged || selectionValue == empty) {
                PdfPagePreview currentPreview = (PdfPagePreview) previewState.getValue();
                TableSelection computed;
                if (currentPreview != null) {
                    float pageWidth = currentPreview.pageWidth;
                    // A selection exists only when a region is set and the typed page equals the
                    // page whose preview is loaded. Typing another page makes it null until that
                    // page loads.
                    if (region != null && pageIndex == ((Number) previewPageState.getValue()).intValue()) {
                        // Region values are fractions of the page, so left 0.1 on a 600-wide page
                        // becomes 60.
                        float left = region.left * pageWidth;
                        float right = region.right * pageWidth;
                        // With top 0.2, bottom 0.5 and height 800, the rectangle spans y 400 to
                        // 640.
                        float pageHeight = currentPreview.pageHeight;
                        // The region has a top-left origin; PDF coordinates start at the bottom left.
                        PdfRect bounds = new PdfRect(left, (1.0F - region.bottom) * pageHeight, right,
                                (1.0F - region.top) * pageHeight);
                        List leftEdge = w7.u_2.c0(left);
                        Iterable lines = ld.o_2.H1((List) columnLinesState.getValue());
                        ArrayList scaledLines = new ArrayList<>(ld.p_2.y0(lines, 10));
                        for (Number line : (Iterable<Number>) lines) {
                            scaledLines.add(Float.valueOf(line.floatValue() * pageWidth));
                        }
                        // Column boundaries are the left edge, then each scaled line, then the
                        // right edge. With left 60, right 540 and one line at 0.5 on a 600-wide
                        // page, the list is 60, 300, 540. With no lines it still holds two edges,
                        // which make one column.
                        ArrayList columns = ld.o_2.A1(ld.o_2.A1(leftEdge, scaledLines), w7.u_2.c0(right));
                        computed = new TableSelection(pageIndex, bounds, columns);
                    } else {
                        computed = null;
                    }
                } else {
                    computed = null;
                }
                // The computed selection is stored even when null. It is reused until page index,
                // region, lines, preview or loaded page change.
                $changed.q0(computed);
                selectionValue = computed;
            }
            TableSelection selection = (TableSelection) selectionValue;

            Object currentInput = inputState.getValue();
            boolean exportChanged = $changed.h(excelResultState) | actionBits == 32 | $changed.h(inputState)
                    | $changed.j(selection) | $changed.h(exportingState) | $changed.h(messageState)
                    | $changed.h(isOwnerCurrentState) | $changed.h(resourcesState);
            Object exportEffect = $changed.T();
            if (exportChanged || exportEffect == empty) {
                exportEffect = new TableExportEffect(action, selection, excelResultState, inputState, exportingState,
                        messageState, isOwnerCurrentState, resourcesState, null, 16);
                $changed.q0(exportEffect);
            }
            // The export effect takes the current input and selection, and a null selection is
            // passed unchanged.
            f1.t_2.i(currentInput, selection, (zd.e_2) exportEffect, $changed);

            boolean inputChanged = $changed.h(inputState);
            Object inputReset = $changed.T();
            if (inputChanged || inputReset == empty) {
                inputReset = new StateUpdater3(2, inputState);
                $changed.q0(inputReset);
            }
            f1.t_2.e(ownerKey, (zd.c_2) inputReset, $changed);

            Object disposedPreview = previewState.getValue();
            boolean disposerChanged = $changed.h(previewState) | $changed.j(coroutineScope);
            Object previewDisposer = $changed.T();
            if (disposerChanged || previewDisposer == empty) {
                previewDisposer = new PreviewDisposer(previewState, coroutineScope, 2);
                $changed.q0(previewDisposer);
            }
            // The disposer is tied to the current preview value and uses the coroutine scope
            // stored once at the top.
            f1.t_2.e(disposedPreview, (zd.c_2) previewDisposer, $changed);

            int titleOrdinal = action.ordinal();
            // Titles are picked by ordinal: 20 gives Word, 21 gives Excel and any other ordinal
            // gives PowerPoint. Reordering ActionId therefore changes the dialog text without any
            // error.
            int titleRes = titleOrdinal != 20 ? titleOrdinal != 21 ? R.string.task_pdf_to_pptx : R.string.task_pdf_to_excel
                    : R.string.task_pdf_to_word;
            int detailOrdinal = action.ordinal();
            int detailRes = detailOrdinal != 20
                    ? detailOrdinal != 21 ? R.string.pdf_office_pptx_detail : R.string.pdf_office_excel_detail
                    : R.string.pdf_office_word_detail;
            int resultOrdinal = action.ordinal();
            boolean hasResult;
            // The same ordinal split decides which result state counts, so an Excel dialog ignores
            // Word and PowerPoint results.
            if (resultOrdinal != 20 ? resultOrdinal != 21 ? pptxResultState.getValue() != null
                    : excelResultState.getValue() != null
                    : wordResultState.getValue() != null) {
                hasResult = true;
            } else {
                hasResult = false;
            }
            // The dismiss handler is rebuilt when the export state or onDismiss changes.
            boolean dismissChanged = $changed.h(exportState) | dismissBits == 131072;
            Object dismissHandler = $changed.T();
            if (dismissChanged || dismissHandler == empty) {
                dismissHandler = new DismissHandler(exportState, onDismiss, 1);
                $changed.q0(dismissHandler);
            }
            pb.o7_2.a((zd.a_2) dismissHandler, null,
                    p1.l_2.d(1819178286,
                    new PdfOfficeDialogContent(titleRes, detailRes, exportState, action, pageTextState, regionState,
                    columnLinesState, excelResultState, columnTextState, hasResult, inputState, isOwnerCurrentState,
                    wordResultState, pptxResultState, intent, resourcesState, context, onDismiss, loadingState,
                    exportingState, previewState, regionTextState, messageState, 0), $changed), $changed, 384, 2);
        } else {
            $changed.Z();
        }
        f1.b2_2 scopeUpdate = $changed.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PdfOfficeScreenRestarter(intent, action, ownerKey, isOwnerCurrent, loadInput, onDismiss,
                    onExported, $changed_1, 7);
        }
    }

    /**
     * Page preview on which the table region and column lines are picked.
     */
    public static final void TableSelectionView(PdfPagePreview bitmap, TableRegion boundsNorm, List linePointsNorm,
            boolean pointsNormalized, zd.c_2 onPoint, zd.c_2 onLineComplete, f1.l0_2 $changed, int $changed_1) {
        Bitmap bitmap_1 = bitmap.bitmap;
        $changed.h0(-118506776);
        int $dirty = $changed_1 | ($changed.j(bitmap) ? 4 : 2) | ($changed.h(boundsNorm) ? 32 : 16)
                | ($changed.j(linePointsNorm) ? 256 : 128) | ($changed.i(pointsNormalized) ? 2048 : 1024)
                | ($changed.j(onPoint) ? 16384 : 8192) | ($changed.j(onLineComplete) ? 131072 : 65536);
        // 0x12492 (74898) is the all-unchanged pattern for the six arguments with bit 0 clear.
        if ($changed.W($dirty & 1, (0x12493 & $dirty) != 74898)) {
            String title = b4.d_2.k0(R.string.pdf_office_table_selection, $changed);
            long stageBackground = ((b1.z1_2) $changed.l(b1.b2_2.a)).a;
            // The image wrapper is rebuilt only when the preview argument reports a change.
            boolean rememberedValue = ($dirty & 0xe) == 4 || $changed.h(bitmap);
            Object cached = $changed.T();
            f1.z0_2 empty = f1.m_2.a;
            if (rememberedValue || cached == empty) {
                cached = new c2.g_2(bitmap_1);
                $changed.q0(cached);
            }
            c2.g_2 image = (c2.g_2) cached;
            // The aspect ratio comes from float division of width by height. A zero-height bitmap
            // gives infinity or NaN rather than an exception.
            v1.r_2 stage = w2.x2.L(y.n2_2.i(y.c_2.i(y.n2_2.e(v1.o_2.h, 1.0F),
                    (float) bitmap_1.getWidth() / bitmap_1.getHeight()), 0.0F, 340, 1), "pdf-office-table-stage");
            boolean titleChanged = $changed.h(title);
            Object semantics = $changed.T();
            if (titleChanged || semantics == empty) {
                semantics = new ContentDescriptionSetter(title, 11);
                $changed.q0(semantics);
            }
            v1.r_2 labelledStage = d3.s_2.b(stage, false, (zd.c_2) semantics);
            Boolean normalized = pointsNormalized;
            // Pointer handling is rebuilt when onLineComplete, pointsNormalized or onPoint
            // changes. A new preview alone does not rebuild it.
            boolean handlersChanged = (0x70000 & $dirty) == 131072 | ($dirty & 0x1c00) == 2048
                    | (0xe000 & $dirty) == 16384;
            Object pointerHandler = $changed.T();
            if (handlersChanged || pointerHandler == empty) {
                pointerHandler = new TablePointerInput(pointsNormalized, onLineComplete, onPoint, 2);
                $changed.q0(pointerHandler);
            }
            v1.r_2 interactiveStage = p2.k0_2.b(labelledStage, bitmap, normalized,
                    (PointerInputEventHandler) pointerHandler);
            // The overlay is rebuilt when the image, region, background or line points change.
            boolean drawChanged = $changed.j(image) | ($dirty & 0x70) == 32 | $changed.g(stageBackground)
                    | $changed.j(linePointsNorm);
            Object drawBlock = $changed.T();
            if (drawChanged || drawBlock == empty) {
                TableOverlay overlay = new TableOverlay(image, boundsNorm, stageBackground, linePointsNorm, 2);
                $changed.q0(overlay);
                drawBlock = overlay;
            }
            q.n0_2.a(interactiveStage, (zd.c_2) drawBlock, $changed, 0);
        } else {
            $changed.Z();
        }
        f1.b2_2 scopeUpdate = $changed.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PdfOfficeSheetContent(bitmap, boundsNorm, linePointsNorm, pointsNormalized, onPoint,
                    onLineComplete, $changed_1);
        }
    }

    public static final void PdfOfficeScreen_lambda_toggle92_0(f1.h1_2 $accumulatedTime_toggle921, boolean value) {
        $accumulatedTime_toggle921.setValue(value);
    }

    public static final void PdfOfficeScreen_lambda_toggle2_1(f1.h1_2 $accumulatedTime_toggle2, boolean value) {
        $accumulatedTime_toggle2.setValue(value);
    }

    /**
     * Reason ordinals map to issues, and several reasons share one issue. Any ordinal above 22
     * throws, so RefusalReason order and this switch must change together.
     */
    public static final String PdfOfficeScreen_lambda_reasonToMessage_artToness_2(f1.h1_2 resources, RefusalReason reason) {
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
