/*
 * Backs a RecyclerView of students in two modes chosen by isSelectPage. On the selection page the
 * list holds only the chosen students, and tapping a row's icon removes it; on the full list the
 * rows stay and a tap toggles that user's flag in selectMap. In both modes the click handler flips
 * the flag, updates the row and reports the new value to onSelectListener. The user-keyed notify
 * helpers, setData and setSelectList let the caller mirror changes from elsewhere, and setData
 * also reports selected users who left the list.
 */
package com.baijiayun.groupclassui.window.toolbox.smallblackboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.groupclassui.R
import com.baijiayun.livecore.models.imodels.IUserModel

class SbbStudentAdapter(val studentList: MutableList<IUserModel>, val isSelectPage: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_USER = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    /**
     * Selection flag per user, matched by equality; a missing entry reads as unselected.
     */
    private var selectMap: HashMap<IUserModel, Boolean> = HashMap()
    var onSelectListener: OnSelectListener? = null
    var isLoading = false

    /**
     * On the selection page the rows themselves are the selection, so the list is emptied; on the
     * full list the rows stay and only the flags are dropped.
     */
    fun clear() {
        if (isSelectPage) {
            studentList.clear()
        } else {
            selectMap.clear()
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return studentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can use the spinner layout, and only while isLoading is true.
        return if (isLoading && position == itemCount - 1) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_USER
        }
    }

    /**
     * Marks the first equal user as unselected and redraws only that row; a user not in the list
     * changes nothing.
     */
    fun notifyItemChanged(userModel: IUserModel) {
        var index = 0
        for (model in studentList) {
            if (model == userModel) {
                selectMap[model] = false
                notifyItemChanged(index)
                break
            }
            index++
        }
    }

    fun notifyItemInserted(userModel: IUserModel) {
        studentList.add(userModel)
        notifyItemInserted(itemCount - 1)
    }

    fun notifyItemRemoved(userModel: IUserModel) {
        // The index is taken before removal so the notified position is the row that disappeared.
        val index = studentList.indexOf(userModel)
        if (index != -1) {
            studentList.remove(userModel)
            selectMap.remove(userModel)
            notifyItemRemoved(index)
        }
    }

    class SbbStudentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv = itemView.findViewById<TextView>(R.id.sbb_name_tv)!!
        val selectIv = itemView.findViewById<ImageView>(R.id.sbb_select_iv)!!
    }

    class SbbLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.item_online_user_progress)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SbbStudentViewHolder) {
            val userModel = studentList[position]
            holder.nameTv.text = userModel.name
            holder.selectIv.setImageResource(if (isSelectPage) R.drawable.bjy_group_ic_sbb_close
            else R.drawable.bjy_group_sel_sbb_student_select)
            holder.selectIv.isSelected = selectMap[userModel] ?: false
            holder.selectIv.setOnClickListener {
                // current position of the item, the bound one may be stale after removals
                val index = studentList.indexOf(userModel)
                // A missing entry reads as false, so the first tap stores true; on the selection
                // page that true is what select receives as the row is removed.
                selectMap[userModel] = !(selectMap[userModel] ?: false)
                if (isSelectPage) {
                    studentList.remove(userModel)
                    notifyItemRemoved(index)
                } else {
                    notifyItemChanged(index)
                }
                onSelectListener?.run {
                    select(userModel, selectMap[userModel] ?: false)
                }
            }
        } else {
            // Any non-user view type can only be the loading holder built in onCreateViewHolder.
            val loadingHolder = holder as SbbLoadingViewHolder
            loadingHolder.progressBar.isIndeterminate = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_USER) {
            SbbStudentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bjy_group_item_sbb_student, parent, false))
        } else {
            SbbLoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bjy_group_item_online_user_loadmore, parent, false))
        }
    }

    fun setData(userModels: List<IUserModel>) {
        studentList.clear()
        studentList.addAll(userModels)
        val unSelectList = mutableListOf<IUserModel>()
        // Writing to keys that already exist does not change the map's structure, so the loop can
        // update while iterating; users already flagged false are reported again if still absent.
        selectMap.forEach { (user, _) ->
            if (studentList.contains(user).not()) {
                unSelectList.add(user)
                selectMap[user] = false
            }
        }
        // unSelect is called even when unSelectList is empty.
        onSelectListener?.run {
            unSelect(unSelectList)
        }
        notifyDataSetChanged()
    }

    /**
     * On the full list this only sets the given users to true and leaves earlier true flags in
     * place.
     */
    fun setSelectList(selectList: List<IUserModel>) {
        if (isSelectPage) {
            studentList.clear()
            studentList.addAll(selectList)
        } else {
            selectList.forEach {
                selectMap[it] = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike the single-user version, this redraws the whole list instead of one position.
     */
    fun notifyItemRemoved(userModels: List<IUserModel>) {
        userModels.forEach {
            selectMap.remove(it)
        }
        studentList.removeAll(userModels)
        notifyDataSetChanged()
    }

    interface OnSelectListener {
        /**
         * 人员选择回调
         * @param selected true：选中
         */
        fun select(userModel: IUserModel, selected: Boolean)

        /**
         * 人员刷新后，发生移除的列表
         */
        fun unSelect(users: List<IUserModel>)
    }
}
