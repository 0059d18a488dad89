/*
 * Gives file categories and file extensions their colors and draws four small Compose pieces: a
 * badge, a bordered surface, an uppercase label and a tinted category icon. The static block
 * builds two six-entry maps from Category to a boxed color, one for light and one for dark
 * backgrounds. drawCategoryIcon and adjustForTheme choose between the two cases by a weighted sum
 * of field n of the composition local c2_2.a. Each draw method opens a restart group, works out
 * which arguments changed, then either emits its content or skips it. It then closes the group and
 * registers a lambda that calls it again with the same arguments. colorForExtension is a plain
 * string lookup that needs no composer.
 */
package app.fileicon;

import androidx.lifecycle.u0_2;

import app.strings.LocalizedStrings;
import app.strings.UfoText;
import app.theme.TextColor;
import app.viewer.ComposableContentLambda2;
import app.viewer.DispatchAction;
import app.viewer.DrawLambda;
import app.viewer.PdfAnnotationBuilder;

import b1.a2_2;
import b1.c2_2;
import b1.fa_2;
import b1.ub_2;

import c2.e0_2;
import c2.v_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.TextStyle;

import java.util.Locale;
import java.util.Map;

import app.navigation.s_2;
import app.navigation.t_2;

import ooxml.ParsingFunction;

import t2.x0;

import androidx.compose.ui.Modifier;

import vd.b0_2;

import androidx.compose.foundation.layout.PaddingValues;
import y.q2_2;

public abstract class FileColors {
    /**
     * Maps each of the six Category constants set below to a boxed v_2 color. It is typed Object,
     * so callers must cast it to Map, as drawCategoryIcon does. It is used when the panel
     * brightness test finds a light background.
     */
    public static final Object lightCategoryColors;
    /**
     * Same six keys as lightCategoryColors, with different color values. drawCategoryIcon reads it
     * when the weighted brightness of the panel value is below 0.5.
     */
    public static final Object darkCategoryColors;

    static {
        // Runs once, when the class is initialised. The array needs exactly six slots because the
        // loop below fills indices 0 to 5, one per category.
        kotlin.Pair[] pairs = new kotlin.Pair[6];
        long createColor = e0_2.d(4284245183L);
        Category create = Category.Create;
        pairs[0] = new kotlin.Pair(create, new v_2(createColor));
        long captureColor = e0_2.d(4281367125L);
        Category capture = Category.Capture;
        pairs[1] = new kotlin.Pair(capture, new v_2(captureColor));
        long documentColor = e0_2.d(4290201425L);
        Category document = Category.Document;
        pairs[2] = new kotlin.Pair(document, new v_2(documentColor));
        long pictureColor = e0_2.d(4287260213L);
        Category picture = Category.Picture;
        pairs[3] = new kotlin.Pair(picture, new v_2(pictureColor));
        long motionColor = e0_2.d(4289282728L);
        Category motion = Category.Motion;
        pairs[4] = new kotlin.Pair(motion, new v_2(motionColor));
        long archiveColor = e0_2.d(4281759115L);
        Category archive = Category.Archive;
        pairs[5] = new kotlin.Pair(archive, new v_2(archiveColor));
        // b0_2.X receives the array as its varargs, so the light map holds the six pairs built
        // above, keyed by category.
        lightCategoryColors = b0_2.X(pairs);

        // The dark map reuses the six Category locals from the light half and pairs each with a
        // second color constant. Both maps therefore have the same key set, and a lookup in either
        // finds the same categories.
        long createColor2 = e0_2.d(4288389596L);
        kotlin.Pair p1 = new kotlin.Pair(create, new v_2(createColor2));
        long captureColor2 = e0_2.d(4282497661L);
        kotlin.Pair p2 = new kotlin.Pair(capture, new v_2(captureColor2));
        long documentColor2 = e0_2.d(4292448919L);
        kotlin.Pair p3 = new kotlin.Pair(document, new v_2(documentColor2));
        long pictureColor2 = e0_2.d(4291337570L);
        kotlin.Pair p4 = new kotlin.Pair(picture, new v_2(pictureColor2));
        long motionColor2 = e0_2.d(4292250326L);
        kotlin.Pair p5 = new kotlin.Pair(motion, new v_2(motionColor2));
        long archiveColor2 = e0_2.d(4284854217L);
        kotlin.Pair p6 = new kotlin.Pair(archive, new v_2(archiveColor2));
        // These pairs are passed one by one instead of as an array, but the result has the same
        // shape as lightCategoryColors.
        darkCategoryColors = b0_2.X(p1, p2, p3, p4, p5, p6);
    }

    /**
     * Draws a square badge of side size, with icon centred at 55 percent of that side. For
     * example, size 40 gives a 22 unit icon. The background comes from two stops built from one
     * accent value. The modifier argument is reached only on the skip path and in the restart
     * lambda.
     */
    public static final void drawBadge(androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.Modifier modifier, float size, Composer $composer, int $changed) {
        $composer.startRestartGroup(240981908);
        // Each parameter has a three-bit slot in $changed. The icon slot gets 4 when the composer
        // reports a new icon and 2 when it reports the same one. The modifier slot is forced to
        // 0x30, so the modifier never counts as changed here.
        int $dirty = ($composer.changed(icon) ? 4 : 2) | $changed | 0x30;
        androidx.compose.ui.Modifier modifier2;
        // Masking with 0x93 keeps the force bit 0 and the low bit of each slot for icon, modifier
        // and size. The value 146 means that no slot reports a change and nothing is forced, so
        // only then is the body skipped and the previous output kept.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            kotlin.Pair[] stops = new kotlin.Pair[2];
            // The accent is read from the composition local c2_2.a during composition. A change to
            // that local therefore recomposes this badge even when every argument is unchanged.
            long accent = ((a2_2) $composer.consume(c2_2.a)).a;
            // The body always starts from v1.o_2.g, the same base that drawCategoryIcon uses. This
            // value is what the restart lambda receives.
            modifier2 = v1.o_2.g;
            // Sizes the base to size, then applies g0.e_2.a with FileDimens.cornerMedium, the same
            // builder drawSurface declares as giving a RoundedCornerShape. The two stops below are
            // attached after this step.
            androidx.compose.ui.Modifier clipped = z1.g_2.a(q2_2.o(modifier2, size), g0.e_2.a(FileDimens.cornerMedium));
            Float start = 0.0F;
            // The stop at position 0 uses accent with factor 0.1.
            stops[0] = new kotlin.Pair(start, new v_2(v_2.c(0.1F, accent)));
            Float end = 1.0F;
            // The stop at position 1 uses factor 0.18 with the same accent, so the two ends differ
            // only by this factor.
            stops[1] = new kotlin.Pair(end, new v_2(v_2.c(0.18F, accent)));
            // The stop array is handed to u0_2.r, and the result goes to q.o_2.d on top of the
            // sized and shaped modifier.
            androidx.compose.ui.Modifier background = q.o_2.d(clipped, u0_2.r(stops));

            // Box layout node that centers the icon on the gradient background
            x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
            // The composite key hash, the current local map and the materialized modifier are
            // captured before the node starts. They are written into the node just after it is
            // created or reused.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = s_2.B($composer, background);
            v2.g_2 constructor = v2.h_2.b;
            // On first composition the composer is inserting, so a node is created from
            // constructor. On later passes the existing node is reused. The setters that follow
            // must come after this branch, because they write into that node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Writes the measure policy, the local map and the key hash in turn, using the setter
            // keys v2.h_2.f, e and g. The modifier goes last, after the f1.r_2.N step on key h.
            f1.r_2.R($composer, measurePolicy, v2.h_2.f);
            f1.r_2.R($composer, localMap, v2.h_2.e);
            f1.r_2.R($composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N($composer, v2.h_2.h);
            f1.r_2.R($composer, materialized, v2.h_2.d);
            // The icon is the only child of the node and must be emitted before endNode. Its dirty
            // bits pass through the icon slot, $dirty & 0xe, and add 0x30 for the second argument.
            jb.b_2.a(icon, null, q2_2.o(modifier2, 0.55F * size), accent, $composer, $dirty & 0xe | 0x30, 0);
            $composer.endNode();
        } else {
            // On a skip nothing is emitted, and the caller's modifier is kept so the restart
            // lambda can pass it back unchanged.
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when nothing in the group read state that can change. In
        // that case no restart lambda is stored. Otherwise the lambda re-invokes drawBadge with
        // the same arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BadgeRestartLambda(icon, modifier2, size, $changed));
        }
    }

    /**
     * Draws content inside a call to fa_2.a with a small rounded shape, a tinted panel value and a
     * one-unit border. Bit 2 of i means contentPadding was not supplied. When it is set,
     * contentPadding is replaced by Converter.defaultPadding on all four sides.
     */
    public static final void drawSurface(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.runtime.internal.ComposableLambda content, Composer $composer, int $changed, int i) {
        $composer.startRestartGroup(1420627184);
        int $dirty;
        // When the caller leaves the modifier slot at 0, meaning it gives no change information,
        // the composer is asked. It then records 4 for a changed modifier or 2 for the same one.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int i2 = i & 2;
        androidx.compose.foundation.layout.PaddingValues contentPadding2;
        // A defaulted padding is marked with 0x30 instead of being compared. The caller's
        // placeholder is never read, so it never counts as a change.
        if (i2 != 0) {
            $dirty |= 0x30;
            contentPadding2 = contentPadding;
        } else if (($changed & 0x30) == 0) {
            contentPadding2 = contentPadding;
            $dirty |= $composer.changed(contentPadding) ? 32 : 16;
        } else {
            contentPadding2 = contentPadding;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The default is filled in only on the path that runs. The restart lambda then
            // receives the padding that was actually used, while a skipped pass hands back the
            // caller's value.
            if (i2 != 0) {
                float f = Converter.defaultPadding;
                contentPadding2 = new y.g2_2(f, f, f, f);
            }
            // Both values below come from the same local, c2_2.a. The panel uses field p. The
            // border uses field o with factor 0.07.
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(FileDimens.cornerSmall);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = c2_2.a;
            long panelTinted = ((a2_2) $composer.consume(localColors)).p;
            float borderWidth = 1;
            // The border width 1 is passed twice: once as the width argument and once to q.o_2.a,
            // which builds the border value. Content and padding are wrapped with the fixed key
            // -1981022795 so the composer can match the wrapper between passes.
            fa_2.a(modifier, shape, panelTinted, 0L, 0.0F, borderWidth, q.o_2.a(borderWidth, v_2.c(0.07F, ((a2_2) $composer.consume(localColors)).o)),
                    p1.k_2.d(-1981022795, new PdfAnnotationBuilder(20, contentPadding2, content), $composer), $composer, $dirty & 0xe | 0xc30000, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing 3 goes with the arguments to ComposableContentLambda2, the same class
            // used for every restart of this method, so they must stay in step with it.
            endRestartGroup.updateScope(new ComposableContentLambda2(modifier, contentPadding2, content, $changed, i, 3));
        }
    }

    /**
     * Shows text in uppercase using the casing rules of the UfoText read from LocalizedStrings.
     * Its color comes from field o of c2_2.a with factor 0.62, and its style from
     * TextColor.rememberContentStyle. Bit 2 of i means the modifier was not supplied.
     */
    public static final void drawLabel(String text, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed, int i) {
        $composer.startRestartGroup(2016248459);
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        int i2 = i & 2;
        androidx.compose.ui.Modifier modifier2;
        if (i2 != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // With only text and modifier to track, the mask is 0x13. The value 18 means that neither
        // slot changed and nothing is forced.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (i2 != 0) {
                modifier2 = v1.o_2.g;
            }
            UfoText ufoText = (UfoText) $composer.consume(LocalizedStrings.getLocalStrings());
            // The uppercase form is computed again on every executed pass, not remembered. A
            // change to the strings local can therefore change the output even when text is the
            // same.
            String uppercase = ufoText.toUpper(text);
            androidx.compose.ui.text.TextStyle style = TextColor.rememberContentStyle($composer);
            long codeText = v_2.c(0.62F, ((a2_2) $composer.consume(c2_2.a)).o);
            // rememberedValue returns the f1.l_2.a marker until a value is stored. So
            // ParsingFunction(15) is built on the first composition only, and the same instance
            // reaches d3.s_2.b on each later pass.
            Object value$iv = $composer.rememberedValue();
            if (value$iv == f1.l_2.a) {
                value$iv = new ParsingFunction(15);
                $composer.updateRememberedValue(value$iv);
            }
            // Only the text, the modified modifier, the color and the style are passed. The zeros,
            // nulls and the final mask 131064 leave every other ub_2.b argument at its default.
            ub_2.b(uppercase, d3.s_2.b(modifier2, false, (kotlin.jvm.functions.Function1) value$iv), codeText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, $composer, 0, 0, 131064);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing 1 goes with DispatchAction, the same class used for every restart of
            // drawLabel.
            endRestartGroup.updateScope(new DispatchAction(text, modifier2, $changed, i, 1));
        }
    }

    /**
     * Draws icon at size by size, tinted with its category's color from whichever map fits the
     * current panel. The category is compared by ordinal, so a different Category constant
     * recomposes the icon. The caller's modifier is reached only on the skip path and in the
     * restart lambda.
     */
    public static final void drawCategoryIcon(androidx.compose.ui.graphics.vector.ImageVector icon, Category category, androidx.compose.ui.Modifier modifier, float size, Composer $composer, int $changed) {
        $composer.startRestartGroup(1101158382);
        int $dirty = ($composer.changed(icon) ? 4 : 2) | $changed | ($composer.changed(category.ordinal()) ? 32 : 16) | 0x180;
        androidx.compose.ui.Modifier modifier2;
        // The mask 0x493 covers the force bit and the icon, category, modifier and size slots. The
        // value 1170 means none of them changed.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // These weights, 0.299, 0.587 and 0.114, sum to 1. If all three components of the
            // panel equal 0.2, the sum is 0.0598 + 0.1174 + 0.0228 = 0.2.
            long panel = ((a2_2) $composer.consume(c2_2.a)).n;
            float red = v_2.i(panel) * 0.299F;
            float redGreen = v_2.h(panel) * 0.587F + red;
            // A dark background (luminance below 0.5) takes the palette meant for dark themes
            long tint = ((v_2) b0_2.V(category, v_2.f(panel) * 0.114F + redGreen < 0.5F ? (Map) darkCategoryColors : (Map) lightCategoryColors)).a;
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            jb.b_2.a(icon, null, q2_2.o(companion, size), tint, $composer, $dirty & 0xe | 0x30, 0);
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DrawLambda(icon, category, modifier2, size, $changed));
        }
    }

    /**
     * Scales the first three components of c by 1.3 when the panel brightness is below 0.5, and by
     * 0.75 otherwise. Each scaled value is passed to t_2.s with bounds 0 and 1. It reads a
     * composition local through $composer, so it must be called while composition is running.
     */
    public static final long adjustForTheme(long c, Composer $composer) {
        long panel = ((a2_2) $composer.consume(c2_2.a)).n;
        float red = v_2.i(panel) * 0.299F;
        float redGreen = v_2.h(panel) * 0.587F + red;
        // Brighten on dark backgrounds, darken on light ones
        float factor;
        // This is the same weighted test on field n that drawCategoryIcon uses. Both therefore
        // switch at the same panel brightness.
        if (v_2.f(panel) * 0.114F + redGreen < 0.5F) {
            factor = 1.3F;
        } else {
            factor = 0.75F;
        }
        // Example: on a dark panel, a component of 0.8 becomes 1.04, above the upper bound given
        // to t_2.s. On a light panel it becomes 0.6. Whatever fourth component c has is not read,
        // and a fixed 1.0 and 16 are passed instead.
        return e0_2.e(t_2.s(v_2.i(c) * factor, 0.0F, 1.0F), t_2.s(v_2.h(c) * factor, 0.0F, 1.0F),
                t_2.s(v_2.f(c) * factor, 0.0F, 1.0F), 1.0F, 16);
    }

    /**
     * Takes an extension without its dot, since no case label has one. An input such as ".pdf"
     * therefore reaches the default branch. A null ext throws from toLowerCase before the switch
     * runs.
     */
    public static final long colorForExtension(String ext) {
        // Locale.ROOT keeps lowercasing the same on every device locale. For example, "PDF"
        // becomes "pdf", and a Turkish locale cannot turn "I" into a dotless form that misses the
        // labels.
        String lowerCase = ext.toLowerCase(Locale.ROOT);
        // Java rejects duplicate string labels, so each extension reaches exactly one branch.
        // Every branch either returns or breaks, so nothing falls through and the order of the
        // cases has no effect.
        switch (lowerCase) {
            // Several labels, including these database names, the certificate and key names and
            // the font names, return the same constant as the default branch. Unlisted extensions
            // therefore look the same as these.
            case "sqlite3":
                return e0_2.d(4284773515L);
            case "strings":
                // Every case that breaks leaves the switch and returns the shared value at the end
                // of the method. Adding a code or config extension only needs another such break
                // case.
                break;
            case "targets":
                break;
            case "coffee":
                break;
            case "cshtml":
                break;
            case "csproj":
                break;
            // Labels such as "dockerfile" and "makefile" are whole names, not suffixes. They match
            // only when the caller passes the name in that form.
            case "dockerfile":
                break;
            case "fsproj":
                break;
            case "gradle":
                break;
            case "groovy":
                break;
            case "jsonld":
                break;
            case "liquid":
                break;
            case "ndjson":
                break;
            case "topojson":
                break;
            case "properties":
                break;
            case "sparql":
                break;
            case "sqlite":
                return e0_2.d(4284773515L);
            case "svelte":
                break;
            case "vbproj":
                break;
            case "postcss":
                break;
            case "geojson":
                break;
            // Single-letter labels are exact matches after lowercasing. For example, "C" becomes
            // "c" and takes the shared code color, while "cxx" has its own label below.
            case "c":
                break;
            case "d":
                break;
            case "h":
                break;
            case "m":
                break;
            case "r":
                break;
            case "s":
                break;
            case "v":
                break;
            // Archive and package names such as 7z, gz, xz, apk, jar and iso share one constant.
            // The label "xml" further down returns that same constant, not the code color.
            case "7z":
                return e0_2.d(4279150057L);
            case "am":
                break;
            case "cc":
                break;
            case "cr":
                break;
            case "cs":
                break;
            case "db":
                return e0_2.d(4284773515L);
            case "el":
                break;
            case "ex":
                break;
            case "ff":
                // This constant is shared by the image labels, which include jpg, png, svg, heic
                // and the netpbm names.
                return e0_2.d(4279080072L);
            case "fs":
                break;
            case "go":
                break;
            case "gv":
                break;
            case "gz":
                return e0_2.d(4279150057L);
            case "hh":
                break;
            case "hs":
                break;
            case "hx":
                break;
            case "jl":
                break;
            case "js":
                break;
            case "kt":
                break;
            case "n3":
                break;
            case "md":
                return e0_2.d(4284773515L);
            case "mk":
                break;
            case "ml":
                break;
            case "mm":
                break;
            case "nt":
                break;
            case "pl":
                break;
            case "pm":
                break;
            case "po":
                break;
            case "pp":
                break;
            case "py":
                break;
            case "rb":
                break;
            case "rc":
                break;
            case "rs":
                break;
            case "sc":
                break;
            case "sh":
                break;
            case "ss":
                break;
            case "sv":
                break;
            case "tf":
                break;
            case "ts":
                break;
            case "vb":
                break;
            case "xz":
                return e0_2.d(4279150057L);
            case "3gp":
                // One constant covers the video labels, such as 3gp, avi, mp4 and webm. A
                // different one covers the audio labels, such as aac, mp3 and flac. The labels vcf
                // and vcard also return the audio constant.
                return e0_2.d(4292552567L);
            case "aac":
                return e0_2.d(4287323382L);
            case "adb":
                break;
            case "ads":
                break;
            case "amr":
                return e0_2.d(4287323382L);
            case "apk":
                return e0_2.d(4279150057L);
            case "asm":
                break;
            case "asp":
                break;
            case "avi":
                return e0_2.d(4292552567L);
            case "awk":
                break;
            case "bas":
                break;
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
                break;
            case "cjs":
                break;
            case "clj":
                break;
            case "cmd":
                break;
            case "cnf":
                break;
            case "cob":
                break;
            case "cpp":
                break;
            case "crt":
                return e0_2.d(4284773515L);
            case "csh":
                break;
            case "css":
                break;
            case "csv":
                // The spreadsheet labels, such as csv, tsv, ods, xls and the xlsx family, return
                // one constant. The word-processing labels, such as doc, odt, rtf, eml, epub and
                // the docx family, return another.
                return e0_2.d(4279270465L);
            case "cur":
                return e0_2.d(4279080072L);
            case "cxx":
                break;
            case "db3":
                return e0_2.d(4284773515L);
            case "der":
                return e0_2.d(4284773515L);
            case "dmg":
                return e0_2.d(4279150057L);
            case "doc":
                return e0_2.d(4281302015L);
            case "dtd":
                break;
            case "f90":
                break;
            case "f95":
                break;
            case "edn":
                break;
            case "ejs":
                break;
            case "elm":
                break;
            case "eml":
                return e0_2.d(4281302015L);
            case "env":
                break;
            case "erb":
                break;
            case "erl":
                break;
            case "exs":
                break;
            case "flv":
                return e0_2.d(4292552567L);
            case "fsi":
                break;
            case "fsx":
                break;
            case "gif":
                return e0_2.d(4279080072L);
            case "gpx":
                break;
            case "gql":
                break;
            case "gyp":
                break;
            case "hbs":
                break;
            case "hcl":
                break;
            case "hdr":
                return e0_2.d(4279080072L);
            case "j2c":
                return e0_2.d(4279080072L);
            case "j2k":
                return e0_2.d(4279080072L);
            case "hpp":
                break;
            case "hrl":
                break;
            case "htm":
                break;
            case "hxx":
                break;
            case "ico":
                return e0_2.d(4279080072L);
            case "ics":
                // Calendar labels ics, vcs and ical return this constant, and so do the xps and
                // oxps labels.
                return e0_2.d(4284704497L);
            case "inf":
                break;
            case "ini":
                break;
            case "iso":
                return e0_2.d(4279150057L);
            case "jar":
                return e0_2.d(4279150057L);
            case "jp2":
                return e0_2.d(4279080072L);
            case "jpc":
                return e0_2.d(4279080072L);
            case "jpf":
                return e0_2.d(4279080072L);
            case "jpg":
                return e0_2.d(4279080072L);
            case "jpx":
                return e0_2.d(4279080072L);
            case "jsp":
                break;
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
                break;
            case "kts":
                break;
            case "lha":
                return e0_2.d(4279150057L);
            case "lhs":
                break;
            case "log":
                break;
            case "lsp":
                break;
            case "lua":
                break;
            case "lzh":
                return e0_2.d(4279150057L);
            case "mak":
                break;
            case "mdx":
                break;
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
                return e0_2.d(4292552567L);
            case "mov":
                return e0_2.d(4292552567L);
            case "nim":
                break;
            case "nix":
                break;
            case "njk":
                break;
            case "p12":
                return e0_2.d(4284773515L);
            case "odp":
                // The presentation labels, such as odp, otp, ppt and the pptx and potx families,
                // share one constant.
                return e0_2.d(4293554967L);
            case "ods":
                return e0_2.d(4279270465L);
            case "odt":
                return e0_2.d(4281302015L);
            case "ogg":
                return e0_2.d(4287323382L);
            case "otc":
                return e0_2.d(4284773515L);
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
                return e0_2.d(4279080072L);
            case "pcx":
                return e0_2.d(4279080072L);
            case "pdf":
                // pdf is the only label that returns this constant.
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
                return e0_2.d(4279080072L);
            case "pnm":
                return e0_2.d(4279080072L);
            case "ppm":
                return e0_2.d(4279080072L);
            case "ppt":
                return e0_2.d(4293554967L);
            case "ps1":
                break;
            case "pug":
                break;
            case "pyi":
                break;
            case "pyw":
                break;
            case "qoi":
                return e0_2.d(4279080072L);
            case "rar":
                return e0_2.d(4279150057L);
            case "rdf":
                break;
            case "reg":
                break;
            case "rkt":
                break;
            case "rss":
                break;
            case "rtf":
                return e0_2.d(4281302015L);
            case "sbt":
                break;
            case "scm":
                break;
            case "sln":
                break;
            case "sol":
                break;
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
                return e0_2.d(4284773515L);
            case "ttf":
                return e0_2.d(4284773515L);
            case "ttl":
                break;
            case "txt":
                break;
            case "vbs":
                break;
            case "vcf":
                return e0_2.d(4287323382L);
            case "vcs":
                return e0_2.d(4284704497L);
            case "vhd":
                break;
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
                break;
            case "xsl":
                break;
            case "yml":
                break;
            case "zig":
                break;
            case "zip":
                return e0_2.d(4279150057L);
            case "zsh":
                break;
            case "aspx":
                break;
            case "atom":
                break;
            case "avif":
                return e0_2.d(4279080072L);
            case "bash":
                break;
            case "cljc":
                break;
            case "cljs":
                break;
            case "conf":
                break;
            case "dart":
                break;
            case "diff":
                break;
            case "docm":
                return e0_2.d(4281302015L);
            case "docx":
                return e0_2.d(4281302015L);
            case "dotm":
                return e0_2.d(4281302015L);
            case "dotx":
                return e0_2.d(4281302015L);
            case "epub":
                return e0_2.d(4281302015L);
            case "fish":
                break;
            case "flac":
                return e0_2.d(4287323382L);
            case "gypi":
                break;
            case "haml":
                break;
            case "heic":
                return e0_2.d(4279080072L);
            case "heif":
                return e0_2.d(4279080072L);
            case "html":
                break;
            case "ical":
                return e0_2.d(4284704497L);
            case "icns":
                return e0_2.d(4279080072L);
            case "jade":
                break;
            case "java":
                break;
            case "jfif":
                return e0_2.d(4279080072L);
            case "jpeg":
                return e0_2.d(4279080072L);
            case "json":
                // json has its own constant. Its variants json5, jsonc, jsonl, jsonld and ndjson
                // break instead, so they take the code color.
                return e0_2.d(4292441862L);
            case "less":
                break;
            case "lisp":
                break;
            case "opml":
                break;
            case "opus":
                return e0_2.d(4287323382L);
            case "oxps":
                return e0_2.d(4284704497L);
            case "potm":
                return e0_2.d(4293554967L);
            case "potx":
                return e0_2.d(4293554967L);
            case "ppsm":
                return e0_2.d(4293554967L);
            case "ppsx":
                return e0_2.d(4293554967L);
            case "pptm":
                return e0_2.d(4293554967L);
            case "pptx":
                return e0_2.d(4293554967L);
            case "psd1":
                break;
            case "psm1":
                break;
            case "resx":
                break;
            case "sass":
                break;
            case "scss":
                break;
            case "slim":
                break;
            case "styl":
                break;
            case "svgz":
                return e0_2.d(4279080072L);
            case "tcsh":
                break;
            case "text":
                break;
            case "tiff":
                return e0_2.d(4279080072L);
            case "toml":
                break;
            case "twig":
                break;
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
                return e0_2.d(4279270465L);
            case "xlsm":
                return e0_2.d(4279270465L);
            case "xlsx":
                return e0_2.d(4279270465L);
            case "xltm":
                return e0_2.d(4279270465L);
            case "xltx":
                return e0_2.d(4279270465L);
            case "xslt":
                break;
            case "yaml":
                break;
            case "makefile":
                break;
            case "cmake":
                break;
            case "ipynb":
                break;
            case "json5":
                break;
            case "jsonc":
                break;
            case "jsonl":
                break;
            case "mdown":
                return e0_2.d(4284773515L);
            case "patch":
                break;
            case "plist":
                return e0_2.d(4284773515L);
            case "props":
                break;
            case "proto":
                break;
            case "scala":
                break;
            case "swift":
                break;
            case "vcard":
                return e0_2.d(4287323382L);
            case "xhtml":
                break;
            case "xliff":
                break;
            case "markdown":
                return e0_2.d(4284773515L);
            case "graphql":
                break;
            case "vcxproj":
                break;
            case "mustache":
                break;
            case "desktop":
                break;
            // Anything with no label, such as an empty or unknown extension, lands here.
            default:
                return e0_2.d(4284773515L);
        }
        // Source code, markup and config formats share one color
        return e0_2.d(4278556265L);
    }
}
