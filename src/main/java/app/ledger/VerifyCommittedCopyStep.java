/*
 * Holds verifySavedCopyOperation's state across suspensions, so one call can resume on owner from
 * label with its request fields, looked-up entry, document, identity, size and attempt count
 * restored.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for verifySavedCopyOperation; its fields keep that method's locals, including the attempt
 * count, while it is suspended.
 */
public final class VerifyCommittedCopyStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final SavedCopyWorkflow owner;
    public SavedCopyWorkflow workflow;
    public String operationId;
    public String sessionId;
    public String sourceUri;
    public String displayName;
    public String mimeType;
    public String contentHash;
    public FileEntry entry;
    public SourceDocument document;
    public TrialIdentity identity;
    public long sizeBytes;
    /**
     * attempt survives each suspension, so a count kept here carries across resumptions rather
     * than restarting.
     */
    public int attempt;

    public VerifyCommittedCopyStep(SavedCopyWorkflow owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's sign bit flags the resumption before verifySavedCopyOperation is
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifySavedCopyOperation(null, null, null, null, 0L, null, this);
    }
}
