/*
 * Holds the bundled office fonts: a fixed table from family to font files, an asset manager, and
 * caches that other classes read through static fields. initialize must run first: it stores the
 * asset manager and wires font measurement helpers, the numeric-advances callback, per-style ink
 * metrics and typeface loaders into other classes. Until then assetManager is null, so getTypeface
 * returns null, injectFontFaces returns its input and openFontResponse answers matching requests
 * with 404. Afterwards getTypeface loads and caches each family's regular face, injectFontFaces
 * adds font-face style to HTML, and openFontResponse streams the listed files to a web view.
 */
package app.office.fonts;

import djvu.TypedLruCache;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import lambdas.IndexedLambda;

import com.cynevex.universalfileopener.UniversalFileOpenerApplication;

import xlsx.AttributeParser;

import runtime.Checks;

import app.viewer.ViewerUtils;

import docx.FontFamily;
import docx.FontFamilyNames;
import app.docx.KerningMeasurer;
import app.docx.InkMetrics;
import app.docx.FontResolver;

import app.kotlin.collections.MapFactory;
import collections.MapUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.CollectionUtils;

import app.mapping.AppUtils;

import metrics.IntegralValues;

import delegates.LazyFactory;

import helpers.ResultUtils;

import text.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import typography.TextWeight;
import typography.GenericFamily;
import typography.SystemFamilies;
import typography.FontRegistry;
import typography.FontFaces;

import kotlin.Pair;
import kotlin.Result.Failure;
import core.LazyValue;
import kotlin.Triple;

import builders.GrowableList;
import builders.GrowableMap;

public final class OfficeFonts {
    public static final OfficeFonts instance = new OfficeFonts();

    /**
     * Set by initialize and null before then; volatile so threads that measure or serve fonts see
     * the assignment without further locking.
     */
    public static volatile AssetManager assetManager = null;
    /**
     * Five families: four have Regular, Bold, Italic and BoldItalic files, LiberationMono only
     * Regular and Bold, giving 18 file names, each list in that order with Regular first.
     */
    public static final Object fontFilesByFamily = MapFactory.mapOf(new Pair[]{new Pair(FontFamily.Carlito, createFamily("Carlito", true)), new Pair(FontFamily.Caladea, createFamily("Caladea", true)), new Pair(FontFamily.LiberationSans, createFamily("LiberationSans", true)), new Pair(FontFamily.LiberationSerif, createFamily("LiberationSerif", true)), new Pair(FontFamily.LiberationMono, createFamily("LiberationMono", false))});
    public static final HashSet fileNames;

    static {
        // Gathers every file name across families; openFontResponse opens only paths found in this
        // set.
        ArrayList list = CollectionUtils.flatten((Iterable) ((Map) fontFilesByFamily).values());
        HashSet set = new HashSet();
        for (FontFileEntry fontFileEntry : (ArrayList<FontFileEntry>) list) {
            set.add(fontFileEntry.fileName);
        }
        fileNames = set;
    }

    /**
     * Family to its regular Typeface, filled lazily by getTypeface.
     */
    public static final ConcurrentHashMap typefaceCache = new ConcurrentHashMap();
    /**
     * Shared with NumericAdvancesFunction, which locks on this object around each lookup and
     * insert.
     */
    public static final TypedLruCache numericAdvancesCache = new TypedLruCache(4);
    // Style markup inserted before </head> by injectFontFaces
    public static final LazyValue fontFaceStyle = LazyFactory.create(new IndexedLambda(7));

    /**
     * Builds the file list for one family from a base name: "Caladea" gives Caladea-Regular.ttf,
     * Caladea-Bold.ttf, Caladea-Italic.ttf and Caladea-BoldItalic.ttf, and with z false only the
     * first two. Regular must stay first, since getTypeface and the style fallback take the list's
     * first entry.
     */
    public static GrowableList createFamily(String str, boolean z) {
        GrowableList entries = ResultUtils.createListBuilder();
        entries.add(new FontFileEntry(str.concat("-Regular.ttf"), false, false));
        entries.add(new FontFileEntry(str.concat("-Bold.ttf"), true, false));
        if (z) {
            entries.add(new FontFileEntry(str.concat("-Italic.ttf"), false, true));
            entries.add(new FontFileEntry(str.concat("-BoldItalic.ttf"), true, true));
        }
        return ResultUtils.buildList(entries);
    }

    public static String injectFontFaces(String str) {
        Checks.checkNotNullParameter(str, "html");
        if (assetManager == null) {
            return str;
        }
        // Finds the first "</head>"; the style markup goes right before it, and a document without
        // one is returned unchanged.
        int indexOf$default = StringUtils.indexOf$default(str, "</head>", 0, true, 2);
        if (indexOf$default < 0) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        String substring = str.substring(0, indexOf$default);
        Checks.checkNotNullExpressionValue(substring, "substring(...)");
        sb.append(substring);
        // The lazy value is built on first use and reused for every later document.
        sb.append((String) fontFaceStyle.getValue());
        String substring2 = str.substring(indexOf$default);
        Checks.checkNotNullExpressionValue(substring2, "substring(...)");
        sb.append(substring2);
        return sb.toString();
    }

    /**
     * Returns the regular-face Typeface of a recognized family, loading it from assets on first
     * request. Unknown names, a missing asset manager or a failed load give null. Failures are not
     * cached, so a later call tries the load again.
     */
    public static Typeface getTypeface(String familyRun) {
        FontFamily.Companion.getClass();
        FontFamily fontFamilyEnum = FontFamilyNames.fromName(familyRun);
        if (fontFamilyEnum != null) {
            Typeface typeface = (Typeface) OfficeFonts.typefaceCache.get(fontFamilyEnum);
            if (typeface != null) {
                return typeface;
            }
            AssetManager assetManager = OfficeFonts.assetManager;
            if (assetManager != null) {
                String fileName = ((FontFileEntry) ListUtils.first((List) MapFactory.getValue(fontFamilyEnum, (Map) fontFilesByFamily))).fileName;
                Object createFromAsset;
                try {
                    createFromAsset = Typeface.createFromAsset(assetManager, "office-fonts/" + fileName);
                } catch (Throwable th) {
                    createFromAsset = ResultUtils.createFailure(th);
                }
                Typeface typeface2 = (Typeface) (createFromAsset instanceof Failure ? null : createFromAsset);
                if (typeface2 != null) {
                    // putIfAbsent makes concurrent first loads agree: a thread that loses the race
                    // returns the instance already stored.
                    Typeface typeface3 = (Typeface) OfficeFonts.typefaceCache.putIfAbsent(fontFamilyEnum, typeface2);
                    return typeface3 == null ? typeface2 : typeface3;
                }
            }
        }
        return null;
    }

    // Serves bundled font files to a WebView from the virtual ufo-fonts.invalid host
    public static WebResourceResponse openFontResponse(Uri uri) {
        // Only https requests to this host are handled; any other URI gets null.
        if (!Checks.areEqual(uri.getScheme(), "https") || !Checks.areEqual(uri.getHost(), "ufo-fonts.invalid")) {
            return null;
        }
        String path = uri.getPath();
        // Strips the leading slash, so /Carlito-Bold.ttf becomes Carlito-Bold.ttf, which must be
        // one of fileNames before any asset is opened.
        String strippedPath = path != null ? StringUtils.removeLeading("/", path) : null;
        AssetManager assetManager2 = assetManager;
        InputStream inputStream = null;
        if (strippedPath != null && fileNames.contains(strippedPath) && assetManager2 != null) {
            Object opened;
            try {
                opened = assetManager2.open("office-fonts/".concat(strippedPath));
            } catch (Throwable th) {
                opened = ResultUtils.createFailure(th);
            }
            // An open failure becomes a null stream and so the 404 answer below.
            if (opened instanceof Failure) {
                opened = null;
            }
            inputStream = (InputStream) opened;
        }
        // The font and the 404 response both carry a wildcard Access-Control-Allow-Origin header,
        // so pages of any origin may read them.
        Map singletonMapOf = MapUtils.singletonMapOf(new Pair("Access-Control-Allow-Origin", "*"));
        return inputStream != null ? new WebResourceResponse("font/ttf", null, 200, "OK", singletonMapOf, inputStream) : new WebResourceResponse("text/plain", "UTF-8", 404, "Not Found", singletonMapOf, new ByteArrayInputStream(new byte[0]));
    }

    /**
     * Wires font services into other classes, then builds measurement and loader tables from
     * system and bundled fonts; the other methods here treat assetManager as null until this has
     * run.
     */
    public final void initialize(UniversalFileOpenerApplication application) {
        Context applicationContext = application.getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        FontRegistry createTypefaceHelper = ViewerUtils.createTypefaceHelper(applicationContext);
        FontResolver.kerningMeasurer = new KerningMeasurer(createTypefaceHelper);
        FontFamilyNames.fontResolver = createTypefaceHelper;
        // The callback is bound to this object, but NumericAdvancesFunction reads only static
        // fields of OfficeFonts.
        AttributeParser.numericAdvancesFunction = new NumericAdvancesFunction(4, this, OfficeFonts.class, "numericAdvances", "numericAdvances(Ljava/lang/String;ZZD)Lcom/example/universalfileopener/office/xlsx/XlsxNumericFontMetrics$Advances;", 0, 0);
        AssetManager assets = application.getApplicationContext().getAssets();
        // Published before the tables below are built, so bundled fonts can load as soon as this
        // assignment runs.
        assetManager = assets;
        GrowableMap builder = new GrowableMap();
        // Three generic families, each with bold off and on and italic off and on, give 12 entries
        // keyed by (family, bold, italic).
        for (GenericFamily fontFamily : (List<GenericFamily>) ResultUtils.listOf(new GenericFamily[]{SystemFamilies.sansSerif, SystemFamilies.serif, SystemFamilies.monospace})) {
            for (Boolean bool : (List<Boolean>) ResultUtils.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE})) {
                final boolean booleanValue = bool.booleanValue();
                for (Boolean bool2 : (List<Boolean>) ResultUtils.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE})) {
                    final boolean booleanValue2 = bool2.booleanValue();
                    String str = Checks.areEqual(fontFamily, SystemFamilies.serif) ? "serif" : Checks.areEqual(fontFamily, SystemFamilies.monospace) ? "monospace" : "sans-serif";
                    Paint paint = new Paint();
                    // Measuring at 1000 px keeps rounding of the integer bounds small: a 520 px
                    // tall x box becomes 0.52.
                    paint.setTextSize(1000.0f);
                    paint.setTypeface(Typeface.create(str, booleanValue ? booleanValue2 ? 3 : 1 : booleanValue2 ? 2 : 0));
                    Triple triple = new Triple(fontFamily, bool, bool2);
                    final Rect rect = new Rect();
                    final Rect rect2 = new Rect();
                    // x-height and cap height as fractions of the text size
                    paint.getTextBounds("x", 0, 1, rect);
                    Float valueOf = Float.valueOf(rect.height() / 1000.0f);
                    paint.getTextBounds("H", 0, 1, rect2);
                    builder.put(triple, new InkMetrics(valueOf, Float.valueOf(rect2.height() / 1000.0f)));
                }
            }
        }
        GrowableMap build = builder.build();
        FontResolver.inkMetrics = new IntegralValues(10, build);
        Object fontFiles = fontFilesByFamily;
        int capacity = MapUtils.capacityFor(((Map) fontFiles).size());
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) fontFiles).entrySet()) {
            Object variableType = entry.getKey();
            Iterable<FontFileEntry> iterable = (List) entry.getValue();
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (FontFileEntry fontFileEntry : iterable) {
                String assetPath = "office-fonts/" + fontFileEntry.fileName;
                Checks.checkNotNull(assets);
                // Each bundled file becomes a loader for its asset path, with weight bold or
                // normal and italic flag 1 or 0, in the family's list order.
                arrayList.add(AppUtils.createTypefaceLoader(assetPath, assets, fontFileEntry.bold ? TextWeight.bold : TextWeight.normal, fontFileEntry.italic ? 1 : 0));
            }
            linkedHashMap.put(variableType, new FontFaces(arrayList));
        }
        // Maps each family to its faces, in the iteration order of fontFilesByFamily.
        FontResolver.registeredFonts = MapFactory.copyOf(linkedHashMap);
    }
}
