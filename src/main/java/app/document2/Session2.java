/*
 * Holds the journalled state of one save session: its identity, base file, source and destination
 * URIs, commit phase, produced artifact and save-as binding, plus optional grant links. Identity,
 * timestamps of creation, generation and quarantine status are fixed at construction, while phase,
 * artifact details, base path, update time and grant links change through setters as the session
 * advances. Two constructors exist: a full one that stores every value as given, and a short one
 * that starts a new draft-ready session and fills the rest with fixed defaults. equals and
 * hashCode cover all 24 fields, mutable ones included. Per-session files are resolved under the
 * session directory.
 */
package app.document2;

import app.media4.TemporaryTreeGrantDependency;
import shared.reader.HashCombiner;
import text2.HashUtils;

import java.io.File;

/**
 * State of one session: its directory, base file, source and destination,
 * commit phase, artifact and save-as bindings.
 */
public final class Session2 {
    public final String id;
    public final File dir;
    /**
     * Nullable wrapper, so a missing version stays distinct from any number; the short constructor
     * starts at 2 and upgradeJournalSchemaVersion also writes 2.
     */
    public Integer journalSchemaVersion;
    public String basePath;
    public final String baseName;
    public final String baseHash;
    public final String sourceUri;
    public final String destinationUri;
    public final long createdAt;
    /**
     * Public and non-final, so it can be reassigned directly as well as through setPhase; hashCode
     * dereferences it, so it must not be null when hashing.
     */
    public CommitPhase phase;
    public final long generation;
    /**
     * The short constructor initialises this to createdAt, so a fresh session reports equal
     * creation and update times until setUpdatedAt runs.
     */
    public long updatedAt;
    public final boolean quarantined;
    /**
     * The artifact path, hash and size start as null in the short constructor and are filled in
     * only through their setters or direct field writes.
     */
    public String artifactPath;
    public String artifactHash;
    public Long artifactSize;
    /**
     * None of the four save-as fields has a setter here; they get values only from the full
     * constructor or direct field assignment.
     */
    public LedgerMergePolicy saveAsTrialCommitMode;
    public Boolean saveAsConsumesAncestors;
    public Integer saveAsBindingVersion;
    public String saveAsBindingChecksum;
    /**
     * markTerminalCleanup only ever sets this to true; no method here turns it back off.
     */
    public boolean terminalCleanup;
    /**
     * clearDestinationGrant is the only method here that changes this, and it only sets it to
     * null.
     */
    public DestinationGrant destinationGrant;
    public TemporaryTreeGrantDependency treeGrantDependency;
    public final String consumedSessionId;

    /**
     * Stores every argument unchanged; nullable wrappers such as artifactSize or
     * saveAsConsumesAncestors keep null separate from zero or false.
     */
    public Session2(String id, File dir, Integer journalSchemaVersion, String basePath, String baseName,
            String baseHash, String sourceUri, String destinationUri, long createdAt, CommitPhase phase,
            long generation, long updatedAt, boolean quarantined, String artifactPath, String artifactHash,
            Long artifactSize, LedgerMergePolicy saveAsTrialCommitMode, Boolean saveAsConsumesAncestors,
            Integer saveAsBindingVersion, String saveAsBindingChecksum, boolean terminalCleanup,
            DestinationGrant destinationGrant, TemporaryTreeGrantDependency treeGrantDependency,
            String consumedSessionId) {
        le.k_2.g(id, "id");
        le.k_2.g(dir, "dir");
        le.k_2.g(basePath, "basePath");
        le.k_2.g(baseName, "baseName");
        le.k_2.g(baseHash, "baseHash");
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(destinationUri, "destinationUri");
        le.k_2.g(phase, "phase");
        this.id = id;
        this.dir = dir;
        this.journalSchemaVersion = journalSchemaVersion;
        this.basePath = basePath;
        this.baseName = baseName;
        this.baseHash = baseHash;
        this.sourceUri = sourceUri;
        this.destinationUri = destinationUri;
        this.createdAt = createdAt;
        this.phase = phase;
        this.generation = generation;
        this.updatedAt = updatedAt;
        this.quarantined = quarantined;
        this.artifactPath = artifactPath;
        this.artifactHash = artifactHash;
        this.artifactSize = artifactSize;
        this.saveAsTrialCommitMode = saveAsTrialCommitMode;
        this.saveAsConsumesAncestors = saveAsConsumesAncestors;
        this.saveAsBindingVersion = saveAsBindingVersion;
        this.saveAsBindingChecksum = saveAsBindingChecksum;
        this.terminalCleanup = terminalCleanup;
        this.destinationGrant = destinationGrant;
        this.treeGrantDependency = treeGrantDependency;
        this.consumedSessionId = consumedSessionId;
    }

    /**
     * A fresh draft-ready session; the bits of {@code defaults} select which of
     * the trailing arguments are replaced by null.
     */
    public Session2(String id, File dir, String basePath, String baseName, String baseHash, String sourceUri,
            String destinationUri, long createdAt, long generation, DestinationGrant destinationGrant,
            TemporaryTreeGrantDependency treeGrantDependency, String consumedSessionId, int defaults) {
        // Fixes schema version 2, phase DRAFT_READY, updatedAt equal to createdAt, not
        // quarantined, no terminal cleanup and null artifact and save-as fields. Only bits
        // 0x200000, 0x400000 and 0x800000 of defaults are tested; for example defaults 0x600000
        // nulls destinationGrant and treeGrantDependency but keeps consumedSessionId, while 0
        // keeps all three.
        this(id, dir, Integer.valueOf(2), basePath, baseName, baseHash, sourceUri, destinationUri, createdAt,
                CommitPhase.DRAFT_READY, generation, createdAt, false, null, null, null, null, null, null, null,
                false, (defaults & 0x200000) != 0 ? null : destinationGrant,
                (defaults & 0x400000) != 0 ? null : treeGrantDependency,
                (defaults & 0x800000) != 0 ? null : consumedSessionId);
    }

    public final void setArtifactHash(String artifactHash) {
        this.artifactHash = artifactHash;
    }

    public final void setArtifactPath(String artifactPath) {
        this.artifactPath = artifactPath;
    }

    public final void setArtifactSize(Long artifactSize) {
        this.artifactSize = artifactSize;
    }

    public final void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    /**
     * Changes equality and the hash code, since destinationGrant takes part in both.
     */
    public final void clearDestinationGrant() {
        destinationGrant = null;
    }

    /** Moves the journal to schema version 2. */
    public final void upgradeJournalSchemaVersion() {
        // A session made by the short constructor already holds 2, so this only changes sessions
        // built with another or a null version.
        journalSchemaVersion = 2;
    }

    public final void setPhase(CommitPhase phase) {
        le.k_2.g(phase, "<set-?>");
        this.phase = phase;
    }

    /**
     * One-way switch; once set, the session reports isTerminalCleanup true for the rest of its
     * life.
     */
    public final void markTerminalCleanup() {
        terminalCleanup = true;
    }

    public final void setTreeGrantDependency(TemporaryTreeGrantDependency treeGrantDependency) {
        this.treeGrantDependency = treeGrantDependency;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final String getArtifactHash() {
        return artifactHash;
    }

    public final String getArtifactPath() {
        return artifactPath;
    }

    public final Long getArtifactSize() {
        return artifactSize;
    }

    public final String getBaseHash() {
        return baseHash;
    }

    public final String getBaseName() {
        return baseName;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch; enums and
     * primitives use direct comparison. Because mutable fields are included, any setter call can
     * make two formerly equal sessions unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Session2)) {
            return false;
        }
        Session2 other = (Session2) o;
        if (!le.k_2.c(id, other.id)) {
            return false;
        }
        if (!le.k_2.c(dir, other.dir)) {
            return false;
        }
        if (!le.k_2.c(journalSchemaVersion, other.journalSchemaVersion)) {
            return false;
        }
        if (!le.k_2.c(basePath, other.basePath)) {
            return false;
        }
        if (!le.k_2.c(baseName, other.baseName)) {
            return false;
        }
        if (!le.k_2.c(baseHash, other.baseHash)) {
            return false;
        }
        if (!le.k_2.c(sourceUri, other.sourceUri)) {
            return false;
        }
        if (!le.k_2.c(destinationUri, other.destinationUri)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (phase != other.phase) {
            return false;
        }
        if (generation != other.generation) {
            return false;
        }
        if (updatedAt != other.updatedAt) {
            return false;
        }
        if (quarantined != other.quarantined) {
            return false;
        }
        if (!le.k_2.c(artifactPath, other.artifactPath)) {
            return false;
        }
        if (!le.k_2.c(artifactHash, other.artifactHash)) {
            return false;
        }
        if (!le.k_2.c(artifactSize, other.artifactSize)) {
            return false;
        }
        if (saveAsTrialCommitMode != other.saveAsTrialCommitMode) {
            return false;
        }
        if (!le.k_2.c(saveAsConsumesAncestors, other.saveAsConsumesAncestors)) {
            return false;
        }
        if (!le.k_2.c(saveAsBindingVersion, other.saveAsBindingVersion)) {
            return false;
        }
        if (!le.k_2.c(saveAsBindingChecksum, other.saveAsBindingChecksum)) {
            return false;
        }
        if (terminalCleanup != other.terminalCleanup) {
            return false;
        }
        if (!le.k_2.c(destinationGrant, other.destinationGrant)) {
            return false;
        }
        if (!le.k_2.c(treeGrantDependency, other.treeGrantDependency)) {
            return false;
        }
        if (!le.k_2.c(consumedSessionId, other.consumedSessionId)) {
            return false;
        }
        return true;
    }

    public final String getBasePath() {
        return basePath;
    }

    public final String getConsumedSessionId() {
        return consumedSessionId;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, adding each contribution to the running value and
        // multiplying by 31 before the next; id and dir are dereferenced directly, so both must be
        // non-null.
        int idHash = id.hashCode() * 31;
        int dirHash = (dir.hashCode() + idHash) * 31;
        Integer journalSchemaVersion = this.journalSchemaVersion;
        // Covers the fields from journalSchemaVersion through createdAt; a null
        // journalSchemaVersion contributes 0.
        int createdAtHash = HashCombiner.mixLong(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(
                HashUtils.mixString(HashUtils.mixString((dirHash + (journalSchemaVersion == null ? 0 : journalSchemaVersion.hashCode())) * 31,
                        31, basePath), 31, baseName), 31, baseHash), 31, sourceUri), 31, destinationUri), 31, createdAt);
        // Adds phase, then folds in generation, updatedAt and quarantined, so bumping updatedAt
        // alone changes the result.
        int quarantinedHash = HashCombiner.mixBoolean(HashCombiner.mixLong(HashCombiner.mixLong((phase.hashCode() + createdAtHash) * 31,
                31, generation), 31, updatedAt), 31, quarantined);
        String artifactPath = this.artifactPath;
        // Each nullable field from here on contributes 0 when null, so a session with no artifact
        // still hashes without error.
        int artifactPathHash = (quarantinedHash + (artifactPath == null ? 0 : artifactPath.hashCode())) * 31;
        String artifactHash = this.artifactHash;
        int artifactHashHash = (artifactPathHash + (artifactHash == null ? 0 : artifactHash.hashCode())) * 31;
        Long artifactSize = this.artifactSize;
        int artifactSizeHash = (artifactHashHash + (artifactSize == null ? 0 : artifactSize.hashCode())) * 31;
        LedgerMergePolicy saveAsTrialCommitMode = this.saveAsTrialCommitMode;
        int trialCommitModeHash = (artifactSizeHash + (saveAsTrialCommitMode == null ? 0 : saveAsTrialCommitMode.hashCode())) * 31;
        Boolean saveAsConsumesAncestors = this.saveAsConsumesAncestors;
        int consumesAncestorsHash = (trialCommitModeHash + (saveAsConsumesAncestors == null ? 0 : saveAsConsumesAncestors.hashCode())) * 31;
        Integer saveAsBindingVersion = this.saveAsBindingVersion;
        int bindingVersionHash = (consumesAncestorsHash + (saveAsBindingVersion == null ? 0 : saveAsBindingVersion.hashCode())) * 31;
        String saveAsBindingChecksum = this.saveAsBindingChecksum;
        // terminalCleanup is folded in after the checksum, in the same position it holds in
        // equals.
        int terminalCleanupHash = HashCombiner.mixBoolean((bindingVersionHash + (saveAsBindingChecksum == null ? 0 : saveAsBindingChecksum.hashCode())) * 31,
                31, terminalCleanup);
        DestinationGrant destinationGrant = this.destinationGrant;
        int destinationGrantHash = (terminalCleanupHash + (destinationGrant == null ? 0 : destinationGrant.hashCode())) * 31;
        TemporaryTreeGrantDependency treeGrantDependency = this.treeGrantDependency;
        int treeGrantHash = (destinationGrantHash + (treeGrantDependency == null ? 0 : treeGrantDependency.hashCode())) * 31;
        String consumedSessionId = this.consumedSessionId;
        // The last field is added without a final multiply by 31: if the running value is h, the
        // result is h plus the id's hash, or just h when consumedSessionId is null.
        return treeGrantHash + (consumedSessionId != null ? consumedSessionId.hashCode() : 0);
    }

    /**
     * Builds a new File under dir on every call; no file is created or checked on disk.
     */
    public final File getDestinationBeforeSaveFile() {
        return new File(dir, "destination-before-save.bin");
    }

    public final DestinationGrant getDestinationGrant() {
        return destinationGrant;
    }

    public final String getDestinationUri() {
        return destinationUri;
    }

    public final File getDir() {
        return dir;
    }

    /**
     * Like getDestinationBeforeSaveFile, this only resolves a path under dir and does not touch
     * the file system.
     */
    public final File getDraftFile() {
        return new File(dir, "draft.bin");
    }

    public final long getGeneration() {
        return generation;
    }

    public final String getId() {
        return id;
    }

    public final Integer getJournalSchemaVersion() {
        return journalSchemaVersion;
    }

    public final CommitPhase getPhase() {
        return phase;
    }

    public final boolean isQuarantined() {
        return quarantined;
    }

    public final String getSaveAsBindingChecksum() {
        return saveAsBindingChecksum;
    }

    public final Integer getSaveAsBindingVersion() {
        return saveAsBindingVersion;
    }

    @Override
    public final String toString() {
        // The text starts with Session( rather than the class's own name, so log searches should
        // match that prefix.
        StringBuilder builder = new StringBuilder("Session(id=");
        builder.append(id);
        builder.append(", dir=");
        builder.append(dir);
        builder.append(", journalSchemaVersion=");
        builder.append(journalSchemaVersion);
        builder.append(", basePath=");
        builder.append(basePath);
        builder.append(", baseName=");
        HashUtils.appendAll(builder, baseName, ", baseHash=", baseHash, ", sourceUri=");
        HashUtils.appendAll(builder, sourceUri, ", destinationUri=", destinationUri, ", createdAt=");
        builder.append(createdAt);
        builder.append(", phase=");
        builder.append(phase);
        HashUtils.appendLabeledLong(generation, ", generation=", ", updatedAt=", builder);
        builder.append(updatedAt);
        builder.append(", quarantined=");
        builder.append(quarantined);
        HashUtils.appendAll3(builder, ", artifactPath=", artifactPath, ", artifactHash=", artifactHash);
        StringBuilder tail = builder.append(", artifactSize=").append(artifactSize).append(", saveAsTrialCommitMode=")
                .append(saveAsTrialCommitMode).append(", saveAsConsumesAncestors=").append(saveAsConsumesAncestors)
                .append(", saveAsBindingVersion=").append(saveAsBindingVersion)
                .append(", saveAsBindingChecksum=").append(saveAsBindingChecksum).append(", terminalCleanup=")
                .append(terminalCleanup).append(", destinationGrant=").append(destinationGrant)
                .append(", treeGrantDependency=").append(treeGrantDependency);
        // The helper receives the final label, the value and the closing parenthesis, and its
        // result is the returned text.
        return HashCombiner.finishString(", consumedSessionId=", consumedSessionId, ")", tail);
    }

    /**
     * Returns the raw field, which may be null when no save-as binding has been recorded.
     */
    public final Boolean getSaveAsConsumesAncestorsValue() {
        return saveAsConsumesAncestors;
    }

    public final LedgerMergePolicy getSaveAsTrialCommitMode() {
        return saveAsTrialCommitMode;
    }

    public final String getSourceUri() {
        return sourceUri;
    }

    public final boolean isTerminalCleanup() {
        return terminalCleanup;
    }

    public final TemporaryTreeGrantDependency getTreeGrantDependency() {
        return treeGrantDependency;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }
}
