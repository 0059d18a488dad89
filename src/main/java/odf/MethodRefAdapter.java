/*
 * Adapts many different one-argument operations to a single Function1 type, so that any of them
 * can be passed where a one-argument function is expected. The selector, fixed at construction,
 * picks the branch that invoke runs. Most branches forward the argument to a method on the stored
 * receiver: package content lookup, sub-document loading, string resources, text measurement or
 * worksheet rows. Other branches call static helpers and ignore the receiver. The largest branch
 * scans PDF bytes for link annotations and returns page link entries, with caps on the work done.
 * Each selector needs a receiver and an argument of the types its branch casts to, or invoke
 * throws ClassCastException.
 */
package odf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;

import app.document2.ActionDescriber;
import app.document2.AppAction;
import app.document2.AppActionSearchText;
import app.document2.BitmapLoader;
import app.document2.DocumentUtils2;
import app.document2.IndexEntry2;
import app.document2.LocalizedAppAction;
import app.document3.MailboxPaths;
import app.document2.PageLinkEntry;
import app.document2.PdfDocumentParser;
import app.document2.PdfObjectParser;
import app.document2.PdfObjectParser2;
import app.document2.PdfParsing;
import app.document2.PdfStreamUtils;
import app.document2.SortComparator2;
import app.viewer.UnlockedOfficeCache;
import document.render.EditorPageState;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import media.MediaGroup;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.SetUtils;
import ooxml.SvgRenderer;
import pptx.ColorSpec;
import androidx.compose.runtime.MutableState;
import support.CaseConversion;
import text3.StringUtils;
import text3.StringUtils2;
import xlsx.XlsxSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MethodRefAdapter extends FunctionReference implements Function1 {
    /**
     * Chooses the branch that invoke runs. Values 0 to 28 have their own cases, and any other
     * value falls to the colour-conversion default. It is set once in a constructor and never
     * changed.
     */
    public final int selector;

    /**
     * Passes the first seven arguments unchanged to the superclass and keeps only the last one as
     * the selector.
     */
    public MethodRefAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.selector = i4;
    }

    public MethodRefAdapter(Resources resources) {
        // Describes a one-argument getString(int) on the given Resources, with its JVM descriptor.
        // Selector 13 routes invoke to a getString branch.
        super(1, resources, Resources.class, "getString", "getString(I)Ljava/lang/String;", 0, 0);
        this.selector = 13;
    }

    public MethodRefAdapter(XlsxSheet sheet) {
        // Describes a one-argument worksheetRow(int) on the given sheet. Selector 27 routes invoke
        // to a worksheetRow branch.
        super(1, sheet, XlsxSheet.class, "worksheetRow", "worksheetRow(I)I", 0, 0);
        this.selector = 27;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Comes from the superclass. Cases 5, 6, 8 and 9 and the default never read it.
        Object receiver = this.receiver;
        switch (this.selector) {
            case 0: {
                String str = (String) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                return ((OdfPackage) receiver).getNestedContent(str);
            }
            // Cases 0, 1 and 2 run the same lookup; these separate selector values share one body.
            case 1: {
                String str = (String) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                return ((OdfPackage) receiver).getNestedContent(str);
            }
            case 2: {
                String str = (String) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                return ((OdfPackage) receiver).getNestedContent(str);
            }
            case 3: {
                String str = (String) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                return ((SubDocumentCache) receiver).loadSubDocument(str);
            }
            case 4: {
                int i = 0;
                AppAction p0 = (AppAction) p1;
                Intrinsics.checkNotNullParameter(p0, "p0");
                LocalizedAppAction describe = ((ActionDescriber) receiver).describe(p0);
                String label = describe.label;
                String description = describe.description;
                // Collects the candidate search terms in order: the localized keywords, then the
                // action's primary terms, then its secondary terms, then its extra terms.
                ArrayList terms = CollectionUtils.concat(CollectionUtils.plus(CollectionUtils.plus(describe.keywords, p0.primaryTerms), p0.secondaryTerms), p0.extraTerms);
                // keeps the first of the terms that are equal ignoring case
                HashSet seen = new HashSet();
                ArrayList distinctTerms = new ArrayList();
                int size = terms.size();
                while (i < size) {
                    Object term = terms.get(i);
                    i++;
                    Locale locale = Locale.ROOT;
                    // Lower-casing with Locale.ROOT keeps the comparison independent of the device
                    // language. For example, the terms Open, open and Save leave Open and Save.
                    if (seen.add(CaseConversion.toLowerCase(locale, "ROOT", (String) term, locale, "toLowerCase(...)"))) {
                        distinctTerms.add(term);
                    }
                }
                return new AppActionSearchText(label, description, distinctTerms);
            }
            case 5:
                IndexEntry2 p02 = (IndexEntry2) p1;
                Intrinsics.checkNotNullParameter(p02, "p0");
                return MailboxPaths.messagePath(p02);
            case 6:
                Bitmap p03 = (Bitmap) p1;
                Intrinsics.checkNotNullParameter(p03, "p0");
                return BitmapLoader.toJpegBytes(p03);
            case 7:
                // Unboxes the numeric argument into an int index for the receiver's itemAt.
                return ((MediaGroup) receiver).itemAt(((Number) p1).intValue());
            case 8:
                // The function type must return an object, so this side-effect-only branch returns
                // the Unit instance.
                UnlockedOfficeCache.scheduleDelete((File) p1);
                return Unit.INSTANCE;
            case 9: {
                byte[] p04 = (byte[]) p1;
                Intrinsics.checkNotNullParameter(p04, "p0");
                String str2 = PdfStreamUtils.PDF_CACHE_KEY;
                // If the byte count does not fit the memory budget, parsing is skipped and the
                // branch ends at the empty-list return at the bottom.
                if (PdfStreamUtils.fitsMemoryBudget(p04.length)) {
                    String latin1String = DocumentUtils2.toLatin1String(p04);
                    PdfDocumentParser pdfDocumentParser = new PdfDocumentParser(latin1String, null, 14);
                    // A document without a catalog also ends at the empty-list return.
                    String str3 = pdfDocumentParser.findCatalog();
                    if (str3 != null) {
                        // Each key is later used as an object number to fetch a page dictionary.
                        // Each value becomes the page recorded on every link found on that page.
                        Map pageNumbers = pdfDocumentParser.getPageNumbers(str3);
                        Iterable sortedWith = CollectionUtils.sortedWith(pageNumbers.entrySet(), new SortComparator2(16));
                        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedWith, 10));
                        Iterator it2 = sortedWith.iterator();
                        while (it2.hasNext()) {
                            Map.Entry entry = (Map.Entry) it2.next();
                            arrayList.add(new kotlin.Pair(entry.getKey(), entry.getValue()));
                        }
                        // With no page entries the shared empty list constant is returned. Once
                        // pages exist, a fresh list is returned even if no link is found.
                        if (!arrayList.isEmpty()) {
                            HashMap namedDestinations = pdfDocumentParser.readNamedDestinations(str3);
                            ArrayList result = new ArrayList();
                            Iterator it3 = arrayList.iterator();
                            // Counts every annotation examined across all pages. The result size
                            // counts only the links that are kept.
                            int i = 0;
                            loop1: while (it3.hasNext()) {
                                kotlin.Pair pair2 = (kotlin.Pair) it3.next();
                                int intValue = ((Number) pair2.getFirst()).intValue();
                                int intValue2 = ((Number) pair2.getSecond()).intValue();
                                // Stops once 4000 links are kept or 20000 annotations have been
                                // examined. The same test runs before each page and before each
                                // annotation, so a document with huge annotation arrays cannot
                                // make the scan unbounded.
                                if (result.size() >= 4000 || i >= 20000) {
                                    break;
                                }
                                String dictionary = pdfDocumentParser.getDictionary(intValue);
                                // A page whose dictionary cannot be found is skipped, and the scan
                                // moves on to the next page.
                                if (dictionary == null) {
                                    continue;
                                } else {
                                    String findDictValue = PdfObjectParser2.findDictValue(dictionary, "Annots");
                                    // the annotation array may be inline or an indirect object; its entries likewise
                                    List annotDicts = EmptyLists.INSTANCE;
                                    if (findDictValue != null) {
                                        String annots = StringUtils.trim(findDictValue).toString();
                                        // A value starting with '[' is an inline array. Anything
                                        // else is read as an object reference and replaced by that
                                        // object's body. It becomes null if it is not a reference
                                        // or the object cannot be found.
                                        if (!StringUtils2.startsWith(annots, "[", false)) {
                                            Number annotsRef = PdfObjectParser2.parseObjectNumber(annots);
                                            if (annotsRef != null) {
                                                String resolved = pdfDocumentParser.getObjectBody(annotsRef.intValue());
                                                annots = resolved != null ? StringUtils.trim(resolved).toString() : null;
                                            } else {
                                                annots = null;
                                            }
                                        }
                                        // If the resolved body is not an array either, annotDicts
                                        // stays empty and the page adds nothing.
                                        if (annots != null && StringUtils2.startsWith(annots, "[", false)) {
                                            ArrayList resolvedAnnots = new ArrayList();
                                            for (String element : (Iterable<String>) PdfObjectParser2.splitArray(annots)) {
                                                String annot = StringUtils.trim(element).toString();
                                                // Inline dictionaries start with '<<'. Any other
                                                // element is treated as a reference and resolved to
                                                // a dictionary. Elements that cannot be resolved are
                                                // left out.
                                                if (!StringUtils2.startsWith(annot, "<<", false)) {
                                                    Number annotRef = PdfObjectParser2.parseObjectNumber(annot);
                                                    annot = annotRef != null ? pdfDocumentParser.getDictionary(annotRef.intValue()) : null;
                                                }
                                                if (annot != null) {
                                                    resolvedAnnots.add(annot);
                                                }
                                            }
                                            annotDicts = resolvedAnnots;
                                        }
                                    }
                                    for (Object annotObj : annotDicts) {
                                        String annotDict = (String) annotObj;
                                        if (result.size() >= 4000 || i >= 20000) {
                                            break loop1;
                                        }
                                        // Every annotation counts toward the 20000 limit, whether
                                        // or not it turns out to be a link.
                                        i++;
                                        PageLinkEntry pageLinkEntry = null;
                                        // Only annotations whose Subtype is Link can produce an
                                        // entry; all other subtypes are counted and then ignored.
                                        if (Intrinsics.areEqual(PdfParsing.resolveNameEntry(annotDict, "Subtype"), "Link")) {
                                            String title = PdfParsing.collapseWhitespace(PdfParsing.extractObjectValue(annotDict, "Contents"));
                                            // A blank or whitespace-only Contents value gives the
                                            // entry no title.
                                            String title2 = StringUtils.isBlank(title) ? null : title;
                                            String dest = PdfObjectParser2.findDictValue(annotDict, "Dest");
                                            // A direct Dest entry is resolved using the page map
                                            // and the named destinations read from the catalog.
                                            Integer destPage = dest != null ? PdfParsing.resolveObjectRef(dest, pdfDocumentParser, pageNumbers, namedDestinations, 0) : null;
                                            String action = PdfObjectParser2.findDictValue(annotDict, "A");
                                            String actionDict = null;
                                            if (action != null) {
                                                actionDict = StringUtils.trim(action).toString();
                                                // The action may also be inline or held in an
                                                // indirect object. A reference that cannot be
                                                // resolved leaves no action at all.
                                                if (!StringUtils2.startsWith(actionDict, "<<", false)) {
                                                    Number actionRef = PdfObjectParser2.parseObjectNumber(actionDict);
                                                    actionDict = actionRef != null ? pdfDocumentParser.getDictionary(actionRef.intValue()) : null;
                                                }
                                            }
                                            // Only an action whose S entry is URI supplies a URL.
                                            // A blank URL is dropped in the next steps.
                                            String urlUri = (actionDict == null || !Intrinsics.areEqual(PdfParsing.resolveNameEntry(actionDict, "S"), "URI")) ? null : actionDict;
                                            String url = urlUri != null ? PdfParsing.collapseWhitespace(PdfParsing.extractObjectValue(urlUri, "URI")) : null;
                                            String url2 = (url != null && !StringUtils.isBlank(url)) ? url : null;
                                            String gotoDest = actionDict != null ? PdfParsing.resolveNameEntry(actionDict, "S") : null;
                                            // Only a GoTo action supplies a destination, which is
                                            // taken from its D entry.
                                            String gotoAction = Intrinsics.areEqual(gotoDest, "GoTo") ? actionDict : null;
                                            String gotoDict = gotoAction != null ? PdfObjectParser2.findDictValue(gotoAction, "D") : null;
                                            Integer actionDest = gotoDict != null ? PdfParsing.resolveObjectRef(gotoDict, pdfDocumentParser, pageNumbers, namedDestinations, 0) : null;
                                            // A direct Dest takes precedence over a GoTo action.
                                            // For example, a Dest resolving to 3 and a GoTo
                                            // resolving to 5 give 3.
                                            if (destPage != null) {
                                                actionDest = destPage;
                                            }
                                            // A link is kept when it has a URL or a target, or
                                            // both. A link with neither is dropped.
                                            if (url2 != null || actionDest != null) {
                                                // intValue2 is the value from the page map entry for
                                                // the page that holds this annotation.
                                                pageLinkEntry = new PageLinkEntry(intValue2, actionDest, url2, title2);
                                            }
                                        }
                                        if (pageLinkEntry != null) {
                                            result.add(pageLinkEntry);
                                        }
                                    }
                                }
                            }
                            return result;
                        }
                    }
                }
                // This return is reached when the bytes are over budget, there is no catalog, or
                // there are no page entries.
                return EmptyLists.INSTANCE;
            }
            case 10:
                byte[] p05 = (byte[]) p1;
                Intrinsics.checkNotNullParameter(p05, "p0");
                return ((PdfObjectParser) receiver).readObjectList(p05);
            case 11: {
                String str = (String) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                MutableState selectedKeys = ((EditorPageState) receiver).selectedKeys;
                // Builds a new set rather than changing the stored one. For example, with {a, b},
                // the key b gives {a} and the key c gives {a, b, c}.
                selectedKeys.setValue(((Set) selectedKeys.getValue()).contains(str) ? SetUtils.minus((Set) selectedKeys.getValue(), str) : SetUtils.plus((Set) selectedKeys.getValue(), str));
                return Unit.INSTANCE;
            }
            case 12:
                // Cases 12 to 21 are identical resource-string lookups that share this body under
                // different selectors.
                return ((Resources) receiver).getString(((Number) p1).intValue());
            case 13:
                return ((Resources) receiver).getString(((Number) p1).intValue());
            case 14:
                return ((Resources) receiver).getString(((Number) p1).intValue());
            case 15:
                return ((Resources) receiver).getString(((Number) p1).intValue());
            case 16:
                return ((Resources) receiver).getString(((Number) p1).intValue());
            case 17:
                return ((Resources) receiver).getString(((Number) p1).intValue());
            case 18:
                return ((Resources) receiver).getString(((Number) p1).intValue());
            case 19:
                return ((Resources) receiver).getString(((Number) p1).intValue());
            case 20:
                return ((Resources) receiver).getString(((Number) p1).intValue());
            case 21:
                return ((Resources) receiver).getString(((Number) p1).intValue());
            case 22:
                // The measured width is returned as a boxed Float, because invoke must return an
                // object.
                return Float.valueOf(((Paint) receiver).measureText((String) p1));
            case 23:
                return Float.valueOf(((Paint) receiver).measureText((String) p1));
            case 24:
                // Cases 24 to 28 share this row lookup, and the int result is boxed as an Integer.
                return Integer.valueOf(((XlsxSheet) receiver).worksheetRow(((Number) p1).intValue()));
            case 25:
                return Integer.valueOf(((XlsxSheet) receiver).worksheetRow(((Number) p1).intValue()));
            case 26:
                return Integer.valueOf(((XlsxSheet) receiver).worksheetRow(((Number) p1).intValue()));
            case 27:
                return Integer.valueOf(((XlsxSheet) receiver).worksheetRow(((Number) p1).intValue()));
            case 28:
                return Integer.valueOf(((XlsxSheet) receiver).worksheetRow(((Number) p1).intValue()));
            default:
                // Every selector outside 0 to 28 lands here and ignores the receiver. The argument
                // must be a ColorSpec.
                ColorSpec color = (ColorSpec) p1;
                return SvgRenderer.toCssColor(color);
        }
    }
}
