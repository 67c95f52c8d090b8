/*
 * Turns a lock-state request failure into output: prints the stack trace, then emits BaseBean(-1)
 * with getUserLockStateFlow's element type.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.LockState
import kotlinx.coroutines.flow.FlowCollector

/**
 *  @描述：上锁用户状态请求错误流
 * @param e Throwable
 */
internal suspend fun FlowCollector<BaseBean<List<LockState>?>>.handleUserLockStateError(e: Throwable) {
    e.printStackTrace();
    emit(BaseBean(-1))
}
