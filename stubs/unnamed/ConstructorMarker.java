/* Stand-in for the marker type that builders' constructors take. */
package unnamed;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
