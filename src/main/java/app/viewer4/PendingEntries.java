/*
 * Wraps one raw, initially empty ArrayList that callers read and change directly.
 */
package app.viewer4;

import java.util.ArrayList;

public final class PendingEntries {
    public final ArrayList entries = new ArrayList<>();
}
