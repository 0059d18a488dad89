package app.review;

import f1.i0_2;

import g3.p0_2;

public final class SwitchableTextContent implements ke.e_2 {
   public final String contentDescription;
   public final int mode;
   public final long color;
   public final String text;
   public final p0_2 textStyle;
   public final int padding;

   /**
    * changed is not kept. alignHeader is stored as padding.
    */
   public SwitchableTextContent(String text, String desc, p0_2 style, long color, int changed, int alignHeader, int mode) {
      this.mode = mode;
      this.text = text;
      this.contentDescription = desc;
      this.textStyle = style;
      this.color = color;
      this.padding = alignHeader;
   }

   @Override
   public final Object m(Object o1, Object o2) {
      i0_2 composer;
      int flags;
      // Both branches make the identical TitledSection call, so mode does not change what is
      // drawn.
      switch(this.mode) {
      case 0:
         composer = (i0_2)o1;
         // The flags are built from the constant 1, not from any value the caller passed.
         flags = f1.r_2.T(1);
         PaywallKt.TitledSection(this.text, this.contentDescription, this.textStyle, this.color, composer, flags, this.padding);
         break;
      default:
         composer = (i0_2)o1;
         flags = f1.r_2.T(1);
         PaywallKt.TitledSection(this.text, this.contentDescription, this.textStyle, this.color, composer, flags, this.padding);
      }

      return ud.o_2.a;
   }
}
