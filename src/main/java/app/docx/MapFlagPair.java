/*
 * Holds a map, stored as an Object field, together with a boolean flag.
 */
package app.docx;

import java.util.Map;

public final class MapFlagPair {
    public final Object map;
    public final boolean flag;
    public MapFlagPair(Map map, boolean flag) {
        this.map = map;
        this.flag = flag;
    }
}
