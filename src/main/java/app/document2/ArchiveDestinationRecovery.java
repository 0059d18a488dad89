/*
 * Holds where an archive extraction was writing and which access grant it held, so a recovery step
 * can find its working directory, its destination and a backup of that destination. It is an
 * immutable value type: every field is public and final, equality and hashing cover all five
 * fields, and toString lists them in declaration order.
 */
package app.document2;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveDestinationRecovery {
    /**
     * This is the only field checked for null. The backup file path is built under it.
     */
    public final File directory;
    public final String destinationUri;
    public final String grantUri;
    public final int ownedGrantModes;
    public final String grantLeaseId;

    /**
     * The parameter order differs from the field order because ownedGrantModes comes first. Only
     * directory is checked; the three strings may be null.
     */
    public ArchiveDestinationRecovery(int ownedGrantModes, File directory, String destinationUri, String grantUri, String grantLeaseId) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        this.directory = directory;
        this.destinationUri = destinationUri;
        this.grantUri = grantUri;
        this.ownedGrantModes = ownedGrantModes;
        this.grantLeaseId = grantLeaseId;
    }

    /**
     * Builds a new File with a fixed name under directory on each call. Creating a File object
     * does not touch the disk, so callers must check whether the backup actually exists.
     */
    public final File destinationBackupFile() {
        return new File(this.directory, "destination-before-extract.bin");
    }

    public final String getDestinationUri() {
        return this.destinationUri;
    }

    public final File getDirectory() {
        return this.directory;
    }

    public final String getGrantLeaseId() {
        return this.grantLeaseId;
    }

    public final String getGrantUri() {
        return this.grantUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveDestinationRecovery)) {
            return false;
        }
        ArchiveDestinationRecovery other = (ArchiveDestinationRecovery) obj;
        // Each field is compared null-safely, so two instances whose URIs or lease ids are both
        // null are equal when every other field matches.
        if (Intrinsics.areEqual(this.directory, other.directory) && Intrinsics.areEqual(this.destinationUri, other.destinationUri) && Intrinsics.areEqual(this.grantUri, other.grantUri) && this.ownedGrantModes == other.ownedGrantModes && Intrinsics.areEqual(this.grantLeaseId, other.grantLeaseId)) {
            return true;
        }
        return false;
    }

    public final int getOwnedGrantModes() {
        return this.ownedGrantModes;
    }

    @Override
    public final int hashCode() {
        // directory needs no null guard because the constructor rejects null. Each nullable string
        // adds 0 when it is null, which keeps hashing consistent with equals.
        int hashCode = this.directory.hashCode();
        int hash = (hashCode * 31 + (this.destinationUri == null ? 0 : this.destinationUri.hashCode())) * 31;
        hash = (hash + (this.grantUri == null ? 0 : this.grantUri.hashCode())) * 31;
        hash = (hash + Integer.hashCode(this.ownedGrantModes)) * 31;
        String str = this.grantLeaseId;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        File file = this.directory;
        String str = this.destinationUri;
        String str2 = this.grantUri;
        int i = this.ownedGrantModes;
        String str3 = this.grantLeaseId;
        StringBuilder sb = new StringBuilder();
        sb.append("ArchiveDestinationRecovery(directory=");
        sb.append(file);
        sb.append(", destinationUri=");
        sb.append(str);
        sb.append(", grantUri=");
        sb.append(str2);
        sb.append(", ownedGrantModes=");
        sb.append(i);
        sb.append(", grantLeaseId=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }
}
