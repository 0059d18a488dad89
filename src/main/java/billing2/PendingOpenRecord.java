/*
 * An immutable value holding a source URI, display name, editor flag, record time, origin and
 * attempt id, plus an optional stream session id and producer binding. The constructor checks that
 * the two stream fields come together and have valid formats, throwing IllegalArgumentException
 * otherwise, so every instance holds both or neither. isWithinWindow checks the record's age
 * against a supplied clock, and equals, hashCode and toString cover all eight fields.
 */
package billing2;

import shared.reader.HashCombiner;
import text2.HashUtils;

public final class PendingOpenRecord {
    /**
     * Kotlin Regex.matches tests the whole string: 1 to 128 letters, digits, underscores or
     * hyphens.
     */
    public static final kotlin.text.Regex SESSION_ID_PATTERN = new kotlin.text.Regex("[A-Za-z0-9_-]{1,128}");
    /**
     * Exactly 64 lowercase hex digits; uppercase letters fail.
     */
    public static final kotlin.text.Regex PRODUCER_BINDING_PATTERN = new kotlin.text.Regex("[0-9a-f]{64}");
    public final String sourceUri;
    public final String displayName;
    public final boolean openInEditor;
    public final long recordedAtMillis;
    public final BitmapLoader origin;
    public final String attemptId;
    public final String streamSessionId;
    public final String streamProducerBinding;

    public PendingOpenRecord(
            String sourceUri,
            String displayName,
            boolean openInEditor,
            long recordedAtMillis,
            BitmapLoader origin,
            String attemptId,
            String streamSessionId,
            String streamProducerBinding
    ) {
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.openInEditor = openInEditor;
        this.recordedAtMillis = recordedAtMillis;
        this.origin = origin;
        this.attemptId = attemptId;
        this.streamSessionId = streamSessionId;
        this.streamProducerBinding = streamProducerBinding;
        // Either both stream fields are null or both are set; one without the other is rejected.
        if ((streamSessionId == null) != (streamProducerBinding == null)) {
            throw new IllegalArgumentException(
                    "Exact pending-open session and producer binding must be supplied together"
            );
        }
        // Formats are checked only for values that are present, so a record with neither passes.
        if (streamSessionId != null && !SESSION_ID_PATTERN.matches(streamSessionId)) {
            throw new IllegalArgumentException("Invalid exact pending-open session id");
        }
        if (streamProducerBinding != null && !PRODUCER_BINDING_PATTERN.matches(streamProducerBinding)) {
            throw new IllegalArgumentException("Invalid exact pending-open producer binding");
        }
    }

    public final boolean isOpenInEditor() {
        return openInEditor;
    }

    public final BitmapLoader getOrigin() {
        return origin;
    }

    public final String getSourceUri() {
        return sourceUri;
    }

    public final boolean isWithinWindow(long nowMillis) {
        long age = nowMillis - recordedAtMillis;
        // The age must be from 0 to 1800000 ms inclusive. A record made at 1000 is within at now
        // 1801000 but not at 1801001, and a now before recordedAtMillis gives a negative age and
        // false.
        return 0L <= age && age < 1800001L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingOpenRecord)) return false;
        PendingOpenRecord that = (PendingOpenRecord) other;
        if (!le.k_2.c(sourceUri, that.sourceUri)) return false;
        if (!le.k_2.c(displayName, that.displayName)) return false;
        if (openInEditor != that.openInEditor) return false;
        if (recordedAtMillis != that.recordedAtMillis) return false;
        // origin is compared by reference.
        if (origin != that.origin) return false;
        if (!le.k_2.c(attemptId, that.attemptId)) return false;
        if (!le.k_2.c(streamSessionId, that.streamSessionId)) return false;
        if (!le.k_2.c(streamProducerBinding, that.streamProducerBinding)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // sourceUri and origin must be non-null here, while the nullable fields add 0 when null.
        int result = HashUtils.mixHash(sourceUri.hashCode() * 31, 31, displayName);
        result = HashCombiner.mixBoolean(result, 31, openInEditor);
        result = HashCombiner.mixLong(result, 31, recordedAtMillis);
        result = 31 * (result + origin.hashCode());
        result = 31 * (result + (attemptId == null ? 0 : attemptId.hashCode()));
        result = 31 * (result + (streamSessionId == null ? 0 : streamSessionId.hashCode()));
        result = result + (streamProducerBinding == null ? 0 : streamProducerBinding.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder value = HashUtils.newBuilder(
                "PendingOpenRecord(sourceUri=",
                sourceUri,
                ", displayName=",
                displayName,
                ", openInEditor="
        );
        value.append(openInEditor);
        value.append(", recordedAtMillis=");
        value.append(recordedAtMillis);
        value.append(", origin=");
        value.append(origin);
        value.append(", attemptId=");
        value.append(attemptId);
        HashUtils.appendPairs3(
                value,
                ", streamSessionId=",
                streamSessionId,
                ", streamProducerBinding=",
                streamProducerBinding
        );
        value.append(")");
        return value.toString();
    }
}
