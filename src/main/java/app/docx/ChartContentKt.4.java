/*
 * Builds four Compose UI pieces by hand-driving a Composer: a bordered text label, a fixed-size
 * pointer area with an optional click action, a subcompose layout driven by text-body properties,
 * and a large content view. Each function follows the same sequence: open a restart group, fold
 * per-argument change flags into dirty words, then either emit its content or skip to the group
 * end. Whenever endRestartGroup returns a scope, the function registers an object built from its
 * arguments with it. The node-emitting functions create a layout node on first insertion, or reuse
 * the existing one, before setting its policy, locals, hash and modifier. ContentLayout also fills
 * in defaults for arguments flagged in its defaults mask, then hands every resolved value to a
 * composable lambda inside a constraints box.
 */
package app.docx;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.compose.draw.Boxes;
import app.compose.draw.Brushes;
import app.compose.foundation.AspectRatioKt;
import app.compose.foundation.BoxKt;
import app.compose.foundation.ConstraintsBoxKt;
import app.compose.foundation.FillModifier;
import app.compose.foundation.SizeKt;
import app.compose.graphics.BitmapPainter;
import app.compose.graphics.Color2;
import app.compose.graphics.Shape2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import androidx.compose.ui.Alignment;
import app.compose.layout.BoxLayout;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import app.compose.pointer.PointerInputKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.ui.Alignments;
import androidx.compose.ui.Modifier;

import app.density.Density2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.kotlin.UnitValue;
import app.kotlin.collections.DispatchFunction;
import app.kotlin.collections.EmptyMap;
import app.ledger.SqlActionFunction;
import app.locals.LocalsKt;
import app.source.DocumentSource;
import app.text.Paragraph;
import app.text.TextDefaults;
import app.text.TextStyle2;
import app.ui.SubtitleTimeLambda;
import app.ui3.TextKt;
import app.ui4.DispatchContent;
import app.ui5.DrawKt;
import app.ui6.ChipKt;
import app.util.Intrinsics;
import app.util3.BatchActions;
import java.util.Map;
import pptx.DrawingContent;
import pptx.Duotone;
import pptx.PictureFill;
import pptx.PptxTextBodyProperties;

public abstract class ChartContentKt {
    /**
     * Side length that PointerSection passes to SizeKt.size for its outer box; ContentLayout has a
     * long parameter of the same name that hides it inside that method.
     */
    public static final float padding;

    /**
     * Draws text inside a box that has a background and a border, using a fixed text colour.
     */
    public static final void LabelText(int i1, Composer composer, String text, androidx.compose.ui.Modifier modifier) {
        composer.startRestartGroup(-1838075853);
        // Each argument owns a 3-bit slot: 4 means changed and 2 means unchanged, so modifier uses
        // bits 1 to 2 and text uses bits 4 to 5. Example: with neither argument changed and i1 =
        // 0, dirty = 2 | 16 = 18.
        int dirty = (composer.changed(modifier) ? 4 : 2) | i1 | (composer.changed(text) ? 32 : 16);
        // The first argument is false only when both slots carry the unchanged bit and bit 0 is
        // clear. In the example above, 18 & 0x13 = 18, so the body is skipped; bit 0 is passed
        // separately.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long color = Color2.fromInt(343965824);
            Shape2 shape = Color2.RECTANGLE_SHAPE;
            // The incoming modifier is wrapped in a background first and then a zero-width border,
            // and both use the same rectangle shape.
            androidx.compose.ui.Modifier backdrop = Brushes.border(Brushes.background(modifier, color, shape), 0.0F, Color2.fromInt(1082163328), shape);
            Alignment alignment = BoxKt.boxPolicy(Alignments.DEFAULT, false);
            // The composite key hash is folded from long to int because it is stored on the node
            // through SET_HASH.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The modifier chain is resolved against this composer before it is stored on the
            // node.
            androidx.compose.ui.Modifier rootModifier = BatchActions.materialize(composer, backdrop);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = ComposeNode.CONSTRUCTOR;
            // On first insertion the node is built from the factory; on later passes the existing
            // node is reused, so the setters that follow update that node in place.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node's properties are pushed in this order: box policy, composition locals,
            // hash, a REFRESH update, then the modifier.
            ComposerKt.set(composer, alignment, ComposeNode.SET_POLICY);
            ComposerKt.set(composer, locals, ComposeNode.SET_LOCALS);
            ComposerKt.set(composer, hash, ComposeNode.SET_HASH);
            ComposerKt.update(composer, ComposeNode.REFRESH);
            ComposerKt.set(composer, rootModifier, ComposeNode.SET_MODIFIER);
            // The text slot is shifted right by 3 and masked with 0xe, which moves it into slot 0
            // to match Text's first parameter. Example: text unchanged gives 16 >> 3 & 0xe = 2.
            TextKt.Text(text, null,
                    TextStyle2.create(Color2.fromLong(2155905152L), 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null,
                    null, 0, 16777214), null, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x180, 1018);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no re-run is registered; otherwise the scope receives an object that
        // holds the same modifier, text and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchContent(modifier, text, i1));
        }
    }

    /**
     * A square box that runs a pointer-input handler over three callbacks. When text is non-null
     * the box is also clickable, and it contains a 28-unit canvas.
     */
    public static final void PointerSection(androidx.compose.ui.Modifier modifier, String text, Function1 onChange, Function0 onStart, Function0 onEnd, Composer composer, int i1) {
        composer.startRestartGroup(2028903477);
        // There are five 3-bit slots. The callbacks use changedInstance, which compares by
        // instance, while modifier and text use changed.
        int dirty = i1 | (composer.changed(modifier) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128) | (composer.changedInstance(onStart) ? 2048 : 1024)
                | (composer.changedInstance(onEnd) ? 16384 : 8192);
        // 0x2493 masks the unchanged bit of all five slots plus bit 0; 9362 is the value when all
        // five are unchanged and nothing is forced.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Each callback is wrapped in a MutableState. The pointer handler is given these state
            // objects rather than the lambdas themselves.
            MutableState offsetState = ComposerKt.rememberUpdated(onChange, composer);
            MutableState startState = ComposerKt.rememberUpdated(onStart, composer);
            MutableState endState = ComposerKt.rememberUpdated(onEnd, composer);
            // This outer replace group encloses the null and non-null text branches and is closed
            // by the second endReplaceGroup.
            composer.startReplaceGroup(-138896754);
            androidx.compose.ui.Modifier baseModifier = SizeKt.size(modifier, padding);
            Object emptyMarker = ComposerEmpty.Empty;
            // The two branches use different group keys, so switching between null and non-null
            // text swaps their slot contents instead of mixing them.
            if (text == null) {
                composer.startReplaceGroup(133614811);
            } else {
                composer.startReplaceGroup(133615144);
                // (dirty & 0x70) == 32 holds only when the text slot is marked changed, which
                // forces the click action to be rebuilt with the new text.
                int changed = (dirty & 0x70) == 32 ? 1 : 0;
                Object value = composer.rememberedValue();
                if (changed != 0 || value == emptyMarker) {
                    value = new SqlActionFunction(text, 27);
                    composer.updateRememberedValue(value);
                }
                // With the click action added, the box sizing from the padding field stays
                // outermost and the click sits inside it.
                baseModifier = ChipKt.clickable(baseModifier, false, (Function1) value);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // The handler is rebuilt only when the composer reports a different state object, or
            // on first composition when the slot still holds the empty marker.
            boolean changedAny = composer.changed(startState) | composer.changed(endState) | composer.changed(offsetState);
            Object value = composer.rememberedValue();
            if (changedAny || value == emptyMarker) {
                value = new PointerHandler2(1, startState, endState, offsetState);
                composer.updateRememberedValue(value);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) value;
            // The pointer input is keyed on the constant UnitValue.INSTANCE, so only the handler
            // and base modifier vary between passes.
            androidx.compose.ui.Modifier pointerModifier = PointerInputKt.pointerInput(baseModifier, UnitValue.INSTANCE, handler);
            Alignment alignment = BoxKt.boxPolicy(Alignments.DEFAULT, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentModifier = BatchActions.materialize(composer, pointerModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory node = ComposeNode.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, alignment, ComposeNode.SET_POLICY);
            ComposerKt.set(composer, locals, ComposeNode.SET_LOCALS);
            ComposerKt.set(composer, hash, ComposeNode.SET_HASH);
            ComposerKt.update(composer, ComposeNode.REFRESH);
            ComposerKt.set(composer, contentModifier, ComposeNode.SET_MODIFIER);
            androidx.compose.ui.Modifier fillModifier = SizeKt.size(Modifier.Companion, 28);
            // There is no change check here: the canvas draw action is created once and then read
            // back from the slot on every later pass.
            Object action = composer.rememberedValue();
            if (action == emptyMarker) {
                action = new BranchFunction(7);
                composer.updateRememberedValue(action);
            }
            Boxes.canvas(fillModifier, (Function1) action, composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries all five arguments, the incoming flags and a trailing 0.
            scope.updateScope(new TextLayoutAction(modifier, text, onChange, onStart, onEnd, i1, 0));
        }
    }

    /**
     * Fills the available space with a subcompose layout whose measuring is done by a
     * TextLayoutMeasurer.
     */
    public static final void CardContent(PptxTextBodyProperties bodyProperties, ComposableLambda painter, Composer composer, int i1) {
        composer.startRestartGroup(-878477446);
        int dirty = (composer.changedInstance(bodyProperties) ? 4 : 2) | i1;
        // Only bodyProperties is compared here; slot 1 is judged solely by bits the caller already
        // set in i1.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            FillModifier fill = SizeKt.FILL;
            // The measurer is rebuilt only for a different bodyProperties instance. The painter it
            // holds is the one from the call that built it.
            boolean changed = composer.changedInstance(bodyProperties);
            Object value = composer.rememberedValue();
            if (changed || value == ComposerEmpty.Empty) {
                value = new TextLayoutMeasurer(bodyProperties, painter);
                composer.updateRememberedValue(value);
            }
            BoxLayout.subcompose(fill, (Function2) value, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object uses a different TextLayoutMeasurer constructor, one that also
            // takes the incoming flags.
            scope.updateScope(new TextLayoutMeasurer(bodyProperties, painter, i1));
        }
    }

    /**
     * Lays out drawing content in a box whose aspect ratio is width to height. It adds optional
     * draw layers for a finalization claim and a pending task, then passes every resolved argument
     * to ContentRenderer2.
     */
    public static final void ContentLayout(DrawingContent content, long width, long height, long padding, CacheEntry2 cacheEntry, Map images, long textColor, androidx.compose.ui.Modifier modifier, BatchRequest batchRequest,
            FinalizationClaim finalizationClaim, BitmapPainter painter, Duotone duotone, PictureFill pictureFill, PendingTask pendingTask, boolean interactive, Map labelOverrides, Map colorOverrides, Integer fontSize,
            Function1 onChange, Integer maxLines, DocumentSource source, Function1 onStart, Function2 onSelect, String title, Function2 onHover, String subtitle, Function1 onAction,
            Function3 onPrimary, Function3 onSecondary, Function1 onEnd, Composer composer, int changed, int changed1, int defaults) {
        // Each of the four required reference arguments is checked against null; the string is the
        // name the check reports.
        Intrinsics.checkParameter(content, "content");
        Intrinsics.checkParameter(cacheEntry, "theme");
        Intrinsics.checkParameter(images, "images");
        Intrinsics.checkParameter(batchRequest, "labels");
        composer.startRestartGroup(-702873472);
        // Change flags: each argument takes a bit group, "defaults" marks arguments left at their default value.
        int dirty;
        // Bits 1 to 2 hold content's slot. When the caller has already filled that slot in
        // changed, the composer is not asked again; the same test guards the next nine slots.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // bits5 through bits15 start as the "unchanged" or "changed" constants of their slot and
        // are reused later for the second and third words.
        int bits5 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(width) ? 32 : 16;
        }
        int bits6 = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(height) ? 256 : 128;
        }
        int bits7 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(padding) ? 2048 : 1024;
        }
        int bits8 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(cacheEntry) ? 16384 : 8192;
        }
        int bits9 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(images) ? 131072 : 65536;
        }
        int bits10 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(textColor) ? 1048576 : 524288;
        }
        int bits11 = defaults & 0x80;
        int bits12 = 4194304;
        androidx.compose.ui.Modifier resolvedModifier;
        // A defaulted modifier gets both bits of its slot set (0xc00000). That includes the
        // unchanged bit, so it never blocks skipping; the real default is applied later.
        if (bits11 != 0) {
            dirty |= 0xc00000;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00000) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        } else {
            resolvedModifier = modifier;
        }
        int bits13 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(batchRequest) ? 67108864 : 33554432;
        }
        int bits14 = defaults & 0x200;
        int bits15 = 536870912;
        if (bits14 != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(finalizationClaim) ? 536870912 : 268435456;
        }
        // Slots from painter onward go into a second word and are compared on every call unless
        // defaulted. Only interactive honours bits already present in changed1.
        int bits16 = defaults & 0x400;
        int dirty1;
        if (bits16 != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer.changedInstance(painter) ? 4 : 2);
        }
        int bits18 = defaults & 0x800;
        int dirty2;
        if (bits18 != 0) {
            dirty2 = dirty1 | 0x30;
        } else {
            dirty2 = dirty1 | (composer.changedInstance(duotone) ? 32 : 16);
        }
        int bits20 = defaults & 0x1000;
        int dirty3;
        if (bits20 != 0) {
            dirty3 = dirty2 | 0x180;
        } else {
            dirty3 = dirty2 | (!composer.changedInstance(pictureFill) ? 128 : bits6);
        }
        int bits22 = defaults & 0x2000;
        int dirty4;
        if (bits22 != 0) {
            dirty4 = dirty3 | 0xc00;
        } else {
            dirty4 = dirty3 | (composer.changed(pendingTask) ? 2048 : bits7);
        }
        int bits24 = defaults & 0x4000;
        if (bits24 != 0) {
            dirty4 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            // interactive is compared with changed, which compares by value rather than by
            // instance.
            dirty4 |= composer.changed(interactive) ? 16384 : 8192;
        }
        int bits25 = defaults & 0x8000;
        int dirty5;
        if (bits25 != 0) {
            dirty5 = dirty4 | 0x30000;
        } else {
            dirty5 = dirty4 | (composer.changedInstance(labelOverrides) ? 131072 : 65536);
        }
        int bits27 = defaults & 0x10000;
        int dirty6;
        if (bits27 != 0) {
            dirty6 = dirty5 | 0x180000;
        } else {
            dirty6 = dirty5 | (composer.changedInstance(colorOverrides) ? 1048576 : 524288);
        }
        int bits29 = defaults & 0x20000;
        int dirty7;
        if (bits29 != 0) {
            dirty7 = dirty6 | 0xc00000;
        } else {
            dirty7 = dirty6 | (composer.changed(fontSize) ? 8388608 : 4194304);
        }
        int bits31 = defaults & 0x40000;
        int dirty8;
        if (bits31 != 0) {
            dirty8 = dirty7 | 0x6000000;
        } else {
            dirty8 = dirty7 | (composer.changedInstance(onChange) ? 67108864 : 33554432);
        }
        int bits33 = defaults & 0x80000;
        int dirty9;
        if (bits33 != 0) {
            dirty9 = dirty8 | 0x30000000;
        } else {
            dirty9 = dirty8 | (composer.changed(maxLines) ? 536870912 : 268435456);
        }
        int bits35 = defaults & 0x100000;
        int dirty10;
        // source starts a third word, so this branch assigns rather than ORs; caller bits are not
        // merged into this word.
        if (bits35 != 0) {
            dirty10 = 6;
        } else if (composer.changed(source)) {
            dirty10 = 4;
        } else {
            dirty10 = 2;
        }
        int bits37 = defaults & 0x200000;
        int dirty11;
        if (bits37 != 0) {
            dirty11 = dirty10 | 0x30;
        } else {
            dirty11 = dirty10 | (composer.changedInstance(onStart) ? 32 : bits5);
        }
        int dirty12 = dirty11 | 0x180;
        int bits40 = defaults & 0x800000;
        int dirty13;
        if (bits40 != 0) {
            dirty13 = dirty11 | 0xd80;
        } else {
            dirty13 = dirty12 | (composer.changedInstance(onSelect) ? 2048 : bits7);
        }
        int bits42 = defaults & 0x1000000;
        int dirty14;
        if (bits42 != 0) {
            dirty14 = dirty13 | 0x6000;
        } else {
            dirty14 = dirty13 | (composer.changed(title) ? 16384 : bits8);
        }
        int bits44 = defaults & 0x2000000;
        int dirty15;
        if (bits44 != 0) {
            dirty15 = dirty14 | 0x30000;
        } else {
            dirty15 = dirty14 | (composer.changedInstance(onHover) ? 131072 : bits9);
        }
        int bits46 = defaults & 0x4000000;
        int dirty16;
        if (bits46 != 0) {
            dirty16 = dirty15 | 0x180000;
        } else {
            dirty16 = dirty15 | (composer.changed(subtitle) ? 1048576 : bits10);
        }
        int bits48 = defaults & 0x8000000;
        int dirty17;
        if (bits48 != 0) {
            dirty17 = dirty16 | 0xc00000;
        } else {
            dirty17 = dirty16 | (composer.changedInstance(onAction) ? 8388608 : bits12);
        }
        int bits50 = defaults & 0x10000000;
        int dirty18;
        if (bits50 != 0) {
            dirty18 = dirty17 | 0x6000000;
        } else {
            dirty18 = dirty17 | (composer.changedInstance(onPrimary) ? 67108864 : bits13);
        }
        int bits52 = defaults & 0x20000000;
        // onSecondary is the last slot of the third word, and onEnd gets a fourth word of its own.
        int dirty19 = bits52 != 0 ? dirty18 | 0x30000000 : dirty18 | (!composer.changedInstance(onSecondary) ? 268435456 : bits15);
        int bits54 = defaults & 0x40000000;
        int dirty20 = bits54 != 0 ? 6 : composer.changedInstance(onEnd) ? 4 : 2;
        boolean z3 = true;
        Function2 onSelect2;
        String title2;
        Function3 onPrimary2;
        Map labelOverrides2;
        Function1 onChange2;
        DocumentSource source2;
        Map colorOverrides2;
        Function1 onAction2;
        Function1 onEnd2;
        Function1 onStart2;
        Function2 onHover2;
        String subtitle2;
        FinalizationClaim finalizationClaim1;
        PendingTask pendingTask1;
        Integer fontSize2;
        BitmapPainter painter1;
        PictureFill pictureFill1;
        Function3 onSecondary2;
        Integer maxLines2;
        Duotone duotone1;
        // The function skips only when all four words show every slot unchanged and bit 0 of dirty
        // is clear. 306783378 is 0x12492492, which has the unchanged bit of each of ten slots set.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty9 & 0x12492493) != 306783378 || (dirty19 & 0x12492493) != 306783378
                || (dirty20 & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier emptyModifier = Modifier.Companion;
            // Arguments flagged in defaults are replaced here with their default values: the empty
            // modifier, null for most optional values, true for interactive, and empty maps for
            // both override maps.
            if (bits11 != 0) {
                resolvedModifier = emptyModifier;
            }
            if (bits14 != 0) {
                finalizationClaim1 = null;
            } else {
                finalizationClaim1 = finalizationClaim;
            }
            BitmapPainter painter2 = bits16 != 0 ? null : painter;
            Duotone duotone2 = bits18 != 0 ? null : duotone;
            PictureFill pictureFill2 = bits20 != 0 ? null : pictureFill;
            if (bits22 != 0) {
                pendingTask1 = null;
            } else {
                pendingTask1 = pendingTask;
            }
            if (bits24 != 0) {
                interactive = true;
            }
            java.util.Map emptyMap = EmptyMap.INSTANCE;
            if (bits25 != 0) {
                labelOverrides2 = emptyMap;
            } else {
                labelOverrides2 = labelOverrides;
            }
            if (bits27 != 0) {
                colorOverrides2 = emptyMap;
            } else {
                colorOverrides2 = colorOverrides;
            }
            if (bits29 != 0) {
                fontSize2 = null;
            } else {
                fontSize2 = fontSize;
            }
            if (bits31 != 0) {
                onChange2 = null;
            } else {
                onChange2 = onChange;
            }
            if (bits33 != 0) {
                maxLines2 = null;
            } else {
                maxLines2 = maxLines;
            }
            // A default source is built with new each time this branch runs rather than being
            // remembered.
            if (bits35 != 0) {
                source2 = new DocumentSource(6, 0L, "");
            } else {
                source2 = source;
            }
            if (bits37 != 0) {
                onStart2 = null;
            } else {
                onStart2 = onStart;
            }
            if (bits40 != 0) {
                onSelect2 = null;
            } else {
                onSelect2 = onSelect;
            }
            if (bits42 != 0) {
                title2 = null;
            } else {
                title2 = title;
            }
            if (bits44 != 0) {
                onHover2 = null;
            } else {
                onHover2 = onHover;
            }
            if (bits46 != 0) {
                subtitle2 = null;
            } else {
                subtitle2 = subtitle;
            }
            Function1 onAction3 = bits48 != 0 ? null : onAction;
            if (bits50 != 0) {
                onPrimary2 = null;
            } else {
                onPrimary2 = onPrimary;
            }
            if (bits52 != 0) {
                onSecondary2 = null;
            } else {
                onSecondary2 = onSecondary;
            }
            if (bits54 != 0) {
                onEnd2 = null;
            } else {
                onEnd2 = onEnd;
            }
            // A paragraph measurer is remembered for this composition and later passed to
            // ContentRenderer2.
            Paragraph paragraph = TextDefaults.rememberMeasurer(128, composer, 6, 0);
            // Density is read from a composition local. A new density rebuilds the
            // KerningMeasurer, and otherwise the remembered one is reused.
            Density2 density = (Density2) composer.consume(LocalsKt.DENSITY);
            boolean changedDensity = composer.changed(density);
            Object value = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.Empty;
            if (changedDensity || value == emptyMarker) {
                value = new KerningMeasurer(density);
                composer.updateRememberedValue(value);
            }
            KerningMeasurer kerningMeasurer = (KerningMeasurer) value;
            // Clamp both sides to at least 1 so the aspect ratio stays finite.
            long safeWidth;
            // Width and height are each raised to at least 1. Example: width 0 and height 300 give
            // a ratio of 1 / 300; width 1600 and height 900 give about 1.78.
            if (width < 1L) {
                safeWidth = 1L;
            } else {
                safeWidth = width;
            }
            long safeHeight;
            if (height < 1L) {
                safeHeight = 1L;
            } else {
                safeHeight = height;
            }
            // The box fills the full width, takes its height from the ratio, and gets a rectangle
            // background from the long padding argument.
            androidx.compose.ui.Modifier ratioModifier = Brushes.background(AspectRatioKt.aspectRatio(SizeKt.fillWidth(resolvedModifier, 1.0F), (float) safeWidth / safeHeight), padding, Color2.RECTANGLE_SHAPE);
            androidx.compose.ui.Modifier clipModifier;
            // With a claim, a draw layer is added, and its remembered action is rebuilt for a
            // different claim instance. Without one, an empty group with its own key keeps the
            // slot layout consistent.
            if (finalizationClaim1 != null) {
                composer.startReplaceGroup(-1151395245);
                boolean changedClaim = composer.changedInstance(finalizationClaim1);
                Object value2 = composer.rememberedValue();
                if (changedClaim || value2 == emptyMarker) {
                    value2 = new DispatchFunction(17, finalizationClaim1);
                    composer.updateRememberedValue(value2);
                }
                clipModifier = DrawKt.drawLayer(emptyModifier, (Function1) value2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1151393464);
                composer.endReplaceGroup();
                clipModifier = emptyModifier;
            }
            androidx.compose.ui.Modifier backgroundModifier = ratioModifier.then(clipModifier);
            // Both branches open a replace group and the single endReplaceGroup after them closes
            // whichever was opened.
            if (pendingTask1 != null) {
                composer.startReplaceGroup(-1151391215);
                // 0x1c00 selects pendingTask's slot in the second word, and 2048 means it changed.
                // The layer action is therefore rebuilt when the task or safeWidth changes, as
                // well as on first composition.
                boolean z4 = ((dirty9 & 0x1c00) != 2048 ? false : z3) | composer.changed(safeWidth);
                Object value3 = composer.rememberedValue();
                if (z4 || value3 == emptyMarker) {
                    value3 = new SubtitleTimeLambda(pendingTask1, safeWidth, 2);
                    composer.updateRememberedValue(value3);
                }
                // The pending-task layer replaces emptyModifier, so it is chained after the ratio
                // and claim modifiers when the two are joined below.
                emptyModifier = DrawKt.drawLayer(emptyModifier, (Function1) value3);
            } else {
                composer.startReplaceGroup(-1151388504);
            }
            composer.endReplaceGroup();
            // ContentRenderer2 receives the clamped width and height, the defaulted values and
            // both measurers, and it runs as the content of the constraints box.
            ConstraintsBoxKt.constraintsBox(backgroundModifier.then(emptyModifier), null,
                    ComposableLambdaFactory.create(1874115926,
                    new ContentRenderer2(painter1 = painter2, pictureFill1 = pictureFill2, duotone1 = duotone2, cacheEntry, safeWidth, content, finalizationClaim1, pendingTask1, padding, safeHeight, interactive, fontSize2, maxLines2,
                    onStart2, onSelect2, onHover2, images, title2, subtitle2, onPrimary2, onSecondary2, batchRequest, colorOverrides2, onChange2, textColor, source2, labelOverrides2, paragraph, kerningMeasurer, onAction2 = onAction3, onEnd2), composer),
                    composer, 3072, 6);
        } else {
            // When skipping, the raw arguments are kept as they arrived, so the restart object
            // below gets the caller's values instead of defaults.
            composer.skipToGroupEnd();
            finalizationClaim1 = finalizationClaim;
            duotone1 = duotone;
            pictureFill1 = pictureFill;
            pendingTask1 = pendingTask;
            labelOverrides2 = labelOverrides;
            colorOverrides2 = colorOverrides;
            fontSize2 = fontSize;
            onChange2 = onChange;
            maxLines2 = maxLines;
            source2 = source;
            onStart2 = onStart;
            onSelect2 = onSelect;
            title2 = title;
            onHover2 = onHover;
            subtitle2 = subtitle;
            onAction2 = onAction;
            onPrimary2 = onPrimary;
            onSecondary2 = onSecondary;
            onEnd2 = onEnd;
            painter1 = painter;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed, changed1 and defaults words are passed through, so a re-run
            // resolves defaults with the same flags; width and height go in unclamped.
            scope.updateScope(new ContentLayout2(content, width, height, padding, cacheEntry, images, textColor, resolvedModifier, batchRequest, finalizationClaim1, painter1, duotone1, pictureFill1, pendingTask1, interactive, labelOverrides2, colorOverrides2,
                    fontSize2, onChange2, maxLines2, source2, onStart2, onSelect2, title2, onHover2, subtitle2, onAction2, onPrimary2, onSecondary2, onEnd2, changed, changed1, defaults));
        }
    }
}
