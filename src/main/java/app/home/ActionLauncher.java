/*
 * Renders one of twenty-four small pieces of composable UI for a single label string. Which piece
 * is rendered depends on kind, and the work happens when Compose calls invoke with a Composer and
 * a boxed Integer of changed flags. Most branches first ask the composer whether to run and
 * otherwise skip to the end of their group. Kinds 1, 4, 5 and every unlisted kind instead hand the
 * label straight to another composable. Colours, text styles and string resources are read from
 * the composer during the call, so invoke needs a live composition, and every branch returns
 * ud.o_2.a.
 */
package app.home;

import app.docs.CommonUtils;
import app.docs.DocUtils;
import app.review.PaywallKt;
import app.ui.icon.IconRenderer;
import app.viewer3.CacheOutcome;
import app.viewer3.CacheUtils;
import app.viewer3.OcrResultKt;
import app.viewer3.ViewerMessagesKt;
import app.viewer3.ViewerUiKt;
import support.SettingsScreens;
import support.SupportScreensKt;
import text2.HashUtils;

import com.cynevex.universalfileopener.R;

// Composable content for a label; kind selects which text or icon is rendered.
public final class ActionLauncher implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector for invoke: 0 to 22 have their own cases, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Used as shown text in most branches, but kinds 9, 19, 20 and 22 first turn it into other
     * text, and kind 20 only compares it with "pdf".
     */
    public final String label;

    public ActionLauncher(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * Same as the two-argument constructor, with kind taken from the third argument.
     */
    public ActionLauncher(String label, int i, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object $p$composer, Object $p$changed) {
        // Locals reused across cases; each branch assigns them before reading, so nothing carries
        // over between invocations.
        androidx.compose.runtime.Composer composer;
        int i;
        long withAlpha;
        androidx.compose.ui.Modifier modifierWrapSize;
        switch (this.kind) {
            case 0:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                // Skip test shared by most branches: changed = 2 makes (i & 3) != 2 false, so the
                // composer may skip, while changed = 0 or 1 makes it true and the body runs.
                // skipToGroupEnd in the else branch keeps the composer's group structure in step
                // when the body is skipped.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconSpecMoreVertIcon = CommonUtils.moreVertIcon();
                    // Colour source is field q of the value consumed from b1.c2_2.a, turned into
                    // the icon colour by c2.v_2.c with factor 0.68.
                    long j = ((b1.a2_2) composer.consume(b1.c2_2.a)).q;
                    withAlpha = c2.v_2.c(0.68f, j);
                    // Size argument 20 here, against 24 for the same icon in kind 13.
                    modifierWrapSize = y.q2_2.o(v1.o_2.g, 20);
                    // A colour is supplied, and the last argument is 0; kinds 8 and 13 pass colour
                    // 0L and a last argument of 8, so the two change together.
                    IconRenderer.drawIcon(iconSpecMoreVertIcon, this.label, modifierWrapSize, withAlpha, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) $p$composer;
                ((Integer) $p$changed).intValue();
                // Direct delegation with no skip test: the incoming changed value is unboxed but
                // not consulted, and f1.r_2.T(1) is passed in its place.
                HomeScreenKt.ShowTitleText(this.label, composer2, f1.r_2.T(1));
                return ud.o_2.a;
            case 2:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Label is the only non-default value, and kinds 2, 3, 6 and 7 make exactly
                    // this call.
                    b1.ub_2.b(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 3:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    b1.ub_2.b(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 4:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                ((Integer) $p$changed).intValue();
                // Same direct delegation as kind 1, here to the support section title.
                SupportScreensKt.SectionTitle(this.label, composer, f1.r_2.T(1));
                return ud.o_2.a;
            case 5:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                ((Integer) $p$changed).intValue();
                // Same direct delegation again, to the settings header text.
                SettingsScreens.HeaderText(this.label, composer, f1.r_2.T(1));
                return ud.o_2.a;
            case 6:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    b1.ub_2.b(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 7:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    b1.ub_2.b(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 8:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Copy icon at the same size 20 as kind 0, drawn by b1.r3_2.b rather than
                    // IconRenderer, with colour 0L.
                    androidx.compose.ui.graphics.vector.ImageVector iconSpecContentCopyIcon = DocUtils.getContentCopyIcon();
                    androidx.compose.ui.Modifier modifierWrapSize2 = y.q2_2.o(v1.o_2.g, 20);
                    b1.r3_2.b(iconSpecContentCopyIcon, this.label, modifierWrapSize2, 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 9:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Displays the result of OcrResultKt.localizedLanguageName for the label, not
                    // the label itself.
                    String strLocalizedLanguageName = OcrResultKt.localizedLanguageName(this.label, composer);
                    ViewerUiKt.Text(strLocalizedLanguageName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 10:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Style is field k of the value consumed from b1.pc_2.a, the same field kinds
                    // 19 and 22 use.
                    androidx.compose.ui.text.TextStyle textStyle2 = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
                    // With a style passed, the last mask is 65534 rather than the 131070 used by
                    // style-less calls such as kind 14, so the mask must change whenever the
                    // supplied arguments do.
                    ViewerUiKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 11:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Text comes from HashUtils.prepend with "." and the label, and kind 17
                    // repeats this branch exactly.
                    String strPrepend = HashUtils.prepend(".", this.label);
                    // Colour is field q through c2.v_2.c at 0.62, lower than kind 0's 0.68, and
                    // passing it turns the last mask from 131070 into 131066.
                    withAlpha = c2.v_2.c(0.62f, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                    ViewerUiKt.Text(strPrepend, null, withAlpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 12:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Modifier built by y.a2_2.x from v1.o_2.g with 16 and 8, the only b1.ub_2.b
                    // call in this class that receives a modifier.
                    androidx.compose.ui.Modifier modifierBox = y.a2_2.x(v1.o_2.g, 16, 8);
                    // Tabular figures keep digits at a fixed width
                    androidx.compose.ui.text.TextStyle textStyle2Create = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).n, 0L, 0L, null, null, null, "tnum", 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777151);
                    androidx.compose.ui.Modifier modifier = modifierBox;
                    // Unlike the plain text calls in kinds 2, 3, 6 and 7, this one also sets 2 and
                    // 1 in two integer slots and uses different flag and mask values, which all
                    // move together.
                    b1.ub_2.b(this.label, modifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2Create, composer, 48, 24960, 110588);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 13:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Same icon as kind 0 but at 24 and with colour 0L, which pairs with the last
                    // argument 8.
                    androidx.compose.ui.graphics.vector.ImageVector iconSpecMoreVertIcon2 = CommonUtils.moreVertIcon();
                    androidx.compose.ui.Modifier modifierWrapSize3 = y.q2_2.o(v1.o_2.g, 24);
                    IconRenderer.drawIcon(iconSpecMoreVertIcon2, this.label, modifierWrapSize3, 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 14:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    ViewerUiKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 15:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    ViewerUiKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 16:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Only the label is supplied, and the second argument is left null.
                    PaywallKt.Heading(this.label, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 17:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    String strPrepend2 = HashUtils.prepend(".", this.label);
                    withAlpha = c2.v_2.c(0.62f, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                    ViewerUiKt.Text(strPrepend2, null, withAlpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 18:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    ViewerUiKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 19:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Shows a message built from the label with CacheOutcome.SourceAccessFailure
                    // and false fixed, not the label itself.
                    String strLocalizeFailure = ViewerMessagesKt.localizeFailure(this.label, CacheOutcome.SourceAccessFailure, false, composer, 4);
                    androidx.compose.ui.text.TextStyle textStyle3 = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
                    ViewerUiKt.Text(strLocalizeFailure, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 20:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // le.k_2.c(label, "pdf") decides the title: true keeps
                    // action_export_pdf_title, false switches to action_export_epub_title, so a
                    // label such as "epub" gets the EPUB title.
                    boolean zAreEqual = le.k_2.c(this.label, "pdf");
                    int i2 = R.string.action_export_pdf_title;
                    if (!zAreEqual) {
                        i2 = R.string.action_export_epub_title;
                    }
                    // Only the resolved resource string is displayed; in this branch the label
                    // serves purely as a selector.
                    String strStringResource = ne.b_2.d0(i2, composer);
                    ViewerUiKt.Text(strStringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 21:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    ViewerUiKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 22:
                composer = (androidx.compose.runtime.Composer) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Resolves and_export_save_first_detail through ne.b_2.e0 with the label as
                    // the single element of its argument array.
                    String strFormatString = ne.b_2.e0(R.string.and_export_save_first_detail, new Object[]{this.label}, composer);
                    androidx.compose.ui.text.TextStyle textStyle4 = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
                    ViewerUiKt.Text(strFormatString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Catches every kind outside 0 to 22, so an unexpected kind renders CacheUtils.Content
            // instead of failing.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) $p$composer;
                ((Integer) $p$changed).intValue();
                // Delegates directly, like kinds 1, 4 and 5, with no skip test.
                CacheUtils.Content(this.label, composer3, f1.r_2.T(1));
                return ud.o_2.a;
        }
    }
}
