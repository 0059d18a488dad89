/*
 * Carries no state of its own: equality, hash and text form come only from the shared
 * ImageConverter.instance and StaticLayoutTextMeasurer.INSTANCE singletons, which toString labels
 * assetConverter and blockMeasurer. equals never reads anything from the other object beyond its
 * type.
 */
package app.office2;

import app.layout.StaticLayoutTextMeasurer;

import graphics3.ImageConverter;

public final class OfficeRenderAdapters {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficeRenderAdapters)) {
            return false;
        }
        return ImageConverter.instance.equals(ImageConverter.instance) && StaticLayoutTextMeasurer.INSTANCE.equals(StaticLayoutTextMeasurer.INSTANCE);
    }

    public final int hashCode() {
        return StaticLayoutTextMeasurer.INSTANCE.hashCode() + (ImageConverter.instance.hashCode() * 31);
    }

    public final String toString() {
        return "OfficeRenderAdapters(assetConverter=" + ImageConverter.instance + ", blockMeasurer=" + StaticLayoutTextMeasurer.INSTANCE + ")";
    }
}
