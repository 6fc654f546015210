/*
 * Holds the parts configured for one request handler, namely the method resolver, the request and
 * response interceptors, the error handler and the mime types, on top of the library Mapping.
 * Three setters also hand their argument to an inherited Mapping setter: the error handler goes to
 * setMethod, the method resolver to setPath and the mime to setProduce.
 */
package unnamed;

import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Mime;
import com.yanzhenjie.andserver.framework.mapping.Pair;

/**
 * Configuration of a request handler.
 */
public class RequestConfig extends Mapping {

    public MethodResolver mMethodResolver;
    /**
     * Request interceptor.
     */
    public Pair mRequestInterceptor;
    /**
     * Response interceptor.
     */
    public Pair mResponseInterceptor;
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

    public Pair getResponseInterceptor() {
        return mResponseInterceptor;
    }

    public ErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    public Pair getRequestInterceptor() {
        return mRequestInterceptor;
    }

    public MethodResolver getMethodResolver() {
        return mMethodResolver;
    }

    public Mime getMime() {
        return mMime;
    }

    /**
     * Assigning mErrorHandler directly would skip the setMethod call and leave the inherited
     * Mapping state out of step with this field.
     */
    public void setErrorHandler(ErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
        setMethod(errorHandler);
    }

    public void setMethodResolver(MethodResolver methodResolver){
        this.mMethodResolver=methodResolver;
        setPath(methodResolver);
    }

    public void setMime(Mime mime) {
        this.mMime = mime;
        setProduce(mime);
    }
}
