/*
 * Backs a list of remark rows, each pairing a free-text remark of at most 150 characters with one
 * AI picked from a shared pool, and starts with one empty row. Each bound row builds its own
 * nested AiListAdapter from getAvailableAiBeans, which leaves out every AI already picked by any
 * row. A pick in one row therefore changes what the other rows offer once the full refresh rebinds
 * them. Title clicks open or close the nested card, the delete button clears or removes a row, and
 * mode "1" makes every row read-only. Typed text is written back into the bean at the bound
 * position by a watcher kept in the EditText's tag, so a rebind can detach the old one first.
 */
package app.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import com.peldavex.ai.bean.GroupCreateGridAiBean
import com.peldavex.ai.bean.GroupCreateOpenRemarkBean
import com.peldavex.ai.extendedfunction.hideView
import com.peldavex.ai.extendedfunction.showView
import com.peldavex.base.ContextHost
import com.hjq.shape.layout.ShapeLinearLayout
import app.resources.R
import selection.ListAdapter
import java.util.Collections

/**
 * Only the value "1" selects read-only mode; any other value, including null or the default "",
 * leaves rows editable.
 */
class GroupCreateOpenRemarkAdapter(context: Context,mode: String? = "") : ListAdapter<GroupCreateOpenRemarkBean>(context) {
    private val mode = mode
    /**
     * This is the full pool that rows choose from; if it is set to null, getAvailableAiBeans
     * returns null and every nested list is empty.
     */
    private var aiBeans: List<GroupCreateGridAiBean>? = ArrayList()

    init {
        // Seeding one placeholder bean with id "0" makes the list show a blank row before any data
        // arrives.
        val data = ArrayList<GroupCreateOpenRemarkBean>()
        data.add(GroupCreateOpenRemarkBean("0",""))
        setItems(data)
    }

    /**
     * 获取过滤后的AI数据列表（排除已被选中的AI）
     * @return 未被其他列表项选中的AI列表
     */
    fun getAvailableAiBeans(): List<GroupCreateGridAiBean>? {
        // 1. 提取所有非空的currentAi，作为需要过滤的集合
        val currentSelectedAis = this.items.mapNotNull { it?.currentAi }

        // 2. 过滤：保留未被选中的AI
        return this.aiBeans?.filter { ai ->
            ai?.let { element ->
                currentSelectedAis.none { it.id == element.id }
            } ?: false
        }?.toMutableList()
    }

    /**
     * This swaps the two beans rather than shifting the rows between them: moving 0 to 2 exchanges
     * rows 0 and 2 and leaves row 1 in place. Collections.swap throws for out-of-range indices.
     * The full refresh that follows rebinds every row, so the positions captured by watchers and
     * listeners match the new order.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // 交换集合中的元素位置
        Collections.swap(items, fromPosition, toPosition)
        // 通知Adapter列表项发生了位置移动
        notifyItemMoved(fromPosition, toPosition)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAdapter<GroupCreateOpenRemarkBean>.ViewHolder {
        return ViewHolder()
    }
    /**
     * Every row is refreshed because each row's list of offered AIs depends on this pool.
     */
    fun setAiBeans(aiBeans: List<GroupCreateGridAiBean>?) {
        this.aiBeans = aiBeans
        notifyDataSetChanged()
    }
    inner class ViewHolder : ListAdapter<GroupCreateOpenRemarkBean>.ViewHolder(R.layout.group_create_open_remark_item) {

        /**
         * Each view is looked up once per holder and then cached; a lookup yields null if the id
         * is absent from the layout, so every use below goes through ?.
         */
        val titleLayout by lazy { findTitleLayout() }
        val cardLayout by lazy { findCardLayout() }
        val aiListView by lazy { findAiListView() }
        val delButton by lazy { findDelButton() }
        val avatarView by lazy { findAvatar() }
        val titleView by lazy { findTitleName() }
        val enterIcon by lazy { findEnterIcon() }

        val remarkEdit by lazy { findRemarkEdit() }
        val remarkCountView by lazy { findRemarkCountView() }

        private fun findTitleLayout(): ShapeLinearLayout? {
            return findViewById<ShapeLinearLayout?>(R.id.sllBtnTitle)
        }

        private fun findTitleName(): TextView? {
            return findViewById(R.id.tvTitleName)
        }

        private fun findAvatar(): ImageView? {
            return findViewById(R.id.ivTitleAvatar)
        }

        private fun findEnterIcon(): ImageView? {
            return findViewById(R.id.ivTitleEnter)
        }

        private fun findCardLayout(): View? {
            return  findViewById(R.id.cvAiListLayout)
        }

        private fun findRemarkEdit(): EditText?{
            return findViewById(R.id.edtOpenRemark)
        }

        private fun findDelButton(): View? {
            return findViewById(R.id.ivBtnDelOpenRemark)
        }

        private fun findAiListView(): RecyclerView? {
            return findViewById(R.id.rvAiListLayout)
        }
        private fun findRemarkCountView(): TextView?{
            return findViewById(R.id.tvOpenRemarkNum)
        }


        override fun onBindView(position: Int) {
            val adapter = this@GroupCreateOpenRemarkAdapter
            // 移除复用时残留的文本监听
            val clildRemarkEdit = remarkEdit
            // The tag holds the watcher that the previous bind installed. Removing it keeps one
            // watcher per EditText; otherwise a reused view would also write its text into the row
            // it showed before.
            if (clildRemarkEdit != null) {

                clildRemarkEdit.tag?.let{clildRemarkEdit.removeTextChangedListener(it as TextWatcher)}
            }
            remarkEdit?.let {edit ->
                val maxLength = 150
                val watcherV = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Example: pasting 160 characters first shows 160/150. Then setText re-enters
                    // this method with 150 characters, which shows 150/150 and stores them, and
                    // the outer call stores the same truncated text.
                    override fun afterTextChanged(s: Editable?) {
                        // 输入后立即校验并强制截断

                        s?.let {
                            // 更新计数显示
                            remarkCountView?.text = "${it.length}/$maxLength"
                            // 强制截断超过限制的部分
                            if (it.length > maxLength) {
                                // 保留前150个字符
                                edit.setText(it.subSequence(0, maxLength))
                                // 光标移到末尾
                                edit.setSelection(maxLength)
                            }
                            // The position is the one captured at bind time, so text lands in the
                            // row this holder was bound to.
                            val curBean = adapter.getItem(position)
                            curBean?.openRemark = edit.text.toString()
                        }
                    }
                }

                edit.addTextChangedListener(watcherV)

                edit.tag = watcherV
            }
            // When no bean exists at this position, binding stops here and the other views keep
            // whatever the previous bind left.
            val item = adapter.getItem(position)?:return
            // Both branches set every field, because a reused holder would otherwise keep the
            // previous row's AI, avatar and icon rotation.
            item.currentAi?.let {
                delButton?.visibility = View.VISIBLE
                titleView?.text = item.currentAi.name
                ImageLoader.loadCircleAvatar(adapter.context,avatarView,item.currentAi.avatar)
                avatarView?.visibility = View.VISIBLE
                enterIcon?.rotation = 90f
            }?:run {
                delButton?.visibility = View.GONE
                titleView?.text = ""
                avatarView?.visibility = View.GONE
                enterIcon?.rotation = 0f
            }
            // The watcher is attached above, so this setText fires it and refreshes the counter
            // for the bound text.
            remarkEdit?.setText(item.openRemark)
            /**
             * 装载数据ai列表
             */
            val reamarkAiAdapter = AiListAdapter(adapter.context)
            // A new nested adapter is created on every bind; its listener receives this row's
            // index so a click updates the right bean.
            reamarkAiAdapter.setOnItemClickListener(RemarkItemClickListener(adapter,reamarkAiAdapter,position))
            aiListView?.let {
                it.setNestedScrollingEnabled(false)
                it.setAdapter(reamarkAiAdapter)
            }
            // The AI this row already holds is excluded too, so a row never offers its own current
            // pick.
            val aiBeans = getAvailableAiBeans()
            reamarkAiAdapter.setItems(aiBeans?.toMutableList())

            /**
             * 默认
             */
            cardLayout?.visibility = View.GONE
            // 只读模式
            if(mode == "1") {
                remarkEdit?.isEnabled = false
                delButton?.visibility = View.GONE
                enterIcon?.visibility = View.GONE
                remarkCountView?.visibility = View.GONE
            }else{
                remarkEdit?.isEnabled = true
                // The title handler receives the list computed for this bind and uses it only to
                // decide whether there is anything to show.
                titleLayout?.setOnClickListener { view -> onTitleClick(aiBeans, view) }
                delButton?.setOnClickListener { view -> onDelClick(position, view) }
            }

        }
        private fun onTitleClick(list: List<GroupCreateGridAiBean>?, view: View?) {
            run {
                // Closing always works; opening needs a non-empty list, so a row with no AI left
                // to choose never shows an empty card.
                if (cardLayout?.visibility == View.VISIBLE) {
                    cardLayout?.let(::hideView)
                } else {
                    if(!list.isNullOrEmpty()){
                        cardLayout?.let(::showView)
                    }
                }
            }
        }

        /**
         * 点击删除item
         */
        private fun onDelClick(position: Int, view: View){
            val adapter = this@GroupCreateOpenRemarkAdapter
            // The last remaining row is reset to a blank bean instead of being removed, so the
            // list never becomes empty. With three rows, deleting index 1 leaves two.
            if(adapter.items.size == 1){
                adapter.set(position,GroupCreateOpenRemarkBean("0","",null))
            }else{
                adapter.removeAt(position)
            }
            // Rows after a removed one shift up, so all rows are rebound to refresh their captured
            // positions and their lists of offered AIs.
            adapter.notifyDataSetChanged()
        }

        /**
         * AI列表点击：为当前备注项设置选中的AI
         */
        inner class RemarkItemClickListener(val adapter: GroupCreateOpenRemarkAdapter, val reamarkAiAdapter: AiListAdapter,val itmePosition: Int): ContextHost.OnItemClickListener{
            override fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int) {
                // 只读模式下不可切换AI
                if(mode != "1"){
                    // The bounds check rejects a click index that is no longer valid for the
                    // nested list.
                    if(position >= 0 && position < reamarkAiAdapter.items.size){
                        val newAi = reamarkAiAdapter.getItem(position)
                        if(newAi != null){
                            val currentBean = adapter.getItem(itmePosition)
                            // copy keeps the row's remark and replaces only the AI. After the
                            // refresh, newAi drops out of the other rows' choices and this row's
                            // previous AI is offered again.
                            val updatedBean = currentBean.copy(currentAi =  newAi)
                            adapter.set(itmePosition,updatedBean)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

            }

        }
    }
}
