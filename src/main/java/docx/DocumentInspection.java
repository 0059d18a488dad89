/*
 * Immutable pair of a nullable ProtectionKind refusal and a tracksRevisions flag, compared and
 * hashed by both fields.
 */
package docx;

public final class DocumentInspection {
    public final ProtectionKind refusal;
    public final boolean tracksRevisions;

    /**
     * Only bit 0 of flags matters and tracksRevisions is always false here: flags 3 gives a null
     * refusal, flags 2 gives UnverifiableSettings.
     */
    public DocumentInspection(int flags) {
        this((flags & 1) != 0 ? null : ProtectionKind.UnverifiableSettings, false);
    }

    public DocumentInspection(ProtectionKind refusal, boolean tracksRevisions) {
        this.refusal = refusal;
        this.tracksRevisions = tracksRevisions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentInspection)) {
            return false;
        }
        DocumentInspection documentInspection = (DocumentInspection) obj;
        if (this.refusal != documentInspection.refusal || this.tracksRevisions != documentInspection.tracksRevisions) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ProtectionKind protectionKind = this.refusal;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null
        // refusal adds 0. Example: null refusal with tracksRevisions true hashes to 1231.
        return (this.tracksRevisions ? 1231 : 1237) + ((protectionKind == null ? 0 : protectionKind.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Inspection(refusal=" + this.refusal + ", tracksRevisions=" + this.tracksRevisions + ")";
    }
}
