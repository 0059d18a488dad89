/*
 * Plain holder for an entry name, a source pair and a label. All three are stored unchecked, and
 * the class defines no equality of its own, so instances compare by identity.
 */
package app.document2;

import kotlin.Pair;

public final class EntryRef {
    public final String name;
    public final kotlin.Pair source;
    public final String label;

    public EntryRef(String name, kotlin.Pair source, String label) {
        this.name = name;
        this.source = source;
        this.label = label;
    }
}
