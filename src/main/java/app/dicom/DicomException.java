/*
 * IllegalArgumentException for DICOM failures; the int-taking constructor neither uses its second
 * argument nor checks the message.
 */
package app.dicom;

import app.util.Intrinsics;

public final class DicomException extends IllegalArgumentException {
    public DicomException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public DicomException(String message, int flags) {
        super(message);
    }
}
