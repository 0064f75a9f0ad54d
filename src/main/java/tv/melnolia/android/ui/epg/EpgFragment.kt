/*
 * Declares EpgFragment as a class with no members.
 */
package tv.melnolia.android.ui.epg

class EpgFragment
