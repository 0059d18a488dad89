/*
 * Holds one heading as an immutable value: a level, plain text, a list of inline runs and an
 * optional style name. The three-argument constructor builds the inline runs from the text, and
 * the four-argument one takes them as given. equals, hashCode and toString cover all four fields
 * in declaration order.
 */
package odf;

import app.navigation.ComposeUtilsKt;
import constants.EmptyLists;
import document.render.DocxXmlUtils;
import strings.BuilderAppender;
import text2.HashUtils;
import text3.StringUtils;

import java.util.List;

/** A heading with its level, text, inline runs and style name. */
public final class Heading implements FolderEntry {
    public final int level;

    public final String text;

    public final List inlines;

    public final String styleName;

    /**
     * Blank text gives the shared empty list; any other text becomes a single ActionId run over
     * the whole text, with a null second argument. So "Intro" gives one run and "  " gives none.
     */
    public Heading(int level, String text, String styleName) {
        this(level, text, styleName, StringUtils.isBlank(text) ? EmptyLists.EMPTY : ComposeUtilsKt.singletonListOf(new ActionId(text, null)));
    }

    public Heading(int level, String text, String styleName, List inlines) {
        le.k_2.g(text, "text");
        this.level = level;
        this.text = text;
        this.inlines = inlines;
        this.styleName = styleName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) other;
        if (this.level != heading.level) {
            return false;
        }
        if (!le.k_2.c(this.text, heading.text)) {
            return false;
        }
        if (!le.k_2.c(this.inlines, heading.inlines)) {
            return false;
        }
        if (!le.k_2.c(this.styleName, heading.styleName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds level, text, inlines and styleName in that order, multiplying by 31 between steps.
        // A null styleName adds 0.
        int hashInt = Integer.hashCode(this.level) * 31;
        String text = this.text;
        int hashMix = BuilderAppender.mixHash(HashUtils.mixString(hashInt, 31, text), 31, this.inlines);
        String str = this.styleName;
        return hashMix + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder r = DocxXmlUtils.buildStringBuilder(this.level, "Heading(level=", ", text=", this.text, ", inlines=");
        r.append(this.inlines);
        r.append(", styleName=");
        r.append(this.styleName);
        r.append(")");
        return r.toString();
    }
}
