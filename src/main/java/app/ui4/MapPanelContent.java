package app.ui4;

import android.content.Context;
import android.content.res.Resources;

import androidx.media3.exoplayer.ExoPlayer;

import app.billing.GeoBounds;
import app.billing.GeoDocument;
import app.billing.GeoLayer;
import app.billing.GeoNotice;
import app.billing.GeoTrackStats;
import app.billing.GeometryType;
import app.compose.NodeUpdates;
import app.docx.GeoMapLabels;
import app.docx.OpenClauseStateReducer;
import app.docx.SceneState;
import app.export.SceneExportAction;
import app.sheets.ComparisonUtils;
import app.text.TextLayoutCallbacks;
import app.tools.ToolCatalog;
import app.tools.ToolEntry;
import app.tools.ToolPreferences;
import app.ui5.PanelContent;
import app.ui5.PresenterResetAction;
import app.viewer3.BooleanLocals;
import app.viewer3.Button;
import app.viewer3.PrepareGate;
import app.viewer3.SuspendLambdaTask;
import app.viewer3.ViewerLocals;
import app.viewer4.BookReaderKt;
import app.viewer4.CertificateViewer;
import app.viewer4.ComposeActions;
import app.viewer4.ExportAction;
import app.viewer4.HexRowData;
import app.viewer4.InfoRowsEffect;
import app.viewer4.MediaToolsContent;
import app.viewer4.MultiLambda;
import app.viewer4.PlayerResetAction;
import app.viewer4.ResourceStringMapper;
import app.viewer4.SceneContent;
import app.viewer4.SortComparator;
import app.viewer4.StateSetterAction;
import app.viewer4.StateSetterCallback;
import app.viewer4.StatusBanner;
import app.viewer4.StringBuilderUtils;
import app.viewer4.ViewerContentLambda2;

import app.ui.b2_2;
import app.ui.d9_2;
import app.ui.ea_2;
import app.ui.ic_2;
import app.ui.jc_2;
import app.ui.pb_2;
import app.ui.q4_2;
import app.ui.t5_2;
import app.ui.w1_2;
import app.ui.y7_2;
import app.ui.z1_2;
import app.ui.z7;

import codec.TimeFormat;

import com.google.android.gms.internal.play_billing.x3_2;
import com.cynevex.universalfileopener.R;

import app.compose.runtime.a3_2;
import app.compose.runtime.u1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import np.NPFog;

import y.i2_2;
import y.j2_2;
import y.n2_2;
import y.x1_2;

/**
 * Composable lambda bodies shared by several screens; {@code kind} selects which one runs.
 */
public final class MapPanelContent implements zd.f_2 {
    /**
     * Selects the body that f runs: 0 header, 1 two-button flow row, 2 tool menu, 3 colour
     * swatches, 4 four export items, 5 chip and four buttons, 6 modal sheet, 7 scene panel. Any
     * other value, including the 8 set by the ExoPlayer constructor, falls into the loop menu in
     * the default branch.
     */
    public final int kind;
    /**
     * The five slots below are shared by every kind and hold a different value in each. The
     * constructors do not fill them in parameter order, so a constructor and the casts for its
     * kind in f must be changed together.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object state;

    /**
     * Kind 7, the scene panel. modeState holds an optional banner message that takes precedence
     * over notices.
     */
    public MapPanelContent(Resources resources, PrepareGate exporter, File output, String format, boolean waiting, f1.h1_2 modeState) {
        kind = 7;
        this.first = resources;
        this.second = exporter;
        this.third = output;
        this.fourth = format;
        flag = waiting;
        state = modeState;
    }

    /**
     * Sets kind 8, which f handles in its default branch as the A-B loop menu for the player.
     */
    public MapPanelContent(f1.h1_2 expandedState, f1.h1_2 loopState, f1.h1_2 loopStartState, f1.h1_2 loopEndState, ExoPlayer player, boolean enabled) {
        kind = 8;
        state = expandedState;
        this.first = loopState;
        this.second = loopStartState;
        this.fourth = loopEndState;
        this.third = player;
        flag = enabled;
    }

    /**
     * Kind 0, the header. The marker argument is not stored.
     */
    public MapPanelContent(f1.h1_2 dialogState, f1.h1_2 expandState, String title, boolean enabled, f1.h1_2 collapseState, String description, w2.j1_2 marker) {
        kind = 0;
        state = dialogState;
        this.first = expandState;
        this.fourth = title;
        flag = enabled;
        this.second = collapseState;
        this.third = description;
    }

    /**
     * Kind 3. colors is a list of label and tag pairs. selectedColor is compared with the tags and
     * may be null.
     */
    public MapPanelContent(List colors, String selectedColor, boolean enabled, zd.c_2 onSelect, String selectedLabel, String unselectedLabel) {
        kind = 3;
        state = colors;
        this.fourth = selectedColor;
        flag = enabled;
        this.first = onSelect;
        this.third = selectedLabel;
        this.second = unselectedLabel;
    }

    /**
     * Kind 6, the modal sheet content. It is built by renderScenePanel while a panel mode is set.
     */
    public MapPanelContent(GeoMapLabels labels, SceneState sceneState, boolean enabled, Resources resources, f1.h1_2 panelMode, zd.c_2 onExport) {
        kind = 6;
        this.first = labels;
        this.second = sceneState;
        flag = enabled;
        this.fourth = resources;
        state = panelMode;
        this.third = onExport;
    }

    /**
     * Kind 1. secondaryEnabled is passed only to the second button.
     */
    public MapPanelContent(zd.a_2 onPrimary, zd.a_2 onSecondary, boolean secondaryEnabled, String primaryLabel, String secondaryTitle, String secondarySubtitle) {
        kind = 1;
        state = onPrimary;
        this.first = onSecondary;
        flag = secondaryEnabled;
        this.fourth = primaryLabel;
        this.third = secondaryTitle;
        this.second = secondarySubtitle;
    }

    /**
     * Kind 4, the four hex export menu items.
     */
    public MapPanelContent(boolean enabled, HexRowData hexData, t1.u_2 editor, t1.u_2 offsetMapper, Context context, f1.h1_2 dialogState) {
        kind = 4;
        flag = enabled;
        this.first = hexData;
        this.second = editor;
        this.fourth = offsetMapper;
        this.third = context;
        state = dialogState;
    }

    /**
     * Kind 5. selected drives the toggle chip, and the four actions go to the buttons after it.
     */
    public MapPanelContent(boolean selected, zd.a_2 onToggle, zd.a_2 onFirstAction, zd.a_2 onSecondAction, zd.a_2 onThirdAction, zd.a_2 onFourthAction) {
        kind = 5;
        flag = selected;
        state = onToggle;
        this.first = onFirstAction;
        this.second = onSecondAction;
        this.fourth = onThirdAction;
        this.third = onFourthAction;
    }

    /**
     * Kind 2, the tool menu. toolStates is read as a Map, and selectedId is passed to each
     * option's content.
     */
    public MapPanelContent(boolean enabled, zd.c_2 onToolSelected, f1.h1_2 toolStates, Context context, f1.h1_2 menuState, String selectedId) {
        kind = 2;
        flag = enabled;
        this.second = onToolSelected;
        state = toolStates;
        this.third = context;
        this.first = menuState;
        this.fourth = selectedId;
    }

    /**
     * Column content for kind 6. It shows a heading for the current mode, an extra notice in
     * export mode, and the panel body from ComparisonUtils.
     */
    private final Object renderModalSheet(Object o1, Object o2, Object o3) {
        GeoMapLabels labels = (GeoMapLabels) this.first;
        SceneState sceneState = (SceneState) this.second;
        Resources resources = (Resources) this.fourth;
        f1.h1_2 panelMode = (f1.h1_2) state;
        zd.c_2 onExport = (zd.c_2) this.third;
        y.b0_2 scope = (y.b0_2) o1;
        f1.l0_2 composer = (f1.l0_2) o2;
        int changed = (Integer) o3;
        ae.l_2.g(scope, "$this$ModalBottomSheet");
        // The body runs unless the change bits show an unchanged scope with no forced run (mask
        // 0x11 equal to 16) and the composer agrees to skip. In that case Z() skips the whole
        // group.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            v1.r_2 sheetModifier = y.c_2.n(x1_2.w(n2_2.e(v1.o_2.h, 1.0F), 24));
            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u1_2 locals = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, sheetModifier);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // This starts a layout node. While inserting (S) a new node is created from the
            // constructor, otherwise the existing node is reused. The setters that follow must
            // come before the r(true) that closes the node.
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, columnPolicy, v2.h_2.f);
            f1.t_2.R(composer, locals, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            String mode = (String) panelMode.getValue();
            // "layers" and "features" select their own headings. Every other mode, including
            // "export", gets the export heading.
            pb_2.b(ae.l_2.c(mode, "layers") ? labels.layers : ae.l_2.c(mode, "features") ? labels.features : labels.export, null, 0L, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.l(jc_2.a)).g, composer, 0, 0, 131070);
            // Each branch opens a group with its own key, so switching modes does not reuse slots
            // from the other branch. The shared r(false) below closes whichever group was opened.
            if (ae.l_2.c((String) panelMode.getValue(), "export")) {
                composer.f0(1131348789);
                pb_2.b(b4.d_2.k0(R.string.viewer_pro_copy_notice, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.f0(712125026);
            }
            composer.r(false);
            String currentMode = (String) panelMode.getValue();
            ae.l_2.d(currentMode);
            long contentColor = ((z1_2) composer.l(b2_2.a)).q;
            boolean enabled = flag;
            // This is the remembered-value pattern used throughout the class. The i/j/h calls
            // report whether an input differs from the previous composition, T() reads the cached
            // slot, and the m_2.a sentinel marks a first composition. When either is true a new
            // object is built and stored with q0.
            boolean toggleChanged = composer.i(enabled) | composer.j(resources);
            Object toggle = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            if (toggleChanged || toggle == empty) {
                toggle = new d9_2(enabled, resources, 4);
                composer.q0(toggle);
            }
            zd.c_2 onToggle = (zd.c_2) toggle;
            boolean modeChanged = composer.h(panelMode) | composer.h(onExport);
            Object modeCallback = composer.T();
            if (modeChanged || modeCallback == empty) {
                // This callback is rebuilt only when the panelMode state or the onExport instance
                // changes.
                modeCallback = new StateSetterCallback(onExport, panelMode, 4);
                composer.q0(modeCallback);
            }
            ComparisonUtils.panelContent(sceneState, labels, currentMode, contentColor, onToggle, (zd.c_2) modeCallback, composer, 8);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Kind 7: the scene viewer body. It builds labels, info rows and an export action, then lays
     * out the map with an optional layer sheet, a notice banner and a mode sheet.
     */
    private final Object renderScenePanel(Object o1, Object o2, Object o3) {
        Resources resources = (Resources) this.first;
        PrepareGate exporter = (PrepareGate) this.second;
        File output = (File) this.third;
        String format = (String) this.fourth;
        // Holds a message. When its value is non-null it replaces the first notice in the status
        // banner below.
        a3_2 modeState = (f1.h1_2) state;
        GeoLayer scene = (GeoLayer) o1;
        f1.l0_2 composer = (f1.l0_2) o2;
        ((Integer) o3).getClass();
        ae.l_2.g(scene, "scene");
        GeoDocument document = scene.track;
        kd.l_2 counts = document.boundsMax;
        String title = resources.getString(NPFog.d(2143491062));
        ae.l_2.f(title, "getString(...)");
        String layersLabel = resources.getString(NPFog.d(2143491060));
        ae.l_2.f(layersLabel, "getString(...)");
        String featuresLabel = resources.getString(NPFog.d(2143491063));
        ae.l_2.f(featuresLabel, "getString(...)");
        String searchLabel = resources.getString(NPFog.d(2143491048));
        ae.l_2.f(searchLabel, "getString(...)");
        String exportLabel = resources.getString(NPFog.d(2143491057));
        ae.l_2.f(exportLabel, "getString(...)");
        x3_2 applier = composer.a;
        boolean resourcesChanged = composer.j(resources);
        Object cachedMapper = composer.T();
        f1.z0_2 empty = f1.m_2.a;
        if (resourcesChanged || cachedMapper == empty) {
            cachedMapper = new ResourceStringMapper(resources, 2);
            composer.q0(cachedMapper);
        }
        zd.c_2 stringMapper = (zd.c_2) cachedMapper;
        boolean noticeChanged = composer.j(scene) | composer.j(resources);
        Object cachedNotice = composer.T();
        if (noticeChanged || cachedNotice == empty) {
            cachedNotice = new MultiLambda(1, scene, resources);
            composer.q0(cachedNotice);
        }
        zd.c_2 noticeText = (zd.c_2) cachedNotice;
        String sheetTitle = resources.getString(NPFog.d(2143491059));
        ae.l_2.f(sheetTitle, "getString(...)");
        String sheetSubtitle = resources.getString(NPFog.d(2143491043));
        ae.l_2.f(sheetSubtitle, "getString(...)");
        String sheetAction = resources.getString(NPFog.d(2143490966));
        ae.l_2.f(sheetAction, "getString(...)");
        // getBounds() supplies the track stats used for both the summary and the stats row.
        GeoTrackStats stats = document.getBounds();
        Set notices = document.notices;
        // NaN fails the > 0 test as well, so both zero and NaN distances leave the summary empty
        // rather than formatting a track of 0 km.
        if (!(stats.metres > 0.0)) {
            stats = null;
        }
        String statsText;
        if (stats != null) {
            Object[] statsArgs = new Object[3];
            // The distance is shown in kilometres: 12500 m becomes 12.5. The duration is
            // multiplied by a long literal, so 90 s becomes 90000 ms and the product is computed
            // in long arithmetic.
            Double kilometres = stats.metres / 1000;
            String duration = TimeFormat.formatDuration(stats.seconds * 1000L);
            Double elevation = stats.elevationGain;
            statsArgs[0] = kilometres;
            statsArgs[1] = duration;
            statsArgs[2] = elevation;
            statsText = resources.getString(NPFog.d(2143491052), statsArgs);
        } else {
            statsText = null;
        }
        // With no stats the summary is an empty string, never null.
        String summary = statsText == null ? "" : statsText;
        String featuresText;
        // The features heading is kept so it can also serve as the title of the counts row.
        GeoMapLabels labels = new GeoMapLabels(title, layersLabel, featuresText = featuresLabel, searchLabel, exportLabel, stringMapper, noticeText,
                sheetTitle, sheetSubtitle, sheetAction, summary);
        boolean sceneChanged = composer.h(scene);
        Object cachedState = composer.T();
        // SceneState is keyed on the scene alone. A new scene gets fresh state, and a new
        // Resources does not reset it.
        if (sceneChanged || cachedState == empty) {
            cachedState = new SceneState(scene);
            composer.q0(cachedState);
        }
        SceneState sceneState = (SceneState) cachedState;
        boolean sceneChangedAgain = composer.h(scene);
        Object cachedMode = composer.T();
        // The panel mode is also keyed on the scene, so opening another scene closes any open
        // sheet.
        if (sceneChangedAgain || cachedMode == empty) {
            // null means no sheet is open; the modal sheet is only shown while this holds a
            // string.
            cachedMode = f1.t_2.F(null);
            composer.q0(cachedMode);
        }
        f1.h1_2 panelMode = (f1.h1_2) cachedMode;
        md.d_2 rows = w7.u_2.N();
        Integer featureCount = document.features.size();
        // Geometry types missing from the counts map count as 0. For example, 5 features with a
        // map of {Point=3} give the arguments 5, 3, 0, 0.
        Integer pointCount = (Integer) ((Map) counts.getValue()).get(GeometryType.Point);
        Integer points = pointCount != null ? pointCount.intValue() : 0;
        Integer lineCount = (Integer) ((Map) counts.getValue()).get(GeometryType.LineString);
        Integer lines = lineCount != null ? lineCount.intValue() : 0;
        Integer polygonCount = (Integer) ((Map) counts.getValue()).get(GeometryType.Polygon);
        Object[] countArgs = {featureCount, points, lines, polygonCount != null ? polygonCount.intValue() : 0};
        String countsText = resources.getString(NPFog.d(2143491054), countArgs);
        rows.add(new kd.g_2(featuresText, countsText));
        x0.a_2.f(resources.getString(NPFog.d(2143491070)),
                notices.contains(GeoNotice.UnknownCrs) ? resources.getString(NPFog.d(2143491041)) : document.crsName, rows);
        GeoBounds bounds = (GeoBounds) document.boundsState.getValue();
        // The bounds row is added only when the bounds state has a value.
        if (bounds != null) {
            String boundsTitle = resources.getString(NPFog.d(2143491056));
            double minX = bounds.minX;
            double minY = bounds.minY;
            double maxX = bounds.maxX;
            double maxY = bounds.maxY;
            StringBuilder builder = new StringBuilder();
            builder.append(minX);
            builder.append(", ");
            builder.append(minY);
            StringBuilderUtils.appendValue(builder, " : ", maxX, ", ");
            x0.a_2.f(boundsTitle, builder.append(maxY).toString(), rows);
        }
        // The notices row appears only when there is at least one notice. Each notice is mapped
        // through noticeText and the results are joined with newlines.
        if (!((Collection) notices).isEmpty()) {
            x0.a_2.f(resources.getString(NPFog.d(2143490750)), ld.o_2.h1((Iterable) notices, "\n", null, null, noticeText, 30), rows);
        }
        // This uses the same strict positive test as the summary above, so the stats row and the
        // summary always appear together or not at all.
        if (document.getBounds().metres > 0.0) {
            String statsTitle = resources.getString(NPFog.d(2143491053));
            Object[] trackArgs = {document.getBounds().metres / 1000, TimeFormat.formatDuration(document.getBounds().seconds * 1000L),
                    document.getBounds().elevationGain};
            x0.a_2.f(statsTitle, resources.getString(NPFog.d(2143491052), trackArgs), rows);
        }
        // The rows are converted with w7.u_2.p before use as an effect key. The effect below runs
        // again only when these rows or the info sink change.
        md.d_2 infoRows = w7.u_2.p(rows);
        f1.h1_2 infoSink = f1.t_2.P(composer.l(ViewerLocals.localInfoSink), composer);
        boolean infoChanged = composer.h(infoSink) | composer.j(infoRows);
        Object infoEffect = composer.T();
        if (infoChanged || infoEffect == empty) {
            infoEffect = new InfoRowsEffect(infoRows, infoSink, 2);
            composer.q0(infoEffect);
        }
        f1.t_2.e(infoRows, (zd.c_2) infoEffect, composer);
        // The export action is rebuilt whenever any of the five inputs it captures changes.
        boolean exportChanged = composer.j(resources) | composer.h(exporter) | composer.j(output) | composer.h(format) | composer.j(scene);
        Object cachedExport = composer.T();
        if (exportChanged || cachedExport == empty) {
            SceneExportAction exportAction = new SceneExportAction(resources, exporter, output, format, scene, 19);
            composer.q0(exportAction);
            cachedExport = exportAction;
        }
        zd.c_2 onExport = (zd.c_2) cachedExport;
        // The outer column fills the whole size, and the weighted box inside it holds the map.
        y.j0_2 fillMaxSize = n2_2.c;
        y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        u1_2 locals = composer.n();
        v1.r_2 materialized = me.j_2.u0(composer, fillMaxSize);
        v2.i_2.e.getClass();
        v2.g_2 constructor = v2.h_2.b;
        composer.j0();
        if (composer.S) {
            composer.m(constructor);
        } else {
            composer.t0();
        }
        v2.f_2 setMeasurePolicy = v2.h_2.f;
        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
        v2.f_2 setLocals = v2.h_2.e;
        f1.t_2.R(composer, locals, setLocals);
        Integer hashValue = keyHash;
        v2.f_2 setHash = v2.h_2.g;
        f1.t_2.R(composer, hashValue, setHash);
        v2.e_2 initNode = v2.h_2.h;
        f1.t_2.N(composer, initNode);
        v2.f_2 setModifier = v2.h_2.d;
        f1.t_2.R(composer, materialized, setModifier);
        v1.o_2 modifier = v1.o_2.h;
        v1.r_2 fillWidth = n2_2.e(modifier, 1.0F);
        if (!(1.0F > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero");
        }
        // Weight 1 with fill true lets the map box take all height left in the column.
        v1.r_2 weighted = x0.a_2.c(1.0F, true, fillWidth);
        t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.h, false);
        int boxKeyHash = Long.hashCode(composer.T);
        u1_2 boxLocals = composer.n();
        v1.r_2 boxModifier = me.j_2.u0(composer, weighted);
        composer.j0();
        if (composer.S) {
            composer.m(constructor);
        } else {
            composer.t0();
        }
        f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
        f1.t_2.R(composer, boxLocals, setLocals);
        NodeUpdates.setHash(boxKeyHash, composer, setHash, composer, initNode);
        f1.t_2.R(composer, boxModifier, setModifier);
        f1.b3_2 colorScheme = b2_2.a;
        long contentColor = ((z1_2) composer.l(colorScheme)).q;
        long backgroundColor = ((z1_2) composer.l(colorScheme)).p;
        GeoMapLabels sceneLabels;
        // The integer keys of these lambdas must stay fixed so the composer can match them across
        // recompositions.
        p1.g_2 topBar = p1.l_2.d(1197168452, new o.d0_2(28, sceneLabels = labels), composer);
        boolean enabled;
        p1.g_2 mapContent = p1.l_2.d(1822823379, new SceneContent(scene, enabled = flag, 1), composer);
        ComparisonUtils.mapScaffold(sceneState, sceneLabels, fillMaxSize, contentColor, backgroundColor, enabled, topBar, mapContent, composer, 14156168);
        GeoMapLabels sheetLabels;
        boolean sheetEnabled;
        // The bottom sheet launcher appears only when the scene has at least one layer item.
        if (!scene.layerItems.isEmpty()) {
            composer.f0(-1693123905);
            v1.i_2 bottomCenter = v1.b_2.i;
            // The launcher is pinned to the bottom centre with padding 12.
            ea_2.a(x1_2.w(y.v_2.a.a(modifier, bottomCenter), 12), ((y7_2) composer.l(z7.a)).e, 0L, 0L, 3, 2, null,
                    p1.l_2.d(1003948561, new SceneSheetContent(sheetLabels = sceneLabels, sceneState, panelMode, sheetEnabled = enabled, 21), composer), composer, 12804096, 76);
            composer.r(false);
        } else {
            // Both branches assign sheetLabels and sheetEnabled, because the sheet condition below
            // reads them either way.
            sheetLabels = sceneLabels;
            sheetEnabled = enabled;
            composer.f0(-946626149);
            composer.r(false);
        }
        // The shown notices are the document notices plus Limit while limitApplied is true, sorted
        // with SortComparator(1).
        Iterable shownNotices = ld.o_2.J1(ld.h0_2.g0(notices,
                (Iterable) (((Boolean) sceneState.limitApplied.getValue()).booleanValue() ? ce.b_2.P(GeoNotice.Limit) : ld.x_2.h)),
                new SortComparator(1));
        ArrayList noticeTexts = new ArrayList<>(ld.p_2.y0(shownNotices, 10));
        for (Object notice : shownNotices) {
            noticeTexts.add(noticeText.invoke(notice));
        }
        String message = (String) modeState.getValue();
        // An explicit message wins. Otherwise the banner text is taken from the notice texts, and
        // when that gives null no banner is drawn.
        String banner = message == null ? (String) ld.o_2.b1(noticeTexts) : message;
        if (banner != null) {
            composer.f0(-1693095655);
            StatusBanner.show(banner, null, null, composer, 0, 6);
        } else {
            composer.f0(-946340453);
        }
        // This closes the banner group, then the box node, then the column node, in the reverse
        // order they were opened.
        composer.r(false);
        composer.r(true);
        composer.r(true);
        // This is read from a composition local and not from the flag field. It decides the
        // enabled state passed down to the kind 6 sheet.
        boolean localFlag = (Boolean) composer.l(BooleanLocals.localFlag);
        // The sheet is composed only while a mode is chosen and the scene is enabled.
        // renderModalSheet relies on this and always receives a non-null mode.
        if ((String) panelMode.getValue() != null && sheetEnabled) {
            composer.f0(1801751912);
            boolean modeChanged = composer.h(panelMode);
            Object dismiss = composer.T();
            if (modeChanged || dismiss == empty) {
                dismiss = new StateSetterAction(18, panelMode);
                composer.q0(dismiss);
            }
            t5_2.a((zd.a_2) dismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    p1.l_2.d(-1419038998, new MapPanelContent(sheetLabels, sceneState, localFlag, resources, panelMode, onExport), composer), composer, 0, 8190);
            composer.r(false);
        } else {
            composer.f0(20385023);
            composer.r(false);
        }
        return kd.o_2.a;
    }

    /**
     * One entry point for all kinds. o1 is the scope receiver of the calling layout, o2 the
     * composer and o3 the change bit mask. It always returns kd.o_2.a, and kinds 6 and 7 are
     * handed to their own methods.
     */
    @Override
    public final Object f(Object o1, Object o2, Object o3) {
        int currentKind = kind;
        v1.o_2 modifier = v1.o_2.h;
        boolean flagValue = flag;
        f1.z0_2 empty = f1.m_2.a;
        kd.o_2 unit = kd.o_2.a;
        Object thirdValue = this.third;
        Object fourthValue = this.fourth;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object stateValue = state;
        boolean defaultFalse = false;
        switch (currentKind) {
            case 0:
                {
                    f1.h1_2 dialogState = (f1.h1_2) stateValue;
                    f1.h1_2 expandState = (f1.h1_2) firstValue;
                    p1.g_2 styledText = Button.styledText;
                    String title = (String) fourthValue;
                    f1.h1_2 collapseState = (f1.h1_2) secondValue;
                    String description = (String) thirdValue;
                    y.x_2 scope = (y.x_2) o1;
                    f1.l0_2 composer = (f1.l0_2) o2;
                    int changed = (Integer) o3;
                    Integer textFlags = 28032;
                    Integer maxLines = Integer.MAX_VALUE;
                    v1.i_2 topStart = v1.b_2.h;
                    v1.g_2 start = v1.b_2.t;
                    Integer contentFlags = 54;
                    ae.l_2.g(scope, "$this$BoxWithConstraints");
                    // When the caller did not state whether the scope changed (bits 1 and 2
                    // clear), the composer compares it: 4 means changed, 2 means the same.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(scope) ? 4 : 2;
                    }
                    // Mask 0x13 equal to 18 means the scope is unchanged and nothing forces a run,
                    // which allows skipping.
                    boolean shouldRender = (changed & 0x13) != 18;
                    x3_2 applier = composer.a;
                    if (composer.W(changed & 1, shouldRender)) {
                        // Layouts narrower than 420 use the stacked arrangement. Wider ones place
                        // the description and the actions side by side.
                        int compact = s3.f_2.b(scope.c(), 420) < 0 ? 1 : 0;
                        // The actions lambda is created once here and used in both layout
                        // branches.
                        p1.g_2 actions = p1.l_2.d(-1615631492, new HeaderActions(expandState, title, flagValue, collapseState), composer);
                        y.c0_2 rowScope = y.c0_2.a;
                        if (compact != 0) {
                            composer.f0(96395614);
                            v1.r_2 columnModifier = x1_2.y(modifier, 0.0F, 4, 1);
                            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, start, composer, 0);
                            int keyHash = Long.hashCode(composer.T);
                            u1_2 locals = composer.n();
                            v1.r_2 materialized = me.j_2.u0(composer, columnModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 constructor = v2.h_2.b;
                            composer.j0();
                            if (composer.S) {
                                composer.m(constructor);
                            } else {
                                composer.t0();
                            }
                            v2.f_2 setMeasurePolicy = v2.h_2.f;
                            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                            v2.f_2 setLocals = v2.h_2.e;
                            f1.t_2.R(composer, locals, setLocals);
                            Integer hashValue = keyHash;
                            v2.f_2 setHash = v2.h_2.g;
                            f1.t_2.R(composer, hashValue, setHash);
                            v2.e_2 initNode = v2.h_2.h;
                            f1.t_2.N(composer, initNode);
                            v2.f_2 setModifier = v2.h_2.d;
                            f1.t_2.R(composer, materialized, setModifier);
                            v1.r_2 rowModifier = n2_2.e(modifier, 1.0F);
                            v1.h_2 bottomAlignment = v1.b_2.r;
                            j2_2 rowPolicy = i2_2.a(y.k_2.a, bottomAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            u1_2 rowLocals = composer.n();
                            v1.r_2 rowMaterialized = me.j_2.u0(composer, rowModifier);
                            composer.j0();
                            if (composer.S) {
                                composer.m(constructor);
                            } else {
                                composer.t0();
                            }
                            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, rowLocals, setLocals);
                            NodeUpdates.setHash(rowKeyHash, composer, setHash, composer, initNode);
                            f1.t_2.R(composer, rowMaterialized, setModifier);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            y.p1_2 weight = new y.p1_2(1.0F, true);
                            t2.x0_2 boxPolicy = y.r_2.d(topStart, false);
                            int boxKeyHash = Long.hashCode(composer.T);
                            u1_2 boxLocals = composer.n();
                            v1.r_2 boxMaterialized = me.j_2.u0(composer, weight);
                            composer.j0();
                            if (composer.S) {
                                composer.m(constructor);
                            } else {
                                composer.t0();
                            }
                            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, boxLocals, setLocals);
                            NodeUpdates.setHash(boxKeyHash, composer, setHash, composer, initNode);
                            f1.t_2.R(composer, boxMaterialized, setModifier);
                            g3.s0_2 textStyle = g3.s0_2.a(((ic_2) composer.l(jc_2.a)).n, ((z1_2) composer.l(b2_2.a)).s, 0L, null, null,
                                    null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                            Object onTextLayout = composer.T();
                            // This is remembered with no keys, so it is created on first
                            // composition only.
                            if (onTextLayout == empty) {
                                onTextLayout = new TextLayoutCallbacks(19);
                                composer.q0(onTextLayout);
                            }
                            // Integer.MAX_VALUE as maxLines means the description is never
                            // truncated by line count.
                            styledText.q(description, textStyle, null, maxLines, (zd.c_2) onTextLayout, composer, textFlags);
                            composer.r(true);
                            composer.f0(-1290762540);
                            composer.r(false);
                            composer.r(true);
                            actions.f(rowScope, composer, contentFlags);
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.f0(96414905);
                            // In the wide layout the description sits in a box 152 wide on the
                            // left, and the actions fill the rest.
                            v1.r_2 rowModifier = x1_2.y(modifier, 0.0F, 2, 1);
                            v1.h_2 centerVertically = v1.b_2.q;
                            j2_2 rowPolicy = i2_2.a(y.k_2.a, centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.T);
                            u1_2 locals = composer.n();
                            v1.r_2 materialized = me.j_2.u0(composer, rowModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 constructor = v2.h_2.b;
                            composer.j0();
                            if (composer.S) {
                                composer.m(constructor);
                            } else {
                                composer.t0();
                            }
                            v2.f_2 setMeasurePolicy = v2.h_2.f;
                            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                            v2.f_2 setLocals = v2.h_2.e;
                            f1.t_2.R(composer, locals, setLocals);
                            Integer hashValue = keyHash;
                            v2.f_2 setHash = v2.h_2.g;
                            f1.t_2.R(composer, hashValue, setHash);
                            v2.e_2 initNode = v2.h_2.h;
                            f1.t_2.N(composer, initNode);
                            v2.f_2 setModifier = v2.h_2.d;
                            f1.t_2.R(composer, materialized, setModifier);
                            if (!ie.m_2.q1(description)) {
                                composer.f0(385709338);
                                v1.r_2 textModifier = x1_2.A(n2_2.s(modifier, 152), 0.0F, 4, 8, 0.0F, 9);
                                t2.x0_2 boxPolicy = y.r_2.d(topStart, false);
                                int boxKeyHash = Long.hashCode(composer.T);
                                u1_2 boxLocals = composer.n();
                                v1.r_2 boxMaterialized = me.j_2.u0(composer, textModifier);
                                composer.j0();
                                if (composer.S) {
                                    composer.m(constructor);
                                } else {
                                    composer.t0();
                                }
                                f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
                                f1.t_2.R(composer, boxLocals, setLocals);
                                NodeUpdates.setHash(boxKeyHash, composer, setHash, composer, initNode);
                                f1.t_2.R(composer, boxMaterialized, setModifier);
                                g3.s0_2 textStyle = g3.s0_2.a(((ic_2) composer.l(jc_2.a)).n, ((z1_2) composer.l(b2_2.a)).s, 0L, null,
                                        null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                                Object onTextLayout = composer.T();
                                if (onTextLayout == empty) {
                                    onTextLayout = new TextLayoutCallbacks(20);
                                    composer.q0(onTextLayout);
                                }
                                styledText.q(description, textStyle, null, maxLines, (zd.c_2) onTextLayout, composer, textFlags);
                                composer.r(true);
                                composer.r(false);
                            } else {
                                composer.f0(-927690417);
                                composer.r(false);
                            }
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            v1.r_2 columnModifier = x1_2.A(new y.p1_2(1.0F, true), 0.0F, 4, 0.0F, 0.0F, 13);
                            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, start, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.T);
                            u1_2 columnLocals = composer.n();
                            v1.r_2 columnMaterialized = me.j_2.u0(composer, columnModifier);
                            composer.j0();
                            if (composer.S) {
                                composer.m(constructor);
                            } else {
                                composer.t0();
                            }
                            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, columnLocals, setLocals);
                            NodeUpdates.setHash(columnKeyHash, composer, setHash, composer, initNode);
                            f1.t_2.R(composer, columnMaterialized, setModifier);
                            actions.f(rowScope, composer, contentFlags);
                            composer.r(true);
                            composer.f0(-927584987);
                            composer.r(false);
                            composer.r(true);
                            composer.r(false);
                        }
                        // Reading the state here makes this scope recompose when the dialog opens
                        // or closes. The dismiss callback is keyed on the state object.
                        boolean dialogShown = (Boolean) dialogState.getValue();
                        boolean dialogChanged = composer.h(dialogState);
                        Object onDismiss = composer.T();
                        if (dialogChanged || onDismiss == empty) {
                            onDismiss = new a0.p_2(10, dialogState);
                            composer.q0(onDismiss);
                        }
                        b1.r_2.a(dialogShown, (zd.a_2) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                p1.l_2.d(-1152641904, new b1.y_2(23), composer), composer, 0, 48);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    zd.a_2 onPrimary = (zd.a_2) stateValue;
                    zd.a_2 onSecondary = (zd.a_2) firstValue;
                    String primaryLabel = (String) fourthValue;
                    String secondaryTitle = (String) thirdValue;
                    String secondarySubtitle = (String) secondValue;
                    y.y0 scope = (y.y0) o1;
                    f1.l0_2 composer = (f1.l0_2) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$FlowRow");
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        ce.b_2.j(onPrimary, null, false, null, null, null, p1.l_2.d(-2043986373, new LabelText(primaryLabel, 2), composer), composer,
                                805306368, 510);
                        p1.g_2 secondaryContent = p1.l_2.d(278513330, new LabelPairContent(0, secondaryTitle, secondarySubtitle), composer);
                        ce.b_2.j(onSecondary, null, flag, null, null, null, secondaryContent, composer, 805306368, 506);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    zd.c_2 onToolSelected = (zd.c_2) secondValue;
                    a3_2 toolStates = (f1.h1_2) stateValue;
                    Context context = (Context) thirdValue;
                    f1.h1_2 menuState = (f1.h1_2) firstValue;
                    String selectedId = (String) fourthValue;
                    y.b0_2 scope = (y.b0_2) o1;
                    f1.l0_2 composer = (f1.l0_2) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$DropdownMenu");
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // One menu item is built per catalogue entry, in catalogue order.
                        for (ToolEntry entry : (List<ToolEntry>) ToolCatalog.entries) {
                            String entryId = entry.id;
                            // Reading the map subscribes this menu to it. Any change to the map
                            // rereads ToolPreferences for every entry.
                            Map states = (Map) toolStates.getValue();
                            boolean entryChanged = composer.h(entryId) | composer.h(states);
                            Object cachedEnabled = composer.T();
                            if (entryChanged || cachedEnabled == empty) {
                                ToolPreferences preferences = ToolPreferences.INSTANCE;
                                cachedEnabled = ToolPreferences.isEnabled(context, entry.id);
                                composer.q0(cachedEnabled);
                            }
                            boolean entryEnabled = (Boolean) cachedEnabled;
                            p1.g_2 label = p1.l_2.d(-105859855, new o.d0_2(7, entry), composer);
                            boolean enabled = flag;
                            // The click handler captures flag, onToolSelected, the entry and
                            // menuState. It is rebuilt when any of the first three changes.
                            boolean clickChanged = composer.i(enabled) | composer.h(onToolSelected) | composer.h(entry);
                            Object onClick = composer.T();
                            zd.c_2 callback;
                            boolean clickEnabled;
                            if (!clickChanged && onClick != empty) {
                                callback = onToolSelected;
                                clickEnabled = enabled;
                            } else {
                                onClick = new OpenClauseStateReducer(clickEnabled = enabled, callback = onToolSelected, entry, menuState, 4);
                                composer.q0(onClick);
                            }
                            b1.r_2.b(label, (zd.a_2) onClick, null, null,
                                    p1.l_2.d(1425491565, new ToolOptionContent(entry, selectedId, entryEnabled, 7), composer), clickEnabled, null, null, composer,
                                    24582, 460);
                            onToolSelected = callback;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 3:
                {
                    Iterable colors = (List) stateValue;
                    String selectedColor = (String) fourthValue;
                    zd.c_2 onSelect = (zd.c_2) firstValue;
                    String selectedLabel = (String) thirdValue;
                    String unselectedLabel = (String) secondValue;
                    y.y0 scope = (y.y0) o1;
                    f1.l0_2 composer = (f1.l0_2) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$FlowRow");
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Each pair holds a display label and a colour tag. The tag is used for
                        // parsing, matching the selection and the select callback.
                        for (kd.g_2 pair : (Iterable<kd.g_2>) colors) {
                            String label = (String) pair.h;
                            String tag = (String) pair.i;
                            boolean selected;
                            // The match ignores case. A null selectedColor leaves every swatch
                            // unselected.
                            if (selectedColor != null && selectedColor.equalsIgnoreCase(tag)) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            Integer nameRes;
                            switch (label) {
                                case "Indigo":
                                    nameRes = R.string.color_indigo;
                                    break;
                                case "Orange":
                                    nameRes = R.string.color_orange;
                                    break;
                                case "Purple":
                                    nameRes = R.string.color_purple;
                                    break;
                                case "Magenta":
                                    nameRes = R.string.color_magenta;
                                    break;
                                case "Yellow":
                                    nameRes = R.string.color_yellow;
                                    break;
                                case "Light red":
                                    nameRes = R.string.color_light_red;
                                    break;
                                case "Lavender":
                                    nameRes = R.string.color_lavender;
                                    break;
                                case "Navy gray":
                                    nameRes = R.string.color_navy_gray;
                                    break;
                                case "Soft blue":
                                    nameRes = R.string.color_soft_blue;
                                    break;
                                case "Red":
                                    nameRes = R.string.color_red;
                                    break;
                                case "Sky":
                                    nameRes = R.string.color_sky;
                                    break;
                                case "Blue":
                                    nameRes = R.string.color_blue;
                                    break;
                                case "Cyan":
                                    nameRes = R.string.color_cyan;
                                    break;
                                case "Dark":
                                    nameRes = R.string.color_dark;
                                    break;
                                case "Gold":
                                    nameRes = R.string.color_gold;
                                    break;
                                case "Gray":
                                    nameRes = R.string.color_gray;
                                    break;
                                case "Lime":
                                    nameRes = R.string.color_lime;
                                    break;
                                case "Mint":
                                    nameRes = R.string.color_mint;
                                    break;
                                case "Navy":
                                    nameRes = R.string.color_navy;
                                    break;
                                case "Pink":
                                    nameRes = R.string.color_pink;
                                    break;
                                case "Rose":
                                    nameRes = R.string.color_rose;
                                    break;
                                case "Teal":
                                    nameRes = R.string.color_teal;
                                    break;
                                case "Amber":
                                    nameRes = R.string.color_amber;
                                    break;
                                case "Black":
                                    nameRes = R.string.color_black;
                                    break;
                                case "Brown":
                                    nameRes = R.string.color_brown;
                                    break;
                                case "Cream":
                                    nameRes = R.string.color_cream;
                                    break;
                                case "Green":
                                    nameRes = R.string.color_green;
                                    break;
                                case "Peach":
                                    nameRes = R.string.color_peach;
                                    break;
                                case "White":
                                    nameRes = R.string.color_white;
                                    break;
                                case "Dark blue":
                                    nameRes = R.string.color_dark_blue;
                                    break;
                                case "Dark gray":
                                    nameRes = R.string.color_dark_gray;
                                    break;
                                case "Apricot":
                                    nameRes = R.string.color_apricot;
                                    break;
                                case "Deep orange":
                                    nameRes = R.string.color_deep_orange;
                                    break;
                                case "Deep purple":
                                    nameRes = R.string.color_deep_purple;
                                    break;
                                case "Soft red":
                                    nameRes = R.string.color_soft_red;
                                    break;
                                case "Light blue":
                                    nameRes = R.string.color_light_blue;
                                    break;
                                case "Light gray":
                                    nameRes = R.string.color_light_gray;
                                    break;
                                case "Dark red":
                                    nameRes = R.string.color_dark_red;
                                    break;
                                case "Light green":
                                    nameRes = R.string.color_light_green;
                                    break;
                                default:
                                    nameRes = null;
                                    break;
                            }
                            // Labels found in the table are replaced with a localized string. Any
                            // other label is shown as given.
                            if (nameRes != null) {
                                composer.f0(1757517693);
                                label = b4.d_2.k0(nameRes, composer);
                            } else {
                                composer.f0(1757518478);
                            }
                            composer.r(false);
                            // Each swatch has a 48 touch target around a 28 circle.
                            v1.r_2 sizeModifier = n2_2.o(modifier, 48);
                            d3.m_2 role = new d3.m_2(0);
                            boolean selectChanged = composer.h(onSelect) | composer.h(tag);
                            Object onClick = composer.T();
                            if (selectChanged || onClick == empty) {
                                onClick = new CallbackAction(onSelect, tag, 17);
                                composer.q0(onClick);
                            }
                            zd.a_2 clickAction = (zd.a_2) onClick;
                            v1.r_2 selectableModifier = f0.c_2.b(sizeModifier, selected, flag, role, clickAction, 8);
                            // The accessibility semantics depend on the label, the selection and
                            // both state labels, so a change to any of them rebuilds them.
                            boolean semanticsChanged = composer.h(label) | composer.h(selectedColor) | composer.i(selected) | composer.h(selectedLabel)
                                    | composer.h(unselectedLabel);
                            Object semantics = composer.T();
                            String unselectedCopy;
                            String selectedColorCopy;
                            String selectedLabelCopy;
                            if (!semanticsChanged && semantics != empty) {
                                unselectedCopy = unselectedLabel;
                                selectedColorCopy = selectedColor;
                                selectedLabelCopy = selectedLabel;
                            } else {
                                boolean selectedCopy;
                                semantics = new q4_2(label, selectedColorCopy = selectedColor, selectedCopy = selected, selectedLabelCopy = selectedLabel,
                                        unselectedCopy = unselectedLabel, 4);
                                selected = selectedCopy;
                                composer.q0(semantics);
                            }
                            v1.r_2 swatchModifier = d3.s_2.b(selectableModifier, false, (zd.c_2) semantics);
                            t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.l, false);
                            int keyHash = Long.hashCode(composer.T);
                            u1_2 locals = composer.n();
                            v1.r_2 materialized = me.j_2.u0(composer, swatchModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 constructor = v2.h_2.b;
                            composer.j0();
                            if (composer.S) {
                                composer.m(constructor);
                            } else {
                                composer.t0();
                            }
                            f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                            f1.t_2.R(composer, locals, v2.h_2.e);
                            f1.t_2.R(composer, keyHash, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, materialized, v2.h_2.d);
                            v1.r_2 swatchSize = n2_2.o(modifier, 28);
                            long color = ComposeActions.parseColor(tag);
                            g0.d_2 circle = g0.e_2.a;
                            v1.r_2 filled = q.o_2.e(swatchSize, color, circle);
                            // A selected swatch gets a 2-wide border in colour a. Others get a
                            // 1-wide border in colour q at 25% alpha.
                            float borderWidth = selected ? 2 : 1;
                            long borderColor;
                            if (selected) {
                                composer.f0(-1635977415);
                                borderColor = ((z1_2) composer.l(b2_2.a)).a;
                                composer.r(false);
                            } else {
                                composer.f0(-1635874557);
                                borderColor = c2.v_2.c(0.25F, ((z1_2) composer.l(b2_2.a)).q);
                                composer.r(false);
                            }
                            y.r_2.a(0, composer, q.o_2.g(filled, borderWidth, borderColor, circle));
                            composer.r(true);
                            selectedColor = selectedColorCopy;
                            selectedLabel = selectedLabelCopy;
                            unselectedLabel = unselectedCopy;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    HexRowData hexData = (HexRowData) firstValue;
                    t1.u_2 editor = (t1.u_2) secondValue;
                    t1.u_2 offsetMapper = (t1.u_2) fourthValue;
                    Context context = (Context) thirdValue;
                    f1.h1_2 dialogState = (f1.h1_2) stateValue;
                    y.b0_2 scope = (y.b0_2) o1;
                    f1.l0_2 composer = (f1.l0_2) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$DropdownMenu");
                    if (composer.W(changed & 1, (changed & 0x11) != 16 ? true : defaultFalse)) {
                        p1.g_2 firstLabel = ComposeActions.cachedLambdaP;
                        boolean enabled = flag;
                        // All four actions share these keys and differ only in the index 0 to 3
                        // passed to ExportAction.
                        boolean firstChanged = composer.i(enabled) | composer.j(hexData) | composer.h(editor) | composer.h(offsetMapper) | composer.j(context);
                        Object firstAction = composer.T();
                        t1.u_2 editorCopy;
                        f1.h1_2 dialogCopy;
                        if (!firstChanged && firstAction != empty) {
                            editorCopy = editor;
                            dialogCopy = dialogState;
                        } else {
                            ExportAction action = new ExportAction(dialogCopy = dialogState, enabled, hexData, editorCopy = editor, offsetMapper, context, 0);
                            composer.q0(action);
                            firstAction = action;
                        }
                        // The labels are fixed shared lambdas, so only the actions need
                        // remembering.
                        b1.r_2.b(firstLabel, (zd.a_2) firstAction, null, null, null, false, null, null, composer, 6, 508);
                        p1.g_2 secondLabel = ComposeActions.cachedLambdaQ;
                        boolean secondChanged = composer.i(enabled) | composer.j(hexData) | composer.h(editorCopy) | composer.h(offsetMapper) | composer.j(context);
                        Object secondAction = composer.T();
                        if (secondChanged || secondAction == empty) {
                            ExportAction action = new ExportAction(dialogCopy, enabled, hexData, editorCopy, offsetMapper, context, 1);
                            composer.q0(action);
                            secondAction = action;
                        }
                        b1.r_2.b(secondLabel, (zd.a_2) secondAction, null, null, null, false, null, null, composer, 6, 508);
                        p1.g_2 thirdLabel = ComposeActions.cachedLambdaR;
                        boolean thirdChanged = composer.i(enabled) | composer.j(hexData) | composer.h(editorCopy) | composer.h(offsetMapper) | composer.j(context);
                        Object thirdAction = composer.T();
                        if (thirdChanged || thirdAction == empty) {
                            ExportAction action = new ExportAction(dialogCopy, enabled, hexData, editorCopy, offsetMapper, context, 2);
                            composer.q0(action);
                            thirdAction = action;
                        }
                        b1.r_2.b(thirdLabel, (zd.a_2) thirdAction, null, null, null, false, null, null, composer, 6, 508);
                        p1.g_2 fourthLabel = ComposeActions.cachedLambdaS;
                        boolean fourthChanged = composer.i(enabled) | composer.j(hexData) | composer.h(editorCopy) | composer.h(offsetMapper) | composer.j(context);
                        Object fourthAction = composer.T();
                        if (fourthChanged || fourthAction == empty) {
                            ExportAction action = new ExportAction(dialogCopy, enabled, hexData, editorCopy, offsetMapper, context, 3);
                            composer.q0(action);
                            fourthAction = action;
                        }
                        b1.r_2.b(fourthLabel, (zd.a_2) fourthAction, null, null, null, false, null, null, composer, 6, 508);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    zd.a_2 onToggle = (zd.a_2) stateValue;
                    zd.a_2 onFirstAction = (zd.a_2) firstValue;
                    zd.a_2 onSecondAction = (zd.a_2) secondValue;
                    zd.a_2 onThirdAction = (zd.a_2) fourthValue;
                    zd.a_2 onFourthAction = (zd.a_2) thirdValue;
                    y.y0 scope = (y.y0) o1;
                    f1.l0_2 composer = (f1.l0_2) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$FlowRow");
                    if (composer.W(changed & 1, (changed & 0x11) != 16 ? true : defaultFalse)) {
                        p1.g_2 chipLabel = CertificateViewer.chipLabel;
                        v1.r_2 chipModifier = x1_2.A(v1.o_2.h, 0.0F, 0.0F, 6, 0.0F, 11);
                        // The chip's selected state comes from the flag, and onToggle handles its
                        // clicks.
                        w1_2.e(flag, onToggle, chipLabel, chipModifier, false, null, null, null, null, null, composer, 3456, 4080);
                        ce.b_2.j(onFirstAction, null, false, null, null, null, CertificateViewer.firstButtonLabel, composer, 805306368, 510);
                        ce.b_2.j(onSecondAction, null, false, null, null, null, CertificateViewer.secondButtonLabel, composer, 805306368, 510);
                        ce.b_2.j(onThirdAction, null, false, null, null, null, CertificateViewer.thirdButtonLabel, composer, 805306368, 510);
                        ce.b_2.j(onFourthAction, null, false, null, null, null, CertificateViewer.fourthButtonLabel, composer, 805306368, 510);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 6:
                return renderModalSheet(o1, o2, o3);
            case 7:
                return renderScenePanel(o1, o2, o3);
            default:
                {
                    f1.h1_2 expandedState = (f1.h1_2) stateValue;
                    f1.h1_2 loopState = (f1.h1_2) firstValue;
                    f1.h1_2 loopStartState = (f1.h1_2) secondValue;
                    f1.h1_2 loopEndState = (f1.h1_2) fourthValue;
                    ExoPlayer player = (ExoPlayer) thirdValue;
                    y.b0_2 scope = (y.b0_2) o1;
                    f1.l0_2 composer = (f1.l0_2) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$DropdownMenu");
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The first two items are always shown. The third depends on how far the
                        // loop points have been set.
                        p1.g_2 loopLabel = p1.l_2.d(155125880, new MediaToolsContent(3, loopState, flagValue), composer);
                        boolean loopChanged = composer.h(expandedState) | composer.h(loopState) | composer.h(loopStartState) | composer.h(loopEndState)
                                | composer.j(player);
                        Object loopAction = composer.T();
                        if (loopChanged || loopAction == empty) {
                            loopAction = new PlayerResetAction(player, expandedState, loopState, loopStartState, loopEndState, 0);
                            composer.q0(loopAction);
                        }
                        // The same five inputs key both of the first two actions. They differ only
                        // by mode 0 or 1.
                        b1.r_2.b(loopLabel, (zd.a_2) loopAction, null, null, null, false, null, null, composer, 6, 508);
                        p1.g_2 secondLabel = p1.l_2.d(826141871, new ViewerContentLambda2(6, loopState), composer);
                        boolean secondChanged = composer.h(expandedState) | composer.h(loopState) | composer.h(loopStartState) | composer.h(loopEndState)
                                | composer.j(player);
                        Object secondAction = composer.T();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new PlayerResetAction(player, expandedState, loopState, loopStartState, loopEndState, 1);
                            composer.q0(secondAction);
                        }
                        b1.r_2.b(secondLabel, (zd.a_2) secondAction, null, null, null, false, null, null, composer, 6, 508);
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        // With no loop start, the item sets the start.
                        if ((Long) loopStartState.getValue() == null) {
                            composer.f0(-377292648);
                            p1.g_2 startLabel = BookReaderKt.exportQuality;
                            boolean startChanged = composer.h(expandedState) | composer.h(loopStartState) | composer.j(player) | composer.h(loopEndState);
                            Object startAction = composer.T();
                            if (startChanged || startAction == empty) {
                                startAction = new SuspendLambdaTask((Object) player, (Object) expandedState, (Object) loopStartState, (Object) loopEndState, 17);
                                composer.q0(startAction);
                            }
                            b1.r_2.b(startLabel, (zd.a_2) startAction, null, null, null, false, null, null, composer, 6, 508);
                            composer.r(false);
                        } else if ((Long) loopEndState.getValue() == null) {
                            composer.f0(-377277890);
                            p1.g_2 endLabel = p1.l_2.d(-1735139623, new ViewerContentLambda2(7, loopStartState), composer);
                            boolean endChanged = composer.h(expandedState) | composer.h(loopStartState) | composer.j(player) | composer.h(loopEndState)
                                    | composer.h(loopState);
                            Object endAction = composer.T();
                            if (endChanged || endAction == empty) {
                                endAction = new PlayerResetAction(player, expandedState, loopStartState, loopEndState, loopState, 2);
                                composer.q0(endAction);
                            }
                            b1.r_2.b(endLabel, (zd.a_2) endAction, null, null, null, false, null, null, composer, 6, 508);
                            composer.r(false);
                        } else {
                            composer.f0(-377246682);
                            p1.g_2 clearLabel = p1.l_2.d(2118253049, new PanelContent(4, loopStartState, loopEndState), composer);
                            // The clear action does not depend on the player, so the player is
                            // left out of its keys.
                            boolean clearChanged = composer.h(expandedState) | composer.h(loopStartState) | composer.h(loopEndState);
                            Object clearAction = composer.T();
                            if (clearChanged || clearAction == empty) {
                                clearAction = new PresenterResetAction(8, expandedState, loopStartState, loopEndState);
                                composer.q0(clearAction);
                            }
                            b1.r_2.b(clearLabel, (zd.a_2) clearAction, null, null, null, false, null, null, composer, 6, 508);
                            composer.r(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}
