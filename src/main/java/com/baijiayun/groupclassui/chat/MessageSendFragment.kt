/*
 * Shows a bottom-anchored chat input dialog that sends text, asks the host to open a picture or
 * emoji flow, and offers tappable quick replies ordered by how often each was tapped. Callers set
 * the callback, any draft text and the quick reply list before it is shown; init then restores the
 * draft, loads the per-reply tap counts from SharedPreferences, reconciles them with the list and
 * builds the reply row. Every user action reaches the host through MessageSendCallBack, and on
 * detach the current text goes back through onMessageEdited so the host can pass it to setMessage
 * next time. Tap counts are written back to the same preferences file in onDestroy.
 */
package com.baijiayun.groupclassui.chat

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.baijiayun.groupclassui.R
import com.baijiayun.liveuibase.base.BaseDialogFragment
import com.baijiayun.liveuibase.utils.BaseUIUtils
import com.baijiayun.liveuibase.utils.DisplayUtils

class MessageSendFragment : BaseDialogFragment() {

    /**
     * SharedPreferences file whose keys are quick reply texts and whose int values are their tap
     * counts.
     */
    private val QUICK_REPLY_FILE_NAME = "group_class_quick_reply"
    /**
     * Must be set through setMessageCallBack before the dialog shows, because the listeners and
     * onDetach use it without a check and a lateinit read throws if it is unset.
     */
    private lateinit var callBack: MessageSendCallBack
    /**
     * Quick replies supplied by the host. The preference map is trimmed to match this list, so if
     * it is left null, every stored count is dropped.
     */
    private var chatQuickReplyList: List<String>? = null
    private var chatQuickReplyMap: MutableMap<String, Int>? = null
    private var haveTextToSend: Boolean = false
    private val MAX_MESSAGE_LENGTH = 400
    /**
     * Draft text carried between setMessage, the views and onDetach.
     */
    private var messageText: String = ""

    /**
     * Caps the field at mMax chars. Returning null keeps the typed or pasted text as is, returning
     * an empty string rejects all of it, and a shorter subsequence keeps only what fits.
     */
    inner class LengthFilter(val mMax: Int) : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Room left after the replaced range is removed. For example, with mMax 400, 390 chars
            // already in the field and nothing selected, keep is 10, so a 15-char paste is cut to
            // its first 10 chars.
            val keep = mMax - (dest.length - (dend - dstart))
            var output: CharSequence? = null
            // The field is already full, so the input is dropped and the user gets a toast naming
            // the limit.
            if (keep <= 0) {
                val tip: String? = this@MessageSendFragment.context
                        ?.getString(R.string.chat_input_text_beyond_tips, MAX_MESSAGE_LENGTH)
                this@MessageSendFragment.showToast(tip)
                output = ""
            } else if (keep < end - start) {
                var endNew = start + keep
                // If the cut falls between the two halves of a surrogate pair, one more char is
                // dropped so half an emoji is never inserted.
                if (Character.isHighSurrogate(source[endNew - 1])) {
                    endNew--
                }

                output = source.subSequence(start, endNew)
            }

            return output
        }

        fun getMax(): Int = mMax
    }

    override fun getLayoutId(): Int = R.layout.bjy_group_layout_message_send_fragment

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        // Layout setup runs in this order: hint, delayed keyboard, listeners, length filter, then
        // restoring the draft and building the quick reply row.
        super.hideTitleBar()
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText)
                .hint = context?.getString(R.string.chat_enter_editText_hint, MAX_MESSAGE_LENGTH)
        // The keyboard is requested 100 ms later, after the dialog's views are up. If the fragment
        // has been detached by then, the request is skipped.
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).postDelayed({
            val activity = activity ?: return@postDelayed
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(contentView.findViewById(R.id.bjy_group_chat_editText), InputMethodManager.SHOW_IMPLICIT)
        }, 100)

        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setOnClickListener {
            val activity = activity!!
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (!inputManager.isActive) {
                inputManager.showSoftInput(contentView.findViewById(R.id.bjy_group_chat_editText), InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // Pressing the keyboard's send key sends non-empty text, clears the field and hides the
        // keyboard, but unlike the send icon it leaves the dialog open. Returning false lets the
        // editor go on with its own handling of the action.
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText)
                        .text.toString()
                if (!TextUtils.isEmpty(messageText)) {
                    callBack.onSendMessage(messageText)
                    contentView.findViewById<EditText>(R.id.bjy_group_chat_editText)
                            .text.clear()
                    BaseUIUtils.hideSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText), context)

                }
            }
            false
        }

        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).addTextChangedListener(object : TextWatcher {
            // Swaps the send icon: a send image with no padding while there is text, or the
            // selector image with 2 dp of padding when the field is empty, since an empty send tap
            // asks for a picture.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    haveTextToSend = if (editable.isNotEmpty()) {
                        contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setImageResource(R.drawable.ic_chat_send)
                        contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setPadding(0, 0, 0, 0)
                        true
                    } else {
                        contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setImageResource(R.drawable.bg_chat_send_img_selector)
                        val padding = DisplayUtils.dip2px(context!!, 2f)
                        contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setPadding(padding, padding, padding, padding)
                        false
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        // The filter is installed before the draft is appended below, so a restored draft also
        // goes through the 400-char limit.
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).filters = arrayOf<InputFilter>(LengthFilter(MAX_MESSAGE_LENGTH))
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).editableText.clear()
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).editableText.append(messageText)
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).requestFocus()

        // The emoji button hands control to the host and closes this dialog. The typed text is
        // kept and still reaches the host through onDetach.
        contentView.findViewById<AppCompatImageView>(R.id.bjy_group_dialog_message_emoji)
                .setOnClickListener {
                    callBack.onSendEmoji()
                    BaseUIUtils.hideSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText), context)
                    dismissAllowingStateLoss()
                }

        contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv)
                .setOnClickListener {
                    messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText)
                            .text.toString()
                    // With an empty field, the send icon acts as the picture button. In both cases
                    // the dialog is dismissed.
                    if (TextUtils.isEmpty(messageText)) {
                        callBack.onSendPicture()
                    } else {
                        callBack.onSendMessage(messageText)
                        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText)
                                .text.clear()
                        BaseUIUtils.hideSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText), context)
                    }
                    dismissAllowingStateLoss()

                }
        // Stored keys are cast to String-to-Int entries on the expectation that only onDestroy
        // writes this file. The reconciliation that follows adds list entries with a count of 0
        // and drops entries that are no longer in the list.
        val shared = context?.getSharedPreferences(QUICK_REPLY_FILE_NAME, Context.MODE_PRIVATE)
        if (shared != null) {
            @Suppress("UNCHECKED_CAST")
            chatQuickReplyMap = shared.all as MutableMap<String, Int>
        }
        combineListAndMap()
        // The quick reply strip is hidden when no replies remain after reconciliation.
        if (chatQuickReplyMap == null || chatQuickReplyMap!!.isEmpty()) {
            contentView.findViewById<HorizontalScrollView>(R.id.bjy_group_dialog_quick_reply_sclv).visibility = View.GONE
        } else {
            contentView.findViewById<HorizontalScrollView>(R.id.bjy_group_dialog_quick_reply_sclv).visibility = View.VISIBLE
            updateChatQuickReplyArea()
        }

    }

    /**
     * Makes the map's key set equal the current list while keeping the existing counts. This runs
     * from setQuickReplyList before init has read the preferences, and again in init once the
     * stored counts are loaded.
     */
    private fun combineListAndMap() {
        if (chatQuickReplyMap == null) {
            chatQuickReplyMap = mutableMapOf<String, Int>()
        }
        if (chatQuickReplyList == null) {
            chatQuickReplyList = mutableListOf<String>()
        }
        for (chatQuickReply in chatQuickReplyList!!) {
            if (!chatQuickReplyMap!!.containsKey(chatQuickReply)) {
                chatQuickReplyMap!!.put(chatQuickReply, 0)
            }
        }

        //移除map中已经不在快捷回复列表里的数据
        val keysShouldRemove = mutableListOf<String>()
        for (key in chatQuickReplyMap!!.keys) {
            if (!chatQuickReplyList!!.contains(key)) {
                keysShouldRemove.add(key)
            }
        }
        for (key in keysShouldRemove) {
            chatQuickReplyMap!!.remove(key)
        }
    }

    /**
     * Replaces the whole preferences file with the current counts. When the map is empty, nothing
     * is written and the earlier contents stay in the file.
     */
    override fun onDestroy() {
        super.onDestroy()
        val shared = context?.getSharedPreferences(QUICK_REPLY_FILE_NAME, Context.MODE_PRIVATE)
        if (shared != null) {
            if (chatQuickReplyMap != null && !chatQuickReplyMap!!.isEmpty()) {
                val edit = shared.edit()
                edit.clear()
                for ((key, value) in chatQuickReplyMap!!) {
                    edit.putInt(key, value)
                }
                edit.apply()
            }
        }
    }

    /**
     * Hands the current text to the host so it can be restored through setMessage when the dialog
     * is opened again.
     */
    override fun onDetach() {
        super.onDetach()
        messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText)
                .text.toString()
        callBack.onMessageEdited(messageText)
    }

    /**
     * Reloads the field from its own text and moves the cursor to the end, then rebuilds the reply
     * row so its order reflects any taps made since the last build.
     */
    override fun onResume() {
        super.onResume()
        messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText)
                .text.toString()
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).editableText.clear()
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).editableText.append(messageText)
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setSelection(messageText.length)
        updateChatQuickReplyArea()
    }

    private fun updateChatQuickReplyArea() {
        if (chatQuickReplyMap == null || chatQuickReplyMap!!.isEmpty()) {
            return
        }
        val replyList = mutableListOf<MutableMap.MutableEntry<String, Int>>()
        for (en in chatQuickReplyMap!!.entries) {
            replyList.add(en)
        }
        // Sorts the entries in descending order of tap count, so the most-used reply appears
        // first. Entries with equal counts keep the map's iteration order.
        replyList.sortWith(java.util.Comparator { left, right ->
            return@Comparator right.value.compareTo(left.value)
        })

        contentView.findViewById<LinearLayout>(R.id.bjy_group_dialog_quick_reply_container)
                .removeAllViews()
        for (reply in replyList) {
            val tv = TextView(context)
            tv.maxLines = 1
            tv.maxEms = 20
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.setTextColor(Color.parseColor("#FF999999"))
            tv.text = reply.key
            tv.background = ContextCompat.getDrawable(tv.context, R.drawable.bjy_group_bg_chat_quick_reply)
            tv.setPadding(11, 4, 11, 4)
            // A tap puts the reply into the field with the cursor at the end, posted so it runs
            // after the click is handled, and adds 1 to its count. The new count is saved in
            // onDestroy and changes the order on the next rebuild.
            tv.setOnClickListener {
                contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).post {
                    contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setText(tv.text)
                    contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setSelection(tv.text.length)
                }
                chatQuickReplyMap!!.put(tv.text.toString(), chatQuickReplyMap!![tv.text.toString()]!! + 1)
            }
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(20, 0, 20, 0)
            contentView.findViewById<LinearLayout>(R.id.bjy_group_dialog_quick_reply_container)
                    .addView(tv, params)
        }
    }

    /**
     * Gives the host the send actions and the draft text that remains when the dialog detaches.
     */
    interface MessageSendCallBack {
        fun onSendMessage(message: String)

        fun onSendPicture()

        fun onSendEmoji()

        fun onMessageEdited(message: String)
    }


    fun setMessageCallBack(messageSendCallBack: MessageSendCallBack) {
        this.callBack = messageSendCallBack
    }

    fun setMessage(message: String) {
        messageText = message

    }

    /**
     * Reconciles the stored counts with the new list right away; init repeats this after loading
     * the saved counts.
     */
    public fun setQuickReplyList(list: List<String>?) {
        chatQuickReplyList = list
        combineListAndMap()
    }

    /**
     * The dialog fills the screen width, wraps its content in height and sits at the bottom-end,
     * with its own enter and exit animation.
     */
    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.END or Gravity.BOTTOM
        windowParams.windowAnimations = R.style.BJYGroupLiveBaseSendMsgDialogAnim
    }
}
