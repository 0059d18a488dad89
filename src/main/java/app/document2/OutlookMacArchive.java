/*
 * Reads an Outlook for Mac archive held in a ZipFileArchive and exposes it through ArchiveReader
 * as a folder listing plus per-item messages. The constructor records the item entry names.
 * readIndex parses every item once to build and cache the folder Listing. readEntry(j) re-parses
 * the j-th item (1-based, the same numbering as the listing's message ids) into a Message with
 * attachments. Every parse and attachment read draws on limits shared for the reader's whole life:
 * 15 seconds counted from construction and 256 MiB of entry bytes tracked in totalBytes.
 */
package app.document2;

import android.support.v4.media.session.DocumentUtils;
import app.docs.CommonUtils;
import app.sequence.FilteredSequence;
import app.sequence.SequenceIterator;
import app.sequence.SequenceUtils;
import app.zip.ArchiveEntry;
import app.zip.ClosableDataReader;
import app.zip.ZipFileArchive;
import app.zip.ZipFileEntry;
import builders.Builder;
import constants.ArrayUtils;
import kotlin.collections.ArrayDeque;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.MapUtils;
import format.BoxFormatter;
import geom.IntRef;
import geom.ObjectRef;
import progress.StringResources;
import support.ListFactory;
import support.Radix;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;
import timing.Clock;
import timing.Elapsed;
import timing.Stopwatch;
import timing.TimeScale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;

public final class OutlookMacArchive implements ArchiveReader {
    public final ZipFileArchive archive;
    /**
     * Item entry names in archive order; position i holds the item that readIndex numbers i+1 and
     * readEntry(i+1) reads.
     */
    public final ArrayList itemNames;
    public Listing cachedIndex;
    /**
     * Construction time from Clock.now. parseMessage fails once more than 15 seconds have passed
     * since then, whichever method is calling it.
     */
    public final long startNanos;
    /**
     * Running sum of max(size, compressedSize) for every parsed item and loaded attachment. A read
     * that would push it past 268435456 bytes (256 MiB) throws, and the sum is never reset.
     */
    public long totalBytes;

    public OutlookMacArchive(ZipFileArchive archive) {
        this.archive = archive;
        this.itemNames = new ArrayList();
        this.startNanos = Clock.now();
        // Archives with more than 250000 entries are refused before any entry is scanned.
        if (archive.zipFile.size() > 250000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only entries accepted by the HexEscaper(10) predicate become items; if none remain,
        // construction fails.
        FilteredSequence xmlEntries = SequenceUtils.filter(SequenceUtils.asSequence(archive.entries()), new HexEscaper(10));
        SequenceIterator it = new SequenceIterator(xmlEntries);
        while (it.hasNext()) {
            ArchiveEntry entry = (ArchiveEntry) it.next();
            this.itemNames.add(entry.getName());
        }
        if (this.itemNames.isEmpty()) {
            throw new IllegalArgumentException("This Outlook for Mac archive has no XML items.");
        }
    }

    /**
     * Returns the text of the first node that MessageHeader.collectMatching gathers for str under
     * messageHeader. Returns "" when nothing matched or the text is null, so callers never get
     * null.
     */
    public static final String getCopyValue(MessageHeader messageHeader, String str) {
        Builder matches = ListFactory.newListBuilder();
        MessageHeader.collectMatching(str, matches, messageHeader);
        MessageHeader node = (MessageHeader) CollectionUtils.firstOrNull(ListFactory.build(matches));
        String value;
        if (node != null) {
            value = node.textContent();
        } else {
            value = null;
        }
        return value == null ? "" : value;
    }

    @Override // app.document2.ArchiveReader
    public Listing readIndex() {
        // The listing is built once and then reused, so later calls do no parsing and use none of
        // the time or byte budget.
        Listing cached = this.cachedIndex;
        if (cached != null) {
            return cached;
        }
        LinkedHashMap nonEmptyFolders = new LinkedHashMap();
        HashMap messageCounts = new HashMap();
        Iterator it = this.itemNames.iterator();
        // index counts every item, including those skipped for having no copy type, so message ids
        // stay aligned with positions in itemNames.
        int index = 0;
        int added = 0;
        long chars = 0;
        while (it.hasNext()) {
            int next = index + 1;
            String entryName = (String) it.next();
            MessageHeader header = parseMessage(entryName);
            // Items whose copy type is null are left out of the listing but are still parsed, so
            // they still count against the byte and time limits.
            String folder = ArchiveParser.getOpfCopyType(header);
            if (folder != null) {
                // The folder path comes from the directory part of the entry name, or from the
                // copy type when the name has no '/'. Parts starting with "com.microsoft.__" are
                // dropped; if nothing is left, the copy type itself names the folder.
                Iterable parts = StringUtils.split(StringUtils.substringBeforeLast(entryName, '/', folder), new char[]{}, 0, 6);
                ArrayList visibleParts = new ArrayList();
                for (Object part : parts) {
                    if (!StringUtils2.startsWith((String) part, "com.microsoft.__", false)) {
                        visibleParts.add(part);
                    }
                }
                String joined = CollectionUtils.joinToString(visibleParts, "/", null, null, null, 62);
                if (joined.length() != 0) {
                    folder = joined;
                }
                int depth = 0;
                // Depth is the number of '/' in the folder path; e.g. "A/B/C" has depth 2. A depth
                // over 32 fails, and so does a 4097th distinct folder.
                for (int i = 0; i < folder.length(); i++) {
                    if (folder.charAt(i) == '/') {
                        depth++;
                    }
                }
                if (depth > 32 || !nonEmptyFolders.containsKey(folder) && nonEmptyFolders.size() >= 4096) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Object messages = nonEmptyFolders.get(folder);
                if (messages == null) {
                    // A folder seen for the first time gets its list from HashUtils.newListFor,
                    // which is given the map. The second pass reads folders back from
                    // nonEmptyFolders in first-seen order.
                    messages = HashUtils.newListFor(folder, nonEmptyFolders);
                }
                List list = (List) messages;
                Long messageCount = (Long) messageCounts.get(folder);
                // messageCounts counts every item in the folder, including items not stored below,
                // so the listing can report the true total.
                messageCounts.put(folder, (messageCount != null ? messageCount.longValue() : 0L) + 1L);
                // At most 1000 entries per folder and 10000 overall are stored. E.g. a folder with
                // 1200 items keeps 1000 and is later marked truncated with a total of 1200.
                if (list.size() < 1000 && added < 10000) {
                    // The id is the 1-based item position, which is the value readEntry expects.
                    long messageId = index + 1L;
                    String subject = ArchiveParser.findEntryValue(header, "OPFMessageCopySubject");
                    // The subject falls back from the OPFMessageCopySubject value to the title,
                    // and then to the file name after the last '/'.
                    if (subject.length() == 0) {
                        subject = ArchiveParser.getTitle(header);
                        if (subject.length() == 0) {
                            subject = StringUtils.substringAfterLast(entryName, '/', entryName);
                        }
                    }
                    String sender = ArchiveParser.findEntryValue(header, "OPFMessageCopySenderAddress");
                    String date = ArchiveParser.getDate(header);
                    Entry2 entry = new Entry2(messageId, subject, sender, date);
                    // The combined length of all stored subjects, senders and dates is capped at
                    // 16777216 characters across the whole listing.
                    chars += (long) (subject.length() + sender.length() + date.length());
                    if (chars > 16777216L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    list.add(entry);
                    added++;
                }
            }
            index = next;
        }
        if (nonEmptyFolders.isEmpty()) {
            throw new IllegalArgumentException("This Outlook for Mac archive has no supported messages, contacts or events.");
        }
        Set entrySet = nonEmptyFolders.entrySet();
        Iterable iterable = (Iterable) entrySet;
        ArrayList folderInfos = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        int position = 0;
        for (Object obj : iterable) {
            Map.Entry entry = (Map.Entry) obj;
            String key = (String) entry.getKey();
            List messages = (List) entry.getValue();
            // Folder ids are negative and follow first-seen order: the first folder gets -1 and
            // the second -2, so they never collide with the positive message ids.
            long folderId = -(position + 1L);
            int depth = 0;
            for (int i = 0; i < key.length(); i++) {
                if (key.charAt(i) == '/') {
                    depth++;
                }
            }
            long total = ((Number) MapUtils.getValue(key, messageCounts)).longValue();
            // truncated is true when the folder had more items than it stored, as happens under
            // the 1000-entry cap.
            boolean truncated = ((Number) MapUtils.getValue(key, messageCounts)).longValue() > messages.size();
            folderInfos.add(new FolderInfo(folderId, key, depth, total, messages, truncated, false));
            position++;
        }
        Listing listing = new Listing(0, folderInfos);
        this.cachedIndex = listing;
        return listing;
    }

    @Override // app.document2.ArchiveReader
    public void close() {
        ZipFileArchive archive = this.archive;
        // The archive is closed directly when it is AutoCloseable; the remaining branch handles it
        // as an ExecutorService.
        if (archive instanceof AutoCloseable) {
            archive.close();
            return;
        }
        if (!((Object) archive instanceof ExecutorService)) {
            throw new IllegalArgumentException();
        }
        ExecutorService service = (ExecutorService) (Object) archive;
        // The common ForkJoinPool is never shut down. Any other service is shut down and then
        // awaited in one-day slices until it terminates.
        if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                service.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // The first interrupt escalates to shutdownNow, but the loop still waits
                        // for termination. The thread's interrupt flag is restored afterwards.
                        if (!interrupted) {
                            service.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Returns null when no entry has this name. Otherwise it throws unless the declared size is 0
     * to 16777216 bytes and the compressed size is at most that size plus 65536. E.g. a 1000-byte
     * entry compressed to 70000 bytes exceeds 66536 and is refused. A size of -1, which ZipEntry
     * reports when the size is unknown, is refused too.
     */
    public final byte[] readEntryBytes(String str) {
        ZipFileArchive archive = this.archive;
        ArchiveEntry archiveEntry = archive.getEntry(str);
        if (archiveEntry != null) {
            ZipEntry zipEntry = ((ZipFileEntry) archiveEntry).entry;
            long size = zipEntry.getSize();
            if (0 <= size && size <= 16777216) {
                long maxCompressed = zipEntry.getSize() + 65536;
                long compressedSize = zipEntry.getCompressedSize();
                if (0 <= compressedSize && compressedSize <= maxCompressed) {
                    ClosableDataReader reader = archive.openStream(archiveEntry);
                    byte[] bytes;
                    try {
                        // Reading up to 16777217 bytes, one more than allowed, reveals data longer
                        // than the declared size, and such a result throws.
                        bytes = CommonUtils.readByteArrayLimit(reader, 16777217);
                        if (bytes.length > 16777216) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // The reader is passed to closeFinally with the exception on failure,
                            // and with null after a successful read.
                            StringResources.closeFinally(reader, th);
                        }
                    }
                    StringResources.closeFinally(reader, null);
                    return bytes;
                }
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        return null;
    }

    public final MessageHeader parseMessage(String str) {
        // The time check comes first, so a call after the 15-second window fails without touching
        // the archive.
        long elapsed = Elapsed.since(this.startNanos);
        if (Stopwatch.toLong(elapsed, TimeScale.SECONDS) > 15) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArchiveEntry archiveEntry = this.archive.getEntry(str);
        if (archiveEntry == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        ZipEntry zipEntry = ((ZipFileEntry) archiveEntry).entry;
        // budget is the larger of the declared and compressed sizes and must fit in what remains
        // of the 268435456-byte total. E.g. with totalBytes at 268000000, a 500000-byte entry
        // exceeds the 435456 bytes left and throws. The entry itself must hold 1 to 16777216
        // bytes.
        long budget = Math.max(zipEntry.getSize(), zipEntry.getCompressedSize());
        long size = zipEntry.getSize();
        if (1 > size || size >= 16777217 || budget > 268435456 - this.totalBytes) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] bytes = readEntryBytes(str);
        if (bytes == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // totalBytes grows only after the bytes have been read successfully.
        this.totalBytes += budget;
        if (bytes.length > 16777216) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayDeque stack = new ArrayDeque();
        ObjectRef objectRef = new ObjectRef(0);
        // The bytes go through DocumentUtils.parseSecureXmlDefault with an XmlHandler that shares
        // the stack, two counters and objectRef. The node the handler leaves in objectRef is the
        // result; if it leaves none, the call throws.
        DocumentUtils.parseSecureXmlDefault(CommonUtils.toByteString(bytes), new XmlHandler(stack, new IntRef(0), new IntRef(0), objectRef), null, 12);
        Object result = objectRef.element;
        if (result == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (MessageHeader) result;
    }

    @Override // app.document2.ArchiveReader
    public Message readEntry(long j) {
        // j is 1-based over itemNames; values below 1 or past the end fall through to the final
        // throw.
        if (1 <= j) {
            ArrayList itemNames = this.itemNames;
            if (j <= itemNames.size()) {
                String str = (String) itemNames.get(((int) j) - 1);
                MessageHeader header = parseMessage(str);
                String opfCopyType = ArchiveParser.getOpfCopyType(header);
                // readIndex skips items with no copy type, but reading such an item directly
                // fails.
                if (opfCopyType == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Any copy type other than "Messages" becomes a text-only Message. Its text is
                // each header child rendered through HexEscaper(11), one per line, and its subject
                // is the header title or else the file name.
                if (!opfCopyType.equals("Messages")) {
                    String text = CollectionUtils.joinToString(header.children, "\n", null, null, new HexEscaper(11), 30);
                    String title = ArchiveParser.getTitle(header);
                    String subject = title.length() == 0 ? StringUtils.substringAfterLast(str, '/', str) : title;
                    return new Message(subject, null, null, null, null, text, false, EmptyLists.EMPTY, null, null, null, null, false, null, 2096896);
                }
                String textBody = getCopyValue(header, "OPFMessageCopyBody");
                String htmlBody = getCopyValue(header, "OPFMessageCopyHTMLBody");
                ArrayList attachments = new ArrayList();
                Builder opfAttachments = ListFactory.newListBuilder();
                // Attachment nodes are gathered from both OPFAttachment and messageAttachment,
                // with OPFAttachment nodes first.
                MessageHeader.collectMatching("OPFAttachment", opfAttachments, header);
                Builder opfAttachmentList = ListFactory.build(opfAttachments);
                Builder messageAttachments = ListFactory.newListBuilder();
                MessageHeader.collectMatching("messageAttachment", messageAttachments, header);
                ArrayList attachmentNodes = CollectionUtils.plus(opfAttachmentList, ListFactory.build(messageAttachments));
                int nodeCount = attachmentNodes.size();
                int attachmentBytes = 0;
                int nodeIndex = 0;
                while (nodeIndex < nodeCount) {
                    MessageHeader next = (MessageHeader) attachmentNodes.get(nodeIndex);
                    nodeIndex++;
                    // The limit is checked before each node, so a message with a 201st attachment
                    // node fails as a whole.
                    if (attachments.size() >= 200) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    LinkedHashMap attributes = next.attributes;
                    Builder urlNodes = ListFactory.newListBuilder();
                    MessageHeader.collectMatching("OPFAttachmentURL", urlNodes, next);
                    MessageHeader urlNode = (MessageHeader) CollectionUtils.firstOrNull(ListFactory.build(urlNodes));
                    String url;
                    if (urlNode != null) {
                        url = urlNode.textContent();
                    } else {
                        url = null;
                    }
                    String contentType = "";
                    if (url == null) {
                        url = "";
                    }
                    // The URL comes from a child OPFAttachmentURL node, else from the node's
                    // OPFAttachmentURL attribute, else it is empty.
                    if (url.length() == 0) {
                        url = (String) attributes.get("OPFAttachmentURL");
                        if (url == null) {
                            url = "";
                        }
                    }
                    // Percent-decode the attachment URL into raw bytes
                    ByteBuilder byteBuilder = new ByteBuilder();
                    int pos = 0;
                    while (pos < url.length()) {
                        if (url.charAt(pos) == '%') {
                            // Each "%XY" becomes one byte parsed as hexadecimal. A '%' with fewer
                            // than two characters after it throws, and non-hex digits make
                            // Integer.parseInt throw. E.g. "a%20b" yields the bytes of "a", 0x20
                            // and "b", which decode to "a b".
                            if (pos + 2 >= url.length()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int hexStart = pos + 1;
                            pos += 3;
                            String hex = url.substring(hexStart, pos);
                            Radix.checkRadix(16);
                            byteBuilder.writeByte(Integer.parseInt(hex, 16));
                            continue;
                        }
                        // Plain text up to the next '%', or to the end, is copied as encoded bytes
                        // in one step.
                        int nextPercent = StringUtils.indexOf(url, '%', pos, false, 4);
                        if (nextPercent < 0) {
                            nextPercent = url.length();
                        }
                        String plain = url.substring(pos, nextPercent);
                        byteBuilder.writeBytes(StringUtils2.encodeToByteArray(plain));
                        pos = nextPercent;
                    }
                    String path = StringUtils.removePrefix("./", StringUtils.removePrefix("file://", StringUtils2.decodeToString(0, 0, 3, byteBuilder.toByteArray())));
                    // Only relative paths without empty or ".." segments and without backslashes are accepted
                    pathCheck:
                    {
                        // A path starting with '/', having an empty or ".." part, or containing a
                        // backslash leaves this block and reaches the throw after it.
                        if (!StringUtils.startsWith(path, '/')) {
                            List segments = StringUtils.split(path, new char[]{}, 0, 6);
                            if (!segments.isEmpty()) {
                                for (String segment : (List<String>) segments) {
                                    if (ArrayUtils.toSet(new String[]{"..", ""}).contains(segment)) {
                                        break pathCheck;
                                    }
                                }
                            }
                            if (!StringUtils.contains(path, '\\')) {
                                ZipFileArchive archive = this.archive;
                                // A path not found as given is retried under the message item's
                                // own directory. E.g. item "Data/M/1.xml" with path "a.png"
                                // retries as "Data/M" joined with "a.png".
                                if (archive.getEntry(path) == null) {
                                    String folder = StringUtils.substringBeforeLast(str, '/', "");
                                    if (folder.length() != 0) {
                                        path = BoxFormatter.join(folder, "/", path);
                                    }
                                }
                                ArchiveEntry resource = archive.getEntry(path);
                                // The file name falls back from the child value to the attribute,
                                // and then to the last part of the resolved path.
                                String fileName = ArchiveParser.findEntryValue(next, "OPFAttachmentName");
                                if (fileName.length() == 0) {
                                    fileName = (String) attributes.get("OPFAttachmentName");
                                    if (fileName == null) {
                                        fileName = "";
                                    }
                                }
                                if (fileName.length() == 0) {
                                    fileName = StringUtils.substringAfterLast(path, '/', path);
                                }
                                String declaredType = ArchiveParser.findEntryValue(next, "OPFAttachmentContentType");
                                if (declaredType.length() == 0) {
                                    String attributeType = (String) attributes.get("OPFAttachmentContentType");
                                    if (attributeType != null) {
                                        contentType = attributeType;
                                    }
                                } else {
                                    contentType = declaredType;
                                }
                                // The content type falls back from the child value to the
                                // attribute, and finally to application/octet-stream.
                                if (contentType.length() == 0) {
                                    contentType = "application/octet-stream";
                                }
                                if (resource != null) {
                                    ZipEntry zipEntry = ((ZipFileEntry) resource).entry;
                                    long size = zipEntry.getSize();
                                    // Data is loaded only for a found entry whose size is known
                                    // and below 16777217. One message's attachments may total at
                                    // most 33554432 bytes (32 MiB), and each also draws on the
                                    // shared totalBytes budget, as parseMessage does.
                                    if (0 <= size && size < 16777217) {
                                        long budget = Math.max(zipEntry.getSize(), zipEntry.getCompressedSize());
                                        if (zipEntry.getSize() > 33554432L - attachmentBytes || budget > 268435456L - this.totalBytes) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        byte[] bytes = readEntryBytes(path);
                                        if (bytes == null) {
                                            throw new IllegalArgumentException("Required value was null.");
                                        }
                                        attachmentBytes += bytes.length;
                                        this.totalBytes += budget;
                                        attachments.add(new Attachment2(fileName, contentType, bytes, false, null, 56));
                                        continue;
                                    }
                                }
                                // A missing entry, or one with an unusable size, becomes a
                                // placeholder with no bytes that is flagged unavailable. Its size
                                // is reported when the entry exists and its declared size is
                                // non-negative; otherwise it is null.
                                byte[] emptyBytes = new byte[0];
                                Long declaredSize;
                                if (resource != null) {
                                    long size = ((ZipFileEntry) resource).entry.getSize();
                                    declaredSize = size;
                                    if (size < 0) {
                                        declaredSize = null;
                                    }
                                } else {
                                    declaredSize = null;
                                }
                                attachments.add(new Attachment2(fileName, contentType, emptyBytes, true, declaredSize, 32));
                                continue;
                            }
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String subject = getCopyValue(header, "OPFMessageCopySubject");
                // The sender prefers the OPFMessageCopySenderAddress address list, then that
                // field's plain value, then the OPFMessageCopyFromAddresses list.
                String sender = ArchiveParser.getAddressList(header, "OPFMessageCopySenderAddress");
                if (sender.length() == 0) {
                    sender = getCopyValue(header, "OPFMessageCopySenderAddress");
                }
                String from = sender.length() == 0 ? ArchiveParser.getAddressList(header, "OPFMessageCopyFromAddresses") : sender;
                String to = ArchiveParser.getAddressList(header, "OPFMessageCopyToAddresses");
                String cc = ArchiveParser.getAddressList(header, "OPFMessageCopyCCAddresses");
                String date = ArchiveParser.getDate(header);
                String body;
                // The plain-text body wins. The HTML body is converted only when the text body is
                // empty, and fromHtml is true only in that case with a non-empty HTML body.
                if (textBody.length() > 0) {
                    body = textBody;
                } else {
                    body = HtmlToText.toPlainText(htmlBody, false);
                }
                boolean fromHtml = textBody.length() == 0 && htmlBody.length() > 0;
                // hasUnavailable is true when any attachment is a placeholder.
                boolean hasUnavailable = false;
                for (Object attachment : attachments) {
                    if (((Attachment2) attachment).unavailable) {
                        hasUnavailable = true;
                        break;
                    }
                }
                return new Message(subject, from, to, cc, date, body, fromHtml, attachments, null, null, null, null, hasUnavailable, null, 2088704);
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }
}
