/*
 * Holds an immutable set of table cell formatting values: font, colours, alignment, size, four
 * Boolean flags, parent and data style names, padding, and a list of maps with a completeness
 * flag. It gives these values value semantics, since equals, hashCode and toString each cover
 * every field. copyWith$default derives a new style from an existing one, choosing for each field,
 * by bitmask, between the source value and an argument.
 */
package odf;

import kotlin.jvm.internal.Intrinsics;
import strings.BooleanParts;
import strings.BuilderAppender;
import strings.ToStringParts;

import java.util.List;

/**
 * Every field is final; all but maps and mapsIncomplete may be null, and a null Boolean is a third
 * state beside true and false.
 */
public final class OdfTableCellStyle {
   public final String fontFamily;
   public final String backgroundColor;
   public final String textAlign;
   public final String textColor;
   public final String fontSize;
   public final Boolean bold;
   public final Boolean italic;
   public final Boolean underline;
   public final Boolean strike;
   public final String parentStyleName;
   public final String padding;
   public final String dataStyleName;
   /**
    * Raw list whose element type is not fixed here; equality relies on the list's own equals.
    */
   public final List maps;
   /**
    * Stored as given and, like every other field, part of equality and hashing.
    */
   public final boolean mapsIncomplete;

   public OdfTableCellStyle(String fontFamily, String backgroundColor, String textAlign, String textColor, String fontSize, Boolean bold, Boolean italic, Boolean underline, Boolean strike, String parentStyleName, String padding, String dataStyleName, List maps, boolean mapsIncomplete) {
      // Only maps is checked for null; every other argument may be null.
      Intrinsics.checkNotNullParameter(maps, "maps");
      this.fontFamily = fontFamily;
      this.backgroundColor = backgroundColor;
      this.textAlign = textAlign;
      this.textColor = textColor;
      this.fontSize = fontSize;
      this.bold = bold;
      this.italic = italic;
      this.underline = underline;
      this.strike = strike;
      this.parentStyleName = parentStyleName;
      this.padding = padding;
      this.dataStyleName = dataStyleName;
      this.maps = maps;
      this.mapsIncomplete = mapsIncomplete;
   }

   // Copies the style; each bit of the mask keeps the source value for that field. The parent style name is always kept.
   public static OdfTableCellStyle copyWith$default(OdfTableCellStyle odfTableCellStyle, String str, String str2, String str3, String str4, String str5, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, String str6, String str7, List list, boolean z, int i) {
      // Bit layout: 1 fontFamily, 2 backgroundColor, 4 textAlign, 8 textColor, 16 fontSize, 32
      // bold, 64 italic, 128 underline, 256 strike, 1024 padding, 2048 dataStyleName, 4096 maps,
      // 8192 mapsIncomplete. For example, mask 96 (32 + 64) copies bold and italic from the source
      // and takes every other masked field from the arguments, nulls included.
      String str8 = (i & 1) != 0 ? odfTableCellStyle.fontFamily : str;
      String str9 = (i & 2) != 0 ? odfTableCellStyle.backgroundColor : str2;
      String str10 = (i & 4) != 0 ? odfTableCellStyle.textAlign : str3;
      String str11 = (i & 8) != 0 ? odfTableCellStyle.textColor : str4;
      String str12 = (i & 16) != 0 ? odfTableCellStyle.fontSize : str5;
      Boolean bool5 = (i & 32) != 0 ? odfTableCellStyle.bold : bool;
      Boolean bool6 = (i & 64) != 0 ? odfTableCellStyle.italic : bool2;
      Boolean bool7 = (i & 128) != 0 ? odfTableCellStyle.underline : bool3;
      Boolean bool8 = (i & 256) != 0 ? odfTableCellStyle.strike : bool4;
      String str13 = odfTableCellStyle.parentStyleName;
      String str14 = (i & 1024) != 0 ? odfTableCellStyle.padding : str6;
      String str15 = (i & 2048) != 0 ? odfTableCellStyle.dataStyleName : str7;
      List listMaps = (i & 4096) != 0 ? odfTableCellStyle.maps : list;
      boolean z2 = (i & 8192) != 0 ? odfTableCellStyle.mapsIncomplete : z;
      odfTableCellStyle.getClass();
      // If bit 4096 is clear and list is null, this check rejects it before any style is built.
      Intrinsics.checkNotNullParameter(listMaps, "maps");
      return new OdfTableCellStyle(str8, str9, str10, str11, str12, bool5, bool6, bool7, bool8, str13, str14, str15, listMaps, z2);
   }

   /**
    * Returns the stored flag as is; null is not turned into false.
    */
   public final Boolean getBold() {
      return this.bold;
   }

   public final Boolean getItalic() {
      return this.italic;
   }

   public final Boolean getUnderline() {
      return this.underline;
   }

   /**
    * Compares every field pairwise, treating two nulls as equal. Styles that differ only in
    * parentStyleName or mapsIncomplete are therefore still unequal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof OdfTableCellStyle)) {
         return false;
      }
      OdfTableCellStyle odfTableCellStyle = (OdfTableCellStyle) other;
      return Intrinsics.areEqual(this.fontFamily, odfTableCellStyle.fontFamily) && Intrinsics.areEqual(this.backgroundColor, odfTableCellStyle.backgroundColor) && Intrinsics.areEqual(this.textAlign, odfTableCellStyle.textAlign) && Intrinsics.areEqual(this.textColor, odfTableCellStyle.textColor) && Intrinsics.areEqual(this.fontSize, odfTableCellStyle.fontSize) && Intrinsics.areEqual(this.bold, odfTableCellStyle.bold) && Intrinsics.areEqual(this.italic, odfTableCellStyle.italic) && Intrinsics.areEqual(this.underline, odfTableCellStyle.underline) && Intrinsics.areEqual(this.strike, odfTableCellStyle.strike) && Intrinsics.areEqual(this.parentStyleName, odfTableCellStyle.parentStyleName) && Intrinsics.areEqual(this.padding, odfTableCellStyle.padding) && Intrinsics.areEqual(this.dataStyleName, odfTableCellStyle.dataStyleName) && Intrinsics.areEqual(this.maps, odfTableCellStyle.maps) && this.mapsIncomplete == odfTableCellStyle.mapsIncomplete;
   }

   /**
    * Folds the fields in the same order equals checks them. Each step adds a field hash, with null
    * counting as 0, and multiplies by 31; the maps list is folded in by a helper, and the flag
    * hash is added last without a further multiply. With every nullable field null, each step
    * yields 0, so the result then depends only on maps and mapsIncomplete.
    */
   public int hashCode() {
      String str = this.fontFamily;
      int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
      String str2 = this.backgroundColor;
      int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
      String str3 = this.textAlign;
      int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
      String str4 = this.textColor;
      int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
      String str5 = this.fontSize;
      int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
      Boolean bool = this.bold;
      int iHashCode6 = (iHashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
      Boolean bool2 = this.italic;
      int iHashCode7 = (iHashCode6 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
      Boolean bool3 = this.underline;
      int iHashCode8 = (iHashCode7 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
      Boolean bool4 = this.strike;
      int iHashCode9 = (iHashCode8 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
      String str6 = this.parentStyleName;
      int iHashCode10 = (iHashCode9 + (str6 == null ? 0 : str6.hashCode())) * 31;
      String str7 = this.padding;
      int iHashCode11 = (iHashCode10 + (str7 == null ? 0 : str7.hashCode())) * 31;
      String str8 = this.dataStyleName;
      return BuilderAppender.addHash((iHashCode11 + (str8 != null ? str8.hashCode() : 0)) * 31, 31, this.maps) + Boolean.hashCode(this.mapsIncomplete);
   }

   /**
    * Builds the form OdfTableCellStyle(fontFamily=..., ..., mapsIncomplete=...) with every field
    * in declaration order; the helper calls append values and the labels that follow them in
    * alternation.
    */
   public String toString() {
      StringBuilder sbM = ToStringParts.builderOf("OdfTableCellStyle(fontFamily=", this.fontFamily, ", backgroundColor=", this.backgroundColor, ", textAlign=");
      ToStringParts.appendFields(sbM, this.textAlign, ", textColor=", this.textColor, ", fontSize=");
      sbM.append(this.fontSize);
      sbM.append(", bold=");
      sbM.append(this.bold);
      sbM.append(", italic=");
      BooleanParts.appendFields(sbM, this.italic, ", underline=", this.underline, ", strike=");
      sbM.append(this.strike);
      sbM.append(", parentStyleName=");
      sbM.append(this.parentStyleName);
      sbM.append(", padding=");
      ToStringParts.appendFields(sbM, this.padding, ", dataStyleName=", this.dataStyleName, ", maps=");
      sbM.append(this.maps);
      sbM.append(", mapsIncomplete=");
      sbM.append(this.mapsIncomplete);
      sbM.append(")");
      return sbM.toString();
   }
}
