/*
 * Splits a URL string through Builder into scheme, host, port, a list of path segments, a
 * multi-valued query map and a fragment. A caller can replace the path before build produces an
 * immutable value. The constructor joins the segment list into a slash-separated path and the map
 * into a query string, and toString reassembles the full URL from those parts. toBuilder parses
 * toString again to allow further edits. Query values are decoded when parsed and encoded with
 * Uri.encode when joined; keys pass through unchanged both ways.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.net.URI;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.io.Charsets;

/**
 * 解析URL得到各个数据
 */
public class ParsedUrl implements PathPatternConstants {
    public final String scheme;
    public final String host;
    public final int port;
    public final String path;
    public final String query;
    public final String fragment;

    /**
     * 解析url path路径
     *
     * @param urlPath path路径
     * @return 路径的List
     */
    public static List<String> toPathList(String urlPath) {
        // Leading and trailing slashes are removed before splitting so that no empty first or last
        // segment appears: "/a/b/" gives [a, b] and "/" gives an empty list. An inner "//" still
        // yields an empty segment.
        while (urlPath.startsWith("/")) {
            urlPath = urlPath.substring(1);
        }

        while (urlPath.endsWith("/")) {
            urlPath = urlPath.substring(0, urlPath.length() - 1);
        }

        List<String> paths = new LinkedList<>();

        if (!TextUtils.isEmpty(urlPath)) {
            while (urlPath.startsWith("/")) {
                urlPath = urlPath.substring(1);
            }

            Collections.addAll(paths, urlPath.split("/"));
        }

        return paths;
    }

    /**
     * 把查询语句转换为参数Map
     *
     * @param query 查询语句
     * @return 转换后的参数Map
     */
    public static MultiValueMap<String, String> toQueryMap(String query) {
        MultiValueMap<String, String> queries = new DefaultMultiValueMap<>();

        if (!TextUtils.isEmpty(query)) {
            if (query.startsWith("?")) {
                query = query.substring(1);
            }

            StringTokenizer st = new StringTokenizer(query, "&");

            while (st.hasMoreElements()) {
                String item = st.nextToken();

                int sepEnd = item.indexOf("=");
                // Only pairs with a non-empty key and a non-empty value are kept: "a=1" is added,
                // while "=1", "a=" and "a" are dropped. A repeated key adds another value instead
                // of replacing the first.
                if (sepEnd > 0 && sepEnd < item.length() - 1) {
                    String k = item.substring(0, sepEnd);

                    String v = item.substring(sepEnd + 1);
                    // Only the value is decoded, as UTF-8 through UrlCoder; the key is stored as
                    // it appears in the raw query.
                    v = UrlCoder.decode(v, Charsets.UTF_8);
                    queries.add(k, v);
                }
            }
        }

        return queries;
    }

    public ParsedUrl(Builder builder) {
        this.scheme = builder.scheme;
        this.host = builder.host;
        this.port = builder.port;
        // path is never empty, because joinPath turns an empty segment list into "/".
        this.path = joinPath(builder.path);
        this.query = joinQuery(builder.query);
        this.fragment = builder.fragment;
    }

    @NonNull
    public Builder toBuilder() {
        // Edits go through a fresh parse of the rebuilt string, so the returned Builder gets new
        // lists and maps built from that parse.
        return new Builder(toString());
    }

    @NonNull
    public MultiValueMap<String, String> getQueryMap() {
        return toQueryMap(query);
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(scheme)) {
            sb.append(scheme).append(":");
        }

        // The authority is written only when there is a host. The port is added only when it is
        // above zero, since URI reports -1 when no port is given.
        if (!TextUtils.isEmpty(host)) {
            sb.append("//").append(host);
            if (port > 0) {
                sb.append(":").append(port);
            }
        }

        if (!TextUtils.isEmpty(path)) {
            sb.append(path);
        }

        if (!TextUtils.isEmpty(query)) {
            sb.append("?").append(query);
        }

        if (!TextUtils.isEmpty(fragment)) {
            sb.append("#").append(fragment);
        }

        return sb.toString();
    }

    /**
     * @param urlStr 解析的URL路径
     */
    public static Builder builder(String urlStr) {
        return new Builder(urlStr);
    }

    /**
     * 把path list合并为path路径
     *
     * @param paths path的list
     * @return 合并后的path路径
     */
    public static String joinPath(List<String> paths) {
        // A null or empty list yields the root "/"; otherwise each segment is prefixed with a
        // slash, so [a, b] gives "/a/b".
        if (paths == null || paths.isEmpty()) {
            return "/";
        } else {
            StringBuilder sb = new StringBuilder();
            for (String path : paths) {
                sb.append("/").append(path);
            }
            return sb.toString();
        }
    }

    /**
     * 把查询query map转换合并成查询字符串
     *
     * @param queries query的Map
     * @return 合并后的查询字符串
     */
    public static String joinQuery(MultiValueMap<String, String> queries) {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, List<String>>> iter = queries.entrySet().iterator();
        // The first entry is written without a leading "&" and every later one with it. For
        // example {a:[1,2], b:[]} gives "a=1&a=2&b=": each value repeats its key, and an entry
        // with a null or empty list still writes "key=".
        if (iter.hasNext()) {
            Map.Entry<String, List<String>> entry = iter.next();
            String key = entry.getKey();
            List<String> values = entry.getValue();

            if (values == null || values.isEmpty()) {
                sb.append(key).append("=");
            } else {
                boolean first = true;
                for (String value : values) {
                    if (!first) {
                        sb.append("&");
                    }
                    sb.append(key).append("=").append(Uri.encode(value));
                    first = false;
                }
            }
        }

        while (iter.hasNext()) {
            Map.Entry<String, List<String>> entry = iter.next();
            String key = entry.getKey();
            List<String> values = entry.getValue();

            if (values == null || values.isEmpty()) {
                sb.append("&").append(key).append("=");
            } else {
                for (String value : values) {
                    sb.append("&").append(key).append("=").append(Uri.encode(value));
                }
            }
        }

        return sb.toString();
    }

    public static class Builder {

        public String scheme;
        public String host;
        public int port;
        public List<String> path;
        public MultiValueMap<String, String> query;
        public String fragment;

        public Builder(@NonNull String urlStr) {
            // URI.create throws IllegalArgumentException on a malformed string. The raw query is
            // read so that percent escapes are decoded only once, in toQueryMap.
            URI uri = URI.create(urlStr);

            this.scheme = uri.getScheme();
            this.host = uri.getHost();
            this.port = uri.getPort();
            this.path = toPathList(uri.getPath());
            this.query = toQueryMap(uri.getRawQuery());
            this.fragment = uri.getFragment();
        }

        /**
         * Replaces every segment, splitting the string in the same way the parsed path was split.
         */
        public Builder setPath(@NonNull String path) {
            this.path = toPathList(path);
            return this;
        }

        public ParsedUrl build() {
            return new ParsedUrl(this);
        }
    }
}
