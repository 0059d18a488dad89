/*
 * Graphics-layer block that applies values from a shared transform. Kind 0 sets rotation from
 * leftDegrees and both scale factors; every other kind sets only the rotation, from rightDegrees,
 * leaving scale unchanged.
 */
package app.docx;

import kotlin.jvm.functions.Function1;
import app.graphics.DrawScopeWriter;
import app.kotlin.Unit;
import app.util.Intrinsics;

public final class GraphicsLayerBlock implements Function1 {

	public final int kind;

	public final PptxCanvasAffineLayers transform;

	public GraphicsLayerBlock(PptxCanvasAffineLayers transform, int kind) {
		this.kind = kind;
		this.transform = transform;
	}

	@Override
	public Object invoke(Object p) {
		switch (this.kind) {
			case 0: {
				DrawScopeWriter graphicsLayer = (DrawScopeWriter) p;
				Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
				PptxCanvasAffineLayers transform = this.transform;
				graphicsLayer.setRotation(transform.leftDegrees);
				graphicsLayer.setScaleX(transform.scaleX);
				graphicsLayer.setScaleY(transform.scaleY);
				return Unit.INSTANCE;
			}
			default: {
				DrawScopeWriter graphicsLayer2 = (DrawScopeWriter) p;
				Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
				graphicsLayer2.setRotation(this.transform.rightDegrees);
				return Unit.INSTANCE;
			}
		}
	}
}
