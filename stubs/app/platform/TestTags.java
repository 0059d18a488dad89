package app.platform;

/** The helpers of platform.TestTags under this name. */
public final class TestTags extends platform.TestTags {
    private TestTags() {
    }
}
