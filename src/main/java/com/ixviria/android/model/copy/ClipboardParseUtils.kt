/*
 * Reads clipboard text that starts with the "##>>" marker, decrypts its first segment into a
 * ClipboardBusinessModel, and stores the event, copy data, deep link and extra parameters it
 * carries. Invite parameters are kept as one JSON map under the "clip_board_params" preference
 * key. Each save reads the whole map, merges into it and writes it back. parse does nothing until
 * the main screen is created, and it hands its result to the paramsDown callback from inside
 * MainThreadExecutor.
 */
package com.ixviria.android.model.copy

import android.text.TextUtils
import com.ixviria.android.MyApplication
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.util.HashMap
import unnamed.ActivityStack
import unnamed.ClipboardUtil
import unnamed.FreeRegisterStore
import unnamed.JsonUtils2
import unnamed.Logger2
import unnamed.MainThreadExecutor
import unnamed.PreferenceStore2
import unnamed.RsaUtils
import unnamed.ThrowableLogger

/**
 * 剪切板工具类
 */
object ClipboardParseUtils {

    /**
     * 切割剪切板字符串的特殊字符##>>
     */
    const val CLIP_SEPARATOR_CHAR = "##>>"

    /**
     * 保存邀请字符串参数
     */
    private fun saveInviteParams(inviteMap: Map<String, String>) {
        // Replaces the whole stored map, so callers merge with getInviteParams first or earlier
        // keys are lost.
        PreferenceStore2.instance.putValue("clip_board_params", JsonUtils2.instance.toJson2(inviteMap))
    }

    /**
     * 清除邀请用户数据
     */
    fun clearInviteData() {
        Logger2.logInfo("执行清除邀请用户信息")
        PreferenceStore2.instance.remove("clip_board_params")
    }

    /**
     * 获取邀请字符串参数
     */
    fun getInviteParams(): HashMap<String, String> {
        // When nothing is stored, the empty default string is passed to jsonToMap as it is.
        val shareInfoStr = PreferenceStore2.instance.getValue("clip_board_params", "")
        return JsonUtils2.instance.jsonToMap(shareInfoStr)
    }

    /**
     * 根据key获取邀请字符串参数
     */
    fun getInviteValue(key: String?): String {
        val shareInfoStr = PreferenceStore2.instance.getValue("clip_board_params", "")
        // A null key returns "" without reading the map, and a missing key also gives "".
        return key?.let { JsonUtils2.instance.jsonToMap(shareInfoStr)[it] } ?: ""
    }

    /**
     * 解析剪切板内容
     */
    fun parse(paramsDown: ((ClipboardBusinessModel, url: String) -> Unit)?) {
        // Returns before reading the clipboard, so the marked text stays there for a later call.
        if (!BodyApplication.isMainCreated) return

        val activity = ActivityStack.instance.getCurrentActivity()
        ClipboardUtil.readClipboard(activity) { clipText ->
            if (clipText.startsWith(CLIP_SEPARATOR_CHAR) && clipText.length > 4) {
                // Only reached when the text has the four-character marker plus at least one more
                // character, and the raw text is kept before parsing.
                MyApplication.saveClipboardText(clipText)
                //去除前面4个字符##>>
                val content = clipText.substring(4)
                //解析剪切板字符串
                val dataFromClip = content.split(CLIP_SEPARATOR_CHAR)

                ClipboardUtil.copyToClipboard("--")
                if (dataFromClip.isNotEmpty()) {
                    MainThreadExecutor.execute {
                        val encryptedData = dataFromClip[0]

                        // Only the first segment is decrypted, and any later segments are used as
                        // plain text.
                        val data: String = RsaUtils.decryptRsa(encryptedData)

                        // A null result or a parse failure becomes an empty model, so the steps
                        // below still run with empty fields.
                        val apiResult = try {
                            JsonUtils2.instance.fromJsonClass(data, ClipboardBusinessModel::class.java)
                                ?: ClipboardBusinessModel()
                        } catch (e: Exception) {
                            ClipboardBusinessModel()
                        }

                        val copyDataMap = apiResult.copy_data ?: hashMapOf()

                        val eventStr: String = apiResult.event ?: ""

                        if (eventStr.isNotEmpty()) {
                            // The event is written both into the invite map and into
                            // FreeRegisterStore.
                            ClipboardParseUtils.saveInviteValue("event", eventStr)
                            FreeRegisterStore.setEvent(eventStr)
                        }

                        if (copyDataMap.isNotEmpty()) {
                            val inviteParams = ClipboardParseUtils.getInviteParams()
                            // New values replace stored values that have the same key.
                            inviteParams.putAll(copyDataMap)
                            Logger2.logInfo("paramsDown=$inviteParams")
                            ClipboardParseUtils.saveInviteParams(inviteParams)

                            FreeRegisterStore.setCopyData(GsonBuildUtils.toJson(copyDataMap))
                        }

                        // The model's deep_link is used only for a single segment. With two or
                        // more segments, the second segment wins even when it is empty.
                        val deepLink: String = if (dataFromClip.size == 1) {
                            apiResult.deep_link ?: ""
                        } else {
                            dataFromClip[1]
                        }
                        if (deepLink.isNotEmpty()) {
                            FreeRegisterStore.setDeepLink(deepLink)
                        }

                        //第三段为额外参数，合并到邀请参数中
                        if (dataFromClip.size == 3) {
                            // Runs only with exactly three segments, so a fourth segment skips
                            // this step. A failure here is only logged, and the saves made above
                            // are kept.
                            try {
                                val shareInfoStr = dataFromClip[2]
                                val returnHashMap = JsonUtils2.instance.jsonToMap(shareInfoStr)
                                apiResult.clipMap = returnHashMap

                                val inviteParams = ClipboardParseUtils.getInviteParams()
                                inviteParams.putAll(returnHashMap)
                                ClipboardParseUtils.saveInviteParams(inviteParams)
                            } catch (e: Exception) {
                                ThrowableLogger.printIfDebug(e)
                            }
                        }

                        // Called even when the model and the deep link are empty.
                        paramsDown?.invoke(apiResult, deepLink)
                    }
                }
            }
        }
    }

    /**
     * An empty key is ignored, and a null value is stored as "".
     */
    fun saveInviteValue(key: String, value: String?) {
        if (TextUtils.isEmpty(key)) return
        val inviteParams = getInviteParams()
        inviteParams[key] = value ?: ""
        saveInviteParams(inviteParams)
    }
}
