/*
 * Holds one immutable shape record: its id, box, style, optional picture index and story id, frame
 * order, text-body properties, master flag, crop and optional word-art story. The second
 * constructor fills some of these from a bit mask and fixed defaults, then delegates to the first
 * constructor. equals and hashCode cover the same fields in the same order, so two shapes built
 * from equal values compare and hash alike.
 */
package publisher;

import app.coroutine.jobs.HashUtil;
import docx.Crop;
import pptx.PptxElementBox;
import pptx.PptxTextBodyProperties;
import pptx.ShapeProperties;
import shared.reader.HashCombiner;

public final class PublisherShape {
   /**
    * shapeId is compared first in equals and seeds the hash.
    */
   public final int shapeId;
   public final PptxElementBox box;
   public final ShapeProperties style;
   /**
    * pictureIndex and storyId may be null. Here a null adds 0 to the hash, and in equals a null
    * matches only another null.
    */
   public final Integer pictureIndex;
   public final Integer storyId;
   public final int frameOrder;
   public final PptxTextBodyProperties body;
   public final boolean isMaster;
   public final Crop crop;
   public final PublisherStory wordArt;

   public PublisherShape(int shapeId, PptxElementBox box, ShapeProperties style, Integer pictureIndex, Integer storyId, int frameOrder, PptxTextBodyProperties body, boolean isMaster, Crop crop, PublisherStory wordArt) {
      le.k_2.g(crop, "crop");
      this.shapeId = shapeId;
      this.box = box;
      this.style = style;
      this.pictureIndex = pictureIndex;
      this.storyId = storyId;
      this.frameOrder = frameOrder;
      this.body = body;
      this.isMaster = isMaster;
      this.crop = crop;
      this.wordArt = wordArt;
   }

   /**
    * frameOrder is always 0 and isMaster always false. Mask bit 8 nulls pictureIndex, bit 256
    * replaces crop with new Crop(0, 0, 0, 0), and bit 512 nulls wordArt. For example, mask 264
    * (256 + 8) drops the picture index and zeroes the crop but keeps wordArt.
    */
   public PublisherShape(int shapeId, PptxElementBox box, ShapeProperties style, Integer pictureIndex, Integer storyId, PptxTextBodyProperties body, Crop crop, PublisherStory wordArt, int mask) {
      this(shapeId, box, style, (mask & 8) != 0 ? null : pictureIndex, storyId, 0, body, false, (mask & 256) != 0 ? new Crop(0, 0, 0, 0) : crop, (mask & 512) != 0 ? null : wordArt);
   }

   public final Crop getCrop() {
      return this.crop;
   }

   public final Integer getStoryId() {
      return this.storyId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PublisherShape)) {
         return false;
      } else {
         PublisherShape shape = (PublisherShape)other;
         if (this.shapeId != shape.shapeId) {
            return false;
         } else if (!le.k_2.c(this.box, shape.box)) {
            return false;
         } else if (!le.k_2.c(this.style, shape.style)) {
            return false;
         } else if (!le.k_2.c(this.pictureIndex, shape.pictureIndex)) {
            return false;
         } else if (!le.k_2.c(this.storyId, shape.storyId)) {
            return false;
         } else if (this.frameOrder != shape.frameOrder) {
            return false;
         } else if (!le.k_2.c(this.body, shape.body)) {
            return false;
         } else if (this.isMaster != shape.isMaster) {
            return false;
         } else if (!le.k_2.c(this.crop, shape.crop)) {
            return false;
         } else {
            return le.k_2.c(this.wordArt, shape.wordArt);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field's hash is added to the running value, and the sum is then multiplied by 31.
      int hash = Integer.hashCode(this.shapeId) * 31;
      // box, style, body and crop have hashCode called on them directly, so they must be non-null
      // when hashing.
      int partial = (hash + this.box.hashCode()) * 31;
      hash = (partial + this.style.hashCode()) * 31;
      Integer index = this.pictureIndex;
      int storyHash = 0;
      if (index == null) {
         partial = 0;
      } else {
         partial = index.hashCode();
      }

      partial = (hash + partial) * 31;
      index = this.storyId;
      if (index != null) {
         storyHash = index.hashCode();
      }

      int result = HashUtil.hashInt(this.frameOrder, (partial + storyHash) * 31, 31);
      result = HashCombiner.hashBoolean((result + this.body.hashCode()) * 31, 31, this.isMaster);
      result = (result + this.crop.hashCode()) * 31;
      PublisherStory story = this.wordArt;
      // wordArt is the last term and is not multiplied, so a null story adds 0.
      return result + (story == null ? 0 : story.hashCode());
   }

   @Override
   public String toString() {
      return "PublisherShape(id="
         + this.shapeId
         + ", box="
         + this.box
         + ", style="
         + this.style
         + ", pictureIndex="
         + this.pictureIndex
         + ", storyId="
         + this.storyId
         + ", frameOrder="
         + this.frameOrder
         + ", body="
         + this.body
         + ", isMaster="
         + this.isMaster
         + ", crop="
         + this.crop
         + ", wordArt="
         + this.wordArt
         + ")";
   }
}
