/*
 * Writes a Retrofit download response to disk as a Flowable of progress updates. download fills
 * file and shadowFile from the task. prepareFile then creates the parent directory and decides
 * whether the existing file is already complete. Only after that is the body either closed with
 * one final progress or streamed into shadowFile; at end of stream shadowFile is renamed onto
 * file.
 */
package unnamed

import io.reactivex.Emitter
import io.reactivex.Flowable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import retrofit2.Response
import zlc.season.rxdownload4.utils.c
import zlc.season.rxdownload4.utils.d
import zlc.season.rxdownload4.utils.f
import zlc.season.rxdownload4.utils.h
import java.io.File
import java.util.concurrent.Callable

class DownloadWriter2 : DownloadWriter {

    /**
     * lateinit, so reading file or shadowFile before download assigns them throws.
     */
    lateinit var file: File
    lateinit var shadowFile: File
    /**
     * Set true only by prepareFile; nothing here sets it back to false.
     */
    var alreadyDownloaded: Boolean = false

    override fun download(task: DownloadTask, response: Response<ResponseBody>): Flowable<DownloadProgress> {

        val body = response.body() ?: throw RuntimeException("Response body is NULL")

        file = task.taskInfo.d()
        shadowFile = this.file.h()

        prepareFile(task, response)

        // A complete file gives one progress whose downloaded size equals the total.
        return if (alreadyDownloaded) {
            body.close()
            Flowable.just(DownloadProgress(response.contentLength(), response.contentLength()))
        } else {
            streamBody(body, DownloadProgress(totalSize = response.contentLength(), isChunked = response.isChunked()))
        }
    }

    /**
     * Needs file and shadowFile assigned first. An existing file that fails the tracker's validate
     * is deleted, then gets the same f() call as a missing file.
     */
    fun prepareFile(task: DownloadTask, response: Response<ResponseBody>) {
        val dir = task.taskInfo.c()

        //prepare parent dirs
        if (dir.exists().not() || dir.isDirectory.not()) {
            dir.mkdirs()
        }
        //check file status
        if (file.exists()) {
            if (task.statusTracker.validate(file, response)) {
                alreadyDownloaded = true
            } else {
                file.delete()
                shadowFile.f()
            }
        } else {
            shadowFile.f()
        }
    }

    fun streamBody(body: ResponseBody, progress: DownloadProgress): Flowable<DownloadProgress> {

        //download in stream
        return Flowable.generate(Callable {
            val source = body.source()
            val sink = shadowFile.sink().buffer()
            DownloadBuffers(source, sink)
        }, BiConsumer<DownloadBuffers, Emitter<DownloadProgress>> { buffers, emitter ->
            val bytes = buffers.source.read(buffers.buffer, 8 * 1024L)

            if (bytes != -1L) {
                buffers.sink.emit()

                // The same progress object is mutated and re-emitted on every chunk.
                progress.downloadSize = progress.downloadSize + bytes

                emitter.onNext(progress)
            } else {
                buffers.sink.flush()

                shadowFile.renameTo(file)

                emitter.onComplete()
            }
        }, BufferCloser())
    }

    class DownloadBuffers(val source: BufferedSource, val sink: BufferedSink, val buffer: Buffer = sink.buffer)

    /**
     * Runs when generation completes, fails or is cancelled, and closes the sink before the
     * source.
     */
    class BufferCloser : Consumer<DownloadBuffers> {

        override fun accept(buffers: DownloadBuffers) {
            buffers.sink.closeQuietly()

            buffers.source.closeQuietly()
        }
    }
}
