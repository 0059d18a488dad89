/*
 * Holds rendered header or footer HTML parts and picks the one for a given page, wrapping it in a
 * div with a fixed class. selectPart first narrows the parts by section index, then chooses among
 * the first, even and default types by page flags. render wraps the chosen part, and
 * renderedLength gives the same length without building the string. totalLength sums the HTML of
 * all parts under a cap.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import constants.CollectionUtils;
import java.util.ArrayList;
import java.util.Iterator;
import text3.StringUtils2;

/** Rendered header/footer variants. */
public final class DocxRenderedHeaderFooterParts {
    /**
     * Class attribute written into the wrapping div, inserted without escaping.
     */
    public final String wrapperClass;
    public final ArrayList parts;

    public DocxRenderedHeaderFooterParts(String wrapperClass, ArrayList parts) {
        this.wrapperClass = wrapperClass;
        this.parts = parts;
    }

    /**
     * Sums the HTML lengths of all parts and returns 8000001 as soon as the running total passes
     * it, so the result is at most 8000001.
     */
    public final long totalLength() {
        long total = 0;
        Iterator it = this.parts.iterator();
        while (it.hasNext()) {
            total += ((RenderedHeaderFooterPart) it.next()).html.length();
            if (total > 8000001) {
                return 8000001;
            }
        }
        return total;
    }

    /**
     * Equals the length of render with the same arguments, since the empty wrapper string holds
     * exactly the markup that render adds around the HTML; returns 0 when no part is chosen.
     * Example: wrapperClass "hdr" adds 23 characters.
     */
    public final int renderedLength(Integer sectionIndex, boolean isTitlePage, boolean isLeftPage, boolean isFirstPage, boolean differentFirstPage) {
        RenderedHeaderFooterPart part = selectPart(sectionIndex, isTitlePage, isLeftPage, isFirstPage, differentFirstPage);
        if (part == null) return 0;
        String wrapped = "<div class=\"" + this.wrapperClass + "\"></div>";
        return part.html.length() + wrapped.length();
    }

    /**
     * Returns an empty string when no part is chosen.
     */
    public final String render(Integer sectionIndex, boolean isTitlePage, boolean isLeftPage, boolean isFirstPage, boolean differentFirstPage) {
        RenderedHeaderFooterPart part = selectPart(sectionIndex, isTitlePage, isLeftPage, isFirstPage, differentFirstPage);
        return part == null ? "" : HashUtil.concat("<div class=\"", this.wrapperClass, "\">", part.html, "</div>");
    }

    /** Resolves header/footer part by section and page. */
    public final RenderedHeaderFooterPart selectPart(Integer sectionIndex, boolean isTitlePage, boolean isLeftPage, boolean isFirstPage, boolean differentFirstPage) {
        // Section step: if any part carries a sectionIndex, candidates narrow to parts of the
        // requested section. Failing that, they narrow to the nearest lower section present, then
        // to parts with no section. With no requested section, parts with no section are used.
        // Example: with parts for sections 0 and 2, a request for 1 gets section 0 and a request
        // for 3 gets section 2.
        ArrayList candidates = this.parts;
        if (!candidates.isEmpty()) {
            boolean hasSectionFilter = false;
            for (Object obj : candidates) {
                if (((RenderedHeaderFooterPart) obj).sectionIndex != null) {
                    hasSectionFilter = true;
                    break;
                }
            }
            if (hasSectionFilter) {
                if (sectionIndex != null) {
                    ArrayList filtered = new ArrayList();
                    for (Object obj : candidates) {
                        Integer s = ((RenderedHeaderFooterPart) obj).sectionIndex;
                        if (s != null && s.intValue() == sectionIndex.intValue()) filtered.add(obj);
                    }
                    if (!filtered.isEmpty()) {
                        candidates = filtered;
                    } else {
                        ArrayList sections = new ArrayList();
                        for (Object obj : candidates) {
                            Integer s = ((RenderedHeaderFooterPart) obj).sectionIndex;
                            if (s != null) sections.add(s);
                        }
                        ArrayList halfOpen = new ArrayList();
                        for (Object obj : sections) {
                            if (((Number) obj).intValue() < sectionIndex) halfOpen.add(obj);
                        }
                        Integer previous = (Integer) CollectionUtils.maxOrNull(halfOpen);
                        if (previous != null) {
                            ArrayList previousParts = new ArrayList();
                            for (Object obj : candidates) {
                                Integer s = ((RenderedHeaderFooterPart) obj).sectionIndex;
                                if (s != null && s.intValue() == previous.intValue()) previousParts.add(obj);
                            }
                            candidates = previousParts;
                        } else {
                            ArrayList fallbacks = new ArrayList();
                            for (Object obj : candidates) {
                                if (((RenderedHeaderFooterPart) obj).sectionIndex == null) fallbacks.add(obj);
                            }
                            // If no part lacks a section, all candidates are kept rather than
                            // none.
                            if (!fallbacks.isEmpty()) candidates = fallbacks;
                        }
                    }
                } else {
                    ArrayList fallbacks = new ArrayList();
                    for (Object obj : candidates) {
                        if (((RenderedHeaderFooterPart) obj).sectionIndex == null) fallbacks.add(obj);
                    }
                    if (!fallbacks.isEmpty()) candidates = fallbacks;
                }
            }
        }

        // Reached with an empty list only when parts is empty, since each narrowing step keeps a
        // non-empty list.
        if (candidates.isEmpty()) return null;

        // Type lookup picks the first part typed "first", the first typed "even", and a default
        // that is the first part typed "default" (ignoring case) or untyped.
        RenderedHeaderFooterPart firstPart = null;
        for (Object obj : candidates) {
            if (StringUtils2.sameText(((RenderedHeaderFooterPart) obj).type, "first", true)) {
                firstPart = (RenderedHeaderFooterPart) obj;
                break;
            }
        }
        RenderedHeaderFooterPart leftPart = null;
        for (Object obj : candidates) {
            if (StringUtils2.sameText(((RenderedHeaderFooterPart) obj).type, "even", true)) {
                leftPart = (RenderedHeaderFooterPart) obj;
                break;
            }
        }
        RenderedHeaderFooterPart defaultPart = null;
        for (Object obj : candidates) {
            String type = ((RenderedHeaderFooterPart) obj).type;
            if (type != null && !type.equalsIgnoreCase("default")) continue;
            defaultPart = (RenderedHeaderFooterPart) obj;
            break;
        }
        // Fallback default: the first part typed neither "first" nor "even".
        if (defaultPart == null) {
            for (Object obj : candidates) {
                RenderedHeaderFooterPart part = (RenderedHeaderFooterPart) obj;
                if (!StringUtils2.sameText(part.type, "first", true) && !StringUtils2.sameText(part.type, "even", true)) {
                    defaultPart = (RenderedHeaderFooterPart) obj;
                    break;
                }
            }
        }

        // With differentFirstPage the choice is strict and may return null: the title first page
        // gets firstPart, non-left pages get defaultPart, and left pages get leftPart.
        if (differentFirstPage) {
            if (isTitlePage && isFirstPage) return firstPart;
            if (!isLeftPage) return defaultPart;
        } else {
            // Without that flag, the title first page still gets firstPart, but other pages fall
            // back. A left page uses leftPart when present; otherwise the order is defaultPart,
            // then firstPart, then leftPart or the first candidate.
            if (isTitlePage && isFirstPage) return firstPart;
            if (!isLeftPage || leftPart == null) {
                if (defaultPart != null) return defaultPart;
                if (firstPart != null) return firstPart;
                if (leftPart == null) return (RenderedHeaderFooterPart) CollectionUtils.firstOrNull(candidates);
            }
        }
        return leftPart;
    }

    /**
     * Value equality over wrapperClass and parts, matching hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocxRenderedHeaderFooterParts)) return false;
        DocxRenderedHeaderFooterParts o = (DocxRenderedHeaderFooterParts) other;
        return wrapperClass.equals(o.wrapperClass) && parts.equals(o.parts);
    }

    public int hashCode() {
        return wrapperClass.hashCode() * 31 + parts.hashCode();
    }

    public String toString() {
        return "DocxRenderedHeaderFooterParts(wrapperClass=" + wrapperClass + ", parts=" + parts + ")";
    }
}
