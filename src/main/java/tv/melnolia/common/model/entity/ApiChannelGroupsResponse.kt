/*
 * Success flag plus the list of GroupCh entries it carries.
 */
package tv.melnolia.common.model.entity

data class ApiChannelGroupsResponse(
    val success: Boolean,
    val channel_groups: List<GroupCh>
)
