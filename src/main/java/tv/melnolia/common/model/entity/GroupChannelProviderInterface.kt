/*
 * Its single method may return null, as its result type allows.
 */
package tv.melnolia.common.model.entity

/**
 * A list item that knows the group link of the channel it shows.
 */
interface GroupChannelProviderInterface {
    fun provideGroupChannel(): GroupChannel?
}
