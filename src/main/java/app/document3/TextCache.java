/*
 * Keeps a small shared history of texts and their offsets, so that a text seen before can be
 * mapped back to its offset. Both methods normalise \r\n to \n before storing or comparing. Both
 * lock the same static ChangeStack, so calls from several threads work on one consistent list.
 */
package app.document3;

import app.kotlin.collections.ChangeStack;
import app.kotlin.collections.ListEdits;
import app.util.Checks;
import java.util.ListIterator;
import odf.OdfCallbackAdapter;
import text.StringUtils2;

// Keeps the four most recently remembered texts with their offsets.
public abstract class TextCache {

    public static final ChangeStack recent = new ChangeStack();

    public static void remember(int offset, String text) {
        Checks.checkParameter(text, "text");
        // Texts longer than 2097152 characters are skipped. lookup refuses them the same way, so
        // they are never found.
        if (text.length() > 2097152) {
            return;
        }
        String name = StringUtils2.replace(text, "\r\n", "\n", false);
        // Offsets below 1 are stored as 1; for example, remember(0, t) followed by lookup(t)
        // yields 1.
        int newId = offset < 1 ? 1 : offset;
        NamedOffset item = new NamedOffset(name, newId);
        ChangeStack lock = recent;
        synchronized (lock) {
            // Entries that match the new item under the adapter's test are removed before the item
            // is appended at the end.
            ListEdits.removeAll(recent, new OdfCallbackAdapter(7, item));
            recent.addLast(item);

            // Drops entries from the front, the oldest end, until at most four remain.
            while (recent.size > 4) {
                recent.removeFirst();
            }
        }
    }

    public static Integer lookup(String text) {
        Checks.checkParameter(text, "text");
        if (text.length() > 2097152) {
            return null;
        } else {
            String key = StringUtils2.replace(text, "\r\n", "\n", false);
            ChangeStack lock = recent;
            synchronized (lock) {
                // Walks backwards through the list, so a later entry is found before an earlier
                // one with the same text.
                ListIterator iterator = recent.listIterator(recent.lastIndex());

                NamedOffset found;
                while (true) {
                    if (iterator.hasPrevious()) {
                        Object it = iterator.previous();
                        NamedOffset candidate = (NamedOffset) it;
                        if (!candidate.name.equals(key)) {
                            continue;
                        }

                        found = (NamedOffset) it;
                        break;
                    }

                    found = null;
                    break;
                }

                // Returns null when no entry examined has a name equal to the normalised key.
                return found != null ? found.offset : null;
            }
        }
    }
}
