/*
 * Draws the content of one of many buttons, or of one list item, choosing the branch from the
 * index fixed at construction. Compose calls it back with three arguments: a receiver scope, the
 * current Composer and an int of change flags. Every branch casts its receiver, checks it and asks
 * the composer whether it must run. If so, it emits its text, icon or note; if not, it skips to
 * the end of its group. Most branches show a single string resource in default style, several
 * reuse the same string, and any index outside 0 to 28 falls through to the close label.
 */
package app.viewer4;

import app.layout.ItemScope;
import app.util.Intrinsics;
import app.ui.ButtonSizes;
import app.ui.IconComposable;
import app.ui.LocalThemeColors;
import app.ui.LocalThemeTypography;
import app.ui.TextLabel;
import app.ui.theme.ThemeColors;
import app.ui.ThemeTypography;
import app.viewer.StringResources;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.Composer;
import g3.TextStyle2;
import app.opener.ComposeHelpers;
import kd.Unit;
import docx.IconVectors;
import app.viewer3.TextComposable;
import v1.EmptyModifier;
import y.ButtonScope;
import y.Padding;
import y.SizeModifiers;
import kotlin.jvm.functions.Function3;

/**
 * Composable content of several buttons and list items; {@code index} selects which one is drawn.
 */
public final class TextButtonContent2 implements Function3 {
    /**
     * Set once by the caller and never changed, so one instance always renders the same branch.
     * Values 0 to 28 have their own case; every other value, negative ones included, reaches
     * default.
     */
    public final int index;

    public TextButtonContent2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        // The switch returns from inside every case, so no branch falls through and no code runs
        // after the switch.
        int index = this.index;
        // The empty modifier is the base that case 5 hands to the spaced-string helper and that
        // case 16 widens and pads; the other cases do not use it.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                // The three arguments arrive untyped and each case casts them itself. A receiver
                // of the wrong scope type, or a flags value that is not an Integer, fails with a
                // ClassCastException; a null flags value fails with a NullPointerException on
                // unboxing. Either failure happens before anything is drawn.
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The string passed here only labels the check. Case 16 and case 17 pass different
                // labels that match their receivers.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Masking with 0x11 keeps bits 0 and 4 of changed. The result equals 16 only when
                // bit 4 is set and bit 0 is clear, so changed = 16 passes false, while 0, 1 or 17
                // pass true. Bit 0 is also passed on its own as the second argument.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Only the first argument, the looked-up label, carries a value; the rest are
                    // nulls, zeros and false, followed by the trailing 0, 0, 131070. Every
                    // plain-text case shares this exact call, so a new plain-text case can copy it
                    // and change only the resource id.
                    TextComposable.text(StringResources.stringResource(R.string.viewer_office_unlock, composer), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // When shouldExecute returns false, skipToGroupEnd leaves the content already
                    // emitted for this group in place instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Each case runs the skip test on its own flags, and none reads any field besides
                // index, so one label's recomposition never depends on another branch.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same plain-text pattern as case 0; only the resource id differs, here
                    // pdf_notice_dismiss.
                    TextComposable.text(StringResources.stringResource(R.string.pdf_notice_dismiss, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Label from pdf_sign_save_use. Like the other plain cases, what is drawn
                    // depends only on the index, not on any state of the button.
                    TextComposable.text(StringResources.stringResource(R.string.pdf_sign_save_use, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Cases 3, 10 and 14 render the identical common_cancel label, so changing
                    // only one of them makes those buttons differ.
                    TextComposable.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_clear, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Case 5 is the only branch that emits two children, an icon and then the
                    // text, in that order.
                    IconComposable.icon(IconVectors.drawIcon(), null, null, 0L, composer, 48, 12);
                    // The spaced-string helper receives the empty modifier, the icon spacing from
                    // ButtonSizes, the composer and the resource id, and its result is the text
                    // drawn after the icon. The composer appears twice in the argument list, so
                    // keep both when editing this call.
                    TextComposable.text(ComposeHelpers.spacedString(modifier, ButtonSizes.iconSpacing, composer, R.string.pdf_sign_draw_new, composer), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Cases 6, 7, 19, 23, 25, 28 and default all draw common_close with the same
                    // call, so they look identical on screen even though each is a separate
                    // branch.
                    TextComposable.text(StringResources.stringResource(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Cases 8 and 9 use two distinct resources, pdf_text_edit_a and
                    // pdf_text_edit_a_2, so their texts can be changed independently.
                    TextComposable.text(StringResources.stringResource(R.string.pdf_text_edit_a, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.pdf_text_edit_a_2, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Cases 11 and 12 call TextLabel.text instead of TextComposable.text. Its
                    // argument order differs (a null fourth argument before the 0L fifth) and its
                    // trailing mask is 262142, so these calls cannot be swapped for the plain-text
                    // call without reordering them.
                    TextLabel.text(StringResources.stringResource(R.string.office_fmt_bold, composer), null, 0L, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextLabel.text(StringResources.stringResource(R.string.office_fmt_italic, composer), null, 0L, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Plain-text call for pdf_viewer_extract. To add a styled variant, follow case
                    // 16 rather than this one.
                    TextComposable.text(StringResources.stringResource(R.string.pdf_viewer_extract, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    float dimension = PdfDimens.dimension;
                    TextComposable.text(StringResources.stringResource(R.string.pdf_show_pages, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                // Case 16 is the only branch whose receiver is an ItemScope instead of a button
                // scope, so a button scope passed here throws at the cast.
                ItemScope itemScope = (ItemScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The note string is fetched into a local rather than inlined, but the lookup
                    // still runs each time this branch executes.
                    String note = StringResources.stringResource(R.string.pdf_ocr_recognized_note, composer);
                    // The caption style and secondary color are read from the theme through the
                    // composer, so this note follows the current theme rather than fixed values.
                    androidx.compose.ui.text.TextStyle noteStyle = ((ThemeTypography) composer.consume(LocalThemeTypography.key)).captionStyle;
                    long noteColor = ((ThemeColors) composer.consume(LocalThemeColors.key)).secondaryColor;
                    // The text fills the full width and is padded. The theme color goes in as the
                    // third argument and the caption style near the end. The trailing values are
                    // 48, 0 and 65528 instead of the plain cases' 0, 0 and 131070, so a copy of
                    // this call should keep them together with the same supplied arguments.
                    TextComposable.text(note, Padding.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 12, 7), noteColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Case 17 expects a Button scope, not a TextButton scope, as its check label
                // shows, yet it draws with the same plain-text call as the others.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.pdf_pages_read_text_with_ocr, composer), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // common_done label. The pattern is identical to case 0, so the same skip on
                    // unchanged flags applies.
                    TextComposable.text(StringResources.stringResource(R.string.common_done, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Cases 20 and 26 share common_copy, while cases 22, 24 and 27 share
                    // common_copy_list.
                    TextComposable.text(StringResources.stringResource(R.string.common_copy, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // common_go label, used by this case alone.
                    TextComposable.text(StringResources.stringResource(R.string.common_go, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_copy_list, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_copy_list, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_copy, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_copy_list, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any index not matched above, including negatives and values above 28, ends here
                // and draws the close label, so an out-of-range index shows close instead of
                // failing.
                ButtonScope scope = (ButtonScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposable.text(StringResources.stringResource(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns the same shared unit instance, so the caller gets no result
                // beyond the effects on the composer.
                return unit;
            }
        }
    }
}
