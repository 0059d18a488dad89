/*
 * Illegal-argument exception that carries a required message and an underlying runtime cause.
 */
package ooxml;

import geom.Intrinsics;

public final class OoxmlArgumentException extends IllegalArgumentException {
    public OoxmlArgumentException(RuntimeException cause, String message) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
