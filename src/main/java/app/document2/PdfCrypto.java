/*
 * Encrypts and decrypts PDF files that use the standard password security handler, working on the
 * file as Latin-1 text. authenticate finds the document's single encryption dictionary and parses
 * it into an EncryptionInfo. It then derives a file key from the password, using a digest, MD5
 * rounds and RC4 for revisions 2 to 4, or iterated SHA-2 and AES for revisions 5 and 6. With that
 * key it decrypts every object's strings and streams and writes a plain file with a new
 * cross-reference table and trailer. encryptWithPassword runs the reverse path: it draws a random
 * 32-byte file key, writes revision 6 key entries, and AES-encrypts each string and stream with a
 * fresh IV. Both rebuilds share the literal, hex, length and free-entry helpers below, and every
 * helper is a static method whose only outside state is the shared random source.
 */
package app.document2;

import app.docs2.AppUtilsKt;
import app.docs2.CipherSpec;
import app.docs2.HashAlgorithm;
import app.docs2.PasswordBytes;
import app.ledger.StoreQuery;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.sequence.SequenceIterator;
import app.sequence.SequenceUtils;
import builders.BuilderHelpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.IntValueIterator;
import doc.cache.DocumentCache;
import docx.model.ShapeHelpers;
import docx.model.ValueMapper;
import errors.UnmatchedBranchException;
import formatting.BoxFormatter;
import generators.ScanSequence;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Trio;
import ooxml.FunctionDelegate;
import patterns.PatternHelpers;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import regexutil.MatcherHelpers;
import stringbuild.StringBuildHelpers;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import text3.TextPattern;
import textutil.TextHelpers;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PdfCrypto {
    /**
     * Single shared instance. authenticate is the only instance method, and it reads no instance
     * fields, so this object holds no state of its own.
     */
    public static final PdfCrypto INSTANCE = new PdfCrypto();
    /**
     * Appended to a password and the result cut to 32 bytes in the revision 2 to 4 paths.
     * verifyPassword also RC4-encrypts it directly for revision 2 and digests it for later
     * revisions. The array is shared, so callers must not write into it.
     */
    public static final byte[] PASSWORD_PADDING;
    /**
     * Marks object-stream dictionaries. authenticate unpacks the members of such a stream and
     * never copies the stream object itself into the output.
     */
    public static final TextPattern OBJ_STM_PATTERN;
    /**
     * Any object whose dictionary matches is dropped during decryption, because the rebuilt file
     * always gets its own classic cross-reference table instead.
     */
    public static final TextPattern XREF_PATTERN;
    /**
     * Matches signature and timestamp dictionaries. The negative lookahead stops a longer name
     * such as /SigX from matching. In a matching dictionary the /Contents value is copied as it
     * stands and is not decrypted.
     */
    public static final TextPattern SIGNATURE_PATTERN;
    public static final TextPattern EXTRA_PATTERN;
    /**
     * Same marker as XREF_PATTERN, but it needs a word boundary after XRef.
     */
    public static final TextPattern XREF_STREAM_PATTERN;

    static {
        int[] paddingValues = {};
        ArrayList destination = new ArrayList<>(32);
        for (int i = 0; i < 32; i++) {
            destination.add(Byte.valueOf((byte) paddingValues[i]));
        }
        PASSWORD_PADDING = CollectionUtils.toByteArray(destination);
        // The patterns are compiled once here and reused for every object scanned, across all
        // calls.
        OBJ_STM_PATTERN = new TextPattern("/Type\\s*/ObjStm");
        XREF_PATTERN = new TextPattern("/Type\\s*/XRef");
        SIGNATURE_PATTERN = new TextPattern("/Type\\s*/(Sig|DocTimeStamp)(?![A-Za-z0-9])");
        EXTRA_PATTERN = new TextPattern("");
        XREF_STREAM_PATTERN = new TextPattern("/Type\\s*/XRef\\b");
    }

    /**
     * Checks a candidate file key against the stored user entry. For revision 2, the padding is
     * RC4-encrypted with the key. For other revisions, the padding and document ID are digested
     * and the digest goes through 20 RC4 passes. In both cases only the first 16 bytes of each
     * side are compared. Arrays.copyOf fills with zeros, so a stored entry shorter than 16 bytes
     * is compared as if zero-extended.
     */
    public static boolean verifyPassword(EncryptionInfo info, byte[] fileKey) throws NoSuchAlgorithmException {
        int revision = info.revision;
        byte[] userKey = info.userKey;
        byte[] padding = PASSWORD_PADDING;
        if (revision == 2) {
            byte[] computed16 = Arrays.copyOf(rc4Transform(fileKey, padding), 16);
            byte[] stored = Arrays.copyOf(userKey, 16);
            return Arrays.equals(computed16, stored);
        }
        MessageDigest md = MessageDigest.getInstance("");
        // The padding comes first and the document ID second. The resulting digest is the data for
        // the first RC4 pass, which uses the unmodified file key.
        md.update(padding, 0, padding.length);
        byte[] documentId = info.documentId;
        md.update(documentId, 0, documentId.length);
        byte[] hash = md.digest();
        byte[] result = rc4Transform(fileKey, hash);
        // Passes 1 to 19 each use a new key: every file-key byte XORed with the pass number. For
        // example, with a 5-byte key and pass 3, each of the five bytes has its two lowest bits
        // flipped. Each pass takes the previous pass's output as input.
        for (int i = 1; i < 20; i++) {
            int length = fileKey.length;
            byte[] xorKey = new byte[length];
            for (int j = 0; j < length; j++) {
                xorKey[j] = (byte) (fileKey[j] ^ i);
            }
            result = rc4Transform(xorKey, result);
        }
        // Truncating both arrays to 16 bytes means any bytes past 16 in the stored entry never
        // affect the result.
        byte[] computed162 = Arrays.copyOf(result, 16);
        byte[] stored2 = Arrays.copyOf(userKey, 16);
        return Arrays.equals(computed162, stored2);
    }

    /**
     * Chooses the password hash for the AES-256 revisions. Revision 5 is one SHA-256 over
     * password, salt and extra bytes. Revision 6 uses the iterated hashRevision6. Any other
     * revision throws IllegalStateException. authenticate only calls this after its consistency
     * check has limited the revision to 5 or 6.
     */
    public static byte[] hashForRevision(int revision, byte[] password, byte[] validationSalt, byte[] udataBytes) {
        if (revision != 5) {
            if (revision != 6) {
                throw new IllegalStateException("Unsupported AES-256 security revision");
            }
            return hashRevision6(password, validationSalt, udataBytes);
        }
        // Concatenation order is password, then salt, then the extra bytes. For owner checks the
        // extra bytes are the 48-byte user entry; for user checks they are an empty array.
        return sha2Hash(256, ArrayUtils.concatBytes(ArrayUtils.concatBytes(password, validationSalt), udataBytes));
    }

    /** Decrypts AES-CBC data whose first 16 bytes are the IV and strips PKCS#5 padding when present. */
    public static byte[] decryptAesCbc(byte[] key, byte[] data) {
        if (data.length < 16) {
            return new byte[0];
        }
        byte[] ciphertext = ArrayUtils.copyRange(data, 16, data.length);
        // The ciphertext after the IV must be a nonzero multiple of the 16-byte block, or the
        // method returns null. For example, 16 + 20 bytes leaves 20 % 16 = 4, so the result is
        // null, while exactly 16 bytes leaves an empty ciphertext, also null.
        if (ciphertext.length != 0 && ciphertext.length % 16 == 0) {
            Object outcome;
            // Any failure while building or running the cipher becomes a Failure value, which is
            // turned into null below instead of being thrown.
            try {
                CipherSpec spec = CipherSpec.AesCbcNoPadding;
                byte[] iv = Arrays.copyOf(data, 16);
                outcome = DocumentCache.cipherFinal(PasswordBytes.createCipher(spec, false, key, iv), ciphertext, 6);
            } catch (Throwable th) {
                outcome = ComposeUtilsKt.wrapFailure(th);
            }
            byte[] plaintext = (byte[]) (outcome instanceof Failure ? null : outcome);
            if (plaintext != null) {
                // Only the final byte is read to decide padding. It is stripped when it is 1 to 16
                // and no longer than the plaintext. For example, a 32-byte result ending in 0x04
                // returns 28 bytes, while one ending in 0x20 (32) is returned whole.
                int padLenVal = ArrayUtils.lastByte(plaintext) & 0xff;
                if (1 <= padLenVal && padLenVal < 17 && padLenVal <= plaintext.length) {
                    plaintext = Arrays.copyOf(plaintext, plaintext.length - padLenVal);
                }
                return plaintext;
            }
        }
        return null;
    }

    /**
     * Raw AES-CBC decryption with an IV supplied by the caller and no padding removal.
     * authenticate uses it with a zero IV to unwrap the 32-byte file key from the revision 5 and 6
     * key entries. It returns null instead of throwing when the cipher rejects the key or the data
     * length.
     */
    public static byte[] decryptAesNoPadding(byte[] key, byte[] iv, byte[] data) {
        Object outcome;
        try {
            outcome = DocumentCache.cipherFinal(PasswordBytes.createCipher(CipherSpec.AesCbcNoPadding, false, key, iv), data, 6);
        } catch (Throwable th) {
            outcome = ComposeUtilsKt.wrapFailure(th);
        }
        return (byte[]) (outcome instanceof Failure ? null : outcome);
    }

    /**
     * Output is a fresh random 16-byte IV followed by the PKCS#5-padded ciphertext, the layout
     * decryptAesCbc reads back. Because each call draws a new IV, equal plaintexts encrypt
     * differently. For example, 5 plain bytes pad to 16 and the result is 16 + 16 = 32 bytes.
     * Cipher errors are not caught here.
     */
    public static byte[] encryptAesWithRandomIv(byte[] key, byte[] data) {
        byte[] iv = randomBytes(16);
        return ArrayUtils.concatBytes(iv, DocumentCache.cipherFinal(PasswordBytes.createCipher(CipherSpec.AesCbcPkcs5Padding, true, key, iv), data, 6));
    }

    /** Returns the index just past the dictionary that opens with "<<" at {@code start}, or null. */
    public static Integer findDictionaryEnd(int start, String text) {
        // A negative start, or a start not followed by two '<' characters, returns null.
        if (start >= 0) {
            int second = start + 1;
            if (second < text.length() && text.charAt(start) == '<' && text.charAt(second) == '<') {
                int pos = start + 2;
                // The scan is capped at 16384 characters past start. A dictionary longer than
                // that, or one never closed, returns null because depth never reaches 0.
                int maxPos = Math.min(text.length(), start + 16384);
                int depth = 1;
                while (pos < maxPos && depth > 0) {
                    // Literal strings are skipped whole through findMatchingParen, so brackets
                    // inside them, as in (a>>b), do not change the depth.
                    if (text.charAt(pos) == '(') {
                        pos = findMatchingParen(pos, text);
                        continue;
                    }
                    int next;
                    // A '<' with another '<' right after it, within the cap, raises the depth. A
                    // lone '<' opens a hex string, which is skipped up to its '>'.
                    if (text.charAt(pos) != '<' || (next = pos + 1) >= maxPos || text.charAt(next) != '<') {
                        if (text.charAt(pos) == '<') {
                            pos++;
                            pos = StringUtils.indexOfChar(text, '>', pos, false, 4);
                            // A hex string with no closing '>' ends the scan at the cap. Depth
                            // then stays above 0, so the result is null.
                            if (pos < 0) {
                                pos = maxPos;
                                continue;
                            }
                            pos++;
                            continue;
                        }
                        if (text.charAt(pos) != '>') {
                            pos++;
                            continue;
                        }
                        // A single '>' is stepped over; only a '>>' pair lowers the depth.
                        int afterClose = pos + 1;
                        if (afterClose >= maxPos || text.charAt(afterClose) != '>') {
                            pos++;
                            continue;
                        }
                        depth--;
                    } else {
                        depth++;
                    }
                    // Both characters of '<<' or '>>' are used up here, so when depth reaches 0,
                    // pos already points just past the closing pair. For example, "<<a<<b>>>>" at
                    // start 0 moves depth through 1, 2, 1, 0 and returns 10, the full length.
                    pos += 2;
                }
                if (depth == 0) {
                    return pos;
                }
            }
        }
        return null;
    }

    /**
     * Reads a byte-string value for a key from dictionary text, trying two patterns in turn. For
     * the first pattern, group 1 of the first match is taken as hex digits, with whitespace
     * removed. For the second, the match's last character is treated as an opening parenthesis and
     * the literal after it is unescaped into Latin-1 bytes. Returns null when neither pattern
     * matches.
     */
    public static byte[] extractKeyBytes(String dict, String key) throws IOException {
        String hexPattern = "/" + key + "";
        Pattern pattern = Pattern.compile(hexPattern);
        Matcher matcher = pattern.matcher(dict);
        int i = 0;
        MatchResult hexMatch = ComposeUtilsKt.findMatch(matcher, 0, dict);
        String hexValue;
        if (hexMatch != null) {
            hexValue = (String) ((GroupValues) hexMatch.getGroupValues()).get(1);
        } else {
            hexValue = null;
        }
        // Digits are filtered one by one so that line breaks and spaces inside a long hex value do
        // not disturb pairing. hexToBytes then handles an odd count.
        if (hexValue != null) {
            StringBuilder filtered = new StringBuilder();
            int length = hexValue.length();
            for (; i < length; i++) {
                char element = hexValue.charAt(i);
                if (!ViewerHelpers.isWhitespaceOrSpace(element)) {
                    filtered.append(element);
                }
            }
            return hexToBytes(filtered.toString());
        }
        String literalPattern = "/" + key + "";
        Pattern pattern1 = Pattern.compile(literalPattern);
        Matcher literalMatcher = pattern1.matcher(dict);
        MatchResult literalMatch = ComposeUtilsKt.findMatch(literalMatcher, 0, dict);
        if (literalMatch == null) {
            return null;
        }
        // The literal body lies between the opening parenthesis and the character before
        // findMatchingParen's result. For example, with "(ab)" starting at 10, findMatchingParen
        // returns 14 and the substring from 11 up to 13 is "ab".
        int parenPos = literalMatch.getRange().getLast();
        String literal = dict.substring(parenPos + 1, findMatchingParen(parenPos, dict) - 1);
        return DocumentUtils2.toLatin1Bytes(unescapeLiteral(literal));
    }

    /** Lists the object numbers 1..maxObjNum that are not in use and links each free entry to the next one. */
    public static kotlin.Pair computeFreeEntries(int maxObjNum, Set usedObjNums) {
        // IntRange is inclusive, so maxObjNum itself is tested. A maxObjNum below 1 gives an empty
        // range, so both the list and the map come back empty.
        IntProgression range = new IntRange(1, maxObjNum);
        ArrayList freeList = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            Object candidate = ((IntValueIterator) iterator).next();
            if (!usedObjNums.contains(((Number) candidate).intValue())) {
                freeList.add(candidate);
            }
        }
        // Each free number maps to the next free number in ascending order, and the last one maps
        // to 0, which closes the chain. For example, maxObjNum 6 with used {1, 2, 4, 6} gives the
        // free list [3, 5], with 3 linked to 5 and 5 linked to 0.
        HashMap freeNext = new HashMap<>(freeList.size());
        int size = freeList.size();
        int index = 0;
        while (index < size) {
            Object objNum = freeList.get(index);
            index++;
            freeNext.put(objNum, index < freeList.size() ? ((Number) freeList.get(index)).intValue() : 0);
        }
        // The list's first element heads the chain from table entry 0, and the map gives the link
        // written on each free line.
        return new kotlin.Pair(freeList, freeNext);
    }

    /** Decrypts every literal and hex string in the content and writes it back as a hex string. */
    public static String decryptStrings(String content, boolean useAesDecryption, byte[] objectKey) throws IOException {
        // Characters that are neither a string nor '<<' are copied unchanged, so dictionary keys,
        // names and numbers keep their form.
        StringBuilder result = new StringBuilder(content.length());
        int i = 0;
        while (i < content.length()) {
            char first = content.charAt(i);
            // Literal string: the body is unescaped to Latin-1 bytes, decrypted, and always
            // written back as hex, so the plaintext never needs re-escaping.
            if (first == '(') {
                int endPos = findMatchingParen(i, content);
                i++;
                int endIdx = endPos - 1;
                // An unterminated literal makes findMatchingParen stop at the end of the text. The
                // clamp keeps the substring bounds in order; for example, a '(' as the last
                // character gives an empty body instead of a reversed range.
                if (endIdx < i) {
                    endIdx = i;
                }
                String literal = content.substring(i, endIdx);
                byte[] originalBytes = DocumentUtils2.toLatin1Bytes(unescapeLiteral(literal));
                // An empty string is left empty because there is nothing to decrypt. An AES value
                // that fails to decrypt keeps its raw bytes rather than stopping the scan.
                if (originalBytes.length != 0) {
                    if (useAesDecryption) {
                        byte[] decrypted = decryptAesCbc(objectKey, originalBytes);
                        if (decrypted != null) {
                            originalBytes = decrypted;
                        }
                    } else {
                        // With RC4 the output is the same length as the input, so a 10-byte string
                        // stays 10 bytes.
                        originalBytes = rc4Transform(objectKey, originalBytes);
                    }
                }
                result.append('<');
                result.append(toHexString(originalBytes));
                result.append('>');
                // Resumes just past the closing parenthesis.
                i = endPos;
                continue;
            }
            // A '<<' opens a dictionary and is copied unchanged, so that it is not mistaken for
            // the start of a hex string.
            if (first == '<') {
                int next = i + 1;
                if (next < content.length() && content.charAt(next) == '<') {
                    result.append("<<");
                    i += 2;
                    continue;
                }
            }
            if (first == '<') {
                // Hex string: whitespace is removed, hexToBytes pads an odd digit count, and the
                // decrypted bytes are written back as hex. A '<' with no later '>' is copied as a
                // plain character.
                int end = StringUtils.indexOfChar(content, '>', i, false, 4);
                if (end >= 0) {
                    String hex = TextHelpers.substringOffset(i, 1, end, content, "substring(...)");
                    StringBuilder filtered = new StringBuilder();
                    int length = hex.length();
                    for (int i3 = 0; i3 < length; i3++) {
                        char element = hex.charAt(i3);
                        if (!ViewerHelpers.isWhitespaceOrSpace(element)) {
                            filtered.append(element);
                        }
                    }
                    byte[] originalBytes2 = hexToBytes(filtered.toString());
                    result.append('<');
                    if (originalBytes2.length != 0) {
                        if (useAesDecryption) {
                            byte[] decrypted2 = decryptAesCbc(objectKey, originalBytes2);
                            if (decrypted2 != null) {
                                originalBytes2 = decrypted2;
                            }
                        } else {
                            originalBytes2 = rc4Transform(objectKey, originalBytes2);
                        }
                    }
                    result.append(toHexString(originalBytes2));
                    result.append('>');
                    // Resumes after the '>' that closed this hex string.
                    i = end + 1;
                    continue;
                }
                result.append(first);
            } else {
                result.append(first);
            }
            i++;
        }
        return result.toString();
    }

    /** Rewrites an unencrypted document with AES-256 (revision 6) encryption under the given password. */
    public static byte[] encryptWithPassword(String password, byte[] bytes) throws IOException {
        byte[] source = bytes;
        PdfObjectParser parser = PdfObjectParser.INSTANCE;
        // When the parser returns a normalized copy, it replaces the input for every later step,
        // including the capacity hint for the output builder.
        byte[] normalized = PdfObjectParser.normalizeBytes(bytes);
        if (normalized != null) {
            source = normalized;
        }
        String text = DocumentUtils2.toLatin1String(source);
        // Input containing /Encrypt, or either spacing of /Type /XRef, is refused with null. Only
        // files with a classic table and a /Root reference go on to be rewritten.
        if (!StringUtils.contains(text, "/Encrypt", false) && !StringUtils.contains(text, "", false)
                && !StringUtils.contains(text, "/Type /XRef", false) && !StringUtils.contains(text, "/Type/XRef", false)) {
            String rootRef = PdfSyntax.findReference(text, "/Root");
            if (rootRef != null) {
                String rootValue = rootRef.concat("");
                if (rootValue != null) {
                    // The parser's objects are the only content carried over; a parse that finds
                    // nothing yields null.
                    ArrayList objects = parser.parseObjects(source);
                    if (!objects.isEmpty()) {
                        // The password is UTF-8 encoded and cut to 127 bytes. authenticate applies
                        // the same limit when reading revision 5 and 6 files, so a long password
                        // still round-trips.
                        byte[] passwordBytes = StringUtils2.encodeUtf8(password);
                        if (passwordBytes.length > 127) {
                            passwordBytes = Arrays.copyOf(passwordBytes, 127);
                        }
                        // This 32-byte file key encrypts every string and stream. All four salts
                        // are drawn fresh on every call.
                        byte[] fileKey = randomBytes(32);
                        byte[] userValidationSalt = randomBytes(8);
                        byte[] userKeySalt = randomBytes(8);
                        // User entry = 32-byte hash + 8-byte validation salt + 8-byte key salt =
                        // 48 bytes. authenticate insists on exactly this length for revisions 5
                        // and 6 and reads the salts back from bytes 32 to 39 and 40 to 47.
                        byte[] userEntry = ArrayUtils.concatBytes(ArrayUtils.concatBytes(
                                hashRevision6(passwordBytes, userValidationSalt, new byte[0]), userValidationSalt), userKeySalt);
                        // The hash of the password with the key salt becomes an AES key used with
                        // a zero IV to wrap the file key. 32 bytes is exactly two blocks, so no
                        // padding is needed, and authenticate unwraps it with decryptAesNoPadding.
                        byte[] userIntermediateKey = hashRevision6(passwordBytes, userKeySalt, new byte[0]);
                        byte[] zeroIv = new byte[16];
                        CipherSpec spec = CipherSpec.AesCbcNoPadding;
                        byte[] userEncryptedKey = DocumentCache.cipherFinal(PasswordBytes.createCipher(spec, true, userIntermediateKey, zeroIv), fileKey, 6);
                        byte[] ownerValidationSalt = randomBytes(8);
                        byte[] ownerKeySalt = randomBytes(8);
                        // The owner hashes take the 48-byte user entry as extra input, matching
                        // authenticate's owner check. Because owner and user share one password
                        // here, authenticate's owner check succeeds first and grants Owner access.
                        byte[] ownerEntry = ArrayUtils.concatBytes(ArrayUtils.concatBytes(
                                hashRevision6(passwordBytes, ownerValidationSalt, userEntry), ownerValidationSalt), ownerKeySalt);
                        byte[] ownerEncryptedKey = DocumentCache.cipherFinal(PasswordBytes.createCipher(spec, true,
                                hashRevision6(passwordBytes, ownerKeySalt, userEntry), new byte[16]), fileKey, 6);
                        // Perms block layout: bytes 0 to 3 hold -4 in little-endian order, bytes 4
                        // to 7 are 0xFF, byte 8 is 84 (the value authenticate expects when
                        // metadata is encrypted), bytes 9 to 11 are fixed values and bytes 12 to
                        // 15 are random. -4 sets every bit except the lowest two, so each
                        // permission bit authenticate tests is on.
                        byte[] perms = new byte[16];
                        ArrayUtils.copyBytesAt(0, 0, 0, 12, intToLittleEndian(-4), perms);
                        perms[4] = -1;
                        perms[5] = -1;
                        perms[6] = -1;
                        perms[7] = -1;
                        perms[8] = 84;
                        perms[9] = 97;
                        perms[10] = 100;
                        perms[11] = 98;
                        ArrayUtils.copyBytesAt(12, 0, 0, 12, randomBytes(4), perms);
                        // The perms block is exactly one AES block, encrypted in ECB mode with no
                        // IV. authenticate decrypts it the same way.
                        byte[] encryptedPerms = DocumentCache.cipherFinal(PasswordBytes.createCipher(CipherSpec.AesEcbNoPadding, true, fileKey, null), perms, 6);
                        Iterator iterator = objects.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Finds the highest object number among the parsed objects. The encryption
                        // dictionary takes the next number; for example, objects 1 to 12 put it at
                        // 13.
                        int maxObjNum = ((PdfObjectEntry) iterator.next()).number;
                        while (iterator.hasNext()) {
                            int number = ((PdfObjectEntry) iterator.next()).number;
                            if (maxObjNum < number) {
                                maxObjNum = number;
                            }
                        }
                        int encryptObjNum = maxObjNum + 1;
                        // Offsets are character positions in this builder. They equal byte
                        // positions because the result is converted as Latin-1, one byte per
                        // character.
                        StringBuilder builder = new StringBuilder(source.length + 1024);
                        builder.append("");
                        HashMap offsets = new HashMap<>();
                        HashMap generations = new HashMap<>();
                        // Generations are recorded so the table can repeat each object's original
                        // generation.
                        for (PdfObjectEntry entry : (List<PdfObjectEntry>) CollectionUtils.sortedWith(objects, new ObjectOrder(4))) {
                            int number = entry.number;
                            int generation = entry.generation;
                            generations.put(number, generation);
                            String dictionary = entry.dictionary;
                            StringBuilder encryptedDict = new StringBuilder(dictionary.length());
                            int pos = 0;
                            // Same scan as decryptStrings, run the other way. Every literal and
                            // hex string is encrypted with a fresh IV and written as hex, and '<<'
                            // passes through unchanged.
                            while (pos < dictionary.length()) {
                                char ch = dictionary.charAt(pos);
                                if (ch == '(') {
                                    int end = findMatchingParen(pos, dictionary);
                                    pos++;
                                    int literalEnd = end - 1;
                                    if (literalEnd < pos) {
                                        literalEnd = pos;
                                    }
                                    String literal = dictionary.substring(pos, literalEnd);
                                    String unescaped = unescapeLiteral(literal);
                                    encryptedDict.append('<');
                                    encryptedDict.append(toHexString(encryptAesWithRandomIv(fileKey, DocumentUtils2.toLatin1Bytes(unescaped))));
                                    encryptedDict.append('>');
                                    pos = end;
                                    continue;
                                }
                                int next;
                                if (ch == '<' && (next = pos + 1) < dictionary.length() && dictionary.charAt(next) == '<') {
                                    encryptedDict.append("<<");
                                    pos += 2;
                                } else {
                                    if (ch == '<') {
                                        int close = StringUtils.indexOfChar(dictionary, '>', pos, false, 4);
                                        // A '<' with no closing '>' is copied as a single
                                        // character and the scan moves on by one.
                                        if (close < 0) {
                                            encryptedDict.append(ch);
                                            pos++;
                                        } else {
                                            String hex = TextHelpers.substringOffset(pos, 1, close, dictionary, "substring(...)");
                                            StringBuilder filtered = new StringBuilder();
                                            int length = hex.length();
                                            for (int i4 = 0; i4 < length; i4++) {
                                                char element = hex.charAt(i4);
                                                if (!ViewerHelpers.isWhitespaceOrSpace(element)) {
                                                    filtered.append(element);
                                                }
                                            }
                                            byte[] plain = hexToBytes(filtered.toString());
                                            encryptedDict.append('<');
                                            encryptedDict.append(toHexString(encryptAesWithRandomIv(fileKey, plain)));
                                            encryptedDict.append('>');
                                            pos = close + 1;
                                        }
                                        continue;
                                    }
                                    encryptedDict.append(ch);
                                    pos++;
                                }
                            }
                            String newDict = encryptedDict.toString();
                            String streamData = entry.streamData;
                            byte[] encryptedStream;
                            if (streamData != null) {
                                // Stream data grows by the IV and the padding, so /Length is
                                // rewritten to the encrypted size. For example, 100 plain bytes
                                // become 16 + 112 = 128.
                                encryptedStream = encryptAesWithRandomIv(fileKey, DocumentUtils2.toLatin1Bytes(streamData));
                                newDict = setLengthEntry(encryptedStream.length, newDict);
                            } else {
                                encryptedStream = null;
                            }
                            // The offset is taken before the object header is appended, so it
                            // points at the object number itself.
                            offsets.put(number, builder.length());
                            builder.append(number);
                            builder.append(' ');
                            builder.append(generation);
                            builder.append(" obj\n");
                            builder.append(newDict);
                            if (encryptedStream != null) {
                                builder.append("\nstream\n");
                                builder.append(DocumentUtils2.toLatin1String(encryptedStream));
                                builder.append("\nendstream");
                            }
                            builder.append("\nendobj\n");
                        }
                        // The encryption dictionary is written last, with generation 0, after all
                        // ordinary objects.
                        offsets.put(encryptObjNum, builder.length());
                        generations.put(encryptObjNum, 0);
                        builder.append(encryptObjNum);
                        BuilderHelpers.append4(builder, " 0 obj\n", "<< /Filter /Standard /V 5 /R 6 /Length 256 ",
                                "",
                                "");
                        // The owner entry and owner key are hex-encoded in the order authenticate
                        // reads them: 48 bytes for the entry and 32 for the key.
                        builder.append(toHexString(ownerEntry));
                        builder.append("");
                        builder.append(toHexString(ownerEncryptedKey));
                        builder.append("> ");
                        builder.append("");
                        builder.append(toHexString(userEntry));
                        builder.append("");
                        builder.append(toHexString(userEncryptedKey));
                        TextHelpers.appendParts(-4, "> ", "", " /Perms <", builder);
                        builder.append(toHexString(encryptedPerms));
                        builder.append("> >>\nendobj\n");
                        // No table is written when the highest number is far above the object
                        // count, because the table has one line for every number up to it. The
                        // method then falls through and returns null.
                        if (!isXrefTooLarge(encryptObjNum, offsets.size())) {
                            int xrefOffset = builder.length();
                            // /Size is the highest number plus one for entry 0: maxObjNum + 2
                            // equals encryptObjNum + 1.
                            int size = maxObjNum + 2;
                            Set keys = offsets.keySet();
                            // Numbers from 1 to encryptObjNum with no written object become free
                            // entries linked into a chain. Entry 0 heads the chain with generation
                            // 65535.
                            kotlin.Pair freeEntries = computeFreeEntries(encryptObjNum, keys);
                            List freeList = (List) freeEntries.getFirst();
                            Map freeNext = (Map) freeEntries.getSecond();
                            builder.append("");
                            builder.append(size);
                            builder.append('\n');
                            Integer firstFree = (Integer) CollectionUtils.firstOrNull(freeList);
                            builder.append(XrefUtils.formatEntry(firstFree != null ? firstFree.intValue() : 0, 65535, 'f'));
                            // One line per number from 1 to encryptObjNum, in order. A written
                            // object gets its offset and generation; any other number gets its
                            // next-free link with generation 0.
                            if (1 <= encryptObjNum) {
                                int objNum = 1;
                                while (true) {
                                    Integer offset = (Integer) offsets.get(objNum);
                                    if (offset != null) {
                                        long offsetValue = offset.intValue();
                                        Integer generation = (Integer) generations.get(objNum);
                                        builder.append(XrefUtils.formatEntry(offsetValue, generation != null ? generation.intValue() : 0, 'n'));
                                    } else {
                                        Integer nextFree = (Integer) freeNext.get(objNum);
                                        builder.append(XrefUtils.formatEntry(nextFree != null ? nextFree.intValue() : 0, 0, 'f'));
                                    }
                                    if (objNum == encryptObjNum) {
                                        break;
                                    }
                                    objNum++;
                                }
                            }
                            // A fresh random 16-byte ID is written twice into the trailer. None of
                            // the revision 6 hashing above takes it as input.
                            String documentId = toHexString(randomBytes(16));
                            String infoRef = PdfSyntax.findReference(text, "/Info");
                            String infoEntry;
                            if (infoRef != null) {
                                // /Info is carried into the trailer only when its object number
                                // parses and that object was written above.
                                Integer infoNum = StringUtils2.toIntOrNull(StringUtils.substringBefore(infoRef, ' ', infoRef));
                                if (infoNum == null || !offsets.containsKey(infoNum)) {
                                    infoRef = null;
                                }
                                if (infoRef != null) {
                                    infoEntry = BuilderHelpers.concat(" /Info ", infoRef, "");
                                    if (infoEntry == null) {
                                        infoEntry = "";
                                    }
                                } else {
                                    infoEntry = "";
                                }
                            } else {
                                infoEntry = "";
                            }
                            builder.append("trailer\n<< /Size ");
                            builder.append(size);
                            builder.append(" /Root ");
                            builder.append(rootValue);
                            TextHelpers.appendParts(encryptObjNum, infoEntry, " /Encrypt ", "", builder);
                            BuilderHelpers.append4(builder, documentId, "><", documentId, ">]");
                            // startxref points at the character offset recorded just before the
                            // table header was appended.
                            String output = builder.append(" >>\nstartxref\n").append(xrefOffset).append("\n%%EOF\n").toString();
                            return DocumentUtils2.toLatin1Bytes(output);
                        }
                    }
                }
            }
        }
        // Reached whenever a precondition fails: encryption already present, no /Root, no objects,
        // or a table that would be too large.
        return null;
    }

    /**
     * Iterated hash starting from SHA-256 of password, salt and extra bytes. Each round repeats
     * password, hash and extra bytes 64 times and AES-CBC encrypts that, using hash bytes 0 to 15
     * as key and 16 to 31 as IV. It then hashes the ciphertext with SHA-256, -384 or -512. At
     * least 64 rounds always run, and the first 32 bytes of the final hash are returned.
     */
    public static byte[] hashRevision6(byte[] password, byte[] salt, byte[] udataBytes) {
        byte[] result = sha2Hash(256, ArrayUtils.concatBytes(ArrayUtils.concatBytes(password, salt), udataBytes));
        int round = 0;
        while (true) {
            byte[] combined = ArrayUtils.concatBytes(ArrayUtils.concatBytes(password, result), udataBytes);
            // 64 copies of any length always add up to a multiple of 16, so the no-padding cipher
            // never rejects the input.
            byte[] repeatedSeq = new byte[combined.length * 64];
            for (int i = 0; i < 64; i++) {
                ArrayUtils.copyBytesAt(combined.length * i, 0, 0, 12, combined, repeatedSeq);
            }
            byte[] key = Arrays.copyOf(result, 16);
            // The IV slice needs a hash of at least 32 bytes. SHA-256 is exactly that, and the
            // longer hashes only add unused bytes.
            byte[] iv = ArrayUtils.copyRange(result, 16, 32);
            byte[] encrypted = DocumentCache.cipherFinal(PasswordBytes.createCipher(CipherSpec.AesCbcNoPadding, true, key, iv), repeatedSeq, 6);
            int modSum = 0;
            // Adding the bytes mod 3 gives the 16-byte value mod 3 because 256 ≡ 1 (mod 3). A sum
            // of 0 selects SHA-256, 1 selects SHA-384 and 2 selects SHA-512; for example, a byte
            // sum of 7 leaves 1, so SHA-384 is used.
            for (int i2 = 0; i2 < 16; i2++) {
                modSum = (modSum + (encrypted[i2] & 0xff)) % 3;
            }
            result = sha2Hash(modSum != 0 ? modSum != 1 ? 512 : 384 : 256, encrypted);
            int nextRound = round + 1;
            // From zero-based round 63 onward, the loop stops once the last ciphertext byte is at
            // most round − 31. At round 63 the test is lastByte ≤ 32, and each later round raises
            // the threshold by one.
            if (nextRound >= 64) {
                int lastByte = encrypted[encrypted.length - 1] & 0xff;
                round -= 31;
                if (lastByte <= round) {
                    return Arrays.copyOf(result, 32);
                }
            }
            round = nextRound;
        }
    }

    public static byte[] hexToBytes(String hex) {
        // An odd digit count gets a trailing '0', so "ABC" decodes as the two bytes AB and C0.
        if (hex.length() % 2 != 0) {
            hex = hex.concat("0");
        }
        int length = hex.length() / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            // A character that is not a hex digit counts as 0 instead of failing. For example,
            // "G1" gives 0x01.
            Integer high = ViewerHelpers.digitOrNull(hex.charAt(i2), 16);
            int highBits = (high != null ? high.intValue() : 0) << 4;
            i2++;
            Integer low = ViewerHelpers.digitOrNull(hex.charAt(i2), 16);
            result[i] = (byte) ((low != null ? low.intValue() : 0) | highBits);
        }
        return result;
    }

    /**
     * True when the highest object number is more than 8 times the object count plus 65536. The
     * long arithmetic prevents int overflow for huge counts. For example, 10 objects allow numbers
     * up to 65616.
     */
    public static boolean isXrefTooLarge(int maxObjNum, int objectCount) {
        return maxObjNum > objectCount * 8L + 65536L;
    }

    /**
     * Group 1 of the first match is parsed as an int. No match, an empty group, or a non-integer
     * such as 1.5 gives null.
     */
    public static Integer parseIntKey(String dict, String key) {
        String intPattern = "/" + key + "";
        Pattern pattern = Pattern.compile(intPattern);
        Matcher matcher = pattern.matcher(dict);
        MatchResult match = ComposeUtilsKt.findMatch(matcher, 0, dict);
        if (match != null) {
            String value = (String) ((GroupValues) match.getGroupValues()).get(1);
            if (value != null) {
                return StringUtils2.toIntOrNull(value);
            }
        }
        return null;
    }

    /** True when the bytes hold an /Encrypt and /Filter key and a "/Standard" name followed by a delimiter. */
    public static boolean isEncrypted(byte[] bytes) {
        // Quick byte searches come first, and the /Standard search runs only when both keys appear
        // somewhere in the data, not necessarily in the same dictionary.
        if (DocumentUtils.containsBytes("/Encrypt", bytes) && DocumentUtils.containsBytes("/Filter", bytes)) {
            byte firstByte = (byte) "/Standard".charAt(0);
            // Last index at which the 9 bytes of /Standard still fit. For data shorter than 9
            // bytes it is negative, so nothing matches.
            int lastStart = bytes.length - 9;
            int pos = 0;
            while (true) {
                if (pos > lastStart) {
                    pos = -1;
                    break;
                }
                if (bytes[pos] == firstByte) {
                    int matched;
                    for (matched = 1; matched < 9 && bytes[pos + matched] == (byte) "/Standard".charAt(matched); matched++) {}
                    if (matched == 9) {
                        break;
                    }
                }
                pos++;
            }
            // For each occurrence, the byte right after it must be whitespace, NUL or a delimiter;
            // otherwise the search moves on from that byte. For example, /StandardX is skipped,
            // while /Standard followed by a space, '/', '>' or '(' counts.
            search: while (pos >= 0) {
                pos += 9;
                // Reaching the end of the data right after /Standard also counts as a match.
                if (pos >= bytes.length) {
                    return true;
                }
                int next = bytes[pos] & 0xff;
                if (next == 0 || next == 32 || next == 37 || next == 47 || next == 60 || next == 62 || next == 91 || next == 93
                        || next == 123 || next == 125 || next == 9 || next == 10 || next == 12 || next == 13 || next == 40 || next == 41) {
                    return true;
                }
                byte firstByte2 = (byte) "/Standard".charAt(0);
                int lastStart2 = bytes.length - 9;
                for (; pos <= lastStart2; pos++) {
                    if (bytes[pos] == firstByte2) {
                        int matched;
                        for (matched = 1; matched < 9 && bytes[pos + matched] == (byte) "/Standard".charAt(matched); matched++) {}
                        if (matched == 9) {
                            continue search;
                        }
                    }
                }
                pos = -1;
            }
            // Returned when every occurrence of /Standard runs straight into a name character.
            return false;
        }
        return false;
    }

    /**
     * Derives the revision 2 to 4 file key. It digests the 32-byte padded password, the owner
     * entry zero-filled or cut to 32 bytes, the permission value as four little-endian bytes, and
     * the document ID. For revision 3 and above, the first keyLength bytes of the digest are
     * rehashed with MD5 fifty times. The result is cut to keyLength bytes.
     */
    public static byte[] computeEncryptionKey(EncryptionInfo info, byte[] userPassword) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("");
        md.update(userPassword, 0, userPassword.length);
        byte[] oPadded = Arrays.copyOf(info.ownerKey, 32);
        md.update(oPadded, 0, oPadded.length);
        // /P is stored as a signed int, so -4 contributes FC FF FF FF.
        md.update(intToLittleEndian(info.permissions), 0, 4);
        byte[] documentId = info.documentId;
        md.update(documentId, 0, documentId.length);
        int revision = info.revision;
        if (revision >= 4 && !info.encryptMetadata) {
            md.update(new byte[]{}, 0, 4);
        }
        byte[] hash = md.digest();
        int keyLength = info.keyLength;
        if (revision >= 3) {
            // Each round hashes only the first keyLength bytes. A 5-byte key therefore feeds 5
            // bytes into MD5 every time, even though the digest is 16 bytes long.
            for (int i = 0; i < 50; i++) {
                byte[] hashInput = Arrays.copyOf(hash, keyLength);
                hash = AppUtilsKt.digest2(HashAlgorithm.MD5, hashInput);
            }
        }
        return Arrays.copyOf(hash, keyLength);
    }

    /** Returns the index just past the parenthesis that closes the one at {@code startPos}. */
    public static int findMatchingParen(int startPos, String text) {
        // Nested pairs are counted, and a backslash skips the next character. In "(a\)b)" the
        // escaped ')' does not close the string and the result is 6. When nothing closes the
        // string, the result is at or past text.length(), because a final backslash jumps two
        // places.
        int depth = 1;
        int pos = startPos + 1;
        while (pos < text.length() && depth > 0) {
            char c = text.charAt(pos);
            if (c != '(') {
                if (c != ')') {
                    if (c == '\\') {
                        pos += 2;
                        continue;
                    }
                } else {
                    depth--;
                }
            } else {
                depth++;
            }
            pos++;
        }
        return pos;
    }

    /** Finds the dictionary that follows the given literal key and returns its start and end indices. */
    public static kotlin.Pair findDictionaryAfter(String text, String literal) {
        // Quoting makes characters such as '.' or '*' in the literal match themselves.
        String quoted = Pattern.quote(literal);
        String startMarker = quoted.concat("");
        Pattern pattern = Pattern.compile(startMarker);
        Matcher matcher = pattern.matcher(text);
        MatchResult match = ComposeUtilsKt.findMatch(matcher, 0, text);
        if (match != null) {
            // The match's last index minus one is passed as the dictionary start.
            // findDictionaryEnd returns null unless '<<' begins exactly there.
            int dictStart = match.getRange().getLast() - 1;
            Integer dictEnd = findDictionaryEnd(dictStart, text);
            if (dictEnd != null) {
                return new kotlin.Pair(dictStart, dictEnd);
            }
        }
        return null;
    }

    /**
     * Replaces every match of its pattern with one space and trims both ends. authenticate applies
     * it to each inline encryption-dictionary candidate before removing duplicates.
     */
    public static String normalizeDictionaryText(String text) {
        String replaced = PatternHelpers.compileMatcher("", "compile(...)", text, "input", text).replaceAll(" ");
        return StringUtils.trim(replaced).toString();
    }

    public static byte[] intToLittleEndian(int value) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            // Lowest byte first. 0x12345678 gives 78 56 34 12, and -4 gives FC FF FF FF.
            bytes[i] = (byte) (value >> i * 8 & 0xff);
        }
        return bytes;
    }

    /**
     * Draws from the shared SecureRandom. Used for file keys, salts, IVs, the random perms bytes
     * and document IDs.
     */
    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        ((SecureRandom) PasswordBytes.random.getValue()).nextBytes(bytes);
        return bytes;
    }

    /**
     * RC4 is symmetric, so this same call serves for both encrypting and decrypting.
     */
    public static byte[] rc4Transform(byte[] key, byte[] data) {
        if (key.length == 0) {
            // With an empty key the input array itself comes back unchanged.
            return data;
        }
        return DocumentCache.cipherFinal(PasswordBytes.createCipher(CipherSpec.Rc4, false, key, null), data, 6);
    }

    /**
     * Replaces the span of the first pattern match with /Length and the new value. When nothing
     * matches, /Length is inserted right after the first '<<'. For example, "<< /Filter /X >>"
     * with 128 and no match becomes "<< /Length 128 /Filter /X >>".
     */
    public static String setLengthEntry(int encryptedLen, String dict) {
        Matcher lengthMatcher = PatternHelpers.compileMatcher("", "compile(...)", dict, "input", dict);
        MatchResult match = ComposeUtilsKt.findMatch(lengthMatcher, 0, dict);
        if (match != null) {
            // Keeps the text before the match start, then the new entry, then the text after the
            // match's last index.
            String substring = dict.substring(0, match.getRange().getFirst());
            return substring + "/Length " + encryptedLen + ShapeHelpers.substringFrom(match.getRange().getLast(), 1, dict, "substring(...)");
        }
        return StringUtils2.replaceFirstLiteral(dict, "<<", "<< /Length " + encryptedLen);
    }

    public static byte[] sha2Hash(int bits, byte[] data) {
        // Callers pass 256, 384 or 512, and the lookup picks the HashAlgorithm entry whose
        // algorithmName equals "SHA-" plus that number.
        String algo = "SHA-" + bits;
        Iterator iterator = HashAlgorithm.entries.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((HashAlgorithm) candidate).algorithmName.equals(algo));
        HashAlgorithm algorithm = (HashAlgorithm) candidate;
        // If no entry carries that name, this throws NullPointerException rather than hashing with
        // some other algorithm.
        Objects.requireNonNull(algorithm);
        return AppUtilsKt.digest2(algorithm, data);
    }

    public static String toHexString(byte[] data) {
        // The result is what decryptStrings and encryptWithPassword put between '<' and '>'.
        return ArrayUtils.joinToString(data, "", null, null, new HexByteFormatter(0), 30);
    }

    /**
     * Decodes the escapes in a literal-string body: n, r, t, b, f, '(', ')' and backslash, octal
     * codes, and a backslash before a newline, which removes both characters. Any other escaped
     * character stands for itself, and a lone backslash at the very end is kept.
     */
    public static String unescapeLiteral(String s) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            char it = s.charAt(i);
            if (it == '\\') {
                int i2 = i + 1;
                if (i2 < s.length()) {
                    char next = s.charAt(i2);
                    if (next == 'n') {
                        sb.append('\n');
                    } else if (next == 'r') {
                        sb.append('\r');
                    } else if (next == 't') {
                        sb.append('\t');
                    } else if (next == 'b') {
                        sb.append('\b');
                    } else if (next == 'f') {
                        sb.append('\f');
                    } else if (next == '(') {
                        sb.append('(');
                    } else if (next == ')') {
                        sb.append(')');
                    } else if (next == '\\') {
                        sb.append('\\');
                    } else {
                        // Octal: up to three digits are read after the backslash, and the value is
                        // cut to 8 bits. For example, \101 gives 'A' (65), \0053 gives character 5
                        // followed by '3', and \777 gives 255.
                        if ('0' <= next && next < '8') {
                            int octalDigits = 0;
                            i = i2;
                            int val = 0;
                            for (; i < s.length() && octalDigits < 3; i++, octalDigits++) {
                                char digit = s.charAt(i);
                                if ('0' > digit || digit >= '8') {
                                    break;
                                }
                                val = val * 8 + (s.charAt(i) - 48);
                            }
                            sb.append((char) (val & 0xff));
                            // i already points past the digits, so the two-character step below is
                            // skipped.
                            continue;
                        }
                        // An escaped line feed is a line continuation and adds nothing.
                        if (next != '\n') {
                            sb.append(next);
                        }
                    }
                    i += 2;
                    continue;
                }
            }
            sb.append(it);
            i++;
        }
        return sb.toString();
    }

    /** Decrypts an encrypted document with the given password; returns null when the password or format is not accepted. */
    public final PdfDecryptionResult authenticate(String password, byte[] bytes) {
        try {
            // An input that isIncrypted rejects is returned as given, with Unencrypted access and
            // every flag true.
            boolean encrypted = isEncrypted(bytes);
            PrintPermission fullPrint = PrintPermission.Full;
            if (!encrypted) {
                return new PdfDecryptionResult(bytes, PdfAccessLevel.Unencrypted, fullPrint, true, true, true, true, true, true);
            }
            String text = DocumentUtils2.toLatin1String(bytes);
            // Gathers at most two distinct ENCRYPT_REF matches, later read as (object number,
            // generation) pairs. Two are enough to detect an ambiguous document.
            List directRefs = SequenceUtils.toList(SequenceUtils.take(SequenceUtils.distinctBy(SequenceUtils.map(
                    DocumentUtils2.toTextSequence(text, PdfPatterns2.ENCRYPT_REF), new TextMappers(28)), new ValueMapper(20)), 2));
            // Gathers at most two distinct inline ENCRYPT_DICT dictionaries, each normalized first
            // so that differences in spacing alone do not count as two.
            List directDicts = SequenceUtils.toList(SequenceUtils.take(SequenceUtils.distinctBy(SequenceUtils.map(
                    SequenceUtils.mapNotNull(DocumentUtils2.toTextSequence(text, PdfPatterns2.ENCRYPT_DICT), new StoreQuery(text, 24)),
                    new FunctionDelegate(1, this, PdfCrypto.class, "normalizeDictionaryText",
                    "normalizeDictionaryText(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 23)), new ValueMapper(20)), 2));
            kotlin.Pair encryption;
            findEncryption: {
                // Accepted only when the source is unambiguous: exactly one inline dictionary and
                // no reference (object number -1), or exactly one reference with generation 0 and
                // no inline dictionary. Every other combination ends in null.
                if (directRefs.isEmpty()) {
                    if (directDicts.size() == 1) {
                        Object dict = CollectionUtils.single(directDicts);
                        encryption = new kotlin.Pair(dict, -1);
                    } else {
                        encryption = null;
                    }
                } else if (directDicts.isEmpty() && directRefs.size() == 1) {
                    Integer generation = (Integer) ((kotlin.Pair) CollectionUtils.single(directRefs)).getSecond();
                    if (generation != null && generation.intValue() == 0) {
                        Integer objNum = (Integer) ((kotlin.Pair) CollectionUtils.single(directRefs)).getFirst();
                        if (objNum != null) {
                            int objNumber = objNum;
                            // Up to three occurrences of the referenced object are scanned. A null
                            // among them, or more than one distinct value, rejects the document,
                            // so conflicting definitions are never chosen between.
                            StreamVariantScanner scanner = new StreamVariantScanner(objNumber, text, null);
                            List streamVariants = SequenceUtils.toList(SequenceUtils.map(
                                    SequenceUtils.take(new ScanSequence(scanner), 3), new StoreQuery(text, 25)));
                            if (!streamVariants.isEmpty()) {
                                checkNulls: {
                                    if (!streamVariants.isEmpty()) {
                                        Iterator iterator = streamVariants.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break checkNulls;
                                            }
                                        } while (iterator.next() != null);
                                        encryption = null;
                                        break findEncryption;
                                    }
                                }
                                if (CollectionUtils.distinct(streamVariants).size() == 1) {
                                    // The dictionary is read again from the raw bytes, and the
                                    // object number is kept so that object is left out of the
                                    // decrypted output.
                                    String pdfObject = PdfObjectParser.findObjectDictionary(objNumber, bytes);
                                    if (pdfObject != null) {
                                        encryption = new kotlin.Pair(pdfObject, objNum);
                                    } else {
                                        encryption = null;
                                    }
                                } else {
                                    encryption = null;
                                }
                            } else {
                                encryption = null;
                            }
                        } else {
                            encryption = null;
                        }
                    } else {
                        encryption = null;
                    }
                } else {
                    encryption = null;
                }
            }
            EncryptionInfo info;
            parseInfo: {
                if (encryption != null) {
                    String encDict = (String) encryption.getFirst();
                    int encObjNum = ((Number) encryption.getSecond()).intValue();
                    // Only the standard handler is accepted. The lookahead rejects longer names
                    // such as /StandardX.
                    Pattern standardFilter = Pattern.compile("/Filter\\s*/Standard(?![A-Za-z0-9])");
                    if (standardFilter.matcher(encDict).find()) {
                        // The sub-dictionary found here is removed from mainDict, so the integer
                        // and string lookups below see only top-level keys. A copy is kept as
                        // cfDict for the stream-filter search.
                        kotlin.Pair cfRange = findDictionaryAfter(encDict, "");
                        String mainDict;
                        if (cfRange != null) {
                            mainDict = StringUtils.removeRange(((Number) cfRange.getFirst()).intValue(), ((Number) cfRange.getSecond()).intValue(), encDict).toString();
                        } else {
                            mainDict = encDict;
                        }
                        String cfDict;
                        if (cfRange != null) {
                            cfDict = encDict.substring(((Number) cfRange.getFirst()).intValue(), ((Number) cfRange.getSecond()).intValue());
                        } else {
                            cfDict = null;
                        }
                        String stmDict;
                        if (cfDict != null) {
                            Matcher matcher = PatternHelpers.compileMatcher("", "compile(...)", mainDict, "input", mainDict);
                            MatchResult filterMatch = ComposeUtilsKt.findMatch(matcher, 0, mainDict);
                            String filterName;
                            if (filterMatch != null) {
                                filterName = (String) ((GroupValues) filterMatch.getGroupValues()).get(1);
                            } else {
                                filterName = null;
                            }
                            kotlin.Pair filterRange;
                            // The stream filter's own dictionary is looked up by its name inside
                            // cfDict. A missing name, or Identity, falls back to the first
                            // dictionary found inside cfDict.
                            if (filterName != null && !filterName.equals("Identity") && (filterRange = findDictionaryAfter(cfDict, "/".concat(filterName))) != null) {
                                stmDict = cfDict.substring(((Number) filterRange.getFirst()).intValue(), ((Number) filterRange.getSecond()).intValue());
                            } else {
                                int dictStart = StringUtils.indexOfString(cfDict, "", 2, false, 4);
                                Integer dictEnd;
                                if (dictStart >= 0 && (dictEnd = findDictionaryEnd(dictStart, cfDict)) != null) {
                                    stmDict = cfDict.substring(dictStart, dictEnd.intValue());
                                } else {
                                    stmDict = null;
                                }
                            }
                        } else {
                            stmDict = null;
                        }
                        // A missing version counts as 0, which fails every branch of the
                        // consistency check below.
                        Integer versionNumber = parseIntKey(mainDict, "");
                        int version;
                        if (versionNumber != null) {
                            version = versionNumber;
                        } else {
                            version = 0;
                        }
                        // Without a revision the dictionary cannot be checked, so parsing stops
                        // and the result is null.
                        Integer revisionNumber = parseIntKey(mainDict, "");
                        if (revisionNumber != null) {
                            int revision = revisionNumber;
                            Integer length = parseIntKey(mainDict, "Length");
                            // A missing or non-positive /Length counts as absent.
                            if (length == null || length.intValue() <= 0) {
                                length = null;
                            }
                            Integer cfLength;
                            if (stmDict != null) {
                                Number number = parseIntKey(stmDict, "Length");
                                if (number != null) {
                                    if (number.intValue() <= 0) {
                                        number = null;
                                    }
                                    if (number != null) {
                                        int value = number.intValue();
                                        // A crypt-filter length below 40 is taken as bytes and
                                        // converted to bits. 16 becomes 128, while a value of 128
                                        // stays 128.
                                        cfLength = value < 40 ? value * 8 : value;
                                    } else {
                                        cfLength = null;
                                    }
                                } else {
                                    cfLength = null;
                                }
                            } else {
                                cfLength = null;
                            }
                            // Owner and user entries are required. The other three entries may be
                            // null, and the consistency check later decides, per revision, whether
                            // that is allowed.
                            byte[] owner = extractKeyBytes(mainDict, "");
                            if (owner != null) {
                                byte[] user = extractKeyBytes(mainDict, "");
                                if (user != null) {
                                    byte[] oe = extractKeyBytes(mainDict, "");
                                    byte[] ue = extractKeyBytes(mainDict, "");
                                    byte[] permsBytes = extractKeyBytes(mainDict, "Perms");
                                    MatchResult pMatch = ComposeUtilsKt.findMatch(MatcherHelpers.matcherFor("", "compile(...)", mainDict, "matcher(...)"),
                                            0, mainDict);
                                    if (pMatch != null) {
                                        String pText = (String) ((GroupValues) pMatch.getGroupValues()).get(1);
                                        if (pText != null) {
                                            Long pLong = StringUtils2.toLongOrNull(pText);
                                            if (pLong != null) {
                                                long pLongValue = pLong;
                                                // /P may be written as a signed or an unsigned 32-bit value
                                                if (-2147483648L <= pLongValue && pLongValue < 4294967296L) {
                                                    // The cast keeps the low 32 bits, so 4294967292 and
                                                    // -4 both give -4.
                                                    int pValue = (int) pLongValue;
                                                    String cfm;
                                                    cfmFound: {
                                                        if (stmDict != null) {
                                                            MatchResult cfmMatch = ComposeUtilsKt.findMatch(MatcherHelpers.matcherFor("",
                                                                    "compile(...)", stmDict, "matcher(...)"), 0, stmDict);
                                                            if (cfmMatch != null) {
                                                                cfm = (String) ((GroupValues) cfmMatch.getGroupValues()).get(1);
                                                            } else {
                                                                cfm = null;
                                                            }
                                                            if (cfm != null) {
                                                                break cfmFound;
                                                            }
                                                        }
                                                        // When the stream-filter dictionary names no method,
                                                        // a default is chosen by whether version is at least
                                                        // 4.
                                                        if (version >= 4) {
                                                            cfm = "";
                                                        } else {
                                                            cfm = "";
                                                        }
                                                    }
                                                    Pattern metadataPattern = Pattern.compile("/EncryptMetadata\\s+false");
                                                    // Metadata counts as encrypted unless the dictionary
                                                    // says /EncryptMetadata false.
                                                    boolean metadataEnc = !metadataPattern.matcher(mainDict).find();
                                                    Pattern directIdPattern = Pattern.compile("");
                                                    Pattern literalIdPattern = Pattern.compile("");
                                                    // First pass: the first dictionary matching
                                                    // directIdPattern wins, and its group 1 is decoded
                                                    // as hex. Only if no dictionary matches does a
                                                    // second pass look for literalIdPattern.
                                                    SequenceIterator dictIterator = ViewerHelpers.sequenceIterator(new DictionaryScanner(text, null));
                                                    byte[] idBytes;
                                                    findId: while (true) {
                                                        if (!dictIterator.hasNext()) {
                                                            SequenceIterator literalIterator = ViewerHelpers.sequenceIterator(new DictionaryScanner(text, null));
                                                            int dictOffset;
                                                            MatchResult literalMatch;
                                                            do {
                                                                if (!literalIterator.hasNext()) {
                                                                    idBytes = null;
                                                                    break findId;
                                                                }
                                                                kotlin.Pair dictEntry = (kotlin.Pair) literalIterator.next();
                                                                dictOffset = ((Number) dictEntry.getFirst()).intValue();
                                                                String dictText = (String) dictEntry.getSecond();
                                                                Matcher matcher = literalIdPattern.matcher(dictText);
                                                                literalMatch = ComposeUtilsKt.findMatch(matcher, 0, dictText);
                                                            } while (literalMatch == null);
                                                            // Adding dictOffset turns a position within the
                                                            // dictionary into a position in the whole file text,
                                                            // which findMatchingParen then scans.
                                                            int parenPos = dictOffset + literalMatch.getRange().getLast();
                                                            String literal = text.substring(parenPos + 1, findMatchingParen(parenPos, text) - 1);
                                                            idBytes = DocumentUtils2.toLatin1Bytes(unescapeLiteral(literal));
                                                            break;
                                                        }
                                                        String dictText = (String) ((kotlin.Pair) dictIterator.next()).getSecond();
                                                        Matcher matcher = directIdPattern.matcher(dictText);
                                                        MatchResult idMatch = ComposeUtilsKt.findMatch(matcher, 0, dictText);
                                                        if (idMatch == null) {
                                                            continue;
                                                        }
                                                        String hex = (String) ((GroupValues) idMatch.getGroupValues()).get(1);
                                                        StringBuilder filtered = new StringBuilder();
                                                        int hexLength = hex.length();
                                                        for (int i1 = 0; i1 < hexLength; i1++) {
                                                            char element = hex.charAt(i1);
                                                            if (!ViewerHelpers.isWhitespaceOrSpace(element)) {
                                                                filtered.append(element);
                                                            }
                                                        }
                                                        idBytes = hexToBytes(filtered.toString());
                                                        break;
                                                    }
                                                    // With no ID found, an empty array is used, so the
                                                    // key digests still run.
                                                    byte[] documentId = idBytes == null ? new byte[0] : idBytes;
                                                    int keyBits;
                                                    // Key size: two method values fix 256 and 128 bits.
                                                    // Otherwise, revision 2 uses 40, version 1 uses
                                                    // /Length or 40, and other versions use /Length,
                                                    // then the crypt-filter length, then 40.
                                                    if (cfm.equals("")) {
                                                        keyBits = 256;
                                                    } else if (cfm.equals("")) {
                                                        keyBits = 128;
                                                    } else if (revision != 2) {
                                                        if (version == 1) {
                                                            if (length != null) {
                                                                keyBits = length;
                                                            } else {
                                                                keyBits = 40;
                                                            }
                                                        } else if (length != null) {
                                                            keyBits = length;
                                                        } else if (cfLength != null) {
                                                            keyBits = cfLength;
                                                        } else {
                                                            keyBits = 40;
                                                        }
                                                    } else {
                                                        keyBits = 40;
                                                    }
                                                    // keyBits / 8 goes through MathUtils.roundDown with
                                                    // the bounds 5 and 32. For example, 128 bits gives
                                                    // 16 before that call.
                                                    int keyBytesLength = MathUtils.roundDown(keyBits / 8, 5, 32);
                                                    info = new EncryptionInfo(version, revision, keyBits, keyBytesLength, owner, user, oe, ue, permsBytes, pValue,
                                                            cfm, metadataEnc, documentId, encObjNum);
                                                    break parseInfo;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                info = null;
            }
            if (info != null) {
                int keyLength = info.keyLength;
                byte[] ownerKey = info.ownerKey;
                byte[] userKey = info.userKey;
                byte[] ownerEncryptionKey = info.ownerEncryptionKey;
                byte[] userEncryptionKey = info.userEncryptionKey;
                byte[] perms = info.perms;
                String cfm = info.cryptFilterMethod;
                int revision = info.revision;
                int permissions = info.permissions;
                int version = info.version;
                int keyBits = info.keyBits;
                // Consistency gate before any key work. Revisions 2 and 3 need version 1 or 2 and
                // a whole-byte 40 to 128-bit key equal to keyLength. Revision 4 needs version 4
                // and one of two methods. Both also need owner and user entries of at least 32
                // bytes and no revision 5/6 entries. Revisions 5 and 6 need version 5, a 256-bit
                // key, 48-byte entries, 32-byte key entries and a 16-byte perms block.
                if (revision != 2 && revision != 3
                        ? revision != 4
                        ? (revision == 5 || revision == 6) && version == 5 && keyBits == 256 && keyLength == 32 && cfm.equals("")
                        && ownerKey.length == 48 && userKey.length == 48 && ownerEncryptionKey != null && ownerEncryptionKey.length == 32
                        && userEncryptionKey != null && userEncryptionKey.length == 32 && perms != null && perms.length == 16
                        : version == 4 && 40 <= keyBits && keyBits < 129 && keyBits % 8 == 0
                        && ArrayUtils.setOf(new String[]{"", ""}).contains(cfm) && (!cfm.equals("") || keyBits == 128)
                        && keyLength == (cfm.equals("") ? 16 : keyBits / 8) && ownerKey.length >= 32 && userKey.length >= 32
                        && ownerEncryptionKey == null && userEncryptionKey == null && perms == null
                        : 1 <= version && version < 3 && 40 <= keyBits && keyBits < 129 && keyBits % 8 == 0 && keyLength == keyBits / 8
                        && cfm.equals("") && ownerKey.length >= 32 && userKey.length >= 32 && ownerEncryptionKey == null
                        && userEncryptionKey == null && perms == null) {
                    // The method string decides between AES and RC4. A method in neither set skips
                    // everything below and ends in null.
                    boolean useAes;
                    if (!cfm.equals("") && !cfm.equals("")) {
                        useAes = false;
                    } else {
                        useAes = true;
                    }
                    boolean useRc4 = cfm.equals("") || cfm.equals("") || cfm.length() == 0;
                    if (useAes || useRc4) {
                        byte[] padding = PASSWORD_PADDING;
                        byte[] ownerFileKey;
                        // Owner check for revisions 5 and 6: the password hashed with the
                        // validation salt (owner bytes 32 to 39) and the 48-byte user entry must
                        // equal the first 32 owner bytes. The key-salt hash (bytes 40 to 47) then
                        // unwraps the owner key entry.
                        if (revision >= 5) {
                            byte[] passwordBytes = StringUtils2.encodeUtf8(password);
                            if (passwordBytes.length > 127) {
                                passwordBytes = Arrays.copyOf(passwordBytes, 127);
                            }
                            if (ownerEncryptionKey != null && ownerKey.length == 48 && userKey.length == 48 && ownerEncryptionKey.length == 32) {
                                byte[] validationSalt = ArrayUtils.copyRange(ownerKey, 32, 40);
                                byte[] keySalt = ArrayUtils.copyRange(ownerKey, 40, 48);
                                byte[] hash = hashForRevision(revision, passwordBytes, validationSalt, userKey);
                                byte[] storedHash = Arrays.copyOf(ownerKey, 32);
                                if (Arrays.equals(hash, storedHash)) {
                                    ownerFileKey = decryptAesNoPadding(hashForRevision(revision, passwordBytes, keySalt, userKey), new byte[16], ownerEncryptionKey);
                                } else {
                                    ownerFileKey = null;
                                }
                            } else {
                                ownerFileKey = null;
                            }
                        } else {
                            // Revisions 2 to 4: the padded password is hashed with MD5, and for
                            // revision 3 and above rehashed fifty times, giving an RC4 key that
                            // decrypts the owner entry back to the padded user password.
                            byte[] paddedPassword = Arrays.copyOf(ArrayUtils.concatBytes(DocumentUtils2.toLatin1Bytes(password), padding), 32);
                            HashAlgorithm md5 = HashAlgorithm.MD5;
                            byte[] hash = AppUtilsKt.digest2(md5, paddedPassword);
                            if (revision >= 3) {
                                for (int i2 = 0; i2 < 50; i2++) {
                                    byte[] hashInput = Arrays.copyOf(hash, keyLength);
                                    hash = AppUtilsKt.digest2(md5, hashInput);
                                }
                            }
                            byte[] rc4Key = Arrays.copyOf(hash, keyLength);
                            byte[] userPassword = Arrays.copyOf(ownerKey, 32);
                            if (revision == 2) {
                                userPassword = rc4Transform(rc4Key, userPassword);
                            } else {
                                // Revision 3 and above undo twenty RC4 passes in reverse order,
                                // with XOR values 19 down to 0. XOR 0 leaves the key as it is.
                                for (int i2 = 19; -1 < i2; i2--) {
                                    int length = rc4Key.length;
                                    byte[] xorKey = new byte[length];
                                    for (int i3 = 0; i3 < length; i3++) {
                                        xorKey[i3] = (byte) (rc4Key[i3] ^ i2);
                                    }
                                    userPassword = rc4Transform(xorKey, userPassword);
                                }
                            }
                            // The recovered user password yields a candidate file key, which is
                            // kept only if verifyPassword accepts it.
                            ownerFileKey = computeEncryptionKey(info, userPassword);
                            if (!verifyPassword(info, ownerFileKey)) {
                                ownerFileKey = null;
                            }
                        }
                        PdfAccessLevel userLevel = PdfAccessLevel.User;
                        AuthenticatedKey authenticated;
                        if (ownerFileKey != null) {
                            authenticated = new AuthenticatedKey(ownerFileKey, PdfAccessLevel.Owner);
                        } else {
                            // Falls back to treating the password as the user password. Success
                            // gives User access; failure leaves authenticated null and the method
                            // returns null.
                            byte[] userFileKey;
                            if (revision >= 5) {
                                byte[] passwordBytes = StringUtils2.encodeUtf8(password);
                                if (passwordBytes.length > 127) {
                                    passwordBytes = Arrays.copyOf(passwordBytes, 127);
                                }
                                if (userEncryptionKey != null && userKey.length == 48 && userEncryptionKey.length == 32) {
                                    byte[] validationSalt = ArrayUtils.copyRange(userKey, 32, 40);
                                    byte[] keySalt = ArrayUtils.copyRange(userKey, 40, 48);
                                    // The user check hashes with an empty extra input, unlike the
                                    // owner check, which mixes in the user entry.
                                    byte[] hash = hashForRevision(revision, passwordBytes, validationSalt, new byte[0]);
                                    byte[] storedHash = Arrays.copyOf(userKey, 32);
                                    if (Arrays.equals(hash, storedHash)) {
                                        userFileKey = decryptAesNoPadding(hashForRevision(revision, passwordBytes, keySalt, new byte[0]), new byte[16], userEncryptionKey);
                                    } else {
                                        userFileKey = null;
                                    }
                                } else {
                                    userFileKey = null;
                                }
                            } else {
                                byte[] paddedPassword = Arrays.copyOf(ArrayUtils.concatBytes(DocumentUtils2.toLatin1Bytes(password), padding), 32);
                                userFileKey = computeEncryptionKey(info, paddedPassword);
                                if (!verifyPassword(info, userFileKey)) {
                                    userFileKey = null;
                                }
                            }
                            if (userFileKey != null) {
                                authenticated = new AuthenticatedKey(userFileKey, userLevel);
                            } else {
                                authenticated = null;
                            }
                        }
                        if (authenticated != null) {
                            PdfAccessLevel access = authenticated.access;
                            byte[] fileKey = authenticated.key;
                            boolean permsValid;
                            // For revisions 5 and 6, the perms block decrypted with the file key
                            // must repeat /P in bytes 0 to 3 and hold 0xFF in bytes 4 to 7. Byte 8
                            // must be 84 or 70 depending on metadata encryption, and bytes 9 to 11
                            // must be fixed values. Any mismatch sets permsValid false, which
                            // denies every user-level right below but does not stop decryption.
                            checkPerms: {
                                if (revision >= 5) {
                                    invalid: {
                                        if (perms != null && perms.length == 16 && fileKey.length == 32) {
                                            Object outcome;
                                            try {
                                                outcome = DocumentCache.cipherFinal(PasswordBytes.createCipher(CipherSpec.AesEcbNoPadding, false, fileKey, null), perms, 6);
                                            } catch (Throwable th) {
                                                outcome = ComposeUtilsKt.wrapFailure(th);
                                            }
                                            byte[] decryptedPerms = (byte[]) (outcome instanceof Failure ? null : outcome);
                                            if (decryptedPerms != null) {
                                                int metadataFlag = info.encryptMetadata ? 84 : 70;
                                                if (decryptedPerms.length == 16 && Arrays.equals(ArrayUtils.copyRange(decryptedPerms, 0, 4), intToLittleEndian(permissions))) {
                                                    byte[] reserved = ArrayUtils.sliceArray(decryptedPerms, new IntRange(4, 7));
                                                    for (byte reservedByte : reserved) {
                                                        if (reservedByte != -1) {
                                                            break invalid;
                                                        }
                                                    }
                                                    if (decryptedPerms[8] == metadataFlag
                                                            && Arrays.equals(ArrayUtils.copyRange(decryptedPerms, 9, 12), DocumentUtils2.toLatin1Bytes(""))) {
                                                        permsValid = true;
                                                        break checkPerms;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    permsValid = false;
                                } else {
                                    // Earlier revisions have no perms block, so /P is taken as
                                    // valid.
                                    permsValid = true;
                                }
                            }
                            String rootRef = PdfSyntax.findReference(text, "/Root");
                            byte[] output;
                            if (rootRef != null) {
                                String rootValue = rootRef.concat("");
                                if (rootValue != null) {
                                    Map streamObjects = new LinkedHashMap<>();
                                    Map directObjects = new LinkedHashMap<>();
                                    long decodedTotal = 0L;
                                    // Objects are parsed again from the original bytes and ordered
                                    // by ObjectOrder. The encryption dictionary itself is skipped
                                    // when it was an indirect object.
                                    for (PdfObjectEntry entry : (List<PdfObjectEntry>) CollectionUtils.sortedWith(PdfObjectParser.INSTANCE.parseObjects(bytes), new ObjectOrder(3))) {
                                        int encryptObjNum = info.encryptObjectNumber;
                                        if (encryptObjNum < 0 || entry.number != encryptObjNum) {
                                            String dictionary = entry.dictionary;
                                            int generation = entry.generation;
                                            int number = entry.number;
                                            String streamData = entry.streamData;
                                            // Cross-reference streams are dropped; the output gets
                                            // a classic table instead.
                                            if (!XREF_PATTERN.containsMatchIn(dictionary)) {
                                                byte[] objectKey;
                                                // Version 5 uses the file key directly. Older
                                                // versions derive a per-object key by digesting the
                                                // file key with further bytes, more of them when AES
                                                // is used, then cut it to min(keyLength + 5, 16): a
                                                // 5-byte key gives 10 bytes and a 16-byte key gives
                                                // 16.
                                                if (info.version >= 5) {
                                                    objectKey = fileKey;
                                                } else {
                                                    MessageDigest md = MessageDigest.getInstance("");
                                                    md.update(fileKey, 0, fileKey.length);
                                                    md.update(new byte[]{}, 0, 3);
                                                    md.update(new byte[]{}, 0, 2);
                                                    if (useAes) {
                                                        md.update(new byte[]{}, 0, 4);
                                                    }
                                                    byte[] digest = md.digest();
                                                    objectKey = Arrays.copyOf(digest, Math.min(fileKey.length + 5, 16));
                                                }
                                                if (streamData != null && OBJ_STM_PATTERN.containsMatchIn(dictionary)) {
                                                    // object streams are unpacked into their member objects, up to a total size limit
                                                    if (decodedTotal < 50331648L) {
                                                        byte[] rawStream = DocumentUtils2.toLatin1Bytes(streamData);
                                                        long decodedLength;
                                                        decode: {
                                                            byte[] decoded;
                                                            if (useAes) {
                                                                decoded = decryptAesCbc(objectKey, rawStream);
                                                                if (decoded == null) {
                                                                    decodedLength = 0L;
                                                                    break decode;
                                                                }
                                                            } else {
                                                                decoded = rc4Transform(objectKey, rawStream);
                                                            }
                                                            // After decryption, any stream filters are applied
                                                            // with a 33554432-byte (32 MiB) output cap.
                                                            List filters = PdfSyntax.parseFilters(dictionary);
                                                            if (!filters.isEmpty()) {
                                                                decoded = PdfSyntax.decodeStream(decoded, filters, 33554432, entry.dictionary, null, 48);
                                                            }
                                                            if (decoded != null) {
                                                                String content = DocumentUtils2.toLatin1String(decoded);
                                                                Integer count = parseIntKey(dictionary, "");
                                                                if (count != null) {
                                                                    int objectCount = count;
                                                                    Integer first = parseIntKey(dictionary, "First");
                                                                    if (first != null) {
                                                                        int firstOffset = first;
                                                                        // The header before /First holds pairs of numbers.
                                                                        // Each member runs from its offset + First to the
                                                                        // next member's offset + First, or to the end for
                                                                        // the last. For example, First 20 with header "5 0 6
                                                                        // 14" puts object 5 at 20 to 34 and object 6 from 34
                                                                        // to the end.
                                                                        if (objectCount > 0 && firstOffset >= 0
                                                                                && firstOffset <= content.length()) {
                                                                            TextPattern numberPattern = PdfPatterns2.NUMBER_TOKEN;
                                                                            String header = content.substring(0, firstOffset);
                                                                            List numbers = SequenceUtils.toList(SequenceUtils.mapNotNull(
                                                                                    DocumentUtils2.toTextSequence(header, numberPattern), new TextMappers(29)));
                                                                            ArrayList pairs = new ArrayList<>();
                                                                            int index = 0;
                                                                            // Pairing stops after /N pairs or when the numbers
                                                                            // run out. An odd number left over at the end is
                                                                            // ignored.
                                                                            while (true) {
                                                                                int nextIndex = index + 1;
                                                                                if (nextIndex >= numbers.size()
                                                                                        || pairs.size() >= objectCount) {
                                                                                    break;
                                                                                }
                                                                                Object objNum = numbers.get(index);
                                                                                Object objOffset = numbers.get(nextIndex);
                                                                                pairs.add(new kotlin.Pair(objNum, objOffset));
                                                                                index += 2;
                                                                            }
                                                                            Iterator iterator = pairs.iterator();
                                                                            int position = 0;
                                                                            while (iterator.hasNext()) {
                                                                                position++;
                                                                                kotlin.Pair pair = (kotlin.Pair) iterator.next();
                                                                                int start = ((Number) pair.getSecond()).intValue() + firstOffset;
                                                                                int end;
                                                                                if (position < pairs.size()) {
                                                                                    end = ((Number) ((kotlin.Pair) pairs.get(position)).getSecond())
                                                                                            .intValue() + firstOffset;
                                                                                } else {
                                                                                    end = content.length();
                                                                                }
                                                                                if (start >= 0 && start <= content.length() && start <= end
                                                                                        && end <= content.length()) {
                                                                                    // Members are stored with no stream and generation
                                                                                    // 0. A member whose offsets fall out of range is
                                                                                    // left out without any error.
                                                                                    streamObjects.put(pair.getFirst(),
                                                                                            new Trio(TextHelpers.substringRange(content, start, end,
                                                                                            "substring(...)"), null, 0));
                                                                                }
                                                                            }
                                                                            decodedLength = content.length();
                                                                        } else {
                                                                            decodedLength = 0L;
                                                                        }
                                                                    } else {
                                                                        decodedLength = 0L;
                                                                    }
                                                                } else {
                                                                    decodedLength = 0L;
                                                                }
                                                            } else {
                                                                decodedLength = 0L;
                                                            }
                                                        }
                                                        // Failed or malformed streams add 0, so they do not
                                                        // use up the budget.
                                                        decodedTotal += decodedLength;
                                                    }
                                                    continue;
                                                }
                                                boolean plainMetadata;
                                                // When the dictionary turns off metadata encryption,
                                                // metadata streams are left as they are.
                                                if (!info.encryptMetadata && (StringUtils.contains(dictionary, "/Type /Metadata", false)
                                                        || StringUtils.contains(dictionary, "/Type/Metadata", false))) {
                                                    plainMetadata = true;
                                                } else {
                                                    plainMetadata = false;
                                                }
                                                if (!plainMetadata) {
                                                    // the /Contents of a signature dictionary is left untouched
                                                    kotlin.Pair contentsRange;
                                                    if (SIGNATURE_PATTERN.containsMatchIn(dictionary)) {
                                                        MatchResult contentsMatch = ComposeUtilsKt.findMatch(MatcherHelpers.matcherFor("/Contents(?![A-Za-z0-9])\\s*",
                                                                "compile(...)", dictionary, "matcher(...)"), 0, dictionary);
                                                        if (contentsMatch != null) {
                                                            int matchEnd = contentsMatch.getRange().getLast();
                                                            int valueStart = matchEnd + 1;
                                                            if (valueStart < dictionary.length()) {
                                                                char ch = dictionary.charAt(valueStart);
                                                                if (ch == '(') {
                                                                    contentsRange = new kotlin.Pair(valueStart, findMatchingParen(valueStart, dictionary));
                                                                } else if (ch == '<') {
                                                                    int afterOpen = matchEnd + 2;
                                                                    int close;
                                                                    if ((afterOpen >= dictionary.length() || dictionary.charAt(afterOpen) != '<')
                                                                            && (close = StringUtils.indexOfChar(dictionary, '>', afterOpen, false, 4))
                                                                            >= 0) {
                                                                        close++;
                                                                        contentsRange = new kotlin.Pair(valueStart, close);
                                                                    } else {
                                                                        contentsRange = null;
                                                                    }
                                                                } else {
                                                                    contentsRange = null;
                                                                }
                                                            } else {
                                                                contentsRange = null;
                                                            }
                                                        } else {
                                                            contentsRange = null;
                                                        }
                                                    } else {
                                                        contentsRange = null;
                                                    }
                                                    // The strings before and after the /Contents value
                                                    // are decrypted separately, and the value itself is
                                                    // put back exactly as found.
                                                    if (contentsRange != null) {
                                                        Object rangeEnd = contentsRange.getSecond();
                                                        Number rangeStart = (Number) contentsRange.getFirst();
                                                        String before = dictionary.substring(0, rangeStart.intValue());
                                                        String decryptedBefore = decryptStrings(before, useAes, objectKey);
                                                        int startIndex = rangeStart.intValue();
                                                        Number endNumber = (Number) rangeEnd;
                                                        String contents = dictionary.substring(startIndex, endNumber.intValue());
                                                        String after = dictionary.substring(endNumber.intValue());
                                                        dictionary = BoxFormatter.concat2(decryptedBefore, contents, decryptStrings(after, useAes, objectKey));
                                                    } else {
                                                        dictionary = decryptStrings(dictionary, useAes, objectKey);
                                                    }
                                                }
                                                byte[] streamBytes;
                                                if (streamData != null) {
                                                    streamBytes = DocumentUtils2.toLatin1Bytes(streamData);
                                                    if (!plainMetadata) {
                                                        byte[] decrypted;
                                                        if (useAes) {
                                                            // A failed AES stream decryption keeps the raw bytes
                                                            // instead of dropping the object.
                                                            decrypted = decryptAesCbc(objectKey, streamBytes);
                                                            if (decrypted != null) {
                                                                streamBytes = decrypted;
                                                            }
                                                        } else {
                                                            decrypted = rc4Transform(objectKey, streamBytes);
                                                            streamBytes = decrypted;
                                                        }
                                                    }
                                                    // /Length is rewritten to the decrypted size, since
                                                    // AES decryption removes the IV and the padding.
                                                    dictionary = setLengthEntry(streamBytes.length, dictionary);
                                                } else {
                                                    streamBytes = null;
                                                }
                                                directObjects.put(number, new Trio(dictionary, streamBytes, generation));
                                            }
                                        }
                                    }
                                    // Direct objects are added after stream members, so a number
                                    // present in both ends up with the direct object.
                                    LinkedHashMap allObjects = new LinkedHashMap<>();
                                    allObjects.putAll(streamObjects);
                                    allObjects.putAll(directObjects);
                                    if (!allObjects.isEmpty()) {
                                        StringBuilder builder = new StringBuilder(bytes.length);
                                        builder.append("");
                                        HashMap offsets = new HashMap<>();
                                        HashMap generations = new HashMap<>();
                                        int maxObjNum = 0;
                                        // Objects are written in the order XrefUtils.sortedEntries
                                        // gives, while maxObjNum tracks the highest number for the
                                        // table.
                                        for (Map.Entry mapEntry : (List<Map.Entry>) XrefUtils.sortedEntries(allObjects)) {
                                            int objNum = ((Number) mapEntry.getKey()).intValue();
                                            Trio value = (Trio) mapEntry.getValue();
                                            maxObjNum = Math.max(maxObjNum, objNum);
                                            Object objGeneration = value.third;
                                            Object objStream = value.second;
                                            generations.put(objNum, objGeneration);
                                            offsets.put(objNum, builder.length());
                                            builder.append(objNum);
                                            builder.append(' ');
                                            builder.append(((Number) value.third).intValue());
                                            builder.append(" obj\n");
                                            builder.append((String) value.first);
                                            if (objStream != null) {
                                                builder.append("\nstream\n");
                                                builder.append(DocumentUtils2.toLatin1String((byte[]) objStream));
                                                builder.append("\nendstream");
                                            }
                                            builder.append("\nendobj\n");
                                        }
                                        // Same table rules as encryptWithPassword, but /Size is
                                        // maxObjNum + 1 because no encryption dictionary is added.
                                        if (!isXrefTooLarge(maxObjNum, offsets.size())) {
                                            int xrefOffset = builder.length();
                                            int size = maxObjNum + 1;
                                            Set keys = offsets.keySet();
                                            kotlin.Pair freeEntries = computeFreeEntries(maxObjNum, keys);
                                            List freeList = (List) freeEntries.getFirst();
                                            Map freeNext = (Map) freeEntries.getSecond();
                                            builder.append("");
                                            builder.append(size);
                                            builder.append('\n');
                                            Integer firstFree = (Integer) CollectionUtils.firstOrNull(freeList);
                                            builder.append(XrefUtils.formatEntry(firstFree != null ? firstFree.intValue() : 0, 65535, 'f'));
                                            if (1 <= maxObjNum) {
                                                int objNum = 1;
                                                while (true) {
                                                    Integer offset = (Integer) offsets.get(objNum);
                                                    if (offset != null) {
                                                        long offsetValue = offset.intValue();
                                                        Integer generation = (Integer) generations.get(objNum);
                                                        builder.append(XrefUtils.formatEntry(offsetValue,
                                                                generation != null ? generation.intValue() : 0, 'n'));
                                                    } else {
                                                        Integer nextFree = (Integer) freeNext.get(objNum);
                                                        builder.append(XrefUtils.formatEntry(nextFree != null ? nextFree.intValue() : 0,
                                                                0, 'f'));
                                                    }
                                                    if (objNum == maxObjNum) {
                                                        break;
                                                    }
                                                    objNum++;
                                                }
                                            }
                                            // /Info is kept only when the object it names made it
                                            // into the output.
                                            String infoRef = PdfSyntax.findReference(text, "/Info");
                                            String infoEntry;
                                            if (infoRef != null) {
                                                Integer infoNum = StringUtils2.toIntOrNull(StringUtils.substringBefore(infoRef, ' ', infoRef));
                                                if (infoNum == null || !offsets.containsKey(infoNum)) {
                                                    infoRef = null;
                                                }
                                                if (infoRef != null) {
                                                    infoEntry = BuilderHelpers.concat(" /Info ", infoRef, "");
                                                    if (infoEntry == null) {
                                                        infoEntry = "";
                                                    }
                                                } else {
                                                    infoEntry = "";
                                                }
                                            } else {
                                                infoEntry = "";
                                            }
                                            // The trailer reuses the original /Root reference
                                            // text, the checked /Info entry and the offset
                                            // recorded just before the table.
                                            String trailer = StringBuildHelpers.appendAndBuild(xrefOffset, infoEntry, " >>\nstartxref\n", "\n%%EOF\n",
                                                    builder.append("trailer\n<< /Size ").append(size).append(" /Root ")
                                                    .append(rootValue));
                                            output = DocumentUtils2.toLatin1Bytes(trailer);
                                        } else {
                                            output = null;
                                        }
                                    } else {
                                        output = null;
                                    }
                                } else {
                                    output = null;
                                }
                            } else {
                                output = null;
                            }
                            if (output != null) {
                                // Printing: ordinals 0 and 2 get full printing and any other
                                // ordinal throws. Ordinal 1 starts as Denied. It needs valid perms
                                // and bit 4; then revision 2, or bit 0x800 being set, gives full
                                // printing, and otherwise low quality.
                                int ordinal = access.ordinal();
                                PrintPermission print;
                                if (ordinal != 0) {
                                    if (ordinal == 1) {
                                        print = PrintPermission.Denied;
                                        if (permsValid && (permissions & 4) != 0) {
                                            if (revision != 2 && (permissions & 0x800) == 0) {
                                                print = PrintPermission.LowQuality;
                                            } else {
                                                print = fullPrint;
                                            }
                                        }
                                    } else {
                                        if (ordinal != 2) {
                                            throw new UnmatchedBranchException(0);
                                        }
                                        print = fullPrint;
                                    }
                                } else {
                                    print = fullPrint;
                                }
                                // Any access other than User gets every right. User access gets a
                                // right only with valid perms and its bit. The five flags use
                                // 0x10, then 8, then 0x20, then 0x20 or (revision 3 and above)
                                // 0x100, then 8 or (revision 3 and above) 0x400. For example, /P
                                // -44 at revision 3 sets the first, fourth and fifth flags.
                                boolean extractAllowed = access != userLevel || permsValid && (permissions & 0x10) != 0;
                                return new PdfDecryptionResult(output, access, print, permsValid, extractAllowed,
                                        access != userLevel || permsValid && (permissions & 8) != 0,
                                        access != userLevel || permsValid && (permissions & 0x20) != 0,
                                        access != userLevel || permsValid && ((permissions & 0x20) != 0 || revision >= 3 && (permissions & 0x100) != 0),
                                        access != userLevel || permsValid && ((permissions & 8) != 0 || revision >= 3 && (permissions & 0x400) != 0));
                            }
                        }
                    }
                }
            }
            // A wrong password, an unsupported dictionary or an unbuildable table all end here
            // with null rather than an exception.
            return null;
        } catch (Throwable thrown) {
            // Any exception, including checked ones from MessageDigest or the helpers, is rethrown
            // as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
