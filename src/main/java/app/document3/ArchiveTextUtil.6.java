/*
 * Parses a TNEF attribute stream into a Message2 and provides several unrelated archive helpers.
 * readMessage splits the bytes into TnefAttribute records and picks two charsets. It then fills
 * subject, sender, date and body from MAPI properties, falling back to attribute records, and
 * turns level-2 records into Attachment parts. It recurses into embedded messages only while depth
 * is below 3. readTagInt and readTagValues read typed values through a ByteReader, and
 * getStringProperty decodes one property. checkArchiveEditLimits enforces per-file and per-batch
 * byte caps, and appendLineDiff appends a DiffLine list comparing two line ranges.
 */
package app.document3;
import java.io.IOException;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.LocalDateTime;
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
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import compression.lzma.DecodeBudget;

/**
 * Holds only static members, so callers use it without an instance.
 */
public abstract class ArchiveTextUtil {

    /**
     * Works in four passes: split the bytes into records, choose charsets, assemble the text
     * fields through property-first fallbacks, then build one part per attachment group. depth
     * must be at most 3, and nested messages are parsed only while depth is below 3, so recursion
     * stops after four levels. Malformed input ends in IllegalArgumentException and an interrupted
     * thread in CancellationException.
     */
    public static Message2 readMessage(int depth, byte[] bytes) {
        if (depth > 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Attribute records: level byte, 4-byte id, 4-byte length, data, 2-byte checksum
        ArrayList attributes = new ArrayList<>();
        // Records are read from byte 6 onward; the first 6 bytes are skipped.
        int offset = 6;
        boolean stoppedEarly;
        while (true) {
            int dataStart = offset + 9;
            // Having no room for a full header is the normal end of the stream, so stoppedEarly
            // stays false here.
            if (dataStart > bytes.length) {
                stoppedEarly = false;
                break;
            }
            // Checked once per record so a long parse can be cancelled from another thread by
            // interrupting it.
            if (Thread.currentThread().isInterrupted()) {
                throw new CancellationException();
            }
            // Caps the record count at 20000 so a stream of tiny records cannot grow the list
            // without bound.
            if (attributes.size() >= 20000) {
                throw new IllegalArgumentException("The winmail.dat file is damaged.");
            }
            int level = bytes[offset] & 0xff;
            // The length is kept as an unsigned 32-bit value in a long, so a huge value fails the
            // bounds test below instead of turning negative.
            long length = readLittleEndianInt(offset + 5, bytes) & 0xffffffffL;
            // Only levels 1 and 2 are accepted. A bad level or data running past the end stops
            // parsing, keeps the records already read and sets stoppedEarly, which is passed on in
            // the Message2 result. Example: at offset 6 in a 100-byte array, a length of 200 gives
            // 15 + 200 > 100, so parsing stops.
            if (1 > level || level >= 3 || dataStart + length > bytes.length) {
                stoppedEarly = true;
                break;
            }
            int id = readLittleEndianInt(offset + 1, bytes) & 0xffff;
            // The cast fits in an int because the check above bounds length by bytes.length.
            int size = (int) length;
            byte[] data = ld.m_2.q0(bytes, dataStart, dataStart + size);
            attributes.add(new TnefAttribute(data, level, id));
            // Adding 11 steps over the 9-byte header and the 2-byte checksum.
            offset += size + 11;
        }
        // A stream with no complete record is rejected rather than yielding an empty message.
        if (attributes.isEmpty()) {
            throw new IllegalArgumentException("The winmail.dat file is damaged.");
        }
        // The same budget object is passed to every readMapiProperties call below, for the message
        // properties and for each attachment's properties.
        DecodeBudget budget = new DecodeBudget(8);
        budget.limit = 200000;
        Iterator iterator = attributes.iterator();
        Object found;
        TnefAttribute candidate;
        // Finds the first level-1 record with id 36871 and at least 4 data bytes; found stays null
        // when none matches.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            candidate = (TnefAttribute) found;
        } while (candidate.level != 1 || candidate.id != 36871 || candidate.data.length < 4);
        TnefAttribute codePageAttribute = (TnefAttribute) found;
        Charset charset;
        // The first 4 bytes are read as a little-endian code page. With no such record, or when
        // codePageToCharset returns null, windows-1252 is used. This charset decodes attribute
        // data, while propertyCharset below decodes MAPI properties.
        if (codePageAttribute == null || (charset = codePageToCharset(readLittleEndianInt(0, codePageAttribute.data))) == null) {
            charset = Charset.forName("windows-1252");
        }
        ArrayList messageAttributes = new ArrayList<>();
        // Only level-1 records are indexed by id; level-2 records are handled in the attachment
        // pass.
        for (Object element : attributes) {
            if (((TnefAttribute) element).level == 1) {
                messageAttributes.add(element);
            }
        }
        int capacity = ld.c0_2.u0(ld.p_2.y0(messageAttributes, 10));
        // The initial capacity never goes below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap attributesById = new LinkedHashMap<>(initialCapacity);
        for (Object element : messageAttributes) {
            // For a repeated id, put replaces the earlier record, so the last one wins while the
            // key keeps its first position in the map.
            attributesById.put(((TnefAttribute) element).id, element);
        }
        TnefAttribute propertiesAttribute = (TnefAttribute) attributesById.get(36867);
        Map properties;
        if (propertiesAttribute != null) {
            // MAPI properties come from the data of record 36867. Without that record, properties
            // becomes the shared empty map, so later lookups need no null checks.
            properties = readMapiProperties(propertiesAttribute.data, budget);
        } else {
            properties = null;
        }
        Map emptyProperties = ld.w_2.h;
        if (properties == null) {
            properties = emptyProperties;
        }
        // Property 16350 is preferred over 16381 as the code page source. Either one needs at
        // least 4 bytes, and a missing, short or unknown value falls back to the attribute
        // charset.
        MapiProperty codePageProperty = (MapiProperty) properties.get(16350);
        if (codePageProperty == null) {
            codePageProperty = (MapiProperty) properties.get(16381);
        }
        Charset propertyCharset;
        if (codePageProperty != null) {
            byte[] value = (byte[]) ld.o_2.b1(codePageProperty.values);
            if (value != null) {
                if (value.length < 4) {
                    value = null;
                }
                if (value != null) {
                    propertyCharset = codePageToCharset(readLittleEndianInt(0, value));
                    if (propertyCharset == null) {
                        propertyCharset = charset;
                    }
                } else {
                    propertyCharset = charset;
                }
            } else {
                propertyCharset = charset;
            }
        } else {
            propertyCharset = charset;
        }
        // The body is chosen in this order: property 4096, record 32780, property 4115 converted
        // to plain text, property 4105 through CompressedBody.decode, then the empty string. Each
        // later source is read only when all earlier ones gave null.
        String body = getStringProperty(properties, propertyCharset, 4096);
        if (body == null) {
            TnefAttribute bodyAttribute = (TnefAttribute) attributesById.get(32780);
            if (bodyAttribute != null) {
                body = decodeTrimmedString(bodyAttribute.data, charset);
            } else {
                body = null;
            }
        }
        MapiProperty altBodyProperty;
        String altBody;
        // Property 4115 is decoded only when neither property 4096 nor record 32780 supplied a
        // body.
        if (body == null && (altBodyProperty = (MapiProperty) properties.get(4115)) != null) {
            altBody = decodeText(altBodyProperty, propertyCharset);
        } else {
            altBody = null;
        }
        kotlin.Pair decodedBody;
        if (body == null && altBody == null) {
            MapiProperty encodedProperty = (MapiProperty) properties.get(4105);
            if (encodedProperty != null) {
                byte[] value = (byte[]) ld.o_2.b1(encodedProperty.values);
                if (value != null) {
                    // A value that CompressedBody.decode rejects with IllegalArgumentException is
                    // treated as absent instead of failing the whole message.
                    try {
                        decodedBody = CompressedBody.decode(value);
                    } catch (IllegalArgumentException e) {
                        decodedBody = null;
                    }
                } else {
                    decodedBody = null;
                }
            } else {
                decodedBody = null;
            }
        } else {
            decodedBody = null;
        }
        if (body == null) {
            if (altBody != null) {
                PlainTextConverter converter = PlainTextConverter.INSTANCE;
                body = TextConversions.toPlainText(altBody, false);
            } else {
                body = null;
            }
            if (body == null) {
                if (decodedBody != null) {
                    body = (String) decodedBody.getFirst();
                } else {
                    body = null;
                }
                if (body == null) {
                    body = "";
                }
            }
        }
        // Bodies longer than 2097152 chars are rejected after selection, whichever source they
        // came from.
        if (body.length() > 2097152) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        TnefAttribute senderAttribute = (TnefAttribute) attributesById.get(32768);
        kotlin.Pair sender;
        senderLookup: {
            if (senderAttribute != null) {
                // Record 32768 is read with this layout: bytes 4 and 5 hold the name length and
                // bytes 6 and 7 the address length, both little-endian 16-bit, and the name starts
                // at byte 8. Data shorter than 8 bytes, or a name running past the end, gives no
                // sender from this record.
                byte[] data = senderAttribute.data;
                if (data.length < 8) {
                    sender = null;
                } else {
                    int nameLow = data[4] & 0xff;
                    int nameLength = (data[5] & 0xff) << 8 | nameLow;
                    int addressLow = data[6] & 0xff;
                    int addressLength = (data[7] & 0xff) << 8 | addressLow;
                    int position = nameLength + 8;
                    if (position > data.length) {
                        sender = null;
                    } else {
                        String name = decodeTrimmedString(ld.m_2.q0(data, 8, position), charset);
                        // The address normally starts at the next 4-byte boundary
                        int alignedStart = (nameLength + 3) / 4 * 4 + 8;
                        if (alignedStart + addressLength <= data.length) {
                            position = alignedStart;
                        }
                        int addressEnd = position + addressLength;
                        String address;
                        // An address that overflows the data leaves address null, while the
                        // decoded name is still kept.
                        if (addressEnd <= data.length) {
                            address = decodeTrimmedString(ld.m_2.q0(data, position, addressEnd), charset);
                        } else {
                            address = null;
                        }
                        String smtpAddress = address != null ? ie.m_2.D1("SMTP:", address) : null;
                        sender = new kotlin.Pair(name, smtpAddress);
                    }
                }
                // Every failure above falls through to a (null, null) pair, so sender is never
                // null below.
                if (sender != null) {
                    break senderLookup;
                }
            }
            sender = new kotlin.Pair(null, null);
        }
        String senderName = (String) sender.getFirst();
        String from = (String) sender.getSecond();
        // Properties override the record. The name comes from 3098, then 66; the address comes
        // from 23809, 23810, 3103, then 101. Each is used only when the earlier ones are null.
        String nameProperty = getStringProperty(properties, propertyCharset, 3098);
        if (nameProperty != null || (nameProperty = getStringProperty(properties, propertyCharset, 66)) != null) {
            senderName = nameProperty;
        }
        String addressProperty = getStringProperty(properties, propertyCharset, 23809);
        if (addressProperty != null || (addressProperty = getStringProperty(properties, propertyCharset, 23810)) != null
                || (addressProperty = getStringProperty(properties, propertyCharset, 3103)) != null
                || (addressProperty = getStringProperty(properties, propertyCharset, 101)) != null) {
            from = addressProperty;
        }
        // When both values are present and differ, from becomes "N <A>" for name N and address A.
        // With no usable address, from is the name alone, which may be null.
        if (from != null && !ie.m_2.q1(from)) {
            if (senderName != null && !ie.m_2.q1(senderName) && !senderName.equals(from)) {
                senderName = senderName + " <" + from + ">";
                from = senderName;
            }
        } else {
            from = senderName;
        }
        // Property 57 is preferred over 3590 for the timestamp, and at least 8 bytes are needed.
        MapiProperty timeProperty = (MapiProperty) properties.get(57);
        if (timeProperty == null) {
            timeProperty = (MapiProperty) properties.get(3590);
        }
        String date;
        dateLookup: {
            if (timeProperty != null) {
                byte[] value = (byte[]) ld.o_2.b1(timeProperty.values);
                if (value != null) {
                    if (value.length < 8) {
                        value = null;
                    }
                    if (value != null) {
                        // Little-endian count of 100 ns ticks since 1601-01-01
                        Iterator byteIndices = lf.b_2.p(0, 7, 1);
                        // Builds a long from the first 8 bytes, little-endian: byte i is shifted
                        // left by 8*i bits.
                        long ticks = 0L;
                        while (((kotlin.ranges.IntProgressionIterator) byteIndices).j) {
                            int byteIndex = ((kotlin.collections.IntIterator) byteIndices).nextInt();
                            ticks |= (value[byteIndex] & 0xffL) << byteIndex * 8;
                        }
                        // Zero or negative ticks, including any value with the top bit set, give
                        // no date and fall through to the date records. Dividing by 10^7 gives
                        // seconds, and subtracting 11644473600 moves them onto the Unix epoch.
                        // Example: 116444736010000000 ticks gives 11644473601 - 11644473600 = 1
                        // epoch second.
                        if (ticks <= 0L) {
                            date = null;
                        } else {
                            date = DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochSecond(ticks / 10000000
                                    - 11644473600L).atOffset(ZoneOffset.UTC));
                        }
                        if (date != null) {
                            break dateLookup;
                        }
                    }
                }
            }
            // Records 32773, then 32774, are the fallback. They need at least 12 bytes for the six
            // 16-bit fields passed as year, month, day, hour, minute and second.
            TnefAttribute dateAttribute = (TnefAttribute) attributesById.get(32773);
            if (dateAttribute == null) {
                dateAttribute = (TnefAttribute) attributesById.get(32774);
            }
            byte[] data;
            if (dateAttribute != null && (data = dateAttribute.data).length >= 12) {
                Object formatted;
                try {
                    // Out-of-range fields make LocalDateTime.of throw. The catch turns that into a
                    // failure value, which leads to a null date. This form carries no zone, unlike
                    // the RFC 1123 text above.
                    formatted = DateTimeFormatter.ofPattern("EEE, d MMM yyyy HH:mm:ss", Locale.ROOT)
                            .format(LocalDateTime.of(readShortLE(0, data), readShortLE(1, data), readShortLE(2, data),
                                    readShortLE(3, data), readShortLE(4, data), readShortLE(5, data)));
                } catch (Throwable e) {
                    formatted = w7.u_2.H(e);
                }
                date = (String) (formatted instanceof kotlin.Result.Failure ? null : formatted);
            } else {
                date = null;
            }
        }
        // The subject comes from property 55, else from record 32772 decoded with the attribute
        // charset.
        String subject = getStringProperty(properties, propertyCharset, 55);
        if (subject == null) {
            TnefAttribute subjectAttribute = (TnefAttribute) attributesById.get(32772);
            if (subjectAttribute != null) {
                subject = decodeTrimmedString(subjectAttribute.data, charset);
            } else {
                subject = null;
            }
        }
        String displayTo = getStringProperty(properties, propertyCharset, 3588);
        String displayCc = getStringProperty(properties, propertyCharset, 3587);
        String trimmedBody = ie.m_2.l2(body).toString();
        // True when the body came from property 4115, or from CompressedBody.decode with a true
        // second value. decodedBody is set only when 4096, 32780 and 4115 all gave nothing.
        boolean hasRichBody = altBody != null || decodedBody != null && (Boolean) decodedBody.getSecond();
        Integer dataPropertyId = 14081;
        ArrayList attachments = new ArrayList<>();
        // Attachments are grouped by stream order: each level-2 record belongs to the attachment
        // opened by the most recent 36866 record.
        for (TnefAttribute attribute : (ArrayList<TnefAttribute>) attributes) {
            int level = attribute.level;
            int id = attribute.id;
            byte[] data = attribute.data;
            if (level == 2) {
                // Each attachment starts with its render-data attribute
                if (id == 36866 || attachments.isEmpty()) {
                    if (attachments.size() >= 200) {
                        throw new IllegalArgumentException("The winmail.dat file has too many attachments.");
                    }
                    TnefAttachment attachment = new TnefAttachment();
                    // Starts with the empty property map, so the lookups below work when no 36869
                    // record appears.
                    attachment.properties = emptyProperties;
                    attachments.add(attachment);
                }
                TnefAttachment current = (TnefAttachment) ld.o_2.j1(attachments);
                // A repeated id within the same group overwrites the earlier value.
                switch (id) {
                    case 32783:
                        current.data = data;
                        break;
                    case 32784:
                        current.title = data;
                        break;
                    case 36865:
                        current.transportName = data;
                        break;
                    case 36869:
                        {
                            // Attachment properties draw on the same budget as the message
                            // properties.
                            HashMap attachmentProperties = readMapiProperties(data, budget);
                            current.properties = attachmentProperties;
                            break;
                        }
                    default:
                        break;
                }
            }
        }
        int count = ld.p_2.y0(attachments, 10);
        ArrayList parts = new ArrayList<>(count);
        int index = 0;
        for (Object element : attachments) {
            // number is the 1-based position, used in the fallback file name.
            int number = index + 1;
            if (index < 0) {
                w7.u_2.t0();
                throw null;
            }
            TnefAttachment attachment = (TnefAttachment) element;
            Map attachmentProperties = (Map) attachment.properties;
            Set names = FileNames.names;
            // Name sources in order: properties 14087, 14084 and 12289, then the transport name
            // and title records decoded with the attribute charset.
            String name = findStringProperty(attachmentProperties, propertyCharset, 14087);
            if (name == null) {
                name = findStringProperty(attachmentProperties, propertyCharset, 14084);
                if (name == null) {
                    name = findStringProperty(attachmentProperties, propertyCharset, 12289);
                    if (name == null) {
                        byte[] transportName = attachment.transportName;
                        if (transportName != null) {
                            name = decodeTrimmedString(transportName, charset);
                        } else {
                            name = null;
                        }
                        if (name == null) {
                            byte[] title = attachment.title;
                            if (title != null) {
                                name = decodeTrimmedString(title, charset);
                            } else {
                                name = null;
                            }
                        }
                    }
                }
            }
            // The second argument is "attachment-" plus the 1-based position, e.g. "attachment-3"
            // for the third entry.
            String fileName = FileNames.safeName(name, "attachment-" + number);
            // The method value defaults to 1 when the property is missing or shorter than 4 bytes;
            // only 5 is handled specially below.
            MapiProperty methodProperty = (MapiProperty) attachmentProperties.get(14085);
            int attachMethod;
            if (methodProperty != null) {
                byte[] value = (byte[]) ld.o_2.b1(methodProperty.values);
                if (value != null) {
                    if (value.length < 4) {
                        value = null;
                    }
                    if (value != null) {
                        attachMethod = readLittleEndianInt(0, value);
                    } else {
                        attachMethod = 1;
                    }
                } else {
                    attachMethod = 1;
                }
            } else {
                attachMethod = 1;
            }
            // Content comes from property 14081. The prefix is dropped only when the property type
            // is 13 and at least 16 bytes are present.
            MapiProperty contentProperty = (MapiProperty) attachmentProperties.get(dataPropertyId);
            byte[] content;
            if (contentProperty != null && (content = (byte[]) ld.o_2.b1(contentProperty.values)) != null) {
                // Object-typed content carries a 16-byte prefix
                if (((MapiProperty) ld.b0_2.y0(dataPropertyId, attachmentProperties)).type == 13 && content.length >= 16) {
                    content = ld.m_2.q0(content, 16, content.length);
                }
            } else {
                content = null;
            }
            Attachment part;
            if (attachMethod == 5) {
                byte[] embedded;
                if (content != null) {
                    byte[] nested;
                    // A nested parse is attempted only below depth 3 and when isTnefData accepts
                    // the content, so readMessage's own depth check never fires from here.
                    if (depth < 3 && isTnefData(content)) {
                        nested = content;
                    } else {
                        nested = null;
                    }
                    if (nested != null) {
                        // Parse errors inside the embedded message are absorbed, so one bad
                        // attachment does not fail the outer message. Cancellation is rethrown, so
                        // interruption still stops the whole parse.
                        try {
                            Message2 message = readMessage(depth + 1, nested);
                            List nestedAttachments = message.attachments;
                            // An embedded message with any placeholder part is not converted
                            for (Iterator nestedIterator = nestedAttachments.iterator(); nestedIterator.hasNext(); ) {
                                if (((Attachment) nestedIterator.next()).placeholder) {
                                    message = null;
                                    break;
                                }
                            }
                            // A converted message is exported through MessageExporter.toEml and
                            // kept as a real part.
                            if (message != null) {
                                MessageExporter exporter = MessageExporter.INSTANCE;
                                embedded = MessageExporter.toEml(message);
                            } else {
                                embedded = null;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (IllegalArgumentException e) {
                            embedded = null;
                        }
                    } else {
                        embedded = null;
                    }
                } else {
                    embedded = null;
                }
                if (embedded != null) {
                    String emlName = ie.m_2.d2(fileName, '.', fileName).concat(".eml");
                    // The part gets an ".eml" name and the message/rfc822 type.
                    part = new Attachment(24, emlName, "message/rfc822", false, embedded);
                } else {
                    // When the embedded message cannot be converted, a placeholder part with no
                    // bytes is kept. It records the original content length when content was
                    // present.
                    byte[] empty = new byte[0];
                    Long size;
                    if (content != null) {
                        size = (long) content.length;
                    } else {
                        size = null;
                    }
                    part = new Attachment(fileName, "application/vnd.ms-outlook", empty, true, size);
                }
            } else {
                // Data from record 32783 takes precedence over property 14081.
                byte[] data = attachment.data;
                if (data != null) {
                    content = data;
                }
                if (content == null) {
                    // Without any content the part is a placeholder with empty bytes, typed from
                    // property 14094 or as application/octet-stream.
                    String mimeType = findStringProperty(attachmentProperties, propertyCharset, 14094);
                    if (mimeType == null) {
                        mimeType = "application/octet-stream";
                    }
                    byte[] empty = new byte[0];
                    part = new Attachment(16, fileName, mimeType, true, empty);
                } else {
                    // With content, the MIME type comes from property 14094, else from
                    // MessageExporter.mimeTypeFor applied to the file name.
                    String mimeType = findStringProperty(attachmentProperties, propertyCharset, 14094);
                    if (mimeType == null) {
                        MessageExporter exporter = MessageExporter.INSTANCE;
                        mimeType = MessageExporter.mimeTypeFor(fileName);
                    }
                    part = new Attachment(24, fileName, mimeType, false, content);
                }
            }
            parts.add(part);
            index = number;
        }
        return new Message2(subject, from, displayTo, displayCc, date, trimmedBody, hasRichBody, parts, stoppedEarly, 1040128);
    }

    /**
     * Reads the value through readTagValue, which gets defaultValue as its fallback. Values above
     * range.i or below range.h throw IllegalArgumentException before the narrowing cast. Example:
     * with bounds 1 and 10, a value of 11 throws and 10 returns 10.
     */
    public static final int readTagInt(HashMap map, ByteReader reader, int tag, long defaultValue, kotlin.ranges.IntRange range) {
        long value = readTagValue(map, reader, tag, defaultValue);
        long first = range.h;
        if (value > range.i || first > value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return (int) value;
    }

    /**
     * Returns null for a missing id; otherwise decodeText converts the property using charset.
     */
    public static final String getStringProperty(Map map, Charset charset, int id) {
        MapiProperty property = (MapiProperty) map.get(id);
        if (property != null) {
            return decodeText(property, charset);
        }
        return null;
    }

    /**
     * Reads entry.count values starting at entry.offset, with the reader call chosen by
     * entry.type: 1 uses readUnsignedByte, 3 readUnsignedShort, 4 readUnsignedInt, and any other
     * type readLong. The readLong result must not be negative. Every value is returned as a Long,
     * and a missing tag returns early.
     */
    public static final List readTagValues(HashMap map, ByteReader reader, int tag) {
        TagEntry entry = (TagEntry) map.get(tag);
        if (entry == null) {
            return ld.v_2.h;
        }
        ByteReader valueReader = reader.at(entry.offset);
        int count = entry.count;
        ArrayList values = new ArrayList<>(count);
        for (int n = 0; n < count; n++) {
            int type = entry.type;
            long value;
            int shortValue;
            if (type != 1) {
                if (type != 3) {
                    if (type != 4) {
                        value = valueReader.readLong();
                        if (value < 0L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else {
                        value = valueReader.readUnsignedInt();
                    }
                } else {
                    shortValue = valueReader.readUnsignedShort();
                    value = shortValue;
                }
            } else {
                shortValue = valueReader.readUnsignedByte();
                value = shortValue;
            }
            values.add(Long.valueOf(value));
        }
        return values;
    }

    public static void checkArchiveEditLimits(long size, long batchTotal, String path) throws IOException {
        // The limits are 67108864 bytes (64 MiB) per file and 100663296 bytes (96 MiB) per batch.
        // A negative size is reported as over the per-file limit, and that message quotes the
        // path.
        if (size < 0L || size > 67108864L) {
            throw new IOException("\u201c" + ie.m_2.X1(path, '/', path) + "\u201d exceeds the " + EditLimits.perFile
                    + " per-file archive edit limit.");
        }
        // batchTotal is the amount already counted toward the batch. Example: 90 MiB already
        // counted plus a 10 MiB file gives 100 MiB and fails.
        if (batchTotal + size > 100663296L) {
            throw new IOException("These edits exceed the " + EditLimits.batch
                    + " archive edit batch limit. Save in smaller batches.");
        }
    }

    // Line diff of two ranges (Myers); falls back to remove-all/add-all past 1024 edits
    public static void appendLineDiff(sc.i_2 oldLines, int oldStart, int oldEnd, sc.i_2 newLines, int newStart, int newEnd, ArrayList out) {
        // Two empty ranges produce no output. When only one side is empty, each line of the other
        // side is emitted as added or removed, numbered index + 1.
        if (oldStart != oldEnd || newStart != newEnd) {
            DiffType added = DiffType.Added;
            java.util.List noChanges = ld.v_2.h;
            if (oldStart == oldEnd) {
                int next;
                for (; newStart < newEnd; newStart = next) {
                    next = newStart + 1;
                    Integer lineNumber = next;
                    String line = (String) newLines.get(newStart);
                    out.add(new DiffLine(added, null, lineNumber, line, noChanges));
                }
            } else {
                DiffType removed = DiffType.Removed;
                if (newStart == newEnd) {
                    int next;
                    for (; oldStart < oldEnd; oldStart = next) {
                        next = oldStart + 1;
                        Integer lineNumber = next;
                        String line = (String) oldLines.get(oldStart);
                        out.add(new DiffLine(removed, lineNumber, null, line, noChanges));
                    }
                } else {
                    // furthest[k + maxEdits] holds the largest old-side offset x reached on
                    // diagonal k = x - y. With up to maxEdits edits, k runs from -maxEdits to
                    // maxEdits, hence width 2*maxEdits+1.
                    int oldCount = oldEnd - oldStart;
                    int newCount = newEnd - newStart;
                    int maxEdits = Math.min(oldCount + newCount, 1024);
                    int width = maxEdits * 2 + 1;
                    int[] furthest = new int[width];
                    ArrayList history = new ArrayList<>();
                    int edits;
                    search: {
                        if (maxEdits >= 0) {
                            edits = 0;
                            while (true) {
                                // The array is copied before each round, so history.get(d) holds
                                // the state left by round d-1, which the backtrack reads.
                                int[] snapshot = Arrays.copyOf(furthest, width);
                                history.add(snapshot);
                                int lowest = -edits;
                                for (int diagonal = lowest; diagonal <= edits; diagonal += 2) {
                                    int slot = diagonal + maxEdits;
                                    int x;
                                    // Coming from diagonal k+1 keeps x (an insertion), and coming
                                    // from k-1 adds 1 to x (a deletion). The edge diagonals have
                                    // only one neighbour, and ties prefer the deletion.
                                    if (diagonal != lowest && (diagonal == edits || furthest[slot - 1] >= furthest[slot + 1])) {
                                        x = furthest[slot - 1] + 1;
                                    } else {
                                        x = furthest[slot + 1];
                                    }
                                    int y = x - diagonal;
                                    // Follows matching lines, compared with Objects.equals, as far
                                    // as they run.
                                    for (; x < oldCount && y < newCount && Objects.equals(oldLines.get(oldStart + x), newLines.get(newStart + y)); x++, y++) {}
                                    furthest[slot] = x;
                                    // Reaching both ends means edits is the smallest edit count.
                                    if (x >= oldCount && y >= newCount) {
                                        break search;
                                    }
                                }
                                if (edits == maxEdits) {
                                    break;
                                }
                                edits++;
                            }
                        }
                        // Reached when the search uses up maxEdits rounds; -1 selects the
                        // remove-all/add-all output.
                        edits = -1;
                    }
                    char[] script;
                    if (edits < 0) {
                        script = null;
                    } else {
                        // Walk back through the snapshots, collecting the edit script in reverse
                        StringBuilder builder = new StringBuilder();
                        for (; edits > 0; edits--) {
                            int[] snapshot = (int[]) history.get(edits);
                            // oldCount and newCount double as the current point (x, y) while
                            // walking back, so the diagonal is their difference.
                            int diagonal = oldCount - newCount;
                            int slot = diagonal + maxEdits;
                            int insertion;
                            // Mirrors the forward choice: from -edits the previous step must be an
                            // insertion, from +edits a deletion, and otherwise it came from the
                            // neighbour with the larger x.
                            if (diagonal != -edits) {
                                if (diagonal != edits) {
                                    int left = snapshot[slot - 1];
                                    slot++;
                                    if (left < snapshot[slot]) {
                                        insertion = 1;
                                    } else {
                                        insertion = 0;
                                    }
                                } else {
                                    insertion = 0;
                                }
                            } else {
                                insertion = 1;
                            }
                            if (insertion != 0) {
                                diagonal++;
                            } else {
                                diagonal--;
                            }
                            int x = snapshot[diagonal + maxEdits];
                            int y = x - diagonal;
                            // The matching run between the previous point and this one is written
                            // as S steps before the edit that led to it.
                            for (; oldCount > x && newCount > y; oldCount--, newCount--) {
                                builder.append('S');
                            }
                            if (insertion != 0) {
                                builder.append('I');
                                newCount--;
                            } else {
                                builder.append('D');
                                oldCount--;
                            }
                        }
                        for (; oldCount > 0 && newCount > 0; oldCount--, newCount--) {
                            builder.append('S');
                        }
                        for (; oldCount > 0; oldCount--) {
                            builder.append('D');
                        }
                        for (; newCount > 0; newCount--) {
                            builder.append('I');
                        }
                        // The builder holds the script end-first, so it is copied into script in
                        // reverse.
                        int length = builder.length();
                        script = new char[length];
                        for (int n = 0; n < length; n++) {
                            script[n] = builder.charAt(builder.length() - 1 - n);
                        }
                    }
                    // Past the edit limit, all old lines are reported removed, then all new lines
                    // added.
                    if (script == null) {
                        int next;
                        for (; oldStart < oldEnd; oldStart = next) {
                            next = oldStart + 1;
                            Integer lineNumber = next;
                            String line = (String) oldLines.get(oldStart);
                            out.add(new DiffLine(removed, lineNumber, null, line, noChanges));
                        }
                        int nextNew;
                        for (; newStart < newEnd; newStart = nextNew) {
                            nextNew = newStart + 1;
                            Integer lineNumber = nextNew;
                            String line = (String) newLines.get(newStart);
                            out.add(new DiffLine(added, null, lineNumber, line, noChanges));
                        }
                    } else {
                        int length = script.length;
                        for (int n = 0; n < length; n++) {
                            char step = script[n];
                            if (step != 'D') {
                                if (step != 'I') {
                                    if (step == 'S') {
                                        int next = oldStart + 1;
                                        Integer oldNumber = next;
                                        newStart++;
                                        Integer newNumber = newStart;
                                        String line = (String) oldLines.get(oldStart);
                                        DiffType same = DiffType.Same;
                                        out.add(new DiffLine(same, oldNumber, newNumber, line, noChanges));
                                        oldStart = next;
                                    }
                                } else {
                                    int next = newStart + 1;
                                    Integer lineNumber = next;
                                    String line = (String) newLines.get(newStart);
                                    out.add(new DiffLine(added, null, lineNumber, line, noChanges));
                                    newStart = next;
                                }
                            } else {
                                int next = oldStart + 1;
                                Integer lineNumber = next;
                                String line = (String) oldLines.get(oldStart);
                                out.add(new DiffLine(removed, lineNumber, null, line, noChanges));
                                oldStart = next;
                            }
                        }
                    }
                }
            }
        }
    }
}
