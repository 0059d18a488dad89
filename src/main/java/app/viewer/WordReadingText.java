package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws the word reading list from the tracker's listState and passes the page background to the
 * CanvasDrawer content.
 */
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
      f1.i0_2 composer = (f1.i0_2)composerObject;
      int changed = (Integer)changedObject;
      // The low bit of changed is the first W argument. The second is false only when bits 0-1
      // equal 2.
      if (composer.W(changed & 1, (changed & 3) != 2)) {
         SelectionTracker word = this.word;
         a0.n0_2 listState = word.listState;
         y.m0_2 fillSize = y.q2_2.c;
         c2.p0_2 shape = c2.e0_2.b;
         v1.r_2 modifier = w2.x2.M(q.o_2.e(fillSize, this.wordBg, shape), "word-reading-text");
         float edge = 20;
         // The bottom padding grows with viewportW: 100 gives a bottom of 124, against 20 on the
         // other edges.
         float bottom = this.viewportW + 24;
         y.g2_2 padding = new y.g2_2(edge, edge, edge, bottom);
         y.h_2 spacing = y.k_2.g(12);
         boolean wordChanged = composer.j(word);
         Function2 onClick = this.onClick;
         boolean inputsChanged = wordChanged | composer.h(onClick);
         long pageBg = this.pageBg;
         boolean invalid = inputsChanged | composer.g(pageBg);
         Object content = composer.T();
         // The content lambda is rebuilt when word, onClick or pageBg report a change, or when
         // nothing is remembered yet (f1.l_2.a).
         if (invalid || content == f1.l_2.a) {
            CanvasDrawer drawer = new CanvasDrawer(word, onClick, pageBg, 5);
            composer.q0(drawer);
            content = drawer;
         }

         hb.a_2.a(modifier, listState, padding, spacing, null, false, (Function1)content, composer, 24576, 104);
      } else {
         composer.Z();
      }

      return Unit.INSTANCE;
   }
}
