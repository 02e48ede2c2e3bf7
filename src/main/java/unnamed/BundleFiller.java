/*
 * Copies five stored values into a Bundle: three strings through BundleHelper.putString under the
 * keys given there, the apm_id_origin string, and sai_timeout as a long.
 */
package unnamed;

import android.os.Bundle;

public final class BundleFiller implements BundleTarget {
    public final String appId;
    public final String appInstanceId;
    public final String apmIdOrigin;
    public final Long saiTimeout;
    public final String sessionId;

    /**
     * Argument order differs from field order: sessionId comes third and apmIdOrigin fourth.
     */
    public BundleFiller(String appId, String appInstanceId, String sessionId, String apmIdOrigin, Long saiTimeout) {
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.sessionId = sessionId;
        this.apmIdOrigin = apmIdOrigin;
        this.saiTimeout = saiTimeout;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        BundleHelper.putString(bundle, "", this.appId);
        BundleHelper.putString(bundle, "", this.appInstanceId);
        BundleHelper.putString(bundle, "", this.sessionId);
        BundleHelper.putString(bundle, "apm_id_origin", this.apmIdOrigin);
        Long timeout = this.saiTimeout;
        // A null timeout leaves sai_timeout absent instead of writing 0.
        if (timeout != null) {
            bundle.putLong("sai_timeout", timeout.longValue());
        }
    }
}
