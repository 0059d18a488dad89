/*
 * Immutable value describing one navigation target: a label, a selector string, the index it
 * points to and its nesting level. Equality, hashing and the debug string all use these four
 * fields, so two items built from the same values compare equal and hash alike, which lets them be
 * used as map keys or set members.
 */
package app.viewer4;

import foundation.StringConcat;
import hashing.HashUtils;
import app.util.Intrinsics;
import app.opener.StringHelper;

public final class NavigationItem {
    public final String label;
    public final String selector;
    public final int targetIndex;
    public final int level;

    /**
     * label and selector go through checkNotNullParameter before any field is stored; targetIndex
     * and level take any int, negatives included.
     */
    public NavigationItem(int targetIndex, int level, String label, String selector) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(selector, "selector");
        this.label = label;
        this.selector = selector;
        this.targetIndex = targetIndex;
        this.level = level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationItem)) {
            return false;
        }
        NavigationItem navigationItem = (NavigationItem) other;
        if (!Intrinsics.areEqual(this.label, navigationItem.label) || !Intrinsics.areEqual(this.selector, navigationItem.selector) || this.targetIndex != navigationItem.targetIndex || this.level != navigationItem.level) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from label's hash times 31, folds in selector and then targetIndex with
        // multiplier 31, and adds level's hash last.
        return Integer.hashCode(this.level) + HashUtils.mixInt(this.targetIndex, StringConcat.hashWith(this.label.hashCode() * 31, this.selector, 31), 31);
    }

    @Override
    public final String toString() {
        return StringHelper.appendTail(StringConcat.startBuilder("OfficeNavigationItem(label=", this.label, ", selector=", this.selector, ", targetIndex="), this.targetIndex, ", level=", this.level, ")");
    }
}
