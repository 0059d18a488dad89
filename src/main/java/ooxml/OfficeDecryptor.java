/*
 * Decrypts a password-protected Office document held in a compound-file envelope into an output
 * file, then checks that the result looks like an OOXML ZIP package. decrypt wraps
 * decryptOfficeFile, which reads the EncryptionInfo and EncryptedPackage streams and uses the
 * version numbers to choose a path. The Agile path uses an XML descriptor, an iterated hash and
 * per-segment AES-CBC with an HMAC over the ciphertext; the Standard path uses a binary header,
 * 50,000 SHA-1 rounds and AES-ECB. Each path derives a key from the password, proves it against a
 * stored verifier, streams the plaintext to output and reports malformed or unsupported input
 * through result objects. The shouldContinue callback is polled throughout so a caller can cancel,
 * and decrypt deletes output for any result other than Decrypted.
 */
package ooxml;

import cipher.CipherSession;

import app.rtf.CompoundFileReader;
import app.rtf.CompoundOpenResult;
import app.rtf.InvalidIssue;
import app.rtf.NotCompoundFile;
import app.rtf.PackageTooLarge;
import compound.ParseResult;
import app.rtf.ParseSuccess;
import app.rtf.Result;
import app.rtf.SizeLimitExceeded;
import app.rtf.StreamBytes;
import app.rtf.StreamSource;

import app.docs2.CipherSpec;
import app.docs2.HashAlgorithm;
import crypto.HashUtils;
import crypto.KeyDerivation;
import app.docs2.MacHolder;
import app.docs2.PasswordBytes;
import app.docs2.PasswordCharset;

import app.docs.DocUtils;

import app.document2.ResourceCloser2;

import app.media.TaggedHolder;

import shared.reader.HashCombiner;

import stream.ByteArraySource;

import app.viewer.CanvasDrawer;
import app.viewer.ChainedAction;
import support.ValidationSummary;

import xml.XmlStreamParser;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * All members are static; the tables below are built once during class initialization and are
 * shared by both decryption paths.
 */
public abstract class OfficeDecryptor {
    /**
     * Maps each accepted Standard algorithm id to the key size in bits it must declare.
     * decryptStandard casts this value to Map and compares keyBits against it, so a listed id that
     * declares a different keyBits is still rejected.
     */
    public static final Object aesKeySizes = vd.b0_2.X(new kotlin.Pair[]{new kotlin.Pair(26126, 128), new kotlin.Pair(26127, 192), new kotlin.Pair(26128, 256)});
    /**
     * Key set of aesKeySizes, used as a membership test before the size lookup.
     */
    public static final Set aesAlgorithmIds = ((Map) aesKeySizes).keySet();
    /**
     * Canonical names accepted for Agile hash algorithms; names from the XML are normalized to one
     * of these forms before the contains check.
     */
    public static final Set hashAlgorithmNames = vd.l_2.a2(new String[]{"SHA-1", "SHA-256", "SHA-384", "SHA-512"});
    /**
     * Fixed 8-byte block keys, each paired with one encrypted field: the first three with the
     * password key's verifier input, verifier hash and key value, and the last two with the
     * integrity HMAC key and value. Changing one changes the key or IV used for its field, so
     * existing files would no longer decrypt.
     */
    public static final byte[] verifierInputBlockKey = hexToBytes("fea7d2763b4b9e79");
    public static final byte[] verifierHashBlockKey = hexToBytes("d7aa0f6d3061344e");
    public static final byte[] keyValueBlockKey = hexToBytes("146e0be7abacd0d6");
    public static final byte[] integrityKeyBlockKey = hexToBytes("5fb2ad010cb9e1f6");
    public static final byte[] integrityValueBlockKey = hexToBytes("a0677f02b22c8433");

    /**
     * Converts the internal key-derivation outcome into the public result: a wrong password, a
     * cancellation and an InvalidResult2 with its reason each map to one result. Any other outcome
     * throws b3.e_2, so a new outcome kind must be added here.
     */
    public static DecryptionResult toResult(ArtworkLookup outcome) {
        if (outcome.equals(ExportNotificationsKt.WRONG_PASSWORD)) {
            return OdfContentParser.INVALID_PASSWORD;
        }
        if (outcome.equals(BlockHeaderReader.CANCELLED)) {
            return OdfPreviewResult.STOPPED;
        }
        if (!(outcome instanceof InvalidResult2)) {
            throw new b3.e_2(0);
        }
        return new InvalidResult3(((InvalidResult2) outcome).reason);
    }

    /**
     * Builds key data from one XML element's attributes. getAttribute throws
     * IllegalArgumentException for a missing or ambiguous attribute, and Integer.parseInt throws
     * NumberFormatException for non-numeric sizes; both propagate to the caller.
     */
    public static AgileKeyData parseKeyData(IndexedAttributes attributes) {
        return new AgileKeyData(decodeBase64(getAttribute(attributes, "saltValue")), Integer.parseInt(getAttribute(attributes, "blockSize")), Integer.parseInt(getAttribute(attributes, "keyBits")), Integer.parseInt(getAttribute(attributes, "hashSize")), getAttribute(attributes, "cipherAlgorithm"), getAttribute(attributes, "cipherChaining"), getAttribute(attributes, "hashAlgorithm"));
    }

    public static byte[] decodeBase64(String value) {
        return he.c_2.a(he.c_2.f.d(), value);
    }

    /**
     * Returns null instead of throwing: empty input, a length that is not a multiple of the
     * 16-byte AES block, or any exception during cipher setup or decryption all yield null, which
     * decryptStandard reports as an invalid verifier. Example: a 32-byte verifier hash is
     * decrypted, while a 20-byte one returns null without creating a cipher.
     */
    public static byte[] aesEcbDecrypt(byte[] key, byte[] encrypted) {
        try {
            if (encrypted.length != 0 && encrypted.length % 16 == 0) {
                return CipherSession.doFinal(PasswordBytes.createCipher(CipherSpec.AesEcbNoPadding, false, key, null), encrypted, 6);
            }
        } catch (Exception e) {
            // Any decryption failure is reported as a missing value
        }
        return null;
    }

    /**
     * Parses the XML descriptor and validates every parameter before any hashing. It then derives
     * the password key, checks the verifier, unwraps the package key, and decrypts
     * EncryptedPackage segment by segment into output while feeding the ciphertext to the
     * integrity HMAC. Output is written before the HMAC is checked, so a failed check returns a
     * non-Decrypted result and relies on decrypt to delete the file. The next bytes of
     * stream.content are expected to be the 8-byte size prefix.
     */
    public static DecryptionResult decryptAgile(byte[] info, StreamSource stream, String password, File output, kotlin.jvm.functions.Function0 shouldContinue) throws IOException, GeneralSecurityException {
        // The descriptor XML is taken from info between offset 8 and its end; the version numbers
        // read by decryptOfficeFile sit at the start of the first 8 bytes.
        byte[] xml = vd.l_2.c1(info, 8, info.length);
        AgileInfo infoElement;
        try {
            // Descriptors containing a NUL character are rejected
            if (!te.n_2.y0(te.u_2.d0(0, 0, 3, xml), '\0')) {
                // These holders are handed to the handler and read back after parsing:
                // sawAttributes.g as a boolean, and keyDataRef.g, passwordRef.g and integrityRef.g
                // as the parsed elements.
                le.r_2 sawAttributes = new le.r_2(0);
                le.r_2 root = new le.r_2(0);
                le.w_2 keyDataRef = new le.w_2(0);
                le.w_2 passwordRef = new le.w_2(0);
                le.w_2 integrityRef = new le.w_2(0);
                kotlin.collections.ArrayDeque stack = new kotlin.collections.ArrayDeque();
                le.r_2 ownerElement = new le.r_2(0);
                le.w_2 localName = new le.w_2(0);
                AgileEncryptionHandler handler = new AgileEncryptionHandler(stack, sawAttributes, keyDataRef, integrityRef, root, ownerElement, localName, passwordRef);
                // Any exception from the parser, the handler or attribute conversion lands in the
                // catch below and becomes a null descriptor, which is reported as invalid XML.
                XmlStreamParser.parse(new ByteArraySource(xml), handler, new XmlParseLimits(12, 32, 12, false), 8);
                AgileKeyData parsedKeyData;
                ExtraDataRecord parsedPassword;
                // A descriptor is accepted only if the handler set its flag, every opened element
                // was closed (the stack is empty), and both key data and password key were found.
                // Integrity may still be null here; it is rejected later with its own message.
                if (sawAttributes.g && stack.isEmpty() && (parsedKeyData = (AgileKeyData) keyDataRef.g) != null && (parsedPassword = (ExtraDataRecord) passwordRef.g) != null) {
                    infoElement = new AgileInfo(parsedKeyData, parsedPassword, (Integrity) integrityRef.g);
                } else {
                    infoElement = null;
                }
            } else {
                infoElement = null;
            }
        } catch (Exception e) {
            infoElement = null;
        }
        if (infoElement == null) {
            return new InvalidResult3("Invalid Agile EncryptionInfo XML");
        }
        ExtraDataRecord passwordInfo = infoElement.password;
        AgileKeyData keyData = infoElement.keyData;
        Integrity signature = infoElement.integrity;
        // Both the package key data and the password key must pass each rule below. Rules run in
        // order and the first failure's message becomes the UnsupportedResult, so later checks can
        // rely on earlier ones; for example, getHashAlgorithm in the salt check never meets an
        // unknown name.
        List keys = o7.s_2.x(new AgileKeyData[]{keyData, passwordInfo});
        String errorMessage = null;
        for (AgileKeyData key : (List<AgileKeyData>) keys) {
            // Cipher names are compared case-sensitively, so "aes" is rejected.
            if (!(key.cipherAlgorithm.equals("AES") && key.cipherChaining.equals("ChainingModeCBC"))) {
                errorMessage = "Only Agile AES-CBC Office encryption is supported";
                break;
            }
        }
        if (errorMessage == null) {
            for (AgileKeyData key : (List<AgileKeyData>) keys) {
                // Only a 16-byte block with 128, 192 or 256 key bits passes; for example,
                // blockSize 16 with keyBits 160 fails.
                if (!(key.blockSize == 16 && vd.l_2.a2(new Integer[]{128, 192, 256}).contains(key.keyBits))) {
                    errorMessage = "Unsupported Agile AES parameters";
                    break;
                }
            }
        }
        if (errorMessage == null) {
            for (AgileKeyData key : (List<AgileKeyData>) keys) {
                String canonicalHashAlgorithmName = key.hashAlgorithm;
                // Hyphens are removed and the text is upper-cased only to pick the canonical name:
                // "sha-512" becomes "SHA512" and then "SHA-512". A name not in the switch keeps
                // its original text, which must then appear in hashAlgorithmNames exactly as
                // written.
                String normalized = te.u_2.l0(canonicalHashAlgorithmName, "-", "", false).toUpperCase(Locale.ROOT);
                switch (normalized) {
                    case "SHA256":
                        canonicalHashAlgorithmName = "SHA-256";
                        break;
                    case "SHA384":
                        canonicalHashAlgorithmName = "SHA-384";
                        break;
                    case "SHA512":
                        canonicalHashAlgorithmName = "SHA-512";
                        break;
                    case "SHA1":
                        canonicalHashAlgorithmName = "SHA-1";
                        break;
                    default:
                        break;
                }
                if (!hashAlgorithmNames.contains(canonicalHashAlgorithmName)) {
                    errorMessage = "Unsupported Agile hash algorithm";
                    break;
                }
            }
        }
        if (errorMessage == null) {
            for (AgileKeyData key : (List<AgileKeyData>) keys) {
                // The salt must be exactly one block long, and hashSize must equal the digestSize
                // of the named algorithm.
                if (!(key.salt.length == key.blockSize && key.hashSize == getHashAlgorithm(key.hashAlgorithm).digestSize)) {
                    errorMessage = "Invalid Agile salt or hash size";
                    break;
                }
            }
        }
        if (errorMessage == null) {
            int spinCount = passwordInfo.kind;
            // Spin count must be 1 through 1,000,000, which bounds the hashing loop below to at
            // most a million digests.
            if (1 <= spinCount && spinCount < 1000001) {
                if (signature == null) {
                    errorMessage = "Agile package integrity metadata is required";
                } else if (isBlockAligned(passwordInfo.first) && isBlockAligned(passwordInfo.second) && isBlockAligned(passwordInfo.third) && isBlockAligned(signature.encryptedKey) && isBlockAligned(signature.encryptedValue)) {
                    errorMessage = null;
                } else {
                    errorMessage = "Invalid Agile encrypted block size";
                }
            } else {
                errorMessage = "Unsafe Agile spin count";
            }
        }
        if (errorMessage != null) {
            return new UnsupportedResult(errorMessage);
        }
        String blocks = passwordInfo.hashAlgorithm;
        byte[] saltBytes = passwordInfo.salt;
        int spinCount = passwordInfo.kind;
        // The password hash uses the password key's own algorithm, salt and spin count, not those
        // of the package key data.
        HashAlgorithm hashAlgorithm = getHashAlgorithm(blocks);
        byte[] keyBytes = null;
        if ((Boolean) shouldContinue.invoke()) {
            // The password is encoded as UTF-16LE, combined with the salt by vd.l_2.M1 and hashed
            // once to form the starting hash. The password bytes and the salted input are passed
            // to vd.l_2.i1 once they have been used.
            byte[] passwordBytes = PasswordBytes.encodePassword(PasswordCharset.Utf16Le, password);
            byte[] saltedPassword = vd.l_2.M1(saltBytes, passwordBytes);
            vd.l_2.i1(passwordBytes);
            byte[] hash;
            try {
                hash = HashUtils.digest2(hashAlgorithm, saltedPassword);
            } finally {
                vd.l_2.i1(saltedPassword);
            }
            // Re-hash the iteration counter with the previous hash, checking for cancellation every 1024 rounds
            int iteration = 0;
            while (true) {
                // After the last round, one more cancellation check decides whether the hash
                // becomes the key. On cancellation keyBytes stays null, which is later reported as
                // STOPPED.
                if (iteration >= spinCount) {
                    if (!(Boolean) shouldContinue.invoke()) {
                        vd.l_2.i1(hash);
                    } else {
                        keyBytes = hash;
                    }
                    break;
                }
                // With spinCount 100000, this check runs on iterations 0, 1024, … 99328 (98
                // times), plus once after the loop.
                if (iteration % 1024 == 0 && !(Boolean) shouldContinue.invoke()) {
                    vd.l_2.i1(hash);
                    break;
                }
                // The counter is written least significant byte first: iteration 258 gives the
                // bytes 02 01 00 00.
                byte[] iterationBytes = new byte[4];
                for (int i = 0; i < 4; i++) {
                    iterationBytes[i] = (byte) (iteration >>> i * 8);
                }
                byte[] input = vd.l_2.M1(iterationBytes, hash);
                byte[] next;
                try {
                    next = HashUtils.digest2(hashAlgorithm, input);
                } finally {
                    vd.l_2.i1(input);
                }
                vd.l_2.i1(hash);
                iteration++;
                hash = next;
            }
        }
        // keyOutcome is either a PartHolder carrying a non-key outcome or a BinaryBlob holding the
        // unwrapped package key; only the blob continues to decryption.
        BlockHeaderReader state = BlockHeaderReader.CANCELLED;
        Object keyOutcome;
        if (keyBytes == null) {
            keyOutcome = new PartHolder(state);
        } else {
            try {
                // The stored verifier input is decrypted and hashed, then compared with the
                // decrypted stored verifier hash. A mismatch means a wrong password, while a
                // decryption that yields null gives an invalid-verifier result instead.
                byte[] verifierInput = decryptWithPasswordKey(keyBytes, passwordInfo, verifierInputBlockKey, passwordInfo.first);
                if (verifierInput == null) {
                    keyOutcome = new PartHolder(new InvalidResult2("Invalid Agile verifier"));
                } else {
                    byte[] computedHash;
                    try {
                        computedHash = HashUtils.digest2(getHashAlgorithm(passwordInfo.hashAlgorithm), verifierInput);
                    } finally {
                        vd.l_2.i1(verifierInput);
                    }
                    byte[] decryptedVerifierHash = decryptWithPasswordKey(keyBytes, passwordInfo, verifierHashBlockKey, passwordInfo.second);
                    if (decryptedVerifierHash == null) {
                        vd.l_2.i1(computedHash);
                        keyOutcome = new PartHolder(new InvalidResult2("Invalid Agile verifier hash"));
                    } else {
                        int hashSize = passwordInfo.hashSize;
                        // The decrypted hash can be longer than hashSize because it is a whole
                        // number of blocks, so only its first hashSize bytes are compared. A
                        // shorter result is reported as invalid rather than as a wrong password.
                        if (decryptedVerifierHash.length < hashSize) {
                            vd.l_2.i1(computedHash);
                            vd.l_2.i1(decryptedVerifierHash);
                            keyOutcome = new PartHolder(new InvalidResult2("Invalid Agile verifier hash"));
                        } else {
                            byte[] expectedHash = Arrays.copyOf(decryptedVerifierHash, hashSize);
                            vd.l_2.i1(decryptedVerifierHash);
                            // isEqual compares whole arrays, so computedHash must also be hashSize
                            // long; the earlier hashSize check against digestSize guarantees this.
                            boolean verified = MessageDigest.isEqual(computedHash, expectedHash);
                            vd.l_2.i1(computedHash);
                            vd.l_2.i1(expectedHash);
                            if (!verified) {
                                keyOutcome = new PartHolder(ExportNotificationsKt.WRONG_PASSWORD);
                            } else if (!(Boolean) shouldContinue.invoke()) {
                                keyOutcome = new PartHolder(state);
                            } else {
                                byte[] decryptedKeyValue = decryptWithPasswordKey(keyBytes, passwordInfo, keyValueBlockKey, passwordInfo.third);
                                if (decryptedKeyValue == null) {
                                    keyOutcome = new PartHolder(new InvalidResult2("Invalid Agile package key"));
                                } else {
                                    // The package key length comes from the package key data's
                                    // keyBits, not the password key's; for example, keyBits 256
                                    // takes the first 32 decrypted bytes.
                                    int keyLength = keyData.keyBits / 8;
                                    if (decryptedKeyValue.length < keyLength) {
                                        vd.l_2.i1(decryptedKeyValue);
                                        keyOutcome = new PartHolder(new InvalidResult2("Invalid Agile package key"));
                                    } else {
                                        byte[] keyBytes2 = Arrays.copyOf(decryptedKeyValue, keyLength);
                                        vd.l_2.i1(decryptedKeyValue);
                                        keyOutcome = new BinaryBlob(keyBytes2);
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                // The password-derived key is passed to vd.l_2.i1 on every path once the package
                // key has been extracted or an outcome has been chosen.
                vd.l_2.i1(keyBytes);
            }
        }
        // Non-key outcomes return early through toResult; b3.e_2 is thrown for any other outcome
        // type.
        if (keyOutcome instanceof PartHolder) {
            return toResult(((PartHolder) keyOutcome).part);
        }
        if (!(keyOutcome instanceof BinaryBlob)) {
            throw new b3.e_2(0);
        }
        byte[] packageKey = ((BinaryBlob) keyOutcome).bytes;
        try {
            InputStream content = stream.content;
            byte[] sizeBytes = new byte[8];
            if (!readFully(content, sizeBytes, 8)) {
                return new InvalidResult3("Invalid EncryptedPackage stream size");
            }
            // The 8-byte little-endian prefix is the plaintext size. Values below 1 or above 50
            // MiB (52,428,800 bytes) are rejected, including prefixes whose top bit makes the long
            // negative.
            long packageSize = readLongLe(sizeBytes);
            if (1L > packageSize || packageSize >= 52428801L) {
                return new InvalidResult3("EncryptedPackage size is invalid");
            }
            int segmentSize = keyData.blockSize;
            long blockSize = segmentSize;
            // The block count from HashCombiner.ceilDivLong times blockSize, plus the 8-byte
            // prefix, must fit within stream.size before any output is created.
            if (HashCombiner.ceilDivLong(packageSize, blockSize, 1L, blockSize) * blockSize + 8L > stream.size) {
                return new InvalidResult3("Encrypted Office package is truncated");
            }
            // The HMAC key and expected value are unwrapped with the package key before any output
            // is written; a failure to build them is reported as an integrity failure.
            TaggedHolder integrityMac = createIntegrityHmac(infoElement, packageKey);
            if (integrityMac == null) {
                return new InvalidResult3("Encrypted Office package failed integrity verification");
            }
            // Buffer for one encrypted segment of 4096 plaintext bytes rounded to a block
            // multiple: (16 + 4095) / 16 * 16 = 4096 for 16-byte blocks.
            byte[] segmentBuffer = new byte[(segmentSize + 4095) / segmentSize * segmentSize];
            try {
                ((Mac) ((MacHolder) integrityMac.primary).mac).update(sizeBytes, 0, 8);
                // ResourceCloser2 is built from output, and its buffered stream and
                // FileOutputStream are used below. ne.b_2.s is called with the target and the
                // caught failure, if any, on every exit from this block.
                ResourceCloser2 target = new ResourceCloser2(output);
                OutputStream out = (BufferedOutputStream) target.output;
                Throwable failure = null;
                try {
                    int segmentIndex = 0;
                    CipherSession session = null;
                    long remaining = packageSize;
                    // Each pass handles one segment of at most 4096 plaintext bytes. Segments are
                    // separate AES-CBC decryptions whose IV depends on the segment index.
                    while (remaining > 0L) {
                        if (!(Boolean) shouldContinue.invoke()) {
                            return OdfPreviewResult.STOPPED;
                        }
                        int chunkSize = (int) Math.min(4096L, remaining);
                        // inputSize is this segment's ciphertext length, a multiple of segmentSize
                        // obtained from chunkSize through HashCombiner.ceilDivInt; only the last
                        // segment can be shorter than the buffer.
                        int inputSize = HashCombiner.ceilDivInt(chunkSize, segmentSize, 1, segmentSize) * segmentSize;
                        if (!readFully(content, segmentBuffer, inputSize)) {
                            return new InvalidResult3("Encrypted Office package is truncated");
                        }
                        ((Mac) ((MacHolder) integrityMac.primary).mac).update(segmentBuffer, 0, inputSize);
                        String segmentHashName = keyData.hashAlgorithm;
                        byte[] segmentSalt = keyData.salt;
                        byte[] segmentIndexBytes = new byte[4];
                        for (int i = 0; i < 4; i++) {
                            segmentIndexBytes[i] = (byte) (segmentIndex >>> i * 8);
                        }
                        // The segment IV comes from KeyDerivation.decryptOrPad, using the package
                        // key data's hash algorithm and salt, the little-endian segment index and
                        // the block size; for example, segment 1 uses the index bytes 01 00 00 00.
                        byte[] segmentIv = KeyDerivation.decryptOrPad(getHashAlgorithm(segmentHashName), segmentSalt, segmentIndexBytes, segmentSize);
                        byte[] decrypted;
                        try {
                            // The cipher session is created for the first segment and
                            // re-initialized with a new IV for each later one, keeping its key and
                            // mode.
                            if (session != null) {
                                SecretKeySpec secretKeySpec = (SecretKeySpec) session.keySpec;
                                int mode = session.mode;
                                ((Cipher) session.cipher).init(mode, secretKeySpec, new IvParameterSpec(segmentIv));
                            } else {
                                session = PasswordBytes.createCipher(CipherSpec.AesCbcNoPadding, false, packageKey, segmentIv);
                            }
                            // doFinal decrypts the whole segment without padding; any
                            // GeneralSecurityException ends the run with an invalid-segment
                            // result.
                            decrypted = ((Cipher) session.cipher).doFinal(segmentBuffer, 0, inputSize);
                        } catch (GeneralSecurityException e) {
                            return new InvalidResult3("Invalid Agile package segment");
                        } finally {
                            vd.l_2.i1(segmentIv);
                        }
                        try {
                            // Only chunkSize bytes are written, which drops the alignment bytes of
                            // the last segment; a 5000-byte package writes 4096 bytes and then 904
                            // bytes.
                            out.write(decrypted, 0, chunkSize);
                        } finally {
                            vd.l_2.i1(decrypted);
                        }
                        // remaining ends at exactly zero because chunkSize is never more than
                        // remaining, and segmentIndex advances once per segment.
                        remaining -= (long) chunkSize;
                        segmentIndex++;
                    }
                    // The integrity HMAC also covers whatever follows the last segment
                    byte[] buffer = new byte[65536];
                    // Trailing bytes after the last segment are read until end of stream, with a
                    // cancellation check before each read; reads of zero bytes are skipped.
                    while (true) {
                        if (!(Boolean) shouldContinue.invoke()) {
                            return OdfPreviewResult.STOPPED;
                        }
                        int read = content.read(buffer);
                        if (read < 0) {
                            out.flush();
                            out.flush();
                            ((FileOutputStream) target.target).getFD().sync();
                            break;
                        }
                        if (read > 0) {
                            ((Mac) ((MacHolder) integrityMac.primary).mac).update(buffer, 0, read);
                        }
                    }
                } catch (Throwable t) {
                    failure = t;
                    throw t;
                } finally {
                    ne.b_2.s(target, failure);
                }
                // HMAC output has the digest length, which matches the hashSize-long expected
                // value built by createIntegrityHmac when the algorithms agree.
                byte[] authenticationTag = ((Mac) ((MacHolder) integrityMac.primary).mac).doFinal();
                boolean equal;
                try {
                    byte[] hmacExpected = (byte[]) integrityMac.secondary;
                    equal = MessageDigest.isEqual(hmacExpected, authenticationTag);
                } finally {
                    vd.l_2.i1(authenticationTag);
                }
                if (!equal) {
                    return new InvalidResult3("Encrypted Office package failed integrity verification");
                }
                // Decrypted carries packageSize, which decryptOfficeFile passes to
                // validateZipPackage as the expected output length.
                return new Decrypted(packageSize, false);
            } finally {
                // flushBytes on the holder and vd.l_2.i1 on the segment buffer run on every exit,
                // including the cancellation and truncation returns.
                integrityMac.flushBytes();
                vd.l_2.i1(segmentBuffer);
            }
        } finally {
            // The package key is passed to vd.l_2.i1 on every exit from decryption.
            vd.l_2.i1(packageKey);
        }
    }

    /**
     * Decrypts one password-key field. The password hash combined with a block key is hashed and
     * fitted to keyBits/8 bytes by KeyDerivation.padBytes to form the AES key, and the salt fitted
     * to blockSize bytes is the IV. Each block key yields a different AES key, so the three fields
     * decrypt under separate keys while sharing the IV.
     */
    public static byte[] decryptWithPasswordKey(byte[] key, ExtraDataRecord keyData, byte[] blockKey, byte[] encryptedValue) throws GeneralSecurityException {
        HashAlgorithm hashAlgorithm = getHashAlgorithm(keyData.hashAlgorithm);
        int keyBits = keyData.keyBits;
        byte[] salt = keyData.salt;
        int blockSize = keyData.blockSize;
        byte[] concat = vd.l_2.M1(key, blockKey);
        byte[] digest;
        try {
            digest = HashUtils.digest2(hashAlgorithm, concat);
        } finally {
            vd.l_2.i1(concat);
        }
        byte[] derivedKey;
        try {
            derivedKey = KeyDerivation.padBytes(keyBits / 8, digest);
        } finally {
            vd.l_2.i1(digest);
        }
        byte[] iv = KeyDerivation.padBytes(blockSize, salt);
        try {
            return KeyDerivation.decryptAesCbc(derivedKey, iv, encryptedValue);
        } finally {
            vd.l_2.i1(derivedKey);
            vd.l_2.i1(iv);
        }
    }

    /**
     * Decrypts a field directly under the package key; only the IV varies, derived by
     * KeyDerivation.decryptOrPad from the hash algorithm, salt, block key and block size.
     */
    public static byte[] decryptWithPackageKey(AgileKeyData keyData, byte[] key, byte[] blockKey, byte[] encryptedValue) throws GeneralSecurityException {
        HashAlgorithm hashAlgorithm = getHashAlgorithm(keyData.hashAlgorithm);
        byte[] salt = keyData.salt;
        int blockSize = keyData.blockSize;
        return KeyDerivation.decryptAesCbc(key, KeyDerivation.decryptOrPad(hashAlgorithm, salt, blockKey, blockSize), encryptedValue);
    }

    /**
     * Parses a fixed binary header and verifier, accepts only AES with SHA-1 verification, and
     * derives the key with 50,000 SHA-1 rounds. It then checks the verifier under AES-ECB and
     * decrypts the package with AES-ECB in 64 KiB chunks. No integrity value is checked here; ZIP
     * validation in the caller is the only check on content.
     */
    public static DecryptionResult decryptStandard(byte[] info, StreamSource stream, String password, File output, kotlin.jvm.functions.Function0 shouldContinue) throws IOException {
        StandardEncryptionInfo standardInfo;
        try {
            // Little-endian layout: flags at 4 and the header size at 8, then the header from
            // offset 12 with flags, extra size, algorithm id, hash id, key bits, provider type and
            // two reserved words. The header size must be 32 through 4096 and must fit inside
            // info.
            if (12 <= info.length) {
                int headerFlags = parseIntLe(4, info);
                int headerSize = parseIntLe(8, info);
                if (32 <= headerSize && headerSize < 4097 && (long) 12 + headerSize <= info.length) {
                    int verifierOffset = 12 + headerSize;
                    int flags = parseIntLe(12, info);
                    int sizeExtra = parseIntLe(16, info);
                    int algorithmId = parseIntLe(20, info);
                    int hashAlgorithmId = parseIntLe(24, info);
                    int keyBits = parseIntLe(28, info);
                    int providerType = parseIntLe(32, info);
                    int reserved1 = parseIntLe(36, info);
                    int reserved2 = parseIntLe(40, info);
                    // The verifier starts at 12 + headerSize and is 72 bytes long: salt size,
                    // 16-byte salt, 16-byte encrypted verifier, verifier hash size and 32-byte
                    // encrypted hash. With headerSize 32, the salt is at 48–64, the verifier at
                    // 64–80, the hash size at 80 and the hash at 84–116, so info needs at least
                    // 116 bytes.
                    int verifierEnd = headerSize + 84;
                    if (verifierEnd <= info.length) {
                        int saltSize = parseIntLe(verifierOffset, info);
                        int saltStart = headerSize + 16;
                        // Only a 16-byte salt is accepted; any other size makes the stream invalid
                        // rather than unsupported.
                        if (saltSize == 16) {
                            int saltEnd = headerSize + 32;
                            byte[] salt = vd.l_2.c1(info, saltStart, saltEnd);
                            int verifierHashSizeOffset = headerSize + 48;
                            byte[] encryptedVerifier = vd.l_2.c1(info, saltEnd, verifierHashSizeOffset);
                            int verifierHashSize = parseIntLe(verifierHashSizeOffset, info);
                            byte[] encryptedVerifierHash = vd.l_2.c1(info, headerSize + 52, verifierEnd);
                            standardInfo = new StandardEncryptionInfo(headerFlags, flags, sizeExtra, algorithmId, hashAlgorithmId, keyBits, providerType, reserved1, reserved2, saltSize, salt, encryptedVerifier, verifierHashSize, encryptedVerifierHash);
                        } else {
                            standardInfo = null;
                        }
                    } else {
                        standardInfo = null;
                    }
                } else {
                    standardInfo = null;
                }
            } else {
                standardInfo = null;
            }
        } catch (Exception e) {
            // Any exception during parsing yields the same invalid-stream result as a failed
            // bounds check.
            standardInfo = null;
        }
        if (standardInfo == null) {
            return new InvalidResult3("Invalid Standard EncryptionInfo stream");
        }
        int keyBits = standardInfo.keyBits;
        int headerFlags = standardInfo.headerFlags;
        int algorithmId = standardInfo.algorithmId;
        String error;
        // Both flag words must have bit value 4 set and the extra size must be 0. The algorithm id
        // must be listed with a matching key size, the hash id must be 32772 with a 20-byte
        // verifier hash, and the provider type must be 24; the first failing check picks the
        // message.
        if ((headerFlags & 4) != 0 && (standardInfo.flags & 4) != 0) {
            if (standardInfo.sizeExtra != 0) {
                error = "Unsupported Standard Office encryption header";
            } else if (aesAlgorithmIds.contains(algorithmId)) {
                Integer expectedKeyBits = (Integer) ((Map) aesKeySizes).get(algorithmId);
                if (expectedKeyBits != null && expectedKeyBits.intValue() == keyBits) {
                    if (standardInfo.hashAlgorithmId == 32772 && standardInfo.verifierHashSize == 20) {
                        if (standardInfo.providerType == 24 && standardInfo.saltSize == 16) {
                            error = null;
                        } else {
                            error = "Unsupported Standard Office crypto provider";
                        }
                    } else {
                        error = "Only Standard Office SHA-1 password verification is supported";
                    }
                } else {
                    error = "Only Standard AES-128/192/256 Office encryption is supported";
                }
            } else {
                error = "Only Standard AES-128/192/256 Office encryption is supported";
            }
        } else {
            error = "Unsupported Standard Office encryption flags";
        }
        if (error != null) {
            return new UnsupportedResult(error);
        }
        byte[] salt = standardInfo.salt;
        boolean proceed = (Boolean) shouldContinue.invoke();
        // Key derivation here uses SHA-1 unconditionally; the header's hash id has already been
        // restricted to a single accepted value.
        HashAlgorithm hashAlgorithm = HashAlgorithm.SHA1;
        byte[] keyBytes = null;
        if (proceed) {
            byte[] passwordBytes = PasswordBytes.encodePassword(PasswordCharset.Utf16Le, password);
            byte[] saltedPassword = vd.l_2.M1(salt, passwordBytes);
            vd.l_2.i1(passwordBytes);
            byte[] hash;
            try {
                hash = HashUtils.digest2(hashAlgorithm, saltedPassword);
            } finally {
                vd.l_2.i1(saltedPassword);
            }
            // Same round structure as the Agile path but with a fixed 50,000 rounds; cancellation
            // is checked every 1024 rounds and once after the loop.
            int iteration = 0;
            while (true) {
                if (iteration >= 50000) {
                    if (!(Boolean) shouldContinue.invoke()) {
                        vd.l_2.i1(hash);
                        break;
                    }
                    // After the rounds, the hash is combined by vd.l_2.M1 with four zero bytes and
                    // hashed once more to give the final hash.
                    byte[] blockBytes = new byte[4];
                    for (int i = 0; i < 4; i++) {
                        blockBytes[i] = (byte) 0;
                    }
                    byte[] finalInput = vd.l_2.M1(hash, blockBytes);
                    byte[] finalHash;
                    try {
                        finalHash = HashUtils.digest2(hashAlgorithm, finalInput);
                    } finally {
                        vd.l_2.i1(hash);
                        vd.l_2.i1(finalInput);
                    }
                    // Expand the final hash through the 0x36 and 0x5C padded blocks
                    byte[] innerBlock = new byte[64];
                    for (int i = 0; i < 64; i++) {
                        innerBlock[i] = 54;
                    }
                    byte[] outerBlock = new byte[64];
                    for (int i = 0; i < 64; i++) {
                        outerBlock[i] = 92;
                    }
                    // Only the first finalHash.length bytes of each 64-byte block are XORed and
                    // the rest keep 54 or 92; with SHA-1, that is 20 of the 64 bytes.
                    for (int index = 0; index < finalHash.length; index++) {
                        innerBlock[index] ^= finalHash[index];
                        outerBlock[index] ^= finalHash[index];
                    }
                    vd.l_2.i1(finalHash);
                    byte[] innerHash;
                    try {
                        innerHash = HashUtils.digest2(hashAlgorithm, innerBlock);
                    } finally {
                        vd.l_2.i1(innerBlock);
                    }
                    byte[] outerHash;
                    try {
                        outerHash = HashUtils.digest2(hashAlgorithm, outerBlock);
                    } finally {
                        vd.l_2.i1(outerBlock);
                    }
                    byte[] combined = vd.l_2.M1(innerHash, outerHash);
                    vd.l_2.i1(innerHash);
                    vd.l_2.i1(outerHash);
                    try {
                        // The key is the first keyBits/8 bytes of the combined inner and outer
                        // hashes: 16 bytes for AES-128, 24 for AES-192 and 32 for AES-256.
                        // Arrays.copyOf pads with zeros if the combination is shorter.
                        keyBytes = Arrays.copyOf(combined, keyBits / 8);
                    } finally {
                        vd.l_2.i1(combined);
                    }
                    break;
                }
                if (iteration % 1024 == 0 && !(Boolean) shouldContinue.invoke()) {
                    vd.l_2.i1(hash);
                    break;
                }
                byte[] iterationBytes = new byte[4];
                for (int i = 0; i < 4; i++) {
                    iterationBytes[i] = (byte) (iteration >>> i * 8);
                }
                byte[] input = vd.l_2.M1(iterationBytes, hash);
                byte[] next;
                try {
                    next = HashUtils.digest2(hashAlgorithm, input);
                } finally {
                    vd.l_2.i1(input);
                }
                vd.l_2.i1(hash);
                iteration++;
                hash = next;
            }
        }
        BlockHeaderReader state = BlockHeaderReader.CANCELLED;
        Object keyOutcome;
        if (keyBytes == null) {
            keyOutcome = new PartHolder(state);
        } else {
            // handedOver marks that keyBytes now belongs to the BinaryBlob. Until then the finally
            // passes keyBytes to vd.l_2.i1; afterwards the outer finally does so through fileKey.
            boolean handedOver = false;
            try {
                // Both verifier fields are decrypted with AES-ECB under the derived key. The
                // decrypted verifier is hashed with SHA-1 and compared with the leading bytes of
                // the decrypted verifier hash.
                byte[] verifier = aesEcbDecrypt(keyBytes, standardInfo.encryptedVerifier);
                if (verifier == null) {
                    keyOutcome = new PartHolder(new InvalidResult2("Invalid Standard verifier"));
                } else {
                    byte[] storedVerifierHash = aesEcbDecrypt(keyBytes, standardInfo.encryptedVerifierHash);
                    if (storedVerifierHash == null) {
                        vd.l_2.i1(verifier);
                        keyOutcome = new PartHolder(new InvalidResult2("Invalid Standard verifier hash"));
                    } else {
                        boolean verified;
                        try {
                            byte[] computedVerifierHash = HashUtils.digest2(hashAlgorithm, verifier);
                            // copyOf trims the decrypted hash to the computed digest length,
                            // dropping the block fill, so isEqual compares arrays of equal length.
                            byte[] expectedHash = Arrays.copyOf(storedVerifierHash, computedVerifierHash.length);
                            try {
                                verified = MessageDigest.isEqual(computedVerifierHash, expectedHash);
                            } finally {
                                vd.l_2.i1(computedVerifierHash);
                                vd.l_2.i1(expectedHash);
                            }
                        } finally {
                            vd.l_2.i1(verifier);
                            vd.l_2.i1(storedVerifierHash);
                        }
                        if (!verified) {
                            keyOutcome = new PartHolder(ExportNotificationsKt.WRONG_PASSWORD);
                        } else if (!(Boolean) shouldContinue.invoke()) {
                            keyOutcome = new PartHolder(state);
                        } else {
                            keyOutcome = new BinaryBlob(keyBytes);
                            handedOver = true;
                        }
                    }
                }
            } finally {
                if (!handedOver) {
                    vd.l_2.i1(keyBytes);
                }
            }
        }
        if (keyOutcome instanceof PartHolder) {
            return toResult(((PartHolder) keyOutcome).part);
        }
        if (!(keyOutcome instanceof BinaryBlob)) {
            throw new b3.e_2(0);
        }
        byte[] fileKey = ((BinaryBlob) keyOutcome).bytes;
        try {
            InputStream content = stream.content;
            byte[] sizeBytes = new byte[8];
            if (!readFully(content, sizeBytes, 8)) {
                return new InvalidResult3("Invalid EncryptedPackage stream size");
            }
            long packageSize = readLongLe(sizeBytes);
            if (!(1L <= packageSize && packageSize < 52428801L)) {
                return new InvalidResult3("EncryptedPackage size is invalid");
            }
            // The ciphertext length is the size rounded up to 16 bytes: a 100-byte package needs
            // (15 + 100) / 16 * 16 = 112 bytes after the 8-byte prefix.
            long paddedRemaining = (15L + packageSize) / 16L * 16L;
            if (8L + paddedRemaining > stream.size) {
                return new InvalidResult3("Encrypted Office package is truncated");
            }
            // The cipher helpers may throw GeneralSecurityException without declaring it
            CipherSession session;
            try {
                // One ECB session serves the whole package; ECB takes no IV, so every chunk passes
                // through update on the same session.
                session = PasswordBytes.createCipher(CipherSpec.AesEcbNoPadding, false, fileKey, null);
            } catch (Exception e) {
                if (!(e instanceof GeneralSecurityException)) {
                    throw e;
                }
                return new InvalidResult3("Invalid Standard package key");
            }
            byte[] buffer = new byte[65536];
            try {
                ResourceCloser2 target = new ResourceCloser2(output);
                OutputStream out = (BufferedOutputStream) target.output;
                long remaining = packageSize;
                long unwritten;
                Throwable failure = null;
                try {
                    while (paddedRemaining > 0L) {
                        if (!(Boolean) shouldContinue.invoke()) {
                            return OdfPreviewResult.STOPPED;
                        }
                        // Chunks are at most 64 KiB. Because paddedRemaining is a multiple of 16,
                        // so is every chunk; a null from update is treated as no output, and any
                        // bytes still held come out of doFinal below.
                        int inputSize = (int) Math.min(65536, paddedRemaining);
                        if (!readFully(content, buffer, inputSize)) {
                            return new InvalidResult3("Encrypted Office package is truncated");
                        }
                        byte[] plaintext;
                        try {
                            plaintext = ((Cipher) session.cipher).update(buffer, 0, inputSize);
                            if (plaintext == null) {
                                plaintext = new byte[0];
                            }
                        } catch (Exception e) {
                            if (!(e instanceof GeneralSecurityException)) {
                                throw e;
                            }
                            return new InvalidResult3("Invalid Standard package segment");
                        }
                        try {
                            // Writes are capped by remaining, so block bytes past packageSize are
                            // discarded; for a 100-byte package, 112 bytes are decrypted and 100
                            // are written.
                            int writeSize = (int) Math.min(plaintext.length, remaining);
                            out.write(plaintext, 0, writeSize);
                            remaining -= (long) writeSize;
                        } finally {
                            vd.l_2.i1(plaintext);
                        }
                        paddedRemaining -= (long) inputSize;
                    }
                    byte[] tail;
                    try {
                        // doFinal returns anything the cipher still holds; a failure at this point
                        // is reported as truncation.
                        tail = CipherSession.doFinal(session, null, 7);
                    } catch (Exception e) {
                        if (!(e instanceof GeneralSecurityException)) {
                            throw e;
                        }
                        return new InvalidResult3("Encrypted Office package is truncated");
                    }
                    try {
                        int writeSize = (int) Math.min(tail.length, remaining);
                        out.write(tail, 0, writeSize);
                        // unwritten is what is still owed after the tail; a non-zero value means
                        // the decrypted bytes fell short of packageSize.
                        unwritten = remaining - writeSize;
                    } finally {
                        vd.l_2.i1(tail);
                    }
                    out.flush();
                    out.flush();
                    ((FileOutputStream) target.target).getFD().sync();
                } catch (Throwable t) {
                    failure = t;
                    throw t;
                } finally {
                    ne.b_2.s(target, failure);
                }
                // Checked after output is closed; a short result is not Decrypted, so decrypt
                // deletes the file.
                if (unwritten != 0L) {
                    return new InvalidResult3("Encrypted Office package is truncated");
                }
                return new Decrypted(packageSize, false);
            } finally {
                vd.l_2.i1(buffer);
            }
        } finally {
            vd.l_2.i1(fileKey);
        }
    }

    /**
     * Maps StopSignal to STOPPED and IOException to an unreadable-envelope result, and deletes
     * output for every result other than Decrypted so no partial or unverified file remains. A
     * Throwable from delete is handed to o7.s_2.h instead of propagating. GeneralSecurityException
     * is not caught here and reaches the caller.
     */
    public static DecryptionResult decrypt(File inputFile, String password, File output, kotlin.jvm.functions.Function0 shouldContinue) throws GeneralSecurityException {
        DecryptionResult result;
        try {
            result = decryptOfficeFile(inputFile, password, output, shouldContinue);
        } catch (StopSignal e) {
            result = OdfPreviewResult.STOPPED;
        } catch (IOException e) {
            result = new InvalidResult3("Encrypted Office envelope could not be read");
        }
        if (!(result instanceof Decrypted)) {
            try {
                output.delete();
            } catch (Throwable th) {
                o7.s_2.h(th);
            }
        }
        return result;
    }

    /**
     * Opens the compound file, fetches EncryptionInfo and EncryptedPackage, dispatches on the
     * version numbers, and validates a successful result as an OOXML ZIP. result starts as
     * STOPPED, so each early return after a failed shouldContinue check reports cancellation.
     */
    public static DecryptionResult decryptOfficeFile(File file, String password, File output, kotlin.jvm.functions.Function0 shouldContinue) throws IOException, GeneralSecurityException {
        boolean proceed = (Boolean) shouldContinue.invoke();
        DecryptionResult result = OdfPreviewResult.STOPPED;
        if (!proceed) {
            return result;
        }
        long fileSize = file.length();
        // The file length must be 1 through 50 MiB; the same 50 MiB cap is passed to the compound
        // reader and to the package stream open.
        if (1L <= fileSize && fileSize < 52428801L) {
            ChainedAction progress = new ChainedAction(25, shouldContinue);
            // ChainedAction wraps shouldContinue for the reader. The reader is closed in the
            // finally only when opening returned ParseSuccess.
            CompoundOpenResult openCompound = CompoundFileReader.helper.openLimited(52428800L, file, progress, true);
            try {
                if (openCompound instanceof ParseSuccess) {
                    CompoundFileReader reader = ((ParseSuccess) openCompound).reader;
                    if ((Boolean) shouldContinue.invoke()) {
                        // EncryptionInfo is read whole with a 1 MiB cap and must be at least 8
                        // bytes long to hold the version fields that follow.
                        ParseResult encryptionInfo = reader.openFirstMatching(o7.r_2.E0("EncryptionInfo"), 1048576L);
                        if (encryptionInfo instanceof StreamBytes) {
                            byte[] info = ((StreamBytes) encryptionInfo).bytes;
                            int infoLength = info.length;
                            if (8 <= infoLength && infoLength < 1048577) {
                                Result packageResult = reader.openNamed(o7.r_2.E0("EncryptedPackage"), 52428800L);
                                if (packageResult instanceof StreamSource) {
                                    StreamSource packageStream = (StreamSource) packageResult;
                                    // The package stream needs more than its 8-byte size prefix,
                                    // so it must be at least 9 bytes long.
                                    if (packageStream.size < 9L) {
                                        result = new InvalidResult3("Invalid EncryptedPackage stream size");
                                    } else if ((Boolean) shouldContinue.invoke()) {
                                        // 4.4 selects Agile; major 2, 3 or 4 with minor 2 selects
                                        // Standard; major 3 or 4 with minor 3 is refused as
                                        // extensible. Any other pair is reported with its numbers,
                                        // for example "Unsupported Office encryption version 1.1".
                                        int majorVersion = parseShortLe(0, info);
                                        int minorVersion = parseShortLe(2, info);
                                        DecryptionResult decrypted;
                                        if (majorVersion == 4 && minorVersion == 4) {
                                            decrypted = decryptAgile(info, packageStream, password, output, shouldContinue);
                                        } else if (2 <= majorVersion && majorVersion < 5 && minorVersion == 2) {
                                            decrypted = decryptStandard(info, packageStream, password, output, shouldContinue);
                                        } else if (3 <= majorVersion && majorVersion < 5 && minorVersion == 3) {
                                            decrypted = new UnsupportedResult("Extensible Office encryption is not supported");
                                        } else {
                                            decrypted = new UnsupportedResult("Unsupported Office encryption version " + majorVersion + "." + minorVersion);
                                        }
                                        if (decrypted instanceof Decrypted) {
                                            if (!(Boolean) shouldContinue.invoke()) {
                                                return result;
                                            }
                                            // A decrypted file must pass ZIP validation. An
                                            // aborted validation becomes STOPPED and an invalid
                                            // one becomes InvalidResult3 with the same reason,
                                            // which decrypt then treats as failure and deletes the
                                            // output.
                                            ZipValidation zipValidation = validateZipPackage(output, ((Decrypted) decrypted).sizeBytes, shouldContinue);
                                            if (!zipValidation.equals(Candidate.VALID)) {
                                                if (zipValidation.equals(ZipAbortResult.ABORTED)) {
                                                    return result;
                                                }
                                                if (!(zipValidation instanceof InvalidResult)) {
                                                    throw new b3.e_2(0);
                                                }
                                                return new InvalidResult3(((InvalidResult) zipValidation).reason);
                                            }
                                        }
                                        result = decrypted;
                                    }
                                } else if (packageResult instanceof PackageTooLarge) {
                                    result = new UnsupportedResult("Encrypted Office package exceeds the 50 MiB limit");
                                } else {
                                    result = new InvalidResult3("Missing EncryptedPackage stream");
                                }
                            } else {
                                result = new InvalidResult3("Invalid EncryptionInfo stream size");
                            }
                        } else {
                            result = new InvalidResult3("Missing EncryptionInfo stream");
                        }
                    }
                } else if (openCompound instanceof SizeLimitExceeded) {
                    result = new UnsupportedResult("Encrypted Office envelope exceeds the 50 MiB limit");
                } else {
                    // Any open result other than NotCompoundFile or InvalidIssue reaching this
                    // point throws b3.e_2, so a new open result kind must be handled here.
                    if (!openCompound.equals(NotCompoundFile.INSTANCE) && !(openCompound instanceof InvalidIssue)) {
                        throw new b3.e_2(0);
                    }
                    result = new InvalidResult3("Encrypted Office envelope is not a valid compound file");
                }
            } finally {
                if (openCompound instanceof ParseSuccess) {
                    ((ParseSuccess) openCompound).reader.close();
                }
            }
            return result;
        }
        // Out-of-range lengths are reported as too large when over 50 MiB and as empty when zero;
        // File.length also returns 0 for a missing file, which is therefore reported as empty.
        if (fileSize > 52428800L) {
            return new UnsupportedResult("Encrypted Office envelope exceeds the 50 MiB limit");
        }
        return new InvalidResult3("Encrypted Office envelope is empty");
    }

    /**
     * Uses the same normalization as the Agile check: hyphens are removed and the text is
     * upper-cased, so "sha-1", "SHA1" and "Sha-1" all give SHA1. Unknown names throw
     * GeneralSecurityException rather than returning null.
     */
    public static HashAlgorithm getHashAlgorithm(String algorithm) throws GeneralSecurityException {
        String normalized = te.u_2.l0(algorithm, "-", "", false).toUpperCase(Locale.ROOT);
        HashAlgorithm hashAlgorithm;
        switch (normalized) {
            case "SHA256":
                hashAlgorithm = HashAlgorithm.SHA256;
                break;
            case "SHA384":
                hashAlgorithm = HashAlgorithm.SHA384;
                break;
            case "SHA512":
                hashAlgorithm = HashAlgorithm.SHA512;
                break;
            case "SHA1":
                hashAlgorithm = HashAlgorithm.SHA1;
                break;
            default:
                hashAlgorithm = null;
                break;
        }
        if (hashAlgorithm == null) {
            throw new GeneralSecurityException("Unsupported Agile hash algorithm");
        }
        return hashAlgorithm;
    }

    /**
     * Each string in chunks is parsed in radix 16 and narrowed to a byte, so "ff" becomes -1. A
     * chunk that is not hex throws NumberFormatException, which would fail class initialization
     * for the constants above.
     */
    public static byte[] hexToBytes(String hex) {
        ArrayList chunks = te.n_2.w0(2, hex);
        ArrayList bytes = new ArrayList<>(vd.p_2.R(chunks, 10));
        Iterator it = chunks.iterator();
        while (it.hasNext()) {
            String item = (String) it.next();
            o7.r_2.Q(16);
            bytes.add(Byte.valueOf((byte) Integer.parseInt(item, 16)));
        }
        return vd.o_2.j1(bytes);
    }

    /**
     * The HMAC key and the expected value are each decrypted with the package key under their own
     * block key and trimmed to hashSize bytes. Returns a TaggedHolder with the MacHolder as
     * primary and the expected value as secondary, or null on any failure. The caller owns the
     * holder and calls flushBytes when done.
     */
    public static TaggedHolder createIntegrityHmac(AgileInfo infoElement, byte[] encryptionKey) {
        Integrity signature;
        AgileKeyData keyData;
        byte[] decryptedHmacKey;
        try {
            signature = infoElement.integrity;
            keyData = infoElement.keyData;
            // decryptAgile has already rejected a null integrity element; a null here still ends
            // in the catch and returns null.
            if (signature == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            decryptedHmacKey = decryptWithPackageKey(keyData, encryptionKey, integrityKeyBlockKey, signature.encryptedKey);
        } catch (Exception e) {
            return null;
        }
        int hashSize = keyData.hashSize;
        if (decryptedHmacKey != null) {
            try {
                // A decrypted key shorter than hashSize cannot supply the HMAC key and is
                // rejected; for example, 16 bytes fall short of a hashSize of 64.
                if (decryptedHmacKey.length < hashSize) {
                    vd.l_2.i1(decryptedHmacKey);
                    return null;
                }
                byte[] key = Arrays.copyOf(decryptedHmacKey, hashSize);
                vd.l_2.i1(decryptedHmacKey);
                try {
                    byte[] hmacValue = decryptWithPackageKey(keyData, encryptionKey, integrityValueBlockKey, signature.encryptedValue);
                    if (hmacValue == null) {
                        return null;
                    }
                    if (hmacValue.length < hashSize) {
                        vd.l_2.i1(hmacValue);
                        return null;
                    }
                    byte[] expectedHmac = Arrays.copyOf(hmacValue, hashSize);
                    vd.l_2.i1(hmacValue);
                    MacHolder integrityMac;
                    try {
                        integrityMac = new MacHolder(getHashAlgorithm(keyData.hashAlgorithm), key);
                    } catch (Exception e) {
                        // If the MacHolder cannot be built, expectedHmac is passed to vd.l_2.i1
                        // and the exception is rethrown, which the outer catch turns into null.
                        vd.l_2.i1(expectedHmac);
                        throw e;
                    }
                    return new TaggedHolder(20, integrityMac, expectedHmac);
                } finally {
                    vd.l_2.i1(key);
                }
            } catch (Exception e) {
                // Any failure leaves the package without integrity data
            }
        }
        return null;
    }

    /**
     * Reads exactly size bytes into the start of buffer, looping over short reads. Returns false
     * if the stream ends first, leaving buffer partly filled; size must not exceed buffer.length.
     */
    public static boolean readFully(InputStream stream, byte[] buffer, int size) throws IOException {
        int read;
        for (int offset = 0; offset < size; offset += read) {
            read = stream.read(buffer, offset, size - offset);
            if (read < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads four bytes little-endian as a signed int; callers that need an unsigned 32-bit value
     * mask it with 0xffffffffL. Example: bytes 01 02 00 00 give 513.
     */
    public static int parseIntLe(int offset, byte[] data) {
        int low = data[offset] & 0xff | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16;
        return (data[offset + 3] & 0xff) << 24 | low;
    }

    /**
     * Reads the first eight bytes little-endian; a set top bit gives a negative long, which the
     * package size checks reject.
     */
    public static long readLongLe(byte[] data) {
        long result = 0L;
        for (int i = 0; i < 8; i++) {
            result |= (data[i] & 0xffL) << i * 8;
        }
        return result;
    }

    /**
     * Reads two bytes little-endian as an unsigned value from 0 to 65535; for example, ff ff gives
     * 65535.
     */
    public static int parseShortLe(int offset, byte[] data) {
        int low = data[offset] & 0xff;
        return (data[offset + 1] & 0xff) << 8 | low;
    }

    /**
     * Looks up an attribute by local name, taking the name from qName through te.n_2.t1 when
     * te.n_2.P0 holds for the local name. A match that carries a namespace URI, or a second match,
     * throws as ambiguous; no match throws as missing. The value is returned exactly as getValue
     * gives it.
     */
    public static String getAttribute(IndexedAttributes attributes, String name) {
        int size = attributes.getSize();
        String value = null;
        for (int index = 0; index < size; index++) {
            String qName = attributes.getQName(index);
            String localName = attributes.getLocalName(index);
            if (te.n_2.P0(localName)) {
                localName = te.n_2.t1(qName, ':', qName);
            }
            if (localName.equals(name)) {
                if (attributes.getUri(index).length() > 0 || value != null) {
                    throw new IllegalArgumentException("Ambiguous Agile attribute ".concat(name));
                }
                value = attributes.getValue(index);
            }
        }
        if (value == null) {
            throw new IllegalArgumentException("Missing Agile attribute ".concat(name));
        }
        return value;
    }

    /**
     * True for a non-empty array that is a whole number of 16-byte AES blocks: 32 passes, while 0
     * and 20 fail.
     */
    public static boolean isBlockAligned(byte[] bytes) {
        return bytes.length != 0 && bytes.length % 16 == 0;
    }

    /**
     * Checks that the decrypted file is a bounded ZIP laid out as an OOXML package. Its length
     * must equal packageSize, it must start with the expected 4-byte signature, it must end with
     * an end-of-central-directory record, and scanZipEntries must accept its central directory. An
     * IOException becomes an unreadable-package result, and the file opened through DocUtils is
     * passed to ne.b_2.s with any failure on exit.
     */
    public static ZipValidation validateZipPackage(File candidate, long packageSize, kotlin.jvm.functions.Function0 shouldContinue) {
        try {
            RandomAccessFile zip = DocUtils.openReadOnly(candidate);
            Throwable failure = null;
            try {
                long size = zip.length();
                if (size == packageSize && 1L <= size && size < 52428801L) {
                    byte[] signature = new byte[4];
                    if (size < 4) {
                        return new InvalidResult("Decrypted payload is not a bounded OOXML ZIP package");
                    }
                    zip.seek(0L);
                    zip.readFully(signature);
                    int searchStart = 0;
                    if ((parseIntLe(0, signature) & 0xffffffffL) != 67324752L) {
                        return new InvalidResult("Decrypted payload is not a bounded OOXML ZIP package");
                    }
                    // The tail holds at most 65,557 bytes, which is the 22-byte fixed record plus
                    // the largest 65,535-byte comment, so any record ending at the file end lies
                    // inside it. Smaller files are read whole.
                    int tailSize = (int) Math.min(size, 65557L);
                    byte[] tail = new byte[tailSize];
                    long tailLength = tailSize;
                    long tailStart = size - tailLength;
                    zip.seek(tailStart);
                    zip.readFully(tail);
                    // Search backwards for the end-of-central-directory record whose comment ends the file
                    Integer eocdStart = null;
                    if (tailSize >= 22) {
                        int lowest = tailSize - 65557;
                        if (lowest >= 0) {
                            searchStart = lowest;
                        }
                        // A candidate offset matches only when its signature is correct and the
                        // record plus its comment ends exactly at the file end; in a 1000-byte
                        // tail, a record at offset 978 needs a comment length of 0.
                        for (int offset = tailSize - 22; offset >= searchStart; offset--) {
                            if ((parseIntLe(offset, tail) & 0xffffffffL) == 101010256L
                                    && (long) offset + 22 + parseShortLe(offset + 20, tail) == tailLength) {
                                eocdStart = offset;
                                break;
                            }
                        }
                    }
                    ZipValidation validation;
                    if (eocdStart != null) {
                        int eocdOffset = eocdStart;
                        long eocdAbsoluteOffset = tailStart + eocdOffset;
                        int diskNumber = parseShortLe(eocdOffset + 4, tail);
                        int centralDirectoryDisk = parseShortLe(eocdOffset + 6, tail);
                        int entriesOnDisk = parseShortLe(eocdOffset + 8, tail);
                        int totalEntries = parseShortLe(eocdOffset + 10, tail);
                        long centralDirectorySize = parseIntLe(eocdOffset + 12, tail) & 0xffffffffL;
                        long centralDirectoryOffset = parseIntLe(eocdOffset + 16, tail) & 0xffffffffL;
                        int commentLength = parseShortLe(eocdOffset + 20, tail);
                        ValidationSummary directory;
                        // The record must describe a single-disk archive with 1 to 4000 entries,
                        // must end at the file end, and must place the central directory wholly
                        // before itself.
                        if (diskNumber == 0 && centralDirectoryDisk == 0 && entriesOnDisk == totalEntries && 1 <= totalEntries && totalEntries < 4001 && 22 + eocdAbsoluteOffset + commentLength == size
                                && centralDirectoryOffset + centralDirectorySize <= eocdAbsoluteOffset) {
                            directory = new ValidationSummary(centralDirectoryOffset, centralDirectorySize, totalEntries);
                        } else {
                            directory = null;
                        }
                        if (directory == null) {
                            validation = new InvalidResult("Decrypted OOXML ZIP directory is invalid");
                        } else {
                            long directorySize = directory.usedBytes;
                            // A central directory over 8 MiB is refused before a buffer is
                            // allocated for it.
                            if (directorySize > 8388608L) {
                                validation = new InvalidResult("Decrypted OOXML ZIP directory is invalid");
                            } else {
                                int directoryLength = (int) directorySize;
                                byte[] directoryBytes = new byte[directoryLength];
                                zip.seek(directory.maxBytes);
                                zip.readFully(directoryBytes);
                                byte[] headerBuffer = new byte[4];
                                // CanvasDrawer, built from the file length, the open file and a
                                // 4-byte buffer, is passed as the per-entry check applied to each
                                // local header offset.
                                validation = scanZipEntries(directoryBytes, directoryLength, directory.maxEntries, new CanvasDrawer(size, zip, headerBuffer), shouldContinue);
                            }
                        }
                    } else {
                        validation = new InvalidResult("Decrypted OOXML ZIP package has no valid directory");
                    }
                    return validation;
                }
                return new InvalidResult("Decrypted payload is not a bounded OOXML ZIP package");
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                ne.b_2.s(zip, failure);
            }
        } catch (IOException e) {
            return new InvalidResult("Decrypted OOXML ZIP package could not be read");
        }
    }

    /**
     * Walks central directory records from offset 0. Each record needs its signature and a 46-byte
     * fixed part, and its name, extra and comment lengths at +28, +30 and +32 must keep it within
     * directoryUsed. Disk start must be 0, and entryCheck must accept the local header offset at
     * +42. The walk must consume the directory exactly and must find both [content_types].xml and
     * _rels/.rels among the lower-cased names.
     */
    public static ZipValidation scanZipEntries(byte[] directory, int directoryUsed, int entryCount, CanvasDrawer entryCheck, kotlin.jvm.functions.Function0 shouldContinue) {
        int entry = 0;
        int offset = 0;
        boolean hasContentTypes = false;
        boolean hasRelationships = false;
        while (entry < entryCount) {
            // Cancellation is checked once per entry and returns ABORTED, which decryptOfficeFile
            // reports as STOPPED.
            if (!(Boolean) shouldContinue.invoke()) {
                return ZipAbortResult.ABORTED;
            }
            if (offset >= 0) {
                int nameStart = offset + 46;
                if (nameStart <= directoryUsed && (parseIntLe(offset, directory) & 0xffffffffL) == 33639248L) {
                    int nameLength = parseShortLe(offset + 28, directory);
                    int extraLength = parseShortLe(offset + 30, directory);
                    int commentLength = parseShortLe(offset + 32, directory);
                    int diskStart = parseShortLe(offset + 34, directory);
                    long localHeaderOffset = parseIntLe(offset + 42, directory) & 0xffffffffL;
                    // end is computed as a long so that large length fields cannot overflow before
                    // the bound check. Offset 0 with a 19-byte name and no extra field or comment
                    // puts the next record at 65.
                    long end = (long) offset + 46 + nameLength + extraLength + commentLength;
                    if (diskStart == 0 && end <= directoryUsed && (Boolean) entryCheck.invoke(localHeaderOffset)) {
                        String name = te.n_2.Q1(te.u_2.m0(te.u_2.d0(nameStart, nameLength + nameStart, 4, directory), '\\', '/'), '/')
                                .toLowerCase(Locale.ROOT);
                        if (name.equals("[content_types].xml")) {
                            hasContentTypes = true;
                        }
                        if (name.equals("_rels/.rels")) {
                            hasRelationships = true;
                        }
                        offset = (int) end;
                        entry++;
                        continue;
                    }
                    return new InvalidResult("Decrypted OOXML ZIP entry is invalid");
                }
            }
            return new InvalidResult("Decrypted OOXML ZIP directory is invalid");
        }
        // Leftover or missing bytes after entryCount records make the directory size invalid, for
        // example a declared 100-byte directory whose only record ends at 65.
        if (offset != directoryUsed) {
            return new InvalidResult("Decrypted OOXML ZIP directory size is invalid");
        }
        // Both required parts must be present; since names are lower-cased first,
        // "[Content_Types].xml" also matches.
        if (hasContentTypes && hasRelationships) {
            return Candidate.VALID;
        }
        return new InvalidResult("Decrypted payload is not an OOXML package");
    }
}
