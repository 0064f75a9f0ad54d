/*
 * Shows a vertical list of items similar to one broadcast, with the data held by SimilarPresenter.
 * A caller passes a broadcast id through update, and the presenter loads items for it. When the
 * binding initializes, the list gets a GenericAdapter, a linear layout manager and spacing. The
 * adapter is fed from the presenter's state flow of items, so the list stays empty until update
 * has been called and a load emits.
 */
package tv.melnolia.android.ui.detail

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.collect

import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentSimilarBinding
import tv.melnolia.android.ui.base.ListItemDecoration
import tv.melnolia.common.adapter.GenericAdapter
import tv.melnolia.common.util.binder
import tv.melnolia.common.util.toPixels

import nucleus5.factory.RequiresPresenter

@RequiresPresenter(SimilarPresenter::class)
class SimilarFragment : TitledFragment<SimilarPresenter, FragmentSimilarBinding>() {

    override fun getTitle(): Int = R.string.detail_similar_title

    //region FIREBASE
    override val FIREBASE_SCREEN_NAME: String? = null
    //endregion

    fun update(idBroadcast: Long) {
        // Each call starts again: the presenter clears the current list, then loads for the new
        // id.
        presenter.setValue(idBroadcast)
    }

    override fun FragmentSimilarBinding.initialize() {
        collectSimilar()
    }

    private fun collectSimilar() = with(binding) {
        this@SimilarFragment.presenter.binder().let {
            GenericAdapter(viewLifecycleOwner, it).let { adapter ->
                similarList.adapter = adapter
                // Collection runs in the view lifecycle's scope, so it stops with the view. A
                // state flow replays its latest list, so a recreated view shows the current items
                // at once.
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    this@SimilarFragment.presenter.viewModel.ItemsSimilar.collect {
                        it.let { it1 -> adapter.submitList(it1) }
                    }
                }
            }
        }
        updateSimilarLayoutManager()
    }


    private fun updateSimilarLayoutManager() {
        binding.similarList.run {
            layoutManager = LinearLayoutManager(context)

            context?.let {
                // The converted margin and the top bar height both go to ListItemDecoration; the
                // height is given as topFirstPadding, so only the first row gets that extra
                // offset.
                val marginsPixel = 10.toPixels(resources).toInt()
                val heightOffset =
                    resources.getDimensionPixelSize(R.dimen.similar_top_bar_height)
                addItemDecoration(ListItemDecoration(marginsPixel, topFirstPadding = heightOffset))
            }
        }
    }

    override fun onCreateLayout(): Int = R.layout.fragment_similar
}
