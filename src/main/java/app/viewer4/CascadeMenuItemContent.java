/*
 * Supplies the body of a cascade menu item as a composable lambda that lists selectable options.
 * Variant 0 lists CascadeMenuOptions.fontSizes, and any other variant lists
 * CascadeMenuOptions.fontFamilies. Each option becomes an IconToggle that is checked when the
 * option equals the matching property of fontState. Its click callback is kept with remember and
 * is rebuilt only when onSelect, the option or closeAll changes. The callback, built by
 * DoubleCallback or ChainedAction, is given onSelect, the option value and closeAll.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.ui5.ChainedAction;
import database.ValueHelpers;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableArgs;
import layout.CascadeMenuItemScope;
import ooxml.RunFormat;

public final class CascadeMenuItemContent implements Function4 {
    /**
     * Chooses which option list invoke renders: 0 for font sizes, anything else for font families.
     */
    public final int variant;
    public final RunFormat fontState;
    public final Function1 onSelect;

    public CascadeMenuItemContent(RunFormat documentSource, Function1 oneArgFunction, int variant) {
        this.variant = variant;
        this.fontState = documentSource;
        this.onSelect = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int variant = this.variant;
        CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) obj;
        switch (variant) {
            case 0:
                Function0 noArgFunction = (Function0) obj2;
                Composer composer2 = (Composer) obj3;
                // obj4 is the Compose change-flags integer, and the bits under mask 48 say whether
                // closeAll changed; when neither bit is set the composer is asked, and 32
                // (changed) or 16 (unchanged) is recorded.
                i = ComposableArgs.checkAndUnbox((Integer) obj4, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
                if ((i & 48) == 0) {
                    i |= composer2.changedInstance(noArgFunction) ? 32 : 16;
                }
                // The parametersChanged argument is false only when bits 16 and 128 are set and
                // bit 1 is clear; the composer may then skip, and skipCurrentGroup reuses the
                // previous output.
                if (composer2.shouldExecute((i & 145) != 144, i & 1)) {
                    Iterator it = CascadeMenuOptions.fontSizes.iterator();
                    while (it.hasNext()) {
                        double doubleValue = ((Number) it.next()).doubleValue();
                        // The size is cast to int only for the label, so 10.5 is shown as "10 pt"
                        // while the checked test and the callback still use 10.5.
                        String concatIntString = ValueHelpers.concatIntString((int) doubleValue, " pt");
                        boolean b = Intrinsics.areEqual(this.fontState.fontSizePoints, doubleValue);
                        Function1 oneArgFunction = this.onSelect;
                        // (i & 112) == 32 holds when the flags record closeAll as changed, which
                        // forces a new callback just as a changed onSelect or size does.
                        boolean changed = composer2.changed(oneArgFunction) | composer2.changed(doubleValue) | ((i & 112) == 32);
                        Object rememberedValue = composer2.rememberedValue();
                        // ComposerEmpty.EMPTY marks a slot with nothing remembered yet, so the
                        // first composition always creates the callback.
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            DoubleCallback callback = new DoubleCallback(oneArgFunction, doubleValue, noArgFunction, 0);
                            composer2.updateRememberedValue(callback);
                            rememberedValue = callback;
                        }
                        CascadeMenuOptions.IconToggle(concatIntString, b, (Function0) rememberedValue, composer2, 0);
                    }
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                Function0 noArgFunction2 = (Function0) obj2;
                Composer composer3 = (Composer) obj3;
                i = ComposableArgs.checkAndUnbox((Integer) obj4, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction2, "closeAll");
                if ((i & 48) == 0) {
                    i |= composer3.changedInstance(noArgFunction2) ? 32 : 16;
                }
                if (composer3.shouldExecute((i & 145) != 144, i & 1)) {
                    for (String next : (List<String>) CascadeMenuOptions.fontFamilies) {
                        boolean c = Intrinsics.areEqual(this.fontState.fontFamily, next);
                        Function1 oneArgFunction2 = this.onSelect;
                        // Same rebuild rule as for sizes, keyed on the family name instead of the
                        // size.
                        boolean changed2 = composer3.changed(oneArgFunction2) | composer3.changed(next) | ((i & 112) == 32);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                            rememberedValue2 = new ChainedAction(next, noArgFunction2, oneArgFunction2, 4);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        CascadeMenuOptions.IconToggle(next, c, (Function0) rememberedValue2, composer3, 0);
                    }
                } else {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
