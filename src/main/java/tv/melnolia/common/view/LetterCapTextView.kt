/*
 * Text view that passes every text assignment through capFirst before showing it.
 */
package tv.melnolia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import tv.melnolia.common.util.capFirst

class LetterCapTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // A null text is replaced with an empty string, so the superclass never receives null.
        super.setText(text?.capFirst() ?: "", type)
    }
}
