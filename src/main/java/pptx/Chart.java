/*
 * Holds a chart element placed on a slide: its box, drawing order, relationship id, optional
 * preview and a background-picture flag, all final. Instances come from the full constructor or
 * the mask constructor, and copy derives a new chart from an existing one. The box and order
 * getters implement PptxElementSource, while equals, hashCode and toString cover all five fields.
 */
package pptx;

import java.util.Objects;

import xlsx.XlsxChartPreview;

public final class Chart extends PptxElementSource {

   public final PptxElementBox box;
   public final int order;
   public final String relationshipId;
   public final XlsxChartPreview preview;
   public final boolean hasBackgroundPicture;

   // Bit 8 of the mask drops the preview; the chart starts without a background picture
   public Chart(PptxElementBox box, int order, String relationshipId, XlsxChartPreview preview, int mask) {
      // Example: mask 8 gives a chart whose preview is null whatever preview was passed, while
      // mask 0 keeps it. No other mask bit is read here.
      this(box, order, relationshipId, (mask & 8) != 0 ? null : preview, false);
   }

   public Chart(PptxElementBox box, int order, String relationshipId, XlsxChartPreview preview, boolean hasBackgroundPicture) {
      super();
      this.box = box;
      this.order = order;
      this.relationshipId = relationshipId;
      this.preview = preview;
      this.hasBackgroundPicture = hasBackgroundPicture;
   }

   // Copies the chart with a new order; bit 2 keeps the old order, bit 16 the old background flag
   public static Chart copy(Chart source, int order, int mask) {
      PptxElementBox box = source.box;
      int newOrder = (mask & 2) != 0 ? source.order : order;
      String relationshipId = source.relationshipId;
      XlsxChartPreview preview = source.preview;
      // The background flag becomes true unless bit 16 is set. So copy(c, 5, 0) yields order 5
      // with a background picture, and copy(c, 5, 18) reproduces c unchanged.
      boolean hasBackground = (mask & 16) != 0 ? source.hasBackgroundPicture : true;
      return new Chart(box, newOrder, relationshipId, preview, hasBackground);
   }

   @Override
   public final PptxElementBox getBox() { return box; }

   @Override
   public final int getOrder() { return order; }

   public final boolean getHasBackgroundPicture() { return hasBackgroundPicture; }

   public final XlsxChartPreview getPreview() { return preview; }

   public final String toString() {
      return "Chart(box=" + this.box + ", order=" + this.order + ", relationshipId=" + this.relationshipId + ", preview=" + this.preview + ", hasBackgroundPicture=" + this.hasBackgroundPicture + ")";
   }

   public final int hashCode() {
      PptxElementBox box = this.box;
      return ((((box != null?box.hashCode():0) * 31 + Integer.hashCode(this.order)) * 31 + this.relationshipId.hashCode()) * 31 + (this.preview != null?this.preview.hashCode():0)) * 31 + Boolean.hashCode(this.hasBackgroundPicture);
   }

   /**
    * Compares all five fields, with box, relationship id and preview going through Objects.equals
    * so two nulls count as equal.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Chart) {
            Chart that = (Chart)other;
            if(Objects.equals(this.box, that.box) && this.order == that.order && Objects.equals(this.relationshipId, that.relationshipId) && Objects.equals(this.preview, that.preview) && this.hasBackgroundPicture == that.hasBackgroundPicture) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
