/*
 * Forwards each editor action id, with the wrapped auto-complete field, to a static hook and never
 * consumes the event.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import carbon.widget.AutoCompleteEditText;

public final class AutoCompleteEditorListener implements TextView.OnEditorActionListener {
	public final AutoCompleteEditText editText;

	public AutoCompleteEditorListener(AutoCompleteEditText editText) {
		this.editText = editText;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		AutoCompleteEditText.n(editText, actionId);

		// Returning false leaves the action unhandled, so default editor handling still runs.
		return false;
	}
}
