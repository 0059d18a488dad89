/*
 * Property reference bound to Relationship's "id" member; get casts the receiver to Relationship
 * and returns its id field, so any other receiver type throws ClassCastException.
 */
package docx.model;

import geom.PropertyReference;
import ooxml.Relationship;

public final class IdProperty extends PropertyReference {
    public static final IdProperty INSTANCE = new IdProperty(Relationship.class, "id", "getId()Ljava/lang/String;", 0);

    public IdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return ((Relationship) receiver).id;
    }
}
