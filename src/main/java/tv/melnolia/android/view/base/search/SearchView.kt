/*
 * Inflates view_search into itself through its generated binding at construction. The presenter is
 * attached afterwards, and until then the layout has no presenter to read or write.
 */
package tv.melnolia.android.view.base.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import tv.melnolia.android.databinding.ViewSearchBinding

/**
 * Search field holding view_search; it shows and edits the query of the presenter it is given.
 */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSearchBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPresenter(presenter: SearchViewPresenterInterface) {
        // Setting a binding variable schedules a rebind rather than applying it at once.
        binding.presenter = presenter
    }
}
