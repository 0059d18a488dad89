/*
 * Two composables built on the Compose runtime. The first, a, fills in defaults for whichever
 * arguments default3 marks as omitted, remembers a c1.t0_2 built from tonalElevation, and passes a
 * modifier lambda and an o7_2 content lambda to ea_2.a. The second, b, wraps each of its slot
 * lambdas in a remembered p7_2 or p0_2, shares one remembered q7_2 between them, and hands an l7
 * measure policy to t2.h0_2.b. Both open a restart group and register k7_2 or m7_2 so that
 * recomposition replays the call. Remembered values are read positionally, so every composition
 * must reach the same rememberedValue calls in the same order.
 */
package b1;

import java.util.WeakHashMap;

public abstract class r7_2 {
    public static final float a;

    static {
        a = 16;
    }

    /**
     * default3 marks omitted arguments: 1 modifier, 2 leading, 4 trailing, 64 backgroundColor, 128
     * contentColor and 256 tonalElevation; top and bottom have no bit and are replaced by j2_2.c
     * and j2_2.d whenever defaults are computed.
     */
    public static final void a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function2 top, kotlin.jvm.functions.Function2 bottom, int action, long backgroundColor, long contentColor, y.z2_2 tonalElevation, androidx.compose.runtime.internal.ComposableLambda shape, androidx.compose.runtime.Composer composer, int changed, int default3) {
        int flags;
        int bits;
        int mask;
        int bits2;
        int changedBits;
        int maskHigh;
        androidx.compose.ui.Modifier resolvedModifier;
        kotlin.jvm.functions.Function2 topOut;
        kotlin.jvm.functions.Function2 bottomOut;
        kotlin.jvm.functions.Function2 leadingOut;
        kotlin.jvm.functions.Function2 trailingOut;
        int kindOut;
        // The restart group must be closed by endRestartGroup on both the executing and the
        // skipping path, which is why the outputs below are assigned on each branch.
        composer.startRestartGroup(-1211482744);
        boolean flag = true;
        boolean modifierDefault = (default3 & 1) != 0;
        if (modifierDefault) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            // The slot is filled only when the caller left it empty. It gets 4 or 2 according to
            // composer.changed(modifier).
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        boolean leadingDefault = (default3 & 2) != 0;
        kotlin.jvm.functions.Function2 leadingFn;
        if (leadingDefault) {
            flags |= 48;
            leadingFn = leading;
        } else if ((changed & 48) == 0) {
            leadingFn = leading;
            // Lambdas are compared with changedInstance, so a newly allocated lambda counts as
            // changed even when its behavior is the same.
            flags |= composer.changedInstance(leading) ? 32 : 16;
        } else {
            leadingFn = leading;
        }
        boolean trailingDefault = (default3 & 4) != 0;
        kotlin.jvm.functions.Function2 trailingFn;
        if (trailingDefault) {
            flags |= 384;
            trailingFn = trailing;
        } else if ((changed & 384) == 0) {
            trailingFn = trailing;
            flags |= composer.changedInstance(trailing) ? 256 : 128;
        } else {
            trailingFn = trailing;
        }
        // 224256 is 3072 + 24576 + 196608, the value 6 in the fourth, fifth and sixth slots, so
        // top, bottom and action are never compared with composer.changed.
        int mask2 = 224256;
        int mask3 = flags | mask2;
        if ((1572864 & changed) == 0) {
            int bitsB;
            // An omitted color is reported as unchanged (524288) even if the passed value differs,
            // because it is replaced by a computed default below.
            if ((default3 & 64) == 0 && composer.changed(backgroundColor)) {
                bitsB = 1048576;
            } else {
                bitsB = 524288;
            }
            mask3 |= bitsB;
        }
        if ((default3 & 128) == 0 && composer.changed(contentColor)) {
            bits = 8388608;
        } else {
            bits = 4194304;
        }
        mask = mask3 | bits;
        if ((default3 & 256) == 0) {
            if (composer.changed(tonalElevation)) {
                bits2 = 67108864;
            } else {
                bits2 = 33554432;
            }
        } else {
            bits2 = 33554432;
        }
        changedBits = mask | bits2;
        // Masking keeps bit 0 and the low bit of every slot; the result equals 306783378 only when
        // every slot reads unchanged or static and bit 0 is clear, and only then may the body be
        // skipped.
        boolean flag2 = composer.shouldExecute((changedBits & 306783379) != 306783378, changedBits & 1);
        if (flag2) {
            kotlin.jvm.functions.Function2 topFn;
            kotlin.jvm.functions.Function2 bottomFn;
            composer.startDefaults();
            // When bit 0 is set and the defaults are still valid, the caller's values are kept;
            // the slots of defaulted parameters are cleared to 0 so that later checks fall back to
            // composer.changed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((default3 & 64) != 0) {
                    // -3670017 is the complement of 3670016, the whole backgroundColor slot; the
                    // next two masks clear the contentColor and tonalElevation slots in the same
                    // way.
                    changedBits &= -3670017;
                }
                if ((default3 & 128) != 0) {
                    changedBits &= -29360129;
                }
                topFn = top;
                if ((default3 & 256) != 0) {
                    changedBits &= -234881025;
                }
                resolvedModifier = modifier;
                bottomFn = bottom;
            } else {
                if (modifierDefault) {
                    resolvedModifier = v1.o_2.h;
                } else {
                    resolvedModifier = modifier;
                }
                if (leadingDefault) {
                    leadingFn = j2_2.a;
                }
                if (trailingDefault) {
                    trailingFn = j2_2.b;
                }
                topFn = j2_2.c;
                bottomFn = j2_2.d;
                if ((default3 & 64) != 0) {
                    // The default background is field n of the z1_2 read from the b2_2.a
                    // composition local, and the default content color is derived from that
                    // background, so backgroundColor must be resolved first.
                    z1_2 colors = (z1_2) composer.consume(b2_2.a);
                    backgroundColor = colors.n;
                    changedBits &= -3670017;
                }
                if ((default3 & 128) != 0) {
                    contentColor = b2_2.b(backgroundColor, composer);
                    changedBits &= -29360129;
                }
                if ((default3 & 256) != 0) {
                    WeakHashMap cache = y.a3_2.w;
                    // The default tonalElevation is a y.r2 built from the g and b fields of
                    // y.d_2.e(composer).
                    y.r2 insets = new y.r2(y.d_2.e(composer).g, y.d_2.e(composer).b);
                    changedBits &= -234881025;
                    tonalElevation = insets;
                }
                // On this path action is forced to 2, whatever the caller passed.
                action = 2;
            }
            composer.endDefaults();
            // maskHigh is the elevation slot XOR 6 << 25. It exceeds 67108864 only when the slot
            // value is 0, 1 or 3. Only then is composer.changed(tonalElevation) consulted; a slot
            // reading 2 (67108864) counts as changed directly.
            maskHigh = changedBits & 234881024 ^ 100663296;
            boolean elevationChanged;
            if ((maskHigh <= 67108864 || !composer.changed(tonalElevation)) && (changedBits & 100663296) != 67108864) {
                elevationChanged = false;
            } else {
                elevationChanged = true;
            }
            Object cachedElevation = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The state object is rebuilt when tonalElevation changed or on first composition,
            // when the slot still holds the f1.m_2.a sentinel; otherwise the same instance
            // survives recompositions.
            if (elevationChanged || cachedElevation == empty) {
                cachedElevation = new c1.t0_2(tonalElevation);
                composer.updateRememberedValue(cachedElevation);
            }
            c1.t0_2 elevationState = (c1.t0_2) cachedElevation;
            // Each composer.rememberedValue() is paired with the q0 that follows it, and the casts assume this
            // order. Steps must not be reordered or skipped conditionally.
            boolean changedLocal2 = composer.changed(elevationState) | ((maskHigh <= 67108864 || !composer.changed(tonalElevation)) && (changedBits & 100663296) != 67108864 ? false : flag);
            Object cachedLocalLambda2 = composer.rememberedValue();
            if (changedLocal2 || cachedLocalLambda2 == empty) {
                cachedLocalLambda2 = new j7_2(0, elevationState, tonalElevation);
                composer.updateRememberedValue(cachedLocalLambda2);
            }
            // y.x1_2.u receives the resolved modifier and the remembered lambda, so the lambda
            // keeps its identity across recompositions unless its inputs change.
            androidx.compose.ui.Modifier surfaceModifier = y.x1_2.u(resolvedModifier, (kotlin.jvm.functions.Function1) cachedLocalLambda2);
            // The content lambda captures the resolved slots, shape and the elevation state; the
            // kindOut, leadingOut, topOut, bottomOut and trailingOut assignments inside the call
            // also set the values that the restart scope replays.
            androidx.compose.runtime.internal.ComposableLambda content = p1.l_2.d(848889571, new o7_2(kindOut = action, leadingOut = leadingFn, shape, topOut = topFn, bottomOut = bottomFn, elevationState, trailingOut = trailingFn), composer);
            // Shifting right by 12 moves the backgroundColor slot into the callee's third slot
            // (896) and the contentColor slot into its fourth (7168); 12582912 marks the content
            // argument static, and 114 (2 + 16 + 32 + 64) marks the callee's second, fifth, sixth
            // and seventh arguments as omitted.
            ea_2.a(surfaceModifier, null, backgroundColor, contentColor, 0.0f, 0.0f, null, content, composer, (changedBits >> 12 & 7168) | 12582912 | ((changedBits >> 12) & 896), 114);
        } else {
            // When skipped, the outputs are the caller's own arguments, so the restart lambda
            // replays the original call.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            trailingOut = trailingFn;
            bottomOut = bottom;
            leadingOut = leadingFn;
            topOut = top;
            kindOut = action;
        }
        androidx.compose.runtime.ScopeUpdateScope lastScope = composer.endRestartGroup();
        if (lastScope != null) {
            // The original changed and default3 are passed again, so a replayed call resolves
            // defaults the same way.
            lastScope.updateScope(new k7_2(resolvedModifier, leadingOut, trailingOut, topOut, bottomOut, kindOut, backgroundColor, contentColor, tonalElevation, shape, changed, default3));
        }
    }

    /**
     * None of the seven parameters can be omitted; each is compared on every call, and the result
     * is packed into one three-bit slot per parameter in argument order.
     */
    public static final void b(int index, kotlin.jvm.functions.Function2 leading, androidx.compose.runtime.internal.ComposableLambda next, kotlin.jvm.functions.Function2 state, kotlin.jvm.functions.Function2 layout, y.z2_2 tonalElevation, kotlin.jvm.functions.Function2 shape, androidx.compose.runtime.Composer composer, int changed) {
        int bits;
        composer.startRestartGroup(-280287501);
        int low = composer.changed(index) ? 4 : 2;
        bits = changed | low | (composer.changedInstance(leading) ? 32 : 16) | (composer.changedInstance(next) ? 256 : 128) | (composer.changedInstance(state) ? 2048 : 1024) | (composer.changedInstance(layout) ? 16384 : 8192) | (composer.changed(tonalElevation) ? 131072 : 65536) | (composer.changedInstance(shape) ? 1048576 : 524288);
        // 599187 keeps bit 0 and the low bit of each of the seven slots; the body may be skipped
        // only when all seven read unchanged and bit 0 is clear.
        boolean flag = composer.shouldExecute((599187 & bits) != 599186, bits & 1);
        if (flag) {
            Object cachedPlacement = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (cachedPlacement == empty) {
                // q7_2 is created once and never replaced; the same instance goes to the next
                // renderer and to the measure policy, which lets them share placement data.
                cachedPlacement = new q7_2();
                composer.updateRememberedValue(cachedPlacement);
            }
            q7_2 placement = (q7_2) cachedPlacement;
            // A slot reads 32 only when composer.changedInstance(leading) was true, so the wrapper
            // is rebuilt just for a new lambda instance; the state, layout, next and shape checks
            // below follow the same pattern.
            boolean leadingChanged = (bits & 112) == 32;
            Object cachedLeading = composer.rememberedValue();
            if (leadingChanged || cachedLeading == empty) {
                p7_2 leadingRenderer = new p7_2(3, leading);
                cachedLeading = p1.ComposableLambdas.of(leadingRenderer, true, 605195056);
                composer.updateRememberedValue(cachedLeading);
            }
            kotlin.jvm.functions.Function2 leadingLocal = (kotlin.jvm.functions.Function2) cachedLeading;
            boolean stateChanged = (bits & 7168) == 2048;
            Object cachedState = composer.rememberedValue();
            if (stateChanged || cachedState == empty) {
                p7_2 stateRenderer = new p7_2(2, state);
                cachedState = p1.ComposableLambdas.of(stateRenderer, true, 418899191);
                composer.updateRememberedValue(cachedState);
            }
            kotlin.jvm.functions.Function2 stateLocal = (kotlin.jvm.functions.Function2) cachedState;
            boolean layoutChanged = (57344 & bits) == 16384;
            Object cachedLayout = composer.rememberedValue();
            if (layoutChanged || cachedLayout == empty) {
                p7_2 layoutRenderer = new p7_2(1, layout);
                cachedLayout = p1.ComposableLambdas.of(layoutRenderer, true, 338600263);
                composer.updateRememberedValue(cachedLayout);
            }
            kotlin.jvm.functions.Function2 layoutLocal = (kotlin.jvm.functions.Function2) cachedLayout;
            boolean nextChanged = (bits & 896) == 256;
            Object cachedNextContent = composer.rememberedValue();
            if (nextChanged || cachedNextContent == empty) {
                // The next wrapper is a p0_2 and also captures the shared placement object, unlike
                // the p7_2 wrappers, which capture only their lambda and a tag.
                p0_2 nextRenderer = new p0_2(2, next, placement);
                cachedNextContent = p1.ComposableLambdas.of(nextRenderer, true, -1776388365);
                composer.updateRememberedValue(cachedNextContent);
            }
            kotlin.jvm.functions.Function2 nextLocal = (kotlin.jvm.functions.Function2) cachedNextContent;
            boolean shapeChanged = (3670016 & bits) == 1048576;
            Object cachedShape = composer.rememberedValue();
            if (shapeChanged || cachedShape == empty) {
                p7_2 shapeRenderer = new p7_2(0, shape);
                cachedShape = p1.ComposableLambdas.of(shapeRenderer, true, -1731662488);
                composer.updateRememberedValue(cachedShape);
            }
            kotlin.jvm.functions.Function2 shapeLocal = (kotlin.jvm.functions.Function2) cachedShape;
            // The measure policy is rebuilt when tonalElevation or index changed or any remembered
            // wrapper is a different instance, which happens only when the wrapper was rebuilt
            // above.
            boolean arg3 = (458752 & bits) == 131072 | composer.changed(leadingLocal) | composer.changed(stateLocal) | composer.changed(layoutLocal) | (bits & 14) == 4 | composer.changed(shapeLocal) | composer.changed(nextLocal);
            Object cachedNext = composer.rememberedValue();
            if (arg3 || cachedNext == empty) {
                l7 measurePolicy = new l7(tonalElevation, leadingLocal, stateLocal, layoutLocal, index, shapeLocal, placement, nextLocal);
                composer.updateRememberedValue(measurePolicy);
                cachedNext = measurePolicy;
            }
            // The null first argument with default mask 1 leaves the layout's first parameter to
            // its default.
            t2.h0_2.b(null, (kotlin.jvm.functions.Function2) cachedNext, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope lastScope = composer.endRestartGroup();
        if (lastScope != null) {
            // Recomposition replays b with the unwrapped arguments and the original changed bits.
            lastScope.updateScope(new m7_2(index, leading, next, state, layout, tonalElevation, shape, changed));
        }
    }
}
