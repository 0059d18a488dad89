/*
 * Holds optional canvas dimensions, lists of layers, pages and artboards, an optional page count
 * and extra metadata entries, and turns them into a list of display rows. The constructor takes a
 * bitmask that chooses defaults. toRows reads the stored fields on each call. equals, hashCode and
 * toString cover all seven fields.
 */
package app.document2;

import java.util.ArrayList;
import java.util.List;

public final class Details {
    public final Integer width;
    public final Integer height;
    public final List layers;
    public final List pages;
    public final List artboards;
    public final Integer pageCount;
    public final List metadata;

    /**
     * Each set mask bit discards its argument: bits 1 (width), 2 (height) and 32 (pageCount) give
     * null, while bits 4 (layers), 8 (pages), 16 (artboards) and 64 (metadata) give the shared
     * empty list. For example, mask 6 yields a null height and no layers and keeps the other
     * arguments.
     */
    public Details(Integer width, Integer height, ArrayList layers, ArrayList pages, ArrayList artboards, Integer pageCount, ArrayList metadata, int mask) {
        java.util.List emptyList = constants.EmptyLists.EMPTY;
        Integer width2 = (mask & 1) != 0 ? null : width;
        Integer height2 = (mask & 2) != 0 ? null : height;
        List layers2 = (mask & 4) != 0 ? emptyList : layers;
        List pages2 = (mask & 8) != 0 ? emptyList : pages;
        List artboards2 = (mask & 16) != 0 ? emptyList : artboards;
        Integer pageCount2 = (mask & 32) != 0 ? null : pageCount;
        List metadata2 = (mask & 64) != 0 ? emptyList : metadata;
        this.width = width2;
        this.height = height2;
        this.layers = layers2;
        this.pages = pages2;
        this.artboards = artboards2;
        this.pageCount = pageCount2;
        this.metadata = metadata2;
    }

    /**
     * Rows are added in a fixed order: Canvas, Layers, Pages, Artboards, Page count, then the
     * metadata entries; the builder becomes a persistent list at the end.
     */
    public final builders.ActionList toRows() {
        builders.ActionList rows = app.navigation.ComposeUtilsKt.newDefaultBuilder();
        Integer width = this.width;
        if (width != null) {
            Integer height = this.height;
            // Canvas needs both sides: width 800 with a null height gives no Canvas row, while 800
            // and 600 give the value 800 x 600.
            if (height != null) {
                billing2.Helpers.addNamePair("Canvas", width + " x " + height, rows);
            }
        }
        List layers = this.layers;
        // An empty list adds no row; otherwise its entries are joined one per line under a single
        // label.
        if (!layers.isEmpty()) {
            billing2.Helpers.addNamePair("Layers", constants.CollectionUtils.joinToString(layers, "\n", null, null, null, 62), rows);
        }
        List pages = this.pages;
        if (!pages.isEmpty()) {
            billing2.Helpers.addNamePair("Pages", constants.CollectionUtils.joinToString(pages, "\n", null, null, null, 62), rows);
        }
        List artboards = this.artboards;
        if (!artboards.isEmpty()) {
            billing2.Helpers.addNamePair("Artboards", constants.CollectionUtils.joinToString(artboards, "\n", null, null, null, 62), rows);
        }
        Integer pageCount = this.pageCount;
        if (pageCount != null) {
            billing2.Helpers.addNamePair("Page count", String.valueOf(pageCount.intValue()), rows);
        }
        // Metadata entries are added unconverted after the labelled rows; an empty list adds
        // nothing.
        rows.addAll(this.metadata);
        return app.navigation.ComposeUtilsKt.buildPersistentList(rows);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Details)) {
            return false;
        }
        Details details = (Details) other;
        if (!geom.Intrinsics.areEqual(this.width, details.width) || !geom.Intrinsics.areEqual(this.height, details.height) || !geom.Intrinsics.areEqual(this.layers, details.layers) || !geom.Intrinsics.areEqual(this.pages, details.pages) || !geom.Intrinsics.areEqual(this.artboards, details.artboards) || !geom.Intrinsics.areEqual(this.pageCount, details.pageCount) || !geom.Intrinsics.areEqual(this.metadata, details.metadata)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer width = this.width;
        // A null width, height or pageCount counts as 0; the lists hash by content through the
        // helper chain, and metadata's hash is added last with no final multiply.
        int hashCode = (width == null ? 0 : width.hashCode()) * 31;
        Integer height = this.height;
        int hashList = strings.BuilderAppender.hashList(strings.BuilderAppender.hashList(strings.BuilderAppender.hashList((hashCode + (height == null ? 0 : height.hashCode())) * 31, 31, this.layers), 31, this.pages), 31, this.artboards);
        Integer pageCount = this.pageCount;
        return this.metadata.hashCode() + ((hashList + (pageCount != null ? pageCount.hashCode() : 0)) * 31);
    }

    public final String toString() {
        Integer width = this.width;
        Integer height = this.height;
        List layers = this.layers;
        List pages = this.pages;
        List artboards = this.artboards;
        Integer pageCount = this.pageCount;
        List metadata = this.metadata;
        StringBuilder sb = new StringBuilder("Details(width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", layers=");
        docx.model.ShapeHelpers.appendLists(sb, layers, ", pages=", pages, ", artboards=");
        sb.append(artboards);
        sb.append(", pageCount=");
        sb.append(pageCount);
        sb.append(", metadata=");
        return strings.BuilderAppender.joinWithSuffix(")", sb, metadata);
    }
}
