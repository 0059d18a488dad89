/*
 * Turns SAX events into results kept in objects the caller owns: a list of SheetTab entries, a set
 * of note ids already seen, or ShapeProperties added to style lists. The constructor used sets
 * kind and fills the eight generic fields, whose meaning depends on kind, so every cast in the
 * callbacks must match that constructor. In the workbook and note modes, each start tag raises the
 * shared depth counter and each end tag lowers it, and level checks compare depth with saved
 * levels such as the sheets or note depth. Those two modes reject malformed structure by throwing,
 * while style mode passes each child subtree to its own DrawingMlHandler.
 */
package xlsx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import database.ValueHelpers;
import docx2.DocumentUtils;
import docx.NoteType;
import docx.NoteValidator;
import docx.OfficeUtil;
import iwork.ParseBudget;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import paths.FileNames;
import pptx.DrawingMlHandler;
import pptx.PictureFill;
import pptx.ShapeProperties;

/**
 * SAX handler shared by three parsers, selected by {@link #kind}:
 * 0 reads the sheet list of a workbook, 1 validates Word footnotes and endnotes,
 * 2 collects DrawingML shape styles.
 */
public final class ContentSaxHandler extends DefaultHandler {
    /**
     * Set only by the constructors, to 0, 1 or 2; both callbacks switch on it and send any value
     * other than 0 or 1 to the style branch.
     */
    public final int kind;
    /**
     * Kinds 0 and 1: the Function0 run on every start tag; kind 2: holder of the style list being
     * filled, null while outside any list.
     */
    public final Object callback;
    /**
     * Kind 0: saved depth of the sheets element; kind 1: depth of the referenced note being
     * checked, 0 when none is open; kind 2: map from resolved element name to its style list.
     */
    public final Object state;
    /**
     * Nesting counter shared with the caller; it must start at 0 so the first element counts as
     * the root in kinds 0 and 1, or as a direct child of a style list in kind 2.
     */
    public final ae.v_2 depth;
    /**
     * Kind 0: flag set once a valid workbook root is read; kind 1: path of the note part; kind 2:
     * holder of the active DrawingMlHandler.
     */
    public final Serializable context;
    /**
     * Kind 0: SheetTab list being built; kind 1: set of (NoteType, id) pairs that selects which
     * notes are validated; kind 2: ParseBudget given to each DrawingMlHandler.
     */
    public final Object items;
    /**
     * Kind 0: lowercased sheet names seen so far; kind 1: ids of referenced notes already met;
     * kind 2: package used to resolve picture relationships.
     */
    public final Object known;
    /**
     * Kind 0: sheet relationship ids seen so far; kind 1: NoteType paired with each id; kind 2:
     * name of the part whose relationships are looked up.
     */
    public final Serializable extra;

    /**
     * Workbook mode; every collection and flag is filled in place, so the caller reads them after
     * parsing ends.
     */
    public ContentSaxHandler(kotlin.jvm.functions.Function0 checkCancelled, ae.v_2 depth, ae.s_2 workbookSeen, ae.v_2 sheetsDepth, ArrayList<SheetTab> sheets, HashSet<String> sheetNames, HashSet<String> relationshipIds) {
        this.kind = 0;
        this.callback = checkCancelled;
        this.depth = depth;
        this.context = workbookSeen;
        this.state = sheetsDepth;
        this.items = sheets;
        this.known = sheetNames;
        this.extra = relationshipIds;
    }

    /**
     * Note mode; noteDepth should start at 0 because element content is checked only while it is
     * positive.
     */
    public ContentSaxHandler(kotlin.jvm.functions.Function0 checkCancelled, ae.v_2 depth, String partPath, Set referencedNotes, NoteType noteType, HashSet<String> seenIds, ae.v_2 noteDepth) {
        this.kind = 1;
        this.callback = checkCancelled;
        this.depth = depth;
        this.context = partPath;
        this.items = referencedNotes;
        this.extra = noteType;
        this.known = seenIds;
        this.state = noteDepth;
    }

    @Override
    public final void endElement(String namespaceUri, String localName, String qName) throws SAXException {
        switch (this.kind) {
            case 0: {
                ae.v_2 depth = this.depth;
                int level = depth.h;
                ae.v_2 sheetsDepth = (ae.v_2) this.state;
                // Setting -1 means a later sheet would need depth 0, which no start tag reaches
                // after the root, so sheet elements outside sheets are ignored.
                if (level == sheetsDepth.h) {
                    sheetsDepth.h = -1;
                }
                // The closing element's level is still the depth before this decrement, which is
                // why the saved level is compared first.
                depth.h--;
                return;
            }
            case 1: {
                ae.v_2 depth = this.depth;
                int level = depth.h;
                ae.v_2 noteDepth = (ae.v_2) this.state;
                // Closing the referenced note ends content checks for the elements that follow it.
                if (level == noteDepth.h) {
                    noteDepth.h = 0;
                }
                depth.h--;
                return;
            }
            default: {
                ae.x_2 handlerRef = (ae.x_2) this.context;
                ae.x_2 styleListRef = (ae.x_2) this.callback;
                // Outside any style list there is nothing to close, and the depth counter is left
                // untouched.
                if (styleListRef.h == null) {
                    return;
                }
                ae.v_2 depth = this.depth;
                // Depth 0 here means this is the list element's own end tag, because its start tag
                // did not raise depth; clearing the holder lets the next matching name open a
                // list.
                if (depth.h == 0) {
                    styleListRef.h = null;
                    return;
                }
                DrawingMlHandler drawingMlHandler = (DrawingMlHandler) handlerRef.h;
                if (drawingMlHandler != null) {
                    // Every end tag inside a child subtree, including the child's own, reaches its
                    // handler before depth falls.
                    drawingMlHandler.endElement(namespaceUri, localName, qName);
                }
                // Returning to 0 means a direct child of the list has just closed, so its
                // properties are final.
                if (--depth.h == 0) {
                    DrawingMlHandler finishedHandler = (DrawingMlHandler) handlerRef.h;
                    ShapeProperties shapeProperties;
                    if (finishedHandler != null) {
                        shapeProperties = finishedHandler.currentProperties();
                    } else {
                        // With no handler, an empty ShapeProperties is used, so the list still
                        // gains one entry for each child.
                        shapeProperties = new ShapeProperties(null, null, null, null, null, null, null, null, null, null, null,
                                false, null, null, false, false, null, 2097151);
                    }
                    PictureFill pictureFill = shapeProperties.pictureFill;
                    if (pictureFill != null) {
                        // Resolve the picture's relationship id to its target, or to "part#id" when unresolved.
                        String relationshipId = pictureFill.relationshipId;
                        OoxmlPackage ooxmlPackage = (OoxmlPackage) this.known;
                        String partName = (String) this.extra;
                        OoxmlRelationship relationship = (OoxmlRelationship) ooxmlPackage.getPartRelationships(partName).get(relationshipId);
                        String target;
                        if (relationship != null) {
                            // An external relationship is treated like a missing one, so only
                            // package-internal targets are used as they are.
                            if (relationship.isExternal()) {
                                relationship = null;
                            }
                            if (relationship != null) {
                                target = relationship.target;
                            } else {
                                target = null;
                            }
                        } else {
                            target = null;
                        }
                        // For example, partName "xl/drawings/drawing1.xml" with the unresolved id
                        // "rId3" gives a picture reference built from the part, "#" and "rId3".
                        shapeProperties = ShapeProperties.copy$default(shapeProperties, null, null, null, null, null, null, null, null, null, null, null,
                                PictureFill.copy$default(pictureFill, target == null ? FileNames.join(partName, "#", relationshipId) : target, null, 30),
                                null, null, null, false, null, 2093055);
                    }
                    List styleList = (List) styleListRef.h;
                    if (styleList != null) {
                        styleList.add(shapeProperties);
                    }
                    // Clearing the handler makes the next direct child start with a fresh
                    // DrawingMlHandler.
                    handlerRef.h = null;
                }
                return;
            }
        }
    }

    @Override
    public final void startElement(String namespaceUri, String localName, String qName, Attributes attrs) {
        switch (this.kind) {
            case 0: {
                ArrayList sheets = (ArrayList) this.items;
                ae.v_2 sheetsDepth = (ae.v_2) this.state;
                ae.l_2.g(attrs, "a");
                ((kotlin.jvm.functions.Function0) this.callback).invoke();
                String name = OfficeUtil.resolvePrefixedName(localName, qName);
                ae.v_2 depth = this.depth;
                // Post-increment: the root sees 0 and leaves depth at 1, so sheets sits at depth 2
                // and each sheet at depth 3.
                if (depth.h++ == 0) {
                    // The root must be workbook in one of SheetErrors.mainNamespaces; otherwise
                    // parsing fails before the seen flag is set.
                    if (!ld.o_2.S0((Iterable) SheetErrors.mainNamespaces, namespaceUri) || !name.equals("workbook")) {
                        SheetErrors.failUnrecoverable();
                        throw null;
                    }
                    ((ae.s_2) this.context).h = true;
                }
                if (ld.o_2.S0((Iterable) SheetErrors.mainNamespaces, namespaceUri)) {
                    // Only a sheets element directly under the root records its level.
                    if (name.equals("sheets") && depth.h == 2) {
                        sheetsDepth.h = depth.h;
                    }
                    // A sheet counts only as a direct child of the recorded sheets element.
                    if (name.equals("sheet") && depth.h == sheetsDepth.h + 1) {
                        // The size is checked before adding, so at most 128 sheets are kept and a
                        // 129th fails.
                        if (sheets.size() >= 128) {
                            SheetErrors.failUnrecoverable();
                            throw null;
                        }
                        String sheetName = DocumentUtils.getAttributeValue(attrs, "name");
                        if (sheetName != null) {
                            // A name longer than 255 characters, or one for which ie.m_2.q1 holds,
                            // falls through to the failure below, as does a missing name.
                            if (ie.m_2.q1(sheetName) || sheetName.length() > 255) {
                                sheetName = null;
                            }
                            if (sheetName != null) {
                                HashSet sheetNames = (HashSet) this.known;
                                Locale locale = Locale.ROOT;
                                // Names are compared lowercased with Locale.ROOT, so "Data" and
                                // "DATA" count as duplicates and fail.
                                if (!sheetNames.add(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", sheetName, locale, "toLowerCase(...)"))) {
                                    SheetErrors.failUnrecoverable();
                                    throw null;
                                }
                                String relationshipId = DocumentUtils.getAttributeValue(attrs, "r:id", "id");
                                if (relationshipId == null || ie.m_2.q1(relationshipId)) {
                                    relationshipId = null;
                                }
                                // A sheet may have no relationship id, but a present id may appear
                                // on only one sheet.
                                if (relationshipId != null && !((HashSet) this.extra).add(relationshipId)) {
                                    SheetErrors.failUnrecoverable();
                                    throw null;
                                }
                                String state = DocumentUtils.getAttributeValue(attrs, "state");
                                SheetVisibility sheetVisibility = SheetVisibility.Visible;
                                // With no state attribute the sheet is Visible, "show" and
                                // "visible" keep it so, and any value not listed fails.
                                if (state != null) {
                                    switch (state) {
                                        case "hidden":
                                            sheetVisibility = SheetVisibility.Hidden;
                                            break;
                                        case "veryHidden":
                                            sheetVisibility = SheetVisibility.VeryHidden;
                                            break;
                                        case "show":
                                        case "visible":
                                            break;
                                        default:
                                            SheetErrors.failUnrecoverable();
                                            throw null;
                                    }
                                }
                                // The stored name goes through AttributeParser.normalizeText,
                                // while the duplicate check above used the raw name, lowercased.
                                sheets.add(new SheetTab(AttributeParser.normalizeText(sheetName), relationshipId, sheetVisibility));
                                return;
                            }
                        }
                        SheetErrors.failUnrecoverable();
                        throw null;
                    }
                    return;
                }
                return;
            }
            case 1: {
                ae.v_2 noteDepth = (ae.v_2) this.state;
                ae.l_2.g(attrs, "attributes");
                ((kotlin.jvm.functions.Function0) this.callback).invoke();
                ae.v_2 depth = this.depth;
                // Pre-increment: the root is at depth 1 and the note elements at depth 2.
                if (++depth.h == 1) {
                    // The root element must be named after the part's file name without extension.
                    if (!ld.o_2.S0((Iterable) NoteValidator.mainNamespaces, namespaceUri)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String partPath = (String) this.context;
                    String fileName = ie.m_2.X1(partPath, '/', partPath);
                    if (!ae.l_2.c(localName, ie.m_2.a2(fileName, '.', fileName))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // Anything other than a footnote or endnote in a main namespace at depth 2 is
                // checked only when it lies inside a referenced note.
                if (depth.h != 2 || !ld.o_2.S0((Iterable) NoteValidator.mainNamespaces, namespaceUri) || !ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"footnote", "endnote"}), localName)) {
                    if (noteDepth.h > 0) {
                        // Inside a referenced note, every element must be in
                        // NoteValidator.mainNamespaces and listed in NoteValidator.knownElements.
                        if (!ld.o_2.S0((Iterable) NoteValidator.mainNamespaces, namespaceUri) || !ld.o_2.S0((Iterable) NoteValidator.knownElements, localName)) {
                            throw new IllegalArgumentException("A Word note contains an unsupported item.");
                        }
                        // A br is accepted only with no type attribute, for which SAX getValue
                        // returns null, or with type textWrapping.
                        if (ae.l_2.c(localName, "br") && !ld.m_2.n1(new String[]{null, "textWrapping"}).contains(attrs.getValue(namespaceUri, "type"))) {
                            throw new IllegalArgumentException("A Word note contains an unsupported break.");
                        }
                        return;
                    }
                    return;
                }
                String value = attrs.getValue(namespaceUri, "id");
                Set referencedNotes = (Set) this.items;
                NoteType noteType = (NoteType) this.extra;
                // A note whose (noteType, id) pair is not in the set is skipped, and its contents
                // go unchecked because noteDepth is not set.
                if (referencedNotes.contains(new kotlin.Pair(noteType, value))) {
                    if (value == null || !((HashSet) this.known).add(value)) {
                        throw new IllegalArgumentException("Duplicate referenced Word note.");
                    }
                    // Records depth 2 so descendants are checked until this note's end tag resets
                    // it.
                    noteDepth.h = depth.h;
                    return;
                }
                return;
            }
            default: {
                ae.x_2 handlerRef = (ae.x_2) this.context;
                ae.l_2.g(attrs, "attrs");
                String name = OfficeUtil.resolvePrefixedName(localName, qName);
                ae.x_2 styleListRef = (ae.x_2) this.callback;
                Object styleList = styleListRef.h;
                // Outside a list, an element opens one only when its resolved name maps to a list
                // in stylesByName; otherwise the holder stays null and the element is ignored.
                if (styleList == null) {
                    styleListRef.h = ((Map) this.state).get(name);
                    return;
                }
                // The list element itself did not raise depth, so depth 1 marks a direct child.
                if (++this.depth.h == 1) {
                    // Checked before the child's entry is added, so a list holds at most 64 shapes
                    // and a 65th child fails.
                    if (((List) styleList).size() >= 64) {
                        throw new IllegalArgumentException("DrawingML style list exceeds the rendering limit");
                    }
                    DrawingMlHandler drawingMlHandler = new DrawingMlHandler((ParseBudget) this.items, null);
                    // The handler is started before it receives its first start tag, which is the
                    // child element itself.
                    drawingMlHandler.begin();
                    handlerRef.h = drawingMlHandler;
                }
                DrawingMlHandler activeHandler = (DrawingMlHandler) handlerRef.h;
                if (activeHandler != null) {
                    activeHandler.startElement(namespaceUri, localName, qName, attrs);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Style mode; depth should start at 0 and both holders at null, so parsing begins outside any
     * list.
     */
    public ContentSaxHandler(ae.x_2 styleListRef, Map stylesByName, ae.v_2 depth, ae.x_2 handlerRef, ParseBudget parseBudget, OoxmlPackage ooxmlPackage, String partName) {
        this.kind = 2;
        this.callback = styleListRef;
        this.state = stylesByName;
        this.depth = depth;
        this.context = handlerRef;
        this.items = parseBudget;
        this.known = ooxmlPackage;
        this.extra = partName;
    }
}
