/*
 * Sorts numeric course types into playback categories and adapts course beans and chapter/section
 * lists into the CourseInfo and SectionInfo views read by the player helpers. createSectionInfo
 * searches either a flat section list or a list of chapters that hold sections, copies the match
 * into fresh beans, and returns a SectionInfo that reads from those beans. The ChapterBean used
 * here comes from the bean.wx package, not from course_record.
 */
package com.nj.baijiayun.module_course.helper;

import com.nj.baijiayun.module_course.bean.wx.ChapterBean;
import com.nj.baijiayun.module_course.bean.wx.MyLearnedDetailWrapperBean;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;
import com.nj.baijiayun.module_public.bean.PublicCourseBean;
import com.nj.baijiayun.module_public.constant.CourseTypes;
import com.nj.baijiayun.module_public.helper.videoplay.CourseInfo;
import com.nj.baijiayun.module_public.helper.videoplay.SectionInfo;

import java.util.List;

public class CoursePlayHelper {

    /**
     * Same test as isVideoCourseType: true for live, replay or record types as CourseTypes defines
     * them.
     */
    public static boolean isPlayableCourseType(int courseType) {
        return CourseTypes.isLive(courseType)
                || CourseTypes.isReplay(courseType)
                || CourseTypes.isRecord(courseType);
    }


    public static boolean isVideoCourseType(int courseType) {
        return CourseTypes.isLive(courseType)
                || CourseTypes.isReplay(courseType)
                || CourseTypes.isRecord(courseType);
    }

    public static boolean isLiveCourseType(int courseType) {
        return CourseTypes.isLive(courseType);
    }

    /**
     * Tests isVideo or isPlayback, not isRecord, so its answer need not match the record part of
     * the checks above.
     */
    public static boolean isRecordCourseType(int courseType) {
        return CourseTypes.isVideo(courseType)
                || CourseTypes.isPlayback(courseType);
    }

    /**
     * True for replay or record types; live types give false.
     */
    public static boolean isReplayCourseType(int courseType) {
        return CourseTypes.isReplay(courseType)
                || CourseTypes.isRecord(courseType);
    }

    public static CourseInfo fromLearnedCourse(MyLearnedDetailWrapperBean.Course course) {
        // Anonymous view that reads the bean on every call, so later changes to course show
        // through. It has no cover and always returns null for one.
        return new CourseInfo() {
            @Override
            public String getCourseId() {
                return String.valueOf(course.getCourseId());
            }

            @Override
            public String getCourseName() {
                return course.getTitle();
            }

            @Override
            public int getCourseType() {
                return course.getCourseType();
            }

            @Override
            public String getCourseCover() {
                return null;
            }
        };
    }

    public static CourseInfo fromPublicCourse(PublicCourseBean course) {
        // Same lazy adapter as fromLearnedCourse, but the id comes from getId(). The cover is
        // always null.
        return new CourseInfo() {
            @Override
            public String getCourseId() {
                return String.valueOf(course.getId());
            }

            @Override
            public String getCourseName() {
                return course.getTitle();
            }

            @Override
            public int getCourseType() {
                return course.getCourseType();
            }

            @Override
            public String getCourseCover() {
                return null;
            }
        };
    }

    public static boolean isSectionList(List list) {
        // Checks only the first element. A null or empty list gives false.
        return list != null && list.size() > 0 && list.get(0) instanceof SectionBean;
    }

    public static boolean isChapterList(List list) {
        // Same first-element check as isSectionList, applied to chapters.
        return list != null && list.size() > 0 && list.get(0) instanceof ChapterBean;
    }

    public static SectionInfo createSectionInfo(int sectionId, List list) {
        // Returns null for a null or empty list. Otherwise the first element picks the layout, and
        // a list mixing the two types throws ClassCastException at a cast.
        if (list == null || list.size() <= 0) return null;

        boolean isSectionList = list.get(0) instanceof SectionBean;
        // Fresh beans receive the copied fields. If no id matches, they keep their defaults and
        // the returned info still exists, holding those default values.
        final ChapterBean chapter = new ChapterBean();
        final SectionBean section = new SectionBean();
        // In the flat case the chapter bean is never filled, so the chapter getters report an
        // empty chapter.
        if (isSectionList) {
            for (int i = 0; i < list.size(); i++) {
                if (((SectionBean) list.get(i)).getId() == sectionId) {
                    section.setId(((SectionBean) list.get(i)).getId());
                    section.setPeriodsTitle(((SectionBean) list.get(i)).getPeriodsTitle());
                    break;
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                final List<SectionBean> sectionList = ((ChapterBean) list.get(i)).getChild();
                // Chapters without a child list are skipped.
                if (sectionList == null) continue;
                for (int j = 0; j < sectionList.size(); j++) {
                    SectionBean sectionBean = sectionList.get(j);
                    if (sectionBean.getId() == sectionId) {
                        chapter.setId(((ChapterBean) list.get(i)).getId());
                        chapter.setTitle(((ChapterBean) list.get(i)).getTitle());
                        section.setId(sectionBean.getId());
                        section.setPeriodsTitle(sectionBean.getPeriodsTitle());
                        // Leaves only the inner loop, and the outer loop keeps scanning. A later
                        // chapter holding the same section id therefore overwrites the earlier
                        // match.
                        break;
                    }
                }
            }
        }

        // The getters read the copied beans on every call, and the ids are turned into text with
        // String.valueOf.
        return new SectionInfo() {
            @Override
            public String getSectionTitle() {
                return section.getPeriodsTitle();
            }

            @Override
            public String getChapterTitle() {
                return chapter.getTitle();
            }

            @Override
            public String getSectionId() {
                return String.valueOf(section.getId());
            }

            @Override
            public String getChapterId() {
                return String.valueOf(chapter.getId());
            }
        };
    }


}
