/*
 * Renders one text run when called with a composer and change flags: if the composer lets the call
 * run, it takes the remembered annotated string or builds a new one, converts each inline image of
 * the run into inline content, and passes all of it to DocumentText with the paragraph's tab
 * stops, left indent and legacy-layout flag. If the composer does not let it run, the call skips
 * to the group end. Every captured value is set in the constructor and read again on each call, so
 * one instance always renders the same run.
 */
package app.docx;

import docx.DocxDrawingOccurrence;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Draws a text run with its inline images; the styled text is remembered until
// the run text or the style value changes.
public final class BlockRenderStep implements kotlin.jvm.functions.Function2 {

    public final TextRun source;

    public final androidx.compose.ui.text.TextStyle scope;

    public final DocxParagraphVisual options;

    public final DocxDrawingOccurrence bindings;

    public final Set keys;

    public final kotlin.jvm.functions.Function1 resolver;

    public final long version;

    @Override
    public Object invoke(Object p1, Object p2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int flags = (Integer) p2;
        TextRun source = this.source;
        androidx.compose.ui.text.TextStyle scope = this.scope;
        DocxParagraphVisual options = this.options;
        DocxDrawingOccurrence bindings = this.bindings;
        Set keys = this.keys;
        kotlin.jvm.functions.Function1 resolver = this.resolver;
        long version = this.version;
        // The first argument is true unless the low two bits of flags equal 2. For example, flags
        // 2 gives false and flags 3 gives true; the lowest bit is passed as the second argument.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The non-short-circuit | makes both changed() calls run on every pass, so the
            // composer checks both keys each time even when the first already reports a change.
            boolean changed = composer.changed(source.text) | composer.changed(scope.toSpanStyle().b);
            androidx.compose.ui.text.AnnotatedString runText = source.text;
            long styleValue = scope.toSpanStyle().b;
            Object cached = composer.rememberedValue();
            if (changed || cached == f1.m_2.a) {
                boolean isKotlinFontReady;
                // Only legacy Word layout depends on FontResolver.initialized, and the flag is
                // read only when the string is rebuilt; any other layout always passes true.
                if (options.legacyWordLayout) {
                    isKotlinFontReady = FontResolver.initialized;
                } else {
                    isKotlinFontReady = true;
                }
                cached = android.support.v4.media.session.b_2.c1(runText, styleValue, isKotlinFontReady);
                // Storing the new string means later passes with unchanged text and style value
                // reuse it instead of rebuilding.
                composer.updateRememberedValue(cached);
            }
            androidx.compose.ui.text.AnnotatedString annotatedString = (androidx.compose.ui.text.AnnotatedString) cached;
            List tabStops = options.tabStops;
            float indent = options.leftIndentDp;
            boolean legacyLayout = options.legacyWordLayout;
            Iterable entrySet = source.inlineImages.entrySet();
            // A LinkedHashMap keeps the converted images in the order the run's map yields them;
            // an empty run map gives an empty map here.
            LinkedHashMap destination = new LinkedHashMap(ld.c0_2.u0(source.inlineImages.size()));
            final Iterator iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                final Object entryObj = iterator.next();
                final Map.Entry entry = (Map.Entry) entryObj;
                Object key = entry.getKey();
                // Each key is kept as it is, and only the image value is converted, using this
                // step's version, keys, bindings and resolver.
                Object value = MarkdownBlocks.imageInlineContent(version, keys, (ImageElement) entry.getValue(), bindings, resolver);
                destination.put(key, value);
            }
            // The string comes from the remembered value, while the style passed is still the
            // original scope.
            DocumentTextKt.DocumentText(annotatedString, scope, y.n2_2.e(v1.o_2.h, 1.0f), destination, tabStops, indent, false, legacyLayout, null, composer, 384, 320);
        }
        else {
            // When skipped, nothing is rebuilt and the composer keeps what the group emitted last
            // time.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * The references are stored as given and read on every call.
     */
    public BlockRenderStep(final TextRun source, final androidx.compose.ui.text.TextStyle scope, final DocxParagraphVisual options, final DocxDrawingOccurrence bindings, final Set keys, final kotlin.jvm.functions.Function1 resolver, final long version) {
        super();
        this.source = source;
        this.scope = scope;
        this.options = options;
        this.bindings = bindings;
        this.keys = keys;
        this.resolver = resolver;
        this.version = version;
    }
}
