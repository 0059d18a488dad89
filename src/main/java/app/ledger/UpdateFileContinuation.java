/*
 * Holds the suspended state of OpenLedger.releaseTrialClaim. It keeps the owner ledger, root and
 * parent, file metadata, session and slot ids, an extra value, and the modification time and size
 * across suspensions.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateFileContinuation extends ContinuationImpl {
    public OpenLedger owner;

    public String root;

    public String parent;

    public String mimeType;

    public String sourceUri;

    public String displayName;

    public String contentHash;

    public String extension;

    public String sessionId;

    public String slotId;

    public Object extra;

    public long modifiedAt;

    public long sizeBytes;

    public Object result;

    public int labelState;

    public final OpenLedger database;

    public UpdateFileContinuation(OpenLedger ledger, ContinuationImpl completion) {
        super(completion);
        database = ledger;
    }

    /**
     * Resumes through the static releaseTrialClaim, passing the ledger as its first argument and
     * this frame last, after setting labelState's top bit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return OpenLedger.releaseTrialClaim(database, null, null, null, null, null, null, null, 0L, null, 0L, this);
    }
}
