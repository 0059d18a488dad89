/*
 * Supplies the text shown inside text buttons as a Compose content lambda: an instance is built
 * with a variant number and later invoked with a row scope, a composer and a change-flags integer.
 * The variant picks one label and one of two text composables: TextBlock for cases 0 to 14 and 24,
 * and ViewerText for all the others. Each label is looked up either through LocalizedStrings by
 * key or through StringResources by Android resource id. Each branch checks the scope, then asks
 * the composer whether to run, and otherwise skips its group so the earlier output stays. Some
 * variants also read the palette's danger color or a label style from the composition.
 */
package app.scan2;

import app.strings.CreateToolStrings;
import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.strings.StringKeys;
import app.ui.AppSettings;
import app.ui.ColorPalette;
import app.ui.ContentColorKey;
import app.ui.LocalColorPalette;
import app.ui.TextBlockKt;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import font.loader.TextWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import text.TextStyle2;

/**
 * Label content of the various text buttons; {@link #variant} selects which label is shown.
 */
public final class ActionButtonContent implements Function3 {
    /**
     * Set once at construction and never changed. Any value outside 0 to 28, negatives included,
     * falls to the default branch and shows the discard label in the danger color.
     */
    public final int variant;

    /**
     * Stores the variant without a range check, so an unlisted number is not rejected here; it
     * selects the default label when the lambda runs.
     */
    public ActionButtonContent(int variant) {
        this.variant = variant;
    }

    /**
     * Called with the button's row scope, the current composer and a boxed changed-flags value.
     * Because the raw Function3 signature takes plain Objects, every branch casts its arguments
     * itself. A wrong type throws ClassCastException, and a null changed value throws
     * NullPointerException on intValue. Every branch returns Unit.INSTANCE, whether it drew its
     * text or skipped it.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Fetched once before the switch, so every branch hands back the same Unit object as the
        // lambda's result.
        Object unit = Unit.INSTANCE;
        // Each case skips its content when the composer reports nothing changed.
        switch (variant) {
            // Cancel label from StringKeys.commonCancel. Cases 15, 22 and 23 show the same key,
            // but draw it with ViewerText instead of TextBlock.
            case 0: {
                // The cast comes before the check, so a scope of another type fails with
                // ClassCastException first. A null scope passes the cast and is then rejected by
                // checkNotNullParameter, which throws and names the receiver parameter.
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                // Unboxes the change flags. The argument must be a Number, normally an Integer
                // supplied by the caller.
                int changed = ((Number) changedArg).intValue();
                // The first argument is false only when bit 16 is set and bit 0 is clear. For
                // example, changed 16 gives 16 & 17 = 16, so false; changed 17 gives 17 and
                // changed 0 gives 0, both true. The low bit is passed on separately as the second
                // argument.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Looks the label up with an empty format-argument array and the composer,
                    // then draws it with TextBlock. Every other argument is null or zero, so no
                    // color or style is set in this call.
                    TextBlockKt.TextBlock(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // When the composer says the content need not run, skipping to the end of the
                    // group keeps what the previous composition produced.
                    composer.skipToGroupEnd();
                }
                // Each case returns at its end, so no branch falls through into the next label.
                return unit;
            }
            // Apply-page label. Cases 1 to 4 and 7 read their scan messages from MainMessageKeys
            // and otherwise draw exactly like case 0.
            case 1: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(LocalizedStrings.getString(MainMessageKeys.scanApplyPage, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Edge-detection label, same TextBlock call and same skip rule as case 0, differing
            // only in the key.
            case 2: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(LocalizedStrings.getString(MainMessageKeys.scanDetectEdges, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reset-page label, drawn like case 0.
            case 3: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(LocalizedStrings.getString(MainMessageKeys.scanResetPage, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Fine-adjustment label, drawn like case 0 with a MainMessageKeys entry.
            case 4: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(LocalizedStrings.getString(MainMessageKeys.scanFineAdjustment, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 5, 6, 8 and 9 take their keys from CreateToolStrings constants, but go through
            // the same LocalizedStrings lookup as the MainMessageKeys cases.
            case 5: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(LocalizedStrings.getString(CreateToolStrings.CREATE_TOOL_SCAN_ADD_PAGE, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Discard label for the create tool. Among all the TextBlock cases, this is the only
            // one given a color.
            case 6: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Reads the ColorPalette provided in the current composition and passes its
                    // dangerColor as the third argument, where the other TextBlock calls pass 0L.
                    // The final integer is also 262138 here instead of 262142, changing in step
                    // with that argument.
                    TextBlockKt.TextBlock(LocalizedStrings.getString(CreateToolStrings.CREATE_TOOL_SCAN_DISCARD, new Object[0], composer), null, ((ColorPalette) composer.consume(LocalColorPalette.key)).dangerColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Create-images label from MainMessageKeys, drawn plainly with TextBlock.
            case 7: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(LocalizedStrings.getString(MainMessageKeys.scanCreateImages, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Create-PDF label from CreateToolStrings, drawn plainly with TextBlock.
            case 8: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(LocalizedStrings.getString(CreateToolStrings.CREATE_TOOL_SCAN_CREATE_PDF, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Close label for the scan tool. Cases 14 and 24 also show close labels, but each from
            // a different source: a resource id and a StringKeys entry.
            case 9: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(LocalizedStrings.getString(CreateToolStrings.CREATE_TOOL_SCAN_CLOSE, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 10 to 14 read their label through StringResources.resourceString with an
            // Android string id from R, instead of a LocalizedStrings key. The composer is passed
            // so the lookup runs inside composition.
            case 10: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // resourceString takes only the id and the composer; no format-argument array
                    // is passed, unlike the key lookups above.
                    TextBlockKt.TextBlock(StringResources.resourceString(R.string.settings_restore_purchase, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Not-now label from a resource id, drawn with TextBlock like case 10.
            case 11: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(StringResources.resourceString(R.string.upsell_not_now, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Retry label from a resource id, same TextBlock call as the other resource cases.
            case 12: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(StringResources.resourceString(R.string.common_retry, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Open-file label from a resource id, drawn plainly with TextBlock.
            case 13: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(StringResources.resourceString(R.string.home_open_file, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Close label from the common_close resource. It is the last of the resource-id
            // TextBlock cases before the switch moves to ViewerText.
            case 14: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(StringResources.resourceString(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 15 to 23 go back to LocalizedStrings keys, but draw with
            // ViewerUiKt.ViewerText. Its argument list differs from TextBlock's: the fourth
            // position is 0L rather than null, and the final integer is 131070.
            case 15: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // ViewerText gets the label and otherwise only null, zero or false arguments,
                    // so no color or style is given in these cases.
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Save label from StringKeys.commonSave, drawn with ViewerText.
            case 16: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(StringKeys.commonSave, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Share label. Case 21 draws the same key with the same call, so both variants look
            // identical.
            case 17: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(StringKeys.commonShare, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Copy label. Case 20 draws the same key with the same call.
            case 18: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(StringKeys.commonCopy, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Done label from StringKeys.commonDone, drawn with ViewerText.
            case 19: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(StringKeys.commonDone, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same copy label and identical call as case 18.
            case 20: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(StringKeys.commonCopy, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same share label and identical call as case 17.
            case 21: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(StringKeys.commonShare, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cancel label drawn with ViewerText, identical to cases 15 and 23.
            case 22: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cancel label again, identical to cases 15 and 22.
            case 23: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The only TextBlock case after case 14. It shows the StringKeys close label through
            // the same plain call as case 0.
            case 24: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlockKt.TextBlock(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // From here to the default, labels come from viewer resource ids, and an explicit
            // style is passed as the seventeenth ViewerText argument. The style is read from the
            // AppSettings that the composition provides under ContentColorKey.
            case 25: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String label = StringResources.resourceString(R.string.viewer_rename_action, composer);
                    // consume reads the value provided under ContentColorKey, and the cast
                    // requires it to be an AppSettings. The style is a copy of its labelStyle with
                    // TextWeight.emphasis passed as the weight, and every other override is left
                    // 0L, null or 0.
                    androidx.compose.ui.text.TextStyle style = TextStyle2.copy(((AppSettings) composer.consume(ContentColorKey.key)).labelStyle, 0L, 0L, TextWeight.emphasis, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    // The final integer is 65534, not the 131070 of cases 15 to 23, changing in
                    // step with the style now being passed.
                    ViewerUiKt.ViewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cancel label from viewer_cancel, using labelStyle unchanged. Cases 28 and the
            // default also keep the plain style, while 25 and 27 use the emphasized copy.
            case 26: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String label = StringResources.resourceString(R.string.viewer_cancel, composer);
                    // The shared labelStyle is passed as is, so any change to it in AppSettings
                    // shows here directly.
                    androidx.compose.ui.text.TextStyle style = ((AppSettings) composer.consume(ContentColorKey.key)).labelStyle;
                    ViewerUiKt.ViewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Save label from viewer_save, given the same emphasized copy of labelStyle as case
            // 25.
            case 27: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String label = StringResources.resourceString(R.string.viewer_save, composer);
                    // Same copy call as case 25, so the two emphasized labels stay in step only
                    // while both calls are kept identical.
                    androidx.compose.ui.text.TextStyle style = TextStyle2.copy(((AppSettings) composer.consume(ContentColorKey.key)).labelStyle, 0L, 0L, TextWeight.emphasis, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    ViewerUiKt.ViewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Keep-editing label from a resource id, drawn in the plain labelStyle.
            case 28: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String label = StringResources.resourceString(R.string.viewer_keep_editing, composer);
                    androidx.compose.ui.text.TextStyle style = ((AppSettings) composer.consume(ContentColorKey.key)).labelStyle;
                    ViewerUiKt.ViewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by variant 29 and by every other unlisted number, including negatives, so an
            // out-of-range variant still draws the discard label rather than failing.
            default: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Discard label from the viewer_discard resource id.
                    String label = StringResources.resourceString(R.string.viewer_discard, composer);
                    androidx.compose.ui.text.TextStyle style = ((AppSettings) composer.consume(ContentColorKey.key)).labelStyle;
                    // Combines both composition reads: the plain labelStyle as style and the
                    // palette's dangerColor as the third argument. The final integer 65530 differs
                    // from the 65534 of cases 25 to 28, changing in step with the added color.
                    ViewerUiKt.ViewerText(label, null, ((ColorPalette) composer.consume(LocalColorPalette.key)).dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit like every other branch, whether the label was drawn or skipped.
                return unit;
            }
        }
    }
}
