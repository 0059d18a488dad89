/*
 * Renders one of three Compose screen bodies from a single Function2, chosen by the kind set in
 * the constructor: kind 0 shows certificate or archive details, kind 1 a chart editing panel for
 * an XLSX preview, and kind 2 an image creation form with title, format, size, fill and hint. Each
 * constructor stores its arguments in the same Object and MutableState fields, and invoke casts
 * them back to that constructor's types, so what a field means depends on kind. invoke takes a
 * Composer and an Integer change mask, skips its body when Compose allows, and otherwise emits a
 * layout node whose children read the states and get callbacks built around those same states.
 */
package app.viewer;

import android.content.Context;
import android.os.Build;

import com.cynevex.universalfileopener.R;

import app.document2.CertInfo;
import app.document2.DetectionResult;
import app.document2.LabelKind;
import app.document2.OpenedArchive;
import app.document2.ViewerIntent;
import app.home.ActionLauncher;
import app.home.CardComponents;
import app.home.ImageFormat;
import app.home.ImageFormats;
import app.home.StateUpdateLambda;
import app.ui2.DetailScreens;
import app.ui2.FileDetailSection;
import document.render.DocxXmlUtils;
import message.UserMessage;
import message.UserMessages;
import app.viewer3.MetadataLabels;
import app.viewer3.ViewerUiKt;
import xlsx.XlsxChartPreview;
import java.util.ArrayList;
import java.util.List;

public final class SectionType implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch of invoke. It is set to 0, 1 or 2 by the constructor used and never
     * changed, so every cast in a branch matches that constructor's argument types. Any value
     * other than 0 or 1 runs the default branch, which serves kind 2.
     */
    public final int kind;

    /**
     * Captured by remembered callbacks and child lambdas in every kind. In kind 1 it also decides,
     * together with the grid state, the fourth flag of the text field. In kind 2 it is passed as
     * the fourth argument to the title, width and height fields alike.
     */
    public final boolean enabled;
    /**
     * In kind 0 it holds the message string shown as a banner. In kind 1 it holds the chart text
     * in the field. In kind 2 it holds the title text.
     */
    public final androidx.compose.runtime.MutableState state;
    /**
     * In kind 0 it holds the CertInfo; while it is missing, the partial-structure screen or the
     * reading banner is shown. In kind 1 it is a state handed to the text callback. In kind 2 it
     * is the selected ImageFormat.
     */
    public final androidx.compose.runtime.MutableState selection;
    /**
     * In kind 0 it holds the OpenedArchive, which takes precedence over all other content when
     * present. In kind 1 it is the ProfileScan2 grid, null while it loads. In kind 2 it is a state
     * shared by the format ribbon and the fill option row.
     */
    public final androidx.compose.runtime.MutableState details;
    /**
     * In kind 0 it holds the DetectionResult that drives the partial-structure screen and the
     * warning. In kinds 1 and 2 it is handed on to the chip row or ribbon content lambdas.
     */
    public final androidx.compose.runtime.MutableState status;
    /**
     * In kind 0 it is an extra MutableState captured by the remembered modifier callback. In kind
     * 1 it is the XlsxChartPreview supplying the title. In kind 2 it is the width text state.
     */
    public final Object viewModel;
    /**
     * In kind 0 it is the callback passed to the archive view and to MessageChain. In kind 1 it is
     * the chart type toggle used by the text callback and the chip row. In kind 2 it is the
     * FocusRequester attached to the title field.
     */
    public final Object owner;
    /**
     * In kind 0 it is the ViewerIntent whose title heads the partial-structure screen. In kind 1
     * it is an optional string resource id used when there is no range error. In kind 2 it is an
     * optional hint text that replaces the built-in default.
     */
    public final Object payload;
    /**
     * In kind 0 it is the Context used to localize detail labels. In kind 1 it is the allowed
     * chart list given to the chip row. In kind 2 it is the label text turned into a composable
     * through ActionLauncher for the title field.
     */
    public final Object extra;
    /**
     * In kind 0 it is a state holding the parsed list shown by MessageChain, whose size is
     * compared with the certificate count. In kind 1 it is an OpaqueMarker that may be a
     * DetailScan2 carrying an error. In kind 2 it is the height text state.
     */
    public final Object readout;

    // Constructor for kind 2
    public SectionType(androidx.compose.ui.focus.FocusRequester owner, androidx.compose.runtime.MutableState state, boolean enabled, String payload, String extra,
                       androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState details, androidx.compose.runtime.MutableState status, androidx.compose.runtime.MutableState viewModel, androidx.compose.runtime.MutableState readout) {
        // Argument order differs from field order here. payload and extra are plain strings, and
        // viewModel and readout are the width and height states read back in the default branch.
        this.kind = 2;
        this.owner = owner;
        this.state = state;
        this.enabled = enabled;
        this.payload = payload;
        this.extra = extra;
        this.selection = selection;
        this.details = details;
        this.status = status;
        this.viewModel = viewModel;
        this.readout = readout;
    }

    // Constructor for kind 1
    public SectionType(XlsxChartPreview viewModel, boolean enabled, OpaqueMarker readout, androidx.compose.runtime.MutableState state,
                       androidx.compose.runtime.MutableState selection, kotlin.jvm.functions.Function0 owner, Integer payload, androidx.compose.runtime.MutableState details,
                       androidx.compose.runtime.MutableState status, List extra) {
        // readout may be any OpaqueMarker, but only a DetailScan2 can add an error line. payload
        // may be null, in which case no fallback hint line is drawn.
        this.kind = 1;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.readout = readout;
        this.state = state;
        this.selection = selection;
        this.owner = owner;
        this.payload = payload;
        this.details = details;
        this.status = status;
        this.extra = extra;
    }

    // Constructor for kind 0
    public SectionType(boolean enabled, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState details,
                       androidx.compose.runtime.MutableState status, androidx.compose.runtime.MutableState viewModel, kotlin.jvm.functions.Function2 owner, ViewerIntent payload,
                       Context extra, androidx.compose.runtime.MutableState readout) {
        // owner is the Function2 callback and extra the Context; case 0 casts both back to these
        // types.
        this.kind = 0;
        this.enabled = enabled;
        this.state = state;
        this.selection = selection;
        this.details = details;
        this.status = status;
        this.viewModel = viewModel;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.readout = readout;
    }

    /**
     * Called by Compose with the current Composer and an Integer change mask, and returns ud.o_2.a
     * in every branch. Each branch first decides whether it must run: bit 0 of the mask is passed
     * as the force flag, and low two bits equal to 2 report unchanged parameters. For example,
     * mask 2 gives changed false and force 0, so shouldExecute may skip to the group end; mask 3
     * gives changed true.
     */
    @Override
    public final Object invoke(Object composer, Object appliedChanges) {
        switch (this.kind) {
            case 0: {
                // These casts mirror the kind 0 constructor. state3 is typed as a read-only State
                // because this branch only reads the parsed list from it.
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) this.viewModel;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.owner;
                ViewerIntent viewerIntent = (ViewerIntent) this.payload;
                Context context = (Context) this.extra;
                androidx.compose.runtime.State state3 = (androidx.compose.runtime.MutableState) this.readout;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int intValue = (Integer) appliedChanges;
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.Applier applier = composer2.getApplier();
                if (composer2.shouldExecute(changed, forceFlag)) {
                    androidx.compose.ui.Modifier baseModifier = y.q2_2.c;
                    boolean enabledValue = enabled;
                    // changed is called for enabled, for the five states and for state2, and the
                    // results are OR-ed. The modifier callback below is therefore rebuilt whenever
                    // any input it captures differs from the previous composition.
                    boolean enabledChanged = composer2.changed(enabledValue);
                    androidx.compose.runtime.MutableState stateRef = state;
                    boolean changed2 = enabledChanged | composer2.changed(stateRef);
                    androidx.compose.runtime.MutableState selectionRef = this.selection;
                    boolean changed3 = changed2 | composer2.changed(selectionRef);
                    androidx.compose.runtime.MutableState detailsRef = this.details;
                    boolean changed4 = changed3 | composer2.changed(detailsRef);
                    androidx.compose.runtime.MutableState statusRef = this.status;
                    boolean changed1 = changed4 | composer2.changed(statusRef) | composer2.changed(state2);
                    Object rememberedValue = composer2.rememberedValue();

                    // The stored callback is reused unless an input changed or the slot still
                    // holds the f1.l_2.a marker, as on the first composition. The new
                    // ComposeLambda8 is stored back so later passes can reuse it.
                    if (changed1 || rememberedValue == f1.l_2.a) {
                        rememberedValue = new ComposeLambda8(enabledValue, stateRef, selectionRef, detailsRef, statusRef, state2);
                        composer2.updateRememberedValue(rememberedValue);
                    }

                    // The remembered callback is combined with the base modifier, and the result
                    // is resolved below for the outer node.
                    androidx.compose.ui.Modifier modifier2 = z1.g_2.e(baseModifier, (kotlin.jvm.functions.Function1) rememberedValue);

                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                    // The composite key hash, the current locals and the resolved modifier are
                    // gathered before the node is opened, then applied to it below.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());

                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier resolvedModifier = o7.s_2.B(composer2, modifier2);
                    v2.i_2.d.getClass();
                    v2.g_2 constructor = v2.h_2.b;

                    // Opens a reusable node. While inserting for the first time, getInserting is
                    // true and a new node is built from constructor; otherwise the node already in
                    // the tree is reused. This start is matched by the endNode at the end of the
                    // branch.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }

                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    // The measure policy, the composition locals, the key hash, the init step and
                    // finally the modifier are applied to the open node in this order.
                    f1.r_2.R(composer2, measurePolicy, setMeasurePolicy);

                    v2.f_2 setResolvedCompositionLocals = v2.h_2.e;
                    f1.r_2.R(composer2, compositionLocalMap, setResolvedCompositionLocals);

                    Integer intHashCode = hashCode;
                    v2.f_2 setCompositeKeyHash = v2.h_2.g;
                    f1.r_2.R(composer2, intHashCode, setCompositeKeyHash);

                    v2.e_2 init = v2.h_2.h;
                    f1.r_2.N(composer2, init);

                    // Read-only alias of the state field; it holds the message string checked in
                    // the third case.
                    androidx.compose.runtime.State messageState = stateRef;
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R(composer2, resolvedModifier, setModifier);

                    // Box content:
                    if ((OpenedArchive) detailsRef.getValue() != null) {
                        // Cases are tried in order, and the first match wins: an opened archive;
                        // then a detection result without CertInfo; then a message; then a missing
                        // CertInfo; and finally the parsed certificate view. Each case opens its
                        // own replace group with a distinct key, so switching cases replaces
                        // content instead of reusing another case's slots.
                        composer2.startReplaceGroup(-328964412);

                        OpenedArchive openedArchive = (OpenedArchive) detailsRef.getValue();
                        le.k_2.d(openedArchive);
                        // The archive is handed to AppUtils.showPrintDetails together with the
                        // owner callback.
                        AppUtils.showPrintDetails(openedArchive, function2, composer2, 0);

                        composer2.endReplaceGroup();

                    } else if ((DetectionResult) statusRef.getValue() != null && (CertInfo) selectionRef.getValue() == null) {
                        // Reached when detection produced a result but no CertInfo exists. A
                        // detail screen is built from two section slots: an optional details
                        // section and the partial structure listing.
                        composer2.startReplaceGroup(-328959399);

                        String title = viewerIntent.title;
                        DetectionResult detection = (DetectionResult) statusRef.getValue();
                        le.k_2.d(detection);

                        List detailList = detection.details;
                        // An empty detail list is treated like no list, so the first section slot
                        // stays null instead of holding an empty section.
                        if (detailList.isEmpty()) {
                            detailList = null;
                        }

                        FileDetailSection dicomSection;
                        if (detailList == null) {
                            // This empty group keeps the slot layout parallel to the other branch,
                            // so both paths open and close exactly one group.
                            composer2.startReplaceGroup(-1607684233);
                            composer2.endReplaceGroup();
                            dicomSection = null;
                        } else {
                            composer2.startReplaceGroup(-1607684232);

                            String dicomTitle = ne.b_2.d0(R.string.dicom_details, composer2);
                            int capacity = vd.p_2.R(detailList, 10);
                            ArrayList pairs = new ArrayList<>(capacity);

                            // The first element of each pair is a raw label and the second its
                            // text. The label is localized as a certificate label with the Context
                            // before DocxXmlUtils.documentFolders receives it with the text and
                            // the output list.
                            for (kotlin.Pair pair : (List<kotlin.Pair>) detailList) {
                                String label = (String) pair.g;
                                String text = (String) pair.h;
                                DocxXmlUtils.documentFolders(MetadataLabels.localizeLabel(context, label, LabelKind.Certificate), text, pairs);
                            }

                            // The details section is tagged 12 and has no body text, only the
                            // collected pairs.
                            dicomSection = new FileDetailSection(12, dicomTitle, null, pairs);
                            composer2.endReplaceGroup();
                        }

                        // Slot 0 may be null when there are no details; slot 1 always holds the
                        // structure section.
                        FileDetailSection[] sections = new FileDetailSection[2];
                        sections[0] = dicomSection;

                        String partialCertTitle = ne.b_2.d0(R.string.partial_structure, composer2);
                        DetectionResult detection1 = (DetectionResult) statusRef.getValue();
                        le.k_2.d(detection1);
                        ArrayList listA = detection1.blockLabels;
                        DetectionResult detection2 = (DetectionResult) statusRef.getValue();
                        le.k_2.d(detection2);
                        // Built from blockLabels and extraLabels of the current detection, read
                        // again from the status state each time, with "\n" passed as the string
                        // argument.
                        String structureText = vd.o_2.A0(vd.o_2.S0(listA, detection2.extraLabels), "\n", null, null, null, 62);
                        // The structure section is tagged 2 and carries text but no pairs, the
                        // reverse of the details section.
                        sections[1] = new FileDetailSection(2, partialCertTitle, structureText, null);

                        // The screen title comes from the ViewerIntent, and the partial
                        // certificate structure string is passed as the fourth argument.
                        DetailScreens.showFileDetails(title, vd.l_2.n1(sections), null, ne.b_2.d0(R.string.partial_certificate_structure, composer2),
                                null, false, null, null, composer2, 805306432, 0, 1524);

                        composer2.endReplaceGroup();

                    } else if ((String) messageState.getValue() != null) {
                        // A message is shown only when neither an archive nor a partial detection
                        // result took precedence.
                        composer2.startReplaceGroup(-328929888);

                        String message = (String) messageState.getValue();
                        le.k_2.d(message);
                        AppUtilsKt2.MessageBanner(message, null, composer2, 0, 2);

                        composer2.endReplaceGroup();

                    } else if ((CertInfo) selectionRef.getValue() == null) {
                        // With no message and no CertInfo yet, the certificate is still being
                        // read, so a fixed reading banner is shown.
                        composer2.startReplaceGroup(-328927931);
                        AppUtilsKt2.MessageBanner(ne.b_2.d0(R.string.certificate_reading, composer2), null, composer2, 0, 2);
                        composer2.endReplaceGroup();

                    } else {
                        // Reached only with a CertInfo present. A column node nested inside the
                        // outer node shows an optional warning followed by the parsed entries.
                        composer2.startReplaceGroup(-328924798);

                        androidx.compose.ui.Modifier columnModifier = y.a2_2.w(q.o_2.v(baseModifier, q.o_2.r(composer2), false, 14), 24);
                        androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer2, 0);
                        androidx.compose.runtime.State detectionState = statusRef;

                        // The nested node is opened the same way as the outer one and reuses its
                        // constructor and setters. It must be closed by its own endNode before the
                        // outer node closes.
                        int hash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap map3 = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized3 = o7.s_2.B(composer2, columnModifier);

                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        f1.r_2.R(composer2, columnMeasure, setMeasurePolicy);
                        f1.r_2.R(composer2, map3, setResolvedCompositionLocals);
                        ff.f_2.q(hash3, composer2, setCompositeKeyHash, composer2, init);
                        f1.r_2.R(composer2, materialized3, setModifier);

                        // Column content:
                        DetectionResult detection = (DetectionResult) detectionState.getValue();
                        // Warn unless the input is complete and every CERTIFICATE block was parsed
                        partialWarning: {
                            if (detection == null || !detection.truncated) {
                                DetectionResult detection1 = (DetectionResult) detectionState.getValue();
                                ArrayList labels;
                                int certCount;
                                // A null detection or an empty label list counts as zero
                                // certificates. When detection is null the count is therefore 0,
                                // which never exceeds the list size, so no warning appears.
                                if (detection1 != null && !(labels = detection1.blockLabels).isEmpty()) {
                                    int size = labels.size();
                                    int index = 0;
                                    certCount = 0;
                                    while (index < size) {
                                        Object label = labels.get(index);
                                        index++;
                                        // The throw is reached only if incrementing makes the
                                        // counter negative, which needs more than
                                        // Integer.MAX_VALUE matches.
                                        if (le.k_2.c((String) label, "CERTIFICATE") && ++certCount < 0) {
                                            o7.s_2.M();
                                            throw null;
                                        }
                                    }
                                } else {
                                    certCount = 0;
                                }

                                // For example, labels [CERTIFICATE, PRIVATE KEY, CERTIFICATE] give
                                // certCount 2. A readout list of one entry makes 2 > 1 and falls
                                // through to the warning; a list of two entries breaks out with no
                                // warning.
                                if (certCount <= ((List) state3.getValue()).size()) {
                                    // The no-warning path and the warning path each open one
                                    // replace group, and the single endReplaceGroup after the
                                    // labeled block closes it. The group stack therefore stays
                                    // balanced whichever path runs.
                                    composer2.startReplaceGroup(831912582);
                                    break partialWarning;
                                }
                            }
                            composer2.startReplaceGroup(-1774281195);
                            ViewerUiKt.CachedLambdaB(ne.b_2.d0(R.string.partial_details_incomplete, composer2), null, 0L, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        }

                        composer2.endReplaceGroup();
                        // The parsed entries are listed below the optional warning in both paths,
                        // together with the owner callback.
                        AppUtils.MessageChain((List) state3.getValue(), function2, composer2, 6);

                        // Closes the column node and then this case's replace group, in the
                        // reverse of the order they were opened.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }

                    // Closes the outer node after whichever case ran.
                    composer2.endNode();
                } else {
                    // When skipped, the previous output of this group stays as it was.
                    composer2.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
            case 1: {
                // These casts mirror the kind 1 constructor. payload is an optional string
                // resource id, and extra is the allowed chart list.
                XlsxChartPreview vm = (XlsxChartPreview) this.viewModel;
                OpaqueMarker opaqueMarker = (OpaqueMarker) this.readout;
                kotlin.jvm.functions.Function0 onChartTypeToggle = (kotlin.jvm.functions.Function0) this.owner;
                Number visualInfo = (Integer) this.payload;
                List allowedChartsList = (List) this.extra;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                int intValue2 = (Integer) appliedChanges;
                // Uses the same skip rule as kind 0, computed inline.
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                    androidx.compose.ui.Modifier modifier = q.o_2.v(y.q2_2.i(modifierCompanion, 0.0F, 480, 1), q.o_2.r(composer3), false, 14);

                    androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.g(10), v1.b_2.s, composer3, 6);

                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer3.getCurrentCompositionLocalMap();

                    androidx.compose.ui.Modifier materializedModifier3 = o7.s_2.B(composer3, modifier);

                    v2.i_2.d.getClass();
                    v2.g_2 constructor = v2.h_2.b;
                    // This column node is opened like the one in kind 0 and closed by the endNode
                    // at the end of this branch.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }

                    f1.r_2.R(composer3, columnMeasure, v2.h_2.f);
                    f1.r_2.R(composer3, compositionLocalMap, v2.h_2.e);
                    f1.r_2.R(composer3, hashCode, v2.h_2.g);
                    f1.r_2.N(composer3, v2.h_2.h);
                    f1.r_2.R(composer3, materializedModifier3, v2.h_2.d);

                    // Column content:
                    String title = vm.title;
                    String message = null;
                    // A title for which te.n_2.P0 returns true is treated as missing. Only other
                    // titles get a text line, after te.n_2.H1 is applied with 240.
                    if (title == null || te.n_2.P0(title)) {
                        title = null;
                    }

                    if (title == null) {
                        // An empty group for the no-title case keeps both branches at one group
                        // each.
                        composer3.startReplaceGroup(-1107495223);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1107495222);

                        ViewerUiKt.CachedLambdaB(te.n_2.H1(240, title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                                2, 0, null, ((b1.oc_2) composer3.consume(b1.pc_2.a)).i, composer3, 0, 3120, 55294);

                        composer3.endReplaceGroup();
                    }

                    androidx.compose.runtime.MutableState textState = state;
                    String text = (String) textState.getValue();
                    androidx.compose.runtime.State gridState = this.details;
                    ProfileScan2 grid = (ProfileScan2) gridState.getValue();
                    boolean enabledValue = enabled;
                    // Fourth flag for the text field: true only when the grid has loaded and
                    // enabled is false. While the grid is null it stays false.
                    boolean useProfileLabels = grid != null && !enabledValue;
                    // Requires three things at once: a loaded grid, text for which te.n_2.P0 is
                    // false, and a readout that is a DetailScan2. It is passed as the thirteenth
                    // argument of the text field call.
                    boolean hasExplanation = (ProfileScan2) gridState.getValue() != null && !te.n_2.P0((String) textState.getValue())
                            && opaqueMarker instanceof DetailScan2;

                    androidx.compose.ui.Modifier signatureModifier = sa.p_2.I(y.q2_2.e(modifierCompanion, 1.0F));

                    boolean textChanged = composer3.changed(textState);
                    androidx.compose.runtime.MutableState selectionRef = this.selection;
                    // The text callback captures the text state, the selection state and the
                    // toggle. It is rebuilt when any of the three changes, or on first
                    // composition.
                    boolean changed1 = textChanged | composer3.changed(selectionRef) | composer3.changed(onChartTypeToggle);
                    Object onChartTypeChangeRaw = composer3.rememberedValue();

                    if (changed1 || onChartTypeChangeRaw == f1.l_2.a) {
                        // SelectionHandler variant 2 wraps the toggle and both states.
                        onChartTypeChangeRaw = new SelectionHandler(onChartTypeToggle, textState, selectionRef, 2);
                        composer3.updateRememberedValue(onChartTypeChangeRaw);
                    }

                    kotlin.jvm.functions.Function1 onChartTypeChange = (kotlin.jvm.functions.Function1) onChartTypeChangeRaw;

                    androidx.compose.runtime.internal.ComposableLambda composableLambda = BitmapCacheKt.leadingIcon;

                    androidx.compose.runtime.internal.ComposableLambda composableLambda2 = BitmapCacheKt.trailingIcon;

                    androidx.compose.runtime.State textRef = textState;

                    // The field shows the current text and sends edits to the remembered callback.
                    // The two icon lambdas are fields of BitmapCacheKt, shared by every call.
                    b1.p6_2.a(
                            text,
                            onChartTypeChange,
                            signatureModifier,
                            useProfileLabels,
                            null,
                            composableLambda,
                            composableLambda2,
                            null,
                            null,
                            null,
                            null,
                            null,
                            hasExplanation,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer3,
                            14155776, 12582912, 0, 8249136
                    );

                    // While the grid is still null, a reading status line appears under the field.
                    // Once the grid has loaded, the other branch opens an empty group so the group
                    // count stays the same.
                    if ((ProfileScan2) gridState.getValue() == null) {
                        composer3.startReplaceGroup(379948182);
                        ViewerUiKt.CachedLambdaB(ne.b_2.d0(R.string.viewer_grid_reading_status, composer3), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    } else {
                        composer3.startReplaceGroup(-1106453467);
                    }
                    composer3.endReplaceGroup();

                    // The help text, the chart type heading and the layout note are drawn on every
                    // run of this body. Each takes a text style read from the b1.pc_2.a local.
                    String chartHint = ne.b_2.d0(R.string.xlsx_chart_help, composer3);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;

                    ViewerUiKt.CachedLambdaB(chartHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((b1.oc_2) composer3.consume(typographyLocal)).l, composer3, 0, 0, 65534);

                    ViewerUiKt.CachedLambdaB(ne.b_2.d0(R.string.xlsx_dlg_chart_type, composer3), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer3.consume(typographyLocal)).m, composer3, 0, 0, 65534);

                    // Flow row with chip buttons
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = y.k_2.g(8);
                    androidx.compose.runtime.MutableState statusRef = this.status;

                    // The chip content lambda captures enabled, the status state, the toggle and
                    // the allowed chart list. It is passed with a fixed key to p1.k_2.d.
                    y.a2_2.d(null, horizontalArrangement, null, null, 0, 0,
                            p1.k_2.d(-1652654686, new RowContentLambda(enabledValue, statusRef, onChartTypeToggle, allowedChartsList), composer3),
                            composer3, 1572912, 61);

                    ViewerUiKt.CachedLambdaB(ne.b_2.d0(R.string.xlsx_chart_edit_keeps_layout, composer3), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer3.consume(typographyLocal)).l, composer3, 0, 0, 65534);

                    DetailScan2 rangeError;
                    // Only a DetailScan2 readout can carry an error; any other marker yields none.
                    if (opaqueMarker instanceof DetailScan2) {
                        rangeError = (DetailScan2) opaqueMarker;
                    } else {
                        rangeError = null;
                    }

                    UserMessage errorMessage;
                    // The error is dropped when there is no DetailScan2, when its message is null,
                    // or when te.n_2.P0 holds for the current text.
                    if (rangeError == null || (errorMessage = rangeError.message) == null || te.n_2.P0((String) textRef.getValue())) {
                        errorMessage = null;
                    }

                    String errorText;
                    if (errorMessage == null) {
                        composer3.startReplaceGroup(-1105492716);
                        composer3.endReplaceGroup();
                        errorText = null;
                    } else {
                        composer3.startReplaceGroup(-1105492715);
                        // UserMessages.resolve turns the UserMessage into a string with no format
                        // arguments, inside its own group.
                        errorText = UserMessages.resolve(errorMessage, new Object[0], composer3);
                        composer3.endReplaceGroup();
                    }

                    // Falls back to the fixed hint resource when there is no range error
                    if (errorText == null) {
                        // The line under the chips is chosen in this order: the resolved error,
                        // else the string for the payload resource id, else nothing. For example,
                        // no error with payload null leaves message null and no line is drawn; no
                        // error with a resource id shows that string.
                        composer3.startReplaceGroup(-1105445781);
                        if (visualInfo == null) {
                            composer3.startReplaceGroup(-1105445782);
                        } else {
                            composer3.startReplaceGroup(-1105445781);
                            message = ne.b_2.d0(visualInfo.intValue(), composer3);
                        }
                        composer3.endReplaceGroup();
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(379978611);
                        composer3.endReplaceGroup();
                        message = errorText;
                    }

                    // A null message opens an empty group, so this spot always holds exactly one
                    // group. Otherwise the text is drawn in color w from the b1.c2_2.a local.
                    if (message == null) {
                        composer3.startReplaceGroup(-1105392865);
                    } else {
                        composer3.startReplaceGroup(-1105392864);

                        ViewerUiKt.CachedLambdaB(message, null, ((b1.a2_2) composer3.consume(b1.c2_2.a)).w, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, ((b1.oc_2) composer3.consume(typographyLocal)).l, composer3, 0, 0, 65530);
                    }
                    composer3.endReplaceGroup();

                    // Closes the column node opened at the top of this branch.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            default: {
                // These casts mirror the kind 2 constructor. payload is the optional hint, extra
                // the title label text, and viewModel and readout the width and height states.
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.owner;
                String hintText = (String) this.payload;
                String labelText = (String) this.extra;
                androidx.compose.runtime.MutableState widthState = (androidx.compose.runtime.MutableState) this.viewModel;
                androidx.compose.runtime.MutableState heightState = (androidx.compose.runtime.MutableState) this.readout;

                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                int intValue3 = (Integer) appliedChanges;
                boolean changed = (intValue3 & 3) != 2;
                int forceFlag = intValue3 & 1;
                androidx.compose.runtime.Applier applier = composer4.getApplier();
                if (composer4.shouldExecute(changed, forceFlag)) {
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;

                    androidx.compose.ui.Modifier outerModifier = y.c_2.n(y.c_2.l(q.o_2.v(y.q2_2.i(modifier, 0.0F, 480, 1), q.o_2.r(composer4), false, 14)));

                    androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer4, 0);

                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer4.getCurrentCompositionLocalMap();

                    androidx.compose.ui.Modifier materializedModifier3 = o7.s_2.B(composer4, outerModifier);

                    v2.i_2.d.getClass();
                    v2.g_2 constructor = v2.h_2.b;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }

                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.r_2.R(composer4, columnMeasure, setMeasurePolicy);
                    v2.f_2 setResolvedCompositionLocals = v2.h_2.e;
                    f1.r_2.R(composer4, compositionLocalMap, setResolvedCompositionLocals);
                    Integer intHashCode = hashCode;
                    v2.f_2 setCompositeKeyHash = v2.h_2.g;
                    f1.r_2.R(composer4, intHashCode, setCompositeKeyHash);
                    v2.e_2 init = v2.h_2.h;
                    f1.r_2.N(composer4, init);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R(composer4, materializedModifier3, setModifier);

                    // Column content:
                    androidx.compose.runtime.MutableState titleState = state;
                    // The title field gets the FocusRequester through its full-width modifier. Its
                    // change callback is rebuilt only when the title state object changes, not
                    // when its value changes.
                    String titleValue = (String) titleState.getValue();

                    androidx.compose.ui.Modifier fullWidth = a2.d_2.k(y.q2_2.e(modifier, 1.0F), focusRequester);

                    boolean titleChanged = composer4.changed(titleState);
                    Object renderPreviewsValue = composer4.rememberedValue();
                    // One marker reference serves the three remembered callbacks below.
                    Object emptyMarker = f1.l_2.a;

                    if (titleChanged || renderPreviewsValue == emptyMarker) {
                        // StateUpdateLambda variants 7, 8 and 9 serve the title, width and height
                        // fields, each capturing only its own state.
                        renderPreviewsValue = new StateUpdateLambda(7, titleState);
                        composer4.updateRememberedValue(renderPreviewsValue);
                    }

                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) renderPreviewsValue;
                    androidx.compose.runtime.internal.ComposableLambda labelContent = CardComponents.labelContent;

                    // The label text becomes a composable through ActionLauncher variant 3, and
                    // the format state drives another through ViewerLambda variant 16. Each is
                    // passed with a fixed key to p1.k_2.d.
                    androidx.compose.runtime.internal.ComposableLambda renderPreviewCheckbox = p1.k_2.d(1105145112, new ActionLauncher(labelText, 3), composer4);

                    androidx.compose.runtime.MutableState formatState = this.selection;
                    androidx.compose.runtime.internal.ComposableLambda renderContent = p1.k_2.d(-483951449, new ViewerLambda(16, formatState), composer4);
                    boolean enabledValue = enabled;

                    b1.p6_2.a(
                            titleValue,
                            onValueChange,
                            fullWidth,
                            enabledValue,
                            null,
                            labelContent,
                            renderPreviewCheckbox,
                            null,
                            null,
                            null,
                            renderContent,
                            null,
                            false,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer4,
                            14155776,
                            12582960,
                            0,
                            8255280
                    );

                    float largeGap = 10;
                    y.a2_2.i(composer4, y.q2_2.g(modifier, largeGap));

                    // True when the selected format is in ImageFormats.optionFormats. The ribbon
                    // content below receives this flag together with enabled.
                    boolean isImageFormat = ImageFormats.optionFormats.contains((ImageFormat) formatState.getValue());

                    float smallGap = 5;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = y.k_2.g(smallGap);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = y.k_2.g(smallGap);
                    androidx.compose.runtime.MutableState detailsRef = this.details;
                    androidx.compose.runtime.MutableState statusRef = this.status;

                    // A new ReaderRibbonLambda variant 2 is created on each run of this body. It
                    // gets the format state, the two other states and both flags, and is passed
                    // with a fixed key to p1.k_2.d.
                    y.a2_2.d(null, horizontalArrangement, verticalArrangement, null, 0, 0,
                            p1.k_2.d(-456343100, new ReaderRibbonLambda(2, formatState, detailsRef, statusRef, enabledValue, isImageFormat), composer4),
                            composer4, 1573296, 57);

                    y.a2_2.i(composer4, y.q2_2.g(modifier, largeGap));

                    // Row with the two numeric fields
                    float mediumGap = 8;
                    // Opens a row node for the width and height fields; it is closed by the
                    // endNode after the height field.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.g(mediumGap), v1.b_2.p, composer4, 6);

                    int hash2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map2 = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = o7.s_2.B(composer4, modifier);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    f1.r_2.R(composer4, rowMeasure, setMeasurePolicy);
                    f1.r_2.R(composer4, map2, setResolvedCompositionLocals);
                    ff.f_2.q(hash2, composer4, setCompositeKeyHash, composer4, init);
                    f1.r_2.R(composer4, materialized2, setModifier);

                    String widthValue = (String) widthState.getValue();
                    // The width and height fields use identical keyboard options and the same
                    // weight value 1.0F; only their state, callback and label differ.
                    androidx.compose.foundation.text.KeyboardOptions widthKeyboard = h0.KeyboardBridge.keyboardOptions(0, null, 3, 0, 123);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    float widthWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    y.s1_2 widthWeightModifier = new y.s1_2(widthWeight, true);
                    boolean widthChanged = composer4.changed(widthState);
                    Object widthRemembered = composer4.rememberedValue();
                    if (widthChanged || widthRemembered == emptyMarker) {
                        widthRemembered = new StateUpdateLambda(8, widthState);
                        composer4.updateRememberedValue(widthRemembered);
                    }
                    b1.p6_2.a(widthValue, (kotlin.jvm.functions.Function1) widthRemembered, widthWeightModifier, enabledValue, null, CardComponents.widthLabel, null, null, null, null, null, null,
                            false, null, widthKeyboard, null, true, 0, 0, null, null, composer4, 1572864, 12779520, 0, 8224688);

                    String heightValue = (String) heightState.getValue();
                    androidx.compose.foundation.text.KeyboardOptions heightKeyboard = h0.KeyboardBridge.keyboardOptions(0, null, 3, 0, 123);
                    float defaultWeight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    float heightWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : defaultWeight;
                    y.s1_2 heightWeightModifier = new y.s1_2(heightWeight, true);
                    boolean heightChanged = composer4.changed(heightState);
                    Object heightRemembered = composer4.rememberedValue();
                    if (heightChanged || heightRemembered == emptyMarker) {
                        heightRemembered = new StateUpdateLambda(9, heightState);
                        composer4.updateRememberedValue(heightRemembered);
                    }
                    b1.p6_2.a(heightValue, (kotlin.jvm.functions.Function1) heightRemembered, heightWeightModifier, enabledValue, null, CardComponents.heightLabel, null, null, null, null, null, null,
                            false, null, heightKeyboard, null, true, 0, 0, null, null, composer4, 1572864, 12779520, 0, 8224688);
                    composer4.endNode();

                    y.a2_2.i(composer4, y.q2_2.g(modifier, mediumGap));

                    // OptionRowContent variant 1 gets the width and height states plus enabled, so
                    // it shares state with the two fields directly above it.
                    y.a2_2.d(null, y.k_2.g(smallGap), y.k_2.g(smallGap), null, 0, 0,
                            p1.k_2.d(-1605341445, new OptionRowContent(1, widthState, heightState, enabledValue), composer4), composer4, 1573296, 57);

                    y.a2_2.i(composer4, y.q2_2.g(modifier, largeGap));

                    // Row with the fill label and its options
                    androidx.compose.ui.Alignment.Vertical rowAlignment = v1.b_2.q;
                    // The fill row uses alignment v1.b_2.q and holds the label followed by the
                    // option content. It is closed by the endNode after the options.
                    androidx.compose.ui.layout.MeasurePolicy fillRowMeasure = y.l2_2.a(y.k_2.a, rowAlignment, composer4, 48);

                    int hash3 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map3 = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized3 = o7.s_2.B(composer4, modifier);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    f1.r_2.R(composer4, fillRowMeasure, setMeasurePolicy);
                    f1.r_2.R(composer4, map3, setResolvedCompositionLocals);
                    ff.f_2.q(hash3, composer4, setCompositeKeyHash, composer4, init);
                    f1.r_2.R(composer4, materialized3, setModifier);

                    String fillLabel = ne.b_2.d0(R.string.create_image_fill, composer4);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                    androidx.compose.ui.text.TextStyle fillStyle = ((b1.oc_2) composer4.consume(typographyLocal)).o;
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
                    // The label color comes from scheme color q passed with 0.7 to c2.v_2.c, and
                    // 32 is passed to y.q2_2.s for the label's modifier.
                    long fillColor = c2.v_2.c(0.7F, ((b1.a2_2) composer4.consume(colorSchemeLocal)).q);
                    b1.ub_2.b(fillLabel, y.q2_2.s(modifier, 32), fillColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, fillStyle, composer4, 48, 0, 131064);

                    // OptionRowContent variant 2 gets the details and format states, both of which
                    // the ribbon above also receives.
                    y.a2_2.d(null, y.k_2.g(smallGap), y.k_2.g(smallGap), null, 0, 0,
                            p1.k_2.d(-658067809, new OptionRowContent(2, detailsRef, formatState, enabledValue), composer4), composer4, 1573296, 57);
                    composer4.endNode();

                    y.a2_2.i(composer4, y.q2_2.g(modifier, largeGap));

                    // Hint text: the given one, or a default that depends on the Android version
                    String hint;
                    // Without a given hint, the default depends on the Android API level: 29 and
                    // above uses the pictures hint, older versions the picker hint. Each path
                    // passes its own group key to n2.a_2.k.
                    if (hintText == null) {
                        int groupKey;
                        int hintRes;
                        if (Build.VERSION.SDK_INT >= 29) {
                            groupKey = 667912032;
                            hintRes = R.string.create_image_pictures_hint;
                        } else {
                            groupKey = 668016130;
                            hintRes = R.string.create_image_picker_hint;
                        }
                        hint = n2.a_2.k(composer4, groupKey, hintRes, composer4, false);
                    } else {
                        hint = hintText;
                    }

                    androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer4.consume(typographyLocal)).l;

                    // A given hint is drawn in scheme color w. The default hint uses scheme color
                    // q passed with 0.62 to c2.v_2.c, each in its own replace group.
                    long descriptionColorVal;
                    if (hintText != null) {
                        composer4.startReplaceGroup(668227860);
                        descriptionColorVal = ((b1.a2_2) composer4.consume(colorSchemeLocal)).w;
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(668312924);
                        descriptionColorVal = c2.v_2.c(0.62F, ((b1.a2_2) composer4.consume(colorSchemeLocal)).q);
                        composer4.endReplaceGroup();
                    }

                    b1.ub_2.b(hint, null, descriptionColorVal, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer4,
                            0, 0, 131066);

                    // Closes the outer column opened at the top of this branch; both row nodes
                    // inside it were closed earlier.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
        }
    }
}
