/*
 * Builds the Jetpack Compose UI for a loaded geographic document: a feature table filtered by
 * layer and search text, tabs chosen by a key string, and a card with an icon-drawing,
 * pointer-handling area and details of the selected feature. LayerCard is the outer piece. When
 * the scene is empty it shows an empty-state column that embeds FeatureSection by default, and
 * otherwise it shows the interactive column. Each composable packs per-parameter change flags into
 * an int and skips its body when nothing changed. It caches derived lists and callbacks in
 * remembered slots that must be read in the same order on every pass. LocalFeatureActions lets a
 * host replace the built-in search row with its own search field.
 */
package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutine2.SuspendTask;
import app.ledger.FileEntryUpdateAction;
import app.strings.LambdaDispatcher;
import app.ui2.RibbonKt;
import app.viewer.DispatchLambda2;
import app.viewer.PointerInputHandler3;
import app.viewer.StateUpdater8;
import app.viewer.StringCallbackAction;
import docx.model.ShapeHelpers;
import geo.FeatureSet;
import geo.GeoDocument;
import geo.GeoFeature;
import geo.GeoIcon;
import geo.ImportWarning;
import geo.MapView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FeaturePanel {
    // Optional search field provider; when none is provided a plain text field is shown.
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalFeatureActions;

    static {
        // Created once at class load as a static composition local, so providing a different value
        // recomposes the whole provided subtree. Every reader in this class casts the value to a
        // nullable Function6 and calls it with text, change callback, label, modifier, composer
        // and flags.
        DefaultValueFactory defaultFactory = new DefaultValueFactory(5);
        LocalFeatureActions = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultFactory);
    }

    /**
     * Draws a column with a horizontally scrolling row of layer tabs, a search area and a weighted
     * table. The table's header lists property keys and its rows come from features of the
     * selected layer that match the query. The selected layer lives in a remembered MutableState,
     * so a tab click recomposes this function, and a new source resets the selection.
     */
    public static final void FeatureSection(SceneState state, GeoMapLabels labels, long color, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        // $dirty1 packs a three-bit field per parameter: state in 0xe, labels in 0x70, color in
        // 0x380, modifier in 0xc00. The higher flag of a field (4, 32, 256, 2048) marks a changed
        // argument and the lower flag (2, 16, 128, 1024) an unchanged one.
        int $dirty1;
        String search = labels.search;
        androidx.compose.ui.Alignment.Horizontal columnAlignment = v1.b_2.s;
        androidx.compose.ui.Alignment.Vertical rowAlignment = v1.b_2.p;
        composer.startRestartGroup(1752365220);
        // A nonzero field in changed means the caller has already compared that argument, so the
        // composer.changed call for it is skipped and the caller's flags are kept as they are.
        if ((changed & 6) == 0) {
            $dirty1 = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            $dirty1 = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty1 |= composer.changed(labels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty1 |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty1 |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low flag of each field. The masked value equals 1170
        // (2+16+128+1024) only when all four comparisons gave their false value and bit 0 is
        // clear, and that is the only case that goes to composer.skipToGroupEnd().
        if (composer.shouldExecute(($dirty1 & 0x493) != 1170, $dirty1 & 1)) {
            // Each cache below follows one pattern: compare its keys, read the next remembered
            // slot, and rebuild when a key changed or the slot holds the f1.l_2.a marker.
            // rememberedValue is consumed in a fixed order, so adding or removing a cache in the
            // middle shifts every later slot.
            GeoDocument source = state.scene.source;
            Iterable features = source.features;
            boolean changedSource = composer.changed(source);
            Object cached = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            if (changedSource || cached == emptyMarker) {
                // layerNames comes from source.layers combined by vd.o_2.S0 with the layer of
                // every feature, then passed through vd.o_2.n0. It is rebuilt only when
                // composer.changed(source) reports a change.
                List layers = source.layers;
                ArrayList names = new ArrayList(vd.p_2.R(features, 10));
                for (GeoFeature feature : (Iterable<GeoFeature>) features) {
                    names.add(feature.layer);
                }
                cached = vd.o_2.n0(vd.o_2.S0(layers, names));
                composer.updateRememberedValue(cached);
            }
            List layerNames = (List) cached;
            boolean changedLayer = composer.changed(source);
            Object cachedSelection = composer.rememberedValue();
            if (changedLayer || cachedSelection == emptyMarker) {
                // The selection is seeded with the layer name picked by vd.o_2.u0, or the empty
                // string when that gives null. It is keyed only on source, so a chosen tab
                // survives query changes but a new source resets it.
                String firstLayer = (String) vd.o_2.u0(layerNames);
                cachedSelection = f1.r_2.F(firstLayer == null ? "" : firstLayer);
                composer.updateRememberedValue(cachedSelection);
            }
            androidx.compose.runtime.MutableState selectedLayer = (androidx.compose.runtime.MutableState) cachedSelection;
            String layerValue = (String) selectedLayer.getValue();
            String query = state.getText();
            // The three changed calls are joined with | rather than ||, so each one runs and
            // consumes its slot on every pass whatever the earlier ones returned.
            boolean invalidate = composer.changed(source) | composer.changed(layerValue) | composer.changed(query);
            Object filterCache = composer.rememberedValue();
            Iterable matchingLayers;
            // matchingLayers is layerNames on both paths; only filterCache differs between a cache
            // hit and a rebuild.
            if (!invalidate && filterCache != emptyMarker) {
                matchingLayers = layerNames;
            } else {
                ArrayList filteredList = new ArrayList();
                filterCache = filteredList;
                // A feature is kept when le.k_2.c accepts its layer against the selected value,
                // and either te.n_2.P0 holds for the query or te.n_2.x0, called with true, matches
                // the query in some property key or value.
                for (Object candidate : features) {
                    GeoFeature feature = (GeoFeature) candidate;
                    if (le.k_2.c(feature.layer, (String) selectedLayer.getValue())) {
                        // break matched jumps to the add below and each continue skips the
                        // feature. When the query test fails, a feature with no properties is
                        // dropped at once, and one whose entries all fail reaches the final
                        // continue.
                        matched: {
                            if (!te.n_2.P0(state.getText())) {
                                Map properties = feature.properties;
                                if (properties.isEmpty()) {
                                    continue;
                                }
                                for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                                    String key = (String) entry.getKey();
                                    String value = (String) entry.getValue();
                                    if (!te.n_2.x0(key, state.getText(), true)
                                            && !te.n_2.x0(value, state.getText(), true)) {
                                        continue;
                                    }
                                    break matched;
                                }
                                continue;
                            }
                        }
                        filteredList.add(candidate);
                    }
                }
                matchingLayers = layerNames;
                composer.updateRememberedValue(filterCache);
            }
            List filtered = (List) filterCache;
            String selectedValue = (String) selectedLayer.getValue();
            // The header keys depend on source and the selected value; both changed calls run
            // every pass because | does not short-circuit.
            boolean changedSourceForKeys = composer.changed(source);
            boolean changedKeys = composer.changed(selectedValue) | changedSourceForKeys;
            Object layerCache = composer.rememberedValue();
            if (changedKeys || layerCache == emptyMarker) {
                // source.layerKeys may already hold a key list for the selected layer. Only when
                // that lookup gives null are keys gathered from the property key sets of that
                // layer's features via vd.t_2.V, then passed through vd.o_2.n0 and vd.o_2.h1 with
                // 128.
                List keys = (List) source.layerKeys.get((String) selectedLayer.getValue());
                if (keys == null) {
                    ArrayList layerFeatures = new ArrayList();
                    for (Object candidate : features) {
                        if (le.k_2.c(((GeoFeature) candidate).layer, (String) selectedLayer.getValue())) {
                            layerFeatures.add(candidate);
                        }
                    }
                    ArrayList allKeys = new ArrayList();
                    int size = layerFeatures.size();
                    int index = 0;
                    while (index < size) {
                        Object layerFeature = layerFeatures.get(index);
                        index++;
                        vd.t_2.V(allKeys, (Iterable) ((GeoFeature) layerFeature).properties.keySet());
                    }
                    keys = vd.o_2.h1(vd.o_2.n0(allKeys), 128);
                }
                layerCache = keys;
                composer.updateRememberedValue(layerCache);
            }
            Iterable matchingNames = (List) layerCache;
            // One style built from color and o7.r_2.k0(13) is shared by tabs, header, rows and the
            // search label; tab and header styles are derived from it with g3.p0_2.a.
            androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.create(color, o7.r_2.k0(13), null, null, null, null, 0L, null, 0, 0, 0L, null,
                    null, null, 0, 16777212);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, columnAlignment, composer, 0);
            // Every layout node here is built the same way: measure policy, composite key hash,
            // current composition locals and the modifier from o7.s_2.B are gathered first, then
            // written into the node through the v2.h_2 setters.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierWithCallback = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // composer.getInserting() decides between composer.createNode(nodeFactory) and composer.useNode(); the setter
            // calls after it run on both paths. Keep the counts balanced throughout: every j0 here
            // is closed by an r(true), and every f0 by an r(false).
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setPolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setPolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, locals, setLocals);
            Integer boxedHash = hashCode;
            v2.f_2 setHash = v2.h_2.g;
            f1.r_2.R(composer, boxedHash, setHash);
            v2.e_2 setNoValue = v2.h_2.h;
            f1.r_2.N(composer, setNoValue);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, modifierWithCallback, setModifier);
            // The tab row gets its own ScrollState from q.o_2.r, separate from the one the table
            // area creates further down.
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier scrollModifier = RibbonKt.horizontalScrollable(baseModifier, scrollState, false, composer, 6);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, rowAlignment, composer, 0);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, setPolicy);
            f1.r_2.R(composer, rowLocals, setLocals);
            // ShapeHelpers.configureEntries receives the hash, the hash setter and the no-value
            // setter in place of the separate f1.r_2.R and f1.r_2.N calls used for the outer
            // column.
            ShapeHelpers.configureEntries(rowHash, composer, setHash, composer, setNoValue);
            f1.r_2.R(composer, rowModifier, setModifier);
            // The replace group around the tab loop lets the number of tabs change between passes
            // without shifting the slots that come after it.
            composer.startReplaceGroup(1081439234);
            for (String item : (Iterable<String>) matchingLayers) {
                // An item for which te.n_2.P0 holds is shown as labels.unnamed. The raw item is
                // still what StateUpdater8 receives and what the highlight test compares against
                // the selection.
                String label = te.n_2.P0(item) ? labels.unnamed : item;
                // Each tab remembers its own click handler, rebuilt when the selection state
                // object or the item changes; StateUpdater8 is given item, selectedLayer and 9.
                boolean changedItem = composer.changed(selectedLayer) | composer.changed(item);
                Object onClick = composer.rememberedValue();
                if (changedItem || onClick == emptyMarker) {
                    onClick = new StateUpdater8(item, selectedLayer, 9);
                    composer.updateRememberedValue(onClick);
                }
                // Only the tab equal to the current selection passes k3.d0_2.n into the derived
                // style; every other tab passes null there.
                ToolbarText.Text(label, y.a2_2.w(q.o_2.l(baseModifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 15), 16),
                        g3.p0_2.a(textStyle, 0L, 0L, item.equals((String) selectedLayer.getValue()) ? k3.d0_2.n : null,
                                null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211),
                        0, false, 0, 0, composer, 0, 504);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Each branch sits in its own replace group with a distinct key, so switching between
            // a provided field and none swaps one branch's slots for the other's.
            kotlin.jvm.functions.Function6 searchField = (kotlin.jvm.functions.Function6) composer.consume(FeaturePanel.LocalFeatureActions);
            if (searchField != null) {
                composer.startReplaceGroup(17925565);
                String text = state.getText();
                boolean changedState = composer.changedInstance(state);
                Object onQueryChange = composer.rememberedValue();
                if (changedState || onQueryChange == emptyMarker) {
                    // ChromeStateUpdater is built from state and a number that differs at each
                    // call site in this class: 0 and 1 here, 2 and 3 in ExportTabContent, 4 in
                    // LayerCard.
                    onQueryChange = new ChromeStateUpdater(state, 0);
                    composer.updateRememberedValue(onQueryChange);
                }
                // The provided field gets the query text, the change callback, the search label, a
                // full-width modifier given 12 through y.a2_2.w, the composer and flags 3072.
                searchField.invoke(text, (kotlin.jvm.functions.Function1) onQueryChange, search, y.a2_2.w(y.q2_2.e(baseModifier, 1.0F), 12),
                        composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(17929684);
                // The fallback row holds the search label followed by ": " and an h0.t_2.a text
                // field laid out with a y.s1_2 built from 1.0 and true.
                androidx.compose.ui.Modifier paddedModifier = y.a2_2.w(baseModifier, 12);
                androidx.compose.ui.layout.MeasurePolicy searchRowPolicy = y.l2_2.a(y.k_2.a, rowAlignment, composer, 0);
                int searchRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap searchRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier searchRowModifier = o7.s_2.B(composer, paddedModifier);
                v2.i_2.d.getClass();
                v2.g_2 searchRowFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(searchRowFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, searchRowPolicy, v2.h_2.f);
                f1.r_2.R(composer, searchRowLocals, v2.h_2.e);
                f1.r_2.R(composer, searchRowHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, searchRowModifier, v2.h_2.d);
                ToolbarText.Text(search.concat(": "), null, textStyle, 0, false, 0, 0, composer, 0, 506);
                String text = state.getText();
                boolean changedState = composer.changedInstance(state);
                Object onQueryChange = composer.rememberedValue();
                if (changedState || onQueryChange == emptyMarker) {
                    onQueryChange = new ChromeStateUpdater(state, 1);
                    composer.updateRememberedValue(onQueryChange);
                }
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) onQueryChange;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                h0.t_2.a(text, onChange, new y.s1_2(1.0F, true), false, false, textStyle, null, null, true,
                        0, 0, null, null, null, null, null, composer, 100663296, 0, 65240);
                // Closes the fallback row node before its replace group ends; the provided-field
                // branch opens no node of its own.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The table column gets a second ScrollState, so the header row and the rows list
            // inside it scroll together and apart from the tab row.
            androidx.compose.ui.Modifier tableScroll = RibbonKt.horizontalScrollable(baseModifier, q.o_2.r(composer), false, composer, 6);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weightedModifier = w0.a_2.h(1.0F, tableScroll, true);
            androidx.compose.ui.layout.MeasurePolicy tablePolicy = y.z_2.a(y.k_2.c, columnAlignment, composer, 0);
            int tableHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap tableLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier tableModifier = o7.s_2.B(composer, weightedModifier);
            v2.i_2.d.getClass();
            v2.g_2 tableFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(tableFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setPolicy2 = v2.h_2.f;
            f1.r_2.R(composer, tablePolicy, setPolicy2);
            v2.f_2 setLocals2 = v2.h_2.e;
            f1.r_2.R(composer, tableLocals, setLocals2);
            Integer boxedTableHash = tableHash;
            v2.f_2 setHash2 = v2.h_2.g;
            f1.r_2.R(composer, boxedTableHash, setHash2);
            v2.e_2 setNoValue2 = v2.h_2.h;
            f1.r_2.N(composer, setNoValue2);
            v2.f_2 setModifier2 = v2.h_2.d;
            f1.r_2.R(composer, tableModifier, setModifier2);
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = y.l2_2.a(y.k_2.a, rowAlignment, composer, 0);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerModifier = o7.s_2.B(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(tableFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, headerPolicy, setPolicy2);
            f1.r_2.R(composer, headerLocals, setLocals2);
            ShapeHelpers.configureEntries(headerHash, composer, setHash2, composer, setNoValue2);
            f1.r_2.R(composer, headerModifier, setModifier2);
            composer.startReplaceGroup(-1530732772);
            // One header cell per key in matchingNames, each given 180 through y.q2_2.s and 12
            // through y.a2_2.w, with k3.d0_2.n in its style.
            for (String item : (Iterable<String>) matchingNames) {
                ToolbarText.Text(item, y.a2_2.w(y.q2_2.s(baseModifier, 180), 12),
                        g3.p0_2.a(textStyle, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null, 0L, null, 0,
                                0L, null, null, 0, 16777211), 0, false, 0, 0, composer, 48, 504);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // changedInstance compares identity, so a freshly built filter list always recreates
            // TableRowsContent even when its contents are equal to the previous ones.
            boolean changedRows = composer.changedInstance(filtered) | composer.changedInstance(matchingNames) | composer.changed(textStyle);
            Object rowsContent = composer.rememberedValue();
            if (changedRows || rowsContent == emptyMarker) {
                rowsContent = new TableRowsContent(filtered, matchingNames, textStyle, 2);
                composer.updateRememberedValue(rowsContent);
            }
            RibbonKt.ScrollableList(null, null, null, null, null, false, (kotlin.jvm.functions.Function1) rowsContent, composer, 0, 127);
            // Ends the table column and then the outer column, matching, together with the tab-row
            // and header-row ends above, each startReusableNode on this path.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives a scope only when this body must be able to rerun.
        // SwitchableBiAction is built from the original arguments and the caller's changed value,
        // not $dirty1.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SwitchableBiAction(state, labels, color, modifier, changed, 2));
        }
    }

    /**
     * Renders one tab chosen by key: "features" shows search and matching features, "layers" lists
     * layer paths, and "export" lists formats the source allows. Any other key yields only an
     * empty replace group. The layer paths and filtered features are computed before the key test,
     * so their slots come first in every branch and stay aligned when key changes.
     */
    public static final void ExportTabContent(SceneState state, GeoMapLabels labels, String key, long color,
            kotlin.jvm.functions.Function1 formatLabel, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        String search = labels.search;
        composer.startRestartGroup(580760076);
        // Every parameter is compared here without checking the caller's fields, and the caller's
        // bits are ORed in. Fields: state 0xe, labels 0x70, key 0x380, color 0x1c00, formatLabel
        // 0xe000, onSelect 0x70000. The skip case needs the masked value 74898, that is
        // 2+16+128+1024+8192+65536 with bit 0 clear.
        int $dirty1 = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(labels) ? 32 : 16)
                | (composer.changed(key) ? 256 : 128) | (composer.changed(color) ? 2048 : 1024)
                | (composer.changedInstance(formatLabel) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & $dirty1) != 74898, $dirty1 & 1)) {
            FeatureSet scene = state.scene;
            boolean changedScene = composer.changed(scene);
            Object cached = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            if (changedScene || cached == emptyMarker) {
                // Layer paths are keyed only on scene; each feature's layer is split by te.n_2.m1
                // on " / " and contributes one entry per index of o7.s_2.r(parts).
                GeoDocument source = scene.source;
                List layers = source.layers;
                Iterable features = source.features;
                ArrayList paths = new ArrayList();
                // Every feature contributes each prefix of its " / " separated layer path.
                for (GeoFeature feature : (Iterable<GeoFeature>) features) {
                    List parts = te.n_2.m1(feature.layer, new String[]{" / "});
                    kotlin.ranges.IntProgression range = o7.s_2.r(parts);
                    ArrayList prefixes = new ArrayList(vd.p_2.R(range, 10));
                    Iterator iterator = range.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        // nextInt() + 1 is the count handed to vd.o_2.h1, so index 0 gives a
                        // one-part prefix and the last index every part. Each prefix then goes
                        // through vd.o_2.A0 with " / ".
                        prefixes.add(vd.o_2.A0(vd.o_2.h1(parts, ((kotlin.collections.IntIterator) iterator).nextInt() + 1),
                                " / ", null, null, null, 62));
                    }
                    vd.t_2.V(paths, prefixes);
                }
                cached = vd.o_2.n0(vd.o_2.S0(layers, paths));
                composer.updateRememberedValue(cached);
            }
            List layerPaths = (List) cached;
            String query = state.getText();
            boolean changedSceneForFilter = composer.changed(scene);
            boolean invalidate = composer.changed(query) | changedSceneForFilter;
            Object filterCache = composer.rememberedValue();
            // Keyed on query and scene only; unlike FeatureSection there is no layer test, and
            // feature.name is tested as well.
            if (invalidate || filterCache == emptyMarker) {
                // When te.n_2.P0 holds for the query, source.features itself is stored as the
                // filter result instead of a new list.
                if (te.n_2.P0(state.getText())) {
                    filterCache = scene.source.features;
                } else {
                    Iterable features = scene.source.features;
                    ArrayList filteredList = new ArrayList();
                    filterCache = filteredList;
                    for (Object candidate : features) {
                        GeoFeature feature = (GeoFeature) candidate;
                        matched: {
                            // A name match keeps the feature at once. Otherwise some property key
                            // or value must match through te.n_2.x0, and a feature with no
                            // properties reaches the continue after the entry loop.
                            if (!te.n_2.x0(feature.name, state.getText(), true)) {
                                Map properties = feature.properties;
                                if (!properties.isEmpty()) {
                                    for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                                        String entryKey = (String) entry.getKey();
                                        String value = (String) entry.getValue();
                                        if (!te.n_2.x0(entryKey, state.getText(), true)
                                                && !te.n_2.x0(value, state.getText(), true)) {
                                            continue;
                                        }
                                        break matched;
                                    }
                                }
                                continue;
                            }
                        }
                        filteredList.add(candidate);
                    }
                }
                composer.updateRememberedValue(filterCache);
            }
            List filtered = (List) filterCache;
            androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.create(color, o7.r_2.k0(13), null, null, null, null, 0L, null, 0, 0, 0L, null,
                    null, null, 0, 16777212);
            // key.hashCode() picks a branch and equals confirms the string, so a key whose hash
            // collides still ends in the empty group keyed 1298057430. Every unmatched path opens
            // and closes that same key.
            int keyHash = key.hashCode();
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            if (keyHash != -1289153612) {
                if (keyHash != -1109732030) {
                    if (keyHash == -290659267 && key.equals("features")) {
                        composer.startReplaceGroup(1296551853);
                        // Same search area as in FeatureSection, with 10 in place of 12 and
                        // ChromeStateUpdater numbers 2 and 3.
                        kotlin.jvm.functions.Function6 searchField = (kotlin.jvm.functions.Function6) composer.consume(FeaturePanel.LocalFeatureActions);
                        if (searchField != null) {
                            composer.startReplaceGroup(-235268167);
                            String text = state.getText();
                            boolean changedState = composer.changedInstance(state);
                            Object onQueryChange = composer.rememberedValue();
                            if (changedState || onQueryChange == emptyMarker) {
                                onQueryChange = new ChromeStateUpdater(state, 2);
                                composer.updateRememberedValue(onQueryChange);
                            }
                            searchField.invoke(text, (kotlin.jvm.functions.Function1) onQueryChange, search,
                                    y.a2_2.w(y.q2_2.e(baseModifier, 1.0F), 10), composer, 3072);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-235263845);
                            androidx.compose.ui.Modifier paddedModifier = y.a2_2.w(baseModifier, 10);
                            androidx.compose.ui.layout.MeasurePolicy searchRowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                            int searchRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap searchRowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier searchRowModifier = o7.s_2.B(composer, paddedModifier);
                            v2.i_2.d.getClass();
                            v2.g_2 nodeFactory = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, searchRowPolicy, v2.h_2.f);
                            f1.r_2.R(composer, searchRowLocals, v2.h_2.e);
                            f1.r_2.R(composer, searchRowHash, v2.h_2.g);
                            f1.r_2.N(composer, v2.h_2.h);
                            f1.r_2.R(composer, searchRowModifier, v2.h_2.d);
                            ToolbarText.Text(search.concat(": "), null, textStyle, 0, false, 0, 0, composer, 0, 506);
                            String text = state.getText();
                            boolean changedState = composer.changedInstance(state);
                            Object onQueryChange = composer.rememberedValue();
                            if (changedState || onQueryChange == emptyMarker) {
                                onQueryChange = new ChromeStateUpdater(state, 3);
                                composer.updateRememberedValue(onQueryChange);
                            }
                            kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) onQueryChange;
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            h0.t_2.a(text, onChange, new y.s1_2(1.0F, true), false, false, textStyle, null,
                                    null, true, 0, 0, null, null, null, null, null, composer, 100663296, 0, 65240);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // The list modifier passes 200 through y.q2_2.i after full width; the
                        // layers tab uses 180 in the same place.
                        androidx.compose.ui.Modifier listModifier = y.q2_2.i(y.q2_2.e(baseModifier, 1.0F), 0.0F, 200, 1);
                        // DispatchLambda2 is rebuilt when the filtered list, state or scene is a
                        // different instance or the style changed; it gets 24 here and 23 in the
                        // layers tab.
                        boolean changedRows = composer.changedInstance(filtered) | composer.changed(textStyle) | composer.changedInstance(state)
                                | composer.changedInstance(scene);
                        Object rowsContent = composer.rememberedValue();
                        if (changedRows || rowsContent == emptyMarker) {
                            DispatchLambda2 content = new DispatchLambda2(filtered, state, scene, textStyle, 24);
                            composer.updateRememberedValue(content);
                            rowsContent = content;
                        }
                        RibbonKt.ScrollableList(listModifier, null, null, null, null, false, (kotlin.jvm.functions.Function1) rowsContent,
                                composer, 6, 126);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1298057430);
                        composer.endReplaceGroup();
                    }
                } else {
                    // labelsDirty is always true, so the term below is true exactly when the
                    // labels field holds 32, the value written when composer.changed(labels) returned
                    // true.
                    boolean labelsDirty = true;
                    if (key.equals("layers")) {
                        composer.startReplaceGroup(-235283071);
                        androidx.compose.ui.Modifier listModifier = y.q2_2.i(y.q2_2.e(baseModifier, 1.0F), 0.0F, 180, 1);
                        boolean changedRows = composer.changedInstance(layerPaths) | composer.changed(textStyle) | composer.changedInstance(state)
                                | (($dirty1 & 0x70) != 32 ? false : labelsDirty);
                        Object rowsContent = composer.rememberedValue();
                        if (changedRows || rowsContent == emptyMarker) {
                            DispatchLambda2 content = new DispatchLambda2(layerPaths, state, labels, textStyle, 23);
                            composer.updateRememberedValue(content);
                            rowsContent = content;
                        }
                        RibbonKt.ScrollableList(listModifier, null, null, null, null, false, (kotlin.jvm.functions.Function1) rowsContent,
                                composer, 6, 126);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1298057430);
                        composer.endReplaceGroup();
                    }
                }
            } else if (key.equals("export")) {
                composer.startReplaceGroup(-235231340);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, baseModifier);
                v2.i_2.d.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, columnPolicy, v2.h_2.f);
                f1.r_2.R(composer, columnLocals, v2.h_2.e);
                f1.r_2.R(composer, columnHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, columnModifier, v2.h_2.d);
                composer.startReplaceGroup(-1598369833);
                Iterable formats = o7.s_2.x(new String[]{"geojson", "kml", "gpx", "png", "svg"});
                ArrayList available = new ArrayList();
                // Vector formats need a geographic source without limit or unsupported warnings.
                formatLoop: for (Object candidate : formats) {
                    String format = (String) candidate;
                    // Example: a geographic source with only notices other than Limit and
                    // Unsupported keeps all five candidates. A source that is not geographic, or
                    // has a Limit notice, keeps only those the contains test on vd.l_2.a2 of png
                    // and svg accepts.
                    if (!vd.l_2.a2(new String[]{"png", "svg"}).contains(format)) {
                        GeoDocument source = scene.source;
                        if (!source.geographic) {
                            continue;
                        }
                        Iterable notices = (Iterable) source.notices;
                        // An empty notices collection skips the scan, while a notices value that
                        // is not a Collection is always scanned; a Limit or Unsupported notice
                        // jumps to the next format without adding this one.
                        if (!(notices instanceof Collection) || !((Collection) notices).isEmpty()) {
                            for (ImportWarning warning : (Iterable<ImportWarning>) notices) {
                                if (warning != ImportWarning.Limit && warning != ImportWarning.Unsupported) {
                                    continue;
                                }
                                continue formatLoop;
                            }
                        }
                    }
                    available.add(candidate);
                }
                int size = available.size();
                int index = 0;
                while (index < size) {
                    Object item = available.get(index);
                    index++;
                    String format = (String) item;
                    // formatLabel supplies the shown text, while StringCallbackAction is built
                    // from onSelect and the raw format.
                    String label = (String) formatLabel.invoke(format);
                    // 131072 in field 0x70000 means composer.changedInstance(onSelect) returned true. The |
                    // makes sure composer.changed(format) also runs.
                    boolean changedFormat = ($dirty1 & 0x70000) == 131072 | composer.changed(format);
                    Object onClick = composer.rememberedValue();
                    if (changedFormat || onClick == emptyMarker) {
                        onClick = new StringCallbackAction(onSelect, format, 21);
                        composer.updateRememberedValue(onClick);
                    }
                    ClickableLabel(textStyle, label, (kotlin.jvm.functions.Function0) onClick, composer);
                }
                // The two replace groups and the column node opened in this branch have no end
                // calls here; closing them is left to GroupHelpers.endGroups, so any group added
                // here needs its own end.
                GroupHelpers.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(1298057430);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // SwitchableAction is built from the caller's changed value, which here is already
            // ORed into $dirty1.
            scopeUpdate.updateScope(new SwitchableAction(state, labels, key, color, formatLabel, onSelect, changed));
        }
    }

    /**
     * A plain helper with no restart group, so it only recomposes as part of its caller. It draws
     * the text in a full-width modifier from q.o_2.l carrying onClick, with 12 passed twice
     * through y.a2_2.x.
     */
    public static final void ClickableLabel(androidx.compose.ui.text.TextStyle textStyle, String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer) {
        androidx.compose.ui.Modifier clickable = q.o_2.l(y.q2_2.e(v1.o_2.g, 1.0F), false, null, null, onClick, 15);
        float padding = 12;
        ToolbarText.Text(text, y.a2_2.x(clickable, padding, padding), textStyle, 0, false, 0, 0, composer, 0, 504);
    }

    /**
     * Shows an empty-state column when scene.features is empty. Otherwise it shows a column with
     * an area carrying three pointer handlers and a draw callback, an optional track label, a
     * k1_2.c call given labels.units, and details of the selected feature. Icon bitmaps are built
     * once per scene and handed, with a text measurer, to the draw callback.
     */
    public static final void LayerCard(SceneState state, GeoMapLabels labels, androidx.compose.ui.Modifier modifier, long color,
            long background, boolean enabled, kotlin.jvm.functions.Function2 emptyContent, kotlin.jvm.functions.Function3 bodyContent, androidx.compose.runtime.Composer composer,
            int changed) {
        // Fields: state 0xe, labels 0x70, modifier 0x380, color 0x1c00, background 0xe000, enabled
        // 0x70000, emptyContent 0x380000, bodyContent 0x1c00000. The changed flags are 4, 32, 256,
        // 2048, 16384, 131072, 1048576 and 8388608.
        int $dirty1;
        androidx.compose.ui.Alignment.Horizontal columnAlignment = v1.b_2.s;
        String track = labels.track;
        le.k_2.g(state, "state");
        composer.startRestartGroup(570985435);
        if ((changed & 6) == 0) {
            $dirty1 = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            $dirty1 = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty1 |= composer.changed(labels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty1 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty1 |= composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty1 |= composer.changed(background) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            $dirty1 |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            $dirty1 |= composer.changedInstance(emptyContent) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            $dirty1 |= composer.changedInstance(bodyContent) ? 8388608 : 4194304;
        }
        // 2+16+128+1024+8192+65536+524288+4194304 = 4793490, the masked value when every field
        // holds its low flag and bit 0 is clear. Only then can shouldExecute lead to
        // composer.skipToGroupEnd().
        if (composer.shouldExecute((0x492493 & $dirty1) != 4793490, $dirty1 & 1)) {
            FeatureSet scene = state.scene;
            boolean changedScene = composer.changed(scene);
            Object cached = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            // Icons come from each feature's style.icon, skipping null, and the bitmaps are
            // rebuilt only when scene changes.
            if (changedScene || cached == emptyMarker) {
                Iterable features = scene.source.features;
                ArrayList icons = new ArrayList();
                for (GeoFeature feature : (Iterable<GeoFeature>) features) {
                    GeoIcon icon = feature.style.icon;
                    if (icon != null) {
                        icons.add(icon);
                    }
                }
                Iterable distinctIcons = vd.o_2.n0(icons);
                int capacity;
                // Initial capacity is vd.c0_2.S of vd.p_2.R(distinctIcons, 10), raised to 16 when
                // smaller: a result of 5 becomes 16, while 40 stays 40.
                Map bitmaps = new LinkedHashMap(
                        (capacity = vd.c0_2.S(vd.p_2.R(distinctIcons, 10))) < 16 ? 16 : capacity);
                // Paint every icon pixel as a one-by-one rectangle into its own bitmap.
                for (Object candidate : distinctIcons) {
                    GeoIcon icon = (GeoIcon) candidate;
                    int width = icon.width;
                    int rowWidth = icon.width;
                    int height = icon.height;
                    androidx.compose.ui.graphics.ImageBitmap bitmap = c2.e0_2.g(width, height, 0, 28);
                    c2.b_2 canvas = c2.e0_2.a(bitmap);
                    androidx.compose.ui.graphics.Paint paint = c2.e0_2.i();
                    for (int row = 0; row < height; row++) {
                        for (int column = 0; column < rowWidth; column++) {
                            // Pixels are row-major: row r and column c read index r * width + c,
                            // so in a 3-wide icon row 1, column 2 is index 5. pixels must hold at
                            // least width * height entries or this read throws.
                            paint.e(c2.e0_2.c(icon.pixels[row * rowWidth + column]));
                            float left = column;
                            float top = row;
                            canvas.k(left, top, left + 1.0F, top + 1.0F, paint);
                        }
                    }
                    // Keyed by the icon object, so features whose icons are equal under GeoIcon
                    // equality share one bitmap.
                    bitmaps.put(candidate, bitmap);
                }
                composer.updateRememberedValue(bitmaps);
                cached = bitmaps;
            }
            Map bitmaps = (Map) cached;
            androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.create(color, o7.r_2.k0(13), null, null, null, null, 0L, null, 0, 0, 0L, null,
                    null, null, 0, 16777212);
            androidx.compose.ui.text.TextMeasurer textMeasurer = g3.f0_2.h(0, composer, 0, 1);
            MapView mapView = state.getMapView();
            boolean changedState = composer.changedInstance(state);
            // The SuspendTask is remembered per state instance and passed to f1.r_2.g together
            // with mapView.
            Object effect = composer.rememberedValue();
            if (changedState || effect == emptyMarker) {
                effect = new SuspendTask(state, null, 24);
                composer.updateRememberedValue(effect);
            }
            f1.r_2.g(composer, mapView, (kotlin.jvm.functions.Function2) effect);
            ArrayList features = scene.features;
            GeoDocument source = scene.source;
            // The empty test reads scene.features, while icons, selection and details read
            // scene.source.features.
            boolean empty = features.isEmpty();
            androidx.compose.ui.graphics.Shape rectangle = c2.e0_2.b;
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            if (empty) {
                composer.startReplaceGroup(-2137338990);
                androidx.compose.ui.Modifier backgroundModifier = q.o_2.e(modifier, background, rectangle);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, columnAlignment, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, backgroundModifier);
                v2.i_2.d.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, columnPolicy, v2.h_2.f);
                f1.r_2.R(composer, locals, v2.h_2.e);
                f1.r_2.R(composer, hashCode, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, columnModifier, v2.h_2.d);
                if (emptyContent != null) {
                    composer.startReplaceGroup(501108505);
                    // $dirty1 >> 18 & 0xe moves emptyContent's field from 0x380000 into the first
                    // slot; 1048576 becomes 4.
                    emptyContent.invoke(composer, $dirty1 >> 18 & 0xe);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(501109155);
                    ToolbarText.Text(labels.empty, y.a2_2.w(baseModifier, 16), textStyle, 0, false, 0, 0, composer,
                            48, 504);
                    composer.endReplaceGroup();
                }
                y.d0_2 columnScope = y.d0_2.a;
                if (bodyContent != null) {
                    composer.startReplaceGroup(501112254);
                    // bodyContent's field at 0x1c00000 shifted by 18 lands in 0x70, the second
                    // slot, and 6 fills the columnScope slot: 8388608 gives 32, so the flags
                    // become 38.
                    bodyContent.invoke(columnScope, composer, $dirty1 >> 18 & 0x70 | 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(501113461);
                    // FeatureSection keeps state and labels in the same slots, so & 0x7e passes
                    // them unchanged. Color moves from 0x1c00 to 0x380 by >> 3, turning 2048 into
                    // 256. The modifier slot stays 0, so FeatureSection compares the new modifier
                    // itself.
                    FeatureSection(state, labels, color, columnScope.a(y.q2_2.e(baseModifier, 1.0F), true), composer,
                            $dirty1 & 0x7e | $dirty1 >> 3 & 0x380);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
                // This branch returns before the common endRestartGroup below, so it closes the
                // restart group here and builds ActionBinding with 1 instead of 0.
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new ActionBinding(state, labels, modifier, color, background, enabled, emptyContent,
                            bodyContent, changed, 1));
                    return;
                }
                return;
            }
            // An empty group keyed -2137011289 keeps a replace group at the same position as the
            // empty branch's group, so switching branches swaps that group.
            composer.startReplaceGroup(-2137011289);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier backgroundModifier = q.o_2.e(modifier, background, rectangle);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, backgroundModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnPolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, hashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, columnModifier, v2.h_2.d);
            androidx.compose.ui.Modifier fillWidth = y.q2_2.e(baseModifier, 1.0F);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier canvasBackground = q.o_2.e(w0.a_2.h(1.0F, fillWidth, true), background, rectangle);
            // 32 in this field means composer.changed(labels) returned true.
            int labelsFlags = $dirty1 & 0x70;
            // The semantics lambda is rebuilt when labels changed or scene is a different
            // instance; LambdaDispatcher is built from 19, labels and scene.
            boolean changedSemantics = labelsFlags == 32 | composer.changedInstance(scene);
            Object semantics = composer.rememberedValue();
            if (changedSemantics || semantics == emptyMarker) {
                semantics = new LambdaDispatcher(19, labels, scene);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier semanticsModifier = d3.s_2.b(canvasBackground, false, (kotlin.jvm.functions.Function1) semantics);
            boolean changedStateForSize = composer.changedInstance(state);
            Object onSizeChanged = composer.rememberedValue();
            if (changedStateForSize || onSizeChanged == emptyMarker) {
                onSizeChanged = new ChromeStateUpdater(state, 4);
                composer.updateRememberedValue(onSizeChanged);
            }
            androidx.compose.ui.Modifier sizeModifier = t2.d0_2.j(semanticsModifier, (kotlin.jvm.functions.Function1) onSizeChanged);
            // The drag key array carries enabled, scene and the current offset wrapped in s3.l_2,
            // read during composition. The handler object itself is rebuilt only on an enabled
            // change or a new state instance.
            Object[] dragKeys = new Object[3];
            dragKeys[0] = enabled;
            dragKeys[1] = scene;
            long offset = state.getOffset();
            dragKeys[2] = new s3.l_2(offset);
            // 131072 in this field means composer.changed(enabled) returned true.
            int enabledFlags = $dirty1 & 0x70000;
            boolean changedDrag = enabledFlags == 131072 | composer.changedInstance(state);
            Object dragHandler = composer.rememberedValue();
            if (changedDrag || dragHandler == emptyMarker) {
                dragHandler = new PointerDragHandler(enabled, state, 0);
                composer.updateRememberedValue(dragHandler);
            }
            androidx.compose.ui.Modifier dragModifier = p2.k0_2.c(sizeModifier, dragKeys, (PointerInputEventHandler) dragHandler);
            // The tap keys add state.getSelectionSet(), and the tap handler is also rebuilt for a
            // new scene instance because PointerInputHandler3 is built with scene.
            Object[] tapKeys = new Object[4];
            tapKeys[0] = enabled;
            tapKeys[1] = scene;
            long tapOffset = state.getOffset();
            tapKeys[2] = new s3.l_2(tapOffset);
            tapKeys[3] = state.getSelectionSet();
            boolean changedTap = enabledFlags == 131072 | composer.changedInstance(state) | composer.changedInstance(scene);
            Object tapHandler = composer.rememberedValue();
            if (changedTap || tapHandler == emptyMarker) {
                tapHandler = new PointerInputHandler3(enabled, state, scene, 5);
                composer.updateRememberedValue(tapHandler);
            }
            androidx.compose.ui.Modifier tapModifier = p2.k0_2.c(dragModifier, tapKeys, (PointerInputEventHandler) tapHandler);
            Boolean enabledBox = enabled;
            boolean changedHover = enabledFlags == 131072 | composer.changedInstance(state);
            Object hoverHandler = composer.rememberedValue();
            if (changedHover || hoverHandler == emptyMarker) {
                hoverHandler = new PointerDragHandler(enabled, state, 1);
                composer.updateRememberedValue(hoverHandler);
            }
            // p2.k0_2.b takes its two keys, enabledBox and scene, as separate arguments instead of
            // an array.
            androidx.compose.ui.Modifier pointerModifier = p2.k0_2.b(tapModifier, enabledBox, scene, (PointerInputEventHandler) hoverHandler);
            // The draw callback is rebuilt when scene, color (2048 in 0x1c00), background (16384
            // in 0xe000), bitmaps, textMeasurer, state or labels (32 in 0x70) change, all of which
            // FileEntryUpdateAction is built from.
            boolean changedDraw = composer.changedInstance(scene) | ($dirty1 & 0x1c00) == 2048 | (0xe000 & $dirty1) == 16384
                    | composer.changedInstance(bitmaps) | composer.changed(textMeasurer) | composer.changedInstance(state) | labelsFlags == 32;
            Object onDraw = composer.rememberedValue();
            if (changedDraw || onDraw == emptyMarker) {
                FileEntryUpdateAction drawAction = new FileEntryUpdateAction(scene, state, labels, color, background,
                        bitmaps, textMeasurer);
                composer.updateRememberedValue(drawAction);
                onDraw = drawAction;
            }
            q.m0_2.a(pointerModifier, (kotlin.jvm.functions.Function1) onDraw, composer, 0);
            // The track label shows only when te.n_2.P0 does not hold for labels.track; both paths
            // open a replace group with its own key and share the end call after them.
            if (!te.n_2.P0(track)) {
                composer.startReplaceGroup(755547842);
                ToolbarText.Text(track, y.a2_2.x(baseModifier, 16, 8), textStyle, 0, false, 0, 0, composer, 48, 504);
            } else {
                composer.startReplaceGroup(1947224465);
            }
            composer.endReplaceGroup();
            // $dirty1 >> 3 & 0x380 moves color's field from 0x1c00 into the third slot of k1_2.c,
            // after source and labels.units.
            androidx.datastore.preferences.protobuf.k1_2.c(source, labels.units, color, null, composer,
                    $dirty1 >> 3 & 0x380);
            // Linear search for the first feature in source.features whose id equals the Integer
            // in state.selectionState. When that value is null or no id matches, match ends as
            // null. selectionState is read again for each feature tested.
            Iterator iterator = source.features.iterator();
            Object match;
            int featureId;
            Integer selectedId;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                featureId = ((GeoFeature) match).id;
                selectedId = (Integer) state.selectionState.getValue();
            } while (selectedId == null || featureId != selectedId.intValue());
            GeoFeature selected = (GeoFeature) match;
            // Distinct group keys for the no-selection and selection cases keep their slots apart
            // when the selection appears or disappears.
            if (selected == null) {
                composer.startReplaceGroup(1947368707);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1947368708);
                String title = selected.name;
                if (te.n_2.P0(title)) {
                    // A feature for which te.n_2.P0 holds on its name gets a title from a1.j_2.h
                    // with id + 1 and "#"; for id 0 it receives 1.
                    title = a1.j_2.h(selected.id + 1, "#");
                }
                Iterable entries = (Iterable) selected.properties.entrySet();
                // The formatter captures nothing, so it is remembered once with no key and never
                // rebuilt.
                Object formatter = composer.rememberedValue();
                if (formatter == emptyMarker) {
                    formatter = new LambdaDispatch(20);
                    composer.updateRememberedValue(formatter);
                }
                String details = vd.o_2.A0(entries, "\n", null, null, (kotlin.jvm.functions.Function1) formatter, 30);
                // te.n_2.H1 receives 16000 with the title, a newline and the details. The text
                // sits in a full-width box given 130 through y.q2_2.i, with its own vertical
                // scroll state from q.o_2.r.
                ToolbarText.Text(te.n_2.H1(16000, title + "\n" + details),
                        y.a2_2.w(RibbonKt.verticalScrollable(y.q2_2.i(y.q2_2.e(baseModifier, 1.0F), 0.0F, 130, 1),
                                q.o_2.r(composer), composer), 12), textStyle, 0, false, 0, 0, composer, 0, 504);
                composer.endReplaceGroup();
            }
            // Closes the main column opened for the non-empty case; the empty case closed its own
            // column before returning.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Built with 0, the counterpart of the 1 used by the empty branch's early return.
            scopeUpdate.updateScope(new ActionBinding(state, labels, modifier, color, background, enabled, emptyContent,
                    bodyContent, changed, 0));
        }
    }
}
