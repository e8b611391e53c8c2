/*
 * On a row click, gives PlayerServiceHolder the row's position and the adapter's songs, then
 * forwards the row's item to onPlayClick in that order.
 */
package app.quran.adapters

import android.view.View
import app.support.PlayerServiceHolder
import com.book.android.muslim.alquaran.models.DataSurahmaModel

class SurahPlayClickListener(
    private val adapter: SurahAdapter,
    private val position: Int,
    private val item: Pair<DataSurahmaModel, Int>
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        PlayerServiceHolder.setPlaylist(position, adapter.songs)
        adapter.onPlayClick?.invoke(item)
    }
}
