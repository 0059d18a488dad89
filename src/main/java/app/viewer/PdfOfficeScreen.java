/*
 * Builds the PDF-to-office conversion dialog and its table-selection page stage as Compose
 * functions, plus a helper that turns a conversion error into a user message. PdfOfficeContent
 * keeps most screen state in remembered slots that are recreated whenever ownerKey changes, then
 * hands that state to coroutine lambdas that load input, import the document, work on the selected
 * page and run the conversion for the current Selection. The Selection is derived from the page
 * preview, the chosen region and the column dividers, and the collected state and callbacks are
 * passed into the dialog body. PdfPageStage draws one page bitmap with the region overlay and
 * gesture handling.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cynevex.universalfileopener.R;

import app.docs2.DocumentSupport;
import app.document2.ActionId;
import app.document2.ConversionIssue;
import app.document2.PdfConversionError;
import app.document2.Rect3;
import app.document2.Selection;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import app.ui.PdfPageStageRestart;
import app.viewer3.ExportFlow;
import app.viewer3.RecorderHandle;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import shared.reader.HashCombiner;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Composables for the PDF to Word, Excel and PowerPoint conversion screen.
 */
public abstract class PdfOfficeScreen {
    /**
     * Holds the three conversion actions this screen handles; getPdfOfficeActions returns this
     * same instance.
     */
    public static final Set PDF_OFFICE_ACTIONS = ArrayUtils.toSet(
            new ActionId[]{ActionId.PdfToWord, ActionId.PdfToExcel, ActionId.PdfToPptx});

    /**
     * Every parameter except composer must be non-null; the seven checks below throw on the first
     * null one.
     */
    public static final void PdfOfficeContent(
            ViewerIntent intent,
            ActionId action,
            String ownerKey,
            Function0 isOwnerCurrent,
            Function2 loadInput,
            Function0 onDismiss,
            Function2 onExported,
            androidx.compose.runtime.Composer composer,
            int unrefinedStartupIntent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(ownerKey, "ownerKey");
        Intrinsics.checkNotNullParameter(isOwnerCurrent, "isOwnerCurrent");
        Intrinsics.checkNotNullParameter(loadInput, "loadInput");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onExported, "onExported");
        composer.startRestartGroup(1250683607);
        // Each argument gets a two-bit slot in flags, with the higher value when the composer
        // reports it changed: intent 4/2, action 32/16, ownerKey 256/128, then the four callbacks
        // up to onExported 1048576/524288.
        int flags = unrefinedStartupIntent | (composer.changed(intent) ? 4 : 2) | (composer.changed(action.ordinal()) ? 32 : 16)
                | (composer.changed(ownerKey) ? 256 : 128) | (composer.changedInstance(isOwnerCurrent) ? 2048 : 1024)
                | (composer.changedInstance(loadInput) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536)
                | (composer.changedInstance(onExported) ? 1048576 : 524288);
        boolean enabled = true;
        boolean flag;
        // 599186 is the sum of the seven unchanged values (2+16+128+1024+8192+65536+524288), so
        // the body runs unless every parameter reported unchanged; otherwise the group is skipped.
        if (composer.shouldExecute((flags & 599187) != 599186, flags & 1)) {
            Context context = (Context) composer.consume(w2.m0_2.b);
            androidx.compose.runtime.MutableState resourcesState = f1.r_2.P(composer.consume(w2.m0_2.c), composer);
            Object state = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (state == empty) {
                // This slot has no key, so the coroutine scope is created on first composition
                // only and kept across later ones.
                state = f1.r_2.q(composer);
                composer.updateRememberedValue(state);
            }
            CoroutineScope coroutineScope = (CoroutineScope) state;
            androidx.compose.runtime.MutableState ownerState = f1.r_2.P(isOwnerCurrent, composer);
            // flags & 896 isolates the ownerKey slot; 256 means ownerKey changed, and every slot
            // guarded by this test below is rebuilt then, so a new owner starts with fresh screen
            // state.
            int ownerKeyFlags = flags & 896;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = f1.r_2.F(null);
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState documentState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = f1.r_2.F(null);
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = f1.r_2.F(null);
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState extractionState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = f1.r_2.F(null);
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState sourceState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = f1.r_2.F(null);
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState viewerState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                // The page index starts at -1 before any page has been chosen.
                state = f1.r_2.F(-1);
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState pageIndexState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                // The page field holds text and starts at "1", the first page in 1-based
                // numbering.
                state = f1.r_2.F("1");
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState pathState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = f1.r_2.F(null);
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = f1.r_2.F(EmptyLists.EMPTY);
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState pointsState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = f1.r_2.F(null);
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState dismissState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = f1.r_2.F(Boolean.TRUE);
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState selectionFlagState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState dismissFlagState = (androidx.compose.runtime.MutableState) state;
            // The session key passed to ExportFlow.rememberSession combines a fixed prefix,
            // ownerKey and action.id, so each owner and action pair gets its own key.
            String sessionOwner = HashCombiner.concat("pdf-office:", ownerKey, ":", action.id);
            int dismissFlags = flags & 458752;
            // 131072 in the onDismiss slot or 1048576 in the onExported slot means that callback
            // changed, and the combined completion handler is rebuilt to capture the new one.
            flag = (dismissFlags == 131072) | ((flags & 0x380000) == 1048576);
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = new CallbackPairLambda(3, onDismiss, onExported);
                composer.updateRememberedValue(state);
            }
            Function2 onComplete = (Function2) state;
            flag = composer.changed(dismissState);
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = new SetStateAction2(5, dismissState);
                composer.updateRememberedValue(state);
            }
            Function1 onFailure = (Function1) state;
            flag = composer.changed(ownerState);
            state = composer.rememberedValue();
            if (flag || state == empty) {
                // Captures ownerState rather than the isOwnerCurrent parameter, so this lambda is
                // rebuilt only when that state object changes.
                state = new StateSupplierLambda(0, ownerState);
                composer.updateRememberedValue(state);
            }
            Function0 ownerCheck = (Function0) state;
            // flags & 0xe isolates the intent slot; 4 means intent changed, so the lambda is
            // rebuilt around the new intent.
            flag = (flags & 0xe) == 4;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = new IntentLambda(2, intent);
                composer.updateRememberedValue(state);
            }
            // The session receives the completion handler, the failure handler, the owner check
            // and the intent lambda; the other optional arguments are left null.
            RecorderHandle exportSession = ExportFlow.rememberSession(
                sessionOwner,
                null,
                onComplete,
                onFailure,
                null,
                null,
                null,
                null,
                null,
                ownerCheck,
                (Function1) state,
                composer,
                0,
                498);
            // flags & 112 isolates the action slot; 32 means action changed, and this test recurs
            // in later rebuild conditions.
            int actionFlags = flags & 112;
            flag = composer.changed(ownerState) | composer.changedInstance(loadInput) | actionFlags == 32 | composer.changed(dismissState)
                    | composer.changed(resourcesState) | composer.changedInstance(context) | composer.changed(documentState)
                    | composer.changed(textState) | composer.changed(extractionState) | composer.changed(viewerState)
                    | composer.changed(pageIndexState) | composer.changed(selectionFlagState);
            state = composer.rememberedValue();
            if (flag || state == empty) {
                // The input loader captures loadInput, action, the context and eleven states, and
                // is rebuilt when any of them changes.
                state = new LoadInputCoroutine(loadInput, action, ownerState, resourcesState, dismissState, context,
                        documentState, textState, extractionState, viewerState, pageIndexState, selectionFlagState, null);
                composer.updateRememberedValue(state);
            }
            // Paired with ownerKey and action, the values this loader is tied to.
            f1.r_2.i(ownerKey, action, (Function2) state, composer);
            DocumentBuffer value2 = (DocumentBuffer) documentState.getValue();
            String value3 = (String) pathState.getValue();
            flag = composer.changed(documentState) | composer.changed(textState) | composer.changed(pathState)
                    | composer.changed(pageIndexState) | composer.changed(errorState) | composer.changed(pointsState)
                    | composer.changed(sourceState) | composer.changed(selectionFlagState) | composer.changed(ownerState)
                    | composer.changedInstance(context) | composer.changed(viewerState) | composer.changed(dismissState)
                    | composer.changed(resourcesState);
            state = composer.rememberedValue();
            if (flag || state == empty) {
                // The import step captures thirteen states and the context, and is paired below
                // with the current document buffer and page-field text.
                state = new ImportCoroutine(documentState, textState, pathState, pageIndexState, errorState, pointsState,
                        sourceState, selectionFlagState, ownerState, context, viewerState, resourcesState, dismissState,
                        null);
                composer.updateRememberedValue(state);
            }
            f1.r_2.i(value2, value3, (Function2) state, composer);
            Integer pageIndex = ((Number) pageIndexState.getValue()).intValue();
            flag = actionFlags == 32 | composer.changed(pageIndexState) | composer.changed(errorState);
            state = composer.rememberedValue();
            if (flag || state == empty) {
                // Rebuilt when action, the page index state or the region state changes, and
                // paired below with the current page index.
                state = new DocumentOperation(action, pageIndexState, errorState, null, 28);
                composer.updateRememberedValue(state);
            }
            f1.r_2.g(composer, pageIndex, (Function2) state);
            flag = composer.changed(((Number) pageIndexState.getValue()).intValue());
            state = composer.rememberedValue();
            if (flag || state == empty) {
                // Keyed on the page index value rather than ownerKey, so these four bounds fields
                // go back to "0", "0", "100", "100" each time the page changes.
                state = f1.r_2.F(ComposeUtilsKt.listOf(new String[]{"0", "0", "100", "100"}));
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState boundsState = (androidx.compose.runtime.MutableState) state;
            flag = ownerKeyFlags == 256;
            state = composer.rememberedValue();
            if (flag || state == empty) {
                // Starts at "50" and, unlike the bounds above, is reset only when ownerKey
                // changes.
                state = f1.r_2.F("50");
                composer.updateRememberedValue(state);
            }
            androidx.compose.runtime.MutableState zoomState = (androidx.compose.runtime.MutableState) state;
            // Example: "3" gives index 2; an empty or non-numeric field falls back to 0 and
            // becomes -1.
            Integer curr = StringUtils2.toIntOrNull((String) pathState.getValue());
            int selectedIndex;
            if (curr != null) {
                selectedIndex = curr;
            } else {
                selectedIndex = 0;
            }
            // The page field is 1-based, page indices are 0-based
            selectedIndex--;
            TableRegion region = (TableRegion) errorState.getValue();
            List points = (List) pointsState.getValue();
            OfficePagePreview preview = (OfficePagePreview) viewerState.getValue();
            int currentPage = ((Number) pageIndexState.getValue()).intValue();
            // The Selection is recomputed only when the typed page, region, dividers, preview or
            // current page changes; otherwise the remembered one is reused.
            flag = composer.changed(selectedIndex) | composer.changed(region) | composer.changed(points) | composer.changed(preview)
                    | composer.changed(currentPage);
            state = composer.rememberedValue();
            if (flag || state == empty) {
                OfficePagePreview value4 = (OfficePagePreview) viewerState.getValue();
                Selection computed;
                if (value4 != null) {
                    float scale = value4.scale;
                    // A selection exists only with a preview, a region and the typed page equal to
                    // the current page index; typing any other page number yields null.
                    if (region != null && selectedIndex == ((Number) pageIndexState.getValue()).intValue()) {
                        float left = region.left * scale;
                        float right = region.right * scale;
                        float height;
                        // Region coordinates are normalized with the origin at the bottom
                        Rect3 bounds = new Rect3(left, (1.0F - region.top) * (height = value4.height), right,
                                (1.0F - region.bottom) * height);
                        List edges = ComposeUtilsKt.singletonList(left);
                        // Dividers are sorted before scaling so the column list runs left to right
                        // even if points were added out of order.
                        Iterable dividers = CollectionUtils.sorted((List) pointsState.getValue());
                        ArrayList scaled = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(dividers, 10));
                        for (Number divider : (Iterable<Number>) dividers) {
                            scaled.add(Float.valueOf(divider.floatValue() * scale));
                        }
                        // Columns are the left edge, each scaled divider, then the right edge;
                        // with the example above and dividers [0.3], this is [100, 300, 500].
                        ArrayList columns = CollectionUtils.plus(CollectionUtils.plus(edges, scaled),
                                ComposeUtilsKt.singletonList(right));
                        computed = new Selection(selectedIndex, bounds, columns);
                    } else {
                        computed = null;
                    }
                } else {
                    computed = null;
                }
                // The computed value, null included, is stored directly in the slot, so the cast
                // below yields null when no selection applies.
                composer.updateRememberedValue(computed);
                state = computed;
            }
            Selection selection = (Selection) state;
            DocumentBuffer currentDocument = (DocumentBuffer) documentState.getValue();
            flag = composer.changed(sourceState) | actionFlags == 32 | composer.changed(documentState) | composer.changedInstance(selection)
                    | composer.changed(dismissFlagState) | composer.changed(dismissState) | composer.changed(ownerState)
                    | composer.changed(resourcesState);
            state = composer.rememberedValue();
            if (flag || state == empty) {
                // Rebuilt when the selection instance, action or any captured state changes, and
                // paired with the current document and selection.
                state = new FileOpenCoroutine4(action, selection, sourceState, documentState, dismissFlagState,
                        dismissState, ownerState, resourcesState, null);
                composer.updateRememberedValue(state);
            }
            f1.r_2.i(currentDocument, selection, (Function2) state, composer);
            flag = composer.changed(documentState);
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = new SetStateAction2(7, documentState);
                composer.updateRememberedValue(state);
            }
            f1.r_2.e(ownerKey, (Function1) state, composer);
            OfficePagePreview shownPreview = (OfficePagePreview) viewerState.getValue();
            flag = composer.changed(viewerState) | composer.changedInstance(coroutineScope);
            state = composer.rememberedValue();
            if (flag || state == empty) {
                // Rebuilt when the preview state or the coroutine scope changes, and paired with
                // the preview currently shown.
                state = new BitmapDisposableEffect(viewerState, coroutineScope, 2);
                composer.updateRememberedValue(state);
            }
            f1.r_2.e(shownPreview, (Function1) state, composer);
            // Ordinal 20 is the Word conversion, 21 the Excel one, anything else PowerPoint
            int ordinal = action.ordinal();
            int titleRes = ordinal != 20 ? ordinal != 21 ? R.string.task_pdf_to_pptx : R.string.task_pdf_to_excel
                    : R.string.task_pdf_to_word;
            int detailOrdinal = action.ordinal();
            int detailRes = detailOrdinal != 20
                    ? detailOrdinal != 21 ? R.string.pdf_office_pptx_detail : R.string.pdf_office_excel_detail
                    : R.string.pdf_office_word_detail;
            // Each format has its own result state: ordinal 20 checks extractionState, 21 checks
            // sourceState, any other checks textState; only the one for the current action sets
            // hasResult.
            int resultOrdinal = action.ordinal();
            boolean hasResult;
            if (resultOrdinal != 20 ? resultOrdinal != 21 ? textState.getValue() != null : sourceState.getValue() != null
                    : extractionState.getValue() != null) {
                hasResult = true;
            } else {
                hasResult = false;
            }
            // enabled is always true here, so the dismiss wrapper is rebuilt when the export
            // session changes or when onDismiss changed (slot value 131072).
            flag = composer.changed(exportSession) | (dismissFlags != 131072 ? false : enabled);
            state = composer.rememberedValue();
            if (flag || state == empty) {
                state = new GuardedInvoke(exportSession, onDismiss, 1);
                composer.updateRememberedValue(state);
            }
            // The wrapper built above is the dialog's first argument; the body receives the chosen
            // resource ids, the export session, the callbacks and the screen states.
            DocumentSupport.ToolDialog((Function0) state, null,
                    p1.k_2.d(1819178286,
                    new PdfOfficeDialogContent(titleRes, detailRes, exportSession, action, pathState, errorState,
                    pointsState, sourceState, zoomState, hasResult, documentState, ownerState, extractionState,
                    textState, intent, resourcesState, context, onDismiss, selectionFlagState, dismissFlagState,
                    viewerState, boundsState, dismissState, 0), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the composer returns a scope, it is given the same arguments so this group can
            // be recomposed on its own.
            scope.updateScope(new PdfOfficeContentRestart(intent, action, ownerKey, isOwnerCurrent, loadInput, onDismiss,
                    onExported, unrefinedStartupIntent));
        }
    }

    /**
     * preview.bitmap is read before the restart group starts, so preview must not be null.
     */
    public static final void PdfPageStage(OfficePagePreview preview, TableRegion region, List list, boolean selecting,
            Function1 onRegionSelected, Function1 onRegionDragged, androidx.compose.runtime.Composer composer, int i) {
        Bitmap bitmap = preview.bitmap;
        composer.startRestartGroup(-118506776);
        int flags = i | (composer.changedInstance(preview) ? 4 : 2) | (composer.changed(region) ? 32 : 16) | (composer.changedInstance(list) ? 256 : 128)
                | (composer.changed(selecting) ? 2048 : 1024) | (composer.changedInstance(onRegionSelected) ? 16384 : 8192)
                | (composer.changedInstance(onRegionDragged) ? 131072 : 65536);
        // 74898 is the sum of the six unchanged slot values (2+16+128+1024+8192+65536), so drawing
        // is skipped only when no argument changed.
        if (composer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            String s = ne.b_2.d0(R.string.pdf_office_table_selection, composer);
            long accent = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
            boolean changed = composer.changed(preview);
            Object state = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (changed || state == empty) {
                // Rebuilt only when preview changes, so the same bitmap wrapper is reused across
                // recompositions.
                state = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                composer.updateRememberedValue(state);
            }
            androidx.compose.ui.graphics.ImageBitmap imageBitmap = (androidx.compose.ui.graphics.ImageBitmap) state;
            androidx.compose.ui.Modifier fillWidth = y.q2_2.e(v1.o_2.g, 1.0F);
            androidx.compose.ui.Modifier stage = w2.x2.M(
                    y.q2_2.i(y.c_2.i((float) bitmap.getWidth() / bitmap.getHeight(), fillWidth, false), 0.0F, 340, 1),
                    "pdf-office-table-stage");
            changed = composer.changed(s);
            state = composer.rememberedValue();
            if (changed || state == empty) {
                // Rebuilt only when the localized label text changes.
                state = new TextSemanticsLambda(s, 14);
                composer.updateRememberedValue(state);
            }
            androidx.compose.ui.Modifier b = d3.s_2.b(stage, false, (Function1) state);
            Boolean selectingKey = selecting;
            // The three masks pick the selecting slot (2048), onRegionDragged (131072) and
            // onRegionSelected (16384); the gesture handler is rebuilt when any of them changed.
            changed = ((flags & 0x1C00) == 2048) | ((0x70000 & flags) == 131072) | ((0xe000 & flags) == 16384);
            state = composer.rememberedValue();
            if (changed || state == empty) {
                state = new SelectionGestureHandler(selecting, onRegionDragged, onRegionSelected, 1);
                composer.updateRememberedValue(state);
            }
            // Paired with the preview and the selecting flag as well as the handler.
            androidx.compose.ui.Modifier gestures = p2.k0_2.b(b, preview, selectingKey, (PointerInputEventHandler) state);
            // flags & 0x70 equal to 32 means the region changed; the overlay drawer is rebuilt on
            // that or on a new bitmap, accent colour or divider list.
            changed = composer.changedInstance(imageBitmap) | (flags & 0x70) == 32 | composer.changed(accent) | composer.changedInstance(list);
            state = composer.rememberedValue();
            if (changed || state == empty) {
                TableOverlayDrawer drawer = new TableOverlayDrawer(imageBitmap, region, accent, list, 0);
                composer.updateRememberedValue(drawer);
                state = drawer;
            }
            q.m0_2.a(gestures, (Function1) state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope w = composer.endRestartGroup();
        if (w != null) {
            w.updateScope(new PdfPageStageRestart(preview, region, list, selecting, onRegionSelected, onRegionDragged, i));
        }
    }

    /**
     * Writes value into the state, the same as putFlag.
     */
    public static final void setFlag(androidx.compose.runtime.MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    public static final void putFlag(androidx.compose.runtime.MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * The mapping follows the declaration order of PdfConversionError, so reordering that enum
     * changes which message each error gets.
     */
    public static final String describeReason(androidx.compose.runtime.MutableState mutableState, PdfConversionError pdfConversionError) {
        Resources resources = (Resources) mutableState.getValue();
        ConversionIssue issue;
        // Maps each conversion error to the issue shown to the user
        switch (pdfConversionError.ordinal()) {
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
            // Ordinals 5, 19 and 20 share one message, as do the other grouped cases below.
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
                // Any ordinal outside 0 to 22 throws instead of returning a message.
                throw new b3.e_2(0);
        }
        // Example: ordinal 14 maps to IncompleteSource, and its text is then looked up with the
        // Resources currently held in the state.
        return ArchiveFilesKt.getIssueMessage(resources, issue);
    }

    /**
     * Returns the shared set itself, not a new one per call.
     */
    public static final Set getPdfOfficeActions() {
        return PDF_OFFICE_ACTIONS;
    }
}
