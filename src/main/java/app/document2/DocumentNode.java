/*
 * Mutable record that ties a document descriptor to a fixed flow scope and listener map, along
 * with a replaceable Affine value, an optional coroutine Job and a one-way marked flag. Only
 * descriptor, state and flow can be replaced after construction.
 */
package app.document2;

import flows.FlowScope;
import flows.FlowState;
import kotlinx.coroutines.Job;

public final class DocumentNode {
    public final FlowScope scope;
    public DocumentDescriptor descriptor;
    /**
     * Starts null and stays null until setState is called.
     */
    public Job state;
    public Affine flow;
    public final ViewerKindMap listener;
    /**
     * Starts false; mark only sets it to true and nothing in this class clears it.
     */
    public boolean marked;

    public DocumentNode(DocumentDescriptor descriptor, FlowScope scope,
                  Affine flow, ViewerKindMap listener) {
        le.k_2.g(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.scope = scope;
        this.flow = flow;
        this.listener = listener;
    }

    public final DocumentDescriptor getDescriptor() {
        return descriptor;
    }

    public final Job getState() {
        return state;
    }

    public final Affine getFlow() {
        return flow;
    }

    /**
     * Returns the FlowScope field under the wider FlowState type.
     */
    public final FlowState getScope() {
        return scope;
    }

    public final boolean isMarked() {
        return marked;
    }

    public final void mark() {
        this.marked = true;
    }

    public final void setState(Job state) {
        this.state = state;
    }

    public final void setDescriptor(DocumentDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public final void setFlow(Affine dependencies) {
        this.flow = dependencies;
    }
}
