/*
 * Packs thirty small composable bodies into one Function3. The constructor's int is stored as
 * variant, and each invoke call switches on it, casts p1 to p3, runs one body and returns
 * ud.o_2.a. Most bodies are labels that resolve a text, either through LocalizedStrings.getString
 * with a key constant or through ne.b_2.d0 with an R.string id, and pass it to b1.ub_2.b or
 * zc.x_2.b. The others draw dividers or a spacer, an icon with text, a remove label, nothing at
 * all, or call a passed-in lambda. Each body asks composer.shouldExecute with bits of its changed
 * int and calls composer.skipToGroupEnd when told not to run.
 */
package app.viewer;

import app.strings.CreateToolStrings;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.SubtitleMessageKeys;
import com.cynevex.universalfileopener.R;

/**
 * Composable content for viewer buttons and list items; {@link #variant} selects the body that {@link #b} runs.
 */
public final class ViewerContentLambda2 implements kotlin.jvm.functions.Function3 {
    /**
     * Final and set only in the constructor, so an instance runs the same body on every invoke
     * call and can't be switched to another.
     */
    public final int variant;

    /**
     * Every branch returns ud.o_2.a. The type p1 is cast to must match the variant: variant 5
     * takes ke.e_2, variants 14, 15, 18, 22, 23, 25, 27 and 28 take androidx.compose.foundation.lazy.LazyItemScope, and all others take
     * y.n2_2. A mismatch throws ClassCastException. p3 is unboxed to int, so a null p3 throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // No case falls through: each one casts, calls its body and returns, so a new case needs
        // its own return or it would run into the next.
        switch (this.variant) {
            case 0:
                statsCloseLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 1:
                compactTopAppBarContent((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 2:
                goLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 3:
                cancelLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 4:
                browseStreamsLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 5:
                forwardContent((kotlin.jvm.functions.Function2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 6:
                deckPreviousLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 7:
                deckNextLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 8:
                deckThumbnailsLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 9:
                deckPreviousButtonLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 10:
                deckNextButtonLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 11:
                resetButtonContent((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 12:
                removeButtonContent((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 13:
                commonCancelLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 14:
                wideDividerItem((androidx.compose.foundation.lazy.LazyItemScope) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 15:
                tagsUnavailableItem((androidx.compose.foundation.lazy.LazyItemScope) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 16:
                doneLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 17:
                doneButtonLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 18:
                noSpellingIssuesItem((androidx.compose.foundation.lazy.LazyItemScope) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 19:
                addToDictionaryLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 20:
                doneActionLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 21:
                reviewRunFormatLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 22:
                headingsItem((androidx.compose.foundation.lazy.LazyItemScope) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 23:
                pageViewItem((androidx.compose.foundation.lazy.LazyItemScope) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 24:
                editLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 25:
                dividerItem((androidx.compose.foundation.lazy.LazyItemScope) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 26:
                addLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 27:
                sectionDividerItem((androidx.compose.foundation.lazy.LazyItemScope) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            case 28:
                spacerItem((androidx.compose.foundation.lazy.LazyItemScope) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
            default:
                // Variant 29 and any value outside 0 to 28, negative ones included, land here. An
                // out-of-range variant therefore still needs a y.n2_2 receiver and shows the
                // comic-page text instead of failing.
                comicPageUnavailableLabel((y.n2_2) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
                return ud.o_2.a;
        }
    }

    /**
     * Any int is accepted without a range check; values with no case of their own are handled by
     * the default branch of invoke.
     */
    public ViewerContentLambda2(int i) {
        this.variant = i;
    }

    public final void statsCloseLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        // Every body except forwardContent uses its receiver only in this le.k_2.g call with its
        // name, so what is emitted never depends on the receiver.
        le.k_2.g(TextButton, "$this$TextButton");
        // (i & 17) != 16 is false only when bit 4 is set and bit 0 is clear. With i = 16 the
        // composer may skip; with i = 0 or i = 17 the body runs. Every body but forwardContent
        // uses this same test.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Only the text argument is set; the rest are nulls, zeros and false, and every
            // b1.ub_2.b call here ends with the same 0, 0, 262142.
            b1.ub_2.b(LocalizedStrings.getString(SubtitleMessageKeys.statsClose, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Emits nothing when the test passes; composer.skipToGroupEnd() runs only when it fails.
     */
    public final void compactTopAppBarContent(y.n2_2 ViewerCompactTopAppBar, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(ViewerCompactTopAppBar, "$this$ViewerCompactTopAppBar");
        // The composer is still asked so the group can be skipped; since nothing is emitted, the
        // true branch just falls through to the return.
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
        }
    }

    public final void goLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // An empty Object array goes in as the second argument, as in every
            // LocalizedStrings.getString call here.
            b1.ub_2.b(LocalizedStrings.getString(StringKeys.commonGo, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void cancelLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // cancelLabel and commonCancelLabel show a cancel text from different sources. This
            // one uses StringKeys.commonCancel through LocalizedStrings; the other uses
            // R.string.common_cancel through ne.b_2.d0. A wording change must reach both.
            b1.ub_2.b(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void browseStreamsLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // zc.x_2.b takes 0L in the fourth slot and null in the fifth, the reverse of
            // b1.ub_2.b, and ends with mask 131070, so argument lists can't be copied between the
            // two calls unchanged.
            zc.x_2.b(ne.b_2.d0(R.string.partial_browse_streams, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void forwardContent(kotlin.jvm.functions.Function2 it, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(it, "it");
        // Bits 2 and 4 (mask 6) are filled in only when the caller left both clear, and
        // composer.changedInstance(it) then picks 4 or 2. With i = 16 and j true, i becomes 20.
        if ((i & 6) == 0) {
            i |= composer.changedInstance(it) ? 4 : 2;
        }
        // Mask 19 adds bit 1 to the usual 17, so the changedInstance result takes part. With i =
        // 18 the test is false and the composer may skip; with i = 20, 20 & 19 = 16, so it runs.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            // i & 14 keeps bits 1 to 3 as the passed lambda's own changed flags and drops bits 0
            // and 4; with i = 20 it receives 4.
            it.invoke(composer, Integer.valueOf(i & 14));
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * deckPreviousLabel (variant 6) and deckPreviousButtonLabel (variant 9) have identical bodies,
     * as do deckNextLabel (7) and deckNextButtonLabel (10). A wording or style change in one
     * member of a pair must be repeated in the other.
     */
    public final void deckPreviousLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            b1.ub_2.b(LocalizedStrings.getString(CreateToolStrings.DECK_PREVIOUS, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void deckNextLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            b1.ub_2.b(LocalizedStrings.getString(CreateToolStrings.DECK_NEXT, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void deckThumbnailsLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // The deck labels are the only bodies here that read CreateToolStrings keys.
            b1.ub_2.b(LocalizedStrings.getString(CreateToolStrings.DECK_THUMBNAILS, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Same body as deckPreviousLabel; callers choose between variants 6 and 9 only by the number
     * passed to the constructor.
     */
    public final void deckPreviousButtonLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            b1.ub_2.b(LocalizedStrings.getString(CreateToolStrings.DECK_PREVIOUS, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Same body as deckNextLabel; variants 7 and 10 show the same CreateToolStrings.DECK_NEXT
     * text.
     */
    public final void deckNextButtonLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            b1.ub_2.b(LocalizedStrings.getString(CreateToolStrings.DECK_NEXT, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Emits an icon, then y.a2_2.i with 8, then the reset text, in that order. The true branch
     * returns early, so composer.skipToGroupEnd() is reached only when the test fails.
     */
    public final void resetButtonContent(y.n2_2 OutlinedButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(OutlinedButton, "$this$OutlinedButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // The 48 and 12 given to b1.r3_2.b are constants and are not drawn from i, so the
            // icon's flags stay the same whatever this body received.
            b1.r3_2.b(rb.f_2.t(), null, null, 0L, composer, 48, 12);
            y.a2_2.i(composer, y.q2_2.s(v1.o_2.g, 8));
            // The reset text comes from R.string.dicom_reset through ne.b_2.d0, not from a
            // LocalizedStrings key.
            b1.ub_2.b(ne.b_2.d0(R.string.dicom_reset, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            return;
        }
        composer.skipToGroupEnd();
    }

    public final void removeButtonContent(y.n2_2 Button, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(Button, "$this$Button");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Unlike the other labels, the text goes to zc.p1_2.h rather than a text call, with
            // trailing values 0 and 6.
            zc.p1_2.h(ne.b_2.d0(R.string.dicom_remove, composer), null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void commonCancelLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            b1.ub_2.b(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void wideDividerItem(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // wideDividerItem passes 8 to y.a2_2.y where dividerItem and sectionDividerItem pass
            // 6; all other arguments of the three divider calls match.
            b1.a0_2.c(y.a2_2.y(v1.o_2.g, 0.0f, 8, 1), 0.0f, 0L, composer, 6, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void tagsUnavailableItem(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // R.string.dicom_tags_unavailable is read through ne.b_2.d0, as the other dicom texts
            // here are, rather than through a LocalizedStrings key.
            b1.ub_2.b(ne.b_2.d0(R.string.dicom_tags_unavailable, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * doneLabel, doneButtonLabel and doneActionLabel (variants 16, 17 and 20) all show
     * StringKeys.commonDone with the same b1.ub_2.b call, so a change to one done label has to be
     * repeated in the others.
     */
    public final void doneLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            b1.ub_2.b(LocalizedStrings.getString(StringKeys.commonDone, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Identical to doneLabel; only the variant number, 17, differs.
     */
    public final void doneButtonLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            b1.ub_2.b(LocalizedStrings.getString(StringKeys.commonDone, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void noSpellingIssuesItem(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // The DocxStrings keys are read by noSpellingIssuesItem, addToDictionaryLabel,
            // reviewRunFormatLabel, headingsItem and pageViewItem, all through LocalizedStrings.
            b1.ub_2.b(LocalizedStrings.getString(DocxStrings.DOCX_NO_SPELLING_ISSUES_FOUND, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void addToDictionaryLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            b1.ub_2.b(LocalizedStrings.getString(DocxStrings.DOCX_ADD_TO_DICTIONARY, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Third copy of the done label, run for variant 20.
     */
    public final void doneActionLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            b1.ub_2.b(LocalizedStrings.getString(StringKeys.commonDone, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void reviewRunFormatLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Emits through zc.x_2.b with mask 131070, as browseStreamsLabel, editLabel, addLabel
            // and comicPageUnavailableLabel do, not through b1.ub_2.b.
            zc.x_2.b(LocalizedStrings.getString(DocxStrings.DOCX_REVIEW_RUN_FORMAT, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void headingsItem(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            String string = LocalizedStrings.getString(DocxStrings.DOCX_HEADINGS, new Object[0], composer);
            // Unlike the plain labels, this call passes k3.d0_2.m and style field h read from
            // composer.consume(b1.pc_2.a), with its own flag and mask values.
            zc.x_2.b(string, null, 0L, 0L, null, k3.d0_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).h, composer, 196608, 0, 65502);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void pageViewItem(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            String string = LocalizedStrings.getString(DocxStrings.DOCX_PAGE_VIEW, new Object[0], composer);
            // Field k comes from the same source that headingsItem reads h from. Below, 0.62f is
            // combined with field q read from composer.consume(b1.c2_2.a).
            androidx.compose.ui.text.TextStyle captionStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
            // captionStyle is read before the call, so the b1.pc_2.a consume runs before the
            // b1.c2_2.a consume inside the argument list. The trailing mask is 65530, not the
            // 131070 of the plain zc.x_2.b labels.
            zc.x_2.b(string, null, c2.v_2.c(0.62f, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * editLabel and addLabel differ only in their key, StringKeys.commonEdit against
     * StringKeys.commonAdd.
     */
    public final void editLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            zc.x_2.b(LocalizedStrings.getString(StringKeys.commonEdit, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void dividerItem(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Same call as sectionDividerItem, so variants 25 and 27 draw identical dividers.
            b1.a0_2.c(y.a2_2.y(v1.o_2.g, 0.0f, 6, 1), 0.0f, 0L, composer, 6, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void addLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            zc.x_2.b(LocalizedStrings.getString(StringKeys.commonAdd, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Identical to dividerItem; changing the 6 in one does not change the other.
     */
    public final void sectionDividerItem(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            b1.a0_2.c(y.a2_2.y(v1.o_2.g, 0.0f, 6, 1), 0.0f, 0L, composer, 6, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void spacerItem(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Passes 24 to y.q2_2.g, while resetButtonContent passes 8 to y.q2_2.s before
            // y.a2_2.i; both receive v1.o_2.g as their first argument.
            y.a2_2.i(composer, y.q2_2.g(v1.o_2.g, 24));
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void comicPageUnavailableLabel(y.n2_2 TextButton, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Same zc.x_2.b shape as editLabel and addLabel, with the
            // StringKeys.comicPageUnavailable key.
            zc.x_2.b(LocalizedStrings.getString(StringKeys.comicPageUnavailable, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
