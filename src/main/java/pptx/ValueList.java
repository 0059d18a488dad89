/*
 * Kind-coded list that serves several roles through one class, with the integer kind deciding what
 * convert and toString do. As a TrackList it exposes its items, and convert maps each raw element
 * to a value for its kind. The same list also stores HTTP-style headers as alternating name and
 * value entries (addHeader, removeHeader, toHeaders), keeps OrderedEntry items ordered by rank
 * (addSorted, addAll), flattens arrays and iterables into itself (addSpread), and tests
 * DefaultBase items (hasMatch, hasFormatting). Callers must use only the operations that suit the
 * kind of elements they stored.
 */
package pptx;

import app.document2.PdfParser2;
import app.office.format.OfficeDecimal;
import app.ordering.OrderedEntry;
import constants.TrackList;
import document.render.CommentIntegrity;
import docx.model.CommentAnchor;
import docx.model.DocxReviewComment;
import app.document4.DocumentUtils;
import app.docs2.OfficeUtils;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;
import xlsx.DefaultBase;
import xlsx.InstanceHolder;
import xlsx.NoValue;
import xlsx.NumberFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.w3c.dom.Element;

public final class ValueList implements TrackList {
    /**
     * Selects the conversion in convert and the toString format; kinds 14 and 20 are set by their
     * own constructors.
     */
    public final int kind;

    /**
     * May be null for kinds other than 21 and 24 made with the first constructor; addSorted and
     * addAll create it on demand.
     */
    public ArrayList items;

    /**
     * Kind 21 gets a default-sized list and kind 24 a list with capacity 20; every other kind
     * starts with no list.
     */
    public ValueList(byte flag, int kindCode) {
        this.kind = kindCode;
        switch (kindCode) {
            case 21:
                this.items = new ArrayList();
                break;
            case 24:
                this.items = new ArrayList(20);
                break;
            default:
                this.items = null;
                break;
        }
    }

    public ValueList(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    /**
     * Fixes the kind at 14, so convert expands one-letter codes.
     */
    public ValueList(ArrayList arrayList, PdfParser2 pdfParser2) {
        this.kind = 14;
        this.items = arrayList;
    }

    /**
     * Fixes the kind at 20 and presizes the list to the given capacity.
     */
    public ValueList(int i) {
        this.kind = 20;
        this.items = new ArrayList(i);
    }

    @Override
    public Object convert(Object obj) {
        switch (this.kind) {
            case 0:
                CaptionCue captionCue = (CaptionCue) obj;
                return captionCue.text;
            case 1:
                return (String) obj;
            case 2:
                return (String) obj;
            case 3:
                return (String) obj;
            case 4:
                return (String) obj;
            case 5:
                return (String) obj;
            case 6:
                return (String) obj;
            case 7:
                return (String) obj;
            case 8:
                return (String) obj;
            case 9:
                return (String) obj;
            case 10:
                return (String) obj;
            case 11:
                return (String) obj;
            case 12:
                return (String) obj;
            case 13:
                Number number = (Number) obj;
                return number.longValue();
            case 14:
                // Switching on hashCode first is safe because the equals check guards each case;
                // "A"=65, "C"=67, "R"=82, "S"=83 and "W"=87 map to fixed names.
                String str = (String) obj;
                int iHashCode = str.hashCode();
                if (iHashCode != 65) {
                    switch (iHashCode) {
                        case 82:
                            if (str.equals("R")) return "Row";
                            break;
                        case 83:
                            if (str.equals("S")) return "Structure";
                            break;
                        case 87:
                            if (str.equals("W")) return "Widget";
                            break;
                        default:
                            switch (iHashCode) {
                                case 67:
                                    if (str.equals("C")) return "Column";
                                    break;
                            }
                            break;
                    }
                } else if (str.equals("A")) {
                    return "Annotations";
                }
                // Any other code, such as "X", is passed to PdfParser2.capitalize.
                return PdfParser2.capitalize(str);
            case 15:
                return (OfficeDecimal) obj;
            case 16:
                return (String) obj;
            case 22:
                // Builds a summary record of the comment; the anchor flag is true when an anchor
                // exists.
                DocxReviewComment docxReviewComment = (DocxReviewComment) obj;
                String str2 = docxReviewComment.id;
                String str3 = docxReviewComment.text;
                String str4 = docxReviewComment.author;
                String str5 = docxReviewComment.initials;
                String str6 = docxReviewComment.dateIso;
                boolean z = docxReviewComment.bodyPresent;
                boolean z2 = docxReviewComment.anchorScopeSupported;
                CommentAnchor commentAnchor = docxReviewComment.anchor;
                // The last Boolean argument is true when the anchor is collapsed (same paragraph
                // and offset at start and end) and null when there is no anchor.
                return new CommentIntegrity(str2, str3, str4, str5, str6, z, z2, commentAnchor != null, commentAnchor != null ? Boolean.valueOf(commentAnchor.startParagraph == commentAnchor.endParagraph && commentAnchor.startOffset == commentAnchor.endOffset) : null, docxReviewComment.canMutate, docxReviewComment.mutationRestriction);
            case 23:
                return ((DocxReviewComment) obj).id;
            case 25:
                Number number2 = (Number) obj;
                return number2.intValue();
            case 26:
                // Kinds 26 to 28 all reduce an element to the local part of its tag name.
                Element element = (Element) obj;
                XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
                return OoxmlDom.localName(OfficeUtils.getTagName(element));
            case 27:
                Element element2 = (Element) obj;
                XmlParseLimits xmlParseLimits2 = OoxmlDom.DEFAULT_LIMITS;
                return OoxmlDom.localName(OfficeUtils.getTagName(element2));
            case 28:
                Element element3 = (Element) obj;
                XmlParseLimits xmlParseLimits3 = OoxmlDom.DEFAULT_LIMITS;
                return OoxmlDom.localName(OfficeUtils.getTagName(element3));
            default:
                // Every kind not listed above, including 17 to 21 and 24, treats obj as an Element
                // and returns a (namespace, local name) pair.
                Element element4 = (Element) obj;
                String str7 = DocumentUtils.getNamespaceOf(element4);
                XmlParseLimits xmlParseLimits4 = OoxmlDom.DEFAULT_LIMITS;
                return new kotlin.Pair(str7, OoxmlDom.localName(element4.getTagName()));
        }
    }

    public void add(Object obj) {
        this.items.add(obj);
    }

    /**
     * Does nothing when the source has no list; otherwise each entry is inserted by rank, so the
     * result stays ordered even when the source is not.
     */
    public void addAll(ValueList valueList) {
        ArrayList arrayList = valueList.items;
        if (arrayList != null) {
            ArrayList arrayList2 = this.items;
            if (arrayList2 == null) {
                this.items = new ArrayList(arrayList.size());
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                addSorted((OrderedEntry) arrayList.get(i));
            }
        }
    }

    /**
     * A header name must be non-empty and use only printable ASCII from '!' (0x21) to '~' (0x7E);
     * for example, "X Y" fails at index 1 on 0x20.
     */
    public void addHeader(String str, String str2) {
        le.k_2.g(str, "name");
        le.k_2.g(str2, "value");
        if (str.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = str.length();
        for (int iCharAt = 0; iCharAt < length; iCharAt++) {
            char cCharAt = str.charAt(iCharAt);
            if ('!' > cCharAt || cCharAt >= 127) {
                throw new IllegalArgumentException(sf.b_2.f("Unexpected char %#04x at %d in header name: %s", (int) cCharAt, iCharAt, str).toString());
            }
        }
        addPair(str, str2);
    }

    /**
     * Keeps the flat layout the other header methods rely on: a name at each even index and its
     * value right after it.
     */
    public void addPair(String str, String str2) {
        le.k_2.g(str, "name");
        le.k_2.g(str2, "value");
        this.items.add(str);
        this.items.add(te.n_2.L1(str2).toString());
    }

    /**
     * A null argument is a no-op and an empty array adds nothing; other values are appended in
     * their own order.
     */
    public void addSpread(Object obj) {
        ArrayList arrayList = this.items;
        if (obj != null) {
            if (obj instanceof Object[]) {
                Object[] objArr = (Object[]) obj;
                if (objArr.length > 0) {
                    arrayList.ensureCapacity(arrayList.size() + objArr.length);
                    Collections.addAll(arrayList, objArr);
                    return;
                }
                return;
            }
            // Collection is tested before Iterable so that collections take the bulk addAll path
            // instead of element-by-element iteration.
            if (obj instanceof Collection) {
                arrayList.addAll((Collection) obj);
                return;
            }
            if (obj instanceof Iterable) {
                Iterator it = ((Iterable) obj).iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                return;
            }
            // Anything that is not an array, Iterable or Iterator is rejected with an error that
            // names its class.
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
            }
            Iterator it2 = (Iterator) obj;
            while (it2.hasNext()) {
                arrayList.add(it2.next());
            }
        }
    }

    @Override
    public Iterator iterator() {
        // Every kind iterates the same list; the kind only matters for convert and toString.
        switch (this.kind) {
            case 0:
                return this.items.iterator();
            case 1:
                return this.items.iterator();
            case 2:
                return this.items.iterator();
            case 3:
                return this.items.iterator();
            case 4:
                return this.items.iterator();
            case 5:
                return this.items.iterator();
            case 6:
                return this.items.iterator();
            case 7:
                return this.items.iterator();
            case 8:
                return this.items.iterator();
            case 9:
                return this.items.iterator();
            case 10:
                return this.items.iterator();
            case 11:
                return this.items.iterator();
            case 12:
                return this.items.iterator();
            case 13:
                return this.items.iterator();
            case 14:
                return this.items.iterator();
            case 15:
                return this.items.iterator();
            case 16:
                return this.items.iterator();
            case 22:
                return this.items.iterator();
            case 23:
                return this.items.iterator();
            case 25:
                return this.items.iterator();
            case 26:
                return this.items.iterator();
            case 27:
                return this.items.iterator();
            case 28:
                return this.items.iterator();
            default:
                return this.items.iterator();
        }
    }

    public int size() {
        return this.items.size();
    }

    public String toString() {
        switch (this.kind) {
            // Kind 18 prints each entry followed by a newline, and a null list prints as an empty
            // string.
            case 18:
                ArrayList arrayList = this.items;
                if (arrayList == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    sb.append(((OrderedEntry) it.next()).toString());
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public Object[] toArray(Object[] objArr) {
        return this.items.toArray(objArr);
    }

    /**
     * Inserts before the first entry whose rank is strictly greater, so equal ranks keep arrival
     * order; for ranks [1,3,3,5], a new 3 goes in at index 3, just before 5.
     */
    public void addSorted(OrderedEntry orderedEntry) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        int i = 0;
        while (true) {
            if (i >= this.items.size()) {
                break;
            }
            if (((OrderedEntry) this.items.get(i)).key.rank > orderedEntry.key.rank) {
                this.items.add(i, orderedEntry);
                return;
            }
            i++;
        }
        this.items.add(orderedEntry);
    }

    /**
     * Valid only when the list holds the alternating name and value strings written by addPair.
     */
    public rf.l_2 toHeaders() {
        return new rf.l_2((String[]) this.items.toArray(new String[0]));
    }

    /**
     * Names match case-insensitively; removing at i twice drops the name and then the value that
     * shifts into its place.
     */
    public void removeHeader(String str) {
        for (int i = 0; i < this.items.size(); i += 2) {
            if (str.equalsIgnoreCase((String) this.items.get(i))) {
                this.items.remove(i);
                this.items.remove(i);
                // Stepping back by 2 cancels the loop increment, so the entry that moved into
                // index i is checked too; for [A,1,B,2], removing "a" leaves [B,2] and B is then
                // checked at index 0.
                i -= 2;
            }
        }
    }

    /**
     * True when any item is a numeric placeholder, or when any item is a NoValue or
     * InstanceHolder; every item must be a DefaultBase.
     */
    public boolean hasMatch() {
        if (!hasFormatting()) {
            for (Object obj : this.items) {
                DefaultBase defaultBase = (DefaultBase) obj;
                if (defaultBase instanceof NoValue) {
                    return true;
                }
                if (defaultBase instanceof InstanceHolder) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Stops at the first item that NumberFormatter reports as a numeric placeholder.
     */
    public boolean hasFormatting() {
        kotlin.text.Regex regex = NumberFormatter.CONDITION_PATTERN;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            if (NumberFormatter.isNumericPlaceholder((DefaultBase) it.next())) {
                return true;
            }
        }
        return false;
    }
}
