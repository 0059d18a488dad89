package app.viewer3;

/**
 * Marker with no members for a viewer route: ToolRef and ToolEntry implement it; ViewerRouteHandler takes one as the route.
 */
public interface ColorInfo {
}
