/*
 * Serves bytes from an in-memory map by name, and a name with no entry yields null from
 * HashMap.get.
 */
package app.model;

import java.util.HashMap;

public final class MapBytesLoader implements BytesLoader {
    public final HashMap bytesByName;
    public MapBytesLoader(HashMap bytesByName) {
        this.bytesByName = bytesByName;
    }

    @Override
    public final byte[] load(String name) {
        ae.l_2.g(name, "it");
        return (byte[])this.bytesByName.get(name);
    }
}
