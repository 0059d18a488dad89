/*
 * Ordering that asks its two comparators in turn and returns the first nonzero answer, so the
 * second only breaks ties of the first. Equality, hashing and the text form all follow the
 * comparator array.
 */
package collect;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

import app.ripple.StringUtils;

public final class CompoundOrdering extends AbstractOrdering implements Serializable {
    public final Comparator[] comparators;

    public CompoundOrdering(CommentNode first, CommentNode second) {
        super(0);
        this.comparators = new Comparator[]{first, second};
    }

    @Override
    public final int compare(java.lang.Object a, java.lang.Object b) {
        // Returns 0 only when every comparator reports a tie. For example, if the first gives 0
        // and the second gives -2, the result is -2.
        int i = 0;
        while (true) {
            Comparator[] comparators = this.comparators;
            if (i >= comparators.length) {
                return 0;
            }
            int result = comparators[i].compare(a, b);
            if (result != 0) {
                return result;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CompoundOrdering) {
            CompoundOrdering other = (CompoundOrdering) o;
            // Two compound orderings are equal when their comparators are equal pairwise, in the
            // same order.
            return Arrays.equals(this.comparators, other.comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        // Renders as Ordering.compound([first, second]), using each comparator's own text form.
        return StringUtils.appendAndBuild(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
