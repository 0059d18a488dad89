/*
 * Reads editor session journals from per-session directories under the sessions directory and
 * turns each validated manifest into a Session2, or null when anything fails. Those sessions drive
 * three flows: checking that a staged copy under the cache is the verified backup for a restore,
 * opening or rebuilding the working draft for a source, and choosing cleanup plans whose
 * saved-copy receipts can be retired. LOCK and the entries claim map are shared state: cleanup
 * journals are re-read and claims checked under LOCK, and tryFinishCleanup runs only after the
 * lock is released. The path helpers at the end derive per-draft sidecar files in the sessions
 * directory from the working name.
 */
package app.document2;

import android.content.Context;
import android.net.Uri;
import app.data.FileIdentity;
import app.document.DocumentUtils;
import app.ledger.SavedCopyMoveReceiptKey;
import app.media4.TemporaryTreeGrantDependency;
import app.media4.UriGrants;
import app.navigation.ComposeUtilsKt;
import app.sequence.SequenceUtils;
import constants.CollectionUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;

public final class FileUtils {

    // Guards cleanup journal reads together with the claims in entries.
    public static final Object LOCK = new Object();

    // Claims per session id; a non-empty set blocks committing a cleanup plan.
    public static final LinkedHashMap entries = new LinkedHashMap<>();

    /**
     * Matches a cleanup journal file name and captures its id of 1 to 160 letters, digits, dots,
     * underscores or hyphens; for ".cleanup-abc.properties" the captured group is "abc".
     */
    public static final Regex CLEANUP_FILE_PATTERN = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");

    /**
     * Manifest keys of the saved-copy receipt, kept in a fixed order; the set below holds the same
     * five names for membership checks.
     */
    public static final List savedCopyReceiptKeys = ComposeUtilsKt.listOfElements(new String[]{
            "savedCopyReceiptSessionId",
            "savedCopyReceiptPreviousHash",
            "savedCopyReceiptDestinationUri",
            "savedCopyReceiptTargetHash",
            "savedCopyReceiptTargetSize"});

    public static final Set savedCopyReceiptKeySet = CollectionUtils.toSet(savedCopyReceiptKeys);

    // Any failure while reading or validating the manifest yields null.
    public static Session2 readSessionManifest(File sessionDir, String expectedId) {
        // Holds either the built Session2 or the failure wrapper from the catch, so the final
        // return can map every failure to null.
        Object parsed;
        try {
            Properties properties = new Properties();
            File manifest = new File(sessionDir, "manifest.properties");
            // The stream is closed on both paths: with the load's exception attached when loading
            // fails, with null after a clean load.
            FileInputStream fis = new FileInputStream(manifest);
            try {
                properties.load(fis);
            } catch (Throwable t) {
                try {
                    throw t;
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(fis, t);
                    throw th;
                }
            }
            DocumentUtils.closeFinally(fis, null);
            String recordId = properties.getProperty("id");
            // Comparing the recorded id with the directory name rejects a manifest that was copied
            // or moved into another session's directory.
            if (!isSafeFileName(recordId) || !Intrinsics.areEqual(recordId, expectedId)) {
                throw new IllegalArgumentException("Session id does not match its directory");
            }
            String schemaText = properties.getProperty("journalSchemaVersion");
            // A missing schema marks a legacy journal (null); non-numeric text throws, which the
            // outer catch turns into a null result.
            Integer schemaVersion = schemaText != null ? Integer.parseInt(schemaText) : null;
            if (schemaVersion != null && schemaVersion.intValue() != 2) {
                throw new IllegalArgumentException("Unsupported editor journal schema");
            }
            String expectedChecksum = properties.getProperty("manifestChecksum");
            // Schema 2 manifests must carry a checksum that passes isSha256Hex and equals
            // computeManifestChecksum over the loaded properties; legacy manifests must carry
            // none.
            if (schemaVersion != null && schemaVersion.intValue() == 2) {
                if (!isSha256Hex(expectedChecksum) || !Intrinsics.areEqual(expectedChecksum, computeManifestChecksum(properties))) {
                    throw new IllegalArgumentException("Current editor journal checksum mismatch");
                }
            } else if (expectedChecksum != null) {
                throw new IllegalArgumentException("Legacy editor journal unexpectedly contains current integrity metadata");
            }
            // Ids starting with "save-" belong to the current format, so they are rejected unless
            // they declare schema 2.
            if (StringUtils2.startsWith(recordId, "save-", false) && (schemaVersion == null || schemaVersion.intValue() != 2)) {
                throw new IllegalArgumentException("Current editor journal schema marker is missing");
            }
            String saveAsMode = properties.getProperty("saveAsTrialCommitMode");
            String saveAsConsumes = properties.getProperty("saveAsConsumesAncestors");
            String saveAsBindingVersion = properties.getProperty("saveAsBindingVersion");
            String saveAsBindingChecksum = properties.getProperty("saveAsBindingChecksum");
            String saveAsBindingState = properties.getProperty("saveAsBindingState");
            // The binding state itself is left out, so boundFieldsExist is true when any of mode,
            // consumes, version or checksum is present.
            List bindingFields = ComposeUtilsKt.listOfElements(new String[]{saveAsMode, saveAsConsumes, saveAsBindingVersion, saveAsBindingChecksum});
            boolean boundFieldsExist = false;
            if (!bindingFields.isEmpty()) {
                for (Object field : bindingFields) {
                    if ((String) field != null) {
                        boundFieldsExist = true;
                        break;
                    }
                }
            }
            // Current "save-" journals must state "unbound" or "bound" explicitly; only a legacy
            // journal may omit the state.
            if (StringUtils2.startsWith(recordId, "save-", false)
                    && !Intrinsics.areEqual(saveAsBindingState, "unbound")
                    && !Intrinsics.areEqual(saveAsBindingState, "bound")) {
                throw new IllegalArgumentException("Current Save As binding state is missing");
            }
            // "unbound" forbids all four binding fields and "bound" needs at least one of them;
            // any other non-null state is rejected, and a null state skips this check.
            if (Intrinsics.areEqual(saveAsBindingState, "unbound")) {
                if (boundFieldsExist) {
                    throw new IllegalArgumentException("Unbound Save As journal contains binding metadata");
                }
            } else if (Intrinsics.areEqual(saveAsBindingState, "bound")) {
                if (!boundFieldsExist) {
                    throw new IllegalArgumentException("Bound Save As journal lost binding metadata");
                }
            } else if (saveAsBindingState != null) {
                throw new IllegalStateException("Save As binding state is malformed");
            }

            Triple binding;
            // Legacy shape: no schema, mode and consumes present, no version or checksum. Its
            // binding gets Pair(0, "") instead of a version and checksum.
            if (schemaVersion == null && saveAsMode != null && saveAsConsumes != null
                    && saveAsBindingVersion == null && saveAsBindingChecksum == null) {
                // Legacy journals carry an unversioned binding.
                LedgerMergePolicy legacyPolicy = LedgerMergePolicy.valueOf(saveAsMode);
                Boolean consumes = StringUtils.parseBoolean(saveAsConsumes);
                if (consumes == null) throw new IllegalArgumentException("Required value was null.");
                binding = new Triple(legacyPolicy, consumes, new Pair(0, ""));
            } else if (boundFieldsExist) {
                if (saveAsMode == null) throw new IllegalArgumentException("Required value was null.");
                LedgerMergePolicy mergePolicy = LedgerMergePolicy.valueOf(saveAsMode);
                Boolean consumesBoxed = saveAsConsumes != null ? StringUtils.parseBoolean(saveAsConsumes) : null;
                if (consumesBoxed == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                boolean bindingOutcome = consumesBoxed;
                Number versionNum = saveAsBindingVersion != null ? StringUtils2.parseNumber(saveAsBindingVersion) : null;
                if (versionNum == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (versionNum.intValue() != 1) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int version = versionNum.intValue();
                if (saveAsBindingChecksum == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (!isSha256Hex(saveAsBindingChecksum)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String checksum = saveAsBindingChecksum;
                if (!checksum.equals(computeSaveAsBinding(recordId, version, mergePolicy, bindingOutcome))) {
                    throw new IllegalArgumentException("Saved-copy binding checksum mismatch");
                }
                binding = new Triple(mergePolicy, consumesBoxed, new Pair(version, checksum));
            } else {
                // With no binding fields the session is built with a null mode, outcome, version
                // and checksum.
                binding = null;
            }

            String basePath = properties.getProperty("basePath");
            // These keys are mandatory; a missing one fails the not-null check, and the catch
            // turns that failure into a null result.
            Intrinsics.checkNotNullExpressionValue(basePath, "getProperty(...)");
            String baseName = properties.getProperty("baseName");
            Intrinsics.checkNotNullExpressionValue(baseName, "getProperty(...)");
            String baseHash = properties.getProperty("baseHash");
            Intrinsics.checkNotNullExpressionValue(baseHash, "getProperty(...)");
            String sourceUri = properties.getProperty("sourceUri");
            Intrinsics.checkNotNullExpressionValue(sourceUri, "getProperty(...)");
            String destinationUri = properties.getProperty("destinationUri");
            Intrinsics.checkNotNullExpressionValue(destinationUri, "getProperty(...)");
            String createdAtText = properties.getProperty("createdAt");
            Intrinsics.checkNotNullExpressionValue(createdAtText, "getProperty(...)");
            long createdAt = Long.parseLong(createdAtText);
            String updatedAtText = properties.getProperty("updatedAt");
            Long parsedUpdatedAt;
            long updatedAt;
            // updatedAt falls back to createdAt when it is absent or unparsable; with updatedAt
            // "abc" and createdAt "1000" the result is 1000.
            if (updatedAtText != null && (parsedUpdatedAt = StringUtils2.parseLongOrNull(updatedAtText)) != null) {
                updatedAt = parsedUpdatedAt;
            } else {
                String fallback = properties.getProperty("createdAt");
                Intrinsics.checkNotNullExpressionValue(fallback, "getProperty(...)");
                updatedAt = Long.parseLong(fallback);
            }
            String phaseText = properties.getProperty("phase");
            Intrinsics.checkNotNullExpressionValue(phaseText, "getProperty(...)");
            CommitPhase phase = CommitPhase.valueOf(phaseText);
            String genText = properties.getProperty("generation");
            long generation;
            // A missing or unparsable generation becomes 0.
            if (genText != null) {
                Long g = StringUtils2.parseLongOrNull(genText);
                generation = g != null ? g : 0L;
            } else {
                generation = 0L;
            }
            // Quarantine is recorded as a marker file beside the manifest, not as a manifest key,
            // so it can be set without rewriting the checksummed manifest.
            File quarantineFile = new File(sessionDir, ".quarantined.properties");
            boolean isQuarantined = quarantineFile.exists();
            String artifactPath = properties.getProperty("artifactPath");
            String artifactHash = properties.getProperty("artifactHash");
            String sizeText = properties.getProperty("artifactSize");
            // A malformed artifact size throws and the whole manifest is rejected; an absent size
            // stays null.
            Long artifactSize = sizeText != null ? Long.parseLong(sizeText) : null;
            LedgerMergePolicy bindingMode = binding != null ? (LedgerMergePolicy) binding.getFirst() : null;
            Boolean bindingOutcome = binding != null ? (Boolean) binding.getSecond() : null;
            Integer bindingVersion = (binding != null && (binding.getThird() != null)) ? (Integer) ((Pair) binding.getThird()).getFirst() : null;
            // The legacy placeholder Pair(0, "") ends up as a null version and a null checksum
            // here, so legacy and unbound sessions look alike downstream.
            if (bindingVersion != null && bindingVersion.intValue() == 0) bindingVersion = null;
            String bindingChecksum = (binding != null && (binding.getThird() != null)) ? (String) ((Pair) binding.getThird()).getSecond() : null;
            if (bindingChecksum == null || bindingChecksum.length() <= 0) bindingChecksum = null;
            String terminalText = properties.getProperty("terminalCleanup");
            Boolean terminalCleanup = terminalText != null ? StringUtils.parseBoolean(terminalText) : null;
            // An absent or unparsable terminalCleanup value counts as false.
            boolean isTerminal = terminalCleanup != null ? terminalCleanup : false;
            String consumedText = properties.getProperty("consumedSessionId");
            // A blank consumedSessionId is stored as null.
            String consumedSessionId = consumedText == null || StringUtils.isBlank(consumedText) ? null : consumedText;
            parsed = new Session2(
                    recordId, sessionDir, schemaVersion, basePath, baseName, baseHash,
                    sourceUri, destinationUri, createdAt, phase, generation, updatedAt,
                    isQuarantined, artifactPath, artifactHash, artifactSize, bindingMode,
                    bindingOutcome, bindingVersion, bindingChecksum, isTerminal,
                    parseDestinationGrant(properties), readTreeGrant(properties),
                    consumedSessionId);
        } catch (Throwable t) {
            parsed = ComposeUtilsKt.wrapFailure(t);
        }
        return (Session2) (parsed instanceof Failure ? null : parsed);
    }

    /**
     * Returns the staged artifact only when the session has a hash that passes isSha256Hex, a
     * non-negative size, and an artifact path whose canonical file sits directly in the cache's
     * canonical "staged/<hash>" directory and matches the recorded size and hash; otherwise null.
     */
    public static CloudArtifact resolveStagedCopy(Context context, Session2 session) {
        String hash = session.getArtifactHash();
        if (hash != null && isSha256Hex(hash)) {
            Long sizeLong = session.getArtifactSize();
            // A missing size becomes -1 so the size check below rejects it.
            long size = sizeLong != null ? sizeLong.longValue() : -1L;
            if (size >= 0) {
                FileIdentity identity = new FileIdentity(size, hash);
                String artifactPath = session.getArtifactPath();
                if (artifactPath != null) {
                    File staged = new File(artifactPath);
                    Object canonicalStaged;
                    try {
                        // Canonicalization failures become null, which ends in a null result
                        // instead of an exception.
                        canonicalStaged = staged.getCanonicalFile();
                    } catch (Throwable t) {
                        canonicalStaged = ComposeUtilsKt.wrapFailure(t);
                    }
                    File canonicalStagedFile = (canonicalStaged instanceof Failure ? null : (File) canonicalStaged);
                    if (canonicalStagedFile != null) {
                        Object canonicalStagedDir;
                        try {
                            canonicalStagedDir = new File(context.getCacheDir(), "staged/".concat(hash)).getCanonicalFile();
                        } catch (Throwable t) {
                            canonicalStagedDir = ComposeUtilsKt.wrapFailure(t);
                        }
                        File canonicalStagedDirFile = (canonicalStagedDir instanceof Failure ? null : (File) canonicalStagedDir);
                        // Both sides are canonical, so a path such as "staged/H/../other/x"
                        // resolves outside "staged/H" and is rejected; a file nested deeper than
                        // the hash directory is rejected too.
                        if (canonicalStagedDirFile != null
                                && Intrinsics.areEqual(canonicalStagedFile.getParentFile(), canonicalStagedDirFile)
                                && matchesIdentity(canonicalStagedFile, identity)) {
                            return new CloudArtifact(identity, canonicalStagedFile, session.getId(), session.getSourceUri(), session.getDestinationUri());
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the session and its staged artifact when a cache-promoted session for sessionId can
     * restore the target, or null when any check fails. The id must pass isSafeFileName; otherwise
     * it throws instead of returning null.
     */
    public static Pair resolveRestorableCopy(Context context, String sessionId, File targetFile, String initialHash, long initialSize, String sourceUri, String destinationUri, String verifiedBackupHash, long verifiedBackupSize) {
        if (!isSafeFileName(sessionId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        CleanupPlanScan loaded = loadSessionState(context);
        // Declines to restore while any cleanup state is corrupt, a cleanup plan already names
        // this session, an orphaned manifest exists, claims are pending for it, a session record
        // file exists, or it is quarantined.
        if (loaded.hasCorrupt() || loaded.containsSession(sessionId) || hasOrphanedManifest(context) || hasPendingClaims(sessionId) || sessionRecordFile(context, sessionId).exists() || hasQuarantinedEntry(context, sessionId)) {
            return null;
        }
        // True when the target currently holds either the initial content or the verified backup
        // content, judged by size and hash.
        boolean hasIdentityMatch = matchesIdentity(targetFile, new FileIdentity(initialSize, initialHash))
                || matchesIdentity(targetFile, new FileIdentity(verifiedBackupSize, verifiedBackupHash));
        File sessionDir = new File(getSessionsDir(context), sessionId);
        Session2 session = readJournalNamed(sessionDir);
        Object targetPathParse;
        // Only a live session in phase CACHE_PROMOTED whose base hash, source URI and destination
        // URI all match the caller's values is considered.
        if (session != null && Intrinsics.areEqual(session.getId(), sessionId)
                && !session.isTerminalCleanup() && !session.isQuarantined()
                && session.getPhase() == CommitPhase.CACHE_PROMOTED
                && Intrinsics.areEqual(session.getBaseHash(), initialHash)
                && Intrinsics.areEqual(session.getSourceUri(), sourceUri)
                && Intrinsics.areEqual(session.getDestinationUri(), destinationUri)) {
            try {
                targetPathParse = Intrinsics.areEqual(new File(session.getBasePath()).getCanonicalFile(), targetFile.getCanonicalFile());
            } catch (Throwable t) {
                targetPathParse = ComposeUtilsKt.wrapFailure(t);
            }
            // A canonicalization failure counts as a path mismatch. The session is still kept if
            // the target's content matches either known identity.
            Boolean targetMatches = (targetPathParse instanceof Failure ? false : (boolean) targetPathParse);
            if (!targetMatches && !hasIdentityMatch) {
                session = null;
            }
        } else {
            session = null;
        }
        if (session != null) {
            CloudArtifact staged = resolveStagedCopy(context, session);
            if (staged != null) {
                FileIdentity verifiedIdentity = new FileIdentity(verifiedBackupSize, verifiedBackupHash);
                // The staged copy must be exactly the verified backup (same size and hash); a
                // staged file matching only the initial content does not qualify.
                if (Intrinsics.areEqual(staged.getIdentity(), verifiedIdentity)) {
                    return new Pair(session, staged);
                }
            }
        }
        return null;
    }

    /**
     * Only the plan's id is used: the journal is re-read from disk under LOCK, so a plan that
     * changed or disappeared since the caller saw it is judged by its current state.
     */
    public static SavedCopyReceiptRetirementTask loadCommittableSession(Context context, CleanupPlan plan) {
        CleanupPlan current;
        synchronized (LOCK) {
            current = readCleanupJournal(getCleanupFile(context, plan.getId()));
            // A plan qualifies only if it has a saved-copy receipt key and none of its listed
            // sessions still holds a non-empty claim set in entries.
            if (current != null && current.getSavedCopyReceiptKey() != null) {
                List importReceipts = current.getSessionIds();
                if (importReceipts == null || !importReceipts.isEmpty()) {
                    Iterator it = importReceipts.iterator();
                    while (it.hasNext()) {
                        Set sessions = (Set) entries.get((String) it.next());
                        if (sessions != null && !sessions.isEmpty()) {
                            current = null;
                            break;
                        }
                    }
                }
            } else {
                current = null;
            }
        }
        // Cleanup runs after the lock is released; if tryFinishCleanup reports failure, no
        // retirement task is returned.
        if (current == null || !tryFinishCleanup(context, current)) {
            return null;
        }
        SavedCopyMoveReceiptKey receiptKey = current.getSavedCopyReceiptKey();
        if (receiptKey == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new SavedCopyReceiptRetirementTask(current.getId(), receiptKey);
    }

    /**
     * Returns the draft for this working identity, reusing the existing session when it still fits
     * the source and gate generation, otherwise moving the old directory aside and starting a
     * fresh session with a copied draft. Every failure, checked or not, is rethrown through
     * sneakyThrow.
     */
    public static OpenDraft openWorkingDraft(Context context, File source, String baseHash, String sourceUri, WorkingIdentity identity, WorkingGate gate, TemporaryTreeGrantDependency treeGrant) {
        try {
            File sessionsDir = getSessionsDir(context);
            File sessionDir = new File(sessionsDir, identity.workingName());
            CleanupPlanScan loaded = loadSessionState(context);
            // A working name that a cleanup plan or pending claims still refer to is being
            // finalized, so opening it now is refused.
            if (loaded.hasCorrupt() || loaded.containsSession(identity.workingName()) || hasPendingClaims(identity.workingName())) {
                throw new IOException("The working draft is being finalized");
            }
            Session2 existing = readJournalNamed(sessionDir);
            Session2 active = null;
            if (existing != null) {
                Object sameDraft;
                try {
                    // True when the caller reopened the existing session's own draft file as the
                    // source.
                    sameDraft = Intrinsics.areEqual(source.getCanonicalFile(), existing.getDraftFile().getCanonicalFile());
                } catch (Throwable t) {
                    sameDraft = ComposeUtilsKt.wrapFailure(t);
                }
                boolean sourceIsDraft = (Boolean) (sameDraft instanceof Failure ? Boolean.FALSE : sameDraft);

                // Collects every readable session so a source that is the draft of any other
                // session with the same source URI and base hash can also be accepted.
                ArrayList candidates = new ArrayList<>();
                for (File candidateDir : (Iterable<File>) listSessionDirectories(context)) {
                    Session2 candidate = readJournalNamed(candidateDir);
                    if (candidate != null) {
                        candidates.add(candidate);
                    }
                }
                boolean sourceMatchesOldDraft = false;
                for (Object element : candidates) {
                    Session2 candidate = (Session2) element;
                    if (!candidate.isQuarantined() && !candidate.isTerminalCleanup()
                            && Intrinsics.areEqual(candidate.getSourceUri(), sourceUri)
                            && Intrinsics.areEqual(candidate.getBaseHash(), baseHash)) {
                        Object sameCandidate;
                        try {
                            sameCandidate = Intrinsics.areEqual(source.getCanonicalFile(), candidate.getDraftFile().getCanonicalFile());
                        } catch (Throwable t) {
                            sameCandidate = ComposeUtilsKt.wrapFailure(t);
                        }
                        if ((Boolean) (sameCandidate instanceof Failure ? Boolean.FALSE : sameCandidate)) {
                            sourceMatchesOldDraft = true;
                            break;
                        }
                    }
                }

                // Reuse requires a non-quarantined session with the same base hash, source URI and
                // gate generation, and a source that is the original base path or a known draft;
                // with gate generation 3 and a stored generation of 2 a new session is created.
                if (!existing.isQuarantined()
                        && (Intrinsics.areEqual(existing.getBasePath(), source.getAbsolutePath())
                                || sourceIsDraft || sourceMatchesOldDraft)
                        && Intrinsics.areEqual(existing.getBaseHash(), baseHash)
                        && Intrinsics.areEqual(existing.getSourceUri(), sourceUri)
                        && existing.getGeneration() == gate.getGeneration()) {
                    active = existing;
                }
            }

            if (active == null) {
                if (sessionDir.exists()) {
                    // A manifest that exists but can't be parsed is never overwritten, because it
                    // may still describe recoverable work.
                    if (new File(sessionDir, "manifest.properties").isFile() && existing == null) {
                        throw new IOException("The previous editor recovery journal is unreadable");
                    }
                    // The old session is kept when its pre-save destination backup is valid or
                    // tryFinishSave fails, since either means it still protects data.
                    if (existing != null
                            && (ArchiveParser.isValidBackup(existing.getDestinationBeforeSaveFile())
                                    || !tryFinishSave(context, existing, false))) {
                        throw new IOException("The previous editor recovery is still being protected");
                    }
                    // The superseded directory is marked quarantined before it is moved, so it is
                    // already flagged if the move fails.
                    quarantine(sessionDir, "superseded-working-generation");
                    if (!moveAside(context, sessionDir)) {
                        throw new IllegalStateException("Couldn't isolate the previous editor draft generation");
                    }
                }
                // mkdirs returns false when the directory already exists, so only a missing
                // directory afterwards counts as a failure.
                if (!sessionDir.mkdirs() && !sessionDir.isDirectory()) {
                    throw new IllegalStateException("Couldn't create editor draft directory");
                }
                // The sessions directory is passed to syncFileToDisk after the new entry is
                // created.
                syncFileToDisk(sessionDir.getParentFile());
                String sessionId = identity.workingName();
                String path = source.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
                String name = source.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                long createdAt = System.currentTimeMillis();
                long generation = gate.getGeneration();
                TemporaryTreeGrantDependency ownedTreeGrant = protectFolderGrant(sourceUri, treeGrant);
                // A new session starts with its destination URI equal to its source URI and the
                // gate's generation.
                active = new Session2(sessionId, sessionDir, path, name, baseHash, sourceUri, sourceUri,
                        createdAt, generation, null, ownedTreeGrant, null, 12580864);
                // The draft is copied before the journal is written as DRAFT_READY, so that phase
                // is only recorded after a completed copy.
                copyFileAtomically(source, active.getDraftFile());
                writeJournal(active, CommitPhase.DRAFT_READY);
            }

            // For tree-based sources, a stored folder grant must name the same tree; a session
            // without one gets the grant attached and its journal rewritten in its current phase.
            Uri treeUri = UriGrants.toTreeUri(Uri.parse(sourceUri));
            if (treeUri != null) {
                TemporaryTreeGrantDependency dependency = active.getTreeGrantDependency();
                if (dependency != null) {
                    Uri savedTree = Uri.parse(dependency.getTreeUri());
                    if (!UriGrants.sameTree(savedTree, treeUri)) {
                        throw new IOException("The editor recovery has inconsistent folder ownership");
                    }
                } else {
                    active.setTreeGrantDependency(protectFolderGrant(sourceUri, treeGrant));
                    writeJournal(active, active.getPhase());
                }
            }
            File draftFile = active.getDraftFile();
            // A session whose draft file is missing gets a fresh copy of the source and is set
            // back to DRAFT_READY.
            if (!draftFile.isFile()) {
                copyFileAtomically(source, draftFile);
                writeJournal(active, CommitPhase.DRAFT_READY);
            }
            String sessionId = active.getId();
            File draft = active.getDraftFile();
            long gen = active.getGeneration();
            return new OpenDraft(gen, draft, sessionId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gate sidecar path: HashUtils.join of ".", the working name and ".gate.properties", placed
     * directly in the sessions directory beside the session directories.
     */
    public static File gateFile(Context context, WorkingIdentity identity) {
        return new File(getSessionsDir(context), HashUtils.join(".", identity.workingName(), ".gate.properties"));
    }

    /**
     * Takes a snapshot under LOCK: plans from the loaded session state go through the mapping,
     * sorting and final id mapping below, and at most 100 ids are kept.
     */
    public static ArrayList listCommittableSessions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Iterable sessionIds;
        synchronized (LOCK) {
            sessionIds = SequenceUtils.toIterable(SequenceUtils.map(SequenceUtils.take(SequenceUtils.sortedWith(
                    SequenceUtils.mapNotNull(CollectionUtils.toSequence(loadSessionState(context).plans),
                            new DispatchFunction2(29)),
                    new DispatchComparator(1)), 100), new MappingFunction(0)));
        }

        ArrayList tasks = new ArrayList<>();
        for (String sessionId : (Iterable<String>) sessionIds) {
            CleanupPlan plan;
            SavedCopyReceiptRetirementTask task;
            // This pre-check repeats loadCommittableSession's own check so ids that can't qualify
            // skip the re-read and cleanup attempt; loadCommittableSession checks again under the
            // lock before finishing.
            synchronized (LOCK) {
                plan = readCleanupJournal(getCleanupFile(context, sessionId));
                task = null;
                if (plan != null && plan.getSavedCopyReceiptKey() != null) {
                    List importReceipts = plan.getSessionIds();
                    if (importReceipts == null || !importReceipts.isEmpty()) {
                        Iterator it = importReceipts.iterator();
                        while (it.hasNext()) {
                            Set sessions = (Set) entries.get((String) it.next());
                            if (sessions != null && !sessions.isEmpty()) {
                                plan = null;
                                break;
                            }
                        }
                    }
                } else {
                    plan = null;
                }
            }
            // Ids whose cleanup fails or whose plan changed in between yield null and are left
            // out, so the list can be shorter than the scanned ids.
            if (plan != null) {
                task = loadCommittableSession(context, plan);
            }
            if (task != null) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    /**
     * Error sidecar path, built like the gate file but with ".error.properties".
     */
    public static File errorFile(Context context, WorkingIdentity identity) {
        return new File(getSessionsDir(context), HashUtils.join(".", identity.workingName(), ".error.properties"));
    }
}
