/*
 * Finds and validates the Word story parts of an OOXML package: the main document, its headers,
 * footers, footnotes, endnotes and glossary, the glossary's own stories, and comments.
 * resolveWordMainPart picks the main part from the package root relationships or the standard
 * word/document.xml path. loadRelationships reads a part's relationships and rejects duplicate
 * IDs, and resolveStoryTarget checks that each target stays inside the package and names an
 * existing part. collectStoryParts drives the walk: it maps relationship types to WordPart kinds
 * through collectStoryRelationships, removes duplicates, caps the counts at 256 and runs every
 * part through parseStoryPart, which enforces size and element limits and checks the root element.
 * Validation failures raise IllegalArgumentException naming the part, while parseStoryPart lets
 * CancellationException and DecompressionLimitException through unchanged.
 */
package docx;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.helpers.DefaultHandler;

import app.docx.IterableMapper;
import app.inspect.XmlPartHandler;
import ooxml.DecompressionLimitException;
import ooxml.OfficeXmlParseLimits;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.XmlDom;

public final class WordStoryResolver {
    /**
     * Assigned once in the static block from the package relationships namespace.
     */
    public static final Set<String> packageRelationshipNamespace;

    /**
     * Both spellings of the officeDocument relationship type; resolveWordMainPart requires exactly
     * one root relationship selected by this set.
     */
    public static final Set<String> officeDocumentTypes;

    /**
     * Both spellings of the comments type; the main part may carry at most one such relationship.
     */
    public static final Set<String> commentsTypes;
    /**
     * Comment extension relationship types; relationships of these types are resolved only to
     * validate their targets and to set hasCommentReferences.
     */
    public static final Set<String> commentsExtensionTypes;

    /**
     * Keeps the entries, in their original order, whose PartNameFactory.normalizePath form passes
     * ae.l_2.c against targetPath; each entry is cast to String, so the list must hold part names.
     */
    public static ArrayList filterByTarget(final String targetPath, ArrayList relationships) {
        final ArrayList filtered = new ArrayList<String>();
        for (Object item : relationships) {
            if (ae.l_2.c(PartNameFactory.normalizePath((String) item), targetPath)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    public static String resolveWordMainPart(final OoxmlPackage pkg) {
        // packageRelationships holds what listPartNames returns; it is searched twice, once for
        // the root relationships part and once for word/document.xml.
        final ArrayList packageRelationships = OoxmlPackage.listPartNames(pkg, null, null, 3);
        final String rootRelath = PartNameFactory.relsPathFor("");
        final ArrayList rootRelationships2 = filterByTarget(rootRelath, packageRelationships);
        // A non-empty match that differs from w7.u_2.c0(rootRelath) means several entries, or a
        // differently spelled one, matched the root relationships path, and the package is refused
        // before anything is read.
        if (!rootRelationships2.isEmpty() && !rootRelationships2.equals(w7.u_2.c0(rootRelath))) {
            throw new IllegalArgumentException("The package root relationships part has an alias or duplicate physical name.");
        } else {
            final String main;
            if (!rootRelationships2.isEmpty()) {
                final ArrayList<OoxmlRelationship> officeDocumentRelationships = new ArrayList<>();
                for (Object item : loadRelationships(pkg, "")) {
                    OoxmlRelationship rel = (OoxmlRelationship) item;
                    if (ld.o_2.S0(officeDocumentTypes, rel.type)) {
                        officeDocumentRelationships.add(rel);
                    }
                }
                // Zero or several office-document relationships are both refused; the single one
                // is resolved through resolveStoryTarget with "package root" as the owner text.
                if (officeDocumentRelationships.size() != 1) {
                    throw new IllegalArgumentException("The package must have one unambiguous Office document relationship.");
                }
                main = resolveStoryTarget(pkg, "package root", (OoxmlRelationship) ld.o_2.E1(officeDocumentRelationships));
            } else if (pkg.hasPart("word/document.xml")) {
                main = "word/document.xml";
            } else {
                throw new IllegalArgumentException("The package has no Office document relationship or standard Word main part.");
            }
            // This alias check runs on both routes, but only when the main part is at exactly
            // word/document.xml; a main part elsewhere skips it.
            if (main.equals("word/document.xml")
                    && !filterByTarget("word/document.xml", packageRelationships).equals(w7.u_2.c0("word/document.xml"))) {
                throw new IllegalArgumentException("The canonical Word main part has an alias or duplicate physical name.");
            } else {
                return main;
            }
        }
    }

    /**
     * Runs two passes over the same input: first each path is checked for conflicting kinds, then
     * exact repeats of a path and kind are dropped.
     */
    public static ArrayList deduplicateStoryParts(final ArrayList parts) {
        // LinkedHashMap keeps paths in first-seen order and gathers every StoryPart that shares a
        // path.
        final LinkedHashMap<String, List<StoryPart>> byPath = new LinkedHashMap<>();
        for (Object item : parts) {
            StoryPart part = (StoryPart) item;
            List<StoryPart> group = byPath.get(part.path);
            if (group == null) {
                group = new ArrayList<>();
                byPath.put(part.path, group);
            }
            group.add(part);
        }
        for (List<StoryPart> group : byPath.values()) {
            ArrayList<WordPart> kinds = new ArrayList<>(ld.p_2.y0(group, 10));
            for (StoryPart part : group) {
                kinds.add(part.kind);
            }
            // More than one entry after ld.o_2.U0 means the path carries conflicting kinds, so the
            // whole list is refused rather than one entry being picked.
            if (ld.o_2.U0(kinds).size() > 1) {
                throw new IllegalArgumentException("One package part is assigned conflicting Word story relationship types.");
            }
        }

        final HashSet<kotlin.Pair> seen = new HashSet<>();
        final ArrayList<StoryPart> result = new ArrayList<>();
        for (Object item : parts) {
            StoryPart part = (StoryPart) item;
            // HashSet.add returns false for a repeated kotlin.Pair, so the first occurrence wins
            // and order is kept; [(h.xml, Header), (h.xml, Header), (f.xml, Footer)] becomes
            // [(h.xml, Header), (f.xml, Footer)].
            if (seen.add(new kotlin.Pair(part.path, part.kind))) {
                result.add(part);
            }
        }
        return result;
    }

    /**
     * Builds the DocumentPartRef in a fixed order: the main part, its story relationships,
     * comments, comment extensions, the glossary and its children, then the caps and a final parse
     * of every part; nothing is returned until all of these pass.
     */
    public static DocumentPartRef collectStoryParts(final OoxmlPackage pkg, Integer maxElementsPerStory)
    {
        // Null means no caller limit; zero or a negative value is refused before the package is
        // touched.
        if (maxElementsPerStory != null && maxElementsPerStory <= 0) {
            throw new IllegalArgumentException("maxElementsPerStory must be positive");
        } else {
            // loadMainPart already parses the main part and checks its namespace, so a bad main
            // part fails before any relationship is read.
            final StoryPart mainPart = loadMainPart(pkg, maxElementsPerStory).part;
            final String mainPath = mainPart.path;
            final List<OoxmlRelationship> mainRels = loadRelationships(pkg, mainPath);
            final ArrayList<StoryPart> normalStories = collectStoryRelationships(pkg, mainPart, mainRels);
            final ArrayList<OoxmlRelationship> commentRelationships = new ArrayList<>();
            for (Object item : mainRels) {
                OoxmlRelationship rel = (OoxmlRelationship) item;
                if (ld.o_2.S0(commentsTypes, rel.type)) {
                    commentRelationships.add((OoxmlRelationship) item);
                }
            }
            // No comments relationship is allowed and leaves comments null; two or more are
            // refused.
            if (commentRelationships.size() > 1) {
                throw new IllegalArgumentException("The Word main part has ambiguous comments relationships.");
            } else {
                final ArrayList<String> commentsPaths = new ArrayList<>();
                for (OoxmlRelationship rel : commentRelationships) {
                    commentsPaths.add(resolveStoryTarget(pkg, mainPath, rel));
                }
                // commentsPaths has at most one entry here, and a comments StoryPart is built only
                // when commentsPath is non-null.
                String commentsPath = (String) ld.o_2.G1(commentsPaths);
                StoryPart comments = null;
                if (commentsPath != null) {
                    comments = new StoryPart(commentsPath, WordPart.Comments);
                }
                boolean hasCommentReferences = false;
                final ArrayList<OoxmlRelationship> commentExtensionRelationships = new ArrayList<>();
                for (Object item : mainRels) {
                    OoxmlRelationship rel = (OoxmlRelationship) item;
                    if (ld.o_2.S0(commentsExtensionTypes, rel.type)) {
                        commentExtensionRelationships.add((OoxmlRelationship) item);
                    }
                }
                // The resolved path is discarded, since the call only validates the target; any
                // extension relationship on the main part sets hasCommentReferences even when no
                // comments part exists.
                for (OoxmlRelationship rel : commentExtensionRelationships) {
                    resolveStoryTarget(pkg, mainPath, rel);
                    hasCommentReferences = true;
                }
                // Extension relationships on the comments part itself are checked only when a
                // comments part was found.
                if (comments != null) {
                    final String commentsPath2 = comments.path;
                    final List<OoxmlRelationship> commentsRels = loadRelationships(pkg, commentsPath2);

                    final ArrayList<OoxmlRelationship> commentsExtensionRelationships = new ArrayList<>();
                    for (Object item : commentsRels) {
                        OoxmlRelationship rel = (OoxmlRelationship) item;
                        if (ld.o_2.S0(commentsExtensionTypes, rel.type)) {
                            commentsExtensionRelationships.add((OoxmlRelationship) item);
                        }

                    }
                    for (OoxmlRelationship rel : commentsExtensionRelationships) {
                        resolveStoryTarget(pkg, commentsPath2, rel);
                        hasCommentReferences = true;
                    }
                }
                final ArrayList<StoryPart> glossaryParts = new ArrayList<>();
                for (Object item : normalStories) {
                    final WordPart glossary = WordPart.Glossary;
                    if (((StoryPart) item).kind == glossary) {
                        glossaryParts.add((StoryPart) item);
                    }
                }

                // A second glossary relationship is refused here as well as inside
                // collectStoryRelationships.
                if (glossaryParts.size() > 1) {
                    throw new IllegalArgumentException("The Word main part has ambiguous glossary relationships.");
                } else {
                    final ArrayList<StoryPart> nonGlossaryParts = new ArrayList<>();
                    for (Object part : normalStories) {
                        if (((StoryPart) part).kind != WordPart.Glossary) {
                            nonGlossaryParts.add((StoryPart) part);
                        }
                    }
                    final ArrayList<StoryPart> glossaryChildrenParts = new ArrayList<>();
                    // The glossary's own stories are gathered with the glossary as owner, and a
                    // nested glossary relationship is left out of glossaryChildrenParts.
                    for (final StoryPart glossaryPart : glossaryParts) {
                        for (final Object item : collectStoryRelationships(pkg, glossaryPart,
                                loadRelationships(pkg, glossaryPart.path))) {
                            final StoryPart part = (StoryPart) item;
                            if (part.kind != WordPart.Glossary) {
                                glossaryChildrenParts.add(part);
                            }
                        }
                    }

                    // immediateParts puts the main part first and the non-glossary stories after
                    // it, with repeats removed and conflicting kinds refused.
                    final ArrayList<StoryPart> immediateParts = deduplicateStoryParts(
                            ld.o_2.A1(w7.u_2.c0(mainPart), nonGlossaryParts));
                    // reviewParts is built the same way from immediateParts, glossaryParts and
                    // glossaryChildrenParts.
                    final ArrayList<StoryPart> reviewParts = deduplicateStoryParts(ld.o_2.A1(ld.o_2.A1(immediateParts, glossaryParts), glossaryChildrenParts));
                    // The cap of 256 applies to each list separately and is checked after
                    // deduplication.
                    if (immediateParts.size() > 256 || reviewParts.size() > 256) {
                        throw new IllegalArgumentException("Too many Word story parts to validate review data safely.");
                    } else {
                        final ArrayList<StoryPart> storyParts3 = ld.o_2.A1(ld.o_2.A1(immediateParts, reviewParts), w7.u_2.e0(comments));
                        // Every part from both lists and from comments goes through ld.o_2.U0 and
                        // is parsed with a 16777216-byte limit (16 MiB) and the caller's element
                        // limit; the results are not kept, so this loop only validates, and the
                        // main part is parsed a second time.
                        for (Object validationParts : ld.o_2.U0(storyParts3)) {
                            parseStoryPart(pkg, (StoryPart) validationParts, 16777216L, maxElementsPerStory);
                        }
                        // hasCommentReferences reports extension relationships, not whether
                        // comments is non-null.
                        return new DocumentPartRef(mainPart, immediateParts, reviewParts, comments, hasCommentReferences);
                    }
                }
            }
        }
    }

    /**
     * When $default has the 8 bit set, the maxElements passed in is ignored and null is used,
     * which leaves the per-kind default; $default 8 with maxElements 10 parses with the full
     * default budget.
     */
    public static String getStoryXml(final OoxmlPackage pkg, final StoryPart part, Integer maxElements, final int $default) {
        if (($default & 8) != 0) {
            maxElements = null;
        }

        ValidatedStoryXml validationParts = parseStoryPart(pkg, part, 16777216L, (Integer) maxElements);
        return validationParts.xml;
    }

    /**
     * Maps each relationship type onto a WordPart kind, resolves and collects the story targets,
     * then deduplicates them and refuses repeated note or glossary kinds.
     */
    public static ArrayList collectStoryRelationships(final OoxmlPackage pkg, final StoryPart part, final List relationships) {
        final ArrayList stories = new ArrayList<StoryPart>();
        Iterator iterator = relationships.iterator();
        while (iterator.hasNext()) {
            final OoxmlRelationship resolved = (OoxmlRelationship) iterator.next();
            WordPart kind;
            // Types are tested in the order header, footer, footnotes, endnotes, glossaryDocument,
            // each in both namespace spellings; any other type is skipped without its target being
            // resolved.
            if (ld.o_2.S0(relationshipTypes("header"), resolved.type)) {
                kind = WordPart.Header;
            } else if (ld.o_2.S0(relationshipTypes("footer"), resolved.type)) {
                kind = WordPart.Footer;
            } else if (ld.o_2.S0(relationshipTypes("footnotes"), resolved.type)) {
                kind = WordPart.Footnotes;
            } else if (ld.o_2.S0(relationshipTypes("endnotes"), resolved.type)) {
                kind = WordPart.Endnotes;
            } else if (ld.o_2.S0(relationshipTypes("glossaryDocument"), resolved.type)) {
                kind = WordPart.Glossary;
            } else {
                kind = null;
            }

            WordPart partKind;
            if (kind == null) {
                continue;
            } else {
                partKind = kind;
            }

            final String resolvedPath = resolveStoryTarget(pkg, part.path, resolved);
            stories.add(new StoryPart(resolvedPath, partKind));
            // The count is checked before deduplication, so 257 relationships to the same header
            // still fail.
            if (stories.size() > 256) {
                throw new IllegalArgumentException("Too many Word story relationships to validate safely.");
            }
        }
        final ArrayList<StoryPart> deduplicated = deduplicateStoryParts(stories);
        // Header and Footer may occur any number of times, but Footnotes, Endnotes and Glossary
        // may each appear at most once after deduplication; two distinct footnotes parts owned by
        // word/document.xml give "word/document.xml has ambiguous footnotes relationships."
        for (WordPart kind : (List<WordPart>) w7.u_2.d0(new WordPart[]{WordPart.Footnotes, WordPart.Endnotes, WordPart.Glossary})) {
            int idCount = 0;
            for (StoryPart story : deduplicated) {
                if (story.kind == kind) {
                    idCount++;
                }
            }
            if (idCount <= 1) {
                continue;
            } else {
                throw new IllegalArgumentException(part.path + " has ambiguous " + kind.name().toLowerCase(Locale.ROOT) + " relationships.");
            }
        }
        return deduplicated;
    }

    public static Set<String> relationshipTypes(String relationship) {
        String purl = "http://purl.oclc.org/ooxml/officeDocument/relationships/";
        String oldstyle = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";
        // Appends the name to both namespace bases above, so "header" yields two type strings, one
        // for each base.
        Set<String> types = ld.m_2.n1(new String[]{oldstyle + relationship, purl + relationship});

        return types;
    }

    /**
     * Checks one relationship belonging to owner and returns its resolvedTarget; owner feeds the
     * error messages and the starting depth.
     */
    public static String resolveStoryTarget(final OoxmlPackage pkg, final String owner, final OoxmlRelationship relationship) {
        final boolean external = relationship.isExternal();
        final String targetMode = relationship.targetMode;
        final String target = relationship.target;

        // An external flag is refused outright; a targetMode is accepted when it is null, passes
        // ie.m_2.q1 or equals Internal ignoring case, so "internal" passes and "External" fails.
        if (external || targetMode != null && !ie.m_2.q1(targetMode) && !targetMode.equalsIgnoreCase("Internal")) {
            throw new IllegalArgumentException((owner + " has an external or invalid Word story relationship.").toString());
        }
        // Targets longer than 2048 characters are refused, as are targets that pass the ie.m_2.q1
        // test.
        if (ie.m_2.q1(target) || target.length() > 2048) {
            throw new IllegalArgumentException((owner + " has an invalid Word story target.").toString());
        }

        outsideRoot:
        {
            // When the backslash test or the "//" test fails this condition, control leaves the
            // labelled block and reaches the outside-root error at the end.
            if (!ie.m_2.Z0(target, '\\') && !ie.t_2.R0(target, "//", false)) {
                // When ie.m_2.P1 holds for target and '/', the depth walk is skipped and only the
                // resolvedTarget checks apply.
                if (!ie.m_2.P1(target, '/')) {
                    // Folder depth of the owner part, counted in non-blank segments
                    int ownerDepth = 0;
                    for (Object segment : ie.m_2.M1(ie.m_2.d2(owner, '/', ""), new char[]{'/'}, 0, 6)) {
                        if (!ie.m_2.q1((String) segment)) {
                            ownerDepth++;
                        }
                    }

                    // A ".." at depth zero would leave the package root
                    for (String segment : (List<String>) ie.m_2.M1(target, new char[]{'/'}, 0, 6)) {
                        // Starting from ownerDepth 1, segments "..", "media", "a.xml" move it to
                        // 0, 1 and 2 and pass, while "..", ".." reach 0 on the first and break out
                        // on the second; empty and "." segments leave it unchanged.
                        switch (segment) {
                            case "":
                            case ".":
                                continue;
                            case "..":
                                if (ownerDepth == 0) {
                                    break outsideRoot;
                                }
                                ownerDepth--;
                                continue;
                            default:
                                ownerDepth++;
                        }
                    }
                }

                // The walk vets only the raw target; the value returned is
                // relationship.resolvedTarget, which must be non-null and name a part that pkg
                // has.
                final String resolvedTarget = relationship.resolvedTarget;
                if (resolvedTarget == null) {
                    throw new IllegalArgumentException(owner + " has an unresolved Word story target.");
                } else if (!pkg.hasPart(resolvedTarget)) {
                    final String message = owner + " points to missing Word story part " + resolvedTarget + ".";
                    throw new IllegalArgumentException(message.toString());
                } else {
                    return resolvedTarget;
                }
            }
        }

        throw new IllegalArgumentException((owner + " has a Word story target outside the package root.").toString());
    }

    public static ValidatedMainStory loadMainPart(final OoxmlPackage pkg, Integer maxElements) {
        final String mainPath = resolveWordMainPart(pkg);
        final StoryPart part = new StoryPart(mainPath, WordPart.Main);
        // Parses the main part under the same 16777216-byte limit used for the other stories, with
        // the caller's element limit.
        final ValidatedStoryXml r = parseStoryPart(pkg, part, 16777216L, maxElements);
        final Element root = r.document.getDocumentElement();
        final String namespace = XmlNodes.elementNamespace(root);
        // A missing namespace and one rejected by XmlNodes.isWordNamespace both produce the same
        // unsupported-namespace message.
        if (namespace != null) {
            if (!XmlNodes.isWordNamespace(namespace)) {
                throw new IllegalArgumentException(mainPath + " has an unsupported Word namespace");
            } else {
                return new ValidatedMainStory(part, r.document, namespace);
            }
        } else {
            throw new IllegalArgumentException(mainPath + " has an unsupported Word namespace");
        }
    }

    public static List loadRelationships(final OoxmlPackage pkg, final String basePartPath) {
        final String relsPath = PartNameFactory.relsPathFor(basePartPath);
        // With no relationships part, ld.v_2.h is returned and nothing is read, so a part without
        // relationships is not an error.
        if (!pkg.hasPart(relsPath)) {
            return ld.v_2.h;
        } else {
            final XmlPartHandler partHandler = new XmlPartHandler(basePartPath, 2);
            // readPart gets 2097152 bytes (2 MiB) in the slot where parseStoryPart passes
            // maxPartBytes, plus a PartStreamReader around the handler; a null result is reported
            // as missing or unreadable.
            final kotlin.Unit saxResult = (kotlin.Unit) pkg.readPart(relsPath, 2097152L, new PartStreamReader(5, partHandler));
            if (saxResult == null) {
                throw new IllegalArgumentException(relsPath + " is missing or unreadable");
            } else if (!partHandler.inHiddenRun) {
                throw new IllegalArgumentException(relsPath + " has no relationships root.");
            } else {
                // The handler's target holds the parsed relationships, and this list is returned
                // as it is once the IDs check out.
                ArrayList relationshipsList = (ArrayList) partHandler.target;

                // Counts each relationship ID; any count other than one is a duplicate
                String firstKey = null;
                // The loop stops at the first entry whose count is not one, and only that ID is
                // named in the error.
                for (Object item : fd.q0_2.F(new IterableMapper(relationshipsList, 2)).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    if (((Number) entry.getValue()).intValue() != 1) {
                        firstKey = (String) entry.getKey();
                        break;
                    }
                }

                if (firstKey != null) {
                    final String message = relsPath + " contains duplicate relationship ID " + firstKey + ".";
                    throw new IllegalArgumentException(message.toString());
                } else {
                    return relationshipsList;
                }
            }
        }
    }

    public static List loadPartRelationships(OoxmlPackage pkg, String basePartPath) {
        // Gives the same result and performs the same checks as loadRelationships.
        return loadRelationships(pkg, basePartPath);
    }

    /**
     * Reads one story part as text, runs a limited streaming parse, then builds a DOM and checks
     * the root element name against the part's kind; every caller in this class passes 16777216 as
     * maxPartBytes.
     */
    public static ValidatedStoryXml parseStoryPart(final OoxmlPackage pkg, final StoryPart part, final long maxPartBytes, Integer maxElements) {
        final String path = part.path;
        final WordPart part_kind = part.kind;
        final String xml = (String) (Object) pkg.readPart(path, maxPartBytes, new ReviewOoxmlUtils(2));
        if (xml == null) {
            throw new IllegalArgumentException(path + " is missing or unreadable");
        } else {
            // The kinds at ordinals 1 and 2 get a smaller element budget
            final int ordinal = part_kind.ordinal();
            int defaultElements;
            if (ordinal != 1 && ordinal != 2) {
                defaultElements = 2000000;
            } else {
                defaultElements = 65536;
            }

            // The caller's limit can only lower the budget: maxElements 100000 gives 100000 where
            // the default is 2000000 and 65536 where it is 65536, and null keeps the default.
            final int maxElementCount = Math.min(defaultElements, maxElements != null ? maxElements : defaultElements);
            try {
                final byte[] bytes = xml.getBytes(ie.a_2.a);
                try (ByteArrayInputStream stream = new ByteArrayInputStream(bytes)) {
                    // This streaming pass with a plain DefaultHandler and the parse limits runs
                    // before XmlDom.tryParse, so any exception it raises is handled below before a
                    // DOM is built.
                    OoxmlParserFactory.parseXmlWithHandler(stream, new DefaultHandler(), new OfficeXmlParseLimits(256, maxElementCount, 12, false), false);
                }
            } catch (Exception exception) {
                // CancellationException and DecompressionLimitException are rethrown as they are;
                // any other exception becomes an IllegalArgumentException that keeps it as the
                // cause.
                if (!(exception instanceof CancellationException) && !(exception instanceof DecompressionLimitException)) {
                    String message = exception.getMessage();
                    if (message == null) {
                        // When the exception has no message, text from
                        // ae.y_2.a(exception.getClass()).c() is used, or else an empty string.
                        message = ae.y_2.a(exception.getClass()).c();
                        if (message == null) {
                            message = "";
                        }
                    }

                    throw new IllegalArgumentException(path + " is malformed or exceeds safe XML structure limits: " + message, exception);
                } else {
                    throw sneakyThrow(exception);
                }
            }

            // A null from XmlDom.tryParse is reported as malformed, and a document element is then
            // required as well.
            final Document document = XmlDom.tryParse(xml);
            if (document == null) {
                throw new IllegalArgumentException(path + " is malformed");
            } else if (document.getDocumentElement() == null) {
                throw new IllegalArgumentException(path + " has no document element");
            } else {
                final Element documentElement = document.getDocumentElement();

                String message;
                // The root's local name must match part_kind.xmlName; a Header part with some
                // other root gives "... is not a header Word story part".
                if (!XmlNodes.hasLocalName(part_kind.xmlName, documentElement)) {
                    final String kindName = part_kind.name().toLowerCase(Locale.ROOT);
                    message = path + " is not a " + kindName + " Word story part";
                    throw new IllegalArgumentException(message.toString());
                } else {
                    return new ValidatedStoryXml(xml, document);
                }
            }
        }
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the exception leaves unchanged whatever its type; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end a branch,
        // and no value is ever returned.
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads; the three sets built through relationshipTypes each hold
        // both namespace spellings of their type.
        Set<String> namespaces = ce.b_2.P("http://schemas.openxmlformats.org/package/2006/relationships");
        packageRelationshipNamespace = namespaces;
        officeDocumentTypes = relationshipTypes("officeDocument");
        commentsTypes = relationshipTypes("comments");
        // The extension types are listed verbatim with one spelling each, unlike the sets built
        // through relationshipTypes.
        commentsExtensionTypes = ld.m_2.n1(new String[]{"http://schemas.microsoft.com/office/2011/relationships/commentsExtended", "http://schemas.microsoft.com/office/2011/relationships/people", "http://schemas.microsoft.com/office/2016/09/relationships/commentsIds", "http://schemas.microsoft.com/office/2018/08/relationships/commentsExtensible"});
    }

}
