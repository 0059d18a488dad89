/*
 * Chooses, by an integer fixed at construction, one of thirty branches, each of which makes one
 * fixed call into the composition through r3_2.b, ViewerUiKt.b or PaywallKt.Heading. Each branch
 * first checks the change flags through Composer.shouldExecute, then either makes its call or
 * skips to the end of the group. Strings come either from R.string ids passed with the composer to
 * StringResources.d0 or from key objects resolved by LocalizedStrings.getString. Variants 26 to 28
 * and the default branch repeat the strings of variants 17 to 20, and any value outside 0 to 28
 * reaches the default branch.
 */
package app.viewer;

import app.docs2.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.review.PaywallKt;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.PdfStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import b1.r3_2;
import com.cynevex.universalfileopener.R;
import app.docs2.NameListUtils;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import progress.StringResources;
import qg.StyleResolver;
import androidx.compose.runtime.Composer;
import app.viewer3.ViewerUiKt;

/**
 * Composable content lambdas that draw a single icon or label; {@link #variant} selects which one.
 */
public final class ToolbarActionContent3 implements Function2 {
    /**
     * Fixed for the object's lifetime. Values 0 to 28 pick a numbered case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int variant;

    /**
     * No range check is made here; an out-of-range variant only shows up as the default case in
     * invoke.
     */
    public ToolbarActionContent3(int variant) {
        this.variant = variant;
    }

    /**
     * Takes a Composer and boxed Int change flags; every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each branch repeats the same guard: flags whose low two bits equal 2 make the first
        // argument to shouldExecute false, and bit 0 is passed as the second. For flags 2 or 6 the
        // body may be skipped; for flags 0, 1 or 3 it runs.
        switch (this.variant) {
            // Variants 0 and 2 differ only in the NameListUtils getter. Both leave r3_2.b's second
            // argument null and pass 48, where the branches that fill that slot with a string pass
            // 0.
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    r3_2.b(NameListUtils.t(), null, null, 0L, composer, 48, 12);
                } else {
                    // In the skipped branch the composer moves past this group without emitting
                    // again, so what the last run produced stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 1, 3, 4, 6 and 9 pass an R.string lookup made with the current composer as
            // the only non-default argument to ViewerUiKt.b; the trailing 131070 is the same in
            // every ViewerUiKt.b call here.
            case 1:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Apart from the string, every argument is a null, zero or false literal, so
                    // changing one of these text variants means changing only its resource id.
                    ViewerUiKt.b(StringResources.d0(R.string.office_fmt_clear_formatting, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 2: the second NameListUtils getter, with the same call shape as variant 0.
            case 2:
                Composer composer3 = (Composer) composerObj;
                int intValue3 = ((Number) changedObj).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    r3_2.b(NameListUtils.p(), null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 3: the decrease-indent resource, in the shared ViewerUiKt.b call shape.
            case 3:
                Composer composer4 = (Composer) composerObj;
                int intValue4 = ((Number) changedObj).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    ViewerUiKt.b(StringResources.d0(R.string.office_fmt_decrease_indent, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 4: the delete-paragraph resource as text, while variant 5 below passes
            // DocumentUtils.getDeleteIcon() to r3_2.b instead.
            case 4:
                Composer composer5 = (Composer) composerObj;
                int intValue5 = ((Number) changedObj).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    ViewerUiKt.b(StringResources.d0(R.string.office_fmt_delete_paragraph, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 5: as in variant 0, the first value comes from a getter, the string slot
            // stays null and the flags are 48.
            case 5:
                Composer composer6 = (Composer) composerObj;
                int intValue6 = ((Number) changedObj).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    r3_2.b(DocumentUtils.getDeleteIcon(), null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 6: the paragraph-below resource, in the same call shape as variant 1.
            case 6:
                Composer composer7 = (Composer) composerObj;
                int intValue7 = ((Number) changedObj).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    ViewerUiKt.b(StringResources.d0(R.string.office_fmt_paragraph_below, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 7, 8 and 10 to 12 pair a getter value with a resource string in r3_2.b's
            // second slot and pass 0 in place of 48. Variants 7 and 8 use the previous-slide and
            // next-slide strings.
            case 7:
                Composer composer8 = (Composer) composerObj;
                int intValue8 = ((Number) changedObj).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    r3_2.b(StyleResolver.q(), StringResources.d0(R.string.deck_previous_slide, composer8), null, 0L, composer8, 0, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 8 takes its first value from
            // ComposeUtilsKt.getAutoMirroredKeyboardArrowRight(), while variant 7 takes its first
            // value from StyleResolver.q().
            case 8:
                Composer composer9 = (Composer) composerObj;
                int intValue9 = ((Number) changedObj).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    r3_2.b(ComposeUtilsKt.getAutoMirroredKeyboardArrowRight(), StringResources.d0(R.string.deck_next_slide, composer9), null, 0L, composer9, 0, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 9: the office password resource, in the same call shape as variant 1.
            case 9:
                Composer composer10 = (Composer) composerObj;
                int intValue10 = ((Number) changedObj).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    ViewerUiKt.b(StringResources.d0(R.string.viewer_office_password, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 10, 11 and 12 pair the zoom-out, zoom-in and reset-zoom strings with values
            // from three different getters.
            case 10:
                Composer composer11 = (Composer) composerObj;
                int intValue11 = ((Number) changedObj).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // The fully qualified app.document5 name is needed because the imported
                    // DocumentUtils is the one from app.docs2.
                    r3_2.b(app.document5.DocumentUtils.getRemoveIcon(), StringResources.d0(R.string.a11y_zoom_out, composer11), null, 0L, composer11, 0, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerObj;
                int intValue12 = ((Number) changedObj).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    r3_2.b(ComposeUtilsKt.getAddIcon(), StringResources.d0(R.string.a11y_zoom_in, composer12), null, 0L, composer12, 0, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 12: DocumentUtils here is the imported app.docs2 class, the same one variant
            // 5 uses.
            case 12:
                Composer composer13 = (Composer) composerObj;
                int intValue13 = ((Number) changedObj).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    r3_2.b(DocumentUtils.getRestartAltIcon(), StringResources.d0(R.string.a11y_reset_zoom, composer13), null, 0L, composer13, 0, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 13, 22 and 23 pass their string to PaywallKt.Heading with flags 0 and 2 and
            // give no other argument.
            case 13:
                Composer composer14 = (Composer) composerObj;
                int intValue14 = ((Number) changedObj).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // LocalizedStrings.getString receives an empty argument array, so no format
                    // values are supplied for the key.
                    PaywallKt.Heading(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogAddWatermark, new Object[0], composer14), null, composer14, 0, 2);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 14 to 21, 24 to 28 and the default read LocalizedStrings keys from
            // PdfStrings, ToolStrings or StringKeys but keep the ViewerUiKt.b call shape of the
            // R.string text variants.
            case 14:
                Composer composer15 = (Composer) composerObj;
                int intValue15 = ((Number) changedObj).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.standardCharactersOnly, new Object[0], composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 15 to 18 all read ToolStrings keys: watermarkText, watermarkPages,
            // viewerEg135 and watermarkPagesHint.
            case 15:
                Composer composer16 = (Composer) composerObj;
                int intValue16 = ((Number) changedObj).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(ToolStrings.watermarkText, new Object[0], composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerObj;
                int intValue17 = ((Number) changedObj).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(ToolStrings.watermarkPages, new Object[0], composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 17 uses the same ToolStrings.viewerEg135 key as variant 26.
            case 17:
                Composer composer18 = (Composer) composerObj;
                int intValue18 = ((Number) changedObj).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(ToolStrings.viewerEg135, new Object[0], composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 18 and variant 27 use the same watermarkPagesHint key.
            case 18:
                Composer composer19 = (Composer) composerObj;
                int intValue19 = ((Number) changedObj).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(ToolStrings.watermarkPagesHint, new Object[0], composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 19 and variant 28 both use PdfStrings.toolGroupAllPages.
            case 19:
                Composer composer20 = (Composer) composerObj;
                int intValue20 = ((Number) changedObj).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.toolGroupAllPages, new Object[0], composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 20 shares PdfStrings.stampWithoutCover with the default branch, so it makes
            // the same call as any out-of-range variant.
            case 20:
                Composer composer21 = (Composer) composerObj;
                int intValue21 = ((Number) changedObj).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.stampWithoutCover, new Object[0], composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 21: ToolStrings.viewer112 appears only in this branch.
            case 21:
                Composer composer22 = (Composer) composerObj;
                int intValue22 = ((Number) changedObj).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(ToolStrings.viewer112, new Object[0], composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 22 passes PdfDocumentStrings.pdfDialogHeaderFooter to PaywallKt.Heading, in
            // the same call shape as variant 13.
            case 22:
                Composer composer23 = (Composer) composerObj;
                int intValue23 = ((Number) changedObj).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogHeaderFooter, new Object[0], composer23), null, composer23, 0, 2);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 23 passes PdfDocumentStrings.pdfDialogAddPageNumbers to PaywallKt.Heading,
            // in the same call shape as variant 13.
            case 23:
                Composer composer24 = (Composer) composerObj;
                int intValue24 = ((Number) changedObj).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogAddPageNumbers, new Object[0], composer24), null, composer24, 0, 2);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 24 reads its key from StringKeys rather than a PDF or tool string class;
            // StringKeys.commonText is used nowhere else here.
            case 24:
                Composer composer25 = (Composer) composerObj;
                int intValue25 = ((Number) changedObj).intValue();
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(StringKeys.commonText, new Object[0], composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 25 uses the pdfHeaderFooterPages key. Variants 26 to 28 then repeat the keys
            // of variants 17 to 19, in the same order.
            case 25:
                Composer composer26 = (Composer) composerObj;
                int intValue26 = ((Number) changedObj).intValue();
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(PdfDocumentStrings.pdfHeaderFooterPages, new Object[0], composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) composerObj;
                int intValue27 = ((Number) changedObj).intValue();
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(ToolStrings.viewerEg135, new Object[0], composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 27 makes the same call as variant 18.
            case 27:
                Composer composer28 = (Composer) composerObj;
                int intValue28 = ((Number) changedObj).intValue();
                if (composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(ToolStrings.watermarkPagesHint, new Object[0], composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 28 makes the same call as variant 19.
            case 28:
                Composer composer29 = (Composer) composerObj;
                int intValue29 = ((Number) changedObj).intValue();
                if (composer29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.toolGroupAllPages, new Object[0], composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for variant 29 and above and for any negative variant; it makes the same
            // call as variant 20.
            default:
                Composer composer30 = (Composer) composerObj;
                int intValue30 = ((Number) changedObj).intValue();
                // The guard here is the same as in every numbered case, so skipping works whatever
                // variant value was given.
                if (composer30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.stampWithoutCover, new Object[0], composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
