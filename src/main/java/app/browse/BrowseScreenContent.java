package app.browse;

import app.ui.ic_2;
import app.ui.jc_2;
import app.ui.pb_2;
import com.google.android.gms.internal.play_billing.x3_2;
import com.cynevex.universalfileopener.R;
import docx.RunProperties;
import docx.fb_2;
import docx.o5_2;
import docx.r8_2;

// Composable and property-copy lambdas, chosen by caseIndex.
public final class BrowseScreenContent implements zd.e_2 {
    /**
     * Picks one body in n. 0 to 20, 27, 28 and the default branch are composables. 21 reads a
     * state holder, 22 to 25 return a modified RunProperties, and 26 returns a constant.
     */
    public final int caseIndex;

    /**
     * caseIndex comes from i. The byte only tells this overload apart from the single-int one.
     */
    public BrowseScreenContent(byte b, int i) {
        this.caseIndex = i;
    }

    /**
     * The argument is ignored, so this overload always selects case 27.
     */
    public BrowseScreenContent(int i) {
        this.caseIndex = 27;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Object content2;
        // Composable cases take a composer and an Integer of change bits. The copy cases take a
        // RunProperties and a Boolean.
        switch (this.caseIndex) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) obj;
                int iIntValue = (Integer) obj2;
                // The body runs unless the low two change bits equal 2. W decides from that and
                // bit 0, and when it returns false only Z is called.
                boolean shouldRun = (iIntValue & 3) != 2;
                int changedBit = iIntValue & 1;
                x3_2 applier = composer.a;
                if (composer.W(changedBit, shouldRun)) {
                    v1.o_2 companion = v1.o_2.h;
                    v1.r_2 fillModifier = y.n2_2.e(companion, 1.0F);
                    // 12 is used for both padding arguments of the row and again as the spacer
                    // width after the leading icon.
                    float f = 12;
                    v1.r_2 paddedModifier = y.x1_2.x(fillModifier, f, f);
                    v1.h_2 alignment = v1.b_2.r;
                    y.j2_2 rowPolicy = y.i2_2.a(y.k_2.a, alignment, composer, 48);
                    // The hash key and locals map are read before j0 opens the node. The modifier
                    // is resolved against the composer at the same point.
                    int iHashCode = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 composedModifier = me.j_2.u0(composer, paddedModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Opens the row node. The second r(true) closes it, after the inner column's
                    // own r(true).
                    composer.j0();
                    // S chooses between building a new node with the factory and reusing the
                    // current one through t0.
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    // The setters run in a fixed order: policy, locals, hash, the no-arg step,
                    // then the modifier. The column below keeps the same order.
                    v2.f_2 setPolicy = v2.h_2.f;
                    f1.t_2.R(composer, rowPolicy, setPolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer, localMap, setLocals);
                    Integer hashKey = iHashCode;
                    v2.f_2 setHash = v2.h_2.g;
                    f1.t_2.R(composer, hashKey, setHash);
                    v2.e_2 setNoArg = v2.h_2.h;
                    f1.t_2.N(composer, setNoArg);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, composedModifier, setModifier);
                    i2.f_2 icon = ye.a_2.c();
                    f1.b3_2 localColors = b1.b2_2.a;
                    long c1 = c2.v_2.c(0.8F, ((b1.z1_2) composer.l(localColors)).a);
                    b1.m3_2.b(icon, null, y.n2_2.o(companion, 28), c1, composer, 432, 0);
                    y.x1_2.i(composer, y.n2_2.s(companion, f));
                    // 1.0 always passes this check. A weight of zero or less would reach the
                    // invalid-weight error instead.
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text column gets this weight as its modifier and sits between the
                    // leading and trailing icons.
                    y.p1_2 weight = new y.p1_2(1.0F, true);
                    y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                    int iHashCode2 = Long.hashCode(composer.T);
                    f1.u1_2 localMap2 = composer.n();
                    v1.r_2 composedModifier2 = me.j_2.u0(composer, weight);
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, columnPolicy, setPolicy);
                    f1.t_2.R(composer, localMap2, setLocals);
                    // Applies the hash and the no-arg setter in one call. It fills the slot where
                    // the row used two separate steps.
                    database.ValueHelpers.setupBoth(iHashCode2, composer, setHash, composer, setNoArg);
                    f1.t_2.R(composer, composedModifier2, setModifier);
                    String title = b4.d_2.k0(R.string.browse_downloads, composer);
                    f1.b3_2 localTypography = jc_2.a;
                    pb_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, g3.s0_2.a(((ic_2) composer.l(localTypography)).j, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 24960, 110590);
                    String detail = b4.d_2.k0(R.string.browse_downloads_detail, composer);
                    g3.s0_2 detailStyle = ((ic_2) composer.l(localTypography)).o;
                    pb_2.b(detail, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(localColors)).o), null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, detailStyle, composer, 0, 24960, 110586);
                    // Closes the column, and the r(true) after the trailing icon closes the row.
                    // Keep every j0 matched by one r(true) when adding children.
                    composer.r(true);
                    b1.m3_2.b(o5_2.t(), null, y.n2_2.o(companion, 20), c2.v_2.c(0.45F, ((b1.z1_2) composer.l(localColors)).o), composer, 432, 0);
                    composer.r(true);
                } else {
                    // Only Z runs here, so none of the row's children are built in this pass.
                    composer.Z();
                }
                return kd.o_2.a;
            // Cases 1 to 20 each emit one text or one icon. Icons pass a localized description,
            // except 18 and 20, which pass null and a fixed size of 20.
            case 1:
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.W(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_filter_by_name, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
            case 2:
                f1.l0_2 composer3 = (f1.l0_2) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer3.W(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    b1.m3_2.b(z0.f_2.d(), b4.d_2.k0(R.string.browse_clear_selection, composer3), null, 0L, composer3, 0, 12);
                } else {
                    composer3.Z();
                }
                return kd.o_2.a;
            case 3:
                f1.l0_2 composer4 = (f1.l0_2) obj;
                int iIntValue4 = (Integer) obj2;
                if (composer4.W(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // Cases 3 and 4 wrap the icon in a box at size 20. Case 3 gives the selected
                    // icon a label and tint b. Case 4 gives the unselected icon no label and a
                    // tint derived from color a with 0.8.
                    t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.l, false);
                    int boxHash = Long.hashCode(composer4.T);
                    f1.u1_2 boxLocals = composer4.n();
                    v1.o_2 boxCompanion = v1.o_2.h;
                    v1.r_2 boxModifier = me.j_2.u0(composer4, boxCompanion);
                    v2.i_2.e.getClass();
                    v2.g_2 boxFactory = v2.h_2.b;
                    composer4.j0();
                    if (composer4.S) {
                        composer4.m(boxFactory);
                    } else {
                        composer4.t0();
                    }
                    f1.t_2.R(composer4, boxPolicy, v2.h_2.f);
                    f1.t_2.R(composer4, boxLocals, v2.h_2.e);
                    f1.t_2.R(composer4, boxHash, v2.h_2.g);
                    f1.t_2.N(composer4, v2.h_2.h);
                    f1.t_2.R(composer4, boxModifier, v2.h_2.d);
                    i2.f_2 selectedIcon = z0.c_2.b();
                    String selectedLabel = b4.d_2.k0(R.string.browse_selected, composer4);
                    long selectedTint = ((b1.z1_2) composer4.l(b1.b2_2.a)).b;
                    b1.m3_2.b(selectedIcon, selectedLabel, y.n2_2.o(boxCompanion, 20), selectedTint, composer4, 384, 0);
                    composer4.r(true);
                } else {
                    composer4.Z();
                }
                return kd.o_2.a;
            case 4:
                f1.l0_2 composer5 = (f1.l0_2) obj;
                int iIntValue5 = (Integer) obj2;
                if (composer5.W(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    t2.x0_2 boxPolicy2 = y.r_2.d(v1.b_2.l, false);
                    int boxHash2 = Long.hashCode(composer5.T);
                    f1.u1_2 boxLocals2 = composer5.n();
                    v1.o_2 boxCompanion2 = v1.o_2.h;
                    v1.r_2 boxModifier2 = me.j_2.u0(composer5, boxCompanion2);
                    v2.i_2.e.getClass();
                    v2.g_2 boxFactory2 = v2.h_2.b;
                    composer5.j0();
                    if (composer5.S) {
                        composer5.m(boxFactory2);
                    } else {
                        composer5.t0();
                    }
                    f1.t_2.R(composer5, boxPolicy2, v2.h_2.f);
                    f1.t_2.R(composer5, boxLocals2, v2.h_2.e);
                    f1.t_2.R(composer5, boxHash2, v2.h_2.g);
                    f1.t_2.N(composer5, v2.h_2.h);
                    f1.t_2.R(composer5, boxModifier2, v2.h_2.d);
                    i2.f_2 unselectedIcon = z0.f_2.f();
                    long unselectedTint = c2.v_2.c(0.8F, ((b1.z1_2) composer5.l(b1.b2_2.a)).a);
                    b1.m3_2.b(unselectedIcon, null, y.n2_2.o(boxCompanion2, 20), unselectedTint, composer5, 432, 0);
                    composer5.r(true);
                } else {
                    composer5.Z();
                }
                return kd.o_2.a;
            case 5:
                f1.l0_2 composer6 = (f1.l0_2) obj;
                int iIntValue6 = (Integer) obj2;
                if (composer6.W(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    b1.m3_2.b(o5_2.p(), b4.d_2.k0(R.string.browse_move_selected, composer6), null, 0L, composer6, 0, 12);
                } else {
                    composer6.Z();
                }
                return kd.o_2.a;
            case 6:
                f1.l0_2 composer7 = (f1.l0_2) obj;
                int iIntValue7 = (Integer) obj2;
                if (composer7.W(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_name, composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.Z();
                }
                return kd.o_2.a;
            case 7:
                f1.l0_2 composer8 = (f1.l0_2) obj;
                int iIntValue8 = (Integer) obj2;
                if (composer8.W(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    app.billing.upsell.UpsellComponents.Caption(b4.d_2.k0(R.string.browse_new_folder, composer8), null, composer8, 0, 2);
                } else {
                    composer8.Z();
                }
                return kd.o_2.a;
            case 8:
                f1.l0_2 composer9 = (f1.l0_2) obj;
                int iIntValue9 = (Integer) obj2;
                if (composer9.W(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    b1.m3_2.b(md.e_2.r(), b4.d_2.k0(R.string.browse_new_file_or_folder, composer9), null, 0L, composer9, 0, 12);
                } else {
                    composer9.Z();
                }
                return kd.o_2.a;
            case 9:
                f1.l0_2 composer10 = (f1.l0_2) obj;
                int iIntValue10 = (Integer) obj2;
                if (composer10.W(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_name, composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.Z();
                }
                return kd.o_2.a;
            case 10:
                f1.l0_2 composer11 = (f1.l0_2) obj;
                int iIntValue11 = (Integer) obj2;
                if (composer11.W(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    app.billing.upsell.UpsellComponents.Caption(b4.d_2.k0(R.string.browse_file_info, composer11), null, composer11, 0, 2);
                } else {
                    composer11.Z();
                }
                return kd.o_2.a;
            case 11:
                f1.l0_2 composer12 = (f1.l0_2) obj;
                int iIntValue12 = (Integer) obj2;
                if (composer12.W(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    b1.m3_2.b(z0.h_2.b(), b4.d_2.k0(R.string.browse_delete_selected, composer12), null, 0L, composer12, 0, 12);
                } else {
                    composer12.Z();
                }
                return kd.o_2.a;
            case 12:
                f1.l0_2 composer13 = (f1.l0_2) obj;
                int iIntValue13 = (Integer) obj2;
                if (composer13.W(iIntValue13 & 1, (iIntValue13 & 3) != 2)) {
                    b1.m3_2.b(yc.q_2.l(), b4.d_2.k0(R.string.browse_more_selection_actions, composer13), null, 0L, composer13, 0, 12);
                } else {
                    composer13.Z();
                }
                return kd.o_2.a;
            case 13:
                f1.l0_2 composer14 = (f1.l0_2) obj;
                int iIntValue14 = (Integer) obj2;
                if (composer14.W(iIntValue14 & 1, (iIntValue14 & 3) != 2)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_select_all, composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.Z();
                }
                return kd.o_2.a;
            case 14:
                f1.l0_2 composer15 = (f1.l0_2) obj;
                int iIntValue15 = (Integer) obj2;
                if (composer15.W(iIntValue15 & 1, (iIntValue15 & 3) != 2)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_rename_info_more, composer15), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.Z();
                }
                return kd.o_2.a;
            case 15:
                f1.l0_2 composer16 = (f1.l0_2) obj;
                int iIntValue16 = (Integer) obj2;
                if (composer16.W(iIntValue16 & 1, (iIntValue16 & 3) != 2)) {
                    b1.m3_2.b(r8_2.m(), b4.d_2.k0(R.string.browse_back, composer16), null, 0L, composer16, 0, 12);
                } else {
                    composer16.Z();
                }
                return kd.o_2.a;
            case 16:
                f1.l0_2 composer17 = (f1.l0_2) obj;
                int iIntValue17 = (Integer) obj2;
                if (composer17.W(iIntValue17 & 1, (iIntValue17 & 3) != 2)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_new_file_ellipsis, composer17), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.Z();
                }
                return kd.o_2.a;
            case 17:
                f1.l0_2 composer18 = (f1.l0_2) obj;
                int iIntValue18 = (Integer) obj2;
                if (composer18.W(iIntValue18 & 1, (iIntValue18 & 3) != 2)) {
                    b1.m3_2.b(z0.e_2.h(), b4.d_2.k0(R.string.browse_refresh, composer18), null, 0L, composer18, 0, 12);
                } else {
                    composer18.Z();
                }
                return kd.o_2.a;
            case 18:
                f1.l0_2 composer19 = (f1.l0_2) obj;
                int iIntValue19 = (Integer) obj2;
                if (composer19.W(iIntValue19 & 1, (iIntValue19 & 3) != 2)) {
                    b1.m3_2.b(fb_2.F(), null, y.n2_2.o(v1.o_2.h, 20), 0L, composer19, 432, 8);
                } else {
                    composer19.Z();
                }
                return kd.o_2.a;
            case 19:
                f1.l0_2 composer20 = (f1.l0_2) obj;
                int iIntValue20 = (Integer) obj2;
                if (composer20.W(iIntValue20 & 1, (iIntValue20 & 3) != 2)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_new_folder_ellipsis, composer20), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.Z();
                }
                return kd.o_2.a;
            case 20:
                f1.l0_2 composer21 = (f1.l0_2) obj;
                int iIntValue21 = (Integer) obj2;
                if (composer21.W(iIntValue21 & 1, (iIntValue21 & 3) != 2)) {
                    b1.m3_2.b(z0.c_2.c(), null, y.n2_2.o(v1.o_2.h, 20), 0L, composer21, 432, 8);
                } else {
                    composer21.Z();
                }
                return kd.o_2.a;
            case 21:
                // obj is ignored and the value comes from the holder's enabled state. getClass
                // throws NullPointerException if that state is null.
                Boolean bool = (Boolean) ((BrowseStateHolder) obj2).enabled.getValue();
                bool.getClass();
                return bool;
            case 22:
                // Cases 22 to 25 put the Boolean in one RunProperties slot and null in all the
                // others. getClass throws on a null Boolean first. The first mask clears exactly
                // that slot's bit. Here the value is in slot 5, so the mask is -33, every bit set
                // but 32.
                Boolean isItalic = (Boolean) obj2;
                isItalic.getClass();
                return RunProperties.copy((RunProperties) obj, null, null, null, null, null, isItalic,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, -33, 255);
            case 23:
                Boolean isValueOrNull = (Boolean) obj2;
                isValueOrNull.getClass();
                // The value is in slot 0, so the mask is -2, every bit set but 1.
                return RunProperties.copy((RunProperties) obj, isValueOrNull,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, -2, 255);
            case 24:
                Boolean isContainedInDomainOrSubdomain = (Boolean) obj2;
                isContainedInDomainOrSubdomain.getClass();
                // The value is in slot 1, so the mask is -3, every bit set but 2.
                return RunProperties.copy((RunProperties) obj, null, isContainedInDomainOrSubdomain,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, -3, 255);
            case 25:
                Boolean strike = (Boolean) obj2;
                strike.getClass();
                // The value is in slot 2, so the mask is -5, every bit set but 4.
                return RunProperties.copy((RunProperties) obj, null, null, strike,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, -5, 255);
            case 26:
                // Both arguments are ignored, and the same constant is returned on every call.
                content2 = "";
                break;
            case 27:
                // Unlike the other composable cases, there is no skip check here.
                // ScreenHost.Content is called on every invocation.
                f1.l0_2 composer22 = (f1.l0_2) obj;
                ((Integer) obj2).getClass();
                app.ui5.ScreenHost.Content(f1.t_2.T(1), composer22);
                content2 = kd.o_2.a;
                break;
            case 28:
                // Title text styled from field h of the typography local with one property set
                // from k3.d0_2.n. Case 0 does the same with field j and k3.d0_2.m.
                f1.l0_2 composer23 = (f1.l0_2) obj;
                int iIntValue22 = (Integer) obj2;
                if (composer23.W(iIntValue22 & 1, (iIntValue22 & 3) != 2)) {
                    pb_2.b(b4.d_2.k0(R.string.capabilities_title, composer23), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.s0_2.a(((ic_2) composer23.l(jc_2.a)).h, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer23, 0, 0, 131070);
                } else {
                    composer23.Z();
                }
                content2 = kd.o_2.a;
                break;
            // Reached by any caseIndex not listed above. 29 and every negative value show the
            // capabilities back icon.
            default:
                f1.l0_2 composer24 = (f1.l0_2) obj;
                int iIntValue23 = (Integer) obj2;
                if (composer24.W(iIntValue23 & 1, (iIntValue23 & 3) != 2)) {
                    b1.m3_2.b(r8_2.m(), b4.d_2.k0(R.string.capabilities_back, composer24), null, 0L, composer24, 0, 12);
                } else {
                    composer24.Z();
                }
                content2 = kd.o_2.a;
                break;
        }
        return content2;
    }
}
