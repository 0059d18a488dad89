/*
 * Holds one resource group's fixed identity (index, kind dictionary, base name, size) with two
 * insertion-ordered maps, byName and byHash, created empty. Current bytes, items, pending entry
 * and value stay unset until callers assign them.
 */
package postscript;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.List;

public final class ResourceGroup {
    public final int index;
    public final PsDictionary kind;
    public final String baseName;
    public final int size;
    public final LinkedHashMap byName;
    public final LinkedHashMap byHash;
    public byte[] current;
    public List items;

    public kotlin.Pair pendingEntry;

    public double value;

    public ResourceGroup(int index, PsDictionary kind, String baseName, int size) {
        this.index = index;
        this.kind = kind;
        this.baseName = baseName;
        this.size = size;
        this.byName = new LinkedHashMap<>();
        this.byHash = new LinkedHashMap<>();
    }
}
