/*
 * Property reference whose get reads the path field of a Part; instance is a shared object built
 * at class load.
 */
package docx;

public final class PathProperty
extends ae.q_2 {
    public static final PathProperty instance;

    static {
        instance = new PathProperty(Part.class, "path", "getPath()Ljava/lang/String;", 0);
    }

    public PathProperty(Class owner, String name, String signature, int i) {
        super(owner, name, signature, i);
    }

    @Override
    public final Object get(Object receiver) {
        // The receiver must be a Part, or the cast throws ClassCastException.
        return ((Part)receiver).path;
    }
}
