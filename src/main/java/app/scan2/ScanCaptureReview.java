/*
 * An immutable value holding the pages captured for review, whether they were accepted, and an
 * optional failure. Equality and hashing cover all three fields, so two reviews with equal page
 * lists, the same flag and equal or both-null failures are equal.
 */
package app.scan2;

import java.util.ArrayList;
import shared.reader.HashCombiner;

public final class ScanCaptureReview {
    public final ArrayList currentPages;
    public final boolean accepted;
    public final CreateFailure failure;

    public ScanCaptureReview(ArrayList currentPages, boolean accepted, CreateFailure failure) {
        this.currentPages = currentPages;
        this.accepted = accepted;
        this.failure = failure;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScanCaptureReview) {
                ScanCaptureReview scanCaptureReview = (ScanCaptureReview) obj;
                // The page lists are compared with ArrayList.equals, so order matters. The failure
                // comparison also accepts both values being null.
                if (!this.currentPages.equals(scanCaptureReview.currentPages) || this.accepted != scanCaptureReview.accepted || !le.k_2.c(this.failure, scanCaptureReview.failure)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = HashCombiner.combine(this.currentPages.hashCode() * 31, 31, this.accepted);
        CreateFailure createFailure = this.failure;
        // A null failure adds 0, which keeps the hash consistent with equals when both failures
        // are null.
        return i + (createFailure == null ? 0 : createFailure.hashCode());
    }

    public final String toString() {
        return "ScanCaptureReview(currentPages=" + this.currentPages + ", accepted=" + this.accepted + ", failure=" + this.failure + ")";
    }
}
