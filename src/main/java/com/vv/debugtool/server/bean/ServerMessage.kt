package com.vv.debugtool.server.bean

/** What the debug server posts on the event bus: 1 started (obj = address), 2 error (obj = message), 3 stopped. */
class ServerMessage(@JvmField val code: Int, @JvmField val obj: Any? = null)
