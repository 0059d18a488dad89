/*
 * Recognises and reads Outlook mail archives: a file counts as one when its first four bytes carry
 * the PST signature or when HeaderParser.isOlmFile accepts it. openArchive picks OutlookMacArchive
 * or PstReader as the MessageStore. extractText walks the folders' entries in order through that
 * store and renders each message with MimeParser.toPlainText into one bounded string plus a
 * completeness flag. The little-endian byte readers report bad offsets through checkMalformed as a
 * Malformed ProcessingException, and checked I/O exceptions leave through sneakyThrow without
 * being declared.
 */
package app.document3;

import app.util.l_2;
import kotlin.ranges.IntProgressionIterator;
import ie.StringUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import app.kotlin.collections.a0_2;
import lf.HashMix;
import docx.jb_2;

public final class MailFileReader {

    // CRC-32 lookup table for the reflected polynomial 0xEDB88320
    public static final int[] crc32Table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int value = i;
            // Each of the eight steps shifts the value right by one bit and XORs in the polynomial
            // when the bit shifted out was 1.
            for (int bit = 0; bit < 8; bit++) {
                value = ((value & 1) != 0 ? -306674912 : 0) ^ (value >>> 1);
            }
            crc32Table[i] = value;
        }
    }

    /**
     * Works over bytes[start, end) with the register starting at 0 and no final inversion, so an
     * empty range (start >= end) returns 0. The result is widened to long and masked so that it
     * reads as an unsigned 32-bit value.
     */
    public static final long crc32(byte[] bytes, int start, int end) {
        int crc = 0;
        while (start < end) {
            // bytes[start] is sign-extended to int, but the & 255 keeps only its low eight bits,
            // so negative bytes still index the table within 0..255.
            crc = crc32Table[((crc ^ bytes[start]) & 255)] ^ (crc >>> 8);
            start++;
        }
        return ((long) crc) & 4294967295L;
    }

    /**
     * Turns a failed size bound into a ProcessingException of kind Limit; callers pass the
     * condition that must hold.
     */
    public static final void checkLimit(boolean condition) {
        if (!condition) {
            throw new ProcessingException(ErrorKind.Limit, "This Outlook data file exceeds the bounded reader limits.");
        }
    }

    public static void checkMalformed(boolean condition) {
        if (!condition) {
            throw new ProcessingException(ErrorKind.Malformed, "The Outlook data file is damaged or incomplete.");
        }
    }

    /**
     * Rejects both negative and past-the-end offsets as Malformed, then masks the byte to 0..255
     * so that 0xFF reads as 255 rather than -1.
     */
    public static int readUInt8(int i, byte[] bytes) {
        boolean inBounds = false;
        if (i >= 0 && i < bytes.length) {
            inBounds = true;
        }
        checkMalformed(inBounds);
        return bytes[i] & 255;
    }

    public static final int readUInt16(int i, byte[] bytes) {
        // Little-endian: byte i is the low half and byte i+1 the high half, so {0x34, 0x12} at i
        // gives 0x1234 (4660). The i+1 read runs first, and a missing byte at either offset is
        // reported as Malformed.
        return (readUInt8(i + 1, bytes) << 8) | readUInt8(i, bytes);
    }

    public static final long readUInt32(int i, byte[] bytes) {
        Iterator iterator = HashMix.rangeIterator(0, 3, 1);
        long value = 0;
        while (((IntProgressionIterator) iterator).hasNext()) {
            int nextInt = ((a0_2) iterator).nextInt();
            // Each offset k from the iterator places byte i+k at bit 8k. The cast to long comes
            // before the shift, so 0x80 at offset 3 gives 0x80000000 as a positive long instead of
            // a sign-extended int.
            value |= ((long) readUInt8(i + nextInt, bytes)) << (nextInt * 8);
        }
        return value;
    }

    public static final long readUInt64(int i, byte[] bytes) {
        Iterator iterator = HashMix.rangeIterator(0, 7, 1);
        long value = 0;
        while (((IntProgressionIterator) iterator).hasNext()) {
            int nextInt = ((a0_2) iterator).nextInt();
            value |= ((long) readUInt8(i + nextInt, bytes)) << (nextInt * 8);
        }
        // A byte above 0x7F at offset 7 sets bit 63 and makes the long negative; such values are
        // treated as malformed, so only results up to Long.MAX_VALUE are returned.
        checkMalformed(value >= 0);
        return value;
    }

    public static boolean isOutlookFile(File file) {
        l_2.g(file, "file");
        return hasPstSignature(file) || HeaderParser.isOlmFile(file);
    }

    // PST files start with the bytes "!BDN"
    public static boolean isPstSignature(int i, byte[] bytes) {
        // i is the count returned by read, so end of stream (-1) or a short read fails the test
        // before any byte is examined.
        return i >= 4 && bytes.length >= 4 && bytes[0] == 33 && bytes[1] == 66 && bytes[2] == 68 && bytes[3] == 78;
    }

    public static boolean hasPstSignature(File file) {
        try {
            l_2.g(file, "file");
            FileInputStream fileInputStream = new FileInputStream(file);
            boolean isPstSignature;
            try {
                byte[] bytes = new byte[4];
                // Only the result of this single read is used. On failure the stream and the error
                // go to jb_2.d and the error is rethrown; on success the stream is closed just
                // below.
                isPstSignature = isPstSignature(fileInputStream.read(bytes), bytes);
            } catch (Throwable th) {
                jb_2.d(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            return isPstSignature;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void checkNotCancelled() {
        // isInterrupted leaves the thread's interrupt flag set, so later checks in the same loop
        // see it too.
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        }
    }

    public static byte[] exportMessage(Message2 message) {
        boolean incomplete = message.incomplete;
        // Incomplete messages are refused outright, so the copy below always carries incomplete as
        // false.
        if (incomplete) {
            throw new IllegalArgumentException("The Outlook message cannot be exported in full.");
        }
        MessageExporter messageExporter = MessageExporter.INSTANCE;
        String subject = message.subject == null ? "" : message.subject;
        // The copy differs from the input only in subject, where null becomes the empty string.
        return MessageExporter.export(new Message2(subject, message.from, message.to, message.cc, message.date, message.bodyText, message.bodyFromHtml, message.attachments, message.replyTo, message.returnPath, message.originatingIp, message.listId, message.listPost, incomplete, message.headers, message.messageId, message.inReplyTo, message.references, message.received, message.authenticationClaims));
    }

    public static MessageStore openArchive(File file) {
        try {
            l_2.g(file, "file");
            // The PST signature is tested first, so a file that has it always goes to PstReader; a
            // file that is neither PST nor OLM also falls through to PstReader.
            if (!hasPstSignature(file) && HeaderParser.isOlmFile(file)) {
                try {
                    return new OutlookMacArchive(file);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception ex) {
                    String message = ex.getMessage();
                    if (message == null) {
                        message = "The Outlook for Mac archive cannot be read.";
                    }
                    throw new ProcessingException(ErrorKind.Malformed, message);
                }
            } else {
                // The file is opened read-only. If the PstReader constructor throws, the file is
                // closed here; otherwise it stays open with the returned store, which the caller
                // has to close.
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                try {
                    return new PstReader(randomAccessFile);
                } catch (Throwable th) {
                    randomAccessFile.close();
                    throw th;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static kotlin.Pair extractText(File file, int maxLength) {
        try {
            l_2.g(file, "file");
            MessageStore openArchive = openArchive(file);
            kotlin.Pair pair;
            try {
                // maxLength must lie in 1..16777216. The check runs after the archive is opened,
                // so a bad value still reaches the catch below with the store.
                if (1 > maxLength || maxLength >= 16777217) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                List<MailFolder> list = openArchive.listFolders().folders;
                boolean complete = true;
                // Any folder flagged more or unavailable makes the result incomplete, even when
                // every listed entry fits.
                if (!list.isEmpty()) {
                    for (MailFolder mailFolder : list) {
                        if (mailFolder.more || mailFolder.unavailable) {
                            complete = false;
                            break;
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                loop1:
                for (MailFolder mailFolder2 : list) {
                    for (RecipientInfo recipientInfo : (Iterable<RecipientInfo>) mailFolder2.entries) {
                        checkNotCancelled();
                        Message2 message2 = openArchive.readMessage(recipientInfo.id);
                        StringBuilder entryBuilder = new StringBuilder();
                        entryBuilder.append(mailFolder2.name);
                        entryBuilder.append("\n");
                        MimeParser mimeParser = MimeParser.INSTANCE;
                        // Each entry is the folder name, a newline, the message text and a blank
                        // line, so it is never empty.
                        entryBuilder.append(MimeParser.toPlainText(message2));
                        entryBuilder.append("\n\n");
                        String entry = entryBuilder.toString();
                        complete = message2.incomplete ? false : complete;
                        // Example: with maxLength 100, 90 characters written and a 25-character
                        // entry, only 10 characters fit, so that prefix is appended, the flag is
                        // cleared and both loops stop. An entry of exactly the remaining length is
                        // appended whole; the next entry then finds no room, takes a prefix of
                        // length 0 and still clears the flag.
                        if (entry.length() > maxLength - sb.length()) {
                            sb.append(StringUtils.takePrefix(maxLength - sb.length(), entry));
                            // truncated output is never reported as complete
                            complete = false;
                            break loop1;
                        }
                        sb.append(entry);
                    }
                }
                String text = sb.toString();
                pair = new kotlin.Pair(text, Boolean.valueOf(complete));
            } catch (Throwable th) {
                jb_2.d(openArchive, th);
                throw th;
            }
            // On success the store is closed explicitly; on failure it goes with the error to
            // jb_2.d before the rethrow.
            openArchive.close();
            return pair;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
