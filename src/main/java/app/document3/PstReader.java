package app.document3;

import java.lang.Number;
import arrays.ArrayConversions;
import base.LazyValue;
import base.ValuePair;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import collections.IterableUtils;
import app.kotlin.collections.ListUtils;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import app.util.IntRef;
import runtime.LongRef;
import app.support.AttachmentStore;
import text.CharsetConstants;
import text.StringUtils;

import static app.document3.MailFileReader.checkLimit;
import static app.document3.MailFileReader.checkMalformed;
import static app.document3.MailFileReader.checkNotCancelled;
import static app.document3.MailFileReader.crc32;
import static app.document3.MailFileReader.readUInt16;
import static app.document3.MailFileReader.readUInt32;
import static app.document3.MailFileReader.readUInt64;
import static app.document3.MailFileReader.readUInt8;

public final class PstReader implements MessageStore {

    public long bytesRead;
    public long totalBytes;
    public int stepCount;
    public int attachmentCount;

    public FolderTree cachedFolderTree;

    public final RandomAccessFile file;
    public final ByteBudget memoryBudget;

    public final long fileLength;
    public final HashMap<Long, BlockEntry> blocksById;
    public final HashMap<Long, NodeEntry> nodesById;

    public final int formatVersion;
    public final boolean unicode;
    public final boolean largePages;
    public final int ptrSize;
    public final int encryptionType;

    public PstReader(RandomAccessFile file) throws IOException, DataFormatException {
        ByteBudget budget = new ByteBudget(2, 0, 268435456L);
        this.file = file;
        this.memoryBudget = budget;
        this.fileLength = file.length();
        this.blocksById = new HashMap<>();
        this.nodesById = new HashMap<>();
        int i;
        byte[] byteArray = readRaw(564, 0L);
        checkMalformed((MailFileReader.isPstSignature(byteArray.length, byteArray) && ArrayConversions.asList(new Integer[]{19795, 20307}).contains(readUInt16(8, byteArray))));
        this.formatVersion = readUInt16(10, byteArray);
        if (!ArrayConversions.asList(new Integer[]{14, 15, 23, 36}).contains(this.formatVersion)) {
            throw new ProcessingException(ErrorKind.Unsupported, "This Outlook data file version is not supported.");
        }
        boolean z = this.formatVersion >= 23;
        this.unicode = z;
        this.largePages = this.formatVersion == 36;
        this.ptrSize = z ? 8 : 4;
        int i2 = (z ? 180 : 164) + 4;
        checkMalformed((readPointer(i2, byteArray) <= this.fileLength));
        if (this.unicode) {
            i = 512;
        } else {
            i = 460;
        }
        checkMalformed((readUInt8(i, byteArray) == 128));
        int i3 = i + 1;
        this.encryptionType = readUInt8(i3, byteArray);
        if (this.encryptionType < 0 || this.encryptionType >= 3) {
            throw new ProcessingException(ErrorKind.Unsupported, "This Outlook data file uses unsupported encryption.");
        }
        checkMalformed((readUInt32(4, byteArray) == crc32(byteArray, 8, 479)));
        if (this.unicode) {
            checkMalformed((readUInt32(524, byteArray) == crc32(byteArray, 8, 524)));
        }
        long nodeRootBlock = readPointer((this.ptrSize * 5) + i2, byteArray);
        long nodeRootParent = readPointer((this.ptrSize * 4) + i2, byteArray);
        readBlockTree(this, new HashSet<Long>(), 129, nodeRootBlock, nodeRootParent, 0, null);
        long blockRootBlock = readPointer((this.ptrSize * 7) + i2, byteArray);
        long blockRootParent = readPointer((this.ptrSize * 6) + i2, byteArray);
        readBlockTree(this, new HashSet<Long>(), 128, blockRootBlock, blockRootParent, 0, null);
        NodeEntry storeNode = this.nodesById.get(33L);
        if (storeNode == null) {
            throw new ProcessingException(ErrorKind.Malformed, "The Outlook message store is missing.");
        }
        if (readUInt16(8, byteArray) == 19795) {
            Number longValue = getProperties(storeNode).getLongValue(26623);
            if (longValue != null && longValue.longValue() != 0L) {
                throw new ProcessingException(ErrorKind.Password, "This Outlook data file is password protected. Export an unprotected copy in Outlook.");
            }
        }
    }

    public static final String formatDisplayName(String str, String str2) {
        if (str2 == null || StringUtils.isBlank(str2)) {
            return str;
        }
        return (str == null || StringUtils.isBlank(str)) ? str2 : str.equals(str2) ? str2 : str + " <" + str2 + ">";
    }

    public static final String joinRecipients(List<? extends Map<Integer, TypedBytes>> list, Charset charset, int i) {
        ArrayList<Map<Integer, TypedBytes>> arrayList = new ArrayList<>();
        for (Map<Integer, TypedBytes> map : list) {
            TypedBytes typeProperty = map.get(3093);
            if (typeProperty != null && readUInt32(0, typeProperty.bytes) == i) {
                arrayList.add(map);
            }
        }
        ArrayList<String> names = new ArrayList<>();
        for (Map<Integer, TypedBytes> map : arrayList) {
            TypedBytes nameProperty = map.get(12289);
            String name = nameProperty != null ? readStringProperty(nameProperty, charset) : null;
            TypedBytes addressProperty = map.get(14846);
            if (addressProperty == null) {
                addressProperty = map.get(12291);
            }
            String address = null;
            if (addressProperty != null) {
                address = readStringProperty(addressProperty, charset);
            }
            String formatDisplayName = formatDisplayName(name, address);
            if (formatDisplayName != null) {
                names.add(formatDisplayName);
            }
        }
        String joined = ListUtils.joinToString(names, "; ", null, null, null, 62);
        if (joined.length() > 0) {
            return joined;
        }
        return null;
    }

    public static final void readNodeTree(PstReader pstReader, HashSet<Long> hashSet, HashMap<Long, NodeEntry> hashMap, long j, int i) throws IOException, DataFormatException {
        pstReader.checkStepLimit();
        int ptrSize = pstReader.ptrSize;
        checkLimit(i <= 32 && hashSet.size() < 8192);
        checkMalformed((2L & j) != 0L && hashSet.add(j & ~1L));
        byte[] block = pstReader.readBlock(j);
        checkMalformed((readUInt8(0, block) == 2));
        int level = readUInt8(1, block);
        checkMalformed((level >= 0 && level < 2));
        int count = readUInt16(2, block);
        int headerSize = pstReader.unicode ? 8 : 4;
        int entrySize = ptrSize * (level == 0 ? 3 : 2);
        checkMalformed(count > 0 && count <= (block.length - headerSize) / entrySize);
        long previousId = -1L;
        int i4 = 0;
        while (i4 < count) {
            int offset = i4 * entrySize + headerSize;
            long id = readUInt32(offset, block);
            checkMalformed((id > previousId));
            if (level == 1) {
                checkMalformed((i == 0));
                readNodeTree(pstReader, hashSet, hashMap, pstReader.readPointer(offset + ptrSize, block), i + 1);
            } else {
                checkLimit((hashMap.size() < 250000));
                checkMalformed((hashMap.put(id, new NodeEntry(id, pstReader.readPointer(offset + ptrSize, block), pstReader.readPointer(ptrSize * 2 + offset, block), 0L)) == null));
            }
            i4++;
            previousId = id;
        }
    }

    public static String readStringProperty(TypedBytes typedBytes, Charset charset) {
        List<Integer> stringTypes = ArrayConversions.asList(new Integer[]{30, 31});
        int type = typedBytes.type;
        byte[] bytes = typedBytes.bytes;
        if (stringTypes.contains(type)) {
            checkMalformed(type != 31 || bytes.length % 2 == 0);
            String str = StringUtils.trimEnd(new String(bytes, type == 31 ? CharsetConstants.UTF_16LE : charset), '\0');
            checkLimit(str.length() <= 2097152);
            if (!StringUtils.isBlank(str)) {
                return str;
            }
        }
        return null;
    }

    public static final void readBlockTree(PstReader pstReader, HashSet<Long> hashSet, int i, long j, long j2, int i2, Integer num) throws IOException {
        pstReader.checkStepLimit();
        HashMap<Long, BlockEntry> blocks = pstReader.blocksById;
        HashMap<Long, NodeEntry> nodes = pstReader.nodesById;
        boolean unicode = pstReader.unicode;
        int ptrSize = pstReader.ptrSize;
        boolean largePages = pstReader.largePages;
        checkLimit((i2 <= 32 && hashSet.size() < 32768));
        checkMalformed((hashSet.add(j) && j % (largePages ? 4096 : 512) == 0L));
        int pageSize;
        if (largePages) {
            pageSize = 4096;
        } else {
            pageSize = 512;
        }
        byte[] page = pstReader.readRaw(pageSize, j);
        int trailerOffset = pageSize - (largePages ? 24 : unicode ? 16 : 12);
        checkMalformed((readUInt8(trailerOffset, page) == i && readUInt8(trailerOffset + 1, page) == i));
        checkMalformed((pstReader.readPointer(trailerOffset + (unicode ? 8 : 4), page) == j2));
        checkMalformed((readUInt32((unicode ? 4 : 8) + trailerOffset, page) == crc32(page, 0, trailerOffset)));
        int metaOffset;
        if (largePages) {
            metaOffset = pageSize - 40;
        } else if (unicode) {
            metaOffset = 488;
        } else {
            metaOffset = 496;
        }
        int count;
        if (largePages) {
            count = readUInt16(metaOffset, page);
        } else {
            count = readUInt8(metaOffset, page);
        }
        int maxCount;
        if (largePages) {
            maxCount = readUInt16(metaOffset + 2, page);
        } else {
            maxCount = readUInt8(metaOffset + 1, page);
        }
        int entrySize = readUInt8(metaOffset + (largePages ? 4 : 2), page);
        int level = readUInt8(metaOffset + (largePages ? 5 : 3), page);
        checkLimit((level <= 32));
        checkMalformed(num == null || level == num.intValue());
        checkMalformed(entrySize >= (level > 0 ? ptrSize * 3 : i == 129 ? unicode ? 32 : 16 : unicode ? 24 : 12) && count <= maxCount && maxCount <= metaOffset / entrySize);
        long previousKey = -1L;
        int i6 = 0;
        while (i6 < count) {
            int offset = i6 * entrySize;
            long key = pstReader.readPointer(offset, page);
            checkMalformed((key > previousKey));
            if (level > 0) {
                readBlockTree(pstReader, hashSet, i, pstReader.readPointer(ptrSize * 2 + offset, page), pstReader.readPointer(offset + ptrSize, page), i2 + 1, level - 1);
            } else if (i == 129) {
                checkLimit((nodes.size() < 250000));
                checkMalformed((key <= 4294967295L && nodes.put(key, new NodeEntry(key, pstReader.readPointer(offset + ptrSize, page), pstReader.readPointer(ptrSize * 2 + offset, page), readUInt32(ptrSize * 3 + offset, page))) == null));
            } else {
                checkLimit((blocks.size() < 250000));
                long blockOffset = pstReader.readPointer(offset + ptrSize, page);
                int blockSize = readUInt16(ptrSize * 2 + offset, page);
                checkMalformed(blockSize > 0 && blockSize <= (largePages ? 65512 : unicode ? 8176 : 8180));
                boolean insideFile;
                if (blockOffset >= 0L) {
                    long fileLength = pstReader.fileLength;
                    insideFile = blockOffset <= fileLength && blockSize <= fileLength - blockOffset;
                } else {
                    insideFile = false;
                }
                checkMalformed(insideFile);
                long blockId = key & ~1L;
                checkMalformed(blocks.put(blockId, new BlockEntry(blockId, blockOffset, blockSize)) == null);
            }
            i6++;
            previousKey = key;
        }
    }

    public static final long computeBlockSize(PstReader pstReader, HashSet<Long> hashSet, ArrayList<Long> arrayList, LongRef longRef, long j, Integer num) throws IOException, DataFormatException {
        pstReader.checkStepLimit();
        int ptrSize = pstReader.ptrSize;
        checkLimit((hashSet.size() < 8192));
        checkMalformed((j != 0L && hashSet.add(j & ~1L)));
        if ((2L & j) == 0L) {
            checkMalformed((num == null || num.intValue() == 0));
            BlockEntry blockEntry = pstReader.blocksById.get(j & ~1L);
            if (blockEntry == null) {
                throw new ProcessingException(ErrorKind.Malformed, "An Outlook data block is missing.");
            }
            int size = pstReader.largePages ? pstReader.readBlock(j).length : blockEntry.size;
            arrayList.add(j);
            long j2 = size;
            longRef.element += j2;
            checkLimit((longRef.element <= 16777216L));
            return j2;
        }
        byte[] block = pstReader.readBlock(j);
        checkMalformed((readUInt8(0, block) == 1));
        int level = readUInt8(1, block);
        checkMalformed(((1 <= level && level < 3) && (num == null || level == num.intValue())));
        int count = readUInt16(2, block);
        checkMalformed((count > 0 && count <= (block.length - 8) / ptrSize));
        long totalSize = readUInt32(4, block);
        checkLimit((totalSize <= 16777216L));
        long sum = 0L;
        for (int i = 0; i < count; i++) {
            sum += computeBlockSize(pstReader, hashSet, arrayList, longRef, pstReader.readPointer(i * ptrSize + 8, block), level - 1);
        }
        checkMalformed((sum == totalSize));
        return sum;
    }

    public static String parseFileTime(TypedBytes typedBytes) {
        if (typedBytes != null) {
            if (typedBytes.type != 64) {
                typedBytes = null;
            }
            if (typedBytes != null) {
                byte[] bArr = typedBytes.bytes;
                checkMalformed(bArr.length == 8);
                // FILETIME counts 100 ns intervals since 1601-01-01.
                return DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochSecond((readUInt64(0, bArr) / 10000000) - 11644473600L).atOffset(ZoneOffset.UTC));
            }
        }
        return null;
    }

    public static final void readFolderTree(PstReader pstReader, HashSet<Long> hashSet, IntRef messageCount, ArrayList<MailFolder> arrayList, long j, int i) throws IOException, DataFormatException {
        boolean largePages = pstReader.largePages;
        boolean unicode = pstReader.unicode;
        pstReader.checkStepLimit();
        HashMap<Long, NodeEntry> hashMap = pstReader.nodesById;
        checkLimit((i <= 32 && hashSet.size() < 4096));
        boolean validFolder;
        if (hashSet.add(j)) {
            long nodeType = j & 0x1fL;
            validFolder = 2L <= nodeType && nodeType < 4L;
        } else {
            validFolder = false;
        }
        checkMalformed(validFolder);
        NodeEntry nodeEntry = hashMap.get(j);
        if (nodeEntry == null) {
            throw new ProcessingException(ErrorKind.Malformed, "An Outlook folder is missing.");
        }
        AttachmentStore properties = pstReader.getProperties(nodeEntry);
        Long contentCount = properties.getLongValue(13826);
        long longValue2;
        if (contentCount != null) {
            longValue2 = contentCount;
        } else {
            longValue2 = 0L;
        }
        ArrayList<RecipientInfo> messages = new ArrayList<>();
        boolean searchFolder = (j & 0x1fL) == 3L;
        long j3 = j & ~0x1fL;
        NodeEntry contentsNode = hashMap.get(j3 | (searchFolder ? 16L : 14L));
        ArrayList<Long> childRowBlocks = null;
        boolean truncated;
        boolean unavailable;
        contents: {
            if (contentsNode != null && searchFolder) {
                Long lastBlock = (Long) ListUtils.lastOrNull(pstReader.readDataBlocks(contentsNode.dataId));
                if (lastBlock == null || readUInt8(3, pstReader.readBlock(lastBlock)) != 124) {
                    truncated = false;
                    unavailable = true;
                    break contents;
                }
            }
            if (contentsNode != null) {
                int limit = Math.min(1000, 10000 - messageCount.value);
                BlockChainReader blockChainReader = new BlockChainReader(pstReader, contentsNode, 124);
                byte[] header = blockChainReader.readBlockBytes(blockChainReader.dataSize);
                checkMalformed(header.length >= 22 && readUInt8(0, header) == 124 && readUInt8(1, header) <= (header.length - 22) / 8);
                int rowSize = readUInt16(8, header);
                int bitmapOffset = readUInt16(6, header);
                checkMalformed(rowSize > 0 && rowSize <= (largePages ? 65512 : unicode ? 8176 : 8180)
                        && (readUInt16(2, header) <= readUInt16(4, header) && readUInt16(4, header) <= bitmapOffset && bitmapOffset <= rowSize));
                ArrayList<byte[]> readEntries = blockChainReader.readEntries(4, unicode ? 4 : 2, limit + 1, readUInt32(10, header));
                long rowsId = readUInt32(14, header);
                ArrayList<Long> rowBlocks;
                if ((rowsId & 0x1fL) != 0L) {
                    NodeEntry rowsNode = ((Map<Long, NodeEntry>) blockChainReader.subnodes.getValue()).get(rowsId);
                    if (rowsNode == null) {
                        throw new ProcessingException(ErrorKind.Malformed, "The Outlook table rows are missing.");
                    }
                    rowBlocks = pstReader.readDataBlocks(rowsNode.dataId);
                } else {
                    rowBlocks = null;
                }
                if (rowBlocks == null) {
                    blockChainReader.readBlockBytes(rowsId);
                }
                checkMalformed((readEntries.isEmpty() || rowsId != 0L));
                truncated = readEntries.size() > limit;
                for (byte[] row : (List<byte[]>) ListUtils.take(readEntries, limit)) {
                    long messageId = readUInt32(0, row);
                    NodeEntry messageNode = hashMap.get(messageId);
                    checkMalformed(((messageId & 0x1fL) == 4L && messageNode != null && (searchFolder || messageNode.parentId == j)));
                    AttachmentStore messageProperties = pstReader.getProperties(messageNode);
                    String subject = messageProperties.readString(55);
                    if (subject != null) {
                        if (StringUtils.startsWith(subject, '\u0001') && subject.length() >= 2) {
                            subject = StringUtils.drop(2, subject);
                        }
                    } else {
                        subject = null;
                    }
                    String sender = messageProperties.readString(3098);
                    if (sender == null) {
                        sender = messageProperties.readString(66);
                        if (sender == null) {
                            sender = messageProperties.readString(3103);
                        }
                    }
                    TypedBytes loadEntry = messageProperties.loadEntry(57);
                    if (loadEntry == null) {
                        loadEntry = messageProperties.loadEntry(3590);
                    }
                    String parseFileTime = parseFileTime(loadEntry);
                    messages.add(new RecipientInfo(messageId, subject, sender, parseFileTime));
                    messageCount.value++;
                }
                unavailable = false;
            } else {
                checkMalformed(longValue2 == 0L);
                truncated = false;
                unavailable = false;
            }
        }
        String name = properties.readString(12289);
        arrayList.add(new MailFolder(j, StringUtils.take(1024, name == null ? "" : name), i, longValue2, messages, truncated, unavailable));
        NodeEntry hierarchyNode = hashMap.get(j3 | 0xdL);
        if (hierarchyNode != null) {
            BlockChainReader blockChainReader = new BlockChainReader(pstReader, hierarchyNode, 124);
            byte[] header = blockChainReader.readBlockBytes(blockChainReader.dataSize);
            checkMalformed(header.length >= 22 && readUInt8(0, header) == 124 && readUInt8(1, header) <= (header.length - 22) / 8);
            int rowSize = readUInt16(8, header);
            int bitmapOffset = readUInt16(6, header);
            checkMalformed(rowSize > 0 && rowSize <= (largePages ? 65512 : unicode ? 8176 : 8180)
                    && (readUInt16(2, header) <= readUInt16(4, header) && readUInt16(4, header) <= bitmapOffset && bitmapOffset <= rowSize));
            ArrayList<byte[]> readEntries = blockChainReader.readEntries(4, unicode ? 4 : 2, 4097, readUInt32(10, header));
            long rowsId = readUInt32(14, header);
            if ((rowsId & 0x1fL) != 0L) {
                NodeEntry rowsNode = ((Map<Long, NodeEntry>) blockChainReader.subnodes.getValue()).get(rowsId);
                if (rowsNode == null) {
                    throw new ProcessingException(ErrorKind.Malformed, "The Outlook table rows are missing.");
                }
                childRowBlocks = pstReader.readDataBlocks(rowsNode.dataId);
            }
            if (childRowBlocks == null) {
                blockChainReader.readBlockBytes(rowsId);
            }
            checkMalformed((readEntries.isEmpty() || rowsId != 0L));
            checkLimit((readEntries.size() <= 4096));
            for (byte[] row : readEntries) {
                long childId = readUInt32(0, row);
                NodeEntry childNode = hashMap.get(childId);
                checkMalformed((childNode != null && childNode.parentId == j));
                readFolderTree(pstReader, hashSet, messageCount, arrayList, childId, i + 1);
            }
        }
    }

    public final MailMessage readMessage(NodeEntry nodeEntry, int i, HashSet<Long> hashSet) throws IOException, DataFormatException {
        checkLimit(i <= 5);
        checkMalformed(hashSet.add(nodeEntry.dataId));
        AttachmentStore properties = getProperties(nodeEntry);
        LazyValue lazyMap = ((BlockChainReader) properties.primary).subnodes;
        Charset charset = properties.getCharset();
        String body = properties.readString(4096);
        String html;
        if (body == null) {
            TypedBytes htmlProperty = properties.loadEntry(4115);
            if (htmlProperty != null) {
                if (htmlProperty.type == 258) {
                    html = new String(htmlProperty.bytes, charset);
                } else {
                    html = readStringProperty(htmlProperty, charset);
                }
            } else {
                html = null;
            }
        } else {
            html = null;
        }
        TypedBytes rtfProperty;
        ValuePair decodeRtf;
        if (body == null && html == null && (rtfProperty = properties.loadEntry(4105)) != null) {
            decodeRtf = RtfDecoder.decode(rtfProperty.bytes);
        } else {
            decodeRtf = null;
        }
        if (body == null) {
            if (html != null) {
                body = BodyTagLocator.findBodyTag(html, false);
            } else {
                body = null;
            }
            if (body == null) {
                if (decodeRtf != null) {
                    body = (String) decodeRtf.first;
                } else {
                    body = null;
                }
                if (body == null) {
                    body = "";
                }
            }
        }
        checkLimit((body.length() <= 2097152));
        NodeEntry recipientTableNode = null;
        for (Object obj : ((Map) lazyMap.getValue()).values()) {
            if ((((NodeEntry) obj).nodeId & 0x1fL) == 18L) {
                recipientTableNode = (NodeEntry) obj;
                break;
            }
        }
        List recipients;
        if (recipientTableNode != null) {
            BlockChainReader blockChainReader = new BlockChainReader(this, recipientTableNode, 124);
            byte[] header = blockChainReader.readBlockBytes(blockChainReader.dataSize);
            checkMalformed(header.length >= 22 && readUInt8(0, header) == 124 && readUInt8(1, header) <= (header.length - 22) / 8);
            int rowSize = readUInt16(8, header);
            int bitmapOffset = readUInt16(6, header);
            boolean largePages = this.largePages;
            boolean unicode = this.unicode;
            checkMalformed(rowSize > 0 && rowSize <= (largePages ? 65512 : unicode ? 8176 : 8180)
                    && (readUInt16(2, header) <= readUInt16(4, header) && readUInt16(4, header) <= bitmapOffset && bitmapOffset <= rowSize));
            ArrayList<byte[]> readEntries = blockChainReader.readEntries(4, unicode ? 4 : 2, 201, readUInt32(10, header));
            long rowsId = readUInt32(14, header);
            ArrayList<Long> rowBlocks;
            if ((rowsId & 0x1fL) != 0L) {
                NodeEntry rowsNode = ((Map<Long, NodeEntry>) blockChainReader.subnodes.getValue()).get(rowsId);
                if (rowsNode == null) {
                    throw new ProcessingException(ErrorKind.Malformed, "The Outlook table rows are missing.");
                }
                rowBlocks = readDataBlocks(rowsNode.dataId);
            } else {
                rowBlocks = null;
            }
            byte[] rowData;
            if (rowBlocks == null) {
                rowData = blockChainReader.readBlockBytes(rowsId);
            } else {
                rowData = null;
            }
            checkMalformed((readEntries.isEmpty() || rowsId != 0L));
            checkLimit((readEntries.size() <= 200));
            ArrayList<Map<Integer, TypedBytes>> rows = new ArrayList<>(IterableUtils.collectionSizeOrDefault(readEntries, 10));
            recipients = rows;
            for (byte[] row : readEntries) {
                long rowIndex;
                if (unicode) {
                    rowIndex = readUInt32(4, row);
                } else {
                    rowIndex = readUInt16(4, row);
                }
                int rowOffset;
                byte[] rowBytes;
                if (rowBlocks != null) {
                    long rowsPerBlock = (largePages ? 65512 : unicode ? 8176 : 8180) / rowSize;
                    long blockIndex = rowIndex / rowsPerBlock;
                    checkMalformed((blockIndex < rowBlocks.size()));
                    rowBytes = readBlock(rowBlocks.get((int) blockIndex));
                    rowOffset = (int) (rowIndex % rowsPerBlock) * rowSize;
                } else {
                    long length = rowData.length;
                    long j = rowSize;
                    checkMalformed(rowIndex <= length / j);
                    rowOffset = (int) (j * rowIndex);
                    rowBytes = rowData;
                }
                checkMalformed((rowOffset <= rowBytes.length - rowSize));
                HashMap<Integer, TypedBytes> hashMap = new HashMap<>();
                int columnCount = readUInt8(1, header);
                for (int i7 = 0; i7 < columnCount; i7++) {
                    int columnOffset = i7 * 8;
                    long tag = readUInt32(columnOffset + 22, header);
                    int valueOffset = readUInt16(columnOffset + 26, header);
                    int valueSize = readUInt8(columnOffset + 28, header);
                    int bitIndex = readUInt8(columnOffset + 29, header);
                    checkMalformed(((1 <= valueSize && valueSize < 9) && valueOffset <= bitmapOffset - valueSize && bitIndex / 8 < rowSize - bitmapOffset));
                    // The cell bitmap tells whether the column has a value in this row.
                    if ((readUInt8(bitIndex / 8 + (rowOffset + bitmapOffset), rowBytes) & 128 >>> bitIndex % 8) != 0) {
                        int type = (int) (tag & 0xffffL);
                        int start = rowOffset + valueOffset;
                        byte[] value = ArrayUtils.copyOfRange(rowBytes, start, start + valueSize);
                        if (ArrayConversions.asList(new Integer[]{30, 31, 258, 13}).contains(type)) {
                            checkMalformed(valueSize == 4);
                            value = blockChainReader.readPropertyBytes(readUInt32(0, value));
                        }
                        checkLimit(((this.totalBytes += (long) value.length) <= 33554432L));
                        checkMalformed((hashMap.put((int) (tag >>> 16), new TypedBytes(type, value)) == null));
                    }
                }
                rows.add(hashMap);
            }
        } else {
            recipients = null;
        }
        if (recipients == null) {
            recipients = EmptyList.INSTANCE;
        }
        ArrayList<MailAttachment> attachments = new ArrayList<>();
        ArrayList<Object> attachmentNodes = new ArrayList<>();
        for (Object obj2 : ((Map) lazyMap.getValue()).values()) {
            if ((((NodeEntry) obj2).nodeId & 0x1fL) == 5L) {
                attachmentNodes.add(obj2);
            }
        }
        List sortedWith = ListUtils.sortedWith(attachmentNodes, new SortComparator(12));
        checkLimit((sortedWith.size() <= 200));
        Iterator it = sortedWith.iterator();
        int i11 = 0;
        while (it.hasNext()) {
            i11++;
            NodeEntry attachmentNode = (NodeEntry) it.next();
            checkLimit((++this.attachmentCount <= 200));
            AttachmentStore attachmentProperties = getProperties(attachmentNode);
            String name = attachmentProperties.readString(14087);
            if (name == null) {
                name = attachmentProperties.readString(14084);
                if (name == null) {
                    name = attachmentProperties.readString(12289);
                }
            }
            String safeName = FileNames.safeName(name, "attachment-" + i11);
            Long method = attachmentProperties.getLongValue(14085);
            long longValue;
            if (method != null) {
                longValue = method;
            } else {
                longValue = 1L;
            }
            byte[] data;
            if (longValue == 1L) {
                TypedBytes dataProperty = attachmentProperties.loadEntry(14081);
                if (dataProperty != null) {
                    if (dataProperty.type != 258) {
                        dataProperty = null;
                    }
                    if (dataProperty != null) {
                        data = dataProperty.bytes;
                    } else {
                        data = null;
                    }
                } else {
                    data = null;
                }
            } else {
                data = null;
            }
            NodeEntry embeddedNode;
            if (longValue == 5L) {
                TypedBytes objectProperty = attachmentProperties.loadEntry(14081);
                if (objectProperty != null) {
                    if (objectProperty.type != 13) {
                        objectProperty = null;
                    }
                    if (objectProperty != null) {
                        byte[] objectBytes = objectProperty.bytes;
                        checkMalformed((objectBytes.length == 8));
                        checkLimit((readUInt32(4, objectBytes) <= 16777216L));
                        embeddedNode = ((Map<Long, NodeEntry>) ((BlockChainReader) attachmentProperties.primary).subnodes.getValue()).get(readUInt32(0, objectBytes));
                        if (embeddedNode == null) {
                            throw new ProcessingException(ErrorKind.Malformed, "The embedded Outlook message is missing.");
                        }
                    } else {
                        embeddedNode = null;
                    }
                } else {
                    embeddedNode = null;
                }
            } else {
                embeddedNode = null;
            }
            if (embeddedNode != null) {
                MailMessage message = readMessage(embeddedNode, i + 1, hashSet);
                byte[] eml = null;
                if (!message.incomplete) {
                    boolean anyMissing = false;
                    for (Object attachment : message.attachments) {
                        if (((MailAttachment) attachment).missing) {
                            anyMissing = true;
                            break;
                        }
                    }
                    if (!anyMissing) {
                        eml = MsgEmlConverter.buildEml(message);
                    }
                }
                String emlName = StringUtils.substringBeforeLast(safeName, '.', safeName).concat(".eml");
                byte[] emlBytes = eml == null ? new byte[0] : eml;
                attachments.add(new MailAttachment(16, emlName, "message/rfc822", eml == null, emlBytes));
                continue;
            }
            String mimeType = attachmentProperties.readString(14094);
            if (mimeType == null) {
                mimeType = MsgEmlConverter.guessMimeType(safeName);
            }
            byte[] bytes = data == null ? new byte[0] : data;
            boolean missing = data == null;
            Long declaredSize = data == null ? attachmentProperties.getLongValue(3616) : null;
            attachments.add(new MailAttachment(safeName, mimeType, bytes, missing, declaredSize));
        }
        String rawSubject = properties.readString(55);
        String subject;
        if (rawSubject != null) {
            subject = StringUtils.startsWith(rawSubject, '\u0001') && rawSubject.length() >= 2 ? StringUtils.drop(2, rawSubject) : rawSubject;
        } else {
            subject = null;
        }
        String senderName = properties.readString(3098);
        if (senderName == null) {
            senderName = properties.readString(66);
        }
        String senderAddress = properties.readString(23809);
        if (senderAddress == null) {
            senderAddress = properties.readString(23810);
            if (senderAddress == null) {
                senderAddress = properties.readString(3103);
                if (senderAddress == null) {
                    senderAddress = properties.readString(101);
                }
            }
        }
        String formatDisplayName = formatDisplayName(senderName, senderAddress);
        String toRecipients = joinRecipients(recipients, charset, 1);
        String to = toRecipients == null ? properties.readString(3588) : toRecipients;
        String ccRecipients = joinRecipients(recipients, charset, 2);
        String cc = ccRecipients == null ? properties.readString(3587) : ccRecipients;
        TypedBytes loadEntry3 = properties.loadEntry(57);
        String parseFileTime = parseFileTime(loadEntry3 == null ? properties.loadEntry(3590) : loadEntry3);
        String trimmedBody = StringUtils.trim(body).toString();
        boolean isHtml = html != null || decodeRtf != null && (Boolean) decodeRtf.second;
        boolean hasMissing = false;
        for (MailAttachment attachment : attachments) {
            if (attachment.missing) {
                hasMissing = true;
                break;
            }
        }
        return new MailMessage(subject, formatDisplayName, to, cc, parseFileTime, trimmedBody, isHtml, attachments, hasMissing, 1040128);
    }

    public final AttachmentStore getProperties(NodeEntry nodeEntry) throws IOException, DataFormatException {
        return new AttachmentStore(this, new BlockChainReader(this, nodeEntry, 188));
    }

    @Override
    public final FolderTree getFolderTree() throws IOException, DataFormatException {
        FolderTree folderTree = this.cachedFolderTree;
        if (folderTree != null) {
            return folderTree;
        }
        ArrayList<MailFolder> arrayList = new ArrayList<>();
        readFolderTree(this, new HashSet<Long>(), new IntRef(0), arrayList, 290L, 0);
        return this.cachedFolderTree = new FolderTree(this.formatVersion, arrayList);
    }

    public final byte[] readRaw(int i, long j) throws IOException {
        checkNotCancelled();
        boolean insideFile;
        if (j >= 0L && i >= 0) {
            long fileLength = this.fileLength;
            insideFile = j <= fileLength && i <= fileLength - j;
        } else {
            insideFile = false;
        }
        checkMalformed(insideFile);
        checkLimit((i <= 65536 && i <= 268435456L - this.bytesRead));
        this.bytesRead += (long) i;
        byte[] bArr = new byte[i];
        RandomAccessFile randomAccessFile = this.file;
        randomAccessFile.seek(j);
        randomAccessFile.readFully(bArr);
        return bArr;
    }

    public final byte[] readBlock(long j) throws IOException, DataFormatException {
        checkStepLimit();
        BlockEntry blockEntry = this.blocksById.get(j & ~1L);
        if (blockEntry == null) {
            throw new ProcessingException(ErrorKind.Malformed, "An Outlook data block is missing.");
        }
        int i = blockEntry.size;
        boolean largePages = this.largePages;
        boolean unicode = this.unicode;
        int trailerSize;
        if (largePages) {
            trailerSize = 24;
        } else if (unicode) {
            trailerSize = 16;
        } else {
            trailerSize = 12;
        }
        byte[] readRaw = readRaw((i + trailerSize + (largePages ? 511 : 63)) / (largePages ? 512 : 64) * (largePages ? 512 : 64), blockEntry.offset);
        int trailerOffset = readRaw.length - trailerSize;
        int index = 0;
        checkMalformed((readUInt16(trailerOffset, readRaw) == i && (readPointer((unicode ? 8 : 4) + trailerOffset, readRaw) & ~1L) == blockEntry.id));
        checkMalformed((readUInt32((unicode ? 4 : 8) + trailerOffset, readRaw) == crc32(readRaw, 0, i)));
        byte[] q0 = ArrayUtils.copyOfRange(readRaw, 0, i);
        if (largePages) {
            trailerOffset += 18;
            int inflatedSize = readUInt16(trailerOffset, readRaw);
            if (inflatedSize > i) {
                checkLimit((inflatedSize <= 65512));
                try {
                    this.memoryBudget.charge(inflatedSize + 65536L, true);
                } catch (VolumeLimitException e) {
                    checkLimit(false);
                }
                Inflater inflater = new Inflater();
                try {
                    inflater.setInput(q0);
                    byte[] bArr = new byte[65536];
                    int i3 = 0;
                    while (!inflater.finished()) {
                        checkStepLimit();
                        checkLimit((i3 < 65536));
                        int inflate = inflater.inflate(bArr, i3, 65536 - i3);
                        checkMalformed((inflate > 0));
                        i3 += inflate;
                    }
                    checkMalformed((i3 == inflatedSize && inflater.getRemaining() == 0));
                    q0 = Arrays.copyOf(bArr, i3);
                } finally {
                    inflater.end();
                }
            }
        }
        // Blocks without the internal flag are stored encoded.
        if ((2L & j) == 0L) {
            int[] table = EncodingTables.permutationTable;
            int blockKey = (int) j;
            int key = (blockKey ^ blockKey >>> 16) & 0xffff;
            int length2 = q0.length;
            for (; index < length2; index++) {
                int value = q0[index] & 0xff;
                int encryptionType = this.encryptionType;
                if (encryptionType != 1) {
                    if (encryptionType == 2) {
                        int low = key & 0xff;
                        int first = table[value + low & 0xff];
                        int high = key >>> 8;
                        value = table[(table[(first + high & 0xff) + 256] - high & 0xff) + 512] - low & 0xff;
                        key++;
                        key &= 0xffff;
                    }
                } else {
                    value += 512;
                    value = table[value];
                }
                q0[index] = (byte) value;
            }
        }
        return q0;
    }

    @Override
    public final void close() throws IOException {
        this.file.close();
    }

    public final void checkStepLimit() {
        checkNotCancelled();
        checkLimit((++this.stepCount <= 2000000));
    }

    public final long readPointer(int i, byte[] bArr) {
        if (this.unicode) {
            return readUInt64(i, bArr);
        }
        return readUInt32(i, bArr);
    }

    public final ArrayList<Long> readDataBlocks(long j) throws IOException, DataFormatException {
        ArrayList<Long> arrayList = new ArrayList<>();
        HashSet<Long> hashSet = new HashSet<>();
        LongRef longRef = new LongRef(0);
        if (j != 0L) {
            computeBlockSize(this, hashSet, arrayList, longRef, j, null);
        }
        return arrayList;
    }

    @Override
    public final MailMessage getMessage(long j) throws IOException, DataFormatException {
        this.totalBytes = 0L;
        this.attachmentCount = 0;
        NodeEntry node = this.nodesById.get(j);
        if (node == null) {
            throw new ProcessingException(ErrorKind.Malformed, "The Outlook message is missing.");
        }
        checkMalformed((j & 0x1fL) == 4L);
        return readMessage(node, 0, new HashSet<Long>());
    }
}
