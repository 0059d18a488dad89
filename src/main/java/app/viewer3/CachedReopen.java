/*
 * Immutable value holding one reopen attempt's intent, preview file, verification phase, message,
 * byte progress, retry flag and PDF location. copy builds a variant of an existing instance,
 * choosing field by field through a bit mask. equals, hashCode and toString all cover the same
 * eight fields, so two instances built from equal values compare equal and print alike.
 */
package app.viewer3;

import app.data.FileLocation;
import app.document2.ViewerIntent;

import shared.reader.HashCombiner;

import text2.HashUtils;

import java.io.File;

/**
 * Fields are public and final and there are no setters, so a changed value has to come from copy
 * or the constructor.
 */
public final class CachedReopen implements ViewerMarker2 {
    public final ViewerIntent intent;
    public final File previewFile;
    public final SourceVerificationStatus phase;
    public final String message;
    public final long bytesProcessed;
    public final long totalBytes;
    public final boolean retryEnabled;
    public final FileLocation pdfLocation;

    public CachedReopen(ViewerIntent intent, File previewFile, SourceVerificationStatus phase, String message, long bytesProcessed, long totalBytes, boolean retryEnabled, FileLocation pdfLocation) {
        this.intent = intent;
        this.previewFile = previewFile;
        this.phase = phase;
        this.message = message;
        this.bytesProcessed = bytesProcessed;
        this.totalBytes = totalBytes;
        this.retryEnabled = retryEnabled;
        this.pdfLocation = pdfLocation;
    }

    /**
     * Bit 8 of mask keeps the source message, otherwise the message argument is used. Bit 0x40
     * keeps the source retry flag, otherwise it becomes false. Bit 0x80 keeps the source location,
     * otherwise pdfLocation is used. Intent, preview file, phase and both byte counts are always
     * copied. Example: mask 0x48 keeps message and retry flag but takes the new location. Mask 0
     * takes both arguments and clears retry.
     */
    public static CachedReopen copy(CachedReopen source, String message, FileLocation pdfLocation, int mask) {
        ViewerIntent intent = source.intent;
        File previewFile = source.previewFile;
        SourceVerificationStatus phase = source.phase;
        String newMessage = (mask & 8) != 0 ? source.message : message;
        long bytesProcessed = source.bytesProcessed;
        long totalBytes = source.totalBytes;
        boolean retryEnabled = (mask & 0x40) != 0 ? source.retryEnabled : false;
        FileLocation newLocation = (mask & 0x80) != 0 ? source.pdfLocation : pdfLocation;
        return new CachedReopen(intent, previewFile, phase, newMessage, bytesProcessed, totalBytes, retryEnabled, newLocation);
    }

    public final String getMessage() {
        return this.message;
    }

    public final SourceVerificationStatus getPhase() {
        return this.phase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedReopen)) {
            return false;
        }
        CachedReopen cachedReopen = (CachedReopen) obj;
        // phase is compared by identity, and both byte counts and the retry flag by value; the
        // other four fields go through le.k_2.c.
        return le.k_2.c(this.intent, cachedReopen.intent) && le.k_2.c(this.previewFile, cachedReopen.previewFile) && this.phase == cachedReopen.phase && le.k_2.c(this.message, cachedReopen.message) && this.bytesProcessed == cachedReopen.bytesProcessed && this.totalBytes == cachedReopen.totalBytes && this.retryEnabled == cachedReopen.retryEnabled && le.k_2.c(this.pdfLocation, cachedReopen.pdfLocation);
    }

    @Override
    public final int hashCode() {
        // intent and phase are dereferenced without a null check, so both must be non-null for
        // hashing; previewFile and pdfLocation add 0 when null.
        int hashCode = this.intent.hashCode() * 31;
        File file = this.previewFile;
        // Fields are folded in declaration order, each helper receiving 31; pdfLocation is then
        // added without a further factor.
        int combined = HashCombiner.mixBoolean(HashCombiner.mixLong(HashCombiner.mixLong(HashUtils.mixString((this.phase.hashCode() + ((hashCode + (file == null ? 0 : file.hashCode())) * 31)) * 31, 31, this.message), 31, this.bytesProcessed), 31, this.totalBytes), 31, this.retryEnabled);
        FileLocation fileLocation = this.pdfLocation;
        return combined + (fileLocation != null ? fileLocation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedReopen(intent=");
        sb.append(this.intent);
        sb.append(", previewFile=");
        sb.append(this.previewFile);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", bytesProcessed=");
        sb.append(this.bytesProcessed);
        sb.append(", totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", retryEnabled=");
        sb.append(this.retryEnabled);
        sb.append(", pdfLocation=");
        sb.append(this.pdfLocation);
        sb.append(")");
        return sb.toString();
    }
}
