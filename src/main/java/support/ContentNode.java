package support;

/**
 * Common type of the settings screen contents, such as SupportScreen; it declares no members.
 */
public interface ContentNode {
}
