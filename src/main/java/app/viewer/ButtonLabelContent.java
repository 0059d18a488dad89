/*
 * Renders one localized text label inside a button row, chosen by an integer variant fixed when
 * the object is built. invoke receives a RowScope receiver, a Composer and an Integer change mask.
 * Each branch casts these, rejects a null receiver, then either emits the label or tells the
 * composer to skip its group. Variants 0 to 23 fetch their text through
 * LocalizedStrings.getString, using keys from StringKeys, ViewerMessageKeys or CreateToolStrings.
 * Variants 24 to 28, and every other value, pass an R.string resource id to b_2.d0 instead. The
 * variant is the only state, so one instance always makes the same label choice.
 */
package app.viewer;

import b1.ub_2;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ne.b_2;
import app.strings.CreateToolStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.ViewerMessageKeys;
import app.viewer3.x_2;

/* Text label content for TextButtons; the variant selects which label is shown. */
public final class ButtonLabelContent implements Function3 {
    /**
     * Read on every invoke and never reassigned after construction. Values 0 through 28 select a
     * case, and any other int, negatives included, falls through to the default branch.
     */
    public final int variant;

    /**
     * Accepts any int without a range check, so a mistyped variant does not fail here but shows
     * the default close label.
     */
    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }

    /**
     * The three parameters arrive untyped from Function3: p1 must be a RowScope, p2 a Composer and
     * p3 a boxed Integer, or the casts throw ClassCastException. A null p3 throws
     * NullPointerException when it is unboxed to int.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Every case repeats the same cast, null check and execute-or-skip steps, so a change to
        // that shared pattern has to be made in all thirty branches, default included.
        switch (this.variant) {
            case 0: {
                // The receiver is only checked for null and is otherwise unused, so the label does
                // not depend on the row's layout scope.
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                // $changed is used only as the two arguments to shouldExecute below.
                int $changed = (Integer) p3;
                // Throws before the composer is touched if the receiver is null, so this branch
                // emits nothing on a bad call.
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // Skips the label when the composer reports nothing to redraw.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // The composer goes both to the string lookup and to x_2.b. An empty Object
                    // array gives getString no format arguments. The remaining arguments are fixed
                    // nulls, zeros and false, so only the text varies between most branches.
                    x_2.b(LocalizedStrings.getString(StringKeys.commonReplaceAll, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    // Taken when shouldExecute returns false: no string is looked up and nothing
                    // is emitted, and the composer moves past the end of the current group
                    // instead.
                    $composer.skipToGroupEnd();
                }
                // Function3 must return an Object, and each branch returns Unit.INSTANCE, so
                // callers get no value back from rendering.
                return Unit.INSTANCE;
            }
            // Variants 1 and 2 are the only ones that render through ub_2.b instead of x_2.b. That
            // call orders its 0L and null arguments differently and ends with 262142 rather than
            // 131070, so the two call shapes cannot be swapped by changing only the class name.
            case 1: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // Worked mask: with $changed = 16, 16 & 17 is 16, so the first argument is false.
                // With 17 or 0, the masked value differs from 16, so it is true. The low bit,
                // $changed & 1, is passed as the second argument.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    ub_2.b(LocalizedStrings.getString(StringKeys.commonGo, new Object[0], $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cancel label through ub_2.b. Variants 7 and 23 use the same commonCancel key through
            // x_2.b, and variant 24 shows cancel from an R.string id.
            case 2: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    ub_2.b(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Close label from StringKeys.commonClose. The default branch also shows a close
            // label, but reads it from R.string.common_close through b_2.d0, so the two come from
            // separate sources.
            case 3: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 4 and 6 carry the AZ and ZA keys from ViewerMessageKeys, and variant 10
            // carries the Sort key. All three differ only in the key passed to getString.
            case 4: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(ViewerMessageKeys.spreadsheetviewerAZ, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 5 and 8 both resolve commonCopy with identical calls, so either value
            // renders the same text.
            case 5: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonCopy, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // ZA counterpart of variant 4, identical apart from the key.
            case 6: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(ViewerMessageKeys.spreadsheetviewerZA, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same commonCancel key and same x_2.b call as variant 23.
            case 7: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to variant 5.
            case 8: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonCopy, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only branch that takes its key from CreateToolStrings rather than StringKeys or
            // ViewerMessageKeys.
            case 9: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(CreateToolStrings.CSV_CUT, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Sort label, built the same way as variant 4.
            case 10: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(ViewerMessageKeys.spreadsheetviewerSort, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Edit label from StringKeys. Paste in variant 12 uses the same call shape with a
            // different key.
            case 11: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonEdit, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Paste label; apart from the key, this branch matches variant 11.
            case 12: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonPaste, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 13, 14 and 15 take their keys from ViewerMessageKeys: clear contents,
            // delete row and delete column.
            case 13: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(ViewerMessageKeys.spreadsheetviewerClearContents, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Delete row label, built like variant 13.
            case 14: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(ViewerMessageKeys.spreadsheetviewerDeleteRow, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Delete column label, built like variant 13.
            case 15: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(ViewerMessageKeys.spreadsheetviewerDeleteColumn, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 16 and 17 both show commonDeselect through the same call, so either value
            // gives the same output.
            case 16: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonDeselect, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same key and call as variant 16.
            case 17: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonDeselect, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Undo here and Redo in variant 19 use StringKeys keys with otherwise identical calls.
            case 18: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonUndo, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Redo label, paired with variant 18.
            case 19: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonRedo, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Find and replace label from ViewerMessageKeys, separate from the replace-all label
            // of variant 0.
            case 20: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(ViewerMessageKeys.spreadsheetviewerFindReplace, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Previous here and Next in variant 22 form a pair that differ only in key.
            case 21: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonPrevious, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Next label, paired with variant 21.
            case 22: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonNext, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Last branch that uses LocalizedStrings. Every later branch reads an Android string
            // resource instead.
            case 23: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // From here on, the text comes from b_2.d0 with an R.string id and the composer, in
            // place of getString with a key and an empty argument array. The x_2.b call around it
            // stays the same.
            case 24: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(b_2.d0(R.string.common_cancel, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Retry label from R.string.common_retry, which has no counterpart among the
            // LocalizedStrings variants.
            case 25: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(b_2.d0(R.string.common_retry, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 26 to 28 read sqlite_references resources: apply rules, save anyway and go
            // back.
            case 26: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(b_2.d0(R.string.sqlite_references_apply_rules, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Save anyway label, built like variant 26.
            case 27: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(b_2.d0(R.string.sqlite_references_save_anyway, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Go back label, built like variant 26; this is the last explicit case before default.
            case 28: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(b_2.d0(R.string.sqlite_references_go_back, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any variant outside 0 to 28, including negatives, and shows the
            // R.string.common_close label.
            default: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.b(b_2.d0(R.string.common_close, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
