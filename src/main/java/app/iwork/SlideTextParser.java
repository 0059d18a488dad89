/*
 * Streams XML element events and collects the text of each slide into the caller's slides list.
 * startElement pushes every qualified name onto path, so the path size is the current depth, and
 * slideIndex and contentIndex hold the depth at which the open slide and content elements began,
 * with -1 meaning none is open. Characters are buffered into text only while a content element is
 * open. When endElement reaches those depths again, it closes the content block into slideTexts
 * and then adds the slide's entry to slides.
 */
package app.iwork;

import ooxml.IndexedAttributes;

import ooxml.OfficeXmlElementName;

import ooxml.XmlHandler;

import pptx.ParseContext;

import java.util.ArrayList;

public final class SlideTextParser implements XmlHandler {
    public final ParseContext budget;
    public int contentIndex;
    public final ArrayList path;
    public final ArrayList slides;
    public int slideIndex;
    public StringBuilder text;
    public ArrayList slideTexts;

    public SlideTextParser(ParseContext budget, ArrayList slides) {
        super();
        this.budget = budget;
        this.slides = slides;
        this.path = new ArrayList();
        this.slideIndex = -1;
        this.contentIndex = -1;
        this.text = new StringBuilder();
        this.slideTexts = new ArrayList();
    }

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        String qName = name.qualifiedName;
        ((kotlin.jvm.functions.Function0)this.budget.checkpoint).invoke();
        // Read before the push, so the slide check below compares against the parent element's
        // name.
        String previous = (String)vd.o_2.E0(this.path);
        this.path.add(qName);
        // At most 128 elements may be open at once; the 129th nested start throws.
        if(this.path.size() > 128) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        boolean v1 = false;
        if(this.path.size() == 1) {
            // The root element must be a presentation with a version from 1 to 100.
            if(qName.equals("presentation")) {
                kotlin.ranges.IntRange versionRange = new kotlin.ranges.IntRange(1, 100);
                String version = attributes.getValueByQName("version");
                Integer versionNumber = null;
                if(version != null) {
                    versionNumber = te.u_2.t0(version);
                }

                // A missing version leaves versionNumber null and fails, as do out-of-range values
                // such as 0 or 101.
                if(versionNumber != null && versionRange.contains(versionNumber)) {
                    v1 = true;
                }
            }

            if(!v1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        if(qName.equals("slide") && le.k_2.c(previous, "slide-list")) {
            // A second slide inside an open one throws, and so does any new slide once slides
            // already holds 2000 entries.
            if(this.slideIndex >= 0 || this.slides.size() >= 2000) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Storing the depth lets endElement match the right close tag even when elements with
            // the same name are nested inside.
            this.slideIndex = this.path.size();
            this.slideTexts = new ArrayList();
        }

        // A content element outside a slide is ignored, and content nested inside an open content
        // throws.
        if(qName.equals("content") && this.slideIndex > 0) {
            if(this.contentIndex >= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            this.contentIndex = this.path.size();
            this.text = new StringBuilder();
        }

        // br and tab inside content become newline and tab characters, so line breaks survive in
        // the text.
        if(this.contentIndex > 0 && vd.l_2.a2(new String[]{"br", "tab"}).contains(qName)) {
            char ch = qName.equals("tab") ? '\t' : '\n';
            this.text.append(ch);
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        // path still includes the closing element at this point, so its size equals the depth the
        // element was pushed at.
        if(this.path.size() == this.contentIndex) {
            if(this.slideTexts.size() >= 20000) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            ArrayList slideTexts = this.slideTexts;
            String content = this.text.toString();
            content = te.n_2.L1(content).toString();
            this.budget.addText(content);
            slideTexts.add(content);
            // Resetting to -1 lets the next content element in the same slide open.
            this.contentIndex = -1;
        }

        if(this.path.size() == this.slideIndex) {
            this.slides.add(vd.o_2.A0(this.slideTexts, "\n", null, null, null, 62));
            // Resetting to -1 lets the next slide in the slide-list pass the check in
            // startElement.
            this.slideIndex = -1;
        }

        this.path.remove(o7.s_2.u(this.path));
    }

    @Override
    public final void text(char[] buffer, int start, int length) {
        if(this.contentIndex > 0) {
            // Each content block is capped at 524288 characters. For example, with 524000 already
            // buffered, a 300-character chunk throws.
            if(length > 524288 - this.text.length()) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            this.text.append(buffer, start, length + start - start);
        }
    }
}
