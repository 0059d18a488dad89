/*
 * A singleton property reference that exposes OoxmlRelationship.resolvedTarget through ae.q_2. get
 * casts its receiver, so a receiver of any other type throws ClassCastException.
 */
package app.docx;

import ooxml.OoxmlRelationship;

public final class ResolvedTargetAccessor extends ae.q_2 {

    public static final ResolvedTargetAccessor INSTANCE = new ResolvedTargetAccessor(OoxmlRelationship.class, "resolvedTarget", "getResolvedTarget()Ljava/lang/String;", 0);

    @Override
    public Object get(Object receiver) {
        return ((OoxmlRelationship) receiver).resolvedTarget;
    }

    public ResolvedTargetAccessor(final Class type, final String name, final String signature, final int flags) {
        super(type, name, signature, flags);
    }
}
