/*
 * Turns a Facebook-style profile JSON object into a ShareInfo. The ShareInfo's value holds the id,
 * its extras map holds name, email, gender and the picture URL, and its name is "facebook". Any
 * exception during parsing yields null instead of a partial object.
 */
package com.vv.commonkit.login

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import unnamed.ShareInfo
import java.lang.reflect.Type

class FacebookRequestdataDeserializer : JsonDeserializer<ShareInfo?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ShareInfo? {
        return try {
            val jsonObject = json.asJsonObject
            val idElement = jsonObject["id"]
            val nameElement = jsonObject["name"]
            val emailElement = jsonObject["email"]
            val genderElement = jsonObject["gender"]
            val pictureElement = jsonObject["picture"]
            // Unlike the optional fields below, picture and its data object are dereferenced
            // without a null check, so a payload lacking either throws and the catch returns null.
            val dataElement = pictureElement.asJsonObject["data"]
            val urlElement = dataElement.asJsonObject["url"]
            val share_info = ShareInfo()
            val extrasData = HashMap<String, String>()
            // Each field is copied only when present; asString throws for non-primitive values
            // such as a nested object or JSON null, which also ends in null.
            if (idElement != null) {
                val value = idElement.asString
                share_info.value = value
            }
            if (nameElement != null) {
                val value = nameElement.asString
                extrasData["name"] = value
            }
            if (emailElement != null) {
                val value = emailElement.asString
                extrasData["email"] = value
            }
            if (genderElement != null) {
                val value = genderElement.asString
                extrasData["gender"] = value
            }
            if (urlElement != null) {
                val value = urlElement.asString
                extrasData["avatarUrl"] = value
            }
            share_info.extras = extrasData
            share_info.name = "facebook"
            share_info
        } catch (ignore: Exception) {
            null
        }
    }
}
