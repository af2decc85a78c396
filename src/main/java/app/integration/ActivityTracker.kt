/*
 * Keeps a process-wide list of activities, adding each one at most once on register and removing
 * it on unregister.
 */
package app.integration

import android.app.Activity

object ActivityTracker {

    val activities = mutableListOf<Activity>()

    fun register(activity: Activity) {
        if (activities.contains(activity).not()) {
            activities.add(activity)
        }
    }

    fun unregister(activity: Activity) {
        if (activities.contains(activity)) {
            activities.remove(activity)
        }
    }

}
