/*
 * Builds list rows for three lists, chosen by kind. Kind 0 shows key/value entries with a label
 * looked up in a map. Kind 1 shows list entries filtered by a search query. Any other kind shows
 * saved-password rows with a checkbox, selection and per-item test tag. Each invoke call folds the
 * change mask for the scope and index, then either emits the row inside a replaceable group or
 * skips it. The meaning and type of data depend on kind: a Map of labels, a query String, or a
 * MutableState holding the selected ids.
 */
package app.viewer;

import app.async.AnimPair;
import app.editor.GroupHelpers;
import app.listing.ListItemEntry;
import app.ui2.ToolbarItemContent;
import app.navigation.ComposeUtilsKt;
import app.passwords.SavedPasswordItem;
import app.passwords.views.SavedPasswordViews;
import app.strings.StringUtils;
import app.ui.Checkbox;
import app.ui.ColorScheme;
import app.ui.LocalColorScheme;
import app.ui.LocalShapes;
import app.ui.LocalTypography;
import app.ui.Scaffold;
import app.ui.Shapes;
import app.ui.TextBlock;
import app.ui.Typography;
import checks.Preconditions;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import layout.Arrangement;
import layout.BoxLayoutFactory;

import layout.LayoutCompute;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Padding;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import nodes.NodeHelpers;
import platform.TestTags;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import selection.Selectable;
import semantics.Role;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RowContent implements Function4 {
    /**
     * Picks both the row layout and how items and data are cast: 0 for map entries, 1 for filtered
     * entries, anything else for saved passwords.
     */
    public final int kind;
    public final List items;
    /**
     * Must match kind: a Map for 0, a String query for 1, and a MutableState of a Set of ids
     * otherwise. A mismatch throws ClassCastException in invoke.
     */
    public final Object data;

    public RowContent(final List items, final Object data, final int kind) {
        this.kind = kind;
        this.items = items;
        this.data = data;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        switch (this.kind) {
            case 0: {
                final AnimPair animPair = (AnimPair) p0;
                final int element = ((Number) p1).intValue();
                final Composer composer = (Composer) p2;
                final int n = ((Number) p3).intValue();
                int dirty;
                // Bits 0x6 track the scope and 0x30 the index: 4 or 32 mean changed, 2 or 16 mean
                // unchanged. The composer is asked only when the caller left those bits at zero.
                if ((n & 0x6) == 0x0) {
                    dirty = (composer.changed(animPair) ? 4 : 2) | n;
                }
                else {
                    dirty = n;
                }
                if ((n & 0x30) == 0x0) {
                    dirty |= composer.changed(element) ? 32 : 16;
                }
                // Skipping needs the masked bits to be exactly 0x92: both inputs unchanged and bit
                // 0x80 set by the caller. For example, a zero mask with nothing changed gives
                // 0x12, so the row still recomposes.
                if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
                    // Kind 0 requires items to be an ArrayList of Map.Entry, and indexes it
                    // directly.
                    final Map.Entry pair = (Map.Entry) ((ArrayList) this.items).get(element);
                    composer.startReplaceableGroup(-1294020216);
                    // The column gets 8 padding on all sides and stacks children from the top,
                    // aligned to the start.
                    final Modifier all = Padding.all(Alignment2.Companion, 8);
                    final MeasurePolicy column = LayoutCompute.measure(Arrangement.TOP, AlignmentCompanion.START, composer, 0);
                    final int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
                    final Modifier materialize = ComposeUtilsKt.materializeModifier(composer, all);
                    final NodeApplier constructor = ComposeUiNode.CONSTRUCTOR;
                    // The column node is created on first insertion and reused afterwards. Its
                    // setters must run before the two text children are emitted into it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, column, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.set(composer, compositionLocalScope, ComposeUiNode.SET_DENSITY);
                    ComposerKt.set(composer, hash, ComposeUiNode.SET_LAYOUT_DIRECTION);
                    ComposerKt.initNode(composer, ComposeUiNode.SET_VIEW_CONFIGURATION);
                    ComposerKt.set(composer, materialize, ComposeUiNode.SET_MODIFIER);
                    // The label is looked up by the entry's key. A key missing from the map shows
                    // an empty caption instead of failing, e.g. key "x" with no mapping shows "".
                    final String label = (String) ((Map) this.data).get(pair.getKey());
                    final String s = label == null ? "" : label;
                    // The caption style comes from the Typography local. The value text below
                    // keeps the default style and must be a String.
                    TextBlock.text(s,
                            null, 0L, null, 0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0, false,
                            0, 0, null,
                            ((Typography) composer.consume(LocalTypography.LOCAL)).captionStyle,
                            composer,
                            0, 0, 131070);

                    TextBlock.text(
                            (String) pair.getValue(),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0, false,
                            0, 0, null,
                            null,
                            composer, 0, 0, 262142);

                    composer.endNode();
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final AnimPair animPair = (AnimPair) p0;
                final int element = ((Number) p1).intValue();
                final Composer composer = (Composer) p2;
                final int n = ((Number) p3).intValue();
                // A null or blank query shows every entry.
                final String query = (String) this.data;
                int dirty;
                if ((n & 0x6) == 0x0) {
                    dirty = (composer.changed(animPair) ? 4 : 2) | n;
                }
                else {
                    dirty = n;
                }
                if ((n & 0x30) == 0x0) {
                    dirty |= composer.changed(element) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
                    final ListItemEntry listItemEntry = (ListItemEntry) this.items.get(element);
                    composer.startReplaceableGroup(1037199153);
                    // Entries that don't match a non-blank query are left out
                    if (!StringUtils.isBlankOrNull(query) && !StringUtils.containsIgnoreCase(listItemEntry.detail, query, true) && !StringUtils.containsIgnoreCase(listItemEntry.label, query, true)) {
                        // The hidden case still opens and closes its own keyed group. This keeps
                        // the group structure consistent when an entry switches between shown and
                        // hidden.
                        composer.startReplaceableGroup(1038894356);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceableGroup(1037284681);
                        // A full-width surface using the theme's card shape and container colour.
                        // Its content lambda is remembered under a fixed key and gets the row
                        // index and the entry.
                        Scaffold.surface(
                                SizeModifiers.fillMaxWidth(Alignment2.Companion, 1.0f),
                                ((Shapes) composer.consume(LocalShapes.LOCAL)).cardShape,
                                ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).containerColor,
                                0L, 0.0f, 0.0f, null,
                                ComposeUtils.rememberLambda(177454648, new ToolbarItemContent(element, listItemEntry), composer),
                                composer, 12582918,
                                120);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final AnimPair animPair = (AnimPair) p0;
                final int element = ((Number) p1).intValue();
                final Composer composer = (Composer) p2;
                final int n = ((Number) p3).intValue();
                // The state holds a Set of selected ids. It is read twice per pass, for the
                // selectable modifier and for the checkbox.
                final State selection = (MutableState) this.data;
                int dirty;
                if ((n & 0x6) == 0x0) {
                    dirty = (composer.changed(animPair) ? 4 : 2) | n;
                }
                else {
                    dirty = n;
                }
                if ((n & 0x30) == 0x0) {
                    dirty |= composer.changed(element) ? 32 : 16;
                }
                // Same skip rule as the other branches: recompose unless the masked bits equal
                // 0x92.
                final boolean shouldRender = (dirty & 0x93) != 0x92;
                final int forceFlag = dirty & 0x1;
                if (composer.shouldExecute(shouldRender, forceFlag)) {
                    // Like kind 0, this branch requires items to be an ArrayList.
                    final SavedPasswordItem item = (SavedPasswordItem) ((ArrayList) this.items).get(element);
                    composer.startReplaceableGroup(194821325);
                    final Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Alignment2.Companion, 1.0f);
                    final Set selectedIds = (Set) selection.getValue();
                    final String id = item.id;
                    // Selection is membership of the item's id in the current set, so duplicate
                    // ids would select together.
                    final boolean selected = selectedIds.contains(id);
                    final Role role = new Role(1);
                    final boolean itemChanged = composer.changedInstance(item);
                    Object onToggle = composer.rememberedValue();
                    // The toggle action is rebuilt only when the item instance changes, or on
                    // first insertion when the slot holds the empty marker. It captures the
                    // selection state so it can change the set.
                    if (itemChanged || onToggle == EmptyMarker.EMPTY) {
                        onToggle = new ItemAction(25, item, selection);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The whole row is one selectable target carrying the item's selection, a role
                    // and the remembered toggle. It is tagged with the item's id for tests, e.g.
                    // id "a1" gives "saved-password-select-a1", and then padded.
                    final Modifier rowModifier = Padding.symmetric(TestTags.testTag(Selectable.selectable(fillMaxWidth, selected, false, role, (Function1) onToggle, 10),
                            "saved-password-select-".concat(id)), 0.0f, 6, 1);
                    final androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
                    // Outer row: children packed from the start and centred vertically, holding
                    // the checkbox and the details column.
                    final androidx.compose.ui.layout.MeasurePolicy row = BoxLayoutFactory.measurePolicy(Arrangement.START, centerVertically, composer, 48);
                    final int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
                    final Modifier materialize = ComposeUtilsKt.materializeModifier(composer, rowModifier);
                    final NodeApplier constructor = ComposeUiNode.CONSTRUCTOR;
                    // The outer row node. The same setters are kept in locals so the nested column
                    // below can reuse them in the same order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
                    ComposerKt.set(composer, row, setMeasurePolicy);
                    final NodeSetter setDensity = ComposeUiNode.SET_DENSITY;
                    ComposerKt.set(composer, compositionLocalScope, setDensity);
                    final Integer hashValue = hash;
                    final NodeSetter setLayoutDirection = ComposeUiNode.SET_LAYOUT_DIRECTION;
                    ComposerKt.set(composer, hashValue, setLayoutDirection);
                    final NodeSetterNoValue setViewConfiguration = ComposeUiNode.SET_VIEW_CONFIGURATION;
                    ComposerKt.initNode(composer, setViewConfiguration);
                    final NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
                    ComposerKt.set(composer, materialize, setModifier);
                    // The checkbox reads the set again rather than reusing selected. It gets no
                    // click handler of its own, so toggling goes through the row's selectable
                    // modifier.
                    Checkbox.checkbox(((Set) selection.getValue()).contains(id), null, null, false, null, composer, 48, 60);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The details column has weight 1 with fill, so it takes the width left after
                    // the checkbox, with extra padding on one side.
                    final Modifier detailsModifier = Padding.only(new WeightModifier(1.0F, true), 12, 0.0F, 0.0F, 0.0F, 14);
                    final MeasurePolicy column = LayoutCompute.measure(Arrangement.TOP, AlignmentCompanion.START, composer, 0);
                    final int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap columnLocalScope = composer.getCurrentCompositionLocalMap();
                    final Modifier columnMaterialize = ComposeUtilsKt.materializeModifier(composer, detailsModifier);
                    // A second node nested inside the row; it must be closed before the row node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, column, setMeasurePolicy);
                    ComposerKt.set(composer, columnLocalScope, setDensity);
                    // Applies the column's key hash and init hook through a shared helper instead
                    // of the separate set and initNode calls used above.
                    NodeHelpers.setKeyHash(columnHash, composer, setLayoutDirection, composer, setViewConfiguration);
                    ComposerKt.set(composer, columnMaterialize, setModifier);
                    SavedPasswordViews.details(item, composer, 0);
                    // Closes the nested column, the row and the replaceable group opened for this
                    // item, in that order.
                    GroupHelpers.endNodes(composer, true, true, false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
