/*
 * Reads a message kept as a tree of named streams in a PropertyStore and turns it into a
 * ParsedMessage with headers, body text and attachments. readMessage drives the work. It asks
 * loadPropertyMap for the fixed-size property table of a storage path, and asks getStreamBytes and
 * getStringProperty for variable-length values, whose stream names are built from a property id
 * and a type. Every stream read goes through readStreamBytes, which charges its size to the shared
 * budget field. loadPropertyMap caches each parsed table by path in cache, so a table is charged
 * only once. Embedded messages are read by readMessage calling itself on a nested path, and they
 * share the budget, the cache and the attachment count.
 */
package app.document3;

import java.lang.Number;
import app.hashing.HashMix;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import app.kotlin.sequences.Sequences;
import app.layout.DispatchFunction;
import app.results.ResultUtils;
import app.util.Charsets;
import app.util.Intrinsics;
import app.util.StringUtils;
import app.util.StringUtils2;
import app.viewer2.MiscLambda;
import hwpx.PropertyStore;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class MsgReader {
    /**
     * Keyed by storage path list, it holds each path's parsed property map from loadPropertyMap.
     */
    public final Serializable cache;
    /**
     * Number of attachments seen so far across the top message and every nested one; readMessage
     * throws once it passes 200.
     */
    public int count;
    /**
     * Bytes read so far through readStreamBytes, which refuses any read that would take the total
     * past 25165824 (24 MiB).
     */
    public long budget;
    /**
     * Every reading method casts this to PropertyStore.
     */
    public final Object storage;

    public MsgReader(int i, long j, List list, Long l) {
        this.count = i;
        this.budget = j;
        this.storage = list;
        this.cache = l;
    }

    /**
     * count and budget start at zero. This is the form the reading methods need, since they cast
     * storage to PropertyStore and cache to HashMap.
     */
    public MsgReader(PropertyStore propertyStore) {
        this.storage = propertyStore;
        this.cache = new HashMap();
    }

    /**
     * Appends to the path the stream name for property id i and type i2, each as four lowercase
     * hex digits: id 55 with type 31 gives "__substg1.0_0037001f". Returns null when no such
     * stream exists.
     */
    public final byte[] getStreamBytes(int i, int i2, List<String> list) {
        return readStreamBytes(ListUtils.plus(list, "__substg1.0_".concat(String.format(Locale.ROOT, "%04x%04x", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2)))));
    }

    public final byte[] readStreamBytes(ArrayList<String> arrayList) {
        // Lets a pending interruption abort before any more data is read.
        MsgEmlConverter.throwIfInterrupted();
        PropertyStore propertyStore = (PropertyStore) this.storage;
        // Sizes are looked up by the full path list, so the path must match the stored key element
        // by element.
        Long l = (Long) propertyStore.streamSizes.get(arrayList);
        if (l != null) {
            long longValue = l.longValue();
            // A single stream may be at most 16 MiB, and the running total may not pass 24 MiB.
            // With 20 MiB already charged, a 5 MiB stream is refused because only 4 MiB remain;
            // either case ends in the exception below.
            if (longValue <= 16777216L) {
                long j2 = this.budget;
                if (longValue <= 25165824L - j2) {
                    // The budget is charged before the read, so the charge still counts if
                    // readStream fails.
                    this.budget = j2 + longValue;
                    byte[] b = propertyStore.readStream(16777216L, arrayList);
                    return b;
                }
            }
            throw new IllegalArgumentException("The message is larger than the limit.");
        }
        return null;
    }

    /**
     * Picks the charset for 8-bit string values of a storage. The order of preference is: the
     * root's internet code page (only when z is true), then the message code page of the path or
     * root, then the code page derived from the locale, then the root's internet code page again,
     * else 1252.
     */
    public final Charset getCharset(List<String> list, boolean z) {
        // The locale is read from the path first, and from the root (empty path) when it is absent
        // there.
        Number number = getIntProperty(16369, list);
        List emptyPath = EmptyList.INSTANCE;
        if (number == null) {
            number = getIntProperty(16369, emptyPath);
        }
        Integer internetCodepage = null;
        int codepage = 1252;
        Integer localeCodepage;
        if (number != null) {
            int intValue = number.intValue();
            int mapped;
            // The low 10 bits hold the primary language of the locale id.
            switch (intValue & 0x3ff) {
                case 1:
                    mapped = 1256;
                    break;
                case 4:
                    // The bits above the low 10 choose between two code pages. 2052 (0x804) has 4
                    // in the low bits and 2 above, giving 936; 1028 (0x404) has 1 above, giving
                    // 950.
                    mapped = (intValue >>> 10) == 2 || (intValue >>> 10) == 4 ? 936 : 950;
                    break;
                case 5:
                case 14:
                case 21:
                case 24:
                case 26:
                case 27:
                case 28:
                case 36:
                    mapped = 1250;
                    break;
                case 8:
                    mapped = 1253;
                    break;
                case 13:
                    mapped = 1255;
                    break;
                case 17:
                    mapped = 932;
                    break;
                case 18:
                    mapped = 949;
                    break;
                case 25:
                case 34:
                case 35:
                    mapped = 1251;
                    break;
                case 30:
                    mapped = 874;
                    break;
                case 31:
                    mapped = 1254;
                    break;
                case 37:
                case 38:
                case 39:
                    mapped = 1257;
                    break;
                case 42:
                    mapped = 1258;
                    break;
                default:
                    mapped = 1252;
                    break;
            }
            localeCodepage = mapped;
        } else {
            localeCodepage = null;
        }
        Integer messageCodepage = getIntProperty(16381, list);
        if (messageCodepage == null) {
            messageCodepage = getIntProperty(16381, emptyPath);
        }
        if (z) {
            internetCodepage = getIntProperty(16350, emptyPath);
        }
        if (internetCodepage != null) {
            codepage = internetCodepage;
        } else if (messageCodepage == null) {
            if (localeCodepage != null) {
                codepage = localeCodepage;
            } else {
                // Reached only when neither a message nor a locale code page exists; the root
                // internet code page is read here even when z is false.
                messageCodepage = getIntProperty(16350, emptyPath);
                if (messageCodepage != null) {
                    codepage = messageCodepage;
                }
            }
        } else {
            codepage = messageCodepage;
        }
        // Four code page numbers map straight to standard charsets; any other is looked up by
        // name.
        if (codepage != 1200) {
            if (codepage != 20127) {
                if (codepage != 28591) {
                    if (codepage != 65001) {
                        Object result;
                        try {
                            // Charset.forName throws for unsupported names, and the Throwable is
                            // kept as a result value instead of propagating.
                            result = Charset.forName("windows-" + codepage);
                        } catch (Throwable e) {
                            result = ResultUtils.createFailure(e);
                        }
                        // When kd.j_2.a returns non-null for the first result, the "cp" name is
                        // tried; if that yields a Failure, windows-1252 is returned instead.
                        if (kd.j_2.a(result) != null) {
                            Object fallback;
                            try {
                                fallback = Charset.forName("cp" + codepage);
                            } catch (Throwable e) {
                                fallback = ResultUtils.createFailure(e);
                            }
                            Charset charset = Charset.forName("windows-1252");
                            result = (Charset) (fallback instanceof Failure ? charset : fallback);
                        }
                        Intrinsics.checkNotNullExpressionValue(result, "getOrElse(...)");
                        return (Charset) result;
                    }
                    return Charsets.UTF_8;
                }
                return Charsets.ISO_8859_1;
            }
            return Charsets.US_ASCII;
        }
        return Charsets.UTF_16LE;
    }

    /**
     * Integer (type 3) properties live in the fixed table, and the first four bytes of the 8-byte
     * value are read little-endian. Returns null when the property is absent.
     */
    public final Integer getIntProperty(int i, List<String> list) {
        byte[] propertyBytes = getPropertyBytes(i, 3, list);
        if (propertyBytes != null) {
            return MsgEmlConverter.readLittleEndianInt(0, propertyBytes);
        }
        return null;
    }

    public final byte[] getPropertyBytes(int i, int i2, List<String> list) {
        // The table key has the id in the high 16 bits and the type in the low 16: id 16381 with
        // type 3 gives 0x3FFD0003.
        return loadPropertyMap(list).get(i2 | (i << 16));
    }

    /**
     * Parses and caches the property table stream of a storage. Throws when the stream is missing,
     * when its size does not fit the layout, or when a tag appears twice; a failed parse is not
     * cached, so a retry reads and charges again.
     */
    public final Map<Integer, byte[]> loadPropertyMap(List<String> list) {
        // A cached map is returned without touching the budget again.
        Map<Integer, byte[]> map = (Map) ((HashMap) this.cache).get(list);
        if (map != null) {
            return map;
        }
        byte[] readStreamBytes = readStreamBytes(ListUtils.plus(list, "__properties_version1.0"));
        if (readStreamBytes != null) {
            // Header length before the 16-byte entries: 32 at the root, 24 in an embedded message
            // storage, 8 elsewhere.
            int i = list.isEmpty() ? 32 : Intrinsics.areEqual(ListUtils.last(list), "__substg1.0_3701000d") ? 24 : 8;
            // An 80-byte root table has 48 bytes after the header, giving three entries at offsets
            // 32, 48 and 64; 81 bytes would fail the multiple-of-16 check. More than 4096 entries
            // is refused.
            if (readStreamBytes.length < i || (readStreamBytes.length - i) % 16 != 0 || (readStreamBytes.length - i) / 16 > 4096) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            HashMap hashMap = new HashMap();
            // Offsets run from the end of the header to the end of the stream in steps of 16. When
            // the table holds only a header the range is empty, and an empty map is cached.
            IntRange progression = ResultUtils.step(16, ResultUtils.until(i, readStreamBytes.length));
            int i2 = progression.getFirst();
            int i3 = progression.getLast();
            int i4 = progression.getStep();
            if ((i4 > 0 && i2 <= i3) || (i4 < 0 && i3 <= i2)) {
                while (true) {
                    // Each entry's tag is its first four bytes; its value is the eight bytes
                    // starting at offset 8.
                    int readLittleEndianInt = MsgEmlConverter.readLittleEndianInt(i2, readStreamBytes);
                    int i5 = i2 + 8;
                    if (hashMap.put(Integer.valueOf(readLittleEndianInt), ArrayUtils.copyOfRange(readStreamBytes, i5, i5 + 4 + 4)) != null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (i2 == i3) {
                        break;
                    }
                    i2 += i4;
                }
            }
            ((HashMap) this.cache).put(list, hashMap);
            return hashMap;
        }
        throw new IllegalArgumentException("The message properties are missing.");
    }

    /**
     * Prefers the size property when it is present and non-negative; an int with its top bit set
     * reads as negative and falls through. Otherwise sums the recorded sizes of every stream whose
     * path begins with the given path, so all nested streams count.
     */
    public final long getMessageSize(List list) {
        Integer intProperty = getIntProperty(3616, list);
        Long valueOf = intProperty != null ? Long.valueOf((long) intProperty.intValue()) : null;
        if (valueOf != null && valueOf.longValue() >= 0) {
            return valueOf.longValue();
        }
        PropertyStore propertyStore = (PropertyStore) this.storage;
        int size = list.size();
        LinkedHashMap linkedHashMap = propertyStore.streamSizes;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // take(size) cuts each key to the length of the path, so a key shorter than the path
            // stays shorter and cannot equal it.
            if (ListUtils.take((List) entry.getKey(), size).equals(list)) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        return ListUtils.sum(linkedHashMap2.values());
    }

    /**
     * Passes the stream paths through a filter built from the prefix and path, a mapping built
     * from the path, a de-duplication and a sort, each given by the objects created here.
     * readMessage uses each element of the result as a storage path.
     */
    public final List listNamesWithPrefix(String str, List<String> list) {
        return Sequences.toList(Sequences.sortedWith(Sequences.distinctBy(Sequences.map(Sequences.filter(ListUtils.asSequence(((PropertyStore) this.storage).streamSizes.keySet()), new ListPredicate(8, list, str)), new DispatchFunction(3, list)), new MiscLambda(26)), new OrderingComparator(23)));
    }

    /**
     * Tries the UTF-16LE form (type 31) first, then the 8-bit form (type 30) decoded with
     * getCharset(outerList, false). NUL characters are trimmed by trimChar and a blank result
     * becomes null, so callers can fall back to another property with a null check.
     */
    public final String getStringProperty(int id, List<String> outerList) {
        String decodeText;
        byte[] streamBytes = getStreamBytes(id, 31, outerList);
        if (streamBytes != null) {
            // UTF-16LE needs whole two-byte units, so an odd length is refused rather than
            // decoded.
            if (streamBytes.length % 2 != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            decodeText = new String(streamBytes, Charsets.UTF_16LE);
        } else {
            byte[] streamBytes2 = getStreamBytes(id, 30, outerList);
            if (streamBytes2 == null) {
                return null;
            }
            decodeText = new String(streamBytes2, getCharset(outerList, false));
        }
        // Decoded text over 2097152 characters is refused.
        if (decodeText.length() > 2097152) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String trimmed = StringUtils.trimChar(decodeText, (char) 0);
        if (StringUtils.isBlank(trimmed)) {
            return null;
        }
        return trimmed;
    }

    /**
     * Builds "name <address>". Returns the name alone when the address is null or blank, and the
     * address alone when the name is null, blank or equal to it. A name holding a comma,
     * semicolon, quote or backslash is quoted: Sales, EU with address x gives "Sales, EU" <x>.
     */
    public static String formatAddress(String str, String str2) {
        String str3;
        if (str2 != null && !StringUtils.isBlank(str2)) {
            if (str != null && !StringUtils.isBlank(str) && !str.equals(str2)) {
                String str4 = str;
                int i = 0;
                while (true) {
                    if (i < str4.length()) {
                        if (StringUtils.contains(",;\"\\", str4.charAt(i))) {
                            // Backslashes are doubled before quotes are escaped, so the backslash
                            // added for a quote is not doubled again.
                            str3 = '\"' + StringUtils2.replace(StringUtils2.replace(str, "\\", "\\\\", false), "\"", "\\\"", false) + '\"';
                            break;
                        }
                        i++;
                    } else {
                        str3 = str;
                        break;
                    }
                }
                return str3 + " <" + str2 + '>';
            }
            return str2;
        }
        return str;
    }

    /**
     * Keeps the (type, formatted address) pairs whose type equals the given one, drops null
     * addresses, and joins the rest with "; ". Returns null when nothing remains, which lets
     * readMessage fall back to a stored display string.
     */
    public static final String joinRecipients(int type, ArrayList recipients) {
        ArrayList matching = new ArrayList();
        for (Object o : recipients) {
            Integer recipientType = (Integer) ((kotlin.Pair) o).getFirst();
            if (recipientType == null || recipientType.intValue() != type) {
                continue;
            }
            matching.add(o);
        }
        ArrayList names = new ArrayList();
        for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) matching) {
            String name = (String) pair.getSecond();
            if (name != null) {
                names.add(name);
            }
        }
        String joined = ListUtils.joinToString(names, "; ", null, null, null, 62);
        if (joined.length() > 0) {
            return joined;
        }
        return null;
    }

    /**
     * Builds a ParsedMessage from the storage at path. Throws when depth is over 5 or the path is
     * not a message storage. An error in one recipient or one embedded message marks the data
     * incomplete or omitted instead of aborting.
     */
    public final ParsedMessage readMessage(int depth, List path) {
        PropertyStore propertyStore = (PropertyStore) this.storage;
        if (depth <= 5 && MsgEmlConverter.isMessageStorage(propertyStore, path)) {
            // Loading the table here makes a missing or malformed property table fail the whole
            // message before any recipient is read.
            loadPropertyMap(path);
            List recipientPaths = listNamesWithPrefix("__recip_version1.0_#", path);
            // At most 200 recipients are read; any beyond that set incomplete.
            List limitedPaths = ListUtils.take(recipientPaths, 200);
            boolean incomplete = recipientPaths.size() > limitedPaths.size();
            ArrayList recipients = new ArrayList();
            for (List recipientPath : (List<List>) limitedPaths) {
                kotlin.Pair recipient = null;
                try {
                    Integer type = getIntProperty(3093, recipientPath);
                    String name = getStringProperty(12289, recipientPath);
                    String address = getStringProperty(14846, recipientPath);
                    if (address == null) {
                        address = getStringProperty(12291, recipientPath);
                    }
                    String formatted = formatAddress(name, address);
                    recipient = new kotlin.Pair(type, formatted);
                } catch (CancellationException e) {
                    throw e;
                } catch (IllegalArgumentException e) {
                    incomplete = true;
                }
                if (recipient != null) {
                    recipients.add(recipient);
                }
            }
            // Body sources in order are: plain text, HTML as bytes decoded with the internet code
            // page preferred, HTML as a string property, then RTF. Later sources are read only
            // when earlier ones are missing, so otherwise they are not charged to the budget.
            String body = getStringProperty(4096, path);
            byte[] htmlBytes;
            if (body == null) {
                htmlBytes = getStreamBytes(4115, 258, path);
            } else {
                htmlBytes = null;
            }
            String html;
            if (body == null) {
                if (htmlBytes != null) {
                    Charset charset = getCharset(path, true);
                    html = new String(htmlBytes, charset);
                } else {
                    html = getStringProperty(4115, path);
                }
            } else {
                html = null;
            }
            byte[] rtfBytes;
            kotlin.Pair rtf;
            if (body == null && html == null && (rtfBytes = getStreamBytes(4105, 258, path)) != null) {
                rtf = RtfDecoder.decode(rtfBytes);
            } else {
                rtf = null;
            }
            if (body == null) {
                if (html != null) {
                    // HtmlText.normalize turns HTML into text, RTF supplies text as the first
                    // element of its pair, and with no source the body is empty.
                    body = HtmlText.normalize(html, false);
                } else {
                    body = null;
                }
                if (body == null) {
                    if (rtf != null) {
                        body = (String) rtf.getFirst();
                    } else {
                        body = null;
                    }
                    if (body == null) {
                        body = "";
                    }
                }
            }
            // Applies the same 2097152-character cap as single string properties.
            if (body.length() > 2097152) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Iterable attachmentPaths = listNamesWithPrefix("__attach_version1.0_#", path);
            ArrayList attachments = new ArrayList(CollectionUtils.collectionSizeOrDefault(attachmentPaths, 10));
            int index = 0;
            for (Object item : attachmentPaths) {
                int number = index + 1;
                if (index < 0) {
                    ResultUtils.throwIndexOverflow();
                    throw null;
                }
                List attachmentPath = (List) item;
                // count is shared with nested readMessage calls, so the 201st attachment across
                // the whole tree throws. Inside an embedded message that throw is caught below,
                // and the embedded message becomes a placeholder.
                if (++this.count > 200) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Name sources are tried in order of preference. safeName falls back to
                // attachment-N, with N counting from 1.
                String fileName = getStringProperty(14087, attachmentPath);
                if (fileName == null) {
                    fileName = getStringProperty(14084, attachmentPath);
                    if (fileName == null) {
                        fileName = getStringProperty(12289, attachmentPath);
                    }
                }
                String safeName = FileNames.safeName(fileName, "attachment-" + number);
                Integer method = getIntProperty(14085, attachmentPath);
                // A missing method property counts as 1, the case whose data is read from a binary
                // stream below.
                int attachMethod = method != null ? method : 1;
                MessageAttachment attachment;
                if (attachMethod == 5) {
                    // Embedded message: converted to .eml when it can be read in full.
                    ArrayList embeddedPath = ListUtils.plus(attachmentPath, "__substg1.0_3701000d");
                    byte[] embedded = null;
                    // Nesting is tried only below depth 5. An embedded message is converted only
                    // when none of its own attachments were omitted; otherwise a placeholder with
                    // the storage's size is kept.
                    if (depth < 5 && MsgEmlConverter.isMessageStorage(propertyStore, embeddedPath)) {
                        try {
                            ParsedMessage nested = readMessage(depth + 1, embeddedPath);
                            boolean hasOmitted = false;
                            for (Object nestedAttachment : nested.attachments) {
                                if (((MessageAttachment) nestedAttachment).omitted) {
                                    hasOmitted = true;
                                    break;
                                }
                            }
                            if (!hasOmitted) {
                                embedded = MsgEmlConverter.toEml(nested);
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (IllegalArgumentException e) {
                            embedded = null;
                        }
                    }
                    if (embedded != null) {
                        // The extension is replaced: report.msg becomes report.eml, and a name
                        // with no dot just gets .eml appended.
                        String emlName = StringUtils.substringBeforeLast(safeName, '.', safeName).concat(".eml");
                        attachment = new MessageAttachment(24, emlName, "message/rfc822", false, embedded);
                    } else {
                        Long size = getMessageSize(attachmentPath);
                        attachment = new MessageAttachment(safeName, "application/vnd.ms-outlook", new byte[0], true, size);
                    }
                } else {
                    byte[] data;
                    if (attachMethod == 1) {
                        data = getStreamBytes(14081, 258, attachmentPath);
                    } else {
                        data = null;
                    }
                    // Without data, the attachment is kept as an omitted entry with empty bytes
                    // and the size from getMessageSize, so it is still listed.
                    if (data == null) {
                        String mimeType = getStringProperty(14094, attachmentPath);
                        if (mimeType == null) {
                            mimeType = "application/octet-stream";
                        }
                        Long size = getMessageSize(attachmentPath);
                        attachment = new MessageAttachment(safeName, mimeType, new byte[0], true, size);
                    } else {
                        String mimeType = getStringProperty(14094, attachmentPath);
                        if (mimeType == null) {
                            // A stored MIME type wins; otherwise the type is guessed from the file
                            // name.
                            mimeType = MsgEmlConverter.guessMimeType(safeName);
                        }
                        attachment = new MessageAttachment(24, safeName, mimeType, false, data);
                    }
                }
                attachments.add(attachment);
                index = number;
            }
            // Time values (type 64) are eight bytes in the fixed table. The first id is preferred
            // and the second is used as fallback.
            byte[] timeBytes = getPropertyBytes(57, 64, path);
            if (timeBytes == null) {
                timeBytes = getPropertyBytes(3590, 64, path);
            }
            String date;
            if (timeBytes != null) {
                Iterator iterator = HashMix.progressionIterator(0, 7, 1);
                long ticks = 0L;
                while (((IntProgressionIterator) iterator).hasNext()) {
                    int nextInt = ((IntIterator) iterator).nextInt();
                    // Assembles the value little-endian: the byte at index k fills bits 8k to
                    // 8k+7.
                    ticks |= (timeBytes[nextInt] & 0xffL) << nextInt * 8;
                }
                // A negative value (top bit set) is refused. For example, 116444736000000000 ticks
                // divide to 11644473600 seconds, which minus the offset gives epoch second 0;
                // fractions of a second are dropped by the integer division.
                if (ticks < 0L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // FILETIME: 100 ns ticks since 1601-01-01.
                date = DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochSecond(ticks / 10000000 - 11644473600L)
                        .atOffset(ZoneOffset.UTC));
            } else {
                date = null;
            }
            // Sender name and address each try several properties in turn, and formatAddress then
            // joins them.
            String subject = getStringProperty(55, path);
            String senderName = getStringProperty(3098, path);
            if (senderName == null) {
                senderName = getStringProperty(66, path);
            }
            String senderAddress = getStringProperty(23809, path);
            if (senderAddress == null) {
                senderAddress = getStringProperty(23810, path);
                if (senderAddress == null) {
                    senderAddress = getStringProperty(3103, path);
                    if (senderAddress == null) {
                        senderAddress = getStringProperty(101, path);
                    }
                }
            }
            String from = formatAddress(senderName, senderAddress);
            // Recipients of type 1 form To and those of type 2 form Cc; if none were read, the
            // stored display strings are used.
            String to = joinRecipients(1, recipients);
            String toLine = to == null ? getStringProperty(3588, path) : to;
            String cc = joinRecipients(2, recipients);
            String ccLine = cc == null ? getStringProperty(3587, path) : cc;
            String text = StringUtils.trim(body).toString();
            // The message is flagged as HTML when HTML was found, or when the RTF decoder's second
            // value is true.
            boolean isHtml = html != null || rtf != null && (Boolean) rtf.getSecond();
            return new ParsedMessage(subject, from, toLine, ccLine, date, text, isHtml, attachments, incomplete, 1040128);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }
}
