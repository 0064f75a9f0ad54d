/*
 * Both loads are independent Singles, so the screen can subscribe to the header and to the rows
 * separately; each yields one value or an error.
 */
package tv.melnolia.android.presentation.detail.similar

import io.reactivex.Single
import tv.melnolia.android.presentation.model.SearchSimilarItemViewModel
import tv.melnolia.android.presentation.model.SimilarDisplayAttributes

/**
 * The programmes similar to one broadcast, with that broadcast's own attributes for the header.
 */
interface DetailSimilarFacade {

    fun loadAttributes(): Single<SimilarDisplayAttributes>

    fun loadItems(): Single<List<SearchSimilarItemViewModel>>
}
