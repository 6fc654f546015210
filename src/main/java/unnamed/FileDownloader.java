/*
 * Downloads a URL into a local file as a cold Observable of progress fractions. Each subscription
 * builds its own Retrofit API whose listener emits progress/total, runs the blocking call on the
 * io scheduler, writes the body to destFile, then emits 1.0 and completes. An unsuccessful
 * response, a null body or any thrown exception ends the stream with a generic "download error".
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class FileDownloader {

    /**
     * 对外公开的Api
     *
     * @param url      文件的网络地址
     * @param destFile 需要写入的目标文件路径
     * @return 发出下载进度（0 到 1）的被观察者，供外部订阅。
     */
    public static Observable<Double> download(final String url, final File destFile) {

        // Parent directories are created when download is called, not when the Observable is
        // subscribed.
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        return Observable.create(new ObservableOnSubscribe<Double>() {
            @Override
            public void subscribe(final ObservableEmitter<Double> emitter) {
                ProgressListener2 progressListener = new ProgressListener2() {
                    @Override
                    public void onProgress(long progress, long total, boolean done) {
                        try {
                            if (!emitter.isDisposed()){
                                // The long is widened to double first, so 512 of 1024 gives 0.5; a
                                // total of 0 yields NaN or Infinity rather than an exception.
                                emitter.onNext(progress*1.0 / total);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                };
                DownloadApi downloadApi = createDownloadApi(progressListener);
                Call<ResponseBody> call = downloadApi.downloadFile(url);
                try {
                    Response<ResponseBody> response = call.execute();

                    ResponseBody body = response.body();
                    if (response.isSuccessful() && body != null) {
                        ResponseBodyWriter.writeToFile(body, destFile);  //文件写入本地
                        emitter.onNext(1.0);
                        emitter.onComplete();
                    }else {
                        emitter.onError(new Throwable("download error"));
                    }
                } catch (Exception e) {
                    try {
                        // The disposed check keeps a late error away from a subscriber that is
                        // already gone; RxJava 2 would otherwise send it to the global error
                        // handler.
                        if (!emitter.isDisposed()){
                            emitter.onError(new Throwable("download error"));
                        }
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }

                    e.printStackTrace();
                }

            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * A new Retrofit client is built for each download so that it carries that download's progress
     * listener.
     */
    public static DownloadApi createDownloadApi(ProgressListener2 progressListener) {
        return RetrofitClientFactory.createRetrofit("https://api.acme.example/", progressListener).create(DownloadApi.class);
    }
}
