/*
 * Immutable value describing one sheet tab by name, id and visibility, with equality and hashing
 * over all three fields and a readable string form.
 */
package xlsx;

import text2.HashUtils;

public final class SheetTab {
    public final String name;
    public final String id;
    public final SheetVisibility visibility;

    public SheetTab(String name, String id, SheetVisibility visibility) {
        this.name = name;
        this.id = id;
        this.visibility = visibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetTab)) {
            return false;
        }
        SheetTab sheetTab = (SheetTab) obj;
        // Visibility is compared by identity rather than equals.
        return le.k_2.c(this.name, sheetTab.name) && le.k_2.c(this.id, sheetTab.id) && this.visibility == sheetTab.visibility;
    }

    @Override
    public final int hashCode() {
        // Name and visibility are dereferenced directly, so both must be non-null, while a null id
        // adds 0, giving (31*nameHash + 0)*31 + visibilityHash.
        int hash = this.name.hashCode() * 31;
        String id = this.id;
        int hash2 = (hash + (id == null ? 0 : id.hashCode())) * 31;
        return this.visibility.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return HashUtils.builderOf("Tab(name=", this.name, ", id=", this.id, ", visibility=").append(this.visibility).append(")").toString();
    }
}
