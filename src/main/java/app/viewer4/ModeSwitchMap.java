package app.viewer4;

public abstract class ModeSwitchMap {
   // Maps enum ordinals to the case labels of a switch statement.
   public static final int[] $SwitchMap$zb$m_2;

   static {
      int[] ordinals = new int[zb.m_2.values().length];
      try {
         // Slots left unfilled stay 0, which matches no case label.
         ordinals[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$zb$m_2 = ordinals;
   }
}
