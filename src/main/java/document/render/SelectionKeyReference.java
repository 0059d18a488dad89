/*
 * Function object standing for a reference to PageChromeContext.selectionKey. The shared INSTANCE
 * casts its argument to PageChromeContext and returns that context's selection key.
 */
package document.render;

import kotlin.jvm.functions.Function1;
import geom.FunctionReferenceImpl;
import geom.Intrinsics;

public final class SelectionKeyReference extends FunctionReferenceImpl implements Function1 {
   public static final SelectionKeyReference INSTANCE = new SelectionKeyReference(1, PageChromeContext.class, "selectionKey", "selectionKey()Lcom/cynevex/universalfileopener/office/compose/DocxComposeMapper$PageChromeSelectionKey;", 0);

   public SelectionKeyReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      // An argument of another type fails the cast, and a null one is rejected by the not-null
      // check before selectionKey runs.
      PageChromeContext context = (PageChromeContext)value;
      Intrinsics.checkNotNullParameter(context, "p0");
      return context.selectionKey();
   }
}
