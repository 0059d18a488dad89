/*
 * Holds a name and a boolean flag; without equals, instances compare by identity.
 */
package ooxml;

public final class NamedFlag {
    public final String name;
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
