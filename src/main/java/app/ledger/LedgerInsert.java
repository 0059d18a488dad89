package app.ledger;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The inserts of the open ledger, picked by kind: 0 a trial slot, 1 a trial claim, 2 a trial
 * identity, 3 a source observation (replacing the stored one), 4 a Recent, which returns the new
 * row id or -1 when an existing row made the insert be ignored, 5 a sealed ledger receipt.
 */
public final class LedgerInsert implements Function1 {
    public final int kind;
    public final OpenLedger ledger;
    public final Object entity;

    public LedgerInsert(int kind, OpenLedger ledger, Object entity) {
        this.kind = kind;
        this.ledger = ledger;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object secondary = this.entity;
        OpenLedger primary = this.ledger;
        SQLiteConnection connection = (SQLiteConnection) object;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        switch (this.kind) {
                case 0: {
                    OpenLedger trialLedger = (OpenLedger) primary;
                    TrialSlot trialSlot = (TrialSlot) secondary;
                    trialLedger.slotAdapter.insert(connection, trialSlot);
                    return unit;
                }
                case 1: {
                    OpenLedger trialLedger2 = (OpenLedger) primary;
                    TrialOpenClaim trialOpenClaim = (TrialOpenClaim) secondary;
                    trialLedger2.bindingAdapter.insert(connection, trialOpenClaim);
                    return unit;
                }
                case 2: {
                    OpenLedger trialLedger3 = (OpenLedger) primary;
                    TrialIdentity trialIdentity = (TrialIdentity) secondary;
                    trialLedger3.claimAdapter.insert(connection, trialIdentity);
                    return unit;
                }
                case 3: {
                    OpenLedger trialLedger4 = (OpenLedger) primary;
                    SourceDocument sourceDocument = (SourceDocument) secondary;
                    trialLedger4.recentAdapter.insert(connection, sourceDocument);
                    return unit;
                }
                case 4: {
                    OpenLedger trialLedger5 = (OpenLedger) primary;
                    FileEntry fileEntry = (FileEntry) secondary;
                    return trialLedger5.observationAdapter.insertAndReturnId(connection, fileEntry);
                }
                case 5: {
                    StreamLedgerReceipt streamLedgerReceipt = (StreamLedgerReceipt) secondary;
                    primary.receiptAdapter.insert(connection, streamLedgerReceipt);
                    return unit;
                }
                default:
                    throw new IllegalArgumentException("Unknown open-ledger insert kind " + this.kind);
        }
    }
}
