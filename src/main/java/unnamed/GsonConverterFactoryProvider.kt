/*
 * Gives Retrofit a Gson-based converter for every body type, never declining one.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converter factory that reads bodies with GsonResponseConverter and writes them with
 * GsonRequestBodyConverter.
 */
class GsonConverterFactoryProvider private constructor(private val gson: Gson) : Converter.Factory() {
    companion object {
        @JvmStatic
        fun create(gson: Gson): GsonConverterFactoryProvider = GsonConverterFactoryProvider(gson)
    }

    /**
     * Accepts every type, so Retrofit, which asks factories in order, never reaches a factory
     * added after this one.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        GsonResponseConverter<Any>(gson, type)

    /**
     * The TypeAdapter is looked up from Gson for the declared parameter type when Retrofit builds
     * the converter.
     */
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>,
                                      retrofit: Retrofit): Converter<*, RequestBody> =
        GsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))
}
