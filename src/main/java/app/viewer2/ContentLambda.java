/*
 * Packs ten bodies behind one three-argument function, picked by kind. Eight of them emit Compose
 * content: a label suggestion chip row, a progress card, a support screen, an action tile, a
 * drawing ModalBottomSheet, an aspect-preset row, a dropdown menu and a row of chart tiles. One
 * queues a document edit, and one copies a decoded image row into a caller's buffer. Each body
 * first unpacks the five untyped slots into typed locals, so the slot a constructor writes must
 * match the slot its case reads. Composable bodies decide from the changed mask whether to run or
 * skip, cache click handlers in remembered slots keyed on what they capture, and pair every start
 * call with its end call.
 */
package app.viewer2;

import android.content.Context;

import app.viewer4.ActionContinuation;
import app.billing.upsell.ClampedFloatProvider;
import app.billing.upsell.UpsellComponents;
import app.crash.actions.ComposableScreen;
import app.docx.DocumentEditor;
import app.docx.DocxEditorState;
import app.savedpassword.SavedPasswordLabel;
import app.savedpassword.UniqueStringCollector;
import app.support.SettingsComponents;
import app.support.SupportScreenCallback;
import app.support.SupportSideEffect;
import app.theme.Spacing;
import app.ui4.DetailPanels;
import app.ui4.FormatLabelContent;
import app.ui4.ValueCallback2;
import app.viewer3.ActionFunction;
import app.viewer3.ScanActionHandler;
import app.viewer3.ToolbarComposablesKt;
import app.viewer4.ActionHandler;
import app.viewer4.ActionRunner2;
import app.viewer4.ActionRunner4;
import app.viewer4.AspectPreset;
import app.viewer4.CertificateViewer;
import app.viewer4.ChartCallbackAction;
import app.viewer4.ChartLookup;
import app.viewer4.ChartTapAction;
import app.viewer4.ChartTiles;
import app.viewer4.ComposeActions;
import app.viewer4.EditorLaunchTask;
import app.viewer4.StateSetterCallback;
import app.viewer4.TableRow;
import app.viewer4.TextLabelContent;

import b1.b2_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import app.ui.s8_2;
import b1.w1_2;
import b1.z1_2;
import b1.z6_2;

import app.document3.ActionDescriber;
import app.document3.ActionId;
import app.document3.ActionItem;
import app.document3.AppAction;
import app.document3.Available;
import app.document3.CadLayer;
import app.document3.LicenseTier;
import app.document3.ParsedDrawing;
import app.document3.Point2D;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import database.ActionTask;
import database.ValueHelpers;

import app.dicom.DicomCodecs;
import app.dicom.DicomImage;
import app.dicom.DicomWindow;

import docx.AtomicCasUtils;
import docx.DocumentUtils;
import docx.Format2;
import docx.OfficeUtil;
import docx.Placement;
import docx2.Position;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.z0_2;

import g3.s0_2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.parquet.ParquetHelpers;

import xlsx.TokenTextTransform;
import xlsx.XlsxChartPreview;

import androidx.compose.ui.layout.MeasurePolicy;

import y.i2_2;

import y.n2_2;
import y.x1_2;
import y.y0;

/**
 * Holder of captured values for several composable bodies and callbacks; {@link #kind} selects the body.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the body that invoke runs. Values 0 to 8 each have a case, and any other value falls
     * through to the frame-row body. It is set once in a constructor and never changes, so one
     * instance always runs the same body.
     */
    public final int kind;
    /**
     * The five slots have no fixed meaning; what each holds depends on kind. For kind 8, second is
     * the primary chart action, while for kind 5 it is the coroutine scope. The casts in invoke
     * throw ClassCastException if a non-null value sits in a slot its case reads as another type.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the slots in argument order. Kinds 0 to 4 and the frame-row body have no dedicated
     * constructor, so they can only be built here, and their cases read first to fifth in that
     * same order.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds a kind 8 chart row. The parameter order is not the slot order: tappedChart goes to
     * third, primaryAction to second, secondaryChart to fourth and secondaryAction to fifth. This
     * matches what composeBoxWithConstraints unpacks.
     */
    public ContentLambda(List charts, MutableState tappedChart, kotlin.jvm.functions.Function1 primaryAction, kotlin.jvm.functions.Function1 secondaryAction, MutableState secondaryChart) {
        kind = 8;
        first = charts;
        third = tappedChart;
        second = primaryAction;
        fifth = secondaryAction;
        fourth = secondaryChart;
    }

    /**
     * Builds a kind 7 menu body. items goes to first, onSelect to second, expanded to third,
     * extraLabel to fourth and onExtra to fifth, as case 7 reads them.
     */
    public ContentLambda(List items, kotlin.jvm.functions.Function1 onSelect, String extraLabel, kotlin.jvm.functions.Function0 onExtra, MutableState expanded) {
        kind = 7;
        first = items;
        second = onSelect;
        fourth = extraLabel;
        fifth = onExtra;
        third = expanded;
    }

    /**
     * Builds the kind 5 edit callback. The editor goes to first and the scope to second, the two
     * states to third and fourth, and the context to fifth.
     */
    public ContentLambda(DocumentEditor editor, kotlinx.coroutines.CoroutineScope scope, Context context, MutableState pendingState, MutableState statusState) {
        kind = 5;
        first = editor;
        second = scope;
        fifth = context;
        third = pendingState;
        fourth = statusState;
    }

    /**
     * Builds a kind 6 aspect row. The presets list goes to first even though it is the third
     * parameter, and the two button actions fill second and third.
     */
    public ContentLambda(kotlin.jvm.functions.Function1 firstAction, kotlin.jvm.functions.Function1 secondAction, List presets, Float selectedRatio, kotlin.jvm.functions.Function1 onPresetSelected) {
        kind = 6;
        second = firstAction;
        third = secondAction;
        first = presets;
        fourth = selectedRatio;
        fifth = onPresetSelected;
    }

    /**
     * Body for kind 6, run as FlowRow content. It shows four fixed buttons, then one selectable
     * entry per preset, and marks as selected the entry whose ratio matches selectedRatio.
     */
    private final Object composeAspectRow(Object arg1, Object arg2, Object arg3) {
        kotlin.jvm.functions.Function1 firstAction = (kotlin.jvm.functions.Function1) this.second;
        kotlin.jvm.functions.Function1 secondAction = (kotlin.jvm.functions.Function1) this.third;
        List presets = (List) first;
        Float selectedRatio = (Float) this.fourth;
        kotlin.jvm.functions.Function1 onPresetSelected = (kotlin.jvm.functions.Function1) this.fifth;
        androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        ae.l_2.g(flowRowScope, "$this$FlowRow");
        // The body runs unless the mask allows a skip. With changed 16, 16 & 0x11 is 16, so the
        // first argument is false and the earlier output may be kept through skipToGroupEnd.
        // Values such as 0 or 17 make that argument true and the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Each handler pairs changed() with rememberedValue(). A new handler is built only
            // when the captured action differs from the last run, or when the slot still holds the
            // value kept in empty. Remembered slots match by call order, so adding, removing or
            // reordering these steps shifts which cached value each step reads.
            boolean changed1 = composer.changed(firstAction);
            Object onClick1 = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (changed1 || onClick1 == empty) {
                onClick1 = new ValueCallback2(22, firstAction);
                composer.updateRememberedValue(onClick1);
            }
            // The first and second buttons both capture firstAction and differ only in the
            // ValueCallback2 code (22, then 23) and in their content. The third and fourth do the
            // same with secondAction and codes 24 and 25.
            w7.u_2.b((kotlin.jvm.functions.Function0) onClick1, null, false, null, null, CertificateViewer.firstButtonContent, composer, 1572864, 62);
            boolean changed2 = composer.changed(firstAction);
            Object onClick2 = composer.rememberedValue();
            if (changed2 || onClick2 == empty) {
                onClick2 = new ValueCallback2(23, firstAction);
                composer.updateRememberedValue(onClick2);
            }
            w7.u_2.b((kotlin.jvm.functions.Function0) onClick2, null, false, null, null, CertificateViewer.secondButtonContent, composer, 1572864, 62);
            boolean changed3 = composer.changed(secondAction);
            Object onClick3 = composer.rememberedValue();
            if (changed3 || onClick3 == empty) {
                onClick3 = new ValueCallback2(24, secondAction);
                composer.updateRememberedValue(onClick3);
            }
            w7.u_2.b((kotlin.jvm.functions.Function0) onClick3, null, false, null, null, CertificateViewer.thirdButtonContent, composer, 1572864, 62);
            boolean changed4 = composer.changed(secondAction);
            Object onClick4 = composer.rememberedValue();
            if (changed4 || onClick4 == empty) {
                onClick4 = new ValueCallback2(25, secondAction);
                composer.updateRememberedValue(onClick4);
            }
            w7.u_2.b((kotlin.jvm.functions.Function0) onClick4, null, false, null, null, CertificateViewer.fourthButtonContent, composer, 1572864, 62);
            // Index of the preset whose ratio matches the current selection, or -1.
            Iterator iterator = presets.iterator();
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                Float ratio = ((AspectPreset) iterator.next()).ratio;
                // A null ratio matches only a null selection; otherwise the floats compare by
                // value. With ratios [null, 1.0, 1.5], a selectedRatio of 1.0 stops the loop at
                // selectedIndex 1. A selectedRatio of 2.0 runs past all three presets and leaves
                // -1. With duplicate ratios, the first match wins.
                if (ratio == null ? selectedRatio == null : selectedRatio != null && ratio.floatValue() == selectedRatio.floatValue()) {
                    break;
                }
                selectedIndex++;
            }
            // The second pass pairs each preset with its position. Selection is therefore a
            // position test against selectedIndex rather than an equality test on the preset, so
            // at most one entry is ever selected.
            Iterator presetIterator = presets.iterator();
            int index = 0;
            while (presetIterator.hasNext()) {
                Object next = presetIterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                AspectPreset preset = (AspectPreset) next;
                boolean selected = index == selectedIndex;
                // The handler is keyed on both the callback and the preset. If the preset at a
                // position changes, a new ActionRunner2 with code 4 is built that captures the new
                // preset together with onPresetSelected.
                boolean changed5 = composer.changed(onPresetSelected) | composer.changed(preset);
                Object onClick = composer.rememberedValue();
                if (changed5 || onClick == empty) {
                    onClick = new ActionRunner2(4, onPresetSelected, preset);
                    composer.updateRememberedValue(onClick);
                }
                w1_2.e(selected, (kotlin.jvm.functions.Function0) onClick, p1.l_2.d(1543636807, new o.d0_2(26, preset), composer), null, false, null, null, null,
                        null, null, composer, 384, 4088);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Body for kind 8, run inside BoxWithConstraints. It emits a row of chart tiles; each tile is
     * a column holding a clickable preview and, for charts that pass the title check, a row of up
     * to two action buttons.
     */
    private final Object composeBoxWithConstraints(Object arg1, Object arg2, Object arg3) {
        List charts = (List) first;
        MutableState tappedChart = (MutableState) this.third;
        kotlin.jvm.functions.Function1 primaryAction = (kotlin.jvm.functions.Function1) this.second;
        kotlin.jvm.functions.Function1 secondaryAction = (kotlin.jvm.functions.Function1) this.fifth;
        MutableState secondaryChart = (MutableState) this.fourth;
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        // Despite its name, this holds Alignment.Top. It sets the vertical alignment of both the
        // outer tile row and each action row.
        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
        ae.l_2.g(boxScope, "$this$BoxWithConstraints");
        // If the caller left the scope's change bits unset, they are filled from
        // composer.changed(boxScope): 4 when the scope differs from last time, 2 when it is the
        // same. With changed 16 and an unchanged scope, the mask becomes 18, and 18 & 0x13 = 18
        // allows a skip. A changed scope gives 20, and 20 & 0x13 = 16 makes the body run.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        boolean shouldCompose = (changed & 0x13) != 18;
        int force = changed & 1;
        Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, force)) {
            // A lone chart gets a tile width derived from the 560 bound and the box's maxWidth,
            // plus a 180 preview height. Two or more charts get fixed 280-wide tiles with 150-high
            // previews. An empty list also takes the 280 branch, but the loop below then emits no
            // tiles.
            boolean single = charts.size() == 1;
            float tileWidth;
            if (single) {
                // maxWidth is read from the constraints scope. In the single-chart case, the tile
                // width therefore follows the space the box offers at each measure pass, combined
                // with 560 through Q.
                float maxWidth = y.BoxBridge.maxWidth(boxScope);
                s3.f_2 available = new s3.f_2(maxWidth);
                tileWidth = ((s3.f_2) sh.h_2.Q(new s3.f_2(560), available)).h;
            } else {
                tileWidth = 280;
            }
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier rowModifier = q.o_2.o(n2_2.e(modifier, 1.0F), q.o_2.r(composer), false, 14);
            // The same 10 sets the spacing between tiles and is passed again to each preview's
            // modifier.
            float gap = 10;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.h(gap), centerVertically, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            // Inline layout emission. The node is created when the composer is inserting and
            // reused otherwise. Its measure policy, composition locals, composite key hash and
            // modifier are then written through the setters before any child is emitted. The
            // matching endNode comes after the loop, so the start and end calls must stay paired
            // on every path.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, v2.h_2.f);
            f1.t_2.R(composer, locals, v2.h_2.e);
            f1.t_2.R(composer, hashCode, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The replace group wraps the per-chart loop so the number of tiles can vary between
            // runs. It is closed after the loop and before the row's endNode.
            composer.startReplaceGroup(-373944135);
            for (XlsxChartPreview chart : (List<XlsxChartPreview>) charts) {
                // Every tile uses the tileWidth computed once before the loop, so all tiles in one
                // row share a width.
                androidx.compose.ui.Modifier tileModifier = n2_2.s(modifier, tileWidth);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized1 = me.j_2.u0(composer, tileModifier);
                v2.i_2.e.getClass();
                v2.g_2 factory1 = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory1);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                v2.f_2 setLocals = v2.h_2.e;
                f1.t_2.R(composer, locals1, setLocals);
                Integer hashKey = hashCode1;
                v2.f_2 setHash = v2.h_2.g;
                f1.t_2.R(composer, hashKey, setHash);
                v2.e_2 hashUpdate = v2.h_2.h;
                f1.t_2.N(composer, hashUpdate);
                v2.f_2 setModifier = v2.h_2.d;
                f1.t_2.R(composer, materialized1, setModifier);
                androidx.compose.ui.Modifier previewModifier = z1.g_2.a(n2_2.e(modifier, 1.0F), g0.e_2.a(gap));
                // The tap handler is keyed on the chart instance alone, so a new tappedChart state
                // object alone would not rebuild it. ChartTapAction with code 1 captures the chart
                // and tappedChart.
                boolean chartChanged = composer.changedInstance(chart);
                Object onTap = composer.rememberedValue();
                Object empty = f1.m_2.a;
                if (chartChanged || onTap == empty) {
                    onTap = new ChartTapAction(chart, tappedChart, 1);
                    composer.updateRememberedValue(onTap);
                }
                ChartTiles.ChartTile(chart, q.o_2.l(previewModifier, false, null, null, (kotlin.jvm.functions.Function0) onTap, 15), single ? 180 : 150, false, composer, 0, 8);
                // The button row is built only when q1 returns false for the chart's title. Each
                // branch opens a group under its own key, so switching branches replaces the
                // content instead of matching old slots against new calls. The same pattern recurs
                // for every optional element below.
                if (!ie.m_2.q1(chart.title)) {
                    composer.startReplaceGroup(-308096889);
                    androidx.compose.ui.Alignment.Horizontal end = androidx.compose.ui.Alignment.Companion.getEnd();
                    y.z0_2 alignModifier = new y.z0_2(end);
                    androidx.compose.ui.layout.MeasurePolicy actionsPolicy = i2_2.a(y.k_2.a, centerVertically, composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = me.j_2.u0(composer, alignModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory1);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, actionsPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, locals2, setLocals);
                    ValueHelpers.updateCompositeKeyHash(hashCode2, composer, setHash, composer, hashUpdate);
                    f1.t_2.R(composer, materialized2, setModifier);
                    // The primary button appears only when a primary action was supplied and
                    // ChartLookup.sourceFor finds a source for this chart. Its handler is keyed on
                    // both the action and the chart, and ChartCallbackAction code 26 captures
                    // both.
                    if (primaryAction != null && ChartLookup.sourceFor(chart) != null) {
                        composer.startReplaceGroup(-1198475651);
                        boolean changed2 = composer.changed(primaryAction) | composer.changedInstance(chart);
                        Object onPrimary = composer.rememberedValue();
                        if (changed2 || onPrimary == empty) {
                            onPrimary = new ChartCallbackAction(26, primaryAction, chart);
                            composer.updateRememberedValue(onPrimary);
                        }
                        w7.u_2.b((kotlin.jvm.functions.Function0) onPrimary, null, false, null, null, ComposeActions.primaryActionContent, composer, 1572864, 62);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1198216181);
                        composer.endReplaceGroup();
                    }
                    // secondaryAction only decides whether this button appears. The handler does
                    // not receive it; ChartTapAction code 0 captures the chart and secondaryChart
                    // instead, and the handler is keyed on the chart alone.
                    if (secondaryAction != null) {
                        composer.startReplaceGroup(-1198150864);
                        boolean changed3 = composer.changedInstance(chart);
                        Object onSecondary = composer.rememberedValue();
                        if (changed3 || onSecondary == empty) {
                            onSecondary = new ChartTapAction(chart, secondaryChart, 0);
                            composer.updateRememberedValue(onSecondary);
                        }
                        w7.u_2.b((kotlin.jvm.functions.Function0) onSecondary, null, false, null, null, ComposeActions.secondaryActionContent, composer, 1572864, 62);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1197694389);
                        composer.endReplaceGroup();
                    }
                    // Closes the button row node. The tile's own column node closes just after,
                    // outside the title branch, so both branches leave the tile open until then.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-307140694);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Dispatches on kind. Cases 6 and 8 delegate to the private bodies above, and the default
        // case takes every kind not listed, including negative values.
        switch (kind) {
            case 0:
                {
                    // Kind 0, as FlowRow content, offers texts from the other saved-password
                    // labels that match the typed query, each as a clickable chip that is disabled
                    // once the selection is full.
                    Iterable labels = (List) first;
                    SavedPasswordLabel current = (SavedPasswordLabel) this.second;
                    MutableState query = (MutableState) this.third;
                    MutableState selected = (MutableState) this.fourth;
                    MutableState flag = (MutableState) this.fifth;
                    androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    ae.l_2.g(flowRowScope, "$this$FlowRow");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Labels with the same id as current are left out, so the label being
                        // edited never offers its own entries. Ids compare with equals.
                        ArrayList others = new ArrayList<>();
                        for (Object label : labels) {
                            if (!((SavedPasswordLabel) label).id.equals(current.id)) {
                                others.add(label);
                            }
                        }
                        ie.t_2.J0();
                        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                        // seen is ordered by String.CASE_INSENSITIVE_ORDER, so the TreeSet treats
                        // texts such as Work and WORK as one element. UniqueStringCollector is
                        // given seen while the labels flow through TokenTextTransform(8), and the
                        // survivors are sorted with the same comparator.
                        TreeSet seen = new TreeSet<>(comparator);
                        he.t_2 sequence = ld.o_2.O0(others);
                        TokenTextTransform transform = new TokenTextTransform(8);
                        he.w_2 iteratorFactory = he.w_2.o;
                        he.i_2 unique = he.q_2.w0(new he.k_2(sequence, transform, iteratorFactory), new UniqueStringCollector(seen, 0));
                        ie.t_2.J0();
                        Iterable sorted = he.q_2.I0(he.q_2.G0(unique, comparator));
                        // Candidates matching the query that are not already selected.
                        ArrayList suggestions = new ArrayList<>();
                        candidates:
                        for (Object candidate : sorted) {
                            String text = (String) candidate;
                            // The query state is read inside this loop during composition, so the
                            // chip row recomposes whenever the query changes. Y0 is called with
                            // true against the query text as returned by l2.
                            if (ie.m_2.Y0(text, ie.m_2.l2((String) query.getValue()).toString(), true)) {
                                List value = (List) selected.getValue();
                                // An empty selection skips the duplicate scan. Otherwise, a
                                // candidate is dropped as soon as I0 with true matches it against
                                // any selected entry, and the labelled continue moves on to the
                                // next candidate.
                                if (value == null || !value.isEmpty()) {
                                    Iterator iterator = value.iterator();
                                    while (iterator.hasNext()) {
                                        if (ie.t_2.I0((String) iterator.next(), text, true)) {
                                            continue candidates;
                                        }
                                    }
                                }
                                suggestions.add(candidate);
                            }
                        }
                        for (String suggestion : (List<String>) ld.o_2.O1(suggestions, 8)) {
                            // A chip is disabled while readFlag(flag) returns true, or once 12
                            // texts are selected. With 11 selected, 11 < 12 keeps the chips
                            // enabled; with 12, every chip turns off. Because both states are read
                            // here, a change to either recomposes the row.
                            boolean enabled = !FileEntry.readFlag(flag) && ((List) selected.getValue()).size() < 12;
                            // The click handler is rebuilt when the selected state object or the
                            // chip's text changes. FormatInfo code 0 captures the text together
                            // with query and selected.
                            boolean changed1 = composer.changed(selected) | composer.changed(suggestion);
                            Object onClick = composer.rememberedValue();
                            if (changed1 || onClick == f1.m_2.a) {
                                onClick = new FormatInfo(suggestion, query, selected, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            w1_2.h((kotlin.jvm.functions.Function0) onClick, p1.l_2.d(2104415008, new ComposableScreen(suggestion, 4), composer), null, enabled, null, null, null,
                                    null, composer, 48, 1012);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    // Kind 1 fills an OrbitCard column in a fixed order: an optional semibold
                    // title, an indicator driven by z6_2, an optional dimmed subtitle, an optional
                    // percent label and an optional button aligned to the end.
                    String title = (String) first;
                    Float progress = (Float) this.second;
                    String subtitle = (String) this.third;
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.fourth;
                    Locale locale = (Locale) this.fifth;
                    androidx.compose.ui.layout.MeasurePolicy columnScope = (androidx.compose.ui.layout.MeasurePolicy) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    ae.l_2.g(columnScope, "$this$OrbitCard");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        if (title != null) {
                            composer.startReplaceGroup(1528655576);
                            androidx.compose.ui.text.TextStyle titleStyle = s0_2.a(((ic_2) composer.consume(jc_2.a)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null,
                                    null, null, 0, 0L, null, null, 0, 16777211);
                            pb_2.b(title, null, ((z1_2) composer.consume(b2_2.a)).q, null, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                            x1_2.i(composer, n2_2.g(modifier, Spacing.titleGap));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1529008263);
                            composer.endReplaceGroup();
                        }
                        if (progress != null) {
                            composer.startReplaceGroup(1529222163);
                            // The provider is keyed on progress, so each new value builds a
                            // ClampedFloatProvider (code 0) that holds it. A null progress takes
                            // the other branch, where z6_2.c is called with no value at all.
                            boolean changed1 = composer.changed(progress);
                            Object provider = composer.rememberedValue();
                            if (changed1 || provider == f1.m_2.a) {
                                provider = new ClampedFloatProvider(progress, 0);
                                composer.updateRememberedValue(provider);
                            }
                            z6_2.b((kotlin.jvm.functions.Function0) provider, n2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1529434575);
                            z6_2.c(n2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                            composer.endReplaceGroup();
                        }
                        if (subtitle != null) {
                            composer.startReplaceGroup(1529566759);
                            x1_2.i(composer, n2_2.g(modifier, Spacing.subtitleGap));
                            androidx.compose.ui.text.TextStyle subtitleStyle = ((ic_2) composer.consume(jc_2.a)).k;
                            pb_2.b(subtitle, null, c2.v_2.c(0.62F, ((z1_2) composer.consume(b2_2.a)).q), null, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1529874279);
                            composer.endReplaceGroup();
                        }
                        // The percent label uses the same null test as the indicator but sits in
                        // its own group after the subtitle. Its two keys differ only in the last
                        // digit, which keeps the branches apart.
                        if (progress == null) {
                            composer.startReplaceGroup(1529912346);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1529912347);
                            float floatValue = progress.floatValue();
                            x1_2.i(composer, n2_2.g(modifier, Spacing.percentGap));
                            // A new percent formatter is built on each run, in the captured
                            // locale, with zero fraction digits. The percent format multiplies by
                            // 100, so an input of 0.5 that z leaves unchanged prints as 50% in
                            // Locale.US.
                            NumberFormat percentInstance = NumberFormat.getPercentInstance(locale);
                            percentInstance.setMinimumFractionDigits(0);
                            percentInstance.setMaximumFractionDigits(0);
                            String format = percentInstance.format(w7.u_2.z(floatValue, 0.0F, 1.0F));
                            ae.l_2.f(format, "format(...)");
                            androidx.compose.ui.text.TextStyle percentStyle = ((ic_2) composer.consume(jc_2.a)).n;
                            pb_2.b(format, null, c2.v_2.c(0.62F, ((z1_2) composer.consume(b2_2.a)).q), null, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        // The button sits in a full-width box aligned to its center end, placing
                        // it at the card's end edge. UpsellComponents.buttonContent supplies the
                        // button's content.
                        if (onAction == null) {
                            composer.startReplaceGroup(1530300280);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1530300281);
                            x1_2.i(composer, n2_2.g(modifier, Spacing.buttonGap));
                            androidx.compose.ui.Modifier boxModifier = n2_2.e(modifier, 1.0F);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenterEnd(), false);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, boxModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 factory = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                            f1.t_2.R(composer, locals, v2.h_2.e);
                            f1.t_2.R(composer, hashCode, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, materialized, v2.h_2.d);
                            ce.b_2.f(onAction, null, false, null, null, null, null, UpsellComponents.buttonContent, composer, 805306368, 510);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 2:
                {
                    // Kind 2 takes the inner padding and builds a column with an intro block and
                    // six action rows, with a b1.a0_2.c call between each pair of rows. Each row's
                    // handler is remembered against the values it captures.
                    Context context = (Context) first;
                    String discordLink = (String) this.second;
                    String diagnosticsSource = (String) this.third;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.fourth;
                    String incidentsSource = (String) this.fifth;
                    androidx.compose.foundation.layout.PaddingValues inner = (androidx.compose.foundation.layout.PaddingValues) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    ae.l_2.g(inner, "inner");
                    // Same mask merge as in composeBoxWithConstraints, here for the padding
                    // values: 4 when they changed and 2 when they are the same, and a resulting 18
                    // lets the composer skip.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(inner) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int force = changed & 1;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, force)) {
                        androidx.compose.ui.Modifier columnModifier = q.o_2.v(x1_2.v(n2_2.c, inner), q.o_2.r(composer), 14);
                        androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
                        androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.t_2.R(composer, locals, setLocals);
                        Integer hashKey = hashCode;
                        v2.f_2 setHash = v2.h_2.g;
                        f1.t_2.R(composer, hashKey, setHash);
                        v2.e_2 hashUpdate = v2.h_2.h;
                        f1.t_2.N(composer, hashUpdate);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, materialized, setModifier);
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        // The intro block is a column node nested in the outer one, with 8 between
                        // its children. The first endNode below closes it, and the last endNode in
                        // this case closes the outer column.
                        androidx.compose.ui.Modifier introModifier = x1_2.x(modifier, 20, 16);
                        androidx.compose.ui.layout.MeasurePolicy introPolicy = y.y_2.a(y.k_2.h(8), start, composer, 6);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized1 = me.j_2.u0(composer, introModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, introPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, locals1, setLocals);
                        ValueHelpers.updateCompositeKeyHash(hashCode1, composer, setHash, composer, hashUpdate);
                        f1.t_2.R(composer, materialized1, setModifier);
                        String introTitle = b4.d_2.k0(R.string.support_intro_title, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = jc_2.a;
                        pb_2.b(introTitle, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                s0_2.a(((ic_2) composer.consume(typographyLocal)).g, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null,
                                0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                        String introBody = b4.d_2.k0(R.string.support_intro_body, composer);
                        androidx.compose.ui.text.TextStyle bodyStyle = ((ic_2) composer.consume(typographyLocal)).k;
                        androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b2_2.a;
                        pb_2.b(introBody, null, c2.v_2.c(0.65F, ((z1_2) composer.consume(colorsLocal)).o), null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                        composer.endNode();
                        String rateTitle = b4.d_2.k0(R.string.support_rate_title, composer);
                        String rateBody = b4.d_2.k0(R.string.support_rate_body, composer);
                        // The rate, email and feature rows differ only in the ActionTask code (3,
                        // 4 and 5). Each is rebuilt only when the context instance changes.
                        boolean changed1 = composer.changedInstance(context);
                        Object onRate = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (changed1 || onRate == empty) {
                            onRate = new ActionTask(context, 3);
                            composer.updateRememberedValue(onRate);
                        }
                        SettingsComponents.ActionRow(rateTitle, rateBody, (kotlin.jvm.functions.Function0) onRate, composer, 0);
                        b1.a0_2.c(null, 0.0F, c2.v_2.c(0.06F, ((z1_2) composer.consume(colorsLocal)).o), composer, 0, 3);
                        String discordTitle = b4.d_2.k0(R.string.support_discord_title, composer);
                        // The link row's handler depends on both the context and the captured
                        // link, so a change in either rebuilds the SupportSideEffect. The handler
                        // is cast through FunctionReferenceImpl before being passed as a
                        // Function0.
                        boolean changed2 = composer.changedInstance(context) | composer.changed(discordLink);
                        Object onDiscord = composer.rememberedValue();
                        if (changed2 || onDiscord == empty) {
                            onDiscord = new SupportSideEffect(context, discordLink);
                            composer.updateRememberedValue(onDiscord);
                        }
                        // Rows whose second text is a string literal pass 48 as the flags word,
                        // while rows that read their body from resources pass 0.
                        SettingsComponents.ActionRow(discordTitle, "discord.gg/example", (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) onDiscord, composer, 48);
                        b1.a0_2.c(null, 0.0F, c2.v_2.c(0.06F, ((z1_2) composer.consume(colorsLocal)).o), composer, 0, 3);
                        String emailTitle = b4.d_2.k0(R.string.support_email_title, composer);
                        boolean changed3 = composer.changedInstance(context);
                        Object onEmail = composer.rememberedValue();
                        if (changed3 || onEmail == empty) {
                            onEmail = new ActionTask(context, 4);
                            composer.updateRememberedValue(onEmail);
                        }
                        SettingsComponents.ActionRow(emailTitle, "support@mail.example", (kotlin.jvm.functions.Function0) onEmail, composer, 48);
                        b1.a0_2.c(null, 0.0F, c2.v_2.c(0.06F, ((z1_2) composer.consume(colorsLocal)).o), composer, 0, 3);
                        String featureTitle = b4.d_2.k0(R.string.support_request_feature_title, composer);
                        String featureBody = b4.d_2.k0(R.string.support_request_feature_body, composer);
                        boolean changed4 = composer.changedInstance(context);
                        Object onFeature = composer.rememberedValue();
                        if (changed4 || onFeature == empty) {
                            onFeature = new ActionTask(context, 5);
                            composer.updateRememberedValue(onFeature);
                        }
                        SettingsComponents.ActionRow(featureTitle, featureBody, (kotlin.jvm.functions.Function0) onFeature, composer, 0);
                        b1.a0_2.c(null, 0.0F, c2.v_2.c(0.06F, ((z1_2) composer.consume(colorsLocal)).o), composer, 0, 3);
                        String diagnosticsTitle = b4.d_2.k0(R.string.support_export_diagnostics_title, composer);
                        String diagnosticsBody = b4.d_2.k0(R.string.support_export_diagnostics_body, composer);
                        // The diagnostics handler captures only diagnosticsSource and not the
                        // context, so it is rebuilt only when that value changes.
                        boolean changed5 = composer.changed(diagnosticsSource);
                        Object onDiagnostics = composer.rememberedValue();
                        if (changed5 || onDiagnostics == empty) {
                            onDiagnostics = new SupportScreenCallback(diagnosticsSource);
                            composer.updateRememberedValue(onDiagnostics);
                        }
                        SettingsComponents.ActionRow(diagnosticsTitle, diagnosticsBody, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) onDiagnostics, composer, 0);
                        b1.a0_2.c(null, 0.0F, c2.v_2.c(0.06F, ((z1_2) composer.consume(colorsLocal)).o), composer, 0, 3);
                        String incidentsTitle = b4.d_2.k0(R.string.support_clear_incidents_title, composer);
                        String incidentsBody = b4.d_2.k0(R.string.support_clear_incidents_body, composer);
                        // The incidents handler needs the coroutine scope, the context and
                        // incidentsSource, and a change in any of the three rebuilds it. a0.q_2
                        // receives all three with code 29.
                        boolean changed6 = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(incidentsSource);
                        Object onIncidents = composer.rememberedValue();
                        if (changed6 || onIncidents == empty) {
                            onIncidents = new a0.q_2(scope, context, incidentsSource, 29);
                            composer.updateRememberedValue(onIncidents);
                        }
                        SettingsComponents.ActionRow(incidentsTitle, incidentsBody, (kotlin.jvm.functions.Function0) onIncidents, composer, 0);
                        x1_2.i(composer, n2_2.g(modifier, 24));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 3:
                {
                    // Kind 3 draws one action tile into the caller's tileModifier. It resolves the
                    // tile's title, icon, availability and pro badge from the captured item,
                    // titles, describer and isMarked.
                    ActionItem item = (ActionItem) first;
                    Map titles = (Map) this.second;
                    ActionDescriber describer = (ActionDescriber) this.third;
                    ScanActionHandler handler = (ScanActionHandler) this.fourth;
                    kotlin.jvm.functions.Function1 isMarked = (kotlin.jvm.functions.Function1) this.fifth;
                    androidx.compose.ui.Modifier tileModifier = (androidx.compose.ui.Modifier) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    ae.l_2.g(tileModifier, "tileModifier");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(tileModifier) ? 4 : 2;
                    }
                    boolean proBadge = true;
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        AppAction action = item.entry.action;
                        ActionId id = action.id;
                        // A title found in the titles map wins. A missing entry, or one mapped to
                        // null, falls back to the describer below.
                        String title = (String) titles.get(id);
                        if (title == null) {
                            describer.getClass();
                            // The fallback switches on the ActionId ordinal, which is the
                            // constant's declaration position, so inserting or reordering ActionId
                            // constants changes which label each case picks. Ordinal 1 gives
                            // hyperlink, 2 gives colorPicker, 53 to 58 give six fixed labels, and
                            // any other ordinal takes the title from describe(action).
                            int ordinal = id.ordinal();
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    switch (ordinal) {
                                        case 53:
                                            title = describer.labels().measure;
                                            break;
                                        case 54:
                                            title = describer.labels().offlineAiPack;
                                            break;
                                        case 55:
                                            title = describer.labels().pageRange;
                                            break;
                                        case 56:
                                            title = describer.labels().multiDocumentRaster;
                                            break;
                                        case 57:
                                            title = describer.labels().watermarkRemoval;
                                            break;
                                        case 58:
                                            title = describer.labels().renderRange;
                                            break;
                                        default:
                                            title = describer.describe(action).title;
                                            break;
                                    }
                                } else {
                                    title = describer.labels().colorPicker;
                                }
                            } else {
                                title = describer.labels().hyperlink;
                            }
                        }
                        String subtitle = item.subtitle;
                        // Icons follow the same ordinal scheme. Ordinals 0 and 2 share z0.d_2.f()
                        // and 1 uses ye.a_2.b(). Ordinals 7, 48, 53, 59, 61 and 63 each get their
                        // own icon; ordinal 53, for example, gets getOpenInNewIcon(). Every other
                        // ordinal falls through to md.e_2.s().
                        int iconOrdinal = id.ordinal();
                        androidx.compose.ui.graphics.vector.ImageVector icon;
                        if (iconOrdinal != 0) {
                            if (iconOrdinal == 1) {
                                icon = ye.a_2.b();
                            } else if (iconOrdinal != 2) {
                                icon = iconOrdinal != 7
                                        ? iconOrdinal != 48
                                        ? iconOrdinal != 53
                                        ? iconOrdinal != 59
                                        ? iconOrdinal != 61 ? iconOrdinal != 63 ? md.e_2.s() : ParquetHelpers.fullscreenIcon() : z0.g_2.f()
                                        : OfficeUtil.volumeUpIcon() : DocumentUtils.getOpenInNewIcon() : z0.g_2.b() : z0.b_2.g();
                            } else {
                                icon = z0.d_2.f();
                            }
                        } else {
                            icon = z0.d_2.f();
                        }
                        // Only an Available state counts as available; any other state is passed
                        // on as false.
                        boolean available = item.state instanceof Available;
                        // The handler is rebuilt when the handler or the action instance changes,
                        // and ActionContinuation code 27 captures both.
                        boolean changed1 = composer.changed(handler) | composer.changedInstance(action);
                        Object onClick = composer.rememberedValue();
                        if (changed1 || onClick == f1.m_2.a) {
                            onClick = new ActionContinuation(27, handler, action);
                            composer.updateRememberedValue(onClick);
                        }
                        // The badge shows only when isMarked returns true for the action and its
                        // tier is Pro. isMarked is called on every run, whatever the tier. changed
                        // << 15 & 0x70000 moves tileModifier's mask bits from bits 1 to 3 up to
                        // bits 16 to 18, the place of the sixth argument: a changed of 4 becomes
                        // 0x20000.
                        ToolbarComposablesKt.ProMarkedLabelRow(title, subtitle, icon, available, (kotlin.jvm.functions.Function0) onClick, tileModifier,
                                !((Boolean) isMarked.invoke(action)).booleanValue() || action.tier != LicenseTier.Pro ? false : proBadge, composer,
                                changed << 15 & 0x70000, 128);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 4:
                {
                    // Kind 4 fills a ModalBottomSheet for a drawing. The string in sheet picks the
                    // panel: layers shows a layer list, measure shows a measuring panel, and any
                    // other value, export included, shows export buttons.
                    ParsedDrawing drawing = (ParsedDrawing) first;
                    DocxEditorState state = (DocxEditorState) this.second;
                    MutableState sheet = (MutableState) this.third;
                    LinkedHashMap strings = (LinkedHashMap) this.fourth;
                    kotlin.jvm.functions.Function1 onExport = (kotlin.jvm.functions.Function1) this.fifth;
                    androidx.compose.ui.layout.MeasurePolicy columnScope = (androidx.compose.ui.layout.MeasurePolicy) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    ae.l_2.g(columnScope, "$this$ModalBottomSheet");
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, force)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier fillWidth = n2_2.e(modifier, 1.0F);
                        float padding = 24;
                        androidx.compose.ui.Modifier sheetModifier = y.c_2.n(x1_2.A(x1_2.y(fillWidth, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7));
                        androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
                        androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, sheetModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.t_2.R(composer, locals, setLocals);
                        Integer hashKey = hashCode;
                        v2.f_2 setHash = v2.h_2.g;
                        f1.t_2.R(composer, hashKey, setHash);
                        v2.e_2 hashUpdate = v2.h_2.h;
                        f1.t_2.N(composer, hashUpdate);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, materialized, setModifier);
                        // The "export" sheet is titled like "saveCopy".
                        String titleKey;
                        if (ae.l_2.c((String) sheet.getValue(), "export")) {
                            titleKey = "saveCopy";
                        } else {
                            titleKey = (String) sheet.getValue();
                            ae.l_2.d(titleKey);
                        }
                        String sheetTitle = (String) ld.b0_2.y0(titleKey, strings);
                        androidx.compose.ui.text.TextStyle titleStyle = ((ic_2) composer.consume(jc_2.a)).g;
                        pb_2.b(sheetTitle, x1_2.A(modifier, 0.0F, 0.0F, 0.0F, 16, 7), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 48, 0, 131068);
                        String value = (String) sheet.getValue();
                        boolean isLayers = ae.l_2.c(value, "layers");
                        Object empty = f1.m_2.a;
                        // Each panel opens its own keyed group. The else branch catches every
                        // value other than layers and measure, so a new sheet value with no branch
                        // of its own lands on the export panel.
                        if (isLayers) {
                            composer.startReplaceGroup(381107754);
                            ae.l_2.d(drawing);
                            Iterable layers = drawing.layers;
                            int capacity = ld.p_2.y0(layers, 10);
                            ArrayList layerEntries = new ArrayList<>(capacity);
                            // Layer rows are rebuilt on each run as pairs of name and color, in
                            // the drawing's layer order.
                            for (CadLayer layer : (Iterable<CadLayer>) layers) {
                                String name = layer.name;
                                Integer color = layer.color;
                                layerEntries.add(new kotlin.Pair(name, color));
                            }
                            // Reading visibleLayers during composition makes this body recompose
                            // whenever that state changes.
                            Set visible = (Set) state.visibleLayers.getValue();
                            boolean changed1 = composer.changed(state);
                            Object onToggle = composer.rememberedValue();
                            if (changed1 || onToggle == empty) {
                                // The toggle is a function reference to state.toggleLayer(String).
                                // It is rebuilt only when the state object itself changes.
                                onToggle = new ke.f1_2(1, state, DocxEditorState.class, "toggleLayer", "toggleLayer(Ljava/lang/String;)V",
                                        0, 0, 29);
                                composer.updateRememberedValue(onToggle);
                            }
                            DetailPanels.showLayerList(layerEntries, visible, (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) onToggle, n2_2.i(n2_2.e(modifier, 1.0F), 0.0F, 400, 1), composer,
                                    3072);
                            composer.endReplaceGroup();
                        } else if (ae.l_2.c(value, "measure")) {
                            composer.startReplaceGroup(-1070391136);
                            String hint = (String) ld.b0_2.y0("measureHint", strings);
                            List points = state.points();
                            // A distance shows only with exactly two points. With none, one or
                            // three, points becomes null and distanceText stays null. Otherwise,
                            // the text is the result of t on the first point's distanceTo the
                            // second, then a space, then the unit name taken from strings.
                            if (points.size() != 2) {
                                points = null;
                            }
                            String distanceText = points != null
                                    ? x0.a_2.b(android.support.v4.media.session.b_2.t(((Point2D) points.get(0))
                                    .distanceTo((Point2D) points.get(1))), " ", state.unitNameFor(strings)) : null;
                            boolean enabled = state.getEnabled();
                            String measureLabel = (String) ld.b0_2.y0("measure", strings);
                            boolean changed1 = composer.changed(state);
                            Object onToggle = composer.rememberedValue();
                            if (changed1 || onToggle == empty) {
                                // The measure switch is a reference to toggleMeasure() and is
                                // rebuilt only when the state object changes.
                                ActionFunction toggle = new ActionFunction(0, state, DocxEditorState.class, "toggleMeasure", "toggleMeasure()V", 0, 0, 14);
                                composer.updateRememberedValue(toggle);
                                onToggle = toggle;
                            }
                            DetailPanels.showMeasure(hint, distanceText, enabled, measureLabel, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) onToggle, composer, 0);
                            boolean changed2 = composer.changed(sheet);
                            Object onClose = composer.rememberedValue();
                            if (changed2 || onClose == empty) {
                                // The close button's handler captures sheet through ActionHandler
                                // code 21. Its label is built from strings through s8_2 code 20.
                                onClose = new ActionHandler(21, sheet);
                                composer.updateRememberedValue(onClose);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) onClose, null, false, null, null, null,
                                    p1.l_2.d(-865018749, new s8_2(20, strings), composer), composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(381123306);
                            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifier, q.o_2.r(composer), 14);
                            androidx.compose.ui.layout.MeasurePolicy exportPolicy = y.y_2.a(top, start, composer, 0);
                            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized1 = me.j_2.u0(composer, scrollModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, exportPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, locals1, setLocals);
                            ValueHelpers.updateCompositeKeyHash(hashCode1, composer, setHash, composer, hashUpdate);
                            f1.t_2.R(composer, materialized1, setModifier);
                            pb_2.b(b4.d_2.k0(R.string.viewer_pro_copy_notice, composer), null, 0L, null, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                            composer.startReplaceGroup(1248967856);
                            // One button per format, in the order pdf, svg, png. Each handler
                            // captures onExport, the format and sheet through ActionRunner4 code
                            // 0, and is rebuilt if any of the three changes.
                            for (String format : (List<String>) w7.u_2.d0(new String[]{"pdf", "svg", "png"})) {
                                boolean changed1 = composer.changed(sheet) | composer.changed(onExport) | composer.changed(format);
                                Object onClick = composer.rememberedValue();
                                if (changed1 || onClick == empty) {
                                    onClick = new ActionRunner4(onExport, format, sheet, 0);
                                    composer.updateRememberedValue(onClick);
                                }
                                ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null,
                                        p1.l_2.d(-2068569033, new FormatLabelContent(format, 14), composer), composer, 805306368, 510);
                            }
                            AtomicCasUtils.setThreeFlags(composer, false, true, false);
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 5:
                {
                    // Kind 5 is not composable. It takes placement, position and format, wraps
                    // them with the editor in a TableRow with code 4, and launches
                    // EditorLaunchTask in scope with the context and the two state holders.
                    DocumentEditor editor = (DocumentEditor) first;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                    Context context = (Context) this.fifth;
                    MutableState pendingState = (MutableState) this.third;
                    MutableState statusState = (MutableState) this.fourth;
                    Placement placement = (Placement) arg1;
                    Position position = (Position) arg2;
                    Format2 format = (Format2) arg3;
                    ae.l_2.g(placement, "placement");
                    ae.l_2.g(position, "position");
                    ae.l_2.g(format, "format");
                    TableRow request = new TableRow(editor, placement, position, format, 4);
                    // While the editor reports busy, the request is dropped rather than queued: no
                    // coroutine starts and the call returns normally. The TableRow is built before
                    // this check, so it is created even when dropped.
                    if (!editor.isBusy()) {
                        ke.a0_2.w(scope, null, null, new EditorLaunchTask(request, context, pendingState, statusState, null, 3), 3);
                    }
                    return kd.o_2.a;
                }
            case 6:
                return composeAspectRow(arg1, arg2, arg3);
            case 7:
                {
                    // Kind 7 fills a DropdownMenu with the item list. An extra entry follows only
                    // when both extraLabel and onExtra are non-null.
                    List items = (List) first;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.second;
                    String extraLabel = (String) this.fourth;
                    kotlin.jvm.functions.Function0 onExtra = (kotlin.jvm.functions.Function0) this.fifth;
                    MutableState expanded = (MutableState) this.third;
                    androidx.compose.ui.layout.MeasurePolicy columnScope = (androidx.compose.ui.layout.MeasurePolicy) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    ae.l_2.g(columnScope, "$this$DropdownMenu");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The item handler wraps onSelect with the expanded state through
                        // StateSetterCallback code 7. It is keyed on onSelect alone, so a new
                        // expanded state object keeps the old handler.
                        boolean changed1 = composer.changed(onSelect);
                        Object onItem = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (changed1 || onItem == empty) {
                            onItem = new StateSetterCallback(onSelect, expanded, 7);
                            composer.updateRememberedValue(onItem);
                        }
                        ComposeActions.ActionList(items, (kotlin.jvm.functions.Function1) onItem, null, null, false, composer, 0, 28);
                        if (extraLabel != null && onExtra != null) {
                            composer.startReplaceGroup(-746493408);
                            androidx.compose.runtime.internal.ComposableLambda label = p1.l_2.d(-71926779, new TextLabelContent(extraLabel, 0), composer);
                            boolean changed2 = composer.changed(onExtra);
                            Object onClick = composer.rememberedValue();
                            if (changed2 || onClick == empty) {
                                // EmbeddedFont code 8 captures onExtra together with expanded.
                                // Like the item handler, it is keyed only on the callback.
                                onClick = new EmbeddedFont(onExtra, expanded, 8);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(label, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-746260846);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 8:
                return composeBoxWithConstraints(arg1, arg2, arg3);
            default:
                {
                    // Fills one pixel row of one frame of a DICOM image and caches the last
                    // decoded frame. loadedFrame.h holds that frame's number and framePixels.h its
                    // pixel array, and both holders live as long as this object, so successive
                    // calls share them.
                    ae.v_2 loadedFrame = (ae.v_2) first;
                    ae.x_2 framePixels = (ae.x_2) this.second;
                    DicomImage image = (DicomImage) this.third;
                    DicomWindow displayWindow = (DicomWindow) this.fourth;
                    DicomCodecs codecs = (DicomCodecs) this.fifth;
                    int frame = (Integer) arg1;
                    int rowIndex = (Integer) arg2;
                    int[] row = (int[]) arg3;
                    ae.l_2.g(row, "row");
                    // Decode a frame only when a row of another frame is requested.
                    if (loadedFrame.h != frame) {
                        // If decodeFrame throws, neither holder changes and the next request for
                        // that frame decodes again. If loadedFrame.h already equals the requested
                        // frame on the first call, decoding is skipped and whatever framePixels.h
                        // holds is used.
                        framePixels.h = image.decodeFrame(frame, displayWindow, codecs).pixels;
                        loadedFrame.h = frame;
                    }
                    int[] pixels = (int[]) framePixels.h;
                    int columns = image.columns;
                    // Rows are stored back to back, each columns entries long. With 512 columns,
                    // row 3 starts at 1536, and after rowIndex is incremented the end bound passed
                    // is 4 * 512 = 2048. The span goes into row starting at index 0.
                    int rowStart = rowIndex * columns;
                    rowIndex++;
                    ld.m_2.p0(pixels, row, 0, rowStart, rowIndex * columns, 2);
                    return kd.o_2.a;
                }
        }
    }
}
