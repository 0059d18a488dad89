/*
 * Parses CMS/PKCS#7 data, given as raw DER or as PEM text with PKCS7 or CMS markers, into a
 * CmsContent summary for signed, enveloped and compressed content, and sniffs files to decide
 * whether they hold such data. parseFile reads the bytes and parseCms decodes them through
 * decodePem and a ByteReader into DerNode trees. It then walks the tree for the content type,
 * using readDistinguishedName, readTimestamp and getEncapsulatedContent for certificates, signers,
 * recipients and times. Structural checks throw IllegalArgumentException, which the sniffing
 * methods turn into false and parseFile turns into a fallback structure view. Size, count and
 * depth caps, plus a byte budget shared by recursive parseCms calls through a one-element array,
 * bound the work done on any input.
 */
package app.document3;

import app.document2.FileKind2;

import docx.Closeables;
import app.kotlin.collections.ArrayUtils;
import collections.CollectionMutations;
import app.kotlin.collections.CollectionUtils;
import collections.EmptyItems;
import app.kotlin.collections.ListUtils;
import common.ButtonKt;
import kotlin.Result.Failure;
import core.ParsedXml;
import djvu.ByteReader;
import formatting.Strings;
import helpers.HashMix;
import joining.StringJoin;
import app.viewer4.ViewerUtils;
import kotlin.text.MatchResult;
import results.ResultUtils;
import runtime.IntHolder;
import runtime.NullChecks;
import strings.StringConcat;
import text.StringUtils;
import text.StringUtils2;
import text.TextEncodings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.InflaterInputStream;

public abstract class CmsUtil {

    /**
     * Extensions that isSignedFile and outputFileName compare against a name's extension to treat
     * it as CMS data.
     */
    public static final Set signedExtensions = ArrayUtils.setOf(new String[]{"p7m", "p7s", "p7z"});

    /**
     * Maps a few algorithm OIDs to a label that keeps the OID in parentheses; e.g. "1.3.14.3.2.26"
     * gives "SHA-1 (1.3.14.3.2.26)".
     */
    public static String oidToName(String oid) {
        NullChecks.requireParam(oid, "oid");
        String value;
        switch (oid) {
            case "1.2.840.113549.1.1.1":
                value = "RSA";
                break;
            case "1.2.840.10040.4.1":
                value = "DSA";
                break;
            case "1.2.840.113549.3.7":
                value = "3DES-CBC";
                break;
            case "2.16.840.1.101.3.4.1.2":
                value = "AES-128-CBC";
                break;
            case "2.16.840.1.101.3.4.1.22":
                value = "AES-192-CBC";
                break;
            case "2.16.840.1.101.3.4.1.42":
                value = "AES-256-CBC";
                break;
            case "1.3.14.3.2.26":
                value = "SHA-1";
                break;
            case "2.16.840.1.101.3.4.2.1":
                value = "SHA-256";
                break;
            case "2.16.840.1.101.3.4.2.2":
                value = "SHA-384";
                break;
            case "2.16.840.1.101.3.4.2.3":
                value = "SHA-512";
                break;
            default:
                // Unknown OIDs skip the concatenation below, so the caller gets the bare dotted
                // string without parentheses.
                return oid;
        }
        return Strings.concat(value, " (", oid, ")");
    }

    /**
     * Flattens an X.509 Name into one entry per attribute, in order, across every relative
     * distinguished name. parseCms later reads each entry's first as the attribute OID and second
     * as its text. Each RDN must be a DER SET (tag 49), and each attribute must be a two-element
     * sequence of OID and value, or IllegalArgumentException is thrown.
     */
    public static final ArrayList readDistinguishedName(DerNode dn) throws IOException {
        List rdns = dn.elements();
        ArrayList result = new ArrayList<>();
        for (Object rdn : rdns) {
            if (((DerNode) rdn).tag != 49) throw new IllegalArgumentException("Failed requirement.");
            ArrayList rdnSeq = ((DerNode) rdn).children;
            ArrayList attrs = new ArrayList<>(CollectionUtils.sizeOrDefault(rdnSeq, 10));
            for (Object attr : rdnSeq) {
                ArrayList pair = (ArrayList) ((DerNode) attr).elements();
                if (pair.size() != 2)
                    throw new IllegalArgumentException("Failed requirement.");
                String oidText = ((DerNode) pair.get(0)).oid();
                DerNode valueNode = (DerNode) pair.get(1);
                // Values longer than 4096 content bytes are rejected before any string is built
                // from them.
                if (valueNode.contentEnd - valueNode.contentStart > 4096)
                    throw new IllegalArgumentException("Failed requirement.");
                String sanitized;
                int tag = valueNode.tag;
                String rawValue;
                // Tag 12 is UTF8String. Tags 19, 20 and 22 (PrintableString, TeletexString,
                // IA5String) are read as ISO-8859-1, and tag 30 (BMPString) as UTF-16BE. Any other
                // string type fails.
                if (tag == 12) {
                    rawValue = new String(valueNode.content(), TextEncodings.UTF_8);
                } else if (tag != 19 && tag != 20 && tag != 22) {
                    if (tag != 30) throw new IllegalArgumentException("Unsupported name encoding");
                    rawValue = new String(valueNode.content(), TextEncodings.UTF_16BE);
                } else {
                    rawValue = new String(valueNode.content(), TextEncodings.ISO_8859_1);
                }
                // Drops ISO control characters, so labels built from these values never hold line
                // breaks, NULs or similar characters.
                StringBuilder sb = new StringBuilder();
                int index = 0;
                while (index < rawValue.length()) {
                    char chAt = rawValue.charAt(index);
                    if (!Character.isISOControl(chAt)) sb.append(chAt);
                    ++index;
                }
                sanitized = sb.toString();
                HashMix.addPair(oidText, sanitized, attrs);
            }
            CollectionMutations.addAll(result, attrs);
        }
        return result;
    }

    public static byte[] decodePem(byte[] input, boolean relaxed) {
        String text;
        String refinedText;
        String trailingText;
        String endMarker;
        String beginMarker;
        String kind;
        // The input cap comes first, so oversized input is refused before any string conversion.
        if (input.length > 50331648) throw new IllegalArgumentException("Failed requirement.");
        Byte firstByte = ArrayUtils.firstOrNull(input);
        // A leading 0x30 byte (a DER SEQUENCE) means the input is already binary and skips all PEM
        // handling.
        boolean isDerStart = firstByte != null && ((byte) (firstByte)) == 48;
        if (isDerStart) return input;
        // skip a UTF-8 byte order mark
        int offset = input.length >= 3 && input[0] == -17 && input[1] == -69 && input[2] == -65 ? 3 : 0;
        // Trimming lets surrounding whitespace or blank lines precede the BEGIN marker.
        text = StringUtils.trim(new String(input, offset, input.length - offset, TextEncodings.US_ASCII)).toString();
        if (StringUtils2.startsWith(text, "-----BEGIN ", false)) {
            // The kind is the text between "-----BEGIN " and the next "-----", so "-----BEGIN
            // CMS-----" yields "CMS". Only PKCS7 and CMS are accepted.
            kind = StringUtils.substringBefore(StringUtils.substringAfter(text, "-----BEGIN ", text), "-----");
            boolean knownKind = ArrayUtils.setOf(new String[]{"PKCS7", "CMS"}).contains(kind);
            if (!knownKind) throw new IllegalArgumentException("Failed requirement.");
            beginMarker = StringConcat.concat("-----BEGIN ", kind, "-----");
            endMarker = StringConcat.concat("-----END ", kind, "-----");
            if (!StringUtils2.startsWith(text, beginMarker, false))
                throw new IllegalArgumentException("Failed requirement.");
            trailingText = StringUtils.stripPrefix(beginMarker, text);
            // Strict mode needs the END marker and allows only whitespace after it. Relaxed mode
            // skips this check so a cut-off prefix can still be sniffed.
            if (!relaxed) {
                int endIndex = StringUtils.indexOf(trailingText, endMarker, 0, false, 6);
                if (endIndex < 0) throw new IllegalArgumentException("Failed requirement.");
                int afterEnd = endIndex + endMarker.length();
                refinedText = trailingText.substring(afterEnd);
                NullChecks.checkValue(refinedText, "substring(...)");
                if (!StringUtils.isBlank(refinedText))
                    throw new IllegalArgumentException("Failed requirement.");
            }
            text = StringUtils.substringBefore(trailingText, endMarker);
        }
        StringBuilder cleaned = new StringBuilder();
        int idx = 0;
        while (idx < text.length()) {
            char chAt = text.charAt(idx);
            // Spaces, tabs, CR and LF are removed so that line-wrapped PEM bodies decode as one
            // base64 string.
            if (!StringUtils.contains(" \t\r\n", chAt)) cleaned.append(chAt);
            ++idx;
        }
        String sanitized = cleaned.toString();
        int j = 0;
        // Any character outside A–Z, a–z, 0–9, '+', '/' and '=' is rejected here rather than left
        // to the decoder.
        while (j < sanitized.length()) {
            char ch = sanitized.charAt(j);
            boolean valid = ch >= 'A' && ch < '['
                    || ch >= 'a' && ch < '{'
                    || ch >= '0' && ch < ':'
                    || StringUtils.contains("+/=", ch);
            if (!valid) throw new IllegalArgumentException("Failed requirement.");
            ++j;
        }
        // relaxed mode decodes only whole base64 quadruples of a possibly truncated prefix
        String base64 = relaxed ? StringUtils.take(sanitized.length() / 4 * 4, sanitized) : sanitized;
        byte[] decoded = Base64.getDecoder().decode(base64);
        // The decoded size is checked again against the same cap as the input.
        if (decoded.length > 50331648) throw new IllegalArgumentException("Failed requirement.");
        return decoded;
    }

    /**
     * Reads an EncapsulatedContentInfo: a sequence of the content type OID (tag 6) and an optional
     * [0] wrapper (tag 160) that must hold exactly one octet string. Returns null when only the
     * OID is present, otherwise the concatenated octet bytes gathered by writeOctets.
     */
    public static byte[] getEncapsulatedContent(DerNode content) {
        ArrayList encapInfoElements = (ArrayList) content.elements();
        int size = encapInfoElements.size();
        if (1 > size || size >= 3 || ((DerNode) encapInfoElements.get(0)).tag != 6)
            throw new IllegalArgumentException("Failed requirement.");
        if (encapInfoElements.size() == 1) return null;
        if (((DerNode) encapInfoElements.get(1)).tag != 160 || ((DerNode) encapInfoElements.get(1)).children.size() != 1)
            throw new IllegalArgumentException("Failed requirement.");
        ByteArrayOutputStream aos = new ByteArrayOutputStream();
        writeOctets(aos, (DerNode) ListUtils.singleOrNull(((DerNode) encapInfoElements.get(1)).children));
        return aos.toByteArray();
    }

    /**
     * Appends an OCTET STRING's bytes to aos. A primitive one (tag 4) is copied directly, and a
     * constructed one (tag 36) is walked recursively through its segments. The running total in
     * aos is capped at 33554432 bytes, and the sum is taken as a long so the check itself cannot
     * overflow.
     */
    public static final void writeOctets(ByteArrayOutputStream aos, DerNode node) {
        int octet = node.tag;
        if (octet != 4 && octet != 36) throw new IllegalArgumentException("Failed requirement.");
        if (octet == 4) {
            long size = (long) aos.size() + (node.contentEnd - node.contentStart);
            if (size > 33554432L) throw new IllegalArgumentException("Failed requirement.");
            aos.write(node.data, node.contentStart, node.contentEnd - node.contentStart);
            return;
        }
        // constructed octet string: concatenate its segments
        ArrayList octetNodes = node.children;
        for (Object octetNode : octetNodes) writeOctets(aos, (DerNode) octetNode);
    }

    /**
     * The extension test runs first; the file's leading bytes are read only when the extension is
     * not one of signedExtensions.
     */
    public static boolean isSignedFile(File file, String name) {
        NullChecks.requireParam(file, "file");
        NullChecks.requireParam(name, "name");
        ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
        boolean hasSignedExtension = ListUtils.contains(
                signedExtensions, PathUtils.extensionOf(name));
        return hasSignedExtension || startsWithSignedData(file);
    }

    /**
     * Builds a save name for content. It drops any path before the last '/' or '\', strips one
     * trailing signed extension and runs FileNames.sanitize. It then appends ".p7m" when the bytes
     * are CMS data and the name does not already end in a signed extension. E.g.
     * "dir/report.pdf.p7m" becomes "report.pdf" before sanitizing.
     */
    public static String outputFileName(String displayName, byte[] content) {
        NullChecks.requireParam(displayName, "displayName");
        NullChecks.requireParam(content, "content");
        String normalized = StringUtils.substringAfterLast(displayName, '/', displayName);
        normalized = StringUtils.substringAfterLast(normalized, '\\', normalized);
        ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
        boolean hasSignedExtension = ListUtils.contains(signedExtensions, PathUtils.extensionOf(normalized));
        if (hasSignedExtension) normalized = StringUtils.substringBeforeLast(normalized, '.', normalized);
        normalized = FileNames.sanitize(normalized, "content");
        // The extension is checked again after stripping, so "a.p7s.p7m" ends as "a.p7s" and gets
        // no further ".p7m".
        if (isCmsContent(content) && !ListUtils.contains(signedExtensions, PathUtils.extensionOf(normalized)))
            normalized = normalized.concat(".p7m");
        return normalized;
    }

    /**
     * Makes a single read call of at most 4096 bytes and passes what arrived to isCmsContent. An
     * empty file, an IOException or a SecurityException gives false. CancellationException is
     * rethrown unchanged.
     */
    public static boolean startsWithSignedData(File file) {
        NullChecks.requireParam(file, "file");
        try (FileInputStream inputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            int count = inputStream.read(buffer);
            if (count > 0) {
                return isCmsContent(Arrays.copyOf(buffer, count));
            }
            return false;
        } catch (CancellationException ex) {
            throw ex;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    /**
     * Checks whether a file with a certificate extension holds a certificate-only bundle. This is
     * a strictly decoded SignedData, read up to 1048576 bytes, whose encapsulated content info has
     * only its type OID and whose signer set is empty. Any failure yields false. Cancellation is
     * caught first because the general Exception handler would otherwise swallow it.
     */
    public static boolean isCertificateFile(File file) {
        byte[] bytes;
        NullChecks.requireParam(file, "file");
        ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
        String extension = PathUtils.extensionOf(file.getName());
        boolean extOk = ExtensionRegistry.kindOf(extension) == FileKind2.Certificate;
        if (!extOk) return false;
        try {
            bytes = FileBytes.readBytes(file, 1048576L, 1L);
            if (bytes == null) return false;
            byte[] decoded = decodePem(bytes, false);
            ArrayList rootElements = (ArrayList) new ByteReader(6, decoded).read().elements();
            // The root ContentInfo must be exactly the signed-data content type OID followed by a
            // [0] wrapper.
            if (rootElements.size() != 2 || !NullChecks.areEqual(((DerNode) rootElements.get(0)).oid(), "1.2.840.113549.1.7.2") || ((DerNode) rootElements.get(1)).tag != 160) return false;
            DerNode signedDataNode = (DerNode) ListUtils.singleOrNull(((DerNode) rootElements.get(1)).children);
            List signedDataElements = signedDataNode.elements();
            int sz = signedDataElements.size();
            // SignedData has four to six elements: version, digest algorithms, encapsulated
            // content info, optional [0] certificates, optional [1] CRLs and the signer set.
            if (4 > sz || sz >= 7) return false;
            // A single element in the encapsulated content info means it carries no content, only
            // its type.
            if (((ArrayList) ((DerNode) signedDataElements.get(2)).elements()).size() != 1)
                return false;
            // a certificate bundle is a SignedData without any signer
            DerNode lastSignerInfo = (DerNode) ListUtils.lastOrNull(signedDataElements);
            if (lastSignerInfo.tag != 49 || !lastSignerInfo.children.isEmpty()) return false;
            return true;
        } catch (CancellationException ex) {
            throw ex;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sniffs whether bytes begin a signed, enveloped or compressed CMS ContentInfo without a full
     * parse. Only the first 4096 bytes are used, decoded in relaxed mode, and the outer header is
     * read by hand to reach the content type OID. Any IllegalArgumentException, including those
     * from decodePem and the Base64 decoder, yields false.
     */
    public static boolean isCmsContent(byte[] prefix) {
        NullChecks.requireParam(prefix, "prefix");
        try {
            if (prefix.length > 4096)
                prefix = Arrays.copyOf(prefix, 4096);
            byte[] decoded = decodePem(prefix, true);
            Byte firstByte = ArrayUtils.firstOrNull(decoded);
            if (!(firstByte != null && ((byte) (firstByte)) == 48) || decoded.length < 4)
                throw new IllegalArgumentException("Failed requirement.");
            int offset = 2;
            // Trace: header bytes 30 82 01 0A give lenByte 0x82 = 130, a long form with two length
            // bytes, so the OID tag is expected at offset 4. A short-form byte such as 0x45 leaves
            // offset 2.
            int lenByte = decoded[1] & 255;
            boolean isLongForm = lenByte > 128;
            if (isLongForm) offset = 2 + (lenByte & 127);
            // the outer sequence must start with the content type OID
            boolean foundOID = offset + 2 < decoded.length && decoded[offset] == 6;
            if (!foundOID) throw new IllegalArgumentException("Failed requirement.");
            int lengthIndex = offset + 1;
            int oidLen = decoded[lengthIndex] & 255;
            int contentStart = lengthIndex + 1;
            // The OID must be 1 to 32 bytes and lie wholly inside the decoded prefix; this is
            // checked before copying.
            if (1 > oidLen || oidLen >= 33 || oidLen + contentStart > decoded.length)
                throw new IllegalArgumentException("Failed requirement.");
            byte[] oidContent = ArrayUtils.copyRange(decoded, contentStart, oidLen + contentStart);
            String oid = decodeOid(oidContent);
            // These are the three content types that parseCms handles: signed, enveloped and
            // compressed data.
            return ArrayUtils.setOf(new String[]{"1.2.840.113549.1.7.2",
                    "1.2.840.113549.1.7.3",
                    "1.2.840.113549.1.9.16.1.9"}).contains(oid);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    /**
     * Decodes DER OID content bytes into dotted form, reading each arc as base-128 with the high
     * bit marking continuation. E.g. 2A 86 48 86 F7 0D gives 42, 840 and 113549, and 42 splits
     * into arcs 1 and 2, so the result is "1.2.840.113549". Input must be 1 to 64 bytes.
     */
    public static String decodeOid(byte[] der) {
        if (der.length == 0 || der.length > 64) throw new IllegalArgumentException("Failed requirement.");
        ArrayList<Long> components = new ArrayList<>();
        long acc = 0L;
        boolean hasInterruptedArc;
        for (byte bt : der) {
            // Before the shift by 7, acc must not exceed 2^56 − 1, so the shifted value stays
            // below 2^63 and never overflows a long.
            if (acc > 72057594037927935L) throw new IllegalArgumentException("Failed requirement.");
            acc = acc << 7 | (long) (bt & 127);
            hasInterruptedArc = (bt & 128) != 0;
            if (!hasInterruptedArc) {
                components.add(acc);
                acc = 0L;
            }
        }
        // A set high bit on the last byte means the final arc never ended, so the input is
        // rejected.
        hasInterruptedArc = (ArrayUtils.last(der) & 128) != 0;
        if (hasInterruptedArc || components.isEmpty()) throw new IllegalArgumentException("Failed requirement.");
        // the first encoded value holds the first two arcs
        long firstArcVal = ((Number) ListUtils.first(components)).longValue();
        // A first value below 40 gives arc 0 and below 80 gives arc 1; otherwise the arc is 2 and
        // takes the remainder. E.g. 42 gives 1.2 and 100 gives 2.20.
        Long[] firstTwoArcs = {
            firstArcVal >= 40L ? (firstArcVal < 80L ? 1L : 2L) : 0L,
            firstArcVal < 80L ? (firstArcVal % 40L) : (firstArcVal - 80L)
        };
        List allArcs = ListUtils.plus(ResultUtils.listOf(firstTwoArcs), ListUtils.drop(components, 1));
        return ListUtils.joinToString(allArcs, ".", null, null, null, 62);
    }

    /**
     * Parses one CMS ContentInfo into a CmsContent. depth starts at 0, and inputs at depth 8 or
     * more are rejected. bytesLeft is a one-element array shared by all recursive calls, so the
     * length of each nested input is charged to the same budget.
     */
    public static CmsContent parseCms(
            byte[] input, int depth, long[] bytesLeft) {
        try {
            // The interrupt flag is only tested, not cleared, so each nesting level turns it into
            // CancellationException.
            if (Thread.currentThread().isInterrupted())
                throw new CancellationException();
            if (depth >= 8 || input.length > 50331648)
                throw new IllegalArgumentException("Failed requirement.");
            bytesLeft[0] -= input.length;
            if (bytesLeft[0] < 0) throw new IllegalArgumentException("Failed requirement.");
            byte[] decoded = decodePem(input, false);
            ArrayList components = (ArrayList) new ByteReader(6, decoded).read().elements();
            // The root must be exactly two elements: the content type OID and a [0] wrapper with
            // one child, whose elements form the body examined below.
            if (components.size() != 2 || ((DerNode) components.get(1)).tag != 160 || ((DerNode) components.get(1)).children.size() != 1)
                throw new IllegalArgumentException("Failed requirement.");
            String outerOid = ((DerNode) components.get(0)).oid();
            List contentElements =
                    ((DerNode) ListUtils.singleOrNull(
                            ((DerNode) components.get(1)).children)).elements();
            EmptyItems empty = EmptyItems.INSTANCE;
            CmsContent content;
            switch (outerOid) {
                // Compressed data holds a version INTEGER, a compression algorithm identifier
                // whose OID must match, and the encapsulated content, which is zlib-inflated.
                case "1.2.840.113549.1.9.16.1.9": {
                    if (contentElements.size() != 3 || ((DerNode) contentElements.get(0)).tag != 2)
                        throw new IllegalArgumentException("Failed requirement.");
                    String algorithmOid = ((DerNode) ListUtils.first(((DerNode) contentElements.get(1)).elements())).oid();
                    boolean algorithmOk = NullChecks.areEqual(algorithmOid, "1.2.840.113549.1.9.16.3.8");
                    if (!algorithmOk) throw new IllegalArgumentException("Failed requirement.");
                    byte[] compressedData =
                            getEncapsulatedContent(
                                    (DerNode) contentElements.get(2));
                    if (compressedData == null)
                        throw new IllegalArgumentException("Missing compressed content");
                    InflaterInputStream inflaterStream = new InflaterInputStream(new ByteArrayInputStream(compressedData));
                    InflaterInputStream compressed = inflaterStream;
                    byte[] result;
                    try {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        // Inflates in 8192-byte chunks, checks for interruption on each pass and
                        // refuses output beyond 33554432 bytes, which bounds highly compressed
                        // input.
                        while (true) {
                            if (Thread.currentThread().isInterrupted())
                                throw new CancellationException();
                            int bytesRead = compressed.read(buffer);
                            if (bytesRead < 0) {
                                result = output.toByteArray();
                                break;
                            }
                            if ((long) output.size() + bytesRead > 33554432L)
                                throw new IllegalArgumentException("Failed requirement.");
                            output.write(buffer, 0, bytesRead);
                        }
                    } catch (Throwable closeEx) {
                        Closeables.closeFinally(compressed, closeEx);
                        throw closeEx;
                    }
                    compressed.close();
                    content = new CmsContent(
                            CmsContentType.Compressed, empty, result, null, null, null, null, 120);
                    break;
                }
                // Signed data holds a version, a digest algorithm SET (tag 49) and encapsulated
                // content, which may be null. These are followed by optional [0] certificates, an
                // optional [1] element, and the signer set, which must come last.
                case "1.2.840.113549.1.7.2": {
                    int size = contentElements.size();
                    if (4 > size || size >= 7 || ((DerNode) contentElements.get(0)).tag != 2 || ((DerNode) contentElements.get(1)).tag != 49)
                        throw new IllegalArgumentException("Failed requirement.");
                    byte[] signedContent = getEncapsulatedContent(
                            (DerNode) contentElements.get(2));
                    List certs;
                    int index;
                    if (((DerNode) contentElements.get(3)).tag == 160) {
                        certs = ((DerNode) contentElements.get(3)).children;
                        index = 4;
                    } else {
                        index = 3;
                        certs = empty;
                    }
                    // At most 32 certificate entries are allowed. Only SEQUENCE entries (tag 48)
                    // are read as certificates; other forms are skipped.
                    if (certs.size() > 32) throw new IllegalArgumentException("Failed requirement.");
                    ArrayList certSequences = new ArrayList<>();
                    for (Object certObj : certs) {
                        if (((DerNode) certObj).tag == 48) certSequences.add(certObj);
                    }
                    // Each certificate becomes a SignerInfo with serial, raw issuer bytes, subject
                    // CN and O, issuer DN text, validity times and subject key identifier, which
                    // are later used to match signers.
                    ArrayList signerInfos = new ArrayList<>(CollectionUtils.sizeOrDefault(certSequences, 10));
                    for (Object certObj : certSequences) {
                        DerNode certNode = (DerNode) certObj;
                        // A certificate's full encoding, header included, is capped at 65536
                        // bytes.
                        if (certNode.end - certNode.start > 65536)
                            throw new IllegalArgumentException("Failed requirement.");
                        ArrayList certParts = (ArrayList) certNode.elements();
                        if (certParts.size() != 3)
                            throw new IllegalArgumentException("Failed requirement.");
                        List tbsParts = ((DerNode) certParts.get(0)).elements();
                        // an explicit version field shifts the remaining fields by one
                        int tbsOffset = ((DerNode) ListUtils.first(tbsParts)).tag == 160 ? 1 : 0;
                        // After the optional version, TBSCertificate needs at least six fields,
                        // and the serial must be an INTEGER. Offset +2 is the issuer, +3 validity,
                        // +4 subject, and +5 the public key info.
                        if (tbsParts.size() < 6 + tbsOffset || ((DerNode) tbsParts.get(tbsOffset)).tag != 2)
                            throw new IllegalArgumentException("Failed requirement.");
                        DerNode issuerNode = (DerNode) tbsParts.get(tbsOffset + 2);
                        ArrayList timeParts = (ArrayList) ((DerNode) tbsParts.get(tbsOffset + 3)).elements();
                        if (timeParts.size() != 2)
                            throw new IllegalArgumentException("Failed requirement.");
                        ArrayList subjectDn = readDistinguishedName((DerNode) tbsParts.get(tbsOffset + 4));
                        // Fields after the public key info are optional; extensions are taken from
                        // the one tagged [3] (163).
                        List optionalFields = ListUtils.drop(tbsParts, 6 + tbsOffset);
                        DerNode extensionsContext = null;
                        for (Object field : optionalFields) {
                            if (((DerNode) field).tag == 163) {
                                extensionsContext = (DerNode) field;
                                break;
                            }
                        }
                        DerNode extensionsContainer;
                        List extensions;
                        if (extensionsContext != null && (extensionsContainer = (DerNode) ListUtils.singleOrNull(extensionsContext.children)) != null) {
                            extensions = extensionsContainer.elements();
                        } else {
                            extensions = null;
                        }
                        Iterable safeExtensions = extensions != null ? extensions : empty;
                        DerNode skiExt = null;
                        for (Object ext : safeExtensions) {
                            // The subject key identifier extension is found by OID 2.5.29.14. Its
                            // value is the last element, an OCTET STRING that wraps a second DER
                            // OCTET STRING holding the identifier bytes.
                            if (NullChecks.areEqual(((DerNode) ListUtils.first(((DerNode) ext).elements())).oid(), "2.5.29.14")) {
                                skiExt = (DerNode) ext;
                                break;
                            }
                        }
                        byte[] subjectKeyId;
                        if (skiExt != null) {
                            DerNode skiValue = (DerNode) ListUtils.lastOrNull(skiExt.elements());
                            if (skiValue != null) {
                                if (skiValue.tag != 4)
                                    throw new IllegalArgumentException("Failed requirement.");
                                byte[] fullSkiBytes = skiValue.content();
                                DerNode skiValueNode = new ByteReader(6, fullSkiBytes).read();
                                if (skiValueNode.tag != 4)
                                    throw new IllegalArgumentException("Failed requirement.");
                                subjectKeyId = skiValueNode.content();
                            } else {
                                subjectKeyId = null;
                            }
                        } else {
                            subjectKeyId = null;
                        }
                        byte[] serialNumber = ((DerNode) tbsParts.get(tbsOffset)).content();
                        // The issuer is kept as its full DER encoding, header included, so that it
                        // can be compared byte for byte with a signer's issuer-and-serial
                        // identifier.
                        byte[] issuerBytes = ArrayUtils.copyRange(issuerNode.data,
                                issuerNode.start, issuerNode.end);
                        ParsedXml cnEntry = null;
                        for (Object rdn : subjectDn) {
                            if (NullChecks.areEqual(((ParsedXml) rdn).first, "2.5.4.3")) {
                                cnEntry = (ParsedXml) rdn;
                                break;
                            }
                        }
                        String commonNameValue = cnEntry != null ? (String) cnEntry.second : null;
                        ParsedXml orgEntry = null;
                        for (Object subjectField : subjectDn) {
                            if (NullChecks.areEqual(((ParsedXml) subjectField).first, "2.5.4.10")) {
                                orgEntry = (ParsedXml) subjectField;
                                break;
                            }
                        }
                        String organizationName = orgEntry != null ? (String) orgEntry.second : null;
                        String issuerDnString = ListUtils.joinToString(readDistinguishedName(issuerNode),
                                ", ", null, null, new ArchiveMapper(1), 30);
                        // Validity is a two-element sequence of notBefore then notAfter, each
                        // turned into an ISO instant by readTimestamp.
                        String notBefore = readTimestamp((DerNode) timeParts.get(0));
                        String notAfter = readTimestamp((DerNode) timeParts.get(1));
                        SignerInfo signerInfo = new SignerInfo(
                                serialNumber,
                                issuerBytes,
                                commonNameValue,
                                organizationName,
                                issuerDnString,
                                notBefore,
                                notAfter,
                                subjectKeyId
                        );
                        signerInfos.add(signerInfo);
                    }
                    // index now points just past the optional certificates. A [1] (161) element
                    // there is skipped, and what remains must be the final element: a SET (49) of
                    // at most 32 signer infos.
                    if (index >= contentElements.size())
                        throw new IllegalArgumentException("Failed requirement.");
                    if (((DerNode) contentElements.get(index)).tag == 161) index++;
                    if (index != ResultUtils.lastIndex(contentElements) || ((DerNode) contentElements.get(index)).tag != 49 || ((DerNode) contentElements.get(index)).children.size() > 32)
                        throw new IllegalArgumentException("Failed requirement.");
                    ArrayList signerInfosSeq = ((DerNode) contentElements.get(index)).children;
                    ArrayList signerDetails = new ArrayList<>(CollectionUtils.sizeOrDefault(signerInfosSeq, 10));
                    // Each SignerInfo needs five to seven elements: version, signer identifier,
                    // digest algorithm, optional [0] signed attributes, signature algorithm,
                    // signature, and optional [1] unsigned attributes.
                    for (Object signerInfoObj : signerInfosSeq) {
                        List signerPartList = ((DerNode) signerInfoObj).elements();
                        ArrayList signerParts = (ArrayList) signerPartList;
                        int partSize = signerParts.size();
                        if (5 > partSize || partSize >= 8 || ((DerNode) signerParts.get(0)).tag != 2)
                            throw new IllegalArgumentException("Failed requirement.");
                        SignerInfo matchedSigner = null;
                        DerNode sidNode = (DerNode) signerParts.get(1);
                        int sidTag = sidNode.tag;
                        // A primitive [0] tag (128) identifies the signer by key identifier, and a
                        // SEQUENCE by issuer and serial; other forms fail. A signer that matches
                        // no certificate still gets a details entry, with null certificate fields.
                        if (sidTag != 48) {
                            if (sidTag != 128)
                                throw new IllegalArgumentException("Unsupported signer identifier");
                            // signer identified by subject key identifier
                            for (Object nestedSigner : signerInfos) {
                                byte[] nestedKey = ((SignerInfo) nestedSigner).subjectKeyId;
                                if (nestedKey == null || !Arrays.equals(nestedKey, sidNode.content()))
                                    continue;
                                matchedSigner = (SignerInfo) nestedSigner;
                                break;
                            }
                        } else {
                            // signer identified by issuer and serial number
                            ArrayList sidParts = (ArrayList) sidNode.elements();
                            if (sidParts.size() != 2 || ((DerNode) sidParts.get(1)).tag != 2)
                                throw new IllegalArgumentException("Failed requirement.");
                            for (Object nestedSigner : signerInfos) {
                                SignerInfo candidate = (SignerInfo) nestedSigner;
                                // A candidate matches only when both the serial bytes and the full
                                // issuer encoding are equal.
                                if (!Arrays.equals(candidate.serialNumber, ((DerNode) sidParts.get(1)).content()))
                                    continue;
                                byte[] candidateIssuer = candidate.issuer;
                                DerNode sidIssuerNode = (DerNode) sidParts.get(0);
                                byte[] fullIssuerBytes =
                                        ArrayUtils.copyRange(sidIssuerNode.data,
                                                sidIssuerNode.start, sidIssuerNode.end);
                                if (!Arrays.equals(candidateIssuer, fullIssuerBytes)) continue;
                                matchedSigner = candidate;
                                break;
                            }
                        }
                        if (((DerNode) signerParts.get(2)).tag != 48)
                            throw new IllegalArgumentException("Failed requirement.");
                        Iterable signerAttrs;
                        int attrIndex;
                        if (((DerNode) signerParts.get(3)).tag == 160) {
                            signerAttrs = ((DerNode) signerParts.get(3)).children;
                            attrIndex = 4;
                        } else {
                            signerAttrs = empty;
                            attrIndex = 3;
                        }
                        // signature algorithm followed by the signature octets
                        int signatureIndex = attrIndex + 1;
                        boolean signatureOk;
                        if (signatureIndex < signerParts.size()) {
                            if (((DerNode) signerParts.get(attrIndex)).tag == 48) {
                                attrIndex += 2;
                                signatureOk = ((DerNode) signerParts.get(signatureIndex)).tag == 4;
                            } else {
                                attrIndex = signatureIndex;
                                signatureOk = false;
                            }
                        } else {
                            signatureOk = false;
                        }
                        if (!signatureOk)
                            throw new IllegalArgumentException("Failed requirement.");
                        // Anything left past the signature must be one trailing element tagged
                        // [1].
                        if (attrIndex < signerParts.size() && (attrIndex != ResultUtils.lastIndex(signerPartList) || ((DerNode) signerParts.get(attrIndex)).tag != 161))
                            throw new IllegalArgumentException("Failed requirement.");
                        DerNode signingTimeAttr = null;
                        // The signing time comes from the signed attribute with type OID
                        // 1.2.840.113549.1.9.5, whose value SET must hold exactly one time.
                        for (Object signingTimeAttrObj : signerAttrs) {
                            if (NullChecks.areEqual(((DerNode) ListUtils.first(((DerNode) signingTimeAttrObj).elements())).oid(), "1.2.840.113549.1.9.5")) {
                                signingTimeAttr = (DerNode) signingTimeAttrObj;
                                break;
                            }
                        }
                        String signingTime;
                        if (signingTimeAttr != null) {
                            ArrayList attrParts = (ArrayList) signingTimeAttr.elements();
                            if (attrParts.size() != 2 || ((DerNode) attrParts.get(1)).tag != 49 || ((DerNode) attrParts.get(1)).children.size() != 1)
                                throw new IllegalArgumentException("Failed requirement.");
                            signingTime = readTimestamp((DerNode) ListUtils.singleOrNull(((DerNode) attrParts.get(1)).children));
                        } else {
                            signingTime = null;
                        }
                        String commonName = matchedSigner != null ? matchedSigner.commonName : null;
                        String organization = matchedSigner != null ? matchedSigner.organization : null;
                        String notBefore = matchedSigner != null ? matchedSigner.notBefore : null;
                        String notAfter = matchedSigner != null ? matchedSigner.notAfter : null;
                        String issuerDn = matchedSigner != null ? matchedSigner.issuerName : null;
                        // The digest algorithm is kept as the raw dotted OID, not passed through
                        // oidToName.
                        String digestAlgorithmOid = ((DerNode) ListUtils.first(((DerNode) signerParts.get(2)).elements())).oid();
                        SignerDetails details = new SignerDetails(
                                commonName, organization, signingTime, notBefore, notAfter, issuerDn, digestAlgorithmOid
                        );
                        signerDetails.add(details);
                    }
                    // Every certificate is also listed on its own, without signing time or digest
                    // algorithm.
                    ArrayList knownCertificates = new ArrayList<>(CollectionUtils.sizeOrDefault(signerInfos, 10));
                    for (Object certObj : signerInfos) {
                        SignerInfo certificate = (SignerInfo) certObj;
                        SignerDetails details = new SignerDetails(
                                certificate.commonName, certificate.organization, null, certificate.notBefore,
                                certificate.notAfter, certificate.issuerName, null);
                        knownCertificates.add(details);
                    }
                    content = new CmsContent(
                            CmsContentType.Signed, signerDetails, signedContent, null, null, knownCertificates, null, 88);
                    break;
                }
                // Enveloped data holds a version, optional [0] originator info, the recipient SET
                // and the encrypted content info, plus at most one further trailing element.
                case "1.2.840.113549.1.7.3": {
                    int size = contentElements.size();
                    if (3 > size || size >= 6 || ((DerNode) contentElements.get(0)).tag != 2)
                        throw new IllegalArgumentException("Failed requirement.");
                    // optional originator info precedes the recipient set
                    int recipientIndex = ((DerNode) contentElements.get(1)).tag == 160 ? 2 : 1;
                    if (((DerNode) contentElements.get(recipientIndex)).tag != 49)
                        throw new IllegalArgumentException("Failed requirement.");
                    int algorithmIndex = recipientIndex + 1;
                    if (algorithmIndex >= contentElements.size())
                        throw new IllegalArgumentException("Failed requirement.");
                    ArrayList algorithmSeq = (ArrayList) ((DerNode) contentElements.get(algorithmIndex)).elements();
                    int algSize = algorithmSeq.size();
                    // The encrypted content info must hold a type OID, an algorithm SEQUENCE and,
                    // optionally, content tagged [0], either primitive (128) or constructed (160).
                    if (2 > algSize || algSize >= 4 || ((DerNode) algorithmSeq.get(0)).tag != 6 || ((DerNode) algorithmSeq.get(1)).tag != 48)
                        throw new IllegalArgumentException("Failed requirement.");
                    if (algorithmSeq.size() == 3 && !ArrayUtils.setOf(new Integer[]{128, 160}).contains(((DerNode) algorithmSeq.get(2)).tag))
                        throw new IllegalArgumentException("Failed requirement.");
                    if (((DerNode) contentElements.get(recipientIndex)).children.size() > 32)
                        throw new IllegalArgumentException("Failed requirement.");
                    ArrayList recipientInfos = ((DerNode) contentElements.get(recipientIndex)).children;
                    ArrayList recipients = new ArrayList<>(CollectionUtils.sizeOrDefault(recipientInfos, 10));
                    for (Object recipientObj : recipientInfos) {
                        DerNode recipientNode = (DerNode) recipientObj;
                        int recipientTag = recipientNode.tag;
                        Recipient recipient;
                        // Recipient SEQUENCEs must have four parts: a version INTEGER, an
                        // identifier and an algorithm identifier whose OID becomes the Recipient's
                        // second field; the fourth part is not read. Other recipient forms show
                        // only their tag in hex, e.g. tag 161 gives "[a1]" with "?" as the scheme.
                        if (recipientTag == 48) {
                            ArrayList kekParts = (ArrayList) recipientNode.elements();
                            if (kekParts.size() != 4 || ((DerNode) kekParts.get(0)).tag != 2)
                                throw new IllegalArgumentException("Failed requirement.");
                            DerNode issuerWrapper = (DerNode) kekParts.get(1);
                            String recipientDetails;
                            if (issuerWrapper.tag == 48) {
                                ArrayList issuerParts = (ArrayList) issuerWrapper.elements();
                                if (issuerParts.size() != 2)
                                    throw new IllegalArgumentException("Failed requirement.");
                                DerNode issuerDetails = (DerNode) issuerParts.get(0);
                                byte[] fullIssuerDetails = ArrayUtils.copyRange(issuerDetails.data,
                                        issuerDetails.start, issuerDetails.end);
                                Object out;
                                // Any Throwable while reading the issuer name becomes an empty
                                // issuer text instead of failing the whole parse. The issuer
                                // encoding must be 2 to 65536 bytes and a SEQUENCE.
                                try {
                                    int length = fullIssuerDetails.length;
                                    if (2 > length || length >= 65537)
                                        throw new IllegalArgumentException("Failed requirement.");
                                    ParsedElement parsed = HeaderParser.parse(
                                            new IntHolder(0), fullIssuerDetails, 0, fullIssuerDetails.length, 0);
                                    if (parsed.tag != 48) throw new IllegalArgumentException("Failed requirement.");
                                    out = StringUtils.take(4096, ListUtils.joinToString(parsed.parts, ", ", null, null, new TraitPredicate(21), 30));
                                } catch (Throwable throwable) {
                                    out = ResultUtils.createFailure(throwable);
                                }
                                if (out instanceof Failure) out = null;
                                String issuerText = (String) out;
                                if (issuerText == null) issuerText = "";
                                // The label is the issuer text capped at 4096 characters, then " /
                                // ", then at most 64 serial bytes, each rendered by
                                // TraitPredicate(29) and joined with no separator.
                                String issuerLabel = StringJoin.concat(
                                        StringUtils.take(4096, issuerText),
                                        " / ",
                                        ListUtils.joinToString(ArrayUtils.take(64,
                                                        ((DerNode) issuerParts.get(1)).content()),
                                                "", null, null, new TraitPredicate(29), 30));
                                recipientDetails = issuerLabel;
                            } else {
                                // A non-SEQUENCE identifier shows at most 64 of its content bytes,
                                // joined with no separator.
                                recipientDetails = ListUtils.joinToString(ArrayUtils.take(64, issuerWrapper.content()), "", null, null, new ArchiveMapper(0), 30);
                            }
                            String digestScheme = ((DerNode) ListUtils.first(((DerNode) kekParts.get(2)).elements())).oid();
                            recipient = new Recipient(recipientDetails, digestScheme);
                        } else {
                            ButtonKt.checkRadix(16);
                            String tagText = Integer.toString(recipientTag, 16);
                            recipient = new Recipient("[" + tagText + "]", "?");
                        }
                        recipients.add(recipient);
                    }
                    // The content encryption algorithm is reported as its raw dotted OID.
                    String encryptionOid = ((DerNode) ListUtils.first(((DerNode) algorithmSeq.get(1)).elements())).oid();
                    content = new CmsContent(
                            CmsContentType.Encrypted, empty, null, recipients, encryptionOid, null, null, 96);
                    break;
                }
                default:
                    throw new IllegalArgumentException(
                            "Unsupported CMS content type");
            }
            // nested CMS content is parsed only to validate it against the depth and size budget
            byte[] nested = content.content;
            if (nested != null) {
                // Any failure in the nested parse propagates and fails this call too.
                if (!isCmsContent(nested)) nested = null;
                if (nested != null) parseCms(nested, depth + 1, bytesLeft);
            }
            return content;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Parses a file as CMS, reading at most 50331648 bytes with a budget of 134217728 bytes shared
     * across nesting levels. If readBytes returns null or parsing throws IllegalArgumentException,
     * it falls back to FileBytes.readStructure and wraps that result as Structure content. If the
     * fallback finds nothing, IllegalArgumentException is thrown. CancellationException always
     * propagates.
     */
    public static CmsContent parseFile(File file) {
        NullChecks.requireParam(file, "file");
        try {
            byte[] bytes = FileBytes.readBytes(file, 50331648L, 1L);
            CmsContent content = bytes != null ? parseCms(bytes, 0, new long[]{268435456L / 2}) : null;
            if (content != null) return content;
        } catch (CancellationException ex) {
            throw ex;
        } catch (IllegalArgumentException e2) {
            // not CMS data; fall back to structure detection
        }
        FileStructure structure = FileBytes.readStructure(file);
        if (structure == null) throw new IllegalArgumentException("No readable signed content or structure was found.");
        return new CmsContent(CmsContentType.Structure, EmptyItems.INSTANCE, null, null, null, null, structure, 56);
    }

    /**
     * Converts a UTCTime (23) or GeneralizedTime (24) into an ISO-8601 instant in UTC. Only
     * YYMMDDHHMMSSZ (13 characters) and YYYYMMDDHHMMSSZ (15 characters) are accepted. Other
     * lengths, patterns or tags throw, as do out-of-range fields, which LocalDateTime.of rejects.
     */
    public static String readTimestamp(DerNode node) {
        Set tags = ArrayUtils.setOf(new Integer[]{23, 24});
        int tag = node.tag;
        if (tags.contains(tag)) {
            // UTCTime has 13 characters, GeneralizedTime 15
            int length = 15;
            if (tag == 23) {
                length = 13;
            }
            int datelen = length;
            if (node.contentEnd - node.contentStart == datelen) {
                String text = new String(node.content(), TextEncodings.US_ASCII);
                boolean matches = MatchResult.matches(tag == 23 ? "[0-9]{12}Z" : "[0-9]{14}Z", "compile(...)", text);
                if (matches) {
                    if (tag == 23) {
                        String shortYear = StringUtils.take(2, text);
                        // Two-digit years 50–99 map to 19xx and 00–49 to 20xx. E.g.
                        // "491231235959Z" becomes "20491231235959Z" and yields
                        // "2049-12-31T23:59:59Z".
                        boolean lastCentury = Integer.parseInt(shortYear) >= 50;
                        String century = !lastCentury ? "20" : "19";
                        text = century.concat(text);
                    }
                    int year = Integer.parseInt(StringUtils.take(4, text));
                    int month = ViewerUtils.parseRange(4, 6, text, "substring(...)");
                    int day = ViewerUtils.parseRange(6, 8, text, "substring(...)");
                    int hour = ViewerUtils.parseRange(8, 10, text, "substring(...)");
                    LocalDateTime localDateTime = LocalDateTime.of(year, month, day, hour, ViewerUtils.parseRange(10, 12, text, "substring(...)"), ViewerUtils.parseRange(12, 14, text, "substring(...)"));
                    String string = localDateTime.toInstant(ZoneOffset.UTC).toString();
                    NullChecks.checkValue(string, "toString(...)");
                    return string;
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so at run time the original throwable itself is thrown; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
