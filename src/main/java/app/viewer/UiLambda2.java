/*
 * Packs thirty three-argument callbacks into one class. Each instance carries a kind number and
 * two captured objects, and invoke switches on the kind to run the matching body: kinds 0 to 28,
 * plus a default for any other kind. Most bodies are Compose content blocks that take a receiver
 * scope, a Composer and a changed bitmask. They compose only when shouldExecute allows it and
 * otherwise call skipToGroupEnd to keep the earlier output. The rest are plain computations: a
 * JPEG strip encoder, a pager snap chooser, an EPUB encryption reference check, a pixel color
 * merge, a positioned byte read and a spreadsheet cell edit. The captured objects are read again
 * on every call, so one instance can be invoked many times.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import np.NPFog;

/**
 * The kind chosen at construction fixes which body invoke runs, and with it how primary, secondary
 * and the three invoke arguments are cast. Passing objects of the wrong type for a kind only fails
 * later, at the cast inside invoke.
 */
public final class UiLambda2 implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the switch branch in invoke; kinds 0 to 28 have their own bodies and every other
     * value falls to the default branch.
     */
    public final int kind;
    /**
     * First captured object; its type depends on kind, for example a Context for kind 0 or a
     * Raster for kind 23.
     */
    public final Object primary;
    /**
     * Second captured object, cast per kind in the same way as primary.
     */
    public final Object secondary;

    /**
     * General constructor: the caller gives the kind together with both captured objects, in
     * primary then secondary order.
     */
    public UiLambda2(int option, Object body, Object arg) {
        this.kind = option;
        this.primary = body;
        this.secondary = arg;
    }

    /**
     * Fixes kind 23, the color merge, and stores the raster as primary and the output pixel array
     * as secondary, which is the order mergeColorChannels reads them in.
     */
    public UiLambda2(app.document2.RasterSource source, app.document2.Raster raster, int[] target) {
        this.kind = 23;
        this.primary = raster;
        this.secondary = target;
    }

    /**
     * Takes the label first but stores it as secondary, with body as primary. Kinds that read a
     * string from secondary, such as 1, 8 and 14, can therefore be built with the label at the
     * front.
     */
    public UiLambda2(String label, Object body, int option) {
        this.kind = option;
        this.secondary = label;
        this.primary = body;
    }

    /**
     * Kind 19: lays out one chip per entry of CharsetUtils.charsets inside a FlowRow, with each
     * pair giving a display name and a charset value. The entry whose charset matches the current
     * one, compared through le.k_2.c, is drawn with w7.u_2.b and every other entry with ib.n_2.f.
     * Both kinds of chip get a click callback that hands their own charset to onSelected.
     */
    private final Object renderLinkRow(Object scope, Object composerArg, Object changedArg) {
        String current = (String) this.secondary;
        kotlin.jvm.functions.Function1 onSelected = (kotlin.jvm.functions.Function1) this.primary;
        androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g(flowRowScope, "$this$FlowRow");
        // Composition runs unless the changed mask ANDed with 0x11 equals 16, that is bit 4 set
        // and bit 0 clear; in that case the earlier output is kept by skipToGroupEnd. The same
        // rule guards the other FlowRow, TextButton and list item bodies below.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The list is walked from index 0 on each composition, so the chips follow the list
            // order.
            ListIterator iterator = CharsetUtils.charsets.listIterator(0);
            while (true) {
                java.util.ListIterator entries = (java.util.ListIterator) iterator;
                if (!entries.hasNext()) {
                    break;
                }
                kotlin.Pair entry = (kotlin.Pair) entries.next();
                String name = (String) entry.getFirst();
                String charset = (String) entry.getSecond();
                boolean selected = le.k_2.c(charset, current);
                Object empty = f1.l_2.a;
                if (selected) {
                    // Selected and unselected chips use different replace group keys. Their
                    // remembered callbacks therefore sit in separate groups, and a chip that
                    // switches state never reads the other branch's slot.
                    composer.startReplaceGroup(1111303178);
                    // The non-short-circuit | makes both changed calls run every time, so each one
                    // records its value in its slot. The callback is rebuilt when the handler or
                    // the charset differs from the last composition, or when the slot still holds
                    // the object kept in empty.
                    boolean keysChanged = composer.changed(onSelected) | composer.changed(charset);
                    Object callback = composer.rememberedValue();
                    if (keysChanged || callback == empty) {
                        callback = new StringCallbackAction(onSelected, charset, 9);
                        composer.updateRememberedValue(callback);
                    }
                    // The chip content is a composable lambda under a fixed key, built by
                    // ViewerLambda3 from the display name with code 24; unselected chips use code
                    // 25.
                    w7.u_2.b((kotlin.jvm.functions.Function0) callback, null, false, null, null, null, null,
                            p1.k_2.d(-1419677720, new ViewerLambda3(name, 24), composer), composer, 805306368, 510);
                    composer.endReplaceGroup();
                    // continue skips the unselected branch, so each entry emits exactly one of the
                    // two chip groups.
                    continue;
                }
                composer.startReplaceGroup(1111469772);
                boolean keysChanged = composer.changed(onSelected) | composer.changed(charset);
                Object callback = composer.rememberedValue();
                if (keysChanged || callback == empty) {
                    callback = new StringCallbackAction(onSelected, charset, 10);
                    composer.updateRememberedValue(callback);
                }
                ib.n_2.f((kotlin.jvm.functions.Function0) callback, null, false, null, null, null,
                        p1.k_2.d(212147892, new ViewerLambda3(name, 25), composer), composer, 805306368, 510);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 21: given a velocity and two candidate snap offsets, returns one of them as a boxed
     * Float. It first takes the forward flag for the velocity and flips it for horizontal
     * right-to-left pagers. It then measures the fractional page position. A fast fling picks a
     * bound by the sign of the velocity, and a slow one picks by position and distance.
     */
    private final Object resolveSnapOffset(Object velocityArg, Object lowerArg, Object upperArg) {
        androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.primary;
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) this.secondary;
        float velocity = (Float) velocityArg;
        float lowerBound = (Float) lowerArg;
        float upperBound = (Float) upperArg;
        boolean forward = qg.a1_2.w(pagerState, velocity);
        androidx.compose.foundation.gestures.Orientation orientation = pagerState.k().e;
        int flingDirection = 0;
        // Horizontal pagers in right-to-left layouts scroll the other way round
        if (orientation != androidx.compose.foundation.gestures.Orientation.Vertical && layoutDirection != androidx.compose.ui.unit.LayoutDirection.Ltr) {
            forward = !forward;
        }
        // A page size of 0 would divide by zero, so the offset is taken as 0, which also makes the
        // fraction below 0.
        int pageSize = pagerState.k().b;
        float pageOffset;
        if (pageSize == 0) {
            pageOffset = 0.0F;
        } else {
            pageOffset = qg.a1_2.h(pagerState) / pageSize;
        }
        // Keeps the sign, because the int cast truncates toward zero: a page offset of 2.7 gives
        // 0.7 and one of -1.3 gives -0.3.
        float fraction = pageOffset - (int) pageOffset;
        s3.c_2 density = pagerState.n;
        // A velocity whose magnitude reaches the threshold from density.k0 counts as a fling: a
        // positive velocity sets direction 1, a negative one sets 2, and a slower one leaves 0.
        if (!(Math.abs(velocity) < density.k0(v.j_2.a))) {
            if (velocity > 0.0F) {
                flingDirection = 1;
            } else {
                flingDirection = 2;
            }
        }
        // With no fling, the upper bound is taken in three cases, checked in order. First, the
        // fraction passes one half and the motion is forward. Second, the absolute page offset
        // reaches a distance ratio of at most one half and the motion is not forward. Third, the
        // upper bound is no farther from zero than the lower. Example: fraction 0.2, offset under
        // the ratio, lower -30 and upper 70 keeps -30.
        if (flingDirection == 0) {
            if (Math.abs(fraction) > 0.5F ? forward
                    : Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.n.k0(d0.x_2.a), pagerState.m() / 2.0F) / pagerState.m()) ? !forward
                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                lowerBound = upperBound;
            }
        } else if (flingDirection != 1) {
            if (flingDirection != 2) {
                lowerBound = 0.0F;
            }
        } else {
            // A positive fling always takes the upper bound, while a negative fling keeps the
            // lower bound exactly as passed in.
            lowerBound = upperBound;
        }
        return lowerBound;
    }

    /**
     * Kind 22: called for each XML element with its path, namespace and attributes. It acts only
     * on an element that vd.o_2.C0 reports from the path as CipherReference. Such an element must
     * carry the XML Encryption namespace and a URI attribute, and the shared holder's flag is set
     * when the resolved target is one of the allowed paths.
     */
    private final Object checkCipherReference(Object pathArg, Object uriArg, Object attrsArg) {
        Set allowedTargets = (Set) this.primary;
        le.r_2 found = (le.r_2) this.secondary;
        List path = (List) pathArg;
        String uri = (String) uriArg;
        ooxml.IndexedAttributes attributes = (ooxml.IndexedAttributes) attrsArg;
        le.k_2.g(path, "path");
        le.k_2.g(uri, "uri");
        le.k_2.g(attributes, "attrs");
        if (le.k_2.c(vd.o_2.C0(path), "CipherReference")) {
            // The namespace must equal the XML Encryption namespace string exactly; any other
            // value throws IllegalArgumentException before the attributes are read.
            if (!uri.equals("http://www.w3.org/2001/04/xmlenc#")) {
                throw new IllegalArgumentException("EPUB encryption reference is invalid");
            }
            String target = attributes.getValue("URI");
            // A CipherReference without a URI attribute also throws, rather than being passed
            // over.
            if (target == null) {
                throw new IllegalArgumentException("EPUB encryption reference has no target");
            }
            // The target is resolved against an empty base path before the set lookup. The flag
            // only ever moves from false to true, so a later non-matching reference leaves an
            // earlier match in place, and elements of other names never touch it.
            if (allowedTargets.contains(app.document2.ArchivePaths.resolveHref("", target))) {
                found.g = true;
            }
        }
        return ud.o_2.a;
    }

    /**
     * Kind 23: for one pixel coordinate, writes a recolored copy of the raster's pixel into target
     * at the same row-major index. The index is py times the raster width plus px, so with width
     * 10 the point (3, 2) maps to 23.
     */
    private final Object mergeColorChannels(Object xArg, Object yArg, Object colorArg) {
        app.document2.Raster raster = (app.document2.Raster) this.primary;
        int[] target = (int[]) this.secondary;
        int px = (Integer) xArg;
        int py = (Integer) yArg;
        int color = (Integer) colorArg;
        int index = py * raster.width + px;
        int pixel = raster.pixels[index];
        // Keeps the alpha of visible pixels and replaces their RGB channels
        if (pixel >>> 24 != 0) {
            // Example: source pixel 0x80112233 with color 0xFFAABBCC writes 0x80AABBCC, so the
            // color's own alpha is dropped. A pixel with alpha 0 leaves target as it was.
            target[index] = pixel & ~0xffffff | color & 0xffffff;
        }
        return ud.o_2.a;
    }

    /**
     * Kind 24: builds a modifier that routes pointer input on the given interaction source to a
     * PointerInputTask, with its helper objects kept in remembered slots. The body is one replace
     * group, and the remembered reads come in a fixed order, because each rememberedValue call
     * reads the next slot by position. Reordering them, or making one conditional, would hand
     * stored objects to the wrong reader.
     */
    private final Object buildPointerHandler(Object modifierArg, Object composerArg, Object changedArg) {
        UiLambda onDrag = (UiLambda) this.primary;
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) this.secondary;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) modifierArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        composer.startReplaceGroup(-102778667);
        Object scope = composer.rememberedValue();
        Object empty = f1.l_2.a;
        // The scope object is made by f1.r_2.q on first composition only and reused afterwards;
        // nothing in this method rebuilds it.
        if (scope == empty) {
            scope = f1.r_2.q(composer);
            composer.updateRememberedValue(scope);
        }
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        Object pressState = composer.rememberedValue();
        // The press offset state starts at null and is also created once. The dispatcher and the
        // task both receive this same state object, so they share its value.
        if (pressState == empty) {
            pressState = f1.r_2.F(null);
            composer.updateRememberedValue(pressState);
        }
        androidx.compose.runtime.MutableState pressOffset = (androidx.compose.runtime.MutableState) pressState;
        // The drag handler is wrapped by f1.r_2.P on each composition, and the task keeps that
        // wrapper rather than a particular handler.
        androidx.compose.runtime.MutableState currentOnDrag = f1.r_2.P(onDrag, composer);
        boolean sourceChanged = composer.changed(interactionSource);
        Object disposeEffect = composer.rememberedValue();
        // The dispatcher built from the press state and the source is rebuilt only when the
        // interaction source changes. It is then passed together with the source to f1.r_2.e.
        if (sourceChanged || disposeEffect == empty) {
            disposeEffect = new app.document2.LambdaDispatcher(12, pressOffset, interactionSource);
            composer.updateRememberedValue(disposeEffect);
        }
        f1.r_2.e(interactionSource, (kotlin.jvm.functions.Function1) disposeEffect, composer);
        // The task is rebuilt when the scope instance, the interaction source or the wrapped
        // handler changes. The | operator runs all three checks, so each one updates its own slot.
        boolean keysChanged = composer.changedInstance(coroutineScope) | composer.changed(interactionSource) | composer.changed(currentOnDrag);
        Object handler = composer.rememberedValue();
        if (keysChanged || handler == empty) {
            PointerInputTask task = new PointerInputTask(coroutineScope, pressOffset, interactionSource, currentOnDrag, 2);
            composer.updateRememberedValue(task);
            handler = task;
        }
        PointerInputEventHandler eventHandler = (PointerInputEventHandler) handler;
        // The result starts from the Modifier companion rather than from a modifier passed in, and
        // adds the source and the remembered handler through p2.k0_2.a.
        androidx.compose.ui.Modifier result = p2.k0_2.a(v1.o_2.g, interactionSource, eventHandler);
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Kind 25: composes one lazy list item as a full-width column holding a file details section.
     * The column contains an optional title box, one row per label and value pair, and an optional
     * note row. Nodes are emitted by hand in a fixed order. startReusableNode comes first, then
     * createNode on first insertion or useNode later, then the measure policy, composition locals,
     * key hash and modifier are set before the children, and endNode closes the node.
     */
    private final Object renderFileDetails(Object scope, Object composerArg, Object changedArg) {
        app.ui2.FileDetailSection section = (app.ui2.FileDetailSection) this.primary;
        androidx.compose.runtime.internal.ComposableLambda titleText = zc.x_2.b;
        kotlin.jvm.functions.Function2 rowModifier = (kotlin.jvm.functions.Function2) this.secondary;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g(itemScope, "$this$item");
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier fillWidth = y.q2_2.e(modifierCompanion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.g(4), v1.b_2.s, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, fillWidth);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            // getInserting is true only when this node is new to the composition; otherwise the
            // existing node is reused and the setters that follow update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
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
            v2.e_2 applyLocalMap = v2.h_2.h;
            f1.r_2.N(composer, applyLocalMap);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            // The title box is emitted only for a non-empty title. The else branch opens and
            // closes an empty group under its own key, so a group sits in this position either
            // way.
            if (section.title.length() > 0) {
                composer.startReplaceGroup(-470762118);
                androidx.compose.ui.Modifier tagged = w2.x2.M(modifierCompanion,
                        "file-details-section-".concat(te.n_2.H1(256, section.title)));
                Object semanticsBlock = composer.rememberedValue();
                Object empty = f1.l_2.a;
                // The semantics block here and the layout callback below take no inputs, so each
                // is created once on first composition and kept afterwards.
                if (semanticsBlock == empty) {
                    semanticsBlock = new app.arrow.MappingFunction(19);
                    composer.updateRememberedValue(semanticsBlock);
                }
                androidx.compose.ui.Modifier boxModifier = d3.s_2.b(tagged, true, (kotlin.jvm.functions.Function1) semanticsBlock);
                t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = o7.s_2.B(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The box node gets the same setting sequence as the outer column, reusing the
                // setter objects fetched there.
                f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                f1.r_2.R(composer, boxLocalMap, setLocalMap);
                ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, applyLocalMap);
                f1.r_2.R(composer, boxMaterialized, setModifier);
                String title = section.title;
                androidx.compose.ui.text.TextStyle titleStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).i,
                        ((b1.a2_2) composer.consume(b1.c2_2.a)).s, 0L, null, null, null, null, 0L, null, null, 0L, null,
                        0, 0L, null, null, 0, 16777214);
                // Integer.MAX_VALUE goes in as the maxLines argument, so the title's line count
                // has no practical cap.
                Integer maxLines = Integer.MAX_VALUE;
                Object layoutCallback = composer.rememberedValue();
                if (layoutCallback == empty) {
                    layoutCallback = new app.arrow.MappingFunction(20);
                    composer.updateRememberedValue(layoutCallback);
                }
                titleText.invoke(title, titleStyle, null, maxLines, (kotlin.jvm.functions.Function1) layoutCallback, composer, 28032);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1708427780);
                composer.endReplaceGroup();
            }
            // All rows share one group. rowModifier is called once per row with that row's label
            // and value, so it can return a different modifier for each row.
            composer.startReplaceGroup(-470751469);
            for (kotlin.Pair row : (List<kotlin.Pair>) section.rows) {
                String label = (String) row.g;
                String value = (String) row.h;
                app.ui2.DetailScreens.fileDetailRow(label, value, (androidx.compose.ui.Modifier) rowModifier.invoke(label, value), false, composer,
                        0, 16);
            }
            composer.endReplaceGroup();
            String note = section.note;
            // Null and non-null notes open groups under keys one apart and share the
            // endReplaceGroup that follows. A present note is drawn as a row with an empty label
            // and the section's emphasis flag.
            if (note == null) {
                composer.startReplaceGroup(-1708224111);
            } else {
                composer.startReplaceGroup(-1708224110);
                app.ui2.DetailScreens.fileDetailRow("", note, null, section.noteEmphasized, composer, 6, 4);
            }
            composer.endReplaceGroup();
            // Closes the outer column node that was opened before the title box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 26: inside a FlowRow, draws one tile per pair taken from vd.o_2.h1(items, 256), where
     * each pair gives a text and a flag. Every tile uses size 44, the theme shape and color scheme
     * colors, and a content lambda built by b1.c3_2 from the flag, the text and the captured font
     * family.
     */
    private final Object renderFileItems(Object scope, Object composerArg, Object changedArg) {
        ArrayList items = (ArrayList) this.primary;
        k3.g0_2 fontFamily = (k3.g0_2) this.secondary;
        androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g(flowRowScope, "$this$FlowRow");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            for (kotlin.Pair item : (List<kotlin.Pair>) vd.o_2.h1(items, 256)) {
                String text = (String) item.g;
                boolean flag = (Boolean) item.h;
                androidx.compose.ui.Modifier size = y.q2_2.o(v1.o_2.g, 44);
                androidx.compose.foundation.shape.RoundedCornerShape shape = ((b1.z7) composer.consume(b1.a8_2.a)).b;
                androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
                b1.fa_2.a(size, shape, ((b1.a2_2) composer.consume(colorSchemeLocal)).I, 0L, 0.0F, 0.0F,
                        q.o_2.a((float) 0.5, ((b1.a2_2) composer.consume(colorSchemeLocal)).B),
                        p1.k_2.d(136650561, new b1.c3_2(flag, text, fontFamily, 17), composer), composer, 12582918,
                        56);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 27: composes the label of one button option. The font weight depends on whether this
     * option is the selected one, and the color on whether the option is highlighted.
     */
    private final Object renderTextButtonLabel(Object scope, Object composerArg, Object changedArg) {
        app.alert.ButtonShape option = (app.alert.ButtonShape) this.primary;
        app.alert.ButtonShape selected = (app.alert.ButtonShape) this.secondary;
        y.n2_2 rowScope = (y.n2_2) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g(rowScope, "$this$TextButton");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String label = option.label;
            // The selected option is found by reference equality, not by equals, so an equal but
            // distinct instance gets the unselected weight.
            androidx.compose.ui.text.font.FontWeight fontWeight = option == selected ? k3.d0_2.n : k3.d0_2.k;
            long color;
            // Each color branch opens its own replace group, closed by the shared endReplaceGroup
            // after the if, because the two branches read different composition locals.
            if (option.highlighted) {
                composer.startReplaceGroup(937297986);
                color = ((b1.a2_2) composer.consume(b1.c2_2.a)).w;
            } else {
                composer.startReplaceGroup(937298916);
                color = ((c2.v_2) composer.consume(b1.n2_2.a)).a;
            }
            composer.endReplaceGroup();
            b1.ub_2.b(label, null, color, null, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262074);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 28: composes one lazy list item that shows the record's text through
     * TextBlocks.styledBlock in the captured style.
     */
    private final Object renderQueryRow(Object scope, Object composerArg, Object changedArg) {
        app.document2.RecordDefinition row = (app.document2.RecordDefinition) this.primary;
        androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.secondary;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g(itemScope, "$this$item");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            office.util.TextBlocks.styledBlock(textStyle, row.text, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
        Object empty = f1.l_2.a;
        kotlin.Unit unit = ud.o_2.a;
        Object second = this.secondary;
        Object first = this.primary;
        switch (this.kind) {
            // Kind 0: a button label asking for support of the opened file's type. The type is
            // shown as a dot followed by the extension, or as a string resource when the display
            // name yields no extension.
            case 0:
                {
                    Context context = (Context) first;
                    String displayName = (String) second;
                    y.n2_2 rowScope = (y.n2_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(rowScope, "$this$OutlinedButton");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        le.k_2.g(context, "context");
                        le.k_2.g(displayName, "displayName");
                        app.document2.ExtensionRegistry registry = app.document2.ExtensionRegistry.INSTANCE;
                        String extension = app.document2.ByteReader2.extensionOf(displayName);
                        String fileType;
                        // A null or empty extension falls back to the resource string; otherwise,
                        // if extensionOf returns pdf, the formatted label uses .pdf.
                        if (extension != null && extension.length() != 0) {
                            fileType = ".".concat(extension);
                        } else {
                            fileType = context.getString(NPFog.d(2132456257));
                            le.k_2.f(fileType, "getString(...)");
                        }
                        zc.x_2.b(ne.b_2.e0(R.string.archive_request_support_for, new Object[]{fileType}, composer),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1: composes one padded line made of the title, a colon, and two record values
            // joined by a middle dot. Each value first passes through te.n_2.H1 with its own
            // length argument.
            case 1:
                {
                    String title = (String) second;
                    dicom.PropertyRecord record = (dicom.PropertyRecord) first;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(itemScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        b1.ub_2.b(ff.f_2.i(title, ": ", te.n_2.H1(512, record.value(528446)), " \u00b7 ",
                                te.n_2.H1(64, record.value(2097169))), y.a2_2.w(modifierCompanion, 8), 0L, null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2: one setting row for odd and even pages. A full-width, vertically centered
            // row holds a column weighted 1, which contains the title and an optional summary, and
            // a switch follows the column.
            case 2:
                {
                    docx.model.OddEvenPages option = (docx.model.OddEvenPages) first;
                    document.render.DocumentEditor editor = (document.render.DocumentEditor) second;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(itemScope, "$this$item");
                    boolean shouldCompose = (changed & 0x11) != 16;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, changed & 1)) {
                        androidx.compose.ui.Modifier fillWidth = y.q2_2.e(modifierCompanion, 1.0F);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, fillWidth);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, keyHashValue, setKeyHash);
                        v2.e_2 applyLocalMap = v2.h_2.h;
                        f1.r_2.N(composer, applyLocalMap);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.s1_2 weight = new y.s1_2(1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, columnLocalMap, setLocalMap);
                        ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, applyLocalMap);
                        f1.r_2.R(composer, columnMaterialized, setModifier);
                        String title = oc.c3_2.c(oc.b2_2.q, new Object[0], composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                        zc.x_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((b1.oc_2) composer.consume(typographyLocal)).k, composer, 0, 0, 65534);
                        String summary = option.summary;
                        // A null summary still opens and closes a group, under a key one below the
                        // key for a present summary, so the group layout stays the same either
                        // way.
                        if (summary == null) {
                            composer.startReplaceGroup(2077374483);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2077374484);
                            androidx.compose.ui.text.TextStyle summaryStyle = ((b1.oc_2) composer.consume(typographyLocal)).l;
                            zc.x_2.b(summary, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0,
                                    0, 65530);
                            composer.endReplaceGroup();
                        }
                        // Closes the column node, so the switch that follows becomes the row's
                        // second child.
                        composer.endNode();
                        boolean checked = option.checked;
                        // The switch accepts input only when the option is toggleable and the
                        // editor is not read-only; the checked state is shown in both cases.
                        boolean enabled = option.toggleable && !editor.isReadOnly();
                        // The change callback built by SwitchLambda code 15 is rebuilt whenever
                        // the editor or the option is a different instance from the last
                        // composition.
                        boolean keysChanged = composer.changedInstance(editor) | composer.changedInstance(option);
                        Object onCheckedChange = composer.rememberedValue();
                        if (keysChanged || onCheckedChange == empty) {
                            onCheckedChange = new odf.SwitchLambda(15, editor, option);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        ib.t_2.c(checked, (kotlin.jvm.functions.Function1) onCheckedChange, null, enabled, null, composer, 0, 108);
                        // Closes the row node opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3: a section card whose content comes from ContentLambda code 19 with the
            // editor and state, followed by a dimmed hint when editing is not possible.
            case 3:
                {
                    document.render.DocumentEditor editor = (document.render.DocumentEditor) first;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(itemScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        DocxComponents.sectionCard(null, AppUtilsKt2.chapterMarginStyle,
                                p1.k_2.d(-1378264446, new app.player.ContentLambda(19, editor, state), composer), composer,
                                432, 1);
                        // The hint is left out only when the editor state is editable, the editor
                        // is not read-only and a selection exists; failing any one of the three
                        // shows it.
                        if (editor.state.editable && !editor.isReadOnly() && editor.selectionRange() != null) {
                            composer.startReplaceGroup(-1305420351);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1305676535);
                            String hint = oc.c3_2.c(oc.b2_2.f0, new Object[0], composer);
                            androidx.compose.ui.text.TextStyle hintStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
                            zc.x_2.b(hint, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4: a decoration box for a text field. It wraps the inner field in a box and
            // draws a dimmed placeholder in the captured font family before the field.
            case 4:
                {
                    k3.g0_2 fontFamily = (k3.g0_2) first;
                    androidx.compose.runtime.State query = (androidx.compose.runtime.MutableState) second;
                    kotlin.jvm.functions.Function2 inner = (kotlin.jvm.functions.Function2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(inner, "inner");
                    // When the caller left the inner lambda's change bits at 0, they are worked
                    // out here: 4 if the instance differs from the last composition, 2 if it does
                    // not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(inner) ? 4 : 2;
                    }
                    // Skips only when the masked bits equal 18. That needs bit 4 set, bit 1 set
                    // because inner was found unchanged, and bit 0 clear, so an inner found
                    // changed (bit 2) forces composition.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifierCompanion);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, boxPolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        // Placeholder shown while the field is empty
                        if (((String) query.getValue()).length() == 0) {
                            composer.startReplaceGroup(766004726);
                            String placeholder = oc.c3_2.c(oc.w0_2.s, new Object[0], composer);
                            androidx.compose.ui.text.TextStyle placeholderStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).e, 0L, 0L, null,
                                    null, fontFamily, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777183);
                            zc.x_2.b(placeholder, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle,
                                    composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(766391854);
                            composer.endReplaceGroup();
                        }
                        // The inner field is emitted after the placeholder, with only the inner
                        // lambda's own change bits, changed & 0xe.
                        a1.j_2.x(changed & 0xe, inner, composer, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5: shows the signed, formatted value of one image adjustment parameter, dimmed
            // when the value is exactly zero.
            case 5:
                {
                    ImageAdjustments adjustments = (ImageAdjustments) first;
                    AdjustParam param = (AdjustParam) second;
                    androidx.compose.ui.Modifier valueModifier = (androidx.compose.ui.Modifier) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(valueModifier, "valueModifier");
                    // As in kind 4, the modifier's change bits are worked out when the caller left
                    // them at 0, here with changed rather than changedInstance.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(valueModifier) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        String formattedValue = CropScreenKt.formatSignedValue(
                                CropScreenKt.getAdjustmentValue(adjustments, param));
                        androidx.compose.ui.text.TextStyle valueStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                        long valueColor;
                        // The value is read a second time for the color and compared with exact
                        // float equality, so a value such as 0.0001 already takes the accent
                        // color.
                        if (CropScreenKt.getAdjustmentValue(adjustments, param) == 0.0F) {
                            composer.startReplaceGroup(-746485713);
                            valueColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-746378267);
                            valueColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
                            composer.endReplaceGroup();
                        }
                        // changed << 3 & 0x70 moves the modifier's three change bits from the
                        // first parameter slot into the second, where the text call takes its
                        // modifier.
                        zc.x_2.b(formattedValue, valueModifier, valueColor, 0L, null, null, null, 0L, null,
                                new r3.k_2(6), 0L, 0, false, 0, 0, null, valueStyle, composer, changed << 3 & 0x70, 0,
                                65016);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6: encodes a batch of ARGB rows as JPEG data with 2x2-subsampled chroma, one
            // 16x16 MCU at a time, using the encoder's block buffers, quantization and Huffman
            // tables, and DC values. Pixels are indexed from the start of this batch with stride
            // pixels per row, while rowsWritten counts rows across calls.
            case 6:
                {
                    XrefEntry3 encoder = (XrefEntry3) first;
                    float[] crBlock = encoder.crBlock;
                    TaskResultLambda yielder = (TaskResultLambda) second;
                    int[] pixels = (int[]) o1;
                    int stride = (Integer) o2;
                    int rows = (Integer) o3;
                    le.k_2.g(pixels, "pixels");
                    // The row count must be positive and must not pass the picture height;
                    // otherwise control falls through to the throw at the end. Only the batch that
                    // ends the picture may hold a count that is not a multiple of 16. With height
                    // 100, a batch of 4 after 96 rows passes, while a batch of 8 after 80 rows
                    // throws.
                    if (rows > 0) {
                        int rowsAfter = encoder.rowsWritten + rows;
                        int height = encoder.height;
                        if (rowsAfter <= height) {
                            if (rows % 16 != 0 && rowsAfter != height) {
                                throw new IllegalArgumentException("Rows come in MCU rows of 16");
                            }
                            // Each 16x16 MCU holds four luma blocks and one 2x2-subsampled block per chroma channel
                            for (int row = 0; row < rows; row += 16) {
                                // Called once per 16-row strip, before any block of that strip is
                                // encoded.
                                yielder.ensureActive();
                                int rowStart = row * stride;
                                // The last strip of a short batch can hold fewer than 16 rows, and
                                // rowsInStrip bounds the row clamp below.
                                int rowsInStrip = Math.min(16, rows - row);
                                float[][] lumaBlocks = encoder.lumaBlocks;
                                int width = encoder.width;
                                for (int column = 0; column < width; column += 16) {
                                    float[] cbBlock = encoder.cbBlock;
                                    // The chroma blocks collect sums, so they are zeroed for each
                                    // MCU. The luma blocks need no clearing, because all 256 of
                                    // their cells are overwritten by the 16 by 16 loop.
                                    Arrays.fill(cbBlock, 0, cbBlock.length, 0.0F);
                                    Arrays.fill(crBlock, 0, crBlock.length, 0.0F);
                                    for (int line = 0; line < 16; line++) {
                                        int lineStart = Math.min(line, rowsInStrip - 1) * stride + rowStart;
                                        int lumaBlockRow = (line >> 3) * 2;
                                        int lumaOffset = (line & 7) * 8;
                                        int chromaOffset = (line >> 1) * 8;
                                        for (int dx = 0; dx < 16; dx++) {
                                            // Columns past the image width reuse the last column,
                                            // which pads the right edge in the same way.
                                            int argb = pixels[Math.min(column + dx, width - 1) + lineStart];
                                            float red = argb >> 16 & 0xff;
                                            float green = argb >> 8 & 0xff;
                                            float blue = argb & 0xff;
                                            // Uses the standard 0.299, 0.587 and 0.114 luma
                                            // weights with a 128 level shift, so luma values lie
                                            // between -128 and 127 before the transform.
                                            lumaBlocks[lumaBlockRow + (dx >> 3)][lumaOffset + (dx & 7)] = 0.114F * blue
                                                    + (0.587F * green + 0.299F * red) - 128.0F;
                                            int chromaIndex = chromaOffset + (dx >> 1);
                                            // Each chroma cell receives four samples, two columns
                                            // from each of two lines. Cb and Cr carry no 128
                                            // offset, so like the shifted luma they are centered
                                            // on zero.
                                            cbBlock[chromaIndex] = blue * 0.5F + (-0.168736F * red - 0.331264F * green)
                                                    + cbBlock[chromaIndex];
                                            crBlock[chromaIndex] = red * 0.5F - green * 0.418688F - blue * 0.081312F
                                                    + crBlock[chromaIndex];
                                        }
                                    }
                                    for (int index = 0; index < 64; index++) {
                                        // Multiplying by a quarter turns each four-sample sum into
                                        // its average.
                                        cbBlock[index] *= 0.25F;
                                        crBlock[index] *= 0.25F;
                                    }
                                    // Blocks go out in a fixed order: four luma blocks, then Cb,
                                    // then Cr. Each result is stored as that component's DC value
                                    // and passed into the next call for the same component.
                                    for (int block = 0; block < 4; block++) {
                                        encoder.lumaDc = encoder.encodeBlock(lumaBlocks[block], encoder.lumaQuant,
                                                encoder.lumaDc, encoder.lumaDcTable, encoder.lumaAcTable);
                                    }
                                    encoder.cbDc = encoder.encodeBlock(encoder.cbBlock, encoder.chromaQuant,
                                            encoder.cbDc, encoder.chromaDcTable, encoder.chromaAcTable);
                                    encoder.crDc = encoder.encodeBlock(encoder.crBlock, encoder.chromaQuant,
                                            encoder.crDc, encoder.chromaDcTable, encoder.chromaAcTable);
                                }
                            }
                            // rowsWritten advances only after the whole batch is encoded, so a
                            // throw partway through leaves it at the earlier count.
                            encoder.rowsWritten += rows;
                            return unit;
                        }
                    }
                    throw new IllegalArgumentException("More rows than the picture has");
                }
            // Kind 7: shows the saved preview bitmap at full width with a resource description. A
            // callback built from the state is attached to the image modifier through z1.g_2.e and
            // rebuilt when the state instance changes.
            case 7:
                {
                    androidx.compose.ui.graphics.ImageBitmap bitmap = (androidx.compose.ui.graphics.ImageBitmap) first;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(itemScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String description = ne.b_2.d0(R.string.odf_preview_saved, composer);
                        androidx.compose.ui.Modifier imageModifier = y.q2_2.i(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, 240, 1);
                        boolean stateChanged = composer.changed(state);
                        Object onPositioned = composer.rememberedValue();
                        if (stateChanged || onPositioned == empty) {
                            onPositioned = new StateUpdater(2, state);
                            composer.updateRememberedValue(onPositioned);
                        }
                        q.o_2.c(bitmap, description, z1.g_2.e(imageModifier, (kotlin.jvm.functions.Function1) onPositioned), null, null,
                                composer, 0, 248);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 8: tooltip content for a TooltipBox, built from ContentLambda code 24 with the
            // first object and the label. Only the scope's change bits, changed & 0xe, go along
            // with the fixed flag value.
            case 8:
                {
                    String label = (String) second;
                    b1.gc_2 tooltipScope = (b1.gc_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(tooltipScope, "$this$TooltipBox");
                    b1.ec_2.a(tooltipScope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F,
                            p1.k_2.d(292890962, new app.player.ContentLambda(24, first, label), composer), composer,
                            changed & 0xe | 0x30000000);
                    return unit;
                }
            // Kind 9: the labels' title as a padded heading. A callback built from the state is
            // attached through z1.g_2.e and rebuilt when the state instance changes.
            case 9:
                {
                    app.onenote.OneNoteLabels labels = (app.onenote.OneNoteLabels) first;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(itemScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String title = labels.title;
                        androidx.compose.ui.Modifier padding = y.a2_2.A(v1.o_2.g, 0.0F, 0.0F, 0.0F, 12, 7);
                        boolean stateChanged = composer.changed(state);
                        Object onPositioned = composer.rememberedValue();
                        if (stateChanged || onPositioned == empty) {
                            onPositioned = new StateSetter(28, state);
                            composer.updateRememberedValue(onPositioned);
                        }
                        zc.x_2.b(title, z1.g_2.e(padding, (kotlin.jvm.functions.Function1) onPositioned), 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 10: a choice row with a radio button and the choice's label resource. The
            // button shows as selected only when the state holds this very choice object.
            case 10:
                {
                    ChoiceOption choice = (ChoiceOption) first;
                    androidx.compose.runtime.State selectedChoice = (androidx.compose.runtime.MutableState) second;
                    y.n2_2 rowScope = (y.n2_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(rowScope, "$this$ChoiceRow");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ib.t_2.b((ChoiceOption) selectedChoice.getValue() == choice, null, false, null, composer, 48,
                                60);
                        b1.ub_2.b(oc.c3_2.c(choice.labelRes, new Object[0], composer), null, 0L, null, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 11: a ribbon group that always has the form tool toggle and has a fill form
            // button only when a handler is supplied. The null branch keeps an empty group one key
            // below.
            case 11:
                {
                    kotlin.jvm.functions.Function0 onFillForm = (kotlin.jvm.functions.Function0) first;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                    y.n2_2 rowScope = (y.n2_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(rowScope, "$this$RibbonGroup");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String label = oc.c3_2.c(oc.k1_2.f0, new Object[0], composer);
                        androidx.compose.ui.graphics.vector.ImageVector icon = r7.k_2.q();
                        RibbonToggles.toolToggle(state, ToolMode.Form, label, icon, composer);
                        if (onFillForm == null) {
                            composer.startReplaceGroup(-1337426709);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1337426708);
                            app.ui2.ComponentsKt.ribbonButton(oc.c3_2.c(oc.k1_2.c0, new Object[0], composer), null,
                                    r7.k_2.q(), false, false, null, null, false, onFillForm, composer, 0, 0, 2042);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 12: a ribbon button for redaction whose fifth argument tells whether any item
            // in the list is a RedactRegion.
            case 12:
                {
                    List items = (List) first;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                    y.n2_2 rowScope = (y.n2_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(rowScope, "$this$RibbonGroup");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String label = oc.c3_2.c(oc.j1_2.f, new Object[0], composer);
                        androidx.compose.ui.graphics.vector.ImageVector icon = ra.c_2.d();
                        boolean hasRedaction;
                        // The labelled blocks search the list: hasRedaction becomes true at the
                        // first RedactRegion and false when the iterator runs out or the list is
                        // empty.
                        found: {
                            notFound: {
                                if (items == null || !items.isEmpty()) {
                                    Iterator iterator = items.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                    } while (!((app.document2.ChartItem) iterator.next() instanceof app.document2.RedactRegion));
                                    hasRedaction = true;
                                    break found;
                                }
                            }
                            hasRedaction = false;
                        }
                        Object onClick = composer.rememberedValue();
                        // The click handler is made once from the state on first composition and
                        // kept afterwards.
                        if (onClick == empty) {
                            onClick = new FlagSetter2(1, state);
                            composer.updateRememberedValue(onClick);
                        }
                        app.ui2.ComponentsKt.ribbonButton(label, null, icon, false, hasRedaction, null, null, false,
                                (kotlin.jvm.functions.Function0) onClick, composer, 0, 48, 2026);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 13: undo, redo and more buttons for the slide ribbon. Undo and redo need their
            // capability and a state that is not busy, while more always gets false for that
            // argument.
            case 13:
                {
                    RibbonState state = (RibbonState) first;
                    SlideToolbarActions actions = (SlideToolbarActions) second;
                    y.n2_2 rowScope = (y.n2_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(rowScope, "$this$OfficeRibbonScaffold");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.graphics.vector.ImageVector undoIcon = r7.k_2.C();
                        String undoLabel = oc.c3_2.c(oc.v0_2.r0, new Object[0], composer);
                        boolean canUndo = state.canUndo;
                        boolean busy = state.busy;
                        boolean undoEnabled = canUndo && !busy;
                        EventSectionKt.ribbonIconButton(undoIcon, undoLabel, undoEnabled, null, true, actions.onUndo,
                                composer, 24576, 8);
                        EventSectionKt.ribbonIconButton(qf.c_2.B(), oc.c3_2.c(oc.v0_2.X, new Object[0], composer),
                                state.canRedo && !busy, null, true, actions.onRedo, composer, 24576, 8);
                        EventSectionKt.ribbonIconButton(r3.n_2.t(), oc.c3_2.c(oc.z1_2.L, new Object[0], composer),
                                false, null, true, actions.onMore, composer, 24576, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 14: tooltip content like kind 8, but built by LabelContent3 code 1 from the
            // text and the label map.
            case 14:
                {
                    String text = (String) second;
                    LinkedHashMap labels = (LinkedHashMap) first;
                    b1.gc_2 tooltipScope = (b1.gc_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(tooltipScope, "$this$TooltipBox");
                    b1.ec_2.a(tooltipScope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F,
                            p1.k_2.d(-1166556905, new LabelContent3(text, labels, 1), composer), composer,
                            changed & 0xe | 0x30000000);
                    return unit;
                }
            // Kind 15: reads up to length bytes into destination at offset, from the store's
            // channel at the position held in position.g, and advances it by the count read. With
            // position 100 and 40 bytes read, it moves to 140. A result of 0 or less is reported
            // as -1, the end value that InputStream-style reads use, and the position stays put.
            case 15:
                {
                    JsStore store = (JsStore) first;
                    le.v_2 position = (le.v_2) second;
                    byte[] destination = (byte[]) o1;
                    int offset = (Integer) o2;
                    int length = (Integer) o3;
                    long start = position.g;
                    le.k_2.g(destination, "destination");
                    int read = store.channel.readAt(start, destination, offset, length);
                    if (read <= 0) {
                        read = -1;
                    } else {
                        position.g += (long) read;
                    }
                    return read;
                }
            // Kind 16: records or clears a cell edit. A null value clears the target state; any
            // other value is stored under the key for that column and row in the sheet.
            case 16:
                {
                    EditTargetState targetState = (EditTargetState) first;
                    SpreadsheetViewState sheetState = (SpreadsheetViewState) second;
                    int column = (Integer) o1;
                    int row = (Integer) o2;
                    String value = (String) o3;
                    if (value == null) {
                        targetState.clear();
                    } else {
                        targetState.set(DocumentUtils4.cellKey(sheetState, column, row), value);
                    }
                    return unit;
                }
            case 17:
                {
                    // Kind 17: the table name on a text button. The name is replaced by
                    // DocumentUtils4.localizedName when the table's definition has no columns.
                    access.Table table = (access.Table) first;
                    Resources resources = (Resources) second;
                    y.n2_2 rowScope = (y.n2_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(rowScope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        access.TableDefinition definition = table.definition;
                        String name = table.name;
                        zc.x_2.b(definition.columns.isEmpty() ? DocumentUtils4.localizedName(name, resources) : name,
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                                composer, 0, 3120, 120830);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 18: a footer line with the count of schema objects left out, the full list's
            // size minus the shown list's size; with 30 objects and 25 shown it formats 5.
            case 18:
                {
                    List allObjects = (List) first;
                    List shownObjects = (List) second;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(itemScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String more = ne.b_2.e0(R.string.sqlite_more_schema_objects,
                                new Object[]{allObjects.size() - shownObjects.size()}, composer);
                        androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                        zc.x_2.b(more, y.a2_2.A(v1.o_2.g, 0.0F, 12, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                return renderLinkRow(o1, o2, o3);
            // Kind 20: the editor ribbon with undo, redo and more. Unlike kind 13, undo and redo
            // depend only on canUndo and canRedo, with no busy check.
            case 20:
                {
                    EditorState state = (EditorState) first;
                    EditorToolbarActions actions = (EditorToolbarActions) second;
                    y.n2_2 rowScope = (y.n2_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(rowScope, "$this$OfficeRibbonScaffold");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        EventSectionKt.ribbonIconButton(r7.k_2.C(), oc.c3_2.c(oc.v0_2.r0, new Object[0], composer),
                                state.canUndo, null, true, actions.onUndo, composer, 24576, 8);
                        EventSectionKt.ribbonIconButton(qf.c_2.B(), oc.c3_2.c(oc.v0_2.X, new Object[0], composer),
                                state.canRedo, null, true, actions.onRedo, composer, 24576, 8);
                        EventSectionKt.ribbonIconButton(r3.n_2.t(), oc.c3_2.c(oc.p1_2.N0, new Object[0], composer),
                                false, null, true, actions.onMore, composer, 24576, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                return resolveSnapOffset(o1, o2, o3);
            case 22:
                return checkCipherReference(o1, o2, o3);
            case 23:
                return mergeColorChannels(o1, o2, o3);
            case 24:
                return buildPointerHandler(o1, o2, o3);
            case 25:
                return renderFileDetails(o1, o2, o3);
            case 26:
                return renderFileItems(o1, o2, o3);
            case 27:
                return renderTextButtonLabel(o1, o2, o3);
            case 28:
                return renderQueryRow(o1, o2, o3);
            // Any kind outside 0 to 28 composes the recurring label from the map in the captured
            // block style.
            default:
                {
                    Map labels = (Map) first;
                    androidx.compose.ui.text.TextStyle blockStyle = (androidx.compose.ui.text.TextStyle) second;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(itemScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        office.util.TextBlocks.styledBlock(blockStyle, office.util.TextBlocks.labelFor("recurring", labels), composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
