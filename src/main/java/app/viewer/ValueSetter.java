/*
 * Routes a value from a picker into shared states. A Float or a float array refreshes selection
 * bounds, stores the value and clears a fourth state to null. An int clears a flag to false and
 * hands the index to TextEditing.collapseSelectionToEnd.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {
  public final int $switching_field;
  public final MutableState $cachedBgColor$delegate;
  public final MutableState $cachedWallpaperDrawable$delegate;
  public final MutableState $forceWallpaperTint$delegate;
  public final MutableState $searchResults$delegate;

  /**
   * Selector 0 expects a Float, 1 a float array and any other value an Integer; any other type
   * throws ClassCastException at the cast.
   */
  public ValueSetter(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
    this.$switching_field = i;
    this.$forceWallpaperTint$delegate = mutableState;
    this.$cachedWallpaperDrawable$delegate = mutableState2;
    this.$cachedBgColor$delegate = mutableState3;
    this.$searchResults$delegate = mutableState4;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.$switching_field) {
      case 0:
        Float f = (Float) obj;
        // Unboxing the Float makes a null argument fail here, before any state changes.
        f.floatValue();
        // Bounds are updated before the new value is stored, and both value branches keep this
        // same order.
        DefaultStyles.updateSelectionBounds(this.$forceWallpaperTint$delegate, this.$cachedWallpaperDrawable$delegate);
        this.$cachedBgColor$delegate.setValue(f);
        this.$searchResults$delegate.setValue(null);
        break;
      case 1:
        float[] fArr = (float[]) obj;
        DefaultStyles.updateSelectionBounds(this.$forceWallpaperTint$delegate, this.$cachedWallpaperDrawable$delegate);
        this.$cachedBgColor$delegate.setValue(fArr);
        this.$searchResults$delegate.setValue(null);
        break;
      default:
        int intValue = ((Integer) obj).intValue();
        this.$forceWallpaperTint$delegate.setValue(Boolean.FALSE);
        TextEditing.collapseSelectionToEnd(this.$cachedWallpaperDrawable$delegate, this.$cachedBgColor$delegate, this.$searchResults$delegate, intValue);
        break;
    }
    return Unit.INSTANCE;
  }
}
