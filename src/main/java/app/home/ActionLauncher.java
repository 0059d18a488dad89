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
public final class ActionLauncher implements ke.e_2 {
    public final int kind;
    public final String label;

    /**
     * Kind must match one of the cases in m. Any value outside 0 to 22 falls through to the
     * default branch.
     */
    public ActionLauncher(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * The middle int is accepted but not stored. This builds the same object as the two-argument
     * form.
     */
    public ActionLauncher(String label, int i, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object m(Object $p$composer, Object $p$changed) {
        f1.i0_2 composer;
        int i;
        long withAlpha;
        v1.r_2 modifierWrapSize;
        // Several kinds render the same way: 2, 3, 6 and 7; 14, 15, 18 and 21; and 11 and 17.
        // Editing one case leaves its twins unchanged, so check callers that expect a shared look.
        switch (this.kind) {
            case 0:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                // W receives bit 0 of the changed flags and whether the low two bits differ from
                // 2. The body runs only when W returns true; otherwise only Z is called.
                if (composer.W(i & 1, (i & 3) != 2)) {
                    i2.f_2 iconSpecMoreVertIcon = CommonUtils.moreVertIcon();
                    // Color field q is read through composer.l and combined with 0.68f. Cases 11
                    // and 17 use 0.62f on the same field.
                    long j = ((b1.a2_2) composer.l(b1.c2_2.a)).q;
                    withAlpha = c2.v_2.c(0.68f, j);
                    // The icon box is 20 here. Case 13 draws the same more-vert icon at 24 and
                    // passes 0L instead of a computed value.
                    modifierWrapSize = y.q2_2.o(v1.o_2.g, 20);
                    IconRenderer.drawIcon(iconSpecMoreVertIcon, this.label, modifierWrapSize, withAlpha, composer, 384, 0);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 1:
                f1.i0_2 composer2 = (f1.i0_2) $p$composer;
                ((Integer) $p$changed).intValue();
                HomeScreenKt.ShowTitleText(this.label, composer2, f1.r_2.T(1));
                return ud.o_2.a;
            case 2:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    b1.ub_2.b(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 3:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    b1.ub_2.b(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 4:
                composer = (f1.i0_2) $p$composer;
                ((Integer) $p$changed).intValue();
                SupportScreensKt.SectionTitle(this.label, composer, f1.r_2.T(1));
                return ud.o_2.a;
            case 5:
                composer = (f1.i0_2) $p$composer;
                ((Integer) $p$changed).intValue();
                SettingsScreens.HeaderText(this.label, composer, f1.r_2.T(1));
                return ud.o_2.a;
            case 6:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    b1.ub_2.b(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 7:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    b1.ub_2.b(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 8:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    i2.f_2 iconSpecContentCopyIcon = DocUtils.getContentCopyIcon();
                    v1.r_2 modifierWrapSize2 = y.q2_2.o(v1.o_2.g, 20);
                    b1.r3_2.b(iconSpecContentCopyIcon, this.label, modifierWrapSize2, 0L, composer, 384, 8);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 9:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    // The label goes through localizedLanguageName before display, so the raw
                    // label is not shown here.
                    String strLocalizedLanguageName = OcrResultKt.localizedLanguageName(this.label, composer);
                    ViewerUiKt.Text(strLocalizedLanguageName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 10:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    g3.p0_2 textStyle2 = ((b1.oc_2) composer.l(b1.pc_2.a)).k;
                    ViewerUiKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65534);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 11:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    // The shown text is built from "." and the label, not the label alone, and is
                    // dimmed with factor 0.62f.
                    String strPrepend = HashUtils.prepend(".", this.label);
                    withAlpha = c2.v_2.c(0.62f, ((b1.a2_2) composer.l(b1.c2_2.a)).q);
                    ViewerUiKt.Text(strPrepend, null, withAlpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 12:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    v1.r_2 modifierBox = y.a2_2.x(v1.o_2.g, 16, 8);
                    // Tabular figures keep digits at a fixed width
                    g3.p0_2 textStyle2Create = g3.p0_2.a(((b1.oc_2) composer.l(b1.pc_2.a)).n, 0L, 0L, null, null, null, "tnum", 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777151);
                    v1.r_2 modifier = modifierBox;
                    b1.ub_2.b(this.label, modifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2Create, composer, 48, 24960, 110588);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 13:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    i2.f_2 iconSpecMoreVertIcon2 = CommonUtils.moreVertIcon();
                    v1.r_2 modifierWrapSize3 = y.q2_2.o(v1.o_2.g, 24);
                    IconRenderer.drawIcon(iconSpecMoreVertIcon2, this.label, modifierWrapSize3, 0L, composer, 384, 8);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 14:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    ViewerUiKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 15:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    ViewerUiKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 16:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    PaywallKt.Heading(this.label, null, composer, 0, 2);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 17:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    String strPrepend2 = HashUtils.prepend(".", this.label);
                    withAlpha = c2.v_2.c(0.62f, ((b1.a2_2) composer.l(b1.c2_2.a)).q);
                    ViewerUiKt.Text(strPrepend2, null, withAlpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 18:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    ViewerUiKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 19:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    // The label is passed as the failure source with SourceAccessFailure fixed, so
                    // this case always reports that one outcome.
                    String strLocalizeFailure = ViewerMessagesKt.localizeFailure(this.label, CacheOutcome.SourceAccessFailure, false, composer, 4);
                    g3.p0_2 textStyle3 = ((b1.oc_2) composer.l(b1.pc_2.a)).k;
                    ViewerUiKt.Text(strLocalizeFailure, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65534);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 20:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    // Only a label that this check matches to "pdf" gets the PDF title. Every
                    // other label gets the EPUB title; there is no third choice.
                    boolean zAreEqual = le.k_2.c(this.label, "pdf");
                    int i2 = R.string.action_export_pdf_title;
                    if (!zAreEqual) {
                        i2 = R.string.action_export_epub_title;
                    }
                    String strStringResource = ne.b_2.d0(i2, composer);
                    ViewerUiKt.Text(strStringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 21:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    ViewerUiKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 22:
                composer = (f1.i0_2) $p$composer;
                i = ((Integer) $p$changed).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    // The label fills the format argument of and_export_save_first_detail instead
                    // of being shown on its own.
                    String strFormatString = ne.b_2.e0(R.string.and_export_save_first_detail, new Object[]{this.label}, composer);
                    g3.p0_2 textStyle4 = ((b1.oc_2) composer.l(b1.pc_2.a)).k;
                    ViewerUiKt.Text(strFormatString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 0, 0, 65534);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            default:
                f1.i0_2 composer3 = (f1.i0_2) $p$composer;
                ((Integer) $p$changed).intValue();
                // This branch catches kind 23 and above as well as negative kinds.
                CacheUtils.Content(this.label, composer3, f1.r_2.T(1));
                return ud.o_2.a;
        }
    }
}
