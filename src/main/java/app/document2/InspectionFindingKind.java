/*
 * Immutable value describing one kind of inspection finding: a required code, a category, a
 * severity, and an optional flag and removable marker. Equality, hashing and text form cover all
 * five fields.
 */
package app.document2;

public final class InspectionFindingKind {
    public final String code;
    public final FindingCategory category;
    public final Priority severity;
    public final String flag;
    public final Boolean removable;

    public InspectionFindingKind(String code, FindingCategory category, Priority severity, String flag, Boolean removable) {
        le.k_2.g(code, "code");
        this.code = code;
        this.category = category;
        this.severity = severity;
        this.flag = flag;
        this.removable = removable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspectionFindingKind)) {
            return false;
        }
        InspectionFindingKind other = (InspectionFindingKind) obj;
        // category and severity are compared with ==, so they match only when both sides hold the
        // same instance; the other fields go through k_2.c.
        return le.k_2.c(this.code, other.code) && this.category == other.category && this.severity == other.severity && le.k_2.c(this.flag, other.flag) && le.k_2.c(this.removable, other.removable);
    }

    public final int hashCode() {
        // Calls hashCode directly on code, category and severity, so those must be non-null when
        // hashing. Null flag or removable each add 0. The order is (((code*31 + category)*31 +
        // severity)*31 + flag)*31 + removable.
        int hashCode = (this.severity.hashCode() + ((this.category.hashCode() + (this.code.hashCode() * 31)) * 31)) * 31;
        String str = this.flag;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.removable;
        return hashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InspectionFindingKind(code=");
        sb.append(this.code);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", severity=");
        sb.append(this.severity);
        sb.append(", flag=");
        sb.append(this.flag);
        sb.append(", removable=");
        sb.append(this.removable);
        sb.append(")");
        return sb.toString();
    }
}
