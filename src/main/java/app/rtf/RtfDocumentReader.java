/*
 * Converts RTF input into a DOCX package model for preview. parseStream reads at most 16 MiB plus
 * one byte and checks for the {\rtf signature. It then decodes the bytes one-to-one into chars and
 * drives an RtfParser through a single character loop that handles group braces, control symbols,
 * hex escapes, control words and plain text. Closing a group finishes its destination (notes,
 * shapes, math, list tables, the font table), using the state stack to tell a real exit from an
 * inner group. Afterwards it builds headers, footers, relationships, one section, numbering and
 * notes into a DocxPackageModel, returned with the parser's limit, picture-skip and strict flags.
 */
package app.rtf;

import builders.StringBuilders;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.EmptyMaps;
import collections.MapUtils;
import collections.ObjectDeque;
import collections.SetUtils;
import collections.SingletonMaps;
import text.grapheme.ErrorAction;
import equations.MathConverter;
import format.NumberFormats;
import kotlin.jvm.functions.Function0;
import input.ByteSource;
import app.document2.ChunkedOutputStream;
import app.document2.RandomAccessFileStream;
import docx.model.AbstractNumbering;
import docx.model.Annotation;
import docx.model.DocxDocumentPart;
import docx.model.DocxNumberingLevel;
import docx.model.DocxPackageModel;
import docx.model.DocxPageMargins;
import docx.model.DocxPageNumberingSettings;
import docx.model.Equation;
import docx.model.HeaderFooterReference;
import docx.model.ImageLayout;
import docx.model.NoteKind;
import docx.model.NoteReference;
import model.NoteReferenceKind;
import docx.model.NoteSettings;
import docx.model.NumberingDefinitions;
import docx.model.NumberingReference;
import docx.model.PageSize;
import docx.model.RunProperties;
import docx.model.SectionProperties;
import docx.model.ShapeType;
import docx.model.TextBox;
import docx.model.TextBoxStyle;
import ooxml.Relationship;
import ooxml.XmlElement;
import paths.PathUtils;
import resources.CloseableUtils;
import streams.StreamUtils;
import strings.Substrings;
import charsets.CharsetDecoding;
import text.StringConversions;
import text.StringUtils;
import tuples.ValuePair;
import util.CharUtils;
import util.ListUtils;
import util.RangeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds only static members; all mutable parsing state lives in the RtfParser that parseStream
 * creates for each call.
 */
public abstract class RtfDocumentReader {

    /**
     * Fixed set of nine math property names, built once when the class loads; lookups against it
     * are exact, case-sensitive string matches.
     */
    public static final Set mathPropertyNames = SetUtils.setOf(new String[]{"chr", "begChr", "endChr", "sepChr",
            "limLoc", "pos", "type", "vertJc", "shp"});

    /**
     * Opens the file as a random-access stream, buffers it and hands it to parseStream. The
     * callback is passed through unchanged and is invoked repeatedly while bytes are read and
     * while characters are parsed, so an exception it throws ends the whole call.
     */
    public static PreviewResult readFile(File file, Function0 callback) {
        RandomAccessFileStream source = new RandomAccessFileStream(0L, file);
        PreviewResult result;
        try {
            result = parseStream(StreamUtils.buffer(source), callback);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableUtils.closeFinally(source, error);
            }
        }
        // Success path: the source is closed with no pending error only after parsing has fully
        // finished, because parseStream consumes the stream lazily through the buffer.
        CloseableUtils.closeFinally(source, null);
        return result;
    }

    /**
     * Throws IllegalArgumentException when the input has fewer than 5 bytes or does not start with
     * the ASCII text {\rtf. Structural problems after that, such as unbalanced braces or a
     * truncated escape, do not throw here; they are reported through limitReached and strictMode
     * on the result.
     */
    public static PreviewResult parseStream(ByteSource input, Function0 callback) {
        // 720 twips, half an inch, used as both the header and the footer distance in the page
        // margins because this code reads no such value from the input.
        Integer headerFooterMargin = 720;
        // Grows to hold the whole accepted input; its count field drives the read limit below.
        ChunkedOutputStream out = new ChunkedOutputStream((byte) 0, 1);
        byte[] buffer = new byte[8192];
        // Reads one byte past the 16 MiB limit so that truncation can be detected.
        while (out.count <= 16777216) {
            callback.invoke();
            // The request is capped so the total never goes beyond 16777217 bytes; for example,
            // with 16777210 bytes already stored at most 7 more are requested, and the loop ends
            // once the count passes 16777216.
            int read = input.read(buffer, 0, Math.min(8192, 16777217 - out.count));
            if (read < 0) {
                break;
            }
            out.write(buffer, 0, read);
        }
        byte[] byteArray = out.toByteArray();
        // Shorter input cannot hold the signature and falls through to the exception at the end of
        // the method.
        if (byteArray.length >= 5) {
            ErrorAction replace = ErrorAction.Replace;
            // Only the first five bytes are decoded for the signature check; with Replace, any
            // non-ASCII byte becomes a replacement character and simply fails the comparison
            // instead of throwing.
            if (CharsetDecoding.decode(byteArray, "US-ASCII", replace, 0, 5).equals("{\\rtf")) {
                // ISO-8859-1 maps each byte to exactly one char of the same value, so char
                // positions equal byte offsets and raw bytes can later be recovered by casting
                // chars back. The extra byte read past 16 MiB is left out of the decoded text.
                String content = CharsetDecoding.decode(byteArray, "ISO-8859-1", replace, 0,
                        Math.min(byteArray.length, 16777216));
                // True only when the sentinel byte past 16 MiB was actually read, meaning the
                // parser sees a cut-off document.
                boolean truncated = byteArray.length > 16777216;
                RtfParser rtfParser = new RtfParser(content, callback, truncated);
                // Boxed zero shared as the level key and level index for legacy paragraph
                // numbering and as the final page-margin value.
                Integer zero = 0;
                // Set when the content after the outermost group has been consumed, or when a hex
                // escape runs past the end; either way the main loop stops at its next check.
                boolean finished = false;
                ArrayList notes;
                LinkedHashMap numberingStyles;
                LinkedHashMap numberingLinks;
                ObjectDeque stateStack;
                // Each pass consumes at least one character, so the loop always ends at the end of
                // the content if no limit or malformed input stops it first.
                while (true) {
                    int currentPosition = rtfParser.position;
                    int length = content.length();
                    // The collections are re-read from the parser on every pass, so after any
                    // break these locals hold the parser's current references for the assembly
                    // code below.
                    notes = rtfParser.notes;
                    numberingStyles = rtfParser.numberingStyles;
                    numberingLinks = rtfParser.numberingLinks;
                    stateStack = rtfParser.stateStack;
                    if (currentPosition >= length || finished) {
                        break;
                    }
                    // The callback runs only when the position is an exact multiple of 4096;
                    // tokens that advance several characters can step over such a position, so
                    // progress calls are approximate.
                    if ((rtfParser.position & 0xfff) == 0) {
                        callback.invoke();
                    }
                    // Output caps: one million text characters, 100000 items or 20000 blocks.
                    // Reaching any one stops parsing with limitReached set, while everything built
                    // so far is still assembled and returned.
                    if (rtfParser.textLength >= 1000000 || rtfParser.itemCount >= 100000
                            || rtfParser.blockCount >= 20000) {
                        rtfParser.limitReached = true;
                        break;
                    }
                    // CR and LF are not content in RTF and are skipped; every other character
                    // dispatches on whether it is a backslash, an opening brace, a closing brace
                    // or plain text.
                    char char1 = content.charAt(rtfParser.position++);
                    if (char1 != '\n' && char1 != '\r') {
                        if (char1 != '\\') {
                            if (char1 != '{') {
                                if (char1 == '}') {
                                    // End of a group: finish the destination and restore the enclosing state.
                                    rtfParser.flushPendingText();
                                    // A closing brace with no open group means the braces are
                                    // unbalanced; parsing stops and both flags mark the document
                                    // as malformed.
                                    if (stateStack.isEmpty()) {
                                        rtfParser.limitReached = true;
                                        rtfParser.strictMode = true;
                                        break;
                                    }
                                    // Depth before the pop; used to recognise the close of the
                                    // outermost body group.
                                    int depth = stateStack.size;
                                    Set nestedDestinations = rtfParser.nestedDestinations;
                                    // A paragraph is flushed when the depth-1 body group closes,
                                    // when a nested destination closes into a different parent
                                    // destination, or when shptxt closes into a non-shptxt parent.
                                    // A footnote flushes only when it closes the group that
                                    // started the pending note. Inner formatting groups inside one
                                    // destination leave the paragraph open so their runs stay in
                                    // it.
                                    if ((depth != 1 || !Objects.equals(rtfParser.currentState.destination, "body"))
                                            && (!nestedDestinations.contains(rtfParser.currentState.destination)
                                            || Objects.equals(((RunState) stateStack.last()).destination,
                                            rtfParser.currentState.destination))
                                            && (!Objects.equals(rtfParser.currentState.destination, "shptxt")
                                            || Objects.equals(((RunState) stateStack.last()).destination, "shptxt"))) {
                                        if (Objects.equals(rtfParser.currentState.destination, "footnote")) {
                                            NoteState pendingNote = rtfParser.pendingNote;
                                            // The note's recorded depth must equal the current
                                            // stack size, so inner groups of a footnote never end
                                            // it early.
                                            if (pendingNote != null && pendingNote.depth == stateStack.size) {
                                                rtfParser.flushParagraph(false);
                                            }
                                        }
                                    } else {
                                        rtfParser.flushParagraph(false);
                                    }
                                    String destination = rtfParser.currentState.destination;
                                    // Open table levels are closed under the same rule, so a table
                                    // started inside a nested destination or footnote cannot stay
                                    // open into the parent.
                                    if (!nestedDestinations.contains(destination)
                                            || Objects.equals(((RunState) stateStack.last()).destination, destination)) {
                                        if (Objects.equals(destination, "footnote")) {
                                            NoteState pendingNote = rtfParser.pendingNote;
                                            if (pendingNote != null && pendingNote.depth == stateStack.size) {
                                                rtfParser.closeTableLevels(0, destination);
                                            }
                                        }
                                    } else {
                                        rtfParser.closeTableLevels(0, destination);
                                    }
                                    boolean isFootnote = Objects.equals(destination, "footnote");
                                    ArrayList levelStates = rtfParser.levelStates;
                                    // When the group that opened the pending note closes, its
                                    // blocks become an Annotation, the level states saved at the
                                    // note's start are put back, and a NoteReference block is
                                    // added in the parent text. pendingNote is cleared so a later
                                    // close at the same depth cannot emit the note twice.
                                    if (isFootnote) {
                                        NoteState pendingNote = rtfParser.pendingNote;
                                        if (pendingNote != null && pendingNote.depth == stateStack.size) {
                                            NoteKind noteKind = pendingNote.endnote ? NoteKind.Endnote : NoteKind.Footnote;
                                            String noteId = pendingNote.id;
                                            List noteBlocks = pendingNote.blocks;
                                            DocxDocumentPart notePart = new DocxDocumentPart(62, noteBlocks, null);
                                            notes.add(new Annotation(noteId, noteKind, notePart, null, null, null));
                                            levelStates.clear();
                                            levelStates.addAll(pendingNote.savedLevelStates);
                                            String referenceId = pendingNote.id;
                                            NoteReferenceKind referenceKind = pendingNote.endnote
                                                    ? NoteReferenceKind.Endnote : NoteReferenceKind.Footnote;
                                            rtfParser.addBlock(new NoteReference(referenceId, referenceKind));
                                            rtfParser.pendingNote = null;
                                        }
                                    }
                                    // Parent destination, read before the pop; each finishing step
                                    // below fires only on the transition out of its destination,
                                    // not on inner groups that share it.
                                    String parentDestination = ((RunState) stateStack.last()).destination;
                                    if (Objects.equals(destination, "shptxt")
                                            && !Objects.equals(parentDestination, "shptxt")) {
                                        // Renders the blocks collected for the shape text to plain
                                        // text, stores it on the shape, and restores the level
                                        // states that the shape saved.
                                        Block shape = rtfParser.shape;
                                        if (shape != null) {
                                            rtfParser.closeTableLevels(0, "shptxt");
                                            ArrayList shapeBlocks = shape.blocks;
                                            String shapeText = new DocxDocumentPart(62, shapeBlocks, null).renderPlainText();
                                            shape.text = shapeText;
                                            levelStates.clear();
                                            levelStates.addAll(shape.pendingBlocks);
                                        }
                                    }
                                    // Leaving a property value stores the collected name and
                                    // trimmed value on the shape. At most 64 properties are kept
                                    // and blank names are ignored; a repeated name overwrites the
                                    // earlier value while keeping its first insertion position.
                                    if (Objects.equals(destination, "sv") && !Objects.equals(parentDestination, "sv")) {
                                        Block shape = rtfParser.shape;
                                        if (shape != null) {
                                            LinkedHashMap properties = shape.properties;
                                            if (properties.size() < 64) {
                                                StringBuilder shapeName = rtfParser.shapeName;
                                                if (!StringUtils.isBlank(shapeName)) {
                                                    String name = StringBuilders.checkedToString("toString(...)", shapeName);
                                                    String value = rtfParser.shapeValue.toString();
                                                    properties.put(name, StringUtils.trim(value).toString());
                                                }
                                            }
                                        }
                                    }
                                    // The shape is detached first, so nothing after this close can
                                    // add to it; its collected properties then decide whether and
                                    // how a text box is emitted.
                                    if (Objects.equals(destination, "shp") && !Objects.equals(parentDestination, "shp")) {
                                        Block shape = rtfParser.shape;
                                        if (shape != null) {
                                            LinkedHashMap properties = shape.properties;
                                            rtfParser.shape = null;
                                            String shapeTypeValue = (String) properties.get("shapeType");
                                            Integer shapeTypeId;
                                            if (shapeTypeValue != null) {
                                                // A non-numeric shapeType gives null, which later
                                                // counts as neither a basic shape nor a rounded or
                                                // oval type.
                                                shapeTypeId = StringConversions.toIntOrNull(shapeTypeValue);
                                            } else {
                                                shapeTypeId = null;
                                            }
                                            String trim = StringUtils.trim(shape.text).toString();
                                            // Text-only shapes become a plain text box with no
                                            // style or layout, and only when their trimmed text is
                                            // non-empty; skipPicture is set in both cases.
                                            if (shape.textOnly) {
                                                if (trim.length() > 0) {
                                                    rtfParser.addBlock(new TextBox(trim, null, null, null, 30));
                                                }
                                                rtfParser.skipPicture = true;
                                            } else {
                                                // Fill is used unless fFilled is exactly "0", so a
                                                // missing fFilled counts as filled; colorToHex can
                                                // still return null, which means no fill.
                                                String fillColor = !Objects.equals(properties.get("fFilled"), "0")
                                                        ? RtfParser.colorToHex((String) properties.get("fillColor")) : null;
                                                // Only type ids 1, 2 and 3 count as basic shapes;
                                                // they map below to rectangle, round rectangle and
                                                // oval.
                                                boolean isBasicShape = CollectionUtils.contains(
                                                        (Iterable) SetUtils.setOf(new Integer[]{1, 2, 3}), shapeTypeId);
                                                // A shape without text is kept only when it is a
                                                // basic shape with a fill. For example, an unfilled
                                                // type-1 box with no text is dropped with
                                                // skipPicture set, while a filled type-3 shape with
                                                // no text becomes an empty oval text box.
                                                if (trim.length() == 0 && (!isBasicShape || fillColor == null)) {
                                                    rtfParser.skipPicture = true;
                                                } else {
                                                    // Size from the shape bounds in twips; a zero or
                                                    // negative result yields no width or height value in
                                                    // the style.
                                                    int width = shape.right - shape.left;
                                                    int height = shape.bottom - shape.top;
                                                    boolean hasHorizontalPosition = shape.hasHorizontalPosition;
                                                    boolean hasVerticalPosition = shape.hasVerticalPosition;
                                                    String verticalRelativeFrom = "margin";
                                                    String horizontalRelativeFrom;
                                                    // With an explicit horizontal position, posrelh
                                                    // chooses the anchor: 1 gives page, 0 margin, 3
                                                    // character, and any other, missing or non-numeric
                                                    // value column. Without one, the anchor already
                                                    // stored on the shape is used.
                                                    if (hasHorizontalPosition) {
                                                        String relativeValue = (String) properties.get("posrelh");
                                                        Integer relative;
                                                        if (relativeValue != null) {
                                                            relative = StringConversions.toIntOrNull(relativeValue);
                                                        } else {
                                                            relative = null;
                                                        }
                                                        if (relative != null && relative.intValue() == 1) {
                                                            horizontalRelativeFrom = "page";
                                                        } else {
                                                            horizontalRelativeFrom = relative == null || relative.intValue() != 0
                                                                    ? relative == null || relative.intValue() != 3
                                                                    ? "column" : "character" : "margin";
                                                        }
                                                    } else {
                                                        horizontalRelativeFrom = shape.horizontalRelativeFrom;
                                                    }
                                                    // posrelv maps the same way vertically: 1 gives
                                                    // page, 0 keeps the margin default, 3 gives line,
                                                    // and any other, missing or non-numeric value gives
                                                    // paragraph.
                                                    if (hasVerticalPosition) {
                                                        String relativeValue = (String) properties.get("posrelv");
                                                        Integer relative;
                                                        if (relativeValue != null) {
                                                            relative = StringConversions.toIntOrNull(relativeValue);
                                                        } else {
                                                            relative = null;
                                                        }
                                                        if (relative == null || relative.intValue() != 1) {
                                                            if (relative == null || relative.intValue() != 0) {
                                                                verticalRelativeFrom = relative == null || relative.intValue() != 3
                                                                        ? "paragraph" : "line";
                                                            }
                                                        } else {
                                                            verticalRelativeFrom = "page";
                                                        }
                                                    } else {
                                                        verticalRelativeFrom = shape.verticalRelativeFrom;
                                                    }
                                                    String horizontalValue = (String) properties.get("posh");
                                                    Integer horizontalParsed;
                                                    int horizontalAlignment;
                                                    // posh and posv default to 0 when missing or
                                                    // non-numeric, which selects absolute offsets below.
                                                    if (horizontalValue != null
                                                            && (horizontalParsed = StringConversions.toIntOrNull(horizontalValue)) != null) {
                                                        horizontalAlignment = horizontalParsed;
                                                    } else {
                                                        horizontalAlignment = 0;
                                                    }
                                                    String verticalValue = (String) properties.get("posv");
                                                    Integer verticalParsed;
                                                    int verticalAlignment;
                                                    if (verticalValue != null
                                                            && (verticalParsed = StringConversions.toIntOrNull(verticalValue)) != null) {
                                                        verticalAlignment = verticalParsed;
                                                    } else {
                                                        verticalAlignment = 0;
                                                    }
                                                    String verticalPosition = "center";
                                                    String position;
                                                    // Horizontal alignment codes: 1 left, 2 center, 3
                                                    // right, 4 inside, 5 outside; 0 and any other code
                                                    // leave the position null so the offset is used.
                                                    if (horizontalAlignment != 1) {
                                                        if (horizontalAlignment != 2) {
                                                            if (horizontalAlignment != 3) {
                                                                if (horizontalAlignment != 4) {
                                                                    position = horizontalAlignment != 5 ? null : "outside";
                                                                } else {
                                                                    position = "inside";
                                                                }
                                                            } else {
                                                                position = "right";
                                                            }
                                                        } else {
                                                            position = "center";
                                                        }
                                                    } else {
                                                        position = "left";
                                                    }
                                                    // Vertical codes follow the same pattern with top
                                                    // and bottom: 1 top, 2 keeps the center default, 3
                                                    // bottom, 4 inside, 5 outside, anything else null.
                                                    if (verticalAlignment != 1) {
                                                        if (verticalAlignment != 2) {
                                                            if (verticalAlignment != 3) {
                                                                verticalPosition = verticalAlignment != 4
                                                                        ? verticalAlignment != 5 ? null : "outside"
                                                                        : "inside";
                                                            } else {
                                                                verticalPosition = "bottom";
                                                            }
                                                        }
                                                    } else {
                                                        verticalPosition = "top";
                                                    }
                                                    // Twips to EMU.
                                                    Long horizontalOffset;
                                                    // An offset exists only for alignment 0. For
                                                    // example, shape.left of 1440 twips gives 914400
                                                    // EMU; the long multiplier keeps large twip values
                                                    // from overflowing int.
                                                    if (horizontalAlignment == 0) {
                                                        horizontalOffset = shape.left * 635L;
                                                    } else {
                                                        horizontalOffset = null;
                                                    }
                                                    Long verticalOffset = verticalAlignment == 0
                                                            ? Long.valueOf(shape.top * 635L) : null;
                                                    // Wrap codes: 1 wrapTopAndBottom, 2 wrapSquare, 4
                                                    // wrapTight, 5 wrapThrough; 3 and any other value
                                                    // give wrapNone.
                                                    int wrapType = shape.wrapType;
                                                    String wrapMode = wrapType != 1
                                                            ? wrapType != 2
                                                            ? wrapType != 4 ? wrapType != 5 ? "wrapNone" : "wrapThrough" : "wrapTight"
                                                            : "wrapSquare" : "wrapTopAndBottom";
                                                    boolean behindDoc = shape.behindDoc;
                                                    // Negative z-order values are clamped to 0 so the
                                                    // layout only receives non-negative relative
                                                    // heights.
                                                    int clampInt = RangeUtils.clampInt(shape.relativeHeight, 0, Integer.MAX_VALUE);
                                                    ImageLayout imageLayout = new ImageLayout(true, position, horizontalOffset,
                                                            verticalOffset, wrapMode, null, null, null, null, behindDoc,
                                                            horizontalRelativeFrom, verticalRelativeFrom, verticalPosition,
                                                            clampInt, 16864);
                                                    // Only an explicit "0" turns the outline off; a
                                                    // missing fLine keeps a line.
                                                    boolean noLine = Objects.equals(properties.get("fLine"), "0");
                                                    ShapeType shapeType = shapeTypeId == null || shapeTypeId.intValue() != 2
                                                            ? shapeTypeId == null || shapeTypeId.intValue() != 3
                                                            ? ShapeType.Rectangle : ShapeType.Oval : ShapeType.RoundRect;
                                                    // Twips divided by 20 gives points, written with a
                                                    // decimal; for example 2880 twips becomes "144.0pt".
                                                    String widthValue = width > 0 ? width / 20.0 + "pt" : null;
                                                    String heightValue = height > 0 ? height / 20.0 + "pt" : null;
                                                    String fill = fillColor == null ? "transparent" : fillColor;
                                                    String lineColor;
                                                    // A visible line without a usable lineColor falls
                                                    // back to black.
                                                    if (!noLine) {
                                                        lineColor = RtfParser.colorToHex((String) properties.get("lineColor"));
                                                        if (lineColor == null) {
                                                            lineColor = "#000000";
                                                        }
                                                    } else {
                                                        lineColor = null;
                                                    }
                                                    String lineWidth;
                                                    if (!noLine) {
                                                        String lineWidthValue = (String) properties.get("lineWidth");
                                                        Long parsedLineWidth;
                                                        long lineWidthEmu;
                                                        // lineWidth is in EMU, defaulting to 9525 (0.75pt)
                                                        // and clamped to 0..1000000, so at most about
                                                        // 78.74pt; for example 12700 gives "1.0pt".
                                                        if (lineWidthValue != null
                                                                && (parsedLineWidth = StringConversions.toLongOrNull(lineWidthValue)) != null) {
                                                            lineWidthEmu = parsedLineWidth;
                                                        } else {
                                                            lineWidthEmu = 9525L;
                                                        }
                                                        lineWidth = RangeUtils.clampLong(lineWidthEmu, 0L, 1000000L) / 12700.0 + "pt";
                                                    } else {
                                                        lineWidth = null;
                                                    }
                                                    // The style "none" is set only when the line is off;
                                                    // otherwise the style is left null.
                                                    String lineStyle = !noLine ? null : "none";
                                                    // The geometry preset mirrors the shape type chosen
                                                    // above: 2 roundRect, 3 ellipse, anything else rect.
                                                    String geometryPreset = shapeTypeId == null || shapeTypeId.intValue() != 2
                                                            ? shapeTypeId == null || shapeTypeId.intValue() != 3 ? "rect"
                                                            : "ellipse" : "roundRect";
                                                    TextBoxStyle textBoxStyle = new TextBoxStyle(shapeType, widthValue,
                                                            heightValue, fill, lineColor, lineWidth, lineStyle, geometryPreset);
                                                    rtfParser.addBlock(new TextBox(trim, textBoxStyle, imageLayout, null, 24));
                                                }
                                            }
                                        }
                                    }
                                    ArrayList mathStack;
                                    // Pops every math stack entry whose recorded depth equals the
                                    // current stack size, meaning entries opened at the level of
                                    // the group now closing; several entries at that depth are all
                                    // removed.
                                    while (true) {
                                        mathStack = rtfParser.mathStack;
                                        ValuePair lastEntry = (ValuePair) CollectionUtils.lastOrNull(mathStack);
                                        if (lastEntry == null || ((Number) lastEntry.first).intValue() != stateStack.getSize()) {
                                            break;
                                        }
                                        mathStack.remove(mathStack.size() - 1);
                                    }
                                    // Leaving the math destination emits an Equation only when the
                                    // element has children and its plain-text form is not blank.
                                    // The element and the math stack are cleared even when nothing
                                    // is emitted.
                                    if (Objects.equals(destination, "math") && !Objects.equals(parentDestination, "math")) {
                                        XmlElement mathElement = rtfParser.mathElement;
                                        if (mathElement != null) {
                                            rtfParser.mathElement = null;
                                            mathStack.clear();
                                            if (!mathElement.children.isEmpty()) {
                                                String plainMath = MathConverter.toPlainText(mathElement);
                                                if (!StringUtils.isBlank(plainMath)) {
                                                    String mathMl = MathConverter.toMathMl(mathElement, rtfParser.mathDisplay);
                                                    boolean mathDisplay = rtfParser.mathDisplay;
                                                    rtfParser.addBlock(new Equation(mathMl, plainMath, mathDisplay));
                                                }
                                            }
                                        }
                                    }
                                    // List and numbering definitions are committed only when their
                                    // destination is left for a different one, so inner groups
                                    // with the same destination do not commit them twice.
                                    if (!Objects.equals(destination, parentDestination)) {
                                        String bullet = "\u2022";
                                        switch (destination) {
                                            case "listoverride": {
                                                // An override link needs both ids, and a missing one
                                                // skips it silently; a repeated override id replaces
                                                // its target. Past 4096 links the link is dropped
                                                // and limitReached is set.
                                                if (numberingLinks.size() < 4096) {
                                                    String listOverrideId = rtfParser.listOverrideId;
                                                    String overrideListId = rtfParser.overrideListId;
                                                    if (listOverrideId != null && overrideListId != null) {
                                                        numberingLinks.put(listOverrideId, overrideListId);
                                                    }
                                                } else {
                                                    rtfParser.limitReached = true;
                                                }
                                                break;
                                            }
                                            // The levels collected so far are snapshotted into an
                                            // AbstractNumbering under the list id; a list without
                                            // an id is ignored, and past 1024 styles limitReached
                                            // is set.
                                            case "list": {
                                                String listId = rtfParser.listId;
                                                if (listId != null) {
                                                    if (numberingStyles.size() < 1024) {
                                                        Map levels = MapUtils.toMap(rtfParser.listTable);
                                                        numberingStyles.put(listId, new AbstractNumbering(listId, levels));
                                                    } else {
                                                        rtfParser.limitReached = true;
                                                    }
                                                }
                                                break;
                                            }
                                            case "pn": {
                                                // Legacy paragraph numbering becomes a single-level list.
                                                String prefixedId = NumberFormats.prefixed(rtfParser.legacyListCount++, "legacy-");
                                                // The counter is incremented before the cap check,
                                                // so every pn group uses a fresh id even when it is
                                                // refused. The level text is text-before, marker,
                                                // text-after, with the marker being a bullet for the
                                                // bullet format and the level-1 placeholder
                                                // otherwise; for example "(" and ")" around a
                                                // decimal number give "(%1)". The id is linked to
                                                // itself and stored as pendingNumbering at level 0.
                                                if (numberingStyles.size() < 1024 && numberingLinks.size() < 4096) {
                                                    Integer paragraphNumberStart = rtfParser.paragraphNumberStart;
                                                    String paragraphNumberFormat = rtfParser.paragraphNumberFormat;
                                                    String textBefore = rtfParser.paragraphNumberTextB.toString();
                                                    String marker = bullet;
                                                    if (!Objects.equals(rtfParser.paragraphNumberFormat, "bullet")) {
                                                        marker = "%1";
                                                    }
                                                    String levelText = textBefore + marker + rtfParser.paragraphNumberTextA;
                                                    DocxNumberingLevel level = new DocxNumberingLevel(0, paragraphNumberStart,
                                                            paragraphNumberFormat, levelText, null, 496);
                                                    Map levels = SingletonMaps.mapOf(new ValuePair(zero, level));
                                                    numberingStyles.put(prefixedId, new AbstractNumbering(prefixedId, levels));
                                                    numberingLinks.put(prefixedId, prefixedId);
                                                    rtfParser.pendingNumbering = new NumberingReference(zero, prefixedId);
                                                } else {
                                                    rtfParser.limitReached = true;
                                                }
                                                break;
                                            }
                                            case "listlevel": {
                                                // At most nine levels are kept per list; a tenth
                                                // sets limitReached and is dropped.
                                                if (rtfParser.listTable.size() < 9) {
                                                    int size = rtfParser.listTable.size();
                                                    String levelText = rtfParser.levelText.toString();
                                                    Integer levelChar = rtfParser.levelChar;
                                                    int textLength;
                                                    // The leading length char gives how many characters
                                                    // of the level text to use; without one, the text up
                                                    // to the first ';' is used. A length longer than the
                                                    // text sets limitReached and uses what exists.
                                                    if (levelChar != null) {
                                                        textLength = levelChar;
                                                    } else {
                                                        textLength = StringUtils.substringBefore(levelText, ';', levelText).length();
                                                    }
                                                    if (levelText.length() < textLength) {
                                                        rtfParser.limitReached = true;
                                                    }
                                                    String takeChars = StringUtils.take(textLength, levelText);
                                                    ArrayList parts = new ArrayList<>(takeChars.length());
                                                    for (int j = 0; j < takeChars.length(); j++) {
                                                        int code = takeChars.charAt(j);
                                                        String part;
                                                        // Codes 0..8 are level placeholders.
                                                        if (code >= 0 && code < 9) {
                                                            code++;
                                                            part = NumberFormats.prefixed(code, "%");
                                                        } else {
                                                            part = String.valueOf((char) code);
                                                        }
                                                        parts.add(part);
                                                    }
                                                    String joinToString = CollectionUtils.joinToString(parts, "", null, null, null, 62);
                                                    Map listTable = rtfParser.listTable;
                                                    // The key is the number of levels already stored, so
                                                    // levels are numbered in the order their groups
                                                    // close.
                                                    Integer key = size;
                                                    Integer levelStart = rtfParser.levelStart;
                                                    String levelNumberFormat = rtfParser.levelNumberFormat;
                                                    String levelText2 = bullet;
                                                    // An empty level text falls back to a bullet for the
                                                    // bullet format, otherwise to a wrapped placeholder
                                                    // for this level followed by ".".
                                                    if (joinToString.length() == 0) {
                                                        if (!Objects.equals(rtfParser.levelNumberFormat, "bullet")) {
                                                            levelText2 = NumberFormats.wrapped(size + 1, "%", ".");
                                                        }
                                                    } else {
                                                        levelText2 = joinToString;
                                                    }
                                                    String levelFollow = rtfParser.levelFollow;
                                                    listTable.put(key, new DocxNumberingLevel(size, levelStart, levelNumberFormat,
                                                            levelText2, levelFollow, 432));
                                                } else {
                                                    rtfParser.limitReached = true;
                                                }
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                    }
                                    // Restoring the pushed state undoes every formatting and
                                    // destination change made inside the closing group.
                                    rtfParser.currentState = (RunState) stateStack.removeLast();
                                    // When the font table closes back into the body, the body run
                                    // font is set to the name of the default font; if no table
                                    // entry matches the default font id, the current family is
                                    // kept.
                                    if (Objects.equals(destination, "fonttbl")
                                            && Objects.equals(rtfParser.currentState.destination, "body")) {
                                        RunState restoredState = rtfParser.currentState;
                                        RunProperties runProperties = restoredState.runProperties;
                                        Integer defaultFontId = rtfParser.defaultFontId;
                                        String fontName = (String) rtfParser.fontTable.get(defaultFontId);
                                        if (fontName == null) {
                                            fontName = rtfParser.currentState.runProperties.fontFamily;
                                        }
                                        rtfParser.currentState = RunState.copy(restoredState,
                                                RunProperties.copy(runProperties, null, null, null, null, null, null, null, null, null, null,
                                                null, null, null, null, null, null, null, null, null, null, null, null,
                                                null, null, null, null, null, null, null, null, null, fontName, null, null,
                                                null, null, null, null, null, null, Integer.MAX_VALUE, 255), null, null,
                                                0, 0, null, false, false, 0, null, 1022);
                                    }
                                    // Any remaining fallback characters pending from a Unicode
                                    // escape are dropped at the end of a group.
                                    rtfParser.unicodeSkip = 0;
                                    // After the outermost group closes, the rest is scanned with
                                    // the callback still running; non-whitespace sets both flags
                                    // but scanning continues to the end, and finished stops the
                                    // main loop.
                                    if (stateStack.isEmpty()) {
                                        // Only whitespace or NUL may follow the outermost group.
                                        while (rtfParser.position < content.length()) {
                                            if ((rtfParser.position & 0xfff) == 0) {
                                                callback.invoke();
                                            }
                                            char trailing = content.charAt(rtfParser.position++);
                                            if (trailing != '\0' && !CharUtils.isWhitespace(trailing)) {
                                                rtfParser.limitReached = true;
                                                rtfParser.strictMode = true;
                                            }
                                        }
                                        finished = true;
                                    }
                                    continue;
                                }
                                // With no fallback skip pending, a plain-text run is consumed from
                                // the current char up to the next brace, backslash or line break,
                                // or 8192 chars at most. Otherwise only this one char is swallowed
                                // as a fallback for a preceding Unicode escape.
                                int unicodeSkip = rtfParser.unicodeSkip;
                                if (unicodeSkip <= 0) {
                                    int start = rtfParser.position - 1;
                                    while (rtfParser.position < content.length()) {
                                        int current = rtfParser.position;
                                        if (current - start >= 8192
                                                || StringUtils.contains("{}\\\r\n", content.charAt(current))) {
                                            break;
                                        }
                                        rtfParser.position++;
                                    }
                                    int count = rtfParser.position - start;
                                    byte[] array = new byte[count];
                                    for (int i = 0; i < count; i++) {
                                        // The cast back to byte is lossless because ISO-8859-1
                                        // decoding gave each char a value of 0 to 255.
                                        array[i] = (byte) content.charAt(start + i);
                                    }
                                    rtfParser.appendEncodedText(array);
                                } else {
                                    unicodeSkip--;
                                    rtfParser.unicodeSkip = unicodeSkip;
                                }
                            } else {
                                // Pending text is flushed before the push so it keeps the
                                // formatting that was active before the new group.
                                rtfParser.flushPendingText();
                                // Nesting is capped at 128 groups; deeper input stops parsing with
                                // limitReached set.
                                if (stateStack.getSize() >= 128) {
                                    rtfParser.limitReached = true;
                                    break;
                                }
                                // The pushed state is restored when the matching closing brace
                                // arrives.
                                stateStack.addLast(rtfParser.currentState);
                            }
                        } else {
                            // A backslash as the very last char is malformed and stops parsing
                            // with both flags set.
                            if (rtfParser.position >= content.length()) {
                                rtfParser.limitReached = true;
                                rtfParser.strictMode = true;
                                break;
                            }
                            char char2 = content.charAt(rtfParser.position++);
                            // \* marks the group as an optional destination, unless the state is
                            // already skip or math, which are kept as they are.
                            if (char2 == '*') {
                                if (!Objects.equals(rtfParser.currentState.destination, "skip")
                                        && !Objects.equals(rtfParser.currentState.destination, "math")) {
                                    rtfParser.currentState = RunState.copy(rtfParser.currentState, null, null, "optional", 0, 0,
                                            null, false, false, 0, null, 1019);
                                }
                            } else {
                                if (char2 == '\'') {
                                    // Collects consecutive \'hh escapes into one byte run.
                                    ChunkedOutputStream out2 = new ChunkedOutputStream((byte) 0, 1);
                                    while (true) {
                                        // Fewer than two chars left for the hex digits sets
                                        // limitReached and finished; the bytes collected so far
                                        // are still appended, and then the parse ends.
                                        if (rtfParser.position + 2 > content.length()) {
                                            rtfParser.limitReached = true;
                                            finished = true;
                                            break;
                                        }
                                        int hexStart = rtfParser.position;
                                        // Invalid hex digits are consumed but write no byte.
                                        Integer hexValue = StringConversions.parseIntOrNull(16,
                                                Substrings.checkedSubstring(hexStart, 2, hexStart, content, "substring(...)"));
                                        rtfParser.position += 2;
                                        int unicodeSkip2 = rtfParser.unicodeSkip;
                                        // Each escape and each plain char counts down a pending
                                        // fallback skip instead of being written.
                                        if (unicodeSkip2 > 0) {
                                            unicodeSkip2--;
                                            rtfParser.unicodeSkip = unicodeSkip2;
                                        } else if (hexValue != null && out2.count < 8192) {
                                            out2.write(hexValue.intValue());
                                        }
                                        while (rtfParser.position < content.length() && out2.count < 8192
                                                && !StringUtils.contains("{}\\\r\n", content.charAt(rtfParser.position))) {
                                            int unicodeSkip3 = rtfParser.unicodeSkip;
                                            if (unicodeSkip3 > 0) {
                                                unicodeSkip3--;
                                                rtfParser.unicodeSkip = unicodeSkip3;
                                            } else {
                                                out2.write(content.charAt(rtfParser.position));
                                            }
                                            rtfParser.position++;
                                        }
                                        // The run ends at 8192 bytes, near the end of the content,
                                        // or when the next token is not another hex escape;
                                        // otherwise the backslash and quote are skipped and the
                                        // loop reads the next pair.
                                        if (out2.count >= 8192 || rtfParser.position + 2 > content.length()
                                                || content.charAt(rtfParser.position) != '\\'
                                                || content.charAt(rtfParser.position + 1) != '\'') {
                                            break;
                                        }
                                        rtfParser.position += 2;
                                    }
                                    rtfParser.appendEncodedText(out2.toByteArray());
                                    continue;
                                }
                                // Control symbols: \~ gives a non-breaking space, \_ a
                                // non-breaking hyphen, \- a soft hyphen, and \\, \{ and \} their
                                // literal char. Each one counts as a single fallback unit when a
                                // skip is pending.
                                if (StringUtils.contains("\\{}~_-", char2)) {
                                    int unicodeSkip4 = rtfParser.unicodeSkip;
                                    if (unicodeSkip4 > 0) {
                                        unicodeSkip4--;
                                        rtfParser.unicodeSkip = unicodeSkip4;
                                    } else {
                                        rtfParser.appendText(char2 != '-'
                                                ? char2 != '_' ? char2 != '~' ? String.valueOf(char2) : "\u00a0"
                                                : "\u2011" : "\u00ad");
                                    }
                                } else if ('a' <= char2 && char2 < '{' || 'A' <= char2 && char2 < '[') {
                                    int wordStart = rtfParser.position - 1;
                                    // Character.isLetter also accepts non-ASCII letters from the
                                    // Latin-1 range, which extend the word. Words longer than 64
                                    // chars become empty and match no handler.
                                    while (rtfParser.position < content.length()
                                            && Character.isLetter(content.charAt(rtfParser.position))) {
                                        rtfParser.position++;
                                    }
                                    int wordEnd = rtfParser.position;
                                    String substring;
                                    if (wordEnd - wordStart <= 64) {
                                        substring = content.substring(wordStart, wordEnd);
                                    } else {
                                        substring = "";
                                    }
                                    // The optional parameter is a minus sign followed by digits;
                                    // for example \li-360 gives -360. A length outside 1..11
                                    // chars, a lone "-", or a value out of int range gives null.
                                    int numberStart = rtfParser.position;
                                    if (numberStart < content.length() && content.charAt(rtfParser.position) == '-') {
                                        rtfParser.position++;
                                    }
                                    while (rtfParser.position < content.length()
                                            && Character.isDigit(content.charAt(rtfParser.position))) {
                                        rtfParser.position++;
                                    }
                                    int numberEnd = rtfParser.position;
                                    int numberLength = numberEnd - numberStart;
                                    Integer intOrNull;
                                    if (1 <= numberLength && numberLength < 12) {
                                        String number = content.substring(numberStart, numberEnd);
                                        intOrNull = StringConversions.toIntOrNull(number);
                                    } else {
                                        intOrNull = null;
                                    }
                                    // One space after a control word is its delimiter and is
                                    // consumed.
                                    if (rtfParser.position < content.length() && content.charAt(rtfParser.position) == ' ') {
                                        rtfParser.position++;
                                    }
                                    if (substring.equals("bin")) {
                                        // Skips the binary payload of \binN.
                                        int intValue;
                                        if (intOrNull != null) {
                                            if (intOrNull.intValue() < 0) {
                                                intOrNull = null;
                                            }
                                            if (intOrNull != null) {
                                                intValue = intOrNull;
                                            } else {
                                                intValue = 0;
                                            }
                                        } else {
                                            intValue = 0;
                                        }
                                        long contentLength = content.length();
                                        long current = rtfParser.position;
                                        long requested = intValue;
                                        int end = (int) Math.min(contentLength, current + requested);
                                        if ((long) end - rtfParser.position < requested) {
                                            rtfParser.limitReached = true;
                                        }
                                        rtfParser.position = end;
                                    } else {
                                        int unicodeSkip5 = rtfParser.unicodeSkip;
                                        // Any other control word counts as one fallback unit when
                                        // a skip is pending; otherwise it goes to the parser's
                                        // handler with its name and parameter.
                                        if (unicodeSkip5 > 0) {
                                            unicodeSkip5--;
                                            rtfParser.unicodeSkip = unicodeSkip5;
                                        } else {
                                            rtfParser.handleControlWord(intOrNull, substring);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ArrayList bodyBlocks = rtfParser.bodyBlocks;
                // Flushes the last paragraph after the loop, passing true only when the document
                // produced no body blocks and there are no pending runs.
                rtfParser.flushParagraph(bodyBlocks.isEmpty() && rtfParser.currentRuns.isEmpty());
                rtfParser.closeTableLevels(0, "body");
                // Groups still open at the end mean the braces were unbalanced or parsing stopped
                // early.
                if (!stateStack.isEmpty()) {
                    rtfParser.limitReached = true;
                    rtfParser.strictMode = true;
                }
                LinkedHashMap headerParts = new LinkedHashMap<>();
                LinkedHashMap footerParts = new LinkedHashMap<>();
                ArrayList headerReferences = new ArrayList<>();
                ArrayList footerReferences = new ArrayList<>();
                Map relationships = new LinkedHashMap<>();
                entries:
                for (Map.Entry entry : (Set<Map.Entry>) rtfParser.headerFooters.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    boolean isHeader = StringConversions.startsWith(key, "header", false);
                    String type;
                    if (StringUtils.endsWith(key, 'f')) {
                        type = "first";
                    } else if (StringUtils.endsWith(key, 'l')) {
                        type = "even";
                    } else {
                        type = "default";
                    }
                    String relationshipId = "rtf-".concat(key);
                    String joinPath = PathUtils.join("word/", key, ".xml");
                    ArrayList references;
                    if (isHeader) {
                        references = headerReferences;
                    } else {
                        references = footerReferences;
                    }
                    // Only the first part of each type is kept.
                    for (int i = 0; i < references.size(); i++) {
                        if (((HeaderFooterReference) references.get(i)).type.equals(type)) {
                            continue entries;
                        }
                    }
                    references.add(new HeaderFooterReference(type, relationshipId));
                    (isHeader ? headerParts : footerParts).put(joinPath, new DocxDocumentPart(62, value, null));
                    String relationshipType = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/"
                            .concat(isHeader ? "header" : "footer");
                    String target = key.concat(".xml");
                    // The relationship carries both the file name relative to the document and the
                    // full package path used as the part key.
                    relationships.put(relationshipId, new Relationship(relationshipId, relationshipType, target, null, joinPath));
                }
                Integer pageWidth = rtfParser.pageWidth;
                Integer pageHeight = rtfParser.pageHeight;
                // Page size and margins come straight from the parser and may be null when the
                // input set none.
                PageSize pageSize = new PageSize(pageWidth, pageHeight, null);
                Integer marginTop = rtfParser.marginTop;
                Integer marginRight = rtfParser.marginRight;
                Integer marginBottom = rtfParser.marginBottom;
                Integer marginLeft = rtfParser.marginLeft;
                DocxPageMargins margins = new DocxPageMargins(marginTop, marginRight, marginBottom, marginLeft,
                        headerFooterMargin, headerFooterMargin, zero);
                boolean titlePage = rtfParser.titlePage;
                DocxPageNumberingSettings pageNumbering = new DocxPageNumberingSettings();
                NoteSettings footnoteSettings = new NoteSettings(15);
                NoteSettings endnoteSettings = new NoteSettings(15);
                java.util.List emptyList = EmptyLists.EMPTY;
                // A single section carries all page settings and the header and footer references
                // collected above.
                List sections = ListUtils.listOf(new SectionProperties(pageSize, margins, null, null, false, false, false,
                        null, titlePage, headerReferences, footerReferences, pageNumbering, true, emptyList, emptyList, true,
                        true, null, false, null, null, null, null, null, emptyList, footnoteSettings, endnoteSettings));
                // Body part holding every block parsed outside notes, headers and footers.
                DocxDocumentPart document = new DocxDocumentPart(60, bodyBlocks, sections);
                Collection headerValues = headerParts.values();
                List headerList = CollectionUtils.toList((Iterable) headerValues);
                Collection footerValues = footerParts.values();
                List footerList = CollectionUtils.toList((Iterable) footerValues);
                List noteList = CollectionUtils.toList(notes);
                // Numbering styles and links are copied into plain maps for the numbering
                // definitions; no other numbering data is built here.
                Map styles = MapUtils.toMap(numberingStyles);
                Map links = MapUtils.toMap(numberingLinks);
                java.util.Map emptyMap = EmptyMaps.EMPTY;
                NumberingDefinitions numbering = new NumberingDefinitions(styles, links, emptyMap, emptyMap);
                Set headerKeys = headerParts.keySet();
                List headerPaths = CollectionUtils.toList((Iterable) headerKeys);
                Set footerKeys = footerParts.keySet();
                List footerPaths = CollectionUtils.toList((Iterable) footerKeys);
                // All header and footer relationships belong to the main document part only.
                Map documentRelationships = SingletonMaps.mapOf(new ValuePair("word/document.xml", relationships));
                boolean facingPages = rtfParser.facingPages;
                NoteSettings footnoteProps = rtfParser.footnoteProps;
                NoteSettings endnoteProps = rtfParser.endnoteProps;
                DocxPackageModel model = new DocxPackageModel(document, headerList, footerList, noteList, numbering,
                        headerPaths, footerPaths, documentRelationships, facingPages, footnoteProps, endnoteProps, 15970432);
                // Returned with the model so the caller can tell apart a complete parse, a parse
                // cut by limits or truncation, and malformed input.
                boolean limitReached = rtfParser.limitReached;
                boolean skipPicture = rtfParser.skipPicture;
                boolean strictMode = rtfParser.strictMode;
                return new PreviewResult(model, limitReached, skipPicture, strictMode);
            }
        }
        // Reached only for input shorter than five bytes or without the {\rtf signature.
        throw new IllegalArgumentException("Failed requirement.");
    }
}
