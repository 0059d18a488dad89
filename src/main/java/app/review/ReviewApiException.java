/*
 * Carries a Play services Status by handing it to the StatusException constructor.
 */
package app.review;

import com.google.android.gms.common.api.Status;

import app.api.StatusException;

public final class ReviewApiException extends StatusException {
    public ReviewApiException(Status status) {
        super(status);
    }
}
