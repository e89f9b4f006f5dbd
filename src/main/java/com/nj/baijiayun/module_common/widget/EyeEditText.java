/*
 * Password field with a toggle icon in the right compound-drawable slot. Tapping the icon switches
 * between masked and plain text and swaps the closed and open icons. The icon shows only while the
 * field has focus and holds text; losing focus hides it and re-masks the text. The focus listener,
 * text watcher and touch handler share the focused and passwordHidden flags and route changes
 * through setEyeVisible. The view registers itself as both listeners when it reads its attributes.
 */
package com.nj.baijiayun.module_common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.nj.baijiayun.module_common.R;

/**
 * Custom EditText view that shows or hides the EditText's value.
 */
public class EyeEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable eyeClosedIcon;
    private Drawable eyeOpenIcon;
    /**
     * Starts true to match the masked state that setEyeVisible(false) sets during construction.
     */
    private boolean passwordHidden = true;
    private boolean focused;

    public EyeEditText(Context context) {
        this(context, null);
    }

    /**
     * Only the right slot (index 2) is replaced; the left, top and bottom drawables are passed
     * back unchanged.
     */
    protected void setEyeIcon(boolean passwordHidden) {
        Drawable drawable = passwordHidden ? eyeClosedIcon : eyeOpenIcon;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        if (hasFocus) {
            // On gaining focus the icon appears only if text is already present.
            setEyeVisible(getText().length() > 0);
        } else {
            setEyeVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changes while unfocused leave the icon alone; onFocusChange sets it when focus
        // returns.
        if (focused) {
            setEyeVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // The right drawable occupies the strip between width-totalPaddingRight and
        // width-paddingRight, so the finger-up x must land there. For example, width 300,
        // paddingRight 20 and totalPaddingRight 68 accept 232 < x < 280.
        if (
                event.getAction() == MotionEvent.ACTION_UP &&
                        getCompoundDrawables()[2] != null &&
                        event.getX() > getWidth() - getTotalPaddingRight() &&
                        event.getX() < getWidth() - getPaddingRight()
        ) {
            if (passwordHidden) {
                setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            passwordHidden = !passwordHidden;
            setEyeIcon(passwordHidden);
        }
        // super is still called for every touch, icon taps included, so the normal cursor and
        // focus handling still runs.
        return super.onTouchEvent(event);
    }

    protected void setEyeVisible(boolean visible) {
        Drawable drawable = null;
        if (visible) {
            drawable = passwordHidden ? eyeClosedIcon : eyeOpenIcon;
        } else {
            // Hiding re-masks the text and resets the state to hidden; the final
            // setCompoundDrawables then leaves the right slot empty with a null drawable.
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordHidden = true;
            setEyeIcon(passwordHidden);
        }
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
    }

    public EyeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EyeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CommonEyeEditText);
        // Both icons must be supplied as attributes because setBounds is called on them directly.
        // Bounds are needed since setCompoundDrawables draws each drawable with the bounds it
        // already has.
        eyeClosedIcon = styledAttrs.getDrawable(R.styleable.CommonEyeEditText_common_pwd_eye_close);
        eyeOpenIcon = styledAttrs.getDrawable(R.styleable.CommonEyeEditText_common_pwd_eye_open);
        eyeClosedIcon.setBounds(0, 0, eyeClosedIcon.getIntrinsicWidth(), eyeClosedIcon.getIntrinsicHeight());
        eyeOpenIcon.setBounds(0, 0, eyeOpenIcon.getIntrinsicWidth(), eyeOpenIcon.getIntrinsicHeight());

        // The field starts masked with no icon, and only then are the focus and text listeners
        // attached.
        setEyeVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);

        styledAttrs.recycle();
    }
}
