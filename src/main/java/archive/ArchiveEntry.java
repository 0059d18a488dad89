/*
 * Decodes one fixed-layout binary record into an entry with a serial number, type, size and
 * modification time. parse reads header words at fixed byte offsets with Converter.toLong. It maps
 * the record code and the top four bits of the mode word onto small type numbers, then copies a
 * 512-byte payload into the NoteKind buffer. setName has to run after the type is set, because
 * directory naming depends on it. equals and hashCode rest on the serial alone.
 */
package archive;

import ch.Converter;
import ig.ActionCategory;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import k7.NoteKind;
import t4.CertFactory;

public final class ArchiveEntry implements ActionCategory {
    public String name;
    public long size;
    public long lastModified;
    public String rawName;
    public int serial;
    /**
     * Type 9 is the fallback when no mode bits match; type 6 marks a directory for isDirectory,
     * getSize and setName.
     */
    public int type = 9;
    /**
     * Header buffer that parse fills; the constructor gives it the 512-byte data array that
     * receives the payload.
     */
    public final NoteKind buffer;

    public ArchiveEntry() {
        Set privateBits = Collections.EMPTY_SET;
        NoteKind noteKind = new NoteKind();
        noteKind.data = new byte[512];
        this.buffer = noteKind;
    }

    /**
     * Needs at least 676 bytes, since the payload copy reads 512 bytes from offset 164; shorter
     * input throws ArrayIndexOutOfBoundsException. Header words are read as longs and narrowed to
     * int, so a value above 0x7FFFFFFF becomes negative.
     */
    public static ArchiveEntry parse(byte[] bytes) {
        ArchiveEntry entry = new ArchiveEntry();
        int rawRecordType = (int) Converter.toLong(bytes, 0, 4);
        int[] recordTypes = CertFactory.ordinals(6);
        int length = recordTypes.length;
        int index = 0;
        int recordType;
        // look up the record type whose code matches the header value
        while (true) {
            // Running out of candidates leaves record type 0, meaning no listed code matched the
            // header value.
            if (index >= length) {
                recordType = 0;
                break;
            }
            recordType = recordTypes[index];
            int code;
            switch (recordType) {
                case 1:
                    code = 1;
                    break;
                case 2:
                    code = 2;
                    break;
                case 3:
                    code = 3;
                    break;
                case 4:
                    code = 4;
                    break;
                case 5:
                    code = 5;
                    break;
                case 6:
                    code = 6;
                    break;
                default:
                    throw null;
            }
            if (code == rawRecordType) {
                break;
            }
            index++;
        }
        NoteKind header = entry.buffer;
        header.recordType = recordType;
        Converter.toLong(bytes, 12, 4);
        // The serial goes both on the entry, where it drives equality, and on the header.
        entry.serial = header.serial = (int) Converter.toLong(bytes, 20, 4);
        int mode = (int) Converter.toLong(bytes, 32, 2);
        // Keeps bits 12 to 15 of the mode, a value from 0 to 15; mode 0x41ED gives 4, which the
        // loop below maps to candidate 6, a directory.
        int typeBits = mode >> 12 & 0xf;
        int entryType = 9;
        // map the type bits of the mode onto an entry type
        for (int candidate : CertFactory.ordinals(9)) {
            int bits;
            switch (candidate) {
                case 1:
                    bits = 14;
                    break;
                case 2:
                    bits = 12;
                    break;
                case 3:
                    bits = 10;
                    break;
                case 4:
                    bits = 8;
                    break;
                case 5:
                    bits = 6;
                    break;
                case 6:
                    bits = 4;
                    break;
                case 7:
                    bits = 2;
                    break;
                case 8:
                    bits = 1;
                    break;
                case 9:
                    bits = 15;
                    break;
                default:
                    throw null;
            }
            // The bit values are distinct, so at most one candidate matches; a value with no
            // match, such as 3, leaves type 9.
            if (typeBits == bits) {
                entryType = candidate;
            }
        }
        entry.type = entryType;
        HashSet<OpenParameters> set = new HashSet<>();
        for (OpenParameters parameter : OpenParameters.values()) {
            int mask = parameter.mask;
            if ((mode & mask) == mask) {
                set.add(parameter);
            }
        }
        if (set.isEmpty()) {
            Set none = Collections.EMPTY_SET;
        } else {
            EnumSet.copyOf(set);
        }
        Converter.toLong(bytes, 34, 2);
        entry.size = Converter.toLong(bytes, 40, 8);
        long otherTime = (int) Converter.toLong(bytes, 48, 4) * 1000L + (int) Converter.toLong(bytes, 52, 4) / 1000;
        new Date(otherTime).getTime();
        // Seconds are scaled to milliseconds and the second word is divided by 1000 before adding,
        // so 10 and 500000 give 10500 ms.
        long modifiedTime = (int) Converter.toLong(bytes, 56, 4) * 1000L + (int) Converter.toLong(bytes, 60, 4) / 1000;
        entry.lastModified = new Date(modifiedTime).getTime();
        Converter.toLong(bytes, 64, 4);
        Converter.toLong(bytes, 68, 4);
        Converter.toLong(bytes, 140, 4);
        Converter.toLong(bytes, 144, 4);
        Converter.toLong(bytes, 148, 4);
        header.count = (int) Converter.toLong(bytes, 160, 4);
        header.zeroCount = 0;
        // Counts zero bytes within the first count payload bytes, capped at 512; a count of zero
        // or below counts nothing.
        for (int i = 0; i < 512 && i < header.count; i++) {
            if (bytes[i + 164] == 0) {
                header.zeroCount++;
            }
        }
        System.arraycopy(bytes, 164, header.data, 0, 512);
        return entry;
    }

    @Override
    public final Date getLastModifiedDate() {
        return new Date(this.lastModified);
    }

    /**
     * rawName keeps the argument unchanged, and a null name is stored as null. For type 6 a
     * trailing slash is added before one leading "./" is removed, so "./docs" becomes "docs/".
     */
    public final void setName(String name) {
        this.rawName = name;
        if (name != null) {
            if (this.type == 6 && !name.endsWith("/")) {
                name = name.concat("/");
            }
            if (name.startsWith("./")) {
                name = name.substring(2);
            }
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject == this)
            return true;
        // Instances of any other class, subclasses included, never compare equal; two entries with
        // the same serial are equal whatever their names.
        if ((paramObject == null) || (!paramObject.getClass().equals(ArchiveEntry.class)))
            return false;
        return serial == ((ArchiveEntry) paramObject).serial;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final long getSize() {
        // Directories report -1 instead of the stored size.
        return (this.type == 6) ? -1 : this.size;
    }

    @Override
    public final int hashCode() {
        return serial;
    }

    @Override
    public final boolean isDirectory() {
        return this.type == 6;
    }

    @Override
    public final String toString() {
        // Returns the adjusted name, which stays null until setName is called.
        return name;
    }
}
