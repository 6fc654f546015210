package unnamed;

import com.yanzhenjie.andserver.framework.mapping.Mime;

/**
 * Configuration of a request handler.
 */
public class RequestConfig {

    /**
     * All fields start null, and the getters return them unchanged. The interceptors and
     * mDefaultMime have no setter here, so only direct field writes set them. setMime leaves
     * mDefaultMime untouched.
     */
    public MethodResolver mMethodResolver;
    /**
     * Request interceptor.
     */
    public Interceptor2 mRequestInterceptor;
    /**
     * Response interceptor.
     */
    public Interceptor2 mResponseInterceptor;
    /**
     * Error handler.
     */
    public ErrorHandler mErrorHandler;
    /**
     * Mime type.
     */
    public Mime mMime;
    /**
     * Default mime type
     */
    public Mime mDefaultMime;

    public Mime getDefaultMime() {
        return mDefaultMime;
    }

    public Interceptor2 getResponseInterceptor() {
        return mResponseInterceptor;
    }

    public ErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    public Interceptor2 getRequestInterceptor() {
        return mRequestInterceptor;
    }

    public MethodResolver getMethodResolver() {
        return mMethodResolver;
    }

    public Mime getMime() {
        return mMime;
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    public void setMethodResolver(MethodResolver methodResolver){
        this.mMethodResolver=methodResolver;
    }

    public void setMime(Mime mime) {
        this.mMime = mime;
    }
}
