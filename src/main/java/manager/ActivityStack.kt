/*
 * Keeps weak references to activities in push order, and getActivities hands out a copy.
 */
package manager

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activities that are alive, in the order they were created.
 */
object ActivityStack {
    private val activities = ArrayList<WeakReference<Activity>>()

    fun push(ref: WeakReference<Activity>) {
        activities.add(ref)
    }

    /**
     * WeakReference does not override equals, so this removes only the very reference object that
     * was pushed.
     */
    fun remove(ref: WeakReference<Activity>?) {
        activities.remove(ref)
    }

    fun getActivities(): List<WeakReference<Activity>> = ArrayList(activities)
}
