/*
 * Opens a zipped Outlook for Mac archive and gathers its item entry names once, while the archive
 * is validated. It then reads entries through one ZipFile to build a folder index or to load one
 * message by record id. Record ids are 1-based positions in entryPaths, shared by buildIndex and
 * loadMessage. Every item read goes through readEntry, which enforces interruption, a 15-second
 * deadline and a byte budget in bytesRead; attachment reads also charge that budget. The index is
 * built once and cached.
 */
package app.document3;

import java.lang.Number;
import builders.ListBuilder;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import collections.IterableUtils;
import app.kotlin.collections.ListUtils;
import collections.MapUtils;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import odf.OdfCallbackAdapter;
import paths.FileNames;
import support.ResultUtils;
import text.StringUtils;
import text.StringUtilsJvm;
import app.util.Intrinsics;

public final class OutlookMacArchive implements MessageStore {
   /**
    * Holds the index from the first successful buildIndex call; later calls return it unchanged.
    */
   public FolderTree cachedIndex;
   /**
    * Item entry names in discovery order; position n-1 holds record id n.
    */
   public final ArrayList entryPaths;
   /**
    * Absolute System.nanoTime value 15 seconds after construction; readEntry fails once that time
    * has passed.
    */
   public final long deadlineNanos;
   public final ZipFile zip;
   /**
    * Sum of declared sizes of every entry read so far. It is checked against 268435456 bytes
    * before each read.
    */
   public long bytesRead;

   public OutlookMacArchive(File file) throws IOException {
      super();
      Intrinsics.checkNotNullParameter(file, "file");
      this.entryPaths = new ArrayList<>();
      // 15000 ms times 1000000 ns per ms gives 15 seconds in nanoseconds.
      this.deadlineNanos = System.nanoTime() + (long)15000 * 1000000L;
      OdfCallbackAdapter callback = new OdfCallbackAdapter(14, this);
      FileTypeDetector2.withValidatedZip(file, Long.MAX_VALUE, 250000, 16777216L, callback);
      // An archive with no collected item paths is rejected before the ZipFile is opened, so no
      // handle is left open.
      if (this.entryPaths.isEmpty()) {
         throw new IllegalArgumentException("This Outlook for Mac archive has no XML items.");
      } else {
         this.zip = new ZipFile(file);
      }
   }

   /** Returns the flattened text of the first descendant named {@code name}, or an empty string. */
   public static final String property(XmlNode node, String name) {
      ListBuilder found = ResultUtils.newMutableList();
      XmlNode.collectByName(name, found, node);
      // Only the first match is used. A missing node or null text yields an empty string, never
      // null.
      XmlNode first = (XmlNode) ListUtils.firstOrNull(ResultUtils.snapshot(found));
      String text;
      if (first != null) {
         text = first.flattenText();
      } else {
         text = null;
      }

      return text == null ? "" : text;
   }

   @Override
   public final FolderTree buildIndex() {
      // A cached index returns at once, so repeated calls read nothing and spend neither the
      // deadline nor the byte budget.
      FolderTree cached = this.cachedIndex;
      if (cached != null) {
         return cached;
      }

      // folder path -> message summaries kept for it, and folder path -> number of items seen
      LinkedHashMap perFolder = new LinkedHashMap<>();
      HashMap totals = new HashMap<>();
      Iterator iterator = this.entryPaths.iterator();
      // index advances for every entry, skipped ones included, so ids stay aligned with entryPaths
      // positions as loadMessage expects.
      int index = 0;
      int itemCount = 0;
      long totalSize = 0L;

      while (iterator.hasNext()) {
         int nextIndex = index + 1;
         String entry = (String) iterator.next();
         XmlNode node = this.readEntry(entry);
         // A null type means the item is not supported. It is skipped, but it still uses up an id.
         String folder = HeaderParser.detectCopyType(node);
         if (folder != null) {
            // The folder comes from the entry's directory, or from the detected type when the
            // entry has no slash. Parts starting with com.microsoft.__ are dropped; if none
            // remain, the detected type stands.
            Iterable parts = StringUtils.split(StringUtils.substringBeforeLast(entry, '/', folder), new char[]{}, 0, 6);
            ArrayList keptParts = new ArrayList<>();
            for (Object part : parts) {
               if (!StringUtilsJvm.startsWith((String) part, "com.microsoft.__", false)) {
                  keptParts.add(part);
               }
            }

            String joined = ListUtils.joinToString(keptParts, "/", null, null, null, 62);
            if (joined.length() != 0) {
               folder = joined;
            }

            // depth is the number of slashes; Inbox/Work/Old gives 2.
            int depth = 0;
            for (int i = 0; i < folder.length(); i++) {
               if (folder.charAt(i) == '/') {
                  depth++;
               }
            }

            // More than 32 levels, or a 4097th distinct folder, aborts the whole index.
            if (depth > 32 || !perFolder.containsKey(folder) && perFolder.size() >= 4096) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            Object existing = perFolder.get(folder);
            if (existing == null) {
               existing = InlineHelpers.putNewList(folder, perFolder);
            }

            List messages = (List) existing;
            Long seen = (Long) totals.get(folder);
            // totals counts every item in the folder, including items whose summary is not kept.
            totals.put(folder, (seen != null ? seen.longValue() : 0L) + 1L);
            // At most 1000 summaries per folder and 10000 in all are kept. Extra items only raise
            // totals, which later marks the folder truncated.
            if (messages.size() < 1000 && itemCount < 10000) {
               long id = index + 1L;
               String subject = HeaderParser.childText(node, "OPFMessageCopySubject");
               // The subject falls back to the display name, then to the entry's file name after
               // its last slash.
               if (subject.length() == 0) {
                  subject = HeaderParser.displayName(node);
                  if (subject.length() == 0) {
                     subject = StringUtils.substringAfterLast(entry, '/', entry);
                  }
               }

               String sender = HeaderParser.childText(node, "OPFMessageCopySenderAddress");
               String dateTime = HeaderParser.dateText(node);
               RecipientInfo messageItem = new RecipientInfo(id, subject, sender, dateTime);
               int withSender = sender.length() + subject.length();
               // totalSize sums the character lengths of kept subjects, senders and dates. Passing
               // 16777216 fails the index.
               totalSize += (long) (dateTime.length() + withSender);
               if (totalSize > 16777216L) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               messages.add(messageItem);
               itemCount++;
            }
         }

         index = nextIndex;
      }

      if (perFolder.isEmpty()) {
         throw new IllegalArgumentException("This Outlook for Mac archive has no supported messages, contacts or events.");
      }

      Set entries = perFolder.entrySet();
      // Folders keep perFolder's insertion order, which is the order each folder was first seen.
      ArrayList folders = new ArrayList<>(IterableUtils.collectionSizeOrDefault(entries, 10));
      int position = 0;
      for (Object element : entries) {
         int nextPosition = position + 1;
         if (position < 0) {
            ResultUtils.throwIndexOverflow();
            throw null;
         }

         Map.Entry folderEntry = (Map.Entry) element;
         String folderName = (String) folderEntry.getKey();
         List messages = (List) folderEntry.getValue();
         // Folder ids are -1, -2 and so on by position, so they never clash with the positive
         // message ids.
         long stableId = -(position + 1L);
         int depth = 0;
         for (int i = 0; i < folderName.length(); i++) {
            if (folderName.charAt(i) == '/') {
               depth++;
            }
         }

         long total = ((Number) MapUtils.getValue(folderName, totals)).longValue();
         // A folder with 1500 items keeps 1000 summaries, reports a total of 1500 and is marked
         // truncated.
         boolean truncated = ((Number) MapUtils.getValue(folderName, totals)).longValue() > messages.size();
         folders.add(new MailFolder(stableId, folderName, depth, total, messages, truncated, false));
         position = nextPosition;
      }

      return this.cachedIndex = new FolderTree(0, folders);
   }

   @Override
   public final void close() throws IOException {
      // Closes the archive handle, which loadMessage and uncached buildIndex calls need open.
      this.zip.close();
   }

   public final XmlNode readEntry(String entryName) {
      // Checked before each entry, so an interruption or the deadline stops a long index build
      // between reads.
      if (Thread.currentThread().isInterrupted()) {
         throw new CancellationException();
      }
      if (System.nanoTime() > this.deadlineNanos) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      ZipFile zip = this.zip;
      ZipEntry entry = zip.getEntry(entryName);
      if (entry == null) {
         throw new IllegalArgumentException("Required value was null.");
      }

      long declared = Math.max(entry.getSize(), entry.getCompressedSize());
      long size = entry.getSize();
      // getSize is -1 when unknown. The entry must report an uncompressed size from 1 to 16777216
      // bytes. The larger of the two sizes must fit in what is left of the 268435456-byte budget.
      if (1L > size || size >= 16777217L || declared > 268435456L - this.bytesRead) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      byte[] bytes = HeaderParser.readZipEntry(zip, entryName, 16777216);
      if (bytes == null) {
         throw new IllegalArgumentException("Required value was null.");
      }

      // The budget is charged only after a successful read, and by the declared size rather than
      // by bytes.length.
      this.bytesRead += declared;
      return HeaderParser.parseXml(8, bytes);
   }

   @Override
   public final Message2 loadMessage(long recordId) throws UnsupportedEncodingException {
      // Valid ids run from 1 to entryPaths.size(); any other id falls through to the exception at
      // the end.
      if (1L <= recordId) {
         ArrayList paths = this.entryPaths;
         if (recordId <= paths.size()) {
            String entryName = (String) paths.get((int) recordId - 1);
            XmlNode node = this.readEntry(entryName);
            String copyType = HeaderParser.detectCopyType(node);
            if (copyType == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            if (!copyType.equals("Messages")) {
               // A non-message item becomes a message whose body joins the root's children line by
               // line. Its title is the display name or, failing that, the entry's file name.
               String body = ListUtils.joinToString(node.children, "\n", null, null, new MetadataLambda(26), 30);
               String name = HeaderParser.displayName(node);
               String title = name.length() == 0 ? StringUtils.substringAfterLast(entryName, '/', entryName) : name;
               return new Message2(title, null, null, null, null, body, false, EmptyList.INSTANCE, false, 1048320);
            }

            // Absent bodies come back as empty strings, which drives the choice between plain and
            // HTML text below.
            String plainBody = property(node, "OPFMessageCopyBody");
            String htmlBody = property(node, "OPFMessageCopyHTMLBody");
            ArrayList attachments = new ArrayList<>();
            ListBuilder opfAttachments = ResultUtils.newMutableList();
            XmlNode.collectByName("OPFAttachment", opfAttachments, node);
            ListBuilder opfSnapshot = ResultUtils.snapshot(opfAttachments);
            ListBuilder messageAttachments = ResultUtils.newMutableList();
            XmlNode.collectByName("messageAttachment", messageAttachments, node);
            int attachmentBytes = 0;
            // OPFAttachment nodes come first, then messageAttachment nodes. A 201st attachment
            // fails the whole load.
            for (XmlNode attachment : (ArrayList<XmlNode>) ListUtils.plus(opfSnapshot, ResultUtils.snapshot(messageAttachments))) {
               if (attachments.size() >= 200) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               LinkedHashMap attributes = attachment.attributes;
               ListBuilder urlNodes = ResultUtils.newMutableList();
               XmlNode.collectByName("OPFAttachmentURL", urlNodes, attachment);
               XmlNode urlNode = (XmlNode) ListUtils.firstOrNull(ResultUtils.snapshot(urlNodes));
               String url;
               if (urlNode != null) {
                  url = urlNode.flattenText();
               } else {
                  url = null;
               }

               String contentType = "";
               if (url == null) {
                  url = "";
               }

               // The URL comes from an OPFAttachmentURL child, else from an attribute of that
               // name, else it is empty.
               if (url.length() == 0) {
                  url = (String) attributes.get("OPFAttachmentURL");
                  if (url == null) {
                     url = "";
                  }
               }

               String decoded = URLDecoder.decode(StringUtilsJvm.replace(url, "+", "", false), "UTF-8");
               String path = StringUtils.removePrefix("./", StringUtils.removePrefix("file://", decoded));
               // absolute paths, empty or ".." segments and backslashes are rejected
               unsafe: {
                  if (!StringUtils.startsWith(path, '/')) {
                     List segments = StringUtils.split(path, new char[]{}, 0, 6);
                     if (!segments.isEmpty()) {
                        for (String segment : (List<String>) segments) {
                           if (ArrayUtils.toSet(new String[]{"..", ""}).contains(segment)) {
                              break unsafe;
                           }
                        }
                     }

                     if (!StringUtils.contains(path, '\\')) {
                        ZipFile zip = this.zip;
                        // A path not found as written is retried relative to the item's folder.
                        // For item a/b/x.xml, the path f.bin becomes a/b/f.bin.
                        if (zip.getEntry(path) == null) {
                           String folder = StringUtils.substringBeforeLast(entryName, '/', "");
                           if (folder.length() != 0) {
                              path = FileNames.concat(folder, "/", path);
                           }
                        }

                        ZipEntry entry = zip.getEntry(path);
                        // The name falls back from child element to attribute to the path's last
                        // segment.
                        String name = HeaderParser.childText(attachment, "OPFAttachmentName");
                        if (name.length() == 0) {
                           name = (String) attributes.get("OPFAttachmentName");
                           if (name == null) {
                              name = "";
                           }
                        }

                        if (name.length() == 0) {
                           name = StringUtils.substringAfterLast(path, '/', path);
                        }

                        String type = HeaderParser.childText(attachment, "OPFAttachmentContentType");
                        // A non-empty child content type wins, otherwise the attribute if present.
                        // An empty result later becomes application/octet-stream.
                        if (type.length() != 0 || (type = (String) attributes.get("OPFAttachmentContentType")) != null) {
                           contentType = type;
                        }

                        if (contentType.length() == 0) {
                           contentType = "application/octet-stream";
                        }

                        if (entry != null) {
                           long size = entry.getSize();
                           // Inline data needs a known size up to 16777216 bytes. The message's
                           // attachments may total at most 33554432 bytes, and the archive budget
                           // is checked as in readEntry.
                           if (0L <= size && size < 16777217L) {
                              long declared = Math.max(entry.getSize(), entry.getCompressedSize());
                              if (entry.getSize() > 33554432L - attachmentBytes || declared > 268435456L - this.bytesRead) {
                                 throw new IllegalArgumentException("Failed requirement.");
                              }

                              byte[] bytes = HeaderParser.readZipEntry(zip, path, 16777216);
                              if (bytes == null) {
                                 throw new IllegalArgumentException("Required value was null.");
                              }

                              // attachmentBytes counts bytes actually read, while bytesRead is
                              // charged by declared size.
                              attachmentBytes += bytes.length;
                              this.bytesRead += declared;
                              attachments.add(new MailAttachment(24, name, contentType, false, bytes));
                              continue;
                           }
                        }

                        // missing or oversized: kept as a linked attachment without data
                        byte[] empty = new byte[0];
                        // knownSize is the entry's size when the entry exists and reports one;
                        // otherwise it is null.
                        Long knownSize;
                        if (entry != null) {
                           long size = entry.getSize();
                           knownSize = size;
                           if (size < 0L) {
                              knownSize = null;
                           }
                        } else {
                           knownSize = null;
                        }

                        attachments.add(new MailAttachment(name, contentType, empty, true, knownSize));
                        continue;
                     }
                  }
               }

               // Reached only for an absolute path, a rejected segment or a backslash. In each
               // case the whole message load fails instead of that attachment being skipped.
               throw new IllegalArgumentException("Failed requirement.");
            }

            String subject = property(node, "OPFMessageCopySubject");
            // The sender tries the formatted address, then the raw property. From falls back to
            // OPFMessageCopyFromAddresses only when both are empty.
            String sender = HeaderParser.addressText(node, "OPFMessageCopySenderAddress");
            if (sender.length() == 0) {
               sender = property(node, "OPFMessageCopySenderAddress");
            }

            String fromValue = sender.length() == 0 ? HeaderParser.addressText(node, "OPFMessageCopyFromAddresses") : sender;
            String toValue = HeaderParser.addressText(node, "OPFMessageCopyToAddresses");
            String ccValue = HeaderParser.addressText(node, "OPFMessageCopyCCAddresses");
            String dateValue = HeaderParser.dateText(node);
            String body;
            // Plain text is preferred. The HTML body is converted only when there is no plain
            // body, and bodyFromHtml records that case.
            if (plainBody.length() > 0) {
               body = plainBody;
            } else {
               body = AbstractCoder.extractHtmlTextArtifacts(htmlBody, false);
            }

            boolean bodyFromHtml = plainBody.length() == 0 && htmlBody.length() > 0;
            boolean linkedAttachment = false;
            // The message is flagged when any attachment is linked rather than carrying data.
            for (Object attachment : attachments) {
               if (((MailAttachment) attachment).linked) {
                  linkedAttachment = true;
                  break;
               }
            }

            return new Message2(subject, fromValue, toValue, ccValue, dateValue, body, bodyFromHtml, attachments, linkedAttachment, 1040128);
         }
      }

      throw new IllegalArgumentException("Failed requirement.");
   }
}
