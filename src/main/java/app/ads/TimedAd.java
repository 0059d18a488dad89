/*
 * Pairs an oa.b_2 ad with the long time it was loaded; both are fixed at construction.
 */
package app.ads;

public final class TimedAd {
    public final oa.b_2 ad;

    public final long loadedAt;

    public TimedAd(oa.b_2 ad, long loadedAt) {
        this.ad = ad;
        this.loadedAt = loadedAt;
    }

    public final long getLoadedAt() {
        return this.loadedAt;
    }

    public final oa.b_2 getAd() {
        return this.ad;
    }
}
