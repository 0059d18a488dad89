/*
 * Builds lookup tables from bit-string codes to run lengths. buildTable gives terminating codes
 * the values 0, 1, 2 and so on, gives makeup codes multiples of 64, and gives a fixed extended
 * list values from 1792 upward. Each code is stored through putCode's marker-bit key, and a later
 * duplicate overwrites an earlier one.
 */
package postscript;

import text.StringUtils;

import java.util.HashMap;

public abstract class CodeTables {
   public static final HashMap<Integer, Integer> whiteCodes = buildTable(
         "",
         ""
      );
   public static final HashMap<Integer, Integer> blackCodes = buildTable(
         "",
         ""
      );

   public static HashMap<Integer, Integer> buildTable(String terminatingCodes, String makeupCodes) {
      HashMap<Integer, Integer> codes = new HashMap<>();
      int index = 0;
      for (Object code : StringUtils.split(terminatingCodes, new char[]{' '}, 0, 6)) {
         putCode(codes, (String) code, index);
         index++;
      }

      int makeupIndex = 0;
      // makeupIndex is incremented before use, so the first makeup code maps to 64 and the second
      // to 128.
      for (Object code : StringUtils.split(makeupCodes, new char[]{}, 0, 6)) {
         makeupIndex++;
         putCode(codes, (String) code, makeupIndex * 64);
      }

      int extendedIndex = 0;
      for (Object code : StringUtils.split("",
            new char[]{}, 0, 6)) {
         // The increment follows the call here, so the first extended code maps to 1792 and the
         // next to 1856.
         putCode(codes, (String) code, extendedIndex * 64 + 1792);
         extendedIndex++;
      }

      return codes;
   }

   // A leading marker bit keeps codes of different lengths apart.
   public static final void putCode(HashMap<Integer, Integer> codes, String bits, int value) {
      // For "011", parseInt gives 3 and the marker is 8, so the key is 11, while "0011" gives 19.
      // Non-binary text makes parseInt throw.
      int prefix = 1 << bits.length();
      codes.put(Integer.parseInt(bits, 2) | prefix, value);
   }
}
