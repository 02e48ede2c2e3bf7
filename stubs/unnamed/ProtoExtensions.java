/* Another name of the protocol-buffer extension registry; see ExtensionRegistry. */
package unnamed;

public class ProtoExtensions extends ExtensionRegistry {
}
