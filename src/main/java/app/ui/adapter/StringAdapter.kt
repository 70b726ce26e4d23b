/*
 * Declares a list adapter over plain strings whose view holder looks up a tvName text view lazily
 * and reads the item at the bound position.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.resources.R
import selection.ListAdapter

class StringAdapter(context: Context) : ListAdapter<String>(context){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        return StringViewHolder()
    }

    inner class StringViewHolder : ViewHolder(0){
        private val nameView: TextView? by lazy { itemView.findViewById<TextView>(R.id.tvName) }
        override fun bind(position:Int){
            val item = getItem(position)
        }
    }
}
