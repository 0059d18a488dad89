/*
 * Property references that resolve their reflected callable lazily and keep it cached. Equality
 * and hashing come from owner, name and signature, with the receiver also checked for equality,
 * while text output prefers the reflected form.
 */
package app.util;

import app.ripple.StringUtils;
import common.StringConcat;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyImpl extends ReferenceBase implements KProperty {
    public final boolean isSynthetic;

    public PropertyImpl(Object obj, Class owner, String name, String signature, int flags) {
        // Only the lowest flag bit is passed on; for example flags 3 gives true and flags 2 gives
        // false.
        super(obj, owner, name, signature, (flags & 1) == 1);
        // Set to false on every construction, so getReflected always takes the caching branch.
        isSynthetic = false;
    }

    public final KCallable getReflected() {
        if (isSynthetic) {
            return this;
        } else {
            KCallable cached = this.reflected;
            // computeReflected runs only while nothing is cached yet.
            if (cached == null) {
                cached = computeReflected();
            reflected = cached;
            }
           return cached;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        else if (other instanceof  PropertyImpl) {
            PropertyImpl that = (PropertyImpl) other;
            return getOwner().equals(that.getOwner()) && this.name.equals(that.name)
                    && this.signature.equals(that.signature) && Intrinsics.areEqual(this.receiver, that.receiver);
        } else if (other instanceof KProperty) {
            // Other property kinds are compared through this reference's reflected form, using
            // their own equals.
            return other.equals(this.getReflected());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = StringConcat.combineHash(getOwner().hashCode() * 31, this.name, 31);
        // The receiver is left out of the hash, which keeps it consistent with equals.
        return this.signature.hashCode() + result;
    }

    @Override
    public final String toString() {
        KCallable reflected = this.getReflected();
        if (reflected != this) return reflected.toString();
        else return StringUtils.appendAll(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
