/*
 * Immutable set of twelve flags that describe a media file: two format flags and ten
 * tool-availability flags. Besides plain accessors, it offers two aggregate checks that differ in
 * which tools they count. Equality and hashing both cover all twelve flags, and the string form
 * lists every flag in field order.
 */
package app.viewer;

import billing2.Helpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class MediaToolAvailability {
    /**
     * Format flags. Neither one is part of canAnyEdit or canAnyModify.
     */
    public final boolean isMp3;
    public final boolean isWav;
    public final boolean canTrim;
    public final boolean canFrame;
    /**
     * Unlike the other tool flags, canVideoGif is part of neither aggregate check below.
     */
    public final boolean canVideoGif;
    public final boolean canExtractAudio;
    public final boolean canRemoveAudio;
    public final boolean canRotate;
    public final boolean canEditTags;
    public final boolean canSpeed;
    public final boolean canCombine;
    public final boolean canReencode;

    public MediaToolAvailability(boolean isMp3, boolean isWav, boolean canTrim, boolean canFrame, boolean canVideoGif, boolean canExtractAudio, boolean canRemoveAudio, boolean canRotate, boolean canEditTags, boolean canSpeed, boolean canCombine, boolean canReencode) {
                this.isMp3 = isMp3;
        // isWav has no accessor method, so it is read through this public field.
        this.isWav = isWav;
        this.canTrim = canTrim;
        this.canFrame = canFrame;
        this.canVideoGif = canVideoGif;
        this.canExtractAudio = canExtractAudio;
        this.canRemoveAudio = canRemoveAudio;
        this.canRotate = canRotate;
        this.canEditTags = canEditTags;
        this.canSpeed = canSpeed;
        this.canCombine = canCombine;
        this.canReencode = canReencode;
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

    /**
     * From here on, accessor names drop the "Can" prefix but still return the matching can-field.
     */
    public final boolean getRemoveAudio() {
        return this.canRemoveAudio;
    }

    public final boolean getRotate() {
        return this.canRotate;
    }

    public final boolean getSpeed() {
        return this.canSpeed;
    }

    public final boolean getTrim() {
        return this.canTrim;
    }

    public final boolean getVideoGif() {
        return this.canVideoGif;
    }

    /**
     * True when any of nine tool flags is set; isMp3, isWav and canVideoGif are left out. With
     * only canFrame set, the result is true.
     */
    public final boolean canAnyEdit() {
        return this.canTrim || this.canFrame || this.canExtractAudio || this.canRemoveAudio || this.canRotate || this.canEditTags || this.canSpeed || this.canCombine || this.canReencode;
    }

    /**
     * Narrower than canAnyEdit: it checks seven flags and also leaves out canFrame and
     * canExtractAudio. With only canFrame set, this returns false while canAnyEdit returns true.
     */
    public final boolean canAnyModify() {
        return this.canTrim || this.canRemoveAudio || this.canRotate || this.canEditTags || this.canSpeed || this.canCombine || this.canReencode;
    }

    public final boolean isMp3() {
        return this.isMp3;
    }

    /**
     * The same instance returns true at once. Otherwise the other object must be a
     * MediaToolAvailability and all twelve flags must match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MediaToolAvailability) && this.isMp3 == ((MediaToolAvailability) obj).isMp3 && this.isWav == ((MediaToolAvailability) obj).isWav && this.canTrim == ((MediaToolAvailability) obj).canTrim && this.canFrame == ((MediaToolAvailability) obj).canFrame && this.canVideoGif == ((MediaToolAvailability) obj).canVideoGif && this.canExtractAudio == ((MediaToolAvailability) obj).canExtractAudio && this.canRemoveAudio == ((MediaToolAvailability) obj).canRemoveAudio && this.canRotate == ((MediaToolAvailability) obj).canRotate && this.canEditTags == ((MediaToolAvailability) obj).canEditTags && this.canSpeed == ((MediaToolAvailability) obj).canSpeed && this.canCombine == ((MediaToolAvailability) obj).canCombine && this.canReencode == ((MediaToolAvailability) obj).canReencode;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the hash of isMp3 times 31, then folds in isWav through canCombine using
        // HashCombiner.combineBool with factor 31, and adds the hash of canReencode last. It reads
        // the same twelve flags that equals compares, so equal objects hash alike.
        return Boolean.hashCode(this.canReencode) + HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool(Boolean.hashCode(this.isMp3) * 31, 31, this.isWav), 31, this.canTrim), 31, this.canFrame), 31, this.canVideoGif), 31, this.canExtractAudio), 31, this.canRemoveAudio), 31, this.canRotate), 31, this.canEditTags), 31, this.canSpeed), 31, this.canCombine);
    }

    public final String toString() {
        // Builds the text in field order, two flags per helper call. It ends with canReencode and
        // a closing parenthesis.
        StringBuilder sbNewStringBuilder4 = Helpers.newStringBuilder4("MediaToolAvailability(isMp3=", ", isWav=", ", canTrim=", this.isMp3, this.isWav);
        Helpers.appendBoolPair2(sbNewStringBuilder4, this.canTrim, ", canFrame=", this.canFrame, ", canVideoGif=");
        Helpers.appendBoolPair2(sbNewStringBuilder4, this.canVideoGif, ", canExtractAudio=", this.canExtractAudio, ", canRemoveAudio=");
        Helpers.appendBoolPair2(sbNewStringBuilder4, this.canRemoveAudio, ", canRotate=", this.canRotate, ", canEditTags=");
        Helpers.appendBoolPair2(sbNewStringBuilder4, this.canEditTags, ", canSpeed=", this.canSpeed, ", canCombine=");
        return BuilderAppender.appendBoolTail(sbNewStringBuilder4, this.canCombine, ", canReencode=", this.canReencode, ")");
    }
}
