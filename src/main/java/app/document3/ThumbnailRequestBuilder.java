/*
 * Serves two unrelated callbacks over four captured values. The method a builds one entry per
 * track of a media track group and marks which tracks fit under a pixel cap derived from the
 * viewport. providerFor hands out providers grouped by key, keeping at most 32 groups and flagging
 * overflow.
 */
package app.document3;

import android.graphics.Point;

import app.docx.ItemProvider;
import app.docx.ItemProviderFactory;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds four captured values; which types they have depends on the interface method in use.
 */
public final class ThumbnailRequestBuilder implements ItemProviderFactory, x5.k_2 {
    public final Object first;
    public final Serializable second;
    public final Object third;
    public final Object fourth;

    public ThumbnailRequestBuilder(Object first, Serializable second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public xa.x0_2 a(int rendererIndex, androidx.media3.common.TrackGroup trackGroup, int[] formatSupport) {
        int viewportWidth;
        int viewportHeight;
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.first;
        String language = (String) this.second;
        int[] adaptiveSupport = (int[]) this.third;
        Point viewport = (Point) this.fourth;
        // adaptiveSupport is indexed by rendererIndex, while formatSupport is indexed later by
        // track, so formatSupport needs an entry for every track in the group.
        int rendererSupport = adaptiveSupport[rendererIndex];
        // With no viewport, the width and height fall back to fields e and f of the parameters.
        if (viewport != null) {
            viewportWidth = viewport.x;
        } else {
            viewportWidth = parameters.e;
        }
        if (viewport != null) {
            viewportHeight = viewport.y;
        } else {
            viewportHeight = parameters.f;
        }
        boolean orientationMayChange = parameters.h;
        int maxPixels = Integer.MAX_VALUE;
        // A viewport side of Integer.MAX_VALUE means no cap: maxPixels stays at Integer.MAX_VALUE
        // and every track counts as within it.
        if (!(viewportWidth == Integer.MAX_VALUE || viewportHeight == Integer.MAX_VALUE)) {
            int index = 0;
            int smallest = Integer.MAX_VALUE;
            // Smallest pixel count among formats that still cover about the whole viewport.
            while (index < trackGroup.length) {
                androidx.media3.common.Format format = trackGroup.getFormat(index);
                index++;
                int width = format.width;
                int height = format.height;
                if (width > 0 && height > 0) {
                    // The viewport sides are swapped when orientationMayChange is set and the
                    // format's shape differs from the viewport's. For example, a 1920x1080 format
                    // in a 720x1280 viewport is fitted to 1280 by 720.
                    boolean rotate = orientationMayChange && (width > height) != (viewportWidth > viewportHeight);
                    int maxWidth = rotate ? viewportHeight : viewportWidth;
                    int maxHeight = rotate ? viewportWidth : viewportHeight;
                    int scaledWidth = width * maxHeight;
                    int scaledHeight = height * maxWidth;
                    // The binding side is pinned to the viewport. For 1920x800 in 1280x720,
                    // 1920*720 = 1382400 beats 800*1280 = 1024000, so the width stays at 1280.
                    Point fitted = scaledWidth >= scaledHeight ? new Point(maxWidth, k5.h0_2.e(scaledHeight, width)) : new Point(k5.h0_2.e(scaledWidth, height), maxHeight);
                    int formatWidth = format.width;
                    int formatHeight = format.height;
                    int pixels = formatWidth * formatHeight;
                    // The 0.98 factor allows a small shortfall, so a fitted width of 1280 needs a
                    // format at least (int) 1254.4 = 1254 pixels wide.
                    if (formatWidth >= ((int) (((float) fitted.x) * 0.98f)) && formatHeight >= ((int) (((float) fitted.y) * 0.98f)) && pixels < smallest) {
                        smallest = pixels;
                    }
                }
            }
            // If no format qualifies, smallest is still Integer.MAX_VALUE, so no cap applies.
            maxPixels = smallest;
        }
        xa.d0_2 builder = com.google.common.collect.ImmutableList.builder();
        int trackIndex = 0;
        while (trackIndex < trackGroup.length) {
            androidx.media3.common.Format track = trackGroup.getFormat(trackIndex);
            // A width or height of -1 marks an unknown size; whenever a cap applies, such a track
            // never counts as within it.
            int pixelCount = track.width == -1 || track.height == -1 ? -1 : track.width * track.height;
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || ((pixelCount != -1) && pixelCount <= maxPixels);
            builder.b(new x5.m_2(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex], language, rendererSupport, withinViewport));
            trackIndex++;
        }
        return builder.f();
    }

    @Override
    public ItemProvider providerFor(String key) {
        LinkedHashMap groups = (LinkedHashMap) this.first;
        ae.s_2 overflow = (ae.s_2) this.second;
        Set shared = (Set) this.third;
        ae.v_2 holder = (ae.v_2) this.fourth;
        LinkedHashSet group = (LinkedHashSet) groups.get(key);
        // A key that is already present keeps getting a provider even after overflow; only new
        // keys beyond 32 are refused.
        if (group == null) {
            // At most 32 groups are kept; any further key only raises the overflow flag.
            if (groups.size() < 32) {
                group = new LinkedHashSet();
                groups.put(key, group);
            } else {
                overflow.h = true;
                group = null;
            }
        }
        if (group != null) {
            // A new PageRange3 is built on each call, but all providers for one key share the same
            // group set, and all providers share shared, holder and overflow.
            return new PageRange3(shared, group, holder, overflow);
        }
        return null;
    }
}
