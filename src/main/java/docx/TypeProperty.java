/*
 * Property accessor object whose get reads the type field of an OoxmlRelationship; TYPE is the
 * shared instance, built with the "type" name and getter signature.
 */
package docx;

import ooxml.OoxmlRelationship;

public final class TypeProperty extends ae.q_2 {
    public static final TypeProperty TYPE = new TypeProperty(OoxmlRelationship.class, "type", "getType()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((OoxmlRelationship) receiver).type;
    }

    public TypeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
