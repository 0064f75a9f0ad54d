/*
 * Declares the closeable contract for loading a broadcast's full detail response by broadcast id
 * and unlock flag.
 */
package tv.melnolia.common.data.repository.detail

import io.reactivex.Single

import tv.melnolia.common.model.entity.FullDetailResponseEC2

interface DetailRepository : AutoCloseable {

    fun getDetail(idBroadcast: Long, isUnlocked: Boolean): Single<FullDetailResponseEC2>
}
