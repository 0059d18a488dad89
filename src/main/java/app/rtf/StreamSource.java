/*
 * Check outcome holding a named InputStream and its size; having no equals, instances compare by
 * identity.
 */
package app.rtf;

import java.io.InputStream;

public final class StreamSource implements Check {
    public final String name;
    public final long size;
    public final InputStream content;

    public StreamSource(long size, InputStream content, String name) {
        this.name = name;
        this.size = size;
        this.content = content;
    }
}
