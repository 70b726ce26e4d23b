package selection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.base.ContextHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job S14: the base list adapters, shown in a list and tapped. */
@RunWith(RobolectricTestRunner::class)
class SelectableAdapterTest {

    class Letters(context: Context) : SelectableAdapter<String>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder()

        inner class Holder : ViewHolder(TextView(context)) {
            override fun bind(position: Int) {
                (itemView as TextView).text = getItem(position) + if (isSelected(position)) "*" else ""
            }
        }
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val list = RecyclerView(activity)
    private val adapter = Letters(activity)

    private fun layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
    }

    private fun shown(position: Int) = (list.findViewHolderForAdapterPosition(position)!!.itemView as TextView).text.toString()

    @Test
    fun tapsReachTheListenerAndSelectionShowsInTheRows() {
        activity.setContentView(list)
        list.adapter = adapter
        adapter.setItems(mutableListOf("a", "b", "c"))
        var tapped = -1
        adapter.setOnItemClickListener(object : ContextHost.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                tapped = position
            }
        })
        layout()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, tapped)

        adapter.select(1, 7)
        layout()
        assertEquals(setOf(1), adapter.selectedPositions())
        assertEquals("b*", shown(1))
        adapter.toggle(1)
        layout()
        assertEquals("b", shown(1))
    }

    @Test
    fun insertPastTheEndAppendsAndMoveToTopShiftsTheRest() {
        adapter.setItems(mutableListOf("a", "b"))
        adapter.insert(9, "c")
        adapter.moveToTop(2)
        assertEquals(listOf("c", "a", "b"), adapter.getItems())
    }
}
