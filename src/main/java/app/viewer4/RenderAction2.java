package app.viewer4;

import core.UnitValue;
import database.FieldValidator;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import java.util.List;
import app.preview.DocumentFormatHolder;
import runtime.ComposeOps;
import androidx.compose.runtime.Composer;
import ui.UiModifier;

/**
 * Composable lambda that forwards its captured arguments to DocumentUtils.ViewerContent. Items is
 * held as Object and cast back to List on use.
 */
public final class RenderAction2 implements TwoArgFunction {
	public final int kind;
	public final String title;
	public final ViewerStyle style;
	public final Object items;
	public final DocumentFormatHolder iconSpec;
	public final String subtitle;
	public final List options;
	public final int position;
	public final OneArgFunction onClick;
	public final NoArgFunction leading;
	public final NoArgFunction trailing;
	public final NoArgFunction badge;
	public final OneArgFunction onLongClick;
	public final UiModifier color;
	public final OneArgFunction onSubmit;
	public final NoArgFunction trailingIcon;
	public final boolean enabled;
	public final NoArgFunction onFocus;
	public final int minLines;
	public final int maxLines;
	public final OneArgFunction placeholder;
	public final OneArgFunction label;
	public final Integer initialValue;
	public final NoArgFunction supporting;
	public final NoArgFunction prefix;
	public final FieldValidator validator;
	public final NoArgFunction helper;
	public final OneArgFunction onChange;
	public final NoArgFunction onDone;
	public final boolean singleLine;
	public final NoArgFunction onNext;
	public final boolean readOnly;
	public final OneArgFunction onPrevious;
	public final boolean wrap;
	public final boolean visible;
	public final NoArgFunction onSearch;

	/**
	 * kind comes last in the constructor and only selects a switch branch. The other arguments are
	 * stored one-to-one, in the same order ViewerContent takes them.
	 */
	public RenderAction2(String title, ViewerStyle style, List items, DocumentFormatHolder iconSpec, String subtitle,
			List options, int position, OneArgFunction onClick, NoArgFunction leading, NoArgFunction trailing,
			NoArgFunction badge, OneArgFunction onLongClick, UiModifier color, OneArgFunction onSubmit,
			NoArgFunction trailingIcon, boolean enabled, NoArgFunction onFocus, int minLines, int maxLines,
			OneArgFunction placeholder, OneArgFunction label, Integer initialValue, NoArgFunction supporting,
			NoArgFunction prefix, FieldValidator validator, NoArgFunction helper, OneArgFunction onChange,
			NoArgFunction onDone, boolean singleLine, NoArgFunction onNext, boolean readOnly,
			OneArgFunction onPrevious, boolean wrap, boolean visible, NoArgFunction onSearch, int flags, int kind) {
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
		// Both branches call ViewerContent with the same arguments, so every kind value produces
		// the same output.
		switch (kind) {
			// obj2 must be an Integer. A null makes getClass() throw NullPointerException, and the
			// value itself is discarded.
			case 0: ((Integer) obj2).getClass();
				// Change flags come from a fixed argument, not from the caller's value.
				int flags = ComposeOps.changedFlags(1);
				DocumentUtils.ViewerContent(title, style, (List) items, iconSpec, subtitle, options, position,
						onClick, leading, trailing, badge, onLongClick, color, onSubmit, trailingIcon,
						enabled, onFocus, minLines, maxLines, placeholder, label, initialValue,
						supporting, prefix, validator, helper, onChange, onDone, singleLine, onNext,
						readOnly, onPrevious, wrap, visible, onSearch, composer, flags);
				break;
			default: ((Integer) obj2).getClass();
				int flags2 = ComposeOps.changedFlags(1);
				DocumentUtils.ViewerContent(title, style, (List) items, iconSpec, subtitle, options, position,
						onClick, leading, trailing, badge, onLongClick, color, onSubmit, trailingIcon,
						enabled, onFocus, minLines, maxLines, placeholder, label, initialValue,
						supporting, prefix, validator, helper, onChange, onDone, singleLine, onNext,
						readOnly, onPrevious, wrap, visible, onSearch, composer, flags2);
				break;
		}
		// Either branch ends here and returns the unit value.
		return UnitValue.INSTANCE;
	}
}
