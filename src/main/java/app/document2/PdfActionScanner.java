/*
 * Scans the raw bytes of a PDF for actions whose subtype is one of the seven in actionTypes and
 * returns one ActionEntry per hit. scanPdfActions walks the catalog's OpenAction, the document
 * additional-actions dictionary, the JavaScript name tree and then each page's additional actions
 * and annotations. collectEventActions splits an additional-actions dictionary into events,
 * collectActions turns a token into action dictionaries, and collectAction records one and follows
 * its Next chain. Recorded actions go into one list that stops growing at 4000 entries, with depth
 * and visit budgets bounding recursion and page walking. Object text comes from PdfDocumentParser
 * and token helpers in PdfObjectParser2.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PdfActionScanner {

    /**
     * Built by vd.l_2.a2 from the seven action subtypes that collectAction records; an action
     * whose S name is not among them adds no entry, though its Next chain is still followed.
     */
    public static final Set actionTypes = vd.l_2.a2(new String[]{"JavaScript", "Launch", "SubmitForm", "ImportData",
            "GoToR", "GoToE", "Named"});

    public static List scanPdfActions(byte[] bytes) {
        le.k_2.g(bytes, "bytes");

        List empty = vd.v_2.g;
        // Returns the `empty` fallback without parsing when the byte count fails
        // PdfStreamUtils.fitsMemoryBudget, and again below when no catalog is found; otherwise
        // results keep discovery order: open action, document events, named scripts, then pages.
        if (!PdfStreamUtils.fitsMemoryBudget(bytes.length)) {
            return empty;
        }
        PdfDocumentParser parser
                = new PdfDocumentParser(DocumentUtils2.toLatin1String(bytes), null, 14);
        String catalog = parser.findCatalog();

        if (catalog == null) {
            return empty;
        }
        ArrayList actions;

        actions = new ArrayList();

        // This seen set is used only by the OpenAction walk; every other walk below starts its
        // own, so an action reached from two places is recorded once per place.
        HashSet seen = new HashSet();

        // OpenAction may be inline, an array or a reference; collectActions handles all three
        // under source Document and event Open.
        String openAction = PdfObjectParser2.findDictValue(catalog, "OpenAction");

        if (openAction != null) {
            collectActions(openAction, "Document", null, "Open", parser, actions, seen, 0);
        }

        // resolveReference yields null for anything but an inline dictionary or a reference to
        // one, which skips document events.
        String aa
                = resolveReference(parser, PdfObjectParser2.findDictValue(catalog, "AA"));
        if (aa != null) {
            collectEventActions(aa, "Document", null, parser, actions);
        }

        // The JavaScript name tree hangs off the catalog's Names dictionary, so both levels are
        // resolved before collectNameTree gathers (name, script) pairs into a separate list.
        String namesRef = PdfObjectParser2.findDictValue(catalog, "Names");
        namesRef = resolveReference(parser, namesRef);

        if (namesRef != null) {
            String jsTree = PdfObjectParser2.findDictValue(namesRef, "JavaScript");
            jsTree = resolveReference(parser, jsTree);
            if (jsTree != null) {
                ArrayList js;
                js = new ArrayList();
                collectNameTree(jsTree, parser, js, new HashSet(), 0);
                Iterator it = js.iterator();
                while (it.hasNext()) {
                    kotlin.Pair pair = (kotlin.Pair) it.next();
                    String str = (String) pair.getFirst();
                    String script = (String) pair.getSecond();
                    if (actions.size() >= 4000) {
                        break;
                    }
                    // Scripts whose name is null or passes te.n_2.P0 are reported under the event
                    // Named script.
                    if (str == null || te.n_2.P0(str)) {
                        str = "Named script";
                    }
                    // Each script gets a fresh seen set and depth 0, so identical script text
                    // under two names is reported for both.
                    collectAction(script, "Document JavaScript", null, str, parser, actions, new HashSet(), 0);
                }
            }
        }

        // Pages in the parser's page order, as (object number, page index) pairs
        Iterable sortedEntries = vd.o_2.c1((Iterable) parser.getPageNumbers(catalog).entrySet(), new KeyComparator(26));
        ArrayList pages = new ArrayList(vd.p_2.R(sortedEntries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
            pages.add(new kotlin.Pair(entry.getKey(), entry.getValue()));
        }

        int size = pages.size();
        // runs counts page AA dictionaries and annotations visited; the walk stops once it reaches
        // 20000 or the action list reaches 4000.
        int runs = 0;
        int index = 0;
        while (index < size) {
            kotlin.Pair entry = (kotlin.Pair) pages.get(index);
            index++;
            int page = ((Number) entry.getFirst()).intValue();
            int pageIndex = ((Number) entry.getSecond()).intValue();
            if (actions.size() >= 4000 || runs >= 20000) {
                break;
            }
            String page2 = parser.getDictionary(page);

            if (page2 == null) {
                continue;
            }

            String str = resolveReference(parser, PdfObjectParser2.findDictValue(page2, "AA"));

            if (str != null) {
                runs++;
                // Labels number pages from one: page index 0 is passed to HashUtil.numberedLabel
                // as 1 with the Page prefix.
                collectEventActions(str, HashUtil.numberedLabel(pageIndex + 1, "Page "), pageIndex, parser, actions);
            }

            // Annots may be an inline array or a reference to an array object; a reference is
            // replaced by the object's text from getObjectText, and a missing object or text
            // failing the "[" test yields no annotations.
            String annots = PdfObjectParser2.findDictValue(page2, "Annots");
            List annotations;
            if (annots != null) {
                String trimmed = te.n_2.L1(annots).toString();
                if (!te.u_2.p0(trimmed, "[", false)) {
                    Number ref = PdfObjectParser2.parseRefNumber(trimmed);
                    if (ref != null) {
                        String dictRef = parser.getObjectText(ref.intValue());
                        if (dictRef != null) {
                            trimmed = te.n_2.L1(dictRef).toString();
                        } else {
                            trimmed = null;
                        }
                    } else {
                        trimmed = null;
                    }
                }
                if (trimmed != null && te.u_2.p0(trimmed, "[", false)) {
                    ArrayList arrayList = new ArrayList();
                    annotations = arrayList;
                    // Elements passing the "<<" test are kept as written, references are looked up
                    // with getDictionary, and elements that are neither or point at no dictionary
                    // are dropped.
                    for (String token : (Iterable<String>) PdfObjectParser2.splitArray(trimmed)) {
                        String childSplit = te.n_2.L1(token).toString();
                        if (!te.u_2.p0(childSplit, "<<", false)) {
                            Number number = PdfObjectParser2.parseRefNumber(childSplit);
                            if (number != null) {
                                childSplit = parser.getDictionary(number.intValue());
                            } else {
                                childSplit = null;
                            }
                        }
                        if (childSplit != null) {
                            arrayList.add(childSplit);
                        }
                    }
                } else {
                    annotations = empty;
                }
            } else {
                annotations = empty;
            }

            for (String string : (List<String>) annotations) {
                // Checked before each annotation, so a page can stop partway once either budget is
                // hit; runs grows by one per annotation whether or not it has actions.
                if (actions.size() >= 4000 || runs >= 20000) {
                    break;
                }
                runs = runs + 1;
                // A is a single direct action labelled with event Action, while AA holds
                // event-keyed actions for collectEventActions; both share the page annotation
                // label.
                String action = PdfObjectParser2.findDictValue(string, "A");

                if (action != null) {
                    collectActions(action, HashUtil.numberedLabelWithSuffix(pageIndex + 1, "Page ", " annotation"),
                            pageIndex, "Action", parser, actions, new HashSet(), 0);
                }
                String resolved
                        = resolveReference(parser, PdfObjectParser2.findDictValue(string, "AA"));

                if (resolved != null) {
                    collectEventActions(resolved, HashUtil.numberedLabelWithSuffix(pageIndex + 1, "Page ", " annotation"),
                            pageIndex, parser, actions);
                }
            }
        }

        return actions;
    }

    /**
     * Records a single action dictionary and follows its Next chain.
     */
    public static void collectAction(
            String token,
            String source,
            Integer page,
            String event,
            PdfDocumentParser parser,
            ArrayList actions,
            HashSet seen,
            int depth) {
        // Returns without recording at depth 6 or more, at the 4000 cap, or when this exact token
        // text is already in seen; since seen compares text, two distinct objects with identical
        // dictionaries count as one. Depth rises by one per Next link, so a chain records at most
        // six levels, depths 0 through 5.
        if (depth > 5
                || actions.size() >= 4000
                || !seen.add(token)) {
            return;
        }
        // An action without an S name ends here, and its Next chain is not followed.
        String type = findName(token, "S");
        if (type == null) {
            return;
        }
        if (actionTypes.contains(type)) {
            String detail;
            // The labelled blocks pick detail: break found keeps the detail just set, while break
            // fromFileSpec, or finishing the file specification lookup without a match, falls
            // through to the assignment of null.
            found:
            {
                fromFileSpec:
                {
                    // Launch, ImportData, SubmitForm, GoToE and GoToR leave the switch to read
                    // detail from the F entry; Named takes the N name, which may be null.
                    switch (type) {
                        case "Launch":
                        case "ImportData":
                        case "SubmitForm":
                        case "GoToE":
                        case "GoToR":
                            break;
                        case "Named":
                            detail = findName(token, "N");
                            break found;
                        // A JS string literal or hex string is decoded as the detail; an inline
                        // dictionary, or a reference to an object whose text passes the "<<" test,
                        // gives the label JavaScript stream. A reference to a string object is
                        // decoded, and any other form, including a missing JS entry, ends with
                        // null detail.
                        case "JavaScript": {
                            String script = PdfObjectParser2.findDictValue(token, "JS");
                            if (script != null) {
                                String trimmed = te.n_2.L1(script).toString();
                                if (te.u_2.p0(trimmed, "(", false)
                                        || te.u_2.p0(trimmed, "<", false) && !te.u_2.p0(trimmed, "<<", false)) {
                                    detail = PdfObjectParser2.decodeStringToken(trimmed);
                                    break found;
                                }
                                boolean isStream = te.u_2.p0(trimmed, "<<", false);
                                detail = "JavaScript stream";
                                if (isStream) {
                                    break found;
                                }
                                Number ref = PdfObjectParser2.parseRefNumber(trimmed);
                                if (ref != null) {
                                    String object = parser.getObjectText(ref.intValue());
                                    String objectText;
                                    if (object != null) {
                                        objectText = te.n_2.L1(object).toString();
                                    } else {
                                        objectText = null;
                                    }
                                    // A missing object becomes "" so the tests below fail and the
                                    // case ends with null detail rather than the stream label set
                                    // earlier.
                                    if (objectText == null) {
                                        objectText = "";
                                    }
                                    if (te.u_2.p0(objectText, "(", false)
                                            || te.u_2.p0(objectText, "<", false) && !te.u_2.p0(objectText, "<<", false)) {
                                        detail = PdfObjectParser2.decodeStringToken(objectText);
                                        break found;
                                    }
                                    if (te.u_2.p0(objectText, "<<", false)) {
                                        break found;
                                    }
                                }
                            }
                            break fromFileSpec;
                        }
                        default:
                            break fromFileSpec;
                    }
                    // Actions that point at a file describe it through their file specification
                    String fileSpec = PdfObjectParser2.findDictValue(token, "F");
                    if (fileSpec != null) {
                        String trimmed = te.n_2.L1(fileSpec).toString();
                        if (te.u_2.p0(trimmed, "(", false)
                                || te.u_2.p0(trimmed, "<", false) && !te.u_2.p0(trimmed, "<<", false)) {
                            detail = PdfObjectParser2.decodeStringToken(trimmed);
                            break found;
                        }
                        if (te.u_2.p0(trimmed, "/", false)) {
                            detail = PdfObjectParser2.decodeHexName(trimmed);
                            break found;
                        }
                        if (te.u_2.p0(trimmed, "<<", false)) {
                            detail = fileSpecName(trimmed);
                            break found;
                        }
                        Number ref = PdfObjectParser2.parseRefNumber(trimmed);
                        if (ref != null) {
                            String object = parser.getObjectText(ref.intValue());
                            if (object != null) {
                                String objectText = te.n_2.L1(object).toString();
                                if (te.u_2.p0(objectText, "(", false)
                                        || te.u_2.p0(objectText, "<", false) && !te.u_2.p0(objectText, "<<", false)) {
                                    detail = PdfObjectParser2.decodeStringToken(objectText);
                                    break found;
                                }
                                if (te.u_2.p0(objectText, "<<", false)) {
                                    detail = fileSpecName(objectText);
                                    break found;
                                }
                            }
                        }
                    }
                }
                detail = null;
            }
            String collapsed;
            String cleaned;
            // DocxXmlUtils.replaceRegexTrimmed gets a pattern for runs of space, tab, CR and LF
            // with a single space as replacement, te.n_2.H1 then gets 240 and that result, and a
            // null or te.n_2.P0 outcome is stored as null.
            if (detail == null
                    || (collapsed = DocxXmlUtils.replaceRegexTrimmed(
                            "[ \\t\\r\\n]+", "compile(...)", detail, " ", "replaceAll(...)")) == null
                    || te.n_2.P0(cleaned = te.n_2.H1(240, collapsed))) {
                cleaned = null;
            }
            // Recorded only for types in actionTypes, with the caller's source, page and event.
            actions.add(new ActionEntry(source, page, event, type, cleaned));
        }
        // Next is followed even when this action was not recorded, sharing seen so a Next loop
        // back to an earlier action stops, with DocxXmlUtils.appendSuffix adding " next" to the
        // event label.
        String next = PdfObjectParser2.findDictValue(token, "Next");
        if (next != null) {
            collectActions(next, source, page, DocxXmlUtils.appendSuffix(event, " next"),
                    parser, actions, seen, depth + 1);
        }
    }

    /**
     * Extracts inline or referenced action dictionaries.
     */
    public static void collectActions(
            String token,
            String source,
            Integer page,
            String event,
            PdfDocumentParser parser,
            ArrayList actions,
            HashSet seen,
            int depth) {
        // Inline dictionaries go to o7.s_2.w, arrays have each element resolved with
        // resolveReference and unresolvable elements dropped, and references are looked up with
        // getDictionary and then passed to o7.s_2.w; any other form, or a reference with no
        // dictionary, takes the vd.v_2.g fallback.
        List arrayList;
        String str = te.n_2.L1(token).toString();
        if (te.u_2.p0(str, "<<", false)) {
            arrayList = o7.s_2.w(str);
        } else if (te.u_2.p0(str, "[", false)) {
            ArrayList resolvedList = new ArrayList();
            for (String item : (Iterable<String>) PdfObjectParser2.splitArray(str)) {
                String resolveReference = resolveReference(parser, item);

                if (resolveReference != null) {
                    resolvedList.add(resolveReference);
                }
            }
            arrayList = resolvedList;
        } else {
            Number parseRefNumber = PdfObjectParser2.parseRefNumber(str);
            String dict;
            if (parseRefNumber != null && (dict = parser.getDictionary(parseRefNumber.intValue())) != null) {
                arrayList = o7.s_2.w(dict);
            } else {
                arrayList = null;
            }
            if (arrayList == null) {
                arrayList = vd.v_2.g;
            }
        }
        // All items share the caller's seen set and depth, so array elements count as siblings
        // rather than deeper levels.
        for (String item : (List<String>) arrayList) {
            if (actions.size() >= 4000) {
                break;
            }
            collectAction(item, source, page, event, parser, actions, seen, depth);
        }
    }

    /**
     * Extracts additional-action dictionary entries.
     */
    public static void collectEventActions(
            String token,
            String source,
            Integer page,
            PdfDocumentParser parser,
            ArrayList actions) {
        // Entries are read only when the token passes the "<<" and ">>" tests; any other token,
        // including a reference, takes the vd.v_2.g fallback, so callers resolve references first
        // as scanPdfActions does.
        String str = te.n_2.L1(token).toString();
        List entries;
        if (te.u_2.p0(str, "<<", false) && te.u_2.f0(str, ">>", false)) {
            ArrayList arrayList = new ArrayList();
            entries = arrayList;
            // Scanning starts at index 2 and stops before the last two characters, skipping the
            // delimiters; for the 12-character token <</O 5 0 R>> the loop covers indices 2
            // through 9.
            int i = 2;
            int length = str.length() - 2;
            while (i < length && arrayList.size() < 4000) {
                // Characters accepted by o7.r_2.o0, and NUL characters, are passed over before
                // each key.
                while (i < str.length()
                        && (o7.r_2.o0(str.charAt(i)) || str.charAt(i) == '\0')) {
                    i++;
                }
                if (i < length && str.charAt(i) == '/') {
                    // A key and its value are read as consecutive objects with readObjectAt and
                    // the scan resumes after the value; if either read fails, the remaining
                    // entries are abandoned rather than resynchronised.
                    String key = PdfObjectParser2.readObjectAt(i, str);
                    if (key == null) {
                        break;
                    }
                    int valueStart = key.length() + i;
                    String value = PdfObjectParser2.readObjectAt(valueStart, str);
                    if (value == null) {
                        break;
                    }
                    String name = PdfObjectParser2.decodeHexName(key);
                    arrayList.add(new kotlin.Pair(name, value));
                    i = value.length() + valueStart;
                } else {
                    // A character other than '/' where a key should start is skipped one at a
                    // time.
                    i++;
                }
            }
        } else {
            entries = vd.v_2.g;
        }

        for (kotlin.Pair pair : (List<kotlin.Pair>) entries) {
            String keyValue = (String) pair.getFirst();
            String valueValue = (String) pair.getSecond();
            if (actions.size() >= 4000) {
                break;
            }
            // Standard event keys are turned into readable labels; any other key keeps its decoded
            // text as the event.
            switch (keyValue) {
                case "C":
                    keyValue = "Close";
                    break;
                case "D":
                    keyValue = "Mouse down";
                    break;
                case "E":
                    keyValue = "Enter";
                    break;
                case "O":
                    keyValue = "Open";
                    break;
                case "U":
                    keyValue = "Mouse up";
                    break;
                case "X":
                    keyValue = "Exit";
                    break;
                case "Bl":
                    keyValue = "Blur";
                    break;
                case "DP":
                    keyValue = "Did print";
                    break;
                case "DS":
                    keyValue = "Did save";
                    break;
                case "Fo":
                    keyValue = "Focus";
                    break;
                case "PC":
                    keyValue = "Page close";
                    break;
                case "PI":
                    keyValue = "Page invisible";
                    break;
                case "PO":
                    keyValue = "Page open";
                    break;
                case "PV":
                    keyValue = "Page visible";
                    break;
                case "WC":
                    keyValue = "Will close";
                    break;
                case "WP":
                    keyValue = "Will print";
                    break;
                case "WS":
                    keyValue = "Will save";
                    break;
                default:
                    break;
            }
            // Each event starts a fresh seen set at depth 0, so the same action under two events
            // is reported for both.
            collectActions(valueValue, source, page, keyValue, parser, actions, new HashSet(), 0);
        }
    }

    /**
     * Extracts action dictionaries from a name tree while applying traversal budgets.
     */
    public static void collectNameTree(
            String token,
            PdfDocumentParser parser,
            ArrayList actions,
            HashSet seen,
            int depth) {
        // Stops at depth 33 or more, once the pair list holds 4000 entries, or when this token
        // text was already visited; seen is shared across the whole tree, so a Kids cycle ends.
        if (depth > 32
                || actions.size() >= 4000
                || !seen.add(token)) {
            return;
        }
        // Names is a flat key, value, key, value array read two at a time, and a trailing odd
        // element is ignored: a five-element array gives pairs from indices 0–1 and 2–3 only.
        String namesRef = PdfObjectParser2.findDictValue(token, "Names");
        if (namesRef != null) {
            List splitArray = PdfObjectParser2.splitArray(namesRef);
            int i = 0;
            while (i + 1 < splitArray.size() && actions.size() < 4000) {
                String trimToSequence2 = te.n_2.L1((String) splitArray.get(i)).toString();
                String decoded;
                // Keys may be names, string literals or hex strings; other forms, and decoded keys
                // that pass the te.n_2.P0 check, leave the name null.
                if (te.u_2.p0(trimToSequence2, "/", false)) {
                    decoded = PdfObjectParser2.decodeHexName(trimToSequence2);
                } else if (!te.u_2.p0(trimToSequence2, "(", false)
                        && (!te.u_2.p0(trimToSequence2, "<", false) || te.u_2.p0(trimToSequence2, "<<", false))) {
                    decoded = null;
                } else {
                    decoded = PdfObjectParser2.decodeStringToken(trimToSequence2);
                }
                String name = null;
                if (decoded != null && !te.n_2.P0(decoded)) {
                    name = decoded;
                }
                // Values that are neither an inline dictionary nor a reference to one are skipped
                // without a pair.
                String value = resolveReference(parser, (String) splitArray.get(i + 1));
                if (value != null) {
                    DocxXmlUtils.addPair(name, value, actions);
                }
                i += 2;
            }
        }

        String kidsRef = PdfObjectParser2.findDictValue(token, "Kids");
        if (kidsRef != null) {
            // Child nodes are visited depth-first in array order, with the 4000-pair cap rechecked
            // after each child.
            for (String kid : (List<String>) PdfObjectParser2.splitArray(kidsRef)) {
                String refRes = resolveReference(parser, kid);

                if (refRes == null) {
                    continue;
                }
                collectNameTree(refRes, parser, actions, seen, depth + 1);
                if (actions.size() >= 4000) {
                    break;
                }
            }
        }

    }

    /**
     * Returns the first non-blank file name of a file specification dictionary.
     */
    public static String fileSpecName(String token) {
        // Keys are tried in the order UF, F, DOS, Mac, Unix; only string-literal or hex-string
        // values are decoded, and the first decoded text that fails te.n_2.P0 is returned.
        for (String key : (List<String>) o7.s_2.x(new String[]{"UF", "F", "DOS", "Mac", "Unix"})) {
            String value = PdfObjectParser2.findDictValue(token, key);
            String text;
            if (value != null) {
                String trimmed = te.n_2.L1(value).toString();
                if (!te.u_2.p0(trimmed, "(", false)
                        && (!te.u_2.p0(trimmed, "<", false) || te.u_2.p0(trimmed, "<<", false))) {
                    value = null;
                }
                if (value != null) {
                    text = te.n_2.L1(PdfObjectParser2.decodeStringToken(value)).toString();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
            if (!te.n_2.P0(text)) {
                return text;
            }
        }
        return null;
    }

    /**
     * Returns the decoded name stored under the key, or null when it is absent, not a name or blank.
     */
    public static String findName(String token, String key) {
        // Only values passing the "/" test are decoded with decodeHexName; strings, numbers or
        // references under the key give null.
        String value = PdfObjectParser2.findDictValue(token, key);
        if (value != null) {
            String trimmed = te.n_2.L1(value).toString();
            if (te.u_2.p0(trimmed, "/", false)) {
                String name = PdfObjectParser2.decodeHexName(trimmed);
                if (name != null && !te.n_2.P0(name)) {
                    return name;
                }
            }
        }
        return null;
    }

    /**
     * Resolves a possibly-indirect object reference or returns an inline dictionary unchanged.
     */
    public static String resolveReference(PdfDocumentParser parser, String token) {
        // Arrays, names, strings and anything other than an inline dictionary or a reference give
        // null; for a reference, the result is whatever getDictionary returns for that object
        // number.
        if (token == null) {
            return null;
        }
        String trimmed = te.n_2.L1(token).toString();
        if (te.u_2.p0(trimmed, "<<", false)) {
            return trimmed;
        } else {
            Number parseRefNumber = PdfObjectParser2.parseRefNumber(trimmed);
            if (parseRefNumber == null) {
                return null;
            }

            return parser.getDictionary(parseRefNumber.intValue());
        }
    }

    /**
     * Builds a user-facing action type label.
     */
    public static String describeActionType(String raw) {
        // Covers the same seven names as actionTypes; any other raw value is returned unchanged.
        switch (raw) {
            case "Launch":
                return "Launch file";
            case "ImportData":
                return "Import data";
            case "SubmitForm":
                return "Submit form";
            case "GoToE":
                return "Embedded go-to";
            case "GoToR":
                return "Remote go-to";
            case "Named":
                return "Named action";
            case "JavaScript":
                return "JavaScript";
            default:
                return raw;
        }
    }
}
