/*
 * Finds the inline pictures in a Word package's main part that are plain enough to edit, and
 * rewrites one of them. An edit either removes the picture, changes its size and accessibility
 * text, or changes its rotation and flips. readInventory parses word/document.xml, runs
 * inspectDrawing on each Word drawing and folds the package state into a SHA-256 token; drawings
 * that fail inspection drop out of the editable list. Each edit method demands the token returned
 * by inspectInlinePictures, edits the DOM and re-inspects the serialized XML. It then rewrites the
 * archive in memory and reopens the bytes from a temporary file to check again, returning null on
 * any failure.
 */
package docx.model;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import app.document2.ChunkedOutputStream;
import app.document4.DocumentUtils;
import app.docs2.DigestBuilder;
import app.docs2.HashAlgorithm;
import app.docs2.MainParts;
import app.docs2.OfficeUtils;
import app.office.OfficeDocumentUtils;
import app.office.format.OfficeDecimal;
import app.sequence.SequenceUtils;
import chars.CharUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyMap;
import constants.MapUtils2;
import constants.MapValues;
import document.render.ActionLambda;
import document.render.DocxXmlUtils;
import dom.ChildGroupingLambda;
import errors.UnexpectedBranchException;
import files.FileExtensions;
import geom.Intrinsics;
import geom.Reflection;
import kotlin.Pair;
import icons.DecimalFactory;
import listing.Lists;
import listing.Sets;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.ZipRewriter;
import ordering.Comparisons;
import storage.FileWrites;
import streams.Closeables;
import text.Messages;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;
import xml.ElementNames;

public final class InlinePictures {
    /**
     * Local names a run holding a picture may contain. inspectDrawing also requires exactly one
     * drawing and at most one rPr among them, so a run that also carries text, a tab or a break is
     * refused.
     */
    public static final Set allowedRunChildren = ArrayUtils.toSet(new String[]{"rPr", "drawing"});
    /**
     * Attribute names accepted on srcRect and on the stretch fillRect. inspectDrawing refuses any
     * other name, a prefixed name and any name used twice on the same element.
     */
    public static final Set cropSides = ArrayUtils.toSet(new String[]{"l", "t", "r", "b"});
    /**
     * Values accepted for the blip cstate attribute after trimming; any other value, or a second
     * cstate, makes inspectDrawing refuse the picture.
     */
    public static final Set compressionStates = ArrayUtils.toSet(new String[]{"email", "screen", "print", "hqprint", "none"});
    /**
     * checkShapeProperties compares the trimmed bwMode attribute of spPr against these two values
     * and refuses any other colour mode.
     */
    public static final Set bwModes = ArrayUtils.toSet(new String[]{"auto", "clr"});
    /**
     * Accepts an optional minus sign, a whole part of 100 or of one or two digits, up to two
     * decimals and a trailing percent sign, e.g. -50.5% or 100%. parseAdjustment uses it for a
     * range whose ordinal is 0.
     */
    public static final Regex signedPercentPattern = new Regex("-?(?:100|[0-9][0-9]?)(?:\\.[0-9]{1,2})?%");
    /**
     * Any unsigned decimal percentage, with no upper bound in the pattern itself, e.g. 250.5%.
     * parseAdjustment uses it for a range whose ordinal is 1 and leaves the bound to its own range
     * check afterwards.
     */
    public static final Regex unsignedPercentPattern = new Regex("[0-9]+(?:\\.[0-9]+)?%");
    /**
     * URIs for transitional documents. readInventory picks this set when the root element is in
     * its Word namespace. inspectDrawing then requires the drawing, picture, relationship and
     * image types of the same set, so mixing a transitional root with strict drawing markup is
     * refused.
     */
    public static final DocxFlavor transitionalNamespaces = new DocxFlavor(
            "http://schemas.openxmlformats.org/wordprocessingml/2006/main",
            "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing",
            "http://schemas.openxmlformats.org/drawingml/2006/main",
            "http://schemas.openxmlformats.org/drawingml/2006/picture",
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships",
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument",
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/image"
    );
    /**
     * The strict counterpart, chosen by readInventory for a root in the strict Word namespace.
     * With it, inspectDrawing parses pixel adjustments in STRICT_PERCENTAGE format and records
     * namespace family 10 instead of 1.
     */
    public static final DocxFlavor strictNamespaces = new DocxFlavor(
            "http://purl.oclc.org/ooxml/wordprocessingml/main",
            "http://purl.oclc.org/ooxml/drawingml/wordprocessingDrawing",
            "http://purl.oclc.org/ooxml/drawingml/main",
            "http://purl.oclc.org/ooxml/drawingml/picture",
            "http://purl.oclc.org/ooxml/officeDocument/relationships",
            "http://purl.oclc.org/ooxml/officeDocument/relationships/officeDocument",
            "http://purl.oclc.org/ooxml/officeDocument/relationships/image"
    );

    /**
     * Reads one lock flag such as noSelect from an optional locks element. A missing element or a
     * missing attribute both count as unlocked, because parseBoolean returns false for null. An
     * unreadable value throws through parseBoolean, and readCapabilities turns that into refusals.
     */
    public static boolean isPictureLocked(int index, String name, Element locks) {
        if (locks == null) {
            return false;
        }
        return parseBoolean(index, attributeValue(name, locks), "picture lock ".concat(name));
    }

    /**
     * Reads cx and cy as EMU counts into a DocxExtent. requireAttribute refuses a missing or blank
     * value, and parseEmu refuses signs, spaces, non-digits and values outside 1 to 20116800. A
     * parsed extent therefore already satisfies isValidExtent, and that later check only
     * re-confirms the same bounds. The label prefixes each message, e.g. "Word extent has an
     * invalid width."
     */
    public static DocxExtent readExtent(String label, Element element) {
        Long width = parseEmu(requireAttribute(element, "cx", label.concat(" has no valid width.")));
        if (width == null) {
            fail(label.concat(" has an invalid width."));
            throw null;
        }
        long widthValue = width;
        Long height = parseEmu(requireAttribute(element, "cy", label.concat(" has no valid height.")));
        if (height == null) {
            fail(label.concat(" has an invalid height."));
            throw null;
        }
        long heightValue = height;
        DocxExtent extent = new DocxExtent(widthValue, heightValue);
        if (!isValidExtent(extent)) {
            extent = null;
        }
        if (extent == null) {
            fail(label.concat(" is outside the supported positive-coordinate bounds."));
            throw null;
        }
        return extent;
    }

    /**
     * Fails with the given message when the element carries any attribute other than an xmlns or
     * xmlns:prefix declaration. It is used to demand neutral elements such as a bare stretch or
     * ln.
     */
    public static void checkNoAttributes(String message, Element element) {
        NamedNodeMap attributes = OfficeUtils.attributesOf(element);
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            if (!isNamespaceDeclaration(OfficeUtils.getNodeName(attributes.item(i)))) {
                fail(message);
                throw null;
            }
        }
    }

    /** Returns the rewritten package, or null when the picture cannot be removed safely. */
    public static byte[] removeInlinePicture(File source, DocxDrawingLocator locator, String inventoryToken) {
        // The locator and token are checked before the package is opened. A negative ordinal, a
        // blank relationship ID or a blank token returns null at once, without reading the file.
        if (locator.drawingOrdinal >= 0 && !StringUtils.isBlank(locator.relationshipIdentity)
                && !StringUtils.isBlank(inventoryToken)) {
            try {
                // The same reader serves the first inventory and the re-inspection of the edited
                // XML. Both exit paths close it through closeFinally, the failing path passing
                // along the exception that is pending.
                OpcPackageReader reader = FileOpener.open(14, source, null, null);
                int remainingCount;
                List expectedPictures;
                byte[] serialized;
                try {
                    // Passing null makes readInventory read word/document.xml from the package
                    // itself. The DOM it returns is the one edited below and serialized
                    // afterwards.
                    Inventory2 inventory = readInventory(reader, null);
                    ArrayList targets = inventory.targets;
                    // A token mismatch means the package differs from the one the caller
                    // inspected, so the locator it holds may now point at another picture; the
                    // edit stops rather than guess.
                    if (!Intrinsics.areEqual(inventory.token, inventoryToken)) {
                        fail("The inline-picture inventory changed.");
                        throw null;
                    }
                    // singleTarget returns null both when no picture matches the locator and when
                    // two do, so an ambiguous locator is refused just like a missing one.
                    DrawingTarget selected = singleTarget(targets, locator);
                    if (selected == null) {
                        fail("The selected inline picture is no longer available.");
                        throw null;
                    }
                    // A picture whose locks or effects made readCapabilities produce a selection
                    // refusal is shown to callers but cannot be removed; the refusal text becomes
                    // the failure message.
                    Node drawing = selected.drawing;
                    TransformCapabilities capabilities = selected.picture.capabilities;
                    if (!capabilities.isSelectionAllowed()) {
                        String refusal = capabilities.selectionRefusal;
                        fail(refusal == null ? "The selected inline picture is locked against object editing." : refusal);
                        throw null;
                    }
                    // drawingCount counts every Word drawing, including those that failed
                    // inspection. The expected count after deletion is therefore one less than
                    // that total, not one less than the editable list. An empty count of zero
                    // would give -1 and fail.
                    remainingCount = inventory.drawingCount - 1;
                    if (remainingCount < 0) {
                        fail("The inline-picture drawing count is invalid.");
                        throw null;
                    }
                    // Derives the Picture records the package should hold after removal from the
                    // current targets, through a filter and two mappings keyed on the selected
                    // target and the locator. The same list is compared against the re-read
                    // inventory here and again in verifyRemoval.
                    expectedPictures = SequenceUtils.toList(SequenceUtils.map(SequenceUtils.map(
                            SequenceUtils.filter(CollectionUtils.asSequence(targets), new ActionLambda(25, selected)),
                            PictureSelector.INSTANCE), new ActionLambda(26, locator)));
                    // The parent is the Word run that inspectDrawing required, and only the
                    // drawing is detached. The run and its rPr stay in the paragraph.
                    Node parent = drawing.getParentNode();
                    if (parent == null) {
                        fail("The selected inline picture has no authoritative parent.");
                        throw null;
                    }
                    parent.removeChild(drawing);
                    // The whole edited DOM is serialized and that exact text is re-inspected
                    // through the same reader. The check therefore runs on the string that will be
                    // written, not on the live DOM.
                    String updatedDocument = OoxmlDom.serialize(inventory.document);
                    Inventory2 remaining = readInventory(reader, updatedDocument);
                    // The raw drawing count and the list of editable pictures must both come out
                    // as predicted. A removal that also dropped, added or altered another picture
                    // aborts the edit.
                    if (remaining.drawingCount != remainingCount) {
                        fail("The remaining inline-picture inventory changed during deletion.");
                        throw null;
                    }
                    ArrayList remainingTargets = remaining.targets;
                    ArrayList remainingPictures = new ArrayList(
                            CollectionUtils2.collectionSizeOrDefault(remainingTargets, 10));
                    for (Object target : remainingTargets) {
                        remainingPictures.add(((DrawingTarget) target).picture);
                    }
                    if (!remainingPictures.equals(expectedPictures)) {
                        fail("The remaining inline-picture inventory changed during deletion.");
                        throw null;
                    }
                    // The source archive is copied into an in-memory buffer, with the new UTF-8
                    // text supplied for word/document.xml. Nothing is written to the source file
                    // at any point.
                    ChunkedOutputStream buffer = new ChunkedOutputStream((byte) 0, 1);
                    byte[] documentBytes = StringUtils2.toUtf8Bytes(updatedDocument);
                    ZipRewriter.rewriteArchive(source, buffer,
                            MapUtils2.mapOf(new kotlin.Pair("word/document.xml", documentBytes)), null, null, false, false,
                            120);
                    serialized = buffer.toByteArray();
                } catch (Throwable e) {
                    // On failure the reader is closed with the pending exception before it is
                    // rethrown. The outer catch then turns the exception into a null result.
                    Closeables.closeFinally(reader, e);
                    throw e;
                }
                Closeables.closeFinally(reader, null);
                // verifyRemoval runs only after the reader is closed. It reopens the produced
                // bytes as a separate package, so the result is checked as a later reader would
                // load it.
                verifyRemoval(serialized, expectedPictures, remainingCount);
                return serialized;
            } catch (Exception ignored) {
                // any failure leaves the source untouched and yields null
            }
        }
        // Reached when the inputs were refused up front or any step above threw.
        return null;
    }

    /**
     * Returns the unprefixed attribute's raw, untrimmed value. An absent attribute and a blank one
     * both fail with the given message. attributeValue may fail first, with its own message, when
     * the attribute is prefixed, namespaced or repeated.
     */
    public static String requireAttribute(Element element, String name, String message) {
        String value = attributeValue(name, element);
        if (value != null) {
            if (StringUtils.isBlank(value)) {
                value = null;
            }
            if (value != null) {
                return value;
            }
        }
        fail(message);
        throw null;
    }

    /** Returns the rewritten package, or null when the properties cannot be applied safely. */
    public static byte[] setPictureProperties(File source, DocxDrawingLocator locator, String inventoryToken,
            DocxProperties properties) {
        // The request is validated before the package is opened. The extent must lie in 1 to
        // 20116800 on both axes, and both texts must pass isValidAccessibilityText. Otherwise
        // requested stays null and the method returns null.
        DocxExtent extent = properties.extent;
        if (locator.drawingOrdinal >= 0 && !StringUtils.isBlank(locator.relationshipIdentity)
                && !StringUtils.isBlank(inventoryToken)) {
            DocxProperties requested;
            if (isValidExtent(extent)) {
                String alternativeText = properties.alternativeText;
                // description and titleText are null only when the text is invalid. A valid blank
                // text becomes an OptionalText holding null, so "invalid request" and "clear this
                // attribute" stay distinct; e.g. three spaces as alternative text request removal
                // of descr.
                OptionalText description;
                if (!isValidAccessibilityText(alternativeText)) {
                    description = null;
                } else {
                    description = new OptionalText(
                            alternativeText == null || StringUtils.isBlank(alternativeText) ? null : alternativeText);
                }
                if (description != null) {
                    String title = properties.title;
                    OptionalText titleText;
                    if (!isValidAccessibilityText(title)) {
                        titleText = null;
                    } else {
                        titleText = new OptionalText(title == null || StringUtils.isBlank(title) ? null : title);
                    }
                    if (titleText != null) {
                        // requested holds texts normalized the same way inspectDrawing normalizes
                        // document text. It can therefore be compared directly with the
                        // DocxProperties of the current and the re-read picture.
                        requested = new DocxProperties(extent, description.value, titleText.value);
                    } else {
                        requested = null;
                    }
                } else {
                    requested = null;
                }
            } else {
                requested = null;
            }
            if (requested != null) {
                try {
                    String title = requested.title;
                    String alternativeText = requested.alternativeText;
                    DocxExtent requestedExtent = requested.extent;
                    long width = requestedExtent.width;
                    long height = requestedExtent.height;
                    OpcPackageReader reader = FileOpener.open(14, source, null, null);
                    byte[] unchanged;
                    // The labelled block lets the no-change case break out with the original
                    // bytes. It still reaches the close call that follows the block, while the
                    // edit path returns from inside it.
                    edit: {
                        Adjustments adjustments;
                        Transform transform;
                        Crop crop;
                        byte[] serialized;
                        try {
                            Inventory2 inventory = readInventory(reader, null);
                            ArrayList targets = inventory.targets;
                            if (!Intrinsics.areEqual(inventory.token, inventoryToken)) {
                                fail("The inline-picture inventory changed.");
                                throw null;
                            }
                            DrawingTarget selected = singleTarget(targets, locator);
                            if (selected == null) {
                                fail("The selected inline picture is no longer available.");
                                throw null;
                            }
                            // crop, transform and the pixel adjustments are captured before
                            // editing. The round-trip checks demand that these come back unchanged
                            // after the properties edit.
                            Picture picture = selected.picture;
                            crop = picture.crop;
                            transform = picture.transform;
                            DocxProperties original = picture.properties;
                            TransformCapabilities capabilities = picture.capabilities;
                            if (!capabilities.isSelectionAllowed()) {
                                String refusal = capabilities.selectionRefusal;
                                fail(refusal == null
                                        ? "The selected inline picture is locked against object editing." : refusal);
                                throw null;
                            }
                            // Size locks are consulted only when the extent actually changes, so a
                            // picture locked against resizing can still have its texts edited at
                            // its current size.
                            if (!original.extent.equals(requestedExtent)) {
                                // A non-null resize refusal from readCapabilities blocks any size
                                // change. That refusal also carries the non-selectable message
                                // when noSelect is set.
                                String resizeRefusal = capabilities.resizeRefusal;
                                if (resizeRefusal != null) {
                                    fail(resizeRefusal == null ? "The selected inline picture disallows resizing."
                                            : resizeRefusal);
                                    throw null;
                                }
                                DocxExtent originalExtent = original.extent;
                                // compare width/height ratios without dividing
                                if (DecimalFactory.of(originalExtent.width).multiply(DecimalFactory.of(height))
                                        .compareTo(DecimalFactory.of(width)
                                                .multiply(DecimalFactory.of(originalExtent.height))) != 0) {
                                    // Reached when the cross products differ, e.g. original 400 by
                                    // 300 and request 800 by 500 give 200000 against 240000. A
                                    // request of 800 by 600 gives 240000 on both sides and skips
                                    // the aspect lock entirely.
                                    String aspectRefusal = capabilities.aspectRatioRefusal;
                                    if (aspectRefusal != null) {
                                        fail(aspectRefusal == null
                                                ? "The selected inline picture disallows aspect-ratio changes."
                                                : aspectRefusal);
                                        throw null;
                                    }
                                }
                            }
                            // The no-change shortcut compares the normalized properties and also
                            // the raw attribute strings. A docPr whose descr is present but blank
                            // therefore still gets rewritten to drop it, while an exact match
                            // returns the source bytes.
                            adjustments = picture.adjustments;
                            if (original.equals(requested) && isSameText(selected.rawAlternativeText, alternativeText)
                                    && isSameText(selected.rawTitle, title)) {
                                // The original file content is returned as is, so no rewrite and
                                // no verification run on this path.
                                unchanged = FileExtensions.readBytes(source);
                                break edit;
                            }
                            // Both the Word extent and the DrawingML ext receive the same values,
                            // keeping the equality that inspectDrawing demands between them.
                            // Updating only one would make the re-read fail with disagreeing
                            // sizes.
                            Element wordExtent = selected.wordExtent;
                            wordExtent.setAttribute("cx", String.valueOf(width));
                            wordExtent.setAttribute("cy", String.valueOf(height));
                            Element pictureExtent = selected.pictureExtent;
                            pictureExtent.setAttribute("cx", String.valueOf(width));
                            pictureExtent.setAttribute("cy", String.valueOf(height));
                            Element documentProperties = selected.documentProperties;
                            // Each attribute is removed before it is set. A null request therefore
                            // clears it, and a non-null one replaces any earlier value.
                            documentProperties.removeAttribute("descr");
                            if (alternativeText != null) {
                                documentProperties.setAttribute("descr", alternativeText);
                            }
                            documentProperties.removeAttribute("title");
                            if (title != null) {
                                documentProperties.setAttribute("title", title);
                            }
                            String updatedDocument = OoxmlDom.serialize(inventory.document);
                            // The edited XML is inspected through the same reader, so the
                            // relationships and parts still come from the unchanged package.
                            ArrayList editedTargets = readInventory(reader, updatedDocument).targets;
                            DrawingTarget edited = singleTarget(editedTargets, locator);
                            if (edited == null) {
                                fail("The edited inline picture could not be re-inspected.");
                                throw null;
                            }
                            Picture editedPicture = edited.picture;
                            // The re-read picture must carry exactly the requested properties, and
                            // its transform, crop and pixel adjustments must equal the captured
                            // ones. isUnmodified must also hold on the re-read target. Any drift
                            // introduced by serialization aborts the edit.
                            if (!editedPicture.properties.equals(requested) || !editedPicture.transform.equals(transform)
                                    || !editedPicture.crop.equals(crop)
                                    || !Intrinsics.areEqual(editedPicture.adjustments, picture.adjustments)
                                    || !edited.isUnmodified()) {
                                fail("The edited inline-picture properties did not round-trip exactly.");
                                throw null;
                            }
                            // The locators of all editable pictures must be the same before and
                            // after. The edit may therefore not make another drawing enter or
                            // leave the editable set, or shift its ordinal.
                            ArrayList editedLocators = new ArrayList(
                                    CollectionUtils2.collectionSizeOrDefault(editedTargets, 10));
                            for (Object target : editedTargets) {
                                editedLocators.add(((DrawingTarget) target).picture.locator);
                            }
                            ArrayList originalLocators = new ArrayList(
                                    CollectionUtils2.collectionSizeOrDefault(targets, 10));
                            for (Object target : targets) {
                                originalLocators.add(((DrawingTarget) target).picture.locator);
                            }
                            if (!editedLocators.equals(originalLocators)) {
                                fail("The inline-picture inventory changed during serialization.");
                                throw null;
                            }
                            ChunkedOutputStream buffer = new ChunkedOutputStream((byte) 0, 1);
                            byte[] documentBytes = StringUtils2.toUtf8Bytes(updatedDocument);
                            ZipRewriter.rewriteArchive(source, buffer,
                                    MapUtils2.mapOf(new kotlin.Pair("word/document.xml", documentBytes)), null, null, false,
                                    false, 120);
                            serialized = buffer.toByteArray();
                        } catch (Throwable e) {
                            Closeables.closeFinally(reader, e);
                            throw e;
                        }
                        Closeables.closeFinally(reader, null);
                        // verifyPropertiesRoundTrip repeats the round-trip check on a temporary
                        // copy of the produced package, after the reader has been closed.
                        verifyPropertiesRoundTrip(serialized, locator, requested, transform, crop, adjustments);
                        return serialized;
                    }
                    // Closes the reader on the no-change path before the original bytes are
                    // returned.
                    Closeables.closeFinally(reader, null);
                    return unchanged;
                } catch (Exception ignored) {
                    // any failure leaves the source untouched and yields null
                }
            }
        }
        return null;
    }

    /** Returns the rewritten package, or null when the transform cannot be applied safely. */
    public static byte[] setPictureTransform(File source, DocxDrawingLocator locator, String inventoryToken,
            Transform transform) {
        // isRotationValid accepts rotation units only from 0 to 21599999, so callers must pass an
        // already folded angle. A negative value or a full turn returns null without opening the
        // package.
        boolean flipVertical = transform.flipVertical;
        boolean flipHorizontal = transform.flipHorizontal;
        int rotation = transform.rotationUnits;
        if (locator.drawingOrdinal >= 0 && !StringUtils.isBlank(locator.relationshipIdentity)
                && !StringUtils.isBlank(inventoryToken) && isRotationValid(transform)) {
            try {
                OpcPackageReader reader = FileOpener.open(14, source, null, null);
                byte[] unchanged;
                edit: {
                    ArrayList expectedPictures;
                    byte[] serialized;
                    try {
                        Inventory2 inventory = readInventory(reader, null);
                        ArrayList targets = inventory.targets;
                        if (!Intrinsics.areEqual(inventory.token, inventoryToken)) {
                            fail("The inline-picture inventory changed.");
                            throw null;
                        }
                        // As in the other edits, a missing or ambiguous locator is refused before
                        // any lock is consulted.
                        DrawingTarget selected = singleTarget(targets, locator);
                        if (selected == null) {
                            fail("The selected inline picture is no longer available.");
                            throw null;
                        }
                        Picture picture = selected.picture;
                        TransformCapabilities capabilities = picture.capabilities;
                        Transform current = picture.transform;
                        // An identical transform returns the original bytes. No lock is consulted
                        // in that case and nothing is rewritten.
                        if (current.equals(transform)) {
                            unchanged = FileExtensions.readBytes(source);
                            break edit;
                        }
                        // Rotation and flip locks are checked separately. A picture whose only
                        // lock is noRot may still be flipped as long as its rotation value stays
                        // the same.
                        if (current.rotationUnits != rotation) {
                            String rotationRefusal = capabilities.rotationRefusal;
                            if (rotationRefusal != null) {
                                fail(rotationRefusal == null ? "Picture rotation is locked." : rotationRefusal);
                                throw null;
                            }
                        }
                        if (current.flipHorizontal != flipHorizontal || current.flipVertical != flipVertical) {
                            String flipRefusal = capabilities.flipRefusal;
                            if (flipRefusal != null) {
                                fail(flipRefusal == null ? "Picture flipping is locked." : flipRefusal);
                                throw null;
                            }
                        }
                        // All three attributes are removed, and only non-default values are
                        // written back, so rotation 0 and false flips leave no attribute at all.
                        // The re-read target is then checked with isTransformCanonical.
                        Element transformElement = selected.transformElement;
                        transformElement.removeAttribute("rot");
                        transformElement.removeAttribute("flipH");
                        transformElement.removeAttribute("flipV");
                        if (rotation != 0) {
                            transformElement.setAttribute("rot", String.valueOf(rotation));
                        }
                        if (flipHorizontal) {
                            // Flags are written as 1; parseBoolean accepts 1 and true alike when
                            // the document is read back.
                            transformElement.setAttribute("flipH", "1");
                        }
                        if (flipVertical) {
                            transformElement.setAttribute("flipV", "1");
                        }
                        String updatedDocument = OoxmlDom.serialize(inventory.document);
                        ArrayList editedTargets = readInventory(reader, updatedDocument).targets;
                        // The expectation is the old list with only the picture at the locator
                        // copied with the new transform. Every other picture, and every other
                        // field of the edited one, must come back unchanged.
                        expectedPictures = new ArrayList(CollectionUtils2.collectionSizeOrDefault(targets, 10));
                        for (Object item : targets) {
                            DrawingTarget target = (DrawingTarget) item;
                            Picture expected = target.picture;
                            if (target.picture.locator.equals(locator)) {
                                expected = Picture.copy(expected, null, null, transform, 247);
                            }
                            expectedPictures.add(expected);
                        }
                        ArrayList editedPictures = new ArrayList(
                                CollectionUtils2.collectionSizeOrDefault(editedTargets, 10));
                        for (Object target : editedTargets) {
                            editedPictures.add(((DrawingTarget) target).picture);
                        }
                        if (!editedPictures.equals(expectedPictures)) {
                            fail("The inline-picture inventory changed during transform serialization.");
                            throw null;
                        }
                        // The edited picture is looked up again by the same locator. Its ordinal
                        // and relationship ID do not change with a transform edit.
                        DrawingTarget edited = singleTarget(editedTargets, locator);
                        if (edited == null) {
                            fail("The transformed inline picture could not be re-inspected.");
                            throw null;
                        }
                        // Beyond matching values, the serialized attributes must be in the form
                        // isTransformCanonical expects; otherwise the edit is refused.
                        if (!edited.isTransformCanonical()) {
                            fail("The inline-picture transform did not serialize canonically.");
                            throw null;
                        }
                        ChunkedOutputStream buffer = new ChunkedOutputStream((byte) 0, 1);
                        byte[] documentBytes = StringUtils2.toUtf8Bytes(updatedDocument);
                        ZipRewriter.rewriteArchive(source, buffer,
                                MapUtils2.mapOf(new kotlin.Pair("word/document.xml", documentBytes)), null, null, false,
                                false, 120);
                        serialized = buffer.toByteArray();
                    } catch (Throwable e) {
                        Closeables.closeFinally(reader, e);
                        throw e;
                    }
                    Closeables.closeFinally(reader, null);
                    // The same expected list goes to verifyTransformRoundTrip, so the reopened
                    // package is held to the identical comparison.
                    verifyTransformRoundTrip(serialized, locator, transform, expectedPictures);
                    return serialized;
                }
                Closeables.closeFinally(reader, null);
                return unchanged;
            } catch (Exception ignored) {
                // any failure leaves the source untouched and yields null
            }
        }
        return null;
    }

    /**
     * Matches direct element children by local name first and checks the namespace only
     * afterwards. A same-named child in another namespace therefore counts as a match and makes
     * the call fail instead of being skipped. Zero or several matches fail as well.
     */
    public static Element requireSingleChild(String localName, String namespace, String message, Element parent) {
        ArrayList children = childElements(parent);
        ArrayList matches = new ArrayList();
        for (Object child : children) {
            if (DocxXmlUtils.elementNameEquals(localName, (Element) child)) {
                matches.add(child);
            }
        }
        if (matches.size() != 1
                || !Intrinsics.areEqual(DocumentUtils.getNamespaceOf((Element) CollectionUtils.single(matches)),
                        namespace)) {
            fail(message);
            throw null;
        }
        return (Element) CollectionUtils.single(matches);
    }

    /**
     * Every validation failure in this class goes through here, and it always throws
     * IllegalArgumentException. The throw statements after each call are never reached; they only
     * mark the branch as ending.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Accepts only neutral spPr content: an optional bwMode of auto or clr, and at most one each
     * of xfrm, prstGeom, noFill, ln and effectLst in schema order. The geometry must be a plain
     * rectangle, the line invisible, and the fill and effect elements empty. The xfrm found here
     * must be the very element inspectDrawing picked, or control falls to the final failure.
     */
    public static void checkShapeProperties(Element shapeProperties, Element transformElement, DocxFlavor flavor,
            int index) {
        String drawingNamespace = flavor.drawingNamespace;
        Set allowedAttributes = Sets.setOf("bwMode");
        // Messages use one-based numbers, so drawing index 0 is reported as Inline picture 1.
        int number = index + 1;
        String bwMode = (String) collectAttributes(
                "Inline picture " + number + " has unsupported or ambiguous shape attributes.", allowedAttributes,
                shapeProperties).get("bwMode");
        if (bwMode != null) {
            String mode = StringUtils.trim(bwMode).toString();
            if (!bwModes.contains(mode)) {
                InlineHelpers.failAt(number, "Inline picture ", " uses a shape color mode that is not rendered.");
                throw null;
            }
        }
        ArrayList children = childElements(shapeProperties);
        Set allowedChildren = ArrayUtils.toSet(new String[]{"xfrm", "prstGeom", "noFill", "ln", "effectLst"});
        Map counts = OfficeUtils.countByKey(new ChildGroupingLambda(28, children));
        for (Object item : children) {
            Element child = (Element) item;
            if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(child), drawingNamespace)) {
                InlineHelpers.failAt(number, "Inline picture ", " has shape geometry or rendering that is not editable.");
                throw null;
            }
            if (!allowedChildren.contains(OoxmlDom.localName(child.getTagName()))) {
                InlineHelpers.failAt(number, "Inline picture ", " has shape geometry or rendering that is not editable.");
                throw null;
            }
        }
        // Any key counted more than once is refused, so duplicates such as two ln elements never
        // reach the ordering check.
        for (Object count : counts.values()) {
            if (((Number) count).intValue() > 1) {
                InlineHelpers.failAt(number, "Inline picture ", " has shape geometry or rendering that is not editable.");
                throw null;
            }
        }
        // The detailed checks run only when exactly one xfrm is counted. With none, control goes
        // straight to the final failure at the end of the method.
        Integer transformCount = (Integer) counts.get("xfrm");
        if ((transformCount != null ? transformCount.intValue() : 0) == 1) {
            // Finds the single xfrm child by local name, throwing when there are none or several,
            // like a single-element lookup on the child list.
            Object transformChild = null;
            boolean found = false;
            for (Object item : children) {
                if (DocxXmlUtils.elementNameEquals("xfrm", (Element) item)) {
                    if (found) {
                        throw new IllegalArgumentException("Collection contains more than one matching element.");
                    }
                    transformChild = item;
                    found = true;
                }
            }
            if (!found) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // An identity comparison: the xfrm here must be the same node inspectDrawing chose as
            // the transform element, not merely one with the same name.
            if (transformChild == transformElement) {
                // schema position of each shape-property child
                ArrayList ranks = new ArrayList(CollectionUtils2.collectionSizeOrDefault(children, 10));
                for (Object item : children) {
                    String localName = OoxmlDom.localName(OfficeUtils.getTagName((Element) item));
                    int rank;
                    // Ranks follow the required order xfrm, prstGeom, noFill, ln, effectLst. E.g.
                    // children xfrm, ln, prstGeom rank 0, 3, 1, and the pair 3 then 1 marks them
                    // out of order.
                    switch (localName) {
                        case "effectLst":
                            rank = 4;
                            break;
                        case "noFill":
                            rank = 2;
                            break;
                        case "prstGeom":
                            rank = 1;
                            break;
                        case "ln":
                            rank = 3;
                            break;
                        case "xfrm":
                            rank = 0;
                            break;
                        default:
                            InlineHelpers.failAt(number, "Inline picture ", " has unsupported shape-property ordering.");
                            throw null;
                    }
                    ranks.add(Integer.valueOf(rank));
                }
                boolean outOfOrder = false;
                // Adjacent ranks must never decrease. Equal ranks cannot occur here because
                // duplicates were already refused above.
                for (Object item : CollectionUtils.zipWithNext(ranks)) {
                    kotlin.Pair pair = (kotlin.Pair) item;
                    if (((Number) pair.getFirst()).intValue() > ((Number) pair.getSecond()).intValue()) {
                        outOfOrder = true;
                        break;
                    }
                }
                // hasExtraContent also refuses non-blank text, comments and processing
                // instructions between the children.
                if (outOfOrder || hasExtraContent(children, shapeProperties)) {
                    InlineHelpers.failAt(number, "Inline picture ", " has malformed or out-of-order shape properties.");
                    throw null;
                }
                // singleNamed returns null for an absent element. It cannot see duplicates here
                // because they were refused above.
                Element geometry = singleNamed(children, "prstGeom");
                if (geometry != null) {
                    Set geometryAttributes = Sets.setOf("prst");
                    LinkedHashMap geometryValues = collectAttributes("Inline picture " + number
                            + " has unsupported or ambiguous preset geometry attributes.", geometryAttributes, geometry);
                    // prst must be the only attribute and, once trimmed, equal rect; any other
                    // preset shape is refused.
                    if (!Intrinsics.areEqual(geometryValues.keySet(), Sets.setOf("prst"))
                            || !Intrinsics.areEqual(
                                    StringUtils.trim((String) MapValues.getValue("prst", geometryValues)).toString(),
                                    "rect")) {
                        InlineHelpers.failAt(number, "Inline picture ", " does not use neutral rectangular geometry.");
                        throw null;
                    }
                    // At most one geometry child is allowed, and it must be an avLst in the
                    // drawing namespace with no attributes or content, so no adjustment values can
                    // be present.
                    ArrayList geometryChildren = childElements(geometry);
                    if (geometryChildren.size() > 1) {
                        InlineHelpers.failAt(number, "Inline picture ", " has custom preset-geometry adjustments.");
                        throw null;
                    }
                    for (Object item : geometryChildren) {
                        if (!matchesElement((Element) item, "avLst", drawingNamespace)) {
                            InlineHelpers.failAt(number, "Inline picture ", " has custom preset-geometry adjustments.");
                            throw null;
                        }
                    }
                    if (hasExtraContent(geometryChildren, geometry)) {
                        InlineHelpers.failAt(number, "Inline picture ", " has custom preset-geometry adjustments.");
                        throw null;
                    }
                    Element adjustmentList = (Element) CollectionUtils.singleOrNull(geometryChildren);
                    if (adjustmentList != null) {
                        requirePlainElement(index, "geometry adjustment list", adjustmentList);
                    }
                }
                Element noFill = singleNamed(children, "noFill");
                if (noFill != null) {
                    requirePlainElement(index, "shape no-fill", noFill);
                }
                // A line is accepted only with no attributes and exactly one child, a bare noFill
                // in the drawing namespace, so a line that would be drawn is refused.
                Element line = singleNamed(children, "ln");
                if (line != null) {
                    checkNoAttributes("Inline picture " + number + " has non-neutral line attributes.", line);
                    ArrayList lineChildren = childElements(line);
                    if (lineChildren.size() != 1
                            || !matchesElement((Element) CollectionUtils.single(lineChildren), "noFill", drawingNamespace)
                            || hasExtraContent(lineChildren, line)) {
                        InlineHelpers.failAt(number, "Inline picture ", " has a visible or ambiguous shape line.");
                        throw null;
                    }
                    requirePlainElement(index, "line no-fill", (Element) CollectionUtils.single(lineChildren));
                }
                Element effectList = singleNamed(children, "effectLst");
                if (effectList != null) {
                    requirePlainElement(index, "shape effect list", effectList);
                }
                // All checks passed; this is the method's only normal exit.
                return;
            }
        }
        InlineHelpers.failAt(number, "Inline picture ", " has shape geometry or rendering that is not editable.");
        throw null;
    }

    /**
     * Walks the whole subtree depth first. Every element must be in one of the given namespaces,
     * and every text or CDATA node must be blank. Comments and other node types are not examined
     * by this walk.
     */
    public static final void checkKnownMarkup(Set namespaces, int index, Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                if (!CollectionUtils.contains(namespaces, DocumentUtils.getNamespaceOf((Element) child))) {
                    InlineHelpers.failAt(index + 1, "Inline picture ", " contains mixed, foreign, or extension markup.");
                    throw null;
                }
                checkKnownMarkup(namespaces, index, child);
            } else if ((child.getNodeType() == 3 || child.getNodeType() == 4)
                    && !StringUtils.isBlank(OfficeUtils.nodeValueOrEmpty(child))) {
                InlineHelpers.failAt(index + 1, "Inline picture ", " contains unexpected text markup.");
                throw null;
            }
        }
    }

    /**
     * An element passes when it has no attributes beyond namespace declarations and no children
     * other than blank text, e.g. a bare noFill.
     */
    public static void requirePlainElement(int index, String label, Element element) {
        int number = index + 1;
        checkNoAttributes(DocxXmlUtils.indexedMessage(number, "Inline picture ", " has attributes on its ", label, "."),
                element);
        if (hasOtherChildMarkup(element, null)) {
            fail("Inline picture " + number + " has child markup inside its " + label + ".");
            throw null;
        }
    }

    /**
     * Demands exactly the unprefixed cx and cy attributes and no child markup. The values
     * themselves are parsed later by readExtent.
     */
    public static void checkExtentElement(int index, String label, Element element) {
        Set allowed = ArrayUtils.toSet(new String[]{"cx", "cy"});
        int number = index + 1;
        if (!Intrinsics.areEqual(collectAttributes(
                DocxXmlUtils.indexedMessage(number, "Inline picture ", " has unsupported or ambiguous ", label,
                        " attributes."), allowed, element).keySet(), ArrayUtils.toSet(new String[]{"cx", "cy"}))
                || hasOtherChildMarkup(element, null)) {
            fail("Inline picture " + number + " has malformed " + label + " markup.");
            throw null;
        }
    }

    /**
     * Checks the xfrm children: only off and ext in the drawing namespace, each at most once, off
     * before ext, and no other content. An off element must carry exactly x and y, both zero. The
     * ext element is checked separately by checkExtentElement.
     */
    public static void checkTransform(Element transformElement, DocxFlavor flavor, int index) {
        ArrayList children = childElements(transformElement);
        Set allowed = ArrayUtils.toSet(new String[]{"off", "ext"});
        for (Object item : children) {
            Element child = (Element) item;
            if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(child), flavor.drawingNamespace)) {
                InlineHelpers.failAt(index + 1, "Inline picture ", " has unsupported or ambiguous transform properties.");
                throw null;
            }
            if (!allowed.contains(OoxmlDom.localName(child.getTagName()))) {
                InlineHelpers.failAt(index + 1, "Inline picture ", " has unsupported or ambiguous transform properties.");
                throw null;
            }
        }
        for (Object count : OfficeUtils.countByKey(new LocalNameSelector(1, children)).values()) {
            if (((Number) count).intValue() > 1) {
                InlineHelpers.failAt(index + 1, "Inline picture ", " has unsupported or ambiguous transform properties.");
                throw null;
            }
        }
        // off ranks 0 and ext ranks 1, so ext followed by off is refused as out of order.
        ArrayList ranks = new ArrayList(CollectionUtils2.collectionSizeOrDefault(children, 10));
        for (Object item : children) {
            String localName = OoxmlDom.localName(OfficeUtils.getTagName((Element) item));
            int rank;
            if (localName.equals("off")) {
                rank = 0;
            } else {
                if (!localName.equals("ext")) {
                    InlineHelpers.failAt(index + 1, "Inline picture ", " has unsupported transform ordering.");
                    throw null;
                }
                rank = 1;
            }
            ranks.add(Integer.valueOf(rank));
        }
        for (Object item : CollectionUtils.zipWithNext(ranks)) {
            kotlin.Pair pair = (kotlin.Pair) item;
            if (((Number) pair.getFirst()).intValue() > ((Number) pair.getSecond()).intValue()) {
                InlineHelpers.failAt(index + 1, "Inline picture ", " has invalid transform schema ordering.");
                throw null;
            }
        }
        if (hasExtraContent(children, transformElement)) {
            InlineHelpers.failAt(index + 1, "Inline picture ", " has malformed transform content.");
            throw null;
        }
        Element offset = singleNamed(children, "off");
        if (offset != null) {
            Set offsetAttributes = ArrayUtils.toSet(new String[]{"x", "y"});
            int number = index + 1;
            LinkedHashMap values = collectAttributes(
                    "Inline picture " + number + " has unsupported or ambiguous transform offsets.", offsetAttributes,
                    offset);
            if (Intrinsics.areEqual(values.keySet(), ArrayUtils.toSet(new String[]{"x", "y"}))) {
                for (Object value : values.values()) {
                    // isZeroNumber with negatives allowed accepts forms such as 0, +0 and -00, and
                    // refuses any non-zero digit.
                    if (!isZeroNumber((String) value, true)) {
                        InlineHelpers.failAt(number, "Inline picture ", " has a non-neutral or malformed transform offset.");
                        throw null;
                    }
                }
                if (!hasOtherChildMarkup(offset, null)) {
                    return;
                }
            }
            // Reached when the attributes are not exactly x and y, or when off holds child markup.
            InlineHelpers.failAt(number, "Inline picture ", " has a non-neutral or malformed transform offset.");
            throw null;
        }
    }

    /**
     * A missing hidden attribute counts as visible. A value of 1 or true refuses the picture, and
     * an unreadable value fails inside parseBoolean.
     */
    public static void checkNotHidden(int index, String label, Element element) {
        String hidden = attributeValue("hidden", element);
        if (hidden != null && parseBoolean(index, hidden, label.concat(" hidden flag"))) {
            InlineHelpers.failAt(index + 1, "Inline picture ", " is hidden and must not be exposed for editing.");
            throw null;
        }
    }

    /**
     * Writes the produced bytes to a temporary .docx and reopens it as a fresh package. The
     * picture at the locator must carry the requested properties and the earlier transform, crop
     * and adjustments. The temporary file is deleted in the finally block, or scheduled for
     * deletion at exit when that fails.
     */
    public static void verifyPropertiesRoundTrip(byte[] serialized, DocxDrawingLocator locator,
            DocxProperties requested, Transform transform, Crop crop, Adjustments adjustments) {
        try {
            File verification = File.createTempFile("ufo-inline-picture-", ".docx");
            try {
                FileWrites.writeBytes(verification, serialized);
                OpcPackageReader reader = FileOpener.open(14, verification, null, null);
                try {
                    ArrayList targets = readInventory(reader, null).targets;
                    DrawingTarget edited = singleTarget(targets, locator);
                    if (edited == null) {
                        fail("The produced package lost the edited inline picture.");
                        throw null;
                    }
                    Picture picture = edited.picture;
                    if (!picture.properties.equals(requested) || !picture.transform.equals(transform)
                            || !picture.crop.equals(crop) || !Intrinsics.areEqual(picture.adjustments, adjustments)
                            || !edited.isUnmodified()) {
                        fail("The produced package did not preserve the requested inline-picture properties.");
                        throw null;
                    }
                } catch (Throwable e) {
                    Closeables.closeFinally(reader, e);
                    throw e;
                }
                Closeables.closeFinally(reader, null);
            } finally {
                if (verification.exists() && !verification.delete()) {
                    verification.deleteOnExit();
                }
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked passes checked exceptions such as IOException through unchanged, so
            // the caller's catch of Exception turns them into a null result.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Reopens the produced bytes and counts Word drawings again. It compares the editable pictures
     * with the list predicted before removal; either difference fails.
     */
    public static void verifyRemoval(byte[] serialized, List expected, int count) {
        try {
            File verification = File.createTempFile("ufo-inline-picture-remove-", ".docx");
            try {
                FileWrites.writeBytes(verification, serialized);
                OpcPackageReader reader = FileOpener.open(14, verification, null, null);
                try {
                    Inventory2 inventory = readInventory(reader, null);
                    if (inventory.drawingCount != count) {
                        fail("The produced package did not preserve the remaining inline pictures.");
                        throw null;
                    }
                    ArrayList targets = inventory.targets;
                    ArrayList pictures = new ArrayList(CollectionUtils2.collectionSizeOrDefault(targets, 10));
                    for (Object target : targets) {
                        pictures.add(((DrawingTarget) target).picture);
                    }
                    if (!pictures.equals(expected)) {
                        fail("The produced package did not preserve the remaining inline pictures.");
                        throw null;
                    }
                } catch (Throwable e) {
                    Closeables.closeFinally(reader, e);
                    throw e;
                }
                Closeables.closeFinally(reader, null);
            } finally {
                if (verification.exists() && !verification.delete()) {
                    verification.deleteOnExit();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Reopens the produced bytes and first compares the whole picture list with the expectation.
     * It then demands that the picture at the locator carries the requested transform in canonical
     * form.
     */
    public static void verifyTransformRoundTrip(byte[] serialized, DocxDrawingLocator locator, Transform transform,
            List expected) {
        try {
            File verification = File.createTempFile("ufo-inline-picture-transform-", ".docx");
            try {
                FileWrites.writeBytes(verification, serialized);
                OpcPackageReader reader = FileOpener.open(14, verification, null, null);
                try {
                    ArrayList targets = readInventory(reader, null).targets;
                    ArrayList pictures = new ArrayList(CollectionUtils2.collectionSizeOrDefault(targets, 10));
                    for (Object target : targets) {
                        pictures.add(((DrawingTarget) target).picture);
                    }
                    if (!pictures.equals(expected)) {
                        fail("The produced package changed another inline-picture property.");
                        throw null;
                    }
                    DrawingTarget edited = singleTarget(targets, locator);
                    if (edited == null) {
                        fail("The produced package lost the transformed inline picture.");
                        throw null;
                    }
                    if (!edited.picture.transform.equals(transform) || !edited.isTransformCanonical()) {
                        fail("The produced package did not preserve the requested inline-picture transform.");
                        throw null;
                    }
                } catch (Throwable e) {
                    Closeables.closeFinally(reader, e);
                    throw e;
                }
                Closeables.closeFinally(reader, null);
            } finally {
                if (verification.exists() && !verification.delete()) {
                    verification.deleteOnExit();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * A null request matches only a missing attribute; otherwise the strings must be equal. An
     * attribute holding blank text therefore differs from a null request.
     */
    public static final boolean isSameText(String current, String requested) {
        if (requested == null) {
            return current == null;
        }
        return Intrinsics.areEqual(current, requested);
    }

    /** Feeds the UTF-8 bytes of the value followed by a zero separator. */
    public static void updateDigest(DigestBuilder digest, String value) {
        byte[] bytes = StringUtils2.toUtf8Bytes(value);
        digest.update(bytes, 0, bytes.length);
        // The zero byte separates fields, so feeding "ab" then "c" gives a different digest from
        // "a" then "bc".
        digest.update((byte) 0);
    }

    /**
     * Reads one pixel adjustment. A missing value returns the default. An OFFICE_INTEGER value
     * without a percent sign is read as a plain integer. Otherwise the text must match the pattern
     * for the range and is scaled by parseOfficeInteger. The result must lie between minimum and
     * 100000, e.g. "50%" gives 50000, while "-120000" with minimum -100000 fails as out of range.
     */
    public static int parseAdjustment(String raw, int defaultValue, String label, int index, ValueFormat format,
            PercentRange range, int minimum) {
        if (raw == null) {
            return defaultValue;
        }
        Integer value;
        if (format == ValueFormat.OFFICE_INTEGER && !StringUtils.endsWith(raw, '%')) {
            value = parseOfficeInteger(raw);
        } else {
            int ordinal = range.ordinal();
            boolean matches;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // A PercentRange whose ordinal is neither 0 nor 1 has no pattern here and
                    // throws.
                    throw new UnexpectedBranchException(0);
                }
                matches = unsignedPercentPattern.matches(raw);
            } else {
                matches = signedPercentPattern.matches(raw);
            }
            if (!matches) {
                raw = null;
            }
            if (raw != null) {
                value = parseOfficeInteger(raw);
            } else {
                value = null;
            }
        }
        if (value == null) {
            fail("Inline picture " + (index + 1) + " has an invalid " + label + " adjustment.");
            throw null;
        }
        int intValue = value.intValue();
        if (!(minimum <= intValue && intValue <= 100000)) {
            value = null;
        }
        if (value == null) {
            fail("Inline picture " + (index + 1) + " has an out-of-range " + label + " adjustment.");
            throw null;
        }
        return value;
    }

    /**
     * Builds the inventory from a package, optionally with replacement text for the main part. It
     * checks part names, the main part, its root and namespace, the office relationship and the
     * body, then inspects every Word drawing and hashes the result into a token. The edit methods
     * call it again with edited XML on the same reader to re-inspect before writing.
     */
    public static Inventory2 readInventory(OpcPackageReader reader, String documentXml) {
        HashSet seenParts = new HashSet();
        Relationship officeRelationship = null;
        // Normalized part names must be unique, so two archive entries that normalizePath maps to
        // the same name are refused as ambiguous.
        ArrayList partNames = OpcPackageReader.listPartNames(reader, null, null, 3);
        for (Object partName : partNames) {
            if (!seenParts.add(OfficeDocumentUtils.normalizePath((String) partName))) {
                fail("The package contains ambiguous duplicate part names.");
                throw null;
            }
        }
        // Only a main part at word/document.xml is accepted. The edit methods replace exactly that
        // archive entry when they rewrite the package.
        DocxStoryPart mainPart = MainParts.mainPart(reader);
        String mainPath = mainPart.path;
        if (!Intrinsics.areEqual(mainPath, "word/document.xml")) {
            fail("Inline-picture properties require the conventional word/document.xml main part.");
            throw null;
        }
        // Edited XML replaces the stored main part text. Relationships and all other parts are
        // still read from the package.
        String xml = documentXml == null ? MainParts.readPartText(reader, mainPart, null, 12) : documentXml;
        Document document = OoxmlDom.parseOrNull(xml);
        if (document == null) {
            fail("The Word main part is malformed.");
            throw null;
        }
        Element root = OfficeUtils.documentRootElement(document);
        if (!ElementNames.hasLocalName("document", root)) {
            fail("The Word main part has the wrong root element.");
            throw null;
        }
        String namespace = DocumentUtils.getNamespaceOf(root);
        DocxFlavor flavor;
        // The root namespace decides the flavor used for every later namespace and
        // relationship-type check.
        if (Intrinsics.areEqual(namespace, "http://schemas.openxmlformats.org/wordprocessingml/2006/main")) {
            flavor = transitionalNamespaces;
        } else {
            if (!Intrinsics.areEqual(namespace, "http://purl.oclc.org/ooxml/wordprocessingml/main")) {
                fail("The Word main part has the wrong namespace.");
                throw null;
            }
            flavor = strictNamespaces;
        }
        // Without a package relationships part this check is skipped, officeRelationship stays
        // null, and its fields are left out of the digest.
        if (reader.hasPart("_rels/.rels")) {
            Iterable packageRelationships = StoryRelationships.loadRelationships(reader, "");
            ArrayList officeRelationships = new ArrayList();
            for (Object item : packageRelationships) {
                Relationship relationship = (Relationship) item;
                // Relationships of either office-document type are collected, so a package holding
                // one strict and one transitional entry has two and is refused as ambiguous.
                if (!Intrinsics.areEqual(relationship.type, transitionalNamespaces.officeDocumentRelationship)
                        && !Intrinsics.areEqual(relationship.type, strictNamespaces.officeDocumentRelationship)) {
                    continue;
                }
                officeRelationships.add(item);
            }
            officeRelationship = (Relationship) CollectionUtils.singleOrNull(officeRelationships);
            if (officeRelationship == null) {
                fail("The package has an ambiguous Office document relationship.");
                throw null;
            }
            // The single relationship must belong to the same family as the root namespace and
            // resolve to the main part's path.
            if (!Intrinsics.areEqual(officeRelationship.type, flavor.officeDocumentRelationship)
                    || !Intrinsics.areEqual(officeRelationship.resolvedTarget, mainPath)) {
                fail("The Office document relationship does not match the Word namespace family.");
                throw null;
            }
        }
        // The root element is refused when hasAmbiguousAttributes reports ambiguity.
        if (DocumentUtils.hasAmbiguousAttributes(root)) {
            fail("The Word main part has ambiguous Word attributes.");
            throw null;
        }
        // Every body element anywhere in the main part must be a Word body directly under the
        // root, and exactly one may exist.
        ArrayList bodies = OoxmlDom.descendantsNamed(root, "body");
        for (Object item : bodies) {
            Element candidate = (Element) item;
            if (!matchesElement(candidate, "body", flavor.wordNamespace) || candidate.getParentNode() != root) {
                fail("The Word main part has an ambiguous body structure.");
                throw null;
            }
        }
        Element body = (Element) CollectionUtils.singleOrNull(bodies);
        if (body == null) {
            fail("The Word main part must contain exactly one body.");
            throw null;
        }
        List storyRelationships = StoryRelationships.loadRelationships(reader, mainPath);
        ArrayList allDrawings = OoxmlDom.descendantsNamed(root, "drawing");
        // The limit of 4096 applies to drawing elements of any namespace, counted before
        // filtering.
        if (allDrawings.size() > 4096) {
            fail("The document contains too many drawings to inspect safely.");
            throw null;
        }
        ArrayList drawings = new ArrayList();
        for (Object item : allDrawings) {
            // Keeps drawings whose namespace isWordNamespace accepts. A drawing of the other
            // family stays in this list and in drawingCount, but it is hashed as foreign and never
            // inspected.
            if (WordNamespaces.isWordNamespace(DocumentUtils.getNamespaceOf((Element) item))) {
                drawings.add(item);
            }
        }
        ArrayList targets = new ArrayList();
        // The index is the position among these drawings, and inspectDrawing builds the locator
        // from it together with the relationship ID. Removing an earlier drawing therefore shifts
        // the index of later ones.
        for (int index = 0; index < drawings.size(); index++) {
            Element drawing = (Element) drawings.get(index);
            DrawingTarget target;
            if (matchesElement(drawing, "drawing", flavor.wordNamespace)) {
                try {
                    target = inspectDrawing(reader, drawing, index, body, storyRelationships, flavor);
                } catch (Exception e) {
                    // unsupported drawings are left out of the editable inventory
                    target = null;
                }
            } else {
                target = null;
            }
            if (target != null) {
                targets.add(target);
            }
        }
        // The token covers the main part path, the Word namespace and the office relationship. It
        // also covers the count and namespace of every Word drawing, the markup of each outermost
        // drawing, all main-part relationships in sorted order, and each editable target's
        // fingerprint. Any change to these yields a different token.
        DigestBuilder digest = new DigestBuilder(HashAlgorithm.SHA256);
        updateDigest(digest, mainPath);
        updateDigest(digest, flavor.wordNamespace);
        if (officeRelationship != null) {
            updateDigest(digest, officeRelationship.id);
            String type = officeRelationship.type;
            updateDigest(digest, type == null ? "" : type);
            updateDigest(digest, officeRelationship.target);
            String targetMode = officeRelationship.targetMode;
            updateDigest(digest, targetMode == null ? "" : targetMode);
            String resolvedTarget = officeRelationship.resolvedTarget;
            updateDigest(digest, resolvedTarget == null ? "" : resolvedTarget);
        }
        updateDigest(digest, "drawing-count:" + drawings.size());
        for (int index = 0; index < drawings.size(); index++) {
            Element drawing = (Element) drawings.get(index);
            updateDigest(digest, String.valueOf(index));
            String drawingNamespace = DocumentUtils.getNamespaceOf(drawing);
            if (drawingNamespace == null) {
                drawingNamespace = "";
            }
            updateDigest(digest, drawingNamespace);
            // Each drawing is tagged as root-family or foreign-family, so a drawing changing
            // namespace changes the token even when it is never inspected.
            updateDigest(digest, matchesElement(drawing, "drawing", flavor.wordNamespace) ? "root-family" : "foreign-family");
        }
        // The map is keyed on the node objects themselves, so the ancestor test below matches the
        // very DOM nodes in the list.
        IdentityHashMap drawingSet = new IdentityHashMap();
        for (Object item : drawings) {
            drawingSet.put(item, Boolean.TRUE);
        }
        // only drawings not nested inside another drawing contribute their markup
        for (int index = 0; index < drawings.size(); index++) {
            Element drawing = (Element) drawings.get(index);
            Node ancestor = OfficeUtils.parentOf(drawing);
            while (true) {
                if (ancestor == null) {
                    // Reaching the top without meeting another listed drawing marks this one as
                    // outermost. Its index is hashed together with its markup, so the same markup
                    // at another position gives a different token.
                    updateDigest(digest, "outermost:" + index);
                    updateDigest(digest, OoxmlDom.serializeElement(drawing));
                    break;
                }
                if (ancestor instanceof Element && drawingSet.containsKey(ancestor)) {
                    break;
                }
                ancestor = ancestor.getParentNode();
            }
        }
        // Sorting by ID, then type, then target makes the token independent of the order of
        // entries in the relationships part.
        for (Object item : CollectionUtils.sortedWith(storyRelationships, Comparisons.compareBy(
                RelationshipIdSelector.INSTANCE, RelationshipTypeSelector.INSTANCE, RelationshipTargetSelector.INSTANCE))) {
            Relationship relationship = (Relationship) item;
            updateDigest(digest, relationship.id);
            String type = relationship.type;
            if (type == null) {
                type = "";
            }
            updateDigest(digest, type);
            updateDigest(digest, relationship.target);
            String targetMode = relationship.targetMode;
            if (targetMode == null) {
                targetMode = "";
            }
            updateDigest(digest, targetMode);
            String resolvedTarget = relationship.resolvedTarget;
            if (resolvedTarget == null) {
                resolvedTarget = "";
            }
            updateDigest(digest, resolvedTarget);
        }
        // Fingerprints of the editable targets come last, in document order.
        for (Object target : targets) {
            updateDigest(digest, ((DrawingTarget) target).fingerprint);
        }
        // The SHA-256 digest bytes are joined, with no separator, into a hex string by the byte
        // formatter given here.
        String token = ArrayUtils.joinToString(digest.digest(), "", null, null, new HexByteFormat(26), 30);
        // The last argument is the number of Word drawings, editable or not; removeInlinePicture
        // relies on it for its count check.
        return new Inventory2(document, targets, token, drawings.size());
    }

    /**
     * Direct element children in document order; text, comments and other node types are skipped.
     */
    public static ArrayList childElements(Node node) {
        ArrayList children = new ArrayList();
        for (Node child = OfficeUtils.firstChildOf(node); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                children.add(child);
            }
        }
        return children;
    }

    /**
     * Returns unprefixed attribute values keyed by local name, in document order. Namespace
     * declarations are ignored. A prefixed or namespaced attribute, a name outside the allowed
     * set, or a repeat fails with the message. Callers compare the key set to require attributes,
     * e.g. checkExtentElement demands exactly cx and cy.
     */
    public static LinkedHashMap collectAttributes(String message, Set allowed, Element element) {
        LinkedHashMap values = new LinkedHashMap();
        NamedNodeMap attributes = OfficeUtils.attributesOf(element);
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            Node attribute = attributes.item(i);
            String name = OfficeUtils.getNodeName(attribute);
            if (!isNamespaceDeclaration(name)) {
                String localName = OoxmlDom.localName(name);
                // put returning an earlier value detects a second attribute with the same local
                // name.
                if (StringUtils.containsChar(name, ':') || DocumentUtils.resolveQualifiedNamespace(name, element) != null
                        || !allowed.contains(localName)
                        || values.put(localName, OfficeUtils.nodeValueOrEmpty(attribute)) != null) {
                    fail(message);
                    throw null;
                }
            }
        }
        return values;
    }

    /** True when the element has child content other than the allowed element and blank text. */
    public static boolean hasOtherChildMarkup(Element element, Element allowed) {
        for (Node child = OfficeUtils.firstChildOf(element); child != null; child = child.getNextSibling()) {
            // Node types 3 and 4 are DOM text and CDATA sections. Blank ones are tolerated, while
            // any other node, such as a comment, counts as markup.
            if (child != allowed && (child.getNodeType() != 3 && child.getNodeType() != 4
                    || !StringUtils.isBlank(OfficeUtils.nodeValueOrEmpty(child)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Child markup and malformed or incomplete attributes throw. A well-formed extent with any
     * non-zero or unreadable side returns false, which inspectDrawing treats as a visible extent
     * and refuses. All four sides l, t, r and b must be present.
     */
    public static boolean isZeroEffectExtent(Element effectExtent, int index) {
        if (hasOtherChildMarkup(effectExtent, null)) {
            InlineHelpers.failAt(index + 1, "Inline picture ", " has child markup inside its effect extents.");
            throw null;
        }
        Set sides = ArrayUtils.toSet(new String[]{"l", "t", "r", "b"});
        HashSet seenSides = new HashSet();
        NamedNodeMap attributes = OfficeUtils.attributesOf(effectExtent);
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            String name = OfficeUtils.getNodeName(attributes.item(i));
            if (!isNamespaceDeclaration(name)) {
                String localName = OoxmlDom.localName(name);
                if (StringUtils.containsChar(name, ':')
                        || DocumentUtils.resolveQualifiedNamespace(name, effectExtent) != null
                        || !sides.contains(localName) || !seenSides.add(localName)) {
                    InlineHelpers.failAt(index + 1, "Inline picture ", " has ambiguous effect extents.");
                    throw null;
                }
            }
        }
        if (!seenSides.equals(sides)) {
            InlineHelpers.failAt(index + 1, "Inline picture ", " has incomplete effect extents.");
            throw null;
        }
        for (Object side : sides) {
            String raw = attributeValue((String) side, effectExtent);
            if (raw != null) {
                String trimmed = StringUtils.trim(raw).toString();
                // Values longer than 32 characters are treated as non-zero instead of being
                // parsed.
                if (trimmed.length() <= 32) {
                    Long value = StringUtils2.toLongOrNull(trimmed);
                    if (value != null && value.longValue() == 0L) {
                        continue;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * True when the effect extents are non-zero, when the shape properties hold scene3d or sp3d,
     * when a style carries an effectRef in the drawing namespace, or when any effectLst or
     * effectDag in the shape properties has children. readCapabilities uses the result to refuse
     * flips and rotation.
     */
    public static boolean hasVisibleEffects(Element inline, Element picture, Element shapeProperties, DocxFlavor flavor,
            int index) {
        String wordDrawingNamespace = flavor.wordDrawingNamespace;
        int number = index + 1;
        Element effectExtent = findOptionalChild("effectExtent", wordDrawingNamespace,
                Messages.indexed(number, "Inline picture ", " has ambiguous effect extents."), inline);
        // A missing effectExtent counts as zero, and the 3D and effect checks still run.
        if (effectExtent == null || isZeroEffectExtent(effectExtent, index)) {
            if (OoxmlDom.descendantsNamed(shapeProperties, "scene3d").isEmpty()
                    && OoxmlDom.descendantsNamed(shapeProperties, "sp3d").isEmpty()) {
                Element style = findOptionalChild("style", flavor.pictureNamespace,
                        Messages.indexed(number, "Inline picture ", " has ambiguous style properties."), picture);
                if (style != null) {
                    ArrayList effectReferences = OoxmlDom.descendantsNamed(style, "effectRef");
                    for (Object reference : effectReferences) {
                        if (Intrinsics.areEqual(DocumentUtils.getNamespaceOf((Element) reference), flavor.drawingNamespace)) {
                            return true;
                        }
                    }
                }
                List effectContainers = Lists.listOf(new String[]{"effectLst", "effectDag"});
                for (Object name : effectContainers) {
                    ArrayList containers = OoxmlDom.descendantsNamed(shapeProperties, (String) name);
                    for (Object container : containers) {
                        if (!childElements((Element) container).isEmpty()) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    /** True when the element holds child elements outside the list or non-blank text. */
    public static boolean hasExtraContent(ArrayList allowed, Element element) {
        Node node = OfficeUtils.firstChildOf(element);
        while (node != null) {
            if (node instanceof Element) {
                if (allowed.isEmpty()) {
                    return true;
                }
                boolean listed = false;
                for (Object candidate : allowed) {
                    if ((Element) candidate == node) {
                        listed = true;
                        break;
                    }
                }
                if (!listed) {
                    return true;
                }
            } else if (node.getNodeType() != 3 && node.getNodeType() != 4
                    || !StringUtils.isBlank(OfficeUtils.nodeValueOrEmpty(node))) {
                return true;
            }
            node = node.getNextSibling();
        }
        return false;
    }

    /**
     * Opens the file, reads the inventory and returns the token with the editable pictures; that
     * token is what the edit methods expect back. Any exception becomes a Failure whose text
     * carries the exception's message, or its simple class name when it has none.
     */
    public static DocxInlineImageResult inspectInlinePictures(File file) {
        Exception failure;
        try {
            OpcPackageReader reader = FileOpener.open(14, file, null, null);
            LoadedPictures loaded;
            try {
                Inventory2 inventory = readInventory(reader, null);
                ArrayList targets = inventory.targets;
                // Only Picture records are exposed; the DOM elements inside each DrawingTarget
                // stay internal and are discarded when the reader closes.
                ArrayList pictures = new ArrayList(CollectionUtils2.collectionSizeOrDefault(targets, 10));
                for (Object target : targets) {
                    pictures.add(((DrawingTarget) target).picture);
                }
                String token = inventory.token;
                loaded = new LoadedPictures(token, pictures);
            } catch (Throwable e) {
                Closeables.closeFinally(reader, e);
                throw e;
            }
            Closeables.closeFinally(reader, null);
            return loaded;
        } catch (Exception e) {
            failure = e;
        }
        // The message falls back to the class name and then to a fixed text, so the Failure never
        // carries a null message.
        String message = failure.getMessage();
        if (message == null) {
            message = Reflection.getOrCreateKotlinClass(failure.getClass()).getSimpleName();
            if (message == null) {
                message = "unknown package error";
            }
        }
        String text = "Inline pictures could not be inspected safely: ".concat(message);
        return new Failure(text);
    }

    /**
     * Validates one Word drawing and, when it is a plain editable inline picture, returns its
     * DrawingTarget. The target holds the elements edits touch, the raw attribute strings and a
     * fingerprint. Every unsupported feature throws, and readInventory then leaves the drawing
     * out. The checks run outward from run to paragraph to body or table nesting, then inward
     * through inline, graphic, picture, fill, blip and shape properties, and last resolve the
     * image relationship.
     */
    public static DrawingTarget inspectDrawing(OpcPackageReader reader, Element drawing, int index, Element body,
            List relationships, DocxFlavor flavor) {
        String drawingNamespace = flavor.drawingNamespace;
        String wordNamespace = flavor.wordNamespace;
        // The drawing's parent must be a Word run, and the run's parent a Word paragraph; a
        // drawing under any other wrapper is refused.
        Node runNode = drawing.getParentNode();
        Element run;
        if (runNode instanceof Element) {
            run = (Element) runNode;
        } else {
            run = null;
        }
        if (run == null) {
            InlineHelpers.failAt(index + 1, "Drawing ", " is not in a direct ordinary run.");
            throw null;
        }
        String wordDrawingNamespace = flavor.wordDrawingNamespace;
        String pictureNamespace = flavor.pictureNamespace;
        int number = index + 1;
        String runMessage = Messages.indexed(number, "Drawing ", " is wrapped or outside an ordinary Word run.");
        if (!matchesElement(run, "r", wordNamespace)) {
            fail(runMessage);
            throw null;
        }
        Node paragraphNode = run.getParentNode();
        Element paragraph;
        if (paragraphNode instanceof Element) {
            paragraph = (Element) paragraphNode;
        } else {
            paragraph = null;
        }
        if (paragraph == null) {
            InlineHelpers.failAt(number, "Drawing ", " is not in a direct paragraph.");
            throw null;
        }
        String paragraphMessage = Messages.indexed(number, "Drawing ", " is wrapped or outside a direct Word paragraph.");
        if (!matchesElement(paragraph, "p", wordNamespace)) {
            fail(paragraphMessage);
            throw null;
        }
        Node containerNode = paragraph.getParentNode();
        Element container;
        if (containerNode instanceof Element) {
            container = (Element) containerNode;
        } else {
            container = null;
        }
        // either directly in the body or nested at most 64 table levels deep
        String location = null;
        if (container != null) {
            if (container == body) {
                location = "body";
            } else {
                // Each round climbs cell, row and table, then looks at what holds the table. A
                // paragraph in a cell of a table placed directly in the body ends with depth 1,
                // and the location is built from that depth. A paragraph inside any other wrapper
                // leaves location null.
                int depth = 0;
                while (true) {
                    if (!matchesElement(container, "tc", wordNamespace) || ++depth > 64) {
                        break;
                    }
                    Node rowNode = container.getParentNode();
                    Element row;
                    if (rowNode instanceof Element) {
                        row = (Element) rowNode;
                    } else {
                        row = null;
                    }
                    if (row == null || !matchesElement(row, "tr", wordNamespace)) {
                        break;
                    }
                    Node tableNode = row.getParentNode();
                    Element table;
                    if (tableNode instanceof Element) {
                        table = (Element) tableNode;
                    } else {
                        table = null;
                    }
                    if (table == null || !matchesElement(table, "tbl", wordNamespace)) {
                        break;
                    }
                    Node outerNode = table.getParentNode();
                    if (outerNode instanceof Element) {
                        container = (Element) outerNode;
                    } else {
                        container = null;
                    }
                    if (container == null) {
                        break;
                    }
                    if (container == body) {
                        location = Messages.labelled(depth, "table:");
                        break;
                    }
                }
            }
        }
        if (location == null) {
            InlineHelpers.failAt(number, "Drawing ", " is outside a direct body or table-cell paragraph.");
            throw null;
        }
        // The run may hold only rPr and drawing elements in the Word namespace, with exactly one
        // drawing and at most one rPr.
        ArrayList runChildren = childElements(run);
        boolean runSupported = true;
        for (Object item : runChildren) {
            Element child = (Element) item;
            if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(child), wordNamespace)
                    || !allowedRunChildren.contains(OoxmlDom.localName(child.getTagName()))) {
                runSupported = false;
                break;
            }
        }
        if (runSupported) {
            int drawingCount = 0;
            for (Object item : runChildren) {
                if (matchesElement((Element) item, "drawing", wordNamespace)) {
                    drawingCount++;
                }
            }
            if (drawingCount == 1) {
                int propertyCount = 0;
                for (Object item : runChildren) {
                    if (matchesElement((Element) item, "rPr", wordNamespace)) {
                        propertyCount++;
                    }
                }
                runSupported = propertyCount <= 1;
            } else {
                runSupported = false;
            }
        }
        if (!runSupported) {
            InlineHelpers.failAt(number, "Drawing ", " shares a run with unsupported or ambiguous content.");
            throw null;
        }
        // The drawing must have exactly one child element, a single inline; an anchor or any
        // sibling element is refused.
        Element inline = requireSingleChild("inline", wordDrawingNamespace,
                Messages.indexed(number, "Drawing ", " must contain exactly one direct inline picture."), drawing);
        if (childElements(drawing).size() != 1) {
            InlineHelpers.failAt(number, "Drawing ", " contains an anchor or ambiguous drawing content.");
            throw null;
        }
        // Every element under the drawing must be in the wordprocessing-drawing, DrawingML or
        // picture namespace of the same family, and no non-blank text may appear anywhere.
        checkKnownMarkup(ArrayUtils.toSet(new String[]{wordDrawingNamespace, drawingNamespace, pictureNamespace}), index,
                drawing);
        kotlin.Pair[] requiredMarkup = new kotlin.Pair[7];
        requiredMarkup[0] = new kotlin.Pair("inline", wordDrawingNamespace);
        requiredMarkup[1] = new kotlin.Pair("extent", wordDrawingNamespace);
        requiredMarkup[2] = new kotlin.Pair("docPr", wordDrawingNamespace);
        requiredMarkup[3] = new kotlin.Pair("graphic", drawingNamespace);
        requiredMarkup[4] = new kotlin.Pair("graphicData", drawingNamespace);
        requiredMarkup[5] = new kotlin.Pair("pic", pictureNamespace);
        requiredMarkup[6] = new kotlin.Pair("blip", drawingNamespace);
        // Each of these names must occur exactly once anywhere under the drawing, in the expected
        // namespace. Nested pictures or a second blip are therefore refused even when deeper than
        // the direct-child checks below.
        for (Object item : Lists.listOf(requiredMarkup)) {
            kotlin.Pair required = (kotlin.Pair) item;
            String localName = (String) required.getFirst();
            String namespace = (String) required.getSecond();
            ArrayList found = OoxmlDom.descendantsNamed(drawing, localName);
            if (found.size() != 1
                    || !Intrinsics.areEqual(DocumentUtils.getNamespaceOf((Element) CollectionUtils.single(found)), namespace)) {
                fail("Inline picture " + number + " has ambiguous " + localName + " markup.");
                throw null;
            }
        }
        if (!OoxmlDom.descendantsNamed(drawing, "anchor").isEmpty()) {
            InlineHelpers.failAt(number, "Inline picture ", " also contains floating-anchor markup.");
            throw null;
        }
        ArrayList inlineChildren = childElements(inline);
        // Direct inline children are matched on namespace and local name together, and each
        // allowed pair may occur at most once.
        Set inlineAllowed = ArrayUtils.toSet(new kotlin.Pair[]{new kotlin.Pair(wordDrawingNamespace, "extent"),
                new kotlin.Pair(wordDrawingNamespace, "effectExtent"), new kotlin.Pair(wordDrawingNamespace, "docPr"),
                new kotlin.Pair(wordDrawingNamespace, "cNvGraphicFramePr"), new kotlin.Pair(drawingNamespace, "graphic")});
        boolean inlineSupported = true;
        for (Object item : inlineChildren) {
            Element child = (Element) item;
            if (!CollectionUtils.contains(inlineAllowed,
                    new kotlin.Pair(DocumentUtils.getNamespaceOf(child), OoxmlDom.localName(child.getTagName())))) {
                inlineSupported = false;
                break;
            }
        }
        if (inlineSupported) {
            for (Object count : OfficeUtils.countByKey(new ChildGroupingLambda(29, inlineChildren)).values()) {
                if (((Number) count).intValue() > 1) {
                    inlineSupported = false;
                    break;
                }
            }
        }
        if (!inlineSupported) {
            InlineHelpers.failAt(number, "Inline picture ", " has unsupported or duplicate inline properties.");
            throw null;
        }
        Element effectExtent = findOptionalChild("effectExtent", wordDrawingNamespace,
                Messages.indexed(number, "Inline picture ", " has ambiguous effect extents."), inline);
        // Non-zero effect extents make the picture non-editable here, before capabilities are
        // read.
        if (effectExtent != null && !isZeroEffectExtent(effectExtent, index)) {
            InlineHelpers.failAt(number, "Inline picture ", " has visible effect extents that are not editable.");
            throw null;
        }
        Element wordExtent = requireSingleChild("extent", wordDrawingNamespace,
                Messages.indexed(number, "Inline picture ", " has no unambiguous Word extent."), inline);
        // The Word extent must carry exactly cx and cy; their values are read later through
        // readExtent.
        checkExtentElement(index, "Word extent", wordExtent);
        Element documentProperties = requireSingleChild("docPr", wordDrawingNamespace,
                "Inline picture " + number + " has no unambiguous document properties.", inline);
        // A docPr with hidden set to true or 1 removes the picture from the editable inventory.
        checkNotHidden(index, "document properties", documentProperties);
        Element graphic = requireSingleChild("graphic", drawingNamespace,
                "Inline picture " + number + " has no unambiguous graphic.", inline);
        Element graphicData = requireSingleChild("graphicData", drawingNamespace,
                Messages.indexed(number, "Inline picture ", " has no unambiguous graphic data."), graphic);
        // graphicData must name the picture namespace of the same family as its uri, so a chart or
        // other graphic is refused.
        String uri = requireAttribute(graphicData, "uri", "Picture graphic data has no valid URI.");
        if (!uri.equals(pictureNamespace)) {
            InlineHelpers.failAt(number, "Inline graphic ", " is not a picture in the matching namespace family.");
            throw null;
        }
        Element picture = requireSingleChild("pic", pictureNamespace,
                Messages.indexed(number, "Inline graphic ", " has no unambiguous picture payload."), graphicData);
        // graphic and graphicData may each contain only the one child already found.
        if (childElements(graphic).size() != 1 || childElements(graphicData).size() != 1) {
            InlineHelpers.failAt(number, "Inline picture ", " contains ambiguous graphic wrappers.");
            throw null;
        }
        ArrayList pictureChildren = childElements(picture);
        Set pictureAllowed = ArrayUtils.toSet(new String[]{"nvPicPr", "blipFill", "spPr"});
        boolean pictureSupported = true;
        for (Object item : pictureChildren) {
            Element child = (Element) item;
            if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(child), pictureNamespace)
                    || !pictureAllowed.contains(OoxmlDom.localName(child.getTagName()))) {
                pictureSupported = false;
                break;
            }
        }
        if (pictureSupported) {
            for (Object count : OfficeUtils.countByKey(new LocalNameSelector(0, pictureChildren)).values()) {
                if (((Number) count).intValue() > 1) {
                    pictureSupported = false;
                    break;
                }
            }
        }
        if (!pictureSupported) {
            InlineHelpers.failAt(number, "Inline picture ", " has unsupported or duplicate picture properties.");
            throw null;
        }
        // nvPicPr and cNvPr are optional. When cNvPr is present, its hidden flag is checked just
        // like the one on docPr.
        Element nonVisualProperties = findOptionalChild("nvPicPr", pictureNamespace,
                Messages.indexed(number, "Inline picture ", " has ambiguous non-visual properties."), picture);
        if (nonVisualProperties != null) {
            Element drawingProperties = findOptionalChild("cNvPr", pictureNamespace,
                    Messages.indexed(number, "Inline picture ", " has ambiguous non-visual drawing properties."),
                    nonVisualProperties);
            if (drawingProperties != null) {
                checkNotHidden(index, "non-visual drawing properties", drawingProperties);
            }
        }
        Element blipFill = requireSingleChild("blipFill", pictureNamespace,
                Messages.indexed(number, "Inline picture ", " has no unambiguous image fill."), picture);
        Element blip = requireSingleChild("blip", drawingNamespace,
                Messages.indexed(number, "Inline picture ", " has no unambiguous embedded image reference."), blipFill);
        ArrayList fillChildren = childElements(blipFill);
        // The fill may hold blip, srcRect and either tile or stretch, each at most once. A later
        // loop refuses tile anyway, and stretch is then required.
        Set fillAllowed = ArrayUtils.toSet(new String[]{"blip", "srcRect", "tile", "stretch"});
        Map fillCounts = OfficeUtils.countByKey(new ChildGroupingLambda(27, fillChildren));
        boolean fillSupported = true;
        for (Object item : fillChildren) {
            Element child = (Element) item;
            if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(child), drawingNamespace)
                    || !fillAllowed.contains(OoxmlDom.localName(child.getTagName()))) {
                fillSupported = false;
                break;
            }
        }
        if (fillSupported) {
            for (Object count : fillCounts.values()) {
                if (((Number) count).intValue() > 1) {
                    fillSupported = false;
                    break;
                }
            }
        }
        if (fillSupported) {
            Integer tileCount = (Integer) fillCounts.get("tile");
            int tiles = tileCount != null ? tileCount.intValue() : 0;
            Integer stretchCount = (Integer) fillCounts.get("stretch");
            fillSupported = tiles + (stretchCount != null ? stretchCount.intValue() : 0) <= 1;
        }
        if (!fillSupported) {
            InlineHelpers.failAt(number, "Inline picture ", " has unsupported or ambiguous image-fill properties.");
            throw null;
        }
        ArrayList fillRanks = new ArrayList(CollectionUtils2.collectionSizeOrDefault(fillChildren, 10));
        for (Object item : fillChildren) {
            String localName = OoxmlDom.localName(OfficeUtils.getTagName((Element) item));
            int rank;
            // Required order is blip, then srcRect, then the fill mode. E.g. srcRect before blip
            // gives ranks 1, 0 and fails.
            switch (localName) {
                case "srcRect":
                    rank = 1;
                    break;
                case "stretch":
                    rank = 2;
                    break;
                case "blip":
                    rank = 0;
                    break;
                case "tile":
                    rank = 2;
                    break;
                default:
                    InlineHelpers.failAt(number, "Inline picture ", " has unsupported image-fill ordering.");
                    throw null;
            }
            fillRanks.add(Integer.valueOf(rank));
        }
        for (Object item : CollectionUtils.zipWithNext(fillRanks)) {
            kotlin.Pair pair = (kotlin.Pair) item;
            if (((Number) pair.getFirst()).intValue() > ((Number) pair.getSecond()).intValue()) {
                InlineHelpers.failAt(number, "Inline picture ", " has invalid image-fill schema ordering.");
                throw null;
            }
        }
        Set fillAttributes = ArrayUtils.toSet(new String[]{"dpi", "rotWithShape"});
        LinkedHashMap fillValues = collectAttributes(
                "Inline picture " + number + " has unsupported or ambiguous image-fill attributes.", fillAttributes,
                blipFill);
        String dpi = (String) fillValues.get("dpi");
        // dpi is accepted only as zero, written with an optional plus sign, e.g. 0 or +00. A minus
        // sign is refused because isZeroNumber is called with negatives disallowed.
        if (dpi != null && !isZeroNumber(dpi, false)) {
            InlineHelpers.failAt(number, "Inline picture ", " uses a non-default image-fill DPI.");
            throw null;
        }
        String rotateWithShape = (String) fillValues.get("rotWithShape");
        // rotWithShape may be absent, but when present it must be true or 1.
        if (rotateWithShape != null && !parseBoolean(index, rotateWithShape, "image-fill rotation behavior")) {
            InlineHelpers.failAt(number, "Inline picture ", " does not rotate its pixels with its shape.");
            throw null;
        }
        for (Object item : childElements(blipFill)) {
            if (matchesElement((Element) item, "tile", drawingNamespace)) {
                InlineHelpers.failAt(number, "Inline picture ", " uses a tiled image fill that is not editable.");
                throw null;
            }
        }
        // Exactly one stretch element must exist, bare of attributes, holding at most one fillRect
        // and no other content.
        Element stretch = requireSingleChild("stretch", drawingNamespace,
                Messages.indexed(number, "Inline picture ", " has no exact conventional stretch fill."), blipFill);
        checkNoAttributes("Inline picture " + number + " has unsupported stretch-fill attributes.", stretch);
        ArrayList stretchChildren = childElements(stretch);
        boolean stretchSupported = stretchChildren.size() <= 1;
        if (stretchSupported) {
            for (Object item : stretchChildren) {
                if (!matchesElement((Element) item, "fillRect", drawingNamespace)) {
                    stretchSupported = false;
                    break;
                }
            }
        }
        if (!stretchSupported) {
            InlineHelpers.failAt(number, "Inline picture ", " has unsupported or ambiguous stretch-fill geometry.");
            throw null;
        }
        if (hasOtherChildMarkup(stretch, (Element) CollectionUtils.singleOrNull(stretchChildren))) {
            InlineHelpers.failAt(number, "Inline picture ", " has malformed stretch-fill content.");
            throw null;
        }
        Element fillRect = (Element) CollectionUtils.singleOrNull(stretchChildren);
        Set sides = cropSides;
        // Every fillRect attribute must be an unprefixed side name used once and must parse to
        // zero, so an inset such as l="5000" is refused. Sides may be left out altogether.
        if (fillRect != null) {
            if (hasOtherChildMarkup(fillRect, null)) {
                InlineHelpers.failAt(number, "Inline picture ", " has child markup inside its stretch fill rectangle.");
                throw null;
            }
            HashSet seenSides = new HashSet();
            NamedNodeMap fillRectAttributes = OfficeUtils.attributesOf(fillRect);
            int length = fillRectAttributes.getLength();
            for (int i = 0; i < length; i++) {
                Node attribute = fillRectAttributes.item(i);
                String name = OfficeUtils.getNodeName(attribute);
                if (!isNamespaceDeclaration(name)) {
                    String localName = OoxmlDom.localName(name);
                    if (StringUtils.containsChar(name, ':')
                            || DocumentUtils.resolveQualifiedNamespace(name, fillRect) != null
                            || !sides.contains(localName) || !seenSides.add(localName)) {
                        InlineHelpers.failAt(number, "Inline picture ",
                                " has a non-neutral or malformed stretch fill rectangle.");
                        throw null;
                    }
                    Integer value = parseOfficeInteger(OfficeUtils.nodeValueOrEmpty(attribute));
                    if (value == null || value.intValue() != 0) {
                        InlineHelpers.failAt(number, "Inline picture ",
                                " has a non-neutral or malformed stretch fill rectangle.");
                        throw null;
                    }
                }
            }
        }
        Element sourceRect = findOptionalChild("srcRect", drawingNamespace,
                Messages.indexed(number, "Inline picture ", " has an ambiguous source rectangle."), blipFill);
        if (sourceRect != null) {
            // hasChildNodes refuses even blank text inside srcRect, unlike the checks that use
            // hasOtherChildMarkup.
            if (sourceRect.hasChildNodes()) {
                InlineHelpers.failAt(number, "Inline picture ", " has child markup inside its source rectangle.");
                throw null;
            }
            HashSet seenSides = new HashSet();
            NamedNodeMap sourceRectAttributes = OfficeUtils.attributesOf(sourceRect);
            int length = sourceRectAttributes.getLength();
            for (int i = 0; i < length; i++) {
                String name = OfficeUtils.getNodeName(sourceRectAttributes.item(i));
                if (!isNamespaceDeclaration(name)) {
                    String localName = OoxmlDom.localName(name);
                    if (StringUtils.containsChar(name, ':')
                            || DocumentUtils.resolveQualifiedNamespace(name, sourceRect) != null
                            || !sides.contains(localName) || !seenSides.add(localName)) {
                        InlineHelpers.failAt(number, "Inline picture ", " has unsupported or ambiguous crop attributes.");
                        throw null;
                    }
                }
            }
        }
        // The raw strings are kept so the target records exactly what the document held, apart
        // from the parsed values.
        String rawLeft = sourceRect != null ? attributeValue("l", sourceRect) : null;
        String rawTop = sourceRect != null ? attributeValue("t", sourceRect) : null;
        String rawRight = sourceRect != null ? attributeValue("r", sourceRect) : null;
        String rawBottom = sourceRect != null ? attributeValue("b", sourceRect) : null;
        // A missing side counts as no crop. Values go through parseOfficeInteger, so l="25000" and
        // l="25%" both give 25000.
        int left = parseCrop(index, rawLeft, "left");
        int top = parseCrop(index, rawTop, "top");
        int right = parseCrop(index, rawRight, "right");
        int bottom = parseCrop(index, rawBottom, "bottom");
        Crop crop = new Crop(left, top, right, bottom);
        List cropValues = Lists.listOf(new Integer[]{left, top, right, bottom});
        boolean cropValid = true;
        // Each side must lie in -100000 to 99999, and opposite sides must sum below 100000. E.g.
        // left 60000 with right 40000 sums to 100000 and is refused as an empty rectangle.
        for (Object value : cropValues) {
            int intValue = ((Number) value).intValue();
            if (-100000 > intValue || intValue >= 100000) {
                cropValid = false;
                break;
            }
        }
        if (cropValid && !((long) left + right < 100000L && (long) top + bottom < 100000L)) {
            cropValid = false;
        }
        Crop validCrop = cropValid ? crop : null;
        if (validCrop == null) {
            InlineHelpers.failAt(number, "Inline picture ", " has an invalid or empty source rectangle.");
            throw null;
        }
        NamedNodeMap blipAttributes = OfficeUtils.attributesOf(blip);
        int blipAttributeCount = blipAttributes.getLength();
        for (int i = 0; i < blipAttributeCount; i++) {
            // Any attribute whose local name is link, in any namespace, refuses the picture before
            // the stricter attribute scan below.
            if (OoxmlDom.localName(OfficeUtils.getNodeName(blipAttributes.item(i))).equals("link")) {
                fail("Linked inline images are not editable.");
                throw null;
            }
        }
        // At most one embed in the relationships namespace and at most one unprefixed cstate with
        // a known value are allowed. Any other attribute, or a repeat, fails.
        NamedNodeMap referenceAttributes = OfficeUtils.attributesOf(blip);
        int referenceAttributeCount = referenceAttributes.getLength();
        boolean embedSeen = false;
        boolean stateSeen = false;
        for (int i = 0; i < referenceAttributeCount; i++) {
            Node attribute = referenceAttributes.item(i);
            String name = OfficeUtils.getNodeName(attribute);
            if (!isNamespaceDeclaration(name)) {
                String localName = OoxmlDom.localName(name);
                if (localName.equals("embed")) {
                    String namespace = DocumentUtils.resolveQualifiedNamespace(name, blip);
                    if (Intrinsics.areEqual(namespace, flavor.relationshipsNamespace) && !embedSeen) {
                        embedSeen = true;
                        continue;
                    }
                }
                if (localName.equals("cstate") && !StringUtils.containsChar(name, ':')
                        && DocumentUtils.resolveQualifiedNamespace(name, blip) == null && !stateSeen) {
                    String state = StringUtils.trim(OfficeUtils.nodeValueOrEmpty(attribute)).toString();
                    if (compressionStates.contains(state)) {
                        stateSeen = true;
                        continue;
                    }
                }
                InlineHelpers.failAt(index + 1, "Inline picture ",
                        " has unsupported or ambiguous image-reference attributes.");
                throw null;
            }
        }
        ArrayList blipChildren = childElements(blip);
        Set effectAllowed = ArrayUtils.toSet(new String[]{"lum", "alphaModFix"});
        Map effectCounts = OfficeUtils.countByKey(new ChildGroupingLambda(26, blipChildren));
        boolean effectsSupported = true;
        for (Object item : blipChildren) {
            Element child = (Element) item;
            if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(child), flavor.drawingNamespace)
                    || !effectAllowed.contains(OoxmlDom.localName(child.getTagName()))) {
                effectsSupported = false;
                break;
            }
        }
        if (effectsSupported) {
            for (Object count : effectCounts.values()) {
                if (((Number) count).intValue() > 1) {
                    effectsSupported = false;
                    break;
                }
            }
        }
        // The blip may hold only lum and alphaModFix in the drawing namespace, each at most once,
        // with nothing else between them.
        if (!effectsSupported || hasExtraContent(blipChildren, blip)) {
            InlineHelpers.failAt(index + 1, "Inline picture ", " has unsupported, duplicate, or malformed pixel effects.");
            throw null;
        }
        boolean strict = flavor.wordNamespace.equals("http://purl.oclc.org/ooxml/wordprocessingml/main");
        ValueFormat valueFormat = strict ? ValueFormat.STRICT_PERCENTAGE : ValueFormat.OFFICE_INTEGER;
        // Strict documents read adjustments only as percentages, and transitional ones also accept
        // plain integers.
        Element luminance = singleNamed(blipChildren, "lum");
        Map luminanceValues;
        if (luminance != null) {
            if (hasOtherChildMarkup(luminance, null)) {
                InlineHelpers.failAt(index + 1, "Inline picture ", " has child markup inside its luminance adjustment.");
                throw null;
            }
            Set luminanceAttributes = ArrayUtils.toSet(new String[]{"bright", "contrast"});
            luminanceValues = collectAttributes(
                    "Inline picture " + (index + 1) + " has unsupported or ambiguous luminance attributes.",
                    luminanceAttributes, luminance);
        } else {
            luminanceValues = null;
        }
        // A missing lum or alphaModFix reads as an empty map, so its adjustments fall back to
        // their defaults.
        Map empty = EmptyMap.INSTANCE;
        if (luminanceValues == null) {
            luminanceValues = empty;
        }
        String rawBrightness = (String) luminanceValues.get("bright");
        String rawContrast = (String) luminanceValues.get("contrast");
        PercentRange fixedRange = PercentRange.FIXED;
        // Brightness and contrast default to 0 and must lie between -100000 and 100000.
        int brightness = parseAdjustment(rawBrightness, 0, "brightness", index, valueFormat, fixedRange, -100000);
        int contrast = parseAdjustment(rawContrast, 0, "contrast", index, valueFormat, fixedRange, -100000);
        Element alpha = singleNamed(blipChildren, "alphaModFix");
        Map alphaValues;
        if (alpha != null) {
            if (hasOtherChildMarkup(alpha, null)) {
                InlineHelpers.failAt(index + 1, "Inline picture ", " has child markup inside its transparency adjustment.");
                throw null;
            }
            Set alphaAttributes = Sets.setOf("amt");
            alphaValues = collectAttributes(
                    "Inline picture " + (index + 1) + " has unsupported or ambiguous transparency attributes.",
                    alphaAttributes, alpha);
        } else {
            alphaValues = null;
        }
        String rawAlpha = (String) (alphaValues == null ? empty : alphaValues).get("amt");
        // Transparency is the complement of the alpha amount. A missing amt parses as 100000 and
        // gives transparency 0, while amt="75000" gives 25000.
        int transparency = 100000
                - parseAdjustment(rawAlpha, 100000, "alpha amount", index, valueFormat, PercentRange.POSITIVE, 0);
        Adjustments adjustments = new Adjustments(transparency, brightness, contrast);
        PixelEffects effects = new PixelEffects(adjustments, luminance, alpha, rawBrightness, rawContrast, rawAlpha);
        String relationshipsNamespace = flavor.relationshipsNamespace;
        String embedMessage = Messages.indexed(number, "Inline picture ", " has no exact embedded-image relationship.");
        NamedNodeMap embedAttributes = OfficeUtils.attributesOf(blip);
        int embedAttributeCount = embedAttributes.getLength();
        // A second scan extracts the relationship ID. An embed resolving to another namespace, or
        // a second embed, fails, and a blank value counts as missing.
        String relationshipId = null;
        for (int i = 0; i < embedAttributeCount; i++) {
            Node attribute = embedAttributes.item(i);
            if (DocxXmlUtils.attributeNameEquals(attribute, "embed")) {
                String nodeName = attribute.getNodeName();
                if (!Intrinsics.areEqual(DocumentUtils.resolveQualifiedNamespace(nodeName, blip), relationshipsNamespace)
                        || relationshipId != null) {
                    fail(embedMessage);
                    throw null;
                }
                relationshipId = OfficeUtils.nodeValueOrEmpty(attribute);
                if (StringUtils.isBlank(relationshipId)) {
                    relationshipId = null;
                }
            }
        }
        if (relationshipId == null) {
            fail(embedMessage);
            throw null;
        }
        // IDs longer than 1024 characters are refused before the relationship lookup.
        if (relationshipId.length() > 1024) {
            InlineHelpers.failAt(number, "Inline picture ", " has an oversized relationship ID.");
            throw null;
        }
        Element shapeProperties = requireSingleChild("spPr", pictureNamespace,
                Messages.indexed(number, "Inline picture ", " has no unambiguous shape properties."), picture);
        Element transformElement = requireSingleChild("xfrm", drawingNamespace,
                Messages.indexed(number, "Inline picture ", " has no unambiguous transform."), shapeProperties);
        Element pictureExtent = requireSingleChild("ext", drawingNamespace,
                Messages.indexed(number, "Inline picture ", " has no unambiguous picture extent."), transformElement);
        // The transform and shape checks run only after the required spPr, xfrm and ext have been
        // found.
        checkTransform(transformElement, flavor, index);
        checkShapeProperties(shapeProperties, transformElement, flavor, index);
        checkExtentElement(index, "picture transform", pictureExtent);
        Set transformAttributes = ArrayUtils.toSet(new String[]{"rot", "flipH", "flipV"});
        HashSet seenTransformAttributes = new HashSet();
        NamedNodeMap transformAttributeMap = OfficeUtils.attributesOf(transformElement);
        int transformAttributeCount = transformAttributeMap.getLength();
        // Only unprefixed rot, flipH and flipV are allowed on xfrm, each at most once.
        for (int i = 0; i < transformAttributeCount; i++) {
            String name = OfficeUtils.getNodeName(transformAttributeMap.item(i));
            if (!isNamespaceDeclaration(name)) {
                String localName = OoxmlDom.localName(name);
                if (StringUtils.containsChar(name, ':')
                        || DocumentUtils.resolveQualifiedNamespace(name, transformElement) != null
                        || !transformAttributes.contains(localName) || !seenTransformAttributes.add(localName)) {
                    InlineHelpers.failAt(number, "Inline picture ", " has unsupported or ambiguous transform attributes.");
                    throw null;
                }
            }
        }
        String rawRotation = attributeValue("rot", transformElement);
        String rawFlipHorizontal = attributeValue("flipH", transformElement);
        String rawFlipVertical = attributeValue("flipV", transformElement);
        int rotation;
        // Rotation may be any int here, including negative values or more than a full turn.
        // floorMod below folds it into 0 to 21599999, e.g. -5400000 becomes 16200000.
        if (rawRotation != null) {
            String trimmed = StringUtils.trim(rawRotation).toString();
            if (trimmed.length() > 32) {
                InlineHelpers.failAt(number, "Inline picture ", " has an oversized rotation.");
                throw null;
            }
            Integer parsed = StringUtils2.toIntOrNull(trimmed);
            if (parsed == null) {
                InlineHelpers.failAt(number, "Inline picture ", " has an invalid rotation.");
                throw null;
            }
            rotation = parsed;
        } else {
            rotation = 0;
        }
        boolean flipHorizontal = parseBoolean(index, rawFlipHorizontal, "horizontal flip");
        boolean flipVertical = parseBoolean(index, rawFlipVertical, "vertical flip");
        Transform transform = new Transform(Math.floorMod(rotation, 21600000), flipHorizontal, flipVertical);
        // readCapabilities never throws. Ambiguous locks become refusal messages instead, so the
        // picture stays in the inventory but cannot be edited.
        TransformCapabilities capabilities = readCapabilities(inline, picture, shapeProperties, flavor, index);
        // The Word extent and the DrawingML ext must agree exactly; the edit methods always write
        // both to keep this true.
        DocxExtent extent = readExtent("Word extent", wordExtent);
        if (!extent.equals(readExtent("picture transform", pictureExtent))) {
            InlineHelpers.failAt(number, "Inline picture ", " has disagreeing Word and DrawingML sizes.");
            throw null;
        }
        String rawDescription = attributeValue("descr", documentProperties);
        String rawTitle = attributeValue("title", documentProperties);
        if (!isValidAccessibilityText(rawDescription) || !isValidAccessibilityText(rawTitle)) {
            InlineHelpers.failAt(number, "Inline picture ", " has invalid or oversized accessibility text.");
            throw null;
        }
        // Blank texts are stored as null in the properties, while the raw strings go into the
        // target for the no-change comparison.
        String description = rawDescription != null && !StringUtils.isBlank(rawDescription) ? rawDescription : null;
        String title = rawTitle != null && !StringUtils.isBlank(rawTitle) ? rawTitle : null;
        Relationship relationship = null;
        boolean relationshipFound = false;
        // Exactly one relationship must carry the ID; a second match resets relationship to null,
        // so a duplicate is refused.
        for (Object item : relationships) {
            if (!((Relationship) item).id.equals(relationshipId)) {
                continue;
            }
            if (relationshipFound) {
                relationship = null;
                break;
            }
            relationship = (Relationship) item;
            relationshipFound = true;
        }
        if (relationship == null) {
            InlineHelpers.failAt(number, "Inline picture ", " has a missing or ambiguous relationship.");
            throw null;
        }
        String targetMode = relationship.targetMode;
        if (!Intrinsics.areEqual(relationship.type, flavor.imageRelationship)) {
            InlineHelpers.failAt(number, "Inline picture ", " does not use the matching image relationship type.");
            throw null;
        }
        // Either the relationship reporting itself external, or a non-blank TargetMode other than
        // Internal compared ignoring case, marks the image as linked.
        if (relationship.isExternal() || (targetMode != null && !StringUtils.isBlank(targetMode))
                && !StringUtils2.textEquals(targetMode, "Internal", true)) {
            InlineHelpers.failAt(number, "Inline picture ", " is linked externally rather than embedded.");
            throw null;
        }
        // The resolved image part may not be the main part or its relationships part.
        String imagePart = StoryRelationships.resolveTarget(reader, "word/document.xml", relationship);
        if (imagePart.equals("word/document.xml") || imagePart.equals("word/_rels/document.xml.rels")) {
            InlineHelpers.failAt(number, "Inline picture ", " has an invalid image-part target.");
            throw null;
        }
        DocxDrawingLocator locator = new DocxDrawingLocator(index, relationshipId);
        DocxProperties properties = new DocxProperties(extent, description, title);
        // Strict documents get family 10 and transitional ones family 1 in the Picture record.
        int namespaceFamily = wordNamespace.equals("http://purl.oclc.org/ooxml/wordprocessingml/main") ? 10 : 1;
        Adjustments pictureAdjustments = effects.adjustments;
        Picture pictureInfo = new Picture(locator, imagePart, properties, transform, validCrop, pictureAdjustments,
                namespaceFamily, capabilities);
        ValueFormat targetFormat = wordNamespace.equals("http://purl.oclc.org/ooxml/wordprocessingml/main")
                ? ValueFormat.STRICT_PERCENTAGE : ValueFormat.OFFICE_INTEGER;
        // The fingerprint joins the index, the location and the drawing's serialized markup. It
        // adds the relationship's ID, canonical type, target, mode and canonical target, then the
        // resolved image part, all with NUL separators. readInventory feeds it into the token.
        StringBuilder builder = new StringBuilder().append(index).append('\0').append(location).append('\0');
        StringBuilder withDrawing = builder.append(OoxmlDom.serializeElement(drawing)).append('\0')
                .append(relationship.id).append('\0');
        String canonicalType = relationship.canonicalType();
        StringBuilder withRelationship = withDrawing.append(canonicalType == null ? "" : canonicalType).append('\0')
                .append(relationship.target).append('\0').append(targetMode == null ? "" : targetMode).append('\0');
        String canonicalTarget = relationship.canonicalTarget();
        String fingerprint = withRelationship.append(canonicalTarget != null ? canonicalTarget : "").append('\0')
                .append(imagePart).toString();
        return new DrawingTarget(pictureInfo, drawing, wordExtent, pictureExtent, transformElement, blipFill, blip,
                targetFormat, sourceRect, effects.luminance, effects.alpha, documentProperties, rawDescription, rawTitle,
                rawRotation, rawFlipHorizontal, rawFlipVertical, rawLeft, rawTop, rawRight, rawBottom,
                effects.rawBrightness, effects.rawContrast, effects.rawAlpha, fingerprint);
    }

    /**
     * Turns the DrawingML lock flags and visible effects into refusal messages, where null means
     * allowed. noSelect on either lock set refuses everything, and visible effects refuse flips
     * and rotation. noRot refuses only rotation, noResize and noChangeAspect may come from either
     * lock set, and noCrop only from picLocks.
     */
    public static TransformCapabilities readCapabilities(Element inline, Element picture, Element shapeProperties,
            DocxFlavor flavor, int index) {
        try {
            String wordDrawingNamespace = flavor.wordDrawingNamespace;
            String pictureNamespace = flavor.pictureNamespace;
            String drawingNamespace = flavor.drawingNamespace;
            int number = index + 1;
            Element frameProperties = findOptionalChild("cNvGraphicFramePr", wordDrawingNamespace,
                    "Inline picture " + number + " has ambiguous graphic-frame locks.", inline);
            Element frameLocks;
            if (frameProperties != null) {
                frameLocks = findOptionalChild("graphicFrameLocks", drawingNamespace,
                        "Inline picture " + number + " has ambiguous graphic-frame locks.", frameProperties);
            } else {
                frameLocks = null;
            }
            Element nonVisualProperties = findOptionalChild("nvPicPr", pictureNamespace,
                    "Inline picture " + number + " has ambiguous non-visual picture properties.", picture);
            Element pictureProperties;
            if (nonVisualProperties != null) {
                pictureProperties = findOptionalChild("cNvPicPr", pictureNamespace,
                        "Inline picture " + number + " has ambiguous picture locks.", nonVisualProperties);
            } else {
                pictureProperties = null;
            }
            Element pictureLocks;
            if (pictureProperties != null) {
                pictureLocks = findOptionalChild("picLocks", drawingNamespace,
                        "Inline picture " + number + " has ambiguous picture locks.", pictureProperties);
            } else {
                pictureLocks = null;
            }
            // Only noRot and noCrop are read from picLocks alone; the other flags are combined
            // from both lock elements.
            boolean frameNoSelect = isPictureLocked(index, "noSelect", frameLocks);
            boolean pictureNoSelect = isPictureLocked(index, "noSelect", pictureLocks);
            boolean frameNoResize = isPictureLocked(index, "noResize", frameLocks);
            boolean pictureNoResize = isPictureLocked(index, "noResize", pictureLocks);
            boolean frameNoChangeAspect = isPictureLocked(index, "noChangeAspect", frameLocks);
            boolean pictureNoChangeAspect = isPictureLocked(index, "noChangeAspect", pictureLocks);
            boolean noCrop = isPictureLocked(index, "noCrop", pictureLocks);
            boolean noSelect = frameNoSelect || pictureNoSelect;
            boolean noResize = frameNoResize || pictureNoResize;
            boolean noChangeAspect = frameNoChangeAspect || pictureNoChangeAspect;
            boolean noRotation = isPictureLocked(index, "noRot", pictureLocks);
            boolean visibleEffects = hasVisibleEffects(inline, picture, shapeProperties, flavor, index);
            String selectionRefusal;
            if (noSelect) {
                selectionRefusal = "This picture is marked as non-selectable in its DrawingML locks.";
            } else {
                selectionRefusal = null;
            }
            // The flip refusal inherits the selection refusal when there is one, so a
            // non-selectable picture refuses flips with the same text.
            String flipRefusal;
            if (selectionRefusal == null) {
                if (visibleEffects) {
                    flipRefusal = "This picture has effects or effect extents that cannot be transformed losslessly.";
                } else {
                    flipRefusal = null;
                }
            } else {
                flipRefusal = selectionRefusal;
            }
            // E.g. a picture with only noRot set gets a rotation refusal, while flips, resizing,
            // aspect and crop stay allowed. With noSelect set, the selection refusal text is
            // repeated in every slot.
            return new TransformCapabilities(flipRefusal == null
                    ? noRotation ? "This picture disallows rotation changes in its DrawingML locks." : null
                    : flipRefusal, flipRefusal, selectionRefusal,
                    selectionRefusal == null
                            ? noResize ? "This picture disallows resizing in its DrawingML locks." : null
                            : selectionRefusal,
                    selectionRefusal == null
                            ? noChangeAspect ? "This picture disallows aspect-ratio changes in its DrawingML locks." : null
                            : selectionRefusal,
                    selectionRefusal == null
                            ? noCrop ? "This picture disallows cropping in its DrawingML locks." : null
                            : selectionRefusal);
        } catch (Exception e) {
            // Any failure while reading locks or effects refuses all six kinds of edit rather than
            // guessing which are safe.
            return new TransformCapabilities("This picture's transform locks or effects are ambiguous.",
                    "This picture's transform locks or effects are ambiguous.",
                    "This picture's object-editing locks are ambiguous.", "This picture's resize locks are ambiguous.",
                    "This picture's aspect-ratio locks are ambiguous.", "This picture's crop locks are ambiguous.");
        }
    }

    /**
     * The local name and the namespace must both match; the namespace is compared exactly, so a
     * null namespace matches only null.
     */
    public static boolean matchesElement(Element element, String localName, String namespace) {
        return DocxXmlUtils.elementNameEquals(localName, element)
                && Intrinsics.areEqual(DocumentUtils.getNamespaceOf(element), namespace);
    }

    /** True for an optionally signed run of zeros. */
    public static boolean isZeroNumber(String value, boolean allowNegative) {
        String trimmed = StringUtils.trim(value).toString();
        // Empty text, text over 32 characters or a lone sign return false. E.g. "-0" passes only
        // with allowNegative, and "+" never passes.
        if (trimmed.length() != 0 && trimmed.length() <= 32) {
            char first = StringUtils.first(trimmed);
            int start;
            if (first != '+') {
                if (first != '-') {
                    start = 0;
                } else {
                    if (!allowNegative) {
                        return false;
                    }
                    start = 1;
                }
            } else {
                start = 1;
            }
            if (start < trimmed.length()) {
                String digits = trimmed.substring(start);
                for (int i = 0; i < digits.length(); i++) {
                    if (digits.charAt(i) != '0') {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True for the default declaration and for any prefixed xmlns: name; other checks skip these
     * attributes.
     */
    public static boolean isNamespaceDeclaration(String name) {
        return Intrinsics.areEqual(name, "xmlns") || StringUtils2.startsWith(name, "xmlns:", false);
    }

    /** Blank text is valid; otherwise at most 1024 code points without controls or unpaired surrogates. */
    public static boolean isValidAccessibilityText(String text) {
        if (text != null && !StringUtils.isBlank(text)) {
            int offset = 0;
            int codePointCount = 0;
            // The first pass counts code points, stepping over a valid surrogate pair as one. E.g.
            // 1024 characters outside the basic plane take 2048 chars but still pass the limit.
            while (offset < text.length()) {
                int step = 2;
                int next;
                if (!Character.isHighSurrogate(text.charAt(offset)) || (next = offset + 1) >= text.length()
                        || !Character.isLowSurrogate(text.charAt(next))) {
                    step = 1;
                }
                offset += step;
                codePointCount++;
            }
            if (codePointCount <= 1024) {
                int codePoint;
                // The second pass refuses lone surrogates, control characters below 32, DEL and
                // the range 127 to 159, and noncharacters whose low 16 bits are FFFE or FFFF. Tabs
                // and line breaks are therefore refused too.
                for (int i = 0; i < text.length(); i += codePoint >= 65536 ? 2 : 1) {
                    char ch = text.charAt(i);
                    if (Character.isHighSurrogate(ch)) {
                        int next = i + 1;
                        if (next >= text.length() || !Character.isLowSurrogate(text.charAt(next))) {
                            return false;
                        }
                    } else if (Character.isLowSurrogate(ch)) {
                        return false;
                    }
                    codePoint = CharUtils.codePointAt(i, text);
                    if (codePoint >= 0 && codePoint < 32 || 127 <= codePoint && codePoint < 160 || codePoint > 1114111) {
                        return false;
                    }
                    int lowBits = 0xffff & codePoint;
                    if (65534 <= lowBits && lowBits < 65536) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Both sides must lie in 1 to 20116800, the same range parseEmu accepts.
     */
    public static boolean isValidExtent(DocxExtent extent) {
        long width = extent.width;
        if (1L <= width && width < 20116801L) {
            long height = extent.height;
            if (1L <= height && height < 20116801L) {
                return true;
            }
        }
        return false;
    }

    /**
     * A full turn is 21600000 units, so valid values run from 0 to 21599999 and a full turn must
     * be written as 0.
     */
    public static boolean isRotationValid(Transform transform) {
        int rotation = transform.rotationUnits;
        return rotation >= 0 && rotation < 21600000;
    }

    /**
     * Like requireSingleChild but allows absence. Matching by local name first means a same-named
     * child in another namespace fails instead of being ignored.
     */
    public static Element findOptionalChild(String localName, String namespace, String message, Element parent) {
        ArrayList children = childElements(parent);
        ArrayList matches = new ArrayList();
        for (Object child : children) {
            if (DocxXmlUtils.elementNameEquals(localName, (Element) child)) {
                matches.add(child);
            }
        }
        if (matches.size() <= 1) {
            Element match = (Element) CollectionUtils.singleOrNull(matches);
            if (match == null || Intrinsics.areEqual(DocumentUtils.getNamespaceOf(match), namespace)) {
                return (Element) CollectionUtils.singleOrNull(matches);
            }
        }
        fail(message);
        throw null;
    }

    /** Value of the unprefixed attribute, or null when absent. */
    public static String attributeValue(String name, Element element) {
        NamedNodeMap attributes = OfficeUtils.attributesOf(element);
        int length = attributes.getLength();
        String value = null;
        boolean found = false;
        for (int i = 0; i < length; i++) {
            Node attribute = attributes.item(i);
            if (DocxXmlUtils.attributeNameEquals(attribute, name)) {
                // A prefixed or namespaced match, or a second match, fails. The value is returned
                // raw, untrimmed and possibly empty.
                if (StringUtils.containsChar(attribute.getNodeName(), ':')
                        || DocumentUtils.resolveQualifiedNamespace(attribute.getNodeName(), element) != null || found) {
                    fail(OoxmlDom.localName(element.getTagName()) + " has an ambiguous " + name + " attribute.");
                    throw null;
                }
                value = OfficeUtils.nodeValueOrEmpty(attribute);
                found = true;
            }
        }
        return value;
    }

    /** Parses a signed integer, or a percentage with up to three decimals scaled by 1000. */
    public static Integer parseOfficeInteger(String text) {
        // Text over 16 characters returns null before any parsing.
        if (text.length() <= 16) {
            boolean percent = StringUtils.endsWith(text, '%');
            // A plain value must be an optional sign followed by at least one digit before it is
            // handed to toIntOrNull; whitespace or decimals give null.
            if (!percent) {
                boolean digitsOnly = false;
                if (text.length() != 0) {
                    int start = text.charAt(0) != '-' && text.charAt(0) != '+' ? 0 : 1;
                    if (start < text.length()) {
                        String digits = text.substring(start);
                        digitsOnly = true;
                        for (int i = 0; i < digits.length(); i++) {
                            char ch = digits.charAt(i);
                            if ('0' > ch || ch >= ':') {
                                digitsOnly = false;
                                break;
                            }
                        }
                    }
                }
                if (digitsOnly) {
                    return StringUtils2.toIntOrNull(text);
                }
            } else {
                // Percent values are scaled by 1000 with exact decimal arithmetic. "12.5%" gives
                // 12000 + 500 = 12500, and "-0.25%" gives -250. Digits beyond the third decimal
                // must be zeros, so "1.0004%" returns null.
                String number = StringUtils.dropLast(1, text);
                if (number.length() != 0) {
                    boolean negative = number.charAt(0) == '-';
                    String unsigned = number.substring(number.charAt(0) != '-' && number.charAt(0) != '+' ? 0 : 1);
                    if (unsigned.length() != 0) {
                        int dots = 0;
                        for (int i = 0; i < unsigned.length(); i++) {
                            if (unsigned.charAt(i) == '.') {
                                dots++;
                            }
                        }
                        if (dots <= 1) {
                            int dot = StringUtils.indexOf(unsigned, '.', 0, false, 6);
                            String whole;
                            if (dot < 0) {
                                whole = unsigned;
                            } else {
                                whole = unsigned.substring(0, dot);
                            }
                            String fraction;
                            if (dot < 0) {
                                fraction = "";
                            } else {
                                fraction = InlineHelpers.substringFrom(dot, 1, unsigned, "substring(...)");
                            }
                            // A number with neither whole nor fractional digits, such as "%" or
                            // ".%" after the sign, returns null.
                            if (whole.length() != 0 || fraction.length() != 0) {
                                for (int i = 0; i < whole.length(); i++) {
                                    char ch = whole.charAt(i);
                                    if ('0' > ch || ch >= ':') {
                                        return null;
                                    }
                                }
                                for (int i = 0; i < fraction.length(); i++) {
                                    char ch = fraction.charAt(i);
                                    if ('0' > ch || ch >= ':') {
                                        return null;
                                    }
                                }
                                String extraDigits = StringUtils.drop(3, fraction);
                                for (int i = 0; i < extraDigits.length(); i++) {
                                    if (extraDigits.charAt(i) != '0') {
                                        return null;
                                    }
                                }
                                OfficeDecimal scaled = DecimalFactory.parse(whole.length() == 0 ? "0" : whole)
                                        .multiply(DecimalFactory.of(1000L));
                                String thousandths = StringUtils.padEnd('0', 3, StringUtils.take(3, fraction));
                                OfficeDecimal total = scaled.add(
                                        DecimalFactory.parse(thousandths.length() != 0 ? thousandths : "0"));
                                if (negative) {
                                    BigDecimal negated = total.value.negate();
                                    total = new OfficeDecimal(negated);
                                }
                                // A scaled total outside the int range returns null rather than
                                // overflowing.
                                if (total.compareTo(DecimalFactory.of(-2147483648L)) < 0
                                        || total.compareTo(DecimalFactory.of(2147483647L)) > 0) {
                                    total = null;
                                }
                                if (total != null) {
                                    return Integer.parseInt(total.toPlainString());
                                }
                                return null;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Accepts only 0, 1, false and true after trimming, with case significant. A null value means
     * false, while text over 32 characters or any other value fails.
     */
    public static boolean parseBoolean(int index, String value, String label) {
        if (value != null) {
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed.length() > 32) {
                fail("Inline picture " + (index + 1) + " has an oversized " + label + " value.");
                throw null;
            }
            switch (trimmed) {
                case "0":
                case "false":
                    return false;
                case "1":
                case "true":
                    return true;
                default:
                    break;
            }
            fail("Inline picture " + (index + 1) + " has an invalid " + label + " value.");
            throw null;
        }
        return false;
    }

    /**
     * Only plain digits are allowed, with no sign or spaces, and the value must be 1 to 20116800.
     * Zero, empty text or an overlong number return null.
     */
    public static Long parseEmu(String text) {
        if (text.length() != 0) {
            for (int i = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                if ('0' > ch || ch >= ':') {
                    return null;
                }
            }
            Long value = StringUtils2.toLongOrNull(text);
            if (value != null) {
                long longValue = value.longValue();
                if (1L <= longValue && longValue < 20116801L) {
                    return value;
                }
            }
        }
        return null;
    }

    /** Turns the picture by a quarter turn and clears both flips. */
    public static Transform rotateQuarter(Transform transform, boolean clockwise) {
        if (!isRotationValid(transform)) {
            return null;
        }
        int step = clockwise ? 5400000 : -5400000;
        // floorMod keeps the result in range. 0 turned counter-clockwise gives -5400000, folded to
        // 16200000; 16200000 turned clockwise gives 21600000, folded to 0.
        int rotation = Math.floorMod(transform.rotationUnits + step, 21600000);
        return Transform.copy(transform, rotation, false, false, 6);
    }

    /**
     * A missing side means no crop. Otherwise the value goes through parseOfficeInteger, and
     * unreadable text fails with the side named in the message.
     */
    public static final int parseCrop(int index, String value, String side) {
        if (value == null) {
            return 0;
        }
        Integer crop = parseOfficeInteger(value);
        if (crop == null) {
            fail("Inline picture " + (index + 1) + " has an invalid " + side + " crop value.");
            throw null;
        }
        return crop;
    }

    /** The only target at the locator, or null when there is none or more than one. */
    private static DrawingTarget singleTarget(ArrayList targets, DocxDrawingLocator locator) {
        DrawingTarget found = null;
        boolean matched = false;
        for (Object item : targets) {
            DrawingTarget target = (DrawingTarget) item;
            if (!target.picture.locator.equals(locator)) {
                continue;
            }
            if (matched) {
                return null;
            }
            found = target;
            matched = true;
        }
        return found;
    }

    /** The only element with the local name, or null when there is none or more than one. */
    private static Element singleNamed(ArrayList elements, String localName) {
        Element found = null;
        boolean matched = false;
        for (Object item : elements) {
            Element element = (Element) item;
            if (!DocxXmlUtils.elementNameEquals(localName, element)) {
                continue;
            }
            if (matched) {
                return null;
            }
            found = element;
            matched = true;
        }
        return found;
    }

    /**
     * The generic cast lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw at the call site, although the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
