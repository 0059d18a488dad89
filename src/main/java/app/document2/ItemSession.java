/*
 * Keeps the mutable state of one item session: its ledger record and offset, the flows that
 * publish its data, an event channel, the decoder job, pending work and lifecycle flags. Callers
 * read and change it through plain getters, setters and one-way mark and clear methods.
 */
package app.document2;

import app.viewer.ByteBufferReader;

public final class ItemSession {
    public final kotlinx.coroutines.flow.MutableStateFlow source;
    /**
     * A read-only view of source made in the constructor, so every value written to source also
     * shows up here.
     */
    public final kotlinx.coroutines.flow.StateFlow buffer;
    /**
     * Null until setSnapshot is called.
     */
    public kotlinx.coroutines.flow.StateFlow snapshot;
    public final kotlinx.coroutines.channels.Channel events;
    /**
     * Starts false and is the only flag here that can go back and forth; finished, released and
     * settled are only ever set to true.
     */
    public boolean active;
    public boolean settled;
    public boolean released;
    public boolean finished;
    /**
     * Null until setDecoder is called.
     */
    public kotlinx.coroutines.Job decoder;
    public MountedRender pendingTrial;
    public ByteBufferReader pendingTask;
    public FailedRender retryPolicy;
    public TicketPhase outcome;
    public StreamOpenLedgerRecord record;
    public long offset;
    public FormatMarker verifier;

    public ItemSession(StreamOpenLedgerRecord record, long offset, kotlinx.coroutines.flow.MutableStateFlow source) {
        le.k_2.g(record, "record");
        this.record = record;
        this.offset = offset;
        this.source = source;
        this.active = false;
        // buffer wraps the given source, so a caller holding the MutableStateFlow keeps write
        // access while others read through buffer.
        this.buffer = kotlinx.coroutines.flow.FlowKt.asStateFlow(source);
        this.events = o7.t_2.a(-1, 6, null);
    }

    public final FailedRender getRetryPolicy() {
        return retryPolicy;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final FormatMarker getVerifier() {
        return verifier;
    }

    public final kotlinx.coroutines.Job getDecoder() {
        return decoder;
    }

    public final MountedRender getPendingTrial() {
        return pendingTrial;
    }

    public final ByteBufferReader getPendingTask() {
        return pendingTask;
    }

    public final StreamOpenLedgerRecord getRecord() {
        return record;
    }

    public final long getOffset() {
        return offset;
    }

    public final kotlinx.coroutines.flow.MutableStateFlow getSource() {
        return source;
    }

    public final kotlinx.coroutines.flow.StateFlow getBuffer() {
        return buffer;
    }

    public final kotlinx.coroutines.flow.StateFlow getSnapshot() {
        return snapshot;
    }

    public final kotlinx.coroutines.channels.Channel getEvents() {
        return events;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * One-way: no method in this class sets finished back to false.
     */
    public final void markFinished() {
        finished = true;
    }

    public final void markReleased() {
        released = true;
    }

    public final void setVerifier(FormatMarker verifier) {
        this.verifier = verifier;
    }

    public final void setDecoder(kotlinx.coroutines.Job decoder) {
        this.decoder = decoder;
    }

    /**
     * Drops the pending trial; nothing in this class sets it again.
     */
    public final void clearPendingTrial() {
        pendingTrial = null;
    }

    /**
     * Drops the pending task; nothing in this class sets it again.
     */
    public final void clearPendingTask() {
        pendingTask = null;
    }

    public final void setRecord(StreamOpenLedgerRecord record) {
        this.record = record;
    }

    public final void markSettled() {
        settled = true;
    }

    public final void setOffset(long offset) {
        this.offset = offset;
    }

    /**
     * Stores the given read-only flow as the snapshot field; getSnapshot returns it unchanged.
     */
    public final void setSnapshot(kotlinx.coroutines.flow.StateFlow snapshot) {
        this.snapshot = snapshot;
    }
}
