/*
 * Function1 that adds a string to a shared TreeSet and reports whether the set grew. The mode,
 * fixed at construction, decides whether empty strings are let in.
 */
package app.passwords;

import kotlin.jvm.functions.Function1;

import geom.Checks;

import java.util.TreeSet;

public final class AddToSetAction implements Function1 {
    public final int mode;
    public final TreeSet set;

    public AddToSetAction(TreeSet set, int mode) {
        this.mode = mode;
        this.set = set;
    }

    // Mode 0 adds every string; other modes skip empty ones.
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String item = (String) obj;
                Checks.checkParam(item, "it");
                // TreeSet.add gives true for a new string and false when an equal one is already
                // present; for example, adding "a" twice gives true, then false.
                return Boolean.valueOf(this.set.add(item));
            default:
                String candidate = (String) obj;
                Checks.checkParam(candidate, "it");
                // An empty string gets false and leaves the set unchanged, so callers see the same
                // answer as for a duplicate.
                if (candidate.length() == 0) {
                    return false;
                }
                return Boolean.valueOf(this.set.add(candidate));
        }
    }
}
