/*
 * Provides Kotlin extensions that report an Rx stream's lifecycle to a LoadingViewModel, read
 * orientation and tablet flags, simplify RecyclerView and Fragment setup, extract a YouTube video
 * ID from a link, and fill Epg entries for display. The Rx wrappers only add side effects and pass
 * items through unchanged, and they fire again at each new subscription. The Epg helpers update
 * entries in place from whichever repositories are passed in, and the list forms map each entry
 * through the single-entry form. All repository lookups run on the calling thread.
 */
package tv.melnolia.android.util

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.regex.Pattern

import tv.melnolia.android.R
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.CountryRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.TagRepository
import tv.melnolia.common.model.entity.Epg

/**
 * Loading is flagged at subscription, failure on error and loaded on completion; a subscription
 * disposed before either terminal event triggers neither of the last two calls.
 */
fun <T> Observable<T>.applyViewModel(viewModel: LoadingViewModel) = this
        .doOnSubscribe { viewModel.setLoading() }
        .doOnError { viewModel.setLoadingFailed() }
        .doOnComplete { viewModel.setLoaded() }

fun <T> Flowable<T>.applyViewModel(viewModel: LoadingViewModel) = this
        .doOnSubscribe { viewModel.setLoading() }
        .doOnError { viewModel.setLoadingFailed() }
        .doOnComplete { viewModel.setLoaded() }

/**
 * A Single ends through onSuccess rather than onComplete, so success is what marks it loaded.
 */
fun <T> Single<T>.applyViewModel(viewModel: LoadingViewModel) = this
        .doOnSubscribe { viewModel.setLoading() }
        .doOnError { viewModel.setLoadingFailed() }
        .doOnSuccess { viewModel.setLoaded() }

/**
 * A Maybe that emits a value ends through onSuccess, not onComplete, so both success and
 * completion mark the view model as loaded.
 */
fun <T> Maybe<T>.applyViewModel(viewModel: LoadingViewModel) = this
        .doOnSubscribe { viewModel.setLoading() }
        .doOnError { viewModel.setLoadingFailed() }
        .doOnSuccess { viewModel.setLoaded() }
        .doOnComplete { viewModel.setLoaded() }

fun Completable.applyViewModel(viewModel: LoadingViewModel) = this
        .doOnSubscribe { viewModel.setLoading() }
        .doOnError { viewModel.setLoadingFailed() }
        .doOnComplete { viewModel.setLoaded() }



/**
 * True only for ORIENTATION_PORTRAIT; landscape and ORIENTATION_UNDEFINED both give false.
 */
@Suppress("RemoveRedundantQualifierName")
val Configuration.isPortrait
    get() = orientation == Configuration.ORIENTATION_PORTRAIT 


val Activity.isPortrait: Boolean
    get() = resources.configuration.isPortrait


val Activity.isReallyPortrait: Boolean
    get() = resources.configuration.isPortrait


/**
 * A fragment not attached to an activity reports false rather than failing.
 */
val Fragment.isPortrait: Boolean
    get() = activity?.isPortrait ?: false


val Fragment.isReallyPortrait: Boolean
    get() = activity?.isReallyPortrait ?: false


/**
 * Reads a boolean resource, so the answer follows whichever resource qualifiers the current
 * configuration selects.
 */
val Resources.isTablet: Boolean
    get() = getBoolean(R.bool.isTablet)


val Activity.isTablet: Boolean
    get() = resources.isTablet


/**
 * Fragment.resources requires the fragment to be attached to a context and throws otherwise,
 * unlike the orientation checks above.
 */
val Fragment.isTablet: Boolean
    get() = resources.isTablet


/**
 * The cast fails unless the layout manager is a LinearLayoutManager; the result is
 * RecyclerView.NO_POSITION when no item is fully visible.
 */
fun RecyclerView.findFirstVisibleChildPosition() =
        (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

/**
 * Adapts two lambdas to a RecyclerView.OnScrollListener; the state callback defaults to a no-op,
 * so a caller can pass just onScrolled as a trailing lambda.
 */
fun RecyclerView.addOnScrollListener(onScrollStateChanged: (recyclerView: RecyclerView, newState: Int) -> Unit = { _, _ -> },
                                     onScrolled: (recyclerView: RecyclerView, dx: Int, dy: Int) -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            onScrollStateChanged(recyclerView, newState)
        }
    })
}


/**
 * Returns the receiver with its own type, so it can be chained right after construction, e.g.
 * MyFragment().retain().
 */
fun <Frag : Fragment> Frag.retain(retain: Boolean = true) = apply {
    retainInstance = retain
}

private val youTubeUrlRegEx = "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/"
/**
 * Tried in order, each capturing the ID in group 1: a v or vi query parameter, a watch query with
 * v, an embed, v or vi path segment, and finally a leading run of letters, digits and hyphens.
 */
private val videoIdRegex = arrayOf("\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)", "^([A-Za-z0-9\\-]*)")


val String.youtubeId: String?
    get() {
        fun getStrippedYoutubeLink(youtubeLink: String): String {
            var strippedYoutubeLink = youtubeLink
            val pattern = Pattern.compile(youTubeUrlRegEx)
            val matcher = pattern.matcher(strippedYoutubeLink)
            if (matcher.find())
                strippedYoutubeLink = strippedYoutubeLink.replace(matcher.group(), "")
            return strippedYoutubeLink
        }

        for (regex in videoIdRegex) {
            val compiledPattern = Pattern.compile(regex)
            val matcher = compiledPattern.matcher(getStrippedYoutubeLink(this))
            if (matcher.find()) {
                return matcher.group(1)
            }
        }
        return null
    }



/**
 * Looks up each entry's first channel by id_epg and pairs them when one is found; entries without
 * a channel pass through unpaired, and the result holds the same Epg instances.
 */
fun List<Epg>.pairWithChannel(channelRepository: ChannelRepository) =
        map {
            val channel = channelRepository.getFirstChannelWithEpgIdSynchronized(it.id_epg)
            if (channel != null) it.pairWithChannel(channel)
            it
        }

/**
 * Each entry is updated in place by adjustState, so the returned list holds the same instances as
 * the receiver.
 */
fun List<Epg>.adjustStates(
        countryRepository: CountryRepository?,
        tagRepository: TagRepository?,
        recentlyWatchedRepository: RecentlyWatchedRepository?,
        recordedDao: RecordedDao?,
        res: Resources,
        recordedWithChannel: Boolean) =
        map {
            it.adjustState(
                countryRepository,
                tagRepository,
                recentlyWatchedRepository,
                recordedDao,
                res,
                recordedWithChannel
            )
        }

/**
 * Fills display fields from each non-null source and returns the receiver; a null repository or
 * DAO leaves its fields as they were.
 */
fun Epg.adjustState(
        countryRepository: CountryRepository?,
        tagRepository: TagRepository?,
        recentlyWatchedRepository: RecentlyWatchedRepository?,
        recordedDao: RecordedDao?,
        res: Resources,
        recordedWithChannel: Boolean
): Epg {
    // Must run first, because the recently-watched and recorded lookups below key on id, which
    // becomes the broadcast ID whenever one is present.
    this.id_broadcast?.let { id = it }

    countryRepository?.let {
        country = it.getCountrysStringByIds(ids_country)
    }

    tagRepository?.let { repo ->
        val tags = repo.getTagsByIds(ids_tag)
        // Joins tag names with commas, e.g. News and Sport give "News, Sport"; null or empty tags
        // give an empty string.
        val tagText = StringBuilder()
        tags?.forEach {
            if (tagText.isNotEmpty())
                tagText.append(", ")
            tagText.append(it.name)
        }
        this.tags = tags
        this.tagText = tagText.toString()
    }

    recentlyWatchedRepository?.let {
        val rw = it.getRecentlyWatchedByBroadcastId(id)
        // Without a matching record, the previous position values are kept.
        if (rw != null) {
            lastPosition = rw.last_offset
            lastPositionUpdate = rw.last_updated
        }
    }

    recordedDao?.let {
        // With recordedWithChannel, the match needs both id and channelId; otherwise id alone is
        // used. Any row found makes this true.
        recorded = (
                if (recordedWithChannel) {
                    it.getRecordedByEpg(id, channelId)
                } else {
                    it.getRecordedByBroadcastId(id)
                }
                ) != null
    }

    resources = res

    return this
}
