/*
 * Associates a numeric id with a parent list, which is stored under the Object type, with equality
 * and hashing over both.
 */
package app.document2;

import java.util.List;

public final class Pending {
    public final long id;
    public final Object parent;

    public Pending(long j, List list) {
        this.id = j;
        this.parent = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Pending) {
                Pending pending = (Pending) obj;
                // parent is dereferenced here and in hashCode, so a null parent makes either call
                // throw NullPointerException.
                if (this.id == pending.id && this.parent.equals(pending.parent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.parent.hashCode() + (Long.hashCode(this.id) * 31);
    }

    public final String toString() {
        return "Pending(id=" + this.id + ", parent=" + this.parent + ")";
    }
}
