/*
 * Holds the rendered header or footer parts and picks one of them for a page. selectPart first
 * narrows the parts by section index, then picks among first, even and default parts according to
 * four flags. renderPart wraps the chosen part's a text in a div carrying wrapperClass, and
 * partLength gives that wrapped size without building the string. totalTextLength gives a capped
 * total of every part's text.
 */
package docx;

import java.util.ArrayList;
import java.util.Iterator;

import app.ripple.StringUtils;

public final class HeaderFooterParts {
    /**
     * CSS class written on the wrapping div by renderPart and counted by partLength.
     */
    public final String wrapperClass;
    /**
     * Each element is a HeaderFooterPart whose b is its section index or null and whose c is its
     * type or null.
     */
    public final ArrayList parts;

    public HeaderFooterParts(String wrapperClass, ArrayList parts) {
        this.wrapperClass = wrapperClass;
        this.parts = parts;
    }

    /**
     * Hands its flags to selectPart by position, so the second to fifth arguments take on
     * selectPart's roles whatever they are named here; when no part is chosen the result is an
     * empty string.
     */
    public final String renderPart(Integer bestSectionIndex, boolean hasTitlePageHeadersOrFooters, boolean isEvenPage, boolean currentFlow, boolean evenAndOddHeaders) {
        HeaderFooterPart part = selectPart(bestSectionIndex, hasTitlePageHeadersOrFooters, isEvenPage, currentFlow, evenAndOddHeaders);
        if (part == null) {
            return "";
        }
        String html = part.a;
        return StringUtils.concat("<div class=\"", this.wrapperClass, "\">", html, "</div>");
    }

    /**
     * Stops adding once the total passes 8000001 and returns that cap; for example, parts of
     * 5000000 and 4000000 characters give 8000001.
     */
    public final long totalTextLength() {
        Iterator it = parts.iterator();
        long total = 0;
        while (it.hasNext()) {
            total += ((HeaderFooterPart) it.next()).a.length();
            if (total > 8000001) {
                return 8000001;
            }
        }
        return total;
    }

    /**
     * Maps its flags to selectPart by position, as renderPart does; the result is the length of
     * the empty wrapper plus the chosen part's a, or 0 when nothing is chosen.
     */
    public final int partLength(Integer bestSectionIndex, boolean currentHeader, boolean currentFooter, boolean hasEvenPageHeadersOrFooters, boolean evenAndOddHeaders) {
        HeaderFooterPart part = selectPart(bestSectionIndex, currentHeader, currentFooter, hasEvenPageHeadersOrFooters, evenAndOddHeaders);
        if (part == null) {
            return 0;
        }
        return ("<div class=\"" + this.wrapperClass + "\"></div>").length() + part.a.length();
    }

    /**
     * Stage one narrows the candidates by section and stage two chooses by type. If the fifth flag
     * is set: second and fourth flags both true return firstPart, a false third flag returns the
     * default part, and anything else returns evenPart, each possibly null. If it is clear, the
     * same firstPart case applies first. Then, when the third flag is false or there is no
     * evenPart, it tries the default part, then firstPart, then, only if evenPart is also null, a
     * pick from all candidates; otherwise it returns evenPart.
     */
    public final HeaderFooterPart selectPart(Integer bestSectionIndex, boolean currentFlow, boolean currentHeader, boolean currentFooter, boolean hasTitlePageHeadersOrFooters) {
        ArrayList candidates = this.parts;
        filter:
        {
            if (candidates.isEmpty()) {
                break filter;
            }
            // Section filtering applies only when at least one part is bound to a section.
            Iterator it = candidates.iterator();
            do {
                if (!it.hasNext()) {
                    break filter;
                }
            } while (((HeaderFooterPart) it.next()).b == null);
            // When a section is requested, parts bound to exactly that section win. For example,
            // with parts bound to sections 0 and 2 and a request for 3 there is no exact match, so
            // the search turns to the indexes below 3.
            if (bestSectionIndex != null) {
                ArrayList matching = new ArrayList();
                Iterator matchingIt = candidates.iterator();
                while (matchingIt.hasNext()) {
                    Object next = matchingIt.next();
                    Integer sectionIndex = ((HeaderFooterPart) next).b;
                    if (sectionIndex != null && sectionIndex.intValue() == bestSectionIndex.intValue()) {
                        matching.add(next);
                    }
                }
                if (!matching.isEmpty()) {
                    candidates = matching;
                    break filter;
                }
                ArrayList sectionIndexes = new ArrayList();
                Iterator indexIt = candidates.iterator();
                while (indexIt.hasNext()) {
                    Integer sectionIndex = ((HeaderFooterPart) indexIt.next()).b;
                    if (sectionIndex != null) {
                        sectionIndexes.add(sectionIndex);
                    }
                }
                ArrayList earlier = new ArrayList();
                Iterator earlierIt = sectionIndexes.iterator();
                while (earlierIt.hasNext()) {
                    Object next = earlierIt.next();
                    if (((Number) next).intValue() < bestSectionIndex.intValue()) {
                        earlier.add(next);
                    }
                }
                // Parts bound to the earlier index picked here replace the candidates outright,
                // even when unbound parts exist.
                Integer previousIndex = (Integer) ld.o_2.m1(earlier);
                if (previousIndex != null) {
                    ArrayList previous = new ArrayList();
                    Iterator previousIt = candidates.iterator();
                    while (previousIt.hasNext()) {
                        Object next = previousIt.next();
                        Integer sectionIndex = ((HeaderFooterPart) next).b;
                        if (sectionIndex != null && sectionIndex.intValue() == previousIndex.intValue()) {
                            previous.add(next);
                        }
                    }
                    candidates = previous;
                    break filter;
                }
            }
            // Reached when no section was requested or no earlier index exists: unbound parts are
            // preferred, but if every part is bound, all of them stay candidates.
            ArrayList unbound = new ArrayList();
            Iterator unboundIt = candidates.iterator();
            while (unboundIt.hasNext()) {
                Object next = unboundIt.next();
                if (((HeaderFooterPart) next).b == null) {
                    unbound.add(next);
                }
            }
            if (!unbound.isEmpty()) {
                candidates = unbound;
            }
        }
        if (candidates.isEmpty()) {
            return null;
        }
        HeaderFooterPart firstPart = null;
        Iterator firstIt = candidates.iterator();
        while (firstIt.hasNext()) {
            HeaderFooterPart next = (HeaderFooterPart) firstIt.next();
            if (ie.t_2.I0(next.c, "first", true)) {
                firstPart = next;
                break;
            }
        }
        HeaderFooterPart evenPart = null;
        Iterator evenIt = candidates.iterator();
        while (evenIt.hasNext()) {
            HeaderFooterPart next = (HeaderFooterPart) evenIt.next();
            if (ie.t_2.I0(next.c, "even", true)) {
                evenPart = next;
                break;
            }
        }
        // A part without a type counts as the default part.
        HeaderFooterPart part = null;
        Iterator defaultIt = candidates.iterator();
        while (defaultIt.hasNext()) {
            HeaderFooterPart next = (HeaderFooterPart) defaultIt.next();
            String type = next.c;
            if (type == null || type.equalsIgnoreCase("default")) {
                part = next;
                break;
            }
        }
        // Without an explicit default, the earliest part whose c passes neither the "first" nor
        // the "even" check stands in as the default.
        if (part == null) {
            Iterator otherIt = candidates.iterator();
            while (otherIt.hasNext()) {
                HeaderFooterPart next = (HeaderFooterPart) otherIt.next();
                if (!ie.t_2.I0(next.c, "first", true) && !ie.t_2.I0(next.c, "even", true)) {
                    part = next;
                    break;
                }
            }
        }
        if (hasTitlePageHeadersOrFooters) {
            if (currentFlow && currentFooter) {
                return firstPart;
            }
            if (!currentHeader) {
                return part;
            }
        } else {
            if (currentFlow && currentFooter) {
                return firstPart;
            }
            if (!currentHeader || evenPart == null) {
                if (part != null) {
                    return part;
                }
                if (firstPart != null) {
                    return firstPart;
                }
                if (evenPart == null) {
                    return (HeaderFooterPart) ld.o_2.Z0(candidates);
                }
            }
        }
        return evenPart;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HeaderFooterParts) {
                HeaderFooterParts headerFooterParts = (HeaderFooterParts) other;
                if (this.wrapperClass.equals(headerFooterParts.wrapperClass) && this.parts.equals(headerFooterParts.parts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.parts.hashCode() + (this.wrapperClass.hashCode() * 31);
    }

    public final String toString() {
        return "DocxRenderedHeaderFooterParts(wrapperClass=" + this.wrapperClass + ", parts=" + this.parts + ")";
    }
}
