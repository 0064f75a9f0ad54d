/*
 * Wraps another detail repository so that each id and unlock pair starts one source request, with
 * its result shared through a BehaviorSubject kept in a map. The first call for a pair creates the
 * subject and starts the fetch. Later calls reuse it and get the stored value once it arrives. A
 * failed fetch drops the pair, so the next call asks the source again.
 */
package tv.melnolia.common.data.repository.detail

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import tv.melnolia.common.model.entity.FullDetailResponseEC2

class DetailRepositoryCaching(private val source: DetailRepository) : DetailRepository {

    data class DetailMarker(val id: Long, val isUnlocked: Boolean)

    private val cache =
        mutableMapOf<DetailMarker, BehaviorSubject<FullDetailResponseEC2>>()

    override fun getDetail(idBroadcast: Long, isUnlocked: Boolean): Single<FullDetailResponseEC2> = cache.getOrPut(
        DetailMarker(idBroadcast, isUnlocked)
    ) {
        BehaviorSubject.create<FullDetailResponseEC2>().also { getDetailFromNetwork(it, idBroadcast, isUnlocked) }
    }.observeOn(Schedulers.io()).filter { true }.firstOrError()

    private fun getDetailFromNetwork(
        subject: BehaviorSubject<FullDetailResponseEC2>,
        idBroadcast: Long,
        unlocked: Boolean
    ) {
        source.getDetail(idBroadcast, unlocked).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { subject.onNext(it) },
                {
                    it.printStackTrace()
                    val marker = DetailMarker(idBroadcast, unlocked)
                    // The identity check stops a failure from evicting a newer subject stored for
                    // the same pair after close cleared the map.
                    if (cache[marker] === subject) cache.remove(marker)
                    subject.onError(it)
                }
            )
    }

    override fun close() {
        cache.clear()
        source.close()
    }
}
