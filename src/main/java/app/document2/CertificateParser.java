/*
 * Finds certificates in a byte array that holds either PEM text or raw DER and returns each
 * certificate as its own DER byte array. parseCertificates looks for PEM blocks labelled
 * CERTIFICATE or PKCS7, turns each block body into bytes with PemDecoder, and passes them to
 * extractCertificates. With no PEM marker, it passes the raw input to extractCertificates instead.
 * extractCertificates walks the DER structure with readIndefiniteTlv and readDefiniteTlv, which
 * return DerElement positions inside the same array. A total cap of 64 certificates and a
 * 65536-byte cap per certificate apply along every path. describeKeyFile works on its own and
 * names a key file by the PEM header text near its start.
 */
package app.document2;

import app.zip.FileByteSource;
import constants.ArrayUtils;
import constants.CollectionUtils2;
import constants.ListUtils;
import constants.MapUtils;
import kotlin.Pair;
import java.io.File;
import java.util.ArrayList;
import streams.CloseableUtils;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class CertificateParser {
    public static final int NONE;

    static {
        NONE = 0;
        // The OID lookup tables are built here but not kept.
        MapUtils.mapOf(
                new kotlin.Pair("1.2.840.113549.1.1.2", "MD2withRSA"),
                new kotlin.Pair("1.2.840.113549.1.1.4", "MD5withRSA"),
                new kotlin.Pair("1.2.840.113549.1.1.5", "SHA1withRSA"),
                new kotlin.Pair("1.2.840.113549.1.1.14", "SHA224withRSA"),
                new kotlin.Pair("1.2.840.113549.1.1.11", "SHA256withRSA"),
                new kotlin.Pair("1.2.840.113549.1.1.12", "SHA384withRSA"),
                new kotlin.Pair("1.2.840.113549.1.1.13", "SHA512withRSA"),
                new kotlin.Pair("1.2.840.113549.1.1.10", "RSASSA-PSS"),
                new kotlin.Pair("1.2.840.10045.4.1", "SHA1withECDSA"),
                new kotlin.Pair("1.2.840.10045.4.3.1", "SHA224withECDSA"),
                new kotlin.Pair("1.2.840.10045.4.3.2", "SHA256withECDSA"),
                new kotlin.Pair("1.2.840.10045.4.3.3", "SHA384withECDSA"),
                new kotlin.Pair("1.2.840.10045.4.3.4", "SHA512withECDSA"),
                new kotlin.Pair("1.2.840.10040.4.3", "SHA1withDSA"),
                new kotlin.Pair("2.16.840.1.101.3.4.3.1", "SHA224withDSA"),
                new kotlin.Pair("2.16.840.1.101.3.4.3.2", "SHA256withDSA"),
                new kotlin.Pair("1.3.101.112", "Ed25519"),
                new kotlin.Pair("1.3.101.113", "Ed448"));
        MapUtils.mapOf(
                new kotlin.Pair("1.2.840.113549.1.1.1", "RSA"),
                new kotlin.Pair("1.2.840.113549.1.1.10", "RSASSA-PSS"),
                new kotlin.Pair("1.2.840.10045.2.1", "EC"),
                new kotlin.Pair("1.2.840.10040.4.1", "DSA"),
                new kotlin.Pair("1.3.101.112", "EdDSA"),
                new kotlin.Pair("1.3.101.113", "EdDSA"),
                new kotlin.Pair("1.3.101.110", "XDH"),
                new kotlin.Pair("1.3.101.111", "XDH"),
                new kotlin.Pair("1.2.840.113549.1.3.1", "DH"));
        MapUtils.mapOf(
                new kotlin.Pair("1.2.840.10045.3.1.1", Integer.valueOf(192)),
                new kotlin.Pair("1.3.132.0.33", Integer.valueOf(224)),
                new kotlin.Pair("1.2.840.10045.3.1.7", Integer.valueOf(256)),
                new kotlin.Pair("1.3.132.0.10", Integer.valueOf(256)),
                new kotlin.Pair("1.3.132.0.34", Integer.valueOf(384)),
                new kotlin.Pair("1.3.132.0.35", Integer.valueOf(521)));
    }

    // Returns the DER encoded certificates found in PEM text or in raw DER data.
    public static ArrayList parseCertificates(byte[] data) {
        // The whole input is decoded as text only to search for PEM markers; when none is found,
        // the original bytes are used unchanged at the end.
        String text = ByteDecoder.decode(data, 0, data.length);
        ArrayList list = new ArrayList<>();
        if (StringUtils.contains(text, "-----BEGIN", false)) {
            int index = 0;
            // Every "-----BEGIN" found is counted, including blocks whose label is skipped, so
            // more than 64 markers of any kind throws even if few are certificates.
            int blockCount = 0;
            while (true) {
                index = StringUtils.indexOf(text, "-----BEGIN", index, false, 4);
                if (index < 0) {
                    return list;
                }
                if (++blockCount > 64) {
                    throw new CertificateLimitException();
                }
                String label;
                // Only CERTIFICATE and PKCS7 blocks are read; for any other label the search moves
                // 10 characters, the length of "-----BEGIN", past this marker and continues.
                if (StringUtils2.startsWithAt(text, false, "-----BEGIN CERTIFICATE-----", index)) {
                    label = "CERTIFICATE";
                } else {
                    if (!StringUtils2.startsWithAt(text, false, "-----BEGIN PKCS7-----", index)) {
                        index += 10;
                        continue;
                    }
                    label = "PKCS7";
                }
                // For a CERTIFICATE block at index 0, the opening marker is 27 characters long, so
                // the body starts at 27.
                int bodyStart = ("-----BEGIN " + label + "-----").length() + index;
                String endMarker = HashUtils.concat("-----END ", label, "-----");
                // A block with no matching END marker after its body fails the whole parse.
                int bodyEnd = StringUtils.indexOf(text, endMarker, bodyStart, false, 4);
                if (bodyEnd < 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int nextBegin = StringUtils.indexOf(text, "-----BEGIN", bodyStart, false, 4);
                // A second BEGIN before this block's END means the blocks overlap or one is
                // unterminated, so the input is rejected.
                if (nextBegin >= 0 && nextBegin <= bodyEnd) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (list.size() >= 64) {
                    // Leaving the loop here reaches the throw below, so any further CERTIFICATE or
                    // PKCS7 block after 64 certificates fails instead of being ignored.
                    break;
                }
                String body = text.substring(bodyStart, bodyEnd);
                byte[] der = PemDecoder.decode(body);
                // Passing the remaining budget keeps the total across all blocks at 64 or fewer;
                // for example, with 60 already found, the next block may hold only 4.
                CollectionUtils2.addAll(list, extractCertificates(64 - list.size(), der));
                // The search resumes just after this block's END marker.
                index = endMarker.length() + bodyEnd;
            }
            throw new CertificateLimitException();
        }
        // This is the raw DER path, with the full budget of 64.
        CollectionUtils2.addAll(list, extractCertificates(64, data));
        return list;
    }

    // Accepts either concatenated DER certificates or a PKCS#7 SignedData structure.
    public static ArrayList extractCertificates(int limit, byte[] der) {
        // index is the byte offset in the concatenated-certificate branch; that branch returns, so
        // index is still 0 when the PKCS#7 branch reuses it as a list position.
        int length = der.length;
        int index = 0;
        // The outer element must be a SEQUENCE (tag 48) and may use indefinite length.
        DerElement outer = readIndefiniteTlv(der, 0, length);
        int outerEnd = outer.contentEnd;
        if (outer.tag != 48) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        DerElement first = readDefiniteTlv(der, outer.contentStart, outerEnd);
        int firstTag = first.tag;
        // A SEQUENCE as the first child marks the input as one or more certificates laid end to
        // end, because a certificate starts with a nested SEQUENCE. An OBJECT IDENTIFIER (tag 6)
        // marks a PKCS#7 ContentInfo.
        if (firstTag == 48) {
            ArrayList list = new ArrayList<>();
            // The walk restarts at offset 0 over the whole array, so every top-level element must
            // be a definite-length SEQUENCE.
            while (index < der.length) {
                // The limit is checked before each read, so extra data past the limit throws
                // rather than being cut off.
                if (list.size() >= limit) {
                    throw new CertificateLimitException();
                }
                DerElement certificate = readDefiniteTlv(der, index, der.length);
                index = certificate.end;
                if (certificate.tag != 48) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int start = certificate.start;
                // The size includes the header; for example, a 4-byte header plus 65533 content
                // bytes gives 65537 and throws.
                if (index - start > 65536) {
                    throw new CertificateLimitException();
                }
                list.add(ArrayUtils.copyOfRange(der, start, index));
            }
            return list;
        }
        // In the PKCS#7 form, the outer element must span the input exactly, so trailing bytes are
        // rejected.
        if (firstTag != 6 || outer.end != der.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // After the content-type OID comes the explicit [0] wrapper (tag 160) that holds the
        // SignedData.
        DerElement explicitContent = readIndefiniteTlv(der, first.end, outerEnd);
        if (explicitContent.tag != 160) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        DerElement signedData = readIndefiniteTlv(der, explicitContent.contentStart, explicitContent.contentEnd);
        int signedDataEnd = signedData.contentEnd;
        if (signedData.tag != 48) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int position = signedData.contentStart;
        // Skip the three fields that precede the certificate set.
        for (int skipped = 0; skipped < 3; skipped++) {
            // Each skipped field may use indefinite length, and its end lies past its
            // end-of-contents pair, so the next read starts on the following field.
            position = readIndefiniteTlv(der, position, signedDataEnd).end;
        }
        DerElement certificates = readIndefiniteTlv(der, position, signedDataEnd);
        int certificatesEnd = certificates.contentEnd;
        // The certificate set must follow directly as an implicit [0] (tag 160); a SignedData
        // without one fails here.
        if (certificates.tag != 160) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList list = new ArrayList<>();
        int offset = certificates.contentStart;
        // Elements are collected first and copied only after all of them pass the checks, so a
        // failure part way returns nothing.
        while (offset < certificatesEnd) {
            if (list.size() >= limit) {
                throw new CertificateLimitException();
            }
            DerElement certificate = readDefiniteTlv(der, offset, certificatesEnd);
            offset = certificate.end;
            if (certificate.tag != 48) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (offset - certificate.start > 65536) {
                throw new CertificateLimitException();
            }
            list.add(certificate);
        }
        ArrayList result = new ArrayList<>(ListUtils.sizeOrDefault(list, 10));
        int size = list.size();
        // Each validated element is copied out with its header, from start to end.
        while (index < size) {
            Object o = list.get(index);
            index++;
            DerElement element = (DerElement) o;
            result.add(ArrayUtils.copyOfRange(der, element.start, element.end));
        }
        return result;
    }

    // Reads one element, following indefinite-length encodings up to their end-of-contents marker.
    public static DerElement readIndefiniteTlv(byte[] data, int offset, int limit) {
        // At least two bytes, a tag and a length byte, must fit before limit.
        if (offset >= 0) {
            int contentStart = offset + 2;
            if (contentStart <= limit) {
                // A length byte of 0x80, which reads as -128 when signed, marks indefinite length;
                // any other length byte goes to the definite reader.
                if (data[offset + 1] != -128) {
                    return readDefiniteTlv(data, offset, limit);
                }
                byte tagByte = data[offset];
                int tag = tagByte & 0xff;
                // Indefinite length is accepted only on a constructed tag (bit 0x20) with a
                // single-byte tag number, meaning the low five bits are not 31.
                if ((tagByte & 0x20) == 0 || (tagByte & 0x1f) == 31) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // depth counts open indefinite levels, and each 00 00 pair closes one. For 30 80
                // 02 01 05 00 00 at offset 0, the INTEGER is skipped to position 5, the pair there
                // closes depth 1, and the element ends at 7 with its content ending at 5.
                int depth = 1;
                int position = contentStart;
                while (true) {
                    int next = position + 2;
                    if (next > limit) {
                        // Reaching limit before every level is closed fails.
                        throw new IllegalArgumentException();
                    }
                    byte current = data[position];
                    if (current == 0 && data[position + 1] == 0) {
                        if (--depth == 0) {
                            return new DerElement(tag, offset, contentStart, next, position);
                        }
                    } else {
                        // A zero tag that is not part of a 00 00 pair, or a multi-byte tag, is
                        // rejected.
                        if ((current & 0xff) == 0 || (current & 0x1f) == 31) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (data[position + 1] != -128) {
                            // A nested definite element is skipped in one step using its own
                            // length.
                            position = readDefiniteTlv(data, position, limit).end;
                            continue;
                        }
                        if ((current & 0x20) == 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // A nested indefinite element adds a level, and scanning continues inside
                        // it just past its two header bytes.
                        depth++;
                    }
                    position = next;
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    // Reads one element with a definite length of at most four length bytes.
    public static DerElement readDefiniteTlv(byte[] data, int offset, int limit) {
        if (offset >= 0) {
            int position = offset + 2;
            if (position <= limit) {
                byte lengthByte = data[offset + 1];
                // In short form the length byte is the length itself. In long form its low seven
                // bits give the count of following length bytes, and 1 to 4 are accepted; 0x80
                // gives a count of 0 and is rejected.
                int firstLength = lengthByte & 0xff;
                int read = 0;
                int lengthSize;
                if (firstLength < 128) {
                    lengthSize = 0;
                } else {
                    lengthSize = lengthByte & 0x7f;
                }
                if (lengthSize > 4 || firstLength >= 128 && lengthSize <= 0 || position + lengthSize > limit) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long valueLength;
                if (lengthSize == 0) {
                    valueLength = firstLength;
                } else {
                    valueLength = 0L;
                }
                int contentStart;
                // Length bytes are read big-endian; for 30 82 01 0A, two bytes give 266, content
                // starts at offset+4, and the element ends at offset+270.
                while (true) {
                    contentStart = position;
                    if (read >= lengthSize) {
                        break;
                    }
                    position = contentStart + 1;
                    valueLength = valueLength << 8 | data[contentStart] & 0xffL;
                    read++;
                }
                // The length is compared as a long with the room left before limit, so the int
                // cast below cannot overflow.
                if (valueLength > (long) limit - contentStart) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int end = contentStart + (int) valueLength;
                // Only the first byte is used as the tag, and for a definite element the content
                // end and the element end are the same position.
                return new DerElement(data[offset] & 0xff, offset, contentStart, end, end);
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    // Names the kind of PEM key or signing request in the first 512 bytes of the file, or null.
    public static String describeKeyFile(File file) {
        // A single read of up to 512 bytes is made, and read bounds how much of the buffer is
        // decoded.
        byte[] header = new byte[512];
        FileByteSource source = new FileByteSource(file);
        int read;
        try {
            read = source.read(header, 0, 512);
        } catch (Throwable e) {
            try {
                // The read failure is rethrown to the caller after the source is closed with that
                // error passed along.
                throw e;
            } finally {
                CloseableUtils.closeFinally(source, e);
            }
        }
        CloseableUtils.closeFinally(source, null);
        Object result = NoResult.INSTANCE;
        if (read > 0) {
            String text = ByteDecoder.decode(header, 0, Math.min(read, 512));
            // When the header holds several markers, the first check in this order decides; for
            // example, a public key followed by a CSR reports "Public Key".
            if (StringUtils.contains(text, "BEGIN RSA PRIVATE KEY", false)) {
                return "RSA Private Key (PKCS#1)";
            }
            if (StringUtils.contains(text, "BEGIN ENCRYPTED PRIVATE KEY", false)) {
                return "Encrypted Private Key";
            }
            if (StringUtils.contains(text, "BEGIN PRIVATE KEY", false)) {
                return "Private Key (PKCS#8)";
            }
            if (StringUtils.contains(text, "BEGIN EC PRIVATE KEY", false)) {
                return "EC Private Key";
            }
            if (StringUtils.contains(text, "BEGIN PUBLIC KEY", false)) {
                return "Public Key";
            }
            if (StringUtils.contains(text, "BEGIN RSA PUBLIC KEY", false)) {
                return "RSA Public Key";
            }
            if (StringUtils.contains(text, "BEGIN CERTIFICATE REQUEST", false) || StringUtils.contains(text, "BEGIN NEW CERTIFICATE REQUEST", false)) {
                return "Certificate Signing Request (CSR)";
            }
        }
        // An empty file or one with none of these markers, a plain CERTIFICATE header included,
        // gives null.
        return null;
    }
}
