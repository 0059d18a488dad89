/*
 * Renders one fixed piece of content, chosen by labelIndex, each time it is invoked with a
 * composer and change flags. Twenty-one indexes show text from office_fmt_ string resources,
 * passed through ne.b_2.d0 to zc.x_2.b. Eight indexes plus the default hand a value from some
 * other call to b1.r3_2.b. Every branch has the same shape: cast the composer, test shouldExecute
 * on the flags, emit or skip, and return ud.o_2.a. The index never changes after construction, so
 * one object always yields the same content.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

public final class FormatLabelContent implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 28 each have a case. Anything else, negatives included, takes the default and
     * renders the same as 28.
     */
    public final int labelIndex;

    /**
     * No range check is made, so a bad index only shows up as the default content when invoked.
     */
    public FormatLabelContent(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The cases share one block scope without braces, so each declares its own numbered
        // composer and flags variables. Reusing a name would not compile.
        switch (labelIndex) {
            // Index 0 shows office_fmt_down. In all 21 text cases only the R.string id differs;
            // the remaining zc.x_2.b arguments, ending in 0, 0, 131070, are the same throughout.
            case 0:
                androidx.compose.runtime.Composer composer0 = (androidx.compose.runtime.Composer) composer;
                int flags0 = (Integer) flags;
                // Every branch uses this test. Flags 6 gives 6 & 3 = 2, so the first argument is
                // false and the composer may skip. Flags 1 gives 1, which passes true, and the
                // content is emitted.
                if (composer0.shouldExecute((flags0 & 3) != 2, flags0 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_down, composer0), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer0, 0, 0,
                            131070);
                } else {
                    // On a skipped pass nothing new is emitted; skipToGroupEnd moves the composer
                    // past this content.
                    composer0.skipToGroupEnd();
                }
                // Every branch ends with ud.o_2.a, whether it emitted or skipped, so a caller
                // cannot tell the cases apart by the result.
                return ud.o_2.a;
            // Index 1 shows office_fmt_left, one of six resources at indexes 0 to 3, 5 and 6 that
            // are named for a side or the middle.
            case 1:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                int flags1 = (Integer) flags;
                if (composer1.shouldExecute((flags1 & 3) != 2, flags1 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_left, composer1), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0,
                            131070);
                } else {
                    composer1.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 2 shows office_fmt_right, next to left at index 1.
            case 2:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int flags2 = (Integer) flags;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_right, composer2), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0,
                            131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 3 shows office_fmt_top. Middle and bottom follow at 5 and 6, after the list
            // label at 4.
            case 3:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                int flags3 = (Integer) flags;
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_top, composer3), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0,
                            131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 4 shows office_fmt_bulleted_list. The other list resources, numbered and none,
            // are at 15 and 26.
            case 4:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                int flags4 = (Integer) flags;
                if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_bulleted_list, composer4), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 5 shows office_fmt_middle, separated from top at 3 by the list label at 4.
            case 5:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composer;
                int flags5 = (Integer) flags;
                if (composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_middle, composer5), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer5,
                            0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 6 shows office_fmt_bottom, the last of the side and middle resources.
            case 6:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composer;
                int flags6 = (Integer) flags;
                if (composer6.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_bottom, composer6), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer6,
                            0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 7 shows office_fmt_do_not_autofit, the first of three consecutive fit
            // resources running to index 9.
            case 7:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composer;
                int flags7 = (Integer) flags;
                if (composer7.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_do_not_autofit, composer7), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 8 shows office_fmt_shrink_text_to_fit, the middle of the fit resources at 7 to
            // 9.
            case 8:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composer;
                int flags8 = (Integer) flags;
                if (composer8.shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_shrink_text_to_fit, composer8), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 9 shows office_fmt_resize_shape_to_text, closing the run that began at 7.
            case 9:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composer;
                int flags9 = (Integer) flags;
                if (composer9.shouldExecute((flags9 & 3) != 2, flags9 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_resize_shape_to_text, composer9), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 10 shows office_fmt_title_case. The other case resource, sentence case, sits
            // far away at 22.
            case 10:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composer;
                int flags10 = (Integer) flags;
                if (composer10.shouldExecute((flags10 & 3) != 2, flags10 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_title_case, composer10), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 11 shows office_fmt_delete_shape_text_box, the last text before the first
            // non-text case at 12.
            case 11:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composer;
                int flags11 = (Integer) flags;
                if (composer11.shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_delete_shape_text_box, composer11), null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 12 is the first non-text case and passes rb.f_2.j(). Index 27 makes the
            // identical call, so the two render the same.
            case 12:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composer;
                int flags12 = (Integer) flags;
                if (composer12.shouldExecute((flags12 & 3) != 2, flags12 & 1)) {
                    // All nine non-text branches, default included, call b1.r3_2.b with null,
                    // null, 0L and the fixed 48, 12. Only the first argument varies.
                    b1.r3_2.b(rb.f_2.j(), null, null, 0L, composer12, 48, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 13 shows office_fmt_add_speaker_notes, the only speaker-notes resource here.
            case 13:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) composer;
                int flags13 = (Integer) flags;
                if (composer13.shouldExecute((flags13 & 3) != 2, flags13 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_add_speaker_notes, composer13), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 14 passes rb.k_2.v(), which no other case calls.
            case 14:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) composer;
                int flags14 = (Integer) flags;
                if (composer14.shouldExecute((flags14 & 3) != 2, flags14 & 1)) {
                    b1.r3_2.b(rb.k_2.v(), null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 15 shows office_fmt_numbered_list, between the bulleted list at 4 and no list
            // at 26.
            case 15:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) composer;
                int flags15 = (Integer) flags;
                if (composer15.shouldExecute((flags15 & 3) != 2, flags15 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_numbered_list, composer15), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 16 shows office_fmt_add_slide. Slide resources continue at 18, 20, 23 and 25,
            // with non-text cases between them.
            case 16:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) composer;
                int flags16 = (Integer) flags;
                if (composer16.shouldExecute((flags16 & 3) != 2, flags16 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_add_slide, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 17 passes rb.f_2.e(), from the same class as indexes 12 and 27 but a different
            // member.
            case 17:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) composer;
                int flags17 = (Integer) flags;
                if (composer17.shouldExecute((flags17 & 3) != 2, flags17 & 1)) {
                    b1.r3_2.b(rb.f_2.e(), null, null, 0L, composer17, 48, 12);
                } else {
                    composer17.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 18 shows office_fmt_duplicate_slide, after the add-slide label at 16.
            case 18:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) composer;
                int flags18 = (Integer) flags;
                if (composer18.shouldExecute((flags18 & 3) != 2, flags18 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_duplicate_slide, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 19 passes r7.k_2.r(), which no other case calls.
            case 19:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) composer;
                int flags19 = (Integer) flags;
                if (composer19.shouldExecute((flags19 & 3) != 2, flags19 & 1)) {
                    b1.r3_2.b(r7.k_2.r(), null, null, 0L, composer19, 48, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 20 shows office_fmt_move_slide_up. The matching move-down label is at 23.
            case 20:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) composer;
                int flags20 = (Integer) flags;
                if (composer20.shouldExecute((flags20 & 3) != 2, flags20 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_move_slide_up, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 21 passes r3.n_2.n() to the shared b1.r3_2.b call.
            case 21:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) composer;
                int flags21 = (Integer) flags;

                if (composer21.shouldExecute((flags21 & 3) != 2, flags21 & 1)) {
                    b1.r3_2.b(r3.n_2.n(), null, null, 0L, composer21, 48, 12);
                } else {
                    composer21.skipToGroupEnd();
                }

                return ud.o_2.a;

            // Index 22 shows office_fmt_sentence_case, the other case resource besides title case
            // at 10.
            case 22:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) composer;
                int flags22 = (Integer) flags;

                if (composer22.shouldExecute((flags22 & 3) != 2, flags22 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_sentence_case, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 23 shows office_fmt_move_slide_down, placed after sentence case rather than
            // beside move up at 20.
            case 23:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) composer;
                int flags23 = (Integer) flags;

                if (composer23.shouldExecute((flags23 & 3) != 2, flags23 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_move_slide_down, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }

                return ud.o_2.a;
            // Index 24 passes qg.a1_2.p(), which no other case calls.
            case 24:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) composer;
                int flags24 = (Integer) flags;
                if (composer24.shouldExecute((flags24 & 3) != 2, flags24 & 1)) {
                    b1.r3_2.b(qg.a1_2.p(), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 25 shows office_fmt_delete_slide, the last slide resource here.
            case 25:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) composer;
                int flags25 = (Integer) flags;

                if (composer25.shouldExecute((flags25 & 3) != 2, flags25 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_delete_slide, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 26 shows office_fmt_no_list, the last text case. Every later index is
            // non-text.
            case 26:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) composer;
                int flags26 = (Integer) flags;

                if (composer26.shouldExecute((flags26 & 3) != 2, flags26 & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_no_list, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 27 repeats index 12 exactly, passing rb.f_2.j() again.
            case 27:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) composer;
                int flags27 = (Integer) flags;

                if (composer27.shouldExecute((flags27 & 3) != 2, flags27 & 1)) {
                    b1.r3_2.b(rb.f_2.j(), null, null, 0L, composer27, 48, 12);
                } else {
                    composer27.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Index 28 passes qf.c_2.r(), the same call as the default, so 28 and any out-of-range
            // index look alike.
            case 28:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) composer;
                int flags28 = (Integer) flags;

                if (composer28.shouldExecute((flags28 & 3) != 2, flags28 & 1)) {
                    b1.r3_2.b(qf.c_2.r(), null, null, 0L, composer28, 48, 12);
                } else {
                    composer28.skipToGroupEnd();
                }

                return ud.o_2.a;
            // Taken for every index outside 0 to 28, such as -1 or 29. Its call matches case 28.
            default:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) composer;
                int flags29 = (Integer) flags;

                if (composer29.shouldExecute((flags29 & 3) != 2, flags29 & 1)) {
                    b1.r3_2.b(qf.c_2.r(), null, null, 0L, composer29, 48, 12);
                } else {
                    composer29.skipToGroupEnd();
                }

                return ud.o_2.a;
        }
    }
}
