/*
 * Property reference to the target of a Relationship, exposed through the shared TARGET instance.
 */
package docx.model;

import geom.PropertyReference;
import ooxml.Relationship;

public final class TargetProperty extends PropertyReference {
    public static final TargetProperty TARGET = new TargetProperty(Relationship.class, "target", "getTarget()Ljava/lang/String;", 0);

    public TargetProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // Reads the target field directly from the receiver, which must be a Relationship.
        return ((Relationship) receiver).target;
    }
}
