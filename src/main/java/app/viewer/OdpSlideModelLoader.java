/*
 * Builds a slide-manager model from a presentation file, or returns null when the file cannot be
 * read or does not match. Per-page entries come from OdfPageUtils, while slide size and text come
 * from a deck parsed out of a separately opened OdfPackage. The two sources must list the same
 * number of items, because each SlideCard pairs one slide with the page entry at the same index.
 * Any throwable inside the body is captured as a failure and turned into null.
 */
package app.viewer;

import app.async.StyleMerger;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Result;
import io.CloseableKt;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import logging.LogTag;
import odf.OdfPackage;
import odf.OdfPageUtils;
import odf.OdfPresentationParser;
import odf.OdfPreview2;
import odf.OdpDeck;
import odf.OdpSlide;
import text3.StringUtils;

public final class OdpSlideModelLoader extends FunctionReference implements Function1 {
   /**
    * Shared instance exposing the loader as a one-argument function reference.
    */
   public static final OdpSlideModelLoader INSTANCE = new OdpSlideModelLoader(1, DocumentPreviewKt.class, "loadOdpSlideManagerModel", "loadOdpSlideManagerModel(Ljava/io/File;)Lcom/example/universalfileopener/ui/screens/viewer/viewers/PptxSlideManagerModel;", 1);

   public OdpSlideModelLoader(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object o) {
      File p0 = (File) o;
      Intrinsics.checkNotNullParameter(p0, "p0");
      LogTag logTag = DocumentPreviewKt.logTag;
      Object result;
      try {
         Set idAttributes = OdfPageUtils.ID_ATTRIBUTES;
         int index = 0;
         // A null result or a Failure value both give null pages, which ends the load.
         Result content = OdfPageUtils.readContentWith(p0, new StyleMerger((byte) 0, 7));
         List pages;
         if (content != null) {
            Object value = kd.j_2.unbox(content);
            pages = (List) (value instanceof Failure ? null : value);
         } else {
            pages = null;
         }
         if (pages == null) {
            return null;
         }

         OdfPresentationParser parser = OdfPresentationParser.INSTANCE;
         OdpDeck deck;
         // Any failure while opening, parsing or closing the package yields no deck.
         try {
            // On a parse error the package is closed with that error attached before it is
            // rethrown; on success it is closed with no cause.
            OdfPackage odfPackage = OdfPreview2.openPackage$default(p0, 0, null, null, 30);
            try {
               deck = parser.parse(odfPackage, false, false);
            } catch (Throwable t) {
               CloseableKt.closeFinally(odfPackage, t);
               throw t;
            }
            CloseableKt.closeFinally(odfPackage, null);
         } catch (Exception e) {
            deck = null;
         }

         // Mismatched counts would pair slides with the wrong page entries, so they give no model.
         if (deck == null || pages.size() != deck.slides.size()) {
            return null;
         }

         float ratio = (float) deck.slideWidthEmu / deck.slideHeightEmu;
         Float validRatio = ratio;
         // Zero height gives infinity or NaN and zero width gives 0, so both fall back to 16:9.
         // For example, 9144000/6858000 ≈ 1.333 is kept as it is, and 5.0 is clamped to 3.5.
         if (!(Math.abs(ratio) <= Float.MAX_VALUE) || !(ratio > 0.0F)) {
            validRatio = null;
         }
         float aspectRatio = validRatio != null ? MathUtils.clamp(validRatio.floatValue(), 0.5F, 3.5F) : 1.7777778F;

         Iterable slides = deck.slides;
         ArrayList cards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(slides, 10));
         for (Object slide : slides) {
            int number = index + 1;
            // Guards against the counter overflowing past Integer.MAX_VALUE.
            if (index < 0) {
               ComposeUtilsKt.throwIndexOverflow();
               throw null;
            }
            Iterable lines = StringUtils.lines(((OdpSlide) slide).content.extractText(null));
            ArrayList nonBlankLines = new ArrayList<>();
            for (Object line : lines) {
               if (!StringUtils.isBlank((String) line)) {
                  nonBlankLines.add(line);
               }
            }
            // The first non-blank line becomes the title, or "" if the slide has no text.
            String firstLine = (String) CollectionUtils2.firstOrNull(nonBlankLines);
            cards.add(new SlideCard(number, (String) pages.get(index),
                  firstLine == null ? "" : firstLine,
                  StringUtils.take(160, CollectionUtils2.joinToString(CollectionUtils2.drop(nonBlankLines, 1), " ", null, null, null, 62)), false));
            index = number;
         }
         result = new SlideManagerModel(aspectRatio, cards);
      } catch (Throwable e) {
         result = ComposeUtilsKt.createFailure(e);
      }

      return result instanceof Failure ? null : (SlideManagerModel) result;
   }
}
