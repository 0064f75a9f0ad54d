/*
 * Read-only list that builds the grid item of each programme on demand and caches it.
 */
package tv.melnolia.common.view.epg

import tv.melnolia.common.model.entity.Epg

/**
 * The items of an EPG line, each built from its programme by transformer when first read and kept
 * from then on; index i is the item of input[i].
 */
class LazyList(
    private val input: List<Epg>,
    private val transformer: (Epg) -> GridItem
) : AbstractList<GridItem>() {

    private val items = arrayOfNulls<GridItem>(input.size)

    override val size: Int
        get() = items.size

    /**
     * A null slot means the item is not built yet; size stays the input's size at construction.
     */
    override fun get(index: Int): GridItem = items[index] ?: transformer(input[index]).also { items[index] = it }
}
