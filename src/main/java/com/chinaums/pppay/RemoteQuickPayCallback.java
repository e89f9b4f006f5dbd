/*
 * Handles the server's reply to the quick-pay request sent from RiskVerifyActivity. A reply whose
 * errCode is not "0000" is shown as a toast, and the screen stays open so the user can retry. On
 * success the screen always finishes with result 100. In remote-pay mode it first sends a success
 * bundle through PayResultNotifier. If the screen was opened from SetPasswordActivity or
 * VerifySmsCodeActivity, it also brings AddCardActivity back to the top.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.chinaums.pppay.callback.ResultCallback;
import com.chinaums.pppay.net.action.RemoteQuickPayAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.PayResultNotifier;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;
import com.chinaums.pppay.util.StringUtil;
import com.chinaums.pppay.util.ToastUtil2;

final class RemoteQuickPayCallback extends ResultCallback
{
    final RiskVerifyActivity activity;

    RemoteQuickPayCallback( RiskVerifyActivity verifySmsCodeActivity )
    {
        activity = verifySmsCodeActivity;
    }

    @Override
    public final void onSuccess( Context context, BaseResponse object )
    {
        RemoteQuickPayAction.Response data = (RemoteQuickPayAction.Response)object;
        // The raw error code, not a message text, is what the toast shows.
        if( !data.errCode.equals( "0000" ) )
        {
            ToastUtil2.showToast( context, data.errCode );
            return;
        }
        if( ScanCodePayActivity.isRemotePay )
        {
            Bundle b = new Bundle();
            b.putString( "errCode", "0000" );
            // The bundle uses the same "0000" code that marks success above, paired with the
            // localized success text.
            b.putString( "errInfo", activity.getResources().getString( R.string.param_success ) );

            try
            {
                PayResultNotifier.notifyResult( b );
                if( !StringUtil.isEmpty( activity.pageFrom ) )
                {
                    // pageFrom holds a simple class name, so only these two callers trigger the
                    // jump to AddCardActivity.
                    if( SetPasswordActivity.class.getSimpleName().equals( activity.pageFrom )
                            || VerifySmsCodeActivity.class.getSimpleName().equals(
                                    activity.pageFrom ) )
                    {
                        Intent intent = new Intent( activity, AddCardActivity.class );
                        intent.putExtra( "isFinishCurPage", true );
                        // With CLEAR_TOP, an AddCardActivity already in the task has the
                        // activities above it closed and receives this intent with isFinishCurPage
                        // set.
                        intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
                        activity.startActivity( intent );
                    }
                }
                activity.setResult( 100 );
                activity.finish();

            }
            catch( RemoteException e )
            {
                // If notifying fails, the screen still closes with result 100.
                e.printStackTrace();
                // The result is set here as well, so the caller sees the same outcome even when
                // the notification cannot be delivered.
                activity.setResult( 100 );
                activity.finish();
            }
        }
        else
        {
            activity.setResult( 100 );
            activity.finish();
        }
    }
}
