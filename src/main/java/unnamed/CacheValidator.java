/*
 * Evaluates the HTTP conditional headers If-Unmodified-Since, If-None-Match and If-Modified-Since
 * against a resource's ETag and last-modified time, then sets the response status and validator
 * headers. handleConditional is the entry point. Each check method records its outcome in the
 * shared notModified flag and returns whether its header was present and evaluated. Once
 * notModified is true, further calls on the same instance return true at once.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yanzhenjie.andserver.http.HttpMethod;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CacheValidator {
  public HttpRequest2 request;
  public HttpResponse response;
  public boolean notModified;
  /**
   * Matches either "*" or one entity tag with an optional W/ prefix, followed by an optional
   * comma; group 3 is the quoted tag without the W/ prefix.
   */
  public static final Pattern ETAG_PATTERN = Pattern.compile("\\*|\\s*((W\\/)?(\"[^\"]*\"))\\s*,?");

  public CacheValidator(@NonNull HttpRequest2 request, @NonNull HttpResponse response) {
    this.request = request;
    this.response = response;
  }

  /**
   * Adds quotes only when needed: abc becomes "abc", while "abc" and W/"abc" are returned
   * unchanged; null or empty input is returned as is.
   */
  public final String quoteEtag(String etag) {
    if (TextUtils.isEmpty(etag)) {
      return etag;
    } else {
      return (etag.startsWith("\"") || etag.startsWith("W/\"")) && etag.endsWith("\"") ? etag : "\"" + etag + "\"";
    }
  }


  public final long parseDateHeader(String name) {
    long dateValue = -1L;

    // getDateHeader throws IllegalStateException for a value it cannot parse; the fallback then
    // parses only the text before a ';', and a value with no ';' keeps -1.
    try {
      dateValue = request.getDateHeader(name);
    } catch (IllegalStateException e) {
      String value = request.getHeader(name);
      if (TextUtils.isEmpty(value)) {
        return -1L;
      }

      // cut off parameters after ';'
      int separatorIndex = value.indexOf(59);
      if (separatorIndex != -1) {
        dateValue = parseHttpDate(value.substring(0, separatorIndex));
      }
    }

    return dateValue;
  }

  public final long parseHttpDate(String dateString) {
    if (dateString == null) {
      return -1L;
    } else {
      // Strings shorter than three characters give -1 without being parsed.
      return dateString.length() >= 3 ? DateUtils2.parseDate(dateString) : -1L;
    }
  }

  public boolean handleConditional(@Nullable String etag, long lastModified) {
    if (this.notModified) {
      return true;
    } else if (checkIfUnmodifiedSince(lastModified)) {
      if (this.notModified) {
        response.setStatus(HttpURLConnection.HTTP_PRECON_FAILED);
      }
      return this.notModified;
    } else {
      // If-Modified-Since is consulted only when If-None-Match was not evaluated, that is when the
      // etag is empty or the header is absent.
      if (!checkIfNoneMatch(etag)) {
        checkIfModifiedSince(lastModified);
      }

      HttpMethod method = request.getMethod();
      boolean isReadMethod = method == HttpMethod.GET || method == HttpMethod.HEAD;
      if (this.notModified) {
        // A match on GET or HEAD gives 304 Not Modified; on any other method it gives 412
        // Precondition Failed.
        response.setStatus(isReadMethod ? HttpURLConnection.HTTP_NOT_MODIFIED : HttpURLConnection.HTTP_PRECON_FAILED);
      }

      if (isReadMethod) {
        if (lastModified > 0L && response.getHeader("Last-Modified") == null) {
          response.setDateHeader("Last-Modified", lastModified);
        }

        if (!TextUtils.isEmpty(etag) && response.getHeader("ETag") == null) {
          response.setHeader("ETag", quoteEtag(etag));
        }

        response.setHeader("Cache-Control", "private");
      }

      return this.notModified;
    }
  }

  public final boolean checkIfModifiedSince(long lastModified) {

    if (lastModified < 0L) {
      return false;
    } else {
      long ifModifiedSince = parseDateHeader("If-Modified-Since");
      if (ifModifiedSince == -1L) {
        return false;
      } else {
        // lastModified is cut to whole seconds because HTTP dates carry no milliseconds: 1500 ms
        // becomes 1000, so an If-Modified-Since of 1000 counts as not modified.
        this.notModified = ifModifiedSince >= (lastModified / 1000 * 1000);
        return true;
      }
    }
  }

  public final boolean checkIfNoneMatch(String etag) {
    if (TextUtils.isEmpty(etag)) {
      return false;
    } else {
      List<String> headers = this.request.getHeaders("If-None-Match");
      if (headers.isEmpty()) {
        return false;
      } else {
        String quotedEtag = quoteEtag(etag);
        for (String s : headers) {
          Matcher ifNoneMatch = ETAG_PATTERN.matcher(s);
          while (ifNoneMatch.find()) {
            // The W/ prefix is stripped from our tag and group 3 holds the other tag without it,
            // so weak and strong tags compare equal. A bare "*" matches the pattern but has a null
            // group 3, so it never sets the flag. break ends only the scan of the current header
            // value. The method returns true even when no tag matched.
            if (!TextUtils.isEmpty(ifNoneMatch.group()) && quotedEtag.replaceFirst("^W/", "").equals(ifNoneMatch.group(3))) {
              this.notModified = true;
              break;
            }
          }
        }
        return true;
      }
    }
  }

  public final boolean checkIfUnmodifiedSince(long lastModified) {
    if (lastModified < 0L) {
      return false;
    } else {
      long unmodifiedSince = parseDateHeader("If-Unmodified-Since");
      if (unmodifiedSince == -1L) {
        return false;
      } else {
        // True when the resource has changed after the client's date, so the precondition fails.
        this.notModified = unmodifiedSince < (lastModified / 1000 * 1000);
        return true;
      }
    }
  }

}
