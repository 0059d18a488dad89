package app.document2;

/**
 * A part of the file the inspection did not cover: its name, the reason shown to the user and the
 * kind of failure.
 */
public final class NotInspected2 {
    public final String part;
    public final String reason;
    public final FailureReason kind;

    public NotInspected2(String part, String reason, FailureReason kind) {
        le.k_2.g(part, "part");
        le.k_2.g(reason, "reason");
        le.k_2.g(kind, "kind");
        this.part = part;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotInspected2)) return false;
        NotInspected2 o = (NotInspected2) other;
        return this.part.equals(o.part) && this.reason.equals(o.reason) && this.kind == o.kind;
    }

    @Override
    public int hashCode() {
        return (this.part.hashCode() * 31 + this.reason.hashCode()) * 31 + this.kind.hashCode();
    }

    @Override
    public String toString() {
        return "NotInspected(part=" + this.part + ", reason=" + this.reason + ", kind=" + this.kind + ")";
    }
}
