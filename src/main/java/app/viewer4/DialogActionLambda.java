/*
 * Groups many small callbacks in one class, with the variant chosen at construction deciding which
 * body invoke runs. Variants 0 to 25 are composable bodies: each reads a localized string through
 * the composer and draws it as a text label, a button label, a caption, or an icon of size 18,
 * skipping when the composer allows it. Variant 26 only checks its two arguments and returns Unit.
 * Variant 27 turns encoded image bytes into a DisplayRaster of ARGB pixels, or returns null.
 * Variant 28 and every other value map the list in the second argument through
 * FormatIcons.fromList.
 */
package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cynevex.universalfileopener.R;

import java.util.List;

import app.billing.upsell.UpsellComponents;
import androidx.compose.runtime.Composer;
import app.document3.DisplayRaster;
import app.encoding.FolderGrant;
import app.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function2;
import app.icons.EventAvailableCache;
import app.lang.Unit;
import app.parquet.RichTextUtils;
import app.ui.Icon2;
import app.ui.TextLabel;
import app.ui.modifier.Modifiers;
import app.util.Intrinsics;
import app.vectors.ZoomIcons;
import app.viewer.ViewerUtils;
import app.viewer3.Button;

public final class DialogActionLambda implements Function2 {
    /**
     * Set once in the constructor and never changed. Values outside 0 to 28 fall to the default
     * branch, which behaves like 28.
     */
    public final int variant;

    public DialogActionLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each composable case repeats the Composer cast and the flag check because each
                // case is a separate body; the first argument is always the composer.
                Composer composer = (Composer) obj;
                // The second argument is the changed-flags integer, and its low two bits decide
                // skipping. When they equal 2, shouldExecute may return false, and skipToGroupEnd
                // then keeps what this group drew before.
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Cases 0 to 2 call TextLabel.render and differ only in the string resource.
                    // The resource is read through the composer on each run, so the text follows
                    // whatever that lookup returns at the time.
                    TextLabel.render(ViewerUtils.getStringRes(R.string.xlsx_depth_table_name, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    TextLabel.render(ViewerUtils.getStringRes(R.string.xlsx_depth_pivot, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    TextLabel.render(ViewerUtils.getStringRes(R.string.xlsx_depth_sheet_name, composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Cases 3, 7, 13, 21, 23 and 25 draw their string with
                    // UpsellComponents.Caption, passing null as its second argument and the same
                    // trailing integers each time.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.xlsx_chart_edit_title, composer4), null, composer4, 0, 2);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Cases 4, 5, 6, 8, 9, 10, 11, 12, 15, 17, 18, 20, 22 and 24 draw a
                    // Button.label and differ only in the string resource. Adding another such
                    // label means adding a case with the same call and a new variant number.
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_chart_edit_range, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_chart_edit_range_example, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_dlg_title_optional, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.xlsx_dialog_conditional_formatting, composer8), null, composer8, 0, 2);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_dlg_value, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_dlg_min, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_dlg_max, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // Case 11 reads a common string rather than an xlsx one, but renders it
                    // exactly as its neighbours do.
                    Button.label(ViewerUtils.getStringRes(R.string.common_text, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_dlg_count, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.xlsx_dialog_insert_chart, composer14), null, composer14, 0, 2);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // Cases 14, 16 and 19 draw an icon, passing the localized string as the second
                    // argument and sizing it to 18 with SizeKt.size on an empty modifier. Only the
                    // icon source and the string change between them.
                    Icon2.render(EventAvailableCache.zoomOutIcon(), ViewerUtils.getStringRes(R.string.viewer_grid_zoom_out, composer15), SizeKt.size(Modifiers.EMPTY, 18), 0L, composer15, 384, 8);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_choices, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    Icon2.render(ZoomIcons.zoomIn(), ViewerUtils.getStringRes(R.string.viewer_grid_zoom_in, composer17), SizeKt.size(Modifiers.EMPTY, 18), 0L, composer17, 384, 8);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_yes_no_maybe, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_sheet_name, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    Icon2.render(RichTextUtils.restartAltIcon(), ViewerUtils.getStringRes(R.string.viewer_grid_reset_zoom, composer20), SizeKt.size(Modifiers.EMPTY, 18), 0L, composer20, 384, 8);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_example_com, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.xlsx_dialog_link_cell, composer22), null, composer22, 0, 2);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_address, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.xlsx_dialog_cell_note, composer24), null, composer24, 0, 2);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    Button.label(ViewerUtils.getStringRes(R.string.xlsx_note, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.xlsx_dialog_dropdown_list, composer26), null, composer26, 0, 2);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                // Case 26 does nothing with its values beyond passing them to
                // checkNotNullParameter, so as a callback it has no effect and returns Unit.
                Intrinsics.checkNotNullParameter((FolderGrant) obj, "<unused var>");
                Intrinsics.checkNotNullParameter((String) obj2, "<unused var>");
                return Unit.INSTANCE;
            case 27:
                // Case 27 takes the encoded bytes as its first argument and, as its second, the
                // largest allowed area in pixels, counted as width times height.
                byte[] bytes = (byte[]) obj;
                int maxPixels = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                // Read only the image bounds first to reject oversized images before decoding pixels
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, the call fills in only outWidth and outHeight. The
                // bitmap it returns is discarded.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                int width = options.outWidth;
                // A width outside 1 to 16384 rejects the image. If the bounds decode fails,
                // outWidth is left at -1, so undecodable bytes are rejected here as well.
                if (!(1 <= width && width < 16385)) {
                    return null;
                }
                // Height is read only after the width passes, and the same 1 to 16384 range
                // applies. A 16384 by 1 strip passes the range test and is then limited only by
                // maxPixels.
                int height = options.outHeight;
                // The area is computed as a long before the comparison. For example, 4000 by 3000
                // is 12,000,000 pixels, which returns null when maxPixels is 8,000,000; an area
                // exactly equal to maxPixels is accepted.
                if (!(1 <= height && height < 16385) || (long) width * height > maxPixels) {
                    return null;
                }
                int length = bytes.length;
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                // A fresh Options leaves inJustDecodeBounds off, so this call really decodes.
                // ARGB_8888 is requested so each pixel reads as one 32-bit int.
                options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, options2);
                // The full decode can still fail after the bounds check passed, and that case also
                // returns null.
                if (bitmap == null) {
                    return null;
                }
                try {
                    // The dimensions come from the decoded bitmap, not from the bounds pass.
                    // getPixels copies the rows into the array with a stride equal to the width,
                    // giving row-major order: a 3 by 2 image fills indices 0 to 2 with its first
                    // row and 3 to 5 with its second.
                    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    return new DisplayRaster(bitmap.getWidth(), bitmap.getHeight(), pixels, false, 24);
                } finally {
                    // The bitmap is recycled in finally, so it is released whether the copy
                    // succeeds or throws. The raster is built from the int array, not the bitmap,
                    // so recycling afterwards does not touch the pixels it holds.
                    bitmap.recycle();
                }
            case 28:
                // The first argument is ignored. Only the second, cast to List, is passed to
                // FormatIcons.fromList.
                return FormatIcons.fromList((List) obj2);
            default:
                return FormatIcons.fromList((List) obj2);
        }
    }
}
