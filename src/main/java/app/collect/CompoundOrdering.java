/*
 * Orders two objects with a fixed pair of comparators, tried in turn, so the second only breaks
 * ties left by the first. Equality, hashing and the text form all follow the comparator array.
 */
package app.collect;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

import app.coroutine.jobs.HashUtil;

public final class CompoundOrdering extends ElementEntry implements Serializable {
    public final Comparator[] comparators;

    public CompoundOrdering(ConvertResult2 convertResult2, ConvertResult2 convertResult22) {
        super(0);
        this.comparators = new Comparator[]{convertResult2, convertResult22};
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Returns the first nonzero result, or 0 when every comparator ties. Example: the first
        // comparator gives 0 and the second gives -3, so the result is -3.
        int i = 0;
        while (true) {
            Comparator[] comparatorArr = this.comparators;
            if (i >= comparatorArr.length) {
                return 0;
            }
            int compare = comparatorArr[i].compare(obj, obj2);
            if (compare != 0) {
                return compare;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CompoundOrdering) {
            // Arrays.equals compares the comparators position by position using their own equals,
            // so the same comparators in another order are not equal.
            return Arrays.equals(this.comparators, ((CompoundOrdering) obj).comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
