/*
 * Computes named formulas over a box of width by height and stores each result in a cache that
 * later formulas and lookups read. defineFormula splits an expression into an operator and
 * operands, resolves each operand through resolve, computes the result and caches it under the
 * given name. resolve tries a numeric literal, then the cache, then fixed built-in names, then wd,
 * hd and ssd fractions. parseNumber and parseLong expose resolve with extra range checks. A
 * formula must be defined before any formula that refers to it, because operands are looked up
 * only at definition time.
 */
package ooxml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import constants.CollectionUtils;
import constants.CollectionUtils2;
import document.render.DocxXmlUtils;
import numbers.NumberUtils;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;

/** Evaluates named formulas and caches their results. */
public final class FormulaEvaluator {
   /**
    * Width and height of the box that built-in names such as w, h, hc and the wd fractions are
    * measured against.
    */
   public final long width;

   public final long height;

   /**
    * Upper bound on defineFormula calls, counted through evalCount; the constructor accepts 1 to
    * 512.
    */
   public final int maxRefs;

   /**
    * Largest magnitude a literal or computed result may have; the accepted range is 1 to 1E60, and
    * NaN fails the check.
    */
   public final double maxValue;

   public final HashMap<String, Double> cache;

   public int evalCount;

   public FormulaEvaluator(long width, long height, int maxRefs, double maxValue) {
      this.width = width;
      this.height = height;
      this.maxRefs = maxRefs;
      this.maxValue = maxValue;
      if (1 > maxRefs || maxRefs >= 513 || !(1.0 <= maxValue) || !(maxValue <= 1E60)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      this.cache = new HashMap<>();
   }

   public final Long parseLong(String token) {
      Double it;
      // Values above 1E12 in magnitude are refused before conversion, which keeps the result well
      // inside long range.
      if (token == null
            || (it = this.resolve(token)) == null
            || !((Math.abs(it) <= Double.MAX_VALUE) && (Math.abs(it) <= 1E12))) {
         return null;
      } else {
         return NumberUtils.toLong(it);
      }
   }

   public final boolean defineFormula(String name, String expression) {
      // evalCount is bumped before the other checks, so once maxRefs calls have happened, every
      // later call fails, even with valid input.
      if (++this.evalCount <= this.maxRefs && name != null && name.length() <= 64
            && expression != null && expression.length() <= 256) {
         // Splits the trimmed expression on whitespace into at most five parts; an operator with
         // one to three operands gives 2 to 4 parts.
         List parts = DocxXmlUtils.splitString(5, "\\s+", StringUtils.trim(expression).toString());
         int size = parts.size();
         if (2 <= size && size < 5) {
            Iterable operandTokens = CollectionUtils.drop(parts, 1);
            ArrayList<Double> operands = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(operandTokens, 10));
            for (String token : (Iterable<String>) operandTokens) {
               Double value = this.resolve(token);
               // An operand that is not a literal, a cached name or a built-in fails the whole
               // definition, and nothing is cached.
               if (value == null) {
                  return false;
               }
               operands.add(value);
            }

            double a = operands.get(0);
            double b = 1 < operands.size() ? operands.get(1) : 0.0;
            double c = 2 < operands.size() ? operands.get(2) : 0.0;

            String op = (String) parts.get(0);
            // Operators not listed here get arity 3, so an unknown operator with three operands
            // passes the count check and is then rejected by the default case below.
            int arity;
            switch (op) {
               case "abs":
               case "val":
               case "sqrt":
                  arity = 1;
                  break;
               case "at2":
               case "cos":
               case "max":
               case "min":
               case "sin":
               case "tan":
                  arity = 2;
                  break;
               default:
                  arity = 3;
                  break;
            }

            if (operands.size() != arity) {
               return false;
            }

            // Angles are expressed in 60000ths of a degree.
            double result;
            switch (op) {
               case "*/":
                  if (c == 0.0) {
                     return false;
                  }
                  result = a * b / c;
                  break;
               case "+-":
                  result = a + b - c;
                  break;
               case "+/":
                  if (c == 0.0) {
                     return false;
                  }
                  result = (a + b) / c;
                  break;
               case "?:":
                  // Example: "?: x 5 7" gives 5 when x is positive and 7 when x is zero or
                  // negative.
                  result = a > 0.0 ? b : c;
                  break;
               case "abs":
                  result = Math.abs(a);
                  break;
               case "at2":
                  // Converts radians back to the same angle units, so "at2 1 1" gives 45 degrees,
                  // which is 2700000.
                  result = Math.atan2(b, a) * 180 / Math.PI * 60000;
                  break;
               case "cos":
                  result = Math.cos(b / 60000 * Math.PI / 180) * a;
                  break;
               case "max":
                  result = Math.max(a, b);
                  break;
               case "min":
                  result = Math.min(a, b);
                  break;
               case "mod":
                  result = Math.sqrt(c * c + (b * b + a * a));
                  break;
               case "pin":
                  // Clamps b between a and c when a is not above c; "pin 0 150 100" gives 100.
                  result = Math.max(a, Math.min(b, c));
                  break;
               case "sin":
                  result = Math.sin(b / 60000 * Math.PI / 180) * a;
                  break;
               case "tan":
                  result = Math.tan(b / 60000 * Math.PI / 180) * a;
                  break;
               case "val":
                  result = a;
                  break;
               case "cat2":
                  result = Math.cos(Math.atan2(c, b)) * a;
                  break;
               case "sat2":
                  result = Math.sin(Math.atan2(c, b)) * a;
                  break;
               case "sqrt":
                  result = Math.sqrt(a);
                  break;
               default:
                  return false;
            }

            // The first test rejects NaN and infinity, such as the square root of a negative
            // number or an overflowing product, before the maxValue bound is applied.
            if (Math.abs(result) <= Double.MAX_VALUE && Math.abs(result) <= this.maxValue) {
               this.cache.put(name, result);
               return true;
            }
         }
      }

      return false;
   }

   public final Double parseNumber(String token) {
      le.k_2.g(token, "token");
      Double value = this.resolve(token);
      if (value != null) {
         double dd = value.doubleValue();
         // resolve does not bound built-in values such as w or h, so this check can still reject
         // them when the box is larger than maxValue.
         if (Math.abs(dd) <= Double.MAX_VALUE && Math.abs(dd) <= this.maxValue) {
            return value;
         }
      }
      return null;
   }

   public final Double resolve(String token) {
      Double parsed = NumberParser.toDoubleOrNull(token);
      if (parsed != null) {
         double dd = parsed.doubleValue();
         if (Math.abs(dd) <= Double.MAX_VALUE && Math.abs(dd) <= this.maxValue) {
            return parsed;
         }
      }

      // Cached names are checked before built-ins, so defining a formula named w or hc hides the
      // built-in value.
      Double cached = this.cache.get(token);
      if (cached != null) {
         return cached;
      }

      long base = this.width;
      switch (token) {
         case "b":
         case "h":
            return (double) this.height;
         case "l":
         case "t":
            return 0.0;
         case "r":
         case "w":
            return (double) this.width;
         case "hc":
            return this.width / 2.0;
         case "vc":
            return this.height / 2.0;
         case "ls":
            return (double) Math.max(this.width, this.height);
         case "ss":
            return (double) Math.min(this.width, this.height);
         // The cd constants are fixed and scale together: cd4 is half of cd2, cd8 is half of cd4,
         // and 3cd4 is three times cd4.
         case "cd2":
            return 1.08E07;
         case "cd4":
            return 5.4E06;
         case "cd8":
            return 2.7E06;
         case "3cd4":
            return 1.62E07;
         default:
            break;
      }

      // Fractions of width ("wd"), height ("hd") or the shorter side ("ssd").
      if (!StringUtils2.startsWith(token, "wd", false)) {
         if (StringUtils2.startsWith(token, "hd", false)) {
            base = this.height;
         } else {
            if (!StringUtils2.startsWith(token, "ssd", false)) {
               return null;
            }
            base = Math.min(this.width, this.height);
         }
      }

      // Drops the prefix, three characters for ssd and two otherwise; with width 1000, "wd4" gives
      // 1000 / 4 = 250.
      Integer divisor = StringUtils2.toIntOrNull(
            StringUtils.drop(StringUtils2.startsWith(token, "ssd", false) ? 3 : 2, token));
      if (divisor == null) {
         return null;
      }
      // Divisors outside 1 to 128, including 0, give null.
      if (1 > divisor || divisor >= 129) {
         return null;
      }
      return (double) base / (double) divisor.intValue();
   }
}
