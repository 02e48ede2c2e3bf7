/* Stand-in for the protocol-buffer runtime's extension registry, which these messages don't use. */
package unnamed;

public class ExtensionRegistry {
}
