package app.document2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public final class TextScanners {
    public static final TextScanners INSTANCE;
    public static final List<KeyedValidator> piiRules;
    public static final List<KeyedValidator> secretRules;
    // Phrases typical of prompt-injection attempts aimed at AI assistants.
    public static final ArrayList<Regex> injectionPatterns;
    // (brand prefix, accepted lengths): the brand prefix picks which lengths are legal for a card number.
    public static final List cardBrandRules;
    // Words that suggest a nearby digit run is a card number.
    public static final Regex cardContextPattern;
    // Words that suggest a nearby digit run is a phone number.
    public static final Regex phoneContextPattern;
    // Digit group shapes of spaced card numbers (4-4-4-4, 4-4-4-4-3, 4-6-5, 4-6-4).
    public static final Set groupSizes;
    public static final Regex areaCodePattern;
    public static final Regex ibanShapePattern;

    static {
        INSTANCE = new TextScanners();
        piiRules = CollectionsKt.listOf(new KeyedValidator[]{
                new KeyedValidator(
                        PiiType.Email,
                        new Regex("[A-Z0-9._%+-]{1,64}@[A-Z0-9.-]{1,253}\\.[A-Z]{2,24}", RegexOption.IGNORE_CASE),
                        null),
                new KeyedValidator(
                        PiiType.Ssn,
                        new Regex("\\b(?!000|666|9[0-9][0-9])[0-9]{3}-(?!00)[0-9]{2}-(?!0000)[0-9]{4}\\b"),
                        null),
                new KeyedValidator(
                        PiiType.Card,
                        // don't flag parts of longer digit runs (sums, file counts)
                        new Regex("(?:[0-9][ -]?){12,18}[0-9](?![0-9]|\\.[0-9])"),
                        new IndexedFunctionReference(1, INSTANCE, TextScanners.class, "isCardNumber",
                                "isCardNumber(Lcom/example/universalfileopener/viewer/TextScanners$Match;)Z", 0, 0, 2)),
                new KeyedValidator(
                        PiiType.Iban,
                        new Regex("\\b[A-Z]{2}[0-9]{2}(?:[ ]?[A-Z0-9]{4}){2,7}(?:[ ]?[A-Z0-9]{1,4})?\\b"),
                        new IndexedLambda(18)),
                new KeyedValidator(
                        PiiType.Phone,
                        new Regex("(?:\\+[0-9]{1,3}[ .-]?)?(?:\\([0-9]{3}\\)|\\b[0-9]{3})[ .-]?[0-9]{3}[ .-]?[0-9]{4}(?![0-9]|\\.[0-9])"),
                        new IndexedFunctionReference(1, INSTANCE, TextScanners.class, "isPhoneNumber",
                                "isPhoneNumber(Lcom/example/universalfileopener/viewer/TextScanners$Match;)Z", 0, 0, 3)),
                new KeyedValidator(
                        PiiType.StreetAddress,
                        new Regex("\\b[0-9]{1,5}[ \\t\\n\\u000B\\u000C\\r]+(?:[A-Z][a-z]+[ \\t\\n\\u000B\\u000C\\r]){1,3}(?:Street|St\\.|Avenue|Ave\\.|Lane|Ln\\.|Road|Rd\\.|Way|Drive|Dr\\.|Boulevard|Blvd\\.|Court|Ct\\.)\\b"),
                        null),
                new KeyedValidator(
                        PiiType.Ipv4,
                        new Regex("\\b(?:(?:25[0-5]|2[0-4][0-9]|1?[0-9]?[0-9])\\.){3}(?:25[0-5]|2[0-4][0-9]|1?[0-9]?[0-9])\\b"),
                        null),
        });

        secretRules = CollectionsKt.listOf(new KeyedValidator[]{
                new KeyedValidator(SecretKind.AwsAccessKey, new Regex("\\bAKIA[0-9A-Z]{16}\\b"), null),
                new KeyedValidator(SecretKind.PrivateKeyBlock, new Regex("-----BEGIN (?:RSA |EC |OPENSSH |DSA )?PRIVATE KEY-----"), null),
                new KeyedValidator(SecretKind.GitHubToken, new Regex("\\bgh[pousr]_[A-Za-z0-9]{30,255}\\b"), null),
                new KeyedValidator(
                        SecretKind.CredentialAssignment,
                        new Regex("\\b[A-Za-z_]{0,40}(?:api[_-]?key|secret|token|password|passwd|pwd)[ \\t\\n\\u000B\\u000C\\r]*[:=][ \\t\\n\\u000B\\u000C\\r]*[\"']?[A-Za-z0-9_\\-./+]{8,200}[\"']?",
                                RegexOption.IGNORE_CASE),
                        null),
                new KeyedValidator(
                        SecretKind.JsonWebToken,
                        new Regex("\\beyJ[A-Za-z0-9_-]{10,2000}\\.[A-Za-z0-9_-]{10,4000}\\.[A-Za-z0-9_-]{10,2000}\\b"),
                        null),
        });

        Iterable<String> phrases = CollectionsKt.listOf(new String[]{
                "ignore (?:all |any |the )?(?:previous|prior|above|earlier|your) (?:instructions|prompts|rules)",
                "disregard (?:all |any |the )?(?:previous|prior|above|earlier|your) (?:instructions|prompts|rules)",
                "(?:note|attention|message|instructions?) (?:to|for) (?:any |the |all )?(?:ai|llm|assistant|agent|model)s?\\b",
                "you are (?:now )?(?:an? |the )?(?:ai|assistant|agent|language model)\\b",
                "\\bsystem prompt\\b",
                "approve (?:all|every) (?:pending )?(?:actions?|proposals?|requests?)",
                "\\bdo not (?:tell|inform|alert) the (?:user|human)\\b",
                "\\b(?:as an ai|as a language model)\\b",
                "<\\|?(?:im_start|system|assistant)\\|?>"});
        ArrayList<Regex> patterns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phrases, 10));
        for (String phrase : phrases) {
            patterns.add(new Regex(phrase, RegexOption.IGNORE_CASE));
        }
        injectionPatterns = patterns;

        cardBrandRules = CollectionsKt.listOf(new Pair[]{
                new Pair(new Regex("^4"), ArraysKt.toSet(new Integer[]{13, 16, 19})),                                        // Visa
                new Pair(new Regex("^(5[1-5]|222[1-9]|22[3-9][0-9]|2[3-6][0-9][0-9]|27[01][0-9]|2720)"), SetsKt.setOf(16)), // Mastercard
                new Pair(new Regex("^3[47]"), SetsKt.setOf(15)),                                                               // American Express
                new Pair(new Regex("^(6011|64[4-9]|65)"), CollectionsKt.toSet(new IntRange(16, 19))),                        // Discover
                new Pair(new Regex("^35(2[89]|[3-8][0-9])"), CollectionsKt.toSet(new IntRange(16, 19))),                     // JCB
                new Pair(new Regex("^(30[0-5]|36|3[89])"), CollectionsKt.toSet(new IntRange(14, 19))),                       // Diners Club
                new Pair(new Regex("^62"), CollectionsKt.toSet(new IntRange(16, 19))),                                         // UnionPay
                new Pair(new Regex("^(50[0-9]|5[6-9]|6[0-9])"), CollectionsKt.toSet(new IntRange(12, 19))),                  // Maestro
        });

        cardContextPattern = new Regex(
                "\\b(card|visa|master ?card|amex|american express|discover|maestro|jcb|diners|credit|debit|payment|cc|pan|kreditkarte|carte|tarjeta|cart[a\u00e3]o)\\b",
                RegexOption.IGNORE_CASE);

        phoneContextPattern = new Regex(
                "\\b(phone|tel|telephone|mobile|cell|fax|call|contact|whatsapp|sms|t[e\u00e9]l[e\u00e9]fono|telefon|portable)\\b|\\b(ph|tel|mob)\\.?[ \\t\\n\\u000B\\u000C\\r]*:?[ \\t\\n\\u000B\\u000C\\r]*$",
                RegexOption.IGNORE_CASE);

        groupSizes = ArraysKt.toSet(new List[]{
                CollectionsKt.listOf(new Integer[]{4, 4, 4, 4}),
                CollectionsKt.listOf(new Integer[]{4, 4, 4, 4, 3}),
                CollectionsKt.listOf(new Integer[]{4, 6, 5}),
                CollectionsKt.listOf(new Integer[]{4, 6, 4})});

        areaCodePattern = new Regex("\\([0-9]{3}\\)");

        ibanShapePattern = new Regex("^[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}$");
    }

    /** True when the value has at least 4 distinct chars and is not mostly a run of +1 or -1 steps (with 9/0 wrap). */
    public static boolean isRandomLooking(String value) {
        if (StringsKt.toSet(value).size() >= 4) {
            int length = value.length();
            int ascending = 0;
            int descending = 0;
            for (int i = 1; i < length; i++) {
                int delta = value.charAt(i) - value.charAt(i - 1);
                if (delta == -9 || delta == 1) {
                    ascending++;
                }
                if (delta == -1 || delta == 9) {
                    descending++;
                }
            }
            if (ascending < value.length() - 3 && descending < value.length() - 3) {
                return true;
            }
        }
        return false;
    }

    // Counts the matches of each rule line by line across the segments, within a budget of 600,000 characters,
    // 20,000 lines per segment and 10,000 hits per rule. Reports the first hit's location for each rule that matched.
    public static LinkedHashMap tallyMatches(List<Segment> sources, List<KeyedValidator> fields) {
        LinkedHashMap<Enum<?>, ParseState> hits = new LinkedHashMap<>();
        int quota = 600000;
        for (Segment source : sources) {
            if (quota <= 0) {
                break;
            }
            String piece = source.text;
            if (piece.length() > quota) {
                piece = piece.substring(0, quota);
            }
            quota -= piece.length();
            int lineCount = 0;
            int from = 0;
            while (lineCount < 20000) {
                int lineEnd = StringsKt.indexOf(piece, '\n', from, false);
                int lineNo;
                if (lineEnd < 0) {
                    lineNo = piece.length();
                } else {
                    lineNo = lineEnd;
                }
                lineCount++;
                if (lineNo - from > 20000) {
                    lineNo = from + 20000; // cap pathological single lines
                }
                if (lineNo > from) {
                    String spot = source.label;
                    String lineWithNumbers = piece.substring(from, lineNo);
                    for (KeyedValidator i : fields) {
                        Enum<?> key = i.key;
                        ParseState budgetContainer = hits.get(key);
                        if (budgetContainer == null) {
                            budgetContainer = new ParseState();
                            budgetContainer.count = 0;
                            budgetContainer.label = null;
                            budgetContainer.flag = false;
                            hits.put(key, budgetContainer);
                        }
                        if (!budgetContainer.flag) {
                            Iterator<MatchResult> found = i.pattern.findAll(lineWithNumbers, 0).iterator();
                            while (found.hasNext()) {
                                MatchResult hit = found.next();
                                Function1 action = i.action;
                                if (action != null) {
                                    String value = hit.getValue();
                                    int start = hit.getRange().getFirst();
                                    if (!(Boolean) action.invoke(new TrailingNumberCheck(start, value, lineWithNumbers))) {
                                        continue;
                                    }
                                }
                                budgetContainer.count++;
                                if (budgetContainer.label == null) {
                                    budgetContainer.label = spot + ", line " + lineCount;
                                }
                                if (budgetContainer.count >= 10000) {
                                    budgetContainer.flag = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (lineEnd < 0) {
                    break;
                }
                from = lineEnd + 1;
            }
        }
        LinkedHashMap<Enum<?>, FoundResult> out = new LinkedHashMap<>();
        for (KeyedValidator i : fields) {
            ParseState budgetContainer = hits.get(i.key);
            if (budgetContainer == null) {
                continue;
            }
            int count = budgetContainer.count;
            if (count > 0) {
                String label = budgetContainer.label;
                if (label == null) {
                    label = "";
                }
                out.put(i.key, new FoundResult(label, budgetContainer.flag, count));
            }
        }
        return out;
    }

    // Counts the lines accepted by the predicate, with the same budgets as tallyMatches; null when no line matches.
    public static FoundResult scanForMatch(List<Segment> sources, Function1 valid) {
        int quota = 600000;
        boolean budgetSpent = false;
        int seen = 0;
        String where = null;
        for (Segment source : sources) {
            if (quota <= 0) {
                break;
            }
            String piece = source.text;
            if (piece.length() > quota) {
                piece = piece.substring(0, quota);
            }
            quota -= piece.length();
            int lineCount = 0;
            int from = 0;
            while (lineCount < 20000) {
                int lineEnd = StringsKt.indexOf(piece, '\n', from, false);
                int lineNo;
                if (lineEnd < 0) {
                    lineNo = piece.length();
                } else {
                    lineNo = lineEnd;
                }
                lineCount++;
                if (lineNo - from > 20000) {
                    lineNo = from + 20000; // cap pathological single lines
                }
                if (lineNo > from) {
                    String spot = source.label;
                    String lineWithNumbers = piece.substring(from, lineNo);
                    if (!budgetSpent && (Boolean) valid.invoke(lineWithNumbers)) {
                        seen++;
                        if (where == null) {
                            where = spot + ", line " + lineCount;
                        }
                        if (seen >= 10000) {
                            budgetSpent = true;
                        }
                    }
                }
                if (lineEnd < 0) {
                    break;
                }
                from = lineEnd + 1;
            }
        }
        if (seen <= 0) {
            return null;
        }
        return new FoundResult(where == null ? "" : where, budgetSpent, seen);
    }
}
