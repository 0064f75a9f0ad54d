/*
 * Shows one row per channel, built from that channel's current broadcast: title, day and time
 * span, genre, poster, rating badge, live progress and a marker on the row that is playing. The
 * host records what is playing through onChannelChanged and replaces the list through
 * channelDataset, and each of these rebinds every row. selectedIndex is updated both when a new
 * list arrives and whenever binding draws the playing row. Lock handling and taps go through the
 * presenter: isUnlocked decides whether locked titles and posters are hidden, and onItemClicked
 * receives the tapped broadcast.
 */
package tv.melnolia.android.ui.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import tv.melnolia.android.GlideApp
import tv.melnolia.android.R
import tv.melnolia.android.presentation.adapter.getRatingTextWithSmallerPercentage
import tv.melnolia.android.presentation.adapter.getRelativeDayNameOrDate
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.formatAsTime

class BottomPlayerPanelAdapter(val presenter: BottomPlayerAdapterInterface) :
    RecyclerView.Adapter<BottomPlayerPanelAdapter.MyViewHolder>() {

    /**
     * The search uses the playing ids held at the moment of assignment, so they must be set before
     * the list arrives for the match to be found. If nothing matches, selectedIndex keeps its
     * earlier value instead of going back to -1.
     */
    var channelDataset: List<Channel> = ArrayList()
        set(value) {
            // Select the first channel whose current broadcast is the one playing
            for ((index, channel) in value.withIndex()) {
                // Both ids must match, so the same broadcast id on a different channel is not
                // selected.
                if (channel.currentEpg?.id == playingBroadcastId && channel.id == playingChannelId) {
                    selectedIndex = index
                    break
                }
            }
            field = value
            notifyDataSetChanged()
        }

    /**
     * Starts at -1 when no row has been matched yet.
     */
    var selectedIndex = -1
    var playingBroadcastId: Long = -1
    var playingChannelId: Long = -1

    /**
     * A null channel stores -1 in both ids, which are the values compared when rows are marked as
     * playing.
     */
    fun onChannelChanged(channel: Channel?) {
        playingBroadcastId = channel?.currentEpg?.id ?: -1
        playingChannelId = channel?.id ?: -1

        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title_item_bottom)
        var tvSubtitle: TextView = itemView.findViewById(R.id.tv_subtitle_item_bottom)
        var tvSubtitleDateTime: TextView = itemView.findViewById(R.id.tv_subtitle_item_datetime)
        var ivPoster: AppCompatImageView = itemView.findViewById(R.id.iv_item_bottom)
        var tvRating: AppCompatTextView = itemView.findViewById(R.id.tv_rating_item_bottom)
        var bgRating: View = itemView.findViewById(R.id.view_rating_item)
        var progress: ProgressBar = itemView.findViewById(R.id.progress_item_bottom)
        var tvIsPlaying: AppCompatTextView = itemView.findViewById(R.id.tv_is_playing_bottom)
        var ivIsPlaying: AppCompatImageView = itemView.findViewById(R.id.iv_is_playing_bottom)
        var bgIsPlaying: View = itemView.findViewById(R.id.view_bg_is_playing_bottom)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_osd, parent, false)
        return MyViewHolder(item)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Rows without a current broadcast are cleared, so a recycled holder drops the texts,
        // poster, click listener and markers of whatever it showed before.
        channelDataset[position].currentEpg?.let { epg ->

            holder.tvTitle.text =
                if (epg.isLocked() && !presenter.isUnlocked()) holder.itemView.context.getText(R.string.channel_epg_locked) else epg.name
                    ?: ""
            // Builds the relative day name or date, a space, then the start and end times joined
            // by a dash.
            holder.tvSubtitleDateTime.text = "${epg.getRelativeDayNameOrDate(
                holder.tvSubtitleDateTime.context
            )} ${epg.startMillis.formatAsTime()}-${epg.endMillis.formatAsTime()}"
            holder.tvSubtitle.text = epg.genre ?: ""


            // The poster loads when the broadcast is not locked or the presenter reports it
            // unlocked. Otherwise the placeholder is set directly, so locked artwork is never
            // fetched.
            if (!epg.isLocked() || presenter.isUnlocked()) {
                GlideApp.with(holder.ivPoster).load(epg.bestPoster)
                    .placeholder(R.drawable.poster_placeholder).error(R.drawable.poster_placeholder)
                    .into(holder.ivPoster)
            } else holder.ivPoster.setImageResource(R.drawable.poster_placeholder)

            // A rating of zero or less hides both the text and its background. A rating of 80
            // tints with colorRating70 and 50 with colorRating30. Anything from 1 to 32, and any
            // value above 100, falls to colorRating.
            epg.rating.let { r ->
                if (r <= 0) {
                    holder.tvRating.visibility = View.GONE
                    holder.bgRating.visibility = View.GONE
                } else {
                    holder.bgRating.visibility = View.VISIBLE
                    holder.tvRating.visibility = View.VISIBLE
                    holder.tvRating.text = epg.getRatingTextWithSmallerPercentage()
                    ViewCompat.setBackgroundTintList(
                        holder.bgRating, ContextCompat.getColorStateList(
                            holder.tvRating.context,
                            when {
                                (r in 66..100) -> R.color.colorRating70
                                (r in 33..65) -> R.color.colorRating30
                                else -> R.color.colorRating
                            }
                        )
                    )
                }
            }
            // Only a broadcast airing now shows the progress bar, filled with its runtimeProgress.
            if (epg.isNow()) {
                holder.progress.visibility = View.VISIBLE
                holder.progress.progress = epg.runtimeProgress
            } else {
                holder.progress.visibility = View.GONE
            }

            // This compares against epg.channelId, while the channelDataset setter compares
            // against channel.id.
            if (playingBroadcastId == epg.id && playingChannelId == epg.channelId) {
                selectedIndex = position
                holder.ivIsPlaying.visibility = View.VISIBLE
                holder.tvIsPlaying.visibility = View.VISIBLE
                holder.bgIsPlaying.visibility = View.VISIBLE
            } else {
                holder.ivIsPlaying.visibility = View.GONE
                holder.tvIsPlaying.visibility = View.GONE
                holder.bgIsPlaying.visibility = View.GONE
            }


            // Full opacity marks a broadcast that is not in the future and is archived, live or
            // recorded. A future broadcast is dimmed to half opacity even if isRecorded is set.
            if (!epg.isFuture && (epg.isInArchive || epg.isNow() || epg.isRecorded)) {
                holder.itemView.alpha = 1f
            } else {
                holder.itemView.alpha = 0.5f
            }
            // The listener captures this row's broadcast, and the next bind of the holder replaces
            // it.
            holder.itemView.setOnClickListener {
                presenter.onItemClicked(epg)
            }
        } ?: run {
            holder.tvTitle.text = ""
            holder.tvSubtitleDateTime.text = ""
            holder.tvSubtitle.text = ""
            // Cancels any pending poster load so that an image requested by an earlier bind cannot
            // land over the placeholder.
            GlideApp.with(holder.ivPoster).clear(holder.ivPoster)
            holder.ivPoster.setImageResource(R.drawable.poster_placeholder)
            holder.tvRating.visibility = View.GONE
            holder.bgRating.visibility = View.GONE
            holder.progress.visibility = View.GONE
            holder.ivIsPlaying.visibility = View.GONE
            holder.tvIsPlaying.visibility = View.GONE
            holder.bgIsPlaying.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return channelDataset.size
    }

    /**
     * The host implements this to receive taps and to report whether locked content may be shown.
     */
    interface BottomPlayerAdapterInterface {
        fun onItemClicked(epg: Epg)
        fun isUnlocked(): Boolean
    }
}
