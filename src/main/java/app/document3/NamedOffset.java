/*
 * Holds a name and an int offset in final fields, with no behavior.
 */
package app.document3;

public final class NamedOffset {
    public final String name;
    public final int offset;

    public NamedOffset(String name, int offset) {
        this.name = name;
        this.offset = offset;
    }
}
