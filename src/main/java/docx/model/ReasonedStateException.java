/*
 * An IllegalStateException whose message is the name of the ProtectionKind it also keeps as its
 * reason.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonedStateException extends IllegalStateException {
    public final ProtectionKind reason;

    public ReasonedStateException(ProtectionKind reason) {
        super(reason.name());
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }
}
