/*
 * An immutable record for one part of a document. It holds the part's path and page index, plus
 * the slide content, layout, bitmap, font, color, border, fill and image data gathered for it, and
 * a cache map. PartsRefresher maps these records to their partPath to check whether a selection is
 * still current.
 */
package app.viewer;

import document.render.CanvasPatternKey;
import document.render.ColorPalette2;
import document.render.FontTable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import pptx.PptxDuotone;
import pptx.PptxShapePictureFill;
import pptx.PptxSlideContent;

public final class PartInfo {
    public final kotlin.collections.builders.MapBuilder bounds;
    public final ColorPalette2 borders;
    public final LinkedHashMap cache;
    public final CanvasPatternKey colors;
    public final kotlin.collections.builders.MapBuilder footer;
    public final PptxDuotone fills;
    public final FontTable fonts;
    public final c2.v_2 layout;
    public final androidx.compose.ui.graphics.ImageBitmap margins;
    public final PptxShapePictureFill images;
    public final int pageIndex;
    public final String partPath;
    public final ArrayList rows;
    public final PptxSlideContent header;

    /**
     * Arguments are stored by position, and the field names do not follow the types. For example,
     * bounds and footer take the two MapBuilders, colors the CanvasPatternKey and borders the
     * ColorPalette2. Only partPath goes through the argument check before it is stored.
     */
    public PartInfo(String string, int n, PptxSlideContent pptxSlideContent, c2.v_2 layout, kotlin.collections.builders.MapBuilder aliasHolder, ArrayList arrayList, kotlin.collections.builders.MapBuilder aliasHolder2, androidx.compose.ui.graphics.ImageBitmap margins, FontTable fontTable, CanvasPatternKey canvasPatternKey, ColorPalette2 colorPalette2, PptxDuotone pptxDuotone, PptxShapePictureFill pptxShapePictureFill, LinkedHashMap linkedHashMap) {
        le.k_2.g((Object)string, (String)"partPath");
        this.partPath = string;
        this.pageIndex = n;
        this.header = pptxSlideContent;
        this.layout = layout;
        this.bounds = aliasHolder;
        this.rows = arrayList;
        this.footer = aliasHolder2;
        this.margins = margins;
        this.fonts = fontTable;
        this.colors = canvasPatternKey;
        this.borders = colorPalette2;
        this.fills = pptxDuotone;
        this.images = pptxShapePictureFill;
        this.cache = linkedHashMap;
    }

    /**
     * This is the only accessor; the other fields are read directly.
     */
    public final String getPartPath() {
        return this.partPath;
    }
}
