/*
 * Declares EpgPresenter; EpgAdapter passes one to every binding.
 */
package tv.melnolia.android.ui.epg

class EpgPresenter
