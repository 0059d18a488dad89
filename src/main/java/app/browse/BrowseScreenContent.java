/*
 * Bundles many small lambdas into one Function2 whose behavior is picked by caseIndex on every
 * invoke call. Cases 0–20, 28 and the default take a Composer and an Integer of change flags. When
 * the composer says to execute, they emit text, icons, or a row, column or box of nodes; otherwise
 * they skip the group, and they return kd.o_2.a. Cases 21–25 are plain functions: one reads a
 * BrowseStateHolder's enabled value, and the others copy a RunProperties with one Boolean slot
 * replaced. Case 26 yields an empty string, and case 27 hosts ScreenHost.Content.
 */
package app.browse;

import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;
import docx.model.RunProperties;
import docx.fb_2;
import docx.o5_2;
import docx.r8_2;

// Composable and property-copy lambdas, chosen by caseIndex.
public final class BrowseScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction, and invoke switches on it on every call, so an instance always acts
     * as the same lambda. Values 0–28 select a named case; any other value, negatives included,
     * runs the default branch.
     */
    public final int caseIndex;

    /**
     * Stores i unchanged as the case selector; for example, i = 3 builds the lambda that draws the
     * centred box icon labelled browse_selected.
     */
    public BrowseScreenContent(byte b, int i) {
        this.caseIndex = i;
    }

    /**
     * Whatever i is, caseIndex becomes 27, so this form only ever builds the ScreenHost.Content
     * lambda.
     */
    public BrowseScreenContent(int i) {
        this.caseIndex = 27;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only cases 26 onward assign this and break out of the switch; earlier cases return
        // directly. A new case that breaks instead of returning must assign it, or the final
        // return will not compile.
        Object content2;
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = (Integer) obj2;
                // The low two bits of the flags decide whether work is required: a value of 2 in
                // those bits allows skipping, and anything else forces execution. For flags 2,
                // shouldRun is false and changedBit is 0; for flags 3, shouldRun is true and
                // changedBit is 1.
                boolean shouldRun = (iIntValue & 3) != 2;
                int changedBit = iIntValue & 1;
                Applier applier = composer.getApplier();
                // When execution is needed, this emits a row holding an icon, a two-line text
                // column and a trailing icon. Otherwise skipToGroupEnd keeps the previously
                // composed content, and nothing below runs.
                if (composer.shouldExecute(shouldRun, changedBit)) {
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
                    // The chain starts from the companion modifier; f = 12 is passed for both of
                    // x's float arguments and is later reused for the y.n2_2.s call after the
                    // leading icon.
                    androidx.compose.ui.Modifier fillModifier = y.n2_2.e(companion, 1.0F);
                    float f = 12;
                    androidx.compose.ui.Modifier paddedModifier = y.x1_2.x(fillModifier, f, f);
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // The row's measure policy is built before the node starts, because the setter
                    // calls below write it into the node.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, alignment, composer, 48);
                    // The hash and the locals map are captured before startReusableNode and then
                    // written into the node by the setters; cases 3 and 4 follow the same sequence
                    // for their boxes.
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composedModifier = me.j_2.u0(composer, paddedModifier);
                    // Reading v2.i_2.e initializes its class, and getClass throws
                    // NullPointerException if the field is null, before the node factory is read.
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Each startReusableNode must be matched by an endNode; this outer one is
                    // closed by the last endNode of the case, after the trailing icon.
                    composer.startReusableNode();
                    // On first insertion a new node is created from the factory; on recomposition
                    // the existing node is reused. The setters below run in both paths.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setPolicy = v2.h_2.f;
                    // Each f1.t_2.R call pairs a value with a setter from v2.h_2 for the current
                    // node, and f1.t_2.N applies setNoArg without a value. Every node in this
                    // class goes through policy, locals, hash, no-arg and modifier in that order.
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
                    // The leading icon has no content description; its tint is c2.v_2.c applied to
                    // 0.8 and field a of the value consumed from b1.b2_2.a, and its modifier comes
                    // from y.n2_2.o with 28.
                    androidx.compose.ui.graphics.vector.ImageVector icon = ye.a_2.c();
                    androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                    long c1 = c2.v_2.c(0.8F, ((b1.z1_2) composer.consume(localColors)).a);
                    b1.m3_2.b(icon, null, y.n2_2.o(companion, 28), c1, composer, 432, 0);
                    // Emits y.x1_2.i with a modifier from y.n2_2.s and the same f = 12 used for
                    // the row's modifier.
                    y.x1_2.i(composer, y.n2_2.s(companion, f));
                    // The condition tests the literal 1.0, so it always holds and z.a_2.a is never
                    // reached here; it only matters if that literal is changed to zero or less.
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The same 1.0, together with true, goes into y.p1_2, which becomes the base
                    // of the inner column's modifier.
                    y.p1_2 weight = new y.p1_2(1.0F, true);
                    // The inner column gets its own measure policy from y.k_2.c and the start
                    // alignment, with flags 0 instead of the row's 48.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    // The column's modifier is derived from the weight object, not from the row's
                    // modifier chain, so the row's settings are not repeated on the column.
                    androidx.compose.ui.Modifier composedModifier2 = me.j_2.u0(composer, weight);
                    // The column node starts while the row node is still open, so it becomes one
                    // of the row's children; the first endNode below closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, columnPolicy, setPolicy);
                    f1.t_2.R(composer, localMap2, setLocals);
                    // Receives the same hash, setHash and setNoArg that the row applies through
                    // separate R and N calls, with the composer passed twice.
                    database.ValueHelpers.setupBoth(iHashCode2, composer, setHash, composer, setNoArg);
                    f1.t_2.R(composer, composedModifier2, setModifier);
                    // Labels are read from string resources through b4.d_2.k0 each time this
                    // branch runs.
                    String title = b4.d_2.k0(R.string.browse_downloads, composer);
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = jc_2.a;
                    // The title's style is field j of the typography consumed from jc_2.a, copied
                    // by g3.s0_2.a with getMedium() passed as the weight argument.
                    pb_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, g3.s0_2.a(((ic_2) composer.consume(localTypography)).j, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 24960, 110590);
                    String detail = b4.d_2.k0(R.string.browse_downloads_detail, composer);
                    androidx.compose.ui.text.TextStyle detailStyle = ((ic_2) composer.consume(localTypography)).o;
                    // The detail text uses style field o unchanged, with colour c2.v_2.c applied
                    // to 0.62 and field o of the colour local. It also differs from the title by
                    // passing 2 instead of 1 as the fourteenth argument.
                    pb_2.b(detail, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).o), null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, detailStyle, composer, 0, 24960, 110586);
                    // Closes the inner column before the trailing icon, so that icon becomes a
                    // sibling of the column inside the row rather than part of the column.
                    composer.endNode();
                    // The trailing icon o5_2.t() has a modifier value of 20 and a tint built with
                    // a 0.45 factor, instead of the leading icon's 0.8.
                    b1.m3_2.b(o5_2.t(), null, y.n2_2.o(companion, 20), c2.v_2.c(0.45F, ((b1.z1_2) composer.consume(localColors)).o), composer, 432, 0);
                    // Closes the row opened by the first startReusableNode; dropping either
                    // endNode would leave the node nesting unbalanced.
                    composer.endNode();
                } else {
                    // Skipping keeps the nodes from the last run, and every flag-checking case
                    // below ends with the same else branch.
                    composer.skipToGroupEnd();
                }
                // Cases 0–20 return kd.o_2.a directly rather than going through content2.
                return kd.o_2.a;
            // Cases 1 to 20 each emit one element under the same flag check: plain text through
            // pb_2.b, an icon through b1.m3_2.b, a caption, or a centred box.
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // Cases 6, 9, 13, 14, 16 and 19 make this same bare pb_2.b call, with a null
                    // style and final argument 262142; only the string resource differs.
                    pb_2.b(b4.d_2.k0(R.string.browse_filter_by_name, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // An icon whose content description comes from a string resource, with a null
                    // modifier, a 0L colour and trailing 0, 12. Cases 5, 8, 11, 12, 15, 17 and the
                    // default share this form.
                    b1.m3_2.b(z0.f_2.d(), b4.d_2.k0(R.string.browse_clear_selection, composer3), null, 0L, composer3, 0, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Case 3 wraps one icon in a box whose policy comes from y.r_2.d with centre
            // alignment; the node sequence matches the row in case 0.
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int iIntValue4 = (Integer) obj2;
                if (composer4.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int boxHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion boxCompanion = v1.o_2.h;
                    androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer4, boxCompanion);
                    v2.i_2.e.getClass();
                    v2.g_2 boxFactory = v2.h_2.b;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(boxFactory);
                    } else {
                        composer4.useNode();
                    }
                    f1.t_2.R(composer4, boxPolicy, v2.h_2.f);
                    f1.t_2.R(composer4, boxLocals, v2.h_2.e);
                    f1.t_2.R(composer4, boxHash, v2.h_2.g);
                    f1.t_2.N(composer4, v2.h_2.h);
                    f1.t_2.R(composer4, boxModifier, v2.h_2.d);
                    androidx.compose.ui.graphics.vector.ImageVector selectedIcon = z0.c_2.b();
                    String selectedLabel = b4.d_2.k0(R.string.browse_selected, composer4);
                    // The tint is field b of the colour local as is, unlike case 4, which scales
                    // field a by 0.8. This icon also carries the browse_selected description and
                    // passes 384 rather than 432.
                    long selectedTint = ((b1.z1_2) composer4.consume(b1.b2_2.a)).b;
                    b1.m3_2.b(selectedIcon, selectedLabel, y.n2_2.o(boxCompanion, 20), selectedTint, composer4, 384, 0);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Case 4 has the same box structure as case 3, but with a different icon, no
            // description and the 0.8-scaled tint.
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int iIntValue5 = (Integer) obj2;
                if (composer5.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy2 = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int boxHash2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocals2 = composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion boxCompanion2 = v1.o_2.h;
                    androidx.compose.ui.Modifier boxModifier2 = me.j_2.u0(composer5, boxCompanion2);
                    v2.i_2.e.getClass();
                    v2.g_2 boxFactory2 = v2.h_2.b;
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(boxFactory2);
                    } else {
                        composer5.useNode();
                    }
                    f1.t_2.R(composer5, boxPolicy2, v2.h_2.f);
                    f1.t_2.R(composer5, boxLocals2, v2.h_2.e);
                    f1.t_2.R(composer5, boxHash2, v2.h_2.g);
                    f1.t_2.N(composer5, v2.h_2.h);
                    f1.t_2.R(composer5, boxModifier2, v2.h_2.d);
                    androidx.compose.ui.graphics.vector.ImageVector unselectedIcon = z0.f_2.f();
                    long unselectedTint = c2.v_2.c(0.8F, ((b1.z1_2) composer5.consume(b1.b2_2.a)).a);
                    b1.m3_2.b(unselectedIcon, null, y.n2_2.o(boxCompanion2, 20), unselectedTint, composer5, 432, 0);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int iIntValue6 = (Integer) obj2;
                if (composer6.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                    b1.m3_2.b(o5_2.p(), b4.d_2.k0(R.string.browse_move_selected, composer6), null, 0L, composer6, 0, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Cases 6 and 9 emit identical browse_name text.
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int iIntValue7 = (Integer) obj2;
                if (composer7.shouldExecute((iIntValue7 & 3) != 2, iIntValue7 & 1)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_name, composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Caption text through UpsellComponents.Caption, with a null second argument and
            // trailing 0, 2; case 10 does the same with browse_file_info.
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int iIntValue8 = (Integer) obj2;
                if (composer8.shouldExecute((iIntValue8 & 3) != 2, iIntValue8 & 1)) {
                    app.billing.upsell.UpsellComponents.Caption(b4.d_2.k0(R.string.browse_new_folder, composer8), null, composer8, 0, 2);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int iIntValue9 = (Integer) obj2;
                if (composer9.shouldExecute((iIntValue9 & 3) != 2, iIntValue9 & 1)) {
                    b1.m3_2.b(md.e_2.r(), b4.d_2.k0(R.string.browse_new_file_or_folder, composer9), null, 0L, composer9, 0, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                int iIntValue10 = (Integer) obj2;
                if (composer10.shouldExecute((iIntValue10 & 3) != 2, iIntValue10 & 1)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_name, composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                int iIntValue11 = (Integer) obj2;
                if (composer11.shouldExecute((iIntValue11 & 3) != 2, iIntValue11 & 1)) {
                    app.billing.upsell.UpsellComponents.Caption(b4.d_2.k0(R.string.browse_file_info, composer11), null, composer11, 0, 2);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int iIntValue12 = (Integer) obj2;
                if (composer12.shouldExecute((iIntValue12 & 3) != 2, iIntValue12 & 1)) {
                    b1.m3_2.b(z0.h_2.b(), b4.d_2.k0(R.string.browse_delete_selected, composer12), null, 0L, composer12, 0, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                int iIntValue13 = (Integer) obj2;
                if (composer13.shouldExecute((iIntValue13 & 3) != 2, iIntValue13 & 1)) {
                    b1.m3_2.b(yc.q_2.l(), b4.d_2.k0(R.string.browse_more_selection_actions, composer13), null, 0L, composer13, 0, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                int iIntValue14 = (Integer) obj2;
                if (composer14.shouldExecute((iIntValue14 & 3) != 2, iIntValue14 & 1)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_select_all, composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                int iIntValue15 = (Integer) obj2;
                if (composer15.shouldExecute((iIntValue15 & 3) != 2, iIntValue15 & 1)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_rename_info_more, composer15), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                int iIntValue16 = (Integer) obj2;
                if (composer16.shouldExecute((iIntValue16 & 3) != 2, iIntValue16 & 1)) {
                    b1.m3_2.b(r8_2.m(), b4.d_2.k0(R.string.browse_back, composer16), null, 0L, composer16, 0, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                int iIntValue17 = (Integer) obj2;
                if (composer17.shouldExecute((iIntValue17 & 3) != 2, iIntValue17 & 1)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_new_file_ellipsis, composer17), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                int iIntValue18 = (Integer) obj2;
                if (composer18.shouldExecute((iIntValue18 & 3) != 2, iIntValue18 & 1)) {
                    b1.m3_2.b(z0.e_2.h(), b4.d_2.k0(R.string.browse_refresh, composer18), null, 0L, composer18, 0, 12);
                } else {
                    composer18.skipToGroupEnd();
                }
                return kd.o_2.a;
            // An unlabelled icon with a modifier value of 20 and a 0L tint, passing 432 and 8
            // instead of the labelled icons' 0 and 12; case 20 follows the same form with
            // z0.c_2.c().
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                int iIntValue19 = (Integer) obj2;
                if (composer19.shouldExecute((iIntValue19 & 3) != 2, iIntValue19 & 1)) {
                    b1.m3_2.b(fb_2.F(), null, y.n2_2.o(v1.o_2.h, 20), 0L, composer19, 432, 8);
                } else {
                    composer19.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                int iIntValue20 = (Integer) obj2;
                if (composer20.shouldExecute((iIntValue20 & 3) != 2, iIntValue20 & 1)) {
                    pb_2.b(b4.d_2.k0(R.string.browse_new_folder_ellipsis, composer20), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                int iIntValue21 = (Integer) obj2;
                if (composer21.shouldExecute((iIntValue21 & 3) != 2, iIntValue21 & 1)) {
                    b1.m3_2.b(z0.c_2.c(), null, y.n2_2.o(v1.o_2.h, 20), 0L, composer21, 432, 8);
                } else {
                    composer21.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Case 21 is not composable: obj is ignored, and obj2 must be a BrowseStateHolder or
            // the cast throws ClassCastException. It returns the current value of enabled, and
            // getClass throws NullPointerException if that value is null.
            case 21:
                Boolean bool = (Boolean) ((BrowseStateHolder) obj2).enabled.getValue();
                bool.getClass();
                return bool;
            // Cases 22 to 25 take a RunProperties and a Boolean and return a copy with one slot
            // replaced. Here the Boolean sits in value slot index 5, and the mask -33 has every
            // bit set except 32, which is bit 5. Cases 23, 24 and 25 pair slots 0, 1 and 2 with
            // -2, -3 and -5, clearing bits 0, 1 and 2 the same way. A null Boolean fails at
            // getClass before copy runs.
            case 22:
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
                return RunProperties.copy((RunProperties) obj, isValueOrNull,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, -2, 255);
            case 24:
                Boolean isContainedInDomainOrSubdomain = (Boolean) obj2;
                isContainedInDomainOrSubdomain.getClass();
                return RunProperties.copy((RunProperties) obj, null, isContainedInDomainOrSubdomain,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, -3, 255);
            case 25:
                Boolean strike = (Boolean) obj2;
                strike.getClass();
                return RunProperties.copy((RunProperties) obj, null, null, strike,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, -5, 255);
            // Case 26 ignores both arguments and yields an empty string through content2.
            case 26:
                content2 = "";
                break;
            // Case 27 is the case the one-int constructor always selects. It does no flag check:
            // obj2 is cast only for a null check, and ScreenHost.Content always receives
            // f1.t_2.T(1).
            case 27:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                app.ui5.ScreenHost.Content(f1.t_2.T(1), composer22);
                content2 = kd.o_2.a;
                break;
            case 28:
                // Title text styled from field h of the typography local with one property set
                // from androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(). Case 0 does the same with field j and androidx.compose.ui.text.font.FontWeight.Companion.getMedium().
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                int iIntValue22 = (Integer) obj2;
                if (composer23.shouldExecute((iIntValue22 & 3) != 2, iIntValue22 & 1)) {
                    pb_2.b(b4.d_2.k0(R.string.capabilities_title, composer23), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.s0_2.a(((ic_2) composer23.consume(jc_2.a)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                content2 = kd.o_2.a;
                break;
            // Any caseIndex above 28 or below 0 lands here and emits the icon r8_2.m() labelled
            // capabilities_back, the same icon that case 15 shows with browse_back.
            default:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                int iIntValue23 = (Integer) obj2;
                if (composer24.shouldExecute((iIntValue23 & 3) != 2, iIntValue23 & 1)) {
                    b1.m3_2.b(r8_2.m(), b4.d_2.k0(R.string.capabilities_back, composer24), null, 0L, composer24, 0, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                content2 = kd.o_2.a;
                break;
        }
        // Reached only by cases 26, 27, 28 and the default, which break out of the switch instead
        // of returning.
        return content2;
    }
}
