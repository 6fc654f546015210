/*
 * Handles one HTTP request on an AndServer server. It reads the query parameters host, protocol
 * and is_rn_debug, replaces a missing or empty value with an empty string, and converts each one.
 * It then passes the three values to target, cast to DebugToolFacade, through logFlagged. The same
 * target is also handed to the superclass together with the config, meta and resolver.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

public final class RnDebugRequestHandler extends AbstractRequestHandler {
   public Object target;

   public RnDebugRequestHandler(Object target, RequestConfig requestConfig, HandlerMeta meta, RequestMethodsHolder paramResolver) {
      super(target, requestConfig, meta, paramResolver);
      this.target = target;
   }

   @Override
   public ApiResult onHandle(HttpRequest request, HttpResponse response) throws Throwable {
      Context context = (Context) request.getAttribute("android.context");
      String path = request.getPath();
      HttpMethod method = request.getMethod();
      Object converter = request.getAttribute("http.message.converter");
      if (converter != null && converter instanceof BodyConverter) {
         BodyConverter bodyConverter = (BodyConverter) converter;
      }

      if (request instanceof MultipartRequest) {
         MultipartRequest multipartRequest = (MultipartRequest) request;
      }

      if (method.allowBody()) {
         request.getBody();
      }

      getPathVariable(path);

      // TextUtils.isEmpty covers both a missing parameter (null) and an empty one, so hostParam is
      // never null: ?host= and no host both give an empty string.
      String host = request.getParameter("host");
      String defaultIfEmpty = "";
      String hostValue = TextUtils.isEmpty(host) ? "" : host;
      String hostParam;
      // Any Throwable from a conversion surfaces as ParamValidateException, with the original as
      // its cause.
      try {
         hostParam = String.valueOf(hostValue);
      } catch (Throwable e) {
         throw new ParamValidateException(e);
      }

      String protocol = request.getParameter("protocol");
      String protocolValue = TextUtils.isEmpty(protocol) ? "" : protocol;
      String protocolParam;
      try {
         protocolParam = String.valueOf(protocolValue);
      } catch (Throwable e) {
         throw new ParamValidateException(e);
      }

      String rnDebug = request.getParameter("is_rn_debug");
      String rnDebugValue = !TextUtils.isEmpty(rnDebug) ? rnDebug : defaultIfEmpty;
      Boolean isRnDebug;
      try {
         // Boolean.valueOf gives true only for "true" in any letter case: is_rn_debug=TRUE gives
         // true, while 1, yes or a missing value (defaulted to "") give false.
         isRnDebug = Boolean.valueOf(rnDebugValue);
      } catch (Throwable e) {
         throw new ParamValidateException(e);
      }

      ((DebugToolFacade) target).logFlagged(hostParam, protocolParam, isRnDebug);
      // This handler never returns normally; it always ends with a NullPointerException.
      throw null;
   }
}
