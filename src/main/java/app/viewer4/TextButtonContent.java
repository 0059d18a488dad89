/*
 * Supplies the content lambda for a row of a text button. The variant fixed at construction picks
 * one string resource, which is passed with the current Composer to d_2.k0, and the result is
 * handed to x_2.a. Each call first casts its three untyped arguments and passes the row receiver
 * to l_2.g. It then asks the composer whether this group must run, and calls skipToGroupEnd when
 * it need not. Variant 1 never calls x_2.a; every other variant either calls it with its label or
 * skips. Nothing but the variant is kept between calls.
 */
package app.viewer4;

import app.util.l_2;
import app.viewer.d_2;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.Composer;
import kd.o_2;
import app.viewer3.x_2;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;

/**
 * Implements the three-argument function type so that one class covers every label; callers pick
 * the label only through the constructor's integer.
 */
public final class TextButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed at construction and read on every invoke. Values 0 to 28 each have their own case; any
     * other value, negative or above 28, falls into default and uses the common_cancel label.
     */
    public final int variant;

    public TextButtonContent(int variant) {
        this.variant = variant;
    }

    /**
     * The arguments arrive untyped. The first must be a androidx.compose.foundation.layout.RowScope and the second an Composer, or the casts
     * throw ClassCastException. The third must be a non-null Integer, because unboxing null throws
     * NullPointerException before anything renders. Every branch returns o_2.a.
     */
    @Override
    public final Object invoke(
            final Object any,
            final Object any2,
            final Object any3) {
        // There is one branch per variant. Every branch repeats the same casts and checks and
        // differs only in the resource id, so adding a label means adding a case with its own id
        // before default.
        switch (this.variant) {
            // Variant 0 uses R.string.common_done.
            case 0: {
                // The receiver takes no part in layout here; its only use is being passed to
                // l_2.g.
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                // $changed holds the change flags supplied by the caller. Only its bits of value 1
                // and 16 are read below.
                int $changed = (Integer) any3;
                // The second argument labels the receiver for l_2.g. Variant 1 passes "<this>"
                // instead; every other branch passes this same label.
                l_2.g(TextButton, "$this$TextButton");
                // The first argument is false only when bit 16 is set and bit 1 is clear. With
                // $changed = 16, 16 & 17 = 16, so it is false, and 16 & 1 = 0. With $changed = 17
                // the masked value is 17, so it is true. With $changed = 0 the masked value is 0,
                // which also gives true. shouldExecute then decides from these whether the body
                // runs.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // The label text is the result of d_2.k0 called with the resource id and this
                    // composer. All other arguments, including the trailing 0, 0 and 131070 after
                    // the composer, are the same constants in every branch.
                    x_2.a(d_2.k0(R.string.common_done,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    // When shouldExecute returns false, the composer moves to the end of the
                    // current group instead of running the body, so x_2.a is not called on this
                    // pass.
                    $composer.skipToGroupEnd();
                }
                // Every branch returns the same o_2.a, so a caller cannot tell from the result
                // which variant ran.
                return o_2.a;
            }
            // Variant 1 has no label at all. It runs the same shouldExecute check but has no body,
            // so the group it occupies stays empty.
            case 1: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                // Only this branch passes "<this>" to l_2.g.
                l_2.g(TextButton, "<this>");
                // With no body to run, the check is negated and only the skip remains. When
                // shouldExecute returns true, nothing further happens.
                if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1))
                    $composer.skipToGroupEnd();
                // The result matches every other branch even though nothing was emitted.
                return o_2.a;
            }
            // Variant 2 uses R.string.common_undo; apart from the id it matches variant 0 line for
            // line.
            case 2: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_undo,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 3 uses R.string.common_redo, and no other branch uses that id.
            case 3: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_redo,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 4 uses R.string.common_insert.
            case 4: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_insert,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 5 uses R.string.common_cancel. Variants 7, 11, 14, 17, 20, 25 and 27 and the
            // default branch use the same id, so all of them produce identical calls.
            case 5: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_cancel,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 6 uses R.string.officetexteditor_add_link.
            case 6: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.officetexteditor_add_link,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 7 repeats the common_cancel label of variant 5.
            case 7: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_cancel,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 8 uses R.string.officetexteditor_edit_on_slides.
            case 8: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.officetexteditor_edit_on_slides,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 9 uses R.string.common_save.
            case 9: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_save,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 10 uses R.string.common_remove.
            case 10: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_remove,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 11 uses common_cancel again.
            case 11: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_cancel,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 12 uses R.string.common_add, shared only with variant 15.
            case 12: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_add,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 13 uses R.string.officetexteditor_remove_last.
            case 13: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.officetexteditor_remove_last,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 14 uses common_cancel.
            case 14: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_cancel,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 15 uses common_add, like variant 12. With $changed = 16 the check yields
            // false and skipToGroupEnd runs. With $changed = 1 it yields true and x_2.a receives
            // the common_add text.
            case 15: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_add,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 16 uses R.string.officetexteditor_slides, a different id from the
            // officetexteditor_edit_on_slides used by variant 8.
            case 16: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.officetexteditor_slides,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 17 uses common_cancel.
            case 17: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_cancel,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 18 uses R.string.officetexteditor_accept_all.
            case 18: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.officetexteditor_accept_all,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 19 uses R.string.officetexteditor_reject_all.
            case 19: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.officetexteditor_reject_all,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 20 uses common_cancel.
            case 20: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_cancel,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 21 uses R.string.officetexteditor_images.
            case 21: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.officetexteditor_images,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 22 uses R.string.officetexteditor_find_replace.
            case 22: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.officetexteditor_find_replace,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 23 uses R.string.officetexteditor_tracked_changes.
            case 23: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.officetexteditor_tracked_changes,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 24 uses R.string.common_set.
            case 24: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_set,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 25 uses common_cancel.
            case 25: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_cancel,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 26 uses R.string.common_replace_all.
            case 26: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_replace_all,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 27 uses common_cancel.
            case 27: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_cancel,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Variant 28 uses R.string.pdf_office_save_copy and is the highest explicit case.
            case 28: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.pdf_office_save_copy,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
            // Any variant outside 0 to 28 lands here. An out-of-range value therefore still passes
            // the common_cancel text to x_2.a rather than throwing.
            default: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) any;
                Composer $composer = (Composer) any2;
                int $changed = (Integer) any3;
                l_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    x_2.a(d_2.k0(R.string.common_cancel,
                            $composer), null, 0L, 0L,
                            null,
                            null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return o_2.a;
            }
        }
    }
}
