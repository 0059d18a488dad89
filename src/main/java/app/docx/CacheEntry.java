/*
 * Captures every argument of a MarkdownBlocks.RenderContent call except the Composer, so the call
 * can be replayed later as a two-argument function. The constructor only stores its twenty-two
 * arguments in final fields. invoke takes a Composer as its first argument, converts the three
 * stored flag words with updateChangedFlags and passes everything to RenderContent in the same
 * order, returning Unit.
 */
package app.docx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import docx.DocxDrawingOccurrence;

import androidx.compose.runtime.Composer;
import app.compose.runtime.RecomposeScopeImplKt;

import g3.TextStyle2;

import kd.Unit;

import java.util.Map;
import java.util.Set;

public final class CacheEntry implements Function2 {

	public final ParagraphBlock block;

	public final boolean enabled;

	public final BlockLayout layout;

	public final androidx.compose.ui.text.TextStyle textStyle;

	/**
	 * The eight long values go to RenderContent by position: first and second after textStyle,
	 * third to fifth after overlayState, sixth to eighth after map; keep that order if the
	 * signature changes.
	 */
	public final long firstValue;

	public final long secondValue;

	public final DocumentEditor editor;

	public final EditorOverlayState overlayState;

	public final long thirdValue;

	public final long fourthValue;

	public final long fifthValue;

	public final Map map;

	public final long sixthValue;

	public final long seventhValue;

	public final long eighthValue;

	public final DocxDrawingOccurrence drawing;

	public final Set set;

	public final Function1 firstCallback;

	public final Function1 secondCallback;

	/**
	 * Raw flag words from construction; invoke passes them to RenderContent only after converting
	 * them.
	 */
	public final int changed;

	public final int changed1;

	public final int changed2;

	public CacheEntry(ParagraphBlock paragraphBlock, boolean z, BlockLayout blockLayout, androidx.compose.ui.text.TextStyle mVar, long j, long j2, DocumentEditor documentEditor, EditorOverlayState editorOverlayState, long j3, long j4, long j5, Map map, long j6, long j7, long j8, DocxDrawingOccurrence dVar, Set set, Function1 oneArgFunction, Function1 oneArgFunction2, int i, int i2, int i3) {
		this.block = paragraphBlock;
		this.enabled = z;
		this.layout = blockLayout;
		this.textStyle = mVar;
		this.firstValue = j;
		this.secondValue = j2;
		this.editor = documentEditor;
		this.overlayState = editorOverlayState;
		this.thirdValue = j3;
		this.fourthValue = j4;
		this.fifthValue = j5;
		this.map = map;
		this.sixthValue = j6;
		this.seventhValue = j7;
		this.eighthValue = j8;
		this.drawing = dVar;
		this.set = set;
		this.firstCallback = oneArgFunction;
		this.secondCallback = oneArgFunction2;
		this.changed = i;
		this.changed1 = i2;
		this.changed2 = i3;
	}

	/**
	 * Casts the first argument to Composer and ignores the second; every call re-runs
	 * RenderContent with the same captured values.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Only the first word gets its lowest bit set before conversion; changed1 and changed2 are
		// converted as stored.
		int T = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		int T2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
		int T3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
		MarkdownBlocks.RenderContent(this.block, this.enabled, this.layout, this.textStyle, this.firstValue, this.secondValue, this.editor, this.overlayState, this.thirdValue, this.fourthValue, this.fifthValue, this.map, this.sixthValue, this.seventhValue, this.eighthValue, this.drawing, this.set, this.firstCallback, this.secondCallback, composer, T, T2, T3);
		return Unit.INSTANCE;
	}
}
