/*
 * Calls the Paywall composable again with the arguments captured at construction. invoke takes the
 * Composer as its first argument, ignores the second and returns Unit. The two int fields are not
 * passed as values; they become the changed-flag words that Paywall receives last.
 */
package app.billing;

import billing2.ProPlan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import geom2.Unit;

public final class PaywallEntry implements Function2 {
    public final String sku, offerId, planName, priceText, subtitle, termsUrl, source;
    public final boolean isPro, showBanner, isTrial, dismissable;
    public final Function0 onPurchase, onRestore, onDismiss;
    public final List features;
    public final Object activeProducts;
    public final ProPlan state;
    public final Function1 onEvent;
    public final Object extras;
    /**
     * These two fields serve only as flag inputs for the Paywall call; this class uses them as
     * nothing else.
     */
    public final int titleRes, iconRes;

    public PaywallEntry(String sku, String offerId, boolean showBanner, boolean isPro, String planName, Function0 onPurchase, Function0 onRestore, Function0 onDismiss, List features, boolean isTrial, boolean dismissable, Set activeProducts, ProPlan state, Function1 onEvent, String priceText, String subtitle, String termsUrl, String source, Map extras, int titleRes, int iconRes) {
        this.sku = sku; this.offerId = offerId; this.showBanner = showBanner; this.isPro = isPro;
        this.planName = planName; this.onPurchase = onPurchase; this.onRestore = onRestore; this.onDismiss = onDismiss;
        this.features = features; this.isTrial = isTrial; this.dismissable = dismissable; this.activeProducts = activeProducts;
        this.state = state; this.onEvent = onEvent; this.priceText = priceText; this.subtitle = subtitle;
        this.termsUrl = termsUrl; this.source = source; this.extras = extras;
        this.titleRes = titleRes; this.iconRes = iconRes;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Setting bit 0 before updateChangedFlags forces the repeated Paywall call to recompose
        // instead of being skipped as unchanged.
        int $dirty = ComposerKt.updateChangedFlags(titleRes | 1);
        int $dirty1 = ComposerKt.updateChangedFlags(iconRes);
        // activeProducts and extras are stored as Object and cast back to Set and Map here; the
        // constructor accepts only those types, so the casts hold.
        BillingScreens.Paywall(
                sku, offerId, showBanner, isPro, planName, onPurchase, onRestore, onDismiss, features,
                isTrial, dismissable, (Set) activeProducts, state, onEvent, priceText, subtitle, termsUrl, source,
                (Map) extras, composer, $dirty, $dirty1);
        return Unit.INSTANCE;
    }
}
