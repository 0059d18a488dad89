package app.document2;

/**
 * Switch map over the ordinals of {@link EntryKind}.
 */
public abstract class EnumSwitchMap2 {

   public static final int[] $SwitchMap$app$document2$EntryKind;

   static {
      // Sized by EntryKind's ordinal count.
      final int[] map = new int[EntryKind.values().length];
      try {
         // Only ordinal 1 gets case 1. All others map to 0.
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$document2$EntryKind = map;
   }
}
