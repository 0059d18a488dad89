/*
 * Draws a sheet's drawing objects as an overlay for one grid position, acting as a four-argument
 * Compose function that receives an index, a modifier, the Composer and change flags. The
 * constructor stores the sheet, layout tables, item list, counts and state holders, and invoke
 * reads them on each call. It maps the index to a sheet row and sums item values into two float
 * extents. It remembers a scroll callback and an offset function, then hands everything to
 * DrawingLayer.overlay.
 */
package app.viewer;

import app.canvas.DrawingLayer;
import xlsx.XlsxSheet;
import document.render.AdvanceTable;
import document.render.ColorPalette2;
import app.viewer4.ColumnWindow;
import document.render.PptxCanvasLabels;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SheetGridLayout implements kotlin.jvm.functions.Function4 {
    public final XlsxSheet sheet;
    public final AdvanceTable pageInfo;
    public final List items;
    public final int visibleCount;
    /**
     * Only its minCount is read, as a lower bound on the count used for the second extent.
     */
    public final ColumnWindow density;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final Map columnLabels;
    public final ColorPalette2 rowStyle;
    public final PptxCanvasLabels headerStyle;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap modifierStyle;
    /**
     * Goes into the remembered offset function with the state map and row index; a change in it
     * rebuilds that function.
     */
    public final s3.c_2 columnWidths;

    public SheetGridLayout(XlsxSheet xlsxSheet, AdvanceTable advanceTable, List list, int i, ColumnWindow columnWindow, androidx.compose.foundation.ScrollState horizontalScrollState, Map map, ColorPalette2 colorPalette2, PptxCanvasLabels pptxCanvasLabels, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, s3.c_2 density) {
        this.sheet = xlsxSheet;
        this.pageInfo = advanceTable;
        this.items = list;
        this.visibleCount = i;
        this.density = columnWindow;
        this.scrollState = horizontalScrollState;
        this.columnLabels = map;
        this.rowStyle = colorPalette2;
        this.headerStyle = pptxCanvasLabels;
        this.modifierStyle = itemList;
        this.columnWidths = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped through Function4 and are cast in the order index, modifier,
        // Composer, change flags.
        int index = (Integer) obj;
        androidx.compose.ui.Modifier artworkModifier = (androidx.compose.ui.Modifier) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = (Integer) obj4;
        le.k_2.g(artworkModifier, "artworkModifier");
        int i;
        // If the caller sent no change info for the index (bits under mask 6 clear), the Composer
        // compares it: 4 means changed, 2 means the same.
        if ((changed & 6) == 0) {
            i = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The same check for the modifier, using bits 32 (changed) and 16 (same).
        if ((changed & 0x30) == 0) {
            i |= composer.changed(artworkModifier) ? 32 : 16;
        }
        // Work is skipped only when the masked flags equal 146, e.g. both arguments reported the
        // same (2|16) with bit 128 set by the caller.
        if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            if (this.sheet.drawings.isEmpty()) {
                // Each branch has its own group key, so switching between no drawings and some
                // drawings replaces the group instead of reusing its slots.
                composer.startReplaceGroup(836509813);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(835761194);
                int rowIndex = this.sheet.getRowIndex(index);
                List drawings = this.sheet.drawings;
                final List list = this.items;
                final int count = this.visibleCount;
                // The g fields are accumulated in double and narrowed to float once, giving the
                // extent for visibleCount items.
                Iterator it = vd.o_2.h1(list, count).iterator();
                double d = 0.0d;
                while (it.hasNext()) {
                    d += (double) ((s3.f_2) it.next()).g;
                }
                float f = (float) d;
                // With visibleCount 3 and minCount 5 this sums over a count of 5; with minCount 2
                // the count stays 3, so f2 equals f.
                Iterator it2 = vd.o_2.h1(list, Math.max(this.density.minCount, count)).iterator();
                double d2 = 0.0d;
                while (it2.hasNext()) {
                    d2 += (double) ((s3.f_2) it2.next()).g;
                }
                float f2 = (float) d2;
                androidx.compose.foundation.ScrollState horizontalScrollState = this.scrollState;
                boolean changedScroll = composer.changed(horizontalScrollState);
                Object rememberedScroll = composer.rememberedValue();
                Object empty = f1.l_2.a;
                // The callback is rebuilt on first composition, when the remembered slot holds the
                // empty marker, or when the scroll state instance changes.
                if (changedScroll || rememberedScroll == empty) {
                    rememberedScroll = new FloatMetricLambda(horizontalScrollState, 2);
                    composer.updateRememberedValue(rememberedScroll);
                }
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedScroll;
                final androidx.compose.runtime.snapshots.SnapshotStateMap itemList = this.modifierStyle;
                // Changes are OR-ed rather than short-circuited so the Composer records every
                // input, and any change rebuilds the offset function.
                boolean changedArgs = composer.changed(itemList) | composer.changed(rowIndex);
                s3.c_2 density = this.columnWidths;
                changedArgs = changedArgs | composer.changed(density);
                Object rememberedOffset = composer.rememberedValue();
                if (changedArgs || rememberedOffset == empty) {
                    rememberedOffset = new OdfContentParser(itemList, rowIndex, density, 8);
                    composer.updateRememberedValue(rememberedOffset);
                }
                androidx.compose.ui.Modifier offsetModifier = t2.d0_2.j(artworkModifier, (kotlin.jvm.functions.Function1) rememberedOffset);
                ColorPalette2 EMPTY = ColorPalette2.EMPTY;
                AdvanceTable advanceTable = this.pageInfo;
                Map map = this.columnLabels;
                ColorPalette2 colorPalette2 = this.rowStyle;
                PptxCanvasLabels pptxCanvasLabels = this.headerStyle;
                DrawingLayer.overlay(drawings, advanceTable, rowIndex, f, f2, function0, map, colorPalette2, pptxCanvasLabels, offsetModifier, composer, 134220864);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
