/*
 * Holds the suspended state of OpenLedger.repairTrialSlot. It keeps the session, source and
 * destination URIs, the file name, the previous and target hashes, the receipt and record, the
 * MIME type, the target size and the save time across suspensions.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedCopyContinuation extends ContinuationImpl {
    public String sessionId;

    public String sourceUri;

    public String destinationUri;

    public String fileName;

    public String previousHash;

    public String targetHash;

    public StreamLedgerReceipt receipt;

    public LedgerRecord record;

    public String mimeType;

    public long targetSize;

    public long savedAt;

    public Object result;

    public int labelState;

    public final OpenLedger database;

    public SavedCopyContinuation(OpenLedger ledger, ContinuationImpl completion) {
        super(completion);
        database = ledger;
    }

    /**
     * Records the result, marks labelState with its top bit, and resumes repairTrialSlot by
     * passing this frame with null and zero arguments.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return database.repairTrialSlot(null, null, null, null, null, 0L, null, 0L, this);
    }
}
