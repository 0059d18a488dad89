/*
 * Streams the packed data of one archive entry from the archive channel, decrypting it when needed
 * and following it across volumes when it is split. prepareEntry must run first: it seeks to the
 * entry's data, wraps the channel in a fresh CipherInput, resets both checksums, and installs
 * either a legacy cipher or an AES key derived from the entry's salt. readData pulls at most the
 * remaining packed bytes. When a split part ends, it checks that part against its stored CRC or
 * hash, switches volume and reloads its state from the next header. writeData forwards unpacked
 * output and keeps its running checksum, which computeChecksum returns.
 */
package archive.rar;

import app.document2.StreamCodec;
import app.document2.ViewerSaveOutbox;
import app.transform.Transformer;

import crypto.CipherInput;

import archive.core.RarArchive;

import archive.header.FileHeader;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import archive.cipher.KdfResult;
import archive.cipher.KeyDerivation;
import archive.cipher.LegacyRarCipher;
import archive.cipher.LegacyRarCipherSpi;

import errors.LimitException;
import errors.ParseException;
import errors.RarCrcException;
import errors.WrappedException;

public final class RarEntryStream {

    /**
     * Source of the channel, password, format, cipher factory and volume switching for every step
     * below.
     */
    public final RarArchive archive;

    /**
     * Destination of writeData; nothing here assigns it, so it must be set before the first write.
     */
    public OutputStream output;

    /**
     * Header whose data is being read; readData replaces it with the next volume's header when a
     * split part ends.
     */
    public FileHeader currentHeader;

    /**
     * Packed bytes left in the current part, loaded from dataSize and reduced by each read.
     */
    public long remaining;

    /**
     * Rebuilt for every entry and every split part, so a cipher never carries over from a previous
     * part.
     */
    public CipherInput decryptingStream;

    /**
     * Runs over the packed bytes of split parts only; its inverted value lands in unpackedCrc.
     */
    public CRC32 readCrc;

    /**
     * Runs over the bytes passed to writeData when the archive is not old-format and no writeMac
     * is active.
     */
    public CRC32 writeCrc;

    /**
     * Output checksum, held as a sign-extended 32-bit value: 16 bits in old-format archives,
     * otherwise the inverted CRC.
     */
    public long checksum;
    /**
     * Inverted CRC of the bytes read so far from the current split part; -1 means nothing has been
     * read yet.
     */
    public long unpackedCrc;

    /**
     * Hash over read bytes, created only for split-after parts with hashType 1 and no salt;
     * otherwise readCrc is used.
     */
    public StreamCodec readMac;

    /**
     * Hash over written bytes for entries with hashType 1; while set, writeData leaves checksum
     * unchanged.
     */
    public StreamCodec writeMac;

    /**
     * Set only for salted entries flagged useHashMac; its presence makes computeChecksum return an
     * HMAC-folded value.
     */
    public byte[] macKey;

    public RarEntryStream(RarArchive rarArchive) {
        this.archive = rarArchive;
    }

    /**
     * Builds the legacy or Rijndael decryptor for an encrypted entry. Any failure, checked or not,
     * is rethrown unchanged through sneakyThrow.
     */
    public final Cipher createCipher(FileHeader fileHeader) {
        try {
            int version;
            byte unpVersion = fileHeader.unpVersion;
            RarArchive rarArchive = this.archive;
            if (rarArchive.isOldFormat()) {
                version = 1;
            } else {
                // Only the low 8 bits of unpVersion count: 13 gives version 1, 15 gives 2, 20 or
                // 26 give 3, and any other value gives 4. Old-format archives always use version
                // 1.
                switch (unpVersion & 255) {
                    case 13:
                        version = 1;
                        break;
                    case 15:
                        version = 2;
                        break;
                    case 20:
                    case 26:
                        version = 3;
                        break;
                    default:
                        version = 4;
                        break;
                }
            }
            // Version 4 hands the password, possibly null, and the header salt to the archive's
            // Rijndael factory instead of a legacy cipher.
            if (version == 4) {
                byte[] salt = fileHeader.salt;
                return rarArchive.rijndael.create(rarArchive.getPassword(), salt);
            }
            String password = rarArchive.getPassword();
            if (version == 4) {
                throw new IllegalArgumentException("RAR30 is not a legacy cipher; use Rijndael");
            }
            // Legacy ciphers need a password; without one an InvalidKeyException escapes as it is.
            if (password == null) {
                throw new InvalidKeyException("password should be specified");
            }
            // ISO-8859-1 turns each character below 256 into one byte; any other character becomes
            // '?'.
            byte[] bytes = password.getBytes(StandardCharsets.ISO_8859_1);
            String algorithm;
            if (version == 1) {
                algorithm = "RAR13";
            } else if (version == 2) {
                algorithm = "RAR15";
            } else if (version == 3) {
                algorithm = "RAR20";
            } else if (version == 4) {
                algorithm = "RAR30";
            } else {
                throw new NullPointerException();
            }
            // The algorithm name is used both for the cipher and for the key spec, so the two
            // always match.
            Cipher instance = new LegacyRarCipher(new LegacyRarCipherSpi(version), algorithm);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, algorithm);
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // With a hash key, the inverted CRC is passed through HMAC-SHA256 and folded back to 32 bits.
    public final long computeChecksum() {
        // Without a key the stored checksum is returned as is. With a key, the 32-byte digest is
        // folded by XORing byte i into lane i mod 4. For example, bytes 0, 4, …, 28 all land in
        // the lowest 8 bits.
        byte[] digest;
        byte[] key = this.macKey;
        if (key != null) {
            // Undoing the inversion gives the raw CRC, which is then laid out little-endian,
            // lowest byte first, as the HMAC input.
            int value = ~(int) this.checksum;
            byte[] data = new byte[4];
            data[0] = (byte) value;
            data[1] = (byte) (value >>> 8);
            data[2] = (byte) (value >>> 16);
            data[3] = (byte) (value >>> 24);
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(key, "HmacSHA256"));
                digest = mac.doFinal(data);
                int folded = 0;
                for (int i = 0; i < 32; i++) {
                    folded ^= (digest[i] & 255) << ((i & 3) * 8);
                }
                // The fold is inverted again so that the result has the same inverted form as
                // checksum; the int is sign-extended into the long.
                return ~folded;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("HmacSHA256 unavailable", e);
            }
        }
        return this.checksum;
    }

    /**
     * Writes the bytes first, then updates exactly one checksum, chosen by format and by whether
     * writeMac is active.
     */
    public final void writeData(byte[] bytes, int offset, int length) throws IOException {
        this.output.write(bytes, offset, length);
        if (this.archive.isOldFormat()) {
            // 16-bit add-and-rotate-left checksum of old-format archives
            int sum = (short) ((int) this.checksum) & 0xffff;
            // Limits the loop to bytes that actually exist past offset, so an overlong length
            // cannot index beyond the array.
            int min = Math.min(bytes.length - offset, length);
            for (int i = 0; i < min; i++) {
                int added = sum + (bytes[offset + i] & 255) & 0xffff;
                // Example: sum 0x8000 plus byte 0x01 gives 0x8001, and rotating it left by one
                // gives 0x0003.
                sum = (added >>> 15 | added << 1) & 0xffff;
            }
            // Stored as a sign-extended short, so 0x8000 becomes -32768 in the long.
            this.checksum = (short) sum;
            return;
        }
        StreamCodec streamCodec = this.writeMac;
        if (streamCodec != null) {
            streamCodec.write(bytes, offset, length);
            return;
        }
        CRC32 crc32 = this.writeCrc;
        crc32.update(bytes, offset, length);
        // Keeps the CRC inverted and sign-extended, the same form that readData compares with
        // ~crc.
        this.checksum = (int) ~this.writeCrc.getValue();
    }

    /**
     * Positions the channel at the entry's packed data and resets all read and write state for it.
     * It must run before readData or writeData for each new entry.
     */
    public final void prepareEntry(FileHeader head) throws IOException, WrappedException {
        RarArchive rarArchive = this.archive;
        long position = head.getDataPosition(rarArchive.getFormat());
        this.remaining = head.dataSize;
        rarArchive.channel.seek(position);
        this.decryptingStream = new CipherInput(rarArchive.channel);
        this.currentHeader = head;
        // Marks that no bytes of this part have been added to the read CRC yet.
        this.unpackedCrc = -1L;
        this.writeCrc.reset();
        this.readCrc.reset();
        this.writeMac = (head.hashType == 1) ? new StreamCodec(3) : null;
        // A read-side hash is needed only when the entry continues in another volume, uses
        // hashType 1 and carries no salt.
        this.readMac = (!head.isSplitAfter() || head.hashType != 1 || head.getRar5Salt() != null ? null : new StreamCodec(3));
        this.macKey = null;
        // A salt takes precedence over the isEncrypted flag. A salted entry always gets AES, and
        // the legacy cipher is built only when there is no salt.
        if (head.getRar5Salt() != null) {
            setupRar5Decryption(head);
        } else if (head.isEncrypted()) {
            try {
                Cipher createdCipher = createCipher(head);
                CipherInput cipherInput = this.decryptingStream;
                cipherInput.cipher = createdCipher;
                cipherInput.encrypted = true;
            } catch (Exception e) {
                throw new WrappedException(e);
            }
        }
    }

    /**
     * Derives the AES key, IV use and optional hash key from the password and the header's salt.
     * It installs the cipher on the current CipherInput, so it must run after that stream is
     * created.
     */
    public final void setupRar5Decryption(FileHeader head) {
        try {
            byte[] iv;
            String password = this.archive.getPassword();
            if (password == null) {
                throw new LimitException("Missing password for encrypted RAR5 file " + head.getFileName());
            }
            char[] charArray = password.toCharArray();
            // The UTF-8 bytes are copied out so that both the encoder's buffer and the copy can be
            // wiped afterwards.
            ByteBuffer encode = StandardCharsets.UTF_8.encode(CharBuffer.wrap(charArray));
            byte[] passwordBytes = new byte[encode.remaining()];
            encode.get(passwordBytes);
            // The encoder's backing array holds a plaintext copy of the password, so it is zeroed
            // at once.
            Arrays.fill(encode.array(), (byte) 0);
            try {
                byte[] salt = head.getRar5Salt();
                // kdfCount from the header sets the derivation's work factor, and the same salt is
                // used for the key, the check value and the hash key.
                KdfResult keys = KeyDerivation.derive(head.kdfCount, passwordBytes, salt);
                if (head.usePasswordCheck) {
                    byte[] derivedCheck = keys.passwordCheck;
                    byte[] storedCheck = head.passwordCheck;
                    // A wrong password is rejected here, before any data is decrypted, when the
                    // header carries a check value.
                    if (!Arrays.equals(derivedCheck, storedCheck != null ? (byte[]) storedCheck.clone() : null)) {
                        throw new LimitException("RAR5 password check failed for " + head.getFileName());
                    }
                }
                CipherInput cipherInput = this.decryptingStream;
                byte[] key = keys.key;
                byte[] storedIv = head.iv;
                if (storedIv != null) {
                    iv = (byte[]) storedIv.clone();
                } else {
                    iv = null;
                }
                // With CBC and no padding, the packed data is decrypted in whole 16-byte blocks.
                Cipher instance = Cipher.getInstance("AES/CBC/NoPadding");
                SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                instance.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
                cipherInput.cipher = instance;
                cipherInput.encrypted = true;
                if (head.useHashMac) {
                    this.macKey = keys.hashKey;
                }
            } catch (ParseException e) {
                throw e;
            } catch (GeneralSecurityException e2) {
                throw new WrappedException(e2);
            } finally {
                // Runs on success and failure alike, so no password copy stays in memory.
                Arrays.fill(passwordBytes, (byte) 0);
                Arrays.fill(charArray, (char) 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the bytes placed into buffer, or -1 if the next volume has no file header. Normally
     * one chunk is read and the loop stops. It continues only when a split part has just been used
     * up, e.g. count 100 with remaining 40 reads 40, changes volume, then tries the other 60.
     */
    public final int readData(byte[] buffer, int offset, int count) throws IOException, ParseException, RarCrcException, WrappedException {
        RarArchive rarArchive = this.archive;
        Transformer transformer = rarArchive.transformer;
        int total = 0;
        int read = 0;
        while (count > 0) {
            long available = this.remaining;
            // Never asks for more than remains in the current part, so reads do not run into the
            // next header.
            int chunk = count > available ? (int) available : count;
            CipherInput cipherInput = this.decryptingStream;
            // A read at offset 0 fills buffer directly; otherwise the data goes through a reusable
            // scratch array and is copied to offset.
            if (offset == 0) {
                read = cipherInput.read(chunk, buffer);
            } else {
                byte[] scratch = cipherInput.scratch;
                if (scratch == null || scratch.length < chunk) {
                    cipherInput.scratch = new byte[chunk];
                }
                // Clears stale bytes in the scratch area before reading into it.
                Arrays.fill(cipherInput.scratch, 0, chunk, (byte) 0);
                read = cipherInput.read(chunk, cipherInput.scratch);
                System.arraycopy(cipherInput.scratch, 0, buffer, offset, chunk);
            }
            if (read < 0) {
                throw new EOFException();
            }
            // Only parts that continue in another volume are checked here, while reading.
            if (this.currentHeader.isSplitAfter()) {
                StreamCodec streamCodec = this.readMac;
                if (streamCodec != null) {
                    streamCodec.write(buffer, offset, read);
                } else {
                    CRC32 crc32 = this.readCrc;
                    crc32.update(buffer, offset, read);
                    this.unpackedCrc = (int) ~this.readCrc.getValue();
                }
            }
            total += read;
            count -= read;
            offset += read;
            this.remaining -= read;
            // Continues past this point only when the current part is exhausted and more follows
            // in another volume.
            if (this.remaining != 0 || !this.currentHeader.isSplitAfter()) {
                break;
            }
            // End of a split part: verify it and continue in the next volume.
            FileHeader fileHeader = this.currentHeader;
            byte unpVersion = fileHeader.unpVersion;
            // Legacy path: checks the CRC only for unpVersion 20 or higher and a stored crc other
            // than -1. It then opens the next volume and calls prepareEntry, which also resets the
            // write-side checksums.
            if (unpVersion != 50 && unpVersion != 70) {
                ViewerSaveOutbox outbox = transformer.apply(rarArchive, rarArchive.volume);
                FileHeader finishedHeader = this.currentHeader;
                if (finishedHeader.unpVersion >= 20) {
                    int crc = finishedHeader.crc;
                    if (crc != -1 && this.unpackedCrc != ~crc) {
                        throw new RarCrcException();
                    }
                }
                try {
                    // setVolume declares no IOException; this keeps the catch legal
                    if (false) {
                        throw (IOException) null;
                    }
                    rarArchive.setVolume(outbox);
                } catch (IOException e) {
                    throw new WrappedException(e);
                }
                FileHeader nextHeader = rarArchive.nextFileHeader();
                // No header in the next volume ends the read with -1.
                if (nextHeader == null) {
                    return -1;
                }
                prepareEntry(nextHeader);
                continue;
            }
            byte[] rar5Salt = fileHeader.getRar5Salt();
            verify: {
                // Salted parts skip this check.
                if (rar5Salt == null) {
                    // With hashType 1, the part must have a readMac whose digest equals the stored
                    // hash; a missing readMac also fails.
                    if (fileHeader.hashType == 1) {
                        StreamCodec streamCodec = this.readMac;
                        if (streamCodec != null) {
                            byte[] digest = streamCodec.digest();
                            byte[] storedHash = fileHeader.hash;
                            if (Arrays.equals(digest, storedHash == null ? null : (byte[]) storedHash.clone())) {
                                break verify;
                            }
                        }
                        throw new RarCrcException();
                    }
                    if (fileHeader.hasCrc && this.unpackedCrc != ~fileHeader.crc) {
                        throw new RarCrcException();
                    }
                }
            }
            ViewerSaveOutbox outbox = transformer.apply(rarArchive, rarArchive.volume);
            try {
                // setVolume declares no IOException; this keeps the catch legal
                if (false) {
                    throw (IOException) null;
                }
                rarArchive.setVolume(outbox);
            } catch (IOException e) {
                throw new WrappedException(e);
            }
            FileHeader nextHeader = rarArchive.nextFileHeader();
            // A split entry must continue with a header marked split-before in the next volume;
            // anything else is a format error.
            if (nextHeader == null || !nextHeader.isSplitBefore()) {
                throw new ParseException("Next volume lacks the split continuation header of '" + fileHeader.getFileName() + "'");
            }
            // Unlike prepareEntry, this resets only the read side, so writeCrc, writeMac and
            // checksum keep running across parts. A legacy cipher is not reinstalled; only salted
            // parts get a new key.
            rarArchive.channel.seek(nextHeader.getDataPosition(rarArchive.getFormat()));
            this.decryptingStream = new CipherInput(rarArchive.channel);
            this.currentHeader = nextHeader;
            this.remaining = nextHeader.dataSize;
            this.unpackedCrc = -1L;
            this.readCrc.reset();
            this.readMac = (!nextHeader.isSplitAfter() || nextHeader.hashType != 1 || nextHeader.getRar5Salt() != null ? null : new StreamCodec(3));
            if (nextHeader.getRar5Salt() != null) {
                setupRar5Decryption(nextHeader);
            }
        }
        // read is -1 only when returned from the volume switch above, so any other value returns
        // the total.
        if (read != -1) {
            return total;
        }
        return read;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is inferred as an unchecked type at each call site, which lets a
        // checked exception escape undeclared. The declared return type lets callers write "throw
        // sneakyThrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
