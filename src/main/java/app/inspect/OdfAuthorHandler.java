/*
 * A SAX handler that walks one ODF XML stream and records what it finds in the shared tally
 * object. A depth counter held in an IntRef rises on each start tag and falls, never below zero,
 * on each end tag. When that counter is zero at a start tag, the root check is written into the
 * BooleanRef. Separate depth counters for annotation, change-info and notes decide how character
 * data and end tags are treated. This lets creator names land in the right list and lets a notes
 * element be counted only once its text has been seen.
 */
package app.inspect;

import app.opener.StringHelper;

import app.media.ApngInfo;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import kotlin.jvm.internal.Ref.BooleanRef;
import app.util.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import app.chars.ButtonKt;

import docx.OfficeUtil;

import app.text.StringUtils;

/**
 * Counts ODF annotations, changed regions and non-blank notes, and collects the creator names
 * found inside annotations and change-info elements.
 */
public final class OdfAuthorHandler extends DefaultHandler {
    /**
     * Element depth, shared with the caller; zero means the next start tag is the document root.
     */
    public final IntRef depthTracker;
    public final BooleanRef rootFlags;
    public final ApngInfo tally;
    /**
     * Set only for a creator element nested in an annotation or change-info, so other creator
     * elements are never collected.
     */
    public boolean inCreator;
    public final StringBuilder creatorText = new StringBuilder();

    public int annotationDepth = 0;
    public int changeInfoDepth = 0;
    public int notesDepth = 0;
    /**
     * One flag for all notes nesting levels; each notes start tag clears it.
     */
    public boolean notesHasText = false;

    public OdfAuthorHandler(IntRef depthTracker, BooleanRef rootFlags, ApngInfo tally) {
        this.depthTracker = depthTracker;
        this.rootFlags = rootFlags;
        this.tally = tally;
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        if (this.inCreator) {
            // The third argument simplifies to length, since this append overload takes an offset
            // and a count.
            this.creatorText.append(ch, start, start + length - start);
        }
        // The scan stops at the first non-whitespace character, and later chunks of the same notes
        // element are skipped once the flag is set.
        if (this.notesDepth > 0 && !this.notesHasText) {
            int end = start + length;
            for (int i = start; i < end; i++) {
                if (!ButtonKt.isWhitespace(ch[i])) { this.notesHasText = true;
                    break;
                }
            }
        }
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        String callerName = OfficeUtil.resolvePrefixedName(localName, qName);
        // Each hash case is confirmed with equals, so a different name with the same hash does
        // nothing.
        switch (callerName.hashCode()) {
            case -1700970325:
                // Counters are decremented only when positive, so an unmatched end tag cannot make
                // them negative.
                if (callerName.equals("change-info")) { if (this.changeInfoDepth > 0) this.changeInfoDepth--;
                }
                break;
            case -1555043537:
                if (callerName.equals("annotation")) { if (this.annotationDepth > 0) this.annotationDepth--;
                }
                break;
            case 105008833:
                if (callerName.equals("notes")) { if (this.notesDepth > 0) {
                        this.notesDepth--;
                        // A notes element holding only whitespace, or nothing, is not counted.
                        if (this.notesHasText) this.tally.notesCount++;
                    }
                }
                break;
            case 1028554796:
                if (callerName.equals("creator") && this.inCreator) {
                    this.inCreator = false;
                    String name = StringHelper.trimBuilder(this.creatorText, "toString(...)");
                    if (!StringUtils.isBlank(name)) {
                        // A creator inside both an annotation and a change-info counts as an
                        // annotation author; one inside only a change-info goes to the general
                        // author list.
                        if (this.annotationDepth > 0) {
                            this.tally.annotationAuthors.add(name);
                        } else {
                            this.tally.authors.add(name);
                        }
                    }
                }
                break;
        }
        // Clamping at zero keeps a stray end tag from making the next start tag look like the
        // root.
        int i = this.depthTracker.element - 1;
        this.depthTracker.element = i >= 0 ? i : 0;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        IntRef intRef = this.depthTracker;
        if (intRef.element == 0) {
            // The root flag is true only when the local name is document-content and the URI is
            // the ODF office namespace; any other first element sets it false.
            boolean isDocContent = OfficeUtil.resolvePrefixedName(localName, qName).equals("document-content") && Intrinsics.areEqual(uri, "urn:oasis:names:tc:opendocument:xmlns:office:1.0");
            this.rootFlags.element = isDocContent;
        }
        intRef.element++;
        String callerName = OfficeUtil.resolvePrefixedName(localName, qName);
        switch (callerName.hashCode()) {
            case -1814660051:
                if (callerName.equals("changed-region")) { this.tally.changedRegionCount++;
                }
                break;
            case -1700970325:
                if (callerName.equals("change-info")) { this.changeInfoDepth++;
                }
                break;
            case -1555043537:
                // The count rises at the start tag, so an annotation is counted even if it never
                // closes.
                if (callerName.equals("annotation")) { this.tally.annotationCount++;
                    this.annotationDepth++;
                }
                break;
            case 105008833:
                if (callerName.equals("notes")) { ApngInfo tally = this.tally;
                    tally.getClass();
                    this.notesDepth++;
                    this.notesHasText = false;
                }
                break;
            case 1028554796:
                if (callerName.equals("creator") && (this.annotationDepth > 0 || this.changeInfoDepth > 0)) {
                    this.inCreator = true;
                    // Clearing the buffer at each qualifying start keeps one creator's text from
                    // running into the next.
                    this.creatorText.setLength(0);
                }
                break;
        }
    }
}
