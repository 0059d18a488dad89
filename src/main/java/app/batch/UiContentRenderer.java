/*
 * A single Function2 taking a Compose Composer and a changed-flags Integer, whose index chooses
 * one of 29 numbered content blocks or a default one. Each branch first asks
 * composer.shouldExecute whether to run. When it declines, the branch calls skipToGroupEnd instead
 * of emitting. Most branches emit one string-resource text, a caption or an icon. Three of them
 * (cases 13 to 15) build their vector icon on first use and store it in a static field for later
 * compositions. Two branches (cases 7 and 10) open a layout node by hand and place children inside
 * it before closing it.
 */
package app.batch;

import app.billing.upsell.UpsellComponents;
import kotlin.jvm.functions.Function2;
import app.icons.EventAvailableCache;
import app.icons.OutlinedIconsKt2;
import app.icons.SkipNextIconCache;
import app.icons.VectorIcons;
import app.opener.StringHelper;
import app.parquet.RichTextUtils;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;

import com.cynevex.universalfileopener.R;

import c2.Color3;

import docx.DocumentUtils2;

import i2.ImageVectorBuilder;

import java.util.ArrayList;

import q.Brushes;
import q.StringConcat;

import androidx.compose.ui.Modifier;

import node.NodeFactory;

import w7.ResultUtils;

import y.MeasurePolicy2;
import y.Padding;

import ye.StopIconCache;

public final class UiContentRenderer implements Function2 {
    /**
     * Indexes 0 through 28 each have their own branch. Any other value, including negatives,
     * renders the default icon.
     */
    public final int index;

    public UiContentRenderer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int index = this.index;
        // A shared base modifier. Several branches derive their sized or padded modifiers from it.
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
        kotlin.Unit unit = kd.o_2.a;
        switch (index) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    // The first argument is false only when the low two bits of changed equal 2.
                    // For example, changed = 2 gives 2 & 3 = 2 and so false, while changed = 0
                    // gives true. The same test opens every branch below.
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // The final mask 262142 has bits 1 through 17 set and bit 0 clear. This
                        // matches passing only the first argument, the text, with every later slot
                        // left at its default.
                        AlertDialog2.b(ViewerUtils.getStringRes(R.string.batch_max_height, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // The trailing 2 sets bit 1, so the second argument, the null, takes its
                        // default.
                        UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.create_tool_result_title, composer2), null, composer2, 0, 2);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.create_tool_scan_title, composer2), null, composer2, 0, 2);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        AlertDialog2.b(ViewerUtils.getStringRes(R.string.viewer_recovered_unsaved, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        AlertDialog2.b(ViewerUtils.getStringRes(R.string.viewer_recovered_document_detail, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        AlertDialog2.b("", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // The mask 12 sets bits 2 and 3, leaving the two arguments after the
                        // description at their defaults.
                        Icon2.b(DocumentUtils2.m(), ViewerUtils.getStringRes(R.string.settings_back, composer2), null, 0L, composer2, 0, 12);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // The unpadded modifier is kept separately because the image inside uses
                        // it directly, while the outer node gets the 8-unit padding.
                        androidx.compose.ui.Modifier sizeModifier = y.n2_2.c;
                        androidx.compose.ui.Modifier paddedModifier = Padding.w(sizeModifier, 8);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        // The key hash, the composition locals and the materialised modifier are
                        // captured before the node opens, so they describe this position in the
                        // composition.
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap composition = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierResult = BatchActions.u0(composer2, paddedModifier);
                        v2.i_2.e.getClass();
                        NodeFactory factory = v2.h_2.b;
                        // startReusableNode must be paired with endNode below. A new node is
                        // created only while the composer is inserting; on recomposition the
                        // existing node is reused.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        // The values captured above are applied only after the node is created or
                        // reused, so they land on the node just opened.
                        f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer2, composition, v2.h_2.e);
                        f1.t_2.R(composer2, hashCode, v2.h_2.g);
                        f1.t_2.N(composer2, v2.h_2.h);
                        f1.t_2.R(composer2, modifierResult, v2.h_2.d);
                        // The mask 120 sets bits 3 through 6. This matches the four trailing slots
                        // passed as null or 0.0F, which fall back to their defaults. The painter,
                        // description and modifier are supplied.
                        Brushes.b(ResultUtils.i0(R.drawable.app_icon_512, composer2), ViewerUtils.getStringRes(R.string.upsell_logo_description, composer2), sizeModifier, null, null, 0.0F, null, composer2, 392, 120);
                        // Closes the node opened above, so the image is its only child.
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.ocr_dialog_recognized_text, composer2), null, composer2, 0, 2);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.ocr_dialog_reading_text, composer2), null, composer2, 0, 2);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        androidx.compose.ui.Alignment.Vertical alignment2 = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Measure policy built from y.k_2.a and alignment androidx.compose.ui.Alignment.Companion.getCenterVertically(), used for the
                        // node opened below.
                        MeasurePolicy2 measurePolicy = y.i2_2.a(y.k_2.a, alignment2, composer2, 48);
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap composition = composer2.getCurrentCompositionLocalMap();
                        // The base modifier is used without padding, unlike the node in case 7.
                        androidx.compose.ui.Modifier modifierResult = BatchActions.u0(composer2, modifier);
                        v2.i_2.e.getClass();
                        NodeFactory factory = v2.h_2.b;
                        // Follows the same open, create-or-reuse and apply sequence as case 7.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer2, composition, v2.h_2.e);
                        f1.t_2.R(composer2, hashCode, v2.h_2.g);
                        f1.t_2.N(composer2, v2.h_2.h);
                        f1.t_2.R(composer2, modifierResult, v2.h_2.d);
                        b1.z6_2.a(y.n2_2.o(modifier, 22), 0L, 2, 0L, 0, 0.0F, composer2, 390, 58);
                        sc.x_2.a(StringHelper.o(modifier, 12, composer2, R.string.ocr_recognizing_text_on_this_device_nothing_leaves_i, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        // Closes the node, so the two items emitted above are its children in that
                        // order.
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    // Cases 11, 24 and 28 emit nothing. They only honour the skip rule, so the
                    // caller gets an empty slot.
                    if (!composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // Identical to case 9. Two indexes map to the same caption.
                        UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.ocr_dialog_reading_text, composer2), null, composer2, 0, 2);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // The vector is built once and stored in EventAvailableCache.j. Later
                        // compositions read the field and skip the path work. A null field means
                        // it has not been built yet.
                        androidx.compose.ui.graphics.vector.ImageVector cached = EventAvailableCache.j;
                        if (cached == null) {
                            // Declares a 24 by 24 size with a matching 24 by 24 viewport, so path
                            // coordinates map one to one.
                            i2.e_2 builder = new i2.e_2("Outlined.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = i2.h0_2.a;
                            c2.w0 solidColor = new c2.w0(Color3.b);
                            androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(9);
                            pathBuilder.E(6.0f, 6.0f);
                            pathBuilder.A(2.0f);
                            pathBuilder.Q(12.0f);
                            app.viewer4.ViewerUtils.appendCloseCurve(pathBuilder, 6.0f, 18.0f, 9.5f, 12.0f);
                            pathBuilder.D(8.5f, 6.0f);
                            pathBuilder.C(18.0f, 6.0f);
                            pathBuilder.D(-8.5f, 6.0f);
                            pathBuilder.p();
                            pathBuilder.E(16.0f, 14.14f);
                            pathBuilder.C(12.97f, 12.0f);
                            app.viewer4.ViewerUtils.appendArcStep(pathBuilder, 16.0f, 9.86f, 4.28f);
                            // The collected path nodes are added with a solid fill from Color3.b
                            // before the vector is built.
                            ImageVectorBuilder.a(builder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
                            cached = builder.b();
                            // Written after building, so the field never holds a partial vector.
                            EventAvailableCache.j = cached;
                        }
                        // The flags 384 mark the modifier as supplied, and mask 8 leaves only the
                        // tint at its default.
                        Icon2.b(cached, ViewerUtils.getStringRes(R.string.a11y_previous_paragraph, composer2), y.n2_2.o(modifier, 20), 0L, composer2, 384, 8);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        androidx.compose.ui.graphics.vector.ImageVector cached = SkipNextIconCache.j;
                        // Uses the same build-once pattern as case 13, here stored in
                        // SkipNextIconCache.j.
                        if (cached == null) {
                            i2.e_2 builder = new i2.e_2("Outlined.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = i2.h0_2.a;
                            c2.w0 solidColor = new c2.w0(Color3.b);
                            // The path starts from a helper rather than an empty builder, then
                            // continues with the steps below.
                            androidx.lifecycle.b_2 pathBuilder = app.viewer4.ViewerUtils.newPathBetween(6.0f, 18.0f, 8.5f, -6.0f);
                            app.viewer4.ViewerUtils.appendArcStep(pathBuilder, 6.0f, 6.0f, 12.0f);
                            pathBuilder.E(8.0f, 9.86f);
                            pathBuilder.C(11.03f, 12.0f);
                            StringConcat.r(pathBuilder, 8.0f, 14.14f, 8.0f, 9.86f);
                            StringConcat.t(pathBuilder, 16.0f, 6.0f, 2.0f, 12.0f);
                            pathBuilder.A(-2.0f);
                            pathBuilder.p();
                            ImageVectorBuilder.a(builder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
                            cached = builder.b();
                            SkipNextIconCache.j = cached;
                        }
                        Icon2.b(cached, ViewerUtils.getStringRes(R.string.a11y_next_paragraph, composer2), y.n2_2.o(modifier, 20), 0L, composer2, 384, 8);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        androidx.compose.ui.graphics.vector.ImageVector cached = StopIconCache.j;
                        // Uses the same build-once pattern, stored in StopIconCache.j.
                        if (cached == null) {
                            i2.e_2 builder = new i2.e_2("Outlined.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = i2.h0_2.a;
                            c2.w0 solidColor = new c2.w0(Color3.b);
                            androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(9);
                            pathBuilder.E(16.0f, 8.0f);
                            pathBuilder.Q(8.0f);
                            pathBuilder.z(8.0f);
                            pathBuilder.P(8.0f);
                            pathBuilder.A(8.0f);
                            pathBuilder.F(2.0f, -2.0f);
                            pathBuilder.z(6.0f);
                            pathBuilder.Q(12.0f);
                            pathBuilder.A(12.0f);
                            pathBuilder.P(6.0f);
                            pathBuilder.p();
                            ImageVectorBuilder.a(builder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
                            cached = builder.b();
                            StopIconCache.j = cached;
                        }
                        // Drawn at 18 units, slightly smaller than the 20 used by the previous and
                        // next icons.
                        Icon2.b(cached, ViewerUtils.getStringRes(R.string.a11y_stop_reading, composer2), y.n2_2.o(modifier, 18), 0L, composer2, 384, 8);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // The icon comes from EventAvailableCache.d(), not from the j field cached
                        // in case 13.
                        Icon2.b(EventAvailableCache.d(), ViewerUtils.getStringRes(R.string.feedback_dismiss, composer2), y.n2_2.o(modifier, 20), 0L, composer2, 384, 8);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // The same tune icon appears in case 19 without a description. This copy
                        // carries the view-options description at size 24.
                        Icon2.b(RichTextUtils.tuneIcon(), ViewerUtils.getStringRes(R.string.a11y_show_view_options, composer2), y.n2_2.o(modifier, 24), 0L, composer2, 384, 8);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // Shows the view-options string as text, reusing the description of case
                        // 17.
                        AlertDialog2.b(ViewerUtils.getStringRes(R.string.a11y_show_view_options, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // With no description and mask 12, the modifier and tint both default.
                        Icon2.b(RichTextUtils.tuneIcon(), null, null, 0L, composer2, 48, 12);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.viewer_unsaved_changes, composer2), null, composer2, 0, 2);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // The theme colour read through LocalTheme is passed as the seventeenth
                        // argument. Matching that, mask 65534 sets bits 1 through 15 and leaves
                        // bit 16 clear, unlike the 131070 used elsewhere.
                        sc.x_2.a(ViewerUtils.getStringRes(R.string.viewer_unsaved_exit_question, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer2.consume(LocalTheme.a)).k, composer2, 0, 0, 65534);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.viewer_rename_file_title, composer2), null, composer2, 0, 2);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // Mask 131070 sets bits 1 through 16, so only the text is supplied.
                        sc.x_2.a(ViewerUtils.getStringRes(R.string.viewer_file_name, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (!composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.viewer_edit_destination_title, composer2), null, composer2, 0, 2);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // Mask 0 marks every slot as supplied, including the tint read from
                        // LocalColors.
                        Icon2.b(OutlinedIconsKt2.getDeleteIcon(), ViewerUtils.getStringRes(R.string.a11y_remove_bookmark, composer2), y.n2_2.o(modifier, 18), ((AppColors) composer2.consume(LocalColors.a)).w, composer2, 384, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        // No description is given. The flags 432 differ from the 384 used by
                        // described icons.
                        Icon2.b(z0.c_2.b(), null, y.n2_2.o(modifier, 16), 0L, composer2, 432, 8);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (!composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for any index outside 0 to 28 and draws a 20-unit icon from VectorIcons.a()
            // with no description.
            default:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedVal = (Integer) changed;
                    if (composer2.shouldExecute((changedVal & 3) != 2, changedVal & 1)) {
                        Icon2.b(VectorIcons.a(), null, y.n2_2.o(modifier, 20), 0L, composer2, 432, 8);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
