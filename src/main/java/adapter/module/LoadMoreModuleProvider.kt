/*
 * Gives implementers a default factory that builds a new load-more module for the given quick
 * adapter, which they may override.
 */
package adapter.module

import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule as LoadMoreAdapterModule

interface LoadMoreModuleProvider {
    fun createLoadMoreModule(baseQuickAdapter: BaseRecyclerAdapter<*, *>): LoadMoreAdapterModule {
        return LoadMoreAdapterModule(baseQuickAdapter)
    }
}
