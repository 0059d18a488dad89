/*
 * Bundle of what a slide inherits from its template: elements, image paths, an optional
 * background, placeholder boxes, text boxes and pictures, plus the layout and master paths they
 * came from. The field references are final, but the collections themselves are mutable. equals,
 * hashCode and toString read their current contents.
 */
package pptx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import geom.Checks;

public final class PptxSlideTemplateLayer {
    public final ArrayList elements;
    /**
     * LinkedHashMap keeps insertion order for iteration and toString, but map equality ignores
     * order. Two layers with the same image entries in a different order are therefore equal.
     */
    public final LinkedHashMap imagePaths;
    public final PptxTemplateBackground background;
    public final HashMap placeholderBoxes;
    public final String layoutPath;
    public final String masterPath;
    public final HashMap textBoxes;
    public final HashMap pictures;

    /**
     * The five collection arguments must not be null, since equals and hashCode call methods on
     * them directly. background, layoutPath and masterPath may be null.
     */
    public PptxSlideTemplateLayer(ArrayList elements, LinkedHashMap imagePaths, PptxTemplateBackground background, HashMap placeholderBoxes, String layoutPath, String masterPath, HashMap textBoxes, HashMap pictures) {
        this.elements = elements;
        this.imagePaths = imagePaths;
        this.background = background;
        this.placeholderBoxes = placeholderBoxes;
        this.layoutPath = layoutPath;
        this.masterPath = masterPath;
        this.textBoxes = textBoxes;
        this.pictures = pictures;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxSlideTemplateLayer)) {
            return false;
        }
        PptxSlideTemplateLayer that = (PptxSlideTemplateLayer) other;
        if (!this.elements.equals(that.elements)) {
            return false;
        }
        if (!this.imagePaths.equals(that.imagePaths)) {
            return false;
        }
        if (!Checks.areEqual(this.background, that.background)) {
            return false;
        }
        if (!this.placeholderBoxes.equals(that.placeholderBoxes)) {
            return false;
        }
        if (!Checks.areEqual(this.layoutPath, that.layoutPath)) {
            return false;
        }
        if (!Checks.areEqual(this.masterPath, that.masterPath)) {
            return false;
        }
        if (!this.textBoxes.equals(that.textBoxes)) {
            return false;
        }
        return this.pictures.equals(that.pictures);
    }

    /**
     * Combines the eight fields in declaration order with factor 31; a null background, layoutPath
     * or masterPath adds 0.
     */
    public int hashCode() {
        int result = this.elements.hashCode();
        return (((((((((((((result * 31) + this.imagePaths.hashCode()) * 31) + (this.background == null ? 0 : this.background.hashCode())) * 31) + this.placeholderBoxes.hashCode()) * 31) + (this.layoutPath == null ? 0 : this.layoutPath.hashCode())) * 31) + (this.masterPath != null ? this.masterPath.hashCode() : 0)) * 31) + this.textBoxes.hashCode()) * 31) + this.pictures.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PptxSlideTemplateLayer(elements=").append(this.elements).append(", imagePaths=").append(this.imagePaths).append(", background=").append(this.background).append(", placeholderBoxes=").append(this.placeholderBoxes).append(", layoutPath=");
        sb.append(this.layoutPath).append(", masterPath=").append(this.masterPath).append(", textBoxes=");
        sb.append(this.textBoxes).append(", pictures=").append(this.pictures).append(")");
        return sb.toString();
    }
}
