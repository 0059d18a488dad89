/*
 * Property reference bound to Relationship's "type" member; get casts the receiver to Relationship
 * and returns its type field, throwing ClassCastException for other receivers.
 */
package docx.model;

import geom.PropertyReference;
import ooxml.Relationship;

public final class TypeProperty extends PropertyReference {
    public static final TypeProperty INSTANCE = new TypeProperty(Relationship.class, "type", "getType()Ljava/lang/String;", 0);

    public TypeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return ((Relationship) receiver).type;
    }
}
