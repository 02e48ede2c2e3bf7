/*
 * An adapter for TextWatcher that leaves beforeTextChanged and afterTextChanged empty, so
 * subclasses need to implement only onTextChanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher
{
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
