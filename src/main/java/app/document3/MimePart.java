/*
 * Holds one MIME part's filename, charset, transfer encoding, content id, inline and final flags,
 * together with its still-encoded text payload. decodedBytes turns that payload into raw bytes
 * according to the transfer encoding.
 */
package app.document3;

import app.util.l_2;
import database.ValueHelpers;
import java.nio.charset.Charset;
import java.util.Base64;
import java.util.Locale;

public final class MimePart {
    public final Charset charset;
    public final String contentId;
    public final String filename;
    public final boolean isFinal;
    public final boolean isInline;
    public final String payload;
    public final String transferEncoding;

    public MimePart(String filename, Charset charset, String transferEncoding, String contentId, boolean isInline, String payload, boolean isFinal) {
        l_2.g(payload, "payload");
        this.filename = filename;
        this.charset = charset;
        this.transferEncoding = transferEncoding;
        this.contentId = contentId;
        this.isInline = isInline;
        this.payload = payload;
        this.isFinal = isFinal;
    }

    public final byte[] decodedBytes() {
        String encoding = this.transferEncoding;
        // Lower-casing with Locale.ROOT makes the match independent of case and default locale, so
        // BASE64 or Quoted-Printable still select their decoders. A null encoding stays null and
        // falls through to the plain branch.
        String lowerCase = encoding != null ? ValueHelpers.toLowerCaseLocalized(Locale.ROOT, "ROOT", encoding, Locale.ROOT, "toLowerCase(...)") : null;
        boolean isBase64 = l_2.c(lowerCase, "base64");
        String body = this.payload;
        if (isBase64) {
            // The MIME decoder skips characters outside the Base64 alphabet, such as the line
            // breaks between encoded lines.
            byte[] decoded = Base64.getMimeDecoder().decode(ie.m_2.l2(body).toString());
            l_2.f(decoded, "decode(...)");
            return decoded;
        }
        if (l_2.c(lowerCase, "quoted-printable")) {
            MimeParser mimeParser = MimeParser.INSTANCE;
            return MimeParser.decodeQuotedPrintable(body);
        }
        // Any other or missing encoding, for example 7bit, returns the payload encoded with
        // ie.a_2.f.
        byte[] bytes = body.getBytes(ie.a_2.f);
        l_2.f(bytes, "getBytes(...)");
        return bytes;
    }
}
