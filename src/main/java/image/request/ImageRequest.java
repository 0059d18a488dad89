/*
 * Gathers everything that describes one image load: context, bitmap config and color space, size
 * and scale, hardware and RGB_565 allowances, preview flag, cache key, headers, tags, parameters
 * and three cache policies. All fields are final and set once in the constructor. equals and
 * hashCode cover all fifteen fields, so two requests built from equal parts compare equal.
 */
package image.request;

import app.async.ConcurrentHelpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import shared.reader.HashCombiner;
import headers.HeaderSet;
import coil.size.Scale;
import sizing.Size;

import java.util.Arrays;

public final class ImageRequest {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final Size sizeResolver;
    public final Scale scaleType;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean isPreview;
    public final String cacheKey;
    public final HeaderSet headers;
    public final Tags tags;
    public final Parameters parameters;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy networkCachePolicy;

    public ImageRequest(Context context, Bitmap.Config config, ColorSpace colorSpace, Size sizeResolver, Scale scaleType, boolean allowHardware, boolean allowRgb565, boolean isPreview, String cacheKey, HeaderSet headers, Tags tags, Parameters parameters, CachePolicy diskCachePolicy, CachePolicy memoryCachePolicy, CachePolicy networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.sizeResolver = sizeResolver;
        this.scaleType = scaleType;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.isPreview = isPreview;
        this.cacheKey = cacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.diskCachePolicy = diskCachePolicy;
        this.memoryCachePolicy = memoryCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequest)) {
            return false;
        }
        ImageRequest other = ((ImageRequest) obj);
        // config, scaleType and the three cache policies are compared by reference. The other
        // object fields use null-tolerant equality.
        return geom.Intrinsics.areEqual(this.context, other.context) && this.config == other.config && geom.Intrinsics.areEqual(this.colorSpace, other.colorSpace) && geom.Intrinsics.areEqual(this.sizeResolver, other.sizeResolver) && this.scaleType == other.scaleType && this.allowHardware == other.allowHardware && this.allowRgb565 == other.allowRgb565 && this.isPreview == other.isPreview && geom.Intrinsics.areEqual(this.cacheKey, other.cacheKey) && geom.Intrinsics.areEqual(this.headers, other.headers) && geom.Intrinsics.areEqual(this.tags, other.tags) && geom.Intrinsics.areEqual(this.parameters, other.parameters) && this.diskCachePolicy == other.diskCachePolicy && this.memoryCachePolicy == other.memoryCachePolicy && this.networkCachePolicy == other.networkCachePolicy;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // colorSpace and cacheKey may be null and then add 0. Every other object field must be
        // non-null, or hashCode throws NullPointerException.
        int hash = ((this.config.hashCode() + (this.context.hashCode() * 31)) * 31) + (this.colorSpace != null ? this.colorSpace.hashCode() : 0);
        int hash2 = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean((this.scaleType.hashCode() + ((this.sizeResolver.hashCode() + (hash * 31)) * 31)) * 31, 31, this.allowHardware), 31, this.allowRgb565), 31, this.isPreview) + (this.cacheKey != null ? this.cacheKey.hashCode() : 0);
        HeaderSet headerSet = this.headers;
        // Headers contribute the content hash of their values array, while tags and parameters
        // contribute their inner maps through hashMix. The disk, memory and network policies
        // follow in that order.
        return this.networkCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ConcurrentHelpers.hashMix(ConcurrentHelpers.hashMix((Arrays.hashCode(headerSet.values) + (hash2 * 31)) * 31, 31, this.tags.tags), 31, this.parameters.entries)) * 31)) * 31);
    }
}
