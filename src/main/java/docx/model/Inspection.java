/*
 * Result of inspecting settings: an optional ProtectionKind held as the refusal, plus a flag for
 * tracked revisions, compared field by field.
 */
package docx.model;

public final class Inspection {

    public final ProtectionKind refusal;
    public final boolean tracksRevisions;

    // Bit 1 of the mask leaves the refusal empty; otherwise the settings are reported as unverifiable.
    public Inspection(int defaults) {
        // The flag is false either way: mask 1 gives (null, false) and mask 0 gives
        // (UnverifiableSettings, false).
        this((defaults & 1) != 0 ? null : ProtectionKind.UnverifiableSettings, false);
    }

    public Inspection(ProtectionKind refusal, boolean tracksRevisions) {
        this.refusal = refusal;
        this.tracksRevisions = tracksRevisions;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Inspection)) {
            return false;
        }
        Inspection options = (Inspection) other;
        if (this.refusal != options.refusal) {
            return false;
        }
        return this.tracksRevisions == options.tracksRevisions;
    }

    public int hashCode() {
        // A null refusal counts as 0, so Inspection(1) hashes to Boolean.hashCode(false) = 1237.
        return Boolean.hashCode(this.tracksRevisions) + ((this.refusal != null ? this.refusal.hashCode() : 0) * 31);
    }

    public String toString() {
        return "Inspection(refusal=" + this.refusal + ", tracksRevisions=" + this.tracksRevisions + ")";
    }
}
