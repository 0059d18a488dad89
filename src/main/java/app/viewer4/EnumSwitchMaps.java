/*
 * Builds, during class initialization, int tables that turn an enum constant's ordinal into a
 * 1-based case number for switch statements; each table has one slot per constant of its enum and
 * any slot left unset stays 0. Each assignment sits in its own try block catching
 * NoSuchFieldError, so one failing entry does not stop the rest.
 */
package app.viewer4;

import codec.ActionKind;
import codec.PairMode;
import codec.TriState;

public abstract class EnumSwitchMaps {
	/**
	 * Assigned the ActionKind table, in which only ordinal 0 is mapped, to 1.
	 */
	public static final int[] $SwitchMap$codec$PairMode;
	/**
	 * Assigned the SheetChoice table, mapping ordinals 0 through 5 to 1 through 6.
	 */
	public static final int[] $SwitchMap$app$viewer4$PanelState;
	static {
		int[] pairModeMap = new int[PairMode.values().length];
		try {
			pairModeMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			pairModeMap[1] = 2;
		} catch (NoSuchFieldError e) {}
		int[] layoutChoiceMap = new int[LayoutChoice.values().length];
		try {
			layoutChoiceMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			layoutChoiceMap[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			layoutChoiceMap[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			layoutChoiceMap[3] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			layoutChoiceMap[4] = 5;
		} catch (NoSuchFieldError e) {}
		int[] actionKindMap = new int[ActionKind.values().length];
		try {
			actionKindMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$codec$PairMode = actionKindMap;
		int[] panelStateMap = new int[PanelState.values().length];
		try {
			panelStateMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			panelStateMap[1] = 2;
		} catch (NoSuchFieldError e) {}
		int[] sheetChoiceMap = new int[SheetChoice.values().length];
		try {
			sheetChoiceMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			sheetChoiceMap[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			sheetChoiceMap[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			sheetChoiceMap[3] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			sheetChoiceMap[4] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			sheetChoiceMap[5] = 6;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$viewer4$PanelState = sheetChoiceMap;
		int[] triStateMap = new int[TriState.values().length];
		try {
			triStateMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			triStateMap[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			triStateMap[2] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
