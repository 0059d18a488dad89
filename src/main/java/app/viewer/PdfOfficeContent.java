/*
 * Builds the Compose content for a PDF-to-Office conversion panel, as a two-argument function
 * object whose behavior depends on `variant`. Variant 0 emits an outer wrapper whose content is a
 * second instance of this class, built from the same captured values with variant 1. Any other
 * variant emits the panel body. The body reads many `MutableState` holders supplied by the caller
 * and shows each section only when its state is set. User input is written back into those same
 * holders through remembered lambda objects, and each lambda is rebuilt only when one of the
 * states or values it captures changes.
 */
package app.viewer;

import android.content.Context;

import app.document2.ActionId;
import app.document2.ConversionCompromise;
import app.document2.ExtractionResult;
import app.document2.ObjectTable;
import app.document2.PdfPageInfo;
import app.document2.ViewerIntent;
import app.viewer3.ProLocalsKt;
import app.viewer3.RecorderHandle;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import odf.RenderLambda;
import xlsx.ValueSheet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PdfOfficeContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in `invoke`. A value of 0 emits the wrapper. Every other value emits the
     * body, so the wrapper always builds its inner instance with 1.
     */
    public final int variant;
    public final int titleRes;
    public final int subtitleRes;
    /**
     * Read once at the start of each body pass. `isRecording` becomes `running`, which gates the
     * preparing row, preview editing, saving and dismissing. `level` chooses which call draws the
     * preparing row.
     */
    public final RecorderHandle progress;
    public final ActionId action;
    /**
     * Holds the `String` shown in the table page field. The field is shown only for `PdfToExcel`
     * once `tableRegion` is non-null.
     */
    public final androidx.compose.runtime.MutableState tablePageText;
    public final androidx.compose.runtime.MutableState pageRegion;
    /**
     * A `List` of numbers, read as floats, one per column split. Adding a split is offered only
     * while the list has fewer than 63 entries.
     */
    public final androidx.compose.runtime.MutableState columnSplits;
    public final androidx.compose.runtime.MutableState tableResult;
    public final androidx.compose.runtime.MutableState columnInput;
    /**
     * Only a `true` value here lets the save-copy button be enabled. It is fixed for the life of
     * this object, unlike the state holders.
     */
    public final boolean saveCopySupported;
    public final androidx.compose.runtime.MutableState tableRegion;
    /**
     * Holds a `Function0` rather than a flag. The function is invoked on every body pass, and its
     * `Boolean` result is one of the conditions for enabling save.
     */
    public final androidx.compose.runtime.MutableState canSaveCopy;
    public final androidx.compose.runtime.MutableState extraction;
    public final androidx.compose.runtime.MutableState pageInfo;
    public final ViewerIntent intent;
    public final androidx.compose.runtime.MutableState outputState;
    public final Context context;
    /**
     * Passed as-is as the dismiss button's action, with no remembering. The button is enabled only
     * while `running` is false.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.runtime.MutableState isPreparing;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState renderedPage;
    /**
     * A `List` of strings with at least four entries, indexed in label order: 0 left, 1 top, 2
     * right, 3 bottom. The validation below relies on this index mapping.
     */
    public final androidx.compose.runtime.MutableState regionInputs;
    /**
     * A non-null `String` here adds a colored message near the end of the body. A null value adds
     * nothing.
     */
    public final androidx.compose.runtime.MutableState refusalMessage;

    /**
     * Stores every argument unchanged. The variant 0 path calls this again with the same values
     * and variant 1, so both instances share the same state holders.
     */
    public PdfOfficeContent(int titleRes, int subtitleRes, RecorderHandle progress, ActionId action,
            androidx.compose.runtime.MutableState tablePageText, androidx.compose.runtime.MutableState pageRegion, androidx.compose.runtime.MutableState columnSplits, androidx.compose.runtime.MutableState tableResult,
            androidx.compose.runtime.MutableState columnInput, boolean saveCopySupported, androidx.compose.runtime.MutableState tableRegion, androidx.compose.runtime.MutableState canSaveCopy,
            androidx.compose.runtime.MutableState extraction, androidx.compose.runtime.MutableState pageInfo, ViewerIntent intent, androidx.compose.runtime.MutableState outputState, Context context,
            kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.MutableState isPreparing, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState renderedPage,
            androidx.compose.runtime.MutableState regionInputs, androidx.compose.runtime.MutableState refusalMessage, int variant) {
        this.variant = variant;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.progress = progress;
        this.action = action;
        this.tablePageText = tablePageText;
        this.pageRegion = pageRegion;
        this.columnSplits = columnSplits;
        this.tableResult = tableResult;
        this.columnInput = columnInput;
        this.saveCopySupported = saveCopySupported;
        this.tableRegion = tableRegion;
        this.canSaveCopy = canSaveCopy;
        this.extraction = extraction;
        this.pageInfo = pageInfo;
        this.intent = intent;
        this.outputState = outputState;
        this.context = context;
        this.onDismiss = onDismiss;
        this.isPreparing = isPreparing;
        this.isLoading = isLoading;
        this.renderedPage = renderedPage;
        this.regionInputs = regionInputs;
        this.refusalMessage = refusalMessage;
    }

    /**
     * `composerObject` is the Compose `Composer` and `changedObject` the packed change flags. Both
     * branches return the same value whether they emit content or skip.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Follows the usual Compose skipping rule. When the low bits report no change
                    // and skipping is allowed, the group is skipped and nothing is re-emitted.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Wraps the dialog body in a surface using the theme's shape.
                        b1.fa_2.a(null, ((b1.z7) composer.consume(b1.a8_2.a)).d, 0L, 0L, 0.0F, 0.0F, null,
                                p1.k_2.d(1300828809,
                                        new PdfOfficeContent(titleRes, subtitleRes, progress, action, tablePageText,
                                                pageRegion, columnSplits, tableResult, columnInput, saveCopySupported,
                                                tableRegion, canSaveCopy, extraction, pageInfo, intent, outputState,
                                                context, onDismiss, isPreparing, isLoading, renderedPage,
                                                regionInputs, refusalMessage, 1),
                                        composer),
                                composer, 12582912, 125);
                    } else {
                        // Skipping leaves the previously emitted wrapper in place. This is only
                        // correct because the wrapper depends on nothing outside the captured
                        // values.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    // Captured before anything is emitted, so every check in this pass sees the
                    // same `running` value even if the recorder changes mid-pass.
                    boolean running = progress.isRecording;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Uses the same skip rule as the wrapper branch. A skipped pass keeps the
                    // prior body, including every remembered lambda.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        // Every child below is laid out inside the single node configured with
                        // this modifier and the measure policy on the next line.
                        androidx.compose.ui.Modifier columnModifier = w2.x2.M(y.a2_2.w(q.o_2.v(y.q2_2.i(y.q2_2.e(modifier, 1.0F), 0.0F,
                                700, 1), q.o_2.r(composer), false, 14), 20), "pdf-office-conversion");
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.g(12), v1.b_2.s, composer, 6);
                        int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, columnModifier);
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        // The node must be created when the composer is inserting, or reused
                        // otherwise, before any of its properties are set. Each property call
                        // below needs a current node, and `endNode` at the end of the body closes
                        // it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // These calls attach the measure policy, the composition locals, the
                        // compound key hash and the materialized modifier to the current node. All
                        // of them must run between node creation and the first child.
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, compoundKeyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                        String title = ne.b_2.d0(titleRes, composer);
                        androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).g;
                        ViewerUiKt.ViewerText(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 0, 0, 65534);
                        ViewerUiKt.ViewerText(ne.b_2.d0(subtitleRes, composer), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        // The notice is shown only when the `LocalShowProNotice` composition local
                        // is true. The else branch still opens and closes an empty group with a
                        // different key, so the composer can tell the two shapes apart on later
                        // passes.
                        if ((Boolean) composer.consume(ProLocalsKt.LocalShowProNotice)) {
                            composer.startReplaceGroup(856992714);
                            ViewerUiKt.ViewerText(ne.b_2.d0(R.string.pdf_office_pro_notice, composer),
                                    w2.x2.M(modifier, "pdf-office-pricing-notice"), 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(797084719);
                            composer.endReplaceGroup();
                        }
                        // `empty` is the composer's sentinel for an unset remembered slot. Every
                        // remember block below compares against it to decide whether the slot has
                        // ever been filled.
                        boolean preparing = (Boolean) isPreparing.getValue();
                        Object empty = f1.l_2.a;
                        // The preparing row appears when any one of three conditions holds:
                        // preparing, loading or `running`. For example, loading false, preparing
                        // false and recording true still shows it.
                        if (!preparing && !(Boolean) isLoading.getValue() && !running) {
                            composer.startReplaceGroup(797508303);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(797164265);
                            Float level = progress.level;
                            // A known level gets a lambda that wraps it, remembered until the
                            // level changes. A null level uses a call that takes no level at all.
                            if (level != null) {
                                composer.startReplaceGroup(857001863);
                                boolean levelChanged = composer.changed(level);
                                Object progressProvider = composer.rememberedValue();
                                if (levelChanged || progressProvider == empty) {
                                    // Keyed on `level`, so a new reading from the recorder
                                    // replaces the lambda instead of reusing a stale value.
                                    progressProvider = new ProgressLambda(level, 1);
                                    composer.updateRememberedValue(progressProvider);
                                }
                                b1.a7_2.b((kotlin.jvm.functions.Function0) progressProvider, y.q2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, null,
                                        composer, 48);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(857005358);
                                b1.a7_2.c(y.q2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                                composer.endReplaceGroup();
                            }
                            ViewerUiKt.ViewerText(ne.b_2.d0(R.string.pdf_office_preparing, composer), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                    131070);
                            composer.endReplaceGroup();
                        }
                        PdfPageInfo info = (PdfPageInfo) pageInfo.getValue();
                        // With no page info yet, only an empty group is emitted.
                        if (info == null) {
                            composer.startReplaceGroup(797535427);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(797535428);
                            Object[] formatArgs = new Object[1];
                            int pageCount = info.pageCount;
                            // The same count is used both as the plural quantity and as the format
                            // argument. With 3 pages, the plural form for 3 is chosen and 3 is
                            // substituted into it.
                            formatArgs[0] = pageCount;
                            ViewerUiKt.ViewerText(ne.b_2.R(R.plurals.pdf_office_page_count, pageCount, formatArgs,
                                    composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        }
                        // Only `PdfToExcel` shows the page field, and only after `tableRegion` has
                        // a value. Other actions, or a null region, emit an empty group instead.
                        if (action == ActionId.PdfToExcel && tableRegion.getValue() != null) {
                            composer.startReplaceGroup(797725551);
                            String pageText = (String) tablePageText.getValue();
                            androidx.compose.ui.Modifier pageFieldModifier = w2.x2.M(y.q2_2.e(modifier, 1.0F), "pdf-office-table-page");
                            // The page-change lambda captures five holders. If any of them is
                            // replaced, the lambda is rebuilt so that it never writes into an old
                            // holder.
                            boolean pageInputsChanged = composer.changed(progress) | composer.changed(tablePageText)
                                    | composer.changed(pageRegion) | composer.changed(columnSplits) | composer.changed(tableResult);
                            Object onPageChange = composer.rememberedValue();
                            if (pageInputsChanged || onPageChange == empty) {
                                onPageChange = new BranchRunner((Object) progress, (Object) tablePageText,
                                        (Object) pageRegion, (Object) columnSplits, (Object) tableResult, 14);
                                composer.updateRememberedValue(onPageChange);
                            }
                            b1.p6_2.a(pageText, (kotlin.jvm.functions.Function1) onPageChange, pageFieldModifier, false, null,
                                    PdfOfficeSingletons.tablePageFieldLabel, null, null, null, null, null, null, false,
                                    null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 0, 8257464);
                            ViewerUiKt.ViewerText(ne.b_2.d0(R.string.pdf_office_table_instruction, composer), null,
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    0, 0, 131070);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(798217583);
                            composer.endReplaceGroup();
                        }
                        // The preview is shown whenever a rendered page exists, for every action.
                        // Only its editability depends on the action.
                        RenderedPage page = (RenderedPage) renderedPage.getValue();
                        if (page == null) {
                            composer.startReplaceGroup(798265911);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(798265912);
                            PageRegion region = (PageRegion) pageRegion.getValue();
                            List splits = (List) columnSplits.getValue();
                            // Editing the region and splits is allowed only for `PdfToExcel`, and
                            // only while neither recording nor preparing is in progress. For
                            // example, with `PdfToExcel` but `running` true, the preview is shown
                            // read-only.
                            boolean editable = action == ActionId.PdfToExcel && !running
                                    && !(Boolean) isPreparing.getValue();
                            boolean regionCallbackChanged = composer.changed(pageRegion) | composer.changed(columnSplits);
                            Object onRegionChange = composer.rememberedValue();
                            if (regionCallbackChanged || onRegionChange == empty) {
                                // The region and split callbacks both capture `pageRegion` and
                                // `columnSplits` and use the same change keys. They are told apart
                                // by the first argument, 3 versus 4.
                                onRegionChange = new ActionHandler(3, pageRegion, columnSplits);
                                composer.updateRememberedValue(onRegionChange);
                            }
                            kotlin.jvm.functions.Function1 regionCallback = (kotlin.jvm.functions.Function1) onRegionChange;
                            boolean splitsCallbackChanged = composer.changed(pageRegion) | composer.changed(columnSplits);
                            Object onSplitsChange = composer.rememberedValue();
                            if (splitsCallbackChanged || onSplitsChange == empty) {
                                onSplitsChange = new ActionHandler(4, pageRegion, columnSplits);
                                composer.updateRememberedValue(onSplitsChange);
                            }
                            PageRegionPreviewKt.PageRegionPreview(page, region, splits, editable, regionCallback,
                                    (kotlin.jvm.functions.Function1) onSplitsChange, composer, 0);
                            composer.endReplaceGroup();
                        }
                        ExtractionResult result = (ExtractionResult) extraction.getValue();
                        if (result == null) {
                            composer.startReplaceGroup(799022900);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(799022901);
                            // Each branch opens its own group, and the single `endReplaceGroup`
                            // after the if/else closes whichever one was opened.
                            if (result.complete) {
                                composer.startReplaceGroup(780839648);
                                ViewerUiKt.ViewerText(ne.b_2.d0(R.string.pdf_office_text_only, composer), null, 0L,
                                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                        0, 0, 131070);
                            } else {
                                composer.startReplaceGroup(-1563725675);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(857063803);
                            // One message is added per entry in `simplifications`, in the set's
                            // iteration order.
                            for (ConversionCompromise compromise : (Set<ConversionCompromise>) result.simplifications) {
                                int messageRes;
                                // The message is chosen by ordinal: 0 through 4 each map to one
                                // string. Any other ordinal throws instead of showing nothing.
                                switch (compromise.ordinal()) {
                                    case 0:
                                        messageRes = R.string.pdf_office_fonts_mapped;
                                        break;
                                    case 1:
                                        messageRes = R.string.pdf_office_reflow;
                                        break;
                                    case 2:
                                        messageRes = R.string.pdf_office_graphics_pictures;
                                        break;
                                    case 3:
                                        messageRes = R.string.pdf_office_decorations_omitted;
                                        break;
                                    case 4:
                                        messageRes = R.string.pdf_office_pages_as_pictures;
                                        break;
                                    default:
                                        throw new b3.e_2(0);
                                }
                                ViewerUiKt.ViewerText(ne.b_2.d0(messageRes, composer), null, 0L, 0L, null, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            }
                            composer.endReplaceGroup();
                            // Chunking runs only when `result` changes or the slot is still empty.
                            // Later passes reuse the cached `TextChunks`, so the text items are
                            // not rebuilt on every recomposition.
                            boolean resultChanged = composer.changed(result);
                            Object chunksValue = composer.rememberedValue();
                            if (resultChanged || chunksValue == empty) {
                                ArrayList items = result.items;
                                ExtractionLinesBuilder linesBuilder = new ExtractionLinesBuilder(items, null, 0);
                                chunksValue = DocumentViewKt.chunkTextWithLimit(new ge.m_2(linesBuilder), 8, 1024,
                                        1024, "");
                                composer.updateRememberedValue(chunksValue);
                            }
                            TextChunks chunks = (TextChunks) chunksValue;
                            composer.startReplaceGroup(857089991);
                            // Emits one text element per chunked line. The loop stays inside its
                            // own group so that a change in line count does not shift the slots
                            // that follow.
                            ArrayList lines = chunks.lines;
                            int lineCount = lines.size();
                            for (int index = 0; index < lineCount; index++) {
                                ViewerUiKt.ViewerText((String) lines.get(index), null, 0L, 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            }
                            composer.endReplaceGroup();
                            // When chunking reports `shortened`, a note is added after the lines.
                            if (chunks.shortened) {
                                composer.startReplaceGroup(780871656);
                                ViewerUiKt.ViewerText(ne.b_2.d0(R.string.pdf_office_preview_shortened, composer), null,
                                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 0, 0, 131070);
                            } else {
                                composer.startReplaceGroup(-1562725739);
                            }
                            composer.endReplaceGroup();
                            // Closes the outer group opened for a non-null `result`. The group
                            // before it closes the `shortened` branch.
                            composer.endReplaceGroup();
                        }
                        // The region and column controls appear only for `PdfToExcel` with a
                        // rendered page present. This is checked independently of the preview
                        // section above, so both conditions read `renderedPage` separately.
                        if (action == ActionId.PdfToExcel && renderedPage.getValue() != null) {
                            composer.startReplaceGroup(800261723);
                            boolean regionActionChanged = composer.changed(pageRegion) | composer.changed(columnSplits);
                            Object onRegionAction = composer.rememberedValue();
                            if (regionActionChanged || onRegionAction == empty) {
                                // Keyed on `pageRegion` and `columnSplits`, like the preview
                                // callbacks, so the button's action always targets the current
                                // holders.
                                onRegionAction = new StateResetter(12, pageRegion, columnSplits);
                                composer.updateRememberedValue(onRegionAction);
                            }
                            w7.u_2.g((kotlin.jvm.functions.Function0) onRegionAction, null, false, null, null, null,
                                    PdfOfficeSingletons.regionActionLabel, composer, 805306368, 510);
                            composer.startReplaceGroup(857108205);
                            // The order of the labels fixes which `regionInputs` entry each field
                            // edits. The validation below assumes indexes 0 through 3 mean left,
                            // top, right and bottom.
                            Iterator labels = o7.s_2.x(new Integer[]{R.string.pdf_region_left,
                                    R.string.pdf_region_top, R.string.pdf_region_right, R.string.pdf_region_bottom})
                                    .iterator();
                            int index = 0;
                            while (labels.hasNext()) {
                                Object label = labels.next();
                                int nextIndex = index + 1;
                                // `index` is incremented once per label, so it is 0 to 3 here.
                                // This branch is reached only if the counter has wrapped past the
                                // int maximum.
                                if (index < 0) {
                                    o7.s_2.N();
                                    throw null;
                                }
                                int labelRes = ((Number) label).intValue();
                                // Requires `regionInputs` to hold at least four entries. With
                                // fewer, `get(index)` throws during composition.
                                String inputText = (String) ((List) regionInputs.getValue()).get(index);
                                // Keying on `index` gives each field its own remembered updater.
                                // Without it, all four fields could share the lambda built for the
                                // first field.
                                boolean inputChanged = composer.changed(regionInputs) | composer.changed(index);
                                Object onInputChange = composer.rememberedValue();
                                if (inputChanged || onInputChange == empty) {
                                    onInputChange = new CropRectUpdater(index, regionInputs);
                                    composer.updateRememberedValue(onInputChange);
                                }
                                b1.p6_2.a(inputText, (kotlin.jvm.functions.Function1) onInputChange, null, false, null,
                                        p1.k_2.d(-791896607, new RenderLambda(labelRes, 9, (byte) 0), composer), null,
                                        null, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                                        composer, 1572864, 12582912, 0, 8257468);
                                index = nextIndex;
                            }
                            composer.endReplaceGroup();
                            // Converts each input text to an `Integer`, or null when no integer
                            // results. A fresh list is built on every pass, so it always reflects
                            // the current texts.
                            Iterable inputValues = (List) regionInputs.getValue();
                            ArrayList parsed = new ArrayList<>(vd.p_2.R(inputValues, 10));
                            for (String text : (Iterable<String>) inputValues) {
                                parsed.add(te.u_2.t0(text));
                            }
                            // Valid when every edge is a percentage in 0..100, left < right and top < bottom.
                            boolean regionValid;
                            validation: {
                                invalid: {
                                    if (!parsed.isEmpty()) {
                                        int size = parsed.size();
                                        int position = 0;
                                        while (position < size) {
                                            Object entry = parsed.get(position);
                                            position++;
                                            Integer percent = (Integer) entry;
                                            if (percent == null) {
                                                break invalid;
                                            }
                                            int percentValue = percent;
                                            if (percentValue < 0 || percentValue >= 101) {
                                                break invalid;
                                            }
                                        }
                                    }
                                    // Reached only after every entry has passed the null and range
                                    // checks. For example, inputs 10, 5, 90, 95 give left 10 <
                                    // right 90 and top 5 < bottom 95, so the region is valid. With
                                    // 50, 0, 50, 100, left is not below right, so the code falls
                                    // through to false.
                                    Object left = parsed.get(0);
                                    le.k_2.d(left);
                                    int leftValue = ((Number) left).intValue();
                                    Object right = parsed.get(2);
                                    le.k_2.d(right);
                                    if (leftValue < ((Number) right).intValue()) {
                                        Object top = parsed.get(1);
                                        le.k_2.d(top);
                                        int topValue = ((Number) top).intValue();
                                        Object bottom = parsed.get(3);
                                        le.k_2.d(bottom);
                                        if (topValue < ((Number) bottom).intValue()) {
                                            regionValid = true;
                                            break validation;
                                        }
                                    }
                                }
                                regionValid = false;
                            }
                            // `parsed` is a new list on every pass, so the identity check always
                            // reports a change. The apply action is therefore rebuilt each time
                            // and always captures the latest parsed values.
                            boolean applyChanged = composer.changed(pageRegion) | composer.changedInstance(parsed)
                                    | composer.changed(columnSplits);
                            Object onApplyRegion = composer.rememberedValue();
                            if (applyChanged || onApplyRegion == empty) {
                                onApplyRegion = new BackgroundAction(parsed, pageRegion, columnSplits, 9);
                                composer.updateRememberedValue(onApplyRegion);
                            }
                            // The apply button's enabled state is the result of the validation
                            // above. An out-of-range or non-numeric edge disables it.
                            w7.u_2.g((kotlin.jvm.functions.Function0) onApplyRegion, null, regionValid, null, null, null,
                                    PdfOfficeSingletons.regionApplyLabel, composer, 805306368, 506);
                            String columnText = (String) columnInput.getValue();
                            boolean columnInputChanged = composer.changed(columnInput);
                            Object onColumnInputChange = composer.rememberedValue();
                            if (columnInputChanged || onColumnInputChange == empty) {
                                // The lambda captures only `columnInput`, so it is rebuilt only
                                // when that holder changes.
                                onColumnInputChange = new SetStateAction(6, columnInput);
                                composer.updateRememberedValue(onColumnInputChange);
                            }
                            b1.p6_2.a(columnText, (kotlin.jvm.functions.Function1) onColumnInputChange, null, false, null,
                                    PdfOfficeSingletons.columnFieldLabel, null, null, null, null, null, null, false,
                                    null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 0, 8257468);
                            boolean canAddSplit;
                            // A split can be added only while fewer than 63 exist and the column
                            // text yields an integer from 1 to 99 inclusive. For example, "50"
                            // with 2 splits enables the button, while "0", "100" or "abc" disable
                            // it.
                            if (((List) columnSplits.getValue()).size() < 63) {
                                kotlin.ranges.IntRange percentRange = new kotlin.ranges.IntRange(1, 99);
                                Integer percent = te.u_2.t0((String) columnInput.getValue());
                                if (percent != null && percentRange.contains(percent)) {
                                    canAddSplit = true;
                                } else {
                                    canAddSplit = false;
                                }
                            } else {
                                canAddSplit = false;
                            }
                            boolean addChanged = composer.changed(columnSplits) | composer.changed(columnInput);
                            Object onAddSplit = composer.rememberedValue();
                            if (addChanged || onAddSplit == empty) {
                                // The add action captures both the splits list holder and the
                                // column text holder, and is keyed on both.
                                onAddSplit = new StateResetter(13, columnSplits, columnInput);
                                composer.updateRememberedValue(onAddSplit);
                            }
                            w7.u_2.g((kotlin.jvm.functions.Function0) onAddSplit, null, canAddSplit, null, null, null,
                                    PdfOfficeSingletons.columnAddLabel, composer, 805306368, 506);
                            // Each current split gets its own button. The remembered action is
                            // keyed on the list holder and the split's float value, so each button
                            // acts on its own split.
                            Iterator splitIterator = ((List) columnSplits.getValue()).iterator();
                            while (splitIterator.hasNext()) {
                                float split = ((Number) splitIterator.next()).floatValue();
                                boolean splitChanged = composer.changed(columnSplits) | composer.changed(split);
                                Object onSplitClick = composer.rememberedValue();
                                if (splitChanged || onSplitClick == empty) {
                                    onSplitClick = new ColumnSplitAction(split, columnSplits);
                                    composer.updateRememberedValue(onSplitClick);
                                }
                                w7.u_2.g((kotlin.jvm.functions.Function0) onSplitClick, null, false, null, null, null,
                                        p1.k_2.d(-1539180995, new SizeLabelLambda(split, 2), composer), composer,
                                        805306368, 510);
                            }
                            // Closes the group opened for the region and column section. The
                            // labels loop closed its own group earlier.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(802249071);
                            composer.endReplaceGroup();
                        }
                        // The table section appears once `tableResult` holds a value, regardless
                        // of action.
                        ObjectTable table = (ObjectTable) tableResult.getValue();
                        if (table == null) {
                            composer.startReplaceGroup(802287448);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(802287449);
                            // Shows row and column counts as two format arguments, in that order.
                            ViewerUiKt.ViewerText(ne.b_2.e0(R.string.pdf_office_table_size,
                                    new Object[]{table.rowCount, table.columnCount}, composer),
                                    w2.x2.M(modifier, "pdf-office-table-ready"), 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                            boolean tableChanged = composer.changed(table);
                            Object previewValue = composer.rememberedValue();
                            // The preview text is derived from the rows of a sheet taken from
                            // `table.workbook.sheets`. It is recomputed only when `table` changes.
                            if (tableChanged || previewValue == empty) {
                                previewValue = DocumentViewKt.chunkTextWithLimit(se.p_2.Z0(vd.o_2.h0(
                                        (Iterable) ((ValueSheet) vd.o_2.s0(table.workbook.sheets)).rows),
                                        new ConversionLambda(24)), 12, 256, 8192, " | ");
                                composer.updateRememberedValue(previewValue);
                            }
                            TextChunks preview = (TextChunks) previewValue;
                            composer.startReplaceGroup(857174343);
                            ArrayList previewLines = preview.lines;
                            int previewCount = previewLines.size();
                            for (int index = 0; index < previewCount; index++) {
                                ViewerUiKt.ViewerText((String) previewLines.get(index), null, 0L, 0L, null, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            }
                            composer.endReplaceGroup();
                            // As with the extraction preview, a shortened result adds a note after
                            // the emitted lines.
                            if (preview.shortened) {
                                composer.startReplaceGroup(1116127401);
                                ViewerUiKt.ViewerText(ne.b_2.d0(R.string.pdf_office_preview_shortened, composer), null,
                                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 0, 0, 131070);
                            } else {
                                composer.startReplaceGroup(240267764);
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        String refusal = (String) refusalMessage.getValue();
                        if (refusal == null) {
                            composer.startReplaceGroup(802768258);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(802768259);
                            // The color is read from a composition local on each pass, so it
                            // follows changes to that local.
                            long errorColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).w;
                            ViewerUiKt.ViewerText(refusal, w2.x2.M(modifier, "pdf-office-refusal"), errorColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                                    131064);
                            composer.endReplaceGroup();
                        }
                        boolean saveEnabled = false;
                        // Save is enabled only when all five conditions hold: save is supported,
                        // not preparing, not loading, not `running`, and the function stored in
                        // `canSaveCopy` returns true. The short-circuit `&&` means that function
                        // is called only when the first four conditions pass.
                        if (saveCopySupported && !(Boolean) isPreparing.getValue() && !(Boolean) isLoading.getValue()
                                && !running && (Boolean) ((kotlin.jvm.functions.Function0) canSaveCopy.getValue()).invoke()) {
                            saveEnabled = true;
                        }
                        androidx.compose.ui.Modifier fullWidth = y.q2_2.e(modifier, 1.0F);
                        // Shared by the save and dismiss buttons so that both get the same
                        // horizontal inset.
                        float horizontalPadding = 48;
                        androidx.compose.ui.Modifier saveModifier = w2.x2.M(y.q2_2.i(fullWidth, horizontalPadding, 0.0F, 2),
                                "pdf-office-save-copy");
                        // The save action captures ten inputs. A change to any of them rebuilds
                        // it, including a new `Context` instance or a different action (compared
                        // by ordinal).
                        boolean saveInputsChanged = composer.changed(tableRegion) | composer.changed(canSaveCopy)
                                | composer.changed(action.ordinal()) | composer.changed(extraction) | composer.changed(tableResult)
                                | composer.changed(pageInfo) | composer.changed(progress) | composer.changed(intent)
                                | composer.changed(outputState) | composer.changedInstance(context);
                        Object onSaveCopy = composer.rememberedValue();
                        if (saveInputsChanged || onSaveCopy == empty) {
                            SaveCopyAction saveAction = new SaveCopyAction(action, progress, intent, tableRegion,
                                    canSaveCopy, extraction, tableResult, pageInfo, outputState, context, 4);
                            composer.updateRememberedValue(saveAction);
                            onSaveCopy = saveAction;
                        }
                        // The save button receives the remembered action and the enabled flag
                        // computed above. Its modifier carries the 48 inset.
                        w7.u_2.g((kotlin.jvm.functions.Function0) onSaveCopy, saveModifier, saveEnabled, null, null, null,
                                PdfOfficeSingletons.saveCopyLabel, composer, 805306416, 504);
                        androidx.compose.ui.Modifier dismissModifier = y.q2_2.i(y.q2_2.e(modifier, 1.0F), horizontalPadding, 0.0F, 2);
                        androidx.compose.runtime.internal.ComposableLambda dismissLabel = PdfOfficeSingletons.dismissLabel;
                        // Dismissing stays available while preparing or loading, and is blocked
                        // only while `running` is true.
                        w7.u_2.g(onDismiss, dismissModifier, !running, null, null, null, dismissLabel, composer,
                                805306416, 504);
                        // Closes the layout node opened before the first child. It must come after
                        // every child, or later emits would attach to the wrong parent.
                        composer.endNode();
                    } else {
                        // A skipped body keeps the previously emitted node and all remembered
                        // lambdas from the last full pass.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
