/*
 * Stateless DocxNode subclass whose three shared instances differ only by identity.
 */
package docx.model;

/** Three distinct marker instances. */
public final class SentinelKind extends DocxNode {
    public static final SentinelKind first = new SentinelKind();
    public static final SentinelKind second = new SentinelKind();
    public static final SentinelKind third = new SentinelKind();
}
