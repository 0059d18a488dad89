/*
 * Carries a request about one image output: the output and source ids, the owning handoff epoch,
 * and a deferred through which the answer is returned. Equality and hashing cover all four fields,
 * so two requests with the same ids but different deferreds are distinct.
 */
package app.viewer3;

public final class ImageOutputReview
{
    public ImageOutputReview(final long outputId, final long sourceId, final ViewerReadyFileHandoffEpoch owner, final kotlinx.coroutines.CompletableDeferred reply) {
        le.k_2.g(owner, "owner");
        this.outputId = outputId;
        this.sourceId = sourceId;
        this.owner = owner;
        this.reply = reply;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ImageOutputReview) {
                final ImageOutputReview imageOutputReview = (ImageOutputReview)o;
                if (s3.l_2.b(this.outputId, imageOutputReview.outputId) && s3.l_2.b(this.sourceId, imageOutputReview.sourceId) && le.k_2.c(this.owner, imageOutputReview.owner) && this.reply.equals(imageOutputReview.reply)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier 31, starting from outputId, then sourceId,
        // owner and reply.
        return this.reply.hashCode() + ((this.owner.hashCode() + k5.e_2.f(Long.hashCode(this.outputId) * 31, 31, this.sourceId)) * 31);
    }

    @Override
    public final String toString() {
        return q5.x_2.m("ImageOutputReview(output=", s3.l_2.c(this.outputId), ", source=", s3.l_2.c(this.sourceId), ", owner=").append(this.owner)
                .append(", reply=").append(this.reply).append(")").toString();
    }

    public final long outputId;
    
    public final long sourceId;
    
    public final ViewerReadyFileHandoffEpoch owner;
    
    /**
     * Completing this deferred delivers the result to whoever awaits it.
     */
    public final kotlinx.coroutines.CompletableDeferred reply;
}
