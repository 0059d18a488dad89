/*
 * Runs one of several small task bodies behind a single Function0, with invoke dispatching on
 * kind. Kinds 0 and 1 walk a list of flags or lengths with an IntRef cursor held outside the task,
 * and return either EMPTY_ID or the next child id; the cursors are shared across calls, so the
 * order of invocation determines the result. Kind 2 installs a staged temp file as a cache object
 * unless the cache already verifies it, then records its fingerprint in the cache's pending map.
 * Any other kind resolves an exact-open request against a live or restored session, or else
 * against the on-disk owner record and tombstones, answering Keep, Missing, Mismatch or
 * Unresolved.
 */
package app.export.html;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.IntRef;
import app.util.Intrinsics;
import b3.IllegalStateError;
import app.document3.CacheState;
import codec.Candidate;
import app.document3.DocumentVersionCache;
import app.document3.DurableCache;
import app.document3.ExactOpenCoordinator;
import app.document3.Failed2;
import codec.Keep;
import codec.Missing;
import codec.Mismatch;
import codec.OwnerRecord;
import app.document3.Progress;
import app.document3.ReadyState;
import codec.Running;
import codec.SessionState;
import codec.Unresolved;
import database.Identity;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import kotlin.Result.Failure;
import ne.ObservableState;
import ne.ObservableStateImpl;
import q.StringConcat;
import w7.ResultUtils;
import wd.FileUtils;

/**
 * Several small task bodies sharing one class; {@code kind} selects which one runs.
 */
public final class LazyTask implements Function0 {
    /**
     * The four-argument constructors fix this to 0 or 1; the five-argument one accepts any value,
     * and every value other than 0, 1 and 2 runs the default branch.
     */
    public final int kind;

    /**
     * The roles of these four fields depend on kind, and invoke casts them back to the types that
     * branch expects.
     */
    public final Object source;
    public final Serializable extra;
    public final Serializable other;
    public final Object context;

    /**
     * Kind 0 keeps the flags in context and the children in extra.
     */
    public LazyTask(
            IntRef flagIndex,
            List flags,
            IntRef idx,
            ArrayList children
    ) {
        this.kind = 0;
        this.source = flagIndex;
        this.context = flags;
        this.other = idx;
        this.extra = children;
    }

    /**
     * Kind 1 keeps the lengths in extra and the ids in context, which is the reverse of the slots
     * kind 0 uses.
     */
    public LazyTask(
            IntRef flagIndex,
            ArrayList lengths,
            IntRef idx,
            ArrayList ids
    ) {
        this.kind = 1;
        this.source = flagIndex;
        this.extra = lengths;
        this.other = idx;
        this.context = ids;
    }

    /**
     * The target and payload are cast to Serializable here, so a non-Serializable argument fails
     * at construction. Kind 2 expects a DurableCache, a cache File, an Identity and a temp File;
     * the default branch expects an ExactOpenCoordinator, a String key, an Identity and a String
     * fingerprint.
     */
    public LazyTask(
            Object source,
            Object target,
            Identity expected,
            Object payload,
            int kind
    ) {
        this.kind = kind;
        this.source = source;
        this.other = (Serializable) target;
        this.context = expected;
        this.extra = (Serializable) payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            {
                IntRef flagIndex = (IntRef) source;
                List flags = (List) context;
                IntRef childIndex = (IntRef) other;
                ArrayList children = (ArrayList) extra;
                // Fails when the flag cursor has run past the end of the list.
                Assertions.require(flagIndex.element < flags.size());
                NodeId result;
                // The flag cursor advances on every call, but the child cursor advances only on a
                // nonzero flag. For example, flags [0,3,0,1] with children [a,b] yield EMPTY_ID,
                // a, EMPTY_ID, b over four calls.
                if (((Number) flags.get(flagIndex.element++)).longValue() == 0L) {
                    result = Assertions.EMPTY_ID;
                } else {
                    Assertions.require(childIndex.element < children.size());
                    result = (NodeId) children.get(childIndex.element++);
                }
                return result;
            }
            case 1:
            {
                IntRef flagIndex = (IntRef) source;
                ArrayList lengths = (ArrayList) extra;
                IntRef childIndex = (IntRef) other;
                ArrayList ids = (ArrayList) context;
                Assertions.require(flagIndex.element < lengths.size());
                NodeId result;
                if (((Number) lengths.get(flagIndex.element++)).longValue() == 0L) {
                    result = Assertions.EMPTY_ID;
                } else {
                    Assertions.require(childIndex.element < ids.size());
                    // Returns the node's id field rather than the CommentNode itself.
                    result = ((CommentNode) ids.get(childIndex.element++)).id;
                }
                return result;
            }
            case 2:
            {
                DurableCache cache = (DurableCache) source;
                File cacheFile = (File) other;
                Identity expected = (Identity) context;
                File temp = (File) extra;
                // If the existing cache file already verifies against the expected identity, it
                // stays in place and only the temp copy is discarded.
                boolean verified = cache.isVerified(cacheFile, expected);
                CacheState state = cache.state;
                if (verified) {
                    temp.delete();
                } else {
                    // The pending fingerprint is dropped before the file changes, so no entry
                    // describes the object being replaced.
                    state.pending.remove(DurableCache.canonicalPathOf(cacheFile));
                    // A stale file that cannot be deleted aborts the install with an exception
                    // rather than leaving the old object under the name.
                    if (cacheFile.exists() && !cacheFile.delete()) {
                        String str = StringConcat.concat("Couldn't replace stale cache object ", cacheFile.getName()).toString();
                        throw new IllegalStateException(str);
                    }
                    // When renameTo fails, FileUtils.moveFile is used instead, and the temp file
                    // is then deleted.
                    if (!temp.renameTo(cacheFile)) {
                        FileUtils.moveFile(temp, cacheFile, true);
                        temp.delete();
                    }
                    ConcurrentHashMap pending = state.pending;
                    String path = DurableCache.canonicalPathOf(cacheFile);
                    // The fingerprint is taken from the installed file's current attributes, so
                    // later checks compare against what is now on disk. Both branches return the
                    // cache file.
                    pending.put(path, DurableCache.toFingerprint(DocumentVersionCache.readFileAttributes(cacheFile)));
                }
                return cacheFile;
            }
            default:
            {
                ExactOpenCoordinator coordinator = (ExactOpenCoordinator) source;
                String key = (String) other;
                Identity expected = (Identity) context;
                String fingerprint = (String) extra;
                DurableCache stager = coordinator.stager;
                ConcurrentHashMap pendingOpens = coordinator.pendingOpens;
                ObservableState session = (ObservableState) pendingOpens.get(key);
                Object result = Keep.INSTANCE;
                // A live session in pendingOpens is preferred, then one from restoreSession; the
                // disk is inspected only when both are null.
                if (session == null && (session = coordinator.restoreSession(key)) == null) {
                    OwnerRecord owner = stager.describeOwner(key);
                    // An owner with a different producer fingerprint skips this block and ends in
                    // Unresolved.
                    if (owner == null || Intrinsics.areEqual(owner.fingerprint, fingerprint)) {
                        Identity existingIdentity;
                        if (owner != null) {
                            existingIdentity = owner.identity;
                        } else {
                            existingIdentity = null;
                        }
                        boolean exists = coordinator.sessionRoot(key).exists();
                        boolean siblingsSynced;
                        if (!exists) {
                            // Tombstones are examined only when the session root is absent. A
                            // tombstone counts only if its ready.properties gives an Identity
                            // equal to the expected one and its producer fingerprint matches.
                            Iterable tombstones = coordinator.listTombstones(key);
                            ArrayList matching = new ArrayList();
                            for (Object tombstone : tombstones) {
                                File directory = (File) tombstone;
                                Object record;
                                try {
                                    // Any failure, such as a missing key, a non-numeric size, a
                                    // hash that is not 64 lowercase hex digits, or a negative
                                    // size, becomes a Failure and then null, so that tombstone
                                    // does not match.
                                    Properties properties = ExactOpenCoordinator.readVerifiedRecord(new File(directory, "ready.properties"));
                                    String hash = properties.getProperty("hash");
                                    if (hash == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    String size = properties.getProperty("size");
                                    if (size == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    long parsedSize = Long.parseLong(size);
                                    record = new Identity(parsedSize, hash);
                                    Pattern pattern = Pattern.compile("[0-9a-f]{64}");
                                    if (!pattern.matcher(hash).matches() || parsedSize < 0L) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                } catch (Throwable exception) {
                                    record = ResultUtils.createFailure(exception);
                                }
                                if (record instanceof Failure) {
                                    record = null;
                                }
                                if (Intrinsics.areEqual((Identity) record, expected)
                                        && Intrinsics.areEqual(ExactOpenCoordinator.readProducerFingerprint(directory), fingerprint)) {
                                    matching.add(tombstone);
                                }
                            }
                            // With at least one matching tombstone, the parent directory of the
                            // session root is fsynced. siblingsSynced is true only when that
                            // parent exists.
                            if (!matching.isEmpty()) {
                                DocumentVersionCache fileOps = coordinator.fileOps;
                                File parentFile = coordinator.sessionRoot(key).getParentFile();
                                if (parentFile != null) {
                                    fileOps.fsyncFile(parentFile);
                                    siblingsSynced = true;
                                } else {
                                    siblingsSynced = false;
                                }
                            } else {
                                siblingsSynced = false;
                            }
                        } else {
                            siblingsSynced = false;
                        }
                        // When the owner already holds the expected identity, the session root,
                        // the protection and the tombstones are removed, and the result is Keep.
                        if (Intrinsics.areEqual(existingIdentity, expected)) {
                            if (exists) {
                                coordinator.deleteSessionRoot(key);
                            }
                            if (Intrinsics.areEqual(existingIdentity, expected)) {
                                stager.removeProtection(expected, key);
                            }
                            coordinator.deleteTombstones(key);
                            return result;
                        }
                        // With no root and no owner, a synced matching tombstone is enough to
                        // clear the tombstones and keep the result.
                        if (!exists && existingIdentity == null && siblingsSynced) {
                            coordinator.deleteTombstones(key);
                            return result;
                        }
                        // Existence is checked again here. Missing means the root is gone and
                        // there is no owner; otherwise the Mismatch carries the owner's identity,
                        // which may be null.
                        return !coordinator.sessionRoot(key).exists() && existingIdentity == null ? Missing.INSTANCE : new Mismatch(existingIdentity);
                    }
                } else {
                    ObservableStateImpl state = (ObservableStateImpl) session;
                    // A session whose handle fingerprint differs falls through to Unresolved.
                    if (Intrinsics.areEqual(ExactOpenCoordinator.extractHandle((SessionState) state.getValue()).fingerprint, fingerprint)) {
                        SessionState value = (SessionState) state.getValue();
                        Identity stagedIdentity;
                        // Only ReadyState carries a staged identity. Progress, Running and Failed2
                        // yield null, which mismatches a non-null expected identity, and any other
                        // state throws.
                        if (value instanceof ReadyState) {
                            stagedIdentity = ((ReadyState) value).staged.identity;
                        } else {
                            if (!(value instanceof Progress) && !(value instanceof Running) && !(value instanceof Failed2)) {
                                throw new IllegalStateError(0);
                            }
                            stagedIdentity = null;
                        }
                        if (!Intrinsics.areEqual(stagedIdentity, expected)) {
                            return new Mismatch(stagedIdentity);
                        }
                        // Teardown first cancels the worker, then removes the session root, the
                        // protection and the tombstones. The two-argument remove drops the map
                        // entry only if it still points to this session. Any candidate is closed
                        // last.
                        Job job = (Job) coordinator.workers.remove(key);
                        if (job != null) {
                            job.cancel(null);
                        }
                        coordinator.deleteSessionRoot(key);
                        stager.removeProtection(expected, key);
                        coordinator.deleteTombstones(key);
                        pendingOpens.remove(key, session);
                        Candidate candidate = (Candidate) coordinator.candidates.remove(key);
                        if (candidate != null) {
                            candidate.close();
                        }
                        return result;
                    }
                }
                // Reached when the fingerprint of the owner or the session differs from the
                // requested one.
                result = Unresolved.INSTANCE;
                return result;
            }
        }
    }
}
