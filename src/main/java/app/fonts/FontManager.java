/*
 * Serves the bundled office fonts in three ways: as a style block inserted before the closing head
 * tag of HTML, as files returned for WebView requests to one fixed https host, and as Typefaces
 * loaded from assets for layout. The static initializer builds each family's file list and the set
 * of servable file names. initialize must run once with the application to store the AssetManager;
 * until then the other entry points return the input HTML, null or a 404. initialize also measures
 * ink metrics for the generic families and registers the asset fonts with FontRegistry,
 * LayoutUtils and ColumnLabel.
 */
package app.fonts;

import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.cynevex.universalfileopener.UniversalFileOpenerApplication;

import cache.LruCache;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import font.loader.d0_2;
import font.loader.f0_2;
import font.loader.u_2;

import le.k_2;

import app.navigation.r_2;
import app.navigation.s_2;

import document.render.FontRegistry;
import document.render.InkMetrics;
import document.render.LayoutUtils;
import document.render.MetricFont;
import document.render.TextMeasurer;

import app.viewer2.ViewerComposables;

import app.home.CompositionLocalDefaults;

import te.n_2;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Lazy;
import kotlin.Triple;

import vd.b0_2;
import vd.c0_2;
import vd.o_2;
import vd.p_2;

import xlsx.ColumnLabel;

/**
 * Fonts backed by the bundled assets/office-fonts/ families (Carlito, Caladea, Liberation).
 * Injects a @font-face style block into HTML and serves the font files to WebViews.
 */
public final class FontManager {

    /**
     * Null until initialize runs. It is volatile so that other threads reading it without a lock
     * see the stored value.
     */
    public static volatile AssetManager assetManager;

    public static final FontManager INSTANCE = new FontManager();

    // Font files per family, one per bold/italic style
    public static final Object fontSets;

    // File names that may be served to WebViews
    public static final HashSet availableFiles;

    // Typeface cache — family -> Typeface, loaded once, reused forever
    public static final ConcurrentHashMap<MetricFont, Typeface> typefaceCache =
            new ConcurrentHashMap<MetricFont, Typeface>();

    // Numeric font metrics cache for XLSX
    public static final LruCache metricsCache =
            new LruCache(3);

    /**
     * Read through getValue in injectFontStyles. As a kotlin.Lazy it is computed on first use and
     * the same string is reused after that.
     */
    public static final kotlin.Lazy fontStyleBlock;

    static {
        // There are five families, and each one except LiberationMono also has italic files, so
        // the lists hold 4+4+4+4+2 = 18 files in all.
        final kotlin.Pair[] families = new kotlin.Pair[5];
        families[0] = new kotlin.Pair(MetricFont.Carlito, createFontSpec("Carlito", true));
        families[1] = new kotlin.Pair(MetricFont.Caladea, createFontSpec("Caladea", true));
        families[2] = new kotlin.Pair(MetricFont.LiberationSans, createFontSpec("LiberationSans", true));
        families[3] = new kotlin.Pair(MetricFont.LiberationSerif, createFontSpec("LiberationSerif", true));
        families[4] = new kotlin.Pair(MetricFont.LiberationMono, createFontSpec("LiberationMono", false));
        fontSets = b0_2.X(families);
        // allSpecs holds the FontSpecs of every family, and the loop copies each file name into
        // availableFiles, the set that interceptRequest checks before it opens any asset.
        final ArrayList allSpecs = p_2.S((Iterable) ((Map) fontSets).values());
        final HashSet files = new HashSet<>();
        final int size = allSpecs.size();
        for (int i = 0; i < size; ++i) {
            files.add(((FontSpec) allSpecs.get(i)).fileName);
        }
        availableFiles = files;
        fontStyleBlock = r_2.r0(new CompositionLocalDefaults(9));
    }

    /**
     * Builds one family's file list: Regular, then Bold, plus Italic and BoldItalic when
     * withItalics is set. For example, ("LiberationMono", false) yields LiberationMono-Regular.ttf
     * and LiberationMono-Bold.ttf. The bold and italic flags on each entry drive the style
     * matching in GlyphMetricsLoader and the weight used when faces are registered.
     */
    public static java.util.List createFontSpec(final String family, final boolean withItalics) {
        final java.util.List builder = s_2.j();
        builder.add(new FontSpec(family.concat("-Regular.ttf"), false, false));
        builder.add(new FontSpec(family.concat("-Bold.ttf"), true, false));
        if (withItalics) {
            builder.add(new FontSpec(family.concat("-Italic.ttf"), false, true));
            builder.add(new FontSpec(family.concat("-BoldItalic.ttf"), true, true));
        }
        return s_2.d(builder);
    }
    
    public static String injectFontStyles(final String html) {
        k_2.g(html, "html");
        // Returns the HTML unchanged until initialize has stored the AssetManager.
        if (FontManager.assetManager == null) {
            return html;
        }
        // A negative result means no closing head tag was found, and the HTML is returned as is.
        // Otherwise the style block goes immediately before this position: for
        // "<head><title>t</title></head>" it lands after the title, and the closing tag moves into
        // the tail.
        final int headEnd = n_2.M0(html, "</head>", 0, true, 2);
        if (headEnd < 0) {
            return html;
        }
        final String head = html.substring(0, headEnd);
        k_2.f(head, "substring(...)");
        final String styles = (String) FontManager.fontStyleBlock.getValue();
        final String tail = html.substring(headEnd);
        k_2.f(tail, "substring(...)");
        return head + styles + tail;
    }
    
    /**
     * Must run before the other entry points, because it stores the AssetManager they require. It
     * also wires the font resolver into FontRegistry and LayoutUtils and points ColumnLabel's
     * advance lookup at numericAdvances through GlyphMetricsLoader. Calling it again reassigns all
     * of these and rebuilds the ink metrics and the registered faces.
     */
    public final void initialize(final UniversalFileOpenerApplication universalFileOpenerApplication) {
        final k3.s_2 fontResolver = ne.b_2.u(universalFileOpenerApplication.getApplicationContext());
        FontRegistry.fallbackStyle = new TextMeasurer(fontResolver);
        LayoutUtils.fontLoader = fontResolver;
        ColumnLabel.advancesProvider = new GlyphMetricsLoader(4, this, FontManager.class, "numericAdvances", "numericAdvances(Ljava/lang/String;ZZD)Lcom/cynevex/universalfileopener/office/xlsx/XlsxNumericFontMetrics$Advances;", 0, 0);
        final AssetManager assets = universalFileOpenerApplication.getApplicationContext().getAssets();
        FontManager.assetManager = assets;
        // x-height and cap height of the generic families, as a fraction of the text size
        final kotlin.collections.builders.MapBuilder inkMetricsBuilder = new kotlin.collections.builders.MapBuilder();
        // 3 generic families × 2 weights × 2 slants give 12 entries, each keyed by Triple(family,
        // bold, italic).
        for (final f0_2 fontFamily : (List<f0_2>) s_2.x(new f0_2[] { k3.r_2.h, k3.r_2.i, k3.r_2.j })) {
            for (final boolean bold : (List<Boolean>) s_2.x(new Boolean[] { Boolean.FALSE, Boolean.TRUE })) {
                for (final boolean italic : (List<Boolean>) s_2.x(new Boolean[] { Boolean.FALSE, Boolean.TRUE })) {
                    // Any family other than the two compared here is measured as the sans-serif
                    // system family.
                    final String s = k_2.c(fontFamily, k3.r_2.i) ? "serif" : (k_2.c(fontFamily, k3.r_2.j) ? "monospace" : "sans-serif");
                    final Paint paint = new Paint();
                    // getTextBounds returns whole pixels, so measuring at size 1000 and dividing
                    // by 1000 keeps three decimals of the ratio to text size. For example, an x
                    // that is 520 px tall becomes 0.52.
                    paint.setTextSize(1000.0f);
                    int style;
                    // These values match Typeface's style constants: NORMAL 0, BOLD 1, ITALIC 2,
                    // BOLD_ITALIC 3.
                    if (bold && italic) {
                        style = 3;
                    }
                    else if (bold) {
                        style = 1;
                    }
                    else if (italic) {
                        style = 2;
                    }
                    else {
                        style = 0;
                    }
                    paint.setTypeface(Typeface.create(s, style));
                    final kotlin.Triple key = new kotlin.Triple(fontFamily, bold, italic);
                    final Rect rect = new Rect();
                    // The ink height of x gives the x-height and that of H gives the cap height,
                    // both taken from the glyph bounds rather than from the font's ascent.
                    paint.getTextBounds("x", 0, 1, rect);
                    final Float value = rect.height() / 1000.0f;
                    final Rect rect2 = new Rect();
                    paint.getTextBounds("H", 0, 1, rect2);
                    inkMetricsBuilder.put(key, new InkMetrics(value, rect2.height() / 1000.0f));
                }
            }
        }
        final kotlin.collections.builders.MapBuilder build = (kotlin.collections.builders.MapBuilder) inkMetricsBuilder.build();
        final ViewerComposables resolver = FontRegistry.resolver;
        // Replaces the resolver with one that holds the finished ink-metrics map.
        FontRegistry.resolver = new ViewerComposables(5, build);
        final Map map = (Map) FontManager.fontSets;
        // Each fontSets family gets one entry holding one face per file, in the order of its file
        // list.
        final LinkedHashMap<Object, Object> facesByFamily = new LinkedHashMap<Object, Object>(c0_2.S(map.size()));
        final Iterator entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            final Map.Entry entry = (Map.Entry) entries.next();
            final Object key = entry.getKey();
            final Iterable iterable = (Iterable) entry.getValue();
            final ArrayList list = new ArrayList(p_2.R(iterable, 10));
            final Iterator specs = iterable.iterator();
            while (specs.hasNext()) {
                final FontSpec fontSpec = (FontSpec) specs.next();
                final String path = "office-fonts/" + fontSpec.fileName;
                k_2.d(assets);
                // Each face is built from its asset path and its spec's flags: the bold flag picks
                // between two weight values, and the italic flag passes 1 instead of 0.
                list.add(od.q0_2.b(path, assets, fontSpec.bold ? d0_2.n : d0_2.k, fontSpec.italic ? 1 : 0));
            }
            facesByFamily.put(key, new u_2(list));
        }
        // Assigned only after the loop finishes, so FontRegistry.fontsByKey takes its value once
        // every family has been processed.
        FontRegistry.fontsByKey = b0_2.g0(facesByFamily);
    }
    
    /**
     * Resolves a font name to a bundled family and returns its typeface. It returns null when the
     * name matches no family, when initialize has not run, or when loading fails. Failures are not
     * cached, so a later call tries again.
     */
    public static Typeface loadTypeface(final String s) {
        final MetricFont family = LayoutUtils.findFamily(s);
        if (family != null) {
            final Typeface cached = FontManager.typefaceCache.get(family);
            if (cached != null) {
                return cached;
            }
            final AssetManager assetManager = FontManager.assetManager;
            if (assetManager != null) {
                // One FontSpec from the family's list is loaded; no bold or italic choice is made
                // here.
                final String fileName = ((FontSpec) o_2.s0((List) b0_2.V(family, (Map) FontManager.fontSets))).fileName;
                Object value;
                try {
                    value = Typeface.createFromAsset(assetManager, "office-fonts/" + fileName);
                }
                catch (Throwable t) {
                    value = s_2.h(t);
                }
                // A value that is a kotlin.Result.Failure counts as no typeface, so it falls
                // through to the final null return.
                final Typeface typeface = (Typeface) (value instanceof kotlin.Result.Failure ? null : value);
                if (typeface != null) {
                    // putIfAbsent settles races between threads. If another thread cached a
                    // typeface for this family first, that one is returned and this one is
                    // dropped, so callers share one instance per family.
                    final Typeface existing = FontManager.typefaceCache.putIfAbsent(family, typeface);
                    if (existing != null) {
                        return existing;
                    }
                    return typeface;
                }
            }
        }
        return null;
    }
    
    public static WebResourceResponse interceptRequest(final Uri uri) {
        // Only https requests to the ufo-fonts.invalid host are answered; any other URL gets null.
        if (!k_2.c(uri.getScheme(), "https") || !k_2.c(uri.getHost(), "ufo-fonts.invalid")) {
            return null;
        }
        String fileName = uri.getPath();
        if (fileName != null) {
            fileName = n_2.c1("/", fileName);
        }
        else {
            fileName = null;
        }
        final AssetManager assetManager = FontManager.assetManager;
        Object o = null;
        // Only names listed in availableFiles are opened, so a path naming any other asset gets
        // the 404 response.
        if (fileName != null && FontManager.availableFiles.contains(fileName) && assetManager != null) {
            Object opened;
            try {
                opened = assetManager.open("office-fonts/".concat(fileName));
            }
            catch (Throwable t) {
                opened = s_2.h(t);
            }
            if (!(opened instanceof kotlin.Result.Failure)) {
                o = opened;
            }
        }
        final InputStream inputStream2 = (InputStream) o;
        // The wildcard Access-Control-Allow-Origin header lets pages of any origin read the font
        // responses.
        final Map mapOf = c0_2.T(new kotlin.Pair("Access-Control-Allow-Origin", "*"));
        InputStream inputStream3;
        if (inputStream2 != null) {
            inputStream3 = inputStream2;
        }
        else {
            inputStream3 = new ByteArrayInputStream(new byte[0]);
        }
        // When the file is found, the response is 200 font/ttf with the asset stream and no
        // encoding. Otherwise it is a 404 text/plain with UTF-8 and an empty body, covering an
        // unlisted name, a failed open and a missing AssetManager.
        final WebResourceResponse webResourceResponse = new WebResourceResponse((inputStream2 != null) ? "font/ttf" : "text/plain", (inputStream2 != null) ? null : "UTF-8", (inputStream2 != null) ? 200 : 404, (inputStream2 != null) ? "OK" : "Not Found", mapOf, inputStream3);
        return webResourceResponse;
    }
}
