/*
 * Renders one small piece of editor or dialog content inside a Compose composition. Depending on
 * the variant, that piece is a caption through UpsellComponents.Caption, a text through sc.x_2.a,
 * an icon through b1.m3_2.b, or nothing. The variant is fixed by the constructor and read by
 * invoke on each call, so one instance always draws the same piece. Every branch first asks the
 * composer whether it must run, then either draws or calls skipToGroupEnd. Variant 23 alone keeps
 * shared state: it builds its icon once and stores it in the static ParquetHelpers.iconCacheI, so
 * every later call and every instance reuses it.
 */
package app.viewer4;

import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import app.billing.upsell.UpsellComponents;
import docx.EditIcons;
import docx.OfficeIcons;
import q.StringConcat;
import app.parquet.ParquetHelpers;
import app.icons.OutlinedIconsKt2;

import java.util.ArrayList;

/**
 * One class stands in for many content blocks, and the variant fixed at construction picks the
 * branch. Every branch expects obj to be an androidx.compose.runtime.Composer and obj2 to be a Number, so any other type
 * fails with ClassCastException. Every branch returns kd.o_2.a.
 */
public final class EditorActionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default case.
     */
    public final int variant;

    /**
     * No range check is made here, so an out-of-range variant only shows up as the default branch
     * when invoke runs.
     */
    public EditorActionContent(int i) {
        this.variant = i;
    }

    /**
     * The casts happen before anything is drawn, so a wrong argument type throws before the
     * composer sees any content. Only the two lowest bits of obj2 are ever read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The first argument is false only when bits 0 and 1 of obj2 read exactly 2. For
                // example, obj2 = 2 gives 2 & 3 = 2 and passes false with flag 0, which lets the
                // composer skip; obj2 = 0 or obj2 = 3 passes true. The second argument is bit 0
                // alone. Every case below repeats this same test.
                if (composer.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // The caption text is looked up through the composer on each run, so it
                    // follows the current string resources whenever this content recomposes.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.image_convert_title, composer), null, composer, 0, 2);
                } else {
                    // When the composer declines to run, the group still has to be closed by
                    // skipToGroupEnd so that this composition stays aligned with its earlier pass.
                    composer.skipToGroupEnd();
                }
                // Both paths return the same value, so the result never tells the caller whether
                // any content was drawn.
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // Variant 1 draws nothing. The test is inverted so that only the skip path
                // remains, and the group is still skipped whenever the composer does not run.
                if (!composer2.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if (composer3.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Only the text and the composer differ between the sc.x_2.a calls in this
                    // class. Every other argument, including the trailing numbers, is the same in
                    // each branch, so a change to one call's defaults has to be repeated in all of
                    // them to keep the texts alike.
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.common_text, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                // Variant 3 behaves exactly like variant 1 and draws nothing.
                if (!composer4.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if (composer5.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Variants 0, 4, 5, 8, 9, 16 and 17 differ only in the string resource passed
                    // to the same caption call with the same trailing arguments 0 and 2.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.image_dialog_compress, composer5), null, composer5, 0, 2);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if (composer6.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.image_dialog_colors, composer6), null, composer6, 0, 2);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if (composer7.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Variants 6 and 7 use the plain text call rather than the caption call used
                    // by the dialog titles.
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_hex_color, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if (composer8.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_1e88e5, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if (composer9.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.image_dialog_canvas_size, composer9), null, composer9, 0, 2);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                if (composer10.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.image_dialog_resize, composer10), null, composer10, 0, 2);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                if (composer11.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Variants 10, 12 and 28 show the same width string, and variants 11, 13 and
                    // default show the same height string. Changing one of these resources
                    // therefore changes every branch that uses it.
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_width_px, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                if (composer12.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_height_px, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                if (composer13.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_width_px, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                if (composer14.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_height_px, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                if (composer15.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Variants 14 and 15 show their option labels with the plain text call, not as
                    // captions.
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_resize_canvas, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                if (composer16.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_stretch_image, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                if (composer17.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.image_dialog_add_border, composer17), null, composer17, 0, 2);
                } else {
                    composer17.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                if (composer18.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.image_dialog_add_watermark, composer18), null, composer18, 0, 2);
                } else {
                    composer18.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                if (composer19.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // The undo icon gets its content description from a11y_undo, read through the
                    // composer in the same way as the texts.
                    b1.m3_2.b(OfficeIcons.getUndoIcon(), ViewerUtils.getStringRes(R.string.a11y_undo, composer19), null, 0L, composer19, 0, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                if (composer20.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_bold, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                if (composer21.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Variant 20 takes its redo icon from EditIcons, while variant 18 takes undo
                    // from OfficeIcons. Both pass the same trailing arguments 0 and 12.
                    b1.m3_2.b(EditIcons.getRedoIcon(), ViewerUtils.getStringRes(R.string.a11y_redo, composer21), null, 0L, composer21, 0, 12);
                } else {
                    composer21.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                if (composer22.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_duplicate, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                if (composer23.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_arrowhead, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                if (composer24.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // The rotate-left icon is built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = ParquetHelpers.iconCacheI;
                    // A null cache means no earlier call in this process has built the icon. After
                    // the first build this block is skipped, so edits to the path below only show
                    // in a process where the static field is still null.
                    if(imageVector==null){
                        // The same value 24 is given for all four size arguments of the builder.
                        float f = 24;
                        i2.e_2 builder = new i2.e_2("Outlined.Rotate90DegreesCcw" ,f,f,f,f,0L,0, false,96);
                        int i = i2.h0_2.a;
                        // The color is created once per build and handed to the builder together
                        // with the finished path.
                        c2.w0 solidColor = new c2.w0(c2.v_2.b);
                        // The path starts from StringConcat.startPath with the first four
                        // coordinates. Each following call appends to this same path object in
                        // order, so reordering or changing any call changes the drawn outline.
                        androidx.lifecycle.b_2 path = StringConcat.startPath(7.34f, 6.41f, 0.86f, 12.9f);
                        path.D(6.49f, 6.48f);
                        // PathSegments.appendLinePair is called here and again below with four
                        // numbers each; it receives the same path object as the direct calls
                        // around it.
                        PathSegments.appendLinePair(path, 6.49f, -6.48f, -6.5f, -6.49f);
                        path.E(3.69f, 12.9f);
                        path.D(3.66f, -3.66f);
                        path.C(11.0f, 12.9f);
                        PathSegments.appendLinePair(path, -3.66f, 3.66f, -3.65f, -3.66f);
                        path.E(19.36f, 6.64f);
                        path.t(17.61f, 4.88f, 15.3f, 4.0f, 13.0f, 4.0f);
                        path.C(13.0f, 0.76f);
                        path.C(8.76f, 5.0f);
                        path.C(13.0f, 9.24f);
                        path.C(13.0f, 6.0f);
                        path.u(1.79f, 0.0f, 3.58f, 0.68f, 4.95f, 2.05f);
                        path.u(2.73f, 2.73f, 2.73f, 7.17f, 0.0f, 9.9f);
                        path.t(16.58f, 19.32f, 14.79f, 20.0f, 13.0f, 20.0f);
                        path.u(-0.97f, 0.0f, -1.94f, -0.21f, -2.84f, -0.61f);
                        path.D(-1.49f, 1.49f);
                        path.t(10.02f, 21.62f, 11.51f, 22.0f, 13.0f, 22.0f);
                        path.u(2.3f, 0.0f, 4.61f, -0.88f, 6.36f, -2.64f);
                        path.u(3.52f, -3.51f, 3.52f, -9.21f, 0.0f, -12.72f);
                        path.p();
                        // path.i is cast to ArrayList, so it must hold an ArrayList at this point
                        // or the cast throws ClassCastException.
                        i2.e_2.a(builder, (ArrayList) path.i, 0, solidColor, 1.0f, 2, 1.0f);
                        // The built vector becomes both the icon drawn below and the value stored
                        // in the cache.
                        imageVector = builder.b();
                        // Because the field is static, the icon is shared with every instance of
                        // this class and with every later call, not only this one.
                        ParquetHelpers.iconCacheI=imageVector ;
                    }
                    // This line is reached both after a fresh build and on a cache hit, so the
                    // icon is drawn the same way either way, with a11y_rotate_left as its
                    // description.
                    b1.m3_2.b(imageVector, ViewerUtils.getStringRes(R.string.a11y_rotate_left, composer24), null, 0L, composer24, 0, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                if (composer25.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // The long instruction text goes through the same text call as the short
                    // labels, with the same default arguments.
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_tap_the_image_to_place_text_it_appears_as_you_ty, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                if (composer26.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Unlike the undo, redo and rotate icons, the compare icon gets null for its
                    // description and 48 instead of 0 as the first trailing argument.
                    b1.m3_2.b(OutlinedIconsKt2.getCompareIcon(), null, null, 0L, composer26, 48, 12);
                } else {
                    composer26.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
                if (composer27.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Variants 26 and 27 show photo-mode texts with the same text call as the
                    // image-editor labels.
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.photo_mode_all, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 27:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
                if (composer28.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.photo_workspace_selective, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 28:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj;
                if (composer29.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_width_px, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Catches every variant outside 0 to 28, so an unexpected value still draws the height
            // text rather than failing.
            default:
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj;
                if (composer30.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    sc.x_2.a(ViewerUtils.getStringRes(R.string.image_editor_height_px, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
