/*
 * Inspects and edits inline pictures in a Word .docx main document, and accepts only pictures
 * whose markup has one narrow, fully checked shape. loadInlinePictureInventory parses
 * word/document.xml, turns each acceptable drawing into a PictureTarget through parseInlinePicture
 * and its validators, and hashes the package state into a token. The resize, rotate and delete
 * methods require the caller's token to match a fresh inventory, change the live DOM, re-parse the
 * serialized XML to confirm that only the intended change happened, and rewrite the ZIP in memory.
 * They then re-open the produced bytes from a temporary file for a final check, and any exception
 * along the way turns the edit into a null result.
 */
package docx;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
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

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.DispatchFunction;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.ListUtils;
import collections.MapAccess;
import app.kotlin.collections.MapsKt;
import comparison.ComparisonUtils;
import errors.IllegalStateError;
import files.FileUtils;
import format.Messages;
import postscript.AppContainerProvider;
import lists.ResultUtils;
import messages.Strings;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ooxml.ZipWriter;
import app.util.Intrinsics;
import app.util.Reflection;
import app.util.StringBuilderList;
import sequences.Sequences;
import sets.ButtonKt;
import app.opener.StringHelper;
import text.Charsets;
import kotlin.text.Regex;
import text.StringUtils;
import text.StringUtils2;
import kotlin.Pair;
import viewer.ViewerUtils;

/**
 * Every member is static and the only fields are constants, so each call works only on the package
 * it opens and the DOM it parses for that call.
 */
public final class InlinePictureEditor {
    /**
     * Direct run children allowed beside a drawing. parseInlinePicture refuses a run holding
     * anything else, such as text, so resizing or removing the drawing cannot touch other content
     * in the same run.
     */
    public static final Set<String> ALLOWED_RUN_CHILDREN = ArrayUtils.setOf(new String[]{"rPr", "drawing"});

    /**
     * Local names of the four rectangle edges. They are shared by the stretch fill-rectangle check
     * and the source-rectangle (crop) check.
     */
    public static final Set<String> RECT_EDGE_NAMES = ArrayUtils.setOf(new String[]{"l", "t", "r", "b"});

    /**
     * Values accepted for the blip cstate attribute after trimming. Any other value, or a second
     * cstate attribute, makes the image-reference attributes unsupported.
     */
    public static final Set<String> ALLOWED_COMPRESSION_STATES = ArrayUtils.setOf(new String[]{"email", "screen",
            "print", "hqprint", "none"});

    /**
     * Shape bwMode values accepted by validateShapeProperties after trimming. Any other value
     * fails as a color mode that is not rendered.
     */
    public static final Set<String> ALLOWED_BW_MODES = ArrayUtils.setOf(new String[]{"auto", "clr"});

    /**
     * Full-match pattern for signed percentage adjustments: an optional minus, 0 to 100 with at
     * most two decimals, then a percent sign. "-12.5%" and "100.25%" match; the second still fails
     * the later range check. "150%" and "+5%" do not match, because only a minus sign is allowed.
     */
    public static final Regex STRICT_SIGNED_PERCENTAGE_PATTERN =
            new Regex("-?(?:100|[0-9][0-9]?)(?:\\.[0-9]{1,2})?%");

    /**
     * Full-match pattern for unsigned percentage adjustments: digits, an optional fraction and a
     * percent sign, with no sign. "250.75%" matches here, and parseAdjustment applies the numeric
     * bounds afterwards.
     */
    public static final Regex STRICT_UNSIGNED_PERCENTAGE_PATTERN =
            new Regex("[0-9]+(?:\\.[0-9]+)?%");

    /**
     * URI set for transitional documents. loadInlinePictureInventory picks this family when the
     * root element is in the transitional Word namespace. From then on, every namespace,
     * relationship-type and graphic-data URI comparison for that document uses the chosen family.
     */
    public static final RelationshipFlavor TRANSITIONAL_NAMESPACES =
            new RelationshipFlavor("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
                    "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing",
                    "http://schemas.openxmlformats.org/drawingml/2006/main",
                    "http://schemas.openxmlformats.org/drawingml/2006/picture",
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships",
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument",
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships/image");

    /**
     * URI set for strict documents, chosen when the root element is in the strict Word namespace.
     * A strict family also switches adjustment parsing to strict percentages and changes the model
     * version recorded in each descriptor.
     */
    public static final RelationshipFlavor STRICT_NAMESPACES =
            new RelationshipFlavor("http://purl.oclc.org/ooxml/wordprocessingml/main",
                    "http://purl.oclc.org/ooxml/drawingml/wordprocessingDrawing",
                    "http://purl.oclc.org/ooxml/drawingml/main",
                    "http://purl.oclc.org/ooxml/drawingml/picture",
                    "http://purl.oclc.org/ooxml/officeDocument/relationships",
                    "http://purl.oclc.org/ooxml/officeDocument/relationships/officeDocument",
                    "http://purl.oclc.org/ooxml/officeDocument/relationships/image");

    /**
     * Runs a read-only inventory and converts it with toReport. The package is closed on success,
     * or through Closeables.closeFinally before the exception is rethrown. An Exception becomes a
     * FailedResult2 whose text is the exception message, else the exception class's simple name,
     * else a fixed fallback, so a broken package yields a result object instead of a throw.
     */
    public static DocxElement2 inspectInlinePictures(File file) {
        Exception failure;
        try {
            OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
            InventoryReport report;
            try {
                report = loadInlinePictureInventory(pkg, null).toReport();
            } catch (Throwable thrown) {
                Closeables.closeFinally(pkg, thrown);
                throw thrown;
            }
            // Reached only on success; on failure the catch above has already closed the package
            // before rethrowing.
            pkg.close();
            return report;
        } catch (Exception ex) {
            failure = ex;
        }
        // The fallback chain keeps the failure text non-empty even for exceptions created without
        // a message.
        String message = failure.getMessage();
        if (message == null) {
            message = Reflection.kotlinClass(failure.getClass()).simpleName();
            if (message == null) {
                message = "unknown package error";
            }
        }
        return new FailedResult2("Inline pictures could not be inspected safely: ".concat(message));
    }

    /**
     * Sets one picture's size and its descr/title text in a single edit. Returns the new package
     * bytes, the unchanged source bytes when nothing would change, or null for rejected input or
     * any failure. The locator selects the picture, and inventoryToken must equal the token of a
     * fresh inventory, so an edit prepared against an older state of the file is refused instead
     * of landing on a different drawing.
     */
    public static byte[] resizeInlinePicture(
            File source,
            FileIndexKey locator,
            String inventoryToken,
            ItemCurrent properties
    ) {
        Extent extent = properties.extent;
        // Cheap checks before any I/O. A negative index or a blank relationship ID can never equal
        // a parsed locator, and a blank token can never equal a digest string.
        if (locator.index < 0 || StringUtils.isBlank(locator.relId) || StringUtils.isBlank(inventoryToken)) {
            return null;
        }

        // Builds the validated request. The extent must pass isValidExtent and both texts must
        // pass isValidXmlText. Blank or whitespace-only text becomes null, which later means the
        // attribute is removed. OptionalText separates "invalid" (a null wrapper) from "no text"
        // (a wrapper holding null). A width of 0 or a title containing a tab leaves requested
        // null, and the method returns null.
        ItemCurrent requested = null;
        if (isValidExtent(extent)) {
            String descr = properties.descr;
            OptionalText checkedDescr = isValidXmlText(descr)
                    ? new OptionalText(descr == null || StringUtils.isBlank(descr) ? null : descr)
                    : null;
            if (checkedDescr != null) {
                String title = properties.title;
                OptionalText checkedTitle = isValidXmlText(title)
                        ? new OptionalText(title == null || StringUtils.isBlank(title) ? null : title)
                        : null;
                if (checkedTitle != null) {
                    requested = new ItemCurrent(extent, checkedDescr.text, checkedTitle.text);
                }
            }
        }
        if (requested == null) {
            return null;
        }

        String validTitle = requested.title;
        String validDescr = requested.descr;
        Extent requestedExtent = requested.extent;
        long newWidth = requestedExtent.width;
        long newHeight = requestedExtent.height;

        // Opening failures return null directly; nothing has been allocated that needs closing
        // yet.
        OoxmlPackage pkg;
        try {
            pkg = PackageOpener.open(14, source, null, null);
        } catch (Exception ex) {
            return null;
        }

        // From here on, every exception becomes null through the outer catch: the fail calls,
        // serialization and rewrite errors, and the verification run after the package is closed.
        try {
            boolean unchanged;
            byte[] result;
            Transform transform = null;
            Crop crop = null;
            Adjustments adjustments = null;
            try {
                Inventory2 inventory = loadInlinePictureInventory(pkg, null);
                List<PictureTarget> targets = inventory.targets;

                // The token covers the main part path, the relationships and every drawing's
                // markup, so any change since the caller took its inventory fails here.
                if (!Intrinsics.areEqual(inventory.token, inventoryToken))
                    fail("The inline-picture inventory changed.");

                // Locator lookup that demands uniqueness. A second match clears the result and
                // stops the loop, so duplicate locators are handled like a missing picture.
                PictureTarget matched = null;
                boolean foundMatch = false;
                for (PictureTarget candidate : targets) {
                    if (candidate.picture.locator.equals(locator)) {
                        if (!foundMatch) {
                            matched = candidate;
                            foundMatch = true;
                        } else {
                            matched = null;
                            break;
                        }
                    }
                }
                PictureTarget target = matched;

                if (target == null)
                    fail("The selected inline picture is no longer available.");

                PictureDescriptor picture = target.picture;
                crop = picture.crop;
                transform = picture.transform;
                ItemCurrent original = picture.properties;
                LockRestrictions transformCapabilities = picture.transformCapabilities;

                // objectLock is checked before the no-op test, so a picture with an object lock
                // refuses even an edit that only touches the accessibility text.
                String objectLock = transformCapabilities.objectLock;
                if (objectLock != null) {
                    fail(objectLock != null ? objectLock : "The selected inline picture is locked against object editing.");
                }

                // Resize and aspect locks apply only when the size really changes, so a text-only
                // edit still succeeds on a picture that forbids resizing.
                if (!original.extent.equals(requestedExtent)) {
                    String resizeLock = transformCapabilities.resizeLock;
                    if (resizeLock != null) {
                        fail(resizeLock != null ? resizeLock : "The selected inline picture disallows resizing.");
                    }
                    Extent descriptorExtent = original.extent;
                    // The aspect ratio is compared by cross-multiplication in BigInteger, so
                    // neither division rounding nor long overflow can hide a change. Going from
                    // 200x100 to 400x200 gives 200*200 = 400*100, which passes. Going from 200x100
                    // to 400x300 gives 60000 against 40000, which consults aspectLock.
                    if (!Intrinsics.areEqual(BigInteger.valueOf(descriptorExtent.width).multiply(BigInteger.valueOf(newHeight)),
                            BigInteger.valueOf(newWidth).multiply(BigInteger.valueOf(descriptorExtent.height)))) {
                        String aspectLock = transformCapabilities.aspectLock;
                        if (aspectLock != null) {
                            fail(aspectLock != null ? aspectLock : "The selected inline picture disallows aspect-ratio changes.");
                        }
                    }
                }
                // Captured, like crop and transform, so that the post-close verification can
                // require these values to be unchanged in the produced package.
                adjustments = picture.adjustments;

                // The no-op test compares both the parsed properties and the raw attribute text. A
                // descr made only of spaces parses to null and so equals a null request, but
                // sameOptionalValue("   ", null) is false, so the edit still runs and removes the
                // blank attribute.
                boolean noOperation = original.equals(requested)
                        && sameOptionalValue(target.rawAlternativeText, validDescr)
                        && sameOptionalValue(target.rawTitle, validTitle);

                if (noOperation) {
                    // Nothing to write, so the original bytes are returned and the verification
                    // after closing is skipped.
                    result = FileUtils.readBytes(source);
                    unchanged = true;
                } else {
                    // Both the Word extent and the DrawingML ext get the same size, because
                    // parseInlinePicture refuses a picture whose two sizes disagree, and the
                    // round-trip below would then lose the picture.
                    Element wordExtent = target.wordExtent;
                    wordExtent.setAttribute("cx", String.valueOf(newWidth));
                    wordExtent.setAttribute("cy", String.valueOf(newHeight));
                    Element pictureExtent = target.pictureExtent;
                    pictureExtent.setAttribute("cx", String.valueOf(newWidth));
                    pictureExtent.setAttribute("cy", String.valueOf(newHeight));

                    Element documentProperties = target.documentProperties;
                    // Each attribute is removed first and set again only when a value exists, so
                    // clearing the text removes the attribute instead of leaving an empty one.
                    documentProperties.removeAttribute("descr");
                    if (validDescr != null)
                        documentProperties.setAttribute("descr", validDescr);
                    documentProperties.removeAttribute("title");
                    if (validTitle != null)
                        documentProperties.setAttribute("title", validTitle);

                    // The edited DOM is serialized and the full inventory runs again on that text
                    // against the same package. The edit is therefore judged by exactly the rules
                    // that accepted the picture in the first place.
                    String updatedXml = XmlDom.serialize(inventory.document);
                    List<PictureTarget> reTargets = loadInlinePictureInventory(pkg, updatedXml).targets;
                    PictureTarget reTarget = null;
                    boolean reFound = false;
                    for (PictureTarget t : reTargets) {
                        if (t.picture.locator.equals(locator)) {
                            if (!reFound) {
                                reTarget = t;
                                reFound = true;
                            } else {
                                reTarget = null;
                                break;
                            }
                        }
                    }

                    // A picture that no longer passes parseInlinePicture after the edit, or whose
                    // locator is now duplicated, ends the edit here.
                    if (reTarget == null)
                        fail("The edited inline picture could not be re-inspected.");

                    PictureDescriptor rePicture = reTarget.picture;
                    // The re-parsed picture must show exactly the requested properties with
                    // transform, crop and adjustments unchanged. hasCanonicalProperties is the
                    // target's own check on how the written attributes serialized.
                    if (!rePicture.properties.equals(requested)
                            || !rePicture.transform.equals(transform)
                            || !rePicture.crop.equals(crop)
                            || !Intrinsics.areEqual(rePicture.adjustments, picture.adjustments)
                            || !reTarget.hasCanonicalProperties())
                        fail("The edited inline-picture properties did not round-trip exactly.");

                    // The locator lists from before and after must be equal in order. This shows
                    // the edit neither dropped another picture from the inventory nor shifted any
                    // drawing index.
                    ArrayList<FileIndexKey> reLocators = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(reTargets, 10));
                    for (PictureTarget t : reTargets) {
                        reLocators.add(t.picture.locator);
                    }

                    ArrayList<FileIndexKey> originalLocators = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(targets, 10));
                    for (PictureTarget t : targets) {
                        originalLocators.add(t.picture.locator);
                    }
                    if (!reLocators.equals(originalLocators))
                        fail("The inline-picture inventory changed during serialization.");

                    // The output is built in memory by copying the source ZIP with only
                    // word/document.xml replaced by the UTF-8 bytes of the edited XML.
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] replacement = updatedXml.getBytes(Charsets.UTF_8);
                    ZipWriter.rewrite(source, out,
                            MapsKt.mapOf(new kotlin.Pair("word/document.xml", replacement)), null,
                            null, false, false, 120);
                    result = out.toByteArray();
                    unchanged = false;
                }
            } catch (Throwable thrown) {
                Closeables.closeFinally(pkg, thrown);
                throw thrown;
            }
            // The package is closed before verification, which re-opens the produced bytes
            // independently from a temporary file.
            pkg.close();

            if (!unchanged) {
                // Verification runs only when bytes were rewritten, and it throws on mismatch. The
                // outer catch turns that into null, so unverified output is never returned.
                verifyResizedPackage(result, locator, requested, transform, crop, adjustments);
            }
            return result;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Replaces one picture's rotation and flips with the given Transform, using the same token,
     * unique-locator and round-trip rules as resizeInlinePicture. The request's rotationUnits must
     * already lie in 0 to 21,599,999, one full turn in DrawingML angle units, so values produced
     * by quarterTurn are valid input. Returns new bytes, the source bytes for an unchanged
     * transform, or null.
     */
    public static byte[] rotateInlinePicture(
            File source,
            FileIndexKey locator,
            String inventoryToken,
            Transform transform
    ) {
        boolean flipV = transform.flipVertical;
        boolean flipH = transform.flipHorizontal;
        int rotationUnits = transform.rotationUnits;

        // isValidRotation refuses a non-normalized request before any I/O. For example, -5,400,000
        // must be passed as 16,200,000.
        if (locator.index < 0 || StringUtils.isBlank(locator.relId) || StringUtils.isBlank(inventoryToken) || !isValidRotation(transform)) {
            return null;
        }

        OoxmlPackage pkg;
        try {
            pkg = PackageOpener.open(14, source, null, null);
        } catch (Exception ex) {
            return null;
        }

        try {
            boolean unchanged;
            byte[] result;
            ArrayList<PictureDescriptor> expectedPictures = null;
            try {
                Inventory2 inventory = loadInlinePictureInventory(pkg, null);
                List<PictureTarget> targets = inventory.targets;

                if (!Intrinsics.areEqual(inventory.token, inventoryToken))
                    fail("The inline-picture inventory changed.");

                PictureTarget matched = null;
                boolean foundMatch = false;
                for (PictureTarget candidate : targets) {
                    if (candidate.picture.locator.equals(locator)) {
                        if (!foundMatch) {
                            matched = candidate;
                            foundMatch = true;
                        } else {
                            matched = null;
                            break;
                        }
                    }
                }
                PictureTarget target = matched;

                if (target == null)
                    fail("The selected inline picture is no longer available.");

                PictureDescriptor picture = target.picture;
                LockRestrictions capabilities = picture.transformCapabilities;
                Transform existingTransform = picture.transform;

                // An equal transform returns the source bytes before any lock is consulted, so a
                // no-op succeeds even on a locked picture.
                if (existingTransform.equals(transform)) {
                    result = FileUtils.readBytes(source);
                    unchanged = true;
                } else {
                    // Rotation and flip locks are checked only for the part that changes, so a
                    // flip-only change ignores rotationLock and a rotation-only change ignores
                    // flipLock.
                    if (existingTransform.rotationUnits != rotationUnits) {
                        String rotationLock = capabilities.rotationLock;
                        if (rotationLock != null) {
                            fail(rotationLock != null ? rotationLock : "Picture rotation is locked.");
                        }
                    }

                    if (existingTransform.flipHorizontal != flipH
                            || existingTransform.flipVertical != flipV) {
                        String flipLock = capabilities.flipLock;
                        if (flipLock != null) {
                            fail(flipLock != null ? flipLock : "Picture flipping is locked.");
                        }
                    }

                    // The three attributes are cleared and written back in canonical form: rot
                    // only when non-zero and flips only as "1". A rotation back to 0 with no flips
                    // therefore leaves an xfrm without those attributes.
                    Element transformElement = target.pictureTransform;
                    transformElement.removeAttribute("rot");
                    transformElement.removeAttribute("flipH");
                    transformElement.removeAttribute("flipV");
                    if (rotationUnits != 0)
                        transformElement.setAttribute("rot", String.valueOf(rotationUnits));
                    if (flipH)
                        transformElement.setAttribute("flipH", "1");
                    if (flipV)
                        transformElement.setAttribute("flipV", "1");

                    String updatedXml = XmlDom.serialize(inventory.document);
                    // The serialized XML is re-inventoried against the same package, so the
                    // transform is judged by the same parser that accepted the picture.
                    List<PictureTarget> reTargets = loadInlinePictureInventory(pkg, updatedXml).targets;

                    // The expected inventory after the edit is every descriptor from before, with
                    // only the target's replaced by a copy that carries the new transform.
                    // Comparing the whole list catches any side effect on another picture or on
                    // the order of pictures.
                    expectedPictures = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(targets, 10));
                    for (PictureTarget t : targets) {
                        PictureDescriptor p = t.picture;
                        if (p.locator.equals(locator)) {
                            p = PictureDescriptor.copy(p, null, transform, 247);
                        }
                        expectedPictures.add(p);
                    }

                    ArrayList<PictureDescriptor> rePictures = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(reTargets, 10));
                    for (PictureTarget t : reTargets) {
                        rePictures.add(t.picture);
                    }

                    // List equality covers every other descriptor field as well, so a change to
                    // size, crop or adjustments introduced by serialization also fails here.
                    if (!rePictures.equals(expectedPictures))
                        fail("The inline-picture inventory changed during transform serialization.");

                    PictureTarget reTarget = null;
                    boolean reFound = false;
                    for (PictureTarget t : reTargets) {
                        if (t.picture.locator.equals(locator)) {
                            if (!reFound) {
                                reTarget = t;
                                reFound = true;
                            } else {
                                reTarget = null;
                                break;
                            }
                        }
                    }

                    if (reTarget == null)
                        fail("The transformed inline picture could not be re-inspected.");

                    // matchesFlipsAndRotation is the target's own check that its raw rot and flip
                    // attributes are in the canonical form written above.
                    if (!reTarget.matchesFlipsAndRotation())
                        fail("The inline-picture transform did not serialize canonically.");

                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] replacement = updatedXml.getBytes(Charsets.UTF_8);
                    ZipWriter.rewrite(source, out,
                            MapsKt.mapOf(new kotlin.Pair("word/document.xml", replacement)), null,
                            null, false, false, 120);
                    result = out.toByteArray();
                    unchanged = false;
                }
            } catch (Throwable thrown) {
                Closeables.closeFinally(pkg, thrown);
                throw thrown;
            }
            pkg.close();

            if (!unchanged) {
                // expectedPictures is non-null here, because verification runs only on the branch
                // that built it.
                verifyTransformedPackage(result, locator, transform, expectedPictures);
            }
            return result;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Removes one inline picture's drawing element from word/document.xml and returns the new
     * package bytes, or null on any failure. Unlike the other edits there is no no-op branch, so a
     * successful call always runs verifyDeletedPackage on its output before returning.
     */
    public static byte[] deleteInlinePicture(
            File source,
            FileIndexKey locator,
            String inventoryToken
    ) {
        if (locator.index < 0 || StringUtils.isBlank(locator.relId) || StringUtils.isBlank(inventoryToken)) {
            return null;
        }

        OoxmlPackage pkg;
        try {
            pkg = PackageOpener.open(14, source, null, null);
        } catch (Exception ex) {
            return null;
        }

        try {
            int newDrawingCount;
            List expectedRemaining;
            byte[] result;
            try {
                Inventory2 inventory = loadInlinePictureInventory(pkg, null);
                List<PictureTarget> targets = inventory.targets;

                if (!Intrinsics.areEqual(inventory.token, inventoryToken))
                    fail("The inline-picture inventory changed.");

                PictureTarget matched = null;
                boolean found = false;
                for (PictureTarget candidate : targets) {
                    if (candidate.picture.locator.equals(locator)) {
                        if (!found) {
                            matched = candidate;
                            found = true;
                        } else {
                            matched = null;
                            break;
                        }
                    }
                }
                PictureTarget target = matched;

                if (target == null)
                    fail("The selected inline picture is no longer available.");

                Node drawing = target.drawing;
                // Deletion is refused when objectLock is set, which covers non-selectable pictures
                // and pictures whose locks could not be parsed.
                String objectLock = target.picture.transformCapabilities.objectLock;
                if (objectLock != null) {
                    fail(objectLock != null ? objectLock : "The selected inline picture is locked against object editing.");
                }

                // rawDrawingCount counts every Word-namespace drawing, including ones that failed
                // parsing, so after deletion exactly one fewer is expected. The recount after
                // re-parsing catches a removal that took away more or less than one drawing.
                newDrawingCount = inventory.rawDrawingCount - 1;
                if (newDrawingCount < 0)
                    fail("The inline-picture drawing count is invalid.");

                // The expected descriptors of the remaining pictures are built from the current
                // targets and materialized into a list now, before the DOM changes. The re-parsed
                // inventory and the verified package must both equal this list exactly.
                expectedRemaining = Sequences.toList(
                        Sequences.map(
                                Sequences.map(
                                        Sequences.filter(ListUtils.asSequence(targets), new DispatchFunction(29, target)),
                                        DescriptorMapper.INSTANCE
                                ),
                                new ActionFunction(0, locator)
                        )
                );

                // Only the drawing element is detached. Its run, including any rPr, stays in the
                // paragraph.
                Node parent = drawing.getParentNode();
                if (parent == null)
                    fail("The selected inline picture has no authoritative parent.");
                parent.removeChild(drawing);

                String updatedXml = XmlDom.serialize(inventory.document);
                Inventory2 reinventory = loadInlinePictureInventory(pkg, updatedXml);
                // The count is compared first, then the descriptors, so a drawing that vanished
                // from the unparsed set is also caught, not only changes among parsed pictures.
                if (reinventory.rawDrawingCount != newDrawingCount)
                    fail("The remaining inline-picture inventory changed during deletion.");

                List<PictureTarget> reTargets = reinventory.targets;
                ArrayList<PictureDescriptor> rePictures = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(reTargets, 10));
                for (PictureTarget t : reTargets) {
                    rePictures.add(t.picture);
                }
                if (!rePictures.equals(expectedRemaining))
                    fail("The remaining inline-picture inventory changed during deletion.");

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] replacement = updatedXml.getBytes(Charsets.UTF_8);
                ZipWriter.rewrite(source, out,
                        MapsKt.mapOf(new kotlin.Pair("word/document.xml", replacement)), null,
                        null, false, false, 120);
                result = out.toByteArray();
            } catch (Throwable thrown) {
                Closeables.closeFinally(pkg, thrown);
                throw thrown;
            }
            pkg.close();

            // Verification re-opens the produced bytes from a temporary file and checks both the
            // raw drawing count and the remaining descriptors.
            verifyDeletedPackage(result, expectedRemaining, newDrawingCount);
            return result;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Builds the picture inventory of the package's main document. When overrideDocument is
     * non-null, that text replaces the stored part, while parts and relationships still come from
     * the package; this is how edits re-check their serialized XML. Structural problems throw for
     * the whole document, but a drawing that fails parseInlinePicture is only left out of the
     * targets. The result holds the live DOM that edits change, the unmodifiable targets, the
     * token and the count of Word-namespace drawings.
     */
    public static Inventory2 loadInlinePictureInventory(OoxmlPackage pkg, String overrideDocument) {
        try {
            // Part names are compared after FileNames.foldPartName. Two names that fold to the
            // same value make the package ambiguous, and it is refused outright.
            HashSet<String> partPaths = new HashSet<>();
            for (String part : (ArrayList<String>) OoxmlPackage.listPartNames(pkg, null, null, 3)) {
                if (!partPaths.add(FileNames.foldPartName(part)))
                    fail("The package contains ambiguous duplicate part names.");
            }

            StoryPart mainPart = WordStoryResolver.mainStory(pkg, null).part;
            String mainPath = mainPart.path;
            // Edits always write the result back to word/document.xml, so a package whose main
            // story lives at another path is refused instead of being rewritten at the wrong path.
            if (!Intrinsics.areEqual(mainPath, "word/document.xml"))
                fail("Inline-picture properties require the conventional word/document.xml main part.");

            // With an override, the stored part is not read at all. Only the relationship lookups
            // below still consult the package.
            String xml = overrideDocument == null
                    ? WordStoryResolver.readPartText(pkg, mainPart, null, 12)
                    : overrideDocument;

            Document dom = XmlDom.parse(xml);
            if (dom == null)
                fail("The Word main part is malformed.");
            Element root = dom.getDocumentElement();
            if (root == null)
                fail("The Word main part has no root element.");
            // The root's local name must be document. Its namespace then decides between the
            // transitional and strict families.
            if (!StringHelper.hasLocalName(root, "getTagName(...)", ':', "document"))
                fail("The Word main part has the wrong root element.");

            // The root's namespace fixes the family for everything that follows. A strict root
            // with transitional drawing markup therefore fails the per-element namespace checks
            // later.
            String namespace = XmlNodes.namespaceOf(root);
            RelationshipFlavor family;
            if (Intrinsics.areEqual(namespace, "http://schemas.openxmlformats.org/wordprocessingml/2006/main")) {
                family = TRANSITIONAL_NAMESPACES;
            } else {
                if (!Intrinsics.areEqual(namespace, "http://purl.oclc.org/ooxml/wordprocessingml/main")) {
                    fail("The Word main part has the wrong namespace.");
                    throw null;
                }
                family = STRICT_NAMESPACES;
            }

            OoxmlRelationship officeRelationship;
            // Without a root relationships part no cross-check is possible; officeRelationship
            // stays null and is also left out of the token. When the part exists, exactly one
            // officeDocument relationship of either family must exist (singleOrNull gives null for
            // none or several), its type must match the chosen family, and it must resolve to the
            // main part.
            if (!pkg.hasPart("_rels/.rels")) {
                officeRelationship = null;
            } else {
                ArrayList<OoxmlRelationship> matchingOffice = new ArrayList<>();
                for (Object item : WordStoryResolver.relationships(pkg, "")) {
                    OoxmlRelationship r = (OoxmlRelationship) item;
                    if (Intrinsics.areEqual(r.type, TRANSITIONAL_NAMESPACES.officeDocumentRelationship)
                            || Intrinsics.areEqual(r.type, STRICT_NAMESPACES.officeDocumentRelationship)) {
                        matchingOffice.add(r);
                    }
                }
                officeRelationship = (OoxmlRelationship) ListUtils.singleOrNull(matchingOffice);
                if (officeRelationship == null)
                    fail("The package has an ambiguous Office document relationship.");
                if (!Intrinsics.areEqual(officeRelationship.type, family.officeDocumentRelationship)
                        || !Intrinsics.areEqual(officeRelationship.resolvedTarget, mainPath))
                    fail("The Office document relationship does not match the Word namespace family.");
            }

            if (XmlNodes.hasAmbiguousAttributes(root))
                fail("The Word main part has ambiguous Word attributes.");

            // Every element the descendant search returns for "body" must be the Word body and a
            // direct child of the root, and there must be exactly one. That body later decides
            // whether a paragraph sits directly in the body or in table cells under it.
            ArrayList<Element> bodies = XmlDom.descendants(root, "body");
            for (Element candidateBody : bodies) {
                if (!isElementNamed(candidateBody, "body", family.word)
                        || candidateBody.getParentNode() != root)
                    fail("The Word main part has an ambiguous body structure.");
            }
            Element body = (Element) ListUtils.singleOrNull(bodies);
            if (body == null)
                fail("The Word main part must contain exactly one body.");

            List storyRelatedRelationships = WordStoryResolver.relationships(pkg, mainPath);
            // The limit is applied before namespace filtering, which caps the work per document at
            // 4096 drawing elements of any namespace.
            ArrayList<Element> candidates = XmlDom.descendants(root, "drawing");
            if (candidates.size() > 4096)
                fail("The document contains too many drawings to inspect safely.");

            // Only drawings that XmlNodes.isWordNamespace accepts are kept. This list defines both
            // the locator index and rawDrawingCount.
            ArrayList<Element> drawingElements = new ArrayList<>();
            for (Element element : candidates) {
                if (XmlNodes.isWordNamespace(XmlNodes.namespaceOf(element)))
                    drawingElements.add(element);
            }

            // index advances for every kept drawing, including one outside the chosen family or
            // one that fails parsing. A picture's locator index is therefore its position among
            // all kept drawings, and it does not move when an unrelated drawing becomes
            // unsupported.
            ArrayList<PictureTarget> list = new ArrayList<>();
            int index = 0;
            for (Element drawingElement : drawingElements) {
                PictureTarget target;
                if (isElementNamed(drawingElement, "drawing", family.word)) {
                    try {
                        target = parseInlinePicture(
                                pkg,
                                drawingElement,
                                index,
                                body,
                                storyRelatedRelationships,
                                family
                        );
                    } catch (Exception ex) {
                        // A parse failure only drops this drawing from the editable targets. Its
                        // index is still used, and its markup still enters the token below.
                        target = null;
                    }
                } else {
                    target = null;
                }
                if (target != null) list.add(target);
                index++;
            }

            // The token is a SHA-256 over NUL-terminated fields in a fixed order: the main path
            // and family, the office relationship, the drawing count, each drawing's index,
            // namespace and family marker, the markup of outermost drawings, the sorted story
            // relationships and each target's fingerprint. A change to any of these between
            // inventory and edit changes the token.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            updateDigest(digest, mainPath);
            updateDigest(digest, family.word);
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
            // The count is hashed separately from the per-drawing entries, so the token changes
            // even when a drawing is added or removed in a way that leaves other markup looking
            // similar.
            updateDigest(digest, "drawing-count:" + drawingElements.size());

            index = 0;
            for (Element drawingElement : drawingElements) {
                updateDigest(digest, String.valueOf(index));
                String drawingNamespace = XmlNodes.namespaceOf(drawingElement);
                if (drawingNamespace == null) {
                    drawingNamespace = "";
                }
                updateDigest(digest, drawingNamespace);
                updateDigest(digest, isElementNamed(drawingElement, "drawing", family.word) ? "root-family" : "foreign-family");
                index++;
            }

            // Only drawings that are not nested in another drawing contribute their markup.
            Set<Element> drawingSet = Collections.newSetFromMap(new IdentityHashMap<>());
            drawingSet.addAll(drawingElements);
            index = 0;
            for (Element drawingElement : drawingElements) {
                // Walks up from the drawing's parent. Reaching a null parent means no other listed
                // drawing encloses it, and its markup is hashed. Meeting a listed drawing skips
                // it, because its markup is already inside the outer drawing's serialization. The
                // set compares by identity, so only these exact node objects count.
                Node cursor = drawingElement.getParentNode();
                while (true) {
                    if (cursor == null) {
                        updateDigest(digest, "outermost:" + index);
                        updateDigest(digest, XmlDom.serializeElement(drawingElement));
                        break;
                    }
                    if (cursor instanceof Element && drawingSet.contains(cursor)) break;
                    cursor = cursor.getParentNode();
                }
                index++;
            }

            // Story relationships are sorted with the comparator built from TypeProperty,
            // ContentProperty and TargetProperty before hashing, so the hashed order follows those
            // keys rather than the order of entries in the .rels part.
            List sortedRelationships = ListUtils.sortedWith(
                    storyRelatedRelationships,
                    ComparisonUtils.compareBy(TypeProperty.INSTANCE, ContentProperty.INSTANCE, TargetProperty.INSTANCE)
            );
            for (Object item : sortedRelationships) {
                OoxmlRelationship rel = (OoxmlRelationship) item;
                updateDigest(digest, rel.id);
                String type = rel.type;
                if (type == null) {
                    type = "";
                }
                updateDigest(digest, type);
                updateDigest(digest, rel.target);
                String targetMode = rel.targetMode;
                if (targetMode == null) {
                    targetMode = "";
                }
                updateDigest(digest, targetMode);
                String resolvedTarget = rel.resolvedTarget;
                if (resolvedTarget == null) {
                    resolvedTarget = "";
                }
                updateDigest(digest, resolvedTarget);
            }
            for (PictureTarget target : list) {
                updateDigest(digest, target.fingerprint);
            }

            // The digest bytes are joined without separators through DocxFunction into the token
            // string that the edit methods compare with their inventoryToken argument.
            String token = ArrayUtils.joinToString(
                    digest.digest(), "", null, null, new DocxFunction(22), 30
            );

            // The targets list is wrapped as unmodifiable, but the DOM elements inside each target
            // stay live; edits change them directly and then serialize inventory.document.
            List<PictureTarget> immutableTargets = Collections.unmodifiableList(list);
            return new Inventory2(dom, immutableTargets, token, drawingElements.size());
        } catch (Throwable thrown) {
            // Checked exceptions such as a missing SHA-256 provider escape unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Validates one w:drawing against a narrow accepted structure and returns a PictureTarget. It
     * holds the parsed descriptor, the live elements that edits write to, the raw attribute texts
     * and a fingerprint; any deviation throws, and the caller then leaves the drawing out. Checks
     * run from the outside in: the surrounding run, paragraph and container, then namespaces and
     * counts across the whole drawing, then inline, image fill, crop, pixel effects, shape,
     * transform, locks, size, text and relationship.
     */
    public static PictureTarget parseInlinePicture(
            OoxmlPackage pkg,
            Element drawing,
            int drawingIndex,
            Element body,
            List sourceRelationships,
            RelationshipFlavor family
    ) {
        String pictureNamespace = family.picture;
        String word = family.word;
        String drawingNamespace = family.drawing;

        // The drawing must be a direct child of a w:r, which must be a direct child of a w:p, in
        // the chosen family's Word namespace.
        Node drawingParent = drawing.getParentNode();
        Element run = drawingParent instanceof Element ? (Element) drawingParent : null;
        if (run == null) {
            Strings.failIndexed(drawingIndex + 1, "Drawing ", " is not in a direct ordinary run.");
            throw null;
        }
        String wordProcessingDrawingNs = family.wordProcessingDrawing;
        int number = drawingIndex + 1;
        String runMessage = Messages.surround(number, "Drawing ", " is wrapped or outside an ordinary Word run.");
        if (!isElementNamed(run, "r", word))
            fail(runMessage);

        Node runParent = run.getParentNode();
        Element paragraph = runParent instanceof Element ? (Element) runParent : null;
        if (paragraph == null) {
            Strings.failIndexed(number, "Drawing ", " is not in a direct paragraph.");
            throw null;
        }
        String paragraphMessage = Messages.surround(number, "Drawing ", " is wrapped or outside a direct Word paragraph.");
        if (!isElementNamed(paragraph, "p", word))
            fail(paragraphMessage);

        // The paragraph's container decides parentLocation: "body" when it is the body itself, a
        // table label when reached through table cells, and null otherwise, which refuses the
        // drawing.
        Node paragraphParent = paragraph.getParentNode();
        Element container = paragraphParent instanceof Element ? (Element) paragraphParent : null;
        String parentLocation;
        if (container == null) {
            parentLocation = null;
        } else if (container == body) {
            parentLocation = "body";
        } else {
            parentLocation = null;
            // Table cells are followed up through their rows and tables until the body is reached.
            int depth = 0;
            // Each pass climbs cell, row and table and counts one nesting level, capped at 64. A
            // paragraph in a cell of a top-level table ends with depth 1; one in a table nested
            // inside a cell ends with depth 2. Any other element along the chain stops the climb
            // and leaves parentLocation null.
            while (isElementNamed(container, "tc", word) && ++depth <= 64) {
                Node cellParent = container.getParentNode();
                Element row = cellParent instanceof Element ? (Element) cellParent : null;
                if (row == null || !isElementNamed(row, "tr", word)) break;
                Node rowParent = row.getParentNode();
                Element table = rowParent instanceof Element ? (Element) rowParent : null;
                if (table == null || !isElementNamed(table, "tbl", word)) break;
                Node tableParent = table.getParentNode();
                container = tableParent instanceof Element ? (Element) tableParent : null;
                if (container == null) break;
                if (container == body) {
                    // The label depends on the nesting depth and goes into the fingerprint, so
                    // moving a picture between the body and a table, or between nesting levels,
                    // changes the token.
                    parentLocation = Messages.prefixed(depth, "table:");
                    break;
                }
            }
        }

        if (parentLocation == null) {
            Strings.failIndexed(number, "Drawing ", " is outside a direct body or table-cell paragraph.");
            throw null;
        }

        // Every direct child of the run must be a Word rPr or drawing, so a run that also holds
        // text, tabs or breaks is refused.
        ArrayList<Element> directChildren = childElements(run);
        for (Element child : directChildren) {
            if (Intrinsics.areEqual(XmlNodes.namespaceOf(child), word)
                    && Strings.localNameIn(child, "getTagName(...)", ':', ALLOWED_RUN_CHILDREN)) {
                continue;
            }
            Strings.failIndexed(number, "Drawing ", " shares a run with unsupported or ambiguous content.");
            throw null;
        }

        // Exactly one drawing per run, so one run holds one picture and a deletion leaves no other
        // drawing's run content affected.
        int drawingCount = 0;
        for (Element child : directChildren) {
            if (isElementNamed(child, "drawing", word)) drawingCount++;
        }
        if (drawingCount != 1) {
            Strings.failIndexed(number, "Drawing ", " shares a run with unsupported or ambiguous content.");
            throw null;
        }

        // At most one rPr, so run formatting is unambiguous when the run survives a deletion.
        int propertiesCount = 0;
        for (Element child : directChildren) {
            if (isElementNamed(child, "rPr", word)) propertiesCount++;
        }
        if (propertiesCount > 1) {
            Strings.failIndexed(number, "Drawing ", " shares a run with unsupported or ambiguous content.");
            throw null;
        }

        // The drawing must have exactly one child element and that element must be wp:inline,
        // which rules out anchored (floating) drawings at this level.
        Element inline = requireSingleChild("inline", wordProcessingDrawingNs,
                Messages.surround(number, "Drawing ", " must contain exactly one direct inline picture."), drawing);

        if (childElements(drawing).size() != 1) {
            Strings.failIndexed(number, "Drawing ", " contains an anchor or ambiguous drawing content.");
            throw null;
        }

        // Every element below the drawing must be in the wordprocessingDrawing, DrawingML main or
        // picture namespace of this family, and no non-blank text may appear. This refuses
        // extension and foreign markup anywhere inside the picture.
        checkMarkupNames(ArrayUtils.setOf(new String[]{wordProcessingDrawingNs, drawingNamespace, pictureNamespace}),
                drawingIndex, drawing);

        // Each listed name must occur exactly once among the drawing's descendants, in the given
        // namespace. This rules out, for example, a second blip deeper in the tree that
        // direct-child checks alone would not see.
        kotlin.Pair[] requiredTypes = new kotlin.Pair[]{
                new kotlin.Pair("inline", wordProcessingDrawingNs),
                new kotlin.Pair("extent", wordProcessingDrawingNs),
                new kotlin.Pair("docPr", wordProcessingDrawingNs),
                new kotlin.Pair("graphic", drawingNamespace),
                new kotlin.Pair("graphicData", drawingNamespace),
                new kotlin.Pair("pic", pictureNamespace),
                new kotlin.Pair("blip", drawingNamespace)
        };
        for (kotlin.Pair type : (List<kotlin.Pair>) ResultUtils.listOf(requiredTypes)) {
            String tag = (String) type.first;
            String ns = (String) type.second;
            ArrayList<Element> matching = XmlDom.descendants(drawing, tag);
            if (matching.size() != 1 || !Intrinsics.areEqual(XmlNodes.namespaceOf((Element) ListUtils.single(matching)), ns))
                fail("Inline picture " + number + " has ambiguous " + tag + " markup.");
        }

        // anchor is in an accepted namespace, so checkMarkupNames would let it through; this
        // explicit search refuses an anchor nested anywhere in the drawing.
        if (!XmlDom.descendants(drawing, "anchor").isEmpty()) {
            Strings.failIndexed(number, "Inline picture ", " also contains floating-anchor markup.");
            throw null;
        }

        // The inline may hold only extent, effectExtent, docPr, cNvGraphicFramePr and graphic, and
        // no grouped child may appear more than once.
        ArrayList<Element> inlineChildren = childElements(inline);
        Set allowedChildren = ArrayUtils.setOf(new kotlin.Pair[]{
                new kotlin.Pair(wordProcessingDrawingNs, "extent"),
                new kotlin.Pair(wordProcessingDrawingNs, "effectExtent"),
                new kotlin.Pair(wordProcessingDrawingNs, "docPr"),
                new kotlin.Pair(wordProcessingDrawingNs, "cNvGraphicFramePr"),
                new kotlin.Pair(drawingNamespace, "graphic")
        });
        for (Element child : inlineChildren) {
            String childNamespace = XmlNodes.namespaceOf(child);
            String childName = Strings.localName(child, "getTagName(...)", ':');
            if (!ListUtils.contains(allowedChildren, new kotlin.Pair(childNamespace, childName))) {
                Strings.failIndexed(number, "Inline picture ", " has unsupported or duplicate inline properties.");
                throw null;
            }
        }
        Map childrenCount = AppContainerProvider.eachCount(new StringBuilderList(13, inlineChildren));
        for (Object count : childrenCount.values()) {
            if (((Number) count).intValue() > 1) {
                Strings.failIndexed(number, "Inline picture ", " has unsupported or duplicate inline properties.");
                throw null;
            }
        }

        // An effectExtent is optional. When present it must be neutral, with all four sides zero;
        // isNeutralEffectExtent itself throws for malformed or incomplete ones.
        Element visibleEffect = findOptionalChild("effectExtent", wordProcessingDrawingNs,
                Messages.surround(number, "Inline picture ", " has ambiguous effect extents."), inline);
        if (visibleEffect != null && !isNeutralEffectExtent(visibleEffect, drawingIndex)) {
            Strings.failIndexed(number, "Inline picture ", " has visible effect extents that are not editable.");
            throw null;
        }

        // The Word extent is required, must carry exactly cx and cy and must have no content. Its
        // values are parsed later by readExtent.
        Element extent = requireSingleChild("extent", wordProcessingDrawingNs,
                Messages.surround(number, "Inline picture ", " has no unambiguous Word extent."), inline);
        checkExtentElement(drawingIndex, "Word extent", extent);

        // A hidden docPr refuses the picture, as does a hidden cNvPr below, so pictures marked
        // hidden are never offered for editing.
        Element alternative = requireSingleChild("docPr", wordProcessingDrawingNs,
                "Inline picture " + number + " has no unambiguous document properties.", inline);
        checkHiddenFlag(drawingIndex, "document properties", alternative);

        Element graphic = requireSingleChild("graphic", drawingNamespace,
                "Inline picture " + number + " has no unambiguous graphic.", inline);
        Element graphicData = requireSingleChild("graphicData", drawingNamespace,
                Messages.surround(number, "Inline picture ", " has no unambiguous graphic data."), graphic);

        // graphicData must declare the family's picture namespace as its uri, so other graphic
        // types, such as charts, are refused.
        if (!requireAttribute(graphicData, "uri", "Picture graphic data has no valid URI.").equals(pictureNamespace)) {
            Strings.failIndexed(number, "Inline graphic ", " is not a picture in the matching namespace family.");
            throw null;
        }

        // After the pic payload is found, graphic and graphicData must each wrap exactly one
        // element.
        Element pic = requireSingleChild("pic", pictureNamespace,
                Messages.surround(number, "Inline graphic ", " has no unambiguous picture payload."), graphicData);

        if (childElements(graphic).size() != 1 || childElements(graphicData).size() != 1) {
            Strings.failIndexed(number, "Inline picture ", " contains ambiguous graphic wrappers.");
            throw null;
        }

        // pic may hold only nvPicPr, blipFill and spPr in the picture namespace, each at most
        // once.
        ArrayList<Element> picChildren = childElements(pic);
        Set<String> allowedPicChildren = ArrayUtils.setOf(new String[]{"nvPicPr", "blipFill", "spPr"});
        for (Element child : picChildren) {
            if (Intrinsics.areEqual(XmlNodes.namespaceOf(child), pictureNamespace)
                    && Strings.localNameIn(child, "getTagName(...)", ':', allowedPicChildren)) {
                continue;
            }
            Strings.failIndexed(number, "Inline picture ", " has unsupported or duplicate picture properties.");
            throw null;
        }
        Map picChildCounts = AppContainerProvider.eachCount(new StringBuilderList(14, picChildren));
        for (Object count : picChildCounts.values()) {
            if (((Number) count).intValue() > 1) {
                Strings.failIndexed(number, "Inline picture ", " has unsupported or duplicate picture properties.");
                throw null;
            }
        }

        // Both non-visual levels are optional. Only cNvPr's hidden flag is checked here; the locks
        // under nvPicPr are read by parseLocks.
        Element nvPicPr = findOptionalChild("nvPicPr", pictureNamespace,
                Messages.surround(number, "Inline picture ", " has ambiguous non-visual properties."), pic);
        if (nvPicPr != null) {
            Element cNvPr = findOptionalChild("cNvPr", pictureNamespace,
                    Messages.surround(number, "Inline picture ", " has ambiguous non-visual drawing properties."), nvPicPr);
            if (cNvPr != null) checkHiddenFlag(drawingIndex, "non-visual drawing properties", cNvPr);
        }

        Element blipFill = requireSingleChild("blipFill", pictureNamespace,
                Messages.surround(number, "Inline picture ", " has no unambiguous image fill."), pic);
        Element blip = requireSingleChild("blip", drawingNamespace,
                Messages.surround(number, "Inline picture ", " has no unambiguous embedded image reference."), blipFill);

        Integer zero = 0;
        // blipFill may hold only blip, srcRect, tile and stretch in the DrawingML namespace, each
        // at most once. The counts are keyed by local name, as the lookups below show.
        ArrayList<Element> fillChildren = childElements(blipFill);
        Set<String> allowedFillChildren = ArrayUtils.setOf(new String[]{"blip", "srcRect", "tile", "stretch"});
        Map fillCounts = AppContainerProvider.eachCount(new StringBuilderList(11, fillChildren));
        for (Element child : fillChildren) {
            if (Intrinsics.areEqual(XmlNodes.namespaceOf(child), drawingNamespace)
                    && Strings.localNameIn(child, "getTagName(...)", ':', allowedFillChildren)) {
                continue;
            }
            Strings.failIndexed(number, "Inline picture ", " has unsupported or ambiguous image-fill properties.");
            throw null;
        }
        for (Object count : fillCounts.values()) {
            if (((Number) count).intValue() > 1) {
                Strings.failIndexed(number, "Inline picture ", " has unsupported or ambiguous image-fill properties.");
                throw null;
            }
        }

        // stretch and tile together are refused here; a lone tile is refused a few steps later.
        int tile = ((Number) fillCounts.getOrDefault("tile", zero)).intValue();
        if (((Number) fillCounts.getOrDefault("stretch", zero)).intValue() + tile > 1) {
            Strings.failIndexed(number, "Inline picture ", " has unsupported or ambiguous image-fill properties.");
            throw null;
        }

        // Children are mapped to schema positions (blip 0, srcRect 1, stretch or tile 2), and the
        // sequence must not decrease. blip, srcRect, stretch gives 0,1,2 and passes; blip,
        // stretch, srcRect gives 0,2,1 and fails.
        ArrayList<Integer> fillSequence = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fillChildren, 10));
        for (Element child : fillChildren) {
            int order;
            switch (Strings.localName(child, "getTagName(...)", ':')) {
                case "srcRect":
                    order = 1;
                    break;
                case "stretch":
                    order = 2;
                    break;
                case "blip":
                    order = 0;
                    break;
                case "tile":
                    order = 2;
                    break;
                default:
                    Strings.failIndexed(number, "Inline picture ", " has unsupported image-fill ordering.");
                    throw null;
            }
            fillSequence.add(order);
        }

        for (kotlin.Pair pair : (List<kotlin.Pair>) ListUtils.zipWithNext(fillSequence)) {
            if (((Number) pair.first).intValue() > ((Number) pair.second).intValue()) {
                Strings.failIndexed(number, "Inline picture ", " has invalid image-fill schema ordering.");
                throw null;
            }
        }

        // blipFill may carry only dpi and rotWithShape, unprefixed and once each.
        LinkedHashMap<String, String> fillAttributes = collectAttributes(
                "Inline picture " + number + " has unsupported or ambiguous image-fill attributes.",
                ArrayUtils.setOf(new String[]{"dpi", "rotWithShape"}), blipFill);

        // dpi must be zero in unsigned form, so "0" and "+00" pass while "-0" and "96" fail.
        String dpi = fillAttributes.get("dpi");
        if (dpi != null && !isZeroValue(dpi, false)) {
            Strings.failIndexed(number, "Inline picture ", " uses a non-default image-fill DPI.");
            throw null;
        }
        // rotWithShape, when present, must be true, so the image turns with its frame and a
        // rotation edit keeps the pixels aligned.
        String rotateWithShape = fillAttributes.get("rotWithShape");
        if (rotateWithShape != null && !parseBoolean(drawingIndex, rotateWithShape, "image-fill rotation behavior")) {
            Strings.failIndexed(number, "Inline picture ", " does not rotate its pixels with its shape.");
            throw null;
        }

        // A tile element anywhere among the direct children refuses the picture; only a stretch
        // fill is editable.
        ArrayList<Element> directTileChildren = childElements(blipFill);
        for (Element child : directTileChildren) {
            if (isElementNamed(child, "tile", drawingNamespace)) {
                Strings.failIndexed(number, "Inline picture ", " uses a tiled image fill that is not editable.");
                throw null;
            }
        }

        // A single stretch element with no attributes beyond namespace declarations is required.
        Element stretchElement = requireSingleChild("stretch", drawingNamespace,
                Messages.surround(number, "Inline picture ", " has no exact conventional stretch fill."), blipFill);
        checkAttributesAllowed("Inline picture " + number + " has unsupported stretch-fill attributes.", stretchElement);
        ArrayList<Element> stretchChildren = childElements(stretchElement);
        if (stretchChildren.size() > 1) {
            Strings.failIndexed(number, "Inline picture ", " has unsupported or ambiguous stretch-fill geometry.");
            throw null;
        }
        for (Element child : stretchChildren) {
            if (!isElementNamed(child, "fillRect", drawingNamespace)) {
                Strings.failIndexed(number, "Inline picture ", " has unsupported or ambiguous stretch-fill geometry.");
                throw null;
            }
        }

        // Apart from the single allowed fillRect, stretch may contain only whitespace text.
        if (hasNonWhitespaceChildren(stretchElement, (Element) ListUtils.singleOrNull(stretchChildren))) {
            Strings.failIndexed(number, "Inline picture ", " has malformed stretch-fill content.");
            throw null;
        }

        Element fillRect = (Element) ListUtils.singleOrNull(stretchChildren);
        Set<String> edgeNames = RECT_EDGE_NAMES;
        if (fillRect != null) {
            if (hasNonWhitespaceChildren(fillRect, null)) {
                Strings.failIndexed(number, "Inline picture ", " has child markup inside its stretch fill rectangle.");
                throw null;
            }
            // Each attribute that is not a namespace declaration must be an unprefixed l, t, r or
            // b, seen for the first time, whose value parseSignedInteger reads as exactly 0. "0",
            // "-0" and "0%" pass; "1" or a repeated edge fails. Missing edges are accepted.
            HashSet<String> fillRectSeen = new HashSet<>();
            NamedNodeMap rectAttributes = fillRect.getAttributes();
            int rectAttributeCount = rectAttributes.getLength();
            for (int attributeIndex = 0; attributeIndex < rectAttributeCount; attributeIndex++) {
                Node attr = rectAttributes.item(attributeIndex);
                String qName = attr.getNodeName();
                if (!isNamespaceDeclaration(qName)) {
                    String localName = StringUtils.substringAfterLast(qName, ':', qName);
                    if (!StringUtils.hasChar(qName, ':') && XmlNodes.attributeNamespace(qName, fillRect) == null
                            && edgeNames.contains(localName) && fillRectSeen.add(localName)) {
                        Integer parsed = parseSignedInteger(attr.getNodeValue());
                        if (parsed != null && parsed.intValue() == 0) {
                            continue;
                        }
                    }
                    Strings.failIndexed(number, "Inline picture ", " has a non-neutral or malformed stretch fill rectangle.");
                    throw null;
                }
            }
        }

        Element sourceRectangleElement = findOptionalChild("srcRect", drawingNamespace,
                Messages.surround(number, "Inline picture ", " has an ambiguous source rectangle."), blipFill);
        if (sourceRectangleElement != null) {
            // Here even whitespace children are refused, which is stricter than the fillRect
            // content check.
            if (sourceRectangleElement.hasChildNodes()) {
                Strings.failIndexed(number, "Inline picture ", " has child markup inside its source rectangle.");
                throw null;
            }
            // Crop attributes must be unprefixed l, t, r or b, each at most once. Their values are
            // checked separately below.
            HashSet<String> rectSeen = new HashSet<>();
            NamedNodeMap rectAttributes = sourceRectangleElement.getAttributes();
            int rectAttributeCount = rectAttributes.getLength();
            for (int attributeIndex = 0; attributeIndex < rectAttributeCount; attributeIndex++) {
                String qName = rectAttributes.item(attributeIndex).getNodeName();
                if (!isNamespaceDeclaration(qName)) {
                    String localName = StringUtils.substringAfterLast(qName, ':', qName);
                    if (StringUtils.hasChar(qName, ':') || XmlNodes.attributeNamespace(qName, sourceRectangleElement) != null
                            || !edgeNames.contains(localName) || !rectSeen.add(localName)) {
                        Strings.failIndexed(number, "Inline picture ", " has unsupported or ambiguous crop attributes.");
                        throw null;
                    }
                }
            }
        }

        // Missing edges default to 0 in parseCropValue.
        String left = sourceRectangleElement != null ? getAttributeValue("l", sourceRectangleElement) : null;
        String top = sourceRectangleElement != null ? getAttributeValue("t", sourceRectangleElement) : null;
        String right = sourceRectangleElement != null ? getAttributeValue("r", sourceRectangleElement) : null;
        String bottom = sourceRectangleElement != null ? getAttributeValue("b", sourceRectangleElement) : null;

        // Each edge is an integer or a percentage scaled by 1000 through parseSignedInteger, so
        // "25%" reads as 25000 and "12500" stays 12500.
        int cl = parseCropValue(drawingIndex, left, "left");
        int ct = parseCropValue(drawingIndex, top, "top");
        int cr = parseCropValue(drawingIndex, right, "right");
        int cb = parseCropValue(drawingIndex, bottom, "bottom");
        Crop crop = new Crop(cl, ct, cr, cb);
        List cropValues = ResultUtils.listOf(new Integer[]{cl, ct, cr, cb});
        // Each edge must lie in [-100000, 100000), and opposite edges must sum to below 100000.
        // Left 60000 with right 40000 is refused as an empty rectangle, while 60000 with 39999
        // passes. The sums are taken in long.
        boolean cropInRange = true;
        for (Object value : cropValues) {
            int cropValue = ((Number) value).intValue();
            if (-100000 > cropValue || cropValue >= 100000) {
                cropInRange = false;
                break;
            }
        }
        if (!cropInRange || (long) cl + cr >= 100000L || (long) ct + cb >= 100000L) {
            crop = null;
        }
        if (crop == null) {
            Strings.failIndexed(number, "Inline picture ", " has an invalid or empty source rectangle.");
            throw null;
        }

        // Any attribute whose local name is link, whatever its prefix, refuses the picture,
        // because only embedded images are editable.
        NamedNodeMap blipAttributes = blip.getAttributes();
        int blipAttributeCount = blipAttributes.getLength();
        for (int attributeIndex = 0; attributeIndex < blipAttributeCount; attributeIndex++) {
            String qName = blipAttributes.item(attributeIndex).getNodeName();
            if (StringUtils.substringAfterLast(qName, ':', qName).equals("link"))
                fail("Linked inline images are not editable.");
        }

        // The blip may carry one embed attribute in the family's relationships namespace and one
        // cstate from ALLOWED_COMPRESSION_STATES. Anything else that is not a namespace
        // declaration refuses the picture.
        NamedNodeMap blipReferenceAttributes = blip.getAttributes();
        int blipReferenceCount = blipReferenceAttributes.getLength();
        boolean embedSeen = false;
        boolean compressionStateSeen = false;
        for (int attributeIndex = 0; attributeIndex < blipReferenceCount; attributeIndex++) {
            Node attr = blipReferenceAttributes.item(attributeIndex);
            String qName = attr.getNodeName();
            if (!isNamespaceDeclaration(qName)) {
                String localName = StringUtils.substringAfterLast(qName, ':', qName);
                if (localName.equals("embed")
                        && Intrinsics.areEqual(XmlNodes.attributeNamespace(qName, blip), family.relationships)
                        && !embedSeen) {
                    embedSeen = true;
                    continue;
                }
                // cstate must be unprefixed and have no namespace; its value is compared after
                // trimming.
                if (localName.equals("cstate") && !StringUtils.hasChar(qName, ':')
                        && XmlNodes.attributeNamespace(qName, blip) == null && !compressionStateSeen) {
                    String state = StringUtils.trim(attr.getNodeValue()).toString();
                    if (ALLOWED_COMPRESSION_STATES.contains(state)) {
                        compressionStateSeen = true;
                        continue;
                    }
                }
                Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has unsupported or ambiguous image-reference attributes.");
                throw null;
            }
        }

        // Pixel effects are limited to lum and alphaModFix in the DrawingML namespace, each at
        // most once.
        ArrayList<Element> directEffectChildren = childElements(blip);
        Set<String> allowedEffects = ArrayUtils.setOf(new String[]{"lum", "alphaModFix"});
        Map effectCounts = AppContainerProvider.eachCount(new StringBuilderList(10, directEffectChildren));
        for (Element child : directEffectChildren) {
            if (Intrinsics.areEqual(XmlNodes.namespaceOf(child), family.drawing)
                    && Strings.localNameIn(child, "getTagName(...)", ':', allowedEffects)) {
                continue;
            }
            Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has unsupported, duplicate, or malformed pixel effects.");
            throw null;
        }
        for (Object count : effectCounts.values()) {
            if (((Number) count).intValue() > 1) {
                Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has unsupported, duplicate, or malformed pixel effects.");
                throw null;
            }
        }

        // The blip itself may contain only those effect elements plus whitespace; comments or text
        // refuse it.
        if (hasUnexpectedChildren(directEffectChildren, blip)) {
            Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has unsupported, duplicate, or malformed pixel effects.");
            throw null;
        }

        // Strict documents parse adjustments as strict percentages; transitional ones accept plain
        // integers as well.
        PercentMode percentMode = family.word.equals("http://purl.oclc.org/ooxml/wordprocessingml/main")
                ? PercentMode.STRICT_PERCENTAGE
                : PercentMode.OFFICE_INTEGER;

        // Finds the lum child by local name. The checks above already guarantee at most one, and
        // that it is in the DrawingML namespace.
        Element luminanceElement = null;
        boolean luminanceFound = false;
        for (Element child : directEffectChildren) {
            if (StringHelper.hasLocalName(child, "getTagName(...)", ':', "lum")) {
                if (luminanceFound) {
                    luminanceElement = null;
                    break;
                }
                luminanceElement = child;
                luminanceFound = true;
            }
        }

        Map luminanceAttributes;
        if (luminanceElement != null) {
            if (hasNonWhitespaceChildren(luminanceElement, null)) {
                Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has child markup inside its luminance adjustment.");
                throw null;
            }
            luminanceAttributes = collectAttributes(
                    "Inline picture " + (drawingIndex + 1) + " has unsupported or ambiguous luminance attributes.",
                    ArrayUtils.setOf(new String[]{"bright", "contrast"}), luminanceElement);
        } else {
            luminanceAttributes = null;
        }
        // An absent lum or alphaModFix reads as an empty map, so the missing attributes fall back
        // to the defaults passed to parseAdjustment.
        Map emptyAttributes = EmptyMap.INSTANCE;
        if (luminanceAttributes == null) {
            luminanceAttributes = emptyAttributes;
        }
        String brightnessRaw = (String) luminanceAttributes.get("bright");
        String contrastRaw = (String) luminanceAttributes.get("contrast");
        // Brightness and contrast default to 0 and must lie in [-100000, 100000]. In transitional
        // mode "20000" and "20%" both read as 20000.
        int brightness = parseAdjustment(brightnessRaw, 0, "brightness", drawingIndex,
                percentMode, DimensionMode.FIXED, -100000);
        int contrast = parseAdjustment(contrastRaw, 0, "contrast", drawingIndex,
                percentMode, DimensionMode.FIXED, -100000);

        Element alphaModFixElement = null;
        boolean alphaModFixFound = false;
        for (Element child : directEffectChildren) {
            if (StringHelper.hasLocalName(child, "getTagName(...)", ':', "alphaModFix")) {
                if (alphaModFixFound) {
                    alphaModFixElement = null;
                    break;
                }
                alphaModFixElement = child;
                alphaModFixFound = true;
            }
        }

        Map alphaModFixAttributes;
        if (alphaModFixElement != null) {
            if (hasNonWhitespaceChildren(alphaModFixElement, null)) {
                Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has child markup inside its transparency adjustment.");
                throw null;
            }
            alphaModFixAttributes = collectAttributes(
                    "Inline picture " + (drawingIndex + 1) + " has unsupported or ambiguous transparency attributes.",
                    ButtonKt.singletonSet("amt"), alphaModFixElement);
        } else {
            alphaModFixAttributes = null;
        }
        // Transparency is stored as the complement of the alpha amount. No alphaModFix means
        // amount 100000 and transparency 0; amt="60000" in transitional mode, or "60%" in strict
        // mode, gives transparency 40000.
        String amountRaw = (String) (alphaModFixAttributes == null ? emptyAttributes : alphaModFixAttributes).get("amt");
        int transparency = 100000 - parseAdjustment(amountRaw, 100000, "alpha amount",
                drawingIndex, percentMode, DimensionMode.POSITIVE, 0);

        // AdjustmentMarkup keeps the parsed values together with their elements and raw texts,
        // which are copied into the PictureTarget below.
        Adjustments adjustments = new Adjustments(transparency, brightness, contrast);
        AdjustmentMarkup adjustmentMarkup = new AdjustmentMarkup(
                adjustments, luminanceElement, alphaModFixElement,
                brightnessRaw, contrastRaw, amountRaw);

        // Every attribute whose local name is embed must be in the relationships namespace, and
        // only one may exist. A blank value counts as missing and fails.
        String relationshipsNamespace = family.relationships;
        String relationshipMessage = Messages.surround(number, "Inline picture ", " has no exact embedded-image relationship.");
        NamedNodeMap embedAttributes = blip.getAttributes();
        int embedAttributeCount = embedAttributes.getLength();
        String relationshipId = null;
        for (int attributeIndex = 0; attributeIndex < embedAttributeCount; attributeIndex++) {
            Node attr = embedAttributes.item(attributeIndex);
            if (Strings.nodeLocalNameIs(attr, "getNodeName(...)", ':', "embed")) {
                String qName = attr.getNodeName();
                if (!Intrinsics.areEqual(XmlNodes.attributeNamespace(qName, blip), relationshipsNamespace)
                        || relationshipId != null)
                    fail(relationshipMessage);
                relationshipId = attr.getNodeValue();
                if (StringUtils.isBlank(relationshipId)) {
                    relationshipId = null;
                }
            }
        }
        if (relationshipId == null)
            fail(relationshipMessage);
        // Relationship IDs longer than 1024 characters are refused before they enter the locator
        // and the token.
        if (relationshipId.length() > 1024) {
            Strings.failIndexed(number, "Inline picture ", " has an oversized relationship ID.");
            throw null;
        }

        // spPr, its xfrm and the xfrm's ext are each required exactly once as direct children.
        Element properties = requireSingleChild("spPr", pictureNamespace,
                Messages.surround(number, "Inline picture ", " has no unambiguous shape properties."), pic);
        Element transform = requireSingleChild("xfrm", drawingNamespace,
                Messages.surround(number, "Inline picture ", " has no unambiguous transform."), properties);
        Element pictureExtent = requireSingleChild("ext", drawingNamespace,
                Messages.surround(number, "Inline picture ", " has no unambiguous picture extent."), transform);
        // validateShapeProperties requires that spPr's only xfrm is this same element, and
        // checkExtentElement then requires ext to carry exactly cx and cy.
        checkTransform(transform, family, drawingIndex);
        validateShapeProperties(properties, transform, family, drawingIndex);
        checkExtentElement(drawingIndex, "picture transform", pictureExtent);

        // xfrm may carry only unprefixed rot, flipH and flipV, each once.
        Set<String> allowedTransformAttributes = ArrayUtils.setOf(new String[]{"rot", "flipH", "flipV"});
        HashSet<String> seenXfrmAttrs = new HashSet<>();
        NamedNodeMap xfrmAttrs = transform.getAttributes();
        int xfrmAttributeCount = xfrmAttrs.getLength();
        for (int attributeIndex = 0; attributeIndex < xfrmAttributeCount; attributeIndex++) {
            String qName = xfrmAttrs.item(attributeIndex).getNodeName();
            if (!isNamespaceDeclaration(qName)) {
                String localName = StringUtils.substringAfterLast(qName, ':', qName);
                if (StringUtils.hasChar(qName, ':') || XmlNodes.attributeNamespace(qName, transform) != null
                        || !allowedTransformAttributes.contains(localName)
                        || !seenXfrmAttrs.add(localName)) {
                    Strings.failIndexed(number, "Inline picture ", " has unsupported or ambiguous transform attributes.");
                    throw null;
                }
            }
        }

        // The raw texts are kept on the target, which lets the edit methods test canonical
        // serialization against them later.
        String rawRot = getAttributeValue("rot", transform);
        String rawFlipH = getAttributeValue("flipH", transform);
        String rawFlipV = getAttributeValue("flipV", transform);
        int rot;
        if (rawRot != null) {
            // Rotation text is trimmed and capped at 32 characters before integer parsing, so
            // "90.5" or an out-of-int value fails as invalid.
            String rotTrimmed = StringUtils.trim(rawRot).toString();
            if (rotTrimmed.length() > 32) {
                Strings.failIndexed(number, "Inline picture ", " has an oversized rotation.");
                throw null;
            }
            Integer parsedRotation = StringUtils2.toIntOrNull(rotTrimmed);
            if (parsedRotation == null) {
                Strings.failIndexed(number, "Inline picture ", " has an invalid rotation.");
                throw null;
            }
            rot = parsedRotation;
        } else {
            rot = 0;
        }
        // Normalized with floorMod into one turn: -5,400,000 becomes 16,200,000, and 21,600,000
        // becomes 0.
        int rotation = Math.floorMod(rot, 21600000);
        boolean flipH = parseBoolean(drawingIndex, rawFlipH, "horizontal flip");
        boolean flipV = parseBoolean(drawingIndex, rawFlipV, "vertical flip");
        Transform transformValue = new Transform(rotation, flipH, flipV);

        // Lock parsing never throws for a picture: an ambiguity becomes restriction messages that
        // block edits instead of dropping the picture.
        LockRestrictions locks = parseLocks(inline, pic, properties, family, drawingIndex);

        // The Word extent and the DrawingML ext must agree, which is why resizeInlinePicture
        // writes both.
        Extent extentValue = readExtent("Word extent", extent);
        if (!extentValue.equals(readExtent("picture transform", pictureExtent))) {
            Strings.failIndexed(number, "Inline picture ", " has disagreeing Word and DrawingML sizes.");
            throw null;
        }
        // descr and title must pass isValidXmlText. Blank values are then treated as absent, while
        // the raw strings are kept for the no-op comparison in resizeInlinePicture.
        String descr = getAttributeValue("descr", alternative);
        String title = getAttributeValue("title", alternative);
        if (!isValidXmlText(descr) || !isValidXmlText(title)) {
            Strings.failIndexed(number, "Inline picture ", " has invalid or oversized accessibility text.");
            throw null;
        }
        String accessibilityDescription = descr != null && !StringUtils.isBlank(descr) ? descr : null;
        String accessibilityTitle = title != null && !StringUtils.isBlank(title) ? title : null;

        // The embed ID must match exactly one story relationship; none or several refuse the
        // picture.
        OoxmlRelationship relationship = null;
        boolean relationshipFound = false;
        for (Object item : sourceRelationships) {
            OoxmlRelationship r = (OoxmlRelationship) item;
            if (Intrinsics.areEqual(r.id, relationshipId)) {
                if (relationshipFound) {
                    relationship = null;
                    break;
                }
                relationship = r;
                relationshipFound = true;
            }
        }
        if (relationship == null) {
            Strings.failIndexed(number, "Inline picture ", " has a missing or ambiguous relationship.");
            throw null;
        }
        OoxmlRelationship rel = relationship;
        String targetMode = rel.targetMode;
        // The relationship type must be the image type of the same family as the document root.
        if (!Intrinsics.areEqual(rel.type, family.imageRelationship)) {
            Strings.failIndexed(number, "Inline picture ", " does not use the matching image relationship type.");
            throw null;
        }

        // External relationships are refused, and a non-blank TargetMode must equal "Internal"
        // ignoring case.
        boolean hasTargetMode = targetMode != null && !StringUtils.isBlank(targetMode);
        if (rel.isExternal() || hasTargetMode && !StringUtils2.textEquals(targetMode, "Internal", true)) {
            Strings.failIndexed(number, "Inline picture ", " is linked externally rather than embedded.");
            throw null;
        }

        // The resolved image path may not be the main document or its relationships part.
        String imagePartPath = WordStoryResolver.resolveTarget(pkg, "word/document.xml", rel);
        if (Intrinsics.areEqual(imagePartPath, "word/document.xml")
                || Intrinsics.areEqual(imagePartPath, "word/_rels/document.xml.rels")) {
            Strings.failIndexed(number, "Inline picture ", " has an invalid image-part target.");
            throw null;
        }

        // The locator pairs the drawing's index among Word-namespace drawings with its
        // relationship ID, so the edit methods need both to match.
        FileIndexKey locator = new FileIndexKey(drawingIndex, relationshipId);

        ItemCurrent storage = new ItemCurrent(extentValue, accessibilityDescription, accessibilityTitle);

        // The descriptor's model version depends only on the namespace family.
        int modelVersion = family.word.equals("http://purl.oclc.org/ooxml/wordprocessingml/main") ? 10 : 1;
        PictureDescriptor descriptor = new PictureDescriptor(
                locator, imagePartPath, storage, transformValue, crop, adjustmentMarkup.adjustments,
                modelVersion, locks);

        // The same family test selects the percentage mode stored on the target with the raw
        // adjustment texts.
        PercentMode rawMode = word.equals("http://purl.oclc.org/ooxml/wordprocessingml/main")
                ? PercentMode.STRICT_PERCENTAGE
                : PercentMode.OFFICE_INTEGER;

        // The fingerprint joins the drawing index, location label, full drawing markup,
        // relationship fields and resolved image path with NUL separators. It feeds the token, so
        // moving the picture into a table or retargeting its relationship changes the token even
        // when the drawing markup is identical.
        StringBuilder builder = new StringBuilder().append(drawingIndex).append('\0').append(parentLocation).append('\0')
                .append(XmlDom.serializeElement(drawing)).append('\0').append(rel.id).append('\0');
        String normalizedType = rel.normalizedType();
        builder.append(normalizedType == null ? "" : normalizedType).append('\0').append(rel.target).append('\0')
                .append(targetMode == null ? "" : targetMode).append('\0');
        String normalizedTarget = rel.normalizedTarget();
        String fingerprint = builder.append(normalizedTarget != null ? normalizedTarget : "").append('\0')
                .append(imagePartPath).toString();

        // The target keeps the live elements that the edit methods change directly: the two
        // extents, docPr and the xfrm, along with the drawing itself for deletion.
        return new PictureTarget(
                descriptor, drawing, extent, pictureExtent, transform, blipFill,
                blip, rawMode, sourceRectangleElement,
                adjustmentMarkup.luminance, adjustmentMarkup.alphaElement,
                alternative, descr, title,
                rawRot, rawFlipH, rawFlipV,
                left, top, right, bottom,
                adjustmentMarkup.brightText, adjustmentMarkup.contrastText,
                adjustmentMarkup.amountText, fingerprint
        );
    }

    /**
     * Matches by local name taken from the tag name, plus the exact namespace, so any prefix is
     * accepted as long as it maps to the expected URI.
     */
    public static boolean isElementNamed(Element element, String tag, String namespace) {
        return StringHelper.hasLocalName(element, "getTagName(...)", ':', tag)
                && Intrinsics.areEqual(XmlNodes.namespaceOf(element), namespace);
    }

    /**
     * Returns the value of the unprefixed, namespace-free attribute with this local name, or null
     * when there is none. Any other attribute with the same local name, such as a prefixed one,
     * counts as ambiguous and fails, so "title" beside "x:title" is refused instead of one being
     * picked silently.
     */
    public static String getAttributeValue(String localName, Element element) {
        NamedNodeMap attributes = element.getAttributes();
        int length = attributes.getLength();
        String value = null;
        boolean found = false;
        for (int index = 0; index < length; index++) {
            Node attr = attributes.item(index);
            if (Strings.nodeLocalNameIs(attr, "getNodeName(...)", ':', localName)) {
                String qName = attr.getNodeName();
                if (!StringUtils.hasChar(qName, ':')
                        && XmlNodes.attributeNamespace(qName, element) == null && !found) {
                    value = attr.getNodeValue();
                    found = true;
                    continue;
                }
                fail(Strings.localName(element, "getTagName(...)", ':') + " has an ambiguous " + localName + " attribute.");
            }
        }
        return value;
    }

    /**
     * Accepts only namespace declarations, so any real attribute on the element fails with the
     * given message.
     */
    public static void checkAttributesAllowed(String failureMessage, Element element) {
        NamedNodeMap attributes = element.getAttributes();
        int length = attributes.getLength();
        for (int index = 0; index < length; index++) {
            String qName = attributes.item(index).getNodeName();
            if (!isNamespaceDeclaration(qName)) fail(failureMessage);
        }
    }

    /**
     * The extent element must carry exactly cx and cy, unprefixed, and no child content. The
     * values themselves are checked by readExtent.
     */
    public static void checkExtentElement(int drawingIndex, String elementName, Element element) {
        Set<String> allowedExtentAttrs = ArrayUtils.setOf(new String[]{"cx", "cy"});
        int number = drawingIndex + 1;
        Map<String, String> extentAttrs = collectAttributes(
                Strings.join(number, "Inline picture ", " has unsupported or ambiguous ", elementName, " attributes."),
                allowedExtentAttrs, element);
        if (!Intrinsics.areEqual(extentAttrs.keySet(), ArrayUtils.setOf(new String[]{"cx", "cy"}))
                || hasNonWhitespaceChildren(element, null)) {
            fail("Inline picture " + number + " has malformed " + elementName + " markup.");
        }
    }

    /**
     * Accepts an element only when it has no attributes beyond namespace declarations and no
     * content beyond whitespace, for markers such as noFill or an empty avLst.
     */
    public static void checkNeutralElement(int drawingIndex, String elementName, Element element) {
        int number = drawingIndex + 1;
        checkAttributesAllowed(Strings.join(number, "Inline picture ", " has attributes on its ", elementName, "."), element);
        if (hasNonWhitespaceChildren(element, null))
            fail("Inline picture " + number + " has child markup inside its " + elementName + ".");
    }

    /**
     * A missing hidden attribute means visible. "1" or "true" refuses the picture, and any value
     * other than the four boolean spellings fails in parseBoolean.
     */
    public static void checkHiddenFlag(int drawingIndex, String elementName, Element element) {
        String raw = getAttributeValue("hidden", element);
        if (raw != null && parseBoolean(drawingIndex, raw, elementName.concat(" hidden flag"))) {
            Strings.failIndexed(drawingIndex + 1, "Inline picture ", " is hidden and must not be exposed for editing.");
            throw null;
        }
    }

    /**
     * Recurses into every element child, so the whole subtree must use the allowed namespaces and
     * hold no non-blank text. Comments and processing instructions are not examined here.
     */
    public static final void checkMarkupNames(Set allowedNamespaces, int drawingIndex, Node element) {
        Node child = element.getFirstChild();
        while (child != null) {
            if (child instanceof Element) {
                if (!ListUtils.contains(allowedNamespaces, XmlNodes.namespaceOf((Element) child))) {
                    Strings.failIndexed(drawingIndex + 1, "Inline picture ", " contains mixed, foreign, or extension markup.");
                    throw null;
                }
                checkMarkupNames(allowedNamespaces, drawingIndex, child);
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                String value = child.getNodeValue();
                if (value != null && !StringUtils.isBlank(value)) {
                    Strings.failIndexed(drawingIndex + 1, "Inline picture ", " contains unexpected text markup.");
                    throw null;
                }
            }
            child = child.getNextSibling();
        }
    }

    /**
     * xfrm may hold only off and ext in the DrawingML namespace, at most once each, with off
     * before ext and no other content. An off element, when present, must be zero.
     */
    public static void checkTransform(Element element, RelationshipFlavor family, int drawingIndex) {
        ArrayList<Element> directChildren = childElements(element);
        Set<String> allowedChildren = ArrayUtils.setOf(new String[]{"off", "ext"});

        for (Element child : directChildren) {
            if (Intrinsics.areEqual(XmlNodes.namespaceOf(child), family.drawing)
                    && Strings.localNameIn(child, "getTagName(...)", ':', allowedChildren)) {
                continue;
            }
            Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has unsupported or ambiguous transform properties.");
            throw null;
        }
        Map childCounts = AppContainerProvider.eachCount(new StringBuilderList(15, directChildren));
        for (Object count : childCounts.values()) {
            if (((Number) count).intValue() > 1) {
                Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has unsupported or ambiguous transform properties.");
                throw null;
            }
        }

        // Orders off as 0 and ext as 1. The following pairwise check refuses ext before off.
        ArrayList<Integer> orderedValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(directChildren, 10));
        for (Element child : directChildren) {
            String name = Strings.localName(child, "getTagName(...)", ':');
            int order = 0;
            if (!name.equals("off")) {
                if (!name.equals("ext")) {
                    Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has unsupported transform ordering.");
                    throw null;
                }
                order = 1;
            }
            orderedValues.add(order);
        }
        for (kotlin.Pair pair : (List<kotlin.Pair>) ListUtils.zipWithNext(orderedValues)) {
            if (((Number) pair.first).intValue() > ((Number) pair.second).intValue()) {
                Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has invalid transform schema ordering.");
                throw null;
            }
        }

        // Comments, text or other nodes between the allowed children make the transform malformed.
        if (hasUnexpectedChildren(directChildren, element)) {
            Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has malformed transform content.");
            throw null;
        }

        Element offsetElement = null;
        boolean offsetFound = false;
        for (Element child : directChildren) {
            if (StringHelper.hasLocalName(child, "getTagName(...)", ':', "off")) {
                if (offsetFound) {
                    offsetElement = null;
                    break;
                }
                offsetElement = child;
                offsetFound = true;
            }
        }

        if (offsetElement != null) {
            Set<String> allowedOffsetAttrs = ArrayUtils.setOf(new String[]{"x", "y"});
            int number = drawingIndex + 1;
            LinkedHashMap<String, String> offsetAttrs = collectAttributes(
                    "Inline picture " + number + " has unsupported or ambiguous transform offsets.",
                    allowedOffsetAttrs, offsetElement);
            // off must carry exactly x and y, both zero, where isZeroValue also accepts "-0" and
            // "+00", and must have no content; anything else falls through to the failure below.
            if (Intrinsics.areEqual(offsetAttrs.keySet(), ArrayUtils.setOf(new String[]{"x", "y"}))) {
                for (String value : offsetAttrs.values()) {
                    if (!isZeroValue(value, true)) {
                        Strings.failIndexed(number, "Inline picture ", " has a non-neutral or malformed transform offset.");
                        throw null;
                    }
                }
                if (!hasNonWhitespaceChildren(offsetElement, null)) {
                    return;
                }
            }
            Strings.failIndexed(number, "Inline picture ", " has a non-neutral or malformed transform offset.");
            throw null;
        }
    }

    /**
     * Matching is by local name alone, and the namespace is checked afterwards. A same-named child
     * in another namespace therefore makes the result ambiguous instead of being skipped.
     */
    public static Element requireSingleChild(String localName, String namespace, String failureMessage, Element element) {
        ArrayList<Element> children = childElements(element);
        ArrayList<Element> matches = new ArrayList<>();
        for (Element child : children) {
            if (StringHelper.hasLocalName(child, "getTagName(...)", ':', localName)) {
                matches.add(child);
            }
        }
        if (matches.size() != 1 || !Intrinsics.areEqual(XmlNodes.namespaceOf((Element) ListUtils.single(matches)), namespace)) {
            fail(failureMessage);
            throw null;
        }
        return (Element) ListUtils.single(matches);
    }

    /**
     * Like requireSingleChild, but no match returns null. Two same-named children, or one in the
     * wrong namespace, fail.
     */
    public static Element findOptionalChild(String localName, String namespace, String failureMessage, Element element) {
        ArrayList<Element> children = childElements(element);
        ArrayList<Element> matches = new ArrayList<>();
        for (Element child : children) {
            if (StringHelper.hasLocalName(child, "getTagName(...)", ':', localName)) {
                matches.add(child);
            }
        }
        if (matches.size() <= 1) {
            Element match = (Element) ListUtils.singleOrNull(matches);
            if (match == null || Intrinsics.areEqual(XmlNodes.namespaceOf(match), namespace)) {
                return (Element) ListUtils.singleOrNull(matches);
            }
        }
        fail(failureMessage);
        throw null;
    }

    /**
     * Collects the unprefixed, namespace-free attributes in document order. It fails on a prefixed
     * or namespaced attribute, a name outside allowedNames, or a repeated local name; namespace
     * declarations are skipped.
     */
    public static LinkedHashMap<String, String> collectAttributes(String failureMessage, Set allowedNames, Element element) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        NamedNodeMap attributes = element.getAttributes();
        int length = attributes.getLength();
        for (int index = 0; index < length; index++) {
            Node attr = attributes.item(index);
            String qName = attr.getNodeName();
            if (isNamespaceDeclaration(qName)) continue;
            String localName = StringUtils.substringAfterLast(qName, ':', qName);
            if (StringUtils.hasChar(qName, ':')
                    || XmlNodes.attributeNamespace(qName, element) != null
                    || !allowedNames.contains(localName)
                    || result.put(localName, attr.getNodeValue()) != null) {
                fail(failureMessage);
            }
        }
        return result;
    }

    /**
     * Recognizes the default declaration "xmlns" and prefixed ones such as "xmlns:a", which the
     * attribute whitelists skip.
     */
    public static boolean isNamespaceDeclaration(String qualifiedName) {
        return qualifiedName.equals("xmlns") || StringUtils2.startsWith(qualifiedName, "xmlns:", false);
    }

    /**
     * Collects only element children in document order; text, comments and other nodes are
     * skipped.
     */
    public static ArrayList<Element> childElements(Node parent) {
        ArrayList<Element> list = new ArrayList<>();
        Node child = parent.getFirstChild();
        while (child != null) {
            if (child instanceof Element) {
                list.add((Element) child);
            }
            child = child.getNextSibling();
        }
        return list;
    }

    /**
     * True when the parent holds any element not identical to one in expectedChildren, any
     * non-blank text, or any node that is neither an element nor text, such as a comment. With an
     * empty expected list, any element child counts as unexpected.
     */
    public static boolean hasUnexpectedChildren(ArrayList<Element> expectedChildren, Element parent) {
        Node child = parent.getFirstChild();
        while (child != null) {
            if (child instanceof Element) {
                if (!expectedChildren.isEmpty()) {
                    boolean matched = false;
                    for (Element expected : expectedChildren) {
                        if (expected == child) {
                            matched = true;
                            break;
                        }
                    }
                    if (matched) {
                        child = child.getNextSibling();
                        continue;
                    }
                }
                return true;
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                String value = child.getNodeValue();
                if (value == null || StringUtils.isBlank(value)) {
                    child = child.getNextSibling();
                    continue;
                }
                return true;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * True for any child other than allowedChild that is not whitespace-only text, including
     * elements and comments. allowedChild may be null, in which case every element counts.
     */
    public static boolean hasNonWhitespaceChildren(Element parent, Element allowedChild) {
        Node child = parent.getFirstChild();
        while (child != null) {
            if (child != allowedChild) {
                if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                    String value = child.getNodeValue();
                    if (value != null && !StringUtils.isBlank(value)) {
                        return true;
                    }
                } else {
                    return true;
                }
            }
            child = child.getNextSibling();
        }
        return false;
    }

    /**
     * Accepts only ASCII digits with no sign or spaces, in the range 1 to 20,116,800. "0123" gives
     * 123, while "", "0", "+5" and " 5" give null. toLongOrNull also rejects digit strings that
     * overflow a long.
     */
    public static Long parseExtentValue(String raw) {
        if (raw.length() != 0) {
            for (int i = 0; i < raw.length(); i++) {
                char ch = raw.charAt(i);
                if ('0' > ch || ch >= ':') {
                    return null;
                }
            }
            Long numericValue = StringUtils2.toLongOrNull(raw);
            if (numericValue != null) {
                long value = numericValue.longValue();
                if (1L <= value && value < 20_116_801L) {
                    return numericValue;
                }
            }
        }
        return null;
    }

    /**
     * Both sides must lie in the same range that parseExtentValue enforces, so requests and parsed
     * markup use identical bounds.
     */
    public static boolean isValidExtent(Extent extent) {
        long w = extent.width;
        if (1L <= w && w < 20_116_801L) {
            long h = extent.height;
            if (1L <= h && h < 20_116_801L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires non-blank cx and cy and parses each with parseExtentValue. The failure messages
     * name which dimension was invalid.
     */
    public static Extent readExtent(String name, Element extent) {
        Long cx = parseExtentValue(requireAttribute(extent, "cx", name.concat(" has no valid width.")));
        if (cx == null) {
            fail(name.concat(" has an invalid width."));
            throw null;
        }
        long width = cx.longValue();

        Long cy = parseExtentValue(requireAttribute(extent, "cy", name.concat(" has no valid height.")));
        if (cy == null) {
            fail(name.concat(" has an invalid height."));
            throw null;
        }
        long height = cy.longValue();

        Extent result = new Extent(width, height);
        if (!isValidExtent(result)) {
            result = null;
        }
        if (result == null) {
            fail(name.concat(" is outside the supported positive-coordinate bounds."));
            throw null;
        }
        return result;
    }

    /**
     * A missing edge means no crop on that side. Any present value must parse, and the range
     * checks are done by the caller.
     */
    public static final int parseCropValue(int drawingIndex, String raw, String side) {
        if (raw == null) return 0;
        Integer parsed = parseSignedInteger(raw);
        if (parsed == null) {
            fail("Inline picture " + (drawingIndex + 1) + " has an invalid " + side + " crop value.");
            throw null;
        }
        return parsed;
    }

    /**
     * Returns defaultValue when raw is null. Otherwise it parses raw and requires minimum <= value
     * <= 100000, failing on anything else.
     */
    public static int parseAdjustment(String raw, int defaultValue, String name,
            int drawingIndex, PercentMode mode, DimensionMode unit, int minimum) {
        if (raw == null) return defaultValue;

        Integer parsed;
        // In transitional mode, text without a percent sign is read as a plain integer. Every
        // other case, including every strict value, must first fully match the percentage pattern
        // chosen by the unit's ordinal: ordinal 0 selects the signed pattern and ordinal 1 the
        // unsigned one.
        if (mode == PercentMode.OFFICE_INTEGER && !StringUtils.endsWith(raw, '%')) {
            parsed = parseSignedInteger(raw);
        } else {
            int ordinal = unit.ordinal();
            boolean valid;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new IllegalStateError(0);
                }
                valid = STRICT_UNSIGNED_PERCENTAGE_PATTERN.matches(raw);
            } else {
                valid = STRICT_SIGNED_PERCENTAGE_PATTERN.matches(raw);
            }
            String value = valid ? raw : null;
            parsed = value != null ? parseSignedInteger(value) : null;
        }
        // A value that fails the pattern or the parse is invalid. A value that parses but falls
        // outside the bounds is reported separately as out of range.
        if (parsed == null) {
            fail("Inline picture " + (drawingIndex + 1) + " has an invalid " + name + " adjustment.");
            throw null;
        }
        int result = parsed;
        if (!(minimum <= result && result <= 100000)) {
            fail("Inline picture " + (drawingIndex + 1) + " has an out-of-range " + name + " adjustment.");
            throw null;
        }
        return result;
    }

    /**
     * Parses a plain integer with optional sign, or a percentage scaled by 1000. Returns null for
     * anything else.
     */
    public static Integer parseSignedInteger(String value) {
        // The 16-character cap comes first, so a 17-character string such as "+0000000000000005"
        // is refused despite its small value.
        if (value.length() > 16) return null;
        if (!StringUtils.endsWith(value, '%')) {
            if (value.length() != 0) {
                int start = value.charAt(0) == '-' || value.charAt(0) == '+' ? 1 : 0;
                if (start < value.length()) {
                    String numericPart = value.substring(start);
                    for (int i = 0; i < numericPart.length(); i++) {
                        char c = numericPart.charAt(i);
                        if ('0' > c || c >= ':') {
                            return null;
                        }
                    }
                    // toIntOrNull also refuses digit strings that overflow an int, such as
                    // "9999999999".
                    return StringUtils2.toIntOrNull(value);
                }
            }
            return null;
        }

        // Percentages carry up to three decimals and are scaled by 1000.
        String unitValue = StringUtils.dropLast(1, value);
        // "%" and "-%" are refused because no digits remain.
        if (unitValue.length() == 0) return null;
        boolean negative = unitValue.charAt(0) == '-';
        int dropCount = unitValue.charAt(0) != '-' && unitValue.charAt(0) != '+' ? 0 : 1;
        String unsignedNumber = unitValue.substring(dropCount);
        if (unsignedNumber.length() == 0) return null;
        int separatorCount = 0;
        for (int i = 0; i < unsignedNumber.length(); i++) {
            if (unsignedNumber.charAt(i) == '.') separatorCount++;
        }
        if (separatorCount > 1) return null;

        int separator = StringUtils.indexOf(unsignedNumber, '.', 0, false, 6);
        String integerDigits = separator < 0 ? unsignedNumber : unsignedNumber.substring(0, separator);
        String fractionDigits = separator < 0 ? "" : ViewerUtils.substringAfterIndex(separator, 1, unsignedNumber, "substring(...)");
        if (integerDigits.length() == 0 && fractionDigits.length() == 0) return null;
        for (int i = 0; i < integerDigits.length(); i++) {
            char c = integerDigits.charAt(i);
            if ('0' > c || c >= ':') return null;
        }
        for (int i = 0; i < fractionDigits.length(); i++) {
            char c = fractionDigits.charAt(i);
            if ('0' > c || c >= ':') return null;
        }
        // Digits past the third decimal may only be zeros: "12.5000%" reads as 12500, while
        // "12.5001%" gives null.
        String extraDigits = StringUtils.drop(3, fractionDigits);
        for (int i = 0; i < extraDigits.length(); i++) {
            if (extraDigits.charAt(i) != '0') return null;
        }
        // An empty integer part counts as 0, so ".5%" gives 500. An empty fraction counts as 0, so
        // "5.%" gives 5000.
        String integerPart = integerDigits.length() == 0 ? "0" : integerDigits;
        BigInteger scaled = new BigInteger(integerPart).multiply(BigInteger.valueOf(1_000L));

        String decimals = StringUtils.padEnd(StringUtils.take(3, fractionDigits), 3, '0');
        String decimalsValue = decimals.length() != 0 ? decimals : "0";
        BigInteger exactValue = scaled.add(new BigInteger(decimalsValue));
        if (negative) {
            exactValue = exactValue.negate();
        }

        // The exact BigInteger result must fit an int, so "3000000%" (3,000,000,000) gives null
        // instead of wrapping.
        if (exactValue.compareTo(BigInteger.valueOf(-2147483648L)) < 0
                || exactValue.compareTo(BigInteger.valueOf(2147483647L)) > 0) {
            return null;
        }
        return exactValue.intValue();
    }

    /**
     * Turns the DrawingML lock flags and visible effects into restriction messages; null means
     * allowed. The messages follow precedence: a non-selectable lock yields the same message
     * everywhere, otherwise visible effects block rotation and flipping, otherwise noRot blocks
     * rotation alone. Resize, aspect and crop come only from their own locks.
     */
    public static LockRestrictions parseLocks(Element inline, Element pic, Element properties, RelationshipFlavor family, int drawingIndex) {
        try {
            String wordProcessingDrawing = family.wordProcessingDrawing;
            String pictureNamespace = family.picture;
            String drawingNamespace = family.drawing;
            int number = drawingIndex + 1;
            Element cNvGraphicFramePr = findOptionalChild("cNvGraphicFramePr", wordProcessingDrawing,
                    "Inline picture " + number + " has ambiguous graphic-frame locks.", inline);
            Element graphicFrameLocks = cNvGraphicFramePr != null
                    ? findOptionalChild("graphicFrameLocks", drawingNamespace,
                            "Inline picture " + number + " has ambiguous graphic-frame locks.", cNvGraphicFramePr)
                    : null;
            Element nvPicPr = findOptionalChild("nvPicPr", pictureNamespace,
                    "Inline picture " + number + " has ambiguous non-visual picture properties.", pic);
            Element cNvPicPr = nvPicPr != null
                    ? findOptionalChild("cNvPicPr", pictureNamespace,
                            "Inline picture " + number + " has ambiguous picture locks.", nvPicPr)
                    : null;
            Element picLocks = cNvPicPr != null
                    ? findOptionalChild("picLocks", drawingNamespace,
                            "Inline picture " + number + " has ambiguous picture locks.", cNvPicPr)
                    : null;
            // Select, resize and aspect locks are combined from the graphic-frame locks and the
            // picture locks with OR. Crop and rotation are read only from picLocks.
            boolean noSelectFrame = isLockEnabled(drawingIndex, "noSelect", graphicFrameLocks);
            boolean noSelectPicture = isLockEnabled(drawingIndex, "noSelect", picLocks);
            boolean noResizeFrame = isLockEnabled(drawingIndex, "noResize", graphicFrameLocks);
            boolean noResizePicture = isLockEnabled(drawingIndex, "noResize", picLocks);
            boolean noAspectFrame = isLockEnabled(drawingIndex, "noChangeAspect", graphicFrameLocks);
            boolean noAspectPicture = isLockEnabled(drawingIndex, "noChangeAspect", picLocks);
            boolean noCrop = isLockEnabled(drawingIndex, "noCrop", picLocks);
            boolean alreadyNonSelectable = noSelectFrame || noSelectPicture;
            boolean noDrawingResize = noResizeFrame || noResizePicture;
            boolean noDrawingAspect = noAspectFrame || noAspectPicture;
            boolean noDrawingRotation = isLockEnabled(drawingIndex, "noRot", picLocks);
            boolean visibleEffects = hasVisibleEffects(inline, pic, properties, family, drawingIndex);
            // The non-selectable message overrides every other restriction, so such a picture
            // refuses resize and deletion and any real transform change.
            String objectFault = alreadyNonSelectable
                    ? "This picture is marked as non-selectable in its DrawingML locks."
                    : null;
            String flipFault = objectFault == null
                    ? (visibleEffects ? "This picture has effects or effect extents that cannot be transformed losslessly." : null)
                    : objectFault;
            return new LockRestrictions(
                    flipFault == null
                            ? (noDrawingRotation ? "This picture disallows rotation changes in its DrawingML locks." : null)
                            : flipFault,
                    flipFault,
                    objectFault,
                    objectFault == null
                            ? (noDrawingResize ? "This picture disallows resizing in its DrawingML locks." : null)
                            : objectFault,
                    objectFault == null
                            ? (noDrawingAspect ? "This picture disallows aspect-ratio changes in its DrawingML locks." : null)
                            : objectFault,
                    objectFault == null
                            ? (noCrop ? "This picture disallows cropping in its DrawingML locks." : null)
                            : objectFault);
        } catch (Exception ex) {
            // Any parse failure here, such as a lock value of "yes", keeps the picture in the
            // inventory but sets every restriction to an ambiguity message. Resize and delete are
            // then refused, and so is any rotation that actually changes the transform.
            return new LockRestrictions("This picture's transform locks or effects are ambiguous.",
                    "This picture's transform locks or effects are ambiguous.",
                    "This picture's object-editing locks are ambiguous.",
                    "This picture's resize locks are ambiguous.",
                    "This picture's aspect-ratio locks are ambiguous.",
                    "This picture's crop locks are ambiguous.");
        }
    }

    /**
     * An absent locks element or attribute means unlocked. Present values must be one of
     * parseBoolean's four spellings.
     */
    public static boolean isLockEnabled(int drawingIndex, String name, Element locks) {
        if (locks == null) return false;
        return parseBoolean(drawingIndex, getAttributeValue(name, locks), "picture lock ".concat(name));
    }

    /**
     * True when the effectExtent is non-neutral or when the shape properties contain scene3d or
     * sp3d descendants, a DrawingML effectRef under the picture's style, or a non-empty effectLst
     * or effectDag. A true result blocks rotation and flipping through parseLocks.
     */
    public static boolean hasVisibleEffects(Element inline, Element pic, Element properties,
            RelationshipFlavor family, int drawingIndex) {
        String wordProcessingDrawing = family.wordProcessingDrawing;
        int number = drawingIndex + 1;
        Element inlineEffectExtent = findOptionalChild("effectExtent", wordProcessingDrawing,
                Messages.surround(number, "Inline picture ", " has ambiguous effect extents."), inline);
        if (inlineEffectExtent == null || isNeutralEffectExtent(inlineEffectExtent, drawingIndex)) {
            // Any scene3d or sp3d descendant counts as visible, whatever its content.
            if (XmlDom.descendants(properties, "scene3d").isEmpty() && XmlDom.descendants(properties, "sp3d").isEmpty()) {
                Element style = findOptionalChild("style", family.picture,
                        Messages.surround(number, "Inline picture ", " has ambiguous style properties."), pic);
                if (style != null) {
                    ArrayList<Element> styleEffectRefs = XmlDom.descendants(style, "effectRef");
                    for (Element ref : styleEffectRefs) {
                        if (Intrinsics.areEqual(XmlNodes.namespaceOf(ref), family.drawing)) {
                            return true;
                        }
                    }
                }
                // Empty effect lists are treated as neutral; any element inside one counts as
                // visible.
                for (Object localName : ResultUtils.listOf(new String[]{"effectLst", "effectDag"})) {
                    ArrayList<Element> effects = XmlDom.descendants(properties, (String) localName);
                    for (Element effect : effects) {
                        if (!childElements(effect).isEmpty()) return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Throws for child markup, for stray or repeated attributes, or when a side is missing.
     * Returns false only when all four sides are present but one is not exactly zero, such as
     * l="12700".
     */
    public static boolean isNeutralEffectExtent(Element element, int drawingIndex) {
        if (hasNonWhitespaceChildren(element, null)) {
            Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has child markup inside its effect extents.");
            throw null;
        }
        Set<String> sides = ArrayUtils.setOf(new String[]{"l", "t", "r", "b"});
        HashSet<String> seenSides = new HashSet<>();
        NamedNodeMap attributes = element.getAttributes();
        int length = attributes.getLength();
        for (int index = 0; index < length; index++) {
            String qName = attributes.item(index).getNodeName();
            if (!isNamespaceDeclaration(qName)) {
                String localName = StringUtils.substringAfterLast(qName, ':', qName);
                if (StringUtils.hasChar(qName, ':') || XmlNodes.attributeNamespace(qName, element) != null
                        || !sides.contains(localName) || !seenSides.add(localName)) {
                    Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has ambiguous effect extents.");
                    throw null;
                }
            }
        }
        if (!seenSides.equals(sides)) {
            Strings.failIndexed(drawingIndex + 1, "Inline picture ", " has incomplete effect extents.");
            throw null;
        }
        // Values are trimmed, capped at 32 characters and parsed as long, so " 0 " and "-0" are
        // zero while "0.0" is not.
        for (String side : sides) {
            String value = getAttributeValue(side, element);
            if (value != null) {
                String trimmed = StringUtils.trim(value).toString();
                if (trimmed.length() <= 32) {
                    Long parsed = StringUtils2.toLongOrNull(trimmed);
                    if (parsed != null && parsed.longValue() == 0L) {
                        continue;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Accepts exactly "1", "true", "0" or "false" after trimming; null reads as false. Any other
     * spelling, such as "True" or "yes", fails.
     */
    public static boolean parseBoolean(int drawingIndex, String raw, String name) {
        if (raw == null) return false;
        String v = StringUtils.trim(raw).toString();
        if (v.length() > 32) {
            fail("Inline picture " + (drawingIndex + 1) + " has an oversized " + name + " value.");
            throw null;
        }
        switch (v) {
            case "1":
            case "true":
                return true;
            case "0":
            case "false":
                return false;
            default:
                fail("Inline picture " + (drawingIndex + 1) + " has an invalid " + name + " value.");
                throw null;
        }
    }

    /**
     * spPr may carry only bwMode and may hold only xfrm, prstGeom, noFill, ln and effectLst in the
     * DrawingML namespace, each at most once and in that order. It must contain exactly one xfrm,
     * and that xfrm must be the same element passed as transform. Each other child must be
     * neutral: a rect preset with an empty or absent avLst, an empty noFill, a line whose only
     * content is an empty noFill, and an empty effect list.
     */
    public static void validateShapeProperties(Element properties, Element transform,
            RelationshipFlavor family, int drawingIndex) {
        String drawingNamespace = family.drawing;
        Set<String> allowedAttrs = ButtonKt.singletonSet("bwMode");
        int number = drawingIndex + 1;
        String bwModeRaw = collectAttributes(
                "Inline picture " + number + " has unsupported or ambiguous shape attributes.", allowedAttrs, properties)
                .get("bwMode");
        // bwMode is optional. When present, its trimmed value must be auto or clr.
        if (bwModeRaw != null) {
            String bwMode = StringUtils.trim(bwModeRaw).toString();
            if (!ALLOWED_BW_MODES.contains(bwMode)) {
                Strings.failIndexed(number, "Inline picture ", " uses a shape color mode that is not rendered.");
                throw null;
            }
        }

        ArrayList<Element> directChildren = childElements(properties);
        Set<String> allowedChildren = ArrayUtils.setOf(new String[]{"xfrm", "prstGeom", "noFill", "ln", "effectLst"});
        Map childCounts = AppContainerProvider.eachCount(new StringBuilderList(12, directChildren));
        for (Element child : directChildren) {
            if (Intrinsics.areEqual(XmlNodes.namespaceOf(child), drawingNamespace)
                    && Strings.localNameIn(child, "getTagName(...)", ':', allowedChildren)) {
                continue;
            }
            Strings.failIndexed(number, "Inline picture ", " has shape geometry or rendering that is not editable.");
            throw null;
        }
        for (Object count : childCounts.values()) {
            if (((Number) count).intValue() > 1) {
                Strings.failIndexed(number, "Inline picture ", " has shape geometry or rendering that is not editable.");
                throw null;
            }
        }

        // A missing xfrm, or one that is not the element already chosen as the picture transform,
        // falls through to the failure at the end of the method.
        if (((Number) childCounts.getOrDefault("xfrm", Integer.valueOf(0))).intValue() == 1) {
            Element xfrmChild = null;
            boolean xfrmFound = false;
            for (Element child : directChildren) {
                if (StringHelper.hasLocalName(child, "getTagName(...)", ':', "xfrm")) {
                    if (xfrmFound) {
                        throw new IllegalArgumentException("Collection contains more than one matching element.");
                    }
                    xfrmChild = child;
                    xfrmFound = true;
                }
            }
            if (!xfrmFound) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            // Orders xfrm 0, prstGeom 1, noFill 2, ln 3, effectLst 4 and requires a non-decreasing
            // sequence. xfrm, prstGeom, ln gives 0,1,3 and passes; ln before noFill gives 3,2 and
            // fails.
            if (xfrmChild == transform) {
                ArrayList<Integer> propertyOrder = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(directChildren, 10));
                for (Element child : directChildren) {
                    int order;
                    switch (Strings.localName(child, "getTagName(...)", ':')) {
                        case "effectLst":
                            order = 4;
                            break;
                        case "noFill":
                            order = 2;
                            break;
                        case "prstGeom":
                            order = 1;
                            break;
                        case "ln":
                            order = 3;
                            break;
                        case "xfrm":
                            order = 0;
                            break;
                        default:
                            Strings.failIndexed(number, "Inline picture ", " has unsupported shape-property ordering.");
                            throw null;
                    }
                    propertyOrder.add(order);
                }
                for (kotlin.Pair pair : (List<kotlin.Pair>) ListUtils.zipWithNext(propertyOrder)) {
                    if (((Number) pair.first).intValue() > ((Number) pair.second).intValue()) {
                        Strings.failIndexed(number, "Inline picture ", " has malformed or out-of-order shape properties.");
                        throw null;
                    }
                }

                // Stray text, comments or extra nodes between the allowed children are also
                // refused.
                if (hasUnexpectedChildren(directChildren, properties)) {
                    Strings.failIndexed(number, "Inline picture ", " has malformed or out-of-order shape properties.");
                    throw null;
                }

                Element presetGeometry = null;
                boolean presetFound = false;
                for (Element child : directChildren) {
                    if (StringHelper.hasLocalName(child, "getTagName(...)", ':', "prstGeom")) {
                        if (presetFound) {
                            presetGeometry = null;
                            break;
                        }
                        presetGeometry = child;
                        presetFound = true;
                    }
                }

                // The preset must be exactly prst="rect" after trimming, with at most one child,
                // an avLst that has no attributes and no content.
                if (presetGeometry != null) {
                    Set<String> presetAttrs = ButtonKt.singletonSet("prst");
                    LinkedHashMap<String, String> prstAttrs = collectAttributes("Inline picture " + number
                            + " has unsupported or ambiguous preset geometry attributes.", presetAttrs, presetGeometry);
                    if (!Intrinsics.areEqual(prstAttrs.keySet(), ButtonKt.singletonSet("prst"))
                            || !Intrinsics.areEqual(StringUtils.trim((String) MapAccess.getValue("prst", prstAttrs)).toString(), "rect")) {
                        Strings.failIndexed(number, "Inline picture ", " does not use neutral rectangular geometry.");
                        throw null;
                    }
                    ArrayList<Element> adjustList = childElements(presetGeometry);
                    if (adjustList.size() > 1) {
                        Strings.failIndexed(number, "Inline picture ", " has custom preset-geometry adjustments.");
                        throw null;
                    }
                    for (Element child : adjustList) {
                        if (!isElementNamed(child, "avLst", drawingNamespace)) {
                            Strings.failIndexed(number, "Inline picture ", " has custom preset-geometry adjustments.");
                            throw null;
                        }
                    }
                    if (hasUnexpectedChildren(adjustList, presetGeometry)) {
                        Strings.failIndexed(number, "Inline picture ", " has custom preset-geometry adjustments.");
                        throw null;
                    }
                    Element avLst = (Element) ListUtils.singleOrNull(adjustList);
                    if (avLst != null) {
                        checkNeutralElement(drawingIndex, "geometry adjustment list", avLst);
                    }
                }

                Element fillChild = null;
                boolean fillFound = false;
                for (Element child : directChildren) {
                    if (StringHelper.hasLocalName(child, "getTagName(...)", ':', "noFill")) {
                        if (fillFound) {
                            fillChild = null;
                            break;
                        }
                        fillChild = child;
                        fillFound = true;
                    }
                }
                if (fillChild != null) {
                    checkNeutralElement(drawingIndex, "shape no-fill", fillChild);
                }

                Element lineChild = null;
                boolean lineFound = false;
                for (Element child : directChildren) {
                    if (StringHelper.hasLocalName(child, "getTagName(...)", ':', "ln")) {
                        if (lineFound) {
                            lineChild = null;
                            break;
                        }
                        lineChild = child;
                        lineFound = true;
                    }
                }
                // A line with no attributes whose only content is one empty noFill is invisible;
                // any other line markup refuses the picture.
                if (lineChild != null) {
                    checkAttributesAllowed("Inline picture " + number + " has non-neutral line attributes.", lineChild);
                    ArrayList<Element> lineChildren = childElements(lineChild);
                    if (lineChildren.size() != 1
                            || !isElementNamed((Element) ListUtils.single(lineChildren), "noFill", drawingNamespace)
                            || hasUnexpectedChildren(lineChildren, lineChild)) {
                        Strings.failIndexed(number, "Inline picture ", " has a visible or ambiguous shape line.");
                        throw null;
                    }
                    checkNeutralElement(drawingIndex, "line no-fill", (Element) ListUtils.single(lineChildren));
                }

                Element effectListChild = null;
                boolean effectListFound = false;
                for (Element child : directChildren) {
                    if (StringHelper.hasLocalName(child, "getTagName(...)", ':', "effectLst")) {
                        if (effectListFound) {
                            effectListChild = null;
                            break;
                        }
                        effectListChild = child;
                        effectListFound = true;
                    }
                }
                if (effectListChild != null) {
                    checkNeutralElement(drawingIndex, "shape effect list", effectListChild);
                }
                return;
            }
        }
        Strings.failIndexed(number, "Inline picture ", " has shape geometry or rendering that is not editable.");
        throw null;
    }

    /**
     * Normalized rotations run from 0 to 21,599,999. The rotate method refuses anything outside
     * that range instead of normalizing it.
     */
    public static boolean isValidRotation(Transform transform) {
        int rotationUnits = transform.rotationUnits;
        return rotationUnits >= 0 && rotationUnits < 21600000;
    }

    /**
     * Adds or subtracts a quarter turn with floorMod, so the result stays normalized: 18,000,000
     * clockwise becomes 1,800,000, and 0 counterclockwise becomes 16,200,000. Returns null for an
     * input that is not normalized.
     */
    public static Transform quarterTurn(Transform transform, boolean clockwise) {
        if (!isValidRotation(transform)) return null;
        int delta = clockwise ? 5_400_000 : -5_400_000;
        return Transform.copy(transform,
                Math.floorMod(transform.rotationUnits + delta, 21600000), false, false, 6);
    }

    /**
     * Null or blank text is accepted, because it is stored as absent. Otherwise the text must have
     * at most 1024 code points and no unpaired surrogates.
     */
    public static boolean isValidXmlText(String value) {
        if (value == null || StringUtils.isBlank(value)) return true;
        if (value.codePointCount(0, value.length()) > 1024) return false;
        int i = 0;
        while (i < value.length()) {
            char high = value.charAt(i);
            if (Character.isHighSurrogate(high)) {
                int low = i + 1;
                if (low >= value.length() || !Character.isLowSurrogate(value.charAt(low))) return false;
            } else if (Character.isLowSurrogate(high)) {
                return false;
            }
            int code = value.codePointAt(i);
            // ISO control characters, which include tab, line feed and carriage return, are
            // refused, so accessibility text must fit on one line.
            if (Character.isISOControl(code) || code > 1_114_111) return false;
            // Code points whose low 16 bits are FFFE or FFFF are refused in every plane, for
            // example U+FFFE and U+1FFFF.
            int codeShort = code & 0xFFFF;
            if (65_534 <= codeShort && codeShort < 65_536) return false;
            i += Character.charCount(code);
        }
        return true;
    }

    /**
     * True for an optional sign followed by zeros only, after trimming, with a 32-character cap.
     * "+000" is zero; "-0" counts only when allowNegative is set; "", "+" and "0.0" are not zero.
     */
    public static boolean isZeroValue(String value, boolean allowNegative) {
        String trimmed = StringUtils.trim(value).toString();
        if (trimmed.length() != 0 && trimmed.length() <= 32) {
            char first = StringUtils.first(trimmed);
            int start;
            if (first == '+') {
                start = 1;
            } else if (first == '-') {
                if (!allowNegative) {
                    return false;
                }
                start = 1;
            } else {
                start = 0;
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
     * Compares the raw attribute text with the cleaned request: both must be null, or they must be
     * equal strings. A blank raw value against a null request is therefore a difference.
     */
    public static final boolean sameOptionalValue(String current, String replacement) {
        return replacement == null ? current == null : Intrinsics.areEqual(current, replacement);
    }

    /**
     * Writes the produced bytes to a temporary file, re-opens it as a package and runs the full
     * inventory. The edited picture must still be found uniquely by its locator, with exactly the
     * requested properties and unchanged transform, crop and adjustments. Any mismatch or error is
     * rethrown to the caller, which then returns null.
     */
    public static void verifyResizedPackage(
            byte[] bytes,
            FileIndexKey locator,
            ItemCurrent requested,
            Transform transform,
            Crop crop,
            Adjustments adjustments
    ) {
        try {
            // Writing to a real file makes the check go through the same PackageOpener path as the
            // source, instead of through the in-memory DOM. Both streams are closed before the
            // package is opened.
            File temp = File.createTempFile("ufo-inline-picture-", ".docx");
            try {
                FileOutputStream out = new FileOutputStream(temp);
                try {
                    out.write(bytes);
                } catch (Throwable thrown) {
                    Closeables.closeFinally(out, thrown);
                    throw thrown;
                }
                out.close();
                OoxmlPackage pkg = PackageOpener.open(14, temp, null, null);
                try {
                    List<PictureTarget> targets = loadInlinePictureInventory(pkg, null).targets;
                    PictureTarget target = null;
                    boolean found = false;
                    for (PictureTarget t : targets) {
                        if (t.picture.locator.equals(locator)) {
                            if (found) {
                                target = null;
                                break;
                            }
                            target = t;
                            found = true;
                        }
                    }

                    if (target == null)
                        fail("The produced package lost the edited inline picture.");
                    PictureDescriptor p = target.picture;
                    if (!p.properties.equals(requested) || !p.transform.equals(transform)
                            || !p.crop.equals(crop) || !Intrinsics.areEqual(p.adjustments, adjustments)
                            || !target.hasCanonicalProperties()) {
                        fail("The produced package did not preserve the requested inline-picture properties.");
                    }
                } catch (Throwable thrown) {
                    Closeables.closeFinally(pkg, thrown);
                    throw thrown;
                }
                pkg.close();
            } finally {
                // The temporary file is deleted on every path. When deletion fails, deleteOnExit
                // is the fallback.
                if (temp.exists() && !temp.delete()) temp.deleteOnExit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same temporary-file round trip as verifyResizedPackage. Here the whole descriptor list must
     * equal the expected one, and the target must still be found uniquely with the requested
     * transform in canonical form.
     */
    public static void verifyTransformedPackage(byte[] bytes, FileIndexKey locator,
            Transform transform, List expectedDescriptors) {
        try {
            File temp = File.createTempFile("ufo-inline-picture-transform-", ".docx");
            try {
                FileOutputStream out = new FileOutputStream(temp);
                try {
                    out.write(bytes);
                } catch (Throwable thrown) {
                    Closeables.closeFinally(out, thrown);
                    throw thrown;
                }
                out.close();
                OoxmlPackage pkg = PackageOpener.open(14, temp, null, null);
                try {
                    List<PictureTarget> targets = loadInlinePictureInventory(pkg, null).targets;
                    ArrayList<PictureDescriptor> remainingDescriptors = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(targets, 10));
                    for (PictureTarget t : targets) {
                        remainingDescriptors.add(t.picture);
                    }
                    // Checking the full list first shows that no other picture, and no other
                    // property of the edited one, changed in the written package.
                    if (!remainingDescriptors.equals(expectedDescriptors)) {
                        fail("The produced package changed another inline-picture property.");
                    }

                    PictureTarget target = null;
                    boolean found = false;
                    for (PictureTarget t : targets) {
                        if (t.picture.locator.equals(locator)) {
                            if (found) {
                                target = null;
                                break;
                            }
                            target = t;
                            found = true;
                        }
                    }

                    if (target == null)
                        fail("The produced package lost the transformed inline picture.");
                    if (!target.picture.transform.equals(transform) || !target.matchesFlipsAndRotation())
                        fail("The produced package did not preserve the requested inline-picture transform.");
                } catch (Throwable thrown) {
                    Closeables.closeFinally(pkg, thrown);
                    throw thrown;
                }
                pkg.close();
            } finally {
                if (temp.exists() && !temp.delete()) temp.deleteOnExit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same temporary-file round trip for a deletion. The raw Word-namespace drawing count and the
     * list of remaining descriptors must both equal the expected values computed before the
     * drawing was removed.
     */
    public static void verifyDeletedPackage(byte[] bytes, List remainingDescriptors, int drawingCount) {
        try {
            File temp = File.createTempFile("ufo-inline-picture-remove-", ".docx");
            try {
                FileOutputStream out = new FileOutputStream(temp);
                try {
                    out.write(bytes);
                } catch (Throwable thrown) {
                    Closeables.closeFinally(out, thrown);
                    throw thrown;
                }
                out.close();
                OoxmlPackage pkg = PackageOpener.open(14, temp, null, null);
                try {
                    Inventory2 inventory = loadInlinePictureInventory(pkg, null);
                    // The raw count catches a lost drawing even when it had not been a parsed
                    // picture, which descriptor equality alone would miss.
                    if (inventory.rawDrawingCount != drawingCount) {
                        fail("The produced package did not preserve the remaining inline pictures.");
                    }
                    List<PictureTarget> targets = inventory.targets;
                    ArrayList<PictureDescriptor> pictures = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(targets, 10));
                    for (PictureTarget t : targets) {
                        pictures.add(t.picture);
                    }
                    if (!pictures.equals(remainingDescriptors)) {
                        fail("The produced package did not preserve the remaining inline pictures.");
                    }
                } catch (Throwable thrown) {
                    Closeables.closeFinally(pkg, thrown);
                    throw thrown;
                }
                pkg.close();
            } finally {
                if (temp.exists() && !temp.delete()) temp.deleteOnExit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Treats a missing and a blank attribute alike and fails with the caller's message. An
     * ambiguous attribute fails earlier, inside getAttributeValue.
     */
    public static String requireAttribute(Element element, String name, String failureMessage) {
        String value = getAttributeValue(name, element);
        if (value == null || StringUtils.isBlank(value)) {
            fail(failureMessage);
            throw null;
        }
        return value;
    }

    /**
     * A zero byte follows each UTF-8 field, so field boundaries count: the fields "ab","c" and
     * "a","bc" produce different digests.
     */
    public static void updateDigest(MessageDigest digest, String value) {
        byte[] utf8 = value.getBytes(Charsets.UTF_8);
        digest.update(utf8);
        digest.update((byte) 0);
    }

    /**
     * All validation failures become IllegalArgumentException. Parsing catches them per drawing,
     * and the edit methods turn them into null.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
