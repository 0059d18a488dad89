/*
 * Supplies the inner content of buttons as a single Function3 object whose index, fixed at
 * construction, chooses which label to draw each time the object is invoked. Each invocation
 * receives a scope, a Composer and a boxed int of change flags, casts them, calls le.k_2.g with
 * the scope and a name string, and then either draws the label or tells the composer to skip its
 * group. The label text comes either from a LocalizedStrings key or from an Android string
 * resource, and is drawn through ViewerUiKt.CachedLambdaB or TextBlock.render depending on the
 * index. Every branch returns the same ud.o_2.a value.
 */
package app.viewer;

import app.async.AnimPair;
import app.document5.DocumentSignatureUtils;
import app.strings.ActionKeys;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import app.strings.ViewerStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.TextBlock;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import layout.BoxHelper;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import modifier.Alignment2;
import progress.StringResources;

/**
 * Holds no state besides the final index, so a given instance draws the same branch on every
 * invocation for its whole life.
 */
public final class ButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and any other value,
     * negative ones included, falls through to the default lyrics label.
     */
    public final int index;

    /**
     * Accepts any int without checking it; an out-of-range value is not rejected here and only
     * shows up later, when invoke routes it to the default branch.
     */
    public ButtonContent(int index) {
        this.index = index;
    }

    /**
     * The three Object parameters are cast separately inside each branch, so a scope or composer
     * of the wrong type throws ClassCastException, and a null changedArg throws
     * NullPointerException when it is unboxed. Apart from the label and renderer, every branch
     * follows the same cast, check, draw-or-skip, return sequence.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each index renders the label content of a different button
        switch (index) {
            // Delete label from StringKeys.commonDelete, drawn with CachedLambdaB with every
            // optional argument left at null, 0, 0L or false.
            case 0: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The flags arrive boxed as an Integer and are only read through the two bit tests
                // in the next condition.
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                // shouldExecute gets two values derived from the flags: whether the value masked
                // with 17 differs from 16, and its lowest bit. For changed = 16 these are false
                // and 0; for changed = 17 they are true and 1; for changed = 0 they are true (0
                // differs from 16) and 0.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The empty Object array means the localized string gets no format arguments.
                    // The trailing 0, 0 and 131070 are the same in every CachedLambdaB call here
                    // that passes neither a modifier nor a style.
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(StringKeys.commonDelete, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // On the skip path the composer must still be moved past this lambda's group;
                    // without this call the else branch would leave the group unfinished while
                    // drawing nothing.
                    composer.skipToGroupEnd();
                }
                // Returned whether the label was drawn or skipped, so a caller cannot tell the two
                // outcomes apart from the result.
                return ud.o_2.a;
            }
            // HomeToolStrings.textButtonLabel, drawn exactly as in case 0; only the key differs.
            case 1: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(HomeToolStrings.textButtonLabel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // HomeToolStrings.alternateButtonLabel, on the same CachedLambdaB path as cases 0 and
            // 1.
            case 2: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(HomeToolStrings.alternateButtonLabel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Deselect label from StringKeys.commonDeselect, again through CachedLambdaB with
            // default arguments.
            case 3: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(StringKeys.commonDeselect, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Cancel label from StringKeys.commonCancel through CachedLambdaB. Case 10 draws the
            // same key through TextBlock.render instead, so merging the two indices would change
            // which renderer is used.
            case 4: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // First of the TextBlock.render branches, which are cases 5 to 11, 15 to 18 and the
            // default.
            case 5: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The argument list does not line up with CachedLambdaB's: here the fourth
                    // argument is null and the fifth 0L, the reverse of CachedLambdaB, and the
                    // last int is 262142. The key is ToolStrings.textButtonLabel, a different
                    // constant from HomeToolStrings.textButtonLabel in case 1 even though the
                    // field names match.
                    TextBlock.render(LocalizedStrings.getString(ToolStrings.textButtonLabel, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // StringKeys.actionLabel drawn through TextBlock.render.
            case 6: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.render(LocalizedStrings.getString(StringKeys.actionLabel, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // ActionKeys.buttonLabel drawn through TextBlock.render.
            case 7: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.render(LocalizedStrings.getString(ActionKeys.buttonLabel, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // ActionKeys.altButtonLabel, with the same TextBlock.render arguments as the
            // neighbouring cases.
            case 8: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.render(LocalizedStrings.getString(ActionKeys.altButtonLabel, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // ActionKeys.extraButtonLabel, with the same TextBlock.render arguments as the
            // neighbouring cases.
            case 9: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.render(LocalizedStrings.getString(ActionKeys.extraButtonLabel, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Same StringKeys.commonCancel key as case 4, but rendered with TextBlock.render.
            case 10: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.render(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // StringKeys.secondaryActionLabel through TextBlock.render; this is the last of the
            // LocalizedStrings keys before the resource-based case 12.
            case 11: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.render(LocalizedStrings.getString(StringKeys.secondaryActionLabel, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 12: {
                // This is the only case whose scope is an AnimPair rather than a androidx.compose.foundation.layout.RowScope, and
                // it checks the name "$this$item". Handing it a androidx.compose.foundation.layout.RowScope throws
                // ClassCastException.
                AnimPair animPair = (AnimPair) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(animPair, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // This is the only call in the class that passes a modifier:
                    // BoxHelper.withPadding applied to Alignment2.empty with 12. It is also the
                    // only call whose trailing ints are 48, 0 and 131068 rather than 0, 0 and
                    // 131070. The text is the Android resource R.string.iwork_saved_pdf loaded
                    // through StringResources, not a LocalizedStrings key.
                    ViewerUiKt.CachedLambdaB(StringResources.loadString(R.string.iwork_saved_pdf, composer), BoxHelper.withPadding(Alignment2.empty, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // ViewerStrings.buttonLabel, styled with the labelStyle of the AppSettings read from
            // the composer.
            case 13: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // composer.consume reads the value for ContentColorKey.current at this point
                    // in the composition, so the style follows whatever an ancestor provides
                    // there. The cast throws ClassCastException if that value is not AppSettings.
                    // The style fills the slot that the other CachedLambdaB calls leave null, and
                    // the last int becomes 65534 instead of 131070.
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(ViewerStrings.buttonLabel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.current)).labelStyle, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Same as case 13 but with ViewerStrings.otherButtonLabel. Both cases read the style
            // again on every run that is not skipped.
            case 14: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // labelStyle is read fresh from the consumed AppSettings here, so a change to
                    // the provided value shows up the next time this lambda runs.
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(ViewerStrings.otherButtonLabel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.current)).labelStyle, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Close label loaded from R.string.common_close and drawn with TextBlock.render. Case
            // 16 is identical, and case 28 loads the same resource but draws it with
            // CachedLambdaB.
            case 15: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.render(StringResources.loadString(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Draws exactly what case 15 draws, so either index yields the same close label.
            case 16: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.render(StringResources.loadString(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Retry label from R.string.common_retry, as plain text through TextBlock.render. Case
            // 26 shows the same resource next to a refresh icon.
            case 17: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.render(StringResources.loadString(R.string.common_retry, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Reconnect label from R.string.source_reconnect through TextBlock.render.
            case 18: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.render(StringResources.loadString(R.string.source_reconnect, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Done label from R.string.uiviewer_done, drawn with CachedLambdaB and default
            // arguments.
            case 19: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Cases 19 and 26 check the name "$this$Button" rather than "$this$TextButton".
                // They are the only androidx.compose.foundation.layout.RowScope cases that differ here.
                le.k_2.g(buttonScope, "$this$Button");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.loadString(R.string.uiviewer_done, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Cases 20 through 25 are identical: each draws R.string.common_cancel through
            // CachedLambdaB with the same arguments, so any of those indices gives the same
            // output. Cases 4 and 10 also show a cancel label, but theirs comes from
            // StringKeys.commonCancel rather than from this resource.
            case 20: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.loadString(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Same as case 20.
            case 21: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.loadString(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Same as case 20.
            case 22: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.loadString(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Same as case 20.
            case 23: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.loadString(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Same as case 20.
            case 24: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.loadString(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Same as case 20; this is the last of the six identical cancel branches.
            case 25: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.loadString(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // The only branch that draws more than a text label. It emits three children into the
            // row in order: an icon, a gap and the text. Reordering the calls changes their order
            // on screen.
            case 26: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$Button");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The refresh icon from DocumentSignatureUtils.getOutlinedRefresh, sized 18
                    // through SizeModifiers.withSize on Alignment2.empty, with 432 and 8 as the
                    // trailing ints.
                    b1.r3_2.b(DocumentSignatureUtils.getOutlinedRefresh(), null, SizeModifiers.withSize(Alignment2.empty, 18), 0L, composer, 432, 8);
                    // A spacer of size 8 separates the icon from the label; without it the text
                    // would sit directly against the icon.
                    BoxHelper.addSpacer(composer, SizeModifiers.withSize(Alignment2.empty, 8));
                    // Same R.string.common_retry resource as case 17, but drawn here through
                    // CachedLambdaB rather than TextBlock.render.
                    ViewerUiKt.CachedLambdaB(StringResources.loadString(R.string.common_retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Label from R.string.web_contents through CachedLambdaB.
            case 27: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.loadString(R.string.web_contents, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // R.string.common_close through CachedLambdaB: the same resource as cases 15 and 16,
            // drawn with the other renderer.
            case 28: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.loadString(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Reached for every index outside 0 to 28, so a mistyped or negative index quietly
            // shows the R.string.details_lyrics label instead of failing. Like the numbered button
            // cases, it casts the scope to androidx.compose.foundation.layout.RowScope.
            default: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.render(StringResources.loadString(R.string.details_lyrics, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
