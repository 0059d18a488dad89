/*
 * Render marker carrying a non-null message. Equality and the hash depend on the message alone, so
 * two Refused values with the same text are equal, and toString gives Refused(message=...).
 */
package document.render;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class Refused implements RenderMarker {
    public final String message;

    public Refused(String message) { Intrinsics.checkNotNullParameter(message, "message"); this.message = message; }

    public final boolean equals(Object obj) { if (this == obj) { return true; } if (!(obj instanceof Refused)) { return false; } return Intrinsics.areEqual(this.message, ((Refused) obj).message); }

    public final int hashCode() { return this.message.hashCode(); }

    public final String toString() { return HashUtils.concat("Refused(message=", this.message, ")"); }
}
