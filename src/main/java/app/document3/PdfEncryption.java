package app.document3;

import java.lang.Number;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The class keeps no mutable fields. Every helper is static, and only authenticate needs the
 * INSTANCE object.
 */
public final class PdfEncryption {
    /**
     * Single shared instance through which callers reach authenticate; encryptWithPassword,
     * isEncryptedFile and the helpers are called statically.
     */
    public static final PdfEncryption INSTANCE = new PdfEncryption();
    /**
     * Padding appended to a revision 2 to 4 password before cutting it to 32 bytes.
     * checkUserPassword also encrypts or hashes it when it rebuilds the user entry for comparison.
     */
    public static final byte[] PAD_BYTES;
    /**
     * Matches an object-stream dictionary with any whitespace between /Type and /ObjStm.
     * authenticate unpacks these streams into separate objects and doesn't write the container
     * itself.
     */
    public static final kotlin.text.Regex OBJECT_STREAM_PATTERN;
    /**
     * Dictionaries matching this are cross-reference streams. authenticate leaves them out because
     * it writes its own plain cross-reference table after the objects.
     */
    public static final kotlin.text.Regex XREF_STREAM_PATTERN;
    /**
     * Matches /Type /Sig or /Type /DocTimeStamp. The negative lookahead rejects longer names:
     * /Type /Signature fails because a letter follows Sig.
     */
    public static final kotlin.text.Regex SIGNATURE_PATTERN;
    public static final kotlin.text.Regex XREF_OBJECT_PATTERN;
    /**
     * isEncryptedFile uses this to require a cross-reference stream type at startxref. The word
     * boundary rejects a name such as /XRefStm, because a word character follows XRef.
     */
    public static final kotlin.text.Regex XREF_PATTERN;

    static {
        int[] padding = {};
        ArrayList list = new ArrayList<>(32);
        for (int i = 0; i < 32; i++) {
            list.add(Byte.valueOf((byte) padding[i]));
        }
        PAD_BYTES = ld.o_2.Q1(list);
        // The patterns are compiled once here and shared by every call; only their match methods
        // are used later, so they are never changed after class loading.
        OBJECT_STREAM_PATTERN = new kotlin.text.Regex("/Type\\s*/ObjStm");
        XREF_STREAM_PATTERN = new kotlin.text.Regex("/Type\\s*/XRef");
        SIGNATURE_PATTERN = new kotlin.text.Regex("/Type\\s*/(Sig|DocTimeStamp)(?![A-Za-z0-9])");
        XREF_OBJECT_PATTERN = new kotlin.text.Regex("");
        XREF_PATTERN = new kotlin.text.Regex("/Type\\s*/XRef\\b");
    }

    /**
     * Returns the rebuilt document with its access level and permission flags, or null when the
     * dictionary can't be found or parsed, fails the revision checks, no password matches, or the
     * rewrite can't be built. Any Throwable from the body, checked or not, is rethrown unchanged
     * through sneakyThrow, so callers see the real exception type without a throws clause.
     */
    public final PdfPermissions authenticate(String password, byte[] bytes) {
        try {
            // isStandardEncrypted needs /Encrypt, /Filter and a delimited /Standard token. A file
            // encrypted with some other handler therefore takes the unencrypted path below.
            boolean encrypted = isStandardEncrypted(bytes);
            // Printing starts at Full. Only the branch for level ordinal 1 near the end can lower
            // it to LowQuality or Denied.
            AccessLevel printAccess = AccessLevel.Full;
            if (!encrypted) {
                // The input bytes are returned as they are, with the Unencrypted level, full print
                // access and all six boolean flags true.
                return new PdfPermissions(bytes, PdfAccessLevel.Unencrypted, printAccess, true, true, true, true, true, true);
            }
            // Every regex search below runs over this text. Offsets found in it are later used to
            // cut pieces out of the same text.
            String text = new String(bytes, ie.a_2.f);
            // encryptRefs holds the matches of OBJ_STREAM_REF_PATTERN after the chained filters.
            // Its elements are read below as pairs whose first value is an object number and
            // second a generation.
            List encryptRefs = he.q_2.I0(he.q_2.H0(he.q_2.u0(he.q_2.C0(
                    Decompressors.matchAll(PdfPatterns.OBJ_STREAM_REF_PATTERN, text), new z00(10)), new gc.v_2(26)), 2));
            // inlineEncryptDicts holds the matches of XREF_STREAM_REF_PATTERN. Each is passed
            // through normalizeDictionaryText by the function object that names it, and the
            // results are used as dictionary text.
            List inlineEncryptDicts = he.q_2.I0(he.q_2.H0(he.q_2.u0(he.q_2.C0(he.q_2.D0(
                    Decompressors.matchAll(PdfPatterns.XREF_STREAM_REF_PATTERN, text), new ub.h1_2(text, 6)),
                    new c3_2(1, this, PdfEncryption.class, "normalizeDictionaryText",
                            "normalizeDictionaryText(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 20)),
                    new gc.v_2(26)), 2));
            // Locate the encryption dictionary, either inline or via a single indirect reference
            kotlin.Pair encryptDict;
            // Exactly one source must be found. Either there are no references and exactly one
            // inline dictionary, or there are no inline dictionaries and exactly one reference.
            // For example, two inline dictionaries, or one of each, leave encryptDict null and the
            // method returns null.
            findDict: {
                if (encryptRefs.isEmpty()) {
                    if (inlineEncryptDicts.size() == 1) {
                        Object dictionary = ld.o_2.E1(inlineEncryptDicts);
                        // -1 marks an encryption dictionary that isn't tied to an object number.
                        // The object loop later tests encryptObject < 0 and then skips no object.
                        Integer noObject = -1;
                        encryptDict = new kotlin.Pair(dictionary, noObject);
                    } else {
                        encryptDict = null;
                    }
                } else if (inlineEncryptDicts.isEmpty() && encryptRefs.size() == 1) {
                    Integer generation = (Integer) ((kotlin.Pair) ld.o_2.E1(encryptRefs)).getSecond();
                    // Only a reference with generation 0 is followed; any other generation, or a
                    // missing one, leaves encryptDict null.
                    if (generation != null && generation.intValue() == 0) {
                        Integer objectNumber = (Integer) ((kotlin.Pair) ld.o_2.E1(encryptRefs)).getFirst();
                        if (objectNumber != null) {
                            int number = objectNumber;
                            // The producer yields candidate bodies for the referenced object
                            // number from the text. Only the first three, filtered against the
                            // text, go into objStmBodies.
                            t1.k_2 producer = new t1.k_2(number, text, null);
                            List objStmBodies = he.q_2.I0(he.q_2.C0(he.q_2.H0(new he.r_2(producer), 3), new ub.h1_2(text, 7)));
                            if (!objStmBodies.isEmpty()) {
                                for (Object body : objStmBodies) {
                                    // One null body abandons the whole search through the labelled
                                    // break, instead of trying the remaining candidates.
                                    if ((String) body == null) {
                                        encryptDict = null;
                                        break findDict;
                                    }
                                }
                                // The candidates must reduce to one result under ld.o_2.U0. The
                                // dictionary text is then taken from the raw bytes by object
                                // number, not from the candidate strings.
                                if (ld.o_2.U0(objStmBodies).size() == 1) {
                                    String dictionary = PdfUtils.findDictionaryInBytes(number, bytes);
                                    if (dictionary != null) {
                                        // The object number is kept with the dictionary so that
                                        // the rewrite can leave that object out of the decrypted
                                        // output.
                                        encryptDict = new kotlin.Pair(dictionary, objectNumber);
                                    } else {
                                        encryptDict = null;
                                    }
                                } else {
                                    encryptDict = null;
                                }
                            } else {
                                encryptDict = null;
                            }
                        } else {
                            encryptDict = null;
                        }
                    } else {
                        encryptDict = null;
                    }
                } else {
                    encryptDict = null;
                }
            }
            EncryptionInfo info;
            // Any missing or malformed required entry falls through every nested if to the
            // assignment info = null after the block; only a complete parse reaches break parse.
            parse: {
                if (encryptDict != null) {
                    String dictText = (String) encryptDict.getFirst();
                    int encryptObjectNumber = ((Number) encryptDict.getSecond()).intValue();
                    // The lookahead rejects /StandardX, so a handler whose name only starts with
                    // Standard leaves info null.
                    Pattern standardFilter = Pattern.compile("/Filter\\s*/Standard(?![A-Za-z0-9])");
                    if (standardFilter.matcher(dictText).find()) {
                        // cfRange is a [start, end) span of a nested dictionary in dictText.
                        // mainDict is built from dictText and that span by ie.m_2.E1, and cfDict
                        // is the span itself. Top-level entries are then read from mainDict and
                        // crypt-filter data from cfDict.
                        kotlin.Pair cfRange = findLiteralRange(dictText, "");
                        String mainDict;
                        if (cfRange != null) {
                            mainDict = ie.m_2.E1(((Number) cfRange.getFirst()).intValue(), dictText, ((Number) cfRange.getSecond()).intValue()).toString();
                        } else {
                            mainDict = dictText;
                        }
                        String cfDict;
                        if (cfRange != null) {
                            cfDict = dictText.substring(((Number) cfRange.getFirst()).intValue(), ((Number) cfRange.getSecond()).intValue());
                        } else {
                            cfDict = null;
                        }
                        String stdCf;
                        if (cfDict != null) {
                            // The name captured from mainDict picks the crypt filter entry. If the
                            // name is Identity or missing, or cfDict has no "/name" dictionary,
                            // the fallback takes the first dictionary in cfDict at the index from
                            // ie.m_2.n1, closed by findDictionaryEnd.
                            Matcher matcher = n7.q_2.l("", "compile(...)", mainDict, "input", mainDict);
                            kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, mainDict);
                            String cfName;
                            if (match != null) {
                                cfName = (String) ((java.util.List) match.getGroupValues()).get(1);
                            } else {
                                cfName = null;
                            }
                            kotlin.Pair cfEntryRange;
                            if (cfName != null && !cfName.equals("Identity") && (cfEntryRange = findLiteralRange(cfDict, "/".concat(cfName))) != null) {
                                stdCf = cfDict.substring(((Number) cfEntryRange.getFirst()).intValue(), ((Number) cfEntryRange.getSecond()).intValue());
                            } else {
                                int dictStart = ie.m_2.n1(cfDict, "", 2, false, 4);
                                Integer dictEnd;
                                if (dictStart >= 0 && (dictEnd = findDictionaryEnd(dictStart, cfDict)) != null) {
                                    stdCf = cfDict.substring(dictStart, dictEnd.intValue());
                                } else {
                                    stdCf = null;
                                }
                            }
                        } else {
                            stdCf = null;
                        }
                        // A missing version entry counts as 0. The validation below then rejects
                        // it, because every accepted revision needs a version of at least 1.
                        Integer versionEntry = getIntEntry(mainDict, "");
                        int version;
                        if (versionEntry != null) {
                            version = versionEntry;
                        } else {
                            version = 0;
                        }
                        // The revision entry is required; without it the whole chain drops to info
                        // = null.
                        Integer revisionEntry = getIntEntry(mainDict, "");
                        if (revisionEntry != null) {
                            int revision = revisionEntry;
                            Integer lengthEntry = getIntEntry(mainDict, "Length");
                            // A zero or negative Length is treated as absent, so the later length
                            // choice falls back to the crypt filter length or 40.
                            if (lengthEntry == null || lengthEntry.intValue() <= 0) {
                                lengthEntry = null;
                            }
                            Integer cfLength;
                            if (stdCf != null) {
                                // A crypt filter length of 16 becomes 128 bits and 5 becomes 40,
                                // while 128 stays 128. Non-positive values are discarded first.
                                Number cfLengthEntry = getIntEntry(stdCf, "Length");
                                if (cfLengthEntry != null) {
                                    if (cfLengthEntry.intValue() <= 0) {
                                        cfLengthEntry = null;
                                    }
                                    if (cfLengthEntry != null) {
                                        int value = cfLengthEntry.intValue();
                                        // Lengths below 40 are given in bytes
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
                            // The owner and user entries are required here. The encrypted owner
                            // and user keys and Perms are optional at this stage, and the revision
                            // checks below decide which must be present.
                            byte[] owner = getByteEntry(mainDict, "");
                            if (owner != null) {
                                byte[] user = getByteEntry(mainDict, "");
                                if (user != null) {
                                    byte[] ownerEncrypted = getByteEntry(mainDict, "");
                                    byte[] userEncrypted = getByteEntry(mainDict, "");
                                    byte[] perms = getByteEntry(mainDict, "Perms");
                                    // The permissions value is parsed as a long, so both signed
                                    // and unsigned forms of the same 32-bit pattern are accepted.
                                    kotlin.text.MatchResult permissionsMatch = w7.u_2.i(a1.j_2.v("", "compile(...)", mainDict, "matcher(...)"),
                                            0, mainDict);
                                    if (permissionsMatch != null) {
                                        String permissionsText = (String) ((java.util.List) permissionsMatch.getGroupValues()).get(1);
                                        if (permissionsText != null) {
                                            Long permissionsValue = ie.t_2.W0(permissionsText);
                                            if (permissionsValue != null) {
                                                long value = permissionsValue;
                                                // Values from -2^31 up to 2^32 - 1 pass, and the
                                                // cast keeps the low 32 bits. For example,
                                                // 4294967292 becomes -4, the same int as a written
                                                // -4.
                                                if (-2147483648L <= value && value < 4294967296L) {
                                                    int permissions = (int) value;
                                                    String cryptMethod;
                                                    // The crypt method comes from the chosen crypt
                                                    // filter when it names one. Otherwise a default is
                                                    // chosen by whether version is at least 4.
                                                    methodFound: {
                                                        if (stdCf != null) {
                                                            kotlin.text.MatchResult methodMatch = w7.u_2.i(a1.j_2.v("",
                                                                    "compile(...)", stdCf, "matcher(...)"), 0, stdCf);
                                                            if (methodMatch != null) {
                                                                cryptMethod = (String) ((java.util.List) methodMatch.getGroupValues()).get(1);
                                                            } else {
                                                                cryptMethod = null;
                                                            }
                                                            if (cryptMethod != null) {
                                                                break methodFound;
                                                            }
                                                        }
                                                        if (version >= 4) {
                                                            cryptMethod = "";
                                                        } else {
                                                            cryptMethod = "";
                                                        }
                                                    }
                                                    Pattern metadataPattern = Pattern.compile("/EncryptMetadata\\s+false");
                                                    // Metadata counts as encrypted unless
                                                    // /EncryptMetadata false appears in the top-level
                                                    // dictionary. This flag feeds the key derivation,
                                                    // the Perms check and the metadata exception in the
                                                    // rewrite.
                                                    boolean encryptMetadata = !metadataPattern.matcher(mainDict).find();
                                                    Pattern hexIdPattern = Pattern.compile("");
                                                    Pattern literalIdPattern = Pattern.compile("");
                                                    byte[] id = null;
                                                    // Chunks of the text come as pairs of start offset
                                                    // and chunk text. The first chunk matching the hex
                                                    // ID pattern wins; characters for which ce.b_2.D
                                                    // holds are dropped and the rest is read as hex.
                                                    he.p_2 chunks = b4.d_2.O(new l20(text, null));
                                                    while (chunks.hasNext()) {
                                                        String chunk = (String) ((kotlin.Pair) chunks.next()).getSecond();
                                                        Matcher matcher = hexIdPattern.matcher(chunk);
                                                        kotlin.text.MatchResult hexMatch = w7.u_2.i(matcher, 0, chunk);
                                                        if (hexMatch == null) {
                                                            continue;
                                                        }
                                                        String hex = (String) ((java.util.List) hexMatch.getGroupValues()).get(1);
                                                        StringBuilder builder = new StringBuilder();
                                                        int length = hex.length();
                                                        for (int i = 0; i < length; i++) {
                                                            char charAt = hex.charAt(i);
                                                            if (!ce.b_2.D(charAt)) {
                                                                builder.append(charAt);
                                                            }
                                                        }
                                                        id = hexToBytes(builder.toString());
                                                        break;
                                                    }
                                                    if (id == null) {
                                                        // The literal fallback runs only when no hex ID was
                                                        // found. offset plus the match's last index turns a
                                                        // position in the chunk into a position in text. The
                                                        // literal runs from the next character up to the one
                                                        // before findClosingParen's result.
                                                        he.p_2 literalChunks = b4.d_2.O(new l20(text, null));
                                                        while (literalChunks.hasNext()) {
                                                            kotlin.Pair chunk = (kotlin.Pair) literalChunks.next();
                                                            int offset = ((Number) chunk.getFirst()).intValue();
                                                            String chunkText = (String) chunk.getSecond();
                                                            Matcher matcher = literalIdPattern.matcher(chunkText);
                                                            kotlin.text.MatchResult literalMatch = w7.u_2.i(matcher, 0, chunkText);
                                                            if (literalMatch != null) {
                                                                int start = offset + literalMatch.getRange().getLast();
                                                                String literal = text.substring(start + 1, findClosingParen(start, text) - 1);
                                                                id = unescapeString(literal).getBytes(ie.a_2.f);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    // Without an ID, an empty array is used, so the
                                                    // hashes below still run over a zero-length ID.
                                                    byte[] id0 = id == null ? new byte[0] : id;
                                                    int lengthBits;
                                                    // Two crypt methods fix the length at 256 and 128
                                                    // bits. Revision 2 always gets 40. Version 1 uses
                                                    // Length or 40, and other versions try Length, then
                                                    // the crypt filter length, then 40.
                                                    if (cryptMethod.equals("")) {
                                                        lengthBits = 256;
                                                    } else if (cryptMethod.equals("")) {
                                                        lengthBits = 128;
                                                    } else if (revision != 2) {
                                                        if (version == 1) {
                                                            if (lengthEntry != null) {
                                                                lengthBits = lengthEntry;
                                                            } else {
                                                                lengthBits = 40;
                                                            }
                                                        } else if (lengthEntry != null) {
                                                            lengthBits = lengthEntry;
                                                        } else if (cfLength != null) {
                                                            lengthBits = cfLength;
                                                        } else {
                                                            lengthBits = 40;
                                                        }
                                                    } else {
                                                        lengthBits = 40;
                                                    }
                                                    // keyBytes comes from lengthBits / 8 with bounds 5
                                                    // and 32 given to w7.u_2.A. For example, 128 bits
                                                    // gives 16 bytes, which the revision 2 to 4 checks
                                                    // compare against lengthBits / 8.
                                                    int keyBytes = w7.u_2.A(lengthBits / 8, 5, 32);
                                                    info = new EncryptionInfo(version, revision, lengthBits, keyBytes, owner, user,
                                                            ownerEncrypted, userEncrypted, perms, permissions, cryptMethod,
                                                            encryptMetadata, id0, encryptObjectNumber);
                                                    break parse;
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
                int keyBytes = info.keyBytes;
                byte[] owner = info.owner;
                byte[] user = info.user;
                byte[] ownerEncrypted = info.ownerEncrypted;
                byte[] userEncrypted = info.userEncrypted;
                byte[] perms = info.pBytes;
                String cryptFilter = info.cryptFilter;
                int revision = info.revision;
                int permissions = info.permissions;
                int version = info.version;
                int lengthBits = info.lengthBits;
                // Revisions 2 and 3 need version 1 or 2, a length of 40 to 128 bits in steps of 8,
                // keyBytes equal to lengthBits / 8, owner and user entries of at least 32 bytes,
                // and no encrypted keys or Perms. Any revision other than 2 to 6 returns null.
                if (revision != 2 && revision != 3) {
                    if (revision != 4) {
                        if (revision != 5 && revision != 6 || version != 5 || lengthBits != 256 || keyBytes != 32
                                || !cryptFilter.equals("") || owner.length != 48 || user.length != 48
                                || ownerEncrypted == null || ownerEncrypted.length != 32 || userEncrypted == null
                                || userEncrypted.length != 32 || perms == null || perms.length != 16) {
                            return null;
                        }
                    } else if (version != 4 || 40 > lengthBits || lengthBits >= 129 || lengthBits % 8 != 0
                            || !ld.m_2.n1(new String[]{"", ""}).contains(cryptFilter)
                            || cryptFilter.equals("") && lengthBits != 128
                            || keyBytes != (cryptFilter.equals("") ? 16 : lengthBits / 8) || owner.length < 32
                            || user.length < 32 || ownerEncrypted != null || userEncrypted != null || perms != null) {
                        return null;
                    }
                } else if (1 > version || version >= 3 || 40 > lengthBits || lengthBits >= 129 || lengthBits % 8 != 0
                        || keyBytes != lengthBits / 8 || !cryptFilter.equals("") || owner.length < 32
                        || user.length < 32 || ownerEncrypted != null || userEncrypted != null || perms != null) {
                    return null;
                }
                boolean useAes;
                // useAes picks AES-CBC for strings and streams; otherwise RC4 is used. The same
                // choice also controls an extra input to the per-object key hash.
                if (!cryptFilter.equals("") && !cryptFilter.equals("")) {
                    useAes = false;
                } else {
                    useAes = true;
                }
                boolean supportedFilter = cryptFilter.equals("") || cryptFilter.equals("") || cryptFilter.length() == 0;
                if (useAes || supportedFilter) {
                    byte[] padBytes = PAD_BYTES;
                    // Try the password as the owner password first
                    byte[] ownerKey;
                    if (revision >= 5) {
                        // For revisions 5 and 6 the password is encoded with ie.a_2.a and cut to
                        // 127 bytes. A 200-byte password is hashed as its first 127 bytes, the
                        // same rule encryptWithPassword uses.
                        byte[] passwordBytes = password.getBytes(ie.a_2.a);
                        if (passwordBytes.length > 127) {
                            passwordBytes = Arrays.copyOf(passwordBytes, 127);
                        }
                        // The owner entry holds a 32-byte hash followed by an 8-byte validation
                        // salt and an 8-byte key salt. The hash over password, validation salt and
                        // the full user entry must match its first 32 bytes.
                        if (ownerEncrypted != null && owner.length == 48 && user.length == 48 && ownerEncrypted.length == 32) {
                            byte[] validationSalt = ld.m_2.q0(owner, 32, 40);
                            byte[] keySalt = ld.m_2.q0(owner, 40, 48);
                            byte[] hash = computeHash(revision, passwordBytes, validationSalt, user);
                            byte[] expected = Arrays.copyOf(owner, 32);
                            if (Arrays.equals(hash, expected)) {
                                // On a match, a second hash with the key salt decrypts the 32-byte
                                // encrypted owner key with a zero IV and no padding, giving the
                                // file key directly.
                                ownerKey = decryptAesNoPadding(computeHash(revision, passwordBytes, keySalt, user), new byte[16], ownerEncrypted);
                            } else {
                                ownerKey = null;
                            }
                        } else {
                            ownerKey = null;
                        }
                    } else {
                        byte[] passwordBytes = password.getBytes(ie.a_2.f);
                        // For revisions 2 to 4 the password is padded with PAD_BYTES and cut to 32
                        // bytes. A 10-byte password therefore gets the first 22 padding bytes.
                        byte[] padded = Arrays.copyOf(ld.m_2.a1(passwordBytes, padBytes), 32);
                        byte[] digest = MessageDigest.getInstance("").digest(padded);
                        // Revisions 3 and 4 hash 50 more times, each round over only the first
                        // keyBytes of the previous digest.
                        if (revision >= 3) {
                            for (int round = 0; round < 50; round++) {
                                MessageDigest messageDigest = MessageDigest.getInstance("");
                                byte[] truncated = Arrays.copyOf(digest, keyBytes);
                                digest = messageDigest.digest(truncated);
                            }
                        }
                        byte[] rc4Key = Arrays.copyOf(digest, keyBytes);
                        byte[] userPassword = Arrays.copyOf(owner, 32);
                        // Decrypting the owner entry with this key recovers a padded user
                        // password. Revision 2 applies one RC4 pass, and later revisions apply 20
                        // passes.
                        if (revision == 2) {
                            userPassword = rc4Transform(rc4Key, userPassword);
                        } else {
                            // Rounds run from 19 down to 0, each keyed with every key byte XORed
                            // with the round number, which undoes passes made in the order 0 to
                            // 19.
                            for (int round = 19; -1 < round; round--) {
                                int length = rc4Key.length;
                                byte[] roundKey = new byte[length];
                                for (int i = 0; i < length; i++) {
                                    roundKey[i] = (byte) (rc4Key[i] ^ round);
                                }
                                userPassword = rc4Transform(roundKey, userPassword);
                            }
                        }
                        // The recovered user password is turned into a file key and checked
                        // against the user entry. Owner access therefore only succeeds when the
                        // owner entry decrypts to a valid user password.
                        ownerKey = computeEncryptionKey(info, userPassword);
                        if (!checkUserPassword(info, ownerKey)) {
                            ownerKey = null;
                        }
                    }
                    PdfAccessLevel userLevel = PdfAccessLevel.User;
                    AuthenticatedFileKey fileKey;
                    // The owner attempt takes priority. When the same password opens both, the
                    // result carries the Owner level.
                    if (ownerKey != null) {
                        fileKey = new AuthenticatedFileKey(ownerKey, PdfAccessLevel.Owner);
                    } else {
                        byte[] userKey;
                        if (revision >= 5) {
                            byte[] passwordBytes = password.getBytes(ie.a_2.a);
                            if (passwordBytes.length > 127) {
                                passwordBytes = Arrays.copyOf(passwordBytes, 127);
                            }
                            // The user entry has the same hash, validation salt and key salt
                            // layout as the owner entry, but its hashes use an empty third input
                            // instead of the user entry.
                            if (userEncrypted != null && user.length == 48 && userEncrypted.length == 32) {
                                byte[] validationSalt = ld.m_2.q0(user, 32, 40);
                                byte[] keySalt = ld.m_2.q0(user, 40, 48);
                                byte[] hash = computeHash(revision, passwordBytes, validationSalt, new byte[0]);
                                byte[] expected = Arrays.copyOf(user, 32);
                                if (Arrays.equals(hash, expected)) {
                                    userKey = decryptAesNoPadding(computeHash(revision, passwordBytes, keySalt, new byte[0]), new byte[16], userEncrypted);
                                } else {
                                    userKey = null;
                                }
                            } else {
                                userKey = null;
                            }
                        } else {
                            byte[] passwordBytes = password.getBytes(ie.a_2.f);
                            byte[] padded = Arrays.copyOf(ld.m_2.a1(passwordBytes, padBytes), 32);
                            // The padded password goes straight into computeEncryptionKey.
                            // checkUserPassword then keeps the key only if it rebuilds the stored
                            // user entry.
                            userKey = computeEncryptionKey(info, padded);
                            if (!checkUserPassword(info, userKey)) {
                                userKey = null;
                            }
                        }
                        if (userKey != null) {
                            fileKey = new AuthenticatedFileKey(userKey, userLevel);
                        } else {
                            fileKey = null;
                        }
                    }
                    if (fileKey != null) {
                        PdfAccessLevel level = fileKey.accessLevel;
                        byte[] key = fileKey.fileKey;
                        // Revision 5+ stores the permissions again, encrypted, in /Perms
                        boolean permsValid;
                        permsCheck: {
                            // Perms is decrypted with AES-ECB in decrypt mode using the 32-byte
                            // file key. The block must hold the permissions in little-endian
                            // order, four marker bytes, the metadata flag and a fixed three-byte
                            // tag.
                            if (revision >= 5) {
                                permsMismatch: {
                                    if (perms != null && (perms.length == 16 && key.length == 32)) {
                                        Object result;
                                        try {
                                            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                                            cipher.init(2, new SecretKeySpec(key, "AES"));
                                            result = cipher.doFinal(perms);
                                        } catch (Throwable e) {
                                            result = w7.u_2.H(e);
                                        }
                                        byte[] decrypted = (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
                                        if (decrypted != null) {
                                            // The flag byte must be 84 when metadata is encrypted
                                            // and 70 when it isn't, so a Perms block that
                                            // disagrees with /EncryptMetadata counts as invalid.
                                            int metadataFlag = info.encryptMetadata ? 84 : 70;
                                            if (decrypted.length == 16 && Arrays.equals(ld.m_2.q0(decrypted, 0, 4), toLittleEndianBytes(permissions))) {
                                                // Any of the four marker bytes other than -1 (0xFF)
                                                // leaves the labelled block, and permsValid ends up
                                                // false.
                                                byte[] marker = ld.m_2.f1(decrypted, new kotlin.ranges.IntRange(4, 7));
                                                for (byte value : marker) {
                                                    if (value != -1) {
                                                        break permsMismatch;
                                                    }
                                                }
                                                if (decrypted[8] == metadataFlag) {
                                                    byte[] tag = ld.m_2.q0(decrypted, 9, 12);
                                                    byte[] expected = "".getBytes(ie.a_2.f);
                                                    if (Arrays.equals(tag, expected)) {
                                                        permsValid = true;
                                                        break permsCheck;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // An invalid or undecryptable Perms doesn't stop decryption. It
                                // only withholds user-level rights through permsValid at the end.
                                permsValid = false;
                            } else {
                                // Below revision 5 there is no second copy of the permissions, so
                                // the P value is trusted as parsed.
                                permsValid = true;
                            }
                        }
                        // Objects taken out of object streams are written with this generation 0,
                        // since the stream header gives only numbers and offsets.
                        Integer zero = 0;
                        String rootRef = HeaderParser.findReference(text, "/Root");
                        byte[] output;
                        // Without a /Root reference no trailer can be written, so output stays
                        // null and the method returns null.
                        if (rootRef != null) {
                            String root = rootRef.concat("");
                            if (root != null) {
                                Map streamObjects = new LinkedHashMap<>();
                                Map objects = new LinkedHashMap<>();
                                long decodedTotal = 0L;
                                // The encryption dictionary's own object is skipped when its
                                // number is known, so the output has no /Encrypt object left.
                                for (PdfObject object : (List<PdfObject>) ld.o_2.J1(PdfUtils.INSTANCE.parseEntries(bytes), new t1_2(29))) {
                                    int encryptObject = info.encryptObjectNumber;
                                    if (encryptObject < 0 || object.number != encryptObject) {
                                        String dictionary = object.dictionary;
                                        int generation = object.generation;
                                        int number = object.number;
                                        String stream = object.stream;
                                        // Cross-reference stream objects are dropped entirely,
                                        // because the rewrite writes a fresh classic table.
                                        if (!XREF_STREAM_PATTERN.containsMatchIn(dictionary)) {
                                            byte[] objectKey;
                                            // Version 5 and above use the file key for every
                                            // object. Older versions hash the key with further
                                            // input and keep Math.min(key.length + 5, 16) bytes: a
                                            // 5-byte key gives 10 bytes and a 16-byte key gives
                                            // 16.
                                            if (info.version >= 5) {
                                                objectKey = key;
                                            } else {
                                                MessageDigest messageDigest = MessageDigest.getInstance("");
                                                messageDigest.update(key);
                                                messageDigest.update(new byte[]{});
                                                messageDigest.update(new byte[]{});
                                                if (useAes) {
                                                    messageDigest.update(new byte[]{});
                                                }
                                                byte[] digest = messageDigest.digest();
                                                objectKey = Arrays.copyOf(digest, Math.min(key.length + 5, 16));
                                            }
                                            if (stream != null && OBJECT_STREAM_PATTERN.containsMatchIn(dictionary)) {
                                                // Unpack the objects held in an object stream, up to a total size
                                                if (decodedTotal < 50331648L) {
                                                    Charset latin1 = ie.a_2.f;
                                                    byte[] streamBytes = stream.getBytes(latin1);
                                                    long decodedLength = 0L;
                                                    byte[] decoded;
                                                    if (useAes) {
                                                        decoded = decryptAes(objectKey, streamBytes);
                                                    } else {
                                                        decoded = rc4Transform(objectKey, streamBytes);
                                                    }
                                                    if (decoded != null) {
                                                        // When the dictionary lists filters, the decrypted
                                                        // bytes go through HeaderParser.makeBox. A null
                                                        // result ends unpacking for this stream.
                                                        List filters = HeaderParser.getFilterNames(dictionary);
                                                        if (!filters.isEmpty()) {
                                                            decoded = HeaderParser.makeBox(decoded, filters, 33554432, object.dictionary, 48);
                                                        }
                                                        if (decoded != null) {
                                                            String content = new String(decoded, latin1);
                                                            Integer countEntry = getIntEntry(dictionary, "");
                                                            if (countEntry != null) {
                                                                int count = countEntry;
                                                                Integer firstEntry = getIntEntry(dictionary, "First");
                                                                if (firstEntry != null) {
                                                                    int first = firstEntry;
                                                                    // The header occupies content[0, first) and holds
                                                                    // alternating object numbers and offsets. At most
                                                                    // count pairs are taken, and a trailing unpaired
                                                                    // token is ignored.
                                                                    if (count > 0 && first >= 0 && first <= content.length()) {
                                                                        String header = content.substring(0, first);
                                                                        List tokens = he.q_2.I0(he.q_2.D0(
                                                                                Decompressors.matchAll(PdfPatterns.OBJ_HEADER_PATTERN, header),
                                                                                new z00(11)));
                                                                        ArrayList pairs = new ArrayList<>();
                                                                        int index = 0;
                                                                        while (true) {
                                                                            int next = index + 1;
                                                                            if (next >= tokens.size() || pairs.size() >= count) {
                                                                                break;
                                                                            }
                                                                            Object objectNumber = tokens.get(index);
                                                                            Object offset = tokens.get(next);
                                                                            pairs.add(new kotlin.Pair(objectNumber, offset));
                                                                            index += 2;
                                                                        }
                                                                        Iterator iterator = pairs.iterator();
                                                                        int position = 0;
                                                                        while (iterator.hasNext()) {
                                                                            position++;
                                                                            kotlin.Pair pair = (kotlin.Pair) iterator.next();
                                                                            // Each object runs from its offset plus first to the
                                                                            // next offset plus first, or to the end. With first
                                                                            // = 20, pairs (12,0),(13,35) and 80 characters,
                                                                            // object 12 is [20,55) and 13 is [55,80).
                                                                            int start = ((Number) pair.getSecond()).intValue() + first;
                                                                            int end;
                                                                            if (position < pairs.size()) {
                                                                                end = ((Number) ((kotlin.Pair) pairs.get(position)).getSecond()).intValue() + first;
                                                                            } else {
                                                                                end = content.length();
                                                                            }
                                                                            // Spans that are negative, reversed or past the end
                                                                            // are skipped silently instead of failing the whole
                                                                            // stream.
                                                                            if (start >= 0 && start <= content.length() && start <= end
                                                                                    && end <= content.length()) {
                                                                                streamObjects.put(pair.getFirst(),
                                                                                        new kotlin.Triple(a0.t_2.q(content, start, end,
                                                                                                "substring(...)"), null, zero));
                                                                            }
                                                                        }
                                                                        // Only streams whose header was read add to the
                                                                        // running total; a stream that failed to decrypt or
                                                                        // decode adds 0.
                                                                        decodedLength = content.length();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    decodedTotal += decodedLength;
                                                }
                                                // The object stream itself is never written out;
                                                // only the objects unpacked from it appear in the
                                                // output.
                                                continue;
                                            }
                                            boolean plainMetadata;
                                            // plainMetadata is set when encryptMetadata is false
                                            // and one of the two /Type /Metadata spellings is
                                            // found by ie.m_2.Y0. Such objects keep both
                                            // dictionary strings and stream bytes as stored.
                                            if (!info.encryptMetadata && (ie.m_2.Y0(dictionary, "/Type /Metadata", false)
                                                    || ie.m_2.Y0(dictionary, "/Type/Metadata", false))) {
                                                plainMetadata = true;
                                            } else {
                                                plainMetadata = false;
                                            }
                                            if (!plainMetadata) {
                                                // Signature contents are left untouched
                                                kotlin.Pair contentsRange = null;
                                                if (SIGNATURE_PATTERN.containsMatchIn(dictionary)) {
                                                    kotlin.text.MatchResult match = w7.u_2.i(a1.j_2.v("/Contents(?![A-Za-z0-9])\\s*",
                                                            "compile(...)", dictionary, "matcher(...)"), 0, dictionary);
                                                    if (match != null) {
                                                        // valueStart is the first character after /Contents
                                                        // and any whitespace. A '(' value spans to
                                                        // findClosingParen's result, and a single '<' value
                                                        // spans to one past the next '>'.
                                                        int matchEnd = match.getRange().getLast();
                                                        int valueStart = matchEnd + 1;
                                                        if (valueStart < dictionary.length()) {
                                                            char charAt = dictionary.charAt(valueStart);
                                                            if (charAt == '(') {
                                                                Integer rangeStart = valueStart;
                                                                Integer rangeEnd = findClosingParen(valueStart, dictionary);
                                                                contentsRange = new kotlin.Pair(rangeStart, rangeEnd);
                                                            } else if (charAt == '<') {
                                                                int next = matchEnd + 2;
                                                                // A value opening with '<<' is a dictionary, not a
                                                                // hex string, so no range is kept and the whole
                                                                // dictionary is transformed.
                                                                if (next >= dictionary.length() || dictionary.charAt(next) != '<') {
                                                                    int close = ie.m_2.m1(dictionary, '>', next, false, 4);
                                                                    if (close >= 0) {
                                                                        Integer rangeStart = valueStart;
                                                                        Integer rangeEnd = close + 1;
                                                                        contentsRange = new kotlin.Pair(rangeStart, rangeEnd);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Only the text before and after the /Contents value
                                                // is transformed. The three parts are then joined by
                                                // x0.a_2.b, so the signature bytes keep their
                                                // original encoding.
                                                if (contentsRange != null) {
                                                    Object rangeEnd = contentsRange.getSecond();
                                                    Number rangeStart = (Number) contentsRange.getFirst();
                                                    String before = dictionary.substring(0, rangeStart.intValue());
                                                    String beforeDecrypted = encryptStrings(before, objectKey, useAes);
                                                    int start = rangeStart.intValue();
                                                    Number end = (Number) rangeEnd;
                                                    String contents = dictionary.substring(start, end.intValue());
                                                    String after = dictionary.substring(end.intValue());
                                                    dictionary = x0.a_2.b(beforeDecrypted, contents, encryptStrings(after, objectKey, useAes));
                                                } else {
                                                    dictionary = encryptStrings(dictionary, objectKey, useAes);
                                                }
                                            }
                                            byte[] streamBytes;
                                            if (stream != null) {
                                                streamBytes = stream.getBytes(ie.a_2.f);
                                                if (!plainMetadata) {
                                                    // If AES decryption fails, the stream keeps its
                                                    // stored bytes rather than being dropped. RC4 always
                                                    // returns transformed bytes.
                                                    if (useAes) {
                                                        byte[] decrypted = decryptAes(objectKey, streamBytes);
                                                        if (decrypted != null) {
                                                            streamBytes = decrypted;
                                                        }
                                                    } else {
                                                        streamBytes = rc4Transform(objectKey, streamBytes);
                                                    }
                                                }
                                                // The /Length entry is rewritten to the new byte
                                                // count, because AES decryption removes the IV and
                                                // padding and changes the size.
                                                dictionary = setStreamLength(streamBytes.length, dictionary);
                                            } else {
                                                streamBytes = null;
                                            }
                                            // Objects are keyed by number; a later object with the
                                            // same number replaces an earlier one.
                                            objects.put(number, new kotlin.Triple(dictionary, streamBytes, generation));
                                        }
                                    }
                                }
                                // Unpacked objects go in first and direct objects second, so a
                                // direct object overrides an unpacked object that has the same
                                // number.
                                AbstractMap allObjects = new LinkedHashMap<>();
                                allObjects.putAll(streamObjects);
                                allObjects.putAll(objects);
                                if (!allObjects.isEmpty()) {
                                    // Write the decrypted objects with a fresh cross-reference table
                                    StringBuilder builder = new StringBuilder(bytes.length);
                                    builder.append("");
                                    HashMap offsets = new HashMap<>();
                                    HashMap generations = new HashMap<>();
                                    int maxObjectNumber = 0;
                                    // Each object's start position in builder is recorded before
                                    // it is written, and those positions become the offsets in the
                                    // table.
                                    for (Map.Entry entry : (Set<Map.Entry>) ld.c0_2.x0(allObjects).entrySet()) {
                                        Integer objectNumber = (Integer) entry.getKey();
                                        kotlin.Triple value = (kotlin.Triple) entry.getValue();
                                        maxObjectNumber = Math.max(maxObjectNumber, objectNumber.intValue());
                                        Object generation = value.getThird();
                                        Object streamData = value.getSecond();
                                        generations.put(objectNumber, generation);
                                        offsets.put(objectNumber, builder.length());
                                        builder.append(objectNumber.intValue());
                                        builder.append(' ');
                                        builder.append(((Number) value.getThird()).intValue());
                                        builder.append(" obj\n");
                                        builder.append((String) value.getFirst());
                                        if (streamData != null) {
                                            builder.append("\nstream\n");
                                            builder.append(new String((byte[]) streamData, ie.a_2.f));
                                            builder.append("\nendstream");
                                        }
                                        builder.append("\nendobj\n");
                                    }
                                    // isLargeDocument guards against a table that is huge compared
                                    // with the object count. For example, 10 objects with a
                                    // highest number of 70000 return null.
                                    if (!isLargeDocument(maxObjectNumber, offsets.size())) {
                                        int xrefOffset = builder.length();
                                        int size = maxObjectNumber + 1;
                                        Set usedNumbers = offsets.keySet();
                                        // Object 0 heads the free list with generation 65535 and
                                        // points to the first free number, or 0 when none is free.
                                        // Each missing number points to the next free one, with
                                        // generation 0.
                                        kotlin.Pair numbering = buildObjectNumbering(maxObjectNumber, usedNumbers);
                                        List freeNumbers = (List) numbering.getFirst();
                                        Map nextFree = (Map) numbering.getSecond();
                                        builder.append("");
                                        builder.append(size);
                                        builder.append('\n');
                                        Locale locale = Locale.ROOT;
                                        Integer firstFree = (Integer) ld.o_2.b1(freeNumbers);
                                        builder.append(String.format(locale, "",
                                                Arrays.copyOf(new Object[]{Integer.valueOf(firstFree != null
                                                        ? firstFree.intValue() : 0), Integer.valueOf(65535)}, 2)));
                                        // The table has one line for each number from 1 to
                                        // maxObjectNumber, so together with the entry for object 0
                                        // it has size = maxObjectNumber + 1 lines.
                                        if (1 <= maxObjectNumber) {
                                            int objectNumber = 1;
                                            while (true) {
                                                Integer offset = (Integer) offsets.get(objectNumber);
                                                if (offset != null) {
                                                    Locale entryLocale = Locale.ROOT;
                                                    Integer generation = (Integer) generations.get(objectNumber);
                                                    builder.append(String.format(entryLocale, "",
                                                            Arrays.copyOf(new Object[]{offset,
                                                                    Integer.valueOf(generation != null ? generation.intValue() : 0)},
                                                                    2)));
                                                } else {
                                                    Locale entryLocale = Locale.ROOT;
                                                    Integer next = (Integer) nextFree.get(objectNumber);
                                                    builder.append(String.format(entryLocale, "",
                                                            Arrays.copyOf(new Object[]{Integer.valueOf(next != null
                                                                    ? next.intValue() : 0), zero}, 2)));
                                                }
                                                if (objectNumber == maxObjectNumber) {
                                                    break;
                                                }
                                                objectNumber++;
                                            }
                                        }
                                        String infoRef = HeaderParser.findReference(text, "/Info");
                                        String infoEntry;
                                        if (infoRef != null) {
                                            // /Info is copied to the new trailer only when the
                                            // number parsed from its reference was actually
                                            // written. A reference to a dropped object is left
                                            // out.
                                            Integer infoNumber = ie.t_2.U0(ie.m_2.a2(infoRef, ' ', infoRef));
                                            if (infoNumber == null || !offsets.containsKey(infoNumber)) {
                                                infoRef = null;
                                            }
                                            if (infoRef != null) {
                                                infoEntry = q.w_2.k(" /Info ", infoRef, "");
                                                if (infoEntry == null) {
                                                    infoEntry = "";
                                                }
                                            } else {
                                                infoEntry = "";
                                            }
                                        } else {
                                            infoEntry = "";
                                        }
                                        // The trailer names /Size, /Root and the optional /Info,
                                        // then startxref points at xrefOffset, the position where
                                        // the table text begins.
                                        String result = db.b3_2.i(xrefOffset, infoEntry, " >>\nstartxref\n", "\n%%EOF\n",
                                                builder.append("trailer\n<< /Size ").append(size).append(" /Root ")
                                                        .append(root));
                                        output = result.getBytes(ie.a_2.f);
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
                            int ordinal = level.ordinal();
                            // Levels with ordinals 0 and 2 keep full printing, ordinal 1 is
                            // checked against the permission bits, and any other ordinal throws
                            // b3.e_2.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new b3.e_2(0);
                                    }
                                } else {
                                    AccessLevel denied = AccessLevel.Denied;
                                    if (permsValid) {
                                        // Bit value 4 allows printing. From revision 3 on, a clear
                                        // 0x800 bit limits printing to LowQuality, and printing is
                                        // Denied when Perms failed or bit 4 is clear.
                                        if ((permissions & 4) != 0) {
                                            if (revision != 2 && (permissions & 0x800) == 0) {
                                                printAccess = AccessLevel.LowQuality;
                                            }
                                        } else {
                                            printAccess = denied;
                                        }
                                    } else {
                                        printAccess = denied;
                                    }
                                }
                            }
                            // Levels other than User get every right. A User level needs
                            // permsValid plus the bits: 0x10 for copying, then 8, 0x20, 0x20 or
                            // (from revision 3) 0x100, and 8 or (from revision 3) 0x400 for the
                            // next four flags.
                            boolean copyAllowed = level != userLevel || permsValid && (permissions & 0x10) != 0;
                            return new PdfPermissions(output, level, printAccess, permsValid, copyAllowed,
                                    level != userLevel || permsValid && (permissions & 8) != 0,
                                    level != userLevel || permsValid && (permissions & 0x20) != 0,
                                    level != userLevel || permsValid && ((permissions & 0x20) != 0 || revision >= 3 && (permissions & 0x100) != 0),
                                    level != userLevel || permsValid && ((permissions & 8) != 0 || revision >= 3 && (permissions & 0x400) != 0));
                        }
                    }
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the encrypted document, or null when the input is already encrypted or uses a
     * cross-reference stream, has no /Root, has no parsed objects, or fails isLargeDocument. The
     * one password serves as both user and owner password.
     */
    public static byte[] encryptWithPassword(String password, byte[] bytes) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        PdfUtils utils = PdfUtils.INSTANCE;
        byte[] content = PdfUtils.normalizeBytes(bytes);
        String text = new String(content, ie.a_2.f);
        Integer zero = 0;
        // Each condition is a text search over the normalized content. Any hit skips straight to
        // the final return null.
        if (!ie.m_2.Y0(text, "/Encrypt", false) && !ie.m_2.Y0(text, "", false) && !ie.m_2.Y0(text, "/Type /XRef", false)
                && !ie.m_2.Y0(text, "/Type/XRef", false)) {
            String rootRef = HeaderParser.findReference(text, "/Root");
            if (rootRef != null) {
                String root = rootRef.concat("");
                if (root != null) {
                    ArrayList objects = utils.parseEntries(content);
                    if (!objects.isEmpty()) {
                        SecureRandom random = new SecureRandom();
                        // The password is encoded and capped at 127 bytes the same way
                        // authenticate does for revisions 5 and 6, so the same password opens the
                        // output.
                        byte[] passwordBytes = password.getBytes(ie.a_2.a);
                        if (passwordBytes.length > 127) {
                            passwordBytes = Arrays.copyOf(passwordBytes, 127);
                        }
                        byte[] fileKey = new byte[32];
                        random.nextBytes(fileKey);
                        byte[] userValidationSalt = new byte[8];
                        random.nextBytes(userValidationSalt);
                        byte[] userKeySalt = new byte[8];
                        random.nextBytes(userKeySalt);
                        // The user entry is the 32-byte hash plus the validation salt plus the key
                        // salt, 48 bytes in all. authenticate later checks exactly that layout.
                        byte[] userEntry = ld.m_2.a1(ld.m_2.a1(computeRevision6Hash(passwordBytes, userValidationSalt, new byte[0]),
                                userValidationSalt), userKeySalt);
                        // The 32-byte file key is exactly two AES blocks, so encryption without
                        // padding and with a zero IV gives a 32-byte encrypted user key.
                        byte[] userEncrypted = encryptAesNoPadding(computeRevision6Hash(passwordBytes, userKeySalt, new byte[0]),
                                new byte[16], fileKey);
                        byte[] ownerValidationSalt = new byte[8];
                        random.nextBytes(ownerValidationSalt);
                        byte[] ownerKeySalt = new byte[8];
                        random.nextBytes(ownerKeySalt);
                        // The owner hashes include the complete 48-byte user entry, so the user
                        // entry has to be built first.
                        byte[] ownerEntry = ld.m_2.a1(ld.m_2.a1(computeRevision6Hash(passwordBytes, ownerValidationSalt, userEntry),
                                ownerValidationSalt), ownerKeySalt);
                        byte[] ownerEncrypted = encryptAesNoPadding(computeRevision6Hash(passwordBytes, ownerKeySalt, userEntry),
                                new byte[16], fileKey);
                        // Plain /Perms block: permissions, marker bytes, metadata flag and random tail
                        byte[] permsBlock = new byte[16];
                        ld.m_2.m0(0, 0, 0, 12, toLittleEndianBytes(-4), permsBlock);
                        // Bytes 4 to 7 are the 0xFF marker and byte 8 is 84, the value
                        // authenticate expects when metadata is encrypted. The four bytes after
                        // the tag are random.
                        permsBlock[4] = -1;
                        permsBlock[5] = -1;
                        permsBlock[6] = -1;
                        permsBlock[7] = -1;
                        permsBlock[8] = 84;
                        permsBlock[9] = 97;
                        permsBlock[10] = 100;
                        permsBlock[11] = 98;
                        byte[] randomTail = new byte[4];
                        random.nextBytes(randomTail);
                        ld.m_2.m0(12, 0, 0, 12, randomTail, permsBlock);
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        cipher.init(1, new SecretKeySpec(fileKey, "AES"));
                        // The block is encrypted with AES-ECB in encrypt mode. It is a single
                        // 16-byte block, so no padding or IV is involved.
                        byte[] permsEncrypted = cipher.doFinal(permsBlock);
                        Iterator iterator = objects.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // The highest existing object number is found so that the new encryption
                        // dictionary can take the next number. The objects list was checked as
                        // non-empty above, so the first next() succeeds.
                        int maxObjectNumber = ((PdfObject) iterator.next()).number;
                        while (iterator.hasNext()) {
                            int objectNumber = ((PdfObject) iterator.next()).number;
                            if (maxObjectNumber < objectNumber) {
                                maxObjectNumber = objectNumber;
                            }
                        }
                        int encryptNumber = maxObjectNumber + 1;
                        StringBuilder builder = new StringBuilder(content.length + 1024);
                        builder.append("");
                        HashMap offsets = new HashMap<>();
                        HashMap generations = new HashMap<>();
                        for (PdfObject object : (List<PdfObject>) ld.o_2.J1(objects, new k20(0))) {
                            int objectNumber = object.number;
                            int generation = object.generation;
                            generations.put(objectNumber, generation);
                            String dictionary = object.dictionary;
                            StringBuilder dictBuilder = new StringBuilder(dictionary.length());
                            int index = 0;
                            // Literal strings are unescaped and hex strings decoded, then both are
                            // AES-encrypted with a fresh IV and written as hex. '<<' is copied as
                            // is, and a '<' with no closing '>' is copied as one character.
                            while (index < dictionary.length()) {
                                char charAt = dictionary.charAt(index);
                                if (charAt == '(') {
                                    int close = findClosingParen(index, dictionary);
                                    index++;
                                    int end = close - 1;
                                    // For an unterminated or empty literal the end is clamped to
                                    // the start, which gives an empty substring instead of an
                                    // exception.
                                    if (end < index) {
                                        end = index;
                                    }
                                    String literal = dictionary.substring(index, end);
                                    String unescaped = unescapeString(literal);
                                    dictBuilder.append('<');
                                    byte[] literalBytes = unescaped.getBytes(ie.a_2.f);
                                    dictBuilder.append(toHexString(encryptAesWithRandomIv(fileKey, literalBytes, random)));
                                    dictBuilder.append('>');
                                    index = close;
                                } else {
                                    int next;
                                    if (charAt == '<' && (next = index + 1) < dictionary.length() && dictionary.charAt(next) == '<') {
                                        dictBuilder.append("<<");
                                        index += 2;
                                    } else if (charAt == '<') {
                                        int close = ie.m_2.m1(dictionary, '>', index, false, 4);
                                        if (close < 0) {
                                            dictBuilder.append(charAt);
                                            index++;
                                        } else {
                                            String hex = tc.tj0.h(index, 1, close, dictionary, "substring(...)");
                                            StringBuilder hexBuilder = new StringBuilder();
                                            int length = hex.length();
                                            for (int i = 0; i < length; i++) {
                                                char hexChar = hex.charAt(i);
                                                if (!ce.b_2.D(hexChar)) {
                                                    hexBuilder.append(hexChar);
                                                }
                                            }
                                            byte[] hexBytes = hexToBytes(hexBuilder.toString());
                                            dictBuilder.append('<');
                                            dictBuilder.append(toHexString(encryptAesWithRandomIv(fileKey, hexBytes, random)));
                                            dictBuilder.append('>');
                                            index = close + 1;
                                        }
                                    } else {
                                        dictBuilder.append(charAt);
                                        index++;
                                    }
                                }
                            }
                            String newDictionary = dictBuilder.toString();
                            String stream = object.stream;
                            byte[] encryptedStream;
                            if (stream != null) {
                                byte[] streamBytes = stream.getBytes(ie.a_2.f);
                                // Each stream gets its own random IV, and /Length is set to the
                                // encrypted size. For example, 100 bytes become 16 + 112 = 128
                                // bytes.
                                encryptedStream = encryptAesWithRandomIv(fileKey, streamBytes, random);
                                newDictionary = setStreamLength(encryptedStream.length, newDictionary);
                            } else {
                                encryptedStream = null;
                            }
                            offsets.put(objectNumber, builder.length());
                            builder.append(objectNumber);
                            builder.append(' ');
                            builder.append(generation);
                            builder.append(" obj\n");
                            builder.append(newDictionary);
                            if (encryptedStream != null) {
                                builder.append("\nstream\n");
                                builder.append(new String(encryptedStream, ie.a_2.f));
                                builder.append("\nendstream");
                            }
                            builder.append("\nendobj\n");
                        }
                        // The encryption dictionary is written last, with generation 0, so the
                        // table below has to run up to encryptNumber.
                        offsets.put(encryptNumber, builder.length());
                        generations.put(encryptNumber, zero);
                        db.b3_2.t(encryptNumber, " 0 obj\n", "<< /Filter /Standard /V 5 /R 6 /Length 256 ",
                                "",
                                builder);
                        builder.append("");
                        builder.append(toHexString(ownerEntry));
                        builder.append("");
                        builder.append(toHexString(ownerEncrypted));
                        builder.append("> ");
                        builder.append("");
                        builder.append(toHexString(userEntry));
                        builder.append("");
                        builder.append(toHexString(userEncrypted));
                        builder.append("> ");
                        builder.append("");
                        // P is written as -4, which matches the permissions bytes placed in the
                        // Perms block. A mismatch would make authenticate reject Perms.
                        builder.append(-4);
                        builder.append(" /Perms <");
                        builder.append(toHexString(permsEncrypted));
                        builder.append("> >>\nendobj\n");
                        if (!isLargeDocument(encryptNumber, offsets.size())) {
                            int xrefOffset = builder.length();
                            // size = maxObjectNumber + 2 covers object 0 through encryptNumber,
                            // which equals maxObjectNumber + 1.
                            int size = maxObjectNumber + 2;
                            Set usedNumbers = offsets.keySet();
                            kotlin.Pair numbering = buildObjectNumbering(encryptNumber, usedNumbers);
                            List freeNumbers = (List) numbering.getFirst();
                            Map nextFree = (Map) numbering.getSecond();
                            builder.append("");
                            builder.append(size);
                            builder.append('\n');
                            Locale locale = Locale.ROOT;
                            Integer firstFree = (Integer) ld.o_2.b1(freeNumbers);
                            builder.append(String.format(locale, "",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(firstFree != null ? firstFree.intValue()
                                            : 0), Integer.valueOf(65535)}, 2)));
                            if (1 <= encryptNumber) {
                                int objectNumber = 1;
                                while (true) {
                                    Integer offset = (Integer) offsets.get(objectNumber);
                                    if (offset != null) {
                                        Locale entryLocale = Locale.ROOT;
                                        Integer generation = (Integer) generations.get(objectNumber);
                                        builder.append(String.format(entryLocale, "",
                                                Arrays.copyOf(new Object[]{offset,
                                                        Integer.valueOf(generation != null ? generation.intValue() : 0)}, 2)));
                                    } else {
                                        Locale entryLocale = Locale.ROOT;
                                        Integer next = (Integer) nextFree.get(objectNumber);
                                        builder.append(String.format(entryLocale, "",
                                                Arrays.copyOf(new Object[]{Integer.valueOf(next != null
                                                        ? next.intValue() : 0), zero}, 2)));
                                    }
                                    if (objectNumber == encryptNumber) {
                                        break;
                                    }
                                    objectNumber++;
                                }
                            }
                            // A new random 16-byte ID is written twice in the /ID array. The
                            // revision 6 hashes don't use it, so it plays no part in the keys.
                            byte[] idBytes = new byte[16];
                            random.nextBytes(idBytes);
                            String id = toHexString(idBytes);
                            String infoRef = HeaderParser.findReference(text, "/Info");
                            String infoEntry;
                            if (infoRef != null) {
                                Integer infoNumber = ie.t_2.U0(ie.m_2.a2(infoRef, ' ', infoRef));
                                if (infoNumber == null || !offsets.containsKey(infoNumber)) {
                                    infoRef = null;
                                }
                                if (infoRef != null) {
                                    infoEntry = q.w_2.k(" /Info ", infoRef, "");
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
                            builder.append(root);
                            // The trailer gains an /Encrypt reference to encryptNumber with
                            // generation 0 after the optional /Info.
                            a0.t_2.x(encryptNumber, infoEntry, " /Encrypt ", "", builder);
                            q.w_2.s(builder, id, "><", id, ">]");
                            String result = builder.append(" >>\nstartxref\n").append(xrefOffset).append("\n%%EOF\n").toString();
                            return result.getBytes(ie.a_2.f);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reports a file as encrypted if /Encrypt is seen or anything looks off. Any exception, and
     * any file that can't be read, also count as encrypted. An empty file counts as unencrypted.
     */
    public static boolean isEncryptedFile(File file) {
        Object result;
        try {
            long length = file.length();
            boolean encrypted = false;
            if (length > 0L) {
                long chunkSize = 262144;
                long smallFileLimit = 2L * chunkSize;
                // A file up to 524288 bytes is read whole. If FileBytes.readBytes returns null,
                // the file is treated as encrypted.
                if (length <= smallFileLimit) {
                    byte[] content = FileBytes.readBytes(file, smallFileLimit, 1L);
                    if (content == null) {
                        encrypted = true;
                    } else {
                        encrypted = ie.m_2.Y0(new String(content, ie.a_2.f), "/Encrypt", false);
                    }
                } else {
                    // Large files: check the head, the tail and the cross-reference section
                    RandomAccessFile randomAccessFile = new RandomAccessFile(file, "");
                    try {
                        String tail;
                        Long startXref;
                        // Larger files check the first and last 262144 bytes. For a 10 MB file
                        // that means [0, 262144) and the final 262144 bytes, and the startxref
                        // value must lie inside the file.
                        if (ie.m_2.Y0(readChunk(randomAccessFile, 0L), "/Encrypt", false)
                                || ie.m_2.Y0(tail = readChunk(randomAccessFile, length - chunkSize), "/Encrypt", false)
                                || (startXref = parseStartXref(tail)) == null
                                || startXref < 0L || startXref >= length) {
                            encrypted = true;
                        } else {
                            // The chunk at startxref, after ie.m_2.p2, passes when it starts with
                            // the prefix tested by ie.t_2.R0. Otherwise it must match
                            // XREF_OBJECT_PATTERN and XREF_PATTERN, contain '>>', and lack
                            // /Encrypt.
                            String xref = ie.m_2.p2(readChunk(randomAccessFile, startXref)).toString();
                            if (!ie.t_2.R0(xref, "", false) && (!XREF_OBJECT_PATTERN.containsMatchIn(xref) || ie.m_2.Y0(xref, "/Encrypt", false)
                                    || !ie.m_2.Y0(xref, ">>", false) || !XREF_PATTERN.containsMatchIn(xref))) {
                                encrypted = true;
                            }
                        }
                    } catch (Throwable th) {
                        pb.jb_2.d(randomAccessFile, th);
                        throw th;
                    }
                    // The file is closed on the normal path. On an exception, pb.jb_2.d receives
                    // the file and the throwable before it is rethrown.
                    randomAccessFile.close();
                }
            }
            result = encrypted;
        } catch (Throwable e) {
            result = w7.u_2.H(e);
        }
        Boolean fallback = Boolean.TRUE;
        // A failure Result maps to TRUE, so an I/O error reports the file as encrypted.
        return (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
    }

    /**
     * Turns PDF literal-string escapes into characters. For example, \n becomes a newline, \q
     * becomes q, a backslash before a newline is dropped, and a lone trailing backslash is kept.
     */
    public static String unescapeString(String s) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            char charAt = s.charAt(i);
            if (charAt == '\\') {
                int next = i + 1;
                if (next < s.length()) {
                    char escaped = s.charAt(next);
                    if (escaped == 'n') {
                        builder.append('\n');
                    } else if (escaped == 'r') {
                        builder.append('\r');
                    } else if (escaped == 't') {
                        builder.append('\t');
                    } else if (escaped == 'b') {
                        builder.append('\b');
                    } else if (escaped == 'f') {
                        builder.append('\f');
                    } else if (escaped == '(') {
                        builder.append('(');
                    } else if (escaped == ')') {
                        builder.append(')');
                    } else if (escaped == '\\') {
                        builder.append('\\');
                    } else {
                        if ('0' <= escaped && escaped < '8') {
                            // Octal escape of up to three digits
                            int digits = 0;
                            i = next;
                            int value = 0;
                            // For example, \101 gives 65 and \0053 reads 005 and leaves 3 as a
                            // plain character. The result is masked to 0 to 255, so \777 gives
                            // 255.
                            for (; i < s.length() && digits < 3; i++, digits++) {
                                char digit = s.charAt(i);
                                if ('0' > digit || digit >= '8') {
                                    break;
                                }
                                value = value * 8 + (s.charAt(i) - 48);
                            }
                            builder.append((char) (value & 0xff));
                            // continue skips the i += 2 below, because the octal loop has already
                            // moved i past the digits it used.
                            continue;
                        }
                        if (escaped != '\n') {
                            builder.append(escaped);
                        }
                    }
                    i += 2;
                    continue;
                }
            }
            builder.append(charAt);
            i++;
        }
        return builder.toString();
    }

    /**
     * Returns the index just past the ')' that balances the '(' at scanStart. For "(a(b)c)" from 0
     * it returns 7. A backslash skips the next character, so \) doesn't close. For unbalanced text
     * the index runs to the end, so callers subtract 1 to reach the ')'.
     */
    public static int findClosingParen(int scanStart, String str) {
        int i = 1;
        int i2 = scanStart + 1;
        while (i2 < str.length() && i > 0) {
            char cCharAt = str.charAt(i2);
            if (cCharAt == '\\') {
                i2++;
            } else if (cCharAt == '(') {
                i++;
            } else if (cCharAt == ')') {
                i--;
            }
            i2++;
        }
        return i2;
    }

    /**
     * Returns the index just past the '>>' that closes the '<<' at start, or null when start isn't
     * '<<' or no balance is reached within 16384 characters. Literal and hex strings are skipped,
     * so '>>' inside "(a>>b)" doesn't count.
     */
    public static Integer findDictionaryEnd(int start, String str) {
        if (start < 0 || start + 1 >= str.length() || str.charAt(start) != '<' || str.charAt(start + 1) != '<') {
            return null;
        }
        int iMin = Math.min(str.length(), start + 16384);
        int i = start + 2;
        int i2 = 1;
        while (i < iMin && i2 > 0) {
            if (str.charAt(i) == '(') {
                // findClosingParen can jump past iMin. The loop then stops with depth above 0, and
                // the method returns null.
                i = findClosingParen(i, str);
            } else if (str.charAt(i) == '<' && i + 1 < iMin && str.charAt(i + 1) == '<') {
                i2++;
                i += 2;
            } else if (str.charAt(i) == '<') {
                int iM1 = ie.m_2.m1(str, '>', i + 1, false, 4);
                if (iM1 < 0) {
                    i = iMin;
                } else {
                    i = iM1 + 1;
                }
            } else if (str.charAt(i) != '>' || i + 1 >= iMin || str.charAt(i + 1) != '>') {
                i++;
            } else {
                i2--;
                i += 2;
            }
        }
        if (i2 != 0) {
            return null;
        }
        return Integer.valueOf(i);
    }

    /**
     * Finds the literal (quoted, so its characters match themselves) followed by the pattern
     * suffix, and takes start as one before the match's last index. The pair [start, end) is
     * returned only if a dictionary starts there.
     */
    public static kotlin.Pair findLiteralRange(String str, String literal) {
        String quoted = Pattern.quote(literal);
        String regex = quoted.concat("");
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, str);
        if (match != null) {
            int start = match.getRange().getLast() - 1;
            Integer end = findDictionaryEnd(start, str);
            if (end != null) {
                Integer startValue = start;
                return new kotlin.Pair(startValue, end);
            }
        }
        return null;
    }

    /**
     * Matches of the pattern become single spaces, and the result then passes through ie.m_2.l2
     * before use as dictionary text.
     */
    public static String normalizeDictionaryText(String str) {
        String replaced = n7.q_2.l("", "compile(...)", str, "input", str).replaceAll(" ");
        return ie.m_2.l2(replaced).toString();
    }

    public static boolean isLargeDocument(int maxObjNum, int objCount) {
        // The long arithmetic stops objCount * 8 from overflowing. For example, 100 objects allow
        // a highest number up to 66336.
        return maxObjNum > objCount * 8L + 65536L;
    }

    /**
     * /Encrypt and /Filter may appear anywhere in the bytes. /Standard counts only if the byte
     * after it is PDF whitespace, a delimiter or NUL, or it ends the data. /StandardX is skipped
     * and the search resumes after it.
     */
    public static boolean isStandardEncrypted(byte[] bytes) {
        if (!Decompressors.containsBytes("/Encrypt", bytes) || !Decompressors.containsBytes("/Filter", bytes)) {
            return false;
        }
        byte b = (byte) "/Standard".charAt(0);
        // Only start positions up to length - 9 are tried, so the nine compared bytes always fit
        // within the array.
        int length = bytes.length - 9;
        int i = 0;
        while (true) {
            if (i > length) {
                i = -1;
                break;
            }
            if (bytes[i] == b) {
                int i2 = 1;
                while (i2 < 9 && bytes[i + i2] == (byte) "/Standard".charAt(i2)) {
                    i2++;
                }
                if (i2 == 9) {
                    break;
                }
            }
            i++;
        }
        // A match counts only when followed by a delimiter or the end of the data
        while (i >= 0) {
            int i3 = i + 9;
            if (i3 >= bytes.length) {
                return true;
            }
            int i4 = bytes[i3] & 255;
            if (i4 == 0 || i4 == 32 || i4 == 37 || i4 == 47 || i4 == 60 || i4 == 62 || i4 == 91 || i4 == 93 || i4 == 123 || i4 == 125 || i4 == 9 || i4 == 10 || i4 == 12 || i4 == 13 || i4 == 40 || i4 == 41) {
                return true;
            }
            byte b2 = (byte) "/Standard".charAt(0);
            int length2 = bytes.length - 9;
            int i5 = i3;
            while (true) {
                if (i5 > length2) {
                    i5 = -1;
                    break;
                }
                if (bytes[i5] == b2) {
                    int i6 = 1;
                    while (i6 < 9 && bytes[i5 + i6] == (byte) "/Standard".charAt(i6)) {
                        i6++;
                    }
                    if (i6 == 9) {
                        break;
                    }
                }
                i5++;
            }
            i = i5;
        }
        return false;
    }

    /**
     * Revision 2 RC4-encrypts PAD_BYTES with the candidate key. Later revisions hash PAD_BYTES
     * with id0 and then RC4 it 20 times, using the key and then the key XORed with 1 to 19. In
     * both cases only the first 16 bytes are compared with the user entry.
     */
    public static boolean checkUserPassword(EncryptionInfo info, byte[] userKey) throws NoSuchAlgorithmException {
        int i = info.revision;
        byte[] bArr = info.user;
        byte[] bArr2 = PAD_BYTES;
        if (i == 2) {
            byte[] bArrCopyOf = Arrays.copyOf(rc4Transform(userKey, bArr2), 16);
            byte[] bArrCopyOf2 = Arrays.copyOf(bArr, 16);
            return Arrays.equals(bArrCopyOf, bArrCopyOf2);
        }
        MessageDigest messageDigest = MessageDigest.getInstance("");
        messageDigest.update(bArr2);
        messageDigest.update(info.id0);
        byte[] bArrDigest = messageDigest.digest();
        byte[] bArrRc4Transform = rc4Transform(userKey, bArrDigest);
        for (int i2 = 1; i2 < 20; i2++) {
            int length = userKey.length;
            byte[] roundKey = new byte[length];
            for (int i3 = 0; i3 < length; i3++) {
                roundKey[i3] = (byte) (userKey[i3] ^ i2);
            }
            bArrRc4Transform = rc4Transform(roundKey, bArrRc4Transform);
        }
        byte[] bArrCopyOf3 = Arrays.copyOf(bArrRc4Transform, 16);
        byte[] bArrCopyOf4 = Arrays.copyOf(bArr, 16);
        return Arrays.equals(bArrCopyOf3, bArrCopyOf4);
    }

    /**
     * Starts from SHA-256 of password, salt and userKey. Each round AES-CBC-encrypts the block of
     * password, hash and userKey repeated 64 times, keyed by the first 16 hash bytes with the next
     * 16 as IV. The returned hash is cut to 32 bytes.
     */
    public static byte[] computeRevision6Hash(byte[] password, byte[] salt, byte[] userKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] hash = shaDigest(256, ld.m_2.a1(ld.m_2.a1(password, salt), userKey));
        int round = 0;
        while (true) {
            byte[] block = ld.m_2.a1(ld.m_2.a1(password, hash), userKey);
            // Repeating 64 times makes the length a multiple of 16 for any block. A 10-byte
            // password with a 32-byte hash gives 42 × 64 = 2688 bytes, so no padding is needed.
            byte[] repeated = new byte[block.length * 64];
            for (int i = 0; i < 64; i++) {
                System.arraycopy(block, 0, repeated, block.length * i, block.length);
            }
            byte[] aesKey = Arrays.copyOf(hash, 16);
            byte[] encrypted = encryptAesNoPadding(aesKey, ld.m_2.q0(hash, 16, 32), repeated);
            int remainder = 0;
            // The sum of the first 16 bytes mod 3 equals that 128-bit number mod 3, because 256
            // leaves remainder 1 when divided by 3. Remainder 0 selects SHA-256, 1 selects SHA-384
            // and 2 selects SHA-512.
            for (int i = 0; i < 16; i++) {
                remainder = (remainder + (encrypted[i] & 0xff)) % 3;
            }
            hash = shaDigest(remainder != 0 ? remainder != 1 ? 512 : 384 : 256, encrypted);
            int nextRound = round + 1;
            // From the 64th round on, the loop stops once the last encrypted byte is at most the
            // round count minus 32. For example, the 64th round stops if that byte is 32 or less,
            // and the 65th if it is 33 or less.
            if (nextRound >= 64) {
                int lastByte = encrypted[encrypted.length - 1] & 0xff;
                round -= 31;
                if (lastByte <= round) {
                    return Arrays.copyOf(hash, 32);
                }
            }
            round = nextRound;
        }
    }

    /**
     * Revision 5 uses one SHA-256 over password, salt and the third input. Revision 6 uses the
     * iterative hash, and any other revision throws, although authenticate has already limited
     * revisions to these two.
     */
    public static byte[] computeHash(int revision, byte[] password, byte[] salt, byte[] userOrEmpty) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (revision != 5) {
            if (revision != 6) {
                throw new IllegalStateException("Unsupported AES-256 security revision");
            }
            return computeRevision6Hash(password, salt, userOrEmpty);
        }
        return shaDigest(256, ld.m_2.a1(ld.m_2.a1(password, salt), userOrEmpty));
    }

    public static byte[] shaDigest(int bits, byte[] data) throws NoSuchAlgorithmException {
        // The bit count selects the standard name, for example 384 gives SHA-384; a count that has
        // no provider throws NoSuchAlgorithmException.
        return MessageDigest.getInstance("SHA-" + bits).digest(data);
    }

    /**
     * Hashes the padded password, the first 32 owner bytes, P in little-endian order and the ID.
     * Revision 4 and later add one more input when metadata isn't encrypted, revision 3 and later
     * re-hash 50 times, and the first keyBytes bytes are returned, for example 5 for a 40-bit key.
     */
    public static byte[] computeEncryptionKey(EncryptionInfo info, byte[] userPassword) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("");
        messageDigest.update(userPassword);
        byte[] bArrCopyOf = Arrays.copyOf(info.owner, 32);
        messageDigest.update(bArrCopyOf);
        messageDigest.update(toLittleEndianBytes(info.permissions));
        messageDigest.update(info.id0);
        int revision = info.revision;
        if (revision >= 4 && !info.encryptMetadata) {
            messageDigest.update(new byte[]{});
        }
        byte[] bArrDigest = messageDigest.digest();
        int i = info.keyBytes;
        if (revision >= 3) {
            for (int i2 = 0; i2 < 50; i2++) {
                MessageDigest messageDigest2 = MessageDigest.getInstance("");
                byte[] bArrCopyOf2 = Arrays.copyOf(bArrDigest, i);
                bArrDigest = messageDigest2.digest(bArrCopyOf2);
            }
        }
        byte[] bArrCopyOf3 = Arrays.copyOf(bArrDigest, i);
        return bArrCopyOf3;
    }

    public static byte[] rc4Transform(byte[] key, byte[] data) {
        // With an empty key the input array itself is returned untransformed.
        if (key.length == 0) {
            return data;
        }
        Object result;
        try {
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, new SecretKeySpec(key, ""));
            result = cipher.doFinal(data);
        } catch (Throwable e) {
            result = w7.u_2.H(e);
        }
        // Fall back to a plain RC4 implementation when the cipher is unavailable
        if (kd.j_2.a(result) != null) {
            // The fallback runs standard RC4. Key scheduling cycles through the key, so a 5-byte
            // key uses key[i % 5]. The same call serves both directions, because RC4 only XORs a
            // keystream.
            int[] iArr = new int[256];
            for (int i = 0; i < 256; i++) {
                iArr[i] = i;
            }
            int iT0 = 0;
            for (int i2 = 0; i2 < 256; i2++) {
                int i3 = iArr[i2];
                iT0 = (iT0 + i3 + (key[i2 % key.length] & 255)) & 255;
                iArr[i2] = iArr[iT0];
                iArr[iT0] = i3;
            }
            byte[] bArr = new byte[data.length];
            result = bArr;
            int iT02 = 0;
            int iT03 = 0;
            for (int i4 = 0; i4 < data.length; i4++) {
                iT02 = (iT02 + 1) & 255;
                int i5 = iArr[iT02];
                iT03 = (iT03 + i5) & 255;
                iArr[iT02] = iArr[iT03];
                iArr[iT03] = i5;
                bArr[i4] = (byte) (iArr[(iArr[iT02] + i5) & 255] ^ data[i4]);
            }
        }
        return (byte[]) result;
    }

    /**
     * Least significant byte first. For example, -4 gives FC FF FF FF, the form compared against
     * the Perms block and fed into key hashes.
     */
    public static byte[] toLittleEndianBytes(int value) {
        byte[] bArr = new byte[4];
        for (int i = 0; i < 4; i++) {
            bArr[i] = (byte) ((value >> (i * 8)) & 255);
        }
        return bArr;
    }

    /**
     * The first 16 bytes are the IV and the rest must be a non-zero multiple of 16. Input under 16
     * bytes returns an empty array, exactly 16 bytes returns null, and 48 bytes decrypt 32.
     */
    public static byte[] decryptAes(byte[] key, byte[] data) {
        if (data.length < 16) {
            return new byte[0];
        }
        byte[] encrypted = ld.m_2.q0(data, 16, data.length);
        if (encrypted.length != 0 && encrypted.length % 16 == 0) {
            Object result;
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                SecretKeySpec spec = new SecretKeySpec(key, "AES");
                byte[] iv = Arrays.copyOf(data, 16);
                cipher.init(2, spec, new IvParameterSpec(iv));
                result = cipher.doFinal(encrypted);
            } catch (Throwable e) {
                result = w7.u_2.H(e);
            }
            byte[] decrypted = (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
            if (decrypted != null) {
                // Strip the padding when it looks valid
                int padding = ld.m_2.T0(decrypted) & 0xff;
                if (1 <= padding && padding < 17 && padding <= decrypted.length) {
                    decrypted = Arrays.copyOf(decrypted, decrypted.length - padding);
                }
                return decrypted;
            }
        }
        return null;
    }

    /**
     * A new random IV is placed before the PKCS5-padded ciphertext. Padding always adds 1 to 16
     * bytes, so 5 bytes become 16 + 16 = 32 and 16 bytes become 16 + 32 = 48.
     */
    public static byte[] encryptAesWithRandomIv(byte[] key, byte[] plaintext, SecureRandom random) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bArr = new byte[16];
        random.nextBytes(bArr);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(1, new SecretKeySpec(key, "AES"), new IvParameterSpec(bArr));
        byte[] bArrDoFinal = cipher.doFinal(plaintext);
        return ld.m_2.a1(bArr, bArrDoFinal);
    }

    /**
     * There is no padding, so the plaintext length must be a multiple of 16 or doFinal throws
     * IllegalBlockSizeException. The callers pass 32-byte keys and 64-fold repeated blocks.
     */
    public static byte[] encryptAesNoPadding(byte[] key, byte[] iv, byte[] plaintext) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(1, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] bArrDoFinal = cipher.doFinal(plaintext);
        return bArrDoFinal;
    }

    /**
     * Any failure, such as a wrong key length or a length that isn't a multiple of 16, gives null
     * instead of an exception.
     */
    public static byte[] decryptAesNoPadding(byte[] key, byte[] iv, byte[] data) {
        Object objH;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(2, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            objH = cipher.doFinal(data);
        } catch (Throwable th) {
            objH = w7.u_2.H(th);
        }
        return (byte[]) (objH instanceof kotlin.Result.Failure ? null : objH);
    }

    /**
     * Each literal and hex string is decoded and run through the AES decryptor or RC4 with the
     * given key, then written back as a hex string. Empty strings aren't transformed, a failed AES
     * decryption keeps the bytes, '<<' is copied, and a '<' with no '>' is copied as one
     * character.
     */
    public static String encryptStrings(String text, byte[] fileKey, boolean useAes) throws IOException {
        byte[] bArrRc4Transform;
        StringBuilder sb2 = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char cCharAt = text.charAt(i);
            if (cCharAt == '(') {
                int iFindClosingParen = findClosingParen(i, text);
                i++;
                // Clamping end to the start handles an empty or unterminated literal without a
                // substring exception.
                int end = iFindClosingParen - 1;
                if (end < i) {
                    end = i;
                }
                String strSubstring = text.substring(i, end);
                byte[] bytes = unescapeString(strSubstring).getBytes(ie.a_2.f);
                bArrRc4Transform = bytes;
                if (bytes.length != 0) {
                    if (useAes) {
                        byte[] byteArrayDecryptAes = decryptAes(fileKey, bytes);
                        if (byteArrayDecryptAes != null) {
                            bArrRc4Transform = byteArrayDecryptAes;
                        }
                    } else {
                        bArrRc4Transform = rc4Transform(fileKey, bArrRc4Transform);
                    }
                }
                sb2.append('<');
                sb2.append(toHexString(bArrRc4Transform));
                sb2.append('>');
                i = iFindClosingParen;
            } else if (cCharAt != '<' || i + 1 >= text.length() || text.charAt(i + 1) != '<') {
                if (cCharAt == '<') {
                    int iM1 = ie.m_2.m1(text, '>', i, false, 4);
                    if (iM1 >= 0) {
                        String strSubstringBetween = tc.tj0.h(i, 1, iM1, text, "substring(...)");
                        StringBuilder sb3 = new StringBuilder();
                        int length = strSubstringBetween.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            char cCharAt2 = strSubstringBetween.charAt(i2);
                            if (!ce.b_2.D(cCharAt2)) {
                                sb3.append(cCharAt2);
                            }
                        }
                        byte[] bArrHexToBytes = hexToBytes(sb3.toString());
                        sb2.append('<');
                        byte[] bArrRc4Transform2 = bArrHexToBytes;
                        if (bArrHexToBytes.length != 0) {
                            if (useAes) {
                                byte[] byteArrayDecryptAes2 = decryptAes(fileKey, bArrHexToBytes);
                                if (byteArrayDecryptAes2 != null) {
                                    bArrRc4Transform2 = byteArrayDecryptAes2;
                                }
                            } else {
                                bArrRc4Transform2 = rc4Transform(fileKey, bArrRc4Transform2);
                            }
                        }
                        sb2.append(toHexString(bArrRc4Transform2));
                        sb2.append('>');
                        i = iM1 + 1;
                    } else {
                        sb2.append(cCharAt);
                        i++;
                    }
                } else {
                    sb2.append(cCharAt);
                    i++;
                }
            } else {
                sb2.append("<<");
                i += 2;
            }
        }
        String string = sb2.toString();
        return string;
    }

    public static byte[] hexToBytes(String s) {
        // An odd count gets a trailing 0, so ABC becomes AB C0. A character for which ce.b_2.q
        // gives null counts as digit 0.
        if (s.length() % 2 != 0) {
            s = s.concat("0");
        }
        byte[] bArr = new byte[s.length() / 2];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = i * 2;
            Integer numQ = ce.b_2.q(s.charAt(i2), 16);
            int iIntValue = (numQ != null ? numQ.intValue() : 0) << 4;
            Integer numQ2 = ce.b_2.q(s.charAt(i2 + 1), 16);
            bArr[i] = (byte) ((numQ2 != null ? numQ2.intValue() : 0) | iIntValue);
        }
        return bArr;
    }

    public static String toHexString(byte[] bytes) {
        return ld.m_2.R0(bytes, "", null, null, new z00(12), 30);
    }

    public static Long parseStartXref(String s) {
        // The digits after the startxref keyword, once ie.m_2.p2 has been applied, are read up to
        // the first non-digit. One to 18 digits are accepted, which always fits in a long;
        // otherwise null is returned.
        int index = ie.m_2.u1(s, "startxref", 0, 6);
        if (index >= 0) {
            index += 9;
            String rest = s.substring(index);
            String digits = ie.m_2.p2(rest).toString();
            int length = digits.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isDigit(digits.charAt(i))) {
                    digits = digits.substring(0, i);
                    break;
                }
            }
            if (digits.length() <= 0 || digits.length() > 18) {
                digits = null;
            }
            if (digits != null) {
                return ie.t_2.W0(digits);
            }
            return null;
        }
        return null;
    }

    /**
     * For example, a highest number of 6 with {1,2,5} in use gives free numbers [3,4,6] and links
     * 3→4, 4→6, 6→0. Both writers use this to chain missing entries in their tables.
     */
    public static kotlin.Pair buildObjectNumbering(int maxObjectNumber, Set usedNumbers) {
        // Free object numbers, each mapped to the next free one (0 for the last)
        ArrayList freeNumbers = new ArrayList<>();
        for (int number = 1; number <= maxObjectNumber; number++) {
            Integer value = number;
            if (!usedNumbers.contains(value)) {
                freeNumbers.add(value);
            }
        }
        HashMap nextFree = new HashMap<>(freeNumbers.size());
        int size = freeNumbers.size();
        int index = 0;
        while (index < size) {
            Object number = freeNumbers.get(index);
            index++;
            nextFree.put(number, index < freeNumbers.size() ? ((Number) freeNumbers.get(index)).intValue() : 0);
        }
        return new kotlin.Pair(freeNumbers, nextFree);
    }

    /**
     * A negative offset is treated as 0. At most 262144 bytes are read, and an offset at or past
     * the end gives an empty result without reading.
     */
    public static String readChunk(RandomAccessFile file, long offset) throws IOException {
        if (offset < 0) {
            offset = 0;
        }
        int iMin = (int) Math.min(262144, file.length() - offset);
        if (iMin <= 0) {
            return "";
        }
        byte[] bArr = new byte[iMin];
        file.seek(offset);
        file.readFully(bArr);
        return new String(bArr, ie.a_2.f);
    }

    /**
     * The first match of the length pattern is replaced with "/Length n". Without a match,
     * ie.t_2.P0 is given "<<" and "<< /Length n" to add the entry after the dictionary opener.
     */
    public static String setStreamLength(int length, String str) {
        Matcher matcher = n7.q_2.l("", "compile(...)", str, "input", str);
        kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, str);
        if (match != null) {
            String before = str.substring(0, match.getRange().getFirst());
            return before + "/Length " + length + tc.tj0.i(match.getRange().getLast(), 1, str, "substring(...)");
        }
        return ie.t_2.P0(str, "<<", "<< /Length " + length);
    }

    public static Integer getIntEntry(String dict, String key) {
        // The key is put into the regex without quoting and group 1 of the first match is parsed
        // by ie.t_2.U0. A missing entry or an unparsable value gives null.
        String regex = "/" + key + "";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(dict);
        kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, dict);
        if (match != null) {
            String value = (String) ((java.util.List) match.getGroupValues()).get(1);
            if (value != null) {
                return ie.t_2.U0(value);
            }
        }
        return null;
    }

    public static byte[] getByteEntry(String dict, String key) throws IOException {
        // The hex form is tried first, with characters for which ce.b_2.D holds dropped before
        // decoding. Otherwise the literal form is read from after the match to before its closing
        // parenthesis and unescaped, and when neither matches the result is null.
        String hexRegex = "/" + key + "";
        Pattern pattern = Pattern.compile(hexRegex);
        Matcher matcher = pattern.matcher(dict);
        int i = 0;
        kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, dict);
        String hex;
        if (match != null) {
            hex = (String) ((java.util.List) match.getGroupValues()).get(1);
        } else {
            hex = null;
        }
        if (hex != null) {
            StringBuilder sb2 = new StringBuilder();
            int length = hex.length();
            for (; i < length; i++) {
                char cCharAt = hex.charAt(i);
                if (!ce.b_2.D(cCharAt)) {
                    sb2.append(cCharAt);
                }
            }
            return hexToBytes(sb2.toString());
        }
        String literalRegex = "/" + key + "";
        Pattern literalPattern = Pattern.compile(literalRegex);
        Matcher literalMatcher = literalPattern.matcher(dict);
        kotlin.text.MatchResult literalMatch = w7.u_2.i(literalMatcher, 0, dict);
        if (literalMatch == null) {
            return null;
        }
        int iB1 = literalMatch.getRange().getLast();
        String strSubstring2 = dict.substring(iB1 + 1, findClosingParen(iB1, dict) - 1);
        byte[] bytes = unescapeString(strSubstring2).getBytes(ie.a_2.f);
        return bytes;
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, leaves
     * unchanged without being wrapped. The RuntimeException return type only lets callers write
     * throw sneakyThrow(e); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
