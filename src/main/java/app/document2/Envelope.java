/*
 * Pairs a FileContentLoader header with a LinkedHashMap of entries, whose iteration follows
 * insertion order.
 */
package app.document2;

import app.viewer.FileContentLoader;

import java.util.LinkedHashMap;

public final class Envelope {

    public final FileContentLoader header;
    public final LinkedHashMap entries;

    public Envelope(FileContentLoader header, String name, LinkedHashMap entries) {
        super();
        this.header = header;
        this.entries = entries;
    }
}
