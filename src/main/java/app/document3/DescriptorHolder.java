/*
 * Holds the mutable pieces tied to one open descriptor: the Descriptor itself, the OpenedDocument
 * and a kotlinx coroutine Job, plus a MutableStateFlow and an EventBus that are fixed at
 * construction. The job field stays null until setJob is called. The released flag only goes from
 * false to true, through markReleased, since nothing here clears it.
 */
package app.document3;

public final class DescriptorHolder {
    public kotlinx.coroutines.Job job;
    public boolean released;
    public Descriptor descriptor;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public OpenedDocument document;
    public final EventBus events;

    public DescriptorHolder(Descriptor descriptor, kotlinx.coroutines.flow.MutableStateFlow state, OpenedDocument document, EventBus events) {
        this.descriptor = descriptor;
        this.state = state;
        this.document = document;
        this.events = events;
    }

    public final boolean isReleased() {
        return this.released;
    }

    public final Descriptor getDescriptor() {
        return this.descriptor;
    }

    public final kotlinx.coroutines.Job getJob() {
        return this.job;
    }

    public final OpenedDocument getDocument() {
        return this.document;
    }

    public final kotlinx.coroutines.flow.MutableStateFlow getState() {
        return this.state;
    }

    public final void markReleased() {
        this.released = true;
    }

    public final void setDescriptor(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    public final void setJob(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public final void setDocument(OpenedDocument document) {
        this.document = document;
    }
}
