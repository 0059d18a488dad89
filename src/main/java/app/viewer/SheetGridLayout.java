package app.viewer;

import app.canvas.DrawingLayer;
import xlsx.XlsxSheet;
import document.render.AdvanceTable;
import document.render.ColorPalette2;
import document.render.ColumnWindow;
import document.render.PptxCanvasLabels;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Per-row drawing overlay for a sheet grid. It emits only an empty group when the sheet has no
 * drawings.
 */
public final class SheetGridLayout implements ke.g_2 {
    public final XlsxSheet sheet;
    public final AdvanceTable pageInfo;
    public final List items;
    public final int visibleCount;
    public final ColumnWindow density;
    public final q.d2_2 scrollState;
    public final Map columnLabels;
    public final ColorPalette2 rowStyle;
    public final PptxCanvasLabels headerStyle;
    public final t1.u_2 modifierStyle;
    public final s3.c_2 columnWidths;

    public SheetGridLayout(XlsxSheet xlsxSheet, AdvanceTable advanceTable, List list, int i, ColumnWindow columnWindow, q.d2_2 horizontalScrollState, Map map, ColorPalette2 colorPalette2, PptxCanvasLabels pptxCanvasLabels, t1.u_2 itemList, s3.c_2 density) {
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
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = (Integer) obj;
        v1.r_2 artworkModifier = (v1.r_2) obj2;
        f1.i0_2 composer = (f1.i0_2) obj3;
        int changed = (Integer) obj4;
        le.k_2.g(artworkModifier, "artworkModifier");
        int i;
        if ((changed & 6) == 0) {
            i = (composer.f(index) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.h(artworkModifier) ? 32 : 16;
        }
        if (composer.W(i & 1, (i & 0x93) != 146)) {
            // The two branches pass different keys to f0; keep them distinct.
            if (this.sheet.drawings.isEmpty()) {
                composer.f0(836509813);
                composer.r(false);
            } else {
                composer.f0(835761194);
                // The incoming index is mapped to a sheet row before it keys the overlay and the
                // offset lambda.
                int rowIndex = this.sheet.getRowIndex(index);
                List drawings = this.sheet.drawings;
                final List list = this.items;
                final int count = this.visibleCount;
                // f sums the g values of the first visibleCount items, and f2 sums at least as
                // many items (max of minCount and visibleCount). Example: g values 10, 20, 30 with
                // visibleCount 1 and minCount 2 give f = 10 and f2 = 30. The sums are done in
                // double, then narrowed to float.
                Iterator it = vd.o_2.h1(list, count).iterator();
                double d = 0.0d;
                while (it.hasNext()) {
                    d += (double) ((s3.f_2) it.next()).g;
                }
                float f = (float) d;
                Iterator it2 = vd.o_2.h1(list, Math.max(this.density.minCount, count)).iterator();
                double d2 = 0.0d;
                while (it2.hasNext()) {
                    d2 += (double) ((s3.f_2) it2.next()).g;
                }
                float f2 = (float) d2;
                q.d2_2 horizontalScrollState = this.scrollState;
                boolean changedScroll = composer.h(horizontalScrollState);
                Object rememberedScroll = composer.T();
                f1.w0_2 empty = f1.l_2.a;
                if (changedScroll || rememberedScroll == empty) {
                    rememberedScroll = new FloatMetricLambda(horizontalScrollState, 2);
                    composer.q0(rememberedScroll);
                }
                ke.a_2 function0 = (ke.a_2) rememberedScroll;
                final t1.u_2 itemList = this.modifierStyle;
                // The offset lambda is rebuilt when the item list, the row index or the density
                // changes.
                boolean changedArgs = composer.h(itemList) | composer.f(rowIndex);
                s3.c_2 density = this.columnWidths;
                changedArgs = changedArgs | composer.h(density);
                Object rememberedOffset = composer.T();
                if (changedArgs || rememberedOffset == empty) {
                    rememberedOffset = new OdfContentParser(itemList, rowIndex, density, 8);
                    composer.q0(rememberedOffset);
                }
                v1.r_2 offsetModifier = t2.d0_2.j(artworkModifier, (ke.c_2) rememberedOffset);
                ColorPalette2 EMPTY = ColorPalette2.EMPTY;
                AdvanceTable advanceTable = this.pageInfo;
                Map map = this.columnLabels;
                ColorPalette2 colorPalette2 = this.rowStyle;
                PptxCanvasLabels pptxCanvasLabels = this.headerStyle;
                DrawingLayer.overlay(drawings, advanceTable, rowIndex, f, f2, function0, map, colorPalette2, pptxCanvasLabels, offsetModifier, composer, 134220864);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
