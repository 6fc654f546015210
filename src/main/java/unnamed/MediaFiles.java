/*
 * Static helpers for video on Android. They launch the system camera to record into an app-private
 * Movies folder, copy or measure the content behind a URI, and read duration and size metadata.
 * They also decide whether and how far to compress a video. Every method that writes gets its path
 * from createOutputFile, so output lands in a per-type subfolder of the app's external Movies
 * directory. Caught failures are reported as null, false or 0 rather than thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zolad.videoslimmer.MediaComressAttr;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaFiles {

    /**
     * 复制Uri内容到某个文件目录, 比如App私有目录/$Android/data/包名/files/Movies/...
     */
    public static File copyUriToFile(Activity activity, Uri uri, String filename){
        // A null activity, URI or filename returns null before anything is opened.
        if(activity == null || filename == null || uri == null) return null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            inputStream = activity.getContentResolver().openInputStream(uri);
            // 缓冲区至少8K, 避免available()为0时read一直返回0
            byte[] bytes = new byte[Math.min(Math.max(inputStream.available(), 8 * 1024), 2 * 1024*1024)];
            int length;
            // FileOutputStream truncates an existing file of the same name, so copying twice with
            // one filename overwrites the earlier copy.
            File outputFile = createOutputFile(activity, "vova_compress", filename);
            fos = new FileOutputStream(outputFile);
            // read returns -1 only at end of stream; each pass writes only the length bytes
            // actually read, not the whole buffer.
            while ((length = inputStream.read(bytes)) != -1){
                fos.write(bytes, 0, length);
            }
            return outputFile;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e){
            e.printStackTrace();
        } finally {
            try {
                if(inputStream !=null) inputStream.close();
                if(fos != null) fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only after one of the caught exceptions or the out-of-memory error.
        return null;
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String fileAbsPath){
        // Returns false for a null or empty path, a path that doesn't exist or a directory;
        // otherwise it returns the result of File.delete.
        if(TextUtils.isEmpty(fileAbsPath)) return false;
        File file = new File(fileAbsPath);
        if(!file.exists() || !file.isFile()) return false;
        return file.delete();
    }


    /**
     * Reads width, height and bitrate from the video's metadata and returns settings for the
     * compressor. These are either the original URI with compression off, or a new output file
     * with a scaled size and capped bitrate. Returns null when activity or URI is null, or when a
     * metadata value is missing or not a number, since parseInt then throws and the empty catch
     * falls through.
     */
    public static MediaComressAttr buildCompressAttr(Activity activity, Uri videoUri, String filename){
        if(activity == null || videoUri == null){
            return null;
        }
        MediaComressAttr attr = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(activity, videoUri);
            String widthString = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightString = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String bitrateString = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            // When the URI can't be opened this size is 0, which stays under the 15 MiB threshold,
            // so no compression is chosen.
            long fileSize = getUriAvailableBytes(activity, videoUri);
            int width = Integer.parseInt(widthString);
            int height = Integer.parseInt(heightString);
            int bitrate = Integer.parseInt(bitrateString);
            // The source values are set first so that the no-compression branch, and the case with
            // no output file, report the video as it is.
            attr = new MediaComressAttr();
            attr.setBitrate(bitrate);
            attr.setHeight(height);
            attr.setWidth(width);
            // Compress only above 15 MiB and when the video exceeds 720*1080 = 777,600 pixels or
            // 9,331,200 bps (720*1080*12). The size keeps the video's shape and fits 720x1080, or
            // 1080x720 when wider than tall: a 40 MB 1920x1080 video is sized down to 1080x608.
            if (fileSize > 15 * 1024 * 1024 && (width * height > 720 * 1080 || bitrate > 9331200)) {
                int targetW = width;
                int targetH = height;
                int targetBitrate = bitrate;
                if (width * height > 720 * 1080) {
                    // The scale keeps the short side at most 720 and the long side at most 1080:
                    // for 1280x720, scale = min(720/720, 1080/1280) = 0.84375.
                    float scale = Math.min(720f / Math.min(width, height), 1080f / Math.max(width, height));
                    // Halving, rounding and doubling keeps each side even: 1280*0.84375/2 = 540
                    // gives 1080, and 720*0.84375/2 = 303.75 rounds to 304, giving 608.
                    targetW = Math.round(width * scale / 2) * 2;
                    targetH = Math.round(height * scale / 2) * 2;
                }
                if (bitrate > 9331200){
                    targetBitrate = 9331200;
                }

                File outputFile = createOutputFile(activity, "vova_compress", filename);
                // Compression values are written only when an output path exists; otherwise attr
                // keeps the source size and bitrate, and its compress flag isn't set here.
                if(outputFile != null){
                    attr.setCompress(true);
                    attr.setFileUri(Uri.fromFile(outputFile));
                    attr.setBitrate(targetBitrate);
                    attr.setHeight(targetH);
                    attr.setWidth(targetW);
                }

            } else {
                attr.setCompress(false);
                // Without compression the caller is pointed at the original URI, so no copy is
                // made.
                attr.setFileUri(videoUri);
            }

            return attr;
        } catch (Exception e){
        } finally {
            try {
                // release runs on success and on failure alike, after the return value is
                // computed.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 在App私有目录Movies/type下生成输出文件路径
     */
    public static File createOutputFile(Activity activity,
                                     String type,
                                     String filename) {
        if(activity == null || type == null || filename == null) return null;
        //private external app files file
        File content = new File(activity
                .getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                type);

        // Missing parent folders are created so that a later FileOutputStream or the camera app
        // can write into them.
        if(!content.exists())
            content.mkdirs();
        // .mp4 is always appended, so filename should come without an extension; only the path is
        // built here, and the file itself isn't created.
        File file = new File(content.getPath() + File.separator
                + filename + ".mp4");
        return file;
    }

    /**
     * 查找文件夹路径
     */
    public static String findOutputPath(Activity activity, String dir) {
        if(activity == null) return null;
        File content = new File(activity
                .getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                dir);
        // Unlike createOutputFile, this never creates the folder; null means it doesn't exist yet.
        if (content.exists())
            return content.getPath();
        return null;
    }

    /**
     * 获取视频时长秒
     */
    public static int getVideoDurationSeconds(Activity activity, Uri uri){
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(activity, uri);
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            int duration = Integer.parseInt(durationStr);
            // Duration metadata is in milliseconds and integer division truncates, so 29,999 ms
            // gives 29; 0 comes back on failure and also for videos under one second.
            return duration/1000;
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
    /**
     * 获取Uri对应文件大小
     */
    public static long getUriAvailableBytes(Activity activity, Uri uri){
        InputStream inputStream = null;
        try {
            inputStream = activity.getContentResolver().openInputStream(uri);
            if(inputStream != null){
                // The result is whatever available() reports for the freshly opened stream; 0 is
                // returned when the resolver gives no stream or opening fails.
                return inputStream.available();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if(inputStream != null) inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 开启视频拍摄
     */
    public static Uri startVideoCapture(Activity activity, int requestCode) {
        if(activity == null) return null;
        // Each recording gets a new file named by the current time in milliseconds, in its own
        // subfolder apart from compressed outputs.
        File dest = createOutputFile(activity,
                "vova_app",
                "" + System.currentTimeMillis());
        if(dest == null) return null;
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity
                    .getPackageName() + ".fileprovider", dest);
        } else {
            uri = Uri.fromFile(dest);
        }
        Intent captureVideo = new Intent(
                MediaStore.ACTION_VIDEO_CAPTURE);
        // The write grant lets the camera app write into the content URI.
        captureVideo.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Quality 1 asks for high quality; recording stops at 30 seconds or at 100 MiB
        // (104,857,600 bytes).
        captureVideo.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        captureVideo.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        captureVideo.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        captureVideo.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100 *1024*1024L);

        activity.startActivityForResult(captureVideo, requestCode);

        // The URI is returned so the caller knows where the recording lands once the result for
        // requestCode arrives.
        return uri;
    }
}
