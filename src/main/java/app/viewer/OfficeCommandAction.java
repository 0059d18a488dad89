/*
 * Composable lambda body that emits one piece of office editor UI, chosen by the index fixed at
 * construction: a heading through PaywallKt.Heading, a string resource passed to zc.x_2.b, or an
 * icon passed to b1.r3_2.b. Every branch follows the same Compose skipping pattern, running its
 * content only when the composer says it must and otherwise skipping the group. The first argument
 * is the Composer and the second the boxed changed flags.
 */
package app.viewer;

import app.review.PaywallKt;
import com.cynevex.universalfileopener.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfficeCommandAction implements Function2 {
    public final int commandIndex;

    /**
     * commandIndex selects the branch in invoke; 29 and above fall to the default branch, which
     * shows the office_fmt_table string.
     */
    public OfficeCommandAction(int i) {
        this.commandIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.commandIndex) {
            case 0: {
                int changed = (Integer) obj2;
                // Changed bits equal to 2 mark the inputs as unchanged, and the low bit is passed
                // as a force flag, so shouldExecute decides whether the content must be emitted on
                // this pass.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Heading text is the insert-table dialog string, looked up through ne.b_2.d0
                    // with the composer.
                    PaywallKt.Heading(ne.b_2.d0(R.string.office_dialog_insert_table, composer), null, composer, 0, 2);
                } else {
                    // Skipping must consume the whole group, or the composer's position would not
                    // match the recorded composition on later passes.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = (Integer) obj2;
                // Each case repeats the same test on its own copy of the changed flags.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 1 and 2 supply the rows and columns labels that sit next to the
                    // insert-table heading at index 0.
                    zc.x_2.b(ne.b_2.d0(R.string.officetexteditor_rows, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same label call as case 1 with only the resource changed; the long run of
                    // nulls and zeros is passed unchanged in every label branch.
                    zc.x_2.b(ne.b_2.d0(R.string.officetexteditor_columns, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Index 3 is the add-link heading; indices 5 and 6 carry the address label and
                    // the example_com text.
                    PaywallKt.Heading(ne.b_2.d0(R.string.office_dialog_add_link, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Icon branches pass an image from another class first and a string resource
                    // second, here the a11y_paste string.
                    b1.r3_2.b(ra.d_2.o(), ne.b_2.d0(R.string.a11y_paste, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Address label for the link group.
                    zc.x_2.b(ne.b_2.d0(R.string.officetexteditor_address, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.officetexteditor_example_com, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Comment label on its own at index 7, between the link strings and the bold
                    // icon.
                    zc.x_2.b(ne.b_2.d0(R.string.officetexteditor_comment, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Bold here, italic at 13, underline at 16 and strike at 17 each pair an image
                    // with the matching a11y selection string.
                    b1.r3_2.b(rb.f_2.m(), ne.b_2.d0(R.string.a11y_bold_selection, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The footnote heading at 9 is followed by the footnote_text label at 10.
                    PaywallKt.Heading(ne.b_2.d0(R.string.office_dialog_add_footnote, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.officetexteditor_footnote_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The speaker-notes heading at 11 pairs with the notes label at 12.
                    PaywallKt.Heading(ne.b_2.d0(R.string.office_dialog_add_speaker_notes, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.officetexteditor_notes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    b1.r3_2.b(qg.a1_2.o(), ne.b_2.d0(R.string.a11y_italic_selection, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The tracked-changes and edit-text headings at 14 and 15 have no label branch
                    // of their own in this class.
                    PaywallKt.Heading(ne.b_2.d0(R.string.office_dialog_tracked_changes, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PaywallKt.Heading(ne.b_2.d0(R.string.office_dialog_edit_text, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The underline and strike icons come from two different classes but go
                    // through the same b1.r3_2.b call.
                    b1.r3_2.b(r7.k_2.x(), ne.b_2.d0(R.string.a11y_underline_selection, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    b1.r3_2.b(r4.e0_2.s(), ne.b_2.d0(R.string.a11y_strike_selection, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Find-and-replace heading at 18; the common_find label at 19 is the only
                    // string here outside the office, officetexteditor and a11y groups.
                    PaywallKt.Heading(ne.b_2.d0(R.string.office_dialog_find_replace, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_find, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // From 20 on, format-type labels for normal, uppercase, image, link, text box
                    // and table are interleaved with icon branches at 21, 24, 26 and 28.
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_normal, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike the other icon branches, these pass null as the second argument and
                    // 48 instead of 0 in the sixth, so no string resource is read here.
                    b1.r3_2.b(rb.f_2.e(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_uppercase, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_image, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Icon-only element; only the image differs from the branch at 21.
                    b1.r3_2.b(rb.j_2.s(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_link, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Icon-only element between the link and text-box labels.
                    b1.r3_2.b(r4.d0_2.r(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_text_box, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Last icon-only element, placed before the default table label.
                    b1.r3_2.b(rb.f_2.v(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Any index from 29 up shows the table label, so an out-of-range index still
                    // renders instead of failing.
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_table, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
