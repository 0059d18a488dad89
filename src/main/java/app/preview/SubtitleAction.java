/*
 * Packs six unrelated callbacks into one Function1 and picks the behaviour through the kind set by
 * whichever constructor built the instance. Each constructor stores its captured values in the
 * shared slots first to seventh and flag, and invoke casts them back to the types that constructor
 * took. Five kinds do small jobs: a doc preview, a save prompt, a keyboard action, a disposable
 * PDF effect and a subtitle time shift. The default kind turns one loaded page into document body
 * items, appending them to a block list the caller reuses across pages. It also sets shared
 * reference cells and grows a shared crop list that later pages read.
 */
package app.preview;

import android.content.Context;

import app.compose.runtime.BiffVersion;
import androidx.compose.runtime.MutableState;

import app.ui3.KeyboardActionScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.compose.text.TextInputValue;

import app.kotlin.collections.SetOps;

import app.docx.PageLoader;

import docx2.Cell;
import docx.OfficeUtil;
import docx2.Decoration;
import docx.DocxTextEditor;
import docx.BodyItem;
import docx.Paragraph2;
import docx.Picture;
import docx.Table2;
import docx2.PageBreak;
import docx2.Placeholder;

import app.support.AttachmentStore;

import app.viewer3.ViewerViewModel;
import app.viewer3.PdfRequest;
import app.viewer3.DefaultScope;
import app.viewer3.ReadyState;
import app.viewer3.UnavailableState;
import app.viewer3.CallbackQueue;
import app.viewer3.SaveFlow;

import app.viewer4.EditorDialogs;
import app.viewer4.FileNameUtils;
import app.viewer4.GridCellJumpTarget;
import app.viewer4.TableRow;
import app.viewer4.DisposeCallback;

import hwpx.ExportOptions;

import app.widgets.DataBarStyle;

import app.keyboard.KeyboardController;

import app.document3.TextLayoutUtils;
import app.document3.LoadResult;
import app.document3.AccessLevel;
import app.document3.TextBounds;
import app.document3.PictureCrop;
import app.document3.Run;
import app.document3.SubtitleRetimer;
import app.document3.SlidingWindow;
import app.document3.CueFormatter;
import app.document3.ContentStreamScanner;
import app.document3.NumberParser;
import codec.PageImage;
import codec.PositionedBlock;

import app.viewer.ViewerUtils;

import app.util.Intrinsics;
import app.util.BooleanRef;
import app.util.IntRef;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptySet;

import app.emf.EmfParser;

import app.errors.UnmatchedBranchException;

import app.format.TextTransform;

import kotlin.text.Regex;
import app.kotlin.text.StringUtils;

import app.kotlin.Unit;
import kotlin.Triple;
import kotlin.Result.Failure;

import app.results.ResultUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The slots carry no fixed type; what each holds depends on kind, so a slot must only be read
 * through the casts in the matching branch of invoke.
 */
public final class SubtitleAction implements Function1 {
    /**
     * Set to 0 through 5 by the constructors; invoke's switch sends every value other than 0 to 4
     * to the page-conversion branch, which is kind 5.
     */
    public final int kind;
    /**
     * Meaning varies by kind: passed to renderDocx (0), startSave (1), submit (2) or
     * applyEditState (4); it gates publishing the viewer state (3) and turns on figure detection
     * and picture cropping (5).
     */
    public final boolean flag;
    /**
     * Generic slot; invoke casts it to the type its constructor stored, so a wrong pairing of kind
     * and slot type surfaces as a ClassCastException at call time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 1, the save prompt: obj goes into seventh untouched and is handed straight to
     * SaveFlow.startSave, together with the other captured values.
     */
    public SubtitleAction(MutableState mutableState, MutableState mutableState2, Object obj, CallbackQueue callbackQueue, ViewerViewModel documentSource, Function0 noArgFunction, Function1 oneArgFunction, boolean z) {
        this.kind = 1;
        this.first = mutableState;
        this.second = documentSource;
        this.third = noArgFunction;
        this.flag = z;
        this.fourth = callbackQueue;
        this.fifth = mutableState2;
        this.sixth = oneArgFunction;
        this.seventh = obj;
    }

    /**
     * Kind 0, the doc preview; the four strings fill third to sixth in parameter order, and
     * decoration fills seventh.
     */
    public SubtitleAction(DocumentFormatHolder docFormat, ExportOptions options, String str, String str2, String str3, String str4, Decoration decoration, boolean z) {
        this.kind = 0;
        int bufferSize = EmfParser.DEFAULT_BUFFER_SIZE;
        this.first = docFormat;
        this.second = options;
        this.third = str;
        this.fourth = str2;
        this.fifth = str3;
        this.sixth = str4;
        this.seventh = decoration;
        this.flag = z;
    }

    /**
     * Kind 3; slot order differs from parameter order here (file goes to second, str to third,
     * str2 to fourth), and the cases in invoke read them back in that same layout.
     */
    public SubtitleAction(boolean z, PageLoader pageLoader, String str, File file, MutableState mutableState, Context context, MutableState mutableState2, String str2) {
        this.kind = 3;
        this.flag = z;
        this.first = pageLoader;
        this.third = str;
        this.second = file;
        this.fifth = mutableState;
        this.sixth = context;
        this.seventh = mutableState2;
        this.fourth = str2;
    }

    /**
     * Kind 2; every value is forwarded unchanged to FileNameUtils.submit when the keyboard action
     * fires.
     */
    public SubtitleAction(boolean z, GridCellJumpTarget gridCellJumpTarget, Function1 oneArgFunction, KeyboardController keyboardController, DataBarStyle dataBarStyle, Function0 noArgFunction, MutableState mutableState, MutableState mutableState2) {
        this.kind = 2;
        this.flag = z;
        this.first = gridCellJumpTarget;
        this.second = oneArgFunction;
        this.third = keyboardController;
        this.fourth = dataBarStyle;
        this.fifth = noArgFunction;
        this.sixth = mutableState;
        this.seventh = mutableState2;
    }

    /**
     * Kind 5; blocks, pictureCrops and the Ref cells are owned by the caller and updated in place
     * on each page, so they accumulate results over all pages passed to this instance.
     */
    public SubtitleAction(ArrayList blocks, boolean z, Function0 checkCancelled, BooleanRef hasHiddenContent, IntRef scannedPages, BooleanRef hasText, ArrayList pictureCrops, BooleanRef tooManyPictures) {
        this.kind = 5;
        this.first = blocks;
        this.flag = z;
        this.second = checkCancelled;
        this.third = hasHiddenContent;
        this.fourth = scannedPages;
        this.fifth = hasText;
        this.sixth = pictureCrops;
        this.seventh = tooManyPictures;
    }

    /**
     * Kind 4; str is the subtitle format key that selects the shifting routine and is kept in
     * third.
     */
    public SubtitleAction(String str, CueFormatter cueFormatter, MutableState mutableState, boolean z, SlidingWindow slidingWindow, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 4;
        this.third = str;
        this.first = cueFormatter;
        this.second = mutableState;
        this.flag = z;
        this.fourth = slidingWindow;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
        this.seventh = mutableState4;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        boolean flag = this.flag;
        kotlin.Unit unit = Unit.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                DocumentFormatHolder documentFormatHolder = (DocumentFormatHolder) first;
                ExportOptions exportOptions = (ExportOptions) second;
                String str = (String) third;
                String str2 = (String) fourth;
                String str3 = (String) fifth;
                String str4 = (String) sixth;
                Decoration decoration = (Decoration) seventh;
                File copy = (File) arg;
                Intrinsics.checkNotNullParameter(copy, "copy");
                // Only the "doc" format is checked for empty text; any other format goes straight
                // to renderDocx below.
                if (Intrinsics.areEqual(documentFormatHolder.format, "doc")) {
                    // When the export mode is 0 and text extraction of the copy yields only blank
                    // text, a simple HTML page is built instead of rendering the document.
                    if (exportOptions.settings.mode == 0 && StringUtils.isBlank(DocxTextEditor.extractText(6, copy, null))) {
                        // str is XML-escaped before being wrapped in a paragraph, so characters
                        // such as "<" appear as text rather than markup in the generated HTML.
                        return new FileEntry(28, ArrowHead.buildHtml("<p>" + OfficeUtil.escapeXml(str) + "</p>", str2, str3), null, null, false);
                    }
                }
                // Renders the copy as a "doc"; reached both for non-doc formats and for doc files
                // whose extracted text is not blank or whose mode is not 0.
                return DocumentPreview.renderDocx(copy, str4, "doc", str2, str3, decoration, this.flag, true);
            case 1:
                MutableState mutableState = (MutableState) first;
                ViewerViewModel documentSource = (ViewerViewModel) second;
                Function0 noArgFunction = (Function0) third;
                CallbackQueue callbackQueue = (CallbackQueue) fourth;
                MutableState mutableState2 = (MutableState) fifth;
                Function1 oneArgFunction = (Function1) sixth;
                // Unboxing requires a non-null Boolean argument; a null here throws before the
                // prompt is hidden.
                boolean booleanValue = ((Boolean) arg).booleanValue();
                // The prompt is hidden whatever the user chose; saving starts only on a true
                // answer.
                SaveFlow.setVisible(mutableState, false);
                if (booleanValue) {
                    SaveFlow.startSave(mutableState2, this.seventh, callbackQueue, documentSource, noArgFunction, oneArgFunction, this.flag);
                }
                return unit;
            case 2:
                GridCellJumpTarget gridCellJumpTarget = (GridCellJumpTarget) first;
                Function1 oneArgFunction2 = (Function1) second;
                KeyboardController keyboardController = (KeyboardController) third;
                DataBarStyle dataBarStyle = (DataBarStyle) fourth;
                Function0 noArgFunction2 = (Function0) fifth;
                MutableState mutableState3 = (MutableState) sixth;
                MutableState mutableState4 = (MutableState) seventh;
                KeyboardActionScope scope = (KeyboardActionScope) arg;
                // Only the receiver's non-null check is done; the scope is not otherwise used, and
                // the action depends solely on the captured values.
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                FileNameUtils.submit(this.flag, gridCellJumpTarget, oneArgFunction2, keyboardController, dataBarStyle, noArgFunction2, mutableState3, mutableState4);
                return unit;
            case 3:
                PageLoader pageLoader = (PageLoader) first;
                String str5 = (String) third;
                File file = (File) second;
                MutableState mutableState5 = (MutableState) fifth;
                Context context = (Context) sixth;
                MutableState mutableState6 = (MutableState) seventh;
                String str6 = (String) fourth;
                Intrinsics.checkNotNullParameter((BiffVersion) arg, "$this$DisposableEffect");
                // One flag instance goes both to the TableRow built for the request and to the
                // returned DisposeCallback, so both refer to the same state.
                AtomicBoolean atomicBoolean = new AtomicBoolean(true);
                // With flag false nothing is published, but a dispose handle is still returned so
                // the effect's cleanup runs either way.
                if (flag) {
                    Function1 value = (Function1) mutableState5.getValue();
                    Object state;
                    // A closed or failed loader yields an unavailable state carrying str5 instead
                    // of a PDF request.
                    if (pageLoader.closed || pageLoader.failed) {
                        state = new UnavailableState(str5);
                    } else {
                        state = new ReadyState(new PdfRequest(file, AccessLevel.Full, new TableRow(context, pageLoader, mutableState6, atomicBoolean, 11)), DefaultScope.INSTANCE);
                    }
                    value.invoke(state);
                }
                // The returned object is the effect's dispose handle; it receives the shared flag,
                // str6 and the same state holder whose callback was invoked above.
                return new DisposeCallback(atomicBoolean, str6, mutableState5, 1);
            case 4:
                String str7 = (String) third;
                CueFormatter cueFormatter = (CueFormatter) first;
                MutableState mutableState7 = (MutableState) second;
                SlidingWindow slidingWindow = (SlidingWindow) fourth;
                MutableState mutableState8 = (MutableState) fifth;
                MutableState mutableState9 = (MutableState) sixth;
                MutableState mutableState10 = (MutableState) seventh;
                // The shift amount arrives boxed; a null argument would fail on unboxing here,
                // before the try block.
                long longValue = ((Long) arg).longValue();
                Object result;
                try {
                    // srt and vtt go through the cue formatter, which is told whether the format
                    // is vtt; any other format key is handed to SubtitleRetimer.shift with the key
                    // itself.
                    if (ArrayUtils.asList(new String[]{"srt", "vtt"}).contains(str7)) {
                        String text = ((TextInputValue) mutableState7.getValue()).content.text;
                        result = cueFormatter.format(longValue, str7.equals("vtt"), text);
                    } else {
                        Set formats = SubtitleRetimer.FORMATS;
                        result = SubtitleRetimer.shift(longValue, ((TextInputValue) mutableState7.getValue()).content.text, str7);
                    }
                } catch (Throwable th2) {
                    // Any exception from either path is turned into a failure value, so a
                    // malformed subtitle text ends in a false return rather than a crash.
                    result = ResultUtils.createFailure(th2);
                }
                // A failure, or a null result from the shifter, makes shifted null and the editor
                // is left unchanged.
                String shifted = (String) (result instanceof Failure ? null : result);
                if (shifted == null) {
                    return Boolean.FALSE;
                }
                // The editor text is replaced with the shifted subtitle, and the selection range
                // packed as (0, 0) puts the cursor at the start.
                EditorDialogs.applyEditState(this.flag, slidingWindow, mutableState7, mutableState8, mutableState9, new TextInputValue(4, ViewerUtils.packRange(0, 0), shifted));
                // This holder is cleared only after a successful shift; on failure it keeps its
                // value.
                mutableState10.setValue(Boolean.FALSE);
                return Boolean.TRUE;
            default: {
                // Page conversion: this branch reads the page's runs and images and writes its
                // output into the caller's shared objects.
                ArrayList blocks = (ArrayList) first;
                Function0 checkCancelled = (Function0) second;
                BooleanRef hasHiddenContent = (BooleanRef) third;
                IntRef scannedPages = (IntRef) fourth;
                BooleanRef hasText = (BooleanRef) fifth;
                ArrayList pictureCrops = (ArrayList) sixth;
                BooleanRef tooManyPictures = (BooleanRef) seventh;
                LoadResult page = (LoadResult) arg;
                Intrinsics.checkNotNullParameter(page, "page");
                TextBounds cropBox = page.cropBox;
                int rotation = page.rotation;
                ArrayList textRuns = page.textRuns;
                Object images = page.images;
                float pageWidth = page.width;
                float pageHeight = page.height;
                // A page break is added before every page except when the list is still empty.
                // Because each finished page appends at least one item, this in practice skips
                // only the first page.
                boolean empty = blocks.isEmpty();
                PageBreak pageBreak = PageBreak.INSTANCE;
                if (!empty) {
                    blocks.add(pageBreak);
                }
                // The scanner returns positioned blocks in items and, in placements, the images it
                // already consumed; those images are treated as skipped by every later image test.
                ContentStreamScanner scan = TextLayoutUtils.scanPage(page, flag, checkCancelled);
                HashSet skipped = (HashSet) scan.placements;
                Placeholder placeholder = Placeholder.INSTANCE;
                Set emptySet = EmptySet.INSTANCE;
                java.util.List emptyList = EmptyList.INSTANCE;
                AttachmentStore figures;
                // Figure analysis runs only with flag set; the empty store created here is kept
                // when there are no candidates or the page has more than 1500 images.
                if (flag) {
                    figures = new AttachmentStore(emptySet, emptyList, emptySet, 16);
                    // images that are neither pinned nor already taken by the scanner
                    ArrayList candidates = new ArrayList<>();
                    for (Object item : (Iterable) images) {
                        PageImage image = (PageImage) item;
                        if (!image.pinned && !skipped.contains(image)) {
                            candidates.add(item);
                        }
                    }
                    // The 1500-image limit bounds the nested loops below, which compare each
                    // candidate against every image on the page.
                    if (!candidates.isEmpty() && ((List) images).size() <= 1500) {
                        ArrayList visibleRuns = new ArrayList<>();
                        for (Object item : textRuns) {
                            if (!StringUtils.isBlank(((Run) item).text)) {
                                visibleRuns.add(item);
                            }
                        }
                        // centre point and rotated bounds of every visible text run
                        ArrayList runCenters = new ArrayList<>(ListUtils.collectionSizeOrDefault(visibleRuns, 10));
                        for (Run run : (ArrayList<Run>) visibleRuns) {
                            TextBounds runBounds = run.bounds;
                            Integer runRotation = run.rotation;
                            // A run without its own rotation is treated as rotation 0 before its
                            // bounds are mapped into page orientation.
                            TextBounds rotated = NumberParser.rotate(runBounds, runRotation != null ? runRotation.intValue() : 0, pageWidth, pageHeight);
                            // For example, rotated bounds with left 10 and right 30 give centreX
                            // 20.
                            Float centerX = (rotated.left + rotated.right) / 2.0F;
                            Float centerY = (rotated.top + rotated.bottom) / 2.0F;
                            runCenters.add(new Triple(centerX, centerY, rotated));
                        }
                        TextBounds pageBox;
                        // Without a crop box the full page size serves as the reference box for
                        // the size thresholds below.
                        if (cropBox == null) {
                            pageBox = new TextBounds(0.0F, 0.0F, pageWidth, pageHeight);
                        } else {
                            pageBox = cropBox;
                        }
                        ArrayList markers = new ArrayList<>();
                        for (Object item : candidates) {
                            if (TextLayoutUtils.isMarker(((PageImage) item).bounds)) {
                                markers.add(item);
                            }
                        }
                        // Candidate-shaped images that overlap no other unskipped image are
                        // accepted directly; overlapped ones must pass the extra checks below.
                        ArrayList figureCandidates = new ArrayList<>();
                        for (Object item : candidates) {
                            PageImage image = (PageImage) item;
                            checkCancelled.invoke();
                            TextBounds bounds = image.bounds;
                            if (TextLayoutUtils.isCandidate(bounds)) {
                                boolean overlapsOther = false;
                                for (Object other : (Iterable) images) {
                                    PageImage otherImage = (PageImage) other;
                                    if (otherImage != image && !skipped.contains(otherImage) && TextLayoutUtils.overlaps(bounds, otherImage.bounds)) {
                                        overlapsOther = true;
                                        break;
                                    }
                                }
                                if (overlapsOther) {
                                    // an overlapped image is kept only when it covers text and touches no marker
                                    if (!TextLayoutUtils.isTallShape(bounds) || runCenters.isEmpty()) {
                                        continue;
                                    }
                                    boolean coversText = false;
                                    for (Object center : runCenters) {
                                        if (TextLayoutUtils.intersects(bounds, (TextBounds) ((Triple) center).getThird())) {
                                            coversText = true;
                                            break;
                                        }
                                    }
                                    if (!coversText) {
                                        continue;
                                    }
                                    boolean hitsMarker = false;
                                    for (Object marker : markers) {
                                        if (TextLayoutUtils.overlaps(bounds, ((PageImage) marker).bounds)) {
                                            hitsMarker = true;
                                            break;
                                        }
                                    }
                                    if (hitsMarker) {
                                        continue;
                                    }
                                }
                                figureCandidates.add(item);
                            }
                        }
                        // Converting to a HashSet removes duplicates, but the loop then follows
                        // the set's iteration order rather than the candidate order.
                        HashSet figureSet = CollectionUtils.toHashSet(figureCandidates);
                        ArrayList figureImages = new ArrayList<>();
                        for (Object item : figureSet) {
                            TextBounds bounds = ((PageImage) item).bounds;
                            // A figure must be a tall shape at least a quarter of the page box
                            // width and must intersect no text run; with a page box 600 wide the
                            // image must be at least 150 wide.
                            if (TextLayoutUtils.isTallShape(bounds) && bounds.width() >= pageBox.width() * 0.25F) {
                                boolean coversText = false;
                                for (Object center : runCenters) {
                                    if (TextLayoutUtils.intersects(bounds, (TextBounds) ((Triple) center).getThird())) {
                                        coversText = true;
                                        break;
                                    }
                                }
                                if (!coversText) {
                                    figureImages.add(item);
                                }
                            }
                        }
                        // Non-candidate images that contain the centre of at least one visible
                        // text run are collected as text-covering images.
                        ArrayList textImages = new ArrayList<>();
                        for (Object item : candidates) {
                            PageImage image = (PageImage) item;
                            checkCancelled.invoke();
                            // An empty run list yields no text-covering images, so the later
                            // removal set holds only figure candidates.
                            if (!TextLayoutUtils.isCandidate(image.bounds) && !runCenters.isEmpty()) {
                                for (Object center : runCenters) {
                                    Triple triple = (Triple) center;
                                    float x = ((Number) triple.getFirst()).floatValue();
                                    float y = ((Number) triple.getSecond()).floatValue();
                                    if (TextLayoutUtils.containsPoint(x, y, image.bounds)) {
                                        textImages.add(item);
                                        break;
                                    }
                                }
                            }
                        }
                        HashSet textCovered = CollectionUtils.toHashSet(textImages);
                        ArrayList fullPage = new ArrayList<>();
                        for (Object item : textCovered) {
                            PageImage image = (PageImage) item;
                            float imageWidth = image.bounds.width();
                            float area = image.bounds.height() * imageWidth;
                            float boxWidth = pageBox.width();
                            // Images covering at least 85 percent of the page box area count as
                            // full-page; for a 612 by 792 box the threshold is 484704 times 0.85,
                            // about 411998.
                            if (area >= pageBox.height() * boxWidth * 0.85F) {
                                fullPage.add(item);
                            }
                        }
                        // Full-page images are exempt from the pruning loop below and stay in
                        // textCovered.
                        Set fullPageSet = CollectionUtils.toSet(fullPage);
                        // drop text-covering images that touch an unrelated image, until nothing changes
                        boolean changed = true;
                        // Dropping one image from textCovered can make it an unrelated neighbour
                        // of another, so passes repeat until a pass removes nothing; each pass
                        // that continues has removed at least one element, so the loop ends.
                        while (changed) {
                            checkCancelled.invoke();
                            changed = false;
                            // The pass walks a list copy of textCovered, so removing from the set
                            // inside the loop does not affect the iteration.
                            for (PageImage image : (List<PageImage>) CollectionUtils.toList(textCovered)) {
                                if (!fullPageSet.contains(image)) {
                                    boolean overlapsOther = false;
                                    for (Object other : (Iterable) images) {
                                        PageImage otherImage = (PageImage) other;
                                        // Unrelated means not text-covering, not a figure
                                        // candidate and not consumed by the scanner.
                                        if (otherImage != image && !textCovered.contains(otherImage) && !figureSet.contains(otherImage)
                                                && !skipped.contains(otherImage)) {
                                            TextBounds otherBounds = otherImage.bounds;
                                            // Touching means the other image's centre lies inside
                                            // this image, or the two bounds overlap.
                                            if (TextLayoutUtils.containsPoint((otherBounds.left + otherBounds.right) / 2.0F, (otherBounds.top + otherBounds.bottom) / 2.0F, image.bounds)
                                                    || TextLayoutUtils.overlaps(image.bounds, otherImage.bounds)) {
                                                overlapsOther = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (overlapsOther) {
                                        textCovered.remove(image);
                                        changed = true;
                                    }
                                }
                            }
                        }
                        // Union of the text-covering and figure-candidate images; these are kept
                        // out of the picture regions later and decide the hidden-content flag.
                        LinkedHashSet removed = SetOps.plus(textCovered, figureSet);
                        ArrayList placedFigures = new ArrayList<>(ListUtils.collectionSizeOrDefault(figureImages, 10));
                        for (PageImage image : (ArrayList<PageImage>) figureImages) {
                            // Each accepted figure becomes a placeholder block at its page
                            // position, which later counts as blank text and can be absorbed into
                            // a picture region.
                            TextBounds figureRect = TextLayoutUtils.toPageRect(page, image.bounds, 0);
                            placedFigures.add(new PositionedBlock(placeholder, figureRect));
                        }
                        Set figureImageSet = CollectionUtils.toSet(figureImages);
                        // The store carries the removed images, the placeholder blocks and the set
                        // of accepted figures to the code below.
                        figures = new AttachmentStore(removed, placedFigures, figureImageSet, 16);
                    }
                } else {
                    figures = null;
                }
                Object removedImages;
                // Without flag, or without figure analysis, the removed set falls back to empty.
                if (figures != null) {
                    removedImages = figures.removed;
                } else {
                    removedImages = null;
                }
                if (removedImages == null) {
                    removedImages = emptySet;
                }
                List items = (List) scan.items;
                Object placed;
                if (figures != null) {
                    placed = figures.placed;
                } else {
                    placed = null;
                }
                // Combined list of scanner blocks and figure placeholders; it drives the text
                // check, the table-overlap test, region growth and the final output.
                ArrayList allItems = CollectionUtils.plus(items, placed == null ? emptyList : (Iterable) placed);
                Set keptFigures;
                if (figures != null) {
                    keptFigures = (Set) figures.figures;
                } else {
                    keptFigures = null;
                }
                // If every removed image is an accepted figure, hidden content is flagged only
                // when the scanner consumed some image that is not candidate-shaped; any other
                // removed image flags it directly.
                if (((Collection) SetOps.minus((Set) removedImages, (Iterable) (keptFigures != null ? keptFigures : emptySet))).isEmpty()) {
                    boolean hasOther = false;
                    for (Object item : skipped) {
                        PageImage image = (PageImage) item;
                        Regex pattern = TextLayoutUtils.pattern;
                        if (!TextLayoutUtils.isCandidate(image.bounds)) {
                            hasOther = true;
                            break;
                        }
                    }
                    if (hasOther) {
                        hasHiddenContent.element = true;
                    }
                } else {
                    hasHiddenContent.element = true;
                }
                // With flag set, a page that has images but no text runs is counted as scanned.
                if (flag && textRuns.isEmpty() && !((Collection) images).isEmpty()) {
                    scannedPages.element++;
                }
                // hasText becomes true as soon as any block yields a non-blank line; it is never
                // reset to false here, so it records text on any page.
                boolean foundText = false;
                for (Object entry : allItems) {
                    PositionedBlock block = (PositionedBlock) entry;
                    String separator = Cell.SEPARATOR;
                    List contents = ResultUtils.listOf(block.content);
                    List lines;
                    if (contents.isEmpty()) {
                        lines = ResultUtils.listOf("");
                    } else {
                        ArrayList texts = new ArrayList<>();
                        for (BodyItem item : (List<BodyItem>) contents) {
                            if (item instanceof Paragraph2) {
                                // Paragraph content is joined into one string for the blank test.
                                texts.add(Cell.join((List) ((Paragraph2) item).content, new TextTransform(2)));
                                continue;
                            }
                            if (item instanceof Table2) {
                                Table2 table = (Table2) item;
                                Iterable rows = table.rows;
                                List header = table.header;
                                // Column count is the larger of the header size and the widest
                                // row; with a 2-cell header and rows of 3 and 4 cells it is 4.
                                int size = header.size();
                                Iterator rowIterator = rows.iterator();
                                Integer widest;
                                if (!rowIterator.hasNext()) {
                                    widest = null;
                                } else {
                                    widest = ((List) rowIterator.next()).size();
                                    while (rowIterator.hasNext()) {
                                        Integer rowSize = ((List) rowIterator.next()).size();
                                        if (widest.compareTo(rowSize) < 0) {
                                            widest = rowSize;
                                        }
                                    }
                                }
                                int columns = Math.max(size, widest != null ? widest.intValue() : 0);
                                // The header is treated as the first row, and rows shorter than
                                // the column count are padded with empty strings.
                                for (List row : (ArrayList<List>) CollectionUtils.plus(ResultUtils.listOf(header), rows)) {
                                    for (int column = 0; column < columns; column++) {
                                        texts.add(Cell.escapeCell((String) (column >= 0 && column < row.size()
                                                ? row.get(column) : "")));
                                    }
                                }
                            } else if (Intrinsics.areEqual(item, placeholder)) {
                                texts.add("");
                            } else if (!Intrinsics.areEqual(item, pageBreak)) {
                                throw new UnmatchedBranchException(0);
                            }
                        }
                        lines = texts;
                    }
                    boolean nonBlank = false;
                    for (Object line : lines) {
                        if (!StringUtils.isBlank((String) line)) {
                            nonBlank = true;
                            break;
                        }
                    }
                    if (nonBlank) {
                        foundText = true;
                        break;
                    }
                }
                if (foundText) {
                    hasText.element = true;
                }
                // The crop box defaults to the full page, just as the page box did above.
                if (cropBox == null) {
                    cropBox = new TextBounds(0.0F, 0.0F, pageWidth, pageHeight);
                }
                // The oriented page rectangle gives the left, top, right and bottom limits that
                // every region and padded crop is clamped to.
                TextBounds pageRect = NumberParser.orient(cropBox, rotation, pageWidth, pageHeight);
                float right = pageRect.right;
                float top = pageRect.top;
                float bottom = pageRect.bottom;
                float left = pageRect.left;
                List regions;
                // A page with images but no text runs becomes a single region covering the whole
                // page.
                if (textRuns.isEmpty() && !((Collection) images).isEmpty()) {
                    regions = ResultUtils.listOf(pageRect);
                } else {
                    ArrayList visibleImages = new ArrayList<>();
                    for (Object item : (Iterable) images) {
                        PageImage image = (PageImage) item;
                        // Images consumed by the scanner or removed as figures or text-covering
                        // images are left out of the regions.
                        if (!skipped.contains(image) && !((Set) removedImages).contains(image)) {
                            visibleImages.add(item);
                        }
                    }
                    ArrayList regionImages = new ArrayList<>();
                    for (Object item : visibleImages) {
                        PageImage image = (PageImage) item;
                        TextBounds imageRect = NumberParser.orient(image.bounds, rotation, pageWidth, pageHeight);
                        boolean include;
                        // Pinned images are always included; otherwise the image needs flag, and
                        // when it asks for a table check it must not intersect any table block.
                        if (image.pinned) {
                            include = true;
                        } else if (!flag) {
                            include = false;
                        } else if (!image.checkTables) {
                            include = true;
                        } else {
                            boolean overTable = false;
                            for (Object entry : allItems) {
                                PositionedBlock block = (PositionedBlock) entry;
                                if (block.content instanceof Table2 && NumberParser.intersects(block.bounds, imageRect)) {
                                    overTable = true;
                                    break;
                                }
                            }
                            include = !overTable;
                        }
                        if (include) {
                            regionImages.add(item);
                        }
                    }
                    ArrayList imageRects = new ArrayList<>(ListUtils.collectionSizeOrDefault(regionImages, 10));
                    for (PageImage image : (ArrayList<PageImage>) regionImages) {
                        imageRects.add(NumberParser.orient(image.bounds, rotation, pageWidth, pageHeight));
                    }
                    // The oriented image rectangles are merged into regions bounded by the page
                    // rectangle.
                    regions = NumberParser.mergeRegions(imageRects, pageRect, checkCancelled);
                }
                HashSet absorbed = new HashSet<>();
                if (flag) {
                    // grow each region over the blocks it covers until the regions stop changing
                    boolean grew;
                    do {
                        checkCancelled.invoke();
                        ArrayList grown = new ArrayList<>(ListUtils.collectionSizeOrDefault(regions, 10));
                        grew = false;
                        for (Object regionEntry : regions) {
                            TextBounds region = (TextBounds) regionEntry;
                            for (PositionedBlock block : (ArrayList<PositionedBlock>) allItems) {
                                checkCancelled.invoke();
                                TextBounds blockRect = block.bounds;
                                boolean intersects = NumberParser.intersects(region, blockRect);
                                float blockRight = blockRect.right;
                                float blockLeft = blockRect.left;
                                float blockTop = blockRect.top;
                                float blockBottom = blockRect.bottom;
                                float regionLeft = region.left;
                                float regionRight = region.right;
                                float regionTop = region.top;
                                float regionBottom = region.bottom;
                                if (intersects) {
                                    float centerX = (blockLeft + blockRight) / 2.0F;
                                    float centerY = (blockTop + blockBottom) / 2.0F;
                                    // a block whose centre lies outside needs a quarter of its area inside
                                    if (!(centerX > regionLeft) || !(centerX < regionRight) || !(centerY > regionTop) || !(centerY < regionBottom)) {
                                        float overlapWidth = Math.min(regionRight, blockRight) - Math.max(regionLeft, blockLeft);
                                        float overlapArea = (Math.min(regionBottom, blockBottom) - Math.max(regionTop, blockTop)) * overlapWidth;
                                        float blockWidth = blockRect.width();
                                        if (!(overlapArea >= blockRect.height() * blockWidth * 0.25F)) {
                                            continue;
                                        }
                                    }
                                    // Absorbed blocks are left out of the text output below,
                                    // because their area is shown inside the picture crop.
                                    absorbed.add(block);
                                    // The widened region is the union of region and block, clamped
                                    // to the page rectangle so it never extends past the page.
                                    float newLeft = Math.max(left, Math.min(regionLeft, blockLeft));
                                    float newTop = Math.max(top, Math.min(regionTop, blockTop));
                                    float newRight = Math.min(right, Math.max(regionRight, blockRight));
                                    float newBottom = Math.min(bottom, Math.max(regionBottom, blockBottom));
                                    TextBounds expanded = new TextBounds(newLeft, newTop, newRight, newBottom);
                                    // Only a real change in bounds counts as growth; re-absorbing
                                    // an already covered block does not trigger another pass.
                                    if (!expanded.equals(region)) {
                                        grew = true;
                                    }
                                    region = expanded;
                                }
                            }
                            grown.add(region);
                        }
                        regions = NumberParser.mergeRegions(grown, pageRect, checkCancelled);
                        // A merge that joins or alters regions also forces another pass.
                        if (!regions.equals(grown)) {
                            grew = true;
                        }
                    } while (grew);
                }
                ArrayList pictureBlocks = new ArrayList<>();
                if (flag) {
                    for (TextBounds region : (List<TextBounds>) regions) {
                        checkCancelled.invoke();
                        // Each region is padded by 1.5 on every side and then clamped to the page
                        // rectangle.
                        float regionLeft = Math.max(left, region.left - 1.5F);
                        float regionTop = Math.max(top, region.top - 1.5F);
                        float regionRight = Math.min(right, region.right + 1.5F);
                        float regionBottom = Math.min(bottom, region.bottom + 1.5F);
                        TextBounds padded = new TextBounds(regionLeft, regionTop, regionRight, regionBottom);
                        int index = pictureCrops.size();
                        // The crop list is shared across pages; once it holds 20000 entries the
                        // limit flag is set and the branch returns, so nothing from this page
                        // after the page break is appended.
                        if (index >= 20000) {
                            tooManyPictures.element = true;
                            return unit;
                        }
                        double cropWidth = padded.width();
                        double cropHeight = padded.height();
                        int pageIndex = page.index;
                        // Offsets and sizes are fractions of the page rectangle, and y is measured
                        // up from the bottom edge; with a page height of 792 and a region bottom
                        // of 700, relativeY is 92/792, about 0.116.
                        float relativeX = (regionLeft - left) / pageRect.width();
                        float relativeY = (bottom - regionBottom) / pageRect.height();
                        float relativeWidth = padded.width() / pageRect.width();
                        float relativeHeight = padded.height() / pageRect.height();
                        pictureCrops.add(new PictureCrop(index, pageIndex, relativeX, relativeY, relativeWidth, relativeHeight, cropWidth, cropHeight));
                        // fit into 468 x 644 without enlarging
                        double scale = Math.min(1.0, Math.min(468.0 / cropWidth, 644.0 / cropHeight));
                        // The picture refers to its crop by index, which equals the crop's
                        // position in the shared list because it is taken from the size just
                        // before adding.
                        Picture picture = new Picture(cropWidth * scale, cropHeight * scale, index);
                        Paragraph2 paragraph = new Paragraph2(emptyList, picture);
                        pictureBlocks.add(new PositionedBlock(paragraph, padded));
                    }
                }
                Regex pattern = TextLayoutUtils.pattern;
                ArrayList remaining = new ArrayList<>();
                // Blocks not absorbed by any region keep their own content in the output.
                for (Object entry : allItems) {
                    if (!absorbed.contains((PositionedBlock) entry)) {
                        remaining.add(entry);
                    }
                }
                // Remaining blocks and picture blocks are sorted together into reading order, so
                // pictures land between the text at their page position.
                Iterable ordered = TextLayoutUtils.sortForReading(checkCancelled, CollectionUtils.plus(remaining, pictureBlocks), 0);
                ArrayList contents = new ArrayList<>(ListUtils.collectionSizeOrDefault(ordered, 10));
                for (PositionedBlock block : (Iterable<PositionedBlock>) ordered) {
                    contents.add(block.content);
                }
                for (BodyItem item : (ArrayList<BodyItem>) contents) {
                    // keep two tables in a row apart
                    if (item instanceof Table2 && CollectionUtils.lastOrNull(blocks) instanceof Table2) {
                        blocks.add(new Paragraph2(emptyList));
                    }
                    blocks.add(item);
                }
                // A page that yields no blocks and no pictures still adds one empty paragraph, so
                // the next page receives its page break.
                if (allItems.isEmpty() && pictureBlocks.isEmpty()) {
                    blocks.add(new Paragraph2(emptyList));
                }
                return unit;
            }
        }
    }
}
