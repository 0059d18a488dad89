/*
 * Immutable record of one tracked change found in a document part: id, element local name, kind,
 * author, date text, part path, mark context, occurrence count, preview, and restriction and
 * navigation details. copyWith builds a variant that keeps most fields and picks the occurrence
 * count, navigation location and navigation restriction by mask bits. equals and hashCode both
 * cover every field, so records that are equal hash alike.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import le.k_2;
import shared.reader.HashCombiner;
import text2.HashUtils;

/**
 * Model for one tracked-change record.
 */
public final class RevisionRecord {

    /** Revision id, or null when there is none. */
    public final String revisionId;
    public final String localName;
    public final RevisionType kind;
    public final String author;
    public final String dateIso;
    public final String partPath;
    public final MarkKind context;
    public final int occurrenceCount;
    public final String previewText;
    public final String individualStructureRestriction;
    /**
     * copyWith sets this to null unless mask bit 0x800 is set.
     */
    public final RevisionLocation navigationLocation;
    public final String navigationRestriction;

    /**
     * Stores all twelve arguments as given; only localName, partPath and context are passed
     * through k_2.g first.
     */
    public RevisionRecord(String revisionId, String localName, RevisionType kind, String author, String dateIso, String partPath, MarkKind context, int occurrenceCount, String previewText, String individualStructureRestriction, RevisionLocation navigationLocation, String navigationRestriction) {
        k_2.g(localName, "localName");
        k_2.g(partPath, "partPath");
        k_2.g(context, "context");
        this.revisionId = revisionId;
        this.localName = localName;
        this.kind = kind;
        this.author = author;
        this.dateIso = dateIso;
        this.partPath = partPath;
        this.context = context;
        this.occurrenceCount = occurrenceCount;
        this.previewText = previewText;
        this.individualStructureRestriction = individualStructureRestriction;
        this.navigationLocation = navigationLocation;
        this.navigationRestriction = navigationRestriction;
    }

    /**
     * Copies orig and takes three fields according to mask. Bit 0x80 keeps the original occurrence
     * count instead of the argument. Bit 0x800 keeps the original navigation location, which
     * otherwise becomes null. Bit 0x1000 keeps the original navigation restriction instead of the
     * argument. For example, mask 0x880 with occurrenceCount 5 keeps the old count and location
     * and takes the new restriction, while mask 0 gives count 5, a null location and the new
     * restriction.
     */
    public static RevisionRecord copyWith(RevisionRecord orig, int occurrenceCount, String navigationRestriction, int mask) {
        String restriction = orig.revisionId;
        String localName = orig.localName;
        RevisionType kind = orig.kind;
        String author = orig.author;
        String history = orig.dateIso;
        String parentPath = orig.partPath;
        MarkKind context = orig.context;
        int occurrences = (mask & 0x80) != 0 ? orig.occurrenceCount : occurrenceCount;
        String referenceId = orig.previewText;
        String individual = orig.individualStructureRestriction;
        RevisionLocation docCoords = (mask & 0x800) != 0 ? orig.navigationLocation : null;
        String message = (mask & 0x1000) != 0 ? orig.navigationRestriction : navigationRestriction;
        k_2.g(localName, "localName");
        k_2.g(parentPath, "partPath");
        k_2.g(context, "context");
        return new RevisionRecord(restriction, localName, kind, author, history, parentPath, context, occurrences, referenceId, individual, docCoords, message);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RevisionRecord)) return false;
        // Compares all twelve fields; kind and context are compared by identity and the rest
        // through k_2.c.
        RevisionRecord orderId = (RevisionRecord) other;
        if (!k_2.c(this.revisionId, orderId.revisionId)) return false;
        if (!k_2.c(this.localName, orderId.localName)) return false;
        if (this.kind != orderId.kind) return false;
        if (!k_2.c(this.author, orderId.author)) return false;
        if (!k_2.c(this.dateIso, orderId.dateIso)) return false;
        if (!k_2.c(this.partPath, orderId.partPath)) return false;
        if (this.context != orderId.context) return false;
        if (this.occurrenceCount != orderId.occurrenceCount) return false;
        if (!k_2.c(this.previewText, orderId.previewText)) return false;
        if (!k_2.c(this.individualStructureRestriction, orderId.individualStructureRestriction)) return false;
        if (!k_2.c(this.navigationLocation, orderId.navigationLocation)) return false;
        if (!k_2.c(this.navigationRestriction, orderId.navigationRestriction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String workspaceId = this.revisionId;
        // Folds the fields in declaration order with multiplier 31. Nullable strings and the
        // location add 0 when null, but kind and context are dereferenced, so hashing needs both
        // to be non-null.
        int major = HashUtils.hashString((workspaceId == null ? 0 : workspaceId.hashCode()) * 31, 31, this.localName);
        int hc = (this.kind.hashCode() + major) * 31;
        String kind = this.author;
        int author = (hc + (kind == null ? 0 : kind.hashCode())) * 31;
        String web = this.dateIso;
        int dateIso = HashUtils.hashString((author + (web == null ? 0 : web.hashCode())) * 31, 31, this.partPath);
        int combineHash = (this.context.hashCode() + dateIso) * 31;
        int occurrenceCount = HashUtil.combineHash(this.occurrenceCount, combineHash, 31);
        String id = this.previewText;
        // The flag argument is the constant true for every record.
        int flagged = HashCombiner.combineWithFlag((occurrenceCount + (id == null ? 0 : id.hashCode())) * 31, 31, true);
        String restriction = this.individualStructureRestriction;
        int restrictionHash = (flagged + (restriction == null ? 0 : restriction.hashCode())) * 31;
        RevisionLocation location = this.navigationLocation;
        int locationHash = (restrictionHash + (location == null ? 0 : location.hashCode())) * 31;
        String navRestriction = this.navigationRestriction;
        return locationHash + (navRestriction != null ? navRestriction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels the output DocxRevisionRecord and prints revisionId as id. The
        // individualStructureValidated=true entry is fixed text and does not come from a field.
        StringBuilder sb = HashUtils.startBuilder("DocxRevisionRecord(id=", this.revisionId, ", localName=", this.localName, ", kind=");
        sb.append(this.kind);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", dateIso=");
        HashUtils.appendLabelled(sb, this.dateIso, ", partPath=", this.partPath, ", context=");
        sb.append(this.context);
        sb.append(", occurrenceCount=");
        sb.append(this.occurrenceCount);
        sb.append(", previewText=");
        HashUtils.appendLabelled(sb, this.previewText, ", individualStructureValidated=true, individualStructureRestriction=", this.individualStructureRestriction, ", navigationLocation=");
        sb.append(this.navigationLocation);
        sb.append(", navigationRestriction=");
        sb.append(this.navigationRestriction);
        sb.append(")");
        return sb.toString();
    }
}
