/*
 * Composable search panel with two modes chosen by variant. Mode 0 draws a rounded surface and
 * places a mode-1 copy of itself inside it, carrying the same captured state. Mode 1 lays out a
 * column with a title, a search field bound to the shared query state, a "no matches" message when
 * the list is empty, a weighted list of matches with a selected index, and a row holding a dismiss
 * button. The query MutableState is both read for the field's value and written through the
 * remembered change handler, so typing updates the caller's state directly. Layout nodes are
 * opened and closed by hand, so the startReusableNode and endNode calls must stay balanced and in
 * order.
 */
package app.viewer4;

import app.document.DocumentUtils;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui.AppColors;
import app.ui.AppTypography;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.Surfaces;
import app.ui.TextField;
import app.viewer.ViewerUtils;
import ce.ButtonKt;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.Updater;
import g0.RoundedCornerShape;
import g3.TextStyle2;
import app.ui3.TaskDispatcher;
import java.util.List;
import kd.Unit;
import app.util3.BatchActions;
import androidx.compose.runtime.internal.ComposableLambda;
import p1.ComposableLambdaFactory;
import app.viewer3.Button;
import androidx.compose.ui.Alignment;
import v1.EmptyModifier;
import androidx.compose.ui.Modifier;
import v2.ComposeNode;
import v2.ComposeSetter;
import v2.ComposeSetterNoArg;
import node.NodeFactory;
import y.Arrangement;
import y.Box;
import androidx.compose.ui.layout.MeasurePolicy;
import y.Padding;
import y.RowKt;
import y.RowMeasurePolicy;
import y.RowScopeWeight;
import y.SizeKt;
import z.Preconditions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 lets the same class serve as both the outer surface content and the inner panel
 * content, as selected by variant.
 */
public final class SearchPanelContent implements Function2 {
    // 0 wraps the panel in a rounded surface, any other value draws the panel itself.
    public final int variant;
    /**
     * Read twice per composition: once for the field value and once to decide whether a trailing
     * clear control appears. It is written through the SettingsUpdater handler.
     */
    public final MutableState $query;
    /**
     * Drives both the empty-state message and the item builder. A new list instance invalidates
     * the cached item content.
     */
    public final List $matches;
    /**
     * The LazyListState passed to the list renderer, so the scroll position is owned by the caller
     * and survives recomposition of this panel.
     */
    public final LazyListState $style;
    /**
     * Passed into the item builder and compared with composer.changed, so changing the selection
     * rebuilds the item content.
     */
    public final int $selectedIndex;
    public final Function1 $onSelect;
    public final Function0 $onDismiss;

    /**
     * variant is the last parameter, but it is stored first because invoke switches on it before
     * touching anything else.
     */
    public SearchPanelContent(MutableState query, List matches, LazyListState style, int selectedIndex, Function1 onSelect, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.$query = query;
        this.$matches = matches;
        this.$style = style;
        this.$selectedIndex = selectedIndex;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Skipping is allowed only when the low two bits equal 2. changed=2 may skip;
                    // changed=0 or 3 always composes.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Uses a 16-corner rounded shape with the theme's surface colour. The
                        // content is a new SearchPanelContent with variant 1 and identical
                        // captures, so the default branch renders inside this surface.
                        Surfaces.surface(null, RoundedCornerShape.of(16), ((AppColors) composer.consume(LocalColors.local)).surfaceColor, 0L, 4, 0.0F, null,
                                ComposableLambdaFactory.composableLambda(-2027812656, new SearchPanelContent(this.$query, this.$matches, $style, this.$selectedIndex, this.$onSelect, $onDismiss, 1), composer), composer,
                                12607488, 105);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // The column fills the available width, with the values 0 and 560 passed
                        // to sizeInDefaults.
                        Modifier columnModifier = SizeKt.sizeInDefaults(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 560, 1);
                        // A vertical arrangement measure policy, so children stack top to bottom
                        // in the order they are composed below.
                        MeasurePolicy columnPolicy = RowKt.measurePolicy(Arrangement.vertical, Alignment.columnAlignment, composer, 0);
                        // The composite key hash is written into the node later so its state is
                        // tied to this position in the composition.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BatchActions.materializeModifier(composer, columnModifier);
                        NodeFactory factory = ComposeNode.factory;
                        // Opens the column node: it is created on first insertion and reused
                        // afterwards. Policy, locals, key hash and modifier are then applied in
                        // this order. The matching composer.endNode() is the last call in this
                        // branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
                        Updater.set(composer, columnPolicy, setMeasurePolicy);
                        ComposeSetter setLocals = ComposeNode.setLocals;
                        Updater.set(composer, localMap, setLocals);
                        Integer keyHashValue = keyHash;
                        ComposeSetter setKeyHash = ComposeNode.setKeyHash;
                        Updater.set(composer, keyHashValue, setKeyHash);
                        ComposeSetterNoArg nodeCheck = ComposeNode.nodeCheck;
                        Updater.update(composer, nodeCheck);
                        ComposeSetter setModifier = ComposeNode.setModifier;
                        Updater.set(composer, materialized, setModifier);
                        // The title uses the theme's title style read from LocalTheme, with
                        // padding built from the 20, 16 and 8 values.
                        String title = ViewerUtils.getStringRes(R.string.web_contents, composer);
                        androidx.compose.ui.text.TextStyle titleStyle = ((AppTypography) composer.consume(LocalTheme.local)).titleStyle;
                        float large = 16;
                        float small = 8;
                        float wide = 20;
                        Button.text(title, Padding.paddingWithDefaults(base, wide, large, 0.0F, small, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                        MutableState query = this.$query;
                        String value = (String) query.getValue();
                        ComposableLambda trailing;
                        // A trailing clear control is added only while the query is non-empty.
                        // Each branch uses its own group key, so toggling between empty and
                        // non-empty replaces the group cleanly.
                        if (((String) query.getValue()).length() > 0) {
                            composer.startReplaceGroup(580725485);
                            trailing = ComposableLambdaFactory.composableLambda(402115328, new ViewerContentLambda2(27, query), composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(822830691);
                            composer.endReplaceGroup();
                            trailing = null;
                        }
                        Modifier fieldModifier = Padding.paddingSymmetric(SizeKt.fillMaxWidth(base, 1.0F), large, small);
                        // The change handler is rebuilt only when the query state object itself
                        // changes, not when its text changes.
                        boolean queryChanged = composer.changed(query);
                        Object onQueryChange = composer.rememberedValue();
                        Object empty = ComposerEmpty.empty;
                        if (queryChanged || onQueryChange == empty) {
                            onQueryChange = new SettingsUpdater(22, query);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        // The field shows the current query value and reports edits to the
                        // remembered SettingsUpdater, which holds the same query state.
                        TextField.field(value, (Function1) onQueryChange, fieldModifier, false, null, TextNormalizer.searchLabel, null, null, trailing, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8256952);
                        ProgressIndicators.divider(null, 0.0F, 0L, composer, 0, 7);
                        List matches = this.$matches;
                        // An empty list shows the "no matches" text in the secondary text colour.
                        // The non-empty branch still opens an empty group, so both branches occupy
                        // one group.
                        if (matches.isEmpty()) {
                            composer.startReplaceGroup(823034951);
                            Button.text(ViewerUtils.getStringRes(R.string.web_search_no_matches, composer), Padding.paddingAll(base, wide),
                                    ((AppColors) composer.consume(LocalColors.local)).secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 48, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(823220424);
                            composer.endReplaceGroup();
                        }
                        // The weight is the constant 1.0, which is above zero, so this
                        // precondition never fails here.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // Weight 1 without fill lets the list take the height left over between
                        // the search field and the button row.
                        RowScopeWeight weight = new RowScopeWeight(1.0F, false);
                        // The three checks use the non-short-circuit |, so every composer.changed
                        // call runs and consumes its slot. Cached item content is reused only when
                        // matches, selectedIndex and onSelect are all unchanged.
                        boolean matchesChanged = composer.changedInstance(matches);
                        int selectedIndex = this.$selectedIndex;
                        boolean indexChanged = matchesChanged | composer.changed(selectedIndex);
                        Function1 onSelect = this.$onSelect;
                        boolean selectChanged = indexChanged | composer.changed(onSelect);
                        Object itemContent = composer.rememberedValue();
                        if (selectChanged || itemContent == empty) {
                            itemContent = new TaskDispatcher(matches, selectedIndex, onSelect, 10);
                            composer.updateRememberedValue(itemContent);
                        }
                        Function1 listContent = (Function1) itemContent;
                        // Renders the list with the weight modifier, the caller's LazyListState
                        // and the cached item builder.
                        DocumentUtils.RenderImageBlock(weight, $style, null, null, null, null, false, null, listContent, composer, 0, 508);
                        // The button row spans the full width with 8 padding on every side.
                        Modifier rowModifier = Padding.paddingAll(SizeKt.fillMaxWidth(base, 1.0F), small);
                        RowMeasurePolicy rowPolicy = Box.measurePolicy(Arrangement.horizontal, Alignment.rowAlignment, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = BatchActions.materializeModifier(composer, rowModifier);
                        // Opens a second node for the row inside the column, reusing the column's
                        // factory and setters.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, rowPolicy, setMeasurePolicy);
                        Updater.set(composer, rowLocalMap, setLocals);
                        // Applies the row's key hash and the node check in one helper, in the same
                        // order as the column's separate calls.
                        ValueHelpers.setHashAndUpdate(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
                        Updater.set(composer, rowMaterialized, setModifier);
                        ComposableLambda dismissContent = TextNormalizer.dismissButtonContent;
                        // The button calls $onDismiss directly, with no remembered wrapper.
                        ButtonKt.button($onDismiss, null, false, null, null, null, dismissContent, composer, 805306368, 510);
                        // The first endNode closes the row. The next one closes the column opened
                        // at the top of this branch.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
