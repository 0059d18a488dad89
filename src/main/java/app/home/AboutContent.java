/*
 * Renders the about screen's Compose content, with the layout chosen by mode. Mode 0 emits a row
 * of plain buttons for privacy policy, third-party notices and support feedback. Any other mode
 * lays out a centred column with the app icon, product name, version line, summary, three action
 * banners and a footer. The three Function0 callbacks are fixed at construction and used by both
 * layouts, so the same handlers fire from either. The Compose runtime calls invoke with a scope, a
 * Composer and an Integer of changed flags. Each branch either emits its UI or calls
 * skipToGroupEnd, and both return ud.o_2.a.
 */
package app.home;

import app.alert.ButtonKt;
import app.alert.InviteDialogs;

import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import com.cynevex.universalfileopener.R;

import support.SupportScreensKt;

/**
 * About screen lambdas: the row of link buttons (mode 0) and the centred about content
 * with icon, name, version, summary and links (other modes).
 */
public final class AboutContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the layout in invoke: 0 for the button row, and any other value for the full about
     * column.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function0 onPrivacyPolicyClick;
    public final kotlin.jvm.functions.Function0 onThirdPartyNoticesClick;
    public final kotlin.jvm.functions.Function0 onSupportFeedbackClick;

    /**
     * The callbacks are stored as given, with no null check.
     */
    public AboutContent(kotlin.jvm.functions.Function0 onPrivacyPolicyClick, kotlin.jvm.functions.Function0 onThirdPartyNoticesClick,
            kotlin.jvm.functions.Function0 onSupportFeedbackClick, int mode) {
        this.mode = mode;
        this.onPrivacyPolicyClick = onPrivacyPolicyClick;
        this.onThirdPartyNoticesClick = onThirdPartyNoticesClick;
        this.onSupportFeedbackClick = onSupportFeedbackClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Mode 0 expects scopeArg to be a androidx.compose.foundation.layout.RowScope and every other mode a y.c2_2. A mismatched scope
        // throws ClassCastException.
        switch (mode) {
            case 0:
                {
                    androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    le.k_2.g(flowRowScope, "$this$FlowRow");
                    // When shouldExecute returns false, skipToGroupEnd skips the whole row and the
                    // previously composed buttons stay as they were.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.runtime.internal.ComposableLambda primaryLabel = CardComponents.actionPrimary;
                        ButtonKt.PlainButton(onPrivacyPolicyClick, null, false, null, null, null, primaryLabel,
                                composer, 805306368, 510);
                        // The third-party notices button is composed only while
                        // InviteDialogs.enabledLocal reads false. When it reads true, the row
                        // holds two buttons instead of three.
                        if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                            composer.startReplaceGroup(-1336280180);
                            androidx.compose.runtime.internal.ComposableLambda secondaryLabel = CardComponents.actionSecondary;
                            ButtonKt.PlainButton(onThirdPartyNoticesClick, null, false, null, null, null,
                                    secondaryLabel, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else {
                            // The empty replace group, with its own key, gives the skipped branch
                            // a group of its own. Switching between the two branches then replaces
                            // one group instead of shifting the slots of the tertiary button that
                            // follows.
                            composer.startReplaceGroup(1525125766);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.runtime.internal.ComposableLambda tertiaryLabel = CardComponents.actionTertiary;
                        ButtonKt.PlainButton(this.onSupportFeedbackClick, null, false, null, null, null,
                                tertiaryLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.foundation.layout.PaddingValues boxScope = (androidx.compose.foundation.layout.PaddingValues) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    le.k_2.g(boxScope, "inner");
                    // When neither the value-2 nor the value-4 bit is set, one is filled in from
                    // composer.changed(boxScope): 4 when it returns true, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // aligned and padded are built from boxScope and sectionGap. The same
                        // value, 28, later separates the summary, the banners and the footer.
                        androidx.compose.ui.Modifier aligned = y.a2_2.v(y.q2_2.c, boxScope);
                        float sectionGap = 28;
                        androidx.compose.ui.Modifier padded = y.a2_2.y(aligned, sectionGap, 0.0F, 2);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.e, v1.b_2.t, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, padded);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        // startReusableNode opens the column node that endNode closes at the end
                        // of this branch. Between the two, the node is created on first insertion
                        // and reused on later recompositions, and every child emitted below
                        // belongs to it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        // Vertical order with its gaps: icon at 96, gap 20, product name, gap 6,
                        // version line, gap 20, summary, gap 28, three banners, gap 28, footer.
                        h2.b_2 appIcon = b4.d_2.L(R.drawable.app_icon_512, composer);
                        androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
                        q.o_2.b(appIcon, null, y.q2_2.o(companion, 96), null, null, 0.0F, null, composer, 440, 120);
                        float blockGap = 20;
                        y.a2_2.i(composer, y.q2_2.g(companion, blockGap));
                        String productName = ne.b_2.d0(R.string.about_product_name, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = pc_2.a;
                        androidx.compose.ui.text.TextStyle headlineStyle = ((oc_2) composer.consume(typographyLocal)).f;
                        androidx.compose.ui.text.font.FontWeight emphasisWeight = k3.d0_2.m;
                        // The product name style is derived from the theme's headline style with
                        // emphasisWeight. The footer later applies the same weight to a different
                        // typography entry.
                        androidx.compose.ui.text.TextStyle productStyle = g3.p0_2.a(headlineStyle, 0L, 0L, emphasisWeight, null, null, null, 0L,
                                null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                        ub_2.b(productName, null, 0L, null, 0L, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0,
                                0, null, productStyle, composer, 0, 0, 130046);
                        y.a2_2.i(composer, y.q2_2.g(companion, 6));
                        // The version string resource is formatted with two arguments: the
                        // te.n_2.A1 result and the integer 95.
                        String versionText = ne.b_2.e0(R.string.about_version,
                                new Object[]{te.n_2.A1("4.3.3", '-', "4.3.3"), 95}, composer);
                        androidx.compose.ui.text.TextStyle bodyStyle = ((oc_2) composer.consume(typographyLocal)).k;
                        androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
                        // The version line and the footer pass the scheme's o colour through
                        // c2.v_2.c with 0.62, and the summary passes it with 0.7.
                        ub_2.b(versionText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o), null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                                131066);
                        y.a2_2.i(composer, y.q2_2.g(companion, blockGap));
                        String summary = ne.b_2.d0(R.string.about_summary, composer);
                        androidx.compose.ui.text.TextStyle summaryStyle = ((oc_2) composer.consume(typographyLocal)).k;
                        ub_2.b(summary, null, c2.v_2.c(0.7F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o), null, 0L,
                                null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, summaryStyle, composer,
                                0, 0, 130042);
                        y.a2_2.i(composer, y.q2_2.g(companion, sectionGap));
                        // Unlike mode 0, this branch composes all three banners without consulting
                        // InviteDialogs.enabledLocal. Each banner pairs a string resource with the
                        // same callback the button row uses.
                        SupportScreensKt.ActionBanner(0, composer,
                                ne.b_2.d0(R.string.settings_privacy_policy, composer), onPrivacyPolicyClick);
                        SupportScreensKt.ActionBanner(0, composer,
                                ne.b_2.d0(R.string.settings_third_party_notices, composer), onThirdPartyNoticesClick);
                        SupportScreensKt.ActionBanner(0, composer,
                                ne.b_2.d0(R.string.settings_support_feedback, composer), this.onSupportFeedbackClick);
                        y.a2_2.i(composer, y.q2_2.g(companion, sectionGap));
                        String madeBy = ne.b_2.d0(R.string.about_made_by, composer);
                        androidx.compose.ui.text.TextStyle footerStyle = g3.p0_2.a(((oc_2) composer.consume(typographyLocal)).n, 0L, 0L,
                                emphasisWeight, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0,
                                16777211);
                        ub_2.b(madeBy, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o), null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0,
                                131066);
                        // Closes the node opened by startReusableNode. Without it, the composer's
                        // node nesting would stay open for whatever the caller composes next.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
