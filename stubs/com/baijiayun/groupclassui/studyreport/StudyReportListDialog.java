// Stand-in for the small-class UI SDK's study-report picker (com.baijiayun.groupclassui.studyreport.StudyReportListDialog):
// a plain list of the students whose reports can be shown.
package com.baijiayun.groupclassui.studyreport;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baijiayun.livecore.models.LPStudyReportModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the reports by user name, with the current one in blue. A tap makes the tapped report
 * current, tells the listener and closes the dialog. setAllReport copies the given list into its
 * own, and null gives an empty list.
 */
public class StudyReportListDialog extends Dialog {

    public interface ReportItemClickListener {
        void onReportItemClick(LPStudyReportModel reportModel);
    }

    private final ReportItemClickListener listener;
    private final List<LPStudyReportModel> reports = new ArrayList<>();
    private final ArrayAdapter<LPStudyReportModel> adapter;
    private LPStudyReportModel currReport;

    public StudyReportListDialog(Context context, ReportItemClickListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        adapter = new ArrayAdapter<LPStudyReportModel>(context, android.R.layout.simple_list_item_1, reports) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                LPStudyReportModel model = getItem(position);
                view.setText(model.userName);
                view.setTextColor(model == currReport ? Color.BLUE : Color.DKGRAY);
                return view;
            }
        };
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            currReport = reports.get(position);
            if (this.listener != null) {
                this.listener.onReportItemClick(currReport);
            }
            dismiss();
        });
        setContentView(listView);
    }

    public void setLayout(int width, int height) {
        if (getWindow() != null) {
            getWindow().setLayout(width, height);
        }
    }

    public StudyReportListDialog setCurrReportItem(LPStudyReportModel report) {
        this.currReport = report;
        adapter.notifyDataSetChanged();
        return this;
    }

    public StudyReportListDialog setAllReport(List<LPStudyReportModel> allReports) {
        reports.clear();
        if (allReports != null) {
            reports.addAll(allReports);
        }
        adapter.notifyDataSetChanged();
        return this;
    }
}
