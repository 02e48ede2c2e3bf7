/* Stand-in for the ads SDK's internal builder of the ad format that signals are gathered for. */
package unnamed;

public final class FormatConfigBuilder {
    private String format;

    public FormatConfigBuilder setFormat(String format) {
        this.format = format;
        return this;
    }

    public String build() {
        return format;
    }
}
