/*
 * Supplies composable content lambdas that Compose calls with a Composer and an int of change
 * flags. One class serves many call sites. The which index, fixed at construction, picks a branch
 * in invoke, and flag, also fixed, chooses between two icons, colors or string resources inside
 * that branch. Most branches skip their work when the composer reports nothing changed, and the
 * rest hand the composer and flag to another composable. Colors come from the AppColors read
 * through LocalColors, and case 5 shares a lazily built icon through a static cache field.
 */
package app.ui4;

import app.graphics.Color3;
import androidx.compose.ui.Modifier;
import app.parquet.RichTextUtils;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;

import app.billing.upsell.UpsellComponents;

import app.icons.IconsAlt;
import app.icons.PersonAddAltCache;

import app.support.SettingsComponents;

import app.util3.BatchActions;

import app.viewer.ViewerUtils;

import app.viewer3.EditorComposablesKt;

import app.viewer4.ViewerUi;

import com.cynevex.universalfileopener.R;

import docx.DocumentUtils;
import docx.OfficeUtil;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class CaseComposable implements Function2 {
    /**
     * Chooses between the two variants inside the selected branch, for example full or 0.4 alpha
     * in case 0, or one of two string resources in the caption and text branches.
     */
    public final boolean flag;
    /**
     * Selects the switch branch in invoke. Values 0 to 16 have their own cases, and any other
     * value, negative ones included, falls to the default caption branch.
     */
    public final int which;

    public CaseComposable(int unused, int which, boolean flag) {
        this.which = which;
        this.flag = flag;
    }

    /**
     * Takes the same two values as the three-argument constructor in the opposite order, so
     * callers must not swap the int and the boolean.
     */
    public CaseComposable(boolean flag, int which) {
        this.which = which;
        this.flag = flag;
    }

    /**
     * obj must be an androidx.compose.runtime.Composer and obj2 a boxed Integer, or the casts throw. Every case returns the
     * same kd.o_2.a value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        long color;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Copies the fields into locals once, so every branch reads the same which and flag values
        // for the whole call.
        int i = this.which;
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
        kotlin.Unit unit = kd.o_2.a;
        boolean flag = this.flag;
        switch (i) {
            case 0:
                // The work runs when the low two bits of changed differ from 2. For example,
                // changed 6 gives 6 & 3 = 2 and passes false, while changed 7 gives 3 and passes
                // true. The low bit is forwarded so the composer can decide. On a skip,
                // skipToGroupEnd keeps the slot table in step.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tints the expand icon with the theme secondary color, at full alpha when
                    // flag is set and at 0.4 alpha otherwise.
                    Icon2.Icon(RichTextUtils.expandMoreIcon(), (String) null, y.n2_2.o(modifier, 16), Color3.withAlpha(!flag ? 0.4f : 1.0f, ((AppColors) composer.consume(LocalColors.local)).secondary), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // These forwarding cases do no skip check of their own. The callee gets the
                // composer and flag directly and handles recomposition itself. Cases 2 and 3, and
                // 13 and 14, make identical calls.
                SettingsComponents.ProStatusHeader(f1.t_2.T(1), composer, flag);
                return unit;
            case 2:
                EditorComposablesKt.showToggle(f1.t_2.T(1), composer, flag);
                return unit;
            case 3:
                EditorComposablesKt.showToggle(f1.t_2.T(1), composer, flag);
                return unit;
            case 4:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The layout node below is assembled by hand. The measure value is built from
                    // the center alignment, and the compound key hash folds the composer's long
                    // key hash into an int with Long.hashCode.
                    androidx.compose.ui.layout.MeasurePolicy alignment = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2 = BatchActions.rememberModifierBinding(composer, modifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // startReusableNode must be matched by endNode after the child icon. A new
                    // node is created only while the composer is inserting, and on recomposition
                    // the existing node is reused through useNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure value, local map, key hash and modifier are applied to the
                    // current node in this order before the child icon is emitted inside it.
                    f1.t_2.R(composer, alignment, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compoundKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, modifier2, v2.h_2.d);
                    // The child icon depends on flag, and no tint is given, so the callee's
                    // default color applies.
                    Icon2.Icon(flag ? z0.c_2.h() : IconsAlt.secondaryIcon(), (String) null, y.n2_2.o(modifier, 20), 0L, composer, 432, 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector pinIcon;
                    // With flag set the icon comes from OfficeUtil. Otherwise the outlined variant
                    // is built on first use and stored in PersonAddAltCache.cachedIcon, so later
                    // non-flag calls reuse the same ImageVector instead of rebuilding the path.
                    if (flag) {
                        pinIcon = OfficeUtil.pushPinIcon();
                    } else {
                        pinIcon = PersonAddAltCache.cachedIcon;
                        if (pinIcon == null) {
                            // The vector is named "Outlined.PushPin" and uses a 24 by 24 size and
                            // viewport. The fill is a solid color object made from
                            // Color3.defaultColor.
                            i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultBlendMode = i2.h0_2.a;
                            c2.w0 fill = new c2.w0(Color3.defaultColor);
                            androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(9);
                            pathBuilder.E(14.0f, 4.0f);
                            pathBuilder.Q(5.0f);
                            pathBuilder.u(0.0f, 1.12f, 0.37f, 2.16f, 1.0f, 3.0f);
                            pathBuilder.z(9.0f);
                            pathBuilder.u(0.65f, -0.86f, 1.0f, -1.9f, 1.0f, -3.0f);
                            pathBuilder.P(4.0f);
                            pathBuilder.z(14.0f);
                            pathBuilder.E(17.0f, 2.0f);
                            pathBuilder.z(7.0f);
                            pathBuilder.t(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f);
                            pathBuilder.u(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.u(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                            pathBuilder.D(1.0f, 0.0f);
                            pathBuilder.Q(5.0f);
                            pathBuilder.u(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
                            pathBuilder.Q(2.0f);
                            pathBuilder.A(5.97f);
                            pathBuilder.Q(7.0f);
                            pathBuilder.D(1.0f, 1.0f);
                            pathBuilder.D(1.0f, -1.0f);
                            pathBuilder.Q(-7.0f);
                            pathBuilder.z(19.0f);
                            pathBuilder.Q(-2.0f);
                            pathBuilder.u(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                            pathBuilder.u(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                            pathBuilder.P(4.0f);
                            pathBuilder.D(1.0f, 0.0f);
                            pathBuilder.u(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                            pathBuilder.u(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.t(18.0f, 2.45f, 17.55f, 2.0f, 17.0f, 2.0f);
                            pathBuilder.C(17.0f, 2.0f);
                            // After the path is closed, its accumulated command list is handed to
                            // the vector builder. The built ImageVector is then written to the
                            // static cache, so the build happens only while that field is null.
                            pathBuilder.p();
                            i2.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, fill, 1.0f, 2, 1.0f);
                            pinIcon = imageVectorBuilder.b();
                            PersonAddAltCache.cachedIcon = pinIcon;
                        }
                    }
                    androidx.compose.ui.Modifier modifierSize = y.n2_2.o(modifier, 20);
                    // Each flag branch reads the theme inside its own replace group with a
                    // distinct key, so switching flag between recompositions swaps groups instead
                    // of misaligning slots. flag gives the primary color, and otherwise the
                    // secondary color is used at 0.55 alpha.
                    if (flag) {
                        composer.startReplaceGroup(-1675580768);
                        color = ((AppColors) composer.consume(LocalColors.local)).primary;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1675578196);
                        color = Color3.withAlpha(0.55f, ((AppColors) composer.consume(LocalColors.local)).secondary);
                        composer.endReplaceGroup();
                    }
                    Icon2.Icon(pinIcon, (String) null, modifierSize, color, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 6:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows the dialog with only the text argument set from one of two string
                    // resources. Every other argument is a zero or null placeholder, and the
                    // trailing mask tells the callee which of them to treat as defaults.
                    AlertDialog2.show(ViewerUtils.getStringRes(flag ? R.string.epub_edit_metadata : R.string.editable_zip_copy, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 7:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Both branches sit in separate replace groups. flag renders the b1.z6_2.a
                    // element, and otherwise an open-in-new icon is shown with the comic_open_page
                    // string as its content description.
                    if (flag) {
                        composer.startReplaceGroup(1253838849);
                        b1.z6_2.a(y.n2_2.o(modifier, 24), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1253841351);
                        Icon2.Icon(DocumentUtils.getOpenInNewIcon(), ViewerUtils.getStringRes(R.string.comic_open_page, composer), null, 0L, composer, 0, 12);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 8:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 8 and 10 pass a single flag-chosen string to sc.x_2.a, with the
                    // remaining arguments left as defaults through the trailing mask.
                    sc.x_2.a(ViewerUtils.getStringRes(flag ? R.string.docx_ribbon_edit_link : R.string.xlsx_add_link, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 9:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The caption branches (9, 12, 15, 16 and default) differ only in which two
                    // string resources flag chooses between.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(flag ? R.string.docx_review_accept_all_title : R.string.docx_review_reject_all_title, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 10:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(flag ? R.string.docx_review_accept_all_detail : R.string.docx_review_reject_all_detail, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 11:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector cellIcon = z0.c_2.b();
                    // Unlike most icons here, this one carries an accessibility description read
                    // from a string resource.
                    String stringRes = ViewerUtils.getStringRes(R.string.a11y_set_cell_value, composer);
                    // flag gives the theme primary color. Otherwise the tertiary color is dimmed
                    // to 0.3 alpha, each read inside its own keyed replace group.
                    if (flag) {
                        composer.startReplaceGroup(-956213612);
                        color = ((AppColors) composer.consume(LocalColors.local)).primary;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-956126626);
                        color = Color3.withAlpha(0.3f, ((AppColors) composer.consume(LocalColors.local)).tertiary);
                        composer.endReplaceGroup();
                    }
                    Icon2.Icon(cellIcon, stringRes, y.n2_2.o(modifier, 20), color, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(flag ? R.string.video_edit_remove_middle : R.string.media_dialog_trim, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 13:
                ViewerUi.showPreparingFile(f1.t_2.T(1), composer, flag);
                return unit;
            case 14:
                ViewerUi.showPreparingFile(f1.t_2.T(1), composer, flag);
                return unit;
            case 15:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(flag ? R.string.pdf_dialog_export_page_image : R.string.pdf_dialog_export_pages_images, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 16:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(flag ? R.string.xlsx_dialog_add_sheet : R.string.xlsx_dialog_rename_sheet, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(flag ? R.string.xlsx_dialog_column_width : R.string.xlsx_dialog_row_height, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
