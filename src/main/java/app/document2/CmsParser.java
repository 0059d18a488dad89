/*
 * Parses CMS messages, given as DER or as a PEM block, into Document2 summaries. parseCms decodes
 * the top-level ContentInfo, checks its structure field by field, and picks the compressed, signed
 * or enveloped branch from the content-type OID. Helpers turn ASN.1 nodes into values:
 * extractContent and collectOctets gather encapsulated octets, parseNames flattens X.500 names,
 * parseUtcTime normalises times and oidName labels algorithm OIDs. Structural violations throw
 * IllegalArgumentException. Callers pass a nesting depth and a one-element budget array that
 * parseCms decrements, so recursive calls on nested content draw on one shared byte allowance.
 */
package app.document2;

import app.input.InputUtilsKt;
import app.viewer.ByteStream;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.ListUtils;
import document.render.DocxXmlUtils;
import format.BoxFormatter;
import kotlin.Pair;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class CmsParser {
   /**
    * Holds the three lower-case suffixes p7m, p7s and p7z as an immutable-style lookup set built
    * from a literal array.
    */
   public static final Set SIGNED_EXTENSIONS = ArrayUtils.toSet(new String[]{"p7m", "p7s", "p7z"});

   // Converts a UTCTime (tag 23) or GeneralizedTime (tag 24) node to an ISO-8601 instant string.
   public static String parseUtcTime(BoxStyle node) {
      // Length counts content octets only, so UTCTime must be exactly YYMMDDhhmmssZ (13) and
      // GeneralizedTime YYYYMMDDhhmmssZ (15); fractional seconds and local offsets fail here.
      if ((node.tag == 23 || node.tag == 24) && node.length() == (node.tag == 23 ? 13 : 15)) {
         String s = StringUtils2.decodeToString(node.contentBytes());
         String pattern = node.tag == 23 ? "[0-9]{12}Z" : "[0-9]{14}Z";
         // The regex rejects anything but digits plus a final Z before any integer parsing, so
         // parseInt below cannot meet a sign or letter.
         if (Pattern.compile(pattern).matcher(s).matches()) {
            String full = s;
            if (node.tag == 23) {
               // Two-digit years pivot at 50: "991231235959Z" becomes "19991231235959Z" (1999),
               // while "490101000000Z" becomes "20490101000000Z" (2049). After the prefix both
               // tags share the same 4-digit-year layout.
               full = (Integer.parseInt(StringUtils.take(2, s)) >= 50 ? "19" : "20").concat(s);
            }

            // Slices year, month, day, hour, minute and second from fixed offsets; the trailing Z
            // at index 14 is never read. An impossible value such as month 13 makes
            // LocalDateTime.of throw DateTimeException.
            LocalDateTime dt = LocalDateTime.of(
                  Integer.parseInt(StringUtils.take(4, full)),
                  InputUtilsKt.parseSubstringInt(4, 6, full, "substring(...)"),
                  InputUtilsKt.parseSubstringInt(6, 8, full, "substring(...)"),
                  InputUtilsKt.parseSubstringInt(8, 10, full, "substring(...)"),
                  InputUtilsKt.parseSubstringInt(10, 12, full, "substring(...)"),
                  InputUtilsKt.parseSubstringInt(12, 14, full, "substring(...)")
               );
            // Yields text such as "1999-12-31T23:59:59Z"; Instant.toString omits seconds only when
            // they are zero, e.g. "2049-01-01T00:00Z".
            return dt.toInstant(ZoneOffset.UTC).toString();
         } else {
            throw new IllegalArgumentException("Failed requirement.");
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   /**
    * Maps a dotted OID to a readable label. Known OIDs come back as "name (oid)", for example
    * "SHA-256 (2.16.840.1.101.3.4.2.1)"; any other string, including an empty one, is returned
    * unchanged.
    */
   public static String oidName(String oid) {
      String name;
      switch (oid) {
         case "1.2.840.113549.1.1.1":
            name = "RSA";
            break;
         case "1.2.840.113549.3.7":
            name = "3DES-CBC";
            break;
         case "2.16.840.1.101.3.4.1.2":
            name = "AES-128-CBC";
            break;
         case "2.16.840.1.101.3.4.2.1":
            name = "SHA-256";
            break;
         case "2.16.840.1.101.3.4.2.2":
            name = "SHA-384";
            break;
         case "2.16.840.1.101.3.4.2.3":
            name = "SHA-512";
            break;
         case "1.2.840.10040.4.1":
            name = "DSA";
            break;
         case "1.3.14.3.2.26":
            name = "SHA-1";
            break;
         case "2.16.840.1.101.3.4.1.22":
            name = "AES-192-CBC";
            break;
         case "2.16.840.1.101.3.4.1.42":
            name = "AES-256-CBC";
            break;
         default:
            // Returns early so unknown OIDs skip the decoration below.
            return oid;
      }

      return InputUtilsKt.concatFour(name, " (", oid, ")");
   }

   // Flattens an X.500 name into (attribute OID, value) pairs.
   public static final ArrayList parseNames(BoxStyle name) throws IOException {
      // The name is a SEQUENCE of RelativeDistinguishedName SETs; each SET (tag 49) may hold
      // several attributes, and every attribute becomes one pair, kept in encoded order.
      List rdns = name.elements();
      ArrayList result = new ArrayList();

      for (Object rdnObject : rdns) {
         BoxStyle rdn = (BoxStyle)rdnObject;
         if (rdn.tag != 49) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         ArrayList attributes = rdn.children;
         // Pairs for one RDN are gathered separately and appended to result afterwards, so a
         // multi-valued RDN contributes all its attributes together.
         ArrayList pairs = new ArrayList(CollectionUtils2.collectionSizeOrDefault(attributes, 10));

         for (Object attributeObject : attributes) {
            List attribute = ((BoxStyle)attributeObject).elements();
            // Each AttributeTypeAndValue must be exactly a type OID and one value.
            if (attribute.size() != 2) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            String type = ((BoxStyle)attribute.get(0)).oid();
            BoxStyle attrVal = (BoxStyle)attribute.get(1);
            int encTag = attrVal.tag;
            int len = attrVal.length();
            // Caps each value at 4096 content octets before any string is built.
            if (len > 4096) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            // Accepts only the string types UTF8String (12), BMPString (30), PrintableString (19),
            // TeletexString (20) and IA5String (22); other value encodings end the whole parse.
            if (!ArrayUtils.toSet(new Integer[]{12, 30, 19, 20, 22}).contains(encTag)) {
               throw new IllegalArgumentException("Unsupported name encoding");
            }

            byte[] bytes = attrVal.contentBytes();
            // Tags 12 and 30 each get their own charset; the three remaining accepted tags all
            // share a third.
            String text = encTag == 12 ? new String(bytes, te.b_2.a) : (encTag == 30 ? new String(bytes, te.b_2.c) : new String(bytes, te.b_2.f));
            StringBuilder builder = new StringBuilder();
            int index = 0;

            for (int length = text.length(); index < length; index++) {
               char ch = text.charAt(index);
               // Drops ISO control characters, so a value such as "Acme\nCorp" is stored as
               // "AcmeCorp".
               if (!Character.isISOControl(ch)) {
                  builder.append(ch);
               }
            }

            String value = builder.toString();
            DocxXmlUtils.addPair(type, value, pairs);
         }

         ListUtils.addAll(result, pairs);
      }

      return result;
   }

   // Returns the octets of an encapsulated content info, or null when the content is detached.
   public static byte[] extractContent(BoxStyle cms) {
      // Expects EncapsulatedContentInfo: a content-type OID (tag 6), optionally followed by
      // explicit [0] (tag 160) wrapping the content.
      ArrayList fields = (ArrayList)cms.elements();
      if (fields.size() >= 1 && fields.size() < 3 && ((BoxStyle)fields.get(0)).tag == 6) {
         if (fields.size() == 1) {
            // Only the OID is present, so the content travels outside the message (detached);
            // callers treat null as "no embedded content".
            return null;
         } else {
            // The explicit [0] wrapper must hold exactly one node, which collectOctets requires to
            // be an OCTET STRING in primitive or constructed form.
            if (((BoxStyle)fields.get(1)).tag != 160 || ((BoxStyle)fields.get(1)).children.size() != 1) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            ArrayList collected = new ArrayList();
            le.v_2 total = new le.v_2(0);
            collectOctets(total, collected, (BoxStyle)CollectionUtils.single(((BoxStyle)fields.get(1)).children));
            // Sized from the byte count accumulated in total. Segments of 1000 and 500 bytes in a
            // constructed OCTET STRING give a 1500-byte array filled in encoded order, with off
            // advancing by each segment's content length.
            byte[] result = new byte[(int)total.g];
            int off = 0;

            for (Object o : collected) {
               BoxStyle n = (BoxStyle)o;
               ArrayUtils.copyInto(n.data, off, n.contentStart, result, n.contentEnd);
               off += n.length();
            }

            return result;
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   // Collects primitive OCTET STRING segments, descending into constructed ones.
   public static final void collectOctets(le.v_2 total, ArrayList collected, BoxStyle n) {
      int tag = n.tag;
      // Accepts only OCTET STRING in primitive (4) or constructed (36) form; any other node inside
      // a constructed string aborts.
      if (tag != 4 && tag != 36) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      if (tag == 4) {
         // The running sum across all segments is capped at 33554432 bytes (32 MiB), checked
         // before adding, so many small segments cannot exceed it together.
         if (total.g + n.length() > 33554432L) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         total.g += (long)n.length();
         // Only primitive leaves are kept; the caller copies their content ranges in this
         // depth-first order.
         collected.add(n);
      } else {
         // Constructed strings add nothing themselves; recursion depth is limited only by how
         // deeply the parsed tree nests.
         for (Object child : n.children) {
            collectOctets(total, collected, (BoxStyle)child);
         }
      }
   }

   /**
    * Returns true only for a signed-data ContentInfo whose explicit [0] body has 4 to 6 fields,
    * whose third field (EncapsulatedContentInfo) holds just the content-type OID, i.e. detached,
    * and whose last field is an empty SET, i.e. no signer infos.
    */
   public static boolean isPkcs7Signed(byte[] data) {
      // Decodes PEM armour first, so raw DER and PEM input are both accepted; the top node's
      // elements are the ContentInfo fields.
      ArrayList top = (ArrayList)new ByteStream(FileFormats.decodePemBlock(data, false), 3, (char)0).parseTree().elements();
      if (top.size() == 2
         && Objects.equals(((BoxStyle)top.get(0)).oid(), "1.2.840.113549.1.7.2")
         && ((BoxStyle)top.get(1)).tag == 160) {
         // CollectionUtils.single takes the one SignedData SEQUENCE inside [0].
         List signed = ((BoxStyle)CollectionUtils.single(((BoxStyle)top.get(1)).children)).elements();
         int size = signed.size();
         return size >= 4
            && size < 7
            && ((BoxStyle)signed.get(2)).elements().size() == 1
            && ((BoxStyle)CollectionUtils.lastOrNull(signed)).tag == 49
            && ((BoxStyle)CollectionUtils.lastOrNull(signed)).children.isEmpty();
      } else {
         return false;
      }
   }

   public static Document2 parseCms(byte[] cms, int depth, long[] budget) {
      try {
         // Checked on entry so each nested call can be cancelled too; the inflate loop below
         // checks again per chunk.
         if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
         }

         // Nesting stops at depth 8, so a top-level call with depth 0 allows at most eight levels.
         // Any single input over 50331648 bytes (48 MiB) is refused.
         if (depth >= 8 || cms.length > 50331648) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // Deducts this input's size from the shared budget before parsing. If a caller starts
         // with 100 MB and nested layers of 60 MB and 50 MB are seen, the second deduction goes
         // negative and fails.
         if ((budget[0] -= (long)cms.length) < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         byte[] decoded = FileFormats.decodePemBlock(cms, false);
         ArrayList top = (ArrayList)new ByteStream(decoded, 3, (char)0).parseTree().elements();
         // A ContentInfo must be exactly the content-type OID and an explicit [0] holding one
         // node.
         if (top.size() != 2 || ((BoxStyle)top.get(1)).tag != 160 || ((BoxStyle)top.get(1)).children.size() != 1) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         String oid = ((BoxStyle)top.get(0)).oid();
         // Elements of the inner structure; each branch below checks its own field count.
         List content = ((BoxStyle)CollectionUtils.single(((BoxStyle)top.get(1)).children)).elements();
         Document2 data;
         switch (oid) {
            case "1.2.840.113549.1.9.16.1.9": {
               // Compressed data: version INTEGER, a compression algorithm identifier and the
               // encapsulated content.
               if (content.size() != 3 || ((BoxStyle)content.get(0)).tag != 2) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               // Only the single compression algorithm OID listed here is accepted; its stream is
               // then read with the JDK's zlib InflaterInputStream.
               if (!Objects.equals(
                  ((BoxStyle)CollectionUtils.first(((BoxStyle)content.get(1)).elements())).oid(), "1.2.840.113549.1.9.16.3.8"
               )) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               byte[] compressed = extractContent((BoxStyle)content.get(2));
               if (compressed == null) {
                  throw new IllegalArgumentException("Missing compressed content");
               }

               byte[] inflated;
               // Try-with-resources closes the inflater even when a limit or cancellation throws
               // mid-stream.
               try (InflaterInputStream stream = new InflaterInputStream(new ByteArrayInputStream(compressed))) {
                  ByteArrayOutputStream out = new ByteArrayOutputStream();
                  byte[] buffer = new byte[8192];

                  while (true) {
                     if (Thread.currentThread().isInterrupted()) {
                        throw new CancellationException();
                     }

                     int n = stream.read(buffer);
                     if (n < 0) {
                        break;
                     }

                     // The check runs before writing, so output never grows past 33554432 bytes
                     // (32 MiB), whatever the compression ratio.
                     if ((long)out.size() + n > 33554432L) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     out.write(buffer, 0, n);
                  }

                  inflated = out.toByteArray();
               }

               // The inflated bytes become the document content, which the nested-content step at
               // the end of this method may parse again.
               data = new Document2(ProtectionFeature.Compressed, EmptyLists.INSTANCE, inflated, null, null, null, null, 120);
               break;
            }
            case "1.2.840.113549.1.7.2": {
               int contentSize = content.size();
               // Signed data: version INTEGER, digestAlgorithms SET, encapsulated content,
               // optional [0] certificates, optional [1] CRLs, and the signerInfos SET last, hence
               // 4 to 6 fields.
               if (contentSize < 4
                  || contentSize >= 7
                  || ((BoxStyle)content.get(0)).tag != 2
                  || ((BoxStyle)content.get(1)).tag != 49) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               // May be null for detached signatures; nothing below requires content.
               byte[] signedContent = extractContent((BoxStyle)content.get(2));
               List certNodes;
               int idx;
               // idx marks where parsing resumes: 4 after a certificate set, otherwise 3.
               if (((BoxStyle)content.get(3)).tag == 160) {
                  certNodes = ((BoxStyle)content.get(3)).children;
                  idx = 4;
               } else {
                  idx = 3;
                  certNodes = EmptyLists.INSTANCE;
               }

               // At most 32 certificate entries, counted before non-SEQUENCE choices are filtered
               // out.
               if (certNodes.size() > 32) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               ArrayList rawCerts = new ArrayList();
               for (Object node : certNodes) {
                  // Keeps only plain certificate SEQUENCEs; other tagged certificate choices are
                  // skipped silently.
                  if (((BoxStyle)node).tag == 48) {
                     rawCerts.add(node);
                  }
               }

               ArrayList certs = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rawCerts, 10));

               for (Object certObject : rawCerts) {
                  BoxStyle certNode = (BoxStyle)certObject;
                  // Each certificate's whole encoding, header included, must fit in 65536 bytes.
                  if (certNode.end - certNode.start > 65536) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  List certFields = certNode.elements();
                  // A certificate is tbsCertificate, signature algorithm and signature value.
                  if (certFields.size() != 3) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  List tbs = ((BoxStyle)certFields.get(0)).elements();
                  // An explicit version field shifts the remaining TBSCertificate fields by one.
                  int tbsOffset = ((BoxStyle)CollectionUtils.first(tbs)).tag == 160 ? 1 : 0;
                  int extensionsStart = tbsOffset + 6;
                  // Requires at least serial, signature algorithm, issuer, validity, subject and
                  // public key after any version, e.g. 7 elements when a version is present. The
                  // serial at tbsOffset must be an INTEGER.
                  if (tbs.size() < extensionsStart || ((BoxStyle)tbs.get(tbsOffset)).tag != 2) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  BoxStyle issuerNode = (BoxStyle)tbs.get(tbsOffset + 2);
                  List validity = ((BoxStyle)tbs.get(tbsOffset + 3)).elements();
                  if (validity.size() != 2) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  ArrayList certSubject = parseNames((BoxStyle)tbs.get(tbsOffset + 4));
                  BoxStyle extensionsNode = null;

                  // Fields after the public key may include issuer/subject unique IDs; the first
                  // [3] (tag 163) node is taken as the extensions wrapper.
                  for (Object element : CollectionUtils.drop(tbs, extensionsStart)) {
                     if (((BoxStyle)element).tag == 163) {
                        extensionsNode = (BoxStyle)element;
                        break;
                     }
                  }

                  BoxStyle extensionsSequence;
                  Iterable extensions;
                  if (extensionsNode != null && (extensionsSequence = (BoxStyle)CollectionUtils.single(extensionsNode.children)) != null) {
                     extensions = extensionsSequence.elements();
                  } else {
                     extensions = null;
                  }

                  if (extensions == null) {
                     extensions = EmptyLists.INSTANCE;
                  }

                  BoxStyle skid = null;

                  for (Object element : extensions) {
                     BoxStyle subId = (BoxStyle)CollectionUtils.first(((BoxStyle)element).elements());
                     if (Objects.equals(subId.oid(), "2.5.29.14")) {
                        skid = (BoxStyle)element;
                        break;
                     }
                  }

                  byte[] subjectKeyId = null;
                  if (skid != null) {
                     // The last element of the extension is its extnValue; a critical flag between
                     // OID and value does not shift it.
                     BoxStyle fields = (BoxStyle)CollectionUtils.lastOrNull(skid.elements());
                     if (fields != null) {
                        if (fields.tag != 4) {
                           throw new IllegalArgumentException("Failed requirement.");
                        }

                        // extnValue wraps a DER-encoded OCTET STRING, so its content is parsed
                        // again and the inner content becomes the key id used to match signers by
                        // identifier.
                        BoxStyle keyIdNode = new ByteStream(fields.contentBytes(), 3, (char)0).parseTree();
                        if (keyIdNode.tag != 4) {
                           throw new IllegalArgumentException("Failed requirement.");
                        }

                        subjectKeyId = keyIdNode.contentBytes();
                     }
                  }

                  // Content of the serial-number INTEGER, later matched against
                  // issuerAndSerialNumber signer identifiers.
                  byte[] rawBytes = ((BoxStyle)tbs.get(tbsOffset)).contentBytes();
                  // Whole encoded issuer Name, header included, compared byte for byte with the
                  // signer identifier's issuer.
                  byte[] issuerBytes = ArrayUtils.copyOfRange(issuerNode.data, issuerNode.start, issuerNode.end);
                  kotlin.Pair commonNamePair = null;

                  for (Object element : certSubject) {
                     if (Objects.equals(((kotlin.Pair)element).getFirst(), "2.5.4.3")) {
                        commonNamePair = (kotlin.Pair)element;
                        break;
                     }
                  }

                  String commonName = commonNamePair != null ? (String)commonNamePair.getSecond() : null;
                  kotlin.Pair organizationPair = null;

                  for (Object element : certSubject) {
                     if (Objects.equals(((kotlin.Pair)element).getFirst(), "2.5.4.10")) {
                        organizationPair = (kotlin.Pair)element;
                        break;
                     }
                  }

                  String organization = organizationPair != null ? (String)organizationPair.getSecond() : null;
                  // Issuer text is every issuer attribute joined with ", ", each formatted by
                  // DispatchFunction2(14).
                  String issuer = CollectionUtils.joinToString(parseNames(issuerNode), ", ", null, null, new DispatchFunction2(14), 30);
                  // Both validity times go through parseUtcTime, so an unsupported time format
                  // rejects the whole message.
                  String notBefore = parseUtcTime((BoxStyle)validity.get(0));
                  String notAfter = parseUtcTime((BoxStyle)validity.get(1));
                  certs.add(new CertificateInfo(rawBytes, issuerBytes, commonName, organization, issuer, notBefore, notAfter, subjectKeyId));
               }

               // The signerInfos SET is mandatory, so something must follow the certificates.
               if (idx >= content.size()) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               // Skips an optional [1] CRL set without reading it.
               if (((BoxStyle)content.get(idx)).tag == 161) {
                  idx++;
               }

               // signerInfos must be the final field and hold at most 32 entries. With
               // certificates and CRLs (6 fields), idx goes 4 to 5, which equals size - 1.
               if (idx != content.size() - 1
                  || ((BoxStyle)content.get(idx)).tag != 49
                  || ((BoxStyle)content.get(idx)).children.size() > 32) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               ArrayList signerInfos = ((BoxStyle)content.get(idx)).children;
               ArrayList signers = new ArrayList(CollectionUtils2.collectionSizeOrDefault(signerInfos, 10));

               for (Object signerObject : signerInfos) {
                  List signerFields = ((BoxStyle)signerObject).elements();
                  int fieldCount = signerFields.size();
                  // A SignerInfo has version, sid, digest algorithm, optional signed attributes,
                  // signature algorithm, signature and optional unsigned attributes: 5 to 7
                  // fields.
                  if (fieldCount < 5
                     || fieldCount >= 8
                     || ((BoxStyle)signerFields.get(0)).tag != 2) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  BoxStyle sid = (BoxStyle)signerFields.get(1);
                  int sidTag = sid.tag;
                  CertificateInfo signerCert;
                  // sid is either issuerAndSerialNumber (SEQUENCE, 48) or a primitive [0] key
                  // identifier (tag 128); anything else is rejected.
                  if (sidTag != 48) {
                     if (sidTag != 128) {
                        throw new IllegalArgumentException("Unsupported signer identifier");
                     }

                     signerCert = null;

                     // Matches the first parsed certificate whose subject key id equals the sid
                     // bytes; no match leaves signerCert null.
                     for (Object certObject : certs) {
                        byte[] keyId = ((CertificateInfo)certObject).subjectKeyId;
                        if (keyId != null && Arrays.equals(keyId, sid.contentBytes())) {
                           signerCert = (CertificateInfo)certObject;
                           break;
                        }
                     }
                  } else {
                     List issuerAndSerial = sid.elements();
                     if (issuerAndSerial.size() != 2 || ((BoxStyle)issuerAndSerial.get(1)).tag != 2) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     signerCert = null;

                     for (Object certObject : certs) {
                        CertificateInfo cert = (CertificateInfo)certObject;
                        // Serial numbers are compared first; the issuer encoding is compared only
                        // for certificates whose serial matches.
                        if (Arrays.equals(cert.serialNumber, ((BoxStyle)issuerAndSerial.get(1)).contentBytes())) {
                           BoxStyle sidIssuer = (BoxStyle)issuerAndSerial.get(0);
                           if (Arrays.equals(cert.issuerEncoded, ArrayUtils.copyOfRange(sidIssuer.data, sidIssuer.start, sidIssuer.end))) {
                              signerCert = cert;
                              break;
                           }
                        }
                     }
                  }

                  if (((BoxStyle)signerFields.get(2)).tag != 48) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  Iterable signedAttributes;
                  int pos;
                  // Signed attributes are optional; pos then points at the expected signature
                  // algorithm.
                  if (((BoxStyle)signerFields.get(3)).tag == 160) {
                     signedAttributes = ((BoxStyle)signerFields.get(3)).children;
                     pos = 4;
                  } else {
                     signedAttributes = EmptyLists.INSTANCE;
                     pos = 3;
                  }

                  // Expects a signature algorithm SEQUENCE followed by the signature OCTET STRING.
                  int next = pos + 1;
                  boolean hasSignature;
                  if (next < signerFields.size()) {
                     // Trace with signed attributes and 6 fields: pos 4, next 5; field 4 is a
                     // SEQUENCE, so pos becomes 6 and the signature must be the OCTET STRING at 5.
                     if (((BoxStyle)signerFields.get(pos)).tag == 48) {
                        pos += 2;
                        hasSignature = ((BoxStyle)signerFields.get(next)).tag == 4;
                     } else {
                        pos = next;
                        hasSignature = false;
                     }
                  } else {
                     hasSignature = false;
                  }

                  if (!hasSignature) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  // After the signature, only one trailing [1] unsigned-attributes node is
                  // allowed, e.g. 7 fields with pos 6 as the last index.
                  if (pos < signerFields.size()
                     && (pos != signerFields.size() - 1
                        || ((BoxStyle)signerFields.get(pos)).tag != 161)) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  BoxStyle atr = null;

                  for (Object attribute : signedAttributes) {
                     // Finds the signed attribute with OID 1.2.840.113549.1.9.5, which is read as
                     // the signing time.
                     if (Objects.equals(((BoxStyle)CollectionUtils.first(((BoxStyle)attribute).elements())).oid(), "1.2.840.113549.1.9.5")) {
                        atr = (BoxStyle)attribute;
                        break;
                     }
                  }

                  String signingTime;
                  if (atr != null) {
                     List timeFields = atr.elements();
                     // The attribute must be its OID plus a SET holding exactly one time value.
                     if (timeFields.size() != 2
                        || ((BoxStyle)timeFields.get(1)).tag != 49
                        || ((BoxStyle)timeFields.get(1)).children.size() != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     signingTime = parseUtcTime((BoxStyle)CollectionUtils.single(((BoxStyle)timeFields.get(1)).children));
                  } else {
                     signingTime = null;
                  }

                  // Signer details come from the matched certificate, so all five stay null when
                  // no certificate matched.
                  String commonName = signerCert != null ? signerCert.commonName : null;
                  String organization = signerCert != null ? signerCert.organization : null;
                  String notBefore = signerCert != null ? signerCert.notBefore : null;
                  String notAfter = signerCert != null ? signerCert.notAfter : null;
                  String issuer = signerCert != null ? signerCert.issuer : null;
                  // Stores the raw digest OID; oidName is not applied here.
                  String digestAlgorithm = ((BoxStyle)CollectionUtils.first(((BoxStyle)signerFields.get(2)).elements())).oid();
                  signers.add(new Signer(commonName, organization, signingTime, notBefore, notAfter, issuer, digestAlgorithm));
               }

               ArrayList certSigners = new ArrayList(CollectionUtils2.collectionSizeOrDefault(certs, 10));

               // Lists every embedded certificate as a Signer without signing time or digest,
               // independent of which ones signed.
               for (Object certObject : certs) {
                  CertificateInfo cert = (CertificateInfo)certObject;
                  Signer certSigner = new Signer(cert.commonName, cert.organization, null, cert.notBefore, cert.notAfter, cert.issuer, null);
                  certSigners.add(certSigner);
               }

               data = new Document2(ProtectionFeature.Signed, signers, signedContent, null, null, certSigners, null, 88);
               break;
            }
            case "1.2.840.113549.1.7.3": {
               int contentSize = content.size();
               // Enveloped data: version, optional [0] originator info, recipientInfos SET,
               // encrypted content info and optional [1] unprotected attributes, hence 3 to 5
               // fields.
               if (contentSize < 3
                  || contentSize >= 6
                  || ((BoxStyle)content.get(0)).tag != 2) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               // An originator [0] at index 1 shifts the recipient set to index 2.
               int cursor = ((BoxStyle)content.get(1)).tag != 160 ? 1 : 2;
               if (((BoxStyle)content.get(cursor)).tag != 49) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               int infoIndex = cursor + 1;
               if (infoIndex >= content.size()) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               List recipRoot = ((BoxStyle)content.get(infoIndex)).elements();
               int rootSize = recipRoot.size();
               // Encrypted content info is content type OID, algorithm SEQUENCE and optional
               // encrypted content.
               if (rootSize < 2
                  || rootSize >= 4
                  || ((BoxStyle)recipRoot.get(0)).tag != 6
                  || ((BoxStyle)recipRoot.get(1)).tag != 48) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               // Encrypted content may be primitive [0] (128) or constructed [0] (160).
               if (recipRoot.size() == 3 && !ArrayUtils.toSet(new Integer[]{128, 160}).contains(((BoxStyle)recipRoot.get(2)).tag)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               // At most 32 recipients are described.
               if (((BoxStyle)content.get(cursor)).children.size() > 32) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               ArrayList rawRecipients = ((BoxStyle)content.get(cursor)).children;
               ArrayList recipients = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rawRecipients, 10));

               for (Object recipientObject : rawRecipients) {
                  BoxStyle reb = (BoxStyle)recipientObject;
                  int recipientTag = reb.tag;
                  Recipient recipient;
                  // Only SEQUENCE recipients (key transport) are decoded; other recipient kinds
                  // get a placeholder below.
                  if (recipientTag == 48) {
                     List recipientFields = reb.elements();
                     // Expects version INTEGER, recipient identifier, key-encryption algorithm and
                     // encrypted key.
                     if (recipientFields.size() != 4 || ((BoxStyle)recipientFields.get(0)).tag != 2) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     BoxStyle ridNode = (BoxStyle)recipientFields.get(1);
                     String identifier;
                     if (ridNode.tag == 48) {
                        List issuerAndSerial = ridNode.elements();
                        if (issuerAndSerial.size() != 2) {
                           throw new IllegalArgumentException("Failed requirement.");
                        }

                        BoxStyle ridIssuer = (BoxStyle)issuerAndSerial.get(0);
                        byte[] issuerBytes = ArrayUtils.copyOfRange(ridIssuer.data, ridIssuer.start, ridIssuer.end);
                        String issuerName;
                        try {
                           int length = issuerBytes.length;
                           // Issuer encodings shorter than 2 or longer than 65536 bytes go
                           // straight to the catch below and show as empty.
                           if (2 > length || length >= 65537) {
                              throw new IllegalArgumentException("Failed requirement.");
                           }

                           DecodedElement decodedName = DerDecoder.decode(new le.u_2(0), issuerBytes, 0, issuerBytes.length, 0);
                           if (decodedName.tag != 48) {
                              throw new IllegalArgumentException("Failed requirement.");
                           }

                           // Attributes are formatted with DispatchFunction2(6) and joined with ",
                           // ", then cut to 4096 characters.
                           issuerName = StringUtils.take(4096, CollectionUtils.joinToString(decodedName.items, ", ", null, null, new DispatchFunction2(6), 30));
                        } catch (Throwable e) {
                           // An undecodable issuer name is shown as empty.
                           issuerName = null;
                        }

                        if (issuerName == null) {
                           issuerName = "";
                        }

                        // Identifier reads "issuer / serial": the serial part is the first 64
                        // content bytes, each formatted by DispatchFunction2(15) and joined
                        // without separators.
                        identifier = BoxFormatter.concatThree(
                           StringUtils.take(4096, issuerName),
                           " / ",
                           CollectionUtils.joinToString(ArrayUtils.take(64, ((BoxStyle)issuerAndSerial.get(1)).contentBytes()), "", null, null, new DispatchFunction2(15), 30)
                        );
                     } else {
                        // Non-SEQUENCE identifiers (a key identifier) use the same byte
                        // formatting, limited to 64 bytes.
                        identifier = CollectionUtils.joinToString(ArrayUtils.take(64, ridNode.contentBytes()), "", null, null, new DispatchFunction2(15), 30);
                     }

                     String keyAlgorithm = ((BoxStyle)CollectionUtils.first(((BoxStyle)recipientFields.get(2)).elements())).oid();
                     recipient = new Recipient(identifier, keyAlgorithm);
                  } else {
                     // Placeholder shows the tag in hex, e.g. tag 161 gives "[a1]", with key
                     // algorithm "?".
                     recipient = new Recipient("[" + Integer.toString(recipientTag, 16) + "]", "?");
                  }

                  recipients.add(recipient);
               }

               // Records the raw content-encryption algorithm OID; the encrypted bytes themselves
               // are not kept, so content is null.
               String contentAlgorithm = ((BoxStyle)CollectionUtils.first(((BoxStyle)recipRoot.get(1)).elements())).oid();
               data = new Document2(
                  ProtectionFeature.Encrypted, EmptyLists.INSTANCE, null, recipients, contentAlgorithm, null, null, 96
               );
               break;
            }
            default:
               // Any other content type OID ends the parse.
               throw new IllegalArgumentException("Unsupported CMS content type");
         }

         // Nested CMS content is parsed as well so that depth and size limits apply to it.
         byte[] inner = data.content;
         if (inner != null) {
            // Only content that FileFormats.isSigningCertificate accepts is parsed again.
            if (!FileFormats.isSigningCertificate(inner)) {
               inner = null;
            }

            if (inner != null) {
               // The nested result is discarded; only its failures surface here, so nested content
               // that exceeds the depth or the shared budget rejects the outer message too.
               parseCms(inner, depth + 1, budget);
            }
         }

         return data;
      } catch (Throwable e) {
         // Every failure, including CancellationException and checked IOException from name
         // parsing or inflation, is rethrown with its original type.
         throw CmsParser.<RuntimeException>sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast erases to Throwable, so the original object is thrown unchanged and the
      // return type only satisfies the throw expression at the call site.
      throw (T)thrown;
   }
}
