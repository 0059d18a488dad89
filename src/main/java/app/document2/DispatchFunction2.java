/*
 * A single Function1 whose kind, fixed at construction, selects one of many unrelated lambdas.
 * They cover byte-to-hex formatting, line and path filters, rendering of X.500 names and general
 * names, listing of archive headers, detecting a container format from its entries, probing a
 * header, and unwrapping a cause. One instance is created per kind and passed wherever a
 * one-argument function is expected. Cases 6 and 7 chain, since case 6 builds a kind-7 instance to
 * render each child. Any kind above 28 reaches the default branch, which expects a CleanupPlan.
 */
package app.document2;

import app.zip.ArchiveEntry;
import app.zip.EnumerationIterator;
import app.zip.SeekableByteSource;
import archive.FileHeader;
import app.media.TimecodeBuffer;
import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import document.render.DocxXmlUtils;
import formatting.BoxFormatter;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import shared.reader.HashCombiner;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import streams.StreamUtils;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;

public final class DispatchFunction2 implements Function1 {
    /**
     * Branch selector for invoke; any value outside 0 to 28 runs the default branch.
     */
    public final int kind;

    public DispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String attributeName = "O";
        switch (this.kind) {
            case 0:
                // Accepts any non-null FileTraits.
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                return Boolean.TRUE;
            case 1:
                // Lower-case two-digit hex; Formatter treats a negative Byte as unsigned 8-bit, so
                // -1 formats as ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 2:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 3:
                String text = (String) obj;
                return HashCombiner.checkedTransform(text, "it", text);
            case 4:
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "it");
                // A line is kept only if it is non-empty and starts with neither '#' nor '!', so
                // "# note" and "!x" are dropped.
                return Boolean.valueOf(line.length() > 0 && !StringUtils.startsWith(line, '#') && !StringUtils.startsWith(line, '!'));
            case 5:
                Intrinsics.checkNotNullParameter((ArchiveExtractionProgress) obj, "it");
                return Unit.INSTANCE;
            case 6:
                CounterFormat setNode = (CounterFormat) obj;
                Intrinsics.checkNotNullParameter(setNode, "set");
                // Only a node tagged 49, the DER SET tag, is accepted; each child is rendered by
                // case 7 and the results are joined with "+".
                if (setNode.tag != 49) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return CollectionUtils.joinToString(setNode.children, "+", null, null, new DispatchFunction2(7), 30);
            case 7:
                CounterFormat pairNode = (CounterFormat) obj;
                Intrinsics.checkNotNullParameter(pairNode, "pair");
                ArrayList children = pairNode.children;
                // Each child must be a SEQUENCE (tag 48) holding exactly two nodes: the attribute
                // type OID, then its value.
                if (pairNode.tag != 48 || children.size() != 2) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Short names of the X.500 attribute types; "2.5.4.10" keeps the default "O"
                String oid = ((CounterFormat) children.get(0)).objectIdentifier();
                switch (oid) {
                    case "2.5.4.3":
                        attributeName = "CN";
                        break;
                    case "2.5.4.6":
                        attributeName = "C";
                        break;
                    case "2.5.4.7":
                        attributeName = "L";
                        break;
                    case "2.5.4.8":
                        attributeName = "ST";
                        break;
                    case "2.5.4.10":
                        break;
                    case "2.5.4.11":
                        attributeName = "OU";
                        break;
                    default:
                        attributeName = oid;
                        break;
                }
                CounterFormat valueNode = (CounterFormat) children.get(1);
                byte[] valueBytes = valueNode.bytes;
                int valueEnd = valueNode.end;
                int valueStart = valueNode.start;
                int valueLength = valueEnd - valueStart;
                int valueTag = valueNode.tag;
                String decoded;
                // Decoding follows the ASN.1 string tag: 12 UTF8String, 22 IA5String, 30
                // BMPString, 19 PrintableString and 20 T61String each use their own helper. Any
                // other tag throws IllegalArgumentException.
                if (valueTag != 12) {
                    if (valueTag == 22) {
                        decoded = AdmissionDigests.asciiBytesToString(valueBytes, valueStart, valueLength);
                    } else if (valueTag != 30) {
                        if (valueTag != 19) {
                            if (valueTag == 20) {
                                decoded = AdmissionDigests.bytesToLatin1String(valueBytes, valueStart, valueLength);
                            } else {
                                throw new IllegalArgumentException();
                            }
                        } else {
                            decoded = AdmissionDigests.asciiBytesToString(valueBytes, valueStart, valueLength);
                        }
                    } else {
                        decoded = DocumentUtils2.decodeUtf16(valueStart, valueLength, true, valueBytes);
                    }
                } else {
                    decoded = StringUtils2.decodeUtf8(valueStart, valueEnd, 4, valueBytes);
                }
                // Drop control characters below the space character
                StringBuilder filtered = new StringBuilder();
                int decodedLength = decoded.length();
                for (int position = 0; position < decodedLength; position++) {
                    char ch = decoded.charAt(position);
                    if (Intrinsics.compare(ch, 32) >= 0) {
                        filtered.append(ch);
                    }
                }
                // The result is the short name, "=", and the filtered value cut to at most 4096
                // characters, for example CN=Example.
                return BoxFormatter.concat(attributeName, "=", StringUtils.take(4096, filtered.toString()));
            case 8:
                String nameText = (String) obj;
                Intrinsics.checkNotNullParameter(nameText, "it");
                return NamePatterns.parse(nameText);
            case 9:
                // Upper-case form of the same two-digit hex formatting.
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 10:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "it");
                String mapped = (String) ((Map) DialogContent.nameMap).get(key);
                // Keys missing from DialogContent.nameMap pass through unchanged.
                return mapped == null ? key : mapped;
            case 11:
                // The Integer indexes DialogContent.textList; an index outside the list throws
                // from the list itself.
                return (CharSequence) DialogContent.textList.get(((Integer) obj).intValue());
            case 12:
                kotlin.Pair generalName = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(generalName, "<destruct>");
                Integer nameType = (Integer) generalName.getFirst();
                String nameValue = (String) generalName.getSecond();
                // General-name types 1, 2, 7 and 6 get the prefixes email:, DNS:, IP: and URI:.
                // Any other type, or a null type, returns the value without a prefix.
                if (nameType != null && nameType.intValue() == 1) {
                    return HashUtils.concat("email:", nameValue);
                }
                if (nameType != null && nameType.intValue() == 2) {
                    return HashUtils.concat("DNS:", nameValue);
                }
                if (nameType != null && nameType.intValue() == 7) {
                    return HashUtils.concat("IP:", nameValue);
                }
                if (nameType != null && nameType.intValue() == 6) {
                    return HashUtils.concat("URI:", nameValue);
                }
                return nameValue;
            case 13:
                SectionEntry sectionEntry = (SectionEntry) obj;
                Intrinsics.checkNotNullParameter(sectionEntry, "it");
                String path = sectionEntry.path;
                // Only a plain local path qualifies: no '/' and no "::" in it, and it does not
                // start with '#' or '$'.
                if (!StringUtils.contains(path, '/') && !StringUtils2.contains(path, "::", false) && !StringUtils.startsWith(path, '#') && !StringUtils.startsWith(path, '$')) {
                    // The extension is the text after the last '.', or the whole path when there
                    // is none. It is lower-cased with Locale.ROOT and matched against htm, html
                    // and xhtml, so "Index.HTML" gives true.
                    String extension = StringUtils.substringAfterLast(path, '.', path);
                    Locale locale = Locale.ROOT;
                    return Boolean.valueOf(HashCombiner.lowercaseIn(extension, locale, "toLowerCase(...)", ArrayUtils.setOf(new String[]{"htm", "html", "xhtml"})));
                }
                return Boolean.FALSE;
            case 14:
                kotlin.Pair attribute = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(attribute, "<destruct>");
                String attributeOid = (String) attribute.getFirst();
                String attributeValue = (String) attribute.getSecond();
                if (Intrinsics.areEqual(attributeOid, "2.5.4.3")) {
                    attributeOid = "CN";
                } else if (Intrinsics.areEqual(attributeOid, "2.5.4.10")) {
                    attributeOid = "O";
                }
                return BoxFormatter.concat(attributeOid, "=", attributeValue);
            case 15:
                byte byteValue = ((Byte) obj).byteValue();
                // The byte is masked to 0..255 before shifting, so the byte 0xAB, stored as -85,
                // yields "A" then "B".
                int highNibble = (byteValue & 255) >> 4;
                String highDigit = "0123456789ABCDEF".substring(highNibble, highNibble + 1);
                int lowNibble = byteValue & 15;
                String lowDigit = "0123456789ABCDEF".substring(lowNibble, lowNibble + 1);
                return highDigit.concat(lowDigit);
            case 16:
                ArchiveSupport support = ArchiveSupport.instance;
                return Unit.INSTANCE;
            case 17:
                ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) obj;
                Intrinsics.checkNotNullParameter(archiveEntryInfo, "it");
                return archiveEntryInfo.hasAmbiguousNames;
            case 18:
                ArchiveEntryInfo namedEntry = (ArchiveEntryInfo) obj;
                Intrinsics.checkNotNullParameter(namedEntry, "it");
                // Name and raw name with nulls dropped and duplicates removed, so the result holds
                // zero, one or two distinct strings.
                return CollectionUtils.distinct(ArrayUtils.filterNotNull(new String[]{namedEntry.name, namedEntry.rawName}));
            case 19:
                VolumeArchive volumeArchive = (VolumeArchive) obj;
                Intrinsics.checkNotNullParameter(volumeArchive, "archive");
                ArrayList entryInfos = new ArrayList();
                TimecodeBuffer timecodeBuffer = new TimecodeBuffer(1);
                ArrayList fileHeaders = volumeArchive.getFileHeaders();
                int headerCount = fileHeaders.size();
                int index = 0;
                boolean truncated = false;
                int examined = 0;
                while (index < headerCount) {
                    FileHeader fileHeader = (FileHeader) fileHeaders.get(index);
                    index++;
                    // At most 20000 headers are listed
                    if (examined >= 20000) {
                        truncated = true;
                        break;
                    }
                    examined++;
                    String entryName = ArchiveSupport.sanitizeEntryName(fileHeader.getFileName());
                    // A null sanitized name is skipped without marking truncation. Once
                    // reserveBytes refuses a name, truncated stays set and every later name is
                    // dropped as well.
                    if (entryName != null && (truncated || !timecodeBuffer.reserveBytes(entryName))) {
                        truncated = true;
                        entryName = null;
                    }
                    if (entryName == null) {
                        continue;
                    }
                    long entrySize = fileHeader.size;
                    boolean isDirectory = fileHeader.isDirectory();
                    boolean isSkipped = volumeArchive.isSkipped(fileHeader);
                    boolean isEncrypted = fileHeader.isEncrypted();
                    Object modifiedTime;
                    // If reading the modified time throws, or the time is at or before the epoch,
                    // it becomes null rather than failing the listing.
                    try {
                        FileTime fileTime = fileHeader.modifiedTime;
                        Date date = fileTime != null ? new Date(fileTime.toMillis()) : null;
                        if (date != null) {
                            long time = date.getTime();
                            modifiedTime = time > 0L ? Long.valueOf(time) : null;
                        } else {
                            modifiedTime = null;
                        }
                    } catch (Throwable th) {
                        modifiedTime = ComposeUtilsKt.wrapFailure(th);
                    }
                    if (modifiedTime instanceof Failure) {
                        modifiedTime = null;
                    }
                    entryInfos.add(new ArchiveEntryInfo(entryName, entrySize, isDirectory, null, Boolean.valueOf(isEncrypted), (Long) modifiedTime, false, null, isSkipped, null, null, null, null, 32200));
                }
                // A truncated listing passes -1 in place of the archive's sizeLimit, alongside the
                // entries it did collect.
                return BitStreamReader.withFirstOffset(truncated ? -1L : volumeArchive.sizeLimit, entryInfos);
            case 20:
                String rawPath = (String) obj;
                Intrinsics.checkNotNullParameter(rawPath, "it");
                return PathNames.normalize(rawPath);
            case 21:
                String rawFolder = (String) obj;
                Intrinsics.checkNotNullParameter(rawFolder, "it");
                return DocxXmlUtils.concat(PathNames.normalize(rawFolder), "/");
            case 22:
                String rawName = (String) obj;
                Intrinsics.checkNotNullParameter(rawName, "it");
                return PathNames.normalize(rawName);
            case 23:
                VerifiedEntryReader verifiedEntryReader = (VerifiedEntryReader) obj;
                Intrinsics.checkNotNullParameter(verifiedEntryReader, "zip");
                HashSet entryNames = new HashSet();
                // All entry names are gathered first so the marker-file checks below can test for
                // them.
                Iterator entryIterator = verifiedEntryReader.archive.entryIterator();
                while (((EnumerationIterator) entryIterator).enumeration.hasMoreElements()) {
                    entryNames.add(((ArchiveEntry) ((EnumerationIterator) entryIterator).next()).getName());
                }
                ArchiveEntry mimetypeEntry = verifiedEntryReader.findEntry("mimetype");
                String mimeType;
                if (mimetypeEntry != null) {
                    // When a mimetype entry exists, it is read through readVerified, decoded as
                    // ASCII and trimmed, and its value decides first. Only if it gives no match do
                    // the marker-file pairs decide, and null means no known format.
                    byte[] mimeBytes = verifiedEntryReader.readVerified(mimetypeEntry, 128);
                    mimeType = StringUtils.trim(AdmissionDigests.asciiBytesToString(mimeBytes, 0, mimeBytes.length)).toString();
                } else {
                    mimeType = null;
                }
                if (Intrinsics.areEqual(mimeType, "application/x-krita")) {
                    return "kra";
                }
                if (Intrinsics.areEqual(mimeType, "image/openraster")) {
                    return "ora";
                }
                if (entryNames.contains("maindoc.xml") && entryNames.contains("mergedimage.png")) {
                    return "kra";
                }
                if (entryNames.contains("stack.xml") && entryNames.contains("mergedimage.png")) {
                    return "ora";
                }
                if (entryNames.contains("Document.archive") && entryNames.contains("QuickLook/Thumbnail.png")) {
                    return "procreate";
                }
                if (entryNames.contains("document.json") && entryNames.contains("meta.json") && entryNames.contains("previews/preview.png")) {
                    return "sketch";
                }
                return null;
            case 24:
                SeekableByteSource source = (SeekableByteSource) obj;
                Set leadBytes = HeaderFormat.leadBytes;
                Intrinsics.checkNotNullParameter(source, "input");
                // Only when all 32 prefix bytes arrived is the number at offset 8 taken as the
                // full header length.
                byte[] header = StreamUtils.readBytes(source, 32);
                int headerLength;
                if (header.length == 32) {
                    headerLength = HeaderFormat.readNumber(8, header);
                } else {
                    headerLength = 0;
                }
                boolean matched = false;
                // A match needs a lead byte in leadBytes and a header length of at least 65 and no
                // more than the source size. The rest of the header must also read fully; a length
                // of 100, for example, needs 68 more bytes. parseHeader then runs on the whole
                // header, and any exception it throws propagates instead of giving false.
                if (header.length == 32 && leadBytes.contains(header[0] & 0xff) && headerLength >= 65 && headerLength <= source.getSize()) {
                    int remainingLength = headerLength - 32;
                    byte[] remainder = StreamUtils.readBytes(source, remainingLength);
                    if (remainder.length == remainingLength) {
                        HeaderFormat.parseHeader(ArrayUtils.plus(header, remainder), source.getSize(), true);
                        matched = true;
                    }
                }
                return Boolean.valueOf(matched);
            case 25:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                // Unwraps one level of cause, which is null when there is none.
                return error.getCause();
            case 26:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 27:
                Throwable failure = (Throwable) obj;
                Intrinsics.checkNotNullParameter(failure, "it");
                return failure.getCause();
            case 28:
                Object[] args = {Integer.valueOf(((Byte) obj).byteValue() & 255)};
                // Masks the byte to 0..255 before formatting, so -1 becomes "ff", the same as case
                // 1.
                return String.format("%02x", Arrays.copyOf(args, 1));
            default:
                CleanupPlan cleanupPlan = (CleanupPlan) obj;
                Intrinsics.checkNotNullParameter(cleanupPlan, "it");
                // True only when the plan carries a saved-copy receipt key.
                return Boolean.valueOf(cleanupPlan.savedCopyReceiptKey != null);
        }
    }
}
