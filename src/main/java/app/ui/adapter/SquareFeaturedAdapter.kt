/*
 * Shows featured categories, each with a title, tip text, a count line and a three-column grid of
 * agents that is rebuilt on every bind. The more area is registered as a child click for the outer
 * listener. Tapping an agent opens AiDetailsActivity with that agent's id converted to a string.
 */
package app.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.SquareFeaturedAPi
import com.peldavex.ai.ui.activity.AiDetailsActivity
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

/**
 * 精选
 */
class SquareFeaturedAdapter : BaseRecyclerAdapter<SquareFeaturedAPi.CategoryBean, BaseViewHolder>(R.layout.adapter_square_featured) {

  init {
    addChildClickViewIds(R.id.layoutMore)
  }

  override fun convert(
    holder: BaseViewHolder,
    item: SquareFeaturedAPi.CategoryBean
  ) {
    holder.setText(R.id.tvTitle, item.name)
    holder.setText(R.id.tvContent, item.tips)
    // friends_num fills the square_feature_number template.
    holder.setText(R.id.tvNumber, context.getString(R.string.square_feature_number, item.friends_num))
    // The grid uses three columns here, where the author cards use two, and it is replaced each
    // time the holder is rebound.
    val gridLayoutManager: GridLayoutManager = GridLayoutManager(context, 3)
    val roleAdapter = FeaturedAgentAdapter()
    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerViewContent)
    recyclerView.layoutManager = gridLayoutManager
    recyclerView.adapter = roleAdapter
    roleAdapter.setList(item.data_list)
    roleAdapter.setOnItemClickListener { adapter, _, position ->
      AiDetailsActivity.start(context, roleAdapter.getItem(position).id.toString())
    }
  }

}
