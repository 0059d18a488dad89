/*
 * Fills a lazy list with a card column's contents each time the object is invoked with a
 * LazyListScope receiver, drawing on the lists and header values fixed at construction. The
 * header, card and footer content objects are rebuilt on every call, and the card and footer ones
 * share one listener.
 */
package app.viewer;

import app.document2.CalendarQueryResult;
import java.util.List;

public final class CardListRenderer implements kotlin.jvm.functions.Function1 {
    public final List cards;
    public final List footerItems;
    public final CharDirection listener;
    public final CalendarQueryResult provider;
    public final int pageIndex;
    public final String title;
    public final String label;
    public final boolean expanded;

    /**
     * Parameter order differs from field order: the listener comes before the expanded flag.
     */
    public CardListRenderer(List cards, List footerItems, CalendarQueryResult provider, String title, int pageIndex, String label, CharDirection listener, boolean expanded) {
        this.cards = cards;
        this.footerItems = footerItems;
        this.provider = provider;
        this.title = title;
        this.pageIndex = pageIndex;
        this.label = label;
        this.listener = listener;
        this.expanded = expanded;
    }

    // Adds a header item, one item per card, then the footer section when it has entries.
    @Override
    public final Object invoke(Object receiver) {
        // A receiver that is not a LazyListScope fails this cast with ClassCastException.
        androidx.compose.foundation.lazy.LazyListScope groupBuilder = (androidx.compose.foundation.lazy.LazyListScope)receiver;
        le.k_2.g(groupBuilder, "$this$CardLazyColumn");
        RibbonContent header = new RibbonContent(this.provider, this.title, this.pageIndex, this.label);
        a0.l_2.r(groupBuilder, null, p1.ComposableLambdas.of(header, true, -1566099275), 3);
        List cards = this.cards;
        DateRangeItem dateRangeItem = new DateRangeItem(cards, this.listener, this.expanded);
        int count = cards.size();
        // The item count equals the card list's size, so an empty list yields zero card items.
        a0.l_2.t(groupBuilder, count, null, p1.ComposableLambdas.of(dateRangeItem, true, -234687746), 6);
        List footerItems = this.footerItems;
        if (!footerItems.isEmpty()) {
            a0.l_2.r(groupBuilder, null, CardListSingletons.footerHeader, 3);
            MenuContentLambda footerContent = new MenuContentLambda(2, footerItems, this.listener);
            // The same count variable is reused, now holding the footer list's size.
            count = footerItems.size();
            a0.l_2.t(groupBuilder, count, null, p1.ComposableLambdas.of(footerContent, true, -806218983), 6);
        }
        return ud.o_2.a;
    }
}
