/*
 * Text watcher that revalidates a ScrollHost after each edit unless validation is disabled,
 * folding required, length, pattern, matching-field and custom validator checks into one flag
 * passed to setValid.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class ValidatingTextWatcher extends l3.j_2 {
    public final ScrollHost host;

    public ValidatingTextWatcher(ScrollHost host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean lengthInvalid;
        ScrollHost host = this.host;
        if (!host.validationDisabled) {
            String text = host.getText().toString();
            boolean valid = true;
            boolean mismatch = false;
            // Empty text fails only when required is set.
            boolean requirementMet = !host.required || !text.isEmpty();
            // A minCharacters of zero or less and a maxCharacters of Integer.MAX_VALUE turn those
            // bounds off; min 3, max 8 rejects "ab" and a nine-letter text but accepts "abcd".
            if (host.minCharacters <= 0 || text.length() >= host.minCharacters) {
                if (host.maxCharacters >= Integer.MAX_VALUE || text.length() <= host.maxCharacters) {
                    lengthInvalid = false;
                } else {
                    lengthInvalid = true;
                }
            } else {
                lengthInvalid = true;
            }
            Pattern pattern = host.pattern;
            // A null pattern accepts anything; matches() needs the whole text to fit, not just
            // part of it.
            boolean patternMatches = pattern == null || pattern.matcher(text).matches();
            // An id of 0 skips the comparison, and a missing or non-TextView view never counts as
            // a mismatch.
            if (host.matchingViewId != 0) {
                View matchingView = host.getRootView().findViewById(host.matchingViewId);
                if ((matchingView instanceof TextView) && !((TextView) matchingView).getText().toString().equals(host.getText().toString())) {
                    mismatch = true;
                }
            }
            if (!requirementMet || !patternMatches || lengthInvalid || mismatch) {
                valid = false;
            }
            // Custom validators run even after a built-in check failed, stopping at the first that
            // returns false.
            Iterator iterator = host.validators.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (!((Validator) iterator.next()).isValid()) {
                        valid = false;
                        break;
                    }
                } else {
                    break;
                }
            }
            host.setValid(valid);
        }
    }
}
