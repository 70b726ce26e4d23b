/*
 * Lists membership benefit rows, each with a title, an icon loaded from a path and an optional
 * highlight badge. The row's typeText picks one of three view types that share one layout but
 * differ in text colour and tick icon, which convert applies after binding the common fields.
 */
package app.ui.adapter

import android.widget.ImageView
import app.image.loader.ImageLoader
import app.resources.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.MemberPayApi
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseMultiItemAdapter

/**
 * 会员内容多布局列表
 */
class VipContentAdapter :
    BaseMultiItemAdapter<MemberPayApi.RemarkItem, BaseViewHolder>() {
    init {
        //Pro相关
        addItemType(16, R.layout.adapter_vip_content)
        //Ultra相关
        addItemType(17, R.layout.adapter_vip_content)
        //标准内容
        addItemType(13, R.layout.adapter_vip_content)
    }

    fun bindProStyle(holder: BaseViewHolder){
        holder.setTextColor(R.id.content,context.getColor(R.color.cr_191a1c))
        holder.setImageResource(R.id.imgRight,R.mipmap.vip_pro_tick_icon)
    }

    fun bindUltraStyle(holder: BaseViewHolder){
        holder.setTextColor(R.id.content,context.getColor(R.color.cr_ff66b0))
        holder.setImageResource(R.id.imgRight,R.mipmap.vip_ultra_tick_icon)
    }

    /**
     * Basic rows use the same colour and tick icon as Pro rows.
     */
    fun bindBasicStyle(holder: BaseViewHolder){
        holder.setTextColor(R.id.content,context.getColor(R.color.cr_191a1c))
        holder.setImageResource(R.id.imgRight,R.mipmap.vip_pro_tick_icon)
    }

    override fun convert(holder: BaseViewHolder, item: MemberPayApi.RemarkItem) {
        holder.setText(R.id.content,item.title)
        // The badge shows only when isSuperText is exactly "1".
        holder.setVisible(R.id.imgGreat, item.is_super == "1")
        val imageView = holder.getView<ImageView>(R.id.imgLeft)
        ImageLoader.loadSimple(context, imageView, item.icon)

        when(holder.itemViewType){
            13 -> bindBasicStyle(holder)
            16 -> bindProStyle(holder)
            17 -> bindUltraStyle(holder)
        }
    }

    override fun getItemViewType(i: Int): Int {
        // Any other or missing typeText falls back to 16, so such rows get the Pro styling.
        return when(data[i].type){
            "13" ->  13
            "16" ->  16
            "17" ->  17
            else -> 16
        }
    }

}
