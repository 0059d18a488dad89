/*
 * Implements one Function1 whose behaviour is chosen by kind, each case using the captured text.
 * Most cases take a semantics receiver and pass text to d3.b0_2.o, some also calling d3.b0_2.v or
 * d3.b0_2.y with 0. Other cases compare a field of the argument with text, build a RunProperties
 * and RunFormat pair carrying text, lighten one hex colour component, match a spelling
 * suggestion's capitalisation to the typed text, or join strings. A kind outside 0 to 28 falls to
 * the default semantics case, and the argument must have the type its case casts to.
 */
package app.ui2;

import ooxml.RunFormat;
import xlsx.ErrorResult;
import xlsx.Marker;
import geo.GeoFeature;
import document.render.SpellSuggestionCandidate;
import document.render.DocxXmlUtils;
import docx.model.HeaderFooterReference;
import docx.model.RunProperties;
import shared.reader.HashCombiner;
import app.media5.MediaUtils;
import app.office.OfficeDocumentUtils;
import text.grapheme.GraphemeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class SemanticsLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the switch case in invoke; fixed at construction.
     */
    public final int kind;
    /**
     * Read by every case; case 27 may replace a local copy before returning it, and this field
     * stays unchanged.
     */
    public final String text;

    public SemanticsLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Starts true and is cleared only in case 9; case 3 returns it as its true result.
        boolean matches = true;
        kotlin.Unit unit = ud.o_2.a;
        String text = this.text;
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    // Cases 0, 1, 5, 8, 10 to 14, 21 to 24, 26 and the default all run this same
                    // call after the receiver check.
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 1:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 2:
                {
                    GeoFeature feature = (GeoFeature) value;
                    le.k_2.g(feature, "it");
                    // Returns the boolean le.k_2.c gives for the feature's layer and text.
                    return le.k_2.c(feature.layer, text);
                }
            case 3:
                {
                    Marker marker = (Marker) value;
                    le.k_2.g(marker, "cell");
                    // True only when the marker is an ErrorResult and le.k_2.c matches its code
                    // with text; any other marker type yields false.
                    return !(marker instanceof ErrorResult) || !le.k_2.c(((ErrorResult) marker).code, text) ? false : matches;
                }
            case 4:
                {
                    // The argument is a component index into a hex string, two characters per
                    // component: index 1 reads characters 2 and 3 of text.
                    int index = ((Integer) value).intValue() * 2;
                    String slice = HashCombiner.sliceHex(index, 2, index, text, "substring(...)");
                    o7.r_2.Q(16);
                    int parsed = Integer.parseInt(slice, 16);
                    // Computes (255 - p) * 0.8 + p, moving the value 80% of the way toward 255
                    // before ne.b_2.Z turns it into an int: p = 0 gives 204.0 and p = 255 gives
                    // 255.0.
                    int blended = ne.b_2.Z((255 - parsed) * 0.8 + parsed);
                    o7.r_2.Q(16);
                    String hex = Integer.toString(blended, 16);
                    le.k_2.f(hex, "toString(...)");
                    // Integer.toString with radix 16 gives lowercase digits and no leading zero;
                    // Z0 is then given '0' and a length of 2 for the final string.
                    return te.n_2.Z0('0', 2, hex);
                }
            case 5:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 6:
                {
                    RunProperties properties = (RunProperties) value;
                    le.k_2.g(properties, "properties");
                    String text1 = this.text;
                    // Returns a copy of properties with text in one argument position, paired with
                    // a RunFormat carrying text in its seventh slot.
                    RunProperties copied = RunProperties.copy(properties, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, text1, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, -65537, 255);
                    RunFormat format = new RunFormat(null, null, null, null, null, null, text1, null, null, 1983);
                    return new kotlin.Pair(copied, format);
                }
            case 7:
                {
                    RunProperties properties = (RunProperties) value;
                    le.k_2.g(properties, "properties");
                    String text1 = this.text;
                    RunProperties copied = RunProperties.copy(properties, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, text1, null, null, null, null, null, null, null, null,
                            Integer.MAX_VALUE, 255);
                    // Same pattern as case 6, but text goes to a later RunProperties argument and
                    // the fifth RunFormat slot, with different trailing int arguments.
                    RunFormat format = new RunFormat(null, null, null, null, text1, null, null, null, null, 2031);
                    return new kotlin.Pair(copied, format);
                }
            case 8:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 9:
                {
                    SpellSuggestionCandidate candidate = (SpellSuggestionCandidate) value;
                    le.k_2.g(candidate, "it");
                    String word = candidate.word;
                    // Collects only the letters of text, so digits, punctuation and apostrophes
                    // play no part in the capitalisation test.
                    int[] codePoints = OfficeDocumentUtils.toCodePointArray(text);
                    ArrayList letters = new ArrayList<>();
                    for (int codePoint : codePoints) {
                        Pattern pattern = GraphemeUtils.graphemePattern;
                        if (Character.isLetter(codePoint)) {
                            letters.add(Integer.valueOf(codePoint));
                        }
                    }
                    int[] letterCodePoints = vd.o_2.o1(letters);
                    // With no letters in text the suggestion is returned unchanged.
                    if (letterCodePoints.length != 0) {
                        int first = vd.l_2.p1(letterCodePoints);
                        List rest = vd.l_2.f1(letterCodePoints);
                        scan: {
                            // matches stays true when there are no further letters or all of them
                            // are lowercase; any other letter, uppercase or caseless, clears it.
                            if (!rest.isEmpty()) {
                                Iterator iterator = rest.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break scan;
                                    }
                                } while (Character.isLowerCase(((Number) iterator.next()).intValue()));
                                matches = false;
                            }
                        }
                        // Capitalize the suggestion when the typed word is capitalized
                        if (Character.isUpperCase(first) && matches) {
                            Pattern pattern = GraphemeUtils.graphemePattern;
                            // Only the suggestion's first code point is upper-cased, its length
                            // taken from MediaUtils.charCount. Example: text "Helo" with word
                            // "hello" gives "Hello"; text "HELO" leaves "hello" as it is, because
                            // its later letters are not lowercase.
                            int firstLength = MediaUtils.charCount(Character.codePointAt(word, 0));
                            String head = word.substring(0, firstLength);
                            le.k_2.f(head, "substring(...)");
                            // Locale.ROOT keeps the upper-casing independent of the device locale.
                            String upperHead = head.toUpperCase(Locale.ROOT);
                            le.k_2.f(upperHead, "toUpperCase(...)");
                            String tail = word.substring(firstLength);
                            le.k_2.f(tail, "substring(...)");
                            word = upperHead.concat(tail);
                        }
                    }
                    return word;
                }
            case 10:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 11:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 12:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 13:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 14:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 15:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    // Cases 15 to 17 check the receiver under the clearAndSetSemantics name; 16
                    // and 17 also pass 0 to d3.b0_2.v after setting text.
                    le.k_2.g(scope, "$this$clearAndSetSemantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 16:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$clearAndSetSemantics");
                    d3.b0_2.o(scope, text);
                    d3.b0_2.v(scope, 0);
                    return unit;
                }
            case 17:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$clearAndSetSemantics");
                    d3.b0_2.o(scope, text);
                    d3.b0_2.v(scope, 0);
                    return unit;
                }
            case 18:
                // Compares the argument with text through le.k_2.c; an argument that is not a
                // String fails the cast.
                return le.k_2.c((String) value, text);
            case 19:
                {
                    HeaderFooterReference reference = (HeaderFooterReference) value;
                    le.k_2.g(reference, "it");
                    // Cases 19 and 20 are identical, both comparing the reference's type with
                    // text.
                    return le.k_2.c(reference.type, text);
                }
            case 20:
                {
                    HeaderFooterReference reference = (HeaderFooterReference) value;
                    le.k_2.g(reference, "it");
                    return le.k_2.c(reference.type, text);
                }
            case 21:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 22:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 23:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 24:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 25:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    // Unlike the other semantics cases, d3.b0_2.y is applied with 0 before text is
                    // passed on.
                    d3.b0_2.y(scope, 0);
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 26:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
            case 27:
                {
                    String incoming = (String) value;
                    le.k_2.g(incoming, "it");
                    // When P0 holds for incoming, the longer of incoming and text is kept, with
                    // incoming winning ties: text "ab" and incoming "xyz" give "xyz". Otherwise
                    // concat2 is given text then incoming.
                    if (te.n_2.P0(incoming)) {
                        if (incoming.length() >= text.length()) {
                            text = incoming;
                        }
                    } else {
                        text = DocxXmlUtils.concat2(text, incoming);
                    }
                    return text;
                }
            case 28:
                {
                    kotlin.text.MatchResult match = (kotlin.text.MatchResult) value;
                    le.k_2.g(match, "it");
                    // Returns concat2 of the matched value and text, in that order.
                    return DocxXmlUtils.concat2(match.getValue(), text);
                }
            default:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    le.k_2.g(scope, "$this$semantics");
                    d3.b0_2.o(scope, text);
                    return unit;
                }
        }
    }
}
