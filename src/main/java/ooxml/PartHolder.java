/*
 * Holds one ArtworkLookup, set once at construction.
 */
package ooxml;

public final class PartHolder {
    public final ArtworkLookup part;

    public PartHolder(ArtworkLookup part) {
        this.part = part;
    }
}
