package adapter.module

import adapter.BaseRecyclerAdapter

/**
 * Default implementation builds a new module per call, bound to the given adapter.
 */
interface DraggableModuleProvider {
    fun createDraggableModule(baseQuickAdapter: BaseRecyclerAdapter<*, *>): DraggableAdapterModule {
        return DraggableAdapterModule(baseQuickAdapter)
    }
}
