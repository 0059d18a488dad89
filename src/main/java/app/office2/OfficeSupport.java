/*
 * Gathers static helpers used by the office viewers and the document cleaner. Presentation helpers
 * open a package through OpcPackageReader and either build a plain-text dump of every slide or
 * produce CleanFinding records; readDeclaredSlides must succeed before inspect asks for the other
 * findings. Small string scanners (findAttribute, elementContent, tableCellRanges) read XML text
 * without a DOM. Binary parsers decode projection meshes and Blender files with explicit size
 * limits. The Compose functions DrawingViewer and EditableParagraphView render a CAD drawing and
 * one editable paragraph, keeping remembered state in the composer's slot order. The class also
 * declares abstract decode and selection hooks for subclasses.
 */
package app.office2;

import odf.ElementDetector;
import odf.NalUnit;
import odf.RangeComparator;
import odf.StyleIndex;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.PathMeasure;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import app.ui.ComposeLambda3;

import app.viewer.ByteBufferReader;
import app.viewer.ChainedAction;
import app.viewer.DelayedStateSetter;
import app.viewer.TextTapHandler;

import doc.cache.DocumentCache;

import color.Color;
import color.DrawCanvas;
import color.GraphicsKit;
import androidx.compose.ui.graphics.ImageBitmap;
import color.PaintStyle;
import color.PathMeasureHandle;
import color.ShaderBrush;

import billing2.ContinueExactTransaction;
import billing2.Helpers;
import billing.ReopenAction;
import billing2.ReopenEvent;
import billing2.ReopenUri;

import billing2.PendingOpenRecord;

import ooxml.CommentScanHandler;
import ooxml.FileOpener;
import ooxml.IndexedAttributes;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.XmlHandler;
import ooxml.XmlParseLimits;

import androidx.compose.runtime.Applier;

import pptx.PptxElementSource;
import pptx.PptxSlideContent;
import pptx.PptxSlideRef;
import pptx.PptxTemplatePaths;
import pptx.PptxTheme;
import pptx.Presentation;
import pptx.PresentationReader;
import pptx.SlidePlaceholderResolver;
import pptx.TextBody;

import app.document2.BlockDecompressInputStream;
import app.document2.CadBounds;
import app.document2.CadDrawing;
import app.document2.CadPoint;
import app.document2.ListView;
import app.document2.QuotaCounter;

import runtime.ComposerCompanion;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import runtime.OwnerBridge;
import runtime.OwnerHost;
import androidx.compose.runtime.ScopeUpdateScope;

import text.AnnotatedStringBuilder;
import text.ParagraphHelper;
import text.ParagraphMeasurer;
import text.Selection;
import text.StyledText;
import androidx.compose.ui.text.AnnotatedString.Range;
import text.TextSpanFactory;
import androidx.compose.ui.text.TextStyle;
import text.TextStyle2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

import xlsx.PartHandler;

import model.Block;
import model.Field2;
import model.MeshBuilder;
import model.ModelBytes;
import model.ModelLimitException;
import model.ModelMatrix;
import model.ModelMesh;
import model.ModelTexture;
import model.Struct;

import geom.BooleanRef;
import geom.IntRef;
import geom.Intrinsics;

import app.core.MultiHolder;

import nav.SlideNumberFormatter;
import nav.ValueType;

import app.office3.CleanCategory;
import app.office3.CleanFinding;
import app.office3.CleanInspection;
import app.office3.CleanUninspected;
import app.office3.DeclaredSlide;
import app.office3.InspectedSlide;
import app.office3.OfficeDocumentSanitizer;
import app.office3.OfficeParts;
import app.office3.OrdinalComparator;
import app.office3.PartsReader;
import app.office3.SummaryKind;

import app.strings.LambdaDispatcher;

import app.navigation.ComposeUtilsKt;
import app.navigation.PointerIconKinds;
import app.navigation.ViewerHelpers;

import org.w3c.dom.Element;

import document.render.BackgroundRange;
import document.render.DispatchLambda2;
import app.docx.DocPosition;
import document.render.DocumentDescriber;
import document.render.DocumentEditor;
import document.render.DocumentSemanticsApplier;
import document.render.DocxParagraphSemanticsModel;
import document.render.DrawingCanvasContent;
import document.render.DrawingViewerState;
import document.render.EditableParagraph;
import document.render.EditorInteractionState;
import document.render.EditorSelection;
import document.render.FitViewEffect;
import document.render.FontRegistry;
import document.render.GestureHandler;
import document.render.PatternFill;
import document.render.PictureContentKt;
import document.render.PictureSpec;
import document.render.PointerHandler;
import document.render.ProofingDecoration;
import document.render.ProofingUnderlineDrawer;
import document.render.RangeBounds;
import document.render.StringResources;
import document.render.TextComposables;
import document.render.TextEditBuffer;
import document.render.TextLayoutLambda;
import document.render.TextParagraph;

import editing.PictureEditCallbacks;
import editing.TextUnitHelpers;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierDispatch;

import locale.UiLocals;

import layout.BoxHelper;
import layout.BoxLayout;
import layout.FillModifier;
import layout.PaddingModifiers;
import layout.SizeModifiers;

import modifier.AlignmentCompanion;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;

import node.NodeFactory;
import node.NodeSetters;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;

import androidx.compose.ui.unit.Density;
import unit.Dp;
import unit.IntSize;
import unit.TextUnit;

import style.BaselineShift;

import rects.RectHelpers;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import painting.ImagePainter;

import foundation.BackgroundModifiers;
import foundation.DrawingCanvas;

import semantics.SemanticsModifiers;

import draw.DrawModifiers;

import snapshot.StateListIterator;

import listbuild.ListBuilder;

import constants.ArrayDeque;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMap;
import constants.MapUtils;
import constants.MapUtils2;

import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;

import kotlin.ranges.IntRange;

import kit.KitChecks;
import kit.KitCollections;
import kit.KitRanges;

import kitio.IoKit;

import legacy.LegacyKit;

import functions.Callback0;
import functions.Callback1;
import functions.Callback2;

import sequences.MatchSequence;

import app.sequence.GeneratorIterator;

import inspect.InspectionKit;

import support.BlendChecks;
import support.SlideText;

import bytes.ByteUtil;
import bytes.ParsableBytes;

import app.media2.BitReader;

import meshes.ProjectionMesh;

import blend.BlendParser;

import text.grapheme.ErrorAction;

import errors.UnexpectedCaseException;

import metadata.DecodedMetadata;

import metadata.input.MetadataBuffer;

import extract.SniffInput;

import maps.MapHelpers;

import dom.DomHelpers;

import strings0.SubstringHelper;

import strings1.ConcatHelper;

import streams.StreamSources;

import spans.SpanHelpers;

import state.StateFactories;

import sizing.SizeObserver;

/**
 * Abstract only because of the instance hooks at the end (accept, select, decodeData, plus the
 * decode and accepts defaults); every other member is static and is called without an instance.
 */
public abstract class OfficeSupport {
    /**
     * Returns null unless all three inputs are non-null and non-blank. Each part is trimmed, then
     * cut to a fixed length: kind to 40 characters, value to 120 and label to 80. For example, a
     * 150-character value keeps only its first 120 characters after trimming. The result is
     * checked for blankness once more before the record is built.
     */
    public static final PendingOpenRecord createRecord(String kind, String value, String label) {
        PendingOpenRecord record = null;
        if (kind != null && !StringUtils.isBlank(kind) && value != null && !StringUtils.isBlank(value) && label != null
                && !StringUtils.isBlank(label)) {
            String trimmedKind = StringUtils.take(40, StringUtils.trim(kind).toString());
            String trimmedValue = StringUtils.take(120, StringUtils.trim(value).toString());
            String trimmedLabel = StringUtils.take(80, StringUtils.trim(label).toString());
            if (!StringUtils.isBlank(trimmedKind) && !StringUtils.isBlank(trimmedValue)
                    && !StringUtils.isBlank(trimmedLabel)) {
                record = new PendingOpenRecord(trimmedKind, trimmedValue, trimmedLabel);
            }
        }
        return record;
    }

    /**
     * Scans raw XML text for the first element named qName whose tag holds attribute="..." and
     * returns the text between the quotes, for example "FF0000" from <a:srgbClr val="FF0000"/>
     * with qName "a:srgbClr" and attribute "val". An occurrence without the attribute does not end
     * the search; the loop goes on to the next occurrence. No entity decoding is done.
     */
    public static String findAttribute(String scope, String qName, String attribute) {
        String openTag = "<".concat(qName);
        String attributePrefix = attribute.concat("=\"");
        int from = 0;
        while (true) {
            int start = StringUtils.indexOf(scope, openTag, from, false, 4);
            if (start < 0) {
                return null;
            }
            from = start + openTag.length();
            // A name character here means a longer element name that only shares this prefix
            if (isNameChar(from < scope.length() ? scope.charAt(from) : ' ')) {
                continue;
            }
            // A start tag with no closing '>' ends the whole search with null, because no later
            // match could be read either.
            int end = StringUtils.indexOfChar(scope, '>', from, false, 4);
            if (end < 0) {
                break;
            }
            String tag = scope.substring(from, end);
            // Only the text between the element name and '>' is searched, so an attribute of a
            // later element is never picked up. Only the first occurrence of name=" counts.
            int attributeStart = StringUtils.indexOf(tag, attributePrefix, 0, false, 6);
            if (attributeStart >= 0) {
                int valueStart = attributePrefix.length() + attributeStart;
                int valueEnd = StringUtils.indexOfChar(tag, '"', valueStart, false, 4);
                if (valueEnd >= 0) {
                    return tag.substring(valueStart, valueEnd);
                }
            }
        }
        return null;
    }

    /**
     * Works like findAttribute, but also requires the value to be exactly six hexadecimal digits.
     * When the value is a different length or has another character, the labelled continue moves
     * on to the next occurrence of the element instead of returning. For example, val="FF00GG" is
     * skipped, and a following <qName val="00ff00"> returns "00ff00".
     */
    public static String findHexColorAttribute(String scope, String qName, String attribute) {
        String openTag = "<".concat(qName);
        String attributePrefix = attribute.concat("=\"");
        int from = 0;
        search: while (true) {
            int start = StringUtils.indexOf(scope, openTag, from, false, 4);
            if (start < 0) {
                return null;
            }
            from = start + openTag.length();
            if (isNameChar(from < scope.length() ? scope.charAt(from) : ' ')) {
                continue;
            }
            int end = StringUtils.indexOfChar(scope, '>', from, false, 4);
            if (end < 0) {
                break;
            }
            String tag = scope.substring(from, end);
            int attributeStart = StringUtils.indexOf(tag, attributePrefix, 0, false, 6);
            if (attributeStart >= 0) {
                int valueStart = attributePrefix.length() + attributeStart;
                int valueEnd = StringUtils.indexOfChar(tag, '"', valueStart, false, 4);
                if (valueEnd >= 0) {
                    String value = tag.substring(valueStart, valueEnd);
                    if (value.length() == 6) {
                        // Only six hexadecimal digits are accepted
                        for (int index = 0; index < value.length(); index++) {
                            char charAt = value.charAt(index);
                            // Each test leaves one allowed range: ':' comes just after '9', 'g'
                            // just after 'f' and 'G' just after 'F'. A character outside all three
                            // ranges rejects this value.
                            if (('0' > charAt || charAt >= ':') && ('a' > charAt || charAt >= 'g')
                                    && ('A' > charAt || charAt >= 'G')) {
                                continue search;
                            }
                        }
                        return value;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Combines four bytes, most significant first. The bytes 0x12 0x34 0x56 0x78 give 0x12345678.
     * The first byte is not masked with 0xff because shifting it by 24 pushes its sign-extension
     * bits out of the int.
     */
    public static int readIntBigEndian(int offset, byte[] bytes) {
        int high = bytes[offset] << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8;
        return bytes[offset + 3] & 0xff | high;
    }

    /**
     * Same bytes in the opposite order: 0x12 0x34 0x56 0x78 give 0x78563412. The last byte is
     * shifted by 24, so its sign bit becomes the result's sign without masking.
     */
    public static int readIntLittleEndian(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return bytes[offset + 3] << 24 | low;
    }

    /**
     * Builds a plain-text dump of a presentation, one block per slide. The block holds the slide
     * text, then chart values, then SmartArt text, then speaker notes, and each present part has
     * its label. slideIndex must not be negative; it goes to DocumentCache together with onCancel,
     * and the loop stops once that cache reports full. The package reader is closed on both the
     * normal and the failure path.
     */
    public static String readSlideText(int slideIndex, File file, Callback0 onCancel) {
        if (slideIndex < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        OpcPackageReader reader = FileOpener.open(6, file, null, new ChainedAction(28, onCancel));
        String result;
        try {
            Presentation presentation = PresentationReader.read(reader);
            // One MultiHolder is shared by the placeholder resolution of every slide, so anything
            // it gathers carries over from one slide to the next.
            MultiHolder holder = new MultiHolder((byte) 0, 11);
            DocumentCache cache = new DocumentCache(slideIndex, onCancel);
            for (Object slideItem : presentation.slides) {
                PptxSlideRef slideRef = (PptxSlideRef) slideItem;
                // onCancel is invoked once per slide before any parts are read, so a cancellation
                // takes effect between slides.
                if (cache.isFull()) {
                    break;
                }
                onCancel.invoke();
                String slidePath = slideRef.path;
                int slideNumber = slideRef.displayNumber;
                // The relationship map of this slide serves two lookups: its resolved targets are
                // scanned for a notes part, and its ids resolve the chart and SmartArt references
                // further down.
                Map relMap = reader.relationships(slidePath);
                Iterable relValues = (Iterable) relMap.values();
                ArrayList relList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(relValues, 10));
                for (Object relObj : relValues) {
                    relList.add(((Relationship) relObj).resolvedTarget);
                }
                String bodyText = findNotesPart(reader, relList, slideRef.fileSlideNumber);
                PptxSlideContent content = SlideText.readSlideContent(reader, slidePath);
                // A slide whose content cannot be read still gets an empty content object, so
                // layout and master placeholders can still supply text for it.
                if (content == null) {
                    content = new PptxSlideContent(EmptyLists.INSTANCE, null, null, null, 14);
                }
                PptxTemplatePaths templatePaths = SlidePlaceholderResolver.resolveTemplates(reader, relMap);
                // Placeholder elements inherited from the layout templates come first, followed by
                // the slide's own elements. The merged text therefore lists template-supplied
                // content before the slide body.
                ArrayList layoutElements = SlidePlaceholderResolver.resolve(reader, content.elements, templatePaths,
                        slideRef.path, holder, null, 32);
                PptxSlideContent resolved = new PptxSlideContent(CollectionUtils.plus(layoutElements, content.elements),
                        null, null, null, 14);
                ArrayList parts = new ArrayList<>();
                // Text of the merged elements, numbered with the slide's display number. A blank
                // result adds nothing.
                String title = resolved.text(slideNumber);
                if (StringUtils.isBlank(title)) {
                    title = null;
                }
                if (title != null) {
                    parts.add(title);
                }
                // Chart ids whose relationship is missing from this slide's map, or whose target
                // is null, are skipped instead of failing the slide.
                ArrayList chartIds = content.chartIds();
                ArrayList chartRefs = new ArrayList<>();
                for (Object id : chartIds) {
                    Relationship rel = (Relationship) relMap.get((String) id);
                    String target = rel != null ? rel.resolvedTarget : null;
                    if (target != null) {
                        chartRefs.add(target);
                    }
                }
                String chartText = chartText(reader, chartRefs);
                if (StringUtils.isBlank(chartText)) {
                    chartText = null;
                }
                if (chartText != null) {
                    parts.add("Chart data:\n" + chartText);
                }
                ArrayList smartIds = content.smartArtIds();
                ArrayList smartRefs = new ArrayList<>();
                for (Object id : smartIds) {
                    Relationship rel = (Relationship) relMap.get((String) id);
                    String target = rel != null ? rel.resolvedTarget : null;
                    if (target != null) {
                        smartRefs.add(target);
                    }
                }
                String smartText = smartArtText(reader, smartRefs);
                if (StringUtils.isBlank(smartText)) {
                    smartText = null;
                }
                if (smartText != null) {
                    parts.add("SmartArt:\n" + smartText);
                }
                String notesText = readSpeakerNotes(reader, bodyText);
                if (notesText != null) {
                    parts.add("Speaker notes:\n" + notesText);
                }
                // A slide with no text, charts, SmartArt or notes adds nothing, not even its
                // heading. Otherwise, for a slide numbered 3 that has text "Hello" and notes
                // "Remember", the block is "Slide 3\nHello\nSpeaker notes:\nRemember", and blocks
                // are separated by a blank line.
                if (!parts.isEmpty()) {
                    cache.append("Slide " + slideNumber + "\n"
                            + CollectionUtils.joinToString(parts, "\n", null, null, null, 62), "\n\n");
                }
            }
            result = cache.toString();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                IoKit.closeFinally(reader, error);
            }
        }
        IoKit.closeFinally(reader, null);
        return result;
    }

    /**
     * Casts the cache payload; a payload that is not a MotionEvent fails with ClassCastException.
     */
    public static final MotionEvent motionEventOf(DocumentCache cache) {
        return (MotionEvent) cache.payload;
    }

    /**
     * Builds the hidden-slides finding, or null when no slide is hidden. Slide numbers for the
     * summary and the detail come from the SlideNumberFormatter variants, and the word "slide" is
     * singular only for a count of one.
     */
    public static CleanFinding hiddenSlidesFinding(OpcPackageReader reader, ArrayList slides) {
        ArrayList hidden = new ArrayList<>();
        int size = slides.size();
        int index = 0;
        while (index < size) {
            Object item = slides.get(index);
            index++;
            if (((InspectedSlide) item).hidden) {
                hidden.add(item);
            }
        }
        if (hidden.isEmpty()) {
            return null;
        }
        boolean customShows = hasCustomShows(reader);
        boolean removable;
        // Removal is offered only when at least one slide stays visible and the deck defines no
        // custom shows. For example, hiding 2 of 5 slides in a deck without custom shows is
        // removable, while hiding all 5 is not.
        if (hidden.size() < slides.size() && !customShows) {
            removable = true;
        } else {
            removable = false;
        }
        int count = hidden.size();
        String summary = hidden.size() + " hidden slide" + (hidden.size() == 1 ? "" : "s") + " (slide "
                + CollectionUtils.joinToString(hidden, ", ", null, null, new SlideNumberFormatter(10), 30) + ")";
        String detail = CollectionUtils.joinToString(hidden, ", ", null, null, new SlideNumberFormatter(11), 30);
        // The custom-show reason is checked first, so a deck that has custom shows and also every
        // slide hidden gets the custom-show explanation.
        String explanation = customShows
                ? "This deck defines custom shows that may reference hidden slides, so they stay."
                : !removable ? "Every slide is hidden, and a presentation must keep at least one slide, so they stay."
                : "Hidden slides and their speaker notes are removed from the copy.";
        return new CleanFinding(CleanCategory.HiddenSlides, count, summary, null, removable, explanation,
                SummaryKind.HiddenSlides, detail, false, null, null, 1800);
    }

    /**
     * Classifies a touch-navigation pad by its axes: 0 when no dominant axis can be told, 1 for X
     * and 2 for Y. An event from any other source throws. Only X (axis 0) and Y (axis 1) ranges
     * are read from the device.
     */
    public static final int touchNavigationAxis(MotionEvent event) {
        if (!event.isFromSource(2097152)) {
            throw new IllegalArgumentException("MotionEvent must be a touch navigation source");
        }
        InputDevice device = event.getDevice();
        if (device != null) {
            InputDevice.MotionRange xRange = device.getMotionRange(0);
            InputDevice.MotionRange yRange = device.getMotionRange(1);
            // With only one axis reported, that axis wins outright: X alone returns 1 and Y alone
            // returns 2. With neither axis, or with no device, the result is 0.
            if (xRange == null || yRange != null) {
                if (yRange == null || xRange != null) {
                    if (xRange == null || yRange == null) {
                        return 0;
                    }
                    float rangeX = xRange.getRange();
                    float rangeY = yRange.getRange();
                    // With both ranges, one axis wins when it is larger and at least five times
                    // the other, or the other is zero. For example, X 1000 and Y 100 returns 1, X
                    // 300 and Y 200 returns 0, and X 0 with Y 50 returns 2.
                    if (rangeX > rangeY && (rangeY == 0.0F || rangeX / rangeY >= 5.0F)) {
                        return 1;
                    }
                    if (!(rangeY > rangeX) || rangeX != 0.0F && !(rangeY / rangeX >= 5.0F)) {
                        return 0;
                    }
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Runs the whole presentation cleaning inspection. Findings are collected only after
     * readDeclaredSlides has confirmed the slide list. Any failure other than a cancellation,
     * which rethrowIfCancelled rethrows, becomes a single uninspected-package issue instead of an
     * exception. The findings list is sorted with OrdinalComparator before it is returned.
     */
    public static CleanInspection inspect(File file, DocumentCache cache) {
        ArrayList findings = new ArrayList<>();
        ArrayList issues = new ArrayList<>();
        try {
            OpcPackageReader reader = InspectionKit.openPackage(file, cache);
            try {
                ArrayList slides = readDeclaredSlides(reader, issues);
                // A null slide list means readDeclaredSlides has already recorded why the package
                // is unusable. No findings are produced then, so a partly read package is never
                // reported as clean in part.
                if (slides != null) {
                    CleanFinding packageFinding = OfficeDocumentSanitizer.packageFinding(reader, issues);
                    if (packageFinding != null) {
                        findings.add(packageFinding);
                    }
                    CleanFinding comments = commentsFinding(reader, issues);
                    if (comments != null) {
                        findings.add(comments);
                    }
                    CleanFinding notes = speakerNotesFinding(reader);
                    if (notes != null) {
                        findings.add(notes);
                    }
                    CleanFinding hidden = hiddenSlidesFinding(reader, slides);
                    if (hidden != null) {
                        findings.add(hidden);
                    }
                    // Package-wide, part and media findings come from OfficeDocumentSanitizer with
                    // the "ppt" prefix. Comment, notes and hidden-slide findings are computed in
                    // this class.
                    CleanFinding partFinding = OfficeDocumentSanitizer.partFinding(reader, "ppt");
                    if (partFinding != null) {
                        findings.add(partFinding);
                    }
                    CleanFinding mediaFinding = OfficeDocumentSanitizer.mediaFinding(reader, "ppt");
                    if (mediaFinding != null) {
                        findings.add(mediaFinding);
                    }
                }
            } catch (Throwable bodyError) {
                try {
                    throw bodyError;
                } finally {
                    IoKit.closeFinally(reader, bodyError);
                }
            }
            IoKit.closeFinally(reader, null);
        } catch (Throwable error) {
            InspectionKit.rethrowIfCancelled(error);
            String message;
            issues.add(new CleanUninspected("Presentation package",
                    "The file could not be fully read: "
                    .concat((message = error.getMessage()) == null ? "unknown error" : message)));
        }
        return new CleanInspection(issues, CollectionUtils.sortedWith(findings, new OrdinalComparator(2)));
    }

    /**
     * Reads ppt/presentation.xml and returns one InspectedSlide per declared slide, in declaration
     * order, numbered from 1. It returns null when any check fails; each failing check adds one
     * issue first. A partial list is never returned: one slide that cannot be resolved or parsed
     * rejects the whole package.
     */
    public static ArrayList readDeclaredSlides(OpcPackageReader reader, ArrayList issues) {
        try {
            ArrayList declared = new ArrayList<>();
            BooleanRef valid = new BooleanRef(0);
            BooleanRef tooMany = new BooleanRef(0);
            IntRef counter = new IntRef(0);
            // The handler fills the declared list, the counter and the valid and tooMany flags
            // while parsing. These flags are meaningful only after parse returns.
            PartsReader handler = new PartsReader(counter, valid, declared, tooMany, 0);
            Object parsed;
            try {
                parsed = reader.parse("ppt/presentation.xml", handler, false);
            } catch (Throwable e) {
                parsed = KitCollections.createFailure(e);
            }
            Throwable failure = kd.j_2.a(parsed);
            if (failure != null) {
                InspectionKit.rethrowIfCancelled(failure);
                if (InspectionKit.isFatal(failure)) {
                    throw failure;
                }
            }
            Throwable readError = kd.j_2.a(parsed);
            if (readError != null) {
                String message = readError.getMessage();
                InspectionKit.addIssue("Presentation package",
                        "This content could not be read completely: "
                        .concat(message == null ? "unknown error" : message), issues);
                parsed = null;
            }
            // After a read error, parsed is set to null, so found is null and the method falls
            // through to the final null without adding a second issue.
            Boolean found = (Boolean) parsed;
            if (found != null) {
                // The checks run in a fixed order, and each returns after its own issue: missing
                // part, invalid structure, more than 500 slides, a blank relationship id, then an
                // aliased or duplicated physical entry.
                if (!found) {
                    InspectionKit.addIssue("Presentation package", "The required presentation part is missing.", issues);
                    return null;
                }
                if (!valid.element) {
                    InspectionKit.addIssue("Presentation package",
                            "The required presentation part is not structurally valid.", issues);
                    return null;
                }
                if (tooMany.element) {
                    InspectionKit.addIssue("Presentation package", "The presentation declares more than 500 slides.",
                            issues);
                    return null;
                }
                if (!declared.isEmpty()) {
                    int size = declared.size();
                    int index = 0;
                    while (index < size) {
                        Object item = declared.get(index);
                        index++;
                        String relationshipId = ((DeclaredSlide) item).relationshipId;
                        if (relationshipId == null || StringUtils.isBlank(relationshipId)) {
                            InspectionKit.addIssue("Presentation package",
                                    "One or more declared slides has no relationship identifier.", issues);
                            return null;
                        }
                    }
                }
                if (!OfficeParts.isSinglePhysicalEntry(reader, "ppt/presentation.xml")) {
                    InspectionKit.addIssue("Presentation package",
                            "The presentation authority has an alias or duplicate physical entry.", issues);
                    return null;
                }
                Object relationships;
                try {
                    // A failure to read the presentation relationships is handled like the main
                    // parse: cancellations and fatal failures propagate, and other errors add an
                    // issue and leave the map null, which leads to the final null.
                    relationships = OfficeParts.readRelationships(reader, "ppt/presentation.xml");
                } catch (Throwable e) {
                    relationships = KitCollections.createFailure(e);
                }
                Throwable relationshipsFailure = kd.j_2.a(relationships);
                if (relationshipsFailure != null) {
                    InspectionKit.rethrowIfCancelled(relationshipsFailure);
                    if (InspectionKit.isFatal(relationshipsFailure)) {
                        throw relationshipsFailure;
                    }
                }
                Throwable relationshipsError = kd.j_2.a(relationships);
                if (relationshipsError != null) {
                    String message = relationshipsError.getMessage();
                    InspectionKit.addIssue("Presentation package",
                            "This content could not be read completely: "
                            .concat(message == null ? "unknown error" : message), issues);
                    relationships = null;
                }
                Map relationshipMap = (Map) relationships;
                if (relationshipMap != null) {
                    // slideNumber counts every declared slide, including those whose id has no
                    // relationship, so numbers stay aligned with declaration order.
                    ArrayList slides = new ArrayList<>(declared.size());
                    Iterator iterator = declared.iterator();
                    int slideNumber = 0;
                    while (iterator.hasNext()) {
                        slideNumber++;
                        String relationshipId = ((DeclaredSlide) iterator.next()).relationshipId;
                        Relationship relationship;
                        if (relationshipId != null) {
                            relationship = (Relationship) relationshipMap.get(relationshipId);
                        } else {
                            relationship = null;
                        }
                        String target;
                        if (relationship != null) {
                            target = relationship.resolvedTarget;
                        } else {
                            target = null;
                        }
                        if (relationship != null) {
                            String type = relationship.type;
                            // A slide is accepted only when its relationship exists, its type is
                            // one of OfficeParts.slideTypes, it has a target, and that target is a
                            // single physical entry in the package.
                            if (type != null && OfficeParts.slideTypes.contains(type) && target != null
                                    && OfficeParts.isSinglePhysicalEntry(reader, target)) {
                                BooleanRef complete = new BooleanRef(0);
                                BooleanRef hidden = new BooleanRef(0);
                                IntRef depth = new IntRef(0);
                                // PartHandler fills the complete and hidden flags while it parses
                                // the slide part.
                                PartHandler slideHandler = new PartHandler(depth, complete, hidden, 2);
                                Object slideParsed;
                                try {
                                    slideParsed = reader.parse(target, slideHandler, false);
                                } catch (Throwable e) {
                                    slideParsed = KitCollections.createFailure(e);
                                }
                                Throwable slideFailure = kd.j_2.a(slideParsed);
                                if (slideFailure != null) {
                                    InspectionKit.rethrowIfCancelled(slideFailure);
                                    if (InspectionKit.isFatal(slideFailure)) {
                                        throw slideFailure;
                                    }
                                }
                                Throwable slideError = kd.j_2.a(slideParsed);
                                if (slideError != null) {
                                    String message = slideError.getMessage();
                                    if (message == null) {
                                        message = "unknown error";
                                    }
                                    InspectionKit.addIssue("Presentation package",
                                            "This content could not be read completely: ".concat(message), issues);
                                    slideParsed = null;
                                }
                                // Both a true parse result and the complete flag are required;
                                // either one missing rejects the package.
                                if (Intrinsics.areEqual((Boolean) slideParsed, Boolean.TRUE) && complete.element) {
                                    slides.add(new InspectedSlide(slideNumber, hidden.element));
                                    continue;
                                }
                                InspectionKit.addIssue("Presentation package",
                                        "One or more declared slides could not be resolved or parsed completely.",
                                        issues);
                                return null;
                            }
                        }
                        // Reached when the relationship is missing or fails the type, target or
                        // entry checks. It gets the same issue text as a parse failure.
                        InspectionKit.addIssue("Presentation package",
                                "One or more declared slides could not be resolved or parsed completely.", issues);
                        return null;
                    }
                    return slides;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts codes 7 and 8 on every SDK level, codes 26 and 27 only from API 31, and code 30 only
     * from API 33. Any other code returns false.
     */
    public static boolean isBluetoothDeviceType(int type) {
        if (type != 8 && type != 7) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 31 && (type == 26 || type == 27)) {
                return true;
            }
            return sdk >= 33 && type == 30;
        }
        return true;
    }

    public static boolean isNameChar(char c) {
        // ASCII letters, digits and underscore only: '{' follows 'z', '[' follows 'Z' and ':'
        // follows '9'. The element scanners use this to reject a longer name that shares the
        // searched prefix, so "<a:t" does not match "<a:tbl".
        return 'a' <= c && c < '{' || 'A' <= c && c < '[' || '0' <= c && c < ':' || c == '_';
    }

    /**
     * Charset.isSupported throws for an illegal or null name; that failure is caught and reported
     * as false instead of propagating.
     */
    public static final boolean isCharsetSupported(String charset) {
        Object supported;
        try {
            supported = Charset.isSupported(charset);
        } catch (Throwable e) {
            supported = KitCollections.createFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (supported instanceof Failure ? fallback : supported);
    }

    /**
     * Maps a boxed value to the ValueType used to store it. null maps to StringType, like an
     * actual String. Any other unlisted type returns null.
     */
    public static final ValueType valueTypeOf(Object value) {
        if (value instanceof Integer) {
            return ValueType.IntType;
        }
        if (value instanceof int[]) {
            return ValueType.IntArrayType;
        }
        if (value instanceof Long) {
            return ValueType.LongType;
        }
        if (value instanceof long[]) {
            return ValueType.LongArrayType;
        }
        if (value instanceof Float) {
            return ValueType.FloatType;
        }
        if (value instanceof float[]) {
            return ValueType.FloatArrayType;
        }
        if (value instanceof Boolean) {
            return ValueType.BoolType;
        }
        if (value instanceof boolean[]) {
            return ValueType.BoolArrayType;
        }
        if (!(value instanceof String) && value != null) {
            return null;
        }
        return ValueType.StringType;
    }

    /**
     * Parses the text with the type's parser and stores the result under key. The parsed value is
     * returned so callers can use it without reading the Bundle again.
     */
    public static final Object parseAndPut(ValueType type, Bundle bundle, String key, String value) {
        Object parsed = type.parseValue(value);
        type.put(bundle, key, parsed);
        return parsed;
    }

    /**
     * Unlike parseAndPut, this needs an existing entry, because parseWithPrevious builds the new
     * value from the previous one. A missing key throws before anything is parsed.
     */
    public static final Object parseAndReplace(ValueType type, Bundle bundle, String key, String value,
            Object previous) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("There is no previous value in this savedState.");
        }
        Object parsed = type.parseWithPrevious(previous, value);
        type.put(bundle, key, parsed);
        return parsed;
    }

    /**
     * Builds only the styled label and its separator; the first text is read for its font size and
     * its first character but is not part of the result. An empty label returns empty text. For a
     * label "1" before "Hello" set at 20sp, the result is "1 " with the label at 14sp, raised by
     * half its baseline.
     */
    public static StyledText prependLabel(String label, StyledText first) {
        int length = label.length();
        String noSeparator = "";
        if (length == 0) {
            return new StyledText("");
        }
        Iterator spans = first.spanStyles().iterator();
        TextUnit fontSize;
        Object found;
        Range run;
        // Find a span at the start that sets an explicit sp font size
        do {
            boolean hasNext = spans.hasNext();
            fontSize = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = spans.next();
            run = (Range) found;
        } while (run.getStart() != 0 || !TextUnit.isSp(((TextStyle) run.getItem()).fontSize));
        Range firstRun = (Range) found;
        if (firstRun != null) {
            TextStyle runStyle = (TextStyle) firstRun.getItem();
            if (runStyle != null) {
                long runSize = runStyle.fontSize;
                fontSize = new TextUnit(runSize);
            }
        }
        // The label is 0.7 times the font size of the first span that starts at offset 0 and sets
        // an sp size. Without such a span, 0.7 is packed with the constant unit shown here.
        long labelSize;
        if (fontSize != null) {
            long packed = fontSize.packedValue;
            KitChecks.checkArithmetic(packed);
            labelSize = TextUnitHelpers.scaled(0.7F, packed, 0xff00000000L & packed);
        } else {
            labelSize = KitChecks.pack((float) 0.7, 8589934592L);
        }
        // BaselineShift(0.5F) is the superscript shift in Compose, so the label sits above the
        // line of the text it precedes.
        TextStyle labelStyle = new TextStyle(0L, labelSize, null, null, null, null, null, 0L, new BaselineShift(0.5F),
                null, null, 0L, null, null, 65277);
        Character firstChar = StringUtils.firstOrNull(first.text);
        // A space separates the label from the text unless the text already starts with
        // whitespace. Empty text also gets the space.
        String separator = firstChar == null || !KitChecks.isWhitespace(firstChar.charValue()) ? " " : noSeparator;
        return TextSpanFactory.styled(label, labelStyle).plus(new StyledText(separator));
    }

    /**
     * Lists the XML parts under ppt/notesSlides/ and drops the relationship files, whose paths
     * contain "/_rels/".
     */
    public static ArrayList notesSlideParts(OpcPackageReader reader) {
        ArrayList parts = reader.list("ppt/notesSlides/", ".xml");
        ArrayList result = new ArrayList<>();
        int size = parts.size();
        int index = 0;
        while (index < size) {
            Object item = parts.get(index);
            index++;
            if (!StringUtils.contains((String) item, "/_rels/", false)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Finds the notes part for a slide. The first relationship target containing "notesSlides/"
     * wins if that part exists. Otherwise a path is built with ConcatHelper.wrapNumber from the
     * slide's file number between "ppt/notesSlides/notesSlide" and ".xml". Null is returned when
     * neither path exists or the number is null.
     */
    public static String findNotesPart(OpcPackageReader reader, ArrayList targets, Integer slideNumber) {
        ArrayList present = CollectionUtils.filterNotNull(targets);
        int size = present.size();
        int index = 0;
        Object found;
        do {
            if (index >= size) {
                found = null;
                break;
            }
            found = present.get(index);
            index++;
        } while (!StringUtils.contains((String) found, "notesSlides/", false));
        String linked = (String) found;
        if (linked != null && reader.exists(linked)) {
            return linked;
        }
        String numbered;
        if (slideNumber != null) {
            numbered = ConcatHelper.wrapNumber(slideNumber.intValue(), "ppt/notesSlides/notesSlide", ".xml");
        } else {
            numbered = null;
        }
        if (numbered != null && reader.exists(numbered)) {
            return numbered;
        }
        return null;
    }

    /**
     * Reads the notes page as slide content and keeps every element except text bodies whose
     * placeholder type is slide number, date, header or footer. Blank text, a null path or
     * unreadable content return null.
     */
    public static String readSpeakerNotes(OpcPackageReader reader, String notesPath) {
        if (notesPath != null) {
            PptxSlideContent content = SlideText.readSlideContent(reader, notesPath);
            if (content != null) {
                Iterable elements = content.elements;
                ArrayList kept = new ArrayList<>();
                for (Object element : elements) {
                    PptxElementSource source = (PptxElementSource) element;
                    // Slide number, date, header and footer placeholders are not part of the notes
                    if (source instanceof TextBody && CollectionUtils.contains(
                            (Iterable) ArrayUtils.toSet(new String[]{"sldNum", "dt", "hdr", "ftr"}),
                            ((TextBody) source).placeholderType)) {
                        continue;
                    }
                    kept.add(element);
                }
                // The filtered element list replaces the original content's elements, and the text
                // is taken without a slide number.
                String text = PptxSlideContent.copyWith(content, kept, null, 14).text(null);
                if (text != null && !StringUtils.isBlank(text)) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * Parses a projection-mesh payload into ProjectionMesh objects, or returns null when the
     * payload is malformed or not supported. A single bad mesh box rejects the whole payload, not
     * just that box. The reading order is a header, optional decompression, then size-prefixed
     * boxes.
     */
    public static ArrayList parseProjectionMeshes(ParsableBytes input) {
        ParsableBytes data = input;
        // Only a leading zero byte is accepted. The next seven bytes are skipped, and the int that
        // follows selects the payload encoding.
        if (input.readUnsignedByte() == 0) {
            input.skipBytes(7);
            int encoding = input.readInt();
            // One encoding value means the rest is raw-deflate data, which is inflated into a new
            // buffer; one other value means the bytes are used as they are. Any other value
            // returns null.
            if (encoding == 1684433976) {
                data = new ParsableBytes();
                // Inflater(true) expects deflate data with no zlib header or checksum. end() is
                // called on every path, including the exception path, to release its native
                // memory.
                Inflater inflater = new Inflater(true);
                boolean inflated;
                try {
                    inflated = ByteUtil.inflate(input, data, inflater);
                } catch (Throwable e) {
                    inflater.end();
                    throw e;
                }
                if (!inflated) {
                    inflater.end();
                    return null;
                }
                inflater.end();
            } else if (encoding != 1918990112) {
                return null;
            }
            ArrayList meshes = new ArrayList<>();
            int position = data.position;
            int limit = data.limit;
            int next;
            for (; position < limit; position = next) {
                // Each box starts with its total size, so next is the offset where the box ends. A
                // size that does not move forward or that runs past the limit returns null, which
                // also prevents an endless loop.
                next = data.readInt() + position;
                if (next <= position || next > limit) {
                    return null;
                }
                // Boxes of other types are skipped whole through setPosition(next) at the bottom
                // of the loop.
                if (data.readInt() == 1835365224) {
                    int coordinateCount = data.readInt();
                    ProjectionMesh mesh = null;
                    // Caps of 10000 coordinates and 32000 vertices, plus the 128000-index cap
                    // below, bound the arrays allocated from counts read out of the file.
                    if (coordinateCount <= 10000) {
                        float[] coordinates = new float[coordinateCount];
                        for (int index = 0; index < coordinateCount; index++) {
                            coordinates[index] = Float.intBitsToFloat(data.readInt());
                        }
                        int vertexCount = data.readInt();
                        if (vertexCount <= 32000) {
                            double log2 = Math.log(2.0);
                            // The bit width covers twice the table size, leaving room for the
                            // zig-zag sign. For 100 coordinates, log2(200) ≈ 7.64 rounds up to 8
                            // bits per delta.
                            int coordinateBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / log2);
                            byte[] bytes;
                            BitReader bits = new BitReader((bytes = data.data).length, bytes);
                            bits.setPosition(data.position * 8);
                            // Each vertex holds five floats: three position components followed by
                            // two texture coordinates, as the copy below splits them.
                            float[] vertices = new float[vertexCount * 5];
                            int[] previous = new int[5];
                            int vertexOffset = 0;
                            boolean valid = true;
                            // Vertex components are zig-zag encoded deltas into the coordinate table
                            for (int vertex = 0; vertex < vertexCount && valid; vertex++) {
                                for (int component = 0; component < 5; component++) {
                                    int last = previous[component];
                                    int encoded = bits.readBits(coordinateBits);
                                    // Zig-zag decoding maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. For
                                    // example, a previous index of 10 and an encoded value of 3
                                    // give index 8. previous keeps one running index per
                                    // component.
                                    int index = (encoded >> 1 ^ -(encoded & 1)) + last;
                                    if (index >= coordinateCount || index < 0) {
                                        valid = false;
                                        break;
                                    }
                                    vertices[vertexOffset] = coordinates[index];
                                    previous[component] = index;
                                    vertexOffset++;
                                }
                            }
                            if (valid) {
                                // The sub-mesh header starts on a byte boundary, so the bit
                                // position is rounded up to a multiple of 8; for example, bit 1003
                                // becomes 1008.
                                bits.setPosition(bits.getPosition() + 7 & ~7);
                                int subMeshCount = bits.readBits(32);
                                // Each sub-mesh header takes 48 bits, so the count cannot exceed what the box holds
                                valid = subMeshCount >= 0
                                        && (long) subMeshCount * 48 <= (long) next * 8 - bits.getPosition();
                                // next times 8 is the box end in bits, so the check compares the
                                // declared sub-mesh count against the bits left in this box. An
                                // invalid count allocates an empty array and the loop never runs.
                                NalUnit[] subMeshes = new NalUnit[valid ? subMeshCount : 0];
                                for (int subMesh = 0; valid && subMesh < subMeshCount; subMesh++) {
                                    int textureId = bits.readBits(8);
                                    int mode = bits.readBits(8);
                                    int count = bits.readBits(32);
                                    if (count > 128000) {
                                        valid = false;
                                        break;
                                    }
                                    // Index deltas are sized from the vertex count the same way
                                    // coordinate deltas are sized from the table: 500 vertices
                                    // give ceil(log2(1000)) = 10 bits.
                                    int indexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log2);
                                    float[] positions = new float[count * 3];
                                    float[] textureCoordinates = new float[count * 2];
                                    int index = 0;
                                    for (int item = 0; item < count; item++) {
                                        int encoded = bits.readBits(indexBits);
                                        // The running index restarts at zero for each sub-mesh.
                                        // Every decoded index must fall inside the vertex table
                                        // before the five floats are copied out.
                                        index = (encoded >> 1 ^ -(encoded & 1)) + index;
                                        if (index < 0 || index >= vertexCount) {
                                            valid = false;
                                            break;
                                        }
                                        int positionOffset = item * 3;
                                        int vertexStart = index * 5;
                                        positions[positionOffset] = vertices[vertexStart];
                                        positions[positionOffset + 1] = vertices[vertexStart + 1];
                                        positions[positionOffset + 2] = vertices[vertexStart + 2];
                                        int uvOffset = item * 2;
                                        textureCoordinates[uvOffset] = vertices[vertexStart + 3];
                                        textureCoordinates[uvOffset + 1] = vertices[vertexStart + 4];
                                    }
                                    if (!valid) {
                                        break;
                                    }
                                    subMeshes[subMesh] = new NalUnit(textureId, mode, positions, textureCoordinates);
                                }
                                if (valid) {
                                    mesh = new ProjectionMesh(subMeshes);
                                }
                            }
                        }
                    }
                    if (mesh == null) {
                        return null;
                    }
                    meshes.add(mesh);
                }
                // The bit reader does not move data's byte position, so the next box is reached
                // only by this explicit jump to the box end.
                data.setPosition(next);
            }
            return meshes;
        }
        return null;
    }

    /**
     * When bit 4 of defaults is set, a fresh XmlParseLimits replaces the supplied limits, so
     * callers may pass null for limits in that case.
     */
    public static void parseXml(InputStream stream, XmlHandler handler, XmlParseLimits limits, int defaults) {
        XmlParseLimits effectiveLimits = (defaults & 4) != 0 ? new XmlParseLimits(0, 0, 15, false) : limits;
        android.support.v4.media.session.b_2.T(StreamSources.source(stream), handler, effectiveLimits, true);
    }

    /**
     * Turns a preset name, matched without regard to case, into 64 booleans for an 8×8 tile in
     * row-major order (cell = y × 8 + x). Names of the form "pct" plus 1 to 99 use the dither
     * thresholds; the named presets listed below use geometric rules. Null or any other name
     * returns null, which drawPatternFill treats as a plain background fill.
     */
    public static final ArrayList patternCells(String preset) {
        if (preset != null) {
            Locale locale = Locale.ROOT;
            String name = preset.toLowerCase(locale);
            // The number must come from a name that really starts with "pct" and lie in 1..99. A
            // bare "25" parses, but the startsWith test then rejects it.
            Integer percent = StringUtils2.toIntOrNull(StringUtils.withoutPrefix("pct", name));
            if (percent != null) {
                int intValue = percent.intValue();
                if (!StringUtils2.startsWith(name, "pct", false) || 1 > intValue || intValue >= 100) {
                    percent = null;
                }
            } else {
                percent = null;
            }
            // 8x8 ordered dither thresholds
            Integer[] thresholds = {0, 48, 12, 60, 3, 51, 15, 63, 32, 16, 44, 28, 35, 19, 47, 31, 8, 56, 4, 52, 11, 59,
                    7, 55, 40, 24, 36, 20, 43, 27, 39, 23, 2, 50, 14, 62, 1, 49, 13, 61, 34, 18, 46, 30, 33, 17, 45, 29,
                    10, 58, 6, 54, 9, 57, 5, 53, 42, 26, 38, 22, 41, 25, 37, 21};
            Iterable thresholdList = KitCollections.listOf(thresholds);
            // A cell is on when its threshold is below the rounded share of 64. For pct25,
            // round(25 × 64 / 100) = 16, so the 16 cells with thresholds 0 to 15 are on. Those
            // cells are spread evenly over the tile.
            if (percent != null) {
                ArrayList cells = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(thresholdList, 10));
                for (Number number : (Iterable<Number>) thresholdList) {
                    cells.add(Boolean.valueOf(number.intValue() < IoKit.roundToInt(percent.intValue() * 64 / 100.0F)));
                }
                return cells;
            }
            // Lower-case names matched against the lowered input. The two mixed-case entries are
            // lowered with the same root locale, so they match the "wdupdiag" and "soliddmnd"
            // cases.
            String[] presets = new String[44];
            presets[0] = "horz";
            presets[1] = "lthorz";
            presets[2] = "dkhorz";
            presets[3] = "narhorz";
            presets[4] = "dashhorz";
            presets[5] = "vert";
            presets[6] = "ltvert";
            presets[7] = "dkvert";
            presets[8] = "narvert";
            presets[9] = "dashvert";
            presets[10] = "cross";
            presets[11] = "updiag";
            presets[12] = "ltupdiag";
            presets[13] = "dkupdiag";
            String wideUpDiagonal = "wdUpDiag".toLowerCase(locale);
            String solidDiamond = "solidDmnd".toLowerCase(locale);
            presets[14] = wideUpDiagonal;
            presets[15] = "dashupdiag";
            presets[16] = "dndiag";
            presets[17] = "ltdndiag";
            presets[18] = "dkdndiag";
            presets[19] = "wddndiag";
            presets[20] = "dashdndiag";
            presets[21] = "diagcross";
            presets[22] = "smcheck";
            presets[23] = "lgcheck";
            presets[24] = "smdot";
            presets[25] = "lgdot";
            presets[26] = "dotgrid";
            presets[27] = "dotdmnd";
            presets[28] = solidDiamond;
            presets[29] = "opendmnd";
            presets[30] = "smgrid";
            presets[31] = "lggrid";
            presets[32] = "horzbrick";
            presets[33] = "diagbrick";
            presets[34] = "zigzag";
            presets[35] = "wave";
            presets[36] = "weave";
            presets[37] = "plaid";
            presets[38] = "divot";
            presets[39] = "shingle";
            presets[40] = "trellis";
            presets[41] = "sphere";
            presets[42] = "smconfetti";
            presets[43] = "lgconfetti";
            if (ArrayUtils.toSet(presets).contains(name)) {
                ArrayList cells = new ArrayList<>(64);
                for (int cell = 0; cell < 64; cell++) {
                    int x = cell % 8;
                    int y = cell / 8;
                    // rising is constant along lines where x + y is fixed, and falling along lines
                    // where x − y is fixed, both taken mod 8 so the lines wrap across tile edges.
                    // For updiag, rising == 0 lights (0,0), (1,7), (2,6) and so on, a line that
                    // climbs from bottom-left to top-right on screen.
                    int rising = (x + y) % 8;
                    int falling = (x - y + 8) % 8;
                    boolean on;
                    // Every listed name except "lgconfetti" has its own case, so only that preset
                    // reaches the default branch.
                    switch (name) {
                        case "smcheck":
                            // Checks of 2×2 blocks: cell (3,1) gives 1 + 0 = 1, odd, so it is off.
                            on = (y / 2 + x / 2) % 2 == 0;
                            break;
                        case "dashupdiag":
                            on = rising == 0 && x < 4;
                            break;
                        case "ltupdiag":
                        case "updiag":
                            on = rising == 0;
                            break;
                        case "wddndiag":
                            on = falling < 3;
                            break;
                        case "horzbrick":
                            // A horizontal line every fourth row, plus one vertical joint per
                            // course. The joint sits at x = 0 in the top half and at x = 4 in the
                            // bottom half, so the bricks are offset.
                            on = y % 4 == 0 || (x + (y < 4 ? 0 : 4)) % 8 == 0;
                            break;
                        case "soliddmnd":
                            // Filled diamond: cells within Manhattan distance 3 of (4,4). opendmnd
                            // further down keeps only the outline at exactly 3.
                            on = Math.abs(y - 4) + Math.abs(x - 4) <= 3;
                            break;
                        case "dkhorz":
                            on = y < 2;
                            break;
                        case "dkvert":
                            on = x < 2;
                            break;
                        case "dndiag":
                        case "ltdndiag":
                            on = falling == 0;
                            break;
                        case "smconfetti":
                            // Six fixed cell indices; index 14, for example, is x = 6, y = 1.
                            on = ArrayUtils.toSet(new Integer[]{1, 14, 19, 36, 42, 57}).contains(cell);
                            break;
                        case "lggrid":
                        case "cross":
                            on = x == 0 || y == 0;
                            break;
                        case "lthorz":
                        case "horz":
                            on = y == 0;
                            break;
                        case "ltvert":
                        case "vert":
                            on = x == 0;
                            break;
                        case "trellis":
                            on = rising < 2 || falling < 2;
                            break;
                        case "wdupdiag":
                            on = rising < 3;
                            break;
                        case "smgrid":
                            on = x % 4 == 0 || y % 4 == 0;
                            break;
                        // A ring between squared distances 6 and 10 around (4,4): (1,4) has
                        // distance 9 and is on, while (2,4) has distance 4 and is off.
                        case "sphere": {
                            int dx = x - 4;
                            int dy = y - 4;
                            int distance = dy * dy + dx * dx;
                            on = 6 <= distance && distance < 11;
                            break;
                        }
                        case "zigzag":
                            // A V shape: x = 0 lights y = 4, x = 4 lights y = 0 and x = 7 lights y
                            // = 3.
                            on = y == Math.abs(x - 4);
                            break;
                        case "opendmnd":
                            on = Math.abs(y - 4) + Math.abs(x - 4) == 3;
                            break;
                        case "wave": {
                            // One lit row per column, read from the table by x.
                            Integer[] rows = {2, 1, 1, 2, 3, 4, 4, 3};
                            on = y == ((Number) KitCollections.listOf(rows).get(x)).intValue();
                            break;
                        }
                        case "divot":
                            on = y == 0 && x % 4 == 0 || y == 1 && x % 4 == 1;
                            break;
                        case "lgdot":
                            on = x % 4 < 2 && y % 4 < 2;
                            break;
                        case "plaid":
                            // Everything is on except the 2×2 blocks with odd block parity outside
                            // the first two rows and columns.
                            on = !(x >= 2 && y >= 2 && (y / 2 + x / 2) % 2 != 0);
                            break;
                        case "smdot":
                            on = x % 4 == 0 && y % 4 == 0;
                            break;
                        case "lgcheck":
                            on = (y / 4 + x / 4) % 2 == 0;
                            break;
                        case "weave":
                            on = x < 2 && y % 4 < 2 || y < 2 && x % 4 >= 2;
                            break;
                        case "diagbrick":
                            on = rising == 0 || falling == 0 && x < 4;
                            break;
                        case "diagcross":
                            on = rising == 0 || falling == 0;
                            break;
                        case "dkdndiag":
                            on = falling < 2;
                            break;
                        case "narhorz":
                            on = y % 4 == 0;
                            break;
                        case "narvert":
                            on = x % 4 == 0;
                            break;
                        case "dashhorz":
                            on = y % 4 == 0 && x < 4;
                            break;
                        case "dashvert":
                            on = x % 4 == 0 && y < 4;
                            break;
                        case "dotdmnd":
                            on = x == 0 && y == 4 || x == 4 && y == 0;
                            break;
                        case "dotgrid":
                            on = x == 0 && y == 0;
                            break;
                        case "dashdndiag":
                            on = falling == 0 && x < 4;
                            break;
                        case "shingle":
                            // On along every fourth row, along the falling diagonal in the top
                            // half, and along the rising diagonal in the bottom half.
                            on = !(y % 4 != 0 && (falling != 0 || y >= 4) && (rising != 0 || y < 4));
                            break;
                        case "dkupdiag":
                            on = rising < 2;
                            break;
                        default:
                            // The default draws two small squares: x 0–1 with y 0–1, and x 4–5
                            // with y 5–6, eight cells in all.
                            on = !((x >= 2 || y >= 2) && (4 > x || x >= 6 || (5 > y || y >= 7)));
                            break;
                    }
                    cells.add(Boolean.valueOf(on));
                }
                return cells;
            }
        }
        return null;
    }

    /**
     * Parses the presentation part with ElementDetector and reports whether it set the flag. A
     * non-fatal parse failure is not rethrown, so the method then returns whatever was detected
     * before the failure.
     */
    public static boolean hasCustomShows(OpcPackageReader reader) {
        try {
            BooleanRef found = new BooleanRef(0);
            ElementDetector detector = new ElementDetector(found, 3);
            Object parsed;
            try {
                parsed = reader.parse("ppt/presentation.xml", detector, false);
            } catch (Throwable e) {
                parsed = KitCollections.createFailure(e);
            }
            Throwable failure = kd.j_2.a(parsed);
            if (failure != null) {
                InspectionKit.rethrowIfCancelled(failure);
                if (InspectionKit.isFatal(failure)) {
                    throw failure;
                }
            }
            return found.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The size is packed with the width in the high 32 bits and the height in the low 32 bits, the
     * layout the painter's size parameter takes.
     */
    public static ImagePainter createPainter(ImageBitmap image, int filterQuality) {
        int width = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image).getWidth();
        long size = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image).getHeight() & 0xffffffffL | (long) width << 32;
        ImagePainter painter = new ImagePainter(image, size);
        painter.filterQuality = filterQuality;
        return painter;
    }

    /**
     * Reads a Blender file into a ModelMesh. Errors are kept per block: a damaged or over-limit
     * block sets the damaged flag and adds a note, and parsing goes on. The steps are
     * decompression, block scan, layout table, then meshes reached through objects followed by
     * meshes no object uses. If no geometry results, a decoded TEST preview image is offered
     * instead.
     */
    public static ModelMesh readBlendFile(byte[] bytes) throws IOException {
        byte[] data = bytes;
        // The two gzip magic bytes select gzip decompression. The output is capped at 134217728
        // bytes (128 MiB).
        if (bytes.length >= 2 && bytes[0] == 31 && bytes[1] == -117) {
            GZIPInputStream stream = new GZIPInputStream(new ByteArrayInputStream(bytes));
            try {
                data = ModelBytes.readAll(stream, 134217728);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    LegacyKit.closeFinally(stream, e);
                }
            }
            stream.close();
        } else if (ArrayUtils.takeBytes(4, bytes)
                .equals(KitCollections.listOf(new Byte[]{(byte) 40, (byte) -75, (byte) 47, (byte) -3}))) {
            BlockDecompressInputStream stream = new BlockDecompressInputStream(new ByteArrayInputStream(bytes),
                    new QuotaCounter(134217728L, 100000));
            try {
                data = ModelBytes.readAll(stream, 134217728);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    LegacyKit.closeFinally(stream, e);
                }
            }
            stream.close();
        }
        int length = data.length;
        int offset = 12;
        // The header is "BLENDER", then '_' or '-', then 'v' or 'V', then three version
        // characters, 12 bytes in all. Block parsing starts right after it.
        BlendChecks.check(length >= 12 && BlendParser.ascii(data, 0, 7).equals("BLENDER")
                && StringUtils.containsChar("_-", (char) data[7]) && StringUtils.containsChar("vV", (char) data[8]));
        int pointerSize;
        // '_' (95) means 4-byte stored pointers and '-' means 8-byte ones. This width sets the
        // block header length and the size of every pointer field.
        if (data[7] == 95) {
            pointerSize = 4;
        } else {
            pointerSize = 8;
        }
        // The reader's flag is true for a lowercase 'v' (118) and false for 'V'; every multi-byte
        // read below goes through this reader.
        ByteBufferReader reader = new ByteBufferReader(data, data[8] == 118);
        ArrayList blocks = new ArrayList<>();
        BooleanRef damaged = new BooleanRef(0);
        ModelTexture texture = null;
        while (offset < data.length) {
            // Scanning stops as damaged once 100000 blocks are read, or when the bytes left cannot
            // hold a full header of 16 bytes plus one pointer.
            if (blocks.size() >= 100000 || data.length - offset < pointerSize + 16) {
                damaged.element = true;
                break;
            }
            String code = StringUtils.trimEnd(BlendParser.ascii(data, offset, 4), '\0');
            // Header layout from the block start: the code in bytes 0–3, the size in 4–7, the old
            // pointer at 8, then two ints. The data begins 16 + pointerSize bytes in, for example
            // 24 bytes in with 8-byte pointers. A size that would run past the file end stops the
            // scan.
            int size = reader.readInt(offset + 4);
            if (size < 0 || size > data.length - offset - 16 - pointerSize) {
                damaged.element = true;
                break;
            }
            int dataOffset = offset + 16 + pointerSize;
            int addressOffset = offset + 8;
            offset += 12;
            // offset was advanced by 12 on the line above, so the last int is read at block start
            // + 12 + pointerSize, right after the int at 8 + pointerSize.
            Block block = new Block(code, dataOffset, size, BlendParser.readPointer(pointerSize, reader, addressOffset),
                    reader.readInt(addressOffset + pointerSize), reader.readInt(offset + pointerSize));
            blocks.add(block);
            // offset already points at the next block, so a TEST block that fails below only sets
            // the damaged flag; it never stops the scan.
            offset = dataOffset + size;
            if (code.equals("TEST")) {
                // A TEST block holds a width int, a height int and then RGBA pixels. Each side
                // must be 1 to 4096, the pixel count at most 4,000,000, and the block size exactly
                // w × h × 4 + 8; a 2×2 image, for example, needs exactly 24 bytes. Anything else
                // is flagged as damaged and gives no texture.
                boolean longEnough = size >= 8;
                try {
                    BlendChecks.check(longEnough);
                    int width = reader.readInt(dataOffset);
                    dataOffset += 4;
                    int height = reader.readInt(dataOffset);
                    boolean validSize;
                    if (1 <= width && width < 4097 && 1 <= height && height < 4097) {
                        long w = width;
                        long h = height;
                        if (w * h <= 4000000L && w * 4L * h + 8 == size) {
                            validSize = true;
                        } else {
                            validSize = false;
                        }
                    } else {
                        validSize = false;
                    }
                    BlendChecks.check(validSize);
                    int[] pixels = new int[width * height];
                    // Rows are stored bottom-up as RGBA
                    for (int row = 0; row < height; row++) {
                        for (int column = 0; column < width; column++) {
                            // Uses block.dataOffset because the local dataOffset has already moved
                            // past the width. Output row 0 reads stored row height − 1, and each
                            // R, G, B, A quad is repacked as ARGB.
                            int index = ((height - 1 - row) * width + column) * 4 + (block.dataOffset + 8);
                            int alpha = (data[index + 3] & 0xff) << 24;
                            pixels[row * width + column] = (data[index] & 0xff) << 16 | alpha
                                    | (data[index + 1] & 0xff) << 8 | data[index + 2] & 0xff;
                        }
                    }
                    texture = new ModelTexture(width, height, pixels);
                } catch (ModelLimitException e) {
                    damaged.element = true;
                }
            }
            // ENDB ends the file; anything after it is ignored.
            if (code.equals("ENDB")) {
                break;
            }
        }
        ArrayList typeNames = new ArrayList<>();
        ArrayList typeLengths = new ArrayList<>();
        ArrayList structs = new ArrayList<>();
        try {
            Object dnaItem = null;
            for (Object item : blocks) {
                if (Intrinsics.areEqual(((Block) item).code, "DNA1")) {
                    dnaItem = item;
                    break;
                }
            }
            // The layout table comes from the first DNA1 block. Without one, the whole layout
            // section fails, which leaves no structs.
            Block dnaBlock = (Block) dnaItem;
            if (dnaBlock == null) {
                throw new ModelLimitException("Blender layout is missing.", 0);
            }
            IntRef cursor = new IntRef(0);
            // cursor is shared with every BlendParser read below and is advanced by each of them.
            // Every read is bounded by end, the end of the DNA1 block.
            int end = (cursor.element = dnaBlock.dataOffset) + dnaBlock.size;
            BlendParser.expectTag(end, "SDNA", cursor, data);
            BlendParser.expectTag(end, "NAME", cursor, data);
            ArrayList fieldNames = new ArrayList<>();
            BlendParser.readNames(cursor, reader, end, data, fieldNames);
            BlendParser.expectTag(end, "TYPE", cursor, data);
            BlendParser.readNames(cursor, reader, end, data, typeNames);
            BlendParser.expectTag(end, "TLEN", cursor, data);
            int typeCount = typeNames.size();
            for (int index = 0; index < typeCount; index++) {
                typeLengths.add(Integer.valueOf(BlendParser.readShort(reader, cursor, end)));
            }
            // TLEN holds 2-byte entries, so the cursor is rounded up to a 4-byte boundary before
            // STRC; for example, 1234 becomes 1236.
            cursor.element = cursor.element + 3 & ~3;
            BlendParser.expectTag(end, "STRC", cursor, data);
            int structCount = BlendParser.readCount(reader, cursor, end);
            int totalFields = 0;
            for (int structIndex = 0; structIndex < structCount; structIndex++) {
                int structType = BlendParser.readShort(reader, cursor, end);
                int fieldCount = BlendParser.readShort(reader, cursor, end);
                boolean validStruct;
                // A struct's type must index typeNames, and it may declare at most 4096 fields.
                if (structType >= 0 && (structType < typeNames.size() && fieldCount <= 4096)) {
                    validStruct = true;
                } else {
                    validStruct = false;
                }
                BlendChecks.check(validStruct);
                ArrayList fields = new ArrayList<>();
                int fieldOffset = 0;
                for (int fieldIndex = 0; fieldIndex < fieldCount; fieldIndex++) {
                    totalFields++;
                    // The field budget counts across all structs, so a file with many small
                    // structs still stops at 250000 fields.
                    boolean withinBudget = totalFields <= 250000;
                    BlendChecks.check(withinBudget);
                    int fieldType = BlendParser.readShort(reader, cursor, end);
                    int nameIndex = BlendParser.readShort(reader, cursor, end);
                    boolean validField;
                    if (fieldType >= 0 && (fieldType < typeNames.size() && nameIndex >= 0
                            && nameIndex < fieldNames.size())) {
                        validField = true;
                    } else {
                        validField = false;
                    }
                    BlendChecks.check(validField);
                    String fieldName = (String) fieldNames.get(nameIndex);
                    int fieldSize;
                    // A name containing '*' is a pointer and takes the stored pointer size,
                    // whatever its declared type.
                    if (StringUtils.containsChar(fieldName, '*')) {
                        fieldSize = pointerSize;
                    } else {
                        fieldSize = ((Number) typeLengths.get(fieldType)).intValue();
                    }
                    // Each [n] multiplies the size. For "mat[4][4]" with a 4-byte type: 4 becomes
                    // 16, then 64. Every dimension must be 1 to 65536, and each step may reach at
                    // most 1 MiB.
                    MatchSequence matches = Regex.findAll(new Regex("\\[([0-9]+)]"), fieldName);
                    GeneratorIterator matchIterator = new GeneratorIterator(matches);
                    while (matchIterator.hasNext()) {
                        Integer dimension = StringUtils2.toIntOrNull(
                                (String) ((ListView) ((MatchResult) matchIterator.next()).groupValues()).get(1));
                        if (dimension == null) {
                            throw new ModelLimitException("Invalid Blender array.", 0);
                        }
                        int intValue = dimension;
                        boolean validDimension;
                        if (1 <= intValue && intValue < 65537 && (long) intValue * fieldSize <= 1048576L) {
                            validDimension = true;
                        } else {
                            validDimension = false;
                        }
                        BlendChecks.check(validDimension);
                        fieldSize *= intValue;
                    }
                    // The field must end inside its struct's declared length; offsets are the
                    // running sum of the earlier field sizes.
                    BlendChecks.check((long) fieldOffset + fieldSize
                            <= ((Number) typeLengths.get(structType)).intValue());
                    fields.add(new Field2(fieldType, fieldOffset, fieldSize, fieldName));
                    fieldOffset += fieldSize;
                }
                structs.add(new Struct(structType, fields));
            }
        } catch (ModelLimitException e) {
            damaged.element = true;
            // Any layout error discards all structs, not just the bad one. Later lookups then find
            // no fields, and the file is marked damaged.
            structs.clear();
        }
        ArrayList objectBlocks = new ArrayList<>();
        for (Object item : blocks) {
            if (Intrinsics.areEqual(((Block) item).code, "OB")) {
                objectBlocks.add(item);
            }
        }
        ArrayList meshBlocks = new ArrayList<>();
        for (Object item : blocks) {
            if (Intrinsics.areEqual(((Block) item).code, "ME")) {
                meshBlocks.add(item);
            }
        }
        ArrayList sceneBlocks = new ArrayList<>();
        for (Object item : blocks) {
            if (Intrinsics.areEqual(((Block) item).code, "SC")) {
                sceneBlocks.add(item);
            }
        }
        // Summary details go in a fixed order: version (header bytes 9–11), then scene, object and
        // mesh descriptions built from the layouts.
        kotlin.Pair[] details = new kotlin.Pair[4];
        String version = BlendParser.ascii(data, 9, 3);
        details[0] = new kotlin.Pair("version", version);
        String scenes = BlendParser.describe(structs, sceneBlocks, data);
        details[1] = new kotlin.Pair("scenes", scenes);
        String objects = BlendParser.describe(structs, objectBlocks, data);
        details[2] = new kotlin.Pair("objects", objects);
        String meshes = BlendParser.describe(structs, meshBlocks, data);
        details[3] = new kotlin.Pair("meshes", meshes);
        LinkedHashMap info = MapUtils.linkedMapOf(details);
        int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(blocks, 10));
        // Blocks are keyed by their stored old address so pointers can be resolved. With duplicate
        // addresses, the later block wins.
        LinkedHashMap blocksByAddress = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object item : blocks) {
            blocksByAddress.put(((Block) item).oldAddress, item);
        }
        MeshBuilder builder = new MeshBuilder(null, null, 3);
        IntRef meshCount = new IntRef(0);
        IntRef vertexCount = new IntRef(0);
        HashSet usedMeshes = new HashSet<>();
        for (Object item : objectBlocks) {
            Block objectBlock = (Block) item;
            try {
                // An object's "data" pointer must lead to an ME block. Objects pointing at
                // anything else, or at nothing, are skipped without marking damage.
                Block meshBlock = BlendParser.resolvePointer(pointerSize, blocksByAddress, structs, reader, objectBlock,
                        "data");
                if (meshBlock == null) {
                    continue;
                }
                if (!Intrinsics.areEqual(meshBlock.code, "ME")) {
                    meshBlock = null;
                }
                if (meshBlock == null) {
                    continue;
                }
                Field2 matrixField = BlendParser.findField(structs, objectBlock, "obmat");
                ModelMatrix matrix;
                // The object matrix is used only when obmat is exactly 64 bytes (16 floats) and
                // lies within the block. Otherwise the identity matrix is used.
                if (matrixField != null && (matrixField.size == 64 && matrixField.offset <= objectBlock.size - 64)) {
                    double[] values = new double[16];
                    for (int index = 0; index < 16; index++) {
                        int valueOffset = index * 4 + (objectBlock.dataOffset + matrixField.offset);
                        values[index] = Float.intBitsToFloat(reader.readInt(valueOffset));
                    }
                    matrix = new ModelMatrix(values);
                } else {
                    matrix = new ModelMatrix(new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0,
                            0.0, 0.0, 0.0, 1.0});
                }
                BlendParser.addMesh(typeLengths, meshCount, pointerSize, blocksByAddress, structs, reader, vertexCount,
                        builder, damaged, meshBlock, matrix);
                // Meshes that an object placed are recorded so the second pass does not add them
                // again with the identity transform.
                usedMeshes.add(meshBlock.oldAddress);
            } catch (ModelLimitException e) {
                damaged.element = true;
            }
        }
        // Meshes no object references are still shown, with the identity transform.
        for (Object item : meshBlocks) {
            Block meshBlock = (Block) item;
            if (!usedMeshes.contains(meshBlock.oldAddress)) {
                try {
                    BlendParser.addMesh(typeLengths, meshCount, pointerSize, blocksByAddress, structs, reader,
                            vertexCount, builder, damaged, meshBlock,
                            new ModelMatrix(new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0,
                            0.0, 0.0, 0.0, 1.0}));
                } catch (ModelLimitException e) {
                    damaged.element = true;
                }
            }
        }
        builder.meshCount = meshCount.element;
        ModelMesh model;
        // When the builder gives up with ModelLimitException, the result carries only the info map
        // and texture.
        try {
            model = builder.build();
        } catch (ModelLimitException e) {
            model = LegacyKit.infoOnlyModel(info, texture);
        }
        // The preview image is attached only when there is no geometry, so a renderable mesh is
        // never shown together with the TEST image.
        ModelTexture preview = model.hasGeometry() ? null : texture;
        Set capabilities = KitChecks.setOf("geometry");
        return ModelMesh.copy(model, null,
                CollectionUtils.plus(KitCollections.listOfSingle(model.hasGeometry()
                ? "Simple saved Blender meshes are shown. Modifiers, materials, skinning and animation are omitted."
                : "Blender geometry is unavailable. Saved file details are shown."),
                damaged.element ? KitCollections.listOfSingle("Damaged or over-limit Blender blocks were omitted.")
                : EmptyLists.INSTANCE), capabilities, null, 2, info, preview, 423);
    }

    /**
     * Compose function that draws a CAD drawing, or the text `empty` when it has no entities.
     * Pointer, gesture and tap handling are stacked as three pointerInput layers on the canvas.
     * The remembered viewport size, dragging flag and zoom counter are shared by those layers and
     * the drawing content. The restart group at the end makes the function run again with the same
     * arguments.
     */
    public static final void DrawingViewer(DrawingViewerState state, String empty, Modifier modifier,
            boolean interactive, Callback0 onTap, Composer composer, int changed) {
        composer.startRestartGroup(431023292);
        // Each tracked parameter has a bit group that records whether composer.changed found a new
        // value (the larger constant) or the same one (the smaller).
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(empty) ? 32 : 16)
                | (composer.changed(interactive) ? 2048 : 1024)
                | (composer.changedInstance(onTap) ? 16384 : 8192);
        // The body is skipped when every tracked group reports the same value and recomposition is
        // not forced.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            CadDrawing drawing = state.drawing;
            boolean darkTheme = (Boolean) state.darkTheme.getValue();
            Set hiddenLayers = (Set) state.hiddenLayers.getValue();
            boolean interactiveNow = state.isInteractive();
            // Remembered values are stored by position, so the order of rememberedValue calls must
            // stay the same on every run. Adding or moving one shifts every later slot.
            Object sizeSlot = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.Empty;
            if (sizeSlot == emptyMarker) {
                sizeSlot = ComposerKt.mutableStateOf(new IntSize(0L));
                composer.updateRememberedValue(sizeSlot);
            }
            MutableState viewportSize = (MutableState) sizeSlot;
            Object draggingSlot = composer.rememberedValue();
            if (draggingSlot == emptyMarker) {
                draggingSlot = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(draggingSlot);
            }
            MutableState dragging = (MutableState) draggingSlot;
            Object counterSlot = composer.rememberedValue();
            // The zoom counter keys the LaunchedEffect below. Each change restarts the effect that
            // holds the dragging state.
            MutableIntState zoomCounter = (MutableIntState) (counterSlot == emptyMarker
                    ? StateFactories.intState(0, composer) : counterSlot);
            Integer counterValue = zoomCounter.getIntValue();
            Object resetSlot = composer.rememberedValue();
            if (resetSlot == emptyMarker) {
                resetSlot = new DelayedStateSetter(dragging, null, 3);
                composer.updateRememberedValue(resetSlot);
            }
            ComposerKt.LaunchedEffect(composer, counterValue, (Callback2) resetSlot);
            ParagraphMeasurer measurer = ParagraphHelper.rememberMeasurer(0, composer, 6, 0);
            long textColor = GraphicsKit.colorOf(darkTheme ? 4293848814L : 4280295456L);
            long background;
            if (darkTheme) {
                background = GraphicsKit.colorOf(4279704096L);
            } else {
                background = Color.Transparent;
            }
            androidx.compose.ui.text.TextStyle textStyle = TextStyle2.create(textColor, KitChecks.sp(13), null, null, null, null, 0L, null, 0, 0,
                    0L, null, null, null, 0, 16777212);
            CadBounds bounds = drawing.bounds;
            // Base scale maps the larger drawing side to 1024 units; 2048 units wide gives 0.5.
            // The floor of 1e-09 avoids a division by zero for a drawing with zero-size bounds.
            double scale = 1024.0 / Math.max(Math.max(bounds.width(), bounds.height()), 1e-09);
            double sumX = bounds.minX + bounds.maxX;
            double two = 2;
            double centerX = sumX / two;
            double centerY = (bounds.minY + bounds.maxY) / two;
            Density density = (Density) composer.consume(UiLocals.LocalDensity);
            // A new drawing, text measurer or density resets the remembered layout holder to null.
            boolean layoutChanged = composer.changed(drawing) | composer.changed(measurer) | composer.changed(density);
            Object layoutSlot = composer.rememberedValue();
            if (layoutChanged || layoutSlot == emptyMarker) {
                layoutSlot = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(layoutSlot);
            }
            MutableState layoutHolder = (MutableState) layoutSlot;
            boolean effectChanged = composer.changed(layoutHolder) | composer.changedInstance(drawing)
                    | composer.changed(centerX) | composer.changed(scale)
                    | composer.changed(centerY) | composer.changed(measurer);
            Object effectSlot = composer.rememberedValue();
            MutableState layoutState;
            // FitViewEffect is rebuilt whenever the holder, the drawing, the center, the scale or
            // the measurer changes. It is launched keyed on drawing, measurer and density.
            if (!effectChanged && effectSlot != emptyMarker) {
                layoutState = layoutHolder;
            } else {
                CadDrawing currentDrawing;
                ParagraphMeasurer currentMeasurer;
                double currentScale;
                effectSlot = new FitViewEffect(currentDrawing = drawing, centerX, currentScale = scale, centerY,
                        currentMeasurer = measurer, layoutState = layoutHolder, null);
                drawing = currentDrawing;
                scale = currentScale;
                measurer = currentMeasurer;
                composer.updateRememberedValue(effectSlot);
            }
            ComposerKt.LaunchedEffect3(drawing, measurer, density, (Callback2) effectSlot, composer);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier boxModifier = BackgroundModifiers.background(modifier.then(fillMaxSize), background,
                    GraphicsKit.RectangleShape);
            MeasurePolicy policy = BoxLayout.measurePolicy(AlignmentCompanion.TopStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = KitCollections.materialize(composer, boxModifier);
            NodeFactory factory = NodeSetters.Constructor;
            // Emits the box layout node. It is created only while the composer is inserting and
            // reused otherwise; its measure policy, locals, key hash and modifier are then set on
            // it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, policy, NodeSetters.SetMeasurePolicy);
            ComposerKt.set(composer, locals, NodeSetters.SetResolvedCompositionLocals);
            ComposerKt.set(composer, hashCode, NodeSetters.SetCompositeKeyHash);
            ComposerKt.applyInit(composer, NodeSetters.Init);
            ComposerKt.set(composer, materialized, NodeSetters.SetModifier);
            // The two replace groups keep different keys so Compose does not mix up the
            // placeholder text's slots with the empty branch.
            if (drawing.entities.isEmpty()) {
                composer.startReplaceGroup(1850038556);
                androidx.compose.ui.Modifier base = EmptyModifier.INSTANCE;
                androidx.compose.ui.Modifier center = AlignmentCompanion.Center;
                TextComposables.PlainText(empty, PaddingModifiers.padding(BoxHelper.INSTANCE.align(base, center), 16),
                        textStyle, 0, false, 0, 0, composer, dirty >> 3 & 0xe, 504);
            } else {
                composer.startReplaceGroup(1516687660);
            }
            composer.endReplaceGroup();
            // The size observer writes each measured size into viewportSize, which the pointer
            // handlers and the canvas read.
            Object sizeObserver = composer.rememberedValue();
            if (sizeObserver == emptyMarker) {
                sizeObserver = new SizeObserver(24, viewportSize);
                composer.updateRememberedValue(sizeObserver);
            }
            Modifier sizedModifier = ModifierDispatch.onSizeChanged(fillMaxSize, (Callback1) sizeObserver);
            // A pointerInput block restarts when any of its keys changes. The raw pointer layer
            // also restarts on zoom and offset changes; the gesture and tap layers restart only on
            // drawing, interaction and size changes.
            Object[] tapKeys = new Object[3];
            Object[] gestureKeys = new Object[4];
            Object[] pointerKeys = new Object[6];
            pointerKeys[0] = drawing;
            pointerKeys[1] = interactive;
            pointerKeys[2] = interactiveNow;
            pointerKeys[3] = state.zoom();
            long offset = ((Offset) state.offset.getValue()).getPackedValue();
            Offset offsetValue = app.geometry.Offset.box(offset);
            long size = ((IntSize) viewportSize.getValue()).packedValue;
            IntSize sizeValue = new IntSize(size);
            pointerKeys[4] = offsetValue;
            pointerKeys[5] = sizeValue;
            CadBounds viewBounds;
            CadDrawing viewDrawing;
            Set layers;
            boolean interactiveState;
            MutableState sizeState;
            PointerHandler pointerHandler = new PointerHandler(interactive, interactiveState = interactiveNow,
                    viewDrawing = drawing, layers = hiddenLayers, viewBounds = bounds, sizeState = viewportSize, state,
                    state, state);
            CadDrawing keyDrawing = (CadDrawing) (gestureKeys[0] = viewDrawing);
            Modifier pointerModifier = ComposeUtilsKt.pointerInput(sizedModifier, pointerKeys, pointerHandler);
            gestureKeys[1] = interactive;
            gestureKeys[2] = interactiveState;
            long gestureSize = ((IntSize) sizeState.getValue()).packedValue;
            gestureKeys[3] = new IntSize(gestureSize);
            tapKeys[0] = keyDrawing;
            MutableIntState counterState;
            MutableState draggingState;
            // Both GestureHandler instances share the same state, viewport, dragging flag and zoom
            // counter, and differ only in their last argument. The outer one wraps the canvas
            // directly.
            Modifier gestureModifier = ComposeUtilsKt.pointerInput(pointerModifier, gestureKeys,
                    new GestureHandler(interactive, state, sizeState, state, draggingState = dragging,
                    counterState = zoomCounter, 0));
            tapKeys[1] = interactive;
            long tapSize = ((IntSize) sizeState.getValue()).packedValue;
            tapKeys[2] = new IntSize(tapSize);
            DrawingCanvas.Canvas(ComposeUtilsKt.pointerInput(gestureModifier, tapKeys,
                    new GestureHandler(interactive, state, sizeState, state, draggingState, counterState, 1)),
                    new DrawingCanvasContent(background, darkTheme, scale, state, onTap, viewBounds, sizeState, state,
                    state, layoutState, layers, draggingState, state), composer, 0);
            composer.endNode();
        } else {
            // When skipping, the previous node stays in place unchanged.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registered so Compose can run this function again with the same arguments when state
            // read inside it changes.
            scope.updateScope(new ComposeLambda3(state, empty, modifier, interactive, onTap, changed));
        }
    }

    /**
     * An event with a URI continues the exact transaction; one without a URI falls back to
     * reopening by URI.
     */
    public static final ReopenAction reopenActionFor(ReopenEvent event) {
        if (event.uri != null) {
            return new ContinueExactTransaction(event);
        }
        return new ReopenUri(event);
    }

    /**
     * Scale at which the drawing fills 90% of the viewport on its tighter axis. For a 1000×500
     * viewport and 200×50 bounds, the candidates are 4.5 and 9, so the result is 4.5. Extents
     * below 1e-06 are raised to 1e-06, and the result is clamped to 1e-12..1e9.
     */
    public static final double fitScale(CadBounds bounds, MutableState viewportSize) {
        return KitRanges.coerceIn(Math.min((int) (((IntSize) viewportSize.getValue()).packedValue >> 32) * 0.9
                / Math.max(bounds.width(), 1e-06),
                (int) (((IntSize) viewportSize.getValue()).packedValue & 0xffffffffL) * 0.9
                / Math.max(bounds.height(), 1e-06)), 1e-12, 1E09);
    }

    /**
     * Sets or clears the three bits in 0x700 of the decor view's system UI visibility and leaves
     * the other bits as they were.
     */
    public static void updateLayoutFlags(Window window, boolean clear) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(clear ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * Maps a drawing point to screen pixels: take it relative to the bounds center, multiply by
     * scale, flip Y (drawing Y goes up, screen Y goes down), move it to the canvas center and add
     * the pan. For bounds centered at (50,20), scale 2, a 1000×500 canvas and no pan, the point
     * (100,20) maps to (600,250).
     */
    public static final long toScreenOffset(CadBounds bounds, double scale, DrawScope scope, DrawingViewerState state,
            CadPoint point) {
        double x = point.x;
        double sumX = bounds.minX + bounds.maxX;
        double two = 2;
        float width = Float.intBitsToFloat((int) (e2.DensityBridge.size(scope) >> 32));
        float half = 2;
        float screenX = (float) ((x - sumX / two) * scale + width / half
                + Float.intBitsToFloat((int) (panOffset(state) >> 32)));
        float screenY = (float) (-(point.y - (bounds.minY + bounds.maxY) / two) * scale
                + Float.intBitsToFloat((int) (e2.DensityBridge.size(scope) & 0xffffffffL)) / half
                + Float.intBitsToFloat((int) (panOffset(state) & 0xffffffffL)));
        // Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the same
        // layout Offset values use.
        return (long) Float.floatToRawIntBits(screenX) << 32 | Float.floatToRawIntBits(screenY) & 0xffffffffL;
    }

    /**
     * Mirror of readIntBigEndian: 0x12345678 is written as 0x12 0x34 0x56 0x78.
     */
    public static void writeIntBigEndian(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    public static final long panOffset(DrawingViewerState state) {
        return ((Offset) state.offset.getValue()).getPackedValue();
    }

    /**
     * Mirror of readIntLittleEndian: 0x12345678 is written as 0x78 0x56 0x34 0x12.
     */
    public static void writeIntLittleEndian(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * Inverse of toScreenOffset, using fitScale times the current zoom. With a 1000×500 viewport,
     * no pan, scale 2 and bounds centered at (50,20), a tap at (600,250) gives (100,20). The
     * viewport halves use integer division, so an odd width loses half a pixel.
     */
    public static final CadPoint toDrawingPoint(CadBounds bounds, MutableState viewportSize, DrawingViewerState state,
            DrawingViewerState panState, long position) {
        double fit = fitScale(bounds, viewportSize);
        double scale = state.zoom() * fit;
        double dx = (Float.intBitsToFloat((int) (position >> 32))
                - (int) (((IntSize) viewportSize.getValue()).packedValue >> 32) / 2
                - Float.intBitsToFloat((int) (panOffset(panState) >> 32))) / scale;
        double sumX = bounds.minX + bounds.maxX;
        double two = 2;
        double dy = -(Float.intBitsToFloat((int) (position & 0xffffffffL))
                - (int) (((IntSize) viewportSize.getValue()).packedValue & 0xffffffffL) / 2
                - Float.intBitsToFloat((int) (0xffffffffL & ((Offset) panState.offset.getValue()).getPackedValue())))
                / scale;
        double y = (bounds.minY + bounds.maxY) / two + dy;
        return new CadPoint(sumX / two + dx, y);
    }

    /**
     * Counts notes-slide parts rather than slides marked as having notes. Three parts read "3
     * slides have speaker notes" and one reads "1 slide has…". The result is always removable.
     */
    public static CleanFinding speakerNotesFinding(OpcPackageReader reader) {
        ArrayList parts = notesSlideParts(reader);
        if (parts.isEmpty()) {
            return null;
        }
        int count = parts.size();
        String summary = parts.size() + " slide" + (parts.size() == 1 ? " has" : "s have") + " speaker notes";
        return new CleanFinding(CleanCategory.SpeakerNotes, count, summary, null, true,
                "Speaker-notes pages are removed from the copy.", SummaryKind.SpeakerNotes, null, false, null, null,
                1928);
    }

    public static final PathMeasureHandle newPathMeasure() {
        return new PathMeasureHandle(new PathMeasure());
    }

    /**
     * Returns the shared empty list, a singleton or an unmodifiable copy. For two or more elements
     * the copy is taken first, so later changes to the source list do not show through.
     */
    public static final List immutableListOf(ArrayList list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList<>(list));
            }
            return Collections.singletonList(CollectionUtils.first(list));
        }
        return EmptyLists.INSTANCE;
    }

    public static final OwnerBridge ownerBridge(Applier owner, OwnerHost host) {
        return new OwnerBridge(owner, host);
    }

    /**
     * Same scheme as immutableListOf. The LinkedHashMap copy keeps the source's iteration order.
     */
    public static final Map immutableMapOf(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            Map.Entry entry = (Map.Entry) CollectionUtils.firstOf((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Compose function for one paragraph. A paragraph the editor does not index is drawn read-only
     * with its pictures. An indexed one gets a live buffer, search and selection highlights,
     * proofing underlines, a caret, accessibility semantics and tap handling. Both paths end the
     * restart group exactly once, and the read-only path does so before it returns early.
     */
    public static final void EditableParagraphView(TextParagraph paragraph, androidx.compose.ui.text.TextStyle style, DocumentEditor editor,
            EditorInteractionState interaction, long selectionColor, long matchColor, long activeMatchColor,
            Map proofingDecorations, long underlineColor, long grammarColor, long accentColor, boolean editable,
            PictureEditCallbacks pictureCallbacks, Set editablePictureOccurrences, Callback1 onPictureClick,
            Composer composer, int changed, int changed1) {
        androidx.compose.ui.Modifier base = EmptyModifier.INSTANCE;
        Object emptyMarker = ComposerCompanion.Empty;
        composer.startRestartGroup(-543881414);
        boolean paragraphChanged = composer.changedInstance(paragraph);
        int unchanged2 = 2;
        int flags = (paragraphChanged ? 4 : 2) | changed;
        boolean styleChanged = composer.changed(style);
        int unchanged16 = 16;
        int flags1 = flags | (styleChanged ? 32 : 16);
        boolean editorChanged = composer.changedInstance(editor);
        int unchanged128 = 128;
        int flags2 = flags1 | (editorChanged ? 256 : 128);
        boolean interactionChanged = composer.changedInstance(interaction);
        int unchanged1024 = 1024;
        int dirty0 = flags2 | (interactionChanged ? 2048 : 1024);
        int unchanged8192 = 8192;
        // A group that the caller already filled in changed is not asked about again, so only
        // groups still zero are computed here.
        if ((changed & 0x6000) == 0) {
            dirty0 |= composer.changed(selectionColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty0 |= composer.changed(matchColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty0 |= composer.changed(activeMatchColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty0 |= composer.changedInstance(proofingDecorations) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty0 |= composer.changed(underlineColor) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0
                ? dirty0 | (composer.changed(grammarColor) ? 536870912 : 268435456) : dirty0;
        int dirty10;
        if ((changed1 & 6) == 0) {
            dirty10 = changed1 | (composer.changed(accentColor) ? 4 : unchanged2);
        } else {
            dirty10 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty10 |= composer.changed(editable) ? 32 : unchanged16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty10 |= composer.changedInstance(pictureCallbacks) ? 256 : unchanged128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty10 |= composer.changedInstance(editablePictureOccurrences) ? 2048 : unchanged1024;
        }
        int dirty1 = (changed1 & 0x6000) == 0
                ? dirty10 | (composer.changedInstance(onPictureClick) ? 16384 : unchanged8192) : dirty10;
        // The body is skipped only when both dirty words show every parameter unchanged and the
        // run is not forced.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            // Layouts are made current before the paragraph is looked up, so the lookup sees the
            // editor's latest paragraph set.
            editor.ensureLayouts();
            EditableParagraph editableParagraph = (EditableParagraph) editor.paragraphIndex.find(paragraph);
            if (editableParagraph == null) {
                composer.startReplaceGroup(2141287642);
                StyledText text = paragraph.text;
                long fontSize = style.spanStyle.fontSize;
                boolean invalid = composer.changed(text) | composer.changed(fontSize);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == emptyMarker) {
                    StyledText source = paragraph.text;
                    long baseSize = style.spanStyle.fontSize;
                    boolean scaleFonts;
                    // Theme-scaled paragraphs have their fonts scaled only once FontRegistry has
                    // loaded; all other paragraphs are always scaled.
                    if (paragraph.format.themeScaled) {
                        if (!FontRegistry.loaded) {
                            scaleFonts = false;
                        } else {
                            scaleFonts = true;
                        }
                    } else {
                        scaleFonts = true;
                    }
                    remembered = SpanHelpers.withBaseSize(source, baseSize, scaleFonts);
                    composer.updateRememberedValue(remembered);
                }
                StyledText styled = (StyledText) remembered;
                Map pictures = paragraph.pictures;
                Map pictureContent = new LinkedHashMap<>(MapUtils2.mapCapacity(pictures.size()));
                for (Map.Entry entry : (Set<Map.Entry>) pictures.entrySet()) {
                    pictureContent.put(entry.getKey(), PictureContentKt.pictureContent(accentColor,
                            editablePictureOccurrences, onPictureClick, (PictureSpec) entry.getValue(),
                            pictureCallbacks));
                }
                TextComposables.StyledTextView(styled, SizeModifiers.fillMaxWidth(base, 1.0F), style, null, 0, false,
                        0, 0, pictureContent, composer, dirty << 3 & 0x380 | 0x30, 760);
                composer.endReplaceGroup();
                // The read-only path ends the restart group itself and returns, so the shared
                // ending at the bottom does not run for it.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TextLayoutLambda(paragraph, style, editor, interaction, selectionColor,
                            matchColor, activeMatchColor, proofingDecorations, underlineColor, grammarColor,
                            accentColor, editable, pictureCallbacks, editablePictureOccurrences, onPictureClick,
                            changed, changed1, 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2141916136);
            composer.endReplaceGroup();
            TextEditBuffer buffer = editableParagraph.buffer;
            // The buffer revision is a key for the merged text, so edits invalidate the remembered
            // text even when the buffer object stays the same.
            Integer revision = buffer != null ? Integer.valueOf(((Number) buffer.revision.getValue()).intValue())
                    : null;
            StyledText paragraphText = paragraph.text;
            boolean bufferChanged = composer.changed(buffer);
            boolean textInvalid = composer.changed(revision) | bufferChanged | composer.changed(paragraphText);
            Object textSlot = composer.rememberedValue();
            if (textInvalid || textSlot == emptyMarker) {
                if (buffer != null) {
                    textSlot = SpanHelpers.mergeText(buffer.text(), paragraph.text);
                } else {
                    StyledText source = paragraph.text;
                    textSlot = SpanHelpers.mergeText(source, source);
                }
                composer.updateRememberedValue(textSlot);
            }
            StyledText text = (StyledText) textSlot;
            ListBuilder highlights = KitCollections.createListBuilder();
            Iterator matches = editor.searchMatches().iterator();
            int matchIndex = 0;
            while (matches.hasNext()) {
                Object item = matches.next();
                int nextIndex = matchIndex + 1;
                // Guards the running index against int overflow, so matchIndex stays the true
                // position of each match in the editor's list.
                if (matchIndex < 0) {
                    KitCollections.throwIndexOverflow();
                    throw null;
                }
                RangeBounds match = (RangeBounds) item;
                // Only matches in this paragraph are drawn, with bounds clamped to the text. The
                // match at the editor's active index gets the active color.
                if (match.paragraphId == editableParagraph.id) {
                    highlights.add(new BackgroundRange(KitRanges.coerceInInt(match.start, 0, text.text.length()),
                            KitRanges.coerceInInt(match.end, 0, text.text.length()),
                            matchIndex == ((Number) editor.activeMatchIndex.getValue()).intValue()
                            ? activeMatchColor : matchColor));
                }
                matchIndex = nextIndex;
            }
            // The selection is added after the matches, so its pieces are composited over any
            // match highlight beneath them.
            Selection selection = editor.selectionRange(editableParagraph.id);
            if (selection != null) {
                long packed = selection.packedValue;
                highlights.add(new BackgroundRange(KitRanges.coerceInInt(Selection.start(packed), 0,
                        text.text.length()), KitRanges.coerceInInt(Selection.end(packed), 0, text.text.length()),
                        selectionColor));
            }
            ListBuilder builtHighlights = KitCollections.build(highlights);
            long baseFontSize = style.spanStyle.fontSize;
            boolean styledInvalid = composer.changed(text) | composer.changed(builtHighlights)
                    | composer.changed(baseFontSize);
            Object styledSlot = composer.rememberedValue();
            if (styledInvalid || styledSlot == emptyMarker) {
                AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                long baseSize = style.spanStyle.fontSize;
                boolean scaleFonts;
                if (paragraph.format.themeScaled) {
                    if (!FontRegistry.loaded) {
                        scaleFonts = false;
                    } else {
                        scaleFonts = true;
                    }
                } else {
                    scaleFonts = true;
                }
                builder.append(SpanHelpers.withBaseSize(text, baseSize, scaleFonts));
                if (!builtHighlights.isEmpty()) {
                    Iterable spans = text.spanStyles();
                    ArrayList backgroundSpans = new ArrayList<>();
                    for (Object span : spans) {
                        // Spans whose background differs from 16L are existing fills. They seed
                        // the covered list that new highlights are composited over.
                        if (((TextStyle) ((Range) span).getItem()).background != 16L) {
                            backgroundSpans.add(span);
                        }
                    }
                    ArrayList existing = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(backgroundSpans, 10));
                    for (Object span : backgroundSpans) {
                        Range run = (Range) span;
                        existing.add(new BackgroundRange(run.getStart(), run.getEnd(), ((TextStyle) run.getItem()).background));
                    }
                    ArrayList added = new ArrayList<>();
                    ArrayList covered = CollectionUtils.toMutableList(existing);
                    ListIterator highlightIterator = builtHighlights.listIterator(0);
                    while (true) {
                        StateListIterator iterator = (StateListIterator) highlightIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        BackgroundRange highlight = (BackgroundRange) iterator.next();
                        int end = highlight.end;
                        long color = highlight.color;
                        int start = highlight.start;
                        if (end > start) {
                            // Split the highlight where it crosses existing backgrounds
                            ArrayList cuts = KitCollections.mutableListOf(new Integer[]{start, end});
                            for (Object coveredItem : covered) {
                                BackgroundRange other = (BackgroundRange) coveredItem;
                                if (other.end > start) {
                                    int otherStart = other.start;
                                    if (otherStart < end) {
                                        cuts.add(Integer.valueOf(KitRanges.coerceInInt(otherStart, start, end)));
                                        cuts.add(Integer.valueOf(KitRanges.coerceInInt(other.end, start, end)));
                                    }
                                }
                            }
                            // The highlight is cut at every edge of overlapping coverage. For a
                            // highlight 2–10 over an existing fill 5–8, the cuts {2,10,5,8} sort
                            // to 2,5,8,10, giving pieces 2–5, 5–8 and 8–10.
                            List sortedCuts = CollectionUtils.sorted(CollectionUtils.distinct(cuts));
                            ArrayList pieces = new ArrayList<>(sortedCuts.size());
                            int last = sortedCuts.size() - 1;
                            int cutIndex = 0;
                            while (cutIndex < last) {
                                int pieceStart = ((Number) sortedCuts.get(cutIndex)).intValue();
                                cutIndex++;
                                int pieceEnd = ((Number) sortedCuts.get(cutIndex)).intValue();
                                if (pieceEnd > pieceStart) {
                                    // The search runs from the newest coverage back, so a piece is
                                    // blended over the most recent range that fully contains it.
                                    // That range may be an earlier highlight, which stacks the
                                    // colors.
                                    ListIterator backwards = covered.listIterator(covered.size());
                                    Object found;
                                    BackgroundRange candidate;
                                    do {
                                        if (!backwards.hasPrevious()) {
                                            found = null;
                                            break;
                                        }
                                        found = backwards.previous();
                                        candidate = (BackgroundRange) found;
                                    } while (candidate.start > pieceStart || candidate.end < pieceEnd);
                                    BackgroundRange under = (BackgroundRange) found;
                                    Color underColor;
                                    if (under != null) {
                                        long underValue = under.color;
                                        underColor = new Color(underValue);
                                    } else {
                                        underColor = null;
                                    }
                                    // A piece with nothing under it keeps the highlight color as
                                    // it is. A piece over a fill gets the highlight composited
                                    // onto that fill.
                                    long pieceColor = underColor != null
                                            ? GraphicsKit.compositeOver(color, underColor.value) : color;
                                    pieces.add(new BackgroundRange(pieceStart, pieceEnd, pieceColor));
                                }
                            }
                            added.addAll(pieces);
                            // The new pieces join covered, so later highlights in the list blend
                            // over these as well.
                            covered.addAll(pieces);
                        }
                    }
                    for (Object item : added) {
                        BackgroundRange range = (BackgroundRange) item;
                        // Only the composited pieces are added as background styles; the original
                        // spans stay as they were in the base text.
                        builder.addStyle(new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                range.color, null, null, 63487), range.start, range.end);
                    }
                }
                styledSlot = builder.toStyledText();
                composer.updateRememberedValue(styledSlot);
            }
            StyledText styledText = (StyledText) styledSlot;
            Density density = (Density) composer.consume(UiLocals.LocalDensity);
            // The line height is the sp line height in pixels; or the em line height times the sp
            // font size; or 1.2 times the sp font size; or else 20. For a 16sp font at density 2
            // with 1.5em, that is 32 × 1.5 = 48.
            float lineHeight = TextUnit.isSp(style.paragraphStyle.lineHeight)
                    ? e2.DensityBridge.toPx(density, style.paragraphStyle.lineHeight)
                    : TextUnit.isEm(style.paragraphStyle.lineHeight) && TextUnit.isSp(style.spanStyle.fontSize)
                    ? e2.DensityBridge.toPx(density, style.spanStyle.fontSize) * TextUnit.getValue(style.paragraphStyle.lineHeight)
                    : TextUnit.isSp(style.spanStyle.fontSize) ? e2.DensityBridge.toPx(density, style.spanStyle.fontSize) * 1.2F : 20;
            Dp lineDp = new Dp(lineHeight);
            Dp minimumDp = new Dp(20);
            // The minimum height is never below 20, so an empty paragraph stays tall enough to
            // tap.
            float minHeight = (lineDp.compareTo(minimumDp) < 0 ? minimumDp : lineDp).value;
            boolean layoutInvalid = composer.changed(editableParagraph);
            Object layoutSlot = composer.rememberedValue();
            if (layoutInvalid || layoutSlot == emptyMarker) {
                layoutSlot = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(layoutSlot);
            }
            MutableState layoutState = (MutableState) layoutSlot;
            int paragraphId = editableParagraph.id;
            EditorSelection currentSelection = editor.selection();
            // A caret offset exists only when the selection starts in this paragraph; a selection
            // in another paragraph gives null.
            Integer caretOffset;
            if (currentSelection != null) {
                DocPosition start = currentSelection.start;
                if (start.paragraphId != paragraphId) {
                    start = null;
                }
                if (start != null) {
                    caretOffset = start.offset;
                } else {
                    caretOffset = null;
                }
            } else {
                caretOffset = null;
            }
            Callback1 semanticsCallback = (Callback1) composer.consume(PictureContentKt.LocalPictureHandler);
            EditorSelection activeSelection = editor.selection();
            boolean focused;
            // A paragraph counts as focused only when it is editable and the selection starts in
            // it.
            if (activeSelection != null && activeSelection.start.paragraphId == editableParagraph.id && editable) {
                focused = true;
            } else {
                focused = false;
            }
            long caretTimestamp = editor.caretTimestamp();
            StringResources strings = (StringResources) composer.consume(DocumentDescriber.LocalStrings);
            DocxParagraphSemanticsModel semanticsModel = DocumentDescriber.describe(paragraph, strings);
            Modifier semanticsModifier;
            Integer caret;
            // The semantics modifier is built only when a picture handler is provided; otherwise
            // the bare base modifier is used.
            if (semanticsCallback != null) {
                composer.startReplaceGroup(2145865784);
                boolean semanticsInvalid = composer.changed(semanticsCallback) | composer.changed(semanticsModel)
                        | composer.changed(focused) | composer.changedInstance(interaction)
                        | composer.changed(strings) | composer.changed(text) | composer.changedInstance(editor)
                        | composer.changedInstance(editableParagraph) | composer.changed(caretOffset)
                        | composer.changed(caretTimestamp);
                Object semanticsSlot = composer.rememberedValue();
                if (!semanticsInvalid && semanticsSlot != emptyMarker) {
                    caret = caretOffset;
                } else {
                    EditableParagraph current;
                    semanticsSlot = new DocumentSemanticsApplier(semanticsCallback, semanticsModel, focused,
                            interaction, strings, text, editor, current = editableParagraph, caret = caretOffset,
                            caretTimestamp);
                    editableParagraph = current;
                    composer.updateRememberedValue(semanticsSlot);
                }
                semanticsModifier = SemanticsModifiers.semantics(base, true, (Callback1) semanticsSlot);
                composer.endReplaceGroup();
            } else {
                caret = caretOffset;
                composer.startReplaceGroup(1316183874);
                composer.endReplaceGroup();
                semanticsModifier = base;
            }
            String plainText = editableParagraph.text();
            Iterable decorations = (List) proofingDecorations.get(editableParagraph.id);
            Iterable decorationList = decorations == null ? EmptyLists.INSTANCE : decorations;
            ArrayList visibleDecorations = new ArrayList<>();
            for (Object item : decorationList) {
                ProofingDecoration decoration = (ProofingDecoration) item;
                // Decorations must lie inside the text and be non-empty, and their word must still
                // match the text at their start. After an edit, a stale underline disappears
                // instead of marking the wrong characters.
                if (decoration.start >= 0 && decoration.end <= plainText.length()) {
                    int end = decoration.end;
                    int start = decoration.start;
                    if (end > start) {
                        String word = decoration.word;
                        // Only keep decorations whose word still matches the current text
                        if (StringUtils2.regionMatchesAt(start, 0, word.length(), plainText, word, false)) {
                            visibleDecorations.add(item);
                        }
                    }
                }
            }
            EditorSelection caretSelection;
            boolean showCaret;
            // The caret is shown only for a collapsed selection in this paragraph while edit mode
            // is on and the menu is hidden.
            if (editable && (caretSelection = editor.selection()) != null && caretSelection.isCollapsed()
                    && caret != null && (Boolean) interaction.editMode.getValue()
                    && !(Boolean) interaction.menuVisible.getValue()) {
                showCaret = true;
            } else {
                showCaret = false;
            }
            Integer effectKey = editableParagraph.id;
            // The disposable effect is keyed by paragraph id, so its cleanup runs when the
            // paragraph leaves the composition or its id changes.
            boolean disposeInvalid = composer.changedInstance(interaction) | composer.changedInstance(editableParagraph);
            Object disposeSlot = composer.rememberedValue();
            if (disposeInvalid || disposeSlot == emptyMarker) {
                disposeSlot = new LambdaDispatcher(15, interaction, editableParagraph);
                composer.updateRememberedValue(disposeSlot);
            }
            ComposerKt.DisposableEffect(effectKey, (Callback1) disposeSlot, composer);
            Map pictures = paragraph.pictures;
            Map pictureContent = new LinkedHashMap<>(MapUtils2.mapCapacity(pictures.size()));
            for (Map.Entry entry : (Set<Map.Entry>) pictures.entrySet()) {
                pictureContent.put(entry.getKey(), PictureContentKt.pictureContent(accentColor,
                        editablePictureOccurrences, onPictureClick, (PictureSpec) entry.getValue(), pictureCallbacks));
            }
            Modifier sized = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, minHeight, 1)
                    .then(semanticsModifier);
            Modifier hovered = ViewerHelpers.pointerHoverIcon(sized, PointerIconKinds.Text);
            boolean positionInvalid = composer.changedInstance(interaction)
                    | composer.changedInstance(editableParagraph) | composer.changedInstance(editor);
            Object positionSlot = composer.rememberedValue();
            if (positionInvalid || positionSlot == emptyMarker) {
                positionSlot = new DispatchLambda2(interaction, editableParagraph, editor, 0);
                composer.updateRememberedValue(positionSlot);
            }
            Modifier positioned = ModifierDispatch.onGloballyPositioned(hovered, (Callback1) positionSlot);
            // The dirty-bit tests stand for "grammarColor changed", "underlineColor changed" and
            // "accentColor changed", the colors the underline drawer captures.
            boolean drawInvalid = composer.changed(layoutState) | composer.changedInstance(visibleDecorations)
                    | (dirty & 0x70000000) == 536870912 | (dirty & 0xe000000) == 67108864
                    | composer.changed(showCaret) | composer.changed(caret) | (dirty1 & 0xe) == 4;
            Object drawSlot = composer.rememberedValue();
            if (drawInvalid || drawSlot == emptyMarker) {
                drawSlot = new ProofingUnderlineDrawer(visibleDecorations, grammarColor, underlineColor, layoutState,
                        showCaret, caret, accentColor);
                composer.updateRememberedValue(drawSlot);
            }
            Modifier drawn = DrawModifiers.drawBehind(positioned, (Callback1) drawSlot);
            boolean tapInvalid = composer.changed(layoutState) | composer.changedInstance(interaction)
                    | composer.changedInstance(editableParagraph) | composer.changedInstance(editor);
            Object tapSlot = composer.rememberedValue();
            if (tapInvalid || tapSlot == emptyMarker) {
                // The tap handler shares layoutState with the underline drawer, so taps are
                // resolved against the same text layout that was drawn.
                TextTapHandler handler = new TextTapHandler(interaction, editableParagraph, editor, layoutState, 22);
                composer.updateRememberedValue(handler);
                tapSlot = handler;
            }
            TextComposables.StyledTextView(styledText, drawn, style, (Callback1) tapSlot, 0, false, 0, 0,
                    pictureContent, composer, dirty << 3 & 0x380, 752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLayoutLambda(paragraph, style, editor, interaction, selectionColor, matchColor,
                    activeMatchColor, proofingDecorations, underlineColor, grammarColor, accentColor, editable,
                    pictureCallbacks, editablePictureOccurrences, onPictureClick, changed, changed1, 1));
        }
    }

    /**
     * Returns the first attribute whose qualified or local name is in names. A blank local name is
     * taken from the part after ':', so "r:id" also matches "id". Null when none matches.
     */
    public static final String attributeValue(IndexedAttributes attributes, String... names) {
        Set wanted = ArrayUtils.toSet(names);
        int size = attributes.getSize();
        for (int index = 0; index < size; index++) {
            String qName = attributes.qName(index);
            String localName = attributes.localName(index);
            if (StringUtils.isBlank(localName)) {
                localName = StringUtils.substringAfter(qName, ':', qName);
            }
            if (wanted.contains(qName) || wanted.contains(localName)) {
                return attributes.value(index);
            }
        }
        return null;
    }

    /**
     * Rounds to three decimals using double formatting: 1.23456 gives "1.235" and 2.0 gives "2.0".
     */
    public static final String formatThreeDecimals(double value) {
        return String.valueOf(IoKit.roundToLong(value * 1000) / 1000.0);
    }

    /**
     * Copies the source markup of every table cell that has a direct formula child, grouped by
     * OoxmlDom.cellKey in cell order. It relies on tableCellRanges returning exactly one range per
     * DOM cell in the same order; a count mismatch throws.
     */
    public static StyleIndex collectFormulaSources(String source, Element row) {
        ArrayList cells = OoxmlDom.children(row, "table-cell");
        List ranges = tableCellRanges(source);
        if (cells.size() != ranges.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList formulas = new ArrayList<>();
        int size = cells.size();
        long copied = 0L;
        int cellIndex = 0;
        int position = 0;
        while (position < size) {
            Object item = cells.get(position);
            position++;
            int nextIndex = cellIndex + 1;
            kotlin.Pair formula = null;
            if (cellIndex < 0) {
                KitCollections.throwIndexOverflow();
                throw null;
            }
            Element cell = (Element) item;
            int childCount = DomHelpers.childNodes(cell).getLength();
            for (int child = 0; child < childCount; child++) {
                if (OoxmlDom.localName(DomHelpers.nodeName(DomHelpers.childNodes(cell).item(child)))
                        .equals("formula")) {
                    IntRange range = (IntRange) ranges.get(cellIndex);
                    // The ranges are inclusive, so each adds last − first + 1 characters. The
                    // running total may not exceed the source length, which bounds the copy work
                    // for nested cells.
                    copied += (long) (range.getLast() - range.getFirst() + 1);
                    if (copied > source.length()) {
                        throw new IllegalArgumentException(
                                "Nested formula cells exceed the source preservation budget");
                    }
                    String key = OoxmlDom.cellKey(cell);
                    String markup = StringUtils.substring(source, range);
                    formula = new kotlin.Pair(key, markup);
                    break;
                }
            }
            if (formula != null) {
                formulas.add(formula);
            }
            cellIndex = nextIndex;
        }
        // Cells sharing a key keep their markups in one list, in cell order.
        LinkedHashMap grouped = new LinkedHashMap<>();
        for (Object item : formulas) {
            kotlin.Pair pair = (kotlin.Pair) item;
            String key = (String) pair.getFirst();
            Object values = grouped.get(key);
            if (values == null) {
                values = MapHelpers.getOrPutList(key, grouped);
            }
            ((List) values).add((String) pair.getSecond());
        }
        return new StyleIndex(grouped);
    }

    /**
     * Finds the source span of every table-cell element, with its namespace prefix ignored, using
     * a stack of open tags. Each range runs from the '<' of the opening tag to the '>' of the
     * closing tag, both inclusive. For example, "<t:table-cell>a</t:table-cell>" gives 0..29.
     * Mismatched, unclosed or unterminated markup throws.
     */
    public static List tableCellRanges(String source) {
        ArrayDeque openTags = new ArrayDeque();
        ArrayList ranges = new ArrayList<>();
        int from = 0;
        while (from < source.length()) {
            int start = StringUtils.indexOfChar(source, '<', from, false, 4);
            if (start < 0) {
                break;
            }
            String terminator;
            // Comments, CDATA sections and processing instructions are skipped whole, so any '<'
            // inside them is not taken for a tag.
            if (StringUtils2.startsWithAt(source, false, "<!--", start)) {
                terminator = "-->";
            } else if (StringUtils2.startsWithAt(source, false, "<![CDATA[", start)) {
                terminator = "]]>";
            } else if (StringUtils2.startsWithAt(source, false, "<?", start)) {
                terminator = "?>";
            } else {
                terminator = null;
            }
            if (terminator != null) {
                start += 2;
                int end = StringUtils.indexOf(source, terminator, start, false, 4);
                if (end < 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                from = end + terminator.length();
                continue;
            }
            int end;
            int nameStart = end = start + 1;
            Character quote = null;
            // Find the closing '>' outside quoted attribute values
            for (; end < source.length(); end++) {
                char charAt = source.charAt(end);
                if (quote != null) {
                    if (charAt == quote.charValue()) {
                        quote = null;
                    }
                } else if (charAt != '\'' && charAt != '"') {
                    if (charAt == '>') {
                        break;
                    }
                } else {
                    quote = charAt;
                }
            }
            // A tag without a closing '>' outside quotes throws instead of producing a partial
            // range.
            if (end >= source.length()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Character afterOpen = StringUtils.getOrNull(source, nameStart);
            boolean closing = afterOpen != null && afterOpen.charValue() == '/';
            String name = SubstringHelper.substringFrom(start, closing ? 2 : 1, end, source, "substring(...)");
            int length = name.length();
            // The name ends at the first whitespace or '/', so attributes and the slash of a
            // self-closing tag are dropped.
            for (int index = 0; index < length; index++) {
                char charAt = name.charAt(index);
                if (KitChecks.isWhitespace(charAt) || charAt == '/') {
                    name = name.substring(0, index);
                    break;
                }
            }
            // A closing tag must match the most recently opened name. Because a cell is recorded
            // when it closes, an inner cell is listed before its enclosing cell until the final
            // sort.
            if (closing) {
                kotlin.Pair open = (kotlin.Pair) openTags.removeLast();
                String openName = (String) open.getFirst();
                int openStart = ((Number) open.getSecond()).intValue();
                if (!Intrinsics.areEqual(openName, name)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (OoxmlDom.localName(name).equals("table-cell")) {
                    ranges.add(new IntRange(openStart, end));
                }
            } else if (source.charAt(end - 1) == '/') {
                if (OoxmlDom.localName(name).equals("table-cell")) {
                    ranges.add(new IntRange(start, end));
                }
            } else {
                Integer openStart = start;
                openTags.addLast(new kotlin.Pair(name, openStart));
            }
            from = end + 1;
        }
        if (!openTags.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The ranges are sorted with RangeComparator, which collectFormulaSources depends on to
        // line them up with the DOM cells.
        return CollectionUtils.sortedWith(ranges, new RangeComparator(7));
    }

    /**
     * Collects the text runs (a:t) and cached values (c:v) of each distinct chart part. Only parts
     * under ppt/charts/ whose file name starts with "chart" and ends in ".xml" are read.
     * Unreadable and blank parts are dropped, and the rest are joined with newlines.
     */
    public static String chartText(OpcPackageReader reader, ArrayList targets) {
        ArrayList charts = new ArrayList<>();
        for (Object item : targets) {
            String target = (String) item;
            if (StringUtils2.startsWith(target, "ppt/charts/", false)
                    && StringUtils2.startsWith(StringUtils.substringAfterLast(target, '/', target), "chart", false)
                    && StringUtils2.endsWith(target, ".xml", false)) {
                charts.add(item);
            }
        }
        Iterable distinct = CollectionUtils.distinct(charts);
        ArrayList texts = new ArrayList<>();
        for (String part : (Iterable<String>) distinct) {
            String xml = reader.readText(part);
            String text;
            if (xml != null) {
                ArrayList values = new ArrayList<>();
                SlideText.collectText(xml, "a:t", values);
                SlideText.collectText(xml, "c:v", values);
                text = CollectionUtils.joinToString(values, "\n", null, null, null, 62);
            } else {
                text = null;
            }
            if (text != null) {
                texts.add(text);
            }
        }
        ArrayList nonBlank = new ArrayList<>();
        for (Object item : texts) {
            if (!StringUtils.isBlank((String) item)) {
                nonBlank.add(item);
            }
        }
        return CollectionUtils.joinToString(nonBlank, "\n", null, null, null, 62);
    }

    /**
     * Comment parts under ppt/comments/, followed by whichever of the two author-list parts exist.
     */
    public static ArrayList commentParts(OpcPackageReader reader) {
        ArrayList comments = OpcPackageReader.listParts(reader, "ppt/comments/", null, 2);
        Iterable authorParts = KitCollections.listOf(new String[]{"ppt/commentAuthors.xml", "ppt/authors.xml"});
        ArrayList present = new ArrayList<>();
        for (Object part : authorParts) {
            if (reader.exists((String) part)) {
                present.add(part);
            }
        }
        return CollectionUtils.plus(comments, present);
    }

    /**
     * Counts comments and authors over all comment parts. A part that fails to parse in a
     * non-fatal way adds an issue, but counting goes on with the other parts. Null when there are
     * no parts; the finding is always removable.
     */
    public static CleanFinding commentsFinding(OpcPackageReader reader, ArrayList issues) {
        try {
            ArrayList parts = commentParts(reader);
            if (parts.isEmpty()) {
                return null;
            }
            IntRef count = new IntRef(0);
            LinkedHashSet authors = new LinkedHashSet<>();
            for (Object item : parts) {
                String part = (String) item;
                CommentScanHandler handler = new CommentScanHandler(3, count, authors);
                Object parsed;
                try {
                    parsed = reader.parse(part, handler, false);
                } catch (Throwable e) {
                    parsed = KitCollections.createFailure(e);
                }
                Throwable failure = kd.j_2.a(parsed);
                if (failure != null) {
                    InspectionKit.rethrowIfCancelled(failure);
                    if (InspectionKit.isFatal(failure)) {
                        throw failure;
                    }
                }
                Throwable readError = kd.j_2.a(parsed);
                if (readError != null) {
                    String message = readError.getMessage();
                    if (message == null) {
                        message = "unknown error";
                    }
                    InspectionKit.addIssue("Comments", "This content could not be read completely: ".concat(message),
                            issues);
                }
            }
            int total = count.element;
            String summary;
            // Zero counted comments still produce a finding, because the parts exist. With
            // authors, the summary names the first three and adds "and others" beyond three.
            if (total == 0) {
                summary = "Comment data is present";
            } else {
                boolean noAuthors = authors.isEmpty();
                String plural = "s";
                String noSuffix = "";
                if (noAuthors) {
                    int current = count.element;
                    summary = Helpers.countLabel(current, " comment", current == 1 ? "" : plural);
                } else {
                    int current = count.element;
                    summary = current + " comment" + (current == 1 ? "" : plural) + " by "
                            + CollectionUtils.joinToString(CollectionUtils.takeItems(authors, 3), ", ", null, null,
                            null, 62) + (authors.size() > 3 ? " and others" : noSuffix);
                }
            }
            // The kind follows the same three cases as the summary: no comments counted, comments
            // without authors, and comments with authors.
            SummaryKind kind = count.element == 0 ? SummaryKind.CommentDataPresent
                    : authors.isEmpty() ? SummaryKind.Comments : SummaryKind.CommentsBy;
            String authorList = CollectionUtils.joinToString(CollectionUtils.takeItems(authors, 3), ", ", null, null,
                    null, 62);
            String detail = !authors.isEmpty() ? authorList : null;
            // The detail lists up to three authors, while the sample list passed along keeps up to
            // six.
            List sampleAuthors = CollectionUtils.toList(CollectionUtils.takeItems(authors, 6));
            return new CleanFinding(CleanCategory.Comments, total, summary, sampleAuthors, true,
                    "Comments and their author list are removed.", kind, detail, false, null, null, 1792);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same as decodeString: Report (mode 0) decodes strictly, Replace (mode 1) substitutes replacement characters.
     */
    public static final String decodeBytes(byte[] bytes, String charset, ErrorAction mode, int offset, int length) {
        return decodeString(bytes, charset, mode, offset, length);
    }

    /**
     * Mode ordinal 0 decodes strictly, so malformed or unmappable bytes raise
     * CharacterCodingException. Ordinal 1 uses the String constructor, which substitutes
     * replacement characters. Any other mode throws. An unknown charset name fails in forName, and
     * all exceptions are rethrown unchecked.
     */
    public static final String decodeString(byte[] bytes, String charset, ErrorAction mode, int offset, int length) {
        try {
            Charset resolved = Charset.forName(charset);
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnexpectedCaseException(0);
                }
                return new String(bytes, offset, length, resolved);
            }
            CharsetDecoder decoder = resolved.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            return decoder.onMalformedInput(action).onUnmappableCharacter(action)
                    .decode(ByteBuffer.wrap(bytes, offset, length)).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fallback theme with ten color slots (two backgrounds, two text colors, six accents) and six
     * font name entries, used when a deck supplies no theme.
     */
    public static PptxTheme defaultTheme() {
        return new PptxTheme(MapUtils.mapOf(new kotlin.Pair("bg1", "#FFFFFF"), new kotlin.Pair("tx1", "#111111"),
                new kotlin.Pair("bg2", "#F8FAFC"), new kotlin.Pair("tx2", "#334155"), new kotlin.Pair("accent1", "#2F7BFF"),
                new kotlin.Pair("accent2", "#059669"), new kotlin.Pair("accent3", "#F59E0B"), new kotlin.Pair("accent4", "#DB2777"),
                new kotlin.Pair("accent5", "#8B5CF6"), new kotlin.Pair("accent6", "#0EA5E9")), "Aptos Display", "Aptos Display",
                "Aptos Display", "Aptos", "Aptos", "Aptos");
    }

    /**
     * Same extraction as chartText, but for any XML part under ppt/diagrams/, with no restriction
     * on the file name.
     */
    public static String smartArtText(OpcPackageReader reader, ArrayList targets) {
        ArrayList diagrams = new ArrayList<>();
        for (Object item : targets) {
            String target = (String) item;
            if (StringUtils2.startsWith(target, "ppt/diagrams/", false)
                    && StringUtils2.endsWith(target, ".xml", false)) {
                diagrams.add(item);
            }
        }
        Iterable distinct = CollectionUtils.distinct(diagrams);
        ArrayList texts = new ArrayList<>();
        for (String part : (Iterable<String>) distinct) {
            String xml = reader.readText(part);
            String text;
            if (xml != null) {
                ArrayList values = new ArrayList<>();
                SlideText.collectText(xml, "a:t", values);
                SlideText.collectText(xml, "c:v", values);
                text = CollectionUtils.joinToString(values, "\n", null, null, null, 62);
            } else {
                text = null;
            }
            if (text != null) {
                texts.add(text);
            }
        }
        ArrayList nonBlank = new ArrayList<>();
        for (Object item : texts) {
            if (!StringUtils.isBlank((String) item)) {
                nonBlank.add(item);
            }
        }
        return CollectionUtils.joinToString(nonBlank, "\n", null, null, null, 62);
    }

    /**
     * Looks only at display 0. The display must report HDR, and its supported HDR types must
     * include value 1. A missing DisplayManager, display or capability object gives false.
     */
    public static boolean supportsDolbyVision(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
            if (hdrCapabilities == null) {
                return false;
            }
            int[] supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
            for (int type : supportedHdrTypes) {
                if (type == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fills the rectangle (or the whole draw area when bounds is null) with a pattern tile. A
     * preset that patternCells does not know falls back to a solid background.
     */
    public static final void drawPatternFill(DrawScope scope, PatternFill pattern, float scale, Rect bounds) {
        Rect area;
        if (bounds == null) {
            area = RectHelpers.rectOf(0L, e2.DensityBridge.size(scope));
        } else {
            area = bounds;
        }
        ArrayList cells = patternCells(pattern.preset);
        if (cells == null) {
            DrawScope.drawRect(scope, pattern.background, area.topLeft(), area.size(), 0.0F, null, 120);
            return;
        }
        // The tile is 8 cells wide, with a scale clamped to 0.5–8. At scale 1.5 the tile is 12 px
        // with 1.5 px cells; the smallest tile is 4 px.
        int tileSize = IoKit.roundToInt(KitRanges.coerceInFloat(scale, 0.5F, 8.0F) * 8);
        if (tileSize < 4) {
            tileSize = 4;
        }
        int cellIndex = 0;
        ImageBitmap tile = GraphicsKit.imageBitmap(tileSize, tileSize, 0, 28);
        DrawCanvas canvas = GraphicsKit.canvasOf(tile);
        PaintStyle paint = GraphicsKit.paint();
        paint.setColor(pattern.background);
        float tileExtent = tileSize;
        canvas.drawRect(0.0F, 0.0F, tileExtent, tileExtent, paint);
        paint.setColor(pattern.foreground);
        float cellSize = tileExtent / 8.0F;
        // Cells are laid out row-major over the background already drawn: index 10 is column 2,
        // row 1.
        for (Object item : cells) {
            int nextIndex = cellIndex + 1;
            if (cellIndex < 0) {
                KitCollections.throwIndexOverflow();
                throw null;
            }
            if ((Boolean) item) {
                float left = cellIndex % 8 * cellSize;
                float top = cellIndex / 8 * cellSize;
                canvas.drawRect(left, top, left + cellSize, top + cellSize, paint);
            }
            cellIndex = nextIndex;
        }
        // The finished tile becomes a BitmapShader brush that paints the whole area, so the tile
        // is built once per draw no matter how large the area is.
        BitmapShader shader = new BitmapShader(GraphicsKit.asAndroidBitmap(tile), GraphicsKit.tileMode(1),
                GraphicsKit.tileMode(1));
        DrawScope.drawRectBrush(scope, new ShaderBrush(shader), area.topLeft(), area.size(), 0.0F, null, 120);
    }

    /**
     * Returns the text between the first <qName ...> and the next </qName>, for example "Hi" from
     * "<a:t>Hi</a:t>". A self-closing tag gives "", and a missing element or end tag gives null.
     * Only the first matching element is read.
     */
    public static String elementContent(String xml, String qName) {
        String openTag = "<".concat(qName);
        String closeTag = MapHelpers.concat3("</", qName, ">");
        int from = 0;
        do {
            int start = StringUtils.indexOf(xml, openTag, from, false, 4);
            if (start < 0) {
                return null;
            }
            from = start + openTag.length();
        } while (isNameChar(from < xml.length() ? xml.charAt(from) : ' '));
        int tagEnd = StringUtils.indexOfChar(xml, '>', from, false, 4);
        if (tagEnd >= 0) {
            // A '/' right before '>' marks an empty element, so no end tag is searched for.
            if (xml.charAt(tagEnd - 1) == '/') {
                return "";
            }
            tagEnd++;
            int closeStart = StringUtils.indexOf(xml, closeTag, tagEnd, false, 4);
            if (closeStart >= 0) {
                return xml.substring(tagEnd, closeStart);
            }
        }
        return null;
    }

    /**
     * Prefers a non-blank local name and otherwise falls back to the part of qName after ':' (or
     * the whole qName). Null inputs count as empty, so the result is never null.
     */
    public static final String localNameOr(String localName, String qName) {
        if (localName == null) {
            localName = "";
        }
        if (!StringUtils.isBlank(localName)) {
            return localName;
        }
        if (qName == null) {
            qName = "";
        }
        return StringUtils.substringAfter(qName, ':', qName);
    }

    public abstract void accept(String value);

    public abstract List select(String key, List candidates);

    /**
     * Requires the buffer to sit at position 0 and be backed by an array starting at offset 0, so
     * decodeData can index the backing array directly. Other buffers fail the check before
     * decodeData is called.
     */
    public DecodedMetadata decode(MetadataBuffer buffer) {
        ByteBuffer data = buffer.data;
        Objects.requireNonNull(data);
        KitChecks.require(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
        return decodeData(buffer, data);
    }

    public abstract DecodedMetadata decodeData(MetadataBuffer buffer, ByteBuffer data);

    /**
     * Accepts every input by default; this method is not final, so subclasses can narrow it.
     */
    public boolean accepts(SniffInput input) {
        return true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so any throwable, checked or not, leaves here
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(e)"
        // where the method must not fall through.
        throw (T) thrown;
    }
}
