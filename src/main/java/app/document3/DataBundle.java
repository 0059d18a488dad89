/*
 * Holds a byte array together with two untyped lists, tables and names, exactly as given to the
 * constructor.
 */
package app.document3;

import java.util.ArrayList;

public final class DataBundle {
    public final byte[] bytes;
    public final ArrayList tables;
    public final ArrayList names;

    public DataBundle(ArrayList tables, ArrayList names, byte[] bytes) {
        this.bytes = bytes;
        this.tables = tables;
        this.names = names;
    }
}
