/*
 * Fills a lazy column for a reading-text layout with an optional leading item when $canSelectDate
 * is true, followed by one item per entry in pageInput.slices. Each slice item is rendered by a
 * HighlightedSliceLambda built with the same slices list, layout, page text, theme colors and
 * bottom padding.
 */
package app.viewer4;

import kotlin.jvm.functions.Function1;
import app.layout.ComposeBuilder;
import app.util.Intrinsics;
import app.viewer2.IndexedItemFunction;
import database.PdfAppearance;
import java.util.ArrayList;
import kd.Unit;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PageListBuilder implements Function1 {
    public final boolean $canSelectDate;
    public final PdfReadingTextLayout pageInput;
    public final String pageText;
    public final PdfAppearance themeColors;
    public final float $bottomPadding;

    public PageListBuilder(boolean z, PdfReadingTextLayout pdfReadingTextLayout, String str, PdfAppearance pdfAppearance, float f) {
        this.$canSelectDate = z;
        this.pageInput = pdfReadingTextLayout;
        this.pageText = str;
        this.themeColors = pdfAppearance;
        this.$bottomPadding = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ComposeBuilder LazyColumn = (ComposeBuilder) obj;
        Intrinsics.checkParam(LazyColumn, "$this$LazyColumn");
        if (this.$canSelectDate) {
            // The header comes from a shared cached lambda and is added before the slices, so it
            // comes first in the column.
            ComposeBuilder.item$default(LazyColumn, null, ComposeActions.cachedLambdaW, 3);
        }
        PdfReadingTextLayout pdfReadingTextLayout = this.pageInput;
        ArrayList slices = pdfReadingTextLayout.slices;
        // The count is read once here, so the column gets as many items as the list holds at this
        // call; IndexedItemFunction receives the same list.
        int size = slices.size();
        IndexedItemFunction indexedItemFunction = new IndexedItemFunction(13, slices);
        HighlightedSliceLambda highlightedSliceLambda = new HighlightedSliceLambda(slices, pdfReadingTextLayout, this.pageText, this.themeColors, this.$bottomPadding);
        LazyColumn.items(size, null, indexedItemFunction, p1.ComposableLambdas.of(highlightedSliceLambda, true, 2039820996));
        return Unit.INSTANCE;
    }
}
