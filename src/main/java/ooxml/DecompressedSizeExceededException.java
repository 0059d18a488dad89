/*
 * Signals that reading an OOXML package inflated more bytes than the allowed budget. The byte
 * limit is kept in the message and in a field.
 */
package ooxml;

import app.coroutine.jobs.HashUtil;
import java.io.IOException;

public final class DecompressedSizeExceededException extends IOException {
    public final long limit;

    public DecompressedSizeExceededException(long limit) {
        super(HashUtil.concatWithLong(limit, "OOXML package decompressed more data than the inspection budget allows. Limit: ", " bytes."));
        this.limit = limit;
    }
}
