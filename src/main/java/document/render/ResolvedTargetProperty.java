/*
 * Property reference to the String field resolvedTarget of Relationship, shared through the single
 * RESOLVED_TARGET instance; get reads that field from the given object, which must be a
 * Relationship or a ClassCastException is thrown.
 */
package document.render;

import geom.PropertyReference;
import ooxml.Relationship;

public final class ResolvedTargetProperty extends PropertyReference {
    public static final ResolvedTargetProperty RESOLVED_TARGET = new ResolvedTargetProperty(Relationship.class, "resolvedTarget", "getResolvedTarget()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((Relationship) obj).resolvedTarget;
    }

    public ResolvedTargetProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
