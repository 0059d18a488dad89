/*
 * Streams a comments, footnotes or endnotes part through XML events and collects each qualifying
 * note as an Annotation. startElement opens a note when it meets the configured element in a Word
 * namespace, records its id and metadata, and may create a DocxBodyParser. While the note is open,
 * nested elements and text are forwarded to that parser. endElement tracks nesting depth and, when
 * the note element closes, builds the body, filters it and clears every per-note field. Only one
 * note is open at a time, so these fields form a single shared state that must receive events in
 * document order.
 */
package docx.model;

import java.util.ArrayList;

import constants.ArrayUtils;
import constants.CollectionUtils;
import document.render.DefaultValueProvider;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;
import text3.StringUtils2;

public final class CommentExtractor implements XmlHandler {
    public String author;
    public DocxBodyParser annotationCollector;
    public final ArrayList comments;
    public boolean inComment;
    public boolean inNote;
    /**
     * Caps how many annotations are stored; notes past the cap get no collector and so produce
     * nothing.
     */
    public final int limit;
    public final boolean numericIdRequired;
    public final String elementName;
    public String noteId;
    public String initials;
    public final NoteKind noteType;
    /**
     * Set when a qualifying comment-kind note arrives after the cap has been reached.
     */
    public boolean hasComment;
    public String date;
    /**
     * Nesting level inside the open note, where 1 is the note element itself.
     */
    public int depth;


    public CommentExtractor(String elementName, NoteKind noteType, boolean numericIdRequired, int limit) {
        this.elementName = elementName;
        this.noteType = noteType;
        this.numericIdRequired = numericIdRequired;
        this.limit = limit;
        this.comments = new ArrayList();
    }

    // Returns null when the attribute occurs more than once in the Word namespace.
    public static String findAttribute(IndexedAttributes indexedAttributes, String name) {
        int size = indexedAttributes.getSize();
        String str = null;
        boolean found = false;
        for (int index = 0; index < size; index++) {
            // A blank local name falls back to the text after the colon in the qualified name, so
            // w:id gives id; a qName without a colon is used whole.
            String str2 = indexedAttributes.getLocalName(index);
            if (StringUtils.isBlank((CharSequence) str2)) {
                String qName = indexedAttributes.getQName(index);
                str2 = StringUtils.substringAfter(qName, ':', qName);
            }
            if (str2.equals(name) && Names.isWordNamespace(indexedAttributes.getUri(index))) {
                if (found) {
                    return null;
                }
                String value = indexedAttributes.getValue(index);
                // Blank values count as absent, the same as a missing attribute.
                if (StringUtils.isBlank((CharSequence) value)) {
                    value = null;
                }
                str = value;
                found = true;
            }
        }
        return str;
    }

    @Override
    public final void startElement(OfficeXmlElementName officeXmlElementName, IndexedAttributes indexedAttributes) {
        String str = officeXmlElementName.localName;
        String str2 = officeXmlElementName.namespaceUri;
        if (!this.inComment && str.equals(this.elementName) && Names.isWordNamespace(str2)) {
            this.inComment = true;
            String findAttribute = findAttribute(indexedAttributes, "id");
            this.noteId = findAttribute;
            String findAttribute2 = findAttribute(indexedAttributes, "type");
            boolean z = false;
            Number numericResult;
            // When numeric ids are required, an id that parses below 1, such as 0 or -1, is
            // rejected, while a non-numeric id passes. The separator, continuationSeparator and
            // continuationNotice types are excluded only in that mode, because the type check sits
            // in the same branch.
            boolean z2 = findAttribute != null && (!this.numericIdRequired || ((numericResult = StringUtils2.parseNumberOrNull(findAttribute)) == null || numericResult.intValue() >= 1) && !CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[]{"separator", "continuationSeparator", "continuationNotice"}), (Object) findAttribute2));
            this.inNote = z2;
            String findAttribute3 = findAttribute(indexedAttributes, "author");
            if (findAttribute3 == null) {
                findAttribute3 = null;
            } else if (StringUtils.isBlank((CharSequence) findAttribute3)) {
                findAttribute3 = null;
            }
            this.author = findAttribute3;
            String findAttribute4 = findAttribute(indexedAttributes, "initials");
            if (findAttribute4 == null) {
                findAttribute4 = null;
            } else if (StringUtils.isBlank((CharSequence) findAttribute4)) {
                findAttribute4 = null;
            }
            this.initials = findAttribute4;
            String findAttribute5 = findAttribute(indexedAttributes, "date");
            if (findAttribute5 == null) {
                findAttribute5 = null;
            } else if (StringUtils.isBlank((CharSequence) findAttribute5)) {
                findAttribute5 = null;
            }
            this.date = findAttribute5;
            this.depth = 1;
            // A collector exists only while fewer than limit annotations are stored; with limit 2
            // and two stored, a third note gets none and yields nothing when it ends.
            if (this.inNote && this.comments.size() < this.limit) {
                z = true;
            }
            if (this.inNote && !z && this.noteType == NoteKind.Comment) {
                this.hasComment = true;
            }
            // The collector is created before the forwarding below, so it also receives the note
            // element's own start tag.
            this.annotationCollector = !z ? null : new DocxBodyParser(false, new RetentionLimits(), new DefaultValueProvider(22));
        } else if (this.inComment) {
            this.depth++;
        }
        if (this.inNote) {
            DocxBodyParser docxBodyParser = this.annotationCollector;
            if (docxBodyParser != null) {
                docxBodyParser.startElement(indexedAttributes, str, str2);
            }
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName officeXmlElementName) {
        String str = officeXmlElementName.localName;
        // The end tag is forwarded before the depth check, so the collector sees the note element
        // close before buildContext runs.
        if (this.inNote) {
            DocxBodyParser docxBodyParser = this.annotationCollector;
            if (docxBodyParser != null) {
                docxBodyParser.endElement(str, officeXmlElementName.namespaceUri);
            }
        }
        if (this.inComment) {
            this.depth--;
            // Clamped at zero so unmatched end tags cannot drive the depth negative.
            if (this.depth < 0) {
                this.depth = 0;
            }
            if (this.depth == 0 && str.equals(this.elementName)) {
                String str2 = this.noteId;
                DocxBodyParser docxBodyParser2 = this.annotationCollector;
                DocxDocumentPart buildContext = docxBodyParser2 != null ? docxBodyParser2.buildContext() : null;
                if (str2 != null && buildContext != null) {
                    NoteKind noteKind = this.noteType;
                    // Footnotes and endnotes whose rendered plain text is blank are dropped.
                    // Comments are kept even when empty, and only comments carry author, initials
                    // and date.
                    if (noteKind == NoteKind.Comment || !StringUtils.isBlank((CharSequence) buildContext.renderPlainText())) {
                        String str3 = noteKind == NoteKind.Comment ? this.author : null;
                        String str4 = noteKind == NoteKind.Comment ? this.initials : null;
                        String str5 = noteKind == NoteKind.Comment ? this.date : null;
                        Annotation annotation = new Annotation(str2, noteKind, buildContext, str3, str4, str5);
                        this.comments.add(annotation);
                    }
                }
                // Clearing every per-note field lets the next note element start from a clean
                // state.
                this.inComment = false;
                this.noteId = null;
                this.inNote = false;
                this.depth = 0;
                this.annotationCollector = null;
                this.author = null;
                this.initials = null;
                this.date = null;
            }
        }
    }

    @Override
    public final void text(char[] cArr, int i, int i2) {
        // Character data outside a qualifying note, or after the cap has been reached, is
        // discarded.
        if (this.inNote) {
            DocxBodyParser docxBodyParser = this.annotationCollector;
            if (docxBodyParser != null) {
                docxBodyParser.characters(cArr, i, i2);
            }
        }
    }
}
