package app.viewer

import compose.util.f_2

/**
 * Abstract, so it is never instantiated itself; everything it shares lives in the companion object
 * and is reached through the class name.
 */
abstract class JsonArrayParser {
    companion object {
        @JvmField val cachedLambdaA: f_2
        @JvmField val cachedLambdaB: f_2
        @JvmField val cachedLambdaC: f_2
        @JvmField val cachedLambdaD: f_2
        @JvmField val cachedLambdaE: f_2
        @JvmField val cachedLambdaF: f_2
        @JvmField val cachedLambdaG: f_2
        @JvmField val cachedLambdaH: f_2
        @JvmField val cachedLambdaI: f_2
        @JvmField val cachedLambdaJ: f_2
        @JvmField val cachedLambdaK: f_2
        @JvmField val cachedLambdaL: f_2
        @JvmField val cachedLambdaM: f_2
        @JvmField val cachedLambdaN: f_2
        @JvmField val cachedLambdaO: f_2
        @JvmField val cachedLambdaP: f_2
        @JvmField val cachedLambdaQ: f_2
        @JvmField val cachedLambdaR: f_2
        @JvmField val cachedLambdaS: f_2
        @JvmField val cachedLambdaT: f_2
        @JvmField val cachedLambdaU: f_2
        @JvmField val cachedLambdaV: f_2
        @JvmField val cachedLambdaW: f_2
        @JvmField val cachedLambdaX: f_2
        @JvmField val cachedLambdaY: f_2
        @JvmField val cachedLambdaZ: f_2
        /**
         * The sharedLambda series follows the same rule as the cachedLambda series above: each
         * name is a static field on JsonArrayParser, and every one is read-only after class
         * initialization.
         */
        @JvmField val sharedLambdaA: f_2
        @JvmField val sharedLambdaB: f_2
        @JvmField val sharedLambdaC: f_2
        @JvmField val sharedLambdaD: f_2
        @JvmField val sharedLambdaE: f_2
        @JvmField val sharedLambdaF: f_2
        @JvmField val sharedLambdaG: f_2
        @JvmField val sharedLambdaH: f_2
        @JvmField val sharedLambdaI: f_2
        @JvmField val sharedLambdaJ: f_2
        @JvmField val sharedLambdaK: f_2
        @JvmField val sharedLambdaL: f_2
        @JvmField val sharedLambdaM: f_2
        @JvmField val sharedLambdaN: f_2
        @JvmField val sharedLambdaO: f_2
        @JvmField val sharedLambdaP: f_2
        @JvmField val sharedLambdaQ: f_2
        @JvmField val sharedLambdaR: f_2
        @JvmField val sharedLambdaS: f_2
        @JvmField val sharedLambdaT: f_2
        @JvmField val sharedLambdaU: f_2
        @JvmField val sharedLambdaV: f_2
        @JvmField val sharedLambdaW: f_2
        @JvmField val sharedLambdaX: f_2
        @JvmField val sharedLambdaY: f_2
        @JvmField val sharedLambdaZ: f_2
        /**
         * After Z the names continue with a digit suffix (A0 to Z0, then A1 to Z1, then A2
         * onward). A new entry should take the next unused name in its own series so no existing
         * field name is reused or shadowed.
         */
        @JvmField val cachedLambdaA0: f_2
        @JvmField val cachedLambdaB0: f_2
        @JvmField val cachedLambdaC0: f_2
        @JvmField val cachedLambdaD0: f_2
        @JvmField val cachedLambdaE0: f_2
        @JvmField val cachedLambdaF0: f_2
        @JvmField val cachedLambdaG0: f_2
        @JvmField val cachedLambdaH0: f_2
        @JvmField val cachedLambdaI0: f_2
        @JvmField val cachedLambdaJ0: f_2
        @JvmField val cachedLambdaK0: f_2
        @JvmField val cachedLambdaL0: f_2
        @JvmField val cachedLambdaM0: f_2
        @JvmField val cachedLambdaN0: f_2
        @JvmField val cachedLambdaO0: f_2
        @JvmField val cachedLambdaP0: f_2
        @JvmField val cachedLambdaQ0: f_2
        @JvmField val cachedLambdaR0: f_2
        @JvmField val cachedLambdaS0: f_2
        @JvmField val cachedLambdaT0: f_2
        @JvmField val cachedLambdaU0: f_2
        @JvmField val cachedLambdaV0: f_2
        @JvmField val cachedLambdaW0: f_2
        @JvmField val cachedLambdaX0: f_2
        @JvmField val cachedLambdaY0: f_2
        @JvmField val cachedLambdaZ0: f_2
        @JvmField val sharedLambdaA0: f_2
        @JvmField val sharedLambdaB0: f_2
        @JvmField val sharedLambdaC0: f_2
        @JvmField val sharedLambdaD0: f_2
        @JvmField val sharedLambdaE0: f_2
        @JvmField val sharedLambdaF0: f_2
        @JvmField val sharedLambdaG0: f_2
        @JvmField val sharedLambdaH0: f_2
        @JvmField val sharedLambdaI0: f_2
        @JvmField val sharedLambdaJ0: f_2
        @JvmField val sharedLambdaK0: f_2
        @JvmField val sharedLambdaL0: f_2
        @JvmField val sharedLambdaM0: f_2
        @JvmField val sharedLambdaN0: f_2
        @JvmField val sharedLambdaO0: f_2
        @JvmField val sharedLambdaP0: f_2
        @JvmField val sharedLambdaQ0: f_2
        @JvmField val sharedLambdaR0: f_2
        @JvmField val sharedLambdaS0: f_2
        @JvmField val sharedLambdaT0: f_2
        @JvmField val sharedLambdaU0: f_2
        @JvmField val sharedLambdaV0: f_2
        @JvmField val sharedLambdaW0: f_2
        @JvmField val sharedLambdaX0: f_2
        @JvmField val sharedLambdaY0: f_2
        @JvmField val sharedLambdaZ0: f_2
        @JvmField val cachedLambdaA1: f_2
        @JvmField val cachedLambdaB1: f_2
        @JvmField val cachedLambdaC1: f_2
        @JvmField val cachedLambdaD1: f_2
        @JvmField val cachedLambdaE1: f_2
        @JvmField val cachedLambdaF1: f_2
        @JvmField val cachedLambdaG1: f_2
        @JvmField val cachedLambdaH1: f_2
        @JvmField val cachedLambdaI1: f_2
        @JvmField val cachedLambdaJ1: f_2
        @JvmField val cachedLambdaK1: f_2
        @JvmField val cachedLambdaL1: f_2
        @JvmField val cachedLambdaM1: f_2
        @JvmField val cachedLambdaN1: f_2
        @JvmField val cachedLambdaO1: f_2
        @JvmField val cachedLambdaP1: f_2
        @JvmField val cachedLambdaQ1: f_2
        @JvmField val cachedLambdaR1: f_2
        @JvmField val cachedLambdaS1: f_2
        @JvmField val cachedLambdaT1: f_2
        @JvmField val cachedLambdaU1: f_2
        @JvmField val cachedLambdaV1: f_2
        @JvmField val cachedLambdaW1: f_2
        @JvmField val cachedLambdaX1: f_2
        @JvmField val cachedLambdaY1: f_2
        @JvmField val cachedLambdaZ1: f_2
        @JvmField val sharedLambdaA1: f_2
        @JvmField val sharedLambdaB1: f_2
        @JvmField val sharedLambdaC1: f_2
        @JvmField val sharedLambdaD1: f_2
        @JvmField val sharedLambdaE1: f_2
        @JvmField val sharedLambdaF1: f_2
        @JvmField val sharedLambdaG1: f_2
        @JvmField val sharedLambdaH1: f_2
        @JvmField val sharedLambdaI1: f_2
        @JvmField val sharedLambdaJ1: f_2
        @JvmField val sharedLambdaK1: f_2
        @JvmField val sharedLambdaL1: f_2
        @JvmField val sharedLambdaM1: f_2
        @JvmField val sharedLambdaN1: f_2
        @JvmField val sharedLambdaO1: f_2
        @JvmField val sharedLambdaP1: f_2
        @JvmField val sharedLambdaQ1: f_2
        @JvmField val sharedLambdaR1: f_2
        @JvmField val sharedLambdaS1: f_2
        @JvmField val sharedLambdaT1: f_2
        @JvmField val sharedLambdaU1: f_2
        @JvmField val sharedLambdaV1: f_2
        @JvmField val sharedLambdaW1: f_2
        @JvmField val sharedLambdaX1: f_2
        @JvmField val sharedLambdaY1: f_2
        @JvmField val sharedLambdaZ1: f_2
        @JvmField val cachedLambdaA2: f_2
        @JvmField val cachedLambdaB2: f_2
        @JvmField val cachedLambdaC2: f_2
    }
}
