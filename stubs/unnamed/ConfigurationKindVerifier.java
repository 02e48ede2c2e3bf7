/* Stand-in for the protocol-buffer enum verifier that ConfigurationMessage lists among its fields' objects. */
package unnamed;

public final class ConfigurationKindVerifier {
    public static final ConfigurationKindVerifier INSTANCE = new ConfigurationKindVerifier();
}
