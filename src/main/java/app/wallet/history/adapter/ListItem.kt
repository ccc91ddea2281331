package app.wallet.history.adapter

import app.dialog.queue.ItemViewHolder

/**
 * A row of the app's simple lists (home feed, wallet history, vehicle documents): its view type
 * (the layout it is inflated from) and how it binds into its view holder. The same contract as
 * HistoryListAdapter.ListItem, under the top-level name the other lists import.
 */
interface ListItem {
    val viewType: Int

    fun bindViewHolder(holder: ItemViewHolder, position: Int)
}
