/* Stand-in for the media player's error for input that breaks its format. */
package unnamed;

import java.io.IOException;

public class MediaParseException extends IOException {
    public MediaParseException(String message) {
        super(message);
    }
}
