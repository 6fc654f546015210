/*
 * Downloads one task's URL. It marks the task as started and sends a GET with the stored headers.
 * On a successful response it fills in a missing code and locale, records the task in resultStore
 * and reports it as prepared. It then hands the response to a converter from responseFactory,
 * which produces the progress stream. When the stream ends, the task is removed from resultStore,
 * but only if it was added.
 */
package unnamed

import io.reactivex.Flowable

class DownloadTask(
    val task: LocalizedNameKey,
    private val headers: Map<String, String>,
    val retryCount: Int,
    val timeoutMs: Long,
    val responseFactory: ResponseConverterFactory,
    val statusTracker: DownloadValidator,
    val scheduler: TaskScheduler2,
    val request: HttpService,
    val resultStore: TaskResultStore
) {

    internal fun download(): Flowable<DownloadProgress> {
        scheduler.onTaskStarted(task)
        var downloadFinished = false

        return request.get(task.url, headers)
            .doOnNext { response ->
                if (response.isSuccessful) {
                    // Code and locale are filled only when empty, so values already set on the
                    // task are kept.
                    if (task.code.isEmpty()) {
                        task.code = ResponseUtils.extractCode(response)
                    }
                    if (task.locale.isEmpty()) {
                        task.locale = DownloadManager.currentLocale()
                    }
                    resultStore.add(task)
                    downloadFinished = true
                    scheduler.onTaskPrepared(task)
                } else {
                    // Throwing inside doOnNext turns the response into a stream error;
                    // downloadFinished stays false, so doFinally does not remove the task.
                    throw IllegalStateException("Request failed!")
                }
            }
            .flatMap { response ->
                responseFactory.create(response).download(this, response)
            }
            .doFinally {
                // doFinally runs on completion, error or cancellation, so a recorded task leaves
                // resultStore in every case.
                if (downloadFinished) {
                    resultStore.remove(task)
                }
            }
    }
}
