/*
 * ShareCallback whose success and failure handlers do nothing; the constructor ignores its
 * argument.
 */
package unnamed;

public class ShareTaskCallback implements ShareCallback {

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess() {

    }

    public ShareTaskCallback(ShareAsClickListener shareAsClickListener) {
    }
}
