/*
 * Inspects a Word package for content that can be stripped and builds cleaned copies of the file.
 * This class scans comments, hidden text and tracked changes itself, and delegates properties,
 * embedded files and macros to OfficeInspector. inspectDocument opens the package once, runs the
 * scanners on it in a fixed order and keeps each non-null CleanFinding, then closes the package.
 * Every scanner appends to one shared Uninspected list when a part can't be read. cleanCategory
 * dispatches on the category's ordinal: comments and hidden text reopen the package, rewrite story
 * XML through removeCommentMarkers or removeHiddenRuns into a map of replacement bytes for
 * buildCleanedCopy, and tracked changes go to RevisionResolver. The refusal rules in cleanCategory
 * match the canRemove flags the scanners report, so what a finding offers and what cleanup does
 * stay in step.
 */
package app.inspect;

import app.dispatch.PdfParser;

import database.ValueHelpers;

import app.opener.StringHelper;

import app.render.HiddenTextCounter;

import app.files.FileNames;

import app.strings.StringConcat;

import docx.TrackedChanges;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

import docx.Annotation;
import docx.Closeables;
import docx.DocxAnnotationParseResult;
import docx.LoadResult;
import docx.LoadedSummary;
import docx.NoteHandler;
import docx.NoteType;
import docx.RevisionRecord;
import docx.RevisionResolver;
import docx.RevisionSummary;
import docx.StoryPart;
import docx.WordStoryResolver;
import docx.DocumentPartRef;
import docx.XmlNodes;

import ooxml.OfficeXmlParseLimits;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.XmlDom;

/**
 * All members are static and the class is abstract, so callers use the methods directly without an
 * instance.
 */
public abstract class WordDocumentScanner {

    /** File names of the comment-related parts looked for directly under word/. */
    public static final Set<String> commentPartNames = ld.m_2.n1(new String[]{"comments.xml", "commentsExtended.xml", "commentsIds.xml", "commentsExtensible.xml", "people.xml"});

    /** Limit handed to the handler that reads word/comments.xml. */
    private static final int commentScanCap = 500;

    /**
     * Builds a short author label. No names give an empty string, one name is returned as is, two
     * are joined with " and ", and three or more name only the first plus a count of the rest. For
     * ["Ann", "Bo", "Cy", "Di"] the result is "Ann and 3 others". The list is used as given, and
     * both callers here pass their distinct author list.
     */
    public static String joinNames(java.util.List<String> authors) {
        int size = authors.size();
        if (size == 0) {
            return "";
        } else if (size == 1) {
            return (String) authors.get(0);
        } else if (size == 2) {
            return authors.get(0) + " and " + authors.get(1);
        } else {
            return authors.get(0) + " and " + (authors.size() - 1) + " others";
        }
    }

    /** Finds the comment-related parts that sit directly in word/. */
    public static ArrayList<String> findCommentParts(OoxmlPackage pkg) {
        // Candidates come from the package listing for the word/ prefix and .xml suffix. Each one
        // is then tested against commentPartNames using the value derived from it on the next
        // line.
        ArrayList<String> wordParts = pkg.listParts("word/", ".xml");
        ArrayList<String> matches = new ArrayList<String>();
        for (String part : wordParts) {
            String fileName = ie.m_2.X1(part, '/', part);
            if (commentPartNames.contains(fileName)) {
                // Counting slashes keeps only parts that sit directly in word/.
                // "word/comments.xml" has one slash and is kept, while a same-named part in a
                // subfolder such as "word/x/comments.xml" has two and is skipped.
                int slashes = 0;
                for (int i = 0; i < part.length(); i++) {
                    if (part.charAt(i) == '/') {
                        slashes++;
                    }
                }
                if (slashes == 1) {
                    matches.add(part);
                }
            }
        }
        return matches;
    }

    /**
     * Reports the comments in word/comments.xml and their authors. Returns null when there are none
     * and no other comment-related part exists, or when word/comments.xml could not be read.
     */
    public static CleanFinding scanComments(OoxmlPackage pkg, ArrayList<Uninspected> uninspected) {
        try {
            Object annResult;
            try {
                // The handler receives the commentScanCap limit, and its collected notes and
                // truncated flag become the parse result used for the count and the "+" suffix
                // below.
                NoteHandler handler = new NoteHandler("comment", NoteType.Comment, false, commentScanCap);
                if (pkg.parseXmlSmall("word/comments.xml", handler, true)) {
                    annResult = new DocxAnnotationParseResult(handler.notes, handler.truncated);
                } else {
                    // A false return from parseXmlSmall still yields a result marked not
                    // truncated, so the method goes on to the other comment parts instead of
                    // stopping here.
                    annResult = new DocxAnnotationParseResult(ld.v_2.h, false);
                }
            } catch (Throwable failure) {
                annResult = w7.u_2.H(failure);
            }
            // A throwable caught while parsing is held in annResult instead of propagating. The
            // value taken from it is rethrown only when the check on the next lines says so, and
            // anything else is turned into a report entry below.
            Throwable fatal = kd.j_2.a(annResult);
            if (fatal != null) {
                android.support.v4.media.session.b_2.M0(fatal);
                if (android.support.v4.media.session.b_2.m(fatal)) {
                    throw fatal;
                }
            }
            // A failure that was not rethrown is reported under "Comments" with its message, or
            // "unknown error" when it has none. annResult is then cleared, which makes the method
            // return null with no finding.
            Throwable readError = kd.j_2.a(annResult);
            if (readError != null) {
                String message = readError.getMessage();
                android.support.v4.media.session.b_2.p("Comments",
                        "This content could not be read completely: ".concat(message == null ? "unknown error" : message),
                        uninspected);
                annResult = null;
            }
            DocxAnnotationParseResult result = (DocxAnnotationParseResult) annResult;
            // A successful read always leaves a result, possibly with no notes, so only a cleared
            // failure reaches this return.
            if (result == null) {
                return null;
            }

            // The other comment-related parts are parsed with a plain DefaultHandler only to learn
            // whether they are readable. A failing part adds an Uninspected entry but neither
            // stops the scan nor changes the finding.
            ArrayList<String> annotationParts = findCommentParts(pkg);
            for (final String part : annotationParts) {
                if (!ae.l_2.c(part, "word/comments.xml")) {
                    Object parsed;
                    try {
                        parsed = pkg.parseXmlSmall(part, new DefaultHandler(), false);
                    } catch (Throwable failure) {
                        parsed = w7.u_2.H(failure);
                    }
                    Throwable partFatal = kd.j_2.a(parsed);
                    if (partFatal != null) {
                        android.support.v4.media.session.b_2.M0(partFatal);
                        if (android.support.v4.media.session.b_2.m(partFatal)) {
                            throw partFatal;
                        }
                    }
                    Throwable partError = kd.j_2.a(parsed);
                    if (partError == null) {
                        continue;
                    }
                    String message = partError.getMessage();
                    if (message == null) {
                        message = "unknown error";
                    }
                    android.support.v4.media.session.b_2.p("Comments",
                            "This content could not be read completely: ".concat(message), uninspected);
                }
            }

            java.util.List<Annotation> notes = result.annotations;
            /* Without comments, only a comment-related part other than word/comments.xml still counts. */
            if (notes.isEmpty()) {
                if (annotationParts.isEmpty()) {
                    return null;
                }
                // When every listed part is word/comments.xml itself, an empty comments file alone
                // does not count as comment data and no finding is made.
                boolean onlyCommentsPart = true;
                for (String name : annotationParts) {
                    if (!ae.l_2.c(name, "word/comments.xml")) {
                        onlyCommentsPart = false;
                        break;
                    }
                }
                if (onlyCommentsPart) {
                    return null;
                }
            }

            // Null authors, and those the check on the next lines flags, are left out. Such
            // comments still count toward the total but add no name.
            ArrayList<String> rawAuthors = new ArrayList<String>();
            for (Annotation note : notes) {
                String name = note.author;
                if (name == null || ie.m_2.q1(name)) {
                    name = null;
                }
                if (name != null) {
                    rawAuthors.add(name);
                }
            }
            final java.util.List<String> distinctAuthors = ld.o_2.U0(rawAuthors);

            // When the handler stopped at its cap, the count is passed along with a "+" to show
            // the real number may be higher. The plural suffix still follows notes.size().
            final String countText = result.truncated
                    ? ValueHelpers.concatIntString(notes.size(), "+")
                    : String.valueOf(notes.size());

            String string;
            // With notes present the description pieces are passed in order: the count, "
            // comment", "s" unless there is exactly one, then " by " and the joined authors when
            // any are known. For two notes by Ann and Bo the pieces are "2", " comment", "s", " by
            // ", "Ann and Bo".
            if (notes.isEmpty()) {
                string = "Comment data is present";
            } else {
                if (distinctAuthors.isEmpty()) {
                    string = FileNames.concatThree(countText, " comment", notes.size() == 1 ? "" : "s");
                } else {
                    string = ValueHelpers.concatFive(
                            countText, " comment", notes.size() == 1 ? "" : "s", " by ", joinNames(distinctAuthors)
                    );
                }
            }
            String description = string;

            int itemCount = notes.size();
            // The category follows the description chosen above. CommentDataPresent means comment
            // parts without notes, Comments means notes without named authors, and CommentsBy
            // covers the rest; commentAuthor is set only in that last case.
            CleanCategory cleanCategory = notes.isEmpty() ? CleanCategory.CommentDataPresent : (distinctAuthors.isEmpty() ? CleanCategory.Comments : CleanCategory.CommentsBy);
            String commentAuthor = !distinctAuthors.isEmpty() ? joinNames(distinctAuthors) : null;
            boolean countTruncated = result.truncated;
            java.util.List<String> details = ld.o_2.O1(distinctAuthors, 6);
            FindingCategory findingCategory = FindingCategory.Comments;
            int findingMask = 1536;
            // Comment findings are always marked removable, unlike hidden text and tracked
            // changes, whose removability depends on what was found.
            return new CleanFinding(
                    findingCategory,
                    itemCount,
                    description,
                    details,
                    true,
                    "Comments and their author list are removed.",
                    cleanCategory,
                    commentAuthor,
                    countTruncated,
                    null,
                    null,
                    findingMask
            );
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, leaves the method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Counts hidden runs and hidden paragraph marks across every story. Hidden runs are removable
     * only when no paragraph mark is hidden and no hidden text is part of a field code.
     */
    public static CleanFinding scanHiddenText(OoxmlPackage pkg, ArrayList<Uninspected> uninspected, Integer argParseBudget) {
        try {
            // One counter is shared by all stories, so runs, paragraph marks and the field-code
            // flag are totals for the whole document.
            final HiddenTextCounter counter = new HiddenTextCounter();
            Object partsResult;
            try {
                // argParseBudget is passed through to story collection. inspectDocument supplies
                // 100000 only when a PdfParser is given, and null otherwise.
                partsResult = WordStoryResolver.collectStoryParts(pkg, argParseBudget);
            } catch (Throwable failure) {
                partsResult = w7.u_2.H(failure);
            }
            Throwable fatal = kd.j_2.a(partsResult);
            if (fatal != null) {
                android.support.v4.media.session.b_2.M0(fatal);
                if (android.support.v4.media.session.b_2.m(fatal)) {
                    throw fatal;
                }
            }
            // A kotlin.Result.Failure means the story list could not be built. The whole check is
            // then reported as uninspected and no finding is returned.
            DocumentPartRef stories = (DocumentPartRef) (partsResult instanceof kotlin.Result.Failure ? null : partsResult);
            if (stories == null) {
                uninspected.add(new Uninspected("Hidden text", "The document structure could not be validated."));
                return null;
            }
            final java.util.List<StoryPart> storyParts = stories.storyParts;
            // A story that fails to scan is reported with a label derived from its path, but the
            // loop goes on. The counts may then cover only the readable stories.
            for (StoryPart s : storyParts) {
                if (!scanStory(pkg, s.path, counter)) {
                    String sPath = s.path;
                    uninspected.add(new Uninspected("Hidden text",
                            StringConcat.concatThree("A document story could not be scanned (", ie.m_2.X1(sPath, '/', sPath), ").")));
                }
            }
            // No hidden runs and no hidden paragraph marks means there is nothing to report.
            if (counter.runs == 0 && counter.paragraphMarks == 0) {
                return null;
            } else {
                final boolean hasParagraphMarks = counter.paragraphMarks > 0;
                // Removal is offered only when no paragraph mark is hidden and no hidden text sits
                // in a field code, the same conditions cleanCategory checks before rewriting
                // stories. For 4 runs, no marks and no field code the description is "4 hidden
                // text runs" and canRemove is true. For 1 run with 2 hidden marks it is "1 hidden
                // text run plus hidden paragraph marks", and the paragraph-mark explanation is
                // used even if a field code is also involved.
                final boolean canRemove = !hasParagraphMarks && !counter.inFieldCode;
                return new CleanFinding(
                        FindingCategory.HiddenText,
                        counter.runs,
                        counter.runs + " hidden text run" + (counter.runs == 1 ? "" : "s")
                                + (hasParagraphMarks ? " plus hidden paragraph marks" : ""),
                        null,
                        canRemove,
                        canRemove
                                ? "Hidden runs are deleted; visible layout is unchanged."
                                : (hasParagraphMarks
                                ? "Hidden paragraph marks join paragraphs together. Removing them would change the visible text, so they stay."
                                : "Some hidden text is part of a field code. Removing it would break the field, so it stays."),
                        hasParagraphMarks ? CleanCategory.HiddenTextRunsAndParagraphMarks : CleanCategory.HiddenTextRuns,
                        null,
                        false,
                        w7.u_2.d0(new Integer[]{counter.runs, counter.paragraphMarks}),
                        null,
                        1416
                );
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static CleanInspection inspectDocument(File file, PdfParser pdfParser) {
        // The budget reaches the hidden-text and tracked-changes scans only when pdfParser is
        // non-null; without a parser both get null.
        Integer parseBudget = 100000;
        final java.util.ArrayList<CleanFinding> findings = new java.util.ArrayList<CleanFinding>();
        final java.util.ArrayList<Uninspected> uninspected = new ArrayList<Uninspected>();
        try {
            // The package stays open for all six scans and is closed once, after the last one.
            final OoxmlPackage pkg = android.support.v4.media.session.b_2.h0(file, pdfParser);
            try {
                // Each scan returns null when it has nothing to report. The call order decides the
                // order in which findings are collected before sorting.
                CleanFinding cf = OfficeInspector.describeProperties(pkg, uninspected);
                if (cf != null) {
                    findings.add(cf);
                }
                CleanFinding cf2 = scanComments(pkg, uninspected);
                if (cf2 != null) {
                    findings.add(cf2);
                }
                CleanFinding cf3 = scanHiddenText(pkg, uninspected, pdfParser != null ? parseBudget : null);
                if (cf3 != null) {
                    findings.add(cf3);
                }
                CleanFinding cf4 = OfficeInspector.describeEmbeddedFiles(pkg, "word");
                if (cf4 != null) {
                    findings.add(cf4);
                }
                CleanFinding cf5 = OfficeInspector.describeMacros(pkg, "word");
                if (cf5 != null) {
                    findings.add(cf5);
                }
                CleanFinding cf6 = scanTrackedChanges(pkg, uninspected, pdfParser == null ? null : parseBudget);
                if (cf6 != null) {
                    findings.add(cf6);
                }
            } catch (Throwable failure) {
                Closeables.closeFinally(pkg, failure);
                throw failure;
            }
            pkg.close();
        } catch (Throwable t) {
            android.support.v4.media.session.b_2.M0(t);
            String msg = t.getMessage();
            uninspected.add(new Uninspected("Document package", "The file could not be fully read: ".concat(msg == null ? "unknown error" : msg)));
        }
        // The collected findings are passed on with a SheetStateComparator(0) to produce the list
        // held by the returned inspection.
        return new CleanInspection(
                uninspected,
                ld.o_2.J1(findings, new SheetStateComparator(0))
        );
    }

    /**
     * Removes every run marked w:vanish unless its val is 0 or false. Returns the new XML, or null
     * when nothing was removed or the XML could not be parsed.
     */
    public static String removeHiddenRuns(String partXml) {
        OfficeXmlParseLimits parseLimits = XmlDom.DEFAULT_LIMITS;
        // A document that fails to parse, or has no root element, yields null, which callers treat
        // the same as nothing to remove.
        Document doc = XmlDom.tryParse(partXml);
        if (doc == null) {
            return null;
        }
        Element rootElement = doc.getDocumentElement();
        if (rootElement == null) {
            return null;
        }
        boolean changed = false;
        // All run descendants are gathered before any removal, so detaching a run does not disturb
        // the loop. A run nested inside a removed run is still visited, but it is only detached
        // from its already detached parent.
        java.util.List<Element> runs = XmlDom.findDescendants(rootElement, "r");
        for (Element run : runs) {
            OfficeXmlParseLimits runLimits = XmlDom.DEFAULT_LIMITS;
            // Runs without properties, or without a vanish element, are visible and kept.
            Element rPr = XmlDom.findChildElement(run, "rPr");
            if (rPr == null) {
                continue;
            }
            Element vanish = XmlDom.findChildElement(rPr, "vanish");
            if (vanish == null) {
                continue;
            }
            String toggle = XmlNodes.getWordAttribute("val", vanish);
            // A missing val means hidden, and only "0" or "false" in any case switch it off. For
            // example val="1", val="true" or val="on" all remove the run.
            if (toggle == null || (!toggle.equals("0") && !toggle.equalsIgnoreCase("false"))) {
                Node runParent = run.getParentNode();
                if (runParent != null) {
                    runParent.removeChild(run);
                }
                // changed is set even when the run had no parent, so the caller still gets
                // serialized output.
                changed = true;
            }
        }
        // Returning null when nothing matched lets callers skip writing an unchanged part.
        if (!changed) {
            return null;
        }
        OfficeXmlParseLimits outputLimits = XmlDom.DEFAULT_LIMITS;
        return XmlDom.toXmlString(doc);
    }

    /** Feeds one story part through the hidden-text counter; returns whether it could be read. */
    public static boolean scanStory(final OoxmlPackage pkg, final String storyPath, final HiddenTextCounter counter) {
        try {
            // The handler writes into the caller's counter, so repeated calls add up totals across
            // stories.
            XmlPartHandler handler = new XmlPartHandler(counter);
            Object parsed;
            try {
                parsed = pkg.parseXmlSmall(storyPath, handler, false);
            } catch (Throwable failure) {
                parsed = w7.u_2.H(failure);
            }
            Throwable fatal = kd.j_2.a(parsed);
            if (fatal != null) {
                android.support.v4.media.session.b_2.M0(fatal);
                if (android.support.v4.media.session.b_2.m(fatal)) {
                    throw fatal;
                }
            }
            // A failed parse becomes false. Otherwise the Boolean from parseXmlSmall is returned,
            // so a parse that reports false also marks the story as unscanned.
            Boolean success = (Boolean) (parsed instanceof kotlin.Result.Failure ? Boolean.FALSE : parsed);
            return success;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Removes one category from a copy of the Word file, or tells why it can't be removed. */
    public static CleanOutcome cleanCategory(final File file, FindingCategory category) {
        try {
            ae.l_2.g(category, "category");
            // Dispatch depends on FindingCategory's declaration order. Ordinal 0 is document
            // properties, 1 comments, 2 tracked changes and 3 hidden text, while 8 goes to
            // OfficeInspector.removePart; reordering the enum changes which cleanup runs.
            int ordinal = category.ordinal();
            if (ordinal == 0) {
                return OfficeInspector.inspectDocumentProperties(file);
            }
            // result starts as Unchanged, and each branch overwrites it only with a rejection or a
            // resolved copy. A labelled block that finishes normally returns the cleaned copy
            // directly instead.
            CleanOutcome result = Unchanged.INSTANCE;
            if (ordinal == 1) {
                // resolvedMap maps part paths to replacement bytes. commentParts gathers the set
                // handed to buildCleanedCopy alongside those replacements.
                final LinkedHashMap resolvedMap = new LinkedHashMap();
                final LinkedHashSet commentParts = new LinkedHashSet();
                // The package is opened fresh for cleanup. It is closed on every path through this
                // branch: after success, after a break, or through closeFinally on failure.
                final OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                // Breaking out of this block skips building the copy and falls through to close
                // the package and return result.
                comments:
                {
                    try {
                        ArrayList<String> annotationParts = findCommentParts(pkg);
                        Object partsResult;
                        try {
                            partsResult = WordStoryResolver.collectStoryParts(pkg, null);
                        } catch (Throwable failure) {
                            partsResult = w7.u_2.H(failure);
                        }
                        Throwable fatal = kd.j_2.a(partsResult);
                        if (fatal != null) {
                            android.support.v4.media.session.b_2.M0(fatal);
                            if (android.support.v4.media.session.b_2.m(fatal)) {
                                throw fatal;
                            }
                        }
                        DocumentPartRef stories = (DocumentPartRef) (partsResult instanceof kotlin.Result.Failure ? null : partsResult);
                        if (stories == null) {
                            result = new CleanRejected("The document structure could not be validated.");
                            break comments;
                        }
                        final java.util.List<StoryPart> commentStories = stories.commentParts;
                        boolean hasComments = false;
                        for (StoryPart story : commentStories) {
                            Object storyResult;
                            try {
                                storyResult = WordStoryResolver.getStoryXml(pkg, story, null, 12);
                            } catch (Throwable failure) {
                                storyResult = w7.u_2.H(failure);
                            }
                            Throwable storyFatal = kd.j_2.a(storyResult);
                            if (storyFatal != null) {
                                android.support.v4.media.session.b_2.M0(storyFatal);
                                if (android.support.v4.media.session.b_2.m(storyFatal)) {
                                    throw storyFatal;
                                }
                            }
                            if (storyResult instanceof kotlin.Result.Failure) {
                                storyResult = null;
                            }
                            String commentXml = (String) storyResult;
                            if (commentXml == null) {
                                // One unreadable story rejects the whole cleanup rather than
                                // producing a copy with comment markers left in that story.
                                result = new CleanRejected("A document story could not be read safely.");
                                break comments;
                            }
                            String noMarks = removeCommentMarkers(commentXml);
                            // Null here means the story had no markers, so it keeps its original
                            // bytes and does not count as having comments.
                            if (noMarks == null) {
                                continue;
                            }
                            String commentPath = story.path;
                            byte[] bytes = noMarks.getBytes(ie.a_2.a);
                            ae.l_2.f(bytes, "getBytes(...)");
                            // The rewritten story replaces the part with the same path in the
                            // copy.
                            resolvedMap.put(commentPath, bytes);
                            hasComments = true;
                        }
                        // With no comment parts and no markers in any story there is nothing to
                        // remove, so result stays Unchanged.
                        if (annotationParts.isEmpty() && !hasComments) {
                            break comments;
                        }
                        ld.t_2.C0(commentParts, annotationParts);
                        // Each comment part's own relationships part, when present, is dropped
                        // together with it.
                        for (String part : annotationParts) {
                            String relsPath = OfficeInspector.relsPathFor(part);
                            if (pkg.hasPart(relsPath)) {
                                commentParts.add(relsPath);
                            }
                        }
                        String documentRels = "word/_rels/document.xml.rels";
                        String relsXml = pkg.readText(documentRels);
                        // Relationships from word/document.xml to any part being dropped are
                        // removed. putIfChanged stores the new text only when it differs from what
                        // was read.
                        String updatedRels = OfficeInspector.removeRelationshipsToParts(relsXml, "word/document.xml", commentParts);
                        OfficeInspector.putIfChanged(documentRels, relsXml, updatedRels, resolvedMap);
                        String typesXml = pkg.readText("[Content_Types].xml");
                        // For each comment part, the [Content_Types].xml Override whose PartName
                        // is the part path with a leading slash is removed; "word/comments.xml"
                        // matches "/word/comments.xml". The text is parsed afresh for every part,
                        // so each removal builds on the previous one. A parse failure or a missing
                        // Override leaves the text as it was.
                        for (final String part : annotationParts) {
                            if (typesXml != null) {
                                final String partName = "/" + part;
                                ae.l_2.g(partName, "partName");
                                OfficeXmlParseLimits parseLimits = XmlDom.DEFAULT_LIMITS;
                                Document doc = XmlDom.tryParse(typesXml);
                                if (doc == null) {
                                    continue;
                                }
                                Element types = doc.getDocumentElement();
                                if (types == null) {
                                    continue;
                                }
                                Iterator overrides = XmlDom.childElementsNamed(types, "Override").iterator();
                                Object found;
                                while (true) {
                                    if (!overrides.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    Object element = overrides.next();
                                    Element override = (Element) element;
                                    boolean matches = ae.l_2.c(override.getAttribute("PartName"), partName);
                                    if (matches) {
                                        found = element;
                                        break;
                                    }
                                }
                                Element match = (Element) found;
                                if (match == null) {
                                    continue;
                                }
                                types.removeChild(match);
                                OfficeXmlParseLimits outputLimits = XmlDom.DEFAULT_LIMITS;
                                typesXml = XmlDom.toXmlString(doc);
                                continue;
                            }
                            // This line runs only when typesXml is already null, so it stays null
                            // for the remaining parts.
                            typesXml = null;
                        }
                        // The final text is compared with a fresh read of [Content_Types].xml, so
                        // an untouched file is not rewritten.
                        OfficeInspector.putIfChanged("[Content_Types].xml", pkg.readText("[Content_Types].xml"), typesXml, resolvedMap);
                    } catch (Throwable failure) {
                        Closeables.closeFinally(pkg, failure);
                        throw failure;
                    }
                    pkg.close();
                    // The copy gets the replacement bytes and omits every part in commentParts.
                    return OfficeInspector.buildCleanedCopy(file, resolvedMap, commentParts, null);
                }
                pkg.close();
            } else if (ordinal == 2) {
                Object loadResult;
                try {
                    // Tracked changes are loaded straight from the file rather than from an opened
                    // package.
                    loadResult = TrackedChanges.loadRevisions(file);
                } catch (Throwable failure) {
                    loadResult = w7.u_2.H(failure);
                }
                Throwable fatal = kd.j_2.a(loadResult);
                if (fatal != null) {
                    android.support.v4.media.session.b_2.M0(fatal);
                    if (android.support.v4.media.session.b_2.m(fatal)) {
                        throw fatal;
                    }
                }
                if (loadResult instanceof kotlin.Result.Failure) {
                    loadResult = null;
                }
                LoadedSummary loaded = null;
                if (loadResult instanceof LoadedSummary) {
                    // Any load value that is not a LoadedSummary, including a cleared failure,
                    // leads to the rejection below.
                    loaded = (LoadedSummary) loadResult;
                }
                // The checks run in order: a missing summary, then no changes at all (Unchanged),
                // then a truncated list, then any change the summary flags as unsafe. Only a
                // complete list with no unsafe change is resolved. A truncated summary is rejected
                // even when it already holds changes.
                if (loaded == null) {
                    result = new CleanRejected("The revision structure could not be read.");
                } else {
                    RevisionSummary summary = loaded.summary;
                    ArrayList arrayList = summary.changes;
                    boolean truncated = summary.truncated;
                    if (arrayList.isEmpty() && !truncated) {
                        result = Unchanged.INSTANCE;
                    } else if (truncated) {
                        result = new CleanRejected("There are too many tracked changes to resolve safely here.");
                    } else if (!summary.hasNoUnsafeChanges()) {
                        result = new CleanRejected("Some tracked changes can't be resolved automatically. Accept them in the editor first.");
                    } else {
                        // RevisionResolver returns the new file bytes, or null when it could not
                        // accept the changes. A null result becomes a rejection instead of a copy.
                        byte[] resolved = RevisionResolver.resolveRevisions(file, true);
                        result = resolved == null
                                ? new CleanRejected("Tracked changes could not be accepted safely; the copy keeps them.")
                                : new CleanedCopy(resolved);
                    }
                }
            } else if (ordinal == 3) {
                final LinkedHashMap resolvedMap = new LinkedHashMap();
                final OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                hidden:
                {
                    try {
                        // A fresh counter is used, so this branch decides from its own scan rather
                        // than from an earlier inspection.
                        HiddenTextCounter counter = new HiddenTextCounter();
                        Object partsResult;
                        try {
                            partsResult = WordStoryResolver.collectStoryParts(pkg, null);
                        } catch (Throwable failure) {
                            partsResult = w7.u_2.H(failure);
                        }
                        Throwable fatal = kd.j_2.a(partsResult);
                        if (fatal != null) {
                            android.support.v4.media.session.b_2.M0(fatal);
                            if (android.support.v4.media.session.b_2.m(fatal)) {
                                throw fatal;
                            }
                        }
                        DocumentPartRef stories = (DocumentPartRef) (partsResult instanceof kotlin.Result.Failure ? null : partsResult);
                        if (stories == null) {
                            result = new CleanRejected("The document structure could not be validated.");
                            break hidden;
                        }
                        final java.util.List<StoryPart> storyParts = stories.storyParts;
                        boolean canScanAllStories = true;
                        // Every story is scanned before any is rewritten, so a refusal leaves the
                        // file untouched.
                        for (StoryPart s : storyParts) {
                            if (!scanStory(pkg, s.path, counter)) {
                                canScanAllStories = false;
                                break;
                            }
                        }
                        // A single unscannable story rejects cleanup, because the paragraph-mark
                        // and field-code checks below would otherwise rest on partial counts.
                        if (!canScanAllStories) {
                            result = new CleanRejected("A document story could not be scanned safely.");
                            break hidden;
                        }
                        // No hidden runs leaves result as Unchanged, even when paragraph marks are
                        // hidden.
                        if (counter.runs == 0) {
                            break hidden;
                        }
                        // Hidden paragraph marks are checked before field codes, so when both are
                        // present the paragraph-mark reason is the one reported.
                        if (counter.paragraphMarks > 0) {
                            result = new CleanRejected("Hidden paragraph marks join paragraphs together; removing them would change the visible text.");
                            break hidden;
                        }
                        if (counter.inFieldCode) {
                            result = new CleanRejected("Some hidden text is part of a field code; removing it would break the field.");
                            break hidden;
                        }
                        for (StoryPart story : storyParts) {
                            Object storyResult;
                            try {
                                storyResult = WordStoryResolver.getStoryXml(pkg, story, null, 12);
                            } catch (Throwable failure) {
                                storyResult = w7.u_2.H(failure);
                            }
                            Throwable storyFatal = kd.j_2.a(storyResult);
                            if (storyFatal != null) {
                                android.support.v4.media.session.b_2.M0(storyFatal);
                                if (android.support.v4.media.session.b_2.m(storyFatal)) {
                                    throw storyFatal;
                                }
                            }
                            if (storyResult instanceof kotlin.Result.Failure) {
                                storyResult = null;
                            }
                            String storyXml = (String) storyResult;
                            if (storyXml == null) {
                                result = new CleanRejected("A document story could not be read safely.");
                                break hidden;
                            }
                            // Stories without a removable run return null and keep their original
                            // bytes.
                            String noVanish = removeHiddenRuns(storyXml);
                            if (noVanish == null) {
                                continue;
                            }
                            String storyPath = story.path;
                            byte[] bytes = noVanish.getBytes(ie.a_2.a);
                            ae.l_2.f(bytes, "getBytes(...)");
                            resolvedMap.put(storyPath, bytes);
                        }
                    } catch (Throwable failure) {
                        Closeables.closeFinally(pkg, failure);
                        throw failure;
                    }
                    pkg.close();
                    // Only the stories rewritten into resolvedMap are replaced in the copy.
                    return OfficeInspector.buildCleanedCopy(file, resolvedMap, ld.x_2.h, null);
                }
                pkg.close();
            } else if (ordinal == 8) {
                // This category is handed whole to OfficeInspector.removePart, with the word
                // folder and the main document part as arguments.
                return OfficeInspector.removePart(file, "word", "word/document.xml");
            } else {
                // Every other ordinal, including 4 through 7, is refused for Word files.
                return new CleanRejected("This category can't be removed from a Word document.");
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Removes comment range markers and comment references. Returns the new XML, or null when
     * nothing was removed or the XML could not be parsed.
     */
    public static String removeCommentMarkers(String partXml) {
        OfficeXmlParseLimits parseLimits = XmlDom.DEFAULT_LIMITS;
        Document doc = XmlDom.tryParse(partXml);
        if (doc == null) {
            return null;
        }
        Element rootElement = doc.getDocumentElement();
        if (rootElement == null) {
            return null;
        }
        boolean changed = false;
        // Every commentRangeStart and commentRangeEnd descendant is detached wherever it sits.
        // Each list is collected before removal, so detaching does not disturb the loop.
        for (String markerName : (List<String>) w7.u_2.d0(new String[]{"commentRangeStart", "commentRangeEnd"})) {
            OfficeXmlParseLimits markerLimits = XmlDom.DEFAULT_LIMITS;
            java.util.List<Element> markers = XmlDom.findDescendants(rootElement, markerName);
            for (Element marker : markers) {
                Node markerParent = marker.getParentNode();
                if (markerParent != null) {
                    markerParent.removeChild(marker);
                }
                changed = true;
            }
        }
        OfficeXmlParseLimits referenceLimits = XmlDom.DEFAULT_LIMITS;
        // Each comment reference either takes its enclosing run with it or is removed alone. For
        // <w:r><w:rPr/><w:commentReference/></w:r> the whole run goes, while for a run that also
        // holds <w:t> only the reference goes and the text stays. Text and whitespace nodes are
        // not elements, so they do not prevent a whole-run removal.
        java.util.List<Element> commentReferences = XmlDom.findDescendants(rootElement, "commentReference");
        for (Element commentReference : commentReferences) {
            Node referenceParent = commentReference.getParentNode();
            Element parent = referenceParent instanceof Element ? (Element) referenceParent : null;
            boolean removeWholeRun = false;
            if (parent != null) {
                OfficeXmlParseLimits runLimits = XmlDom.DEFAULT_LIMITS;
                if (StringHelper.matchesTagName(parent, "getTagName(...)", ':', "r")) {
                    removeWholeRun = true;
                    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
                        /* Only properties and the reference itself may be in a run that is dropped whole. */
                        if (child instanceof Element && child != commentReference) {
                            OfficeXmlParseLimits childLimits = XmlDom.DEFAULT_LIMITS;
                            if (!StringHelper.matchesTagName((Element) child, "getTagName(...)", ':', "rPr")) {
                                removeWholeRun = false;
                                break;
                            }
                        }
                    }
                }
            }
            if (removeWholeRun) {
                /* The run holds nothing but the reference, so dropping it removes the reference alone. */
                Node runParent = parent.getParentNode();
                if (runParent != null) {
                    runParent.removeChild(parent);
                }
            } else {
                Node currentParent = commentReference.getParentNode();
                if (currentParent != null) {
                    currentParent.removeChild(commentReference);
                }
            }
            // changed is set for every reference found, so any reference in the story produces
            // rewritten output.
            changed = true;
        }
        if (!changed) {
            return null;
        }
        OfficeXmlParseLimits outputLimits = XmlDom.DEFAULT_LIMITS;
        return XmlDom.toXmlString(doc);
    }

    /** Reports the tracked changes and their authors; returns null when there are none. */
    public static CleanFinding scanTrackedChanges(final OoxmlPackage pkg, ArrayList<Uninspected> uninspected, Integer stopAfterCount) {
        try {
            Object parsed;
            try {
                // stopAfterCount is the budget from inspectDocument, which is null when no
                // PdfParser was given.
                parsed = TrackedChanges.loadRevisionsFrom(pkg, stopAfterCount);
            } catch (Throwable failure) {
                parsed = w7.u_2.H(failure);
            }
            Throwable fatal = kd.j_2.a(parsed);
            if (fatal != null) {
                android.support.v4.media.session.b_2.M0(fatal);
                if (android.support.v4.media.session.b_2.m(fatal)) {
                    throw fatal;
                }
            }
            // A thrown or failed load yields null with no report entry. A load result of a kind
            // other than LoadedSummary is reported as unreadable. Neither case produces a finding.
            boolean failed = parsed instanceof kotlin.Result.Failure;
            LoadResult loadResult = (LoadResult) (failed ? null : parsed);
            LoadedSummary loaded;
            if (loadResult instanceof LoadedSummary) {
                loaded = (LoadedSummary) loadResult;
            } else {
                loaded = null;
            }
            if (loaded == null) {
                if (loadResult != null) {
                    uninspected.add(new Uninspected("Tracked changes", "The revision structure could not be read."));
                }
                return null;
            }
            RevisionSummary revSummary = loaded.summary;
            ArrayList arrayList = revSummary.changes;
            boolean truncated = revSummary.truncated;
            // No changes and no truncation means nothing to report. A truncated but empty list
            // still produces a finding, whose count of 0 is passed with the "+" suffix.
            if (arrayList.isEmpty() && !truncated) {
                return null;
            } else {
                if (truncated) {
                    // The partial count is also reported as uninspected, so the reader knows the
                    // list is incomplete.
                    uninspected.add(new Uninspected("Tracked changes", "There were too many changes to list completely; the count below is partial."));
                }
                ArrayList<String> authors = new ArrayList<String>();
                for (RevisionRecord r : (ArrayList<RevisionRecord>) arrayList) {
                    String name = r.author;
                    if (name == null || ie.m_2.q1(name)) {
                        name = null;
                    }
                    if (name != null) {
                        authors.add(name);
                    }
                }
                final java.util.List<String> distinctAuthors = ld.o_2.U0(authors);

                // The description follows the comment pattern. For 3 changes by Ann the pieces are
                // "3", " tracked change", "s", " by ", "Ann".
                String it = truncated ? ValueHelpers.concatIntString(arrayList.size(), "+") : String.valueOf(arrayList.size());
                int itemCount = arrayList.size();
                String description = distinctAuthors.isEmpty()
                        ? FileNames.concatThree(it, " tracked change", arrayList.size() == 1 ? "" : "s")
                        : ValueHelpers.concatFive(it, " tracked change", arrayList.size() == 1 ? "" : "s", " by ", joinNames(distinctAuthors));
                CleanCategory cleanCategory = distinctAuthors.isEmpty() ? CleanCategory.TrackedChanges : CleanCategory.TrackedChangesBy;
                String commentAuthor = !distinctAuthors.isEmpty() ? joinNames(distinctAuthors) : null;
                boolean countTruncated = loaded.summary.truncated;
                java.util.List<String> details = ld.o_2.O1(distinctAuthors, 6);
                // Accepting changes is offered only for a complete list with no unsafe change, the
                // same conditions cleanCategory checks before calling RevisionResolver.
                boolean canRemove = loaded.summary.hasNoUnsafeChanges() && !truncated;
                FindingCategory findingCategory = FindingCategory.TrackedChanges;
                int findingMask = 1536;
                return new CleanFinding(
                        findingCategory,
                        itemCount,
                        description,
                        details,
                        canRemove,
                        "All changes are accepted, keeping the text exactly as shown.",
                        cleanCategory,
                        commentAuthor,
                        countTruncated,
                        null,
                        null,
                        findingMask
                );
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
