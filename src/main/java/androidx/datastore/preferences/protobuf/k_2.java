/*
 * Serves two unrelated parsing jobs, chosen by the constructor, that share the three int fields.
 * Over a j_2 stream it reads protocol-buffer style tagged values: position holds the current tag,
 * nodeCount the end-group tag that ends the current group, and depth a tag read ahead by a
 * repeated-field reader for readTag to hand back. Over a String it is a recursive-descent parser
 * that turns TeX-like math source into a tree of Marker3 nodes, with spacing added between
 * top-level atoms. In that mode position is the character cursor, nodeCount counts created nodes
 * and depth counts script nesting. Errors surface as z_2 in stream mode and as ValidationException
 * in string mode.
 */
package androidx.datastore.preferences.protobuf;

import app.document2.Accent;
import app.document2.BracketPredicate;
import app.document2.Delimited;
import app.document2.Fraction;
import app.document2.FontStyle;
import app.document2.FormulaParser;
import app.document2.Grid;
import app.document2.LambdaAction;
import app.document2.Marker3;
import app.document2.Operator;
import app.document2.RecordTransform;
import app.document2.Root;
import app.document2.Row3;
import app.document2.Scripts;
import app.document2.Space;
import app.document2.Text2;
import app.document2.ValidationException;
import app.ledger.StoreQuery;
import app.viewer3.ConstantProvider;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;
import shared.reader.HashCombiner;
import visit.NodeHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class k_2 {
    /**
     * Holds a j_2, a String or a NodeHandler array depending on the constructor; each method casts
     * it to the type it needs, so a string-parsing method called on a stream-built instance fails
     * with ClassCastException.
     */
    public final Object input;
    /**
     * Stream mode: the full tag last read, whose low three bits are the wire type. String mode:
     * the index of the next unread character.
     */
    public int position;
    /**
     * Stream mode: the end-group tag that readTag treats as the end of the message. String mode:
     * the number of nodes created so far, capped by countNode.
     */
    public int nodeCount;
    /**
     * Stream mode: a tag already consumed by a repeated-field reader and still waiting for
     * readTag, or 0 when none is waiting. String mode: how many scripts are being parsed around
     * the current point.
     */
    public int depth;

    /**
     * Links the reader and the stream both ways: the stream's b field is pointed back at this
     * instance.
     */
    public k_2(j_2 input) {
        this.depth = 0;
        Charset utf8 = x_2.a;
        this.input = input;
        input.b = this;
    }

    /**
     * Appends values from t() to target and accepts both encodings of a repeated field. Wire type
     * 0 means one value per tag occurrence. Wire type 2 means a length followed by values back to
     * back. Any other low-three-bit value in the current tag throws z_2.b().
     */
    public final void readPackedInt64(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 0) {
            // Unpacked form: after each value, stop when input.e() is true. Otherwise read the
            // following tag and carry on only while it repeats the tag in position, so consecutive
            // entries with tag 8 all land in target.
            do {
                ((u0_2) target).add(input.t());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            // A different tag has already been consumed, so it is parked in depth. readTag returns
            // it next instead of reading again, which keeps the tag sequence in step with the
            // stream.
            this.depth = current;
            return;
        }
        if (wt == 2) {
            // Packed form: pos is the offset where the block must end, the current offset d() plus
            // the length read first.
            int length = input.x();
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.t());
                if (input.d() >= pos) {
                    // The loop ends only once d() reaches or passes pos. checkLimit then throws if
                    // the last element ran past the block instead of ending exactly on it.
                    checkLimit(pos);
                    return;
                }
            }
        }
        throw z_2.b();
    }

    /**
     * Strings only come length-delimited, so the tag must have wire type 2. Each entry is read
     * through v() when checkUtf8 is set and through u() otherwise. Entries are collected while the
     * next tag equals the current one, and the first differing tag is parked in depth, as in the
     * packed readers.
     */
    public final void readRepeatedString(w_2 target, boolean checkUtf8) throws IOException {
        j_2 input = (j_2) this.input;
        if ((this.position & 7) != 2) {
            throw z_2.b();
        }
        while (true) {
            String value;
            if (checkUtf8) {
                // position still holds the same tag on every pass, because the loop only continues
                // when the new tag equals it, so this check repeats the one made before the loop.
                checkWireType(2);
                value = input.v();
            } else {
                checkWireType(2);
                value = input.u();
            }
            ((u0_2) target).add(value);
            if (input.e()) {
                return;
            }
            int current = input.w();
            if (current != this.position) {
                this.depth = current;
                return;
            }
        }
    }

    /**
     * Same two-encoding scheme as readPackedInt64, with each element taken from x() and the packed
     * block checked to end exactly at its limit.
     */
    public final void readPackedUInt32(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 0) {
            do {
                ((u0_2) target).add(input.x());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        }
        if (wt == 2) {
            int length = input.x();
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.x());
                if (input.d() >= pos) {
                    checkLimit(pos);
                    return;
                }
            }
        }
        throw z_2.b();
    }

    /**
     * Same two-encoding scheme, with each element taken from y(); the packed block must end
     * exactly at pos.
     */
    public final void readPackedSInt64(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 0) {
            do {
                ((u0_2) target).add(input.y());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        }
        if (wt == 2) {
            int length = input.x();
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.y());
                if (input.d() >= pos) {
                    checkLimit(pos);
                    return;
                }
            }
        }
        throw z_2.b();
    }

    /**
     * Used after packed blocks whose elements can differ in size. The reader must sit exactly at
     * the computed end offset; an element that straddled the end leaves d() beyond it and throws
     * z_2.e().
     */
    public final void checkLimit(int limit) throws z_2 {
        if (((j_2) this.input).d() != limit) {
            throw z_2.e();
        }
    }

    /**
     * The low three bits of the tag in position are its wire type. Tag 18 (binary 10010) is field
     * 2 with wire type 2, so checkWireType(2) passes and checkWireType(0) throws.
     */
    public final void checkWireType(int required) throws y_2 {
        if ((this.position & 7) != required) {
            throw z_2.b();
        }
    }

    /**
     * Parses atoms until end of input, an unconsumed '}', or stopFn returning true; it never
     * consumes that terminator, which is left to the caller. Each atom may take limits or nolimits
     * plus at most one superscript and one subscript. At script depth 0 spacing is then inserted
     * between atoms, and the result is wrapped in a counted Row3.
     */
    public final Row3 parseExpression(int inputDepth, kotlin.jvm.functions.Function0 stopFn) {
        String input = (String) this.input;
        checkDepth(inputDepth);
        ArrayList atoms = new ArrayList();
        // stopFn is checked both before and after whitespace is skipped, so a terminator preceded
        // by spaces is still seen.
        while (this.position < input.length() && input.charAt(this.position) != '}' && !((Boolean) stopFn.invoke())) {
            skipWhitespace();
            if (this.position == input.length() || input.charAt(this.position) == '}' || (Boolean) stopFn.invoke()) {
                break;
            }
            // A script marker with nothing before it, as in ^2 at the start of a group, has no
            // base and is rejected.
            if (input.charAt(this.position) == '^' || input.charAt(this.position) == '_') {
                throw new ValidationException();
            }
            Marker3 base = parseAtom(inputDepth + 1);
            skipWhitespace();
            // Operators default to limits placement. The limits command forces it on and nolimits
            // forces it off; each is looked for once, limits before nolimits.
            boolean limits = base instanceof Operator;
            if (matchCommand("limits")) {
                // Skips the seven characters of the limits command, a backslash plus six letters.
                // matchCommand has already confirmed that no letter follows.
                this.position += 7;
                skipWhitespace();
                limits = true;
            }
            if (matchCommand("nolimits")) {
                // The nolimits command is nine characters long, a backslash plus eight letters.
                this.position += 9;
                skipWhitespace();
                limits = false;
            }
            Marker3 sub = null;
            Marker3 sup = null;
            // Scripts may come in either order, so x_i^2 and x^2_i give the same Scripts node. A
            // second ^ or a second _ on the same base throws.
            while (this.position < input.length() && (input.charAt(this.position) == '^' || input.charAt(this.position) == '_')) {
                char operator = input.charAt(this.position);
                this.position++;
                // depth is raised while the script is parsed, so a nested parseExpression inside
                // it, such as the braces in x^{a+b}, sees depth != 0 and skips the spacing pass.
                // The finally restores depth even when parsing throws.
                this.depth++;
                Marker3 script;
                try {
                    script = parseRequiredAtom(inputDepth + 1);
                } finally {
                    this.depth--;
                }
                if (operator == '^') {
                    if (sup != null) {
                        throw new ValidationException();
                    }
                    sup = script;
                } else {
                    if (sub != null) {
                        throw new ValidationException();
                    }
                    sub = script;
                }
                skipWhitespace();
            }
            // Only a base that actually received a script is wrapped, so the limits flag is
            // dropped for an atom without scripts.
            if (sub != null || sup != null) {
                Scripts scripts = new Scripts(base, sub, sup, limits);
                countNode(scripts);
                base = scripts;
            }
            atoms.add(base);
        }
        // Insert spacing between atoms at the top level only
        if (this.depth == 0) {
            ArrayList spaced = new ArrayList();
            int index = 0;
            for (Object item : atoms) {
                Marker3 atom = (Marker3) item;
                Marker3 prev = null;
                ListIterator lit = spaced.listIterator(spaced.size());
                while (lit.hasPrevious()) {
                    Marker3 p = (Marker3) lit.previous();
                    if (!(p instanceof Space)) {
                        prev = p;
                        break;
                    }
                }
                char prevType = classifyAtom(prev);
                // isLast compares the index in atoms, not in spaced, so it still means the final
                // atom after spaces have been inserted.
                boolean isLast = index == ComposeUtilsKt.lastIndex(atoms);
                char cur = classifyAtom(atom);
                // A binary atom gets 0.22222222 on both sides. It gets none when it is last, or
                // when it follows nothing (n), a binary, a relation, an opening delimiter, a
                // separator, a function or a limits operator. Classes a, b, a give a, space,
                // b-atom, space, a; with class n before it, no space is added.
                if (cur == 'b') {
                    if (!StringUtils.contains("nbrolpf", prevType) && !isLast) {
                        Space space = new Space(0.22222222F);
                        countNode(space);
                        spaced.add(space);
                        spaced.add(atom);
                        Space space2 = new Space(0.22222222F);
                        countNode(space2);
                        spaced.add(space2);
                    } else {
                        spaced.add(atom);
                    }
                } else if (cur == 'a' || cur == 'l' || cur == 'f') {
                    // An ordinary atom, limits operator or function that follows a function or
                    // limits operator gets a 0.16666667 gap, unless spaced already ends with a
                    // Space.
                    if (StringUtils.contains("fl", prevType)) {
                        if (!(CollectionUtils.lastOrNull(spaced) instanceof Space)) {
                            Space space3 = new Space(0.16666667f);
                            countNode(space3);
                            spaced.add(space3);
                        }
                    }
                    spaced.add(atom);
                } else if (cur == 'p') {
                    spaced.add(atom);
                    if (!isLast) {
                        Space space4 = new Space(0.16666667f);
                        countNode(space4);
                        spaced.add(space4);
                    }
                } else if (cur == 'r') {
                    if (!StringUtils.contains("nr", prevType)) {
                        Space space5 = new Space(0.2777778F);
                        countNode(space5);
                        spaced.add(space5);
                        spaced.add(atom);
                    } else {
                        spaced.add(atom);
                    }
                    if (!isLast) {
                        Space space6 = new Space(0.2777778F);
                        countNode(space6);
                        spaced.add(space6);
                    }
                } else {
                    // Opening and closing delimiters and every remaining class are placed with no
                    // added space.
                    spaced.add(atom);
                }
                index++;
            }
            atoms = spaced;
        }
        Row3 grouped = new Row3(atoms);
        // The row itself also counts toward the node limit in countNode.
        countNode(grouped);
        return grouped;
    }

    /**
     * Returns false without calling z when input.e() is true or the current tag equals the
     * end-group tag held in nodeCount. Otherwise the result comes from input.z with the current
     * tag.
     */
    public final boolean isAtEnd() throws IOException {
        if (((j_2) this.input).e() || this.position == this.nodeCount) {
            return false;
        }
        j_2 input = (j_2) this.input;
        return input.z(this.position);
    }

    /**
     * Stops at the first character that ViewerHelpers.isWhitespaceOrSpace rejects, or at the input
     * length, so position never passes the end.
     */
    public final void skipWhitespace() {
        String input = (String) this.input;
        while (this.position < input.length() && ViewerHelpers.isWhitespaceOrSpace(input.charAt(this.position))) {
            this.position++;
        }
    }

    /**
     * Used for command arguments and scripts. Unlike parseAtom it skips leading whitespace first,
     * so both x^ 2 and a command followed by a space before its argument work. A missing argument
     * at end of input throws ValidationException.
     */
    public final Marker3 parseRequiredAtom(int inputDepth) {
        checkDepth(inputDepth);
        skipWhitespace();
        if (this.position >= ((String) this.input).length()) {
            throw new ValidationException();
        }
        return parseAtom(inputDepth);
    }

    /**
     * Consumes one atom starting at position and returns its node, already counted: a single
     * character, a braced group, or a backslash command with its arguments. On success position is
     * left just after the atom.
     */
    public final Marker3 parseAtom(int inputDepth) {
        checkDepth(inputDepth);
        if (this.position >= ((String) this.input).length()) {
            throw new ValidationException();
        }
        char charAt = ((String) this.input).charAt(this.position);
        this.position++;
        FontStyle fontStyle = FontStyle.NORMAL;
        if (charAt != '\\') {
            if (charAt == '^' || charAt == '_') {
                throw new ValidationException();
            }
            // '{' opens a group that is parsed up to its matching '}', which must be present.
            if (charAt != '{') {
                if (charAt == '}') {
                    throw new ValidationException();
                }
                // - and * become the Unicode minus U+2212 and asterisk operator U+2217 in normal
                // face, not the ASCII characters.
                if (charAt == '-') {
                    Text2 text = new Text2("\u2212", fontStyle);
                    countNode(text);
                    return text;
                }
                if (charAt == '*') {
                    Text2 text2 = new Text2("\u2217", fontStyle);
                    countNode(text2);
                    return text2;
                }
                String letter = String.valueOf(charAt);
                // Letters are set in italic and every other character in normal face, so x gives
                // an italic x and 2 an upright 2.
                FontStyle letterFace = Character.isLetter(charAt) ? FontStyle.ITALIC : FontStyle.NORMAL;
                Text2 text3 = new Text2(letter, letterFace);
                countNode(text3);
                return text3;
            }
            // The group is parsed at the same inputDepth with ConstantProvider(15) as stopFn.
            // parseExpression always stops at '}', and that brace is then required here.
            Row3 group = parseExpression(inputDepth, new ConstantProvider(15));
            if (this.position >= ((String) this.input).length() || ((String) this.input).charAt(this.position) != '}') {
                throw new ValidationException();
            }
            this.position++;
            return group;
        }
        // commandStart points at the backslash, so the raw fallbacks below can copy the whole
        // command text.
        int commandStart = this.position - 1;
        // A lone backslash at the very end of the input is shown literally in monospace instead of
        // being rejected.
        if (this.position == ((String) this.input).length()) {
            Text2 text4 = new Text2("\\", FontStyle.MONOSPACE);
            countNode(text4);
            return text4;
        }
        // A single non-letter after the backslash selects a fixed space width, an escaped literal,
        // or a raw fallback.
        if (!Character.isLetter(((String) this.input).charAt(this.position))) {
            char p = ((String) this.input).charAt(this.position);
            this.position++;
            if (p == ',') {
                Space space = new Space(0.17f);
                countNode(space);
                return space;
            }
            if (p == ':') {
                Space space2 = new Space(0.22f);
                countNode(space2);
                return space2;
            }
            if (p == ';') {
                Space space3 = new Space(0.28f);
                countNode(space3);
                return space3;
            }
            if (p == '!') {
                // This form yields a negative width, which pulls the neighbouring atoms closer
                // together.
                Space space4 = new Space(-0.12f);
                countNode(space4);
                return space4;
            }
            if (p == ' ') {
                Space space5 = new Space(0.33f);
                countNode(space5);
                return space5;
            }
            if (p == '>') {
                Space space6 = new Space(0.22222222F);
                countNode(space6);
                return space6;
            }
            // Escaped _, {, } and the characters # through & (that is #, $, % and &) render as
            // themselves through the one-argument Text2 constructor.
            if (p == '_' || p == '{' || p == '}' || (p >= '#' && p < '\'')) {
                Text2 text5 = new Text2(String.valueOf(p));
                countNode(text5);
                return text5;
            }
            // An escaped bar becomes char 8214, the same character readSymbolName returns for that
            // sequence.
            if (p == '|') {
                String s = new StringBuilder().append((char) 8214).toString();
                Text2 text6 = new Text2(s, fontStyle);
                countNode(text6);
                return text6;
            }
            // Any other control symbol, such as a backslash followed by ?, is kept as its
            // two-character source text in monospace.
            String commandToken = ((String) this.input).substring(commandStart, this.position);
            le.k_2.f(commandToken, "substring(...)");
            Text2 text7 = new Text2(commandToken, FontStyle.MONOSPACE);
            countNode(text7);
            return text7;
        }
        // Command names are maximal runs of letters, so alpha2 after a backslash reads the name
        // alpha and leaves 2 for the next atom.
        int nameStart = this.position;
        while (this.position < ((String) this.input).length() && Character.isLetter(((String) this.input).charAt(this.position))) {
            this.position++;
        }
        String name = ((String) this.input).substring(nameStart, this.position);
        le.k_2.f(name, "substring(...)");
        // The symbol table is consulted before any structural command, so a name found there
        // always becomes a single Text2. Names that are also in greekLetters are set in italic.
        String symbol = (String) FormulaParser.symbolMap.get(name);
        if (symbol != null) {
            FontStyle symbolFace = ((Map) FormulaParser.greekLetters).containsKey(name) ? FontStyle.ITALIC : FontStyle.NORMAL;
            Text2 text8 = new Text2(symbol, symbolFace);
            countNode(text8);
            return text8;
        }
        // The three spellings build identical fractions from two required atoms. For frac12 the
        // arguments are 1 and 2, read as separate one-character atoms.
        if (name.equals("frac") || name.equals("dfrac") || name.equals("tfrac")) {
            Marker3 numerator = parseRequiredAtom(inputDepth + 1);
            Marker3 denominator = parseRequiredAtom(inputDepth + 1);
            Fraction fraction = new Fraction(numerator, denominator, true);
            countNode(fraction);
            return fraction;
        }
        // Binomials are fractions built with false in place of true, wrapped in a Delimited with
        // parentheses; that makes two counted nodes.
        if (name.equals("binom") || name.equals("dbinom") || name.equals("tbinom")) {
            Marker3 numerator2 = parseRequiredAtom(inputDepth + 1);
            Marker3 denominator2 = parseRequiredAtom(inputDepth + 1);
            Fraction fraction2 = new Fraction(numerator2, denominator2, false);
            countNode(fraction2);
            Delimited delimited = new Delimited("(", fraction2, ")");
            countNode(delimited);
            return delimited;
        }
        // An optional index in square brackets, as in sqrt[3]{x}, is parsed as an expression and
        // must be closed by ']'. Without it the index stays null.
        if (name.equals("sqrt")) {
            skipWhitespace();
            Row3 index = null;
            if (this.position < ((String) this.input).length() && ((String) this.input).charAt(this.position) == '[') {
                this.position++;
                index = parseExpression(inputDepth + 1, new BracketPredicate(this, 0));
                if (this.position >= ((String) this.input).length() || ((String) this.input).charAt(this.position) != ']') {
                    throw new ValidationException();
                }
                this.position++;
            }
            Marker3 radicand = parseRequiredAtom(inputDepth + 1);
            Root root = new Root(radicand, index);
            countNode(root);
            return root;
        }
        Object bigOperators = FormulaParser.bigOperators;
        // Big operators and limit operators differ only in the flag given to Operator, true or
        // false. The value the map holds for the name becomes the operator's text.
        if (((Map) bigOperators).containsKey(name)) {
            String symbolKey = (String) MapUtils.getValue(name, (Map) bigOperators);
            Operator operator = new Operator(symbolKey, true);
            countNode(operator);
            return operator;
        }
        Object limitOperators = FormulaParser.limitOperators;
        if (((Map) limitOperators).containsKey(name)) {
            String symbolKey2 = (String) MapUtils.getValue(name, (Map) limitOperators);
            Operator operatorSymbol = new Operator(symbolKey2, false);
            countNode(operatorSymbol);
            return operatorSymbol;
        }
        // Text commands keep their braced content as one Text2 without parsing it as math, so
        // spaces and letters inside stay exactly as typed.
        if (name.equals("text") || name.equals("textrm") || name.equals("mbox")) {
            String textContent = readBracedGroup(inputDepth + 1);
            Text2 textNode = new Text2(textContent, fontStyle);
            countNode(textNode);
            return textNode;
        }
        // The * must come right after the name, with no whitespace in between. The braced name
        // then goes through whitespacePattern.replace with RecordTransform(17) before use.
        if (name.equals("operatorname")) {
            boolean hasStar = this.position < ((String) this.input).length() && ((String) this.input).charAt(this.position) == '*';
            if (hasStar) {
                this.position++;
            }
            String opName = readBracedGroup(inputDepth + 1);
            String opName2 = FormulaParser.whitespacePattern.replace(opName, new RecordTransform(17));
            // A processed name that still contains a backslash falls back to the command's source
            // text in monospace. Otherwise the starred form becomes a non-limits Operator and the
            // plain form normal text.
            if (!StringUtils.contains(opName2, '\\')) {
                if (hasStar) {
                    Operator operator2 = new Operator(opName2, false);
                    countNode(operator2);
                    return operator2;
                }
                Text2 textNode2 = new Text2(opName2, fontStyle);
                countNode(textNode2);
                return textNode2;
            }
            String commandToken2 = ((String) this.input).substring(commandStart, this.position);
            le.k_2.f(commandToken2, "substring(...)");
            Text2 text9 = new Text2(commandToken2, FontStyle.MONOSPACE);
            countNode(text9);
            return text9;
        }
        if (name.equals("textbf")) {
            String textContent2 = readBracedGroup(inputDepth + 1);
            Text2 textNode3 = new Text2(textContent2, FontStyle.BOLD);
            countNode(textNode3);
            return textNode3;
        }
        if (name.equals("textit")) {
            String textContent3 = readBracedGroup(inputDepth + 1);
            Text2 textNode4 = new Text2(textContent3, FontStyle.ITALIC);
            countNode(textNode4);
            return textNode4;
        }
        // These commands parse one atom and restyle every Text2 leaf inside it through mapLeaves.
        // The face starts as NORMAL, so mathrm, mathsf and mathtt all come out upright.
        if (name.equals("mathrm") || name.equals("mathbf") || name.equals("mathit") || name.equals("mathsf") || name.equals("mathtt") || name.equals("boldsymbol") || name.equals("bm")) {
            Marker3 argument = parseRequiredAtom(inputDepth + 1);
            int hashCode = name.hashCode();
            FontStyle face = fontStyle;
            // The hashCode switch, with an equals guard in each case, picks the face: mathbf, bm
            // and boldsymbol give BOLD, mathit gives ITALIC, and any other name leaves the face
            // unchanged.
            switch (hashCode) {
                case -1081249460:
                    if (!name.equals("mathbf")) {
                        break;
                    } else {
                        face = FontStyle.BOLD;
                        break;
                    }
                case -1081249229:
                    if (!name.equals("mathit")) {
                        break;
                    } else {
                        face = FontStyle.ITALIC;
                        break;
                    }
                case 3147:
                    if (!name.equals("bm")) {
                        break;
                    } else {
                        face = FontStyle.BOLD;
                        break;
                    }
                case 366016605:
                    if (!name.equals("boldsymbol")) {
                        break;
                    } else {
                        face = FontStyle.BOLD;
                        break;
                    }
                default:
            }
            le.k_2.g(argument, "value");
            // The tree rebuilt by mapLeaves is returned without countNode, so restyling adds
            // nothing to the node count beyond the argument's own nodes.
            return mapLeaves(argument, new LambdaAction(0, face));
        }
        // These three also go through mapLeaves, with a StoreQuery built from the command name.
        if (name.equals("mathbb") || name.equals("mathcal") || name.equals("mathfrak")) {
            Marker3 argument2 = parseRequiredAtom(inputDepth + 1);
            return mapLeaves(argument2, new StoreQuery(name, 28));
        }
        // Accents store the command name as their mark. overline, widehat and widetilde below
        // reuse the marks bar, hat and tilde.
        if (name.equals("hat") || name.equals("bar") || name.equals("vec") || name.equals("dot") || name.equals("ddot") || name.equals("tilde") || name.equals("underline")) {
            Marker3 b = parseRequiredAtom(inputDepth + 1);
            Accent accent = new Accent(name, b);
            countNode(accent);
            return accent;
        }
        if (name.equals("overline")) {
            Marker3 b2 = parseRequiredAtom(inputDepth + 1);
            Accent overline = new Accent("bar", b2);
            countNode(overline);
            return overline;
        }
        if (name.equals("widehat")) {
            Marker3 b3 = parseRequiredAtom(inputDepth + 1);
            Accent wide = new Accent("hat", b3);
            countNode(wide);
            return wide;
        }
        if (name.equals("widetilde")) {
            Marker3 b4 = parseRequiredAtom(inputDepth + 1);
            Accent wideTilde = new Accent("tilde", b4);
            countNode(wideTilde);
            return wideTilde;
        }
        // Size commands and middle emit their delimiter as plain text. If readSymbolName throws,
        // the cursor is restored and a zero-width Space is produced, so the following text is
        // parsed normally. A '.' delimiter also gives a zero-width Space, because readSymbolName
        // maps it to an empty string.
        if (FormulaParser.delimiterSizeCommands.contains(name) || name.equals("middle")) {
            int saved = this.position;
            String delimiter;
            try {
                delimiter = readSymbolName();
            } catch (ValidationException rz) {
                this.position = saved;
                delimiter = "";
            }
            Marker3 node = delimiter.length() == 0 ? new Space(0.0f) : new Text2(delimiter, fontStyle);
            countNode(node);
            return node;
        }
        // These commands are accepted but produce only zero-width spaces, so they have no visible
        // effect on the output.
        if (name.equals("displaystyle") || name.equals("textstyle") || name.equals("scriptstyle") || name.equals("nonumber") || name.equals("notag") || name.equals("hline")) {
            Space s2 = new Space(0.0f);
            countNode(s2);
            return s2;
        }
        // The label argument is read in full, so its braces are consumed, and then discarded.
        if (name.equals("label")) {
            readBracedGroup(inputDepth + 1);
            Space s3 = new Space(0.0f);
            countNode(s3);
            return s3;
        }
        // quad is one unit wide and qquad two units.
        if (name.equals("quad")) {
            Space quad = new Space(1.0F);
            countNode(quad);
            return quad;
        }
        if (name.equals("qquad")) {
            Space qquad = new Space(2.0F);
            countNode(qquad);
            return qquad;
        }
        // Reads an opening delimiter and parses the body with BracketPredicate(this, 1) as stopFn.
        // The right command (six characters, skipped) and its own delimiter must then follow, or
        // the parse throws. left( x right) gives a Delimited with ( and ).
        if (name.equals("left")) {
            String left = readSymbolName();
            Row3 body = parseExpression(inputDepth + 1, new BracketPredicate(this, 1));
            if (!matchCommand("right")) {
                throw new ValidationException();
            }
            this.position += 6;
            String right = readSymbolName();
            Delimited delimited2 = new Delimited(left, body, right);
            countNode(delimited2);
            return delimited2;
        }
        // Names listed in functionNames become upright text, which classifyAtom later marks as 'f'
        // for spacing.
        if (FormulaParser.functionNames.contains(name)) {
            Text2 textNode5 = new Text2(name, fontStyle);
            countNode(textNode5);
            return textNode5;
        }
        if (!name.equals("begin")) {
            // Unknown command: consume its braced arguments and keep the source text
            while (true) {
                // Whitespace is only consumed when a '{' follows it; otherwise scan is dropped and
                // position stays right after the name. For foo{a}{b} c after a backslash, the text
                // returned is the command with both arguments, and " c" is left unread.
                int scan = this.position;
                while (scan < ((String) this.input).length() && ViewerHelpers.isWhitespaceOrSpace(((String) this.input).charAt(scan))) {
                    scan++;
                }
                if (scan == ((String) this.input).length() || ((String) this.input).charAt(scan) != '{') {
                    break;
                }
                this.position = scan + 1;
                int braceDepth = 1;
                while (this.position < ((String) this.input).length() && braceDepth > 0) {
                    char current = ((String) this.input).charAt(this.position);
                    this.position++;
                    // A backslash escapes the next character, so escaped braces inside an argument
                    // do not change braceDepth.
                    if (current == '\\' && this.position < ((String) this.input).length()) {
                        this.position++;
                    } else if (current == '{') {
                        braceDepth++;
                        // Nesting inside the argument is bounded, together with inputDepth, by the
                        // same limit of 32 that checkDepth applies.
                        if (braceDepth + inputDepth > 32) {
                            throw new ValidationException();
                        }
                    } else if (current == '}') {
                        braceDepth--;
                    }
                }
                // Input that ends inside an argument leaves braceDepth above zero and is rejected.
                if (braceDepth != 0) {
                    throw new ValidationException();
                }
            }
            String passthrough = ((String) this.input).substring(commandStart, this.position);
            le.k_2.f(passthrough, "substring(...)");
            Text2 ignored = new Text2(passthrough, FontStyle.MONOSPACE);
            countNode(ignored);
            return ignored;
        }
        // The environment name is read as raw text and its shape is looked up in
        // FormulaParser.environments.
        String environmentName = readBracedGroup(inputDepth + 1);
        checkDepth(inputDepth + 1);
        String shape = (String) ((Map) FormulaParser.environments).get(environmentName);
        // An unknown environment is returned as the literal begin{name} text in monospace; its
        // body is not consumed here.
        if (shape == null) {
            String fallback = HashUtils.concat("\\begin{", environmentName, "}");
            Text2 raw = new Text2(fallback, FontStyle.MONOSPACE);
            countNode(raw);
            return raw;
        }
        // For alignat, alignedat and array, with or without a trailing *, the first braced group
        // after the name is read and discarded.
        if (ArrayUtils.toList(new String[]{"alignat", "alignedat", "array"}).contains(StringUtils.removeSuffix(environmentName, "*"))) {
            readBracedGroup(inputDepth + 2);
        }
        // An equation-shaped environment is a single row: its body is parsed, and the end command
        // with the same name must follow.
        if (shape.equals("equation")) {
            Row3 equationRow = parseExpression(inputDepth + 2, new BracketPredicate(this, 2));
            expectEnvironmentEnd(this, inputDepth + 1, environmentName);
            return equationRow;
        }
        // Other shapes build a grid. rows holds the finished rows and cells the row in progress;
        // each pass parses one cell and then looks at what stopped it.
        ArrayList rows = new ArrayList();
        ArrayList cells = new ArrayList();
        while (this.position < ((String) this.input).length()) {
            Marker3 cell = parseExpression(inputDepth + 2, new BracketPredicate(this, 3));
            cells.add(cell);
            // A double backslash closes the current row and starts a new one.
            if (StringUtils2.startsWith((String) this.input, false, "\\\\", this.position)) {
                int after = this.position + 2;
                this.position = after;
                Set binaryOperators = FormulaParser.binaryOperators;
                // stepBack stays -1 unless a complete bracketed length follows; only in that case
                // is position moved past it.
                int stepBack = -1;
                // Skip an optional spacing argument such as [1.5em] after a row break
                if (after < ((String) this.input).length() && ((String) this.input).charAt(after) == '[') {
                    after++;
                    while (after < ((String) this.input).length() && FormulaParser.isWhitespace(((String) this.input).charAt(after))) {
                        after++;
                    }
                    if (after < ((String) this.input).length() && ((String) this.input).charAt(after) == '-') {
                        after++;
                    }
                    // mantissaDigits counts the digits of the last run and is reset at a '.', so a
                    // length with a point needs a digit after it. [1.5em], [3em] and [.5em] are
                    // skipped, while [1.em] is not.
                    int mantissaDigits = 0;
                    while (after < ((String) this.input).length() && '0' <= ((String) this.input).charAt(after) && ((String) this.input).charAt(after) < ':') {
                        after++;
                        mantissaDigits++;
                    }
                    if (after < ((String) this.input).length() && ((String) this.input).charAt(after) == '.') {
                        after++;
                        mantissaDigits = 0;
                        while (after < ((String) this.input).length() && '0' <= ((String) this.input).charAt(after) && ((String) this.input).charAt(after) < ':') {
                            after++;
                            mantissaDigits++;
                        }
                    }
                    if (mantissaDigits != 0) {
                        while (after < ((String) this.input).length() && FormulaParser.isWhitespace(((String) this.input).charAt(after))) {
                            after++;
                        }
                        // The unit must be exactly two lowercase letters, tested as 'a' up to but
                        // not including '{', followed by optional whitespace and ']'.
                        if (after + 1 < ((String) this.input).length() && 'a' <= ((String) this.input).charAt(after) && ((String) this.input).charAt(after) < '{' && 'a' <= ((String) this.input).charAt(after + 1) && ((String) this.input).charAt(after + 1) < '{') {
                            after += 2;
                            while (after < ((String) this.input).length() && FormulaParser.isWhitespace(((String) this.input).charAt(after))) {
                                after++;
                            }
                            if (after < ((String) this.input).length() && ((String) this.input).charAt(after) == ']') {
                                stepBack = after + 1;
                            }
                        }
                    }
                }
                // When no length is recognised, position stays just past the row break, and any
                // bracket text becomes part of the next cell.
                if (stepBack >= 0) {
                    this.position = stepBack;
                }
                rows.add(cells);
                cells = new ArrayList();
            } else {
                // & ends a cell within the row. Anything else that stopped the cell must be the
                // end command, or the input is malformed.
                if (this.position < ((String) this.input).length() && ((String) this.input).charAt(this.position) == '&') {
                    this.position++;
                } else {
                    if (!matchCommand("end")) {
                        throw new ValidationException();
                    }
                    expectEnvironmentEnd(this, inputDepth + 1, environmentName);
                    // A trailing row break leaves a final row whose last cell is empty. That row
                    // is dropped when its last cell is a Row3 holding nothing or only Space nodes,
                    // unless no row has been completed yet. So a&b, row break, c&d, row break, end
                    // gives two rows, and an empty environment still gives one row.
                    Marker3 lastCell = (Marker3) CollectionUtils.last(cells);
                    boolean lastCellEmpty = false;
                    if (lastCell instanceof Row3) {
                        List kids = ((Row3) lastCell).children;
                        if (kids.isEmpty()) {
                            lastCellEmpty = true;
                        } else {
                            lastCellEmpty = true;
                            Iterator<Object> it = kids.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Object next = it.next();
                                if (!(next instanceof Space)) {
                                    lastCellEmpty = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (rows.isEmpty() || !lastCellEmpty) {
                        rows.add(cells);
                    }
                    // The shape from the environments table is stored as the grid's environment.
                    Grid grid = new Grid(rows, shape);
                    countNode(grid);
                    return grid;
                }
            }
        }
        // Reaching the end of input before the end command throws.
        throw new ValidationException();
    }

    /**
     * True when a backslash and name start at position and the next character is not a letter, or
     * the input ends there. That is why "end" does not match endgroup. position is not moved;
     * callers skip 1 + name length themselves.
     */
    public final boolean matchCommand(String name) {
        String input = (String) this.input;
        if (StringUtils2.startsWith(input, false, "\\" + name, this.position)) {
            return HashCombiner.addLength(this.position, 1, name) == ((String) this.input).length() || !Character.isLetter(((String) this.input).charAt(this.position + name.length() + 1));
        }
        return false;
    }

    /**
     * Reads one delimiter after optional whitespace: a plain character, a control symbol, or a
     * named command mapped through delimiterSymbols. A '.' gives an empty string and an escaped
     * bar gives char 8214. An unknown name or end of input throws.
     */
    public final String readSymbolName() {
        skipWhitespace();
        if (this.position >= ((String) this.input).length()) {
            throw new ValidationException();
        }
        if (((String) this.input).charAt(this.position) != '\\') {
            String s = String.valueOf(((String) this.input).charAt(this.position));
            this.position++;
            return le.k_2.c(s, ".") ? "" : s;
        }
        int nameStart = this.position + 1;
        this.position = nameStart;
        if (nameStart < ((String) this.input).length() && !Character.isLetter(((String) this.input).charAt(this.position))) {
            String s2 = String.valueOf(((String) this.input).charAt(this.position));
            this.position++;
            return le.k_2.c(s2, "|") ? new StringBuilder().append((char) 8214).toString() : s2;
        }
        // Named delimiters are maximal letter runs; langle, for example, must be a key of
        // delimiterSymbols or the read throws.
        while (this.position < ((String) this.input).length() && Character.isLetter(((String) this.input).charAt(this.position))) {
            this.position++;
        }
        Object delimiterSymbols = FormulaParser.delimiterSymbols;
        String substring = ((String) this.input).substring(nameStart, this.position);
        le.k_2.f(substring, "substring(...)");
        String str = (String) ((Map) delimiterSymbols).get(substring);
        if (str == null) {
            throw new ValidationException();
        }
        return str;
    }

    /**
     * Returns the field number of the next tag, using a tag parked in depth first and clearing
     * depth to 0 when it does. The full tag stays in position for wire-type checks; tag 26 gives
     * field 3 (26 >>> 3) with wire type 2.
     */
    public final int readTag() throws IOException {
        if (this.depth != 0) {
            this.position = this.depth;
            this.depth = 0;
        } else {
            this.position = ((j_2) this.input).w();
        }
        // A zero tag, or the end-group tag saved in nodeCount, ends the current message and is
        // reported as Integer.MAX_VALUE.
        if (this.position == 0 || this.position == this.nodeCount) {
            return Integer.MAX_VALUE;
        }
        int v = this.position;
        return v >>> 3;
    }

    /**
     * Builds the expected end-group tag from the current field number with wire type 4; field 3
     * gives 28. It is stored in nodeCount so readTag stops on it while schema.h reads the group
     * body.
     */
    public final void readGroupMessage(Object msg, w0_2 schema, n_2 extensionRegistry) throws IOException {
        int outerEndGroupTag = this.nodeCount;
        this.nodeCount = ((this.position >>> 3) << 3) | 4;
        try {
            schema.h(msg, this, extensionRegistry);
            // schema.h must finish with position on exactly that end tag; anything else means the
            // group was not closed.
            if (this.position != this.nodeCount) {
                throw new z_2("Failed to parse the message.");
            }
        } finally {
            // The outer group's end tag is restored even on failure, so nested groups unwind in
            // order.
            this.nodeCount = outerEndGroupTag;
        }
    }

    /**
     * Reads a length-prefixed message body. input.a works as a nesting counter capped at 100; it
     * is raised before schema.h and lowered after. The value returned by g(length) is kept and
     * handed back to f once the body has been read.
     */
    public final void readNestedMessage(Object msg, w0_2 schema, n_2 extensionRegistry) throws IOException {
        j_2 input = (j_2) this.input;
        int length = input.x();
        if (input.a >= 100) {
            throw new z_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int oldLimit = input.g(length);
        input.a++;
        schema.h(msg, this, extensionRegistry);
        input.a(0);
        input.a--;
        input.f(oldLimit);
    }

    /**
     * Every node the math parser creates passes through here. The 2049th call in one parse throws,
     * and the node argument itself is not inspected.
     */
    public final void countNode(Marker3 node) {
        this.nodeCount++;
        if (this.nodeCount > 2048) {
            throw new ValidationException();
        }
    }

    /**
     * Returns the raw text between a '{' (after optional whitespace) and its matching '}', leaving
     * the cursor after that brace. A backslash followed by any of { } \ $ % # _ & is replaced by
     * that character; other backslashes are kept, so {a\{b\alpha} gives a{b\alpha. Inner braces
     * are copied as they are.
     */
    public final String readBracedGroup(int inputDepth) {
        checkDepth(inputDepth);
        skipWhitespace();
        if (this.position >= ((String) this.input).length() || ((String) this.input).charAt(this.position) != '{') {
            throw new ValidationException();
        }
        this.position++;
        StringBuilder sb = new StringBuilder();
        int braceDepth = 1;
        while (this.position < ((String) this.input).length()) {
            char current = ((String) this.input).charAt(this.position);
            this.position++;
            if (current == '\\' && this.position < ((String) this.input).length() && StringUtils.contains("{}\\$%#_&", ((String) this.input).charAt(this.position))) {
                sb.append(((String) this.input).charAt(this.position));
                this.position++;
            } else if (current == '{') {
                braceDepth++;
                // Brace nesting plus inputDepth may not exceed 32, the limit checkDepth also
                // enforces.
                if (braceDepth + inputDepth > 32) {
                    throw new ValidationException();
                }
                sb.append(current);
            } else if (current == '}') {
                braceDepth--;
                if (braceDepth == 0) {
                    String string = sb.toString();
                    le.k_2.f(string, "toString(...)");
                    return string;
                }
                sb.append(current);
            } else {
                sb.append(current);
            }
        }
        // The input ended before the matching closing brace.
        throw new ValidationException();
    }

    /**
     * Same two-encoding scheme, with each element taken from h() and the packed block checked to
     * end exactly at pos.
     */
    public final void readPackedBool(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 0) {
            do {
                ((u0_2) target).add(input.h());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        }
        if (wt == 2) {
            int length = input.x();
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.h());
                if (input.d() >= pos) {
                    checkLimit(pos);
                    return;
                }
            }
        }
        throw z_2.b();
    }

    /**
     * Requires a length-delimited tag and returns the result of i().
     */
    public final g_2 readBytes() throws IOException {
        checkWireType(2);
        return ((j_2) this.input).i();
    }

    /**
     * Collects entries while the next tag repeats the current one. The wire type is checked before
     * the loop and again inside readBytes for every entry.
     */
    public final void readRepeatedBytes(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        if ((this.position & 7) != 2) {
            throw z_2.b();
        }
        while (true) {
            g_2 bytes = readBytes();
            ((u0_2) target).add(bytes);
            if (input.e()) {
                return;
            }
            int current = input.w();
            if (current != this.position) {
                this.depth = current;
                return;
            }
        }
    }

    /**
     * Unpacked elements use wire type 1. The packed length must be a multiple of 8, so 24 holds
     * three values, and unlike the readers that call checkLimit, the loop just stops at pos.
     */
    public final void readPackedDouble(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 1) {
            do {
                ((u0_2) target).add(input.j());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        }
        if (wt == 2) {
            int length = input.x();
            if ((length & 7) != 0) {
                throw new z_2("Failed to parse the message.");
            }
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.j());
                if (input.d() >= pos) {
                    return;
                }
            }
        } else {
            throw z_2.b();
        }
    }

    /**
     * Same two-encoding scheme, with each element taken from k() and the packed block checked to
     * end exactly at pos.
     */
    public final void readPackedInt32(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 0) {
            do {
                ((u0_2) target).add(input.k());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        }
        if (wt == 2) {
            int length = input.x();
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.k());
                if (input.d() >= pos) {
                    checkLimit(pos);
                    return;
                }
            }
        }
        throw z_2.b();
    }

    /**
     * Reads one singular value for fieldType, dispatching on its ordinal. Each case first checks
     * the tag's wire type (0, 1, 2 or 5) and returns the value boxed. Ordinal 9 and any unlisted
     * ordinal throw IllegalArgumentException.
     */
    public final Object readField(r1_2 fieldType, Class messageType, n_2 extensionRegistry) throws IOException {
        j_2 input = (j_2) this.input;
        switch (fieldType.ordinal()) {
            case 0:
                checkWireType(1);
                return Double.valueOf(input.j());
            case 1:
                checkWireType(5);
                return Float.valueOf(input.n());
            case 2:
                checkWireType(0);
                return Long.valueOf(input.p());
            case 3:
                checkWireType(0);
                return Long.valueOf(input.y());
            case 4:
                checkWireType(0);
                return Integer.valueOf(input.o());
            case 5:
                checkWireType(1);
                return Long.valueOf(input.m());
            case 6:
                checkWireType(5);
                return Integer.valueOf(input.l());
            case 7:
                checkWireType(0);
                return Boolean.valueOf(input.h());
            case 8:
                checkWireType(2);
                return input.v();
            case 9:
            default:
                throw new IllegalArgumentException("unsupported field type.");
            case 10:
                checkWireType(2);
                // The schema for messageType supplies a new instance through i().
                // readNestedMessage fills it, and schema.c is applied before it is returned.
                w0_2 schema = t0_2.c.a(messageType);
                v_2 subBuilder = schema.i();
                readNestedMessage(subBuilder, schema, extensionRegistry);
                schema.c(subBuilder);
                return subBuilder;
            case 11:
                // The wire-type check for this case happens inside readBytes.
                return readBytes();
            case 12:
                checkWireType(0);
                return Integer.valueOf(input.x());
            case 13:
                checkWireType(0);
                return Integer.valueOf(input.k());
            case 14:
                checkWireType(5);
                return Integer.valueOf(input.q());
            case 15:
                checkWireType(1);
                long v = input.r();
                return Long.valueOf(v);
            case 16:
                checkWireType(0);
                return Integer.valueOf(input.s());
            case 17:
                checkWireType(0);
                return Long.valueOf(input.t());
        }
    }

    /**
     * Accepts packed elements (wire type 2, length a multiple of 4) or unpacked ones (wire type
     * 5), each taken from l().
     */
    public final void readPackedFixed32(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 2) {
            int length = input.x();
            if ((length & 3) != 0) {
                throw new z_2("Failed to parse the message.");
            }
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.l());
                if (input.d() >= pos) {
                    return;
                }
            }
        } else if (wt == 5) {
            do {
                ((u0_2) target).add(input.l());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        } else {
            throw z_2.b();
        }
    }

    /**
     * Accepts unpacked elements with wire type 1, or a packed block whose length is a multiple of
     * 8, each taken from m().
     */
    public final void readPackedFixed64(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 1) {
            do {
                ((u0_2) target).add(input.m());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        }
        if (wt == 2) {
            int length = input.x();
            if ((length & 7) != 0) {
                throw new z_2("Failed to parse the message.");
            }
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.m());
                if (input.d() >= pos) {
                    return;
                }
            }
        } else {
            throw z_2.b();
        }
    }

    /**
     * Accepts a packed block whose length is a multiple of 4, or unpacked elements with wire type
     * 5, each taken from n().
     */
    public final void readPackedFloat(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 2) {
            int length = input.x();
            if ((length & 3) != 0) {
                throw new z_2("Failed to parse the message.");
            }
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.n());
                if (input.d() >= pos) {
                    return;
                }
            }
        } else if (wt == 5) {
            do {
                ((u0_2) target).add(input.n());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        } else {
            throw z_2.b();
        }
    }

    /**
     * Same two-encoding scheme, with each element taken from o() and the packed block checked to
     * end exactly at pos.
     */
    public final void readPackedEnum(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 0) {
            do {
                ((u0_2) target).add(input.o());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        }
        if (wt == 2) {
            int length = input.x();
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.o());
                if (input.d() >= pos) {
                    checkLimit(pos);
                    return;
                }
            }
        }
        throw z_2.b();
    }

    /**
     * Same two-encoding scheme, with each element taken from p() and the packed block checked to
     * end exactly at pos.
     */
    public final void readPackedUInt64(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 0) {
            do {
                ((u0_2) target).add(input.p());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        }
        if (wt == 2) {
            int length = input.x();
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.p());
                if (input.d() >= pos) {
                    checkLimit(pos);
                    return;
                }
            }
        }
        throw z_2.b();
    }

    /**
     * Accepts a packed block whose length is a multiple of 4, or unpacked elements with wire type
     * 5, each taken from q().
     */
    public final void readPackedSFixed32(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 2) {
            int length = input.x();
            if ((length & 3) != 0) {
                throw new z_2("Failed to parse the message.");
            }
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.q());
                if (input.d() >= pos) {
                    return;
                }
            }
        } else if (wt == 5) {
            do {
                ((u0_2) target).add(input.q());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        } else {
            throw z_2.b();
        }
    }

    /**
     * Accepts unpacked elements with wire type 1, or a packed block whose length is a multiple of
     * 8, each taken from r().
     */
    public final void readPackedSFixed64(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 1) {
            do {
                ((u0_2) target).add(input.r());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        }
        if (wt == 2) {
            int length = input.x();
            if ((length & 7) != 0) {
                throw new z_2("Failed to parse the message.");
            }
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.r());
                if (input.d() >= pos) {
                    return;
                }
            }
        } else {
            throw z_2.b();
        }
    }

    /**
     * Same two-encoding scheme, with each element taken from s() and the packed block checked to
     * end exactly at pos.
     */
    public final void readPackedSInt32(w_2 target) throws IOException {
        j_2 input = (j_2) this.input;
        int wt = this.position & 7;
        int current;
        if (wt == 0) {
            do {
                ((u0_2) target).add(input.s());
                if (input.e()) {
                    return;
                }
                current = input.w();
            } while (current == this.position);
            this.depth = current;
            return;
        }
        if (wt == 2) {
            int length = input.x();
            int pos = input.d() + length;
            while (true) {
                ((u0_2) target).add(input.s());
                if (input.d() >= pos) {
                    checkLimit(pos);
                    return;
                }
            }
        }
        throw z_2.b();
    }

    /**
     * Depth 32 is the deepest accepted and 33 throws. Nested atoms and arguments pass inputDepth +
     * 1, so this limit bounds the recursion of the math parser.
     */
    public static void checkDepth(int inputDepth) {
        if (inputDepth > 32) {
            throw new ValidationException();
        }
    }

    /**
     * The cursor, node count and script depth all start at their default of zero, ready to parse
     * source.
     */
    public k_2(String source) {
        le.k_2.g(source, "source");
        this.input = source;
    }

    /**
     * Consumes the end command (four characters) and its braced name, which must equal the name
     * read after begin; closing matrix with pmatrix throws.
     */
    public static final void expectEnvironmentEnd(k_2 parser, int i, String str) {
        if (!parser.matchCommand("end")) {
            throw new ValidationException();
        }
        parser.position += 4;
        if (!parser.readBracedGroup(i + 1).equals(str)) {
            throw new ValidationException();
        }
    }

    /**
     * Stores the handler array as input, with position and nodeCount starting at -1 instead of 0.
     */
    public k_2(NodeHandler... handlers) {
        this.position = -1;
        this.nodeCount = -1;
        this.depth = 0;
        this.input = handlers;
    }

    /**
     * Maps a node to the one-letter classes used by the spacing pass: n none, b binary, r
     * relation, f function, o and c opening and closing delimiters, p separator, l limits
     * operator, a ordinary. The tests run in that order, so text found in both the binary and
     * relation sets is 'b'.
     */
    public static final char classifyAtom(Marker3 atom) {
        if (atom == null) {
            return 'n';
        }
        // Monospace text, which the parser produces for its raw fallbacks, is never b, r or f, but
        // it can still be o, c or p.
        if ((atom instanceof Text2) && ((Text2) atom).face != FontStyle.MONOSPACE) {
            Text2 text = (Text2) atom;
            if (FormulaParser.binaryOperators.contains(text.value)) {
                return 'b';
            }
        }
        if ((atom instanceof Text2) && ((Text2) atom).face != FontStyle.MONOSPACE) {
            Text2 text = (Text2) atom;
            if (FormulaParser.relationOperators.contains(text.value)) {
                return 'r';
            }
        }
        // Only NORMAL-face text can be a function, so a function name set in italic counts as
        // ordinary.
        if ((atom instanceof Text2) && ((Text2) atom).face == FontStyle.NORMAL) {
            Text2 text = (Text2) atom;
            if (FormulaParser.functionNames.contains(text.value)) {
                return 'f';
            }
        }
        if ((atom instanceof Text2) && FormulaParser.openDelimiters.contains(((Text2) atom).value)) {
            return 'o';
        }
        if ((atom instanceof Text2) && FormulaParser.closeDelimiters.contains(((Text2) atom).value)) {
            return 'c';
        }
        if ((atom instanceof Text2) && FormulaParser.separators.contains(((Text2) atom).value)) {
            return 'p';
        }
        if (atom instanceof Operator) {
            return 'l';
        }
        // A scripted operator or function, such as sum_i or sin^2, keeps class l, so the atom
        // after it still gets the 0.16666667 gap.
        if (atom instanceof Scripts) {
            Marker3 scriptsBase = ((Scripts) atom).base;
            if ((scriptsBase instanceof Operator) || classifyAtom(scriptsBase) == 'f') {
                return 'l';
            }
        }
        return 'a';
    }

    /**
     * Rebuilds a tree bottom-up, replacing each Text2 leaf with what transform returns and copying
     * structural nodes around their mapped children. Space, Operator and any other node type are
     * returned unchanged. The input tree is not modified, and the new nodes never go through
     * countNode.
     */
    public static Marker3 mapLeaves(Marker3 marker3, kotlin.jvm.functions.Function1 transform) {
        le.k_2.g(marker3, "value");
        if (marker3 instanceof Text2) {
            return (Marker3) transform.invoke(marker3);
        }
        if (marker3 instanceof Row3) {
            List chs = ((Row3) marker3).children;
            ArrayList mappedChildren = new ArrayList(CollectionUtils2.collectionSizeOrDefault(chs, 10));
            for (Object ch : chs) {
                mappedChildren.add(mapLeaves((Marker3) ch, transform));
            }
            return new Row3(mappedChildren);
        }
        if (marker3 instanceof Fraction) {
            Fraction fraction = (Fraction) marker3;
            Marker3 numerator = mapLeaves(fraction.numerator, transform);
            Marker3 denominator = mapLeaves(fraction.denominator, transform);
            boolean bar = fraction.bar;
            le.k_2.g(numerator, "numerator");
            le.k_2.g(denominator, "denominator");
            return new Fraction(numerator, denominator, bar);
        }
        if (marker3 instanceof Root) {
            Root root = (Root) marker3;
            Marker3 index = null;
            Marker3 body = mapLeaves(root.body, transform);
            Marker3 rootIndex = root.index;
            if (rootIndex != null) {
                index = mapLeaves(rootIndex, transform);
            }
            le.k_2.g(body, "body");
            return new Root(body, index);
        }
        if (marker3 instanceof Scripts) {
            Scripts scripts = (Scripts) marker3;
            Marker3 base = mapLeaves(scripts.base, transform);
            Marker3 mappedSub;
            Marker3 mappedSup;
            Marker3 sub = scripts.sub;
            if (sub != null) {
                mappedSub = mapLeaves(sub, transform);
            } else {
                mappedSub = null;
            }
            Marker3 sup = scripts.sup;
            if (sup != null) {
                mappedSup = mapLeaves(sup, transform);
            } else {
                mappedSup = null;
            }
            boolean limits = scripts.limits;
            le.k_2.g(base, "base");
            return new Scripts(base, mappedSub, mappedSup, limits);
        }
        if (marker3 instanceof Accent) {
            Accent accent = (Accent) marker3;
            Marker3 body = mapLeaves(accent.body, transform);
            String kind = accent.mark;
            le.k_2.g(body, "body");
            return new Accent(kind, body);
        }
        if (marker3 instanceof Delimited) {
            Delimited delimited = (Delimited) marker3;
            Marker3 body = mapLeaves(delimited.body, transform);
            String open = delimited.left;
            String close = delimited.right;
            le.k_2.g(open, "left");
            le.k_2.g(body, "body");
            le.k_2.g(close, "right");
            return new Delimited(open, body, close);
        }
        // Grids are mapped row by row and cell by cell, and keep their environment.
        if (marker3 instanceof Grid) {
            Grid grid = (Grid) marker3;
            Iterable rows = grid.rows;
            ArrayList mappedRows = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rows, 10));
            Iterator iterator = rows.iterator();
            while (iterator.hasNext()) {
                Iterable cells = (List) iterator.next();
                ArrayList mappedCells = new ArrayList(CollectionUtils2.collectionSizeOrDefault(cells, 10));
                for (Marker3 cell : (Iterable<Marker3>) cells) {
                    mappedCells.add(mapLeaves(cell, transform));
                }
                mappedRows.add(mappedCells);
            }
            String environment = grid.environment;
            return new Grid(mappedRows, environment);
        }
        return marker3;
    }
}
