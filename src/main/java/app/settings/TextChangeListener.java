/*
 * A TextWatcher whose target and reaction depend on kind. With kind 1 the target is a
 * SearchAdapter, and each text change filters it and updates its empty and clear views. With kind
 * 0 the target is a PhoneNumberView, and after each edit its listener receives the current number.
 * Other kinds ignore all callbacks.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorravex.android.ui.account.PhoneNumberView;
import ib.SearchAdapter;

public final class TextChangeListener implements TextWatcher {
    public final Object target;
    public final int kind;

    /**
     * target must match kind, a SearchAdapter for 1 or a PhoneNumberView for 0; otherwise the cast
     * in the callback throws ClassCastException.
     */
    public TextChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                break;
            case 1:
                String text = s.toString();
                final SearchAdapter sca = (SearchAdapter) target;
                // The empty view is hidden first and shown again only when the filter returns no
                // results.
                sca.emptyView.setVisibility(View.GONE);
                // The text is lowercased before the '+' is stripped, so "+44" filters with "44"
                // and "+Ab" with "ab".
                text = text.toLowerCase();
                // A leading '+' is ignored when filtering.
                if (text.length() > 0 && text.charAt(0) == '+') {
                    text = text.substring(1);
                }
                sca.results = sca.filter(text);

                if (sca.results.size() == 0) {
                    sca.emptyView.setVisibility(View.VISIBLE);
                }

                sca.notifyDataSetChanged();
                // The check uses the original text, so whitespace-only input such as "  " hides
                // the clear view, while a lone "+" shows it even though the filter text is empty.
                if (s.toString().trim().equals("")) {
                    sca.clearView.setVisibility(View.GONE);
                } else {
                    sca.clearView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                final PhoneNumberView pn = (PhoneNumberView) target;
                // Runs after every edit, passing whatever getPhoneNumber returns at that moment.
                pn.listener.invoke(pn.getPhoneNumber());
                break;
            case 1:
                break;
            default:
                break;
        }

    }
}
