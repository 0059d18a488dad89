/*
 * Value that holds a frame count plus a duration and a loop count, either of which may be null.
 * Equality, hashing and the text form cover all three fields.
 */
package app.viewer;

public final class WebpAnimationInfo {
    public final int frames;
    public final Long durationMs;
    public final Integer loopCount;

    public WebpAnimationInfo(int frames, Long durationMs, Integer loopCount) {
        this.frames = frames;
        this.durationMs = durationMs;
        this.loopCount = loopCount;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WebpAnimationInfo)) return false;
        WebpAnimationInfo webpAnimationInfo = (WebpAnimationInfo) obj;
        // Frames compare as ints, while the two boxed fields go through le.k_2.c.
        return this.frames == webpAnimationInfo.frames && le.k_2.c(this.durationMs, webpAnimationInfo.durationMs) && le.k_2.c(this.loopCount, webpAnimationInfo.loopCount);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.frames) * 31;
        Long duration = this.durationMs;
        // A null field contributes 0, so the hash never calls a method on null. For example,
        // frames 2 with both fields null gives (2 * 31 + 0) * 31 + 0 = 1922.
        int combined = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        Integer loops = this.loopCount;
        return combined + (loops != null ? loops.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebpAnimationInfo(frames=");
        sb.append(this.frames);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", loopCount=");
        // The nullable loop count is passed to k5.e_2.q with the builder and closing parenthesis
        // to finish the string.
        return k5.e_2.q(sb, this.loopCount, ")");
    }
}
