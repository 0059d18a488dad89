/*
 * Holds a viewer's scale and offset as Compose snapshot state that readers observe.
 */
package app.viewer4;

public final class ViewerState {
   /**
    * Starts at 1.0; the float state stores it without boxing.
    */
   public final androidx.compose.runtime.MutableFloatState scaleState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
   public final androidx.compose.runtime.MutableState offsetState = f1.t_2.F(new b2.b_2(0L));
}
