/*
 * Combines a list of predicates into one that holds only when every component holds, testing them
 * in list order.
 */
package text.base;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements ElementPredicate, Serializable {
    public final List components;

    public AndPredicate(List components) {
        super();
        this.components = components;
    }

    @Override
    public final boolean apply(Object input) {
        // Stops at the first component that rejects, so later components are not called. An empty
        // list yields true.
        int i = 0;
        while(i < this.components.size()) {
            if(((ElementPredicate)this.components.get(i)).apply(input)) {
                ++i;
                continue;
            }

            return false;
        }

        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash follow the component list, so two instances over equal lists in the
        // same order are equal. The added constant offsets the hash from the list's own hash.
        return obj instanceof AndPredicate ? this.components.equals(((AndPredicate)obj).components) : false;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Predicates.and(");
        Iterator iterator = this.components.iterator();
        // first suppresses the comma before the first component, giving Predicates.and(a,b) for
        // two components.
        int first = 1;
        while(iterator.hasNext()) {
            Object component = iterator.next();
            if(first == 0) {
                builder.append(',');
            }

            builder.append(component);
            first = 0;
        }
        
        builder.append(')');
        return builder.toString();
    }
}
