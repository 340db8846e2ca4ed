/*
 * Wraps a synchronized ArrayList. items() returns that same list rather than a copy, so changes
 * made through it show up in the list.
 */
package util

import java.util.Collections

/**
 * A list whose add and remove lock the list that items() returns, so a caller holding that lock
 * can copy the items without a change slipping in.
 */
class SynchronizedList<T> {
    private val items: MutableList<T> = Collections.synchronizedList(ArrayList<T>())

    fun add(item: T): Boolean = items.add(item)

    fun remove(item: T): Boolean = items.remove(item)

    fun items(): List<T> = items
}
