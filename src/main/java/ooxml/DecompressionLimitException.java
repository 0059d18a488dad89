/*
 * IOException that carries the exceeded byte limit both in its message and in the public limit
 * field.
 */
package ooxml;

import app.ripple.StringUtils;
import java.io.IOException;

public final class DecompressionLimitException extends IOException {
    public final long limit;

    public DecompressionLimitException(long j) {
        super(StringUtils.concatWithLong(j, "OOXML package decompressed more data than the inspection budget allows. Limit: ", " bytes."));
        this.limit = j;
    }
}
