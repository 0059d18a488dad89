/*
 * Builds the paywall screen inside scaffold padding. It remembers a button content lambda for the
 * sku and wraps it, together with the dismiss and plan details, in a second content lambda. That
 * second lambda becomes the bodyContent of a PaywallContent, which is drawn in a full-size
 * BoxWithConstraints padded by the inner values. The change flags decide whether this runs or the
 * previous output is kept.
 */
package app.billing;

import app.viewer.ButtonContent3;
import app.viewer.ViewerContentLambda4;

import billing2.ProPlan;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import geom.Intrinsics;

import geom2.Unit;

import layout.ActionSink;
import layout.BoxHelper;
import layout.SizeModifiers;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PaywallScreen implements Function3 {
    public final String sku, offerId, planName, priceText, subtitle;
    public final Function0 onDismiss, onPurchase, onRestore;
    public final boolean dismissable, showBanner, isTrial;
    public final List features;
    public final Object activeProducts;
    public final boolean isPro;
    public final String termsUrl;
    public final ProPlan state;
    public final Function1 onAction;
    public final String source;
    public final Object extras;

    public PaywallScreen(String sku, String offerId, Function0 onDismiss, boolean dismissable, String planName, String priceText, String subtitle, Function0 onPurchase, boolean showBanner, Function0 onRestore, boolean isTrial, List features, Set activeProducts, boolean isPro, String termsUrl, ProPlan state, Function1 onAction, String source, Map extras) {
        this.sku = sku; this.offerId = offerId; this.onDismiss = onDismiss; this.dismissable = dismissable;
        this.planName = planName; this.priceText = priceText; this.subtitle = subtitle; this.onPurchase = onPurchase;
        this.showBanner = showBanner; this.onRestore = onRestore; this.isTrial = isTrial; this.features = features;
        this.activeProducts = activeProducts; this.isPro = isPro; this.termsUrl = termsUrl; this.state = state;
        this.onAction = onAction; this.source = source; this.extras = extras;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        ActionSink inner = (ActionSink) p0;
        Composer composer = (Composer) p1;
        int $dirty = (int) (Integer) p2;
        Intrinsics.checkNotNullParameter(inner, "inner");
        // Fills the change bits for inner when the caller left them unset: 4 if it changed since
        // the last composition, 2 if not.
        if (($dirty & 6) == 0) $dirty |= (composer.changed(inner) ? 4 : 2);
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // firstContent must be built first because the second lambda captures it; each
            // rememberComposableLambda key keeps its instance stable across recompositions.
            ComposableLambda firstContent = ComposeUtils.rememberComposableLambda(65661185, new ButtonContent3(sku, 9), composer);
            ComposableLambda secondContent = ComposeUtils.rememberComposableLambda(900175429, new ViewerContentLambda4(firstContent, offerId, onDismiss, dismissable, planName, priceText, subtitle), composer);
            // Arguments map by position: offerId becomes the title, onPurchase and onRestore
            // become the two button callbacks, isTrial becomes showSkip, isPro becomes the loading
            // flag and termsUrl becomes the subtitle. A null offerId therefore yields the upsell
            // layout with a header; a non-null one yields the pro offer layout with a hero.
            BoxHelper.boxWithConstraints(BoxHelper.padding(SizeModifiers.fillMaxSize, inner), null, ComposeUtils.rememberComposableLambda(-1219706409, new PaywallContent(offerId, secondContent, onPurchase, showBanner, onRestore, isTrial, features, (Set) activeProducts, isPro, termsUrl, state, onAction, source, (Map) extras), composer), composer, 3072, 6);
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
