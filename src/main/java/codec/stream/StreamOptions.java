/*
 * Option bundle for a stream: file, overwrite and closed flags, and fresh stats, header mark,
 * cursor and encoder. clone is Object's shallow copy, so a clone shares those nested objects with
 * the original.
 */
package codec.stream;

import app.util.StringBuilderList;

import java.io.File;
import java.util.ArrayList;

public final class StreamOptions implements Cloneable {
    public File file;
    public StreamStats stats;
    public StreamMark header;

    public StreamCursor cursor;
    public StringBuilderList encoder;
    public boolean closed;
    public boolean overwrite;


    public StreamOptions() {
        new ArrayList<>();
        new ArrayList<>();
        this.encoder = new StringBuilderList((byte) 0, 1);
        this.stats = new StreamStats();
        this.header = new StreamMark();
        // This cursor starts with marker -1.
        this.cursor = new StreamCursor();
        this.closed = false;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
