/*
 * Defines a final ApiException subtype that carries a Play services Status unchanged to
 * ApiException.
 */
package app.review;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;

public final class ReviewApiException extends ApiException {
    public ReviewApiException(Status status) {
        super(status);
    }
}
