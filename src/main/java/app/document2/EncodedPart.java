/*
 * Holds one part of an encoded message and turns its text payload back into bytes according to its
 * transfer encoding.
 */
package app.document2;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EncodedPart {
    public final String name;
    public final String contentType;
    public final String transferEncoding;
    public final String charset;
    public final boolean multipart;
    public final String payload;
    public final boolean complete;

    public EncodedPart(String name, String contentType, String transferEncoding, String charset, boolean multipart, String payload, boolean complete) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.name = name;
        this.contentType = contentType;
        this.transferEncoding = transferEncoding;
        this.charset = charset;
        this.multipart = multipart;
        this.payload = payload;
        this.complete = complete;
    }

    public final byte[] decodeBody() {
        String encoding = this.transferEncoding;
        String normalized;
        if (encoding != null) {
            // Lowercasing with Locale.ROOT makes the match case-insensitive without
            // locale-specific rules, so BASE64 and Base64 both select the base64 branch.
            normalized = encoding.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        } else {
            normalized = null;
        }

        boolean isBase64 = Intrinsics.areEqual(normalized, "base64");
        String payload = this.payload;
        if (isBase64) {
            // Surrounding whitespace is trimmed before base64 decoding. The quoted-printable
            // branch gets the payload untouched.
            return Decoder.decodeBase64(StringsKt.trim(payload).toString());
        }
        if (Intrinsics.areEqual(normalized, "quoted-printable")) {
            MailParser instance = MailParser.instance;
            return MailParser.decodeQuotedPrintable(payload);
        }
        // Any other encoding, including null or values such as 7bit, falls through to
        // HttpUtil.toLatin1Bytes.
        return HttpUtil.toLatin1Bytes(payload);
    }
}
