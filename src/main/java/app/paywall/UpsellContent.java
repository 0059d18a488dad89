/*
 * Builds the whole upsell screen as one vertical column, centered horizontally, inside the padding
 * the caller provides. From top to bottom it emits a status indicator, a headline and body text, a
 * bordered card whose content is a ComposeContentLambda built from the product fields, a badge
 * row, a column of four benefit label boxes, an always-free note, an optional trial note, the
 * purchase button, an optional subtitle, and the restore and dismiss text buttons. Each layout
 * node follows the same steps: start a reusable node, create or reuse it, set the measure policy,
 * locals, key hash and modifier, emit the children, and end the node. Optional texts sit in
 * replace groups with fixed keys, so the slot layout stays aligned whether or not they are shown.
 */
package app.paywall;

import app.billing2.ProductChoice;
import app.common.BillingHelper2;
import app.components.AppButtons;
import app.opener.StringHelper;
import app.parquet.ParquetHelpers;
import app.editor.FileIconDefaults;
import app.editor.IconSizes;
import app.util.HashMix;
import app.viewer.ViewerUtils;

import b1.b2_2;
import b1.ea_2;
import app.ui.h0_2;
import app.ui.i0_2;
import b1.m3_2;
import b1.pb_2;

import c2.v_2;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import d3.s_2;

import database.SetUpdate2;

import docx.DispatchFunction;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;

import g3.s0_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import k3.d0_2;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.ui.Modifier;

import w2.x2;

import androidx.compose.ui.layout.MeasurePolicy;
import y.i2_2;

import y.n2_2;
import y.x1_2;
import y.y_2;
import androidx.compose.foundation.layout.PaddingValues;

public final class UpsellContent implements kotlin.jvm.functions.Function3 {
    /**
     * When null, the default headline and unlocks-formats body strings are used; when set, the pro
     * offer title is shown and this text becomes the body.
     */
    public final String $headline;
    public final String $trialNote;
    public final kotlin.jvm.functions.Function0 $onPurchase;
    public final boolean $purchaseEnabled;
    public final String $subtitle;
    public final kotlin.jvm.functions.Function0 $onRestore;
    public final boolean $restoreEnabled;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final boolean $isPro;
    public final List<String> $features;
    /**
     * Holds a Set of ProductChoice typed as Object; it is cast back to Set when the card content
     * is built.
     */
    public final Object $productIds;
    public final boolean $yearly;
    public final String $priceAmountMicros;
    public final ProductChoice $product;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final String $priceCurrencyCode;
    /**
     * Holds the String-to-String map typed as Object and is cast back to Map for the card content.
     */
    public final Object $fallbackPrices;
    public final String $ctaLabel;
    public final String $legalText;

    /**
     * Arguments are stored unchanged; the set and map lose their static types until the casts in
     * invoke.
     */
    public UpsellContent(String str, String str2, kotlin.jvm.functions.Function0 noArgFunction, boolean z, String str3, kotlin.jvm.functions.Function0 noArgFunction2, boolean z2, kotlin.jvm.functions.Function0 noArgFunction3, boolean z3, List<String> list, Set<? extends ProductChoice> set, boolean z4, String str4, ProductChoice productChoice, kotlin.jvm.functions.Function1 oneArgFunction, String str5, Map<String, String> map, String str6, String str7) {
        this.$headline = str;
        this.$trialNote = str2;
        this.$onPurchase = noArgFunction;
        this.$purchaseEnabled = z;
        this.$subtitle = str3;
        this.$onRestore = noArgFunction2;
        this.$restoreEnabled = z2;
        this.$onDismiss = noArgFunction3;
        this.$isPro = z3;
        this.$features = list;
        this.$productIds = set;
        this.$yearly = z4;
        this.$priceAmountMicros = str4;
        this.$product = productChoice;
        this.$onSelect = oneArgFunction;
        this.$priceCurrencyCode = str5;
        this.$fallbackPrices = map;
        this.$ctaLabel = str6;
        this.$legalText = str7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        androidx.compose.foundation.layout.PaddingValues inner = (androidx.compose.foundation.layout.PaddingValues) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Integer) obj3).intValue();
        // If the caller has not yet recorded the state of inner (bits 6 clear), the composer
        // compares it now and ORs in 4 when it changed or 2 when it did not.
        if (($changed & 6) == 0) {
            i = $changed | ($composer.changed(inner) ? 4 : 2);
        } else {
            i = $changed;
        }
        Applier applier = $composer.getApplier();
        // Example: with only the changed flag set, i is 4 and 4 & 19 is 0, not 18, so the body
        // runs; an unchanged 18 lets shouldExecute decide from the lowest bit.
        if ($composer.shouldExecute((i & 19) != 18, i & 1)) {
            // The shell modifier chains n2_2.c with the inner padding, then the 28 value through
            // x1_2.y, then q.o_2.v with state from q.o_2.r and 14.
            androidx.compose.ui.Modifier paywallShellModifier = q.o_2.v(x1_2.y(x1_2.v(n2_2.c, inner), 28, 0.0f, 2), q.o_2.r($composer), 14);
            // The same arrangement is reused for the badge row further down.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalOrVertical = y.k_2.e;
            androidx.compose.ui.layout.MeasurePolicy measurePolicyA = y_2.a(horizontalOrVertical, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), $composer, 54);
            // The key hash is taken before the node starts, because the key setter needs it while
            // the node is being filled.
            int $composer2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMapN = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierU0 = me.j_2.u0($composer, paywallShellModifier);
            v2.i_2.e.getClass();
            // This factory is reused by the badge row and the info column, so all three nodes are
            // built the same way.
            v2.g_2 function0Bindingfun = v2.h_2.b;
            // Opens the outer column; the final endNode of the body closes it, and every child
            // emitted in between belongs to this column.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0Bindingfun);
            } else {
                $composer.useNode();
            }
            // The setter order here is measure policy, locals, key hash, the no-argument setter
            // and then the modifier, and the nested nodes keep it.
            t_2.R($composer, measurePolicyA, v2.h_2.f);
            t_2.R($composer, localMapN, v2.h_2.e);
            v2.f_2 composeSetterBindingfun = v2.h_2.g;
            t_2.R($composer, Integer.valueOf($composer2), composeSetterBindingfun);
            // Kept in a local because the two nested nodes pass it to SetUpdate2.setupBoth.
            v2.e_2 composeSetterNoArgBindingfun = v2.h_2.h;
            t_2.N($composer, composeSetterNoArgBindingfun);
            t_2.R($composer, modifierU0, v2.h_2.d);
            BillingUiKt.showStatusIndicator(0, $composer, null);
            x1_2.i($composer, n2_2.g(v1.o_2.h, 12));
            // With a custom headline the pro offer title is shown and the headline becomes the body text
            int headlineRes = this.$headline == null ? R.string.upsell_headline : R.string.pro_offer_title;
            // The group key follows the same condition: a null headline uses upsell_headline with
            // key -1550116801, and a set headline uses pro_offer_title with key -1550115329, so
            // each choice keeps its own group.
            int headlineKey = this.$headline == null ? -1550116801 : -1550115329;
            String headline = StringHelper.formatComposableString($composer, headlineKey, headlineRes, $composer, false);
            androidx.compose.ui.text.TextStyle textStyle = ViewerUtils.currentAppSpacing($composer).f;
            androidx.compose.ui.text.font.FontWeight fontWeight = d0_2.n;
            // The headline style is field f of the app spacing with weight d0_2.n; the badge style
            // reuses that weight.
            androidx.compose.ui.text.TextStyle headlineStyle = s0_2.a(textStyle, 0L, 0L, fontWeight, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            pb_2.b(headline, null, ViewerUtils.currentAppTheme($composer).o, null, 0L, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, headlineStyle, $composer, 0, 0, 130042);
            x1_2.i($composer, n2_2.g(v1.o_2.h, 8));
            String headlineText = this.$headline;
            // Without a headline, the body text falls back to the upsell_unlocks_formats string;
            // the else branch opens and closes an empty group with a different key, so both paths
            // leave a group at this spot.
            if (headlineText == null) {
                headlineText = StringHelper.formatComposableString($composer, -1550086906, R.string.upsell_unlocks_formats, $composer, false);
            } else {
                $composer.startReplaceGroup(-1550087464);
                $composer.endReplaceGroup();
            }
            androidx.compose.ui.text.TextStyle textStyle2 = ViewerUtils.currentAppSpacing($composer).k;
            // The body color is theme field o passed through v_2.c at 0.78, dimmer than the
            // headline, which uses o directly.
            long j = v_2.c(0.78f, ViewerUtils.currentAppTheme($composer).o);
            pb_2.b(headlineText, null, j, null, 0L, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle2, $composer, 0, 0, 130042);
            x1_2.i($composer, n2_2.g(v1.o_2.h, 12));
            // The card corners come from IconSizes.iconSize; fill and border both derive from
            // FileIconDefaults.backgroundColor, at 0.06 and 0.34.
            androidx.compose.foundation.shape.RoundedCornerShape shapeA = g0.e_2.a(IconSizes.iconSize);
            long cardFill = v_2.c(0.06f, FileIconDefaults.backgroundColor);
            long cardBorder = v_2.c(0.34f, FileIconDefaults.backgroundColor);
            // Border stroke of width 1 in the cardBorder color.
            u_2 borderStrokeA = q.o_2.a(1, cardBorder);
            androidx.compose.ui.Modifier offeringModifier = n2_2.e(v1.o_2.h, 1.0f);
            // The card content lambda has the fixed key 1864071996; the casts give $productIds and
            // $fallbackPrices their Set and Map types back.
            androidx.compose.runtime.internal.ComposableLambda composableLambdaD = p1.l_2.d(1864071996, new ComposeContentLambda(this.$isPro, this.$features, (Set) this.$productIds, this.$yearly, this.$priceAmountMicros, this.$product, this.$onSelect, this.$priceCurrencyCode, (Map) this.$fallbackPrices), $composer);
            // ea_2.a draws the full-width card with the shape, fill, border and content lambda
            // above.
            ea_2.a(offeringModifier, shapeA, cardFill, 0L, 0.0f, 0.0f, borderStrokeA, composableLambdaD, $composer, 12582918, 56);
            x1_2.i($composer, n2_2.g(v1.o_2.h, 12));
            androidx.compose.ui.Modifier modifierE = n2_2.e(v1.o_2.h, 1.0f);
            // Badge row: the same arrangement as the column, but with children centered
            // vertically.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2A = i2_2.a(horizontalOrVertical, androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer, 54);
            int $composer3 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMapN2 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxBadgeModifier = me.j_2.u0($composer, modifierE);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0Bindingfun);
            } else {
                $composer.useNode();
            }
            t_2.R($composer, measurePolicy2A, v2.h_2.f);
            t_2.R($composer, localMapN2, v2.h_2.e);
            v2.f_2 composeSetterBindingfun2 = v2.h_2.g;
            // setupBoth receives the key hash with the key setter and the no-argument setter,
            // replacing the separate R and N calls used for the outer column.
            SetUpdate2.setupBoth($composer3, $composer, composeSetterBindingfun2, $composer, composeSetterNoArgBindingfun);
            t_2.R($composer, boxBadgeModifier, v2.h_2.d);
            androidx.compose.ui.Modifier modifierO = n2_2.o(v1.o_2.h, 14);
            long fileIconTint = FileIconDefaults.backgroundColor;
            // A 14-size icon from FileIconDefaults.getPainter, tinted with the card's base color.
            m3_2.b(FileIconDefaults.getPainter(), null, modifierO, fileIconTint, $composer, 432, 0);
            androidx.compose.ui.Modifier.Companion badgeItemModifier = v1.o_2.h;
            String strFormatStyledString = StringHelper.formatStyledString(badgeItemModifier, 6, $composer, R.string.upsell_included_free, $composer);
            androidx.compose.ui.text.TextStyle textStyle3 = ViewerUtils.currentAppSpacing($composer).n;
            // The badge text uses spacing field n with the headline's weight and color o at 0.72.
            androidx.compose.ui.text.TextStyle badgeStyle = s0_2.a(textStyle3, 0L, 0L, fontWeight, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            long j2 = v_2.c(0.72f, ViewerUtils.currentAppTheme($composer).o);
            pb_2.b(strFormatStyledString, null, j2, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, $composer, 0, 0, 131066);
            $composer.endNode();
            x1_2.i($composer, n2_2.g(v1.o_2.h, 6));
            androidx.compose.ui.Modifier infoRowModifier = n2_2.e(v1.o_2.h, 1.0f);
            // Info column: items spaced by 6 through y.k_2.h and aligned to the start.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy3A = y_2.a(y.k_2.h(6), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 6);
            int $composer4 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMapN3 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier infoRowAnimated = me.j_2.u0($composer, infoRowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0Bindingfun);
            } else {
                $composer.useNode();
            }
            t_2.R($composer, measurePolicy3A, v2.h_2.f);
            t_2.R($composer, localMapN3, v2.h_2.e);
            v2.f_2 composeSetterBindingfun3 = v2.h_2.g;
            SetUpdate2.setupBoth($composer4, $composer, composeSetterBindingfun3, $composer, composeSetterNoArgBindingfun);
            t_2.R($composer, infoRowAnimated, v2.h_2.d);
            // Four label boxes in a fixed order, each pairing an icon with a resource string; they
            // are all children of the info column, which the endNode call after them closes.
            BillingUiKt.showLabelBox(z0.g_2.d(), ViewerUtils.getStringRes(R.string.upsell_benefit_pdf, $composer), $composer, 0);
            BillingUiKt.showLabelBox(ParquetHelpers.descriptionIcon(), ViewerUtils.getStringRes(R.string.upsell_benefit_office, $composer), $composer, 0);
            BillingUiKt.showLabelBox(z0.g_2.c(), ViewerUtils.getStringRes(R.string.upsell_benefit_formats, $composer), $composer, 0);
            BillingUiKt.showLabelBox(z0.h_2.h(), ViewerUtils.getStringRes(R.string.upsell_benefit_private, $composer), $composer, 0);
            $composer.endNode();
            // The always-free note is emitted after the info column closes, so it is a direct
            // child of the outer column at full width.
            String strN = HashMix.spacedString(v1.o_2.h, 10, $composer, R.string.upsell_always_free, $composer);
            androidx.compose.ui.text.TextStyle textStyle4 = ViewerUtils.currentAppSpacing($composer).l;
            long j3 = v_2.c(0.62f, ViewerUtils.currentAppTheme($composer).o);
            pb_2.b(strN, n2_2.e(v1.o_2.h, 1.0f), j3, null, 0L, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle4, $composer, 48, 0, 130040);
            // Both branches open a replace group, with keys -802888485 for absent and -802888484
            // for present, so showing or hiding the trial note does not shift the groups after it.
            if (this.$trialNote == null) {
                $composer.startReplaceGroup(-802888485);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-802888484);
                x1_2.i($composer, n2_2.g(v1.o_2.h, 8));
                String str = this.$trialNote;
                androidx.compose.ui.text.TextStyle textStyle5 = ViewerUtils.currentAppSpacing($composer).l;
                long j4 = v_2.c(0.62f, ViewerUtils.currentAppTheme($composer).o);
                pb_2.b(str, n2_2.e(v1.o_2.h, 1.0f), j4, null, 0L, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle5, $composer, 48, 0, 130040);
                $composer.endReplaceGroup();
            }
            x1_2.i($composer, n2_2.g(v1.o_2.h, 12));
            // The 999 radius is far more than half of the 54 button height, giving fully rounded
            // ends.
            androidx.compose.foundation.shape.RoundedCornerShape shapePill = g0.e_2.a(999);
            // Full width, height 54 through n2_2.i, and tagged with the string
            // upsell_purchase_action through x2.L.
            androidx.compose.ui.Modifier purchaseButtonModifier = x2.L(n2_2.i(n2_2.e(v1.o_2.h, 1.0f), 54, 0.0f, 2), "upsell_purchase_action");
            androidx.compose.foundation.layout.PaddingValues contentPadding = i0_2.a;
            long purchaseContainerColor = ViewerUtils.currentAppTheme($composer).a;
            long accentColor = ViewerUtils.currentAppTheme($composer).b;
            long recommendedFill = v_2.c(0.1f, ViewerUtils.currentAppTheme($composer).o);
            long recommendedBorder = v_2.c(0.45f, ViewerUtils.currentAppTheme($composer).o);
            // Button colors come from theme fields a and b plus field o at 0.1 and 0.45, passed to
            // the color builder from i0_2.a.
            h0_2 colors = i0_2.a((b1.z1_2) $composer.consume(b2_2.a)).a(purchaseContainerColor, accentColor, recommendedFill, recommendedBorder);
            // The button label is BillingHelper2 in mode 1, carrying the call-to-action and legal
            // texts, wrapped under the fixed key -1364087353.
            androidx.compose.runtime.internal.ComposableLambda label = p1.l_2.d(-1364087353, new BillingHelper2(1, this.$ctaLabel, this.$legalText), $composer);
            // A click calls $onPurchase; whether the button is enabled follows $purchaseEnabled.
            AppButtons.filledButton(this.$onPurchase, purchaseButtonModifier, this.$purchaseEnabled, shapePill, colors, null, null, null, label, $composer, 805306416, 480);
            // The subtitle uses the same paired-key pattern as the trial note, with -801190615 for
            // absent and -801190614 for present.
            if (this.$subtitle == null) {
                $composer.startReplaceGroup(-801190615);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-801190614);
                x1_2.i($composer, n2_2.g(v1.o_2.h, 10));
                String str2 = this.$subtitle;
                androidx.compose.ui.text.TextStyle textStyle6 = ViewerUtils.currentAppSpacing($composer).l;
                long j5 = v_2.c(0.62f, ViewerUtils.currentAppTheme($composer).o);
                // Semantics lambda is remembered across recompositions
                Object objT = $composer.rememberedValue();
                // On the first pass rememberedValue returns f1.m_2.a, so a DispatchFunction(28) is
                // made and stored; later passes reuse that instance.
                if (objT == f1.m_2.a) {
                    objT = new DispatchFunction(28);
                    $composer.updateRememberedValue(objT);
                }
                kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) objT;
                // The remembered function is attached to the subtitle through s_2.b with false.
                androidx.compose.ui.Modifier modifierB = s_2.b(v1.o_2.h, false, oneArgFunction);
                pb_2.b(str2, modifierB, j5, null, 0L, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle6, $composer, 0, 0, 130040);
                $composer.endReplaceGroup();
            }
            x1_2.i($composer, n2_2.g(v1.o_2.h, 6));
            androidx.compose.ui.Modifier restoreButtonModifier = n2_2.e(v1.o_2.h, 1.0f);
            // The restore button is full width and enabled by $restoreEnabled, and its label is
            // the shared BillingUiKt.upsellLambda.
            AppButtons.textButton(this.$onRestore, restoreButtonModifier, this.$restoreEnabled, null, null, null, BillingUiKt.upsellLambda, $composer, 805306416, 504);
            androidx.compose.ui.Modifier dismissButtonModifier = n2_2.e(v1.o_2.h, 1.0f);
            AppButtons.textButton(this.$onDismiss, dismissButtonModifier, false, null, null, null, BillingUiKt.upsellButtonLambda, $composer, 805306416, 508);
            // Closes the outer column opened at the start of the body.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
