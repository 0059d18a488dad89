/*
 * Acts as a one-argument function whose behaviour is chosen by kind, with each kind reading the
 * LinkedHashMap passed at construction. Kind 0 turns a heading regex match into a NavigationItem
 * and counts headings per level in the map. Kinds 4 and 5 turn a matched id into an href to a
 * chapter-N.xhtml file or into a src attribute, and return an empty string when the id is unknown.
 * Kind 1 looks up a RibbonMode, kinds 2 and 3 look up a GedcomLine key, and any other kind emits
 * an itemref element for a chapter by its position among the map's keys. Kind 0 is the sole branch
 * that writes to the map.
 */
package app.viewer4;

import java.util.LinkedHashMap;
import java.util.Set;

import checks.Preconditions;
import app.document3.Chapter2;
import app.document3.FileImporter;
import app.document3.GedcomLine;
import codec.HtmlEntities;
import collections.ListUtils;
import collections.Maps;
import format.TextJoin;
import kotlin.jvm.functions.Function1;
import patterns.PatternReplacer;
import strings.StringUtils;
import text.MatchGroups;
import text.NumberParsing;
import kotlin.text.MatchResult;
import text.StringTools;

public final class EpubRewriter implements Function1 {
    public final int kind;
    /**
     * The value type depends on kind: Integer counts for kind 0, Integer chapter numbers for kind
     * 4, String paths for kind 5. The default branch uses only the keys, in insertion order.
     */
    public final LinkedHashMap counts;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                MatchResult match = (MatchResult) object;
                Preconditions.checkParameter(match, "match");
                // Group 1 is the heading level; if it is not numeric, the match produces null and
                // no count changes.
                Integer level = NumberParsing.toIntOrNull((String) ((MatchGroups) match.getGroupValues()).get(1));
                if (level != null) {
                    int n = level;
                    String fragment = (String) ((MatchGroups) match.getGroupValues()).get(2);
                    Preconditions.checkParameter(fragment, "fragment");
                    // Markup matched by HtmlPatterns.TAG becomes a space, entities are unescaped,
                    // and each whitespace run collapses to one space, so "a\n  b" becomes "a b".
                    String text = PatternReplacer.replaceAll("\\s+", "compile(...)",
                            HtmlEntities.unescape(HtmlPatterns.TAG.replace(fragment, " ")), " ", "replaceAll(...)");
                    // A heading whose text is blank after cleanup yields null and does not advance
                    // the count for its level.
                    if (!StringTools.isBlank(text)) {
                        String key = StringUtils.prefixed(n, "h");
                        Integer zero = 0;
                        LinkedHashMap counts = this.counts;
                        // number of headings already seen at this level
                        int count = ((Number) counts.getOrDefault(key, zero)).intValue();
                        // The count is read before it is incremented, so the first heading at a
                        // level gets index 0 and the second gets 1.
                        counts.put(key, count + 1);
                        // The title is cut to its first 96 characters.
                        return new NavigationItem(count, n, StringTools.take(96, text), key);
                    }
                }
                return null;
            }
            case 1: {
                RibbonMode mode = (RibbonMode) object;
                Preconditions.checkParameter(mode, "it");
                return (String) Maps.getValue(mode, this.counts);
            }
            case 2: {
                // Kinds 2 and 3 perform the same lookup of the line's key.
                GedcomLine line = (GedcomLine) object;
                Preconditions.checkParameter(line, "it");
                return FileImporter.lookup(line.key, this.counts);
            }
            case 3: {
                GedcomLine line = (GedcomLine) object;
                Preconditions.checkParameter(line, "it");
                return FileImporter.lookup(line.key, this.counts);
            }
            case 4: {
                MatchResult match = (MatchResult) object;
                Preconditions.checkParameter(match, "match");
                Object id = ((MatchGroups) match.getGroupValues()).get(1);
                // A match whose group 1 is "intro", with intro mapped to 3, becomes
                // href="chapter-3.xhtml#intro".
                Integer chapter = (Integer) this.counts.get(id);
                String string5;
                // An unknown id gives an empty string, which drops the matched text from the
                // output.
                if (chapter == null) {
                    string5 = "";
                } else {
                    Object anchor = ((MatchGroups) match.getGroupValues()).get(1);
                    string5 = "href=\"chapter-" + chapter + ".xhtml#" + anchor + "\"";
                }
                return string5;
            }
            case 5: {
                MatchResult match = (MatchResult) object;
                Preconditions.checkParameter(match, "match");
                Object id = ((MatchGroups) match.getGroupValues()).get(1);
                // If the id maps to the path img/a.png, the result is src="img/a.png"; if the id
                // is absent, the result is an empty string.
                String path = (String) this.counts.get(id);
                if (path != null) {
                    String attribute = TextJoin.join("src=\"", path, "\"");
                    if (attribute != null) {
                        return attribute;
                    }
                }
                return "";
            }
            default: {
                Chapter2 chapter = (Chapter2) object;
                Preconditions.checkParameter(chapter, "it");
                Set set = this.counts.keySet();
                Preconditions.checkValue(set, "<get-keys>(...)");
                // Depends on the map keeping insertion order: chapter.index 0 selects the first
                // key inserted, and that key is placed inside the itemref markup.
                return StringUtils.wrap(ListUtils.elementAt((Iterable) set, chapter.index), "<itemref idref=\"p", "\"/>");
            }
        }
    }

    /**
     * Keeps a reference to the caller's map, so the heading counts written by kind 0 are visible
     * to the caller.
     */
    public EpubRewriter(LinkedHashMap linkedHashMap, int n) {
        this.kind = n;
        this.counts = linkedHashMap;
    }
}
