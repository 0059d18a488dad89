/*
 * Four public button composables (prominent, tonal, bordered, plain) resolve their default
 * arguments. Each then either passes them to a w7.u_2 function or, when the
 * InviteDialogs.enabledLocal composition local reads true, draws the button itself through
 * StyledButton. Composition locals declared here let an ancestor supply a custom background
 * renderer, a container background and a focus highlight color, which StyledButton and
 * ButtonContainer read while composing. Every composable takes a Composer and an int of
 * per-parameter change bits; the public buttons also take a second int whose bits mark parameters
 * left at their default. Each one ends by registering a lambda that re-invokes it with the same
 * arguments on recomposition.
 */
package app.alert;

import b1.a2_2;
import b1.a8_2;
import b1.c2_2;
import b1.fa_2;
import app.ui.j0_2;
import app.ui.k0_2;
import app.ui.n2_2;
import app.ui.y0;

import app.viewer.bl1;

import androidx.compose.ui.graphics.Shape;

import app.document2.h90;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import t2.x0;

import androidx.compose.foundation.layout.PaddingValues;
import y.q2_2;

public abstract class ButtonKt {
    /**
     * StyledButton reads this local as an optional seven-argument renderer (Function7) that
     * replaces the default surface; the value carries no shape.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal ButtonShape;
    /**
     * ButtonContainer reads this local as an optional three-argument background composable
     * (Function3) drawn before its content.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal ButtonElevation;
    public static final androidx.compose.runtime.ProvidableCompositionLocal ButtonColors;
    /**
     * StyledButton reads this local as a c2.v_2 color; when it is non-null, it is used for the
     * decoration added while the button is focused.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal ButtonPadding;

    static {
        // ButtonShape and ButtonElevation are each built from their own h90 instance, so the two
        // locals never start from the same object.
        h90 ButtonShape$lambda$0 = new h90(25);
        ButtonShape = new x2(ButtonShape$lambda$0);
        h90 ButtonElevation$lambda$1 = new h90(25);
        ButtonElevation = new x2(ButtonElevation$lambda$1);
        // ButtonColors and ButtonPadding start from shared static values of ButtonLocalDefaults
        // instead of freshly created ones.
        ButtonLocalDefaults ButtonColors$lambda$2 = ButtonLocalDefaults.colorsDefault;
        ButtonColors = new x2(ButtonColors$lambda$2);
        ButtonLocalDefaults ButtonPadding$lambda$3 = ButtonLocalDefaults.paddingDefault;
        ButtonPadding = new x2(ButtonPadding$lambda$3);
    }

    /**
     * Emits one layout node that draws a background and then the caller's content inside it. The
     * background is either the ButtonElevation local's composable or a fallback surface.
     */
    public static final void ButtonContainer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(912360793);
        // Slot 0 (bits 1-3) records the modifier and slot 1 (bits 4-6) the content, as 2 or 16 for
        // unchanged and 4 or 32 for changed. If both are unchanged, dirty holds 18, and 18 & 0x13
        // is 18, so the body is skipped unless bit 0 forces it. If the modifier changed, 4|16 = 20
        // and 20 & 0x13 = 16, so it runs.
        int dirty = flags | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // The node is created on first insertion and reused on later compositions. The calls
            // up to endNode pass it the measure policy, locals map, key hash and materialized
            // modifier, so they must stay between startReusableNode and endNode.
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
            // The two branches use different replace-group keys so that switching between a custom
            // and the fallback background does not misalign the slot table.
            kotlin.jvm.functions.Function3 background = (kotlin.jvm.functions.Function3) composer.consume(ButtonElevation);
            y.w_2 boxScope = y.w_2.a;
            if (background != null) {
                composer.startReplaceGroup(-1007322535);
                background.invoke(boxScope.b(), composer, 0);
                composer.endReplaceGroup();
            } else {
                // No custom background provided: fall back to a plain surface.
                composer.startReplaceGroup(-1007320794);
                // With no local supplied, the surface color comes from field G of the theme object
                // read through c2_2.a.
                fa_2.a(boxScope.b(), g0.e_2.a, ((a2_2) composer.consume(c2_2.a)).G, 0L, 0.0F, 0.0F, null,
                        ButtonContents.containerSurfaceContent, composer, 12582912, 120);
                composer.endReplaceGroup();
            }
            // dirty >> 3 & 0xe moves content's change bits from slot 1 (bits 4-6) down to slot 0,
            // so the content lambda receives its own changed state.
            content.invoke(composer, dirty >> 3 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original flags, not dirty, so a recomposition of this
            // scope recomputes change bits from scratch.
            scope.updateScope(new PromptBodyLambda(modifier, content, flags, 0));
        }
    }

    /**
     * Resolves defaults for the filled prominent button: enabled and shape only when their bits in
     * flags2 are set, padding under bit 0x80 of flags2, while colors and elevation always come
     * from b1.g0_2 on the defaults path. It then forwards everything to w7.u_2.a or StyledButton.
     */
    public static final void ProminentButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, b1.f0_2 colors,
            j0_2 elevation, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int flags, int flags2) {
        le.k_2.g(onClick, "onClick");
        composer.startRestartGroup(-657485762);
        // Track which parameters changed so recomposition can be skipped.
        int dirty;
        // A zero slot in flags means the caller gave no change information, so the value must be
        // compared here; otherwise the caller's bits are trusted.
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // A defaulted enabled is marked 0x180 (static), so it never triggers a comparison.
        int enabledDefault = flags2 & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        androidx.compose.ui.graphics.Shape shapeValue;
        // When flags2 bit 8 says shape is defaulted, its slot is marked unchanged (1024) without
        // comparing, because the actual shape is computed later.
        if ((flags & 0xc00) == 0) {
            int shapeBits;
            if ((flags2 & 8) == 0) {
                shapeValue = shape;
                if (composer.changed(shape)) {
                    shapeBits = 2048;
                } else {
                    shapeBits = 1024;
                }
            } else {
                shapeValue = shape;
                shapeBits = 1024;
            }
            dirty |= shapeBits;
        } else {
            shapeValue = shape;
        }
        // Colors (slot 4) and elevation (slot 5) are marked unchanged without comparison, and slot
        // 6 is preset to 0x180000 (static), because the defaults path below ignores the passed
        // colors and elevation.
        if ((flags & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        int dirty2 = ((0x30000 & flags) == 0 ? dirty | 0x10000 : dirty) | 0x180000;
        androidx.compose.foundation.layout.PaddingValues paddingValue;
        if ((0xc00000 & flags) == 0) {
            int paddingBits;
            if ((flags2 & 0x80) == 0) {
                paddingValue = contentPadding;
                if (composer.changed(contentPadding)) {
                    paddingBits = 8388608;
                } else {
                    paddingBits = 4194304;
                }
            } else {
                paddingValue = contentPadding;
                paddingBits = 4194304;
            }
            dirty2 |= paddingBits;
        } else {
            paddingValue = contentPadding;
        }
        // Slot 8 is preset to static (0x6000000); StyledButton later receives it as its own slot
        // 6.
        int dirty3 = dirty2 | 0x6000000;
        if ((0x30000000 & flags) == 0) {
            dirty3 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean enabledValue = true;
        j0_2 elevationValue;
        b1.f0_2 colorsValue;
        // The body is skipped only when every three-bit slot equals the unchanged pattern 0b001,
        // that is, when dirty3 masked by 0x12492493 equals 0x12492492, and bit 0 is clear.
        if (composer.shouldExecute((0x12492493 & dirty3) != 306783378, dirty3 & 1)) {
            composer.startDefaults();
            int resolved;
            // Bit 0 of flags with valid defaults means the defaults were computed in an earlier
            // composition, so the passed values are kept and the defaults group is skipped.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((flags2 & 8) != 0) {
                    dirty3 &= ~0x1c00;
                }
                elevationValue = elevation;
                // These masks clear the change bits of the slots whose values come from defaults:
                // ~0x7e000 clears slots 4 and 5 (bits 13-18), and 0xfe381fff also clears the
                // padding slot (bits 22-24).
                resolved = (flags2 & 0x80) != 0 ? dirty3 & 0xfe381fff : dirty3 & ~0x7e000;
                colorsValue = colors;
            } else {
                // A defaulted enabled keeps enabledValue's initial true.
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if ((flags2 & 8) != 0) {
                    androidx.compose.foundation.layout.PaddingValues defaults = b1.g0_2.a;
                    shapeValue = a8_2.b(e1.e_2.b, composer);
                    dirty3 &= ~0x1c00;
                }
                androidx.compose.foundation.layout.PaddingValues defaults = b1.g0_2.a;
                // Colors are derived from the theme object read through c2_2.a, so a theme change
                // yields new colors on this path.
                colorsValue = b1.g0_2.d((a2_2) composer.consume(c2_2.a));
                elevationValue = b1.g0_2.a();
                resolved = dirty3 & ~0x7e000;
                if ((flags2 & 0x80) != 0) {
                    paddingValue = b1.g0_2.a;
                    resolved = dirty3 & 0xfe381fff;
                }
                // Writing the resolved value back into the parameter makes the restart lambda
                // below capture the resolved enabled flag rather than the caller's.
                enabled = enabledValue;
            }
            composer.endDefaults();
            // The local decides the rendering path; each branch has its own replace-group key so
            // that flipping the local does not corrupt the slot table.
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceGroup(-2106975095);
                // 0x7ffffffe drops bit 0 (the force flag) and bit 31 before the bits are handed
                // on.
                w7.u_2.a(onClick, modifier, enabled, shapeValue, colorsValue, elevationValue, null, paddingValue, content,
                        composer, 0x7ffffffe & resolved, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2106815600);
                // The bits are remapped to StyledButton's slots. Shifting left by 3 moves onClick,
                // modifier and enabled from slots 0-2 to slots 1-3, and 6 marks slot 0 (kind)
                // static. Shifting right by 6 moves padding (bits 22-24) to bits 16-18, slot 8 to
                // bits 19-21 and content (bits 28-30) to bits 22-24. Colors' slot stays 0, so
                // StyledButton compares colors itself.
                int shiftedUp = resolved << 3;
                int shiftedDown = resolved >> 6;
                StyledButton(ButtonKind.Prominent, onClick, modifier, enabled, colorsValue, paddingValue, content, composer,
                        shiftedUp & 0x1c00 | (shiftedUp & 0x70 | 6 | shiftedUp & 0x380) | 0x70000 & shiftedDown
                                | 0x380000 & shiftedDown | shiftedDown & 0x1c00000);
                composer.endReplaceGroup();
            }
        } else {
            // On a skipped composition the caller's colors and elevation are kept, so the restart
            // lambda captures them unchanged.
            composer.skipToGroupEnd();
            colorsValue = colors;
            elevationValue = elevation;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // k0_2 receives the original flags and flags2 and the variant number 1, which differs
            // from TonalButton's 2.
            scope.updateScope(new k0_2(onClick, modifier, enabled, shapeValue, colorsValue, elevationValue, paddingValue, content,
                    flags, flags2, 1));
        }
    }

    /**
     * Like ProminentButton, but modifier may also be defaulted (bit 2 of flags2). On the defaults
     * path, shape, colors and elevation always come from the defaults regardless of what the
     * caller passed.
     */
    public static final void TonalButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, b1.f0_2 colors,
            j0_2 elevation, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int flags, int flags2) {
        le.k_2.g(onClick, "onClick");
        composer.startRestartGroup(100500158);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // A defaulted modifier is marked static (0x30); its real value v1.o_2.g is substituted
        // only on the defaults path.
        int modifierDefault = flags2 & 2;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((flags & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int enabledDefault = flags2 & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // Shape's slot is marked unchanged (0x400) without comparison, because the defaults path
        // overwrites shapeValue anyway.
        if ((flags & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        int dirty2 = ((0x30000 & flags) == 0 ? dirty | 0x10000 : dirty) | 0x180000;
        androidx.compose.foundation.layout.PaddingValues paddingValue;
        if ((0xc00000 & flags) == 0) {
            int paddingBits;
            if ((flags2 & 0x80) == 0) {
                paddingValue = contentPadding;
                if (composer.changed(contentPadding)) {
                    paddingBits = 8388608;
                } else {
                    paddingBits = 4194304;
                }
            } else {
                paddingValue = contentPadding;
                paddingBits = 4194304;
            }
            dirty2 |= paddingBits;
        } else {
            paddingValue = contentPadding;
        }
        int dirty3 = dirty2 | 0x6000000;
        if ((0x30000000 & flags) == 0) {
            dirty3 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        j0_2 elevationValue;
        b1.f0_2 colorsValue;
        androidx.compose.ui.graphics.Shape shapeValue;
        if (composer.shouldExecute((0x12492493 & dirty3) != 306783378, dirty3 & 1)) {
            composer.startDefaults();
            int resolved;
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                shapeValue = shape;
                colorsValue = colors;
                // ~0x7fc00 clears slots 3 to 5 (bits 10-18: shape, colors and elevation);
                // 0xfe3803ff also clears the padding slot at bits 22-24.
                resolved = (flags2 & 0x80) != 0 ? dirty3 & 0xfe3803ff : dirty3 & ~0x7fc00;
                elevationValue = elevation;
            } else {
                // The modifier is replaced only when it was defaulted, so a caller-supplied
                // modifier survives.
                if (modifierDefault != 0) {
                    modifierValue = v1.o_2.g;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                androidx.compose.foundation.layout.PaddingValues defaults = b1.g0_2.a;
                shapeValue = a8_2.b(e1.e_2.b, composer);
                // Colors come from b1.g0_2.b with the composer rather than from the theme object,
                // unlike ProminentButton.
                colorsValue = b1.g0_2.b(composer);
                elevationValue = b1.g0_2.c();
                resolved = dirty3 & ~0x7fc00;
                if ((flags2 & 0x80) != 0) {
                    paddingValue = b1.g0_2.a;
                    resolved = dirty3 & 0xfe3803ff;
                }
            }
            composer.endDefaults();
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceGroup(408525630);
                w7.u_2.b(onClick, modifierValue, enabled, shapeValue, colorsValue, elevationValue, paddingValue, content,
                        composer, 0x7ffffffe & resolved, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(408695572);
                // The same slot remapping as in ProminentButton: onClick, modifier and enabled
                // move up one slot, while padding, slot 8 and content move down two slots.
                int shiftedUp = resolved << 3;
                int shiftedDown = resolved >> 6;
                StyledButton(ButtonKind.Tonal, onClick, modifierValue, enabled, colorsValue, paddingValue, content, composer,
                        shiftedUp & 0x1c00 | (shiftedUp & 0x70 | 6 | shiftedUp & 0x380) | 0x70000 & shiftedDown
                                | 0x380000 & shiftedDown | shiftedDown & 0x1c00000);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            shapeValue = shape;
            colorsValue = colors;
            elevationValue = elevation;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The variant number 2 lets k0_2 restart this function rather than ProminentButton.
            scope.updateScope(new k0_2(onClick, modifierValue, enabled, shapeValue, colorsValue, elevationValue, paddingValue,
                    content, flags, flags2, 2));
        }
    }

    /**
     * Resolves defaults for an outlined button, whose border is derived from the resolved enabled
     * flag. It then forwards everything to w7.u_2.d or StyledButton with ButtonKind.Bordered.
     */
    public static final void BorderedButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, b1.f0_2 colors,
            androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int flags, int flags2) {
        le.k_2.g(onClick, "onClick");
        composer.startRestartGroup(-1513203648);
        // Unlike the other buttons, onClick, enabled, shape and padding are compared whenever they
        // are not defaulted, whatever bits the caller passed in flags.
        int dirty = flags | (composer.changedInstance(onClick) ? 4 : 2);
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = flags2 & 4;
        int dirty2 = enabledDefault != 0 ? dirty | 0x180 : dirty | (composer.changed(enabled) ? 256 : 128);
        int shapeBits;
        androidx.compose.ui.graphics.Shape shapeValue;
        if ((flags2 & 8) == 0) {
            shapeValue = shape;
            if (composer.changed(shape)) {
                shapeBits = 2048;
            } else {
                shapeBits = 1024;
            }
        } else {
            shapeValue = shape;
            shapeBits = 1024;
        }
        // 0xb2000 presets slots 4 to 6 (colors unchanged, border static, slot 6 unchanged) without
        // comparing them.
        int dirty3 = dirty2 | shapeBits | 0xb2000;
        int paddingBits;
        androidx.compose.foundation.layout.PaddingValues paddingValue;
        if ((flags2 & 0x80) == 0) {
            paddingValue = contentPadding;
            if (composer.changed(contentPadding)) {
                paddingBits = 8388608;
            } else {
                paddingBits = 4194304;
            }
        } else {
            paddingValue = contentPadding;
            paddingBits = 4194304;
        }
        // Content's slot (bits 28-30) is never compared here, so the skip test can pass only when
        // the caller's flags already mark content as unchanged.
        int dirty4 = dirty3 | paddingBits | 0x6000000;
        boolean enabledValue = true;
        androidx.compose.foundation.BorderStroke borderValue;
        b1.f0_2 colorsValue;
        if (composer.shouldExecute((0x12492493 & dirty4) != 306783378, dirty4 & 1)) {
            composer.startDefaults();
            int resolved;
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((flags2 & 8) != 0) {
                    dirty4 &= ~0x1c00;
                }
                // ~0x38e000 clears bits 13-15 and 19-21; 0xfe071fff additionally clears bits
                // 22-24, the padding slot.
                resolved = dirty4 & ~0x38e000;
                if ((flags2 & 0x80) != 0) {
                    resolved = dirty4 & 0xfe071fff;
                }
                borderValue = border;
                colorsValue = colors;
            } else {
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if ((flags2 & 8) != 0) {
                    androidx.compose.foundation.layout.PaddingValues defaults = b1.g0_2.a;
                    shapeValue = a8_2.b(e1.e_2.b, composer);
                    dirty4 &= ~0x1c00;
                }
                colorsValue = b1.g0_2.g(composer);
                // The border is computed after enabled is resolved, so a disabled button gets the
                // border for the disabled state.
                borderValue = b1.g0_2.f(enabledValue, composer);
                resolved = dirty4 & ~0x38e000;
                if ((flags2 & 0x80) != 0) {
                    paddingValue = b1.g0_2.a;
                    resolved = dirty4 & 0xfe071fff;
                }
                enabled = enabledValue;
            }
            composer.endDefaults();
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceGroup(127380159);
                w7.u_2.d(onClick, modifier, enabled, shapeValue, colorsValue, borderValue, paddingValue, content, composer,
                        resolved & 0x7ffffffe, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(127547311);
                int shiftedUp = resolved << 3;
                // The remapping matches the other buttons for onClick, modifier, enabled and
                // padding. 0xd80000 then sets StyledButton's slots 6 and 7 to 0b011 (static)
                // instead of moving bits into them.
                StyledButton(ButtonKind.Bordered, onClick, modifier, enabled, colorsValue, paddingValue, content, composer,
                        shiftedUp & 0x1c00 | (shiftedUp & 0x70 | 6 | shiftedUp & 0x380) | resolved >> 6 & 0x70000
                                | 0xd80000);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            colorsValue = colors;
            borderValue = border;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // b1.p_2 is built with the original flags, flags2 and the variant number 2, so a
            // restart replays the same default resolution.
            scope.updateScope(new b1.p_2(onClick, modifier, enabled, shapeValue, colorsValue, borderValue, paddingValue, content,
                    flags, flags2, 2));
        }
    }

    /**
     * Draws a button directly. It picks container and content colors by kind, wires a click
     * handler and a focus decoration to a remembered interaction source, and draws either the
     * ButtonShape renderer or a surface. It then provides the content color and shows the content
     * with the given padding.
     */
    public static final void StyledButton(ButtonKind kind, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            b1.f0_2 colors, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(-589468784);
        int dirty;
        // The kind is compared by ordinal, so two kinds with the same ordinal are treated as
        // unchanged.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(kind.ordinal()) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composer.changed(contentPadding) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            // Slot 6 has no parameter behind it; it is compared against a constant null.
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and slots 0 to 7; the body is skipped only when all eight slots
        // read unchanged (0x492492) and no recomposition is forced.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Prominent and tonal buttons use the filled container colors.
            int filled;
            // Only Prominent and Tonal are filled; Bordered and Plain take their colors from the
            // theme.
            if (kind != ButtonKind.Prominent && kind != ButtonKind.Tonal) {
                filled = 0;
            } else {
                filled = 1;
            }
            long containerColor;
            if (filled != 0) {
                // The empty group gives this branch a group of its own key, mirroring the other
                // branch, so switching kinds keeps the group structure aligned.
                composer.startReplaceGroup(456193566);
                composer.endReplaceGroup();
                containerColor = colors.a;
            } else {
                composer.startReplaceGroup(456195031);
                containerColor = ((a2_2) composer.consume(c2_2.a)).a;
                composer.endReplaceGroup();
            }
            // For unfilled kinds the content color equals the theme-derived container color, and
            // colors.b is ignored.
            long contentColor = filled != 0 ? colors.b : containerColor;
            kotlin.jvm.functions.Function7 background = (kotlin.jvm.functions.Function7) composer.consume(ButtonShape);
            composer.startReplaceGroup(1257303787);
            Object remembered = composer.rememberedValue();
            // The interaction source is stored in the composition: when the slot holds the
            // f1.l_2.a marker a new one comes from a1.j_2.v, otherwise the stored value is used.
            // Pressed and focused states below both observe this same source.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == f1.l_2.a ? a1.j_2.v(composer) : remembered);
            composer.endReplaceGroup();
            State pressedState = o7.s_2.e(interactionSource, composer, 0);
            c2.v_2 borderColor = (c2.v_2) composer.consume(ButtonPadding);
            State focusedState = qf.c_2.g(interactionSource, composer, 0);
            androidx.compose.ui.Modifier sizedModifier = q2_2.i(modifier, 44, 0.0F, 2);
            androidx.compose.ui.Modifier emptyModifier = v1.o_2.g;
            // The focus decoration (width 3, in the local's color) is chained in only when
            // ButtonPadding supplies a color and focusedState is true; otherwise the empty
            // modifier is used. The click handling honours enabled, so a disabled button ignores
            // onClick.
            androidx.compose.ui.Modifier clickableModifier = q.o_2.k(sizedModifier.then(borderColor != null && ((Boolean) focusedState.getValue()).booleanValue()
                    ? q.o_2.g(emptyModifier, 3, borderColor.a, g0.e_2.a) : emptyModifier), interactionSource, null, enabled,
                    new d3.m_2(0), onClick, 8);
            x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, clickableModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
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
            float disabledAlpha = 0.38F;
            y.w_2 boxScope = y.w_2.a;
            if (background != null) {
                composer.startReplaceGroup(1293951825);
                Boolean enabledBoxed = enabled;
                Boolean pressed = (Boolean) pressedState.getValue();
                // dirty & 0xe passes kind's bits as the renderer's slot 0, and dirty >> 6 & 0x70
                // moves enabled's bits from bits 10-12 to slot 1 (bits 4-6).
                background.q(kind, enabledBoxed, pressed, new c2.v_2(containerColor), boxScope.b(), composer,
                        dirty & 0xe | dirty >> 6 & 0x70);
                composer.endReplaceGroup();
            } else if (kind != ButtonKind.Plain) {
                composer.startReplaceGroup(1293955828);
                // Surface alpha: filled and enabled gives 1.0, filled and disabled 0.38, and
                // Bordered always 0.12, whatever the enabled state.
                fa_2.a(boxScope.b(), g0.e_2.a, c2.v_2.c(filled != 0 ? enabled ? 1.0F : 0.38F : 0.12F, containerColor), 0L,
                        0.0F, 0.0F, null, ButtonContents.buttonSurfaceContent, composer, 12582912, 120);
                composer.endReplaceGroup();
            } else {
                // Plain draws no background, but it still opens an empty group so that all three
                // branches stay group-balanced.
                composer.startReplaceGroup(1458088376);
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal localContentColor = n2_2.a;
            // The content color is provided through n2_2.a. When disabled its alpha is 0.38; when
            // enabled the value comes from c2.v_2.e of the same color. The content runs inside
            // ButtonContentLambda, which receives the padding.
            f1.r_2.a(a1.j_2.d(c2.v_2.c(enabled ? c2.v_2.e(contentColor) : disabledAlpha, contentColor), localContentColor),
                    p1.k_2.d(-1185973110, new ButtonContentLambda(contentPadding, content, 0), composer), composer, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // y0 captures the original flags, so a restart re-derives all change bits.
            scope.updateScope(new y0(kind, onClick, modifier, enabled, colors, contentPadding, content, flags));
        }
    }

    /**
     * Resolves defaults for the plain button and forwards to w7.u_2.g or StyledButton with
     * ButtonKind.Plain. On the defaults path, shape and colors always come from the defaults, and
     * a defaulted padding uses b1.g0_2.b instead of b1.g0_2.a.
     */
    public static final void PlainButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, b1.f0_2 colors,
            androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int flags, int flags2) {
        le.k_2.g(onClick, "onClick");
        le.k_2.g(content, "content");
        composer.startRestartGroup(1845896267);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int modifierDefault = flags2 & 2;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((flags & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int enabledDefault = flags2 & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // Shape's slot is marked unchanged (0x400) without comparison because the defaults path
        // overwrites it.
        if ((flags & 0xc00) == 0) {
            dirty |= 0x400;
        }
        // Colors' slot is marked unchanged (0x2000), and 0x1b0000 presets slots 5 and 6 to static.
        int dirty2 = ((flags & 0x6000) == 0 ? dirty | 0x2000 : dirty) | 0x1b0000;
        androidx.compose.foundation.layout.PaddingValues paddingValue;
        if ((0xc00000 & flags) == 0) {
            int paddingBits;
            if ((flags2 & 0x80) == 0) {
                paddingValue = contentPadding;
                if (composer.changed(contentPadding)) {
                    paddingBits = 8388608;
                } else {
                    paddingBits = 4194304;
                }
            } else {
                paddingValue = contentPadding;
                paddingBits = 4194304;
            }
            dirty2 |= paddingBits;
        } else {
            paddingValue = contentPadding;
        }
        int dirty3 = dirty2 | 0x6000000;
        if ((0x30000000 & flags) == 0) {
            dirty3 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean enabledValue = true;
        b1.f0_2 colorsValue;
        androidx.compose.ui.graphics.Shape shapeValue;
        if (composer.shouldExecute((0x12492493 & dirty3) != 306783378, dirty3 & 1)) {
            composer.startDefaults();
            int resolved;
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0xfc00 clears the shape and colors slots (bits 10-15); 0xfe3f03ff also clears
                // the padding slot at bits 22-24.
                resolved = (flags2 & 0x80) != 0 ? dirty3 & 0xfe3f03ff : dirty3 & ~0xfc00;
                shapeValue = shape;
                colorsValue = colors;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = v1.o_2.g;
                }
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                androidx.compose.foundation.layout.PaddingValues defaults = b1.g0_2.a;
                shapeValue = a8_2.b(e1.e_2.b, composer);
                // Colors are derived from the theme object read through c2_2.a.
                colorsValue = b1.g0_2.e((a2_2) composer.consume(c2_2.a));
                resolved = dirty3 & ~0xfc00;
                if ((flags2 & 0x80) != 0) {
                    androidx.compose.foundation.layout.PaddingValues textPadding = b1.g0_2.b;
                    resolved = dirty3 & 0xfe3f03ff;
                    paddingValue = textPadding;
                }
                enabled = enabledValue;
            }
            composer.endDefaults();
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceGroup(-1665086696);
                w7.u_2.g(onClick, modifierValue, enabled, shapeValue, colorsValue, paddingValue, content, composer,
                        resolved & 0x7ffffffe, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1664923481);
                int shiftedUp = resolved << 3;
                int shiftedDown = resolved >> 6;
                // The same slot remapping as in the other buttons turns the resolved bits into
                // StyledButton's layout, with kind marked static.
                StyledButton(ButtonKind.Plain, onClick, modifierValue, enabled, colorsValue, paddingValue, content, composer,
                        shiftedUp & 0x1c00 | (shiftedUp & 0x70 | 6 | shiftedUp & 0x380) | 0x70000 & shiftedDown
                                | 0x380000 & shiftedDown | shiftedDown & 0x1c00000);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            shapeValue = shape;
            colorsValue = colors;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // bl1 receives the resolved modifier, shape, colors and padding together with the
            // original flags and flags2.
            scope.updateScope(new bl1(onClick, modifierValue, enabled, shapeValue, colorsValue, paddingValue, content, flags, flags2));
        }
    }
}
