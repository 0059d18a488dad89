/*
 * Composable drawing helpers for file tiles: a tinted icon on a two-stop brush inside a centred
 * box, a rounded bordered container that hands padding and content to an inner lambda, an
 * upper-cased label with remembered semantics, and a category icon whose tint comes from one of
 * two six-entry palettes. Each composable opens a restart group and builds dirty bits from the
 * caller's changed word plus its own composer.changed checks. It then either runs its body or
 * skips to the group end. On close it hands the restart scope an update object built from its
 * arguments. drawCategoryIcon and tintForTheme both weigh field n of the colors local b2_2.a by
 * 0.299/0.587/0.114 against 0.5, while colorForExtension needs no composer and maps a lowercased
 * extension through a string switch.
 */
package app.editor;

import androidx.lifecycle.u0_2;

import app.dispatch.SurfaceUpdate;

import app.theme.AppTypography;

import app.ui4.LabelUpdate;

import app.ui5.ElevatedActionLambda;

import app.viewer.ViewerUtils;

import app.viewer4.PageContentLambda;

import b1.b2_2;
import b1.ea_2;
import b1.m3_2;
import b1.pb_2;
import b1.z1_2;

import c2.e0_2;
import c2.v_2;

import d3.s_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.text.TextStyle;

import hwpx.ChipLambda;

import java.util.Locale;
import java.util.Map;

import app.kotlin.collections.b0_2;

import androidx.compose.ui.layout.MeasurePolicy;

import v1.o_2;
import androidx.compose.ui.Modifier;

import w7.u_2;

import androidx.compose.foundation.layout.PaddingValues;
import y.n2_2;

/**
 * Has no instance members; everything is static, so callers use only the static methods and the
 * two palette fields.
 */
public abstract class FileIconRenderer {
    /**
     * Palette used when the background is judged light: a Map, declared as Object and cast at the
     * lookup, from six FileEntry constants to packed colours wrapped in v_2. Both palettes hold
     * the same six keys, so a lookup for any of those six finds an entry whichever palette the
     * brightness test picks.
     */
    public static final Object lightCategoryColors = b0_2.A0(new kotlin.Pair(FileEntry.Create, new v_2(e0_2.d(4284245183L))), new kotlin.Pair(FileEntry.Capture, new v_2(e0_2.d(4281367125L))), new kotlin.Pair(FileEntry.Document, new v_2(e0_2.d(4290201425L))), new kotlin.Pair(FileEntry.Picture, new v_2(e0_2.d(4287260213L))), new kotlin.Pair(FileEntry.Motion, new v_2(e0_2.d(4289282728L))), new kotlin.Pair(FileEntry.Archive, new v_2(e0_2.d(4281759115L))));
    /**
     * Palette picked when background luma falls below 0.5; its keys match lightCategoryColors one
     * for one, and only the packed values differ.
     */
    public static final Object darkCategoryColors = b0_2.A0(new kotlin.Pair(FileEntry.Create, new v_2(e0_2.d(4288389596L))), new kotlin.Pair(FileEntry.Capture, new v_2(e0_2.d(4282497661L))), new kotlin.Pair(FileEntry.Document, new v_2(e0_2.d(4292448919L))), new kotlin.Pair(FileEntry.Picture, new v_2(e0_2.d(4291337570L))), new kotlin.Pair(FileEntry.Motion, new v_2(e0_2.d(4292250326L))), new kotlin.Pair(FileEntry.Archive, new v_2(e0_2.d(4284854217L))));

    /**
     * Draws imageVector centred in a square of side size, over a clipped background painted with a
     * brush built from the current tint. The icon is drawn at 0.55 of size, so size 40 gives a
     * 22-unit glyph with 9 units of background on each side. The changed argument carries the
     * caller's per-parameter state bits.
     */
    public static final void drawIcon(androidx.compose.ui.graphics.vector.ImageVector imageVector, androidx.compose.ui.Modifier modifier, float size, Composer composer, int changed) {
        // The integer is this group's key; the runtime matches recorded groups by it across
        // recompositions, so it must stay stable and distinct from the other keys here.
        composer.startRestartGroup(240981908);
        // Slot 0 gets 4 or 2 from composer.changed on imageVector, and 0x30 sets both state bits
        // of the modifier slot. The size slot is never compared here, so its state comes only from
        // the caller's bits.
        int dirty = (composer.changed(imageVector) ? 4 : 2) | changed | 0x30;
        androidx.compose.ui.Modifier usedModifier;
        // The first argument is false only when the masked bits equal 146: bit 0 clear and the low
        // state bit of each of the three slots set. The bit-0 value passed second lets the caller
        // force the body to run.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            kotlin.Pair[] gradientStops = new kotlin.Pair[2];
            // Field a of the colors local is read at this point in the tree, so the tint follows
            // whatever an ancestor provided; it feeds both brush stops and the icon itself.
            long tint = ((z1_2) composer.consume(b2_2.a)).a;
            // usedModifier is what the restart scope receives at the end, so the branch that runs
            // decides the modifier passed to the next recomposition.
            usedModifier = o_2.h;
            // The box modifier is built from the size step followed by z1.g_2.a with a shape made
            // from IconSizes.smallIconSize; the brush below is then added on top of this result.
            androidx.compose.ui.Modifier clipped = z1.g_2.a(n2_2.o(usedModifier, size), g0.e_2.a(IconSizes.smallIconSize));
            // Stop positions are 0.0 and 1.0, and the two ends differ only by the factor given to
            // v_2.c with the same tint, 0.1 here and 0.18 at the end.
            gradientStops[0] = new kotlin.Pair(0.0F, new v_2(v_2.c(0.1F, tint)));
            gradientStops[1] = new kotlin.Pair(1.0F, new v_2(v_2.c(0.18F, tint)));
            // Both array slots are filled before u0_2.q reads them; an unfilled slot would pass a
            // null stop.
            androidx.compose.ui.Modifier background = q.o_2.d(clipped, u0_2.q(gradientStops));
            // Box node centering the icon on the gradient background
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // The key hash, local map and materialized modifier are captured before the node
            // starts, so they are ready for the setters that run right after creation or reuse.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, background);
            v2.g_2 nodeFactory = v2.h_2.b;
            // startReusableNode and endNode bracket the box. On first composition, when
            // getInserting is true, a node is built from nodeFactory; otherwise the existing node
            // is reused, and the setters below update it in both cases.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each t_2.R call pushes one captured value through a setter from v2.h_2: the measure
            // policy, local map, key hash and modifier. t_2.N takes a setter with no value.
            t_2.R(composer, measurePolicy, v2.h_2.f);
            t_2.R(composer, localMap, v2.h_2.e);
            t_2.R(composer, compositeKeyHash, v2.h_2.g);
            t_2.N(composer, v2.h_2.h);
            t_2.R(composer, materialized, v2.h_2.d);
            // Emitted between node start and endNode, the icon becomes the box's child. dirty &
            // 0xe forwards imageVector's state bits, and 0x30 fixes the slot of the null second
            // argument.
            m3_2.b(imageVector, null, n2_2.o(usedModifier, 0.55F * size), tint, composer, dirty & 0xe | 0x30, 0);
            composer.endNode();
        } else {
            // When skipped, nothing is emitted and the content recorded for this group stays; the
            // caller's modifier is the one stored for the restart scope.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // Only a non-null scope receives the update object; a null return means the runtime kept
        // no restart scope for this group.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update stores the original changed word rather than dirty, so the re-invocation
            // recomputes its own change bits.
            scope.updateScope(new DrawIconUpdate(imageVector, usedModifier, size, changed));
        }
    }

    /**
     * Draws a rounded, bordered container through ea_2.a and places content inside it with the
     * resolved padding. When bit 2 of defaults is set, the contentPadding argument is ignored and
     * replaced by a uniform inset of ActionDuration.padding on all four sides.
     */
    public static final void drawSurface(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1420627184);
        int dirty;
        // The modifier is compared only when the caller left its slot (bits 1 and 2, mask 6)
        // empty; otherwise the caller's bits are taken as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With the default bit set, the padding slot is marked fixed with 0x30 and not compared,
        // because the value used will be the built inset rather than the argument.
        int paddingDefault = defaults & 2;
        androidx.compose.foundation.layout.PaddingValues padding;
        if (paddingDefault != 0) {
            dirty |= 0x30;
            padding = contentPadding;
        } else if ((changed & 0x30) == 0) {
            padding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 32 : 16;
        } else {
            padding = contentPadding;
        }
        // Uses the same 0x93/146 skip rule as drawIcon over the modifier, padding and content
        // slots; content's slot only ever comes from the caller's bits.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The default is resolved inside the executing branch, so a skipped pass never builds
            // the inset object.
            if (paddingDefault != 0) {
                float inset = ActionDuration.padding;
                padding = new y.g2_2(inset, inset, inset, inset);
            }
            // The corner size comes from IconSizes.iconSize, whereas drawIcon clips with
            // IconSizes.smallIconSize.
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(IconSizes.iconSize);
            ProvidableCompositionLocal colorsLocal = b2_2.a;
            // The colors local is consumed twice. Field p gives the container colour, and field o
            // scaled through v_2.c with 0.07 gives the border colour.
            long surfaceColor = ((z1_2) composer.consume(colorsLocal)).p;
            // borderWidth goes both to ea_2.a as a plain argument and to q.o_2.a for the border,
            // so changing it here changes both uses.
            float borderWidth = 1;
            // content is not called directly. ElevatedActionLambda with tag 26 receives the
            // resolved padding and content, and p1.l_2.d wraps it under key -1981022795 for this
            // composer. The flag word forwards the modifier bits (dirty & 0xe) together with
            // 0xc30000.
            ea_2.a(modifier, shape, surfaceColor, 0L, 0.0F, borderWidth, q.o_2.a(borderWidth, v_2.c(0.07F, ((z1_2) composer.consume(colorsLocal)).o)),
                    p1.l_2.d(-1981022795, new ElevatedActionLambda(26, padding, content), composer), composer, dirty & 0xe | 0xc30000, 24);
        } else {
            composer.skipToGroupEnd();
        }
        // The update carries padding, which after the default branch is the built inset rather
        // than the argument, plus the original changed and defaults words.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SurfaceUpdate(modifier, padding, content, changed, defaults, 4));
        }
    }

    /**
     * Draws text upper-cased under the current locale, in the label style, with a colour derived
     * from field o of the colors local and a remembered semantics function. When bit 2 of defaults
     * is set, the modifier is replaced by o_2.h.
     */
    public static final void drawLabel(String text, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2016248459);
        // The text slot is always filled from composer.changed, and only the modifier slot honours
        // the caller's bits. Only these two slots are tracked, hence the narrower mask below.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier labelModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            labelModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            labelModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            labelModifier = modifier;
        }
        // Skips only when bit 0 is clear and the low state bit of both the text and modifier slots
        // is set: 0x13 masked, 18 expected.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                labelModifier = o_2.h;
            }
            // Case conversion uses whatever locale ViewerUtils.currentLocale returns, so results
            // vary with it; under a Turkish locale, for example, a lowercase i becomes a dotted
            // capital İ rather than I.
            String upperCase = text.toUpperCase(ViewerUtils.currentLocale(composer));
            androidx.compose.ui.text.TextStyle textStyle = AppTypography.labelStyle(composer);
            // Field o of the colors local is scaled through v_2.c with 0.62 here; drawSurface uses
            // the same field with 0.07 for its border.
            long color = v_2.c(0.62F, ((z1_2) composer.consume(b2_2.a)).o);
            // Semantics block is remembered so it is created only once
            Object semantics = composer.rememberedValue();
            // f1.m_2.a marks an empty slot. Only the first composition at this position creates
            // ChipLambda(17) and stores it; later passes read back that instance, so s_2.b
            // receives the same function object each time.
            if (semantics == f1.m_2.a) {
                semantics = new ChipLambda(17);
                composer.updateRememberedValue(semantics);
            }
            // s_2.b wraps labelModifier with false and the remembered function. Most remaining
            // text arguments are passed as zero or null, and textStyle is supplied near the end.
            pb_2.b(upperCase, s_2.b(labelModifier, false, (kotlin.jvm.functions.Function1) semantics), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // labelModifier is o_2.h when the default bit was set and the body ran, and the
            // caller's value otherwise.
            scope.updateScope(new LabelUpdate(text, labelModifier, changed, defaults, 2));
        }
    }

    /**
     * Draws imageVector at size, tinted from a category palette keyed by fileEntry. A background
     * luma below 0.5 picks darkCategoryColors, and any other value picks lightCategoryColors.
     */
    public static final void drawCategoryIcon(androidx.compose.ui.graphics.vector.ImageVector imageVector, FileEntry fileEntry, androidx.compose.ui.Modifier modifier, float size, Composer composer, int changed) {
        composer.startRestartGroup(1101158382);
        // fileEntry is compared by ordinal, giving 32 or 16 in its slot. 0x180 fixes the modifier
        // slot, and size relies only on the caller's bits.
        int dirty = (composer.changed(imageVector) ? 4 : 2) | changed | (composer.changed(fileEntry.ordinal()) ? 32 : 16) | 0x180;
        androidx.compose.ui.Modifier usedModifier;
        // Four slots are tracked here, so the mask widens to 0x493 and the all-unchanged pattern
        // becomes 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long backgroundColor = ((z1_2) composer.consume(b2_2.a)).n;
            // Perceived brightness of the background picks the dark or light palette
            float red = v_2.i(backgroundColor) * 0.299F;
            float redGreen = v_2.h(backgroundColor) * 0.587F + red;
            // The weights 0.299, 0.587 and 0.114 sum to 1, so channels in 0..1 give a sum in 0..1.
            // A black background gives 0 and picks the dark palette, and white gives 1 and picks
            // the light one. A grey with every channel at 0.5 gives exactly 0.5, which is not
            // below 0.5, so it also gets the light palette.
            long tint = ((v_2) b0_2.y0(fileEntry, v_2.f(backgroundColor) * 0.114F + redGreen < 0.5F ? (Map) darkCategoryColors : (Map) lightCategoryColors)).a;
            androidx.compose.ui.Modifier.Companion companion = o_2.h;
            // The icon is sized with n2_2.o on o_2.h, and usedModifier is set to that same
            // companion, so the restart scope records it.
            m3_2.b(imageVector, null, n2_2.o(companion, size), tint, composer, dirty & 0xe | 0x30, 0);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageContentLambda(imageVector, fileEntry, usedModifier, size, changed, 3));
        }
    }

    /**
     * Scales the three channels read by v_2.i, v_2.h and v_2.f by 1.3 on a dark background or 0.75
     * on a light one, using the same luma test and 0.5 threshold as drawCategoryIcon. It consumes
     * a composition local without opening a group, so it needs a composer that is actively
     * composing.
     */
    public static final long tintForTheme(long color, Composer composer) {
        long backgroundColor = ((z1_2) composer.consume(b2_2.a)).n;
        float red = v_2.i(backgroundColor) * 0.299F;
        float redGreen = v_2.h(backgroundColor) * 0.587F + red;
        float factor;
        // Brighten on dark backgrounds, darken on light ones
        if (v_2.f(backgroundColor) * 0.114F + redGreen < 0.5F) {
            factor = 1.3F;
        } else {
            factor = 0.75F;
        }
        // Each scaled channel passes through u_2.z with bounds 0 and 1 before e0_2.e rebuilds the
        // colour, with 1.0 as its fourth argument; the input's fourth component is never read. A
        // channel of 0.6 yields 0.78 on dark and 0.45 on light backgrounds, while 0.9 times 1.3
        // gives 1.17, above the upper bound passed in.
        return e0_2.e(u_2.z(v_2.i(color) * factor, 0.0F, 1.0F), u_2.z(v_2.h(color) * factor, 0.0F, 1.0F),
                u_2.z(v_2.f(color) * factor, 0.0F, 1.0F), 1.0F, 16);
    }

    /**
     * Maps a file extension, given without a leading dot, to a packed colour. Matching is exact
     * after lower-casing, so ".png" or "tar.gz" fall to the default branch, and a null ext throws
     * NullPointerException at toLowerCase. A listed case either returns its own value or breaks to
     * the shared value after the switch, and anything unlisted, including the empty string, takes
     * the default.
     */
    public static final long colorForExtension(String ext) {
        // Locale.ROOT keeps the mapping independent of the device locale, so "PNG" matches "png"
        // even under locales with special rules for the letter I.
        String lowerCase = ext.toLowerCase(Locale.ROOT);
        // Case order does not matter in a string switch, but each label may appear only once, so
        // check that an extension is not already listed before adding it. A break leads to the
        // shared return after the switch, not to default.
        switch (lowerCase) {
            // This value is also the default value, so sqlite, db, md, cer, ttf and the other
            // cases returning it give the same result as an unlisted extension.
            case "sqlite3":
                return e0_2.d(4284773515L);
            case "strings":
            case "targets":
            case "coffee":
            case "cshtml":
            case "csproj":
            case "dockerfile":
            case "fsproj":
            case "gradle":
            case "groovy":
            case "jsonld":
            case "liquid":
            case "ndjson":
            case "topojson":
            case "properties":
            case "sparql":
                // These labels have no return of their own: break leaves the switch, and all of
                // them get the single value returned at the end.
                break;
            case "sqlite":
                return e0_2.d(4284773515L);
            case "svelte":
            case "vbproj":
            case "postcss":
            case "geojson":
            case "c":
            case "d":
            case "h":
            case "m":
            case "r":
            case "s":
            case "v":
                break;
            // Archive-style extensions such as 7z, gz, xz, zip, tar, rar, apk, jar and iso share
            // this value, and xml returns the same one.
            case "7z":
                return e0_2.d(4279150057L);
            case "am":
            case "cc":
            case "cr":
            case "cs":
                break;
            case "db":
                return e0_2.d(4284773515L);
            case "el":
            case "ex":
                break;
            // Image extensions such as bmp, gif, png, jpg, webp, svg, tiff and heic share this
            // value, and ff returns it as well.
            case "ff":
                return e0_2.d(4279080072L);
            case "fs":
            case "go":
            case "gv":
                break;
            case "gz":
                return e0_2.d(4279150057L);
            case "hh":
            case "hs":
            case "hx":
            case "jl":
            case "js":
            case "kt":
            case "n3":
                break;
            case "md":
                return e0_2.d(4284773515L);
            case "mk":
            case "ml":
            case "mm":
            case "nt":
            case "pl":
            case "pm":
            case "po":
            case "pp":
            case "py":
            case "rb":
            case "rc":
            case "rs":
            case "sc":
            case "sh":
            case "ss":
            case "sv":
            case "tf":
            case "ts":
            case "vb":
                break;
            case "xz":
                return e0_2.d(4279150057L);
            // Video extensions 3gp, avi, flv, m4v, mkv, mp4, mov and webm share this value.
            case "3gp":
                return e0_2.d(4292552567L);
            // Audio extensions such as aac, mp3, ogg, flac, wav and opus share this value, and so
            // do vcf and vcard.
            case "aac":
                return e0_2.d(4287323382L);
            case "adb":
            case "ads":
                break;
            case "amr":
                return e0_2.d(4287323382L);
            case "apk":
                return e0_2.d(4279150057L);
            case "asm":
            case "asp":
                break;
            case "avi":
                return e0_2.d(4292552567L);
            case "awk":
            case "bas":
            case "bat":
                break;
            case "bmp":
                return e0_2.d(4279080072L);
            case "bz2":
                return e0_2.d(4279150057L);
            case "bzl":
                break;
            case "cab":
                return e0_2.d(4279150057L);
            case "cbl":
                break;
            case "cbr":
                return e0_2.d(4279150057L);
            case "cer":
                return e0_2.d(4284773515L);
            case "cfg":
            case "cjs":
            case "clj":
            case "cmd":
            case "cnf":
            case "cob":
            case "cpp":
                break;
            case "crt":
                return e0_2.d(4284773515L);
            case "csh":
            case "css":
                break;
            // csv, tsv, xls, xlsx, ods, ots and the xlsb, xlsm, xltm and xltx forms share this
            // value.
            case "csv":
                return e0_2.d(4279270465L);
            case "cur":
                return e0_2.d(4279080072L);
            case "cxx":
                break;
            case "db3":
            case "der":
                return e0_2.d(4284773515L);
            case "dmg":
                return e0_2.d(4279150057L);
            // doc, docx, odt, ott, rtf, docm, dotm and dotx share this value with eml and epub.
            case "doc":
                return e0_2.d(4281302015L);
            case "dtd":
            case "f90":
            case "f95":
            case "edn":
            case "ejs":
            case "elm":
                break;
            case "eml":
                return e0_2.d(4281302015L);
            case "env":
            case "erb":
            case "erl":
            case "exs":
                break;
            case "flv":
                return e0_2.d(4292552567L);
            case "fsi":
            case "fsx":
                break;
            case "gif":
                return e0_2.d(4279080072L);
            case "gpx":
            case "gql":
            case "gyp":
            case "hbs":
            case "hcl":
                break;
            case "hdr":
            case "j2c":
            case "j2k":
                return e0_2.d(4279080072L);
            case "hpp":
            case "hrl":
            case "htm":
            case "hxx":
                break;
            case "ico":
                return e0_2.d(4279080072L);
            // ics, vcs and ical share this value with xps and oxps.
            case "ics":
                return e0_2.d(4284704497L);
            case "inf":
            case "ini":
                break;
            case "iso":
            case "jar":
                return e0_2.d(4279150057L);
            case "jp2":
            case "jpc":
            case "jpf":
            case "jpg":
            case "jpx":
                return e0_2.d(4279080072L);
            case "jsp":
            case "jsx":
                break;
            case "key":
                return e0_2.d(4284773515L);
            case "kml":
                break;
            case "m4a":
                return e0_2.d(4287323382L);
            case "m4v":
                return e0_2.d(4292552567L);
            case "ksh":
            case "kts":
                break;
            case "lha":
                return e0_2.d(4279150057L);
            case "lhs":
            case "log":
            case "lsp":
            case "lua":
                break;
            case "lzh":
                return e0_2.d(4279150057L);
            case "mak":
            case "mdx":
            case "mjs":
                break;
            case "mka":
                return e0_2.d(4287323382L);
            case "mkv":
                return e0_2.d(4292552567L);
            case "mli":
                break;
            case "mp3":
                return e0_2.d(4287323382L);
            case "mp4":
            case "mov":
                return e0_2.d(4292552567L);
            case "nim":
            case "nix":
            case "njk":
                break;
            case "p12":
                return e0_2.d(4284773515L);
            // odp, otp, ppt, pptx and the potm, potx, ppsm, ppsx and pptm forms share this value.
            case "odp":
                return e0_2.d(4293554967L);
            case "ods":
                return e0_2.d(4279270465L);
            case "odt":
                return e0_2.d(4281302015L);
            case "ogg":
                return e0_2.d(4287323382L);
            case "otc":
            case "otf":
                return e0_2.d(4284773515L);
            case "otp":
                return e0_2.d(4293554967L);
            case "ots":
                return e0_2.d(4279270465L);
            case "ott":
                return e0_2.d(4281302015L);
            case "owl":
                break;
            case "pam":
                return e0_2.d(4279080072L);
            case "pas":
                break;
            case "pbm":
            case "pcx":
                return e0_2.d(4279080072L);
            // pdf is the only case returning this value; json likewise returns a value no other
            // case uses.
            case "pdf":
                return e0_2.d(4293870660L);
            case "pem":
                return e0_2.d(4284773515L);
            case "pfm":
                return e0_2.d(4279080072L);
            case "pfx":
                return e0_2.d(4284773515L);
            case "pgm":
                return e0_2.d(4279080072L);
            case "php":
                break;
            case "png":
            case "pnm":
            case "ppm":
                return e0_2.d(4279080072L);
            case "ppt":
                return e0_2.d(4293554967L);
            case "ps1":
            case "pug":
            case "pyi":
            case "pyw":
                break;
            case "qoi":
                return e0_2.d(4279080072L);
            case "rar":
                return e0_2.d(4279150057L);
            case "rdf":
            case "reg":
            case "rkt":
            case "rss":
                break;
            case "rtf":
                return e0_2.d(4281302015L);
            case "sbt":
            case "scm":
            case "sln":
            case "sol":
            case "sql":
                break;
            case "svg":
                return e0_2.d(4279080072L);
            case "tar":
                return e0_2.d(4279150057L);
            case "tcl":
                break;
            case "tga":
                return e0_2.d(4279080072L);
            case "tgz":
                return e0_2.d(4279150057L);
            case "tif":
                return e0_2.d(4279080072L);
            case "tsv":
                return e0_2.d(4279270465L);
            case "tsx":
                break;
            case "ttc":
            case "ttf":
                return e0_2.d(4284773515L);
            case "ttl":
            case "txt":
            case "vbs":
                break;
            case "vcf":
                return e0_2.d(4287323382L);
            case "vcs":
                return e0_2.d(4284704497L);
            case "vhd":
            case "vue":
                break;
            case "wav":
                return e0_2.d(4287323382L);
            case "xbm":
                return e0_2.d(4279080072L);
            case "xls":
                return e0_2.d(4279270465L);
            case "xml":
                return e0_2.d(4279150057L);
            case "xpm":
                return e0_2.d(4279080072L);
            case "xps":
                return e0_2.d(4284704497L);
            case "xsd":
            case "xsl":
            case "yml":
            case "zig":
                break;
            case "zip":
                return e0_2.d(4279150057L);
            case "zsh":
            case "aspx":
            case "atom":
                break;
            case "avif":
                return e0_2.d(4279080072L);
            case "bash":
            case "cljc":
            case "cljs":
            case "conf":
            case "dart":
            case "diff":
                break;
            case "docm":
            case "docx":
            case "dotm":
            case "dotx":
            case "epub":
                return e0_2.d(4281302015L);
            case "fish":
                break;
            case "flac":
                return e0_2.d(4287323382L);
            case "gypi":
            case "haml":
                break;
            case "heic":
            case "heif":
                return e0_2.d(4279080072L);
            case "html":
                break;
            case "ical":
                return e0_2.d(4284704497L);
            case "icns":
                return e0_2.d(4279080072L);
            case "jade":
            case "java":
                break;
            case "jfif":
            case "jpeg":
                return e0_2.d(4279080072L);
            case "json":
                return e0_2.d(4292441862L);
            case "less":
            case "lisp":
            case "opml":
                break;
            case "opus":
                return e0_2.d(4287323382L);
            case "oxps":
                return e0_2.d(4284704497L);
            case "potm":
            case "potx":
            case "ppsm":
            case "ppsx":
            case "pptm":
            case "pptx":
                return e0_2.d(4293554967L);
            case "psd1":
            case "psm1":
            case "resx":
            case "sass":
            case "scss":
            case "slim":
            case "styl":
                break;
            case "svgz":
                return e0_2.d(4279080072L);
            case "tcsh":
            case "text":
                break;
            case "tiff":
                return e0_2.d(4279080072L);
            case "toml":
            case "twig":
            case "vhdl":
                break;
            case "wbmp":
                return e0_2.d(4279080072L);
            case "webm":
                return e0_2.d(4292552567L);
            case "webp":
                return e0_2.d(4279080072L);
            case "woff":
                return e0_2.d(4284773515L);
            case "wsdl":
                break;
            case "xlsb":
            case "xlsm":
            case "xlsx":
            case "xltm":
            case "xltx":
                return e0_2.d(4279270465L);
            case "xslt":
            case "yaml":
            case "makefile":
            case "cmake":
            case "ipynb":
            case "json5":
            case "jsonc":
            case "jsonl":
                break;
            case "mdown":
            case "plist":
                return e0_2.d(4284773515L);
            case "patch":
            case "props":
            case "proto":
            case "scala":
            case "swift":
                break;
            case "vcard":
                return e0_2.d(4287323382L);
            case "xhtml":
            case "xliff":
                break;
            case "markdown":
                return e0_2.d(4284773515L);
            case "graphql":
            case "vcxproj":
            case "mustache":
            case "desktop":
                break;
            // Unlisted extensions, including the empty string, land here. Listing an extension in
            // a break group is what moves it to the shared value after the switch.
            default:
                return e0_2.d(4284773515L);
        }
        // Source code and other text formats that broke out of the switch
        return e0_2.d(4278556265L);
    }
}
