/*
 * Bundles seven unrelated callbacks into one Function1. Each constructor overload fixes caseIndex,
 * and invoke switches on it to cast the untyped fields back to the types that overload stored. The
 * cases are: a keyboard-action commit, a disposable effect that publishes an archive entry's PDF
 * state, subtitle time shifting into an editor's history, a print request, conversion of one page
 * into document body elements, a Word preview builder, and a confirmation-dialog result. The page
 * case does not return its result. Each call appends to the ArrayLists and Ref holders it
 * captured, so results build up across calls in call order.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.coroutine2.SaveAction;
import app.core.MultiHolder;
import app.document2.AccessLevel;
import app.document2.CueBuilder;
import app.document2.Document4;
import app.document2.DocumentUtils;
import app.document2.DocumentUtils2;
import app.document2.PictureCrop;
import app.document2.PositionedBlock;
import app.document2.Rect3;
import app.document2.SizeLimitedDeque;
import app.document2.SubtitleShifter;
import app.document2.TextBlock;
import app.document2.TextLayoutUtils;
import app.document2.TextRun2;
import app.document2.ViewerIntent;
import app.media.TaggedHolder;
import app.navigation.ComposeUtilsKt;
import app.office.OfficeDocumentUtils;
import app.office2.DocumentPreviews;
import app.office2.OfficeFileTypes;
import app.office2.OfficeHtmlPreview;
import app.office2.OfficeRenderPlan;
import app.rtf.FormattedResult;
import app.shortcut.ActionBar;
import app.vector.ContextException;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.DeferredCallbacks;
import app.viewer3.EmptyValue;
import app.viewer3.PdfSource;
import app.viewer3.PrintHelpers;
import app.viewer3.ReadyState3;
import app.viewer3.SingleShotResult;
import app.viewer3.UnavailableState;
import classpath.ToolSpec;
import document.render.ArchiveEntry;
import document.render.DefaultValueProvider;
import docx.model.BodyElement;
import docx.model.DocumentViewMode;
import docx.model.DocxPicture;
import docx.model.DocxText;
import docx.model.DocxTextEditor;
import docx.model.PageBreak;
import docx.model.Paragraph3;
import docx.model.SectionBreak;
import docx.model.Table2;
import kotlin.Result;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import locale.LocaleHolder;
import resolver.Resolver;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Can be passed wherever a single-argument callback is expected, but the argument type and return
 * value depend on caseIndex. Case 1 returns a ResetAndInvokeAction, case 2 a Boolean, case 5 an
 * OfficeHtmlPreview, and the rest Unit.
 */
public final class SwitchLambda implements Function1 {
    /**
     * Set only by the constructors to a value from 0 to 6. The value 6 reaches the default branch
     * of invoke.
     */
    public final int caseIndex;
    /**
     * The meaning of each Object field depends on caseIndex. invoke casts it to the type the
     * matching constructor accepted, so each case must read only the fields its own overload
     * filled.
     */
    public final Object stateHolder;
    public final Object subject;
    public final Object scope;
    /**
     * The only primitive capture, and its role differs per case. In the page case it gates
     * graphics analysis and picture output; in the print case it is passed as closeExpanded.
     */
    public final boolean flag;
    public final Object target;
    public final Object extra;
    public final Object callback;
    public final Object context;


    /**
     * Default-branch constructor. context stays an untyped Object and is forwarded unchanged to
     * CacheUtils.attachCallbacks.
     */
    public SwitchLambda(MutableState stateHolder, MutableState extra, Object context, Function0 scope, Function1 callback, DeferredCallbacks target, ViewerViewModel subject, boolean flag) {
        this.caseIndex = 6;
        this.stateHolder = stateHolder;
        this.subject = subject;
        this.scope = scope;
        this.flag = flag;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
        this.context = context;

    }
    /**
     * Subtitle-shift case. subject is the format string tested in invoke, and the four
     * MutableStates hold the text, previous, selection and dialog-visibility states.
     */
    public SwitchLambda(String subject, CueBuilder callback, MutableState stateHolder, boolean flag, SizeLimitedDeque target, MutableState extra, MutableState context, MutableState scope) {
        this.caseIndex = 2;
        this.subject = subject;
        this.callback = callback;
        this.stateHolder = stateHolder;
        this.flag = flag;
        this.target = target;
        this.extra = extra;
        this.context = context;
        this.scope = scope;
    }
    /**
     * Page-conversion case. The two ArrayLists and four Ref holders are accumulators that every
     * call mutates, so the caller reads the results from them rather than from the return value.
     */
    public SwitchLambda(ArrayList subject, boolean flag, Function0 scope, Ref.BooleanRef callback, Ref.IntRef target, Ref.BooleanRef context, ArrayList stateHolder, Ref.BooleanRef extra) {
        this.caseIndex = 4;
        this.subject = subject;
        this.flag = flag;
        this.scope = scope;
        this.callback = callback;
        this.target = target;
        this.context = context;
        this.stateHolder = stateHolder;
        this.extra = extra;
    }
    /**
     * Word preview case. target is the fallback text, and stateHolder is the source name passed to
     * renderDocx.
     */
    public SwitchLambda(OfficeRenderPlan subject, FormattedResult callback, String target, String context, String scope, String stateHolder, DocumentViewMode extra, boolean flag) {
        this.caseIndex = 5;
        this.subject = subject;
        this.callback = callback;
        this.target = target;
        this.context = context;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.extra = extra;
        this.flag = flag;
    }
    /**
     * Print case. extra may be null, in which case no load coroutine is built.
     */
    public SwitchLambda(CoroutineScope subject, Context callback, Clipboard target, ViewerIntent context, String scope, boolean flag, DocumentHolder2 extra, MutableState stateHolder) {
        this.caseIndex = 3;
        this.subject = subject;
        this.callback = callback;
        this.target = target;
        this.context = context;
        this.scope = scope;
        this.flag = flag;
        this.extra = extra;
        this.stateHolder = stateHolder;
    }

    /**
     * Keyboard-action case. Every capture is forwarded unchanged to
     * ArchiveFilesKt.handleToolCommit.
     */
    public SwitchLambda(boolean flag, GridCellJumpTarget subject, Function1 callback, ToolSpec target, LocaleHolder context, Function0 scope, MutableState stateHolder, MutableState extra) {
        this.caseIndex = 0;
        this.flag = flag;
        this.subject = subject;
        this.callback = callback;
        this.target = target;
        this.context = context;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.extra = extra;
    }
    /**
     * Archive-entry effect case. scope is the key handed to the disposal action that invoke
     * returns.
     */
    public SwitchLambda(boolean flag, ArchiveEntry subject, String callback, File target, MutableState stateHolder, Context context, MutableState extra, String scope) {
        this.caseIndex = 1;
        this.flag = flag;
        this.subject = subject;
        this.callback = callback;
        this.target = target;
        this.stateHolder = stateHolder;
        this.context = context;
        this.extra = extra;
        this.scope = scope;
    }


    @Override
    public final Object invoke(Object arg) {
        // Copies every field into a local once, so each case only casts the ones it needs.
        int index = this.caseIndex;
        boolean flagValue = this.flag;
        Unit unit = Unit.INSTANCE;
        Object contextValue = this.context;
        Object callbackValue = this.callback;
        Object extraValue = this.extra;
        Object targetValue = this.target;
        Object scopeValue = this.scope;
        Object subjectValue = this.subject;
        Object stateHolderValue = this.stateHolder;
        switch (index) {
            case 0: {
                GridCellJumpTarget gridCellJumpTarget = (GridCellJumpTarget) subjectValue;
                Function1 onCommit = (Function1) callbackValue;
                ToolSpec toolSpec = (ToolSpec) targetValue;
                LocaleHolder localeHolder = (LocaleHolder) contextValue;
                Function0 onDismiss = (Function0) scopeValue;
                MutableState firstState = (MutableState) stateHolderValue;
                MutableState secondState = (MutableState) extraValue;
                // The receiver must be the KeyboardActionScope. The null check throws before the
                // commit handler runs.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                ArchiveFilesKt.handleToolCommit(flagValue, gridCellJumpTarget, onCommit, toolSpec, localeHolder, onDismiss, firstState, secondState);
                return unit;
            }
            case 1: {
                ArchiveEntry archiveEntry = (ArchiveEntry) subjectValue;
                String entryName = (String) callbackValue;
                final File file = (File) targetValue;
                final MutableState listenerState = (MutableState) stateHolderValue;
                final Context context = (Context) contextValue;
                final MutableState saveState = (MutableState) extraValue;
                String key = (String) scopeValue;

                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                // This one AtomicBoolean instance, starting true, goes to both the SaveAction and
                // the ResetAndInvokeAction returned below, so both hold the same flag.
                final AtomicBoolean active = new AtomicBoolean(true);
                // The listener is notified at effect start only when flag is set. Otherwise the
                // effect just returns its disposal action.
                if (flagValue) {
                    Function1 listener = (Function1) listenerState.getValue();
                    // An entry that is neither encrypted nor read-only gets a ReadyState3 with
                    // full access and a save action. An entry that is encrypted or read-only is
                    // reported as an UnavailableState carrying the entry name.
                    listener.invoke(!archiveEntry.encrypted && !archiveEntry.readOnly ? new ReadyState3(new PdfSource(file, AccessLevel.Full, new SaveAction(context, archiveEntry, saveState, active, 12)), EmptyValue.INSTANCE) : new UnavailableState(entryName));
                }
                // Returned as the DisposableEffect result. It is built from the active flag, the
                // key and the listener state.
                return new ResetAndInvokeAction(active, key, listenerState, 1);
            }
            case 2: {
                String format = (String) subjectValue;
                CueBuilder cueBuilder = (CueBuilder) callbackValue;
                final MutableState textState = (MutableState) stateHolderValue;
                final SizeLimitedDeque history = (SizeLimitedDeque) targetValue;
                final MutableState previousState = (MutableState) extraValue;
                final MutableState selectionState = (MutableState) contextValue;
                final MutableState dialogState = (MutableState) scopeValue;

                // The argument is the time offset, unboxed from Long. A null argument would throw
                // here, before the try block.
                long offset = (Long) arg;
                Object shifted;
                try {
                    // Formats that pass this check go through the cue builder, with webVtt true
                    // only for exactly "vtt". Every other format goes to SubtitleShifter along
                    // with its format name.
                    if (vd.l_2.a2(new String[]{"srt", "vtt"}).contains(format)) {
                        // Both branches read the current text from the Resolver in textState
                        // inside the try, so a failed cast there is caught as well.
                        String text = ((Resolver) textState.getValue()).source.text;
                        boolean webVtt = format.equals("vtt");
                        shifted = cueBuilder.formatCue(offset, webVtt, text);
                    } else {
                        String text = ((Resolver) textState.getValue()).source.text;
                        shifted = SubtitleShifter.shiftSubtitles(offset, text, format);
                    }
                } catch (Throwable th) {
                    // Any Throwable from either path is passed to wrapFailure instead of
                    // propagating out of the callback.
                    shifted = ComposeUtilsKt.wrapFailure(th);
                }

                boolean changed = false;
                // A Result.Failure value maps to null, so only a successful String reaches the
                // editor update.
                String result = (String) (shifted instanceof Result.Failure ? null : shifted);
                if (result != null) {
                    // The shifted text is wrapped in a fresh Resolver. updateTextState then
                    // applies it through the history, previous-text and selection states.
                    Resolver resolver = new Resolver(4, ActionBar.timestamp(0, 0), result);
                    EditorScreenKt.updateTextState(flagValue, history, textState, previousState, selectionState, resolver);

                    // The dialog state is cleared only after a successful shift. On failure it is
                    // left as is and false is returned.
                    dialogState.setValue(Boolean.FALSE);
                    changed = true;
                }
                // Returned as a Boolean that tells the caller whether the text was replaced.
                return changed;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) subjectValue;
                Context printContext = (Context) callbackValue;
                Clipboard clipboard = (Clipboard) targetValue;
                ViewerIntent viewerIntent = (ViewerIntent) contextValue;
                String title = (String) scopeValue;
                final DocumentHolder2 documentHolder = (DocumentHolder2) extraValue;
                final MutableState resultState = (MutableState) stateHolderValue;
                // The argument is the print request, and a null request fails the parameter check.
                SingleShotResult request = (SingleShotResult) arg;
                Intrinsics.checkNotNullParameter(request, "request");
                List items = clipboard.getItems();
                String displayName = viewerIntent.displayName;
                // The result callback writes into resultState through FlagSetterAction3.
                FlagSetterAction3 onResult = new FlagSetterAction3(11, resultState);
                boolean closeExpanded = flagValue;
                // A load coroutine is built only when a document holder exists and closeExpanded
                // is false; otherwise onLoad is null. For example, with a holder and flag true,
                // onLoad is null; with a holder and flag false, it is new LoadCoroutine2(holder,
                // null, 2).
                final LoadCoroutine2 onLoad = documentHolder != null ? (!closeExpanded ? documentHolder : null) != null ? new LoadCoroutine2(documentHolder, null, 2) : null : null;
                // Clipboard items, the intent's display name and the title all pass through
                // unchanged to renderRows.
                PrintHelpers.renderRows(coroutineScope, printContext, request, items, displayName, title, onResult, closeExpanded, onLoad);
                return unit;
            }
            case 4: {
                ArrayList bodyElements = (ArrayList) subjectValue;
                Function0 checkCancelled = (Function0) scopeValue;
                Ref.BooleanRef hasGraphics = (Ref.BooleanRef) callbackValue;
                Ref.IntRef graphicsOnlyPages = (Ref.IntRef) targetValue;
                Ref.BooleanRef hasText = (Ref.BooleanRef) contextValue;
                ArrayList pictureCrops = (ArrayList) stateHolderValue;
                Ref.BooleanRef tooManyPictures = (Ref.BooleanRef) extraValue;
                // Each call converts one page. Output goes into the captured bodyElements list and
                // Ref flags, and the return value is Unit on every path that returns.
                Document4 page = (Document4) arg;
                Intrinsics.checkNotNullParameter(page, "page");
                Rect3 cropBox = page.cropBox;
                int rotation = page.rotation;
                ArrayList pageRuns = page.runs;
                Object pageBlocks = page.blocks;
                float pageWidth = page.width;
                float pageHeight = page.height;

                // While bodyElements is still empty no PageBreak is added, so no break ever leads
                // the document. Every later call puts a break before its own content.
                boolean empty = bodyElements.isEmpty();
                PageBreak pageBreak = PageBreak.INSTANCE;
                if (!empty) {
                    bodyElements.add(pageBreak);
                }
                // extractBlocks yields the text layout: primary is the list of positioned blocks,
                // and secondary is the set of page blocks it already used. Every later step skips
                // the blocks in that set.
                TaggedHolder extracted = TextLayoutUtils.extractBlocks(page, flagValue, checkCancelled);
                HashSet consumed = (HashSet) extracted.secondary;
                SectionBreak sectionBreak = SectionBreak.INSTANCE;
                Set emptySet = EmptySet.INSTANCE;
                List emptyList = EmptyList.INSTANCE;
                MultiHolder graphics;
                // Graphics analysis runs only when flag is set. Otherwise graphics stays null and
                // each later lookup falls back to an empty set or list.
                if (flagValue) {
                    // Default result when there are no candidates or the page has more than 1500
                    // blocks: nothing is absorbed and there are no rule lines.
                    graphics = new MultiHolder(emptySet, emptyList, emptySet, 15);
                    ArrayList candidates = new ArrayList<>();
                    for (Object item : (Iterable) pageBlocks) {
                        TextBlock block = (TextBlock) item;
                        // Candidates are blocks that are not excluded and were not consumed by
                        // text extraction.
                        if (!block.excluded && !consumed.contains(block)) {
                            candidates.add(item);
                        }
                    }
                    // The neighbour checks below compare each candidate with every page block, so
                    // their cost grows with the square of the block count. Pages with more than
                    // 1500 blocks skip the whole analysis.
                    if (!candidates.isEmpty() && ((List) pageBlocks).size() <= 1500) {
                        ArrayList visibleRuns = new ArrayList<>();
                        for (Object item : pageRuns) {
                            // Blank runs are dropped, so whitespace never counts as text that a
                            // line crosses or a block contains.
                            if (!StringsKt.isBlank(((TextRun2) item).text)) {
                                visibleRuns.add(item);
                            }
                        }

                        // Center point and rotated bounds of every visible text run
                        ArrayList runCenters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleRuns, 10));
                        for (Object item : visibleRuns) {
                            TextRun2 run = (TextRun2) item;
                            Rect3 runBounds = run.bounds;
                            Integer runRotation = run.rotation;
                            // A null run rotation is treated as 0.
                            Rect3 rotated = DocumentUtils2.rotatedBounds(runBounds, runRotation != null ? runRotation.intValue() : 0, pageWidth, pageHeight);
                            // For example, rotated bounds with left 10, right 30, bottom 100 and
                            // top 110 give the center (20, 105).
                            Float centerX = (rotated.left + rotated.right) / 2.0F;
                            Float centerY = (rotated.bottom + rotated.top) / 2.0F;
                            runCenters.add(new Triple(centerX, centerY, rotated));
                        }

                        Rect3 pageBounds;
                        // Without a crop box, the full page rectangle from (0, 0) to width by
                        // height is the reference area for the size thresholds below.
                        if (cropBox == null) {
                            pageBounds = new Rect3(0.0F, 0.0F, pageWidth, pageHeight);
                        } else {
                            pageBounds = cropBox;
                        }
                        ArrayList verticalLines = new ArrayList<>();
                        for (Object item : candidates) {
                            // Vertical lines are gathered here so that horizontal lines lying near
                            // them can be left out of the isolated set.
                            if (TextLayoutUtils.isVerticalLine(((TextBlock) item).bounds)) {
                                verticalLines.add(item);
                            }
                        }

                        // Lines without neighbours, or horizontal lines crossing text away from any vertical line
                        ArrayList isolatedLines = new ArrayList<>();
                        for (Object item : candidates) {
                            TextBlock block = (TextBlock) item;
                            // Polled once per candidate, so the caller's cancellation check also
                            // runs inside long loops.
                            checkCancelled.invoke();
                            Rect3 bounds = block.bounds;
                            if (TextLayoutUtils.isLineRect(bounds)) {
                                boolean hasNeighbour = false;
                                for (Object other : (Iterable) pageBlocks) {
                                    TextBlock otherBlock = (TextBlock) other;
                                    // A line has a neighbour if any other unconsumed page block is
                                    // nearby. Excluded blocks count here too, unlike in the
                                    // candidate filter.
                                    if (otherBlock != block && !consumed.contains(otherBlock) && TextLayoutUtils.rectsNearby(bounds, otherBlock.bounds)) {
                                        hasNeighbour = true;
                                        break;
                                    }
                                }
                                boolean isolated;
                                if (!hasNeighbour) {
                                    isolated = true;
                                } else if (TextLayoutUtils.isHorizontalLine(bounds) && !runCenters.isEmpty()) {
                                    boolean crossesText = false;
                                    for (Object center : runCenters) {
                                        if (TextLayoutUtils.rectsIntersect(bounds, (Rect3) ((Triple) center).getThird())) {
                                            crossesText = true;
                                            break;
                                        }
                                    }
                                    // A horizontal line that has neighbours but crosses no text is
                                    // skipped outright rather than marked isolated.
                                    if (!crossesText) {
                                        continue;
                                    }
                                    boolean nearVerticalLine = false;
                                    for (Object line : verticalLines) {
                                        if (TextLayoutUtils.rectsNearby(bounds, ((TextBlock) line).bounds)) {
                                            nearVerticalLine = true;
                                            break;
                                        }
                                    }
                                    isolated = !nearVerticalLine;
                                } else {
                                    // Non-horizontal lines that have neighbours are never
                                    // isolated. The same holds for any line with neighbours when
                                    // the page has no visible runs.
                                    isolated = false;
                                }
                                if (isolated) {
                                    isolatedLines.add(item);
                                }
                            }
                        }

                        // The hash set gives fast membership tests in the repeated loops below and
                        // drops duplicates.
                        HashSet isolatedLineSet = CollectionsKt.toHashSet(isolatedLines);
                        // Wide horizontal lines that cross no text become section breaks
                        ArrayList ruleLines = new ArrayList<>();
                        for (Object item : isolatedLineSet) {
                            Rect3 bounds = ((TextBlock) item).bounds;
                            // For example, on a page 600 wide a horizontal line must be at least
                            // 150 wide (0.25 × 600). A horizontal line with neighbours reaches
                            // isolatedLines only when it crosses text, so in practice the lines
                            // kept here are those with no neighbours.
                            if (TextLayoutUtils.isHorizontalLine(bounds) && bounds.getWidth() >= pageBounds.getWidth() * 0.25F) {
                                boolean crossesText = false;
                                for (Object center : runCenters) {
                                    if (TextLayoutUtils.rectsIntersect(bounds, (Rect3) ((Triple) center).getThird())) {
                                        crossesText = true;
                                        break;
                                    }
                                }
                                if (!crossesText) {
                                    ruleLines.add(item);
                                }
                            }
                        }

                        // Non-line blocks that contain the center of a text run
                        ArrayList textContainers = new ArrayList<>();
                        for (Object item : candidates) {
                            TextBlock block = (TextBlock) item;
                            checkCancelled.invoke();
                            // Lines never qualify as containers, and on a page with no visible
                            // runs no block qualifies.
                            if (!TextLayoutUtils.isLineRect(block.bounds) && !runCenters.isEmpty()) {
                                for (Object center : runCenters) {
                                    Triple triple = (Triple) center;
                                    float centerX = ((Number) triple.getFirst()).floatValue();
                                    float centerY = ((Number) triple.getSecond()).floatValue();
                                    if (TextLayoutUtils.containsPoint(centerX, centerY, block.bounds)) {
                                        textContainers.add(item);
                                        break;
                                    }
                                }
                            }
                        }

                        HashSet containerSet = CollectionsKt.toHashSet(textContainers);
                        ArrayList pageSizedList = new ArrayList<>();
                        for (Object item : containerSet) {
                            TextBlock block = (TextBlock) item;
                            float blockWidth = block.bounds.getWidth();
                            float blockArea = block.bounds.getHeight() * blockWidth;
                            float boundsWidth = pageBounds.getWidth();
                            // A container is page-sized when its area is at least 85% of the
                            // reference area. For example, a 600×800 page gives a threshold of
                            // 408,000, and a 580×760 block, with area 440,800, qualifies.
                            if (blockArea >= pageBounds.getHeight() * boundsWidth * 0.85F) {
                                pageSizedList.add(item);
                            }
                        }
                        // Page-sized containers are exempt from removal in the loop below.
                        Set pageSizedBlocks = CollectionsKt.toSet(pageSizedList);

                        // Drop containers touching other content until nothing changes
                        boolean changed = true;
                        while (changed) {
                            checkCancelled.invoke();
                            changed = false;
                            // Iterates over a snapshot, so removing from containerSet inside the
                            // loop is allowed. A removed container then counts as other content
                            // for the remaining ones, which can trigger further removals; that is
                            // why the pass repeats until one removes nothing.
                            for (Object item : (List) CollectionsKt.toList(containerSet)) {
                                TextBlock block = (TextBlock) item;
                                if (!pageSizedBlocks.contains(block)) {
                                    boolean touchesOther = false;
                                    for (Object other : (Iterable) pageBlocks) {
                                        TextBlock otherBlock = (TextBlock) other;
                                        if (otherBlock != block && !containerSet.contains(otherBlock) && !isolatedLineSet.contains(otherBlock) && !consumed.contains(otherBlock)) {
                                            Rect3 otherBounds = otherBlock.bounds;
                                            // A container touches another block when that block's
                                            // center lies inside the container or the two blocks
                                            // are nearby.
                                            if (TextLayoutUtils.containsPoint((otherBounds.left + otherBounds.right) / 2.0F, (otherBounds.bottom + otherBounds.top) / 2.0F, block.bounds) || TextLayoutUtils.rectsNearby(block.bounds, otherBlock.bounds)) {
                                                touchesOther = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (touchesOther) {
                                        containerSet.remove(block);
                                        changed = true;
                                    }
                                }
                            }
                        }

                        // The surviving containers plus the isolated lines form the absorbed set.
                        // The picture-region step below leaves these blocks out.
                        Set absorbedBlocks = SetsKt.plus(containerSet, (Iterable) isolatedLineSet);
                        ArrayList ruleBlocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ruleLines, 10));
                        for (Object item : ruleLines) {
                            // Each rule line becomes a SectionBreak placed at its adjusted bounds,
                            // so it is ordered together with the text blocks.
                            Rect3 ruleBounds = TextLayoutUtils.adjustRect(page, ((TextBlock) item).bounds, 0);
                            ruleBlocks.add(new PositionedBlock(sectionBreak, ruleBounds));
                        }
                        Set ruleLineSet = CollectionsKt.toSet(ruleLines);
                        graphics = new MultiHolder(absorbedBlocks, ruleBlocks, ruleLineSet, 15);
                    }
                } else {
                    graphics = null;
                }

                // When graphics is null, absorbed falls back to the empty set.
                Object absorbed = graphics != null ? graphics.first : null;
                if (absorbed == null) {
                    absorbed = emptySet;
                }
                List primaryBlocks = (List) extracted.primary;
                Object ruleList = graphics != null ? graphics.second : null;
                // Joins the extracted text blocks with the rule SectionBreaks. This list drives
                // the text check, the table-overlap test and the region growth below.
                List positionedBlocks = CollectionsKt.plus((Collection) primaryBlocks, ruleList == null ? emptyList : (Iterable) ruleList);
                Set ruleSet = graphics != null ? (Set) graphics.third : null;
                // hasGraphics is set when anything besides rule lines was absorbed. Failing that,
                // it is set when text extraction consumed any block that is not a line. For
                // example, if only a rule line was absorbed and only line blocks were consumed,
                // the flag is left unchanged.
                if (SetsKt.minus((Set) absorbed, (Iterable) (ruleSet == null ? emptySet : ruleSet)).isEmpty()) {
                    boolean hasNonLine = false;
                    for (Object item : consumed) {
                        if (!TextLayoutUtils.isLineRect(((TextBlock) item).bounds)) {
                            hasNonLine = true;
                            break;
                        }
                    }
                    if (hasNonLine) {
                        hasGraphics.element = true;
                    }
                } else {
                    hasGraphics.element = true;
                }
                // Counts pages that have blocks but no text runs, and only when flag is set.
                if (flagValue && pageRuns.isEmpty() && !((Collection) pageBlocks).isEmpty()) {
                    graphicsOnlyPages.element++;
                }

                // Does any positioned block carry non-blank text?
                boolean containsText = false;
                for (Object item : positionedBlocks) {
                    PositionedBlock positioned = (PositionedBlock) item;
                    // Paragraphs contribute their joined text, tables one string per cell across
                    // the header and all rows, section breaks an empty string, and page breaks
                    // nothing. Any other element type throws ContextException.
                    List elements = ComposeUtilsKt.listOf(positioned.block);
                    List texts;
                    if (elements.isEmpty()) {
                        texts = ComposeUtilsKt.listOf("");
                    } else {
                        ArrayList collected = new ArrayList<>();
                        for (Object element : elements) {
                            BodyElement bodyElement = (BodyElement) element;
                            if (bodyElement instanceof Paragraph3) {
                                collected.add(DocxText.joinText((List) ((Paragraph3) bodyElement).content, new DefaultValueProvider(23)));
                            } else if (bodyElement instanceof Table2) {
                                Table2 table = (Table2) bodyElement;
                                Iterable rows = table.rows;
                                List header = table.header;
                                // columnCount is the larger of the header width and the widest
                                // row, so short rows are padded. For example, a 2-cell header with
                                // rows of 3 cells and 1 cell gives 3 columns, and the 1-cell row
                                // reads "" for columns 1 and 2.
                                int headerSize = header.size();
                                Iterator rowIterator = rows.iterator();
                                Integer widestRow;
                                // With no rows, widestRow stays null and only the header width
                                // counts.
                                if (!rowIterator.hasNext()) {
                                    widestRow = null;
                                } else {
                                    widestRow = ((List) rowIterator.next()).size();
                                    while (rowIterator.hasNext()) {
                                        Integer rowSize = ((List) rowIterator.next()).size();
                                        if (widestRow.compareTo(rowSize) < 0) {
                                            widestRow = rowSize;
                                        }
                                    }
                                }
                                int columnCount = Math.max(headerSize, widestRow != null ? widestRow.intValue() : 0);
                                List allRows = CollectionsKt.plus((Collection) ComposeUtilsKt.listOf(header), rows);
                                for (Object row : allRows) {
                                    List cells = (List) row;
                                    for (int column = 0; column < columnCount; column++) {
                                        collected.add(DocxText.cellText((String) (column >= 0 && column < cells.size() ? cells.get(column) : "")));
                                    }
                                }
                            } else if (Intrinsics.areEqual(bodyElement, sectionBreak)) {
                                collected.add("");
                            } else if (!Intrinsics.areEqual(bodyElement, pageBreak)) {
                                throw new ContextException(0);
                            }
                        }
                        texts = collected;
                    }
                    boolean anyText = false;
                    for (Object text : texts) {
                        if (!StringsKt.isBlank((String) text)) {
                            anyText = true;
                            break;
                        }
                    }
                    if (anyText) {
                        containsText = true;
                        break;
                    }
                }
                // hasText is only ever set to true here, so once any page yields non-blank text it
                // stays true for the remaining calls.
                if (containsText) {
                    hasText.element = true;
                }

                // The crop box defaults to the full page before it is rotated into the visible
                // area.
                if (cropBox == null) {
                    cropBox = new Rect3(0.0F, 0.0F, pageWidth, pageHeight);
                }
                // boundsOfRotated maps the crop box by the page rotation. The resulting left,
                // bottom, right and top are the clamp limits for region growth and crop margins.
                Rect3 visibleBounds = DocumentUtils2.boundsOfRotated(cropBox, rotation, pageWidth, pageHeight);
                float right = visibleBounds.right;
                float bottom = visibleBounds.bottom;
                float top = visibleBounds.top;
                float left = visibleBounds.left;
                List regions;

                // A page with blocks but no text runs becomes a single region covering the whole
                // visible area.
                if (pageRuns.isEmpty() && !((Collection) pageBlocks).isEmpty()) {
                    regions = ComposeUtilsKt.listOf(visibleBounds);
                } else {
                    ArrayList remaining = new ArrayList<>();
                    for (Object item : (Iterable) pageBlocks) {
                        TextBlock block = (TextBlock) item;
                        // Remaining blocks are those neither consumed by text extraction nor
                        // absorbed by the graphics analysis.
                        if (!consumed.contains(block) && !((Set) absorbed).contains(block)) {
                            remaining.add(item);
                        }
                    }
                    ArrayList pictureBlocks = new ArrayList<>();
                    for (Object item : remaining) {
                        TextBlock block = (TextBlock) item;
                        Rect3 rotated = DocumentUtils2.boundsOfRotated(block.bounds, rotation, pageWidth, pageHeight);
                        boolean keep;
                        // Excluded blocks always become picture content. Non-excluded blocks do so
                        // only when flag is set, and those with vertical set only if they overlap
                        // no table block.
                        if (!block.excluded) {
                            if (flagValue) {
                                if (!block.vertical) {
                                    keep = true;
                                } else {
                                    boolean insideTable = false;
                                    for (Object entry : positionedBlocks) {
                                        PositionedBlock positioned = (PositionedBlock) entry;
                                        if (positioned.block instanceof Table2 && DocumentUtils.overlaps(positioned.rect, rotated)) {
                                            insideTable = true;
                                            break;
                                        }
                                    }
                                    keep = !insideTable;
                                }
                            } else {
                                keep = false;
                            }
                        } else {
                            keep = true;
                        }
                        if (keep) {
                            pictureBlocks.add(item);
                        }
                    }

                    ArrayList pictureBounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pictureBlocks, 10));
                    for (Object item : pictureBlocks) {
                        pictureBounds.add(DocumentUtils2.boundsOfRotated(((TextBlock) item).bounds, rotation, pageWidth, pageHeight));
                    }
                    // The rotated bounds of the kept blocks are merged into regions inside
                    // visibleBounds.
                    regions = DocumentUtils.mergeRects(pictureBounds, visibleBounds, checkCancelled);
                }

                // Grow picture regions over the blocks they mostly cover until stable
                HashSet coveredBlocks = new HashSet<>();
                if (flagValue) {
                    boolean changed;
                    do {
                        checkCancelled.invoke();
                        ArrayList grown = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regions, 10));
                        changed = false;
                        // Each region absorbs every positioned block whose center lies strictly
                        // inside it, or whose area it overlaps by at least a quarter.
                        for (Object regionItem : regions) {
                            Rect3 region = (Rect3) regionItem;
                            for (Object item : positionedBlocks) {
                                PositionedBlock positioned = (PositionedBlock) item;
                                checkCancelled.invoke();
                                Rect3 blockRect = positioned.rect;
                                boolean overlaps = DocumentUtils.overlaps(region, blockRect);
                                float blockRight = blockRect.right;
                                float blockLeft = blockRect.left;
                                float blockBottom = blockRect.bottom;
                                float blockTop = blockRect.top;
                                float regionLeft = region.left;
                                float regionRight = region.right;
                                float regionBottom = region.bottom;
                                float regionTop = region.top;
                                if (overlaps) {
                                    float centerX = (blockLeft + blockRight) / 2.0F;
                                    float centerY = (blockBottom + blockTop) / 2.0F;
                                    if (!(centerX > regionLeft) || !(centerX < regionRight) || !(centerY > regionBottom) || !(centerY < regionTop)) {
                                        float overlapWidth = Math.min(regionRight, blockRight) - Math.max(regionLeft, blockLeft);
                                        float overlapArea = (Math.min(regionTop, blockTop) - Math.max(regionBottom, blockBottom)) * overlapWidth;
                                        float blockWidth = blockRect.getWidth();
                                        // For example, a 100×20 block (area 2000) needs an overlap
                                        // of at least 500. A 40×20 overlap (800) qualifies, while
                                        // a 20×20 overlap (400) is skipped.
                                        if (!(overlapArea >= blockRect.getHeight() * blockWidth * 0.25F)) {
                                            continue;
                                        }
                                    }
                                    coveredBlocks.add(positioned);
                                    // The expanded region is the union of the region and the
                                    // block, clamped to the visible bounds so it never grows past
                                    // the visible page.
                                    Rect3 expanded = new Rect3(Math.max(left, Math.min(regionLeft, blockLeft)), Math.max(bottom, Math.min(regionBottom, blockBottom)), Math.min(right, Math.max(regionRight, blockRight)), Math.min(top, Math.max(regionTop, blockTop)));
                                    if (!expanded.equals(region)) {
                                        changed = true;
                                    }
                                    region = expanded;
                                }
                            }
                            grown.add(region);
                        }
                        regions = DocumentUtils.mergeRects(grown, visibleBounds, checkCancelled);
                        // The outer loop repeats while any region grew or merging changed the list
                        // of regions.
                        if (!regions.equals(grown)) {
                            changed = true;
                        }
                    } while (changed);
                }

                ArrayList pictures = new ArrayList<>();
                if (flagValue) {
                    for (Object regionItem : regions) {
                        Rect3 region = (Rect3) regionItem;
                        checkCancelled.invoke();
                        // Adds a 1.5-unit margin on each side, clamped to the visible bounds. For
                        // example, a region with left 10 and a visible left of 0 gives a crop left
                        // of 8.5, while a region with left 1 gives 0.
                        float cropLeft = Math.max(left, region.left - 1.5F);
                        float cropBottom = Math.max(bottom, region.bottom - 1.5F);
                        float cropRight = Math.min(right, region.right + 1.5F);
                        float cropTop = Math.min(top, region.top + 1.5F);
                        Rect3 cropRect = new Rect3(cropLeft, cropBottom, cropRight, cropTop);

                        int pictureIndex = pictureCrops.size();
                        // The limit counts crops across all calls that share pictureCrops. At
                        // 20000, tooManyPictures is set and the method returns before appending
                        // this page's elements, though any page break added earlier stays in the
                        // list.
                        if (pictureIndex >= 20000) {
                            tooManyPictures.element = true;
                            return unit;
                        }
                        double cropWidth = cropRect.getWidth();
                        double cropHeight = cropRect.getHeight();
                        int pageIndex = page.index;
                        // The position is stored relative to the visible bounds, measured from the
                        // left edge and down from the top, since top is the larger y. For example,
                        // a visible area 600 wide and 800 high with a crop at left 60 and top 700
                        // gives x 0.1 and y 0.125.
                        float relativeX = (cropLeft - left) / visibleBounds.getWidth();
                        float relativeY = (top - cropTop) / visibleBounds.getHeight();
                        float relativeWidth = cropRect.getWidth() / visibleBounds.getWidth();
                        float relativeHeight = cropRect.getHeight() / visibleBounds.getHeight();
                        // pictureIndex is the list size before the add, so indices start at 0 and
                        // are unique across all calls that share this list.
                        pictureCrops.add(new PictureCrop(pictureIndex, pageIndex, relativeX, relativeY, relativeWidth, relativeHeight, cropWidth, cropHeight));
                        // Scale down to fit within 468 x 644
                        double scale = Math.min(1.0, Math.min(468.0 / cropWidth, 644.0 / cropHeight));
                        // For example, a 936×500 crop gives scale min(1, 0.5, 1.288) = 0.5, so the
                        // picture is 468×250. Any crop already within both limits keeps a scale of
                        // 1.
                        DocxPicture picture = new DocxPicture(cropWidth * scale, cropHeight * scale, pictureIndex);
                        // Each picture sits in its own paragraph with no text content, positioned
                        // at its crop rectangle so it can be ordered with the text.
                        Paragraph3 paragraph = new Paragraph3(emptyList, picture);
                        pictures.add(new PositionedBlock(paragraph, cropRect));
                    }
                }

                ArrayList keptBlocks = new ArrayList<>();
                for (Object item : positionedBlocks) {
                    // Blocks that a grown region absorbed are dropped, because their area is
                    // already inside a picture crop.
                    if (!coveredBlocks.contains(item)) {
                        keptBlocks.add(item);
                    }
                }
                // splitRecursively orders the kept blocks and the pictures together, and its
                // output order becomes the document order.
                Iterable ordered = TextLayoutUtils.splitRecursively(checkCancelled, CollectionsKt.plus((Collection) keptBlocks, (Iterable) pictures), 0);
                ArrayList orderedElements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ordered, 10));
                for (Object item : ordered) {
                    orderedElements.add(((PositionedBlock) item).block);
                }
                for (Object item : orderedElements) {
                    BodyElement bodyElement = (BodyElement) item;
                    // Keep two consecutive tables apart
                    if (bodyElement instanceof Table2 && CollectionsKt.lastOrNull(bodyElements) instanceof Table2) {
                        // The check uses the list's current last element. A table that follows
                        // another table directly therefore gets an empty paragraph between the
                        // two.
                        bodyElements.add(new Paragraph3(emptyList));
                    }
                    bodyElements.add(bodyElement);
                }
                // A page with neither text blocks nor pictures still gets one empty paragraph, so
                // it has content after its page break.
                if (positionedBlocks.isEmpty() && pictures.isEmpty()) {
                    bodyElements.add(new Paragraph3(emptyList));
                }
                return unit;
            }
            case 5: {
                OfficeRenderPlan officeRenderPlan = (OfficeRenderPlan) subjectValue;
                FormattedResult formattedResult = (FormattedResult) callbackValue;
                String fallbackText = (String) targetValue;
                String firstLabel = (String) contextValue;
                String secondLabel = (String) scopeValue;
                String sourceName = (String) stateHolderValue;
                final DocumentViewMode documentViewMode = (DocumentViewMode) extraValue;
                // The argument is the file copy to render, and a null copy fails the check.
                File copy = (File) arg;
                Intrinsics.checkNotNullParameter(copy, "copy");
                OfficeHtmlPreview officeHtmlPreview;
                // Falls back to plain HTML only when all three conditions hold: the extension is
                // "doc", the word count is 0, and the text extracted from the copy is blank.
                // Extraction from the file runs only when the first two already hold. Any other
                // combination renders the copy through renderDocx.
                if (!Intrinsics.areEqual(officeRenderPlan.extension, "doc") || formattedResult.statistics.wordCount != 0 || !StringsKt.isBlank(DocxTextEditor.extractTextWithDefaults(6, copy, null))) {
                    officeHtmlPreview = DocumentPreviews.renderDocx(copy, sourceName, "doc", firstLabel, secondLabel, documentViewMode, flagValue, true);
                } else {
                    // The fallback text is escaped with escapeXml before it is wrapped in a
                    // paragraph, so markup characters in it show up as literal text.
                    officeHtmlPreview = new OfficeHtmlPreview(28, OfficeFileTypes.buildPreviewHtml("<p>" + OfficeDocumentUtils.escapeXml(fallbackText) + "</p>", firstLabel, secondLabel), null, null, false);
                }
                return officeHtmlPreview;
            }
            default: {
                final MutableState visibleState = (MutableState) stateHolderValue;
                final ViewerViewModel appContainer = (ViewerViewModel) subjectValue;
                final Function0 onDismiss = (Function0) scopeValue;
                final DeferredCallbacks deferredCallbacks = (DeferredCallbacks) targetValue;
                final MutableState resultState = (MutableState) extraValue;
                final Function1 onResult = (Function1) callbackValue;
                // The argument is the dialog's confirmation Boolean. A null value would throw on
                // unboxing.
                boolean confirmed = (Boolean) arg;
                // initOnce2 is called with visibleState and false before the branch, so it runs
                // whether the dialog is confirmed or cancelled.
                CacheUtils.initOnce2(visibleState, false);
                // Callbacks are attached only on confirmation. The untyped context capture and the
                // flag are forwarded unchanged.
                if (confirmed) {
                    CacheUtils.attachCallbacks(resultState, contextValue, onDismiss, onResult, deferredCallbacks, appContainer, flagValue);
                }
                return unit;
            }
        }
    }
}
