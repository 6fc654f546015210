package com.vv.debugtool.aop.api.ui

import java.util.Collections
import java.util.LinkedHashMap
import unnamed.DebugMockInfo
import unnamed.LogValueEntity
import unnamed.TreeNode

/** Keeps every log list by its tab, and the mock answers the debug server has saved. */
class LogController {

    /** The saved mock answers, matched by request path. */
    class MockConfig {
        private val mockInfoList: MutableList<DebugMockInfo> = Collections.synchronizedList(ArrayList())

        fun getMockInfoList(): MutableList<DebugMockInfo> = mockInfoList
    }

    companion object {
        @JvmField
        val logMap: MutableMap<TreeNode, MutableList<LogValueEntity>> = Collections.synchronizedMap(LinkedHashMap())

        /** The level given to the tab registered last. */
        var levelCount = 0

        var logConfig: MockConfig? = MockConfig()

        fun getLogMap(): MutableMap<TreeNode, MutableList<LogValueEntity>>? = logMap

        fun getMockList(): MutableList<DebugMockInfo>? = logConfig?.getMockInfoList()
    }
}
