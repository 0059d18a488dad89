/*
 * Immutable value holding captured scan pages, whether they were accepted, and an optional
 * failure, with equality and hashing over all three fields.
 */
package app.batch;

import java.util.ArrayList;

import app.hash.HashMix;
import kotlin.jvm.internal.Intrinsics;

public final class ScanCaptureReview {

	public final ArrayList currentPages;
	public final boolean accepted;
	public final CreateFailure failure;

	public ScanCaptureReview(ArrayList currentPages, boolean accepted, CreateFailure failure) {
		this.currentPages = currentPages;
		this.accepted = accepted;
		this.failure = failure;
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ScanCaptureReview) {
				ScanCaptureReview scanCaptureReview = (ScanCaptureReview) other;
				if (this.currentPages.equals(scanCaptureReview.currentPages)) {
					// The failure is compared null-safely, so two null failures are equal.
					if (this.accepted == scanCaptureReview.accepted && Intrinsics.areEqual(this.failure, scanCaptureReview.failure)) {
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		int mix = HashMix.mix(this.currentPages.hashCode() * 31, 31, this.accepted);
		CreateFailure createFailure = this.failure;
		// A null failure adds 0 to the hash.
		return mix + (createFailure == null ? 0 : createFailure.hashCode());
	}

	public final String toString() {
		return "ScanCaptureReview(currentPages=" + this.currentPages + ", accepted=" + this.accepted + ", failure=" + this.failure + ")";
	}
}
