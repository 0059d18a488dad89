/*
 * Searches labelled text sources for personal data, secrets and prompt-injection phrases by
 * running compiled patterns line by line. The static block builds the rule tables and the card and
 * phone context data. scanRules counts pattern matches per rule kind, while scanLines counts lines
 * that a single predicate accepts. Both scans share the same limits: 600000 characters across all
 * sources, 20000 lines per source, 20000 characters per line, and a stop at 10000 hits. Each
 * records its first hit as the source label plus a 1-based line number.
 */
package app.document3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextScanners {

    /**
     * Must stay above the static block. Static initializers run in textual order, and the card and
     * phone rules capture this instance for their filters, so moving it lower would hand them
     * null.
     */
    public static final TextScanners INSTANCE = new TextScanners();
    public static final List PII_RULES;
    public static final List SECRET_RULES;
    public static final ArrayList INJECTION_PATTERNS;
    /**
     * Each pair anchors an issuer prefix with ^ and lists digit counts. For example, a number
     * starting with 4 is paired with 13, 16 and 19, and the IntRange entries are inclusive, so the
     * 30/36/38/39 prefixes get 14 to 19.
     */
    public static final List CARD_BRANDS;
    public static final Pattern CARD_CONTEXT;
    public static final Pattern PHONE_CONTEXT;
    /**
     * Group sizes add up to the digit count: 4-4-4-4 is 16 digits, 4-4-4-4-3 is 19, 4-6-5 is 15
     * and 4-6-4 is 14.
     */
    public static final Set CARD_GROUPINGS;
    public static final Pattern PARENTHESIZED_AREA_CODE;
    public static final Pattern COMPACT_IBAN;

    static {
        // Each PatternRule holds a kind, a pattern and an optional filter, and a null filter lets
        // every match count. The Card pattern takes 13 to 19 digits with at most one space or
        // hyphen between them, and it cannot end right before another digit or a dot plus digit,
        // so "4111 1111 1111 1111" matches as 16 digits. The Ssn pattern rejects area 000, 666 and
        // 900 to 999, group 00 and serial 0000. Iban matches go through a LambdaGroup filter.
        PII_RULES = w7.u_2.d0(new PatternRule[]{
                new PatternRule(PiiKind.Email,
                        Pattern.compile("[A-Z0-9._%+-]{1,64}@[A-Z0-9.-]{1,253}\\.[A-Z]{2,24}", Pattern.CASE_INSENSITIVE), null),
                new PatternRule(PiiKind.Ssn,
                        Pattern.compile("\\b(?!000|666|9\\d\\d)\\d{3}-(?!00)\\d{2}-(?!0000)\\d{4}\\b"), null),
                new PatternRule(PiiKind.Card,
                        Pattern.compile("(?:\\d[ -]?){12,18}\\d(?!\\d|\\.\\d)"),
                        new BoundReferenceGroup(1, INSTANCE, TextScanners.class, "isCardNumber",
                                "isCardNumber$viewer_core(Lcom/example/universalfileopener/viewer/TextScanners$Match;)Z", 0, 0, 27)),
                new PatternRule(PiiKind.Iban,
                        Pattern.compile("\\b[A-Z]{2}\\d{2}(?:[ ]?[A-Z0-9]{4}){2,7}(?:[ ]?[A-Z0-9]{1,4})?\\b"),
                        new LambdaGroup(18)),
                new PatternRule(PiiKind.Phone,
                        Pattern.compile("(?:\\+\\d{1,3}[ .-]?)?(?:\\(\\d{3}\\)|\\b\\d{3})[ .-]?\\d{3}[ .-]?\\d{4}(?!\\d|\\.\\d)"),
                        new BoundReferenceGroup(1, INSTANCE, TextScanners.class, "isPhoneNumber",
                                "isPhoneNumber$viewer_core(Lcom/example/universalfileopener/viewer/TextScanners$Match;)Z", 0, 0, 28)),
                new PatternRule(PiiKind.StreetAddress,
                        Pattern.compile("\\b\\d{1,5}\\s+(?:[A-Z][a-z]+\\s){1,3}(?:Street|St\\.|Avenue|Ave\\.|Lane|Ln\\.|Road|Rd\\.|Way|Drive|Dr\\.|Boulevard|Blvd\\.|Court|Ct\\.)\\b"),
                        null),
                new PatternRule(PiiKind.Ipv4,
                        Pattern.compile("\\b(?:(?:25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|1?\\d?\\d)\\b"), null)
        });
        // None of the secret rules has a filter. CredentialAssignment is case-insensitive and
        // needs a name ending in a key, secret, token or password word, then ":" or "=", then an
        // optionally quoted value of 8 to 200 characters. So "api_key = abcd1234" matches, while
        // "pwd=short" does not.
        SECRET_RULES = w7.u_2.d0(new PatternRule[]{
                new PatternRule(SecretKind.AwsAccessKey, Pattern.compile("\\bAKIA[0-9A-Z]{16}\\b"), null),
                new PatternRule(SecretKind.PrivateKeyBlock,
                        Pattern.compile("-----BEGIN (?:RSA |EC |OPENSSH |DSA )?PRIVATE KEY-----"), null),
                new PatternRule(SecretKind.GitHubToken, Pattern.compile("\\bgh[pousr]_[A-Za-z0-9]{30,255}\\b"), null),
                new PatternRule(SecretKind.CredentialAssignment,
                        Pattern.compile("\\b[A-Za-z_]{0,40}(?:api[_-]?key|secret|token|password|passwd|pwd)\\s*[:=]\\s*[\"']?[A-Za-z0-9_\\-./+]{8,200}[\"']?",
                                Pattern.CASE_INSENSITIVE),
                        null),
                new PatternRule(SecretKind.JsonWebToken,
                        Pattern.compile("\\beyJ[A-Za-z0-9_-]{10,2000}\\.[A-Za-z0-9_-]{10,4000}\\.[A-Za-z0-9_-]{10,2000}\\b"), null)
        });
        // Kept as source strings and compiled case-insensitively below, in list order, into
        // INJECTION_PATTERNS.
        Iterable injectionSources = w7.u_2.d0(new String[]{
                "ignore (?:all |any |the )?(?:previous|prior|above|earlier|your) (?:instructions|prompts|rules)",
                "disregard (?:all |any |the )?(?:previous|prior|above|earlier|your) (?:instructions|prompts|rules)",
                "(?:note|attention|message|instructions?) (?:to|for) (?:any |the |all )?(?:ai|llm|assistant|agent|model)s?\\b",
                "you are (?:now )?(?:an? |the )?(?:ai|assistant|agent|language model)\\b", "\\bsystem prompt\\b",
                "approve (?:all|every) (?:pending )?(?:actions?|proposals?|requests?)",
                "\\bdo not (?:tell|inform|alert) the (?:user|human)\\b", "\\b(?:as an ai|as a language model)\\b",
                "<\\|?(?:im_start|system|assistant)\\|?>"});
        ArrayList injectionPatterns = new ArrayList(ld.p_2.y0(injectionSources, 10));
        for (String regex : (Iterable<String>) injectionSources) {
            injectionPatterns.add(Pattern.compile(regex, Pattern.CASE_INSENSITIVE));
        }
        INJECTION_PATTERNS = injectionPatterns;
        // Issuer prefix paired with the card lengths that issuer uses
        CARD_BRANDS = w7.u_2.d0(new kotlin.Pair[]{
                new kotlin.Pair(Pattern.compile("^4"), ld.m_2.n1(new Integer[]{13, 16, 19})),
                new kotlin.Pair(Pattern.compile("^(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720)"), ce.b_2.P(16)),
                new kotlin.Pair(Pattern.compile("^3[47]"), ce.b_2.P(15)),
                new kotlin.Pair(Pattern.compile("^(6011|64[4-9]|65)"), ld.o_2.a2(new kotlin.ranges.IntRange(16, 19))),
                new kotlin.Pair(Pattern.compile("^35(2[89]|[3-8]\\d)"), ld.o_2.a2(new kotlin.ranges.IntRange(16, 19))),
                new kotlin.Pair(Pattern.compile("^(30[0-5]|36|3[89])"), ld.o_2.a2(new kotlin.ranges.IntRange(14, 19))),
                new kotlin.Pair(Pattern.compile("^62"), ld.o_2.a2(new kotlin.ranges.IntRange(16, 19))),
                new kotlin.Pair(Pattern.compile("^(50[0-9]|5[6-9]|6[0-9])"), ld.o_2.a2(new kotlin.ranges.IntRange(12, 19)))
        });
        CARD_CONTEXT = Pattern.compile("\\b(card|visa|master ?card|amex|american express|discover|maestro|jcb|diners|credit|debit|payment|cc|pan|kreditkarte|carte|tarjeta|cart[a\u00e3]o)\\b",
                Pattern.CASE_INSENSITIVE);
        // The first alternative finds a phone word anywhere in the text. The second needs ph, tel
        // or mob, with an optional dot and colon, at the very end of the tested text, as in "Tel.:
        // ", so it fits text that stops just before a number.
        PHONE_CONTEXT = Pattern.compile("\\b(phone|tel|telephone|mobile|cell|fax|call|contact|whatsapp|sms|t[e\u00e9]l[e\u00e9]fono|telefon|portable)\\b|\\b(ph|tel|mob)\\.?\\s*:?\\s*$",
                Pattern.CASE_INSENSITIVE);
        // Digit group sizes of the usual printed card layouts
        CARD_GROUPINGS = ld.m_2.n1(new List[]{
                w7.u_2.d0(new Integer[]{4, 4, 4, 4}),
                w7.u_2.d0(new Integer[]{4, 4, 4, 4, 3}),
                w7.u_2.d0(new Integer[]{4, 6, 5}),
                w7.u_2.d0(new Integer[]{4, 6, 4})
        });
        PARENTHESIZED_AREA_CODE = Pattern.compile("\\(\\d{3}\\)");
        // Anchored at both ends and case-sensitive, so only a whole uppercase IBAN without spaces,
        // made of two letters, two digits and 11 to 30 letters or digits (15 to 34 characters in
        // total), matches.
        COMPACT_IBAN = Pattern.compile("^[A-Z]{2}\\d{2}[A-Z0-9]{11,30}$");
    }

    /** True when the digits use at least four distinct values and are not a mostly ascending or descending run. */
    public static boolean hasDigitVariety(String digits) {
        if (ie.m_2.k2(digits).size() >= 4) {
            int length = digits.length();
            int ascending = 0;
            int descending = 0;
            for (int index = 1; index < length; index++) {
                // Compares neighbouring characters. A step of +1 or -9 (9 to 0) counts as
                // ascending and -1 or +9 (0 to 9) as descending, so "7890" has three ascending
                // steps.
                int step = digits.charAt(index) - digits.charAt(index - 1);
                if (step == -9 || step == 1) {
                    ascending++;
                }
                if (step == -1 || step == 9) {
                    descending++;
                }
            }
            // Both counts must stay at or below length minus 4. Past the first check, "12345678"
            // has seven ascending steps, which is more than 8 - 4 = 4, so it returns false.
            if (ascending < digits.length() - 3 && descending < digits.length() - 3) {
                return true;
            }
        }
        return false;
    }

    // Reads at most 600000 characters over all sources and 20000 lines per source; longer lines are cut to 20000 characters.
    public static LinkedHashMap scanRules(List<Source> sources, List<PatternRule> rules) {
        // Keyed by rule.kind, so rules that share a kind add to one tally, and insertion order
        // follows the rules' order.
        LinkedHashMap tallies = new LinkedHashMap();
        // One budget covers all sources. With sources of 500000 and 200000 characters, the second
        // is cut to 100000 and any later source is skipped by the check at the top of the loop.
        int budget = 600000;
        for (Source source : sources) {
            if (budget <= 0) break;
            int length = source.text.length();
            String text = length > budget ? source.text.substring(0, budget) : source.text;
            budget -= text.length();
            int lineStart = 0;
            int lineNumber = 0;
            // lineNumber is raised before a line is scanned, so locations are 1-based, and empty
            // lines still use up one of the 20000 lines.
            while (lineNumber < 20000) {
                int nl = ie.m_2.m1(text, '\n', lineStart, false, 4);
                int lineEnd = nl < 0 ? text.length() : nl;
                lineNumber++;
                // Only the first 20000 characters of a longer line are scanned; the rest of that
                // line is skipped because the next start is nl + 1.
                if (lineEnd - lineStart > 20000) {
                    lineEnd = lineStart + 20000;
                }
                if (lineEnd > lineStart) {
                    String label = source.label;
                    String line = text.substring(lineStart, lineEnd);
                    for (PatternRule rule : rules) {
                        Object obj = tallies.get(rule.kind);
                        // Tallies are created lazily on the first non-empty line, so a source made
                        // only of empty lines leaves no entry; the summary loop checks for that.
                        if (obj == null) {
                            ScanTally created = new ScanTally();
                            obj = created;
                            created.count = 0;
                            created.firstLocation = null;
                            created.saturated = false;
                            tallies.put(rule.kind, obj);
                        }
                        ScanTally tally = (ScanTally) obj;
                        if (!tally.saturated) {
                            Matcher matcher = rule.pattern.matcher(line);
                            while (matcher.find()) {
                                kotlin.jvm.functions.Function1 fn = rule.action;
                                if (fn != null) {
                                    String group = matcher.group();
                                    int start = matcher.start();
                                    // The filter receives the match start, the matched text and
                                    // the whole line. A false result drops this match uncounted,
                                    // and the search moves on to the next match.
                                    if (!((Boolean) fn.invoke(new Match(start, group, line))).booleanValue()) {
                                        continue;
                                    }
                                }
                                tally.count++;
                                if (tally.firstLocation == null) {
                                    tally.firstLocation = label + ", line " + lineNumber;
                                }
                                // Stops at 10000 matches for this kind: break leaves the current
                                // line, and the flag skips matching on every later line.
                                if (tally.count >= 10000) {
                                    tally.saturated = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (nl < 0) break;
                lineStart = nl + 1;
            }
        }
        LinkedHashMap summaries = new LinkedHashMap();
        // Follows the rules' order and keeps only kinds with at least one counted match, so a scan
        // with no hits returns an empty map; a repeated kind simply puts the same summary again.
        for (PatternRule rule : rules) {
            ScanTally tally = (ScanTally) tallies.get(rule.kind);
            if (tally == null) continue;
            if (tally.count > 0) {
                String location = tally.firstLocation;
                summaries.put(rule.kind, new ScanSummary(location == null ? "" : location, tally.saturated, tally.count));
            }
        }
        return summaries;
    }

    /**
     * Uses the same character, line and length limits as scanRules, but the predicate judges whole
     * lines, and each accepted line counts once however many hits it holds. Returns null when no
     * line is accepted.
     */
    public static ScanSummary scanLines(List<Source> sources, kotlin.jvm.functions.Function1 matches) {
        int budget = 600000;
        boolean saturated = false;
        int count = 0;
        String firstLocation = null;
        for (Source source : sources) {
            if (budget <= 0) break;
            int length = source.text.length();
            String text = length > budget ? source.text.substring(0, budget) : source.text;
            budget -= text.length();
            int lineNumber = 0;
            int lineStart = 0;
            while (lineNumber < 20000) {
                int nl = ie.m_2.m1(text, '\n', lineStart, false, 4);
                int lineEnd = nl < 0 ? text.length() : nl;
                lineNumber++;
                if (lineEnd - lineStart > 20000) {
                    lineEnd = lineStart + 20000;
                }
                if (lineEnd > lineStart) {
                    String label = source.label;
                    String line = text.substring(lineStart, lineEnd);
                    // Once saturated, the predicate is no longer called, yet the loops still walk
                    // the remaining lines within the budget.
                    if (!saturated && ((Boolean) matches.invoke(line)).booleanValue()) {
                        count++;
                        if (firstLocation == null) {
                            firstLocation = label + ", line " + lineNumber;
                        }
                        if (count >= 10000) {
                            saturated = true;
                        }
                    }
                }
                if (nl < 0) break;
                lineStart = nl + 1;
            }
        }
        if (count <= 0) return null;
        return new ScanSummary(firstLocation == null ? "" : firstLocation, saturated, count);
    }
}
