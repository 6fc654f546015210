package unnamed

/**
 * Only path is fixed. data and state can change, which also changes equals and hashCode.
 */
data class DebugMockInfo(
    // 接口 url 或者 mock.json 路径
    val path: String?,
    // 自定义的接口 response 模拟数据
    var data: String?,
    // 数据状态
    var state: Boolean?
)
