/*
 * Gathers the text of each slide from a SAX stream of a presentation document into the caller's
 * slides list. startElement pushes each element name onto a stack whose size is the current depth.
 * It checks the root and records the depth at which a slide or content element opens. characters
 * buffers text only while a content is open. endElement compares the stack size with those depths
 * to close the content, trimming it and charging it to the budget, then the slide, joining its
 * texts, before popping. Size limits throw IllegalArgumentException.
 */
package iwork;

import text.StringUtils;

import text.StringUtils2;

import kotlin.ranges.IntProgression;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import app.kotlin.collections.ArrayUtils;

import app.kotlin.collections.ListUtils;

import results.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class SlideListHandler extends DefaultHandler {

    public final ParseBudget budget;

    /**
     * Caller's list; each completed slide adds one newline-joined string to it.
     */
    public final ArrayList slides;

    /**
     * Stack of open element names; its size is the depth of the innermost open element.
     */
    public final ArrayList elementNames = new ArrayList();

    /**
     * Depth of the open slide element, or -1 when no slide is open.
     */
    public int slideDepth = -1;

    /**
     * Depth of the open content element, or -1 when none is open.
     */
    public int contentDepth = -1;

    public StringBuilder contentText = new StringBuilder();

    public ArrayList slideTexts = new ArrayList();

    public SlideListHandler(ParseBudget parseBudget, ArrayList slides) {
        this.budget = parseBudget;
        this.slides = slides;
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void characters(char[] ch, int start, int length) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        if (this.contentDepth > 0) {
            // Written as a subtraction so adding length cannot overflow; with 524000 chars
            // buffered, a 300-char chunk is rejected.
            if (length > 524288 - this.contentText.length()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.contentText.append(ch, start, length);
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endElement(String uri, String localName, String qName) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        ArrayList names = this.elementNames;
        // The closing element is still on the stack here, so its size equals the depth recorded
        // when the element started.
        if (names.size() == this.contentDepth) {
            if (this.slideTexts.size() >= 20000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList texts = this.slideTexts;
            String string = this.contentText.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            String trimmed = StringUtils.trim(string).toString();
            this.budget.addText(trimmed);
            texts.add(trimmed);
            // Later character data is ignored until the next content opens.
            this.contentDepth = -1;
        }
        // Checked after the content branch so that a slide's last content is recorded before the
        // slide is joined.
        if (names.size() == this.slideDepth) {
            this.slides.add(ListUtils.joinToString(this.slideTexts, "\n", null, null, null, 62));
            this.slideDepth = -1;
        }
        names.remove(ResultUtils.lastIndex(names));
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        ((Function0) this.budget.source).invoke();
        ArrayList names = this.elementNames;
        // Read before the push, so this is the parent's name, or null for the root.
        String parentName = (String) ListUtils.lastOrNull(names);
        names.add(qName);
        if (names.size() > 128) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The root must be a presentation with a version between 1 and 100.
        if (names.size() == 1) {
            boolean valid = false;
            if (qName.equals("presentation")) {
                IntProgression versions = new IntProgression(1, 100, 1);
                String value = attributes.getValue("version");
                Integer version = value != null ? StringUtils2.toIntOrNull(value) : null;
                valid = version != null && versions.contains(version);
            }
            if (!valid) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Only a slide whose direct parent is slide-list opens a slide.
        if (!qName.equals("slide") || !Intrinsics.areEqual(parentName, "slide-list")) {
            if (qName.equals("content") && this.slideDepth > 0) {
                // A content nested inside another content is rejected.
                if (this.contentDepth >= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                this.contentDepth = names.size();
                this.contentText = new StringBuilder();
            }
            // Since trimming happens at close, breaks and tabs at either edge of a content are
            // dropped.
            if (this.contentDepth > 0 && ArrayUtils.setOf(new String[]{"br", "tab"}).contains(qName)) {
                this.contentText.append(qName.equals("tab") ? '\t' : '\n');
                return;
            }
            return;
        }
        // Rejects nested slides and any slide beyond the 2000th.
        if (this.slideDepth >= 0 || this.slides.size() >= 2000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.slideDepth = names.size();
        this.slideTexts = new ArrayList();
    }
}
