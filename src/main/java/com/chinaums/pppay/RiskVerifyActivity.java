/*
 * Screen that asks for an SMS verification code and submits it together with the current payment
 * details. onCreate reads key fields from the intent and order fields from its "extra_args"
 * bundle, takes the shared payment info, wires the views and requests a code right away. The next
 * button stays unclickable until VerifyCodeWatcher sees non-blank input. Pressing it strips
 * spaces, checks the code, builds a RemoteQuickPayAction request whose card fields depend on
 * paymentMedium, and passes the reply to RemoteQuickPayCallback. That callback reads pageFrom from
 * this activity. The resend button asks for another code.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chinaums.pppay.callback.ResultCallback;
import com.chinaums.pppay.model.PayConstants;
import com.chinaums.pppay.model.PaymentInfo;
import com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction;
import com.chinaums.pppay.net.action.RemoteQuickPayAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.network.NetworkDispatcher;
import com.chinaums.pppay.util.StringUtil;
import com.chinaums.pppay.util.TimerButton;
import com.chinaums.pppay.util.ToastUtil2;

public class RiskVerifyActivity extends BasicActivity implements View.OnClickListener
{
    /**
     * The order fields start empty, but onCreate overwrites them with bundle values. A missing key
     * gives null there, except notifyUrl, which defaults to empty.
     */
    private String umsOrderId = "";
    private String merchantId = "";
    private String merchantUserId = "";
    private String notifyUrl = "";
    private String appendMemo = "";
    private String timeOut;
    private PaymentInfo paymentInfo = new PaymentInfo();

    private TextView titleView;
    private ImageView returnView;
    private TextView promptView;
    /**
     * Package-private because VerifyCodeWatcher rewrites the text and moves its cursor directly.
     */
    EditText verifyCodeInput;
    private TimerButton getCodeButton;
    /**
     * Package-private so VerifyCodeWatcher can enable or disable it as the input changes.
     */
    Button nextButton;

    private String inputCode;

    private String resultStatusKey = "resultStatus";
    private String resultInfoKey = "resultInfo";
    protected String keyId;
    protected String password;
    /**
     * Read by RemoteQuickPayCallback after a successful payment to decide whether to return to
     * AddCardActivity.
     */
    protected String pageFrom;

    private void requestSmsCode()
    {
        GetIdVerifySmsCodeAction.Request request = new GetIdVerifySmsCodeAction.Request();
        // The code goes to the stored phone number, tied to the keyId passed in by the caller.
        request.mobile = PayConstants.mobile;
        request.smsType = GetIdVerifySmsCodeAction.Request.SMS_TYPE_VERIFY;
        request.keyId = keyId;
        NetworkDispatcher.sendRequest( this, request, NetworkDispatcher.RequestSpeed.SLOW,
                GetIdVerifySmsCodeAction.Response.class, new ResultCallback()
                {
                    @Override
                    public void onSuccess( Context context, BaseResponse object )
                    {
                        GetIdVerifySmsCodeAction.Response response = (GetIdVerifySmsCodeAction.Response)object;
                        // The countdown starts only when the server replies "0000"; other replies
                        // just show their error info.
                        if( response.errCode.equals( "0000" ) )
                        {
                            getCodeButton.startCountdown( RiskVerifyActivity.this, 60, verifyCodeInput, null );
                            ToastUtil2.showToast( context,
                                    context.getResources().getString(
                                            R.string.ppplugin_getsmscode_ok_prompt ) );
                        }
                        else
                        {
                            // An error reply with empty errInfo produces no message at all.
                            if( !TextUtils.isEmpty( response.errInfo ) )
                            {
                                ToastUtil2.showToast( context, response.errInfo );
                            }
                        }
                    }

                    @Override
                    public void onError( Context context, String errorCode, String errorInfo,
                            BaseResponse response )
                    {
                        // A transport error shows the dispatcher's error text; a timeout shows a
                        // fixed localized message instead.
                        ToastUtil2.showToast( context, errorInfo );
                    }

                    @Override
                    public void onTimeout( Context context )
                    {
                        ToastUtil2.showToast( context,
                                context.getResources().getString( R.string.connect_timeout ) );
                    }
                } );
    }

    @Override
    public void onClick( View v )
    {
        int viewId = v.getId();
        if( viewId == R.id.uptl_return )
        {
            finish();
        }
        else if( viewId == R.id.ppplugin_get_verifycode_again_btn )
        {
            // This toast appears as soon as the button is pressed, before the request has been
            // sent.
            Toast.makeText( this, "开始倒计时", Toast.LENGTH_SHORT ).show();
            requestSmsCode();
        }
        else if( viewId == R.id.ppplugin_input_verifycode_btn_next )
        {
            // Spaces inserted by VerifyCodeWatcher's formatting are removed, so "123 456" becomes
            // "123456" before the checks.
            inputCode = verifyCodeInput.getText().toString().trim().replace( " ", "" );
            if( TextUtils.isEmpty( inputCode ) )
            {
                ToastUtil2.showToast( this, getResources().getString( R.string.ppplugin_verifycode_empty_prompt ) );
                return;
            }
            // Stops without sending when StringUtil.checkVerifyCode rejects the code for the
            // expected length of 6.
            if( !StringUtil.checkVerifyCode( this, inputCode, 6 ) )
            {
                return;
            }

            RemoteQuickPayAction.Request requestSend = new RemoteQuickPayAction.Request();
            requestSend.transCode = "21000189";
            String bizCode;
            // The card fields depend on paymentMedium. Medium "9" sends the account number as the
            // card number, with no bank code, and bizCode "37". Any other medium sends bank code
            // and card number, with bizCode "42" for "8" and "36" otherwise; for example, medium
            // "1" gives "36".
            if( paymentInfo.paymentMedium.equals( "9" ) )
            {
                requestSend.cardNo = PayConstants.accountNo;
                bizCode = "37";
            }
            else
            {
                requestSend.bankCode = paymentInfo.bankCode;
                requestSend.cardNo = paymentInfo.cardNum;
                if( paymentInfo.paymentMedium.equals( "8" ) )
                {
                    bizCode = "42";
                }
                else
                {
                    bizCode = "36";
                }
            }
            requestSend.bizCode = bizCode;
            // The chained assignment puts the same stored number in both mobile and cardMobile.
            requestSend.cardMobile = requestSend.mobile = PayConstants.mobile;
            requestSend.verifyCode = inputCode;
            requestSend.accountNo = PayConstants.accountNo;
            requestSend.payChannel = paymentInfo.payChannel;
            requestSend.orderId = this.umsOrderId;
            requestSend.merchantId = merchantId;
            requestSend.smsMobile = PayConstants.mobile;
            // The entered code is sent twice, as verifyCode and as smsCode.
            requestSend.smsCode = inputCode;
            NetworkDispatcher.sendRequest( this, requestSend, NetworkDispatcher.RequestSpeed.SLOW,
                    RemoteQuickPayAction.Response.class, true, new RemoteQuickPayCallback( this ) );
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_risk_verify );
        // Replaces the field's initial PaymentInfo with the shared current one, so payment details
        // come from the screen that led here.
        paymentInfo = BasicActivity.currentPaymentInfo;
        Intent intent = getIntent();
        // Absent extras become empty strings instead of staying unset.
        keyId = intent.hasExtra( "keyId" ) ? intent.getStringExtra( "keyId" ) : "";
        password = intent.hasExtra( "password" ) ? intent.getStringExtra( "password" ) : "";
        pageFrom = intent.hasExtra( "pageFrom" ) ? intent.getStringExtra( "pageFrom" ) : "";
        // The order fields come only from this nested bundle, not from top-level extras.
        Bundle bundle = intent.getBundleExtra( "extra_args" );
        umsOrderId = bundle.getString( "umsOrderId" );
        merchantId = bundle.getString( "merchantId" );
        merchantUserId = bundle.getString( "merchantUserId" );
        notifyUrl = bundle.getString( "notifyUrl", "" );
        appendMemo = bundle.getString( "appendMemo" );
        timeOut = bundle.getString( "timeOut" );

        titleView = (TextView)findViewById( R.id.uptl_title );
        titleView.getPaint().setFakeBoldText( true );
        titleView.setTextSize( 16 );
        titleView.setText( R.string.ppplugin_input_smscode_title );
        returnView = (ImageView)findViewById( R.id.uptl_return );
        returnView.setVisibility( View.VISIBLE );
        returnView.setOnClickListener( this );
        promptView = (TextView)findViewById( R.id.ppplugin_input_verifycode_prompt );
        // The prompt places the masked phone number between two localized fragments.
        promptView.setText( getResources().getString( R.string.ppplugin_smsphone_prompt_left )
                + StringUtil.maskPhone( PayConstants.mobile ) + getResources().getString(
                        R.string.ppplugin_smsphone_prompt_right ) );
        getCodeButton = (TimerButton)findViewById( R.id.ppplugin_get_verifycode_again_btn );
        getCodeButton.setOnClickListener( this );
        verifyCodeInput = (EditText)findViewById( R.id.ppplugin_input_verifycode );
        verifyCodeInput.addTextChangedListener( new VerifyCodeWatcher( this ) );
        nextButton = (Button)findViewById( R.id.ppplugin_input_verifycode_btn_next );
        nextButton.setOnClickListener( this );
        // Next starts disabled with the initial background; VerifyCodeWatcher switches it once
        // text is entered.
        nextButton.setClickable( false );
        nextButton.setBackgroundResource( R.drawable.button_initail );
        // A code is requested as soon as the screen opens, without waiting for the resend button.
        requestSmsCode();
    }
}
