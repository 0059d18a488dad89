/*
 * Builds the PDF-to-office conversion screen as a two-argument function that a composer calls with
 * itself and an integer of change flags. With $r8$classId 0 it creates a copy of itself with id 1,
 * hands that copy to p1.l_2.d, and passes the result to b1.ea_2.a; any other id lays out the
 * screen's content inside one node. That content is driven by the MutableState fields handed in
 * through the constructor. It shows progress, page count, an optional table-page field, table
 * selection, conversion messages, chunked text and table previews, region and column editors, a
 * refusal message, and Save and Close buttons. Each callback is remembered against its keyed
 * inputs and writes back into those same states. Every conditional block opens and closes its own
 * replace group, so the groups must stay balanced when code is added.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.billing.SuspendBody;
import xlsx.StepLambda;
import xlsx.ValueSheet;
import app.viewer2.EditorActionJob;
import app.ui4.PageActionContent;
import app.billing.upsell.ClampedFloatProvider;
import app.docx.FloatValueContent;
import app.viewer3.ExportUtils;
import app.viewer3.PrepareGate;
import app.document3.ActionId;
import app.document3.ConversionFeature;
import app.document3.ConversionResult;
import app.document3.SourceDescriptor;
import app.document3.SourceReport;
import app.document2.ViewerIntent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every field is final, so a change reaches later passes only through the values held in the
 * MutableState fields. Each branch of invoke returns the same kd.o_2.a value.
 */
public final class PdfOfficeScreen implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch of invoke: 0 gives the outer wrapper, and any other value gives the
     * content. The wrapper builds its inner copy with 1, so that copy never wraps itself again.
     */
    public final int $r8$classId;
    public final int titleRes;
    public final int subtitleRes;
    public final PrepareGate prepareGate;
    public final ActionId actionId;
    public final androidx.compose.runtime.MutableState tablePageText;
    public final androidx.compose.runtime.MutableState tableRegion;
    public final androidx.compose.runtime.MutableState columns;
    public final androidx.compose.runtime.MutableState sourceDescriptor;
    public final androidx.compose.runtime.MutableState columnInput;
    /**
     * A fixed flag that is checked first among the five conditions that enable the Save button.
     */
    public final boolean canSave;
    public final androidx.compose.runtime.MutableState tablePage;
    /**
     * Holds a Function0 rather than a Boolean; it is invoked on each content pass to decide the
     * last Save condition.
     */
    public final androidx.compose.runtime.MutableState saveEnabled;
    public final androidx.compose.runtime.MutableState conversionResult;
    public final androidx.compose.runtime.MutableState sourceReport;
    public final ViewerIntent viewerIntent;
    public final androidx.compose.runtime.MutableState outputFolder;
    public final Context context;
    /**
     * Passed straight to the Close button without a remember step, because it is a final field and
     * not a lambda built during the pass.
     */
    public final kotlin.jvm.functions.Function0 onClose;
    public final androidx.compose.runtime.MutableState isConverting;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState pagePreview;
    /**
     * Read by index 0 to 3 in the left, top, right, bottom order of the region labels, so the list
     * must hold at least four entries, or get(index) throws IndexOutOfBoundsException.
     */
    public final androidx.compose.runtime.MutableState regionInputs;
    /**
     * When this is null nothing is drawn; otherwise the string is shown in the color taken from
     * b1.b2_2.a.
     */
    public final androidx.compose.runtime.MutableState refusalMessage;

    /**
     * Stores every argument without checks; classId comes last and is copied into $r8$classId
     * before the other fields.
     */
    public PdfOfficeScreen(int titleRes, int subtitleRes, PrepareGate prepareGate, ActionId actionId,
            androidx.compose.runtime.MutableState tablePageText, androidx.compose.runtime.MutableState tableRegion, androidx.compose.runtime.MutableState columns, androidx.compose.runtime.MutableState sourceDescriptor,
            androidx.compose.runtime.MutableState columnInput, boolean canSave, androidx.compose.runtime.MutableState tablePage, androidx.compose.runtime.MutableState saveEnabled, androidx.compose.runtime.MutableState conversionResult,
            androidx.compose.runtime.MutableState sourceReport, ViewerIntent viewerIntent, androidx.compose.runtime.MutableState outputFolder, Context context, kotlin.jvm.functions.Function0 onClose,
            androidx.compose.runtime.MutableState isConverting, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState pagePreview, androidx.compose.runtime.MutableState regionInputs,
            androidx.compose.runtime.MutableState refusalMessage, int classId) {
        this.$r8$classId = classId;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.prepareGate = prepareGate;
        this.actionId = actionId;
        this.tablePageText = tablePageText;
        this.tableRegion = tableRegion;
        this.columns = columns;
        this.sourceDescriptor = sourceDescriptor;
        this.columnInput = columnInput;
        this.canSave = canSave;
        this.tablePage = tablePage;
        this.saveEnabled = saveEnabled;
        this.conversionResult = conversionResult;
        this.sourceReport = sourceReport;
        this.viewerIntent = viewerIntent;
        this.outputFolder = outputFolder;
        this.context = context;
        this.onClose = onClose;
        this.isConverting = isConverting;
        this.isLoading = isLoading;
        this.pagePreview = pagePreview;
        this.regionInputs = regionInputs;
        this.refusalMessage = refusalMessage;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Case 0 is the wrapper, and the default branch handles every other id, including the 1
        // that the wrapper passes to its copy.
        switch ($r8$classId) {
            case 0:
                {
                    // Wraps the screen content in a surface
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    // Unboxing the Integer throws NullPointerException if arg2 is null.
                    int changed = (Integer) arg2;
                    // The low two bits of changed feed this check. When it fails, composer.skipToGroupEnd()
                    // runs instead and nothing below is emitted on this pass.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The copy repeats every field of this instance and changes only the id to
                        // 1, so the default branch below runs with the same states inside whatever
                        // b1.ea_2.a builds around it.
                        b1.ea_2.a(null, ((b1.y7_2) composer.consume(b1.z7.a)).d, 0L, 0L, 0.0F, 0.0F, null,
                                p1.l_2.d(1300828809,
                                new PdfOfficeScreen(this.titleRes, subtitleRes, this.prepareGate, this.actionId,
                                this.tablePageText, this.tableRegion, columns, this.sourceDescriptor, this.columnInput,
                                this.canSave, this.tablePage, this.saveEnabled, this.conversionResult,
                                this.sourceReport, this.viewerIntent, this.outputFolder, this.context, this.onClose,
                                isConverting, isLoading, pagePreview, regionInputs, refusalMessage, 1), composer),
                                composer, 12582912, 125);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Both outcomes of the check return the same value; a skipped pass emits
                    // nothing but still completes normally.
                    return kd.o_2.a;
                }
            default:
                {
                    // gate.enabled is read once here, so the progress block, table selection, Save
                    // button and Close button all use the same snapshot for the whole pass.
                    PrepareGate gate = this.prepareGate;
                    boolean gateEnabled = gate.enabled;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
                        // The chain starts from baseModifier and ends with the
                        // "pdf-office-conversion" label added through w2.x2.L, the same call that
                        // adds the other "pdf-office-..." labels below.
                        androidx.compose.ui.Modifier columnModifier = w2.x2.L(y.x1_2.w(q.o_2.v(y.n2_2.i(y.n2_2.e(baseModifier, 1.0F), 0.0F,
                                700, 1), q.o_2.r(composer), 14), 20), "pdf-office-conversion");
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(12), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        // The key hash, locals map and modifier gathered here are written into the
                        // node by the f1.t_2 calls that follow, once the node exists.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, columnModifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // startReusableNode is paired with endNode at the end of the branch, so
                        // every child emitted in between belongs to this column node.
                        composer.startReusableNode();
                        // On the first pass the composer is inserting and builds a new node from
                        // nodeFactory; on later passes the existing node is reused through
                        // useNode.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These five setters run on every pass and always in this order, after the
                        // node has been created or reused.
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                        String title = b4.d_2.k0(this.titleRes, composer);
                        androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).g;
                        // Starts as false and becomes true only when all five Save conditions
                        // further down hold.
                        boolean saveButtonEnabled = false;
                        sc.x_2.a(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65534);
                        sc.x_2.a(b4.d_2.k0(subtitleRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        // Each if/else below opens a replace group with its own key, even when a
                        // branch draws nothing, so the composer can tell which branch ran on the
                        // last pass and the remembered slots of one branch are never read by the
                        // other.
                        if ((Boolean) composer.consume(ExportUtils.exportSaver)) {
                            composer.startReplaceGroup(856992714);
                            sc.x_2.a(b4.d_2.k0(R.string.pdf_office_pro_notice, composer),
                                    w2.x2.L(baseModifier, "pdf-office-pricing-notice"), 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(797084719);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.runtime.State convertingState = isConverting;
                        boolean converting = (Boolean) convertingState.getValue();
                        androidx.compose.runtime.State loadingState = isLoading;
                        // Used as the marker for an unfilled remember slot in every comparison
                        // against composer.rememberedValue() below.
                        Object empty = f1.m_2.a;
                        // The progress block is skipped only when converting, loading and the gate
                        // are all off; for example, converting false, loading true and gate off
                        // still shows it.
                        if (!converting && !(Boolean) loadingState.getValue() && !gateEnabled) {
                            composer.startReplaceGroup(797508303);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(797164265);
                            // A non-null gate.progress goes to b1.z6_2.b through a remembered
                            // ClampedFloatProvider; a null value uses b1.z6_2.c, which takes no
                            // provider.
                            Float progress = gate.progress;
                            if (progress != null) {
                                composer.startReplaceGroup(857001863);
                                // The same remember pattern is used throughout this method.
                                // composer.rememberedValue() returns the stored slot, which is empty on the
                                // first pass. A new object is built and stored with q0 only when a
                                // keyed input changed or the slot is still empty.
                                boolean progressChanged = composer.changed(progress);
                                Object progressProvider = composer.rememberedValue();
                                if (progressChanged || progressProvider == empty) {
                                    progressProvider = new ClampedFloatProvider(progress, 3);
                                    composer.updateRememberedValue(progressProvider);
                                }
                                // The provider is rebuilt only when progress differs from the last
                                // pass, so an unchanged value reuses the same object.
                                b1.z6_2.b((kotlin.jvm.functions.Function0) progressProvider, y.n2_2.e(baseModifier, 1.0F), 0L, 0L, 0, 0.0F,
                                        null, composer, 48);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(857005358);
                                b1.z6_2.c(y.n2_2.e(baseModifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                                composer.endReplaceGroup();
                            }
                            sc.x_2.a(b4.d_2.k0(R.string.pdf_office_preparing, composer), null, 0L, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.runtime.MutableState sourceReportState = this.sourceReport;
                        // Without a report no page-count line appears; with one, report.count is
                        // both the plural quantity and the single format argument, so a count of 1
                        // and a count of 5 can pick different plural forms.
                        SourceReport report = (SourceReport) sourceReportState.getValue();
                        if (report == null) {
                            composer.startReplaceGroup(797535427);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(797535428);
                            Object[] formatArgs = new Object[1];
                            int pageCount = report.count;
                            formatArgs[0] = pageCount;
                            sc.x_2.a(b4.d_2.T(R.plurals.pdf_office_page_count, pageCount, formatArgs, composer), null,
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    0, 0, 131070);
                            composer.endReplaceGroup();
                        }
                        ActionId pdfToExcel = ActionId.PdfToExcel;
                        ActionId action = this.actionId;
                        androidx.compose.runtime.MutableState regionState = this.tableRegion;
                        androidx.compose.runtime.MutableState columnsState = columns;
                        androidx.compose.runtime.MutableState descriptorState = this.sourceDescriptor;
                        androidx.compose.runtime.MutableState tablePageState = this.tablePage;
                        PrepareGate rememberedGate;
                        // The table-page field appears only for PdfToExcel, and only while
                        // tablePage holds a non-null TablePageInfo.
                        if (action == pdfToExcel && (TablePageInfo) tablePageState.getValue() != null) {
                            composer.startReplaceGroup(797725551);
                            androidx.compose.runtime.State pageTextState = this.tablePageText;
                            String pageText = (String) pageTextState.getValue();
                            androidx.compose.ui.Modifier pageFieldModifier = w2.x2.L(y.n2_2.e(baseModifier, 1.0F), "pdf-office-table-page");
                            // The page callback is keyed on the gate and four states, so replacing
                            // any of those state objects rebuilds the StepLambda.
                            boolean pageInputsChanged = composer.changed(gate) | composer.changed(pageTextState)
                                    | composer.changed(regionState) | composer.changed(columnsState) | composer.changed(descriptorState);
                            Object remembered = composer.rememberedValue();
                            Object onPageChange;
                            // rememberedGate is set to gate on every path, including the else
                            // branch further down. It always equals gate; the separate variable
                            // exists only so it is definitely assigned before the Save block uses
                            // it.
                            if (!pageInputsChanged && remembered != empty) {
                                onPageChange = remembered;
                                rememberedGate = gate;
                            } else {
                                // StepLambda receives the gate, the page-text state and the three
                                // table states, with 23 as its final argument.
                                onPageChange = new StepLambda(rememberedGate = gate, pageTextState, regionState,
                                        columnsState, descriptorState, 23);
                                composer.updateRememberedValue(onPageChange);
                            }
                            // The field shows the current page text, and each edit goes through
                            // onPageChange rather than straight into tablePageText.
                            b1.o6_2.a(pageText, (kotlin.jvm.functions.Function1) onPageChange, pageFieldModifier, false, null,
                                    ComposableSingletons$PdfOfficeScreenKt.tablePageLabel, null, null, null, null, null,
                                    null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912,
                                    8257464);
                            sc.x_2.a(b4.d_2.k0(R.string.pdf_office_table_instruction, composer), null, 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        } else {
                            rememberedGate = gate;
                            composer.startReplaceGroup(798217583);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.runtime.State previewState = pagePreview;
                        // Table selection is drawn whenever a preview exists, for any action. Only
                        // whether it can be edited depends on the action.
                        PdfPagePreview preview = (PdfPagePreview) previewState.getValue();
                        if (preview == null) {
                            composer.startReplaceGroup(798265911);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(798265912);
                            TableRegion region = (TableRegion) regionState.getValue();
                            List columnPositions = (List) columnsState.getValue();
                            // Editing is allowed only for PdfToExcel with the gate off and no
                            // conversion running; loading does not affect it. For example, with
                            // PdfToExcel, gate off and converting true, the view is shown but
                            // selectionEnabled is false.
                            boolean selectionEnabled = action == pdfToExcel && !gateEnabled
                                    && !(Boolean) convertingState.getValue();
                            // Both selection callbacks are keyed only on the region and columns
                            // state objects. They are WebViewActions built with modes 10 and 11,
                            // and they are remembered in two separate slots taken in this order.
                            boolean regionCallbackChanged = composer.changed(regionState) | composer.changed(columnsState);
                            Object onRegionChange = composer.rememberedValue();
                            if (regionCallbackChanged || onRegionChange == empty) {
                                onRegionChange = new WebViewActions(10, regionState, columnsState);
                                composer.updateRememberedValue(onRegionChange);
                            }
                            kotlin.jvm.functions.Function1 regionCallback = (kotlin.jvm.functions.Function1) onRegionChange;
                            boolean columnCallbackChanged = composer.changed(regionState) | composer.changed(columnsState);
                            Object onColumnChange = composer.rememberedValue();
                            if (columnCallbackChanged || onColumnChange == empty) {
                                onColumnChange = new WebViewActions(11, regionState, columnsState);
                                composer.updateRememberedValue(onColumnChange);
                            }
                            // The view receives the current region and column list along with the
                            // two callbacks, which write back into regionState and columnsState.
                            PdfOfficeKt.TableSelectionView(preview, region, columnPositions, selectionEnabled,
                                    regionCallback, (kotlin.jvm.functions.Function1) onColumnChange, composer, 8);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.runtime.MutableState resultState = this.conversionResult;
                        // A null result draws nothing. Otherwise the flattened notice, one message
                        // per simplification, the chunked text and an optional shortened notice
                        // appear in that order inside one outer group.
                        ConversionResult result = (ConversionResult) resultState.getValue();
                        if (result == null) {
                            composer.startReplaceGroup(799022900);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(799022901);
                            // Both branches open a group, with different keys, that the single
                            // endReplaceGroup after the if closes.
                            if (result.flattened) {
                                composer.startReplaceGroup(780839648);
                                sc.x_2.a(b4.d_2.k0(R.string.pdf_office_text_only, composer), null, 0L, 0L, null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            } else {
                                composer.startReplaceGroup(-1563725675);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(857063803);
                            // Messages appear in the iteration order of the set, one text line for
                            // each ConversionFeature.
                            for (ConversionFeature feature : (Set<ConversionFeature>) result.simplifications) {
                                int ordinal = feature.ordinal();
                                int messageRes;
                                // Maps ordinals 0 to 4 to fonts mapped, reflow, graphics as
                                // pictures, decorations omitted and pages as pictures. For
                                // example, ordinal 2 picks pdf_office_graphics_pictures, and any
                                // ordinal above 4 throws b3.e_2.
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    throw new b3.e_2(0);
                                                }
                                                messageRes = R.string.pdf_office_pages_as_pictures;
                                            } else {
                                                messageRes = R.string.pdf_office_decorations_omitted;
                                            }
                                        } else {
                                            messageRes = R.string.pdf_office_graphics_pictures;
                                        }
                                    } else {
                                        messageRes = R.string.pdf_office_reflow;
                                    }
                                } else {
                                    messageRes = R.string.pdf_office_fonts_mapped;
                                }
                                sc.x_2.a(b4.d_2.k0(messageRes, composer), null, 0L, 0L, null, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            }
                            composer.endReplaceGroup();
                            // composer.changed compares result with the value from the last pass,
                            // so chunkText runs again only for a different result and not on every
                            // pass.
                            boolean resultChanged = composer.changed(result);
                            Object chunked = composer.rememberedValue();
                            if (resultChanged || chunked == empty) {
                                List sections = result.sections;
                                // The sections are wrapped in a SuspendBody and then in he.r_2
                                // before chunking, with "" as the last argument to chunkText.
                                SuspendBody body = new SuspendBody(sections, null, 5);
                                chunked = DocumentViewerKt.chunkText(new he.r_2(body), 8, 1024, 1024, "");
                                composer.updateRememberedValue(chunked);
                            }
                            // The remembered value is cast to PdfOfficeTextPreview, whose lines
                            // list and shortened flag drive the loop and notice below.
                            PdfOfficeTextPreview textPreview = (PdfOfficeTextPreview) chunked;
                            composer.startReplaceGroup(857089991);
                            for (String line : (ArrayList<String>) textPreview.lines) {
                                sc.x_2.a(line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 0, 0, 131070);
                            }
                            composer.endReplaceGroup();
                            // The shortened notice is added after the lines only when the preview
                            // says it was cut.
                            if (textPreview.shortened) {
                                composer.startReplaceGroup(780871656);
                                sc.x_2.a(b4.d_2.k0(R.string.pdf_office_preview_shortened, composer), null, 0L, 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                        131070);
                            } else {
                                composer.startReplaceGroup(-1562725739);
                            }
                            composer.endReplaceGroup();
                            // Closes the outer result group opened with key 799022901.
                            composer.endReplaceGroup();
                        }
                        // previewState is read again here, so the editors appear only for
                        // PdfToExcel while a preview exists, which matches the condition under
                        // which the selection view can be edited.
                        if (action == ActionId.PdfToExcel && (PdfPagePreview) previewState.getValue() != null) {
                            composer.startReplaceGroup(800261723);
                            boolean regionActionChanged = composer.changed(regionState) | composer.changed(columnsState);
                            Object regionAction = composer.rememberedValue();
                            if (regionActionChanged || regionAction == empty) {
                                // StateUpdateAction2 with mode 1 is remembered against the region
                                // and columns states and drives the first button in this block.
                                regionAction = new StateUpdateAction2(1, regionState, columnsState);
                                composer.updateRememberedValue(regionAction);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) regionAction, null, false, null, null, null,
                                    ComposableSingletons$PdfOfficeScreenKt.regionButtonLabel, composer, 805306368, 510);
                            composer.startReplaceGroup(857108205);
                            // The label order left, top, right, bottom fixes which regionInputs
                            // entry each field edits and which positions the validation below
                            // reads.
                            Iterator labelIterator = w7.u_2.d0(new Integer[]{R.string.pdf_region_left,
                                    R.string.pdf_region_top, R.string.pdf_region_right, R.string.pdf_region_bottom})
                                    .iterator();
                            int index = 0;
                            androidx.compose.runtime.MutableState inputsState;
                            while (true) {
                                boolean hasNext = labelIterator.hasNext();
                                inputsState = regionInputs;
                                if (!hasNext) {
                                    break;
                                }
                                Object next = labelIterator.next();
                                int nextIndex = index + 1;
                                // index counts up from 0 over four labels, so this branch is not
                                // reached here; if it were, it would call w7.u_2.t0() and then
                                // throw.
                                if (index < 0) {
                                    w7.u_2.t0();
                                    throw null;
                                }
                                int labelRes = ((Number) next).intValue();
                                String input = (String) ((List) inputsState.getValue()).get(index);
                                // Each field's callback is keyed on both the inputs state and its
                                // own index, so field 2 keeps its StateUpdater4 unless one of
                                // those changes.
                                boolean inputChanged = composer.changed(inputsState) | composer.changed(index);
                                Object onInputChange = composer.rememberedValue();
                                if (inputChanged || onInputChange == empty) {
                                    onInputChange = new StateUpdater4(index, inputsState);
                                    composer.updateRememberedValue(onInputChange);
                                }
                                // Each label is built by p1.l_2.d from a PageActionContent holding
                                // that field's string resource.
                                b1.o6_2.a(input, (kotlin.jvm.functions.Function1) onInputChange, null, false, null,
                                        p1.l_2.d(-791896607, new PageActionContent(labelRes, 18, (byte) 0), composer),
                                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                                        null, composer, 1572864, 12582912, 8257468);
                                index = nextIndex;
                            }
                            composer.endReplaceGroup();
                            Iterable inputs = (List) inputsState.getValue();
                            // Each text entry is parsed with ie.t_2.U0; the null check below shows
                            // that an entry can come back as null, and such an entry makes the
                            // region invalid.
                            ArrayList parsedInputs = new ArrayList<>(ld.p_2.y0(inputs, 10));
                            for (String input : (Iterable<String>) inputs) {
                                parsedInputs.add(ie.t_2.U0(input));
                            }
                            // Region edges must be whole percentages with left < right and top < bottom
                            boolean regionValid;
                            // Breaking out of invalid falls through to regionValid = false, while
                            // break valid skips that line. The range test accepts 0 to 100
                            // inclusive because the upper bound is percent < 101.
                            valid: {
                                invalid: {
                                    // The loop rejects any null entry or any entry outside 0 to
                                    // 100; for example, an entry of 120 leaves the region invalid.
                                    if (!parsedInputs.isEmpty()) {
                                        for (Integer parsed : (ArrayList<Integer>) parsedInputs) {
                                            if (parsed != null) {
                                                int percent = parsed;
                                                if (percent >= 0 && percent < 101) {
                                                    continue;
                                                }
                                            }
                                            break invalid;
                                        }
                                    }
                                    // This point is reached only after every entry passed the
                                    // loop, so the four reads are non-null parsed values. An empty
                                    // list skips the loop, and get(0) then throws.
                                    Object left = parsedInputs.get(0);
                                    ae.l_2.d(left);
                                    int leftValue = ((Number) left).intValue();
                                    Object right = parsedInputs.get(2);
                                    ae.l_2.d(right);
                                    // Worked example: inputs 10, 5, 90, 95 give left 10 < right 90
                                    // and top 5 < bottom 95, so the region is valid. Changing left
                                    // to 95 fails the first test, and regionValid becomes false.
                                    if (leftValue < ((Number) right).intValue()) {
                                        Object top = parsedInputs.get(1);
                                        ae.l_2.d(top);
                                        int topValue = ((Number) top).intValue();
                                        Object bottom = parsedInputs.get(3);
                                        ae.l_2.d(bottom);
                                        if (topValue < ((Number) bottom).intValue()) {
                                            regionValid = true;
                                            break valid;
                                        }
                                    }
                                }
                                regionValid = false;
                            }
                            // parsedInputs is a new ArrayList on every pass, and changedInstance
                            // compares by identity, so the DeferredAction2 is rebuilt on every
                            // pass with the latest parsed values.
                            boolean applyChanged = composer.changed(regionState) | composer.changedInstance(parsedInputs)
                                    | composer.changed(columnsState);
                            Object applyAction = composer.rememberedValue();
                            if (applyChanged || applyAction == empty) {
                                applyAction = new DeferredAction2(parsedInputs, regionState, columnsState, 25);
                                composer.updateRememberedValue(applyAction);
                            }
                            // The apply button is enabled only when regionValid is true.
                            ce.b_2.j((kotlin.jvm.functions.Function0) applyAction, null, regionValid, null, null, null,
                                    ComposableSingletons$PdfOfficeScreenKt.applyRegionLabel, composer, 805306368, 506);
                            androidx.compose.runtime.MutableState columnInputState = this.columnInput;
                            String columnText = (String) columnInputState.getValue();
                            boolean columnInputChanged = composer.changed(columnInputState);
                            Object onColumnInput = composer.rememberedValue();
                            if (columnInputChanged || onColumnInput == empty) {
                                // StateUpdater3 with mode 1 writes edits to the column text back
                                // into columnInputState.
                                onColumnInput = new StateUpdater3(1, columnInputState);
                                composer.updateRememberedValue(onColumnInput);
                            }
                            b1.o6_2.a(columnText, (kotlin.jvm.functions.Function1) onColumnInput, null, false, null,
                                    ComposableSingletons$PdfOfficeScreenKt.columnInputLabel, null, null, null, null,
                                    null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864,
                                    12582912, 8257468);
                            boolean canAddColumn;
                            // A column can be added only while fewer than 63 exist and the text
                            // parses to 1 to 99 inclusive. For example, with 62 columns, "50"
                            // enables the button; "0" or "100" does not; and with 63 columns
                            // nothing does.
                            if (((List) columnsState.getValue()).size() < 63) {
                                kotlin.ranges.IntRange allowedRange = new kotlin.ranges.IntRange(1, 99);
                                Integer column = ie.t_2.U0((String) columnInputState.getValue());
                                if (column != null && allowedRange.contains(column)) {
                                    canAddColumn = true;
                                } else {
                                    canAddColumn = false;
                                }
                            } else {
                                canAddColumn = false;
                            }
                            boolean addChanged = composer.changed(columnsState) | composer.changed(columnInputState);
                            Object addAction = composer.rememberedValue();
                            if (addChanged || addAction == empty) {
                                // StateUpdateAction2 with mode 2 gets the column list and the text
                                // state, keyed on both.
                                addAction = new StateUpdateAction2(2, columnsState, columnInputState);
                                composer.updateRememberedValue(addAction);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) addAction, null, canAddColumn, null, null, null,
                                    ComposableSingletons$PdfOfficeScreenKt.addColumnLabel, composer, 805306368, 506);
                            // One button is drawn per stored column position. Each one's
                            // PageTurnAction is keyed on the list state and its own position, and
                            // its label is a FloatValueContent of that position.
                            Iterator columnIterator = ((List) columnsState.getValue()).iterator();
                            while (columnIterator.hasNext()) {
                                float position = ((Number) columnIterator.next()).floatValue();
                                boolean columnChanged = composer.changed(columnsState) | composer.changed(position);
                                Object columnAction = composer.rememberedValue();
                                if (columnChanged || columnAction == empty) {
                                    columnAction = new PageTurnAction(position, columnsState);
                                    composer.updateRememberedValue(columnAction);
                                }
                                ce.b_2.j((kotlin.jvm.functions.Function0) columnAction, null, false, null, null, null,
                                        p1.l_2.d(-1539180995, new FloatValueContent(position, 2), composer), composer,
                                        805306368, 510);
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(802249071);
                            composer.endReplaceGroup();
                        }
                        // Unlike the editors, the table summary does not depend on the action; it
                        // appears whenever a descriptor is present.
                        SourceDescriptor descriptor = (SourceDescriptor) descriptorState.getValue();
                        if (descriptor == null) {
                            composer.startReplaceGroup(802287448);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(802287449);
                            // descriptor.rowCount and descriptor.columnCount are the two format
                            // arguments of the table-size string.
                            sc.x_2.a(b4.d_2.l0(R.string.pdf_office_table_size,
                                    new Object[]{descriptor.rowCount, descriptor.columnCount}, composer),
                                    w2.x2.L(baseModifier, "pdf-office-table-ready"), 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                            boolean descriptorChanged = composer.changed(descriptor);
                            Object tableChunks = composer.rememberedValue();
                            if (descriptorChanged || tableChunks == empty) {
                                // The rows of the ValueSheet picked by ld.o_2.Z0 from
                                // descriptor.source.sheets are mapped through DispatchFunction(8)
                                // and chunked with " | " as the last argument. This is rebuilt
                                // only when the descriptor differs from the last pass.
                                tableChunks = DocumentViewerKt.chunkText(he.q_2.C0(ld.o_2.O0(
                                        ((ValueSheet) ld.o_2.Z0(descriptor.source.sheets)).rows),
                                        new DispatchFunction(8)), 12, 256, 8192, " | ");
                                composer.updateRememberedValue(tableChunks);
                            }
                            PdfOfficeTextPreview tablePreview = (PdfOfficeTextPreview) tableChunks;
                            composer.startReplaceGroup(857174343);
                            for (String line : (ArrayList<String>) tablePreview.lines) {
                                sc.x_2.a(line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 0, 0, 131070);
                            }
                            composer.endReplaceGroup();
                            // As with the text preview, the shortened notice follows the lines
                            // only when the table preview was cut.
                            if (tablePreview.shortened) {
                                composer.startReplaceGroup(1116127401);
                                sc.x_2.a(b4.d_2.k0(R.string.pdf_office_preview_shortened, composer), null, 0L, 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                        131070);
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
                            long errorColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).w;
                            sc.x_2.a(refusal, w2.x2.L(baseModifier, "pdf-office-refusal"), errorColor, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                            composer.endReplaceGroup();
                        }
                        boolean saveAllowed = this.canSave;
                        androidx.compose.runtime.MutableState saveEnabledState = this.saveEnabled;
                        // Save is enabled only when canSave is true, nothing is converting or
                        // loading, the gate is off, and the function held in saveEnabled returns
                        // true. A false from any one of these keeps the button disabled.
                        if (saveAllowed && !(Boolean) convertingState.getValue() && !(Boolean) loadingState.getValue()
                                && !gateEnabled && (Boolean) ((kotlin.jvm.functions.Function0) saveEnabledState.getValue()).invoke()) {
                            saveButtonEnabled = true;
                        }
                        androidx.compose.ui.Modifier fullWidth = y.n2_2.e(baseModifier, 1.0F);
                        // This 48 is the minimum height given to both the Save and Close
                        // modifiers.
                        float minHeight = 48;
                        androidx.compose.ui.Modifier saveModifier = w2.x2.L(y.n2_2.i(fullWidth, minHeight, 0.0F, 2), "pdf-office-save-copy");
                        // The save job is keyed on ten inputs: the action is compared by its
                        // ordinal and the context by identity. A change in any of them builds a
                        // new EditorActionJob.
                        boolean saveInputsChanged = composer.changed(tablePageState) | composer.changed(saveEnabledState)
                                | composer.changed(action.ordinal()) | composer.changed(resultState) | composer.changed(descriptorState)
                                | composer.changed(sourceReportState) | composer.changed(rememberedGate);
                        ViewerIntent intent = this.viewerIntent;
                        boolean intentChanged = saveInputsChanged | composer.changed(intent);
                        androidx.compose.runtime.MutableState folderState = this.outputFolder;
                        boolean folderChanged = intentChanged | composer.changed(folderState);
                        Context appContext = this.context;
                        boolean contextChanged = folderChanged | composer.changedInstance(appContext);
                        Object saveAction = composer.rememberedValue();
                        if (contextChanged || saveAction == empty) {
                            // The job receives the action, the gate and the intent, plus the state
                            // holders and the context, rather than their current values.
                            EditorActionJob saveJob = new EditorActionJob(action, rememberedGate, intent,
                                    tablePageState, saveEnabledState, resultState, descriptorState, sourceReportState,
                                    folderState, appContext);
                            composer.updateRememberedValue(saveJob);
                            saveAction = saveJob;
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) saveAction, saveModifier, saveButtonEnabled, null, null, null,
                                ComposableSingletons$PdfOfficeScreenKt.saveCopyLabel, composer, 805306416, 504);
                        androidx.compose.ui.Modifier closeModifier = y.n2_2.i(y.n2_2.e(baseModifier, 1.0F), minHeight, 0.0F, 2);
                        androidx.compose.runtime.internal.ComposableLambda closeLabel = ComposableSingletons$PdfOfficeScreenKt.closeLabel;
                        // Close is enabled whenever the gate is off and ignores the converting and
                        // loading flags that Save checks.
                        ce.b_2.j(this.onClose, closeModifier, !gateEnabled, null, null, null, closeLabel, composer,
                                805306416, 504);
                        // Matches startReusableNode earlier in the branch; removing either one
                        // would unbalance the node structure.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // The same value is returned whether the content was emitted or skipped.
                    return kd.o_2.a;
                }
        }
    }
}
