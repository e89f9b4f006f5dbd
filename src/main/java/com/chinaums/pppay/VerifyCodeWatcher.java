/*
 * Watches the verification-code field: it keeps the next button enabled only while the text has
 * non-blank content, and regroups the text with spaces through SpaceFormatter. beforeTextChanged
 * records the cursor, and onTextChanged records where the change started and how many characters
 * it inserted. afterTextChanged uses these values to place the cursor after the text is rewritten.
 */
package com.chinaums.pppay;

import android.text.Editable;
import android.text.TextWatcher;

import com.chinaums.pppay.util.SpaceFormatter;

final class VerifyCodeWatcher implements TextWatcher
{
    final RiskVerifyActivity activity;

    String lastText;
    int changeStart;
    int changeCount;
    int selectionStart;

    VerifyCodeWatcher( RiskVerifyActivity verifySmsCodeActivity )
    {
        activity = verifySmsCodeActivity;
    }

    @Override
    public final void afterTextChanged( Editable s )
    {
        // Whitespace alone does not count as input, so "  " leaves the button disabled.
        if( s.toString().trim().length() > 0 )
        {
            activity.nextButton.setClickable( true );
            activity.nextButton.setBackgroundResource( R.drawable.bg_shape_btn_rounded_rect_red_selector );
        }
        else
        {
            activity.nextButton.setClickable( false );
            activity.nextButton.setBackgroundResource( R.drawable.button_initail );
        }

        String text = s.toString();
        // Rewriting the text below fires this watcher again. That inner call finds lastText equal
        // to the new text and returns after only updating the button, so formatting does not loop.
        if( lastText != null && lastText.equals( text ) )
        {
            return;
        }

        // Reformat the input with separators and restore the cursor position.
        lastText = SpaceFormatter.format( text, 3, 3, ' ' );
        if( !lastText.equals( text ) )
        {
            activity.verifyCodeInput.setText( lastText );
            // The cursor is moved only when the change started at position 0. Example: s is "1234"
            // (length 4) and changeCount is 5, so the cursor goes to the end of "123 4", at 5.
            if( changeStart == 0 )
            {

                if( s.length() == changeCount - 1 )
                {
                    activity.verifyCodeInput.setSelection( lastText.length() );
                }
                else if( s.length() == changeCount )
                {
                    activity.verifyCodeInput.setSelection( selectionStart );
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged( CharSequence text, int start, int count, int after )
    {
        // Saves the cursor position before the edit, so it can be restored when lengths match.
        selectionStart = activity.verifyCodeInput.getSelectionStart();
    }

    @Override
    public final void onTextChanged( CharSequence text, int start, int before, int count )
    {
        // Start and inserted count are kept for the cursor rules in afterTextChanged.
        changeStart = start;
        changeCount = count;
    }
}
