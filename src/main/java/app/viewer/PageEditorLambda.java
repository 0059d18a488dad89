/*
 * Implements a three-argument Compose callback whose behaviour is chosen by the variant field, so
 * one class serves four unrelated call sites that share the six final fields. Variant 0 draws one
 * archive entry pane for the item at index inside a BoxWithConstraints. Variant 1 lays out a
 * preview tile for every filter name and marks the tile at index as selected. Variant 2 fills a
 * modal bottom sheet for page index with a status message or a list of text blocks. Any other
 * variant, set by the third constructor as 3, records an anchor from a text layout and then
 * forwards the offset to a callback. Each branch casts the untyped fields to the types it needs,
 * so the fields must match the variant or invoke throws ClassCastException.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.document.ContentListKt;
import app.document2.ArchiveEntryInfo;
import app.document2.Document4;
import app.strings.AccessibilityStrings;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import strings.BuilderAppender;
import viewer.layout.PagerScrollController;

import java.util.Iterator;
import java.util.List;

public final class PageEditorLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses the branch in invoke. 0, 1 and 2 have their own cases, and every other value,
     * including the 3 set by the third constructor, runs the default branch.
     */
    public final int variant;
    /**
     * The meaning depends on the variant: the item to show in variant 0, the selected filter in
     * variant 1, the page number in the sheet title in variant 2, and a value subtracted from the
     * y coordinate in the default branch.
     */
    public final int index;
    /**
     * data, context, callbacks and handler are stored untyped and cast inside invoke, for example
     * to a List, a PagerScrollController, a BufferConfig and a Function5 in variant 0.
     */
    public final Object data;
    public final Object context;
    public final Object callbacks;
    public final Object handler;

    /**
     * General constructor, and the only one that can set variant 1 or 2. Note that index comes
     * before variant here. Nothing is checked, so a field of the wrong type fails later, at the
     * cast in invoke.
     */
    public PageEditorLambda(int index, int variant, Object data, Object context, Object callbacks, Object handler) {
        this.variant = variant;
        this.index = index;
        this.data = data;
        this.context = context;
        this.callbacks = callbacks;
        this.handler = handler;
    }

    /**
     * Builds variant 0. items must hold ArchiveEntryInfo values, and index must be within its
     * bounds when invoke runs.
     */
    public PageEditorLambda(List items, int index, PagerScrollController context, BufferConfig callbacks, kotlin.jvm.functions.Function5 handler) {
        variant = 0;
        data = items;
        this.index = index;
        this.context = context;
        this.callbacks = callbacks;
        this.handler = handler;
    }

    /**
     * Builds variant 3, which runs the default branch. offsetState goes into context and is read
     * there as a state holding a TextLayoutResult or null. heightState goes into handler and
     * receives the computed anchor.
     */
    public PageEditorLambda(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState offsetState, androidx.compose.foundation.ScrollState scrollState, int index, androidx.compose.runtime.MutableState heightState) {
        variant = 3;
        data = callback;
        this.context = offsetState;
        this.callbacks = scrollState;
        this.index = index;
        this.handler = heightState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (variant) {
            case 0: {
                List items = (List) data;
                PagerScrollController pager = (PagerScrollController) context;
                BufferConfig config = (BufferConfig) callbacks;
                kotlin.jvm.functions.Function5 action = (kotlin.jvm.functions.Function5) handler;
                androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int intValue = (Integer) o3;
                le.k_2.g(scope, "$this$BoxWithConstraints");
                // When neither bit of mask 6 is set, the flags are filled in from
                // composer.changed(scope): 4 if it returns true, else 2. For example, an incoming 0
                // becomes 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // The body runs only when composer.W returns true. Its second argument is false
                // exactly when bits 0x13 equal 18, so 0x12 passes false and 0x13 passes true.
                // Otherwise composer.skipToGroupEnd() is called instead.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // items.get throws IndexOutOfBoundsException if index is outside the list. The
                    // list is read again on every invocation, so a list that has shrunk since
                    // construction fails here.
                    int itemIndex = index;
                    ArchiveEntryInfo entry = (ArchiveEntryInfo) items.get(itemIndex);
                    // The packed constraints in scope.b pass through s3.a_2.i and s3.a_2.h, and
                    // the two results become the pane's last two size arguments.
                    long constraints = scope.b;
                    ArchiveFilesKt.DocumentPane(entry, itemIndex, pager, config, action, s3.a_2.i(constraints), s3.a_2.h(constraints), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) data;
                String title = (String) context;
                String description = (String) callbacks;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) handler;
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int intValue = (Integer) o3;
                le.k_2.g(rowScope, "$this$FlowRow");
                // Same skip rule as variant 0, but with mask 0x11: an incoming 0x10 passes false
                // and may skip the whole row, while 0x11 or 0 passes true.
                boolean changed = (intValue & 0x11) != 16;
                int flags = intValue & 1;
                androidx.compose.runtime.Applier slots = composer.getApplier();
                if (composer.shouldExecute(changed, flags)) {
                    // Walks the index range of filterNames, so one tile is emitted for each name,
                    // in list order.
                    Iterator iterator = o7.s_2.r(ColorAdjustments.filterNames).iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        int nextInt = ((kotlin.collections.IntIterator) iterator).nextInt();
                        String filter = (String) ColorAdjustments.filterNames.get(nextInt);
                        boolean selected;
                        // Exactly one tile is selected when index lies within the list. A negative
                        // or too-large index leaves every tile unselected without failing.
                        if (nextInt == index) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        le.k_2.g(filter, "name");
                        StringKey key;
                        // Maps each known filter name to its label key. Any name not listed here
                        // falls to imageFilterOriginal, so an unknown or misspelled name is
                        // labelled as the original image rather than failing.
                        switch (filter) {
                            case "Cool":
                                key = HomeToolStrings.imageFilterCool;
                                break;
                            case "Fade":
                                key = HomeToolStrings.imageFilterFade;
                                break;
                            case "Film":
                                key = HomeToolStrings.imageFilterFilm;
                                break;
                            case "Mono":
                                key = HomeToolStrings.imageFilterMono;
                                break;
                            case "Noir":
                                key = HomeToolStrings.imageFilterNoir;
                                break;
                            case "Warm":
                                key = HomeToolStrings.imageFilterWarm;
                                break;
                            case "Sepia":
                                key = HomeToolStrings.imageFilterSepia;
                                break;
                            case "Vivid":
                                key = HomeToolStrings.imageFilterVivid;
                                break;
                            case "Negative":
                                key = HomeToolStrings.imageFilterNegative;
                                break;
                            default:
                                key = HomeToolStrings.imageFilterOriginal;
                                break;
                        }
                        Object[] args = new Object[1];
                        // The short name is resolved once and used twice: as the argument of the
                        // accessibility phrase and as the visible label below the tile.
                        String shortName = LocalizedStrings.resolve(key, new Object[0], composer);
                        args[0] = shortName;
                        String formatted = LocalizedStrings.resolve(AccessibilityStrings.filterNamed, args, composer);
                        androidx.compose.ui.Alignment.Horizontal alignment = v1.b_2.t;
                        // The click handler is rebuilt only when the callback or this tile's index
                        // changes, or when the slot still holds the empty marker. Otherwise the
                        // remembered instance is reused across recompositions.
                        boolean pickChanged = composer.changed(callback) | composer.changed(nextInt);
                        Object lambdaSlot = composer.rememberedValue();
                        Object marker = f1.l_2.a;
                        if (pickChanged || lambdaSlot == marker) {
                            lambdaSlot = new ViewerFileState(nextInt, 5, callback);
                            composer.updateRememberedValue(lambdaSlot);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) lambdaSlot;
                        androidx.compose.ui.Modifier.Companion fillAlignment = v1.o_2.g;
                        androidx.compose.ui.Modifier baseModifier = q.o_2.l(fillAlignment, false, null, null, onClick, 15);
                        // The semantics lambda captures all four values, so any change in the
                        // description, the selection or either string rebuilds it. Leaving one out
                        // of this check would keep stale text in the accessibility tree.
                        boolean clickChanged = composer.changed(formatted) | composer.changed(selected) | composer.changed(title) | composer.changed(description);
                        Object clickSlot = composer.rememberedValue();
                        if (clickChanged || clickSlot == marker) {
                            SemanticsLambda semantics = new SemanticsLambda(0, formatted, title, description, selected);
                            composer.updateRememberedValue(semantics);
                            clickSlot = semantics;
                        }
                        androidx.compose.ui.Modifier clickModifier = d3.s_2.b(baseModifier, false, (kotlin.jvm.functions.Function1) clickSlot);
                        androidx.compose.ui.layout.MeasurePolicy measure = y.z_2.a(y.k_2.c, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, clickModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 applier = v2.h_2.b;
                        // Opens the tile column node. It is closed by the composer.endNode() after
                        // the label, and the setter calls below follow the same order as the inner
                        // box.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasure = v2.h_2.f;
                        f1.r_2.R(composer, measure, setMeasure);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, localMap, setLocalMap);
                        Integer integer = hashCode;
                        v2.f_2 setHash = v2.h_2.g;
                        f1.r_2.R(composer, integer, setHash);
                        v2.e_2 setNoValue = v2.h_2.h;
                        f1.r_2.N(composer, setNoValue);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materialized, setModifier);
                        // The tile box is sized with 64 before the border is applied.
                        androidx.compose.ui.Modifier paddedModifier = y.q2_2.o(fillAlignment, 64);
                        float borderWidth;
                        // The selected tile gets a 2 width border and the others a 1 width border.
                        // Colour and label below follow the same selected test.
                        if (selected) {
                            borderWidth = 2;
                        } else {
                            borderWidth = 1;
                        }
                        long borderColor;
                        if (selected) {
                            // Each branch opens a replace group with its own key, so switching
                            // between selected and unselected swaps the group instead of mixing
                            // the slot contents of the two branches.
                            composer.startReplaceGroup(2122174462);
                            borderColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2122176937);
                            // The unselected border uses theme colour q at 0.2 alpha, while the
                            // selected one uses theme colour a unchanged.
                            borderColor = c2.v_2.c(0.2F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.ui.Modifier borderModifier = y.a2_2.w(q.o_2.g(paddedModifier, borderWidth, borderColor, g0.e_2.a(8)), 2);
                        t2.x0 boxAlignment = y.r_2.d(v1.b_2.k, false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized1 = o7.s_2.B(composer, borderModifier);
                        // Opens the inner box. The composer.endNode() just after content.h closes
                        // it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, boxAlignment, setMeasure);
                        f1.r_2.R(composer, localMap1, setLocalMap);
                        BuilderAppender.updateCompositeHash(hashCode1, composer, setHash, composer, setNoValue);
                        f1.r_2.R(composer, materialized1, setModifier);
                        androidx.compose.ui.Modifier localKey = y.q2_2.c;
                        // MetadataMapper(11) is remembered with no keys because it depends on no
                        // input. It is created once and then reused for the life of this slot.
                        Object lambdaSlot1 = composer.rememberedValue();
                        if (lambdaSlot1 == marker) {
                            lambdaSlot1 = new MetadataMapper(11);
                            composer.updateRememberedValue(lambdaSlot1);
                        }
                        androidx.compose.ui.Modifier colorModifier = c2.e0_2.r(localKey, (kotlin.jvm.functions.Function1) lambdaSlot1);
                        // presetMatrix may give null, for example for a name with no preset. In
                        // that case content receives null instead of a colour filter.
                        float[] matrix = ColorAdjustments.presetMatrix(filter);
                        content.invoke(colorModifier, matrix != null ? c2.ColorFilterBridge.colorMatrix(matrix) : null, composer, 6);
                        composer.endNode();
                        androidx.compose.ui.text.TextStyle labelStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                        long labelColor;
                        if (selected) {
                            composer.startReplaceGroup(2122201726);
                            labelColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2122203945);
                            // Unselected labels use theme colour q at 0.7 alpha, which is stronger
                            // than the 0.2 border, so the text stays readable.
                            labelColor = c2.v_2.c(0.7F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                            composer.endReplaceGroup();
                        }
                        zc.x_2.b(shortName, y.a2_2.A(fillAlignment, 0.0F, 3, 0.0F, 0.0F, 13), labelColor, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
                        // Closes the tile column opened before the border box. Each tile must open
                        // and close exactly one column and one inner box, or the node tree of the
                        // whole row is misaligned.
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.State docState = (androidx.compose.runtime.MutableState) data;
                androidx.compose.runtime.State loadingState = (androidx.compose.runtime.MutableState) context;
                androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) callbacks;
                androidx.compose.runtime.MutableState resultState = (androidx.compose.runtime.MutableState) handler;
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int intValue = (Integer) o3;
                le.k_2.g(columnScope, "$this$ModalBottomSheet");
                // Skip rule as in variant 1: bits 0x11 equal to 16 let the composer skip the sheet
                // body.
                boolean changed = (intValue & 0x11) != 16;
                int flags = intValue & 1;
                androidx.compose.runtime.Applier slots = composer.getApplier();
                if (composer.shouldExecute(changed, flags)) {
                    androidx.compose.ui.Modifier.Companion fillAlignment = v1.o_2.g;
                    androidx.compose.ui.Modifier paddedModifier = y.a2_2.y(y.q2_2.e(fillAlignment, 1.0F), 16, 0.0F, 2);
                    androidx.compose.ui.layout.MeasurePolicy measure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, paddedModifier);
                    v2.i_2.d.getClass();
                    v2.g_2 applier = v2.h_2.b;
                    // Opens the sheet column. It is closed by the composer.endNode() after the state
                    // branches.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setMeasure = v2.h_2.f;
                    f1.r_2.R(composer, measure, setMeasure);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.r_2.R(composer, localMap, setLocalMap);
                    Integer integer = hashCode;
                    v2.f_2 setHash = v2.h_2.g;
                    f1.r_2.R(composer, integer, setHash);
                    v2.e_2 setNoValue = v2.h_2.h;
                    f1.r_2.N(composer, setNoValue);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R(composer, materialized, setModifier);
                    // The sheet title is formatted with index, so the page number shown is
                    // whatever value the caller stored in index.
                    String text = ne.b_2.e0(R.string.pdf_edit_text_on_page, new Object[]{index}, composer);
                    androidx.compose.runtime.ProvidableCompositionLocal appTheme = b1.pc_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) composer.consume(appTheme)).h;
                    zc.x_2.b(text, null, 0L, 0L, null, k3.d0_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 196608, 0, 65502);
                    // Adds a 4 high spacer between the title and the state content.
                    y.a2_2.i(composer, y.q2_2.g(fillAlignment, 4));
                    Document4 value = (Document4) docState.getValue();
                    // The branches are checked in this order: a false loadingState shows a 24
                    // padded box around b1.a7_2.a; then a null document shows the failure message;
                    // then an incomplete one, then one with no text blocks. Only otherwise is the
                    // list built. The null check must come before reading incomplete or
                    // textBlocks.
                    if (!(Boolean) loadingState.getValue()) {
                        composer.startReplaceGroup(-194489068);
                        androidx.compose.ui.Modifier spacer = y.a2_2.w(y.q2_2.e(fillAlignment, 1.0F), 24);
                        t2.x0 boxAlignment = y.r_2.d(v1.b_2.k, false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized1 = o7.s_2.B(composer, spacer);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, boxAlignment, setMeasure);
                        f1.r_2.R(composer, localMap1, setLocalMap);
                        BuilderAppender.updateCompositeHash(hashCode1, composer, setHash, composer, setNoValue);
                        f1.r_2.R(composer, materialized1, setModifier);
                        b1.a7_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (value == null) {
                        composer.startReplaceGroup(-194482459);
                        zc.x_2.b(ne.b_2.d0(R.string.pdf_text_model_failed, composer), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(appTheme)).k, composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    } else if (value.incomplete) {
                        composer.startReplaceGroup(-194476247);
                        zc.x_2.b(ne.b_2.d0(R.string.pdf_text_model_incomplete, composer), null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(appTheme)).k, composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    } else if (((List) value.textBlocks).isEmpty()) {
                        composer.startReplaceGroup(-194469564);
                        zc.x_2.b(ne.b_2.d0(R.string.pdf_no_editable_text, composer), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(appTheme)).k, composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-194462361);
                        // The handler is keyed only on the document instance. selectionState and
                        // resultState are captured unchanged, so they are assumed to stay the same
                        // objects for this composition.
                        boolean valueChanged = composer.changedInstance(value);
                        Object handlerSlot = composer.rememberedValue();
                        if (valueChanged || handlerSlot == f1.l_2.a) {
                            handlerSlot = new DispatchLambda8(value, selectionState, resultState, 6);
                            composer.updateRememberedValue(handlerSlot);
                        }
                        // Only the ninth argument, the remembered handler, is passed. The 511 mask
                        // leaves all the other parameters at their defaults.
                        ContentListKt.ContentList(null, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) handlerSlot, composer, 0, 511);
                        composer.endReplaceGroup();
                    }
                    // Closes the sheet column. It is reached after whichever state branch ran, so
                    // each branch must leave its own nodes and groups balanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) data;
                androidx.compose.runtime.State layoutState = (androidx.compose.runtime.MutableState) context;
                androidx.compose.foundation.ScrollState scrollState = (androidx.compose.foundation.ScrollState) callbacks;
                androidx.compose.runtime.MutableState heightState = (androidx.compose.runtime.MutableState) handler;
                // o1 is unboxed for the anchor but also kept boxed, so the callback below receives
                // the same Float object.
                Float offsetBox = (Float) o1;
                float floatValue = offsetBox;
                b2.b_2 startOffset = (b2.b_2) o2;
                b2.b_2 endOffset = (b2.b_2) o3;
                androidx.compose.ui.text.TextLayoutResult value = (androidx.compose.ui.text.TextLayoutResult) layoutState.getValue();
                // A null layout result skips the anchor update. The callback at the end still
                // runs, so the offset is forwarded even before any text is laid out.
                if (value != null) {
                    g3.o_2 layout = value.getMultiParagraph();
                    // The y coordinate is packed in the low 32 bits of the offset.
                    float f3 = Float.intBitsToFloat((int) (startOffset.a & 0xffffffffL)) + scrollState.a.h() - index;
                    int line = layout.e(f3);
                    // The value from layout.f for that result is subtracted, and a negative
                    // difference is clamped to 0 on the next line. For example, 120 − 130 gives
                    // −10, which becomes 0.
                    float f4 = f3 - layout.f(line);
                    float f5 = f4 < 0.0F ? 0.0F : f4;
                    int column = value.m(line);
                    // Only the low 32 bits of the end offset are used, so its other coordinate is
                    // dropped.
                    float endValue = Float.intBitsToFloat((int) (endOffset.a & 0xffffffffL));
                    // Stores the clamped difference, the end value, the incoming Float and the
                    // value from value.m in heightState, replacing any earlier anchor.
                    heightState.setValue(new TextFieldPinchAnchor(f5, endValue, floatValue, column));
                }
                // Runs after the state update, so anything reacting to the callback can already
                // read the new anchor.
                callback.invoke(offsetBox);
                return ud.o_2.a;
            }
        }
    }
}
