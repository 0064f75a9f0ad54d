/*
 * Sealed set of grid line variants, each turning a different kind of input into the item list
 * passed to GridLine.
 */
package tv.melnolia.common.view.epg

sealed class BaseGridLine(index: Int, list: List<GridItem>) : GridLine(index, list) {

    /**
     * Hands the Epg entries and the transformer to LazyList rather than converting them into
     * GridItems here.
     */
    class Epg(index: Int, input: List<tv.melnolia.common.model.entity.Epg>, transformer: (tv.melnolia.common.model.entity.Epg) -> GridItem) : BaseGridLine(index, LazyList(input, transformer))
    class SingleGeneric(index: Int, input: GridItem) : BaseGridLine(index, mutableListOf(input))
    class MultiGeneric(index: Int, input: List<GridItem>) : BaseGridLine(index, input)

}
