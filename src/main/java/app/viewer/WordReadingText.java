/*
 * Composable lambda that lays out the word reading view as a Ribbon list, driven by the list state
 * of a SelectionTracker. Each pass builds a modifier from fillSize, wordBg and the shape, passed
 * to w2.x2.M with "word-reading-text". It also builds padding whose bottom grows with viewportW
 * and sets 12 units of spacing. The list content, a CanvasDrawer, is remembered and rebuilt only
 * when the tracker instance, onClick or pageBg changes, since those three are all it captures.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WordReadingText implements Function2 {
   public final SelectionTracker word;
   public final long wordBg;
   public final float viewportW;
   public final Function2 onClick;
   public final long pageBg;

   public WordReadingText(SelectionTracker word, long wordBg, float viewportW, Function2 onClick, long pageBg) {
      this.word = word;
      this.wordBg = wordBg;
      this.viewportW = viewportW;
      this.onClick = onClick;
      this.pageBg = pageBg;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      int changed = (Integer)changedObject;
      // The body is skipped only when the low two bits of changed equal 2 and the composer allows
      // skipping.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         SelectionTracker word = this.word;
         androidx.compose.foundation.lazy.LazyListState listState = word.listState;
         androidx.compose.ui.Modifier fillSize = y.q2_2.c;
         androidx.compose.ui.graphics.Shape shape = c2.e0_2.b;
         androidx.compose.ui.Modifier modifier = w2.x2.M(q.o_2.e(fillSize, this.wordBg, shape), "word-reading-text");
         float edge = 20;
         // The last padding value is viewportW plus 24, so viewportW 56 gives 80, while the other
         // three values stay at 20.
         float bottom = this.viewportW + 24;
         androidx.compose.foundation.layout.PaddingValues padding = new y.g2_2(edge, edge, edge, bottom);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = y.k_2.g(12);
         boolean wordChanged = composer.changedInstance(word);
         Function2 onClick = this.onClick;
         boolean inputsChanged = wordChanged | composer.changed(onClick);
         long pageBg = this.pageBg;
         // wordBg and viewportW are left out of these checks because they only feed the modifier
         // and padding, which are rebuilt on every pass.
         boolean invalid = inputsChanged | composer.changed(pageBg);
         Object content = composer.rememberedValue();
         if (invalid || content == f1.l_2.a) {
            CanvasDrawer drawer = new CanvasDrawer(word, onClick, pageBg, 5);
            composer.updateRememberedValue(drawer);
            content = drawer;
         }

         app.ui2.RibbonKt.Ribbon(modifier, listState, padding, spacing, null, false, (Function1)content, composer, 24576, 104);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
