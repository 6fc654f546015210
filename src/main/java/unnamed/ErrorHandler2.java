/*
 * Contract for turning a Throwable raised while serving an HTTP request into a response, plus a
 * default handler and a decorator. DEFAULT_HANDLER uses the exception's own status code for a
 * BasicException and 500 otherwise, and wraps the exception message in a TextBody.
 * AllowHeaderErrorHandler adds an Allow header for unsupported methods, then hands off to the
 * handler it wraps.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yanzhenjie.andserver.error.BasicException;
import com.yanzhenjie.andserver.error.MethodNotSupportException;
import com.yanzhenjie.andserver.http.HttpMethod;

import java.util.List;

public interface ErrorHandler2 {

    /**
     * Default handler.
     */
    ErrorHandler2 DEFAULT_HANDLER = new ErrorHandler2() {
        @Override
        public void handleError(@NonNull HttpRequest2 request,@NonNull mm1 response,@NonNull Throwable e) {
            if(e instanceof BasicException){
                response.d(((BasicException)e).getStatusCode());
            }else{
                response.d(500);
            }
            response.b(new TextBody(e.getMessage()));
        }
    };

    /**
     * Handle exception.
     *
     * @param request the http request.
     * @param response the http response.
     * @param e the exception.
     */
    void handleError(@NonNull HttpRequest2 request,
                     @NonNull mm1 response,
                     @NonNull Throwable e);

    class AllowHeaderErrorHandler implements ErrorHandler2{

        public final ErrorHandler2 delegate;

        public AllowHeaderErrorHandler(ErrorHandler2 delegate) {
            this.delegate = delegate;
        }

        @Override
        public void handleError(@NonNull HttpRequest2 request, @NonNull mm1 response, @NonNull Throwable e) {
            if(e instanceof MethodNotSupportException){
                List<HttpMethod> methods = ((MethodNotSupportException)e).getMethods();
                // The header is added only when the exception lists at least one method; the names
                // are joined with a comma and a space, using each HttpMethod's toString.
                if(methods != null && methods.size() > 0){
                    response.setHeader("Allow", TextUtils.join(", ", methods));
                }
            }
            // Delegation runs for every exception and happens after the header is set, so the
            // wrapped handler sees the response with Allow already present.
            delegate.handleError(request,response,e);
        }
    }
}
