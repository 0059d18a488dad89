/*
 * Adapts one of two composable calls to the two-argument function form. Each constructor records
 * which call to make in kind and stores its arguments in shared fields. invoke then casts those
 * fields back to their types and calls either CellSpan.layout (kind 0) or
 * UpsellComponents.PlanList (kind 1). It passes the composer it receives and adjusted changed
 * flags. Its second argument is ignored, and it always returns Unit.INSTANCE.
 */
package app.ui;

import app.billing.upsell.UpsellComponents;
import app.billing2.BillingOption;
import app.compose.foundation.Interaction;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChildLayoutLambda implements Function2 {

    /**
     * Selects the branch in invoke. The second constructor sets 0 and the first sets 1, so the
     * casts in each branch match the constructor that filled the fields.
     */
    public final int kind;

    /**
     * Each shared field holds a different type per kind. Here it is the plan list for kind 1 and
     * the Function0 for kind 0. A field written by one constructor must never be read with the
     * other kind's cast.
     */
    public final Object itemsOrOnClick;

    public final Object selectedOrLabel;

    public final Object selectionOrIcon;

    public final Object optionOrShape;

    public final Object callbackOrColors;

    public final androidx.compose.ui.Modifier modifier;

    public final Object textOrElevation;

    public final Object mapOrBorder;

    public final boolean enabled;

    /**
     * Stored as given. invoke sets its lowest bit before handing it to
     * ComposerKt.updateChangedFlags, so the value kept here is never altered.
     */
    public final int changed;

    /**
     * Passed unchanged as the last argument of whichever composable invoke calls.
     */
    public final int defaults;

    public final boolean checked;

    /**
     * Builds a kind 1 instance for PlanList. The boolean third argument lands in checked, which
     * invoke passes back in the same third position.
     */
    public ChildLayoutLambda(List list, String str, boolean z, Set set, BillingOption billingOption, Function1 oneArgFunction, androidx.compose.ui.Modifier modifier2, boolean z2, String str2, Map map, int i, int i2) {
        this.kind = 1;
        this.itemsOrOnClick = list;
        this.selectedOrLabel = str;
        this.checked = z;
        this.selectionOrIcon = set;
        this.optionOrShape = billingOption;
        this.callbackOrColors = oneArgFunction;
        this.modifier = modifier2;
        this.enabled = z2;
        this.textOrElevation = str2;
        this.mapOrBorder = map;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // These locals are read from the fields before the switch, but only the default branch
        // uses most of them. Case 0 reads the same fields again directly.
        int i = this.kind;
        Object obj3 = this.modifier;
        Object obj4 = this.selectionOrIcon;
        int i2 = this.defaults;
        Object obj5 = this.textOrElevation;
        Object obj6 = this.optionOrShape;
        switch (i) {
            case 0:
                boolean z = this.checked;
                Function0 noArgFunction = (Function0) this.itemsOrOnClick;
                Function2 twoArgFunction = (Function2) this.selectedOrLabel;
                androidx.compose.ui.Modifier modifier2 = this.modifier;
                boolean z2 = this.enabled;
                Function2 twoArgFunction2 = (Function2) this.selectionOrIcon;
                Density density = (Density) this.optionOrShape;
                ThirteenLongKey thirteenLongKey = (ThirteenLongKey) this.callbackOrColors;
                Measurable measurable = (Measurable) this.textOrElevation;
                Interaction interaction = (Interaction) this.mapOrBorder;
                Composer composer = (Composer) obj;
                // The lowest bit is ORed in on every call, so each invocation reports changed
                // flags with that bit set whatever the caller passed.
                int iCompositeKeyHashCode = ComposerKt.updateChangedFlags(this.changed | 1);
                int i3 = i2;
                CellSpan.layout(z, noArgFunction, twoArgFunction, modifier2, z2, twoArgFunction2, density, thirteenLongKey, measurable, interaction, composer, iCompositeKeyHashCode, i3);
                return Unit.INSTANCE;
            // Handles kind 1. Any kind other than 0 also reaches this branch, but the constructors
            // only ever set 0 or 1.
            default:
                List list = (List) this.itemsOrOnClick;
                String str = (String) this.selectedOrLabel;
                Set set = (Set) obj4;
                Function1 oneArgFunction = (Function1) this.callbackOrColors;
                androidx.compose.ui.Modifier modifier22 = (androidx.compose.ui.Modifier) obj3;
                boolean z3 = this.enabled;
                String str2 = (String) obj5;
                Map map = (Map) this.mapOrBorder;
                Composer composer2 = (Composer) obj;
                int iCompositeKeyHashCode2 = ComposerKt.updateChangedFlags(this.changed | 1);
                // The argument order mirrors the first constructor. The captured option is cast to
                // BillingOption here, so its declared type is restored only at call time.
                UpsellComponents.PlanList(list, str, this.checked, set, (BillingOption) obj6, oneArgFunction, modifier22, z3, str2, map, composer2, iCompositeKeyHashCode2, i2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind 0 instance for CellSpan.layout. ThirteenLongKey, Measurable and Interaction
     * are kept in fields typed Object, and invoke casts them back.
     */
    public ChildLayoutLambda(boolean z, Function0 noArgFunction, Function2 twoArgFunction, androidx.compose.ui.Modifier modifier2, boolean z2, Function2 twoArgFunction2, Density density, ThirteenLongKey thirteenLongKey, Measurable measurable, Interaction interaction, int i, int i2) {
        this.kind = 0;
        this.checked = z;
        this.itemsOrOnClick = noArgFunction;
        this.selectedOrLabel = twoArgFunction;
        this.modifier = modifier2;
        this.enabled = z2;
        this.selectionOrIcon = twoArgFunction2;
        this.optionOrShape = density;
        this.callbackOrColors = thirteenLongKey;
        this.textOrElevation = measurable;
        this.mapOrBorder = interaction;
        this.changed = i;
        this.defaults = i2;
    }
}
