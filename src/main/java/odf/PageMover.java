/*
 * Moves one page element to a new position under a presentation node, using the supplied page list
 * to resolve indexes. It detaches the page at fromIndex, rebuilds the order without it, and
 * reinserts it before whichever page then sits at the clamped target, or appends it. It returns
 * true only when the page exists and the clamped target differs from fromIndex.
 */
package odf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import constants.CollectionUtils;
import app.navigation.MathUtils;
import kotlin.jvm.functions.Function3;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class PageMover implements Function3 {
    public final int fromIndex;
    public final int toIndex;

    public PageMover(int fromIndex, int toIndex) {
        super();
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    /**
     * Moves the page at fromIndex so that it lands at toIndex (clamped to the page range).
     * Returns whether the page was moved.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Document document = (Document)obj;
        Node presentation = (Element)obj2;
        List pages = (List)obj3;
        Object page = null;
        Object candidate = CollectionUtils.getOrNull(this.fromIndex, pages);
        if ((((Element)candidate)) != null) {
            page = candidate;
        }
        if (page != null) {
            // Clamps into 0..size-1, e.g. toIndex 9 with four pages becomes 3.
            int targetIndex = MathUtils.coerceIn(this.toIndex, 0, pages.size() - 1);
            if (targetIndex != this.fromIndex) {
                presentation.removeChild(((Element)page));
                // The passed list is left unchanged, so this filtered copy gives the order after
                // removal.
                ArrayList remainingPages = new ArrayList();
                Iterator iterator = pages.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Element)next) != page) {
                        remainingPages.add(next);
                    }
                }

                // With four pages, moving 0 to 3 leaves three remaining pages, so index 3 has no
                // anchor and the page is appended at the end.
                Object anchor = CollectionUtils.getOrNull(targetIndex, ((List)remainingPages));
                if ((((Element)anchor)) != null) {
                    presentation.insertBefore(((Element)page), ((Element)anchor));
                    return Boolean.TRUE;
                }

                presentation.appendChild(((Element)page));
                return Boolean.TRUE;
            }
        }

        return Boolean.FALSE;
    }
}
