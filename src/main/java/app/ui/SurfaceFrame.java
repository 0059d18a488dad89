/*
 * Sets up theme locals for a subtree. drawSurface provides the colour scheme, two typography
 * values, a ripple indication, selection colours and shapes, then composes content wrapped with
 * shapes in o0_2. drawSurfaceWithDefaults fills a missing colour scheme, material typography or
 * shapes from the current composition, always reads defaultTheme for the typography, and calls
 * drawSurface with remapped changed bits.
 */
package app.ui;

import b1.a2_2;
import b1.a8_2;
import b1.b2_2;
import b1.c2_2;
import app.ui.d6_2;
import app.ui.i7_2;
import app.ui.j7_2;
import app.ui.o0_2;
import b1.oc_2;
import b1.pc_2;
import app.ui.q4_2;
import app.ui.r4_2;
import app.ui.z7;

/**
 * Fornisce al contenuto i valori locali del tema tramite {@code f1.r_2.b}; l'overload con
 * valori predefiniti li legge dalla composizione corrente.
 */
public abstract class SurfaceFrame {

    /**
     * A static composition local. When no provider sits above it, its value comes from the b2_2(5)
     * factory.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultTheme;

    static {
        o7.r_2.r0(new b2_2(4));
        b2_2 factory = new b2_2(5);
        defaultTheme = new androidx.compose.runtime.StaticProvidableCompositionLocal(factory);
    }

    public static final void drawSurface(
        a2_2 surfaceColor,
        d6_2 typography,
        z7 materialTypography,
        oc_2 shapes,
        androidx.compose.runtime.internal.ComposableLambda content,
        androidx.compose.runtime.Composer $composer,
        int $changed
    ) {
        $composer.startRestartGroup(904511636);
        int $dirty;
        // A parameter's bits are computed only when the caller left its slot empty. surfaceColor
        // sits under mask 6 (4 changed, 2 same), then typography 48, materialTypography 384 and
        // shapes 3072; content, under 24576, is compared by instance.
        if ((($changed & 6) == 0)) {
            $dirty = (($composer.changed(surfaceColor)) ? 4 : 2) | $changed;
        }
        else {
            $dirty = $changed;
        }
        if ((($changed & 48) == 0)) {
            $dirty |= (($composer.changed(typography)) ? 32 : 16);
        }
        if ((($changed & 384) == 0)) {
            $dirty |= (($composer.changed(materialTypography)) ? 256 : 128);
        }
        if ((($changed & 3072) == 0)) {
            $dirty |= (($composer.changed(shapes)) ? 2048 : 1024);
        }
        if ((($changed & 24576) == 0)) {
            $dirty |= (($composer.changedInstance(content)) ? 16384 : 8192);
        }
        // When shouldExecute declines, skipToGroupEnd keeps the group's previous output.
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            $composer.startDefaults();
            // No parameter has a default here. The defaults group therefore only skips its
            // contents when bit 0 is set and the stored defaults are still valid.
            if ((($changed & 1) != 0) && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // The ripple comes from calling i7_2.a on every execution; it is not held in a
            // remembered slot.
            j7_2 ripple = i7_2.a(0.0f, 7, 0L, false);
            long color = surfaceColor.a;
            // The selection colours are keyed on the packed long a, not on the surfaceColor
            // object. A new scheme with the same a keeps the remembered value.
            boolean invalid = $composer.changed(color);
            Object remembered = $composer.rememberedValue();
            if (invalid || (remembered == f1.l_2.a)) {
                // colori di selezione: colore pieno e copia con alfa 0.4
                remembered = new v0.o1_2(color, c2.v_2.c(0.4f, color));
                $composer.updateRememberedValue(remembered);
            }
            v0.o1_2 selectionColors = (v0.o1_2) remembered;

            // Six values are provided together: the colour scheme, the typography for
            // defaultTheme, the ripple as LocalIndication, the material typography, the selection
            // colours and the shapes.
            androidx.compose.runtime.ProvidedValue[] providedValues2 = {
                c2_2.a.provides(surfaceColor),
                defaultTheme.a(typography),
                androidx.compose.foundation.IndicationKt.getLocalIndication().a(ripple),
                a8_2.a.a(materialTypography),
                v0.p1_2.a.a(selectionColors),
                pc_2.a.provides(shapes)
            };
            // content is wrapped with shapes in an o0_2 under a fixed key, then passed together
            // with the array to f1.r_2.b.
            f1.r_2.b(providedValues2, p1.k_2.d(-1750539308, new o0_2(1, shapes, content), $composer), $composer, 56);
        }
        else {
            $composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope it2 = $composer.endRestartGroup();
        if (it2 != null) {
            // r4_2 keeps the arguments and $changed for a later restart of this group.
            it2.updateScope(new r4_2(surfaceColor, typography, materialTypography, shapes, content, $changed));
        }
    }

    /**
     * Variante che legge dalla composizione corrente i parametri non indicati
     * (segnalati in {@code $default}) e il valore di {@link #defaultTheme}.
     */
    public static final void drawSurfaceWithDefaults(
        a2_2 surfaceColor,
        z7 materialTypography,
        oc_2 shapes,
        androidx.compose.runtime.internal.ComposableLambda content,
        androidx.compose.runtime.Composer $composer,
        int $changed,
        int $default
    ) {
        $composer.startRestartGroup(-449719819);
        int $dirty;
        if ((($changed & 6) == 0)) {
            // A defaulted parameter, flagged by bit 1, 2 or 4 of $default, is recorded as the same
            // value (2, 16 or 128) without asking the composer. content has no default.
            $dirty = ((($default & 1) == 0 && $composer.changed(surfaceColor)) ? 4 : 2) | $changed;
        }
        else {
            $dirty = $changed;
        }
        if ((($changed & 48) == 0)) {
            $dirty |= (($default & 2) == 0 && $composer.changed(materialTypography)) ? 32 : 16;
        }
        if ((($changed & 384) == 0)) {
            $dirty |= (($default & 4) == 0 && $composer.changed(shapes)) ? 256 : 128;
        }
        if ((($changed & 3072) == 0)) {
            $dirty |= $composer.changedInstance(content) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            $composer.startDefaults();
            if ((($changed & 1) != 0) && !$composer.getDefaultsInvalid()) {
                // The masks -15, -113 and -897 are the complements of 14, 112 and 896. They clear
                // each defaulted parameter's bits both when stored defaults are kept and when
                // fresh ones are read.
                $composer.skipToGroupEnd();
                if ((($default & 1) != 0)) {
                    $dirty &= -15;
                }
                if ((($default & 2) != 0)) {
                    $dirty &= -113;
                }
                if ((($default & 4) != 0)) {
                    $dirty &= -897;
                }

            }
            else {
                // Defaults are read from c2_2.a, a8_2.a and pc_2.a, the same locals drawSurface
                // provides. A nested call therefore inherits the enclosing surface's values.
                if ((($default & 1) != 0)) {
                    surfaceColor = (a2_2) $composer.consume(c2_2.a);
                    $dirty &= -15;
                }
                if ((($default & 2) != 0)) {
                    materialTypography = (z7) $composer.consume(a8_2.a);
                    $dirty &= -113;
                }
                if ((($default & 4) != 0)) {
                    shapes = (oc_2) $composer.consume(pc_2.a);
                    $dirty &= -897;
                }

            }

            $composer.endDefaults();
            // The typography is always read from defaultTheme. The changed value is remapped
            // because drawSurface takes typography second. surfaceColor keeps mask 14, and << 3
            // moves materialTypography, shapes and content up one slot each; for example, 32
            // becomes 256 inside mask 896. Typography's slot stays 0.
            drawSurface(
                surfaceColor,
                (d6_2) $composer.consume(defaultTheme),
                materialTypography,
                shapes,
                content,
                $composer,
                $dirty & 14 | $dirty << 3 & 896 | $dirty << 3 & 7168 | $dirty << 3 & 57344
            );
        }
        else {
            $composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope it2 = $composer.endRestartGroup();
        if (it2 != null) {
            // q4_2 keeps the resolved arguments together with the original $changed and $default.
            it2.updateScope(new q4_2(surfaceColor, materialTypography, shapes, content, $changed, $default));
        }
    }
}
