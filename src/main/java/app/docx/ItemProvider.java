/*
 * Contract for comparing two strings and finding items for a position and a text.
 */
package app.docx;

import java.util.List;

public interface ItemProvider {
    boolean matches(String value, String other);

    List findItems(int position, String text);
}
