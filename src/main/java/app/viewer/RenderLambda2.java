/*
 * Serves as composable content or a modifier transform, with the variant choosing the branch.
 * Variant 0 shows layer search results full width inside a column scope. Variant 1 writes a
 * text-button label. Any other variant wraps a modifier with a remembered ColorGuard. labelBool is
 * passed into each branch, and the third argument carries the composer's change flags.
 */
package app.viewer;

import core2.ColorGuard;
import core2.ColorPalette;
import core2.PaletteLocals;
import geo.FeatureSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import graphics.ComposedModifiers;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import layout.SizeModifiers;
import material.TextKt;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import strings.ExportLabels;
import strings.FolderLabels;
import app.strings.LocalizedStrings2;

public final class RenderLambda2 implements Function3 {
    public final boolean labelBool;
    public final int variant;
    public final Object value;

    public RenderLambda2(Object obj, boolean z, int i) {
        this.variant = i;
        this.value = obj;
        this.labelBool = z;
    }

    /**
     * The variant is fixed at 1, so this constructor always produces the button-label branch.
     */
    public RenderLambda2(boolean z, CfRuleDescriber cfRuleDescriber) {
        this.variant = 1;
        this.labelBool = z;
        this.value = cfRuleDescriber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        switch (this.variant) {
            case 0:
                FeatureSet featureSet = (FeatureSet) this.value;
                ColumnScope listScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the int of change flags that the composer passed in.
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(listScope, "$this$SharedMapReader");
                // When the low two bits are clear, the caller gave no change information for the
                // scope, so the composer is asked and 4 (changed) or 2 (unchanged) is added.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(listScope) ? 4 : 2;
                }
                // The body runs unless the flags masked by 19 equal exactly 18, with bit 0 also
                // given to shouldExecute. Otherwise the group is skipped, and the earlier change
                // bits are what allow that.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The search results receive a full-width modifier aligned within the column,
                    // and labelBool is forwarded unchanged.
                    DocumentLoader.layerSearchResults(featureSet.source, this.labelBool, listScope.align(SizeModifiers.size(ModifierCompanion.INSTANCE, 1.0f), true), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LocalizedStrings2 localizedStrings2 = ((CfRuleDescriber) this.value).strings;
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer2 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // This branch never asks whether the scope changed, so the mask 17 leaves out the
                // bits that branch 0 sets.
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // labelBool selects the save label when true and the choose-folder label when
                    // false. Every other Text argument is left at null or zero.
                    TextKt.Text(this.labelBool ? localizedStrings2.get(ExportLabels.commonSave) : localizedStrings2.get(FolderLabels.chooseFolder), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.value;
                Modifier modifier = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                // The replace group brackets the remembered-value read and update and is closed
                // before the modifier is returned.
                composer3.startReplaceGroup(-196777734);
                long j = ((ColorPalette) composer3.consume(PaletteLocals.LOCAL_PALETTE)).color;
                // A new ColorGuard is built only when the palette color, the function or labelBool
                // differs from the last composition, or when the slot is still Empty. Otherwise
                // the stored instance is reused.
                boolean changed = composer3.changed(j) | composer3.changed(function0) | composer3.changed(this.labelBool);
                Object rememberedValue = composer3.rememberedValue();
                if (changed || rememberedValue == ComposerCompanion.Empty) {
                    boolean z = this.labelBool;
                    rememberedValue = new ColorGuard(j, function0, z);
                    composer3.updateRememberedValue(rememberedValue);
                }
                // The remembered ColorGuard is cast to Function1 and handed to composed together
                // with the incoming modifier.
                Modifier composedModifier = ComposedModifiers.composed(modifier, (Function1) rememberedValue);
                composer3.endReplaceGroup();
                return composedModifier;
        }
    }
}
