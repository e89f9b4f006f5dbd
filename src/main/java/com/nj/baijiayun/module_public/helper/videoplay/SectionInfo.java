package com.nj.baijiayun.module_public.helper.videoplay;

/**
 * Read-only section details of a recorded course: section and chapter ids and titles.
 */
public interface SectionInfo {

    String getSectionTitle();

    String getChapterTitle();

    String getSectionId();

    String getChapterId();
}
