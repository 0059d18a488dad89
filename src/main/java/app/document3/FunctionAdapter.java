/*
 * Implements a one-argument function whose invoke picks one of many unrelated operations by the
 * kind value. Some kinds call a method on the receiver held in the inherited field i, some call
 * static helpers, and the rest compute inline. The inline ones parse an XML string, build an image
 * header, format a number, count content against a limit, and test matched text as a card number,
 * a phone number or a word that mixes scripts. Any throwable raised in a branch leaves invoke
 * through sneakyThrow unchanged.
 */
package app.document3;

import java.lang.Number;
import app.ripple.ReleaseTask;
import database.ValueHelpers;
import docx.DocumentUtils;
import ooxml.OfficeXmlParseLimits;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Pattern;

public final class FunctionAdapter extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own cases, and any other value falls
     * through to the mixed-script check in the default branch.
     */
    public final int kind;

    public FunctionAdapter(int i) {
        // Binds to CacheStore. Kind 4 gets the savedCopyReceiptKey name and signature, and every
        // other kind gets readSession, which matches the static calls made in cases 3 to 6.
        super(1, CacheStore.INSTANCE, CacheStore.class, i == 4 ? "savedCopyReceiptKey" : "readSession", i == 4 ? "savedCopyReceiptKey(Lcom/example/universalfileopener/viewer/DocumentDraftStore$Session;)Lcom/example/universalfileopener/data/db/SavedCopyMoveReceiptKey;" : "readSession(Ljava/io/File;)Lcom/example/universalfileopener/viewer/DocumentDraftStore$Session;", 0, 0);
        this.kind = i;
    }

    /**
     * Branches that cast the inherited field i need a receiver of the type their case expects, or
     * the cast throws ClassCastException.
     */
    public FunctionAdapter(int nParams, Object owner, Class klass, String name, String signature, int flags, int offset, int i) {
        super(nParams, owner, klass, name, signature, flags, offset);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean result = false;
            // Branches that exist only for their side effect return this value instead of a
            // result.
            kotlin.Unit unit = kd.o_2.a;
            switch (this.kind) {
                case 0: {
                    CacheRequest request = (CacheRequest) obj;
                    ae.l_2.g(request, "p0");
                    ((CacheEntry) this.i).handle(request);
                    return unit;
                }
                case 1: {
                    String key = (String) obj;
                    ae.l_2.g(key, "p0");
                    ((DurableCache) this.i).consume(key);
                    return unit;
                }
                case 2: {
                    String key = (String) obj;
                    ae.l_2.g(key, "p0");
                    ((DurableCache) this.i).process(key);
                    return unit;
                }
                case 3: {
                    File file = (File) obj;
                    ae.l_2.g(file, "p0");
                    return CacheStore.readSession(file);
                }
                case 4: {
                    Session session = (Session) obj;
                    ae.l_2.g(session, "p0");
                    return CacheStore.savedCopyReceiptKey(session);
                }
                case 5: {
                    File file = (File) obj;
                    ae.l_2.g(file, "p0");
                    return CacheStore.readSession(file);
                }
                case 6: {
                    File file = (File) obj;
                    ae.l_2.g(file, "p0");
                    return CacheStore.readSession(file);
                }
                case 7: {
                    File file = (File) obj;
                    ae.l_2.g(file, "p0");
                    return CacheStore.loadFile(file);
                }
                case 8: {
                    String key = (String) obj;
                    ae.l_2.g(key, "p0");
                    // The boolean from containsKey is returned boxed, and case 18 repeats the same
                    // test.
                    return ((LinkedHashMap) this.i).containsKey(key);
                }
                case 9: {
                    FormField2 field = (FormField2) obj;
                    ae.l_2.g(field, "p0");
                    return PdfUtils.convertField(field);
                }
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15: {
                    // Kinds 10 to 15 all take this one path: the argument is narrowed to a long
                    // and passed to advance.
                    long amount = ((Number) obj).longValue();
                    ((HeifParser) this.i).advance(amount);
                    return unit;
                }
                case 16:
                case 17: {
                    Block block = (Block) obj;
                    ae.l_2.g(block, "p0");
                    return ((HtmlBlockParser) this.i).parseBlock(block);
                }
                case 18: {
                    String key = (String) obj;
                    ae.l_2.g(key, "p0");
                    return ((LinkedHashMap) this.i).containsKey(key);
                }
                case 19: {
                    byte[] bytes = (byte[]) obj;
                    ae.l_2.g(bytes, "p0");
                    // The branch returns whatever append returns for the byte array.
                    return ((BoundedByteBuffer) this.i).append(bytes);
                }
                case 20: {
                    String value = (String) obj;
                    ae.l_2.g(value, "p0");
                    return PdfEncryption.parse(value);
                }
                case 21: {
                    String xml = (String) obj;
                    ae.l_2.g(xml, "p0");
                    Object parsed;
                    try {
                        FormatIcons xmlHandler = new FormatIcons();
                        byte[] bytes = xml.getBytes(ie.a_2.f);
                        ae.l_2.f(bytes, "getBytes(...)");
                        // The bytes come from the charset in ie.a_2.f, and the handler's result
                        // map is read only after parseXmlSecurely returns.
                        DocumentUtils.parseXmlSecurely(new ByteArrayInputStream(bytes), xmlHandler, new OfficeXmlParseLimits(96, 10000, 12, false));
                        parsed = xmlHandler.result;
                    } catch (Throwable th) {
                        // A throwable from encoding or parsing is turned into a value by w7.u_2.H
                        // and is not rethrown from here.
                        parsed = w7.u_2.H(th);
                    }
                    // A kotlin.Result.Failure becomes null, so callers see null for XML that could
                    // not be parsed and the handler's map otherwise.
                    return (Map) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                }
                case 22: {
                    ImageInfo2 image = (ImageInfo2) obj;
                    ae.l_2.g(image, "p0");
                    ExportFormat format = PdfImageExtractor.formatOf(image);
                    byte[] data = image.data;
                    // Images above 32 MiB are skipped
                    if (format != null && data.length <= 33554432) {
                        // The id joins the object number and generation around ':'. A missing
                        // filter is stored as an empty string, and the MIME type and extension
                        // come from the detected format.
                        return new ImageHeader(ValueHelpers.concatIntStringInt(image.objectNumber, ":", image.generation), image.objectNumber, image.generation, image.width, image.height, image.bitDepth, image.colorSpace, image.filter != null ? image.filter : "", data.length, format.mimeType, format.extension);
                    }
                    return null;
                }
                case 23: {
                    double value = ((Number) obj).doubleValue();
                    // The first test is false for NaN as well as for both infinities, so those
                    // values and any magnitude above 1e12 are rejected.
                    if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 1.0E12d)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Locale.ROOT keeps '.' as the decimal separator. Magnitudes below 5e-10 are
                    // replaced with 0.0 first, because %.9f would turn -4e-10 or -0.0 into
                    // "-0.000000000". The result then goes through ie.m_2.o2 with '0' and then
                    // with '.'.
                    String string = ie.m_2.o2(ie.m_2.o2(String.format(Locale.ROOT, "%.9f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(value) < 5.0E-10d ? 0.0d : value)}, 1)), '0'), '.');
                    Object text = "0";
                    // If that processing leaves an empty string, the branch returns "0" instead.
                    if (string.length() != 0) {
                        text = string;
                    }
                    return text;
                }
                case 24: {
                    CacheFileHandle file = (CacheFileHandle) obj;
                    ae.l_2.g(file, "p0");
                    try {
                        // The handle is released on the FileSaver executor when it accepts the
                        // task.
                        FileSaver.executor.execute(new ReleaseTask(25, file));
                    } catch (RejectedExecutionException e) {
                        // If the executor refuses the task, the handle is released on the calling
                        // thread, so a rejected submit still leads to a release.
                        file.release();
                    }
                    return unit;
                }
                case 25: {
                    int n = ((Number) obj).intValue();
                    ((ContentLimiter) this.i).add(n);
                    return unit;
                }
                case 26: {
                    int n = ((Number) obj).intValue();
                    ContentLimiter contentLimiter = (ContentLimiter) this.i;
                    contentLimiter.ensureActive();
                    // The count is added before the limit is checked, so the total stays above the
                    // limit after the exception. 25165824 is 24 × 1024 × 1024, and a negative n
                    // lowers the total.
                    contentLimiter.total += (long) n;
                    if (contentLimiter.total > 25165824L) {
                        throw new ValidationException(ParseError.ContentLimit);
                    } else {
                        return unit;
                    }
                }
                case 27: {
                    MatchInfo match = (MatchInfo) obj;
                    ae.l_2.g(match, "p0");
                    if (!match.isExcluded()) {
                        // Excluded matches are never reported as cards. For the rest, the text
                        // goes through ie.m_2.l2 and only its digits are kept for the length and
                        // checksum tests.
                        String str = ie.m_2.l2(match.text).toString();
                        StringBuilder stringBuilder = new StringBuilder();
                        int length = str.length();
                        for (int i = 0; i < length; i++) {
                            char c = str.charAt(i);
                            if (Character.isDigit(c)) {
                                stringBuilder.append(c);
                            }
                        }
                        String digits = stringBuilder.toString();
                        int digitCount = digits.length();
                        // Only 13 to 19 digits can qualify, so a 12-digit or 20-digit run returns
                        // false.
                        if (13 <= digitCount && digitCount < 20) {
                            StringBuilder stringBuilder2 = new StringBuilder();
                            int length2 = digits.length();
                            for (int i = 0; i < length2; i++) {
                                char c = digits.charAt(i);
                                if (Character.isDigit(c)) {
                                    stringBuilder2.append(c);
                                }
                            }
                            String cardDigits = stringBuilder2.toString();
                            int cardDigitCount = cardDigits.length();
                            if (13 <= cardDigitCount && cardDigitCount < 20) {
                                // Luhn checksum, doubling every second digit from the right
                                int sum = 0;
                                boolean doubled = false;
                                // For "4111111111111111", the eight undoubled 1s give 8, the seven
                                // doubled 1s give 14, and the leading 4 doubled gives 8, for a
                                // total of 30, which passes.
                                for (int i = cardDigits.length() - 1; i >= 0; i--) {
                                    // Subtracting 48 turns the ASCII characters '0' to '9' into 0
                                    // to 9. All of them are digits because the string was filtered
                                    // above.
                                    int digit = cardDigits.charAt(i) - 48;
                                    if (doubled) {
                                        digit *= 2;
                                        if (digit > 9) {
                                            digit -= 9;
                                        }
                                    }
                                    sum += digit;
                                    doubled = !doubled;
                                }
                                if (sum % 10 == 0 && TextScanners.isNotSequential(digits)) {
                                    List list = TextScanners.cardBrands;
                                    // An empty brand list returns false, and the loop below also
                                    // returns false if no brand pattern finds the digits with a
                                    // matching digit count.
                                    if (!list.isEmpty()) {
                                        Iterator it = list.iterator();
                                        Pattern pattern;
                                        Set set;
                                        do {
                                            if (!it.hasNext()) {
                                                return result;
                                            }
                                            kotlin.Pair pair = (kotlin.Pair) it.next();
                                            pattern = (Pattern) pair.getFirst();
                                            set = (Set) pair.getSecond();
                                        } while (!pattern.matcher(digits).find() || !set.contains(digits.length()));
                                        // The text with separators still in it is split on spaces
                                        // and hyphens, and each piece's length is recorded for
                                        // comparison with TextScanners.cardLengths.
                                        Iterable groups = ie.m_2.M1(str, new char[]{' ', '-'}, 0, 6);
                                        int sizeHint = ld.p_2.y0(groups, 10);
                                        ArrayList groupLengths = new ArrayList<>(sizeHint);
                                        for (String group : (Iterable<String>) groups) {
                                            groupLengths.add(Integer.valueOf(group.length()));
                                        }
                                        StringBuilder stringBuilder3 = new StringBuilder();
                                        int length3 = str.length();
                                        for (int i = 0; i < length3; i++) {
                                            char c = str.charAt(i);
                                            if (c == ' ' || c == '-') {
                                                stringBuilder3.append(c);
                                            }
                                        }
                                        // A separated number qualifies when ie.m_2.k2 of its
                                        // separator characters has size 1 and its group lengths
                                        // are listed in cardLengths. Otherwise a number that is
                                        // one unbroken group needs a card keyword just before the
                                        // match.
                                        if (ie.m_2.k2(stringBuilder3.toString()).size() == 1 && TextScanners.cardLengths.contains(groupLengths)) {
                                            result = true;
                                        } else if (groupLengths.size() == 1) {
                                            // The window covers up to 40 characters before the
                                            // match, and Math.max keeps the start at 0 for a match
                                            // near the beginning of the source.
                                            String before = match.source.substring(Math.max(0, match.start - 40), match.start);
                                            ae.l_2.f(before, "substring(...)");
                                            if (TextScanners.cardKeywords.matcher(before).find()) {
                                                result = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return result;
                }
                case 28: {
                    MatchInfo match = (MatchInfo) obj;
                    ae.l_2.g(match, "p0");
                    String str3 = ie.m_2.l2(match.text).toString();
                    // The text is checked with ie.t_2.R0 against "+" and "("; a match that passes
                    // either check goes on even when it is excluded.
                    if (ie.t_2.R0(str3, "+", false) || ie.t_2.R0(str3, "(", false) || !match.isExcluded()) {
                        StringBuilder stringBuilder4 = new StringBuilder();
                        int length3 = str3.length();
                        for (int i = 0; i < length3; i++) {
                            char c2 = str3.charAt(i);
                            if (Character.isDigit(c2)) {
                                stringBuilder4.append(c2);
                            }
                        }
                        String digits = stringBuilder4.toString();
                        // Only the last ten digits are kept, so "+1 555 123 4567", which has
                        // eleven digits, becomes "5551234567".
                        if (digits.length() > 10) {
                            digits = digits.substring(digits.length() - 10);
                            ae.l_2.f(digits, "substring(...)");
                        }
                        // Digits that pass R0 with "0" or "1", or that fail isNotSequential, leave
                        // the result false.
                        if (!ie.t_2.R0(digits, "0", false) && !ie.t_2.R0(digits, "1", false) && TextScanners.isNotSequential(digits)) {
                            // Text that passes R0 with "+", or that contains a parenthesised area
                            // code, is accepted with no further checks.
                            if (!ie.t_2.R0(str3, "+", false) && !TextScanners.parenAreaCode.matcher(str3).find()) {
                                StringBuilder stringBuilder5 = new StringBuilder();
                                int length4 = str3.length();
                                for (int i = 0; i < length4; i++) {
                                    char c2 = str3.charAt(i);
                                    if (c2 == ' ' || c2 == '.' || c2 == '-') {
                                        stringBuilder5.append(c2);
                                    }
                                }
                                String separators = stringBuilder5.toString();
                                // "555-123-4567" collects "--", which is two separator characters,
                                // so if k2 gives size 1 it is accepted directly. With fewer than
                                // two separators, the result depends on a phone keyword in the 40
                                // characters before the match.
                                if (separators.length() < 2 || ie.m_2.k2(separators).size() != 1) {
                                    String before = match.source.substring(Math.max(0, match.start - 40), match.start);
                                    ae.l_2.f(before, "substring(...)");
                                    result = TextScanners.phoneKeywords.matcher(before).find();
                                } else {
                                    result = true;
                                }
                            } else {
                                result = true;
                            }
                        }
                    }
                    return result;
                }
                default: {
                    String text = (String) obj;
                    ae.l_2.g(text, "p0");
                    boolean hasLatin = false;
                    boolean hasOther = false;
                    int codePoint;
                    // The loop walks the string by code point, so surrogate pairs are read as one
                    // character.
                    for (int i = 0; i < text.length(); i += Character.charCount(codePoint)) {
                        codePoint = text.codePointAt(i);
                        // An underscore, code point 95, skips the type check, so it neither resets
                        // the run nor sets a script flag.
                        if (codePoint != 95) {
                            // Only letters and numbers keep the current run alive
                            switch (Character.getType(codePoint)) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 9:
                                case 10:
                                case 11:
                                    break;
                                default:
                                    hasLatin = false;
                                    hasOther = false;
                                    // Any character that is not a letter or number clears both
                                    // flags, so the two scripts must meet inside one unbroken run,
                                    // for example "cаt" with a Cyrillic а.
                                    continue;
                            }
                        }
                        Script script;
                        // The ranges are ASCII A to Z and a to z, plus U+00C0 to U+024F for
                        // accented Latin letters. Digits and letters outside all four ranges get
                        // no script and leave the flags as they are.
                        if (65 <= codePoint && codePoint < 91 || 97 <= codePoint && codePoint < 123
                                || 192 <= codePoint && codePoint < 592) {
                            script = Script.Latin;
                        } else if (880 <= codePoint && codePoint < 1024) {
                            script = Script.Greek;
                        } else if (1024 <= codePoint && codePoint < 1280) {
                            script = Script.Cyrillic;
                        } else if (1328 <= codePoint && codePoint < 1424) {
                            script = Script.Armenian;
                        } else {
                            script = null;
                        }
                        if (script != null) {
                            switch (script) {
                                case Latin:
                                    hasLatin = true;
                                    break;
                                case Greek:
                                case Cyrillic:
                                case Armenian:
                                    hasOther = true;
                                    break;
                                default:
                                    throw new b3.e_2(0);
                            }
                        }
                        // The method stops at the first run holding both Latin and Greek, Cyrillic
                        // or Armenian letters, and returns true.
                        if (hasLatin && hasOther) {
                            result = true;
                            break;
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so no ClassCastException occurs. The
        // RuntimeException return type only lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
