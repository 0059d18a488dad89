package app.viewer;

import app.async.SwitchLambda;
import app.document2.Attachment2;
import app.document2.DocumentUtils;
import app.document2.FileNameSanitizer;
import app.document2.HtmlUtils;
import app.document2.HttpUtil;
import app.document2.KeyComparator;
import app.document2.MailFiles;
import app.document2.MailParser;
import app.document2.Message;
import app.input.InputUtilsKt;
import app.ledger.WorkerFunction;
import app.navigation.MathUtils;
import charsets.CharsetDecoding;
import app.rtf.MessageReader;
import app.sequence.SequenceUtils;
import constants.ArrayUtils;
import constants.BitmapPool;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import docx.model.KeySelector;
import kotlin.Pair;
import shared.reader.HashCombiner;
import text.grapheme.ErrorAction;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class MsgParser {

    public int attachmentCount;

    public final Object store;

    public final Object propertyCache;

    public long totalBytes;

    public MsgParser(int attachmentCount0, long bytes, List entries, Long timestamp) {
        this.attachmentCount = attachmentCount0;
        this.totalBytes = bytes;
        this.store = entries;
        this.propertyCache = timestamp;
    }

    public MsgParser(int attachmentCount0, int flags) {
        // Bit 0 of flags selects the default limit of 100.
        attachmentCount0 = (flags & 1) != 0 ? 100 : attachmentCount0;
        this.attachmentCount = attachmentCount0;
        this.store = new BitmapPool();
        this.propertyCache = new BitmapPool();
    }

    public MsgParser(MessageReader messageReader) {
        this.store = messageReader;
        this.propertyCache = new HashMap();
    }

    public static String formatAddress(String displayName, String address) {
        if (address == null || StringUtils.isBlank(address)) return displayName;
        if (displayName == null || StringUtils.isBlank(displayName)) return address;
        if (displayName.equals(address)) return address;
        for (int i = 0; i < displayName.length(); i++) {
            if (StringUtils.contains(",;\"\\", displayName.charAt(i))) {
                displayName = "\"" + StringUtils2.replace(StringUtils2.replace(displayName, "\\", "\\\\", false), "\"", "\\\"", false) + "\"";
                break;
            }
        }
        return InputUtilsKt.concatFour(displayName, " <", address, ">");
    }

    public static final String joinValuesOfType(int addressType, ArrayList addresses) {
        ArrayList values = new ArrayList();
        ArrayList filtered = new ArrayList();
        for (kotlin.Pair t : (List<kotlin.Pair>) addresses) {
            Integer num = (Integer) t.getFirst();
            if (num != null && num == addressType) {
                filtered.add(t);
            }
        }
        for (kotlin.Pair t : (List<kotlin.Pair>) filtered) {
            String str = (String) t.getSecond();
            if (str != null) {
                values.add(str);
            }
        }
        String joined = CollectionUtils.joinToString(
                values,
                "; ",
                null,
                null,
                null,
                62
        );
        return joined.length() > 0 ? joined : null;
    }

    public static long sizeOf(DocumentSnapshot vp) {
        long total = 0;
        for (List row : (List<List>) vp.rows) {
            long rowSize = 0;
            for (String cell : (List<String>) row) {
                rowSize += cell.length();
            }
            total += rowSize;
        }
        return total;
    }

    public long getObjectSize(List entries) {
        Integer num = getPropertyInt(3616, entries);
        if (num != null && num >= 0) {
            return (long) num;
        }

        // Otherwise sum the sizes of all streams below this storage.
        MessageReader reader = (MessageReader) this.store;
        Map streamSizes = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) reader.lowerCaseMap.entrySet()) {
            int suffixLen = entries.size();
            if (CollectionUtils.take((List) entry.getKey(), suffixLen).equals(entries)) {
                streamSizes.put(entry.getKey(), entry.getValue());
            }
        }
        return CollectionUtils.sumOfLong(streamSizes.values());
    }

    public String getCodePage(List entries, boolean treatAsHtml) {
        Integer charset;
        Number codePage = getPropertyInt(16369, entries);
        if (codePage == null) {
            codePage = getPropertyInt(16369, EmptyLists.INSTANCE);
        }

        if (codePage != null) {
            int cp = codePage.intValue();
            // Derive a Windows code page from the language part of the locale id.
            int languageId = cp & 0x3FF;

            switch (languageId) {
                case 1: charset = 1256; break;
                case 4:
                    charset = ArrayUtils.asList(new Integer[]{2, 4}).contains(cp >>> 10)
                            ? 936 : 950;
                    break;
                case 8: charset = 1253; break;
                case 13: charset = 1255; break;
                case 17: charset = 932; break;
                case 18: charset = 949; break;
                case 30: charset = 874; break;
                case 31: charset = 1254; break;
                case 42: charset = 1258; break;
                case 5:
                case 14:
                case 21:
                case 24:
                case 26:
                case 27:
                case 28:
                case 36:
                    charset = 1250;
                    break;
                case 25:
                case 34:
                case 35:
                    charset = 1251;
                    break;
                case 37:
                case 38:
                case 39:
                    charset = 1257;
                    break;
                default:
                    charset = 1252;
                    break;
            }
        } else {
            charset = null;
        }

        Integer fallback1 = getPropertyInt(16381, entries);
        if (fallback1 == null) fallback1 = getPropertyInt(16381, EmptyLists.INSTANCE);

        Integer fallback2 = null;
        if (treatAsHtml) {
            fallback2 = getPropertyInt(16350, EmptyLists.INSTANCE);
        }

        int meta1 = 1252;
        if (fallback2 != null) {
            meta1 = fallback2;
        } else if (fallback1 != null) {
            meta1 = fallback1;
        } else if (charset != null) {
            meta1 = charset;
        } else {
            Integer ansiCodePage = getPropertyInt(16350, EmptyLists.INSTANCE);
            if (ansiCodePage != null) {
                meta1 = ansiCodePage;
            }
        }
        return HttpUtil.charsetNameForCodePage(meta1);
    }

    public List findEntries(String streamName, List parentKey) {
        MessageReader reader = (MessageReader) this.store;
        return SequenceUtils.toList(
                SequenceUtils.sortedWith(
                        SequenceUtils.distinctBy(
                                SequenceUtils.map(
                                        SequenceUtils.filter(
                                                CollectionUtils.asSequence((Iterable) reader.lowerCaseMap.keySet()),
                                                new WorkerFunction(22, parentKey, streamName)
                                        ),
                                        new SwitchLambda(1, parentKey)
                                ),
                                new KeySelector(20)
                        ),
                        new KeyComparator(25)
                )
        );
    }

    public byte[] getPropertyBytes(int id, int typeCode, List entries) {
        Map props = getProperties(entries);
        return (byte[]) props.get(id << 16 | typeCode);
    }

    public Message parseMessage(int depth, List entries) {
        MessageReader reader = (MessageReader) this.store;

        boolean depthOk = depth <= 5;
        if (!depthOk) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] prefixStream = MailFiles.streamNamePrefix;
        if (!MailFiles.hasAttachmentStream(reader, entries)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        getProperties(entries);

        // At most 200 recipients are read.
        List recipientEntries = findEntries("__recip_version1.0_#", entries);
        List limitedRecips = CollectionUtils.take(recipientEntries, 200);
        boolean tooManyRecipients = recipientEntries.size() > limitedRecips.size();

        ArrayList recipients = new ArrayList();
        for (List recipKey : (List<List>) limitedRecips) {
            kotlin.Pair parsed = null;
            try {
                Integer recipientType = getPropertyInt(3093, recipKey);
                String displayName = getStringProperty(12289, recipKey);
                String email = getStringProperty(14846, recipKey);
                String nameForFormat = email;
                if (nameForFormat == null) {
                    nameForFormat = getStringProperty(12291, recipKey);
                }
                String formatted = formatAddress(displayName, nameForFormat);
                parsed = new kotlin.Pair(recipientType, formatted);
            } catch (CancellationException e) {
                throw e;
            } catch (IllegalArgumentException exception) {
                tooManyRecipients = true;
            }
            if (parsed != null) {
                recipients.add(parsed);
            }
        }

        String bodyRaw = getStringProperty(4096, entries);
        byte[] htmlBytes = bodyRaw == null
                ? getStreamByCode(4115, 258, entries) : null;
        String bodyHtmlRaw = bodyRaw == null
                ? (htmlBytes != null
                   ? HttpUtil.decodeBytes(getCodePage(entries, true), htmlBytes)
                   : getStringProperty(4115, entries))
                : null;
        byte[] rtfBytes = null;
        if (bodyRaw == null && bodyHtmlRaw == null) {
            rtfBytes = getStreamByCode(4105, 258, entries);
        }

        kotlin.Pair rtfText = rtfBytes != null ? DocumentUtils.decodeRtf(rtfBytes) : null;
        if (bodyRaw == null) {
            if (bodyHtmlRaw != null) {
                MailParser parser = MailParser.instance;
                bodyRaw = HtmlUtils.htmlToText(bodyHtmlRaw, false);
            } else {
                bodyRaw = null;
            }
            if (bodyRaw == null) {
                bodyRaw = rtfText != null ? (String) rtfText.getFirst() : null;
                if (bodyRaw == null) {
                    bodyRaw = "";
                }
            }
        }
        if (bodyRaw.length() > 2097152) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        List attachmentEntries = findEntries("__attach_version1.0_#", entries);
        ArrayList attachments = new ArrayList(CollectionUtils2.collectionSizeOrDefault(attachmentEntries, 10));
        int index = 0;
        for (Object entryObj : attachmentEntries) {
            List entry = (List) entryObj;
            int idx = index;
            index++;

            this.attachmentCount++;
            if (this.attachmentCount > 200) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String defaultName = "attachment-" + (idx + 1);
            Set reservedNames = FileNameSanitizer.reservedNames;

            String primaryName = getStringProperty(14087, entry);
            if (primaryName == null) {
                primaryName = getStringProperty(14084, entry);
                if (primaryName == null) {
                    primaryName = getStringProperty(12289, entry);
                }
            }
            String safeName = FileNameSanitizer.sanitize(primaryName, defaultName);

            Integer attachMethod = getPropertyInt(14085, entry);
            int method;
            if (attachMethod != null) {
                method = attachMethod;
            } else {
                method = 1;
            }

            Attachment2 attachment;
            if (method == 5) {
                // Embedded message, exported as .eml when it can be read completely.
                List embeddedEntries = CollectionUtils.plus(entry, "__substg1.0_3701000d");
                byte[] emlData = null;
                if (depth >= 5) {
                    emlData = null;
                } else {
                    byte[] prefixStream2 = MailFiles.streamNamePrefix;
                    if (!MailFiles.hasAttachmentStream(reader, embeddedEntries)) {
                        emlData = null;
                    } else {
                        try {
                            Message innerMessage = parseMessage(depth + 1, embeddedEntries);
                            List nested = innerMessage.attachments;
                            boolean hasUnavailableNested = false;
                            for (Object nestedAttachment : nested) {
                                if (((Attachment2) nestedAttachment).unavailable) {
                                    hasUnavailableNested = true;
                                    break;
                                }
                            }
                            if (hasUnavailableNested) {
                                emlData = null;
                            } else {
                                byte[] prefixStream3 = MailFiles.streamNamePrefix;
                                emlData = MailFiles.buildEml(innerMessage);
                            }
                        } catch (CancellationException exception) {
                            throw exception;
                        } catch (IllegalArgumentException exception) {
                            emlData = null;
                        }
                    }
                }
                if (emlData != null) {
                    String dotIndex = StringUtils.substringBeforeLast(safeName, '.', safeName);
                    String emlName = dotIndex + ".eml";
                    attachment = new Attachment2(emlName, "message/rfc822", emlData, false, (Long) null, 56);
                } else {
                    byte[] unavailableData = new byte[0];
                    Long objectSize = getObjectSize(entry);
                    attachment = new Attachment2(
                            safeName,
                            "application/vnd.ms-outlook", unavailableData, true, objectSize, 32
                    );
                }
            } else {
                byte[] data = null;
                if (method == 1) {
                    data = getStreamByCode(14081, 258, entry);
                }
                if (data == null) {
                    String mimeType = getStringProperty(14094, entry);
                    if (mimeType == null) {
                        mimeType = "application/octet-stream";
                    }
                    byte[] unavailableData = new byte[0];
                    Long objectSize = getObjectSize(entry);
                    attachment = new Attachment2(
                            safeName, mimeType, unavailableData, true, objectSize, 32
                    );
                } else {
                    String mimeTypeTag = getStringProperty(14094, entry);
                    if (mimeTypeTag == null) {
                        byte[] prefixStream4 = MailFiles.streamNamePrefix;
                        mimeTypeTag = MailFiles.mimeTypeForExtension(safeName);
                    }
                    attachment = new Attachment2(
                            safeName, mimeTypeTag, data, false, (Long) null, 56
                    );
                }
            }
            attachments.add(attachment);
        }

        byte[] deliveryTimeBytes = this.getPropertyBytes(
                57, 64, entries
        );
        if (deliveryTimeBytes == null) {
            deliveryTimeBytes = this.getPropertyBytes(
                    3590, 64, entries
            );
        }
        String dateText = null;
        if (deliveryTimeBytes != null) {
            // Little-endian FILETIME (100 ns ticks since 1601), converted to Unix seconds.
            long fileTime = 0;
            for (int i = 0; i <= 7; i++) {
                long b = deliveryTimeBytes[i] & 0xff;
                b <<= 8 * i;
                fileTime |= b;
            }
            if (fileTime < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long epochSec = fileTime / 10000000 - 11644473600L;
            dateText = HttpUtil.formatHttpDate(epochSec);
        }

        String key125 = getStringProperty(125, entries);
        Message mimeMessage = null;
        if (key125 != null) {
            long maxSubject = 65536;
            String normalizedSubject = StringUtils.take((int) maxSubject, key125);
            MailParser parser = MailParser.instance;
            String normalizedBody = StringUtils.trimEnd(normalizedSubject).toString();
            byte[] bodyBytes = StringUtils2.encodeToByteArray(normalizedBody + "\r\n\r\n");
            Message mm1 = MailParser.instance.parseMessage(bodyBytes, true);
            mimeMessage = mm1;
        }

        String key55 = getStringProperty(55, entries);
        String senderEmailShort = getStringProperty(3098, entries);
        if (senderEmailShort == null) {
            senderEmailShort = getStringProperty(66, entries);
        }
        String senderEmailFull = getStringProperty(
                23809, entries
        );
        if (senderEmailFull == null) {
            senderEmailFull = getStringProperty(
                    23810, entries
            );
            if (senderEmailFull == null) {
                senderEmailFull = getStringProperty(
                        3103, entries
                );
                if (senderEmailFull == null) {
                    senderEmailFull = getStringProperty(
                            101, entries
                    );
                }
            }
        }

        String from = formatAddress(senderEmailShort, senderEmailFull);

        String to = joinValuesOfType(1, recipients);
        if (to == null) to = getStringProperty(3588, entries);

        String cc = joinValuesOfType(2, recipients);
        if (cc == null) cc = getStringProperty(3587, entries);

        String trimmedBody = StringUtils.trim(bodyRaw).toString();
        boolean bodyFromHtml = bodyHtmlRaw != null
                || (rtfText != null && (Boolean) rtfText.getSecond());

        List links = bodyHtmlRaw != null ? DocumentUtils.extractLinks(bodyHtmlRaw) : null;
        List linksList = links != null ? links : EmptyLists.INSTANCE;

        String replyTo = mimeMessage != null ? mimeMessage.replyTo : null;
        String returnPath = mimeMessage != null ? mimeMessage.returnPath : null;
        String listId = mimeMessage != null ? mimeMessage.listId : null;
        String listPost = mimeMessage != null ? mimeMessage.listPost : null;
        return new Message(
                key55,
                from,
                to,
                cc,
                dateText,
                trimmedBody,
                bodyFromHtml,
                attachments,

                replyTo,
                returnPath,
                listId,
                listPost,
                tooManyRecipients,
                linksList,
                1033216
        );
    }

    public Integer getPropertyInt(int propertyId, List entries) {
        byte[] bytes = getPropertyBytes(propertyId, 3, entries);
        if (bytes != null) {
            return MailFiles.readLittleEndianInt(0, bytes);
        } else {
            return null;
        }
    }

    public Map getProperties(List entries) {
        HashMap cache = (HashMap) this.propertyCache;
        Object cached = cache.get(entries);
        if (cached != null) {
            return (Map) cached;
        }

        byte[] streamBytes = readStream(CollectionUtils.plus(entries, "__properties_version1.0"));

        if (streamBytes == null) {
            throw new IllegalArgumentException("The message properties are missing.");
        }

        // 16-byte property records follow a header whose size depends on the storage level.
        int headerSize = 8;
        if (entries.isEmpty()) {
            headerSize = 32;
        } else {
            Object last = CollectionUtils.last(entries);
            if (le.k_2.c(last, "__substg1.0_3701000d")) {
                headerSize = 24;
            }
        }

        if (streamBytes.length < headerSize || (streamBytes.length - headerSize) % 16 != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int recordCount = (streamBytes.length - headerSize) / 16;
        if (recordCount > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        HashMap map = new HashMap();
        kotlin.ranges.IntProgression range = MathUtils.step(16, MathUtils.until(headerSize, streamBytes.length));
        int i = range.getFirst(); int iterLast = range.getLast(); int iterStep = range.getStep();
        if (iterStep > 0 && i <= iterLast || iterStep < 0 && iterLast <= i) {
            do {
                byte[] value = (byte[]) ArrayUtils.copyOfRange(streamBytes, i + 8, i + 16);

                byte[] prev = (byte[]) map.put(
                        MailFiles.readLittleEndianInt(i, streamBytes),
                        value
                );
                if (prev != null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                if (i == iterLast) {
                    break;
                } else {
                    i += iterStep;
                }
            } while (true);
        }

        cache.put(entries, map);
        return map;
    }

    public void addToCache(DocumentSnapshot vp) {
        long newEntryBytes = sizeOf(vp);
        LocatorPosition entry = new LocatorPosition(vp, newEntryBytes);

        BitmapPool cache = (BitmapPool) this.store;
        cache.addLast(entry);
        this.totalBytes += newEntryBytes;

        // Evict the oldest entries while over the count or byte limit, always keeping one.
        while ((cache.size > this.attachmentCount || this.totalBytes > 12000000L) && cache.size > 1) {
            LocatorPosition removed = (LocatorPosition) cache.removeFirst();
            this.totalBytes -= removed.offset;
        }
    }

    public byte[] readStream(ArrayList key) {
        HttpUtil.checkCancelled();
        MessageReader reader = (MessageReader) this.store;
        Long rawSize = (Long) reader.lowerCaseMap.get(key);
        if (rawSize != null) {
            long size = (long) rawSize;
            // Each stream may hold 16 MiB and all streams together 24 MiB.
            if (size <= 16777216L && size <= 25165824L - this.totalBytes) {
                this.totalBytes += size;
                return reader.readBytes(16777216L, key);
            }
            throw new IllegalArgumentException("The message is larger than the limit.");
        }
        return null;
    }

    public byte[] getStreamByCode(int propertyId, int typeCode, List entries) {
        String propLabel = StringUtils.padStart('0', 4,
                HashCombiner.toRadixString(16, propertyId, 16, "toString(...)")
        );
        StringBuilder sb = new StringBuilder("__substg1.0_");
        sb.append(propLabel);

        String streamName = StringUtils.padStart('0', 4, HashCombiner.toRadixString(16, typeCode, 16, "toString(...)"));
        sb.append(streamName);
        String key = sb.toString();

        List streamKey = CollectionUtils.plus(entries, key);
        return readStream((ArrayList) streamKey);
    }

    public String getStringProperty(int propertyId, List entries) {
        byte[] data16 = getStreamByCode(propertyId, 31, entries);
        String raw;
        if (data16 != null) {
            if (data16.length % 2 != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            raw = CharsetDecoding.decode(data16, "UTF-16LE", ErrorAction.Replace, 0, data16.length);
        } else {
            byte[] data8 = getStreamByCode(propertyId, 30, entries);
            if (data8 == null) {
                return null;
            }
            String codePage = getCodePage(entries, false);
            raw = HttpUtil.decodeBytes(codePage, data8);
        }
        if (raw.length() > 2097152) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String trimmed = StringUtils.trimTrailing(raw, '\u0000');
        if (!StringUtils.isBlank(trimmed)) return trimmed;
        return null;
    }

}
