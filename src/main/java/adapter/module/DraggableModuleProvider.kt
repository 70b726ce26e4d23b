/*
 * Gives implementers a default factory that wraps the given quick adapter in a new draggable
 * module, which they may override.
 */
package adapter.module

import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule as DraggableAdapterModule

interface DraggableModuleProvider {
    fun createDraggableModule(baseQuickAdapter: BaseRecyclerAdapter<*, *>): DraggableAdapterModule {
        return DraggableAdapterModule(baseQuickAdapter)
    }
}
