/*
 * Renders one of thirty small pieces of Compose UI, chosen by the actionId fixed at construction.
 * The pieces are sized icons with accessibility labels, dialog titles, and single-line button or
 * text labels, all taken from string resources. The Compose runtime calls invoke with a Composer
 * and a changed-flags Integer. Each branch decodes the same flag bits, then either emits its
 * content or tells the composer to skip the group. The go-to-cell branch builds its vector itself
 * and keeps it in the static IconCache.myLocation, so it is built only once across all instances.
 */
package app.viewer4;

import androidx.lifecycle.b_2;

import app.util3.BatchActions;

import com.cynevex.universalfileopener.R;

import core.Unit;

import dialogs.UpsellComponentsKt;

import kotlin.jvm.functions.Function2;

import glyphs.Continuation;

import graphics.Color3;
import graphics.SolidColor;

import app.icons.EventAvailableCache;
import icons.IconCache;

import java.util.ArrayList;

import layout.SizeKt;

import material.AlertDialogKt;
import material.IconKt;

import androidx.compose.ui.Modifier;

import docx.DocumentHelpers;
import docx.OfficeUtil;

import resources.ViewerUtilsKt;

import app.parquet.RichTextUtils;

import androidx.compose.runtime.Composer;

import vector.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

import app.viewer3.Button;

/**
 * Implements Function2 so a single class can stand in for a (Composer, Integer) content lambda.
 * Each instance draws exactly one branch.
 */
public final class ActionButtonContent2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a specific case, and any other value,
     * negative or above 28, falls through to the default delete-line button. It is final, so an
     * instance never changes what it draws.
     */
    public final int actionId;

    /**
     * No range check is made here; any int is accepted and only takes effect when invoke chooses
     * its branch.
     */
    public ActionButtonContent2(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Both arguments are cast without checks. obj must be a Composer and obj2 a non-null Integer,
     * otherwise a ClassCastException or NullPointerException is thrown before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits of the flags matter. (intValue & 3) != 2 is false only
                // when those bits are exactly 2, and bit 0 picks the second argument. For example,
                // 2 gives shouldExecute(false, 0), 3 gives shouldExecute(true, 1), and 6 (binary
                // 110) gives shouldExecute(false, 0).
                if ((intValue & 1) == 0 ? composer.shouldExecute((intValue & 3) != 2, 0) : composer.shouldExecute((intValue & 3) != 2, 1)) {
                    // A size of 18 on the Modifier matches the other toolbar icons in cases 1 and
                    // 5 to 9. The label is resolved through the composer on every run of this
                    // branch.
                    IconKt.icon(Continuation.zoomInIcon(), ViewerUtilsKt.stringResource(R.string.a11y_increase_font_size, composer), SizeKt.size(Modifier.Companion, 18), 0L, composer, 384, 8);
                    break;
                } else {
                    // When no work is needed, the composer jumps to the end of this group and
                    // keeps what it emitted last time, instead of calling the icon again.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Cases 0 and 1 write the ternary with its branches swapped compared with cases 2
                // onward. Bit 0 still maps the same way: it gives 0 when clear and 1 when set.
                if ((intValue2 & 1) == 0 ? composer2.shouldExecute((intValue2 & 3) != 2, 0) : composer2.shouldExecute((intValue2 & 3) != 2, 1)) {
                    // This is the same reset icon as case 9; the two branches differ only in their
                    // accessibility label.
                    IconKt.icon(RichTextUtils.resetIcon(), ViewerUtilsKt.stringResource(R.string.a11y_reset_font_size, composer2), SizeKt.size(Modifier.Companion, 18), 0L, composer2, 384, 8);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 1) != 0 ? composer3.shouldExecute((intValue3 & 3) != 2, 1) : composer3.shouldExecute((intValue3 & 3) != 2, 0)) {
                    // Title branches emit text only: a resource string, null for the second
                    // argument, then the composer. No icon or modifier is passed.
                    UpsellComponentsKt.title(ViewerUtilsKt.stringResource(R.string.viewer_dialog_recover_file, composer3), null, composer3, 0, 2);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 1) != 0 ? composer4.shouldExecute((intValue4 & 3) != 2, 1) : composer4.shouldExecute((intValue4 & 3) != 2, 0)) {
                    // The text here is a literal character rather than a string resource, so it is
                    // the same in every locale. It is also the only Button.show call whose flag
                    // argument is 6 instead of 0.
                    Button.show("\u2713", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 1) != 0 ? composer5.shouldExecute((intValue5 & 3) != 2, 1) : composer5.shouldExecute((intValue5 & 3) != 2, 0)) {
                    // This is the same title layout as case 2, differing only in the string
                    // resource read.
                    UpsellComponentsKt.title(ViewerUtilsKt.stringResource(R.string.spreadsheet_dialog_import_settings, composer5), null, composer5, 0, 2);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 1) != 0 ? composer6.shouldExecute((intValue6 & 3) != 2, 1) : composer6.shouldExecute((intValue6 & 3) != 2, 0)) {
                    // The vector is built on first use and stored in the static
                    // IconCache.myLocation. Later recompositions, and other instances with
                    // actionId 5, find it non-null and skip the whole building block.
                    ImageVector imageVector = IconCache.myLocation;
                    if (imageVector == null) {
                        // The name given here labels the built vector. The coordinates below
                        // assume the four 24.0f dimensions passed alongside it.
                        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = IconDefaults.fillType;
                        // The path is filled with plain black here; the call to IconKt.icon below
                        // receives the finished vector.
                        SolidColor solidColor = new SolidColor(Color3.BLACK);
                        // The calls below run on one path object in sequence, and the outline
                        // depends on that sequence. Reordering, dropping or changing the sign of
                        // any value changes the drawn shape.
                        b_2 path = PathHelpers.startPath(12.0f, 8.0f);
                        path.u(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        path.J(1.79f, 4.0f, 4.0f, 4.0f);
                        path.J(4.0f, -1.79f, 4.0f, -4.0f);
                        path.J(-1.79f, -4.0f, -4.0f, -4.0f);
                        path.p();
                        path.E(20.94f, 11.0f);
                        path.u(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                        path.C(13.0f, 1.0f);
                        path.A(-2.0f);
                        path.Q(2.06f);
                        path.t(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                        // PathHelpers.addLines works on the same path object, in the middle of the
                        // sequence, so it must stay between the calls around it.
                        PathHelpers.addLines(path, 1.0f, 11.0f, 2.0f, 2.06f);
                        path.u(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                        path.C(11.0f, 23.0f);
                        path.A(2.0f);
                        path.Q(-2.06f);
                        path.u(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                        path.C(23.0f, 13.0f);
                        path.Q(-2.0f);
                        path.A(-2.06f);
                        path.p();
                        path.E(12.0f, 19.0f);
                        path.u(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                        path.J(3.13f, -7.0f, 7.0f, -7.0f);
                        path.J(7.0f, 3.13f, 7.0f, 7.0f);
                        path.J(-3.13f, 7.0f, -7.0f, 7.0f);
                        path.p();
                        // Adds the collected path data from path.i with the black SolidColor.
                        // build() then turns the builder into the ImageVector that is cached on
                        // the next line.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) path.i, 0, solidColor, 1.0f, 2, 1.0f);
                        ImageVector built = imageVectorBuilder.build();
                        // Assigned before use, so every later call finds the cache filled and
                        // returns straight to drawing.
                        IconCache.myLocation = built;
                        imageVector = built;
                    }
                    // Uses the same size 18 and flags as the other toolbar icons, whether the
                    // vector was just built or came from the cache.
                    IconKt.icon(imageVector, ViewerUtilsKt.stringResource(R.string.viewer_grid_go_to_cell, composer6), SizeKt.size(Modifier.Companion, 18), 0L, composer6, 384, 8);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 1) != 0 ? composer7.shouldExecute((intValue7 & 3) != 2, 1) : composer7.shouldExecute((intValue7 & 3) != 2, 0)) {
                    IconKt.icon(RichTextUtils.settingsIcon(), ViewerUtilsKt.stringResource(R.string.viewer_grid_import_settings, composer7), SizeKt.size(Modifier.Companion, 18), 0L, composer7, 384, 8);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 1) != 0 ? composer8.shouldExecute((intValue8 & 3) != 2, 1) : composer8.shouldExecute((intValue8 & 3) != 2, 0)) {
                    // The zoom-out icon comes from EventAvailableCache, unlike its zoom-in partner
                    // in case 8.
                    IconKt.icon(EventAvailableCache.zoomOutIcon(), ViewerUtilsKt.stringResource(R.string.viewer_grid_zoom_out, composer8), SizeKt.size(Modifier.Companion, 18), 0L, composer8, 384, 8);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 1) != 0 ? composer9.shouldExecute((intValue9 & 3) != 2, 1) : composer9.shouldExecute((intValue9 & 3) != 2, 0)) {
                    // This is the same zoom-in icon as case 0, but with the grid label instead of
                    // the font-size label.
                    IconKt.icon(Continuation.zoomInIcon(), ViewerUtilsKt.stringResource(R.string.viewer_grid_zoom_in, composer9), SizeKt.size(Modifier.Companion, 18), 0L, composer9, 384, 8);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 1) != 0 ? composer10.shouldExecute((intValue10 & 3) != 2, 1) : composer10.shouldExecute((intValue10 & 3) != 2, 0)) {
                    IconKt.icon(RichTextUtils.resetIcon(), ViewerUtilsKt.stringResource(R.string.viewer_grid_reset_zoom, composer10), SizeKt.size(Modifier.Companion, 18), 0L, composer10, 384, 8);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 1) != 0 ? composer11.shouldExecute((intValue11 & 3) != 2, 1) : composer11.shouldExecute((intValue11 & 3) != 2, 0)) {
                    UpsellComponentsKt.title(ViewerUtilsKt.stringResource(R.string.spreadsheetviewer_cell_contents, composer11), null, composer11, 0, 2);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 1) != 0 ? composer12.shouldExecute((intValue12 & 3) != 2, 1) : composer12.shouldExecute((intValue12 & 3) != 2, 0)) {
                    // Previous and next pass a null Modifier with flags 0 and 12 rather than a
                    // size modifier, so no fixed size is set here, unlike the 18 used by the
                    // toolbar icons.
                    IconKt.icon(OfficeUtil.navigateBeforeIcon(), ViewerUtilsKt.stringResource(R.string.stats_previous, composer12), (Modifier) null, 0L, composer12, 0, 12);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if ((intValue13 & 1) != 0 ? composer13.shouldExecute((intValue13 & 3) != 2, 1) : composer13.shouldExecute((intValue13 & 3) != 2, 0)) {
                    // This mirrors case 11 exactly except for the icon source and the label.
                    IconKt.icon(DocumentHelpers.getNavigateNextIcon(), ViewerUtilsKt.stringResource(R.string.stats_next, composer13), (Modifier) null, 0L, composer13, 0, 12);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if ((intValue14 & 1) != 0 ? composer14.shouldExecute((intValue14 & 3) != 2, 1) : composer14.shouldExecute((intValue14 & 3) != 2, 0)) {
                    // Button.show takes seventeen value arguments before the composer. Apart from
                    // the text, all of them are null, zero or false, the same in every Button.show
                    // branch here.
                    Button.show(ViewerUtilsKt.stringResource(R.string.stats_show_codes, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if ((intValue15 & 1) != 0 ? composer15.shouldExecute((intValue15 & 3) != 2, 1) : composer15.shouldExecute((intValue15 & 3) != 2, 0)) {
                    UpsellComponentsKt.title(ViewerUtilsKt.stringResource(R.string.sqlite_references_title, composer15), null, composer15, 0, 2);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if ((intValue16 & 1) != 0 ? composer16.shouldExecute((intValue16 & 3) != 2, 1) : composer16.shouldExecute((intValue16 & 3) != 2, 0)) {
                    UpsellComponentsKt.title(ViewerUtilsKt.stringResource(R.string.sqlite_history_reload_title, composer16), null, composer16, 0, 2);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if ((intValue17 & 1) != 0 ? composer17.shouldExecute((intValue17 & 3) != 2, 1) : composer17.shouldExecute((intValue17 & 3) != 2, 0)) {
                    // A message string shown through Button.show rather than as a title, paired
                    // with the title in case 15.
                    Button.show(ViewerUtilsKt.stringResource(R.string.sqlite_history_reload_message, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if ((intValue18 & 1) != 0 ? composer18.shouldExecute((intValue18 & 3) != 2, 1) : composer18.shouldExecute((intValue18 & 3) != 2, 0)) {
                    UpsellComponentsKt.title(ViewerUtilsKt.stringResource(R.string.sqlite_dialog_schema, composer18), null, composer18, 0, 2);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if ((intValue19 & 1) != 0 ? composer19.shouldExecute((intValue19 & 3) != 2, 1) : composer19.shouldExecute((intValue19 & 3) != 2, 0)) {
                    UpsellComponentsKt.title(ViewerUtilsKt.stringResource(R.string.sqlite_dialog_all_tables, composer19), null, composer19, 0, 2);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if ((intValue20 & 1) != 0 ? composer20.shouldExecute((intValue20 & 3) != 2, 1) : composer20.shouldExecute((intValue20 & 3) != 2, 0)) {
                    Button.show(ViewerUtilsKt.stringResource(R.string.editor_sync_timing, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if ((intValue21 & 1) != 0 ? composer21.shouldExecute((intValue21 & 3) != 2, 1) : composer21.shouldExecute((intValue21 & 3) != 2, 0)) {
                    Button.show(ViewerUtilsKt.stringResource(R.string.subtitle_shift_seconds, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if ((intValue22 & 1) != 0 ? composer22.shouldExecute((intValue22 & 3) != 2, 1) : composer22.shouldExecute((intValue22 & 3) != 2, 0)) {
                    // This is the only branch using AlertDialogKt.text instead of Button.show. Its
                    // argument layout matches Button.show apart from the final value.
                    AlertDialogKt.text(ViewerUtilsKt.stringResource(R.string.info_label_text_encoding, composer22), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if ((intValue23 & 1) != 0 ? composer23.shouldExecute((intValue23 & 3) != 2, 1) : composer23.shouldExecute((intValue23 & 3) != 2, 0)) {
                    Button.show(ViewerUtilsKt.stringResource(R.string.longtail_timeline, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if ((intValue24 & 1) != 0 ? composer24.shouldExecute((intValue24 & 3) != 2, 1) : composer24.shouldExecute((intValue24 & 3) != 2, 0)) {
                    Button.show(ViewerUtilsKt.stringResource(R.string.common_find, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if ((intValue25 & 1) != 0 ? composer25.shouldExecute((intValue25 & 3) != 2, 1) : composer25.shouldExecute((intValue25 & 3) != 2, 0)) {
                    Button.show(ViewerUtilsKt.stringResource(R.string.longtail_source, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if ((intValue26 & 1) != 0 ? composer26.shouldExecute((intValue26 & 3) != 2, 1) : composer26.shouldExecute((intValue26 & 3) != 2, 0)) {
                    Button.show(ViewerUtilsKt.stringResource(R.string.common_replace, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if ((intValue27 & 1) != 0 ? composer27.shouldExecute((intValue27 & 3) != 2, 1) : composer27.shouldExecute((intValue27 & 3) != 2, 0)) {
                    // Cases 26 and 27 pass a null content description, so the icon itself gives
                    // assistive technologies no label. They also use size 20 with flag 432, rather
                    // than 18 with 384.
                    IconKt.icon(RichTextUtils.leadingIcon(), (String) null, SizeKt.size(Modifier.Companion, 20), 0L, composer27, 432, 8);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if ((intValue28 & 1) != 0 ? composer28.shouldExecute((intValue28 & 3) != 2, 1) : composer28.shouldExecute((intValue28 & 3) != 2, 0)) {
                    IconKt.icon(BatchActions.trailingIcon(), (String) null, SizeKt.size(Modifier.Companion, 20), 0L, composer28, 432, 8);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if ((intValue29 & 1) != 0 ? composer29.shouldExecute((intValue29 & 3) != 2, 1) : composer29.shouldExecute((intValue29 & 3) != 2, 0)) {
                    UpsellComponentsKt.title(ViewerUtilsKt.stringResource(R.string.text_dialog_go_to_line, composer29), null, composer29, 0, 2);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Catches every actionId outside 0 to 28, so an out-of-range id shows the delete-line
            // button rather than throwing.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if ((intValue30 & 1) != 0 ? composer30.shouldExecute((intValue30 & 3) != 2, 1) : composer30.shouldExecute((intValue30 & 3) != 2, 0)) {
                    Button.show(ViewerUtilsKt.stringResource(R.string.text_viewer_delete_line, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Every branch, skipped or drawn, returns Unit, so the caller sees the same result either
        // way.
        return Unit.INSTANCE;
    }
}
