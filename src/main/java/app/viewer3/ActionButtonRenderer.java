/*
 * Supplies button content as one Function3, where a variant number fixed at construction picks
 * which single label or drawing each call emits into the current composition. invoke receives a
 * receiver, the Composer and change flags, casts them, and asks the composer whether the group
 * must run, otherwise skipping to the group end. When it runs, most variants resolve a string
 * resource through ViewerUtils.getStringRes and pass it to Button.draw. Variant 22 passes its
 * string to AlertDialog2.draw instead, and variant 21 lays out a colored Box from a ColorSpec. The
 * only state is the final variant field, so an instance never changes after construction.
 */
package app.viewer3;

import androidx.compose.runtime.Composer;
import app.ui.AlertDialog2;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import common.Brushes;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import lang.Unit;
import layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import layout.Padding;
import layout.SizeKt;
import androidx.compose.ui.Modifier;
import widgets.ColorSpec;
import widgets.Dimens;

/**
 * Implements the raw three-argument Function3, so callers get no compile-time check on argument
 * types; those types are enforced only by the casts inside invoke.
 */
public final class ActionButtonRenderer implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch that draws the share label.
     */
    public final int variant;

    /**
     * Accepts any int without validation, so an unknown variant does not fail here and renders the
     * default share label later.
     */
    public ActionButtonRenderer(int variant) {
        this.variant = variant;
    }

    /**
     * Called with three untyped arguments: a androidx.compose.foundation.layout.RowScope (a ColorSpec for variant 21), a Composer
     * and a Number holding change flags. A wrong type fails with ClassCastException at the casts,
     * and a null third argument throws NullPointerException at intValue(). Every path, including
     * the skipped one, returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch is self-contained and returns directly, so no case falls through into
        // another; a new variant needs a full case with its own casts and skip test.
        switch (this.variant) {
            case 0: {
                // The receiver is cast and null-checked but otherwise unused; the label is drawn
                // by Button.draw, not through the scope.
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                // The flags are used as the caller passed them; unlike variant 21, these branches
                // merge in nothing from composer.changed, since they read no parameter besides the
                // receiver.
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // 17 is 0b10001 and 16 is 0b10000, so the first argument is false only when bit 4
                // is set and bit 0 is clear. $dirty 16 gives 16 & 17 = 16, false, which lets the
                // composer skip; $dirty 17 gives 17 and $dirty 0 gives 0, both true, which forces
                // the draw. Bit 0 alone is passed as the second argument.
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    // Skipping moves the composer past the rest of this group, so nothing is drawn
                    // on this pass and the string resource is not even read.
                    $composer.skipToGroupEnd();
                } else {
                    // The label is looked up through the composer on each executed pass and passed
                    // as the first argument; every other argument is zero, null or false except
                    // the composer. The final mask 131070 is 0x1FFFE, with bits 1 through 16 set
                    // and only bit 0 clear.
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_reload, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Identical to variant 0 apart from the resource R.string.viewer_save_a_copy;
                    // the mask stays 131070 because the argument layout is the same.
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_save_a_copy, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Reads R.string.viewer_save_recovered_copy; the cast, null check and skip
                    // test follow variant 0 exactly.
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_save_recovered_copy, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Uses R.string.viewer_continue, a different resource from the one variant 8
                    // reads.
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_continue, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Reads R.string.viewer_discard, a separate resource from the longer one in
                    // variant 19.
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_discard, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // The first variant that reads a common_ resource instead of a viewer_ one;
                    // the lookup still goes through ViewerUtils.getStringRes.
                    Button.draw(ViewerUtils.getStringRes(R.string.common_done, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Variants 6 and 7 match in every argument, so both draw the same dismiss
                    // label, and only the variant number tells them apart.
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_dismiss, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same resource and call as variant 6.
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_dismiss, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Reads R.string.image_output_continue, the only image_ resource in this
                    // switch.
                    Button.draw(ViewerUtils.getStringRes(R.string.image_output_continue, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Draws R.string.common_cancel; variants 11, 12, 14 and 23 repeat this exact
                    // call.
                    Button.draw(ViewerUtils.getStringRes(R.string.common_cancel, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Draws R.string.common_close through Button.draw; variant 22 reads the same
                    // resource but hands it to AlertDialog2.draw.
                    Button.draw(ViewerUtils.getStringRes(R.string.common_close, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same call as variant 9.
                    Button.draw(ViewerUtils.getStringRes(R.string.common_cancel, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same call as variant 9.
                    Button.draw(ViewerUtils.getStringRes(R.string.common_cancel, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Reads R.string.epub_print_current_chapter, the only epub_ resource here; the
                    // skip test and draw arguments match variant 0.
                    Button.draw(ViewerUtils.getStringRes(R.string.epub_print_current_chapter, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    Button.draw(ViewerUtils.getStringRes(R.string.common_cancel, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.foundation.layout.RowScope button = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                // The only variant whose null-check label is $this$Button; the check call is the
                // same one the TextButton-labeled variants make.
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Reads R.string.action_open_with_title, the only action_ resource in the
                    // switch.
                    Button.draw(ViewerUtils.getStringRes(R.string.action_open_with_title, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.foundation.layout.RowScope OutlinedButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                // The first of four variants (16, 19, 24, 25) that label the receiver
                // $this$OutlinedButton; the casts and skip test are unchanged.
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Draws R.string.viewer_retry; variant 18 draws the same resource with the
                    // receiver labeled $this$TextButton.
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_retry, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Draws R.string.viewer_back, and variant 20 repeats it.
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_back, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_retry, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.foundation.layout.RowScope OutlinedButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Reads R.string.viewer_discard_pending_save_open_current; it still passes one
                    // text argument with the 131070 mask.
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_discard_pending_save_open_current, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same call as variant 17.
                    Button.draw(ViewerUtils.getStringRes(R.string.viewer_back, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // This is the only variant that takes a ColorSpec rather than a androidx.compose.foundation.layout.RowScope, computes
            // its own dirty flags and draws a box instead of text. Its argument is not
            // null-checked before use.
            case 21: {
                // spec.color is read only in the drawing branch, where the modifier is built
                // inside-out: padding on Modifier.Companion, then fillMaxWidth(1.0f), then
                // height(Dimens.height), then the solid color, and the whole chain goes to Box.
                ColorSpec spec = (ColorSpec) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Number) obj3).intValue();
                final int $dirty;
                // 6 is 0b110, covering bits 1 and 2. When the caller set neither bit, the branch
                // decides them itself from composer.changed(spec): it ORs in 4 if spec differs
                // from the last recorded value and 2 if it does not. When either bit is already
                // set, the caller's answer is kept.
                if (($changed & 6) == 0) {
                    $dirty = (!$composer.changed(spec) ? 2 : 4) | $changed;
                } else {
                    $dirty = $changed;
                }
                // 19 is 0b10011 and 18 is 0b10010, so skipping is allowed only when bits 4 and 1
                // are set and bit 0 is clear. With $changed 16 and spec unchanged, $dirty is 18
                // and 18 & 19 = 18, false, so the group may skip. With spec changed, $dirty is 20
                // and 20 & 19 = 16, true, so the box is redrawn.
                if (!$composer.shouldExecute(($dirty & 19) != 18, 1 & $dirty)) {
                    // On a skipped pass spec is never dereferenced, so its color is not read.
                    $composer.skipToGroupEnd();
                } else {
                    // Full-width strip filled with the spec's color
                    BoxKt.Box(0, $composer, Brushes.solidColor(SizeKt.height(SizeKt.fillMaxWidth(Padding.padding(Modifier.Companion, 0.0f, Dimens.verticalPadding, 1), 1.0f), Dimens.height), spec.color, Color2.DEFAULT));
                }
                return Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // The only branch that draws through AlertDialog2.draw. Compared with
                    // Button.draw, its fourth and fifth arguments are null and 0L, swapped, and
                    // its mask 262142 is 0x3FFFE: bits 1 to 17 set and bit 0 clear, one bit wider
                    // than 131070.
                    AlertDialog2.draw(ViewerUtils.getStringRes(R.string.common_close, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same call as variant 9, the fifth use of common_cancel.
                    Button.draw(ViewerUtils.getStringRes(R.string.common_cancel, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.foundation.layout.RowScope OutlinedButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Draws R.string.archive_enter_password with the receiver labeled
                    // $this$OutlinedButton.
                    Button.draw(ViewerUtils.getStringRes(R.string.archive_enter_password, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.foundation.layout.RowScope OutlinedButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Draws R.string.archive_add_other_parts, the last variant that labels its
                    // receiver $this$OutlinedButton.
                    Button.draw(ViewerUtils.getStringRes(R.string.archive_add_other_parts, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Draws R.string.common_undo; variant 27 makes the same call with common_redo.
                    Button.draw(ViewerUtils.getStringRes(R.string.common_undo, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    Button.draw(ViewerUtils.getStringRes(R.string.common_redo, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Draws R.string.archive_add_files. This is the last numbered variant, and any
                    // value above 28 falls to the default.
                    Button.draw(ViewerUtils.getStringRes(R.string.archive_add_files, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Catches every variant outside 0 to 28 and draws R.string.common_share, so a mistyped
            // variant shows this label instead of failing.
            default: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!$composer.shouldExecute(($dirty & 17) != 16, 1 & $dirty)) {
                    $composer.skipToGroupEnd();
                } else {
                    Button.draw(ViewerUtils.getStringRes(R.string.common_share, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
