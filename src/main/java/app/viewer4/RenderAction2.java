/*
 * Wraps a fixed set of viewer arguments as a composable content lambda that forwards them all to
 * DocumentUtils.ViewerContent. The constructor stores each argument. invoke is called with a
 * Composer and an int, and it passes the stored values through unchanged together with that
 * composer. kind selects a branch, and every branch makes the same forwarding call.
 */
package app.viewer4;

import core.UnitValue;
import database.FieldValidator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import app.preview.DocumentFormatHolder;
import runtime.ComposeOps;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RenderAction2 implements Function2 {
	/**
	 * Set from the last constructor argument; case 0 and every other value reach the same call in
	 * invoke.
	 */
	public final int kind;
	public final String title;
	public final ViewerStyle style;
	/**
	 * Declared as Object, but the constructor always assigns it from a List, so the List cast in
	 * invoke holds.
	 */
	public final Object items;
	public final DocumentFormatHolder iconSpec;
	public final String subtitle;
	public final List options;
	public final int position;
	public final Function1 onClick;
	public final Function0 leading;
	public final Function0 trailing;
	public final Function0 badge;
	public final Function1 onLongClick;
	public final androidx.compose.ui.Modifier color;
	public final Function1 onSubmit;
	public final Function0 trailingIcon;
	public final boolean enabled;
	public final Function0 onFocus;
	public final int minLines;
	public final int maxLines;
	public final Function1 placeholder;
	public final Function1 label;
	public final Integer initialValue;
	public final Function0 supporting;
	public final Function0 prefix;
	public final FieldValidator validator;
	public final Function0 helper;
	public final Function1 onChange;
	public final Function0 onDone;
	public final boolean singleLine;
	public final Function0 onNext;
	public final boolean readOnly;
	public final Function1 onPrevious;
	public final boolean wrap;
	public final boolean visible;
	public final Function0 onSearch;

	/**
	 * Arguments are stored without checks, so null callbacks or strings reach ViewerContent
	 * unchanged.
	 */
	public RenderAction2(String title, ViewerStyle style, List items, DocumentFormatHolder iconSpec, String subtitle,
			List options, int position, Function1 onClick, Function0 leading, Function0 trailing,
			Function0 badge, Function1 onLongClick, androidx.compose.ui.Modifier color, Function1 onSubmit,
			Function0 trailingIcon, boolean enabled, Function0 onFocus, int minLines, int maxLines,
			Function1 placeholder, Function1 label, Integer initialValue, Function0 supporting,
			Function0 prefix, FieldValidator validator, Function0 helper, Function1 onChange,
			Function0 onDone, boolean singleLine, Function0 onNext, boolean readOnly,
			Function1 onPrevious, boolean wrap, boolean visible, Function0 onSearch, int flags, int kind) {
		this.kind = kind;
		this.title = title;
		this.style = style;
		this.items = items;
		this.iconSpec = iconSpec;
		this.subtitle = subtitle;
		this.options = options;
		this.position = position;
		this.onClick = onClick;
		this.leading = leading;
		this.trailing = trailing;
		this.badge = badge;
		this.onLongClick = onLongClick;
		this.color = color;
		this.onSubmit = onSubmit;
		this.trailingIcon = trailingIcon;
		this.enabled = enabled;
		this.onFocus = onFocus;
		this.minLines = minLines;
		this.maxLines = maxLines;
		this.placeholder = placeholder;
		this.label = label;
		this.initialValue = initialValue;
		this.supporting = supporting;
		this.prefix = prefix;
		this.validator = validator;
		this.helper = helper;
		this.onChange = onChange;
		this.onDone = onDone;
		this.singleLine = singleLine;
		this.onNext = onNext;
		this.readOnly = readOnly;
		this.onPrevious = onPrevious;
		this.wrap = wrap;
		this.visible = visible;
		this.onSearch = onSearch;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int kind = this.kind;
		Composer composer = (Composer) obj;
		switch (kind) {
			// getClass on the boxed int throws if the caller passes null; its value is otherwise
			// ignored.
			case 0: ((Integer) obj2).getClass();
				// ViewerContent receives flags from ComposeOps.changedFlags(1) rather than the
				// caller's int, so the caller's change bits are not passed on.
				int flags = ComposeOps.changedFlags(1);
				// The argument order must match ViewerContent's parameters exactly. Many
				// neighbouring arguments share the Function0 or Function1 type, so a swap would
				// still compile and bind the wrong callback.
				DocumentUtils.ViewerContent(title, style, (List) items, iconSpec, subtitle, options, position,
						onClick, leading, trailing, badge, onLongClick, color, onSubmit, trailingIcon,
						enabled, onFocus, minLines, maxLines, placeholder, label, initialValue,
						supporting, prefix, validator, helper, onChange, onDone, singleLine, onNext,
						readOnly, onPrevious, wrap, visible, onSearch, composer, flags);
				break;
			// Any kind other than 0 lands here and makes the same call as case 0.
			default: ((Integer) obj2).getClass();
				int flags2 = ComposeOps.changedFlags(1);
				DocumentUtils.ViewerContent(title, style, (List) items, iconSpec, subtitle, options, position,
						onClick, leading, trailing, badge, onLongClick, color, onSubmit, trailingIcon,
						enabled, onFocus, minLines, maxLines, placeholder, label, initialValue,
						supporting, prefix, validator, helper, onChange, onDone, singleLine, onNext,
						readOnly, onPrevious, wrap, visible, onSearch, composer, flags2);
				break;
		}
		// Returns the Unit singleton because a Function2 lambda must produce a value.
		return UnitValue.INSTANCE;
	}
}
