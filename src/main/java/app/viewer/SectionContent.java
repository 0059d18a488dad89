/*
 * Implements Function2 with two branches that together build a comments panel. Branch 0 draws a
 * surface with the extra-large shape and the surface colour, and supplies a remembered copy of
 * itself with selector 1 as the surface's content. Branch 1 lays out a full-width, height-capped
 * column. The column holds a padded header from the railComments string, then a divider. Below
 * those come a weighted Ribbon, whose callback is a remembered MixedActionLambda built from the
 * first four fields, and an end-aligned row of two text buttons that run f$4 and f$5.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.ViewerMiscStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalShapes;
import app.ui.LocalThemeColors;
import app.ui.MixedActionLambda;
import app.ui.RibbonSpacer;
import app.ui.Scaffold;
import app.ui.Shapes;
import app.ui.theme.ThemeColors;
import app.ui2.RibbonKt;
import app.viewer3.ViewerUiKt;
import check.Preconditions;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import layout.Alignment;
import layout.AlignmentInput;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import modifier.ModifierPhase;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import nodes.NodeUpdates;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class SectionContent implements Function2 {
    public final int $r8$classId;
    /**
     * The first four fields build the Ribbon callback; all six are copied unchanged into the
     * branch-1 instance.
     */
    public final List f$0;
    public final int f$1;
    public final ResetActionLambda f$2;
    public final LocalizedStrings2 f$3;
    /**
     * Action for the first button.
     */
    public final Function0 f$4;
    /**
     * Action for the second button.
     */
    public final Function0 f$5;

    /**
     * The selector is the last argument.
     */
    public SectionContent(List list, int i, ResetActionLambda mixedActionLambda, LocalizedStrings2 localizedStrings2, Function0 function0, Function0 function02, int i2) {
        this.$r8$classId = i2;
        this.f$0 = list;
        this.f$1 = i;
        this.f$2 = mixedActionLambda;
        this.f$3 = localizedStrings2;
        this.f$4 = function0;
        this.f$5 = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The copy carries all six fields, so branch 1 renders the same inputs.
                    SectionContent sectionContent = new SectionContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, 1);
                    Scaffold.surface(null, ((Shapes) composer.consume(LocalShapes.local)).extraLarge, ((ThemeColors) composer.consume(LocalThemeColors.local)).surface, 0L, 4, 0.0f, null, ComposeUtils.rememberKeyedState(-197959767, sectionContent, composer), composer, 12607488, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ModifierPhase modifierPhase = ModifierPhase.empty;
                    // Full width, with heightIn given a minimum of 0 and an upper bound of 560.
                    Modifier h = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierPhase, 1.0f), 0.0f, 560, 1);
                    Density density = LayoutCompute.columnMeasurePolicy(Alignment.top, AlignmentCompanion.start, composer2, 0);
                    int i = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap n = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer2, h);
                    ChangeFlags.companion.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.constructor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, density, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer2, n, ComposeUiNode.setLocalMap);
                    ComposerKt.set(composer2, Integer.valueOf(i), ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer2, ComposeUiNode.keyHashUpdate);
                    ComposerKt.set(composer2, materializeModifierScoped, ComposeUiNode.setModifier);
                    // A spacing of 8, used in the header padding and as the button row's padding
                    // on all sides.
                    float f3 = 8;
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.stringResource(ViewerMiscStrings.railComments, new Object[0], composer2), AlignmentInput.paddingDefault(modifierPhase, 20, 16, 0.0f, f3, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer2.consume(ContentColorKey.local)).headerStyle, composer2, 48, 0, 65532);
                    RibbonSpacer.divider(null, 0.0f, 0L, composer2, 0, 7);
                    if (1.0f <= 0.0d) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The Ribbon gets a weight of 1.
                    WeightModifier weightModifier = new WeightModifier(1.0f, false);
                    // The callback is rebuilt when the list, the int, the reset lambda or the
                    // strings changed, or on first composition when nothing is remembered yet.
                    // Otherwise the stored instance is reused, so the Ribbon receives a stable
                    // callback.
                    boolean g = composer2.changedInstance(this.f$0) | composer2.changed(this.f$1) | composer2.changed(this.f$2) | composer2.changedInstance(this.f$3);
                    Object remembered = composer2.rememberedValue();
                    if (g || remembered == ComposerCompanion.empty) {
                        remembered = new MixedActionLambda(this.f$0, this.f$1, this.f$2, this.f$3, 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    RibbonKt.Ribbon(weightModifier, null, null, null, null, false, (Function1) remembered, composer2, 0, 126);
                    Modifier w = AlignmentInput.paddingAll(SizeModifiers.fillMaxWidth(modifierPhase, 1.0f), f3);
                    // The row is aligned to the end, so the two buttons sit at its end edge.
                    androidx.compose.ui.layout.MeasurePolicy a = BoxLayoutFactory.rowMeasurePolicy(Alignment.end, AlignmentCompanion.top, composer2, 6);
                    int i2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap n2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer2, w);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, a, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer2, n2, ComposeUiNode.setLocalMap);
                    NodeUpdates.applyKeyHash(i2, composer2, ComposeUiNode.setKeyHash, composer2, ComposeUiNode.keyHashUpdate);
                    ComposerKt.set(composer2, materializeModifierScoped2, ComposeUiNode.setModifier);
                    // The first button runs f$4 with the leading content, and the second runs f$5
                    // with the trailing content.
                    ButtonKt.textButton(this.f$4, null, false, null, null, null, PdfTextShaping.leadingButtonContent, composer2, 805306368, 510);
                    ButtonKt.textButton(this.f$5, null, false, null, null, null, PdfTextShaping.trailingButtonContent, composer2, 805306368, 510);
                    // Closes the row and then the column, matching the two startReusableNode calls
                    // in reverse order.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
