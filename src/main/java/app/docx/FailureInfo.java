/*
 * Holds a BlockLayout, a name and an optional FailureKind. The two-argument constructor leaves the
 * kind null.
 */
package app.docx;

public final class FailureInfo {

    public final BlockLayout context;

    public final String name;

    public final FailureKind kind;

    public FailureInfo(final BlockLayout context, final String name) {
        this(context, name, (app.docx.FailureKind) null);
    }

    public FailureInfo(final BlockLayout context, final String name, final FailureKind kind) {
        super();
        this.context = context;
        this.name = name;
        this.kind = kind;
    }
}
