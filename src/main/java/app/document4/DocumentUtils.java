/*
 * Reads and rewrites WordprocessingML packages through the DOM, and also holds unrelated helpers
 * for Compose icons, layout alignment, back gestures, APK split names and HTTP protocol names.
 * Element and attribute names are resolved by walking xmlns declarations up the ancestor chain,
 * and many lookups accept a name only when its resolved namespace passes Names.isKnownNamespace.
 * rewriteDocument is the shared pipeline. It opens the package, requires the main part to be
 * word/document.xml, parses it, hands the DOM and a mutable part map to a renderer callback, and
 * then writes the source archive back out with the replacement parts. renderDocumentResult,
 * renderDocument and renderWithFormat supply different renderers to that pipeline, and
 * rewriteTrackRevisions follows the same open, edit and rewrite pattern for the settings part. The
 * icon getters build each vector on first use and keep it in a static field for later calls.
 */
package app.document4;

import android.os.Build;
import android.window.BackEvent;

import app.docs.CommonUtils;
import app.docs.FootnoteReader;
import app.docs2.OfficeUtils;
import app.document2.ChunkedOutputStream;
import app.input.InputUtilsKt;
import app.iwork.IworkDocument;
import app.iwork.SlideTextParser;
import charsets.CharsetDecoding;

import c2.v_2;
import c2.w0_2;

import docx.model.AttributeLookup;
import docx.model.DocxRecording;
import docx.model.Names;
import docx.model.PasteFragment;
import docx.model.PasteRun;
import docx.model.RecordedReplacement;
import docx.model.RunFactory;
import docx.model.RunPropertyUtil;
import docx.model.SectionDefaults;
import docx.model.ShapeHelpers;
import docx.model.SimpleBlankParagraph;
import docx.model.StoryRelationships;
import docx.model.TextReplacementRenderer;
import docx.model.TrackedChangeApplier;
import docx.model.ValidatedMainStory;

import document.render.DocxXmlUtils;

import i2.h0_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import le.u_2;
import le.w_2;

import model.CallbackAdapter;

import app.navigation.s_2;

import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.RunFormat;
import ooxml.XmlParseLimits;
import ooxml.ZipRewriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import pptx.ParseContext;

import shapes.PathOutlines;

import strings.StringOutlines;

import t2.q_2;

import te.r_2;

import text.grapheme.ErrorAction;

import v2.k2_2;
import v2.l2_2;
import v2.s0_2;

import kotlin.collections.IntIterator;
import vd.p_2;
import vd.t_2;

import vector.PathHelpers;

/**
 * Has only static members, and because it is abstract it cannot be instantiated directly. Each
 * ImageVector field is a per-icon cache that stays null until its getter first runs.
 */
public abstract class DocumentUtils {
    // Lazily built icon vectors
    public static androidx.compose.ui.graphics.vector.ImageVector formatAlignLeftIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector undoIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector articleIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector noteAddIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector ballotIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector contentCopyIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector expandMoreIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector formatUnderlinedIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector numbersIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector reservedIcon1;
    public static androidx.compose.ui.graphics.vector.ImageVector reservedIcon2;
    public static androidx.compose.ui.graphics.vector.ImageVector contentCutIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector editIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector folderIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector keyboardArrowUpIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector reservedIcon3;
    public static androidx.compose.ui.graphics.vector.ImageVector reservedIcon4;
    public static androidx.compose.ui.graphics.vector.ImageVector slideshowIcon;

    /**
     * Returns numbersIcon when it is already set. Otherwise it builds the vector from a single
     * filled path, stores it in the field and returns it, so later calls reuse the stored
     * instance. Every icon getter in this class follows the same check, build and store pattern.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector getNumbersIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = numbersIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.Numbers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(20.5F, 10.0F);
        path.B(21.0F, 8.0F);
        path.z(-4.0F);
        path.C(1.0F, -4.0F);
        PathHelpers.addSegments(path, -2.0F, -1.0F, 4.0F, -4.0F);
        path.C(1.0F, -4.0F);
        path.z(-2.0F);
        path.B(9.0F, 8.0F);
        path.y(5.0F);
        path.C(-0.5F, 2.0F);
        PathHelpers.addSegments(path, 4.0F, -1.0F, 4.0F, -4.0F);
        path.B(3.0F, 16.0F);
        PathHelpers.addSegments(path, 4.0F, -1.0F, 4.0F, 2.0F);
        path.C(1.0F, -4.0F);
        PathHelpers.addSegments(path, 4.0F, -1.0F, 4.0F, 2.0F);
        path.C(1.0F, -4.0F);
        PathHelpers.addSegments(path, 4.0F, 0.5F, -2.0F, -4.0F);
        path.C(1.0F, -4.0F);
        path.y(20.5F);
        path.n();
        path.E(13.5F, 14.0F);
        PathHelpers.addSegments(path, -4.0F, 1.0F, -4.0F, 4.0F);
        path.B(13.5F, 14.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return numbersIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getSlideshowIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = slideshowIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.Slideshow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(10.0F, 8.0F);
        path.R(8.0F);
        path.C(5.0F, -4.0F);
        path.C(-5.0F, -4.0F);
        path.n();
        path.E(19.0F, 3.0F);
        path.B(5.0F, 3.0F);
        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.R(14.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(14.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.B(21.0F, 5.0F);
        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        PathOutlines.addLineSegments(path, 19.0F, 19.0F, 5.0F, 19.0F);
        PathOutlines.addRectSegments(path, 5.0F, 5.0F, 14.0F, 14.0F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return slideshowIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getUndoIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = undoIcon;
        if (cached != null) {
            return cached;
        }
        // The true flag given to the builder appears only in the getters whose names start with
        // AutoMirrored (Undo, Article, FormatAlignLeft, NoteAdd), and the other icons pass false.
        i2.e_2 builder = new i2.e_2("AutoMirrored.Filled.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = PathHelpers.newPathAt(12.5F, 8.0F);
        path.s(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
        ShapeHelpers.addLineAndMove(path, 2.0F, 7.0F, 9.0F, 9.0F);
        path.C(-3.62F, -3.62F);
        path.s(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
        path.s(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
        path.C(2.37F, -0.78F);
        path.r(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return undoIcon = builder.b();
    }

    /**
     * Returns true when any element in the subtree rooted at node has two attributes in known
     * namespaces with the same local name. Attribute order does not matter, and the first repeat
     * found ends the search.
     */
    public static final boolean hasDuplicateAttributes(Node node) {
        if (node instanceof Element) {
            Element element = (Element) node;
            HashSet set = new HashSet<>();
            NamedNodeMap map = OfficeUtils.attributesOf(element);
            int length = map.getLength();
            for (int i = 0; i < length; i++) {
                Node attribute = map.item(i);
                // Attributes are resolved through resolveNamespacePrefix, which gives unprefixed
                // names no namespace. Prefixed attributes are then compared by local name alone,
                // so two attributes with different prefixes bound to known namespaces and the same
                // local name count as duplicates.
                if (Names.isKnownNamespace(resolveNamespacePrefix(OfficeUtils.getNodeName(attribute), element))) {
                    XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                    if (!set.add(OoxmlDom.localName(attribute.getNodeName()))) {
                        return true;
                    }
                }
            }
        }
        // After the element's own attributes, each child is checked depth-first. The first
        // duplicate anywhere below makes the whole call return true, and a leaf with no duplicates
        // returns false.
        Node child = node.getFirstChild();
        while (true) {
            if (child == null) {
                return false;
            }
            if (hasDuplicateAttributes(child)) {
                break;
            }
            child = child.getNextSibling();
        }
        return true;
    }

    public static boolean containsNonTextNodes(Element element) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            short nodeType = child.getNodeType();
            // Type 1 is an element and is recursed into, and type 3 is a text node and is
            // accepted. Any other DOM node type, such as a comment, processing instruction or
            // CDATA section, returns true at once, even when it sits deep inside nested elements.
            if (nodeType == 1 ? containsNonTextNodes((Element) child) : nodeType != 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes only when DocxXmlUtils.elementNameEquals accepts the name and the le.k_2.c check
     * passes for the element's resolved namespace against namespace. The resolution includes the
     * default namespace, and unlike hasLocalName this method does not consult
     * Names.isKnownNamespace.
     */
    public static boolean isNamed(Element element, String name, String namespace) {
        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
        return DocxXmlUtils.elementNameEquals(name, element) && le.k_2.c(getNamespaceOf(element), namespace);
    }

    public static final boolean hasLocalName(String localName, Element element) {
        le.k_2.g(element, "element");
        le.k_2.g(localName, "localName");
        // getLocalName yields null for elements outside a known namespace, so such elements are
        // compared as null rather than by their tag's local part.
        return le.k_2.c(getLocalName(element), localName);
    }

    /**
     * Walks from element up through its Element ancestors and stops at the first one that declares
     * the prefix: xmlns for a null prefix, xmlns:prefix otherwise. The walk ends at the Document
     * node, which is not an Element. Example: for prefix w on a w:r inside w:body, with xmlns:w
     * declared only on the root, the root's value is returned.
     */
    public static final String lookupNamespaceUri(String prefix, Element element) {
        Node node = element;
        String attributeName;
        if (prefix == null) {
            attributeName = "xmlns";
        } else {
            attributeName = "xmlns:".concat(prefix);
        }
        for (; node instanceof Element; node = node.getParentNode()) {
            Element current = (Element) node;
            if (current.hasAttribute(attributeName)) {
                String attribute = current.getAttribute(attributeName);
                // The nearest declaration decides the result. When its value fails the te.n_2.P0
                // check, null is returned without consulting outer ancestors, so an inner
                // declaration hides any outer binding of the same prefix.
                if (te.n_2.P0(attribute)) {
                    return null;
                }
                return attribute;
            }
        }
        return null;
    }

    // Unprefixed names get no namespace when noDefaultNamespace is set (as for attributes).
    public static final String resolveNamespace(Element element, String qualifiedName, boolean noDefaultNamespace) {
        // colon is the position found by te.n_2.L0, and a negative value means the name has no
        // prefix. Example: w:val looks up xmlns:w from element upward. xml:space and xmlns:r map
        // to their fixed namespaces with no lookup. A plain p uses the default namespace unless
        // noDefaultNamespace is set.
        int colon = te.n_2.L0(qualifiedName, ':', 0, false, 6);
        if (colon < 0) {
            if (noDefaultNamespace) {
                return null;
            }
            return lookupNamespaceUri(null, element);
        }
        String prefix = qualifiedName.substring(0, colon);
        le.k_2.f(prefix, "substring(...)");
        if (prefix.equals("xml")) {
            return "http://www.w3.org/XML/1998/namespace";
        }
        if (prefix.equals("xmlns")) {
            return "http://www.w3.org/2000/xmlns/";
        }
        return lookupNamespaceUri(prefix, element);
    }

    /**
     * Builds the run nodes for runs through collectRunNodes and appends them to parent. Without a
     * recording they are appended bare. With a recording they go inside one revision element named
     * ins whose id is the current counter.g, and the counter is then incremented, so consecutive
     * insertions get increasing ids.
     */
    public static final void appendInsertedNodes(DocxRecording recording, Document document, u_2 counter, Element element,
            int offset, w_2 relsXml, String prefix, Element parent, List runs) {
        ArrayList nodes = collectRunNodes(element, offset, recording, relsXml, document, prefix, runs);
        int index = 0;
        if (recording == null) {
            int size = nodes.size();
            while (index < size) {
                Object node = nodes.get(index);
                index++;
                parent.appendChild((Node) node);
            }
        } else if (!nodes.isEmpty()) {
            Node insertion = recording.createRevisionElement(document, parent, "ins", counter.g++);
            int size = nodes.size();
            while (index < size) {
                Object node = nodes.get(index);
                index++;
                insertion.appendChild((Node) node);
            }
            parent.appendChild(insertion);
        }
    }

    /**
     * Turns each PasteRun into run elements carrying its format, wraps them in a w:hyperlink when
     * the run has a usable link, and returns all resulting nodes in paste order. The relationships
     * XML lives in the caller's relsXml holder and is rewritten in place when a link is added.
     */
    public static final ArrayList collectRunNodes(Element element, int offset, DocxRecording recording, w_2 relsXml,
            Document document, String prefix, List pasteRuns) {
        ArrayList finalRunNodes = new ArrayList<>();
        for (PasteRun run : (List<PasteRun>) pasteRuns) {
            List runTags = RunFactory.RUN_TAGS;
            // The last argument tells RunFactory whether changes are being recorded. A null result
            // is replaced by vd.v_2.g so the loops below always receive a non-null Iterable.
            Iterable createdRuns = RunFactory.createRuns(offset, run.text, element, recording != null);
            if (createdRuns == null) {
                createdRuns = vd.v_2.g;
            }
            for (Element runElement : (Iterable<Element>) createdRuns) {
                List propertyTags = RunPropertyUtil.runPropertyTags;
                RunPropertyUtil.applyRunFormat(document, runElement, run.format);
            }
            // Only runs whose link survives OfficeUtils.sanitizeHyperlink are wrapped. A null
            // result leaves the runs unwrapped and adds no relationship.
            String uri = OfficeUtils.sanitizeHyperlink(run.link);
            if (uri != null) {
                // Create a new relationship
                kotlin.Pair relationshipInfo = FileOpener.addRelationship((String) relsXml.g,
                        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink", uri, "External");
                String updatedRelsXml = (String) relationshipInfo.getFirst();
                String relId = (String) relationshipInfo.getSecond();
                // The updated relationships XML is written back into the shared holder, so each
                // later link in the same paste is added on top of it and receives its own
                // relationship id.
                relsXml.g = updatedRelsXml;
                // The hyperlink element declares xmlns:r itself, so its r:id attribute resolves
                // wherever the element ends up, even under a root that lacks that declaration.
                Element hyperlinkElement = DocxXmlUtils.createElementWithAttribute(prefix, "hyperlink", document, "xmlns:r",
                        "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
                hyperlinkElement.setAttribute("r:id", relId);
                // appendChild moves each created run under the hyperlink. createdRuns is then
                // replaced by a value built from the hyperlink alone, so the runs are not emitted
                // twice.
                for (Node child : (Iterable<Node>) createdRuns) {
                    hyperlinkElement.appendChild(child);
                }
                createdRuns = s_2.w(hyperlinkElement);
            }
            t_2.V(finalRunNodes, createdRuns);
        }
        return finalRunNodes;
    }

    /**
     * Flushes the pending characters of textBuffer into a t element, using the paragraph's element
     * prefix, and appends it to element. An empty buffer adds nothing, so callers may call this at
     * every boundary without producing empty t elements.
     */
    public static final void appendTextRun(StringBuilder textBuffer, Element element, Document document,
            SimpleBlankParagraph paragraph) {
        if (textBuffer.length() == 0) {
            return;
        }
        String text = textBuffer.toString();
        le.k_2.f(text, "toString(...)");
        // The text is captured as a String before r_2.T is applied to the buffer, and the t
        // element is built from that captured copy.
        r_2.T(textBuffer);
        Element textElement = DocxXmlUtils.createElement(paragraph.elementPrefix, "t", document);
        textElement.appendChild(document.createTextNode(text));
        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
        // xml:space="preserve" is added only when OoxmlDom.needsSpacePreserve asks for it. Under
        // the XML rules this keeps leading, trailing or repeated spaces from being dropped by
        // readers.
        if (OoxmlDom.needsSpacePreserve(text)) {
            textElement.setAttribute("xml:space", "preserve");
        }
        element.appendChild(textElement);
    }

    /**
     * Decodes Keynote APXL bytes as UTF-8, removes the APXL doctype, and parses the rest with
     * SlideTextParser. That parser collects slides into the list that becomes the returned
     * IworkDocument.
     */
    public static final IworkDocument parseKeynoteSlides(byte[] bytes, ParseContext parseContext) {
        int length = bytes.length;
        String content = CharsetDecoding.decode(bytes, "UTF-8", ErrorAction.Report, 0, length);
        // The pattern is anchored at the start by \A. It removes a leading <!DOCTYPE APXL> while
        // group 1 keeps any whitespace and XML declaration before it. Example: <?xml
        // version="1.0"?> followed by a newline and <!DOCTYPE APXL><presentation> becomes the
        // declaration, the newline and <presentation>. A doctype appearing later in the text is
        // left alone.
        Pattern pattern = Pattern.compile("\\A(\\s*(?:<\\?xml[^?]*\\?>\\s*)?)<!DOCTYPE APXL>");
        le.k_2.f(pattern, "compile(...)");
        String textContent = pattern.matcher(content).replaceFirst("$1");
        le.k_2.f(textContent, "replaceFirst(...)");
        ArrayList slides = new ArrayList<>();
        SlideTextParser parser = new SlideTextParser(parseContext, slides);
        android.support.v4.media.session.b_2.T(CommonUtils.toByteString(te.u_2.e0(textContent)), parser,
                new XmlParseLimits(0, 0, 15, false), false);
        // Input that parses but yields no slides is refused with IllegalArgumentException rather
        // than returned as an empty document.
        if (slides.isEmpty()) {
            throw new IllegalArgumentException("No Keynote slides were found.");
        }
        return new IworkDocument(null, slides, null, null, null, null, null, null, false, 509);
    }

    /**
     * Runs the same replacement as renderDocumentResult but keeps only the bytes. Null means
     * rewriteDocument produced no output.
     */
    public static byte[] renderDocumentBytes(File source, int offset, String expected, int length, int type, String text,
            DocxRecording recording, RunFormat format) {
        le.k_2.g(source, "source");
        le.k_2.g(expected, "expected");
        le.k_2.g(text, "text");
        RecordedReplacement result = renderDocumentResult(source, offset, expected, length, type, text, recording, format);
        if (result != null) {
            return result.bytes;
        }
        return null;
    }

    public static RecordedReplacement renderDocumentResult(File source, int offset, String expected, int length, int type,
            String text, DocxRecording recording, RunFormat format) {
        le.k_2.g(source, "source");
        le.k_2.g(expected, "expected");
        le.k_2.g(text, "text");
        // The holder starts as an empty string and is handed to TextReplacementRenderer. Whatever
        // string it holds after the rewrite is paired with the new bytes, and when rewriteDocument
        // returns null, that string is discarded and null is returned.
        w_2 result = new w_2(0);
        result.g = "";
        byte[] bytes = rewriteDocument(source,
                new TextReplacementRenderer(text, offset, length, recording, format, expected, type, result));
        if (bytes == null) {
            return null;
        }
        return new RecordedReplacement((String) result.g, bytes);
    }

    /**
     * Rewrites word/document.xml of the package at file. itemRenderer receives the parsed DOM, its
     * root element, the open package and the part map, and returns a Boolean where false abandons
     * the rewrite. The renderer edits the DOM in place and may put further parts into the map.
     * LinkedHashMap keeps the parts in the order they were added.
     */
    public static byte[] rewriteDocument(File file, kotlin.jvm.functions.Function4 itemRenderer) {
        Map mutableMap = new LinkedHashMap<>();
        OpcPackageReader openPackage = FileOpener.open(14, file, null, null);
        // Every break rewritten jumps past the output step to the code after the block, which
        // returns null. For every caller, null therefore means that nothing was written.
        rewritten: {
            try {
                FootnoteReader.checkPackage(openPackage);
                Object mainPartName;
                try {
                    Set relationshipNamespaces = StoryRelationships.RELATIONSHIP_NAMESPACES;
                    // A Throwable raised while locating the main part is turned into a value
                    // through s_2.h. If that value is a kotlin.Result.Failure, it is compared
                    // below as null.
                    mainPartName = app.docs2.DocumentUtils.locateMainPart(openPackage).name;
                } catch (Throwable failure) {
                    mainPartName = s_2.h(failure);
                }
                // Only a package whose main part is exactly word/document.xml is rewritten. Any
                // other name, or a failed lookup, returns null.
                if (!le.k_2.c(mainPartName instanceof kotlin.Result.Failure ? null : mainPartName, "word/document.xml")) {
                    break rewritten;
                }
                String documentXml = openPackage.readPartText("word/document.xml");
                if (documentXml == null) {
                    break rewritten;
                }
                XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                Document document = OoxmlDom.parseOrNull(documentXml);
                if (document == null) {
                    break rewritten;
                }
                Element documentElement = OfficeUtils.documentRootElement(document);
                // extractElementXml may return null, and in that case the document is serialized
                // plainly. Otherwise serializeWith gets a CallbackAdapter naming the unchanged
                // method of these SectionDefaults.
                SectionDefaults parsedSectionProperties = app.document5.DocumentUtils.extractElementXml(documentXml,
                        documentElement);
                if (!(Boolean) itemRenderer.invoke(document, documentElement, openPackage, mutableMap)) {
                    break rewritten;
                }
                // The document entry is stored after the renderer has run, so its edits are what
                // get written. This put also replaces any word/document.xml entry the renderer
                // placed in the map.
                mutableMap.put("word/document.xml",
                        te.u_2.e0(parsedSectionProperties == null ? OoxmlDom.serialize(document)
                        : OoxmlDom.serializeWith(document,
                        new CallbackAdapter(1, parsedSectionProperties, SectionDefaults.class, "unchanged",
                        "unchanged(Lorg/w3c/dom/Element;)Ljava/lang/String;", 0, 0, 17))));
            } catch (Throwable exception) {
                // Any exception is rethrown unchanged, and the finally block first passes the
                // package and the exception to ne.b_2.s. The abort path below makes the same call
                // with null.
                try {
                    throw exception;
                } finally {
                    ne.b_2.s(openPackage, exception);
                }
            }
            ChunkedOutputStream chunkedStream = InputUtilsKt.createOutput(openPackage, null);
            ZipRewriter.rewrite(file, chunkedStream, mutableMap, null, null, false, false, 120);
            return chunkedStream.toByteArray();
        }
        ne.b_2.s(openPackage, null);
        return null;
    }

    /**
     * Sets the trackRevisions flag in the word settings part to enabled and returns the rewritten
     * package bytes. It returns null when the main part isn't word/document.xml, more than one
     * settings relationship exists, tracking is being turned off with no settings part, the
     * settings XML fails to parse, or the flag already has the requested state.
     */
    public static byte[] rewriteTrackRevisions(File source, boolean enabled) {
        Map parts = DocxXmlUtils.newPartMap(source, "source");
        OpcPackageReader pkg = FileOpener.open(14, source, null, null);
        rewritten: {
            try {
                FootnoteReader.checkPackage(pkg);
                Set relationshipNamespaces = StoryRelationships.RELATIONSHIP_NAMESPACES;
                ValidatedMainStory mainStory = app.docs2.DocumentUtils.validateMainStory(pkg);
                String wordNamespace = mainStory.wordNamespace;
                String partName = mainStory.part.name;
                if (!le.k_2.c(partName, "word/document.xml")) {
                    break rewritten;
                }
                String relationshipsXml = pkg.readPartText("word/_rels/document.xml.rels");
                Iterable wordRelationships = (Iterable) pkg.getRelationshipsFor(partName).values();
                ArrayList settingsRelationships = new ArrayList<>();
                // Both the transitional and the strict relationship type URIs count as settings
                // relationships.
                for (Object candidate : wordRelationships) {
                    Relationship relationship = (Relationship) candidate;
                    if (vd.o_2.l0((Iterable) vd.l_2.a2(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/settings",
                            "http://purl.oclc.org/ooxml/officeDocument/relationships/settings"}), relationship.type)) {
                        settingsRelationships.add(candidate);
                    }
                }
                // More than one settings relationship leaves no single part to edit, so nothing is
                // written.
                if (settingsRelationships.size() > 1) {
                    break rewritten;
                }
                Relationship settingsRel = (Relationship) vd.o_2.Z0(settingsRelationships);
                String settingsPart;
                // Without a settings relationship, or when the relationship has no resolved
                // target, the conventional word/settings.xml path is used.
                if (settingsRel == null || (settingsPart = settingsRel.resolvedTarget) == null) {
                    settingsPart = "word/settings.xml";
                }
                String settingsXml = pkg.readPartText(settingsPart);
                // Turning tracking off when no settings part exists needs no change.
                if (!enabled && settingsXml == null) {
                    break rewritten;
                }
                XmlParseLimits parseLimits = OoxmlDom.DEFAULT_LIMITS;
                // When tracking is enabled and no settings part exists, a minimal settings root in
                // the package's word namespace is parsed instead. The part, its content type and
                // its relationship are then created further down.
                Document settingsDoc = OoxmlDom.parseOrNull(settingsXml == null
                        ? "<w:settings xmlns:w=\"" + wordNamespace + "\"/>" : settingsXml);
                if (settingsDoc == null) {
                    break rewritten;
                }
                Element settingsElement = OfficeUtils.documentRootElement(settingsDoc);
                ArrayList trackRevisions = OoxmlDom.childrenNamed(settingsElement, "trackRevisions");
                ArrayList relevantRevisions = new ArrayList<>();
                int size = trackRevisions.size();
                int index = 0;
                while (index < size) {
                    Object element = trackRevisions.get(index);
                    index++;
                    // Only trackRevisions children whose namespace equals the package's word
                    // namespace are considered, and elements of that name in other namespaces stay
                    // untouched.
                    if (le.k_2.c(getNamespaceOf((Element) element), wordNamespace)) {
                        relevantRevisions.add(element);
                    }
                }
                // trackElement is taken from relevantRevisions by vd.o_2.Z0. When that yields
                // null, tracking counts as off.
                Element trackElement = (Element) vd.o_2.Z0(relevantRevisions);
                boolean currentlyEnabled;
                if (trackElement != null) {
                    kotlin.ranges.IntProgression intRange = o7.t_2.O(0, OfficeUtils.attributesOf(trackElement).getLength());
                    ArrayList attributes = new ArrayList<>(p_2.R(intRange, 10));
                    Iterator iterator = intRange.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        int attributeIndex = ((IntIterator) iterator).nextInt();
                        attributes.add(OfficeUtils.attributesOf(trackElement).item(attributeIndex));
                    }
                    // The "val" attribute counts only when it occurs exactly once.
                    int attributeCount = attributes.size();
                    int position = 0;
                    boolean found = false;
                    Object match = null;
                    // The scan keeps a match only when exactly one attribute has local name val
                    // and a prefix that resolves to the word namespace. The first hit is stored
                    // and a second hit falls through to clear it. Reaching the end with no hit
                    // also clears it. An unprefixed val resolves with no namespace here.
                    while (true) {
                        if (position < attributeCount) {
                            Object candidate = attributes.get(position);
                            position++;
                            Node attribute = (Node) candidate;
                            XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                            if (!OoxmlDom.localName(OfficeUtils.getNodeName(attribute)).equals("val")
                                    || !le.k_2.c(resolveNamespacePrefix(attribute.getNodeName(), trackElement), wordNamespace)) {
                                continue;
                            }
                            if (!found) {
                                found = true;
                                match = candidate;
                                continue;
                            }
                        } else if (found) {
                            break;
                        }
                        match = null;
                        break;
                    }
                    Node valueAttribute = (Node) match;
                    String value;
                    if (valueAttribute != null) {
                        value = OfficeUtils.nodeValueOrEmpty(valueAttribute);
                    } else {
                        value = null;
                    }
                    // Three spellings mean disabled: 0, false and off. The value is lowercased
                    // with Locale.ROOT before the check, so Off and OFF are treated like off. A
                    // missing or repeated val reaches the check as null.
                    Iterable disabledValues = (Iterable) vd.l_2.a2(new String[]{"0", "false", "off"});
                    String lowerValue;
                    if (value != null) {
                        lowerValue = value.toLowerCase(Locale.ROOT);
                        le.k_2.f(lowerValue, "toLowerCase(...)");
                    } else {
                        lowerValue = null;
                    }
                    currentlyEnabled = !vd.o_2.l0(disabledValues, lowerValue);
                } else {
                    currentlyEnabled = false;
                }
                // When the current state already equals the request, the package is left as it is
                // and null is returned.
                if (currentlyEnabled == enabled) {
                    break rewritten;
                }
                // Every matching element is removed, so duplicate trackRevisions elements collapse
                // into at most one afterwards.
                int revisionCount = relevantRevisions.size();
                int removeIndex = 0;
                while (removeIndex < revisionCount) {
                    Object removed = relevantRevisions.get(removeIndex);
                    removeIndex++;
                    settingsElement.removeChild((Node) removed);
                }
                // The new element reuses the settings root's prefix through
                // OoxmlDom.prefixWithColon and carries no val attribute.
                if (enabled) {
                    XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                    settingsElement.appendChild(settingsDoc.createElement(OoxmlDom.prefixWithColon(settingsElement.getTagName())
                            + "trackRevisions"));
                }
                XmlParseLimits serializeLimits = OoxmlDom.DEFAULT_LIMITS;
                parts.put(settingsPart, te.u_2.e0(OoxmlDom.serialize(settingsDoc)));
                // A settings part created here also needs a content type override, keyed by the
                // part name with a leading slash. The override is skipped when [Content_Types].xml
                // cannot be read.
                if (settingsXml == null) {
                    String contentTypesXml = pkg.readPartText("[Content_Types].xml");
                    if (contentTypesXml != null) {
                        parts.put("[Content_Types].xml",
                                te.u_2.e0(FileOpener.addContentTypeOverride(contentTypesXml, "/" + settingsPart,
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.settings+xml")));
                    }
                }
                // A relationship is added only when none existed. Its target is settings.xml,
                // which the OPC rules resolve relative to the word folder of document.xml.
                if (settingsRelationships.isEmpty()) {
                    parts.put("word/_rels/document.xml.rels",
                            te.u_2.e0((String) FileOpener.addRelationship(relationshipsXml,
                            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/settings",
                            "settings.xml", null).g));
                }
            } catch (Throwable exception) {
                try {
                    throw exception;
                } finally {
                    ne.b_2.s(pkg, exception);
                }
            }
            ChunkedOutputStream chunkedStream = InputUtilsKt.createOutput(pkg, null);
            ZipRewriter.rewrite(source, chunkedStream, parts, null, null, false, false, 120);
            return chunkedStream.toByteArray();
        }
        ne.b_2.s(pkg, null);
        return null;
    }

    /**
     * Runs the shared rewriteDocument pipeline with a TrackedChangeApplier that places fragment
     * over the given offset, length and type. The expected text and recordingChanges are passed
     * through to the applier.
     */
    public static byte[] renderDocument(File source, int offset, String expected, int length, int type,
            PasteFragment fragment, DocxRecording recordingChanges) {
        le.k_2.g(source, "source");
        le.k_2.g(expected, "expected");
        le.k_2.g(fragment, "fragment");
        return rewriteDocument(source, new TrackedChangeApplier(offset, length, type, expected, fragment, recordingChanges));
    }

    /**
     * Accepts a paste only while three caps hold: at most 16384 runs, at most 262144 characters in
     * total, and a combined count from PathOutlines.combineCounts of at most 16384. Both totals
     * live in caller-owned holders and are updated before the check, so repeated calls keep
     * accumulating. A false result leaves the totals including the run that broke the limit.
     * Example: two runs of 200000 characters give 200000, which passes, then 400000, which returns
     * false.
     */
    public static final boolean checkSizeLimits(le.v_2 total, u_2 flag, List runs) {
        if (runs.size() <= 16384) {
            for (PasteRun run : (List<PasteRun>) runs) {
                total.g += (long) run.text.length();
                int previousCount = flag.g;
                String runText = run.text;
                int separators = 0;
                for (int index = 0; index < runText.length(); index++) {
                    char actualChar = runText.charAt(index);
                    // Only newline and tab characters are counted as separators, and carriage
                    // returns are not.
                    if (actualChar == '\n' || actualChar == '\t') {
                        separators++;
                    }
                }
                int updatedCount = flag.g = PathOutlines.combineCounts(separators, 2, 1, previousCount);
                if (total.g <= 262144L && updatedCount <= 16384) {
                    continue;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public static final String getAttributeValue(String localName, Element element) {
        le.k_2.g(element, "element");
        AttributeLookup lookup = findAttribute(localName, element);
        // A missing attribute and an ambiguous one both come back as null, so callers cannot tell
        // them apart here. findAttribute keeps that distinction.
        if (lookup.ambiguous) {
            lookup = null;
        }
        if (lookup != null) {
            return lookup.value;
        }
        return null;
    }

    /**
     * Scans the element's attributes for localName in a known namespace. A second match returns an
     * ambiguous lookup at once. One match returns its value, turned into null when te.n_2.P0
     * rejects it. No match returns a null value that is not marked ambiguous.
     */
    public static final AttributeLookup findAttribute(String localName, Element element) {
        le.k_2.g(element, "element");
        NamedNodeMap attributes = OfficeUtils.attributesOf(element);
        int limit = attributes.getLength();
        String foundValue = null;
        int total = 0;
        for (int i = 0; i < limit; i++) {
            Node attribute = attributes.item(i);
            XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
            if (DocxXmlUtils.nodeNameEquals(attribute, localName)
                    && Names.isKnownNamespace(resolveNamespacePrefix(attribute.getNodeName(), element))) {
                if (total != 0) {
                    return new AttributeLookup(null, true);
                }
                foundValue = OfficeUtils.nodeValueOrEmpty(attribute);
                if (te.n_2.P0(foundValue)) {
                    foundValue = null;
                }
                // total is set even when the value was turned into null, so a later second match
                // is still reported as ambiguous.
                total = 1;
            }
        }
        return new AttributeLookup(foundValue, false);
    }

    /**
     * Looks only at direct children and keeps those whose local name matches in a known namespace,
     * in document order.
     */
    public static final ArrayList getChildElements(String localName, Element parent) {
        le.k_2.g(parent, "parent");
        ArrayList list = new ArrayList<>();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && hasLocalName(localName, (Element) child)) {
                list.add(child);
            }
        }
        return list;
    }

    public static final ArrayList getDescendantElements(Node root, String localName) {
        le.k_2.g(root, "root");
        le.k_2.g(localName, "localName");
        ArrayList list = new ArrayList<>();
        collectDescendants(localName, list, root);
        return list;
    }

    /**
     * Recurses into every element child, matched or not, so nested matches are collected too. They
     * come in document order with each parent before its descendants.
     */
    public static final void collectDescendants(String localName, ArrayList list, Node node) {
        for (Node child = OfficeUtils.firstChildOf(node); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                if (hasLocalName(localName, (Element) child)) {
                    list.add(child);
                }
                collectDescendants(localName, list, child);
            }
        }
    }

    /**
     * Strips any prefix from the tag name but returns null when the element's resolved namespace
     * is not known. Callers can then compare local names without checking namespaces separately.
     */
    public static final String getLocalName(Element element) {
        le.k_2.g(element, "element");
        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
        String localName = OoxmlDom.localName(element.getTagName());
        if (Names.isKnownNamespace(getNamespaceOf(element))) {
            return localName;
        }
        return null;
    }

    public static final String getNamespaceOf(Element element) {
        le.k_2.g(element, "element");
        // Element names inherit the default namespace, unlike attributes, so false is passed here.
        return resolveNamespace(element, element.getTagName(), false);
    }

    /**
     * Returns the prefix, colon included, for new elements in the context element's namespace, or
     * null when that namespace is unresolved or unknown. Example: an unprefixed element in a known
     * default namespace, with no xmlns:* binding for it anywhere above, finds nothing in the first
     * two steps. The root then gets xmlns:w and the result is w:.
     */
    public static final String getPrefixFor(Element context) {
        le.k_2.g(context, "context");
        String namespaceUri = getNamespaceOf(context);
        if (namespaceUri != null) {
            if (!Names.isKnownNamespace(namespaceUri)) {
                namespaceUri = null;
            }
            if (namespaceUri != null) {
                // An element already written with a prefix simply reuses that prefix.
                String prefix = te.n_2.A1(context.getTagName(), ':', "");
                if (te.n_2.P0(prefix)) {
                    prefix = null;
                }
                if (prefix != null) {
                    return prefix.concat(":");
                }
                // Reuse a prefix already declared for this namespace on the element or its ancestors.
                for (Node node = context; node instanceof Element; node = node.getParentNode()) {
                    NamedNodeMap attributes = OfficeUtils.attributesOf((Element) node);
                    int limit = attributes.getLength();
                    for (int i = 0; i < limit; i++) {
                        String prefixName = OfficeUtils.getNodeName(attributes.item(i));
                        if (te.u_2.p0(prefixName, "xmlns:", false)
                                && OfficeUtils.nodeValueOrEmpty(attributes.item(i)).equals(namespaceUri)) {
                            return te.n_2.t1(prefixName, ':', prefixName).concat(":");
                        }
                    }
                }
                // Otherwise declare a free prefix on the document root.
                Element updatedRoot = OfficeUtils.documentRootElement(OfficeUtils.ownerDocumentOf(context));
                // Candidates are tried in order: w first, then StringOutlines.concat(n, "ufoW")
                // for n from 1 to 99. A candidate is taken when it is unbound as seen from context
                // or already bound to the same namespace, and its declaration is written on the
                // root element. When all 100 candidates are taken, null is returned.
                for (int n = 0; n < 100; n++) {
                    String candidate;
                    if (n == 0) {
                        candidate = "w";
                    } else {
                        candidate = StringOutlines.concat(n, "ufoW");
                    }
                    // Binding is checked from context rather than from the root, so a candidate
                    // bound to another namespace on an intermediate ancestor is skipped.
                    String boundUri = lookupNamespaceUri(candidate, context);
                    if (boundUri == null || boundUri.equals(namespaceUri)) {
                        updatedRoot.setAttribute("xmlns:" + candidate, namespaceUri);
                        return candidate + ":";
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Returns delegate's position for alignmentLine, or Integer.MIN_VALUE when there is none. A
     * value already stored in delegate.A0().a() wins, and a key that maps to null also yields
     * Integer.MIN_VALUE.
     */
    public static final int getAlignmentLine(s0_2 delegate, t2.a_2 alignmentLine) {
        s0_2 child = delegate.n0();
        // A null child triggers s2.a_2.b with a message naming delegate.
        if (child == null) {
            s2.a_2.b("Child of " + delegate + " cannot be null when calculating alignment line");
        }
        if (delegate.A0().a().containsKey(alignmentLine)) {
            Integer value = (Integer) delegate.A0().a().get(alignmentLine);
            if (value != null) {
                return value;
            }
        } else {
            int position = child.U(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                // The p and q flags are set only for the duration of delegate.Q0() and are cleared
                // right after, so they mark that call alone.
                child.p = true;
                delegate.q = true;
                delegate.Q0();
                child.p = false;
                delegate.q = false;
                // D0() packs two 32-bit values into one long. A q_2 line takes the low half and
                // any other line the high half, and that half is added to the child's position.
                // Example: position 10 with a high half of 5 gives 15.
                return position + (int) (alignmentLine instanceof q_2 ? child.D0() & 0xffffffffL : child.D0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Copies the touch position, progress and swipe edge from the platform event. The frame time
     * is read only on SDK 36 and later and is 0 below that. The constructor takes edge and
     * progress before the coordinates.
     */
    public static final BackEventInfo toBackEventCompat(BackEvent event) {
        float touchX = r0.t_2.a(event);
        float touchY = r0.t_2.f(event);
        float progress = r0.t_2.h(event);
        int swipeEdge = r0.t_2.c(event);
        long frameTime = Build.VERSION.SDK_INT >= 36 ? f4.a_2.c(event) : 0L;
        return new BackEventInfo(swipeEdge, progress, touchX, touchY, frameTime);
    }

    public static String getSplitConfigName(File file) {
        if (!file.getName().endsWith(".apk")) {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }
        // Removes .apk with an optional underscore-and-digits suffix before it, so
        // base-xxhdpi_2.apk becomes base-xxhdpi.
        String name = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
        // The base master or main split maps to an empty name.
        if (!name.equals("base-master") && !name.equals("base-main")) {
            // Names starting with base- map to config names, so base-xxhdpi gives config.xxhdpi.
            if (name.startsWith("base-")) {
                return name.replace("base-", "config.");
            }
            // Other names become feature configs. feature-de gives feature.config.de, while
            // feature-master first gives feature.config.master and then loses .config.master,
            // leaving feature.
            return name.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "");
        }
        return "";
    }

    /**
     * Tests a packed position against the node's bounds with inclusive edges. It returns false
     * unless both node.g.t and the coordinator's Y.t are set.
     */
    public static final boolean isPointInside(y1.f_2 node, long position) {
        if (node.g.t) {
            v2.u_2 coordinator = v2.m_2.p(node).L.c;
            if (coordinator.Y.t) {
                // origin packs x in the high 32 bits and y in the low 32 bits as float bits.
                // node.x packs width and height as ints in the same halves. Example: origin (10,
                // 20) and size 100 by 50 accept x from 10 to 110 and y from 20 to 70, edges
                // included.
                long origin = coordinator.O(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                long size = node.x;
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final void refreshNode(y1.g_2 owner, y1.c_2 node) {
        owner.z(node);
        owner.c0(node);
    }

    public static final void traverseDescendants(l2_2 node, kotlin.jvm.functions.Function1 block) {
        // block sees node first. The traversal continues to v2.m_2.u only when block returns
        // ContinueTraversal, so any other result skips the whole subtree.
        if (block.invoke(node) != k2_2.ContinueTraversal) {
            return;
        }
        v2.m_2.u(node, block);
    }

    public static final t1.k_2 wrapStream(InputStream data) {
        le.k_2.g(data, "<this>");
        return new t1.k_2(data);
    }

    /**
     * Maps each byte from 0 to 127 to the same char and each byte with the high bit set to U+FFFD,
     * so only ASCII passes through unchanged. Example: bytes 0x41 and 0xE9 give A followed by
     * U+FFFD. offset plus length must stay within bytes, and a negative length fails when the char
     * array is allocated.
     */
    public static final String decodeLatin1(byte[] bytes, int offset, int length) {
        le.k_2.g(bytes, "bytes");
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            byte b = bytes[offset + i];
            chars[i] = b >= 0 ? (char) b : '\ufffd';
        }
        return new String(chars);
    }

    public static final String resolveNamespacePrefix(String qualifiedName, Element context) {
        le.k_2.g(context, "context");
        le.k_2.g(qualifiedName, "qualifiedName");
        // Uses attribute rules, under which an unprefixed name gets no namespace, because XML
        // default namespace declarations do not apply to attributes.
        return resolveNamespace(context, qualifiedName, true);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final Object updateData(r4.g_2 store, kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation) {
        // Wraps transform in u4.b_2 and returns store.c's result as it is, so a suspension result
        // reaches the caller unchanged.
        return store.c(new u4.b_2(transform, null, 1), continuation);
    }

    // Child elements, or null when non-whitespace text or other nodes are present.
    public static ArrayList elementChildrenOrNull(Element element) {
        ArrayList list = new ArrayList<>();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            short nodeType = child.getNodeType();
            if (nodeType == 1) {
                list.add((Element) child);
            } else if (nodeType != 3 || !te.n_2.P0(OfficeUtils.nodeValueOrEmpty(child))) {
                return null;
            }
        }
        return list;
    }

    /**
     * Returns the first direct child whose local name matches in a known namespace, or null when
     * there is none. Deeper elements are not searched.
     */
    public static final Element findChildElement(String localName, Element parent) {
        le.k_2.g(parent, "parent");
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                Element element = (Element) child;
                if (hasLocalName(localName, element)) {
                    return element;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same pipeline as renderDocument, but the TrackedChangeApplier is built with format
     * in place of a fragment.
     */
    public static byte[] renderWithFormat(File source, int offset, String expected, int length, int type, RunFormat format,
            DocxRecording recording) {
        le.k_2.g(source, "source");
        le.k_2.g(expected, "expected");
        le.k_2.g(format, "format");
        le.k_2.g(recording, "recording");
        return rewriteDocument(source, new TrackedChangeApplier(offset, length, type, format, expected, recording));
    }

    /**
     * Compares exact lowercase strings with equals, so HTTP/1.1 or any unlisted value throws
     * IOException naming it. h2 maps to HTTP_2 and h2_prior_knowledge to H2_PRIOR_KNOWLEDGE.
     */
    public static rf.r_2 parseProtocol(String value) throws IOException {
        if (value.equals("http/1.0")) {
            return rf.r_2.HTTP_1_0;
        }
        if (value.equals("http/1.1")) {
            return rf.r_2.HTTP_1_1;
        }
        if (value.equals("h2_prior_knowledge")) {
            return rf.r_2.H2_PRIOR_KNOWLEDGE;
        }
        if (value.equals("h2")) {
            return rf.r_2.HTTP_2;
        }
        if (value.equals("spdy/3.1")) {
            return rf.r_2.SPDY_3;
        }
        if (!value.equals("quic")) {
            throw new IOException("Unexpected protocol: ".concat(value));
        }
        return rf.r_2.QUIC;
    }

    /**
     * Built from two paths added to the builder in turn: the outline path first, then the lines
     * path.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector getArticleIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = articleIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("AutoMirrored.Outlined.Article", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillDefault = h0_2.a;
        long color;
        w0_2 fill = new w0_2(color = v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(19.0F, 5.0F);
        path.R(14.0F);
        path.y(5.0F);
        path.Q(5.0F);
        path.y(19.0F);
        path.E(19.0F, 3.0F);
        path.y(5.0F);
        path.r(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
        path.R(14.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(14.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.Q(5.0F);
        path.r(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
        path.B(19.0F, 3.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        // linesFill reuses the colour captured for the first fill, so both paths render in the
        // same colour.
        w0_2 linesFill = new w0_2(color);
        androidx.lifecycle.b_2 lines = new androidx.lifecycle.b_2(11);
        lines.E(14.0F, 17.0F);
        lines.y(7.0F);
        lines.R(-2.0F);
        lines.z(7.0F);
        lines.Q(17.0F);
        lines.n();
        lines.E(17.0F, 13.0F);
        lines.y(7.0F);
        lines.R(-2.0F);
        lines.z(10.0F);
        lines.Q(13.0F);
        lines.n();
        lines.E(17.0F, 9.0F);
        lines.y(7.0F);
        lines.Q(7.0F);
        lines.z(10.0F);
        lines.Q(9.0F);
        lines.n();
        i2.e_2.a(builder, (ArrayList) lines.h, 0, linesFill, 1.0F, 2, 1.0F);
        return articleIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getBallotIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = ballotIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.Ballot", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = PathOutlines.newPathWithLines(13.0F, 9.5F, 5.0F, -2.0F, -5.0F);
        path.Q(9.5F);
        path.n();
        path.E(13.0F, 16.5F);
        path.z(5.0F);
        path.R(-2.0F);
        path.z(-5.0F);
        path.Q(16.5F);
        path.n();
        path.E(19.0F, 21.0F);
        path.y(5.0F);
        path.s(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path.Q(5.0F);
        path.s(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        path.z(14.0F);
        path.s(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
        path.R(14.0F);
        path.r(21.0F, 20.1F, 20.1F, 21.0F, 19.0F, 21.0F);
        path.n();
        path.E(6.0F, 11.0F);
        path.z(5.0F);
        path.Q(6.0F);
        path.y(6.0F);
        path.Q(11.0F);
        path.n();
        path.E(7.0F, 7.0F);
        path.z(3.0F);
        path.R(3.0F);
        path.y(7.0F);
        path.Q(7.0F);
        path.n();
        PathOutlines.addMoveSegments(path, 6.0F, 18.0F, 5.0F, -5.0F);
        path.y(6.0F);
        path.Q(18.0F);
        path.n();
        path.E(7.0F, 14.0F);
        path.z(3.0F);
        path.R(3.0F);
        path.y(7.0F);
        path.Q(14.0F);
        path.n();
        // The path list is added with 1 as the third argument, where the other icons in this class
        // pass 0.
        i2.e_2.a(builder, (ArrayList) path.h, 1, fill, 1.0F, 2, 1.0F);
        return ballotIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getContentCopyIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = contentCopyIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = PathOutlines.newPathWithMove(16.0F, 1.0F, 4.0F, 1.0F);
        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.R(14.0F);
        path.z(2.0F);
        path.B(4.0F, 3.0F);
        path.z(12.0F);
        path.B(16.0F, 1.0F);
        path.n();
        path.E(19.0F, 5.0F);
        path.B(8.0F, 5.0F);
        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.R(14.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(11.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.B(21.0F, 7.0F);
        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        PathOutlines.addLineSegments(path, 19.0F, 21.0F, 8.0F, 21.0F);
        PathOutlines.addRectSegments(path, 8.0F, 7.0F, 11.0F, 14.0F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return contentCopyIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getContentCutIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = contentCutIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.ContentCut", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = PathHelpers.newPathAt(9.64F, 7.64F);
        path.s(0.23F, -0.5F, 0.36F, -1.05F, 0.36F, -1.64F);
        path.s(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
        path.J(2.0F, 3.79F, 2.0F, 6.0F);
        path.K(1.79F, 4.0F, 4.0F, 4.0F);
        path.s(0.59F, 0.0F, 1.14F, -0.13F, 1.64F, -0.36F);
        path.B(10.0F, 12.0F);
        path.C(-2.36F, 2.36F);
        path.r(7.14F, 14.13F, 6.59F, 14.0F, 6.0F, 14.0F);
        path.s(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
        path.K(1.79F, 4.0F, 4.0F, 4.0F);
        path.K(4.0F, -1.79F, 4.0F, -4.0F);
        path.s(0.0F, -0.59F, -0.13F, -1.14F, -0.36F, -1.64F);
        path.B(12.0F, 14.0F);
        path.C(7.0F, 7.0F);
        path.z(3.0F);
        path.R(-1.0F);
        ShapeHelpers.addCloseAndMove(path, 9.64F, 7.64F, 6.0F, 8.0F);
        path.s(-1.1F, 0.0F, -2.0F, -0.89F, -2.0F, -2.0F);
        path.K(0.9F, -2.0F, 2.0F, -2.0F);
        path.K(2.0F, 0.89F, 2.0F, 2.0F);
        path.K(-0.9F, 2.0F, -2.0F, 2.0F);
        path.n();
        path.E(6.0F, 20.0F);
        path.s(-1.1F, 0.0F, -2.0F, -0.89F, -2.0F, -2.0F);
        path.K(0.9F, -2.0F, 2.0F, -2.0F);
        path.K(2.0F, 0.89F, 2.0F, 2.0F);
        path.K(-0.9F, 2.0F, -2.0F, 2.0F);
        path.n();
        path.E(12.0F, 12.5F);
        path.s(-0.28F, 0.0F, -0.5F, -0.22F, -0.5F, -0.5F);
        path.K(0.22F, -0.5F, 0.5F, -0.5F);
        path.K(0.5F, 0.22F, 0.5F, 0.5F);
        path.K(-0.22F, 0.5F, -0.5F, 0.5F);
        path.n();
        path.E(19.0F, 3.0F);
        path.C(-6.0F, 6.0F);
        path.C(2.0F, 2.0F);
        path.C(7.0F, -7.0F);
        path.B(22.0F, 3.0F);
        path.z(-3.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return contentCutIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getEditIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = editIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = PathHelpers.newPathWithLine(14.06F, 9.02F, 0.92F, 0.92F);
        path.B(5.92F, 19.0F);
        path.B(5.0F, 19.0F);
        path.R(-0.92F);
        path.C(9.06F, -9.06F);
        path.E(17.66F, 3.0F);
        path.s(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
        path.C(-1.83F, 1.83F);
        path.C(3.75F, 3.75F);
        path.C(1.83F, -1.83F);
        path.s(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.C(-2.34F, -2.34F);
        path.s(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
        PathOutlines.addLineSegments(path, 14.06F, 6.19F, 3.0F, 17.25F);
        path.B(3.0F, 21.0F);
        path.z(3.75F);
        path.B(17.81F, 9.94F);
        path.C(-3.75F, -3.75F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return editIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getExpandMoreIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = expandMoreIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        // The path nodes are listed directly instead of through the path builder, ending with
        // i2.j_2.c, in a list given an initial capacity of 32.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new i2.n_2(16.59F, 8.59F));
        nodes.add(new i2.m_2(12.0F, 13.17F));
        nodes.add(new i2.m_2(7.41F, 8.59F));
        nodes.add(new i2.m_2(6.0F, 10.0F));
        nodes.add(new i2.u_2(6.0F, 6.0F));
        nodes.add(new i2.u_2(6.0F, -6.0F));
        nodes.add(i2.j_2.c);
        i2.e_2.a(builder, nodes, 0, fill, 1.0F, 2, 1.0F);
        return expandMoreIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getFolderIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = folderIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(9.17F, 6.0F);
        path.C(2.0F, 2.0F);
        path.y(20.0F);
        path.R(10.0F);
        path.y(4.0F);
        path.Q(6.0F);
        path.z(5.17F);
        path.E(10.0F, 4.0F);
        path.y(4.0F);
        path.s(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        path.B(2.0F, 18.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(16.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.Q(8.0F);
        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.z(-8.0F);
        path.C(-2.0F, -2.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return folderIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getFormatAlignLeftIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = formatAlignLeftIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("AutoMirrored.Filled.FormatAlignLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(15.0F, 15.0F);
        path.B(3.0F, 15.0F);
        path.R(2.0F);
        path.z(12.0F);
        path.R(-2.0F);
        path.n();
        path.E(15.0F, 7.0F);
        ShapeHelpers.addLineAndMove(path, 3.0F, 7.0F, 2.0F, 12.0F);
        ShapeHelpers.addCloseAndMove(path, 15.0F, 7.0F, 3.0F, 13.0F);
        ShapeHelpers.addRelativeSegments(path, 18.0F, -2.0F, 3.0F, 11.0F);
        path.R(2.0F);
        path.n();
        path.E(3.0F, 21.0F);
        path.z(18.0F);
        path.R(-2.0F);
        path.B(3.0F, 19.0F);
        path.R(2.0F);
        path.n();
        ShapeHelpers.addMoveAndLine(path, 3.0F, 3.0F, 2.0F, 18.0F);
        PathOutlines.addClosingSegments(path, 21.0F, 3.0F, 3.0F, 3.0F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return formatAlignLeftIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getFormatUnderlinedIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = formatUnderlinedIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.FormatUnderlined", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = PathHelpers.newPathAt(12.0F, 17.0F);
        path.s(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
        path.B(18.0F, 3.0F);
        path.z(-2.5F);
        path.R(8.0F);
        path.s(0.0F, 1.93F, -1.57F, 3.5F, -3.5F, 3.5F);
        path.J(8.5F, 12.93F, 8.5F, 11.0F);
        path.B(8.5F, 3.0F);
        path.B(6.0F, 3.0F);
        path.R(8.0F);
        path.s(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
        path.n();
        path.E(5.0F, 19.0F);
        path.R(2.0F);
        path.z(14.0F);
        path.R(-2.0F);
        path.B(5.0F, 19.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return formatUnderlinedIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getKeyboardArrowUpIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = keyboardArrowUpIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        // As in getExpandMoreIcon, the nodes are listed directly and end with i2.j_2.c.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new i2.n_2(7.41F, 15.41F));
        nodes.add(new i2.m_2(12.0F, 10.83F));
        nodes.add(new i2.u_2(4.59F, 4.58F));
        nodes.add(new i2.m_2(18.0F, 14.0F));
        nodes.add(new i2.u_2(-6.0F, -6.0F));
        nodes.add(new i2.u_2(-6.0F, 6.0F));
        nodes.add(new i2.u_2(1.41F, 1.41F));
        nodes.add(i2.j_2.c);
        i2.e_2.a(builder, nodes, 0, fill, 1.0F, 2, 1.0F);
        return keyboardArrowUpIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getNoteAddIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = noteAddIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("AutoMirrored.Outlined.NoteAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillDefault = h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(13.0F, 11.0F);
        path.z(-2.0F);
        path.R(3.0F);
        ShapeHelpers.addLineAndMove(path, 8.0F, 14.0F, 2.0F, 3.0F);
        path.R(3.0F);
        path.z(2.0F);
        path.R(-3.0F);
        path.z(3.0F);
        path.R(-2.0F);
        path.z(-3.0F);
        path.n();
        path.E(14.0F, 2.0F);
        path.B(6.0F, 2.0F);
        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.R(16.0F);
        path.s(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
        path.B(18.0F, 22.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.B(20.0F, 8.0F);
        path.C(-6.0F, -6.0F);
        path.n();
        path.E(18.0F, 20.0F);
        path.B(6.0F, 20.0F);
        path.B(6.0F, 4.0F);
        path.z(7.0F);
        path.R(5.0F);
        path.z(5.0F);
        path.R(11.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return noteAddIcon = builder.b();
    }
}
