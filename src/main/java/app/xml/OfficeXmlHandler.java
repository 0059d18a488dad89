/*
 * Parses XML parts from office packages with one SAX handler whose behaviour is fixed by the
 * constructor that sets mode: validating an OPC relationships part, rewriting an element tree into
 * text under size limits, reading an ODF manifest into entries, gathering ODF meta fields, or
 * reporting mapped metadata tags. The seven untyped fields hold different objects in each mode,
 * and every callback casts them back according to mode, so a field must only be read in the mode
 * whose constructor filled it. Most modes track nesting depth in the h field of a holder,
 * incremented on each start and decremented on each end. In mode 3, toFieldList reads the
 * collected state and is meant to be called after parsing has finished.
 */
package app.xml;

import app.util.x_2;

import app.document2.MetadataSource;
import app.document3.ContentCollector;
import app.document3.HeaderParser;
import codec.PropertyFrame;

import database.ValueHelpers;

import docx.DocumentHelpers;
import docx.DocumentUtils;
import docx.OfficeUtil;

import functions.Callbacks;

import app.kotlin.collections.a0_2;

import metadata.HashMix;

import odf.ManifestEntry;
import odf.OdfPackage;

import patterns.RegexHelpers;

import text.Strings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler shared by several parsers. {@code mode} selects the behaviour:
 * 0 validates an OPC relationships part, 1 re-serializes the element tree with size limits,
 * 2 reads an ODF manifest, 3 collects ODF meta fields, 4 collects mapped metadata tags.
 */
public final class OfficeXmlHandler extends DefaultHandler {
    /**
     * Chooses the branch taken in startElement, characters and endElement; set once by the
     * constructor and never changed.
     */
    public final int mode;
    /**
     * Primary output or stack, whose type depends on mode: a LinkedHashMap in modes 0, 2 and 3, an
     * ArrayDeque of open tag names in mode 1, and an x_2 holding the current list-item buffer in
     * mode 4.
     */
    public final Object sink;
    public final Serializable counter;
    public final Object context;
    /**
     * The dataA, dataB and dataC slots are mutable because mode 3 replaces them as fields open and
     * close; in the other modes they keep the constructor's objects.
     */
    public Object dataC;
    public Object dataA;
    public Object dataB;

    /**
     * Mode 3 builds its own state: sink maps field names to text, counter gathers keyword strings,
     * context gathers user-defined pairs, and dataC is the text buffer for the open field.
     */
    public OfficeXmlHandler() {
        this.mode = 3;
        this.sink = new LinkedHashMap<>();
        this.counter = new ArrayList<>();
        this.context = new ArrayList<>();
        this.dataC = new StringBuilder();
    }

    /**
     * Mode 2 state: counter is the element depth, context the depth of the open encryption-data
     * element, dataA holds the current ManifestEntry, sink receives entries by path, dataB is
     * checked for entry presence and dataC is invoked on every start tag.
     */
    public OfficeXmlHandler(ae.v_2 intRef, x_2 objectRef, ae.v_2 intRef2, LinkedHashMap linkedHashMap, OdfPackage odfPackage, kotlin.jvm.functions.Function0 onElement) {
        this.mode = 2;
        this.counter = intRef;
        this.dataA = objectRef;
        this.context = intRef2;
        this.sink = linkedHashMap;
        this.dataB = odfPackage;
        this.dataC = onElement;
    }

    /**
     * Mode 0 state: counter is the depth, dataA the set of Ids already seen, dataB the base path
     * the targets are resolved against, sink the known part names, context counts main-document
     * relationships, and dataC maps lower-cased part names to content types.
     */
    public OfficeXmlHandler(ae.v_2 intRef, HashSet hashSet, String str, LinkedHashMap linkedHashMap, ae.v_2 intRef2, HashMap hashMap) {
        this.mode = 0;
        this.counter = intRef;
        this.dataA = hashSet;
        this.dataB = str;
        this.sink = linkedHashMap;
        this.context = intRef2;
        this.dataC = hashMap;
    }

    /**
     * Mode 4 state: dataA maps a namespace URI to a map from local name to metadata tag, dataB is
     * the stack of open PropertyFrame objects, sink holds the buffer of the current list item, and
     * dataC is passed to every addMetadataTag call.
     */
    public OfficeXmlHandler(ContentCollector contentCollector, ae.v_2 intRef, Map map, ArrayList arrayList, x_2 objectRef, MetadataSource boxContext) {
        this.mode = 4;
        this.context = contentCollector;
        this.counter = intRef;
        this.dataA = map;
        this.dataB = arrayList;
        this.sink = objectRef;
        this.dataC = boxContext;
    }

    /**
     * Mode 1 state: dataA is the finished output, dataB the escaped text not yet flushed, counter
     * the number of elements seen, sink the stack of open tag names, context a callback run on
     * every event, and dataC's h flag is set when the root closes.
     */
    public OfficeXmlHandler(kotlin.jvm.functions.Function0 noArgFunction, StringBuilder sb, StringBuilder sb2, ae.v_2 intRef, kotlin.collections.ArrayDeque changeStack, ae.s_2 booleanRef) {
        this.mode = 1;
        this.context = noArgFunction;
        this.dataA = sb;
        this.dataB = sb2;
        this.counter = intRef;
        this.sink = changeStack;
        this.dataC = booleanRef;
    }

    /**
     * Reads a manifest-namespace Base64 attribute and caps the decoded size at i2 bytes. The
     * encoded length is checked first so oversized input is never decoded; for i2 = 32 the limit
     * is (32 + 2) / 3 * 4 = 44 characters. Invalid Base64 or an oversized value does not abort the
     * parse: the IllegalArgumentException is caught, the entry held in xeVar is disabled, and an
     * empty array is returned.
     */
    public static final byte[] decodeBase64Attribute(x_2 xeVar, Attributes attributes, String str, final int i2) {
        try {
            String value = attributes.getValue("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", str);
            if (value == null) {
                value = "";
            }
            if (value.length() > (i2 + 2) / 3 * 4) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] decode = Base64.getDecoder().decode(value);
            if (decode.length <= i2) {
                return decode;
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (IllegalArgumentException unused) {
            ManifestEntry xeVar2 = (ManifestEntry) xeVar.h;
            if (xeVar2 != null) {
                xeVar2.enabled = false;
            }
            return new byte[0];
        }
    }

    /**
     * Returns the default i2 when the manifest-namespace attribute is missing or empty, but
     * returns -1 rather than the default when ie.t_2.U0 gives no Integer for a non-empty value.
     */
    public static final int getIntAttribute(Attributes attributes, String str, int i2) {
        String value = attributes.getValue("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", str);
        if (value == null) {
            value = "";
        }
        if (value.length() == 0) {
            return i2;
        }
        String value2 = attributes.getValue("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", str);
        Integer intValue = ie.t_2.U0(value2 != null ? value2 : "");
        if (intValue != null) {
            return intValue;
        }
        return -1;
    }

    /**
     * Looks the attribute up by both names through DocumentUtils.getAttributeValue and stores it
     * in sink under str3. Null values, and values for which ie.m_2.q1 is true, leave any earlier
     * entry unchanged.
     */
    public void putMetaAttribute(String str, String str2, String str3, Attributes attributes) {
        String attributeValue = DocumentUtils.getAttributeValue(attributes, str, str2);
        if (attributeValue != null) {
            if (ie.m_2.q1(attributeValue)) {
                attributeValue = null;
            }
            if (attributeValue != null) {
                ((LinkedHashMap) this.sink).put(str3, attributeValue);
            }
        }
    }

    /**
     * Bounds the mode 1 output: the finished text, the pending text and the incoming piece
     * together must stay at or below 7340032 characters. For example, 7340000 + 30 + 3 = 7340033
     * throws ParseLimitException. Counting happens before each append, so the buffers never grow
     * past the limit.
     */
    public void checkSize(int i2) throws ParseLimitException {
        if ((long) ((StringBuilder) this.dataA).length() + ((StringBuilder) this.dataB).length() + i2 > 7340032L) {
            throw new ParseLimitException();
        }
    }

    /**
     * Builds the mode 3 result in a fixed order: the map fields in insertion order, then a single
     * Keywords entry, then the user-defined pairs. Created and Modified values are passed through
     * OfficeUtil.normalizeDate first.
     */
    public ArrayList toFieldList() {
        ArrayList arrayList = (ArrayList) this.counter;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = ((LinkedHashMap) this.sink).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            if (ae.l_2.c(str, "Created") || ae.l_2.c(str, "Modified")) {
                str2 = OfficeUtil.normalizeDate(str2);
            }
            HashMix.addPair(str, str2, arrayList2);
        }
        // Keywords from every keyword element are joined with ", " by ld.o_2.h1 and only added
        // when at least one was collected.
        if (!arrayList.isEmpty()) {
            HashMix.addPair("Keywords", ld.o_2.h1(arrayList, ", ", null, null, null, 62), arrayList2);
        }
        Iterator it3 = ((ArrayList) this.context).iterator();
        while (it3.hasNext()) {
            kotlin.Pair pair = (kotlin.Pair) it3.next();
            HashMix.addPair((String) pair.getFirst(), (String) pair.getSecond(), arrayList2);
        }
        return arrayList2;
    }

    @Override
    public void characters(final char[] cArr, final int i2, final int i3) throws SAXException {
        // Modes without their own branch, which is only mode 2, fall to the default DefaultHandler
        // behaviour.
        switch (this.mode) {
            case 0: {
                // In mode 0 every character of the run, over the range built by w7.u_2.v0 from i2
                // to i2 + i3, must pass ce.b_2.D, or the part is rejected; an empty range returns
                // at once.
                Iterable range = w7.u_2.v0(i2, i3 + i2);
                if ((range instanceof Collection) && ((Collection) range).isEmpty()) {
                    return;
                }
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    if (!ce.b_2.D(cArr[((a0_2) iterator).nextInt()])) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                return;
            }
            case 1: {
                ((kotlin.jvm.functions.Function0) this.context).invoke();
                // Text is kept only while an element is open, so anything outside the root is
                // dropped. It is escaped before the size check, so the limit counts the escaped
                // length.
                if (!((kotlin.collections.ArrayDeque) this.sink).isEmpty()) {
                    String escape = XmlUtils.escape(new String(cArr, i2, i3));
                    checkSize(escape.length());
                    ((StringBuilder) this.dataB).append(escape);
                    return;
                }
                return;
            }
            case 3: {
                // Mode 3 keeps text only while a field is open, and each field keeps at most 16384
                // characters. With 16380 already stored and a run of 10, min(10, 4) = 4 characters
                // are appended.
                if (((String) this.dataA) != null && ((StringBuilder) this.dataC).length() < 16384) {
                    StringBuilder sb = (StringBuilder) this.dataC;
                    sb.append(cArr, i2, Math.min(i3, 16384 - sb.length()) + i2 - i2);
                    return;
                }
                return;
            }
            case 4: {
                // The list-item buffer and the innermost frame's text each receive the same run,
                // and each is capped at 16384 characters on its own.
                StringBuilder sb2 = (StringBuilder) ((x_2) this.sink).h;
                if (sb2 != null && sb2.length() < 16384) {
                    sb2.append(cArr, i2, Math.min(i3, 16384 - sb2.length()) + i2 - i2);
                }
                // The frame returned by ld.o_2.l1 gets the text even while an item is collecting;
                // for frames marked hasItems that text is never reported.
                PropertyFrame frame = (PropertyFrame) ld.o_2.l1((ArrayList) this.dataB);
                if (frame != null) {
                    StringBuilder sb3 = frame.text;
                    if (sb3 != null && sb3.length() < 16384) {
                        sb3.append(cArr, i2, Math.min(i3, 16384 - sb3.length()) + i2 - i2);
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                super.characters(cArr, i2, i3);
                return;
        }
    }

    @Override
    public final void endElement(String str, String str2, String str3) {
        switch (this.mode) {
            // Mode 0 only tracks depth on close, so sibling Relationship elements are all checked
            // at depth 2.
            case 0:
                ((ae.v_2) this.counter).h--;
                return;
            case 1: {
                ((kotlin.jvm.functions.Function0) this.context).invoke();
                StringBuilder sb2 = (StringBuilder) this.dataA;
                StringBuilder sb3 = (StringBuilder) this.dataB;
                StringBuilder append = sb2.append(sb3);
                append.append("</");
                kotlin.collections.ArrayDeque changeStack = (kotlin.collections.ArrayDeque) this.sink;
                append.append((String) changeStack.removeLast());
                append.append('>');
                sb3.setLength(0);
                // An empty stack means the root element has just closed; the h flag records that
                // the whole tree was written.
                if (changeStack.isEmpty()) {
                    ((ae.s_2) this.dataC).h = true;
                    return;
                }
                return;
            }
            case 2: {
                ae.v_2 depth = (ae.v_2) this.counter;
                // The depth is checked before it is decremented, so a value of 2 means a
                // file-entry is closing. Dropping the current entry then makes any later
                // encryption children outside a file-entry be ignored.
                if (str.equals("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0") && str2.equals("file-entry") && depth.h == 2) {
                    ((x_2) this.dataA).h = null;
                }
                ae.v_2 encryptionDepth = (ae.v_2) this.context;
                // Closing the encryption-data element resets its recorded depth to 0, so
                // key-derivation, start-key-generation or algorithm elements found later fail
                // their depth check.
                if (depth.h == encryptionDepth.h) {
                    encryptionDepth.h = 0;
                }
                depth.h--;
                return;
            }
            case 3: {
                ArrayList arrayList = (ArrayList) this.context;
                String field = (String) this.dataA;
                if (field != null) {
                    String tag = OfficeUtil.resolvePrefixedName(str2, str3);
                    // A user-defined field is only stored when it had a usable name, its trimmed
                    // text does not satisfy ie.m_2.q1, and fewer than 12 items are already in the
                    // list. It is then reset whether or not it was stored.
                    if (tag.equals("user-defined") && field.equals("__userdefined")) {
                        String text = Strings.trimBuilder((StringBuilder) this.dataC, "toString(...)");
                        String str8 = (String) this.dataB;
                        if (str8 != null && !ie.m_2.q1(text) && arrayList.size() < 12) {
                            HashMix.addPair(str8, text, arrayList);
                        }
                        this.dataB = null;
                        this.dataA = null;
                        this.dataC = new StringBuilder();
                    } else {
                        String key;
                        // This tag-to-key table must match the one in startElement; if a key
                        // differs, the field never closes and every later field is ignored.
                        switch (tag) {
                            case "subject":
                                key = "Subject";
                                break;
                            case "editing-cycles":
                                key = "Editing cycles";
                                break;
                            case "description":
                                key = "Description";
                                break;
                            case "keyword":
                                key = "Keywords";
                                break;
                            case "initial-creator":
                                key = "Initial creator";
                                break;
                            case "date":
                                key = "Modified";
                                break;
                            case "title":
                                key = "Title";
                                break;
                            case "generator":
                                key = "Generator";
                                break;
                            case "creator":
                                key = "Creator";
                                break;
                            case "creation-date":
                                key = "Created";
                                break;
                            default:
                                key = null;
                                break;
                        }
                        // Only the element that opened the current field closes it.
                        if (field.equals(key)) {
                            String text = Strings.trimBuilder((StringBuilder) this.dataC, "toString(...)");
                            if (!ie.m_2.q1(text)) {
                                // Repeated keyword elements accumulate, while a repeated field of
                                // any other name overwrites the earlier value in the map.
                                if (field.equals("Keywords")) {
                                    ((ArrayList) this.counter).add(text);
                                } else {
                                    ((LinkedHashMap) this.sink).put(field, text);
                                }
                            }
                            this.dataA = null;
                            this.dataC = new StringBuilder();
                        }
                    }
                }
                return;
            }
            default: {
                ae.v_2 depth = (ae.v_2) this.counter;
                MetadataSource boxContext = (MetadataSource) this.dataC;
                ContentCollector contentCollector = (ContentCollector) this.context;
                ArrayList frames = (ArrayList) this.dataB;
                x_2 objectRef = (x_2) this.sink;
                PropertyFrame closing = null;
                // Any element with local name li, in any namespace, ends the item buffer. The item
                // is reported under the key of the frame from ld.o_2.l1, and the buffer is cleared
                // so later text is not added to it.
                if (str2.equals("li") && objectRef.h != null) {
                    PropertyFrame frame = (PropertyFrame) ld.o_2.l1(frames);
                    if (frame != null) {
                        HeaderParser.addMetadataTag(frame.key, String.valueOf(objectRef.h), contentCollector, boxContext);
                    }
                    objectRef.h = null;
                }
                PropertyFrame frame2 = (PropertyFrame) ld.o_2.l1(frames);
                if (frame2 != null) {
                    // A frame closes only when its element closes, that is when the current depth
                    // equals the depth recorded when it was pushed. Elements nested inside it
                    // leave it open.
                    if (frame2.depth == depth.h) {
                        closing = frame2;
                    }
                    if (closing != null) {
                        // Frames that collected list items already reported their values.
                        if (!closing.hasItems) {
                            String str13 = closing.key;
                            String sb4 = closing.text.toString();
                            HeaderParser.addMetadataTag(str13, sb4, contentCollector, boxContext);
                        }
                        // Removes the element at the index given by w7.u_2.U from the frames list.
                        frames.remove(w7.u_2.U(frames));
                    }
                }
                // Decremented after the frame check, because the frame stored the depth of its own
                // element.
                depth.h--;
                return;
            }
        }
    }

    /**
     * Opens a mode 3 field with an empty buffer. An open field is replaced if another mapped
     * element starts before it closes.
     */
    public void beginTextField(String str) {
        this.dataA = str;
        this.dataC = new StringBuilder();
    }

    @Override
    public final void startElement(String str, String str2, String str3, Attributes attributes) throws ParseLimitException {
        String str4 = str2;
        switch (this.mode) {
            case 0: {
                String str6 = (String) this.dataB;
                // Every element of a relationships part, not only the root, must be in the
                // relationships namespace.
                if (!str.equals("http://schemas.openxmlformats.org/package/2006/relationships")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ae.v_2 intRef = (ae.v_2) this.counter;
                int i2 = intRef.h;
                // Before the increment the depth is 0 for the root; afterwards it is the depth of
                // this element, 1 for Relationships and 2 for its children.
                int depth = intRef.h = i2 + 1;
                if (i2 != 0) {
                    // Only Relationship elements directly under the root with 3 or 4 attributes
                    // pass; any other element, and any element nested deeper, reaches the throw
                    // below.
                    if (depth == 2 && str4.equals("Relationship")) {
                        int length = attributes.getLength();
                        if (3 <= length && length < 5) {
                            String value = attributes.getValue("Id");
                            if (value == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // Ids must match the pattern and be unique in the part, because adding
                            // a duplicate to the set returns false.
                            if (!RegexHelpers.matches("[A-Za-z_][A-Za-z0-9_.-]*", "compile(...)", value)
                                    || !((HashSet) this.dataA).add(value)) {
                                throw new IllegalArgumentException("Relationship ID schema");
                            }
                            String value2 = attributes.getValue("Type");
                            if (value2 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            if (!ie.m_2.Z0(value2, ':')) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String value3 = attributes.getValue("Target");
                            if (value3 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            if (ie.m_2.q1(value3)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String value4 = attributes.getValue("TargetMode");
                            // An absent TargetMode is allowed and handled like Internal below; any
                            // other value besides Internal and External is rejected.
                            if (value4 != null && !ld.m_2.n1(new String[]{"Internal", "External"}).contains(value4)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // External targets are not resolved or looked up. Other targets are
                            // resolved against the base path and must name a part already listed
                            // in sink.
                            if (!ae.l_2.c(value4, "External")) {
                                String resolvedTarget = DocumentHelpers.resolveRelationshipTarget(str6, value3, null);
                                if (resolvedTarget == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                // A target is also rejected when ie.t_2.R0 is true for it with the
                                // "../" argument.
                                if (!((LinkedHashMap) this.sink).containsKey(resolvedTarget) || ie.t_2.R0(resolvedTarget, "../", false)) {
                                    throw new IllegalArgumentException("Missing relationship target");
                                }
                                // The root relationships part must point at a main document of the expected content type.
                                if (str6.length() == 0 && ie.m_2.X1(value2, '/', value2).equals("officeDocument")) {
                                    ((ae.v_2) this.context).h++;
                                    // Each main-document relationship in the root part is counted.
                                    // When OfficeRepair.contentTypeOf gives a type, the content
                                    // type recorded for the lower-cased target must equal it, and
                                    // otherwise it is not checked.
                                    String contentTypeOf = OfficeRepair.contentTypeOf(resolvedTarget);
                                    if (contentTypeOf != null) {
                                        HashMap hashMap = (HashMap) this.dataC;
                                        Locale locale = Locale.ROOT;
                                        if (!ae.l_2.c(hashMap.get(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", resolvedTarget, locale, "toLowerCase(...)")),
                                                contentTypeOf)) {
                                            throw new IllegalArgumentException("Main content type");
                                        }
                                        return;
                                    }
                                }
                                return;
                            }
                            return;
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // At depth 1 only a Relationships element with no attributes is accepted.
                if (!str4.equals("Relationships") || attributes.getLength() != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return;
            }
            case 1: {
                kotlin.collections.ArrayDeque changeStack = (kotlin.collections.ArrayDeque) this.sink;
                String str7 = str3;
                ((kotlin.jvm.functions.Function0) this.context).invoke();
                // Text gathered since the last tag is flushed before the new tag is written, so
                // the output keeps document order.
                StringBuilder sb = (StringBuilder) this.dataA;
                StringBuilder sb2 = (StringBuilder) this.dataB;
                StringBuilder append = sb.append(sb2);
                sb2.setLength(0);
                ae.v_2 intRef = (ae.v_2) this.counter;
                int length2 = attributes.getLength();
                intRef.h++;
                // The element count, the open depth and the attribute count are checked before
                // anything is written. A 101st nested level throws because the stack already holds
                // 128 names.
                if (intRef.h > 100000 || changeStack.size() >= 128 || length2 > 256) {
                    throw new ParseLimitException();
                }
                StringBuilder sb3 = new StringBuilder("<");
                sb3.append(str7);
                // Attributes are written with their qualified names and escaped values in double
                // quotes, in the order the parser reports them.
                for (int i3 = 0; i3 < length2; i3++) {
                    sb3.append(' ');
                    sb3.append(attributes.getQName(i3));
                    sb3.append("=\"");
                    String value5 = attributes.getValue(i3);
                    sb3.append(XmlUtils.escape(value5));
                    sb3.append('"');
                }
                sb3.append('>');
                String sb4 = sb3.toString();
                // The whole start tag is checked against the limit before it is appended, so a
                // rejected tag adds nothing to the output.
                checkSize(sb4.length());
                append.append(sb4);
                // The qualified name is pushed so endElement can write the matching close tag.
                changeStack.addLast(str7);
                return;
            }
            case 2: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.sink;
                ae.v_2 encryptionDepth = (ae.v_2) this.context;
                x_2 currentEntry = (x_2) this.dataA;
                // The callback runs on every start tag, before depth is counted, in every
                // namespace.
                Callbacks.invoke((kotlin.jvm.functions.Function0) this.dataC);
                ae.v_2 depth = (ae.v_2) this.counter;
                depth.h++;
                // Depths: manifest 1, file-entry 2, encryption-data 3, its children 4.
                if (str.equals("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0")) {
                    switch (str2) {
                        case "encryption-data": {
                            int level = depth.h;
                            // encryption-data must sit directly inside a file-entry at depth 3,
                            // and its depth is recorded so the encryption children can check they
                            // are inside it.
                            if (level != 3) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            encryptionDepth.h = level;
                            Object current = currentEntry.h;
                            if (current == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            ManifestEntry xeVar = (ManifestEntry) current;
                            String str9 = xeVar.path;
                            // Only file entries that contain encryption-data go into the map; it
                            // holds at most 4000 of them, and a path seen twice is rejected.
                            if (linkedHashMap.size() >= 4000 || linkedHashMap.containsKey(str9)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The entry is enabled only when dataB reports the path as present,
                            // and is stored before the checksum is decoded, so a bad checksum
                            // disables the stored object.
                            xeVar.enabled = ((OdfPackage) this.dataB).hasEntry(str9);
                            linkedHashMap.put(str9, xeVar);
                            String value6 = attributes.getValue("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "checksum-type");
                            if (value6 == null) {
                                value6 = "";
                            }
                            xeVar.checksumAlgorithm = value6;
                            // Checksum, salt and initialisation vector are limited to 32, 64 and
                            // 16 decoded bytes; larger values disable the entry.
                            xeVar.checksum = decodeBase64Attribute(currentEntry, attributes, "checksum", 32);
                            return;
                        }
                        case "key-derivation": {
                            ManifestEntry xeVar4 = (ManifestEntry) currentEntry.h;
                            if (xeVar4 != null) {
                                // Each encryption child must be a direct child of an open
                                // encryption-data element, depth 4 with recorded depth 3; without
                                // a current entry the element is skipped unchecked.
                                if (depth.h != 4 || encryptionDepth.h != 3) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                String value9 = attributes.getValue("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "key-derivation-name");
                                if (value9 == null) {
                                    value9 = "";
                                }
                                xeVar4.keyAlgorithm = value9;
                                // A missing iteration count defaults to -1 and a missing key size
                                // to 16, while an unparsable value gives -1 through
                                // getIntAttribute.
                                xeVar4.iterationCount = getIntAttribute(attributes, "iteration-count", -1);
                                xeVar4.salt = decodeBase64Attribute(currentEntry, attributes, "salt", 64);
                                xeVar4.keySize = getIntAttribute(attributes, "key-size", 16);
                                return;
                            }
                            return;
                        }
                        case "start-key-generation": {
                            ManifestEntry xeVar2 = (ManifestEntry) currentEntry.h;
                            if (xeVar2 != null) {
                                if (depth.h != 4 || encryptionDepth.h != 3) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                String value7 = attributes.getValue("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "start-key-generation-name");
                                if (value7 == null) {
                                    value7 = "";
                                }
                                xeVar2.digestAlgorithm = value7;
                                xeVar2.digestSize = getIntAttribute(attributes, "key-size", 20);
                                return;
                            }
                            return;
                        }
                        case "algorithm": {
                            ManifestEntry xeVar3 = (ManifestEntry) currentEntry.h;
                            if (xeVar3 != null) {
                                if (depth.h != 4 || encryptionDepth.h != 3) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                String value8 = attributes.getValue("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "algorithm-name");
                                if (value8 == null) {
                                    value8 = "";
                                }
                                xeVar3.cipherAlgorithm = value8;
                                xeVar3.initialisationVector = decodeBase64Attribute(currentEntry, attributes, "initialisation-vector", 16);
                                return;
                            }
                            return;
                        }
                        case "file-entry": {
                            // file-entry is only allowed directly under the root manifest element.
                            if (depth.h != 2) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String value10 = attributes.getValue("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "full-path");
                            if (value10 == null) {
                                value10 = "";
                            }
                            // Paths longer than 4096 characters are rejected; a missing full-path
                            // becomes an empty path.
                            if (value10.length() > 4096) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // A new entry replaces the current one, and size defaults to 0 when
                            // the attribute is absent.
                            currentEntry.h = new ManifestEntry(value10, getIntAttribute(attributes, "size", 0));
                            return;
                        }
                        default:
                            return;
                    }
                }
                return;
            }
            case 3:
                // Elements are matched on the name from OfficeUtil.resolvePrefixedName, so the
                // namespace URI is not checked in this mode.
                switch (OfficeUtil.resolvePrefixedName(str2, str3)) {
                    case "document-statistic":
                        // document-statistic counts are read from its attributes at once and need
                        // no text or end tag.
                        putMetaAttribute("meta:page-count", "page-count", "Pages", attributes);
                        putMetaAttribute("meta:table-count", "table-count", "Tables", attributes);
                        putMetaAttribute("meta:image-count", "image-count", "Images", attributes);
                        putMetaAttribute("meta:object-count", "object-count", "Objects", attributes);
                        putMetaAttribute("meta:paragraph-count", "paragraph-count", "Paragraphs", attributes);
                        putMetaAttribute("meta:word-count", "word-count", "Words", attributes);
                        putMetaAttribute("meta:character-count", "character-count", "Characters", attributes);
                        return;
                    case "subject":
                        beginTextField("Subject");
                        return;
                    case "editing-cycles":
                        beginTextField("Editing cycles");
                        return;
                    case "description":
                        beginTextField("Description");
                        return;
                    case "keyword":
                        beginTextField("Keywords");
                        return;
                    case "initial-creator":
                        beginTextField("Initial creator");
                        return;
                    case "date":
                        beginTextField("Modified");
                        return;
                    case "title":
                        beginTextField("Title");
                        return;
                    case "generator":
                        beginTextField("Generator");
                        return;
                    case "creator":
                        beginTextField("Creator");
                        return;
                    case "user-defined": {
                        String attributeValue = DocumentUtils.getAttributeValue(attributes, "meta:name", "name");
                        String normalize;
                        // The trimmed meta:name becomes the pair name, or null when missing or
                        // when ie.m_2.q1 is true for it; a null name still opens the field so its
                        // text is consumed and then discarded.
                        if (attributeValue == null || (normalize = ie.m_2.l2(attributeValue).toString()) == null || ie.m_2.q1(normalize)) {
                            normalize = null;
                        }
                        this.dataB = normalize;
                        beginTextField("__userdefined");
                        return;
                    }
                    case "creation-date":
                        beginTextField("Created");
                        return;
                    default:
                        return;
                }
            default: {
                Map map = (Map) this.dataA;
                ArrayList arrayList = (ArrayList) this.dataB;
                ContentCollector contentCollector = (ContentCollector) this.context;
                // Cancellation is checked on every start tag, before any tag is reported for it.
                contentCollector.checkCancelled();
                ae.v_2 depth = (ae.v_2) this.counter;
                depth.h++;
                int length3 = attributes.getLength();
                // Attributes whose namespace and local name are both mapped are reported
                // immediately with their raw values and are not pushed as frames.
                for (int i4 = 0; i4 < length3; i4++) {
                    Map map2 = (Map) map.get(attributes.getURI(i4));
                    if (map2 != null) {
                        String str10 = (String) map2.get(attributes.getLocalName(i4));
                        if (str10 != null) {
                            String value = attributes.getValue(i4);
                            HeaderParser.addMetadataTag(str10, value, contentCollector, (MetadataSource) this.dataC);
                        }
                    }
                }
                // A mapped element pushes a frame holding its depth, which endElement matches to
                // know when it closes.
                Map map3 = (Map) map.get(str);
                if (map3 != null) {
                    String str11 = (String) map3.get(str2);
                    if (str11 != null) {
                        arrayList.add(new PropertyFrame(str11, depth.h));
                    }
                }
                // An rdf:li item starts collecting its own text for the enclosing property.
                if (str2.equals("li") && str.equals("http://www.w3.org/1999/02/22-rdf-syntax-ns#") && !arrayList.isEmpty()) {
                    ((PropertyFrame) ld.o_2.j1(arrayList)).hasItems = true;
                    ((x_2) this.sink).h = new StringBuilder();
                }
                return;
            }
        }
    }
}
