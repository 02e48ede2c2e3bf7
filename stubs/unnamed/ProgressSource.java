/* Stand-in for the source whose progress a ProgressIndicator shows; mode 1 means it reports levels. */
package unnamed;

public interface ProgressSource {
    int getMode();
}
