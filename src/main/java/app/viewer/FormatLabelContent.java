package app.viewer;

import com.cynevex.universalfileopener.R;

/**
 * labelIndex is fixed at construction and picks exactly one label. Values 0 to 28 each have their
 * own case, and every other value, negative ones included, takes the default.
 */
public final class FormatLabelContent implements ke.e_2 {
    public final int labelIndex;

    public FormatLabelContent(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    /**
     * Every case returns ud.o_2.a, whether or not anything was drawn.
     */
    @Override
    public final Object m(Object composer, Object flags) {
        // Text cases resolve an R.string id through ne.b_2.d0 and pass 131070 last. The other
        // cases call b1.r3_2.b and pass 48 and 12, and only the first argument differs between
        // them.
        switch (labelIndex) {
            case 0:
                f1.i0_2 composer0 = (f1.i0_2) composer;
                int flags0 = (Integer) flags;
                // W receives bit 0 of flags and whether the low two bits differ from 2. When it
                // returns false, only Z runs and no label is drawn; every case repeats this gate.
                if (composer0.W(flags0 & 1, (flags0 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_down, composer0), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer0, 0, 0,
                            131070);
                } else {
                    composer0.Z();
                }
                return ud.o_2.a;
            // Horizontal placement uses 1 and 2, while index 0 is a separate down label.
            case 1:
                f1.i0_2 composer1 = (f1.i0_2) composer;
                int flags1 = (Integer) flags;
                if (composer1.W(flags1 & 1, (flags1 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_left, composer1), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0,
                            131070);
                } else {
                    composer1.Z();
                }
                return ud.o_2.a;
            case 2:
                f1.i0_2 composer2 = (f1.i0_2) composer;
                int flags2 = (Integer) flags;
                if (composer2.W(flags2 & 1, (flags2 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_right, composer2), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0,
                            131070);
                } else {
                    composer2.Z();
                }
                return ud.o_2.a;
            // The vertical positions are not adjacent: top is 3, middle 5 and bottom 6, with the
            // bulleted-list label at 4 between them.
            case 3:
                f1.i0_2 composer3 = (f1.i0_2) composer;
                int flags3 = (Integer) flags;
                if (composer3.W(flags3 & 1, (flags3 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_top, composer3), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0,
                            131070);
                } else {
                    composer3.Z();
                }
                return ud.o_2.a;
            // The list labels are spread out: bulleted 4, numbered 15 and no list 26.
            case 4:
                f1.i0_2 composer4 = (f1.i0_2) composer;
                int flags4 = (Integer) flags;
                if (composer4.W(flags4 & 1, (flags4 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_bulleted_list, composer4), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer4, 0, 0, 131070);
                } else {
                    composer4.Z();
                }
                return ud.o_2.a;
            case 5:
                f1.i0_2 composer5 = (f1.i0_2) composer;
                int flags5 = (Integer) flags;
                if (composer5.W(flags5 & 1, (flags5 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_middle, composer5), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer5,
                            0, 0, 131070);
                } else {
                    composer5.Z();
                }
                return ud.o_2.a;
            case 6:
                f1.i0_2 composer6 = (f1.i0_2) composer;
                int flags6 = (Integer) flags;
                if (composer6.W(flags6 & 1, (flags6 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_bottom, composer6), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer6,
                            0, 0, 131070);
                } else {
                    composer6.Z();
                }
                return ud.o_2.a;
            // Indices 7, 8 and 9 hold the fit options in this order: do not autofit, shrink text
            // to fit, resize shape to text.
            case 7:
                f1.i0_2 composer7 = (f1.i0_2) composer;
                int flags7 = (Integer) flags;
                if (composer7.W(flags7 & 1, (flags7 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_do_not_autofit, composer7), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer7, 0, 0, 131070);
                } else {
                    composer7.Z();
                }
                return ud.o_2.a;
            case 8:
                f1.i0_2 composer8 = (f1.i0_2) composer;
                int flags8 = (Integer) flags;
                if (composer8.W(flags8 & 1, (flags8 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_shrink_text_to_fit, composer8), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer8, 0, 0, 131070);
                } else {
                    composer8.Z();
                }
                return ud.o_2.a;
            case 9:
                f1.i0_2 composer9 = (f1.i0_2) composer;
                int flags9 = (Integer) flags;
                if (composer9.W(flags9 & 1, (flags9 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_resize_shape_to_text, composer9), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer9, 0, 0, 131070);
                } else {
                    composer9.Z();
                }
                return ud.o_2.a;
            // Title case is 10, while sentence case is 22.
            case 10:
                f1.i0_2 composer10 = (f1.i0_2) composer;
                int flags10 = (Integer) flags;
                if (composer10.W(flags10 & 1, (flags10 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_title_case, composer10), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer10, 0, 0, 131070);
                } else {
                    composer10.Z();
                }
                return ud.o_2.a;
            case 11:
                f1.i0_2 composer11 = (f1.i0_2) composer;
                int flags11 = (Integer) flags;
                if (composer11.W(flags11 & 1, (flags11 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_delete_shape_text_box, composer11), null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.Z();
                }
                return ud.o_2.a;
            // The non-text indices are 12, 14, 17, 19, 21, 24, 27, 28 and the default. Index 12
            // passes rb.f_2.j(), the same first argument as index 27.
            case 12:
                f1.i0_2 composer12 = (f1.i0_2) composer;
                int flags12 = (Integer) flags;
                if (composer12.W(flags12 & 1, (flags12 & 3) != 2)) {
                    b1.r3_2.b(rb.f_2.j(), null, null, 0L, composer12, 48, 12);
                } else {
                    composer12.Z();
                }
                return ud.o_2.a;
            case 13:
                f1.i0_2 composer13 = (f1.i0_2) composer;
                int flags13 = (Integer) flags;
                if (composer13.W(flags13 & 1, (flags13 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_add_speaker_notes, composer13), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.Z();
                }
                return ud.o_2.a;
            case 14:
                f1.i0_2 composer14 = (f1.i0_2) composer;
                int flags14 = (Integer) flags;
                if (composer14.W(flags14 & 1, (flags14 & 3) != 2)) {
                    b1.r3_2.b(rb.k_2.v(), null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.Z();
                }
                return ud.o_2.a;
            case 15:
                f1.i0_2 composer15 = (f1.i0_2) composer;
                int flags15 = (Integer) flags;
                if (composer15.W(flags15 & 1, (flags15 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_numbered_list, composer15), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer15, 0, 0, 131070);
                } else {
                    composer15.Z();
                }
                return ud.o_2.a;
            // The slide actions interleave with the non-text indices: add is 16, duplicate 18,
            // move up 20, move down 23 and delete 25.
            case 16:
                f1.i0_2 composer16 = (f1.i0_2) composer;
                int flags16 = (Integer) flags;
                if (composer16.W(flags16 & 1, (flags16 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_add_slide, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.Z();
                }
                return ud.o_2.a;
            case 17:
                f1.i0_2 composer17 = (f1.i0_2) composer;
                int flags17 = (Integer) flags;
                if (composer17.W(flags17 & 1, (flags17 & 3) != 2)) {
                    b1.r3_2.b(rb.f_2.e(), null, null, 0L, composer17, 48, 12);
                } else {
                    composer17.Z();
                }
                return ud.o_2.a;
            case 18:
                f1.i0_2 composer18 = (f1.i0_2) composer;
                int flags18 = (Integer) flags;
                if (composer18.W(flags18 & 1, (flags18 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_duplicate_slide, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.Z();
                }
                return ud.o_2.a;
            case 19:
                f1.i0_2 composer19 = (f1.i0_2) composer;
                int flags19 = (Integer) flags;
                if (composer19.W(flags19 & 1, (flags19 & 3) != 2)) {
                    b1.r3_2.b(r7.k_2.r(), null, null, 0L, composer19, 48, 12);
                } else {
                    composer19.Z();
                }
                return ud.o_2.a;
            case 20:
                f1.i0_2 composer20 = (f1.i0_2) composer;
                int flags20 = (Integer) flags;
                if (composer20.W(flags20 & 1, (flags20 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_move_slide_up, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.Z();
                }
                return ud.o_2.a;
            case 21:
                f1.i0_2 composer21 = (f1.i0_2) composer;
                int flags21 = (Integer) flags;

                if (composer21.W(flags21 & 1, (flags21 & 3) != 2)) {
                    b1.r3_2.b(r3.n_2.n(), null, null, 0L, composer21, 48, 12);
                } else {
                    composer21.Z();
                }

                return ud.o_2.a;

            case 22:
                f1.i0_2 composer22 = (f1.i0_2) composer;
                int flags22 = (Integer) flags;

                if (composer22.W(flags22 & 1, (flags22 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_sentence_case, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.Z();
                }
                return ud.o_2.a;
            case 23:
                f1.i0_2 composer23 = (f1.i0_2) composer;
                int flags23 = (Integer) flags;

                if (composer23.W(flags23 & 1, (flags23 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_move_slide_down, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.Z();
                }

                return ud.o_2.a;
            case 24:
                f1.i0_2 composer24 = (f1.i0_2) composer;
                int flags24 = (Integer) flags;
                if (composer24.W(flags24 & 1, (flags24 & 3) != 2)) {
                    b1.r3_2.b(qg.a1_2.p(), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.Z();
                }
                return ud.o_2.a;
            case 25:
                f1.i0_2 composer25 = (f1.i0_2) composer;
                int flags25 = (Integer) flags;

                if (composer25.W(flags25 & 1, (flags25 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_delete_slide, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.Z();
                }
                return ud.o_2.a;
            case 26:
                f1.i0_2 composer26 = (f1.i0_2) composer;
                int flags26 = (Integer) flags;

                if (composer26.W(flags26 & 1, (flags26 & 3) != 2)) {
                    zc.x_2.b(ne.b_2.d0(R.string.office_fmt_no_list, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.Z();
                }
                return ud.o_2.a;
            case 27:
                f1.i0_2 composer27 = (f1.i0_2) composer;
                int flags27 = (Integer) flags;

                if (composer27.W(flags27 & 1, (flags27 & 3) != 2)) {
                    b1.r3_2.b(rb.f_2.j(), null, null, 0L, composer27, 48, 12);
                } else {
                    composer27.Z();
                }
                return ud.o_2.a;
            // Index 28 passes qf.c_2.r(), exactly as the default does, so 28, 29 and -1 all render
            // the same.
            case 28:
                f1.i0_2 composer28 = (f1.i0_2) composer;
                int flags28 = (Integer) flags;

                if (composer28.W(flags28 & 1, (flags28 & 3) != 2)) {
                    b1.r3_2.b(qf.c_2.r(), null, null, 0L, composer28, 48, 12);
                } else {
                    composer28.Z();
                }

                return ud.o_2.a;
            // Catches every index outside 0 to 28 rather than failing, so an out-of-range
            // labelIndex still draws the same item as 28.
            default:
                f1.i0_2 composer29 = (f1.i0_2) composer;
                int flags29 = (Integer) flags;

                if (composer29.W(flags29 & 1, (flags29 & 3) != 2)) {
                    b1.r3_2.b(qf.c_2.r(), null, null, 0L, composer29, 48, 12);
                } else {
                    composer29.Z();
                }

                return ud.o_2.a;
        }
    }
}
