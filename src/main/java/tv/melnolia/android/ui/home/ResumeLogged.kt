/*
 * Success callback of a Retrofit call that returns an untyped response; it does nothing with the
 * response.
 */
package tv.melnolia.android.ui.home

import retrofit2.Response

/**
 * The start report's answer carries nothing the app uses.
 */
internal object ResumeLogged : (Response<Any>) -> Unit {
  override fun invoke(p1: Response<Any>) {
  }
}
