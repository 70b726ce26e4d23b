/*
 * Shows system voice timbres in a list where each row can be selected for the add-sound screen and
 * previewed as audio. Selection is kept in selectedTimbres keyed by adapter position and, when a
 * fragment is given, mirrored into the fragment's selectIdSet keyed by timbre id; both counts are
 * checked against maxSelectCount. Previews are downloaded once to a file named from an MD5 of the
 * timbre's id, name and sex, then played through the shared AudioPlayer, while playingTimbres
 * drives the wave animation in bind. Taps on the play and select views reach the adapter through
 * onChildClick.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.file.FileUtil
import app.resources.R
import adapter.TagAdapter
import audio.AudioPlayer
import com.airbnb.lottie.LottieAnimationView
import com.ai.util.DownloadUtils
import com.ai.util.Md5Utils
import com.peldavex.ai.extendedfunction.valueOrZero
import com.peldavex.ai.http.api.TimbresApi
import com.peldavex.ai.ui.fragment.AddSoundFragment
import com.peldavex.base.ContextHost
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.toast.Toaster
import compat.ContextColors
import selection.ListAdapter

// 系统音色列表
class SystemTimbreAdapter(context: Context,  private val lifecycleOwner: LifecycleOwner, private val fragment: AddSoundFragment?, private val callback:(isSelect:Boolean)->Unit) : ListAdapter<TimbresApi.SystemTimbre>(context),
    ContextHost.ChildClickListener, ContextHost.ItemClickListener {

    // 选择模式
    @JvmField
    var selectionMode = 1
    // 最大允许选择的音色数量
    @JvmField
    var maxSelectCount = Integer.MAX_VALUE
    /**
     * Keys are adapter positions, so an entry refers to whatever item sits at that position;
     * nothing here re-keys entries when the list data changes.
     */
    val selectedTimbres = HashMap<Int, TimbresApi.SystemTimbre>()
    /**
     * Positions whose preview is playing; bind shows the wave animation for these rows and the
     * play icon for all others.
     */
    val playingTimbres = HashMap<Int, TimbresApi.SystemTimbre>()
    init {
        // Registering these ids is what makes taps on the play button and the select icon reach
        // onChildClick.
        addChildClickViewIds(R.id.v_btn_play, this)
        addChildClickViewIds(R.id.ivSelected, this)
    }
    /**
     * 手动设置指定位置列表为已选中状态
     * @param position 列表position
     */
    fun selectPositions(vararg position:Int){
        for (i in position) {
            // Each position must hold an item, since the !! throws otherwise; only selectedTimbres
            // is filled, the fragment's selectIdSet is left untouched and maxSelectCount is not
            // checked.
            selectedTimbres[i] = getItem(i)!!
        }
        notifyDataSetChanged()
    }

    /**
     * 设置列表最大选择数量
     * @param count 选择数量
     */
    fun setMaxSelectCount(count: Int) {
        maxSelectCount = count
    }

    /**
     * 设置列表选择模式
     * @param mode 选择模式
     */
    fun setSelectionMode(mode: Int) {
        selectionMode = mode
    }
    fun isSingleSelect(): Boolean {
        // Both conditions must hold; with the default maxSelectCount of Integer.MAX_VALUE this
        // stays false until setMaxSelectCount(1) or resetSelectionState is called.
        return maxSelectCount == 1 && selectionMode == 1
    }

    fun getSelectedTimbreMap():HashMap<Int,TimbresApi.SystemTimbre>{
        return selectedTimbres
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimbreViewHolder = TimbreViewHolder()
    //添加或者移除选中列表
    fun toggleSelection(position: Int) {
        // A tap on an already selected row in single-select mode changes nothing but still reaches
        // the callback at the end.
        if (selectedTimbres.containsKey(position)) {
            // 非单选模式下再次点击则取消选中
            if (!isSingleSelect()) {
                AudioPlayer.getInstance().stopAndClear()
                selectedTimbres.remove(position)
                fragment?.selectIdSet?.remove(getItem(position)?.id)
                notifyItemChanged(position)
            }
        } else {
            // This checks only maxSelectCount, not selectionMode, so a limit of one always
            // replaces the previous pick even when isSingleSelect is false.
            if (maxSelectCount == 1) {
                // 单选时先清除所有已选
                selectedTimbres.clear()
                fragment?.selectIdSet?.clear()
                notifyDataSetChanged()
            }
            //首先判断已选择数量是否达到最大限制
            if (selectedTimbres.size < maxSelectCount && fragment?.selectIdSet?.size.valueOrZero() < maxSelectCount) {
                selectedTimbres[position] = getItem(position)!!
                fragment?.selectIdSet?.put(getItem(position)!!.id,getItem(position)!!)
                notifyItemChanged(position)
                callback.invoke(true)
                return
            } else {
                val hint = getString(R.string.select_max_hint)
                Toaster.show(hint.format(maxSelectCount))
            }
        }
        // Reached after a deselect, an ignored tap or a refused add, and still reports true, so
        // the callback marks that a tap happened rather than the new selection state.
        callback.invoke(true)
    }
    //音频播放
    fun onPlayClick(recyclerView: RecyclerView?, view: View?, position: Int){
        val path = FileUtil.getRecordDownloadDir(context)
        // The same id, name and sex always give the same MD5 name, so each timbre maps to one
        // cached file in the record download directory.
        val fileName = Md5Utils.md5Hex("${getItem(position)?.id}${getItem(position)?.name}${getItem(position)?.sex}")
        val filePath = "$path$fileName"
        var audioPlayer = AudioPlayer.getInstance()
        var isSame = false
        // Only a playing player is stopped; if it was playing this very file, the method returns
        // here, so a second tap on the same row stops the preview instead of restarting it.
        if (audioPlayer.isPlaying()){
            audioPlayer.stopAndClear()
            isSame = TextUtils.equals(audioPlayer.getSourcePath(), filePath)
        }
        if (isSame) return

        // On first play the audio at useUrl is downloaded to filePath and the method calls itself
        // again on success, which then finds the file and goes on to play it.
        if (!FileUtil.isExistingFilePath(filePath)) {
            //先下载资源,后播放
            DownloadUtils.download(lifecycleOwner,getItem(position)?.useUrl,filePath, object :DownloadUtils.DownloadCallback{
                override fun onSuccess(filePath: String?) {
                    //播放音频
                    onPlayClick(recyclerView,view,position)
                }

            })
            return
        }
        //显示播放动画
        playingTimbres[position] = getItem(position)!!
        notifyItemChanged(position)

        audioPlayer.play(filePath, object : AudioPlayer.Listener {
            override fun onFinished(success: Boolean) {
                playingTimbres.remove(position)
                notifyItemChanged(position)
            }
        })
    }


    /**
     * Views are looked up lazily on first use and may be null if the layout lacks them, which is
     * why bind uses safe calls throughout.
     */
    inner class TimbreViewHolder : ViewHolder(R.layout.add_sound_list_item) {
        private val nameView: TextView? by lazy { itemView.findViewById<TextView>(R.id.tv_name) }
        val checkedIcon: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.iv_checked) }
        val selectedIcon: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.ivSelected) }
        val playIcon: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.iv_play) }
        val lottieView: LottieAnimationView? by lazy { itemView.findViewById<LottieAnimationView>(R.id.lav_sound_lottie) }
        val tagsView: RecyclerView? by lazy { itemView.findViewById<RecyclerView>(R.id.rvTags) }
        val levelIcon: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.ivLevel) }
        override fun bind(position: Int) {
            val item = getItem(position)
            item?.let { timbre ->
                nameView?.text = timbre.name
                // Both branches set the icon and the name colour so a recycled row never keeps
                // another position's selected look.
                if (selectedTimbres.containsKey(position)) {
                    selectedIcon?.setImageResource(R.drawable.close_role_create_timbre_2_icon)
                    nameView?.setTextColor(ContextColors.getColor(context,R.color.common_accent_color))
                } else {
                    selectedIcon?.setImageResource(R.drawable.add_role_create_timbre_icon)
                    nameView?.setTextColor(ContextColors.getColor(context,R.color.common_text_color))
                }
                //按 level 显示热度图标
                when(timbre.level){
                    "1" -> {
                        levelIcon?.setImageResource(R.drawable.role_create_voice_hot_icon)
                        levelIcon?.visibility = View.VISIBLE
                    }
                    "2" -> {
                        levelIcon?.setImageResource(R.drawable.role_create_voice_hot2_icon)
                        levelIcon?.visibility = View.VISIBLE
                    }
                    "3" -> {
                        levelIcon?.setImageResource(R.drawable.role_create_voice_hot3_icon)
                        levelIcon?.visibility = View.VISIBLE
                    }
                    else -> {
                        // Any level other than "1", "2" or "3" hides the icon, since level is
                        // compared as a string.
                        levelIcon?.visibility = View.GONE
                    }
                }
                //显示标签列表
                if (timbre.tags.isNotEmpty()) {
                    val adapter = TagAdapter(context,"","1")
                    tagsView?.apply {
                        // 设置 FlexboxLayoutManager
                        val layoutManager = FlexboxLayoutManager(context)
                        layoutManager.flexWrap = 1
                        layoutManager.flexDirection = 0
                        layoutManager.justifyContent = 0
                        setLayoutManager(layoutManager)
                        setAdapter(adapter)
                        // With nested scrolling off, the tag list does not scroll on its own
                        // inside the outer list.
                        isNestedScrollingEnabled = false
                    }
                    // Items are set after the adapter is attached, as a list copy of the timbre's
                    // tags.
                    adapter.setItems(timbre.tags.toMutableList())
                }
                //播放状态显示
                if (playingTimbres.containsKey(position)){
                    // 隐藏播放按钮
                    playIcon?.visibility = View.INVISIBLE
                    //设置播放动画
                    lottieView?.apply {
                        visibility = View.VISIBLE
                        setAnimation(R.raw.sound_wave)
                        when(isAnimating){
                            true->{}
                            else-> playAnimation()
                        }
                    }
                }else{
                    //停止播放动画
                    lottieView?.apply {
                        visibility = View.GONE
                        if (isAnimating) cancelAnimation()
                    }
                    // 显示播放按钮
                    playIcon?.visibility = View.VISIBLE
                }
            }
        }
    }
    //子View单击
    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        // Only the two ids registered in init are handled; taps on any other child view do
        // nothing.
        when(childView?.id){
            //播放点击
            R.id.v_btn_play -> {
                onPlayClick(recyclerView,childView,position)
            }
            R.id.ivSelected -> {
                toggleSelection(position)
            }
        }
    }

    //其他
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
    }

    //选择模式回显
    fun getSelectionMode(): Int {
        return selectionMode
    }

    //重置模式为默认模式
    fun resetSelectionState() {
        // Puts the adapter back to one-item selection; rows already in selectedTimbres stay
        // selected.
        setMaxSelectCount(1)
        setSelectionMode(1)
    }
}
