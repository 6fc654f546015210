/*
 * OkHttp interceptor that adds signatures to outgoing requests; intercept chooses a sign method by
 * HTTP method. Each sign method takes a timestamp from TimeUtils.nowSeconds and a sign_time from
 * signProvider, or "0" without one. It builds MD5 signatures with buildSignString: one over the
 * body fields, written into the body under signKey. The other covers the query parameters and goes
 * onto the URL through appendSignParams, with the same timestamp and sign_time. rawParams, shared
 * by all instances, names parameters whose values are signed without URL-decoding.
 */
package unnamed;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.text.StringsKt;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignInterceptor implements Interceptor {
    /**
     * Name of the field or query parameter that carries a signature; timestampKey names the one
     * that carries the timestamp.
     */
    public String signKey = "";
    public String timestampKey = "";
    /**
     * Appended after all values in buildSignString before hashing; it is never added to the
     * request itself.
     */
    public String secret = "";
    /**
     * Static, so every instance reads the same list, and each constructor call appends its names
     * to it.
     */
    public static final List<String> rawParams = new ArrayList<>();

    /**
     * Optional; when it is null, every sign_time value is "0".
     */
    public SignProvider signProvider;

    /**
     * Gives the sign_time for a timestamp; it is called once per signed request, and the result
     * goes into both signatures and onto the URL.
     */
    public interface SignProvider {
        String getSign(long timeStamp);
    }

    /**
     * A null rawParamsList leaves the shared list as it is.
     */
    public SignInterceptor(List<String> rawParamsList, String secret, String signKey, String timestampKey, SignProvider signProvider) {
        if (rawParamsList != null) rawParams.addAll(rawParamsList);
        this.secret = secret;
        this.timestampKey = timestampKey;
        this.signKey = signKey;
        this.signProvider = signProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // 不需要签名的接口，需要传这个，不会加签名
        if ("true".equals(chain.request().header("NO_INTERCEPTOR")) || "true".equals(chain.request().header("analyst_api"))) {
            // Either header set to "true" skips signing, and the request goes on unchanged,
            // headers included.
            return chain.proceed(originalRequest);
        }

        // Methods other than POST, GET, PUT and DELETE pass through unchanged.
        try {
            String requestMethod = originalRequest.method();
            if ("POST".equals(requestMethod)) {
                originalRequest = signPost(originalRequest);
            } else if ("GET".equals(requestMethod)) {
                originalRequest = signGet(originalRequest);
            } else if ("PUT".equals(requestMethod)) {
                originalRequest = signPut(originalRequest);
            } else if ("DELETE".equals(requestMethod)) {
                originalRequest = signDelete(originalRequest);
            }
        } catch (Exception e) {
            // A failure in any sign method is only printed. originalRequest is reassigned only on
            // success, so the request then goes out unsigned.
            e.printStackTrace();
        }
        return chain.proceed(originalRequest);
    }



    /**
     * Form bodies keep their type. Multipart bodies get extra parts. An untyped or form-urlencoded
     * raw body is rebuilt as a form-urlencoded body; any other body is kept and only the URL is
     * signed.
     */
    public final Request signPost(Request originalRequest) throws Exception {
        if (originalRequest.body() instanceof FormBody) {
            return signFormBody(originalRequest, 1);
        } else if (originalRequest.body() instanceof MultipartBody) {
            return signMultipart(originalRequest);
        } else {
            return signRawBody(originalRequest, 1);
        }
    }

    /**
     * Signs only the URL: the query parameters plus sign_time and the timestamp are signed, then
     * appendSignParams adds all three to the URL. newBuilder keeps the method and any body, so
     * signDelete can reuse this for a DELETE without a body.
     */
    public final Request signGet(Request originalRequest) throws Exception {
        long timestamp = TimeUtils.nowSeconds();
        // getQueryParams already URL-encodes values except those named in rawParams, and
        // buildSignString decodes them again.
        TreeMap<String, Object> queryParams = new TreeMap<>(getQueryParams(originalRequest));

        String signTime = signProvider != null ? signProvider.getSign(timestamp) : "0";
        queryParams.put("sign_time", signTime);
        queryParams.put(timestampKey, String.valueOf(timestamp));
        String signStr = buildSignString(queryParams);
        return originalRequest
            .newBuilder()
            .url(appendSignParams(originalRequest.url(), signStr, timestamp, signTime)).build();
    }

    /**
     * signMultipart always builds a POST, so the multipart case is turned back into a PUT with the
     * signed body.
     */
    public final Request signPut(Request originalRequest) throws Exception {
        if (originalRequest.body() instanceof FormBody) {
            return signFormBody(originalRequest, 2);
        } else if (originalRequest.body() instanceof MultipartBody) {
            Request signedRequest = signMultipart(originalRequest);
            return signedRequest.newBuilder().put(signedRequest.body()).build();
        } else {

            return signRawBody(originalRequest, 2);
        }
    }

    /**
     * A DELETE without a body is signed on the URL only, like a GET; a multipart body is not
     * special-cased and goes to signRawBody.
     */
    public final Request signDelete(Request originalRequest) throws Exception {
        if (originalRequest.body() instanceof FormBody) {
            return signFormBody(originalRequest, 3);
        } else if (originalRequest.body() == null) {
            return signGet(originalRequest);
        } else {
            return signRawBody(originalRequest, 3);
        }
    }

    /**
     * postType 1, 2 and 3 rebuild the request as POST, PUT and DELETE, and any other value returns
     * the request unchanged. The body signature covers the form fields plus timestamp and
     * sign_time. The URL signature covers only the query parameters plus the same two values.
     */
    public final Request signFormBody(Request originalRequest, int postType) throws Exception {
        FormBody.Builder builder = new FormBody.Builder();
        String key, value;
        FormBody formBody = (FormBody) originalRequest.body();
        TreeMap<String, Object> bodyParams = new TreeMap<>();

        if (formBody != null) {
            for (int i = 0; i < formBody.size(); i++) {
                // Values are taken in encoded form, and a null or literal "null" value becomes
                // empty. buildSignString decodes the values for signing unless the name is in
                // rawParams.
                value = formBody.encodedValue(i);
                value = value != null && !"null".equals(value) ? value : "";
                // An earlier value of a repeated name goes into the body at once; the map keeps
                // the last.
                key = formBody.encodedName(i);
                // With fields a=1, a=2, b=3, the builder gets a=1 here and the map ends with a=2
                // and b=3, so only 2 and 3 are signed for those names.
                if (bodyParams.containsKey(key)) builder.addEncoded(key, (String) bodyParams.get(key));
                //noinspection unchecked
                bodyParams.put(key, value);
            }
        }

        long timestamp = TimeUtils.nowSeconds();
        bodyParams.put(timestampKey, String.valueOf(timestamp));

        String signTime = signProvider != null ? signProvider.getSign(timestamp) : "0";
        bodyParams.put("sign_time", signTime);

        // Computed before signKey is put into the map, so the signature never covers itself.
        String signStr = buildSignString(bodyParams);
        if (signStr != null && !StringsKt.isBlank(signStr)) {
            bodyParams.put(signKey, signStr);
        }

        // TreeMap order means the rebuilt body lists fields sorted by name, with the sign field
        // among them, after the earlier values of any repeated name.
        Iterator it = bodyParams.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            key = (String) entry.getKey();
            value = (String) entry.getValue();
            builder.addEncoded(key, value);
        }
        FormBody newBody = builder.build();

        // getQueryParams builds a fresh map, so the body entries stay out of the URL signature.
        TreeMap<String, Object> queryParams = getQueryParams(originalRequest);
        queryParams.put("sign_time", signTime);
        queryParams.put(timestampKey, String.valueOf(timestamp));
        String queryParamsSignStr = buildSignString(queryParams);
        Request.Builder requestBuilder = originalRequest.newBuilder();
        if (postType == 1) {
            return requestBuilder
                .url(appendSignParams(originalRequest.url(), queryParamsSignStr, timestamp, signTime))
                .post(newBody).build();
        } else if (postType == 2) {
            return requestBuilder
                .url(appendSignParams(originalRequest.url(), queryParamsSignStr, timestamp, signTime))
                .put(newBody).build();
        } else if (postType == 3) {
            return requestBuilder
                .url(appendSignParams(originalRequest.url(), queryParamsSignStr, timestamp, signTime))
                .delete(newBody).build();
        } else {
            return originalRequest;
        }
    }

    /**
     * Keeps the original parts first, then appends form parts for the timestamp, sign_time and
     * signature in key order. The body signature covers only the timestamp and sign_time, not the
     * original parts. The result is always a multipart/form-data POST.
     */
    public final Request signMultipart(Request originalRequest) throws Exception {
        List<MultipartBody.Part> signedRequiredPartList = new ArrayList<>();
        MultipartBody multipartBody = (MultipartBody) originalRequest.body();
        if (multipartBody != null) {
            // A null body leaves only the signature parts.
            signedRequiredPartList.addAll(multipartBody.parts());
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        long timestamp = TimeUtils.nowSeconds();
        TreeMap<String, Object> signatureParams = new TreeMap<>();
        signatureParams.put(timestampKey, String.valueOf(timestamp));

        String signTime = signProvider != null ? signProvider.getSign(timestamp) : "0";
        signatureParams.put("sign_time", signTime);

        String key;
        String value;
        String sign = buildSignString(signatureParams);
        if (sign != null && !StringsKt.isBlank(sign)) {
            signatureParams.put(signKey, sign);
        }
        Iterator it = signatureParams.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            key = (String) entry.getKey();
            value = (String) entry.getValue();
            MultipartBody.Part signPart = MultipartBody.Part.createFormData(key, value);
            signedRequiredPartList.add(signPart);
        }

        for (MultipartBody.Part part : signedRequiredPartList) {
            builder.addPart(part);
        }
        MultipartBody newBody = builder.build();

        TreeMap<String, Object> queryParams = getQueryParams(originalRequest);
        queryParams.put(timestampKey, String.valueOf(timestamp));
        queryParams.put("sign_time", signTime);

        String queryParamsSignStr = buildSignString(queryParams);

        return originalRequest.newBuilder()
            .url(appendSignParams(originalRequest.url(), queryParamsSignStr, timestamp, signTime))
            .post(newBody).build();
    }

    /**
     * Uses the same postType rule as signFormBody. A form body has its fields parsed from the
     * text, signed with the timestamp and sign_time, then re-encoded with the signature. For any
     * other body only the URL signature is added.
     */
    public final Request signRawBody(Request originalRequest, int postType) throws Exception {
        Buffer requestBuffer = new Buffer();
        // Reads the whole body as text; a null body throws here, and intercept catches it.
        originalRequest.body().writeTo(requestBuffer);
        // The body is split on '&' and '=' before each name and value is URL-decoded. Pieces
        // without '=' are dropped. For a repeated key the last value is signed; the earlier ones
        // lead the rebuilt body, in their order.
        String oldParams = requestBuffer.readUtf8();
        // Only a form-urlencoded (or untyped) body is read as fields; any other body, e.g. JSON,
        // is sent as it was, and only the URL is signed.
        MediaType contentType = originalRequest.body().contentType();
        // A JSON content type has subtype "json", so keyValues stays empty and the body is passed
        // on as it was.
        boolean isForm = contentType == null || "x-www-form-urlencoded".equals(contentType.subtype());
        String[] keyValues = isForm ? oldParams.split("&") : new String[0];

        TreeMap<String, Object> bodyParams = new TreeMap<>();
        TreeMap<String, Object> signParams = new TreeMap<>();
        String key, value, repeated = "";
        int splitIndex;
        for (int i = 0; i < keyValues.length; i++) {
            key = keyValues[i];
            splitIndex = key.indexOf("=");
            if (splitIndex != -1) {
                key = URLDecoder.decode(key.substring(0, splitIndex), "UTF-8");
                value = keyValues[i].substring(splitIndex + 1, keyValues[i].length());
                //noinspection unchecked
                value = value != null && !"null".equals(value) ? value : "";
                if (bodyParams.containsKey(key)) repeated += UrlUtils.encodeParams(Collections.singletonMap(key, bodyParams.get(key)), "UTF-8") + "&";
                //noinspection unchecked
                bodyParams.put(key, URLDecoder.decode(value, "UTF-8"));
                // For a non-raw name, "x%2By" is stored as "x+y" in bodyParams but kept encoded in
                // signParams. buildSignString then decodes it, so both raw and non-raw names sign
                // "x+y".
                signParams.put(key, rawParams.contains(key) ? bodyParams.get(key) : value);
            }
        }

        long timestamp = TimeUtils.nowSeconds();
        bodyParams.put(timestampKey, String.valueOf(timestamp));
        signParams.put(timestampKey, String.valueOf(timestamp));
        String signTime = signProvider != null ? signProvider.getSign(timestamp) : "0";

        bodyParams.put("sign_time", signTime);
        signParams.put("sign_time", signTime);

        // Signature over the form fields, timestamp and sign_time; it is put into bodyParams only,
        // not signParams.
        String signStr = buildSignString(signParams);
        if (signStr != null && !StringsKt.isBlank(signStr)) {
            bodyParams.put(signKey, signStr);
        }
        TreeMap<String, Object> queryParams = getQueryParams(originalRequest);
        queryParams.put("sign_time", signTime);
        queryParams.put(timestampKey, String.valueOf(timestamp));

        String queryParamsSignStr = buildSignString(queryParams);
        // A form body is re-encoded as form-urlencoded; any other body is kept unchanged.
        String paramsStr = repeated + UrlUtils.encodeParams(bodyParams, "UTF-8");
        paramsStr = SafeStringUtils.toSafeString(paramsStr);
        RequestBody newBody = isForm ? RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), paramsStr) : originalRequest.body();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        if (postType == 1) {
            return requestBuilder
                .url(appendSignParams(originalRequest.url(), queryParamsSignStr, timestamp, signTime))
                .post(newBody).build();
        } else if (postType == 2) {
            return requestBuilder
                .url(appendSignParams(originalRequest.url(), queryParamsSignStr, timestamp, signTime))
                .put(newBody).build();
        } else if (postType == 3) {
            return requestBuilder
                .url(appendSignParams(originalRequest.url(), queryParamsSignStr, timestamp, signTime))
                .delete(newBody).build();
        } else {
            return originalRequest;
        }
    }

    /**
     * Takes only the first value of each query name and turns a missing, null or literal "null"
     * value into an empty string. Values whose names are not in rawParams are URL-encoded, and
     * buildSignString decodes them again. For example, ?q=a%20b&q=c gives q mapped to "a+b".
     */
    public final TreeMap<String, Object> getQueryParams(Request original) throws Exception {
        String value;
        TreeMap<String, Object> queryParams = new TreeMap<>();
        HttpUrl url = original.url();
        List<String> queryNames = new ArrayList<>(url.queryParameterNames());
        for (int i = 0; i < queryNames.size(); i++) {
            value = url.queryParameterValues(queryNames.get(i)) != null && url.queryParameterValues(queryNames.get(i)).size() > 0 ? url.queryParameterValues(queryNames.get(i)).get(0) : "";
            value = value != null && !"null".equals(value) ? value : "";
            if (!rawParams.contains(queryNames.get(i))) value = URLEncoder.encode(value, "UTF-8");
            queryParams.put(queryNames.get(i), value);
        }
        return queryParams;
    }

    /**
     * Adds the timestamp, sign_time and, when not blank, the signature as query parameters, sorted
     * by name through the TreeMap. addQueryParameter encodes each value and appends it even when
     * the name is already present.
     */
    public final HttpUrl appendSignParams(HttpUrl oldUrl, String sign, long timestamp, String signTime) throws Exception {
        String key;
        String value;

        TreeMap<String, Object> signatureParams = new TreeMap<>();
        signatureParams.put(timestampKey, String.valueOf(timestamp));
        signatureParams.put("sign_time", signTime);

        if (sign != null && !StringsKt.isBlank(sign)) {
            signatureParams.put(signKey, sign);
        }
        HttpUrl.Builder builder = oldUrl.newBuilder();
        for (Object entry : signatureParams.entrySet()) {
            key = (String) ((Map.Entry) entry).getKey();
            value = (String) ((Map.Entry) entry).getValue();
            builder.addQueryParameter(key, value);
        }
        return builder.build();
    }

    /**
     * Concatenates the map's values in key order, without the keys, and skips null or literal
     * "null" values. Values named in rawParams are used as stored, and all others are URL-decoded
     * first. The secret is appended last and the text is hashed with Md5Utils.md5. For example,
     * a="1" and b="x%20y", neither raw, give "1x y" followed by the secret.
     */
    public final String buildSignString(TreeMap<String, Object> treeMap) throws Exception {
        StringBuilder sbSignParams = new StringBuilder();
        String rawParamValue;
        for (Map.Entry<String, Object> entry : treeMap.entrySet()) {
            if (entry.getValue() == null || "null".equals(entry.getValue())) {
                continue;
            }
            if (entry.getKey() == null) {
                rawParamValue = URLDecoder.decode((String) entry.getValue(), "UTF-8");
                sbSignParams.append(rawParamValue);
            } else if (rawParams.contains(entry.getKey())) {
                sbSignParams.append(entry.getValue());
            } else {
                rawParamValue = URLDecoder.decode((String) entry.getValue(), "UTF-8");
                sbSignParams.append(rawParamValue);
            }
        }
        sbSignParams.append(secret);
        return Md5Utils.md5(sbSignParams.toString());
    }
}
