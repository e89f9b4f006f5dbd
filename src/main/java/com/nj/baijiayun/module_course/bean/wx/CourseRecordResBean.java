/*
 * Models one entry of a course outline: a named entry with nested children and attached videos. It
 * also flattens a list of such entries into adapter nodes for a tree list. switchResData reads at
 * most two levels. A root's own videos become NodeBeans marked as courses. Each child becomes a
 * NodeBean marked as not a course, carrying CourseBeans built from that child's videos. Every
 * converted video goes through getDuration and compareDate and adds one to the shared static
 * course_count, and a video's history can replace its total duration and supply progress.
 */
package com.nj.baijiayun.module_course.bean.wx;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.module_course.bean.wx.course_record.ChapterBean;
import com.nj.baijiayun.module_course.bean.wx.course_record.CourseBean;
import com.nj.baijiayun.module_course.bean.wx.course_record.NodeBean;

import com.alibaba.android.arouter.utils.TextUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each instance is one outline entry: switchResData treats the top-level list elements as chapters
 * and their children as sections.
 */
public class CourseRecordResBean implements Serializable {

    private int id;
    private String name;
    private int c_id;
    private String hierarchy;
    private int parent_id;
    private int sorted;
    private String path;
    /**
     * Typed as Object, so the value is held without a fixed type; nothing in this class reads it.
     */
    private Object des;
    private int is_del;
    private String created_at;
    private String updated_at;
    /**
     * Sections under this entry; switchResData reads each child's name and videos but never calls
     * getChildren on a child, so a third level is dropped.
     */
    private List<CourseRecordResBean> children;
    /**
     * Videos attached directly to this entry: for a root they become NodeBeans placed before its
     * sections, and for a child they become CourseBeans inside that section's node.
     */
    private List<VideosBean> videos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getSorted() {
        return sorted;
    }

    public void setSorted(int sorted) {
        this.sorted = sorted;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Object getDes() {
        return des;
    }

    public void setDes(Object des) {
        this.des = des;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public List<CourseRecordResBean> getChildren() {
        return children;
    }

    public void setChildren(List<CourseRecordResBean> children) {
        this.children = children;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    /**
     * Decides whether a video is open by comparing the current time with its open date. If the
     * date cannot be parsed, the video counts as not open.
     */
    public static boolean compareDate(VideosBean videosBean) {
        // When the open date is empty, the video counts as open and the date is never parsed.
        if (TextUtils.isEmpty(videosBean.getOpen_date())) {
            return true;
        } else {
            // A new formatter on each call means no SimpleDateFormat instance is shared between
            // callers; it is lenient by default, so an out-of-range day or month rolls over
            // instead of failing.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date nowdate = new Date();
            try {
                // parse yields midnight at the start of that day in the default time zone, and
                // after is strict, so the result turns true only once the current time is past
                // that midnight.
                return nowdate.after(formatter.parse(videosBean.getOpen_date()));
            } catch (ParseException e) {
                // A parse failure is printed and reported as false, the same status a date that is
                // still in the future gets.
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Returns cls_duration formatted by StringUtils.formatDuration, or an empty string when it is
     * 0, so a video with no length shows no duration text.
     */
    public static String getDuration(VideosBean videosBean) {

        String duration = "";

        // Only exactly 0 is skipped; a negative value is still passed to formatDuration.
        if (videosBean.getCls_duration() != 0) {
            duration = StringUtils.formatDuration(videosBean.getCls_duration());
        } else {
            duration = "";
        }
        return duration;
    }


    // Converts the chapter/section/video tree into adapter nodes
    public static List<BaseNode> switchResData(List<CourseRecordResBean> res_data) {
        // Returned empty when res_data is null or has no elements.
        List<BaseNode> printList = new ArrayList<>();
        if (res_data != null) {
            // A single root is handled apart from several: alone it is either flattened or wrapped
            // in one chapter, while with two or more roots each root becomes a chapter.
            if (res_data.size() == 1) {

                CourseRecordResBean courseRecordResBean = res_data.get(0);
                // Single root with an empty children list: its videos go straight into the result
                // with no chapter around them. A lone root whose children is null matches neither
                // branch, so the result stays empty even if that root has videos.
                if (courseRecordResBean.getChildren() != null && courseRecordResBean.getChildren().size() == 0) {
                    if (courseRecordResBean.getVideos() != null && courseRecordResBean.getVideos().size() > 0) {
                        for (int j = 0; j < courseRecordResBean.getVideos().size(); j++) {
                            VideosBean videosBean = courseRecordResBean.getVideos().get(j);
                            NodeBean nodeBean = new NodeBean();
                            nodeBean.setNodeName(videosBean.getNew_course_name());
                            nodeBean.setDuration(getDuration(videosBean));
                            // Total duration starts as cls_duration; a history with a non-zero
                            // total_duration replaces it and supplies progress. For example,
                            // cls_duration 1800 with history total 1750 and progress 600 gives
                            // total 1750 and progress 600, while a history total of 0 leaves total
                            // 1800 and progress unset.
                            nodeBean.setTotalDuration(videosBean.getCls_duration());
                            if (videosBean.getHistory() != null && videosBean.getHistory().getTotal_duration() != 0) {
                                nodeBean.setProgress(videosBean.getHistory().getProgress());
                                nodeBean.setTotalDuration(videosBean.getHistory().getTotal_duration());
                            }
                            nodeBean.setPlatformType(videosBean.getPlatform_type());
                            nodeBean.setClassInUrlList(videosBean.getClass_in_data());
                            nodeBean.setVideoId(videosBean.getId());
                            // The course id is filled from the video's id too, the same value
                            // given to setVideoId.
                            nodeBean.setCourseId(videosBean.getId());
                            nodeBean.setVideoUrl(videosBean.getWeb_url());
                            // Status is the open check from compareDate, and the raw open_date
                            // string is copied beside it.
                            nodeBean.setStatus(compareDate(videosBean));
                            nodeBean.setOpen_date(videosBean.getOpen_date());
                            // Marks this node as a video row; the section nodes built further down
                            // are marked false instead.
                            nodeBean.setNodeCourse(true);
                            printList.add(nodeBean);
                            // Counts the converted video in the shared static counter; every
                            // branch that converts a video does the same.
                            course_count++;
                        }
                    }
                } else if (courseRecordResBean.getChildren() != null && courseRecordResBean.getChildren().size() > 0) {
                    ChapterBean chapterBeans = new ChapterBean();
                    chapterBeans.setChapterName(courseRecordResBean.getName());
                    List<BaseNode> nodeBeans2 = new ArrayList<>();

                    // Root videos are added before any section, so they appear at the top of the
                    // chapter.
                    if (courseRecordResBean.getVideos() != null && courseRecordResBean.getVideos().size() > 0) {
                        for (int jj = 0; jj < courseRecordResBean.getVideos().size(); jj++) {
                            VideosBean videosBean = courseRecordResBean.getVideos().get(jj);
                            NodeBean nodeBean2 = new NodeBean();
                            nodeBean2.setNodeName(videosBean.getNew_course_name());
                            nodeBean2.setDuration(getDuration(videosBean));
                            nodeBean2.setTotalDuration(videosBean.getCls_duration());
                            if (videosBean.getHistory() != null && videosBean.getHistory().getTotal_duration() != 0) {
                                nodeBean2.setProgress(videosBean.getHistory().getProgress());
                                nodeBean2.setTotalDuration(videosBean.getHistory().getTotal_duration());
                            }
                            nodeBean2.setPlatformType(videosBean.getPlatform_type());
                            nodeBean2.setVideoId(videosBean.getId());
                            nodeBean2.setClassInUrlList(videosBean.getClass_in_data());
                            nodeBean2.setCourseId(videosBean.getId());
                            nodeBean2.setVideoUrl(videosBean.getWeb_url());
                            nodeBean2.setStatus(compareDate(videosBean));
                            nodeBean2.setOpen_date(videosBean.getOpen_date());
                            nodeBean2.setNodeCourse(true);
                            nodeBeans2.add(nodeBean2);
                            course_count++;
                        }
                    }

                    // Each child becomes a section NodeBean with isNodeCourse false, and its
                    // videos become CourseBeans rather than NodeBeans.
                    for (int jk = 0; jk < courseRecordResBean.getChildren().size(); jk++) {
                        CourseRecordResBean courseRecordResBean2 = courseRecordResBean.getChildren().get(jk);
                        NodeBean nodeBean2 = new NodeBean();
                        nodeBean2.setNodeName(courseRecordResBean2.getName());
                        nodeBean2.setNodeCourse(false);
                        List<BaseNode> courseBeans = new ArrayList<>();
                        if (courseRecordResBean2.getVideos() != null && courseRecordResBean2.getVideos().size() > 0) {
                            for (int jl = 0; jl < courseRecordResBean2.getVideos().size(); jl++) {
                                VideosBean videosBean = courseRecordResBean2.getVideos().get(jl);
                                CourseBean courseBean = new CourseBean();
                                courseBean.setCourseName(videosBean.getNew_course_name());
                                courseBean.setDuration(getDuration(videosBean));
                                courseBean.setTotalDuration(videosBean.getCls_duration());
                                if (videosBean.getHistory() != null && videosBean.getHistory().getTotal_duration() != 0) {
                                    courseBean.setProgress(videosBean.getHistory().getProgress());
                                    courseBean.setTotalDuration(videosBean.getHistory().getTotal_duration());
                                }
                                courseBean.setPlatformType(videosBean.getPlatform_type());
                                courseBean.setClassInUrlList(videosBean.getClass_in_data());
                                courseBean.setVideoId(videosBean.getId());
                                courseBean.setCourseId(videosBean.getId());
                                courseBean.setVideoUrl(videosBean.getWeb_url());
                                // CourseBean gets the same field mapping as the video NodeBeans
                                // except the isNodeCourse flag; video-to-node code appears five
                                // times in this method, so a new field has to be added in each
                                // place.
                                courseBean.setStatus(compareDate(videosBean));
                                courseBean.setOpen_date(videosBean.getOpen_date());
                                courseBeans.add(courseBean);
                                course_count++;

                            }
                            // The course list is set only when the child has videos, so a section
                            // without videos keeps NodeBean's default for it.
                            nodeBean2.setCourseList(courseBeans);
                        }
                        // The section is added even when it has no videos, so empty sections still
                        // show under the chapter.
                        nodeBeans2.add(nodeBean2);
                    }
                    chapterBeans.setNodeBeanList(nodeBeans2);
                    printList.add(chapterBeans);
                }
            } else if (res_data.size() > 1) {
                for (int i = 0; i < res_data.size(); i++) {
                    CourseRecordResBean courseRecordResBean = res_data.get(i);

                    ChapterBean chapterBeans = new ChapterBean();
                    chapterBeans.setChapterName(courseRecordResBean.getName());

                    List<BaseNode> nodeBeans = new ArrayList<>();

                    // The root's own videos come first in the chapter, as in the single-root case.
                    if (courseRecordResBean.getVideos() != null && courseRecordResBean.getVideos().size() > 0) {
                        for (int j = 0; j < courseRecordResBean.getVideos().size(); j++) {
                            VideosBean videosBean = courseRecordResBean.getVideos().get(j);
                            NodeBean nodeBean = new NodeBean();
                            nodeBean.setNodeName(videosBean.getNew_course_name());
                            nodeBean.setDuration(getDuration(videosBean));
                            nodeBean.setTotalDuration(videosBean.getCls_duration());
                            if (videosBean.getHistory() != null && videosBean.getHistory().getTotal_duration() != 0) {
                                nodeBean.setProgress(videosBean.getHistory().getProgress());
                                nodeBean.setTotalDuration(videosBean.getHistory().getTotal_duration());
                            }
                            nodeBean.setPlatformType(videosBean.getPlatform_type());
                            nodeBean.setClassInUrlList(videosBean.getClass_in_data());
                            nodeBean.setVideoId(videosBean.getId());
                            nodeBean.setCourseId(videosBean.getId());
                            nodeBean.setVideoUrl(videosBean.getWeb_url());
                            nodeBean.setStatus(compareDate(videosBean));
                            nodeBean.setNodeCourse(true);
                            nodeBean.setOpen_date(videosBean.getOpen_date());
                            nodeBeans.add(nodeBean);
                            course_count++;
                        }
                    }

                    // A root whose children is null is treated like one with an empty list and
                    // gets no sections.
                    for (int k = 0; courseRecordResBean.getChildren() != null && k < courseRecordResBean.getChildren().size(); k++) {
                        CourseRecordResBean courseRecordResBean2 = courseRecordResBean.getChildren().get(k);
                        NodeBean nodeBean2 = new NodeBean();
                        nodeBean2.setNodeName(courseRecordResBean2.getName());
                        nodeBean2.setNodeCourse(false);
                        List<BaseNode> courseBeans = new ArrayList<>();
                        if (courseRecordResBean2.getVideos() != null && courseRecordResBean2.getVideos().size() > 0) {
                            for (int l = 0; l < courseRecordResBean2.getVideos().size(); l++) {
                                VideosBean videosBean = courseRecordResBean2.getVideos().get(l);
                                CourseBean courseBean = new CourseBean();
                                courseBean.setCourseName(videosBean.getNew_course_name());
                                courseBean.setDuration(getDuration(videosBean));
                                courseBean.setTotalDuration(videosBean.getCls_duration());
                                if (videosBean.getHistory() != null && videosBean.getHistory().getTotal_duration() != 0) {
                                    courseBean.setProgress(videosBean.getHistory().getProgress());
                                    courseBean.setTotalDuration(videosBean.getHistory().getTotal_duration());
                                }
                                courseBean.setPlatformType(videosBean.getPlatform_type());
                                courseBean.setClassInUrlList(videosBean.getClass_in_data());
                                courseBean.setVideoId(videosBean.getId());
                                courseBean.setCourseId(videosBean.getId());
                                courseBean.setVideoUrl(videosBean.getWeb_url());
                                courseBean.setStatus(compareDate(videosBean));
                                courseBean.setOpen_date(videosBean.getOpen_date());
                                courseBeans.add(courseBean);
                                course_count++;

                            }
                            nodeBean2.setCourseList(courseBeans);
                        }
                        nodeBeans.add(nodeBean2);
                    }
                    // The chapter is added even when its node list is empty, so every root shows
                    // as a chapter.
                    chapterBeans.setNodeBeanList(nodeBeans);
                    printList.add(chapterBeans);
                }
            }
        }


        // The result holds only top-level items: either video NodeBeans, or ChapterBeans that
        // contain the rest of the tree.
        return printList;
    }

    /**
     * Shared by all instances and calls; switchResData only adds to it, so a second conversion
     * keeps counting from the previous total.
     */
    public static int course_count = 0;

    /**
     * One video of an outline entry. switchResData reads its name, duration, history, platform
     * type, class-in list, id, web URL and open date; the other fields are not read in this class.
     */
    public static class VideosBean {

        private int id;
        private Object video_id;
        private int c_id;
        private int admin_id;
        /**
         * The length used as total duration when there is no usable history; 0 makes getDuration
         * return an empty string.
         */
        private int cls_duration;
        private String web_url;
        private int is_del;
        private String created_at;
        private Object updated_at;
        private int section_id;
        private int sch_type;
        private int sch_id;
        private int platform_type;
        private String old_course_name;
        private String new_course_name;
        private int large_cid;
        private String t_name;
        /**
         * Parsed as yyyy-MM-dd by compareDate; an empty value counts as open.
         */
        private String open_date;
        private int t_id;
        /**
         * Optional: when null, or when its total_duration is 0, switchResData keeps cls_duration
         * and sets no progress.
         */
        private HistoryBean history;
        /**
         * Handed to setClassInUrlList on every node built from this video.
         */
        private List<String> class_in_data;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getVideo_id() {
            return video_id;
        }

        public void setVideo_id(Object video_id) {
            this.video_id = video_id;
        }

        public int getC_id() {
            return c_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public int getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(int admin_id) {
            this.admin_id = admin_id;
        }

        public int getCls_duration() {
            return cls_duration;
        }

        public void setCls_duration(int cls_duration) {
            this.cls_duration = cls_duration;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public int getIs_del() {
            return is_del;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public int getSection_id() {
            return section_id;
        }

        public void setSection_id(int section_id) {
            this.section_id = section_id;
        }

        public int getSch_type() {
            return sch_type;
        }

        public void setSch_type(int sch_type) {
            this.sch_type = sch_type;
        }

        public int getSch_id() {
            return sch_id;
        }

        public void setSch_id(int sch_id) {
            this.sch_id = sch_id;
        }

        public int getPlatform_type() {
            return platform_type;
        }

        public void setPlatform_type(int platform_type) {
            this.platform_type = platform_type;
        }

        public String getOld_course_name() {
            return old_course_name;
        }

        public void setOld_course_name(String old_course_name) {
            this.old_course_name = old_course_name;
        }

        public String getNew_course_name() {
            return new_course_name;
        }

        public void setNew_course_name(String new_course_name) {
            this.new_course_name = new_course_name;
        }

        public int getLarge_cid() {
            return large_cid;
        }

        public void setLarge_cid(int large_cid) {
            this.large_cid = large_cid;
        }

        public String getT_name() {
            return t_name;
        }

        public void setT_name(String t_name) {
            this.t_name = t_name;
        }

        public String getOpen_date() {
            return open_date;
        }

        public void setOpen_date(String open_date) {
            this.open_date = open_date;
        }

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public HistoryBean getHistory() {
            return history;
        }

        public void setHistory(HistoryBean history) {
            this.history = history;
        }

        public List<String> getClass_in_data() {
            return class_in_data;
        }

        public void setClass_in_data(List<String> class_in_data) {
            this.class_in_data = class_in_data;
        }
    }

    /**
     * Playback record of a video; switchResData uses progress and total_duration only when
     * total_duration is non-zero, and does not read uid.
     */
    public static class HistoryBean {

        private int progress;
        /**
         * A value of 0 means no history to switchResData, even if progress is set.
         */
        private int total_duration;
        private int uid;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getTotal_duration() {
            return total_duration;
        }

        public void setTotal_duration(int total_duration) {
            this.total_duration = total_duration;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
