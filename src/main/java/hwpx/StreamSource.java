/*
 * ParseResult2 case that carries an open InputStream with its name and size. It does not override
 * equals, so two instances match only when they are the same object.
 */
package hwpx;

import java.io.InputStream;

public final class StreamSource implements ParseResult2 {
    public final String name;
    public final long size;
    public final InputStream stream;

    /**
     * Takes size and stream before name; no argument is checked.
     */
    public StreamSource(long size, InputStream stream, String name) {
        this.name = name;
        this.size = size;
        this.stream = stream;
    }
}
