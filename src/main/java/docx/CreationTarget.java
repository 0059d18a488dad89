/*
 * Holds an immutable header or footer target made of a kind, a last section number and an
 * inventory token, with value equality over all three fields. The hash combines the kind and then
 * lastSection, and adds the token's hash, so equal targets get equal hashes; toString writes the
 * fields inside "CreationTarget(...)".
 */
package docx;

import app.ripple.StringUtils;

public final class CreationTarget {
    public final app.docx.HeaderFooterType kind;
    public final int lastSection;
    public final String inventoryToken;

    public CreationTarget(app.docx.HeaderFooterType partKind, int i, String str) {
        ae.l_2.g(str, "inventoryToken");
        this.kind = partKind;
        this.lastSection = i;
        this.inventoryToken = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CreationTarget)) return false;
        CreationTarget creationTarget = (CreationTarget) obj;
        return this.kind == creationTarget.kind && this.lastSection == creationTarget.lastSection && ae.l_2.c(this.inventoryToken, creationTarget.inventoryToken);
    }

    @Override
    public final int hashCode() {
        return this.inventoryToken.hashCode() + StringUtils.combineInts(this.lastSection, StringUtils.combineInts(1, this.kind.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreationTarget(kind=");
        sb.append(this.kind);
        sb.append(", section=1, lastSection=");
        sb.append(this.lastSection);
        sb.append(", inventoryToken=");
        return StringUtils.finishWithSuffix(sb, this.inventoryToken, ")");
    }
}
