/*
 * Implements a one-argument function object whose behaviour is chosen by an integer index fixed at
 * construction. invoke switches on that index, casts both the argument and the inherited receiver
 * to the types that branch expects, and returns either a computed value or Unit. The branches
 * cover a content-size budget check, PDF form field parsing, spotting card-number-like and
 * phone-number-like digit runs in text, spotting words that mix Latin with Greek, Cyrillic or
 * Armenian letters, and handling a key event for a text field. Further branches look up a name's
 * rank in ChartRangeEditor's order lists, escape XML text, or forward numbers to a decode budget
 * or workbook reader. Any throwable raised inside a branch is rethrown unchanged.
 */
package app.document2;

import android.view.KeyEvent;

import text.grapheme.GraphemeUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import app.media5.MediaUtils;
import model.DecodeBudget;
import app.xlsx.reader.WorkbookReader2;
import app.viewer.StatePair;
import xlsx.ChartRangeEditor;
import xlsx.PivotXlsxWriter;

/**
 * The index picks one branch of invoke, and the receiver and argument must have the types that
 * branch casts to, or a ClassCastException escapes through invoke.
 */
public final class DispatchFunction extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public final int index;

    /**
     * Arity is fixed at 1 and both trailing flags at 0. Receiver, owner, name and signature come
     * from the helpers below: index 16 gives PivotXlsxWriter.INSTANCE with "xml", and index 13
     * gives ChartRangeEditor.INSTANCE with "groupRank".
     */
    public DispatchFunction(int index) {
        super(1, receiverFor(index), ownerFor(index), nameFor(index), signatureFor(index), 0, 0);
        this.index = index;
    }

    /**
     * Passes every piece of callable metadata through unchanged, so the caller must supply a
     * receiver that matches the chosen index.
     */
    public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int index) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.index = index;
    }

    /**
     * Index 16 selects PivotXlsxWriter; every other index, including 0 to 15 and the default
     * range, selects ChartRangeEditor.
     */
    private static Object receiverFor(int i) {
        return i != 16 ? ChartRangeEditor.INSTANCE : PivotXlsxWriter.INSTANCE;
    }

    private static Class ownerFor(int i) {
        return i != 16 ? ChartRangeEditor.class : PivotXlsxWriter.class;
    }

    /**
     * Indexes 13 and 14 share one name, and any index outside 12 to 16 (for example 0) falls back
     * to "seriesRank".
     */
    private static String nameFor(int i) {
        switch (i) {
            case 12:
                return "seriesRank";
            case 13:
            case 14:
                return "groupRank";
            case 15:
                return "plotAreaRank";
            case 16:
                return "xml";
            default:
                return "seriesRank";
        }
    }

    /**
     * These are JVM method descriptors that must stay paired with nameFor: the rank methods take a
     * String and return int, while xml takes a String and returns a String.
     */
    private static String signatureFor(int i) {
        switch (i) {
            case 12:
                return "seriesRank(Ljava/lang/String;)I";
            case 13:
            case 14:
                return "groupRank(Ljava/lang/String;)I";
            case 15:
                return "plotAreaRank(Ljava/lang/String;)I";
            case 16:
                return "xml(Ljava/lang/String;)Ljava/lang/String;";
            default:
                return "seriesRank(Ljava/lang/String;)I";
        }
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            boolean result = false;
            // Branches that act only by side effect return this Unit value.
            kotlin.Unit unit = ud.o_2.a;
            // The receiver is read from the inherited field h and cast separately in each branch.
            Object receiver = this.h;
            switch (this.index) {
                case 0: {
                    int amount = ((Number) arg).intValue();
                    ContentBudget budget = (ContentBudget) receiver;
                    // checkActive runs before the amount is added, so nothing is counted when that
                    // check throws.
                    budget.checkActive();
                    // total content is capped at 24 MiB
                    if ((budget.consumed += (long) amount) > 25165824L) {
                        throw new BudgetException(BudgetError.ContentLimit);
                    }
                    return unit;
                }
                case 1: {
                    FormField2 formField = (FormField2) arg;
                    le.k_2.g(formField, "p0");
                    ((PdfObjectParser) receiver).getClass();
                    return PdfObjectParser.parseField(formField);
                }
                case 2: {
                    TrailingNumberCheck trailingNumberCheck = (TrailingNumberCheck) arg;
                    le.k_2.g(trailingNumberCheck, "p0");
                    ((TextScanners) receiver).getClass();
                    // A label that follows a number is never treated as a card number.
                    if (trailingNumberCheck.isAfterNumber()) {
                        return false;
                    }
                    String trimmed = te.n_2.L1(trailingNumberCheck.label).toString();
                    StringBuilder digitsBuilder = new StringBuilder();
                    int trimmedLength = trimmed.length();
                    for (int i = 0; i < trimmedLength; i++) {
                        char c = trimmed.charAt(i);
                        if (Character.isDigit(c)) {
                            digitsBuilder.append(c);
                        }
                    }
                    String digits = digitsBuilder.toString();
                    int digitCount = digits.length();
                    // Only 13 to 19 digits pass. A 12-digit or 20-digit label is rejected here.
                    if (digitCount < 13 || digitCount >= 20) {
                        return false;
                    }
                    StringBuilder checkBuilder = new StringBuilder();
                    int digitsLength = digits.length();
                    for (int i = 0; i < digitsLength; i++) {
                        char c = digits.charAt(i);
                        if (Character.isDigit(c)) {
                            checkBuilder.append(c);
                        }
                    }
                    // checkDigits is digits filtered for digits a second time, and the Luhn loop
                    // below reads it.
                    String checkDigits = checkBuilder.toString();
                    int checkLength = checkDigits.length();
                    if (13 <= checkLength && checkLength < 20) {
                        // Luhn checksum: every second digit from the right is doubled
                        int position = checkDigits.length() - 1;
                        int checksum = 0;
                        if (position >= 0) {
                            boolean doubleDigit = false;
                            while (true) {
                                int next = position - 1;
                                int digit = checkDigits.charAt(position) - '0';
                                if (doubleDigit) {
                                    digit *= 2;
                                    if (digit > 9) {
                                        digit -= 9;
                                    }
                                }
                                checksum += digit;
                                doubleDigit = !doubleDigit;
                                if (next < 0) {
                                    break;
                                }
                                position = next;
                            }
                        }
                        // The sum must be a multiple of 10 and the digits must also satisfy
                        // isRandomLooking before the brand rules are consulted.
                        if (checksum % 10 == 0 && TextScanners.isRandomLooking(digits)) {
                            List rules = TextScanners.cardBrandRules;
                            if (rules != null && rules.isEmpty()) {
                                return false;
                            }
                            Iterator iterator = rules.iterator();
                            kotlin.text.Regex brandPattern;
                            Set lengths;
                            // Stops at the first rule whose regex finds a match in the digits and
                            // whose length set holds the digit count. If no rule fits, the result
                            // is false.
                            do {
                                if (!iterator.hasNext()) {
                                    return false;
                                }
                                kotlin.Pair rule = (kotlin.Pair) iterator.next();
                                brandPattern = (kotlin.text.Regex) rule.getFirst();
                                lengths = (Set) rule.getSecond();
                            } while (!brandPattern.containsMatchIn(digits) || !lengths.contains(Integer.valueOf(digits.length())));
                            // The pieces of trimmed produced by te.n_2.l1 with space and dash are
                            // reduced to their lengths, and these lengths are compared against the
                            // allowed grouping layouts.
                            Iterable groups = te.n_2.l1(trimmed, new char[]{' ', '-'}, 0, 6);
                            ArrayList groupLengths = new ArrayList(vd.p_2.R(groups, 10));
                            Iterator groupIterator = groups.iterator();
                            while (groupIterator.hasNext()) {
                                groupLengths.add(Integer.valueOf(((String) groupIterator.next()).length()));
                            }
                            StringBuilder separatorsBuilder = new StringBuilder();
                            for (int i = 0; i < trimmedLength; i++) {
                                char c = trimmed.charAt(i);
                                if (c == ' ' || c == '-') {
                                    separatorsBuilder.append(c);
                                }
                            }
                            // A grouped number is accepted outright when K1 of its separator
                            // characters has size 1 and TextScanners.groupSizes contains the list
                            // of piece lengths.
                            if (te.n_2.K1(separatorsBuilder.toString()).size() == 1 && TextScanners.groupSizes.contains(groupLengths)) {
                                return true;
                            }
                            // Otherwise only a number with a single piece can still qualify, and
                            // only through the context check below.
                            if (groupLengths.size() != 1) {
                                return false;
                            }
                            kotlin.text.Regex contextPattern = TextScanners.cardContextPattern;
                            // The context window holds at most 40 characters before position.
                            // Position 25 gives text[0,25), and position 100 gives text[60,100).
                            String before = trailingNumberCheck.text.substring(Math.max(0, trailingNumberCheck.position - 40), trailingNumberCheck.position);
                            le.k_2.f(before, "substring(...)");
                            return contextPattern.containsMatchIn(before);
                        }
                        return false;
                    }
                    return false;
                }
                case 3: {
                    TrailingNumberCheck trailingNumberCheck = (TrailingNumberCheck) arg;
                    le.k_2.g(trailingNumberCheck, "p0");
                    ((TextScanners) receiver).getClass();
                    String trimmed = te.n_2.L1(trailingNumberCheck.label).toString();
                    // Checking is only attempted when trimmed passes te.u_2.p0 for "+" or "(", or
                    // when the label does not follow a number. Otherwise the branch returns false.
                    if (te.u_2.p0(trimmed, "+", false) || te.u_2.p0(trimmed, "(", false) || !trailingNumberCheck.isAfterNumber()) {
                        StringBuilder digitsBuilder = new StringBuilder();
                        int trimmedLength = trimmed.length();
                        for (int i = 0; i < trimmedLength; i++) {
                            char c = trimmed.charAt(i);
                            if (Character.isDigit(c)) {
                                digitsBuilder.append(c);
                            }
                        }
                        String digits = digitsBuilder.toString();
                        if (digits.length() > 10) {
                            // Only the last 10 digits are kept. For example, "+1 415 555 0123"
                            // gives 14155550123, which becomes 4155550123.
                            digits = digits.substring(digits.length() - 10);
                            le.k_2.f(digits, "substring(...)");
                        }
                        // The kept digits must fail te.u_2.p0 for both "0" and "1" and must
                        // satisfy isRandomLooking. Otherwise result stays false.
                        if (!te.u_2.p0(digits, "0", false) && !te.u_2.p0(digits, "1", false) && TextScanners.isRandomLooking(digits)) {
                            boolean matched;
                            // A "+" test on trimmed or a match of the area-code pattern is enough
                            // by itself.
                            if (te.u_2.p0(trimmed, "+", false) || TextScanners.areaCodePattern.containsMatchIn(trimmed)) {
                                matched = true;
                            } else {
                                StringBuilder separatorsBuilder = new StringBuilder();
                                for (int i = 0; i < trimmedLength; i++) {
                                    char c = trimmed.charAt(i);
                                    if (c == ' ' || c == '.' || c == '-') {
                                        separatorsBuilder.append(c);
                                    }
                                }
                                String separators = separatorsBuilder.toString();
                                // With fewer than two separators, or when K1 of them does not have
                                // size 1, the decision falls to the phone context pattern. This
                                // pattern is searched in up to 40 characters before position, the
                                // same window as the card check.
                                if (separators.length() < 2 || te.n_2.K1(separators).size() != 1) {
                                    kotlin.text.Regex contextPattern = TextScanners.phoneContextPattern;
                                    String before = trailingNumberCheck.text.substring(Math.max(0, trailingNumberCheck.position - 40), trailingNumberCheck.position);
                                    le.k_2.f(before, "substring(...)");
                                    matched = contextPattern.containsMatchIn(before);
                                } else {
                                    matched = true;
                                }
                            }
                            result = matched;
                        }
                    }
                    return result;
                }
                case 4: {
                    // true when a run of word characters mixes Latin with Greek, Cyrillic or Armenian letters
                    String word = (String) arg;
                    le.k_2.g(word, "p0");
                    ((TextScanners) receiver).getClass();
                    boolean hasLatin = false;
                    boolean hasOther = false;
                    int codePoint;
                    // Steps by code point, advancing by MediaUtils.charCount, so a supplementary
                    // character counts as one unit.
                    for (int offset = 0; offset < word.length(); offset += MediaUtils.charCount(codePoint)) {
                        Pattern pattern = GraphemeUtils.graphemePattern;
                        codePoint = Character.codePointAt(word, offset);
                        boolean isWordChar;
                        // Code point 95 ('_') always counts as a word character.
                        if (codePoint != 95) {
                            // BMP characters are classified by the ordinal of the category that
                            // x9.g_2.t maps to; supplementary characters use
                            // Character.isLetterOrDigit.
                            if (codePoint < 65536) {
                                int type = Character.getType((char) codePoint);
                                te.a_2.g.getClass();
                                switch (x9.g_2.t(type).ordinal()) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 9:
                                    case 10:
                                    case 11:
                                        isWordChar = true;
                                        break;
                                    default:
                                        isWordChar = false;
                                        break;
                                }
                            } else {
                                isWordChar = Character.isLetterOrDigit(codePoint);
                            }
                        } else {
                            isWordChar = true;
                        }
                        if (isWordChar) {
                            Script script;
                            // The Latin ranges are A to Z, a to z and 192 to 591. Greek is 880 to
                            // 1023, Cyrillic 1024 to 1279 and Armenian 1328 to 1423. A word
                            // character outside these ranges leaves both flags as they are.
                            if ((65 <= codePoint && codePoint < 91) || (97 <= codePoint && codePoint < 123)
                                    || (192 <= codePoint && codePoint < 592)) {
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
                                // script holds only the four values assigned above, so the default
                                // branch is not reached.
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
                            // Returns as soon as both kinds of letter have appeared within the
                            // current run of word characters.
                            if (hasLatin && hasOther) {
                                return true;
                            }
                        } else {
                            // A non-word character starts a new run, so the two scripts must
                            // appear in one unbroken run. "a_α" returns true because the
                            // underscore keeps the run going.
                            hasLatin = false;
                            hasOther = false;
                        }
                    }
                    // result is still false here, so a word without a mixed run returns false.
                    return result;
                }
                case 5: {
                    KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
                    h0.q1_2 keyInput = (h0.q1_2) receiver;
                    v0.n1_2 selectionState = keyInput.f;
                    boolean editable = keyInput.d;
                    l3.a_2 commitCommand;
                    Integer typedCodePoint;
                    // A typed code point is looked up through keyInput.i only when h0.h0_2.v
                    // accepts the native event.
                    if (h0.h0_2.v(nativeEvent) && (typedCodePoint = keyInput.i.a(nativeEvent)) != null) {
                        int typed = typedCodePoint;
                        String typedText = new StringBuilder().appendCodePoint(typed).toString();
                        commitCommand = new l3.a_2(typedText, 1);
                    } else {
                        commitCommand = null;
                    }
                    // A typed character on a non-editable field returns false without trying the
                    // command mapping below.
                    if (commitCommand != null) {
                        if (editable) {
                            keyInput.a(o7.s_2.w(commitCommand));
                            // selectionState.a is cleared after the typed text is committed.
                            selectionState.a = null;
                            result = true;
                        }
                    } else if (n2.e_2.s(nativeEvent) == 2) {
                        h0.a1_2 command = keyInput.j.b(nativeEvent);
                        // A command whose g flag is set runs only when the field is editable.
                        if (command != null && (!command.g || editable)) {
                            // consumed starts as true, and running the command may set it to
                            // false, which becomes the return value.
                            le.r_2 consumed = new le.r_2(0);
                            consumed.g = true;
                            eb.t_2 action = new eb.t_2(command, keyInput, consumed, 14);
                            androidx.compose.ui.text.input.TextFieldValue value = keyInput.c;
                            // The selection state is built from the current value and the helpers
                            // in keyInput, and the action then updates it in place.
                            v0.c1_2 selection = new v0.c1_2(value, keyInput.g, keyInput.a.d(), selectionState);
                            action.invoke(selection);
                            boolean sameSelection = g3.o0_2.c(selection.f, l3.z_2.selection(value));
                            androidx.compose.ui.text.AnnotatedString text = selection.g;
                            // The new value is pushed through keyInput.k only when the selection
                            // or the text actually changed, so a no-op command triggers no update.
                            if (!sameSelection || !le.k_2.c(text, value.getAnnotatedString())) {
                                keyInput.k.invoke(l3.z_2.a(value, text, selection.f, 4));
                            }
                            h0.f2_2 undoManager = keyInput.h;
                            if (undoManager != null) {
                                // When an undo manager is present, its e flag is set after any
                                // command runs, whether or not the value changed.
                                undoManager.e = true;
                            }
                            result = consumed.g;
                        }
                    }
                    return result;
                }
                case 6: {
                    boolean checked = (Boolean) arg;
                    ((kotlin.jvm.functions.Function1) ((StatePair) receiver).callback.getValue()).invoke(!checked);
                    return unit;
                }
                case 7: {
                    long value = ((Number) arg).longValue();
                    ((WorkbookReader2) receiver).accept(value);
                    return unit;
                }
                case 8: {
                    String name = (String) arg;
                    le.k_2.g(name, "p0");
                    // Indexes 8 and 15 both delegate to the static plotAreaRank2 and pass the
                    // receiver explicitly.
                    return ChartRangeEditor.plotAreaRank2((ChartRangeEditor) receiver, name);
                }
                case 9: {
                    String name = (String) arg;
                    le.k_2.g(name, "p0");
                    ((ChartRangeEditor) receiver).getClass();
                    // Indexes 9, 13 and 14 rank the name by its position in chartChildOrder, while
                    // 10, 11 and 12 use seriesChildOrder.
                    return Integer.valueOf(ChartRangeEditor.chartChildOrder.indexOf(name));
                }
                case 10: {
                    String name = (String) arg;
                    le.k_2.g(name, "p0");
                    ((ChartRangeEditor) receiver).getClass();
                    return Integer.valueOf(ChartRangeEditor.seriesChildOrder.indexOf(name));
                }
                case 11: {
                    String name = (String) arg;
                    le.k_2.g(name, "p0");
                    ((ChartRangeEditor) receiver).getClass();
                    return Integer.valueOf(ChartRangeEditor.seriesChildOrder.indexOf(name));
                }
                case 12: {
                    String name = (String) arg;
                    le.k_2.g(name, "p0");
                    ((ChartRangeEditor) receiver).getClass();
                    return Integer.valueOf(ChartRangeEditor.seriesChildOrder.indexOf(name));
                }
                case 13: {
                    String name = (String) arg;
                    le.k_2.g(name, "p0");
                    ((ChartRangeEditor) receiver).getClass();
                    return Integer.valueOf(ChartRangeEditor.chartChildOrder.indexOf(name));
                }
                case 14: {
                    String name = (String) arg;
                    le.k_2.g(name, "p0");
                    ((ChartRangeEditor) receiver).getClass();
                    return Integer.valueOf(ChartRangeEditor.chartChildOrder.indexOf(name));
                }
                case 15: {
                    String name = (String) arg;
                    le.k_2.g(name, "p0");
                    return ChartRangeEditor.plotAreaRank2((ChartRangeEditor) receiver, name);
                }
                case 16: {
                    String text = (String) arg;
                    le.k_2.g(text, "p0");
                    ((PivotXlsxWriter) receiver).getClass();
                    // Index 16 is the only branch that uses PivotXlsxWriter and returns a String.
                    return PivotXlsxWriter.escapeXml(text);
                }
                case 17: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                case 18: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                case 19: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                case 20: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                case 21: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                case 22: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                case 23: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                case 24: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                case 25: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                case 26: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                case 27: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                case 28: {
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
                default: {
                    // The default covers index 29 and above as well as negative indexes, and
                    // treats them like 17 to 28.
                    int value = ((Number) arg).intValue();
                    ((DecodeBudget) receiver).accept(value);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including a ClassCastException caused by a mismatched argument,
            // leaves invoke unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type exists only so that callers can write throw, and no value
        // is ever returned.
        throw (T) thrown;
    }
}
