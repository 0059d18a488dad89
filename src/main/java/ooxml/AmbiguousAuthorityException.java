package ooxml;

import java.io.IOException;

public final class AmbiguousAuthorityException extends IOException {
    public AmbiguousAuthorityException(String detail) {
        // The message always starts with the fixed ambiguous-authority prefix.
        super(buildMessage(detail));
    }

    // Validates the detail before it becomes part of the message.
    private static String buildMessage(String detail) {
        le.k_2.g(detail, "detail");
        return "OOXML package contains ambiguous authority: " + detail;
    }
}
