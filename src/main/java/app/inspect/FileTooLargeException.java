/*
 * IOException raised when an Office file exceeds the clean-copy size limit; its message states
 * maxBytes.
 */
package app.inspect;

import java.io.IOException;

import app.ripple.StringUtils;

public final class FileTooLargeException extends IOException {
    public FileTooLargeException(long maxBytes) {
        super(StringUtils.concatLongText(maxBytes, "The Office file exceeds the safe clean-copy limit of ", " bytes."));
    }
}
