/*
 * Android Service that creates a StubAuthenticator and returns its binder to whoever binds.
 */
package tv.melnolia.common.model.synchronization

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticatorService : Service() {

    override fun onCreate() {
        mAuthenticator = StubAuthenticator(this)
    }

    override fun onBind(intent: Intent): IBinder {
        return mAuthenticator.iBinder
    }

    companion object {
        /**
         * Kept in the companion, so all instances share it and each onCreate replaces it.
         */
        private lateinit var mAuthenticator: StubAuthenticator
    }
}
