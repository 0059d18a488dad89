/*
 * Implements a one-argument function whose behaviour is chosen by caseIndex, with the four
 * captured objects cast to different types in each case. Case 0 checks for cancellation, then adds
 * a chunk size to a per-entry counter and a running-total counter and enforces both limits. Cases
 * 1 and 2 scan an EntryStream for the first regular entry whose normalized name equals the target
 * and copy it, to a holder or to a file. Case 3 tests whether a session qualifies. Case 4 writes
 * one char under a length cap, and any other index runs the ledger-record branch. Every throwable
 * leaves through rethrow unchanged.
 */
package app.document3;

import app.util.l_2;
import archive.ArchiveEntry;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.concurrent.CancellationException;
import archive.sevenzip.EntryStream;
import app.viewer4.CompletionTask;

public final class ArchiveLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 to 4 as described there, and any other value falls into the
     * ledger-record branch.
     */
    public final int caseIndex;
    /**
     * The four captured objects have no fixed type; each branch of invoke casts them to what that
     * case needs.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor for every case; the caller must pass objects whose runtime types match
     * the casts in the chosen branch.
     */
    public ArchiveLambda(Object first, Object second, Serializable third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Case-4 constructor; note the reader goes into first and the character counter into second,
     * matching the casts in the final branch.
     */
    public ArchiveLambda(ae.w_2 charCount, IndexedTextReader2 reader, CompletionTask task, DataOutputStream output) {
        this.caseIndex = 4;
        this.second = charCount;
        this.first = reader;
        this.third = task;
        this.fourth = output;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean mounted;
            int i = this.caseIndex;
            // Used as a 0/1 flag that becomes the Boolean result of cases 1 to 3.
            int matched = 0;
            if (i == 0) {
                Object cancelCheck = this.first;
                ArchiveExtractionLimits limits = (ArchiveExtractionLimits) this.fourth;
                int chunk = ((Integer) obj).intValue();
                // Cancellation is tested before counting, so a cancelled run adds nothing to
                // either counter.
                if (((Boolean) ((kotlin.jvm.functions.Function0) cancelCheck).invoke()).booleanValue() || Thread.currentThread().isInterrupted()) {
                    throw new ExtractionCancelledException();
                }
                ae.w_2 entryBytes = (ae.w_2) this.second;
                // Both counters are updated before the limit test, so they include the chunk that
                // crossed a limit; e.g. entry 1000 plus chunk 500 gives 1500, which throws when
                // maxSingleEntryBytes is 1200.
                long entryTotal = entryBytes.h + ((long) chunk);
                entryBytes.h = entryTotal;
                ae.w_2 totalBytes = (ae.w_2) this.third;
                long total = ((long) chunk) + totalBytes.h;
                totalBytes.h = total;
                if (entryTotal > limits.maxSingleEntryBytes || total > limits.maxTotalBytes) {
                    throw new VolumeLimitException();
                }
                return kd.o_2.a;
            }
            if (i == 1) {
                String targetName = (String) this.first;
                SwitchMapHolder switchMapHolder = (SwitchMapHolder) this.second;
                File archiveFile = (File) this.third;
                String token = (String) this.fourth;
                EntryStream entryStream = (EntryStream) obj;
                l_2.g(entryStream, "archive");
                // Ends when nextEntry returns null or on the first match, so at most one entry is
                // copied.
                while (true) {
                    ArchiveEntry entry = entryStream.nextEntry();
                    if (entry == null) {
                        break;
                    }
                    // Interruption is checked once per entry, not during the copy itself.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new CancellationException();
                    }
                    // Directory and anti entries are skipped even if their names match.
                    if (!entry.directory && !entry.anti) {
                        ArchiveUtils archiveUtils = ArchiveUtils.INSTANCE;
                        String name = entry.name;
                        l_2.f(name, "getName(...)");
                        // Only the entry name is normalized; targetName is compared exactly as
                        // passed in.
                        if (l_2.c(ArchiveUtils.normalizeEntryName(name), targetName)) {
                            // The entry's declared size is passed along with the name, and the
                            // match counts only if this copy returns without throwing.
                            ArchiveUtils.copyLimited(new ChunkProcessor(archiveFile, entry, token, entryStream, 1), switchMapHolder, entry.size, targetName);
                            matched = 1;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(matched != 0);
            }
            if (i == 2) {
                String targetName = (String) this.first;
                File outputFile = (File) this.second;
                File archiveFile = (File) this.third;
                String token = (String) this.fourth;
                EntryStream entryStream = (EntryStream) obj;
                l_2.g(entryStream, "archive");
                ArchiveEntry entry = entryStream.nextEntry();
                // One 8 KiB buffer is created per call and handed to copyBounded.
                byte[] scratch = new byte[8192];
                for (; entry != null; entry = entryStream.nextEntry()) {
                    if (!entry.anti && !entry.directory) {
                        ArchiveUtils archiveUtils = ArchiveUtils.INSTANCE;
                        String name = entry.name;
                        l_2.f(name, "getName(...)");
                        if (l_2.c(ArchiveUtils.normalizeEntryName(name), targetName)) {
                            FileOutputStream fileOutputStream;
                            try {
                                // If the file cannot be opened, it is deleted before the error is
                                // rethrown, so no empty output is left behind.
                                fileOutputStream = new FileOutputStream(outputFile);
                            } catch (Throwable th) {
                                outputFile.delete();
                                throw th;
                            }
                            try {
                                ArchiveUtils.copyBounded(new ChunkProcessor(archiveFile, entry, token, entryStream, 2), fileOutputStream, entry.size, targetName, scratch);
                            } catch (Throwable th) {
                                // Close the stream, keeping the copy failure as primary, then drop the partial file.
                                try {
                                    pb.jb_2.d(fileOutputStream, th);
                                    throw th;
                                } catch (Throwable failure) {
                                    // Whatever leaves the close-and-rethrow step, the partial
                                    // output file is deleted before it propagates.
                                    outputFile.delete();
                                    throw failure;
                                }
                            }
                            try {
                                // A failure while closing also deletes the file, because its
                                // contents may not be fully flushed.
                                fileOutputStream.close();
                            } catch (Throwable th) {
                                outputFile.delete();
                                throw th;
                            }
                            matched = 1;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(matched != 0);
            }
            if (i == 3) {
                String sessionId = (String) this.first;
                String fileName = (String) this.second;
                String ownerId = (String) this.third;
                CacheState cacheState = (CacheState) this.fourth;
                PackageInfo2 session = (PackageInfo2) obj;
                l_2.g(session, "session");
                // All six conditions must hold: promoted stage, not pinned, not detached, and
                // equal session id, file name and owner id.
                if (session.getStage() == PipelineStage.CACHE_PROMOTED && !session.isPinned() && !session.isDetached() && l_2.c(session.getSessionId(), sessionId) && l_2.c(session.getFileName(), fileName) && l_2.c(session.getOwnerId(), ownerId)) {
                    Integer version = session.getVersion();
                    // The version must be exactly 2, a present payload must also carry a payload
                    // id, and lastUsed must not be stale according to cacheState.
                    if (version != null && version.intValue() == 2 && (session.getPayload() == null || session.getPayloadId() != null) && !cacheState.isStale(session.getLastUsed())) {
                        matched = 1;
                    }
                }
                return Boolean.valueOf(matched != 0);
            }
            if (i != 4) {
                StreamLedgerCoordinator coordinator = (StreamLedgerCoordinator) this.first;
                String key = (String) this.second;
                String sessionKey = (String) this.third;
                SessionHandle sessionHandle = (SessionHandle) this.fourth;
                LedgerRecord ledgerRecord = (LedgerRecord) obj;
                l_2.g(ledgerRecord, "record");
                database.Identity identity = ledgerRecord.identity;
                RenderReady ready;
                // The render state is read under the coordinator lock, and ready stays null unless
                // that state is a RenderReady.
                synchronized (coordinator.lock) {
                    StreamRender render = (StreamRender) coordinator.sessionsById.get(sessionKey);
                    RenderState value;
                    kotlinx.coroutines.flow.StateFlow state;
                    if (render != null && (state = render.state) != null) {
                        value = (RenderState) state.getValue();
                    } else {
                        value = null;
                    }
                    ready = value instanceof RenderReady ? (RenderReady) value : null;
                }
                // The mounted check takes the lock a second time, so the two reads are not taken
                // as one step; a missing render compares null against pinOf.
                synchronized (coordinator.lock) {
                    StreamRender render = (StreamRender) coordinator.sessionsById.get(sessionHandle.getSessionId());
                    mounted = l_2.c(render != null ? render.getMounted() : null, StreamLedgerCoordinator.pinOf(sessionHandle));
                }
                // Any failed condition returns the same record. Otherwise a new record comes from
                // copy$default with true passed in its boolean argument, and the input record is
                // left as it is.
                return (!l_2.c(ledgerRecord.key, key) || ledgerRecord.terminal || ledgerRecord.handoff != null || ledgerRecord.pending || identity == null || !l_2.c(ledgerRecord.expectedIdentity, identity) || !StreamLedgerCoordinator.matchesRender(ledgerRecord, ready) || !mounted) ? ledgerRecord : LedgerRecord.copy$default(ledgerRecord, 0L, null, null, 0L, true, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 33554303);
            }
            char charValue = ((Character) obj).charValue();
            IndexedTextReader2 reader = (IndexedTextReader2) this.first;
            ae.w_2 charCount = (ae.w_2) this.second;
            CompletionTask task = (CompletionTask) this.third;
            DataOutputStream output = (DataOutputStream) this.fourth;
            long written = charCount.h;
            // The check runs before writing, so at most sourceLength chars are written; with
            // sourceLength 10 and 10 already written, the 11th char throws.
            if (written >= reader.sourceLength) {
                throw new ArchiveException(FailureReason.DECODED_LIMIT);
            }
            // Runs at 0, 32768, 65536 and so on, so the very first char also checks that the
            // reader is open and hits the task checkpoint.
            if (written % 32768 == 0) {
                reader.checkOpen();
                task.checkpoint();
            }
            output.writeChar(charValue);
            // The counter advances only after writeChar succeeds, so a failed write is not
            // counted.
            charCount.h++;
            return kd.o_2.a;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the stream leave invoke unchanged, not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown as it is;
        // the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
