package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.billing.upsell.UpsellComponents;
import i2.j_2;
import i2.m_2;
import i2.n_2;
import i2.u_2;

import java.util.ArrayList;

/**
 * Renders one of 29 fixed toolbar pieces, chosen by switchId and set once at construction. Each
 * case is a string resource passed to one of four emitters: b1.m3_2.b with an image vector,
 * b1.pb_2.b, sc.x_2.a or UpsellComponents.Caption. Adding a piece means adding a case; renumbering
 * an existing case changes what every holder of that id draws.
 */
public final class ToolbarActionLambda2 implements zd.e_2 {
    public final int switchId;

    public ToolbarActionLambda2(int i) {
        this.switchId = i;
    }

    /**
     * obj must be an f1.l0_2 and obj2 a non-null Integer. Anything else fails the cast or the
     * unboxing before any branch runs. The result is always kd.o_2.a.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.switchId;
        kd.o_2 unit = kd.o_2.a;
        // Ids 0 to 28 pick their own case. Every other int, negative ones included, falls to
        // default and draws the hex_copy_offset text.
        switch (i) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Every case repeats this gate. Bit 0 and a flag for "low two bits are not 2" go
                // to W. For obj2 = 2 that is (0, false); for obj2 = 3 it is (1, true). When W
                // returns false only Z is called and nothing is emitted. A new case should keep
                // the same gate.
                if (!composer.W(intValue & 1, (intValue & 3) != 2)) {
                    composer.Z();
                    break;
                } else {
                    // Cases 0, 1 and 22 pass a sized value from y.n2_2.o (24, 24 and 20) together
                    // with 384 and 8. Cases 17 and 18 pass no size, with 0 and 12. The int pairs
                    // differ with the arguments given, so keep each pair with its call.
                    b1.m3_2.b(yc.q_2.k(), b4.d_2.k0(R.string.a11y_previous_change, composer), y.n2_2.o(v1.o_2.h, 24), 0L, composer, 384, 8);
                    break;
                }
            case 1:
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.Z();
                    break;
                } else {
                    b1.m3_2.b(me.j_2.m0(), b4.d_2.k0(R.string.a11y_next_change, composer2), y.n2_2.o(v1.o_2.h, 24), 0L, composer2, 384, 8);
                    break;
                }
            case 2:
                f1.l0_2 composer3 = (f1.l0_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.Z();
                    break;
                } else {
                    sc.x_2.l(b4.d_2.k0(R.string.dicom_remove, composer3), null, null, composer3, 0, 6);
                    break;
                }
            case 3:
                f1.l0_2 composer4 = (f1.l0_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer4.W(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.Z();
                    break;
                } else {
                    // Cases 3 and 21 pass no description string, only the vector, with 48 and 12.
                    b1.m3_2.b(z0.c_2.h(), null, null, 0L, composer4, 48, 12);
                    break;
                }
            case 4:
                f1.l0_2 composer5 = (f1.l0_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.W(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.Z();
                    break;
                } else {
                    // The vector is built on first use and stored in z0.d_2.b. Later calls, from
                    // this or any other instance, reuse the stored one and skip the build below.
                    i2.f_2 imageVector = z0.d_2.b;
                    if (imageVector == null) {
                        // Starts a 24 by 24 vector named "Outlined.ChevronRight", with a 24 by 24
                        // viewport.
                        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = i2.h0_2.a;
                        c2.w0 solidColor = new c2.w0(c2.v_2.b);
                        // Capacity 32 is only a starting size. The path below adds eight entries.
                        ArrayList arrayList = new ArrayList(32);
                        // Path in viewport units. It starts at (10, 6), then goes to (8.59, 7.41)
                        // and (13.17, 12). The u_2 entries hold offsets, not points: (-4.58, 4.59)
                        // from (13.17, 12) lands near (8.59, 16.59). The path then goes to (10,
                        // 18), moves by (6, -6) and then (-6, -6) back to (10, 6), and j_2.c ends
                        // the list.
                        arrayList.add(new n_2(10.0f, 6.0f));
                        arrayList.add(new m_2(8.59f, 7.41f));
                        arrayList.add(new m_2(13.17f, 12.0f));
                        arrayList.add(new u_2(-4.58f, 4.59f));
                        arrayList.add(new m_2(10.0f, 18.0f));
                        arrayList.add(new u_2(6.0f, -6.0f));
                        arrayList.add(new u_2(-6.0f, -6.0f));
                        arrayList.add(j_2.c);
                        // Adds the path with a solid c2.v_2.b fill, passing 1.0f both before and
                        // after the 2.
                        i2.e_2.a(imageVectorBuilder, arrayList, 0, solidColor, 1.0f, 2, 1.0f);
                        imageVector = imageVectorBuilder.b();
                        // Stored only after the build is finished, so the shared field never holds
                        // a half-built vector.
                        z0.d_2.b = imageVector;
                    }
                    b1.m3_2.b(imageVector, b4.d_2.k0(R.string.dicom_remove, composer5), null, 0L, composer5, 0, 12);
                    break;
                }
            case 5:
                f1.l0_2 composer6 = (f1.l0_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.W(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.Z();
                    break;
                } else {
                    // Cases 5, 13, 14, 15 and 20 pass only the string and the composer to
                    // b1.pb_2.b. Mask 262142 goes with this argument list.
                    b1.pb_2.b(b4.d_2.k0(R.string.dicom_search, composer6), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    break;
                }
            case 6:
                f1.l0_2 composer7 = (f1.l0_2) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.W(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.Z();
                    break;
                } else {
                    // The sc.x_2.a cases pass only the string and the composer. Mask 131070 goes
                    // with this argument list.
                    sc.x_2.a(b4.d_2.k0(R.string.docx_ribbon_https, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    break;
                }
            case 7:
                f1.l0_2 composer8 = (f1.l0_2) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.W(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.Z();
                    break;
                } else {
                    // The Caption cases pass only the string, with trailing 0 and 2.
                    UpsellComponents.Caption(b4.d_2.k0(R.string.docx_ribbon_insert_table, composer8), null, composer8, 0, 2);
                    break;
                }
            case 8:
                f1.l0_2 composer9 = (f1.l0_2) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer9.W(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer9.Z();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.docx_ribbon_rows, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                    break;
                }
            case 9:
                f1.l0_2 composer10 = (f1.l0_2) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (!composer10.W(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer10.Z();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.docx_ribbon_columns, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                    break;
                }
            case 10:
                f1.l0_2 composer11 = (f1.l0_2) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (!composer11.W(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer11.Z();
                    break;
                } else {
                    UpsellComponents.Caption(b4.d_2.k0(R.string.office_dialog_word_count, composer11), null, composer11, 0, 2);
                    break;
                }
            case 11:
                f1.l0_2 composer12 = (f1.l0_2) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (!composer12.W(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer12.Z();
                    break;
                } else {
                    UpsellComponents.Caption(b4.d_2.k0(R.string.office_dialog_spelling, composer12), null, composer12, 0, 2);
                    break;
                }
            case 12:
                f1.l0_2 composer13 = (f1.l0_2) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer13.W(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer13.Z();
                    break;
                } else {
                    UpsellComponents.Caption(b4.d_2.k0(R.string.docx_picture_size_alt_text, composer13), null, composer13, 0, 2);
                    break;
                }
            case 13:
                f1.l0_2 composer14 = (f1.l0_2) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer14.W(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composer14.Z();
                    break;
                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.docx_width_in, composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                    break;
                }
            case 14:
                f1.l0_2 composer15 = (f1.l0_2) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (!composer15.W(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer15.Z();
                    break;
                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.docx_height_in, composer15), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                    break;
                }
            case 15:
                f1.l0_2 composer16 = (f1.l0_2) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (!composer16.W(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer16.Z();
                    break;
                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.docx_alt_text_accessibility, composer16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                    break;
                }
            case 16:
                f1.l0_2 composer17 = (f1.l0_2) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (!composer17.W(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer17.Z();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.docx_review_author, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                    break;
                }
            case 17:
                f1.l0_2 composer18 = (f1.l0_2) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (!composer18.W(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer18.Z();
                    break;
                } else {
                    b1.m3_2.b(pb.r8_2.m(), b4.d_2.k0(R.string.epub_previous_chapter, composer18), null, 0L, composer18, 0, 12);
                    break;
                }
            case 18:
                f1.l0_2 composer19 = (f1.l0_2) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (!composer19.W(intValue19 & 1, (intValue19 & 3) != 2)) {
                    composer19.Z();
                    break;
                } else {
                    b1.m3_2.b(pb.y8_2.l(), b4.d_2.k0(R.string.epub_next_chapter, composer19), null, 0L, composer19, 0, 12);
                    break;
                }
            case 19:
                f1.l0_2 composer20 = (f1.l0_2) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (!composer20.W(intValue20 & 1, (intValue20 & 3) != 2)) {
                    composer20.Z();
                    break;
                } else {
                    // Unlike the other icon cases, this one passes an explicit color. It is built
                    // from 0.5f and field o of the b1.z1_2 that composer20.l returns for
                    // b1.b2_2.a, so it follows that value. It uses size 18 with 384 and 0.
                    b1.m3_2.b(z0.f_2.d(), b4.d_2.k0(R.string.a11y_clear_preview_text, composer20), y.n2_2.o(v1.o_2.h, 18), c2.v_2.c(0.5f, ((b1.z1_2) composer20.l(b1.b2_2.a)).o), composer20, 384, 0);
                    break;
                }
            case 20:
                f1.l0_2 composer21 = (f1.l0_2) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (!composer21.W(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composer21.Z();
                    break;
                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.map_search, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                    break;
                }
            case 21:
                f1.l0_2 composer22 = (f1.l0_2) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (!composer22.W(intValue22 & 1, (intValue22 & 3) != 2)) {
                    composer22.Z();
                    break;
                } else {
                    b1.m3_2.b(z0.c_2.i(), null, null, 0L, composer22, 48, 12);
                    break;
                }
            case 22:
                f1.l0_2 composer23 = (f1.l0_2) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (!composer23.W(intValue23 & 1, (intValue23 & 3) != 2)) {
                    composer23.Z();
                    break;
                } else {
                    b1.m3_2.b(z0.f_2.d(), b4.d_2.k0(R.string.a11y_cancel_cell_edit, composer23), y.n2_2.o(v1.o_2.h, 20), 0L, composer23, 384, 8);
                    break;
                }
            case 23:
                f1.l0_2 composer24 = (f1.l0_2) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (!composer24.W(intValue24 & 1, (intValue24 & 3) != 2)) {
                    composer24.Z();
                    break;
                } else {
                    UpsellComponents.Caption(b4.d_2.k0(R.string.viewer_grid_go_to_cell, composer24), null, composer24, 0, 2);
                    break;
                }
            case 24:
                f1.l0_2 composer25 = (f1.l0_2) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (!composer25.W(intValue25 & 1, (intValue25 & 3) != 2)) {
                    composer25.Z();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.viewer_grid_cell_reference, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                    break;
                }
            case 25:
                f1.l0_2 composer26 = (f1.l0_2) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (!composer26.W(intValue26 & 1, (intValue26 & 3) != 2)) {
                    composer26.Z();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.xlsx_b12, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                    break;
                }
            case 26:
                f1.l0_2 composer27 = (f1.l0_2) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (!composer27.W(intValue27 & 1, (intValue27 & 3) != 2)) {
                    composer27.Z();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.hex_copy_hex, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                    break;
                }
            case 27:
                f1.l0_2 composer28 = (f1.l0_2) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (!composer28.W(intValue28 & 1, (intValue28 & 3) != 2)) {
                    composer28.Z();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.hex_copy_text, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                    break;
                }
            case 28:
                f1.l0_2 composer29 = (f1.l0_2) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (!composer29.W(intValue29 & 1, (intValue29 & 3) != 2)) {
                    composer29.Z();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.hex_copy_line, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                    break;
                }
            // Reached by every id above 28 or below 0, not only by 29.
            default:
                f1.l0_2 composer30 = (f1.l0_2) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if (!composer30.W(intValue30 & 1, (intValue30 & 3) != 2)) {
                    composer30.Z();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.hex_copy_offset, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                    break;
                }
        }
        // Returned whether the gate skipped the content or not.
        return unit;
    }
}
