/*
 * Builds a student picker inside the given container, with an online-student list, a
 * picked-student list and a label showing how many are picked. createView must run before
 * getSelectUsers or setSelectList, because both use adapters that are lateinit and only assigned
 * there. A pick change in either list updates the other adapter, refreshes the count label and
 * then passes the whole picked list to selectListener. Scrolling to the end of the online list
 * asks the room for more users. Each emission of the online-user stream then replaces the online
 * list's data and clears the loading flag, and destroy disposes that subscription.
 */
package com.baijiayun.groupclassui.window.toolbox.smallblackboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livecore.models.imodels.IUserModel
import com.baijiayun.livecore.utils.LPRxUtils
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 *@description : 选择指定学生视图
 */
class SbbStudentSelectView(val iRouter: IRouter, val contentContainer: FrameLayout) {

    private lateinit var studentAdapter: SbbStudentAdapter
    private lateinit var studentSelectAdapter: SbbStudentAdapter
    private var disposableOfOnlineUser: Disposable? = null
    /**
     * Set when a load-more request starts and reset only when observableOfOnlineUser emits, so
     * further scrolling cannot start a second request while one is pending.
     */
    private var isLoading: Boolean = false
    private var lastVisibleItem: Int = 0

    var selectListener: SelectListener? = null

    @SuppressLint("ClickableViewAccessibility")
    fun createView() {
        // Clearing first keeps a repeated createView from stacking a second layout; inflate with a
        // root attaches the layout and returns the container itself, so the lookups below search
        // the container.
        contentContainer.removeAllViews()
        val context = contentContainer.context
        val view = LayoutInflater.from(context).inflate(R.layout.bjy_group_layout_sbb_student_select, contentContainer)
        val studentSelectCountTv = view.findViewById<TextView>(R.id.sbb_student_select_count_tv)
        val studentCountTv = view.findViewById<TextView>(R.id.sbb_student_count_tv)
        val studentRecyclerView = view.findViewById<RecyclerView>(R.id.sbb_student_recycler_view)
        val studentSelectRecyclerView = view.findViewById<RecyclerView>(R.id.sbb_student_select_recycler_view)
        val noStudentIv = view.findViewById<ImageView>(R.id.sbb_no_student_iv)
        val noStudentTv = view.findViewById<TextView>(R.id.sbb_no_student_tv)


        val studentList = iRouter.liveRoom.onlineUserVM.studentList
        studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count,0)
        studentCountTv.text = context.getString(R.string.bjy_group_sbb_student_count,studentList.size)

        studentRecyclerView.layoutManager = LinearLayoutWrapManager(context)
        studentSelectRecyclerView.layoutManager = LinearLayoutWrapManager(context)

        // toMutableList copies the room's student list, so the adapter holds its own list; the
        // picked list starts empty, which is why the label above starts at zero.
        studentAdapter = SbbStudentAdapter(studentList.toMutableList(), false)
        studentSelectAdapter = SbbStudentAdapter(mutableListOf(), true)
        studentRecyclerView.adapter = studentAdapter
        studentSelectRecyclerView.adapter = studentSelectAdapter

        studentAdapter.onSelectListener = object : SbbStudentAdapter.OnSelectListener{
            override fun select(userModel: IUserModel,selected:Boolean) {
                if(selected){
                    studentSelectAdapter.notifyItemInserted(userModel)
                }else{
                    studentSelectAdapter.notifyItemRemoved(userModel)
                }
                studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
                selectListener?.select(studentSelectAdapter.studentList)
            }

            // Receives a batch of users and removes all of them from the picked list at once, then
            // reports the new count and list.
            override fun unSelect(users:List<IUserModel>) {
                studentSelectAdapter.notifyItemRemoved(users)
                studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
                selectListener?.select(studentSelectAdapter.studentList)
            }
        }

        studentSelectAdapter.onSelectListener = object : SbbStudentAdapter.OnSelectListener{
            override fun select(userModel: IUserModel,selected:Boolean) {
                // A change coming from the picked list is mirrored by refreshing that user's row
                // in the online list, which also keeps both lists' selection in step.
                studentAdapter.notifyItemChanged(userModel)
                studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
                selectListener?.select(studentSelectAdapter.studentList)
            }

            // The picked list's batch callback is not used here.
            override fun unSelect(users:List<IUserModel>) {

            }
        }

        // The clear button empties both adapters before reporting, so the listener receives the
        // emptied picked list.
        view.findViewById<View>(R.id.sbb_student_clear_iv).setOnClickListener {
            studentSelectAdapter.clear()
            studentAdapter.clear()
            selectListener?.select(studentSelectAdapter.studentList)
        }

        ////////////////////////////加载更多////////////////////////////
        studentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger loading. Example: with 20 rows, a last visible
                // position of 19 equals itemCount - 1, so one loadMoreUser call is made and
                // isLoading blocks more until the stream emits.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutWrapManager
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (!isLoading && lastVisibleItem == studentAdapter.itemCount - 1) {
                        isLoading = true
                        iRouter.liveRoom.onlineUserVM.loadMoreUser()
                        studentAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        // Any earlier subscription is disposed first, so calling createView again leaves just one
        // subscriber updating these views.
        LPRxUtils.dispose(disposableOfOnlineUser)
        disposableOfOnlineUser = iRouter.liveRoom.onlineUserVM.observableOfOnlineUser
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    isLoading = false
                    val onlineStudents = iRouter.liveRoom.onlineUserVM.studentList
                    studentAdapter.setData(onlineStudents.toMutableList())
                    // The placeholder icon and text are shown only while the online list is empty;
                    // the same check runs once below for the list read at creation.
                    if (studentAdapter.studentList.isEmpty()) {
                        noStudentIv.visibility = View.VISIBLE
                        noStudentTv.visibility = View.VISIBLE
                    } else {
                        noStudentIv.visibility = View.GONE
                        noStudentTv.visibility = View.GONE
                    }
                }

        if (studentList.isEmpty()) {
            noStudentIv.visibility = View.VISIBLE
            noStudentTv.visibility = View.VISIBLE
        } else {
            noStudentIv.visibility = View.GONE
            noStudentTv.visibility = View.GONE
        }
    }

    fun destroy() {
        LPRxUtils.dispose(disposableOfOnlineUser)
        contentContainer.removeAllViews()
    }

    /**
     * Returns the picked adapter's list; requires createView to have run first, since the adapter
     * is lateinit.
     */
    fun getSelectUsers(): List<IUserModel> {
        return studentSelectAdapter.studentList
    }

    /**
     * The same list is applied to both adapters, so the online list shows those users as picked.
     * The ?. skips the label update when the label id is not found in the container.
     */
    fun setSelectList(selectList:List<IUserModel>){
        studentSelectAdapter.setSelectList(selectList)
        studentAdapter.setSelectList(selectList)
        contentContainer.findViewById<TextView>(R.id.sbb_student_select_count_tv)?.text =
                contentContainer.context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
    }

    interface SelectListener {
        fun select(users:List<IUserModel>)
    }
}
