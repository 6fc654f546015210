/*
 * Turns a body-producing provider into a request handler. createHandler returns an anonymous
 * RequestHandler whose handle wraps createBody's result in an ErrorResponse, and whose length and
 * type queries call back into the enclosing provider. Subclasses must supply createBody and may
 * override getContentLength and getContentType, which default to 0 and null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public abstract class AbstractContentProvider
    implements HandlerFactory, ContentInfoProvider, BodyProvider {

  @Nullable
  @Override
  public RequestHandler createHandler(@NonNull HttpRequest2 request) {
    // The handler uses the request passed to each of its calls, not the one given to
    // createHandler.
    return new RequestHandler() {
      @Override
      public ApiResult handle(@NonNull HttpRequest2 request,
          @NonNull HttpResponse response)
          throws Throwable {
        return new ErrorResponse(createBody(request));
      }

      @Override
      public long getContentLength(@NonNull HttpRequest2 request) throws Throwable {
        // The qualified call reaches the outer provider's method; an unqualified call would
        // recurse into this override.
        return AbstractContentProvider.this.getContentLength(request);
      }

      @Nullable
      @Override
      public String getContentType(@NonNull HttpRequest2 request) throws Throwable {
        return AbstractContentProvider.this.getContentType(request);
      }
    };
  }

  @Override
  public long getContentLength(@NonNull HttpRequest2 request) throws Throwable {
    return 0;
  }

  @Nullable
  @Override
  public String getContentType(@NonNull HttpRequest2 request) throws Throwable {
    return null;
  }

  @NonNull
  public abstract ResponseBody2 createBody(@NonNull HttpRequest2 request) throws IOException;
}
