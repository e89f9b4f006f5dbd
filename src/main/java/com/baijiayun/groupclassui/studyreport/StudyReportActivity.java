/*
 * Shows a per-student study report in a web view after waiting for the server to finish producing
 * it. onCreate fixes the orientation, takes the LiveRoom from IntentDataHolder under "liveroom",
 * fills the loading screen and requests a task number. getReportStatus then polls that task once a
 * second until a final state, and getStudyReport fetches the report list. On a non-empty list the
 * content view is swapped for the report layout and the first report is loaded; previous, next and
 * a list dialog then move between reports through currStudyReport. Failures show a message and a
 * reload button that restarts from the task request.
 */
package com.baijiayun.groupclassui.studyreport;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.util.IntentDataHolder;
import com.baijiayun.groupclassui.util.RxUtil;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPStudyReportModel;
import com.baijiayun.livecore.utils.ToastCompat;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class StudyReportActivity extends AppCompatActivity {

    /**
     * Must be stored under "liveroom" before the activity starts, because bindData and every
     * request use it without a null check.
     */
    private LiveRoom liveRoom;
    private Disposable disposableOfRequestStudyReport;
    private Disposable disposableOfStudyReportStatus;
    private Disposable disposableOfStudyReportList;
    private Disposable disposableOfGetReportStatus;
    private TextView studyReportClassNameTv;
    private TextView studyReportDateTv;
    private SimpleDateFormat simpleDateFormat;
    private TextView reloadStudyReportTv;
    private AppCompatImageView closeStudyReportIv;
    private TextView studyReportStatusMessageTv;
    private RelativeLayout studyReportBottomRl;
    private WebView mWebView;
    private TextView studyReportTitleTv;
    private ImageView nextStudyReportIv, preStudyReportIv, closeIv;
    private TextView reportNameTv;
    /**
     * Set only from a non-empty list; currStudyReport is the report on screen and is located in
     * this list by indexOf, which compares with equals.
     */
    private List<LPStudyReportModel> lpStudyReportModelList;
    private LPStudyReportModel currStudyReport;
    private StudyReportListDialog studyReportListDialog;
    private StudyReportListDialog.ReportItemClickListener reportItemClickListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bjy_activity_loading_study_report);
        bindViews();
        //根据屏幕尺寸匹配横竖屏显示
        boolean isLandscape = (getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        if (isLandscape == false) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        liveRoom = (LiveRoom) IntentDataHolder.getInstance().getData("liveroom");
        bindData();
        requestStudyReportTaskNo();
    }


    /**
     * Also the reload entry point; a failure keeps the loading layout, shows the fail message and
     * reveals the reload button.
     */
    private void requestStudyReportTaskNo() {
        disposableOfRequestStudyReport = liveRoom.requestStudyReport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskNo -> {
                    getReportStatus(taskNo);
                }, throwable -> {
                    studyReportStatusMessageTv.setText(getString(R.string.bjy_group_get_study_report_fail));
                    reloadStudyReportTv.setVisibility(View.VISIBLE);
                });
    }

    private void bindData() {
        studyReportClassNameTv.setText(liveRoom.getRoomTitle());
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        studyReportDateTv.setText(simpleDateFormat.format(new Date()));
    }

    private void getReportStatus(String taskNo) {
        // Every tick starts a new state query unless the previous one is still running.
        // Polling continues for any value other than 3, 4 or -1.
        disposableOfGetReportStatus = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (disposableOfStudyReportStatus != null && !disposableOfStudyReportStatus.isDisposed()) return;
            disposableOfStudyReportStatus = liveRoom.getTaskStateSegment(taskNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                            // Final states stop the poll: 3 fetches the list, 4 shows the failure
                            // message, and -1 shows the not-exist message and reload button but
                            // still fetches the list, which replaces the screen if it returns
                            // entries.
                            switch (integer) {
                                case 3:
                                    RxUtil.dispose(disposableOfGetReportStatus);
                                    getStudyReport();
                                    break;
                                case 4:
                                    RxUtil.dispose(disposableOfGetReportStatus);
                                    studyReportStatusMessageTv.setText(getString(R.string.bjy_group_get_study_report_fail));
                                    reloadStudyReportTv.setVisibility(View.VISIBLE);
                                    break;
                                case -1:
                                    RxUtil.dispose(disposableOfGetReportStatus);
                                    studyReportStatusMessageTv.setText(getString(R.string.bjy_group_study_report_not_exist));
                                    reloadStudyReportTv.setVisibility(View.VISIBLE);
                                    getStudyReport();
                                    break;
                            }
                        }, throwable -> {
                            // A failed query also ends polling, so one request error stops the
                            // wait until the user reloads.
                            RxUtil.dispose(disposableOfGetReportStatus);
                            studyReportStatusMessageTv.setText(getString(R.string.bjy_group_get_study_report_fail));
                            reloadStudyReportTv.setVisibility(View.VISIBLE);
                        });
        });
    }

    /**
     * Runs on the io scheduler and delivers on the main thread; an empty list counts as failure
     * and keeps the loading layout.
     */
    private void getStudyReport() {
        disposableOfStudyReportList = liveRoom.getStudyReportList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(expressionRepostModels -> {
                    if (expressionRepostModels.isEmpty()) {
                        studyReportStatusMessageTv.setText(R.string.bjy_group_get_study_report_fail);
                        reloadStudyReportTv.setVisibility(View.VISIBLE);
                    } else {
                        lpStudyReportModelList = expressionRepostModels;
                        // The first entry is shown first; initStudyReportView must run before
                        // initListener because it inflates the report layout whose views the
                        // listeners attach to, and those fields are null until then.
                        currStudyReport = expressionRepostModels.get(0);
                        initStudyReportView();
                        initListener();
                    }
                }, throwable -> {
                    studyReportStatusMessageTv.setText(R.string.bjy_group_get_study_report_fail);
                    reloadStudyReportTv.setVisibility(View.VISIBLE);
                });
    }

    private void initListener() {
        closeIv.setOnClickListener(view -> finish());
        preStudyReportIv.setOnClickListener(view -> {
            // The position is looked up with indexOf on each tap rather than stored; at index 0 a
            // toast is shown and nothing changes, while from index 1 previous moves to index 0.
            if (lpStudyReportModelList.indexOf(currStudyReport) == 0) {
                ToastCompat.showToast(this, "已经是第一个学生了哦", 0);
                return;
            }
            currStudyReport = lpStudyReportModelList.get(lpStudyReportModelList.indexOf(currStudyReport) - 1);
            updateUI(currStudyReport);
        });
        nextStudyReportIv.setOnClickListener(view -> {
            // Mirror check at the last index, e.g. index 2 of a 3-item list shows the end toast
            // instead of moving.
            if (lpStudyReportModelList.indexOf(currStudyReport) == lpStudyReportModelList.size() - 1) {
                ToastCompat.showToast(this, "已经是最后一个学生了哦", 0);
                return;
            }
            currStudyReport = lpStudyReportModelList.get(lpStudyReportModelList.indexOf(currStudyReport) + 1);
            updateUI(currStudyReport);
        });

        studyReportBottomRl.setOnClickListener(view -> {
            // The dialog is created on the first tap, sized to the web view's width at that
            // moment, and reused afterwards; a tap while it is showing is ignored.
            if (studyReportListDialog == null) {
                studyReportListDialog = new StudyReportListDialog(this, reportItemClickListener);
                studyReportListDialog.setLayout(mWebView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (studyReportListDialog.isShowing()) return;
            studyReportListDialog.setCurrReportItem(currStudyReport).setAllReport(lpStudyReportModelList).show();
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
        // Assigned last, but the dialog that receives it is only created on a later tap, so it is
        // set by then; picks made in the dialog go through updateUI.
        reportItemClickListener = this::updateUI;
    }

    private void initStudyReportView() {
        // Replaces the whole loading layout, so the views bound in bindViews, including the reload
        // button, are no longer on screen.
        setContentView(R.layout.activity_expression_reportion);
        mWebView = findViewById(R.id.webView);
        closeIv = findViewById(R.id.iv_exp_close);
        reportNameTv = findViewById(R.id.tv_exp_name);
        preStudyReportIv = findViewById(R.id.iv_exp_left);
        nextStudyReportIv = findViewById(R.id.iv_exp_right);
        studyReportTitleTv = findViewById(R.id.tv_exp_title);
        studyReportBottomRl = findViewById(R.id.rl_exp_bottom);
        reportNameTv.setText(currStudyReport.userName);
        studyReportTitleTv.setText(String.format("%s的学情报告", currStudyReport.userName));
        // Exposes this activity to page scripts under the name "bridge"; JavaScript is enabled
        // just below.
        mWebView.addJavascriptInterface(this, "bridge");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(-1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0);
        }
        // Adds a mobile marker when it is missing: "... Safari/x" becomes "... Mobile Safari/x",
        // and a string without "Safari" is left unchanged.
        String userAgent = mWebView.getSettings().getUserAgentString();
        if (!userAgent.contains("Mobile")) {
            String newUserAgent = userAgent.replace("Safari", "Mobile Safari");
            mWebView.getSettings().setUserAgentString(newUserAgent);
        }
        mWebView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        mWebView.setBackgroundResource(R.color.common_crop_color_black);
        mWebView.loadUrl(currStudyReport.reportUrl);

    }

    /**
     * Shared by previous, next and the list dialog; the report is adopted only when its userNumber
     * differs from the current one, yet the title, name and page are reloaded in every case, so
     * picking the same student reloads the page.
     */
    private void updateUI(LPStudyReportModel reportModel) {
        if (!currStudyReport.userNumber.equals(reportModel.userNumber)) {
            currStudyReport = reportModel;
        }
        studyReportTitleTv.setText(String.format("%s的学情报告", reportModel.userName));
        reportNameTv.setText(reportModel.userName);
        mWebView.loadUrl(reportModel.reportUrl);
    }


    /**
     * Binds the loading layout; the reload handler restarts from the task request and resets the
     * status text to the loading words.
     */
    private void bindViews() {
        studyReportClassNameTv = findViewById(R.id.bjy_group_loading_study_report_room_name);
        studyReportDateTv = findViewById(R.id.bjy_group_loading_study_report_date);
        studyReportStatusMessageTv = findViewById(R.id.bjy_group_study_report_status_message);
        reloadStudyReportTv = findViewById(R.id.bjy_group_reload_study_report_text);
        closeStudyReportIv = findViewById(R.id.bjy_group_close_study_report_image);
        reloadStudyReportTv.setOnClickListener(view -> {
            requestStudyReportTaskNo();
            studyReportStatusMessageTv.setText(R.string.bjy_group_study_report_loading_words);
        });
        closeStudyReportIv.setOnClickListener(view -> finish());
    }

    /**
     * Disposes every stream the activity starts, including the poll loop and any in-flight state
     * query, so their callbacks stop after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtil.dispose(disposableOfRequestStudyReport);
        RxUtil.dispose(disposableOfGetReportStatus);
        RxUtil.dispose(disposableOfStudyReportStatus);
        RxUtil.dispose(disposableOfStudyReportList);
    }
}
