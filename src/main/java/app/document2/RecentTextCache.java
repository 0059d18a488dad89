/*
 * Caches up to four recent texts with a count each, so a later lookup of the same text can return
 * that count. Both put and lookup turn CRLF into LF first and lock the shared deque while using
 * it.
 */
package app.document2;

import kotlin.collections.ArrayDeque;
import constants.ListUtils;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import text3.StringUtils2;
import viewer.layout.ViewerLambda;

public abstract class RecentTextCache {

    /**
     * Front is oldest, back is newest.
     */
    public static final ArrayDeque cache = new ArrayDeque();

    public static void put(int i, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Texts over 2,097,152 characters are not cached, and lookup returns null for them.
        if (text.length() > 2097152) {
            return;
        }
        // Counts below 1 are stored as 1, so put(0, s) followed by lookup(s) gives 1.
        TextCount textCount = new TextCount(StringUtils2.replace(text, "\r\n", "\n", false), i < 1 ? 1 : i);
        ArrayDeque bitmapPool = cache;
        synchronized (bitmapPool) {
            kotlin.collections.CollectionsKt.removeAll((Iterable) bitmapPool, new ViewerLambda(11, textCount));
            bitmapPool.addLast(textCount);
            // Keep only the four most recent entries.
            while (bitmapPool.size() > 4) {
                bitmapPool.removeFirst();
            }
        }
    }

    public static Integer lookup(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() > 2097152) {
            return null;
        }
        String strReplace = StringUtils2.replace(text, "\r\n", "\n", false);
        ArrayDeque bitmapPool = cache;
        synchronized (bitmapPool) {
            // Searches from the newest end, so the most recent matching entry wins.
            ListIterator listIterator = bitmapPool.listIterator(bitmapPool.size());
            TextCount textCount = null;
            while (listIterator.hasPrevious()) {
                TextCount textCount2 = (TextCount) listIterator.previous();
                if (textCount2.text.equals(strReplace)) {
                    textCount = textCount2;
                    break;
                }
            }
            TextCount textCount3 = textCount;
            if (textCount3 != null) {
                return textCount3.count;
            }
            return null;
        }
    }
}
