/*
 * Builds the Compose bodies for several viewer screens from one Function3 class. Each constructor
 * fixes `kind` and parks its arguments in the shared slots first, second, third, fourth, flag and
 * state, and `invoke` casts those slots back according to `kind`. Kinds 0 to 5 and 8 are rendered
 * inline in `invoke`, kind 6 goes to renderModalSheet and kind 7 to renderScenePanel.
 * renderScenePanel assembles the map scene screen and remembers a SceneState and a panel mode
 * state per scene. While a mode is set, it opens a bottom sheet whose body is a new kind-6
 * instance sharing the same labels, scene state, mode state and export callback. Each body caches
 * its callbacks with rememberedValue keyed on their inputs and opens and closes nodes and replace
 * groups in matched pairs; every body except renderScenePanel first checks the changed mask so it
 * can skip.
 */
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

import b1.b2_2;
import app.ui.d9_2;
import b1.ea_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import app.ui.q4_2;
import app.ui.t5_2;
import b1.w1_2;
import b1.y7_2;
import b1.z1_2;
import app.ui.z7;

import codec.TimeFormat;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import np.NPFog;

import y.i2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.n2_2;
import y.x1_2;

/**
 * Composable lambda bodies shared by several screens; {@code kind} selects which one runs.
 */
public final class MapPanelContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the body that invoke runs. The nine constructors set 0 to 8, one value each. Kinds 6
     * and 7 go to the private render methods, 0 to 5 are handled inline, and 8 falls to the
     * default branch, which would also catch any other value.
     */
    public final int kind;
    /**
     * Slot whose content depends on kind, as do second, third and fourth. The constructors do not
     * fill the slots in parameter order; kind 8, for example, keeps the player in third and the
     * loop end state in fourth. A change to any constructor must be matched by the cast that reads
     * the slot back, or that cast throws ClassCastException at composition time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Per-kind boolean: the waiting value for kind 7 and an enabled or selected value for the
     * others. invoke copies it to flagValue, but cases 1 to 5 read the field directly, so both
     * reads see the same value.
     */
    public final boolean flag;
    /**
     * Per-kind slot: a MutableState for kinds 0, 2, 4, 6, 7 and 8, a Function0 for kinds 1 and 5,
     * and the colour list for kind 3.
     */
    public final Object state;

    /**
     * Kind 7, read by renderScenePanel: resources in first, the PrepareGate in second, the output
     * file in third, the format string in fourth, the waiting value in flag and modeState in
     * state. renderScenePanel reads modeState's value as a nullable message string that overrides
     * the notice banner.
     */
    public MapPanelContent(Resources resources, PrepareGate exporter, File output, String format, boolean waiting, androidx.compose.runtime.MutableState modeState) {
        kind = 7;
        this.first = resources;
        this.second = exporter;
        this.third = output;
        this.fourth = format;
        flag = waiting;
        state = modeState;
    }

    /**
     * Kind 8, the default branch of invoke: the expanded state in state, loopState in first, the
     * loop start state in second, the player in third and the loop end state in fourth. The start
     * and end states are read as nullable Long values that drive which loop item is shown.
     */
    public MapPanelContent(androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState loopState, androidx.compose.runtime.MutableState loopStartState, androidx.compose.runtime.MutableState loopEndState, ExoPlayer player, boolean enabled) {
        kind = 8;
        state = expandedState;
        this.first = loopState;
        this.second = loopStartState;
        this.fourth = loopEndState;
        this.third = player;
        flag = enabled;
    }

    /**
     * Kind 0: the dialog state in state, expandState in first, collapseState in second, the
     * description in third, the title in fourth and the enabled value in flag.
     */
    public MapPanelContent(androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState expandState, String title, boolean enabled, androidx.compose.runtime.MutableState collapseState, String description, androidx.compose.ui.platform.ClipboardManager marker) {
        kind = 0;
        state = dialogState;
        this.first = expandState;
        this.fourth = title;
        flag = enabled;
        this.second = collapseState;
        this.third = description;
    }

    /**
     * Kind 3: the list of label/tag pairs in state, onSelect in first, the unselected label in
     * second, the selected label in third and the selected colour tag in fourth.
     */
    public MapPanelContent(List colors, String selectedColor, boolean enabled, kotlin.jvm.functions.Function1 onSelect, String selectedLabel, String unselectedLabel) {
        kind = 3;
        state = colors;
        this.fourth = selectedColor;
        flag = enabled;
        this.first = onSelect;
        this.third = selectedLabel;
        this.second = unselectedLabel;
    }

    /**
     * Kind 6, built by renderScenePanel for its bottom sheet: labels in first, the scene state in
     * second, the export callback in third, resources in fourth, the panel mode state in state and
     * the value passed as enabled in flag.
     */
    public MapPanelContent(GeoMapLabels labels, SceneState sceneState, boolean enabled, Resources resources, androidx.compose.runtime.MutableState panelMode, kotlin.jvm.functions.Function1 onExport) {
        kind = 6;
        this.first = labels;
        this.second = sceneState;
        flag = enabled;
        this.fourth = resources;
        state = panelMode;
        this.third = onExport;
    }

    /**
     * Kind 1: the primary callback in state, the secondary callback in first, the secondary
     * subtitle in second, the secondary title in third and the primary label in fourth. flag is
     * applied to the secondary button only.
     */
    public MapPanelContent(kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, boolean secondaryEnabled, String primaryLabel, String secondaryTitle, String secondarySubtitle) {
        kind = 1;
        state = onPrimary;
        this.first = onSecondary;
        flag = secondaryEnabled;
        this.fourth = primaryLabel;
        this.third = secondaryTitle;
        this.second = secondarySubtitle;
    }

    /**
     * Kind 4: the hex data in first, the editor map in second, the context in third, the offset
     * map in fourth, the dialog state in state and the enabled value in flag. All four menu
     * actions share these values.
     */
    public MapPanelContent(boolean enabled, HexRowData hexData, androidx.compose.runtime.snapshots.SnapshotStateMap editor, androidx.compose.runtime.snapshots.SnapshotStateMap offsetMapper, Context context, androidx.compose.runtime.MutableState dialogState) {
        kind = 4;
        flag = enabled;
        this.first = hexData;
        this.second = editor;
        this.fourth = offsetMapper;
        this.third = context;
        state = dialogState;
    }

    /**
     * Kind 5: the toggle callback in state and the four action callbacks in first, second, fourth
     * and third. The third action goes to fourth and the fourth action to third; case 5 reads them
     * back crosswise, so the buttons still appear in constructor order.
     */
    public MapPanelContent(boolean selected, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function0 onThirdAction, kotlin.jvm.functions.Function0 onFourthAction) {
        kind = 5;
        flag = selected;
        state = onToggle;
        this.first = onFirstAction;
        this.second = onSecondAction;
        this.fourth = onThirdAction;
        this.third = onFourthAction;
    }

    /**
     * Kind 2: the menu state in first, the selection callback in second, the context in third, the
     * selected tool id in fourth, the map of tool states in state and the enabled value in flag.
     */
    public MapPanelContent(boolean enabled, kotlin.jvm.functions.Function1 onToolSelected, androidx.compose.runtime.MutableState toolStates, Context context, androidx.compose.runtime.MutableState menuState, String selectedId) {
        kind = 2;
        flag = enabled;
        this.second = onToolSelected;
        state = toolStates;
        this.third = context;
        this.first = menuState;
        this.fourth = selectedId;
    }

    /**
     * Kind 6 body, run inside the bottom sheet that renderScenePanel opens. It lays out one column
     * with a heading chosen by the panel mode and an extra notice line in export mode, then hands
     * the scene state, labels and mode to ComparisonUtils.panelContent with two remembered
     * callbacks. It writes no state itself; mode changes reach panelMode only through the
     * StateSetterCallback it passes on.
     */
    private final Object renderModalSheet(Object o1, Object o2, Object o3) {
        GeoMapLabels labels = (GeoMapLabels) this.first;
        SceneState sceneState = (SceneState) this.second;
        Resources resources = (Resources) this.fourth;
        androidx.compose.runtime.MutableState panelMode = (androidx.compose.runtime.MutableState) state;
        kotlin.jvm.functions.Function1 onExport = (kotlin.jvm.functions.Function1) this.third;
        androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = (Integer) o3;
        ae.l_2.g(scope, "$this$ModalBottomSheet");
        // The body runs unless the mask's 0x11 bits equal 16 and the composer allows a skip. With
        // changed 16, the masked value is 16 and the body may be skipped; with changed 17, it is
        // 17 and the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.Modifier sheetModifier = y.c_2.n(x1_2.w(n2_2.e(v1.o_2.h, 1.0F), 24));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The key hash, the current locals and the materialized modifier are gathered before
            // the node opens, because the setters below write them into that node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, sheetModifier);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // Opens the column node that the endNode at the end of this branch closes. A node is
            // created only while the composer is inserting; on recomposition, the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These are the same five setters that renderScenePanel names setMeasurePolicy,
            // setLocals, setHash, initNode and setModifier, applied in that order.
            f1.t_2.R(composer, columnPolicy, v2.h_2.f);
            f1.t_2.R(composer, locals, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The heading is picked by testing the mode against "layers" and then "features"; any
            // other value, including "export", falls back to labels.export.
            String mode = (String) panelMode.getValue();
            pb_2.b(ae.l_2.c(mode, "layers") ? labels.layers : ae.l_2.c(mode, "features") ? labels.features : labels.export, null, 0L, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(jc_2.a)).g, composer, 0, 0, 131070);
            // The export notice is shown only in export mode. Each branch opens a replace group
            // with its own key, and both are closed by the shared endReplaceGroup below, so a
            // branch added here must open a group as well.
            if (ae.l_2.c((String) panelMode.getValue(), "export")) {
                composer.startReplaceGroup(1131348789);
                pb_2.b(b4.d_2.k0(R.string.viewer_pro_copy_notice, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(712125026);
            }
            composer.endReplaceGroup();
            // The mode is read again from the state rather than reusing mode, and this value is
            // what panelContent receives.
            String currentMode = (String) panelMode.getValue();
            ae.l_2.d(currentMode);
            // Field q of the value consumed from b2_2.a; renderScenePanel reads the same field as
            // its contentColor.
            long contentColor = ((z1_2) composer.consume(b2_2.a)).q;
            boolean enabled = flag;
            // The toggle lambda is rebuilt when flag or the resources instance changes, or when
            // nothing has been remembered yet. Otherwise, the remembered instance is passed on, so
            // panelContent sees a stable callback across recompositions.
            boolean toggleChanged = composer.changed(enabled) | composer.changedInstance(resources);
            Object toggle = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (toggleChanged || toggle == empty) {
                toggle = new d9_2(enabled, resources, 4);
                composer.updateRememberedValue(toggle);
            }
            kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) toggle;
            // The mode callback wraps onExport and panelMode in a StateSetterCallback and is
            // rebuilt only when either changes. It is the path by which panelContent switches
            // between layers, features and export.
            boolean modeChanged = composer.changed(panelMode) | composer.changed(onExport);
            Object modeCallback = composer.rememberedValue();
            if (modeChanged || modeCallback == empty) {
                modeCallback = new StateSetterCallback(onExport, panelMode, 4);
                composer.updateRememberedValue(modeCallback);
            }
            // The child gets the scene state shared with the map scaffold, so selections made in
            // the sheet and on the map act on the same SceneState.
            ComparisonUtils.panelContent(sceneState, labels, currentMode, contentColor, onToggle, (kotlin.jvm.functions.Function1) modeCallback, composer, 8);
            composer.endNode();
        } else {
            // Taken when the mask allows skipping; the composer jumps over the group, and the
            // existing column and its children stay as they were.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Kind 7 body: receives a GeoLayer and builds the whole map scene screen. It resolves labels
     * and summary strings, publishes info rows through the local info sink, and lays out a column
     * holding a weighted box with the map scaffold, an optional layer sheet and a status banner.
     * When a panel mode is set and flag is true, it also opens a bottom sheet rendered by a kind-6
     * instance.
     */
    private final Object renderScenePanel(Object o1, Object o2, Object o3) {
        Resources resources = (Resources) this.first;
        PrepareGate exporter = (PrepareGate) this.second;
        File output = (File) this.third;
        String format = (String) this.fourth;
        State modeState = (androidx.compose.runtime.MutableState) state;
        GeoLayer scene = (GeoLayer) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        ((Integer) o3).getClass();
        ae.l_2.g(scene, "scene");
        // counts is a Lazy holding a map from GeometryType to a count. It is read for Point,
        // LineString and Polygon below, and a missing key counts as zero.
        GeoDocument document = scene.track;
        kotlin.Lazy counts = document.boundsMax;
        // These label strings are looked up on every composition; only the mapper and notice
        // lambdas built below are remembered.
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
        Applier applier = composer.getApplier();
        boolean resourcesChanged = composer.changedInstance(resources);
        Object cachedMapper = composer.rememberedValue();
        Object empty = f1.m_2.a;
        // Keyed on the resources instance by identity, so a new Resources object rebuilds the
        // mapper, while the same object keeps the remembered one.
        if (resourcesChanged || cachedMapper == empty) {
            cachedMapper = new ResourceStringMapper(resources, 2);
            composer.updateRememberedValue(cachedMapper);
        }
        kotlin.jvm.functions.Function1 stringMapper = (kotlin.jvm.functions.Function1) cachedMapper;
        // Rebuilt when the scene or the resources instance changes. The same formatter turns
        // notices into text for the notices row, the banner list and the GeoMapLabels passed to
        // the scaffold and sheets.
        boolean noticeChanged = composer.changedInstance(scene) | composer.changedInstance(resources);
        Object cachedNotice = composer.rememberedValue();
        if (noticeChanged || cachedNotice == empty) {
            cachedNotice = new MultiLambda(1, scene, resources);
            composer.updateRememberedValue(cachedNotice);
        }
        kotlin.jvm.functions.Function1 noticeText = (kotlin.jvm.functions.Function1) cachedNotice;
        String sheetTitle = resources.getString(NPFog.d(2143491059));
        ae.l_2.f(sheetTitle, "getString(...)");
        String sheetSubtitle = resources.getString(NPFog.d(2143491043));
        ae.l_2.f(sheetSubtitle, "getString(...)");
        String sheetAction = resources.getString(NPFog.d(2143490966));
        ae.l_2.f(sheetAction, "getString(...)");
        // stats is dropped when metres is not above zero. The negated test also drops NaN, so
        // zero, negative and NaN distances all yield no summary.
        GeoTrackStats stats = document.getBounds();
        Set notices = document.notices;
        if (!(stats.metres > 0.0)) {
            stats = null;
        }
        String statsText;
        if (stats != null) {
            Object[] statsArgs = new Object[3];
            // Distance is shown in kilometres and the duration in milliseconds passed to
            // TimeFormat; for 12500 metres and 3600 seconds, the arguments are 12.5, the duration
            // formatted from 3600000 ms, and the elevation gain.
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
        // A missing summary becomes the empty string, so GeoMapLabels never receives null here.
        String summary = statsText == null ? "" : statsText;
        String featuresText;
        // featuresText is the same string as featuresLabel; it is kept in its own variable because
        // it also titles the counts row added below.
        GeoMapLabels labels = new GeoMapLabels(title, layersLabel, featuresText = featuresLabel, searchLabel, exportLabel, stringMapper, noticeText,
                sheetTitle, sheetSubtitle, sheetAction, summary);
        // The SceneState is remembered per scene; passing a scene that is not equal to the
        // previous one creates a fresh SceneState and drops earlier selections and the limit flag.
        boolean sceneChanged = composer.changed(scene);
        Object cachedState = composer.rememberedValue();
        if (sceneChanged || cachedState == empty) {
            cachedState = new SceneState(scene);
            composer.updateRememberedValue(cachedState);
        }
        SceneState sceneState = (SceneState) cachedState;
        // Each changed call reads its own slot, so the scene is compared again for this second
        // cached value rather than reusing sceneChanged. The mode state is rebuilt from a null
        // argument whenever the scene changes, and the sheet below opens only while its value is
        // non-null.
        boolean sceneChangedAgain = composer.changed(scene);
        Object cachedMode = composer.rememberedValue();
        if (sceneChangedAgain || cachedMode == empty) {
            cachedMode = f1.t_2.F(null);
            composer.updateRememberedValue(cachedMode);
        }
        androidx.compose.runtime.MutableState panelMode = (androidx.compose.runtime.MutableState) cachedMode;
        // Collects title/value pairs for the info panel. The counts row is added as a kotlin.Pair
        // directly, and the other rows go through x0.a_2.f with a title, a value and this list.
        java.util.List rows = w7.u_2.N();
        // A document with 10 features and counts {Point=4, LineString=6} and no Polygon entry
        // gives the arguments 10, 4, 6 and 0 for the counts string.
        Integer featureCount = document.features.size();
        Integer pointCount = (Integer) ((Map) counts.getValue()).get(GeometryType.Point);
        Integer points = pointCount != null ? pointCount.intValue() : 0;
        Integer lineCount = (Integer) ((Map) counts.getValue()).get(GeometryType.LineString);
        Integer lines = lineCount != null ? lineCount.intValue() : 0;
        Integer polygonCount = (Integer) ((Map) counts.getValue()).get(GeometryType.Polygon);
        Object[] countArgs = {featureCount, points, lines, polygonCount != null ? polygonCount.intValue() : 0};
        String countsText = resources.getString(NPFog.d(2143491054), countArgs);
        rows.add(new kotlin.Pair(featuresText, countsText));
        // The CRS row shows document.crsName unless the notices contain GeoNotice.UnknownCrs, in
        // which case a fixed resource string replaces it.
        x0.a_2.f(resources.getString(NPFog.d(2143491070)),
                notices.contains(GeoNotice.UnknownCrs) ? resources.getString(NPFog.d(2143491041)) : document.crsName, rows);
        // The bounds row is added only when the bounds state holds a value. The text starts with
        // minX, a comma and minY; StringBuilderUtils.appendValue adds the " : " separator and maxX
        // pieces, and maxY is appended last.
        GeoBounds bounds = (GeoBounds) document.boundsState.getValue();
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
        // Added only for a non-empty notice set; the formatter and a "\n" separator are handed to
        // ld.o_2.h1 to build the value.
        if (!((Collection) notices).isEmpty()) {
            x0.a_2.f(resources.getString(NPFog.d(2143490750)), ld.o_2.h1((Iterable) notices, "\n", null, null, noticeText, 30), rows);
        }
        // Uses the same metres test as stats above, so this row appears exactly when the summary
        // is non-empty. getBounds is called again for each argument rather than reusing stats.
        if (document.getBounds().metres > 0.0) {
            String statsTitle = resources.getString(NPFog.d(2143491053));
            Object[] trackArgs = {document.getBounds().metres / 1000, TimeFormat.formatDuration(document.getBounds().seconds * 1000L),
                    document.getBounds().elevationGain};
            x0.a_2.f(statsTitle, resources.getString(NPFog.d(2143491052), trackArgs), rows);
        }
        // The info sink is read from the ViewerLocals.localInfoSink local. InfoRowsEffect is
        // rebuilt when the sink changes or when infoRows is a different instance, and it is then
        // handed with infoRows to f1.t_2.e.
        java.util.List infoRows = w7.u_2.p(rows);
        androidx.compose.runtime.MutableState infoSink = f1.t_2.P(composer.consume(ViewerLocals.localInfoSink), composer);
        boolean infoChanged = composer.changed(infoSink) | composer.changedInstance(infoRows);
        Object infoEffect = composer.rememberedValue();
        if (infoChanged || infoEffect == empty) {
            infoEffect = new InfoRowsEffect(infoRows, infoSink, 2);
            composer.updateRememberedValue(infoEffect);
        }
        f1.t_2.e(infoRows, (kotlin.jvm.functions.Function1) infoEffect, composer);
        // The export action is keyed on all five inputs: resources, output and scene by identity,
        // and exporter and format through changed. Changing any of them rebuilds the action that
        // the sheet's export callback runs.
        boolean exportChanged = composer.changedInstance(resources) | composer.changed(exporter) | composer.changedInstance(output) | composer.changed(format) | composer.changedInstance(scene);
        Object cachedExport = composer.rememberedValue();
        if (exportChanged || cachedExport == empty) {
            SceneExportAction exportAction = new SceneExportAction(resources, exporter, output, format, scene, 19);
            composer.updateRememberedValue(exportAction);
            cachedExport = exportAction;
        }
        kotlin.jvm.functions.Function1 onExport = (kotlin.jvm.functions.Function1) cachedExport;
        // Opens the root column; the second endNode after the banner closes it.
        androidx.compose.ui.Modifier fillMaxSize = n2_2.c;
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, fillMaxSize);
        v2.i_2.e.getClass();
        v2.g_2 constructor = v2.h_2.b;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The setters are kept in locals so the nested box below applies the same ones to its own
        // node.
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
        // The box takes the column's remaining height through the weighted modifier, and its width
        // comes from n2_2.e with 1.0F.
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
        androidx.compose.ui.Modifier fillWidth = n2_2.e(modifier, 1.0F);
        if (!(1.0F > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero");
        }
        androidx.compose.ui.Modifier weighted = x0.a_2.c(1.0F, true, fillWidth);
        // Opens the box that holds the scaffold, the optional layer sheet and the banner as its
        // children; the first endNode after the banner closes it.
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer, weighted);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
        f1.t_2.R(composer, boxLocals, setLocals);
        NodeUpdates.setHash(boxKeyHash, composer, setHash, composer, initNode);
        f1.t_2.R(composer, boxModifier, setModifier);
        // Fields q and p of the same consumed value are passed to the scaffold as content and
        // background colours.
        androidx.compose.runtime.ProvidableCompositionLocal colorScheme = b2_2.a;
        long contentColor = ((z1_2) composer.consume(colorScheme)).q;
        long backgroundColor = ((z1_2) composer.consume(colorScheme)).p;
        GeoMapLabels sceneLabels;
        // The top bar lambda receives the labels built above; sceneLabels is the same object as
        // labels.
        androidx.compose.runtime.internal.ComposableLambda topBar = p1.l_2.d(1197168452, new o.d0_2(28, sceneLabels = labels), composer);
        boolean enabled;
        // The map content lambda receives the scene and flag; enabled holds flag for the later
        // sheet checks.
        androidx.compose.runtime.internal.ComposableLambda mapContent = p1.l_2.d(1822823379, new SceneContent(scene, enabled = flag, 1), composer);
        ComparisonUtils.mapScaffold(sceneState, sceneLabels, fillMaxSize, contentColor, backgroundColor, enabled, topBar, mapContent, composer, 14156168);
        GeoMapLabels sheetLabels;
        boolean sheetEnabled;
        // The layer sheet appears only when the scene has layer items. Both branches assign
        // sheetLabels and sheetEnabled, so the later sheet check can use them whichever branch
        // ran.
        if (!scene.layerItems.isEmpty()) {
            composer.startReplaceGroup(-1693123905);
            androidx.compose.ui.Alignment bottomCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
            ea_2.a(x1_2.w(y.v_2.a.a(modifier, bottomCenter), 12), ((y7_2) composer.consume(z7.a)).e, 0L, 0L, 3, 2, null,
                    p1.l_2.d(1003948561, new SceneSheetContent(sheetLabels = sceneLabels, sceneState, panelMode, sheetEnabled = enabled, 21), composer), composer, 12804096, 76);
            composer.endReplaceGroup();
        } else {
            sheetLabels = sceneLabels;
            sheetEnabled = enabled;
            composer.startReplaceGroup(-946626149);
            composer.endReplaceGroup();
        }
        // Combines the document notices with a single GeoNotice.Limit entry while
        // sceneState.limitApplied is true (otherwise with ld.x_2.h) and orders them with
        // SortComparator(1), so the banner candidates follow that order.
        Iterable shownNotices = ld.o_2.J1(ld.h0_2.g0(notices,
                (Iterable) (((Boolean) sceneState.limitApplied.getValue()).booleanValue() ? ce.b_2.P(GeoNotice.Limit) : ld.x_2.h)),
                new SortComparator(1));
        // Each notice is turned into text by the remembered formatter, in the order of
        // shownNotices.
        ArrayList noticeTexts = new ArrayList<>(ld.p_2.y0(shownNotices, 10));
        for (Object notice : shownNotices) {
            noticeTexts.add(noticeText.invoke(notice));
        }
        // A non-null message in modeState takes precedence; only when it is null is the banner
        // taken from noticeTexts, and nothing is shown when the result is null.
        String message = (String) modeState.getValue();
        String banner = message == null ? (String) ld.o_2.b1(noticeTexts) : message;
        if (banner != null) {
            composer.startReplaceGroup(-1693095655);
            StatusBanner.show(banner, null, null, composer, 0, 6);
        } else {
            composer.startReplaceGroup(-946340453);
        }
        composer.endReplaceGroup();
        // Closes the box and then the root column, in the reverse of the order they were opened.
        composer.endNode();
        composer.endNode();
        // The sheet receives the value of BooleanLocals.localFlag as its flag rather than this
        // instance's flag; renderModalSheet uses it to build its toggle lambda.
        boolean localFlag = (Boolean) composer.consume(BooleanLocals.localFlag);
        // The sheet opens only while the panel mode is non-null and flag was true. A new scene
        // resets the mode state, which closes the sheet.
        if ((String) panelMode.getValue() != null && sheetEnabled) {
            composer.startReplaceGroup(1801751912);
            // The dismiss action wraps panelMode in a StateSetterAction and is rebuilt only when
            // that state object changes.
            boolean modeChanged = composer.changed(panelMode);
            Object dismiss = composer.rememberedValue();
            if (modeChanged || dismiss == empty) {
                dismiss = new StateSetterAction(18, panelMode);
                composer.updateRememberedValue(dismiss);
            }
            // The sheet body is a new kind-6 MapPanelContent built on each composition from the
            // labels, scene state, local flag, resources, mode state and export action above.
            t5_2.a((kotlin.jvm.functions.Function0) dismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    p1.l_2.d(-1419038998, new MapPanelContent(sheetLabels, sceneState, localFlag, resources, panelMode, onExport), composer), composer, 0, 8190);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(20385023);
            composer.endReplaceGroup();
        }
        return kd.o_2.a;
    }

    /**
     * Called by Compose with the receiver scope as o1, the Composer as o2 and the boxed changed
     * mask as o3. It dispatches on kind and returns the Unit value for every kind.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // The fields are copied to locals once; each case then casts only the slots its
        // constructor filled.
        int currentKind = kind;
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
        boolean flagValue = flag;
        Object empty = f1.m_2.a;
        kotlin.Unit unit = kd.o_2.a;
        Object thirdValue = this.third;
        Object fourthValue = this.fourth;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object stateValue = state;
        // Used only as the false arm of the mask tests in cases 4 and 5, so those tests behave
        // like the plain comparison in the other cases.
        boolean defaultFalse = false;
        switch (currentKind) {
            // Header inside BoxWithConstraints: a description and an actions block, laid out
            // stacked or side by side depending on the width, followed by a dialog bound to
            // dialogState.
            case 0:
                {
                    androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) stateValue;
                    androidx.compose.runtime.MutableState expandState = (androidx.compose.runtime.MutableState) firstValue;
                    androidx.compose.runtime.internal.ComposableLambda styledText = Button.styledText;
                    String title = (String) fourthValue;
                    androidx.compose.runtime.MutableState collapseState = (androidx.compose.runtime.MutableState) secondValue;
                    String description = (String) thirdValue;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    // textFlags and maxLines are passed unchanged to both styledText calls in this
                    // case.
                    Integer textFlags = 28032;
                    Integer maxLines = Integer.MAX_VALUE;
                    androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
                    androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
                    Integer contentFlags = 54;
                    ae.l_2.g(scope, "$this$BoxWithConstraints");
                    // When the scope's bits are unset, the scope is checked and 4 or 2 is added;
                    // changed 0 with an unchanged scope becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // Rendering is needed unless the 0x13 bits equal 18. For example, 2 renders,
                    // and 18 (16 plus the unchanged-scope 2) may skip.
                    boolean shouldRender = (changed & 0x13) != 18;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRender, changed & 1)) {
                        // compact is 1 when s3.f_2.b on the scope's maxWidth and 420 is negative;
                        // that selects the stacked layout, and any other result selects the
                        // side-by-side row.
                        int compact = s3.f_2.b(y.BoxBridge.maxWidth(scope), 420) < 0 ? 1 : 0;
                        // actions is built once from expandState, title, flagValue and
                        // collapseState and invoked in whichever layout is chosen, so the same
                        // header actions appear in both.
                        androidx.compose.runtime.internal.ComposableLambda actions = p1.l_2.d(-1615631492, new HeaderActions(expandState, title, flagValue, collapseState), composer);
                        androidx.compose.foundation.layout.ColumnScope rowScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        // Compact layout: a column holding a row whose weighted box shows the
                        // description, then the actions below that row. The description is shown
                        // here even when it is blank.
                        if (compact != 0) {
                            composer.startReplaceGroup(96395614);
                            androidx.compose.ui.Modifier columnModifier = x1_2.y(modifier, 0.0F, 4, 1);
                            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, start, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 constructor = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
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
                            // Inner row of the compact layout; its single child is the weighted
                            // description box.
                            androidx.compose.ui.Modifier rowModifier = n2_2.e(modifier, 1.0F);
                            androidx.compose.ui.Alignment.Vertical bottomAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.a, bottomAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, rowLocals, setLocals);
                            NodeUpdates.setHash(rowKeyHash, composer, setHash, composer, initNode);
                            f1.t_2.R(composer, rowMaterialized, setModifier);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The description box takes the row's remaining width through weight 1
                            // with fill true.
                            y.p1_2 weight = new y.p1_2(1.0F, true);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(topStart, false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, weight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, boxLocals, setLocals);
                            NodeUpdates.setHash(boxKeyHash, composer, setHash, composer, initNode);
                            f1.t_2.R(composer, boxMaterialized, setModifier);
                            androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.a(((ic_2) composer.consume(jc_2.a)).n, ((z1_2) composer.consume(b2_2.a)).s, 0L, null, null,
                                    null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                            // The text layout callbacks are remembered with no keys, so the first
                            // instance is kept for the life of this slot.
                            Object onTextLayout = composer.rememberedValue();
                            if (onTextLayout == empty) {
                                onTextLayout = new TextLayoutCallbacks(19);
                                composer.updateRememberedValue(onTextLayout);
                            }
                            styledText.invoke(description, textStyle, null, maxLines, (kotlin.jvm.functions.Function1) onTextLayout, composer, textFlags);
                            // Closes the description box; the empty replace group that follows
                            // keeps the group layout stable, and the next endNode closes the row.
                            composer.endNode();
                            composer.startReplaceGroup(-1290762540);
                            composer.endReplaceGroup();
                            composer.endNode();
                            // Invoked after the row closes, so in compact mode the actions sit
                            // below the description inside the column.
                            actions.invoke(rowScope, composer, contentFlags);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Wide layout: one row with an optional description box at width 152
                            // on the left and a weighted column holding the actions on the right.
                            composer.startReplaceGroup(96414905);
                            androidx.compose.ui.Modifier rowModifier = x1_2.y(modifier, 0.0F, 2, 1);
                            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.a, centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 constructor = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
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
                            // The description box is added only when ie.m_2.q1(description) is
                            // false; otherwise, an empty replace group with its own key is opened
                            // and closed, so the group layout differs between the two cases.
                            if (!ie.m_2.q1(description)) {
                                composer.startReplaceGroup(385709338);
                                androidx.compose.ui.Modifier textModifier = x1_2.A(n2_2.s(modifier, 152), 0.0F, 4, 8, 0.0F, 9);
                                androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(topStart, false);
                                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                                androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, textModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
                                f1.t_2.R(composer, boxLocals, setLocals);
                                NodeUpdates.setHash(boxKeyHash, composer, setHash, composer, initNode);
                                f1.t_2.R(composer, boxMaterialized, setModifier);
                                androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.a(((ic_2) composer.consume(jc_2.a)).n, ((z1_2) composer.consume(b2_2.a)).s, 0L, null,
                                        null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                                Object onTextLayout = composer.rememberedValue();
                                if (onTextLayout == empty) {
                                    onTextLayout = new TextLayoutCallbacks(20);
                                    composer.updateRememberedValue(onTextLayout);
                                }
                                styledText.invoke(description, textStyle, null, maxLines, (kotlin.jvm.functions.Function1) onTextLayout, composer, textFlags);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-927690417);
                                composer.endReplaceGroup();
                            }
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The actions column takes the width left after the optional
                            // description box.
                            androidx.compose.ui.Modifier columnModifier = x1_2.A(new y.p1_2(1.0F, true), 0.0F, 4, 0.0F, 0.0F, 13);
                            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, start, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, columnModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, columnLocals, setLocals);
                            NodeUpdates.setHash(columnKeyHash, composer, setHash, composer, initNode);
                            f1.t_2.R(composer, columnMaterialized, setModifier);
                            actions.invoke(rowScope, composer, contentFlags);
                            composer.endNode();
                            composer.startReplaceGroup(-927584987);
                            composer.endReplaceGroup();
                            // Closes the row after the actions column and the empty replace group
                            // inside it.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // The dialog follows either layout and receives the current dialogState
                        // value each composition, so flipping that state shows or hides it.
                        boolean dialogShown = (Boolean) dialogState.getValue();
                        boolean dialogChanged = composer.changed(dialogState);
                        Object onDismiss = composer.rememberedValue();
                        // The dismiss action wraps dialogState and is rebuilt only when that state
                        // object changes.
                        if (dialogChanged || onDismiss == empty) {
                            onDismiss = new a0.p_2(10, dialogState);
                            composer.updateRememberedValue(onDismiss);
                        }
                        b1.r_2.a(dialogShown, (kotlin.jvm.functions.Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                p1.l_2.d(-1152641904, new b1.y_2(23), composer), composer, 0, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // FlowRow of two buttons: the primary button receives false as its third argument, and
            // the secondary receives flag. Each button's content is a composable lambda over its
            // label strings.
            case 1:
                {
                    kotlin.jvm.functions.Function0 onPrimary = (kotlin.jvm.functions.Function0) stateValue;
                    kotlin.jvm.functions.Function0 onSecondary = (kotlin.jvm.functions.Function0) firstValue;
                    String primaryLabel = (String) fourthValue;
                    String secondaryTitle = (String) thirdValue;
                    String secondarySubtitle = (String) secondValue;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$FlowRow");
                    // Same skip test as the other FlowRow bodies: with the 0x11 bits equal to 16,
                    // the row may be skipped.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ce.b_2.j(onPrimary, null, false, null, null, null, p1.l_2.d(-2043986373, new LabelText(primaryLabel, 2), composer), composer,
                                805306368, 510);
                        androidx.compose.runtime.internal.ComposableLambda secondaryContent = p1.l_2.d(278513330, new LabelPairContent(0, secondaryTitle, secondarySubtitle), composer);
                        // Only this button depends on flag; the primary button's arguments do not
                        // change with it.
                        ce.b_2.j(onSecondary, null, flag, null, null, null, secondaryContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Dropdown listing every entry of ToolCatalog.entries. Each item shows the entry's
            // label and a trailing ToolOptionContent with the selected id and the entry's enabled
            // value, and runs an OpenClauseStateReducer on click.
            case 2:
                {
                    kotlin.jvm.functions.Function1 onToolSelected = (kotlin.jvm.functions.Function1) secondValue;
                    State toolStates = (androidx.compose.runtime.MutableState) stateValue;
                    Context context = (Context) thirdValue;
                    androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) firstValue;
                    String selectedId = (String) fourthValue;
                    androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$DropdownMenu");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The remembered values sit in this loop without a key group, so they are
                        // matched by position. The changed checks on the entry id and entry keep a
                        // reordered catalogue from reusing another entry's cached value.
                        for (ToolEntry entry : (List<ToolEntry>) ToolCatalog.entries) {
                            String entryId = entry.id;
                            Map states = (Map) toolStates.getValue();
                            // The states map is used only as a cache key: when toolStates holds a
                            // different map, ToolPreferences.isEnabled is called again for this
                            // entry; otherwise, the cached Boolean is reused.
                            boolean entryChanged = composer.changed(entryId) | composer.changed(states);
                            Object cachedEnabled = composer.rememberedValue();
                            if (entryChanged || cachedEnabled == empty) {
                                ToolPreferences preferences = ToolPreferences.INSTANCE;
                                cachedEnabled = ToolPreferences.isEnabled(context, entry.id);
                                composer.updateRememberedValue(cachedEnabled);
                            }
                            boolean entryEnabled = (Boolean) cachedEnabled;
                            androidx.compose.runtime.internal.ComposableLambda label = p1.l_2.d(-105859855, new o.d0_2(7, entry), composer);
                            boolean enabled = flag;
                            // The click action is keyed on flag, the callback and the entry;
                            // menuState is captured but is not a key, so swapping the menu state
                            // object alone keeps the old action.
                            boolean clickChanged = composer.changed(enabled) | composer.changed(onToolSelected) | composer.changed(entry);
                            Object onClick = composer.rememberedValue();
                            kotlin.jvm.functions.Function1 callback;
                            boolean clickEnabled;
                            if (!clickChanged && onClick != empty) {
                                callback = onToolSelected;
                                clickEnabled = enabled;
                            } else {
                                onClick = new OpenClauseStateReducer(clickEnabled = enabled, callback = onToolSelected, entry, menuState, 4);
                                composer.updateRememberedValue(onClick);
                            }
                            // clickEnabled carries flag on both paths, so every item in the menu
                            // shares the same enabled value.
                            b1.r_2.b(label, (kotlin.jvm.functions.Function0) onClick, null, null,
                                    p1.l_2.d(1425491565, new ToolOptionContent(entry, selectedId, entryEnabled, 7), composer), clickEnabled, null, null, composer,
                                    24582, 460);
                            onToolSelected = callback;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // FlowRow of colour swatches built from label/tag pairs. Each swatch is a selectable
            // 48-size box holding a 28-size circle filled with the parsed tag colour and bordered
            // according to selection.
            case 3:
                {
                    Iterable colors = (List) stateValue;
                    String selectedColor = (String) fourthValue;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) firstValue;
                    String selectedLabel = (String) thirdValue;
                    String unselectedLabel = (String) secondValue;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$FlowRow");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) colors) {
                            String label = (String) pair.getFirst();
                            String tag = (String) pair.getSecond();
                            boolean selected;
                            // Selection ignores case, so a tag "aB" matches a selectedColor of
                            // "Ab"; a null selectedColor selects nothing.
                            if (selectedColor != null && selectedColor.equalsIgnoreCase(tag)) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            Integer nameRes;
                            // Maps known English labels to string resources. The match is exact
                            // and case-sensitive, so "light red" is not matched and keeps its
                            // text. A Java switch on a null String throws, so each pair's first
                            // value must be non-null.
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
                            // A matched label is replaced by b4.d_2.k0 with its resource; an
                            // unmatched label passes through unchanged. Each branch uses its own
                            // group key because only one of them makes that composable call.
                            if (nameRes != null) {
                                composer.startReplaceGroup(1757517693);
                                label = b4.d_2.k0(nameRes, composer);
                            } else {
                                composer.startReplaceGroup(1757518478);
                            }
                            composer.endReplaceGroup();
                            // Outer size for the selectable box; the inner circle below uses 28,
                            // which leaves a margin around the swatch.
                            androidx.compose.ui.Modifier sizeModifier = n2_2.o(modifier, 48);
                            d3.m_2 role = new d3.m_2(0);
                            // The click action wraps onSelect and this swatch's tag and is rebuilt
                            // when either changes, so clicking passes the tag, not the label.
                            boolean selectChanged = composer.changed(onSelect) | composer.changed(tag);
                            Object onClick = composer.rememberedValue();
                            if (selectChanged || onClick == empty) {
                                onClick = new CallbackAction(onSelect, tag, 17);
                                composer.updateRememberedValue(onClick);
                            }
                            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                            // The selectable modifier takes selected and flag, so while flag is
                            // false the swatches are built with that value.
                            androidx.compose.ui.Modifier selectableModifier = f0.c_2.b(sizeModifier, selected, flag, role, clickAction, 8);
                            // The semantics lambda is rebuilt when the label, selection or either
                            // label text changes. The copy variables hold the same values as the
                            // originals on both paths and are written back at the end of the
                            // iteration.
                            boolean semanticsChanged = composer.changed(label) | composer.changed(selectedColor) | composer.changed(selected) | composer.changed(selectedLabel)
                                    | composer.changed(unselectedLabel);
                            Object semantics = composer.rememberedValue();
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
                                composer.updateRememberedValue(semantics);
                            }
                            // Applies the remembered semantics lambda to the selectable modifier;
                            // this is the modifier the outer box node receives.
                            androidx.compose.ui.Modifier swatchModifier = d3.s_2.b(selectableModifier, false, (kotlin.jvm.functions.Function1) semantics);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, swatchModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 constructor = v2.h_2.b;
                            // One box node per swatch, opened here and closed by the endNode after
                            // the circle is drawn.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                            f1.t_2.R(composer, locals, v2.h_2.e);
                            f1.t_2.R(composer, keyHash, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, materialized, v2.h_2.d);
                            androidx.compose.ui.Modifier swatchSize = n2_2.o(modifier, 28);
                            // The tag string itself is parsed into the fill colour, so the tag
                            // must be a value ComposeActions.parseColor accepts.
                            long color = ComposeActions.parseColor(tag);
                            androidx.compose.foundation.shape.RoundedCornerShape circle = g0.e_2.a;
                            androidx.compose.ui.Modifier filled = q.o_2.e(swatchSize, color, circle);
                            // A selected swatch gets a border of 2, and an unselected one gets 1.
                            float borderWidth = selected ? 2 : 1;
                            long borderColor;
                            // Selected swatches use field a of the consumed colour value;
                            // unselected ones pass field q with 0.25F to c2.v_2.c. Each branch has
                            // its own group key.
                            if (selected) {
                                composer.startReplaceGroup(-1635977415);
                                borderColor = ((z1_2) composer.consume(b2_2.a)).a;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1635874557);
                                borderColor = c2.v_2.c(0.25F, ((z1_2) composer.consume(b2_2.a)).q);
                                composer.endReplaceGroup();
                            }
                            // The circle is drawn with its fill and border modifier, after which
                            // the swatch box is closed.
                            y.r_2.a(0, composer, q.o_2.g(filled, borderWidth, borderColor, circle));
                            composer.endNode();
                            selectedColor = selectedColorCopy;
                            selectedLabel = selectedLabelCopy;
                            unselectedLabel = unselectedCopy;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Dropdown of four fixed items whose labels come from ComposeActions.cachedLambdaP to
            // S. Each item runs an ExportAction over the same hex data, maps, context and dialog
            // state, with index 0 to 3 choosing its variant.
            case 4:
                {
                    HexRowData hexData = (HexRowData) firstValue;
                    androidx.compose.runtime.snapshots.SnapshotStateMap editor = (androidx.compose.runtime.snapshots.SnapshotStateMap) secondValue;
                    androidx.compose.runtime.snapshots.SnapshotStateMap offsetMapper = (androidx.compose.runtime.snapshots.SnapshotStateMap) fourthValue;
                    Context context = (Context) thirdValue;
                    androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) stateValue;
                    androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$DropdownMenu");
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                        androidx.compose.runtime.internal.ComposableLambda firstLabel = ComposeActions.cachedLambdaP;
                        boolean enabled = flag;
                        // All four actions share the same five keys; dialogState is captured but
                        // not a key, so only changes to flag, the data, the maps or the context
                        // rebuild them.
                        boolean firstChanged = composer.changed(enabled) | composer.changedInstance(hexData) | composer.changed(editor) | composer.changed(offsetMapper) | composer.changedInstance(context);
                        Object firstAction = composer.rememberedValue();
                        androidx.compose.runtime.snapshots.SnapshotStateMap editorCopy;
                        androidx.compose.runtime.MutableState dialogCopy;
                        // Both branches assign editorCopy and dialogCopy, so the next three items
                        // can use them whichever branch ran; they always equal editor and
                        // dialogState.
                        if (!firstChanged && firstAction != empty) {
                            editorCopy = editor;
                            dialogCopy = dialogState;
                        } else {
                            ExportAction action = new ExportAction(dialogCopy = dialogState, enabled, hexData, editorCopy = editor, offsetMapper, context, 0);
                            composer.updateRememberedValue(action);
                            firstAction = action;
                        }
                        b1.r_2.b(firstLabel, (kotlin.jvm.functions.Function0) firstAction, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda secondLabel = ComposeActions.cachedLambdaQ;
                        // The second to fourth items repeat the first item's caching with their
                        // own slot each, differing only in the label and the ExportAction index.
                        boolean secondChanged = composer.changed(enabled) | composer.changedInstance(hexData) | composer.changed(editorCopy) | composer.changed(offsetMapper) | composer.changedInstance(context);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            ExportAction action = new ExportAction(dialogCopy, enabled, hexData, editorCopy, offsetMapper, context, 1);
                            composer.updateRememberedValue(action);
                            secondAction = action;
                        }
                        b1.r_2.b(secondLabel, (kotlin.jvm.functions.Function0) secondAction, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda thirdLabel = ComposeActions.cachedLambdaR;
                        boolean thirdChanged = composer.changed(enabled) | composer.changedInstance(hexData) | composer.changed(editorCopy) | composer.changed(offsetMapper) | composer.changedInstance(context);
                        Object thirdAction = composer.rememberedValue();
                        if (thirdChanged || thirdAction == empty) {
                            ExportAction action = new ExportAction(dialogCopy, enabled, hexData, editorCopy, offsetMapper, context, 2);
                            composer.updateRememberedValue(action);
                            thirdAction = action;
                        }
                        b1.r_2.b(thirdLabel, (kotlin.jvm.functions.Function0) thirdAction, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda fourthLabel = ComposeActions.cachedLambdaS;
                        boolean fourthChanged = composer.changed(enabled) | composer.changedInstance(hexData) | composer.changed(editorCopy) | composer.changed(offsetMapper) | composer.changedInstance(context);
                        Object fourthAction = composer.rememberedValue();
                        if (fourthChanged || fourthAction == empty) {
                            ExportAction action = new ExportAction(dialogCopy, enabled, hexData, editorCopy, offsetMapper, context, 3);
                            composer.updateRememberedValue(action);
                            fourthAction = action;
                        }
                        b1.r_2.b(fourthLabel, (kotlin.jvm.functions.Function0) fourthAction, null, null, null, false, null, null, composer, 6, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // FlowRow with a chip bound to flag and onToggle, followed by four buttons whose
            // labels come from CertificateViewer. The callbacks are passed straight through
            // without remembering.
            case 5:
                {
                    kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) stateValue;
                    kotlin.jvm.functions.Function0 onFirstAction = (kotlin.jvm.functions.Function0) firstValue;
                    kotlin.jvm.functions.Function0 onSecondAction = (kotlin.jvm.functions.Function0) secondValue;
                    // The third action is read from fourth and the fourth from third, undoing the
                    // crosswise storage in the kind-5 constructor.
                    kotlin.jvm.functions.Function0 onThirdAction = (kotlin.jvm.functions.Function0) fourthValue;
                    kotlin.jvm.functions.Function0 onFourthAction = (kotlin.jvm.functions.Function0) thirdValue;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$FlowRow");
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                        androidx.compose.runtime.internal.ComposableLambda chipLabel = CertificateViewer.chipLabel;
                        androidx.compose.ui.Modifier chipModifier = x1_2.A(v1.o_2.h, 0.0F, 0.0F, 6, 0.0F, 11);
                        // The chip receives flag as its first argument and the padding modifier;
                        // the buttons below all receive false as their third argument.
                        w1_2.e(flag, onToggle, chipLabel, chipModifier, false, null, null, null, null, null, composer, 3456, 4080);
                        ce.b_2.j(onFirstAction, null, false, null, null, null, CertificateViewer.firstButtonLabel, composer, 805306368, 510);
                        ce.b_2.j(onSecondAction, null, false, null, null, null, CertificateViewer.secondButtonLabel, composer, 805306368, 510);
                        ce.b_2.j(onThirdAction, null, false, null, null, null, CertificateViewer.thirdButtonLabel, composer, 805306368, 510);
                        ce.b_2.j(onFourthAction, null, false, null, null, null, CertificateViewer.fourthButtonLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6: bottom-sheet body, see renderModalSheet.
            case 6:
                return renderModalSheet(o1, o2, o3);
            // Kind 7: scene screen, see renderScenePanel.
            case 7:
                return renderScenePanel(o1, o2, o3);
            // Kind 8: loop menu for the player. Two fixed items come first, then the value
            // returned by b1.a0_2.c, then one item chosen by the loop start and end states.
            default:
                {
                    androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) stateValue;
                    androidx.compose.runtime.MutableState loopState = (androidx.compose.runtime.MutableState) firstValue;
                    androidx.compose.runtime.MutableState loopStartState = (androidx.compose.runtime.MutableState) secondValue;
                    androidx.compose.runtime.MutableState loopEndState = (androidx.compose.runtime.MutableState) fourthValue;
                    ExoPlayer player = (ExoPlayer) thirdValue;
                    androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    ae.l_2.g(scope, "$this$DropdownMenu");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The first item's label lambda is built from loopState and flagValue, so
                        // it is rebuilt with them on each composition.
                        androidx.compose.runtime.internal.ComposableLambda loopLabel = p1.l_2.d(155125880, new MediaToolsContent(3, loopState, flagValue), composer);
                        // The first two actions are keyed on all four states and the player
                        // instance, and differ only in the PlayerResetAction index 0 or 1.
                        boolean loopChanged = composer.changed(expandedState) | composer.changed(loopState) | composer.changed(loopStartState) | composer.changed(loopEndState)
                                | composer.changedInstance(player);
                        Object loopAction = composer.rememberedValue();
                        if (loopChanged || loopAction == empty) {
                            loopAction = new PlayerResetAction(player, expandedState, loopState, loopStartState, loopEndState, 0);
                            composer.updateRememberedValue(loopAction);
                        }
                        b1.r_2.b(loopLabel, (kotlin.jvm.functions.Function0) loopAction, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda secondLabel = p1.l_2.d(826141871, new ViewerContentLambda2(6, loopState), composer);
                        boolean secondChanged = composer.changed(expandedState) | composer.changed(loopState) | composer.changed(loopStartState) | composer.changed(loopEndState)
                                | composer.changedInstance(player);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new PlayerResetAction(player, expandedState, loopState, loopStartState, loopEndState, 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        b1.r_2.b(secondLabel, (kotlin.jvm.functions.Function0) secondAction, null, null, null, false, null, null, composer, 6, 508);
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        // Picks one item by loop progress: with no start, it offers setting the
                        // start; with a start but no end (for example start 5000 and end null), it
                        // offers setting the end; with both set, it offers clearing. Each branch
                        // has its own group key.
                        if ((Long) loopStartState.getValue() == null) {
                            composer.startReplaceGroup(-377292648);
                            androidx.compose.runtime.internal.ComposableLambda startLabel = BookReaderKt.exportQuality;
                            boolean startChanged = composer.changed(expandedState) | composer.changed(loopStartState) | composer.changedInstance(player) | composer.changed(loopEndState);
                            Object startAction = composer.rememberedValue();
                            if (startChanged || startAction == empty) {
                                // The start action captures the player, the expanded state and
                                // both bound states; loopState is neither captured nor a key here.
                                startAction = new SuspendLambdaTask((Object) player, (Object) expandedState, (Object) loopStartState, (Object) loopEndState, 17);
                                composer.updateRememberedValue(startAction);
                            }
                            b1.r_2.b(startLabel, (kotlin.jvm.functions.Function0) startAction, null, null, null, false, null, null, composer, 6, 508);
                            composer.endReplaceGroup();
                        } else if ((Long) loopEndState.getValue() == null) {
                            composer.startReplaceGroup(-377277890);
                            androidx.compose.runtime.internal.ComposableLambda endLabel = p1.l_2.d(-1735139623, new ViewerContentLambda2(7, loopStartState), composer);
                            boolean endChanged = composer.changed(expandedState) | composer.changed(loopStartState) | composer.changedInstance(player) | composer.changed(loopEndState)
                                    | composer.changed(loopState);
                            Object endAction = composer.rememberedValue();
                            if (endChanged || endAction == empty) {
                                // Argument order differs from the first two items: index 2
                                // receives the start state, the end state and loopState, in that
                                // order.
                                endAction = new PlayerResetAction(player, expandedState, loopStartState, loopEndState, loopState, 2);
                                composer.updateRememberedValue(endAction);
                            }
                            b1.r_2.b(endLabel, (kotlin.jvm.functions.Function0) endAction, null, null, null, false, null, null, composer, 6, 508);
                            composer.endReplaceGroup();
                        } else {
                            // Both bounds are set; the label is built from both bound states, and
                            // the clear action takes no player.
                            composer.startReplaceGroup(-377246682);
                            androidx.compose.runtime.internal.ComposableLambda clearLabel = p1.l_2.d(2118253049, new PanelContent(4, loopStartState, loopEndState), composer);
                            boolean clearChanged = composer.changed(expandedState) | composer.changed(loopStartState) | composer.changed(loopEndState);
                            Object clearAction = composer.rememberedValue();
                            if (clearChanged || clearAction == empty) {
                                clearAction = new PresenterResetAction(8, expandedState, loopStartState, loopEndState);
                                composer.updateRememberedValue(clearAction);
                            }
                            b1.r_2.b(clearLabel, (kotlin.jvm.functions.Function0) clearAction, null, null, null, false, null, null, composer, 6, 508);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Taken when the mask allows skipping; the menu items are left as they
                        // were.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
