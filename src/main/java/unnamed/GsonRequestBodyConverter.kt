/*
 * Serializes a value to JSON through the given Gson type adapter and wraps the UTF-8 bytes in an
 * OkHttp request body, acting as a Retrofit request converter.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter

class GsonRequestBodyConverter<T>(val gson: Gson, val adapter: TypeAdapter<T>) : Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer's buffered characters into the okio buffer. Reading the bytes
        // before this step could lose the tail of the JSON.
        jsonWriter.close()
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString())
    }

    companion object {

        val JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8")
        val UTF_8 = Charset.forName("UTF-8")
    }
}
