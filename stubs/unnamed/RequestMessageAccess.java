/* Stand-in for the marker type that the decompiled builders' constructors take. */
package unnamed;

public final class RequestMessageAccess {
    private RequestMessageAccess() {
    }
}
