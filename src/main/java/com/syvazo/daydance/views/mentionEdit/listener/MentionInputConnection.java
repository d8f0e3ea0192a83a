/*
 * Wraps the input connection of a mention edit text so that backspace removes a mention in two
 * steps: the first press selects the whole closest mention, and the second press deletes it.
 * Single-character deletions that the keyboard sends as deleteSurroundingText become DEL key
 * events, so they reach the same logic. Between presses, the edit text's selected flag and the
 * range manager's last selected range hold the state.
 */
package com.syvazo.daydance.views.mentionEdit.listener;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.syvazo.daydance.views.mentionEdit.MentionEditTextSuper;
import com.syvazo.daydance.views.mentionEdit.Range;
import com.syvazo.daydance.views.mentionEdit.util.RangeManager;

public class MentionInputConnection extends InputConnectionWrapper {

    private final MentionEditTextSuper mEditText;
    private final RangeManager mRangeManager;

    public MentionInputConnection(InputConnection target, boolean mutable,
                                  MentionEditTextSuper editText) {
        super(target, mutable);
        mEditText = editText;
        mRangeManager = mEditText.getRangeManager();
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Only a one-character backward delete is rerouted; larger or forward deletions pass
        // through unchanged.
        if (beforeLength == 1 && afterLength == 0) {

            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        new StringBuilder().append("sendKeyEvent: ").append(mRangeManager.get().size());
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (mRangeManager != null) {
                int start = mEditText.getSelectionStart();
                int end = mEditText.getSelectionEnd();
                Range lastRange = mRangeManager.getRangeOfClosestMentionString(start, end);
                // With no mention near the selection, the flag is reset and the key deletes as
                // usual.
                if (lastRange == null) {
                    mEditText.setSelected(false);
                    return super.sendKeyEvent(event);
                }

                // If the cursor already sits at the mention's start, this press deletes normally
                // instead of selecting.
                if (!mEditText.isSelected()//first click
                        && start != lastRange.getFrom()//not select one MentionString
                        ) {
                    mEditText.setSelected(true);
                    mRangeManager.setLastSelectedRange(lastRange);
                    try {
                        // Selects the mention's span with the end given first; a failure here is
                        // only printed, and the press is still consumed.
                        setSelection(lastRange.getTo(), lastRange.getFrom());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // Second press: the flag is cleared and the key deletes the selected mention
                    // text.
                    mEditText.setSelected(false);
                    return super.sendKeyEvent(event);
                }
            }
        }
        return super.sendKeyEvent(event);
    }
}
