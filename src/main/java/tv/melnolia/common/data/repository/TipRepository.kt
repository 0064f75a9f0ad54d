/*
 * Counts, per program, how often its tip was shown, and keeps the count in TipDao.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.TipDao
import tv.melnolia.common.model.entity.Tip

@Singleton
class TipRepository @Inject constructor(
    private val tipDao: TipDao
) {

    fun addNextTipShown(programId: Long) = Single.just(1)
        .map {
            // An existing row gets count+1 and is updated, while a missing one is inserted with
            // count 1 and the current epoch second.
            tipDao.getTipWithId(programId)?.let {
                it.count+=1
                it
            }?.run {
                tipDao.update(this)
            } ?: tipDao.insert(Tip(programId, System.currentTimeMillis() / 1000, 1))
            return@map 1
        }
}
