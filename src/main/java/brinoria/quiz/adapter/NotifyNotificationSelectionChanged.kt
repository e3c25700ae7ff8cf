/*
 * Tells the adapter its whole data set changed, so every visible row rebinds.
 */
package brinoria.quiz.adapter

fun notifyNotificationSelectionChanged(adapter: MainListAdapter) {
    adapter.notifyDataSetChanged()
}
