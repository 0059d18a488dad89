/*
 * UpdateState that holds an upload descriptor together with its staged file, and is compared and
 * hashed over the two.
 */
package app.document3;

public final class ReadyState implements UpdateState {
    public final UploadDescriptor descriptor;
    public final StagedFile staged;

    /**
     * Only staged passes through the check, but hashCode calls descriptor.hashCode(), so a
     * ReadyState with a null descriptor cannot be hashed.
     */
    public ReadyState(UploadDescriptor descriptor, StagedFile staged) {
        ae.l_2.g(staged, "staged");
        this.descriptor = descriptor;
        this.staged = staged;
    }

    public final UploadDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final StagedFile getStaged() {
        return this.staged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        if (!ae.l_2.c(this.descriptor, readyState.descriptor) || !ae.l_2.c(this.staged, readyState.staged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.staged.hashCode() + (this.descriptor.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(descriptor=" + this.descriptor + ", staged=" + this.staged + ")";
    }
}
