/*
 * Shows program items from the presenter's view model in a grid, with the grid kind and tag id
 * passed as fragment arguments built by with(). Setup in initialize adds the item decoration,
 * binds an adapter to the presenter and collects itemsGrid, submitting each list to the adapter.
 * The column count is 3 in portrait and 5 otherwise, and is recomputed on configuration change.
 * update forwards a new type and id to the presenter.
 */
package tv.melnolia.android.ui.grid

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import kotlinx.coroutines.flow.collect

import nucleus5.factory.RequiresPresenter

import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentGridBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.util.isPortrait
import tv.melnolia.android.util.retain
import tv.melnolia.android.view.base.GridItemDecoration
import tv.melnolia.common.adapter.GenericAdapter
import tv.melnolia.common.util.binder

@RequiresPresenter(GridPresenter::class)
class GridFragment : BaseFragment<GridPresenter, FragmentGridBinding>() {

  companion object {
    /**
     * Argument for grid type
     */
    private const val GRID_TYPE = "grid_type"

    /**
     * Argument for Tag ID when the variable [GRID_TYPE] is [TYPE_TAG]
     */
    private const val TAG_ID = "tag_id"

    /**
     * Used when displaying all programs with certain tag.
     * @see TAG_ID
     */
    const val TYPE_TAG = 1

    /**
     * Used to collect only recently watched programs
     */
    const val TYPE_RECENTLY_WATCHED = 2

    const val TYPE_BEST_RATED = 3

    const val TYPE_TIPS = 4

    const val TYPE_RECORDED = 5

    /**
     * genreId defaults to -1 and is stored for every type; for example with(TYPE_TIPS) stores type
     * 4 and tag id -1.
     */
    fun with(type: Int, genreId: Long = -1): GridFragment {
      return GridFragment().apply {
        arguments = Bundle().apply {
          putInt(GRID_TYPE, type)
          putLong(TAG_ID, genreId)
        }
      }.retain()
    }
  }

  override val FIREBASE_SCREEN_NAME: String = "program_collection"

  override fun FragmentGridBinding.initialize() {
    executePendingBindings()
    gridList.addItemDecoration(GridItemDecoration(context))
    collectGrid()
  }

  private fun collectGrid() {
    val binder = presenter.binder()
    val adapter = GenericAdapter(viewLifecycleOwner, binder)
    binding.gridList.adapter = adapter
    updateGridlayoutManager()

    // Collection is scoped to the view lifecycle, so each recreated view gets its own collector
    // and adapter.
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      presenter.viewModel.itemsGrid.collect {
        adapter.submitList(it)
        // An empty list hides the grid entirely instead of leaving it blank.
        binding.gridList.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
      }
    }
  }

  private fun updateGridlayoutManager() {
    // Replacing the layout manager applies the new column count; rotating to landscape yields 5
    // columns.
    binding.gridList.layoutManager = GridLayoutManager(
            context,
            if (resources.configuration.isPortrait) 3 else 5
    )
    binding.gridList.requestLayout()
  }

  fun update(type: Int, genreId: Long = -1) {
    presenter.setValue(type, genreId)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // The presenter is notified before the layout manager is rebuilt.
    presenter.onConfigurationChanged()
    updateGridlayoutManager()
  }

  override fun onCreateLayout(): Int = R.layout.fragment_grid

}
