/*
 * Bundles what a page rendering request carries: the edit session, an owner object, the target
 * width and height, the ready request, the document properties and a completion callback. Only
 * properties and onFinished are checked for null; the other references may be null.
 */
package app.viewer;

import document.render.DocxEditSession;
import document.render.Ready;
import docx.model.DocxProperties;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;

public final class PageRequest {
    public final DocxEditSession layout;
    public final Object owner;
    public final int width;
    public final int height;
    public final Ready request;
    public final DocxProperties properties;
    public final Function1 onFinished;

    public PageRequest(DocxEditSession layout, Object owner, int width, int height, Ready request, DocxProperties properties, Function1 onFinished) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        this.layout = layout;
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.request = request;
        this.properties = properties;
        this.onFinished = onFinished;
    }
}
