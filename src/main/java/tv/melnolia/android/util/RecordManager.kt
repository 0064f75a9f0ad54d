/*
 * Saves or deletes a Recorded for a screen and reports the outcome through a Boolean callback.
 * saveOrDelete sends a record flagged toDelete to a confirmation dialog and then delete, and sends
 * any other record straight to save. Both paths show a progress snackbar through viewCallback,
 * call the model, dismiss the snackbar and report. A returned Epg is posted on the RxBus and
 * passed to the update callback. The constructor also subscribes to that bus, so changes posted
 * elsewhere reach the update callback until destroy disposes the subscription.
 */
package tv.melnolia.android.util

import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.BaseViewType
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.model.Model
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.subscribeSafe

class RecordManager(
    private val recordedRepository: RecordedRepository,
    private val model: Model,
    private val rxBus: RxBus,
    private val res: Resources,
    private val viewCallback: (BaseViewType<*>.() -> Unit) -> Unit
) {

    private val disposable: Disposable
    /**
     * Last event received or posted; the bus filter drops any incoming event equal to it.
     */
    private var event: RecordedUpdateEvent? = null
    /**
     * Snackbar set by showProgress and dismissed by the delete and save handlers; null until the
     * first request.
     */
    private var dialog: Snackbar? = null
    /**
     * Does nothing until updateCallback replaces it.
     */
    private var updateCallbackFn: (rec: Recorded, channel: Epg?) -> Unit = { _, _ -> }
    private var removeCallbackFn: () -> Unit = {}

    init {
        // Events that pass the filter are stored in event and then handed to updateCallbackFn with
        // their recorded and epg.
        disposable = rxBus.register(RecordedUpdateEvent::class).filter { it != event }.subscribeSafe(resultCallback = {
            event = it
            updateCallbackFn(it.recorded, it.epg)
        })
    }

    /**
     * The callback gets true after a finished save or delete, and false when the user declines or
     * the request fails.
     */
    fun saveOrDelete(record: Recorded, callback: (Boolean) -> Unit = {}) {
        if (record.toDelete) {
            askToDelete(record, callback)
            return
        }

        save(record, callback)
    }

    fun saveOrDeleteWithoutChannelByRecorded(asRecorded: Recorded, callback: (Boolean) -> Unit = {}) {
        // A stored record found by broadcast id is flagged toDelete, so the user is asked to
        // delete it. If none is found, asRecorded goes through with its own flag. A lookup error
        // ends here with no dialog and no callback.
        recordedRepository.getMaybeRecordByBroadcastId(asRecorded.id_broadcast)
            .map { it.apply { toDelete = true } }.subscribeSafe(emptyCallback = {
                saveOrDelete(asRecorded, callback)
            }, errorCallback = {}, resultCallback = { saveOrDelete(it, callback) })
    }

    /**
     * Replaces any earlier update callback and returns this, so setters can be chained.
     */
    fun updateCallback(updateCallback: (rec: Recorded, channel: Epg?) -> Unit): RecordManager {
        updateCallbackFn = updateCallback
        return this
    }

    /**
     * Sets what runs once remove has deleted the record; returns this for the remove call that
     * follows.
     */
    fun onRemoveClicked(removeCallback: () -> Unit): RecordManager {
        removeCallbackFn = removeCallback
        return this
    }

    /**
     * Asks before deleting record; "no" or a failed delete runs onCancel instead of the remove
     * callback.
     */
    fun remove(record: Recorded, fragmentManager: FragmentManager, onCancel: () -> Unit) =
        askToDelete(record) { deleted -> if (deleted) removeCallbackFn() else onCancel() }

    /**
     * Not cancelable, so the dialog closes only through yes, which runs delete, or no, which
     * reports false. The message fills in the record name.
     */
    private fun askToDelete(record: Recorded, callback: (Boolean) -> Unit) = withView {
        dialog()
            .setMessage(res.getString(R.string.alert_delete_info, record.name))
            .setPositiveButton(android.R.string.yes) { _, _ -> delete(record, callback) }
            .setNegativeButton(android.R.string.no) { _, _ -> callback(false) }
            .setCancelable(false)
            .show()
    }

    // Results arriving off the main thread are handed over to it with a delay
    private fun delete(record: Recorded, callback: (Boolean) -> Unit) = showProgress(false) {
        // The Maybe's three terminal handlers each dismiss the snackbar. A value or an empty
        // completion reports true; an error shows the delete error and reports false.
        model.deleteRecord(record)
            .doOnSuccess {
                val looper = Looper.getMainLooper()
                // isCurrentThread needs API 23, so older devices always take the posted path. For
                // example, on API 22 even a result on the main thread waits one second.
                if (Build.VERSION.SDK_INT >= 23 && looper.isCurrentThread) {
                    dialog?.dismiss()
                    callback(true)
                } else {
                    Handler(looper).postDelayed({
                        dialog?.dismiss()
                        callback(true)
                    }, 1000L)
                }
            }
            .doOnError {
                val looper = Looper.getMainLooper()
                if (Build.VERSION.SDK_INT >= 23 && looper.isCurrentThread) {
                    dialog?.dismiss()
                    showError(false)
                    callback(false)
                } else {
                    Handler(looper).postDelayed({
                        dialog?.dismiss()
                        showError(false)
                        callback(false)
                    }, 1000L)
                }
            }
            .doOnComplete {
                val looper = Looper.getMainLooper()
                if (Build.VERSION.SDK_INT >= 23 && looper.isCurrentThread) {
                    dialog?.dismiss()
                    callback(true)
                } else {
                    Handler(looper).postDelayed({
                        dialog?.dismiss()
                        callback(true)
                    }, 1000L)
                }
            }
            .subscribeSafe(emptyCallback = { dialog?.dismiss() }, resultCallback = { onResult(record, it) })
    }

    // Results arriving off the main thread are handed over to it with a delay
    private fun save(record: Recorded, callback: (Boolean) -> Unit) = showProgress(true) {
        // Same handling as delete, except that an error shows the save error message.
        model.addToRecords(record)
            .doOnSuccess {
                val looper = Looper.getMainLooper()
                if (Build.VERSION.SDK_INT >= 23 && looper.isCurrentThread) {
                    dialog?.dismiss()
                    callback(true)
                } else {
                    Handler(looper).postDelayed({
                        dialog?.dismiss()
                        callback(true)
                    }, 1000L)
                }
            }
            .doOnError {
                val looper = Looper.getMainLooper()
                if (Build.VERSION.SDK_INT >= 23 && looper.isCurrentThread) {
                    dialog?.dismiss()
                    showError(true)
                    callback(false)
                } else {
                    Handler(looper).postDelayed({
                        dialog?.dismiss()
                        showError(true)
                        callback(false)
                    }, 1000L)
                }
            }
            .doOnComplete {
                val looper = Looper.getMainLooper()
                if (Build.VERSION.SDK_INT >= 23 && looper.isCurrentThread) {
                    dialog?.dismiss()
                    callback(true)
                } else {
                    Handler(looper).postDelayed({
                        dialog?.dismiss()
                        callback(true)
                    }, 1000L)
                }
            }
            .subscribeSafe(emptyCallback = { dialog?.dismiss() }, resultCallback = { onResult(record, it) })
    }

    /**
     * The event is noted as handled before it is posted, so this manager's own subscription skips
     * it while the other screens learn of the change.
     */
    private fun onResult(record: Recorded, epg: Epg) {
        event = RecordedUpdateEvent(record, epg).also { rxBus.post(it) }
        // Runs directly, so this screen sees its own change whatever the bus filter does.
        updateCallbackFn(record, epg)
    }

    /**
     * All UI work goes through viewCallback, which supplies the BaseViewType receiver. Whether and
     * when the block runs is up to that caller.
     */
    private fun withView(callback: BaseViewType<*>.() -> Unit) = viewCallback.invoke(callback)

    /**
     * isSave true selects the save error text and false the delete error text; OK only closes the
     * dialog.
     */
    private fun showError(isSave: Boolean) = withView {
        dialog()
            .setMessage(if (isSave) R.string.alert_save_error else R.string.alert_delete_error)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun showProgress(isSave: Boolean, callback: () -> Unit) = withView {
        // The snackbar is stored before the request starts, so the handlers can dismiss it. If
        // viewCallback never runs this block, no request is made.
        dialog = snackbar(if (isSave) R.string.alert_saving else R.string.alert_deleting)
        callback()
    }

    /**
     * After this call, changes posted by other screens no longer reach updateCallbackFn.
     */
    fun destroy() {
        disposable.dispose()
    }

}
