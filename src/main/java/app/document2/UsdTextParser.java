/*
 * Parses USD text into a PathTree by recursive descent over one shared cursor, pos, which every
 * reader advances past what it consumes. peek and skipSpace skip blanks and '#' comments before
 * most reads. readChildren walks the statements of a prim body and recurses through def, class and
 * over blocks, readMetadata handles parenthesised metadata, and readValue dispatches on the first
 * character to strings, asset paths, path references, number lists, skipped dictionaries and bare
 * words. Malformed input and size or nesting limits end in ModelLimitException, and certain
 * constructs raise the PathTree flags hasUvs, hasNormals and hasColors.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import app.viewer.DeferredFileDelete;
import doc.cache.DocumentCache;
import format.BoxFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import memory.ByteCounter;
import model.ExtensionData;
import model.ModelLimitException;
import model.MutatorNames;
import model.PathNode;
import model.PathTree;
import model.TextValue;
import model.ValueRef;
import model.WrappedValue;

public final class UsdTextParser {
    /**
     * The whole source text; pos and every index computed by the readers point into it.
     */
    public final String text;
    /**
     * The first constructor stores a ByteCounter here, which readList passes to every
     * DocumentCache it creates for numbers. The second constructor stores a String instead.
     */
    public final Object data;
    /**
     * The PathTree being filled: readChildren adds prims and attributes, and readMetadata adds
     * layer-level entries when its owner is null. Both cast this field, so they need an instance
     * made by the first constructor.
     */
    public final Object output;
    /**
     * Cursor into text. Each reader starts at pos and leaves it just past what it consumed.
     */
    public int pos;
    /**
     * Current readValue nesting. readValue raises it on entry and lowers it in a finally block;
     * more than 64 fails.
     */
    public int depth;

    /**
     * Starts at position 0 with depth 0, a ByteCounter(6) for number buffers and an empty PathTree
     * as output.
     */
    public UsdTextParser(String text) {
        this.text = text;
        this.data = new ByteCounter(6);
        this.output = new PathTree();
    }

    /**
     * pos and depth start where the caller says. data holds a String and output a list, so this
     * form suits only readers that never cast them, such as readString, readIdentifier, readNumber
     * and skipSpace.
     */
    public UsdTextParser(int pos, int depth, String text, String fonts, ArrayList output) {
        le.k_2.g(fonts, "fonts");
        this.text = text;
        this.data = fonts;
        this.output = output;
        this.pos = pos;
        this.depth = depth;
    }

    /**
     * Shared failure path for malformed input; it never returns.
     */
    public static void fail() {
        throw new ModelLimitException("Damaged USD text.", 0);
    }

    /**
     * Turns a parsed value into path strings. A single TextValue, as produced for a <...>
     * reference, becomes a one-element list of its value. A List keeps only its TextValue
     * elements, in order, and maps them to their values. Anything else yields vd.v_2.g. Example: a
     * list holding two TextValues and a plain string gives the two values.
     */
    public static List pathValues(Object value) {
        if (value instanceof TextValue) {
            return ComposeUtilsKt.singletonListOf(((TextValue) value).value);
        }
        if (value instanceof List) {
            Iterable iterable = (Iterable) value;
            ArrayList paths = new ArrayList();
            for (Object item : iterable) {
                if (item instanceof TextValue) {
                    paths.add(item);
                }
            }
            ArrayList result = new ArrayList(vd.p_2.R(paths, 10));
            int size = paths.size();
            for (int i = 0; i < size; i++) {
                result.add(((TextValue) paths.get(i)).value);
            }
            return result;
        }
        return vd.v_2.g;
    }

    /**
     * Reads an asset path whose opening '@' is at pos. In the triple form @@@...@@@ the text may
     * contain single '@' characters and runs to the closing '@@@'. The single form runs to the
     * next '@'. A negative index for the closing delimiter means it is missing and fails the
     * parse. pos ends just past the delimiter.
     */
    public final String readAssetPath() {
        int start = this.pos;
        String str = this.text;
        if (te.u_2.q0(str, false, "@@@", start)) {
            this.pos += 3;
            int end = te.n_2.M0(str, "@@@", this.pos, false, 4);
            if (end < 0) {
                fail();
                throw null;
            }
            String substring = str.substring(this.pos, end);
            le.k_2.f(substring, "substring(...)");
            this.pos = end + 3;
            return substring;
        }
        // Single form: step over the one opening '@'.
        this.pos++;
        int closing = te.n_2.L0(str, '@', this.pos, false, 4);
        if (closing < 0) {
            fail();
            throw null;
        }
        String substring2 = str.substring(this.pos, closing);
        le.k_2.f(substring2, "substring(...)");
        this.pos = closing + 1;
        return substring2;
    }

    /**
     * Consumes exactly c after skipping blanks and comments. Any other character, or the end of
     * text, fails.
     */
    public final void expect(char c) {
        if (peek() != c) {
            fail();
            throw null;
        }
        this.pos++;
    }

    /**
     * Reads a parenthesised metadata block up to its ')'. Bare quoted strings are read and
     * dropped, and a name with no '=' after it stores nothing. Each name = value entry is filed by
     * owner: a null owner goes to pathTree.objectsByName, a PathNode to its attributes and an
     * ExtensionData to its extensions; for any other owner the value is read and discarded.
     */
    public final void readMetadata(Object owner) {
        PathTree pathTree = (PathTree) this.output;
        expect('(');
        while (true) {
            char ch = peek();
            if (ch == ')') {
                this.pos++;
                return;
            }
            // A 0 from peek means the text ended before the closing ')'.
            if (ch != 0) {
                if (ch == '\"' || ch == '\'') {
                    readString();
                } else {
                    String name = readIdentifier();
                    if (name.length() == 0) {
                        fail();
                        throw null;
                    }
                    // Words listed in MutatorNames.mutatorNames are skipped as prefixes, so the
                    // stored name is the last word before '='.
                    while (MutatorNames.mutatorNames.contains(name)) {
                        name = readIdentifier();
                    }
                    if (peek() == '=') {
                        this.pos++;
                        Object value = readValue();
                        // Each destination wraps the value with its own WrappedValue tag: 1 for
                        // prim attributes, 2 for attribute extensions and 0 for layer-level
                        // entries.
                        if (owner != null) {
                            if (owner instanceof PathNode) {
                                // payload, references, variants, specializes and inherits set
                                // pathTree.hasUvs; the entry is then stored like any other.
                                switch (name) {
                                    case "payload":
                                    case "references":
                                    case "variants":
                                    case "specializes":
                                        pathTree.hasUvs = true;
                                        break;
                                    case "inherits":
                                        pathTree.hasUvs = true;
                                        break;
                                }
                                ((PathNode) owner).attributes.put(name, new ValueRef(new WrappedValue(1, value)));
                            } else if (owner instanceof ExtensionData) {
                                ((ExtensionData) owner).extensions.put(name, new ValueRef(new WrappedValue(2, value)));
                            }
                        } else {
                            pathTree.objectsByName.put(name, new ValueRef(new WrappedValue(0, value)));
                        }
                    }
                }
            } else {
                fail();
                throw null;
            }
        }
    }

    /**
     * With a null word, reads a number at pos. With a word, readValue has already consumed inf or
     * nan, and the word is only mapped to a double without moving pos. In the scan an optional
     * sign comes first, after which inf or nan may follow, so -inf gives negative infinity.
     * Otherwise the scan takes digits, '.', 'e' and 'E', and a sign only right after e or E.
     * Example: "1.5e-3," scans 1.5e-3 and stops at ','.
     */
    public final double readNumber(String word) {
        skipSpace();
        int start = this.pos;
        String str = this.text;
        if (word == null) {
            if (str.charAt(start) == '-' || str.charAt(this.pos) == '+') {
                this.pos++;
            }
            if (te.u_2.q0(str, false, "inf", this.pos)) {
                this.pos += 3;
                // The sign is read back from start, so -inf is negative and +inf or a bare inf is
                // positive.
                return str.charAt(start) == '-' ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
            }
            if (te.u_2.q0(str, false, "nan", this.pos)) {
                this.pos += 3;
                return Double.NaN;
            }
            while (this.pos < str.length()) {
                if (!Character.isDigit(str.charAt(this.pos))) {
                    if (str.charAt(this.pos) != '.' && str.charAt(this.pos) != 'e' && str.charAt(this.pos) != 'E') {
                        if (str.charAt(this.pos) == '-' || str.charAt(this.pos) == '+') {
                            if (str.charAt(this.pos - 1) != 'e' && str.charAt(this.pos - 1) != 'E') {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                this.pos++;
            }
            // The scanned text goes to te.t_2.W, and a null result fails the parse.
            String substring = str.substring(start, this.pos);
            le.k_2.f(substring, "substring(...)");
            Double number = te.t_2.W(substring);
            if (number == null) {
                fail();
                throw null;
            }
            return number.doubleValue();
        } else if (!word.equals("inf")) {
            return Double.NaN;
        } else {
            // The word has already been consumed by the caller.
            return Double.POSITIVE_INFINITY;
        }
    }

    /**
     * Returns the next significant character after skipping blanks and comments, without consuming
     * it, or 0 at the end of text. A literal NUL character in the text reads the same as the end.
     */
    public final char peek() {
        skipSpace();
        int i = this.pos;
        String str = this.text;
        return i < str.length() ? str.charAt(this.pos) : (char) 0;
    }

    /**
     * Reads a tuple or list whose opening bracket is at pos, up to close. While every element is a
     * number or a number tuple, the result is one flat double[]: [(1,2),(3,4)] yields {1,2,3,4},
     * and [] yields an empty double[]. The first other value switches the result to an ArrayList
     * seeded with the numbers so far as Doubles. Commas are skipped wherever they appear, so
     * missing or repeated commas are accepted.
     */
    public final Object readList(char close) {
        this.pos++;
        double[] ds = null;
        ArrayList list = null;
        DocumentCache numbers = null;
        while (true) {
            char ch = peek();
            if (ch == close) {
                this.pos++;
                if (list != null) {
                    return list;
                }
                if (numbers != null) {
                    // Only the first numbers.index slots of numbers.secondary hold values, so only
                    // those are copied.
                    ds = Arrays.copyOf((double[]) numbers.secondary, numbers.index);
                    le.k_2.f(ds, "copyOf(...)");
                }
                return ds == null ? new double[0] : ds;
            }
            if (ch == 0) {
                fail();
                throw null;
            }
            if (ch == ',') {
                this.pos++;
                continue;
            }
            Object value = readValue();
            // Numbers and nested number tuples are collected flat while the list holds nothing else.
            if (list == null && (value instanceof Double || value instanceof double[])) {
                if (numbers == null) {
                    numbers = new DocumentCache((ByteCounter) this.data);
                }
                if (value instanceof Double) {
                    numbers.addDouble(((Number) value).doubleValue());
                } else {
                    for (double d : (double[]) value) {
                        numbers.addDouble(d);
                    }
                }
                continue;
            }
            // From here on the result is an ArrayList; double[] tuples read after this point are
            // added whole, not flattened.
            if (list == null) {
                list = new ArrayList();
                if (numbers != null) {
                    double[] collected = (double[]) numbers.secondary;
                    int count = numbers.index;
                    for (int i = 0; i < count; i++) {
                        list.add(Double.valueOf(collected[i]));
                    }
                }
                numbers = null;
            }
            // The cap of 4,000,000 applies only to the ArrayList form; values collected as numbers
            // are not counted here.
            if (!(list.size() < 4000000)) {
                throw new ModelLimitException("Model data exceeds its element limit.", 0);
            }
            list.add(value);
        }
    }

    /**
     * Skips tabs, newlines, carriage returns, spaces and '#' comments. A comment runs up to its
     * newline, which the next pass consumes as a blank.
     */
    public final void skipSpace() {
        while (true) {
            int i = this.pos;
            String str = this.text;
            if (i >= str.length()) {
                return;
            }
            char ch = str.charAt(this.pos);
            if (ch != '\t' && ch != '\n' && ch != '\r' && ch != ' ') {
                if (ch != '#') {
                    return;
                }
                while (this.pos < str.length() && str.charAt(this.pos) != '\n') {
                    this.pos++;
                }
            } else {
                this.pos++;
            }
        }
    }

    /**
     * Skips one statement without parsing it. All bracket kinds share one nesting count, and
     * quoted text is skipped with readString, so brackets inside strings are ignored. It stops
     * after a newline at nesting 0, or after a '}' that brings nesting back to 0, so a variantSet
     * block with a braced body ends at its brace. It also stops before an unmatched closer,
     * leaving it for the caller's expect.
     */
    public final void skipStatement() {
        int nesting = 0;
        while (true) {
            int i = this.pos;
            String str = this.text;
            if (i < str.length()) {
                char ch = str.charAt(this.pos);
                if (ch != '\"' && ch != '\'') {
                    if (ch == '(' || ch == '[' || ch == '{') {
                        nesting++;
                        this.pos++;
                    } else if (ch != ')' && ch != ']' && ch != '}') {
                        if (ch != '\n' || nesting != 0) {
                            this.pos++;
                        } else {
                            this.pos++;
                            return;
                        }
                    } else if (nesting == 0) {
                        return;
                    } else {
                        nesting--;
                        this.pos++;
                        if (nesting == 0 && ch == '}') {
                            return;
                        }
                    }
                } else {
                    readString();
                }
            } else {
                return;
            }
        }
    }

    /**
     * Reads the statements of one prim body into parent, stopping at a '}' or the end of text and
     * leaving that character for the caller. level counts prim nesting and is capped at 256. A
     * statement that does not start with an identifier fails the parse.
     */
    public final void readChildren(PathNode parent, int level) {
        boolean nonEmpty;
        String typeName;
        le.k_2.g(parent, "parent");
        if (level >= 256) {
            throw new ModelLimitException("Model objects are nested too deeply.", 0);
        }
        while (true) {
            char ch = peek();
            if (ch != 0 && ch != '}') {
                PathTree pathTree = (PathTree) this.output;
                String word = readIdentifier();
                if (word.length() == 0) {
                    break;
                }
                // Prefix words from MutatorNames.mutatorNames are skipped; a prefix with no word
                // after it fails.
                while (MutatorNames.mutatorNames.contains(word)) {
                    word = readIdentifier();
                    if (word.length() == 0) {
                        fail();
                        throw null;
                    }
                }
                switch (word) {
                    // variantSet bodies are not parsed: they set pathTree.hasUvs and are skipped
                    // whole, as reorder statements are.
                    case "variantSet":
                        pathTree.hasUvs = true;
                        skipStatement();
                        break;
                    case "reorder":
                        skipStatement();
                        break;
                    case "def":
                    case "class":
                    case "over":
                        skipSpace();
                        char next = peek();
                        // The type name is optional. A quote right after the keyword means the
                        // prim has no type and gets an empty type name.
                        if (next != '\"') {
                            typeName = readIdentifier();
                        } else {
                            typeName = "";
                        }
                        String primName = readString();
                        // The prim name must be non-empty and contain no '/' or '.', since it
                        // becomes one segment of the node path.
                        boolean valid = false;
                        if (primName.length() <= 0) {
                            nonEmpty = false;
                        } else {
                            nonEmpty = true;
                        }
                        if (nonEmpty) {
                            int index = 0;
                            while (true) {
                                if (index < primName.length()) {
                                    char c = primName.charAt(index);
                                    if (c == '/' || c == '.') {
                                        break;
                                    } else {
                                        index++;
                                    }
                                } else {
                                    valid = true;
                                    break;
                                }
                            }
                        }
                        if (!valid) {
                            throw new ModelLimitException("Damaged USD text.", 0);
                        }
                        // Direct children of the root get "/" plus the name, so "Cube" becomes
                        // "/Cube". Deeper prims pass parent.path, "/" and the name to
                        // BoxFormatter.concat.
                        if (parent == pathTree.root) {
                            primName = "/".concat(primName);
                        } else {
                            primName = BoxFormatter.concat(parent.path, "/", primName);
                        }
                        PathNode createNode = pathTree.getOrCreateNode(primName);
                        createNode.name = typeName;
                        // The specifier is stored in childIndex: def is 0, over is 1 and class is
                        // 2.
                        if (word.equals("def")) {
                            next = 0;
                        } else if (word.equals("over")) {
                            next = 1;
                        } else {
                            next = 2;
                        }
                        createNode.childIndex = next;
                        // Optional metadata comes before the required brace-enclosed body, which
                        // is read one level deeper.
                        if (peek() == '(') {
                            readMetadata(createNode);
                        }
                        expect('{');
                        readChildren(createNode, level + 1);
                        expect('}');
                        break;
                    default:
                        // Attribute declaration: optional qualifiers, type, name and suffix.
                        le.w_2 typeRef = new le.w_2(0);
                        typeRef.g = word;
                        // The qualifiers custom, uniform and varying, and mutator names, are
                        // skipped; the first other word is the type. Example: "uniform token[]
                        // names" ends with type token[] after the bracket check below.
                        while (true) {
                            if (!le.k_2.c(typeRef.g, "custom") && !le.k_2.c(typeRef.g, "uniform") && !le.k_2.c(typeRef.g, "varying") && !MutatorNames.mutatorNames.contains(typeRef.g)) {
                                break;
                            }
                            typeRef.g = readIdentifier();
                        }
                        // A '[]' right after the type marks an array type and is kept in the type
                        // text.
                        if (peek() == '[') {
                            this.pos++;
                            expect(']');
                            typeRef.g = typeRef.g + "[]";
                        }
                        // A rel type declares a relationship: its type name is not stored, and its
                        // value becomes target paths.
                        boolean isRel = le.k_2.c(typeRef.g, "rel");
                        String attrName = readIdentifier();
                        if (attrName.length() == 0) {
                            fail();
                            throw null;
                        }
                        // A '.' after the attribute name introduces a suffix such as connect or
                        // timeSamples; without one the suffix is empty.
                        Character following = te.n_2.I0(this.text, this.pos);
                        if (following != null && following.charValue() == '.') {
                            this.pos++;
                            word = readIdentifier();
                        } else {
                            word = "";
                        }
                        // Attributes live in parent.childrenByName keyed by name, so a later
                        // "a.connect" after a declaration of "a" adds to the same ExtensionData.
                        LinkedHashMap children = parent.childrenByName;
                        Object existing = children.get(attrName);
                        if (existing == null) {
                            existing = new ExtensionData(attrName);
                            children.put(attrName, existing);
                        }
                        ExtensionData attribute = (ExtensionData) existing;
                        HashMap fields = attribute.extensions;
                        if (!isRel && ((CharSequence) typeRef.g).length() > 0) {
                            fields.put("typeName", new ValueRef(new DeferredFileDelete(typeRef, 1)));
                        }
                        // The value is stored by suffix: connect goes under connectionPaths and
                        // rel under targetPaths, both as path lists, and anything else under
                        // default. timeSamples values are read only to be skipped; they just set
                        // pathTree.hasNormals.
                        if (peek() == '=') {
                            this.pos++;
                            Object value = readValue();
                            if (word.equals("connect")) {
                                value = pathValues(value);
                            } else if (word.equals("timeSamples")) {
                                pathTree.hasNormals = true;
                                value = null;
                            } else if (isRel) {
                                value = pathValues(value);
                            }
                            if (!word.equals("timeSamples")) {
                                if (word.equals("connect")) {
                                    fields.put("connectionPaths", new ValueRef(new WrappedValue(3, value)));
                                } else if (isRel) {
                                    fields.put("targetPaths", new ValueRef(new WrappedValue(3, value)));
                                } else {
                                    fields.put("default", new ValueRef(new WrappedValue(4, value)));
                                }
                            }
                        }
                        // Attribute names checked against the prefixes skel: and primvars:skel:
                        // set pathTree.hasColors.
                        if (te.u_2.p0(attrName, "skel:", false) || te.u_2.p0(attrName, "primvars:skel:", false)) {
                            pathTree.hasColors = true;
                        }
                        if (peek() == '(') {
                            readMetadata(attribute);
                        }
                        break;
                }
            } else {
                return;
            }
        }
        // Reached only when a statement starts with no identifier, as with stray punctuation.
        fail();
        throw null;
    }

    /**
     * Reads a string at pos in single, double or tripled quotes of either kind. \n, \r and \t
     * become control characters, and any other escaped character is kept as itself, so \" yields a
     * quote. Single-quoted strings may not hold a raw newline, but triple-quoted ones may. A
     * missing opening quote, a missing end or more than 4,194,304 characters fails.
     */
    public final String readString() {
        skipSpace();
        int i = this.pos;
        String str = this.text;
        char quote = str.charAt(i);
        if (quote == '\"' || quote == '\'') {
            boolean triple = te.u_2.q0(str, false, "" + quote + quote + quote, this.pos);
            this.pos += triple ? 3 : 1;
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (this.pos < str.length()) {
                    char ch = str.charAt(this.pos);
                    // A backslash that is the last character of the text has nothing to escape and
                    // is taken literally.
                    if (ch == '\\' && this.pos + 1 < str.length()) {
                        char escaped = str.charAt(this.pos + 1);
                        if (escaped == 'n') {
                            escaped = '\n';
                        } else if (escaped == 'r') {
                            escaped = '\r';
                        } else if (escaped == 't') {
                            escaped = '\t';
                        }
                        sb.append(escaped);
                        this.pos += 2;
                    } else {
                        if (triple) {
                            if (te.u_2.q0(str, false, "" + quote + quote + quote, this.pos)) {
                                this.pos += 3;
                                break;
                            }
                        } else if (ch == quote) {
                            this.pos++;
                            break;
                        } else if (ch == '\n') {
                            fail();
                            throw null;
                        }
                        sb.append(ch);
                        this.pos++;
                        if (!(sb.length() <= 4194304)) {
                            throw new ModelLimitException("Damaged USD text.", 0);
                        }
                    }
                } else {
                    fail();
                    throw null;
                }
            }
            String result = sb.toString();
            le.k_2.f(result, "toString(...)");
            return result;
        }
        fail();
        throw null;
    }

    /**
     * Reads letters, digits, '_' and ':', so namespaced names such as primvars:st come back whole.
     * Returns an empty string when no such character follows, and callers that need a name treat
     * that as an error.
     */
    public final String readIdentifier() {
        skipSpace();
        int start = this.pos;
        String str = this.text;
        while (this.pos < str.length() && (Character.isLetterOrDigit(str.charAt(this.pos)) || str.charAt(this.pos) == '_' || str.charAt(this.pos) == ':')) {
            this.pos++;
        }
        String substring = str.substring(start, this.pos);
        le.k_2.f(substring, "substring(...)");
        return substring;
    }

    /**
     * Reads one value, choosing its form from the first significant character.
     */
    public final Object readValue() {
        String word;
        int level = this.depth + 1;
        this.depth = level;
        // depth counts nested readValue calls, including those made through readList, and the
        // finally block restores it even when parsing fails. Example: ((1)) reaches depth 3, so 64
        // levels of brackets are the limit.
        if (level > 64) {
            throw new ModelLimitException("Model values are nested too deeply.", 0);
        }
        try {
            char ch = peek();
            if (ch == '\"' || ch == '\'') {
                return readString();
            }
            String str = this.text;
            if (ch == '@') {
                return readAssetPath();
            }
            // A path reference runs to the next '>' and is returned as a TextValue of the text in
            // between. With no '>', the cursor reaches the end and expect fails. Example:
            // </World/Cube> gives TextValue("/World/Cube").
            if (ch == '<') {
                int start = this.pos + 1;
                for (int next = this.pos + 1; this.pos < str.length() && str.charAt(this.pos) != '>'; next++) {
                    this.pos = next;
                }
                String substring = str.substring(start, this.pos);
                le.k_2.f(substring, "substring(...)");
                expect('>');
                return new TextValue(substring);
            }
            if (ch == '(') {
                return readList(')');
            }
            if (ch == '[') {
                return readList(']');
            }
            if (ch == '{') {
                // Dictionaries are skipped; their content is not kept.
                int nesting = 0;
                while (this.pos < str.length()) {
                    char c = str.charAt(this.pos);
                    if (c == '\"' || c == '\'') {
                        readString();
                    } else {
                        if (c != '{') {
                            if (c == '}' && --nesting == 0) {
                                this.pos++;
                                return null;
                            }
                        } else {
                            nesting++;
                        }
                        this.pos++;
                    }
                }
                fail();
                throw null;
            }
            // Anything that does not start like a number is read as a word; -inf and +inf take the
            // number path because of their sign.
            if (ch != '-' && ch != '+' && ch != '.' && !Character.isDigit(ch)) {
                word = readIdentifier();
                if (word.length() == 0) {
                    fail();
                    throw null;
                }
            } else {
                return Double.valueOf(readNumber(null));
            }
            // Unsigned inf and nan become doubles and None becomes null. Any other word, such as
            // true or a token value, is returned as a String.
            switch (word) {
                case "inf":
                case "nan":
                    return Double.valueOf(readNumber(word));
                case "None":
                    return null;
                default:
                    return word;
            }
        } finally {
            this.depth--;
        }
    }
}
