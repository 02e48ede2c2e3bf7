package unnamed;

/**
 * Set on the folder browser while it picks folders; back then also closes its last folder.
 */
public interface SelectionHandler {
}
