/*
 * Immutable set of twelve flags telling which media tools and audio formats are available, with
 * value equality, hashing and a readable toString over all twelve. Two summary queries group the
 * tool flags: one asks whether any tool flag is set, the other whether any flag in a narrower
 * write-tool subset is set. Only the constructor assigns the flags.
 */
package app.viewer4;

import app.hash.HashMix;
import app.layout.LayoutMath;
import app.opener.StringHelper;

public final class MediaToolAvailability {
    public final boolean canCombine;
    public final boolean canEditTags;
    public final boolean canExtractAudio;
    public final boolean canFrame;
    public final boolean canReencode;
    public final boolean canRemoveAudio;
    public final boolean canRotate;
    public final boolean canSpeed;
    public final boolean canTrim;
    public final boolean canVideoGif;
    public final boolean supportsMp3;
    public final boolean supportsWav;

    /**
     * Arguments come in the same order in which equals and toString list the fields, starting with
     * the two format flags.
     */
    public MediaToolAvailability(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12) {
        this.supportsMp3 = z;
        this.supportsWav = z2;
        this.canTrim = z3;
        this.canFrame = z4;
        this.canVideoGif = z5;
        this.canExtractAudio = z6;
        this.canRemoveAudio = z7;
        this.canRotate = z8;
        this.canEditTags = z9;
        this.canSpeed = z10;
        this.canCombine = z11;
        this.canReencode = z12;
    }

    public final boolean getCanCombine() {
        return this.canCombine;
    }

    public final boolean getCanEditTags() {
        return this.canEditTags;
    }

    public final boolean getCanExtractAudio() {
        return this.canExtractAudio;
    }

    public final boolean getCanFrame() {
        return this.canFrame;
    }

    public final boolean getCanReencode() {
        return this.canReencode;
    }

    public final boolean getCanRemoveAudio() {
        return this.canRemoveAudio;
    }

    public final boolean getCanRotate() {
        return this.canRotate;
    }

    public final boolean getCanSpeed() {
        return this.canSpeed;
    }

    public final boolean getCanTrim() {
        return this.canTrim;
    }

    public final boolean getCanVideoGif() {
        return this.canVideoGif;
    }

    public final boolean getSupportsMp3() {
        return this.supportsMp3;
    }

    /**
     * True when at least one of nine tool flags is set; supportsMp3, supportsWav and canVideoGif
     * are not consulted, so an instance with only those true reports no tool.
     */
    public final boolean hasAnyTool() {
        return this.canTrim || this.canFrame || this.canExtractAudio || this.canRemoveAudio || this.canRotate || this.canEditTags || this.canSpeed || this.canCombine || this.canReencode;
    }

    /**
     * Checks seven flags, those of hasAnyTool minus canFrame and canExtractAudio; with only
     * canFrame true, for example, hasAnyTool returns true but this returns false.
     */
    public final boolean hasAnyWriteTool() {
        return this.canTrim || this.canRemoveAudio || this.canRotate || this.canEditTags || this.canSpeed || this.canCombine || this.canReencode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaToolAvailability)) {
            return false;
        }
        MediaToolAvailability other = (MediaToolAvailability) obj;
        // Compares all twelve flags, including the two format flags and canVideoGif that the
        // summary queries ignore.
        return this.supportsMp3 == other.supportsMp3 && this.supportsWav == other.supportsWav && this.canTrim == other.canTrim && this.canFrame == other.canFrame && this.canVideoGif == other.canVideoGif && this.canExtractAudio == other.canExtractAudio && this.canRemoveAudio == other.canRemoveAudio && this.canRotate == other.canRotate && this.canEditTags == other.canEditTags && this.canSpeed == other.canSpeed && this.canCombine == other.canCombine && this.canReencode == other.canReencode;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: supportsMp3 times 31 starts the running value,
        // each HashMix.combine call takes it with 31 and the next flag, and canReencode's hash is
        // added last; every field compared by equals takes part, so equal instances hash equally.
        return Boolean.hashCode(this.canReencode) + HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(Boolean.hashCode(this.supportsMp3) * 31, 31, this.supportsWav), 31, this.canTrim), 31, this.canFrame), 31, this.canVideoGif), 31, this.canExtractAudio), 31, this.canRemoveAudio), 31, this.canRotate), 31, this.canEditTags), 31, this.canSpeed), 31, this.canCombine);
    }

    @Override
    public final String toString() {
        boolean z = this.supportsMp3;
        boolean z2 = this.supportsWav;
        boolean z3 = this.canTrim;
        boolean z4 = this.canFrame;
        boolean z5 = this.canVideoGif;
        boolean z6 = this.canExtractAudio;
        boolean z7 = this.canRemoveAudio;
        boolean z8 = this.canRotate;
        boolean z9 = this.canEditTags;
        boolean z10 = this.canSpeed;
        boolean z11 = this.canCombine;
        boolean z12 = this.canReencode;
        // The first two flags are printed under the labels isMp3 and isWav rather than their field
        // names; the helpers interleave each flag value with the label of the next one.
        StringBuilder builder = LayoutMath.startBooleans("MediaToolAvailability(isMp3=", ", isWav=", ", canTrim=", z, z2);
        LayoutMath.appendBooleans(builder, z3, ", canFrame=", z4, ", canVideoGif=");
        LayoutMath.appendBooleans(builder, z5, ", canExtractAudio=", z6, ", canRemoveAudio=");
        LayoutMath.appendBooleans(builder, z7, ", canRotate=", z8, ", canEditTags=");
        LayoutMath.appendBooleans(builder, z9, ", canSpeed=", z10, ", canCombine=");
        return StringHelper.finishBooleans(builder, z11, ", canReencode=", z12, ")");
    }
}
