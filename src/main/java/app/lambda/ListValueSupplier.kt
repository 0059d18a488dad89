/*
 * Supplies a value computed from the captured list on each call: element 2 as Int, a value derived
 * from the whole list, or the list size.
 */
package app.lambda

class ListValueSupplier(private val list: List<*>, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(caseIndex){
            0 -> {
                return list[2] as Int
            }
            1 -> {
                return f1.t_2.F(ld.o_2.b1(list))
            }

        }
        return list.size
    }
}
