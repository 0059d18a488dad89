/*
 * Each row call receives the item scope, the row index, the Composer and the caller's change bits,
 * and the kind fixed at construction picks the rendering path. The three Object fields change
 * meaning with kind: for names and features, first is the SceneState, third is the TextStyle, and
 * second is SceneLabels or the FeatureSet; for versions, all three are Function1 values. Every
 * path reads items.get(index), computes dirty bits, then either renders inside a replace group
 * with its own key or skips to the group end. Click handlers live in remembered slots and are
 * rebuilt only when their inputs change.
 */
package document.render;

import app.viewer.ActionSupplier;
import app.viewer.ComposeCallback;
import app.viewer.MultiTaskAction;
import android.text.format.DateUtils;
import collections.CollectionUtils;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;
import document.render.FeaturePanel;
import format.Formats;
import app.ui.core.LayoutFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geo.FeatureSet;
import geo.GeoFeature;
import geom2.Unit;
import icons.AppIcons;
import java.util.List;
import layout.Arrangement;
import layout.ColumnMeasure;

import layout.Layouts;
import layout.RowMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.WeightModifier;
import lazy.ItemScope;
import material.ColorScheme;
import material.Dividers;
import material.Icons;
import material.LocalColors;
import app.ui.LocalTypography;
import app.ui.Typography;
import modifier.Alignments;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import modifier.VerticalAlign;
import node.NodeConstructor;
import node.NodeInitializer;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import nodeutil.NodeUpdates;
import preconditions.Preconditions;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.NodeUpdater;
import semantics.Role;
import androidx.compose.ui.text.TextStyle;
import textutil.StringUtils;
import ui.ModifierMaterializer;
import app.coroutine.jobs.HashUtil;
import vector.VectorIcon;
import versions.VersionEntry;
import viewer.VersionActions;
import viewer.ViewerText;

/**
 * Lazy list item content; kind 0 renders names, kind 1 features with their properties,
 * any other kind saved versions.
 */
public final class ListRowContent
        implements Function4 {

    /**
     * Final, so one instance always takes the same branch.
     */
    public final int kind;
    /**
     * Elements are cast by kind to String, GeoFeature or VersionEntry, so the list's element type
     * must match the kind. index comes from the lazy list and is not range-checked here.
     */
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;

    public ListRowContent(List items, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        switch (kind) {
            case 0:
                {
                    ItemScope itemScope = (ItemScope) o1;
                    int index = ((Number) o2).intValue();
                    Composer composer = (Composer) o3;
                    int changed = ((Number) o4).intValue();
                    SceneState state = (SceneState) this.first;
                    int dirty;
                    // The bits covered by 6 describe the item scope. When the caller left them
                    // zero, composer.changed decides, and dirty records 4 for changed or 2 for
                    // unchanged.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 0x30 play the same role for index, recording 32 or 16.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // 0x93 keeps the values 1, 2, 16 and 128. The first argument is false only
                    // when they equal 146: scope unchanged, index unchanged, 128 set by the caller
                    // and 1 clear. Example: changed 0 with both unchanged gives dirty 18, and 18 &
                    // 0x93 is 18, so the row renders.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        String name = (String) items.get(index);
                        composer.startReplaceGroup(-294147324);
                        TextStyle style = (TextStyle) this.third;
                        // Which of two prefix characters is used depends on
                        // FeaturePanel.isHiddenLayer with the state's selection set. A blank name
                        // is shown as the SceneLabels blank label, but the raw name still goes to
                        // the click handler.
                        String label = (FeaturePanel.isHiddenLayer(name, state.getSelectionSet()) ? "\u2610 " : "\u2611 ")
                                + (StringUtils.isBlank(name) ? ((SceneLabels) this.second).blankLabel : name);
                        // Both checks use |, so each runs and keeps its slot. The MultiTaskAction
                        // is recreated only when state is another instance, name changed, or the
                        // slot is still Empty on first composition.
                        boolean invalid = composer.changedInstance(state) | composer.changed(name);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == ComposerCompanion.Empty) {
                            onClick = new MultiTaskAction(10, state, name);
                            composer.updateRememberedValue(onClick);
                        }
                        ListRows.textRow(style, label, (Function0) onClick, composer);
                        composer.endReplaceGroup();
                    } else {
                        // Skipping reuses the group's recorded content without reading items.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ItemScope itemScope = (ItemScope) o1;
                    int index = ((Number) o2).intValue();
                    Composer composer = (Composer) o3;
                    int changed = ((Number) o4).intValue();
                    // Here second holds the FeatureSet, which is passed on to the click handler.
                    FeatureSet featureSet = (FeatureSet) this.second;
                    SceneState state = (SceneState) this.first;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // Same skip test as the names branch.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        GeoFeature feature = (GeoFeature) items.get(index);
                        composer.startReplaceGroup(-1118226634);
                        TextStyle style = (TextStyle) this.third;
                        String title = feature.name;
                        // A blank name falls back to HashUtil.prefixed with "#" and feature.id +
                        // 1; for id 0 it receives 1, so the number passed in starts at one.
                        if (StringUtils.isBlank(title)) {
                            title = HashUtil.prefixed(feature.id + 1, "#");
                        }
                        // At most four property entries are shown, taken in the map's entry-set
                        // iteration order.
                        List properties = CollectionUtils.take((Iterable) feature.properties.entrySet(), 4);
                        // This slot is read before the click handler's slot on every pass, so
                        // their order must stay fixed. ENTRY_FORMATTER is stored once when the
                        // slot is Empty and is never replaced afterwards.
                        Object formatter = composer.rememberedValue();
                        Object empty = ComposerCompanion.Empty;
                        if (formatter == empty) {
                            formatter = TextFormattingFunction.ENTRY_FORMATTER;
                            composer.updateRememberedValue(formatter);
                        }
                        // Entries are joined with two spaces, and the joined string goes through
                        // StringUtils.truncate with 240 before it is appended after the title and
                        // two more spaces.
                        String propertiesText = StringUtils.truncate(240, CollectionUtils.joinToString(properties, "  ", null, null, (Function1) formatter, 30));
                        String label = title + "  " + propertiesText;
                        // A new ActionSupplier is built when state, feature or featureSet is a
                        // different instance; equal but distinct objects still count as changed.
                        boolean invalid = composer.changedInstance(state) | composer.changedInstance(feature) | composer.changedInstance(featureSet);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ActionSupplier(state, feature, featureSet, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        ListRows.textRow(style, label, (Function0) onClick, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ItemScope itemScope = (ItemScope) o1;
                    int index = ((Number) o2).intValue();
                    Composer composer = (Composer) o3;
                    int changed = ((Number) o4).intValue();
                    // first is nullable here: null removes the click action, the compare icon and
                    // the compare text, leaving a plain row.
                    Function1 onCompare = (Function1) this.first;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    boolean shouldRender = (dirty & 0x93) != 146;
                    int skipBit = dirty & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRender, skipBit)) {
                        VersionEntry entry = (VersionEntry) items.get(index);
                        composer.startReplaceGroup(-1730661184);
                        androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        float smallGap = 4;
                        Modifier columnModifier = Layouts.paddingDefault(fullWidth, 0.0F, smallGap, 1);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnMeasure.measurePolicy(Arrangement.top, Alignments.start, composer, 0);
                        // The composite key hash is read before the node starts, so it belongs to
                        // this position, and it is stored on the node along with the locals.
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNode.Companion.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        // Node emission follows a fixed order: start a reusable node, create it
                        // when inserting or reuse the existing one, then set the measure policy,
                        // composition locals and key hash, run the initializer and set the
                        // materialized modifier, all before any child is emitted. The column node
                        // stays open until the divider has been added.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.setValue(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        NodeUpdater.setValue(composer, columnLocals, setLocals);
                        Integer columnKey = columnKeyHash;
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        NodeUpdater.setValue(composer, columnKey, setKeyHash);
                        NodeInitializer initialize = NodeSetters.initialize;
                        NodeUpdater.initialize(composer, initialize);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.setValue(composer, materializedColumn, setModifier);
                        // Read unconditionally; it is the label argument handed to clickable when
                        // onCompare is present.
                        String compareLabel = StringResources.getString(R.string.versions_compare_with_current, composer);
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        Modifier rowBase = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 48, 0.0F, 2);
                        Modifier clickModifier;
                        // Each branch opens a group with its own key, and the null branch opens an
                        // empty one, so switching onCompare between null and non-null replaces the
                        // group instead of misreading slots.
                        if (onCompare != null) {
                            composer.startReplaceGroup(1656589592);
                            Role role = new Role(0);
                            // The VersionActions handler is rebuilt when onCompare changes or
                            // entry is a different instance.
                            boolean invalid = composer.changed(onCompare) | composer.changedInstance(entry);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == ComposerCompanion.Empty) {
                                onClick = new VersionActions(onCompare, entry, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            clickModifier = LayoutFactory.clickable(companion, false, compareLabel, role, (Function0) onClick, 9);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1656829718);
                            composer.endReplaceGroup();
                            clickModifier = companion;
                        }
                        // clickable is chained before padding, so the padded area around the
                        // content also responds to clicks.
                        Modifier clickableRow = rowBase.then(clickModifier);
                        float largeGap = 8;
                        Modifier rowModifier = Layouts.padding(clickableRow, smallGap, largeGap);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowMeasure.measurePolicy(Arrangement.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
                        // Same emission order as the column, with the key hash and initializer
                        // applied by one helper. The constructor and setters are reused from the
                        // column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.setValue(composer, rowPolicy, setMeasurePolicy);
                        NodeUpdater.setValue(composer, rowLocals, setLocals);
                        NodeUpdates.setKeyHashAndInitialize(rowKeyHash, composer, setKeyHash, composer, initialize);
                        NodeUpdater.setValue(composer, materializedRow, setModifier);
                        // The versions_row string gets two arguments: a relative time from
                        // entry.timestamp to now with a minimum resolution of 60000 ms (one
                        // minute), and Formats.describe of entry.size. Example: a timestamp ten
                        // minutes old yields a minute-based phrase, never seconds.
                        String rowText = StringResources.formatString(R.string.versions_row,
                                new Object[]{DateUtils.getRelativeTimeSpanString(entry.timestamp, System.currentTimeMillis(),
                                60000L).toString(), Formats.describe(entry.size, null, 6)}, composer);
                        ProvidableCompositionLocal typographyKey = LocalTypography.KEY;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyStyle;
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The text is the row's only weighted child, with weight 1.0, so it takes
                        // the width left beside the compare icon and label.
                        ViewerText.text(rowText, new WeightModifier(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 0, 0, 65532);
                        // The icon and compare label are both tinted with the colour scheme's
                        // primary colour. The null branch emits an empty group with a different
                        // key.
                        if (onCompare != null) {
                            composer.startReplaceGroup(944591022);
                            VectorIcon compareIcon = AppIcons.compareIcon();
                            ProvidableCompositionLocal colorsKey = LocalColors.KEY;
                            long primary = ((ColorScheme) composer.consume(colorsKey)).primary;
                            Icons.icon(compareIcon, null, SizeModifiers.size(Layouts.paddingEdges(companion, largeGap, 0.0F, 0.0F, 0.0F, 14), 18), primary, composer, 432, 0);
                            Layouts.spacer(composer, SizeModifiers.width(companion, smallGap));
                            String compareText = StringResources.getString(R.string.versions_compare, composer);
                            TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).labelStyle;
                            ViewerText.text(compareText, null, ((ColorScheme) composer.consume(colorsKey)).primary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(945294474);
                            composer.endReplaceGroup();
                        }
                        // Ends the row node; the flow row and divider that follow are children of
                        // the column.
                        composer.endNode();
                        // Flow items are spaced 4 apart horizontally and 2 apart vertically.
                        SpacedArrangement horizontalArrangement = Arrangement.spacedBy(smallGap, Alignments.flowAlignment);
                        SpacedArrangement verticalArrangement = Arrangement.spaced(2);
                        Modifier flowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        // The flow content is remembered under a constant key and built from
                        // second, entry and third.
                        ComposableLambda flowContent = ComposableLambdas.remember(-907970089, new ComposeCallback((Function1) this.second, entry, (Function1) this.third, 2), composer);
                        Layouts.flowRow(flowModifier, horizontalArrangement, verticalArrangement, null, 0, 0, flowContent, composer, 1573302, 56);
                        // The divider is the column's last child, closing each version row.
                        Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                        // Ends the column node started at the top of this branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
