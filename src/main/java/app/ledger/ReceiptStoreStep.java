/*
 * Continuation that resumes the static OpenLedger.admitExactRecent. It has slots for ids, the
 * fingerprint, URI, a FileEntry, a SourceDocument, the MIME type, two flags and an open time.
 * invokeSuspend sets the sign bit of label and passes owner and itself, with null, false or zero
 * for the other arguments.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptStoreStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenLedger owner;
    public OpenLedger ledger;
    public String operationId;
    public String sessionId;
    public String requestFingerprint;
    public String sourceUri;
    public FileEntry entry;
    public SourceDocument document;
    public String mimeType;
    public boolean requireExact;
    public boolean recordRecent;
    public long openedAt;

    public ReceiptStoreStep(OpenLedger owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return OpenLedger.admitExactRecent(this.owner, null, null, null, null, null, null, false, false, 0L, this);
    }
}
