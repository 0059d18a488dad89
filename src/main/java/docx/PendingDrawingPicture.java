/*
 * Mutable state for one drawing picture. The namespace and element depth are fixed at
 * construction, and the relationship id, transform, crop and crop flags are assigned later. A new
 * instance starts with a DocxImageTransform(0, 7), a zero crop, zero crop bounds, a null
 * relationship id and every flag false. isRegisteredNamespace matches a qualified name against
 * this namespace's entry in DocxFieldHelper.pictureNamespaces. resetCrop marks a reset and zeroes
 * the bounds. equals and hashCode cover only the first seven fields, so cropBounds,
 * cropSourceIndex and the later flags never affect them.
 */
package docx;

import app.util.Checks;
import java.util.Map;

public final class PendingDrawingPicture {
   public final String namespaceUri;
   /**
    * Fixed and part of equality, so pictures with the same namespace at different depths are
    * unequal.
    */
   public final int elementDepth;
   public String relationshipId;
   public DocxImageTransform transform;
   public ImageCrop crop;
   public boolean cropMarkupSeen;
   public boolean cropMarkupInvalid;
   public ImageAdjustments cropBounds;
   /**
    * Left null by the constructor and assigned later.
    */
   public Integer cropSourceIndex;
   public boolean transformApplied;
   public boolean cropPending;
   public boolean cropApplied;
   public boolean cropReset;

   public PendingDrawingPicture(String namespaceUri, int elementDepth) {
      DocxImageTransform transform = new DocxImageTransform(0, 7);
      ImageCrop crop = new ImageCrop(0, 0, 0, 0);
      Checks.notNullParameter(namespaceUri, "namespaceUri");
      this.namespaceUri = namespaceUri;
      this.elementDepth = elementDepth;
      this.relationshipId = null;
      this.transform = transform;
      this.crop = crop;
      this.cropMarkupSeen = false;
      this.cropMarkupInvalid = false;
      // These are the same zero bounds that resetCrop restores. cropReset stays false here, which
      // is how a fresh instance differs from a reset one.
      this.cropBounds = new ImageAdjustments(0, 0, 0);
   }

   /**
    * A null name returns false without a lookup. Otherwise the name must equal the value mapped to
    * this picture's namespace in the shared pictureNamespaces map.
    */
   public final boolean isRegisteredNamespace(String qualifiedName) {
      return qualifiedName != null
         && Checks.equal(((Map) DocxFieldHelper.pictureNamespaces).get(this.namespaceUri), qualifiedName);
   }

   /**
    * Sets cropReset and replaces cropBounds with zeroes. crop and the other flags keep their
    * current values.
    */
   public final void resetCrop() {
      this.cropReset = true;
      this.cropBounds = new ImageAdjustments(0, 0, 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingDrawingPicture)) {
         return false;
      } else {
         PendingDrawingPicture picture = (PendingDrawingPicture) other;
         if (!Checks.equal(this.namespaceUri, picture.namespaceUri)) {
            return false;
         } else if (this.elementDepth != picture.elementDepth) {
            return false;
         } else if (!Checks.equal(this.relationshipId, picture.relationshipId)) {
            return false;
         } else if (!this.transform.equals(picture.transform)) {
            return false;
         } else if (!this.crop.equals(picture.crop)) {
            return false;
         } else if (this.cropMarkupSeen != picture.cropMarkupSeen) {
            return false;
         } else {
            return this.cropMarkupInvalid == picture.cropMarkupInvalid;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds exactly the fields that equals compares, with multiplier 31, so the two stay
      // consistent.
      int namespaceHash = this.namespaceUri.hashCode();
      int depthHash = Integer.hashCode(this.elementDepth);
      int relationshipHash;
      if (this.relationshipId == null) {
         relationshipHash = 0;
      } else {
         relationshipHash = this.relationshipId.hashCode();
      }

      int transformHash = this.transform.hashCode();
      int cropHash = this.crop.hashCode();

      return (((((namespaceHash * 31 + depthHash) * 31 + relationshipHash) * 31 + transformHash) * 31 + cropHash) * 31
            + Boolean.hashCode(this.cropMarkupSeen)) * 31
         + Boolean.hashCode(this.cropMarkupInvalid);
   }

   @Override
   public final String toString() {
      // Prints the same seven fields as equals. The crop-tracking fields after them do not appear
      // in the output.
      String relationshipId = this.relationshipId;
      DocxImageTransform transform = this.transform;
      ImageCrop crop = this.crop;
      boolean cropMarkupSeen = this.cropMarkupSeen;
      boolean cropMarkupInvalid = this.cropMarkupInvalid;
      StringBuilder builder = new StringBuilder();
      builder.append("PendingDrawingPicture(namespaceUri=");
      builder.append(this.namespaceUri);
      builder.append(", elementDepth=");
      builder.append(this.elementDepth);
      builder.append(", relationshipId=");
      builder.append(relationshipId);
      builder.append(", transform=");
      builder.append(transform);
      builder.append(", crop=");
      builder.append(crop);
      builder.append(", cropMarkupSeen=");
      builder.append(cropMarkupSeen);
      builder.append(", cropMarkupInvalid=");
      builder.append(cropMarkupInvalid);
      builder.append(")");
      return builder.toString();
   }
}
