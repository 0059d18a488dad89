/*
 * A Function1 that adds each string to a shared TreeSet and returns whether the string was newly
 * added, so repeated calls yield true only the first time a value is seen.
 */
package app.savedpassword;

import java.util.TreeSet;

public final class UniqueStringCollector implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final TreeSet set;

    public UniqueStringCollector(TreeSet treeSet, int mode) {
        this.mode = mode;
        this.set = treeSet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                ae.l_2.g(str, "it");
                return Boolean.valueOf(this.set.add(str));
            default:
                String candidate = (String) obj;
                ae.l_2.g(candidate, "it");
                // Modes other than 0 reject the empty string; e.g. "b", "a", "b", "" yield true,
                // true, false, false, while mode 0 would return true for the first "".
                return Boolean.valueOf(candidate.length() > 0 && this.set.add(candidate));
        }
    }
}
