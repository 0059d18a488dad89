/*
 * Mutable state for one pending alternate-content element. It holds two possibly-null containers,
 * each with a size recorded beside it, the active branch, whether choice and fallback have
 * started, a skip depth and counts of substantive and placeholder drawings. Only the container and
 * size fields are final; the rest start at null, false or 0 and are changed through the public
 * fields or the skip-depth accessors. Equality and hashing cover all ten fields, mutable ones
 * included, so an instance's hash changes as it is updated.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class PendingDocxAlternateContent {
    /**
     * May be null; equals and hashCode treat a null container as hash 0.
     */
    public final List inlineContainer;
    public final int inlineSize;
    public final List blockContainer;
    public final int blockSize;
    /**
     * Starts null and is compared by identity in equals.
     */
    public AlternateContentBranch activeBranch;
    public boolean choiceStarted;
    public boolean fallbackStarted;
    /**
     * Only this field has a getter and setter pair; the other mutable fields are written directly.
     */
    public int skipDepth;
    public int substantiveDrawings;
    public int placeholderDrawings;

    public PendingDocxAlternateContent(int inlineSize, int blockSize, List inlineContainer, List blockContainer) {
        this.inlineContainer = inlineContainer;
        this.inlineSize = inlineSize;
        this.blockContainer = blockContainer;
        this.blockSize = blockSize;
        // These assignments repeat Java's defaults, so a new instance always starts with no
        // branch, no started parts, depth 0 and zero counts.
        this.activeBranch = null;
        this.choiceStarted = false;
        this.fallbackStarted = false;
        this.skipDepth = 0;
        this.substantiveDrawings = 0;
        this.placeholderDrawings = 0;
    }

    public final int getSkipDepth() {
        return this.skipDepth;
    }

    public final void setSkipDepth(int skipDepth) {
        this.skipDepth = skipDepth;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PendingDocxAlternateContent)) {
                return false;
            }
            PendingDocxAlternateContent pendingDocxAlternateContent = (PendingDocxAlternateContent) obj;
            // Mutable fields take part here, so instances equal at one moment may differ after an
            // update. Instances used as keys in a hashed collection must not change while they are
            // stored.
            if (!le.k_2.c(this.inlineContainer, pendingDocxAlternateContent.inlineContainer) || this.inlineSize != pendingDocxAlternateContent.inlineSize || !le.k_2.c(this.blockContainer, pendingDocxAlternateContent.blockContainer) || this.blockSize != pendingDocxAlternateContent.blockSize || this.activeBranch != pendingDocxAlternateContent.activeBranch || this.choiceStarted != pendingDocxAlternateContent.choiceStarted || this.fallbackStarted != pendingDocxAlternateContent.fallbackStarted || this.skipDepth != pendingDocxAlternateContent.skipDepth || this.substantiveDrawings != pendingDocxAlternateContent.substantiveDrawings || this.placeholderDrawings != pendingDocxAlternateContent.placeholderDrawings) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        List list = this.inlineContainer;
        // Builds the hash field by field in declaration order with HashUtil.combine and
        // HashCombiner.mixBoolean, counting null as 0.
        int iHashCode2 = HashUtil.combine(this.inlineSize, (list == null ? 0 : list.hashCode()) * 31, 31);
        List list2 = this.blockContainer;
        int iHashCode3 = HashUtil.combine(this.blockSize, (iHashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31, 31);
        AlternateContentBranch alternateContentBranch = this.activeBranch;
        return Integer.hashCode(this.placeholderDrawings) + HashUtil.combine(this.substantiveDrawings, HashUtil.combine(this.skipDepth, HashCombiner.mixBoolean(HashCombiner.mixBoolean((iHashCode3 + (alternateContentBranch != null ? alternateContentBranch.hashCode() : 0)) * 31, 31, this.choiceStarted), 31, this.fallbackStarted), 31), 31);
    }

    public String toString() {
        AlternateContentBranch alternateContentBranch = this.activeBranch;
        boolean choiceStarted = this.choiceStarted;
        boolean fallbackStarted = this.fallbackStarted;
        int skipDepth = this.skipDepth;
        int substantiveDrawings = this.substantiveDrawings;
        int placeholderDrawings = this.placeholderDrawings;
        StringBuilder sb = new StringBuilder("PendingDocxAlternateContent(inlineContainer=");
        sb.append(this.inlineContainer);
        sb.append(", inlineSize=");
        sb.append(this.inlineSize);
        sb.append(", blockContainer=");
        sb.append(this.blockContainer);
        sb.append(", blockSize=");
        sb.append(this.blockSize);
        sb.append(", activeBranch=");
        sb.append(alternateContentBranch);
        sb.append(", choiceStarted=");
        sb.append(choiceStarted);
        sb.append(", fallbackStarted=");
        sb.append(fallbackStarted);
        sb.append(", skipDepth=");
        sb.append(skipDepth);
        sb.append(", substantiveDrawings=");
        // BuilderAppender.appendAndFinish appends the two drawing counts, the last label and the
        // closing parenthesis.
        return BuilderAppender.appendAndFinish(sb, substantiveDrawings, ", placeholderDrawings=", placeholderDrawings, ")");
    }
}
