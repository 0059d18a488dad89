/*
 * Wraps one of two composable calls in a single Function2 class; the constructor used fixes the
 * mode. Mode 0 renders a chart drawing through ChartDrawingRenderer.renderDrawing. Any other mode
 * calls FeaturePanel.ExportTabContent. invoke casts the shared Object fields back to the types of
 * whichever constructor filled them, so each field's meaning depends on the mode.
 */
package document.render;

import docx.model.DocxWordDrawing;

import java.util.Map;

public final class SwitchableAction implements kotlin.jvm.functions.Function2 {

    public final int mode;

	/**
	 * The shared fields hold different kinds of value per mode. For example, callback is a
	 * Modifier in mode 0 but the second Function1 in mode 1.
	 */
	public final Object callback;
    public final Object component;
    public final Object options;
	public final Object payload;
	public final long position;
	public final Object source;

	public SwitchableAction(ChartDrawingRenderer component, DocxWordDrawing source, ColorPalette2 payload, Map options, long position, androidx.compose.ui.Modifier callback,
			int id) {
		// Mode 0 must stay paired with this field layout, because invoke's case 0 casts each field
		// to exactly these types.
		this.mode = 0;
		this.component = component;
		this.source = source;
		this.payload = payload;
		this.options = options;
		this.position = position;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object composer, Object changedInt) {
		int mode = this.mode;
		switch (mode) {
		case 0: {
			ChartDrawingRenderer drawingRenderer = (ChartDrawingRenderer) this.component;
			DocxWordDrawing drawing = (DocxWordDrawing) this.source;
			ColorPalette2 delegate = (ColorPalette2) this.payload;
			Map flag = (Map) this.options;
			androidx.compose.ui.Modifier mat = (androidx.compose.ui.Modifier) this.callback;
			androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
			// The changed flags passed on are computed from f1.r_2.T, with 1 here and 9 in the
			// other branch.
			int value = f1.r_2.T(1);
			drawingRenderer.renderDrawing(drawing, delegate, flag, this.position, mat, composerValue, value);
			break;
		}
		// The default case handles every mode other than 0, and the constructors only ever set 1.
		default: {
			SceneState fpv = (SceneState) this.component;
			GeoMapLabels fpvn = (GeoMapLabels) this.source;
			String pickerDialog = (String) this.payload;
			kotlin.jvm.functions.Function1 composerValue = (kotlin.jvm.functions.Function1) this.options;
			kotlin.jvm.functions.Function1 gettingStarted = (kotlin.jvm.functions.Function1) this.callback;
			androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
			int changed = f1.r_2.T(9);
			FeaturePanel.ExportTabContent(fpv, fpvn, pickerDialog, this.position, composerValue, gettingStarted, composer1, changed);
			break;
		}
		}
		return ud.o_2.a;
	}

	public SwitchableAction(SceneState fpv, GeoMapLabels fpvn, String pickerDialog, long pickerMesh, kotlin.jvm.functions.Function1 gettingStartedDialog,
			kotlin.jvm.functions.Function1 onGettingStarted, int id) {
		this.mode = 1;
		this.component = fpv;
		this.source = fpvn;
		this.payload = pickerDialog;
		// pickerMesh goes into position, gettingStartedDialog into options and onGettingStarted
		// into callback. invoke reads options as the first Function1 and callback as the second,
		// so swapping these assignments swaps the two callbacks.
		this.position = pickerMesh;
		this.options = gettingStartedDialog;
		this.callback = onGettingStarted;
	}

}
