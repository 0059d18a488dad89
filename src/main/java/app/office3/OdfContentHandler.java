/*
 * Counts review markup in an OpenDocument content stream into a shared ChangeCounts: changed
 * regions, annotations, notes with non-whitespace text, and distinct creator names found inside
 * annotations or change-info. The shared IntRef holds element depth, so only the very first
 * element is checked as document-content in the office namespace, and the result goes to the
 * BooleanRef. Separate depth counters for annotation, change-info and notes tell the text and end
 * handlers which context is open. Creator text is buffered from start to end tag, then filed under
 * annotation creators inside an annotation and under general creators otherwise.
 */
package app.office3;

import app.navigation.ViewerHelpers;
import app.odf.ChangeCounts;
import geom.BooleanRef;
import geom.IntRef;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;

import java.util.LinkedHashSet;

public final class OdfContentHandler implements XmlHandler {
    public final IntRef state;
    public final BooleanRef documentContentFlag;
    public final ChangeCounts counts;

    /**
     * The IntRef, BooleanRef and ChangeCounts are shared with the caller, and this handler updates
     * them in place.
     */
    public OdfContentHandler(IntRef state, BooleanRef rootOk, ChangeCounts changes) {
        this.state = state;
        this.documentContentFlag = rootOk;
        this.counts = changes;
        this.creatorText = new StringBuilder();
    }

    public final StringBuilder creatorText;
    public int annotationDepth;
    public int changeInfoDepth;
    public boolean inCreator;
    public int notesDepth;
    public boolean notesHasText;

    @Override
    public void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        String local = name.localName;
        // A depth of 0 means no element has been seen yet, so only the first start element sets
        // the root flag; every start raises the depth.
        switch (this.state.element) {
            case 0: {
                boolean bl = local.equals("document-content") && name.namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:office:1.0");
                this.documentContentFlag.element = bl;
                this.state.element++;
                break;
            }
            default: {
                this.state.element++;
            }
        }
        // Branches on the local name's hash and confirms each hit with equals.
        switch (local.hashCode()) {
            case -1814660051: {
                if (!local.equals("changed-region")) break;
                ++this.counts.changedRegions;
                break;
            }
            case -1700970325: {
                if (!local.equals("change-info")) break;
                ++this.changeInfoDepth;
                break;
            }
            case -1555043537: {
                if (!local.equals("annotation")) break;
                ++this.counts.annotations;
                ++this.annotationDepth;
                break;
            }
            case 105008833: {
                if (!local.equals("notes")) break;
                ++this.notesDepth;
                // Each notes start clears notesHasText, so the flag describes the most recently
                // opened notes element.
                this.notesHasText = false;
                break;
            }
            case 1028554796: {
                if (!local.equals("creator")) break;
                // A creator is captured only inside an annotation or a change-info; the buffer is
                // cleared so text from an earlier creator never carries over.
                if (this.annotationDepth > 0 || this.changeInfoDepth > 0) {
                    this.inCreator = true;
                    this.creatorText.setLength(0);
                    break;
                }
            }
        }
    }

    @Override
    public void endElement(OfficeXmlElementName name) {
        String local = name.localName;
        switch (local.hashCode()) {
            case -1700970325: {
                if (!local.equals("change-info")) break;
                // Unmatched end tags leave the counter at 0 instead of making it negative.
                if (!(this.changeInfoDepth > 0)) break;
                --this.changeInfoDepth;
                break;
            }
            case -1555043537: {
                if (!local.equals("annotation")) break;
                if (!(this.annotationDepth > 0)) break;
                --this.annotationDepth;
                break;
            }
            case 105008833: {
                if (!local.equals("notes")) break;
                if (!(this.notesDepth > 0)) break;
                --this.notesDepth;
                // A notes element is counted once, when it closes, and only if text was seen while
                // it was open.
                if (!this.notesHasText) break;
                ++this.counts.notesWithText;
                break;
            }
            case 1028554796: {
                if (!local.equals("creator")) break;
                if (!this.inCreator) break;
                this.inCreator = false;
                String creator = this.creatorText.toString();
                // Blank creators are dropped; the sets keep first-seen order and ignore repeats.
                if (StringUtils.isBlank(creator)) break;
                // When both an annotation and a change-info are open, the annotation wins.
                if (this.annotationDepth > 0) {
                    ((LinkedHashSet) this.counts.annotationCreators).add(creator);
                    break;
                }
                ((LinkedHashSet) this.counts.creators).add(creator);
            }
        }
        IntRef intRef = this.state;
        int next = intRef.element - 1;
        // Depth is floored at 0, so extra end events cannot push it negative.
        intRef.element = next >= 0 ? next : 0;
    }

    @Override
    public void text(char[] chars, int start, int length) {
        if (this.inCreator) {
            // The count argument works out to length, so exactly the chars from start to start +
            // length - 1 are appended.
            this.creatorText.append(chars, start, start + length - start);
        }
        // Scanning stops at the first non-whitespace character; once the flag is set, later text
        // events for the same notes skip the loop.
        if (this.notesDepth > 0 && !this.notesHasText) {
            int end = start + length;
            for (int i = start; i < end; ++i) {
                if (!ViewerHelpers.isWhitespaceOrSpace(chars[i])) {
                    this.notesHasText = true;
                    return;
                }
            }
        }
    }
}
