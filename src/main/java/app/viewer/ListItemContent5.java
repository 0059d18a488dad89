/*
 * Renders one item of an action-entry list as a Compose item lambda, receiving the item index and
 * change flags from the list. The row becomes clickable when the entry has a page index and is
 * tinted when that page equals selectedId. It holds a weighted column with the translated action
 * label, the location and the trigger text, followed by either a detail button or a page button,
 * and then a thin divider. Click callbacks are cached in the composer's remembered slots and
 * rebuilt only when their inputs change. Every branch opens and closes its own group so the
 * composer's group and node calls stay balanced.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.async.AnimPair;
import app.document2.ActionEntry;
import app.document2.PdfActionScanner;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings2;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.RibbonSpacer;
import app.ui.Typography;
import app.ui.core.LayoutFactory;
import app.viewer3.ViewerUiKt;
import color.Color;
import color.Color2;
import androidx.compose.runtime.Applier;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import java.util.List;
import java.util.Set;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.HorizontalArrangement;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import layoutcheck.Preconditions;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.UiNode;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.LocalAppTheme;
import strings.BuilderAppender;
import text.TextStyle2;
import text2.HashUtils;

public final class ListItemContent5 implements Function4 {
    /**
     * Entries indexed by the item index; the index must be in range or get throws.
     */
    public final List items;
    /**
     * Page index compared with each entry's pageIndex to decide whether the row is highlighted.
     */
    public final int selectedId;
    /**
     * Captured, together with the page index, into the row-click and page-button callbacks.
     */
    public final ResetActionLambda viewModel;
    public final LocalizedStrings2 strings;
    /**
     * Captured with the detail string into the detail button's callback.
     */
    public final Function1 onClick;

    public ListItemContent5(List list, int i, ResetActionLambda resetActionLambda, LocalizedStrings2 localizedStrings2, Function1 function1) {
        this.items = list;
        this.selectedId = i;
        this.viewModel = resetActionLambda;
        this.strings = localizedStrings2;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimPair animPair = (AnimPair) obj;
        int i = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        Intrinsics.checkNotNullParameter(animPair, "$this$items");
        // When the caller has not supplied change bits for the index (bits 16 and 32 both clear),
        // the composer is asked directly: 32 if the index changed, 16 if it did not.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(i) ? 32 : 16;
        }
        // The row may be skipped only when the bits masked by 145 equal exactly 144; for example,
        // flags of 16 give 16, so the row is marked as needing to run.
        boolean mayRun = (intValue & 145) != 144;
        int changedFlag = intValue & 1;
        Applier applier = composer.getApplier();
        boolean shouldRun = composer.shouldExecute(mayRun, changedFlag);
        kotlin.Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            // Reads the entry for this index; its pageIndex and detail decide the click handler,
            // the highlight and the trailing button.
            ActionEntry actionEntry = (ActionEntry) this.items.get(i);
            Integer num = actionEntry.pageIndex;
            String str = actionEntry.detail;
            // Highlighted only when the entry has a page index equal to selectedId; a null page
            // index never matches.
            boolean z = num != null && num.intValue() == this.selectedId;
            androidx.compose.ui.Modifier a2 = ModifierCompanion.INSTANCE;
            Modifier d = SizeModifiers.fillMaxWidth(a2, 1.0f);
            final ResetActionLambda resetActionLambda = this.viewModel;
            Object empty = ComposerCompanion.Empty;
            kotlin.Unit detailShown = null;
            Modifier l;
            // Entries without a page index get no click handler; the empty group keeps group start
            // and end calls balanced in this branch.
            if (num == null) {
                composer.startReplaceGroup(-1964781427);
                composer.endReplaceGroup();
                l = null;
            } else {
                composer.startReplaceGroup(-1964781426);
                int pageIndex = num.intValue();
                boolean changed = composer.changedInstance(resetActionLambda) | composer.changed(pageIndex);
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt when the view model instance or the page index changed,
                // or when the slot still holds the Empty marker on first composition; otherwise
                // the cached one is reused.
                if (changed || remembered == empty) {
                    remembered = new IntCallbackAction(resetActionLambda, pageIndex, 0);
                    composer.updateRememberedValue(remembered);
                }
                l = LayoutFactory.clickable(a2, false, null, null, (Function0) remembered, 15);
                composer.endReplaceGroup();
            }
            // Without a click handler, the empty Modifier companion is chained, which adds
            // nothing.
            if (l == null) {
                l = a2;
            }
            Modifier modifierB = d.then(l);
            long jC;
            if (z) {
                composer.startReplaceGroup(-2141582828);
                // Selected rows use the primary color at 10% alpha behind the row; other rows stay
                // transparent.
                jC = Color2.withAlpha(0.1f, ((Typography) composer.consume(LocalTypography.key)).primary);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2141580692);
                composer.endReplaceGroup();
                jC = Color2.transparent;
            }
            float f2 = 10;
            // Background is applied before padding, so the tint also covers the padded area.
            Modifier modifierT = BoxHelper.padding(LayoutFactory.background(modifierB, jC, Color.shape), 16, f2, 8, f2);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
            HorizontalArrangement start = Alignment.start;
            androidx.compose.ui.layout.MeasurePolicy boxMeasureA = BoxLayoutFactory.rowMeasurePolicy(start, centerVertically, composer, 48);
            // Each node records the composite key hash at its position, read before the node
            // starts.
            int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposeUtilsKt.materializeModifierScoped(composer, modifierT);
            UiNode.companion.getClass();
            NodeApplier nodeApplier = ComposeUiNode.constructor;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            ComposerKt.set(composer, boxMeasureA, setMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeUiNode.setCompositionLocals;
            ComposerKt.set(composer, compositionLocalMapN, setCompositionLocals);
            Integer keyHash = i3;
            NodeSetter nodeSetter = ComposeUiNode.setKeyHash;
            ComposerKt.set(composer, keyHash, nodeSetter);
            NodeSetterNoValue nodeSetterNoValue = ComposeUiNode.applyCheck;
            ComposerKt.init(composer, nodeSetterNoValue);
            Integer numValueOf = num;
            NodeSetter nodeSetter2 = ComposeUiNode.setModifier;
            ComposerKt.set(composer, modifierC, nodeSetter2);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // With fill set, the weighted column takes the row width left over after the spacer
            // and trailing button.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            Density density = LayoutCompute.columnMeasurePolicy(Alignment.top, AlignmentCompanion.start, composer, 0);
            int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapN2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposeUtilsKt.materializeModifierScoped(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, density, setMeasurePolicy);
            ComposerKt.set(composer, compositionLocalMapN2, setCompositionLocals);
            BuilderAppender.setKeyHashAndInit(i4, composer, nodeSetter, composer, nodeSetterNoValue);
            ComposerKt.set(composer, modifierC2, nodeSetter2);
            androidx.compose.ui.layout.MeasurePolicy boxMeasureA2 = BoxLayoutFactory.rowMeasurePolicy(start, centerVertically, composer, 48);
            int i5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapN3 = composer.getCurrentCompositionLocalMap();
            // The inner row holding the label and location has no modifier beyond the empty
            // companion.
            Modifier modifierC3 = ComposeUtilsKt.materializeModifierScoped(composer, a2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, boxMeasureA2, setMeasurePolicy);
            ComposerKt.set(composer, compositionLocalMapN3, setCompositionLocals);
            BuilderAppender.setKeyHashAndInit(i5, composer, nodeSetter, composer, nodeSetterNoValue);
            ComposerKt.set(composer, modifierC3, nodeSetter2);
            Set set = PdfActionScanner.knownTypes;
            // The action type is first mapped to a label key, which is then translated through the
            // localized strings.
            String strTranslateToken = PdfActionTypes.translateToken(this.strings, PdfActionScanner.labelKey(actionEntry.actionType));
            androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = ContentColorKey.key;
            AppSettings appSettings = (AppSettings) composer.consume(localAppTheme);
            ViewerUiKt.text(strTranslateToken, null, 0L, 0L, null, FontWeight.medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, appSettings.primaryTextStyle, composer, 196608, 3120, 55262);
            // Location parts are joined with " · " between them.
            String strI = HashUtils.join(" \u00b7 ", actionEntry.location);
            AppSettings appSettings2 = (AppSettings) composer.consume(localAppTheme);
            // Location text uses onSurface at 62% alpha, dimmer than the trigger line at 72%.
            long jC2 = Color2.withAlpha(0.62f, ((Typography) composer.consume(LocalTypography.key)).onSurface);
            ViewerUiKt.text(strI, null, jC2, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, appSettings2.secondaryTextStyle, composer, 0, 3120, 55290);
            // Closes the inner row; the column stays open for the trigger line.
            composer.endNode();
            StringBuilder sb = new StringBuilder();
            sb.append(PdfActionTypes.translateToken(this.strings, actionEntry.trigger));
            if (str != null) {
                sb.append(": ");
                sb.append(str);
            }
            // The trigger text is the translated trigger plus ": " and the detail when one exists;
            // if the trigger translates to Open and the detail is x, the text is "Open: x".
            String triggerText = sb.toString();
            androidx.compose.ui.text.TextStyle triggerStyle = ((AppSettings) composer.consume(localAppTheme)).secondaryTextStyle;
            ViewerUiKt.text(triggerText, null, Color2.withAlpha(0.72f, ((Typography) composer.consume(LocalTypography.key)).onSurface), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, triggerStyle, composer, 0, 3120, 55290);
            // Closes the weighted column.
            composer.endNode();
            // A 10-unit spacer separates the text column from the trailing button.
            BoxHelper.spacer(composer, SizeModifiers.width(a2, f2));
            if (str == null) {
                composer.startReplaceGroup(831569442);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(831569443);
                final Function1 function1 = this.onClick;
                // The detail callback is cached like the row click and rebuilt when onClick or the
                // detail string changes.
                boolean zH = composer.changedInstance(function1) | composer.changedInstance(str);
                Object objT = composer.rememberedValue();
                if (zH || objT == empty) {
                    objT = new StringCallbackAction(function1, str, 4);
                    composer.updateRememberedValue(objT);
                }
                ButtonKt.iconButton((Function0) objT, null, false, null, null, null, PdfTextShaping.detailButtonContent, composer, 805306368, 510);
                composer.endReplaceGroup();
                // Marks that a detail button was shown, which suppresses the page button below.
                detailShown = unit;
            }
            // the page button is shown only when there is no detail button
            if (detailShown == null) {
                composer.startReplaceGroup(831806345);
                // Entries with neither a detail nor a page index get no trailing button.
                if (numValueOf == null) {
                    composer.startReplaceGroup(831806344);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(831806345);
                    int pageIndex = numValueOf.intValue();
                    boolean zHi = composer.changedInstance(resetActionLambda) | composer.changed(pageIndex);
                    Object objT2 = composer.rememberedValue();
                    if (zHi || objT2 == empty) {
                        // Uses the same view model and page index as the row click, but builds
                        // IntCallbackAction with mode 1 instead of 0.
                        objT2 = new IntCallbackAction(resetActionLambda, pageIndex, 1);
                        composer.updateRememberedValue(objT2);
                    }
                    ButtonKt.iconButton((Function0) objT2, null, false, null, null, null, PdfTextShaping.pageButtonContent, composer, 805306368, 510);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1774290698);
                composer.endReplaceGroup();
            }
            // Closes the outer row, so the divider after it is emitted as a sibling below the row.
            composer.endNode();
            // A divider 0.5 thick, in the outline color at 40% alpha.
            RibbonSpacer.divider(null, (float) 0.5, Color2.withAlpha(0.4f, ((Typography) composer.consume(LocalTypography.key)).outline), composer, 48, 1);
        } else {
            // When the composer allows skipping, the whole row keeps its previous output.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
