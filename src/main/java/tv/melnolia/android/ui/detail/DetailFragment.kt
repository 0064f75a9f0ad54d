package tv.melnolia.android.ui.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentDetailBinding
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.base.BaseViewType
import tv.melnolia.android.util.youtubeId

/**
 * Phone programme detail; DetailTabletFragment is its tablet counterpart.
 */
@RequiresPresenter(DetailPresenter::class)
class DetailFragment : BaseFragment<DetailPresenter, FragmentDetailBinding>(), AutoCloseable {

    override val FIREBASE_SCREEN_NAME: String = "program_detail"

    override fun onCreateLayout(): Int = R.layout.fragment_detail

    fun updateWith(detailMode: DetailMode) {
        // Kept in the arguments so the mode survives recreation, as on the tablet.
        arguments = bundleOf(
            "mode" to detailMode
        )

        presenter.setValues(detailMode)
    }

    /**
     * Runs a view action of the presenter's RecordManager (its progress snackbar or dialog) on
     * this screen.
     */
    fun showSnackbar(message: BaseViewType<*>.() -> Unit) {
        message()
    }

    fun onBackButtonPressed() {
        activity?.onBackPressed()
    }

    /**
     * A newly set detail starts at the top; the bottom arrow stays only while there is more to
     * scroll down to.
     */
    fun setupListeners() = with(binding) {
        detailNestedScrollView.scrollTo(0, 0)
        detailNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, _, _, _ ->
            detailBottomArrow.visibility = if (scrollView.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
        })
    }

    /**
     * Scrolls to the bottom of the detail and moves the focus to its last view.
     */
    fun sendFocusLastView() {
        binding.detailNestedScrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Opens a YouTube trailer in the YouTube app, else in the browser; any other URL goes to
     * whatever app handles it.
     */
    fun onTrailerButtonPressed(url: String) {
        val youtubeId = url.youtubeId
        if (youtubeId == null) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$youtubeId")))
            } catch (ex: ActivityNotFoundException) {
                // no YouTube app installed, open in the browser instead
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/watch?v=$youtubeId")))
            }
        }
    }

    override fun onReinstated() {
        if (context == null) return

        val mode = presenter.mode ?: return
        presenter.setValues(mode)
    }

    override fun close() {
        presenter?.dispose()
    }
}
