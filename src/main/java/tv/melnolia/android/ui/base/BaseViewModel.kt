/*
 * Base data-binding view model whose StateSaver fields are restored and saved through the owning
 * presenter's onCreate and onSave bundles.
 */
package tv.melnolia.android.ui.base

import android.os.Bundle
import androidx.databinding.BaseObservable
import com.evernote.android.state.StateSaver

abstract class BaseViewModel : BaseObservable() {
    fun onCreate(savedState: Bundle?) {
        StateSaver.restoreInstanceState(this, savedState)
    }

    fun onSave(state: Bundle) {
        StateSaver.saveInstanceState(this, state)
    }
}
