/*
 * A RuntimeException whose constructors mostly pick which superclass constructor runs. The extra
 * int and boolean arguments are never used. The no-argument form supplies "Context cannot be
 * null", and the Parcel form adds the parcel's data position and size to the message.
 */
package app.vector;

import android.os.Parcel;

import app.async.ConcurrentHelpers;

import le.k_2;

public final class ContextException extends RuntimeException {
    public ContextException() {
        super("Context cannot be null");
    }

    public ContextException(String message) {
        super(message);
    }

    public ContextException(String message, int i) {
        super(checkedMessage(message), null);
    }

    public ContextException(String message, Parcel parcel) {
        super(parcelMessage(message, parcel));
    }

    public ContextException(String message, Throwable cause) {
        super(message, cause);
    }

    public ContextException(Throwable cause) {
        super(cause);
    }

    public ContextException(boolean z) {
    }

    public ContextException(int i) {
    }

    public ContextException(String message, int i, int i1) {
        super(message);
    }

    public ContextException(String message, Throwable cause, int i) {
        super(message, cause);
    }

    public ContextException(Throwable cause, int i) {
        super(cause);
    }

    // Runs the non-null check on the message before it reaches the super constructor.
    private static String checkedMessage(String message) {
        k_2.g(message, "message");
        return message;
    }

    /**
     * Sizes the builder for the message plus 13 characters of " Parcel: pos=" and 6 of " size=".
     * For example, message "bad" with position 12 and size 40 gives 3 + 13 + 2 + 6 + 2 = 26. A
     * null message counts as "null", which is 4 characters.
     */
    private static String parcelMessage(String message, Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        int dataSize = parcel.dataSize();
        int length = String.valueOf(message).length();
        int length2 = String.valueOf(dataPosition).length();
        int length3 = String.valueOf(dataSize).length();
        StringBuilder sb = new StringBuilder(length + 13 + length2 + 6 + length3);
        ConcurrentHelpers.appendAll(dataPosition, message, " Parcel: pos=", " size=", sb);
        sb.append(dataSize);
        return sb.toString();
    }
}
