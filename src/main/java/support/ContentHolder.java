package support;

/**
 * Wraps one ke.a_2 value, which is set once and never replaced.
 */
public final class ContentHolder {
    public final ke.a_2 content;

    public ContentHolder(ke.a_2 content) {
        this.content = content;
    }
}
