/*
 * Turns an ODP presentation file into a slide-manager model. It resolves one title per slide,
 * parses the deck from its archive, derives a clamped aspect ratio and builds one card per slide
 * from that slide's non-blank text lines. INSTANCE stands as a function reference to
 * DocumentPartBuilder.loadOdpSlideManagerModel, so callers pass it a File. Missing titles, an
 * unreadable deck or a title/slide count mismatch each return null, and a throwable raised inside
 * the main try is caught and also ends as null.
 */
package app.viewer4;

import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Result;
import app.kotlin.ResultUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.text.StringUtils;
import app.sync.Lock;
import app.util.FunctionReference;
import app.util.Intrinsics;
import docx.Closeables;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import odf.OdfArchive;
import odf.OdfArchives;
import odf.OdfWhitespace;
import odf.OdpDeck;
import odf.OdpSlide;
import odf.OdpSlideParser;

// Function reference to DocumentPartBuilder.loadOdpSlideManagerModel, with the loading done here
public final class OdpSlideLoader extends FunctionReference implements Function1 {

    /**
     * Shared singleton; arity 1 matches invoke, which takes a single File.
     */
    public static final OdpSlideLoader INSTANCE = new OdpSlideLoader(1, DocumentPartBuilder.class, "loadOdpSlideManagerModel", "loadOdpSlideManagerModel(Ljava/io/File;)Lcom/example/universalfileopener/ui/screens/viewer/viewers/PptxSlideManagerModel;", 1);

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "p0");
        Lock lock = DocumentPartBuilder.lock;
        Object result;
        try {
            Set names = OdfWhitespace.names;
            Result resolved = OdfWhitespace.resolveFullNames(file, new NameResolverCallback(13));
            List titles;
            // A null Result or one holding a Failure both leave titles null, and the method then
            // returns null before the archive is opened.
            if (resolved != null) {
                Object value = kd.j_2.unbox(resolved);
                titles = (List) (value instanceof Failure ? null : value);
            } else {
                titles = null;
            }
            if (titles == null) {
                return null;
            }
            OdpSlideParser parser = OdpSlideParser.INSTANCE;
            int index = 0;
            OdpDeck deck;
            // A deck that cannot be opened or parsed counts as missing
            try {
                // The archive is closed on both paths: a parse failure goes through closeFinally
                // with that throwable before it is rethrown, and success closes it directly. Any
                // Exception from opening, parsing or closing leaves deck null.
                OdfArchive archive = OdfArchives.open(file, 0, null, null, 30);
                try {
                    deck = parser.parse(archive, false, false);
                } catch (Throwable th) {
                    Closeables.closeFinally(archive, th);
                    throw th;
                }
                archive.close();
            } catch (Exception e) {
                deck = null;
            }
            // Titles are matched to slides by position, so the counts must be equal; 5 titles for
            // a 6-slide deck returns null rather than a misaligned model.
            if (deck == null || titles.size() != deck.slides.size()) {
                return null;
            }
            // Float division of width by height in EMU, e.g. 9144000 / 6858000 gives about 1.333;
            // a zero height gives infinity or NaN, which the check below rejects along with zero
            // or negative ratios.
            float ratio = (float) deck.slideWidthEmu / deck.slideHeightEmu;
            Float boxedRatio = ratio;
            if (!(Math.abs(ratio) <= Float.MAX_VALUE) || !(ratio > 0.0f)) {
                boxedRatio = null;
            }
            // A valid ratio is clamped to 0.5..3.5, so 5.0 becomes 3.5; a rejected ratio falls
            // back to 16:9, which is 1.7777778.
            float aspect = boxedRatio != null ? ResultUtils.coerceIn(boxedRatio.floatValue(), 0.5f, 3.5f) : 1.7777778f;
            List slides = deck.slides;
            ArrayList cards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(slides, 10));
            for (Object slide : slides) {
                int next = index + 1;
                // index is the zero-based position into titles and next is the 1-based slide
                // number given to the card; the negative check catches overflow of the counter.
                if (index < 0) {
                    ResultUtils.throwIndexOverflow();
                    throw null;
                }
                // Blank lines are dropped so the first non-blank line becomes the card heading and
                // the rest form the preview.
                Iterable lines = StringUtils.splitLines(((OdpSlide) slide).content.readText(null));
                ArrayList nonBlank = new ArrayList<>();
                for (Object line : lines) {
                    if (!StringUtils.isBlank((String) line)) {
                        nonBlank.add(line);
                    }
                }
                String first = (String) ListUtils.firstOrNull(nonBlank);
                // The remaining non-blank lines are joined with single spaces and truncated with a
                // limit of 160; lines "Intro", "", "a", "b" give heading "Intro" and preview "a
                // b". A slide with no non-blank line gets an empty heading.
                cards.add(new PptxSlideCard(next, (String) titles.get(index), first == null ? "" : first, StringUtils.truncate(160, ListUtils.joinToString(ListUtils.drop(nonBlank, 1), " ", null, null, null, 62)), false));
                index = next;
            }
            result = new PptxSlideManagerModel(aspect, cards);
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        // A Failure stored by the catch becomes null here, so every failure path reaches the
        // caller as null.
        return (PptxSlideManagerModel) (result instanceof Failure ? null : result);
    }

    public OdpSlideLoader(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
