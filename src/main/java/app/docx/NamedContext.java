/*
 * Pairs a BlockLayout with a name. No null check is made on either field.
 */
package app.docx;

public final class NamedContext {

    public final BlockLayout context;

    public final String name;

    public NamedContext(BlockLayout context, String name) {
        super();
        this.context = context;
        this.name = name;
    }
}
