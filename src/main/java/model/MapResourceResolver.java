/*
 * Resolves resource names to byte arrays held in a caller-supplied map; every mode value performs
 * the same lookup and yields null for a name not in the map.
 */
package model;

import java.util.HashMap;

public final class MapResourceResolver implements ResourceLoader {
    public final int mode;

    public final HashMap resources;

    public MapResourceResolver(int mode, HashMap resources) {
        this.mode = mode;
        this.resources = resources;
    }

    @Override
    public final byte[] load(String name) {
        switch (this.mode) {
            case 0:
                return (byte[]) this.resources.get(name);
            default:
                return (byte[]) this.resources.get(name);
        }
    }
}
