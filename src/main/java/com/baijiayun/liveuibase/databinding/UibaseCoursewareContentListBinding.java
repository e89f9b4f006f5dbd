/*
 * Holds typed references to the 26 required child views of the uibase_courseware_content_list
 * layout, plus its ConstraintLayout root. Both inflate overloads inflate the layout detached and
 * pass its root to bind. bind looks up each id in turn and builds an instance only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first id it could not
 * find. The constructor is private and called only from bind, so every public field of an instance
 * is non-null and never reassigned.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.common.DirRecordTextView;
import com.baijiayun.liveuibase.widgets.common.StateTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import androidx.viewbinding.ViewBinding;

public final class UibaseCoursewareContentListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object that was passed to bind,
     * cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public view field is final and is set once, from the view bind found for the matching
     * window_course_ware_* id; the fields follow the alphabetical order of those ids, which is
     * also the lookup order in bind.
     */
    public final StateTextView windowCourseWareClassFilesTab;
    public final StateTextView windowCourseWareCloudFilesTab;
    public final RelativeLayout windowCourseWareDocOperateContainer;
    public final RelativeLayout windowCourseWareEmptyFileContainer;
    public final TextView windowCourseWareEmptyFileDes;
    public final CheckBox windowCourseWareEnableStudentUploadCheckBox;
    public final TextView windowCourseWareEnableStudentUploadTv;
    public final RecyclerView windowCourseWareFileListRl;
    public final ClassicsFooter windowCourseWareFileRefreshFooter;
    public final SmartRefreshLayout windowCourseWareFileRefreshLayout;
    public final StateTextView windowCourseWareHomeworkTab;
    public final AppCompatImageView windowCourseWareLoading;
    public final DirRecordTextView windowCourseWareRecordDirMore;
    public final TextView windowCourseWareRecordDirRoot;
    public final AppCompatImageView windowCourseWareRefresh;
    /**
     * Declared as plain View, so callers must cast to reach any subclass methods.
     */
    public final View windowCourseWareSearchBase;
    public final AppCompatImageView windowCourseWareSearchClear;
    public final RelativeLayout windowCourseWareSearchContainer;
    public final AppCompatImageView windowCourseWareSearchIcon;
    public final EditText windowCourseWareSearcher;
    public final RelativeLayout windowCourseWareTabContainer;
    public final TextView windowCourseWareTabHint;
    public final AppCompatImageView windowCourseWareTabHintIcon;
    public final LinearLayout windowCourseWareUpload;
    public final LinearLayout windowCourseWareUploadImage;
    public final TextView windowCourseWareUploadName;

    /**
     * The argument must itself be a ConstraintLayout that contains all 26 ids; findViewById checks
     * the view and all its descendants, so an id may sit at any depth. The single id variable is
     * reassigned before each lookup, so when a lookup returns null and control drops out of the
     * nested ifs, it still holds the id that failed.
     */
    public static UibaseCoursewareContentListBinding bind(android.view.View commonContainer) {int id = R.id.window_course_ware_class_files_tab;
      StateTextView cis = commonContainer.findViewById(id);
      // The checks run in field order and stop at the first null, so only the first missing id is
      // reported even when several are absent.
      if (cis != null) {
        id = R.id.window_course_ware_cloud_files_tab;
        StateTextView cis2 = commonContainer.findViewById(id);
        if (cis2 != null) {
          id = R.id.window_course_ware_doc_operate_container;
          RelativeLayout commonContainer2 = commonContainer.findViewById(id);
          if (commonContainer2 != null) {
            id = R.id.window_course_ware_empty_file_container;
            RelativeLayout commonContainer3 = commonContainer.findViewById(id);
            if (commonContainer3 != null) {
              id = R.id.window_course_ware_empty_file_des;
              TextView heartRedView = commonContainer.findViewById(id);
              if (heartRedView != null) {
                id = R.id.window_course_ware_enable_student_upload_check_box;
                CheckBox checkBox = commonContainer.findViewById(id);
                if (checkBox != null) {
                  id = R.id.window_course_ware_enable_student_upload_tv;
                  TextView lineTv = commonContainer.findViewById(id);
                  if (lineTv != null) {
                    id = R.id.window_course_ware_file_list_rl;
                    RecyclerView incolue = commonContainer.findViewById(id);
                    if (incolue != null) {
                      id = R.id.window_course_ware_file_refresh_footer;
                      ClassicsFooter msg = commonContainer.findViewById(id);
                      if (msg != null) {
                        id = R.id.window_course_ware_file_refresh_layout;
                        SmartRefreshLayout refreshLayout = commonContainer.findViewById(id);
                        if (refreshLayout != null) {
                          id = R.id.window_course_ware_homework_tab;
                          StateTextView homeworkTab = commonContainer.findViewById(id);
                          if (homeworkTab != null) {
                            id = R.id.window_course_ware_loading;
                            AppCompatImageView ivClose = commonContainer.findViewById(id);
                            if (ivClose != null) {
                              id = R.id.window_course_ware_record_dir_more;
                              DirRecordTextView msgs = commonContainer.findViewById(id);
                              if (msgs != null) {
                                id = R.id.window_course_ware_record_dir_root;
                                TextView tv2 = commonContainer.findViewById(id);
                                if (tv2 != null) {
                                  id = R.id.window_course_ware_refresh;
                                  AppCompatImageView appCompatImageView = commonContainer.findViewById(id);
                                  if (appCompatImageView != null) {
                                    id = R.id.window_course_ware_search_base;
                                    View emotionBase = commonContainer.findViewById(id);
                                    if (emotionBase != null) {
                                      id = R.id.window_course_ware_search_clear;
                                      AppCompatImageView emotionDeleteIcon = commonContainer.findViewById(id);
                                      if (emotionDeleteIcon != null) {
                                        id = R.id.window_course_ware_search_container;
                                        RelativeLayout popWindowRoot = commonContainer.findViewById(id);
                                        if (popWindowRoot != null) {
                                          id = R.id.window_course_ware_search_icon;
                                          AppCompatImageView sendBoard = commonContainer.findViewById(id);
                                          if (sendBoard != null) {
                                            id = R.id.window_course_ware_searcher;
                                            EditText tvGiftBarrageEmpty = commonContainer.findViewById(id);
                                            if (tvGiftBarrageEmpty != null) {
                                              id = R.id.window_course_ware_tab_container;
                                              RelativeLayout uibaseCoursewareTabContainer = commonContainer.findViewById(id);
                                              if (uibaseCoursewareTabContainer != null) {
                                                id = R.id.window_course_ware_tab_hint;
                                                TextView toast = commonContainer.findViewById(id);
                                                if (toast != null) {
                                                  id = R.id.window_course_ware_tab_hint_icon;
                                                  AppCompatImageView errView = commonContainer.findViewById(id);
                                                  if (errView != null) {
                                                    id = R.id.window_course_ware_upload;
                                                    LinearLayout ll = commonContainer.findViewById(id);
                                                    if (ll != null) {
                                                      id = R.id.window_course_ware_upload_image;
                                                      LinearLayout commonCenterSupplementContainer = commonContainer.findViewById(id);
                                                      if (commonCenterSupplementContainer != null) {
                                                        id = R.id.window_course_ware_upload_name;
                                                        TextView commonItemTitlePlate = commonContainer.findViewById(id);
                                                        if (commonItemTitlePlate != null) {
                                                          // Reached only after all 26 lookups return non-null.
                                                          // The root cast comes after them, so a view with
                                                          // every id that is not a ConstraintLayout fails here
                                                          // with ClassCastException, not with the missing-view
                                                          // message.
                                                          return new UibaseCoursewareContentListBinding((ConstraintLayout) commonContainer, cis, cis2, commonContainer2, commonContainer3, heartRedView, checkBox, lineTv, incolue, msg, refreshLayout, homeworkTab, ivClose, msgs, tv2, appCompatImageView, emotionBase, emotionDeleteIcon, popWindowRoot, sendBoard, tvGiftBarrageEmpty, uibaseCoursewareTabContainer, toast, errView, ll, commonCenterSupplementContainer, commonItemTitlePlate);
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Example: if window_course_ware_refresh is absent, the first 15 lookups succeed, id is set
      // to R.id.window_course_ware_refresh, the 16th check fails, and control lands here.
      // getResourceName then turns that integer into its package:type/entry name, ending in
      // id/window_course_ware_refresh.
      String out = commonContainer.getResources().getResourceName(id);
      // The message is the fixed prefix joined to that resource name. If id had no resource entry,
      // getResourceName would throw Resources.NotFoundException first, but each id here comes from
      // R.
      throw new NullPointerException("Missing required view with ID: ".concat(out));}

    /**
     * Parameters map to fields purely by position and must match the argument order at the return
     * in bind. Several share a type (three StateTextView, five AppCompatImageView), so a swapped
     * pair would still compile and would silently bind the wrong view.
     */
    private UibaseCoursewareContentListBinding(ConstraintLayout root, StateTextView data, StateTextView data1,
        RelativeLayout title, RelativeLayout title1, TextView empty, CheckBox studentId, TextView tv,
        RecyclerView layoutManager, ClassicsFooter comment, SmartRefreshLayout list, StateTextView data2,
        AppCompatImageView date, DirRecordTextView email, TextView context, AppCompatImageView message,
        View nameTv, AppCompatImageView url, RelativeLayout subject, AppCompatImageView address,
        EditText arguments, RelativeLayout title2, TextView key, AppCompatImageView output,
        LinearLayout name, LinearLayout data3, TextView color) {
      this.rootView = root;
      this.windowCourseWareClassFilesTab = data;
      this.windowCourseWareCloudFilesTab = data1;
      this.windowCourseWareDocOperateContainer = title;
      this.windowCourseWareEmptyFileContainer = title1;
      this.windowCourseWareEmptyFileDes = empty;
      this.windowCourseWareEnableStudentUploadCheckBox = studentId;
      this.windowCourseWareEnableStudentUploadTv = tv;
      this.windowCourseWareFileListRl = layoutManager;
      this.windowCourseWareFileRefreshFooter = comment;
      this.windowCourseWareFileRefreshLayout = list;
      this.windowCourseWareHomeworkTab = data2;
      this.windowCourseWareLoading = date;
      this.windowCourseWareRecordDirMore = email;
      this.windowCourseWareRecordDirRoot = context;
      this.windowCourseWareRefresh = message;
      this.windowCourseWareSearchBase = nameTv;
      this.windowCourseWareSearchClear = url;
      this.windowCourseWareSearchContainer = subject;
      this.windowCourseWareSearchIcon = address;
      this.windowCourseWareSearcher = arguments;
      this.windowCourseWareTabContainer = title2;
      this.windowCourseWareTabHint = key;
      this.windowCourseWareTabHintIcon = output;
      this.windowCourseWareUpload = name;
      this.windowCourseWareUploadImage = data3;
      this.windowCourseWareUploadName = color;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, the root's layout_
     * attributes are not turned into LayoutParams, so the caller must supply them when adding the
     * view.
     */
    public static UibaseCoursewareContentListBinding inflate(LayoutInflater body) {
      return inflate(body, null, false);
    }

    /**
     * When root is true, parent must be non-null, or addView throws a NullPointerException. The
     * parent is still used during inflation to build the root's LayoutParams, even when root is
     * false.
     */
    public static UibaseCoursewareContentListBinding inflate(LayoutInflater verb, ViewGroup parent, boolean root) {
      // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
      // instead of the layout root, and bind would then search and cast the wrong view.
      View date = verb.inflate(R.layout.uibase_courseware_content_list, parent, false);
      if (root) {
        // The view is attached by hand after inflation, which has the same effect as attachToRoot
        // true but keeps a reference to the inflated root.
        parent.addView(date);
      }
      // Any missing id surfaces here as the NullPointerException from bind, after the view may
      // already have been added to parent.
      return bind(date);
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, returning the view
     * originally passed to bind.
     */
    @Override
    public ConstraintLayout getRoot() {return this.rootView;}
}
