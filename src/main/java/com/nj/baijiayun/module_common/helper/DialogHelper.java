/*
 * Creates the module's dialogs: a Builder wraps any content view, one-line factories return new
 * custom dialog instances, and two inflated dialogs show an image loaded from a url. Tapping that
 * image calls saveImageWithPermission, which requests storage permission when neither read nor
 * write access is granted and then calls saveImageAndOpenWeChat. That method downloads the image
 * with Glide on the io scheduler, copies it to one fixed file on external storage, asks the media
 * scanner to index it and shows a toast, while the other app's launcher is started right away on
 * the caller's thread.
 */
package com.nj.baijiayun.module_common.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.basic.widget.dialog.CommonDialog;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.widget.dialog.CommonBottomDialog;
import com.nj.baijiayun.module_common.widget.dialog.CommonMDDialog;
import com.nj.baijiayun.module_common.widget.dialog.CommonShareDialog;
import com.nj.baijiayun.module_common.widget.dialog.IosLoadingDialog;
import com.nj.baijiayun.module_common.widget.dialog.UpdateMDDialog;

import h.m.permission.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能：dialog 帮助类
 */
public class DialogHelper {

    /**
     * Each call returns a new Builder, so the style flag never carries over between dialogs.
     */
    public static Builder with(Context context){
        return new Builder(context);
    }

    /**
     * Wraps a content view into a dialog; applyDefaultStyle gives the app's dialog theme with the
     * content docked full-width at the bottom.
     */
    public static class Builder {
        private final Context context;
        /**
         * False by default, in which case build makes a plain Dialog and leaves the window layout
         * alone.
         */
        private boolean defaultStyle;

        Builder(Context context) {
            this.context = context;
        }

        public Builder applyDefaultStyle() {
            defaultStyle = true;
            return this;
        }

        public Dialog build(View contentView) {
            // The style resource is passed only when applyDefaultStyle was called earlier on this
            // Builder.
            Dialog dialog = defaultStyle ? new Dialog(context, R.style.BasicCommonDialog) : new Dialog(context);
            dialog.setContentView(contentView);
            if (defaultStyle && dialog.getWindow() != null) {
                dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(android.view.Gravity.BOTTOM);
            }
            return dialog;
        }
    }

    /**
     * Each factory below only constructs a new dialog of the given class; none caches or
     * configures it.
     */
    public static CommonBottomDialog newBottomDialog(Context context){
        return new CommonBottomDialog(context);
    }

    public static CommonDialog newCommonDialog(Context context){
        return new CommonDialog(context);
    }

    public static IosLoadingDialog newIosLoadingDialog(Context context){
        return new IosLoadingDialog(context);
    }

    public static CommonMDDialog newCommonMDDialog(Context context){
        return new CommonMDDialog(context);
    }

    public static CommonShareDialog newCommonShareDialog(Context context){
        return new CommonShareDialog(context);
    }

    public static com.nj.baijiayun.module_common.widget.dialog.UpdateMDDialog newUpdateMDDialog(Context context){
        return new UpdateMDDialog(context);
    }

    //申请信息发出成功的对话框
    public static Dialog createApplySuccessDialog(Context context , String url,View.OnClickListener listener){
        final Dialog dialog = new Dialog(context,R.style.CommonDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.common_apply_success_dialog,null);
        TextView tv_hint = view.findViewById(R.id.tv_hint);
        RelativeLayout rl_erweima = view.findViewById(R.id.rl_erweima);
        TextView tv_confirm = view.findViewById(R.id.tv_pr_confirm);
        ImageView iv_erweima = view.findViewById(R.id.iv_erweima);

        // A null or empty url shows the text hint and hides the image area; any other value shows
        // the image instead.
        if(TextUtils.isEmpty(url)){
            tv_hint.setVisibility(View.VISIBLE);
            rl_erweima.setVisibility(View.GONE);
        }else {
            tv_hint.setVisibility(View.GONE);
            rl_erweima.setVisibility(View.VISIBLE);
            // Tapping the loaded image starts the permission check and save flow for the same url.
            iv_erweima.setOnClickListener(v -> {
                saveImageWithPermission(context,url);
            });

            ImageLoader.configBuilder(context).load(url).into(iv_erweima);
        }
        // The confirm button only runs the caller's listener; nothing here dismisses the dialog,
        // so the listener must do that if it should close.
        tv_confirm.setOnClickListener(listener);
        dialog.setContentView(view);
        // Touches outside do not close the dialog; the back key still cancels it because
        // setCancelable is left at its default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //联系老师对话框
    public static Dialog createConnectTeacherDialog(Context context, String url){
        // Unlike createApplySuccessDialog, the url is not checked for empty here; the image is
        // always loaded and made tappable.
        final Dialog dialog = new Dialog(context,R.style.CommonDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.common_connect_teacher_dialog,null);
        ImageView iv_erweima = view.findViewById(R.id.iv_erweima);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        iv_erweima.setOnClickListener(v -> {
            saveImageWithPermission(context,url);

        });

        ImageLoader.configBuilder(context).load(url).into(iv_erweima);
        iv_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * CheckResult is suppressed because the Disposable from subscribe is not kept, so the chain
     * cannot be cancelled once started.
     */
    @SuppressLint("CheckResult")
    public static void saveImageAndOpenWeChat(Context context,String url){
        // Emits exactly one File, the Glide download of url; get() blocks until the download ends,
        // on the io scheduler chosen by subscribeOn.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                // A failure here reaches the onError consumer below, which logs it.
                File bitmap = (File) com.bumptech.glide.Glide.with(context)
                        .load(url)
                        .downloadOnly(Integer.MIN_VALUE,Integer.MIN_VALUE)
                        .get();
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File bitmap) throws Exception {
                        // The copy runs on a new thread from observeOn; the target is a fixed
                        // studyhub_teacher.png inside a studyhub folder at the external storage
                        // root.
                        File file = Environment.getExternalStorageDirectory();
                        File appDir = new File(file,"studyhub");
                        if(!appDir.exists()){
                            appDir.mkdirs();
                        }
                        File file1 = new File(appDir,"studyhub_teacher.png");
                        // Removing any earlier file means every save replaces the same single
                        // image rather than adding new ones.
                        if(file1.exists()){
                            file1.delete();
                        }
                            // 将文件插入系统图库
                            FileInputStream fis = null;
                            FileOutputStream fos = null;
                            try {
                                fis = new FileInputStream(bitmap);
                                fos = new FileOutputStream(file1);
                                // Copies in 1024-byte chunks until read returns -1; a 2500-byte
                                // download is written as 1024, 1024 and 452 bytes.
                                byte[] buf = new byte[1024];
                                int data;
                                while ((data = fis.read(buf)) > 0) {
                                    fos.write(buf, 0, data);
                                }
                            }catch (Exception e){
                                // A copy failure is logged, and the broadcast and success
                                // toast below are skipped.
                                e.printStackTrace();
                                return;
                            }finally {

                                // The finally block closes both streams even when the catch
                                // returns early; the null checks cover a stream that never opened.
                                try {
                                    if (fis != null) {
                                        fis.close();
                                    }
                                    if (fos != null) {
                                        fos.close();
                                    }
                                }catch (IOException e){
                                    e.printStackTrace();
                                }
                            }
                            // 最后通知图库更新
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file1.getPath()))));
                            // Shown only when the copy above succeeded.
                            ToastUtil.show(context,"保存图片成功，从微信打开扫一扫添加好友。");
                    }
                }, Throwable::printStackTrace);
        // Runs right after subscribing, on the calling thread, so the other app is opened without
        // waiting for the download or copy to finish.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            ComponentName componentName = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is needed because context may not be an Activity, and starting an activity
            // from a non-Activity context without it throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            context.startActivity(intent);
        }catch (Exception e){
            // Any start failure, for instance when no activity matches the component, ends in this
            // toast and a logged stack trace.
            ToastUtil.show(context,"请检查是否安装微信");
            e.printStackTrace();
        }
    }

    /**
     * Permission is requested only when both read and write are missing; if either is already
     * granted the save starts at once.
     */
    public static void saveImageWithPermission(Context context, String url){
        //先判断下存储权限
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            //没有权限
            //需要动态申请
            final RxPermissions permission = new RxPermissions((Activity) context);
            // RxPermissions is built from context cast to Activity, so in this branch context must
            // be an Activity or the cast throws; the save runs when the request emits its result.
            permission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe(p-> saveImageAndOpenWeChat(context,url));
        } else {
            saveImageAndOpenWeChat(context,url);
        }
    }

}
