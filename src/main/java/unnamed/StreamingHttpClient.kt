/*
 * Serves HttpService.fetchStream by issuing a Retrofit GET to a full URL with the given headers
 * and returning the response as a Flowable. The API uses the shared OkHttp client, Gson conversion
 * and an RxJava2 adapter that subscribes on the io scheduler.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

object StreamingHttpClient : HttpService{
    val api = Retrofit.Builder()
        .client(HttpClientHolder.client) //okhttp
        .baseUrl("http://www.example.com") //因为url是动态的，这里baseUrl没有意义
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(
                Schedulers.io()
            )
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(StreamingHttpApi::class.java)

    interface StreamingHttpApi {
        /**
         * 以流的方式请求动态 url，并带上给定的请求头
         */
        @Streaming
        @GET
        fun getStream(
            @Url url: String,
            @HeaderMap headerMap: Map<String, String>
        ): Flowable<Response<ResponseBody>>
    }

    override fun fetchStream(url: String,headerMap: Map<String, String>) = api.getStream(url,headerMap)
}
