/*
 * Pairs a part name with a boolean flag.
 */
package ooxml;

public final class PartDescriptor {
    public final String name;
    public final boolean optional;

    public PartDescriptor(String name, boolean z) {
        this.name = name;
        this.optional = z;
    }
}
