/*
 * Builds relative viewer links whose query values are percent-encoded. percentEncode turns a
 * string into bytes in Encodings.DEFAULT_CHARSET and escapes every byte except ASCII letters,
 * digits and the marks _-!.~'()*. buildViewerUrl first resolves its mask-chosen defaults, then
 * always appends path, source, name, size, hash and kind, and adds the other parameters only when
 * the intent or the arguments call for them. Free-text values go through percentEncode, while
 * numbers and enum names are appended raw.
 */
package app.pritevo;

import app.text.Encodings;
import app.text.StringUtils;
import app.ui5.FileEntry;
import app.util.Checks;
import app.document3.NumberParser;
import codec.RenderAuthority;
import app.document2.ViewerIntent;

public final class ViewerLinks {

    public static String percentEncode(final String value) {
        StringBuilder builder = new StringBuilder(value.length());

        byte[] bytes = value.getBytes(Encodings.DEFAULT_CHARSET);
        Checks.checkNotNullExpressionValue(bytes, "getBytes(...)");

        for (final byte b : bytes) {
            // Masking with 255 turns a signed byte such as -61 into 195, so the range tests and
            // the high-nibble lookup also work for bytes above 127.
            int unsigned = b & 255;
            boolean shouldLeaveRaw;

            // 97..122 is a..z and 65..90 is A..Z, and these bytes go out unchanged.
            if (97 <= unsigned && unsigned < 123) {
                shouldLeaveRaw = true;
            } else {
                shouldLeaveRaw = 65 <= unsigned && unsigned < 91;
            }

            if (shouldLeaveRaw) {
                builder.append((char) unsigned);
            } else {
                // 48..57 are the digits 0..9, which, like the listed marks, are copied as they
                // are.
                boolean numeric = 48 <= unsigned && unsigned < 58;
                if (!numeric && !StringUtils.containsChar("_-!.~'()*", (char) unsigned)) {
                    builder.append('%');
                    // Writes the high nibble and then the low nibble in upper-case hex. For a
                    // space, 32 becomes %20. For byte 195, 195>>>4 is 12 (C) and 195&15 is 3,
                    // giving %C3.
                    builder.append("0123456789ABCDEF".charAt(unsigned >>> 4));
                    builder.append("0123456789ABCDEF".charAt(b & 15));
                } else {
                    builder.append((char) unsigned);
                }
            }
        }

        return builder.toString();
    }

    /**
     * defaultMask bits 4, 8 and 16 reset forceEditable to false, fileEntry to null and isOutside
     * to false, and every other bit is ignored. For example, mask 12 drops the edit and task
     * parameters but keeps isOutside as passed.
     */
    public static String buildViewerUrl(
            ViewerIntent intent,
            boolean forceEditable,
            FileEntry fileEntry,
            boolean isOutside,
            int defaultMask
    ) {
        // Set bits in defaultMask select the default value of the matching parameter.
        if ((defaultMask & 4) != 0) {
            forceEditable = false;
        }

        fileEntry = (defaultMask & 8) != 0 ? null : fileEntry;
        isOutside = (defaultMask & 16) == 0 ? isOutside : false;

        // This null check runs after the mask handling but before any field of intent is read.
        Checks.checkNotNullParameter(intent, "intent");

        RenderAuthority localAuthority = intent.localRenderAuthority;
        // The path, source, display name, hash and the cache and stream ids all pass through
        // percentEncode, so a value containing & or = is escaped and cannot split the query.
        StringBuilder url = new StringBuilder("viewer?path=")
                .append(percentEncode(intent.stagedPath))
                .append("&source=")
                .append(percentEncode(intent.sourceUri))
                .append("&name=")
                .append(percentEncode(NumberParser.normalizeName(intent.displayName)));

        // The mime parameter is left out entirely whenever normalizeMime returns null.
        String normalizedMime = NumberParser.normalizeMime(intent.mimeType);
        if (normalizedMime != null) {
            url.append("&mime=").append(percentEncode(normalizedMime));
        }

        // size is appended as a plain number and kind as its enum constant name, neither of them
        // encoded.
        url.append("&size=").append(intent.sizeBytes)
                .append("&hash=").append(percentEncode(intent.hash))
                .append("&kind=").append(intent.kind.name());

        // A false flag leaves its parameter out of the link rather than writing false.
        if (intent.cachedSnapshot) {
            url.append("&cached=true");
        }

        if (intent.cachedReopenSessionId != null) {
            url.append("&cacheSession=").append(percentEncode(intent.cachedReopenSessionId));
        }

        if (intent.cachedReopenExpectedHash != null) {
            url.append("&cacheExpectedHash=").append(percentEncode(intent.cachedReopenExpectedHash));
        }

        if (intent.streamSessionId != null) {
            url.append("&stream=").append(percentEncode(intent.streamSessionId));
        }

        if (intent.streamProducerBinding != null) {
            url.append("&streamBinding=").append(percentEncode(intent.streamProducerBinding));
        }

        if (intent.streamIdentityPending) {
            url.append("&streamIdentityPending=true");
        }

        if (intent.streamLocalReady) {
            url.append("&streamLocalReady=true");
        }

        if (intent.streamSourcePreferred) {
            url.append("&streamSource=true");
        }

        // NONE is the one authority left out of the link, and any other value is written by its
        // enum name.
        if (localAuthority != RenderAuthority.NONE) {
            url.append("&localAuthority=").append(localAuthority.name());
        }

        if (forceEditable) {
            url.append("&edit=true");
        }

        if (fileEntry != null) {
            url.append("&task=").append(percentEncode(fileEntry.task));
        }

        if (isOutside) {
            url.append("&outside=true");
        }

        String result = url.toString();
        Checks.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
