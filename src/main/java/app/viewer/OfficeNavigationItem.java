/*
 * Immutable navigation entry holding a label, selector, target index and level, whose equality,
 * hash and text form are each built from all four fields.
 */
package app.viewer;

public final class OfficeNavigationItem {

    public final String label;
    public final String selector;
    public final int targetIndex;
    public final int level;

    public OfficeNavigationItem(int targetIndex, int level, String label, String selector) {
        geom.Intrinsics.checkNotNullParameter(label, "label");
        geom.Intrinsics.checkNotNullParameter(selector, "selector");
        this.label = label;
        this.selector = selector;
        this.targetIndex = targetIndex;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Because the class is final, instanceof admits only this exact type and rejects null
        // before the cast.
        if (!(obj instanceof OfficeNavigationItem)) return false;
        OfficeNavigationItem officeNavigationItem = (OfficeNavigationItem) obj;
        // Items are equal only when label, selector, targetIndex and level all match.
        if (!geom.Intrinsics.areEqual(this.label, officeNavigationItem.label)) return false;
        if (!geom.Intrinsics.areEqual(this.selector, officeNavigationItem.selector)) return false;
        if (this.targetIndex != officeNavigationItem.targetIndex) return false;
        return this.level == officeNavigationItem.level;
    }

    @Override
    public final int hashCode() {
        // Starts from label's hash times 31, passes selector then targetIndex through the helpers
        // with factor 31, and adds level's hash last.
        return Integer.hashCode(this.level) + app.coroutine.jobs.HashUtil.addIntHash(this.targetIndex,
                text2.HashUtils.addStringHash(this.label.hashCode() * 31, 31, this.selector), 31);
    }

    @Override
    public final String toString() {
        // Produces a text form such as OfficeNavigationItem(label=…, selector=…, targetIndex=…,
        // level=…).
        return "OfficeNavigationItem(label=" + this.label + ", selector=" + this.selector + ", targetIndex=" + this.targetIndex + ", level=" + this.level + ")";
    }
}
