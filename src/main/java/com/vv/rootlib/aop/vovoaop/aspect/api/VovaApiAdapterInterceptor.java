/*
 * Builds a log entry for one OkHttp call. It holds the request URL and method and, when a response
 * is given, the request headers, request body and response body. A body is logged only if its
 * first bytes look like text. A gzip response is inflated from a copy of the buffered bytes, and
 * response bodies in any other non-identity encoding are skipped. The response text is read from
 * clones of the source's buffer, so the buffered body itself is not consumed.
 */
package com.vv.rootlib.aop.vovoaop.aspect.api;

import com.vv.rootlib.aop.vapi.log.util.TitleSpanBuilder;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public class VovaApiAdapterInterceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * A null response yields only the URL and method, because headers and the request body are
     * read from httpResponse.request() rather than from the chain.
     */
    public static TitleSpanBuilder intercept(Interceptor.Chain chain,Response httpResponse) throws IOException {
        TitleSpanBuilder titleSpanBuilder = new TitleSpanBuilder();
        Request request = chain.request();
        titleSpanBuilder.addText(request.url().toString());
        titleSpanBuilder.addText("type",request.method());
        RequestBody requestBody =null;
        if(httpResponse!=null){
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("{");
            Set<String> headerNames = httpResponse.request().headers().names();
            for (String name:headerNames) {
                stringBuffer.append(name);
                stringBuffer.append(":");
                stringBuffer.append(httpResponse.request().headers().get(name));
                stringBuffer.append(",");
            }
            stringBuffer.append("}");
            titleSpanBuilder.addText("header",stringBuffer.toString());
            requestBody = httpResponse.request().body();
        }
        if(requestBody!=null){
            Buffer requestBuffer = new Buffer();
            // The request body is serialized into a local buffer so that it can be decoded as
            // text.
            requestBody.writeTo(requestBuffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset(UTF8) falls back to UTF-8 when the media type names no charset.
                charset = contentType.charset(UTF8);
            }
            if (isPlaintext(requestBuffer)) {
                //log请求参数
                titleSpanBuilder.addText("request",requestBuffer.readString(charset));
            }
        }
        if(httpResponse==null){
            return titleSpanBuilder;
        }
        ResponseBody responseBody = httpResponse.body();
        // contentLength is -1 when unknown. Only an exact 0 suppresses the response text further
        // down.
        long contentLength = responseBody.contentLength();
        Headers headers = httpResponse.headers();
        // The empty branches mean that a response with no body, or with an encoding other than
        // gzip or identity, is logged without its body.
        if (!HttpHeaders.hasBody(httpResponse)) {
        } else if (bodyHasUnknownEncoding(httpResponse.headers())) {
        } else {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE loads the whole body into the source's buffer, which is
            // then read only through clones.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Long gzippedLength = null;
            if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                gzippedLength = buffer.size();
                GzipSource gzippedResponseBody = null;
                try {
                    // Inflating from a clone leaves the compressed bytes in the source's buffer.
                    // The finally block closes the GzipSource even if inflating throws.
                    gzippedResponseBody = new GzipSource(buffer.clone());
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                } finally {
                    if (gzippedResponseBody != null) {
                        gzippedResponseBody.close();
                    }
                }
            }
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            if (!isPlaintext(buffer)) {
                return titleSpanBuilder;
            }
            if (contentLength != 0) {
                //log响应参数
                String s = buffer.clone().readString(charset);
                // A line break is inserted before each quoted key that follows a comma. For
                // example, {"a":1,"b":2} gets a break between 1, and "b".
                s = s.replace(",\"", ",\r\n\"");
                titleSpanBuilder.addText("response",s);
            }
        }
        return titleSpanBuilder;
    }



    /**
     * Samples at most the first 64 bytes and decodes up to 16 code points. A control character
     * that is not whitespace, or a UTF-8 sequence cut off at the end of the sample, marks the
     * buffer as not text. An empty buffer counts as text.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private static boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // Null, identity and gzip count as known, in any letter case. Any other value, such as
        // deflate, returns true.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity") && !contentEncoding.equalsIgnoreCase("gzip");
    }

}
