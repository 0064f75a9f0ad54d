/*
 * Keeps one SyncAdapter for the whole process in a companion field, created under a lock by the
 * first onCreate, and hands its binder to every client that binds to the service.
 */
package tv.melnolia.android.model.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Hands the app's sync adapter to the system.
 */
class SyncService : Service() {

    override fun onCreate() {
        synchronized(lock) {
            if (syncAdapter == null) syncAdapter = SyncAdapter(applicationContext)
        }
    }

    override fun onBind(intent: Intent): IBinder? = syncAdapter?.syncAdapterBinder

    companion object {
        private val lock = Any()
        private var syncAdapter: SyncAdapter? = null
    }
}
