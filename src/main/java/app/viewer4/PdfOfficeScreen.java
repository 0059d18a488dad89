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
import app.document3.ViewerIntent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Two renderers share this one class, and $r8$classId picks which runs. Id 0 wraps the content in
 * a surface and hands it a copy of itself with id 1. Any other id draws the PDF-to-Office column.
 * Both copies hold the same state holders, so edits made in the inner content are seen by the
 * outer instance too.
 */
public final class PdfOfficeScreen implements zd.e_2 {
    public final int $r8$classId;
    public final int titleRes;
    public final int subtitleRes;
    public final PrepareGate prepareGate;
    public final ActionId actionId;
    public final f1.h1_2 tablePageText;
    public final f1.h1_2 tableRegion;
    public final f1.h1_2 columns;
    public final f1.h1_2 sourceDescriptor;
    public final f1.h1_2 columnInput;
    public final boolean canSave;
    public final f1.h1_2 tablePage;
    public final f1.h1_2 saveEnabled;
    public final f1.h1_2 conversionResult;
    public final f1.h1_2 sourceReport;
    public final ViewerIntent viewerIntent;
    public final f1.h1_2 outputFolder;
    public final Context context;
    public final zd.a_2 onClose;
    public final f1.h1_2 isConverting;
    public final f1.h1_2 isLoading;
    public final f1.h1_2 pagePreview;
    public final f1.h1_2 regionInputs;
    public final f1.h1_2 refusalMessage;

    public PdfOfficeScreen(int titleRes, int subtitleRes, PrepareGate prepareGate, ActionId actionId,
            f1.h1_2 tablePageText, f1.h1_2 tableRegion, f1.h1_2 columns, f1.h1_2 sourceDescriptor,
            f1.h1_2 columnInput, boolean canSave, f1.h1_2 tablePage, f1.h1_2 saveEnabled, f1.h1_2 conversionResult,
            f1.h1_2 sourceReport, ViewerIntent viewerIntent, f1.h1_2 outputFolder, Context context, zd.a_2 onClose,
            f1.h1_2 isConverting, f1.h1_2 isLoading, f1.h1_2 pagePreview, f1.h1_2 regionInputs,
            f1.h1_2 refusalMessage, int classId) {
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
    public final Object n(Object arg1, Object arg2) {
        switch ($r8$classId) {
            case 0:
                {
                    // Wraps the screen content in a surface
                    f1.l0_2 composer = (f1.l0_2) arg1;
                    int changed = (Integer) arg2;
                    // The low two bits of changed feed this check. When it fails, composer.Z()
                    // runs instead and nothing below is emitted on this pass.
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // The copy passed down is built with id 1 so that it lands in the default
                        // branch. Passing 0 here would make the surface wrap itself again.
                        b1.ea_2.a(null, ((b1.y7_2) composer.l(b1.z7.a)).d, 0L, 0L, 0.0F, 0.0F, null,
                                p1.l_2.d(1300828809,
                                new PdfOfficeScreen(this.titleRes, subtitleRes, this.prepareGate, this.actionId,
                                this.tablePageText, this.tableRegion, columns, this.sourceDescriptor, this.columnInput,
                                this.canSave, this.tablePage, this.saveEnabled, this.conversionResult,
                                this.sourceReport, this.viewerIntent, this.outputFolder, this.context, this.onClose,
                                isConverting, isLoading, pagePreview, regionInputs, refusalMessage, 1), composer),
                                composer, 12582912, 125);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    // gateEnabled is read once per pass. It drives the progress area, whether the
                    // table selection can be edited, the save button and the close button. A
                    // change to gate.enabled mid-pass is not seen until the next pass.
                    PrepareGate gate = this.prepareGate;
                    boolean gateEnabled = gate.enabled;
                    f1.l0_2 composer = (f1.l0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        v1.o_2 baseModifier = v1.o_2.h;
                        v1.r_2 columnModifier = w2.x2.L(y.x1_2.w(q.o_2.v(y.n2_2.i(y.n2_2.e(baseModifier, 1.0F), 0.0F,
                                700, 1), q.o_2.r(composer), 14), 20), "pdf-office-conversion");
                        y.a0_2 measurePolicy = y.y_2.a(y.k_2.h(12), v1.b_2.t, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        f1.u1_2 localMap = composer.n();
                        v1.r_2 materializedModifier = me.j_2.u0(composer, columnModifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                        String title = b4.d_2.k0(this.titleRes, composer);
                        g3.s0_2 titleStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).g;
                        // Starts false and is set to true further down only when every save
                        // condition holds.
                        boolean saveButtonEnabled = false;
                        sc.x_2.a(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65534);
                        sc.x_2.a(b4.d_2.k0(subtitleRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        // Each optional block below opens a group with its own key through f0 and
                        // closes it with r(false) in both branches. Keep that pairing when adding
                        // or removing a branch, or the groups after it will not line up.
                        if ((Boolean) composer.l(ExportUtils.exportSaver)) {
                            composer.f0(856992714);
                            sc.x_2.a(b4.d_2.k0(R.string.pdf_office_pro_notice, composer),
                                    w2.x2.L(baseModifier, "pdf-office-pricing-notice"), 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                            composer.r(false);
                        } else {
                            composer.f0(797084719);
                            composer.r(false);
                        }
                        f1.a3_2 convertingState = isConverting;
                        boolean converting = (Boolean) convertingState.getValue();
                        f1.a3_2 loadingState = isLoading;
                        f1.z0_2 empty = f1.m_2.a;
                        // The progress area shows while converting, while loading, or while the
                        // gate is enabled. If all three are false the block is empty.
                        if (!converting && !(Boolean) loadingState.getValue() && !gateEnabled) {
                            composer.f0(797508303);
                            composer.r(false);
                        } else {
                            composer.f0(797164265);
                            Float progress = gate.progress;
                            // A non-null gate.progress draws a bar that tracks that value. A null
                            // value draws the variant without a value.
                            if (progress != null) {
                                composer.f0(857001863);
                                // The same remember pattern is used throughout this method.
                                // composer.T() returns the stored slot, which is empty on the
                                // first pass. A new object is built and stored with q0 only when a
                                // keyed input changed or the slot is still empty.
                                boolean progressChanged = composer.h(progress);
                                Object progressProvider = composer.T();
                                if (progressChanged || progressProvider == empty) {
                                    progressProvider = new ClampedFloatProvider(progress, 3);
                                    composer.q0(progressProvider);
                                }
                                b1.z6_2.b((zd.a_2) progressProvider, y.n2_2.e(baseModifier, 1.0F), 0L, 0L, 0, 0.0F,
                                        null, composer, 48);
                                composer.r(false);
                            } else {
                                composer.f0(857005358);
                                b1.z6_2.c(y.n2_2.e(baseModifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                                composer.r(false);
                            }
                            sc.x_2.a(b4.d_2.k0(R.string.pdf_office_preparing, composer), null, 0L, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            composer.r(false);
                        }
                        f1.h1_2 sourceReportState = this.sourceReport;
                        SourceReport report = (SourceReport) sourceReportState.getValue();
                        // The page count line is shown only once a report exists. report.count
                        // both selects the plural form and fills the single format argument.
                        if (report == null) {
                            composer.f0(797535427);
                            composer.r(false);
                        } else {
                            composer.f0(797535428);
                            Object[] formatArgs = new Object[1];
                            int pageCount = report.count;
                            formatArgs[0] = pageCount;
                            sc.x_2.a(b4.d_2.T(R.plurals.pdf_office_page_count, pageCount, formatArgs, composer), null,
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    0, 0, 131070);
                            composer.r(false);
                        }
                        ActionId pdfToExcel = ActionId.PdfToExcel;
                        ActionId action = this.actionId;
                        f1.h1_2 regionState = this.tableRegion;
                        f1.h1_2 columnsState = columns;
                        f1.h1_2 descriptorState = this.sourceDescriptor;
                        f1.h1_2 tablePageState = this.tablePage;
                        // Every path below assigns rememberedGate, always to the same gate. It
                        // must be definitely assigned, because the save action later uses it as a
                        // key and captures it.
                        PrepareGate rememberedGate;
                        // The table page field exists only for PdfToExcel, and only after
                        // tablePage holds a value.
                        if (action == pdfToExcel && (TablePageInfo) tablePageState.getValue() != null) {
                            composer.f0(797725551);
                            f1.a3_2 pageTextState = this.tablePageText;
                            String pageText = (String) pageTextState.getValue();
                            v1.r_2 pageFieldModifier = w2.x2.L(y.n2_2.e(baseModifier, 1.0F), "pdf-office-table-page");
                            // The page-change callback captures the gate, page text, region,
                            // columns and descriptor. A change to any of them replaces the
                            // callback, so it never writes to stale state.
                            boolean pageInputsChanged = composer.h(gate) | composer.h(pageTextState)
                                    | composer.h(regionState) | composer.h(columnsState) | composer.h(descriptorState);
                            Object remembered = composer.T();
                            Object onPageChange;
                            if (!pageInputsChanged && remembered != empty) {
                                onPageChange = remembered;
                                rememberedGate = gate;
                            } else {
                                onPageChange = new StepLambda(rememberedGate = gate, pageTextState, regionState,
                                        columnsState, descriptorState, 23);
                                composer.q0(onPageChange);
                            }
                            b1.o6_2.a(pageText, (zd.c_2) onPageChange, pageFieldModifier, false, null,
                                    ComposableSingletons$PdfOfficeScreenKt.tablePageLabel, null, null, null, null, null,
                                    null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912,
                                    8257464);
                            sc.x_2.a(b4.d_2.k0(R.string.pdf_office_table_instruction, composer), null, 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            composer.r(false);
                        } else {
                            rememberedGate = gate;
                            composer.f0(798217583);
                            composer.r(false);
                        }
                        f1.a3_2 previewState = pagePreview;
                        PdfPagePreview preview = (PdfPagePreview) previewState.getValue();
                        if (preview == null) {
                            composer.f0(798265911);
                            composer.r(false);
                        } else {
                            composer.f0(798265912);
                            TableRegion region = (TableRegion) regionState.getValue();
                            List columnPositions = (List) columnsState.getValue();
                            // The selection can only be edited for PdfToExcel, while the gate is
                            // off and no conversion is running. Otherwise the preview is still
                            // drawn but ignores input.
                            boolean selectionEnabled = action == pdfToExcel && !gateEnabled
                                    && !(Boolean) convertingState.getValue();
                            boolean regionCallbackChanged = composer.h(regionState) | composer.h(columnsState);
                            Object onRegionChange = composer.T();
                            if (regionCallbackChanged || onRegionChange == empty) {
                                // The region and column callbacks are the same class told apart by
                                // the ids 10 and 11. Both are keyed on region and columns state.
                                onRegionChange = new WebViewActions(10, regionState, columnsState);
                                composer.q0(onRegionChange);
                            }
                            zd.c_2 regionCallback = (zd.c_2) onRegionChange;
                            boolean columnCallbackChanged = composer.h(regionState) | composer.h(columnsState);
                            Object onColumnChange = composer.T();
                            if (columnCallbackChanged || onColumnChange == empty) {
                                onColumnChange = new WebViewActions(11, regionState, columnsState);
                                composer.q0(onColumnChange);
                            }
                            PdfOfficeKt.TableSelectionView(preview, region, columnPositions, selectionEnabled,
                                    regionCallback, (zd.c_2) onColumnChange, composer, 8);
                            composer.r(false);
                        }
                        f1.h1_2 resultState = this.conversionResult;
                        ConversionResult result = (ConversionResult) resultState.getValue();
                        if (result == null) {
                            composer.f0(799022900);
                            composer.r(false);
                        } else {
                            composer.f0(799022901);
                            // The text-only note is only shown when result.flattened is set.
                            if (result.flattened) {
                                composer.f0(780839648);
                                sc.x_2.a(b4.d_2.k0(R.string.pdf_office_text_only, composer), null, 0L, 0L, null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            } else {
                                composer.f0(-1563725675);
                            }
                            composer.r(false);
                            composer.f0(857063803);
                            // One message per simplification. The choice goes by the enum's
                            // ordinal, 0 through 4. Reordering or inserting ConversionFeature
                            // constants therefore changes which message is shown. Any ordinal
                            // above 4 throws b3.e_2.
                            for (ConversionFeature feature : (Set<ConversionFeature>) result.simplifications) {
                                int ordinal = feature.ordinal();
                                int messageRes;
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
                            composer.r(false);
                            // The chunked text preview is built from result.sections and cached
                            // per result. It is only rebuilt when the result changes, not on every
                            // pass.
                            boolean resultChanged = composer.h(result);
                            Object chunked = composer.T();
                            if (resultChanged || chunked == empty) {
                                List sections = result.sections;
                                SuspendBody body = new SuspendBody(sections, null, 5);
                                chunked = DocumentViewerKt.chunkText(new he.r_2(body), 8, 1024, 1024, "");
                                composer.q0(chunked);
                            }
                            PdfOfficeTextPreview textPreview = (PdfOfficeTextPreview) chunked;
                            composer.f0(857089991);
                            for (String line : (ArrayList<String>) textPreview.lines) {
                                sc.x_2.a(line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 0, 0, 131070);
                            }
                            composer.r(false);
                            // Appends the shortened notice when the preview did not fit in full.
                            if (textPreview.shortened) {
                                composer.f0(780871656);
                                sc.x_2.a(b4.d_2.k0(R.string.pdf_office_preview_shortened, composer), null, 0L, 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                        131070);
                            } else {
                                composer.f0(-1562725739);
                            }
                            composer.r(false);
                            composer.r(false);
                        }
                        // The manual region editor is shown only for PdfToExcel, and only once a
                        // page preview exists.
                        if (action == ActionId.PdfToExcel && (PdfPagePreview) previewState.getValue() != null) {
                            composer.f0(800261723);
                            boolean regionActionChanged = composer.h(regionState) | composer.h(columnsState);
                            Object regionAction = composer.T();
                            if (regionActionChanged || regionAction == empty) {
                                regionAction = new StateUpdateAction2(1, regionState, columnsState);
                                composer.q0(regionAction);
                            }
                            ce.b_2.j((zd.a_2) regionAction, null, false, null, null, null,
                                    ComposableSingletons$PdfOfficeScreenKt.regionButtonLabel, composer, 805306368, 510);
                            composer.f0(857108205);
                            // The labels run left, top, right, bottom. Field i edits entry i of
                            // regionInputs, and the check below reads entries 0 to 3 in that same
                            // order. regionInputs must therefore hold at least four entries, or
                            // get(index) throws.
                            Iterator labelIterator = w7.u_2.d0(new Integer[]{R.string.pdf_region_left,
                                    R.string.pdf_region_top, R.string.pdf_region_right, R.string.pdf_region_bottom})
                                    .iterator();
                            int index = 0;
                            f1.h1_2 inputsState;
                            while (true) {
                                boolean hasNext = labelIterator.hasNext();
                                inputsState = regionInputs;
                                if (!hasNext) {
                                    break;
                                }
                                Object next = labelIterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    w7.u_2.t0();
                                    throw null;
                                }
                                int labelRes = ((Number) next).intValue();
                                String input = (String) ((List) inputsState.getValue()).get(index);
                                // Keyed on index as well as the state, so each field's updater
                                // writes only to its own entry.
                                boolean inputChanged = composer.h(inputsState) | composer.f(index);
                                Object onInputChange = composer.T();
                                if (inputChanged || onInputChange == empty) {
                                    onInputChange = new StateUpdater4(index, inputsState);
                                    composer.q0(onInputChange);
                                }
                                b1.o6_2.a(input, (zd.c_2) onInputChange, null, false, null,
                                        p1.l_2.d(-791896607, new PageActionContent(labelRes, 18, (byte) 0), composer),
                                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                                        null, composer, 1572864, 12582912, 8257468);
                                index = nextIndex;
                            }
                            composer.r(false);
                            Iterable inputs = (List) inputsState.getValue();
                            // Each text is parsed separately. A null result marks that entry as
                            // unusable, and the check below treats it as invalid.
                            ArrayList parsedInputs = new ArrayList<>(ld.p_2.y0(inputs, 10));
                            for (String input : (Iterable<String>) inputs) {
                                parsedInputs.add(ie.t_2.U0(input));
                            }
                            // Region edges must be whole percentages with left < right and top < bottom
                            boolean regionValid;
                            // Each entry must be non-null and between 0 and 100 inclusive, since
                            // the test is percent < 101. For example, left 10, top 5, right 90,
                            // bottom 95 passes. Left 50 with right 50 fails, and so does any value
                            // of 101. An empty list skips the loop and goes straight to get(0), so
                            // the four-entry precondition applies here too.
                            valid: {
                                invalid: {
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
                                    Object left = parsedInputs.get(0);
                                    ae.l_2.d(left);
                                    int leftValue = ((Number) left).intValue();
                                    Object right = parsedInputs.get(2);
                                    ae.l_2.d(right);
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
                            // The apply action captures the parsed values. It is rebuilt whenever
                            // they change, so a click always applies what the fields currently
                            // show.
                            boolean applyChanged = composer.h(regionState) | composer.j(parsedInputs)
                                    | composer.h(columnsState);
                            Object applyAction = composer.T();
                            if (applyChanged || applyAction == empty) {
                                applyAction = new DeferredAction2(parsedInputs, regionState, columnsState, 25);
                                composer.q0(applyAction);
                            }
                            // Apply is enabled only when regionValid is true.
                            ce.b_2.j((zd.a_2) applyAction, null, regionValid, null, null, null,
                                    ComposableSingletons$PdfOfficeScreenKt.applyRegionLabel, composer, 805306368, 506);
                            f1.h1_2 columnInputState = this.columnInput;
                            String columnText = (String) columnInputState.getValue();
                            boolean columnInputChanged = composer.h(columnInputState);
                            Object onColumnInput = composer.T();
                            if (columnInputChanged || onColumnInput == empty) {
                                onColumnInput = new StateUpdater3(1, columnInputState);
                                composer.q0(onColumnInput);
                            }
                            b1.o6_2.a(columnText, (zd.c_2) onColumnInput, null, false, null,
                                    ComposableSingletons$PdfOfficeScreenKt.columnInputLabel, null, null, null, null,
                                    null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864,
                                    12582912, 8257468);
                            boolean canAddColumn;
                            // A column can only be added while fewer than 63 are set, which means
                            // at most 62 before the add. The input must also parse and be accepted
                            // by allowedRange, which is built from 1 and 99. Empty or non-numeric
                            // input leaves Add disabled.
                            if (((List) columnsState.getValue()).size() < 63) {
                                fe.j_2 allowedRange = new fe.j_2(1, 99, 1);
                                Integer column = ie.t_2.U0((String) columnInputState.getValue());
                                if (column != null && allowedRange.g(column)) {
                                    canAddColumn = true;
                                } else {
                                    canAddColumn = false;
                                }
                            } else {
                                canAddColumn = false;
                            }
                            boolean addChanged = composer.h(columnsState) | composer.h(columnInputState);
                            Object addAction = composer.T();
                            if (addChanged || addAction == empty) {
                                addAction = new StateUpdateAction2(2, columnsState, columnInputState);
                                composer.q0(addAction);
                            }
                            ce.b_2.j((zd.a_2) addAction, null, canAddColumn, null, null, null,
                                    ComposableSingletons$PdfOfficeScreenKt.addColumnLabel, composer, 805306368, 506);
                            // One button per stored column position. Each button is keyed on its
                            // position, so its action is bound to that position and not to where
                            // it sits in the list.
                            Iterator columnIterator = ((List) columnsState.getValue()).iterator();
                            while (columnIterator.hasNext()) {
                                float position = ((Number) columnIterator.next()).floatValue();
                                boolean columnChanged = composer.h(columnsState) | composer.e(position);
                                Object columnAction = composer.T();
                                if (columnChanged || columnAction == empty) {
                                    columnAction = new PageTurnAction(position, columnsState);
                                    composer.q0(columnAction);
                                }
                                ce.b_2.j((zd.a_2) columnAction, null, false, null, null, null,
                                        p1.l_2.d(-1539180995, new FloatValueContent(position, 2), composer), composer,
                                        805306368, 510);
                            }
                            composer.r(false);
                        } else {
                            composer.f0(802249071);
                            composer.r(false);
                        }
                        SourceDescriptor descriptor = (SourceDescriptor) descriptorState.getValue();
                        if (descriptor == null) {
                            composer.f0(802287448);
                            composer.r(false);
                        } else {
                            composer.f0(802287449);
                            // Shows the row and column counts of the descriptor once a table has
                            // been extracted.
                            sc.x_2.a(b4.d_2.l0(R.string.pdf_office_table_size,
                                    new Object[]{descriptor.rowCount, descriptor.columnCount}, composer),
                                    w2.x2.L(baseModifier, "pdf-office-table-ready"), 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                            boolean descriptorChanged = composer.h(descriptor);
                            Object tableChunks = composer.T();
                            // The table preview is built from the rows of one sheet of
                            // descriptor.source and cached per descriptor. It is only rebuilt when
                            // a new descriptor arrives.
                            if (descriptorChanged || tableChunks == empty) {
                                tableChunks = DocumentViewerKt.chunkText(he.q_2.C0(ld.o_2.O0(
                                        ((ValueSheet) ld.o_2.Z0(descriptor.source.sheets)).rows),
                                        new DispatchFunction(8)), 12, 256, 8192, " | ");
                                composer.q0(tableChunks);
                            }
                            PdfOfficeTextPreview tablePreview = (PdfOfficeTextPreview) tableChunks;
                            composer.f0(857174343);
                            for (String line : (ArrayList<String>) tablePreview.lines) {
                                sc.x_2.a(line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 0, 0, 131070);
                            }
                            composer.r(false);
                            if (tablePreview.shortened) {
                                composer.f0(1116127401);
                                sc.x_2.a(b4.d_2.k0(R.string.pdf_office_preview_shortened, composer), null, 0L, 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                        131070);
                            } else {
                                composer.f0(240267764);
                            }
                            composer.r(false);
                            composer.r(false);
                        }
                        String refusal = (String) refusalMessage.getValue();
                        if (refusal == null) {
                            composer.f0(802768258);
                            composer.r(false);
                        } else {
                            composer.f0(802768259);
                            // Refusal text uses the theme's error color so it stands apart from
                            // the notices above.
                            long errorColor = ((b1.z1_2) composer.l(b1.b2_2.a)).w;
                            sc.x_2.a(refusal, w2.x2.L(baseModifier, "pdf-office-refusal"), errorColor, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                            composer.r(false);
                        }
                        boolean saveAllowed = this.canSave;
                        f1.h1_2 saveEnabledState = this.saveEnabled;
                        // Save needs all of the following: canSave, no conversion running, no load
                        // running, gate off, and a true result from the function held in
                        // saveEnabled. That function is called again on every pass.
                        if (saveAllowed && !(Boolean) convertingState.getValue() && !(Boolean) loadingState.getValue()
                                && !gateEnabled && (Boolean) ((zd.a_2) saveEnabledState.getValue()).a()) {
                            saveButtonEnabled = true;
                        }
                        v1.r_2 fullWidth = y.n2_2.e(baseModifier, 1.0F);
                        // Save and Close share this minimum height.
                        float minHeight = 48;
                        v1.r_2 saveModifier = w2.x2.L(y.n2_2.i(fullWidth, minHeight, 0.0F, 2), "pdf-office-save-copy");
                        // The save job captures the action, gate, intent, output folder, context
                        // and each state it reads. A change to any of them, including the action's
                        // ordinal, rebuilds the job so it never saves with old inputs.
                        boolean saveInputsChanged = composer.h(tablePageState) | composer.h(saveEnabledState)
                                | composer.f(action.ordinal()) | composer.h(resultState) | composer.h(descriptorState)
                                | composer.h(sourceReportState) | composer.h(rememberedGate);
                        ViewerIntent intent = this.viewerIntent;
                        boolean intentChanged = saveInputsChanged | composer.h(intent);
                        f1.h1_2 folderState = this.outputFolder;
                        boolean folderChanged = intentChanged | composer.h(folderState);
                        Context appContext = this.context;
                        boolean contextChanged = folderChanged | composer.j(appContext);
                        Object saveAction = composer.T();
                        if (contextChanged || saveAction == empty) {
                            EditorActionJob saveJob = new EditorActionJob(action, rememberedGate, intent,
                                    tablePageState, saveEnabledState, resultState, descriptorState, sourceReportState,
                                    folderState, appContext);
                            composer.q0(saveJob);
                            saveAction = saveJob;
                        }
                        ce.b_2.j((zd.a_2) saveAction, saveModifier, saveButtonEnabled, null, null, null,
                                ComposableSingletons$PdfOfficeScreenKt.saveCopyLabel, composer, 805306416, 504);
                        v1.r_2 closeModifier = y.n2_2.i(y.n2_2.e(baseModifier, 1.0F), minHeight, 0.0F, 2);
                        p1.g_2 closeLabel = ComposableSingletons$PdfOfficeScreenKt.closeLabel;
                        // Close is blocked only while the gate is enabled. Unlike Save, it stays
                        // available while converting or loading.
                        ce.b_2.j(this.onClose, closeModifier, !gateEnabled, null, null, null, closeLabel, composer,
                                805306416, 504);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
