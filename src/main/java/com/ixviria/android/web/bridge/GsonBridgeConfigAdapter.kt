/*
 * Builds a BridgeConfigEntity from loosely typed JSON. immersive counts only when toIntSafe of its
 * string gives 1, and themeLight is set only when theme equals "light". canScrollChangeTitle
 * defaults to true when absent, and the actionRight fields are copied as strings. Any exception
 * during parsing yields null rather than propagating.
 */
package com.ixviria.android.web.bridge

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import unnamed.NumberUtils
import unnamed.toIntSafe

class GsonBridgeConfigAdapter : JsonDeserializer<BridgeConfigEntity> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BridgeConfigEntity? {
        try {
            val asJsonObject = json?.asJsonObject
            val immersive = asJsonObject?.get("immersive")?.asString
            val immersiveTitleColor = asJsonObject?.get("immersiveTitleColor")?.asString
            val theme = asJsonObject?.get("theme")?.asString
            // has() separates an absent key, which gives true, from one that is present. A present
            // but non-boolean value throws, and the whole result becomes null.
            val canScrollChangeTitle = if (asJsonObject?.has("canScrollChangeTitle") == true) {
                asJsonObject.get("canScrollChangeTitle")?.asBoolean
            } else true
            // An absent actionRight still produces an ActionRightBean, with every field null.
            val jsonObjectRight = asJsonObject?.getAsJsonObject("actionRight")
            return BridgeConfigEntity(
                immersive = immersive.toIntSafe() == 1,
                immersiveTitleColor = immersiveTitleColor,
                themeLight = TextUtils.equals(theme, "light"),
                canScrollChangeTitle = canScrollChangeTitle,
                actionRight = ActionRightBean(
                    rightImage = jsonObjectRight?.get("rightImage")?.asString,
                    rightText = jsonObjectRight?.get("rightText")?.asString,
                    rightTextColor = jsonObjectRight?.get("rightTextColor")?.asString,
                    action = jsonObjectRight?.get("action")?.asString,
                    pageCode = jsonObjectRight?.get("pageCode")?.asString,
                    alwaysShow = NumberUtils.isNumeric(jsonObjectRight?.get("hover")?.asString)
                )
            )
        } catch (e: Exception) {
        }
        // A null json does not reach this line; it yields an entity built from null lookups.
        return null

    }
}
