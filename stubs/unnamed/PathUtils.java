/* Stand-in for the path helper that ContentUriBuilder calls. */
package unnamed;

public final class PathUtils {
    /** The path without empty and "." segments, "/" for none. */
    public static String normalize(String path) {
        StringBuilder normalized = new StringBuilder();
        if (path != null) {
            for (String segment : path.split("/")) {
                if (!segment.isEmpty() && !segment.equals(".")) {
                    normalized.append('/').append(segment);
                }
            }
        }
        return normalized.length() == 0 ? "/" : normalized.toString();
    }
}
