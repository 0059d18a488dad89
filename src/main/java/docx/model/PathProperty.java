/*
 * Property reference bound to DocxPart's "path" member; get casts the receiver to DocxPart and
 * returns its path field.
 */
package docx.model;

import geom.PropertyReference;

public final class PathProperty extends PropertyReference {
    public static final PathProperty INSTANCE = new PathProperty(DocxPart.class, "path", "getPath()Ljava/lang/String;", 0);

    public PathProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return ((DocxPart) receiver).path;
    }
}
