package tv.melnolia.android.ui.detail

import tv.melnolia.android.ui.home.Coordinator

/**
 * The navigation contract as the detail presenters (phone and tablet) offer it to their children.
 */
interface DetailCoordinator : Coordinator
