/*
 * Holds fourteen values describing one document part, stored by the constructor in public final
 * fields. Only partPath has a getter; the other fields are read directly.
 */
package app.viewer4;

import app.docx.CellLayout;
import app.docx.ColorScheme;
import app.docx.PptxCanvasPattern;
import pptx.PptxSlideContent;
import pptx.Duotone;
import pptx.PictureFill;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DocumentPart {
    public final ColorScheme cellFormat;
    public final LinkedHashMap cellMargins;
    public final ArrayList colNums;
    public final Duotone defaultFont;
    public final PptxSlideContent drawingContent;
    public final int sheetStartRow;
    public final PictureFill isPageBreak;
    public final String partPath;
    public final kotlin.collections.builders.MapBuilder rowFormats;
    public final c2.v_2 rowNums;
    public final androidx.compose.ui.graphics.ImageBitmap scanner;
    public final kotlin.collections.builders.MapBuilder sheetDefaultCellStyle;
    public final CellLayout sheetFrozenCols;
    public final PptxCanvasPattern sheetMerges;

    /**
     * References are stored as given, not copied, so the caller's ArrayList, maps and builders
     * stay shared with this object, and later changes made through them show here. Only partPath
     * goes through ae.l_2.g; the other parameters are stored unchecked.
     */
    public DocumentPart(String str, int i, PptxSlideContent drawingContent, c2.v_2 rowNums, kotlin.collections.builders.MapBuilder rowFormats, ArrayList arrayList, kotlin.collections.builders.MapBuilder sheetDefaultCellStyle, androidx.compose.ui.graphics.ImageBitmap scanner, CellLayout sheetFrozenCols, PptxCanvasPattern sheetMerges, ColorScheme cellFormat, Duotone defaultFont, PictureFill isPageBreak, LinkedHashMap linkedHashMap) {
        ae.l_2.g(str, "partPath");
        this.partPath = str;
        // sheetStartRow is kept as passed with no range check, so zero or negative values are
        // stored unchanged.
        this.sheetStartRow = i;
        this.drawingContent = drawingContent;
        this.rowNums = rowNums;
        this.rowFormats = rowFormats;
        this.colNums = arrayList;
        this.sheetDefaultCellStyle = sheetDefaultCellStyle;
        this.scanner = scanner;
        this.sheetFrozenCols = sheetFrozenCols;
        this.sheetMerges = sheetMerges;
        this.cellFormat = cellFormat;
        this.defaultFont = defaultFont;
        this.isPageBreak = isPageBreak;
        // cellMargins is a LinkedHashMap, so iterating it returns entries in insertion order.
        this.cellMargins = linkedHashMap;
    }

    public final String getPartPath() {
        return this.partPath;
    }
}
