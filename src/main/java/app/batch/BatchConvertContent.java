/*
 * Builds the content of one lazy-list item for the batch conversion screen: a column with a
 * header, the input selection row, a tool panel, a per-input list of supported output formats,
 * image quality and size inputs, a same-folder option, the convert action, progress and cancel
 * controls, status text and recovery actions. All mutable data lives in the Compose state holders
 * passed to the constructor. Composition only reads them and hands them to callback objects
 * (ValueSetter, IntValueSetter, BooleanStateSetter, StartConversionAction, RecoveryLaunchAction)
 * that write them later. preserveOriginal, busyState and preflightState together decide which
 * sections appear and which inputs are enabled. Each optional section sits in a replace group with
 * its own key, and the branch that draws nothing still opens and closes an empty group, so the
 * group structure stays parallel across recompositions.
 */
package app.batch;

import android.net.Uri;

import app.docx.ValueSetter;
import app.opener.StringHelper;
import app.viewer.ViewerUtils;

import b1.ic_2;
import b1.jc_2;
import b1.o6_2;
import b1.pb_2;
import b1.v9_2;
import b1.z6_2;

import com.cynevex.universalfileopener.R;

import controls.SelectionRowContent;

import conversion.StartConversionAction;

import database.ValueHelpers;

import docx.AtomicCasUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Item content called with the LazyItemScope receiver, the Composer and the changed bitmask. The
 * constructor captures every value the content reads, so recomposition reuses this instance with
 * the same inputs.
 */
public final class BatchConvertContent implements kotlin.jvm.functions.Function3 {
    /**
     * When true the screen is in recovery mode. Convert, quality, width, height and same-folder
     * inputs are disabled, the preflight list is hidden, and recovery help and actions appear
     * whenever no batch is running.
     */
    public final boolean preserveOriginal;
    /**
     * Candidate output formats, each cast to FormatType. They are filtered per input for the
     * preflight list, scanned for image and lossy formats, and searched to enable convert. An
     * empty list disables convert and hides the image options.
     */
    public final ArrayList items;
    /**
     * Quality percent, read as an int for the label and written back through a remembered
     * IntValueSetter; a 10 to 100 float range is passed along with it.
     */
    public final androidx.compose.runtime.MutableIntState quality;
    public final boolean isResize;
    /**
     * Its request.sourceUri decides whether the same-folder option is shown. It is also captured
     * by the header, convert, cancel and recovery actions and is a remember key for each of them.
     */
    public final BatchViewModel state;
    public final androidx.compose.runtime.MutableState sameFolder;
    /**
     * Copied into convertEnabled once a supported input and format pair is found, so false here
     * keeps convert disabled even when such a pair exists.
     */
    public final boolean hasError;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function2 callbacks;
    public final BatchOptions options;
    /**
     * This value and the next four are not read during composition. They go only to
     * StartConversionAction and are remember keys for it, so changing any of them rebuilds the
     * action.
     */
    public final androidx.compose.runtime.MutableState maxWidth;
    public final androidx.compose.runtime.MutableIntState maxWidthFlag;
    public final androidx.compose.runtime.MutableState maxHeight;
    public final androidx.compose.runtime.MutableState outputFormat;
    public final androidx.compose.runtime.MutableState outputFolder;
    /**
     * Handed to StartConversionAction and part of its remember keys; not read elsewhere here.
     */
    public final jc.f_2 pickFolderLauncher;
    /**
     * Used only by RecoveryLaunchAction and as one of its remember keys.
     */
    public final androidx.compose.runtime.MutableState recoveryFlag;
    public final jc.f_2 openFileLauncher;
    public final kotlin.jvm.functions.Function0 onCancel;
    /**
     * Passed through to SelectionRowContent together with the next fields up to preflightState.
     */
    public final androidx.compose.runtime.MutableState selectedCount;
    public final jc.f_2 pickFolder;
    public final boolean isCancelable;
    public final androidx.compose.runtime.MutableState progressState;
    public final jc.f_2 openErrorLauncher;
    /**
     * Boolean state that is true while a batch runs. Reading it shows the progress and cancel
     * section, disables the inputs and hides both recovery sections. It is read through
     * BatchConverter.isOn in some places and through getValue in others.
     */
    public final androidx.compose.runtime.State busyState;
    /**
     * Tested with BatchConverter.isActive to disable inputs and convert and to add an extra z6_2.c
     * row. In the recovery section it is also read directly as a Boolean to disable the recovery
     * action.
     */
    public final androidx.compose.runtime.State preflightState;
    /**
     * Holds the List of selected BatchInput entries. Its size feeds the selected-count and
     * progress texts, and when it is empty the preflight list is hidden and convert is disabled.
     */
    public final androidx.compose.runtime.MutableState progressCount;
    /**
     * Passed to ToolPanelContent and RecoveryActionsContent only.
     */
    public final androidx.compose.runtime.MutableState formatHint;
    /**
     * Width and height text values. Each is read for display and written through its own
     * remembered ValueSetter.
     */
    public final androidx.compose.runtime.MutableState widthText;
    public final androidx.compose.runtime.MutableState heightText;
    /**
     * Number shown as the first argument of the batch_progress text, with the selected-input count
     * as the second.
     */
    public final androidx.compose.runtime.State progressState2;
    /**
     * Nullable string resource id. When it is non-null its text is added after the progress
     * section, and when it is null nothing is added.
     */
    public final androidx.compose.runtime.State progressValue;
    /**
     * Handed only to RecoveryActionsContent.
     */
    public final androidx.compose.runtime.MutableState errorText;
    /**
     * Boolean state; when true the batch_error_open text is shown near the end of the column.
     */
    public final androidx.compose.runtime.MutableState openErrorState;

    /**
     * Stores every argument by reference without checks, so the lists and state holders stay
     * shared with the caller and later writes by either side are seen by the other.
     */
    public BatchConvertContent(boolean preserveOriginal, ArrayList items, androidx.compose.runtime.MutableIntState quality, boolean isResize, BatchViewModel state, androidx.compose.runtime.MutableState sameFolder, boolean hasError, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2 callbacks, BatchOptions options, androidx.compose.runtime.MutableState maxWidth, androidx.compose.runtime.MutableIntState maxWidthFlag, androidx.compose.runtime.MutableState maxHeight, androidx.compose.runtime.MutableState outputFormat, androidx.compose.runtime.MutableState outputFolder, jc.f_2 pickFolderLauncher, androidx.compose.runtime.MutableState recoveryFlag, jc.f_2 openFileLauncher, kotlin.jvm.functions.Function0 onCancel, androidx.compose.runtime.MutableState selectedCount, jc.f_2 pickFolder, boolean isCancelable, androidx.compose.runtime.MutableState progressState, jc.f_2 openErrorLauncher, androidx.compose.runtime.State busyState, androidx.compose.runtime.State preflightState, androidx.compose.runtime.MutableState progressCount, androidx.compose.runtime.MutableState formatHint, androidx.compose.runtime.MutableState widthText, androidx.compose.runtime.MutableState heightText, androidx.compose.runtime.State progressState2, androidx.compose.runtime.State progressValue, androidx.compose.runtime.MutableState errorText, androidx.compose.runtime.MutableState openErrorState) {
        this.preserveOriginal = preserveOriginal;
        this.items = items;
        this.quality = quality;
        this.isResize = isResize;
        this.state = state;
        this.sameFolder = sameFolder;
        this.hasError = hasError;
        this.scope = scope;
        this.callbacks = callbacks;
        this.options = options;
        this.maxWidth = maxWidth;
        this.maxWidthFlag = maxWidthFlag;
        this.maxHeight = maxHeight;
        this.outputFormat = outputFormat;
        this.outputFolder = outputFolder;
        this.pickFolderLauncher = pickFolderLauncher;
        this.recoveryFlag = recoveryFlag;
        this.openFileLauncher = openFileLauncher;
        this.onCancel = onCancel;
        this.selectedCount = selectedCount;
        this.pickFolder = pickFolder;
        this.isCancelable = isCancelable;
        this.progressState = progressState;
        this.openErrorLauncher = openErrorLauncher;
        this.busyState = busyState;
        this.preflightState = preflightState;
        this.progressCount = progressCount;
        this.formatHint = formatHint;
        this.widthText = widthText;
        this.heightText = heightText;
        this.progressState2 = progressState2;
        this.progressValue = progressValue;
        this.errorText = errorText;
        this.openErrorState = openErrorState;
    }

    /**
     * Emits the column and its children, or skips the whole group when the changed bits allow it,
     * and returns kd.o_2.a in both cases.
     */
    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) item;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Change bitmask supplied by the caller. Only its low bits are tested below to decide
        // whether composition can be skipped.
        int changed = (Integer) changedArg;
        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
        Object empty = f1.m_2.a;
        ae.l_2.g(itemScope, "$this$item");
        // When the masked bits equal 16 the inputs are reported unchanged, and shouldExecute may
        // return false; the else branch then calls skipToGroupEnd and keeps the earlier output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Outer column
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = y.k_2.c;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(columnArrangement, columnAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Node emission sequence used for every row and column here: start a reusable node,
            // create it while inserting or reuse the existing one, then set the measure policy,
            // composition locals, composite hash, reuse hook and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            v2.f_2 setHash = v2.h_2.g;
            f1.t_2.R(composer, columnHashValue, setHash);
            v2.e_2 reuseNode = v2.h_2.h;
            f1.t_2.N(composer, reuseNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, columnModifier, setModifier);

            // Header row with title and button
            androidx.compose.ui.Modifier headerModifier = y.n2_2.e(modifier, 1.0F);
            // Header row; headerModifier is built from modifier with a 1.0 factor and its policy
            // gets y.k_2.f as arrangement.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = y.i2_2.a(y.k_2.f, centerVertically, composer, 6);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = me.j_2.u0(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, headerPolicy, setMeasurePolicy);
            f1.t_2.R(composer, headerLocals, setLocals);
            // Performs the composite-hash and reuse-node step through a helper, where the outer
            // column calls f1.t_2.R and f1.t_2.N directly.
            ValueHelpers.updateCompositeHash(headerHash, composer, setHash, composer, reuseNode);
            f1.t_2.R(composer, headerMaterialized, setModifier);
            // Resize mode picks task_batch_convert_resize for the title; otherwise batch_title is
            // used.
            String titleText = ViewerUtils.getStringRes(isResize ? R.string.task_batch_convert_resize : R.string.batch_title, composer);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 titleWeight = new y.p1_2(1.0F, true);
            androidx.compose.runtime.ProvidableCompositionLocal textStyleLocal = jc_2.a;
            pb_2.b(titleText, titleWeight, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((ic_2) composer.consume(textStyleLocal)).g, composer, 0, 0, 131068);
            // Remember pattern: the ChainedInvoker is rebuilt only when the state instance or
            // onCancel changed, or nothing has been stored yet (the empty sentinel). Otherwise the
            // cached object is reused, so the header action keeps the same identity across
            // recompositions.
            boolean headerActionChanged = composer.changedInstance(state) | composer.changed(onCancel);
            Object headerAction = composer.rememberedValue();
            if (headerActionChanged || headerAction == empty) {
                headerAction = new ChainedInvoker(state, onCancel, 1);
                composer.updateRememberedValue(headerAction);
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) headerAction, null, false, null, null, null, BatchConverter.headerButtonContent, composer,
                    805306368, 510);
            // Closes the header row node; the following children belong to the outer column again.
            composer.endNode();

            // SelectionRowContent receives recovery mode, the view model and the selection-related
            // states, wrapped by p1.l_2.d under a fixed key.
            y.x1_2.e(null, null, null, null, 0, 0,
                    p1.l_2.d(-1673764890, new SelectionRowContent(preserveOriginal, state, selectedCount, pickFolder,
                            isCancelable, progressState, openErrorLauncher, busyState, preflightState), composer),
                    composer, 1572864, 63);
            // Count text uses the number of selected inputs, e.g. three selected entries give 3 as
            // the only format argument.
            pb_2.b(ViewerUtils.getFormattedString(R.string.batch_selected_count,
                    new Object[]{((List) progressCount.getValue()).size()}, composer), null, 0L, null, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            pb_2.b(ViewerUtils.getStringRes(R.string.batch_formats, composer), y.x1_2.A(modifier, 0.0F, 12, 0.0F, 0.0F, 13),
                    0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
            float spacing = 8;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = y.k_2.h(spacing);
            // ToolPanelContent shares the mode flags plus the format hint, busy, preflight and
            // selection states, and gets an 8-unit spacing arrangement.
            ToolPanelContent toolPanel = new ToolPanelContent(isResize, preserveOriginal, formatHint, busyState,
                    preflightState, progressCount);
            y.x1_2.e(null, spacedBy, null, null, 0, 0, p1.l_2.d(-1565430193, toolPanel, composer), composer, 1572912, 61);

            // Preflight list: which output formats each selected input supports
            if (!((List) progressCount.getValue()).isEmpty() && !preserveOriginal) {
                composer.startReplaceGroup(1902093336);
                pb_2.b(ViewerUtils.getStringRes(R.string.batch_preflight_help, composer), null, 0L, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(textStyleLocal)).l, composer, 0, 0,
                        131070);
                androidx.compose.ui.Modifier listModifier = q.o_2.v(y.n2_2.i(modifier, 0.0F, 220, 1), q.o_2.r(composer), 14);
                androidx.compose.ui.layout.MeasurePolicy listPolicy = y.y_2.a(columnArrangement, columnAlignment, composer, 0);
                int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier listMaterialized = me.j_2.u0(composer, listModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, listPolicy, setMeasurePolicy);
                f1.t_2.R(composer, listLocals, setLocals);
                ValueHelpers.updateCompositeHash(listHash, composer, setHash, composer, reuseNode);
                f1.t_2.R(composer, listMaterialized, setModifier);
                composer.startReplaceGroup(935817884);
                // For each selected input, every candidate format is tested with
                // BatchConverter.isFormatSupported against the input's kind, and the passing
                // formats are turned into label strings in the order of items.
                for (BatchInput input : (List<BatchInput>) progressCount.getValue()) {
                    composer.startReplaceGroup(935820986);
                    ArrayList supported = new ArrayList<>();
                    for (Object candidate : items) {
                        FormatType format = (FormatType) candidate;
                        // Example: with items Pdf and Png where only Png supports this input's
                        // kind, supported ends with just Png and one label is produced.
                        if (BatchConverter.isFormatSupported(input.kind, format)) {
                            supported.add(candidate);
                        }
                    }
                    ArrayList labels = new ArrayList<>(ld.p_2.y0(supported, 10));
                    for (FormatType format : (ArrayList<FormatType>) supported) {
                        labels.add(ViewerUtils.getStringRes(format.labelRes, composer));
                    }
                    composer.endReplaceGroup();
                    // labels and the ", " separator are passed to ld.o_2.h1 to form one string of
                    // format names for the row.
                    String formats = ld.o_2.h1(labels, ", ", null, null, null, 62);
                    String inputName = input.name;
                    // When that string is empty, the batch_error_unsupported text replaces it, so
                    // the row still names the input with a reason instead of a blank list.
                    if (formats.length() == 0) {
                        formats = StringHelper.formatComposableString(composer, -1554280645,
                                R.string.batch_error_unsupported, composer, false);
                    } else {
                        // Empty group keeps the group count equal to the other branch.
                        composer.startReplaceGroup(-1554278956);
                        composer.endReplaceGroup();
                    }
                    // Each row is formatted from batch_preflight_row with the input name first and
                    // the format text second.
                    pb_2.b(ViewerUtils.getFormattedString(R.string.batch_preflight_row, new Object[]{inputName, formats},
                            composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((ic_2) composer.consume(textStyleLocal)).l, composer, 0, 0, 131070);
                }
                AtomicCasUtils.setThreeFlags(composer, false, true, false);
            } else {
                composer.startReplaceGroup(1902676663);
                composer.endReplaceGroup();
            }

            // Image options, shown when any output format is an image
            boolean hasImageFormat = false;
            for (Object candidate : items) {
                if (((FormatType) candidate).isImage) {
                    hasImageFormat = true;
                    break;
                }
            }
            if (hasImageFormat) {
                composer.startReplaceGroup(1902756829);
                // Jpg or Webp among the candidates counts as lossy and brings in the quality label
                // and control. Otherwise only the lossless hint text is shown. Example: Png and
                // Webp show quality, Png alone shows the hint.
                boolean hasLossyFormat = false;
                for (Object candidate : items) {
                    if (candidate == FormatType.Jpg || candidate == FormatType.Webp) {
                        hasLossyFormat = true;
                        break;
                    }
                }
                if (hasLossyFormat) {
                    composer.startReplaceGroup(1902821557);
                    pb_2.b(ViewerUtils.getFormattedString(R.string.document_quality_percent, new Object[]{quality.getIntValue()},
                            composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262142);
                    // The int quality is widened to float for the control; the setter writes it
                    // back through quality.
                    float qualityValue = quality.getIntValue();
                    boolean qualityChanged = composer.changed(quality);
                    Object onQualityChange = composer.rememberedValue();
                    if (qualityChanged || onQualityChange == empty) {
                        onQualityChange = new IntValueSetter(quality, 0);
                        composer.updateRememberedValue(onQualityChange);
                    }
                    // The control is enabled only when no batch runs, preflight is inactive and
                    // the screen is not in recovery mode.
                    v9_2.e(qualityValue, (kotlin.jvm.functions.Function1) onQualityChange, null,
                            !BatchConverter.isOn(busyState) && !BatchConverter.isActive(preflightState) && !preserveOriginal,
                            kotlin.ranges.RangesKt.rangeTo(10.0F, 100.0F), 89, null, null, null, composer, 196608, 452);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(615578960);
                    pb_2.b(ViewerUtils.getStringRes(R.string.image_resize_lossless_hint, composer), null, 0L, null, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((ic_2) composer.consume(textStyleLocal)).l, composer, 0, 0, 131070);
                    composer.endReplaceGroup();
                }
                // Width and height inputs share one row with the same 8-unit spacing used
                // elsewhere in this item.
                androidx.compose.ui.layout.MeasurePolicy sizeRowPolicy = y.i2_2.a(y.k_2.h(spacing), centerVertically, composer, 6);
                int sizeRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap sizeRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier sizeRowModifier = me.j_2.u0(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, sizeRowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, sizeRowLocals, setLocals);
                f1.t_2.R(composer, sizeRowHash, setHash);
                f1.t_2.N(composer, reuseNode);
                f1.t_2.R(composer, sizeRowModifier, setModifier);
                String widthValue = (String) widthText.getValue();
                // Width input uses the same enabled rule as the quality control.
                boolean widthEnabled = !BatchConverter.isOn(busyState) && !BatchConverter.isActive(preflightState)
                        && !preserveOriginal;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                float maxWeight = Float.MAX_VALUE;
                androidx.compose.ui.Modifier widthModifier = w2.x2.L(new y.p1_2(1.0F > maxWeight ? maxWeight : 1.0F, true),
                        "batch-max-width");
                boolean widthChanged = composer.changed(widthText);
                Object onWidthChange = composer.rememberedValue();
                if (widthChanged || onWidthChange == empty) {
                    // A remembered setter writes edits into widthText; it is rebuilt only when the
                    // widthText holder itself changes.
                    onWidthChange = new ValueSetter(28, widthText);
                    composer.updateRememberedValue(onWidthChange);
                }
                o6_2.a(widthValue, (kotlin.jvm.functions.Function1) onWidthChange, widthModifier, widthEnabled, null,
                        BatchConverter.maxWidthLabel, null, null, null, null, null, null, false, null, null, null, false,
                        0, 0, null, null, composer, 1572864, 0, 8388528);
                String heightValue = (String) heightText.getValue();
                // Height input is enabled under the same three conditions, reading busyState
                // directly instead of through BatchConverter.isOn.
                boolean heightEnabled = !(Boolean) busyState.getValue() && !BatchConverter.isActive(preflightState)
                        && !preserveOriginal;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                androidx.compose.ui.Modifier heightModifier = w2.x2.L(new y.p1_2(1.0F > maxWeight ? maxWeight : 1.0F, true),
                        "batch-max-height");
                boolean heightChanged = composer.changed(heightText);
                Object onHeightChange = composer.rememberedValue();
                if (heightChanged || onHeightChange == empty) {
                    // Same remember pattern as for width, targeting heightText.
                    onHeightChange = new ValueSetter(29, heightText);
                    composer.updateRememberedValue(onHeightChange);
                }
                o6_2.a(heightValue, (kotlin.jvm.functions.Function1) onHeightChange, heightModifier, heightEnabled, null,
                        BatchConverter.maxHeightLabel, null, null, null, null, null, null, false, null, null, null,
                        false, 0, 0, null, null, composer, 1572864, 0, 8388528);
                // Closes the size row node, then the image-options group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1903796631);
                composer.endReplaceGroup();
            }

            // Help text resource depends on resize mode, in the same way as the title.
            String helpText = ViewerUtils.getStringRes(isResize ? R.string.batch_images_help : R.string.batch_conversion_help,
                    composer);
            androidx.compose.ui.text.TextStyle helpStyle = ((ic_2) composer.consume(textStyleLocal)).l;
            pb_2.b(helpText, y.x1_2.y(modifier, 0.0F, spacing, 1), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, helpStyle, composer, 48, 0, 131068);

            // "Same folder" option, only when the source has a location
            String sourceUri = state.request.sourceUri;
            if ((sourceUri != null ? Uri.parse(sourceUri) : null) != null) {
                composer.startReplaceGroup(615610085);
                boolean sameFolderChecked = (Boolean) sameFolder.getValue();
                // Enabled unless a batch runs or recovery mode is on; unlike the other inputs,
                // preflightState is not consulted here.
                boolean sameFolderEnabled = !BatchConverter.isOn(busyState) && !preserveOriginal;
                d3.m_2 checkboxRole = new d3.m_2(1);
                boolean sameFolderChanged = composer.changed(sameFolder);
                Object onSameFolderChange = composer.rememberedValue();
                if (sameFolderChanged || onSameFolderChange == empty) {
                    // A remembered BooleanStateSetter writes toggles into sameFolder and is
                    // rebuilt only when that holder changes.
                    onSameFolderChange = new BooleanStateSetter(0, sameFolder);
                    composer.updateRememberedValue(onSameFolderChange);
                }
                // The toggle behaviour is attached to the whole row through its modifier, using
                // the current checked and enabled values.
                androidx.compose.ui.Modifier toggleModifier = f0.c_2.e(modifier, sameFolderChecked, sameFolderEnabled, checkboxRole,
                        (kotlin.jvm.functions.Function1) onSameFolderChange, 8);
                androidx.compose.ui.layout.MeasurePolicy toggleRowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 0);
                int toggleRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap toggleRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier toggleRowModifier = me.j_2.u0(composer, toggleModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, toggleRowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, toggleRowLocals, setLocals);
                f1.t_2.R(composer, toggleRowHash, setHash);
                f1.t_2.N(composer, reuseNode);
                f1.t_2.R(composer, toggleRowModifier, setModifier);
                // b1.e1_2.a receives the same checked value and an enabled flag built from
                // busyState and recovery mode.
                b1.e1_2.a((Boolean) sameFolder.getValue(), null, null, !(Boolean) busyState.getValue() && !preserveOriginal,
                        null, composer, 48, 52);
                pb_2.b(ViewerUtils.getStringRes(R.string.batch_same_folder, composer), null, 0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1904406711);
                composer.endReplaceGroup();
            }

            // Convert is enabled when some output format supports some selected input
            androidx.compose.ui.Modifier convertModifier = w2.x2.L(modifier, "batch-convert");
            // Convert stays disabled unless no batch runs, preflight is inactive, recovery mode is
            // off, and both the selection and the candidate list are non-empty.
            boolean convertEnabled = false;
            if (!BatchConverter.isOn(busyState) && !BatchConverter.isActive(preflightState) && !preserveOriginal
                    && !((List) progressCount.getValue()).isEmpty() && !items.isEmpty()) {
                // Searches for any format and input pair that BatchConverter.isFormatSupported
                // accepts. The first hit sets convertEnabled from hasError and leaves both loops
                // through the label. With no hit it stays false. Example: one input whose kind
                // only Png supports, items Pdf then Png: Pdf fails, Png passes, convertEnabled
                // becomes hasError.
                formatLoop:
                for (FormatType format : (ArrayList<FormatType>) items) {
                    List selected = (List) progressCount.getValue();
                    if (selected != null && selected.isEmpty()) {
                        continue;
                    }
                    for (Object input : selected) {
                        if (BatchConverter.isFormatSupported(((BatchInput) input).kind, format)) {
                            convertEnabled = hasError;
                            break formatLoop;
                        }
                    }
                }
            }
            // Remember keys for the convert action. Object inputs are compared with
            // changedInstance and state holders with changed, and a change in any of them rebuilds
            // StartConversionAction.
            boolean convertChanged = composer.changedInstance(state) | composer.changedInstance(scope) | composer.changedInstance(callbacks) | composer.changedInstance(options)
                    | composer.changed(sameFolder) | composer.changed(maxWidth) | composer.changed(maxWidthFlag) | composer.changed(maxHeight)
                    | composer.changed(outputFormat) | composer.changed(outputFolder) | composer.changed(pickFolderLauncher);
            Object onConvert = composer.rememberedValue();
            if (convertChanged || onConvert == empty) {
                // The action captures the view model, scope, callbacks, options, folder launcher
                // and the output-setting states.
                onConvert = new StartConversionAction(state, scope, callbacks, options, pickFolderLauncher, sameFolder,
                        maxWidth, maxWidthFlag, maxHeight, outputFormat, outputFolder);
                composer.updateRememberedValue(onConvert);
            }
            ce.b_2.b((kotlin.jvm.functions.Function0) onConvert, convertModifier, convertEnabled, null, null, null, null, null,
                    BatchConverter.convertButtonContent, composer, 805306416, 504);

            // While preflight is active an extra z6_2.c row filling the width is added. Both
            // branches share the endReplaceGroup that follows.
            if (BatchConverter.isActive(preflightState)) {
                composer.startReplaceGroup(615656763);
                z6_2.c(y.n2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                composer.startReplaceGroup(1905536599);
            }
            composer.endReplaceGroup();

            // While a batch runs, a z6_2.c row is followed by progress text. For example, a
            // progress value of 3 with 10 selected inputs passes 3 and 10 to batch_progress.
            if ((Boolean) busyState.getValue()) {
                composer.startReplaceGroup(1905564499);
                z6_2.c(y.n2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                pb_2.b(ViewerUtils.getFormattedString(R.string.batch_progress,
                        new Object[]{((Number) progressState2.getValue()).intValue(),
                                ((List) progressCount.getValue()).size()}, composer),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142);
                androidx.compose.ui.Modifier cancelModifier = w2.x2.L(modifier, "batch-cancel");
                boolean cancelChanged = composer.changedInstance(state);
                Object onCancelClick = composer.rememberedValue();
                // The cancel callback is an a2.i_2 built from the view model, BatchViewModel.class
                // and the cancel name and signature. It is rebuilt only when the view model
                // instance changes.
                if (cancelChanged || onCancelClick == empty) {
                    onCancelClick = new a2.i_2(0, state, BatchViewModel.class, "cancel", "cancel()V", 0, 0, 26);
                    composer.updateRememberedValue(onCancelClick);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) onCancelClick, cancelModifier, false, null, null, null,
                        BatchConverter.cancelButtonContent, composer, 805306416, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1905845111);
                composer.endReplaceGroup();
            }

            // Optional message: null emits an empty group and a resource id emits its text. The
            // two keys differ and the closing call is shared.
            Integer messageRes = (Integer) progressValue.getValue();
            if (messageRes == null) {
                composer.startReplaceGroup(1905862966);
            } else {
                composer.startReplaceGroup(1905862967);
                pb_2.b(ViewerUtils.getStringRes(messageRes.intValue(), composer), null, 0L, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            }
            composer.endReplaceGroup();

            // Recovery help and RecoveryActionsContent appear only in recovery mode while no batch
            // runs.
            if (preserveOriginal && !(Boolean) busyState.getValue()) {
                composer.startReplaceGroup(1905960338);
                pb_2.b(ViewerUtils.getStringRes(R.string.batch_recovery_help, composer), null, 0L, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(textStyleLocal)).l, composer, 0, 0,
                        131070);
                y.x1_2.e(null, null, null, null, 0, 0,
                        p1.l_2.d(2142922832, new RecoveryActionsContent(state, scope, callbacks, outputFolder,
                                isCancelable, formatHint, errorText, preflightState), composer),
                        composer, 1572864, 63);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1907102967);
                composer.endReplaceGroup();
            }

            // Same condition evaluated again for the recovery launch action, in its own group
            // after the recovery actions.
            if (preserveOriginal && !(Boolean) busyState.getValue()) {
                composer.startReplaceGroup(1907139516);
                // The recovery action is disabled while preflightState holds true.
                boolean recoveryEnabled = !(Boolean) preflightState.getValue();
                boolean recoveryChanged = composer.changedInstance(state) | composer.changed(recoveryFlag) | composer.changed(openFileLauncher);
                Object onRecovery = composer.rememberedValue();
                if (recoveryChanged || onRecovery == empty) {
                    // RecoveryLaunchAction captures the view model, the file launcher and
                    // recoveryFlag, and is rebuilt when any of the three changes.
                    onRecovery = new RecoveryLaunchAction(state, openFileLauncher, recoveryFlag, 0);
                    composer.updateRememberedValue(onRecovery);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) onRecovery, null, recoveryEnabled, null, null, null,
                        BatchConverter.recoveryButtonContent, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1907349975);
                composer.endReplaceGroup();
            }

            // Open-error text is shown while openErrorState is true. Both branches end with the
            // shared endReplaceGroup.
            if ((Boolean) openErrorState.getValue()) {
                composer.startReplaceGroup(615717594);
                pb_2.b(ViewerUtils.getStringRes(R.string.batch_error_open, composer), null, 0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(1907421399);
            }
            composer.endReplaceGroup();
            // Closes the outer column node opened at the start of the executing branch.
            composer.endNode();
        } else {
            // No changes reported, so the previously emitted content for this group is kept as is.
            composer.skipToGroupEnd();
        }
        // The same value is returned whether the content was composed or skipped.
        return kd.o_2.a;
    }
}
