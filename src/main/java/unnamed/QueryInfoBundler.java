/*
 * Writes queryInfo into the target Bundle under query_info, but only when it is non-empty; a null
 * or empty value leaves the Bundle untouched.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class QueryInfoBundler implements BundleTarget {

	public final String queryInfo;

	public QueryInfoBundler(String queryInfo) {
		this.queryInfo = queryInfo;
	}

	@Override
	public final void accept(Object target) {
		Bundle bundle = (Bundle) target;
		if (TextUtils.isEmpty(this.queryInfo)) {
			return;
		}
		bundle.putString("query_info", this.queryInfo);
	}
}
