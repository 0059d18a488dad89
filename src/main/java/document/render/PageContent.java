/*
 * Gathers what one page needs for rendering: body, header and footer blocks, the column range and
 * starts, block placements, styles, offsets, notes and the section index. The second constructor
 * takes a bit mask that swaps chosen arguments for defaults. resolvePageStyle picks the page's own
 * style, then the default page style, then the caller's fallback.
 */
package document.render;

import constants.EmptyLists;

import java.util.List;

public final class PageContent {
    public final List blocks;
    public final List headerBlocks;
    public final List footerBlocks;
    public final Integer firstColumn;
    public final Integer lastColumn;
    public final PageGeometry pageStyle;
    public final PageChromeTarget headerStyle;
    public final PageChromeTarget footerStyle;
    public final List columnStarts;
    public final boolean differentFirstPage;
    public final List blockPlacements;
    public final float verticalOffset;
    public final PageGeometry defaultPageStyle;
    public final Float pageOffset;
    public final List footnotes;
    public final List endnotes;
    public final int sectionIndex;

    public PageContent(List blocks, List header, List footer, Integer first, Integer last, PageGeometry pageStyle, PageChromeTarget headerStyle, PageChromeTarget footerStyle, List starts, boolean first2, List placements, float verticalOffset, PageGeometry defaultStyle, Float offset, List footnotes, List endnotes, int section) {
        // Only blocks, header, footer, column starts and placements pass through le.k_2.g. The
        // styles, column bounds, offset and note lists are stored as given and may be null.
        le.k_2.g(blocks, "blocks");
        le.k_2.g(header, "headerBlocks");
        le.k_2.g(footer, "footerBlocks");
        le.k_2.g(starts, "columnStarts");
        le.k_2.g(placements, "blockPlacements");
        this.blocks = blocks;
        this.headerBlocks = header;
        this.footerBlocks = footer;
        this.firstColumn = first;
        this.lastColumn = last;
        this.pageStyle = pageStyle;
        this.headerStyle = headerStyle;
        this.footerStyle = footerStyle;
        this.columnStarts = starts;
        this.differentFirstPage = first2;
        this.blockPlacements = placements;
        this.verticalOffset = verticalOffset;
        this.defaultPageStyle = defaultStyle;
        this.pageOffset = offset;
        this.footnotes = footnotes;
        this.endnotes = endnotes;
        this.sectionIndex = section;
    }

    public PageContent(List blocks, List header, List footer, Integer first, Integer last, PageGeometry style, PageChromeTarget headerStyle, PageChromeTarget footerStyle, List starts, boolean first2, List placements, float verticalOffset, PageGeometry defaultStyle, Float offset, int section, int mask) {
        // Each set bit swaps one argument for a default. Bits 2, 4, 256 and 1024 give empty lists
        // for header, footer, starts and placements. Bits 8, 16, 32, 64, 128, 4096 and 8192 give
        // null. Bit 512 gives false, 2048 gives 0.0 and 65536 gives section 0. Example: mask 6
        // empties the header and footer and keeps everything else. Blocks is never masked, and
        // footnotes and endnotes are always null here.
        this(blocks, (mask & 2) != 0 ? EmptyLists.INSTANCE : header, (mask & 4) != 0 ? EmptyLists.INSTANCE : footer, (mask & 8) != 0 ? null : first, (mask & 16) != 0 ? null : last, (mask & 32) != 0 ? null : style, (mask & 64) != 0 ? null : headerStyle, (mask & 128) != 0 ? null : footerStyle, (mask & 256) != 0 ? EmptyLists.INSTANCE : starts, (mask & 512) != 0 ? false : first2, (mask & 1024) != 0 ? EmptyLists.INSTANCE : placements, (mask & 2048) != 0 ? 0.0f : verticalOffset, (mask & 4096) != 0 ? null : defaultStyle, (mask & 8192) != 0 ? null : offset, (List) null, (List) null, (mask & 65536) != 0 ? 0 : section);
    }

    /**
     * A null page style falls through to defaultPageStyle and then to the argument, so the result
     * is non-null whenever the fallback is.
     */
    public final PageGeometry resolvePageStyle(PageGeometry pageGeometry) {
        le.k_2.g(pageGeometry, "fallback");
        PageGeometry pageGeometry2 = this.pageStyle;
        if (pageGeometry2 == null) {
            pageGeometry2 = this.defaultPageStyle;
            if (pageGeometry2 == null) {
                return pageGeometry;
            }
        }
        return pageGeometry2;
    }

    public final List getBlockPlacements() {
        return this.blockPlacements;
    }

    public final List getBlocks() {
        return this.blocks;
    }

    public final boolean isDifferentFirstPage() {
        return this.differentFirstPage;
    }

    public final PageChromeTarget getFooterStyle() {
        return this.footerStyle;
    }

    public final PageChromeTarget getHeaderStyle() {
        return this.headerStyle;
    }
}
