package app.viewer4;

import core.UnitValue;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import ooxml.DocumentSource;
import ooxml.GridState;
import runtime.ComposeOps;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that forwards every captured callback, the two data objects and the compact
 * flag to DrawerScreens.drawerContent. It adds no logic of its own.
 */
public final class ScreenDrawer implements TwoArgFunction {
	public final DocumentSource dataSource;
	public final GridState presenter;
	public final NoArgFunction onStart;
	public final NoArgFunction onStop;
	public final NoArgFunction onPause;
	public final NoArgFunction onResume;
	public final NoArgFunction onCreate;
	public final NoArgFunction onDestroy;
	public final NoArgFunction onClick;
	public final OneArgFunction renderA;
	public final OneArgFunction renderB;
	public final OneArgFunction renderC;
	public final OneArgFunction renderD;
	public final TwoArgFunction bodyHandler;
	public final NoArgFunction onSwipe;
	public final OneArgFunction renderE;
	public final OneArgFunction renderF;
	public final OneArgFunction renderG;
	public final OneArgFunction renderH;
	public final OneArgFunction renderI;
	public final OneArgFunction renderJ;
	public final OneArgFunction renderK;
	public final OneArgFunction renderL;
	public final OneArgFunction renderM;
	public final OneArgFunction renderN;
	public final TwoArgFunction loader;
	public final OneArgFunction renderO;
	public final OneArgFunction renderP;
	public final NoArgFunction onScroll;
	public final NoArgFunction onFocus;
	public final NoArgFunction onLongPress;
	public final NoArgFunction onDrag;
	public final OneArgFunction renderQ;
	public final OneArgFunction renderR;
	public final NoArgFunction onDismiss;
	public final NoArgFunction onConfirm;
	public final NoArgFunction onRefresh;
	public final NoArgFunction onRetry;
	public final NoArgFunction onOpen;
	public final boolean compact;
	public final NoArgFunction onClose;
	public final NoArgFunction onShare;
	public final NoArgFunction onSave;
	public final NoArgFunction onDelete;
	public final OneArgFunction renderS;
	public final NoArgFunction onCopy;
	public final OneArgFunction renderT;
	public final OneArgFunction renderU;
	public final OneArgFunction renderV;
	public final TwoArgFunction loaderB;
	public final OneArgFunction renderW;
	public final OneArgFunction renderX;
	public final OneArgFunction renderY;
	public final NoArgFunction onSelect;
	public final NoArgFunction onHide;
	public final NoArgFunction onShow;
	public final NoArgFunction onToggle;
	public final NoArgFunction onReset;
	public final OneArgFunction renderZ;
	public final NoArgFunction onExpand;

	/**
	 * Parameters are stored one-to-one, and drawerContent takes them in the same order. A new
	 * callback must go in at the same position in the constructor, the field list and the
	 * forwarding call, or neighbouring callbacks of the same type will be silently swapped.
	 */
	public ScreenDrawer(DocumentSource dataSource, GridState presenter, NoArgFunction onStart, NoArgFunction onStop,
			NoArgFunction onPause, NoArgFunction onResume, NoArgFunction onCreate, NoArgFunction onDestroy,
			NoArgFunction onClick, OneArgFunction renderA, OneArgFunction renderB, OneArgFunction renderC,
			OneArgFunction renderD, TwoArgFunction bodyHandler, NoArgFunction onSwipe, OneArgFunction renderE,
			OneArgFunction renderF, OneArgFunction renderG, OneArgFunction renderH, OneArgFunction renderI,
			OneArgFunction renderJ, OneArgFunction renderK, OneArgFunction renderL, OneArgFunction renderM,
			OneArgFunction renderN, TwoArgFunction loader, OneArgFunction renderO, OneArgFunction renderP,
			NoArgFunction onScroll, NoArgFunction onFocus, NoArgFunction onLongPress, NoArgFunction onDrag,
			OneArgFunction renderQ, OneArgFunction renderR, NoArgFunction onDismiss, NoArgFunction onConfirm,
			NoArgFunction onRefresh, NoArgFunction onRetry, NoArgFunction onOpen, boolean compact,
			NoArgFunction onClose, NoArgFunction onShare, NoArgFunction onSave, NoArgFunction onDelete,
			OneArgFunction renderS, NoArgFunction onCopy, OneArgFunction renderT, OneArgFunction renderU,
			OneArgFunction renderV, TwoArgFunction loaderB, OneArgFunction renderW, OneArgFunction renderX,
			OneArgFunction renderY, NoArgFunction onSelect, NoArgFunction onHide, NoArgFunction onShow,
			NoArgFunction onToggle, NoArgFunction onReset, OneArgFunction renderZ, NoArgFunction onExpand,
			int flags) {
		this.dataSource = dataSource;
		this.presenter = presenter;
		this.onStart = onStart;
		this.onStop = onStop;
		this.onPause = onPause;
		this.onResume = onResume;
		this.onCreate = onCreate;
		this.onDestroy = onDestroy;
		this.onClick = onClick;
		this.renderA = renderA;
		this.renderB = renderB;
		this.renderC = renderC;
		this.renderD = renderD;
		this.bodyHandler = bodyHandler;
		this.onSwipe = onSwipe;
		this.renderE = renderE;
		this.renderF = renderF;
		this.renderG = renderG;
		this.renderH = renderH;
		this.renderI = renderI;
		this.renderJ = renderJ;
		this.renderK = renderK;
		this.renderL = renderL;
		this.renderM = renderM;
		this.renderN = renderN;
		this.loader = loader;
		this.renderO = renderO;
		this.renderP = renderP;
		this.onScroll = onScroll;
		this.onFocus = onFocus;
		this.onLongPress = onLongPress;
		this.onDrag = onDrag;
		this.renderQ = renderQ;
		this.renderR = renderR;
		this.onDismiss = onDismiss;
		this.onConfirm = onConfirm;
		this.onRefresh = onRefresh;
		this.onRetry = onRetry;
		this.onOpen = onOpen;
		this.compact = compact;
		this.onClose = onClose;
		this.onShare = onShare;
		this.onSave = onSave;
		this.onDelete = onDelete;
		this.renderS = renderS;
		this.onCopy = onCopy;
		this.renderT = renderT;
		this.renderU = renderU;
		this.renderV = renderV;
		this.loaderB = loaderB;
		this.renderW = renderW;
		this.renderX = renderX;
		this.renderY = renderY;
		this.onSelect = onSelect;
		this.onHide = onHide;
		this.onShow = onShow;
		this.onToggle = onToggle;
		this.onReset = onReset;
		this.renderZ = renderZ;
		this.onExpand = onExpand;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Change flags come from a fixed argument rather than from the caller's value, so
		// drawerContent receives the same flags on every invocation.
		int flags = ComposeOps.changedFlags(1);
		// The composer and flags go last, after the sixty forwarded values.
		DrawerScreens.drawerContent(dataSource, presenter, onStart, onStop, onPause, onResume, onCreate, onDestroy, onClick, renderA,
				renderB, renderC, renderD, bodyHandler, onSwipe, renderE, renderF, renderG, renderH, renderI, renderJ,
				renderK, renderL, renderM, renderN, loader, renderO, renderP, onScroll, onFocus, onLongPress, onDrag,
				renderQ, renderR, onDismiss, onConfirm, onRefresh, onRetry, onOpen, compact, onClose, onShare, onSave,
				onDelete, renderS, onCopy, renderT, renderU, renderV, loaderB, renderW, renderX, renderY, onSelect,
				onHide, onShow, onToggle, onReset, renderZ, onExpand, composer, flags);
		// The result carries no data. Callers get the unit value.
		return UnitValue.INSTANCE;
	}
}
