/*
 * Stops playback from jumping past stream ad blocks. Positions are in seconds, and the blocks come
 * from AllStreamAdBlocks. The player reports where a seek starts and ends, and the helper either
 * seeks straight to the target or redirects to the first ad block that was jumped over, queuing
 * the rest. tick, called repeatedly, then walks that queue, switches the listener's adMode,
 * auto-skips blocks, ends the free-seek window and polls for reloads. The seek start, the desired
 * end, the queue and the two timestamps are shared by these paths, and setAllStreamAdBlocks resets
 * them whenever a new block set arrives.
 */
package tv.melnolia.android.ui.player

import java.util.LinkedList

import tv.melnolia.common.model.entity.AllStreamAdBlocks
import tv.melnolia.common.model.entity.StreamAdBlock

/**
 * Every decision goes back through parent, which supplies the playback position and performs the
 * seeks.
 */
class PlayerAdHelperImpl(
    val parent: PlayerAdHelperListener) : PlayerAdHelperInterface {

    private var allAdBlocks: AllStreamAdBlocks? = null

    /**
     * Starts a fresh block set. It clears seek state and stamps the time that the free-seek window
     * counts from. Free seek turns on only when freeSeekSeconds is above zero, since null counts
     * as -1. checkForAds runs at once, so a position already inside a block is handled without
     * waiting for tick.
     */
    override fun setAllStreamAdBlocks(allStreamAdBlocks: AllStreamAdBlocks?) {
        lastAdBlockRemainingTimeToSkip = 0

        isUserSeeking = false
        startSeekPosition = -1
        desiredEndSeekPosition = -1

        newAdBlocksSetTimestamp = System.currentTimeMillis() / 1000
        lastAdBlocksUpdateTimestamp = newAdBlocksSetTimestamp

        isInFreeSeek = (allStreamAdBlocks?.freeSeekSeconds ?: -1) > 0

        allAdBlocks = allStreamAdBlocks

        checkForAds()
    }

    /**
     * Swaps in reloaded blocks but keeps seek state and the free-seek window; only the reload
     * timer restarts.
     */
    override fun updateAllStreamAdBlocks(allStreamAdBlocks: AllStreamAdBlocks?) {
        lastAdBlocksUpdateTimestamp = System.currentTimeMillis() / 1000
        allAdBlocks = allStreamAdBlocks
    }

    /* When seeking left time position */
    private var startSeekPosition = -1

    /* When seeking stores the desired seek position. Queued ads are played until playing position reaches this position */
    private var desiredEndSeekPosition = -1

    /* Ad blocks queue gets set only when user seeks */
    private var playingAdBlocksQueue: List<StreamAdBlock>? = null

    /**
     * Scans the queue in order and returns the first block that starts at or after currentPosition
     * and whose predecessor ends before it; the first block is compared against 0. Example: with a
     * queue of 200-230 and 300-330 at position 240, the first block is passed over because 200 <
     * 240, and 300-330 is returned.
     */
    private fun getNextAdBlock(currentPosition: Int): StreamAdBlock? {
        var prevAdBlockEndPos = 0
        playingAdBlocksQueue?.forEach {
            if (prevAdBlockEndPos < currentPosition && it.from >= currentPosition) {
                return it
            }
            prevAdBlockEndPos = it.to
        }

        return null
    }

    /**
     * Holds the skip countdown seen on the previous tick; a drop from positive to zero or below
     * triggers the OSD.
     */
    private var lastAdBlockRemainingTimeToSkip = -1

    /**
     * Both hold epoch seconds: the first drives the free-seek window and the second the reload
     * interval.
     */
    private var newAdBlocksSetTimestamp = -1L
    private var lastAdBlocksUpdateTimestamp = -1L

    override val isAdForCurrentStreamEnabled: Boolean
        get() = !allAdBlocks?.adBlocks.isNullOrEmpty()

    /**
     * True between the seek start and seek end callbacks; while it is set, checkForAds leaves
     * playback alone.
     */
    private var isUserSeeking = false

    override fun userStartedSeekingOnPositionInSeconds(position: Int) {
        isUserSeeking = true
        startSeekPosition = position
    }

    /* If user seeked ahead then only seek to earliest desired ad block start point.
           If user seeked back then don't change user requested seek position */
    override fun userEndedSeekingOnPositionInSeconds(endPosition: Int?) {
        isUserSeeking = false

        checkSeekValidityAndSeek(endPosition)
    }

    private fun checkSeekValidityAndSeek(endPosition: Int?) {
        desiredEndSeekPosition = endPosition ?: -1

        // A null end still clears the desired end but seeks nowhere.
        if (endPosition == null) {
            return
        }

        val adBlocksUnderSeeking = getAllAdBlocksUnderSeeking(startSeekPosition, desiredEndSeekPosition)

        // Free seek ignores ad blocks. Positions are in seconds, so every seek multiplies by 1000.
        if (adBlocksUnderSeeking.isNullOrEmpty() || isInFreeSeek) {
            parent.seekToInMillis(desiredEndSeekPosition * 1000L)
            desiredEndSeekPosition = -1
        } else {
            val nextAdBlock = adBlocksUnderSeeking.first()

            // If the target itself lies inside a block, the desired end is dropped, so playback
            // carries on from that block instead of jumping again.
            val isEndPositionAlsoInAdBlock = isEndSeekPositionInsideAdBlock(endPosition, adBlocksUnderSeeking)
            if (isEndPositionAlsoInAdBlock) {
                desiredEndSeekPosition = -1
            }

            // A block counts as skippable here when it auto-skips or allows skipping after zero
            // seconds.
            val isSkippableAd = nextAdBlock.autoskip || (nextAdBlock.skipAfterSeconds != null && nextAdBlock.skipAfterSeconds == 0)

            if (!isSkippableAd) {
                // Forced ads: the crossed blocks are queued and playback starts at the first one;
                // checkForAds then steps through the queue until the desired end is reached.
                playingAdBlocksQueue = adBlocksUnderSeeking

                parent.seekToInMillis(adBlocksUnderSeeking.first().from * 1000L)
            } else {
                if(desiredEndSeekPosition > 0) {
                    parent.seekToInMillis(desiredEndSeekPosition * 1000L)
                    desiredEndSeekPosition = -1
                } else {
                    // With no desired end left, playback lands one second past the last crossed
                    // block.
                    parent.seekToInMillis((adBlocksUnderSeeking.last().to + 1) * 1000L)
                }
            }
        }
    }

    /**
     * True when some block has from <= endPosition < to; a target equal to a block's to counts as
     * outside.
     */
    private fun isEndSeekPositionInsideAdBlock(endPosition: Int, adBlocksUnder: List<StreamAdBlock>): Boolean {
        adBlocksUnder.forEach { adBlock ->
            val from = adBlock.from
            if (endPosition < adBlock.to && from <= endPosition) return true
        }

        return false
    }

    /**
     * Collects blocks whose start lies in [start + 1, end), so a block starting exactly at either
     * seek position is excluded, and a backward seek yields an empty list. Example: a seek from
     * 100 to 500 with blocks starting at 200 and 300 returns both; when
     * allowSkipMultipleAdvertisementBlocks is true, only the block starting at 300 is kept.
     */
    private fun getAllAdBlocksUnderSeeking(startSeekPosition: Int, desiredEndSeekPosition: Int): List<StreamAdBlock> {
        val adBlocksBetweenSeekPositions = LinkedList<StreamAdBlock>()

        if (!isAdForCurrentStreamEnabled || desiredEndSeekPosition < startSeekPosition) {
            return adBlocksBetweenSeekPositions
        }

        allAdBlocks?.adBlocks?.forEach {
            if (startSeekPosition + 1 <= it.from && it.from < desiredEndSeekPosition) {
                adBlocksBetweenSeekPositions.add(it)
            }
        }

        if (adBlocksBetweenSeekPositions.size > 0 && allAdBlocks?.allowSkipMultipleAdvertisementBlocks == true) {
            return adBlocksBetweenSeekPositions.subList(
                adBlocksBetweenSeekPositions.size - 1, adBlocksBetweenSeekPositions.size)
        }

        return adBlocksBetweenSeekPositions
    }

    // total - current count
    override val activeAdBlockCountAndCurrent: Pair<Int, Int>
        get() {
            // With no queue the result is (1, 1). A current block missing from the queue gives
            // index -1, so current becomes 0. Example: a queue of 3 playing the second block gives
            // (3, 2).
            val totalAdBlocks = playingAdBlocksQueue?.size ?: 1
            val currentIndexPlusOne = (playingAdBlocksQueue?.indexOf(currentAdBlock) ?: 0) + 1

            return Pair(totalAdBlocks, currentIndexPlusOne)
        }

    /* If multiple ad blocks in queue and this is currently playing block - skip to next, else
       seek to desired user position or this block end time.
     */
    override fun onAdSkipClicked() {
        // Outside any block the click does nothing.
        val currentAdBlock = currentAdBlock ?: return

        val currentAdBlockIndex = playingAdBlocksQueue?.indexOf(currentAdBlock)
        val isCurrentAdBlockIndexSet = currentAdBlockIndex != null && currentAdBlockIndex != -1

        // The size fallback of -1 keeps this false when the queue is null.
        val isLastAdBlockInQueue = isCurrentAdBlockIndexSet && currentAdBlockIndex!! + 1 == (playingAdBlocksQueue?.size ?: -1)

        if (!isCurrentAdBlockIndexSet || isLastAdBlockInQueue) {
            // should default to user desired one as it already seeks on every ad.

            val fallbackSeek = if(desiredEndSeekPosition <= 0) { currentAdBlock.to } else {desiredEndSeekPosition}

            // Lands one second past the desired end or, when none is set, past the block end; e.g.
            // a block ending at 330 with no desired end seeks to 331000 ms.
            parent.seekToInMillis((fallbackSeek + 1) * 1000L)
        } else {
            val nextAdBlockStart = playingAdBlocksQueue!![currentAdBlockIndex!! + 1].from
            parent.seekToInMillis(nextAdBlockStart * 1000L)
        }
    }

    /**
     * Returns the last block in list order whose inclusive range from..to contains the position,
     * so overlapping blocks resolve to the later one.
     */
    override val currentAdBlock: StreamAdBlock?
        get() {
            val currentPosition = parent.position

            var currentAdBlock: StreamAdBlock? = null
            allAdBlocks?.adBlocks?.forEach {

                if (currentPosition >= it.from && currentPosition <= it.to) {
                    currentAdBlock = it
                }
            }
            return currentAdBlock
        }

    /**
     * Order matters: free seek is expired before checkForAds reads it, and the OSD check compares
     * against the previous tick's countdown.
     */
    override fun tick() {
        checkFreeSeek()
        checkForAds()
        checkForOsdShowAutomaticallyEvent()
        checkForAdBlockUpdates()
    }

    private fun checkForAdBlockUpdates() {
        val allStreamAdBlocks = allAdBlocks ?: return

        if (!allStreamAdBlocks.shouldReload) {
            return
        }

        // A reload needs both shouldReload and an adId.
        val adId = allAdBlocks?.adId ?: return

        val now = System.currentTimeMillis() / 1000

        // Fires on every tick once the interval has passed, until a set or update call restarts
        // lastAdBlocksUpdateTimestamp.
        if (now - lastAdBlocksUpdateTimestamp >= allStreamAdBlocks.nextQueryAfterSeconds) {
            parent.updateAdBlocks(adId)
        }
    }

    private var isInFreeSeek = false

    private fun checkFreeSeek() {

        if (isInFreeSeek) {
            val now = System.currentTimeMillis() / 1000

            // Free seek ends once more than freeSeekSeconds have passed since the set call; with
            // no blocks the limit is 0.
            if (now - newAdBlocksSetTimestamp > (allAdBlocks?.freeSeekSeconds ?: 0)) {
                isInFreeSeek = false
            }
        }
    }

    private fun checkForOsdShowAutomaticallyEvent() {
        if (isAdForCurrentStreamEnabled && allAdBlocks?.osdShowAutomatically == true) {
            val currentAdBlockRemainingTimeToSkip = currentAdBlockRemainingTimeToSkipInSeconds ?: return
            val remaining = currentAdBlockRemainingTimeToSkip

            // Fires only on the tick where the skip countdown crosses from positive to zero or
            // below.
            if (lastAdBlockRemainingTimeToSkip > 0 && remaining <= 0) {
                parent.showAdControllerAndHideAfterDelay()
            }

            lastAdBlockRemainingTimeToSkip = remaining
        }
    }

    /**
     * Drives adMode from the position. Inside a block, the block is either skipped by seeking to
     * to + 1 (autoskip) or adMode is turned on. Outside blocks, while a desired end is pending,
     * playback hops to the next queued block or finally to the desired end, and the queue is then
     * cleared. With no ads, adMode is forced off.
     */
    private fun checkForAds() {
        if (isAdForCurrentStreamEnabled) {
            if (isUserSeeking || isInFreeSeek) {
                /* Don't seek if user is seeking or if in free seek mode. */
                if (parent.adMode) {
                    parent.adMode = false
                }
            } else {
                val block = currentAdBlock

                if (block != null) {
                    val isAutoSkip = block.autoskip

                    if (isAutoSkip) {
                        parent.seekToInMillis((block.to + 1) * 1000L)

                        if (parent.adMode) {
                            parent.adMode = false
                        }
                    } else {
                        if (!parent.adMode) {
                            parent.adMode = true
                        }
                    }
                } else {
                    // between seek end positions and not within ad block

                    val currentPosition = parent.position

                    // Only a seek that crossed forced ads and ended outside a block leaves a
                    // positive desired end here.
                    if (desiredEndSeekPosition > 0) {

                        if (currentPosition >= desiredEndSeekPosition) {
                            desiredEndSeekPosition = -1
                            playingAdBlocksQueue = null

                            // Moved beyond desired position
                            parent.adMode = false
                        } else {
                            // before desired end position
                            // seek to the next queued ad block, else seek to the desired end position
                            val closestAdBlock = getNextAdBlock(currentPosition)

                            if (closestAdBlock != null) {
                                parent.adMode = true
                                parent.seekToInMillis(closestAdBlock.from * 1000L)
                            } else {
                                parent.adMode = false
                                // No queued block remains before the target, so the seek finishes
                                // by going to it.
                                parent.seekToInMillis(desiredEndSeekPosition * 1000L)
                                desiredEndSeekPosition = -1
                                playingAdBlocksQueue = null
                            }
                        }
                    } else {
                        // end no active seek

                        if (parent.adMode) {
                            parent.adMode = false
                        }
                    }
                }
            }
        } else {
            parent.adMode = false
        }
    }

    /**
     * Returns seconds until the block's to; e.g. to 330 at position 310 gives 20.
     */
    override val currentAdBlockRemainingTimeInSeconds: Int?
        get() {
            val block = currentAdBlock ?: return null

            val position = parent.position

            return block.to - position
        }

    /**
     * Any non-null skipAfterSeconds, including 0, makes the block skippable.
     */
    override val isCurrentAdBlockSkippable: Boolean
        get() {
            val block = currentAdBlock ?: return false
            return block.skipAfterSeconds != null
        }

    override val currentAdBlockRemainingTimeToSkipInSeconds: Int?
        get() {
            val block = currentAdBlock ?: return null
            val skipAfter = block.skipAfterSeconds ?: return null
            // Skipping unlocks skipAfter seconds after the block start: from 100, skipAfter 5 and
            // position 102 give 3, and the value goes negative once that point has passed.
            return block.from + skipAfter - parent.position
        }

    /**
     * Elvis binds before >, so a null hide delay counts as 1 and hides the OSD; only a delay of
     * zero or less keeps it shown inside a block.
     */
    override fun shouldHideAdOsd(): Boolean = currentAdBlock == null || allAdBlocks?.osdHideAfterSeconds ?: 1 > 0

    override val adOsdHideDelayInSeconds: Int?
        get() = allAdBlocks?.osdHideAfterSeconds

    override fun canNowSkipCurrentBlock(): Boolean {
        val remainingTimeToSkip = currentAdBlockRemainingTimeToSkipInSeconds ?: return false
        return isCurrentAdBlockSkippable && remainingTimeToSkip <= 0
    }

    override val freeSeekRemainingSeconds: Int
        get() {
            // Can go negative after the window ends; without blocks the window length is 0.
            return (newAdBlocksSetTimestamp + (allAdBlocks?.freeSeekSeconds
                ?: 0) - System.currentTimeMillis() / 1000).toInt()
        }

    override val isFreeSeekMode: Boolean
        get() = isInFreeSeek
}
