/*
 * Draws a rounded panel holding a column: a title, a text field bound to selectedLabels, a
 * no-matches message when the list is empty, a scrolling Ribbon of the matches and a row with a
 * confirm button. One class serves as two composable lambdas, chosen by indexOf. Case 0 draws the
 * outer Scaffold and passes in a copy of itself with indexOf 1 as the content. Every other value
 * draws the column body. Each branch returns Unit and lets the composer skip the body when its
 * inputs are unchanged.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.alert.ComponentsKt;
import androidx.compose.foundation.lazy.LazyListState;
import app.strings.LocalizedStrings;
import app.strings.ViewerMiscStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.RibbonSpacer;
import app.ui.Scaffold;
import app.ui.Typography;
import app.ui.ViewerContentLambda;
import app.ui2.RibbonKt;
import app.viewer3.ViewerUiKt;
import checks.Preconditions;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.AlignmentCompanion;
import modifier.Companion;
import androidx.compose.ui.Modifier;
import app.navigation.ComposeUtilsKt;
import node.ComposeUiNode;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import shape.Shapes;
import strings.BuilderAppender;
import text.TextStyle2;

import java.util.List;

/**
 * Implements Function2 so the Compose runtime can call it with (Composer, change flags); both
 * branches read all their inputs from the final fields below.
 */
public final class ReviewPanelContent implements Function2 {
    /**
     * The last argument picks the branch in invoke. For example, 0 gives the scaffold wrapper and
     * 1 gives the panel body, which the wrapper builds itself.
     */
    public ReviewPanelContent(MutableState selectedLabels, List matching, LazyListState scrollState, int selectedIndex, Function1 onSelectedIndexChange, Function0 onConfirm, int i) {
        this.selectedLabels = selectedLabels;
        this.matching = matching;
        this.scrollState = scrollState;
        this.selectedIndex = selectedIndex;
        this.onSelectedIndexChange = onSelectedIndexChange;
        this.onConfirm = onConfirm;
        this.indexOf = i;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int flags;
        // The branch is fixed when the object is built. The default branch catches every value
        // except 0, not just 1.
        switch (indexOf) {
            case 0:
                Composer composer = (Composer) arg1;
                flags = (int) arg2;
                // A low-bit pair of 2 in the flags marks the call as unchanged. Only then may the
                // composer skip the body and jump to the group end.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Shapes shapes = Shapes.rounded(16);
                    long background2 = ((Typography) composer.consume(LocalTypography.key)).background;
                    // The content lambda copies every field and sets indexOf to 1, so the
                    // Scaffold's content runs the default branch below with the same state.
                    Function2 lambda = new ReviewPanelContent(selectedLabels, matching, scrollState, selectedIndex, onSelectedIndexChange, onConfirm, 1);
                    // The lambda is stored under a fixed key so recomposition finds the same
                    // composable slot instead of making a new one.
                    ComposableLambda content = ComposeUtils.rememberKeyedState(959621253, lambda, composer);
                    // The panel uses 16-unit rounded corners and the background colour read from
                    // LocalTypography. The remaining numbers are flag and default masks passed
                    // through unchanged.
                    Scaffold.scaffold(null, shapes, background2, 0L, 4, 0.0F, null, content, composer, 12607488, 105);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            default:
                Composer composer_ = (Composer) arg1;
                flags = (int) arg2;
                boolean changed = (flags & 3) != 2;
                int changedBit = flags & 1;

                androidx.compose.runtime.Applier applier = composer_.getApplier();
                boolean shouldExec = composer_.shouldExecute(changed, changedBit);
                if (shouldExec) {
                    Companion companion = Companion.INSTANCE;
                    // The column fills the full width and its height is capped at 560, so a long
                    // match list scrolls inside the Ribbon instead of growing the panel.
                    Modifier columnModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 560, 1);
                    Density density = LayoutCompute.columnMeasurePolicy(Alignment.top, AlignmentCompanion.start, composer_, 0);
                    // The composer's long key hash is folded to an int before it is stored on the
                    // new layout node.
                    int opt = Long.hashCode(composer_.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer_.getCurrentCompositionLocalMap();
                    Modifier combinedModifier = ComposeUtilsKt.materializeModifierScoped(composer_, columnModifier);
                    NodeFactory createNode = ComposeUiNode.constructor;
                    composer_.startNode();

                    // A new layout node is built only while the composer is inserting. Otherwise
                    // the existing group is skipped and its properties are set again below.
                    if (composer_.getInserting()) {
                        composer_.createNode(createNode);
                    } else {
                        composer_.skipCurrentGroup();
                    }

                    // The measure policy, locals, key hash and modifier must be applied between
                    // startNode and the matching endNode so they land on this column's node.
                    ComposerKt.setValue(composer_, density, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.setValue(composer_, compositionLocalMap, ComposeUiNode.setLocalMap);
                    ComposerKt.setValue(composer_, opt, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.runSetter(composer_, ComposeUiNode.checkNode);
                    ComposerKt.setValue(composer_, combinedModifier, ComposeUiNode.setModifier);
                    String title = LocalizedStrings.getString(ViewerMiscStrings.webContents, new Object[0], composer_);
                    androidx.compose.ui.text.TextStyle textStyle = ((AppSettings) composer_.consume(ContentColorKey.key)).textStyle;
                    float mediumPadding = 16;
                    float smallPadding = 8;
                    float largePadding = 20;
                    // The title uses the 20/16/0/8 padding values and the text style taken from
                    // the ContentColorKey local.
                    ViewerUiKt.viewerText(title, BoxHelper.paddingAll(companion, largePadding, mediumPadding, 0.0F, smallPadding, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer_, 48, 0, 65532);

                    // The text field shows the current value of selectedLabels, so typing updates
                    // the state and recomposes this body.
                    String value = (String) selectedLabels.getValue();
                    ComposableLambda trailingContent;
                    // A trailing element appears only when the text is non-empty. For example, ""
                    // gives null and "ab" gives the remembered lambda. Each branch opens its own
                    // group key so the slot table stays aligned when the text flips between empty
                    // and non-empty.
                    if (((String) selectedLabels.getValue()).length() > 0) {
                        composer_.startReplaceableGroup(63955731);
                        trailingContent = ComposeUtils.rememberKeyedState(-341795147, new ViewerContentLambda(10, selectedLabels), composer_);
                        composer_.endReplaceGroup();
                    } else {
                        composer_.startReplaceableGroup(1982823086);
                        composer_.endReplaceGroup();
                        trailingContent = null;
                    }

                    Modifier paddingModifier = BoxHelper.paddingHv(SizeModifiers.fillMaxWidth(companion, 1.0F), mediumPadding, smallPadding);

                    // The change handler is rebuilt only when selectedLabels is a different state
                    // object, or on first composition when the slot still holds EMPTY.
                    boolean isChanged = composer_.changed(selectedLabels);
                    Object rememberedValue = composer_.rememberedValue();
                    Object empty = ComposerCompanion.EMPTY;
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new StateSetter5(4, selectedLabels);
                        composer_.updateRememberedValue(rememberedValue);
                    }

                    // The handler passed here is the remembered setter, not a new lambda, so the
                    // text field sees a stable callback between recompositions.
                    ComponentsKt.textField(value, (Function1) rememberedValue, paddingModifier, false, null, AppUtils.ColorOnPrimary,
                            null, null, trailingContent, null, false, null, null, null, true, 0, 0, null,
                            null, null, composer_, 1573248, 12582912, 0, 16645560);
                    RibbonSpacer.spacer(null, 0.0F, 0L, composer_, 0, 7);
                    List infoMatching = matching;
                    // With an empty match list, a secondary-coloured message with 20 padding takes
                    // the list's place. The non-empty branch still opens an empty group with its
                    // own key for the same slot-table reason as above.
                    if (infoMatching.isEmpty()) {
                        composer_.startReplaceableGroup(1983026881);
                        String noMatches = LocalizedStrings.getString(ViewerMiscStrings.webSearchNoMatches, new Object[0], composer_);
                        Modifier paddingModifier2 = BoxHelper.padding(companion, largePadding);
                        Typography typography2 = (Typography) composer_.consume(LocalTypography.key);
                        long secondary = typography2.secondary;
                        ViewerUiKt.viewerText(noMatches, paddingModifier2, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 48, 0, 131064);

                        composer_.endReplaceGroup();
                    } else {
                        composer_.startReplaceableGroup(1983197939);
                        composer_.endReplaceGroup();
                    }

                    // Weights must be positive. With the constant 1.0F this check always passes
                    // and no exception is raised.
                    if (!(1.0F > 0.0)) {
                        Preconditions.checkArgument("invalid weight; must be greater than zero");
                    }

                    // A weight of 1 lets the Ribbon take whatever height the title, text field and
                    // button row leave inside the 560 cap.
                    WeightModifier weightModifier = new WeightModifier(1.0F, false);
                    // The click handler is cached against three inputs: the list instance, the
                    // selected index and the callback. A change to any of them rebuilds it, so it
                    // never acts on a stale index or list.
                    boolean needsUpdate = composer_.changedInstance(infoMatching);
                    needsUpdate = needsUpdate | composer_.changed(selectedIndex);
                    needsUpdate = needsUpdate | composer_.changed(onSelectedIndexChange);
                    rememberedValue = composer_.rememberedValue();

                    if (needsUpdate || rememberedValue == empty) {
                        rememberedValue = new ActionLambda(infoMatching, selectedIndex, onSelectedIndexChange, 2);
                        composer_.updateRememberedValue(rememberedValue);
                    }

                    Function1 onItemClick = (Function1) rememberedValue;
                    // The Ribbon gets the caller's scrollState, so the scroll position belongs to
                    // the caller and survives this body recomposing.
                    RibbonKt.Ribbon(weightModifier, this.scrollState, null, null, null, false, onItemClick, composer_, 0, 124);

                    // The button row is a second layout node nested inside the column. It starts
                    // at the row's start edge with children centred vertically.
                    Modifier rowModifier = BoxHelper.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), smallPadding);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.create(Alignment.start, AlignmentCompanion.centerVertically, composer_, 6);
                    final int hash = Long.hashCode(composer_.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer_.getCurrentCompositionLocalMap();

                    Modifier finalMod = ComposeUtilsKt.materializeModifierScoped(composer_, rowModifier);
                    composer_.startNode();

                    if (composer_.getInserting()) {
                        composer_.createNode(createNode);
                    } else {
                        composer_.skipCurrentGroup();
                    }

                    ComposerKt.setValue(composer_, measurePolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.setValue(composer_, localMap, ComposeUiNode.setLocalMap);
                    // This one call stores the row's key hash and runs the node check, the same
                    // two steps the column takes separately above.
                    BuilderAppender.setCompositeKey(hash, composer_, ComposeUiNode.setCompositeKeyHash, composer_, ComposeUiNode.checkNode);
                    ComposerKt.setValue(composer_, finalMod, ComposeUiNode.setModifier);
                    // Confirming calls the caller's onConfirm directly. It is not remembered
                    // because it is passed through without being wrapped.
                    ButtonKt.PlainButton(onConfirm, null, false, null, null, null, AppUtils.UnitStyle, composer_, 805306368, 510);

                    // The first endNode closes the row and the second closes the column. They must
                    // match the two startNode calls in reverse order, or later nodes would attach
                    // to the wrong parent.
                    composer_.endNode();
                    composer_.endNode();
                } else {
                    composer_.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Holds the search text. The text field reads and writes it, and the trailing element is shown
     * only when it is non-empty.
     */
    public final MutableState selectedLabels;
    public final List matching;
    public final LazyListState scrollState;
    /**
     * The currently chosen position, used only as an input to the cached click handler.
     */
    public final int selectedIndex;
    public final Function1 onSelectedIndexChange;
    public final Function0 onConfirm;
    /**
     * Branch selector for invoke: 0 gives the scaffold wrapper and any other value gives the panel
     * body.
     */
    public final int indexOf;
}
