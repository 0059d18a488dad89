/*
 * Supplies the content of one toolbar item as a composable callback, chosen once by the variant
 * passed to the constructor. On each call, invoke reads the change bits from its Integer argument,
 * lets shouldExecute decide whether to draw, and otherwise skips the composer's group. Drawing
 * takes one of two forms: an icon from a document helper shown through ToolbarIcon.show, or a
 * label resolved from string resources and passed to ViewerUiKt.ToolbarButton. Only the immutable
 * variant is kept between calls.
 */
package app.viewer;

import app.docs.FootnoteReader;
import app.docs2.AppUtilsKt;
import app.docs2.DocumentSupport;
import app.docs2.OfficeUtils;
import app.document5.DocumentUtils;
import app.ui.ToolbarIcon;
import app.util.MiscUtils;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import geom2.EmptyResult;
import progress.StringResources;
import androidx.compose.runtime.Composer;

/**
 * The 29 numbered cases and the default give 30 distinct contents: eight icons and twenty-two text
 * buttons.
 */
public final class ToolbarActionContent2 implements Function2 {
    // Selects which toolbar item content this instance renders.
    public final int variant;

    /**
     * No range check is made; values outside 0 to 28, negative ones included, draw the default
     * label.
     */
    public ToolbarActionContent2(int variant) {
        this.variant = variant;
    }

    /**
     * obj must be the Composer and obj2 a non-null Integer, or the cast fails before
     * anything is drawn. Every branch, including default, returns EmptyResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch uses the same guard. shouldExecute gets false only when the low two bits of
        // the change int equal 2 (for example 2 or 6) and true for 0, 1 or 3, with bit 0 as its
        // second argument; a false result skips the group.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The icon branches (0, 1, 2, 5, 6, 8, 10 and 23) all call ToolbarIcon.show
                    // with null second and third arguments, 0L color and the same trailing 48 and
                    // 12; only the icon getter differs.
                    ToolbarIcon.show(OfficeUtils.tableChartIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    // Skipping keeps the composer's group structure intact when nothing needs
                    // redrawing, and the branch still returns EmptyResult.INSTANCE.
                    composer.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Indent appears in three places: decrease is this icon, increase is icon case
                    // 23 and text case 12.
                    ToolbarIcon.show(DocumentUtils.getFormatIndentDecreaseIcon(), null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The rectangle icon has no text counterpart among these cases.
                    ToolbarIcon.show(DocumentSupport.getRectangleIcon(), null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Text branches resolve a string resource against the composer at draw time
                    // and pass it as the first ToolbarButton argument. Every other argument is
                    // zero, null or false, with 131070 last, and this is the same across all
                    // twenty-two text cases, so a new text item only needs a different R.string
                    // id.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_page_break, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Small caps stands alone here; the other case-changing labels are uppercase
                    // at 16 and lowercase at 28.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_small_caps, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Page break appears twice: as text in case 3 and as this icon in case 5.
                    ToolbarIcon.show(MiscUtils.getInsertPageBreakIcon(), null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // Footnote icon; its text form is case 9.
                    ToolbarIcon.show(FootnoteReader.footnoteIcon(), null, null, 0L, composer7, 48, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // Comment label; case 8 draws the matching add-comment icon.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_comment, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    ToolbarIcon.show(AppUtilsKt.getAddComment(), null, null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Footnote label, matching icon case 6 in content.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_footnote, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // Notes icon, the last icon case before 23.
                    ToolbarIcon.show(DocumentSupport.getNotesIcon(), null, null, 0L, composer11, 48, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // The row and column labels run from 11 to 17 but are not grouped by kind:
                    // rows are at 11 and 13, columns at 14, 15 and 17, and uppercase sits at 16
                    // between them.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_add_row_below, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // Text form of increase indent; the icon forms are cases 1 and 23.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_increase_indent, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // Delete row is 13, two away from add row below at 11, with increase indent
                    // between them.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_delete_row, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // Left and right column insertion are adjacent at 14 and 15.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_add_column_left, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_add_column_right, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    // Uppercase at 16 breaks up the column group; lowercase is far off at 28.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_uppercase, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // Delete column is 17, after uppercase rather than next to the column
                    // insertions.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_delete_column, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    // Merge right and merge below are 18 and 19, and split merged cell follows at
                    // 20.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_merge_with_cell_right, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_merge_with_cell_below, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_split_merged_cell, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    // The vertical alignment labels are top 21, middle 22 and bottom 24; case 23
                    // between them is an icon, so the numbering is not one run.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_cell_align_top, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_cell_align_middle, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    // Increase-indent icon, placed among the alignment cases.
                    ToolbarIcon.show(OfficeUtils.formatIndentIncreaseIcon(), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_cell_align_bottom, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = (Integer) obj2;
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    // Insert table label; case 0 draws a table chart icon, not this label.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_insert_table, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    // Portrait and landscape sit together at 26 and 27.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_portrait, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = (Integer) obj2;
                if (composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_landscape, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = (Integer) obj2;
                if (composer29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    // Lowercase, the counterpart of uppercase at case 16.
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_lowercase, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            default:
                // The default serves every variant not matched above, so an out-of-range value
                // shows the office_fmt_up label instead of throwing.
                Composer composer30 = (Composer) obj;
                int intValue30 = (Integer) obj2;
                if (composer30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    ViewerUiKt.ToolbarButton(StringResources.resolve(R.string.office_fmt_up, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
        }
    }
}
