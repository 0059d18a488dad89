/*
 * Singleton accessor for the id field of OoxmlRelationship; get casts its argument, so anything
 * that is not an OoxmlRelationship throws ClassCastException.
 */
package docx;

import app.util.q_2;
import ooxml.OoxmlRelationship;

public final class IdFieldReference extends q_2 {
    public static final IdFieldReference INSTANCE = new IdFieldReference(OoxmlRelationship.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public Object get(Object obj) {
        return ((OoxmlRelationship) obj).id;
    }

    public IdFieldReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
