/*
 * Compose building blocks for a line-based text viewer: typed readers over MutableState values, a
 * row that announces a truncated preview in MiB, and the main composable that lays out the text
 * lines with a line-number gutter, optional horizontal scrolling, a scrollbar and row selection.
 * The main composable keeps several remembered blocks, for selection, scroll index, restore and
 * location requests, and rebuilds each only when the parameters it reads change. It records each
 * parameter's change state in two dirty words. Two helpers, toTextOffset and parseLocation, turn
 * any thrown error into a null result instead of letting it escape.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import java.nio.charset.Charset;
import java.util.List;
import app.document3.ContentSniffer;
import app.document3.ContentType;
import app.document3.PackageInfo3;

/**
 * Declares only static members, so callers use it through the class name and never need an
 * instance.
 */
public abstract class EditorDialogs {

    /**
     * These three longs are built by the same factory call from small integer arguments and are
     * shared by every caller.
     */
    public static final long SearchDelayMillis = me.u_2.C(13);
    public static final long titleFontSize = me.u_2.C(18);
    public static final long TextColorHint = me.u_2.C(12);
    /**
     * A single empty AnnotatedString shared by all callers, so no new empty instance is created
     * when there is no text.
     */
    public static final androidx.compose.ui.text.AnnotatedString emptyText = g3.AnnotatedStrings.create("");
    /**
     * A Compose Saver built from two function objects; it is shared by every caller of this class.
     */
    public static final androidx.compose.runtime.saveable.Saver DefaultTextStyleHolder = pb.jb_2.C(new SaverDispatcher(3), new MappingFunction(25));

    /**
     * Each read*State helper returns the state's current value cast to one type; if the stored
     * value has another type, the cast throws ClassCastException.
     */
    public static final PackageInfo3 readPackageInfoState(androidx.compose.runtime.MutableState mutableState) {
        return (PackageInfo3) mutableState.getValue();
    }

    /**
     * The Boolean is unboxed on return, so a state that holds null throws NullPointerException
     * here rather than returning false.
     */
    public static final boolean readBooleanState(androidx.compose.runtime.MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final Integer readIntegerState(androidx.compose.runtime.MutableState mutableState) {
        return (Integer) mutableState.getValue();
    }

    public static final TextLoad readTextLoadState(androidx.compose.runtime.MutableState mutableState) {
        return (TextLoad) mutableState.getValue();
    }

    public static final List readListState(androidx.compose.runtime.MutableState mutableState) {
        return (List) mutableState.getValue();
    }

    public static final String readStringState(androidx.compose.runtime.MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final DecodedText readDecodedTextState(androidx.compose.runtime.MutableState mutableState) {
        return (DecodedText) mutableState.getValue();
    }

    public static final Charset readCharsetState(androidx.compose.runtime.MutableState mutableState) {
        return (Charset) mutableState.getValue();
    }

    /**
     * Shows a one-line row with a formatted message that carries the size in MiB, and skips all of
     * its work when size is unchanged since the last composition.
     */
    public static final void showTruncatedPreview(long size, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1533507159);
        // Slot 0 of the dirty word takes 4 when size differs from the last composition and 2 when
        // it is the same.
        int dirty = changed | (composer.changed(size) ? 4 : 2);
        // With size unchanged and no forced recomposition, dirty & 3 equals 2, so the body is
        // skipped and the previous output is kept.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Converts bytes to MiB as a fraction; for example 5,242,880 bytes gives 5.0 and
            // 1,572,864 gives 1.5.
            double mib = (double) size / 1048576;
            androidx.compose.ui.Modifier modifierPadding = y.x1_2.y(y.n2_2.g(y.n2_2.e(v1.o_2.h, 1.0F), 28), 12, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifierPadding);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // The first composition must create the layout node, while later compositions reuse
            // the node already in the tree; the setter calls that follow then apply the policy,
            // locals, key and modifier to it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, hashCode, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The MiB value is passed as the single format argument of the resource string, so the
            // message shows the fractional size computed above.
            String formattedString = b4.d_2.l0(R.string.text_viewer_truncated_preview, new Object[]{mib}, composer);
            androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            sc.x_2.a(formattedString, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets Compose rerun this function on its own with the same size and
        // change bits when state it read is invalidated.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new jc.a0_2(size, changed));
        }
    }

    /**
     * Lays out the lines of sheetEntry in a lazy list inside one of three box setups chosen by
     * selection mode, keeps a row selection that is mapped to text offsets, scrolls to
     * scrollIndex, runs restore and location-request blocks, and reports selection changes through
     * onSelectionChanged.
     */
    public static final void drawSelectableText(SheetEntry sheetEntry, androidx.compose.ui.text.AnnotatedString annotatedString, Integer highlightLine,
            int scrollIndex, androidx.compose.ui.text.SpanStyle activeStyle, String searchQuery, boolean wrapLines, float textScale,
            db.n_2 restoreLocation, db.n_2 locationRequest, kotlin.jvm.functions.Function0 onLocationRequestConsumed, kotlin.jvm.functions.Function1 onLocationChange,
            boolean restoreReady, kotlin.jvm.functions.Function0 onRestored, Integer restoreLine, kotlin.jvm.functions.Function1 onSessionLine, boolean selectionMode,
            kotlin.jvm.functions.Function1 onSelectionChanged, androidx.compose.ui.Modifier modifier, int displayFlags, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        List lines = sheetEntry.lines;
        androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
        Integer boxFlags = 54;
        ae.l_2.g(annotatedString, "annotated");
        ae.l_2.g(activeStyle, "activeStyle");
        ae.l_2.g(onLocationRequestConsumed, "onLocationRequestConsumed");
        ae.l_2.g(onLocationChange, "onLocationChange");
        ae.l_2.g(onRestored, "onRestored");
        ae.l_2.g(onSessionLine, "onSessionLine");
        ae.l_2.g(onSelectionChanged, "onSelectionChanged");
        composer.startRestartGroup(179997240);
        int dirty;
        // Each parameter owns a three-bit slot in changed or changed1; a slot of zero means the
        // caller gave no change information, so the composer is asked and 4 (changed) or 2 (same)
        // is stored.
        if ((changed & 6) == 0) {
            // When bit 8 of the first slot is set, sheetEntry is compared by instance identity
            // instead of by equality.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(sheetEntry) : composer.changedInstance(sheetEntry)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(annotatedString) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(highlightLine) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(scrollIndex) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(activeStyle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(searchQuery) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(wrapLines) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changed(textScale) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changed(restoreLocation) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changed(locationRequest) ? 536870912 : 268435456;
        }
        // dirty1 holds the slots for the second group of ten parameters in the same layout as
        // dirty: bit 0 is the force bit and each slot is three bits wide.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onLocationRequestConsumed) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(onLocationChange) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changed(restoreReady) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changedInstance(onRestored) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composer.changed(restoreLine) ? 16384 : 8192;
        }
        if ((196608 & changed1) == 0) {
            dirty1 |= composer.changedInstance(onSessionLine) ? 131072 : 65536;
        }
        if ((1572864 & changed1) == 0) {
            dirty1 |= composer.changed(selectionMode) ? 1048576 : 524288;
        }
        if ((12582912 & changed1) == 0) {
            dirty1 |= composer.changedInstance(onSelectionChanged) ? 8388608 : 4194304;
        }
        if ((100663296 & changed1) == 0) {
            dirty1 |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        if ((changed1 & 805306368) == 0) {
            dirty1 |= composer.changed(displayFlags) ? 536870912 : 268435456;
        }
        // The masks test the low bit of each of the ten slots plus bit 0; the body is skipped only
        // when every parameter in both words reads unchanged and no recomposition is forced.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378, dirty & 1)) {
            // This state wraps a value read from a composition local; it is passed into the
            // restore block and the scrollbar lambda and is one of the restore block's keys.
            androidx.compose.runtime.MutableState localValueState = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
            int sheetBits = dirty & 14;
            // sheetChanged is 1 when the sheet slot reads 4 (changed), or when the slot is flagged
            // for instance comparison and the composer reports a change.
            int sheetChanged = sheetBits != 4 && ((dirty & 8) == 0 || !composer.changed(sheetEntry)) ? 0 : 1;
            int selectionModeBits = dirty1 & 3670016;
            // selectionModeBits equals 1048576 when selectionMode's slot holds 4, the value set
            // when composer.changed(selectionMode) returned true.
            int resetSelection = sheetChanged | (selectionModeBits == 1048576 ? 1 : 0);
            // The selection state is remembered across compositions; a new one is built from null
            // whenever the sheet or selectionMode changes, so a selection made on an old sheet
            // never carries over.
            Object objT = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (resetSelection != 0 || objT == empty) {
                objT = f1.t_2.F(null);
                composer.updateRememberedValue(objT);
            }
            androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) objT;
            TextSelection currentSelection = (TextSelection) selectionState.getValue();
            // The non-short-circuit | makes every composer.changed call run on every composition;
            // each call reads a slot in the composer, so skipping one would shift the slot order
            // for later reads.
            boolean selectionKeysChanged = (sheetBits == 4 || (dirty & 8) != 0 && composer.changed(sheetEntry))
                    | selectionModeBits == 1048576 | composer.changed(currentSelection);
            Object objT2 = composer.rememberedValue();
            if (selectionKeysChanged || objT2 == empty) {
                // Outside selection mode, or with no selection, the remembered value is null, and
                // ObserveSelection receives null.
                if (selectionMode) {
                    TextSelection selection = (TextSelection) selectionState.getValue();
                    if (selection != null) {
                        int anchor = selection.anchor;
                        String text = sheetEntry.text;
                        c6.a_2 range;
                        // The selected line range maps to character offsets only while it is valid for this sheet.
                        if (selection.sheet == sheetEntry) {
                            // Anchor and focus may be in either order; for example an anchor of 5
                            // and a focus of 2 give the line range 2..5.
                            int min = Math.min(anchor, selection.focus);
                            int max = Math.max(anchor, selection.focus);
                            // Both ends must index real lines of this sheet; a selection left from
                            // a longer text yields no range instead of throwing.
                            if (min >= 0 && min < lines.size() && max >= 0 && max < lines.size()) {
                                int startOffset = ((SpanRange) lines.get(min)).start;
                                int endOffset;
                                // Below the bound the end offset is the next line's start, so the
                                // line break is included; otherwise the range runs to the end of
                                // the text. With lines starting at 0, 6 and 12 in a 15-character
                                // text, min 1 and max 1 give offsets 6..12, and max 2 gives 6..15.
                                if (max < w7.u_2.U(lines)) {
                                    endOffset = ((SpanRange) lines.get(max + 1)).start;
                                } else {
                                    endOffset = text.length();
                                }
                                // The offsets must satisfy 0 <= start <= end <= text length; if
                                // they do not, the range is dropped.
                                if (startOffset >= 0 && startOffset <= text.length() && startOffset <= endOffset
                                        && endOffset <= text.length()) {
                                    int lastStart = ((SpanRange) lines.get(max)).start;
                                    int lastEnd = ((SpanRange) lines.get(max)).end;
                                    // The last selected line's own span must also fit before the
                                    // end offset; any mismatch between lines and text leaves the
                                    // range null.
                                    if (lastStart <= lastEnd && lastEnd <= endOffset) {
                                        range = new c6.a_2(min, max, startOffset, endOffset, sheetEntry.text);
                                    } else {
                                        range = null;
                                    }
                                } else {
                                    range = null;
                                }
                            } else {
                                range = null;
                            }
                        } else {
                            range = null;
                        }
                        // A valid range is wrapped together with a mapping function into the
                        // ActionPair that is remembered and handed to ObserveSelection.
                        if (range != null) {
                            o.c_2 rangeSource = new o.c_2(range, null, 5);
                            MappingFunction mappingFunction = new MappingFunction(27);
                            objT2 = new ActionPair(rangeSource, mappingFunction);
                        } else {
                            objT2 = null;
                        }
                    } else {
                        objT2 = null;
                    }
                } else {
                    objT2 = null;
                }
                composer.updateRememberedValue(objT2);
            }
            // The shift moves the slot of onSelectionChanged (bits 22-24 of dirty1) into the
            // callee's second slot (bits 4-6), and 8 flags the first argument for instance
            // comparison.
            OpenerTaskDispatch.ObserveSelection((ActionPair) objT2, onSelectionChanged, composer, dirty1 >> 18 & 112 | 8);
            // The gutter is as wide as the digit count of the line count, with a minimum of two;
            // for example 7 lines give 2 digits and 1,234 lines give 4.
            int digits = String.valueOf(lines.size()).length();
            int gutterDigits = 2;
            if (digits >= 2) {
                gutterDigits = digits;
            }
            androidx.compose.foundation.ScrollState horizontalScroll = q.o_2.r(composer);
            androidx.compose.foundation.lazy.LazyListState listState = a0.q0_2.a(0, composer, 3);
            Integer scrollKey = scrollIndex;
            // The scroll block is rebuilt only when the scrollIndex slot reads changed (2048) or
            // the list state changes; otherwise the remembered block is reused.
            boolean scrollChanged = (dirty & 7168) == 2048 | composer.changed(listState);
            Object objT3 = composer.rememberedValue();
            if (scrollChanged || objT3 == empty) {
                objT3 = new a0.m0_2(scrollIndex, listState, null);
                composer.updateRememberedValue(objT3);
            }
            f1.t_2.g(composer, scrollKey, (kotlin.jvm.functions.Function2) objT3);
            // restoreReady, the line count and onLocationChange are wrapped in states, so the
            // restore block reads their latest values while the block itself is keyed on a fixed
            // value.
            androidx.compose.runtime.MutableState restoreReadyState = f1.t_2.P(restoreReady, composer);
            androidx.compose.runtime.MutableState lineCountState = f1.t_2.P(lines.size(), composer);
            androidx.compose.runtime.MutableState locationChangeState = f1.t_2.P(onLocationChange, composer);
            // The restore block is rebuilt when restoreLocation (slot value 67108864), onRestored,
            // restoreLine or onSessionLine change, or when any of the wrapped states, the line
            // list or the list state change.
            boolean restoreChanged = composer.changed(restoreReadyState) | (dirty & 234881024) == 67108864 | composer.changedInstance(lines)
                    | composer.changed(listState) | (dirty1 & 7168) == 2048 | (57344 & dirty1) == 16384
                    | (458752 & dirty1) == 131072 | composer.changed(locationChangeState) | composer.changed(lineCountState)
                    | composer.changed(localValueState);
            Object objT4 = composer.rememberedValue();
            if (restoreChanged || objT4 == empty) {
                objT4 = new db.d0_2(restoreReadyState, restoreLocation, lines, onRestored, restoreLine, listState,
                        onSessionLine, locationChangeState, lineCountState, localValueState, null, 10);
                composer.updateRememberedValue(objT4);
            }
            f1.t_2.g(composer, kd.o_2.a, (kotlin.jvm.functions.Function2) objT4);
            // The location-request block is rebuilt when locationRequest (slot value 536870912) or
            // onLocationRequestConsumed changes, or when the lines or list state change; it is
            // then keyed on locationRequest.
            boolean requestChanged = composer.changedInstance(lines) | (dirty & 1879048192) == 536870912 | composer.changed(listState)
                    | (dirty1 & 14) == 4;
            Object objT5 = composer.rememberedValue();
            if (requestChanged || objT5 == empty) {
                objT5 = new LocationScrollTask(locationRequest, lines, onLocationRequestConsumed, listState, null, 20);
                composer.updateRememberedValue(objT5);
            }
            f1.t_2.g(composer, locationRequest, (kotlin.jvm.functions.Function2) objT5);
            androidx.compose.ui.Modifier contentModifier;
            // With wrapping on, no horizontal scroll is attached and lines wrap to the width; the
            // two replace groups have different keys so the composer keeps the slots of each
            // branch apart.
            if (wrapLines) {
                composer.startReplaceGroup(1178778656);
                composer.endReplaceGroup();
                contentModifier = v1.o_2.h;
            } else {
                composer.startReplaceGroup(1178779422);
                contentModifier = sa.p_2.o(v1.o_2.h, horizontalScroll, listState, composer, 6);
                composer.endReplaceGroup();
            }
            // The content lambda captures every value the list needs to draw lines, the gutter,
            // highlights and selection; it is then wrapped together with the scrollbar state into
            // composableLambda2.
            androidx.compose.runtime.internal.ComposableLambda composableLambda = p1.l_2.d(-1794825659,
                    new OpenerDispatcher(contentModifier, listState, wrapLines, lines, annotatedString, scrollIndex,
                            highlightLine, searchQuery, activeStyle, gutterDigits, horizontalScroll, textScale,
                            displayFlags, selectionState, selectionMode, sheetEntry),
                    composer);
            ScrollbarState scrollbarState = FastScrollKt.rememberScrollbarState(listState, composer);
            androidx.compose.runtime.internal.ComposableLambda composableLambda2 = p1.l_2.d(456948851,
                    new h0.x1_2(composableLambda, scrollbarState, localValueState, lines, 18), composer);
            y.v_2 boxScope = y.v_2.a;
            // All three branches build the same outer box with the caller's modifier and an inner
            // box from y.n2_2.c, then invoke composableLambda2; only the replace-group key and the
            // tag on the modifier differ.
            if (!selectionMode) {
                composer.startReplaceGroup(-2109124497);
                androidx.compose.ui.layout.MeasurePolicy outerPolicy = y.r_2.d(topStart, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.t_2.R(composer, outerPolicy, setMeasurePolicy);
                v2.f_2 setLocalMap = v2.h_2.e;
                f1.t_2.R(composer, localMap, setLocalMap);
                Integer hashKey = hashCode;
                v2.f_2 setHash = v2.h_2.g;
                f1.t_2.R(composer, hashKey, setHash);
                v2.e_2 applyHash = v2.h_2.h;
                f1.t_2.N(composer, applyHash);
                v2.f_2 setModifier = v2.h_2.d;
                f1.t_2.R(composer, materialized, setModifier);
                androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                androidx.compose.ui.layout.MeasurePolicy innerPolicy = y.r_2.d(topStart, false);
                int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier innerMaterialized = me.j_2.u0(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, innerPolicy, setMeasurePolicy);
                f1.t_2.R(composer, innerLocalMap, setLocalMap);
                pb.g8_2.l(innerHashCode, composer, setHash, composer, applyHash);
                f1.t_2.R(composer, innerMaterialized, setModifier);
                composableLambda2.invoke(boxScope, composer, boxFlags);
            } else if ((TextSelection) selectionState.getValue() == null) {
                composer.startReplaceGroup(-2108809072);
                androidx.compose.ui.Modifier taggedModifier = w2.x2.L(modifier, "virtual-text-native-selection");
                androidx.compose.ui.layout.MeasurePolicy outerPolicy = y.r_2.d(topStart, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, taggedModifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.t_2.R(composer, outerPolicy, setMeasurePolicy);
                v2.f_2 setLocalMap = v2.h_2.e;
                f1.t_2.R(composer, localMap, setLocalMap);
                Integer hashKey = hashCode;
                v2.f_2 setHash = v2.h_2.g;
                f1.t_2.R(composer, hashKey, setHash);
                v2.e_2 applyHash = v2.h_2.h;
                f1.t_2.N(composer, applyHash);
                v2.f_2 setModifier = v2.h_2.d;
                f1.t_2.R(composer, materialized, setModifier);
                androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                androidx.compose.ui.layout.MeasurePolicy innerPolicy = y.r_2.d(topStart, false);
                int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier innerMaterialized = me.j_2.u0(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, innerPolicy, setMeasurePolicy);
                f1.t_2.R(composer, innerLocalMap, setLocalMap);
                pb.g8_2.l(innerHashCode, composer, setHash, composer, applyHash);
                f1.t_2.R(composer, innerMaterialized, setModifier);
                composableLambda2.invoke(boxScope, composer, boxFlags);
            } else {
                // Once a row selection exists, the box is tagged "virtual-text-row-selection"
                // instead.
                composer.startReplaceGroup(-2108426935);
                androidx.compose.ui.Modifier taggedModifier = w2.x2.L(modifier, "virtual-text-row-selection");
                androidx.compose.ui.layout.MeasurePolicy outerPolicy = y.r_2.d(topStart, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, taggedModifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.t_2.R(composer, outerPolicy, setMeasurePolicy);
                v2.f_2 setLocalMap = v2.h_2.e;
                f1.t_2.R(composer, localMap, setLocalMap);
                Integer hashKey = hashCode;
                v2.f_2 setHash = v2.h_2.g;
                f1.t_2.R(composer, hashKey, setHash);
                v2.e_2 applyHash = v2.h_2.h;
                f1.t_2.N(composer, applyHash);
                v2.f_2 setModifier = v2.h_2.d;
                f1.t_2.R(composer, materialized, setModifier);
                androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                androidx.compose.ui.layout.MeasurePolicy innerPolicy = y.r_2.d(topStart, false);
                int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier innerMaterialized = me.j_2.u0(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, innerPolicy, setMeasurePolicy);
                f1.t_2.R(composer, innerLocalMap, setLocalMap);
                pb.g8_2.l(innerHashCode, composer, setHash, composer, applyHash);
                f1.t_2.R(composer, innerMaterialized, setModifier);
                composableLambda2.invoke(boxScope, composer, boxFlags);
            }
            // This call runs after whichever of the three branches was taken.
            pb.g8_2.p(composer, true, true, false);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart with all twenty arguments and both change words, so the function can
        // be rerun with the same inputs.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SelectableTextRestart(sheetEntry, annotatedString, highlightLine, scrollIndex, activeStyle,
                    searchQuery, wrapLines, textScale, restoreLocation, locationRequest, onLocationRequestConsumed,
                    onLocationChange, restoreReady, onRestored, restoreLine, onSessionLine, selectionMode,
                    onSelectionChanged, modifier, displayFlags, changed, changed1));
        }
    }

    /**
     * Returns null when lineIndex has no matching entry in list, or when looking up the line's
     * start in the layout throws.
     */
    public static final Integer toTextOffset(List list, androidx.compose.ui.text.TextLayoutResult textLayoutResult, int lineIndex) {
        SpanRange line = (SpanRange) ld.o_2.c1(lineIndex, list);
        Integer offset = null;
        Object objL = null;
        if (line != null) {
            int start = line.start;
            Object attempt;
            try {
                // The line's start offset is passed to the layout result's b member to get a
                // layout line index, and that index is then passed back to b to produce the value.
                int layoutLine = textLayoutResult.b.d(start);
                attempt = ce.b_2.L(textLayoutResult.b.f(layoutLine));
            } catch (Throwable th) {
                attempt = w7.u_2.H(th);
            }
            // A caught Throwable becomes a Failure value here, so every failure ends as a null
            // result instead of an exception.
            if (!(attempt instanceof kotlin.Result.Failure)) {
                objL = attempt;
            }
            offset = (Integer) objL;
        }
        return offset;
    }

    /**
     * Sniffs str2 only when isPlainText(str) holds; otherwise it returns null without calling the
     * sniffer.
     */
    public static final ContentType parseLocation(String str, String str2) {
        boolean plainText = isPlainText(str);
        ContentType contentType = null;
        Object objL = null;
        if (plainText) {
            Object attempt;
            try {
                attempt = ContentSniffer.sniff(str2);
            } catch (Throwable th) {
                attempt = w7.u_2.H(th);
            }
            // An exception from ContentSniffer.sniff is caught and turned into a null result, so
            // callers see null both for non-plain text and for a failed sniff.
            if (!(attempt instanceof kotlin.Result.Failure)) {
                objL = attempt;
            }
            contentType = (ContentType) objL;
        }
        return contentType;
    }
}
