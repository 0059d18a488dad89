/*
 * Renders an editable document text field as a composable callback, or forwards its stored
 * settings to SelectionHighlight, depending on which constructor built it. In the editing branch
 * it remembers a render session, a string state, a Tally, a DocumentPair and two boolean boxes,
 * and hands them to a loader and an effect. It then builds a bounded text window around the caret
 * and caches it on the model by revision. From that window, the selection, a block description and
 * a validated hyperlink it builds a dispatcher and caret anchor sizing, and it picks the text
 * style from the paragraph layout and any link at the caret. Finally it emits one layout node that
 * hosts the field.
 */
package document.render;
import app.docx.DocPosition;

import app.document2.LambdaAction;
import app.viewer.ConditionalAction3;
import app.viewer.ContentLoader;
import app.viewer.EffectLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import holder.DelegateHolders;
import androidx.compose.runtime.Composer;
import textutil.CharBoundaries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Acts as a two-argument function so it can be passed where a composable lambda is expected; the
 * behavior depends on kind, and the result is always Unit.INSTANCE.
 */
public final class TextFieldContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 runs the full editing composition, and any other value runs
     * the forwarding branch.
     */
    public final int kind;
    public final DocumentModel state;
    public final int maxLines;
    /**
     * Shared overlay controller; the code reads its highlight anchor, per-segment layout results
     * and focus requester, and several remembered handlers capture it.
     */
    public final HyperlinkOverlayController selectionState;
    public final boolean singleLine;
    public final Function1 isValidInput;
    public final boolean readOnly;
    public final Function1 onTextChanged;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final float density;
    public final long textColor;

    /**
     * Builds the editing variant (kind 0); every argument is stored unchanged.
     */
    public TextFieldContent(DocumentModel documentModel, int maxLines, HyperlinkOverlayController hyperlinkOverlayController, boolean singleLine, Function1 isValidInput, boolean readOnly, Function1 onTextChanged, androidx.compose.ui.text.TextStyle textStyle, float density, long textColor) {
        this.kind = 0;
        this.state = documentModel;
        this.maxLines = maxLines;
        this.selectionState = hyperlinkOverlayController;
        this.singleLine = singleLine;
        this.isValidInput = isValidInput;
        this.readOnly = readOnly;
        this.onTextChanged = onTextChanged;
        this.textStyle = textStyle;
        this.density = density;
        this.textColor = textColor;
    }

    /**
     * Builds the forwarding variant (kind 1); the same fields are stored in a different parameter
     * order.
     */
    public TextFieldContent(DocumentModel documentModel, HyperlinkOverlayController hyperlinkOverlayController, androidx.compose.ui.text.TextStyle textStyle, long textColor, Function1 isValidInput, Function1 onTextChanged, boolean singleLine, float density, int maxLines, boolean readOnly, int flags) {
        this.kind = 1;
        this.state = documentModel;
        this.selectionState = hyperlinkOverlayController;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.isValidInput = isValidInput;
        this.onTextChanged = onTextChanged;
        this.singleLine = singleLine;
        this.density = density;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Composition runs unless shouldExecute rejects it; for example, flags of 2 make
                // the first argument false, and then the whole body is skipped by skipToGroupEnd
                // at the end of this branch.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    DocumentModel documentModel = this.state;
                    // The edit counter is one of the keys for the session and string state, so
                    // each edit, like a new model or a new maxLines, discards both and starts
                    // fresh ones.
                    long editCounter = documentModel.getEditCounter();
                    int maxLines = this.maxLines;
                    // Each rememberedValue/updateRememberedValue pair uses the next positional
                    // slot, so these blocks must run in the same order on every composition;
                    // skipping or reordering one would hand later blocks the wrong stored objects.
                    boolean changed = composer.changed(documentModel) | composer.changed(editCounter) | composer.changed(maxLines);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // A slot holding the sentinel in empty has never been filled, so the value is
                    // created even when no key changed.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new q0.f_2();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    q0.f_2 renderSession = (q0.f_2) rememberedValue;
                    boolean changed2 = composer.changed(documentModel) | composer.changed(editCounter) | composer.changed(maxLines);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // Starts as an empty string; in single-line mode its length is later
                        // treated as the committed part of the session text.
                        rememberedValue2 = f1.r_2.F("");
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) rememberedValue2;
                    // Tally, DocumentPair and both boolean boxes are keyed only on the session, so
                    // a new session always brings fresh copies of them.
                    boolean changed3 = composer.changed(renderSession);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new Tally();
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Tally tally = (Tally) rememberedValue3;
                    boolean changed4 = composer.changed(renderSession);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new DocumentPair(tally, renderSession);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    DocumentPair documentPair = (DocumentPair) rememberedValue4;
                    boolean changed5 = composer.changed(renderSession);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        // One-element arrays serve as mutable flags shared by reference with the
                        // loader and the effect below; this one starts true and the next one
                        // starts false.
                        rememberedValue5 = new boolean[]{true};
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    boolean[] zArr = (boolean[]) rememberedValue5;
                    boolean changed6 = composer.changed(renderSession);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new boolean[]{false};
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    boolean[] zArr2 = (boolean[]) rememberedValue6;
                    // Holds null at first; it is shared with the loader and the effect and is one
                    // of their change keys.
                    androidx.compose.runtime.MutableState rememberNullState = f1.r_2.P(null, composer);
                    boolean singleLine = this.singleLine;
                    // The model, overlay controller, single-line flag and session are handed with
                    // the loader so that its run is tied to those values.
                    Object[] objArr2 = {documentModel, this.selectionState, Boolean.valueOf(singleLine), renderSession};
                    // changedInstance is checked for every captured object, so the loader is
                    // rebuilt whenever any value it closes over changes, never leaving it with a
                    // stale capture.
                    boolean changed7 = composer.changed(renderSession) | composer.changedInstance(documentModel) | composer.changedInstance(this.selectionState) | composer.changedInstance(zArr) | composer.changedInstance(zArr2) | composer.changed(mutableState) | composer.changedInstance(tally) | composer.changed(singleLine) | composer.changed(rememberNullState);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new ContentLoader(renderSession, documentModel, this.selectionState, zArr, zArr2, tally, singleLine, rememberNullState, mutableState, null);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    f1.r_2.j(objArr2, (Function2) rememberedValue7, composer);
                    // The effect captures the same set of values as the loader, so its key check
                    // lists the same items in a different order.
                    boolean changed8 = composer.changedInstance(zArr) | composer.changedInstance(zArr2) | composer.changedInstance(this.selectionState) | composer.changed(renderSession) | composer.changed(mutableState) | composer.changedInstance(tally) | composer.changed(singleLine) | composer.changedInstance(documentModel) | composer.changed(rememberNullState);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        rememberedValue8 = new EffectLambda(rememberNullState, mutableState, documentModel, tally, this.selectionState, renderSession, singleLine, zArr, zArr2);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    f1.r_2.c(documentModel, this.selectionState, renderSession, (Function1) rememberedValue8, composer);
                    // Remembered delegate holder; it is captured by the dispatcher below and is
                    // one of its change keys.
                    DelegateHolder delegateHolder = DelegateHolders.rememberDelegateHolder(composer);
                    // The density object converts the anchor's pixel sizes into the modifier sizes
                    // used for the caret box.
                    s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
                    // coerceIn is the character budget of the text window; every window length
                    // below is compared against it.
                    int coerceIn = o7.t_2.t(32768, 1, 32768);
                    // Without a composition, the window is anchored at segment 0, offset 0.
                    RangeBounds rangeBounds = documentModel.getComposition();
                    DocPosition docPosition;
                    if (rangeBounds != null) {
                        docPosition = rangeBounds.end;
                    } else {
                        docPosition = new DocPosition(0, 0);
                    }
                    // The window cached on the model from an earlier composition; it survives
                    // across recompositions.
                    LineBreaks lineBreaks = documentModel.layoutCache;
                    // Used as the slice list of an empty window and as the list argument of
                    // CellParams.
                    java.util.List emptyList = vd.v_2.g;
                    // Rebuild the cached text window when it is stale or the caret left it.
                    rebuild: {
                        // The cache is reused only when it was built for the current revision and
                        // the same budget and the caret segment lies in firstStart..lastEnd, or
                        // when the model has no lines. For example, with a cached span of 3..7, a
                        // caret in segment 5 reuses it and a caret in segment 9 rebuilds it.
                        if (lineBreaks != null && (lineBreaks.startIndex == documentModel.getRevision() && lineBreaks.lineIndex == coerceIn)) {
                            if (((List) documentModel.lines).isEmpty()) {
                                break rebuild;
                            }
                            int firstStart = lineBreaks.firstStart;
                            int lastEnd = lineBreaks.lastEnd;
                            int segment = docPosition.segment;
                            if (firstStart <= segment && segment <= lastEnd) {
                                break rebuild;
                            }
                        }
                        // Direction markers: a negative value extends toward earlier paragraphs
                        // and a positive one toward later paragraphs.
                        Integer backward = -1;
                        Integer forward = 1;
                        // With no paragraphs, the window is an empty text with no slices.
                        if (((List) documentModel.lines).isEmpty()) {
                            long revision = documentModel.getRevision();
                            androidx.compose.ui.text.AnnotatedString emptyText = g3.AnnotatedStrings.create("");
                            lineBreaks = new LineBreaks(revision, coerceIn, emptyText, emptyList);
                        } else {
                            // The window starts from the paragraph at the normalized caret
                            // position, and length starts as that paragraph's text length.
                            DocPosition normalizePosition = documentModel.normalizePosition(docPosition);
                            int first = normalizePosition.segment;
                            int length = ((TextLayoutInfo) ((List) documentModel.lines).get(first)).getTextLength();
                            // A paragraph shorter than the budget is grown with whole neighbors;
                            // otherwise a budget-sized slice is cut from inside it.
                            if (length < coerceIn) {
                                RangeBounds composition = documentModel.getComposition();
                                boolean backwardFirst;
                                // Growth tries later paragraphs first when the composition starts
                                // at or after the caret paragraph, and earlier ones first
                                // otherwise.
                                if (composition != null && composition.start.segment >= first) {
                                    backwardFirst = false;
                                } else {
                                    backwardFirst = true;
                                }
                                int last = first;
                                boolean doneBackward = false;
                                boolean doneForward = false;
                                // Grow the window one paragraph at a time, alternating directions, until it is full.
                                grow: while (!doneBackward || !doneForward) {
                                    Iterator directions = (backwardFirst ? o7.s_2.x(new Integer[]{backward, forward})
                                            : o7.s_2.x(new Integer[]{forward, backward})).iterator();
                                    while (true) {
                                        boolean extended;
                                        if (directions.hasNext()) {
                                            if (((Number) directions.next()).intValue() < 0) {
                                                if (doneBackward) {
                                                    // A bare continue moves to the next direction of the
                                                    // current pass, not to a new pass.
                                                    continue;
                                                }
                                                int previous = first - 1;
                                                if (previous < 0) {
                                                    doneBackward = true;
                                                    continue;
                                                }
                                                int previousLength = length;
                                                // The +1 counts the newline that joins the
                                                // paragraphs when the window text is built.
                                                length = ((TextLayoutInfo) ((List) documentModel.lines).get(previous)).getTextLength() + 1 + previousLength;
                                                if (length > coerceIn) {
                                                    // Restores the length so that it matches only the
                                                    // paragraphs actually taken.
                                                    length = previousLength;
                                                    doneBackward = true;
                                                    continue;
                                                }
                                                first = previous;
                                                backwardFirst = !backwardFirst;
                                                extended = true;
                                            } else {
                                                // The old length is saved first because the
                                                // condition below assigns the candidate length
                                                // before testing it.
                                                int previousLength = length;
                                                if (doneForward) {
                                                    continue;
                                                }
                                                int next = last + 1;
                                                // The bound test against the line list runs first,
                                                // so get is reached only for an index that passes
                                                // it; an over-budget candidate length is undone on
                                                // the next line.
                                                if (next > o7.s_2.u((List) documentModel.lines)
                                                        || (length = ((TextLayoutInfo) ((List) documentModel.lines).get(next)).getTextLength() + 1 + previousLength) > coerceIn) {
                                                    length = previousLength;
                                                    doneForward = true;
                                                    continue;
                                                }
                                                last = next;
                                                backwardFirst = !backwardFirst;
                                                extended = true;
                                            }
                                        } else {
                                            extended = false;
                                        }
                                        // A pass with no extension ends the loops only when both
                                        // directions are done; otherwise control goes back to the
                                        // grow loop.
                                        if (!extended && doneBackward && doneForward) {
                                            break;
                                        }
                                        continue grow;
                                    }
                                    break;
                                }
                                // Joins paragraphs first..last with newlines and records, for each
                                // one, a slice of (paragraph index, 0, text length, start in the
                                // joined text). For example, "ab" and "cde" give "ab\ncde" with
                                // slices (i,0,2,0) and (i+1,0,3,3).
                                ArrayList slices = new ArrayList<>(last - first + 1);
                                // The capacity is length, which equals the size of the joined text
                                // because each newline was counted during growth.
                                StringBuilder builder = new StringBuilder(length);
                                if (first <= last) {
                                    int index = first;
                                    while (true) {
                                        if (index > first) {
                                            builder.append('\n');
                                        }
                                        int start = builder.length();
                                        String text = ((TextLayoutInfo) ((List) documentModel.lines).get(index)).getAnnotatedText();
                                        builder.append(text);
                                        int textLength = text.length();
                                        slices.add(new AccessibilitySlice(index, 0, textLength, start));
                                        if (index == last) {
                                            break;
                                        }
                                        index++;
                                    }
                                }
                                String joined = builder.toString();
                                long revision = documentModel.getRevision();
                                androidx.compose.ui.text.AnnotatedString windowText = g3.AnnotatedStrings.create(joined);
                                lineBreaks = new LineBreaks(revision, coerceIn, windowText, slices);
                            } else {
                                // Centers a budget-sized slice on the caret and shifts it back
                                // when it would pass the paragraph end. With a budget of 100 and a
                                // paragraph of 500, offset 30 gives windowStart -20, so the slice
                                // is 0..100. Offset 480 gives windowEnd 530, which exceeds 500, so
                                // length stays at 500 and the slice is 400..500.
                                int windowStart = normalizePosition.offset - coerceIn / 2;
                                int windowEnd = (windowStart < 0 ? 0 : windowStart) + coerceIn;
                                if (windowEnd <= length) {
                                    length = windowEnd;
                                }
                                int from = length - coerceIn;
                                // Both ends are adjusted through CharBoundaries against the plain
                                // text; when the end does not lie past the start, it is recomputed
                                // from the start with boundaryAfter.
                                int sliceStart = CharBoundaries.boundaryAtOrBefore(from < 0 ? 0 : from, ((TextLayoutInfo) ((List) documentModel.lines).get(first)).getPlainText());
                                int sliceEnd = CharBoundaries.boundaryAtOrBefore(length, ((TextLayoutInfo) ((List) documentModel.lines).get(first)).getPlainText());
                                if (sliceEnd <= sliceStart) {
                                    sliceEnd = CharBoundaries.boundaryAfter(sliceStart, ((TextLayoutInfo) ((List) documentModel.lines).get(first)).getPlainText());
                                }
                                // The substring is cut from the annotated text using indices
                                // computed on the plain text, and its single slice starts at
                                // offset 0 of the window.
                                String substring = ((TextLayoutInfo) ((List) documentModel.lines).get(first)).getAnnotatedText().substring(sliceStart, sliceEnd);
                                long revision = documentModel.getRevision();
                                androidx.compose.ui.text.AnnotatedString windowText = g3.AnnotatedStrings.create(substring);
                                List slices = o7.s_2.w(new AccessibilitySlice(first, sliceStart, sliceEnd, 0));
                                lineBreaks = new LineBreaks(revision, coerceIn, windowText, slices);
                            }
                        }
                        // Stores the new window so that later compositions with the same revision
                        // and budget can reuse it.
                        documentModel.layoutCache = lineBreaks;
                    }
                    // The composition's start and end are mapped into window-local offsets and
                    // packed into one long; without a composition, the value g3.o0_2.b is used.
                    long packRange = rangeBounds != null ? b4.d_2.l(lineBreaks.localRangeFor(rangeBounds.start), lineBreaks.localRangeFor(rangeBounds.end)) : g3.o0_2.b;
                    androidx.compose.ui.text.AnnotatedString layoutText = lineBreaks.layout;
                    long revision = documentModel.getRevision();
                    // Bundles the window text, packed local range, revision and window for the
                    // dispatcher.
                    SeekableCursor seekableCursor = new SeekableCursor();
                    seekableCursor.source = layoutText;
                    seekableCursor.position = packRange;
                    seekableCursor.anchor = revision;
                    seekableCursor.target = lineBreaks;
                    StringResources stringResources = (StringResources) composer.consume(InputTransforms.DefaultMessages);
                    // The structure description is derived from the paragraph at the composition's
                    // end segment.
                    RangeBounds composition = documentModel.getComposition();
                    Integer blockIndex;
                    if (composition != null) {
                        blockIndex = composition.end.segment;
                    } else {
                        blockIndex = null;
                    }
                    String description;
                    if (blockIndex != null) {
                        // The block lookup may yield null, and then no description is produced.
                        TextLayoutInfo block = (TextLayoutInfo) vd.o_2.v0(blockIndex.intValue(), (List) documentModel.lines);
                        if (block != null) {
                            StringResources strings = documentModel.strings;
                            ArrayList parts = new ArrayList<>(2);
                            String blockLabel = InputTransforms.describeBlock(block.defaults, strings).label;
                            if (blockLabel != null) {
                                parts.add(blockLabel);
                            }
                            // Table context is added only when both minLines and width are
                            // non-negative; rows and columns are floored at 1, so height 0 and
                            // spacing 3 give TableParams(1, 3, "").
                            if (block.minLines >= 0 && block.width >= 0) {
                                int height = block.height;
                                int rows = height < 1 ? 1 : height;
                                int spacing = block.spacing;
                                int columns = spacing < 1 ? 1 : spacing;
                                Object[] args = new Object[1];
                                TableParams tableParams = new TableParams(rows, columns, "");
                                int margin = block.margin;
                                int padding = block.padding;
                                CellParams cellParams = new CellParams(emptyList, 1.0F, false, margin, padding, null, 192);
                                args[0] = InputTransforms.describeCell(tableParams, block.minLines, block.width, cellParams, block.nestingLevel, strings).description;
                                // The cell description fills the single argument of the
                                // TableContext string.
                                parts.add(strings.getString(IssueCode.TableContext, args));
                            }
                            // An empty part list becomes null so that the description is null
                            // rather than an empty joined string.
                            if (parts.isEmpty()) {
                                parts = null;
                            }
                            if (parts != null) {
                                // The parts are joined with "; ", for example a block label
                                // followed by the table context.
                                description = vd.o_2.A0(parts, "; ", null, null, null, 62);
                            } else {
                                description = null;
                            }
                        } else {
                            description = null;
                        }
                    } else {
                        description = null;
                    }
                    // Both lookups receive blockIndex, which is null when there is no composition;
                    // the boolean selects the search direction.
                    Integer previousItem = documentModel.findListItem(blockIndex, false);
                    Integer nextItem = documentModel.findListItem(blockIndex, true);
                    EditorStructureSnapshot editorStructureSnapshot = new EditorStructureSnapshot(previousItem, nextItem, description);
                    boolean canDeleteSelection = documentModel.canDeleteSelection();
                    RangeBounds rangeBounds2 = documentModel.getComposition();
                    boolean hasSelection;
                    // Only a composition that is not a point counts as a selection.
                    if (rangeBounds2 != null && !rangeBounds2.isPoint()) {
                        hasSelection = true;
                    } else {
                        hasSelection = false;
                    }
                    String hyperlinkUrl = documentModel.getComposingHyperlinkUrl();
                    // The composing hyperlink is kept only when isValidInput returns true for it;
                    // otherwise the dispatcher receives null.
                    if (hyperlinkUrl == null || !(Boolean) this.isValidInput.invoke(hyperlinkUrl)) {
                        hyperlinkUrl = null;
                    }
                    DocxInputAnchor docxInputAnchor = (DocxInputAnchor) this.selectionState.highlight.getValue();
                    // When the controller has no highlight anchor yet, a fixed default anchor is
                    // used so the caret box can still be sized.
                    if (docxInputAnchor == null) {
                        docxInputAnchor = new DocxInputAnchor(0.0F, 0.0F, 2.0F, 18.0F, 240.0F);
                    }
                    // Only in single-line mode does the string state's length, capped at the
                    // session text length, count as committed; in multi-line mode any non-empty
                    // session text counts as uncommitted. For example, state "abc" with session
                    // text of length 5 gives uncommitted text.
                    int textLength = renderSession.b().i.length();
                    int committedLength;
                    if (singleLine) {
                        committedLength = ((String) mutableState.getValue()).length();
                        if (committedLength > textLength) {
                            committedLength = textLength;
                        }
                    } else {
                        committedLength = 0;
                    }
                    boolean hasUncommittedText;
                    if (textLength > committedLength) {
                        hasUncommittedText = true;
                    } else {
                        hasUncommittedText = false;
                    }
                    // The caret box width is compositionWidthPx while uncommitted text exists and
                    // caretWidthPx otherwise.
                    float f = hasUncommittedText ? docxInputAnchor.compositionWidthPx : docxInputAnchor.caretWidthPx;
                    boolean hasComposition;
                    // A non-null k value on the session's current state counts as an active
                    // composition.
                    if (renderSession.b().k != null) {
                        hasComposition = true;
                    } else {
                        hasComposition = false;
                    }
                    // This action is rebuilt only when the controller or either flag changes, then
                    // handed to f1.r_2.k.
                    boolean changed9 = composer.changedInstance(this.selectionState) | composer.changed(hasUncommittedText) | composer.changed(hasComposition);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new ConditionalAction3(this.selectionState, hasUncommittedText, hasComposition);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    f1.r_2.k((Function0) rememberedValue9, composer);
                    boolean changed10 = composer.changedInstance(this.selectionState);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changed10 || rememberedValue10 == empty) {
                        // The integer selects the handler mode; mode 0 is used here, and mode 1 is
                        // attached to the field modifier further down.
                        rememberedValue10 = new PageStateHandler(this.selectionState, 0);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    f1.r_2.e(this.selectionState, (Function1) rememberedValue10, composer);
                    boolean changed11 = composer.changed(docxInputAnchor);
                    Object rememberedValue11 = composer.rememberedValue();
                    if (changed11 || rememberedValue11 == empty) {
                        rememberedValue11 = new LambdaAction(29, docxInputAnchor);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    // The offset function is keyed only on the anchor, so it is reused until the
                    // anchor changes.
                    Function1 anchorOffset = (Function1) rememberedValue11;
                    // The box is placed by the anchor offset, then sized to the chosen width and
                    // the anchor's line height, both converted with density.W.
                    androidx.compose.ui.Modifier offset = y.q2_2.g(y.q2_2.s(y.c_2.o(v1.o_2.g, anchorOffset), density.W(f)), density.W(docxInputAnchor.lineHeightPx));
                    boolean readOnly = this.readOnly;
                    // The key check spans every value the dispatcher captures, so a change in any
                    // of them builds a new dispatcher.
                    boolean changed12 = composer.changed(readOnly) | composer.changed(stringResources) | composer.changedInstance(this.selectionState) | composer.changedInstance(seekableCursor) | composer.changed(canDeleteSelection) | composer.changedInstance(documentModel) | composer.changed(editorStructureSnapshot)
                            | composer.changed(hasSelection) | composer.changedInstance(delegateHolder) | composer.changed(hyperlinkUrl);
                    Function1 onTextChanged = this.onTextChanged;
                    boolean changed13 = changed12 | composer.changed(onTextChanged);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changed13 || rememberedValue12 == empty) {
                        TextFieldDispatcher textFieldDispatcher = new TextFieldDispatcher(readOnly, stringResources, this.selectionState, seekableCursor, canDeleteSelection, documentModel, editorStructureSnapshot, hasSelection, delegateHolder, hyperlinkUrl, onTextChanged);
                        composer.updateRememberedValue(textFieldDispatcher);
                        rememberedValue12 = textFieldDispatcher;
                    }
                    // The dispatcher is attached on top of the positioned caret box modifier.
                    androidx.compose.ui.Modifier then = d3.s_2.a(offset, (Function1) rememberedValue12);
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                    // The key hash, local map and materialized modifier are gathered before the
                    // node is opened, then written to it in a fixed order.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, then);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // The node must be created or reused before its properties are set below, and
                    // it is closed by composer.endNode() at 552.
                    composer.startReusableNode();
                    // On first insertion a new node is created from the factory; on later
                    // compositions the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are written onto the
                    // node just opened, so they apply to this node rather than its parent.
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, keyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materialized, v2.h_2.d);
                    boolean enableEmphasis = (Boolean) composer.consume(TextStyles.EnableEmphasis);
                    long textColor = this.textColor;
                    androidx.compose.ui.text.TextStyle selectedStyle;
                    // While uncommitted text exists, the style comes from the composing
                    // paragraph's layout, overlaid with any link style under the caret; otherwise
                    // a style built from c2.v_2.i is used.
                    if (hasUncommittedText) {
                        RangeBounds rangeBounds3 = documentModel.getComposition();
                        androidx.compose.ui.text.TextStyle baseStyle;
                        if (rangeBounds3 != null) {
                            DocPosition end = rangeBounds3.end;
                            // Layout results are looked up by the composition end's segment; a
                            // missing result falls back to the field style.
                            androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) this.selectionState.layoutResults.get(end.segment);
                            if (layoutResult != null) {
                                g3.k0_2 layoutInput = layoutResult.getLayoutInput();
                                androidx.compose.ui.text.AnnotatedString text = layoutInput.a;
                                // The caret is clamped to the laid-out text, and the character
                                // before it is floored at 0, so caret 0 checks index 0.
                                int caret = o7.t_2.t(end.offset, 0, text.getText().length());
                                int beforeCaret = caret - 1;
                                if (beforeCaret < 0) {
                                    beforeCaret = 0;
                                }
                                // Prefer the last link covering the character before the caret.
                                List ranges = text.c();
                                ListIterator iterator = ranges.listIterator(ranges.size());
                                Object found;
                                androidx.compose.ui.text.AnnotatedString.Range range;
                                do {
                                    if (!iterator.hasPrevious()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.previous();
                                    range = (androidx.compose.ui.text.AnnotatedString.Range) found;
                                } while (range.b > beforeCaret || beforeCaret >= range.c);
                                androidx.compose.ui.text.AnnotatedString.Range hyperlink = (androidx.compose.ui.text.AnnotatedString.Range) found;
                                // Falls back to the last range whose closed b..c interval contains
                                // the caret itself. With a range 2..5 and caret 2, the first
                                // search checks index 1 and misses, while this search matches.
                                if (hyperlink == null) {
                                    List ranges2 = text.c();
                                    ListIterator iterator2 = ranges2.listIterator(ranges2.size());
                                    while (true) {
                                        Object candidate;
                                        if (iterator2.hasPrevious()) {
                                            candidate = iterator2.previous();
                                            androidx.compose.ui.text.AnnotatedString.Range candidateRange = (androidx.compose.ui.text.AnnotatedString.Range) candidate;
                                            if (caret < candidateRange.b || caret > candidateRange.c) {
                                                continue;
                                            }
                                        } else {
                                            candidate = null;
                                        }
                                        hyperlink = (androidx.compose.ui.text.AnnotatedString.Range) candidate;
                                        break;
                                    }
                                }
                                baseStyle = layoutInput.b;
                                if (hyperlink != null) {
                                    androidx.compose.ui.text.SpanStyle linkStyle = (androidx.compose.ui.text.SpanStyle) hyperlink.a;
                                    // The link's span style is merged over the base span style,
                                    // and the paragraph style is kept.
                                    androidx.compose.ui.text.SpanStyle merged = baseStyle.a.h(linkStyle);
                                    g3.t_2 paragraphStyle = baseStyle.b;
                                    baseStyle = g3.p0_2.create(merged, paragraphStyle);
                                }
                            } else {
                                baseStyle = null;
                            }
                        } else {
                            baseStyle = null;
                        }
                        androidx.compose.ui.text.TextStyle fieldStyle = this.textStyle;
                        if (baseStyle == null) {
                            baseStyle = fieldStyle;
                        }
                        // A color equal to 16L falls back to the field style's color, and if that
                        // is also 16L, to textColor.
                        long color = baseStyle.c();
                        g3.t_2 paragraphStyle = baseStyle.b;
                        androidx.compose.ui.text.SpanStyle spanStyle = baseStyle.a;
                        if (color == 16L) {
                            color = fieldStyle.c();
                            if (color == 16L) {
                                color = textColor;
                            }
                        }
                        long fontSize = spanStyle.b;
                        s3.o_2 fontSizeUnit = new s3.o_2(fontSize);
                        // When the bits selected by 0xff00000000L are zero, the font size is used
                        // unchanged; otherwise it is rescaled by this.density.
                        if ((fontSize & 0xff00000000L) == 0L) {
                            fontSizeUnit = null;
                        }
                        float scale = this.density;
                        long scaledFontSize;
                        if (fontSizeUnit != null) {
                            long raw = fontSizeUnit.a;
                            o7.r_2.J(raw);
                            scaledFontSize = sb.e2_2.b(scale, raw, raw & 0xff00000000L);
                        } else {
                            scaledFontSize = spanStyle.b;
                        }
                        long lineHeight = paragraphStyle.c;
                        s3.o_2 lineHeightUnit = new s3.o_2(lineHeight);
                        // The line height follows the same rule: it is used unchanged when the
                        // masked bits are zero and rescaled by the density otherwise.
                        if ((lineHeight & 0xff00000000L) == 0L) {
                            lineHeightUnit = null;
                        }
                        long scaledLineHeight;
                        if (lineHeightUnit != null) {
                            long raw = lineHeightUnit.a;
                            o7.r_2.J(raw);
                            scaledLineHeight = sb.e2_2.b(scale, raw, raw & 0xff00000000L);
                        } else {
                            scaledLineHeight = paragraphStyle.c;
                        }
                        // Only the resolved color, the scaled font size and the scaled line height
                        // are passed in; the remaining positional arguments are left as given.
                        selectedStyle = g3.p0_2.a(baseStyle, color, scaledFontSize, null, null, null, null, 0L, null, null, 0L, null, 0, scaledLineHeight, null,
                                null, 0, 16646140);
                    } else {
                        long unspecified = c2.v_2.i;
                        selectedStyle = g3.p0_2.create(unspecified, 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, null, 0,
                                16777214);
                    }
                    // The cursor uses textColor only while uncommitted text exists, and c2.v_2.i
                    // otherwise.
                    long cursorColor = !hasUncommittedText ? c2.v_2.i : textColor;
                    c2.w0_2 cursorBrush = new c2.w0_2(cursorColor);
                    q0.e_2 lineLimits;
                    // The line limits and keyboard options are both chosen by the single-line
                    // flag, from two fixed variants each.
                    if (singleLine) {
                        lineLimits = q0.c_2.d;
                    } else {
                        lineLimits = q0.c_2.e;
                    }
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
                    if (singleLine) {
                        keyboardOptions = h0.KeyboardBridge.keyboardOptions(3, Boolean.FALSE, 0, 1, 116);
                    } else {
                        keyboardOptions = h0.KeyboardBridge.keyboardOptions(0, Boolean.FALSE, 0, 0, 125);
                    }
                    // The tally and session pair is passed only in single-line mode; multi-line
                    // fields receive null.
                    DocumentPair outputTransformation = singleLine ? documentPair : null;
                    // The field modifier carries the controller's focus requester, and the handler
                    // in mode 1 is added on top of it.
                    androidx.compose.ui.Modifier fieldModifier = a2.d_2.k(sa.p_2.I(y.q2_2.c), this.selectionState.focusRequester);
                    boolean changed14 = composer.changedInstance(this.selectionState);
                    Object rememberedValue13 = composer.rememberedValue();
                    if (changed14 || rememberedValue13 == empty) {
                        rememberedValue13 = new PageStateHandler(this.selectionState, 1);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    // Called while the node opened above is still current, so the field is emitted
                    // inside it before the node is closed.
                    h0.t_2.c(renderSession, a2.d_2.A(fieldModifier, (Function1) rememberedValue13), false, enableEmphasis, outputTransformation, selectedStyle, keyboardOptions, lineLimits, cursorBrush, null,
                            composer, 0);
                    composer.endNode();
                } else {
                    // Skipping keeps the output of the previous composition for this group
                    // unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The forwarding branch reads only the composer; obj2 is not used, and the flags
                // come from f1.r_2.T(1).
                Composer composer = (Composer) obj;
                int updatedFlags = f1.r_2.T(1);
                // Every stored field is forwarded unchanged to SelectionHighlight, together with
                // the composer.
                SelectionHighlightKt.SelectionHighlight(this.state, this.selectionState, this.textStyle, this.textColor, this.isValidInput, this.onTextChanged, this.singleLine, this.density, this.maxLines, this.readOnly, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
