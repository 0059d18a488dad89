/*
 * Calls BillingUiKt.showPaywall again with every argument captured at construction, so the same
 * paywall call can be repeated with only a new Composer. invoke ignores its int argument, ORs 1
 * into the stored $$changed and passes $flags through t_2.T unchanged. The Set and Map arguments
 * are held as Object and cast back when the call is made.
 */
package app.paywall;

import app.billing2.ProductChoice;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UpsellContentWrapper implements kotlin.jvm.functions.Function2 {
    public final String $ctaLabel;
    public final boolean $disabled;
    public final Object $fallbackPrices;
    public final List<String> $features;
    /**
     * Passed to showPaywall as its last argument through t_2.T, without being altered.
     */
    public final int $flags;
    public final String $headline;
    public final boolean $isPro;
    public final String $legalText;
    public final String $priceCurrencyCode;
    public final ProductChoice $product;
    public final Object $productIds;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final String $priceAmountMicros;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function0 $onPurchase;
    public final kotlin.jvm.functions.Function0 $onRestore;
    public final String $subtitle;

    public final String $trialNote;

    public final boolean $yearly;
    /**
     * The change bits recorded when the wrapper was created; invoke ORs in 1 before forwarding
     * them.
     */
    public final int $$changed;

    /**
     * The parameters arrive in the order showPaywall takes them, so each field is forwarded by
     * position; reordering either side would silently swap values of the same type, such as the
     * three Function0 callbacks or the String prices.
     */
    public UpsellContentWrapper(String str, String str2, boolean z, boolean z2, String str3, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function0 noArgFunction3, List<String> list, boolean z3, boolean z4, Set<? extends ProductChoice> set, ProductChoice productChoice, kotlin.jvm.functions.Function1 oneArgFunction, String str4, String str5, String str6, String str7, Map<String, String> map, int i, int i2) {
        this.$headline = str;
        this.$trialNote = str2;
        this.$yearly = z;
        this.$disabled = z2;
        this.$subtitle = str3;
        this.$onPurchase = noArgFunction;
        this.$onRestore = noArgFunction2;
        this.$onDismiss = noArgFunction3;
        this.$features = list;
        this.$isPro = z3;
        this.$restoreEnabled = z4;
        this.$productIds = set;
        this.$product = productChoice;
        this.$onSelect = oneArgFunction;
        this.$priceCurrencyCode = str4;
        this.$priceAmountMicros = str5;
        this.$ctaLabel = str6;
        this.$legalText = str7;
        this.$fallbackPrices = map;
        this.$$changed = i;
        this.$flags = i2;
    }

    /**
     * Declared after the constructor but still assigned inside it, like the other final fields.
     */
    public final boolean $restoreEnabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: a stored $$changed of 6 becomes 7 before t_2.T; the casts restore Set and Map
        // for $productIds and $fallbackPrices.
        BillingUiKt.showPaywall(
                this.$headline, this.$trialNote, this.$yearly, this.$disabled, this.$subtitle,
                this.$onPurchase, this.$onRestore, this.$onDismiss, this.$features, this.$isPro, this.$restoreEnabled,
                (Set) this.$productIds, this.$product, this.$onSelect, this.$priceCurrencyCode, this.$priceAmountMicros,
                this.$ctaLabel, this.$legalText, (Map) this.$fallbackPrices, $composer, t_2.T(this.$$changed | 1), t_2.T(this.$flags));
        return kd.o_2.a;
    }
}
