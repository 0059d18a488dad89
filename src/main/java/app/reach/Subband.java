/*
 * Holds a rect list, left and right ints, and the ResourceBudget it charges against, which must be
 * supplied. first and last start as null and are set later.
 */
package app.reach;

import app.core.TaggedHolder;
import runtime.RuntimeChecks;

import java.util.ArrayList;

public final class Subband {
    public final ArrayList rect;
    public final int left;
    public final int right;
    public final ResourceBudget budget;
    public TaggedHolder first;
    public TaggedHolder last;

    public Subband(ArrayList rect, int left, int right, ResourceBudget budget) {
        RuntimeChecks.checkParameter(budget, "budget");
        this.rect = rect;
        this.left = left;
        this.right = right;
        this.budget = budget;
    }
}
