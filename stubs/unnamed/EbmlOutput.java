/* Stand-in for the media player's EBML output: the element handler that EbmlReader reports to. */
package unnamed;

public class EbmlOutput {
    public final EbmlElementTypes handler;

    public EbmlOutput(EbmlElementTypes handler) {
        this.handler = handler;
    }
}
