/*
 * Two render targets, compared by identity in OfficeRenderPlan.equals.
 */
package app.office2;

public enum RenderSurface {
    ComposeNative,
    WebViewHtml
}
