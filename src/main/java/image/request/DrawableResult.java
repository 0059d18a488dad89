/*
 * Carries an image result: the drawable, its data source, the transformation kind, optional
 * metadata and memory-cache key, and whether it was sampled or is a placeholder. It implements
 * ImageResult by returning the stored data source. Equality covers all seven fields, and toString
 * is not overridden.
 */
package image.request;

import android.graphics.drawable.Drawable;

import fetch.SourceKind;
import shared.reader.HashCombiner;
import resultmeta.ResultMetadata;

public final class DrawableResult extends ImageResult {
    public final Drawable drawable;
    public final DataSource dataSource;
    public final SourceKind transformation;
    public final ResultMetadata metadata;
    public final String memoryCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholder;

    public DrawableResult(Drawable drawable, DataSource dataSource, SourceKind transformation, ResultMetadata metadata, String memoryCacheKey, boolean isSampled, boolean isPlaceholder) {
        this.drawable = drawable;
        this.dataSource = dataSource;
        this.transformation = transformation;
        this.metadata = metadata;
        this.memoryCacheKey = memoryCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholder = isPlaceholder;
    }

    @Override // image.request.ImageResult
    public final DataSource dataSource() {
        return this.dataSource;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableResult)) {
            return false;
        }
        DrawableResult drawableResult = (DrawableResult) obj;
        // transformation is compared by reference. drawable, dataSource and metadata are compared
        // through their own equality.
        return geom.Intrinsics.areEqual(this.drawable, drawableResult.drawable) && geom.Intrinsics.areEqual(this.dataSource, drawableResult.dataSource) && this.transformation == drawableResult.transformation && geom.Intrinsics.areEqual(this.metadata, drawableResult.metadata) && geom.Intrinsics.areEqual(this.memoryCacheKey, drawableResult.memoryCacheKey) && this.isSampled == drawableResult.isSampled && this.isPlaceholder == drawableResult.isPlaceholder;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // drawable, dataSource and transformation must be non-null, while metadata and
        // memoryCacheKey add 0 when null. The two flags are mixed in last, and isPlaceholder is
        // added without a following multiplier.
        int hash = (this.transformation.hashCode() + ((this.dataSource.hashCode() + (this.drawable.hashCode() * 31)) * 31)) * 31;
        ResultMetadata resultMetadata = this.metadata;
        int hash2 = (hash + (resultMetadata != null ? resultMetadata.hashCode() : 0)) * 31;
        String key = this.memoryCacheKey;
        int hash3 = HashCombiner.mixBoolean((hash2 + (key != null ? key.hashCode() : 0)) * 31, 31, this.isSampled);
        return Boolean.hashCode(this.isPlaceholder) + hash3;
    }
}
