/*
 * JSON path node whose toString renders by type. Type 0 gives "/", type 1 gives the current index
 * in brackets such as "[3]", and any other type gives the escaped, quoted key in braces, or "{?}"
 * when there is no key.
 */
package unnamed;

/**
 * Json的json 路径结点
 */
public final class PathNode extends PathToken {

    /**
     * 属性名
     */
    public String key;

    /**
     * Only type is kept. parent, dups, index and column are ignored, and index is always set to
     * -1.
     */
    public PathNode(PathNode parent, DupDetector dups, int type, int index, int column) {
        this.type = type;
        this.index = -1;
    }

    public static PathNode createRoot(DupDetector dups) {
        return new PathNode(null, dups, 0, 1, 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        switch (type) {
            case 0:
                sb.append("/");
                break;
            case 1:
                sb.append('[');
                sb.append(currentIndex());
                sb.append(']');
                break;
            default:
                sb.append('{');
                if (key != null) {
                    sb.append('"');
                    JsonEscaper.escape(sb, key);
                    sb.append('"');
                } else {
                    sb.append('?');
                }
                sb.append('}');
                break;
        }
        return sb.toString();
    }
}
