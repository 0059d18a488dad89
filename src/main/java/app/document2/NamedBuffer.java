/*
 * Extends NamedList2 with a changeable label and a new, empty StringBuilder for each instance.
 */
package app.document2;

public final class NamedBuffer extends NamedList2 {
    public final StringBuilder builder;
    public String label;

    public NamedBuffer(String str, String str2) {
        super(str);
        this.label = str2;
        this.builder = new StringBuilder();
    }
}
