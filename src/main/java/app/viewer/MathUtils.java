/*
 * Groups the paint tools into sets, holds named color lists and a dash effect, and emits the
 * Compose controls and canvas used to draw over an image. ToolPanel builds the controls column
 * from LabeledTextField, SectionHeader and ToolSelector, and checks the tool sets to decide which
 * color, size and opacity rows appear. ToolOptionsBar keeps the in-progress stroke points, gesture
 * flags and a lasso path made by buildPath, and hands them to a remembered pointer handler and
 * drawer. The other static helpers cap stroke points, draw handles, outlines, strokes, arrows and
 * shapes, or derive rectangle corners and a color int from opacity. Every composable computes
 * change bits, skips when nothing changed, and registers a restart lambda.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members and is abstract, so nothing here creates an instance; the static block
 * below assigns every field once, when the class is initialized.
 */
public abstract class MathUtils {
    /**
     * Arrow, Line, Box and Oval.
     */
    public static final Set shapeTools;
    /**
     * Box and Oval only. ToolPanel shows the fill-color form of the color button for these two
     * tools, and only while shapeFilled is true.
     */
    public static final Set closedShapeTools;
    /**
     * Pen and Highlighter.
     */
    public static final Set strokeTools;
    /**
     * Select and SelectRect. ToolPanel hides the color, size and opacity rows for these tools, and
     * offers selection actions only when one of them is active and a selection exists.
     */
    public static final Set selectionTools;
    /**
     * The two selection tools plus ErasePixels. ToolPanel drops the color button for these tools.
     * Selection tools are already excluded before that check, so ErasePixels is the one it removes
     * the button for.
     */
    public static final Set selectionEraseTools;
    /**
     * Six name–color pairs. Each color reuses the same long constant as the entry with the same
     * name in paletteColors, so both lists give matching values for shared names.
     */
    public static final List basicColors;
    /**
     * Twenty-eight name–color pairs: the grays from White to Black first, then the hues in order,
     * ending with Brown.
     */
    public static final List paletteColors;
    /**
     * Built from the interval pair {14, 10}. drawSelectionOutline passes this one object to both
     * of its strokes, so the two dash patterns stay in step along the path.
     */
    public static final c2.k_2 dashEffect;

    static {
        PaintTool[] shapeToolArray = new PaintTool[4];
        PaintTool[] shapeToolArrayCopy = new PaintTool[4];
        PaintTool arrow = shapeToolArrayCopy[0] = PaintTool.Arrow;
        PaintTool line = shapeToolArrayCopy[1] = PaintTool.Line;
        PaintTool box = PaintTool.Box;
        shapeToolArrayCopy[2] = box;
        PaintTool oval = PaintTool.Oval;
        shapeToolArrayCopy[3] = oval;
        shapeToolArray[0] = arrow;
        shapeToolArray[1] = line;
        shapeToolArray[2] = box;
        shapeToolArray[3] = oval;
        vd.l_2.a2(shapeToolArrayCopy);
        shapeTools = vd.l_2.a2(shapeToolArray);
        closedShapeTools = vd.l_2.a2(new PaintTool[]{box, oval});
        strokeTools = vd.l_2.a2(new PaintTool[]{PaintTool.Pen, PaintTool.Highlighter});
        PaintTool[] selectionEraseArray = new PaintTool[3];
        PaintTool[] selectionArray = new PaintTool[2];
        PaintTool select = selectionArray[0] = PaintTool.Select;
        PaintTool selectRect = selectionArray[1] = PaintTool.SelectRect;
        selectionEraseArray[0] = select;
        selectionEraseArray[1] = selectRect;
        selectionTools = vd.l_2.a2(selectionArray);
        selectionEraseArray[2] = PaintTool.ErasePixels;
        selectionEraseTools = vd.l_2.a2(selectionEraseArray);
        basicColors = o7.s_2.x(new kotlin.Pair[]{
                new kotlin.Pair("Red", new c2.v_2(c2.e0_2.d(4293212469L))),
                new kotlin.Pair("Black", new c2.v_2(c2.e0_2.d(4279308561L))),
                new kotlin.Pair("White", new c2.v_2(c2.e0_2.d(4294967295L))),
                new kotlin.Pair("Blue", new c2.v_2(c2.e0_2.d(4280191205L))),
                new kotlin.Pair("Amber", new c2.v_2(c2.e0_2.d(4294947584L))),
                new kotlin.Pair("Green", new c2.v_2(c2.e0_2.d(4282622023L)))});
        paletteColors = o7.s_2.x(new kotlin.Pair[]{
                new kotlin.Pair("White", new c2.v_2(c2.e0_2.d(4294967295L))),
                new kotlin.Pair("Light gray", new c2.v_2(c2.e0_2.d(4290624957L))),
                new kotlin.Pair("Gray", new c2.v_2(c2.e0_2.d(4285887861L))),
                new kotlin.Pair("Dark gray", new c2.v_2(c2.e0_2.d(4282532418L))),
                new kotlin.Pair("Black", new c2.v_2(c2.e0_2.d(4279308561L))),
                new kotlin.Pair("Dark red", new c2.v_2(c2.e0_2.d(4290190364L))),
                new kotlin.Pair("Red", new c2.v_2(c2.e0_2.d(4293212469L))),
                new kotlin.Pair("Pink", new c2.v_2(c2.e0_2.d(4293673082L))),
                new kotlin.Pair("Rose", new c2.v_2(c2.e0_2.d(4294491088L))),
                new kotlin.Pair("Purple", new c2.v_2(c2.e0_2.d(4287505578L))),
                new kotlin.Pair("Deep purple", new c2.v_2(c2.e0_2.d(4284364209L))),
                new kotlin.Pair("Lavender", new c2.v_2(c2.e0_2.d(4289961435L))),
                new kotlin.Pair("Indigo", new c2.v_2(c2.e0_2.d(4281944491L))),
                new kotlin.Pair("Blue", new c2.v_2(c2.e0_2.d(4280191205L))),
                new kotlin.Pair("Light blue", new c2.v_2(c2.e0_2.d(4280923894L))),
                new kotlin.Pair("Sky", new c2.v_2(c2.e0_2.d(4286698746L))),
                new kotlin.Pair("Cyan", new c2.v_2(c2.e0_2.d(4278234305L))),
                new kotlin.Pair("Teal", new c2.v_2(c2.e0_2.d(4278225275L))),
                new kotlin.Pair("Green", new c2.v_2(c2.e0_2.d(4282622023L))),
                new kotlin.Pair("Mint", new c2.v_2(c2.e0_2.d(4289058471L))),
                new kotlin.Pair("Light green", new c2.v_2(c2.e0_2.d(4286362434L))),
                new kotlin.Pair("Lime", new c2.v_2(c2.e0_2.d(4290824755L))),
                new kotlin.Pair("Yellow", new c2.v_2(c2.e0_2.d(4294826037L))),
                new kotlin.Pair("Amber", new c2.v_2(c2.e0_2.d(4294947584L))),
                new kotlin.Pair("Peach", new c2.v_2(c2.e0_2.d(4294954112L))),
                new kotlin.Pair("Orange", new c2.v_2(c2.e0_2.d(4294675456L))),
                new kotlin.Pair("Deep orange", new c2.v_2(c2.e0_2.d(4294201630L))),
                new kotlin.Pair("Brown", new c2.v_2(c2.e0_2.d(4285353025L)))});
        dashEffect = c2.n0_2.a(new float[]{14.0F, 10.0F});
    }

    // Round color swatch that can be selected.
    public static final void LabeledOption(String name, long color, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        le.k_2.g(name, "name");
        le.k_2.g(onClick, "onClick");
        // Opens the restart group for this call site. The endRestartGroup at the end returns the
        // scope that re-runs the function with the same arguments.
        composer.startRestartGroup(-1832510246);
        // Each argument owns a three-bit slot starting at bit 1: name 1-3, color 4-6, selected
        // 7-9, enabled 10-12, onClick 13-15. Within a slot the middle bit (4 for name, 32 for
        // color) marks the argument as changed and the low bit (2, 16) as unchanged. These bits
        // are ORed onto the caller's changed.
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(selected) ? 256 : 128);
        // Bit 3 of defaults belongs to enabled, parameter index 3. When it is set, the caller left
        // enabled out, so 0xc00 (the low and middle bits of its slot) is written instead of
        // comparing. The skip test reads only the low bit, so a defaulted enabled never forces a
        // run.
        int enabledDefault = defaults & 8;
        int dirty1;
        if (enabledDefault != 0) {
            dirty1 = dirty | 0xc00;
        } else {
            dirty1 = dirty | (composer.changed(enabled) ? 2048 : 1024);
        }
        int dirty2 = dirty1 | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the low bit of all five slots, and 9362 (0x2492) is that pattern
        // with bit 0 clear. The body is skipped only when every slot reads unchanged. Example: a
        // new color writes 32 into bits 4-6, which leaves bit 4 clear, so the comparison fails and
        // the swatch recomposes.
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            // The default is applied inside the executed branch. defaults also goes to the restart
            // lambda, so a later re-run applies it again.
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Both descriptions are looked up on every executed pass. If the resolved text differs
            // from the previous pass, composer.changed reports it below and the semantics object
            // is rebuilt.
            String selectedDescription = oc.c3_2.c(oc.z1_2.f0, new Object[0], composer);
            String unselectedDescription = oc.c3_2.c(oc.z1_2.e0, new Object[0], composer);
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier selectableModifier = f0.c_2.b(y.q2_2.o(companion, 48), selected, enabled, new d3.m_2(0), onClick, 8);
            // The remembered LabeledToggle depends on name, selected and the two descriptions.
            // (dirty2 & 0x380) == 256 tests the middle bit of the selected slot, and (dirty2 &
            // 0xe) == 4 tests the name slot. The non-short-circuit | keeps both composer.changed
            // calls running on every pass, because each call uses a slot in the composition. A new
            // color or onClick reuses the cached object.
            boolean semanticsInvalid = (dirty2 & 0x380) == 256 | (dirty2 & 0xe) == 4 | composer.changed(selectedDescription)
                    | composer.changed(unselectedDescription);
            Object semantics = composer.rememberedValue();
            // f1.l_2.a is the value compared against for a slot that holds nothing yet. This makes
            // the first composition build the toggle even though no input reports a change.
            if (semanticsInvalid || semantics == f1.l_2.a) {
                LabeledToggle toggle = new LabeledToggle(1, name, selectedDescription, unselectedDescription, selected);
                composer.updateRememberedValue(toggle);
                semantics = toggle;
            }
            // The remembered semantics object is passed as a Function1, together with false, on
            // top of the modifier that already carries selected, enabled and onClick.
            androidx.compose.ui.Modifier boxModifier = d3.s_2.b(selectableModifier, false, (kotlin.jvm.functions.Function1) semantics);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
            // The composite key hash is folded to an int with Long.hashCode before it is stored on
            // the node.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, boxModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // startReusableNode opens the box's layout node. createNode builds it from nodeFactory
            // when inserting, and useNode reuses the existing node on later passes. The measure
            // policy, locals, key hash and modifier must be applied after this and before endNode.
            // The swatch emitted inside that span becomes the box's child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.ui.Modifier swatchModifier = y.q2_2.o(companion, 28);
            androidx.compose.foundation.shape.RoundedCornerShape circle = g0.e_2.a;
            androidx.compose.ui.Modifier background = q.o_2.e(swatchModifier, color, circle);
            // Width 2 when selected, 1 otherwise. The same circle shape is passed for the
            // background and the border, so the outline follows the swatch edge.
            float borderWidth = selected ? (float) 2 : 1;
            long borderColor;
            if (selected) {
                // Each branch opens with its own composer.f0 key, and the shared composer.endReplaceGroup()
                // below closes it. A new branch needs a distinct key and must keep that one-to-one
                // pairing.
                composer.startReplaceGroup(-1546814905);
                borderColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
            } else {
                composer.startReplaceGroup(-1546813325);
                // An unselected swatch takes its border from a different theme color field, passed
                // with 0.25 to c2.v_2.c.
                borderColor = c2.v_2.c(0.25F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
            }
            composer.endReplaceGroup();
            // The border modifier is layered on the background modifier, and y.r_2.a emits the
            // result inside the open node. endNode then closes the box with that single child.
            y.r_2.a(q.o_2.g(background, borderWidth, borderColor, circle), composer, 0);
            composer.endNode();
        } else {
            // When nothing changed, skipToGroupEnd keeps this group's earlier output in place.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original changed and defaults, not dirty2, so a
            // re-run computes its own change bits again.
            scope.updateScope(new LabeledOptionRecompose(name, color, selected, enabled, onClick, changed, defaults));
        }
    }

    /**
     * Shows an editable field seeded from label and kept matched to it. focusKey drives a
     * remembered effect, and edits go back through onValueChange.
     */
    public static final void LabeledTextField(String label, kotlin.jvm.functions.Function1 onValueChange, int focusKey, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-937081500);
        int dirty;
        // A slot is compared only when its bits 1-2 in the caller's changed are zero, meaning the
        // caller gave no answer. A caller that already knows whether label changed passes that
        // answer, and composer.changed is not called.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.changed(focusKey) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the low bit of the label, onValueChange and focusKey slots, and 146
        // (0x92) is the all-unchanged pattern. A single changed argument or a set bit 0 runs the
        // body.
        if (composer.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
            Object cachedFocus = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The FocusRequester comes from the remembered slot, or from ff.f_2.e(composer) while
            // that slot is still empty.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (cachedFocus == empty ? ff.f_2.e(composer) : cachedFocus);
            Object cachedState = composer.rememberedValue();
            if (cachedState == empty) {
                // The field state is built from label only when the slot is empty, and it is not
                // rebuilt when label changes. The text comparison below is what carries a new
                // label into the field.
                cachedState = f1.r_2.F(l3.z_2.create(6, 0L, label));
                composer.updateRememberedValue(cachedState);
            }
            androidx.compose.runtime.MutableState fieldState = (androidx.compose.runtime.MutableState) cachedState;
            // Keep the field in sync with the outer text, cursor at the end.
            if (!le.k_2.c(l3.z_2.annotated(fieldState.getValue()).getText(), label)) {
                int length = label.length();
                // Example: if label is "abc" and the stored text differs, the value is replaced
                // with text "abc" and a selection built from (3, 3), collapsed after the last
                // character. When the stored text already equals label, the state and its cursor
                // are left alone.
                fieldState.setValue(l3.z_2.create(4, b4.d_2.l(length, length), label));
            }
            Integer focusKeyBoxed = focusKey;
            // The effect object is rebuilt when focusKey changes (the 256 test on bits 7-9) or
            // label changes (the 4 test on bits 1-3). It captures focusKey, label, the
            // FocusRequester and the field state.
            int effectInvalid = ((dirty1 & 0x380) == 256 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : 0);
            Object cachedEffect = composer.rememberedValue();
            if (effectInvalid != 0 || cachedEffect == empty) {
                b1.q9_2 effect = new b1.q9_2(focusKey, label, focusRequester, fieldState, null, 11);
                composer.updateRememberedValue(effect);
                cachedEffect = effect;
            }
            // focusKey, boxed, is handed over next to the effect object. A new focusKey therefore
            // both rebuilds the effect object and changes the value passed with it.
            f1.r_2.g(composer, focusKeyBoxed, (kotlin.jvm.functions.Function2) cachedEffect);
            androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) fieldState.getValue();
            androidx.compose.ui.Modifier fieldModifier = a2.d_2.k(y.a2_2.A(y.q2_2.e(v1.o_2.g, 1.0F), 0.0F, 4, 0.0F, 2, 5), focusRequester);
            // Only onValueChange invalidates the change handler. The fieldState it also holds is
            // the same remembered object on every pass.
            int changeInvalid = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object cachedChange = composer.rememberedValue();
            if (changeInvalid != 0 || cachedChange == empty) {
                cachedChange = new StateUpdateHandler(onValueChange, fieldState, 4);
                composer.updateRememberedValue(cachedChange);
            }
            // Edits go to the remembered StateUpdateHandler, which was built with both
            // onValueChange and fieldState, not to onValueChange directly.
            // PaintHelpers.textFieldLabel supplies the label content.
            b1.p6_2.b(value, (kotlin.jvm.functions.Function1) cachedChange, fieldModifier, false, null, null, PaintHelpers.textFieldLabel, null,
                    null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 12582912, 12582912, 0,
                    8257400);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries focusKey, the caller's changed bits, label and
            // onValueChange.
            scope.updateScope(new TextFieldRecompose(focusKey, changed, 1, label, onValueChange));
        }
    }

    /**
     * Lays out the tools in items and reports picks through onToolChange. ToolPanel calls it with
     * either its own items or PaintTool.entries.
     */
    public static final void ToolSelector(PaintTool tool, kotlin.jvm.functions.Function1 onToolChange, androidx.compose.ui.Modifier modifier, List items,
            androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(tool, "tool");
        le.k_2.g(onToolChange, "onToolChange");
        composer.startRestartGroup(97988591);
        // tool is compared by ordinal. 0x180 sets the low and middle bits of the modifier slot
        // (bits 7-9) without any comparison, so the modifier never counts as changed. items is
        // compared by instance only when the caller left its slot at 0.
        int dirty = (composer.changed(tool.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onToolChange) ? 32 : 16) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(items) ? 2048 : 1024;
        }
        androidx.compose.ui.Modifier modifierUsed;
        // 0x493 keeps bit 0 and the low bits of the tool, onToolChange, modifier and items slots,
        // and 1170 (0x492) is the all-unchanged pattern. The modifier slot passes this test
        // automatically because of the 0x180 above.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // modifier is used only when bit 0 of changed is set and composer.getDefaultsInvalid() is false. Every
            // other pass uses v1.o_2.g, so the null modifier ToolPanel passes never reaches the
            // layout.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierUsed = modifier;
            } else {
                modifierUsed = v1.o_2.g;
            }
            composer.endDefaults();
            // The layout call receives modifierUsed with a 1.0F factor, spacing from y.k_2.g(2),
            // and a ComposableLambda built from ToolSelector2, which holds items, tool and
            // onToolChange.
            y.a2_2.d(y.q2_2.e(modifierUsed, 1.0F), y.k_2.g(2), null, null, 5, 0,
                    p1.k_2.d(1885619562, new ToolSelector2(items, tool, onToolChange, 12), composer), composer, 1597488,
                    44);
        } else {
            composer.skipToGroupEnd();
            modifierUsed = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifierUsed, not modifier, goes to the restart lambda, so a re-run sees the
            // modifier this pass actually used.
            scope.updateScope(new ToolSelectorRecompose(changed, 5, tool, onToolChange, modifierUsed, items));
        }
    }

    /**
     * Emits text in a themed header style. ToolPanel uses it for the Label heading and for the
     * hint line of each tool.
     */
    public static final void SectionHeader(String text, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1810691647);
        // Only text is tracked. (dirty & 3) != 2 skips when bit 1, the low bit of the text slot,
        // is set and bit 0 is clear.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
            // The color is theme field q passed with 0.62 to c2.v_2.c, and the style is field o of
            // the typography local.
            long textColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
            // dirty & 0xe forwards the text slot unchanged to the callee's first parameter, and
            // 0x30 fills its second slot, the modifier.
            zc.x_2.b(text, y.a2_2.x(v1.o_2.g, 4, 2), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, dirty & 0xe | 0x30, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderRecompose(text, changed));
        }
    }

    /**
     * Drawing surface. It wires pointer input to the editing callbacks and draws through an
     * AnnotationDrawer built from the image, the committed points, the in-progress stroke points
     * and the lasso path. The stroke list, the refused flag, the active drag and the lasso path
     * live in this composition. Settings arrive as arguments and reach the pointer handler wrapped
     * in MutableState holders.
     */
    public static final void ToolOptionsBar(PaintTool tool, androidx.compose.runtime.snapshots.SnapshotStateList points, long color, long fillColor, int opacity,
            float strokeWidth, boolean shapeFilled, boolean smoothStrokes, float textSize, String textInput,
            boolean textBold, androidx.compose.ui.geometry.Rect imageRect, kotlin.jvm.functions.Function1 onAddItem, Integer selectedItem, kotlin.jvm.functions.Function0 onBeginItemUpdate,
            kotlin.jvm.functions.Function2 onUpdateItem, kotlin.jvm.functions.Function1 onEditLabel, androidx.compose.ui.graphics.ImageBitmap image, FreeSelection freeSelection, int redrawKey,
            kotlin.jvm.functions.Function1 onLassoComplete, kotlin.jvm.functions.Function0 onBeginSelectionDrag, kotlin.jvm.functions.Function1 onSelectionDragBy, kotlin.jvm.functions.Function0 onCommitSelection,
            kotlin.jvm.functions.Function1 onFillAt, kotlin.jvm.functions.Function1 onPickColorAt, kotlin.jvm.functions.Function2 onEraseAt, kotlin.jvm.functions.Function2 onEraseStroke, boolean gesturesAllowed,
            kotlin.jvm.functions.Function0 onGestureRefused, TextPaintHolder textPreviewPaint, androidx.compose.runtime.Composer composer, int changed, int changed1,
            int changed2, int changed3) {
        le.k_2.g(tool, "tool");
        le.k_2.g(textInput, "textInput");
        le.k_2.g(onAddItem, "onAddItem");
        le.k_2.g(onBeginItemUpdate, "onBeginItemUpdate");
        le.k_2.g(onUpdateItem, "onUpdateItem");
        le.k_2.g(onEditLabel, "onEditLabel");
        le.k_2.g(image, "image");
        le.k_2.g(onLassoComplete, "onLassoComplete");
        le.k_2.g(onBeginSelectionDrag, "onBeginSelectionDrag");
        le.k_2.g(onSelectionDragBy, "onSelectionDragBy");
        le.k_2.g(onCommitSelection, "onCommitSelection");
        le.k_2.g(onFillAt, "onFillAt");
        le.k_2.g(onPickColorAt, "onPickColorAt");
        le.k_2.g(onEraseAt, "onEraseAt");
        le.k_2.g(onEraseStroke, "onEraseStroke");
        le.k_2.g(onGestureRefused, "onGestureRefused");
        le.k_2.g(textPreviewPaint, "textPreviewPaint");
        composer.startRestartGroup(211243030);
        // Four dirty words cover the 31 arguments, each in a three-bit slot: dirty holds tool to
        // textInput, dirty1 holds textBold to redrawKey, dirty2 holds onLassoComplete to
        // onGestureRefused, and dirty3 holds textPreviewPaint. Each slot is compared only when the
        // caller's matching slot is 0.
        int dirty = (changed & 6) == 0 ? (composer.changed(tool.ordinal()) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            // points is compared by instance, so adding to or removing from the same
            // SnapshotStateList does not mark it changed here.
            dirty |= composer.changedInstance(points) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(fillColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(opacity) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(strokeWidth) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(shapeFilled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(smoothStrokes) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(textSize) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(textInput) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(textBold) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(imageRect) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onAddItem) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(selectedItem) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onBeginItemUpdate) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onUpdateItem) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onEditLabel) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(image) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(freeSelection) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changed(redrawKey) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onLassoComplete) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onBeginSelectionDrag) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onSelectionDragBy) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onCommitSelection) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onFillAt) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onPickColorAt) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onEraseAt) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onEraseStroke) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changed(gesturesAllowed) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onGestureRefused) ? 536870912 : 268435456;
        }
        int dirty3;
        if ((changed3 & 6) == 0) {
            // Bit 3 of the caller's slot selects the comparison for textPreviewPaint:
            // composer.changed when it is clear, composer.changedInstance when it is set.
            dirty3 = changed3 | (((changed3 & 8) == 0 ? composer.changed(textPreviewPaint) : composer.changedInstance(textPreviewPaint)) ? 4 : 2);
        } else {
            dirty3 = changed3;
        }
        // 0x12492493 keeps bit 0 plus the low bit of all ten slots in a word, and 306783378
        // (0x12492492) is that pattern with bit 0 clear. Together with the bits 0-1 test on
        // dirty3, the canvas is skipped only when all 31 slots read unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 3) != 2, dirty & 1)) {
            int toolBits = dirty & 0xe;
            // A changed tool (its slot reading 4) replaces the remembered list with a fresh empty
            // SnapshotStateList, so points gathered under the previous tool are dropped.
            int pointsInvalid = toolBits == 4 ? 1 : 0;
            Object cachedPoints = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (pointsInvalid != 0 || cachedPoints == empty) {
                cachedPoints = new androidx.compose.runtime.snapshots.SnapshotStateList();
                composer.updateRememberedValue(cachedPoints);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList strokePoints = (androidx.compose.runtime.snapshots.SnapshotStateList) cachedPoints;
            int gesturesBits = dirty2 & 0xe000000;
            // The refused flag resets to false when the tool or gesturesAllowed changes.
            // gesturesBits == 67108864 is the middle bit of the gesturesAllowed slot, bits 25-27.
            int refusedInvalid = (toolBits == 4 ? 1 : 0) | (gesturesBits == 67108864 ? 1 : 0);
            Object cachedRefused = composer.rememberedValue();
            if (refusedInvalid != 0 || cachedRefused == empty) {
                cachedRefused = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(cachedRefused);
            }
            androidx.compose.runtime.MutableState gestureRefusedState = (androidx.compose.runtime.MutableState) cachedRefused;
            // activeDragState resets to null when the tool changes. lassoPath stays null unless
            // the block below can build an outline.
            int dragInvalid = toolBits == 4 ? 1 : 0;
            Object cachedDrag = composer.rememberedValue();
            c2.j_2 lassoPath = null;
            if (dragInvalid != 0 || cachedDrag == empty) {
                cachedDrag = f1.r_2.F(null);
                composer.updateRememberedValue(cachedDrag);
            }
            androidx.compose.runtime.MutableState activeDragState = (androidx.compose.runtime.MutableState) cachedDrag;
            // Each setting is wrapped by f1.r_2.P into a MutableState. The pointer handler is
            // constructed with these holders rather than with the raw values.
            androidx.compose.runtime.MutableState imageRectState = f1.r_2.P(imageRect, composer);
            androidx.compose.runtime.MutableState colorState = f1.r_2.P(new c2.v_2(color), composer);
            androidx.compose.runtime.MutableState fillColorState = f1.r_2.P(new c2.v_2(fillColor), composer);
            androidx.compose.runtime.MutableState opacityState = f1.r_2.P(opacity, composer);
            androidx.compose.runtime.MutableState strokeWidthState = f1.r_2.P(strokeWidth, composer);
            androidx.compose.runtime.MutableState shapeFilledState = f1.r_2.P(shapeFilled, composer);
            androidx.compose.runtime.MutableState smoothStrokesState = f1.r_2.P(smoothStrokes, composer);
            androidx.compose.runtime.MutableState textSizeState = f1.r_2.P(textSize, composer);
            androidx.compose.runtime.MutableState textInputState = f1.r_2.P(textInput, composer);
            androidx.compose.runtime.MutableState textBoldState = f1.r_2.P(textBold, composer);
            androidx.compose.runtime.MutableState freeSelectionState = f1.r_2.P(freeSelection, composer);
            androidx.compose.runtime.MutableState pointsState = f1.r_2.P(points, composer);
            androidx.compose.runtime.MutableState selectedItemState = f1.r_2.P(selectedItem, composer);
            // The selection's point list is compared by value. A null freeSelection contributes
            // null.
            boolean selectionChanged = composer.changed(freeSelection != null ? freeSelection.points : null);
            int rectBits = dirty1 & 0x70;
            boolean lassoInvalid = selectionChanged | rectBits == 32;
            Object cachedLasso = composer.rememberedValue();
            if (lassoInvalid || cachedLasso == empty) {
                List selectionPoints;
                if (freeSelection != null) {
                    selectionPoints = freeSelection.points;
                } else {
                    selectionPoints = null;
                }
                // Lasso outline mapped into canvas coordinates.
                if (selectionPoints != null && imageRect != null
                        && (selectionPoints.size() >= 3 && !(imageRect.getRight() - imageRect.getLeft() <= 0.0F))) {
                    ArrayList mapped = new ArrayList<>(vd.p_2.R(selectionPoints, 10));
                    Iterator iterator = selectionPoints.iterator();
                    while (iterator.hasNext()) {
                        long mappedPoint = PaintHelpers.mapOffset(((b2.b_2) iterator.next()).a, imageRect);
                        mapped.add(new b2.b_2(mappedPoint));
                    }
                    lassoPath = buildPath(mapped, true);
                }
                // The remembered value is overwritten even when it is null, so a selection that
                // drops below three points clears an outline cached earlier.
                cachedLasso = lassoPath;
                composer.updateRememberedValue(cachedLasso);
            }
            c2.j_2 selectionPath = (c2.j_2) cachedLasso;
            androidx.compose.ui.Modifier fillMaxSize = y.q2_2.c;
            Boolean gesturesKey = gesturesAllowed;
            // The handler is rebuilt when any of the thirteen callbacks or textPreviewPaint
            // changes, when the tool or gesturesAllowed changes, or when a state holder or
            // strokePoints is a different object. Color, opacity and the other settings enter only
            // through their holders.
            boolean handlerInvalid = (dirty2 & 0xe) == 4 | ((dirty2 & 0x70) == 32
                    | (toolBits == 4 | composer.changed(imageRectState) | composer.changed(freeSelectionState))
                    | (dirty2 & 0x1c00) == 2048 | composer.changed(strokePoints) | composer.changed(gestureRefusedState))
                    | gesturesBits == 67108864
                    | (0x70000000 & dirty2) == 536870912 | (dirty2 & 0x380) == 256 | composer.changed(activeDragState)
                    | (0x1c00000 & dirty2) == 8388608 | composer.changed(strokeWidthState) | composer.changed(colorState)
                    | composer.changed(opacityState) | composer.changed(smoothStrokesState)
                    | (dirty1 & 0x380) == 256 | composer.changed(selectedItemState) | composer.changed(pointsState)
                    | (dirty1 & 0xe000) == 16384 | composer.changed(fillColorState)
                    | composer.changed(shapeFilledState);
            int paintBits = dirty3 & 0xe;
            // textPreviewPaint counts as changed when its slot reads 4, or, if the caller set bit
            // 3 of that slot, when its instance differs.
            boolean handlerInvalid1 = handlerInvalid | (dirty1 & 0x70000) == 131072
                    | (paintBits == 4 || (dirty3 & 8) != 0 && composer.changedInstance(textPreviewPaint))
                    | composer.changed(textInputState) | composer.changed(textSizeState) | composer.changed(textBoldState)
                    | (dirty1 & 0x380000) == 1048576 | (dirty2 & 0xe000) == 16384
                    | (dirty2 & 0x70000) == 131072 | (dirty2 & 0x380000) == 1048576;
            Object cachedHandler = composer.rememberedValue();
            if (handlerInvalid1 || cachedHandler == empty) {
                cachedHandler = new TextDragHandler(tool, imageRectState, freeSelectionState, onBeginSelectionDrag,
                        onCommitSelection, strokePoints, gestureRefusedState, onLassoComplete, gesturesAllowed,
                        onGestureRefused, onSelectionDragBy, activeDragState, onEraseStroke, strokeWidthState,
                        colorState, opacityState, smoothStrokesState, onAddItem, selectedItemState, onBeginItemUpdate,
                        pointsState, fillColorState, shapeFilledState, onUpdateItem, textPreviewPaint, textInputState,
                        textSizeState, textBoldState, onEditLabel, onFillAt, onPickColorAt, onEraseAt);
                composer.updateRememberedValue(cachedHandler);
            }
            // tool and gesturesAllowed are passed next to the handler, cast to
            // PointerInputEventHandler, on the full-size modifier.
            androidx.compose.ui.Modifier canvasModifier = p2.k0_2.b(fillMaxSize, tool, gesturesKey, (PointerInputEventHandler) cachedHandler);
            boolean rectChanged = rectBits == 32;
            // The drawer is rebuilt when an input it draws from changes: the points instance,
            // imageRect, tool, stroke width, color, opacity, fill color, shapeFilled, selection,
            // lasso path, image, active drag, selected item, strokePoints or textPreviewPaint. A
            // changed redrawKey (the 536870912 test on dirty1) also rebuilds it when nothing else
            // moved.
            boolean drawerInvalid = composer.changedInstance(points) | rectChanged
                    | (paintBits == 4 || (dirty3 & 8) != 0 && composer.changedInstance(textPreviewPaint)) | composer.changed(strokePoints)
                    | toolBits == 4 | (0x70000000 & dirty1) == 536870912 | (dirty & 0x70000) == 131072
                    | (dirty & 0x380) == 256
                    | (dirty & 0xe000) == 16384 | composer.changedInstance(freeSelection) | composer.changedInstance(selectionPath)
                    | composer.changedInstance(image) | composer.changed(activeDragState)
                    | (dirty & 0x1c00) == 2048 | (dirty & 0x380000) == 1048576 | (dirty1 & 0x1c00) == 2048;
            Object cachedDrawer = composer.rememberedValue();
            if (drawerInvalid || cachedDrawer == empty) {
                AnnotationDrawer drawer = new AnnotationDrawer(imageRect, points, strokePoints, tool, redrawKey,
                        strokeWidth, color, opacity, freeSelection, selectedItem, textPreviewPaint, selectionPath, image,
                        activeDragState, fillColor, shapeFilled);
                composer.updateRememberedValue(drawer);
                cachedDrawer = drawer;
            }
            // The remembered drawer is the Function1 handed to q.m0_2.a, on the same modifier that
            // carries the pointer handler.
            q.m0_2.a(canvasModifier, (kotlin.jvm.functions.Function1) cachedDrawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolOptionsBarRecompose(tool, points, color, fillColor, opacity, strokeWidth, shapeFilled,
                    smoothStrokes, textSize, textInput, textBold, imageRect, onAddItem, selectedItem, onBeginItemUpdate,
                    onUpdateItem, onEditLabel, image, freeSelection, redrawKey, onLassoComplete, onBeginSelectionDrag,
                    onSelectionDragBy, onCommitSelection, onFillAt, onPickColorAt, onEraseAt, onEraseStroke,
                    gesturesAllowed, onGestureRefused, textPreviewPaint, changed, changed1, changed2, changed3));
        }
    }

    /**
     * Builds the controls column for the current tool. In order: an optional label field,
     * selection actions above or below the tool selector, the toggles, a hint line, the arrowhead
     * row, then color, size and opacity rows, which the tool sets filter.
     */
    public static final void ToolPanel(PaintTool tool, kotlin.jvm.functions.Function1 onToolChange, long color, long fillColor,
            PanelRole colorSlot, kotlin.jvm.functions.Function0 onMoreColors, int opacity, kotlin.jvm.functions.Function1 onOpacityChange, float strokeWidth,
            kotlin.jvm.functions.Function1 onWidthChange, boolean shapeFilled, kotlin.jvm.functions.Function1 onShapeFilledChange, boolean smoothStrokes,
            kotlin.jvm.functions.Function1 onSmoothStrokesChange, float textSize, kotlin.jvm.functions.Function1 onTextSizeChange, String textInput,
            kotlin.jvm.functions.Function1 onTextInput, boolean textBold, kotlin.jvm.functions.Function1 onTextBoldChange, int textFocusKey, boolean canClear,
            kotlin.jvm.functions.Function0 onClear, boolean hasSelection, boolean duplicateMode, kotlin.jvm.functions.Function0 onToggleDuplicate,
            kotlin.jvm.functions.Function0 onDeleteSelection, kotlin.jvm.functions.Function0 onDeselect, kotlin.jvm.functions.Function0 onBlurSelection, kotlin.jvm.functions.Function0 onPixelateSelection,
            boolean alternateHint, Boolean arrowheadEnabled, kotlin.jvm.functions.Function0 onToggleArrowhead, kotlin.jvm.functions.Function0 onFinishConnector,
            List items, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
        le.k_2.g(tool, "tool");
        le.k_2.g(onToolChange, "onToolChange");
        le.k_2.g(colorSlot, "colorSlot");
        le.k_2.g(onMoreColors, "onMoreColors");
        le.k_2.g(onOpacityChange, "onOpacityChange");
        le.k_2.g(onWidthChange, "onWidthChange");
        le.k_2.g(onShapeFilledChange, "onShapeFilledChange");
        le.k_2.g(onSmoothStrokesChange, "onSmoothStrokesChange");
        le.k_2.g(onTextSizeChange, "onTextSizeChange");
        le.k_2.g(textInput, "textInput");
        le.k_2.g(onTextInput, "onTextInput");
        le.k_2.g(onTextBoldChange, "onTextBoldChange");
        le.k_2.g(onClear, "onClear");
        le.k_2.g(onToggleDuplicate, "onToggleDuplicate");
        le.k_2.g(onDeleteSelection, "onDeleteSelection");
        le.k_2.g(onDeselect, "onDeselect");
        le.k_2.g(onBlurSelection, "onBlurSelection");
        le.k_2.g(onPixelateSelection, "onPixelateSelection");
        le.k_2.g(onToggleArrowhead, "onToggleArrowhead");
        le.k_2.g(onFinishConnector, "onFinishConnector");
        composer.startRestartGroup(-1217690640);
        // 6 is the changed value passed to the selection-actions lambda at both of its call sites.
        Integer actionsChanged = 6;
        // Unlike the other composables here, this one compares every argument except items
        // regardless of the caller's slots. Only the first word ORs in changed; dirty1 to dirty3
        // start from zero.
        int dirty = changed | (composer.changed(tool.ordinal()) ? 4 : 2) | (composer.changedInstance(onToolChange) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128)
                | (composer.changed(fillColor) ? 2048 : 1024) | (composer.changed(colorSlot.ordinal()) ? 16384 : 8192)
                | (composer.changedInstance(onMoreColors) ? 131072 : 65536)
                | (composer.changed(opacity) ? 1048576 : 524288)
                | (composer.changedInstance(onOpacityChange) ? 8388608 : 4194304)
                | (composer.changed(strokeWidth) ? 67108864 : 33554432)
                | (composer.changedInstance(onWidthChange) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(shapeFilled) ? 4 : 2) | (composer.changedInstance(onShapeFilledChange) ? 32 : 16)
                | (composer.changed(smoothStrokes) ? 256 : 128) | (composer.changedInstance(onSmoothStrokesChange) ? 2048 : 1024)
                | (composer.changed(textSize) ? 16384 : 8192) | (composer.changedInstance(onTextSizeChange) ? 131072 : 65536)
                | (composer.changed(textInput) ? 1048576 : 524288)
                | (composer.changedInstance(onTextInput) ? 8388608 : 4194304) | (composer.changed(textBold) ? 67108864 : 33554432)
                | (composer.changedInstance(onTextBoldChange) ? 536870912 : 268435456);
        int dirty2 = (composer.changed(textFocusKey) ? 4 : 2) | (composer.changed(canClear) ? 32 : 16)
                | (composer.changedInstance(onClear) ? 256 : 128) | (composer.changed(hasSelection) ? 2048 : 1024)
                | (composer.changed(duplicateMode) ? 16384 : 8192) | (composer.changedInstance(onToggleDuplicate) ? 131072 : 65536)
                | (composer.changedInstance(onDeleteSelection) ? 1048576 : 524288)
                | (composer.changedInstance(onDeselect) ? 8388608 : 4194304) | (composer.changedInstance(onBlurSelection) ? 67108864 : 33554432)
                | (composer.changedInstance(onPixelateSelection) ? 536870912 : 268435456);
        // 0x2000 sets the low bit of the items slot (bits 13-15), so items never forces the body
        // to run. The defaults step then clears that slot.
        int dirty3 = (composer.changed(alternateHint) ? 4 : 2) | (composer.changed(arrowheadEnabled) ? 32 : 16)
                | (composer.changedInstance(onToggleArrowhead) ? 256 : 128) | (composer.changedInstance(onFinishConnector) ? 2048 : 1024)
                | 0x2000;
        List itemsUsed;
        // Same all-unchanged test as ToolOptionsBar, with 0x2493 covering the five slots of
        // dirty3.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            int dirty3Used;
            // items is honoured only when bit 0 of changed is set and composer.getDefaultsInvalid() is false;
            // otherwise the selector lists every PaintTool.entries value. Both branches clear the
            // items group (bits 13-15) from dirty3.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3Used = dirty3 & ~0xe000;
                itemsUsed = items;
            } else {
                ce.b_2 allTools = PaintTool.entries;
                dirty3Used = dirty3 & ~0xe000;
                itemsUsed = allTools;
            }
            composer.endDefaults();
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier columnModifier = y.a2_2.y(y.q2_2.e(companion, 1.0F), 8, 0.0F, 2);
            // The column node goes through the same open, create-or-reuse and configure sequence
            // as the box in LabeledOption. The endNode at the end of the executed branch closes it
            // after all child rows.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, columnLocals, setLocalMap);
            Integer columnHashBoxed = columnHash;
            v2.f_2 setCompositeKeyHash = v2.h_2.g;
            f1.r_2.R(composer, columnHashBoxed, setCompositeKeyHash);
            v2.e_2 updateNode = v2.h_2.h;
            f1.r_2.N(composer, updateNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnMaterialized, setModifier);
            PaintTool labelTool = PaintTool.Label;
            // Only PaintTool.Label gets the text field and its heading, placed first in the
            // column, ahead of any selection actions.
            if (tool == labelTool) {
                composer.startReplaceGroup(1634137171);
                // The three field slots are remapped. textInput (dirty1 bits 19-21) and
                // onTextInput (bits 22-24) shift down 18 to bits 1-6, and textFocusKey (dirty2
                // bits 1-3) shifts up 6 to bits 7-9, matching LabeledTextField's label,
                // onValueChange and focusKey order.
                LabeledTextField(textInput, onTextInput, textFocusKey, composer, dirty1 >> 18 & 0x7e | dirty2 << 6 & 0x380);
                SectionHeader(oc.c3_2.c(oc.z0_2.f, new Object[0], composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                // The else branch opens and closes an empty group with its own key, so both
                // outcomes occupy one group here and the later siblings keep stable positions.
                composer.startReplaceGroup(1634668604);
                composer.endReplaceGroup();
            }
            // The actions content is built on every executed pass but invoked in at most one of
            // the two placements below.
            androidx.compose.runtime.internal.ComposableLambda selectionActions = p1.k_2.d(-472510671, new b1.f9_2(duplicateMode, onToggleDuplicate,
                    onDeleteSelection, onBlurSelection, onPixelateSelection, onDeselect, 4), composer);
            Set selection = selectionTools;
            int showActions;
            // Actions need both a selection tool and an existing selection. Select with
            // hasSelection false shows none.
            if (selection.contains(tool) && hasSelection) {
                showActions = 1;
            } else {
                showActions = 0;
            }
            // Selection actions go either above or below the tool row.
            boolean actionsFirst = (Boolean) composer.consume(app.alert.InviteDialogs.enabledLocal);
            // A true value from the local takes the upper placement. The lower check tests
            // !actionsFirst, so when showActions is set exactly one placement runs.
            if (showActions != 0 && actionsFirst) {
                composer.startReplaceGroup(884060344);
                selectionActions.invoke(composer, actionsChanged);
            } else {
                composer.startReplaceGroup(1636084188);
            }
            composer.endReplaceGroup();
            int shiftedDirty3 = dirty3Used >> 3;
            // dirty & 0x7e forwards the tool and onToolChange slots. Bit 0 stays clear, so
            // ToolSelector uses its default modifier, and its items slot is 0, so it compares
            // itemsUsed itself.
            ToolSelector(tool, onToolChange, null, itemsUsed, composer, dirty & 0x7e);
            // The toggles content gets shapeFilled, smoothStrokes and textBold with their
            // callbacks, plus canClear, hasSelection and onClear. ToolTogglesContent decides what
            // appears for a given tool.
            y.a2_2.d(y.q2_2.e(companion, 1.0F), y.k_2.g(6), null, null, 0, 0,
                    p1.k_2.d(-1585343477, new ToolTogglesContent(tool, shapeFilled, onShapeFilledChange, smoothStrokes,
                            onSmoothStrokesChange, textBold, onTextBoldChange, canClear, hasSelection, onClear), composer),
                    composer, 1572918, 60);
            // Hint text for the current tool.
            int ordinal = tool.ordinal();
            // Ordinals 0 and 1 pick one of two strings by hasSelection, and 4 picks by
            // alternateHint. 5 to 7 show fixed strings, and 8 and 9 pick by whether
            // arrowheadEnabled is non-null. Ordinals 2, 3 and above 9 fall to the empty default
            // group. Each branch pairs its start and end with a distinct key.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    switch (ordinal) {
                        case 4:
                            {
                                composer.startReplaceGroup(884122730);
                                String hint;
                                if (alternateHint) {
                                    composer.startReplaceGroup(1638052750);
                                    hint = oc.c3_2.c(oc.z0_2.b, new Object[0], composer);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1638135892);
                                    hint = oc.c3_2.c(oc.z0_2.c, new Object[0], composer);
                                    composer.endReplaceGroup();
                                }
                                SectionHeader(hint, composer, 0);
                                composer.endReplaceGroup();
                                break;
                            }
                        case 5:
                            composer.startReplaceGroup(884120045);
                            SectionHeader(oc.c3_2.c(oc.z0_2.d, new Object[0], composer), composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 6:
                            composer.startReplaceGroup(884130859);
                            SectionHeader(oc.c3_2.c(oc.z0_2.e, new Object[0], composer), composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 7:
                            composer.startReplaceGroup(884133133);
                            SectionHeader(oc.c3_2.c(oc.z0_2.k, new Object[0], composer), composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 8:
                        case 9:
                            composer.startReplaceGroup(884152247);
                            if (arrowheadEnabled != null) {
                                composer.startReplaceGroup(1638947751);
                                SectionHeader(oc.c3_2.c(oc.z0_2.i, new Object[0], composer), composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1639037930);
                                SectionHeader(oc.c3_2.c(oc.z0_2.h, new Object[0], composer), composer, 0);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            break;
                        default:
                            composer.startReplaceGroup(1639137626);
                            composer.endReplaceGroup();
                            break;
                    }
                } else {
                    composer.startReplaceGroup(884143912);
                    if (hasSelection) {
                        composer.startReplaceGroup(1638672037);
                        SectionHeader(oc.c3_2.c(oc.z0_2.j, new Object[0], composer), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1638764169);
                        SectionHeader(oc.c3_2.c(oc.z0_2.a, new Object[0], composer), composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(884136131);
                if (hasSelection) {
                    composer.startReplaceGroup(1638430981);
                    SectionHeader(oc.c3_2.c(oc.z0_2.j, new Object[0], composer), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1638522958);
                    SectionHeader(oc.c3_2.c(oc.z0_2.g, new Object[0], composer), composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The lower placement for the actions, below the hint, used when the local is false.
            if (showActions != 0 && !actionsFirst) {
                composer.startReplaceGroup(884161464);
                selectionActions.invoke(composer, actionsChanged);
            } else {
                composer.startReplaceGroup(1639218908);
            }
            composer.endReplaceGroup();
            // Any non-null arrowheadEnabled, true or false, adds a row with the arrowhead toggle
            // and the finish-connector action. null leaves the row out.
            if (arrowheadEnabled != null) {
                composer.startReplaceGroup(1639383456);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.r_2.R(composer, rowLocals, setLocalMap);
                sb.e2_2.k(rowHash, composer, setCompositeKeyHash, composer, updateNode);
                f1.r_2.R(composer, rowMaterialized, setModifier);
                // shiftedDirty3 has already moved arrowheadEnabled (bits 4-6) and
                // onToggleArrowhead (bits 7-9) down 3. The masks place them in the callee's first
                // two slots, and 0x180 marks its third argument, the label, with the low and
                // middle bits.
                ib.u_2.g(arrowheadEnabled, onToggleArrowhead, PaintHelpers.arrowheadLabel, null, false, null, null, null,
                        null, composer, shiftedDirty3 & 0xe | 0x180 | shiftedDirty3 & 0x70, 4088);
                // onFinishConnector's slot (bits 10-12) moves down 9 into the callee's first slot.
                ib.n_2.f(onFinishConnector, null, false, null, null, null, PaintHelpers.finishConnectorLabel, composer,
                        dirty3Used >> 9 & 0xe | 0x30000000, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1639902396);
                composer.endReplaceGroup();
            }
            // Selection tools get no color, size or opacity rows. The whole block below sits in
            // one replace group.
            if (!selection.contains(tool)) {
                composer.startReplaceGroup(1640279077);
                if (!selectionEraseTools.contains(tool)) {
                    composer.startReplaceGroup(1640160285);
                    int useFill;
                    // Fill mode needs a closed shape with shapeFilled on. Box with shapeFilled
                    // true passes fillColor as the secondary color and keeps colorSlot. Arrow, or
                    // an unfilled Box, passes null and forces PanelRole.Primary.
                    if (closedShapeTools.contains(tool) && shapeFilled) {
                        useFill = 1;
                    } else {
                        useFill = 0;
                    }
                    c2.v_2 fillColorValue = new c2.v_2(fillColor);
                    c2.v_2 secondaryColor = useFill == 0 ? null : fillColorValue;
                    PanelRole slot = useFill != 0 ? colorSlot : PanelRole.Primary;
                    // dirty >> 6 & 0xe moves the color slot (bits 7-9) into the callee's first
                    // slot, and dirty >> 9 & 0x380 moves onMoreColors (bits 16-18) into its third,
                    // matching where onMoreColors sits in the call.
                    ColorButtons.colorButton(color,
                            oc.c3_2.c(useFill != 0 ? oc.c2_2.q : oc.z1_2.E, new Object[0], composer), onMoreColors,
                            y.a2_2.y(companion, 0.0F, 4, 1), secondaryColor, slot, false, null, false, composer,
                            dirty >> 6 & 0xe | 0xc00 | dirty >> 9 & 0x380, 448);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1640651356);
                    composer.endReplaceGroup();
                }
                boolean isLabel;
                if (tool == labelTool) {
                    isLabel = true;
                } else {
                    isLabel = false;
                }
                PaintTool picker = PaintTool.Picker;
                Object empty = f1.l_2.a;
                // Picker and Fill get no size row.
                if (tool != picker && tool != PaintTool.Fill) {
                    composer.startReplaceGroup(1641297644);
                    androidx.compose.ui.Modifier sizeRowModifier = y.q2_2.e(companion, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy sizeRowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int sizeRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap sizeRowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier sizeRowMaterialized = o7.s_2.B(composer, sizeRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, sizeRowPolicy, setMeasurePolicy);
                    f1.r_2.R(composer, sizeRowLocals, setLocalMap);
                    sb.e2_2.k(sizeRowHash, composer, setCompositeKeyHash, composer, updateNode);
                    f1.r_2.R(composer, sizeRowMaterialized, setModifier);
                    String sizeLabel = oc.c3_2.c(isLabel ? oc.y0.E0 : oc.y0.C0, new Object[0], composer);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                    androidx.compose.ui.text.TextStyle sizeLabelStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
                    long sizeLabelColor = c2.v_2.c(0.7F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                    zc.x_2.b(sizeLabel, y.q2_2.s(companion, 44), sizeLabelColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, sizeLabelStyle, composer, 48, 0, 65528);
                    if (!isLabel) {
                        composer.startReplaceGroup(-774193553);
                        long previewColor;
                        // ErasePixels previews in one fixed color. Other tools get their preview
                        // color from strokeColorArgb, so a Highlighter's preview alpha reflects
                        // the 0.45 factor.
                        if (tool == PaintTool.ErasePixels) {
                            previewColor = c2.e0_2.c(-2001686352);
                        } else {
                            previewColor = c2.e0_2.c(strokeColorArgb(opacity, color, tool == PaintTool.Highlighter));
                        }
                        float previewWidth;
                        if (tool == PaintTool.Eraser) {
                            // The Eraser preview is at least 20 wide: strokeWidth 8 previews at
                            // 20, strokeWidth 30 at 30.
                            previewWidth = Math.max(strokeWidth, 20.0F);
                        } else {
                            previewWidth = strokeWidth;
                        }
                        androidx.compose.ui.Modifier previewModifier = y.q2_2.o(companion, 24);
                        // The preview draw object is keyed on the final color and width, so a new
                        // opacity rebuilds it through previewColor.
                        boolean previewInvalid = composer.changed(previewColor) | composer.changed(previewWidth);
                        Object previewDraw = composer.rememberedValue();
                        if (previewInvalid || previewDraw == empty) {
                            previewDraw = new b1.z2_2(previewWidth, previewColor);
                            composer.updateRememberedValue(previewDraw);
                        }
                        q.m0_2.a(previewModifier, (kotlin.jvm.functions.Function1) previewDraw, composer, 6);
                        y.a2_2.i(composer, y.q2_2.s(companion, 4));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-772500271);
                        composer.endReplaceGroup();
                    }
                    String sliderDescription = oc.c3_2.c(isLabel ? oc.y0.E0 : oc.y0.C0, new Object[0], composer);
                    float sliderValue = isLabel ? textSize : strokeWidth;
                    // Label maps the slider to text size within 24..160, other tools to stroke
                    // width within 2..48. Value and range switch together on isLabel.
                    kotlin.ranges.ClosedFloatingPointRange<Float> sliderRange = isLabel ? kotlin.ranges.RangesKt.rangeTo(24.0F, 160.0F) : kotlin.ranges.RangesKt.rangeTo(2.0F, 48.0F);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.s1_2 sliderWeight = new y.s1_2(1.0F, true);
                    // Slider semantics are rebuilt when the description or isLabel changes, when
                    // textSize changes (dirty1 bits 13-15), or when strokeWidth changes (dirty
                    // bits 25-27). The object holds both values.
                    boolean semanticsInvalid = (dirty1 & 0xe000) == 16384
                            | (composer.changed(sliderDescription) | composer.changed(isLabel)) | (dirty & 0xe000000) == 67108864;
                    Object sliderSemantics = composer.rememberedValue();
                    if (semanticsInvalid || sliderSemantics == empty) {
                        sliderSemantics = new SliderSemantics(sliderDescription, isLabel, textSize, strokeWidth);
                        composer.updateRememberedValue(sliderSemantics);
                    }
                    androidx.compose.ui.Modifier sliderModifier = d3.s_2.b(sliderWeight, false, (kotlin.jvm.functions.Function1) sliderSemantics);
                    // The change handler holds both callbacks and isLabel. It is rebuilt when
                    // onTextSizeChange (dirty1 bits 16-18), onWidthChange (dirty bits 28-30) or
                    // isLabel changes.
                    boolean changeInvalid = (dirty1 & 0x70000) == 131072 | composer.changed(isLabel)
                            | (dirty & 0x70000000) == 536870912;
                    Object sliderChange = composer.rememberedValue();
                    if (changeInvalid || sliderChange == empty) {
                        sliderChange = new SizeSliderChange(isLabel, onTextSizeChange, onWidthChange, 0);
                        composer.updateRememberedValue(sliderChange);
                    }
                    Sliders.slider(sliderValue, (kotlin.jvm.functions.Function1) sliderChange, sliderModifier, false, sliderRange, 0, null,
                            composer, 0, 104);
                    // The number beside the slider comes from ne.b_2.a0 applied to the same value
                    // the slider shows.
                    String sizeText = String.valueOf(ne.b_2.a0(isLabel ? textSize : strokeWidth));
                    androidx.compose.ui.text.TextStyle sizeTextStyle = ((b1.oc_2) composer.consume(typographyLocal)).e();
                    zc.x_2.b(sizeText, y.q2_2.s(companion, 36), 0L, 0L, null, null, null, 0L, null, r3.k_2.a(6), 0L,
                            0, false, 0, 0, null, sizeTextStyle, composer, 48, 0, 65020);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1644463612);
                    composer.endReplaceGroup();
                }
                // Picker, Eraser and ErasePixels get no opacity row; Fill still does.
                if (tool != picker && tool != PaintTool.Eraser && tool != PaintTool.ErasePixels) {
                    composer.startReplaceGroup(1644624936);
                    androidx.compose.ui.Modifier opacityRowModifier = y.q2_2.f(companion);
                    androidx.compose.ui.layout.MeasurePolicy opacityRowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int opacityRowHash = Long.hashCode(f1.r_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap opacityRowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier opacityRowMaterialized = o7.s_2.B(composer, opacityRowModifier);
                    v2.g_2 opacityNodeFactory = v2.h_2.b();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(opacityNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    n2.a_2.s(composer, a0.t_2.i(composer, opacityRowPolicy, composer, opacityRowLocals, opacityRowHash),
                            composer, composer, opacityRowMaterialized);
                    app.strings.LocalizedString opacityKey = oc.z0_2.l;
                    String opacityLabel = oc.c3_2.c(opacityKey, new Object[0], composer);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                    androidx.compose.ui.text.TextStyle opacityLabelStyle = ((b1.oc_2) composer.consume(typographyLocal)).f();
                    long opacityLabelColor = c2.v_2.c(0.7F, ((b1.a2_2) composer.consume(b1.c2_2.a)).e());
                    zc.x_2.b(opacityLabel, y.q2_2.s(companion, 58), opacityLabelColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, opacityLabelStyle, composer, 48, 0, 65528);
                    String opacityDescription = oc.c3_2.c(opacityKey, new Object[0], composer);
                    float opacityValue = opacity;
                    // Opacity slides between 5 and 100, with its int value converted to float. Its
                    // semantics depend on the description and the opacity slot, dirty bits 19-21.
                    kotlin.ranges.ClosedFloatingPointRange<Float> opacityRange = kotlin.ranges.RangesKt.rangeTo(5.0F, 100.0F);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.s1_2 opacityWeight = new y.s1_2(1.0F, true);
                    boolean opacitySemanticsInvalid = composer.changed(opacityDescription) | (dirty & 0x380000) == 1048576;
                    Object opacitySemantics = composer.rememberedValue();
                    if (opacitySemanticsInvalid || opacitySemantics == empty) {
                        opacitySemantics = new OpacitySemantics(opacityDescription, opacity, 1);
                        composer.updateRememberedValue(opacitySemantics);
                    }
                    androidx.compose.ui.Modifier opacitySliderModifier = d3.s_2.c(opacityWeight, (kotlin.jvm.functions.Function1) opacitySemantics);
                    // Only a changed onOpacityChange (dirty bits 22-24) rebuilds the remembered
                    // change handler.
                    int opacityChangeInvalid = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                    Object opacityChange = composer.rememberedValue();
                    if (opacityChangeInvalid != 0 || opacityChange == empty) {
                        opacityChange = new b1.g9_2(11, onOpacityChange);
                        composer.updateRememberedValue(opacityChange);
                    }
                    Sliders.slider(opacityValue, (kotlin.jvm.functions.Function1) opacityChange, opacitySliderModifier, false, opacityRange, 0,
                            null, composer, 0, 104);
                    String opacityText = ff.f_2.g(opacity, "%");
                    androidx.compose.ui.text.TextStyle opacityTextStyle = ((b1.oc_2) composer.consume(typographyLocal)).e();
                    zc.x_2.b(opacityText, y.q2_2.s(companion, 44), 0L, 0L, null, null, null, 0L, null, r3.k_2.a(6),
                            0L, 0, false, 0, 0, null, opacityTextStyle, composer, 48, 0, 65020);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1645795868);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1645805788);
                composer.endReplaceGroup();
            }
            // Closes the column node opened before the first child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip the previous output stays, and the caller's items goes to the restart
            // lambda.
            itemsUsed = items;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolPanelRecompose(tool, onToolChange, color, fillColor, colorSlot, onMoreColors, opacity,
                    onOpacityChange, strokeWidth, onWidthChange, shapeFilled, onShapeFilledChange, smoothStrokes,
                    onSmoothStrokesChange, textSize, onTextSizeChange, textInput, onTextInput, textBold,
                    onTextBoldChange, textFocusKey, canClear, onClear, hasSelection, duplicateMode, onToggleDuplicate,
                    onDeleteSelection, onDeselect, onBlurSelection, onPixelateSelection, alternateHint,
                    arrowheadEnabled, onToggleArrowhead, onFinishConnector, itemsUsed, changed));
        }
    }

    // Adds a stroke point; once the limit is reached the stroke is dropped and further points are ignored.
    public static final void addStrokePoint(boolean limitPoints, androidx.compose.runtime.snapshots.SnapshotStateList points, kotlin.jvm.functions.Function0 onLimitReached,
            androidx.compose.runtime.MutableState limitReachedState, long point) {
        // Once the flag is set, every later call returns here, before the cap check, until
        // limitReachedState is set back to false.
        if ((Boolean) limitReachedState.getValue()) {
            return;
        }
        // The 4096-point cap applies only when limitPoints is true. Example: with 4096 points
        // stored, the next call clears the list, sets the flag and calls onLimitReached once, and
        // the incoming point is not added. With limitPoints false the list grows without this
        // check.
        if (limitPoints && points.size() >= 4096) {
            points.clear();
            limitReachedState.setValue(Boolean.TRUE);
            onLimitReached.invoke();
            return;
        }
        points.add(new b2.b_2(point));
    }

    /**
     * Paints one handle at the packed offset center. active selects the smaller variant with an
     * inner dot.
     */
    public static final void drawHandle(e2.d_2 drawScope, long center, boolean active) {
        // Active handles use radius 11 plus an inner circle of 7 (11 minus 4); idle ones use 13.
        // Both draw a base circle in c2.v_2.d, then one with an androidx.compose.ui.graphics.drawscope.Stroke of width 3 whose color
        // depends on active. The active constant matches the Blue color entries.
        float radius = active ? 11.0F : 13.0F;
        e2.d_2.J0(drawScope, c2.v_2.d, radius, center, null, 120);
        e2.d_2.J0(drawScope, active ? c2.e0_2.d(4280191205L) : c2.e0_2.d(4282664004L), radius, center,
                e2.h_2.create(3.0F, 0.0F, 0, 0, null, 30), 104);
        // The inner circle is drawn last, over the ring, in the same color constant as the active
        // ring.
        if (active) {
            e2.d_2.J0(drawScope, c2.e0_2.d(4280191205L), radius - 4.0F, center, null, 120);
        }
    }

    /**
     * Draws path twice with the shared dashEffect: first a 4-wide stroke in c2.v_2.b passed with
     * 0.7 to c2.v_2.c, then a 2-wide stroke in c2.v_2.d. Because a stroke is centred on its path,
     * about 1 unit of the wider pass shows on each side of the narrow one. Reversing the order
     * would hide the narrow pass.
     */
    public static final void drawSelectionOutline(e2.d_2 drawScope, c2.j_2 path) {
        long shadowColor = c2.v_2.c(0.7F, c2.v_2.b);
        c2.k_2 dash = dashEffect;
        e2.d_2.q(drawScope, path, shadowColor, e2.h_2.create(4.0F, 0.0F, 0, 0, dash, 14), 52);
        e2.d_2.q(drawScope, path, c2.v_2.d, e2.h_2.create(2.0F, 0.0F, 0, 0, dash, 14), 52);
    }

    // Draws the points as a curve through the midpoints between neighbours.
    public static final void drawSmoothStroke(e2.d_2 drawScope, List points, long color, float width) {
        // Fewer than two points draw nothing. With exactly two points the loop is skipped and the
        // second point goes straight to f.
        if (points.size() < 2) {
            return;
        }
        c2.j_2 path = c2.m_2.a();
        int size = points.size();
        if (size != 0) {
            // Offsets are packed with x's float bits in the high 32 bits and y's in the low 32. >>
            // 32 and & 0xffffffffL recover the two coordinates.
            path.g(Float.intBitsToFloat((int) (((b2.b_2) points.get(0)).a >> 32)),
                    Float.intBitsToFloat((int) (((b2.b_2) points.get(0)).a & 0xffffffffL)));
            int index = 1;
            if (size != 1) {
                if (size != 2) {
                    int last = size - 1;
                    // Each interior point, from index 1 to size-2, passes its own coordinates plus
                    // values computed by n2.a_2.a from them, 2.0F and the next point's bits.
                    // Example: five points give calls for indices 1, 2 and 3, then index 4 goes to
                    // f.
                    while (index < last) {
                        long current = ((b2.b_2) points.get(index)).a;
                        index++;
                        long next = ((b2.b_2) points.get(index)).a;
                        int currentXBits = (int) (current >> 32);
                        float currentX = Float.intBitsToFloat(currentXBits);
                        int currentYBits = (int) (current & 0xffffffffL);
                        path.i(currentX, Float.intBitsToFloat(currentYBits),
                                n2.a_2.a(Float.intBitsToFloat(currentXBits), 2.0F, (int) (next >> 32)),
                                n2.a_2.a(Float.intBitsToFloat(currentYBits), 2.0F, (int) (next & 0xffffffffL)));
                    }
                    path.f(Float.intBitsToFloat((int) (((b2.b_2) points.get(last)).a >> 32)),
                            Float.intBitsToFloat((int) (((b2.b_2) points.get(last)).a & 0xffffffffL)));
                } else {
                    path.f(Float.intBitsToFloat((int) (((b2.b_2) points.get(1)).a >> 32)),
                            Float.intBitsToFloat((int) (((b2.b_2) points.get(1)).a & 0xffffffffL)));
                }
            }
        }
        // The stroke style arguments are the same ones the curved body in drawArrow uses.
        e2.d_2.q(drawScope, path, color, e2.h_2.create(width, 0.0F, 1, 1, null, 18), 52);
    }

    // Draws a straight or curved arrow with a filled head at the end point.
    public static final void drawArrow(e2.d_2 drawScope, long start, long end, long color, float width,
            b2.b_2 control) {
        // Without control the body is one line from start to end. With control it is a path from
        // start, with control and end passed to i.
        if (control == null) {
            e2.d_2.d0(drawScope, color, start, end, width, 1, null, 480);
        } else {
            long controlPoint = control.a;
            c2.j_2 curve = c2.m_2.a();
            curve.g(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 0xffffffffL)));
            curve.i(Float.intBitsToFloat((int) (controlPoint >> 32)), Float.intBitsToFloat((int) (controlPoint & 0xffffffffL)),
                    Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 0xffffffffL)));
            e2.d_2.q(drawScope, curve, color, e2.h_2.create(width, 0.0F, 1, 1, null, 18), 52);
        }
        // The head is aimed along control-to-end when there is a control, and along start-to-end
        // otherwise. Reassigning start affects only the head, because the body is already drawn.
        if (control != null) {
            start = control.a;
        }
        int endYBits = (int) (end & 0xffffffffL);
        float deltaY = Float.intBitsToFloat(endYBits) - Float.intBitsToFloat((int) (start & 0xffffffffL));
        int endXBits = (int) (end >> 32);
        // If the reference point equals end, both deltas are 0 and Math.atan2 returns 0, so the
        // barbs fall back along the negative x direction.
        float angle = (float) Math.atan2(deltaY, Float.intBitsToFloat(endXBits) - Float.intBitsToFloat((int) (start >> 32)));
        // Head length grows with width but is at least 10: width 2 gives max(6.4, 10) = 10, and
        // width 5 gives 16.
        float headLength = Math.max(3.2F * width, 10.0F);
        float endX = Float.intBitsToFloat(endXBits);
        double leftAngle = angle - 0.5F;
        // Both barbs step back from end by headLength, at 0.5 radian either side of the direction.
        // Example: start (0, 0), end (100, 0), width 5 gives angle 0, headLength 16, and barbs at
        // about (85.96, 7.67) and (85.96, -7.67).
        float leftX = endX - (float) Math.cos(leftAngle) * headLength;
        float leftY = Float.intBitsToFloat(endYBits) - (float) Math.sin(leftAngle) * headLength;
        long left = (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(leftY) & 0xffffffffL;
        float endX1 = Float.intBitsToFloat(endXBits);
        double rightAngle = angle + 0.5F;
        float rightX = endX1 - (float) Math.cos(rightAngle) * headLength;
        float rightY = Float.intBitsToFloat(endYBits) - headLength * (float) Math.sin(rightAngle);
        long right = (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(rightY) & 0xffffffffL;
        c2.j_2 head = c2.m_2.a();
        head.g(Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits));
        head.f(Float.intBitsToFloat((int) (left >> 32)), Float.intBitsToFloat((int) (left & 0xffffffffL)));
        head.f(Float.intBitsToFloat((int) (right >> 32)), Float.intBitsToFloat((int) (0xffffffffL & right)));
        head.d();
        e2.d_2.q(drawScope, head, color, null, 60);
    }

    /**
     * Draws a box or an oval spanning start and end in either drag direction. When filled is true
     * it paints fillColor first, then strokes the outline in strokeColor at width.
     */
    public static final void drawShape(e2.d_2 drawScope, long start, long end, long strokeColor, float width,
            boolean oval, boolean filled, long fillColor) {
        int startXBits = (int) (start >> 32);
        float startX = Float.intBitsToFloat(startXBits);
        int endXBits = (int) (end >> 32);
        float left = Math.min(startX, Float.intBitsToFloat(endXBits));
        int startYBits = (int) (start & 0xffffffffL);
        float startY = Float.intBitsToFloat(startYBits);
        int endYBits = (int) (end & 0xffffffffL);
        float top = Math.min(startY, Float.intBitsToFloat(endYBits));
        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        // The corners are normalized. start (50, 80) and end (10, 20) give topLeft (10, 20) and
        // size (40, 60), the same result as dragging the other way.
        float shapeWidth = Math.abs(Float.intBitsToFloat(endXBits) - Float.intBitsToFloat(startXBits));
        float shapeHeight = Math.abs(Float.intBitsToFloat(endYBits) - Float.intBitsToFloat(startYBits));
        long size = (long) Float.floatToRawIntBits(shapeWidth) << 32 | Float.floatToRawIntBits(shapeHeight) & 0xffffffffL;
        // The fill comes before the stroke, so the outline is painted over it and stays visible.
        if (filled) {
            if (oval) {
                e2.d_2.E(drawScope, fillColor, topLeft, size, null, 120);
            } else {
                e2.d_2.o0(drawScope, fillColor, topLeft, size, 0.0F, null, 120);
            }
        }
        androidx.compose.ui.graphics.drawscope.Stroke stroke = e2.h_2.create(width, 0.0F, 0, 0, null, 30);
        if (oval) {
            e2.d_2.E(drawScope, strokeColor, topLeft, size, stroke, 104);
            return;
        }
        e2.d_2.o0(drawScope, strokeColor, topLeft, size, 0.0F, stroke, 104);
    }

    /**
     * Returns the closedShapeTools field itself.
     */
    public static final Set getClosedShapeTools() {
        return closedShapeTools;
    }

    // Highlighter strokes use 45% of the chosen opacity.
    public static final int strokeColorArgb(int opacity, long color, boolean highlighter) {
        // For the Highlighter, opacity goes through o7.t_2.t with bounds 0 and 100, is multiplied
        // by 0.45 and is converted by ne.b_2.a0; opacity 80 gives 36.0 before conversion. Other
        // tools pass opacity on unchanged, without those bounds.
        int alphaPercent = highlighter ? ne.b_2.a0(o7.t_2.t(opacity, 0, 100) * 0.45F) : opacity;
        // The percentage and the int form of color from c2.e0_2.C go to ColorUtils.withAlpha, and
        // its int result is returned.
        return ColorUtils.withAlpha(c2.e0_2.C(color), alphaPercent);
    }

    /**
     * Returns the corners of the box spanned by start and end as (minX, minY), (maxX, minY),
     * (maxX, maxY), (minX, maxY), whatever the drag direction. Example: start (50, 80) and end
     * (10, 20) give (10, 20), (50, 20), (50, 80), (10, 80).
     */
    public static final List rectCorners(long start, long end) {
        b2.b_2[] corners = new b2.b_2[4];
        int startXBits = (int) (start >> 32);
        float startX = Float.intBitsToFloat(startXBits);
        int endXBits = (int) (end >> 32);
        float minX = Math.min(startX, Float.intBitsToFloat(endXBits));
        int startYBits = (int) (start & 0xffffffffL);
        float startY = Float.intBitsToFloat(startYBits);
        int endYBits = (int) (end & 0xffffffffL);
        float minY = Math.min(startY, Float.intBitsToFloat(endYBits));
        long topLeft = (long) Float.floatToRawIntBits(minX) << 32 | Float.floatToRawIntBits(minY) & 0xffffffffL;
        corners[0] = new b2.b_2(topLeft);
        float maxX = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
        float minY1 = Math.min(Float.intBitsToFloat(startYBits), Float.intBitsToFloat(endYBits));
        long topRight = (long) Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(minY1) & 0xffffffffL;
        corners[1] = new b2.b_2(topRight);
        float maxX1 = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
        float maxY = Math.max(Float.intBitsToFloat(startYBits), Float.intBitsToFloat(endYBits));
        long bottomRight = (long) Float.floatToRawIntBits(maxX1) << 32 | Float.floatToRawIntBits(maxY) & 0xffffffffL;
        corners[2] = new b2.b_2(bottomRight);
        float minX1 = Math.min(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
        float maxY1 = Math.max(Float.intBitsToFloat(startYBits), Float.intBitsToFloat(endYBits));
        long bottomLeft = (long) Float.floatToRawIntBits(minX1) << 32 | Float.floatToRawIntBits(maxY1) & 0xffffffffL;
        corners[3] = new b2.b_2(bottomLeft);
        return o7.s_2.x(corners);
    }

    /**
     * Turns packed offsets into a c2.j_2 path: the first point goes to g, later points to f, and
     * close adds a call to d. An empty list yields a path with no points. ToolOptionsBar calls it
     * with the mapped lasso points and close set to true.
     */
    public static final c2.j_2 buildPath(List points, boolean close) {
        c2.j_2 path = c2.m_2.a();
        Iterator iterator = points.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index becomes negative only after the counter wraps past Integer.MAX_VALUE elements,
            // and that branch ends in a throw.
            if (index < 0) {
                o7.s_2.N();
                throw null;
            }
            long point = ((b2.b_2) item).a;
            if (index == 0) {
                path.g(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
            } else {
                path.f(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
            }
            index = nextIndex;
        }
        if (close) {
            path.d();
        }
        return path;
    }
}
