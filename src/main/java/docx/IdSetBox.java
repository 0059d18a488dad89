/*
 * Wraps one insertion-ordered set of ids, kept by reference and not copied.
 */
package docx;

import java.util.LinkedHashSet;

public final class IdSetBox {
    public final LinkedHashSet ids;

    public IdSetBox(LinkedHashSet withXWpsSettings) {
        this.ids = withXWpsSettings;
    }
}
