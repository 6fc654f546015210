// Stand-in for RxDownload4 (zlc.season.rxdownload4), which no registry here serves: the members
// the app calls, the file fetched with OkHttp over one connection.
package zlc.season.rxdownload4

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.Collections
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.rxdownload4.task.Task

/** Bytes written so far and the whole size (-1 when the server gives none). */
class Progress(val current: Long, val total: Long)

private val stopped = Collections.synchronizedSet(HashSet<String>())

/** Fetches the task's file, reporting progress, and completes once it is written. */
fun Task.download(maxConCurrency: Int = 3): Flowable<Progress> = Flowable.create<Progress>({ emitter ->
    stopped.remove(url)
    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
        val body = response.body()
        if (!response.isSuccessful || body == null) throw IOException("download failed: HTTP ${response.code()}")
        val target = getFile()
        target.parentFile?.mkdirs()
        val total = body.contentLength()
        var current = 0L
        body.byteStream().use { input ->
            target.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (url !in stopped) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    current += read
                    emitter.onNext(Progress(current, total))
                }
            }
        }
    }
    if (url in stopped) emitter.onError(IOException("download stopped")) else emitter.onComplete()
}, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())

/** Where the task's file is saved. */
fun Task.getFile(): File = File(savePath, saveName)

/** Stops the task's download if one is running. */
fun Task.cancel() {
    stopped.add(url)
}

/** Stops the task's download and deletes its file. */
fun Task.delete() {
    cancel()
    getFile().delete()
}
