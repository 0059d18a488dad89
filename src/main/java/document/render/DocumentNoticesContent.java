/*
 * Fills a lazy list builder for the notices view: first a section with one entry per page in
 * noticesState, then a single notices item. Each page entry is drawn by a LazyListItem that
 * captures every field except noticesRoot. The trailing item draws noticesRoot with the theme text
 * style through ComposeSlotLambda. Nothing is drawn here: the builder only records entries in call
 * order, so the pages come before the notices item.
 */
package document.render;

import app.async.GroupBuilder;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import docx.model.DrawingOccurrence;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import java.util.Map;
import java.util.Set;
import text.TextStyle2;
import theme.ColorPalette;

/**
 * The fields are final and only forwarded: noticesState is both counted and passed to each page
 * entry, and noticesRoot goes only to the trailing item.
 */
public final class DocumentNoticesContent implements Function1 {
    public final SectionData noticesState;
    public final DocumentEditor editor;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final boolean editable;
    public final float density;
    public final ColorPalette colorScheme;
    public final float elevation;
    public final androidx.compose.ui.text.TextStyle themeState;
    public final long backgroundColor;
    public final long borderColor;
    public final BlockDrawer blockDrawer;
    public final long paddingStart;
    public final long paddingEnd;
    public final long spacing;
    public final Map linkMap;
    public final long contentStart;
    public final long contentTop;
    public final long pageLayout;
    public final DrawingOccurrence drawingState;
    public final Set selectedIds;
    public final Function1 onNavigate;
    public final Function1 onDismiss;
    public final SectionData noticesRoot;

    public DocumentNoticesContent(SectionData noticesState, DocumentEditor editor, androidx.compose.foundation.ScrollState scrollState,
            boolean editable, float density, ColorPalette colorScheme, float elevation, androidx.compose.ui.text.TextStyle themeState,
            long backgroundColor, long borderColor, BlockDrawer blockDrawer, long paddingStart, long paddingEnd,
            long spacing, Map linkMap, long contentStart, long contentTop, long pageLayout,
            DrawingOccurrence drawingState, Set selectedIds, Function1 onNavigate, Function1 onDismiss,
            SectionData noticesRoot) {
        this.noticesState = noticesState;
        this.editor = editor;
        this.scrollState = scrollState;
        this.editable = editable;
        this.density = density;
        this.colorScheme = colorScheme;
        this.elevation = elevation;
        this.themeState = themeState;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.blockDrawer = blockDrawer;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.spacing = spacing;
        this.linkMap = linkMap;
        this.contentStart = contentStart;
        this.contentTop = contentTop;
        this.pageLayout = pageLayout;
        this.drawingState = drawingState;
        this.selectedIds = selectedIds;
        this.onNavigate = onNavigate;
        this.onDismiss = onDismiss;
        this.noticesRoot = noticesRoot;
    }

    @Override
    public final Object invoke(Object scope) {
        GroupBuilder listScope = (GroupBuilder) scope;
        SectionData noticesState = this.noticesState;
        // The section size is read at each invoke. Example: 3 pages give entries 0 to 2 and then
        // the notices item, 4 in all; with 0 pages the notices item still follows an empty
        // section.
        int size = noticesState.pages.size();
        androidx.compose.ui.text.TextStyle themeState = this.themeState;
        // One LazyListItem instance serves every page entry, since no index is passed to it; the
        // position comes from the section.
        LazyListItem item = new LazyListItem(this.editor, this.scrollState, this.editable, this.density,
                this.colorScheme, this.elevation, noticesState, themeState, this.backgroundColor, this.borderColor,
                this.blockDrawer, this.paddingStart, this.paddingEnd, this.spacing, this.linkMap, this.contentStart,
                this.contentTop, this.pageLayout, this.drawingState, this.selectedIds, this.onNavigate,
                this.onDismiss);
        // The page section is added with a null key, while the notices item gets the fixed key
        // document-notices, which stays the same however many pages come before it.
        GroupBuilder.addSection(listScope, size, null, p1.ComposableLambdas.of(item, true, 76484675), 6);
        ComposeSlotLambda notices = new ComposeSlotLambda(0, this.noticesRoot, themeState);
        GroupBuilder.addItem(listScope, "document-notices", p1.ComposableLambdas.of(notices, true, 1618952812), 2);
        return Unit.INSTANCE;
    }
}
