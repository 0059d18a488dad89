/*
 * Builds lookup maps from binary code strings to integer values, keyed so that codes of different
 * bit lengths never collide; both public tables are built once at class load by buildCodeMap,
 * which passes every code through putCode.
 */
package postscript;

import app.navigation.ViewerHelpers;
import text3.StringUtils;

import java.util.HashMap;

public abstract class HuffmanCodeTables {
	public static final HashMap<Integer, Integer> primaryCodes = buildCodeMap("", "");
    public static final HashMap<Integer, Integer> secondaryCodes = buildCodeMap("", "");
	
	public static HashMap<Integer, Integer> buildCodeMap(String nibbles, String crumbs) {
		HashMap<Integer, Integer> codes = new HashMap<Integer, Integer>();
		
		int index = 0;
		// Space-separated codes get values 0, 1, 2 and so on; the next two loops assign multiples
		// of 64, the last one starting at 1792.
		for(Object element : StringUtils.split(nibbles, new char[]{' '}, 0, 6)) {
			String code = (String)element;
			putCode(codes, code, index++);
		}
		index = 0;
		for(Object element : StringUtils.split(crumbs, new char[]{}, 0, 6)) {
			String code = (String)element;
			putCode(codes, code, ++index * 64);
		}
		index = 0;
		for(Object element : StringUtils.split("", new char[]{}, 0, 6)) {
			String code = (String)element;
			putCode(codes, code, index++ * 64 + 1792);
		}
		return codes;
	}
	
	// The key combines the code bits with a marker bit above them, so codes of different lengths stay distinct.
	public static void putCode(HashMap<Integer, Integer> codes, String code, int value) {
		// For example "0111" has length 4, so its key is 7 | 16 = 23, while "111" gives 7 | 8 =
		// 15.
		int lengthMarker = 1 << code.length();
		ViewerHelpers.checkRadix(2);
		codes.put(Integer.parseInt(code, 2) | lengthMarker, value);
	}
}
