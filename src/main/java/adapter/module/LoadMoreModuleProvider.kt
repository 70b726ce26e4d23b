package adapter.module

import adapter.BaseRecyclerAdapter

/**
 * Default implementation returns a fresh module per call, tied to the passed adapter.
 */
interface LoadMoreModuleProvider {
    fun createLoadMoreModule(baseQuickAdapter: BaseRecyclerAdapter<*, *>): LoadMoreAdapterModule {
        return LoadMoreAdapterModule(baseQuickAdapter)
    }
}
