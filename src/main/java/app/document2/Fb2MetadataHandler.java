/*
 * Extracts book metadata from the description block of an XML document, working as a callback
 * handler that records entries in an EntryCollector. startElement tracks nesting depth, the
 * current description section and the author role, reads sequence and image attributes at once,
 * and marks text-bearing elements as a pending field. text buffers characters only while a field
 * is pending. endElement writes out the buffered text when that field's element closes, emits one
 * authorship entry per author or translator, and stops parsing when description closes.
 */
package app.document2;

import app.input.InputUtilsKt;
import java.util.ArrayList;
import java.util.Map;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class Fb2MetadataHandler implements XmlHandler {
    public final EntryCollector writer;
    /**
     * Nesting depth of the open element: startElement raises it before any check, and endElement
     * lowers it only as its last step.
     */
    public final le.u_2 depth;
    /**
     * Depth at which description opened; it stays 0 until then, so the depth check in startElement
     * captures nothing outside description.
     */
    public final le.u_2 descriptionDepth;
    public final le.w_2 currentElement;
    public final ArrayList authors;
    public final le.w_2 authorRole;
    public final MetadataSource metadata;
    /**
     * Name of the element whose text is being collected, or null when none is; text ignores
     * characters while it is null.
     */
    public final le.w_2 pendingField;
    /**
     * Depth of the pending field's element. Its end is recognised by this depth, so nested
     * children such as paragraphs inside annotation do not end collection early.
     */
    public final le.u_2 fieldDepth;
    public final StringBuilder textBuffer;

    public Fb2MetadataHandler(EntryCollector writer, le.u_2 depth, le.u_2 descriptionDepth, le.w_2 currentElement, ArrayList authors, le.w_2 authorRole, MetadataSource metadata, le.w_2 pendingField, le.u_2 fieldDepth, StringBuilder textBuffer) {
        this.writer = writer;
        this.depth = depth;
        this.descriptionDepth = descriptionDepth;
        this.currentElement = currentElement;
        this.authors = authors;
        this.authorRole = authorRole;
        this.metadata = metadata;
        this.pendingField = pendingField;
        this.fieldDepth = fieldDepth;
        this.textBuffer = textBuffer;
    }

    @Override
    public final void startElement(OfficeXmlElementName element, IndexedAttributes attributes) {
        String localName = element.localName;
        EntryCollector entryCollector = this.writer;
        // Cancellation is checked once per opened element, so a long scan can be stopped between
        // elements.
        entryCollector.checkCancelled();
        this.depth.g++;
        if (localName.equals("description")) {
            this.descriptionDepth.g = this.depth.g;
        }
        if (this.descriptionDepth.g != 0) {
            boolean isSection = vd.l_2.a2(new String[]{"title-info", "document-info", "publish-info", "src-title-info"}).contains(localName);
            if (isSection) {
                this.currentElement.g = localName;
            }
            boolean isAuthorElement = vd.l_2.a2(new String[]{"author", "translator"}).contains(localName);
            if (isAuthorElement) {
                // Name parts collected for a previous author are dropped so they are not merged
                // into the next one.
                this.authors.clear();
                // Translators always get contributors. Other author elements take a role chosen
                // from the section last stored in currentElement.
                this.authorRole.g = localName.equals("translator")
                        ? "contributors"
                        : le.k_2.c(this.currentElement.g, "document-info")
                          ? "creator"
                          : le.k_2.c(this.currentElement.g, "title-info")
                            ? "authors"
                            : "contributors";
            }
            if (localName.equals("sequence")) {
                // Sequence carries its data in attributes rather than in text, so it is recorded
                // as soon as it opens.
                entryCollector.addText("series", attributes.getValueByQName("name"), this.metadata, MetadataLevel.Overview);
                entryCollector.addText("series_index", attributes.getValueByQName("number"), this.metadata, MetadataLevel.Overview);
            }
            if (localName.equals("image")) {
                entryCollector.addText("cover_href", attributes.getValueByUriAndName("http://www.w3.org/1999/xlink", "href"), this.metadata, MetadataLevel.Contents);
            }
            boolean isInlineText = vd.l_2.a2(new String[]{
                    "book-title",
                    "genre",
                    "keywords",
                    "lang",
                    "publisher",
                    "isbn",
                    "date",
                    "id",
                    "version",
                    "src-url",
                    "annotation",
                    "first-name",
                    "middle-name",
                    "last-name",
                    "nickname"
            }).contains(localName);
            if (isInlineText) {
                this.pendingField.g = localName;
                this.fieldDepth.g = this.depth.g;
                // The buffer is cleared for each new field so text from an earlier field is not
                // carried over.
                this.textBuffer.setLength(0);
            }
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName element) {
        String localName = element.localName;
        int currentDepth = this.depth.g;
        int pendingDepth = this.fieldDepth.g;
        MetadataSource source = this.metadata;
        EntryCollector collector = this.writer;
        ArrayList nameParts = this.authors;
        // Only the close at the recorded depth writes out the field. For example, annotation at
        // depth 4 with a p child at depth 5 ends when the depth is 4 again.
        if (currentDepth == pendingDepth && this.pendingField.g != null) {
            String s = (String) this.pendingField.g;
            String trimmed = InputUtilsKt.buildNormalizedString("toString(...)", this.textBuffer);
            boolean isAuthorPart = vd.l_2.a2(new String[]{"first-name", "middle-name", "last-name", "nickname"}).contains(s);
            if (isAuthorPart) {
                // At most four name parts are kept; a fifth is ignored.
                if (!(nameParts.size() >= 4)) {
                    nameParts.add(trimmed);
                }
            }
            else {
                Map valueMap = vd.b0_2.X(
                        new kotlin.Pair("book-title", "title"),
                        new kotlin.Pair("genre", "subjects"),
                        new kotlin.Pair("lang", "language"),
                        new kotlin.Pair("annotation", "description")
                );
                // Elements missing from valueMap keep their own name as the key. For example,
                // publisher is stored as publisher, and book-title is stored as title.
                String val = (String) valueMap.get(s);
                if (val == null) {
                    val = s;
                }
                collector.addText(val, trimmed, source, MetadataLevel.Overview);
            }
            this.pendingField.g = null;
        }
        boolean isAuthorElement = vd.l_2.a2(new String[]{"author", "translator"}).contains(localName);
        if (isAuthorElement) {
            if (!nameParts.isEmpty()) {
                String key = (String) this.authorRole.g;
                ArrayList valueList = new ArrayList<>();
                for (Object data : nameParts) {
                    // Only name parts that fail the P0 check are joined into the author entry.
                    if (!te.n_2.P0((String) data)) {
                        valueList.add(data);
                    }
                }
                String joined = vd.o_2.A0(valueList, " ", null, null, null, 62);
                collector.addText(key, joined, source, MetadataLevel.Authorship);
            }
        }
        // Closing the description element ends the metadata scan.
        if (this.descriptionDepth.g > 0) {
            if (this.depth.g == this.descriptionDepth.g) {
                throw new LimitExceededException();
            }
        }
        le.u_2 depthRef = this.depth;
        // Reached on every close except the one that ends description, which throws first and
        // leaves depth unchanged.
        depthRef.g--;
    }

    @Override
    public final void text(char[] buffer, int start, int length) {
        boolean collecting = this.pendingField.g != null;
        if (!collecting) {
            return;
        }
        // The buffer holds at most 16384 characters. With 16380 already stored and length 10, end
        // is start plus 4, so only 4 characters are appended.
        if (this.textBuffer.length() < 16384) {
            int end = Math.min(length, 16384 - this.textBuffer.length()) + start;
            int index = start;
            while (index < end) {
                this.textBuffer.append(buffer[index]);
                index++;
            }
        }
    }
}
