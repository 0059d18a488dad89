/*
 * Supplies the content lambdas for buttons and list items. Each instance holds one boolean and a
 * variant number fixed at construction, and each invoke emits Compose content through the Composer
 * it is given. The boolean picks one of two string resources, looked up with d_2.k0. The variant
 * picks the resource pair and the emitter: pb_2.b with an s0_2.a style for variants 0 and 1, and
 * x_2.a for all the rest. Every branch first asks the Composer whether to run and otherwise skips
 * its group, so recomposition can keep earlier output.
 */
package app.ui5;

import b1.b2_2;
import b1.ic_2;
import b1.jc_2;
import b1.m3_2;
import b1.pb_2;
import b1.z1_2;
import app.viewer.d_2;
import c2.v_2;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.Composer;
import g3.s0_2;
import k3.d0_2;
import r3.k_2;
import app.viewer3.x_2;
import y.n2_2;
import y.x1_2;
import kotlin.jvm.functions.Function3;

/** Button and list-item contents whose label depends on one flag; {@code variant} selects which one. */
public final class TextButtonLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed by the caller; 0 to 21 each have a branch, and any other value, negative ones
     * included, goes to the default branch.
     */
    public final int variant;
    /**
     * True selects the first resource of each pair and false the second; variant 5 also uses it to
     * decide whether the m3_2.b call and the x1_2.i call come before the text.
     */
    public final boolean $photosCreating;


    /**
     * Arguments come flag first, then variant, which is the reverse of the field order; both are
     * stored without checks.
     */
    public TextButtonLambda(boolean photosCreating, int variant) {
        this.variant = variant;
        this.$photosCreating = photosCreating;
    }

    /**
     * The second argument must be an Composer and the third an Integer; any other type throws
     * ClassCastException, and a null third argument throws NullPointerException on unboxing. Every
     * path returns kd.o_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the Composer and the Integer flags are used; no branch reads the first argument.
        Composer composer = (Composer) obj2;
        // Unboxed once here, then read by shouldExecute in every branch.
        int intValue = (Integer) obj3;
        switch (this.variant) {
            case 0:
                // Runs the body unless bits 0 and 4 of the flags are exactly 16: flags 16 skip,
                // while 17 or 0 run, and bit 0 is passed on as the second argument. A skipped
                // group must call skipToGroupEnd so the Composer stays in step with the earlier
                // composition.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Consumes the jc_2.a value from the Composer on each run, so a change in that
                    // provided value recomposes the text with a new s0_2.a style built from its
                    // field m and d0_2.n.
                    pb_2.b(d_2.k0(this.$photosCreating ? R.string.create_file_action_create : R.string.viewer_action_preparing, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.a(((ic_2) composer.consume(jc_2.a)).m, 0L, 0L, d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 1:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Same call as variant 0; only the resource used when the flag is true
                    // differs.
                    pb_2.b(d_2.k0(this.$photosCreating ? R.string.create_image_create : R.string.viewer_action_preparing, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.a(((ic_2) composer.consume(jc_2.a)).m, 0L, 0L, d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // From here on, each label goes through x_2.a with default arguments, and
                    // mostly only the resource pair changes between variants.
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.archive_password_set : R.string.common_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 3:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.archive_hide_system_files : R.string.archive_show_system_files, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 4:
                Composer composer2 = composer;
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Unlike the other x_2.a calls, this one passes an x1_2.w modifier with 24, a
                    // v_2.c color with 0.62f, a k_2(3) and the style in field k of the jc_2.a
                    // value. Its trailing numbers are therefore 48 and 65016 rather than 0 and
                    // 131070.
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.archive_no_matching_files : R.string.archive_empty_folder, composer2), x1_2.w(n2_2.e(v1.o_2.h, 1.0f), 24), v_2.c(0.62f, ((z1_2) composer2.consume(b2_2.a)).o), 0L, null, null, null, 0L, null, new k_2(3), 0L, 0, false, 0, 0, null, ((ic_2) composer2.consume(jc_2.a)).k, composer, 48, 0, 65016);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 5:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Composer composer3 = composer;
                    if (!this.$photosCreating) {
                        // Each branch opens and closes a replace group with its own key, so the
                        // group structure stays balanced either way and the Composer can tell the
                        // two shapes apart when the flag flips.
                        composer3.startReplaceGroup(1047838212);
                        // Emitted only while the flag is false: an m3_2.b call sized with
                        // n2_2.o(..., 18), followed by x1_2.i with n2_2.s(..., 8) ahead of the
                        // label.
                        m3_2.b(z0.d_2.f(), null, n2_2.o(v1.o_2.h, 18), 0L, composer, 432, 8);
                        x1_2.i(composer3, n2_2.s(v1.o_2.h, 8));
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1047987167);
                        // An empty group is still opened and closed, so this branch leaves the
                        // same group count as the other one.
                        composer3.endReplaceGroup();
                    }
                    // The label pair is common_working when true and viewer_share_clean_copy when
                    // false.
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.common_working : R.string.viewer_share_clean_copy, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    Composer composer4 = composer;
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 6:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Chooses between the accept-all and reject-all review resources.
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.docx_review_accept_all : R.string.docx_review_reject_all, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 7:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Variants 7, 8 and 9 are identical: common_apply when true,
                    // viewer_action_preparing when false.
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.common_apply : R.string.viewer_action_preparing, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 8:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.common_apply : R.string.viewer_action_preparing, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 9:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.common_apply : R.string.viewer_action_preparing, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 10:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Variants 10 to 13 all fall back to viewer_action_preparing when false and
                    // differ only in the resource used when true.
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.image_editor_resize_2 : R.string.viewer_action_preparing, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 11:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.media_tools_save_a_copy : R.string.viewer_action_preparing, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 12:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.media_tools_save_gif : R.string.viewer_action_preparing, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 13:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.media_tools_save_clip : R.string.viewer_action_preparing, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 14:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Variants 14 and 18 both show viewer_office_unlock when false; when true, 14
                    // uses viewer_office_unlocking and 18 uses pdf_unlocking.
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.viewer_office_unlocking : R.string.viewer_office_unlock, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 15:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Variants 15 and 16 both show common_apply when true, with common_add or
                    // common_done when false.
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.common_apply : R.string.common_add, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 16:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.common_apply : R.string.common_done, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 17:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The true resource is common_save and the false one pdf_tools_choose_folder.
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.common_save : R.string.pdf_tools_choose_folder, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 18:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.pdf_unlocking : R.string.viewer_office_unlock, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 19:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Variants 19 and 20 pair the vertical insert resource (above or below) with
                    // the horizontal one (left or right) for the same flag.
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.sheet_insert_above : R.string.sheet_insert_left, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 20:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.sheet_insert_below : R.string.sheet_insert_right, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 21:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The resource shown while the flag is true is sqlite_running, and sqlite_run
                    // otherwise.
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.sqlite_running : R.string.sqlite_run, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Reached by any variant other than 0 to 21, showing common_add when true and
            // common_rename when false.
            default:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x_2.a(d_2.k0(this.$photosCreating ? R.string.common_add : R.string.common_rename, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
