/*
 * Holds a data source, a presenter, a compact flag and a long, fixed list of function objects, and
 * draws the drawer screen each time it is invoked with a Composer. Invoking it passes every stored
 * value, in declaration order, to DrawerScreens.drawerContent, followed by the composer and a
 * fresh change-flag word. The fields are final and set once in the constructor, so every
 * invocation draws from the same inputs. Each invocation returns UnitValue.INSTANCE.
 */
package app.viewer4;

import core.UnitValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ooxml.RunFormat;
import ooxml.ParagraphFormat;
import runtime.ComposeOps;
import androidx.compose.runtime.Composer;

/**
 * Implementing Function2 lets callers that expect a two-argument function, such as a composable
 * body taking a Composer and an int, hold this object directly.
 */
public final class ScreenDrawer implements Function2 {
	public final RunFormat dataSource;
	public final ParagraphFormat presenter;
	/**
	 * Function0 fields take no argument, Function1 fields one, Function2 fields two. Each is
	 * forwarded unchanged, so its position in the drawerContent call, not its name, decides what
	 * it does on screen.
	 */
	public final Function0 onStart;
	public final Function0 onStop;
	public final Function0 onPause;
	public final Function0 onResume;
	public final Function0 onCreate;
	public final Function0 onDestroy;
	public final Function0 onClick;
	public final Function1 renderA;
	public final Function1 renderB;
	public final Function1 renderC;
	public final Function1 renderD;
	public final Function2 bodyHandler;
	public final Function0 onSwipe;
	public final Function1 renderE;
	public final Function1 renderF;
	public final Function1 renderG;
	public final Function1 renderH;
	public final Function1 renderI;
	public final Function1 renderJ;
	public final Function1 renderK;
	public final Function1 renderL;
	public final Function1 renderM;
	public final Function1 renderN;
	public final Function2 loader;
	public final Function1 renderO;
	public final Function1 renderP;
	public final Function0 onScroll;
	public final Function0 onFocus;
	public final Function0 onLongPress;
	public final Function0 onDrag;
	public final Function1 renderQ;
	public final Function1 renderR;
	public final Function0 onDismiss;
	public final Function0 onConfirm;
	public final Function0 onRefresh;
	public final Function0 onRetry;
	public final Function0 onOpen;
	/**
	 * The only primitive among the captured values; it travels to drawerContent between onOpen and
	 * onClose, like any other argument.
	 */
	public final boolean compact;
	public final Function0 onClose;
	public final Function0 onShare;
	public final Function0 onSave;
	public final Function0 onDelete;
	public final Function1 renderS;
	public final Function0 onCopy;
	public final Function1 renderT;
	public final Function1 renderU;
	public final Function1 renderV;
	public final Function2 loaderB;
	public final Function1 renderW;
	public final Function1 renderX;
	public final Function1 renderY;
	public final Function0 onSelect;
	public final Function0 onHide;
	public final Function0 onShow;
	public final Function0 onToggle;
	public final Function0 onReset;
	public final Function1 renderZ;
	public final Function0 onExpand;

	/**
	 * Copies each argument into the field of the same name without checking it, so a null function
	 * object reaches drawerContent exactly as given.
	 */
	public ScreenDrawer(RunFormat dataSource, ParagraphFormat presenter, Function0 onStart, Function0 onStop,
			Function0 onPause, Function0 onResume, Function0 onCreate, Function0 onDestroy,
			Function0 onClick, Function1 renderA, Function1 renderB, Function1 renderC,
			Function1 renderD, Function2 bodyHandler, Function0 onSwipe, Function1 renderE,
			Function1 renderF, Function1 renderG, Function1 renderH, Function1 renderI,
			Function1 renderJ, Function1 renderK, Function1 renderL, Function1 renderM,
			Function1 renderN, Function2 loader, Function1 renderO, Function1 renderP,
			Function0 onScroll, Function0 onFocus, Function0 onLongPress, Function0 onDrag,
			Function1 renderQ, Function1 renderR, Function0 onDismiss, Function0 onConfirm,
			Function0 onRefresh, Function0 onRetry, Function0 onOpen, boolean compact,
			Function0 onClose, Function0 onShare, Function0 onSave, Function0 onDelete,
			Function1 renderS, Function0 onCopy, Function1 renderT, Function1 renderU,
			Function1 renderV, Function2 loaderB, Function1 renderW, Function1 renderX,
			Function1 renderY, Function0 onSelect, Function0 onHide, Function0 onShow,
			Function0 onToggle, Function0 onReset, Function1 renderZ, Function0 onExpand,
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

	/**
	 * The first argument must be a Composer and the second an Integer, or the casts below throw
	 * ClassCastException before anything is drawn.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The flags come from the constant 1, not from the Integer argument, so every call reports
		// the same change state whatever the caller passes.
		int flags = ComposeOps.changedFlags(1);
		// Many parameters share a type, so swapping two Function0 or two Function1 arguments here
		// still compiles but wires the wrong callback; this order must match drawerContent's
		// parameter list exactly.
		DrawerScreens.drawerContent(dataSource, presenter, onStart, onStop, onPause, onResume, onCreate, onDestroy, onClick, renderA,
				renderB, renderC, renderD, bodyHandler, onSwipe, renderE, renderF, renderG, renderH, renderI, renderJ,
				renderK, renderL, renderM, renderN, loader, renderO, renderP, onScroll, onFocus, onLongPress, onDrag,
				renderQ, renderR, onDismiss, onConfirm, onRefresh, onRetry, onOpen, compact, onClose, onShare, onSave,
				onDelete, renderS, onCopy, renderT, renderU, renderV, loaderB, renderW, renderX, renderY, onSelect,
				onHide, onShow, onToggle, onReset, renderZ, onExpand, composer, flags);
		// The drawing happens as a side effect of the call above; the Unit result only fills the
		// Function2 return slot.
		return UnitValue.INSTANCE;
	}
}
