/*
 * SAX handler that collects notes of one configured element name from a Word XML stream. When that
 * element starts in a Word namespace outside any note, it opens a note, reads its id, type,
 * author, initials and date, and decides whether to record it. While recording, every start, end
 * and character event goes to a fresh BodyXmlParser. A depth counter finds the matching end tag;
 * there the built part becomes an Annotation in notes and all per-note state is reset. limit caps
 * how many notes are kept, and truncated marks comments dropped by that cap.
 */
package docx;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import callbacks.ParserCallback;

public final class NoteHandler extends DefaultHandler {
    public final String elementName;
    public final NoteType noteType;
    public final boolean filterSeparators;
    /**
     * Checked against notes.size() when a note opens, so a limit of 0 keeps nothing.
     */
    public final int limit;
    public final ArrayList notes;
    /**
     * The per-note fields from here are set when a note opens and cleared when it closes. A
     * matching element inside an open note only raises depth; it does not start a nested note.
     */
    public boolean inNote;
    public String noteId;
    /**
     * True when the note passes the id and type checks. It can be true while noteBuilder is null,
     * which happens once the limit is reached.
     */
    public boolean recording;
    public String author;
    public String initials;
    public String date;
    /**
     * Counts open elements inside the current note, starting at 1 for the note element itself.
     */
    public int depth;
    public BodyXmlParser noteBuilder;
    /**
     * Set only for Comment notes that pass the checks but arrive after the limit. Footnotes and
     * endnotes beyond the limit are dropped without setting it.
     */
    public boolean truncated;

    public NoteHandler(String elementName, NoteType noteType, boolean filterSeparators, int limit) {
        this.elementName = elementName;
        this.noteType = noteType;
        this.filterSeparators = filterSeparators;
        this.limit = limit;
        this.notes = new ArrayList();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
        String resolved = OfficeUtil.resolvePrefixedName(localName, qName);
        // A new note opens only when no note is already open; otherwise the else branch just
        // raises depth.
        if (!this.inNote && resolved.equals(this.elementName) && Namespaces.isWordNamespace(uri)) {
            this.inNote = true;
            this.noteId = NoteHandler.getAttribute("id", attrs);
            String noteTypeId = NoteHandler.getAttribute("type", attrs);
            // When filtering, notes with an id below 1 and separator notes are not recorded.
            boolean bl;
            if (this.noteId != null) {
                if (!this.filterSeparators) {
                    bl = true;
                } else {
                    // When ie.t_2.U0 gives null for the id, the id test passes, so only ids that
                    // yield a number are held to the below-1 rule.
                    Number number = ie.t_2.U0(this.noteId);
                    bl = (number == null || number.intValue() >= 1) && !ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"separator", "continuationSeparator", "continuationNotice"}), noteTypeId);
                }
            } else {
                // A note without an id is never recorded, whatever filterSeparators says.
                bl = false;
            }
            this.recording = bl;
            String string = NoteHandler.getAttribute("author", attrs);
            // Author, initials and date are stored for every note type, but only Comment notes
            // pass them into the Annotation.
            this.author = string == null || ie.m_2.q1(string) ? null : string;
            String string2 = NoteHandler.getAttribute("initials", attrs);
            this.initials = string2 == null || ie.m_2.q1(string2) ? null : string2;
            String string3 = NoteHandler.getAttribute("date", attrs);
            this.date = string3 == null || ie.m_2.q1(string3) ? null : string3;
            // Starts at 1 so that the note's own end tag brings depth back to 0.
            this.depth = 1;
            // Capacity is checked only here, when the note opens. With limit 2 and two notes
            // stored, a third recorded note gets no builder and is never added.
            boolean bl2 = this.recording && this.notes.size() < this.limit;
            if (this.recording && !bl2 && this.noteType == NoteType.Comment) {
                this.truncated = true;
            }
            // Each kept note gets its own BodyXmlParser built with a new ReaderState and
            // ParserCallback, so parsing state starts fresh per note.
            this.noteBuilder = bl2 ? new BodyXmlParser(false, new ReaderState(), new ParserCallback(0)) : null;
        } else if (this.inNote) {
            ++this.depth;
        }
        // Forwarding comes after the bookkeeping above, so the note element itself is the first
        // start event the builder sees.
        if (this.recording && this.noteBuilder != null) {
            this.noteBuilder.startElement(resolved, uri, attrs);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        String resolved = OfficeUtil.resolvePrefixedName(localName, qName);
        // The end event reaches the builder before the depth check, so the builder has seen the
        // note's own closing tag before buildResult runs.
        if (this.recording && this.noteBuilder != null) {
            this.noteBuilder.endElement(resolved, uri);
        }
        if (this.inNote) {
            // Math.max keeps depth from going below 0 on unbalanced end tags.
            this.depth = Math.max(0, this.depth - 1);
            if (this.depth == 0 && resolved.equals(this.elementName)) {
                String id = this.noteId;
                DocxDocumentPart content = this.noteBuilder != null ? this.noteBuilder.buildResult() : null;
                // A Comment is kept whatever its plain text is, while a Footnote or Endnote is
                // kept only when ie.m_2.q1 is false for its text. A note without a builder yields
                // null content and is never added.
                if (id != null && content != null && (this.noteType == NoteType.Comment || !ie.m_2.q1(content.extractPlainText()))) {
                    // Footnotes and endnotes get null for author, initials and date.
                    this.notes.add(new Annotation(id, this.noteType, content, this.noteType == NoteType.Comment ? this.author : null, this.noteType == NoteType.Comment ? this.initials : null, this.noteType == NoteType.Comment ? this.date : null));
                }
                // Clears every per-note field so the next matching element starts a note from a
                // clean state.
                this.inNote = false;
                this.noteId = null;
                this.recording = false;
                this.depth = 0;
                this.noteBuilder = null;
                this.author = null;
                this.initials = null;
                this.date = null;
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // Text outside notes, or inside notes that are skipped or over the limit, is ignored.
        if (this.recording && this.noteBuilder != null) {
            this.noteBuilder.handleCharacters(ch, start, length);
        }
    }

    // Returns the non-blank value of the attribute in the Word namespace, or null when it is missing, blank or repeated.
    public static String getAttribute(String localName, Attributes attrs) {
        int count = attrs.getLength();
        String first = null;
        boolean found = false;
        for (int i = 0; i < count; ++i) {
            String name = attrs.getLocalName(i);
            // A missing local name is treated as an empty string before the next check.
            if (name == null) {
                name = "";
            }
            // In that case the name is derived from the qualified name, using ':' as the
            // separator.
            if (ie.m_2.q1(name)) {
                String base = attrs.getQName(i);
                if (base == null) {
                    base = "";
                }
                name = ie.m_2.T1(base, ':', base);
            }
            // Attributes with the same name in any other namespace are skipped.
            if (!name.equals(localName) || !Namespaces.isWordNamespace(attrs.getURI(i))) continue;
            // A second match returns null at once, even when the first value was usable.
            if (found) {
                return null;
            }
            String v = attrs.getValue(i);
            // A first match whose value is turned into null still counts as found, so a later
            // duplicate still makes the result null.
            v = ie.m_2.q1(v) ? null : v;
            first = v;
            found = true;
        }
        return first;
    }
}
