package app.document2;

import geom2.Pair2;

/**
 * name, source and label are not checked and may be null.
 */
public final class EntryRef {
    public final String name;
    public final Pair2 source;
    public final String label;

    public EntryRef(String name, Pair2 source, String label) {
        this.name = name;
        this.source = source;
        this.label = label;
    }
}
