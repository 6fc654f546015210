/*
 * Turns a Retrofit response body into an object of the given type with Gson and logs the raw text
 * and the results. The body is read once and always closed. If reading fails, the exception is
 * rethrown. If parsing yields null or throws, every "[]" is replaced with null and the text is
 * parsed once more.
 */
package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class GsonResponseConverter<T>(val gson: Gson, val type: Type)  : Converter<ResponseBody, T?> {
    override fun convert(value: ResponseBody): T? {
        var result:T?=null
        var json:String?=null
        try {
            json = value.string()
            Logger2.info("convert----${json!!}")
            result = gson.fromJson<T>(json!!, type)
        } catch (ex: Exception) {
            ThrowableLogger.printIfDebug(ex)
            // A failed read is passed on as it is; there is no json to parse again below.
            if (json == null) throw ex
        } finally {
            value.close()
        }
        Logger2.info("convert---0-${result}")
        if(result==null){
            Logger2.info("convert--1--${result}")
            //解析结果为空时，将空数组替换为 null 后重新解析
             json = json!!.replace("[]","null");
            Logger2.info("convert--2--${json}")
            try {
                // A failure here is only logged, so the method returns null instead of throwing.
                result = gson.fromJson<T>(json!!, type)
                Logger2.info("convert--3--${result}")
            } catch (ex: Exception) {
                ThrowableLogger.printIfDebug(ex)
            }
        }
        return result
    }
}
