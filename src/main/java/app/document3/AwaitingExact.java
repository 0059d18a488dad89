/*
 * Holds a Descriptor2 and a RenderTarget named trial as one RenderState value; equals compares
 * both fields through ae.l_2.c, and toString prints both fields.
 */
package app.document3;

public final class AwaitingExact implements RenderState {
    public final Descriptor2 descriptor;
    public final RenderTarget trial;

    public AwaitingExact(Descriptor2 descriptor2, RenderTarget renderTarget) {
        ae.l_2.g(descriptor2, "descriptor");
        ae.l_2.g(renderTarget, "trial");
        this.descriptor = descriptor2;
        this.trial = renderTarget;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AwaitingExact)) {
            return false;
        }
        AwaitingExact awaitingExact = (AwaitingExact) other;
        return ae.l_2.c(this.descriptor, awaitingExact.descriptor) && ae.l_2.c(this.trial, awaitingExact.trial);
    }

    public final int hashCode() {
        // Combines both field hashes as descriptor hash times 31 plus trial hash.
        return this.trial.hashCode() + (this.descriptor.hashCode() * 31);
    }

    public final String toString() {
        return "AwaitingExact(descriptor=" + this.descriptor + ", trial=" + this.trial + ")";
    }
}
