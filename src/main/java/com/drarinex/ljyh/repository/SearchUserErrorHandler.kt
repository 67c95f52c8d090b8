/*
 * Handles an error from the user search by printing the stack trace and emitting a BaseBean with
 * -1 and no result list.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.SearchResult

import kotlinx.coroutines.flow.FlowCollector

class SearchUserErrorHandler {
    suspend fun handle(collector: FlowCollector<BaseBean<List<SearchResult>>>, e: Throwable) {
        e.printStackTrace()
        collector.emit(BaseBean(-1, data = null))
    }
}
