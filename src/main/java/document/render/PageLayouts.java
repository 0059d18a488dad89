/*
 * Holds a composition local whose value PageContent2 reads as a Boolean compact flag, and rebuilds
 * a section so every page fits a given on-screen width. fitToWidth walks the pages in order, gives
 * each one a new narrow geometry that depends on its position, and reassembles the section with
 * the notes, theme and flags copied unchanged.
 */
package document.render;

import biff.DefaultValues;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import docx.model.DocxTheme;
import kotlin.jvm.internal.Intrinsics;
import runtime.LocalAppTheme;

import java.util.ArrayList;
import java.util.List;

public abstract class PageLayouts {
    /**
     * Created with structural equality, so providing an equal value again does not invalidate
     * readers; the default comes from DefaultValues(29).
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultProvider;

    static { defaultProvider = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultValues(29)); }

    public static final LocalAppTheme defaultProvider() { return defaultProvider; }

    public static final SectionData fitToWidth(SectionData sectionData, float width) {
        Intrinsics.checkNotNullParameter(sectionData, "<this>");
        PageGeometry pageGeometry = sectionData.geometry;
        List pages = sectionData.pages;
        ArrayList fitted = new ArrayList(CollectionUtils2.collectionSizeOrDefault(pages, 10));
        int index = 0;
        for (Object item : pages) {
            int nextIndex = index + 1;
            // Guards against the index counter wrapping past Integer.MAX_VALUE on an oversized
            // list.
            if (index < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            PageContent page = (PageContent) item;
            // The resolved style supplies only the paper color and the right-to-left flag kept in
            // the new geometry. The width is clamped, so 2000 becomes 1600 and 90 becomes 120, and
            // a single-page section gets both the first-page and the last-page padding.
            PageGeometry resolvePageStyle = page.resolvePageStyle(pageGeometry);
            List blocks = page.blocks;
            Integer sectionIndex = page.sectionIndex;
            Integer pageIndex = page.pageIndex;
            float noPadding = 0.0f;
            // Non-finite widths fall back to 360; the first page gets top padding, the last one bottom padding.
            fitted.add(new PageContent(blocks, null, null, sectionIndex, pageIndex, new PageGeometry((!(Math.abs(width) <= Float.MAX_VALUE) ? null : Float.valueOf(width)) != null ? MathUtils.coerceIn(width, 120.0f, 1600.0f) : 360.0f, 0.0f, 16.0f, index == 0 ? 12.0f : 0.0f, 16.0f, index == ComposeUtilsKt.lastIndexOf(pages) ? 12.0f : noPadding, 0.0f, 0.0f, null, resolvePageStyle.paperColor, null, resolvePageStyle.rightToLeftSection, 0, 0.0f, false, null, null, false, 259328), null, null, null, false, null, 0.0f, null, null, 0, 131014));
            index = nextIndex;
        }
        List footnotes = sectionData.footnotes;
        List endnotes = sectionData.endnotes;
        PageContent firstPage = (PageContent) CollectionUtils.firstOrNull(fitted);
        PageGeometry geometry;
        // An empty page list, or a first page without its own style, keeps the section's original
        // geometry.
        if (firstPage == null || (geometry = firstPage.pageStyle) == null) {
            geometry = pageGeometry;
        }
        DocxTheme docxTheme = sectionData.columns;
        boolean titlePage = sectionData.titlePage;
        boolean evenAndOddHeaders = sectionData.evenAndOddHeaders;
        boolean hasFootnotes = sectionData.hasFootnotes;
        boolean hasEndnotes = sectionData.hasEndnotes;
        boolean continuous = sectionData.continuous;
        return new SectionData(fitted, footnotes, endnotes, geometry, docxTheme, titlePage, evenAndOddHeaders, hasFootnotes, hasEndnotes, continuous);
    }
}
