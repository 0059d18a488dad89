/*
 * Builds the photo retouch control panel and the selective tone editing surface for a raster photo
 * recipe, using direct Compose composer calls. RetouchControls lays out a column whose content
 * depends on the tool. Perspective gets a scrollable row with a suggest button and a perspective
 * preview menu entry. Other tools get a radius slider; Selective adds one entry per selection mode
 * and three tone sliders seeded from the last stroke that has a tone. Every tool ends with a reset
 * button. SelectiveToneEditor keeps path, start point, corners, active index, moved flag and
 * radius in remembered state objects and hands the same objects to one pointer handler and one
 * draw handler, and scalePoint packs a point into a long.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.actions.ResetRecipeAction;
import app.labels.SelectionModeLabel;
import app.document2.RasterPhotoRecipe;
import app.document2.Stroke2;
import app.document2.Tone;
import app.document2.UnitPoint;
import app.resources.HistoryView;
import app.strings.HomeToolStrings;
import app.ribbon.ActionButtonKt;
import app.ui2.RibbonKt;
import app.scroll.RibbonScrollKt;
import app.tone.LocalToneChangeHandler;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Holds only static members and is never instantiated through this code.
 */
public abstract class ArchiveExportUtils {

    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelPadding;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelTint;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelShape;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelElevation;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelBorder;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelContent;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelTitle;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelColor;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelDivider;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelScrim;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelAnimation;

    public static final void RetouchControls(RetouchTool tool, RasterPhotoRecipe recipe, float radiusFraction,
            ToolbarTab selectionMode, Tone localTone, boolean enabled, boolean busy, boolean canApplyPerspectivePreview,
            kotlin.jvm.functions.Function1 onRadius, kotlin.jvm.functions.Function1 onSelectionChange, kotlin.jvm.functions.Function1 onLocalToneChange, kotlin.jvm.functions.Function2 onChange, kotlin.jvm.functions.Function0 onSuggest,
            kotlin.jvm.functions.Function0 onPreviewPerspective, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Alignment.Vertical rowAlignment = v1.b_2.p;
        le.k_2.g(recipe, "recipe");
        List strokes = recipe.strokes;
        le.k_2.g(selectionMode, "selectionMode");
        le.k_2.g(localTone, "localTone");
        le.k_2.g(onRadius, "onRadius");
        le.k_2.g(onSelectionChange, "onSelectionMode");
        le.k_2.g(onLocalToneChange, "onLocalTone");
        le.k_2.g(onChange, "onChange");
        le.k_2.g(onSuggest, "onSuggest");
        le.k_2.g(onPreviewPerspective, "onPreview");
        // The fixed key identifies this restart group; endRestartGroup below runs on both the
        // execute and skip paths, so the group is always closed.
        composer.startRestartGroup(-509219717);
        // Compose change bitmasks for the parameters
        int dirtyRecipe = ((changed & 6) == 0 ? changed | (composer.changed(tool.ordinal()) ? 4 : 2) : changed)
                | (composer.changedInstance(recipe) ? 32 : 16);
        // Each parameter owns a 3-bit field, and the middle value means "same" while the high
        // value means "changed", for example recipe is 16 when same and 32 when a new instance
        // arrives. Only the tool field honours a value the caller already put in changed; all
        // other fields are always asked of the composer.
        int dirtyRadius = dirtyRecipe | (composer.changed(radiusFraction) ? 256 : 128);
        int dirty = (composer.changed(selectionMode.ordinal()) ? 2048 : 1024) | dirtyRadius
                | (composer.changedInstance(localTone) ? 16384 : 8192) | (composer.changed(enabled) ? 131072 : 65536)
                | (composer.changed(busy) ? 1048576 : 524288) | (composer.changed(canApplyPerspectivePreview) ? 8388608 : 4194304);
        // The constant 0xc06 fills the first and fourth fields of the second mask with fixed bits
        // that pass the 0x492 test, so only onChange and onSuggest can make this mask fail it;
        // onRadius, onSelectionChange, onLocalToneChange and onPreviewPerspective never force a
        // rerun by themselves.
        int dirty1 = 0xc06 | (composer.changedInstance(onChange) ? 32 : 16) | (composer.changedInstance(onSuggest) ? 256 : 128);
        // The body runs when composition requires it or when some tracked parameter is not
        // reported unchanged. Otherwise composer.skipToGroupEnd() skips the whole group and reuses the previous
        // output.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            // A tool field of exactly 4 means the tool was reported changed; it drives several
            // cache invalidations below.
            int toolBits = dirty & 0xe;
            int toolChanged = toolBits == 4 ? 1 : 0;
            // Remembered flag, recreated when the tool changes
            Object editedSlot = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The edited flag is recreated on every tool switch, so moving from Selective to
            // Perspective and back starts again from false.
            if (toolChanged != 0 || editedSlot == empty) {
                editedSlot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(editedSlot);
            }
            androidx.compose.runtime.MutableState edited = (androidx.compose.runtime.MutableState) editedSlot;
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier columnModifier = w2.x2.M(y.a2_2.x(y.q2_2.e(companion, 1.0F), 12, 4), "image-retouch-controls");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, columnModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Opens the column node: on first insertion a new node is created, otherwise the
            // existing one is reused, and the setters then push measure policy, locals, key hash
            // and modifier into it. The node must be closed by the endNode after the reset button.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            boolean unchanged;
            // Each branch uses its own group key, so switching tool replaces the panel content
            // instead of reusing slots laid out for another tool.
            if (tool == RetouchTool.Perspective) {
                composer.startReplaceGroup(1560223999);
                // The row is opened the same way as the column and closed by the endNode before
                // this group ends.
                androidx.compose.ui.Modifier rowModifier = RibbonScrollKt.ribbonScrollable(companion, q.o_2.r(composer), false, composer, 6);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, rowAlignment, composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.r_2.R(composer, rowLocalMap, setLocalMap);
                sb.e2_2.k(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.r_2.R(composer, rowMaterialized, setModifier);
                // Suggest is clickable only while enabled and not busy; enabled=true with
                // busy=true gives a disabled button.
                boolean suggestEnabled = enabled && !busy;
                ActionButtonKt.ActionButton(onSuggest, w2.x2.M(companion, "photo-suggest"), suggestEnabled, null, null, null,
                        RetouchLabels.suggestLabel, composer, dirty1 >> 6 & 0xe | 0x30000030, 504);
                androidx.compose.ui.Modifier previewModifier = w2.x2.M(companion, "photo-perspective-preview");
                // The preview entry shows canApplyPerspectivePreview as its first argument and
                // calls onPreviewPerspective on click; it follows the panel's enabled flag but
                // ignores busy.
                RibbonKt.dropdownMenu(canApplyPerspectivePreview, onPreviewPerspective, RetouchLabels.perspectivePreviewLabel,
                        previewModifier, enabled, null, null, null, null, composer,
                        dirty >> 21 & 0xe | 0xdb0 | dirty >> 3 & 0xe000, 4064);
                composer.endNode();
                composer.endReplaceGroup();
                // Later code reads unchanged only in the reset rebuild condition, where it
                // contributes false.
                unchanged = false;
            } else {
                composer.startReplaceGroup(1560765259);
                // Selective appears in three checks below: the mode row, the larger radius range
                // and the tone sliders.
                RetouchTool selective = RetouchTool.Selective;
                if (tool == selective) {
                    composer.startReplaceGroup(743083668);
                    androidx.compose.ui.Modifier rowModifier = RibbonScrollKt.ribbonScrollable(companion, q.o_2.r(composer), false, composer, 6);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, rowAlignment, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                    f1.r_2.R(composer, rowLocalMap, setLocalMap);
                    sb.e2_2.k(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    f1.r_2.R(composer, rowMaterialized, setModifier);
                    composer.startReplaceGroup(-1233506816);
                    // One dropdownMenu is emitted per ToolbarTab entry, in declaration order, and
                    // the entry equal to selectionMode is marked selected.
                    ce.b_2 modes = ToolbarTab.entries;
                    l.b1_2 modeIterator = cb.i_2.o(modes, modes);
                    while (modeIterator.hasNext()) {
                        ToolbarTab mode = (ToolbarTab) modeIterator.next();
                        boolean selected = selectionMode == mode;
                        // Lowercasing with Locale.ROOT keeps the "photo-selection-" tag identical
                        // whatever the device language is.
                        String modeName = mode.name().toLowerCase(Locale.ROOT);
                        le.k_2.f(modeName, "toLowerCase(...)");
                        androidx.compose.ui.Modifier modeModifier = w2.x2.M(companion, "photo-selection-".concat(modeName));
                        // The click action is cached per entry and rebuilt only when that entry's
                        // ordinal is reported changed or the slot is still empty; it captures the
                        // onSelectionChange present when it was built.
                        boolean modeChanged = composer.changed(mode.ordinal());
                        Object clickSlot = composer.rememberedValue();
                        if (modeChanged || clickSlot == empty) {
                            clickSlot = new AppContainer2(0, onSelectionChange, mode);
                            composer.updateRememberedValue(clickSlot);
                        }
                        RibbonKt.dropdownMenu(selected, (kotlin.jvm.functions.Function0) clickSlot,
                                p1.k_2.d(2070681954, new SelectionModeLabel(18, mode), composer), modeModifier, enabled, null,
                                null, null, null, composer, dirty >> 3 & 0xe000 | 0x180, 4064);
                    }
                    pb.md_2.u(composer, false, true, false);
                } else {
                    // An empty group keeps the slot layout in step with the Selective branch when
                    // no mode row is shown.
                    composer.startReplaceGroup(1561202173);
                    composer.endReplaceGroup();
                }
                b1.ub_2.b(oc.c3_2.c(HistoryView.photoWorkspaceBrush, new Object[0], composer), null, 0L, null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                // Radius bounds: Selective slides from 0.005 to 0.3, every other non-Perspective
                // tool from 0.005 to 0.1.
                float maxRadius = tool == selective ? 0.3F : 0.1F;
                kotlin.ranges.ClosedFloatingPointRange<Float> radiusRange = kotlin.ranges.RangesKt.rangeTo(0.005F, maxRadius);
                androidx.compose.ui.Modifier radiusModifier = w2.x2.M(companion, "photo-radius");
                boolean recipeChanged = composer.changedInstance(recipe);
                int onChangeBits = dirty1 & 0x70;
                // The radius handler is rebuilt when the selection mode field reads changed, the
                // recipe instance changes, the tool changes, onChange changes or the edited state
                // object changes; onRadius and radiusFraction are not part of this test.
                boolean radiusInvalid = (dirty & 0x1c00) == 2048 | (recipeChanged | toolBits == 4) | onChangeBits == 32
                        | composer.changed(edited);
                Object radiusSlot = composer.rememberedValue();
                androidx.compose.runtime.MutableState editedRef;
                // On reuse, editedRef still has to be set, because the finish action and tone
                // handlers below key on it.
                if (!radiusInvalid && radiusSlot != empty) {
                    editedRef = edited;
                } else {
                    RadiusChangeHandler radiusHandler = new RadiusChangeHandler(onRadius, recipe, tool, selectionMode,
                            onChange, editedRef = edited, 0);
                    composer.updateRememberedValue(radiusHandler);
                    radiusSlot = radiusHandler;
                }
                kotlin.jvm.functions.Function1 radiusChange = (kotlin.jvm.functions.Function1) radiusSlot;
                boolean editedChanged = composer.changed(editedRef);
                Object radiusFinishSlot = composer.rememberedValue();
                // The finish action depends only on the edited state object, so it survives radius
                // and recipe changes.
                if (editedChanged || radiusFinishSlot == empty) {
                    radiusFinishSlot = new StateFlagAction(14, editedRef);
                    composer.updateRememberedValue(radiusFinishSlot);
                }
                kotlin.jvm.functions.Function0 radiusFinished = (kotlin.jvm.functions.Function0) radiusFinishSlot;
                // Shifting by 6 moves the radius field from bits 7–9 to bits 1–3 and the enabled
                // field from bits 16–18 to bits 10–12, matching the slider's own parameter layout;
                // enabledBits is reused for the tone sliders.
                int shiftedDirty = dirty >> 6;
                int enabledBits = shiftedDirty & 0x1c00;
                unchanged = false;
                ComponentsKt.ValueSlider(radiusFraction, radiusChange, radiusModifier, enabled, radiusRange, 0,
                        radiusFinished, composer, shiftedDirty & 0xe | 0x180 | enabledBits, 32);
                if (tool == selective) {
                    composer.startReplaceGroup(1562050767);
                    // Index of the last stroke carrying its own tone, or -1
                    ListIterator strokeIterator = strokes.listIterator(strokes.size());
                    int toneIndex;
                    while (true) {
                        if (!strokeIterator.hasPrevious()) {
                            toneIndex = -1;
                            break;
                        }
                        if (((Stroke2) strokeIterator.previous()).tone != null) {
                            toneIndex = strokeIterator.nextIndex();
                            break;
                        }
                    }
                    Stroke2 toneStroke = (Stroke2) vd.o_2.v0(toneIndex, strokes);
                    Tone tone;
                    // With no toned stroke, or a null result from the lookup, the sliders show
                    // localTone instead.
                    if (toneStroke == null || (tone = toneStroke.tone) == null) {
                        tone = localTone;
                    }
                    // Slider order is brightness, warmth, saturation, and the tag name array below
                    // is indexed in the same order, so each slider gets the matching
                    // "photo-selective-" suffix.
                    kotlin.Pair[] sliders = new kotlin.Pair[3];
                    String brightnessLabel = oc.c3_2.c(HomeToolStrings.imageAdjustBrightness, new Object[0], composer);
                    Integer brightness = tone.brightness;
                    sliders[0] = new kotlin.Pair(brightnessLabel, brightness);
                    String warmthLabel = oc.c3_2.c(HomeToolStrings.imageAdjustWarmth, new Object[0], composer);
                    Integer warmth = tone.warmth;
                    sliders[1] = new kotlin.Pair(warmthLabel, warmth);
                    String saturationLabel = oc.c3_2.c(HomeToolStrings.imageAdjustSaturation, new Object[0], composer);
                    Integer saturation = tone.saturation;
                    sliders[2] = new kotlin.Pair(saturationLabel, saturation);
                    Iterator sliderIterator = o7.s_2.x(sliders).iterator();
                    int index = 0;
                    while (sliderIterator.hasNext()) {
                        Object item = sliderIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            o7.s_2.N();
                            throw null;
                        }
                        kotlin.Pair pair = (kotlin.Pair) item;
                        String label = (String) pair.getFirst();
                        // The tone value is read as an int and then shown on a float slider that
                        // runs from -100 to 100; a brightness of 25 becomes 25.0.
                        int value = ((Number) pair.getSecond()).intValue();
                        b1.ub_2.b(q5.x_2.g(value, label, " "), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                        float sliderValue = value;
                        kotlin.ranges.ClosedFloatingPointRange<Float> toneRange = kotlin.ranges.RangesKt.rangeTo(-100.0F, 100.0F);
                        androidx.compose.ui.Modifier sliderModifier = w2.x2.M(companion,
                                "photo-selective-"
                                + o7.s_2.x(new String[]{"brightness", "warmth", "saturation"}).get(index));
                        // Each slider's handler is rebuilt when its index, the tone instance,
                        // toneIndex, onChange, the edited state or the recipe changes; index and
                        // toneIndex tell the handler which component and which stroke it edits.
                        boolean toneInvalid = composer.changed(index) | composer.changedInstance(tone) | composer.changed(toneIndex)
                                | onChangeBits == 32 | composer.changed(editedRef) | composer.changedInstance(recipe);
                        Object toneSlot = composer.rememberedValue();
                        int strokeIndex;
                        if (!toneInvalid && toneSlot != empty) {
                            strokeIndex = toneIndex;
                        } else {
                            // The handler receives the remembered edited state, so changes made
                            // through tone sliders share one flag with the radius slider.
                            LocalToneChangeHandler toneHandler = new LocalToneChangeHandler(index, tone, onLocalToneChange,
                                    strokeIndex = toneIndex, recipe, onChange, editedRef);
                            composer.updateRememberedValue(toneHandler);
                            toneSlot = toneHandler;
                        }
                        kotlin.jvm.functions.Function1 toneChange = (kotlin.jvm.functions.Function1) toneSlot;
                        boolean toneEditedChanged = composer.changed(editedRef);
                        Object toneFinishSlot = composer.rememberedValue();
                        if (toneEditedChanged || toneFinishSlot == empty) {
                            toneFinishSlot = new StateFlagAction(15, editedRef);
                            composer.updateRememberedValue(toneFinishSlot);
                        }
                        kotlin.jvm.functions.Function0 toneFinished = (kotlin.jvm.functions.Function0) toneFinishSlot;
                        unchanged = false;
                        ComponentsKt.ValueSlider(sliderValue, toneChange, sliderModifier, enabled, toneRange, 0,
                                toneFinished, composer, enabledBits, 32);
                        // Both branches set strokeIndex from toneIndex, so all three sliders
                        // target the same stroke index.
                        toneIndex = strokeIndex;
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1563109789);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier resetModifier = w2.x2.M(companion, "photo-reset");
            // The reset action is rebuilt when onChange changes, the tool changes or the recipe
            // instance changes, so it always resets with the current tool and recipe.
            boolean resetInvalid = (dirty1 & 0x70) == 32 | (toolBits == 4 ? true : unchanged) | composer.changedInstance(recipe);
            Object resetSlot = composer.rememberedValue();
            if (resetInvalid || resetSlot == empty) {
                resetSlot = new ResetRecipeAction(onChange, tool, recipe, 20);
                composer.updateRememberedValue(resetSlot);
            }
            ActionButtonKt.ActionButton((kotlin.jvm.functions.Function0) resetSlot, resetModifier, enabled, null, null, null,
                    RetouchLabels.resetLabel, composer, dirty >> 9 & 0x380 | 0x30000030, 504);
            // Closes the column node opened before the tool branches.
            composer.endNode();
        } else {
            // Nothing was reported changed, so the previous output for this group is kept as is.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope reinvokes RetouchControls with the same arguments when state read inside
            // it changes; the original changed bits are passed unchanged.
            scope.updateScope(new ContentRenderer6(tool, recipe, radiusFraction, selectionMode, localTone, enabled, busy,
                    canApplyPerspectivePreview, onRadius, onSelectionChange, onLocalToneChange, onChange, onSuggest,
                    onPreviewPerspective, changed));
        }
    }

    public static final void SelectiveToneEditor(androidx.compose.ui.Modifier modifier, androidx.compose.ui.geometry.Rect floatRect, RetouchTool tool,
            RasterPhotoRecipe recipe, float radius, ToolbarTab tab, Tone tone, boolean enabled, kotlin.jvm.functions.Function2 onChange,
            kotlin.jvm.functions.Function0 onRefused, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(tool, "tool");
        le.k_2.g(recipe, "recipe");
        List corners = recipe.corners;
        le.k_2.g(tab, "selectionMode");
        le.k_2.g(tone, "localTone");
        le.k_2.g(onChange, "onChange");
        le.k_2.g(onRefused, "onRefused");
        // Same restart protocol as RetouchControls with its own fixed key, closed on both paths
        // below.
        composer.startRestartGroup(-526912273);
        // Compose change bitmasks for the parameters
        int dirty = (composer.changed(floatRect) ? 32 : 16) | changed;
        // Every later field is compared only when the caller left it zero; a caller that already
        // knows a value is same or changed avoids the comparison.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tool.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(recipe) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(radius) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(tab.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(tone) ? 1048576 : 524288;
        }
        int dirtyEnabled = ((0xc00000 & changed) == 0 ? dirty | (composer.changed(enabled) ? 8388608 : 4194304) : dirty)
                | (composer.changedInstance(onChange) ? 67108864 : 33554432);
        int dirtyAll = (0x30000000 & changed) == 0
                ? dirtyEnabled | (composer.changedInstance(onRefused) ? 536870912 : 268435456)
                : dirtyEnabled;
        // Runs the body unless every field, modifier included, reads "same" and bit 0 is clear.
        if (composer.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
            int toolBits = dirtyAll & 0x380;
            int toolChanged = toolBits == 256 ? 1 : 0;
            Object pathSlot = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The path state is recreated on a tool change, so switching tools drops any partly
            // drawn path.
            if (toolChanged != 0 || pathSlot == empty) {
                pathSlot = f1.r_2.F(vd.v_2.g);
                composer.updateRememberedValue(pathSlot);
            }
            androidx.compose.runtime.MutableState pathState = (androidx.compose.runtime.MutableState) pathSlot;
            int toolChangedForStart = toolBits == 256 ? 1 : 0;
            Object startSlot = composer.rememberedValue();
            // The start point also resets to null on a tool change, in step with the path.
            if (toolChangedForStart != 0 || startSlot == empty) {
                startSlot = f1.r_2.F(null);
                composer.updateRememberedValue(startSlot);
            }
            androidx.compose.runtime.MutableState startState = (androidx.compose.runtime.MutableState) startSlot;
            // Corners state is rebuilt whenever the recipe's corners list compares changed;
            // between such changes the handlers may write into it, and a new list from the recipe
            // replaces those edits.
            boolean cornersChanged = composer.changed(corners);
            Object cornersSlot = composer.rememberedValue();
            if (cornersChanged || cornersSlot == empty) {
                cornersSlot = f1.r_2.F(corners);
                composer.updateRememberedValue(cornersSlot);
            }
            androidx.compose.runtime.MutableState cornersState = (androidx.compose.runtime.MutableState) cornersSlot;
            Object indexSlot = composer.rememberedValue();
            // The active index starts at -1 and is created only once, so it survives tool and
            // recipe changes.
            if (indexSlot == empty) {
                indexSlot = f1.r_2.F(-1);
                composer.updateRememberedValue(indexSlot);
            }
            androidx.compose.runtime.MutableState activeIndexState = (androidx.compose.runtime.MutableState) indexSlot;
            Object movedSlot = composer.rememberedValue();
            // The moved flag is also created once and only the input handler sees it.
            if (movedSlot == empty) {
                movedSlot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(movedSlot);
            }
            androidx.compose.runtime.MutableState movedState = (androidx.compose.runtime.MutableState) movedSlot;
            Object radiusSlot = composer.rememberedValue();
            // The radius state takes the first radius and is not reset by later values; both
            // handlers also receive the current radius directly.
            if (radiusSlot == empty) {
                radiusSlot = f1.r_2.F(radius);
                composer.updateRememberedValue(radiusSlot);
            }
            androidx.compose.runtime.MutableState radiusState = (androidx.compose.runtime.MutableState) radiusSlot;
            int enabledBits = 0x1c00000 & dirtyAll;
            int enabledChanged = enabledBits == 8388608 ? 1 : 0;
            Object semanticsSlot = composer.rememberedValue();
            // The semantics callback is rebuilt only when enabled reads changed.
            if (enabledChanged != 0 || semanticsSlot == empty) {
                semanticsSlot = new CameraButton(2, enabled);
                composer.updateRememberedValue(semanticsSlot);
            }
            androidx.compose.ui.Modifier semanticsModifier = d3.s_2.b(modifier, false, (kotlin.jvm.functions.Function1) semanticsSlot);
            // These keys go to the pointer input call together with the handler; corners, path and
            // start state are not among them.
            Object[] inputKeys = {floatRect, tool, recipe, radius, tab, tone, enabled};
            int rectBits = dirtyAll & 0x70;
            // The input handler is rebuilt when the rect, enabled, tool, tab, radius, onChange or
            // onRefused fields read changed, when the recipe or tone instance changes, or when the
            // corners, start or path state objects change.
            boolean inputInvalid = rectBits == 32 | enabledBits == 8388608 | toolBits == 256 | composer.changed(cornersState);
            int tabBits = dirtyAll & 0x70000;
            boolean inputInvalidWithState = inputInvalid | tabBits == 131072 | composer.changed(startState)
                    | composer.changed(pathState);
            int radiusBits = dirtyAll & 0xe000;
            boolean inputInvalidAll = (dirtyAll & 0xe000000) == 67108864 | (inputInvalidWithState | radiusBits == 16384)
                    | composer.changedInstance(recipe) | (0x70000000 & dirtyAll) == 536870912 | composer.changedInstance(tone);
            Object inputSlot = composer.rememberedValue();
            androidx.compose.runtime.MutableState cornersRef;
            androidx.compose.runtime.MutableState pathRef;
            androidx.compose.runtime.MutableState radiusRef;
            // Reuse keeps the refs on the same state objects that the cached handler holds, so the
            // draw handler stays in sync with it.
            if (!inputInvalidAll && inputSlot != empty) {
                cornersRef = cornersState;
                pathRef = pathState;
                radiusRef = radiusState;
            } else {
                // The handler gets every shared state object: start, path, radius, moved, corners
                // and active index. What it writes during a gesture is what the draw handler reads
                // through cornersRef, pathRef and radiusRef.
                SelectiveToneEditorInput inputHandler = new SelectiveToneEditorInput(floatRect, enabled, radius, tool,
                        onChange, recipe, onRefused, tab, tone, startState, pathRef = pathState,
                        radiusRef = radiusState, movedState, cornersRef = cornersState, activeIndexState);
                composer.updateRememberedValue(inputHandler);
                inputSlot = inputHandler;
            }
            androidx.compose.ui.Modifier pointerModifier = p2.k0_2.c(semanticsModifier, inputKeys, (PointerInputEventHandler) inputSlot);
            // The draw handler is rebuilt for changes to enabled, rect, tool, tab, recipe, radius
            // or the corners and path state objects; tone and onChange do not affect it.
            boolean drawInvalid = enabledBits == 8388608 | rectBits == 32 | toolBits == 256 | composer.changed(cornersRef)
                    | tabBits == 131072 | composer.changed(pathRef) | composer.changedInstance(recipe) | radiusBits == 16384;
            Object drawSlot = composer.rememberedValue();
            if (drawInvalid || drawSlot == empty) {
                SelectiveToneEditorDraw drawHandler = new SelectiveToneEditorDraw(floatRect, enabled, tool, tab, recipe,
                        cornersRef, pathRef, radiusRef, radius);
                composer.updateRememberedValue(drawHandler);
                drawSlot = drawHandler;
            }
            q.m0_2.a(pointerModifier, (kotlin.jvm.functions.Function1) drawSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope reruns SelectiveToneEditor with the same arguments and the original
            // changed bits.
            scope.updateScope(new ComposeCallWrapper(modifier, floatRect, tool, recipe, radius, tab, tone, enabled, onChange,
                    onRefused, changed));
        }
    }

    // Maps a unit point into the rectangle and packs it as two float bits in one long
    public static final long scalePoint(androidx.compose.ui.geometry.Rect drawScope, UnitPoint point) {
        // x is derived from left, the rectangle's third value and point.x, and y from top, its
        // fourth value and point.y; the double unit coordinates are first narrowed to float.
        float left = drawScope.a;
        float unitX = (float) point.x;
        float x = k5.e_2.c(drawScope.c, left, unitX, left);
        float top = drawScope.b;
        float unitY = (float) point.y;
        float y = k5.e_2.c(drawScope.d, top, unitY, top);
        // x's raw bits go to the high 32 bits and y's to the low 32; masking y with 0xffffffffL
        // stops a negative y's sign extension from overwriting x. For x=1.0f and y=2.0f the result
        // is 0x3F80000040000000.
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }
}
