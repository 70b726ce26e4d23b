/*
 * Shows a long-press action menu for one chat message as a popup with an arrow pointing at the
 * tapped view. showAtAnchor first fills the list through buildMenuItems. It then shows the popup
 * off-screen so it can be measured. After that it computes the final position and arrow side, and
 * shows the popup again at that spot. A tapped row dismisses the popup and reports its position,
 * title and the stored message to the listener.
 */
package chat.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.base.ContextHost
import app.resources.R as BaseR
import app.resources.R
import com.peldavex.ai.extendedfunction.dpToPx
import com.peldavex.ai.other.ArrowDrawable
import app.chat.message.Message
import selection.ListAdapter
import app.core.BubbleColor
import app.core.ColorResolver

/**
 * maxWidth and maxHeight act as the screen bounds when the popup is clamped, so they must be in
 * the same pixel space as getLocationOnScreen.
 */
class ChatMessagePopupWindow(
    private val context: Context,
    private val maxWidth: Int,
    private val maxHeight: Int,
    var listener: MenuListener? = null
) : PopupWindow(context),
    ContextHost.ItemClickListener {

    private var adapter: ChatMessageMenuAdapter? = null
    private var recyclerView: RecyclerView? = null

    private var parentLayout: FrameLayout? = null
    /**
     * Set by each buildMenuItems call and handed back to the listener on click, so it always
     * refers to the message the menu was last built for.
     */
    private var currentMessage: Message? = null

    /**
     * Runs from the constructor, so the adapter and list exist before any buildMenuItems call can
     * reach them.
     */
    init {
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        // Inflated without a parent, so the root's own layout params are ignored; the popup's size
        // comes from the WRAP_CONTENT values set below.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.chat_messages_popup, null)

        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // A non-null background is set together with outside touchability so that a touch outside
        // the popup dismisses it.
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        recyclerView = view.findViewById(R.id.rvList)
        parentLayout = view.findViewById(R.id.flParent)

        adapter = ChatMessageMenuAdapter(context)
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter

        // The centered top arrow is only the initial look; updateArrowPlacement replaces it before
        // every visible show.
        parentLayout?.let {
            ArrowDrawable.Builder(context)
                .setArrowOrientation(Gravity.TOP)
                .setArrowGravity(Gravity.CENTER)
                .setArrowHeight(context.resources.getDimension(BaseR.dimen.dp_10).toInt())
                .setArrowWidth(context.resources.getDimension(BaseR.dimen.dp_14).toInt())
                .setBackgroundColor(ColorResolver.getColor(context, BubbleColor.WHITE_TO_191919))
                .applyTo(it)
        }
    }

    /**
     * Returns x, y and an arrow rotation of 0 (popup below the anchor, arrow on top) or 180 (arrow
     * on the bottom). Example: anchorX 100, anchorWidth 200, popupWidth 300 gives x = 100 + 100 -
     * 150 = 50.
     */
    private fun calculatePosition(
        anchorX: Int, anchorY: Int, anchorWidth: Int, anchorHeight: Int,
        popupWidth: Int, popupHeight: Int, screenWidth: Int, screenHeight: Int
    ): Triple<Int, Int, Float> {
        var x = anchorX + (anchorWidth / 2) - (popupWidth / 2)
        var y = anchorY + anchorHeight
        var arrowRotation = 0f

        // Below overflows, so try above. Screen 2000, anchorY 1800, anchor height 100, popup 400:
        // below ends at 2300, above gives y 1400, rotation 180. With a 1900 popup and anchorY
        // 1200, above gives y -700; the anchor is in the lower half, so y becomes 2000 - 1900 -
        // 16dp.
        if (y + popupHeight > screenHeight) {
            y = anchorY - popupHeight
            if (y < 0) {
                if (anchorY > (screenHeight / 2)) {
                    y = screenHeight - popupHeight - dpToPx(16, context)
                    arrowRotation = 180f
                } else {
                    // Anchor in the upper half: pin 16dp from the top and keep the arrow on top.
                    y = dpToPx(16, context)
                }
            } else {
                arrowRotation = 180f
            }
        }

        // Horizontal clamping keeps an 8dp margin; the left check wins when both edges overflow.
        if (x < 0) x = dpToPx(8, context)
        else if (x + popupWidth > screenWidth) x =
            screenWidth - popupWidth - dpToPx(8, context)

        return Triple(x, y, arrowRotation)
    }

    /**
     * Only 0 and 180 are handled, which are the only values calculatePosition returns; the arrow
     * is rebuilt at the end edge on the side facing the anchor.
     */
    private fun updateArrowPlacement(rotation: Float) {
        if (rotation == 0f) {
            parentLayout?.let {
                ArrowDrawable.Builder(context)
                    .setArrowOrientation(Gravity.TOP)
                    .setArrowGravity(Gravity.END)
                    .setArrowHeight(context.resources.getDimension(BaseR.dimen.dp_10).toInt())
                    .setArrowWidth(context.resources.getDimension(BaseR.dimen.dp_14).toInt())
                    .setBackgroundColor(ColorResolver.getColor(context, BubbleColor.WHITE_TO_191919))
                    .applyTo(it)
            }
        } else if (rotation == 180f) {
            parentLayout?.let {
                ArrowDrawable.Builder(context)
                    .setArrowOrientation(Gravity.BOTTOM)
                    .setArrowGravity(Gravity.END)
                    .setArrowHeight(context.resources.getDimension(BaseR.dimen.dp_10).toInt())
                    .setArrowWidth(context.resources.getDimension(BaseR.dimen.dp_14).toInt())
                    .setBackgroundColor(ColorResolver.getColor(context, BubbleColor.WHITE_TO_191919))
                    .applyTo(it)
            }
        }
    }

    // 计算弹窗位置并动态显示箭头
    fun showAtAnchor(
        anchorView: View,
        item: Message,
        isLast: Boolean,
        isEditing: Boolean
    ) {
        // Items are set before the measuring show so the measured height matches the real row
        // count.
        buildMenuItems(item, isLast, isEditing)

        // 先在屏幕外显示以测量内容尺寸
        showAtLocation(anchorView, Gravity.TOP or Gravity.START, -10000, -10000)

        // The listener removes itself first so the measure-dismiss-reshow cycle runs once per
        // call; otherwise the second show would trigger it again.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val popupWidth = contentView.width
                val popupHeight = contentView.height

                dismiss()

                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)

                val (finalX, finalY, rotation) = calculatePosition(
                    location[0], location[1],
                    anchorView.width, anchorView.height,
                    popupWidth, popupHeight,
                    maxWidth, maxHeight
                )

                updateArrowPlacement(rotation)
                showAtLocation(anchorView, Gravity.NO_GRAVITY, finalX, finalY)
            }
        })
    }

    /**
     * Copy and delete are always first. Text messages add withdraw. An AudioAndTextMessage whose
     * sender is not "4" adds rewrite and regenerate when it is last and editing, or when it is not
     * last but flagged as the latest AI reply; otherwise it adds backtrack. It adds speech
     * transfer when its duration is positive.
     */
    fun buildMenuItems(item: Message, isLast: Boolean, isEditing: Boolean) {
        currentMessage = item
        val items = ArrayList<MenuItem>()
        items.add(MenuItem(R.drawable.chat_pop_menu_text_copy_icon, context.getString(R.string.chat_msg_copy)))
        items.add(MenuItem(R.drawable.chat_pop_menu_delete_icon, context.getString(R.string.dialog_delete)))
        
        val isTextMessage = item is Message.TextMessage
        val isAudioMessage = item is Message.AudioAndTextMessage

        if (isTextMessage) {
            items.add(MenuItem(R.drawable.chat_pop_menu_revoke_icon, context.getString(R.string.chat_msg_withdraw)))
        }

        if (item is Message.AudioAndTextMessage && item.sender != "4") {
            if (isLast) {
                if (isEditing) {
                    items.add(MenuItem(R.drawable.chat_pop_menu_rewrite_icon, context.getString(R.string.chat_msg_rewrite)))
                    items.add(MenuItem(R.drawable.chat_pop_menu_refresh_icon, context.getString(R.string.chat_msg_regenerate)))
                } else {
                    items.add(MenuItem(R.drawable.chat_pop_menu_backtrack_icon, context.getString(R.string.chat_msg_backtrack)))
                }
            } else if (item.isLatestAiReplyFlag) {
                items.add(MenuItem(R.drawable.chat_pop_menu_rewrite_icon, context.getString(R.string.chat_msg_rewrite)))
                items.add(MenuItem(R.drawable.chat_pop_menu_refresh_icon, context.getString(R.string.chat_msg_regenerate)))
            } else {
                items.add(MenuItem(R.drawable.chat_pop_menu_backtrack_icon, context.getString(R.string.chat_msg_backtrack)))
            }

            if (item.duration > 0) {
                items.add(MenuItem(R.drawable.chat_pop_menu_voice_icon, context.getString(R.string.chat_msg_speech_transfer)))
            }
        }

        // 消息内容为空白时只显示复制
        if ((isTextMessage || isAudioMessage) && item.msgId.isBlank()) {
            // The check tests msgId, so any text or audio message without an id ends up with only
            // the copy entry, whatever was added above.
            items.clear()
            items.add(MenuItem(R.drawable.chat_pop_menu_text_copy_icon, context.getString(R.string.chat_msg_copy)))
        }

        adapter?.setItems(items)
    }

    /**
     * Position indexes the list built for this message, so the same position can mean different
     * actions for different messages; the name identifies the chosen entry.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
         dismiss()
         listener?.onItemSelected(position, adapter?.getItem(position)?.name, currentMessage)
    }

    class ChatMessageMenuAdapter(context: Context) :
        ListAdapter<MenuItem>(context) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ChatMessageMenuViewHolder {
            return ChatMessageMenuViewHolder()
        }

        inner class ChatMessageMenuViewHolder :
            ViewHolder(R.layout.chat_messages_menu_popup_item) {
            /**
             * The lazy lookups run findViewById once per holder and reuse the result on later
             * binds.
             */
            val icon: ImageView? by lazy {
                findIcon()
            }

            private fun findIcon(): ImageView? {
                return findViewById(R.id.ivImage)
            }

            val nameView: TextView? by lazy {
                findNameView()
            }

            private fun findNameView(): TextView? {
                return findViewById(R.id.tvName)
            }

            val divider: View? by lazy {
                findDivider()
            }

            private fun findDivider(): View? {
                return findViewById(R.id.vLine)
            }

            override fun bind(position: Int) {
                val item = getItem(position) as MenuItem
                // Hiding the divider on row 0 leaves separators only between rows.
                divider?.visibility = if (position == 0) View.GONE else View.VISIBLE
                nameView?.text = item.name
                // A null iconRes leaves the image view unchanged.
                if (item.iconRes != null) {
                    icon?.setImageResource(item.iconRes!!)
                }
                // Colors are resolved again on every bind, so rows bound after a theme change pick
                // up the current mode.
                val isDark = ColorResolver.isDarkMode(context)
                nameView?.setTextColor(ColorResolver.getColor(context, BubbleColor.CHAT_MESSAGE_BUBBLE_OTHER_TEXT, isDark))
                divider?.setBackgroundColor(ColorResolver.getColor(context, BubbleColor.CR_191A1C_5_TO_D8DCE3_5, isDark))
                icon?.imageTintList = ColorStateList.valueOf(ColorResolver.getColor(context, BubbleColor.CR_191A1C_TO_D8DCE3, isDark))
            }
        }
    }

    /**
     * name doubles as the action title passed to MenuListener.onItemSelected.
     */
    class MenuItem(var iconRes: Int?, var name: String)

    /**
     * 菜单点击监听
     */
    interface MenuListener {
        fun onItemSelected(position: Int, actionTitle: String?, message: Message?)

        /**
         * Has an empty default body, so implementers need not override it.
         */
        fun onCancel() {}
    }
}
